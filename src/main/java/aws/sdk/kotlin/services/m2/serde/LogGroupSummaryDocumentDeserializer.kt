/*
 * Reads one LogGroupSummary from a deserializer, taking the string keys logGroupName and logType
 * and skipping any other key.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.LogGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogGroupSummaryDocument(deserializer: Deserializer): LogGroupSummary {
    val builder = LogGroupSummary.Builder()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGTYPE_DESCRIPTOR)
    }
    // Each recognised key overwrites its builder field, so {"logType":"X","logGroupName":"G"} sets
    // both fields in any order, and an absent key leaves its field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGTYPE_DESCRIPTOR.index -> builder.logType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after parsing and before build, so it sees every field
    // that the body did or did not set.
    builder.correctErrors()
    return builder.build()
}
