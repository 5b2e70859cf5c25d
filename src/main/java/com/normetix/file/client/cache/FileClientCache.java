/*
 * Resolves a file's URL or its image thumbnail URL by file id, keeping results in the shared
 * LocalCache under a prefixed key. When caching is switched off in FileClientCacheConfig, each
 * call goes straight to a new FileServiceClient. On a miss or expiry, the fetched value is stored
 * for CACHE_PERIOD. If the fetch fails or returns null, the stale content carried by the refresh
 * exception is used and the pending update is cancelled.
 */
package com.normetix.file.client.cache;

import com.normetix.file.client.FileServiceClient;
import com.normetix.framework.cache.LocalCache;
import com.opensymphony.oscache.base.NeedsRefreshException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 缓存
 */
public class FileClientCache {
	private static Logger log = LoggerFactory.getLogger(FileClientCache.class);

	public String getFileUrlByFileId(String fileId) {
		String result = "";
	    String key = FileClientCacheConfig.FILE_CACHE_KEY + fileId;
	    Object object = null;

	    LocalCache localCache = LocalCache.getInstance();
	    // With caching off, the client's result is returned as is, so null can reach the caller
	    // here, while the cached path below returns "" instead.
	    if (!FileClientCacheConfig.IS_ENABLE) {
	      FileServiceClient client = new FileServiceClient();
	      return client.getFileUrl(fileId);
	    }
	    try {
	      object = localCache.get(key);
	    } catch (NeedsRefreshException nre) {
	      boolean updated = false;
	      try {
	        FileServiceClient client = new FileServiceClient();
	        object = client.getFileUrl(fileId);
	        if (object != null) {
	          localCache.set(key, object, FileClientCacheConfig.CACHE_PERIOD);
	          updated = true;
	        }
	      } catch (Exception e) {
	    		log.error("", e);
	      } finally {
	        // Only a non-null value that was stored counts as updated; otherwise the stale entry
	        // is used, which is null on a first-time miss.
	        if (!updated) {
	          object = nre.getCacheContent();
	          localCache.cancelUpdate(key);
	        }
	      }
	    }
	    // Null from both cache and service yields the empty string.
	    if (object != null) {
	      result = (String) object;
	    }
	    return result;
	}
	
	public String getPicThumbUrlByFileId(String fileId) {
		String result = "";
	    // separate key so thumbnails don't collide with the file URL cache entry
	    String key = FileClientCacheConfig.FILE_CACHE_KEY + "THUMB_" + fileId;
	    Object object = null;

	    LocalCache localCache = LocalCache.getInstance();
	    if (!FileClientCacheConfig.IS_ENABLE) {
	      FileServiceClient client = new FileServiceClient();
	      return client.getImageThumbnailUrl(fileId);
	    }
	    try {
	      object = localCache.get(key);
	    } catch (NeedsRefreshException nre) {
	      boolean updated = false;
	      try {
	        FileServiceClient client = new FileServiceClient();
	        object = client.getImageThumbnailUrl(fileId);
	        if (object != null) {
	          localCache.set(key, object, FileClientCacheConfig.CACHE_PERIOD);
	          updated = true;
	        }
	      } catch (Exception e) {
	    		log.error("", e);
	      } finally {
	        // As above, a failed or null thumbnail fetch falls back to the stale entry.
	        if (!updated) {
	          object = nre.getCacheContent();
	          localCache.cancelUpdate(key);
	        }
	      }
	    }
	    if (object != null) {
	      result = (String) object;
	    }
	    return result;
	}
}
