package com.normetix.framework.cache;

import com.opensymphony.oscache.base.CacheEntry;
import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;
import com.opensymphony.oscache.web.filter.ExpiresRefreshPolicy;

/**
 * The process's one in-memory cache, over OSCache.
 */
public class LocalCache {
	private static final LocalCache INSTANCE = new LocalCache();

	private final GeneralCacheAdministrator admin = new GeneralCacheAdministrator();

	public static LocalCache getInstance() {
		return INSTANCE;
	}

	/**
	 * Gives the cached object of a key.
	 *
	 * @throws NeedsRefreshException
	 *             on a miss or an expired entry; the caller must then either set the key or call
	 *             cancelUpdate.
	 */
	public Object get(String key) throws NeedsRefreshException {
		// Expiry is left to the refresh policy given in set. On NeedsRefreshException the key
		// stays held for this caller, and the exception carries the stale content.
		return admin.getFromCache(key, CacheEntry.INDEFINITE_EXPIRY);
	}

	/**
	 * Stores an object that expires after period seconds.
	 */
	public void set(String key, Object value, int period) {
		// period is in seconds. Putting the value also releases a key held after a miss.
		admin.putInCache(key, value, new ExpiresRefreshPolicy(period));
	}

	/**
	 * Releases a key whose refresh failed, so other readers are not left waiting on it.
	 */
	public void cancelUpdate(String key) {
		admin.cancelUpdate(key);
	}
}
