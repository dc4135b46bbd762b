/*
 * Turns the HTTP response of the create-application call into a CreateApplicationResponse. The
 * deserializer class checks the status first. When a body is present, it lets the body function
 * fill the same builder from JSON, then corrects and builds it.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateApplicationOperationDeserializer : HttpDeserializer.NonStreaming<CreateApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateApplicationResponse {
        // A non-success status is handed to throwM2Error before the body is parsed as a success
        // response.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = CreateApplicationResponse.Builder()
        // With a null payload no field is set, and the response is built from an empty builder
        // after correctErrors.
        if (payload != null) deserializeCreateApplicationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place rather than returning a value. applicationVersion is read as
 * a JSON integer and the other two members as strings; unknown keys are skipped.
 */
internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationArn"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
