/*
 * Supplies the authors of an annotation by its id, as a nullable list.
 */
package com.jaldarix.android.core.repository

import com.jaldarix.android.core.model.Author

interface AnnotationContributorRepository {
    suspend fun getAuthors(annotationId: Long): List<Author>?
}
