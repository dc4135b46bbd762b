/*
 * Builds the GET request that lists batch job executions for one application, using the path
 * applications/{applicationId}/batch-job-executions. Each filter that is set is sent as a query
 * parameter, and each one that is unset is left out.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding
import aws.smithy.kotlin.runtime.time.TimestampFormat

class ListBatchJobExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListBatchJobExecutionsRequest>  {
  public override fun serialize(context: ExecutionContext, input: ListBatchJobExecutionsRequest): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.method = HttpMethod.GET
    builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
    add(PercentEncoding.SmithyLabel.encode(input.applicationId))
    add(PercentEncoding.Path.encode("batch-job-executions"))
    }
    // Values are given in decoded form and encoded with the SmithyLabel scheme when the URL is
    // built.
    builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
        // addAll adds every id under the same key, so two ids give two executionIds parameters.
        if (input.executionIds != null) addAll("executionIds", input.executionIds)
        if (input.jobName != null) add("jobName", input.jobName)
        if (input.maxResults != null) add("maxResults", input.maxResults.toString())
        if (input.nextToken != null) add("nextToken", input.nextToken)
        // Both timestamp bounds are sent as ISO 8601 text.
        if (input.startedAfter != null) add("startedAfter", input.startedAfter.format(TimestampFormat.ISO_8601))
        if (input.startedBefore != null) add("startedBefore", input.startedBefore.format(TimestampFormat.ISO_8601))
        // status is sent as its enum's value string.
        if (input.status != null) add("status", input.status.value)
    }

    
    return builder
  }
}
