package app.model;

import javax.swing.JTree;

class DiagramTree extends JTree {
    final Diagram diagram;

    DiagramTree(Diagram diagram) {
        super();
        this.diagram = diagram;
    }

    @Override
    public boolean contains(int x, int y) {
        return false;
    }
}
