/*
 * Builds a ValidationException from an error response: a JSON body, when present, fills a fresh
 * builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // With a null payload no parsing happens, so the exception comes from an untouched
        // builder.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
