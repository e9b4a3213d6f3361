/*
 * Supplies name, qualified name and tooltip text for a model node, plus an AWT installInto hook.
 */
package app.model;

import java.awt.Component;

public interface ElementLabelProvider
{
	public String getName(ModelNode2 element);

	public String getQualifiedName(ModelNode2 element);

	public String getTooltip(ModelNode2 element);

	public void installInto(Component component);
}
