package app.model;

/**
 * The options of the project being exported.
 */
public interface ProjectOptions {

	/** Whether association ends are written with their "redefine" model block. */
	boolean isRedefineEnabled();
}
