/*
 * Declares transaction start, commit and end steps plus a started check, each answering with a
 * boolean.
 */
package kr.co.lorviro.framework.common.object;

public interface TransactionObject {
	public boolean isStartedTransaction();	
	public boolean startTransaction();
	public boolean commitTransaction();
	public boolean endTransaction();
}
