package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListBatchJobRestartPointsOperationSerializer : HttpSerializer.NonStreaming<ListBatchJobRestartPointsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBatchJobRestartPointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.path.encode("applications"))
                add(PercentEncoding.smithyLabel.encode(input.applicationId))
                add(PercentEncoding.path.encode("batch-job-executions"))
                add(PercentEncoding.smithyLabel.encode(input.executionId))
                add(PercentEncoding.path.encode("steps"))
            }
        }
        return builder
    }
}
