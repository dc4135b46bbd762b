package aws.sdk.kotlin.services.m2.transform

import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelBatchJobExecutionOperationSerializer : HttpSerialize<CancelBatchJobExecutionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelBatchJobExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The request has no body; both ids travel only in the path.
        builder.method = HttpMethod.POST

        builder.url {
            // Each id is label-encoded so a slash or reserved character stays inside its own path
            // segment.
            path = "/applications/${input.applicationId.toString().encodeLabel()}/batch-job-executions/${input.executionId.toString().encodeLabel()}/cancel"
        }
        return builder
    }
}
