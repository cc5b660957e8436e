/*
 * Exercises JalbenixFrameWork's HTTP helpers against an EffectaServer started for each test on the
 * temporary folder. The server returns files written by serve and records each request line and
 * POST body. effectaWebServices checks the URL built for a step and JSON field lookups. jsonValues
 * checks the path-based JSON extraction, and signedRequest checks the HmacSHA512-signed POST sent
 * by establishConnection.
 */
package com.jalbenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.EffectaServer;

public class WebServicesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	EffectaServer server;
	JalbenixFrameWork fw = new JalbenixFrameWork();

	/**
	 * The body is written under the server's root, so a GET of the same path returns it.
	 */
	void serve(String sPath, String sBody) throws Exception {
		File file = new File(tmp.getRoot(), sPath);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), sBody.getBytes("UTF-8"));
	}

	@Before
	public void setUp() throws Exception {
		server = new EffectaServer(0, tmp.getRoot().getPath());
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void effectaWebServices() throws Exception {
		fw.sEffectaWebService = server.url() + "/Steps/";
		// Each argument becomes one path segment. Spaces turn into + and each other escaped
		// character into 1p1 followed by its two hex digits, so a b/c gives a+b1p12Fc.
		fw.insertDataEffectaWebservices_01("Selenium", "99", "1", "a b/c", "x&y", "Pass", "18-12-26 10:00",
				"Proj", "Linux Chrome", "TC1", "qa", "Fail");
		assertEquals("GET /Steps/Selenium/99/1/a+b1p12Fc/x1p126y/Pass/18-12-26+101p13A00/Proj/Linux+Chrome/TC1/qa/Fail",
				server.requests.get(0));

		serve("data/user", "[{\"name\":\"Ann\",\"age\":7}]");
		// The field is read from the first array element. A missing field gives null, and the
		// numeric age gives the UnableToFectchDataUsing message with the URL.
		assertEquals("Ann", fw.getDataEffectaWebservices(server.url() + "/data/user", "name"));
		assertNull(fw.getDataEffectaWebservices(server.url() + "/data/user", "city"));
		assertEquals("UnableToFectchDataUsing:" + server.url() + "/data/user",
				fw.getDataEffectaWebservices(server.url() + "/data/user", "age"));

		fw.sEffectaWebservices(server.url() + "/ping/5");
		assertTrue(server.requests.contains("GET /ping/5"));

		serve("testdata/City", "\"Paris\"");
		// The key is appended as a path segment, and the quotes of the returned JSON string are
		// removed.
		assertEquals("Paris", fw.getTestDataEffectaWebservices(server.url() + "/testdata", "City"));
	}

	@Test
	public void jsonValues() throws Exception {
		serve("show.json", "{\"rows\":[{\"itemId\":\"7\"},{\"itemId\":\"8\"}]}");
		serve("list.json", "[1,2]");
		serve("menu.json", "{\"value\":[{\"ParentId\":\"5\",\"ShortTitle\":\"A\"},"
				+ "{\"ParentId\":\"6\",\"ShortTitle\":\"B\"},{\"ParentId\":\"5\",\"ShortTitle\":\"C\"}]}");
		String sNoItem = "There is no Item matched from Json";
		// Keys are separated by /, and across the rows array the value returned is 8, from the
		// later element.
		assertEquals("8", fw.get_JsonItem_Value(server.url() + "/show.json", "rows/itemId"));
		// An array with no rows object gives the no-item text plus the show suffix.
		assertEquals(sNoItem + "/There is no proper ItemID fetched for this show",
				fw.get_JsonItem_Value(server.url() + "/list.json", "rows/itemId"));
		// ShortTitle is collected from each entry whose ParentId equals the given value, in array
		// order.
		assertEquals(Arrays.asList("A", "C"), fw.get_JsonItemsValue_Array(server.url() + "/menu.json", "5"));
		assertEquals("B", fw.get_JsonItem_ValueFromString("{\"a\":{\"b\":\"B\"}}", "a/b"));
		// The string variant returns only the no-item text when the path does not match.
		assertEquals(sNoItem, fw.get_JsonItem_ValueFromString("{\"a\":{\"b\":\"B\"}}", "a/c"));
	}

	@Test
	public void signedRequest() throws Exception {
		// An earlier body is placed in posts so this call's body lands at index 1, and the id read
		// from the postid field is 2.
		server.posts.add("earlier");
		Integer iPostId = fw.establishConnection("1001", "api", "5", "S", "01", "secret", server.url(), "/history", "postid");
		assertEquals(Integer.valueOf(2), iPostId);
		assertEquals("POST /history", server.requests.get(0));
		@SuppressWarnings("unchecked")
		java.util.Map<String, String> body = new ObjectMapper().readValue(server.posts.get(1), java.util.Map.class);
		assertEquals("1001", body.get("AccountNumber"));
		assertEquals("01", body.get("Suffix"));
		// Six fields are sent and the password is not among them; the hash is 88 characters long.
		assertEquals(6, body.size());
		assertEquals(88, body.get("RequestHash").length());
		// The hash signs the five fields joined in constructor order, and an empty message gives
		// null.
		assertEquals(JalbenixFrameWork.sharedSecretClientPassword_Im("1001api5S01", "secret"), body.get("RequestHash"));
		assertNull(JalbenixFrameWork.sharedSecretClientPassword_Im("", "secret"));
	}
}
