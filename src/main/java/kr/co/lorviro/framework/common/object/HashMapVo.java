/*
 * Value object whose properties live in a map instead of fields. names is a snapshot of the map's
 * keys taken at construction or by setThisMap, and the name- and index-based reads only see keys
 * in that snapshot. setThisMap also pushes each entry into a same-named field through DynamicVo's
 * reflective set.
 */
package kr.co.lorviro.framework.common.object;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class HashMapVo extends DynamicVo {

	private static final long serialVersionUID = 1L;
	protected Map<String, Object> thismap = new HashMap<String, Object>();
	// No initializer: init, run from the DynamicVo constructor, sets names before this class's
	// field initializers would run, and an initializer would reset it to null.
	private String[] names;

	public DynamicVo newInstance() {
		return new HashMapVo();
	}

	public HashMapVo() {
		super();
	}

	/**
	 * The implicit super() has already run init; the map is kept by reference, and names follows
	 * the map's own key iteration order.
	 */
	public HashMapVo(Map<String, Object> map) {
		thismap = map;
		names = thismap.keySet().toArray(new String[0]);
	}

	/**
	 * Linear scan of names: a key added later through set or put is not returned until setThisMap
	 * refreshes names.
	 */
	public Object get(String name) {
		int cnt = names.length;
		for (int i = 0; i < cnt; i++) {
			if (name.equals(names[i])) {
				return thismap.get(name);
			}
		}
		return null;
	}

	public Object get(int i) {
		return thismap.get(names[i]);
	}

	public void set(String name, Object value) {
		this.thismap.put(name, value);
	}

	/**
	 * Counts map entries, which can differ from names.length; after the no-arg constructor the map
	 * is empty while names holds the reflected field names.
	 */
	public int getFieldSize() {
		return this.thismap.size();
	}

	public String getFieldName(int index) {
		return names[index];
	}

	/**
	 * Stores the value's toString text; a null key or value throws NullPointerException.
	 */
	public void put(Object key, Object value) {
		set(key.toString(), value.toString());
	}

	public Map<String, Object> getThisMap() {
		return thismap;
	}

	public void setThisMap(Map mp) {
		this.thismap = mp;
		names = thismap.keySet().toArray(new String[0]);
		try {
			setAll();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	public Map toMap() {
		return this.thismap;
	}

	public void init() {
		super.init();
		try {
			int cnt = fieldsName.size();
			String[] name = new String[cnt];
			for (int i = 0; i < cnt; i++) {
				name[i] = super.getFieldName(i);
				// init runs from the DynamicVo constructor before this class's field initializers,
				// so thismap is still null here and put throws.
				try {
					this.thismap.put(name[i], super.get(name[i]));
				} catch (NullPointerException e) {
				}
			}
			this.names = name;
			setAll();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
	}

	protected void setAll() throws SecurityException, IllegalAccessException, InvocationTargetException {
		if (names == null || thismap == null) {
			return;
		}
		for (int i = 0; i < names.length; i++) {
			super.set(names[i], this.thismap.get(names[i]));
		}
	}

}
