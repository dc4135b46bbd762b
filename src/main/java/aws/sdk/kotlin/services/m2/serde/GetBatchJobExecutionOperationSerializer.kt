/*
 * Builds the HTTP request for fetching one batch job execution: a GET whose path joins two fixed
 * literals with the request's applicationId and executionId, and sets no body or headers.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetBatchJobExecutionOperationSerializer : HttpSerializer.NonStreaming<GetBatchJobExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: GetBatchJobExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each value is encoded before it is added, because encodedSegments takes segments
            // that are already encoded; the fixed literals use the path rule and the identifiers
            // use the label rule.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("batch-job-executions"))
                add(PercentEncoding.SmithyLabel.encode(input.executionId))
            }
        }
        return builder
    }
}
