// Stand-in for the client runtime's restJson1 error reader, on jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /**
     * The error code comes from the X-Amzn-Errortype header, else from the body's code or __type;
     * a namespace before '#' and anything after ':' are dropped.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            try {
                factory.createParser(payload).use { parser ->
                    if (parser.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                    while (parser.nextToken() == JsonToken.FIELD_NAME) {
                        val name = parser.currentName()
                        if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name.lowercase()] = parser.text else parser.skipChildren()
                    }
                }
            } catch (e: com.fasterxml.jackson.core.JacksonException) {
                throw DeserializationException("error body is not valid JSON", e)
            }
        }
        val code = (headers["X-Amzn-Errortype"] ?: fields["code"] ?: fields["__type"])
            ?.substringAfter('#')?.substringBefore(':')
        val message = fields["message"] ?: fields["errormessage"]
        return ErrorDetails(code, message, headers["x-amzn-requestid"])
    }
}
