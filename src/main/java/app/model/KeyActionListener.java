/*
 * On an action event, asks the controller of the owner's model to show the element with this key,
 * within the model's scope.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyActionListener implements ActionListener {

    KeyActionListener(ModelElementWrapper13 owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void actionPerformed(ActionEvent e) {
        owner.model.getController().showElement(key, owner.model.getScope());
    }

    final ModelElementWrapper13 owner;
    final String key;
}
