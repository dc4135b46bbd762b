/*
 * Turns a ListEngineVersions HTTP answer into a response holding engine version summaries and an
 * optional nextToken. Error statuses go to throwM2Error before any builder exists. On success the
 * top-level function parses the JSON body, and the builder passes through correctErrors before
 * build. deserializeEngineVersionsSummaryDocument reads each summary.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineVersionsSummary
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsResponse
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

class ListEngineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEngineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEngineVersionsResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListEngineVersionsResponse.Builder()
        // With no payload nothing is parsed, so engineVersions and nextToken stay unset.
        payload?.let { deserializeListEngineVersionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListEngineVersionsOperationBody(builder: ListEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("engineVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINEVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Top-level keys are visited in the order the JSON gives them: engineVersions and nextToken
    // are stored, any other key is skipped, and the loop ends when findNextFieldIndex returns
    // null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENGINEVERSIONS_DESCRIPTOR.index -> builder.engineVersions = deserializeList(ENGINEVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<EngineVersionsSummary>()
                    while (hasNextElement()) {
                        // Null elements are rejected with DeserializationException, so a list of
                        // two summaries followed by a null fails at the third element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'engineVersions'.")
                        }
                        val el0 = deserializeEngineVersionsSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    // The finished list replaces any earlier value on the builder.
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
