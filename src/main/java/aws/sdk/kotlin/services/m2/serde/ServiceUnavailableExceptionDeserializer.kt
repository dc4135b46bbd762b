/*
 * Turns an error response into a ServiceUnavailableException. The builder is filled from the JSON
 * body when there is one, then correctErrors runs and build produces the exception.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // A null payload skips parsing and leaves message unset.
        payload?.also {
            deserializeServiceUnavailableExceptionError(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
