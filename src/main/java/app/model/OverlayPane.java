/*
 * A DiagramPane tied to one diagram element whose contains always returns false, so Swing hit
 * tests skip it.
 */
package app.model;

class OverlayPane extends DiagramPane {
    final DiagramElement4 diagram;

    OverlayPane(DiagramElement4 diagram) {
        super(diagram);
        this.diagram = diagram;
    }

    @Override
    public boolean contains(int x, int y) {
        return false;
    }
}
