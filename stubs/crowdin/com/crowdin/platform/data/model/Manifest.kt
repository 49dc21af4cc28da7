/*
 * Stand-in for the Crowdin Android SDK (com.crowdin.platform:mobile-sdk, not served by the registry): not the
 * real library. Only the members this app calls.
 */
package com.crowdin.platform.data.model

/** A distribution's manifest: the Crowdin ids of its languages. */
class ManifestData(val languages: List<String>)

class LanguageInfo(val id: String, val name: String, val locale: String)

class LanguageData(val data: LanguageInfo)

class LanguagesInfo(val data: List<LanguageData>)
