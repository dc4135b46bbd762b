/*
 * Reads one JobStep object from a deserializer, and the batchJobSteps list parser calls it once
 * for each element. Six keys are known: the two names and the condition code as strings, the two
 * step numbers as integers, and stepRestartable as a boolean. Any other key is skipped, and the
 * builder is built without correctErrors.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.JobStep
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobStepDocument(deserializer: Deserializer): JobStep {
    val builder = JobStep.Builder()
    val PROCSTEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("procStepName"))
    val PROCSTEPNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("procStepNumber"))
    val STEPCONDCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepCondCode"))
    val STEPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepName"))
    val STEPNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("stepNumber"))
    val STEPRESTARTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("stepRestartable"))
    // The object descriptor registers all six fields so that findNextFieldIndex can map a JSON key
    // to one of the descriptor indexes matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROCSTEPNAME_DESCRIPTOR)
        field(PROCSTEPNUMBER_DESCRIPTOR)
        field(STEPCONDCODE_DESCRIPTOR)
        field(STEPNAME_DESCRIPTOR)
        field(STEPNUMBER_DESCRIPTOR)
        field(STEPRESTARTABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: {"stepName":"S1","stepNumber":3,"note":"x"} sets stepName to S1 and
            // stepNumber to 3, skips note, and leaves the other four fields unset; a key seen
            // twice keeps its last value.
            when (findNextFieldIndex()) {
                PROCSTEPNAME_DESCRIPTOR.index -> builder.procStepName = deserializeString()
                PROCSTEPNUMBER_DESCRIPTOR.index -> builder.procStepNumber = deserializeInt()
                STEPCONDCODE_DESCRIPTOR.index -> builder.stepCondCode = deserializeString()
                STEPNAME_DESCRIPTOR.index -> builder.stepName = deserializeString()
                STEPNUMBER_DESCRIPTOR.index -> builder.stepNumber = deserializeInt()
                STEPRESTARTABLE_DESCRIPTOR.index -> builder.stepRestartable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
