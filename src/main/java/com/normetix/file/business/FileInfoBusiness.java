package com.normetix.file.business;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.normetix.file.bean.FileInfoBean;
import com.normetix.file.config.FileInfoConfig;
import com.normetix.framework.util.PropertiesKit;

/**
 * Reads stored files from table file_info.
 */
public class FileInfoBusiness {

	/**
	 * Opens a connection to the database named in the server settings.
	 */
	public static Connection getConnection() throws SQLException {
		// Each call opens a new connection, which the caller must close. A missing key throws
		// MissingResourceException.
		return DriverManager.getConnection(
				PropertiesKit.getBundleProperties(FileInfoConfig.PROP_FILE_NAME, "File.Jdbc.Url"),
				PropertiesKit.getBundleProperties(FileInfoConfig.PROP_FILE_NAME, "File.Jdbc.User"),
				PropertiesKit.getBundleProperties(FileInfoConfig.PROP_FILE_NAME, "File.Jdbc.Password"));
	}

	/**
	 * Gives the stored file of an id, or null where there is no such row.
	 */
	public FileInfoBean getFileInfoByKey(String fileId) {
		String sql = "SELECT file_id, file_path, status FROM file_info WHERE file_id = ?";
		// Both are closed on every path, including the early null return.
		try (Connection conn = getConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			stmt.setString(1, fileId);
			try (ResultSet rs = stmt.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				FileInfoBean bean = new FileInfoBean();
				bean.setFileId(rs.getString("file_id"));
				bean.setFilePath(rs.getString("file_path"));
				// getInt gives 0 for a SQL NULL.
				bean.setStatus(rs.getInt("status"));
				return bean;
			}
		} catch (SQLException e) {
			// Unchecked, so callers declare nothing; the id goes in the message.
			throw new IllegalStateException("cannot read file_info " + fileId, e);
		}
	}

	/**
	 * Gives the thumbnail's path of a stored path: "_thumb" put before the extension, or at the end
	 * of a path with none ("2026/12/photo.jpg" gives "2026/12/photo_thumb.jpg").
	 */
	public String getThumbnailPicPath(String filePath) {
		int dot = filePath.lastIndexOf('.');
		// Also true when there is no dot at all (-1 <= -1 for "readme"), or when the only dot is
		// in a folder name ("v1.2/readme" gives "v1.2/readme_thumb").
		if (dot <= filePath.lastIndexOf('/')) {
			return filePath + "_thumb";
		}
		return filePath.substring(0, dot) + "_thumb" + filePath.substring(dot);
	}
}
