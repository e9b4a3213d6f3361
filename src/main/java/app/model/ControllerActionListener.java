/*
 * Adapts ActionController to ActionListener: each action event is passed to the static
 * ActionController.handleAction, together with the controller given at construction.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener implements ActionListener {
    private final ActionController controller;

    ControllerActionListener(ActionController controller) {
        this.controller = controller;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        ActionController.handleAction(this.controller, actionEvent);
    }
}
