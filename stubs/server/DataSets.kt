// Part of the M2 service stand-in (see M2StandIn.kt): data sets that import tasks create, per application.
package aws.sdk.kotlin.services.m2.standin

import java.time.Instant
import java.util.UUID

public class DataSets(private val standIn: M2StandIn) : StandInArea {
    private class DataSet(val name: String, val org: Map<String, Any?>, val maxLength: Any?, val location: Any?, val creationTime: Instant)

    private val byApplication = mutableMapOf<String, MutableMap<String, DataSet>>()

    private fun stored(request: StandInRequest) = byApplication.getOrPut(standIn.applications.require(request.segments[1]).id) { linkedMapOf() }

    override fun answer(request: StandInRequest): Map<String, Any?>? = when {
        request.matches("POST", "applications", "*", "dataset-import-task") -> import(request)
        request.matches("POST", "applications", "*", "dataset-export-task") -> export(request)
        request.matches("GET", "applications", "*", "datasets", "*") -> details(request)
        else -> null
    }

    /** The config's data set items, each with its required [members]. */
    private fun items(request: StandInRequest, config: String, vararg members: String): List<Map<String, Any?>> =
        (request.obj(request.required(config))["dataSets"] as List<*>? ?: throw StandInError.validation("dataSets")).map { item ->
            request.obj(item).also { members.forEach { m -> it[m] ?: throw StandInError.validation(m) } }
        }

    /**
     * Stores the data sets at once, where the service creates them while the import task runs.
     */
    private fun import(request: StandInRequest): Map<String, Any?> {
        val dataSets = stored(request)
        items(request, "importConfig", "dataSet", "externalLocation").map { request.obj(it["dataSet"]) }.map { dataSet ->
            fun member(name: String) = request.obj(dataSet[name] ?: throw StandInError.validation(name))
            val org = member("datasetOrg")
            if (org["vsam"] == null && org["gdg"] == null) throw StandInError.validation("datasetOrg")
            val name = dataSet["datasetName"] as String? ?: throw StandInError.validation("datasetName")
            DataSet(name, org, member("recordLength")["max"], dataSet["relativePath"], Instant.now())
        }.forEach { dataSets[it.name] = it }
        return mapOf("taskId" to UUID.randomUUID().toString())
    }

    /**
     * Only checks that each named data set exists and returns a new task id; no data is written
     * out.
     */
    private fun export(request: StandInRequest): Map<String, Any?> {
        val dataSets = stored(request)
        items(request, "exportConfig", "datasetName", "externalLocation").forEach {
            if (it["datasetName"] !in dataSets) throw StandInError.notFound("DataSet", it["datasetName"] as String)
        }
        return mapOf("taskId" to UUID.randomUUID().toString())
    }

    private fun details(request: StandInRequest): Map<String, Any?> {
        val name = request.segments[3]
        val dataSet = stored(request)[name] ?: throw StandInError.notFound("DataSet", name)
        val vsam = dataSet.org["vsam"]?.let { request.obj(it) }
        val org = if (vsam == null) dataSet.org else mapOf("vsam" to vsam - "format" + ("recordFormat" to vsam["format"]))
        return mapOf(
            "dataSetName" to name, "dataSetOrg" to org, "recordLength" to dataSet.maxLength,
            "location" to dataSet.location, "creationTime" to M2StandIn.epochSeconds(dataSet.creationTime),
        )
    }
}
