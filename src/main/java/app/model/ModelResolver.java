package app.model;

/**
 * Looks up element references by a DiagramSettings3 key within a ModelOwner container.
 */
public interface ModelResolver extends ModelComponent {
    public ModelOwner getContainer();
    public ModelElementRef findElement(DiagramSettings3 key);
}
