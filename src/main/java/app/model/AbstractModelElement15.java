/*
 * Holds the properties shared by a family of model elements and exposes them in two ways: typed
 * getters and setters, and string-keyed dispatch methods that route each key to its setter or hand
 * it to ModelElement35. The properties are category, comment, voice and reference lists;
 * check-list and tagged-value containers; stereotypes; project-management values; documentation in
 * HTML and plain form; and assorted string and int fields. Each setter records a change through
 * commitChange and fireChange, and most also call registerChange. List setters also move
 * referenced-by links and change trackers from the old items to the new ones. buildSaveStateInner
 * writes only non-default values to XML, and loadChildren and loadExtras read them back through
 * the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType owner to ModelElement35. Each adapter field below is created
 * on first need and paired with the one property it watches. When its property is set to null, the
 * adapter field is reset to null.
 */
public abstract class AbstractModelElement15 extends ModelElement35 {

  /**
   * Null until it is assigned or first read through getCategories(), which quietly installs an
   * empty list without firing a change.
   */
  private CategoryList categories = null;
  /**
   * Registered as a referenced-by link on every item of the current categories list, so the items
   * can point back to this owner.
   */
  private ChangeListener2 categoriesAdapter;
  /**
   * Set only through onChange and handed to the descriptor that getProperty builds for the
   * categories key.
   */
  private ElementFactory5 categoriesListener;
  private CheckListItemContainer checkListItems = null;
  private ChangeListener2 checkListItemsAdapter;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesAdapter;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesAdapter;
  /**
   * A value of -1 means no score; buildSaveStateInner skips the attribute in that case.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsListener;
  /**
   * HTML text, or null when none is set; getDocumentation then falls back to the plain text.
   */
  private String documentation;
  /**
   * The empty string is the default; the plain text is saved only when it differs from that.
   */
  private String plainDocumentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesListener;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesListener;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusAdapter;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyAdapter;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityAdapter;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionAdapter;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationAdapter;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseAdapter;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineAdapter;
  /**
   * Filled from DefaultsProvider once per instance at construction; loadChildren replaces it with
   * null when the saved element lacks the attribute.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * Zero is the default and is not written on save.
   */
  private int userIDLastNumericValue = 0;
  /**
   * Holds one of the DIRECTION_ constants; zero matches DIRECTION_NONE and is not saved.
   */
  private int direction = 0;
  private String fromEmbeddedProcessElementViewId = null;
  private String toEmbeddedProcessElementViewId = null;

  public AbstractModelElement15(ElementType owner) {
    super(owner);
  }

  // Constant definitions
  public static final String categoriesKey = "categories";
  public static final String checkListItemsKey = "checkListItems";
  public static final String stereotypesKey = "stereotypes";
  public static final String taggedValuesKey = "taggedValues";
  public static final String qualityScoreKey = "qualityScore";
  public static final String qualityReasonKey = "qualityReason";
  public static final String commentsKey = "comments";
  public static final String documentationKey = "documentation";
  public static final String voicesKey = "voices";
  public static final String referencesKey = "references";
  public static final String transitFromKey = "transitFrom";
  public static final String transitToKey = "transitTo";
  public static final String pmStatusKey = "pmStatus";
  public static final String pmDifficultyKey = "pmDifficulty";
  public static final String pmPriorityKey = "pmPriority";
  public static final String pmVersionKey = "pmVersion";
  public static final String pmIterationKey = "pmIteration";
  public static final String pmPhaseKey = "pmPhase";
  public static final String pmDisciplineKey = "pmDiscipline";
  public static final String pmAuthorKey = "pmAuthor";
  public static final String pmCreateDateTimeKey = "pmCreateDateTime";
  public static final String pmLastModifiedKey = "pmLastModified";
  public static final String userIDKey = "userID";
  public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
  public static final String directionKey = "direction";
  public static final String fromEmbeddedProcessElementViewIdKey = "fromEmbeddedProcessElementViewId";
  public static final String toEmbeddedProcessElementViewIdKey = "toEmbeddedProcessElementViewId";

  // Constants for direction property:

  public static final int DIRECTION_NONE = 0;
  public static final int DIRECTION_IN = 1;
  public static final int DIRECTION_OUT = 2;
  public static final int DIRECTION_BOTH = 3;

  // Getter and setter methods for property "categories"

  public void setCategories(CategoryList categories) {
    setCategories(categories, true);
  }

  /**
   * Never returns null, because a missing list is created on demand.
   */
  public CategoryList getCategories() {
    return getCategories(true);
  }

  /**
   * Replaces the categories list. The new value is stored first; the old list's items then lose
   * the adapter link and the old list is released. Each new item then gains the link and has its
   * tracker re-applied. When updateGroupProxies is false, no change is recorded or fired, which
   * the lazy path in getCategories(boolean) relies on. There is no identity check, so every call
   * does the full detach and attach.
   */
  public void setCategories(CategoryList categories, boolean updateGroupProxies) {
    CategoryList oldValue = this.categories;
    this.categories = categories;
    if (oldValue != null) {
      if (categoriesAdapter != null) {
        // The removal pass runs only if an adapter exists. A null element array counts as zero
        // items.
        ModelNode2[] oldElements = oldValue.getElements();
        int oldCount = (oldElements == null) ? 0 : oldElements.length;
        for (int i = 0; i < oldCount; i++)
          oldElements[i].removeReferencedBy(categoriesAdapter);
      }
      // Release happens after the links are removed, so removeReferencedBy still sees a live list.
      oldValue.release();
    }
    if (categories != null) {
      ModelNode2[] newElements = categories.getElements();
      int newCount = (newElements == null) ? 0 : newElements.length;
      if (newCount > 0) {
        // The adapter is fetched only when there is at least one item. getReferenceProperty
        // creates the CollectionListener and caches it in this same field, so later calls reuse
        // it.
        if (categoriesAdapter == null) categoriesAdapter = getReferenceProperty(categoriesKey);
      }
      for (int i = 0; i < newCount; i++) {
        newElements[i].addReferencedBy(categoriesAdapter);
        // Re-register with the element's tracker, restoring its subscriptions afterwards
        ChangeTracker originalTracker = newElements[i].getChangeTracker();
        if (originalTracker != null) {
          Subscription[] subscriptions = null;
          try {
            // The view array is captured before track runs. The finally block then rebuilds the
            // view list from exactly that snapshot, even if track or setChangeTracker throws. If
            // getModelViewArray itself throws, subscriptions stays null and the views are left as
            // they were.
            subscriptions = newElements[i].getModelViewArray();
            originalTracker.track(newElements[i], false);
            newElements[i].setChangeTracker(originalTracker);
          } finally {
            if (subscriptions != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                newElements[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      // Binds the list to this owner under the "categories" name only after every item has been
      // linked.
      categories.attach(this, "categories", true);
    } else categoriesAdapter = null;
    // commitChange, fireChange and registerChange run in this order, with the old and new list
    // objects as the event values.
    if (updateGroupProxies) {
      commitChange();
      fireChange("categories", oldValue, categories);
      registerChange();
    }
  }

  protected CategoryList getCategories(boolean create) {
    // Passes false so that creating the empty list during a read fires no change event.
    if (create && categories == null) setCategories(new CategoryList(), false);
    return categories;
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    if ( categoriesKey.equals(key) )
      return new ElementCommand(this, "categories", "Categories", true, new String[]{"ValueSpecification"}, categoriesListener);
    if ( checkListItemsKey.equals(key) )
      return new TaggedValuesDescriptor(this, "checkListItems", "Check List Items", true, new String[]{"CheckListItemContainer"}, false);
    if ( stereotypesKey.equals(key) )
      return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
    if ( taggedValuesKey.equals(key) )
      return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    if ( qualityScoreKey.equals(key) )
      return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    if ( qualityReasonKey.equals(key) )
      return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    if ( commentsKey.equals(key) )
      return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsListener);
    if ( documentationKey.equals(key) )
      return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    if ( voicesKey.equals(key) )
      return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesListener);
    if ( referencesKey.equals(key) )
      return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesListener);
    if ( transitFromKey.equals(key) )
      return new StringProperty(this, "transitFrom", "Transit From", true, null);
    if ( transitToKey.equals(key) )
      return new StringProperty(this, "transitTo", "Transit To", true, null);
    if ( pmStatusKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    if ( pmDifficultyKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    if ( pmPriorityKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    if ( pmVersionKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    if ( pmIterationKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    if ( pmPhaseKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    if ( pmDisciplineKey.equals(key) )
      return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    // The default author and creation time are read from DefaultsProvider anew on each call, not
    // taken from the instance fields.
    if ( pmAuthorKey.equals(key) )
      return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if ( pmCreateDateTimeKey.equals(key) )
      return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if ( pmLastModifiedKey.equals(key) )
      return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    if ( userIDKey.equals(key) )
      return new StringProperty(this, "userID", "User ID", true, null);
    if ( userIDLastNumericValueKey.equals(key) )
      return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    if ( directionKey.equals(key) )
      return new IntPropertyDescriptor(this, "direction", "Direction", false, 0);
    if ( fromEmbeddedProcessElementViewIdKey.equals(key) )
      return new StringProperty(this, "fromEmbeddedProcessElementViewId", "From Embedded Process Element View Id", true, null);
    if ( toEmbeddedProcessElementViewIdKey.equals(key) )
      return new StringProperty(this, "toEmbeddedProcessElementViewId", "To Embedded Process Element View Id", true, null);
    // Keys not declared here fall to the superclass, which may return its own descriptor.
    return super.getProperty(key);
  }

  @Override
  public ChangeListener2 getReferenceProperty(String feature) {
    if ( categoriesKey.equals(feature) ) {
      if ( categoriesAdapter == null ) categoriesAdapter = new CollectionListener(this, "categories");
      return categoriesAdapter;
    }
    if ( stereotypesKey.equals(feature) ) {
      if ( stereotypesAdapter == null ) stereotypesAdapter = new StereotypeListener(this, "stereotypes");
      return stereotypesAdapter;
    }
    if ( commentsKey.equals(feature) ) {
      if ( commentsAdapter == null ) commentsAdapter = new CollectionListener(this, "comments");
      return commentsAdapter;
    }
    if ( voicesKey.equals(feature) ) {
      if ( voicesAdapter == null ) voicesAdapter = new CollectionListener(this, "voices");
      return voicesAdapter;
    }
    if ( referencesKey.equals(feature) ) {
      if ( referencesAdapter == null ) referencesAdapter = new CollectionListener(this, "references");
      return referencesAdapter;
    }
    return super.getReferenceProperty(feature);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    if ( categories != null ) writeChild(element, context, categoriesKey, categories, true);
    if ( checkListItems != null ) writeChild(element, context, checkListItemsKey, checkListItems, true);
    if ( stereotypes != null ) writeChild(element, context, stereotypesKey, stereotypes, false);
    if ( taggedValues != null ) writeChild(element, context, taggedValuesKey, taggedValues, true);
    // Example: a score of -1 is omitted, while 0 or 75 is written as an int attribute.
    if ( qualityScore != -1 ) writeInt(element, qualityScoreKey, qualityScore);
    if ( qualityReason != null ) writeString(element, qualityReasonKey, qualityReason);
    if ( comments != null ) writeChild(element, context, commentsKey, comments, true);
    if ( documentation != null ) writeString(element, documentationKey, documentation);
    // The plain text is saved under "documentation_plain" whenever it is not the empty string.
    // That includes null, so an element whose plain text was set to null writes that null through
    // writeString.
    if ( plainDocumentation == null || !plainDocumentation.equals("") ) writeString(element, documentationKey + "_plain", plainDocumentation);
    if ( voices != null ) writeChild(element, context, voicesKey, voices, true);
    if ( references != null ) writeChild(element, context, referencesKey, references, true);
    if ( transitFrom != null ) writeString(element, transitFromKey, transitFrom);
    if ( transitTo != null ) writeString(element, transitToKey, transitTo);
    if ( pmStatus != null ) writeChild(element, context, pmStatusKey, pmStatus, false);
    if ( pmDifficulty != null ) writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
    if ( pmPriority != null ) writeChild(element, context, pmPriorityKey, pmPriority, false);
    if ( pmVersion != null ) writeChild(element, context, pmVersionKey, pmVersion, false);
    if ( pmIteration != null ) writeChild(element, context, pmIterationKey, pmIteration, false);
    if ( pmPhase != null ) writeChild(element, context, pmPhaseKey, pmPhase, false);
    if ( pmDiscipline != null ) writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
    // Author and creation time have no default check and are always written, even when null.
    writeString(element, pmAuthorKey, pmAuthor);
    writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
    if ( pmLastModified != null ) writeString(element, pmLastModifiedKey, pmLastModified);
    if ( userID != null ) writeString(element, userIDKey, userID);
    if ( userIDLastNumericValue != 0 ) writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
    if ( direction != DIRECTION_NONE ) writeInt(element, directionKey, direction);
    if ( fromEmbeddedProcessElementViewId != null ) writeString(element, fromEmbeddedProcessElementViewIdKey, fromEmbeddedProcessElementViewId);
    if ( toEmbeddedProcessElementViewId != null ) writeString(element, toEmbeddedProcessElementViewIdKey, toEmbeddedProcessElementViewId);
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    // Reads in the same order the fields are declared. Each read passes the current field value as
    // its default, so a missing attribute leaves the value unchanged. The exceptions are the four
    // lists, which are cleared when absent, and pmAuthor and pmCreateDateTime, which become null.
    super.loadChildren(element, reader, options);

    {
      // A null result means the child is absent, and the existing categories list is removed
      // through the notifying setter.
      ModelNode2[] nodes = readChildren(element, reader, categoriesKey, (ModelNode2[])null, true, options);
      if (nodes == null) {
        setCategories((CategoryList)null);
      } else {
        int len = nodes.length;
        // The empty list is installed before the nodes are added, so setCategories's per-item link
        // and tracker loop runs over zero items here. The nodes reach the list only through
        // CategoryList.add.
        setCategories(new CategoryList());
        for (int i = 0; i < len; i++)
          categories.add(nodes[i]);
      }
    }
    {
      // A missing container yields the current value or null. Null is ignored, so unlike the lists
      // an absent container keeps whatever is installed.
      CheckListItemContainer _checkListItems = (CheckListItemContainer)readChild(element, reader, checkListItemsKey, checkListItems, true, options);
      if (_checkListItems != null) setCheckListItems(_checkListItems);
    }
    {
      TaggedValueList _taggedValues = (TaggedValueList)readChild(element, reader, taggedValuesKey, taggedValues, true, options);
      if (_taggedValues != null) setTaggedValues(_taggedValues);
    }
    // Example: with no qualityScore attribute, readInt returns the current score, and
    // setQualityScore sees no change and fires nothing.
    setQualityScore(readInt(element, qualityScoreKey, qualityScore));
    setQualityReason(readString(element, qualityReasonKey, qualityReason));
    {
      ModelNode2[] nodes = readChildren(element, reader, commentsKey, (ModelNode2[])null, true, options);
      if (nodes == null) {
        setComments((CommentList)null);
      } else {
        int len = nodes.length;
        setComments(new CommentList());
        for (int i = 0; i < len; i++)
          comments.add(nodes[i]);
      }
    }
    // HTML is read before plain text. Each setter fires its own documentation event and a separate
    // "htmlDocumentation" event.
    setHtmlDocumentation(readString(element, documentationKey, documentation));
    setPlainDocumentation(readString(element, documentationKey + "_plain", plainDocumentation));
    {
      ModelNode2[] nodes = readChildren(element, reader, voicesKey, (ModelNode2[])null, true, options);
      if (nodes == null) {
        setVoices((VoiceList)null);
      } else {
        int len = nodes.length;
        setVoices(new VoiceList());
        for (int i = 0; i < len; i++)
          voices.add(nodes[i]);
      }
    }
    {
      ModelNode2[] nodes = readChildren(element, reader, referencesKey, (ModelNode2[])null, true, options);
      if (nodes == null) {
        setReferences((ReferenceList)null);
      } else {
        int len = nodes.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < len; i++)
          references.add(nodes[i]);
      }
    }
    setTransitFrom(readString(element, transitFromKey, transitFrom));
    setTransitTo(readString(element, transitToKey, transitTo));
    // The default here is null rather than the field value. A saved element without an author
    // therefore loses the constructor default.
    setPmAuthor(readString(element, pmAuthorKey, (String)null));
    setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
    setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
    setUserID(readString(element, userIDKey, userID));
    setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
    setDirection(readInt(element, directionKey, direction));
    setFromEmbeddedProcessElementViewId(readString(element, fromEmbeddedProcessElementViewIdKey, fromEmbeddedProcessElementViewId));
    setToEmbeddedProcessElementViewId(readString(element, toEmbeddedProcessElementViewIdKey, toEmbeddedProcessElementViewId));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    super.loadExtras(element, reader, options);

    {
      // As with the lists in loadChildren, an absent stereotypes child clears the current
      // stereotype list.
      ModelNode2[] nodes = readChildren(element, reader, stereotypesKey, (ModelNode2[])null, false, options);
      if (nodes == null) {
        setStereotypes((StereotypeList)null);
      } else {
        int len = nodes.length;
        // A StereotypeListImpl bound to this element is installed empty, then filled through add.
        setStereotypes(new StereotypeListImpl(this));
        for (int i = 0; i < len; i++)
          stereotypes.add(nodes[i]);
      }
    }
    {
      // Each value is set only when readChild returns non-null, so an absent child keeps the
      // current value.
      PmStatus _pmStatus = (PmStatus)readChild(element, reader, pmStatusKey, pmStatus, false, options);
      if (_pmStatus != null) setPmStatus(_pmStatus);
    }
    {
      PmDifficulty _pmDifficulty = (PmDifficulty)readChild(element, reader, pmDifficultyKey, pmDifficulty, false, options);
      if (_pmDifficulty != null) setPmDifficulty(_pmDifficulty);
    }
    {
      PmPriority _pmPriority = (PmPriority)readChild(element, reader, pmPriorityKey, pmPriority, false, options);
      if (_pmPriority != null) setPmPriority(_pmPriority);
    }
    {
      PmVersion _pmVersion = (PmVersion)readChild(element, reader, pmVersionKey, pmVersion, false, options);
      if (_pmVersion != null) setPmVersion(_pmVersion);
    }
    {
      PmIteration _pmIteration = (PmIteration)readChild(element, reader, pmIterationKey, pmIteration, false, options);
      if (_pmIteration != null) setPmIteration(_pmIteration);
    }
    {
      PmPhase _pmPhase = (PmPhase)readChild(element, reader, pmPhaseKey, pmPhase, false, options);
      if (_pmPhase != null) setPmPhase(_pmPhase);
    }
    {
      PmDiscipline _pmDiscipline = (PmDiscipline)readChild(element, reader, pmDisciplineKey, pmDiscipline, false, options);
      if (_pmDiscipline != null) setPmDiscipline(_pmDiscipline);
    }
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if ( categoriesKey.equals(name) ) {
      setCategories(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }
    if ( stereotypesKey.equals(name) ) {
      // This branch has no null check, so the stereotype list is always rebuilt, even from a null
      // value.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
    }
    if ( commentsKey.equals(name) ) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if ( voicesKey.equals(name) ) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if ( referencesKey.equals(name) ) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  @Override
  public ElementReference getCollectionProperty(String key) {
    if ( categoriesKey.equals(key) ) return getCategories();
    if ( stereotypesKey.equals(key) ) return getStereotypes();
    if ( commentsKey.equals(key) ) return getComments();
    if ( voicesKey.equals(key) ) return getVoices();
    if ( referencesKey.equals(key) ) return getReferences();
    return super.getCollectionProperty(key);
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    if ( categoriesKey.equals(name) ) {
      setCategories(value == null ? null : new CategoryList((ElementList3)value));
      return true;
    }
    if ( commentsKey.equals(name) ) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    }
    if ( voicesKey.equals(name) ) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    }
    if ( referencesKey.equals(name) ) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  @Override
  public ElementReference getListProperty(String key) {
    if ( categoriesKey.equals(key) ) return getCategories();
    if ( commentsKey.equals(key) ) return getComments();
    if ( voicesKey.equals(key) ) return getVoices();
    if ( referencesKey.equals(key) ) return getReferences();
    return super.getListProperty(key);
  }

  @Override
  public void onChange(String name, ElementFactory5 value) {
    if ( categoriesKey.equals(name) ) {
      categoriesListener = value;
      return;
    }
    if ( commentsKey.equals(name) ) {
      commentsListener = value;
      return;
    }
    if ( voicesKey.equals(name) ) {
      voicesListener = value;
      return;
    }
    if ( referencesKey.equals(name) ) {
      referencesListener = value;
      return;
    }
    super.onChange(name, value);
  }

  @Override
  protected boolean isLocalOnly() {
    if ( references != null ) {
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
      }
    }
    if ( voices != null ) {
      Iterator iterator = voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
      }
    }
    if ( comments != null ) {
      Iterator iterator = comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
      }
    }
    // The two containers are tested as single nodes, not iterated.
    if ( taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
    if ( checkListItems != null && checkListItems.isOwnedByDiagram()) return true;
    if ( categories != null ) {
      Iterator iterator = categories.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setElementProperty(String propName, ModelNode2 value) {
    if ( checkListItemsKey.equals(propName) ) {
      setCheckListItems((CheckListItemContainer)value);
      return true;
    }
    if ( taggedValuesKey.equals(propName) ) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    if ( pmStatusKey.equals(propName) ) {
      setPmStatus((PmStatus)value);
      return true;
    }
    if ( pmDifficultyKey.equals(propName) ) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    }
    if ( pmPriorityKey.equals(propName) ) {
      setPmPriority((PmPriority)value);
      return true;
    }
    if ( pmVersionKey.equals(propName) ) {
      setPmVersion((PmVersion)value);
      return true;
    }
    if ( pmIterationKey.equals(propName) ) {
      setPmIteration((PmIteration)value);
      return true;
    }
    if ( pmPhaseKey.equals(propName) ) {
      setPmPhase((PmPhase)value);
      return true;
    }
    if ( pmDisciplineKey.equals(propName) ) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(propName, value);
  }

  @Override
  public ModelNode2 getElementProperty(String key) {
    if ( checkListItemsKey.equals(key) ) return getCheckListItems();
    if ( taggedValuesKey.equals(key) ) return getTaggedValues();
    if ( pmStatusKey.equals(key) ) return getPmStatus();
    if ( pmDifficultyKey.equals(key) ) return getPmDifficulty();
    if ( pmPriorityKey.equals(key) ) return getPmPriority();
    if ( pmVersionKey.equals(key) ) return getPmVersion();
    if ( pmIterationKey.equals(key) ) return getPmIteration();
    if ( pmPhaseKey.equals(key) ) return getPmPhase();
    if ( pmDisciplineKey.equals(key) ) return getPmDiscipline();
    return super.getElementProperty(key);
  }

  @Override
  public boolean addElementProperty(String propName, ModelNode2 value) {
    if ( checkListItemsKey.equals(propName) ) {
      setCheckListItems((CheckListItemContainer)value);
      return true;
    }
    if ( taggedValuesKey.equals(propName) ) {
      setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(propName, value);
  }

  @Override
  public ModelNode2 getElementRef(String key) {
    if ( checkListItemsKey.equals(key) ) return getCheckListItems();
    if ( taggedValuesKey.equals(key) ) return getTaggedValues();
    return super.getElementRef(key);
  }

  @Override
  public boolean setIntProperty(String name, int value) {
    if ( qualityScoreKey.equals(name) ) {
      setQualityScore(value);
      return true;
    }
    if ( userIDLastNumericValueKey.equals(name) ) {
      setUserIDLastNumericValue(value);
      return true;
    }
    if ( directionKey.equals(name) ) {
      setDirection(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String key) {
    if ( qualityScoreKey.equals(key) ) return getQualityScore();
    if ( userIDLastNumericValueKey.equals(key) ) return getUserIDLastNumericValue();
    if ( directionKey.equals(key) ) return getDirection();
    return super.getIntProperty(key);
  }

  @Override
  public String getPropertyValue(String key) {
    if ( qualityScoreKey.equals(key) ) return String.valueOf(getQualityScore());
    if ( qualityReasonKey.equals(key) ) return getQualityReason();
    // This returns the plain text even when HTML is set, so it can differ from getDocumentation().
    if ( documentationKey.equals(key) ) return getPlainDocumentation();
    if ( transitFromKey.equals(key) ) return getTransitFrom();
    if ( transitToKey.equals(key) ) return getTransitTo();
    if ( pmAuthorKey.equals(key) ) return getPmAuthor();
    if ( pmCreateDateTimeKey.equals(key) ) return getPmCreateDateTime();
    if ( pmLastModifiedKey.equals(key) ) return getPmLastModified();
    if ( userIDKey.equals(key) ) return getUserID();
    if ( userIDLastNumericValueKey.equals(key) ) return String.valueOf(getUserIDLastNumericValue());
    if ( directionKey.equals(key) ) return String.valueOf(getDirection());
    if ( fromEmbeddedProcessElementViewIdKey.equals(key) ) return getFromEmbeddedProcessElementViewId();
    if ( toEmbeddedProcessElementViewIdKey.equals(key) ) return getToEmbeddedProcessElementViewId();
    return super.getPropertyValue(key);
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if ( qualityReasonKey.equals(name) ) {
      setQualityReason(value);
      return true;
    }
    if ( documentationKey.equals(name) ) {
      setPlainDocumentation(value);
      return true;
    }
    if ( transitFromKey.equals(name) ) {
      setTransitFrom(value);
      return true;
    }
    if ( transitToKey.equals(name) ) {
      setTransitTo(value);
      return true;
    }
    if ( pmAuthorKey.equals(name) ) {
      setPmAuthor(value);
      return true;
    }
    if ( pmCreateDateTimeKey.equals(name) ) {
      setPmCreateDateTime(value);
      return true;
    }
    if ( pmLastModifiedKey.equals(name) ) {
      setPmLastModified(value);
      return true;
    }
    if ( userIDKey.equals(name) ) {
      setUserID(value);
      return true;
    }
    if ( fromEmbeddedProcessElementViewIdKey.equals(name) ) {
      setFromEmbeddedProcessElementViewId(value);
      return true;
    }
    if ( toEmbeddedProcessElementViewIdKey.equals(name) ) {
      setToEmbeddedProcessElementViewId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  @Override
  public boolean setStringPropertyB(String propName, String value) {
    if ( documentationKey.equals(propName) ) {
      setHtmlDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(propName, value);
  }

  @Override
  public String getStringPropertyFlag(String key, boolean html) {
    if ( documentationKey.equals(key) ) return getDocumentation(html);
    return super.getStringPropertyFlag(key, html);
  }

  /**
   * Acts only when a different object is passed. The change is recorded and fired before the
   * referenced-by link moves from the old container to the new one.
   */
  public void setCheckListItems(CheckListItemContainer checkListItems) {
    if ( this.checkListItems != checkListItems ) {
      CheckListItemContainer oldValue = this.checkListItems;
      this.checkListItems = checkListItems;
      commitChange();
      fireChange(checkListItemsKey, oldValue, checkListItems);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(checkListItemsAdapter);
      if ( checkListItems != null ) {
        if ( checkListItemsAdapter == null )
          checkListItemsAdapter = new TaggedValueListener(this, "checkListItems");
        checkListItems.addReferencedBy(checkListItemsAdapter);
        // The tracker is re-applied to the container itself, but unlike the list setters its views
        // are not captured and restored.
        ChangeTracker originalTracker = checkListItems.getChangeTracker();
        if (originalTracker != null) {
          originalTracker.track(checkListItems, false);
          checkListItems.setChangeTracker(originalTracker);
        }
      } else checkListItemsAdapter = null;
    }
  }

  public CheckListItemContainer getCheckListItems() {
    return checkListItems;
  }

  /**
   * Public form that always fires a change.
   */
  public void setStereotypes(StereotypeList stereotypes) {
    setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes() {
    return getStereotypes(true);
  }

  /**
   * Follows the same sequence as setCategories, with three differences. Items come from toArray,
   * no tracker re-registration happens, and the list is bound with setOwner and false rather than
   * attach.
   */
  public void setStereotypes(StereotypeList stereotypes, boolean updateGroupProxies) {
    StereotypeList oldValue = this.stereotypes;
    this.stereotypes = stereotypes;
    if (oldValue != null) {
      if (stereotypesAdapter != null) {
        ModelNode2[] oldElements = oldValue.getElements();
        int oldCount = (oldElements == null) ? 0 : oldElements.length;
        for (int i = 0; i < oldCount; i++)
          oldElements[i].removeReferencedBy(stereotypesAdapter);
      }
      oldValue.release();
    }
    if (stereotypes != null) {
      ModelNode2[] newElements = stereotypes.toArray();
      int newCount = (newElements == null) ? 0 : newElements.length;
      if (newCount > 0) {
        if (stereotypesAdapter == null) stereotypesAdapter = getReferenceProperty(stereotypesKey);
      }
      for (int i = 0; i < newCount; i++)
        newElements[i].addReferencedBy(stereotypesAdapter);
      stereotypes.setOwner(this, "stereotypes", false);
    } else stereotypesAdapter = null;
    if (updateGroupProxies) {
      commitChange();
      fireChange("stereotypes", oldValue, stereotypes);
      registerChange();
    }
  }

  /**
   * Creates a StereotypeListImpl bound to this element without firing a change.
   */
  protected StereotypeList getStereotypes(boolean create) {
    if (create && stereotypes == null) setStereotypes(new StereotypeListImpl(this), false);
    return stereotypes;
  }

  /**
   * Mirrors setCheckListItems: the change is fired first, then the TaggedValueListener link and
   * the tracker are moved to the new container.
   */
  public void setTaggedValues(TaggedValueList taggedValues) {
    if ( this.taggedValues != taggedValues ) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = taggedValues;
      commitChange();
      fireChange(taggedValuesKey, oldValue, taggedValues);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(taggedValuesAdapter);
      if ( taggedValues != null ) {
        if ( taggedValuesAdapter == null )
          taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
        taggedValues.addReferencedBy(taggedValuesAdapter);
        ChangeTracker originalTracker = taggedValues.getChangeTracker();
        if (originalTracker != null) {
          originalTracker.track(taggedValues, false);
          taggedValues.setChangeTracker(originalTracker);
        }
      } else taggedValuesAdapter = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Compares by value, so setting the current score is a no-op with no event.
   */
  public void setQualityScore(int qualityScore) {
    if ( this.qualityScore != qualityScore ) {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange(qualityScoreKey, oldValue, qualityScore);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  public void setQualityReason(String qualityReason) {
    // Fires only on a real change. Null to null, or "a" to another "a" string, passes the identity
    // or equals test and does nothing. Null to "x" or "x" to null fires, because the null side
    // fails the equals check.
    if ( this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(qualityReasonKey, (Object)oldValue, (Object)qualityReason);
      registerChange();
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList comments) {
    setComments(comments, true);
  }

  public CommentList getComments() {
    return getComments(true);
  }

  /**
   * Same sequence as setCategories: detach and release the old list, link each new item, re-apply
   * its tracker while restoring its view subscriptions, attach the list, then notify if asked.
   */
  public void setComments(CommentList comments, boolean updateGroupProxies) {
    CommentList oldValue = this.comments;
    this.comments = comments;
    if (oldValue != null) {
      if (commentsAdapter != null) {
        ModelNode2[] oldElements = oldValue.getElements();
        int oldCount = (oldElements == null) ? 0 : oldElements.length;
        for (int i = 0; i < oldCount; i++)
          oldElements[i].removeReferencedBy(commentsAdapter);
      }
      oldValue.release();
    }
    if (comments != null) {
      ModelNode2[] newElements = comments.getElements();
      int newCount = (newElements == null) ? 0 : newElements.length;
      if (newCount > 0) {
        if (commentsAdapter == null) commentsAdapter = getReferenceProperty(commentsKey);
      }
      for (int i = 0; i < newCount; i++) {
        newElements[i].addReferencedBy(commentsAdapter);
        ChangeTracker originalTracker = newElements[i].getChangeTracker();
        if (originalTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = newElements[i].getModelViewArray();
            originalTracker.track(newElements[i], false);
            newElements[i].setChangeTracker(originalTracker);
          } finally {
            if (subscriptions != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                newElements[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      comments.attach(this, "comments", true);
    } else commentsAdapter = null;
    if (updateGroupProxies) {
      commitChange();
      fireChange("comments", oldValue, comments);
      registerChange();
    }
  }

  /**
   * Lazy creation with no event, as in getCategories(boolean).
   */
  protected CommentList getComments(boolean create) {
    if (create && comments == null) setComments(new CommentList(), false);
    return comments;
  }

  /**
   * Besides the documentation event, this fires a separate "htmlDocumentation" event with false
   * and true, after registerChange has run.
   */
  public void setHtmlDocumentation(String documentation) {
    if ( this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(documentationKey, (Object)oldValue, (Object)documentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentation() {
    return getDocumentation(true);
  }

  /**
   * The HTML field wins whenever it is non-null. Example: with HTML unset and plain text "a<b",
   * the true flag returns TextUtils.toHtml("a<b") and the false flag returns "a<b".
   */
  public String getDocumentation(boolean html) {
    if ( documentation != null ) return documentation;
    if ( html ) return TextUtils.toHtml(plainDocumentation);
    return plainDocumentation;
  }

  /**
   * Fires under the same documentation key as the HTML setter, plus the same "htmlDocumentation"
   * event. Listeners cannot tell from the key alone which form changed.
   */
  public void setPlainDocumentation(String plainDocumentation) {
    if ( this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
      String oldValue = this.plainDocumentation;
      this.plainDocumentation = plainDocumentation;
      commitChange();
      fireChange(documentationKey, (Object)oldValue, (Object)plainDocumentation);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getPlainDocumentation() {
    return plainDocumentation;
  }

  public void setVoices(VoiceList voices) {
    setVoices(voices, true);
  }

  public VoiceList getVoices() {
    return getVoices(true);
  }

  /**
   * Same replace, link, tracker and attach sequence as setCategories, applied to voices with
   * voicesAdapter.
   */
  public void setVoices(VoiceList voices, boolean updateGroupProxies) {
    VoiceList oldValue = this.voices;
    this.voices = voices;
    if (oldValue != null) {
      if (voicesAdapter != null) {
        ModelNode2[] oldElements = oldValue.getElements();
        int oldCount = (oldElements == null) ? 0 : oldElements.length;
        for (int i = 0; i < oldCount; i++)
          oldElements[i].removeReferencedBy(voicesAdapter);
      }
      oldValue.release();
    }
    if (voices != null) {
      ModelNode2[] newElements = voices.getElements();
      int newCount = (newElements == null) ? 0 : newElements.length;
      if (newCount > 0) {
        if (voicesAdapter == null) voicesAdapter = getReferenceProperty(voicesKey);
      }
      for (int i = 0; i < newCount; i++) {
        newElements[i].addReferencedBy(voicesAdapter);
        ChangeTracker originalTracker = newElements[i].getChangeTracker();
        if (originalTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = newElements[i].getModelViewArray();
            originalTracker.track(newElements[i], false);
            newElements[i].setChangeTracker(originalTracker);
          } finally {
            if (subscriptions != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                newElements[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      voices.attach(this, "voices", true);
    } else voicesAdapter = null;
    if (updateGroupProxies) {
      commitChange();
      fireChange("voices", oldValue, voices);
      registerChange();
    }
  }

  /**
   * Lazy creation with no event, as in getCategories(boolean).
   */
  protected VoiceList getVoices(boolean create) {
    if (create && voices == null) setVoices(new VoiceList(), false);
    return voices;
  }

  public void setReferences(ReferenceList references) {
    setReferences(references, true);
  }

  public ReferenceList getReferences() {
    return getReferences(true);
  }

  /**
   * Same replace, link, tracker and attach sequence as setCategories, applied to references with
   * referencesAdapter.
   */
  public void setReferences(ReferenceList references, boolean updateGroupProxies) {
    ReferenceList oldValue = this.references;
    this.references = references;
    if (oldValue != null) {
      if (referencesAdapter != null) {
        ModelNode2[] oldElements = oldValue.getElements();
        int oldCount = (oldElements == null) ? 0 : oldElements.length;
        for (int i = 0; i < oldCount; i++)
          oldElements[i].removeReferencedBy(referencesAdapter);
      }
      oldValue.release();
    }
    if (references != null) {
      ModelNode2[] newElements = references.getElements();
      int newCount = (newElements == null) ? 0 : newElements.length;
      if (newCount > 0) {
        if (referencesAdapter == null) referencesAdapter = getReferenceProperty(referencesKey);
      }
      for (int i = 0; i < newCount; i++) {
        newElements[i].addReferencedBy(referencesAdapter);
        ChangeTracker originalTracker = newElements[i].getChangeTracker();
        if (originalTracker != null) {
          Subscription[] subscriptions = null;
          try {
            subscriptions = newElements[i].getModelViewArray();
            originalTracker.track(newElements[i], false);
            newElements[i].setChangeTracker(originalTracker);
          } finally {
            if (subscriptions != null) {
              newElements[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                newElements[i].addModelView(subscriptions[j]);
            }
          }
        }
      }
      references.attach(this, "references", true);
    } else referencesAdapter = null;
    if (updateGroupProxies) {
      commitChange();
      fireChange("references", oldValue, references);
      registerChange();
    }
  }

  /**
   * Lazy creation with no event, as in getCategories(boolean).
   */
  protected ReferenceList getReferences(boolean create) {
    if (create && references == null) setReferences(new ReferenceList(), false);
    return references;
  }

  /**
   * Uses the same null-aware equality test as setQualityReason, so repeated equal values fire
   * nothing.
   */
  public void setTransitFrom(String transitFrom) {
    if ( this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(transitFromKey, (Object)oldValue, (Object)transitFrom);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if ( this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(transitToKey, (Object)oldValue, (Object)transitTo);
      registerChange();
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compares object identity only. After the change fires, the PmListener link moves from the old
   * value to the new one. The adapter is created on the first non-null value and dropped when the
   * value is cleared.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if ( this.pmStatus != pmStatus ) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;
      commitChange();
      fireChange(pmStatusKey, oldValue, pmStatus);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmStatusAdapter);
      if ( pmStatus != null ) {
        if ( pmStatusAdapter == null )
          pmStatusAdapter = new PmListener(this, "pmStatus");
        pmStatus.addReferencedBy(pmStatusAdapter);
      } else pmStatusAdapter = null;
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if ( this.pmDifficulty != pmDifficulty ) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldValue, pmDifficulty);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmDifficultyAdapter);
      if ( pmDifficulty != null ) {
        if ( pmDifficultyAdapter == null )
          pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
        pmDifficulty.addReferencedBy(pmDifficultyAdapter);
      } else pmDifficultyAdapter = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmPriority(PmPriority pmPriority) {
    if ( this.pmPriority != pmPriority ) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldValue, pmPriority);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmPriorityAdapter);
      if ( pmPriority != null ) {
        if ( pmPriorityAdapter == null )
          pmPriorityAdapter = new PmListener(this, "pmPriority");
        pmPriority.addReferencedBy(pmPriorityAdapter);
      } else pmPriorityAdapter = null;
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmVersion(PmVersion pmVersion) {
    if ( this.pmVersion != pmVersion ) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;
      commitChange();
      fireChange(pmVersionKey, oldValue, pmVersion);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmVersionAdapter);
      if ( pmVersion != null ) {
        if ( pmVersionAdapter == null )
          pmVersionAdapter = new PmListener(this, "pmVersion");
        pmVersion.addReferencedBy(pmVersionAdapter);
      } else pmVersionAdapter = null;
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmIteration(PmIteration pmIteration) {
    if ( this.pmIteration != pmIteration ) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;
      commitChange();
      fireChange(pmIterationKey, oldValue, pmIteration);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmIterationAdapter);
      if ( pmIteration != null ) {
        if ( pmIterationAdapter == null )
          pmIterationAdapter = new PmListener(this, "pmIteration");
        pmIteration.addReferencedBy(pmIterationAdapter);
      } else pmIterationAdapter = null;
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmPhase(PmPhase pmPhase) {
    if ( this.pmPhase != pmPhase ) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldValue, pmPhase);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmPhaseAdapter);
      if ( pmPhase != null ) {
        if ( pmPhaseAdapter == null )
          pmPhaseAdapter = new PmListener(this, "pmPhase");
        pmPhase.addReferencedBy(pmPhaseAdapter);
      } else pmPhaseAdapter = null;
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  /**
   * Same identity check and PmListener hand-over as setPmStatus.
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if ( this.pmDiscipline != pmDiscipline ) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldValue, pmDiscipline);
      registerChange();
      if ( oldValue != null ) oldValue.removeReferencedBy(pmDisciplineAdapter);
      if ( pmDiscipline != null ) {
        if ( pmDisciplineAdapter == null )
          pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
        pmDiscipline.addReferencedBy(pmDisciplineAdapter);
      } else pmDisciplineAdapter = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Fires only on a real change. loadChildren may pass null here when the saved element has no
   * author.
   */
  public void setPmAuthor(String pmAuthor) {
    if ( this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(pmAuthorKey, (Object)oldValue, (Object)pmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Like setPmAuthor, this may receive null from loadChildren when the attribute is absent.
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    if ( this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)pmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Records and fires the change but, unlike the other setters, makes no registerChange call.
   */
  public void setPmLastModified(String pmLastModified) {
    if ( this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(pmLastModifiedKey, (Object)oldValue, (Object)pmLastModified);
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  public void setUserID(String userID) {
    if ( this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
      String oldValue = this.userID;
      this.userID = userID;
      commitChange();
      fireChange(userIDKey, (Object)oldValue, (Object)userID);
      registerChange();
      // After the change is recorded and fired, ElementIdManager is asked to refresh its entry for
      // this element. This happens only when the ID really changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Compares by value and fires only on change; zero is the default and is not saved.
   */
  public void setUserIDLastNumericValue(int userIDLastNumericValue) {
    if ( this.userIDLastNumericValue != userIDLastNumericValue ) {
      int oldValue = this.userIDLastNumericValue;
      this.userIDLastNumericValue = userIDLastNumericValue;
      commitChange();
      fireChange(userIDLastNumericValueKey, oldValue, userIDLastNumericValue);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Compares by value and fires only on change; the value is stored without checking it against
   * the DIRECTION_ constants.
   */
  public void setDirection(int direction) {
    if ( this.direction != direction ) {
      int oldValue = this.direction;
      this.direction = direction;
      commitChange();
      fireChange(directionKey, oldValue, direction);
      registerChange();
    }
  }

  public int getDirection() {
    return direction;
  }

  /**
   * Same null-aware equality test as setQualityReason before the change is recorded and fired.
   */
  public void setFromEmbeddedProcessElementViewId(String fromEmbeddedProcessElementViewId) {
    if ( this.fromEmbeddedProcessElementViewId != fromEmbeddedProcessElementViewId && (this.fromEmbeddedProcessElementViewId == null || !this.fromEmbeddedProcessElementViewId.equals(fromEmbeddedProcessElementViewId))) {
      String oldValue = this.fromEmbeddedProcessElementViewId;
      this.fromEmbeddedProcessElementViewId = fromEmbeddedProcessElementViewId;
      commitChange();
      fireChange(fromEmbeddedProcessElementViewIdKey, (Object)oldValue, (Object)fromEmbeddedProcessElementViewId);
      registerChange();
    }
  }

  public String getFromEmbeddedProcessElementViewId() {
    return fromEmbeddedProcessElementViewId;
  }

  /**
   * Same null-aware equality test as setQualityReason before the change is recorded and fired.
   */
  public void setToEmbeddedProcessElementViewId(String toEmbeddedProcessElementViewId) {
    if ( this.toEmbeddedProcessElementViewId != toEmbeddedProcessElementViewId && (this.toEmbeddedProcessElementViewId == null || !this.toEmbeddedProcessElementViewId.equals(toEmbeddedProcessElementViewId))) {
      String oldValue = this.toEmbeddedProcessElementViewId;
      this.toEmbeddedProcessElementViewId = toEmbeddedProcessElementViewId;
      commitChange();
      fireChange(toEmbeddedProcessElementViewIdKey, (Object)oldValue, (Object)toEmbeddedProcessElementViewId);
      registerChange();
    }
  }

  public String getToEmbeddedProcessElementViewId() {
    return toEmbeddedProcessElementViewId;
  }
}
