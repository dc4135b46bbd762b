/*
 * Flattens pages of environment listings into single summaries: emit forwards each page's list, in
 * order, to the downstream collector.
 */
package aws.sdk.kotlin.services.m2.paginators

import aws.sdk.kotlin.services.m2.model.EnvironmentSummary
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsResponse
import kotlinx.coroutines.flow.FlowCollector

class EnvironmentsCollector<T>(
    private val downstream: FlowCollector<EnvironmentSummary>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ListEnvironmentsResponse throws ClassCastException here.
        val casted = value as ListEnvironmentsResponse
        // A page without an environment list emits nothing
        if (casted.environments == null) return

        for (el in casted.environments) {
            downstream.emit(el)
        }
    }
}
