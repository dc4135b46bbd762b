/*
 * Turns a CreateDataSetExportTaskRequest into an HTTP POST request. The class builds the URL path
 * from the application id and fills the body with the output of the top-level function, which
 * writes a JSON object with clientToken, exportConfig and kmsKeyId. The body function uses the
 * ExecutionContext only to reach its idempotency token provider when the caller gave no client
 * token, so every body it writes carries a clientToken key. The other optional fields are left out
 * of the JSON when null.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateDataSetExportTaskRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal fun serializeCreateDataSetExportTaskOperationBody(context: ExecutionContext, input: CreateDataSetExportTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val EXPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exportConfig"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    // Descriptors are rebuilt on each call, and the object descriptor lists the three keys that
    // the struct writer may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(EXPORTCONFIG_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        if (input.clientToken != null ) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no client token given: generate one so the request stays idempotent
            val idempotencyTokenProvider = context.idempotencyTokenProvider
            field(CLIENTTOKEN_DESCRIPTOR, idempotencyTokenProvider.generateToken())
        }
        
        // The nested export config is written by serializeDataSetExportConfigDocument, and the key
        // is omitted entirely when the config is null.
        input.exportConfig?.let { field(EXPORTCONFIG_DESCRIPTOR, it, ::serializeDataSetExportConfigDocument) }
        
        // A null kmsKeyId leaves the key out rather than writing a JSON null, so a request without
        // one yields a body such as {"clientToken":"…","exportConfig":{…}}.
        if (input.kmsKeyId != null ) {
            field(KMSKEYID_DESCRIPTOR, input.kmsKeyId)
        }
        
    }
    return serializer.toByteArray()
}

internal class CreateDataSetExportTaskOperationSerializer : HttpSerializer.NonStreaming<CreateDataSetExportTaskRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDataSetExportTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // For an applicationId of app1 the path becomes /applications/app1/dataset-export-task,
        // with the id label-encoded inside its single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("dataset-export-task"))
        }
        // The whole JSON body is built in memory first and then wrapped as a byte body.
        builder.body = HttpBody.fromBytes(serializeCreateDataSetExportTaskOperationBody(context, input))
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
