/*
 * Builds the GET request that lists the restart points of one batch job execution. Its
 * five-segment path mixes fixed words with the applicationId and executionId labels from the
 * input.
 */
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
        // The order of the segments forms the path: applicationId app1 and executionId ex9 give
        // /applications/app1/batch-job-executions/ex9/steps.
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("applications"))
                // The ids use label encoding, while the fixed words use Path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.applicationId))
                add(PercentEncoding.Path.encode("batch-job-executions"))
                add(PercentEncoding.SmithyLabel.encode(input.executionId))
                add(PercentEncoding.Path.encode("steps"))
            }
        }
        return builder
    }
}
