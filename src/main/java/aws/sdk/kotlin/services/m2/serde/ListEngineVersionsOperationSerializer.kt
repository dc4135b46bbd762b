/*
 * Builds the GET request that lists engine versions: the fixed path engine-versions plus optional
 * query parameters taken from the input.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListEngineVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListEngineVersionsOperationSerializer : HttpSerializer.NonStreaming<ListEngineVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListEngineVersionsRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url.path.encodedSegments {
            add(PercentEncoding.Path.encode("engine-versions"))
        }
        // Each parameter is added only when its input field is non-null, and engineType is sent as
        // its value string; maxResults 10 with nextToken abc gives maxResults=10 and nextToken=abc
        // and no engineType key.
        url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.engineType?.let { add("engineType", it.value) }
            input.maxResults?.let { add("maxResults", it.toString()) }
            input.nextToken?.let { add("nextToken", it) }
        }
    }
}
