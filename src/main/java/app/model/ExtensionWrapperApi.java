package app.model;

import java.util.Iterator;

/**
 * The plugin side of an XML model node (XmlModelNode): its stereotypes by name and by object, its
 * owner, priority and location.
 */
public interface ExtensionWrapperApi extends ExtensionWrapper {
	void addStereotype(String name);
	void removeStereotype(String name);
	void addStereotype(Stereotype stereotype);
	void removeStereotype(Stereotype stereotype);
	boolean hasStereotype(String name);
	int getStereotypeCount();
	Iterator iterateStereotypes();
	Stereotype[] getStereotypes();
	void setOwner(Namespace2 owner);
	Namespace2 getOwner();
	int getPriority();
	String getLocation();
}
