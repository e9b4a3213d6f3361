/*
 * A diagram element of the glossary type, adding no fields or behaviour.
 */
package app.model;

public class GlossaryElement extends DiagramElement3 {

	public GlossaryElement() {
		super(ModelElementTypes.glossary);
	}
}
