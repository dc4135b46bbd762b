package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val members = readErrorMembers(payload, "message", "quotaCode", "serviceCode")
        val builder = ThrottlingException.Builder()
        builder.message = members["message"]
        builder.quotaCode = members["quotaCode"]
        builder.serviceCode = members["serviceCode"]
        return builder.build()
    }
}
