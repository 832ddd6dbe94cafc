/*
 * Checked throwable, extending Throwable directly rather than Exception, that can carry a separate
 * root throwable next to its message. When the two-argument constructor supplies a root,
 * getMessage appends the root's message, and each printStackTrace overload prints the root's trace
 * after its own, prefixed with "Root exception: ".
 */
package com.fenviza.utility.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Root class of Fenviza specific exceptions.
 */
public class FenvizaException extends Throwable {

	/**
	 * Throwable that triggered this exception.
	 */
	private Throwable throwableRoot;
	
	/**
	 * Constructor
	 */
	public FenvizaException(String stringMessage) {
		super(stringMessage);
	}

	/**
	 * Constructor
	 */
	public FenvizaException(Exception exception) {
		super(exception);
	}

	/**
	 * Constructor
	 */
	public FenvizaException(String stringMessage, Throwable throwableRoot) {
		super(stringMessage);
		// Kept apart from the standard cause, so it appears only through the overrides below.
		this.throwableRoot = throwableRoot;
	}

	/**
	 * Retrieve message bundled with this Exception.
	 * 
	 * {@inheritDoc}
	 */
	public String getMessage() {
		String stringMessage;
		
		if (this.throwableRoot != null) {
			// Example: message "load failed" with a root whose message is "disk full" gives "load
			// failed: disk full".
			stringMessage = super.getMessage() + ": " + this.throwableRoot.getMessage();
		} else {
			stringMessage = super.getMessage();
		}
		
		return stringMessage;
	}

	/**
	 * {@inheritDoc}
	 */
	public void printStackTrace() {
		super.printStackTrace();
		
		if (this.throwableRoot != null) {
			System.err.print("Root exception: ");
			this.throwableRoot.printStackTrace();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void printStackTrace(PrintStream streamOut) {
		super.printStackTrace(streamOut);
	
		if (this.throwableRoot != null) {
			streamOut.print("Root exception: ");
			this.throwableRoot.printStackTrace(streamOut);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void printStackTrace(PrintWriter writerOut) {
		super.printStackTrace(writerOut);
		
		if (this.throwableRoot != null) {
			writerOut.print("Root exception: ");
			this.throwableRoot.printStackTrace(writerOut);
		}
	}
	
	
}
