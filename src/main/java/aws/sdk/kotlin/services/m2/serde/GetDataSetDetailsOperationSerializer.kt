/*
 * Builds a GET request for one data set's details, with path
 * applications/{applicationId}/datasets/{dataSetName} and no body.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetDataSetDetailsOperationSerializer : HttpSerializer.NonStreaming<GetDataSetDetailsRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataSetDetailsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Fixed words are path-encoded and the two values label-encoded, so applicationId "a1"
        // with dataSetName "d1" gives applications, a1, datasets, d1.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("applications"))
            add(PercentEncoding.SmithyLabel.encode(input.applicationId))
            add(PercentEncoding.Path.encode("datasets"))
            add(PercentEncoding.SmithyLabel.encode(input.dataSetName))
        }
        return builder
    }
}
