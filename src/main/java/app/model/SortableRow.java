package app.model;

/**
 * A table row with the key it is sorted by.
 */
class SortableRow
{
	final int sortKey;

	SortableRow(int sortKey)
	{
		this.sortKey = sortKey;
	}
}
