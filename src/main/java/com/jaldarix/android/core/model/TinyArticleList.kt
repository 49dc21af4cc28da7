/*
 * Gives lists of TinyArticle items their own class by extending ArrayList, adding nothing.
 */
package com.jaldarix.android.core.model

class TinyArticleList : ArrayList<TinyArticle>() {
}
