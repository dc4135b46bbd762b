/*
 * Builds the HTTP GET request that lists batch job definitions for one application. The
 * application id becomes a path segment between two fixed segments, and the optional paging and
 * prefix fields become query parameters.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListBatchJobDefinitionsOperationSerializer : HttpSerializer.NonStreaming<ListBatchJobDefinitionsRequest>  {
  public override fun serialize(context: ExecutionContext, input: ListBatchJobDefinitionsRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.GET
    // The id is a URI label, so it is checked before the path is built; a null id fails here with
    // IllegalArgumentException instead of producing a malformed path.
    if (input.applicationId == null) throw IllegalArgumentException("applicationId is bound to the URI and must not be null")
    builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
    add(PercentEncoding.SmithyLabel.encode(input.applicationId))
    add(PercentEncoding.Path.encode("batch-job-definitions"))
    }
    // A query parameter is added only when its field is set, so unset fields leave nothing in the
    // URL; maxResults is sent as decimal text, e.g. 50 becomes "50".
    builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
        if (input.maxResults != null) add("maxResults", input.maxResults.toString())
        if (input.nextToken != null) add("nextToken", input.nextToken)
        if (input.prefix != null) add("prefix", input.prefix)
    }

    
    return builder
  }
}
