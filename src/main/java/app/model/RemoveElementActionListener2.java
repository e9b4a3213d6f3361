package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RemoveElementActionListener2 implements ActionListener{
     final ClassifierDescriptor dt;
     final ModelElement48 d;
     RemoveElementActionListener2(ModelElement48 dxt,
                                               ClassifierDescriptor dme){
        d = dxt;
        dt = dme;
     }
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e) {
       new StereotypeTask(d, dt).actionPerformed(e);
    }
}
