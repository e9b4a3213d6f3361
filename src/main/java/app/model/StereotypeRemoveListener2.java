/*
 * Swing action listener that, when fired, adds the given stereotype's node to the wrapped model's
 * stereotype list; the stereotype must be a ModelElement48.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereotypeRemoveListener2
        implements ActionListener {

    final Stereotype stereotype;
    final RegionProxy model;

    StereotypeRemoveListener2(final RegionProxy model, final Stereotype stereotype) {
        this.model = model;
        this.stereotype = stereotype;
    }

    public void actionPerformed(final ActionEvent evt) {
        model.model.stereotypeList().addModel(((ModelElement48) this.stereotype).getModel2());
    }
}
