package app.model;

import java.util.Iterator;

/**
 * Plugin view of a database table ("DBTable") model element: its relationship groups, stereotypes,
 * namespace and plain documentation, as DbTableWrapper provides them.
 */
public interface DbTableHolder extends ModelObject {

	int getTotalCount();

	Attribute3[] getAttributes();

	Iterator attributeIterator();

	int attributeCount();

	Attribute3[] getOwnedAttributes();

	Iterator ownedAttributeIterator();

	Association2[] getAssociations();

	Iterator associationIterator();

	int associationCount();

	Association2[] getAssociationEnds();

	Iterator associationEndIterator();

	void applyStereotype(String name);

	void removeStereotype(String name);

	void applyStereotype(Stereotype stereotype);

	void removeStereotype(Stereotype stereotype);

	boolean hasStereotypeName(String name);

	int getStereotypeCount();

	Iterator stereotypeElementIterator();

	Stereotype[] getStereotypes();

	void setNamespace(Namespace2 namespace);

	Namespace2 getNamespace();

	void setDocumentationPlain(String documentation);

	String getDocumentationPlain();

	String getDocumentationText(boolean formatted);
}
