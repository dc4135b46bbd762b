/*
 * Reads one JSON object into an EnvironmentSummary, using one descriptor per known key and a loop
 * that assigns each value found to the builder. Three of the strings are mapped to enum types, the
 * creation time is read as a timestamp and everything else stays a plain string; unknown keys are
 * skipped and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle
import aws.sdk.kotlin.services.m2.model.EnvironmentSummary
import aws.sdk.kotlin.services.m2.model.NetworkType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEnvironmentSummaryDocument(deserializer: Deserializer): EnvironmentSummary {
    val builder = EnvironmentSummary.Builder()
    // creationTime is declared as a timestamp kind; the matching read below fixes its format to
    // epoch seconds.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val ENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentArn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ENVIRONMENTARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is a number of seconds since the Unix epoch, so 90 becomes the instant
                // 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // engineType, networkType and status all go through fromValue of their enum type;
                // engineVersion, the ARN, the ID, the instance type and the name are stored
                // exactly as read.
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                ENVIRONMENTARN_DESCRIPTOR.index -> builder.environmentArn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = EnvironmentLifecycle.fromValue(deserializeString())
                // Null from findNextFieldIndex marks the object's end; keys not in OBJ_DESCRIPTOR
                // reach the else branch and are skipped, and keys may arrive in any order because
                // each is matched by index.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the built summary after correctErrors has run on the builder.
    return builder.correctErrors().build()
}
