package com.fenviza.utility.swing.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import javax.swing.JTable;

import org.junit.Test;

/**
 * Tests of NonEditableTableModel in a table.
 */
public class NonEditableTableModelTest {

	/**
	 * The table starts no editor, while setValueAt still changes the data.
	 */
	@Test
	public void testCellsRefuseEditing() {
		Vector vectorRow = new Vector();
		vectorRow.add("a");
		Vector vectorRows = new Vector();
		vectorRows.add(vectorRow);
		Vector vectorColumns = new Vector();
		vectorColumns.add("name");
		JTable table = new JTable(new NonEditableTableModel(vectorRows, vectorColumns));

		assertFalse(table.isCellEditable(0, 0));
		assertFalse(table.editCellAt(0, 0));
		table.setValueAt("b", 0, 0);
		assertEquals("b", table.getValueAt(0, 0));
	}
}
