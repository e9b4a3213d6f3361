/*
 * Holds ORM association settings for a model element: a read-only flag, four int options, a
 * collection type, and two order-by child collections for the from and to sides. Key-based
 * accessors compare the key with the constants and pass any other key to the superclass. Setters
 * store the value and then call commitChange, fire an event and call registerChange, in that
 * order. Saving writes only non-default values, and loadChildren reads them back, using the
 * current field values as defaults. The collection type is read separately, in loadExtras.
 * Order-by collections are swapped in only through replaceFromOrderBy or replaceToOrderBy, which
 * also keep each element's referrer listener and repository in step.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * ORM association properties with from and to order by elements
 */
public class OrmAssociationProperties extends ModelElement35
{
    /**
     * Each key string serves both as the property key for the accessors and as the attribute or
     * child name used by save and load.
     */
    public static final String READ_ONLY_KEY = "readOnly";
    public static final String FROM_LAZY_INIT_KEY = "fromLazyInitializationOptions";
    /**
     * Of each option group, this class uses only the 0 constant, as the default that saving skips.
     * The setters take any int, so values outside a group's range are stored as given.
     */
    public static final int FROM_LAZY_0 = 0;
    public static final int FROM_LAZY_1 = 1;
    public static final int FROM_LAZY_2 = 2;
    public static final int FROM_LAZY_3 = 3;
    public static final int FROM_LAZY_4 = 4;
    public static final String TO_LAZY_INIT_KEY = "toLazyInitializationOptions";
    public static final int TO_LAZY_0 = 0;
    public static final int TO_LAZY_1 = 1;
    public static final int TO_LAZY_2 = 2;
    public static final int TO_LAZY_3 = 3;
    public static final int TO_LAZY_4 = 4;
    public static final String CACHE_KEY = "cache";
    public static final int CACHE_0 = 0;
    public static final int CACHE_1 = 1;
    public static final int CACHE_2 = 2;
    public static final int CACHE_3 = 3;
    public static final int CACHE_4 = 4;
    public static final String PERSISTABLE_KEY = "persistable";
    /**
     * The persistable group defines only three values, 0 to 2.
     */
    public static final int PERSISTABLE_0 = 0;
    public static final int PERSISTABLE_1 = 1;
    public static final int PERSISTABLE_2 = 2;
    public static final String COLLECTION_TYPE_KEY = "collectionType";
    public static final String FROM_ORDER_BY_KEY = "fromOrderBy";
    public static final String TO_ORDER_BY_KEY = "toOrderBy";
    
    /**
     * These initial values equal the defaults that buildSaveStateInner skips, so an untouched
     * object writes none of these attributes.
     */
    private boolean readOnly = false;
    private int fromLazyOption = 0;
    private int toLazyOption = 0;
    private int cacheLevel = 0;
    private int persistableLevel = 0;
    /**
     * setCollectionType maps null to UNSPECIFIED, so this field stays non-null, and that setter
     * relies on this when it calls oldValue.getName().
     */
    private CollectionTypeValue collectionType = CollectionTypeValue.UNSPECIFIED;
    
    /**
     * Stays null until set, or until a getter such as getFromOrderBy installs an empty collection.
     * Saving writes the child only when this is non-null.
     */
    private OrderByCollection fromOrderBy = null;
    /**
     * Listener registered as referrer on every from element. It is created lazily by
     * getReferenceProperty and dropped when the collection becomes null.
     */
    private ChangeListener2 fromOrderByEditor;
    /**
     * Stored by onChange and passed into the ElementCommand that getProperty builds. It is null
     * until onChange is called with this key.
     */
    private ElementFactory5 fromOrderByProvider;
    /**
     * These three to-side fields play the same roles as the three from-side fields above.
     */
    private OrderByCollection toOrderBy = null;
    private ChangeListener2 toOrderByEditor;
    private ElementFactory5 toOrderByProvider;
    
    public OrmAssociationProperties(ElementType elem)
    {
        super(elem);
    }

    /**
     * Builds a new descriptor on every call. The order-by commands receive whatever provider
     * onChange has stored at that moment, possibly null.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if (READ_ONLY_KEY.equals(key))
        {
            return new BooleanPropertyDescriptor(this, READ_ONLY_KEY, 
                "Read Only", true, false);
        }
        if (FROM_LAZY_INIT_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, FROM_LAZY_INIT_KEY, 
                "From Lazy Initialization Options", true, 0);
        }
        if (TO_LAZY_INIT_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, TO_LAZY_INIT_KEY, 
                "To Lazy Initialization Options", true, 0);
        }
        if (CACHE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, CACHE_KEY, 
                "Cache", true, 0);
        }
        if (PERSISTABLE_KEY.equals(key))
        {
            return new IntPropertyDescriptor(this, PERSISTABLE_KEY, 
                "Persistable", true, 0);
        }
        if (COLLECTION_TYPE_KEY.equals(key))
        {
            // Six choices in a fixed order, with "Unspecified" as the default.
            return new EnumDescriptor(this, COLLECTION_TYPE_KEY,
                "Collection Type", true, 
                "Unspecified",
                new String[] {"Unspecified", "Array", "Set", "Bag", "List", "Map"}, false);
        }
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            return new ElementCommand(this, FROM_ORDER_BY_KEY, 
                "From Order By", true, 
                new String[] {"ORMAssoOrderBy"},
                    fromOrderByProvider);
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            return new ElementCommand(this, TO_ORDER_BY_KEY, 
                "To Order By", true, 
                new String[] {"ORMAssoOrderBy"},
                    toOrderByProvider);
        }
        return super.getProperty(key);
    }
    
    /**
     * Gets the listener for the order by sub elements, creating it when needed
     * 
     * @param key the property key
     * @return the editor instance
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        // Caches a single CollectionListener per side, and the replace methods reuse it. The
        // instance added as referrer must therefore be the same one removed later.
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            if (fromOrderByEditor == null)
            {
                fromOrderByEditor = new CollectionListener(this, 
                    FROM_ORDER_BY_KEY);
            }
            return fromOrderByEditor;
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            if (toOrderByEditor == null)
            {
                toOrderByEditor = new CollectionListener(this, 
                    TO_ORDER_BY_KEY);
            }
            return toOrderByEditor;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Serialize start
     * 
     * @param writer the writer context
     * @return the element to return
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer)
        throws IOException
    {
        // The superclass builds the element. This method only adds the attributes and children for
        // this class to it.
        XmlElement meSelf = super.buildSaveStateInner(writer);
        // Values equal to their default are skipped. For example, readOnly false or cacheLevel 0
        // produce no attribute, and on load the fresh object's field already holds that default.
        if (this.readOnly)
        {
            writeBoolean(meSelf, READ_ONLY_KEY, readOnly);
        }
        if (fromLazyOption != FROM_LAZY_0)
        {
            writeInt(meSelf, FROM_LAZY_INIT_KEY, fromLazyOption);
        }
        if (toLazyOption != TO_LAZY_0)
        {
            writeInt(meSelf, TO_LAZY_INIT_KEY, toLazyOption);
        }
        if (cacheLevel != CACHE_0)
        {
            writeInt(meSelf, CACHE_KEY, cacheLevel);
        }
        if (persistableLevel != PERSISTABLE_0)
        {
            writeInt(meSelf, PERSISTABLE_KEY, persistableLevel);
        }
        // A type other than UNSPECIFIED is written as its code. A null type would be written as
        // -1, which loadExtras reads back as null.
        if (collectionType == null || 
            !collectionType.equals(CollectionTypeValue.UNSPECIFIED))
        {
            int code = -1;
            if (collectionType != null)
            {
                code = collectionType.code;
            }
            writeInt(meSelf, COLLECTION_TYPE_KEY, code);
        }
        // Any non-null collection is written, including an empty one created lazily by
        // getFromOrderBy.
        if (fromOrderBy != null)
        {
            writeChild(meSelf, writer, FROM_ORDER_BY_KEY, fromOrderBy, 
                true);
        }
        if (toOrderBy != null)
        {
            writeChild(meSelf, writer, TO_ORDER_BY_KEY, toOrderBy, 
                true);
        }        
        return meSelf;
    }

    /**
     * Read properties and order by elements
     * 
     * @param meSelf the element
     * @param reader the reader context
     * @param readOpts the read options
     */
    @Override
    protected void loadChildren(XmlElement meSelf, 
        ReadContext reader, ReadOptions readOpts)
        throws IOException, ParseException
    {
        // The setters below fire events and register changes, so each loaded value that differs
        // from the current one goes through the same path as an edit.
        super.loadChildren(meSelf, reader, readOpts);
        // The current value is the default for each read, so a missing attribute leaves the field
        // alone. Because the setters skip equal values, it fires nothing.
        setReadOnly(readBoolean(meSelf, READ_ONLY_KEY, readOnly));      
        setFromLazyOption(readInt(meSelf, FROM_LAZY_INIT_KEY, 
            fromLazyOption));
        setToLazyOption(readInt(meSelf, TO_LAZY_INIT_KEY, toLazyOption));    
        setCacheLevel(readInt(meSelf, CACHE_KEY, cacheLevel));  
        setPersistableLevel(readInt(meSelf, PERSISTABLE_KEY, 
            persistableLevel));
        // fromOrderBy
        ModelNode2[] temp = readChildren(meSelf, reader, 
            FROM_ORDER_BY_KEY, null, true, readOpts);
        // A null array clears the collection. Otherwise the new collection is installed while
        // still empty, so replaceFromOrderBy hooks no elements and creates no editor, and the
        // nodes are then added through collection.add.
        if (temp == null)
        {
            setFromOrderBy(null);
        }
        else
        {
            int limit = temp.length;
            OrderByCollection collection = new OrderByCollection();
            setFromOrderBy(collection);
            for (int i = 0; i < limit; i++)
            {
                collection.add(temp[i]);
            }
        }
        // toOrderBy
        temp = readChildren(meSelf, reader, TO_ORDER_BY_KEY, 
            null, true, readOpts);
        // The to side follows the same null-or-build pattern as the from side.
        if (temp == null)
        {
            setToOrderBy(null);
        }
        else
        {
            int limit = temp.length;
            OrderByCollection collection = new OrderByCollection();
            setToOrderBy(collection);
            for (int i = 0; i < limit; i++)
            {
                collection.add(temp[i]);
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement elem, 
        ReadContext reader, ReadOptions readOpts)
        throws IOException, ParseException
    {
        super.loadExtras(elem, reader, readOpts);
        // -1 is both the default for a missing attribute and the value saved for a null type, and
        // it ends as UNSPECIFIED. Any other int is narrowed to char, keeping its low 16 bits,
        // before fromCode.
        int code = readInt(elem, COLLECTION_TYPE_KEY, -1);
        if (code == -1)
        {
            setCollectionType(null);
        }
        else
        {
            setCollectionType(CollectionTypeValue.fromCode((char)code));
        }
    }
    
    /**
     * Returns true when this class handled the key. Otherwise it returns whatever the superclass
     * answers.
     */
    @Override
    public boolean setBooleanProperty(String key, boolean value)
    {
        if (READ_ONLY_KEY.equals(key))
        {
            setReadOnly(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }
  
    @Override
    public boolean isBooleanFlag(String key)
    {
        if (READ_ONLY_KEY.equals(key))
        {
            return isReadOnly();
        }
        return super.isBooleanFlag(key);
    }
    
    /**
     * Ints come back as text; for example, cacheLevel 2 gives "2". The collection type goes
     * through String.valueOf, which uses its toString rather than getName.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if (READ_ONLY_KEY.equals(key))
        {
            return String.valueOf(isReadOnly());
        }
        if (FROM_LAZY_INIT_KEY.equals(key))
        {
            return String.valueOf(getFromLazyOption());
        }
        if (TO_LAZY_INIT_KEY.equals(key))
        {
            return String.valueOf(getToLazyOption());
        }
        if (CACHE_KEY.equals(key))
        {
            return String.valueOf(getCacheLevel());
        }
        if (PERSISTABLE_KEY.equals(key))
        {
            return String.valueOf(getPersistableLevel());
        }
        if (COLLECTION_TYPE_KEY.equals(key))
        {
            return getCollectionType() == null ? null : 
                String.valueOf(getCollectionType());
        }
        return super.getPropertyValue(key);
    }

    /**
     * No range check is done. Any int reaches the setter, which ignores it only when it equals the
     * current value.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if (FROM_LAZY_INIT_KEY.equals(key))
        {
            setFromLazyOption(value);
            return true;
        }
        if (TO_LAZY_INIT_KEY.equals(key))
        {
            setToLazyOption(value);
            return true;
        }
        if (CACHE_KEY.equals(key))
        {
            setCacheLevel(value);
            return true;
        }
        if (PERSISTABLE_KEY.equals(key))
        {
            setPersistableLevel(value);
            return true;
        }        
        return super.setIntProperty(key, value);
    }
    
    @Override
    public int getIntProperty(String key)
    {
        if (FROM_LAZY_INIT_KEY.equals(key))
        {
            return getFromLazyOption();
        }
        if (TO_LAZY_INIT_KEY.equals(key))
        {
            return getToLazyOption();
        }
        if (CACHE_KEY.equals(key))
        {
            return getCacheLevel();
        }
        if (PERSISTABLE_KEY.equals(key))
        {
            return getPersistableLevel();
        }        
        return super.getIntProperty(key);
    }

    /**
     * Whatever fromName returns is passed on, and a null result becomes UNSPECIFIED. This branch
     * returns true regardless of the name.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if (COLLECTION_TYPE_KEY.equals(key))
        {
            setCollectionType(CollectionTypeValue.fromName(value));
            return true;
        }
        return super.setStringProperty(key, value);
    }
    
    @Override
    public String getStringProperty(String key)
    {
        if (COLLECTION_TYPE_KEY.equals(key))
        {
            // Unlike getPropertyValue, this returns getName() of the type.
            CollectionTypeValue myType = getCollectionType();
            return myType == null ? null : myType.getName();
        }
        return super.getStringProperty(key);
    }

    /**
     * The value must be an ElementList3. It is wrapped in a new OrderByCollection, so the stored
     * object is never the argument itself.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            setFromOrderBy(value == null ? null : 
                new OrderByCollection((ElementList3)value));
            return true;
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            setToOrderBy(value == null ? null : 
                new OrderByCollection((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Goes through the getters, which install an empty collection, without an event, when the
     * field is null. A read therefore never returns null for these keys.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            return getFromOrderBy();
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            return getToOrderBy();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * For the order-by keys this replaces the whole collection, the same as setCollectionProperty,
     * instead of adding to the existing one.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            setFromOrderBy(value == null ? null : 
                new OrderByCollection((ElementList3)value));
            return true;
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            setToOrderBy(value == null ? null : 
                new OrderByCollection((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key)
    {
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            return getFromOrderBy();
        }
        if (TO_ORDER_BY_KEY.equals(key))
        {
            return getToOrderBy();
        }
        return super.getListProperty(key);
    }

    /**
     * The provider for the matching side is used by descriptors that getProperty builds after this
     * call. Any other key goes to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 provider)
    {
        if (FROM_ORDER_BY_KEY.equals(key))
        {
            fromOrderByProvider = provider;
        }
        else if (TO_ORDER_BY_KEY.equals(key))
        {
            toOrderByProvider = provider;
        }
        else
        {
            super.onChange(key, provider);
        }
    }
    
    /**
     * Returns true as soon as any order-by element, to side first, reports isOwnedByDiagram. Each
     * element must be a ModelElement35. Reading the fields directly avoids creating empty
     * collections.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (toOrderBy != null)
        {
            Iterator iter = toOrderBy.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).
                    isOwnedByDiagram())
                {
                    return true;
                }       
            }                        
        }
        if (fromOrderBy != null)
        {
            Iterator iter = fromOrderBy.iterator();
            while (iter.hasNext())
            {
                if (((ModelElement35)iter.next()).
                    isOwnedByDiagram())
                {
                    return true;
                }                       
            }                        
        }                
        return super.isLocalOnly();    
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setReadOnly(boolean value)
    {
        // Equal values return with no event. Otherwise the order is: store the new value,
        // commitChange, fire with the old and new values, then registerChange.
        if (readOnly != value)
        {
            boolean oldValue = readOnly;
            readOnly = value;
            commitChange();
            fireBoolChange(READ_ONLY_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Getter
     *
     * @return current value
     */
    public boolean isReadOnly()
    {
        return readOnly;
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setFromLazyOption(int value)
    {
        // Follows the same guarded sequence as setReadOnly.
        if (fromLazyOption != value)
        {
            int oldValue = fromLazyOption;
            fromLazyOption = value;
            commitChange();
            fireIntChange(FROM_LAZY_INIT_KEY, oldValue, value);
            registerChange();            
        }
    }
    
    /**
     * Getter
     * 
     * @return current value
     */
    public int getFromLazyOption()
    {
        return fromLazyOption;
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setToLazyOption(int value)
    {
        // Follows the same guarded sequence as setReadOnly.
        if (toLazyOption != value)
        {
            int oldValue = toLazyOption;
            toLazyOption = value;
            commitChange();
            fireIntChange(TO_LAZY_INIT_KEY, oldValue, value);
            registerChange();                        
        }
    }
    
    /**
     * Getter
     * 
     * @return current value
     */
    public int getToLazyOption()
    {
        return toLazyOption;
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setCacheLevel(int value)
    {
        // Follows the same guarded sequence as setReadOnly.
        if (cacheLevel != value)
        {
            int oldValue = cacheLevel;
            cacheLevel = value;
            commitChange();
            fireIntChange(CACHE_KEY, oldValue, value);
            registerChange();                                    
        }
    }
    
    /**
     * Getter
     * 
     * @return current value
     */
    public int getCacheLevel()
    {
        return cacheLevel;
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setPersistableLevel(int value)
    {
        // Follows the same guarded sequence as setReadOnly.
        if (persistableLevel != value)
        {
            int oldValue = persistableLevel;
            persistableLevel = value;
            commitChange();
            fireIntChange(PERSISTABLE_KEY, oldValue, value);
            registerChange();                                                
        }
    }
        
    /**
     * Getter
     * 
     * @return current value
     */
    public int getPersistableLevel()
    {
        return persistableLevel;
    }
    
    /**
     * Setter
     * 
     * @param value the new collection type
     */
    public void setCollectionType(CollectionTypeValue value)
    {
        // This setter has no equality check, so setting the same type again still commits, fires
        // and registers a change. Null is turned into UNSPECIFIED first.
        if (value == null)
        {
            value = CollectionTypeValue.UNSPECIFIED;
        }
        CollectionTypeValue oldValue = collectionType;
        collectionType = value;
        commitChange();
        fireChange(COLLECTION_TYPE_KEY, oldValue.getName(), value.getName());
        registerChange();
    }
    
    /**
     * Getter
     * 
     * @return the collection type
     */
    public CollectionTypeValue getCollectionType()
    {
        return collectionType;
    }
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setFromOrderBy(OrderByCollection value)
    {
        // Goes through replaceFromOrderBy with events on.
        replaceFromOrderBy(value, true);
    }
    
    /**
     * Getter
     * 
     * @return current value
     */
    public OrderByCollection getFromOrderBy()
    {
        // Installs an empty collection when none exists, so the result is never null and no event
        // is fired.
        return getOrCreateFromOrderBy(true);
    }
    
    /**
     * The field is reassigned first. Then the editor is unhooked from the old elements and the old
     * collection is released. Next, each new element gets the editor as referrer and is tracked by
     * its repository, and finally the collection is attached to this owner under the key. doFire
     * false is used for silent lazy creation.
     */
    public void replaceFromOrderBy(OrderByCollection value, 
        boolean doFire)
    {
        OrderByCollection oldOrderBy = fromOrderBy;
        fromOrderBy = value;
        // Removal uses the cached editor, the same instance that the add loop below registers.
        if (oldOrderBy != null)
        {
            if (fromOrderByEditor != null)
            {
                ModelNode2[] myElems = oldOrderBy.getElements();
                int length = (myElems == null) ? 0 : myElems.length;
                for (int temki = 0; temki < length; temki++)
                {
                    myElems[temki].removeReferencedBy(fromOrderByEditor);
                }
            }
            oldOrderBy.release();
        }
        if (value != null)
        {
            ModelNode2[] myElems = value.getElements();
            int length = (myElems == null) ? 0 : myElems.length;
            // The editor is created only for at least one element, so an empty collection leaves
            // it as it was, possibly null.
            if (length > 0 && fromOrderByEditor == null)
            {
                fromOrderByEditor = 
                    getReferenceProperty(FROM_ORDER_BY_KEY);
            }
            for (int temki = 0; temki < length; temki++)
            {
                myElems[temki].addReferencedBy(fromOrderByEditor);
                ChangeTracker repo = 
                    myElems[temki].getDirectRepository();
                if (repo != null)
                {
                    // The element's views are captured before track and setRepository. In finally
                    // they are cleared and re-added in their old order, so the element keeps the
                    // same views. If getModelViewArray throws, views stays null and nothing is
                    // restored.
                    Subscription[] views = null;
                    try
                    {
                        views = myElems[temki].getModelViewArray();                                                            
                        repo.track(myElems[temki], false);
                        myElems[temki].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            myElems[temki].clearViewsNoCheck();
                            for (int t = 0; t < views.length; t++)
                            {
                                myElems[temki].addModelView(views[t]);
                            }
                        }
                    }
                }
            }
            // Attach runs after every element is set up, and also when the collection is empty.
            value.attach(this, FROM_ORDER_BY_KEY, true);
        }
        else
        {
            // Dropping the editor means the next non-empty collection gets a new
            // CollectionListener from getReferenceProperty.
            fromOrderByEditor = null;
        }
        // The event carries the old and new collection objects, and the old one has already been
        // released at this point.
        if (doFire)
        {
            commitChange();
            fireChange(FROM_ORDER_BY_KEY, oldOrderBy, value);
            registerChange();
        }
    }
    
    /**
     * With create false this is a plain read that may return null. With create true, an empty
     * collection is installed silently.
     */
    protected OrderByCollection getOrCreateFromOrderBy(boolean create)
    {
        if (create)
        {
            if  (fromOrderBy == null)
            {
                replaceFromOrderBy(new OrderByCollection(), false);
            }
        }
        return fromOrderBy;
    }    
    
    /**
     *  Setter
     *
     * @param value new value of the property
     */
    public void setToOrderBy(OrderByCollection value)
    {
        // Goes through replaceToOrderBy with events on.
        replaceToOrderBy(value, true);
    }
    
    /**
     * Getter
     * 
     * @return current value
     */
    public OrderByCollection getToOrderBy()
    {
        // Installs an empty collection when none exists, so the result is never null and no event
        // is fired.
        return getOrCreateToOrderBy(true);
    }

    /**
     * Performs the same steps as replaceFromOrderBy, using the to-side field, editor and key.
     */
    public void replaceToOrderBy(OrderByCollection value, 
        boolean doFire)
    {
        OrderByCollection oldOrderBy = toOrderBy;
        toOrderBy = value;
        if (oldOrderBy != null)
        {
            if (toOrderByEditor != null)
            {
                ModelNode2[] myElems = oldOrderBy.getElements();
                int length = (myElems == null) ? 0 : myElems.length;
                for (int temki = 0; temki < length; temki++)
                {
                    myElems[temki].removeReferencedBy(toOrderByEditor);
                }
            }
            oldOrderBy.release();
        }
        if (value != null)
        {
            ModelNode2[] myElems = value.getElements();
            int length = (myElems == null) ? 0 : myElems.length;
            if (length > 0 && toOrderByEditor == null)
            {
                toOrderByEditor = 
                    getReferenceProperty(TO_ORDER_BY_KEY);
            }
            for (int temki = 0; temki < length; temki++)
            {
                myElems[temki].addReferencedBy(toOrderByEditor);
                ChangeTracker repo = 
                    myElems[temki].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = myElems[temki].getModelViewArray();                                                            
                        repo.track(myElems[temki], false);
                        myElems[temki].setRepository(repo);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            myElems[temki].clearViewsNoCheck();
                            for (int t = 0; t < views.length; t++)
                            {
                                myElems[temki].addModelView(views[t]);
                            }
                        }
                    }
                }
            }
            value.attach(this, TO_ORDER_BY_KEY, true);
        }
        else
        {
            toOrderByEditor = null;
        }
        if (doFire)
        {
            commitChange();
            fireChange(TO_ORDER_BY_KEY, oldOrderBy, value);
            registerChange();
        }        
    }
    
    /**
     * With create false this may return null. With create true, an empty collection is installed
     * silently.
     */
    protected OrderByCollection getOrCreateToOrderBy(boolean create)
    {
        if (create)
        {
            if  (toOrderBy == null)
            {
                replaceToOrderBy(new OrderByCollection(), false);
            }
        }
        return toOrderBy;
    }    
}
