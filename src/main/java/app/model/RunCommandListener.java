/*
 * When an action fires, runs the named command through the panel controller's command processor,
 * against its direct repository.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that runs a command on actionEvent
 */
class RunCommandListener implements ActionListener 
{
    final String commandName;
    final EditorPanel panel;
    
    RunCommandListener(EditorPanel podium, String model)
    {
        commandName = model;
        panel = podium;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The repository is looked up on each action and is not stored by the constructor.
        panel.controller.getCommandProcessor().execute(commandName,
            panel.controller.getDirectRepository());
    }

}
