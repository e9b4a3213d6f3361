/*
 * A diagram element created with the combinedFragment element type and nothing more.
 */
package app.model;

public class CombinedFragmentElement extends DiagramElement3 {

	public CombinedFragmentElement() {
		super(ModelElementTypes.combinedFragment);
	}
}
