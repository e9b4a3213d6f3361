package app.model;

/**
 * A relationship element that runs from a source container element to a target one.
 */
public interface ChildItem extends ModelNode2 {

	public ChangeTracker getDirectRepository();

	public ContainerElement getSource();

	public void setSource(ContainerElement source);

	public ContainerElement getTarget();

	public void setTarget(ContainerElement target);
}
