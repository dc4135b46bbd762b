/*
 * Builds the HTTP request for StopApplication: a POST to applications/{applicationId}/stop. The
 * request carries a JSON body only when forceStop is set.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StopApplicationRequest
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

internal class StopApplicationOperationSerializer : HttpSerializer.NonStreaming<StopApplicationRequest> {
    override fun serialize(context: ExecutionContext, input: StopApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            // Only applicationId goes through SmithyLabel encoding. The two literal segments use
            // Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("stop"))
        }
        // forceStop is the only body member, so without it no body is sent.
        val forceStop = input.forceStop ?: return builder
        val FORCESTOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceStop"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(FORCESTOP_DESCRIPTOR) }
        val serializer = JsonSerializer()
        // forceStop false is still sent as {"forceStop":false}; only null drops the body.
        serializer.serializeStruct(OBJ_DESCRIPTOR) { field(FORCESTOP_DESCRIPTOR, forceStop) }
        builder.body = HttpBody.fromBytes(serializer.toByteArray())
        // setMissing keeps any Content-Type already on the builder. A request without forceStop
        // returns before this line and carries no Content-Type at all.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
