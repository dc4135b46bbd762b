/*
 * Builds the TagResource request: a POST to tags/{resourceArn} with a JSON body holding the tags
 * map. serializeTagResourceOperationBody produces the bytes, and the serializer class wraps them
 * with method, path and Content-Type.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("tags"))
            // resourceArn goes through SmithyLabel encoding and fills one path segment after the
            // literal "tags".
            add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
        }
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // setMissing leaves an existing Content-Type alone. Unlike StopApplication, a body is
        // attached on every call.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // input.tags is read with no null check, so the key is always written. An empty map gives
        // {"tags":{}}, and team to hr gives {"tags":{"team":"hr"}}.
        mapField(TAGS_DESCRIPTOR) {
            input.tags.forEach { (key, value) -> entry(key, value) }
        }
    }
    return serializer.toByteArray()
}
