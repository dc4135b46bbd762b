// Stand-in for the client runtime's JSON serde: jackson-core's streaming generator and parser do the work.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JacksonException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

public data class JsonSerialName(val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = factory.createGenerator(out)

    public fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun endStruct(): Unit = gen.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        gen.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        gen.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        gen.writeBooleanField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        gen.writeFieldName(descriptor.serialName)
        if (format == TimestampFormat.EPOCH_SECONDS) gen.writeNumber(value.format(format)) else gen.writeString(value.format(format))
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        gen.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeArrayFieldStart(descriptor.serialName)
        block()
        gen.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeObjectFieldStart(descriptor.serialName)
        block()
        gen.writeEndObject()
    }

    override fun serializeString(value: String): Unit = gen.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)
    override fun entry(key: String, value: String): Unit = gen.writeStringField(key, value)
}

/**
 * Reads one JSON document token by token. Keys a struct's descriptor lacks are reported as
 * [Deserializer.FieldIterator.UNKNOWN_FIELD]; a struct member whose value is JSON null counts as absent.
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun <T> parsing(block: () -> T): T = try {
        block()
    } catch (e: JacksonException) {
        throw DeserializationException("Invalid JSON: ${e.originalMessage}", e)
    }

    private fun peek(): JsonToken? = peeked ?: parsing { parser.nextToken() }.also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            val name = parsing { parser.currentName() }
            if (peek() == JsonToken.VALUE_NULL) {
                next()
                continue
            }
            return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        next()
        parsing { parser.skipChildren() }
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true

    override fun hasNextEntry(): Boolean = if (peek() == JsonToken.END_OBJECT) { next(); false } else true

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parsing { parser.currentName() }
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parsing { parser.text }
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parsing { parser.intValue }
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
            val seconds = parsing { parser.decimalValue }
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
        TimestampFormat.ISO_8601 -> try {
            Instant.fromIso8601(deserializeString())
        } catch (e: java.time.format.DateTimeParseException) {
            throw DeserializationException("Invalid ISO-8601 timestamp", e)
        }
    }
}
