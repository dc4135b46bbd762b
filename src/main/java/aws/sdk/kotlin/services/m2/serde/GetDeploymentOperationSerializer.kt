/*
 * Builds a GET request for one deployment of an application, at
 * applications/{applicationId}/deployments/{deploymentId}, with no body.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetDeploymentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetDeploymentOperationSerializer : HttpSerializer.NonStreaming<GetDeploymentRequest> {
    override fun serialize(context: ExecutionContext, input: GetDeploymentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        // Segments are added in order with the two IDs label-encoded, so applicationId "a1" and
        // deploymentId "d1" give applications, a1, deployments, d1.
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("deployments"))
            add(PercentEncoding.SmithyLabel.encode(input.deploymentId))
        }
    }
}
