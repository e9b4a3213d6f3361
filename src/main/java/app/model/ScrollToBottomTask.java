/*
 * Scrolls the owner's pane to the bottom; Swing clamps the maximum set here to maximum minus the
 * visible extent.
 */
package app.model;

import javax.swing.JScrollBar;

class ScrollToBottomTask
    implements Runnable {
    final AutoRefreshPanel owner;

    ScrollToBottomTask(AutoRefreshPanel editorBridge) {
        owner = editorBridge;
    }

    @Override
    public void run() {
        JScrollBar verticalScrollBar = owner.scrollPane.getVerticalScrollBar();
        verticalScrollBar.setValue(verticalScrollBar.getMaximum());
    }
}
