/*
 * Menu action that, when clicked, opens the stored string through the owner view's navigator in
 * the view's current scope.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StringActionListener7 implements ActionListener {

    StringActionListener7(ElementMenu o, String s) {
        owner = o;
        value = s;
    }

    public void actionPerformed(ActionEvent e) {
        owner.view.getNavigator().open(value, owner.view.getScope());
    }

    final String value;
    final ElementMenu owner;
}
