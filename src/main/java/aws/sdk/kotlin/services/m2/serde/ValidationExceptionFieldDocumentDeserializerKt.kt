/*
 * Reads one ValidationExceptionField object from a deserializer already positioned on it. It
 * matches message and name by descriptor index and skips any other key. It is called once per
 * fieldList element, so it consumes exactly that object.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ValidationExceptionField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeValidationExceptionFieldDocument(deserializer: Deserializer): ValidationExceptionField {
    val builder = ValidationExceptionField.Builder()

    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object's keys are exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the whole object is read, so it sees every property that was
    // set.
    builder.correctErrors()
    return builder.build()
}
