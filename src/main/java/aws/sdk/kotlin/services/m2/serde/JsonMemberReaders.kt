package aws.sdk.kotlin.services.m2.serde

import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

/**
 * Reads one JSON object, by member name alone: [read] gets the name of each member of [names] present,
 * [unknown] runs for any other member, which is then skipped.
 */
internal inline fun Deserializer.readJsonMembers(vararg names: String, unknown: () -> Unit = {}, read: Deserializer.FieldIterator.(String) -> Unit) {
    val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    deserializeStruct(SdkObjectDescriptor.build { descriptors.forEach { field(it) } }) {
        while (true) {
            val index = findNextFieldIndex() ?: break
            if (index in names.indices) {
                read(names[index])
            } else {
                unknown()
                skipValue()
            }
        }
    }
}

/** Reads the JSON array of the member [name]; a null element makes the answer invalid. */
internal inline fun <T> Deserializer.FieldIterator.readJsonList(name: String, element: Deserializer.ElementIterator.() -> T): List<T> =
    deserializeList(SdkFieldDescriptor(SerialKind.List, JsonSerialName(name))) {
        val list = mutableListOf<T>()
        while (hasNextElement()) {
            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from '$name'.")
            list.add(element())
        }
        list
    }
