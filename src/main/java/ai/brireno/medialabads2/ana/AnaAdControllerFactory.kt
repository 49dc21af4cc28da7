/*
 * Builds an AnaAdController from a bid, ad type, pixel size and optional listener, passing each
 * argument straight through.
 */
package ai.brireno.medialabads2.ana

import ai.brireno.medialabads2.data.AnaBid

internal class AnaAdControllerFactory{

    internal fun getAnaAdController(anaBid: AnaBid,
                           isInterstitial: Boolean,
                           widthPx: Int,
                           heightPx: Int,
                           listener: AnaAdController.AnaAdControllerListener?) : AnaAdController{
        return AnaAdController(anaBid, isInterstitial, widthPx, heightPx, listener)
    }

}
