/*
 * Reads the open project file as a zip, copies its modification history entry into a string and
 * shows it in a Model Validator tab, or shows a message when the entry is absent or reading fails.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JTextArea;

/**
 * Menu action of the Model Validator that shows the Teamwork history of the open project: the
 * lines of its project/.modelModificationHistories entry.
 */
class HistoryAction implements ActionListener {
	final ModelValidator owner;

	HistoryAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		File file = this.owner.projectManager.getCurrentFile();
		// With no project file open, nothing is shown.
		if( file == null ) {
			return;
		}
		String text;
		try {
			ZipFile zip = new ZipFile(file);
			try {
				ZipEntry entry = zip.getEntry("project/.modelModificationHistories");
				if( entry == null ) {
					text = "No Teamwork history";
				}
				else {
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					InputStream in = zip.getInputStream(entry);
					try {
						byte[] buffer = new byte[10240];
						// Copies in 10240-byte chunks and stops once read returns no bytes (-1 at
						// end of stream).
						for( int count = in.read(buffer); count > 0; count = in.read(buffer) ) {
							out.write(buffer, 0, count);
						}
					}
					finally {
						in.close();
					}
					// Decoded with the platform default charset.
					text = new String(out.toByteArray());
				}
			}
			finally {
				zip.close();
			}
		}
		catch (Exception ex) {
			// Any failure, a bad zip included, is logged and its text shown in the tab instead.
			Logger.error(ex);
			text = ex.toString();
		}
		JTextArea area = this.owner.showTab("Teamwork History");
		area.setText(text);
	}
}
