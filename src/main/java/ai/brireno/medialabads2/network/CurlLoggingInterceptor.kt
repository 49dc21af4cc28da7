/*
 * Logs each outgoing request as an equivalent curl command line and then passes the request on
 * down the chain unchanged.
 */
package ai.brireno.medialabads2.network

import ai.brireno.medialabads2.util.BrireNoLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class CurlLoggingInterceptor : Interceptor {
    companion object {
    }

    @Throws(IOException::class)
    private fun buildCurlCommand(request: Request): String {
        val command = StringBuffer()

        val isPost = "POST".equals(request.method, ignoreCase = true)
        val isDelete = "DELETE".equals(request.method, ignoreCase = true)
        command.append("curl \"").append(request.url.toString()).append("\"")
        // Only POST and DELETE are named. Any other method, such as PUT, is written as -X GET.
        command.append(if (isPost) " -X POST" else (if (isDelete) " -X DELETE" else " -X GET"))
        val headers = request.headers
        // names() is a set, so a header with several values appears once and shows only the last
        // value that headers[name] returns.
        for (headerName in headers.names()) {
            val value = headers[headerName]
            command.append(" -H \"$headerName: $value\"")
        }
        if (isPost) {
            val body = request.body
            // A length of -1 means unknown, so the body is not read or logged.
            if (body!!.contentLength() < 0) {
                // Don't print the content, just skip it
            } else {
                val buffer = Buffer()
                // Writing into a separate Buffer lets the body bytes be logged as UTF-8 text.
                body.writeTo(buffer)
                val bodyBytes = buffer.readByteString()
                command.append(" -d '").append(bodyBytes.utf8()).append("'")
            }
        }

        return command.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

            // Building the command can throw IOException, which then leaves intercept before the
            // request is sent.
            BrireNoLog.i("AnaApiManager", buildCurlCommand(request))

        return chain.proceed(request)
    }
}
