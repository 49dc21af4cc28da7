/*
 * Screen state for editing a bio: current and initial markdown, an optional Node, and loading,
 * saving, saved and error flags, starting as loading.
 */
package com.jaldarix.android.flow.profile

import com.jaldarix.android.core.model.node.Node

data class BioUiState(
    val userName: String = "",
    val bioMarkdown: String = "",
    val initialBioMarkdown: String = "",
    val aboutMeDom: Node? = null,
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val isSaved: Boolean = false,
    val error: String? = null,
)
