/*
 * Declares read and write access to an element's name, alias, qualified name, visibility, leaf,
 * root, abstract and derived flags, documentation and stereotypes, each as a getter and setter
 * pair.
 */
package app.model;

/**
 * A presentation that keeps an expand state.
 */
public interface NamedElement
{
	/**
	 * Nothing in this interface reads the expand state back.
	 */
	void setExpandState(int state);

	String getName();

	void setName(String name);

	String getAlias();

	void setAlias(String alias);

	Visibility getVisibility();

	void setVisibility(Visibility visibility);

	boolean isLeaf();

	void setLeaf(boolean leaf);

	boolean isRoot();

	void setRoot(boolean root);

	boolean isAbstract();

	void setAbstract(boolean value);

	String getDocumentation();

	void setDocumentation(String documentation);

	String getQualifiedName();

	void setQualifiedName(String qualifiedName);

	StereotypeList getStereotypes();

	void setStereotypes(StereotypeList stereotypes);

	boolean isDerived();

	void setDerived(boolean derived);
}
