package app.model;

/**
 * Plugin property of a value cell, element list or element set descriptor: read only, an element
 * handed out as its wrapper, as PropertyValueCell reads a property.
 */
public class ValueCellAdapter extends PropertyValueCell
{
	public ValueCellAdapter(PropertyDescriptor target)
	{
		super(target);
	}
}
