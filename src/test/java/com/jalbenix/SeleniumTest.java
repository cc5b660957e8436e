/*
 * Drives a headless Chrome through ChromeDriver against a page served by EffectaServer to check
 * jobID_Sel and get_NetWork_Traffic_Response_FromChrome. Performance logging is enabled through
 * goog:loggingPrefs so that network events are recorded for the framework to search. The driver
 * and server are shut down in finally even when an assertion fails.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.logging.Level;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.logging.LogType;
import org.openqa.selenium.logging.LoggingPreferences;

import stubs.EffectaServer;

// Debian's chromium and chromedriver
public class SeleniumTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void sessionIdAndNetworkLog() throws Exception {
		Files.write(tmp.newFile("page.html").toPath(), "<html><body>Player</body></html>".getBytes());
		EffectaServer server = new EffectaServer(0, tmp.getRoot().getPath());
		System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
		ChromeOptions options = new ChromeOptions();
		options.setBinary("/usr/bin/chromium");
		// Disabling background networking, updates and sync keeps the browser's own requests out
		// of the recorded traffic as far as these flags reach.
		options.addArguments("--headless=new", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
				"--disable-background-networking", "--disable-component-update", "--disable-sync", "--no-first-run");
		LoggingPreferences logs = new LoggingPreferences();
		logs.enable(LogType.PERFORMANCE, Level.ALL);
		options.setCapability("goog:loggingPrefs", logs);
		ChromeDriver driver = new ChromeDriver(options);
		try {
			driver.get(server.url() + "/page.html?stream=1");
			JalbenixFrameWork fw = new JalbenixFrameWork();
			// The session id is returned as a string, and a null driver gives an empty string.
			assertEquals(driver.getSessionId().toString(), fw.jobID_Sel(driver));
			assertEquals("", fw.jobID_Sel(null));
			// A matching fragment returns text containing the full requested URL, query included;
			// a fragment with no match gives an empty string.
			String sResponse = fw.get_NetWork_Traffic_Response_FromChrome(driver, "page.html");
			assertTrue(sResponse.contains(server.url() + "/page.html?stream=1"));
			assertEquals("", fw.get_NetWork_Traffic_Response_FromChrome(driver, "other.html"));
		} finally {
			driver.quit();
			server.stop();
		}
	}
}
