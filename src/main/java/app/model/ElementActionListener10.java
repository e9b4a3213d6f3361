/*
 * Menu action that selects, in the owner view's navigator, the model node behind a classifier
 * element.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener10 implements ActionListener {

    ElementActionListener10 (ElementMenu o, ClassifierDescriptor e) {
        owner = o;
        element = e;
    }

    public void actionPerformed (ActionEvent e) {
        // The cast requires the element to be a ModelElement48.
        owner.view.getNavigator ().select (((ModelElement48) element).getModel2 ());
    }

    final ClassifierDescriptor element;
    final ElementMenu owner;
}
