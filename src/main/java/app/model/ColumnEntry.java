package app.model;

import javax.swing.Icon;

/**
 * A database column found by a search, with its description and icon.
 */
class ColumnEntry
{
	final DBColumnElement column;

	final String description;

	final Icon icon;

	ColumnEntry(DBColumnElement column, String description, Icon icon)
	{
		this.column = column;
		this.description = description;
		this.icon = icon;
	}
}
