/*
 * The sub-activity shape: a DiagramElement3 built with the subActivity element type.
 */
package app.model;

public class SubActivityElement extends DiagramElement3 {

	public SubActivityElement() {
		super(ModelElementTypes.subActivity);
	}
}
