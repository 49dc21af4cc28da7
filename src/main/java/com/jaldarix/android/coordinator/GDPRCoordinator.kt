/*
 * Decides whether to show the GDPR consent screen and records its completion in Prefs. A set
 * override flag always forces display. Otherwise it shows only when the locale's country is in a
 * fixed list and consent is not yet accepted. completeGDPR stores acceptance and clears the
 * override, so later checks fall back to the locale test.
 */
package com.jaldarix.android.coordinator

import android.content.Context
import com.jaldarix.android.util.Prefs
import timber.log.Timber

/**
 * Coordinator dealing with the GDPR requirements.
 */
class GDPRCoordinator
{
    companion object
    {
        @JvmStatic
        val instance: GDPRCoordinator = GDPRCoordinator()
    }

    private val isoCountryGroups = listOf("at", "be", "bg", "cy", "cz", "de", "dk", "ee", "es", "fi", "fr", "gb", "gr", "hr", "hu", "ie", "is", "it", "li", "lt", "lu", "lv", "mt", "nl", "no", "pl", "pt", "ro", "se", "si", "sk")

    fun shouldDisplayGDPR(context: Context): Boolean
    {
        val prefs = Prefs.getInstance()

        if (prefs.shouldOverrideGDPR())
        {
            Timber.d("OVERRIDING GDPR SETTINGS")
            return true
        }

        return isInEEA(context) && !prefs.acceptedGDPR()
    }

    private fun isInEEA(context: Context): Boolean
    {
        // Any null along the chain yields false; a country "DE" lowercases to "de" and matches.
        val countryCode = context.resources?.configuration?.locale?.country?.lowercase()
        Timber.d("GDPR LOCALE: $countryCode")
        return (countryCode != null && isoCountryGroups.contains(countryCode))
    }

    fun completeGDPR()
    {
        val prefs = Prefs.getInstance()
        prefs.setAcceptedGDPR(true)
        prefs.setShouldOverrideGDPR(false)
    }
}
