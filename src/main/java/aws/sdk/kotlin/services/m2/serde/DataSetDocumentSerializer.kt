package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DataSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a DataSet as a JSON object. Null members are left out entirely rather than written as
 * null.
 */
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

    // The write order below needn't match this list, since JSON object members are unordered.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASETNAME_DESCRIPTOR)
        field(DATASETORG_DESCRIPTOR)
        field(RECORDLENGTH_DESCRIPTOR)
        field(RELATIVEPATH_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Shared by the three string members. This only compiles while all three have the same
        // nullable type.
        var opObjectField = input.storageType
        if (opObjectField != null) {
            field(STORAGETYPE_DESCRIPTOR, opObjectField)
        }

        opObjectField = input.datasetName
        if (opObjectField != null) {
            field(DATASETNAME_DESCRIPTOR, opObjectField)
        }

        // Nested structures get their own vals because each has a different type and its own
        // serializer.
        val objectField0 = input.datasetOrg
        if (objectField0 != null) {
            field(DATASETORG_DESCRIPTOR, objectField0, ::serializeDatasetOrgAttributesDocument)
        }

        opObjectField = input.relativePath
        if (opObjectField != null) {
            field(RELATIVEPATH_DESCRIPTOR, opObjectField)
        }

        val objectField1 = input.recordLength
        if (objectField1 != null) {
            field(RECORDLENGTH_DESCRIPTOR, objectField1, ::serializeRecordLengthDocument)
        }
    }
}
