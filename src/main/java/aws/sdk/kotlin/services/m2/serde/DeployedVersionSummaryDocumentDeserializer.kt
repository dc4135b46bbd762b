/*
 * Reads one JSON object into a DeployedVersionSummary: field descriptors tie JSON names to
 * indices, a loop dispatches on each index found, and the builder is corrected and built once the
 * object ends.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeployedVersionSummary
import aws.sdk.kotlin.services.m2.model.DeploymentLifecycle
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeployedVersionSummaryDocument(deserializer: Deserializer): DeployedVersionSummary {
    val builder = DeployedVersionSummary.Builder()
    // Descriptors are built fresh on each call and matter only through their index, which the when
    // below compares against.
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeInt()
                // The status string is turned into the DeploymentLifecycle type here rather than
                // stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = DeploymentLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // findNextFieldIndex gives null at the end of the object, which ends the loop; any
                // key not declared above falls to skipValue, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called for its effect on the builder; its return value is not used before
    // build.
    builder.correctErrors()
    return builder.build()
}
