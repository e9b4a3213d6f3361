package app.model;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * A double click on a result list opens the selected archive entry in an editor tab.
 */
class EntryListListener extends MouseAdapter {
    final ProjectManager manager;
    private final JList list;

    EntryListListener(ProjectManager manager, JList list) {
        this.manager = manager;
        this.list = list;
    }

    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && list.getSelectedValue() != null) {
            manager.openEntry((ArchiveEntry) list.getSelectedValue());
        }
    }
}
