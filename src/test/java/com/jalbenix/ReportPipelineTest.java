/*
 * Follows steps from reportStepDetails through setSauceLabValues to the XML and HTML reports they
 * produce. Before setSauceLabValues runs, the automation path must hold Results/Results.xsl and
 * startTime must be set, because the closing step records an execution time. The test then reads
 * the XML from the temp path, and the HTML both from sResultFilePath and from its
 * CurrentRunReports copy.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReportPipelineTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String read(String sPath) throws Exception {
		return new String(Files.readAllBytes(Paths.get(sPath)), "UTF-8");
	}

	// An automation path holding Results/Results.xsl, as the samples use
	static String automationPath(TemporaryFolder tmp) throws Exception {
		File results = tmp.newFolder("Results");
		// The source path is resolved against the working directory, so the test must run from the
		// project root.
		Files.copy(Paths.get("Results", "Results.xsl"), new File(results, "Results.xsl").toPath());
		return tmp.getRoot().getPath() + File.separator;
	}

	@Test
	public void stepsBecomeXmlAndHtml() throws Exception {
		JalbenixFrameWork fw = new JalbenixFrameWork("Proj", "EC_Pipeline", "Chrome", "Linux", "Mod");
		fw.sAutomationPath = automationPath(tmp);
		fw.startTime = new Date();
		// The Screenshot: marker is split off the description into its own Screenshot element in
		// the XML and a link in the HTML.
		fw.reportStepDetails("Verify login", "Logged in Screenshot:/shots/1.png", "Pass");
		fw.reportStepDetails("Open page", "Page missing", "fail");
		fw.setSauceLabValues(new String[] { "EC_Pipeline", "qa", "Dev", "Mod", "Set", "", "", "", "E7" });

		String sXml = read(fw.getTempPath() + "EC_Pipeline.xml");
		assertTrue(sXml.contains("<Description>Logged in </Description>" + System.lineSeparator()
				+ "        <Screenshot>/shots/1.png</Screenshot>"));
		assertTrue(sXml.contains("<Verification>Execution Time:(HH:MM:SS) </Verification>"));
		assertTrue(sXml.contains("<RunId>E7</RunId>"));
		assertTrue(sXml.contains("<Result>fail</Result>"));

		// The HTML path nests project, instance, user, date, module and test set. The file name
		// ends with the execute id and the result fail taken from the failing step.
		assertTrue(fw.sResultFilePath.endsWith("Results" + File.separator + "Proj" + File.separator + "Dev"
				+ File.separator + "qa" + File.separator + fw.getDate1() + File.separator + "Mod" + File.separator
				+ "Set" + File.separator + "EC_Pipeline_E7_fail.html"));
		String sHtml = read(fw.sResultFilePath);
		assertTrue(sHtml.contains("<td class=\"table_cell\">Verify login</td><td>Logged in  <a href=\"/shots/1.png\">"));
		assertTrue(sHtml.contains("<td class=\"table_cell\">Open page</td><td>Page missing</td><td>fail</td>"));
		assertTrue(sHtml.endsWith("</script>"));
		// The copy under CurrentRunReports_Proj must hold exactly the same text as the dated
		// report.
		assertEquals(sHtml, read(fw.getTempPath() + "CurrentRunReports_Proj" + File.separator + "EC_Pipeline.html"));
	}
}
