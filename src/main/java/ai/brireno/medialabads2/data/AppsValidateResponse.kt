/*
 * Wraps the optional device validation result read from the "validation" key.
 */
package ai.brireno.medialabads2.data

import com.google.gson.annotations.SerializedName

data class AppsValidateResponse (

    @SerializedName("validation") internal val deviceValidationResponse: DeviceValidationResponse?

)
