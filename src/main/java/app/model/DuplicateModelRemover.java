/*
 * Implements a command that, after confirmation, writes a copy of the open project archive with
 * duplicate values removed at the property paths of the selected red-marked rows. accepts and
 * isRemovable decide which tree cells the command applies to by resolving each cell's type id to a
 * descriptor through the project manager. actionPerformed groups the selected rows' paths by
 * archive entry name and copies every entry of the current archive into a new numbered file beside
 * it. On the way it rewrites the XML of entries that have paths and appends "a U id" or "b U id"
 * lines to the modification history. The outcome or error replaces the contents of the command's
 * component.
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
 * 命令节点：<code>Remove redundant model objects with duplicate ids</code> 
 */

class DuplicateModelRemover
    extends ModelAction
{
    /**
     * Map passed to findElement when isRemovable checks a left-side cell; as a field it lives as
     * long as this command instance.
     */
    private Map<String, ElementDescriptor> instanceCache = new HashMap<String, ElementDescriptor>();
    /**
     * Map passed to findDescriptor when isRemovable checks a right-side cell; it also lives as
     * long as this command instance.
     */
    private Map<String, ElementDescriptor> modelCache = new HashMap<String, ElementDescriptor>();
    /**
     * Constructs an instance.
     *
     * @param model model that this command bound with
     */
    public DuplicateModelRemover( ProjectManager model )
    {
        // The project manager is bound first, since isRemovable and actionPerformed read it back
        // through getModel.
        setModel( model );
        setName( "Remove" );
        setDescription( "Remove No Used Duplicated Instance Model" );
        setConfirmMessage( "Remove?" );
    }
    
    /**
     * {@inheritDoc}<p>
     *
     * Returns true if the cell is filled with red and removable.
     */
    @Override
    public boolean accepts( ModelTreeNode cell )
    {
        // Only SelectedItem cells whose background is exactly Color.RED qualify, and only those
        // reach the descriptor lookup in isRemovable.
        if( cell instanceof SelectedItem && Color.RED.equals(cell.getBackground()) )
            return isRemovable(cell, true);
        return false;
    }

    /**
     * {@inheritDoc}<p>
     *
     * Returns true if under duplicate ids;
     * Returns false otherwise.
     */
    @Override
    public boolean isRemovable( ModelTreeNode cell,
                                boolean selected )
    {
        // An unselected cell is never removable; for a selected one the type's left flag chooses
        // findElement with instanceCache or findDescriptor with modelCache.
        if( selected )
        {
        	ElementDescriptor descriptor = null;
			if( cell.getType().left )
				descriptor = getModel().findElement(cell.getType().id, instanceCache);
			else 
				descriptor = getModel().findDescriptor(cell.getType().id, modelCache);
			// A descriptor with neither history nor element counts as not found, so such ids are
			// never offered for removal.
			if(descriptor == null || (descriptor.history == null && descriptor.element == null))
				return false;
			return Color.RED.equals(cell.getBackground());
        }
        return false;
    }

    /**
     * Runs in two phases: it turns the selected rows into per-entry path lists and history lines,
     * then streams the archive into a new file, editing only entries that have paths. Failures
     * while writing the new file are shown as a failed save by the inner handler. Earlier failures
     * fall to the outer handler, which also logs them.
     */
    @SuppressWarnings("unchecked")
	public void actionPerformed( ActionEvent actionEvent )
    {
        // Nothing is read or written when the user declines.
        if (!confirm()) {
            return;
        }
        JComponent view = getComponent();
        ProjectManager model = getModel();
        SelectionModel selection = getSelectionModel();
        try
        {
            // Unlike isRemovable, both sides share this one new map rather than the instanceCache
            // and modelCache fields.
            Map<String, ElementDescriptor> elementCache = new HashMap<String, ElementDescriptor>();
            Map<String, ModelHistory> histories = new HashMap<String, ModelHistory>();
            // Maps each archive entry name to the property paths to clean in it; several selected
            // rows in one entry share one list.
            Map<String, ArrayList<PropertyPath>> propertyPathMaps = new HashMap<String, ArrayList<PropertyPath>>();
            // Ordered, duplicate-free history lines, later written to the modification history
            // entry.
            ArrayList<String> historyLines = new ArrayList<String>();
            
            ModelTreeNode[] selectedNodes = selection.getNodes();
	        // A null node array is treated as empty.
	        int length = selectedNodes == null ? 0 : selectedNodes.length;
	        for(int i=0; i<length; i++)
	        {
	        	// Selection flags are looked up by the same index as the node array, so both must
	        	// share one order.
	        	if(!selection.isSelected(i))
	        		continue;
	        	// Each selected node must be a SelectedItem; any other type throws and ends in the
	        	// outer handler.
	        	SelectedItem selectedItem = (SelectedItem)selectedNodes[i];
	            String side = null;
				ElementDescriptor descriptor = null;
				// Left-side rows are looked up with findElement and tagged "a", others with
				// findDescriptor and tagged "b".
				if( selectedItem.getType().left )
				{
					descriptor = model.findElement(selectedItem.getType().id, elementCache);
					side = "a";	
				}
				else 
				{
					descriptor = model.findDescriptor(selectedItem.getType().id, elementCache);
					side = "b";
				}
				// Rows whose id resolves to no descriptor are skipped silently.
				if(descriptor != null)
				{
					ArrayList<PropertyPath> paths = propertyPathMaps.get(descriptor.entryName);
					if(paths == null)
					{
						paths = new ArrayList<PropertyPath>();
						propertyPathMaps.put(descriptor.entryName, paths);
					}
		            paths.add(selectedItem.path);
		            
		            // Example: a left row whose descriptor id is X7 yields "a U X7"; a second row
		            // with the same id adds its path but no second line.
		            String fragment = side + " U " + descriptor.id;
					if(!historyLines.contains(fragment))
						historyLines.add(fragment);
				}
	        }
            
            File oldFile = model.getCurrentFile();
			// Splits at the last dot so the number goes before the extension: "plan.dat" becomes
			// "plan2.dat", and a name without a dot such as "plan" becomes "plan2".
			int mark = oldFile.getName().lastIndexOf(".");
			String oldName, suffix;
			if(mark > -1)
			{
				oldName = oldFile.getName().substring(0, mark);
	            suffix = oldFile.getName().substring(mark);
			}
			else 
			{
				oldName = oldFile.getName();
	            suffix = "";
			}
			// Counts up from 2 until a free name is found; if "plan2.dat" exists the next try is
			// "plan3.dat", so an existing file is never reused.
			int seed = 2;
			File preFile = new File(oldFile.getParentFile(), oldName + (seed++) + suffix);
			while(preFile.exists())
			{
				preFile = new File(oldFile.getParentFile(), oldName + (seed++) + suffix);
			}
			
			ProjectArchive oldArchive = model.getArchive();
			try
			{
	            // The new file is created beside the current one; the finally block closes it even
	            // when copying fails.
	            ArchiveOutputStream archive = new ArchiveOutputStream( new FileOutputStream(preFile) );
	            try
	            {
		            // Set once the existing history entry has been extended; otherwise a new one
		            // may be created after the loop.
		            boolean appendedHistory = false;
					Enumeration<ArchiveEntry> enumeration = oldArchive.entries();
					while(enumeration.hasMoreElements())
					{
						ArchiveEntry oldEntry = enumeration.nextElement();
						// Every output entry is built from its old entry and opened with putEntry
						// before its bytes are written.
						ArchiveEntry newEntry = new ArchiveEntry(oldEntry);
						ModelHistory history = histories.get(oldEntry.getName());
						if(history != null)
						{
						    archive.putEntry(newEntry, true);
						    HistoryWriter.getInstance().write(archive, history);
							continue;
						}
				        // Entries holding selected paths are parsed as UTF-8 XML, edited in memory
				        // and written back whole.
				        if(propertyPathMaps.containsKey(oldEntry.getName()))
				        {
				            try
				            {
				            	InputStream inputStream = oldArchive.openStream(oldEntry);
				            	try
				            	{
				            		XmlElement root = new XmlReader(inputStream, "UTF-8").read();
				            		ArrayList<PropertyPath> propertyPaths = propertyPathMaps.get(oldEntry.getName());
				            		int pathSize = propertyPaths.size();
				            		PropertyPath[] paths = new PropertyPath[pathSize];
				            		propertyPaths.toArray(paths);
				            		for(int i=0; i<pathSize; i++)
				            		{
				            			PropertyPath path = paths[i];
				            			// Each path is walked from the root: at each step, the
				            			// first value of the step's property that is an element of
				            			// the step's class becomes the new owner.
				            			XmlElement owner = root;
				            			PathStep[] steps = path.steps;
				            			for(PathStep step : steps)
				            			{
				            				boolean found = false;
				            				PropertyValue propertyValue = owner.getProperty(step.property);
				            				Object[] objectValues = propertyValue.getValues();
				            				int propLength = objectValues == null ? 0 : objectValues.length;
				            				for (int j=0; j<propLength; j++)
				            				{
				            					if( objectValues[j] instanceof XmlElement 
													&&	((XmlElement)objectValues[j]).getType().equals(step.className) )
				            					{
				            						owner = (XmlElement)objectValues[j];
				            						found = true;
				            						break;
				            					}
				            				}
				            				// A broken path is logged and skipped; the other paths
				            				// of the same entry are still applied.
				            				if(!found)
				            				{
				            					Logger.warn("Owner not found when remove from property");
				            					owner = null;
				            					break;
				            				}
				            			}
				            			if(owner != null)
				            			{
				            				// Rebuilds the target property's values without the
				            				// duplicates found below.
				            				ArrayList<Object> values = new ArrayList<Object>();
				            				PropertyValue propertyValue = owner.getProperty(path.property);
				                    		Object[] objectValues = propertyValue.getValues();
				            				int valueLength = objectValues == null ? 0 : objectValues.length;
				            				boolean isElement = false;
				            				// isRef is declared outside the value loop, so once
				            				// any match or reference has been seen, every later
				            				// exact match is dropped.
				            				boolean isRef = false;
				            				for (int j=0; j<valueLength; j++)
				            				{
				            					isElement = false;
				            					// For element targets, an element whose type equals
				            					// the target name is an exact match; a reference
				            					// whose path ends with that name only sets isRef.
				            					if(path.target.element)
				            					{
				            						if( objectValues[j] instanceof XmlElement
				                                		&&	((XmlElement)objectValues[j]).getType().equals(path.target.getName()) )
				                    					isElement = true;
				            						else if(isElement == false 
				            							 && objectValues[j] instanceof TypeRef 
				                                    	 && ((TypeRef)objectValues[j]).getPath().endsWith(path.target.getName() ) )
				                    					isRef = true;
				            					}
				            					else if( objectValues[j] instanceof TypeRef )
				            					{
				            						// For reference targets, an identical path is an
				            						// exact match, while a different path with the same
				            						// local id only sets isRef.
				            						String address = ((TypeRef)objectValues[j]).getPath();
				            						if(address.equals(path.target.getName()))
				                    					isElement = true;
				            						else if(isElement == false)
				            						{
				            							String originAddress = AddressUtil.getLocalId(address);
				                            			String targetAddress = AddressUtil.getLocalId(path.target.getName());
				                            			if(originAddress.equals(targetAddress))
				                            				isRef = true;
				            						}
				            					}
				            					else if(isElement == false 
				                                    	 && objectValues[j] instanceof XmlElement)
				            					{
				            						// Under a non-element target, an element value
				            						// counts as a reference when its type equals the
				            						// target's local id.
				            						String elementClass = ((XmlElement)objectValues[j]).getType();
				            						String targetClass = AddressUtil.getLocalId(path.target.getName());
				            						if(elementClass.equals(targetClass))
				            							isRef = true;
				            					}
				            					// of the elements of the type, those of another name are no duplicates
				            					if(isElement && path.target.element
				            						&& !path.target.elementName.equals(((XmlElement)objectValues[j]).getName()))
				            						isElement = false;
				            					// the first match is kept, later matches are dropped
				            					if(isElement && !isRef)
				            					{
				            						// Worked case: values [E1, X, E2] with E1 and E2
				            						// exact matches; E1 sets isRef and is kept, X is
				            						// kept, E2 arrives with isRef already true and is
				            						// dropped, leaving [E1, X].
				            						isRef = true;
				            						isElement = false;
				            					}
				            					
				            					if(!isElement)
				            						values.add(objectValues[j]);
				            				}
				            				// The filtered array replaces the property's values in
				            				// the parsed tree, which is what gets written out.
				            				propertyValue.setValue(values.toArray());
				            			}
				            		}
				            	
									// The entry is opened only after all edits, so a failure while
									// parsing or walking paths leaves nothing written before the
									// raw-copy fallback.
									archive.putEntry(newEntry, true);
									new XmlWriter().write(root, archive);
				            	}
				            	finally
				            	{
				            		inputStream.close();
				            	}
				            }
				            catch(Exception ex)
				            {
				            	// On failure the entry is copied byte for byte from the old
				            	// archive, so the new file still holds it unedited.
				            	Logger.trace(ex);
				            	archive.putEntry(newEntry, true);
				            	InputStream rawStream = oldArchive.openStream(oldEntry);
				            	byte[] buffer = new byte[8192]; 
				            	int read = rawStream.read(buffer);
				            	// Copies in 8 KB chunks until read reports end of stream.
				            	while(read > 0)
				            	{
				            		archive.write(buffer, 0, read);
				            		read = rawStream.read(buffer);
				            	}
				            	rawStream.close();
				            }
				        }
				        else if("project/.modelModificationHistories".equals(oldEntry.getName()))
				        {
							// The existing history entry is copied unchanged and the new lines are
							// appended after its last byte.
							archive.putEntry(newEntry, true);
							InputStream inputStream = oldArchive.openStream(oldEntry);
							byte[] buffer = new byte[8192]; 
							int read = inputStream.read(buffer);
							while(read > 0)
							{
		                        archive.write(buffer, 0, read);
		                        read = inputStream.read(buffer);
							}
							
							String lineSep = System.getProperty("line.separator");
							StringBuffer historyBuffer = new StringBuffer();
							String[] lines = new String[historyLines.size()];
							historyLines.toArray(lines);
							for(String line : lines)
							{
								historyBuffer.append(line);
							    historyBuffer.append(lineSep);
							}
							// getBytes uses the platform default charset, and each line ends with
							// the platform line separator.
							archive.write(historyBuffer.toString().getBytes());
							inputStream.close();
							appendedHistory = true;
				        }
				        else
				        {
						    archive.putEntry(newEntry, true);
					        InputStream inputStream = oldArchive.openStream(oldEntry);
							byte[] buffer = new byte[8192]; 
							int read = inputStream.read(buffer);
							while(read > 0)
							{
		                        archive.write(buffer, 0, read);
		                        read = inputStream.read(buffer);
							}
							inputStream.close();
				        }
					}
					// Without an existing history entry, one is created only when the project
					// descriptor has a direct child element named teamwork.
					if(!appendedHistory)
					{
				    	boolean teamworkProject = false;
				    	InputStream inputStream = oldArchive.openStream(oldArchive.getEntry("project/.project"));
				    	try
				    	{
							XmlReader reader = new XmlReader(inputStream, "UTF-8");
							XmlElement root = reader.read();
				    		Object[] children = root.getChildren();    	
				            // Only direct children of the root are checked, and the search stops
				            // at the first teamwork element.
				            int i, childCount = children == null ? 0 : children.length;
				            for(i=0; i<childCount; i++)
				            {
				            	if( children[i] instanceof XmlElement 
				                    && "teamwork".equals(((XmlElement)children[i]).getName()) )
				            	{
				            		teamworkProject = true;
				                    break;
				            	}
				            }	        
				    	}
				    	finally
				    	{
				    		inputStream.close();
				    	}
				    	
				    	if(teamworkProject)
				    	{
							// The created entry holds only the new lines, each followed by the
							// line separator.
							ArchiveEntry newEntry = new ArchiveEntry("project/.modelModificationHistories");
							archive.putEntry(newEntry, true);
							String lineSep = System.getProperty("line.separator");
							StringBuffer historyBuffer = new StringBuffer();
							String[] lines = new String[historyLines.size()];
							historyLines.toArray(lines);
							for(String line : lines)
							{
								historyBuffer.append(line);
							    historyBuffer.append(lineSep);
							}
							archive.write(historyBuffer.toString().getBytes());
							archive.closeEntry();
				    	}
					}
		            
		            // On success the component's contents are replaced by a centered label naming
		            // the new file.
		            StringBuffer messageBuffer = new StringBuffer(128);
		            messageBuffer.append("File saved to: " + preFile);
		            JLabel label = new JLabel(messageBuffer.toString());
		            label.setHorizontalAlignment(SwingConstants.CENTER);
		            label.setVerticalAlignment(SwingConstants.CENTER);
		            view.removeAll();                
		            view.add(label, BorderLayout.CENTER); 
		            view.doLayout();
	            }
	            finally
	            {
	            	archive.close();
	            }
			}
			catch(Exception ex)
			{
	            // A failed save shows a red label on top, with the exception's message, class and
	            // stack trace in a scrolling text area below.
	            JLabel label = new JLabel("Failed to save as project");
	            label.setForeground(Color.RED);	            

	            StringBuffer messageBuffer = new StringBuffer(128);
				Throwable cause = ex;
				StackTraceElement[] cells = cause.getStackTrace();
	            messageBuffer.append(cause.getMessage() + " : " + cause.getClass().getName()); 
	            messageBuffer.append("\n"); 
	            int l = cells == null ? 0 : cells.length;
	            for(int i=0; i<l; i++)
	            {
	            	messageBuffer.append("\t");
	            	messageBuffer.append(cells[i]);
	            	messageBuffer.append("\n");
	            }
	            view.removeAll();                
	            view.add(label, BorderLayout.NORTH); 
	            view.add( new JScrollPane(new JTextArea(messageBuffer.toString())), BorderLayout.CENTER ); 
	            view.doLayout();
			}
        }
        catch( Exception exception )
        {
            // Failures outside the save step get the same layout and are also passed to
            // Logger.error.
            JLabel label = new JLabel("Failed to remove the duplicated id models.");
            label.setForeground( Color.RED );

            StringBuffer messageBuffer = new StringBuffer(128);
            StackTraceElement[] cells = exception.getStackTrace();
            messageBuffer.append(exception.toString());
            messageBuffer.append("\n");
            int length = cells == null ? 0 : cells.length;
            for(int i=0; i<length; i++)
            {
                messageBuffer.append("\t");
                messageBuffer.append(cells[i]);
                messageBuffer.append("\n");
            }
            Logger.error(exception);
            view.removeAll();                
            view.add(label, BorderLayout.NORTH);
            view.add( new JScrollPane(new JTextArea(messageBuffer.toString())), BorderLayout.CENTER ); 
            view.doLayout();
        }
    }

    /**
     * If the prefer child model matchs the class, return it;
     * Otherwise, return <code>null</code>.
     *
     * @param parent parent model object
     * @param propertyName the name of property that includes child
     * @param className class name of the child
     * model object is needed.
     */
    private XmlElement findChildModel( XmlElement parent,
                                       String propertyName,
                                       String className )
    {
        // The property may hold one element or an array; the result is that element or the first
        // array member whose type equals className, else null, and a null array yields null.
        Object value = parent.getProperty(propertyName).getValue();
        if( value instanceof XmlElement )
        {
            XmlElement element = (XmlElement)value;
            if( className.equals(element.getType()) )
                return element;
        }
        else if( value instanceof Object[] )
        {
            Object[] values = (Object[])value;
            int i, length = values == null ? 0 : values.length;
            for( i = 0; i < length; i++ )
            {
                if( values[i] instanceof XmlElement 
                    && className.equals(((XmlElement)values[i]).getType()) )
                    return (XmlElement)values[i];
            }
        }
        return null;
    }

	/**
	 * Removes the child models of the given class from the property.
	 *
	 * @param parent parent model object
	 * @param propertyName the name of property that includes children
	 * @param className class name of the children to remove
	 * @return true if any child was removed
	 */
	private boolean removeChildModel(XmlElement parent, String propertyName, String className) 
    {
        // A single matching element is cleared to null; from an array every element of the class
        // is dropped, and true is returned only if the filtered array is shorter, with non-element
        // values kept.
        PropertyValue propertyValue = parent.getProperty(propertyName);
        Object value = propertyValue.getValue();
        if( value instanceof XmlElement )
        {
            XmlElement element = (XmlElement)value;
            if( className.equals(element.getType()) )
            {
            	propertyValue.setValue((XmlElement)null);
            	return true;
            }
        }
        else if( value instanceof Object[] )
        {
            Collection<Object> values = new ArrayList<Object>();
        	
            Object[] children = (Object[])value;
            int i, length = children == null ? 0 : children.length;
            for( i = 0; i < length; i++ )
            {
                if(children[i] instanceof XmlElement 
                    && className.equals(((XmlElement)children[i]).getType()) ) 
                    continue;
            	values.add(children[i]);
            }
        	
            if(values.size() < length)
            {
            	propertyValue.setValue(values.toArray());
            	return true;
            }        
        }
        return false;
    }

}
