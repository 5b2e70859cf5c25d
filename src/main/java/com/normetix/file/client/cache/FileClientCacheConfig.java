/*
 * Reads the cache switch and period once from the config/component_client properties bundle when
 * the class is first initialised.
 */
package com.normetix.file.client.cache;

import com.normetix.framework.util.PropertiesKit;

/**
 * 缓存配置类
 */
public class FileClientCacheConfig {
	public final static String FILE_CACHE_KEY = "FILE_CACHE_KEY";
	public final static int DEFAULT_CACHE_PERIOD = 3600;
  public final static String PROP_FILE_NAME = "config/component_client";
  public static Boolean IS_ENABLE = false;
  public static int CACHE_PERIOD = 1;
  
  static {
    try {
      String enable = PropertiesKit.getBundleProperties(PROP_FILE_NAME, "File.Client.Cache.Enable").trim();
      // Only the exact trimmed value "true" enables caching; any read error leaves it disabled.
      if (enable.equals("true")) {
        IS_ENABLE = true;
      } else {
    	  IS_ENABLE = false;
      }
    } catch (Exception e) {
    	IS_ENABLE = false;
    }
    
    try {
      // A missing or non-numeric period falls back to 3600, so the initial 1 is always replaced.
      CACHE_PERIOD = Integer.valueOf(PropertiesKit.getBundleProperties(PROP_FILE_NAME, "File.Client.Cache.Period").trim());
    } catch (Exception e) {
      CACHE_PERIOD = DEFAULT_CACHE_PERIOD;
    }
  }
}
