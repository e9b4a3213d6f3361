package app.model;

/**
 * Looks up element references by a DiagramSettings3 key within an ElementOwner container.
 */
public interface ModelResolver extends ModelComponent {
    public ElementOwner getContainer();
    public ModelElementRef findElement(DiagramSettings3 key);
}
