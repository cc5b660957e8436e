package com.jalbenix;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Date;

import javax.imageio.ImageIO;

/**
 * Report driver used by Reports2 and Reports3: start, steps (with or without a screenshot) and
 * stop, which writes the XML and HTML report through JalbenixFrameWork.
 */
public class JalbenixSeleniumAPI extends JalbenixFrameWork {
	public String sInstance = "", sUser = "", sTestSetName = "";
	// Folder of the current run's report; null keeps the temporary folder
	public String sReportPath = null;

	public JalbenixSeleniumAPI(String sProjectName, String sECName,
			String sBrowser, String os, String sInstance, String sUser,
			String sModuleName, String sTestSetName) {
		super(sProjectName, sECName, sBrowser, os, sModuleName);
		this.sInstance = sInstance;
		this.sUser = sUser;
		this.sTestSetName = sTestSetName;
	}

	public void startReport() {
		startTime = new Date();
	}

	// resultXMLFileCreation puts the step texts into the XML as they are, so they are encoded here
	public void reportStepDetails(String ver, String des, String stepStatus) {
		super.reportStepDetails(encodeSpecialCharacters(ver),
				encodeSpecialCharacters(des), stepStatus);
	}

	// Captures the whole screen into the CurrentRunReports folder; without a display the step is
	// recorded without a screenshot.
	public void reportStepDtlsWithScreenshot(String ver, String des, String stepStatus) {
		String sScreenshot = "";
		try {
			String sFolder = getTempPath() + "CurrentRunReports_" + sProjectName + File.separator;
			makeDirectory(sFolder);
			File screenshotFile = new File(sFolder + sECName + "_" + iStepCount + ".png");
			Robot robot = new Robot();
			Rectangle screenRect = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
			BufferedImage screenFullImage = robot.createScreenCapture(screenRect);
			ImageIO.write(screenFullImage, "png", screenshotFile);
			sScreenshot = "Screenshot:" + screenshotFile.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.reportStepDetails(encodeSpecialCharacters(ver),
				encodeSpecialCharacters(des) + sScreenshot, stepStatus);
	}

	// sReportPath must end with File.separator
	public void reportPath(String sReportPath) {
		this.sReportPath = sReportPath;
		makeDirectory(sReportPath);
	}

	public String getTempPath() {
		if (sReportPath != null) {
			return sReportPath;
		}
		return super.getTempPath();
	}

	public void stopReport() {
		setSauceLabValues(new String[] { sECName, sUser, sInstance, sModuleName,
				sTestSetName, "", "", "", sExecuteID });
	}
}
