package kr.co.lorviro.framework.layer.service;

import kr.co.lorviro.framework.common.object.LoggableObject;
import kr.co.lorviro.framework.layer.bean.DataBean;

/**
 * 서비스 business logic에서 사용하는 수단
 *
 */
public abstract class Service extends LoggableObject {
	
	// service method에서 호출하면 parameter bean에 대한 null check를 우선 수행하고
	// 그 결과를 리턴한다
	protected boolean isValidBean(DataBean aParamterBean) {
		if(aParamterBean==null) {
			logger.info(this.getClass().getName()+" bean check - parameter is null");
			return false;
		}
		return true;
	}
	protected boolean isExistsKeyValue(DataBean aParamterBean) {
		if(isValidBean(aParamterBean)==false) {
			return false;
		}
		// A null bean returns false instead of throwing NullPointerException. Otherwise the bean's
		// own key check decides.
		return aParamterBean.isExistsKeyValue();
	}
}
