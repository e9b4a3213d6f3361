package app.model;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;

/**
 * Enter on a path field that names a directory makes it the current directory and clears the
 * field. A relative path is taken inside the current directory.
 */
class KeyHandler extends KeyAdapter
{
	final FileChooserTextField field;

	KeyHandler(FileChooserTextField field)
	{
		this.field = field;
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		String text = field.getText();
		if(e.getKeyCode() != KeyEvent.VK_ENTER || text.length() == 0)
		{
			return;
		}
		File file = new File(text);
		if(!file.isAbsolute())
		{
			file = field.getFileSystemView().createFileObject(field.getCurrentDirectory(), text);
		}
		// A file that is no directory stays in the field as the typed name.
		if(field.getFileSystemView().isTraversable(file).booleanValue())
		{
			field.setCurrentDirectory(file);
			field.setText("");
		}
	}
}
