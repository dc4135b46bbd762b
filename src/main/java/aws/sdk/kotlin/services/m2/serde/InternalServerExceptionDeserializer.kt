package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val members = readErrorMembers(payload, "message")
        val builder = InternalServerException.Builder()
        builder.message = members["message"]
        return builder.build()
    }
}
