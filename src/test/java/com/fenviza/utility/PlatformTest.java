package com.fenviza.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Tests of the platform check.
 */
public class PlatformTest {

	/**
	 * Only the exact name "Mac OS X" is a Macintosh.
	 */
	@Test
	public void testCheckMacintosh() {
		String stringOperatingSystem = System.getProperty("os.name");
		try {
			System.setProperty("os.name", "Mac OS X");
			assertTrue(Platform.checkMacintosh());
			System.setProperty("os.name", "mac os x");
			assertFalse(Platform.checkMacintosh());
			System.setProperty("os.name", "Linux");
			assertFalse(Platform.checkMacintosh());
		} finally {
			System.setProperty("os.name", stringOperatingSystem);
		}
	}
}
