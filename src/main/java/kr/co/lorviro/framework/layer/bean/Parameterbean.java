package kr.co.lorviro.framework.layer.bean;

/**
 * DataBean이 가져야하는 paging parameter를 가집니다
 *
 */
public abstract class Parameterbean implements PageParameter {
	
	private int RCOUNT = DEFAUL_RCOUNT;			// 페이지당 row 의 수
	private int CURPAGE = DEFAUL_CURPAGE;			// 해당 페이지 번호

	public int getRCOUNT() {
		return RCOUNT;
	}

	/**
	 * There is no range check, so zero or negative values are stored as given.
	 */
	public void setRCOUNT(int rCOUNT) {
		RCOUNT = rCOUNT;
	}

	public int getCURPAGE() {
		return CURPAGE;
	}

	public void setCURPAGE(int cURPAGE) {
		CURPAGE = cURPAGE;
	}
}
