/*
 * Hashes strings with MD5, giving either the raw digest bytes or a 32-character lowercase hex
 * string built from them. Each instance holds one MessageDigest and resets it before every digest.
 */
package com.fenviza.utility;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Logger;

public class Md5Calculator {

	private Logger logger = Logger.getLogger(getClass());

	private MessageDigest messagedigest;

	public Md5Calculator() throws NoSuchAlgorithmException {
		messagedigest = MessageDigest.getInstance("MD5");
	}

	public final byte[] getDigest(String value) {
		messagedigest.reset();
		// getBytes uses the platform default charset, so non-ASCII input can hash differently on
		// different platforms.
		byte digestByte[] = messagedigest.digest(value.getBytes());
		return digestByte;
	}

	public final String getSum(String value) {
		byte digestByte[] = getDigest(value);
		StringBuffer stringbuffer = new StringBuffer();
		// Two lowercase hex digits per byte, zero padded
		for (int index = 0; index < digestByte.length; index++)
			stringbuffer.append(Integer.toHexString(0x100 | digestByte[index] & 0xff)
					.substring(1, 3));

		return stringbuffer.toString();
	}

}
