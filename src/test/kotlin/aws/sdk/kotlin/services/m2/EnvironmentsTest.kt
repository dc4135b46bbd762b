package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.ConflictException
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.DeleteEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.DeploymentLifecycle
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle
import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.sdk.kotlin.services.m2.model.GetDeploymentRequest
import aws.sdk.kotlin.services.m2.model.GetEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsRequest
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsRequest
import aws.sdk.kotlin.services.m2.model.NetworkType
import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.m2.model.StorageConfiguration
import aws.sdk.kotlin.services.m2.model.efs
import aws.sdk.kotlin.services.m2.model.fsx
import aws.sdk.kotlin.services.m2.paginators.engineVersions
import aws.sdk.kotlin.services.m2.paginators.environments
import aws.sdk.kotlin.services.m2.paginators.listEngineVersionsPaginated
import aws.sdk.kotlin.services.m2.paginators.listEnvironmentsPaginated
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EnvironmentsTest {
    private val standIn = M2StandIn()
    private val client = M2Client(standIn.endpoint)

    @AfterEach
    fun close() = standIn.close()

    /**
     * The name defaults to "payroll". Returns the new application id that the deployment tests
     * link to an environment.
     */
    private suspend fun createApplication(name: String = "payroll"): String = client.createApplication(
        CreateApplicationRequest {
            this.name = name
            engineType = EngineType.Microfocus
            definition = Definition.Content("{}")
        },
    ).applicationId

    private suspend fun getEnvironment(id: String) = client.getEnvironment(GetEnvironmentRequest { environmentId = id })

    @Test
    fun `getEnvironment returns every stored field`() = runBlocking {
        // addEnvironment takes a name plus key/value pairs in stored form (plain strings, lists
        // and maps) and returns the new id. The client must turn values such as "dual" and the
        // nested maps into typed fields.
        val id = standIn.environments.addEnvironment(
            "prod", "description" to "production", "engineVersion" to "9.0", "networkType" to "dual", "publiclyAccessible" to true,
            "securityGroupIds" to listOf("sg-1"), "subnetIds" to listOf("subnet-1", "subnet-2"), "tags" to mapOf("team" to "ops"),
            "highAvailabilityConfig" to mapOf("desiredCapacity" to 2), "actualCapacity" to 2,
            "pendingMaintenance" to mapOf("engineVersion" to "9.1"), "kmsKeyId" to "key-1",
            "storageConfigurations" to listOf(
                mapOf("efs" to mapOf("fileSystemId" to "fs-1", "mountPoint" to "/m2/efs")),
                mapOf("fsx" to mapOf("fileSystemId" to "fs-2", "mountPoint" to "/m2/fsx")),
                mapOf("s3" to mapOf("bucket" to "b")),
            ),
        )
        val env = getEnvironment(id)
        assertEquals(id, env.environmentId)
        assertTrue(env.environmentArn.endsWith(id))
        assertEquals("prod", env.name)
        assertEquals("production", env.description)
        assertEquals(EngineType.Microfocus, env.engineType)
        assertEquals("9.0", env.engineVersion)
        assertEquals("M2.m5.large", env.instanceType)
        assertEquals(EnvironmentLifecycle.Available, env.status)
        assertEquals(NetworkType.Dual, env.networkType)
        assertTrue(env.publiclyAccessible)
        assertEquals(listOf("sg-1"), env.securityGroupIds)
        assertEquals(listOf("subnet-1", "subnet-2"), env.subnetIds)
        assertEquals("vpc-local", env.vpcId)
        assertEquals(mapOf("team" to "ops"), env.tags)
        assertEquals(2, env.highAvailabilityConfig?.desiredCapacity)
        assertEquals(2, env.actualCapacity)
        assertEquals("9.1", env.pendingMaintenance?.engineVersion)
        assertEquals("key-1", env.kmsKeyId)
        val storage = env.storageConfigurations!!
        assertEquals("fs-1", storage[0].efs.fileSystemId)
        assertEquals("/m2/efs", storage[0].efs.mountPoint)
        assertEquals("fs-2", storage[1].fsx.fileSystemId)
        assertEquals("/m2/fsx", storage[1].fsx.mountPoint)
        // The third entry has only an "s3" key, which is neither efs nor fsx. The client reads it
        // as SdkUnknown instead of failing.
        assertEquals(StorageConfiguration.SdkUnknown, storage[2])
        // No creationTime was given. A positive epoch shows that one was set on storage.
        assertTrue(env.creationTime.epochSeconds > 0)
    }

    @Test
    fun `listEnvironments filters by names and engine type and pages`() = runBlocking {
        // Two environments use the default engine type and one is bluage. Only prod's id is kept,
        // for the summary check.
        val prod = standIn.environments.addEnvironment("prod")
        standIn.environments.addEnvironment("test")
        standIn.environments.addEnvironment("bluage", "engineType" to "bluage")
        // The Microfocus filter drops "bluage", and maxResults 1 splits the other two into pages,
        // with prod first in insertion order.
        val first = client.listEnvironments(ListEnvironmentsRequest { engineType = EngineType.Microfocus; maxResults = 1 })
        assertEquals(listOf("prod"), first.environments?.map { it.name })
        val summary = first.environments!!.single()
        assertEquals(prod, summary.environmentId)
        assertEquals(EnvironmentLifecycle.Available, summary.status)
        // No networkType was given, so the summary is expected to show Ipv4.
        assertEquals(NetworkType.Ipv4, summary.networkType)
        // Passing first.nextToken back with the same filter continues the listing. The last page
        // returns a null token.
        val second = client.listEnvironments(ListEnvironmentsRequest { engineType = EngineType.Microfocus; nextToken = first.nextToken })
        assertEquals(listOf("test"), second.environments?.map { it.name })
        assertNull(second.nextToken)
        val named = client.listEnvironments(ListEnvironmentsRequest { names = listOf("bluage", "test") })
        // The names filter keeps insertion order, not the order of the names list: asking for
        // bluage then test gives test then bluage.
        assertEquals(listOf("test", "bluage"), named.environments?.map { it.name })
    }

    @Test
    fun `environments() yields every environment across pages in order`() = runBlocking {
        // Five environments with maxResults 2 give pages of 2, 2 and 1, so the flow yields 3
        // pages.
        val names = (1..5).map { "env-$it" }
        names.forEach { standIn.environments.addEnvironment(it) }
        val pages = client.listEnvironmentsPaginated(ListEnvironmentsRequest { maxResults = 2 })
        assertEquals(3, pages.count())
        // The flow is collected a second time here. environments() flattens the pages into
        // summaries, which must match the insertion order.
        assertEquals(names, pages.environments().map { it.name }.toList())
    }

    @Test
    fun `deleteEnvironment removes it, but not while an application is deployed there`() = runBlocking {
        val id = standIn.environments.addEnvironment("prod")
        val appId = createApplication()
        // Links the application to the environment. While the link stands, deleteEnvironment
        // raises ConflictException naming the environment.
        standIn.environments.addDeployment(appId, id)
        val conflict = assertThrows<ConflictException> { client.deleteEnvironment(DeleteEnvironmentRequest { environmentId = id }) }
        assertEquals(id, conflict.resourceId)
        // Removing the application first is what lets the deletion below succeed. Afterwards a
        // lookup raises ResourceNotFoundException with the id.
        client.deleteApplicationFromEnvironment(DeleteApplicationFromEnvironmentRequest { applicationId = appId; environmentId = id })
        client.deleteEnvironment(DeleteEnvironmentRequest { environmentId = id })
        val missing = assertThrows<ResourceNotFoundException> { getEnvironment(id) }
        assertEquals(id, missing.resourceId)
    }

    @Test
    fun `getDeployment returns the deployment of an application`() = runBlocking<Unit> {
        val envId = standIn.environments.addEnvironment("prod")
        val appId = createApplication()
        // The third argument is the application version checked below. The call returns the new
        // deployment id.
        val deploymentId = standIn.environments.addDeployment(appId, envId, 1)
        val deployment = client.getDeployment(GetDeploymentRequest { applicationId = appId; this.deploymentId = deploymentId })
        assertEquals(deploymentId, deployment.deploymentId)
        assertEquals(appId, deployment.applicationId)
        assertEquals(envId, deployment.environmentId)
        assertEquals(1, deployment.applicationVersion)
        assertEquals(DeploymentLifecycle.Succeeded, deployment.status)
        // A deployment id unknown under an existing application raises ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { client.getDeployment(GetDeploymentRequest { applicationId = appId; this.deploymentId = "dep-none" }) }
    }

    @Test
    fun `deleteApplicationFromEnvironment takes the application off, once`() = runBlocking<Unit> {
        val envId = standIn.environments.addEnvironment("prod")
        val appId = createApplication()
        standIn.environments.addDeployment(appId, envId)
        // After addDeployment, the application reports the environment it runs in.
        assertEquals(envId, client.getApplication(GetApplicationRequest { applicationId = appId }).environmentId)
        val request = DeleteApplicationFromEnvironmentRequest { applicationId = appId; environmentId = envId }
        client.deleteApplicationFromEnvironment(request)
        assertNull(client.getApplication(GetApplicationRequest { applicationId = appId }).environmentId)
        // The application is no longer in the environment, so repeating the same request
        // conflicts.
        assertThrows<ConflictException> { client.deleteApplicationFromEnvironment(request) }
    }

    @Test
    fun `listEngineVersions filters by engine type and engineVersions() yields every one across pages in order`() = runBlocking {
        // The versions are added in ascending order, and the paged result must keep that order.
        val versions = listOf("8.0.1", "8.0.2", "8.0.3", "9.0.0", "9.0.1")
        versions.forEach { standIn.environments.addEngineVersion("microfocus", it) }
        standIn.environments.addEngineVersion("bluage", "3.9.0")
        // Filtering by Bluage returns only the one bluage version out of the six stored.
        val first = client.listEngineVersions(ListEngineVersionsRequest { engineType = EngineType.Bluage })
        assertEquals(listOf("bluage" to "3.9.0"), first.engineVersions?.map { it.engineType to it.engineVersion })
        // Five microfocus versions with maxResults 2 span three pages. engineVersions() flattens
        // them back into one ordered sequence.
        val pages = client.listEngineVersionsPaginated(ListEngineVersionsRequest { engineType = EngineType.Microfocus; maxResults = 2 })
        assertEquals(versions, pages.engineVersions().map { it.engineVersion }.toList())
    }
}
