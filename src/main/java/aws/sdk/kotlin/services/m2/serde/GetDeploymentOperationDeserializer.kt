/*
 * Turns the HTTP reply to a deployment lookup into GetDeploymentResponse. The class checks the
 * status, creates a builder, lets the body function fill it from the JSON payload when there is
 * one, then corrects and builds it; the body function reads the top-level object key by key into
 * that same builder.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeploymentLifecycle
import aws.sdk.kotlin.services.m2.model.GetDeploymentResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<GetDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeploymentResponse {
        // Non-success codes go to throwM2Error, which never returns, so the body is parsed only
        // for successful replies.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = GetDeploymentResponse.Builder()
        // A null payload skips parsing entirely and the response is built from the empty builder.
        payload?.let { deserializeGetDeploymentOperationBody(builder, it) }
        // correctErrors runs after parsing, so it sees whatever fields the body set.
        return builder.correctErrors().build()
    }
}

/**
 * Writes straight into the builder passed in and builds nothing itself; the payload must be
 * non-null, which the caller's let guarantees.
 */
internal fun deserializeGetDeploymentOperationBody(builder: GetDeploymentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DEPLOYMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentId"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DEPLOYMENTID_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeInt()
                // creationTime is a number of seconds since the Unix epoch; a value of 90 becomes
                // the instant 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEPLOYMENTID_DESCRIPTOR.index -> builder.deploymentId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                // status is converted to DeploymentLifecycle; applicationVersion is read as an Int
                // and the other fields as plain strings.
                STATUS_DESCRIPTOR.index -> builder.status = DeploymentLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // The loop ends when findNextFieldIndex returns null at the object's end;
                // undeclared keys fall to skipValue, and a repeated key overwrites the earlier
                // value on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
