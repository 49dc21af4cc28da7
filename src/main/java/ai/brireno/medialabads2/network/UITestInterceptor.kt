/*
 * Sits in the OkHttp chain during UI tests and reports every call's details to UITestComponent. It
 * can also answer SelmeMex requests with a canned envelope. intercept records a start time, then
 * either builds a stub or proceeds down the chain. Both branches pass the request, response and
 * timestamps to collectCallDetails. That method reads both bodies into a string map, and
 * reportNetworkCall receives the map before the response is returned.
 */
package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.di.UITestComponent
import android.system.Os
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class UITestInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Taken before the branch so the reported span covers either building the stub or the
        // whole downstream call, in wall-clock milliseconds.
        val startTime = System.currentTimeMillis()
        // Stubbing needs the environment flag to equal exactly "true" and the URL to contain
        // "apps/selmemex". Any other request goes through chain.proceed.
        return if (Os.getenv("STUB_SELMEMEX_CALL_VALID_ENVELOPE") == "true" && request.url.toString().contains("apps/selmemex")) {
            // A stubbed request never reaches chain.proceed, so no network traffic happens for it,
            // yet it is still reported like a real call.
            val response = buildStubResponse(request)
            val endTime = System.currentTimeMillis()
            val data = collectCallDetails(request, response,startTime, endTime)
            UITestComponent.reportNetworkCall(data)

            response
        } else {
            val response = chain.proceed(request)
            val endTime = System.currentTimeMillis()
            val data = collectCallDetails(request, response,startTime, endTime)
            UITestComponent.reportNetworkCall(data)
            response
        }
    }

    /**
     * The response is tied to the original request so callers see a complete HTTP/1.1 200 with a
     * JSON body.
     */
    fun buildStubResponse(request: Request): Response {
        val json = Gson().toJson(StubResponses.validSelmeMexEnvelope)
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }

    fun readRequestBody(request: Request): String? {
        val isPost = "POST".equals(request.method, ignoreCase = true)
        if (isPost) {
            val body = request.body!!
            // OkHttp reports -1 for an unknown length; such bodies are not read, and the map gets
            // null for them as it does for non-POST calls.
            return if (body.contentLength() >= 0) {
                val buffer = Buffer()
                body.writeTo(buffer)
                buffer.readByteString().utf8()
            } else {
                null
            }
        } else {
            return null
        }
    }

    fun readResponseBody(response: Response): String {
        // peekBody copies the body into a separate buffer, so the caller still receives an
        // unconsumed body. The Long.MAX_VALUE limit means the whole body is copied into memory.
        val peekedBody = response.peekBody(Long.MAX_VALUE)
        return peekedBody.string()
    }

    fun collectCallDetails(request: Request, response: Response, startTime: Long, endTime: Long): MutableMap<String, String?> {
        // Timestamps are stored as decimal strings; only the request entry can be null.
        return mutableMapOf(
            "url" to request.url.toString(),
            "method" to request.method,
            "request" to readRequestBody(request),
            "headers" to request.headers.toString(),
            "response" to readResponseBody(response),
            "endTime" to endTime.toString(),
            "startTime" to startTime.toString(),
        )
    }


}
