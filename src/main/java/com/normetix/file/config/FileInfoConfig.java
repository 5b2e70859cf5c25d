package com.normetix.file.config;

import com.normetix.framework.util.PropertiesKit;

/**
 * Settings of the file server.
 */
public class FileInfoConfig {
	public final static String PROP_FILE_NAME = "config/component_server";
	public static String FILE_UPLOAD_FOLDER = "";

	static {
		// Catching here keeps a missing bundle from failing class loading with
		// ExceptionInInitializerError.
		try {
			// The base URL put before each stored path; a missing key leaves it empty.
			FILE_UPLOAD_FOLDER = PropertiesKit.getBundleProperties(PROP_FILE_NAME, "File.Upload.Folder").trim();
		} catch (Exception e) {
			FILE_UPLOAD_FOLDER = "";
		}
	}
}
