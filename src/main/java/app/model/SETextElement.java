/*
 * Shape-editor text shape, a PaddedElement created with the seText type key.
 */
package app.model;

public class SETextElement extends PaddedElement {

	public SETextElement() {
		super(ModelElementTypes.seText);
	}
}
