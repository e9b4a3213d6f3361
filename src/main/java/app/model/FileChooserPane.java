package app.model;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Text field holding a path, with the directory and file system view of a file chooser; a file
 * dropped on it is written into the text.
 */
class FileChooserPane extends JTextField
{
	private final JFileChooser chooser;
	private final String heading;
	final ComboTextBinding dropHandler;

	FileChooserPane(JFileChooser chooser, String heading)
	{
		this.chooser = chooser;
		this.heading = heading;
		dropHandler = new ComboTextBinding(new FileChooserContext(this, this));
	}

	JFileChooser getChooser()
	{
		return chooser;
	}

	String getHeading()
	{
		return heading;
	}

	/**
	 * Shows the message in a dialog titled with the heading.
	 */
	void showMessage(String msg)
	{
		JOptionPane.showMessageDialog(this, msg, heading, JOptionPane.INFORMATION_MESSAGE);
	}
}
