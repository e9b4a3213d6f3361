package app.model;

/**
 * A model element typed by a classifier, its base classifier (an object node's type).
 */
public interface ClassifierNode extends ModelNode2
{
	void setBaseClassifier(UmlClass classifier);
}
