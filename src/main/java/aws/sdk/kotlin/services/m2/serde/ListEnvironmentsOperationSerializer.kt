/*
 * Builds the GET request that lists environments: the fixed path environments and up to four
 * optional query parameter keys taken from the input.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListEnvironmentsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEnvironmentsOperationSerializer : HttpSerializer.NonStreaming<ListEnvironmentsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEnvironmentsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
        }
        // Null fields are left out; names uses addAll, so each name becomes its own names entry
        // (names [a, b] gives names=a and names=b), and engineType sends its value string.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
            input.names?.let { addAll("names", it) }
            input.engineType?.let { add("engineType", it.value) }
        }
    }
}
