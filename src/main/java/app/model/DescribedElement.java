package app.model;

/**
 * A flow node with a text and notes, each readable as plain text or markup.
 */
public interface DescribedElement extends ModelNode2 {

	String getText(boolean markup);

	String getNotes(boolean markup);
}
