/*
 * Writes the DataSetImportConfig union as a JSON object that holds only the member matching the
 * subclass of input, either a dataSets array or an s3Location string.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSetImportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeDataSetImportConfigDocument(serializer: Serializer, input: DataSetImportConfig) {
    val DATASETS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSets"))
    val S3LOCATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Location"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETS_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs per call, so the output never carries both keys. An SdkUnknown
        // variant has no known member to write and ends serialization with SerializationException.
        when (input) {
            is DataSetImportConfig.DataSets -> {
                listField(DATASETS_DESCRIPTOR) {
                    // Each item is wrapped with serializeDataSetImportItemDocument so it is
                    // written as a nested object. An empty list gives an empty array.
                    for (el0 in input.value) {
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeDataSetImportItemDocument))
                    }
                }
            }
            is DataSetImportConfig.S3Location -> { field(S3LOCATION_DESCRIPTOR, input.value) }
            is DataSetImportConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
