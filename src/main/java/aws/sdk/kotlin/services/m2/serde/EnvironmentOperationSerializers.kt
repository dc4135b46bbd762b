package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.DeleteEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.GetDeploymentRequest
import aws.sdk.kotlin.services.m2.model.GetEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsRequest
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

// The serializers of the environment, deployment and engine version operations: path labels and query only.

class GetEnvironmentOperationSerializer : HttpSerializer.NonStreaming<GetEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: GetEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("environments"))
            add(PercentEncoding.smithyLabel.encode(input.environmentId))
        }
    }
}

class ListEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<ListEnvironmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEnvironmentsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("environments"))
        }
        url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.names?.let { addAll("names", it) }
            input.engineType?.let { add("engineType", it.value) }
        }
    }
}

class DeleteEnvironmentOperationSerializer : HttpSerializer.NonStreaming<DeleteEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("environments"))
            add(PercentEncoding.smithyLabel.encode(input.environmentId))
        }
    }
}

class GetDeploymentOperationSerializer : HttpSerializer.NonStreaming<GetDeploymentRequest> {
    override fun serialize(context: ExecutionContext, input: GetDeploymentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("applications"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("deployments"))
            add(PercentEncoding.smithyLabel.encode(input.deploymentId))
        }
    }
}

class DeleteApplicationFromEnvironmentOperationSerializer : HttpSerializer.NonStreaming<DeleteApplicationFromEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteApplicationFromEnvironmentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.DELETE
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("applications"))
            add(PercentEncoding.smithyLabel.encode(input.applicationId))
            add(PercentEncoding.path.encode("environment"))
            add(PercentEncoding.smithyLabel.encode(input.environmentId))
        }
    }
}

class ListEngineVersionsOperationSerializer : HttpSerializer.NonStreaming<ListEngineVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEngineVersionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.path.encode("engine-versions"))
        }
        url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.engineType?.let { add("engineType", it.value) }
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
    }
}
