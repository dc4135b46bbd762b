/*
 * Builds the HTTP POST for a CreateDataSetImportTaskRequest. The path is
 * applications/{applicationId}/dataset-import-task, and the body comes from
 * serializeCreateDataSetImportTaskOperationBody, which receives the context and the input.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateDataSetImportTaskOperationSerializer : HttpSerializer.NonStreaming<CreateDataSetImportTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataSetImportTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            // The id is label-encoded, so characters reserved in paths stay inside this one
            // segment.
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("dataset-import-task"))
        }
        val payload = serializeCreateDataSetImportTaskOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not the Empty variant, so a request with no
        // payload carries no JSON content type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
