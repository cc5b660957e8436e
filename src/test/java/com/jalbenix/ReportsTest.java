/*
 * Runs the Reports2 and Reports3 sample drivers and checks the HTML each leaves in its
 * CurrentRunReports_Jalbenix_POC1 folder. It also checks the screenshot copy Reports2 makes. The
 * folders are relative to the working directory and are deleted first, so the step and link counts
 * reflect only this run.
 */
package com.jalbenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class ReportsTest {

	private String report(String sFolder) throws Exception {
		String sHtml = new String(Files.readAllBytes(Paths.get(sFolder,
				"CurrentRunReports_Jalbenix_POC1", "TC_UserCreation_01.html")), "UTF-8");
		// encodeSpecialCharacters turns every space into &#160;
		sHtml = sHtml.replace('\u00a0', ' ');
		// Twenty-five step cells are expected, and the step numbered 24 must come before the
		// execution time row.
		assertEquals(25, sHtml.split("<td class=\"table_cell\">").length - 1);
		assertTrue(sHtml.indexOf("<td>24</td><td class=\"table_cell\">Created Cust") < sHtml.indexOf("Execution Time"));
		assertTrue(sHtml.contains("Retrieving all window & names"));
		assertTrue(sHtml.contains("<th>Result</th><td>Fail</td>"));
		assertTrue(sHtml.endsWith("</script>"));
		// Each png link must point at a file that exists on disk; three such links are expected.
		Matcher links = Pattern.compile("<a href=\"([^\"]+\\.png)\">").matcher(sHtml);
		int iLinks = 0;
		while (links.find()) {
			assertTrue(new File(links.group(1)).isFile());
			iLinks++;
		}
		assertEquals(3, iLinks);
		return sHtml;
	}

	@Test
	public void samplesWriteTheirReports() throws Exception {
		FileUtils.deleteDirectory(new File("Jenkins"));
		FileUtils.deleteDirectory(new File("Workspace"));
		Reports2.generateReports();
		Reports3.generateReports();
		assertTrue(report("Jenkins").contains("Test Name\\open.txt"));
		String sHtml = report("Workspace");
		assertTrue(sHtml.contains("password <bold style="));
		assertTrue(sHtml.contains("Test Name\\open123.txt"));
	}

	@Test
	public void screenshotIsSavedAndCopied() throws Exception {
		// The target is deleted first, so the non-empty length proves that screenshot wrote it
		// anew.
		new File("D:\\re\\Shot.png").delete();
		// a copy left by an earlier run is replaced
		new File("D:\\Jenkins343").mkdirs();
		Files.write(Paths.get("D:\\Jenkins343" + File.separator + "Shot.png"), "stale".getBytes());
		new Reports2().screenshot();
		assertTrue(new File("D:\\re\\Shot.png").length() > 0);
		// The copy must equal the saved screenshot byte for byte, which shows the stale file was
		// overwritten.
		assertArrayEquals(Files.readAllBytes(Paths.get("D:\\re\\Shot.png")),
				Files.readAllBytes(Paths.get("D:\\Jenkins343" + File.separator + "Shot.png")));
	}
}
