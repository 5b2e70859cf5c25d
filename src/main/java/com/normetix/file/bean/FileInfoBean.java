/*
 * Holds one stored file's id, path and status with plain getters and setters; FileInfoBusiness
 * fills one per file_info row it finds by id.
 */
package com.normetix.file.bean;

/**
 * One stored file: a row of table file_info.
 */
public class FileInfoBean {
	private String fileId;
	private String filePath;
	private int status;

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
