/*
 * Builds the HTTP request that starts a batch job. It is a POST to a path carrying the
 * label-encoded applicationId, with a JSON body produced from the same input by
 * serializeStartBatchJobOperationBody.
 */
package aws.sdk.kotlin.services.m2.transform

import aws.sdk.kotlin.services.m2.model.StartBatchJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartBatchJobOperationSerializer : HttpSerialize<StartBatchJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartBatchJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            path = "/applications/${input.applicationId.encodeLabel()}/batch-job"
        }
        val payload = serializeStartBatchJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when the body is non-empty, and setMissing keeps any value
        // that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
