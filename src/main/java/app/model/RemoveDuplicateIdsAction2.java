/*
 * Clears the index and history entries of the selected model items, then saves a copy of the
 * project archive under a new numbered name. Matching entries are left out, rewritten histories
 * are included, and change lines are appended. The first pass collects the affected histories, the
 * archive paths to drop and the change lines. The second pass streams each archive entry into the
 * new file. The result or an error trace then replaces the contents of the action's view.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Removes the index entries of the selected items and saves the result
 * as a new project file.
 */
class RemoveDuplicateIdsAction2 extends ModelAction {
	public RemoveDuplicateIdsAction2(ProjectManager dm) {
		setModel(dm);
		setName("Remove");
		setDescription("Remove Empty ModelRelationshipContainer");
		setConfirmMessage("Remove?");
	}
	
	/**
	 * Returns true, any kinds of items are accepted.
	 */
	@Override
	public boolean accepts(ModelTreeNode item) {
		return true;
	}

	/**
	 * Returns true, any kinds of items are accepted.
	 */
	@Override
	public boolean isRemovable(ModelTreeNode item, boolean copying) {
		return true;
	}

	/**
	 * Performs the selected action.
	 * 
	 * @param ev The source event.
	 */
	public void actionPerformed(ActionEvent ev) {
		// Declining the confirmation leaves the model and the files untouched.
		if (!confirm()) {
			return;
		}
		JComponent view = getComponent();
		ProjectManager dm = getModel();
		SelectionModel selection = getSelectionModel();
		try {
			String multiplicity;
			String refName;
			
			// determine which IDs to remove
			HashMap descriptorMap = new HashMap();
			Map historyMap = new HashMap();
			Collection removedIds = new ArrayList();
			ArrayList changeList = new ArrayList();
			
			ElementDescriptor descriptor;
			ModelTreeNode item;
			int i, n = 0;
			ModelHistory history;
			String changeString, elementName;
			
			ModelTreeNode[] selectedItems = selection.getNodes();
			// A null node array is treated as an empty selection.
			if (selectedItems == null) {
				n = 0;
			}
			else {
			    n = selectedItems.length;
			}
			for (i = 0; i < n; i ++) {
				// The loop index is used both for isSelected and as the position in the node
				// array, so the two must line up.
				if (selection.isSelected(i)) {
					item = selectedItems[i];
					// Classifier nodes are looked up with findDescriptor and tagged "a"; all
					// others use findElement and are tagged "b". Every lookup shares
					// descriptorMap.
					if (item.getType().classifierNode) {
						descriptor = dm.findDescriptor(item.getType().id, descriptorMap);
						multiplicity = "a";
					}
					else {
						descriptor = dm.findElement(item.getType().id, descriptorMap);
						multiplicity = "b";
					}
					if (descriptor != null) {
						if (descriptor.history != null) {
							refName = descriptor.element.getId();
							history = descriptor.history;
							
							// This key matches an archive entry name in the copy loop, which makes
							// that entry be rewritten from this in-memory history rather than
							// copied.
							historyMap.put(history.getName() + "/.modelIndices", history);
							// The entry paths are gathered before clearEntry and removeChild
							// change the history.
							String idElement = history.lookupChild(refName);
							if (idElement != null) {
								removedIds.add(history.pathOf(idElement));
							}
							idElement = history.getEntryPath(refName);
							if (idElement != null) {
								removedIds.add(history.pathOf(idElement));
							}
							
							history.clearEntry(descriptor.element.getId());
							history.removeChild(descriptor.element.getId());
							// A classifier with id X1 gives "a D X1". Repeated lines are added
							// only once.
							changeString = multiplicity + " D " + item.getType().id;
							elementName = item.getType().id;
							if (!changeList.contains(changeString)) {
								changeList.add(changeString);
							}
						}
					}
				}
			}
			
			int res;
			int num = 2;
			// find an unused file name next to the project file
			File file = dm.getCurrentFile();
			String baseName;
			String ext;
			// The name is split at its last dot, so "plan.v1.zip" gives the base "plan.v1" and the
			// extension ".zip". A name without a dot has an empty extension.
			res = file.getName().lastIndexOf(".");
			if (res > -1) {
				baseName = file.getName().substring(0, res);
				ext = file.getName().substring(res);
			}
			else {
				baseName = file.getName();
				ext = "";
			}
			// The numbering starts at 2: plan2.zip, then plan3.zip, and so on until a name that
			// does not exist is found.
			File backupFile = new File(file.getParentFile(), baseName + num ++ + ext);
			while (backupFile.exists()) {
			    backupFile = new File(file.getParentFile(), baseName + num ++ + ext);
			}
			
			ProjectArchive sourceArchive = dm.getArchive();
			ArchiveOutputStream out;
			try {
				out = new ArchiveOutputStream(new FileOutputStream(backupFile));
				try {
					Enumeration entries = sourceArchive.entries();
					ArchiveEntry entry, newEntry;
					boolean found = false;
					InputStream input;
					byte[] buffer;
					while (entries.hasMoreElements()) {
						entry = (ArchiveEntry) entries.nextElement();
						newEntry = new ArchiveEntry(entry);
						history = (ModelHistory) historyMap.get(entry.getName());
						
						// Entries with no matching history are copied unless their path was
						// collected for removal.
						if (history == null) {
						    // entries of removed ids are not written
						    if (!removedIds.contains(entry.getName())) {
							// The existing modification-history entry is copied first, and the
							// change lines are then appended, each followed by the platform line
							// separator.
							if ("project/.modelModificationHistories".equals(entry.getName())) {
							    out.putEntry(newEntry, true);
							    input = sourceArchive.openStream(entry);
							    buffer = new byte[8192];
							    res = input.read(buffer);
							    // The copy loop stops at end of stream (-1) or on a zero-length
							    // read.
							    while (res > 0) {
								out.write(buffer, 0, res);
								res = input.read(buffer);
							    }
							    String property = System.getProperty("line.separator");
							    StringBuffer messageBuffer = new StringBuffer();
							    String[] changeListArray = new String[changeList.size()];
							    changeList.toArray(changeListArray);
							    for (int k=0;k<changeListArray.length;k++) {
								messageBuffer.append(changeListArray[k]);
								messageBuffer.append(property);
							    }
							    // getBytes() uses the platform default charset.
							    out.write(messageBuffer.toString().getBytes());
							    input.close();
							    found = true;
							}
							else {
							    out.putEntry(newEntry, true);
							    input = sourceArchive.openStream(entry);
							    buffer = new byte[8192];
							    res = input.read(buffer);
							    while (res > 0) {
								out.write(buffer, 0, res);
								res = input.read(buffer);
							    }
							    input.close();
							}
						    }
						}
						else {
						    // Affected index entries are written from the modified history instead
						    // of the stored bytes.
						    out.putEntry(newEntry, true);
						    HistoryWriter.getInstance().write(out, history);
						}
					}
					// When the archive has no modification-history entry, one is created only if
					// the root of project/.project has a child element named "teamwork".
					if (!found) {
					    boolean teamworkState = false;
					    InputStream in = sourceArchive.openStream(sourceArchive.getEntry("project/.project"));
					    try {
						Object[] children = new XmlReader(in, "UTF-8").read().getChildren();
						for (int k = 0, l = children == null ? 0 : children.length; k < l; k++) {
						    if (children[k] instanceof XmlElement && "teamwork".equals(((XmlElement) children[k]).getName())) {
							teamworkState = true;
							break;
						    }
						}
					    }
					    finally {
						in.close();
					    }
					    if (teamworkState) {
						out.putEntry(new ArchiveEntry("project/.modelModificationHistories"), true);
						String property = System.getProperty("line.separator");
						StringBuffer messageBuffer = new StringBuffer();
						String[] changeListArray = new String[changeList.size()];
						changeList.toArray(changeListArray);
						for (int k=0;k<changeListArray.length;k++) {
						    messageBuffer.append(changeListArray[k]);
						    messageBuffer.append(property);
						}
						out.write(messageBuffer.toString().getBytes());
						out.finish();
					    }
					}
					StringBuffer buffer2 = new StringBuffer(128);
					// On success the view shows only the path of the new file.
					buffer2.append("File saved to: " + backupFile);
					
					JLabel label = new JLabel(buffer2.toString());
					label.setHorizontalAlignment(SwingConstants.CENTER);
					label.setVerticalAlignment(SwingConstants.CENTER);
					view.removeAll();
					view.add(label, BorderLayout.CENTER);
					view.doLayout();
				}
				finally {
					// The output stream is closed even when writing fails.
					out.close();
				}
			}
			catch (Exception reportError) {
				JLabel label = new JLabel("Failed to save as project");
				label.setForeground(Color.RED);
				StringBuffer buffer2 = new StringBuffer(128);
				StackTraceElement[] sts = reportError.getStackTrace();
				buffer2.append(reportError.getMessage() + " : " + reportError.getClass().getName());
				buffer2.append("\n");
				for (int k = 0, l = sts == null ? 0 : sts.length; k < l; k++) {
					buffer2.append("\t");
					buffer2.append(sts[k]);
					buffer2.append("\n");
				}
				view.removeAll();
				view.add(label, BorderLayout.NORTH);
				view.add(new JScrollPane(new JTextArea(buffer2.toString())), BorderLayout.CENTER);
				view.doLayout();
			}
		}
		catch (Exception e) {
			// This catch covers failures while collecting ids or choosing the file name, and
			// anything thrown by the inner handler. It also passes the exception to Logger.
			JLabel label = new JLabel("Failed to remove the duplicated id models.");
			label.setForeground(Color.RED);
			StringBuffer buffer = new StringBuffer(128);
			StackTraceElement[] sts = e.getStackTrace();
			buffer.append(e.toString());
			buffer.append("\n");
			for (int i = 0, l = sts == null ? 0 : sts.length; i < l; i ++) {
				buffer.append("\t");
				buffer.append(sts[i]);
				buffer.append("\n");
			}
			Logger.log(e);
			view.removeAll();
			view.add(label, BorderLayout.NORTH);
			view.add(new JScrollPane(new JTextArea(buffer.toString())), BorderLayout.CENTER);
			view.doLayout();
		}
	}
}
