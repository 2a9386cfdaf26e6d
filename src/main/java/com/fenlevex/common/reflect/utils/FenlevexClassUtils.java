/*
 * Copies and assigns bean properties by reflection, pairing declared fields with JavaBean-style
 * setter and getter names. cloneObject walks the source's declared fields and keeps those also
 * declared on the destination, optionally limited to a sorted list of names. It moves each value
 * through the source getter into a matching public one-argument void setter. evaluate sets named
 * properties on one object from a parallel value array, falling back to primitive-parameter
 * setters for boxed values. getSetMethodName builds the setter names that evaluate uses, while
 * cloneObject builds the same names inline.
 */
package com.fenlevex.common.reflect.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class FenlevexClassUtils {

	/**
	 * 复制相同属性的值
	 * @param src 源对像
	 * @param dest 目标对象
	 * @param ignored 属性名数组（已排序）；不为空时只处理其中列出的属性，为空时处理全部属性
	 */
	public static void cloneObject(Object src, Object dest,
			String[] ignored) {
		Class<?> srcClass = src.getClass();
		Class<?> destClass = dest.getClass();

		// Only fields declared directly on each class are seen, so inherited fields are not
		// copied.
		Field[] srcFields = srcClass.getDeclaredFields();
		Field[] destFields = destClass.getDeclaredFields();

		Method[] destMethods = destClass.getDeclaredMethods();

		for (Field field : srcFields) {
			String fieldName = field.getName();

			// ignored works as an include list, and Arrays.binarySearch needs it sorted ascending
			// or listed names may be missed; null or empty copies every field.
			if (ignored != null && ignored.length > 0) {
				// 不在数组中的属性跳过
				if (Arrays.binarySearch(ignored, fieldName) < 0)
					continue;
			}

			boolean isContain = false;
			// 判断字段是否存在，不存在忽略掉。
			for (Field destField : destFields) {
				if (destField.getName().equals(fieldName)) {
					isContain = true;
					break;
				}
			}

			if (!isContain)
				continue;

			isContain = false;

			// 生成get/set 方法
			String setMethodName = "set" + fieldName.substring(0, 1).toUpperCase()
					+ fieldName.substring(1);

			String getMethod = "get";
			// Boolean and boolean fields are read through an is-prefixed getter, e.g. field active
			// gives isActive and setActive.
			if (field.getType() == Boolean.class
					|| field.getType() == boolean.class)
				getMethod = "is";

			String getMethodName = getMethod
					+ fieldName.substring(0, 1).toUpperCase()
					+ fieldName.substring(1);

			// 查看set方法是否存在
			for (Method method : destMethods) {

				if (!method.getName().equals(setMethodName))
					continue;

				// 判断是否 set 方法。
				if (method.getReturnType() != void.class)
					continue;

				// The comparison is exact, so a public setter that also carries another modifier
				// such as final or synchronized is skipped.
				if (method.getModifiers() != Modifier.PUBLIC)
					continue;

				Class<?>[] paramTypes = method.getParameterTypes();

				if (paramTypes.length != 1)
					continue;

				// The parameter must be exactly the field type, so setCount(Integer) does not
				// match an int field.
				if (paramTypes[0] != field.getType())
					continue;

				// Any failure for this field, such as the source having no public getter, is
				// printed and copying continues with the next field.
				try {
					Method getter = srcClass.getMethod(getMethodName);
					Object value = getter.invoke(src);

					Method setter = destClass.getMethod(setMethodName,
							new Class<?>[] { field.getType() });
					setter.invoke(dest, value);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 复制相同属性的值
	 * @param src 源对像
	 * @param dest 目标对象
	 */
	public static void cloneObject(Object src, Object dest) {

		cloneObject(src, dest, null);

	}

	/**
	 * 按照属性名赋值
	 * @param properties 属性名称集合
	 * @param values 值集合
	 * @param object 需要被赋值的对象
	 * @throws Exception
	 */
	public static void evaluate(String[] properties, Object[] values,
			Object object) throws Exception {
		// Mismatched lengths throw before any property is set.
		if (properties.length != values.length) {
			throw new Exception("属性名称和值集合长度不一致");
		}
		Class<?> clazz = object.getClass();
		Field[] fields = clazz.getDeclaredFields();
		for (int index = 0; index < properties.length; index++) {
			String propertyName = properties[index];
			Field field = null;
			for (int i = 0; i < fields.length; i++) {
				Field fd = fields[i];
				if (fd.getName().equals(propertyName)) {
					field = fd;
					break;
				}
			}
			if (field != null) {
				String setterStr = getSetMethodName(field);
				// A null value throws NullPointerException here.
				Class<?> valueClass = values[index].getClass();
				// 一般赋值为 Integer，Date等，基本上是引用类型
				try {
					// getDeclaredMethod only finds setters declared on the object's own class, not
					// inherited ones.
					Method method = clazz.getDeclaredMethod(setterStr,
							valueClass);
					if (method != null) {
						method.invoke(object, values[index]);
					}
				} catch (NoSuchMethodException e) {
					// 检测参数类型，简单类型进行转换
					Method method = null;
					// Example: Integer 5 for field age with setAge(int); the lookup with
					// Integer.class failed, this branch finds setAge(int), and invoke unboxes 5.
					// Other value types with no matching setter leave the property unchanged.
					try {
						if (valueClass == Integer.class) {
							method = clazz.getDeclaredMethod(setterStr,
									int.class);
						} else if (valueClass == Boolean.class) {
							method = clazz.getDeclaredMethod(setterStr,
									boolean.class);
						} else if (valueClass == Long.class) {
							method = clazz.getDeclaredMethod(setterStr,
									long.class);
						} else if (valueClass == Short.class) {
							method = clazz.getDeclaredMethod(setterStr,
									short.class);
						} else if (valueClass == Byte.class) {
							method = clazz.getDeclaredMethod(setterStr,
									byte.class);
						} else if (valueClass == Double.class) {
							method = clazz.getDeclaredMethod(setterStr,
									double.class);
						} else if (valueClass == Float.class) {
							method = clazz.getDeclaredMethod(setterStr,
									float.class);
						} else if (valueClass == Character.class) {
							method = clazz.getDeclaredMethod(setterStr,
									char.class);
						}
					} catch (Exception e2) {
						// 异常忽略
					}
					// 调用赋值
					if (method != null) {
						method.invoke(object, values[index]);
					}
				}
			}
		}
	}

	/**
	 * 使用 传值属性字段名，获取该属性字段的 get 方法名
	 * 
	 * @param field
	 *            属性字段
	 * @return
	 */
	public static String getGetMethodName(Field field) {
		String fieldName = field.getName();

		String getMethod = "get";
		if (field.getType() == Boolean.class
				|| field.getType() == boolean.class)
			getMethod = "is";

		// Only the first character is upper-cased, e.g. userName gives getUserName.
		String getMethodName = getMethod + fieldName.substring(0, 1).toUpperCase()
				+ fieldName.substring(1);
		return getMethodName;
	}
	
	/**
	 * 使用 传值属性字段名，获取该属性字段的 set 方法名
	 * @param field 属性字段
	 * @return
	 */
	public static String getSetMethodName(Field field) {
		String fieldName = field.getName();
		String setMethodName = "set" + fieldName.substring(0, 1).toUpperCase()
				+ fieldName.substring(1);
		return setMethodName;
	}

}
