package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest
import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.m2.model.TagResourceRequest
import aws.sdk.kotlin.services.m2.model.UntagResourceRequest
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TagsTest {
    private val standIn = M2StandIn()
    private val client = M2Client(standIn.endpoint)

    @AfterEach
    fun close() = standIn.close()

    @Test
    fun `tags set and removed on an application show through getApplication`() = runBlocking {
        val app = client.createApplication(
            CreateApplicationRequest {
                name = "billing"
                engineType = EngineType.Microfocus
                definition = Definition.Content("{}")
                tags = mapOf("team" to "hr")
            },
        )
        // Re-reads the tags on each call, so every assertion sees the state left by the call just
        // before it.
        suspend fun tags() = client.getApplication(GetApplicationRequest { applicationId = app.applicationId }).tags

        // "team" goes from hr to ops and two keys are added. The expected map keeps no trace of
        // hr, so tagResource overwrites values of existing keys.
        client.tagResource(TagResourceRequest { resourceArn = app.applicationArn; tags = mapOf("team" to "ops", "cost" to "42", "env" to "test") })
        assertEquals(mapOf("team" to "ops", "cost" to "42", "env" to "test"), tags())

        // Removes two of the three keys, leaving only env.
        client.untagResource(UntagResourceRequest { resourceArn = app.applicationArn; tagKeys = listOf("team", "cost") })
        assertEquals(mapOf("env" to "test"), tags())
    }

    @Test
    fun `tagging an unknown resource throws ResourceNotFoundException`() = runBlocking {
        val arn = "arn:aws:m2:local:000000000000:app/missing"
        val e = assertThrows<ResourceNotFoundException> {
            runBlocking { client.tagResource(TagResourceRequest { resourceArn = arn; tags = mapOf("a" to "b") }) }
        }
        assertEquals(arn, e.resourceId)
    }

    @Test
    fun `the signed Blu Insights URL points at the service`() = runBlocking {
        val url = client.getSignedBluinsightsUrl(GetSignedBluinsightsUrlRequest {}).signedBiUrl
        // Only the prefix endpoint plus "/" is checked. The URL itself is passed as the failure
        // message.
        assertTrue(url.startsWith(standIn.endpoint + "/"), url)
    }
}
