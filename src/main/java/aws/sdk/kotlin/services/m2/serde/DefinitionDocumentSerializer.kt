/*
 * Writes the Definition union, whose two variants each carry a plain string. The Content variant's
 * string goes under content and the S3Location variant's string under s3Location.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.Definition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDefinitionDocument(serializer: Serializer, input: Definition) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the struct unions, no nested serializer is involved: the string goes straight
        // into the field. SdkUnknown throws because it has no key to write.
        when (input) {
            is Definition.Content -> field(CONTENT_DESCRIPTOR, input.value)
            is Definition.S3Location -> field(S3LOCATION_DESCRIPTOR, input.value)
            is Definition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
