package kr.co.lorviro.framework.layer.bean;

import java.util.List;

/**
 * DataBean array를 가지도록 처리한 class
 *
 */
public abstract class ArrayBean {
	
	private DataBean[] bean = null;
	public DataBean[] getBean() {
		return bean;
	}
	public void setBean(DataBean[] bean) {
		this.bean = bean;
	}
	/**
	 * DataBean 을 상속한 객체들을 List로 받기위한 setter
	 * @param aBeanArray
	 */
	public void setBean(List<DataBean> aBeanArray) {
		// Copies the list into a fresh array, so later changes to the list do not reach the bean.
		// A null list throws NullPointerException, and an empty list gives a zero-length array.
		this.bean = aBeanArray.toArray(new DataBean[0]);
	}
	
	/**
	 * ArrayBean을 상속한 class에서 자신이 관리하는 데이타객체 instance를 생성하도록 한다
	 *   - 요청메시지를 하나의 bean(vo)객체로 받는 경우 그 객체는 DataBean 이다
	 *   - 그러나 요청메시지가 array로 들어오는 경우 그 array item을 자신이 관리하는 데이타객체로
	 *     생성해야 하기 때문에 이를 위한 factory method 를 abstract 로 선언한다
	 *   @return instance of DataBean 
	 */
	public abstract DataBean newDataBeanInstance() ;
}
