package app.model;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog content that tells the user that a linked project's file is missing or belongs to another
 * project, and lets the user pick the right file. The link is changed only after the dialog has
 * closed, through the action of getAction.
 */
public class ReferenceRepairer extends DialogPanel {

	private final ReferenceResolver resolver;
	private final LinkedProjectRef link;
	private final File targetFile;
	private final UmlProject targetProject;
	private final JLabel messageLabel = new JLabel();
	private final JLabel fileLabel = new JLabel();
	private final JButton browseButton;
	private File chosenFile;

	public ReferenceRepairer(ReferenceResolver resolver, LinkedProjectRef link, File targetFile, UmlProject targetProject, LinkedProjects links) {
		this.resolver = resolver;
		this.link = link;
		this.targetFile = targetFile;
		this.targetProject = targetProject;
		MessageCatalog messages = MessageCatalog.getInstance();
		browseButton = new JButton(messages.getString("Browse..."));
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browse();
			}
		});
		setLayout(new BorderLayout(5, 5));
		add(messageLabel, BorderLayout.NORTH);
		add(fileLabel, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(browseButton);
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Shows the problem with linkFile: refState 1 when the file is missing, 2 when it belongs to
	 * another project. With canBrowse the user may pick another file.
	 */
	public void showProblem(File linkFile, int refState, boolean canBrowse) {
		MessageCatalog messages = MessageCatalog.getInstance();
		String problem = refState == 1
		  ? messages.getString("The referenced project file cannot be found:")
		  : messages.getString("The file does not belong to the referenced project:");
		messageLabel.setText(problem);
		fileLabel.setText(linkFile.getAbsolutePath());
		browseButton.setVisible(canBrowse);
	}

	private void browse() {
		JFileChooser chooser = new JFileChooser(targetFile == null ? null : targetFile.getParentFile());
		if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			chosenFile = chooser.getSelectedFile();
			fileLabel.setText(chosenFile.getAbsolutePath());
		}
	}

	/**
	 * Returns the action that points the link at the file the user picked, or null when no file
	 * was picked.
	 */
	public ActionListener getAction() {
		if (chosenFile == null) {
			return null;
		}
		return new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				link.setAbsolutePath(resolver.canonicalSlashPath(chosenFile));
				link.setPath(resolver.relativePath(chosenFile, targetFile));
				targetProject.setModified(true);
			}
		};
	}
}
