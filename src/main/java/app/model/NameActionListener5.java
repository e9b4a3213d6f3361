/*
 * Menu action that opens the stored name through the owner view's navigator, using the scope the
 * view reports when clicked.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NameActionListener5 implements ActionListener {

    NameActionListener5 (ElementMenu o, String s) {
        owner = o;
        name = s;
    }

    public void actionPerformed (ActionEvent e) {
        owner.view.getNavigator ().open (name, owner.view.getScope ());
    }

    final String name;
    final ElementMenu owner;
}
