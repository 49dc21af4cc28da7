/*
 * Both Retrofit calls post the form fields uid and data. Retrofit leaves out a field whose value
 * is null, so /track can be sent with no uid. /track returns the raw body, while /heartbeat parses
 * the reply into HeartbeatResponse.
 */
package ai.brireno.medialabanalytics

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The analytics endpoints. Payloads are Base64-encoded JSON.
 */
internal interface AnalyticsApi {

    @FormUrlEncoded
    @POST("/track")
    fun trackEvents(@Field("uid") uid: String?, @Field("data") data: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/heartbeat")
    fun trackHeartbeat(@Field("uid") uid: String, @Field("data") data: String): Call<HeartbeatResponse>

    companion object {
        /**
         * Requests are logged as curl commands only in debuggable apps.
         */
        fun createOkHttpClient(context: Context, logger: Logger): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // This reads the installed app's debuggable flag at runtime, not a build constant.
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                builder.addInterceptor(LoggingInterceptor(logger))
            }
            return builder.build()
        }
    }
}
