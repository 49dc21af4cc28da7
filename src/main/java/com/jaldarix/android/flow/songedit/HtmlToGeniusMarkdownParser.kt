package com.jaldarix.android.flow.songedit

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import org.jsoup.select.Elements

object HtmlToGeniusMarkdownParser {

    fun htmlToMarkdown(html: String): String {
        /*
        * Function to be used when we get Html from app
        * From Html we want to form markdown eg. say [Halsey] tags.
        */
        val trimmedHtml = html.trimIndent()

        val parse = Jsoup.parse(trimmedHtml)

        return parse.body().convertToGeniusMarkdown()
    }

    private fun Element.convertToGeniusMarkdown(): String {

        select("br").forEach {
            it.replaceWith(TextNode("<br>"))
        }
        // A blank line separates paragraphs, which text() would join with a space.
        select("p").drop(1).forEach { it.before(TextNode("<br><br>")) }
        select("i").forEach {
            it.replaceWith(TextNode("<i>${it.text()}</i>"))
        }
        select("b").forEach {
            val bText = it.text()
            it.replaceWith(TextNode("<b>$bText</b>"))
        }

        select("a[data-id]").forEach { element ->
            val id = element.attr("data-id")
            val elementText = element.text()
            val squareBracketText = "[$elementText]($id)"
            element.replaceWith(TextNode(squareBracketText))
        }
        val parsedDoc = Jsoup.parse(html())

        return parsedDoc.text()
            .replace("<br>", "\n")
            .replace("\n ", "\n")
            .replace(" \n", "\n")
    }

    //map of annotation-id and its data-editorial-state
    fun saveAnnotationStatus(html: String): Map<String, String> {
        val doc: Document = Jsoup.parse(html.trimIndent())
        val map = mutableMapOf<String, String>()
        val elements: Elements = doc.select("a[data-id]")
        for (element in elements) {
            val id = element.attr("data-id")
            val dataEditorialState = element.attr("data-editorial-state")
            map[id] = dataEditorialState
        }
        return map
    }

    //map of annotation-id and its data-classification
    fun saveAnnotationClassification(html: String): Map<String, String> {
        val doc: Document = Jsoup.parse(html.trimIndent())
        val map = mutableMapOf<String, String>()
        val elements: Elements = doc.select("a[data-id]")
        for (element in elements) {
            val id = element.attr("data-id")
            val dataClassification = element.attr("data-classification")
            map[id] = dataClassification
        }
        return map
    }

    //map of annotation-id and its class name
    fun saveAnnotationClass(html: String): Map<String, String> {
        val doc: Document = Jsoup.parse(html.trimIndent())
        val map = mutableMapOf<String, String>()
        val elements: Elements = doc.select("a[data-id]")
        for (element in elements) {
            val id = element.attr("data-id")
            val annotationClass = element.attr("class")
            map[id] = annotationClass
        }
        return map
    }

    fun convertToHtml(
            input: String,
            statusMap: Map<String, String>,
            classificationMap: Map<String, String>,
            classMap: Map<String, String>
    ): String {
        /*
        * Function to be used when we get markdown from backend,
        * from markdown we want to render html eg: links from [Halsey](12345) text hosting annotation id 12345
        *
        * Each annotation anchor carries the data-id, editorial state, classification
        * and, when known, the class name saved for that id.
        * */

        // Regex to capture hyperlinks in the format [text](id)
        val regex = "\\[([^\\]]+)]\\((\\d+)\\)".toRegex()
        val text = regex.replace(input) { match ->
            if (match.groups[1] != null) {
                val text = match.groups[1]?.value
                val id = match.groups[2]?.value ?: ""
                val dataEditorialState = escapeAttribute(statusMap[id])
                val dataClassification = escapeAttribute(classificationMap[id])
                val className = classMap[id]?.let { escapeAttribute(it) }
                val anchorTag = if (!className.isNullOrEmpty()) {
                    """<a href="/${id}" data-id="$id" class="$className" data-editorial-state="$dataEditorialState" data-classification="$dataClassification">$text</a>"""
                } else {
                    """<a href="/${id}" data-id="$id" data-editorial-state="$dataEditorialState" data-classification="$dataClassification">$text</a>"""
                }
                // Nested brackets are stripped from the tag and a single "[" is kept in front of it
                if(anchorTag.contains("["))
                {
                    "[" + anchorTag.replace("[","")
                }
                else anchorTag
            } else {
                match.value
            }

        }

        val annotationWithoutBracketRegex ="\\[\\[([^\\]]+)\\]\\]\\((\\d+)\\)".toRegex()
        val annotationText = annotationWithoutBracketRegex.replace(text) { match ->
            if (match.groups[1] != null) {
                val text = match.groups[1]?.value
                val id = match.groups[2]?.value ?: ""
                val dataEditorialState = escapeAttribute(statusMap[id])
                val dataClassification = escapeAttribute(classificationMap[id])
                val className = classMap[id]?.let { escapeAttribute(it) }
                if (!className.isNullOrEmpty()) {
                    """<a href="/${id}" data-id="$id" class="$className" data-editorial-state="$dataEditorialState" data-classification="$dataClassification">[$text]</a>"""
                } else {
                    """<a href="/${id}" data-id="$id" data-editorial-state="$dataEditorialState" data-classification="$dataClassification">[$text]</a>"""
                }

            } else {
                match.value
            }

        }
        // Regex to capture bold text in the format <b>text</b>
        val regexTwo = "<b>(.*?)</b>".toRegex()
        val boldText = regexTwo.replace(annotationText) { match ->
            if (match.groups[1] != null) {
                val text = match.groups[1]?.value
                "<b>$text</b>"
            } else {
                match.value
            }
        }

        // Regex to capture italicized text in the format <i>text</i>
        val regexThree = "<i>(.*?)</i>".toRegex()
        val italicText = regexThree.replace(boldText) { match ->
            if (match.groups[1] != null) {
                val text = match.groups[1]?.value
                "<i>$text</i>"
            } else {
                match.value
            }
        }

        if(italicText.isNotEmpty()){
            return "<p>$italicText</p>"
        }else return ""
    }

    private fun escapeAttribute(value: String?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("\"", "&quot;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
}
