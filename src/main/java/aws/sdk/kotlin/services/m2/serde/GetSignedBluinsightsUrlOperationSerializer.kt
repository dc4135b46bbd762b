/*
 * Builds a GET request whose path is the single fixed segment signed-bi-url. No field of the input
 * is read, so every call yields the same request.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSignedBluinsightsUrlOperationSerializer : HttpSerializer.NonStreaming<GetSignedBluinsightsUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetSignedBluinsightsUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            // Path.encode is applied to a constant, so the segment is always signed-bi-url.
            add(PercentEncoding.Path.encode("signed-bi-url"))
        }
        return builder
    }
}
