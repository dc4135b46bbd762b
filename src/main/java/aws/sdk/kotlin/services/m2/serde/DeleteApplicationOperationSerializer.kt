/*
 * Builds a DELETE request for one application, with path applications/{applicationId} and nothing
 * else set; the builder is returned for the caller to send.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteApplicationOperationSerializer : HttpSerializer.NonStreaming<DeleteApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The fixed word gets path encoding and the ID gets label encoding, so applicationId "a1"
        // yields the two segments applications and a1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
        }
        return builder
    }
}
