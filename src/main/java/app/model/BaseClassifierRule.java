package app.model;

import java.util.Hashtable;

/**
 * Sets a classifier node's base classifier once every element is read: the id read from the
 * node's "baseClassifier" names a class among the read elements; an unknown id leaves it unset.
 */
public class BaseClassifierRule implements QueuedPresenter, QueuedPresenter.Resolver
{
	private final ClassifierNode node;
	private final String classifierId;

	public BaseClassifierRule(ClassifierNode node, String classifierId)
	{
		this.node = node;
		this.classifierId = classifierId;
	}

	public Resolver getResolver()
	{
		return this;
	}

	public void resolve(QueuedPresenter presenter, Hashtable elements, DiagramContainer container)
	{
		Object classifier = elements.get(classifierId);
		if (classifier instanceof UmlClass)
			node.setBaseClassifier((UmlClass) classifier);
	}
}
