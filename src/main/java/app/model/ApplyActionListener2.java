package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener2 implements ActionListener
{
    final TableEditor owner;

    ApplyActionListener2(TableEditor owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt)
    {
        // MODE_APPLY is set before updateState so that the refresh reflects it.
        owner.setMode(TableEditor.MODE_APPLY);
        owner.updateState();
    }
}
