/*
 * Parses the body of a data-set-details reply into GetDataSetDetailsResponse and routes its
 * errors. The body parser reads the top-level JSON object and, for dataSetOrg, hands the same
 * deserializer to a union reader that picks the Gdg or Vsam variant; each variant reader fills its
 * own builder, and the Vsam reader in turn reads a primary key and a list of alternate keys. Every
 * reader here loops over keys until its object ends and skips keys it does not declare.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.AlternateKey
import aws.sdk.kotlin.services.m2.model.DatasetDetailOrgAttributes
import aws.sdk.kotlin.services.m2.model.GdgDetailAttributes
import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsResponse
import aws.sdk.kotlin.services.m2.model.PrimaryKey
import aws.sdk.kotlin.services.m2.model.VsamDetailAttributes
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Only passes a failed call on to throwM2Error; the Nothing return type means callers never get
 * control back.
 */
internal fun throwGetDataSetDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwM2Error(context, call, payload)

/**
 * Fills the caller's builder in place and returns nothing; it calls neither correctErrors nor
 * build on that builder.
 */
internal fun deserializeGetDataSetDetailsOperationBody(builder: GetDataSetDetailsResponse.Builder, payload: ByteArray) {
    // The payload must be non-null bytes; a new JSON deserializer is made over them for this one
    // call.
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSetName"))
    val DATASETORG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSetOrg"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val RECORDLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("recordLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(DATASETORG_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(RECORDLENGTH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATASETNAME_DESCRIPTOR.index -> builder.dataSetName = deserializeString()
                // The nested object is read with the same deserializer instance, so the union
                // reader continues from the current position and returns once the dataSetOrg
                // object is consumed.
                DATASETORG_DESCRIPTOR.index -> builder.dataSetOrg = deserializeDatasetDetailOrgAttributesDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                RECORDLENGTH_DESCRIPTOR.index -> builder.recordLength = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Reads a union object in which the key present picks the variant: gdg yields Gdg and vsam yields
 * Vsam.
 */
internal fun deserializeDatasetDetailOrgAttributesDocument(deserializer: Deserializer): DatasetDetailOrgAttributes {
    // Stays null until a key is seen; each key seen replaces it, so the last key in the object
    // decides the result.
    var value: DatasetDetailOrgAttributes? = null
    val GDG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gdg"))
    val VSAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vsam"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GDG_DESCRIPTOR)
        field(VSAM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"gdg":{...}} the result is Gdg; for {"vsam":{...},"other":1} the unknown key
            // comes last, so the result is SdkUnknown and its value is skipped.
            when (findNextFieldIndex()) {
                GDG_DESCRIPTOR.index -> value = DatasetDetailOrgAttributes.Gdg(deserializeGdgDetailAttributesDocument(deserializer))
                VSAM_DESCRIPTOR.index -> value = DatasetDetailOrgAttributes.Vsam(deserializeVsamDetailAttributesDocument(deserializer))
                null -> break@loop
                else -> value = DatasetDetailOrgAttributes.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object {} leaves value null, so the reader throws DeserializationException instead
    // of returning no variant.
    return value ?: throw DeserializationException("No member of DatasetDetailOrgAttributes found")
}

/**
 * Reads the Vsam variant's details: a list of alternate keys, a compression flag, an encoding
 * string, a nested primary key and a record format string.
 */
internal fun deserializeVsamDetailAttributesDocument(deserializer: Deserializer): VsamDetailAttributes {
    val builder = VsamDetailAttributes.Builder()
    val ALTERNATEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alternateKeys"))
    val COMPRESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("compressed"))
    val ENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encoding"))
    val PRIMARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryKey"))
    val RECORDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recordFormat"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATEKEYS_DESCRIPTOR)
        field(COMPRESSED_DESCRIPTOR)
        field(ENCODING_DESCRIPTOR)
        field(PRIMARYKEY_DESCRIPTOR)
        field(RECORDFORMAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty JSON array gives an empty list; each element is read as an object
                // through deserializeAlternateKeyDocument with the shared deserializer.
                ALTERNATEKEYS_DESCRIPTOR.index -> builder.alternateKeys = deserializeList(ALTERNATEKEYS_DESCRIPTOR) {
                    val col0 = mutableListOf<AlternateKey>()
                    while (hasNextElement()) {
                        // A null element is rejected, so [{...}, null] fails with
                        // DeserializationException rather than producing a list with a gap.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'alternateKeys'.")
                        col0.add(deserializeAlternateKeyDocument(deserializer))
                    }
                    col0
                }
                COMPRESSED_DESCRIPTOR.index -> builder.compressed = deserializeBoolean()
                ENCODING_DESCRIPTOR.index -> builder.encoding = deserializeString()
                // The primary key object is read by deserializePrimaryKeyDocument using the same
                // deserializer.
                PRIMARYKEY_DESCRIPTOR.index -> builder.primaryKey = deserializePrimaryKeyDocument(deserializer)
                RECORDFORMAT_DESCRIPTOR.index -> builder.recordFormat = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Reads a primary key object with an integer length, a string name and an integer offset; absent
 * keys leave those builder fields untouched.
 */
internal fun deserializePrimaryKeyDocument(deserializer: Deserializer): PrimaryKey {
    val builder = PrimaryKey.Builder()
    val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("offset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENGTH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LENGTH_DESCRIPTOR.index -> builder.length = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Reads the Gdg variant's details: an integer limit and a string rollDisposition, skipping other
 * keys.
 */
internal fun deserializeGdgDetailAttributesDocument(deserializer: Deserializer): GdgDetailAttributes {
    val builder = GdgDetailAttributes.Builder()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val ROLLDISPOSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rollDisposition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(ROLLDISPOSITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LIMIT_DESCRIPTOR.index -> builder.limit = deserializeInt()
                ROLLDISPOSITION_DESCRIPTOR.index -> builder.rollDisposition = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build; its return value is not used.
    builder.correctErrors()
    return builder.build()
}
