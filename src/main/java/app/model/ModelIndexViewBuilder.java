package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Reads the contents of the .modelIndices of a project, and builds a
 * component that lists the models whose IDs are duplicated.
 */
public class ModelIndexViewBuilder
{
	/**
	 * Loads the contents of the model and diagram .modelIndices from the given project
	 * archive into memory and builds a tree control.  Returns either the tree control or a
	 * label telling that loading failed.
	 * @param sourceFile project file whose model indices should be read
	 * @param archive archive from which the model indices should be read.
	 */
	public static Component buildIndexView(ProjectManager sourceFile, ProjectArchive archive)
	{
		// The &= always evaluates both loads, so the diagram index is read even when the model
		// index failed.
		boolean succeeded = true;
		ArrayList list = new ArrayList();
		Map allEntries = new HashMap();
		Map diagrams = new HashMap();
		Map elements = new HashMap();
		
		// Both loads share allEntries, so an ID that occurs once in the model index and once in
		// the diagram index is still reported as a duplicate.
		succeeded &= loadIndexFiles(sourceFile, archive, true, list, allEntries, diagrams, elements);
		succeeded &= loadIndexFiles(sourceFile, archive, false, list, allEntries, diagrams, elements);
		
		Component c;
		
		if(succeeded)
		{
			int nodeCount = list.size();
			ModelTreeNode[] nodes = new ModelTreeNode[nodeCount];
			list.toArray(nodes);
			
			if(nodeCount > 1)
			{
				// Sorting puts nodes with equal keys next to each other, which the group colouring
				// below relies on.
				Arrays.sort(nodes, new ModelTreeNodeComparator());
				
				Color[] altColors = new Color[2];
				altColors[0] = Color.WHITE;
				altColors[1] = Color.LIGHT_GRAY;
				String lastId = "";
				// Starts at -1 so the first group gets index 0. Groups then alternate white and
				// light gray as the foreground.
				int altColorIndex = -1;
				boolean allRed = true;
				
				for(int i = 0; i < nodeCount; ++i)
				{
					if(!lastId.equals(nodes[i].getKey()))
					{
						// A key change closes the previous group. For keys A, A, B with both A
						// nodes red, nodes[1] turns purple.
						if(i > 0 && allRed)
						{
							// Sets Purple for the last model on the list if all models for that duplication have same RED color
							nodes[i - 1].setColors(nodes[i - 1].getForeground(), Color.decode("#A000A0"));
						}
						
						allRed = true;
						altColorIndex++;
						
						if(altColorIndex >= altColors.length)
						{
							altColorIndex = 0;
						}
						
						lastId = nodes[i].getKey();
					}
					
					// Only the foreground changes. The background keeps any red set by
					// applyMasterViewRules.
					nodes[i].setColors(altColors[altColorIndex], nodes[i].getBackground());
					allRed &= Color.RED.equals(nodes[i].getBackground());
				}
				
				// The last group has no following key change, so it is checked here
				if(allRed)
				{
					nodes[nodeCount - 1].setColors(nodes[nodeCount - 1].getForeground(), Color.decode("#A000A0"));
				}
			}
			
			// With one node or none, nodes are passed unsorted and uncoloured.
			c = createIndexPanel(sourceFile, nodes);
		}
		else
		{
			// A failure in either index replaces the whole view, even if the other index loaded.
			c = new JLabel("Failed");
		}
		
		return c;
	}
	
	/**
	 * Loads the index information for the given project into memory.
	 * @param model project whose references are to be resolved
	 * @param archive archive from which index information should be read.
	 * @param loadMeta <code>true</code> to load the model index, <code>false</code> to load
	 *   the diagram index.
	 * @param outputList output list where the indices are to be stored.
	 * @param outputMap maps model element IDs to their corresponding index entries.
	 */
	private static boolean loadIndexFiles(ProjectManager model, ProjectArchive archive, boolean loadMeta,
		ArrayList outputList, Map outputMap, Map diagramEntries, Map elementEntries)
	{
		// Only a failure on the root index makes this false. Failures on individual files or
		// sub-indices are logged and skipped in collectIndexEntries.
		boolean result = true;
		
		try
		{
			String indexEntryPath, rootProjectName;
			
			if(loadMeta)
			{
				indexEntryPath = "model/.modelIndices";
				rootProjectName = "model";
			}
			else
			{
				indexEntryPath = "diagram/.modelIndices";
				rootProjectName = "diagram";
			}
			
			InputStream in = archive.openStream(archive.getEntry(indexEntryPath));
			
			try
			{
				ModelHistory baseProject = HistoryWriter.getInstance().read(in, null, "", rootProjectName);
				collectIndexEntries(
					outputMap, loadMeta, baseProject, "", outputList, archive, model, diagramEntries, elementEntries);
			}
			finally
			{
				in.close();
			}
		}
		catch(Exception ex)
		{
			Logger.error(ex);
			result = false;
		}
		
		return result;
	}
	
	private static void collectIndexEntries(Map outputMap, boolean loadMeta, ModelHistory project,
		String pathToRoot, ArrayList outputList, ProjectArchive archive, ProjectManager model, Map diagramEntries,
		Map elementEntries)
	{
		String[] childNames;
		
		childNames = project.getEntryNames();
		// A null name array is treated as empty.
		int count = childNames == null ? 0 : childNames.length;
		
		for(int i = 0; i < count; ++i)
		{
			String fileName = childNames[i];
			String entryPath = project.getEntryPath(fileName);
			// Files listed in the index but absent from the archive are skipped silently.
			ArchiveEntry entry = archive.getEntry(project.pathOf(entryPath));
			
			if(entry != null)
			{
				try
				{
					InputStream in = archive.openStream(entry);
					
					try
					{
						XmlReader reader = new XmlReader(in, "UTF-8");
						XmlElement root = reader.read();
						// The path id is the subproject prefix plus the file name, e.g. "a:b:" +
						// "f" gives "a:b:f". The returned duplicate flag is not used here.
						registerIndexEntry(outputMap, loadMeta, pathToRoot + fileName, root, outputList, model, diagramEntries, elementEntries);
					}
					finally
					{
						in.close();
					}
				}
				catch(Exception ex)
				{
					Logger.error(ex);
				}
			}
		}
		
		// Subprojects are scanned after the project's own files. Each level of nesting adds
		// "name:" to the prefix.
		childNames = project.getChildNames();
		count = childNames == null ? 0 : childNames.length;
		
		for(int i = 0; i < count; ++i)
		{
			String subName = childNames[i];
			String folderName = project.lookupChild(subName);
			
			if(folderName != null)
			{
				String folderPath = project.pathOf(folderName);
				ArchiveEntry entry = archive.getEntry(folderPath + "/.modelIndices");
				
				if(entry != null)
				{
					ModelHistory subProject = null;
					
					try
					{
						InputStream in = archive.openStream(entry);
						
						try
						{
							subProject = HistoryWriter.getInstance().read(
								in, project, subName, folderName);
						}
						finally
						{
							in.close();
						}
					}
					catch(Exception ex)
					{
						Logger.error(ex);
					}
					
					// An unreadable sub-index is logged and its whole subtree is left out.
					if(subProject != null)
					{
						collectIndexEntries(outputMap, loadMeta, subProject,
							pathToRoot + subName + ":", outputList, archive, model,diagramEntries,elementEntries);
					}
				}
			}
		}
	}
	
	/**
	 * Registers an index entry for a node within a model tree.
	 * @param outputMap output collection in which entries should be recorded indexed by key.
	 * @param loadMeta <code>true</code> for entries of the model index,
	 *   <code>false</code> for entries of the diagram index.
	 * @param id node's path identifier.
	 * @param element node's model XML element.
	 * @param outputList output list of entries - duplicates are added to this list.
	 * @return <code>true</code> if this entry and all of its child entries are duplicates.
	 */
	private static boolean registerIndexEntry(Map outputMap, boolean loadMeta, String id,
		XmlElement element, ArrayList outputList, ProjectManager model, Map diagramEntries, Map elementEntries)
	{
		boolean isDuplicate = false;
		ModelTreeNode newNode = new ModelTreeNode(
			new ModelNodeKey(id, loadMeta), element.getType(), element.getName());
		
		// Duplicates are detected by element ID, not by path id, so the same element reached
		// through different paths counts as a duplicate.
		if(outputMap.containsKey(element.getId()))
		{
			// Builds the project path label
			String projectPath = ModelTreeNode.describePath(id, model, diagramEntries, loadMeta);
			
			IndexEntry prevEntry = (IndexEntry) outputMap.get(element.getId());
			
			// The first occurrence is listed only once, however many later copies appear.
			if(!prevEntry.isListed())
			{
				// First duplicate found: label and list the earlier entry too
				prevEntry.node.setLabel(projectPath);
				outputList.add(prevEntry.node);
				prevEntry.markListed();
				
				// Drops the entry with the older last-modified time and lists its parent entry instead
				if(prevEntry.node.getType().id.startsWith("Bf0ud3iEEwFKSRav$") || prevEntry.node.getType().id.startsWith("GYs73CyEEwFKMa3R$"))
				{
					PropertyValue prevModifiedProp = prevEntry.element.getProperty("pmLastModified");
					PropertyValue lastModifiedProp = element.getProperty("pmLastModified");
					// pmLastModified values are compared as strings, lexicographically. A missing
					// value on the earlier entry always drops it.
					if(prevModifiedProp == null || (lastModifiedProp != null && lastModifiedProp.stringValue().compareTo(prevModifiedProp.stringValue()) >= 0))
					{
						outputList.remove(prevEntry.node);
						if(prevEntry.node.getType().id.startsWith("Bf0ud3iEEwFKSRav$"))
						{
							IndexEntry prevBfEntry = (IndexEntry) outputMap.get("Bf0ud3iEEwFKSRav");
							if(prevBfEntry != null && !prevBfEntry.isListed())
							{
								outputList.add(prevBfEntry.node);
								prevBfEntry.markListed();
							}
						}
						else if(prevEntry.node.getType().id.startsWith("GYs73CyEEwFKMa3R$"))
						{
							IndexEntry prevBeEntry = (IndexEntry) outputMap.get("GYs73CyEEwFKMa3R");
							if(prevBeEntry != null && !prevBeEntry.isListed())
							{
								outputList.add(prevBeEntry.node);
								prevBeEntry.markListed();
							}
						}
					}
				}

				// The rules run even if the node was just removed from the list, so its colours
				// are already set if it is shown later.
				applyMasterViewRules(prevEntry.node, prevEntry.element, model, diagramEntries, elementEntries);
			}
			
			newNode.setLabel(projectPath);
			outputList.add(newNode);
			applyMasterViewRules(newNode, element, model, diagramEntries, elementEntries);

			// Compares the project priority of duplicated BPIDs
			if("BPID".equals(element.getType()) && prevEntry.isListed() && 
				!Color.RED.equals(prevEntry.node.getBackground()) &&
				!Color.RED.equals(newNode.getBackground()))
			{
				int prevPriority, currentPriority;
				String prevStr = prevEntry.node.getType().id;
				String currentStr = newNode.getType().id;
				
				if(prevStr.startsWith("4zKduhSFYGFkPBln:sz7jK8yFYGFmBWbm"))
				{
					prevPriority = 2;
				}
				else if(prevStr.startsWith("4zKduhSFYGFkPBln:5wO7K8yFYGFksjKh"))
				{
					prevPriority = 3;
				}
				else
				{
					prevPriority = 1;
				}
				
				if(currentStr.startsWith("4zKduhSFYGFkPBln:sz7jK8yFYGFmBWbm"))
				{
					currentPriority = 2;
				}
				else if(currentStr.startsWith("4zKduhSFYGFkPBln:5wO7K8yFYGFksjKh"))
				{
					currentPriority = 3;
				}
				else
				{
					currentPriority = 1;
				}
				
				// Marks red the entry whose priority value is higher
				if(currentPriority < prevPriority)
				{
					prevEntry.node.setColors(prevEntry.node.getForeground(), Color.red);
				}
				else if(prevPriority < currentPriority)
				{
					newNode.setColors(newNode.getForeground(), Color.red);
				}
			}
			
			// Drops the entry with the older last-modified time and lists its parent entry instead
			if(id.startsWith("Bf0ud3iEEwFKSRav$") || id.startsWith("GYs73CyEEwFKMa3R$"))
			{
				PropertyValue lastModifiedProp = element.getProperty("pmLastModified");
				PropertyValue prevModifiedProp = prevEntry.element.getProperty("pmLastModified");

				if(lastModifiedProp == null || (prevModifiedProp != null && prevModifiedProp.stringValue().compareTo(lastModifiedProp.stringValue()) >= 0))
				{
					outputList.remove(newNode);
					if(id.startsWith("Bf0ud3iEEwFKSRav$"))
					{
						IndexEntry prevBfEntry = (IndexEntry) outputMap.get("Bf0ud3iEEwFKSRav");
						if(prevBfEntry != null && !prevBfEntry.isListed())
						{
							outputList.add(prevBfEntry.node);
							prevBfEntry.markListed();
						}
					}
					else if(id.startsWith("GYs73CyEEwFKMa3R$"))
					{
						IndexEntry prevBeEntry = (IndexEntry) outputMap.get("GYs73CyEEwFKMa3R");
						if(prevBeEntry != null && !prevBeEntry.isListed())
						{
							outputList.add(prevBeEntry.node);
							prevBeEntry.markListed();
						}
					}
				}
			}
			
			isDuplicate = true;
		}
		else
		{
			// Only the first occurrence is stored. Later copies never replace it.
			outputMap.put(element.getId(), new IndexEntry(newNode, element));
		}
		
		boolean wasDuplicate = isDuplicate;
		// Records where the list ended after this node, so the trim below removes only nodes added
		// by descendants.
		int nodeIndex = outputList.size() - 1;
		// Enumerates element properties, finding only those which are
		// elements, and then recursively registers them as index entries.
		PropertyValue[] properties = element.getProperties();
		int count = properties == null ? 0 : properties.length;
		
		for(int i = 0; i < count; ++i)
		{
			PropertyValue prop = properties[i];
			Object value = prop.getValue();
			
			if(value instanceof XmlElement)
			{
				XmlElement childElement = (XmlElement) value;
				// A child's path id extends the parent's, e.g. "f" then "f$x", then "f$x$y".
				isDuplicate &= registerIndexEntry(outputMap, loadMeta, id + "$" + childElement.getId(),
					childElement, outputList,model, diagramEntries, elementEntries);
			}
			else if(value instanceof Object[])
			{
				Object[] elements = (Object[]) value;
				int elementCount = elements == null ? 0 : elements.length;
				
				for(int j = 0; j < elementCount; ++j)
				{
					if(elements[j] instanceof XmlElement)
					{
						XmlElement childElement = (XmlElement) elements[j];
						isDuplicate &= registerIndexEntry(outputMap, loadMeta, id + "$" + childElement.getId(),
							childElement, outputList,model, diagramEntries, elementEntries);
					}
				}
			}
		}
		
		// When this entry is itself a duplicate, its descendants are removed from the list, though
		// they stay registered in outputMap. Only the top duplicate is shown.
		if(wasDuplicate)
		{
			for(int i = outputList.size() - 1; i > nodeIndex; --i)
			{
				outputList.remove(i);
			}
		}
		
		// True only if this entry and every descendant are duplicates. A non-duplicate entry
		// starts false and stays false.
		return isDuplicate;
	}

	/**
	 * Marks the node red when:
	 * <ul>
	 *   <li>a BPID element has no bpID, or its bpModelID is blank or "CAN DELETE";</li>
	 *   <li>its Master View is not found, or the view does not reference back to the node;</li>
	 *   <li>a PM element has no Master View.</li>
	 * </ul>
	 * @param newNode node to include in an index.
	 * @param element XML element for the new node.
	 * @param model project model used to look up the view containers.
	 * @param diagramEntries map of all diagram entries in the document.
	 * @param elementEntries map of all model element entries in the document.
	 */
	private static void applyMasterViewRules(ModelTreeNode newNode, XmlElement element, ProjectManager model, Map diagramEntries, Map elementEntries)
	{
		if("BPID".equals(element.getType()))
		{
			PropertyValue bpIdProp = element.getProperty("bpID");
			PropertyValue bpModelIdProp;

			// BPID failures return early, so the master view check is skipped for them.
			if(bpIdProp == null || !bpIdProp.isSet())
			{
				newNode.setColors(newNode.getForeground(), Color.RED);
				return;
			}
			
			bpModelIdProp = element.getProperty("bpModelID");
			
			// Checks bpModelID blank or "CAN DELETE"
			if(bpModelIdProp == null || !bpModelIdProp.isSet() || "CAN DELETE".equals(bpModelIdProp.stringValue()))
			{
				newNode.setColors(newNode.getForeground(), Color.RED);
				return;
			}
		}
		
		PropertyValue masterViewIdProp = element.getProperty("_masterViewId");
		
		if(masterViewIdProp != null && masterViewIdProp.isSet())
		{
			boolean found = false;
			String viewId = masterViewIdProp.stringValue();
			PropertyValue modelViewsProp = element.getProperty("_modelViews");
			
			if(modelViewsProp != null && modelViewsProp.isSet())
			{
				XmlElement[] modelViews = modelViewsProp.elementArray();
				int count = modelViews == null ? 0 : modelViews.length;
				
				for(int i = 0; i < count; i++)
				{
					if(modelViews[i].getProperty("view").stringValue().equals(viewId))
					{
						// The lookup key is the container's id, a colon, and the view id.
						String diagramId = modelViews[i].getProperty("container").getReference().getId() + ":" + viewId;
						
						ElementDescriptor diagramDesc = model.findElement(diagramId, elementEntries);
						
						if(diagramDesc != null)
						{
							PropertyValue metaElementProp = diagramDesc.element.getProperty("metaModelElement");
							
							if(metaElementProp != null && metaElementProp.isSet())
							{
								// The first matching view with a metaModelElement decides the
								// result. The loop stops there even when the reference does not
								// match.
								found = metaElementProp.getReference().getKey().equals(newNode.getKey());
								break;
							}
						}	
					}
				}
			}
			
			if(!found)
			{
				newNode.setColors(newNode.getForeground(), Color.RED);
			}
		}
		else if("PMDifficulty".equals(element.getType()) || "PMDiscipline".equals(element.getType()) || "PMIteration".equals(element.getType()) ||
			"PMPhase".equals(element.getType()) || "PMPriority".equals(element.getType()) || "PMStatus".equals(element.getType()) || "PMVersion".equals(element.getType()))
		{
			newNode.setColors(newNode.getForeground(), Color.RED);
		}
	}
	
	/**
	 * Creates the index panel from all duplicate models.
	 */
	private static Component createIndexPanel(ProjectManager sourceFile, ModelTreeNode[] nodes)
	{
		// The model and the view share one action instance.
		RemoveDuplicateIdAction a = new RemoveDuplicateIdAction(sourceFile);
		DuplicateTreeModel names = new DuplicateTreeModel(nodes, null, a);
		
		JComponent tree = DuplicateTreeView.createView(names, sourceFile, a);
		
		JPanel view = new JPanel();
		view.setLayout(new BorderLayout());
		view.add(tree, BorderLayout.CENTER);
		// The colours described here must stay in line with RED and #A000A0 as used in
		// buildIndexView.
		JLabel lb = new JLabel("<html><head></head><body>* Model in <font color=\"red\">RED</font> font color means the model has Master View, but the view is not found, or the View does not reference back to that Model. If all duplicated models are in <font color=\"red\">RED</font>, the last model will be <font color=\"#A000A0\">PURPLE</font> that won't be auto selected.</body></html>");
		view.add(lb, BorderLayout.SOUTH);
		return view;
	}

	/**
	 * The first index entry read for an element id: its node and element, and whether the node is
	 * already in the list of duplicates.
	 */
	private static class IndexEntry
	{
		final ModelTreeNode node;
		final XmlElement element;
		private boolean listed;

		IndexEntry(ModelTreeNode node, XmlElement element)
		{
			this.node = node;
			this.element = element;
		}

		boolean isListed()
		{
			return listed;
		}

		void markListed()
		{
			listed = true;
		}
	}
}
