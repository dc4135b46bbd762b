/*
 * Turns a GetSignedBluinsightsUrl HTTP answer into its response object. The class checks the
 * status first and hands failures to throwM2Error, which never returns. On success it fills a
 * builder from the JSON body through the top-level function below, then calls correctErrors and
 * builds.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetSignedBluinsightsUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetSignedBluinsightsUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSignedBluinsightsUrlResponse {
        // Any non-success status throws here, so the body parser below only sees payloads from
        // success statuses.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = GetSignedBluinsightsUrlResponse.Builder()
        // A null payload skips parsing and leaves signedBiUrl unset.
        payload?.also { deserializeGetSignedBluinsightsUrlOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeGetSignedBluinsightsUrlOperationBody(builder: GetSignedBluinsightsUrlResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SIGNEDBIURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("signedBiUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGNEDBIURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the signedBiUrl key is read, other keys are skipped, and the loop ends when
            // findNextFieldIndex gives null; a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                SIGNEDBIURL_DESCRIPTOR.index -> builder.signedBiUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
