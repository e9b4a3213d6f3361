package app.model;

/**
 * Declares no members of its own and only gives ElementPresentationProperties another type name.
 */
public interface ElementGroup extends ElementPresentationProperties 
{
	

}
