/*
 * Checks FileClientCache against a running server: a row is inserted and read, its path is moved,
 * and the next read shows whether the answer came from cache or server. Tests change static cache
 * settings, which removeRows restores. One test stops and restarts the shared server, and the last
 * calls the proxy's asynchronous forms.
 */
package com.normetix.file.client.cache;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;

import com.normetix.file.TestServer;
import com.normetix.file.component.Callback_FileService_rpc;

/**
 * The client's jobs, against the file server started as FileServer starts it.
 */
public class FileClientCacheTest {
	private static final String INSERT = "INSERT INTO file_info (file_id, file_path, status) VALUES (?, ?, 1)";
	/**
	 * Changes a file's path, so a cached answer keeps the old path and a fresh one shows the new.
	 */
	private static final String MOVE = "UPDATE file_info SET file_path = ? WHERE file_id = ?";

	@ClassRule
	public static final TestServer SERVER = new TestServer();

	@After
	public void removeRows() throws Exception {
		// Restores the static settings a test changed, so the next test sees the cache on with its
		// default period.
		FileClientCacheConfig.IS_ENABLE = true;
		FileClientCacheConfig.CACHE_PERIOD = FileClientCacheConfig.DEFAULT_CACHE_PERIOD;
		TestServer.sql("DELETE FROM file_info WHERE file_id LIKE 'client-test-%'");
	}

	@Test
	public void keepsTheUrlAndTheThumbnailApartWhileCached() throws Exception {
		FileClientCache cache = new FileClientCache();
		TestServer.sql(INSERT, "client-test-1", "a.jpg");
		assertEquals(TestServer.FOLDER + "a.jpg", cache.getFileUrlByFileId("client-test-1"));
		assertEquals(TestServer.FOLDER + "a_thumb.jpg", cache.getPicThumbUrlByFileId("client-test-1"));
		TestServer.sql(MOVE, "b.jpg", "client-test-1");
		// Both answers still show a.jpg after the move, each from its own cached value.
		assertEquals(TestServer.FOLDER + "a.jpg", cache.getFileUrlByFileId("client-test-1"));
		assertEquals(TestServer.FOLDER + "a_thumb.jpg", cache.getPicThumbUrlByFileId("client-test-1"));
	}

	@Test
	public void asksTheServerEachTimeWithTheCacheOff() throws Exception {
		FileClientCacheConfig.IS_ENABLE = false;
		FileClientCache cache = new FileClientCache();
		TestServer.sql(INSERT, "client-test-2", "a.jpg");
		assertEquals(TestServer.FOLDER + "a.jpg", cache.getFileUrlByFileId("client-test-2"));
		TestServer.sql(MOVE, "b.jpg", "client-test-2");
		assertEquals(TestServer.FOLDER + "b.jpg", cache.getFileUrlByFileId("client-test-2"));
		assertEquals(TestServer.FOLDER + "b_thumb.jpg", cache.getPicThumbUrlByFileId("client-test-2"));
	}

	@Test
	public void givesTheStaleUrlWhenTheRefreshFailsAndKeepsTheKeyUsable() throws Exception {
		// A one-second period, so the 1100 ms sleep below leaves the entry expired.
		FileClientCacheConfig.CACHE_PERIOD = 1;
		FileClientCache cache = new FileClientCache();
		TestServer.sql(INSERT, "client-test-3", "a.jpg");
		assertEquals(TestServer.FOLDER + "a.jpg", cache.getFileUrlByFileId("client-test-3"));
		TestServer.sql(MOVE, "b.jpg", "client-test-3");
		Thread.sleep(1100);
		// With the server down the refresh fails, yet the stale a.jpg is expected; the finally
		// restarts the server even if that assertion fails.
		TestServer.stop();
		try {
			assertEquals(TestServer.FOLDER + "a.jpg", cache.getFileUrlByFileId("client-test-3"));
		} finally {
			TestServer.start();
		}
		// The next read reaches the server and gives b.jpg, so the failed refresh did not leave
		// the key held.
		assertEquals(TestServer.FOLDER + "b.jpg", cache.getFileUrlByFileId("client-test-3"));
	}

	@Test
	public void callsTheServerAsynchronously() throws Exception {
		TestServer.sql(INSERT, "client-test-4", "a.jpg");
		assertEquals(TestServer.FOLDER + "a.jpg", TestServer.PROXY.end_rpc(TestServer.PROXY.begin_rpc("getFileUrl", "client-test-4")));

		CompletableFuture<String> response = new CompletableFuture<>();
		// Either callback completes the future, and get waits at most ten seconds, so a missing
		// reply fails the test instead of hanging it.
		TestServer.PROXY.begin_rpc("getImageThumbnailUrl", "client-test-4", new Callback_FileService_rpc() {
			public void response(String result) {
				response.complete(result);
			}

			public void exception(Ice.LocalException ex) {
				response.completeExceptionally(ex);
			}
		});
		assertEquals(TestServer.FOLDER + "a_thumb.jpg", response.get(10, TimeUnit.SECONDS));

		CompletableFuture<String> lambdaResponse = new CompletableFuture<>();
		TestServer.PROXY.begin_rpc("getFileUrl", "client-test-4", lambdaResponse::complete, lambdaResponse::completeExceptionally);
		assertEquals(TestServer.FOLDER + "a.jpg", lambdaResponse.get(10, TimeUnit.SECONDS));
	}
}
