/*
 * Action listener that, when fired, has the element popup menu's editor navigator select the model
 * node behind the source element.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelActionListener implements ActionListener {

    final ElementPopupMenu project;
    final ClassifierDescriptor sourceElement;

    ModelActionListener(ElementPopupMenu project, ClassifierDescriptor sourceElement) {
        this.project = project;
        this.sourceElement = sourceElement;
    }

    // -- ActionListener --
    public void actionPerformed(ActionEvent e) {
        			// The source element is cast to ModelElement48 to reach its model node, so a
        			// ClassifierDescriptor of any other kind fails here with a ClassCastException.
        			project.editor.getNavigator().selectNode(

                    		                        ((ModelElement48)sourceElement).getModel2()

                        );
    }
}
