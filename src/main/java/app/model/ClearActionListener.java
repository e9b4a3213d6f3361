package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener implements ActionListener
{
    final TableEditor owner;

    ClearActionListener(TableEditor owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        owner.resetEntry();
        // The mode is set before updateState so that the refreshed state sees MODE_IDLE.
        owner.setMode(TableEditor.MODE_IDLE);
        owner.updateState();
    }
}
