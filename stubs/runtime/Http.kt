// Stand-in for the client runtime's HTTP package: requests are sent through the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse as JdkResponse

/**
 * Only GET, POST and DELETE exist in this stub, unlike the client runtime's HttpMethod, which also
 * has PUT, PATCH, HEAD and others.
 */
public enum class HttpMethod { GET, POST, DELETE }

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody {
    public object Empty : HttpBody()
    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public fun HttpBody.bytes(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

/** Header names compare without regard to case; a name may carry several values. */
public open class Headers(entries: Map<String, List<String>> = emptyMap()) {
    protected val values: MutableMap<String, MutableList<String>> = java.util.TreeMap(String.CASE_INSENSITIVE_ORDER)

    init {
        entries.forEach { (k, v) -> values.getOrPut(k) { mutableListOf() }.addAll(v) }
    }

    public operator fun get(name: String): String? = values[name]?.firstOrNull()
    public fun entries(): Map<String, List<String>> = values
}

public class HeadersBuilder : Headers() {
    public fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    public fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

private val jdkClient: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

/** Sends the built request to [endpoint] (scheme, host and port) and reads the whole answer. */
public suspend fun HttpRequestBuilder.send(endpoint: String): HttpCall {
    val request = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + url.encodedPathAndQuery()))
    headers.entries().forEach { (name, list) -> list.forEach { request.header(name, it) } }
    val body = body.bytes()
    request.method(method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
    val answer = jdkClient.sendAsync(request.build(), JdkResponse.BodyHandlers.ofByteArray()).await()
    return HttpCall(this, HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(answer.body())))
}
