package aws.sdk.kotlin.services.m2.transform

import aws.sdk.kotlin.services.m2.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserialize<ConflictException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ConflictException {
        val response = call.response
        val builder = ConflictException.Builder()
        // An empty body gives null, leaving every field unset on the built exception.
        response.body.readAll()?.let { deserializeConflictExceptionError(builder, it) }
        return builder.build()
    }
}
