/*
 * Tests that DataBean reads and writes properties by name from a map, converting "12" to the int
 * age. It also covers HashMapVo and DynamicVo lookups, reflective creation by class name,
 * ArrayBean taking a list, and DataList and Parameterbean carrying paging values.
 */
package kr.co.lorviro.framework.layer.bean;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kr.co.lorviro.framework.common.database.util.DataList;
import kr.co.lorviro.framework.common.object.DynamicVo;
import kr.co.lorviro.framework.common.object.HashMapVo;

public class BeanTest {

	public static class UserBean extends DataBean {
		private String name;
		private int age;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getAge() {
			return age;
		}

		public void setAge(int age) {
			this.age = age;
		}
	}

	@Test
	public void propertiesAreReadAndWrittenByName() throws Exception {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("name", "kim");
		map.put("age", "12");
		UserBean bean = new UserBean();
		// Each map key is matched to a bean property, so the String "12" ends up in the int field
		// age.
		bean.setThisMap(map);
		assertEquals("kim", bean.getName());
		assertEquals(12, bean.getAge());
		assertEquals("kim", bean.get("name"));
		// Index 1 is expected to give "12" as a String, not the int age.
		assertEquals("12", bean.get(1));
		// An unknown name gives null, not an exception.
		assertNull(bean.get("unknown"));

		HashMapVo vo = new HashMapVo(Collections.<String, Object>singletonMap("code", "A"));
		assertEquals("A", vo.get("code"));
		assertEquals("A", vo.toMap().get("code"));
		// An empty HashMapVo also answers null.
		assertNull(new HashMapVo().get("code"));

		DynamicVo plain = new DynamicVo() {
			public DynamicVo newInstance() {
				return this;
			}
		};
		assertNull(plain.get("unknown"));

		// UserBean is public static with an implicit no-argument constructor, which lets it be
		// created from its class name.
		assertTrue(DynamicVo.getInstance(UserBean.class.getName()) instanceof UserBean);
	}

	@Test
	public void arrayBeanTakesAList() {
		ArrayBean arrayBean = new ArrayBean() {
			public DataBean newDataBeanInstance() {
				return new UserBean();
			}
		};
		List<DataBean> list = new ArrayList<DataBean>(Arrays.<DataBean>asList(new UserBean(), new UserBean()));
		arrayBean.setBean(list);
		// Clearing the list afterwards must not change the bean, so setBean keeps its own copy of
		// the two beans.
		list.clear();
		assertEquals(2, arrayBean.getBean().length);
	}

	@Test
	public void pagingDataTravelsWithTheRows() {
		DataList source = new DataList(Arrays.asList("r1", "r2"), 57, 3, 20);
		// Copying from another DataList keeps the source's 57, 3 and 20 and ignores the three 1s
		// passed here.
		DataList copy = new DataList(source, 1, 1, 1);
		assertEquals(Arrays.asList("r1", "r2"), copy);
		assertEquals(57, copy.getTOTCOUNT());
		assertEquals(3, copy.getCURPAGE());
		assertEquals(20, copy.getRCOUNT());

		Parameterbean param = new Parameterbean() {
		};
		// Without values set, a Parameterbean defaults to 10 rows per page and page 1.
		assertEquals(10, param.getRCOUNT());
		assertEquals(1, param.getCURPAGE());
	}
}
