/*
 * Mirrors NextLogFocusAction in reverse: it walks back from the traversal policy's last component
 * using getComponentBefore. It focuses the latest log component in traversal order that is reached
 * before coming back to the focused "LogComponent".
 */
package app.model;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.FocusManager;

// Moves the focus from a log component to the previous log component in the focus cycle.
class PreviousLogFocusAction extends AbstractAction {

	PreviousLogFocusAction(DiagramPanelBuilder diagramPanelBuilder) {
        focusSearchOwner = diagramPanelBuilder;
    }

    @Override
	public void actionPerformed(ActionEvent evt) {
        Component comp = FocusManager.getCurrentManager().getFocusOwner();
        if ("LogComponent".equals(comp.getName())) {
            Container root = comp.getFocusCycleRootAncestor();
            if (root == null) {
                return;
            }
            Component lastLogComponent
                    = root.getFocusTraversalPolicy().getLastComponent(root);
            // If the focus owner is already last in the cycle, there is nothing later to move to,
            // so the action stops.
            if (comp == lastLogComponent) {
                return;
            }
            if ("LogComponent".equals(lastLogComponent.getName())) {
                lastLogComponent.requestFocus();
                return;
            }
            Component nextComp
                    = root.getFocusTraversalPolicy().getComponentBefore(root, lastLogComponent);
            lastLogComponent = null;
            // Starts with the focus owner so the backward walk stops when it reaches it, and
            // records every visited component so a looping policy cannot cycle forever.
            Collection compSet = new ArrayList();
            compSet.add(comp);
            while ((!compSet.contains(nextComp)) && (nextComp != null)) {
                compSet.add(nextComp);
                if ("LogComponent".equals(nextComp.getName())) {
                    lastLogComponent = nextComp;
                    // Nulling nextComp stops the loop at the first log component met going
                    // backward.
                    nextComp = null;
                } else {
                    nextComp = root.getFocusTraversalPolicy().getComponentBefore(root, nextComp);
                }
            }
            if (lastLogComponent != null) {
                lastLogComponent.requestFocus();
            }
        }
    }
    final DiagramPanelBuilder focusSearchOwner;
}
