/*
 * Builds the HTTP request that creates an application: a POST to the applications path with a JSON
 * body and a default content type. The body function writes each request member under its JSON
 * name. It always writes name and engineType and fills clientToken from the context's idempotency
 * token provider when the caller left it null. Other members are written only when non-null, and
 * the definition union goes through the definition document serializer.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateApplicationOperationSerializer : HttpSerializer.NonStreaming<CreateApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path segment is percent-encoded before it is added as an encoded segment;
        // "applications" has no characters that encoding changes.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
        }
        // The body is serialized completely to bytes before the request builder is returned.
        builder.body = HttpBody.fromBytes(serializeCreateApplicationOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder and adds
        // application/json only when none is set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no client token given: generate one so the request stays idempotent
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeDefinitionDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // engineType is non-null and is written as its string value, so it always appears in the
        // body.
        field(ENGINETYPE_DESCRIPTOR, input.engineType.value)
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // Only a null tags map is skipped: an empty map is still written as "tags":{}, and each
        // entry becomes one key/value pair.
        input.tags?.let { tags ->
            mapField(TAGS_DESCRIPTOR) {
                tags.forEach { (k, v) -> entry(k, v) }
            }
        }
    }
    // toByteArray runs after serializeStruct has closed the object, so the bytes hold the complete
    // JSON document.
    return serializer.toByteArray()
}
