/*
 * Checks that FenvizaException builds its message from its own text and its root's message, and
 * that the stream, writer and standard-error forms of printStackTrace print the exception's own
 * trace followed by a root section.
 */
package com.fenviza.utility.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

/**
 * Tests of the messages and traces of FenvizaException.
 */
public class FenvizaExceptionTest {

	/**
	 * The message names the root's message, when there is a root.
	 */
	@Test
	public void testMessage() {
		assertEquals("load failed: missing", new FenvizaException("load failed", new Exception("missing")).getMessage());
		// A root without a message still adds ": null", so the root's message is appended as it
		// is.
		assertEquals("load failed: null", new FenvizaException("load failed", new Exception()).getMessage());
		assertEquals("load failed", new FenvizaException("load failed").getMessage());
		// With only a root, the expected message is the root's class name and message.
		assertEquals("java.lang.Exception: inner", new FenvizaException(new Exception("inner")).getMessage());
	}

	/**
	 * Each form prints its own trace, then the root's after "Root exception: ".
	 */
	@Test
	public void testPrintStackTraceAppendsRoot() {
		FenvizaException fenvizaexception = new FenvizaException("load failed", new IllegalStateException("missing"));
		String stringRoot = "Root exception: java.lang.IllegalStateException: missing";

		ByteArrayOutputStream streamBytes = new ByteArrayOutputStream();
		fenvizaexception.printStackTrace(new PrintStream(streamBytes, true));
		String stringTrace = streamBytes.toString();
		assertTrue(stringTrace.startsWith("com.fenviza.utility.exception.FenvizaException: load failed: missing"));
		// The root section must come after the first of the exception's own stack frames, not
		// before it.
		assertTrue(stringTrace.indexOf(stringRoot) > stringTrace.indexOf("\tat "));

		StringWriter writerString = new StringWriter();
		fenvizaexception.printStackTrace(new PrintWriter(writerString, true));
		assertTrue(writerString.toString().contains(stringRoot));

		PrintStream streamErr = System.err;
		ByteArrayOutputStream streamErrBytes = new ByteArrayOutputStream();
		// System.err is swapped for a buffer and restored in finally, so later tests keep the real
		// stream.
		try {
			System.setErr(new PrintStream(streamErrBytes, true));
			fenvizaexception.printStackTrace();
			new FenvizaException("alone").printStackTrace();
		} finally {
			System.setErr(streamErr);
		}
		String stringErr = streamErrBytes.toString();
		assertTrue(stringErr.contains(stringRoot));
		// Only the text from the rootless exception's header onward is checked, because the first
		// trace in the buffer does carry a root section.
		assertFalse(stringErr.substring(stringErr.indexOf(": alone")).contains("Root exception"));
	}
}
