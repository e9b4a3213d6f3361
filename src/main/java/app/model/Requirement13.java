package app.model;

import java.util.Iterator;

/**
 * Plugin-side interface of a requirement element (RequirementImpl); the model class of the same
 * kind is Requirement. Declares the relationship readers, stereotype and name/documentation
 * members beside the ModelObject ones.
 */
public interface Requirement13 extends ModelObject {

	int countFeatures();

	Attribute3[] getFeatures();

	Iterator featureIterator();

	int countOperations();

	Attribute3[] getOperations();

	Iterator operationIterator();

	int countConnectors();

	Association2[] getConnectors();

	Iterator connectorIterator();

	int countPorts();

	Association2[] getPorts();

	Iterator portIterator();

	void setStereotypeName(String name);

	void removeStereotypeName(String name);

	void addStereotypeElement(ClassifierDescriptor stereotype);

	void removeStereotypeElement(ClassifierDescriptor stereotype);

	boolean containsStereotypeName(String name);

	int countStereotypes();

	Iterator allStereotypeElements();

	ClassifierDescriptor[] getStereotypeArray();

	void setNamespace(Namespace2 namespace);

	Namespace2 getNamespace();

	int getPriority();

	String getTitle();

	void setElementName(String name);

	String getElementName();

	void setDocumentationText(String text);

	String getDocumentationText();

	String getDocumentationString(boolean flag);
}
