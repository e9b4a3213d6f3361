/*
 * Action listener that ignores its event and asks the element's model controller to select by the
 * stored name within the model's context.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedModelActionListener implements ActionListener {

    final String name;

    final InteractionElement element;

    NamedModelActionListener(InteractionElement element, String name) {
        this.element = element;
        this.name = name;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        element.model.getController().selectByName(name, element.model.getContext());
    }
}
