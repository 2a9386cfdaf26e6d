/*
 * Tests reflection helpers that copy properties between beans, set named properties from a value
 * array, and build accessor names from a field. Bean gives each helper a String, an int and a
 * boolean property. The boolean has an is-prefixed getter, so the naming rule for each kind is
 * exercised.
 */
package com.fenlevex.common.reflect.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FenlevexClassUtilsTest {

	public static class Bean {
		private String name;
		private int age;
		private boolean active;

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

		public boolean isActive() {
			return active;
		}

		public void setActive(boolean active) {
			this.active = active;
		}
	}

	/**
	 * Fills every property so that a copy can be told apart from the defaults of a new Bean.
	 */
	private static Bean bean(String name, int age, boolean active) {
		Bean bean = new Bean();
		bean.setName(name);
		bean.setAge(age);
		bean.setActive(active);
		return bean;
	}

	@Test
	public void cloneObjectCopiesEveryProperty() {
		Bean dest = new Bean();
		FenlevexClassUtils.cloneObject(bean("li", 30, true), dest);
		assertEquals("li", dest.getName());
		assertEquals(30, dest.getAge());
		assertTrue(dest.isActive());
	}

	@Test
	public void cloneObjectWithNamesCopiesOnlyThose() {
		Bean dest = new Bean();
		// With a name list, only those properties are copied, whatever their order; active keeps
		// its default of false.
		FenlevexClassUtils.cloneObject(bean("li", 30, true), dest,
				new String[] { "age", "name" });
		assertEquals("li", dest.getName());
		assertEquals(30, dest.getAge());
		assertFalse(dest.isActive());
	}

	@Test
	public void evaluateSetsBoxedValueThroughPrimitiveSetter() throws Exception {
		Bean dest = new Bean();
		// Names and values are paired by index, and the Integer 7 has to reach setAge, which takes
		// an int.
		FenlevexClassUtils.evaluate(new String[] { "age", "name", "active" },
				new Object[] { 7, "wang", Boolean.TRUE }, dest);
		assertEquals(7, dest.getAge());
		assertEquals("wang", dest.getName());
		assertTrue(dest.isActive());
	}

	@Test(expected = Exception.class)
	public void evaluateRefusesNamesAndValuesOfOtherLengths() throws Exception {
		FenlevexClassUtils.evaluate(new String[] { "age", "name" },
				new Object[] { 7 }, new Bean());
	}

	@Test
	public void accessorNamesFollowFieldType() throws Exception {
		// A boolean field gets an is-prefixed getter, and other types get a get prefix; setters
		// use set for every type.
		assertEquals("isActive", FenlevexClassUtils
				.getGetMethodName(Bean.class.getDeclaredField("active")));
		assertEquals("getName", FenlevexClassUtils
				.getGetMethodName(Bean.class.getDeclaredField("name")));
		assertEquals("setActive", FenlevexClassUtils
				.getSetMethodName(Bean.class.getDeclaredField("active")));
	}
}
