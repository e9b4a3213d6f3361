/*
 * A JTree tied to one diagram element whose contains always returns false, so Swing hit tests skip
 * it.
 */
package app.model;

import javax.swing.JTree;

class DiagramTree extends JTree {
    final DiagramElement4 diagram;

    DiagramTree(DiagramElement4 diagram) {
        super();
        this.diagram = diagram;
    }

    @Override
    public boolean contains(int x, int y) {
        return false;
    }
}
