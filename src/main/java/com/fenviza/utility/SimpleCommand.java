package com.fenviza.utility;

/**
 * Simple command object
 */
public class SimpleCommand {

	/**
	 * Execute the command
	 */
	public void execute() {
		// Does nothing by default; subclasses override execute() to supply the action.
		return;
	}
}
