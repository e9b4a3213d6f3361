package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** A stereotype task of a plugin wrapper (StereotypeService runs it for an element shown on a diagram). */
class CommandActionListener3 implements ActionListener 
{
    final String commandId;
    final ModelElement48 panel;
    
    /**
     * @param panel the editor panel
     * @param elem the id of the command to execute
     */
    CommandActionListener3(ModelElement48 panel, String elem)  
    {
        this.panel = panel;
        commandId = elem;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        new StereotypeTask(panel, commandId).actionPerformed(e);
    }    
}
