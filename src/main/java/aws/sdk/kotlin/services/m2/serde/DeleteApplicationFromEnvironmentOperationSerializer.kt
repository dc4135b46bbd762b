/*
 * Builds the HTTP request that removes an application from an environment: a DELETE whose path is
 * applications/{applicationId}/environment/{environmentId}, with no body, query or headers set
 * here.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteApplicationFromEnvironmentOperationSerializer : HttpSerializer.NonStreaming<DeleteApplicationFromEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteApplicationFromEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        // Fixed words use path encoding and the two IDs use label encoding, so applicationId "a1"
        // with environmentId "e2" gives the segments applications, a1, environment, e2, in that
        // order.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("environment"))
            add(PercentEncoding.SmithyLabel.encode(input.environmentId))
        }
    }
}
