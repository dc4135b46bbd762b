/*
 * Supplies the two helpers that the get-application-version deserializer calls. One maps a failed
 * reply to a typed M2Exception by its error code and throws it. The other reads the JSON success
 * body into a response builder, field by field. Neither keeps state between calls.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ApplicationVersionLifecycle
import aws.sdk.kotlin.services.m2.model.GetApplicationVersionResponse
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type is Nothing, so every path ends in a throw. The payload arrives as bytes, so it
 * is attached back onto the response and a copied call; this lets each error deserializer read the
 * body again.
 */
internal fun throwGetApplicationVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw M2Exception("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Five known codes get their own exception type. Any other code falls back to a plain
    // M2Exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall,
            payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall,
            payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context,
            wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall,
            payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context,
            wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so every branch, the fallback included,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object in payload into builder. The descriptors are local, so they are rebuilt on
 * every call.
 */
internal fun deserializeGetApplicationVersionOperationBody(builder: GetApplicationVersionResponse.Builder, payload: ByteArray) {
  	val deserializer = JsonDeserializer(payload)
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DEFINITIONCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("definitionContent"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))

    // Registering each field gives it the index that findNextFieldIndex reports when that JSON key
    // is met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DEFINITIONCONTENT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended. Keys not registered above are skipped, so
            // extra fields in the reply do not fail parsing, and fields missing from the JSON stay
            // unset.
            when (findNextFieldIndex()) {
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeInt()
                // The time is read as epoch seconds, so a value of 90 means 90 seconds after the
                // epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFINITIONCONTENT_DESCRIPTOR.index -> builder.definitionContent = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ApplicationVersionLifecycle.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
