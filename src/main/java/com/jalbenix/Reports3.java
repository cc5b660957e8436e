/*
 * Records the same step list as Reports2 through one JalbenixSeleniumAPI object: it opens the
 * report, records the steps, closes the report and prints the result path. It sends its report to
 * a different folder. Two messages change: a failing screenshot step carries inline HTML bold
 * markup, and one file path ends in open123.txt. There is no screenshot method here.
 */
package com.jalbenix;

import java.io.File;
import java.io.IOException;

/**
 * Runs the same sample steps as Reports2, but writes the report under the workspace directory
 * Workspace/ instead of Reports2's Jenkins/.
 */
public class Reports3 {

	public static final long serialVersionUID = 1L;

	public static void main(String[] args) throws IOException {
		generateReports();
	}

	public static void generateReports() throws IOException {
		// The constructor receives the same eight strings as Reports2, so both runs describe the
		// same test case.
		JalbenixSeleniumAPI oPSelFW = new JalbenixSeleniumAPI("Jalbenix_POC1", "TC_UserCreation_01", "Chrome",  "Windows 7", "Dev", "Local", "LoanCreation", "Regression");
		// Both paths are relative to the project root, the same form Reports2 uses.
		oPSelFW.sAutomationPath = "";
		// This folder name is the only setup value that differs from Reports2.
		oPSelFW.reportPath("Workspace" + File.separator);	
		// The report must be started before the first step call and stopped after the last.
		oPSelFW.startReport();		
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","PASS","Pass");    	    	
		oPSelFW.reportStepDetails("Launching main page", "Successfully launched main page: " + "https://www.carmaker.example/en/" + " in Chrome browser", "Pass");
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","FAIL","Pass");

		oPSelFW.reportStepDetails("Retrieving all window & names", "No of windows identified:" + "\"" + "2" + "\"", "Fail");
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","PASS-SCREENSHOT","Pass");        
		oPSelFW.reportStepDtlsWithScreenshot("Clicking button/link/image:" + "Close", "Successfully clicked button/link/image:" + "Close", "Pass");     
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","FAIL-SCREENSHOT","Pass");
		// The message carries a literal HTML bold element, with its attribute quotes escaped, as
		// part of the text passed to the report.
		oPSelFW.reportStepDtlsWithScreenshot("Setting value of Confirm Password", "Unable to set & the password <bold style=\"font-weight:bold\">password</bold>", "Fail");
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is treat as LINK in HTML if you pass url end of the string in 2nd argument" , "Pass");
		
		
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation https://www.google.com/" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation http://www.google.com/" , "Pass");
		oPSelFW.reportStepDetails("Employee Creation www.google.com/", "Employee Creation www.google.com/" , "Pass");
		// This step differs from Reports2 only in the file name open123.txt.
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:\\Demo_WS\\Test Name\\"+"open123.txt" , "Pass");
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is treat as LINK in HTML if you pass only URL as 2nd argument" , "Pass");	
		oPSelFW.reportStepDetails("https://www.google.com/","https://www.google.com/","Pass"); 
		oPSelFW.reportStepDetails("Created Cust", "http://www.google.com/"  , "Pass");
		
		oPSelFW.reportStepDetails("Created Cust", "www.google.com/"  , "Pass");		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is not treat as LINK in HTML if you pass only URL as 2nd argument" , "Pass");
		// A failing step whose message ends with a URL, recorded with a screenshot.
		oPSelFW.reportStepDtlsWithScreenshot("Setting value of Confirm Password", "Unable to set & the password http://www.google.com/", "Fail");		
		
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation https://www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation http://www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:/Demo_WS/Client_eclipse/Resources/tes.txt created Successfully" , "Pass");		
		// The path mixes forward slashes with escaped backslashes, so the message reads
		// D:/Demo_WS\Test Name\open.txt.
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:/Demo_WS\\Test Name\\"+"open.txt" , "Pass");
		oPSelFW.stopReport();
		
		// The result path is printed after stopReport, as in Reports2.
		System.out.println(oPSelFW.sResultFilePath);
	       
	    }

}
