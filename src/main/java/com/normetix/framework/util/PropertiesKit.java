package com.normetix.framework.util;

import java.util.ResourceBundle;

/**
 * Reads settings from properties bundles on the classpath.
 */
public class PropertiesKit {

	/**
	 * Gives the value of a key in a classpath bundle.
	 *
	 * @param bundleName
	 *            the bundle's name without its ending, e.g. "config/component_client" for
	 *            config/component_client.properties.
	 * @param key
	 *            the key to read.
	 * @return the key's value.
	 * @throws java.util.MissingResourceException
	 *             when the bundle or the key is missing.
	 */
	public static String getBundleProperties(String bundleName, String key) {
		// ResourceBundle caches loaded bundles, so edits to the file are not seen by a running
		// process.
		return ResourceBundle.getBundle(bundleName).getString(key);
	}
}
