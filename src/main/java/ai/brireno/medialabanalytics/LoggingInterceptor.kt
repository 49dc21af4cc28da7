/*
 * Logs each outgoing OkHttp request as an equivalent curl command at info level, then passes the
 * request on unchanged.
 */
package ai.brireno.medialabanalytics

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(private val logger: Logger): Interceptor {
    companion object {
        private const val TAG = "OkHttpLogging"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestLog = StringBuffer()

        val isPost = "POST".equals(request.method, ignoreCase = true)
        val isDelete = "DELETE".equals(request.method, ignoreCase = true)

        requestLog.append("curl \"${request.url}\"")
        // Any method other than POST or DELETE is written as -X GET.
        requestLog.append(if (isPost) " -X POST" else if (isDelete) " -X DELETE" else " -X GET")

        request.headers.apply {
            val names = names().iterator()
            while (names.hasNext()) {
                val headerName = names.next()
                requestLog.append(" -H \"$headerName: ${get(headerName)}\"")
            }
        }

        if (isPost) {
            request.body!!.let {
                // A length of -1 means unknown, so such bodies are left out of the log; known ones
                // are copied into a separate buffer and logged as UTF-8.
                if (it.contentLength() >= 0) {
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    requestLog.append(" -d '${buffer.readByteString().utf8()}'")
                }
            }
        }

        logger.i(TAG, requestLog.toString())

        return chain.proceed(request)
    }
}
