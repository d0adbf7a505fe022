package kr.co.lorviro.framework.layer.bean;

import kr.co.lorviro.framework.common.object.HashMapVo;

/**
 * - vo, bean 등으로 불리는 data object들은 HashMapVo 를 상속받도록 구현해야 한다
 * - 해당 data object의 key fields를 관리하기 위한 용도의 abstract class 
 *   개별 객체들은 이를 상속받은 class로 이루어 진다
 *   
 */
public abstract class DataBean extends HashMapVo {
	
	/**
	 * Stays null until setKeyFields is called. While it is null, isExistsKeyValue returns false.
	 */
	String[] keyFields = null;

	/**
	 * 해당 vo (data objec)의 key값들을 셋팅 하도록함, String의 array로 여러개도 셋팅할수 있도록한다
	 * repository에 database table로 부터 생성한 vo들의 경우 key fields는 primary key fields를 동일하게 셋팅한다 
	 * 해주기 바란다 
	 * 생성자에서 사용하기를 권고함 
	 * @param aFieldsArray
	 */
	protected void setKeyFields(String[] aFieldsArray) {
		this.keyFields = aFieldsArray;
	}
	
	/**
	 * 해당 vo (data objec)의 key값들을 돌려줌
	 * @return array of field name
	 */
	public String[] getKeyFields() {
		return this.keyFields;
	}
	
	/**
	 * key fields가 지정되었고 실제 각 필드들의 값이 null이 아닌지 체크 
	 * @return key fields가 모두 존재하고 값이 셋팅되어 있으면 true
	 */
	public boolean isExistsKeyValue() {
		int cnt, checkcount=0;
		if(this.keyFields==null) {
			logger.info(this.getClass().getName()+" bean's key is not set.");
			return false;
		}
		// 요기서 key값들을 체크
		cnt = this.keyFields.length;
		this.init();
		logger.debug("@@ key fields count = "+cnt);
		for (int i=0; i<cnt; i++) {
			logger.debug("------------------------");
			logger.debug("keyFields["+i+"]:"+this.keyFields[i]);
			logger.debug("------------------------");
			for(int k=0;k<this.getFieldSize();k++) {
				logger.debug("member Fields["+k+"]:"+this.getFieldName(k));
				logger.debug(this.getFieldName(k));
				// A null entry in keyFields throws NullPointerException here.
				if (this.keyFields[i].equals(this.getFieldName(k))) {
					checkcount++;
					logger.debug("check!! "+this.keyFields[i]+":"+this.getFieldName(k));
					Object obj = this.get(this.keyFields[i]);
					// key fields의 값들은 모두 셋팅되어 있어야한다
					if (obj==null) {
						/* 
						 * key값은 첨부터 getter/setter를 통해 set 되도록 하기때문에
						 * 값이 셋팅되었는지 여부는 null check만 하면됨
						 */
						logger.error("#####>>> "+this.keyFields[i].toString()+" key value is necessary parameter.");
						// Stops at the first matched key whose value is null, so later keys are
						// not checked.
						return false;
					}
				}
			}
		}
		// Every key name must match a member field name. For example, keys {"ID","SEQ"} with only
		// an ID field give a checkcount of 1 against a cnt of 2, so the result is false. An empty
		// key array gives 0 against 0, so the result is true.
		if (checkcount!=cnt) {
			logger.info("check count:"+checkcount+", bean's key count:"+cnt);
			logger.info("check count is not matched - check source code ("+this.getClass().getName()+")");
			return false;
		}
		return true;
	}
}
