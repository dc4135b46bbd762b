/*
 * Turns a ListEnvironments HTTP answer into a response with a list of environment summaries and an
 * optional nextToken. Failing statuses go to throwM2Error first. Otherwise the JSON body fills the
 * builder, and correctErrors runs before build. deserializeEnvironmentSummaryDocument reads each
 * list element from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EnvironmentSummary
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsResponse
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

class ListEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentsResponse {
        // The status is checked before the builder is created, so an error body is never parsed as
        // a list of environments.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListEnvironmentsResponse.Builder()
        // When the payload is null the builder keeps both fields unset.
        payload?.let { deserializeListEnvironmentsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListEnvironmentsOperationBody(builder: ListEnvironmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENVIRONMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("environments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A new list is built for each occurrence of the environments key and assigned
                // whole; an empty JSON array yields an empty list rather than leaving the field
                // unset.
                ENVIRONMENTS_DESCRIPTOR.index -> builder.environments = deserializeList(ENVIRONMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<EnvironmentSummary>()
                    while (hasNextElement()) {
                        // A null element throws DeserializationException at once instead of being
                        // dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'environments'.")
                        }
                        val el0 = deserializeEnvironmentSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Other keys fall through to skipValue, so extra fields in the response do not
                // stop parsing.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
