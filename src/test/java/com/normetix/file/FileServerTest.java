/*
 * Runs the server's two jobs end to end: the class rule starts one server for the whole class.
 * Each test inserts its own rows with ids starting 'server-test-', calls rpc through the shared
 * proxy and expects TestServer.FOLDER before the stored path.
 */
package com.normetix.file;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

import com.normetix.file.business.FileInfoBusiness;

/**
 * The server's jobs, called over Ice on loopback as a client calls them.
 */
public class FileServerTest {

	@ClassRule
	public static final TestServer SERVER = new TestServer();

	@After
	public void removeRows() throws Exception {
		// Deletes only rows with this class's prefix after each test.
		TestServer.sql("DELETE FROM file_info WHERE file_id LIKE 'server-test-%'");
	}

	@Test
	public void givesTheUrlOfAFile() throws Exception {
		TestServer.sql("INSERT INTO file_info (file_id, file_path, status) VALUES (?, ?, ?)", "server-test-1", "2026/12/photo.jpg", 1);
		assertEquals(TestServer.FOLDER + "2026/12/photo.jpg", TestServer.PROXY.rpc("getFileUrl", "server-test-1"));
	}

	@Test
	public void givesTheThumbnailUrlOfAFile() throws Exception {
		TestServer.sql("INSERT INTO file_info (file_id, file_path, status) VALUES (?, ?, ?)", "server-test-2", "2026/12/photo.jpg", 1);
		assertEquals(TestServer.FOLDER + "2026/12/photo_thumb.jpg", TestServer.PROXY.rpc("getImageThumbnailUrl", "server-test-2"));
	}

	@Test
	public void givesNothingForAnotherStatusAMissingFileOrAnUnknownAction() throws Exception {
		TestServer.sql("INSERT INTO file_info (file_id, file_path, status) VALUES (?, ?, ?)", "server-test-3", "2026/12/old.jpg", 0);
		// Status 0 gives the empty string, as do a missing id and an action the server does not
		// know.
		assertEquals("", TestServer.PROXY.rpc("getFileUrl", "server-test-3"));
		assertEquals("", TestServer.PROXY.rpc("getImageThumbnailUrl", "server-test-3"));
		assertEquals("", TestServer.PROXY.rpc("getFileUrl", "server-test-missing"));
		TestServer.sql("INSERT INTO file_info (file_id, file_path, status) VALUES (?, ?, ?)", "server-test-4", "2026/12/photo.jpg", 1);
		assertEquals("", TestServer.PROXY.rpc("deleteFile", "server-test-4"));
	}

	@Test
	public void putsThumbAtTheEndOfAPathWithoutExtension() {
		// The dot of "v1.2" is at index 2, before the last slash at 4, so "_thumb" goes at the end
		// instead of splitting "v1".
		assertEquals("v1.2/readme_thumb", new FileInfoBusiness().getThumbnailPicPath("v1.2/readme"));
	}
}
