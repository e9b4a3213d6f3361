package app.model;

/**
 * The interface shape of a component diagram.
 */
public class ComponentInterfaceElement extends DiagramElement3 {

	public ComponentInterfaceElement() {
		super(ModelElementTypes.componentInterface);
	}
}
