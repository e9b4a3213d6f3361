package app.model;

import javax.swing.text.Element;

/**
 * Position tests on the elements of HTML tables.
 */
class TableCellUtil
{
	private TableCellUtil()
	{
	}

	/** True when pos lies inside the element: from its start offset up to, not at, its end. */
	static boolean containsPosition(Element elm, int pos)
	{
		return pos >= elm.getStartOffset() && pos < elm.getEndOffset();
	}
}
