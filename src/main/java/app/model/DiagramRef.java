package app.model;

/**
 * Class to encapsulate a reference to a diagram.
 * 
 */
public class DiagramRef {

    /**
     * The reader holding the diagram node.
     */
    final private ProjectReader diagram;

    /**
     * Create a new diagram reference.
     * 
     * @param diagram ProjectReader
     */
    DiagramRef(ProjectReader diagram) {

        // The reader is stored unchecked. currentDiagram copes with null, but the find methods and
        // setDiagram dereference it directly.
        this.diagram = diagram;
    }

    /**
     * Accessor for the underlying reader.
     * 
     * @return ProjectReader
     */
    protected ProjectReader diagram() {

        return diagram;
    }

    /**
     * Find the specified element in this diagram.
     * 
     * @param elementId
     * @return DataNode
     */
    protected DataNode findElement(String elementId) {

        return diagram().findNode(elementId);
    }

    /**
     * Find the specified element in this diagram, or create it if required.
     * 
     * @param elementId
     * @param create
     * @return DataNode
     */
    protected DataNode findElementOrCreate(String elementId, boolean create) {

        return diagram().findOrCreateNode(elementId, create);
    }

    /**
     * Return the diagram element, creating it if required.
     * 
     * @return the main element of this diagram.
     */
    public DiagramElement getDiagramRef() {

        // This always passes true, so the diagram node is created if it is missing.
        return wrapDiagram(true);
    }

    /**
     * Wrap the diagram element node.
     * 
     * @param create whether to create the node if it is missing
     * @return DiagramElement
     */
    public DiagramElement wrapDiagram(boolean create) {

        // Each call builds a new DiagramElement, so two calls never return the same object.
        return new DiagramElement(findElementOrCreate(DiagramElement.NODE_KEY, create));
    }

    /**
     * Change this diagram reference to the diagram passed in.
     * 
     * @param newDiagram
     */
    public void setDiagram(DiagramElement newDiagram) {

        // The reader keeps a copy of the node that newDiagram wraps.
        diagram().setDiagramNode(newDiagram.getNode());
    }

    /**
     * Return the current diagram for this reference.
     * 
     * @return the diagram, or null if there is none
     */
    public DiagramElement currentDiagram() {

        // This returns null when there is no reader or no diagram node. Unlike wrapDiagram, it
        // never creates one.
        DiagramElement diagram = null;

        ProjectReader wrapper = this.diagram();
        if (wrapper != null) {
            DataNode node = wrapper.getDiagramNode();

            if (node != null) {
                diagram = new DiagramElement(node);
            }
        }

        return diagram;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false. Equality is decided by the
        // two readers.
        if (object instanceof DiagramRef) {
            return ((DiagramRef) object).diagram().equals(diagram());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: derived from the reader only.
        return diagram == null ? 0 : diagram.hashCode();
    }
}
