/*
 * Turns the environment and engine version list calls into Kotlin Flows of pages, and of the items
 * inside those pages. Each paginator is a cold flow: nothing is requested until the flow is
 * collected, and each page is fetched only after the previous page has been emitted. Filters are
 * copied from the caller's first request into a fresh request for each page, with nextToken taken
 * from the previous response.
 */
package aws.sdk.kotlin.services.m2.paginators

import aws.sdk.kotlin.services.m2.M2Client
import aws.sdk.kotlin.services.m2.model.EngineVersionsSummary
import aws.sdk.kotlin.services.m2.model.EnvironmentSummary
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsRequest
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsResponse
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsRequest
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The pages from [initialRequest] on, each fetched when collected, until one has no nextToken. */
public fun M2Client.listEnvironmentsPaginated(initialRequest: ListEnvironmentsRequest = ListEnvironmentsRequest {}): Flow<ListEnvironmentsResponse> = flow {
    var token = initialRequest.nextToken
    // A do-while sends at least one request even when the starting token is null. For example,
    // tokens null, then "a", then null give two requests and two pages.
    do {
        val page = listEnvironments(
            ListEnvironmentsRequest {
                engineType = initialRequest.engineType
                maxResults = initialRequest.maxResults
                names = initialRequest.names
                nextToken = token
            },
        )
        emit(page)
        token = page.nextToken
    } while (token != null)
}

/**
 * Flattens pages into their summaries by collecting each page through an EnvironmentsCollector
 * that wraps this flow's collector.
 */
public fun Flow<ListEnvironmentsResponse>.environments(): Flow<EnvironmentSummary> = flow { collect(EnvironmentsCollector(this)) }

/** The pages from [initialRequest] on, as [listEnvironmentsPaginated]. */
public fun M2Client.listEngineVersionsPaginated(initialRequest: ListEngineVersionsRequest = ListEngineVersionsRequest {}): Flow<ListEngineVersionsResponse> = flow {
    var token = initialRequest.nextToken
    do {
        val page = listEngineVersions(
            ListEngineVersionsRequest {
                engineType = initialRequest.engineType
                maxResults = initialRequest.maxResults
                nextToken = token
            },
        )
        emit(page)
        token = page.nextToken
    } while (token != null)
}

public fun Flow<ListEngineVersionsResponse>.engineVersions(): Flow<EngineVersionsSummary> = flow { collect(EngineVersionsCollector(this)) }
