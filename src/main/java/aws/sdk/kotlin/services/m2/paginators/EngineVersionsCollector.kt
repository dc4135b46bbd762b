/*
 * Flattens pages of engine-version listings into single summaries: emit forwards each page's list,
 * in order, to the downstream collector.
 */
package aws.sdk.kotlin.services.m2.paginators

import aws.sdk.kotlin.services.m2.model.EngineVersionsSummary
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsResponse
import kotlinx.coroutines.flow.FlowCollector

class EngineVersionsCollector<T>(
    private val downstream: FlowCollector<EngineVersionsSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ListEngineVersionsResponse throws ClassCastException here.
        val casted = value as ListEngineVersionsResponse
        // A page without an engine version list emits nothing
        if (casted.engineVersions == null) return

        for (el in casted.engineVersions) {
            downstream.emit(el)
        }
    }
}
