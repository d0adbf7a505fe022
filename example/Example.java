/*
 * Runs the README sample: UserBean names userId as its only key field, and UserService.findUser
 * throws ServiceCommonException with ESSENTIAL_PARAMETER when the bean lacks that key value. main
 * calls findUser twice, first printing "OK : found lorviro" and then printing the error code for
 * an empty bean.
 */
import kr.co.lorviro.framework.layer.bean.DataBean;
import kr.co.lorviro.framework.layer.service.Service;
import kr.co.lorviro.framework.layer.service.ServiceCommonException;
import kr.co.lorviro.framework.layer.service.ServiceException;

/**
 * README 의 예제 : key field 하나를 가진 DataBean 을 Service 에서 체크한다
 */
public class Example {

	public static class UserBean extends DataBean {
		private String userId;

		public UserBean() {
			// Key fields are given by property name, and isExistsKeyValue looks them up on the
			// bean, so this string must name a property that has a getter.
			setKeyFields(new String[] { "userId" });
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}
	}

	public static class UserService extends Service {
		public String findUser(UserBean bean) throws ServiceException {
			// An unset userId fails this check, so the second bean in main never reaches the
			// return below.
			if (!isExistsKeyValue(bean)) {
				throw new ServiceCommonException(ServiceException.ESSENTIAL_PARAMETER);
			}
			return "found " + bean.getUserId();
		}
	}

	public static void main(String[] args) {
		UserService service = new UserService();
		UserBean withKey = new UserBean();
		withKey.setUserId("lorviro");
		for (UserBean bean : new UserBean[] { withKey, new UserBean() }) {
			try {
				System.out.println("OK : " + service.findUser(bean));
			} catch (ServiceException e) {
				// getErrorCode returns the ESSENTIAL_PARAMETER value passed when the exception was
				// built.
				System.out.println("ServiceException : error code " + e.getErrorCode());
			}
		}
	}
}
