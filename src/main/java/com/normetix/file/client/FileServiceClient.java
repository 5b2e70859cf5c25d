package com.normetix.file.client;

import com.normetix.file.client.cache.FileClientCacheConfig;
import com.normetix.file.component.FileServicePrx;
import com.normetix.file.component.FileServicePrxHelper;
import com.normetix.framework.util.PropertiesKit;

/**
 * Calls the file server named by File.Client.Proxy in the client settings. Ice errors go to the
 * caller.
 */
public class FileServiceClient {
	/**
	 * Shared by all instances and guarded by getProxy's lock.
	 */
	private static FileServicePrx proxy;

	/**
	 * The proxy to the file server, also for its asynchronous calls (begin_rpc/end_rpc). It is made
	 * once, with its communicator, when first needed, and shared.
	 */
	public static synchronized FileServicePrx getProxy() {
		if (proxy == null) {
			Ice.Communicator communicator = Ice.Util.initialize();
			// uncheckedCast makes no remote call, so a wrong address or a stopped server shows
			// only at the first call.
			proxy = FileServicePrxHelper.uncheckedCast(communicator.stringToProxy(
					PropertiesKit.getBundleProperties(FileClientCacheConfig.PROP_FILE_NAME, "File.Client.Proxy")));
		}
		return proxy;
	}

	public String getFileUrl(String fileId) {
		// The action name must match one the server handles; an unknown one gives "".
		return getProxy().rpc("getFileUrl", fileId);
	}

	public String getImageThumbnailUrl(String fileId) {
		return getProxy().rpc("getImageThumbnailUrl", fileId);
	}
}
