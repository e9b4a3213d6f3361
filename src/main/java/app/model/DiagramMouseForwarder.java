/*
 * Mouse listener that passes enter, exit, press and release events unchanged to a
 * MouseTrackingView; other mouse events keep MouseAdapter's empty handlers.
 */
package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramMouseForwarder extends MouseAdapter {
    
    /**
     * Receiver of every forwarded event, fixed at construction.
     */
    final MouseTrackingView delegate;

    DiagramMouseForwarder(MouseTrackingView delegate) {
        super();
        this.delegate = delegate;
    }

    public void mouseEntered(MouseEvent event) {
        delegate.handleMouseEntered(event);
    }

    public void mouseExited(MouseEvent event) {
        delegate.handleMouseExited(event);
    }

    public void mousePressed(MouseEvent event) {
        delegate.handleMousePressed(event);
    }

    public void mouseReleased(MouseEvent event) {
        delegate.handleMouseReleased(event);
    }
}
