/*
 * Writes GdgAttributes as a JSON object with an integer limit and an optional string
 * rollDisposition.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GdgAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGdgAttributesDocument(serializer: Serializer, input: GdgAttributes) {
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val ROLLDISPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rollDisposition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(ROLLDISPOSITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // limit is written on every call, with no null check.
        field(LIMIT_DESCRIPTOR, input.limit)
        // rollDisposition is written only when set, so a null leaves the key out of the object
        // rather than sending null.
        input.rollDisposition?.let { field(ROLLDISPOSITION_DESCRIPTOR, it) }
    }
}
