package app.model;

/**
 * Gives the holders of user ids of a project their ids, new ones where an id is duplicated or too long.
 */
public interface IdAssigner {

	/** Works out the ids of all the holders in the project. */
	void assignIds(ElementIdHolder[] holders, UmlProject project);

	/** The id assigned to the holder. */
	String assignId(ElementIdHolder holder);
}
