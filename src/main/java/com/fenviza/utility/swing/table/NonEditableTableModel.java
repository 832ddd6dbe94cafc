/*
 * Keeps DefaultTableModel's storage and constructors while refusing every cell edit.
 */
package com.fenviza.utility.swing.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * A DefaultTableModel subclass that is never editable.
 */

public class NonEditableTableModel
		extends DefaultTableModel {
	public NonEditableTableModel() {
		super();
	}

	public NonEditableTableModel(Vector vectorRows, Vector vectorColumns) {
		super(vectorRows, vectorColumns);
	}

	/**
	 * Returns false for any row and column, so JTable never starts a cell editor.
	 */
	public boolean isCellEditable(int intIndexRow, int intIndexColumn) {
		return false;
	}
}
