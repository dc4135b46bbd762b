/*
 * Checks the generated JSON serializers and deserializers directly, with no server. GetApplication
 * bodies are parsed into a builder and built. A VsamAttributes document and a
 * ListBatchJobExecutions request are serialized, and their output is compared as text. The cases
 * covered are unknown keys, explicit nulls, fractional epoch seconds, unknown enum values, a
 * rejected null list element, omitted null members and percent-encoding of the path label and
 * query.
 */
package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.ApplicationLifecycle
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.GetApplicationResponse
import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsRequest
import aws.sdk.kotlin.services.m2.model.VsamAttributes
import aws.sdk.kotlin.services.m2.serde.ListBatchJobExecutionsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.deserializeGetApplicationOperationBody
import aws.sdk.kotlin.services.m2.serde.serializeVsamAttributesDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeRulesTest {
    /**
     * Fills a builder from raw bytes and builds it after correctErrors(). Bodies below that leave
     * out most fields, such as {"status": ...}, still build.
     */
    private fun getApplication(json: String): GetApplicationResponse {
        val builder = GetApplicationResponse.Builder()
        deserializeGetApplicationOperationBody(builder, json.toByteArray())
        return builder.correctErrors().build()
    }

    @Test
    fun `a GetApplication body is read with unknown keys skipped, nested summaries, tags and epoch seconds`() {
        // The "unknown" key holds nested arrays, objects and null, and the whole value is skipped.
        // "extra" inside latestVersion is skipped the same way.
        val app = getApplication(
            """{"applicationId": "a1", "unknown": {"deep": [1, {"x": null}]}, "name": "n", "applicationArn": "arn",
               "engineType": "microfocus", "status": "Running", "description": null,
               "creationTime": 1700000000.5, "tags": {"k": "v", "k2": "v2"},
               "latestVersion": {"applicationVersion": 3, "creationTime": 1700000001, "status": "Available", "extra": true},
               "logGroups": [{"logGroupName": "g", "logType": "CONSOLE"}], "listenerPorts": [8080, 8443]}""",
        )
        assertEquals("a1", app.applicationId)
        assertNull(app.description)
        assertEquals(EngineType.Microfocus, app.engineType)
        assertEquals(ApplicationLifecycle.Running, app.status)
        // 1700000000.5 splits into 1700000000 seconds and 500_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), app.creationTime)
        assertEquals(mapOf("k" to "v", "k2" to "v2"), app.tags)
        assertEquals(3, app.latestVersion?.applicationVersion)
        assertEquals(Instant.fromEpochSeconds(1700000001), app.latestVersion?.creationTime)
        assertEquals(listOf("g"), app.logGroups?.map { it.logGroupName })
        assertEquals(listOf(8080, 8443), app.listenerPorts)
    }

    @Test
    fun `a null element in listenerArns is rejected`() {
        // A null element fails the whole body rather than being dropped from the list.
        assertThrows<DeserializationException> { getApplication("""{"listenerArns": ["a", null]}""") }
    }

    @Test
    fun `an unknown enum value is kept as SdkUnknown`() {
        // A status outside the enum keeps its text, so it can be compared and logged, and raises
        // no error.
        assertEquals(ApplicationLifecycle.SdkUnknown("Hibernating"), getApplication("""{"status": "Hibernating"}""").status)
    }

    @Test
    fun `serializeVsamAttributesDocument leaves out null members`() {
        val serializer = JsonSerializer()
        serializeVsamAttributesDocument(serializer, VsamAttributes { format = "KSDS" })
        // Only format was set, and every null member is left out. compressed is still written as
        // false, so it carries a non-null default.
        assertEquals("""{"format":"KSDS","compressed":false}""", serializer.toByteArray().decodeToString())
    }

    @Test
    fun `path labels and query values are percent-encoded`() {
        // Serializes the request without sending it. Only the encoded path and query are checked.
        val request = ListBatchJobExecutionsOperationSerializer().serialize(
            ExecutionContext(),
            ListBatchJobExecutionsRequest {
                applicationId = "a/b c"
                jobName = "x&y=z"
                executionIds = listOf("e1", "e2")
                startedAfter = Instant.fromEpochSeconds(1700000000)
            },
        )
        // "/" and " " in the label become %2F and %20, and "&" and "=" in the query become %26 and
        // %3D. Each executionIds value gets its own pair. The instant is written as an ISO-8601
        // timestamp with its colons encoded as %3A.
        assertEquals(
            "/applications/a%2Fb%20c/batch-job-executions?executionIds=e1&executionIds=e2&jobName=x%26y%3Dz&startedAfter=2023-11-14T22%3A13%3A20Z",
            request.url.encodedPathAndQuery(),
        )
    }
}
