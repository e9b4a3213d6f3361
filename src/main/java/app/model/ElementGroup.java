package app.model;

/**
 * A named group of presentations whose members are written with it.
 */
public interface ElementGroup extends ElementPresentationProperties 
{
	/** The group's name. */
	String getName();

	/** The group's members. */
	Commentable[] getElements();

}
