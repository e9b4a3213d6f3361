/*
 * Models a database column in a table or view, guarding edits to its type, length, type name,
 * nullability and primary-key flag and refreshing the owning DbTableRef afterwards. canEdit allows
 * edits when the column has no foreign key constraints and is not a primary key in a DBTable or
 * DBView of type 2, or in template mode; a recording UserSession (diagram mode) or forceEnabled
 * also lets edits through. A change in nullability is pushed to the source columns of its foreign
 * key constraints. suspendUpdates and resumeUpdates bracket a batch of edits so the table is
 * refreshed once at the end. When the column is attached to a table, record cells it owns are
 * removed and recorded as one deferred action.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class DBColumnElement extends ColumnBase implements ColumnElementHolder {
    /**
     * Reads the node's "type" property; a null node gives null.
     */
    public static String getTypeName(ModelNode2 node)
    {
        return node == null ? null : node.getPropertyValue("type");
    }

    /**
     * Linear search that returns the first node whose dbType int property equals dbType; the loop
     * stops once a match is set, so later matches are not examined. Gives null when references or
     * its iterator is null or nothing matches, and every element must be a ModelNode2 or the cast
     * throws.
     */
    public static ModelNode2 findByDbType(ElementReference references, int dbType)
    {
        Object obj = null;
        if(references != null)
        {
            Iterator iterator = references.iterator();
            if(iterator != null)
            {
                for(; obj == null && iterator.hasNext(); )
                {
                    ModelNode2 modelnode2 = (ModelNode2)iterator.next();
                    if(dbType == modelnode2.getIntProperty("dbType"))
                    {
                        obj = modelnode2;
                    }
                }

            }
        }
        return ((ModelNode2) (obj));
    }

    /**
     * Clears the attribute model; when none is set the setter is not called.
     */
    public void reset()
    {
        if(getAttributeModel() != null)
        {
            setAttributeModel((UmlAttribute)null);
        }
    }

    /**
     * Counts DBColumn elements through the project's change tracker; project must not be null.
     */
    public static int getColumnCount(UmlProject project)
    {
        return project.getChangeTracker().countElements("DBColumn");
    }

    /**
     * Editable only when the inherited check passes and the parent owns no elements; a parent
     * holding even one owned element makes this false.
     */
    protected boolean isColumnEditable()
    {
        boolean flag = super.isEditable();
        if(flag)
        {
            ElementOwner elementowner = getParent();
            if(elementowner != null && elementowner.getOwnedElements().size() > 0)
            {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Cleanup runs only when running locally or while a session is recording, and only when the
     * owner is a DbTableRef. Every EntityRecordCell this column owns is queued, detached from its
     * record and deleted; a record left with no cells is queued, removed from the records
     * container and deleted too. The queue is then compiled and handed to the current session.
     */
    @Override
    protected void onParentAttached(ElementOwner owner)
    {
        super.onParentAttached(owner);
        boolean flag = Environment.isLocal();
        if(!flag)
        {
            UserSession usersession = UserSession.getInstance();
            flag = usersession != null && usersession.isRecording();
        }
        if(flag && (owner instanceof DbTableRef))
        {
            ModelContainer2 modelcontainer2 = ((DbTableRef)owner).getRecords();
            if(modelcontainer2 != null)
            {
                ModelNode2 records[] = modelcontainer2.getChildArrayOfType("EntityRecord");
                if(records != null)
                {
                    DeferredActionQueue deferredactionqueue = new DeferredActionQueue();
                    int i = records.length;
                    for(int j = 0; j < i; j++)
                    {
                        GuardedCountNode guardedcountnode = (GuardedCountNode)records[j];
                        ModelNode2 cells[] = guardedcountnode.getChildArrayOfType("EntityRecordCell");
                        if(cells != null)
                        {
                            int k = cells.length;
                            for(int l = 0; l < k; l++)
                            {
                                EntityRecordCell entityrecordcell = (EntityRecordCell)cells[l];
                                if(entityrecordcell.getOwner() == this)
                                {
                                    // The cell is queued while it is still inside its record;
                                    // removal and deletion follow.
                                    deferredactionqueue.queueTransition(guardedcountnode, entityrecordcell);
                                    guardedcountnode.removeChild(entityrecordcell);
                                    entityrecordcell.deleteElement((ChangeListener3)null);
                                    // Checked after each removed cell, so a record goes as soon as
                                    // its last cell is gone.
                                    if(guardedcountnode.countChildren("EntityRecordCell") == 0)
                                    {
                                        deferredactionqueue.queueEvent(modelcontainer2, guardedcountnode);
                                        modelcontainer2.removeChild(guardedcountnode);
                                        guardedcountnode.deleteElement((ChangeListener3)null);
                                    }
                                }
                            }

                        }
                    }

                    deferredactionqueue.compile();
                    // Only a compiled queue is recorded, and only when a session exists at that
                    // point.
                    if(deferredactionqueue.isCompiled())
                    {
                        UserSession usersession1 = UserSession.getInstance();
                        if(usersession1 != null)
                        {
                            usersession1.record(deferredactionqueue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only turning uniqueness on refreshes the table; clearing it does not.
     */
    @Override
    public void setUnique(boolean unique)
    {
        super.setUnique(unique);
        if(unique)
        {
            refreshDiagram();
        }
    }

    /**
     * Passes the value through the constraint helper and returns its result.
     */
    public boolean delegateBoolean(boolean value)
    {
        return constraintHandler.apply(value);
    }

    /**
     * After the inherited extras are read, applyForeignKeyNames runs over the loaded constraints.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(element, reader, options);
        applyForeignKeyNames();
    }

    /**
     * Does nothing unless a non-empty foreign key name pattern is set and a constraint list
     * already exists (false means none is created here). For each constraint with a referenced
     * column, a new ForeignKeyNameHandler gets the source column, the referenced column's parent,
     * the pattern, this column, the referenced column and the constraint; constraints without a
     * referenced column are skipped.
     */
    public void applyForeignKeyNames()
    {
        String s = getForeignKeyNamePattern();
        if(s != null && s.length() > 0)
        {
            ForeignKeyConstraintList foreignkeyconstraintlist = getForeignKeyConstraintsOrCreate(false);
            if(foreignkeyconstraintlist != null)
            {
                Iterator iterator = foreignkeyconstraintlist.iterator();
                if(iterator != null)
                {
                    while(iterator.hasNext()) 
                    {
                        ForeignKeyConstraint foreignkeyconstraint = (ForeignKeyConstraint)iterator.next();
                        DBColumnElement dbcolumnelement = foreignkeyconstraint.getRefColumn();
                        if(dbcolumnelement != null)
                        {
                            (new ForeignKeyNameHandler()).removeListeners(foreignkeyconstraint.getSourceColumn(), dbcolumnelement.getParent(), s, this, dbcolumnelement, foreignkeyconstraint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a ColumnAttributeModel with this column in both argument positions.
     */
    public UmlAttribute createAttributeModel()
    {
        return new ColumnAttributeModel(this, this);
    }

    /**
     * Binds the constraint helper to this column and starts with forced editing off and refreshes
     * not suspended.
     */
    public DBColumnElement(ElementType type)
    {
        super(type);
        constraintHandler = new ConstraintHelper(this);
        forceEnabled = false;
        suspended = false;
    }

    /**
     * Sets nullability through the inherited setter only, without the foreign key propagation and
     * refresh that setNullable adds.
     */
    void setNullableInternal(boolean nullable)
    {
        super.setNullable(nullable);
    }

    /**
     * The old value is read first so propagation happens only on a real change. Outside template
     * and server mode, a change walks the foreign key constraints: becoming nullable uses
     * NullableUpdater, becoming non-nullable NonNullableUpdater. Each source column is updated
     * through LocalTypeAccessor when it shares this column's parent and ForeignTypeAccessor
     * otherwise. Separately, passing false refreshes the table even when the value did not change.
     */
    @Override
    public void setNullable(boolean nullable)
    {
        boolean flag = isNullable();
        super.setNullable(nullable);
        if(!Environment.isTemplateMode() && !Environment.isServerMode())
        {
            boolean flag1 = isNullable();
            if(flag1 != flag)
            {
                ForeignKeyConstraintList foreignkeyconstraintlist = getForeignKeyConstraintsOrCreate(false);
                if(foreignkeyconstraintlist != null)
                {
                    ColumnPropertyUpdater columnpropertyupdater;
                    Iterator iterator = foreignkeyconstraintlist.iterator();
                    if(iterator != null && iterator.hasNext())
                    {
                        if(flag1)
                        {
                            columnpropertyupdater = new NullableUpdater(this);
                        } else
                        {
                            columnpropertyupdater = new NonNullableUpdater(this);
                        }
                        StringPropertyAccessor stringpropertyaccessor = new ForeignTypeAccessor(this);
                        StringPropertyAccessor stringpropertyaccessor1 = new LocalTypeAccessor(this);
                        // Continues the iteration already begun by the hasNext check above and
                        // leaves it once the iterator is exhausted.
                        do
                        {
                            if(!iterator.hasNext())
                            {
                                break;
                            }
                            DBColumnElement columntype = ((ForeignKeyConstraint)iterator.next()).getSourceColumn();
                            // Constraints without a source column are skipped.
                            if(columntype != null)
                            {
                                ElementOwner elementowner = getParent();
                                StringPropertyAccessor stringpropertyaccessor2;
                                if(columntype.getParent() == elementowner)
                                {
                                    stringpropertyaccessor2 = stringpropertyaccessor1;
                                } else
                                {
                                    stringpropertyaccessor2 = stringpropertyaccessor;
                                }
                                columnpropertyupdater.update(stringpropertyaccessor2.getStringProperty(columntype), stringpropertyaccessor2, columntype);
                            }
                        } while(true);
                    }
                }
            }
            if(!nullable)
            {
                refreshDiagram();
            }
        }
    }

    /**
     * Applied only when canEdit allows it or a session is recording; otherwise the call is
     * ignored. An applied change refreshes the table.
     */
    @Override
    public void setType(int type)
    {
        if(canEdit() || isDiagramMode())
        {
            super.setType(type);
            refreshDiagram();
        }
    }

    /**
     * Same guard as setType, also allowed in server mode, with no refresh afterwards.
     */
    @Override
    public void setLength(int length)
    {
        if(canEdit() || isDiagramMode() || Environment.isServerMode())
        {
            super.setLength(length);
        }
    }

    /**
     * Same guard as setType, with no refresh afterwards.
     */
    @Override
    public void setTypeName(String typeName)
    {
        if(canEdit() || isDiagramMode())
        {
            super.setTypeName(typeName);
        }
    }

    /**
     * Returns true at once when forceEnabled is set, and true in template mode. Otherwise it
     * refuses when the column has any foreign key constraint, or when it is a primary key whose
     * parent is a DBTable or DBView with int property type 2. For example, a primary key column
     * with no constraints in a DBView of type 2 gives false; the same column in a DBTable of type
     * 1 gives true.
     */
    private boolean canEdit()
    {
        if(forceEnabled)
        {
            return true;
        }
        if(!Environment.isTemplateMode())
        {
            ElementReference elementreference = getCollectionProperty("foreignKeyConstraints");
            boolean flag = elementreference != null && !elementreference.isEmpty();
            if(flag)
            {
                return false;
            }
            if(isPrimaryKey())
            {
                ElementOwner elementowner = getParent();
                if(elementowner != null)
                {
                    String s = elementowner.getModelType2();
                    if(("DBTable".equals(s) || "DBView".equals(s)) && elementowner.getIntProperty("type") == 2)
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Each constraint in the current list (none is created here) is refreshed before the new list
     * replaces it.
     */
    @Override
    public void setForeignKeyConstraints(ForeignKeyConstraintList constraints)
    {
        ElementReference elementreference = getForeignKeyConstraintsOrCreate(false);
        if(elementreference != null)
        {
            Iterator iterator = elementreference.iterator();
            if(iterator != null)
            {
                while(iterator.hasNext()) 
                {
                    ((ForeignKeyConstraint)iterator.next()).refresh();
                }
            }
        }
        super.setForeignKeyConstraints(constraints);
    }

    /**
     * Blocks refreshDiagram until resumeUpdates clears the flag and refreshes once.
     */
    public void suspendUpdates()
    {
        suspended = true;
    }

    public void resumeUpdates()
    {
        suspended = false;
        refreshDiagram();
    }

    /**
     * Ignored unless a session is recording or isDiagramEditable allows it. Setting the key,
     * outside template and server mode, changes sync-to-attribute from 1 to 0 and then refreshes;
     * clearing the key does neither.
     */
    @Override
    public void setPrimaryKey(boolean primaryKey)
    {
        if(isDiagramMode() || isDiagramEditable())
        {
            super.setPrimaryKey(primaryKey);
            if(primaryKey)
            {
                if(!Environment.isTemplateMode() && !Environment.isServerMode() && getSyncToAttribute() == 1)
                {
                    setSyncToAttribute(0);
                }
                refreshDiagram();
            }
        }
    }

    /**
     * Refreshes only when updates are not suspended, running locally and the parent is a
     * DbTableRef; any other parent is left alone.
     */
    private void refreshDiagram()
    {
        if(!suspended && Environment.isLocal())
        {
            ElementOwner elementowner = getParent();
            if(elementowner instanceof DbTableRef)
            {
                ((DbTableRef)elementowner).refresh();
            }
        }
    }

    /**
     * False only when, outside template and server mode, the parent is a DbTableRef of kind 3;
     * every other case gives true.
     */
    boolean isDiagramEditable()
    {
        if(!Environment.isTemplateMode() && !Environment.isServerMode() && (getParent() instanceof DbTableRef))
        {
            return ((DbTableRef)getParent()).getKind() != 3;
        } else
        {
            return true;
        }
    }

    /**
     * True only when a UserSession exists and is recording.
     */
    boolean isDiagramMode()
    {
        UserSession usersession = UserSession.getInstance();
        if(usersession != null)
        {
            return usersession.isRecording();
        } else
        {
            return false;
        }
    }

    public void attachListener(ChangeTracker tracker)
    {
        constraintHandler.attach(tracker);
    }

    /**
     * With a non-empty foreign key name pattern, installs a new ForeignKeyConstraintList when none
     * exists or attaches a ForeignKeyChangeListener to the existing one; with no pattern nothing
     * happens.
     */
    public void initialize()
    {
        String s = getPropertyValue("foreignKeyNamePattern");
        if(s != null && s.length() > 0)
        {
            ElementReference elementreference = getCollectionProperty("foreignKeyConstraints");
            if(elementreference == null)
            {
                setForeignKeyConstraints(new ForeignKeyConstraintList(this));
            } else
            {
                attachForeignKeyHandler(elementreference);
            }
        }
    }

    /**
     * The collection must be a ForeignKeyConstraintList or the cast throws.
     */
    private void attachForeignKeyHandler(ElementReference elementreference)
    {
        ((ForeignKeyConstraintList)elementreference).addReferenceHandler(new ForeignKeyChangeListener(this));
    }

    public void setHandlerFlag(boolean enabled)
    {
        constraintHandler.setEnabled(enabled);
    }

    public boolean isHandlerFlag()
    {
        return constraintHandler.isEnabled();
    }

    /**
     * Walks this element's view subscriptions and returns the model element of the first
     * DiagramElement3 view whose model element is a ModelItem3; null when there is no iterator or
     * no such view.
     */
    public ModelItem3 findDiagramCell()
    {
        Object obj = null;
        Iterator iterator = getModelViewIterator();
        if(iterator != null)
        {
            for(; obj == null && iterator.hasNext();)
            {
                Object view = ((Subscription)iterator.next()).getView();
                if(view instanceof DiagramElement3)
                {
                    DiagramElement4 containerelement = ((DiagramElement3)view).getModelElement();
                    if(containerelement instanceof ModelItem3)
                    {
                        obj = (ModelItem3)containerelement;
                    }
                }
            }

        }
        return ((ModelItem3) (obj));
    }

    public static final String MAX_KEY = "max";
    public static final int NO_VALUE = -1;
    /**
     * Bound to this column in the constructor; delegateBoolean, attachListener and the handler
     * flag methods all forward to it.
     */
    private ConstraintHelper constraintHandler;
    /**
     * When true, canEdit returns true without any further check.
     */
    boolean forceEnabled;
    /**
     * Set by suspendUpdates and cleared by resumeUpdates; refreshDiagram does nothing while it is
     * true.
     */
    private boolean suspended;
    public static final int NO_ID = -1;
    public static final int NO_TYPE = -1;
    /**
     * Reads the user types without creating them, so the result can be null.
     */
    public ElementReference getColumnUserTypeTag()
    {
        return getUserTypesOrCreate(false);
    }

    public String getUserTypeName()
    {
        return "DBColumnUserType";
    }

    /**
     * Copies every referenced node into a new UserTypeList, stores it and returns it; a null
     * argument stores and returns null, clearing the user types. Each element must be a
     * ModelNode2.
     */
    public ElementReference setUserTypeList(ElementReference elementreference)
    {
        Object obj = null;
        if(elementreference != null)
        {
            obj = new UserTypeList();
            Iterator iterator = elementreference.iterator();
            if(iterator != null)
            {
                while(iterator.hasNext()) 
                {
                    ModelNode2 usertype = (ModelNode2)iterator.next();
                    ((UserTypeList) (obj)).add(usertype);
                }
            }
        }
        setUserTypes(((UserTypeList) (obj)));
        return ((ElementReference) (obj));
    }
}
