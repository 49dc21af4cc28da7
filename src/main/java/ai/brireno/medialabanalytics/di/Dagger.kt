package ai.brireno.medialabanalytics.di

/**
 * Holds the analytics SDK's component once BrireNoAnalytics.initialize has built it.
 */
internal object Dagger {
    lateinit var sdkComponent: SdkComponent
}
