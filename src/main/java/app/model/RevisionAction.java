/*
 * Opens the owner's current project file as a zip archive and parses its project/.project entry as
 * UTF-8 XML. It lists every property of each top-level "teamwork" child as a "name = value" line
 * and shows the text in the owner's "Teamwork Revision" tab. With no file open it does nothing at
 * all.
 */
package app.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JTextArea;

/**
 * Menu action of the Model Validator that shows the Teamwork revision of the open project: the
 * "teamwork" element of its project/.project entry, with its properties.
 */
class RevisionAction implements ActionListener {
	final ModelValidator owner;

	RevisionAction(ModelValidator outer) {
		this.owner = outer;
	}

	public void actionPerformed(ActionEvent e) {
		File file = this.owner.projectManager.getCurrentFile();
		if( file == null ) {
			return;
		}
		StringBuffer text = new StringBuffer();
		try {
			ZipFile zip = new ZipFile(file);
			try {
				ZipEntry entry = zip.getEntry("project/.project");
				// A missing entry leaves in null, so nothing is read, text stays empty and the
				// fallback message below is shown.
				InputStream in = entry == null ? null : zip.getInputStream(entry);
				if( in != null ) {
					try {
						Object[] children = new XmlReader(in, "UTF-8").read().getChildren();
						for( int i = 0; i < children.length; i++ ) {
							if( children[i] instanceof XmlElement && "teamwork".equals(((XmlElement) children[i]).getType()) ) {
								PropertyValue[] props = ((XmlElement) children[i]).getProperties();
								for( int j = 0; props != null && j < props.length; j++ ) {
									text.append(props[j].getName()).append(" = ").append(props[j].getValue()).append('\n');
								}
							}
						}
					}
					finally {
						in.close();
					}
				}
			}
			finally {
				zip.close();
			}
			if( text.length() == 0 ) {
				text.append("Not a Teamwork project");
			}
		}
		catch (Exception ex) {
			Logger.error(ex);
			text.append(ex);
		}
		JTextArea area = this.owner.showTab("Teamwork Revision");
		area.setText(text.toString());
	}
}
