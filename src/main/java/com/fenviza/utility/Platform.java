/*
 * Reports whether the os.name system property equals exactly "Mac OS X", logging the name at debug
 * level; any other value gives false.
 */
package com.fenviza.utility;

import org.apache.log4j.Logger;

public class Platform {

	static Logger logger = Logger.getLogger(Platform.class);

	public static boolean checkMacintosh() {
		
		boolean isMacintosh;
	
		String operatingSystem = System.getProperty("os.name");
		
		logger.debug("Running on operating system: " + operatingSystem);
		
		if (operatingSystem.equals("Mac OS X")) {
			isMacintosh = true;
		} else {
			// Default to not being a Mac
			isMacintosh = false;
		}
		
		return isMacintosh;
	}

}
