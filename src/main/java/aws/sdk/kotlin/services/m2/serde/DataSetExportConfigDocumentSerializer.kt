/*
 * Writes the DataSetExportConfig union. Its only known variant is a list of export items, written
 * as a JSON array under dataSets with each element passed through the export item serializer; an
 * SdkUnknown value throws instead.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSetExportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSetExportConfigDocument(serializer: Serializer, input: DataSetExportConfig) {
    val DATASETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is DataSetExportConfig.DataSets -> listField(DATASETS_DESCRIPTOR) {
                // Each item is wrapped with asSdkSerializable so the list writer can call the item
                // serializer. An empty list still writes "dataSets":[].
                for (el0 in input.value) serializeSdkSerializable(el0.asSdkSerializable(::serializeDataSetExportItemDocument))
            }
            is DataSetExportConfig.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
