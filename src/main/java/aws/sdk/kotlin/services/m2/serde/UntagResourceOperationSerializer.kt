/*
 * Builds the UntagResource request: a DELETE to tags/{resourceArn} that carries the keys to remove
 * as query parameters and has no body.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tags"))
            add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
        }
        // addAll adds one tagKeys parameter per key, so keys a and b give ?tagKeys=a&tagKeys=b,
        // and an empty list adds none. Values are given decoded and are encoded with SmithyLabel.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            addAll("tagKeys", input.tagKeys)
        }
        return builder
    }
}
