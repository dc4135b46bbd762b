/*
 * Writes one DataSetImportItem as a JSON object whose two struct members, dataSet and
 * externalLocation, are delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSetImportItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSetImportItemDocument(serializer: Serializer, input: DataSetImportItem) {
    val DATASET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSet"))
    val EXTERNALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASET_DESCRIPTOR)
        field(EXTERNALLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are optional here: a null one is left out of the object, and with both null
        // the item is written as {}.
        input.dataSet?.let { field(DATASET_DESCRIPTOR, it, ::serializeDataSetDocument) }
        input.externalLocation?.let { field(EXTERNALLOCATION_DESCRIPTOR, it, ::serializeExternalLocationDocument) }
    }
}
