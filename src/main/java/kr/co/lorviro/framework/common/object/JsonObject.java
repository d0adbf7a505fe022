/*
 * Abstract base for JSON output: convJSONdata is left to subclasses, and toString returns the text
 * last stored through setJsondata, or null before any.
 */
package kr.co.lorviro.framework.common.object;

public abstract class JsonObject extends LoggableObject {
	protected String jsondata = null;

	public String toString() {
		return this.jsondata;
	}

	protected void setJsondata(String sjsondata) {
		this.jsondata = sjsondata;
	}

	protected abstract void convJSONdata(Object data) throws Exception;
}
