/*
 * Checks how TimeLengthUtils turns h:mm:ss text into whole seconds and back, and how it spells out
 * a length with 时, 分 and 秒.
 */
package com.fenlevex.common.date.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeLengthUtilsTest {

	@Test
	public void stringToNumberTakesOneToThreeParts() {
		// 3600 + 2*60 + 3 = 3723, with the fraction after the dot dropped; "45.9" likewise gives
		// 45, and four parts give 0.
		assertEquals(3723, TimeLengthUtils.StringToNumber("1:02:03.7"));
		assertEquals(123, TimeLengthUtils.StringToNumber("2:03"));
		assertEquals(45, TimeLengthUtils.StringToNumber("45.9"));
		assertEquals(0, TimeLengthUtils.StringToNumber("1:02:03:04"));
	}

	@Test
	public void numberToStringPadsEachPart() {
		assertEquals("01:02:03", TimeLengthUtils.NumberToString(3723));
	}

	@Test
	public void formatTimeDropsOnlyLeadingZeroParts() {
		assertEquals("7秒", TimeLengthUtils.formatTime("0:00:07"));
		assertEquals("5分7秒", TimeLengthUtils.formatTime("0:05:07"));
		// A zero part is dropped only while it leads, so the middle 0分 stays.
		assertEquals("1时0分5秒", TimeLengthUtils.formatTime("1:00:05"));
	}
}
