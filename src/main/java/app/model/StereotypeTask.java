package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds a stereotype to the element a plugin wrapper stands for, given by name or as a wrapped
 * stereotype. StereotypeService runs it when the element is shown on a diagram; otherwise the
 * wrapper runs it at once.
 */
public class StereotypeTask implements ActionListener
{
	final ModelElement48 owner;
	final String name;
	final ModelObject stereotype;

	public StereotypeTask(ModelElement48 owner, String name)
	{
		this.owner = owner;
		this.name = name;
		this.stereotype = null;
	}

	/**
	 * The stereotype must be a ModelElement48.
	 */
	public StereotypeTask(ModelElement48 owner, ModelObject stereotype)
	{
		this.owner = owner;
		this.name = null;
		this.stereotype = stereotype;
	}

	/**
	 * A name that no stereotype of the element's repository has adds nothing.
	 */
	public void actionPerformed(ActionEvent event)
	{
		ModelElement35 element = (ModelElement35) owner.getModel2();
		ElementReference list = element.getCollectionProperty(StereotypeListImpl.STEREOTYPES_KEY);
		ModelNode2 node = stereotype != null ? ((ModelElement48) stereotype).getModel2()
				: element.getRepository() != null ? element.getRepository().findElement("Stereotype", name) : null;
		if (list != null && node != null)
		{
			list.add(node);
		}
	}
}
