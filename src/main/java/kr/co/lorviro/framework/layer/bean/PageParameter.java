/*
 * Declares the row-count and current-page accessors for paging requests, with defaults of 10 rows
 * and page 1.
 */
package kr.co.lorviro.framework.layer.bean;

/**
 * 페이징 파라미터
 *
 */
public interface PageParameter {

	public static final int DEFAUL_RCOUNT = 10;
	public static final int DEFAUL_CURPAGE = 1;
	
	public int getRCOUNT();
	public void setRCOUNT(int rCOUNT);
	
	public int getCURPAGE();
	public void setCURPAGE(int cURPAGE);
}
