/*
 * Runs once the user confirms. It looks up the element behind each selected tree node and groups
 * those nodes by the archive entry that holds the element. It then writes the entries of the
 * current project archive into a new file beside the original. Entries that hold selected elements
 * are re-parsed, and the ticked XML elements lose their null and empty-string children. One usage
 * line per distinct element goes into the modification histories entry, or into a new one for
 * teamwork projects that lack it. The saved path, or the failure with its stack trace, replaces
 * the contents of the action's component.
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
 * Removes null children from the models of the selected nodes and saves
 * the project as a new file next to the original one. The usages of the
 * touched elements are appended to the model modification histories.
 */

class DuplicateIdRemovalAction extends ModelAction
{
	/**
	 * Binds the action to the project manager and sets its label, its description and the text of
	 * the confirmation asked before it runs.
	 */
	public DuplicateIdRemovalAction(ProjectManager diagram)
	{
		this.setModel(diagram);
		this.setName("Remove");
		this.setDescription("Remove NULL Child in parent");
		this.setConfirmMessage("Remove?");
	}

	/**
	 * Any node is accepted.
	 */
	@Override
	public boolean accepts(ModelTreeNode node)
	{
		return true;
	}

	/**
	 * Every node counts as removable, whether or not the removal is direct.
	 */
	@Override
	public boolean isRemovable(ModelTreeNode node, boolean direct)
	{
		return true;
	}

	/**
	 * Failures while writing the new file show "Failed to save as project". Failures before that,
	 * such as in the lookups or the file naming, reach the outer handler, which also logs them.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (!confirm()) {
			return;
		}
		JComponent component = this.getComponent();
		ProjectManager diagram = this.getModel();
		SelectionModel selection = this.getSelectionModel();

		try
		{
			/* get the selected models or classifiers */
			ModelTreeNode[] nodes;
			ModelTreeNode node;

			int thunder;
			// The same map is passed to every findDescriptor and findElement call in the loop
			// below.
			HashMap elements_map = new HashMap();
			
			Map changed_models = new HashMap(); // to save changed model
			// Maps an archive entry name to the selected nodes whose elements live in it; only
			// entries named here are parsed and rewritten.
			Map worded_elements = new HashMap();
			// Distinct usage lines in selection order, written to the modification histories after
			// the loop.
			ArrayList usage_lines = new ArrayList();
			
			ElementDescriptor element;
			String b_prefix = "b";			

			/* obtain the textual list of usages */
			nodes = selection.getNodes();
			// A null node array counts as zero nodes.
			thunder = nodes == null ? 0 : nodes.length;
			for (int j = 0; j < thunder; ++j)
			{
				if (selection.isSelected(j))
				{
					node = nodes[j];
					// Classifier nodes are looked up as descriptors with prefix a, other nodes as
					// elements with prefix b. For example, a classifier node for an element named
					// Order gives the line "a U Order".
					if (node.getType().classifierNode)
					{
						element = diagram.findDescriptor(node.getType().id, elements_map);
						b_prefix = "a";
					}
					else
					{
						element = diagram.findElement(node.getType().id, elements_map);
						b_prefix = "b";
					}
					// Nodes whose element is not found are skipped and add no usage line.
					if (element != null)
					{
						Collection elem_nodes =
							(Collection) worded_elements.get(element.entryName);
						if (elem_nodes == null)
						{
							elem_nodes = new ArrayList();
							worded_elements.put(element.entryName, elem_nodes);
						}
						elem_nodes.add(node);

						String change_log = b_prefix + " U " + element.name;
						
						// The contains check keeps one line per prefix and name even when several
						// selected nodes share an element.
						if (!usage_lines.contains(change_log))
							usage_lines.add(change_log);
					}
				}
			}
			
			/* 
			 * get the archive file & its name, then pick the first
			 * non-existing file name with a number appended, starting at 2
			 */
			File file = diagram.getCurrentFile();
			// The split is at the last dot: "a.b.zip" gives name "a.b" and extension ".zip", and a
			// name without a dot keeps the whole name with no extension.
			int cursor2 = file.getName().lastIndexOf(".");
			String name = "", ext = "";
			
			if(cursor2 >-1)
			{
				name = file.getName().substring(0, cursor2);
				ext = file.getName().substring(cursor2);
			}
			else
			{
				name = file.getName();
				ext = "";
			}

			int fileCount = 2;
			// The post-increment uses 2 first. For project.zip, if project2.zip exists the loop
			// moves on to project3.zip, and so on until the name is free.
			File destFile = new File(file.getParentFile(), name + fileCount++ + ext);
			while(destFile.exists())
			{
				destFile = new File(file.getParentFile(), name + fileCount++ + ext);
			}
			
			ProjectArchive archive = diagram.getArchive();
			
			try
			{
				// The output archive is closed in the finally below, whether or not writing the
				// entries succeeds.
				ArchiveOutputStream arcOutput = new ArchiveOutputStream(new FileOutputStream(destFile));
				try
				{
					ArchiveEntry original_entry;
					ArchiveEntry copied_entry;
					ModelHistory model_history;
					InputStream input;
					byte[] buffer = new byte[8192];
					int read;

					// Set once the existing histories entry has been copied and extended; while
					// false, the code after the loop may create a histories entry.
					boolean changeLogCopied = false;

					for (Enumeration k = archive.entries(); k.hasMoreElements();)
					{
						original_entry = (ArchiveEntry) k.nextElement();
						// Each entry is written under a new header copied from the original one.
						copied_entry = new ArchiveEntry(original_entry);
						model_history =
							(ModelHistory) changed_models.get(original_entry.getName());
						if (model_history == null)
						{							
							if (worded_elements.containsKey(original_entry.getName()))
							{
								Collection entry_dels = null;
								try
								{
									input = archive.openStream(original_entry);
									try
									{
										XmlReader reader = new XmlReader(input, "UTF-8");
										XmlElement top = reader.read();
										/* keep only the non-null children of the ticked elements */
										for (XmlElement root : ticked(top, (Collection) worded_elements.get(original_entry.getName())))
										{
											// Each ticked element gets a fresh list; children that
											// are null or the empty string are dropped, and the
											// rest keep their order.
											entry_dels = new ArrayList();										
											Object[] nodelets = root.getChildren();
											int cat = nodelets.length;
											for(int i=0; i<cat; i++)
											{
												if(nodelets[i] != null && !"".equals(nodelets[i]))
												{
													entry_dels.add(nodelets[i]);
												}
											}
											root.setChildren(entry_dels.toArray(), false);
										}
										arcOutput.putEntry(copied_entry, true); // in compressed format
										XmlWriter writer = new XmlWriter();
										// The whole tree is serialised once, after every ticked
										// element in it has been cleaned.
										writer.write(top, arcOutput);										
									}
									finally
									{
										// The input is closed even when parsing or writing throws,
										// before the handler below opens the entry again.
										input.close();
									}
								}
								catch(Exception e)
								{
									/* fall back to copying the entry unchanged */
									Logger.warn(e);
									arcOutput.putEntry(copied_entry, true); // in compressed format
									input = archive.openStream(original_entry);
									// read returns -1 at end of stream, which ends the loop; each
									// pass writes only the bytes actually read.
									while (0 < (read = input.read(buffer)))
										arcOutput.write(buffer, 0, read);
									input.close();
								}
							}
							else if ("project/.modelModificationHistories".equals(original_entry.getName()))
							{
								/*
								 * copy the existing histories, then append
								 * the usage lines to the end of the file
								 */
								arcOutput.putEntry(copied_entry, true); 
								/* 
								 * compressed format 
								 */
								input = archive.openStream(original_entry);
								while (0 < (read = input.read(buffer)))
									arcOutput.write(buffer, 0, read);
								// Each usage line ends with the platform line separator, so two
								// lines give "b U A", separator, "a U B", separator.
								String line_delim =
									System.getProperty("line.separator");
								StringBuffer buf = new StringBuffer();
								String[] changed_s = new String[usage_lines.size()];
								usage_lines.toArray(changed_s);
								for (int i = 0; i < changed_s.length; ++i)
								{
									buf.append(changed_s[i]);
									buf.append(line_delim);
								}
								// getBytes encodes with the platform default charset.
								arcOutput.write(buf.toString().getBytes());
								input.close();
								changeLogCopied = true;
							}
							else
							{
								/* 
								 * this file was not changed in any way, copy it wholesale
								 */								
								arcOutput.putEntry(copied_entry, true); // compressed format
								input = archive.openStream(original_entry);
								while (0 < (read = input.read(buffer)))
									arcOutput.write(buffer, 0, read);
								input.close();
								continue;
							}
						}
						else
						{
							/* this file was changed as per new model history object */
							arcOutput.putEntry(copied_entry, true); // compressed format
							// An entry with a history object is written by the history writer
							// instead of being copied.
							HistoryWriter.getInstance().write(arcOutput, model_history);
						}
					}
					
					// When the archive had no histories entry, the project descriptor decides
					// whether one is created.
					if (!changeLogCopied)
					{										
						
						// Looks for a direct child element of the project descriptor's root named
						// teamwork; a null child array counts as no children.
						InputStream is = archive.openStream(archive.getEntry("project/.project"));
						boolean is_teamwork = false;
						try
						{
							XmlReader reader = new XmlReader(is, "UTF-8");
							XmlElement root = reader.read();
							Object[] nodelets = root.getChildren();
							for (int i = 0, haw_mice = nodelets == null ? 0 : nodelets.length; i < haw_mice; ++i)
							{
								if (nodelets[i] instanceof XmlElement && "teamwork".equals(((XmlElement) nodelets[i]).getName()))
								{
									is_teamwork = true;
									break;
								}
							}
						}
						finally
						{
							is.close();
						}

						/* teamwork projects get a new histories entry with the usage lines */
						if (is_teamwork)
						{
							// The new histories entry holds only the usage lines, in the same
							// format as the lines appended above.
							arcOutput.putEntry(new ArchiveEntry("project/.modelModificationHistories"), true);
							String line_delim = System.getProperty("line.separator");
							StringBuffer buf = new StringBuffer();							
							String[] changed_s = new String[usage_lines.size()];
							usage_lines.toArray(changed_s);
							for (int i = 0; i < changed_s.length; ++i)
							{
								buf.append(changed_s[i]);
								buf.append(line_delim);
							}							
							arcOutput.write(buf.toString().getBytes());
							arcOutput.finish();
						}
					}					
				
					/* 
					 * show where the new file was saved on the component
					 */
					StringBuffer strBuf = new StringBuffer(128);
					strBuf.append("File saved to: " + destFile);
					JLabel comment = new JLabel(strBuf.toString());
					comment.setHorizontalAlignment(SwingConstants.CENTER);
					comment.setVerticalAlignment(SwingConstants.CENTER);
					// The component's contents are replaced, so only the latest message is shown.
					component.removeAll();
					component.add(comment, BorderLayout.CENTER);
					component.doLayout();
				}
				finally
				{
					arcOutput.close();
				}
			}
			catch (Exception exception)
			{
				// Shows the message and the exception class, then the stack trace with one
				// tab-indented frame per line in a scrollable text area.
				JLabel comment = new JLabel("Failed to save as project");
				comment.setForeground(Color.RED);
				StringBuffer strBuf = new StringBuffer(128);
				StackTraceElement[] stack = exception.getStackTrace();
				strBuf.append(exception.getMessage() + " : " + exception.getClass().getName());
				strBuf.append('\n');
				for (int j = 0, haw_mice = stack == null ? 0 : stack.length; j < haw_mice; ++j)
				{
					strBuf.append('\t');
					strBuf.append(stack[j]);
					strBuf.append('\n');
				}
				component.removeAll();
				component.add(comment, BorderLayout.NORTH);
				component.add(new JScrollPane(new JTextArea(strBuf.toString())), BorderLayout.CENTER);
				component.doLayout();
			}
							
		}
		catch (Exception exception)
		{			
			JLabel comment = new JLabel("Failed to remove the duplicated id models.");
			comment.setForeground(Color.RED);
			StringBuffer strBuf = new StringBuffer(128);
			StackTraceElement[] stack = exception.getStackTrace();
			// Unlike the inner handler, this one prints the exception through toString and also
			// logs it.
			strBuf.append(exception.toString());
			strBuf.append('\n');
			for (int j = 0, haw_mice = stack == null ? 0 : stack.length; j < haw_mice; ++j)
			{
				strBuf.append('\t');
				strBuf.append(stack[j]);
				strBuf.append('\n');
			}
			
			Logger.error(exception);
			
			component.removeAll();
			component.add(comment, BorderLayout.NORTH);
			component.add(new JScrollPane(new JTextArea(strBuf.toString())), BorderLayout.CENTER);
			component.doLayout();
		}
	}	

	/**
	 * The element and those saved inside it that the nodes tick: the key of a node is the id of
	 * its element.
	 */
	private static Collection<XmlElement> ticked(XmlElement element, Collection nodes)
	{
		Collection<XmlElement> found = new ArrayList<XmlElement>();
		for (Object node : nodes)
		{
			// A match adds the element once and stops scanning, so several nodes with the same key
			// do not add it twice.
			if (((ModelTreeNode) node).getKey().equals(element.getId()))
			{
				found.add(element);
				break;
			}
		}
		// The recursion adds an element before the ticked ones nested in it, depth first.
		XmlElement[] nested = ProjectElements.nestedElements(element);
		for (int i = 0; i < nested.length; i++)
			found.addAll(ticked(nested[i], nodes));
		return found;
	}
}
