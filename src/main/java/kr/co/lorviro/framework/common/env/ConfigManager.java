/*
 * Loads /framework.properties from the class path once, when the class is initialised, and answers
 * lookups from that single Properties object. If the file is missing or fails to load, lookups
 * return null.
 */
package kr.co.lorviro.framework.common.env;

import java.io.InputStream;
import java.util.Properties;

/**
 * framework 설정 (class path 의 framework.properties) 을 한번 읽어 돌려준다
 *
 */
public class ConfigManager {

	private static final String CONFIG_FILE = "/framework.properties";

	/**
	 * Filled once during class initialisation, and nothing here reloads it.
	 */
	private static Properties properties = load();

	private ConfigManager() {
	}

	private static Properties load() {
		Properties props = new Properties();
		try (InputStream in = ConfigManager.class.getResourceAsStream(CONFIG_FILE)) {
			// A missing resource is not an error and leaves props empty.
			if (in != null) {
				props.load(in);
			}
		} catch (Exception e) {
			// A read failure is printed and swallowed, so whatever was loaded before it is still
			// returned.
			e.printStackTrace();
		}
		return props;
	}

	/**
	 * 설정 값, 설정에 없는 이름이면 null
	 */
	public static String getProperty(String name) {
		return properties.getProperty(name);
	}
}
