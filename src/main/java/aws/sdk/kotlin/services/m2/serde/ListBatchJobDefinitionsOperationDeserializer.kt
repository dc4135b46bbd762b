/*
 * Turns a ListBatchJobDefinitions HTTP answer into a list of batch job definitions plus an
 * optional nextToken. The class sends non-success statuses to throwM2Error, then lets the body
 * function fill the builder, and finishes with correctErrors and build.
 * deserializeBatchJobDefinitionDocument parses each list element from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobDefinition
import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListBatchJobDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<ListBatchJobDefinitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBatchJobDefinitionsResponse {
        // throwM2Error returns Nothing, so the steps below run only for success statuses.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListBatchJobDefinitionsResponse.Builder()
        // A null payload leaves both fields unset before correctErrors runs.
        payload?.let { deserializeListBatchJobDefinitionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListBatchJobDefinitionsOperationBody(builder: ListBatchJobDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BATCHJOBDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchJobDefinitions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHJOBDEFINITIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is collected into a fresh mutable list and assigned whole, so a second
                // batchJobDefinitions key replaces the first list rather than appending to it.
                BATCHJOBDEFINITIONS_DESCRIPTOR.index -> builder.batchJobDefinitions = deserializeList(BATCHJOBDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchJobDefinition>()
                    while (hasNextElement()) {
                        // A JSON null element stops parsing with DeserializationException, so
                        // [{...}, null] fails on the second element instead of dropping it.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'batchJobDefinitions'.")
                        }
                        val el0 = deserializeBatchJobDefinitionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // nextToken is stored as given and stays unset when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
