/*
 * Action listener that, when fired, asks the owning menu's editor to select the model node behind
 * the stored ClassifierDescriptor.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectElementListener
    implements ActionListener
{

    SelectElementListener(ElementContextMenu menu, ClassifierDescriptor classifierdescriptor)
    {
        this.owner = menu;
        descriptor = classifierdescriptor;
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The descriptor must be a ModelElement48 to be unwrapped; another implementation fails
        // the cast.
        owner.editor.getSelectionManager().selectElement(((ModelElement48)descriptor).getModel2());
    }

    final ClassifierDescriptor descriptor;
    final ElementContextMenu owner;
}
