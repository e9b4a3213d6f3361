/*
 * Abstract model element that adds a reference to another element of its own kind, the sublevel
 * cell, and five owned lists: diagram ids, glossary columns, rule columns, rules and glossaries.
 * List getters create an empty list on first use. Each list setter moves a per-property listener
 * from the old list's elements to the new one's, releases the old list and attaches the new one.
 * Events fire only when requested. Saving writes the non-null properties; loading reads them back
 * through the same setters, and the generic key-based property methods route onto these accessors.
 */
package app.model;

import java.io.IOException;

public abstract class ZachmanDiagramElement extends ModelElement {

    /**
     * Each key is the descriptor name, the listener name, the name passed to writeChild and
     * readChild, and the change-event name, so renaming one also changes what is saved.
     */
    public static final String sublevelCellKey = "sublevelCell";
    public static final String diagramIdsKey = "diagramIds";
    public static final String glossaryColumnsKey = "glossaryColumns";
    public static final String ruleColumnsKey = "ruleColumns";
    public static final String rulesKey = "rules";
    public static final String glossariesKey = "glossaries";

    /**
     * The sublevel cell and its listener change only through setSublevelCell, which keeps them in
     * step: the listener exists while a cell is set and is null otherwise.
     */
    private ZachmanDiagramElement sublevelCell = null;
    private ChangeListener2 sublevelCellListener;
    /**
     * Each list stays null until it is set or read through its getter. Its paired listener must be
     * the same instance that was added to the list's elements, or the setter cannot remove it
     * later.
     */
    private CategoryList diagramIds = null;
    private ChangeListener2 diagramIdsListener;
    private GridColumnList glossaryColumns = null;
    private ChangeListener2 glossaryColumnsListener;
    private GridColumnList ruleColumns = null;
    private ChangeListener2 ruleColumnsListener;
    private BusinessRuleList rules = null;
    private ChangeListener2 rulesListener;
    private GlossaryList glossaries = null;
    private ChangeListener2 glossariesListener;

    //*************************************************************************
    // Constructors
    //*************************************************************************
    public ZachmanDiagramElement( ElementType context )
    {
        super( context );
    }

    //*************************************************************************
    // Implementation specific
    //*************************************************************************
    @Override
    public PropertyDescriptor getProperty( String name )
    {
        // Returns a new descriptor on every call. The sublevel cell is an EnumProperty limited to
        // ZachmanCell; each list is a ClassifierFeature naming the element type its members take.
        // Names not matched fall through to the superclass.
        if( sublevelCellKey.equals( name ) )
            return new EnumProperty( this, sublevelCellKey, "Sublevel Cell", true, new String[] { "ZachmanCell" } );
        else if( diagramIdsKey.equals( name ) )
            return new ClassifierFeature( this, diagramIdsKey, "Diagram Ids", true, new String[] {  "ValueSpecification"  } );
        else if( glossaryColumnsKey.equals( name ) )
            return new ClassifierFeature( this, glossaryColumnsKey, "Glossary Columns", true, new String[] {  "GridDiagramColumn"  } );
        else if( ruleColumnsKey.equals( name ) )
            return new ClassifierFeature( this, ruleColumnsKey, "Rule Columns", true, new String[] {  "GridDiagramColumn"  } );
        else if( rulesKey.equals( name ) )
            return new ClassifierFeature( this, rulesKey, "Rules", true, new String[] {  "BusinessRule"  } );
        else if( glossariesKey.equals( name ) )
            return new ClassifierFeature( this, glossariesKey, "Glossaries", true, new String[] {  "Glossary"  } );

        return super.getProperty( name );
    }

    /**
     * Names not matched here go to the superclass, and its answer is not cached in these fields.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String name )
    {
        // Each listener is created on first request and cached in its field, so repeated calls
        // return the same instance. The list setters depend on that identity to detach it from old
        // nodes. The sublevel cell has no entry here; setSublevelCell builds its own PmListener.
        if( diagramIdsKey.equals( name ) )
        {
            if( diagramIdsListener == null )
                diagramIdsListener = new StereotypeListener( this, diagramIdsKey );
            return diagramIdsListener;
        }
        else if( glossaryColumnsKey.equals( name ) )
        {
            if( glossaryColumnsListener == null )
                glossaryColumnsListener = new StereotypeListener( this, glossaryColumnsKey );
            return glossaryColumnsListener;
        }
        else if( ruleColumnsKey.equals( name ) )
        {
            if( ruleColumnsListener == null )
                ruleColumnsListener = new StereotypeListener( this, ruleColumnsKey );
            return ruleColumnsListener;
        }
        else if( rulesKey.equals( name ) )
        {
            if( rulesListener == null )
                rulesListener = new StereotypeListener( this, rulesKey );
            return rulesListener;
        }
        else if( glossariesKey.equals( name ) )
        {
            if( glossariesListener == null )
                glossariesListener = new StereotypeListener( this, glossariesKey );
            return glossariesListener;
        }

        return super.getReferenceProperty( name );
    }

    @Override
    protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
    {
        // The superclass builds the element first; each non-null property is then added as a child
        // under its key with the flag false. A list that was only read through a getter exists,
        // empty, and is still written.
        XmlElement xe = super.buildSaveStateInner( context );

        if( sublevelCell != null )
            writeChild( xe, context, sublevelCellKey, sublevelCell, false );
        if( diagramIds != null )
            writeChild( xe, context, diagramIdsKey, diagramIds, false );
        if( glossaryColumns != null )
            writeChild( xe, context, glossaryColumnsKey, glossaryColumns, false );
        if( ruleColumns != null )
            writeChild( xe, context, ruleColumnsKey, ruleColumns, false );
        if( rules != null )
            writeChild( xe, context, rulesKey, rules, false );
        if( glossaries != null )
            writeChild( xe, context, glossariesKey, glossaries, false );

        return xe;
    }

    @Override
    protected void loadChildren( XmlElement xe, ReadContext xr, ReadOptions opts )
    throws IOException, ParseException
    {
        super.loadChildren( xe, xr, opts );
    }

    @Override
    protected void loadExtras(XmlElement xe, ReadContext xr, ReadOptions opts)
    throws IOException, ParseException
    {
        super.loadExtras( xe, xr, opts );

        ModelNode2[] oa;

        // A null result leaves the current cell unchanged, unlike the lists below, which are
        // cleared when their child is missing.
        ZachmanDiagramElement val = (ZachmanDiagramElement)readChild( xe, xr, sublevelCellKey, sublevelCell, false, opts );
        if( val != null )
            setSublevelCell( val );

            // A missing list is stored as null, which also drops its listener. A present one
            // replaces the field with a fresh list, firing a change event, and the loop then fills
            // it through the field the setter just assigned. For three saved nodes, the setter
            // sees an empty list and registers nothing, and all three nodes enter only through
            // add.
            oa = readChildren( xe, xr, diagramIdsKey, (ModelNode2[])null, false, opts );
            if( oa == null )
                setDiagramIds( null );
            else
            {
                int count = oa.length;
                setDiagramIds( new CategoryList() );
                for( int i=0; i<count; i++ )
                    diagramIds.add( oa[i] );
            }
            // The same pattern repeats for glossary columns, rule columns, rules and glossaries,
            // each with its own list type.
            oa = readChildren( xe, xr, glossaryColumnsKey, (ModelNode2[])null, false, opts );
            if( oa == null )
                setGlossaryColumns( null );
            else
            {
                int count = oa.length;
                setGlossaryColumns( new GridColumnList() );
                for( int i=0; i<count; i++ )
                    glossaryColumns.add( oa[i] );
            }
            oa = readChildren( xe, xr, ruleColumnsKey, (ModelNode2[])null, false, opts );
            if( oa == null )
                setRuleColumns( null );
            else
            {
                int count = oa.length;
                setRuleColumns( new GridColumnList() );
                for( int i=0; i<count; i++ )
                    ruleColumns.add( oa[i] );
            }
            oa = readChildren( xe, xr, rulesKey, (ModelNode2[])null, false, opts );
            if( oa == null )
                setRules( null );
            else
            {
                int count = oa.length;
                setRules( new BusinessRuleList() );
                for( int i=0; i<count; i++ )
                    rules.add( oa[i] );
            }
            oa = readChildren( xe, xr, glossariesKey, (ModelNode2[])null, false, opts );
            if( oa == null )
                setGlossaries( null );
            else
            {
                int count = oa.length;
                setGlossaries( new GlossaryList() );
                for( int i=0; i<count; i++ )
                    glossaries.add( oa[i] );
            }
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        // Only the sublevel cell is handled here, and the value must be a ZachmanDiagramElement or
        // null or the cast throws. True means the key was handled; any other key returns the
        // superclass's answer.
        if( sublevelCellKey.equals( key ) )
        {
            setSublevelCell( (ZachmanDiagramElement)value );
        }
        else
            return super.setElementProperty( key, value );

        return true;
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if( sublevelCellKey.equals( key ) )
            return getSublevelCell();

        return super.getElementProperty( key );
    }

    @Override
    public ElementReference getListProperty( String key )
    {
        // Each branch goes through the public getter, so asking for a list that is still null
        // creates and attaches an empty one without firing an event.
        if( diagramIdsKey.equals( key ) )
            return getDiagramIds();
        else if( glossaryColumnsKey.equals( key ) )
            return getGlossaryColumns();
        else if( ruleColumnsKey.equals( key ) )
            return getRuleColumns();
        else if( rulesKey.equals( key ) )
            return getRules();
        else if( glossariesKey.equals( key ) )
            return getGlossaries();

        return super.getListProperty( key );
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        // A non-null value is cast to ElementList3 and wrapped in a new list of the property's
        // type before the setter runs, so the stored list is a new object rather than the
        // caller's; null clears the property.
        if( diagramIdsKey.equals( key ) )
            setDiagramIds( value==null ? null : new CategoryList( (ElementList3)value ) );
        else if( glossaryColumnsKey.equals( key ) )
            setGlossaryColumns( value==null ? null : new GridColumnList( (ElementList3)value ) );
        else if( ruleColumnsKey.equals( key ) )
            setRuleColumns( value==null ? null : new GridColumnList( (ElementList3)value ) );
        else if( rulesKey.equals( key ) )
            setRules( value==null ? null : new BusinessRuleList( (ElementList3)value ) );
        else if( glossariesKey.equals( key ) )
            setGlossaries( value==null ? null : new GlossaryList( (ElementList3)value ) );
        else
            return super.setCollectionProperty( key, value );

        return true;
    }


    //*************************************************************************
    // Setter/Getter methods
    //*************************************************************************
    public void setSublevelCell( ZachmanDiagramElement newItem )
    {
        // Identity comparison: setting the current cell again does nothing and fires no event. The
        // change is committed, fired and registered before the listener moves, so while the event
        // runs the old cell still holds this element's listener.
        if( sublevelCell != newItem )
        {
            ZachmanDiagramElement oldItem = sublevelCell;
            sublevelCell = newItem;
            commitChange();
            fireChange( sublevelCellKey, oldItem, newItem );
            registerChange();
            if( oldItem != null )
                oldItem.removeReferencedBy( sublevelCellListener );
            if( newItem != null )
            {
                // One listener is reused across cells and dropped only when the cell is cleared,
                // so the next non-null cell after a clear gets a fresh PmListener.
                if( sublevelCellListener == null )
                    sublevelCellListener = new PmListener( this, sublevelCellKey );
                newItem.addReferencedBy( sublevelCellListener );
            }
            else
                sublevelCellListener = null;
        } // if old != new
    }

    public ZachmanDiagramElement getSublevelCell()
    {
        return sublevelCell;
    }
    /**
     * The one-argument form always fires the change event; only the lazy getter passes false.
     */
    public void setDiagramIds( CategoryList newItem )
    {
        setDiagramIds( newItem, true );
    }

    public CategoryList getDiagramIds()
    {
        return getOrCreateDiagramIds( true );
    }

    /**
     * Swaps the list with no identity check. First the listener is removed from every old element
     * and the old list is released. If the new list has elements, the listener is created when
     * needed, added to each element, and the list is attached under diagramIdsKey. A null list
     * drops the listener. Example: replacing a 2-node list with a 3-node list makes 2
     * removeReferencedBy calls, one release and 3 addReferencedBy calls, all with one listener. A
     * null getElements result counts as 0 elements.
     */
    public void setDiagramIds( CategoryList newItem, boolean generateEvent )
    {
        CategoryList oldItem = diagramIds;
        diagramIds = newItem;
        if( oldItem != null )
        {
            // Elements only ever receive the listener held in this field, so a null field means
            // nothing was registered on the old elements.
            if( diagramIdsListener != null )
            {
                int count;
                ModelNode2[] itemNodes = oldItem.getElements();
                count = (itemNodes==null) ? 0 : itemNodes.length;
                for( int i = 0; i<count; i++ )
                    itemNodes[i].removeReferencedBy( diagramIdsListener );
            }
            oldItem.release();
        }
        if( newItem != null )
        {
            int count;
            ModelNode2[] itemNodes = newItem.getElements();
            count = (itemNodes==null) ? 0 : itemNodes.length;
            // getReferenceProperty already stores the new listener in this field, so the
            // assignment keeps the same instance. An empty new list creates no listener.
            if( (count>0) && (diagramIdsListener==null) )
                diagramIdsListener = getReferenceProperty( diagramIdsKey );
            for( int i = 0; i<count; i++ )
                itemNodes[i].addReferencedBy( diagramIdsListener );
            newItem.attach( this,diagramIdsKey,false );
        }
        else
            diagramIdsListener = null;

        // The lazy getter passes false, so creating an empty list on a read records no change.
        if( generateEvent )
        {
            commitChange();
            fireChange( diagramIdsKey, oldItem, newItem );
            registerChange();
        } // if generateEvent
    }

    /**
     * With createIfNeeded false, the field is returned as it is, possibly null, with no side
     * effects.
     */
    protected CategoryList getOrCreateDiagramIds( boolean createIfNeeded )
    {
        if( createIfNeeded && (diagramIds==null) )
            setDiagramIds( new CategoryList(),false );
        return diagramIds;
    }
    public void setGlossaryColumns( GridColumnList newItem )
    {
        setGlossaryColumns( newItem, true );
    }

    public GridColumnList getGlossaryColumns()
    {
        return getOrCreateGlossaryColumns( true );
    }

    /**
     * Performs the same swap as setDiagramIds, using glossaryColumnsListener and attaching under
     * glossaryColumnsKey; it fires only when generateEvent is true.
     */
    public void setGlossaryColumns( GridColumnList newItem, boolean generateEvent )
    {
        GridColumnList oldItem = glossaryColumns;
        glossaryColumns = newItem;
        if( oldItem != null )
        {
            if( glossaryColumnsListener != null )
            {
                int count;
                ModelNode2[] itemNodes = oldItem.getElements();
                count = (itemNodes==null) ? 0 : itemNodes.length;
                for( int i = 0; i<count; i++ )
                    itemNodes[i].removeReferencedBy( glossaryColumnsListener );
            }
            oldItem.release();
        }
        if( newItem != null )
        {
            int count;
            ModelNode2[] itemNodes = newItem.getElements();
            count = (itemNodes==null) ? 0 : itemNodes.length;
            if( (count>0) && (glossaryColumnsListener==null) )
                glossaryColumnsListener = getReferenceProperty( glossaryColumnsKey );
            for( int i = 0; i<count; i++ )
                itemNodes[i].addReferencedBy( glossaryColumnsListener );
            newItem.attach( this,glossaryColumnsKey,false );
        }
        else
            glossaryColumnsListener = null;

        if( generateEvent )
        {
            commitChange();
            fireChange( glossaryColumnsKey, oldItem, newItem );
            registerChange();
        } // if generateEvent
    }

    /**
     * Creates an empty GridColumnList silently on first read, so later reads return the same
     * attached list.
     */
    protected GridColumnList getOrCreateGlossaryColumns( boolean createIfNeeded )
    {
        if( createIfNeeded && (glossaryColumns==null) )
            setGlossaryColumns( new GridColumnList(),false );
        return glossaryColumns;
    }
    public void setRuleColumns( GridColumnList newItem )
    {
        setRuleColumns( newItem, true );
    }

    public GridColumnList getRuleColumns()
    {
        return getOrCreateRuleColumns( true );
    }

    /**
     * Performs the same swap for rule columns; it shares the GridColumnList type with glossary
     * columns but keeps its own listener and key.
     */
    public void setRuleColumns( GridColumnList newItem, boolean generateEvent )
    {
        GridColumnList oldItem = ruleColumns;
        ruleColumns = newItem;
        if( oldItem != null )
        {
            if( ruleColumnsListener != null )
            {
                int count;
                ModelNode2[] itemNodes = oldItem.getElements();
                count = (itemNodes==null) ? 0 : itemNodes.length;
                for( int i = 0; i<count; i++ )
                    itemNodes[i].removeReferencedBy( ruleColumnsListener );
            }
            oldItem.release();
        }
        if( newItem != null )
        {
            int count;
            ModelNode2[] itemNodes = newItem.getElements();
            count = (itemNodes==null) ? 0 : itemNodes.length;
            if( (count>0) && (ruleColumnsListener==null) )
                ruleColumnsListener = getReferenceProperty( ruleColumnsKey );
            for( int i = 0; i<count; i++ )
                itemNodes[i].addReferencedBy( ruleColumnsListener );
            newItem.attach( this,ruleColumnsKey,false );
        }
        else
            ruleColumnsListener = null;

        if( generateEvent )
        {
            commitChange();
            fireChange( ruleColumnsKey, oldItem, newItem );
            registerChange();
        } // if generateEvent
    }

    /**
     * Returns null only when createIfNeeded is false and no list has been set.
     */
    protected GridColumnList getOrCreateRuleColumns( boolean createIfNeeded )
    {
        if( createIfNeeded && (ruleColumns==null) )
            setRuleColumns( new GridColumnList(),false );
        return ruleColumns;
    }
    public void setRules( BusinessRuleList newItem )
    {
        setRules( newItem, true );
    }

    public BusinessRuleList getRules()
    {
        return getOrCreateRules( true );
    }

    /**
     * Performs the same swap for rules, registering rulesListener on each new element.
     */
    public void setRules( BusinessRuleList newItem, boolean generateEvent )
    {
        BusinessRuleList oldItem = rules;
        rules = newItem;
        if( oldItem != null )
        {
            if( rulesListener != null )
            {
                int count;
                ModelNode2[] itemNodes = oldItem.getElements();
                count = (itemNodes==null) ? 0 : itemNodes.length;
                for( int i = 0; i<count; i++ )
                    itemNodes[i].removeReferencedBy( rulesListener );
            }
            oldItem.release();
        }
        if( newItem != null )
        {
            int count;
            ModelNode2[] itemNodes = newItem.getElements();
            count = (itemNodes==null) ? 0 : itemNodes.length;
            if( (count>0) && (rulesListener==null) )
                rulesListener = getReferenceProperty( rulesKey );
            for( int i = 0; i<count; i++ )
                itemNodes[i].addReferencedBy( rulesListener );
            newItem.attach( this,rulesKey,false );
        }
        else
            rulesListener = null;

        if( generateEvent )
        {
            commitChange();
            fireChange( rulesKey, oldItem, newItem );
            registerChange();
        } // if generateEvent
    }

    /**
     * Creates an empty BusinessRuleList silently on first read.
     */
    protected BusinessRuleList getOrCreateRules( boolean createIfNeeded )
    {
        if( createIfNeeded && (rules==null) )
            setRules( new BusinessRuleList(),false );
        return rules;
    }
    public void setGlossaries( GlossaryList newItem )
    {
        setGlossaries( newItem, true );
    }

    public GlossaryList getGlossaries()
    {
        return getOrCreateGlossaries( true );
    }

    /**
     * Performs the same swap for glossaries, registering glossariesListener on each new element
     * and attaching under glossariesKey.
     */
    public void setGlossaries( GlossaryList newItem, boolean generateEvent )
    {
        GlossaryList oldItem = glossaries;
        glossaries = newItem;
        if( oldItem != null )
        {
            if( glossariesListener != null )
            {
                int count;
                ModelNode2[] itemNodes = oldItem.getElements();
                count = (itemNodes==null) ? 0 : itemNodes.length;
                for( int i = 0; i<count; i++ )
                    itemNodes[i].removeReferencedBy( glossariesListener );
            }
            oldItem.release();
        }
        if( newItem != null )
        {
            int count;
            ModelNode2[] itemNodes = newItem.getElements();
            count = (itemNodes==null) ? 0 : itemNodes.length;
            if( (count>0) && (glossariesListener==null) )
                glossariesListener = getReferenceProperty( glossariesKey );
            for( int i = 0; i<count; i++ )
                itemNodes[i].addReferencedBy( glossariesListener );
            newItem.attach( this,glossariesKey,false );
        }
        else
            glossariesListener = null;

        if( generateEvent )
        {
            commitChange();
            fireChange( glossariesKey, oldItem, newItem );
            registerChange();
        } // if generateEvent
    }

    /**
     * Creates an empty GlossaryList silently on first read.
     */
    protected GlossaryList getOrCreateGlossaries( boolean createIfNeeded )
    {
        if( createIfNeeded && (glossaries==null) )
            setGlossaries( new GlossaryList(),false );
        return glossaries;
    }

    //*************************************************************************
    // Short forms ModelPackageProxy calls: children by kind, the sublevel cell and the five lists
    //*************************************************************************
    public void k( ModelNode2 child ) { addChild( child ); }

    public void l( ModelNode2 child ) { removeChild( child ); }

    public ModelNode2 b( String kind, int index ) { return getChild( kind, index ); }

    public void e( ElementList3 list ) { addChildren( list ); }

    public int P( String kind ) { return countChildren( kind ); }

    public java.util.Iterator U( String kind ) { return childIteratorOfType( kind ); }

    public ModelNode2[] T( String kind ) { return getChildArrayOfType( kind ); }

    public ModelNode2 X( String kind ) { return createChild( kind ); }

    /**
     * k is overloaded: with a single node it adds a child, and with a kind and a name it returns
     * findChild's result.
     */
    public ModelNode2 k( String kind, String name ) { return findChild( kind, name ); }

    /**
     * a goes through setSublevelCell, so passing the current cell does nothing and any other value
     * fires the sublevelCell change.
     */
    public void a( ZachmanDiagramElement cell ) { setSublevelCell( cell ); }

    public ZachmanDiagramElement y() { return getSublevelCell(); }

    /**
     * C through G use the lazy getters, so each can create and attach an empty list without an
     * event.
     */
    public CategoryList C() { return getDiagramIds(); }

    public GridColumnList D() { return getGlossaryColumns(); }

    public GridColumnList E() { return getRuleColumns(); }

    public BusinessRuleList F() { return getRules(); }

    public GlossaryList G() { return getGlossaries(); }
}
