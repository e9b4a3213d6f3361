package app.model;

/**
 * Base of the shapes whose model copy is looked up through the element cache of a duplication.
 */
public abstract class LinkSearchBase extends DiagramElement3 {

	protected LinkSearchBase() {
		super("LinkSearch");
	}
}
