/*
 * Unit checks on JalbenixFrameWork's helpers: report text encoding, number and price formatting,
 * date and duration strings, environment lookup, email validation, file helpers and the
 * multipleReports properties store. Most tests use one framework built with the no-argument
 * constructor. multipleReportsStore uses JalbenixSeleniumAPI so that reportPath can move the temp
 * folder into the test's temporary folder.
 */
package com.jalbenix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilitiesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	JalbenixFrameWork fw = new JalbenixFrameWork();

	@Test
	public void reportTextEncoding() {
		// Ampersand, space, angle brackets, dot, colon, comma, parentheses and double quote become
		// numeric references, with a space turned into &#160;.
		assertEquals("a&#38;b&#160;&#60;c&#62;&#46;", fw.encodeSpecialCharacters("a&b <c>."));
		assertEquals("1&#58;2&#44;&#160;&#40;x&#41;&#160;&#34;q&#34;", fw.encodeSpecialCharacters("1:2, (x) \"q\""));
		assertEquals("a&b <c>.", fw.decodeSpecialCharacters(fw.encodeSpecialCharacters("a&b <c>.")));
		// The colon does not survive the round trip: 1:2 comes back as 12.
		assertEquals("12, (x) \"q\" 5%", fw.decodeSpecialCharacters(fw.encodeSpecialCharacters("1:2, (x) \"q\" 5%")));
	}

	@Test
	public void numbersAndPrices() throws Exception {
		// formatPrice adds thousands separators and two decimals; a second dollar sign makes
		// parsing fail.
		assertEquals("$1,234.50", fw.formatPrice("$1234.5"));
		// formatUKPrice rounds 1234.567 to 1,234.57 and prefixes a pound sign.
		assertEquals("\u00a31,234.57", fw.formatUKPrice("1234.567"));
		// The three characters ahead of 12.5 are dropped before formatting.
		assertEquals("\u00a312.50", fw.formatUKPrice("\u00ef\u00bf\u00bd12.5"));
		assertThrows(NumberFormatException.class, () -> fw.formatPrice("$$1"));
		Locale defaultLocale = Locale.getDefault();
		// Currencyformat follows the default locale, so it is pinned to US here and restored in
		// finally; 12 formats, but 12.50 throws.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("$12.00", fw.Currencyformat("12"));
			assertThrows(NumberFormatException.class, () -> fw.Currencyformat("12.50"));
		} finally {
			Locale.setDefault(defaultLocale);
		}
		// getfloat strips the dollar sign and commas, and also drops the minus sign, so -3 gives
		// 3. Null gives 0, and other text throws.
		assertEquals(1234.5f, fw.getfloat("$1,234.50"), 0f);
		assertEquals(3f, fw.getfloat("-3"), 0f);
		assertEquals(0f, fw.getfloat(null), 0f);
		assertThrows(NumberFormatException.class, () -> fw.getfloat("n/a"));
		assertEquals(3.14f, fw.round(3.14159f, 2), 0f);
		assertEquals(3.142, fw.round(3.14159, 3), 0.0);
		// The sort is ascending and keeps duplicates.
		assertArrayEquals(new float[] { -1f, 2f, 2f, 5.5f }, fw.bubbleSort(new float[] { 5.5f, 2f, -1f, 2f }), 0f);
		assertArrayEquals(new float[] { 1.5f, -2f }, fw.convertStringArraytoFloatArray(new String[] { "1.5", "-2" }), 0f);
		assertNull(fw.convertStringArraytoFloatArray(null));
		assertThrows(NumberFormatException.class, () -> fw.convertStringArraytoFloatArray(new String[] { "x" }));
	}

	@Test
	public void datesAndDurations() {
		// The input is parsed with the given pattern and written as dd.MM.yyyy HH:mm; input that
		// does not fit the pattern gives an empty string.
		assertEquals("18.12.2026 09:05", fw.convertStringToRequiredDateFormat("2026-12-18 09:05", "yyyy-MM-dd HH:mm"));
		assertEquals("", fw.convertStringToRequiredDateFormat("18/12/2026", "yyyy-MM-dd HH:mm"));
		Date start = new Date(0);
		// 3725000 ms is 1h 2m 5s. Zero parts are left out, so 120999 ms gives 2m with a trailing
		// space, and its 999 ms are dropped.
		assertEquals("1h 2m 5s", JalbenixFrameWork.getTime(start, new Date(3725000)));
		assertEquals("2m ", JalbenixFrameWork.getTime(start, new Date(120999)));
		assertEquals("", JalbenixFrameWork.getTime(null, start));
		assertEquals("01:02:05", JalbenixFrameWork.getDateTimeDifference(start, new Date(3725000)));
		// Hours wrap at 24 here: a 35-hour gap shows as 11:10:10.
		assertEquals("11:10:10", JalbenixFrameWork.getDateTimeDifference(start, new Date(((35 * 60 + 10) * 60 + 10) * 1000L)));
		assertEquals("", JalbenixFrameWork.getDateTimeDifference(start, null));
		assertTrue(fw.now("yyyy").matches("20\\d\\d"));
		assertTrue(fw.getDate1().matches("\\d\\d-\\d\\d-\\d\\d"));
		assertTrue(fw.getCurrentDateNTime().matches("\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertTrue(fw.getExecutionTime().matches("\\d{4}\\.\\d\\d\\.\\d\\d  at \\d\\d:\\d\\d:\\d\\d "));
	}

	@Test
	public void environmentAndEmail() {
		String sItems = "{TC01=Win7||Chrome, TC03=Win8||FireFox}";
		// The map's string form is parsed, and each value is split on || into OS and browser; a
		// qualified class name matches by its last part.
		assertArrayEquals(new String[] { "Win8", "FireFox" }, fw.getEnvironment(sItems, "TC03"));
		assertArrayEquals(new String[] { "Win8", "FireFox" }, fw.getEnvironment(sItems, "com.tests.TC03"));
		// With a single entry, its values come back for any test name.
		assertArrayEquals(new String[] { "Linux", "Chrome" }, fw.getEnvironment("TC09=Linux||Chrome", "TC01"));
		// An unknown name among several entries, or a value without ||, gives null.
		assertNull(fw.getEnvironment(sItems, "TC05"));
		assertNull(fw.getEnvironment("TC01=Win7", "TC01"));
		// The split is on single spaces, so a double space yields an empty element.
		assertArrayEquals(new String[] { "a", "b", "", "c" }, JalbenixFrameWork.splitString("a b  c"));
		assertTrue(fw.isEmailIDValid("first.last@mail.example.com"));
		assertFalse(fw.isEmailIDValid("user@mail"));
		// Dotted lower-case addresses pass, while a domain without a dot or an upper-case
		// top-level domain fails.
		assertFalse(fw.isEmailIDValid("user@mail.COM"));
	}

	@Test
	public void files() throws Exception {
		String sTemp = fw.getTempPath();
		assertTrue(sTemp.endsWith(File.separator));
		assertTrue(new File(sTemp).isDirectory());
		String sDir = tmp.getRoot().getPath() + File.separator + "a" + File.separator + "b";
		fw.makeDirectory(sDir);
		assertTrue(new File(sDir).isDirectory());
		File source = tmp.newFile("source.txt");
		Files.write(source.toPath(), "copy me".getBytes());
		fw.FileCopy(source.getPath(), sDir + File.separator + "copy.txt");
		assertEquals("copy me", new String(Files.readAllBytes(new File(sDir, "copy.txt").toPath())));
	}

	@Test
	public void multipleReportsStore() throws Exception {
		JalbenixSeleniumAPI api = new JalbenixSeleniumAPI("Proj", "EC", "Chrome", "Linux", "Dev", "qa", "Mod", "Set");
		api.reportPath(tmp.getRoot().getPath() + File.separator);
		// The CurrentRunReports folder must exist before the properties file is written into it.
		api.makeDirectory(api.getTempPath() + "CurrentRunReports_Proj");
		api.getDataForMultipleReports("run1", "A&&1&&2&&B&&3&&4");
		api.getDataForMultipleReports("run2", "X&&1&&2");
		// The second run1 call updates the B group to 5 and 6 and leaves A as it was. The stored
		// value ends in && and holds no C, while run2 keeps its own entry.
		api.getDataForMultipleReports("run1", "B&&5&&6&&C&&7&&8");
		Properties prop = new Properties();
		prop.load(new FileInputStream(new File(tmp.getRoot(), "CurrentRunReports_Proj/multipleReports.properties")));
		assertEquals("A&&1&&2&&B&&5&&6&&", prop.getProperty("run1"));
		assertEquals("X&&1&&2", prop.getProperty("run2"));
	}
}
