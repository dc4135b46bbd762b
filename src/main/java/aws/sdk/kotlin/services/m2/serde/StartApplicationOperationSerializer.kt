/*
 * Builds the HTTP request for StartApplication as a POST to applications/{applicationId}/start,
 * with no body set.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StartApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartApplicationOperationSerializer : HttpSerializer.NonStreaming<StartApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: StartApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            // The label value goes through SmithyLabel encoding, unlike the literal segments,
            // because it is caller data forming one segment; for example, id app1 gives
            // applications/app1/start.
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("start"))
        }
        return builder
    }
}
