/*
 * Writes a DataSet as a JSON object through the smithy-kotlin Serializer, using the names in the
 * field descriptors as keys. The descriptors are rebuilt on each call and gathered into one object
 * descriptor, then passed back as keys when each present property is written. Nested datasetOrg
 * and recordLength values are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeDataSetDocument(serializer: Serializer, input: DataSet) {
    val DATASETNAME_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val DATASETORG_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datasetOrg"))
    val RECORDLENGTH_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordLength"))
    val RELATIVEPATH_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("relativePath"))
    val STORAGETYPE_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("storageType"))

    // Registration order here does not set output order: fields are written in the order of the
    // checks below, starting with storageType.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
        field(DATASETORG_DESCRIPTOR)
        field(RECORDLENGTH_DESCRIPTOR)
        field(RELATIVEPATH_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is left out rather than written as null. A
        // DataSet with all five properties null becomes an empty object.
        if (input.storageType != null) {
            field(STORAGETYPE_DESCRIPTOR, input.storageType)
        }

        if (input.datasetName != null) {
            field(DATASETNAME_DESCRIPTOR, input.datasetName)
        }

        if (input.datasetOrg != null) {
            field(DATASETORG_DESCRIPTOR, input.datasetOrg, ::serializeDatasetOrgAttributesDocument)
        }

        if (input.relativePath != null) {
            field(RELATIVEPATH_DESCRIPTOR, input.relativePath)
        }

        if (input.recordLength != null) {
            field(RECORDLENGTH_DESCRIPTOR, input.recordLength, ::serializeRecordLengthDocument)
        }
    }
}
