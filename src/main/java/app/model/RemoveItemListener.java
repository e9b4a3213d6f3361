package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveItemListener implements ActionListener {
    final ModelElement48 window;
    final ClassifierDescriptor item;



    RemoveItemListener(ModelElement48 window, ClassifierDescriptor item) {
        this.window = window;
        this.item = item;
    }

    public void actionPerformed(ActionEvent e) {
        new StereotypeTask(window, item).actionPerformed(e);
    }

}
