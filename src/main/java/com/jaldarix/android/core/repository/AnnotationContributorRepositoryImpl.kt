package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.persistence.RealmOperations

class AnnotationContributorRepositoryImpl(
    private val realmOperations: RealmOperations
) : AnnotationContributorRepository {

    override fun getAuthors(annotationId: Long): List<Author>? {
        val annotation = realmOperations.getAsCopyByPrimaryKey(Annotation::class.java, annotationId)
        // Null when the annotation is not found or its authors are null; otherwise a new list.
        return annotation?.authors?.toList()
    }
}
