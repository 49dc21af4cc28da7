package ai.brireno.medialabads2.di

/**
 * Helper object to easily access different Dagger Component and objects for the UI Test
 */
object Dagger {

    /**
     * Must be assigned before getUITestComponent is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var sdkComponent: SdkComponent

    internal val isInitialized: Boolean
        get() = ::sdkComponent.isInitialized

    fun getUITestComponent(): UITestComponent {
        return sdkComponent.uiTestComponent
    }
}
