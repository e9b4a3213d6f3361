package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class RunCommandListener implements ActionListener 
{
    final String commandName;
    final ModelElement48 panel;
    
    RunCommandListener(ModelElement48 podium, String model)
    {
        commandName = model;
        panel = podium;
    }
    
    /** Adds the stereotype to the owner wrapper's element, as StereotypeTask does. */
    public void actionPerformed(ActionEvent e)
    {
        new StereotypeTask(panel, commandName).actionPerformed(e);
    }

}
