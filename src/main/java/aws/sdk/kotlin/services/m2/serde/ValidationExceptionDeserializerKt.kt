/*
 * Reads a JSON validation-error body into a ValidationException builder. Descriptors for
 * fieldList, message and reason are rebuilt on every call. A struct loop then matches each
 * incoming key by descriptor index, sets the matching builder property and skips unknown keys.
 * Each fieldList element goes to deserializeValidationExceptionFieldDocument, which uses the same
 * deserializer, so the read position moves forward in step.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ValidationException
import aws.sdk.kotlin.services.m2.model.ValidationExceptionField
import aws.sdk.kotlin.services.m2.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FIELDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldList"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDLIST_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built here and replaces any earlier fieldList value. An empty JSON
                // array gives an empty list.
                FIELDLIST_DESCRIPTOR.index -> builder.fieldList = deserializer.deserializeList(FIELDLIST_DESCRIPTOR) { buildList<ValidationExceptionField> {
        while (true) {
            when { hasNextElement() -> {
                    // A null element is not dropped: it aborts the whole parse with
                    // DeserializationException.
                    if (nextHasValue()) {
                        val value = deserializeValidationExceptionFieldDocument(deserializer)
                        add(value)
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'fieldList'.")
                    }
                }
             else -> break
            }
        }
    } }
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The raw text is turned into the enum through
                // ValidationExceptionReason.fromValue, which decides how unknown values are
                // handled.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { ValidationExceptionReason.fromValue(it) }
                // No more keys in the object, so the read loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
