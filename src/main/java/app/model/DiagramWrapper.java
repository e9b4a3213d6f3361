package app.model;

public class DiagramWrapper extends ElementBase implements DiagramItem {
    protected final Diagram diagram;

    public DiagramWrapper(DiagramElement2 diagram) {
        super(diagram);

        // The cast throws ClassCastException unless the passed element is a Diagram.
        this.diagram = (Diagram) diagram;
    }

    @Override
    public DiagramElement2 getDiagram() {
        return this.diagram;
    }
}
