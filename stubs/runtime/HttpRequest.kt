// Stand-in for the client runtime's request builder: method, URL path and query, headers and body.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * Only a path and query; the runtime's URL builder also holds scheme, host, port, user info and
 * fragment.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    public fun encodedPathAndQuery(): String {
        val query = parameters.encoded.joinToString("&") { (k, v) -> "$k=$v" }
        return "/" + path.segments.joinToString("/") + (if (query.isEmpty()) "" else "?$query")
    }
}

public class PathBuilder {
    internal val segments: MutableList<String> = mutableListOf()

    /** Segments added here are already percent-encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.apply(block)
    }
}

public class ParametersBuilder {
    internal val encoded: MutableList<Pair<String, String>> = mutableListOf()

    /** Names and values added in [block] are plain text, encoded here with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).apply(block)
    }

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded.add(encoding.encode(name) to encoding.encode(value))
        }

        public fun addAll(name: String, values: List<String>) {
            values.forEach { add(name, it) }
        }
    }
}
