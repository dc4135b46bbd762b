/*
 * Builds the HTTP request that starts an application. The request is a POST with no body, and its
 * path embeds the request's applicationId after label encoding.
 */
package aws.sdk.kotlin.services.m2.transform

import aws.sdk.kotlin.services.m2.model.StartApplicationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartApplicationOperationSerializer : HttpSerialize<StartApplicationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartApplicationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url {
            // The id is label-encoded so that it fits as one path segment between the fixed parts.
            path = "/applications/${input.applicationId.encodeLabel()}/start"
        }
        return builder
    }
}
