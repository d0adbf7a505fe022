/*
 * Names record audit fields (creator, modifier, creation and modification time) and paging values
 * (current page, page size, start page, total count) as constants; each is declared null, so every
 * use yields null.
 */
package kr.co.lorviro.framework.common.database;

public class RecordConstant
{
	/** 생성자 */
	public final static String CREATE_USER  = null;
	/** 수정자 */
	public final static String MODIFY_USER  = null;
	/** 생성일시 */
	public final static String CREATE_DATE  = null;
	/** 수정일시 */
	public final static String MODIFY_DATE  = null;
	
	/** 현재 페이지 번호 */
	public final static String _CURRENT_PAGE = null;
	/** 한 페이지에 보여줄 리스트 건수 */
	public final static String _RECORD_COUNT = null;
	/** 페이지 시작번호 */
	public final static String _START_PAGE = null;
	/** 전체 리스트 건수 */
	public final static String _TOTAL_COUNT = null;

}
