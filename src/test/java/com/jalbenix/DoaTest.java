/*
 * Runs JalbenixFrameWork's database reporting against a local PostgreSQL database and an
 * EffectaServer HTTP stub. setUp points the Effecta_DB_URL and Effecta_Server system properties at
 * them. It also empties the three tables the tests read, so only rows from the current test are
 * counted. The module argument carries comma-separated DOA parameters after the
 * @sDOAMainclassParmas marker, and the tests find those values again in the rows written. tearDown
 * stops the stub and closes the connection.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.EffectaServer;

// Needs the Effecta database stand-in, stubs/effecta-db.sql, on the local PostgreSQL
public class DoaTest {
	/**
	 * The framework, through the system property, and the test's own connection use this same URL,
	 * so both see the same rows.
	 */
	static final String DB_URL = "jdbc:postgresql://127.0.0.1:5432/Effecta_QA_Latest?user=DB_USER&password=DB_PASSWORD";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	EffectaServer server;
	Connection db;

	@Before
	public void setUp() throws Exception {
		// The stub serves files from the temporary folder and records each request line in
		// requests, which the tests search.
		server = new EffectaServer(0, tmp.getRoot().getPath());
		System.setProperty("Effecta_DB_URL", DB_URL);
		System.setProperty("Effecta_Server", server.url());
		db = DriverManager.getConnection(DB_URL);
		// The tables are cleared before each test so that row reads and the assertFalse on a
		// further row see only this test's inserts.
		db.createStatement().execute("DELETE FROM TestRunValidationDetails");
		db.createStatement().execute("DELETE FROM KeyValues_NonSAP");
		db.createStatement().execute("DELETE FROM CMasterKeys");
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		db.close();
	}

	@Test
	public void stepsGoToTheDatabaseAndResultsAreUpdated() throws Exception {
		JalbenixFrameWork fw = new JalbenixFrameWork("Proj", "EC_Doa", "Chrome", "Linux",
				"Login @sDOAMainclassParmas x,12,E1,7,3,99");
		assertEquals("Login", fw.sModuleName);
		fw.sAutomationPath = ReportPipelineTest.automationPath(tmp);
		fw.startTime = new Date();
		// The description holds encoded angle brackets, and the stored row has them decoded as
		// <Home>.
		fw.reportStepDetails("Verify title", "Title is &#60;Home&#62;", "Pass");
		fw.reportStepDetails("Click save", "Save failed", "Fail");
		// Ending the run adds a third row with the execution time and calls UpdateExecutionResults
		// on the stub with run id 99.
		fw.setSauceLabValues(new String[] { "EC_Doa", "qa", "Dev", "Login", "Set", "", "", "", "E1" });

		ResultSet rs = db.createStatement().executeQuery(
				"SELECT Validation, Description, Status, StepNo FROM TestRunValidationDetails WHERE RunId = 99 AND InstanceId = 3 ORDER BY ctid");
		assertTrue(rs.next());
		assertEquals("Verify title|Title is <Home>|Pass|1", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getInt(4));
		assertTrue(rs.next());
		assertEquals("Click save|Save failed|Fail", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3));
		assertTrue(rs.next());
		assertEquals("Execution Time(HHMMSS) ", rs.getString(1));
		assertFalse(rs.next());
		assertTrue(server.requests.contains("GET /ExecutionService.svc/UpdateExecutionResults/99"));
	}

	@Test
	public void keyValuesCarryTheMasterKeyId() throws Exception {
		// KeyId 41 is registered under the name passed below, so the inserted row carries 41 as
		// its KeyID.
		PreparedStatement key = db.prepareStatement("INSERT INTO CMasterKeys (KeyId, KeyName) VALUES (?, ?)");
		key.setInt(1, 41);
		key.setString(2, "LoanNumber");
		key.execute();
		JalbenixFrameWork fw = new JalbenixFrameWork("Proj", "EC_Doa", "Chrome", "Linux",
				"Login @sDOAMainclassParmas x,12,E1,7,3,99");
		fw.insertDBKeyInOutMapDOA("LoanNumber", "2", "5", "L-1001");

		ResultSet rs = db.createStatement().executeQuery("SELECT TestCaseId, DatasetNo, StepNo, ExecuteID, TestProcId, "
				+ "KeyID, InstanceID, KeyValue, StatusMessage, RunID FROM KeyValues_NonSAP");
		assertTrue(rs.next());
		StringBuilder row = new StringBuilder();
		for (int i = 1; i <= 10; i++) {
			row.append(rs.getString(i)).append(' ');
		}
		// The parameters x,12,E1,7,3,99 show up as test case 12, execute id E1, proc id 7,
		// instance 3 and run 99. The dataset 2, step 5 and value come from the call, and
		// NotRequired is the status message.
		assertEquals("12 2 5 E1 7 41 3 L-1001 NotRequired 99 ", row.toString());
		// A key name with no CMasterKeys row surfaces as a NumberFormatException from parsing the
		// looked-up id.
		assertThrows(NumberFormatException.class, () -> fw.insertDBKeyInOutMapDOA("NoSuchKey", "2", "5", "x"));
	}
}
