/*
 * Holds one configuration key constant, whose value is "TEST".
 */
package kr.co.lorviro.framework.common.env;

public class ConfigNames {
	public final static String DL_TEST_VALUE = "TEST";

}
