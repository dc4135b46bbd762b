package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val members = readErrorMembers(payload, "message", "resourceId", "resourceType")
        val builder = ResourceNotFoundException.Builder()
        builder.message = members["message"]
        builder.resourceId = members["resourceId"]
        builder.resourceType = members["resourceType"]
        return builder.build()
    }
}
