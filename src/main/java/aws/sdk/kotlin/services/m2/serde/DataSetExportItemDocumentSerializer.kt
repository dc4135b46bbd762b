/*
 * Writes one DataSetExportItem as a JSON object with two optional members: datasetName as a
 * string, and externalLocation through its own document serializer.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSetExportItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSetExportItemDocument(serializer: Serializer, input: DataSetExportItem) {
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val EXTERNALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
        field(EXTERNALLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so an item with both members unset serializes
        // as {}.
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        input.externalLocation?.let { field(EXTERNALLOCATION_DESCRIPTOR, it, ::serializeExternalLocationDocument) }
    }
}
