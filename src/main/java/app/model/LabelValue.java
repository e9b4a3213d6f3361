package app.model;

import javax.swing.Icon;

/**
 * One element found by a model search, with the label and the icon it is listed with.
 */
class LabelValue
{
	final ModelNode2 element;

	final String label;

	final Icon icon;

	LabelValue(ModelNode2 element, String label, Icon icon)
	{
		this.element = element;
		this.label = label;
		this.icon = icon;
	}
}
