package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val members = readErrorMembers(payload, "message", "quotaCode", "resourceId", "resourceType", "serviceCode")
        val builder = ServiceQuotaExceededException.Builder()
        builder.message = members["message"]
        builder.quotaCode = members["quotaCode"]
        builder.resourceId = members["resourceId"]
        builder.resourceType = members["resourceType"]
        builder.serviceCode = members["serviceCode"]
        return builder.build()
    }
}
