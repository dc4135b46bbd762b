/*
 * Turns the HTTP response of the M2 GetApplication call into either a GetApplicationResponse or a
 * thrown exception. The deserializer checks the status first. On a non-success status it hands off
 * to throwGetApplicationError, which reads the restJson1 error code and picks a matching exception
 * deserializer. On success, deserializeGetApplicationOperationBody walks the JSON object field by
 * field and writes each recognised key into the builder. After that the builder gets correctErrors
 * and build. The only state passed between these steps is the builder and the raw payload bytes.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ApplicationLifecycle
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.GetApplicationResponse
import aws.sdk.kotlin.services.m2.model.LogGroupSummary
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetApplicationOperationDeserializer : HttpDeserializer.NonStreaming<GetApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetApplicationResponse {
        // The error path runs before any body parsing, and since throwGetApplicationError returns
        // Nothing, execution never reaches the builder for a failed status.
        if (!call.response.status.isSuccess()) throwGetApplicationError(context, call, payload)
        val builder = GetApplicationResponse.Builder()
        // A null payload skips parsing entirely, so every field stays unset when correctErrors
        // runs.
        if (payload != null) deserializeGetApplicationOperationBody(builder, payload)
        // Called only after body parsing, so it sees every field the payload supplied.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as Nothing, so every path through it ends in a throw.
 */
internal fun throwGetApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response, and the call is copied with it, so each
    // exception deserializer below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parses with the original response headers and the raw payload to get the error code and
        // message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, a generic M2Exception is thrown with the
        // parse failure as its cause, and its metadata gets no error details.
        val e = M2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code is dispatched to its own deserializer using the wrapped call. Any other
    // code, including one the parser could not find, falls to a generic M2Exception carrying the
    // parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }

    // Metadata is attached after the exception is built, for both the specific and the generic
    // cases.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    throw e

}

/**
 * Keys may arrive in any order, and only keys present in the payload are written, so absent fields
 * keep their builder defaults.
 */
internal fun deserializeGetApplicationOperationBody(builder: GetApplicationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on every call, and each JSON name must match the wire key exactly or
    // that field is skipped as unknown.
    val APPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationArn"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DEPLOYEDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deployedVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LASTSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastStartTime"))
    val LATESTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersion"))
    val LISTENERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listenerArns"))
    val LISTENERPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("listenerPorts"))
    val LOADBALANCERDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerDnsName"))
    val LOGGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroups"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("targetGroupArns"))

    // Registering each field lets findNextFieldIndex report a matched key through that
    // descriptor's index, which the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONARN_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DEPLOYEDVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LASTSTARTTIME_DESCRIPTOR)
        field(LATESTVERSION_DESCRIPTOR)
        field(LISTENERARNS_DESCRIPTOR)
        field(LISTENERPORTS_DESCRIPTOR)
        field(LOADBALANCERDNSNAME_DESCRIPTOR)
        field(LOGGROUPS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETGROUPARNS_DESCRIPTOR)
    }

    // Reads one key per iteration until findNextFieldIndex returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONARN_DESCRIPTOR.index -> builder.applicationArn = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // The timestamp is read as epoch seconds, so a value of 0 becomes the epoch
                // instant itself.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs are delegated to shared document readers on the same
                // deserializer, so reading continues from the current position in the stream.
                DEPLOYEDVERSION_DESCRIPTOR.index -> builder.deployedVersion = deserializeDeployedVersionSummaryDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LASTSTARTTIME_DESCRIPTOR.index -> builder.lastStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LATESTVERSION_DESCRIPTOR.index -> builder.latestVersion = deserializeApplicationVersionSummaryDocument(deserializer)
                // Each list element must be non-null. For example, [] yields an empty list,
                // ["a","b"] yields two entries, and ["a",null] throws a DeserializationException
                // instead of dropping the null.
                LISTENERARNS_DESCRIPTOR.index -> builder.listenerArns = deserializeList(LISTENERARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'listenerArns'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Same null rule as listenerArns, but the elements are read as Int.
                LISTENERPORTS_DESCRIPTOR.index -> builder.listenerPorts = deserializeList(LISTENERPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.Int>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'listenerPorts'.")
                        }
                        val el0 = deserializeInt()
                        col0.add(el0)
                    }
                    col0
                }
                LOADBALANCERDNSNAME_DESCRIPTOR.index -> builder.loadBalancerDnsName = deserializeString()
                // Each element is a struct read by the shared LogGroupSummary reader; a null
                // element throws.
                LOGGROUPS_DESCRIPTOR.index -> builder.logGroups = deserializeList(LOGGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<LogGroupSummary>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'logGroups'.")
                        }
                        val el0 = deserializeLogGroupSummaryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ApplicationLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // The key is read before the value is checked, and a null value throws. Because
                // put overwrites, a repeated key keeps its last value, so {"a":"1","a":"2"} gives
                // a=2.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val v0 = deserializeString()
                        map0.put(k0, v0)
                    }
                    map0
                }
                // Same element handling as listenerArns: a null entry aborts the whole response.
                TARGETGROUPARNS_DESCRIPTOR.index -> builder.targetGroupArns = deserializeList(TARGETGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'targetGroupArns'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // The labeled break leaves the while loop, not just the when, once no fields
                // remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
