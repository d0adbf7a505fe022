/*
 * Abstract base for XML output with an encoding name that defaults to utf-8 and an indent of 4;
 * subclasses implement convXMLdata, and toString returns the text last stored through setXmldata,
 * or null before any.
 */
package kr.co.lorviro.framework.common.object;

public abstract class XmlObject extends LoggableObject {
	protected String encodingType = "utf-8";
	protected int indent = 4;
	protected String xmldata = null;

	public String getEncodingType() {
		return this.encodingType;
	}

	public int getIndent() {
		return this.indent;
	}

	public void setEncodingType(String encodingType) {
		this.encodingType = encodingType;
	}

	public void setIndent(int indent) {
		this.indent = indent;
	}

	public String toString() {
		return this.xmldata;
	}

	protected void setXmldata(String sxmldata) {
		this.xmldata = sxmldata;
	}

	protected abstract void convXMLdata(Object data) throws Exception;
}
