/*
 * Removes the selected elements from a project and saves the result as a new archive file beside
 * the current one. For each selected node it resolves an ElementDescriptor, drops the element from
 * its ModelHistory in memory, and collects the archive entries to omit, the project files whose
 * XML must be edited, and the "a D"/"a U" history lines to append. It then copies every entry of
 * the model's archive into the new file, rewriting, editing or skipping each, and finally replaces
 * the view's contents with a success or error report.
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
import javax.swing.SwingUtilities;

// 중복된 ID를 가진 모델을 삭제한다
class RemoveDuplicateIdAction extends ModelAction {

	/**
	 * Map handed to findDescriptor on each isRemovable call and kept for the action's lifetime.
	 */
	private Map idModelMap = new HashMap();
	
	public RemoveDuplicateIdAction(ProjectManager project) {
		setModel(project);
		setName("Remove");
		setDescription("Remove No Used Duplicated Id Model");
		setConfirmMessage("Remove?");
	}

	/**
	 * 선택된 모델이 중복된 id를 가지고 있는지 확인한다.
	 */
	@Override
	public boolean accepts(ModelTreeNode node) {
		// Only nodes drawn with a red background qualify, and then only if isRemovable finds them
		// tied to a history or a project file.
		if(Color.RED.equals(node.getBackground())) {
			return isRemovable(node, true);
		}
		return false;
	}
	
	/**
	 * 사용된 모델인지 여부
	 */
	@Override
	public boolean isRemovable(ModelTreeNode node, boolean isRedColorNode) {
		
		// For red nodes the descriptor must exist and carry a history, a path or both; any other
		// node returns true.
		if(isRedColorNode) {
			ElementDescriptor descriptor = getModel().findDescriptor(node.getType().id, idModelMap);
			if(descriptor != null && (descriptor.history != null || descriptor.path != null)) {
				return true;
			}
			return false;
		} else {
			return true;
		}
	}

	public void actionPerformed(ActionEvent event) {
		if (!confirm()) {
			return;
		}

		JComponent view = getComponent();
		ProjectManager model = getModel();
		SelectionModel selection = getSelectionModel();

		try {
			Map typeIdMap = new HashMap();
			Map historyMap = new HashMap();		// ArchiveEntry.name -> History 
			Collection historyEntriesToDelete = new ArrayList();
			Map deletingElements = new HashMap();	// 파일 이름 기준으로 삭제되어야 하는 엘리먼트를 담고있는 모델.
			ArrayList histories = new ArrayList();
			
			ModelTreeNode[] selectedNodes = selection.getNodes();		// 선택된 노드들
			// A null selection counts as empty.
			int selectedCount = (selectedNodes == null ? 0 : selectedNodes.length);
			for (int i=0; i<selectedCount; i++) {
				// Positions come from the node array; isSelected filters by the same index.
				if (!selection.isSelected(i)) {
					continue;		// 선택되지 않았음
				}
				ModelTreeNode node = selectedNodes[i];
				// typeIdMap is a fresh map for this run, unlike the idModelMap used by
				// isRemovable.
				ElementDescriptor descriptor = model.findDescriptor(node.getType().id, typeIdMap);
				if (descriptor != null) {
					String historyId = null;
					if (descriptor.history != null) {
						// 프로젝트에서 사용되었던 모델인 경우
						String nodeId = descriptor.element.getId();
						ModelHistory history = descriptor.history;
						// The key matches the archive entry name of this history's index file, so
						// the copy loop below rewrites that entry from the edited history.
						historyMap.put(history.getName() + "/.modelIndices", history);
						String localIndexFile = history.lookupChild(nodeId);
						// Both the index file and the model file of the element are queued for
						// omission when the history knows them.
						if (localIndexFile != null) {
							String e = history.pathOf(localIndexFile);
							historyEntriesToDelete.add(e);
						}
						String localModelFile = history.getEntryPath(nodeId);
						if (localModelFile != null) {
							String e = history.pathOf(localModelFile);
							historyEntriesToDelete.add(e);
						}
						// The history is edited in memory here; the change reaches the new file
						// only when the copy loop writes it.
						history.removeChild(descriptor.element.getId());
						history.clearEntry(descriptor.element.getId());
						// Each "a D" line is recorded once, however many nodes share the ID.
						String action = "a D " + node.getType().id;
						historyId = node.getType().id;
						if (!histories.contains(action)) {
							histories.add(action);
						}
					}
					if (descriptor.path != null) {
						// 현재 사용하고 있는 프로젝트 파일인 경우
						Collection els = (Collection)deletingElements.get(descriptor.path.fileName);
						// Descriptors are grouped by the archive entry name of their project file,
						// so each file is parsed once.
						if (els == null) {
							els = new ArrayList();
							deletingElements.put(descriptor.path.fileName, els);
						}
						els.add(descriptor);
						// An "a U" line is skipped when this node just produced an "a D" line for
						// the same ID.
						if (historyId == null || !historyId.equals(descriptor.id)) {
							String action = "a U " + descriptor.id;
							if (!histories.contains(action)) {
								histories.add(action);
							}
						}
					}
				}
			}
			
			// 파일 복사
			File f = model.getCurrentFile();
			String name = null;
			String ext = null;
			// Example: "model.prj" gives name "model" and ext ".prj", so candidates are
			// model2.prj, model3.prj and so on until one does not exist; a name without a dot gets
			// the number appended.
			int index = f.getName().lastIndexOf(".");
			if (index > -1) {
				name = f.getName().substring(0, index);
				ext = f.getName().substring(index);
			} else {
				name = f.getName();
				ext = "";
			}
			int i = 2;
			f = new File(f.getParentFile(), name + (i++) + ext);
			for (; f.exists(); f = new File(f.getParentFile(), name + (i++) + ext));
			ProjectArchive src = model.getArchive();
			ArchiveOutputStream dest = null;
			try {
				dest = new ArchiveOutputStream(new FileOutputStream(f));
				try {
					boolean bMissingHistory = false;
					// Entries are handled in order: a rewritten history, an omitted entry, an
					// edited project file, the history log with appended lines, or a plain copy.
					for (Enumeration e = src.entries(); e.hasMoreElements();) {
						ArchiveEntry zipEntry = (ArchiveEntry)e.nextElement();
						ArchiveEntry zipEntryDest = new ArchiveEntry(zipEntry);
						ModelHistory zipHistory = (ModelHistory)historyMap.get(zipEntry.getName());
						if (zipHistory != null) {
							// 히스토리 정보 덮어쓰기
							dest.putEntry(zipEntryDest, true);
							HistoryWriter.getInstance().write(dest, zipHistory);
						} else if (historyEntriesToDelete.contains(zipEntry.getName())) {
							// 삭제해야 하는 엔트리
							continue;
						} else if (deletingElements.containsKey(zipEntry.getName())) {
							// 삭제해야 하는 요소를 포함하는 엔트리
							try {
								InputStream in = src.openStream(zipEntry);
								try {
									XmlElement root = new XmlReader(in, "UTF-8").read();
									Collection els = (Collection)deletingElements.get(zipEntry.getName());
									int elsLen = els.size();
									ElementDescriptor[] elsArray = new ElementDescriptor[elsLen];
									els.toArray(elsArray);
									for (int l=0; l<elsLen; l++) {
										ElementDescriptor descriptor = elsArray[l];
										ElementPath path = descriptor.path;
										// 엘리먼트 위치로 이동
										XmlElement elt = root;
										// Walks every path link except the last, matching children
										// by feature and element name; the last link's feature
										// names where the element is removed. Example: path A→B→C
										// takes two steps and removes from C's feature. If a step
										// finds no match, elt becomes null and that element is
										// left in place.
										while (path.next != null && elt != null) {
											elt = findSubElement(elt, path.featureName, path.elementName);
											path = path.next;
										}
										// 삭제
										if (elt != null) {
											String elementId = descriptor.element.getId();
											Logger.info(">>> remove: " + elt.getName() + ", " + path.featureName + ", " + elementId);
											if (!removeSubElement(elt, path.featureName, elementId)) {
												Logger.warn(">>> cannot remove " + elementId + " from file " + zipEntryDest.getName() + ", " + elt.getName() + ", " + path.featureName);
											}
										}
									}
									Logger.info(">>> modified file: " + zipEntryDest.getName());
									// The file is written back only after all its removals,
									// serialized from the edited tree.
									dest.putEntry(zipEntryDest, true);
									new XmlWriter().write(root, dest);
								} finally {
									in.close();
								}
							} catch (Exception ex) {
								// Any failure while parsing or editing falls back to copying the
								// original bytes unchanged.
								Logger.info(ex);
								dest.putEntry(zipEntryDest, true);
								InputStream in = src.openStream(zipEntry);
								byte[] buf = new byte[8192];
								for (int count = in.read(buf); count > 0; count = in.read(buf)) {
									dest.write(buf, 0, count);
								}
								in.close();
							}
						} else if ("project/.modelModificationHistories".equals(zipEntry.getName())) {
							// 히스토리 파일이 있는 경우
							bMissingHistory = true;
							dest.putEntry(zipEntryDest, true);
							InputStream in = src.openStream(zipEntry);
							byte[] buf = new byte[8192];
							for (int count = in.read(buf); count > 0; count = in.read(buf)) {
								dest.write(buf, 0, count);
							}
							// Appended lines use the platform line separator, one per recorded
							// action.
							String le = System.getProperty("line.separator");
							StringBuffer histBuf = new StringBuffer();
							String[] histArray = new String[histories.size()];
							histories.toArray(histArray);
							for (String hist : histArray) {
								histBuf.append(hist);
								histBuf.append(le);
							}
							dest.write(histBuf.toString().getBytes());
							in.close();
						} else {
							// 그 외 엔트리
							dest.putEntry(zipEntryDest, true);
							InputStream in = src.openStream(zipEntry);
							byte[] buf = new byte[8192];
							for (int count = in.read(buf); count > -1; count = in.read(buf)) {
								dest.write(buf, 0, count);
							}
							in.close();
						}
					}
					// When the archive had no history log, one is created only if the root of
					// project/.project has a "teamwork" child.
					if (!bMissingHistory) {
						boolean bHistEntryExist = false;
						InputStream in = src.openStream(src.getEntry("project/.project"));
						try {
							XmlElement inElement = new XmlReader(in, "UTF-8").read();
							Object[] children = inElement.getChildren();
							int childrenLen = (children == null ? 0 : children.length);
							for (int j=0; j<childrenLen; j++) {
								if (children[j] instanceof XmlElement) {
									if ("teamwork".equals(((XmlElement)children[j]).getName())) {
										bHistEntryExist = true;
										break;
									}
								}
							}
						} finally {
							in.close();
						}
						if (bHistEntryExist) {
							// 히스토리 파일이 생성되지 않은 경우
							dest.putEntry(new ArchiveEntry("project/.modelModificationHistories"), true);
							String le = System.getProperty("line.separator");
							StringBuffer histBuf = new StringBuffer();
							String[] histArray = new String[histories.size()];
							histories.toArray(histArray);
							for (String hist : histArray) {
								histBuf.append(hist);
								histBuf.append(le);
							}
							dest.write(histBuf.toString().getBytes());
							// finish is called only on this path; close in the finally block ends
							// the stream in every case.
							dest.finish();
						}
					}
				} finally {
					dest.close();
				}
				// On success the view shows just a centered label naming the new file.
				StringBuffer buffer = new StringBuffer(128);
				buffer.append("File saved to: " + f);
				JLabel cmp = new JLabel(buffer.toString());
				cmp.setHorizontalAlignment(SwingUtilities.CENTER);
				cmp.setVerticalAlignment(SwingUtilities.CENTER);
				// Refresh user interface
				view.removeAll();
				view.add(cmp, BorderLayout.CENTER);
				view.doLayout();

			} catch(Exception ex) {
				// Write failures show the exception message, class and full stack trace in a
				// scrollable text area; this path does not log.
				JLabel cmp = new JLabel("Failed to save as project");
				cmp.setForeground(Color.RED);

				StringBuffer buffer = new StringBuffer(128);
				StackTraceElement[] stack = ex.getStackTrace();
				buffer.append(ex.getMessage() + " : " + ex.getClass().getName());
				buffer.append("\n");
				int topIdx = 0;
				if (stack == null) {
					topIdx = 0;
				} else {
					topIdx = stack.length;
				}
				for (int ii=0; ii<topIdx; ii++) {
					buffer.append("\t");
					buffer.append(stack[ii]);
					buffer.append("\n");
				}
				// Refresh user interface
				view.removeAll();
				view.add(cmp, BorderLayout.NORTH);
				view.add(new JScrollPane(new JTextArea(buffer.toString())), BorderLayout.CENTER);
				view.doLayout();
			}
		} catch(Exception ex) {
			// Reached for failures outside the write block, such as building the target file name;
			// these are also logged.
			JLabel cmp = new JLabel("Failed to remove the duplicated id models.");
			cmp.setForeground(Color.RED);

			StringBuffer buffer = new StringBuffer(128);
			StackTraceElement[] stack = ex.getStackTrace();
			buffer.append(ex.toString());
			buffer.append("\n");
			int topIdx = (stack == null ? 0 : stack.length);
			for (int ii=0; ii<topIdx; ii++) {
				buffer.append("\t");
				buffer.append(stack[ii]);
				buffer.append("\n");
			}
			
			Logger.error(ex);
			
			view.removeAll();
			view.add(cmp, BorderLayout.NORTH);
			view.add(new JScrollPane(new JTextArea(buffer.toString())), BorderLayout.CENTER);
			view.doLayout();
		}
	}
	
	/**
	 * Feature values are either a single XmlElement or an array; the first element whose name
	 * equals childId is returned, else null.
	 */
	private XmlElement findSubElement(XmlElement parent, String featureName, String childId) {
		PropertyValue v = parent.getProperty(featureName);
		Object feature = v.getValue();
		if (feature instanceof XmlElement) {
			XmlElement el = (XmlElement)feature;
			if (childId.equals(el.getName())) {
				return el;
			}
		} else if (feature instanceof Object[]) {
			Object[] list = (Object[])feature;
			int listLen = (list == null ? 0 : list.length);
			for (int i=0; i<listLen; i++) {
				Object sub = list[i];
				if (sub instanceof XmlElement) {
					if (childId.equals(((XmlElement)sub).getName())) {
						return (XmlElement)sub;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Matches by ID rather than name: a single XmlElement or TypeRef is set to null, and an array
	 * is rebuilt without every match. Example: [x(id 1), y(id 2), z(id 1)] with childId 1 becomes
	 * [y] and returns true.
	 */
	private boolean removeSubElement(XmlElement parent, String featureName, String childId) {
		PropertyValue v = parent.getProperty(featureName);
		Object feature = v.getValue();
		if (feature instanceof XmlElement) {
			XmlElement el = (XmlElement)feature;
			if (childId.equals(el.getId())) {
				v.setValue((XmlElement)null);
				return true;
			}
		} else if (feature instanceof TypeRef) {
			TypeRef el = (TypeRef)feature;
			if (childId.equals(el.getId())) {
				v.setValue((TypeRef)null);
				return true;
			}
		} else if (feature instanceof Object[]) {
			Collection col = new ArrayList();
			Object[] list = (Object[])feature;
			int listLen = (list == null ? 0 : list.length);
			for (int i=0; i<listLen; i++) {
				Object sub = list[i];
				if (sub instanceof XmlElement) {
					if (childId.equals(((XmlElement)sub).getId())) {
						continue;
					}
				} else if (sub instanceof TypeRef) {
					if (childId.equals(((TypeRef)sub).getId())) {
						continue;
					}
				}
				col.add(sub);
			}
			// False when nothing matched, leaving the property untouched.
			if (col.size() < listLen) {
				v.setValue(col.toArray());
				return true;
			}
		}
		return false;
	}

}
