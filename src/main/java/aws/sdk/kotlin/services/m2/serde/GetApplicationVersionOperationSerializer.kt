/*
 * Builds the GET request for one version of an application. The path is applications,
 * applicationId, versions and the version number, and there is no body.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetApplicationVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetApplicationVersionOperationSerializer : HttpSerializer.NonStreaming<GetApplicationVersionRequest> {
    override fun serialize(context: ExecutionContext, input: GetApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("versions"))
                // The version is converted with toString before encoding, so version 3 gives the
                // final segment 3. The order of these adds is the order of the path segments.
                add(PercentEncoding.SmithyLabel.encode(input.applicationVersion.toString()))
            }
        }
        return builder
    }
}
