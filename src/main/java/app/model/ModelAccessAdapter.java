/*
 * Gives an interaction element the ElementProvider role by returning its source, always asked for
 * with the flag true.
 */
package app.model;

public class ModelAccessAdapter implements ElementProvider {

	private final InteractionElement2 source;

	public ModelAccessAdapter(InteractionElement2 source) {
		this.source = source;
	}

	public ElementSource getElementSource() {
		return source.getSource(true); 
	}
}
