package app.model;

/**
 * The attribute whose database columns are being collected.
 */
class ColumnContext
{
	final UmlAttribute attribute;

	ColumnContext(UmlAttribute attribute)
	{
		this.attribute = attribute;
	}
}
