/*
 * A DiagramElement3 created with the subsystem element type and nothing more.
 */
package app.model;

/**
 * The subsystem shape.
 */
public class SubsystemElement2 extends DiagramElement3 {

	public SubsystemElement2() {
		super(ModelElementTypes.subsystem);
	}
}
