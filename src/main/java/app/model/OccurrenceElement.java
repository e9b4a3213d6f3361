/*
 * A diagram shape typed occurrence that adds no state of its own.
 */
package app.model;

public class OccurrenceElement extends DiagramElement3 {

	public OccurrenceElement() {
		super(ModelElementTypes.occurrence);
	}
}
