package ai.brireno.medialabads2.maliciousadblockers

import android.content.Context
import android.content.Intent
import android.net.Uri

open class WhiteListedIntent : Intent {
    companion object {
        /** This key when applied to an [Intent] marks its redirect as whitelisted
         * for the [RedirectBlocker]. */
        const val WHITELIST_KEY = "ai.brireno.whitelist"
    }

    /**
     * These constructors only forward to Intent. None of them applies WHITELIST_KEY, so the
     * whitelisting mark has to be added separately.
     */
    constructor() : super()
    constructor(original: Intent?) : super(original)
    constructor(action: String?) : super(action)
    constructor(action: String?, uri: Uri?) : super(action, uri)
    constructor(packageContext: Context?, cls: Class<*>?) : super(packageContext, cls)
    constructor(action: String?, uri: Uri?, packageContext: Context?, cls: Class<*>?) : super(action, uri, packageContext, cls)
}
