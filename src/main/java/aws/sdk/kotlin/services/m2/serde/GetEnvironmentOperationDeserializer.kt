/*
 * Turns the HTTP reply to an environment lookup into GetEnvironmentResponse. The class rejects
 * non-success codes, then passes a new builder and any payload to the body function, and finally
 * corrects and builds the result. The body function walks the top-level JSON object once, matching
 * each key to a descriptor index and writing the converted value into the builder; scalars are
 * read inline, nested objects go to other readers with the same deserializer, and the lists and
 * the tag map are collected into new collections that reject null entries.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle
import aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse
import aws.sdk.kotlin.services.m2.model.NetworkType
import aws.sdk.kotlin.services.m2.model.StorageConfiguration
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentResponse {
        // throwM2Error never returns, so the builder below is only made for a success status.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = GetEnvironmentResponse.Builder()
        // When the payload is null the body function is not called and every field stays as the
        // builder starts.
        payload?.let { deserializeGetEnvironmentOperationBody(builder, it) }
        // correctErrors runs after parsing, so it acts on the parsed fields rather than on an
        // untouched builder.
        return builder.correctErrors().build()
    }
}

/**
 * Fills the given builder in place without building it; it needs a non-null payload, which the let
 * above ensures.
 */
internal fun deserializeGetEnvironmentOperationBody(builder: GetEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // One descriptor per known key; each kind (Integer, Struct, List, Map and so on) names the
    // JSON shape expected for that key.
    val ACTUALCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("actualCapacity"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val ENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentArn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
    val HIGHAVAILABILITYCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("highAvailabilityConfig"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val LOADBALANCERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("loadBalancerArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkType"))
    val PENDINGMAINTENANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pendingMaintenance"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("preferredMaintenanceWindow"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val STORAGECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageConfigurations"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    // Only keys registered here can be matched; any other key in the reply is skipped by the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTUALCAPACITY_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ENVIRONMENTARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(HIGHAVAILABILITYCONFIG_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(LOADBALANCERARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PENDINGMAINTENANCE_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(STORAGECONFIGURATIONS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // actualCapacity is read as an Int and creationTime as epoch seconds, so a
                // creationTime of 90 is the instant 90 seconds after the Unix epoch.
                ACTUALCAPACITY_DESCRIPTOR.index -> builder.actualCapacity = deserializeInt()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // engineType, networkType and status are the only strings here passed through an
                // enum's fromValue; the other strings are kept as read.
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                ENVIRONMENTARN_DESCRIPTOR.index -> builder.environmentArn = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                // highAvailabilityConfig and pendingMaintenance are nested objects read by their
                // own document readers, which continue on this same deserializer.
                HIGHAVAILABILITYCONFIG_DESCRIPTOR.index -> builder.highAvailabilityConfig = deserializeHighAvailabilityConfigDocument(deserializer)
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LOADBALANCERARN_DESCRIPTOR.index -> builder.loadBalancerArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                PENDINGMAINTENANCE_DESCRIPTOR.index -> builder.pendingMaintenance = deserializePendingMaintenanceDocument(deserializer)
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                // securityGroupIds and subnetIds are read the same way: an empty array gives an
                // empty list, and each element is read as a string.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole reply, so ["sg-1", null] throws
                        // DeserializationException rather than yielding a one-item list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = EnvironmentLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Each storage configuration element is a nested object read by
                // deserializeStorageConfigurationDocument with the shared deserializer; null
                // elements are rejected the same way.
                STORAGECONFIGURATIONS_DESCRIPTOR.index -> builder.storageConfigurations = deserializeList(STORAGECONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<StorageConfiguration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'storageConfigurations'.")
                        }
                        val el0 = deserializeStorageConfigurationDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Tags are collected into a string-to-string map; an empty object gives an empty
                // map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        // The key is read first and the value checked after it, so each entry is
                        // handled as one key followed by one value.
                        val k0 = key()
                        // A tag whose value is null, as in {"env": null}, throws instead of being
                        // stored or dropped.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val v0 = deserializeString()
                        // put replaces any earlier value, so if a key repeats, as in
                        // {"a":"1","a":"2"}, the map ends with a mapped to "2".
                        map0.put(k0, v0)
                    }
                    map0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // findNextFieldIndex returns null once the object is exhausted, which ends the
                // loop; if a top-level key appears twice, the later value overwrites the builder
                // field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
