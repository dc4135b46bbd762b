/*
 * Turns the response of the create-data-set-export-task call into a
 * CreateDataSetExportTaskResponse. The status is checked first. A present body is then parsed for
 * its single taskId member into the shared builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateDataSetExportTaskResponse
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

internal class CreateDataSetExportTaskOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSetExportTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataSetExportTaskResponse {
        // Non-success responses go to throwM2Error before any attempt to read taskId.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = CreateDataSetExportTaskResponse.Builder()
        // A null payload leaves taskId unset; correctErrors still runs before build.
        if (payload != null) deserializeCreateDataSetExportTaskOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Any key other than taskId is skipped, so extra members in the body do not fail parsing, and a
 * body of {} also leaves taskId unset.
 */
internal fun deserializeCreateDataSetExportTaskOperationBody(builder: CreateDataSetExportTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
