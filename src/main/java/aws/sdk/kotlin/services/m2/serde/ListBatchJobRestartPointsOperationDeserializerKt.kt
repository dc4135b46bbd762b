/*
 * Parses the body of a ListBatchJobRestartPoints answer and routes its errors. The error function
 * forwards to throwM2Error unchanged. The body function fills batchJobSteps by calling
 * deserializeJobStepDocument once for each list element.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.JobStep
import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * It is declared to return Nothing, so a caller can use it as a statement that ends the normal
 * path.
 */
internal fun throwListBatchJobRestartPointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwM2Error(context, call, payload)

internal fun deserializeListBatchJobRestartPointsOperationBody(builder: ListBatchJobRestartPointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BATCHJOBSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchJobSteps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHJOBSTEPS_DESCRIPTOR)
    }
    // Only batchJobSteps is known and every other top-level key is skipped, so the builder gets at
    // most the step list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BATCHJOBSTEPS_DESCRIPTOR.index -> builder.batchJobSteps = deserializeList(BATCHJOBSTEPS_DESCRIPTOR) {
                    val col0 = mutableListOf<JobStep>()
                    while (hasNextElement()) {
                        // A null array element throws DeserializationException rather than being
                        // skipped, while an empty array gives an empty list.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'batchJobSteps'.")
                        }
                        // The element parser gets the shared deserializer, so steps are added in
                        // array order.
                        val el0 = deserializeJobStepDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
