package app.model;

/**
 * An element with entry and exit elements, held in two lists.
 */
public interface ElementContainer3 extends ModelNode2 {
	ElementReference getEntries();

	ElementReference getExits();
}
