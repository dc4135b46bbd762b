package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.AlternateKey
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.CreateDataSetExportTaskRequest
import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskRequest
import aws.sdk.kotlin.services.m2.model.DataSet
import aws.sdk.kotlin.services.m2.model.DataSetExportConfig
import aws.sdk.kotlin.services.m2.model.DataSetExportItem
import aws.sdk.kotlin.services.m2.model.DataSetImportConfig
import aws.sdk.kotlin.services.m2.model.DataSetImportItem
import aws.sdk.kotlin.services.m2.model.DatasetOrgAttributes
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.ExternalLocation
import aws.sdk.kotlin.services.m2.model.GdgAttributes
import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsRequest
import aws.sdk.kotlin.services.m2.model.PrimaryKey
import aws.sdk.kotlin.services.m2.model.RecordLength
import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.m2.model.VsamAttributes
import aws.sdk.kotlin.services.m2.model.gdg
import aws.sdk.kotlin.services.m2.model.vsam
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import aws.smithy.kotlin.runtime.serde.SerializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class DataSetsTest {
    private val standIn = M2StandIn()
    private val client = M2Client(standIn.endpoint)

    @AfterEach
    fun close() = standIn.close()

    /**
     * Creates a minimal application with an empty JSON definition and returns its id. Data sets
     * are imported and looked up under this id.
     */
    private suspend fun application(): String = client.createApplication(
        CreateApplicationRequest { name = "payroll"; engineType = EngineType.Microfocus; definition = Definition.Content("{}") },
    ).applicationId

    private fun item(name: String, org: DatasetOrgAttributes, path: String? = null) = DataSetImportItem {
        dataSet = DataSet { datasetName = name; datasetOrg = org; recordLength = RecordLength { min = 10; max = 80 }; relativePath = path }
        externalLocation = ExternalLocation.S3Location("s3://bucket/$name.dat")
    }

    /**
     * Imports both sets in one task. Only the VSAM set gets relativePath "catalog/PAY.KSDS", which
     * the details test expects back as its location.
     */
    private suspend fun importTwo(app: String) = client.createDataSetImportTask(
        CreateDataSetImportTaskRequest {
            applicationId = app
            importConfig = DataSetImportConfig.DataSets(
                listOf(
                    item(
                        "PAY.KSDS",
                        DatasetOrgAttributes.Vsam(
                            VsamAttributes {
                                format = "KS"; encoding = "A"; compressed = true
                                primaryKey = PrimaryKey { name = "ID"; offset = 0; length = 8 }
                                // The alternate key starts at offset 8, right after the 8-byte
                                // primary key, and runs for 10 bytes.
                                alternateKeys = listOf(AlternateKey { name = "BYDATE"; offset = 8; length = 10; allowDuplicates = true })
                            },
                        ),
                        "catalog/PAY.KSDS",
                    ),
                    item("PAY.GDG", DatasetOrgAttributes.Gdg(GdgAttributes { limit = 5; rollDisposition = "Keep" })),
                ),
            )
        },
    )

    @Test
    fun `imported data sets come back through getDataSetDetails`() = runBlocking {
        val app = application()
        // The task id must be non-empty. The sets are then read back by name under the same
        // application.
        assertTrue(importTwo(app).taskId.isNotEmpty())

        val vsam = client.getDataSetDetails(GetDataSetDetailsRequest { applicationId = app; dataSetName = "PAY.KSDS" })
        assertEquals("PAY.KSDS", vsam.dataSetName)
        // The details carry a single record length, and the test expects the import's max of 80,
        // not its min of 10.
        assertEquals(80, vsam.recordLength)
        assertEquals("catalog/PAY.KSDS", vsam.location)
        assertNotNull(vsam.creationTime)
        val attrs = vsam.dataSetOrg!!.vsam
        // The import's `format` field comes back under the name recordFormat.
        assertEquals("KS", attrs.recordFormat)
        assertEquals("A", attrs.encoding)
        assertEquals(true, attrs.compressed)
        // The key fields are packed into a list so that one assertion checks name, offset and
        // length together.
        assertEquals(listOf("ID", 0, 8), attrs.primaryKey!!.let { listOf(it.name, it.offset, it.length) })
        val key = attrs.alternateKeys!!.single()
        assertEquals(listOf("BYDATE", 8, 10, true), listOf(key.name, key.offset, key.length, key.allowDuplicates))

        // The GDG set was imported without a path. Only its limit and roll disposition are
        // checked, through the gdg variant of the org union.
        val gdg = client.getDataSetDetails(GetDataSetDetailsRequest { applicationId = app; dataSetName = "PAY.GDG" }).dataSetOrg!!.gdg
        assertEquals(5, gdg.limit)
        assertEquals("Keep", gdg.rollDisposition)
    }

    @Test
    fun `an export of stored data sets returns a task id, of an unknown one 404`() = runBlocking {
        val app = application()
        importTwo(app)
        fun export(name: String) = CreateDataSetExportTaskRequest {
            applicationId = app
            exportConfig = DataSetExportConfig.DataSets(
                listOf(DataSetExportItem { datasetName = name; externalLocation = ExternalLocation.S3Location("s3://out/$name") }),
            )
        }
        assertTrue(client.createDataSetExportTask(export("PAY.GDG")).taskId.isNotEmpty())
        // "NOPE" was never imported, so the export fails, and the exception's resourceId names the
        // missing set, not the application.
        val e = assertThrows<ResourceNotFoundException> { runBlocking { client.createDataSetExportTask(export("NOPE")) } }
        assertEquals("NOPE", e.resourceId)
    }

    @Test
    fun `details of an unknown data set throw ResourceNotFoundException`() = runBlocking {
        val app = application()
        // The application exists but holds no set called "NOPE", so the lookup fails on the
        // data-set name.
        val e = assertThrows<ResourceNotFoundException> {
            runBlocking { client.getDataSetDetails(GetDataSetDetailsRequest { applicationId = app; dataSetName = "NOPE" }) }
        }
        assertEquals("NOPE", e.resourceId)
    }

    @Test
    fun `an SdkUnknown import config cannot be serialized`() {
        // The application id "any" was never created. The test expects SerializationException
        // while the client encodes the request, since SdkUnknown carries no union member to write.
        assertThrows<SerializationException> {
            runBlocking { client.createDataSetImportTask(CreateDataSetImportTaskRequest { applicationId = "any"; importConfig = DataSetImportConfig.SdkUnknown }) }
        }
    }
}
