package com.fenviza.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests of the MD5 sums of Md5Calculator.
 */
public class Md5CalculatorTest {

	/**
	 * Known sums come out as 32 lowercase hex digits, zero bytes padded, and repeated calls on one
	 * instance start afresh.
	 */
	@Test
	public void testSumAndDigest() throws Exception {
		Md5Calculator md5calculator = new Md5Calculator();

		assertEquals("900150983cd24fb0d6963f7d28e17f72", md5calculator.getSum("abc"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5calculator.getSum(""));
		assertEquals(16, md5calculator.getDigest("abc").length);
	}
}
