/*
 * Records the steps of one automated test run and turns them into XML and HTML reports, with
 * helpers for test data, databases, HTTP services, images and PDF text. A run starts with the
 * constructor, which trims the project, EC, module and browser names and, when the module name
 * carries the DOA marker, switches DOA mode on; the caller must then set startTime. Each
 * reportStepDetails call appends to four parallel lists and, in DOA mode, also writes the step
 * through a stored procedure. setSauceLabValues closes the run: it stores the run values, stamps
 * endTime, adds an execution-time step and calls resultXMLFileCreation, which builds the result
 * paths, writes an XML file to the temp folder and transforms it into HTML with Results.xsl. The
 * static Excel fields are shared by every instance and must be set through xlsx_Initial_Argumnets
 * before writeExcel or readExcel.
 */
package com.jalbenix;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.jayway.restassured.RestAssured;
import com.jayway.restassured.builder.RequestSpecBuilder;
import com.jayway.restassured.response.Response;
import com.microsoft.sqlserver.jdbc.SQLServerDriver;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

import org.apache.commons.io.FileUtils;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.simple.JSONValue;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.logging.LogEntries;
import org.openqa.selenium.logging.LogEntry;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Holds the whole state of one run in public and protected instance fields, so callers read and
 * change names, paths and flags directly rather than through accessors. Only the four Excel fields
 * are static and shared across instances.
 */
public class JalbenixFrameWork {
	public final String FAIL = "Fail";
	public final String PASS = "Pass";

	/**
	 * dateTime, description, status and verification are parallel lists: entry i of each belongs
	 * to step i. reportStepDetails is the only method shown that appends to them, and it always
	 * appends to all four, so they keep one length. resultXMLFileCreation reads them together by
	 * index.
	 */
	protected ArrayList<String> dateTime = new ArrayList<String>();
	protected ArrayList<String> description = new ArrayList<String>();
	protected ArrayList<String> status = new ArrayList<String>();
	protected ArrayList<String> verification = new ArrayList<String>();
	/**
	 * Starts at 1 and goes up by one after every reported step, so after n steps it holds n + 1.
	 * The XML numbers its steps from list positions instead.
	 */
	public int iStepCount = 1;
	/**
	 * Run verdict. It starts as Pass and becomes Fail when a step's status equals Fail in any
	 * letter case. Nothing shown sets it back, so one failing step decides the verdict, which goes
	 * into the result file name and the Result element.
	 */
	public String sResultFlag = PASS;
	public static String Execution_Environment = "";

	// Declaring variables which will be used across classes..
	public String sAutomationPath = "";
	public String sBrowser = "";
	public String sECName = "", sModuleName = "", sURL = "", sProjectName = "";
	public String os = "";
	public String sDataSetNo = "";

	public String sExecuteID = "", sExecutionMode = "", sTestCaseID = "", sTestCaseName = "",
			sXMLFileName = "",
			sXmlFilePath = "";
	/**
	 * Run values supplied through setSauceLabValues. initializeProperties and
	 * resultXMLFileCreation read positions 0 to 4 and 8, so the array needs at least nine entries:
	 * test name, user, instance, module and test set, then the execute id at position 8.
	 */
	public String sauce_Values[]; // Saucelab values
	/**
	 * Set by resultXMLFileCreation. timeDiff holds the zero-padded HH:MM:SS form from
	 * getDateTimeDifference, and duration holds the short form from getTime, such as 1h 2m 5s.
	 */
	public String timeDiff;
	public String duration;

	/**
	 * Filled by initializeProperties. sResultFilePath lies inside sResultsFolderPath, sImagePath
	 * ends with a separator, and sImageExt is the extension to add after an image name.
	 */
	public String sResultsFolderPath = "", sResultFilePath = "", sImagePath = "",
			sImageExt = "";
	/**
	 * startTime is never set in this class, so the caller must set it before setSauceLabValues,
	 * which sets endTime. If startTime is null, both time strings come out empty because the date
	 * helpers catch the NullPointerException.
	 */
	public Date startTime, endTime;
	public String testngResultStatus;

	// Images used for picture comparison
	private BufferedImage expectedImage = null;
	private BufferedImage actualImage = null;
	// set to "True" once a red channel difference is seen between two images
	private String differenceFound = "False";
	/**
	 * These four fields are static, so a call to xlsx_Initial_Argumnets on any instance
	 * reconfigures writeExcel and readExcel for every instance in the JVM.
	 */
	private static String excelFilePath;
	private static String excelSheetName;
	private static String tcColumnName;
	private static String tcValue;

	/**
	 * Prefix for the step-result URL built in insertDataEffectaWebservices_01. The tool name is
	 * appended with no separator, so this value must end in one.
	 */
	public String sEffectaWebService;
	/**
	 * Holds the last session id found by jobID_Sel, or an empty string when the driver gave none.
	 */
	public String jobIDSelenium01;

	/**
	 * Step number sent with every DOA step record. Nothing shown changes it from 1. It is parsed
	 * with Short.valueOf, so it must stay a whole number within the short range.
	 */
	public String sDOAStepNumberReport = "1";
	/**
	 * Set only by the parameterised constructor, when the module name carries the DOA marker. When
	 * true, every reported step is also written to the database, and resultXMLFileCreation sends a
	 * final GET that ends with sDOAsRunId.
	 */
	public boolean booleanDOA = false;
	/**
	 * Taken from positions 1 to 5 of the comma-separated DOA list. All of these except
	 * sDOAsExecuteId are later parsed with Integer.valueOf, so they must be plain integers with no
	 * spaces around them.
	 */
	public String sDOATestCaseId;
	public String sDOAsExecuteId;
	public String sDOAsTestProcId;
	public String sDOAsInstanceId;
	public String sDOAsRunId;

	/**
	 * Field initialisers run in order, so dbUser and dbPassword must stay above dbUrl to be part
	 * of it. The system property Effecta_DB_URL replaces the whole URL.
	 */
	private String dbUser = "DB_USER";
	private String dbPassword = "DB_PASSWORD";
	private String dbUrl = System.getProperty("Effecta_DB_URL", "jdbc:sqlserver://203.0.113.76:1433;DatabaseName=Effecta_QA_Latest;user="
			+ dbUser + ";password=" + dbPassword);

	/**
	 * Leaves every name and path empty and DOA mode off. Because sAutomationPath stays empty,
	 * data, constant and result paths are then relative to the working directory.
	 */
	public JalbenixFrameWork() {
	}

	// sModuleName may carry DOA parameters after "@sDOAMainclassParmas", comma separated
	public JalbenixFrameWork(String sProjectName, String sECName,
			String sBrowser, String os,
			String sModuleName) {
		// Example: the module text Orders@sDOAMainclassParmas x,12,E7,3,4,99 splits into Orders
		// and x,12,E7,3,4,99. Position 0 of the comma list is skipped, which gives test case 12,
		// execute id E7, test proc 3, instance 4 and run 99. Fewer than six comma fields throws
		// ArrayIndexOutOfBoundsException before any DOA field is set.
		if (sModuleName.contains("@sDOAMainclassParmas")) {
			booleanDOA = true;
			String[] sKEY_MapParameters = sModuleName
					.split("@sDOAMainclassParmas");

			// The parameter itself is reassigned, so the field assignment below stores only the
			// trimmed module part, without the marker.
			sModuleName = sKEY_MapParameters[0].trim();
			String[] sDOAParameters = sKEY_MapParameters[1].split(",");
			sDOATestCaseId = sDOAParameters[1];
			sDOAsExecuteId = sDOAParameters[2];
			sDOAsTestProcId = sDOAParameters[3];
			sDOAsInstanceId = sDOAParameters[4];
			sDOAsRunId = sDOAParameters[5];
			System.out.println("AfterCallingProFW:" + "sDOATestCaseId:"
					+ sDOATestCaseId + "sDOAsExecuteId:" + sDOAsExecuteId
					+ "sDOAsTestProcId:" + sDOAsTestProcId + "sDOAsInstanceId:"
					+ sDOAsInstanceId + "sDOAsRunId:" + sDOAsRunId);
		}

		// Paths are built by plain concatenation after this value, so the environment variable
		// must end with a file separator. When the variable is not set, the value is null and
		// every built path starts with the text null.
		sAutomationPath = System.getenv("Automation_Path");

		// trim throws NullPointerException for a null name. os is stored as given, without
		// trimming.
		this.sECName = sECName.trim();
		this.sModuleName = sModuleName.trim();

		this.sProjectName = sProjectName.trim();
		this.sBrowser = sBrowser.trim();
		this.os = os;
	}

	/**
	 * Finds the JVM's temp folder by creating a temporary file and cutting its canonical path
	 * after the last separator, so /tmp/temp_file123tmp gives /tmp/. Returns null if the file
	 * cannot be created. The report and multiple-report methods build their CurrentRunReports_
	 * paths on this result.
	 */
	public String getTempPath() {
		String temporaryFilePath = null;
		try {
			File temp = File.createTempFile("temp_file", "tmp");
			temporaryFilePath = temp.getCanonicalPath();
			// Keeps the text up to and including the last File.separator. Each call leaves a new
			// temporary file behind.
			int index = temporaryFilePath.lastIndexOf(File.separator);
			temporaryFilePath = temporaryFilePath.substring(0, index + 1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return temporaryFilePath;
	}

	/**
	 * Derives the image folder and the result paths from sAutomationPath, the project and EC names
	 * and sauce_Values, which must already be set. Example: with Automation_Path /auto/, project
	 * P, instance QA, user u, module M, test set S, EC EC1 and execute id 77, the folder is
	 * /auto/Results/P/QA/u/<dd-MM-yy>/M/S/. The file is EC1_77_Pass.html while the run still
	 * passes.
	 */
	public void initializeProperties() {
		String sExecuteID, sInstance, sUser, sTestName, sModuleName, sTestSetName;
		// These locals hide the fields of the same names. The module level in the path comes from
		// sauce_Values[3], not from the constructor's sModuleName, and the sExecuteID field is
		// left unchanged.
		sExecuteID = sauce_Values[8].trim();
		sInstance = sauce_Values[2].trim();
		sUser = sauce_Values[1].trim();
		sTestName = sauce_Values[0].trim();
		sModuleName = sauce_Values[3].trim();
		sTestSetName = sauce_Values[4].trim();
		System.out.println("sTestSetName" + sTestSetName + sTestSetName);
		for (int i = 0; i < sauce_Values.length; i++) {
			System.out.println("i" + i + "=" + sauce_Values[i]);
		}
		sImagePath = sAutomationPath + "MetaDataSources" + File.separator
				+ sProjectName + File.separator + sECName + File.separator
				+ "Images" + File.separator;
		sImageExt = ".PNG";
		sResultsFolderPath = sAutomationPath + "Results" + File.separator
				+ sProjectName + File.separator + sInstance + File.separator
				+ sUser + File.separator + getDate1() + File.separator
				+ sModuleName + File.separator + sTestSetName + File.separator;
		System.out.println("sResultsFolderPath" + sResultsFolderPath);
		// sResultFlag is read at this moment, so the file name records the verdict as it stands
		// when the report is written.
		sResultFilePath = sResultsFolderPath + sECName + "_" + sExecuteID + "_"
				+ sResultFlag + ".html";
		System.out.println("sResultFilePath" + sResultFilePath);
	}

	/**
	 * Two-digit day, month and year, used as one folder level, so runs on different days write
	 * their results to different folders.
	 */
	public String getDate1() {
		// Format the current date.
		Calendar currentDate = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy");
		String dateNow = formatter.format(currentDate.getTime());
		return dateNow;
	}

	/**
	 * Closes a run, and steps reported after it are not in the written report. The order matters:
	 * the values must be stored before resultXMLFileCreation reads them, and endTime must be
	 * stamped before the execution-time step is added so that step is part of the report. The
	 * local timeDiff hides the field, which resultXMLFileCreation fills later.
	 */
	public void setSauceLabValues(String[] sauceValues) {
		sauce_Values = sauceValues;
		endTime = new Date();
		String timeDiff = getDateTimeDifference(startTime, endTime);
		reportStepDetails("Execution Time:(HH:MM:SS) ",
				"Time taken for Execution is :" + timeDiff, "Pass");
		resultXMLFileCreation();
	}

	/**
	 * Builds indentation for the XML. addspace(4) gives four spaces, and zero or a negative count
	 * gives an empty string.
	 */
	public String addspace(int noofSpaces) {
		String space = "";
		for (int i = 0; i < noofSpaces; i++) {
			space += ' ';
		}
		return space;
	}

	// Returns the excel value; values starting with "r_" get the prefix
	// removed and the current date and time appended
	public String appendCurrentDateNTime(String excelInputColName) {
		// getExcelData re-reads the whole data sheet on every call. A column name absent from the
		// sheet gives null, and toLowerCase then throws NullPointerException.
		String value = getExcelData(excelInputColName);
		String dateNow;
		if (!value.toLowerCase().startsWith("r_")) {
			return value;
		} else {
			Calendar currentDate = Calendar.getInstance();
			SimpleDateFormat formatter = new SimpleDateFormat(
					"dd-MM-yy HH:mm:ss");
			dateNow = formatter.format(currentDate.getTime());
			// Cuts at the first underscore, so R_Order becomes Order followed straight away by the
			// dd-MM-yy HH:mm:ss timestamp. The prefix check ignores case, so R_ and r_ both
			// qualify.
			value = value.substring(value.indexOf("_") + 1);
			value += dateNow;
		}
		return value;
	}

	public String getCurrentDateNTime() {
		String dateNow;
		Calendar currentDate = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yy HH:mm:ss");
		dateNow = formatter.format(currentDate.getTime());
		return dateNow;
	}

	public String appendCurrentDateNTimeToEmail(String excelInputColName) {
		String value = getExcelData(excelInputColName);
		String dateNow;
		if (!value.toLowerCase().startsWith("r_")) {
			return value;
		}

		// The check runs on the value that still carries its r_ prefix, and a failure only records
		// a Fail step. The method then carries on, and a value without @ makes substring throw
		// StringIndexOutOfBoundsException.
		if (!isEmailIDValid(value)) {
			reportStepDetails("Validating Email ID", "Invalid Email ID.Please specify valid Email ID", "Fail");
		} 
			
		value = value.substring(value.indexOf("_") + 1);
		String prefix = value.substring(0, value.indexOf("@"));
		Calendar currentDate = Calendar.getInstance();
		SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyHHmmss");
		dateNow = formatter.format(currentDate.getTime());
		prefix += dateNow;
		value = prefix + value.substring(value.indexOf("@"));
		return value;
	}

	/**
	 * This method sorts a given array
	 * 
	 * @param arr
	 * @return sorted array
	 */
	public float[] bubbleSort(float[] arr) {
		// Sorts in ascending order in place and returns the same array. After pass i the largest i
		// + 1 values sit at the end, so the inner loop stops earlier on each pass. Example: in the
		// first pass [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3]. An empty array is returned as
		// is; null throws NullPointerException.
		int i, j;
		int arrLength = arr.length;
		for (i = 0; i < arrLength; i++) {
			for (j = 1; j < (arrLength - i); j++) {
				if (arr[j - 1] > arr[j]) {
					float temp = arr[j - 1];
					arr[j - 1] = arr[j];
					arr[j] = temp;
				}

			}
		}
		return arr;
	}

	/**
	 * Returns null for a null array. Every element goes through Float.parseFloat, so a single
	 * non-numeric entry throws NumberFormatException out of the method and no partial array is
	 * returned.
	 */
	public float[] convertStringArraytoFloatArray(String sArray[]) throws Exception {
		if (sArray != null) {
			float fArray[] = new float[sArray.length];
			for (int i = 0; i < sArray.length; i++) 
				fArray[i] = Float.parseFloat(sArray[i]);
			return fArray;
		}
		return null;
	}

	/**
	 * This function is to set the date format to dd.mm.yyyy HH:mm
	 * 
	 * @param String
	 *            strDate, String reqDtFormat
	 * @return String
	 */
	public String convertStringToRequiredDateFormat(String strDate,
			String reqDtFormat) {
		// Parses strDate with the given pattern and reformats it as day.month.year hours:minutes.
		// SimpleDateFormat is lenient here, so out-of-range fields roll over rather than fail.
		// Text that cannot be parsed, or a bad pattern, gives an empty string.
		try {
			Date date = new SimpleDateFormat(reqDtFormat).parse(strDate);
			return new SimpleDateFormat("dd.MM.yyyy HH:mm").format(date);
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * This function formats the price in the default currency format
	 * 
	 * @param price
	 * @return String
	 */
	public String Currencyformat(String price) {
		// Uses the JVM's default locale. The price must be a whole number: 12 gives $12.00 in a US
		// locale, while 12.5 or a leading currency sign throws NumberFormatException.
		NumberFormat formatter = NumberFormat.getCurrencyInstance();
		return formatter.format(Integer.parseInt(price));
	}

	/**
	 * Replaces one literal pattern at a time with numeric character references, and every step
	 * works on the output of the steps above it, so the order of the lines is part of the
	 * behaviour. The steps after the ampersand one never touch "&", "#", digits or ";", so
	 * references already produced are not rewritten. Null input throws NullPointerException.
	 */
	public String encodeSpecialCharacters(String inpParameter) {
		// Example: a<b becomes a&#60;b and R&D becomes R&#38;D. Running the ampersand step first
		// keeps the & that starts each later reference from being escaped again.
		String returnString = inpParameter.replace("&", "&#38;");// must be
																	// first
		returnString = returnString.replace("<", "&#60;");
		returnString = returnString.replace(">", "&#62;");
		returnString = returnString.replace("\"", "&#34;");
		returnString = returnString.replace("'", "&#39;");
		// The URL-escaped forms must be replaced before the plain "%" further down. Once "%" has
		// become "&#37;", a "%3C" can no longer be found.
		returnString = returnString.replace("%3C", "&lt;");
		returnString = returnString.replace("%3E", "&gt;");
		returnString = returnString.replace("%22", "&quot;");
		returnString = returnString.replace("%2C", "&apos;");
		// From here on each punctuation mark gets its own reference, so Done. becomes Done&#46;
		// and the output ends up with no plain punctuation.
		returnString = returnString.replace(".", "&#46;");
		returnString = returnString.replace("-", "&#8211;");
		returnString = returnString.replace("\u00e2\u20ac\u201c", "&#8722;");
		returnString = returnString.replace("\u00e2\u02c6\u2019", "&#8722;");
		returnString = returnString.replace("\u00e2\u20ac\u201d", "&#8212;");
		returnString = returnString.replace("\u00e2\u20ac\u00be", "&#8254;");
		returnString = returnString.replace("\u00e2\u20ac\u00a6", "&#8230;");
		returnString = returnString.replace("\u00c2\u00a8", "&#168;");
		returnString = returnString.replace("?", "&#63;");
		returnString = returnString.replace(",", "&#44;");
		returnString = returnString.replace("(", "&#40;");
		returnString = returnString.replace(")", "&#41;");
		returnString = returnString.replace("@", "&#64;");
		returnString = returnString.replace("$", "&#36;");
		returnString = returnString.replace("%", "&#37;");
		returnString = returnString.replace(" ", "&#160;");
		returnString = returnString.replace(" ", "&#160;");
		returnString = returnString.replace("\u00e2\u20ac\u201a", "&#8194;");
		returnString = returnString.replace("\u00e2\u20ac\u0192", "&#8195;");
		returnString = returnString.replace("\u00e2\u20ac\u201a\t", "&#8194;");
		returnString = returnString.replace("\u00e2\u20ac\u2030\t", "&#8201;");
		// Sequences that end in a tab must stay above this line. Otherwise their tab is already
		// "&#9;" when they are tried.
		returnString = returnString.replace("\t", "&#9;");
		returnString = returnString.replace("\n", "&#10;");
		returnString = returnString.replace("\u00e2\u02c6\u2014", "&#8727;");
		returnString = returnString.replace("*", "&#42;");
		returnString = returnString.replace("+", "&#43;");
		returnString = returnString.replace("/", "&#47;");
		returnString = returnString.replace(":", "&#58;");
		returnString = returnString.replace("=", "&#61;");
		returnString = returnString.replace("[", "&#91;");
		returnString = returnString.replace("]", "&#93;");
		returnString = returnString.replace("\\", "&#92;");
		returnString = returnString.replace("^", "&#94;");
		returnString = returnString.replace("\u00c2\u00b4", "&#180;");
		returnString = returnString.replace("\u00c2\u00b7", "&#183;");
		returnString = returnString.replace("\u00e2\u2039\u2026", "&#8901;");
		returnString = returnString.replace("\u00e2\u20ac\u00a2", "&#8226;");
		returnString = returnString.replace("\u00c2\u00b8", "&#184;");
		returnString = returnString.replace("\u00cb\u2020", "&#710;");
		returnString = returnString.replace("\u00cb\u0153", "&#732;");
		returnString = returnString.replace("\u00e2\u20ac\u02dc", "&#8216;");
		returnString = returnString.replace("\u00e2\u20ac\u2122", "&#8217;");
		returnString = returnString.replace("\u00e2\u20ac\u0161", "&#8218;");
		returnString = returnString.replace("\u00e2\u20ac\u0153", "&#8220;");
		returnString = returnString.replace("\u00e2\u20ac\ufffd", "&#8221;");
		returnString = returnString.replace("\u00e2\u20ac\u017e", "&#8222;");
		returnString = returnString.replace("\u00e2\u20ac\u00b2", "&#8242;");
		returnString = returnString.replace("\u00e2\u20ac\u00b3", "&#8243;");
		returnString = returnString.replace("`", "&#96;");
		returnString = returnString.replace("{", "&#123;");
		returnString = returnString.replace("}", "&#125;");
		returnString = returnString.replace("|", "&#124;");
		returnString = returnString.replace("!", "&#33;");
		returnString = returnString.replace("\u00e2\u201a\u00ac", "&#8364;");
		returnString = returnString.replace("\u00c2\u00a3", "&#163;");
		returnString = returnString.replace("\u00c2\u00a5", "&#165;");
		returnString = returnString.replace("\u00e2\u201a\u00b9", "&#8377;");
		returnString = returnString.replace("\u00e2\u201a\u00a4", "&#8356;");
		returnString = returnString.replace("\u00e2\u201e\u00a2", "&#8482;");
		returnString = returnString.replace("\u00c2\u00ae", "&#174;");
		returnString = returnString.replace("\u00c2\u00a9", "&#169;");
		returnString = returnString.replace("\u00c2\u00a7", "&#167;");
		returnString = returnString.replace("\u00e2\u201e\u0153", "&#8476;");
		returnString = returnString.replace("\u00e2\u201e\u00b5", "&#8501;");
		returnString = returnString.replace("\u00e2\u0160\u2022", "&#8853;");
		returnString = returnString.replace("\u00e2\u0160\u2014", "&#8855;");
		returnString = returnString.replace("\u00e2\u02c6\ufffd", "&#8719;");
		returnString = returnString.replace("\u00e2\u02c6\u2018", "&#8721;");
		returnString = returnString.replace("\u00e2\u02c6\u0161", "&#8730;");
		returnString = returnString.replace("\u00e2\u02c6\u00bc", "&#8764;");
		returnString = returnString.replace("\u00e2\u2030\u2026", "&#8773;");
		returnString = returnString.replace("\u00e2\u2030\u02c6", "&#8776;");
		returnString = returnString.replace("\u00e2\u2030\u00a0", "&#8800;");
		returnString = returnString.replace("\u00e2\u2030\u00a1", "&#8801;");
		returnString = returnString.replace("\u00e2\u2030\u00a4", "&#8804;");
		returnString = returnString.replace("\u00e2\u2030\u00a5", "&#8805;");
		// This sequence becomes the NUL character rather than a reference, and
		// decodeSpecialCharacters turns NUL back into the same sequence.
		returnString = returnString.replace("\u00ef\u00bf\u00bd", "\0");
		returnString = returnString.replace("\u00c3\u00a9", "&#233;");
		returnString = returnString.replace("\u00c3\u00b4", "&#212;");
		returnString = returnString.replace("//", "&#47;");
		returnString = returnString.replace("\u00ef\ufffd\u00af", "&#8271;");
		returnString = returnString.replace("\u00ef\ufffd\u00a3", "&#8271;");
		returnString = returnString.replace("\u00ef\ufffd\u00b8", "&#8864;");
		returnString = returnString.replace("\u00c3\u0161", "&#218;");
		returnString = returnString.replace("   \u00c2\u00ad ", "&#8212;");
		returnString = returnString.replace("   \u00c2\u00ac ", "&#8212;");
		returnString = returnString.replace("\u00c2\u00ad", "&#8212;");
		returnString = returnString.replace("\u00c2\u00ac ", "&#8212;");
		returnString = returnString.replace("\u00c2\u00ac", "&#8212;");
		returnString = returnString.replace(" ", "&#160;");
		returnString = returnString.replace("   \u00c2\u00ad ", "&#160;");
		returnString = returnString.replace("   ", "&#8212;");
		returnString = returnString.replace("'", "&#39;");
		// These steps take the single Unicode characters themselves, while the earlier steps for
		// the same symbols matched multi-character sequences.
		returnString = returnString.replace("\u2018", "&#8216;");
		returnString = returnString.replace("\u2019", "&#8217;");
		returnString = returnString.replace("\u00a9", "&#169;");
		returnString = returnString.replace("\u00a3", "&#163;");
		returnString = returnString.replace(".", "&#46;");
		// A bullet is written as the period reference, so after decoding it comes back as a plain
		// period.
		returnString = returnString.replace("\u2022", "&#46;");
		// An ellipsis character becomes three period references, which decode to three plain
		// periods.
		returnString = returnString.replace("\u2026", "&#46;&#46;&#46;");
		
		return returnString;
	}

	/**
	 * Turns numeric references back into characters, step by step in the same order as
	 * encodeSpecialCharacters. reportStepDetails uses it for the text written to the database in
	 * DOA mode. Example: a&#60;b&#46; becomes a<b. and R&#38;D becomes R&D. A null argument throws
	 * NullPointerException.
	 */
	public String decodeSpecialCharacters(String inpParameter) {
		String returnString = inpParameter.replace("&#38;", "&");// must be
																	// first
		returnString = returnString.replace("&#60;", "<");
		returnString = returnString.replace("&#62;", ">");
		returnString = returnString.replace("&#34;", "\"");
		returnString = returnString.replace("&#39;", "\'");
		// These two go the same way as in encoding, turning %3C and %3E into &lt; and &gt;. The
		// next two turn &quot; and &apos; back into %22 and %2C.
		returnString = returnString.replace("%3C", "&lt;");
		returnString = returnString.replace("%3E", "&gt;");
		returnString = returnString.replace("&quot;", "%22");
		returnString = returnString.replace("&apos;", "%2C");
		returnString = returnString.replace("&#46;", ".");
		returnString = returnString.replace("&#8211;", "-");
		returnString = returnString.replace("&#8722;", "\u00e2\u20ac\u201c");
		returnString = returnString.replace("&#8722;", "\u00e2\u02c6\u2019");
		returnString = returnString.replace("&#8212;", "\u00e2\u20ac\u201d");
		returnString = returnString.replace("&#8254;", "\u00e2\u20ac\u00be");
		returnString = returnString.replace("&#8230;", "\u00e2\u20ac\u00a6");
		returnString = returnString.replace("&#168;", "\u00c2\u00a8");

		returnString = returnString.replace("&#63;", "?");
		returnString = returnString.replace("&#44;", ",");
		returnString = returnString.replace("&#40;", "(");
		returnString = returnString.replace("&#41;", ")");
		returnString = returnString.replace("&#64;", "@");
		returnString = returnString.replace("&#36;", "$");
		returnString = returnString.replace("&#37;", "%");
		returnString = returnString.replace("&#160;", " ");
		returnString = returnString.replace("&#160;", " ");
		returnString = returnString.replace("&#8194;", "\u00e2\u20ac\u201a");
		returnString = returnString.replace("&#8195;", "\u00e2\u20ac\u0192");
		returnString = returnString.replace("&#8194;", "\u00e2\u20ac\u201a\t");
		returnString = returnString.replace("&#8201;", "\u00e2\u20ac\u2030\t");
		returnString = returnString.replace("&#9;", "\t");
		returnString = returnString.replace("&#10;", "\n");
		returnString = returnString.replace("&#8727;", "\u00e2\u02c6\u2014");
		returnString = returnString.replace("&#42;", "*");
		returnString = returnString.replace("&#43;", "+");
		returnString = returnString.replace("&#47;", "/");
		returnString = returnString.replace("&#58;", ":");
		returnString = returnString.replace("&#61;", "=");
		returnString = returnString.replace("&#91;", "[");
		returnString = returnString.replace("&#93;", "]");
		returnString = returnString.replace("&#92;", "\\");
		returnString = returnString.replace("&#94;", "^");
		returnString = returnString.replace("&#180;", "\u00c2\u00b4");
		returnString = returnString.replace("&#183;", "\u00c2\u00b7");
		returnString = returnString.replace("&#8901;", "\u00e2\u2039\u2026");
		returnString = returnString.replace("&#8226;", "\u00e2\u20ac\u00a2");
		returnString = returnString.replace("&#184;", "\u00c2\u00b8");
		returnString = returnString.replace("&#710;", "\u00cb\u2020");
		returnString = returnString.replace("&#732;", "\u00cb\u0153");
		returnString = returnString.replace("&#8216;", "\u00e2\u20ac\u02dc");
		returnString = returnString.replace("&#8217;", "\u00e2\u20ac\u2122");
		returnString = returnString.replace("&#8218;", "\u00e2\u20ac\u0161");
		returnString = returnString.replace("&#8220;", "\u00e2\u20ac\u0153");
		returnString = returnString.replace("&#8221;", "\u00e2\u20ac\ufffd");
		returnString = returnString.replace("&#8222;", "\u00e2\u20ac\u017e");
		returnString = returnString.replace("&#8242;", "\u00e2\u20ac\u00b2");
		returnString = returnString.replace("&#8243;", "\u00e2\u20ac\u00b3");
		returnString = returnString.replace("&#96;", "`");
		returnString = returnString.replace("&#123;", "{");
		returnString = returnString.replace("&#125;", "}");
		returnString = returnString.replace("&#124;", "|");
		returnString = returnString.replace("&#33;", "!");
		returnString = returnString.replace("&#8364;", "\u00e2\u201a\u00ac");
		returnString = returnString.replace("&#163;", "\u00c2\u00a3");
		returnString = returnString.replace("&#165;", "\u00c2\u00a5");
		returnString = returnString.replace("&#8377;", "\u00e2\u201a\u00b9");
		returnString = returnString.replace("&#8356;", "\u00e2\u201a\u00a4");
		returnString = returnString.replace("&#8482;", "\u00e2\u201e\u00a2");
		returnString = returnString.replace("&#174;", "\u00c2\u00ae");
		returnString = returnString.replace("&#169;", "\u00c2\u00a9");
		returnString = returnString.replace("&#167;", "\u00c2\u00a7");
		returnString = returnString.replace("&#8476;", "\u00e2\u201e\u0153");
		returnString = returnString.replace("&#8501;", "\u00e2\u201e\u00b5");
		returnString = returnString.replace("&#8853;", "\u00e2\u0160\u2022");
		returnString = returnString.replace("&#8855;", "\u00e2\u0160\u2014");
		returnString = returnString.replace("&#8719;", "\u00e2\u02c6\ufffd");
		returnString = returnString.replace("&#8721;", "\u00e2\u02c6\u2018");
		returnString = returnString.replace("&#8730;", "\u00e2\u02c6\u0161");
		returnString = returnString.replace("&#8764;", "\u00e2\u02c6\u00bc");
		returnString = returnString.replace("&#8773;", "\u00e2\u2030\u2026");
		returnString = returnString.replace("&#8776;", "\u00e2\u2030\u02c6");
		returnString = returnString.replace("&#8800;", "\u00e2\u2030\u00a0");
		returnString = returnString.replace("&#8801;", "\u00e2\u2030\u00a1");
		returnString = returnString.replace("&#8804;", "\u00e2\u2030\u00a4");
		returnString = returnString.replace("&#8805;", "\u00e2\u2030\u00a5");
		// NUL characters become the three-character sequence that encodeSpecialCharacters maps to
		// NUL.
		returnString = returnString.replace("\0", "\u00ef\u00bf\u00bd");
		returnString = returnString.replace("&#233;", "\u00c3\u00a9");
		returnString = returnString.replace("&#212;", "\u00c3\u00b4");
		returnString = returnString.replace("&#47;", "//");

		returnString = returnString.replace("&#8271;", "\u00ef\ufffd\u00af");
		returnString = returnString.replace("&#8271;", "\u00ef\ufffd\u00a3");
		returnString = returnString.replace("&#8864;", "\u00ef\ufffd\u00b8");
		returnString = returnString.replace("&#218;", "\u00c3\u0161");
		returnString = returnString.replace("&#8212;", "   \u00c2\u00ad ");
		returnString = returnString.replace("&#8212;", "   \u00c2\u00ac ");
		returnString = returnString.replace("&#8212;", "\u00c2\u00ad");
		returnString = returnString.replace("&#8212;", "\u00c2\u00ac ");
		returnString = returnString.replace("&#8212;", "\u00c2\u00ac");
		returnString = returnString.replace("&#160;", " ");
		returnString = returnString.replace("&#160;", "   \u00c2\u00ad ");
		returnString = returnString.replace("&#8212;", "   ");

		// Every colon is removed from the result, including colons just decoded from "&#58;", so
		// the output never contains ":".
		returnString = returnString.replace(":", "");
		return returnString;
	}

	/**
	 * Drops one leading dollar sign, then formats as US currency with at most two decimals.
	 * Example: $1234.567 becomes 1234.567 and then $1,234.57, using NumberFormat's default
	 * half-even rounding. A value with thousands separators, such as 1,234, throws
	 * NumberFormatException from Double.parseDouble.
	 */
	public String formatPrice(String price) {
		if (price.startsWith("$")) {
			price = price.substring(1);
		}
		NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
		formatter.setMaximumFractionDigits(2);
		return formatter.format(Double.parseDouble(price));
	}

	/**
	 * Drops a fixed three-character prefix when present, then formats in UK currency style with at
	 * most two decimals, so 1234.5 becomes £1,234.50. Any other leading sign or symbol makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	public String formatUKPrice(String price) {
		if (price.startsWith("\u00ef\u00bf\u00bd")) {
			price = price.substring(3);
		}
		NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.UK);
		formatter.setMaximumFractionDigits(2);
		return formatter.format(Double.parseDouble(price));
	}

	/**
	 * 
	 * @param sTargetValue
	 * @return String
	 */
	public String getExcelData(String sTargetValue) {
		// Returns the value under the given header in the EC's data sheet, or null if the header
		// is absent. When the sheet file is missing, readDataFromExcel records a Fail step and
		// returns an empty map, so the result is null too.
		HashMap data = readDataFromExcel();
		String value = (String) data.get(sTargetValue);
		return value;
	}

	/**
	 * This function is to fetch the Execution Time
	 * 
	 * @return String
	 */
	public String getExecutionTime() {
		// Uses the 12-hour hh field with no AM/PM marker, so a morning time and an evening time at
		// the same clock reading look alike. The text has two spaces before at and a trailing
		// space. Every reported step is stamped with this text.
		return now("yyyy.MM.dd  'at' hh:mm:ss ");
	}

	/**
	 * Returns exactly the same text as getExecutionTime.
	 */
	public String getExecutionTimeForEffecta() {
		return now("yyyy.MM.dd  'at' hh:mm:ss ");
	}

	/**
	 * This function is to extract float value from string
	 * 
	 * @param String
	 * @return float
	 */
	public float getfloat(String str) {
		// Keeps only digits and periods, which drops signs, currency symbols and thousands
		// separators: -$1,234.50 becomes 1234.50 and then 1234.5, with the minus lost. Null gives
		// 0. Text without digits, or with two periods such as 1.2.3, throws NumberFormatException.
		if (str == null)
			return 0;
		StringBuffer strBuff = new StringBuffer();
		char c;
		for (int i = 0; i < str.length(); i++) {
			c = str.charAt(i);
			if (Character.isDigit(c) || (c == '.')) {
				strBuff.append(c);
			}
		}
		return Float.valueOf(strBuff.toString().trim());
	}

	/**
	 * Validate given Email-id
	 * 
	 * @param email
	 * @return boolean
	 */
	public boolean isEmailIDValid(String email) {
		String emailPattern = ".+@.+\\.[a-z]+";
			Pattern pattern = Pattern.compile(emailPattern);
			Matcher matcher = pattern.matcher(email);
			return matcher.matches();
	}

	/**
	 * Formats the current time with the given SimpleDateFormat pattern. An invalid pattern throws
	 * IllegalArgumentException.
	 */
	public String now(String dateFormat) {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(cal.getTime());
	}

	/**
	 * Reads the test data from Data/<project>/scripts/<module>/<ECName>.xls;
	 * the first row holds the keys and the second row the values.
	 * 
	 */
	public HashMap readDataFromExcel() {
		// Reads only the first sheet: each column's row 0 cell is a key and its row 1 cell is the
		// value, both trimmed. When two headers are equal, the column further right wins because
		// put overwrites. On a read error the stack trace is printed, and the map holds whatever
		// columns were read before the error.
		HashMap namelist = new HashMap();
		BufferedReader in = null;
		FileInputStream fs = null;
		try {
			// Example: Automation_Path /auto/, project P, module M and EC EC1 give
			// /auto/Data/P/scripts/M/EC1.xls.
			String sInputDataFilePath = sAutomationPath + "Data"
					+ File.separator + sProjectName + File.separator
					+ "scripts" + File.separator + sModuleName + File.separator
					+ sECName + ".xls";
			if (new File(sInputDataFilePath).exists()) {
				in = new BufferedReader(new InputStreamReader(System.in));
				fs = new FileInputStream(new File(sInputDataFilePath));
				WorkbookSettings ws = new WorkbookSettings();
				ws.setLocale(new Locale("en", "EN"));
				Workbook workbook = Workbook.getWorkbook(fs, ws);
				Sheet sheet = workbook.getSheet(0);
				int columnCount = sheet.getColumns();

				for (int i = 0; i < columnCount; i++) {
					namelist.put(sheet.getCell(i, 0).getContents().trim(),
							sheet.getCell(i, 1).getContents().trim());
				}
			} else {
				reportStepDetails("Retrieving TestData",
						"TestData sheet doesn't exists under path \""
								+ sInputDataFilePath + "\"", "Fail");
			}
		} catch (Exception ex) {
			ex.printStackTrace(System.out);
		} finally {
			try {
				if (in != null && fs != null) {
					in.close();
					fs.close();
				}
			}
			catch (IOException ex) {
			}
		}
		return namelist;
	}

	/**
	 * Central step recorder. The four lists are appended in the same call, so index i stays
	 * aligned across them. A status equal to Fail in any case, such as FAIL, turns the run verdict
	 * to Fail; any other text, including PASS, leaves it alone. In DOA mode the step is also
	 * written to the database, with both texts decoded, before the counter moves on. An SQL error
	 * there is only printed, and the step stays recorded.
	 */
	public void reportStepDetails(String ver, String des, String stepStatus) {
		verification.add(ver);
		description.add(des);
		status.add(stepStatus);
		dateTime.add(getExecutionTime());
		if (stepStatus.equalsIgnoreCase("Fail")) {
			sResultFlag = stepStatus;
		}

		if (booleanDOA) {
			insertDBStrProcStepReportsInDOA(sDOAStepNumberReport,
					decodeSpecialCharacters(ver), decodeSpecialCharacters(des),
					stepStatus);
		}

		iStepCount++;
	}

	/**
	 * 
	 * @param Date
	 *            , Date
	 * @return String
	 */
	public static String getTime(Date startDate, Date endDate) {

		// Gives a compact duration that leaves out zero parts. Hours are taken modulo 24, so whole
		// days are dropped: 90061000 ms, which is one day plus 1h 1m 1s, gives 1h 1m 1s. 3600000
		// ms gives 1h with a trailing space, and anything under one second gives an empty string.
		// A null date is caught and also gives an empty string.
		long diffSeconds = 0, diffMinutes = 0, diffHours = 0;
		long diff = 0;
		String time = "";

		try {
			diff = endDate.getTime() - startDate.getTime(); // result in
															// millisec.

			diffSeconds = diff / 1000 % 60;
			diffMinutes = diff / (60 * 1000) % 60;
			diffHours = diff / (60 * 60 * 1000) % 24;

			if (diffHours > 0) {
				time += diffHours + "h ";
			}

			if (diffMinutes > 0) {
				time += diffMinutes + "m ";
			}

			if (diffSeconds > 0) {
				time += diffSeconds + "s";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * This function is to create the XML and HTML results files
	 * 
	 */
	public void resultXMLFileCreation() {
		// initializeProperties runs first so the result paths use the current sauce_Values and
		// verdict. The XML is then built as one string, written to <temp>/<EC>.xml and transformed
		// twice: into sResultFilePath and into the CurrentRunReports_<project> folder of the temp
		// directory. Step texts go into the XML unescaped, so a raw < or & is read as markup by
		// the parser, while references from encodeSpecialCharacters are read as their characters.
		initializeProperties();
		try {
			String sExecuteID = sauce_Values[8];
			String sInstanceName = sauce_Values[2];// environment
			String sTestCaseName = sECName;

			// Both fields come from the same start and end times: 3725000 ms gives duration 1h 2m
			// 5s and timeDiff 01:02:05.
			duration = getTime(startTime, endTime);
			timeDiff = getDateTimeDifference(startTime, endTime);

			String username = System.getProperty("user.name");

			// The stylesheet instruction names the same Results.xsl under the automation path that
			// generateHtml applies.
			String xmlstring = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?><?xml-stylesheet type=\"text/xsl\" href=\""
					+ sAutomationPath
					+ "Results"
					+ File.separator
					+ "Results.xsl" + "\"" + "?>";
			String newline = System.getProperty("line.separator");

			xmlstring += newline + addspace(2) + "<TestCase>" + newline
					+ addspace(4) + "<Details>" + newline;

			xmlstring += addspace(4) + "<ProjectName>" + sProjectName
					+ "</ProjectName>" + newline;
			// Example: os Win10, browser chrome and instance QA give Win10-chrome/QA with a Unix
			// separator.
			xmlstring += addspace(4) + "<Environment>" + os + "-" + sBrowser
					+ File.separator + sInstanceName + "</Environment>"
					+ newline;
			xmlstring += addspace(4) + "<TestCaseName>" + sTestCaseName
					+ "</TestCaseName>" + newline;

			xmlstring += addspace(4) + "<User>" + username + "</User>" + newline;
			xmlstring += addspace(4) + "<Date>"
					+ now("yyyy.MM.dd  'at' hh:mm:ss ") + "</Date>" + newline;
			xmlstring += addspace(4) + "<RunId>" + sExecuteID + "</RunId>"
					+ newline;
			xmlstring += addspace(4) + "<Result>" + sResultFlag + "</Result>"
					+ newline;
			xmlstring += addspace(4) + "</Details>" + newline + newline;

			xmlstring += addspace(4) + "<Steps>" + newline;
			int size = verification.size();
			if (size < 0) {
				reportStepDetails("No Selenium code \"",	"Please Contact Functional/Automation team :  ", "Fail");
			}
			// Step numbers come from list positions starting at 1, not from iStepCount.
			for (int i = 0; i < verification.size(); i++) {
				xmlstring += addspace(6) + "<Step>" + newline;
				xmlstring += addspace(8) + "<StepNumber>" + (i + 1)
						+ "</StepNumber>" + newline;
				xmlstring += addspace(8) + "<Verification>" + verification.get(i)
						+ "</Verification>" + newline;
				String sDescriptioncontent = description.get(i);
				// Screenshot appending - Start
				if (sDescriptioncontent.contains("Screenshot:")) {
					xmlstring += addspace(8) + "<Description>"
							+ sDescriptioncontent.substring(0,
									sDescriptioncontent.indexOf("Screenshot:"))
							+ "</Description>" + newline;
					xmlstring += addspace(8)
							+ "<Screenshot>"
							+ sDescriptioncontent.substring(sDescriptioncontent
									.indexOf("Screenshot:") + 11)
							+ "</Screenshot>" + newline;
				} else {
					xmlstring += addspace(8) + "<Description>"
							+ description.get(i) + "</Description>" + newline;
				}
				// Screenshot appending - End
				xmlstring += addspace(8) + "<Status>" + status.get(i)
						+ "</Status>" + newline;
				xmlstring += addspace(8) + "<DateTime>" + dateTime.get(i)
						+ "</DateTime>" + newline;

				xmlstring += addspace(6) + "</Step>" + newline;
			}

			xmlstring += addspace(4) + "</Steps>" + newline;
			xmlstring += addspace(2) + "</TestCase>" + newline;
			// mkdirs creates every missing parent, so the dated results folder exists before
			// generateHtml writes sResultFilePath into it.
			File resultLocation = new File(sResultsFolderPath);
			if (!resultLocation.exists()) {
				resultLocation.mkdirs();
			}

			// The temp XML is named only after the EC, so running the same EC again overwrites it.
			String tempXml = getTempPath() + sECName + ".xml";
			System.out.println("**tempXml**" + tempXml);
			File xmlfile = new File(tempXml);
			Writer output = new BufferedWriter(new FileWriter(xmlfile));
			output.write(xmlstring);
			output.close();
			generateHtml(tempXml, sResultFilePath);
			// mkdir is enough here because the temp folder returned by getTempPath already exists.
			// getDataForMultipleReports writes its properties file into this same folder.
			File effectaLocation = new File(getTempPath()
					+ "CurrentRunReports_" + sProjectName);
			if (!effectaLocation.exists()) {
				effectaLocation.mkdir();
			}
			generateHtml(tempXml, getTempPath() + "CurrentRunReports_"
					+ sProjectName + File.separator + sECName + ".html");
			// Send data to Effecta-Server.
			if (booleanDOA) {
				// In DOA mode sDOAsRunId must be set. It is trimmed and appended to the service
				// URL; the system property Effecta_Server gives the server's base address.
				sEffectaWebservices(System.getProperty("Effecta_Server", "http://203.0.113.150:83") + "/ExecutionService.svc/UpdateExecutionResults/"+ sDOAsRunId.trim());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies <Automation_Path>Results/Results.xsl to the XML file and writes the HTML to the
	 * given path. A transform error is only printed, and AppendColorInHTML still runs after the
	 * try block. Its FileWriter in append mode creates the file if the transform left none.
	 */
	public void generateHtml(String xmlFile, String htmlFilePath) {

		String xslFile = sAutomationPath + "Results" + File.separator
				+ "Results.xsl";
		System.out.println("Entered into generateHtml CurrentRunReports_"
				+ sProjectName);
		try {

			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer transformer = factory.newTransformer(new StreamSource(
					xslFile));
			// try-with-resources closes the output stream before AppendColorInHTML reopens the
			// same file to append to it.
			try (FileOutputStream fos = new FileOutputStream(htmlFilePath)) {
				transformer.transform(new StreamSource(xmlFile), new StreamResult(fos));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		AppendColorInHTML(htmlFilePath);
	}

	/**
	 * Appends a script after the existing HTML. The script colours light green every table_cell
	 * cell whose inner HTML contains one of the listed words, matched case-sensitively, and also
	 * the cell that follows it. Each call appends another copy, so calling it twice on one file
	 * adds the script twice.
	 */
	public static void AppendColorInHTML(String filepath) {
		String newData = "<script type=\"text/javascript\">(function(){ var tds=document.getElementsByTagName(\"td\");for(var i = 0;i<tds.length;i++){if(tds[i].className==\"table_cell\"){var string =tds[i].innerHTML; var actions = [\"validated\",\"Verify\", \"Verifying\",\"Expected\",\"Actual\",\"Verified\",\"Expected \"];for (var j = 0; j<actions.length; j++) {if(string.indexOf(actions[j])>-1){tds[i].style.backgroundColor=\"#d3f8d3\";tds[i].nextSibling.style.backgroundColor=\"#d3f8d3\";}}}}})();</script>";
		try {
			FileWriter fileWritter = new FileWriter(filepath, true);
			BufferedWriter bwr = new BufferedWriter(fileWritter);
			bwr.write(newData);
			bwr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This function float value to rounded off based on provided decimal place
	 * value
	 * 
	 * @param float
	 * @param int
	 * @return float
	 */
	public float round(float value, int decimalPlaces) {
		// Scales by 10^decimalPlaces, rounds half up with Math.round and scales back. round(1.25f,
		// 1) gives 12.5, then 13, then 1.3, and round(-1.25f, 1) gives -1.2 because Math.round
		// rounds halves toward positive infinity. Math.round(float) returns an int, so scaled
		// values beyond the int range are clamped.
		float p = (float) Math.pow(10, decimalPlaces);
		value = value * p;
		return Math.round(value) / p;

	}

	/**
	 * This function double value to rounded off based on provided decimal place
	 * value
	 * 
	 * @param double
	 * @param int
	 * @return double
	 */
	public double round(double value, int decimalPlaces) {
		// Same steps with Math.round(double), which returns a long. A negative count rounds to
		// tens or hundreds: round(1234.0, -2) uses p = 0.01, rounds 12.34 to 12 and gives 1200.0.
		double p = Math.pow(10, decimalPlaces);
		value = value * p;
		return Math.round(value) / p;
	}

	/**
	 * This method returns constant value for the correspnding key in
	 * constant.prop file
	 * 
	 * @param constantName
	 * @return String
	 */

	public String getConstantValue(String constantName) {
		// Reads <Automation_Path><project>/Constants/constant.properties anew on each call. A
		// missing key gives null, while a missing or unreadable file gives an empty string after
		// the stack trace is printed.
		String url = "";
		Properties prop = new Properties();
		try {
			try (FileInputStream fis = new FileInputStream(sAutomationPath + sProjectName
					+ File.separator + "Constants" + File.separator
					+ "constant.properties")) {
				prop.load(fis);
			}
			url = prop.getProperty(constantName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * This method returns the URL for the correspnding key in
	 * constant.prop file, adjusted for the given instance
	 * 
	 * @param constantName
	 * @param instanceName
	 * @return String
	 */

	public String getURL(String constantName, String instanceName) {
		// Looks up constantName in constant.properties and adjusts it for the instance. For prod,
		// compared in any case, -instanceName is removed and every comm becomes communities, so
		// site-instanceName/comm gives site/communities. For any other instance the placeholder is
		// replaced, so site-instanceName/comm with uat gives site-uat/comm. A missing key leaves
		// url null; the contains call then throws, the catch prints it and null is returned.
		String url = "";
		try {
			Properties prop = new Properties();
			System.out.println("iosuDATED" + sAutomationPath + sProjectName
					+ File.separator + "Constants" + File.separator
					+ "constant.properties");
			try (FileInputStream fis = new FileInputStream(sAutomationPath + sProjectName
					+ File.separator + "Constants" + File.separator
					+ "constant.properties")) {
				prop.load(fis);
			}

			System.out.println("in getURL(-,-):" + sAutomationPath
					+ sProjectName + File.separator + "Constants"
					+ File.separator + "constant.properties");
			url = prop.getProperty(constantName);

			if (url != null) {
				System.out.println("url retrived successfully:" + url);
			} else {
				System.out.println("url is not found");
			}
			if (instanceName.toLowerCase().equals("prod")) {
				// On prod, a URL that holds instanceName without the leading hyphen keeps the
				// placeholder, because only -instanceName is removed.
				if (url.contains("instanceName")) {
					url = url.replace("-instanceName", "");
					if (url.contains("comm")) {
						url = url.replace("comm", "communities");
					}
				} else if (url.contains("comm")) {
					url = url.replace("comm", "communities");
				}
			} else {
				if (url.contains("instanceName")) {
					url = url.replace("instanceName", instanceName);
				}
			}
		} catch (FileNotFoundException fi) {
			fi.printStackTrace();
		} catch (IOException io) {
			io.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return url;
	}

	/**
	 * Method to retrieve constant values from property file
	 * 
	 * @param constantName
	 * @return
	 */

	public String getConstValFrmPropertyFile(String constantName) {
		// Same lookup as getConstantValue, except that the broader catch also covers runtime
		// errors, such as a null key, and the method then returns an empty string.
		String value = "";
		try {
			Properties prop = new Properties();
			try (FileInputStream fis = new FileInputStream(sAutomationPath + sProjectName
					+ File.separator + "Constants" + File.separator
					+ "constant.properties")) {
				prop.load(fis);
			}
			value = prop.getProperty(constantName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	public Connection getConnectionObj(String dbPath) {
		Connection conn = null;
		try {
			String java8Confi = null;
			try {
				Class.forName("net.ucanaccess.jdbc.UcanaccessDriver");
				java8Confi = "Yes";
			} catch (ClassNotFoundException ex) {
				Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
				java8Confi = "No";
			}

			String dbName;
			// A path containing File.separator is used as given, with ".accdb" added. A bare name is
			// looked up as <Automation_Path>Data/<project>/<name>.accdb, so "MYVMWare" gives
			// .../Data/<project>/MYVMWare.accdb.
			if (dbPath.contains(File.separator)) {
				dbName = dbPath + ".accdb";
			} else {
				System.out.println();
				dbName = sAutomationPath + "Data" + File.separator
						+ sProjectName + File.separator + dbPath + ".accdb";
			}
			System.out.println("database name: " + dbName);
			String database = "";
			// java8Confi is always Yes or No at this point, because the nested try either sets it
			// or throws to the outer catch.
			if (java8Confi.equalsIgnoreCase("No")) {
				database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb, *.accdb)};Dbq="
						+ dbName;
			} else if (java8Confi.equalsIgnoreCase("Yes")) {
				database = "jdbc:ucanaccess://" + dbName;
			}
			System.out.println("databse:" + database);
			System.out.println(System.getProperty("java.version"));

			// The caller owns the returned connection, and the reading and writing methods below
			// close it through try-with-resources.
			conn = DriverManager.getConnection(database);
			if (conn != null)
				System.out.println("connection established");
			else
				System.out.println("connection not established");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return conn;
	}

	/**
	 * Method to connect to MS access Database
	 * 
	 * @param sSQL
	 * @return
	 */
	public HashMap readDataFromAccessDB(String dbPath, String sSQL) {
		// Runs the query and maps every column name of the first row to its string value. An empty
		// result makes getString throw SQLException, which records a Fail step asking to check the
		// test data and returns an empty map. A null connection, or a statement with no result
		// set, reaches the general catch and records the exception text as a Fail step.
		java.sql.Connection conn = getConnectionObj(dbPath);
		Statement smt;
		ResultSet rs;
		HashMap namelist = new HashMap();
		// try-with-resources accepts a null resource, so a failed connection shows up as a
		// NullPointerException at createStatement rather than here.
		try (conn) {
			smt = conn.createStatement();
			smt.execute(sSQL);
			rs = smt.getResultSet();
			ResultSetMetaData rsmd = rs.getMetaData();
			String sColName, sColVal;
			// Only the first row is read, and any further rows are ignored.
			rs.next();
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				sColName = rsmd.getColumnName(i);
				sColVal = rs.getString(i);
				namelist.put(sColName, sColVal);
			}
			smt.close();
		} catch (SQLException sqle) {
			reportStepDetails("Data not available",
					"Please check the availability of test data in the DB:"
							+ sqle.toString(), "Fail");
			sqle.printStackTrace();
		} catch (Exception ex) {
			reportStepDetails(ex.toString(), ex.toString(), "Fail");
			ex.printStackTrace();
		}
		return namelist;
	}

	/**
	 * Method to connect to MS access Database
	 * 
	 * @param sSQL
	 * @return
	 */
	public HashMap readDataFromAccessDB(String sSQL) {
		// Same as the two-argument form against the default database name, except that errors are
		// only printed and no step is reported.
		String dbPath = "MYVMWare";
		java.sql.Connection conn = getConnectionObj(dbPath);
		Statement smt;
		ResultSet rs;

		HashMap namelist = new HashMap();
		try (conn) {
			smt = conn.createStatement();
			smt.execute(sSQL);
			rs = smt.getResultSet();
			ResultSetMetaData rsmd = rs.getMetaData();
			String sColName, sColVal;
			rs.next();
			for (int i = 1; i <= rsmd.getColumnCount(); i++) {
				sColName = rsmd.getColumnName(i);
				sColVal = rs.getString(i);
				namelist.put(sColName, sColVal);
			}
			smt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return namelist;
	}

	/**
	 * Method to connect to MS access Database
	 * 
	 * @param sSQL
	 * @return
	 */
	public int readRowCountFromAccessDB(String sSQL) {
		// Reads column 1 of every row as an int and keeps the last value. For a single-row count
		// query that is the count; with several rows it is the last row's value. An empty result
		// or any error gives 0.
		String dbPath = "MYVMWare";
		java.sql.Connection conn = getConnectionObj(dbPath);
		Statement smt;
		ResultSet rs;

		int rowCount = 0;
		try (conn) {
			smt = conn.createStatement();
			smt.execute(sSQL);
			rs = smt.getResultSet();
			while (rs.next()) {
				rowCount = rs.getInt(1);
			}
			smt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return rowCount;
	}

	/**
	 * Same as the one-argument form, but against the named database.
	 */
	public int readRowCountFromAccessDB(String dbPath, String sSQL) {
		java.sql.Connection conn = getConnectionObj(dbPath);
		Statement smt;
		ResultSet rs;

		int rowCount = 0;
		try (conn) {
			smt = conn.createStatement();
			smt.execute(sSQL);
			rs = smt.getResultSet();
			while (rs.next()) {
				rowCount = rs.getInt(1);
			}
			smt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return rowCount;
	}

	/**
	 * Method to connect to MS access Database
	 * 
	 * @param sSQL
	 * @return
	 */
	public boolean insertDataIntoAccessDB(String dbName, String sSQL) {
		// Returns what Statement.execute returns: true only when the statement produced a result
		// set. A successful INSERT or UPDATE therefore returns false, the same value as a failure,
		// which is only printed.
		java.sql.Connection conn = getConnectionObj(dbName);
		Statement smt;
		boolean hasResultSet = false;
		try (conn) {
			smt = conn.createStatement();
			hasResultSet = smt.execute(sSQL);
			smt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return hasResultSet;
	}

	/**
	 * Method to connect to MS access Database
	 * 
	 * @param sSQL
	 * @return
	 */
	public boolean insertDataIntoAccessDB(String sSQL) {
		// Same as the two-argument form against the default database name.
		String dbPath = "MYVMWare";
		java.sql.Connection conn = getConnectionObj(dbPath);
		Statement smt;
		boolean hasResultSet = false;
		try (conn) {
			smt = conn.createStatement();
			hasResultSet = smt.execute(sSQL);
			smt.close();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return hasResultSet;
	}

	/**
	 * 
	 * @param Date
	 *            , Date
	 * @return String
	 */
	public static String getDateTimeDifference(Date startDate, Date endDate) {

		// Zero-pads each part to two digits: 3725000 ms is 1 h, 2 min and 5 s, so it gives
		// 01:02:05. Hours are taken modulo 24 as in getTime, so 25 hours gives 01:00:00. A null
		// date is caught and gives an empty string.
		long diffSeconds = 0, diffMinutes = 0, diffHours = 0;
		long diff = 0;
		String time = "";
		try {
			System.out.println("startDate:" + startDate + " endDate:" + endDate);
			diff = endDate.getTime() - startDate.getTime(); // result in
															// millisec.

			diffSeconds = diff / 1000 % 60;
			diffMinutes = diff / (60 * 1000) % 60;
			diffHours = diff / (60 * 60 * 1000) % 24;

			if (diffHours < 10) {
				time += "0" + diffHours + ":";
			} else {
				time += diffHours + ":";
			}
			if (diffMinutes < 10) {
				time += "0" + diffMinutes + ":";
			} else {
				time += diffMinutes + ":";
			}
			if (diffSeconds < 10) {
				time += "0" + diffSeconds;
			} else {
				time += diffSeconds;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return time;
	}

	/**
	 * Splits on single spaces, so a double space yields an empty element: a  b gives [a, , b].
	 * String.split drops trailing empty elements, and null throws NullPointerException.
	 */
	public static String[] splitString(String sbrowser) {
		String regex = " ";
		String[] ss = sbrowser.split(regex);
		return ss;

	}

	/**
	 * This function is to get Environment details
	 * 
	 * @param String
	 * @return String
	 */
	public String[] getEnvironment(String hashMapItems, String currentScript) {
		// Picks the OS and browser for one script from text such as
		// {TC01=Win8||FireFox,TC03=Win10||Chrome}. Braces are removed, the text is split on
		// commas, and the first entry that contains the script name, or its part after the last
		// period, is used. Example: pkg.TC03 matches TC03=Win10||Chrome and gives [Win10, Chrome].
		// No match leaves an empty entry; indexing after split then throws, and null is returned.
		try {
			if (hashMapItems.contains("{") || hashMapItems.contains("}")) {
				hashMapItems = hashMapItems.replace("{", "").replace("}", "");
			}

			String tcAndOsAndBrowser[];
			String osAndBrowser = "";
			String requiredtcAndOsAndBrowser = "";

			String[] moduleName = { currentScript };
			System.out.println("currentScript:" + currentScript);
			if (currentScript.contains(".")) {
				moduleName = currentScript.split("\\.");
			}

			if (hashMapItems.contains(",")) {
				tcAndOsAndBrowser = hashMapItems.split(",");
				for (int i = 0; i < tcAndOsAndBrowser.length; i++) {
					// The match is a substring test and the first hit wins, so for script TC1 an
					// entry TC10=... listed before TC1=... is the one picked.
					if (tcAndOsAndBrowser[i].contains(currentScript)|| tcAndOsAndBrowser[i].contains(moduleName[moduleName.length - 1])) {
						requiredtcAndOsAndBrowser = tcAndOsAndBrowser[i];// TC03=Win8||FireFox
						break;
					}
				}
			} else {
				requiredtcAndOsAndBrowser = hashMapItems;
			}
			System.out.println("***getEnvironment:"+ "requiredtcAndOsAndBrowser***:"+ requiredtcAndOsAndBrowser);

			// The text after the first = up to any next = is used, and the OS and browser must be
			// separated by a literal double pipe. An entry without || throws and leads to null.
			osAndBrowser = requiredtcAndOsAndBrowser.split("=")[1];// Win8||FireFox
			String environment[] = new String[2];
			String os = osAndBrowser.split("\\|\\|")[0];
			String browser = osAndBrowser.split("\\|\\|")[1];
			environment[0] = os;
			environment[1] = browser;
			return environment;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * This function is to get Sauce Labs user Access key details
	 * 
	 * @param String
	 * @return String
	 */
	public String getSauceuserAccessKey(String sauceuser) {
		// Returns the constant.properties value named by the argument. getConstantValue handles
		// its own file errors, so this catch only sees runtime exceptions.
		try {
			return getConstantValue(sauceuser);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * This function creates the directory if it does not exist
	 * 
	 * @param path
	 */
	public void makeDirectory(String path) {
		// mkdirs creates missing parents too. Its result is not checked, so a folder that cannot
		// be created is not reported.
		File fi = new File(path);
		if (!fi.exists()) { // if directory not exists,create a new one
			fi.mkdirs();
		}
	}

	/**
	 * It will take two image URIs for comparing the images
	 * 
	 * @param sourcWithPng
	 * @param dynamicWithPng
	 * @return percentage
	 */
	public double imgDiffWithNumber(String sourcWithPng, String dynamicWithPng) { 

		// locating two different images(URLs) for comparing the images
		// An image that cannot be read leaves null, not the one from the last comparison.
		expectedImage = null;
		actualImage = null;
		try {
			// Both arguments are URI strings such as file:/path/img.png. A relative URI makes
			// toURL throw IllegalArgumentException, which neither catch handles, so it leaves the
			// method. A read failure is caught and then reported by the null check below.
			URI uriSourcWithPng = new URI(sourcWithPng);
			URI uriDynamicWithPng = new URI(dynamicWithPng);
			URL urlSourcWithPng = uriSourcWithPng.toURL();
			URL urlDynamicWithPng = uriDynamicWithPng.toURL();
			expectedImage = ImageIO.read(urlSourcWithPng);
			actualImage = ImageIO.read(urlDynamicWithPng);
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (URISyntaxException ex) {
			ex.printStackTrace();
		}
		// A missing image, or one in a format ImageIO cannot read, throws IllegalArgumentException
		// naming both paths.
		if (expectedImage == null || actualImage == null) {
			throw new IllegalArgumentException("Error: Image could not be read: " + sourcWithPng + " , " + dynamicWithPng);
		}

		// Taking the dimension of the captured source & destination Images...
		int width1 = expectedImage.getWidth(null);
		int width2 = actualImage.getWidth(null);
		int height1 = expectedImage.getHeight(null);
		int height2 = actualImage.getHeight(null);

		// Validating whether the mismatch or not.
		if ((width1 != width2) || (height1 != height2)) {
			// Different sizes print an error and call System.exit(1), which ends the whole JVM
			// rather than returning.
			System.err.println("Error: Images dimensions mismatch");
			System.exit(1);
		}

		long diff = 0;
		try {
			for (int y = 0; y < height1; y++) {
				for (int x = 0; x < width1; x++) {
					// Difference b/w the pixels will be calculated below
					int rgb1 = expectedImage.getRGB(x, y);
					int rgb2 = actualImage.getRGB(x, y);
					// each value in the rgb will be reterived here.
					int r1 = (rgb1 >> 16) & 0xff;
					int g1 = (rgb1 >> 8) & 0xff;
					int b1 = (rgb1) & 0xff;
					int r2 = (rgb2 >> 16) & 0xff;
					int g2 = (rgb2 >> 8) & 0xff;
					int b2 = (rgb2) & 0xff;
					// Alpha is ignored. Each pixel adds the absolute differences of its red, green
					// and blue channels, at most 765.
					diff = diff + Math.abs(r1 - r2);
					diff = diff + Math.abs(g1 - g2);
					diff = diff + Math.abs(b1 - b2);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		// Calculating the difference in percentage
		double n = width1 * height1 * 3;
		// The sum divided by width × height × 3 × 255 is the mean channel difference as a fraction
		// from 0 to 1, and the return scales it to the range 0 to 200. Example: in a 2×1 pair
		// where one pixel is black against white and the other is equal, this gives 765 / 6 / 255
		// = 0.5, returned as 100.
		double percentage = diff / n / 255.0;

		return (percentage * 200); // scaled by 200
	}

	// Highlighting the difference between two buffered images......
	public BufferedImage highlightDiffernceImage(BufferedImage img1,
			BufferedImage img2, URL dynamicWithPng) throws IOException {
		// Builds a greyscale image of per-pixel differences. Each output pixel is the mean
		// absolute difference of the three channels, so identical pixels are black. Example: (200,
		// 100, 50) against (100, 100, 50) gives 100 / 3 = 33 in every channel. Images of different
		// sizes end the JVM with System.exit(1).
		int width1 = img1.getWidth();
		int width2 = img2.getWidth();
		int height1 = img1.getHeight();
		int height2 = img2.getHeight();
		if ((width1 != width2) || (height1 != height2)) {
			System.err.println("Error: Images dimensions mismatch");
			System.exit(1);
		}

		BufferedImage outImg = new BufferedImage(width1, height1,
				BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < height1; i++) {
			for (int j = 0; j < width1; j++) {
				int rgb1 = img1.getRGB(j, i);
				int rgb2 = img2.getRGB(j, i);
				int r1 = (rgb1 >> 16) & 0xff;
				int g1 = (rgb1 >> 8) & 0xff;
				int b1 = (rgb1) & 0xff;
				int r2 = (rgb2 >> 16) & 0xff;
				int g2 = (rgb2 >> 8) & 0xff;
				int b2 = (rgb2) & 0xff;
				int diff = Math.abs(r1 - r2);
				// Only a red difference marks differenceFound. The field is never reset here, so
				// once it is True it stays True for later calls on the same instance.
				if (diff > 0) {
					differenceFound = "True";
				}
				diff = diff + Math.abs(g1 - g2);
				diff = diff + Math.abs(b1 - b2);
				diff = diff / 3; // Black and white output.
				int result = (diff << 16) | (diff << 8) | diff;
				outImg.setRGB(j, i, result);
			}
		}
		// When no red difference has been seen, the diff image is discarded and the image at
		// dynamicWithPng is read and returned instead. ImageIO.read returns null when no reader
		// fits.
		if (!differenceFound.contains("True")) {
			outImg = ImageIO.read(dynamicWithPng);
		}
		return outImg;
	}

	
	/**
	 * Method to copy file from one location to another location
	 * @param sourceFilePath
	 * @param desFilePath
	 */
	public void FileCopy(String sourceFilePath, String desFilePath) {
		// FileUtils.copyFile creates missing parent folders of the destination and overwrites an
		// existing file. An IOException is only printed, so the caller cannot tell whether the
		// copy happened.
		try {
			File copyFrom = new File(sourceFilePath);
			File copyTo = new File(desFilePath);
			System.out.println("Copying file : "+copyFrom.getName()+" from Java Program");
			FileUtils.copyFile(copyFrom, copyTo);
			System.out.println("copying of file from Java program is completed");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Stores the value for the given key in multipleReports.properties,
	 * updating the entries already stored for that key
	 * @param key
	 * @param value entries separated by "&&"
	 */
	public void getDataForMultipleReports(String key, String value){
		
		// Keeps per-key data in <temp>/CurrentRunReports_<project>/multipleReports.properties as
		// flat triples joined by &&, such as T1&&Pass&&3. For a stored key, each incoming triple
		// whose first item is already stored replaces the two items after it; triples with a new
		// first item are dropped. Example: stored T1&&Pass&&3 with value T1&&Fail&&4&&T2&&Pass&&1
		// gives T1&&Fail&&4&&, with a trailing separator. A new key is stored as given.
		try{
			String updatedValue = "";
			List<String> valueList = new ArrayList<String>();
			List<String> newValueList = new ArrayList<String>();
			
			File file = new File(getTempPath() + "CurrentRunReports_" + sProjectName + File.separator + "multipleReports.properties");
			Properties updatedProp = new Properties(); 
			Properties prop = new Properties(); 
			
			if(file.exists()){
				try (FileInputStream fis = new FileInputStream(file)) {
					prop.load(fis);
				}
			}
			System.out.println(prop.containsKey(key));
			if(prop.containsKey(key)){
				String storedValue = (String)prop.get(key);
				valueList = Arrays.asList(storedValue.split("&&"));
				newValueList = Arrays.asList(value.split("&&"));
				// The loop reads items i + 1 and i + 2, so a value whose item count is not a
				// multiple of three throws IndexOutOfBoundsException. The outer catch prints it,
				// and nothing is written.
				for(int i=0;i<newValueList.size();i=i+3){
					if(valueList.contains(newValueList.get(i))){
						int num = valueList.indexOf(newValueList.get(i));
						// Arrays.asList gives a fixed-size list that still supports set, so items
						// are replaced in place.
						valueList.set(num+1, newValueList.get(i+1));
						valueList.set(num+2, newValueList.get(i+2));
					} 
				}
				for(String temp:valueList){
					updatedValue += temp+"&&";
				}
				updatedProp.put(key, updatedValue);
			}else{
				updatedProp.put(key, value);
			}
			// The file is opened in append mode, so each call adds a new comment block and key
			// line. Properties.load lets the last line for a key win, so the newest value is the
			// one read back.
			try (FileOutputStream fos = new FileOutputStream(file, true)) {
				updatedProp.store(fos, "MultipleReports");
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Sets the workbook, sheet and test case column used by writeExcel and readExcel.
	 * @param cFileNameWithPath - source path
	 * @param cSheetName - Sheet Name to write
	 * @param cTCColumnName - Ex.TestCaseID
	 * @param cTcValue - Ex.TC0001
	 */
	public void xlsx_Initial_Argumnets(
			String cFileNameWithPath,
			String cSheetName,
			String cTCColumnName,
			String cTcValue)
	{
		// Must run before writeExcel or readExcel, because both read these static fields. A null
		// path makes them fail when the workbook is opened.
		excelFilePath = cFileNameWithPath;
		excelSheetName = cSheetName;
		tcColumnName = cTCColumnName;
		tcValue = cTcValue;
	}
	/**
	 * 
	 * @param file
	 * @param sheetName
	 * @param sTCidColumnLabel
	 * @param TcidsColumnValue
	 * @param sUpdateColumanName
	 * @return integer array of row number and column number.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static int[] getRowColumnNumbers(String file, String sheetName,
			String sTCidColumnLabel, String TcidsColumnValue,
			String sUpdateColumanName) throws FileNotFoundException, IOException {
		// Scans the sheet row by row and returns {row, column}. The row is where the cell under
		// the sTCidColumnLabel header equals TcidsColumnValue, and the column is that of a cell
		// equal to sUpdateColumanName. All comparisons ignore case. Both values default to 0 when
		// nothing matches, so the caller then uses row 0 and the first column.
		int columnCount = 0;
		int rowCount = 0;
		boolean sColumnValueNumberBoolean= false;
		boolean sRowValueBoolean = false;
		boolean sColumnHeadinBoolean = false;
		String sCellValueName = null;
		int sColumnValueNumber = 0;
		int sCoulumnHeadingNumber = 0;
		int sRowNumber = 0;

		XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(file));
		XSSFSheet myExcelSheet = workbook.getSheet(sheetName);

		/* Code to get count of row and column */
		columnCount = (myExcelSheet.getRow(0).getPhysicalNumberOfCells());
		// rowCount ends as the index of the last physical row, and columnCount is taken from row 0
		// only, so columns beyond the header row's cells are never scanned.
		for (Iterator<Row> rowIter = myExcelSheet.rowIterator(); rowIter
				.hasNext();) {
			Row row = rowIter.next();
			rowCount = row.getRowNum();
		}
		/* End of code */
		loop1: for (int r = 0; r < rowCount + 1; r++) {
			for (int c = 0; c < columnCount; c++) {
				try {
					XSSFRow row = myExcelSheet.getRow(r);
					// Each cell is turned into text. Numbers go through Double.toString, so 1
					// becomes 1.0 and a numeric id must be searched as 1.0. Formulas give their
					// formula text, not the result, and blanks and errors give marker strings. A
					// missing row or cell throws inside the try and is ignored, which leaves the
					// previous cell's text in place for the checks below.
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_STRING) {
						sCellValueName = row.getCell(c).getStringCellValue();
					}
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_NUMERIC) {
						double numericValue = row.getCell(c).getNumericCellValue();
						sCellValueName = Double.toString(numericValue);
					}
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_BOOLEAN) {
						boolean booleanValue = row.getCell(c)
								.getBooleanCellValue();
						sCellValueName = String.valueOf(booleanValue);
					}
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_ERROR) {
						sCellValueName = "NoValueCellTypeERROR";
					}
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_BLANK) {
						sCellValueName = "NoValueCellTypeBLANK";
					}
					if (row.getCell(c).getCellType() == Cell.CELL_TYPE_FORMULA) {
						sCellValueName = row.getCell(c).getCellFormula();
					}
				} catch (Exception errorOn) {
				}
				// Code to get column number of column heading (ex. GL_ResultVLaue).
				if (sCellValueName.equalsIgnoreCase(sTCidColumnLabel)) {
					sCoulumnHeadingNumber = c;
					sColumnHeadinBoolean = true;
				}
				
				// Checks start only once the header has been seen, so cells scanned before it are
				// never matched. The row match counts only in the header's column, while the
				// update column can match any cell from then on.
				if(sColumnHeadinBoolean){
					
					if (sCellValueName.equalsIgnoreCase(TcidsColumnValue)) {
						if (sCoulumnHeadingNumber == c) {
							sRowNumber = r;
							sRowValueBoolean = true;
						}
					}
					if(sUpdateColumanName!=null && !sUpdateColumanName.isEmpty()){
						if(sUpdateColumanName.equalsIgnoreCase(sCellValueName)){
							sColumnValueNumber = c;
							sColumnValueNumberBoolean = true;
						}
					}
					// The scan stops as soon as all three are found. When no update column is
					// asked for, as from readExcel, the third flag never turns true, so the scan
					// runs to the end and the last matching row is returned.
					if(sColumnHeadinBoolean && sRowValueBoolean && sColumnValueNumberBoolean){
						break loop1;
					}
				}
			}
		}
		 int crValues[]={sRowNumber,sColumnValueNumber};
		return crValues;
	}

	/**
	 * Method to write the values to the file
	 * @param sUpdateColumnName - column label (ex.GL_ValueToUpdate)
	 * @param sUpdateColumanValue - Value for to enter in the above coulmn
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void writeExcel(String sUpdateColumnName, String sUpdateColumanValue)
			throws FileNotFoundException, IOException {
		// Finds the target row and column, then replaces the cell there with a string cell holding
		// the value, so numbers are written as text. The whole workbook is then written back over
		// the file.
		int[] crValues = getRowColumnNumbers(excelFilePath, excelSheetName,
				tcColumnName, tcValue, sUpdateColumnName);

		FileInputStream fis = new FileInputStream(new File(excelFilePath));
		XSSFWorkbook workbook = new XSSFWorkbook(fis);
		XSSFSheet sheet = workbook.getSheet(excelSheetName);
		XSSFRow rowupdate = sheet.getRow(crValues[0]);
		XSSFCell cellupdate = rowupdate.createCell(crValues[1]);
		cellupdate.setCellValue(sUpdateColumanValue);
		// XSSFWorkbook has already read the stream in full, so the input is closed before the same
		// path is opened for writing.
		fis.close();
		FileOutputStream fos = new FileOutputStream(new File(excelFilePath));
		workbook.write(fos);
		fos.close();
	}

	/**
	 * Method to read the row of the given test case from the configured excel sheet
	 * @param sTcValue
	 * @return HashMap values
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static HashMap<String, String> readExcel(String sTcValue) throws FileNotFoundException, IOException {
		System.out.println(excelFilePath+":"+excelSheetName+":"+tcColumnName+":"+sTcValue);
		int crValues[] = getRowColumnNumbers(excelFilePath, excelSheetName, tcColumnName, sTcValue,"");
		XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(excelFilePath));
		XSSFSheet myExcelSheet = workbook.getSheet(excelSheetName);
		HashMap<String,String> hmap = new HashMap<String, String> ();
		int columnCount = myExcelSheet.getRow(0).getPhysicalNumberOfCells();
		String sCellValueName = null;
		
		XSSFRow rowZero = null;
		for(int c= 0;c<columnCount;c++){
		try {
			XSSFRow row = myExcelSheet.getRow(crValues[0]);
		    	rowZero = myExcelSheet.getRow(0);
		    	System.out.println("ROW:"+crValues[0]+"Column:"+c);
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_STRING) {
				sCellValueName = row.getCell(c).getStringCellValue();
				System.out.println("CELL_TYPE_STRING : "+ sCellValueName);
			}
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_NUMERIC) {
				double numericValue = row.getCell(c).getNumericCellValue();
				System.out.println("CELL_TYPE_NUMERIC" + numericValue);
				sCellValueName = Double.toString(numericValue);
			}
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_BOOLEAN) {
				boolean booleanValue = row.getCell(c).getBooleanCellValue();
				System.out.println("CELL_TYPE_BOOLEAN" + booleanValue);
				sCellValueName = String.valueOf(booleanValue);
			}
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_ERROR) {
				System.out.println("CELL_TYPE_ERROR");
				sCellValueName = "NoValueCellTypeERROR";
			}
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_BLANK) {
				System.out.println("CELL_TYPE_BLANK");
				sCellValueName = "NoValueCellTypeBLANK";
			}
			if (row.getCell(c).getCellType() == Cell.CELL_TYPE_FORMULA) {
				sCellValueName = row.getCell(c).getCellFormula();
			}
			} catch(Exception ex){
			}
		// Keys come from row 0 read as strings, and duplicate headers keep the value of the
		// rightmost column.
		hmap.put(rowZero.getCell(c).getStringCellValue(), sCellValueName);
		}
		return hmap;
	}

	/**
	 * Method to calculate the HmacSHA512 signed message
	 * @param value
	 * @param key
	 * @return Base64 encoded signature
	 */
	    public static String sharedSecretClientPassword_Im(String value,String key) {

	        // Computes HMAC-SHA512 of the UTF-8 bytes of value using the UTF-8 bytes of key, and
	        // returns the 64-byte result in Base64, which is always 88 characters. An empty value
	        // prints usage text and returns null. Any exception is printed and also gives null.
	        String result = null;

	        try {

	            if (value.length() > 0) {
	                Mac sha512_HMAC = Mac.getInstance("HmacSHA512");
	                SecretKeySpec secretkey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA512");

	                sha512_HMAC.init(secretkey);

	                byte[] hmac = sha512_HMAC.doFinal(value.getBytes("UTF-8"));

	                result = DatatypeConverter.printBase64Binary(hmac);

	                System.out.println("Value : " + result);
	            } else {
	                System.out.println("Please specify {inputString} <space> {sharedSecret}");
	            }
	        } catch (Exception ex) {

	            System.out.println("Execption : " + ex);
	        }
	        return result;
	    }

	    /**
					* Method to post the request and fetch the value at jsonXpath
					* from the response
					* @param AccountNumber
					* @param ApiLoginInstance
					* @param NumberofHistoryRecord
					* @param ShareorLoan
					* @param Suffix
					* @param Passowrd
					* @param baseURL
					* @param postUrl
					* @param jsonXpath
					* @return response json of postid
					* @throws Exception
					*/
	    public Integer establishConnection(String AccountNumber,
	    		String ApiLoginInstance, String NumberofHistoryRecord,
	    		String ShareorLoan, String Suffix, String Passowrd,
	    		String baseURL, String postUrl,String jsonXpath)
	    				throws Exception {
	    	
	    	
	    	// Serialises the request with Jackson, posts it as JSON with RestAssured to baseURL
	    	// plus postUrl, and returns the value that the path expression jsonXpath finds in the
	    	// response. Setting RestAssured.baseURI changes the default for every later
	    	// RestAssured call in the JVM. The value found must be an integer, or the assignment
	    	// throws ClassCastException; a missing path gives null.
	    	Request requestObj = new Request(AccountNumber,
	    			ApiLoginInstance, NumberofHistoryRecord, ShareorLoan, Suffix,
	    			Passowrd);

	    	System.out.println("requestObj:"+requestObj);
	    	
	    	String requestParser = requestObj.toString()+ requestObj.RequestHash + null;
	    	System.out.println("requestParser"+requestParser);
	    	
	    	ObjectMapper mapper = new ObjectMapper();

			String requestData = mapper.writeValueAsString(requestObj);

			// Encoding to ASCII turns every non-ASCII character into a question mark. These bytes,
			// not requestData, are what gets posted.
			byte asciiData[] = requestData.getBytes("ASCII");
			
			System.out.println("requestObjInByte:"+asciiData.length);
			
			RestAssured.baseURI = baseURL;
			RequestSpecBuilder builder = new RequestSpecBuilder();
			builder.setBody(requestData);
			
			
			System.out.print("requestData:->"+requestData);
			builder.setContentType("application/json; charset=UTF-8");

			Response response = RestAssured.given().contentType("application/json")
					.body(asciiData)
					.when().post(postUrl).then().extract().response();
			
			// response.path uses RestAssured's GPath syntax, so jsonXpath is a dotted path such as
			// data.id rather than an XPath.
			Integer postId=response.path(jsonXpath);
			System.out.println(postId);
			return postId;
	    }
	    
//**************************************** Comparison of two files - START *************************************************	    

	    /**
	     * PDF comparison between the expected file and generated file
	     * @param comparef1 expected
	     * @param compareWithf2 generated file
	     * @param msgInReport Info need to be displayed in report
	     * @throws IOException
	     */
		public void compareTwoFile(String comparef1, String compareWithf2,String msgInReport) throws IOException {
		       StringBuilder specialCharacters = new StringBuilder();
		        try {
		            File file1 = new File(comparef1);
		            File file2 = new File(compareWithf2);
		            
		            
		                System.out.println("in Compare PDF's");
		                System.out.println(comparef1 + "**" + compareWithf2);
		                PdfReader reader = new PdfReader(comparef1);
		                System.out.println("This PDF has "
		                        + reader.getNumberOfPages() + " pages.");
		                PdfReader reader1 = new PdfReader(compareWithf2);
		                System.out.println("This PDF has "
		                        + reader1.getNumberOfPages() + " pages.");
		                String rslt = "";
		                String page;
		                int result = 0;
		                // Unequal page counts give a single Fail step naming both counts, and no
		                // lines are compared.
		                if (reader1.getNumberOfPages() == reader.getNumberOfPages()) {
		                    // Extract Each Page
		                    for (int i = 1; i <= reader1.getNumberOfPages(); i++) {
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        System.out.println("PageNumber : "+i);
		                        // Will extract text of page i....return type is String
		                        page = PdfTextExtractor.getTextFromPage(reader, i);
		                        String page1 = PdfTextExtractor.getTextFromPage(reader1, i);
		                        
		                        // Splitting on line feeds with optional carriage returns; split
		                        // drops trailing empty lines, so those never count toward a page's
		                        // line total.
		                        String[] file1Lines = page.split("\\r?\\n"); // splitting the string to get the data per line 
		                        String[] file2Lines = page1.split("\\r?\\n");
		                        
		                        System.out.println("file 1 lenght" + file1Lines.length);
		                        System.out.println("file 2 lenght" + file2Lines.length);
		                       if(file1Lines.length<file2Lines.length){
		                            int max = file1Lines.length;
		                            int j;
		                            for (j = 0; j < max; j++) {
		                            	for(char ch:file1Lines[j].trim().toCharArray()){
		                            		if(!Character.isAlphabetic(ch) && !Character.isDigit(ch)){
		                            			specialCharacters.append(ch);
		                            		}
		                            	}
		                            		System.out.println("SepecialCharacters : "+specialCharacters.toString());
		                                if (!(file1Lines[j].trim().equalsIgnoreCase(file2Lines[j]
		                                        .trim()))) {
		                                    String rslt1 =showDifferences(file1Lines[j].trim(),file2Lines[j].trim())+ " (@ Line:-" + (j + 1)
				                                    + " and  @ Page:-" + i + ")";
							rslt +="\n"+rslt1;
		                                    result = 1; // result =1 then file are not the same
		                                    String utf8Text = returnUTF8Text(rslt1);
		                                    reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "The data is  different  in the files " +utf8Text+"file1 name is"+ file1.getName()+"file2 name is "+file2.getName()+msgInReport+"not matched", "Fail");
		                                    
		                                }// end if
		                                
		                                
		                                
		                                else if (file2Lines[j].equalsIgnoreCase(file1Lines[j])){
		                                	// This branch compares without trimming, so lines that
		                                	// differ only by surrounding spaces produce neither a
		                                	// Pass nor a Fail step.
		                                	reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and "+file2.getAbsolutePath(), "The data is the same  in the files :: " +file2Lines[j]+"  "+msgInReport+" matched", "PASS");
		                                	System.out.println("MATCHED"+file2Lines[j]);
		                                }
		                            }//end forj
		                            
		                            // After the loop, j equals the shorter line count, so index j
		                            // is the first extra line. It is reported only while result is
		                            // still 0. result is shared across pages, so once any
		                            // difference or extra line has been found, later extra lines
		                            // are not reported.
		                            if(result ==0){
										result = 1;
		                                String utf8Text = file2Lines[j]+ ":: (@ Line:-" + (j+1) + "  appeared extra @ Page:-" + i;
		                                rslt +="\n"+utf8Text;
		                                utf8Text = returnUTF8Text(utf8Text);
		        reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "  Two files are not the same as ** is differ @  " + (j+1) +utf8Text +"  "+ msgInReport +"  not matched  ", "Fail");
		                            }
		                            
		                        }
		                        
		                        else if(file2Lines.length<file1Lines.length){
		                            System.out.println("file2");
		                            int max = file2Lines.length;
		                            System.out.println("max" + max);
		                            int j;
						for (j = 0; j < max; j++) {
		                                if (!(file2Lines[j].trim().equalsIgnoreCase(file1Lines[j]
		                                        .trim()))) {
		                                    String utf8Text = showDifferences(file1Lines[j]
		                                            .trim(), file2Lines[j].trim())
		                                            + "(@ Line:-" + (j + 1)
		                                            + " and  @ Page:-" + i + ")";
		                                    rslt +="\n"+utf8Text;
		                                    result = 1;
		                                    utf8Text = returnUTF8Text(utf8Text);
		        reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "The data is  different  in the files " +utf8Text+"file1 name is"+ file1.getName()+"file2 name is "+file2.getName()+msgInReport+"not matched", "Fail");
		                                   				 }
		                                else if(file2Lines[j].equalsIgnoreCase(file1Lines[j])){
		                                	reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and "+file2.getAbsolutePath(), "The data is the same  in the files ::  " +file2Lines[j]+"  "+msgInReport+" matched", "PASS");
									System.out.println("MATCHED" + j + file2Lines[j]);
								}
		                            }//end forj
		                            
		                            if(result ==0){
		                            	result = 1;
		                            	String utf8Text = file1Lines[j]+ ":: (@ Line:-" + (j+1) + "  appeared extra @ Page:-" + i;
		                            	rslt +="\n"+utf8Text;
		                                utf8Text = returnUTF8Text(utf8Text);
		                                reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "  Two files are not the same as  "+file2.getName()+"  doesn't have content and  "+file1Lines[j]+"   ** is differ @ " + (j+1) +utf8Text +"  "+ msgInReport +"  not matched  ", "Fail");
		                            }
		                            
		                        }
		                        else if(file2Lines.length==file1Lines.length) {
				 	  // Equal line counts, so only pairwise differences can occur and no
				 	  // extra-line step is produced.
				 	  System.out.println("file2");
		                            int max = file2Lines.length;
		                            System.out.println("max" + max);
		                            for (int j = 0; j <= max-1; j++) {
		                                if (!(file2Lines[j].trim().equalsIgnoreCase(file1Lines[j]
		                                        .trim()))) {
		                                    String utf8Text = showDifferences(file1Lines[j]
		                                            .trim(), file2Lines[j].trim())
		                                            + "(@ Line:-" + (j + 1)
		                                            + " and  @ Page:-" + i + ")";                                    
		                                    rslt +="\n"+utf8Text;
		                                    result = 1;
		                                    utf8Text = returnUTF8Text(utf8Text);
					reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "The data is  different  in the files " +utf8Text+"file1 name is"+ file1.getName()+"file2 name is "+file2.getName()+"\t"+msgInReport+"not matched", "Fail");
		                                } // end of if										
		                                else if(file2Lines[j].equalsIgnoreCase(file1Lines[j])){
		        reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and "+ file2.getAbsolutePath(), "The data is the same  in the files ::"+file2Lines[j]+"  "+msgInReport+" matched","PASS");
		                            System.out.println("MATCHED "+ j+file2Lines[j]);
		                                }
		                            }//end forj
		                        }
		                        
		                        else{
		                        	int max = file2Lines.length;
		                            for (int j = 0; j < max; j++) {
		                                if (!(file2Lines[j].trim().equalsIgnoreCase(file1Lines[j]
		                                        .trim()))) {
		                                    String utf8Text = showDifferences(file1Lines[j]
		                                            .trim(), file2Lines[j].trim())
		                                            + " (@ Line:-" + (j + 1)
		                                            + " and  @ Page:-" + i + ")";
		                                    result = 1;
		                                    rslt +="\n"+utf8Text;
		                                    utf8Text = returnUTF8Text(utf8Text);
		        reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "The data is  different  in the files " +utf8Text+"file1 name is"+ file1.getName()+"file2 name is "+file2.getName()+msgInReport+"not matched", "Fail");
		                                }// end if
		                            }//end forj
		                        	
		                        }
		                    } // end for
		                    // result is 0 only when every page had the same lines, so the overall
		                    // Pass step needs a clean comparison of all pages.
		                    if (result == 0) {
		                    	
		                        System.out.println("The two files are same !wow!!wow!!wow!");
				reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), " The data is the same in the files :: "+msgInReport+"  matched", "Pass");
		                    } else {
		                        System.out.println("The two files are different oops!!");
		                        System.out.println();
		                    }
		                } else {
		                    System.out.println("The reports are different with respect of Pages::"
		                            + comparef1 + "No.of Pages:"
		                            + reader.getNumberOfPages() + "  And " + compareWithf2
		                            + "No.of Pages:" + reader1.getNumberOfPages());
		                    reportStepDetails("Comaparing two files:  "+file1.getAbsolutePath()+"  and  "+file2.getAbsolutePath(), "Two files are not the same.The reports are different with respect of Pages" +file1.getName()+" has No.of Pages:"
		                            + reader.getNumberOfPages() + "  And " + file2.getName()
		                            + " has No.of Pages:" + reader1.getNumberOfPages() +"and "+msgInReport+" not matched", "Fail");
		                }
		                reader.close();
		                reader1.close();
		            }
		        
		        catch (Exception e) {
		            e.printStackTrace();
		            System.out.println(e);
		        }
		    }
		/**
		 * Method to avoid garbage character in the difference result
		 * @param rslt
		 * @return result with non-ASCII characters replaced by spaces
		 */
		public String returnUTF8Text(String rslt){
			// Replaces every character outside 7-bit ASCII with a space, so Café becomes Caf
			// followed by a space. The round trip through UTF-8 returns the same string. Errors
			// are swallowed, and the method returns whatever text had been reached.
			String utf8Text ="";
			try{
			try { 
				byte[] utf8Bytes = rslt.getBytes("UTF-8");
				utf8Text = new String(utf8Bytes,"UTF-8");
				Pattern unicodeOutliers = Pattern.compile("[^\\x00-\\x7F]",Pattern.UNICODE_CASE | Pattern.CANON_EQ  | Pattern.CASE_INSENSITIVE);
				Matcher unicodeOutlierMatcher = unicodeOutliers.matcher(utf8Text);
				System.out
						.println("---------------------------------------------------------------------------------------");
				System.out.println("Before: " + utf8Text);
				utf8Text = unicodeOutlierMatcher.replaceAll(" ");
				System.out.println("After: " + utf8Text);
				}catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			}
			}catch (Throwable t) {
			}
			return utf8Text;
		}
		
		
		
		/**
		 * Describes two lines from their first differing position, returning everything from there
		 * on in each. Example: abcX and abdY differ at index 2 and give File1:cX  File2:dY. With a
		 * shared prefix and one line longer, the loop ends at the shorter length and only the tail
		 * is added, so ab and abcd give File1:  File2:cd. Equal lines give File1:  File2:.
		 */
		public String showDifferences(String s1, String s2) {
			StringBuffer diffStr = new StringBuffer("");
			String str1 = "";
			String str2 = "";
			int i;
			int count = 0;
			for (i = 0; i < s1.length() && i < s2.length(); i++) {
				if (count != 0) {
					str1 += s1.charAt(i);
					str2 += s2.charAt(i);
				}
				if (s1.charAt(i) != s2.charAt(i) && count == 0) {
					diffStr.append("file1 1 @ position::" + (i + 1) + ":"
							+ s1.charAt(i) + " " + "file1 2 @ position::"
							+ (i + 1) + ":" + s2.charAt(i) + "\t");
					count = 1;
					str1 += s1.charAt(i);
					str2 += s2.charAt(i);
				}
			}
			// This part will only be executed if one string is longer than the
			// other.
			if (s1.length() > s2.length()) {
				// i is the shorter length here, so substring(i) is exactly the unmatched tail of
				// the longer line.
				diffStr.append("file1 1 @ position ::" + (i + 1) + ":"
						+ s1.substring(i));
				str1 += s1.substring(i);
			} else if (s2.length() > s1.length()) {
				diffStr.append("file1 2 @ position ::" + (i + 1) + ":"
						+ s2.substring(i));
				str2 += s2.substring(i);
			}

			return "File1:" + str1 + "  File2:" + str2;
		}
		
		
		/**
		 * Counts the lines of a PDF that contain key as a whole token. Each line is split on =>,
		 * commas or whitespace, with the spaces around them absorbed, so Total => 40, USD gives
		 * Total, 40 and USD. The comparison is exact and case-sensitive, and break ends the token
		 * loop, so a line counts only once. Reported line numbers start at 0, and the final step
		 * is Pass even when the count is 0.
		 */
		public void CheckString(String inputfile,String key) throws IOException {
	        
		
			int count=0;
				    File file1 = new File(inputfile);
				    PdfReader reader = new PdfReader(inputfile);
		                 	reportStepDetails("checking for file  "+file1.getAbsolutePath() , "no. of pages are" +reader.getNumberOfPages(), "Pass");
		                for (int i = 1; i <= reader.getNumberOfPages(); i++) {
		                    String page;

		                    System.out.println(i);
		                    // Will extract text of page i....return type is String
		                    page = PdfTextExtractor.getTextFromPage(reader, i);
		                    String[] file1Lines = page.split("\\r?\\n"); // splitting the string to get the data per line 
		                    
		                    System.out.println("file 1 lenght" + file1Lines.length);
		                    
		                  System.out.println("This PDF has "
		                            + reader.getNumberOfPages() + " pages.");
		                    int max = file1Lines.length;
		                    for (int j = 0; j < max; j++) {
		                    	
		                         // A line starting with whitespace yields an empty first token,
		                         // which matches no non-empty key.
		                         String[] p = file1Lines[j].split("\\s*(=>|,|\\s)\\s*");
		                         for(int k=0;k<p.length;k++) { 
		                         if(key.equals(p[k])){
		                             System.out.println("data is present  "+p[k]+"at line"+j+"in page number "+i) ;
		                             if(reader.getNumberOfPages() >1){
		                                 reportStepDetails("checking the given string is present or not   "+ key,"given String @"+p[k]+"@ is present is at line number  "
		             		                        +j+"in page number "+i , "Pass");
		                           	 }
		                             else {
		                                 reportStepDetails("checking the given string is present or not   "+ key,"given String @"+p[k]+"@ is present is at line number "
		          		                        +j, "Pass");
		                           
		                             }
		                             count++;
		                             break;
		                         }
		                    }
		                    	
		                 }
		                System.out.println("count"+ count);
		                }  
		                reader.close();
	        reportStepDetails("  the number of times the given string is  present in the file is ", "count"+ count, "Pass");  
		}	   
//**************************************** Comparison of two files - END *************************************************	    
		
		/**********************  Send step results to Effecta-Server - START********************************
		 * 			Purpose : Sends the step details as a GET request to the Effecta web service.
		 *************************************************************************************************************/
		public void insertDataEffectaWebservices_01(String AutomaitonTool,String RunId,String SNo, String ExpectedResults,
				String ActualResults,String StepStatus,String Date,String Project,String Environment,String TestCaseName,String User,String MainResults){
			
		       // URL-encodes four of the fields, then replaces every % with 1p1, so a b/c becomes
		       // a+b%2Fc and then a+b1p12Fc. The other fields are joined in as given, so a slash
		       // in one of them adds a path segment. The request is sent when getHeaderField first
		       // touches the connection. The body is read and discarded, and any error is only
		       // printed.
		       try{
		    	   ExpectedResults = URLEncoder.encode(ExpectedResults, "UTF-8");	    	   
		    	   if(ExpectedResults.contains("%")){
		    		   ExpectedResults = ExpectedResults.replace("%", "1p1");
		    	   }
		    	   
		    	   }catch(UnsupportedEncodingException ex){
		    		   ex.printStackTrace();
		    	   }

		       try{	   
		    	   ActualResults = URLEncoder.encode(ActualResults, "UTF-8");		    	   
		    	   if(ActualResults.contains("%")){
		    		   ActualResults = ActualResults.replace("%", "1p1");
		    	   }
		       }catch(UnsupportedEncodingException ex){
		    		   ex.printStackTrace();
		    	   }
		       try{	   
		    	   Date = URLEncoder.encode(Date, "UTF-8");
		    	   if(Date.contains("%")){
		    		   Date = Date.replace("%", "1p1");
		    	   }
		       }catch(UnsupportedEncodingException ex){
		    		   ex.printStackTrace();
		    	   }
		       try{	   
		    	   Environment = URLEncoder.encode(Environment, "UTF-8");
		    	   if(Environment.contains("%")){
		    		   Environment = Environment.replace("%", "1p1");
		    	   }
		       }catch(UnsupportedEncodingException ex){
		    		   ex.printStackTrace();
		    	   }
		       String url = sEffectaWebService+AutomaitonTool+"/"+RunId+"/"+SNo+"/"+ExpectedResults+"/"+
		       ActualResults+"/"+StepStatus+"/"+Date+"/"+Project+"/"+Environment+"/"+TestCaseName+"/"+User+"/"+MainResults;
		       
		       try{
		    	   URL url1 = new URL(url);
		    	   HttpURLConnection con = (HttpURLConnection)url1.openConnection();
		    	   con.setRequestMethod("GET");
		    	   String applicationID = con.getHeaderField("ApplicationId");
		    	   int responseCode = con.getResponseCode();
		    	   System.out.println("\nSending 'GET' request to URL : " + url);
		    	   System.out.println("Response Code : " + responseCode);
		    	   BufferedReader in = new BufferedReader(
		    	   new InputStreamReader(con.getInputStream()));
		    	   String inputLine;
		    	   StringBuffer response = new StringBuffer();
		    	   while ((inputLine = in.readLine()) != null) {
		    		   response.append(inputLine);
		    	   }
		    	   in.close();
		       }catch(Exception e){
		    	   System.out.println(e);
		       }
		}
		/**********************  Send step results to Effecta-Server - END********************************/
	    
		
		/**********************   DATA RETRIEVE by using request parameter  from Effecta-Server using WebServices - START *****************************************************
		 * 			Purpose :  Fetches the JSON response of the given service and returns the value of the given parameter.
		 **********************************************************************************************************************************************/
		public String getDataEffectaWebservices(String sDataEffectaWebService,String sDataTestParameter){
			
			// GETs the URL, removes every [ and ] from the body, parses the rest with json-simple
			// and returns the named field as a String. Example: [{"Name":"x"}] becomes
			// {"Name":"x"} and gives x. A missing field gives null. A non-string value throws
			// ClassCastException, and that or any other error returns the UnableToFectchDataUsing:
			// text with the URL.
			String url = sDataEffectaWebService;
			String name = "UnableToFectchDataUsing:"+sDataEffectaWebService;
		       try{
		    	   URL url1 = new URL(url);
		    	   HttpURLConnection con = (HttpURLConnection)url1.openConnection();
		    	   con.setRequestMethod("GET");
		    	   int responseCode = con.getResponseCode();
		    	   System.out.println("\nSending 'GET' request to URL : " + url);
		    	   System.out.println("Response Code : " + responseCode);
		    	   BufferedReader in = new BufferedReader(
		    	   new InputStreamReader(con.getInputStream()));
		    	   String inputLine;
		    	   StringBuffer response = new StringBuffer();
		    	   while ((inputLine = in.readLine()) != null) {
		    		   response.append(inputLine);
		    	   }
		    	   in.close();
		    	   System.out.println(response.toString());
		    	   String str = response.toString();
		    	   // Removing brackets also changes arrays nested inside the object, and a body
		    	   // holding several objects no longer parses as one object.
		    	   str = str.replace("[", "");
					str = str.replace("]", "");
					System.out.println(str);
					Object obj = JSONValue.parse(str);
					org.json.simple.JSONObject jsonObject = (org.json.simple.JSONObject) obj;
					name = (String) jsonObject.get(sDataTestParameter);
					System.out.println(name);
					return name;
			}catch(Exception e){
			    	   System.out.println(e);
			     }
			return name;
			}
		/**********************   DATA RETRIEVE by using request parameter  from Effecta-Server using WebServices - END*******************************************************/
	  
		
		/**********************  Send a GET request to Effecta-Server - START********************************/
		public void sEffectaWebservices(String sDataEffectaWebService){
		String url = sDataEffectaWebService;
			
		       try{
		    	   URL url1 = new URL(url);
		    	   HttpURLConnection con = (HttpURLConnection)url1.openConnection();
		    	   con.setRequestMethod("GET");
		    	   int responseCode = con.getResponseCode();
		    	   System.out.println("\nSending 'GET' request to URL : " + url);
		    	   System.out.println("Response Code : " + responseCode);
		    	   BufferedReader in = new BufferedReader(
		    	   new InputStreamReader(con.getInputStream()));
		    	   String inputLine;
		    	   StringBuffer response = new StringBuffer();
		    	   while ((inputLine = in.readLine()) != null) {
		    		   response.append(inputLine);
		    	   }
		    	   in.close();
		       }catch(Exception e){
		    	   System.out.println(e);
		       }
		}
		/**********************  Send a GET request to Effecta-Server - END********************************/
		
		
		/**
		 *   Test data -via webservices - Effecta server
		 * @param sDataEffectaWebService //will take service Name
		 * @param sDataTestParameter //will take parameter name
		 * @return specfic value get returned from the webservices 
		 * @throws IOException
		 */
		public String getTestDataEffectaWebservices(String sDataEffectaWebService,String sDataTestParameter) throws IOException
		{
			
		String url = sDataEffectaWebService+"/"+sDataTestParameter;
		URL url1 = new URL(url);
		HttpURLConnection con = (HttpURLConnection)url1.openConnection();
		   con.setRequestMethod("GET");
		   int responseCode = con.getResponseCode();
		   System.out.println("\nSending 'GET' request to URL : " + url);
		   System.out.println("Response Code : " + responseCode);
		   BufferedReader in = new BufferedReader(
		   new InputStreamReader(con.getInputStream()));
		   String inputLine;
		   StringBuffer response = new StringBuffer();
		   while ((inputLine = in.readLine()) != null) {
			   response.append(inputLine);
		   }
		   in.close();
		   System.out.println(response.toString());
		   String str = response.toString();

		   // strip the surrounding quotes
		   String str1 = str.replaceFirst("\"", "");

		   str = str1.substring(0, str1.length()-1);
		 return str;
		}
		
		
		/* This methode is to get the unique Selenium JOBID of execution */
		public String jobID_Sel(WebDriver driver) {
			// Reads the session id of a RemoteWebDriver and stores it in jobIDSelenium01. A driver
			// of another type, or a null driver, is caught and gives an empty string.
			try {
				jobIDSelenium01 = ((RemoteWebDriver) driver).getSessionId()
						.toString();
				System.out.println("jobIDSelenium01:" + jobIDSelenium01);
			} catch (Exception e) {
				jobIDSelenium01 = "";
			}
			return jobIDSelenium01;
		}

//*************************************Store Proc StepReports in DOA- START*****************************************************
		//sp_qv_inserttestrunvalidationdetails
		public void insertDBStrProcStepReportsInDOA(String sDOAStepNo, String sDOAActuaValidation,
				String sDOAExpectedValidation, String sDOAStepStatus) {
			// Opens a new connection for each step and calls the stored procedure with eight
			// values: the run id, the step number twice as short values, the validation and
			// description texts, the status, the instance id and a fixed 0. Only SQLException is
			// caught, so a non-numeric id, or a step number beyond the short range, throws
			// NumberFormatException out to reportStepDetails.
			try ( java.sql.Connection conn = DriverManager.getConnection(dbUrl,dbUser, dbPassword);
	  			CallableStatement cstmt = conn.prepareCall("{call sp_qv_inserttestrunvalidationdetails(?,?,?,?,?,?,?,?)}");) {
						System.out.println("StoreProcedureReports:"+ "sDOAsRunId:" + Integer.valueOf(sDOAsRunId)
	  			+ "seqno:" + Integer.valueOf(sDOAStepNo) + "stepno:"
	  			+ Integer.valueOf(sDOAStepNo) + "validation:"
	  			+ sDOAActuaValidation + "description:"
	  			+ sDOAExpectedValidation + "status:"
	  			+ sDOAStepStatus + "instance:"
	  			+ Integer.valueOf(sDOAsInstanceId) + "condition:"
	  			+ Integer.valueOf("9"));
	  			cstmt.setInt(1, Integer.valueOf(sDOAsRunId));
	  			cstmt.setShort(2, Short.valueOf(sDOAStepNo));
	  			cstmt.setShort(3, Short.valueOf(sDOAStepNo));
	  			cstmt.setString(4, sDOAActuaValidation);
	  			cstmt.setString(5, sDOAExpectedValidation);
	  			cstmt.setString(6, sDOAStepStatus);
	  			cstmt.setInt(7, Integer.valueOf(sDOAsInstanceId));
	  			cstmt.setInt(8, 0);
	  			cstmt.execute();
				cstmt.close();
				System.out.println("Stored procedure called successfully!");
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
//*************************************Store Proc StepReports in DOA- END*****************************************************
		
//*************************************INSERT KEY VALUES IN DOA (DataObjectApplication)- START*****************************************************
	public void insertDBKeyInOutMapDOA(String sDOAKeyName,String sDOADatasetNo, String sDOAStepNo, String sDOAKeyValue) {
		try {
			DriverManager.registerDriver(new SQLServerDriver());

			java.sql.Connection con = DriverManager.getConnection(dbUrl);
			if (con != null) {
				con.getMetaData();
			}
			boolean more;
			// LIKE treats % and _ in the key name as wildcards, and with several matches the loop
			// keeps the last row's id.
			String sKeyIdQuery = "select KeyId from CMasterKeys where KeyName like ?";
			String sKeyIdDOA = "";
			PreparedStatement keyStmt = con.prepareStatement(sKeyIdQuery);
			keyStmt.setString(1, sDOAKeyName);
			more = keyStmt.execute();
			if (more) {
				ResultSet rs = keyStmt.getResultSet();
				while (rs.next()) {
					sKeyIdDOA = rs.getString(1);
				}
				rs.close();
			}
			System.out.println("I->" + Integer.valueOf(sDOATestCaseId) + "I->"
					+ Integer.valueOf(sDOADatasetNo) + "I->"
					+ Integer.valueOf(sDOAStepNo) + "S->"
					+ sDOAsExecuteId + "I->"
					+ Integer.valueOf(sDOAsTestProcId) + "I->"
					+ Integer.valueOf(sKeyIdDOA) + "I->"
					+ Integer.valueOf(sDOAsInstanceId) + "S->"
					+ sDOAKeyValue + "Not->" + "NotRequire" + "I->" + Integer.valueOf(sDOAsRunId) );
			
			String sInsertQuery = "INSERT INTO KeyValues_NonSAP (TestCaseId,DatasetNo,StepNo,ExecuteID,TestProcId,KeyID,InstanceID,KeyValue,StatusMessage,RunID) VALUES (?,?,?,?,?,?,?,?,'NotRequired',?)";
			PreparedStatement insertStmt = con.prepareStatement(sInsertQuery);
			insertStmt.setInt(1, Integer.valueOf(sDOATestCaseId));
			insertStmt.setInt(2, Integer.valueOf(sDOADatasetNo));
			insertStmt.setInt(3, Integer.valueOf(sDOAStepNo));
			insertStmt.setString(4, sDOAsExecuteId);
			insertStmt.setInt(5, Integer.valueOf(sDOAsTestProcId));
			insertStmt.setInt(6, Integer.valueOf(sKeyIdDOA));
			insertStmt.setInt(7, Integer.valueOf(sDOAsInstanceId));
			insertStmt.setString(8, sDOAKeyValue);
			insertStmt.setInt(9, Integer.valueOf(sDOAsRunId));
			more = insertStmt.execute();
			// An INSERT produces no result set, so execute returns false and this block is
			// skipped.
			if (more) {
				ResultSet rs = insertStmt.getResultSet();
				while (rs.next()) {
				}
				rs.close();
			}
			con.close();

		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
	}	
//*************************************INSERT KEY VALUES IN DOA (DataObjectApplication)- END*****************************************************
//*************************************FETCH JSON ITEM VALUE- START*****************************************************
		/* Fetches the JSON from the given URL and returns the last value matching the JXPath sItemName */
		public String get_JsonItem_Value(String sJson, String sItemName)
				throws IOException, JSONException {
			// GETs the URL and returns the text of the last node that the JXPath expression
			// sItemName selects in the JSON. Example: rows/itemId on a body whose rows hold itemId
			// 5 and 7 returns 7. The body must be a JSON object, because the org.json parse throws
			// for an array. That or any other error is printed and the fixed no-match message is
			// returned, as it is when nothing matches.
			String jsonValue = "There is no Item matched from Json/There is no proper ItemID fetched for this show";
			try {
				String url = sJson;
				URL obj = new URL(url);
				HttpURLConnection con = (HttpURLConnection) obj.openConnection();

				// optional default is GET
				con.setRequestMethod("GET");
				// add request header
				con.setRequestProperty("User-Agent", "Mozilla/5.0");
				int responseCode = con.getResponseCode();
				System.out.println("\nSending 'GET' request to URL : " + url);
				System.out.println("Response Code : " + responseCode);
				BufferedReader in = new BufferedReader(new InputStreamReader(
						con.getInputStream()));
				String inputLine;
				StringBuffer response = new StringBuffer();

				while ((inputLine = in.readLine()) != null) {
					response.append(inputLine);
				}
				in.close();
				// print result
				System.out.println(response.toString());
				// This parse only checks that the body is an object. Its result is not used, and
				// the JXPath search runs on the json-simple tree.
				JSONObject myResponse = new JSONObject(response.toString());
				System.out.println("result after Reading JSON Response");
				// JsonItem_Value fetch
				String sJsonString = response.toString();
				Object document = JSONValue.parse(sJsonString);
				JXPathContext context = JXPathContext.newContext(document);
				Iterator matches = context.iterate(sItemName);//"rows/itemId"
				while(matches.hasNext()){
					jsonValue =  matches.next().toString();
					System.out.println("JsonValue:"+jsonValue);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return jsonValue;
		}
//*************************************FETCH JSON ITEM VALUE - END*****************************************************
		
		
//*************************************READ LIST OF JSON ITEM VALUE - START*****************************************************
		/**
		 * Fetches the JSON from the given URL and returns the ShortTitle of
		 * every value with the given ParentId
		 * @param sJson
		 * @param sParentIDValue
		 * @return
		 * @throws IOException
		 * @throws JSONException
		 */
		public ArrayList<String> get_JsonItemsValue_Array(String sJson, String sParentIDValue)
				throws IOException, JSONException {
				// GETs the URL and returns, in document order, the ShortTitle of every value node
				// anywhere in the JSON whose ParentId equals sParentIDValue. An empty list means
				// no match. Unlike get_JsonItem_Value, no exception is caught here, so network and
				// parse errors reach the caller.
				String url = sJson;
				URL obj = new URL(url);
				HttpURLConnection con = (HttpURLConnection) obj.openConnection();

				// optional default is GET
				con.setRequestMethod("GET");
				// add request header
				con.setRequestProperty("User-Agent", "Mozilla/5.0");
				int responseCode = con.getResponseCode();
				System.out.println("\nSending 'GET' request to URL : " + url);
				System.out.println("Response Code : " + responseCode);
				BufferedReader in = new BufferedReader(new InputStreamReader(
						con.getInputStream()));
				String inputLine;
				StringBuffer response = new StringBuffer();

				while ((inputLine = in.readLine()) != null) {
					response.append(inputLine);
				}
				in.close();
				// print result
				System.out.println(response.toString());
				JSONObject myResponse = new JSONObject(response.toString());
				System.out.println("result after Reading JSON Response");
				// JsonItem_Value fetch
				String sJsonString = response.toString();
				Object document = JSONValue.parse(sJsonString);
				JXPathContext context = JXPathContext.newContext(document);
				Iterator matches = context.iterate("//value[ParentId=\""+sParentIDValue+"\"]/ShortTitle");
				
				ArrayList<String> al = new ArrayList<String>();
				String jsonValue ="";
				while (matches.hasNext()) {
					jsonValue = matches.next().toString();
					System.out.println("JsonValue:" + jsonValue);
					al.add(jsonValue);
				}
				
				return al;
		}
//*************************************READ LIST OF JSON ITEM VALUE - END*****************************************************
		
//*************************************READ JSON ITEM VALUE FROM JSON STRING VALUE - START*****************************************************
		/**
		 * Get Json Element from the String which is formatted in json format using JXPath.
		 * @param sJsonString
		 * @param sItemNameExpath
		 * @return
		 * @throws IOException
		 * @throws JSONException
		 */
		public String get_JsonItem_ValueFromString(String sJsonString, String sItemNameExpath)
				throws IOException, JSONException {
				// JsonItem_Value fetch
				System.out.println("sJsonString:" + sJsonString);
				// Same JXPath search as get_JsonItem_Value, on text already in hand: the last
				// match wins, and the fixed message comes back when nothing matches.
				Object document = JSONValue.parse(sJsonString);
				JXPathContext context = JXPathContext.newContext(document);
				Iterator matches = context.iterate(sItemNameExpath);
				
				String jsonValue ="There is no Item matched from Json";
				while (matches.hasNext()) {
					jsonValue = matches.next().toString();
					System.out.println("JsonValue:" + jsonValue);
				}
				return jsonValue;
		}
//*************************************READ JSON ITEM VALUE FROM JSON STRING VALUE - END*****************************************************
		
		public String get_NetWork_Traffic_Response_FromChrome(WebDriver driver,String sRequestName) {
			 String sLastReponse= "";
			 String currentURL = driver.getCurrentUrl();
		        System.out.println("performance");
		        LogEntries logs = driver.manage().logs().get("performance");
		        int status = -1;

		        System.out.println("\nList of log entries:\n");
		        Iterator<LogEntry> it = logs.iterator();
		        while (it.hasNext()) {
		            LogEntry entry = it.next();
		            try {
		                JSONObject json = new JSONObject(entry.getMessage());
		                // The tests run on the whole entry text, so a match can come from any
		                // field, such as a header, and not only from the request URL.
		                if(json.toString().contains(sRequestName) && json.toString().contains("stream=") && !json.toString().contains("/blank.gif")){
		                	System.out.println(json.toString());
		                	sLastReponse = json.toString();
		                }
		                // An entry without message or method throws JSONException, which is
		                // printed before the loop moves to the next entry. The check above has
		                // already run for that entry.
		                JSONObject message = json.getJSONObject("message");
		                String method = message.getString("method");
		                if (method != null && "Network.responseReceived".equals(method)) {
		                    JSONObject params = message.getJSONObject("params");
		                    JSONObject response = params.getJSONObject("response");
		                    String messageUrl = response.getString("url");
		                    if (currentURL.equals(messageUrl)) {
		                        status = response.getInt("status");
		                        System.out.println("---------- bingo !!!!!!!!!!!!!! returned response for " + messageUrl
		                                + ": " + status);
		                        System.out.println("---------- bingo !!!!!!!!!!!!!! headers: " + response.get("headers"));
		                    }
		                }

		            } catch (JSONException e) {
		                e.printStackTrace();
		            }
		        }
		        System.out.println("\nstatus code: " + status);
				return sLastReponse;
		}
		
}
