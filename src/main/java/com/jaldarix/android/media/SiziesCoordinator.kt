package com.jaldarix.android.media

import android.net.Uri
import com.jaldarix.android.core.model.Configuration
import com.jaldarix.android.core.persistence.RealmOperations

/**
 * Coordinates sizies URL generation from the configuration's url template
 */
class SiziesCoordinator private constructor() {

  fun buildContentSizeAwareUrl(width: Int, height: Int, originalUrl: String): String {

    val configuration = RealmOperations.getSingletonAndClose(Configuration::class.java)
    // The default template is used when no Configuration, flags or template is stored.
    val siziesTemplate = configuration?.flags?.siziesTemplate ?: defaultTemplate

    return siziesTemplate
      .replace("%WIDTH%", width.toString())
      .replace("%HEIGHT%", height.toString())
      .replace("%URL%", Uri.encode(originalUrl))
  }

  companion object {

    @JvmStatic
    val defaultTemplate =
      "https://t2.sizies.example/unsafe/%WIDTH%x%HEIGHT%/%URL%"
    @JvmStatic
    val instance = SiziesCoordinator()
  }
}
