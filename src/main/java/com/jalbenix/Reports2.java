/*
 * Runs a reporting session from start to finish. generateReports builds a JalbenixSeleniumAPI
 * object, sets its automation path and report folder, and opens the report. It then records a
 * fixed list of steps, closes the report and prints the result file path. Each step passes a
 * heading, a message and a status of "Pass" or "Fail". Some steps only mark a section and use the
 * message to name the case that follows, such as "PASS-SCREENSHOT". The screenshot method is
 * separate from that flow: it captures the screen with an AWT Robot, writes a PNG and copies it
 * into a second folder.
 */
package com.jalbenix;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

/**
 * Stand-alone driver that writes a fixed sequence of sample steps through JalbenixSeleniumAPI and
 * prints the resulting report path.
 */
public class Reports2 {

	public static final long serialVersionUID = 1L;

	public static void main(String[] args) throws IOException {
		generateReports();
	}
	
	// Captures the whole screen to a local file and copies it into a second directory
	public void screenshot(){
        // Both folders are created before anything is written, because ImageIO.write and
        // Files.copy need their target folders to exist. mkdirs also creates any missing parent
        // folders. A failure here is only printed, so the later write then fails and ends up in
        // the outer catch.
        try{
          String screenshotName = "Shot.png";
          String screenShotPath = "D:\\re\\";
          String entireScreenShotPath =screenShotPath+screenshotName;
          String directoryName = "D:\\Jenkins343";
          try{
        	  File theDir= new File(screenShotPath);
        	  if(!theDir.exists()){
        		  theDir.mkdirs();
        	  }
          }catch(Exception e){
        	  e.printStackTrace();
          }
          try{
        	  File theDir= new File(directoryName);
        	  if(!theDir.exists()){
        		  theDir.mkdirs();
        	  }
          }catch(Exception e){
        	  e.printStackTrace();
          }
     
          // From here on, directoryName holds the copy's target file rather than the folder. On
          // Windows it becomes D:\Jenkins343\Shot.png.
          directoryName=directoryName+File.separator+screenshotName;
          Robot robot = new Robot();
          String format = "png";
          // The capture rectangle starts at (0,0) and takes the default toolkit's screen size, so
          // a 1920x1080 screen gives a 1920x1080 image.
          Rectangle screenRect = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
          BufferedImage screenFullImage = robot.createScreenCapture(screenRect);
          ImageIO.write(screenFullImage, format, new File(entireScreenShotPath));
          System.out.println("Screenshot saved");

        	// REPLACE_EXISTING: from the second run on, the copy overwrites the older screenshot.
        	Files.copy(Paths.get(entireScreenShotPath), Paths.get(directoryName), StandardCopyOption.REPLACE_EXISTING);
          

        }catch(AWTException | IOException ex){
            // Either exception ends the method after it is printed. If the PNG write throws, the
            // copy never runs.
            System.out.println(ex);
        }

       
  }
	
	public static void generateReports() throws IOException {
		// Eight fixed strings describe the run, and this one object receives every later report
		// call.
		JalbenixSeleniumAPI oPSelFW = new JalbenixSeleniumAPI("Jalbenix_POC1", "TC_UserCreation_01", "Chrome",  "Windows 7", "Dev", "Local", "LoanCreation", "Regression");
		// Paths are relative to the folder the program starts in (the project root, which holds
		// Results/Results.xsl); the report copy goes to its Jenkins folder.
		oPSelFW.sAutomationPath = "";
		oPSelFW.reportPath("Jenkins" + File.separator);	
		// startReport runs before the first step and stopReport after the last, so every step call
		// falls between them.
		oPSelFW.startReport();		
		
		// In these marker rows the second argument names the case being shown and the status stays
		// "Pass". The rows after each marker carry the real status.
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","PASS","Pass");    	    	
		oPSelFW.reportStepDetails("Launching main page", "Successfully launched main page: " + "https://www.carmaker.example/en/" + " in Chrome browser", "Pass");
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","FAIL","Pass");

		// The escaped quotes put the window count into the message as "2", quotes included.
		oPSelFW.reportStepDetails("Retrieving all window & names", "No of windows identified:" + "\"" + "2" + "\"", "Fail");
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","PASS-SCREENSHOT","Pass");        
		// reportStepDtlsWithScreenshot takes the same three arguments as reportStepDetails. This
		// call records a passing step and the one below records a failing one.
		oPSelFW.reportStepDtlsWithScreenshot("Clicking button/link/image:" + "Close", "Successfully clicked button/link/image:" + "Close", "Pass");     
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase","FAIL-SCREENSHOT","Pass");
		oPSelFW.reportStepDtlsWithScreenshot("Setting value of Confirm Password", "Unable to set & the password", "Fail");
		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is treat as LINK in HTML if you pass url end of the string in 2nd argument" , "Pass");
		
		
		// The rows from here vary where a URL sits in the message, at the end or alone, and with
		// https, http or no scheme. They also add local file paths, grouped under the marker text
		// before each group.
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation https://www.google.com/" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation http://www.google.com/" , "Pass");
		oPSelFW.reportStepDetails("Employee Creation www.google.com/", "Employee Creation www.google.com/" , "Pass");
		// The literal backslashes are escaped, so the message reads D:\Demo_WS\Test Name\open.txt.
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:\\Demo_WS\\Test Name\\"+"open.txt" , "Pass");
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is treat as LINK in HTML if you pass only URL as 2nd argument" , "Pass");	
		oPSelFW.reportStepDetails("https://www.google.com/","https://www.google.com/","Pass"); 
		oPSelFW.reportStepDetails("Created Cust", "http://www.google.com/"  , "Pass");
		
		oPSelFW.reportStepDetails("Created Cust", "www.google.com/"  , "Pass");		
		oPSelFW.reportStepDetails("Start the New Steps for TestCase", "URL is not treat as LINK in HTML if you pass only URL as 2nd argument" , "Pass");
		oPSelFW.reportStepDtlsWithScreenshot("Setting value of Confirm Password", "Unable to set & the password http://www.google.com/", "Fail");		
		
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation https://www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation http://www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation www.google.com/ created Successfully" , "Pass");
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:/Demo_WS/Client_eclipse/Resources/tes.txt created Successfully" , "Pass");		
		oPSelFW.reportStepDetails("Created Cust", "Employee Creation D:/Demo_WS\\Test Name\\"+"open.txt" , "Pass");
		oPSelFW.stopReport();
		
		// The path is printed only after stopReport has run.
		System.out.println(oPSelFW.sResultFilePath);
	       
	    }

}
