/*
 * Gets an annotation's authors, preferring the copy stored in Realm and calling the API only when
 * none is stored. The fetched response can hold several annotations, so the one whose id matches
 * is taken. A failed request or no match gives null.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Annotation
import com.jaldarix.android.core.model.Author
import com.jaldarix.android.core.network.RestApis
import com.jaldarix.android.core.network.getResponseData
import com.jaldarix.android.core.persistence.RealmOperations

class AnnotationContributorRepositoryImpl(
    private val realmOperations: RealmOperations
) : AnnotationContributorRepository {

    override suspend fun getAuthors(annotationId: Long): List<Author>? {
        // Stored when its annotation page was opened; otherwise asked for (annotations/{id}).
        val annotation = realmOperations.getAsCopyByPrimaryKey(Annotation::class.java, annotationId)
            ?: getResponseData { RestApis.suspendGeniusAPI.getAnnotation(annotationId) }.data?.annotations?.firstOrNull { it.id == annotationId }
        return annotation?.authors?.toList()
    }
}
