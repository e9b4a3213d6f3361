package app.model;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

import javax.swing.text.JTextComponent;

/**
 * Binds the path text of a file chooser part to files: a file dropped on its text component is
 * written into the text.
 */
class ComboTextBinding extends DropTargetAdapter
{
	final FileChooserSupport support;

	ComboTextBinding(FileChooserSupport support)
	{
		this.support = support;
		new DropTarget(support.getComponent(), DnDConstants.ACTION_COPY, this, true);
	}

	public void drop(DropTargetDropEvent event)
	{
		if(!event.isDataFlavorSupported(DataFlavor.javaFileListFlavor))
		{
			event.rejectDrop();
			return;
		}
		event.acceptDrop(DnDConstants.ACTION_COPY);
		try
		{
			List files = (List)event.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
			// Only the first of several dropped files is taken.
			if(!files.isEmpty())
			{
				setFile((File)files.get(0));
			}
			event.dropComplete(true);
		}
		catch(Exception e)
		{
			Logger.log(e);
			event.dropComplete(false);
		}
	}

	/**
	 * A file in the current directory is written by its name, any other by its full path.
	 */
	void setFile(File file)
	{
		String text = file.getAbsolutePath();
		if(file.getAbsoluteFile().getParentFile() != null
			&& file.getAbsoluteFile().getParentFile().equals(support.getFile()))
		{
			text = file.getName();
		}
		((JTextComponent)support.getComponent()).setText(text);
	}
}
