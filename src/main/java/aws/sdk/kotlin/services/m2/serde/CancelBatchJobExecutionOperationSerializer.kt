/*
 * Builds the HTTP request for cancelling a batch job execution. It is a POST whose path joins
 * three fixed segments with two ids from the input. No body, query or headers are set here.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CancelBatchJobExecutionOperationSerializer : HttpSerializer.NonStreaming<CancelBatchJobExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: CancelBatchJobExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Segments are added in order; for applicationId "app1" and executionId "ex1" the path
            // is /applications/app1/batch-job-executions/ex1/cancel.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                // The ids use label encoding, while the fixed segments use plain path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("batch-job-executions"))
                add(PercentEncoding.SmithyLabel.encode(input.executionId))
                add(PercentEncoding.Path.encode("cancel"))
            }
        }
        return builder
    }
}
