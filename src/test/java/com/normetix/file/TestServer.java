package com.normetix.file;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.rules.ExternalResource;

import com.normetix.file.business.FileInfoBusiness;
import com.normetix.file.client.FileServiceClient;
import com.normetix.file.component.FileServicePrx;
import com.normetix.file.config.FileInfoConfig;

/**
 * Test helper: starts and stops the file server as FileServer.main does (as a class rule, around a
 * test class), gives the client's proxy to it, and changes rows of its database.
 */
public class TestServer extends ExternalResource {
	/** The upload folder of the server settings. */
	public static final String FOLDER = "http://127.0.0.1:8080/upload/";

	/**
	 * The client's shared proxy, so tests go through the client settings.
	 */
	public static final FileServicePrx PROXY = FileServiceClient.getProxy();

	private static Thread thread;

	@Override
	protected void before() throws InterruptedException {
		start();
	}

	@Override
	protected void after() {
		try {
			stop();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Starts the server and waits until it answers. */
	public static void start() throws InterruptedException {
		// Calls Application.main rather than FileServer.main, whose System.exit would end the test
		// JVM. It runs on its own thread because it blocks until stop.
		thread = new Thread(() -> new FileServer().main("FileServer", new String[0], FileInfoConfig.PROP_FILE_NAME + ".properties"));
		thread.start();
		// Up to 100 pings 100 ms apart, about 10 s, before the last failure is thrown.
		for (int tries = 1;; tries++) {
			try {
				PROXY.ice_ping();
				return;
			} catch (Ice.LocalException e) {
				if (tries == 100) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	/** Shuts the server down, as Ctrl-C does, and waits until it has stopped. */
	public static void stop() throws InterruptedException {
		// Ends waitForShutdown in run, so main returns and the thread finishes.
		Ice.Application.communicator().shutdown();
		thread.join();
	}

	/** Runs one statement on the server's database with the given parameters. */
	public static void sql(String sql, Object... params) throws SQLException {
		try (Connection conn = FileInfoBusiness.getConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				// JDBC parameters count from 1.
				stmt.setObject(i + 1, params[i]);
			}
			stmt.executeUpdate();
		}
	}
}
