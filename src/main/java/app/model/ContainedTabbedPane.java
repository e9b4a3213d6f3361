/*
 * JTabbedPane whose contains returns false for every point, so Swing point lookups, including
 * those for its tabs, pass over it; it holds the preview panel that owns it.
 */
package app.model;

import javax.swing.JTabbedPane;

//-------------------------------------------------------------------------
class ContainedTabbedPane extends JTabbedPane {

    final ComponentPreviewPanel owner;
    
    // -- Component --
    @Override
    public boolean contains(int x, int y) {
        return false;
    }

    ContainedTabbedPane(ComponentPreviewPanel owner) {
        super();
        this.owner = owner;
    }

}
