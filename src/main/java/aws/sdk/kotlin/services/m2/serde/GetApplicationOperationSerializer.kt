/*
 * Builds the HTTP request that fetches one application. It is a GET with no body, and its path is
 * the fixed segment applications followed by the request's applicationId.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApplicationOperationSerializer : HttpSerializer.NonStreaming<GetApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Segments are added already encoded. The id uses label encoding so that reserved
            // characters in it are percent-encoded rather than read as path syntax.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            }
        }
        return builder
    }
}
