/*
 * Holds the two parsing helpers behind the list-batch-job-executions deserializer.
 * throwListBatchJobExecutionsError reads the restJson1 error code from the headers and payload. It
 * maps five known codes to their exception deserializers, falls back to a generic M2Exception for
 * any other code, attaches error metadata and throws.
 * deserializeListBatchJobExecutionsOperationBody walks the JSON object key by key and fills the
 * builder with the execution list and the paging token.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsResponse
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwListBatchJobExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
  // The already-read payload is attached to the response, and a copy of the call carries it, so
  // the chosen error deserializer and the metadata both see the body.
  val wrappedResponse = call.response.withPayload(payload)
  val wrappedCall = call.copy(response = wrappedResponse)
  val errorDetails = try {
      RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
      throw M2Exception("Failed to parse response as 'restJson1' error", ex).apply {
        setAseErrorMetadata(this, wrappedCall.response, null)
      }
    }
  // For example, a code of "ValidationException" selects ValidationExceptionDeserializer, while an
  // unrecognised or null code yields an M2Exception carrying the server's message.
  val ex = when(errorDetails.code) {
    "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
"InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

    else -> M2Exception(errorDetails.message)  }
  // Metadata is attached to whichever exception was chosen, known or generic, before it is thrown.
  setAseErrorMetadata(ex, wrappedResponse, errorDetails)
  throw ex
  }

internal fun deserializeListBatchJobExecutionsOperationBody(builder: ListBatchJobExecutionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
        // Each descriptor ties a JSON key to the index that findNextFieldIndex returns, and
        // OBJ_DESCRIPTOR registers both so the keys can be matched.
        val BATCHJOBEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchJobExecutions"))
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BATCHJOBEXECUTIONS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
            
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // findNextFieldIndex returns null at the end of the object, which breaks the loop;
                // unrecognised keys reach skipValue, so extra fields in the response do not stop
                // parsing.
                when(findNextFieldIndex()) {
                    // The elements are parsed in order by
                    // deserializeBatchJobExecutionSummaryDocument, and the finished list replaces
                    // builder.batchJobExecutions.
                    BATCHJOBEXECUTIONS_DESCRIPTOR.index -> builder.batchJobExecutions = buildList {
                        deserializer.deserializeList(BATCHJOBEXECUTIONS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element inside batchJobExecutions is rejected with a
                                // DeserializationException rather than dropped.
                                val col0 = if (nextHasValue()) {
                                    deserializeBatchJobExecutionSummaryDocument(deserializer)
                } else {
                                throw DeserializationException("Invalid server response, missing required field from 'batchJobExecutions'.")
                }
                                add(col0)
                            }
                        }
                    }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
