/*
 * Relationship edge that owns a from end at end index 0 and a to end at index 1, and links each
 * end back to itself when it is attached. Property lookup, name checks, deletion, save and
 * restore, change tracking, copying, XML read and write, and diff logging each handle both ends on
 * top of the base element. The ModelContext3 owner answers relationship and name validity queries.
 */
package app.model;

import java.awt.Component;
import java.io.IOException;

/**
 * Base implementation for relationships with a "from" and a "to" end.
 */
public abstract class AbstractRelationshipEdge extends ModelElementBase implements RelationEndpoints
{
    /**
     * Current ends; hasFirst and hasSecond replace them and keep each end's relation and end index
     * in step.
     */
    private ConnectorEnd fromEnd;
    private ConnectorEnd toEnd;
    /**
     * Validation context, also handed to the base constructor.
     */
    private final ModelContext3 owner;

    public void showEditor()
	{
		new EditorLauncher().launch(this);
	}
	
	protected void unregisterFrom(ChangeTracker tracker)
	{
		tracker.unregister(this, false);
		tracker.unregister(getFirst(), false);
		tracker.unregister(getSecond(), false);
	}

    public AbstractRelationshipEdge(ModelContext3 owner)
    {
        super(owner);
        this.owner = owner;
    }
    
    /**
     * Accepts every end, null included, so hasFirst and hasSecond always return true.
     */
    private boolean acceptsFromEnd(ConnectorEnd end)
    {
        return true;
    }

    private boolean acceptsToEnd(ConnectorEnd end)
    {
        return true;
    }

    public boolean hasRelationshipNamed(String name)
    {
        return owner.hasRelationship(name);
    }

    /**
     * "from" and "to" give endpoint properties for end index 0 and 1. The two meta-model-element
     * names give references in MODE_ELEMENT or MODE_ELEMENT_ALT, and any other name goes to the
     * base class.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if (name.equals("from"))
            return new EndpointProperty(this, name, "From", false, 0);
        if (name.equals("to"))
            return new EndpointProperty(this, name, "To", false, 1);
        if (name.equals("endRelationshipFromMetaModelElement"))
            return new ModelElementReference(this, name, name, false, ModelElementReference.MODE_ELEMENT);
        if (name.equals("endRelationshipToMetaModelElement"))
            return new ModelElementReference(this, name, name, false, ModelElementReference.MODE_ELEMENT_ALT);
        return super.getProperty(name);
    }
    
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (name.equals("from"))
            return getFirst();
        if (name.equals("to"))
            return getSecond();
        if (name.equals("endRelationshipFromMetaModelElement"))
            return getFromMetaModelElement();
        if (name.equals("endRelationshipToMetaModelElement"))
            return getToMetaModelElement();
        return super.getElementProperty(name);
    }
 
    /**
     * Clears the old end's relation, then links the new end with end index 0; passing null only
     * detaches the old end. For example, swapping end A for B leaves A with no relation.
     */
    public boolean hasFirst(ConnectorEnd end)
    {
        boolean result = false;
        if (acceptsFromEnd(end))
        {
            if (fromEnd != null)
                fromEnd.setRelation((RelationEndpoints) null);
            fromEnd = end;
            if (fromEnd != null)
            {
                fromEnd.setRelation(this);
                fromEnd.setEnd(0);
            }
            result = true;
        }
        return result;
    }

    public ConnectorEnd getFirst()
    {
        return fromEnd;
    }

    /**
     * Same as hasFirst but for the to end, with end index 1.
     */
    public boolean hasSecond(ConnectorEnd end)
    {
        boolean result = false;
        if (acceptsToEnd(end))
        {
            if (toEnd != null)
                toEnd.setRelation((RelationEndpoints) null);
            toEnd = end;
            if (toEnd != null)
            {
                toEnd.setRelation(this);
                toEnd.setEnd(1);
            }
            result = true;
        }
        return result;
    }

    public ConnectorEnd getSecond()
    {
        return toEnd;
    }

    /**
     * The container this edge lives in: its parent when that is a container element, else null.
     */
    public ContainerElement getContainer()
    {
        ElementOwner parent = getParent();
        return parent instanceof ContainerElement ? (ContainerElement) parent : null;
    }

    /**
     * With no to-side container or a null name, only the name itself is checked. Otherwise the
     * pair (name, to-container name) is checked, with the candidate first.
     */
    public boolean isFromNameValid(String name)
    {
        if (getToMetaModelElement() == null || name == null)
            return owner.isNameValid(name);
        String name1 = getToMetaModelElement().getName();
        return owner.isNamePairValid(name, name1);
    }

    /**
     * Mirrors isFromNameValid but builds the pair as (from-container name, name), so the from side
     * is always first.
     */
    public boolean isToNameValid(String name)
    {
        if (getFromMetaModelElement() == null || name == null)
            return owner.isNameValidTo(name);
        String name1 = getFromMetaModelElement().getName();
        return owner.isNamePairValid(name1, name);
    }

    public boolean isNamePairValid(String first, String second)
    {
        return owner.isNamePairValid(first, second);
    }

    public ContainerElement getFromMetaModelElement()
    {
        ContainerElement element = null;
        if (fromEnd != null)
            element = fromEnd.getContainer();
        return element;
    }

    public ContainerElement getToMetaModelElement()
    {
        ContainerElement element = null;
        if (toEnd != null)
            element = toEnd.getContainer();
        return element;
    }

    /**
     * True only if the base class allows deletion and no end is attached; an edge holding just a
     * to end is not deletable.
     */
    public boolean isEdgeDeletable()
    {
        boolean deletable = isDeletable();
        if (deletable)
        {
            if (getFirst() != null || getSecond() != null)
                deletable = false;
        }
        return deletable;
    }
    
	@Override
	protected void prepareSave(ChangeListener3 context)
	{
		// A null context is replaced by a fresh one from the component editor factory, so the
		// contains checks below always have a target.
		if (null == context)
			context = ComponentEditorFactory.getInstance().createComponent((Component) null);
		
        // Ends the context already holds are left alone; the others are deleted before the base
        // class runs.
        if (toEnd != null  &&  ! context.contains(toEnd))
			toEnd.deleteElement(context);
		if (fromEnd != null  &&  ! context.contains(fromEnd))
			fromEnd.deleteElement(context);
		
		super.prepareSave(context);
	}

	@Override
	protected void restoreFromTransit(
			ElementPathRef resolver, ChangeListener3 context)
	{
		if (null == context)
			context = ComponentEditorFactory.getInstance().createComponent((Component) null);
		
		// Runs in the reverse order of prepareSave: the base class restores the edge first, then
		// any ends missing from the context are undeleted.
		super.restoreFromTransit(resolver, context);
		
        if (toEnd != null  &&  ! context.contains(toEnd))
			toEnd.undelete(context);
		if (fromEnd != null  &&  ! context.contains(fromEnd))
			fromEnd.undelete(context);
	}

	/**
	 * A non-null tracker has both ends unregistered from it. A null tracker has them registered
	 * with the current tracker, which must be read before setChangeTracker overwrites it on the
	 * last line.
	 */
	public void registerWith(ChangeTracker tracker)
	{
		ConnectorEnd first = getFirst();
		ConnectorEnd second = getSecond();
		if (tracker != null)
		{
			// Removal
			if (first != null)
				tracker.unregister(first, false);
			if (second != null)
				tracker.unregister(second, false);
		}
		else
		{
			// Addition
    		ChangeTracker ownTracker = getChangeTracker();
    		if (ownTracker != null)
    		{
				if (first != null)
					ownTracker.register(first);
				if (second != null)
					ownTracker.register(second);

    		}
		}
		setChangeTracker(tracker);
	}

	@Override
	public ModelNode2 createElementNamed(ElementCache resolver, String newId)
	{
		// The base class copies the edge, then each end's features go to the copy's matching end;
		// all four ends must be non-null.
		AbstractRelationshipEdge element =
			(AbstractRelationshipEdge) super.createElementNamed(resolver, newId);
		
		// Copy connector ends
		getFirst().copyFeatures(element.getFirst(), resolver);
		getSecond().copyFeatures(element.getSecond(), resolver);

		return element;
	}

	/**
	 * Writes attributes of this edge, including its "from" and "to" ends.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext resolver)
			throws IOException
	{
		// Ends are written after the base attributes, as children named "from" and "to".
		XmlElement element = super.buildSaveStateInner(resolver);
		writeChild(element, resolver, "from", getFirst(), true);
		writeChild(element, resolver, "to", getSecond(), true);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement relationship, ReadContext reader, ReadOptions options)
			throws IOException, ParseException
	{
		super.loadChildren(relationship, reader, options);
		// hasFirst installs the read end with end index 0 and detaches any previous from end; the
		// to end follows with index 1.
		ConnectorEnd first = (ConnectorEnd) readChild(relationship, reader, "from", getFirst(), true, options);
			first.setRelation(this);
			hasFirst(first);
		
		ConnectorEnd second = (ConnectorEnd) readChild(relationship, reader, "to", getSecond(), true, options);
			second.setRelation(this);
			hasSecond(second);
	}

	/**
	 * <p>Overridden to record changes for the following attributes:</p>
	 * <ul>
	 * <li>"from"</li>
	 * <li>"to"</li>
	 * </ul>
	 * 
	 * <p>{@inheritDoc}</p>
	 */
	@Override
	protected void addDiagramExtras(XmlElement context,
	        ReferenceInfo changeLog, ChangeContext subject)
	{
		super.addDiagramExtras(context, changeLog, subject);

		// Parallel arrays pair each end with its attribute name; i is also passed as createDiff's
		// first argument.
		int size = 2;
		ModelNode2[] connectorEnds = new ModelNode2[size];
		connectorEnds[0] = getFirst();
		connectorEnds[1] = getSecond();
		
		String[] attributeNames = new String[size];
		attributeNames[0] = "from";
		attributeNames[1] = "to";
		
		for (int i = 0; i < connectorEnds.length; i++)
		{
			ModelNode2 element = connectorEnds[i];
			String attributeName = attributeNames[i];
			
			// With no prior context, each end is diffed against nothing and logged as an 'a' entry
			// with NO_INDEX.
			if (context == null)
			{
				ReferenceInfo elementLog = element.createDiff(
						i, null, 
						null, ReferenceInfo.NO_INDEX, subject);
				if (elementLog != null)
				{
					ChangeEntry changeEntry = new ChangeEntry('a', attributeName);
					changeEntry.setNewValue(elementLog);
					changeLog.addEntry(changeEntry);
				}
			}
			else 
			{
				// The end's earlier XML is found by attribute name, and the memento joins the
				// model type and the element id, so type T and id e5 give "T$e5". Non-null diffs
				// become 'u' entries.
				XmlElement elementContext = (XmlElement) context.getProperty(attributeName).getValue();
				String elementId = elementContext.getName();
				String memento = getModelType2() + "$" + elementId;
				
				ReferenceInfo elementLog = element.createDiff(
						i, elementContext, memento,
						i, subject);
				if (elementLog != null)
				{
					ChangeEntry changeEntry = new ChangeEntry('u', attributeName);
					changeEntry.setNewValue(elementLog);
					changeLog.addEntry(changeEntry);
				}
			}
		}
	}
}
