package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract ORM class element.
 */
public abstract class AbstractOrmClass extends ModelElement35 {
  /** Property key for businessKey. */
  public static final String BUSINESS_KEY = "businessKey";
  /** Property key for tableModel. */
  public static final String TABLE_MODEL = "tableModel";
  /** Property key for discriminatorValue. */
  public static final String DISCRIMINATOR_VALUE = "discriminatorValue";
  /** Property key for insertSQL. */
  public static final String INSERT_SQL = "insertSQL";
  /** Property key for updateSQL. */
  public static final String UPDATE_SQL = "updateSQL";
  /** Property key for deleteSQL. */
  public static final String DELETE_SQL = "deleteSQL";
  /** Property key for hibBaseType. */
  public static final String HIB_BASE_TYPE = "hibBaseType";
  /** Property key for typeDefs. */
  public static final String TYPE_DEFS = "typeDefs";
  /** Property key for readOnly. */
  public static final String READ_ONLY = "readOnly";
  /** Property key for lazy. */
  public static final String LAZY = "lazy";
  /** Property key for cache. */
  public static final String CACHE = "cache";
  /** Constant for cacheUsage value None */
  public static final int CACHE_USAGE_NONE = 0;
  /** Constant for cacheUsage value ReadOnly */
  public static final int CACHE_USAGE_READ_ONLY = 1;
  /** Constant for cacheUsage value NonStrict */
  public static final int CACHE_USAGE_NONSTRICT = 2;
  /** Constant for cacheUsage value ReadWrite */
  public static final int CACHE_USAGE_READ_WRITE = 3;
  /** Constant for cacheUsage value Transactional */
  public static final int CACHE_USAGE_TRANSACTIONAL = 4;
  /** Property key for inheritanceStrategy. */
  public static final String INHERITANCE_STRATEGY = "inheritanceStrategy";
  /** Constant for inheritanceStrategy value Single Table */
  public static final int INHERITANCE_SINGLE_TABLE = 0;
  /** Constant for inheritanceStrategy value Joined */
  public static final int INHERITANCE_JOINED = 1;
  /** Constant for inheritanceStrategy value Table Per Class */
  public static final int INHERITANCE_TABLE_PER_CLASS = 2;
  /** Property key for reference. */
  public static final String REFERENCE = "reference";
  /** Property key for namedQueries. */
  public static final String NAMED_QUERIES = "namedQueries";
  /**
   * Stays null until it is set, read from a file or first fetched with getBusinessKey. The getter
   * puts in an empty list, and writeProperties then writes that empty list.
   */
  private ElementReference businessKey = null;
  /**
   * One listener is shared by every business key element. getPropertyBinding makes it on demand,
   * and updateBusinessKey drops it when the list is set to null.
   */
  private ChangeListener2 businessKeyBinding;
  private ModelNode2 tableModel = null;
  /**
   * Made by setTableModel and reset to null whenever tableModel becomes null.
   */
  private ChangeListener2 tableModelBinding;
  private String discriminatorValue = null;
  private String insertSQL = null;
  private String updateSQL = null;
  private String deleteSQL = null;
  private String hibBaseType = null;
  private TypeDefList typeDefs = null;
  private ChangeListener2 typeDefsBinding;
  /**
   * createProperty hands the current value to the descriptor it builds, so set the adapter before
   * the descriptor is created.
   */
  private ElementFactory5 typeDefsAdapter;
  private boolean readOnly = false;
  private boolean lazy = false;
  /**
   * Meant to hold a CACHE_USAGE_* value, but setCache stores and writes any int unchecked.
   */
  private int cache = CACHE_USAGE_NONE;
  /**
   * Meant to hold an INHERITANCE_* value; setInheritanceStrategy does no range check either.
   */
  private int inheritanceStrategy = INHERITANCE_SINGLE_TABLE;
  private boolean reference = false;
  private ModelElementList namedQueries = null;
  private ChangeListener2 namedQueriesBinding;
  private ElementFactory5 namedQueriesAdapter;

  /**
   * Constructs a new AbstractOrmClass.
   * @param type the ElementType of this element
   */
  public AbstractOrmClass(ElementType type) {
    super(type);
  }

  /** Creates a new PropertyDescriptor for the given property name. */
  @Override
  public PropertyDescriptor getProperty(String name) {
    // Each name gets its own descriptor type; a name not listed here goes to the superclass.
    if (BUSINESS_KEY.equals(name)) {
      return new ClassifierFeature(this, BUSINESS_KEY, "Business Key", true, new String[] {"Attribute", "AssociationEnd"});
    } else if (TABLE_MODEL.equals(name)) {
      return new EnumPropertyDescriptor(this, TABLE_MODEL, "Table Model", true, new String[] {"DBTable", "DBView"});
    } else if (DISCRIMINATOR_VALUE.equals(name)) {
      return new StringProperty(this, DISCRIMINATOR_VALUE, "Discriminator Value", true, null);
    } else if (INSERT_SQL.equals(name)) {
      return new StringProperty(this, INSERT_SQL, "Insert SQL", true, null);
    } else if (UPDATE_SQL.equals(name)) {
      return new StringProperty(this, UPDATE_SQL, "Update SQL", true, null);
    } else if (DELETE_SQL.equals(name)) {
      return new StringProperty(this, DELETE_SQL, "Delete SQL", true, null);
    } else if (HIB_BASE_TYPE.equals(name)) {
      return new StringProperty(this, HIB_BASE_TYPE, "Hib Base Type", true, null);
    } else if (TYPE_DEFS.equals(name)) {
      // The adapter is passed by value, so a later setPropertyAdapter call does not reach a
      // descriptor made here.
      return new ElementCommand(this, TYPE_DEFS, "Type Defs", true, new String[] {"ORMTypeDef"}, typeDefsAdapter);
    } else if (READ_ONLY.equals(name)) {
      return new BooleanPropertyDescriptor(this, READ_ONLY, "Read Only", true, false);
    } else if (LAZY.equals(name)) {
      return new BooleanPropertyDescriptor(this, LAZY, "Lazy", true, false);
    } else if (CACHE.equals(name)) {
      return new IntPropertyDescriptor(this, CACHE, "Cache", true, CACHE_USAGE_NONE);
    } else if (INHERITANCE_STRATEGY.equals(name)) {
      return new IntPropertyDescriptor(this, INHERITANCE_STRATEGY, "Inheritance Strategy", false, INHERITANCE_SINGLE_TABLE);
    } else if (REFERENCE.equals(name)) {
      return new BooleanPropertyDescriptor(this, REFERENCE, "Reference", true, false);
    } else if (NAMED_QUERIES.equals(name)) {
      return new ElementCommand(this, NAMED_QUERIES, "Named Queries", true, new String[] {"ORMNamedQuery"}, namedQueriesAdapter);
    } else {
      return super.getProperty(name);
    }
  }

  /** Gets an appropriate model change listener for the specified property */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    // Each binding is made once and then reused, so the instance update* removes from old elements
    // is the same one it added.
    if (BUSINESS_KEY.equals(name)) {
      if (businessKeyBinding == null)
        businessKeyBinding = new StereotypeListener(this, BUSINESS_KEY);
      return businessKeyBinding;
    } else if (TYPE_DEFS.equals(name)) {
      if (typeDefsBinding == null)
        typeDefsBinding = new CollectionListener(this, TYPE_DEFS);
      return typeDefsBinding;
    } else if (NAMED_QUERIES.equals(name)) {
      if (namedQueriesBinding == null)
        namedQueriesBinding = new CollectionListener(this, NAMED_QUERIES);
      return namedQueriesBinding;
    } else {
      return super.getReferenceProperty(name);
    }
  }

  /** Write properties */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // The superclass builds the element first; this class adds its own properties to it.
    XmlElement element = super.buildSaveStateInner(context);
    // Null lists are skipped, but an empty non-null list is still written.
    if (businessKey != null) {
      writeChild(element, context, BUSINESS_KEY, businessKey, false);
    }
    if (tableModel != null) {
      writeChild(element, context, TABLE_MODEL, tableModel, false);
    }
    if (discriminatorValue != null) {
      writeString(element, DISCRIMINATOR_VALUE, discriminatorValue);
    }
    if (insertSQL != null) {
      writeString(element, INSERT_SQL, insertSQL);
    }
    if (updateSQL != null) {
      writeString(element, UPDATE_SQL, updateSQL);
    }
    if (deleteSQL != null) {
      writeString(element, DELETE_SQL, deleteSQL);
    }
    if (hibBaseType != null) {
      writeString(element, HIB_BASE_TYPE, hibBaseType);
    }
    if (typeDefs != null) {
      writeChild(element, context, TYPE_DEFS, typeDefs, true);
    }
    // Booleans are written only when true, and ints only when nonzero. On read a missing key falls
    // back to the current field value, so a fresh instance gets its defaults back.
    if (readOnly) {
      writeBoolean(element, READ_ONLY, readOnly);
    }
    if (lazy) {
      writeBoolean(element, LAZY, lazy);
    }
    if (cache != CACHE_USAGE_NONE) {
      writeInt(element, CACHE, cache);
    }
    if (inheritanceStrategy != INHERITANCE_SINGLE_TABLE) {
      writeInt(element, INHERITANCE_STRATEGY, inheritanceStrategy);
    }
    if (reference) {
      writeBoolean(element, REFERENCE, reference);
    }
    if (namedQueries != null) {
      writeChild(element, context, NAMED_QUERIES, namedQueries, true);
    }
    return element;
  }

  /** Read properties */
  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, context, options);
    // The current value is passed as the default, so a missing attribute keeps it, and the setter
    // fires no change for an equal value.
    setDiscriminatorValue(readString(element, DISCRIMINATOR_VALUE, discriminatorValue));
    setInsertSQL(readString(element, INSERT_SQL, insertSQL));
    setUpdateSQL(readString(element, UPDATE_SQL, updateSQL));
    setDeleteSQL(readString(element, DELETE_SQL, deleteSQL));
    setHibBaseType(readString(element, HIB_BASE_TYPE, hibBaseType));
    {
      // Null means the list is absent and clears the property; a list present with no children
      // gives an empty TypeDefList.
      ModelNode2[] children = readChildren(element, context, TYPE_DEFS, (ModelNode2[])null, true, options);
      if (children == null) {
        setTypeDefs((TypeDefList)null);
      } else {
        int count = children.length;
        // The empty list is installed (firing a change) before the children are added through the
        // field.
        setTypeDefs(new TypeDefList());
        for (int i = 0; i < count; i++) {
          typeDefs.add(children[i]);
        }
      }
    }
    setReadOnly(readBoolean(element, READ_ONLY, readOnly));
    setLazy(readBoolean(element, LAZY, lazy));
    setCache(readInt(element, CACHE, cache));
    setInheritanceStrategy(readInt(element, INHERITANCE_STRATEGY, inheritanceStrategy));
    setReference(readBoolean(element, REFERENCE, reference));
    {
      ModelNode2[] children = readChildren(element, context, NAMED_QUERIES, (ModelNode2[])null, true, options);
      if (children == null) {
        setNamedQueries((ModelElementList)null);
      } else {
        int count = children.length;
        setNamedQueries(new ModelElementList());
        for (int i = 0; i < count; i++) {
          namedQueries.add(children[i]);
        }
      }
    }
  }

  /** Read links */
  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // businessKey and tableModel are read here and not in readProperties, even though
    // writeProperties writes them.
    super.loadExtras(element, context, options);
    {
      ModelNode2[] children = readChildren(element, context, BUSINESS_KEY, (ModelNode2[])null, false, options);
      if (children == null) {
        // A missing business key clears the property.
        setBusinessKey((ElementReference)null);
      } else {
        int count = children.length;
        setBusinessKey(new ElementList3());
        for (int i = 0; i < count; i++) {
          businessKey.add(children[i]);
        }
      }
    }
    // tableModel is replaced only when a value is found; a missing key leaves the current one,
    // unlike businessKey.
    ModelNode2 pmTableModel = readChild(element, context, TABLE_MODEL, tableModel, false, options);
    if (pmTableModel != null) {
      setTableModel(pmTableModel);
    }
  }

  /** Sets a collection property by name. Returns true if property was recognized. **/
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    // The business key list is stored as given, while typeDefs and namedQueries are copied into
    // new lists.
    if (BUSINESS_KEY.equals(name)) {
      setBusinessKey(value);
      return true;
    } else if (TYPE_DEFS.equals(name)) {
      // A non-null value must be an ElementList3, or the cast throws ClassCastException.
      setTypeDefs(value == null ? null : new TypeDefList((ElementList3)value));
      return true;
    } else if (NAMED_QUERIES.equals(name)) {
      setNamedQueries(value == null ? null : new ModelElementList((ElementList3)value));
      return true;
    } else {
      return super.setCollectionProperty(name, value);
    }
  }

  /** Gets a collection property by name. */
  @Override
  public ElementReference getCollectionProperty(String name) {
    // The getters make an empty list when the field is null, so this never returns null for these
    // three names.
    if (BUSINESS_KEY.equals(name)) {
      return getBusinessKey();
    } else if (TYPE_DEFS.equals(name)) {
      return getTypeDefs();
    } else if (NAMED_QUERIES.equals(name)) {
      return getNamedQueries();
    } else {
      return super.getCollectionProperty(name);
    }
  }

  /** Sets a reference property by name. Returns true if property was recognized. **/
  @Override
  public boolean setElementProperty(String name, ModelNode2 element) {
    if (TABLE_MODEL.equals(name)) {
      setTableModel(element);
      return true;
    } else {
      return super.setElementProperty(name, element);
    }
  }

  /** Gets a reference property by name. */
  @Override
  public ModelNode2 getElementProperty(String name) {
    if (TABLE_MODEL.equals(name)) {
      return getTableModel();
    } else {
      return super.getElementProperty(name);
    }
  }

  /** Sets a string property by name. Returns true if property was recognized. **/
  @Override
  public boolean setStringProperty(String name, String value) {
    // Only string-typed properties are set here. Boolean and int names fall through to the
    // superclass, even though getStringProperty formats them.
    if (DISCRIMINATOR_VALUE.equals(name)) {
      setDiscriminatorValue(value);
      return true;
    } else if (INSERT_SQL.equals(name)) {
      setInsertSQL(value);
      return true;
    } else if (UPDATE_SQL.equals(name)) {
      setUpdateSQL(value);
      return true;
    } else if (DELETE_SQL.equals(name)) {
      setDeleteSQL(value);
      return true;
    } else if (HIB_BASE_TYPE.equals(name)) {
      setHibBaseType(value);
      return true;
    } else {
      return super.setStringProperty(name, value);
    }
  }

  /** Gets a string property by name. */
  @Override
  public String getPropertyValue(String name) {
    if (DISCRIMINATOR_VALUE.equals(name)) {
      return getDiscriminatorValue();
    } else if (INSERT_SQL.equals(name)) {
      return getInsertSQL();
    } else if (UPDATE_SQL.equals(name)) {
      return getUpdateSQL();
    } else if (DELETE_SQL.equals(name)) {
      return getDeleteSQL();
    } else if (HIB_BASE_TYPE.equals(name)) {
      return getHibBaseType();
    } else if (READ_ONLY.equals(name)) {
      // Gives "true"/"false" or a decimal number; for example, a cache of CACHE_USAGE_READ_WRITE
      // gives "3".
      return String.valueOf(isReadOnly());
    } else if (LAZY.equals(name)) {
      return String.valueOf(isLazy());
    } else if (CACHE.equals(name)) {
      return String.valueOf(getCache());
    } else if (INHERITANCE_STRATEGY.equals(name)) {
      return String.valueOf(getInheritanceStrategy());
    } else if (REFERENCE.equals(name)) {
      return String.valueOf(isReference());
    } else {
      return super.getPropertyValue(name);
    }
  }

  /** Sets a collection property by name. Returns true if property was recognized. **/
  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    // Same as setPropertyCollection but without businessKey, which falls to the superclass here.
    if (TYPE_DEFS.equals(name)) {
      setTypeDefs(value == null ? null : new TypeDefList((ElementList3)value));
      return true;
    } else if (NAMED_QUERIES.equals(name)) {
      setNamedQueries(value == null ? null : new ModelElementList((ElementList3)value));
      return true;
    } else {
      return super.addCollectionProperty(name, value);
    }
  }

  /** Gets a collection property by name. */
  @Override
  public ElementReference getListProperty(String name) {
    if (TYPE_DEFS.equals(name)) {
      return getTypeDefs();
    } else if (NAMED_QUERIES.equals(name)) {
      return getNamedQueries();
    } else {
      return super.getListProperty(name);
    }
  }

  /** Sets a model element factory for a the given property. **/
  @Override
  public void onChange(String name, ElementFactory5 adapter) {
    // Only the two composite lists take adapters; descriptors already created keep the adapter
    // they were given.
    if (TYPE_DEFS.equals(name)) {
      typeDefsAdapter = adapter;
    } else if (NAMED_QUERIES.equals(name)) {
      namedQueriesAdapter = adapter;
    } else {
      super.onChange(name, adapter);
    }
  }

  /**
   * Checks whether any named query or type def is owned by a diagram,
   * otherwise defers to the superclass.
   * @return true if a contained element is owned by a diagram.
   */
  @Override
  protected boolean isLocalOnly() {
    // Every element must be a ModelElement35, or the cast throws. Named queries are checked before
    // type defs, and the first hit returns without asking the superclass.
    if (namedQueries != null) {
      Iterator i = namedQueries.iterator();
      while (i.hasNext()) {
        ModelElement35 element = (ModelElement35) i.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (typeDefs != null) {
      Iterator i = typeDefs.iterator();
      while (i.hasNext()) {
        ModelElement35 element = (ModelElement35) i.next();
        if (element.isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /** Sets a boolean property by name. Returns true if property was recognized. **/
  @Override
  public boolean setBooleanProperty(String name, boolean value) {
    if (READ_ONLY.equals(name)) {
      setReadOnly(value);
      return true;
    } else if (LAZY.equals(name)) {
      setLazy(value);
      return true;
    } else if (REFERENCE.equals(name)) {
      setReference(value);
      return true;
    } else {
      return super.setBooleanProperty(name, value);
    }
  }

  /** Gets a boolean property by name. */
  @Override
  public boolean isBooleanFlag(String name) {
    if (READ_ONLY.equals(name)) {
      return isReadOnly();
    } else if (LAZY.equals(name)) {
      return isLazy();
    } else if (REFERENCE.equals(name)) {
      return isReference();
    } else {
      return super.isBooleanFlag(name);
    }
  }

  /** Sets a int property by name. Returns true if property was recognized. **/
  @Override
  public boolean setIntProperty(String name, int value) {
    if (CACHE.equals(name)) {
      setCache(value);
      return true;
    } else if (INHERITANCE_STRATEGY.equals(name)) {
      setInheritanceStrategy(value);
      return true;
    } else {
      return super.setIntProperty(name, value);
    }
  }

  /** Gets a int property by name. */
  @Override
  public int getIntProperty(String name) {
    if (CACHE.equals(name)) {
      return getCache();
    } else if (INHERITANCE_STRATEGY.equals(name)) {
      return getInheritanceStrategy();
    } else {
      return super.getIntProperty(name);
    }
  }

  /**
   * Sets the list of businessKey.
   * @param elementList a list of businessKey
   */
  public void setBusinessKey(ElementReference elementList) {
    // Always notifies, even when the current list is passed again; the list is then detached,
    // reattached and reported as a change.
    updateBusinessKey(elementList, true);
  }

  /**
   * Gets the list of businessKey.
   * @return a list of businessKey
   */
  public ElementReference getBusinessKey() {
    return getOrCreateBusinessKey(true);
  }

  /**
   * Updates a list of businessKey.
   * @param elementList a list of businessKey
   */
  public void updateBusinessKey(ElementReference elementList, boolean notify) {
    // The field is switched before the old list is released, so listeners fired from detach
    // already see the new value.
    ElementReference oldValue = businessKey;
    businessKey = elementList;
    if (oldValue != null) {
      // Listeners are removed only if a binding exists; none were added without one.
      if (businessKeyBinding != null) {
        ModelNode2 elements[] = oldValue.getElements();
        int count = (elements == null ? 0 : elements.length);
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(businessKeyBinding);
        }
      }
      oldValue.release();
    }
    if (elementList != null) {
      ModelNode2 elements[] = elementList.getElements();
      int count = (elements == null ? 0 : elements.length);
      // The binding is made only when the new list has elements; an empty list leaves it as it is.
      if (count > 0 && businessKeyBinding == null) {
        businessKeyBinding = getReferenceProperty(BUSINESS_KEY);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(businessKeyBinding);
      }
      // Attached only after its elements carry the listener.
      elementList.attach(this, BUSINESS_KEY, false);
    } else {
      businessKeyBinding = null;
    }
    // notify is false for lazy creation in getOrCreateBusinessKey, so making an empty list fires
    // no event.
    if (notify) {
      commitChange();
      fireChange(BUSINESS_KEY, oldValue, elementList);
      registerChange();
    }
  }

  /**
   * Gets the list of businessKey, creating it if requested.
   * @return the list of businessKey.
   */
  protected ElementReference getOrCreateBusinessKey(boolean lazy) {
    // The parameter lazy hides the field of the same name; this test reads the parameter.
    if (lazy && businessKey == null) {
      updateBusinessKey(new ElementList3(), false);
    }
    return businessKey;
  }

  // ===== tableModel - begin =====
  /**
   * Sets the tableModel.
   * @param tableModel the tableModel
   */
  public void setTableModel(ModelNode2 tableModel) {
    // The same instance, or null set again, does nothing and fires no event.
    if (this.tableModel == tableModel) {
      // No change.
    } else if (tableModel == null || "DBTable".equals(tableModel.getTypeName()) || "DBView".equals(tableModel.getTypeName())) {
      ModelNode2 oldValue = this.tableModel;
      this.tableModel = tableModel;
      // The change event goes out before the listener is moved from the old model to the new one.
      commitChange();
      fireChange(TABLE_MODEL, oldValue, tableModel);
      registerChange();
      if (oldValue != null) {
        // Removed from the old model before it is added to the new one, so one listener is never
        // on both.
        oldValue.removeReferencedBy(tableModelBinding);
      }
      if (tableModel != null) {
        if (tableModelBinding == null) {
          // Made once and reused across models; dropped only when the model becomes null.
          tableModelBinding = new PmListener(this, TABLE_MODEL);
        }
        tableModel.addReferencedBy(tableModelBinding);
      } else {
        tableModelBinding = null;
      }
    }
  }

  /**
   * Gets the tableModel.
   * @return the tableModel
   */
  public ModelNode2 getTableModel() {
    return tableModel;
  }
  // ===== tableModel - end =====


  // ===== discriminatorValue - begin =====
  /**
   * Sets the discriminatorValue.
   * @param discriminatorValue the discriminatorValue
   */
  public void setDiscriminatorValue(String discriminatorValue) {
    // Null-safe equality: null to null is no change, while "a" to null or null to "a" is a change.
    if (this.discriminatorValue == discriminatorValue || this.discriminatorValue != null && this.discriminatorValue.equals(discriminatorValue)) {
      // No change.
    } else {
      String oldValue = this.discriminatorValue;
      this.discriminatorValue = discriminatorValue;
      commitChange();
      fireChange(DISCRIMINATOR_VALUE, oldValue, discriminatorValue);
      registerChange();
    }
  }

  /**
   * Gets the discriminatorValue.
   * @return the discriminatorValue
   */
  public String getDiscriminatorValue() {
    return discriminatorValue;
  }
  // ===== discriminatorValue - end =====


  // ===== insertSQL - begin =====
  /**
   * Sets the insertSQL.
   * @param insertSQL the insertSQL
   */
  public void setInsertSQL(String insertSQL) {
    // Same null-safe comparison as setDiscriminatorValue; only a real change fires an event.
    if (this.insertSQL == insertSQL || this.insertSQL != null && this.insertSQL.equals(insertSQL)) {
      // No change.
    } else {
      String oldValue = this.insertSQL;
      this.insertSQL = insertSQL;
      commitChange();
      fireChange(INSERT_SQL, oldValue, insertSQL);
      registerChange();
    }
  }

  /**
   * Gets the insertSQL.
   * @return the insertSQL
   */
  public String getInsertSQL() {
    return insertSQL;
  }
  // ===== insertSQL - end =====


  // ===== updateSQL - begin =====
  /**
   * Sets the updateSQL.
   * @param updateSQL the updateSQL
   */
  public void setUpdateSQL(String updateSQL) {
    if (this.updateSQL == updateSQL || this.updateSQL != null && this.updateSQL.equals(updateSQL)) {
      // No change.
    } else {
      String oldValue = this.updateSQL;
      this.updateSQL = updateSQL;
      commitChange();
      fireChange(UPDATE_SQL, oldValue, updateSQL);
      registerChange();
    }
  }

  /**
   * Gets the updateSQL.
   * @return the updateSQL
   */
  public String getUpdateSQL() {
    return updateSQL;
  }
  // ===== updateSQL - end =====


  // ===== deleteSQL - begin =====
  /**
   * Sets the deleteSQL.
   * @param deleteSQL the deleteSQL
   */
  public void setDeleteSQL(String deleteSQL) {
    if (this.deleteSQL == deleteSQL || this.deleteSQL != null && this.deleteSQL.equals(deleteSQL)) {
      // No change.
    } else {
      String oldValue = this.deleteSQL;
      this.deleteSQL = deleteSQL;
      commitChange();
      fireChange(DELETE_SQL, oldValue, deleteSQL);
      registerChange();
    }
  }

  /**
   * Gets the deleteSQL.
   * @return the deleteSQL
   */
  public String getDeleteSQL() {
    return deleteSQL;
  }
  // ===== deleteSQL - end =====


  // ===== hibBaseType - begin =====
  /**
   * Sets the hibBaseType.
   * @param hibBaseType the hibBaseType
   */
  public void setHibBaseType(String hibBaseType) {
    if (this.hibBaseType == hibBaseType || this.hibBaseType != null && this.hibBaseType.equals(hibBaseType)) {
      // No change.
    } else {
      String oldValue = this.hibBaseType;
      this.hibBaseType = hibBaseType;
      commitChange();
      fireChange(HIB_BASE_TYPE, oldValue, hibBaseType);
      registerChange();
    }
  }

  /**
   * Gets the hibBaseType.
   * @return the hibBaseType
   */
  public String getHibBaseType() {
    return hibBaseType;
  }
  // ===== hibBaseType - end =====


  // ===== typeDefs - begin =====
  /**
   * Sets the list of typeDefs.
   * @param typeDefs a list of typeDefs
   */
  public void setTypeDefs(TypeDefList typeDefs) {
    updateTypeDefs(typeDefs, true);
  }

  /**
   * Gets the list of typeDefs.
   * @return a list of typeDefs
   */
  public TypeDefList getTypeDefs() {
    return getOrCreateTypeDefs(true);
  }

  /**
   * Updates a list of typeDefs.
   * @param typeDefs a list of typeDefs
   */
  public void updateTypeDefs(TypeDefList typeDefs, boolean notify) {
    TypeDefList oldValue = this.typeDefs;
    this.typeDefs = typeDefs;
    if (oldValue != null) {
      if (typeDefsBinding != null) {
        ModelNode2 elements[] = oldValue.getElements();
        int count = (elements == null ? 0 : elements.length);
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(typeDefsBinding);
        }
      }
      oldValue.release();
    }
    if (typeDefs != null) {
      ModelNode2 elements[] = typeDefs.getElements();
      int count = (elements == null ? 0 : elements.length);
      if (count > 0 && typeDefsBinding == null) {
        typeDefsBinding = getReferenceProperty(TYPE_DEFS);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(typeDefsBinding);
        // Elements without a tracker skip this step. The subscriptions are read before untracking
        // so the finally block can restore them, also when untrack or setChangeTracker throws.
        ChangeTracker tracker = elements[i].getChangeTracker();
        if (tracker != null) {
          Subscription subscriptions[] = null;
          try {
            subscriptions = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions taken before untracking
            if (subscriptions != null) {
              // Clearing first makes the final set equal the saved one, with no duplicates of any
              // that survived.
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                elements[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      // Passes true, like writeElementList and readElements do for this list; businessKey uses
      // false in all three places.
      typeDefs.attach(this, TYPE_DEFS, true);
    } else {
      typeDefsBinding = null;
    }
    if (notify) {
      commitChange();
      fireChange(TYPE_DEFS, oldValue, typeDefs);
      registerChange();
    }
  }

  /**
   * Get a composite list of typeDefs, creating it if necessary.
   * @return a composite list of typeDefs.
   */
  protected TypeDefList getOrCreateTypeDefs(boolean lazy) {
    // Here too lazy is the parameter, not the field.
    if (lazy && typeDefs == null) {
      updateTypeDefs(new TypeDefList(), false);
    }
    return typeDefs;
  }
  // ===== typeDefs - end =====


  // ===== readOnly - begin =====
  /**
   * Sets the readOnly.
   * @param readOnly the readOnly
   */
  public void setReadOnly(boolean readOnly) {
    // Fires only when the value really flips.
    if (this.readOnly == readOnly) {
      // No change.
    } else {
      boolean oldValue = this.readOnly;
      this.readOnly = readOnly;
      commitChange();
      fireBoolChange(READ_ONLY, oldValue, readOnly);
      registerChange();
    }
  }

  /**
   * Gets the readOnly.
   * @return the readOnly
   */
  public boolean isReadOnly() {
    return readOnly;
  }
  // ===== readOnly - end =====


  // ===== lazy - begin =====
  /**
   * Sets the lazy.
   * @param lazy the lazy
   */
  public void setLazy(boolean lazy) {
    if (this.lazy == lazy) {
      // No change.
    } else {
      boolean oldValue = this.lazy;
      this.lazy = lazy;
      commitChange();
      fireBoolChange(LAZY, oldValue, lazy);
      registerChange();
    }
  }

  /**
   * Gets the lazy.
   * @return the lazy
   */
  public boolean isLazy() {
    return lazy;
  }
  // ===== lazy - end =====


  // ===== cache - begin =====
  /**
   * Sets the cache.
   * @param cache the cache
   */
  public void setCache(int cache) {
    // Any int is stored; out-of-range values are written out as they are.
    if (this.cache == cache) {
      // No change.
    } else {
      int oldValue = this.cache;
      this.cache = cache;
      commitChange();
      fireIntChange(CACHE, oldValue, cache);
      registerChange();
    }
  }

  /**
   * Gets the cache.
   * @return the cache
   */
  public int getCache() {
    return cache;
  }
  // ===== cache - end =====


  // ===== inheritanceStrategy - begin =====
  /**
   * Sets the inheritanceStrategy.
   * @param inheritanceStrategy the inheritanceStrategy
   */
  public void setInheritanceStrategy(int inheritanceStrategy) {
    if (this.inheritanceStrategy == inheritanceStrategy) {
      // No change.
    } else {
      int oldValue = this.inheritanceStrategy;
      this.inheritanceStrategy = inheritanceStrategy;
      commitChange();
      fireIntChange(INHERITANCE_STRATEGY, oldValue, inheritanceStrategy);
      registerChange();
    }
  }

  /**
   * Gets the inheritanceStrategy.
   * @return the inheritanceStrategy
   */
  public int getInheritanceStrategy() {
    return inheritanceStrategy;
  }
  // ===== inheritanceStrategy - end =====


  // ===== reference - begin =====
  /**
   * Sets the reference.
   * @param reference the reference
   */
  public void setReference(boolean reference) {
    if (this.reference == reference) {
      // No change.
    } else {
      boolean oldValue = this.reference;
      this.reference = reference;
      commitChange();
      fireBoolChange(REFERENCE, oldValue, reference);
      registerChange();
    }
  }

  /**
   * Gets the reference.
   * @return the reference
   */
  public boolean isReference() {
    return reference;
  }
  // ===== reference - end =====


  // ===== namedQueries - begin =====
  /**
   * Sets the list of namedQueries.
   * @param namedQueries a list of namedQueries
   */
  public void setNamedQueries(ModelElementList namedQueries) {
    updateNamedQueries(namedQueries, true);
  }

  /**
   * Gets the list of namedQueries.
   * @return a list of namedQueries
   */
  public ModelElementList getNamedQueries() {
    return getOrCreateNamedQueries(true);
  }

  /**
   * Updates a list of namedQueries.
   * @param namedQueries a list of namedQueries
   */
  public void updateNamedQueries(ModelElementList namedQueries, boolean notify) {
    ModelElementList oldValue = this.namedQueries;
    this.namedQueries = namedQueries;
    if (oldValue != null) {
      if (namedQueriesBinding != null) {
        ModelNode2 elements[] = oldValue.getElements();
        int count = (elements == null ? 0 : elements.length);
        for (int i = 0; i < count; i++) {
          elements[i].removeReferencedBy(namedQueriesBinding);
        }
      }
      oldValue.release();
    }
    if (namedQueries != null) {
      ModelNode2 elements[] = namedQueries.getElements();
      int count = (elements == null ? 0 : elements.length);
      if (count > 0 && namedQueriesBinding == null) {
        namedQueriesBinding = getReferenceProperty(NAMED_QUERIES);
      }
      for (int i = 0; i < count; i++) {
        elements[i].addReferencedBy(namedQueriesBinding);
        // Same tracker and subscription handling as in updateTypeDefs.
        ChangeTracker tracker = elements[i].getChangeTracker();
        if (tracker != null) {
          Subscription subscriptions[] = null;
          try {
            subscriptions = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions taken before untracking
            if (subscriptions != null) {
              elements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++) {
                elements[i].addModelView(subscriptions[j]);
              }
            }
          }
        }
      }
      namedQueries.attach(this, NAMED_QUERIES, true);
    } else {
      namedQueriesBinding = null;
    }
    if (notify) {
      commitChange();
      fireChange(NAMED_QUERIES, oldValue, namedQueries);
      registerChange();
    }
  }

  /**
   * Get a composite list of namedQueries, creating it if necessary.
   * @return a composite list of namedQueries.
   */
  protected ModelElementList getOrCreateNamedQueries(boolean lazy) {
    // The lazy parameter hides the field; getNamedQueries passes true, so the getter never returns
    // null.
    if (lazy && namedQueries == null) {
      updateNamedQueries(new ModelElementList(), false);
    }
    return namedQueries;
  }
  // ===== namedQueries - end =====

}
