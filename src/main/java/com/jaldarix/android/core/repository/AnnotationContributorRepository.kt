package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Author

interface AnnotationContributorRepository {
    fun getAuthors(annotationId: Long): List<Author>?
}
