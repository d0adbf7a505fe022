/*
 * Base value object that reads and writes properties by name through reflection. At construction,
 * init records the name and type of every declared field of the runtime class and then of each
 * superclass, and these lists back the index-based accessors. set finds the field's declaring
 * class and calls its public setter; get calls a matching public no-argument getter.
 */
package kr.co.lorviro.framework.common.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.apache.commons.lang.WordUtils;

public abstract class DynamicVo  extends LoggableObject implements Vo {

	final String get = "get";
	final String set = "set";

	protected ArrayList<String> fieldsName = new ArrayList<String>();
	protected ArrayList<String> fieldsType = new ArrayList<String>();

	public DynamicVo(){
		init();
	}
	
	public abstract DynamicVo newInstance();

	/**
	 * Creates an instance through the public no-argument constructor; a missing, inaccessible or
	 * non-instantiable class prints the stack trace and returns null instead of throwing.
	 */
	public static Object getInstance(String classname) throws ClassNotFoundException{
		Class VoClass = null;
		Object returnObject = null;
		try {
				VoClass = Class.forName(classname);
				returnObject = VoClass.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return returnObject;
	}

	/**
	 * Runs from the constructor, so a subclass override executes before that subclass's own field
	 * initializers.
	 */
	protected void init() {
		Class c = this.getClass();
		initFiels(c);
	}

	/**
	 * Recurses up to Object, so the lists hold the runtime class's fields first and inherited ones
	 * after, including this class's own fieldsName and fieldsType. Types are Class.toString text,
	 * for example "int" or "class java.lang.String".
	 */
	protected void initFiels(Class c) {
		if (c == null) {
			return;
		}
		int cnt = c.getDeclaredFields().length;
		Field fd = null;
		for (int i = 0; i < cnt; i++) {
			fd = c.getDeclaredFields()[i];
			fieldsName.add(fd.getName());
			fieldsType.add(fd.getType().toString());
		}

		if (c.getSuperclass() != null) {
			initFiels(c.getSuperclass());
		}
	}

	public int getFieldSize() {
		return this.fieldsName.size();
	}

	class Setter {
		private Class clazz;
		private Field field;
		private Method method;

		public Class getClazz() {
			return clazz;
		}

		public void setClazz(Class clazz) {
			this.clazz = clazz;
		}

		public Field getField() {
			return field;
		}

		public void setField(Field field) {
			this.field = field;
		}

		public Method getMethod() {
			return method;
		}

		public void setMethod(Method method) {
			this.method = method;
		}

	}

	/**
	 * Returns the field together with the first class, walking up from c, that declares a field
	 * named fn, or null when none does.
	 */
	private Setter findField(Class c, String fn) {

		Field[] fd = c.getDeclaredFields();

		for (int i = 0; i < fd.length; i++) {
			if (fn.equals(fd[i].getName())) {
				Setter s = new Setter();
				s.setClazz(c);
				s.setField(fd[i]);
				return s;
			}
		}

		if (c.getSuperclass() != null) {
			return findField(c.getSuperclass(), fn);
		}
		return null;
	}

	/**
	 * Every Exception is caught, so nothing reaches the caller: an unknown name, a missing or
	 * differently typed setter, or a setter that throws all end silently.
	 */
	public void set(String name, Object value) throws SecurityException, IllegalAccessException, InvocationTargetException {
		try {

			Setter stt = findField(this.getClass(), name);
			Field fd = stt.getField();
			Class c = stt.getClazz();
			if (fd == null) {
				return;
			}

			Class[] parm = { fd.getType() };
			try {
				// The setter is looked up on the declaring class with the field's exact type, so a
				// String field userName needs a public setUserName(String) reachable from that
				// class.
				Method oMethodStart = c.getMethod(set + WordUtils.capitalize(name), parm);

				Object[] av = { value };

				// Class.toString gives "int" only for the primitive; a value of "42" or Long 42
				// becomes Integer 42, and non-numeric text throws NumberFormatException, caught by
				// the outer catch.
				if ("int".equals(fd.getType().toString())) {
					av[0] = new Integer(value.toString());
				}

				oMethodStart.invoke(this, av);
			} catch (NoSuchMethodException | IllegalArgumentException e) {
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Matches by name alone and takes the first hit from getMethods, whose order is unspecified; a
	 * matching method with parameters makes get print an IllegalArgumentException and return null.
	 */
	private Setter findMethod(Class c, String mn) {
		Method[] md = c.getMethods();

		for (int i = 0; i < md.length; i++) {
			if ((get + WordUtils.capitalize(mn)).equals(md[i].getName())) {
				Setter s = new Setter();
				s.setClazz(c);
				s.setMethod(md[i]);
				return s;
			}
		}

		if (c.getSuperclass() != null) {
			return findMethod(c.getSuperclass(), mn);
		}
		return null;
	}

	/**
	 * Reads through a public method named "get" plus the capitalized name, called with no
	 * arguments. A name without such a method gives null.
	 */
	public Object get(String name) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
		Object rtn = null;

		Setter stt = findMethod(this.getClass(), name);
		if (stt == null) {
			return rtn;
		}
		Method oMethodStart = stt.getMethod();
		if (oMethodStart != null) {
			try {
				rtn = oMethodStart.invoke(this, null);
			} catch (IllegalArgumentException ie) {
				ie.printStackTrace();
			}
		}
		return rtn;
	}

	/**
	 * Indexes follow the order built by initFiels, so inherited fields such as logger also have
	 * indexes, and those without a matching getter give null.
	 */
	public Object get(int i) throws IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
		return get(this.fieldsName.get(i));
	}

	public String getFieldName(int index) {
		return this.fieldsName.get(index);
	}

	public String getFieldType(int index) {
		return this.fieldsType.get(index);
	}

	public String getFieldType(String name) {
		for (int i = 0; i < fieldsName.size(); i++) {
			if (fieldsName.get(i).equals(name)) {
				return fieldsType.get(i);
			}
		}
		return null;
	}
}
