/*
 * Checks JalbenixFrameWork's PDF and image comparisons against small files built in a temporary
 * folder. The pdf helper writes PDFs with iText, one page per argument. Each comparison appends to
 * fw's status and description lists, so later assertions read them by running index across
 * successive calls. imageComparison writes two-pixel PNGs and passes them to the image methods as
 * file URLs.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

public class CompareTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * This instance is reused across the comparisons in pdfComparison until it is replaced before
	 * CheckString, which is why the indexes 5 and 9 keep counting from the first call.
	 */
	JalbenixFrameWork fw = new JalbenixFrameWork();

	// One PDF page per element, its lines separated by "\n"
	String pdf(String sName, String... pages) throws Exception {
		File file = tmp.newFile(sName);
		Document document = new Document();
		PdfWriter.getInstance(document, new FileOutputStream(file));
		document.open();
		for (int i = 0; i < pages.length; i++) {
			if (i > 0) {
				document.newPage();
			}
			// Each line becomes its own Paragraph, so the comparison sees separate lines; an
			// element with no newline gives a one-line page.
			for (String sLine : pages[i].split("\n")) {
				document.add(new Paragraph(sLine));
			}
		}
		document.close();
		return file.getPath();
	}

	String lastDescription() {
		return fw.description.get(fw.description.size() - 1);
	}

	@Test
	public void pdfComparison() throws Exception {
		String sExpected = pdf("a.pdf", "Invoice 1\nTotal => 10, USD", "Page two");
		// Only the case of the first word differs and the test still expects Pass, with four
		// status entries recorded for this two-page pair.
		fw.compareTwoFile(sExpected, pdf("b.pdf", "invoice 1\nTotal => 10, USD", "Page two"), "Invoice");
		assertEquals("Pass", fw.sResultFlag);
		assertEquals(4, fw.status.size());
		assertTrue(lastDescription().contains("The data is the same in the files :: Invoice  matched"));

		// Of 10 and 12, only the text from the first differing character on is shown: 0, USD
		// against 2, USD.
		fw.compareTwoFile(sExpected, pdf("c.pdf", "Invoice 1\nTotal => 12, USD", "Page two"), "Invoice");
		assertEquals("Fail", fw.status.get(5));
		assertTrue(fw.description.get(5).contains("File1:0, USD  File2:2, USD(@ Line:-2 and  @ Page:-1)"));

		fw.compareTwoFile(sExpected, pdf("d.pdf", "Invoice 1\nTotal => 10, USD\nExtra line", "Page two"), "Invoice");
		// An added third line on page one is reported as appearing extra, in the entry at index 9.
		assertTrue(fw.description.get(9).contains("Extra line:: (@ Line:-3  appeared extra @ Page:-1"));

		fw.compareTwoFile(sExpected, pdf("e.pdf", "Invoice 1"), "Invoice");
		// When the page counts differ, 2 against 1, the last description names both files with
		// their counts.
		assertTrue(lastDescription().contains("different with respect of Pagesa.pdf has No.of Pages:2  And e.pdf has No.of Pages:1"));

		// The common prefix abc is dropped and the rest of each string is shown; equal strings
		// leave both remainders empty.
		assertEquals("File1:X12  File2:Y1", fw.showDifferences("abcX12", "abcY1"));
		assertEquals("File1:  File2:", fw.showDifferences("abc", "abc"));
		// The é becomes a space, which gives two spaces before x.
		assertEquals("caf  x", fw.returnUTF8Text("caf\u00e9 x"));

		fw = new JalbenixFrameWork();
		fw.CheckString(pdf("f.pdf", "Total => 10, USD\nTotal=>10", "No total"), "10");
		assertEquals("no. of pages are2", fw.description.get(0));
		assertEquals("given String @10@ is present is at line number  1in page number 1", fw.description.get(2));
		assertEquals("count2", lastDescription());
	}

	@Test
	public void imageComparison() throws Exception {
		// New RGB images start all black; white sets only pixel (0,0) to white, and green sets
		// only pixel (1,0), with its red and blue left at zero.
		BufferedImage black = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		BufferedImage white = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		white.setRGB(0, 0, 0xFFFFFF);
		BufferedImage green = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		green.setRGB(1, 0, 0x003C00);
		File blackFile = tmp.newFile("black.png"), whiteFile = tmp.newFile("white.png"), greenFile = tmp.newFile("green.png");
		ImageIO.write(black, "png", blackFile);
		ImageIO.write(white, "png", whiteFile);
		ImageIO.write(green, "png", greenFile);

		// The expected result is 0 for the same file and 100 for black against the image whose
		// only white pixel is the first.
		assertEquals(0.0, fw.imgDiffWithNumber(blackFile.toURI().toString(), blackFile.toURI().toString()), 0.0);
		assertEquals(100.0, fw.imgDiffWithNumber(blackFile.toURI().toString(), whiteFile.toURI().toString()), 1e-9);

		// without a red difference the picture at the URL is returned
		BufferedImage outImg = fw.highlightDiffernceImage(black, green, whiteFile.toURI().toURL());
		assertEquals(0xFFFFFF, outImg.getRGB(0, 0) & 0xFFFFFF);
		// Black against white differs in red at (0,0). The result is therefore the difference
		// image, with white at (0,0) and black at (1,0), and not the green picture at the URL.
		outImg = fw.highlightDiffernceImage(black, white, greenFile.toURI().toURL());
		assertEquals(0xFFFFFF, outImg.getRGB(0, 0) & 0xFFFFFF);
		assertEquals(0, outImg.getRGB(1, 0) & 0xFFFFFF);
		// once a red difference was seen, the difference image comes back: 0x3C / 3 = 0x14
		outImg = fw.highlightDiffernceImage(black, green, whiteFile.toURI().toURL());
		assertEquals(0x141414, outImg.getRGB(1, 0) & 0xFFFFFF);
	}
}
