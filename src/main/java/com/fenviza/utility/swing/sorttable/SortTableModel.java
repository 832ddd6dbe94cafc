package com.fenviza.utility.swing.sorttable;

import javax.swing.table.TableModel;

/**
 * An interface for table models which can be sorted by columns.
 */

public interface SortTableModel
		extends TableModel {
	/**
	 * Answers whether the column at the supplied index can be sorted.
	 */

	boolean isSortable(int intIndexColumn);

	/**
	 * Sort the rows of this table by the supplied column. <code>booleanAscending</code>
	 * indicates whether to sort in ascending or descending order.
	 */

	void sortColumn(int intIndexColumn,
					boolean booleanAscending);
}
