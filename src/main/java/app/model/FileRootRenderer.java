package app.model;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

/**
 * Shows a {@link FileEntry} with its system icon, indented by its depth in the open list.
 */
class FileRootRenderer extends DefaultListCellRenderer
{
	final FileRootComboBox combo;

	FileRootRenderer(FileRootComboBox combo)
	{
		this.combo = combo;
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus)
	{
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		if(value instanceof FileEntry)
		{
			FileEntry entry = (FileEntry)value;
			setIcon(FileSystemView.getFileSystemView().getSystemIcon(entry.getFile()));
			// The closed combo (index -1) shows the entry without indent.
			int indent = index < 0 ? 0 : entry.depth * 10;
			setBorder(new EmptyBorder(1, 1 + indent, 1, 1));
		}
		return this;
	}
}
