/*
 * Builds the JSON body bytes for a StartBatchJob request. batchJobIdentifier is always written
 * through serializeBatchJobIdentifierDocument, and jobParams is written as a string map only when
 * set. Only bytes come out; no HTTP method, path or header is set here.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StartBatchJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartBatchJobOperationBody(context: ExecutionContext, input: StartBatchJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val BATCHJOBIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchJobIdentifier"))
    val JOBPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jobParams"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHJOBIDENTIFIER_DESCRIPTOR)
        field(JOBPARAMS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The identifier is written with no null check, and its nested shape comes entirely from
        // serializeBatchJobIdentifierDocument.
        field(BATCHJOBIDENTIFIER_DESCRIPTOR, input.batchJobIdentifier, ::serializeBatchJobIdentifierDocument)
        // A null jobParams omits the key, while an empty map still writes "jobParams":{}. A map of
        // DAY to 1 becomes "jobParams":{"DAY":"1"}.
        input.jobParams?.let { params ->
            mapField(JOBPARAMS_DESCRIPTOR) { params.forEach { (k, v) -> entry(k, v) } }
        }
    }
    return serializer.toByteArray()
}
