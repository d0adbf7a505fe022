/*
 * Holds the language code string used for Korean, "kor".
 */
package kr.co.lorviro.framework.common.language;

public class LanguageConstant {
	public static final String __KOREAN__ = "kor";
}
