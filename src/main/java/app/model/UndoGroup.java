package app.model;

/**
 * UndoGroup folds every undo element pushed between start and end into one stack entry. The order
 * is start, then an optional cancel, then end, then an optional dispose. Each step runs once, and
 * a call out of order only logs.
 */
public class UndoGroup
{
	
	// Constructs ...
	
	/**
	 * Default constructor
	 */
	public UndoGroup()
	{
		
	}
	
	// Static methods ...

	/**
	 * Return the display name of  undo/redo element on the top of the undo stack
	 */
	public static String peekDisplayName()
	{
		// The workspace singleton is read on every call. Without it, or with an empty stack, this
		// returns null.
		Workspace workspace = Workspace.getInstance();
		
		if (workspace != null)
		{
			if (workspace.getUndoCount() > 0)
			{
				workspace.peekUndo();
				UndoElement undoElement = workspace.peekUndo();
				
				if (undoElement != null)
				{
					return undoElement.getDisplayName();
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Rename the display name of  undo/redo element on the top of the undo stack, if
	 *   1. The undo stack is not empty, and
	 *   2. The element is able or is grouped into grouped edit that able to update the display name
	 */
	public static void renameLastEdit(NameUpdate nameUpdate)
	{
		// Does nothing when undo is disabled or sealed, so a sealed stack is never restructured.
		Workspace workspace = Workspace.getInstance();
		
		if (workspace != null)
		{
			// Check valid
			if (!workspace.isUndoEnabled()) return;
			
			// Check sealed
			if (workspace.isUndoSealed()) return;
			

			if (workspace.getUndoCount() > 0)
			{
				UndoElement undoElement = workspace.peekUndo();
				
				boolean update = false;

				if (undoElement instanceof RenamableUndoElement)
				{
					((RenamableUndoElement)undoElement).updateDisplayName(nameUpdate);
					update = true;
					
				}
				else
				{
					// A top element that cannot be renamed is replaced by a composite that wraps
					// it. The stack size is unchanged (one removed, one added). The wrapper stays
					// even if it also cannot be renamed.
					CompositeUndoElement group = new CompositeUndoElement();
					group.add(undoElement);
					workspace.removeUndo(1);
					workspace.recordEdit(group);
					undoElement = workspace.peekUndo();

					if (undoElement instanceof RenamableUndoElement)
					{
						RenamableUndoElement groupedEdit = (RenamableUndoElement)undoElement;
						groupedEdit.updateDisplayName(nameUpdate);
						update = true;
					}
					else
					{
						Logger.log("[undo/redo] Unable to update display name");
					}
					
				}


				// The display is refreshed only when a name was actually changed.
				if (update)
				{
					workspace.updateUndoDisplay();
				}
			}
		}
		
	}
	
	// Instance data members ...
	
	private Workspace manager;

	/**
	 * valid and sealed are snapshots taken at start. end also rechecks the live workspace, so both
	 * must hold at start and at end.
	 */
	private boolean valid;
	private boolean sealed;
	/**
	 * The stack count at start minus the offset. For example, count 5 with offset 2 gives 3, so
	 * the two elements already on top join the group. A negative value makes end a no-op.
	 */
	private int startSize;
	/**
	 * Set only when end passes its validity checks; otherwise it stays 0.
	 */
	private int endSize;
	/**
	 * Stays null when end grouped nothing. dispose and describeState treat null as not grouped.
	 */
	private UndoElement groupedEdit;
	private boolean started;
	private boolean ended;
	private boolean canceled;
	private boolean undoOnCancel;

	private NameUpdate nameUpdate;
	
	// Methods ...

	
	/**
	 * @param manager Protected access for designer only. DO NOT USE
	 */
	protected void setManager(Workspace manager)
	{
		this.manager = manager;
	}
	
	/**
	 * Gets the undo manager that contains this group
	 */
	public Workspace getManager()
	{
		return this.manager;
	}

	/**
	 * @param valid Protected access for designer only. DO NOT USE
	 */
	protected void setValid(boolean valid)
	{
		this.valid = valid;
	}
	
	/**
	 * Check if the state of undo manager is valid
	 * 
	 */
	protected boolean isValid()
	{
		return this.valid;
	}
	
	protected void setSealed(boolean sealed)
	{
		this.sealed = sealed;	
	}
	
	/**
	 * Check if the state of undo manager is sealed
	 *
	 */
	protected boolean isSealed()
	{
		return this.sealed;
	}

	/**
	 * @param size Protected access for designer only. DO NOT USE
	 */
	protected void setStartSize(int size)
	{
		this.startSize = size;
	}

	/**
	 * Gets the initial size of the undo stack before forming this group
	 */
	protected int getStartSize()
	{
		return this.startSize;
	}
	
	/**
	 * @param nameUpdate Protected access for designer only. DO NOT USE
	 */
	public void setNameUpdate(NameUpdate nameUpdate)
	{
		this.nameUpdate = nameUpdate;
	}
	
	/**
	 * Gets the display name update applied to the grouped edit when the group ends
	 */
	public NameUpdate getNameUpdate()
	{
		return this.nameUpdate;
	}

	/**
	 * @param size Protected access for designer only. DO NOT USE
	 */
	protected void setEndSize(int size)
	{
		this.endSize = size;
	}

	/**
	 * Gets the size of the undo stack at the time this group compelted or discarded.
	 */
	protected int getEndSize()
	{
		return this.endSize;
	}

	
	/**
	 * @param groupedEdit Protected access for designer only. DO NOT USE
	 */
	protected void setGroupedEdit(UndoElement groupedEdit)
	{
		this.groupedEdit = groupedEdit;
	}

	/**
	 * Returns a new undoable edit that have grouped all the edit within the start/end period 
	 * or when canceled, removed all edit within the start/end period from the undo stack and as 
	 * well as revert and discard that grouped edit including all the edits within the latter group.
	 */
	public UndoElement getGroupedEdit()
	{
		return this.groupedEdit;
	}

	
	/**
	 * @param started Protected access for designer only. DO NOT USE
	 */
	protected void setStarted(boolean started)
	{
		this.started = started;
	}

	
	
    protected boolean isStarted()
    {
        return this.started;
    }

    /**
	 * @param ended Protected access for designer only. DO NOT USE
	 */
	protected void setEnded(boolean ended)
	{
		this.ended = ended;
	}

    
    protected boolean isEnded()
    {
        return this.ended;
    }
    
    /**
	 * @param canceled Protected access for designer only. DO NOT USE
	 */
	protected void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
	
	/**
	 * Check whether the group is canceled
	 */
	public boolean isCanceled()
	{
		return this.canceled;
	}
	
	/**
	 * @param undoOnCancel Protected access for designer only. DO NOT USE
	 */
	protected void setUndoOnCancel(boolean undoOnCancel)
	{
		this.undoOnCancel = undoOnCancel;
	}
	
	/**
	 * Check whether the grouped edit is left without undo and flush when the group is canceled
	 */
	public boolean isUndoOnCancel()
	{
		return this.undoOnCancel;
	}
	
    
    /**
     * Start to group the undo (Invoke this when a significant process started).
     * @param startOffset An offset subtracted from the current size of the undo stack to give the start size.
     */
    public synchronized void start(int startOffset)
    {
        
        // A second start only logs and keeps the first snapshot.
        if (!isStarted())
        {
        	Workspace workspace = Workspace.getInstance();
        	setManager(workspace);
        	
        	// With no workspace, valid stays false, so end changes nothing but still marks the
        	// group ended.
        	if (workspace != null)
        	{
        		setValid(workspace.isUndoEnabled());
        		setSealed(workspace.isUndoSealed());
        		setStartSize(workspace.getUndoCount() - startOffset);
        	}

        	setStarted(true);
        }
        else 
        {
        	Logger.log("[undo/redo] Cannot start : Invalid state (Already started)");
        }
    }
    
    /**
     * Puts an edit on the workspace's stack between start and end, so end folds it into the group;
     * nothing when the workspace does not record edits or an undo runs.
     */
    public synchronized void addEdit(UndoElement edit)
    {
        Workspace workspace = getManager();
        if (workspace != null && workspace.isUndoEnabled() && !workspace.isUndoing())
        {
            workspace.recordEdit(edit);
        }
    }
    
    /**
     * End to group the undo (Invoke this when a process successfully completed)
     *
     */
    public synchronized void end()
    {
    	// end runs once. ended is set even when the checks fail or no edits were added.
    	if (isStarted() && !isEnded())
    	{
            Workspace workspace = getManager();
            
            // Get initial size
            int startSize = getStartSize();
           
            // Check valid
            if (workspace != null && isValid() && workspace.isUndoEnabled() && !isSealed() && !workspace.isUndoSealed() && startSize >= 0)
            {
               // Get current size
               int endSize = workspace.getUndoCount();
               setEndSize(endSize);
               
               // If no new entries were pushed, nothing is grouped and groupedEdit stays null.
               if (endSize > startSize)
               {
                   boolean updateDisplayName  = false;
                   
                   NameUpdate nameUpdate = getNameUpdate();
                   
                   // A single new entry is reused as it is, unless a name update needs a renamable
                   // wrapper around it.
                   if (endSize == startSize + 1 )
                   {
                       UndoElement undoElement = workspace.peekUndo();
                       
                       
                       // Without a name update, the single element is kept unwrapped.
                       if (nameUpdate != null)
                       {
                           if (undoElement instanceof RenamableUndoElement)
                           {
                               ((RenamableUndoElement)undoElement).updateDisplayName(nameUpdate);
                               updateDisplayName = true;
                           }
                           else 
                           {
                               CompositeUndoElement group = new CompositeUndoElement();
                               group.add(undoElement);
                               workspace.removeUndo(1);
                               workspace.recordEdit(group);
                               undoElement = workspace.peekUndo();

                               if (undoElement instanceof RenamableUndoElement)
                               {
                                   RenamableUndoElement groupedEdit = (RenamableUndoElement)undoElement;
                                   groupedEdit.updateDisplayName(nameUpdate);
                                   updateDisplayName = true;
                               }
                               else
                               {
                                   Logger.log("[undo/redo] Not complete end : Unable to update display name");
                               }
                           }
                       }
                       
                       setGroupedEdit(undoElement);
                       
                       
                       
                       // On cancel, the grouped edit is popped. It is undone and flushed only when
                       // undoOnCancel is false, and it is released in both cases.
                       if (isCanceled())
                       {
                           workspace.removeUndo(1);
                           
                           if (!isUndoOnCancel())
                           {
                               boolean valid = workspace.isUndoEnabled();
                               
                               try
                               {
                                   workspace.setUndoEnabled(false);
                                   getGroupedEdit().undo();
                                   getGroupedEdit().flush();
                               }
                               finally
                               {
                                   workspace.setUndoEnabled(valid);
                               }
                           }
                           
                           getGroupedEdit().release();
                       }
                   }
                   else
                   {
                       //Compile edits
                       CompositeUndoElement group = new CompositeUndoElement();
                       // Pops the new entries from the top down. For example, start 3 and end 6
                       // pop 3 elements, and elements[0] is the newest.
                       UndoElement[] elements = new UndoElement[endSize - startSize];
                       
                       for (int i=0; i < elements.length; i++)
                       {
                           elements[i] = workspace.peekUndo();
                           workspace.removeUndo(1);
                       }
                       
                       // Adds them back in reverse, so the composite holds the edits oldest first,
                       // as they were pushed.
                       for (int i= elements.length - 1; i >= 0; i--)
                       {
                           group.add(elements[i]);
                       }
                       
                       // The composite now takes the place of all the popped entries as one stack
                       // element.
                       workspace.recordEdit(group);
                       
                       UndoElement undoElement = workspace.peekUndo();
                       
                       if (nameUpdate != null )
                       {
                           if (undoElement instanceof RenamableUndoElement)
                           {
                               ((RenamableUndoElement)undoElement).updateDisplayName(nameUpdate);
                               updateDisplayName = true;
                           }
                           else
                           {
                               Logger.log("[undo/redo] Not complete end : Unable to update display name");
                           }
                       }
                       
                       setGroupedEdit(undoElement);
                       
                       if (isCanceled())
                       {
                           // Pop the edit from the stack
                           workspace.removeUndo(1);
                           
                           if (!isUndoOnCancel())
                           {

                               // Undo recording is switched off while the group is reverted, so
                               // the revert pushes nothing. finally restores the previous setting
                               // even if undo or flush throws.
                               boolean valid = workspace.isUndoEnabled();
                               
                               try
                               {
                                   workspace.setUndoEnabled(false);
                                   // Undo the grouped edit
                                   getGroupedEdit().undo();
                                   
                                   // Flush the grouped edit
                                   getGroupedEdit().flush();
                               }
                               finally
                               {
                                   workspace.setUndoEnabled(valid);
                               }
                           }
                           
                           getGroupedEdit().release();
                       }
                   }
                   
                   // The display is refreshed only after a rename took effect.
                   if (updateDisplayName)
                   {
                       workspace.updateUndoDisplay();
                   }
               }
               
            }
            setEnded(true);
        }
        else if (!isStarted())
        {
        	Logger.log("[undo/redo] Cannot end : Invalid state (Not yet start)");
        }
        else 
        {
        	Logger.log("[undo/redo] Cannot end : Invalid state (Already ended)");
        }
           
    }
    
    
    /**
     * Cancel the grouping of undo (Invoke this when a significant process canceled)
     */
    public synchronized void cancel()
    {
       // Equivalent to cancelWithUndo(false), so end will undo and flush the grouped edits.
       this.cancelWithUndo(false);
    }

    
    
    /**
     * Cancel the grouping of undo (Invoke this when a significant process canceled)
     */
    public synchronized void cancelWithUndo(boolean undoOnCancel)
    {
    	// Only marks the group. Allowed once, between start and end; the stack is changed later,
    	// in end.
    	if (isStarted() && !isEnded() && !isCanceled())
    	{
    		setCanceled(true);
    		setUndoOnCancel(undoOnCancel);
    	}
    	else if (!isStarted())
    	{
    		Logger.log("[undo/redo] Cannot cancel : Invalid state (Not yet start)");
    	}
    	else if (isEnded())
    	{
    		Logger.log("[undo/redo] Cannot cancel : Invalid state (Already ended)");
    	}
    	else
    	{
    		Logger.log("[undo/redo] Cannot cancel : Invalid state (Already canceled)");
    	}

    }
    
    /**
     * Discard the undo/redo being grouped when the creation is completed.
     */
    public synchronized void dispose()
    {
    	
    	// Pops the grouped edit without undoing or flushing it, so its changes remain but can no
    	// longer be undone.
    	if (isStarted() && isEnded() && !isCanceled() && getGroupedEdit() != null)
    	{
    		Workspace workspace = getManager();
    		
    		// Just a check on the last element of the stack to ensure it is safe to operate
    		if (getGroupedEdit() == workspace.peekUndo())
    		{
    			// Pop the edit from the stack without undo and without flush
    			workspace.removeUndo(1);
    		}
    		else
    		{
    			Logger.log("[undo/redo] Cannot dispose grouped : Dispose too late");
    		}
    	}
    	else if (!isStarted())
    	{
    		Logger.log("[undo/redo] Cannot dispose grouped : Invalid state (Not yet start)");
    	}
    	else if (!isEnded())
    	{
    		Logger.log("[undo/redo] Cannot dispose grouped : Invalid state (Not yet ended)");
    	}
    	else if (isCanceled())
    	{
    		Logger.log("[undo/redo] Cannot dispose grouped : Invalid state (Already canceled)");
    	}
    	else if (getStartSize() != getEndSize())
    	{
    		Logger.log("[undo/redo] Cannot dispose grouped : Invalid state (Invalid ended)");
    	}
    }
    
    /**
     * Get a message that describe the state of this undo group
     */
    public String describeState()
    {
    	// Before end, this uses the same validity test as end itself.
    	if (!isStarted())
    	{
    		return "[undo/redo] Not started";
    	}
    	
    	if (!isEnded())
    	{
            Workspace workspace = getManager();
            
            // Get initial size
            int startSize = getStartSize();
        	
            // Check valid
            if (workspace != null && isValid() && workspace.isUndoEnabled() && !isSealed() && !workspace.isUndoSealed() && startSize >= 0)
            {
            	return "[undo/redo] Grouping (Valid)";
            }
            else
            {
            	return "[undo/redo] Grouping (Invalid)";
            }
    	}
    	
    	// After end, the state is valid only when something was grouped.
    	if (getGroupedEdit() != null)
    	{
    		return "[undo/redo] Grouped (Valid)";
    	}
    	else
    	{
    		return "[undo/redo] Grouped (Invalid)";
    	}
    }

}
