/*
 * Builds the StartBatchJob request as a POST to applications/{applicationId}/batch-job, whose body
 * is the JSON produced by serializeStartBatchJobOperationBody.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StartBatchJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class StartBatchJobOperationSerializer : HttpSerializer.NonStreaming<StartBatchJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartBatchJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            // applicationId uses SmithyLabel encoding as a single caller-supplied segment; for
            // example, app1 gives applications/app1/batch-job.
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("batch-job"))
        }
        val serializedPayload = serializeStartBatchJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // Content-Type is set only for a non-empty body and only when missing, so a header that is
        // already present is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
