/*
 * Handles a key or menu action by searching the focus cycle of a focused "LogComponent" for
 * another one to focus, going forward from the traversal policy's first component. The result is
 * the earliest log component in traversal order that is reached before the focus owner.
 */
package app.model;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.FocusManager;

// Moves the focus from a log component to the next log component in the focus cycle.
class NextLogFocusAction extends AbstractAction {

	NextLogFocusAction(DiagramPanelBuilder builder) {
        focusSearchOwner = builder;
    }

    @Override
	public void actionPerformed(ActionEvent evt) {
        Component comp = FocusManager.getCurrentManager().getFocusOwner();
        if ("LogComponent".equals(comp.getName())) {
            Container root = comp.getFocusCycleRootAncestor();
            if (root == null) {
                return;
            }
            Component firstLogComponent
                    = root.getFocusTraversalPolicy().getFirstComponent(root);
            // If the focus owner is already first in the cycle, nothing comes before it, so the
            // action stops.
            if (comp == firstLogComponent) {
                return;
            }
            if ("LogComponent".equals(firstLogComponent.getName())) {
                firstLogComponent.requestFocus();
                return;
            }
            Component nextComp
                    = root.getFocusTraversalPolicy().getComponentAfter(root, firstLogComponent);
            firstLogComponent = null;
            // Seeded with the focus owner, so the walk ends on reaching it; each visited component
            // is added, so a looping policy cannot repeat forever.
            Collection compSet = new ArrayList();
            compSet.add(comp);
            while ((!compSet.contains(nextComp)) && (nextComp != null)) {
                compSet.add(nextComp);
                if ("LogComponent".equals(nextComp.getName())) {
                    firstLogComponent = nextComp;
                    // Setting nextComp to null ends the loop at the first match found.
                    nextComp = null;
                } else {
                    nextComp = root.getFocusTraversalPolicy().getComponentAfter(root, nextComp);
                }
            }
            if (firstLogComponent != null) {
                firstLogComponent.requestFocus();
            }
        }
    }
    final DiagramPanelBuilder focusSearchOwner;
}
