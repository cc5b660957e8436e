/*
 * Tests JalbenixFrameWork's test-data access: xls sheets found from the project, module and test
 * case names, xlsx rows addressed by a key column, constants from a properties file, and Access
 * databases through UCanAccess. setUp gives each test a fresh framework whose automation path is
 * the temporary folder, so every file is created where the framework derives its path. Failures
 * are checked through the verification list and sResultFlag.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashMap;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestDataTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	JalbenixFrameWork fw;

	@Before
	public void setUp() {
		fw = new JalbenixFrameWork("Proj", "EC_Data", "Chrome", "Linux", "Mod");
		fw.sAutomationPath = tmp.getRoot().getPath() + File.separator;
	}

	@Test
	public void xlsTestData() throws Exception {
		// The xls is looked up at Data/<project>/scripts/<module>/<test case>.xls under the
		// automation path.
		File xls = new File(tmp.getRoot(), "Data/Proj/scripts/Mod/EC_Data.xls");
		xls.getParentFile().mkdirs();
		WritableWorkbook workbook = Workbook.createWorkbook(xls);
		WritableSheet sheet = workbook.createSheet("Data", 0);
		// Row 0 holds the column names and row 1 the values; R_ and r_ mark the values that get a
		// timestamp.
		String[][] cells = { { "Plain", "Order", "Mail", "BadMail" },
				{ " value ", "R_Order", "r_user@mail.com", "r_nomail" } };
		for (int c = 0; c < 4; c++) {
			sheet.addCell(new Label(c, 0, cells[0][c]));
			sheet.addCell(new Label(c, 1, cells[1][c]));
		}
		workbook.write();
		workbook.close();

		// Four columns give four entries, values come back trimmed, and an unknown column gives
		// null.
		assertEquals(4, fw.readDataFromExcel().size());
		assertEquals("value", fw.getExcelData("Plain"));
		assertNull(fw.getExcelData("Missing"));
		// Without the R_ prefix the value comes back unchanged.
		assertEquals("value", fw.appendCurrentDateNTime("Plain"));
		// R_Order loses its prefix and gets the current date and time appended in the shape
		// dd-dd-dd dd:dd:dd.
		assertTrue(fw.appendCurrentDateNTime("Order").matches("Order\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		// For an r_ email, twelve digits are inserted between the local part and the @, and the
		// step is recorded as passed.
		assertTrue(fw.appendCurrentDateNTimeToEmail("Mail").matches("user\\d{12}@mail\\.com"));
		assertEquals(fw.PASS, fw.sResultFlag);
		// A value without @ throws StringIndexOutOfBoundsException after the Validating Email ID
		// step was recorded.
		assertThrows(StringIndexOutOfBoundsException.class, () -> fw.appendCurrentDateNTimeToEmail("BadMail"));
		assertEquals("Validating Email ID", fw.verification.get(0));

		// A test case with no xls gives an empty map, records a Retrieving TestData step and sets
		// Fail.
		JalbenixFrameWork other = new JalbenixFrameWork("Proj", "EC_None", "Chrome", "Linux", "Mod");
		other.sAutomationPath = fw.sAutomationPath;
		assertTrue(other.readDataFromExcel().isEmpty());
		assertEquals("Retrieving TestData", other.verification.get(0));
		assertEquals("Fail", other.sResultFlag);
	}

	@Test
	public void xlsxReadAndWrite() throws Exception {
		String sFile = tmp.newFile("data.xlsx").getPath();
		XSSFWorkbook workbook = new XSSFWorkbook();
		XSSFSheet sheet = workbook.createSheet("Sheet1");
		// Two rows share TC0002 and one Name cell is numeric, to show which match each method
		// picks and how a number is keyed.
		Object[][] rows = { { "TestCaseID", "Name", "Result" }, { "TC0001", "a", "old" },
				{ "TC0002", 42.0, "old" }, { "TC0002", "c", "old" } };
		for (int r = 0; r < rows.length; r++) {
			XSSFRow row = sheet.createRow(r);
			for (int c = 0; c < 3; c++) {
				if (rows[r][c] instanceof Double) {
					row.createCell(c).setCellValue((Double) rows[r][c]);
				} else {
					row.createCell(c).setCellValue((String) rows[r][c]);
				}
			}
		}
		try (FileOutputStream out = new FileOutputStream(sFile)) {
			workbook.write(out);
		}

		// File, sheet, key column and key value are kept in static state that the static
		// writeExcel and readExcel then use, so this call must come first.
		fw.xlsx_Initial_Argumnets(sFile, "Sheet1", "TestCaseID", "TC0002");
		// writeExcel stops at the first matching row, readExcel keeps the last one
		assertEquals(2, JalbenixFrameWork.getRowColumnNumbers(sFile, "Sheet1", "TestCaseID", "TC0002", "Result")[0]);
		JalbenixFrameWork.writeExcel("Result", "Passed");
		// The write touched only the TC0002 row, so TC0001 still reads old.
		HashMap<String, String> first = JalbenixFrameWork.readExcel("TC0001");
		assertEquals("a", first.get("Name"));
		assertEquals("old", first.get("Result"));
		// The numeric cell 42 is matched by the text 42.0, so numbers are compared in their double
		// form.
		fw.xlsx_Initial_Argumnets(sFile, "Sheet1", "Name", "42.0");
		JalbenixFrameWork.writeExcel("Result", "Passed");
		assertEquals("Passed", JalbenixFrameWork.readExcel("42.0").get("Result"));
		fw.xlsx_Initial_Argumnets(sFile, "Sheet1", "TestCaseID", "TC0002");
		// readExcel keeps the later TC0002 row, whose Name is c.
		assertEquals("c", JalbenixFrameWork.readExcel("TC0002").get("Name"));
	}

	@Test
	public void constantsAndUrls() throws Exception {
		File constants = new File(tmp.getRoot(), "Proj/Constants/constant.properties");
		constants.getParentFile().mkdirs();
		// constant.properties is read from <project>/Constants under the automation path.
		Files.write(constants.toPath(), ("url=https://app-instanceName.comm.example\nplain=https://comm.example\n"
				+ "sauceuser=key123\n").getBytes());
		assertEquals("key123", fw.getConstantValue("sauceuser"));
		assertEquals("key123", fw.getConstValFrmPropertyFile("sauceuser"));
		assertEquals("key123", fw.getSauceuserAccessKey("sauceuser"));
		assertNull(fw.getConstantValue("missing"));
		// For prod, in either case, the -instanceName part is dropped and comm becomes
		// communities. For any other environment, instanceName is replaced by the environment
		// name.
		assertEquals("https://app.communities.example", fw.getURL("url", "PROD"));
		assertEquals("https://communities.example", fw.getURL("plain", "prod"));
		assertEquals("https://app-qa.comm.example", fw.getURL("url", "qa"));
		assertNull(fw.getURL("missing", "qa"));
		fw.sProjectName = "NoProject";
		// An unknown project gives an empty string, whereas a missing key in an existing file
		// gives null.
		assertEquals("", fw.getConstantValue("sauceuser"));
	}

	@Test
	public void accessDatabase() throws Exception {
		// The one-argument overloads are expected to use MYVMWare.accdb, while Other is passed by
		// name.
		for (String sName : new String[] { "MYVMWare", "Other" }) {
			File db = new File(tmp.getRoot(), "Data/Proj/" + sName + ".accdb");
			db.getParentFile().mkdirs();
			try (Connection conn = DriverManager.getConnection("jdbc:ucanaccess://" + db.getPath() + ";newdatabaseversion=V2010")) {
				conn.createStatement().execute("CREATE TABLE Users (Id INTEGER, Name VARCHAR(50))");
			}
		}
		// The insert calls return false, yet the rows are written, as the counts below show.
		assertFalse(fw.insertDataIntoAccessDB("INSERT INTO Users VALUES (1, 'Ann')"));
		assertFalse(fw.insertDataIntoAccessDB("Other", "INSERT INTO Users VALUES (2, 'Bob')"));
		assertFalse(fw.insertDataIntoAccessDB("Other", "INSERT INTO Users VALUES (3, 'Cy')"));
		assertEquals(1, fw.readRowCountFromAccessDB("SELECT count(*) FROM Users"));
		assertEquals(2, fw.readRowCountFromAccessDB("Other", "SELECT count(*) FROM Users"));
		// The database may also be given as a full path without the extension.
		assertEquals(2, fw.readRowCountFromAccessDB(new File(tmp.getRoot(), "Data/Proj/Other").getPath(), "SELECT count(*) FROM Users"));
		assertEquals("{Name=Ann}", fw.readDataFromAccessDB("SELECT Name FROM Users").toString());
		// One row comes back as a column-to-value map; with two rows in Other, ORDER BY Id shows
		// that the first row is kept.
		assertEquals("{Id=2, Name=Bob}", fw.readDataFromAccessDB("Other", "SELECT * FROM Users ORDER BY Id").toString());
		assertEquals(0, fw.verification.size());
		// A failing query gives an empty map, records Data not available and sets Fail. It is the
		// first verification entry, because the successful reads recorded none.
		assertTrue(fw.readDataFromAccessDB("Other", "SELECT * FROM Missing").isEmpty());
		assertEquals("Data not available", fw.verification.get(0));
		assertEquals("Fail", fw.sResultFlag);
	}
}
