package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for starting a command
 */
class CommandActionListener3 implements ActionListener 
{
    final String commandId;
    final EditorPanel panel;
    
    /**
     * @param panel the editor panel
     * @param elem the id of the command to execute
     */
    CommandActionListener3(EditorPanel panel, String elem)  
    {
        this.panel = panel;
        commandId = elem;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The controller and repository are looked up when the event fires, not at construction.
        // The event itself is ignored.
        panel.controller.getCommandProcessor().execute(commandId,
            panel.controller.getDirectRepository());
    }    
}
