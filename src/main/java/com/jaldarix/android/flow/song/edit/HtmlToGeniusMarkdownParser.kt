package com.jaldarix.android.flow.song.edit

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode

/**
 * Converts lyrics HTML to markdown where annotations appear as [text](id), and back again. The
 * save* maps keep the anchor attributes that markdown cannot hold, so convertToHtml can restore
 * them.
 */
object HtmlToGeniusMarkdownParser {

    fun htmlToMarkdown(html: String): String {
        val document = Jsoup.parse(html.trimIndent())
        return convertToGeniusMarkdown(document.body())
    }

    private fun convertToGeniusMarkdown(document: Element): String {
        var geniusMarkdown: String
        // Replace <br> with text node
        val brElements = document.select("br")
        for (brElement in brElements) {
            // The break becomes literal "<br>" text because the later .text() call collapses real
            // line breaks into spaces. The marker survives that call and is then turned into "\n".
            brElement.replaceWith(TextNode("<br>"))
        }
        // Replace <i> with text node
        val italicElements = document.select("i")
        for (italicElement in italicElements) {
            // Only the element's plain text is kept, so any markup nested inside it is flattened.
            // Breaks are the exception, since they are already "<br>" text by this point.
            val italicText = "<i>" + italicElement.text() + "</i>"
            italicElement.replaceWith(TextNode(italicText))
        }
        // Replace <b> with text node
        val boldElements = document.select("b")
        for (boldElement in boldElements) {
            val boldText = "<b>" + boldElement.text() + "</b>"
            boldElement.replaceWith(TextNode(boldText))
        }
        // Convert annotation id's to Markdown
        val elements = document.select("a[data-id]")
        // This runs after the br, i and b passes so that their literal tags are already text.
        // Otherwise element.text() would drop them from the annotation text.
        for (element in elements) {
            geniusMarkdown = element.attr("data-id")
            val annotationText = "[" + element.text() + "](" + geniusMarkdown + ")"
            element.replaceWith(TextNode(annotationText))
        }
        // Clean html and convert it back to proper Genius markdown format
        geniusMarkdown = Jsoup.parse(document.html()).text()
            .replace("<br>", "\n")
            .replace("\n ", "\n")
            .replace(" \n", "\n")
        return geniusMarkdown
    }

    fun saveAnnotationStatus(html: String): Map<String, String> {
        // Parse the HTML and save the editorial state for all annotation id's
        val document = Jsoup.parse(html.trimIndent())
        // A repeated data-id keeps the value of its last anchor. A missing attribute is stored as
        // an empty string.
        val annotationStates = mutableMapOf<String, String>()
        // Select all <a> elements with a "data-id" attribute
        val elements = document.select("a[data-id]")
        // Iterate over each element
        for (element in elements) {
            // Get the value of the "data-id" attribute
            val dataId = element.attr("data-id")
            // Get the value of the "data-editorial-state" attribute
            val dataEditorialState = element.attr("data-editorial-state")
            // Save the editorial state to the map with "data-id" as the key
            annotationStates[dataId] = dataEditorialState
        }
        return annotationStates
    }

    fun saveAnnotationClassification(html: String): Map<String, String> {
        // Parse the HTML and save the classification state for all annotation id's
        val document = Jsoup.parse(html.trimIndent())
        val annotationStates = mutableMapOf<String, String>()
        // Select all <a> elements with a "data-id" attribute
        val elements = document.select("a[data-id]")
        // Iterate over each element
        for (element in elements) {
            // Get the value of the "data-id" attribute
            val dataId = element.attr("data-id")
            // Get the value of the "data-classification" attribute
            val dataClassification = element.attr("data-classification")
            // Save the classification to the map with "data-id" as the key
            annotationStates[dataId] = dataClassification
        }
        return annotationStates
    }

    fun saveAnnotationClass(html: String): Map<String, String> {
        // Parse the HTML and save the class for all annotation id's
        val document = Jsoup.parse(html.trimIndent())
        val annotationStates = mutableMapOf<String, String>()
        // Select all <a> elements with a "data-id" attribute
        val elements = document.select("a[data-id]")
        // Iterate over each element
        for (element in elements) {
            // Get the value of the "data-id" attribute
            val dataId = element.attr("data-id")
            // Get the value of the "class" attribute
            val className = element.attr("class")
            // Save the class to the map with "data-id" as the key
            annotationStates[dataId] = className
        }
        return annotationStates
    }

    fun convertToHtml(
        input: String,
        statusMap: Map<String, String>,
        classificationMap: Map<String, String>,
        classMap: Map<String, String>
    ): String {
        // Convert Genius Markdown to HTML
        val pattern =
            "\\[([^\\]]+)]\\((\\d+)\\)" // Pattern to match annotation id's in square brackets followed by round brackets
        // This only matches numeric ids and link text with no "]". Text like "[[x]](5)" fails here
        // and is handled by the second pattern.
        val regex = Regex(pattern)

        val nonAnnotationInSquareBracketsPattern =
            "\\[\\[([^\\]]+)\\]\\]\\((\\d+)\\)" // Pattern to match annotation id's starting with [ and enclosed within ] followed by round brackets
        val nonAnnotationInSquareBracketsRegex = Regex(nonAnnotationInSquareBracketsPattern)

        val boldPattern = "<b>(.*?)</b>" // Pattern to match text enclosed within <b> tags
        val boldRegex = Regex(boldPattern)

        val italicPattern = "<i>(.*?)</i>" // Pattern to match text enclosed within <i> tags
        val italicRegex = Regex(italicPattern)

        // Non-annotations starting with [ and enclosed in ] look similar to annotations,
        // so they are handled by a separate pattern that keeps the square brackets in the link text.

        // First replace annotations with <a href> tag
        var html = regex.replace(input) { matchResult ->
            val annotation = matchResult.groups[1]?.value // The annotation doesn't have square brackets
            val annotationID = matchResult.groups[2]?.value // The annotation id, e.g. 5082099
            // An id missing from statusMap or classificationMap is written into the attribute as
            // the text null.
            val editorialState = statusMap[annotationID]
            val classification = classificationMap[annotationID]
            val className = classMap[annotationID]
            val anchorTag = if (!className.isNullOrEmpty()) {
                "<a href=\"/${annotationID}\" data-id=\"${annotationID}\" class=\"${className}\" data-editorial-state=\"${editorialState}\" data-classification=\"${classification}\">${annotation}</a>"
            } else {
                "<a href=\"/${annotationID}\" data-id=\"${annotationID}\" data-editorial-state=\"${editorialState}\" data-classification=\"${classification}\">${annotation}</a>"
            }
            // This applies when the text starts with an extra "[". For example, "[[x](5)" matches
            // with "[x" as its text and becomes "[<a ...>x</a>". Every "[" in the tag, attributes
            // included, is removed.
            if (anchorTag.contains("[")) {
                // Strip any [ from the tag and put a single one in front of it
                "[" + anchorTag.replace("[", "")
            } else {
                anchorTag
            }
        }

        // Now search for non-annotations starting with [ and enclosed in ] similarly to annotations and replace with <a href> tag
        html = nonAnnotationInSquareBracketsRegex.replace(html) { matchResult ->
            val nonAnnotation = matchResult.groups[1]?.value // The non-annotation has square brackets
            val nonAnnotationID = matchResult.groups[2]?.value // The non-annotation id, e.g. 4959292
            val editorialState = statusMap[nonAnnotationID]
            val classification = classificationMap[nonAnnotationID]
            val className = classMap[nonAnnotationID]
            if (!className.isNullOrEmpty()) {
                "<a href=\"/${nonAnnotationID}\" data-id=\"${nonAnnotationID}\" class=\"${className}\" data-editorial-state=\"${editorialState}\" data-classification=\"${classification}\">[${nonAnnotation}]</a>"
            } else {
                "<a href=\"/${nonAnnotationID}\" data-id=\"${nonAnnotationID}\" data-editorial-state=\"${editorialState}\" data-classification=\"${classification}\">[${nonAnnotation}]</a>"
            }
        }

        // Now replace <b> tags
        html = boldRegex.replace(html) { matchResult ->
            val boldText = matchResult.groups[1]?.value
            "<b>$boldText</b>"
        }

        // Now replace <i> tags
        html = italicRegex.replace(html) { matchResult ->
            val italicText = matchResult.groups[1]?.value
            "<i>$italicText</i>"
        }

        // Empty input is returned as is, without a <p> wrapper.
        return if (html.isNotEmpty()) {
            "<p>$html</p>"
        } else html
    }
}
