/*
 * Checks that Service.isExistsKeyValue is true only when every key field named by the bean has a
 * value. An unset key, a null bean, and a key name with no matching property all give false.
 */
package kr.co.lorviro.framework.layer.service;

import static org.junit.Assert.*;

import org.junit.Test;

import kr.co.lorviro.framework.layer.bean.DataBean;

public class KeyCheckTest {

	public static class KeyBean extends DataBean {
		private String id;

		public KeyBean(String... keys) {
			// The given names become the bean's key fields, and each must match a property of the
			// bean.
			setKeyFields(keys);
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
	}

	static class KeyService extends Service {
	}

	@Test
	public void serviceChecksTheBeansKeyFields() {
		KeyService service = new KeyService();
		KeyBean bean = new KeyBean("id");
		bean.setId("A01");
		assertTrue(service.isExistsKeyValue(bean));

		assertFalse(service.isExistsKeyValue(new KeyBean("id")));
		assertFalse(service.isExistsKeyValue(null));

		// "seq" has no property on KeyBean, so the check fails even though id is set.
		KeyBean unknownKey = new KeyBean("id", "seq");
		unknownKey.setId("A01");
		assertFalse(service.isExistsKeyValue(unknownKey));
	}
}
