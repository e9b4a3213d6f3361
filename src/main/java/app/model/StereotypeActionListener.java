/*
 * On each action, takes the owner's interaction's last lifeline and passes the model node of the
 * stereotype given at construction to that lifeline's removeLifeLine.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeActionListener implements ActionListener {
    final ClassifierDescriptor stereotype;
    final InteractionPanel owner;

    StereotypeActionListener(InteractionPanel owner, ClassifierDescriptor stereotype) {
        this.owner = owner;
        this.stereotype = stereotype;
    }

    public void actionPerformed(ActionEvent event) {
        LifeLine lifeLine = this.owner.interaction.getLastLifeLine();
        lifeLine.removeLifeLine(((ModelElement48)this.stereotype).getModelNode());
    }
}
