/*
 * A raw ArrayList that also carries paging values: total count, current page and rows per page,
 * which default to 0, 1 and 10. Both constructors copy the given elements, and when the source is
 * itself a DataList they copy its paging values too.
 */
package kr.co.lorviro.framework.common.database.util;

import java.util.ArrayList;
import java.util.List;

public class DataList extends ArrayList implements List {
	private int TOTCOUNT = 0;
	private int CURPAGE = 1;
	private int RCOUNT = 10;
	
	public DataList(List list){
		super(list);
		if(list instanceof DataList){
			TOTCOUNT = ((DataList)list).getTOTCOUNT();
			CURPAGE = ((DataList)list).getCURPAGE();
			RCOUNT = ((DataList)list).getRCOUNT();
		}
	}
	
	/**
	 * A DataList source wins over the arguments: new DataList(src, 50, 2, 20) keeps src's values,
	 * and only a plain List takes 50, 2 and 20.
	 */
	public DataList(List list, int totCount, int curPage, int rCount ){
		super(list);
		if(list instanceof DataList){
			TOTCOUNT = ((DataList)list).getTOTCOUNT();
			CURPAGE = ((DataList)list).getCURPAGE();
			RCOUNT = ((DataList)list).getRCOUNT();
		} else {
			this.TOTCOUNT = totCount;
			this.CURPAGE = curPage;
			this.RCOUNT = rCount;
		}
	}
	
	public int getTOTCOUNT() {
		return TOTCOUNT;
	}
	public void setTOTCOUNT(int tOTCOUNT) {
		TOTCOUNT = tOTCOUNT;
	}
	public int getCURPAGE() {
		return CURPAGE;
	}
	public void setCURPAGE(int cURPAGE) {
		CURPAGE = cURPAGE;
	}
	public int getRCOUNT() {
		return RCOUNT;
	}
	public void setRCOUNT(int rCOUNT) {
		RCOUNT = rCOUNT;
	}



	/**
	 * Sets all three paging values at once and returns this, so the call can be chained after
	 * construction.
	 */
	public DataList setDataListProperty( int totCount, int curPage,
			int rCount) {
		this.TOTCOUNT = totCount;
		this.CURPAGE = curPage;
		this.RCOUNT = rCount;
		return this;
	}
	
}
