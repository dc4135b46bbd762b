/*
 * Builds a DELETE request for one environment with the path environments/{environmentId}; no body,
 * query or headers are added.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteEnvironmentOperationSerializer : HttpSerializer.NonStreaming<DeleteEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        // The ID is label-encoded into its own segment, so environmentId "e2" gives the segments
        // environments and e2.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentId))
        }
    }
}
