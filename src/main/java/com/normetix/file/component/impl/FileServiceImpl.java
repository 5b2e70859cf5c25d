/*
 * Server-side FileService that routes each rpc call by its action name to a lookup of a stored
 * file's path. Both lookups load the file record by id through FileInfoBusiness and, only when its
 * status is 1, put the configured upload folder in front of a path.
 */
package com.normetix.file.component.impl;

import com.normetix.file.bean.FileInfoBean;
import com.normetix.file.business.FileInfoBusiness;
import com.normetix.file.component._FileServiceDisp;
import com.normetix.file.config.FileInfoConfig;

public class FileServiceImpl extends _FileServiceDisp {

	private static final long serialVersionUID = 6666365353883587126L;

	@Override
	public String rpc(String action, String params, Ice.Current __current) {
		// An unknown action returns the empty string, and a null action throws
		// NullPointerException.
		String result = "";
		if(action.equals("getFileUrl")) {
			result = this.getFileUrl(params);
		}else if(action.equals("getImageThumbnailUrl")) {
			result = this.getImageThumbnailUrl(params);
		}
		return result;
	}

	public String getFileUrl(String fileId) {
		String result = "";
		FileInfoBusiness business = new FileInfoBusiness();
		FileInfoBean fileInfoBean = business.getFileInfoByKey(fileId);
		// A missing record or any status other than 1 yields the empty string.
		if(fileInfoBean != null && fileInfoBean.getStatus() == 1) {
			result = FileInfoConfig.FILE_UPLOAD_FOLDER + fileInfoBean.getFilePath();
		}
		return result;
	}

	public String getImageThumbnailUrl(String fileId) {
		String result = "";
		FileInfoBusiness business = new FileInfoBusiness();
		FileInfoBean fileInfoBean = business.getFileInfoByKey(fileId);
		if(fileInfoBean != null && fileInfoBean.getStatus() == 1) {
			// The thumbnail path is derived from the stored file path by FileInfoBusiness.
			result = FileInfoConfig.FILE_UPLOAD_FOLDER + business.getThumbnailPicPath(fileInfoBean.getFilePath());
		}
		return result;
	}
}
