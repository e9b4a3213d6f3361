package app.model;

/**
 * The component instance shape of a component diagram.
 */
public class ComponentInstanceElement2 extends DiagramElement3 {

	public ComponentInstanceElement2() {
		super("ComponentInstance");
	}
}
