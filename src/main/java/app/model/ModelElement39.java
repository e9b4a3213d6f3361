package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base element that holds categories, stereotypes, tagged values, comments, documentation,
 * voices, references and the project-management properties of a model element.
 */
public abstract class ModelElement39 extends RelationshipHolderElement {

  /**
   * Property names double as XML attribute and child names and as the names of change events. The
   * plain documentation text is stored under DOCUMENTATION + "_plain".
   */
  public static final String CATEGORIES = "categories";
  public static final String CHECK_LIST_ITEMS = "checkListItems";
  public static final String STEREOTYPES = "stereotypes";
  public static final String TAGGED_VALUES = "taggedValues";
  public static final String QUALITY_SCORE = "qualityScore";
  public static final String QUALITY_REASON = "qualityReason";
  public static final String COMMENTS = "comments";
  public static final String DOCUMENTATION = "documentation";
  public static final String VOICES = "voices";
  public static final String REFERENCES = "references";
  public static final String TRANSIT_FROM = "transitFrom";
  public static final String TRANSIT_TO = "transitTo";
  public static final String PM_STATUS = "pmStatus";
  public static final String PM_DIFFICULTY = "pmDifficulty";
  public static final String PM_PRIORITY = "pmPriority";
  public static final String PM_VERSION = "pmVersion";
  public static final String PM_ITERATION = "pmIteration";
  public static final String PM_PHASE = "pmPhase";
  public static final String PM_DISCIPLINE = "pmDiscipline";
  public static final String PM_AUTHOR = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED = "pmLastModified";
  public static final String USER_ID = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String CONDITION_EXPRESSION = "conditionExpression";
  public static final String CONDITION_TYPE = "conditionType";
  public static final int CONDITION_TYPE_NONE = 0;
  public static final int CONDITION_TYPE_ONE = 1;
  public static final int CONDITION_TYPE_TWO = 2;
  public static final int CONDITION_TYPE_THREE = 3;
  public static final String IMMEDIATE = "immediate";
  public static final int QUANTITY_ZERO = 0;
  public static final int QUANTITY_ONE = 1;
  public static final int QUANTITY_TWO = 2;
  public static final String QUANTITY = "quantity";
  public static final String TIMEOUT = "timeout";
  public static final String FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID = "fromEmbeddedProcessElementViewId";
  public static final String TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID = "toEmbeddedProcessElementViewId";
  /**
   * categoriesLink is the listener put on each category item. It is null while categories is null,
   * and it may stay null for a list that was empty when assigned. categoriesFactory is the holder
   * last stored by onChange.
   */
  private CategoryList categories = null;
  private ChangeListener2 categoriesLink;
  private ElementFactory5 categoriesFactory;
  private CheckListItemContainer checkListItems = null;
  private ChangeListener2 checkListItemsLink;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesLink;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesLink;
  /**
   * -1 is the unset value. It is also the descriptor default and is never written to XML.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsLink;
  private ElementFactory5 commentsFactory;
  private String documentation = null;
  /**
   * Starts as an empty string, unlike documentation, which starts null. writeContent leaves the
   * plain text out only while it is empty.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesLink;
  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesLink;
  private ElementFactory5 referencesFactory;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusLink;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyLink;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityLink;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionLink;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationLink;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseLink;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineLink;
  /**
   * Author and creation time are taken from DefaultsProvider when the element is constructed.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  private int userIDLastNumericValue = 0;
  private String conditionExpression = null;
  /**
   * These defaults match the values writeContent omits: 0 for conditionType, immediate and
   * timeout, and 1 for quantity.
   */
  private int conditionType = CONDITION_TYPE_NONE;
  private int immediate = QUANTITY_ZERO;
  private int quantity = QUANTITY_ONE;
  private int timeout = QUANTITY_ZERO;
  private String fromEmbeddedProcessElementViewId = null;
  private String toEmbeddedProcessElementViewId = null;

  /**
   * Creates a new <code>ModelElement39</code> in the given domain context.
   *
   * @param context the domain context for the element.
   */
  public ModelElement39(ElementType context) {
    super(context);
  }

  /**
   * Sets the value of the <code>categories</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param categories the new value, or <code>null</code> to clear it.
   */
  public void setCategories(CategoryList categories) {
    setCategories(categories, true);
  }

  /**
   * Gets the value of the <code>categories</code> property.
   *
   * @return the value of the property.
   */
  public CategoryList getCategories() {
    // This getter creates and attaches an empty list when none exists, without change events. From
    // then on writeContent writes an empty categories child.
    return getCategories(true);
  }

  /**
   * Sets the value of the <code>categories</code> property, optionally notifying listeners.
   * It is a child property, so this object becomes its parent.
   *
   * @param categories the new value, or <code>null</code> to clear it.
   * @param notify     <code>true</code>  to notify listeners about the change.
   */
  public void setCategories(CategoryList categories, boolean notify) {
    // There is no same-instance check. Passing the current list again removes the listener from
    // its items, detaches it and attaches it again, and with notify true it still fires a change.
    CategoryList oldCategories = this.categories;
    this.categories = categories;
    // The old list's items lose the listener before the list is detached. The link is null when
    // the old list was empty at assignment, and the loop is then skipped.
    if (oldCategories != null) {
      if (categoriesLink != null) {
        ModelNode2[] oldItems = oldCategories.getElements();
        // A null item array from getItems is treated as zero items.
        int count = oldItems == null ? 0 : oldItems.length;
        for (int i = 0; i < count; ++i) {
          oldItems[i].removeReferencedBy(categoriesLink);
        }
      }
      oldCategories.release();
    }
    if (categories != null) {
      ModelNode2[] items = categories.getElements();
      int count = items == null ? 0 : items.length;
      // The listener is fetched only when there is at least one item. An empty list leaves
      // categoriesLink as it was.
      if (count > 0 && categoriesLink == null) categoriesLink = getReferenceProperty(CATEGORIES);
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(categoriesLink);
        // Items that have a change tracker are registered with it and get it attached.
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          // The item's subscriptions are captured before it is tracked. The finally block clears
          // them and re-adds them in their original order, so tracking and attaching the tracker
          // leave the item with the subscriptions it had before. The restore also runs if track or
          // attachChangeTracker throws. If getSubscriptions itself throws, subs is still null and
          // nothing is restored.
          try {
            subs = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) items[i].addModelView(subs[j]);
            }
          }
        }
      }
      // The list is attached to this element under the categories name only after its items are
      // wired.
      categories.attach(this, CATEGORIES, true);
    } else {
      // Clearing the property drops the listener, so the next non-empty list fetches it again from
      // getChangeListener.
      categoriesLink = null;
    }
    // Events fire after all rewiring, so listeners see the new list already attached.
    if (notify) {
      commitChange();
      fireChange(CATEGORIES, oldCategories, categories);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>categories</code> property.
   * If <code>create</code> is true and the property doesn't current have a value, a new instance will be created.
   * Note that no change events will occur if the instance is created.
   *
   * @param create <code>true</code> to create the property if it doesn't exist.
   * @return the value of the property.
   */
  protected CategoryList getCategories(boolean create) {
    // Created with notify false, so lazy creation fires no change events.
    if (create && categories == null) {
      setCategories(new CategoryList(), false);
    }
    return categories;
  }

  /**
   * Gets the descriptor for the property with the specific name.
   *
   * @param name the name of the property to get the descriptor for.
   * @return the property descriptor.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    // Descriptors are built new on each call. The factory passed for list properties is whatever
    // onChange last stored, and it is null until then.
    if (CATEGORIES.equals(name)) {
      return new ElementCommand(this, CATEGORIES, "Categories", true,
          new String[]{"ValueSpecification"}, categoriesFactory);
    } else if (CHECK_LIST_ITEMS.equals(name)) {
      return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true,
          new String[]{"CheckListItemContainer"}, false);
    } else if (STEREOTYPES.equals(name)) {
      // Asking for the stereotypes descriptor creates the stereotype list if it is missing,
      // without change events.
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
          new String[]{"Stereotype"}, getStereotypes(true));
    } else if (TAGGED_VALUES.equals(name)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
          new String[]{"TaggedValueContainer"}, false);
    } else if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    } else if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    } else if (COMMENTS.equals(name)) {
      return new ElementCommand(this, COMMENTS, "Comments", true,
          new String[]{"Comment"}, commentsFactory);
    } else if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    } else if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true,
          new String[]{"Voice"}, voicesFactory);
    } else if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true,
          new String[]{"Reference"}, referencesFactory);
    } else if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    } else if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    } else if (PM_STATUS.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
          new String[]{"PMStatus"});
    } else if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
          new String[]{"PMDifficulty"});
    } else if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
          new String[]{"PMPriority"});
    } else if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
          new String[]{"PMVersion"});
    } else if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
          new String[]{"PMIteration"});
    } else if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
          new String[]{"PMPhase"});
    } else if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
          new String[]{"PMDiscipline"});
    } else if (PM_AUTHOR.equals(name)) {
      // The default shown is read from DefaultsProvider at call time, so it may differ from the
      // value captured when this element was created.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
          DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    } else if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
          "User IDLast Numeric Value", true, 0);
    } else if (CONDITION_EXPRESSION.equals(name)) {
      return new StringProperty(this, CONDITION_EXPRESSION,
          "Condition Expression", true, null);
    } else if (CONDITION_TYPE.equals(name)) {
      return new IntPropertyDescriptor(this, CONDITION_TYPE,
          "Condition Type", false, 0);
    } else if (IMMEDIATE.equals(name)) {
      return new IntPropertyDescriptor(this, IMMEDIATE, "Immediate", false, 0);
    } else if (QUANTITY.equals(name)) {
      return new IntPropertyDescriptor(this, QUANTITY, "Quantity", false, 1);
    } else if (TIMEOUT.equals(name)) {
      return new IntPropertyDescriptor(this, TIMEOUT, "Timeout", true, 0);
    } else if (FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      return new StringProperty(this, FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID,
          "From Embedded Process Element View Id", true, null);
    } else if (TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      return new StringProperty(this, TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID,
          "To Embedded Process Element View Id", true, null);
    }
    return super.getProperty(name);
  }

  /**
   * Gets a change listener for the property with the specific name,
   * creating it on first use.
   *
   * @param name the name of the property to get the listener for.
   * @return the listener for the property.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    // Each listener is created once and cached in its link field. The setters reset a link to null
    // when the property is cleared, so a later call creates a new listener.
    if (CATEGORIES.equals(name)) {
      if (categoriesLink == null)
        categoriesLink = new CollectionListener(this, CATEGORIES);
      return categoriesLink;
    } else if (STEREOTYPES.equals(name)) {
      if (stereotypesLink == null)
        stereotypesLink = new StereotypeListener(this, STEREOTYPES);
      return stereotypesLink;
    } else if (COMMENTS.equals(name)) {
      if (commentsLink == null)
        commentsLink = new CollectionListener(this, COMMENTS);
      return commentsLink;
    } else if (VOICES.equals(name)) {
      if (voicesLink == null)
        voicesLink = new CollectionListener(this, VOICES);
      return voicesLink;
    } else if (REFERENCES.equals(name)) {
      if (referencesLink == null)
        referencesLink = new CollectionListener(this, REFERENCES);
      return referencesLink;
    }
    return super.getReferenceProperty(name);
  }

  /**
   * Saves this element and returns the XML representation.
   *
   * @param context the write context.
   * @return the XML element that represents this element.
   * @throws IOException if some kind of I/O error occurs.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement xml = super.buildSaveStateInner(context);
    // Child lists are written whenever they are non-null, including empty lists created by the
    // no-argument getters.
    if (categories != null)
      writeChild(xml, context, CATEGORIES, categories, true);
    if (checkListItems != null)
      writeChild(xml, context, CHECK_LIST_ITEMS, checkListItems, true);
    if (stereotypes != null)
      writeChild(xml, context, STEREOTYPES, stereotypes, false);
    if (taggedValues != null)
      writeChild(xml, context, TAGGED_VALUES, taggedValues, true);
    // qualityScore -1 is the unset value and is not written. On reading, the field then keeps its
    // current value.
    if (qualityScore != -1)
      writeInt(xml, QUALITY_SCORE, qualityScore);
    if (qualityReason != null)
      writeString(xml, QUALITY_REASON, qualityReason);
    if (comments != null)
      writeChild(xml, context, COMMENTS, comments, true);
    if (documentation != null)
      writeString(xml, DOCUMENTATION, documentation);
    // The plain text is left out only when it equals the empty string, its initial value. A null
    // plain text still reaches writeAttribute.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(xml, DOCUMENTATION + "_plain", documentationPlain);
    if (voices != null)
      writeChild(xml, context, VOICES, voices, true);
    if (references != null)
      writeChild(xml, context, REFERENCES, references, true);
    if (transitFrom != null)
      writeString(xml, TRANSIT_FROM, transitFrom);
    if (transitTo != null)
      writeString(xml, TRANSIT_TO, transitTo);
    if (pmStatus != null)
      writeChild(xml, context, PM_STATUS, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(xml, context, PM_PRIORITY, pmPriority, false);
    if (pmVersion != null)
      writeChild(xml, context, PM_VERSION, pmVersion, false);
    if (pmIteration != null)
      writeChild(xml, context, PM_ITERATION, pmIteration, false);
    if (pmPhase != null)
      writeChild(xml, context, PM_PHASE, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
    // Author and creation time are written even when null, unlike the other string attributes.
    writeString(xml, PM_AUTHOR, pmAuthor);
    writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null)
      writeString(xml, PM_LAST_MODIFIED, pmLastModified);
    if (userID != null)
      writeString(xml, USER_ID, userID);
    // Each int attribute is left out at its default: 0 for userIDLastNumericValue, conditionType,
    // immediate and timeout, and 1 for quantity.
    if (userIDLastNumericValue != 0)
      writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
    if (conditionExpression != null)
      writeString(xml, CONDITION_EXPRESSION, conditionExpression);
    if (conditionType != CONDITION_TYPE_NONE)
      writeInt(xml, CONDITION_TYPE, conditionType);
    if (immediate != QUANTITY_ZERO)
      writeInt(xml, IMMEDIATE, immediate);
    if (quantity != QUANTITY_ONE)
      writeInt(xml, QUANTITY, quantity);
    if (timeout != QUANTITY_ZERO)
      writeInt(xml, TIMEOUT, timeout);
    if (fromEmbeddedProcessElementViewId != null)
      writeString(xml, FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, fromEmbeddedProcessElementViewId);
    if (toEmbeddedProcessElementViewId != null)
      writeString(xml, TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, toEmbeddedProcessElementViewId);
    return xml;
  }

  /**
   * Reads the common attributes and elements for the element from XML.
   *
   * @param xml     the XML element that represents this element.
   * @param reader  the reader used for child elements.
   * @param options options that control how the file is read.
   * @throws IOException    if some kind of I/O error occurs.
   * @throws ParseException if the XML is not valid.
   */
  @Override
  protected void loadChildren (XmlElement xml, ReadContext reader, ReadOptions options)
      throws IOException, ParseException {
    super.loadChildren(xml, reader, options);
    // CATEGORIES
    ModelNode2[] items = readChildren(xml, reader, CATEGORIES, (ModelNode2[]) null, true, options);
    // A missing categories element clears the property. When it is present, an empty list is
    // attached first and the items are then added through the list's own add. They do not pass
    // through the listener and tracker loop in setCategories.
    if (items == null) {
      setCategories((CategoryList) null);
    } else {
      int count = items.length;
      setCategories(new CategoryList());
      for (int i = 0; i < count; ++i) {
        categories.add(items[i]);
      }
    }
    // CHECK_LIST_ITEMS
    CheckListItemContainer check_list_items =
        (CheckListItemContainer) readChild(
        xml, reader, CHECK_LIST_ITEMS, checkListItems, true, options);
    // Only a child present in the XML replaces the current value. A missing child keeps whatever
    // is already set.
    if (check_list_items != null) {
      setCheckListItems(check_list_items);
    }
    // TAGGED_VALUES
    TaggedValueList tagged_values =
        (TaggedValueList) readChild(xml, reader, TAGGED_VALUES, taggedValues, true, options);
    // As with check list items, a missing child keeps the current tagged values.
    if (tagged_values != null) {
      setTaggedValues(tagged_values);
    }
    // Attributes fall back to the current field value, so an attribute missing from the XML leaves
    // the property unchanged. writeContent omits default values (for example qualityScore -1), so
    // a fresh element keeps its defaults for them.
    setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
    // COMMENTS
    ModelNode2[] comments_items = readChildren(xml, reader, COMMENTS, (ModelNode2[]) null, true, options);
    // Same rule as for categories: a missing element clears the comments, and the items are added
    // after the empty list is attached.
    if (comments_items == null) {
      setComments((CommentList) null);
    } else {
      int count = comments_items.length;
      setComments(new CommentList());
      for (int i = 0; i < count; ++i) {
        comments.add(comments_items[i]);
      }
    }
    setDocumentation(readString(xml, DOCUMENTATION, documentation));
    setDocumentationPlain(readString(xml, DOCUMENTATION + "_plain", documentationPlain));
    // VOICES
    ModelNode2[] voices_items = readChildren(xml, reader, VOICES, (ModelNode2[]) null, true, options);
    // Same rule as for categories: a missing element clears the voices.
    if (voices_items == null) {
      setVoices((VoiceList) null);
    } else {
      int count = voices_items.length;
      setVoices(new VoiceList());
      for (int i = 0; i < count; ++i) {
        voices.add(voices_items[i]);
      }
    }
    // REFERENCES
    ModelNode2[] references_items = readChildren(xml, reader, REFERENCES, (ModelNode2[]) null, true, options);
    // Same rule as for categories: a missing element clears the references.
    if (references_items == null) {
      setReferences((ReferenceList) null);
    } else {
      int count = references_items.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < count; ++i) {
        references.add(references_items[i]);
      }
    }
    setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(xml, TRANSIT_TO, transitTo));
    // Author and creation time fall back to null, not to the current field. A file without these
    // attributes therefore clears the values taken from DefaultsProvider at construction.
    // writeContent always writes both, so files it produced carry them.
    setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
    setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
    setUserID(readString(xml, USER_ID, userID));
    setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    setConditionExpression(readString(xml, CONDITION_EXPRESSION, conditionExpression));
    setConditionType(readInt(xml, CONDITION_TYPE, conditionType));
    setImmediate(readInt(xml, IMMEDIATE, immediate));
    setQuantity(readInt(xml, QUANTITY, quantity));
    setTimeout(readInt(xml, TIMEOUT, timeout));
    setFromEmbeddedProcessElementViewId(
        readString(xml, FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, fromEmbeddedProcessElementViewId));
    setToEmbeddedProcessElementViewId(
        readString(xml, TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, toEmbeddedProcessElementViewId));
  }

  /**
   * Loads the stereotypes and project-management properties of the element.
   *
   * @param xml     The XML element that represents this element.
   * @param reader  The reader used for child elements.
   * @param options Options that control how the file is read.
   * @throws IOException    if some kind of I/O error occurs.
   * @throws ParseException if the XML is not valid.
   */
  @Override
  protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options)
      throws IOException, ParseException {
    // Stereotypes and the project-management enums are read here rather than in readContent.
    // Missing enum children keep the current value, while a missing stereotypes child clears the
    // list.
    super.loadExtras(xml, reader, options);
    // STEREOTYPES
    ModelNode2[] items = readChildren(xml, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
    if (items == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int count = items.length;
      // The stereotype list is bound to this element when it is constructed, unlike the other
      // lists.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < count; ++i) {
        stereotypes.add(items[i]);
      }
    }
    // PM_STATUS
    PmStatus pm_status =
        (PmStatus) readChild(xml, reader, PM_STATUS, pmStatus, false, options);
    if (pm_status != null) {
      setPmStatus(pm_status);
    }
    // PM_DIFFICULTY
    PmDifficulty pm_difficulty =
        (PmDifficulty) readChild(xml, reader, PM_DIFFICULTY, pmDifficulty, false, options);
    if (pm_difficulty != null) {
      setPmDifficulty(pm_difficulty);
    }
    // PM_PRIORITY
    PmPriority pm_priority =
        (PmPriority) readChild(xml, reader, PM_PRIORITY, pmPriority, false, options);
    if (pm_priority != null) {
      setPmPriority(pm_priority);
    }
    // PM_VERSION
    PmVersion pm_version =
        (PmVersion) readChild(xml, reader, PM_VERSION, pmVersion, false, options);
    if (pm_version != null) {
      setPmVersion(pm_version);
    }
    // PM_ITERATION
    PmIteration pm_iteration =
        (PmIteration) readChild(xml, reader, PM_ITERATION, pmIteration, false, options);
    if (pm_iteration != null) {
      setPmIteration(pm_iteration);
    }
    // PM_PHASE
    PmPhase pm_phase =
        (PmPhase) readChild(xml, reader, PM_PHASE, pmPhase, false, options);
    if (pm_phase != null) {
      setPmPhase(pm_phase);
    }
    // PM_DISCIPLINE
    PmDiscipline pm_discipline =
        (PmDiscipline) readChild(xml, reader, PM_DISCIPLINE, pmDiscipline, false, options);
    if (pm_discipline != null) {
      setPmDiscipline(pm_discipline);
    }
  }

  /**
   * Sets the domain element stored in the named collection property.
   *
   * @param name  the name of the collection property to set.
   * @param value the new value, or <code>null</code> to clear the property.
   * @return <code>true</code> if the property exists and was set.
   * @see #addCollectionProperty
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    // Each branch wraps the given list in a new typed list, and a null value clears the property.
    // Stereotypes are the exception: they always get a new StereotypeListImpl built from the
    // value.
    if (CATEGORIES.equals(name)) {
      setCategories(value == null ? null : new CategoryList((ElementList3) value));
      return true;
    } else if (STEREOTYPES.equals(name)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
      return true;
    } else if (COMMENTS.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (VOICES.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (REFERENCES.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.setCollectionProperty(name, value);
  }

  /**
   * Gets the domain element stored in the named collection property.
   *
   * @param name the name of the collection property to get.
   * @return the value of the property.
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    // These getters create an empty list when none exists, so reading a collection property can
    // add an empty child to later writes.
    if (CATEGORIES.equals(name)) {
      return getCategories();
    } else if (STEREOTYPES.equals(name)) {
      return getStereotypes();
    } else if (COMMENTS.equals(name)) {
      return getComments();
    } else if (VOICES.equals(name)) {
      return getVoices();
    } else if (REFERENCES.equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }

  /**
   * Sets the named collection property from the given value; stereotypes are not handled here.
   *
   * @param name the name of the collection property to set.
   * @param value the new value.
   * @return <code>true</code> if the property exists and was set.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    // Stereotypes have no branch here and go to the superclass.
    if (CATEGORIES.equals(name)) {
      setCategories(value == null ? null : new CategoryList((ElementList3) value));
      return true;
    } else if (COMMENTS.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3) value));
      return true;
    } else if (VOICES.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3) value));
      return true;
    } else if (REFERENCES.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3) value));
      return true;
    }
    return super.addCollectionProperty(name, value);
  }

  /**
   * Gets the domain element with the given name.
   *
   * @param listName the name of the list property.
   * @return the value of the property.
   */
  @Override
  public ElementReference getListProperty(String listName) {
    // These getters also create an empty list when none exists.
    if (CATEGORIES.equals(listName)) {
      return getCategories();
    } else if (COMMENTS.equals(listName)) {
      return getComments();
    } else if (VOICES.equals(listName)) {
      return getVoices();
    } else if (REFERENCES.equals(listName)) {
      return getReferences();
    }
    return super.getListProperty(listName);
  }

  /**
   * Stores the list holder for the named collection property.
   *
   * @param name   the name of the collection property.
   * @param holder the holder that manages the property.
   */
  @Override
  public void onChange(String name, ElementFactory5 holder) {
    // The holder is stored and later handed to the matching ElementCommand descriptor in
    // getPropertyDescriptor.
    if (CATEGORIES.equals(name)) {
      categoriesFactory = holder;
    } else if (COMMENTS.equals(name)) {
      commentsFactory = holder;
    } else if (VOICES.equals(name)) {
      voicesFactory = holder;
    } else if (REFERENCES.equals(name)) {
      referencesFactory = holder;
    } else {
      super.onChange(name, holder);
    }
  }

  /**
   * Checks whether any child element reports itself as owned by a diagram.
   *
   * @return <code>true</code> if a child element does, otherwise the result of the superclass.
   */
  @Override
  protected boolean isLocalOnly() {
    // Returns true at the first child owned by a diagram. The order checked is references, voices,
    // comments, tagged values, check list items and categories, and only then is the superclass
    // asked. Each list element is cast to ModelElement.
    if (references != null) {
      Iterator i = references.iterator();
      while (i.hasNext()) {
        ModelElement element = (ModelElement) i.next();
        if (element.isOwnedByDiagram())  return true;
      }
    }
    if (voices != null) {
      Iterator i = voices.iterator();
      while (i.hasNext()) {
        ModelElement element = (ModelElement) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    if (comments != null) {
      Iterator i = comments.iterator();
      while (i.hasNext()) {
        ModelElement element = (ModelElement) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    if (taggedValues != null) {
      if (taggedValues.isOwnedByDiagram()) return true;
    }
    if (checkListItems != null) {
      if (checkListItems.isOwnedByDiagram()) return true;
    }
    if (categories != null) {
      Iterator i = categories.iterator();
      while (i.hasNext()) {
        ModelElement element = (ModelElement) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    return super.isLocalOnly();
  }

  /**
   * Sets the value of the named element property.
   * It is a single reference property.
   *
   * @param name  the name of the property to set.
   * @param value the new value, or <code>null</code> to clear the property.
   * @return <code>true</code> if the property was set.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    // Each value is cast to the property's type, so a value of another type throws
    // ClassCastException. A null value clears the property.
    if (CHECK_LIST_ITEMS.equals(name)) {
      setCheckListItems((CheckListItemContainer) value);
      return true;
    } else if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    } else if (PM_STATUS.equals(name)) {
      setPmStatus((PmStatus) value);
      return true;
    } else if (PM_DIFFICULTY.equals(name)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    } else if (PM_PRIORITY.equals(name)) {
      setPmPriority((PmPriority) value);
      return true;
    } else if (PM_VERSION.equals(name)) {
      setPmVersion((PmVersion) value);
      return true;
    } else if (PM_ITERATION.equals(name)) {
      setPmIteration((PmIteration) value);
      return true;
    } else if (PM_PHASE.equals(name)) {
      setPmPhase((PmPhase) value);
      return true;
    } else if (PM_DISCIPLINE.equals(name)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  /**
   * Gets the value of the named element property.
   *
   * @param name the name of the property to get.
   * @return the value of the property.
   */
  @Override
  public ModelNode2 getElementProperty(String name) {
    if (CHECK_LIST_ITEMS.equals(name)) {
      return getCheckListItems();
    } else if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    } else if (PM_STATUS.equals(name)) {
      return getPmStatus();
    } else if (PM_DIFFICULTY.equals(name)) {
      return getPmDifficulty();
    } else if (PM_PRIORITY.equals(name)) {
      return getPmPriority();
    } else if (PM_VERSION.equals(name)) {
      return getPmVersion();
    } else if (PM_ITERATION.equals(name)) {
      return getPmIteration();
    } else if (PM_PHASE.equals(name)) {
      return getPmPhase();
    } else if (PM_DISCIPLINE.equals(name)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(name);
  }

  /**
   * Sets the value of the named element property; only the check list items and tagged values are handled here.
   *
   * @param name  the name of the property to set.
   * @param value the new value.
   * @return <code>true</code> if the property was set.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    // Only the two child element properties are handled here. The project-management enums fall
    // through to the superclass.
    if (CHECK_LIST_ITEMS.equals(name)) {
      setCheckListItems((CheckListItemContainer) value);
      return true;
    } else if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  /**
   * Gets the value of the named element reference.
   *
   * @param name the name of the property to check.
   * @return the value of the property.
   */
  @Override
  public ModelNode2 getElementRef(String name) {
    if (CHECK_LIST_ITEMS.equals(name)) {
      return getCheckListItems();
    } else if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }

  /**
   * Sets the value of the named integer property.
   * It is an int property.
   *
   * @param name  the name of the property to set.
   * @param value the new value.
   * @return <code>true</code> if the property was set.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (QUALITY_SCORE.equals(name)) {
      setQualityScore(value);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      setUserIDLastNumericValue(value);
      return true;
    } else if (CONDITION_TYPE.equals(name)) {
      setConditionType(value);
      return true;
    } else if (IMMEDIATE.equals(name)) {
      setImmediate(value);
      return true;
    } else if (QUANTITY.equals(name)) {
      setQuantity(value);
      return true;
    } else if (TIMEOUT.equals(name)) {
      setTimeout(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  /**
   * Gets the value of the named integer property.
   *
   * @param name the name of the property to get.
   * @return the value of the property.
   */
  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE.equals(name)) {
      return getQualityScore();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return getUserIDLastNumericValue();
    } else if (CONDITION_TYPE.equals(name)) {
      return getConditionType();
    } else if (IMMEDIATE.equals(name)) {
      return getImmediate();
    } else if (QUANTITY.equals(name)) {
      return getQuantity();
    } else if (TIMEOUT.equals(name)) {
      return getTimeout();
    }
    return super.getIntProperty(name);
  }

  /**
   * Gets the value of the named string property.
   *
   * @param name the name of the property to get.
   * @return the value of the property.
   */
  @Override
  public String getPropertyValue(String name) {
    // Int properties are returned as decimal strings; for example, qualityScore -1 gives "-1".
    if (QUALITY_SCORE.equals(name)) {
      return String.valueOf(getQualityScore());
    } else if (QUALITY_REASON.equals(name)) {
      return getQualityReason();
    } else if (DOCUMENTATION.equals(name)) {
      // For documentation this returns the plain text, not the formatted text.
      // getStringPropertyFlag and getDocumentation return the formatted text when it is set.
      return getDocumentationPlain();
    } else if (TRANSIT_FROM.equals(name)) {
      return getTransitFrom();
    } else if (TRANSIT_TO.equals(name)) {
      return getTransitTo();
    } else if (PM_AUTHOR.equals(name)) {
      return getPmAuthor();
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      return getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED.equals(name)) {
      return getPmLastModified();
    } else if (USER_ID.equals(name)) {
      return getUserID();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return String.valueOf(getUserIDLastNumericValue());
    } else if (CONDITION_EXPRESSION.equals(name)) {
      return getConditionExpression();
    } else if (CONDITION_TYPE.equals(name)) {
      return String.valueOf(getConditionType());
    } else if (IMMEDIATE.equals(name)) {
      return String.valueOf(getImmediate());
    } else if (QUANTITY.equals(name)) {
      return String.valueOf(getQuantity());
    } else if (TIMEOUT.equals(name)) {
      return String.valueOf(getTimeout());
    } else if (FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      return getFromEmbeddedProcessElementViewId();
    } else if (TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      return getToEmbeddedProcessElementViewId();
    }
    return super.getPropertyValue(name);
  }

  /**
   * Sets the value of the named string property.
   * For <code>documentation</code> this sets the plain text.
   *
   * @param name  the name of the property to set.
   * @param value the new value.
   * @return <code>true</code> if the property was set.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON.equals(name)) {
      setQualityReason(value);
      return true;
    } else if (DOCUMENTATION.equals(name)) {
      // Here documentation maps to the plain text. setStringPropertyC sets the formatted text
      // under the same name.
      setDocumentationPlain(value);
      return true;
    } else if (TRANSIT_FROM.equals(name)) {
      setTransitFrom(value);
      return true;
    } else if (TRANSIT_TO.equals(name)) {
      setTransitTo(value);
      return true;
    } else if (PM_AUTHOR.equals(name)) {
      setPmAuthor(value);
      return true;
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    } else if (PM_LAST_MODIFIED.equals(name)) {
      setPmLastModified(value);
      return true;
    } else if (USER_ID.equals(name)) {
      setUserID(value);
      return true;
    } else if (CONDITION_EXPRESSION.equals(name)) {
      setConditionExpression(value);
      return true;
    } else if (FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      setFromEmbeddedProcessElementViewId(value);
      return true;
    } else if (TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID.equals(name)) {
      setToEmbeddedProcessElementViewId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Sets the value of the named string property.
   * For <code>documentation</code> this sets the formatted text rather than the plain text.
   *
   * @param name  the name of the property to set.
   * @param value the new value.
   * @return <code>true</code> if the property was set.
   */
  @Override
  public boolean setStringPropertyB(String name, String value) {
    if (DOCUMENTATION.equals(name)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(name, value);
  }

  /**
   * Gets the value of the named string property.
   *
   * @param name             the name of the property to get.
   * @param resolveInherited passed on to the property's getter.
   * @return a <code>String</code> with the value.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean resolveInherited) {
    if (DOCUMENTATION.equals(name)) {
      return getDocumentation(resolveInherited);
    }
    return super.getStringPropertyFlag(name, resolveInherited);
  }

  /**
   * Sets the value of the <code>checkListItems</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param check_list_items the new value, or <code>null</code> to clear it.
   */
  public void setCheckListItems (CheckListItemContainer check_list_items) {
    // The comparison is by identity, so an equal but distinct container still replaces the current
    // one and fires a change.
    if (checkListItems != check_list_items) {
      CheckListItemContainer oldCheckListItems = checkListItems;
      checkListItems = check_list_items;
      // Unlike the list setters, events fire before the listener moves from the old container to
      // the new one. Listeners therefore run while the old container still carries the link and
      // the new one does not.
      commitChange();
      fireChange(CHECK_LIST_ITEMS, oldCheckListItems, check_list_items);
      registerChange();
      if (oldCheckListItems != null) {
        oldCheckListItems.removeReferencedBy(checkListItemsLink);
      }
      if (check_list_items != null) {
        if (checkListItemsLink == null) {
          // A TaggedValueListener serves the check list items as well as the tagged values.
          checkListItemsLink = new TaggedValueListener (this, CHECK_LIST_ITEMS);
        }
        check_list_items.addReferencedBy(checkListItemsLink);
        // The new container is registered with its own change tracker if it has one. No
        // subscription save-and-restore is done here.
        ChangeTracker tracker = check_list_items.getChangeTracker();
        if (tracker != null) {
          tracker.track(check_list_items, false);
          check_list_items.setChangeTracker(tracker);
        }
      } else {
        checkListItemsLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>checkListItems</code> property.
   *
   * @return the value of the property.
   */
  public CheckListItemContainer getCheckListItems () {
    return checkListItems;
  }

  /**
   * Sets the value of the <code>stereotypes</code> property.
   * It is a collection of shared references.
   *
   * @param stereotypes the new value, or <code>null</code> to clear it.
   */
  public void setStereotypes (StereotypeList stereotypes) {
    setStereotypes(stereotypes, true);
  }

  /**
   * Gets the value of the <code>stereotypes</code> property.
   *
   * @return the value of the property.
   */
  public StereotypeList getStereotypes () {
    return getStereotypes(true);
  }

  /**
   * Sets the value of the <code>stereotypes</code> property, optionally notifying listeners.
   * It is a collection of shared references.
   *
   * @param stereotypes the new value, or <code>null</code> to clear it.
   * @param notify      <code>true</code>  to notify listeners about the change.
   */
  public void setStereotypes (StereotypeList stereotypes, boolean notify) {
    StereotypeList oldStereotypes = this.stereotypes;
    this.stereotypes = stereotypes;
    if (oldStereotypes != null) {
      if (stereotypesLink != null) {
        ModelNode2[] oldItems = oldStereotypes.getItems();
        int count = oldItems == null ? 0 : oldItems.length;
        for (int i = 0; i < count; ++i) {
          oldItems[i].removeReferencedBy(stereotypesLink);
        }
      }
      oldStereotypes.detach();
    }
    if (stereotypes != null) {
      // Stereotype items get only the listener. No change tracker is attached, unlike the items of
      // the child lists.
      ModelNode2[] items = stereotypes.getItems();
      int count = items == null ? 0 : items.length;
      if (count > 0 && stereotypesLink == null) stereotypesLink = getReferenceProperty(STEREOTYPES);
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(stereotypesLink);
      }
      // Stereotypes are attached with false where the child lists pass true, matching the false
      // flag used for them in writeContent and loadExtras.
      stereotypes.attach(this, STEREOTYPES, false);
    } else {
      stereotypesLink = null;
    }
    if (notify) {
      commitChange();
      fireChange(STEREOTYPES, oldStereotypes, stereotypes);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>stereotypes</code> property.
   * If <code>create</code> is true and the property doesn't current have a value, a new instance will be created.
   * Note that no change events will occur if the instance is created.
   *
   * @param create <code>true</code> to create the property if it doesn't exist.
   * @return the value of the property.
   */
  protected StereotypeList getStereotypes (boolean create) {
    if (create && stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  /**
   * Sets the value of the <code>taggedValues</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param tagged_values the new value, or <code>null</code> to clear it.
   */
  public void setTaggedValues (TaggedValueList tagged_values) {
    // Same order as setCheckListItems: events first, then the listener moves, then the tracker is
    // attached.
    if (taggedValues != tagged_values) {
      TaggedValueList oldTaggedValues = taggedValues;
      taggedValues = tagged_values;
      commitChange();
      fireChange(TAGGED_VALUES, oldTaggedValues, tagged_values);
      registerChange();
      if (oldTaggedValues != null) {
        oldTaggedValues.removeReferencedBy(taggedValuesLink);
      }
      if (tagged_values != null) {
        if (taggedValuesLink == null) {
          taggedValuesLink = new TaggedValueListener (this, TAGGED_VALUES);
        }
        tagged_values.addReferencedBy(taggedValuesLink);
        ChangeTracker tracker = tagged_values.getChangeTracker();
        if (tracker != null) {
          tracker.track(tagged_values, false);
          tagged_values.setChangeTracker(tracker);
        }
      } else {
        taggedValuesLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>taggedValues</code> property.
   *
   * @return the value of the property.
   */
  public TaggedValueList getTaggedValues () {
    return taggedValues;
  }

  /**
   * Sets the value of the <code>qualityScore</code> property.
   * It is an int property.
   *
   * @param quality_score the new value.
   */
  public void setQualityScore (int quality_score) {
    // An event fires only when the value actually differs.
    if (qualityScore != quality_score) {
      int oldQualityScore = qualityScore;
      qualityScore = quality_score;
      commitChange();
      fireIntChange(QUALITY_SCORE, oldQualityScore, quality_score);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>qualityScore</code> property.
   *
   * @return the value of the property.
   */
  public int getQualityScore () {
    return qualityScore;
  }

  /**
   * Sets the value of the <code>qualityReason</code> property.
   * It is a string property.
   *
   * @param quality_reason the new value, or <code>null</code> to clear it.
   */
  public void setQualityReason (String quality_reason) {
    // The comparison is null-safe. No event fires when both values are null or equal; for example,
    // null to "a" fires, and "a" to an equal "a" does not.
    if (qualityReason != quality_reason && (qualityReason == null || !qualityReason.equals(quality_reason))) {
      String oldQualityReason = qualityReason;
      qualityReason = quality_reason;
      commitChange();
      fireChange(QUALITY_REASON, oldQualityReason, quality_reason);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>qualityReason</code> property.
   *
   * @return the value of the property.
   */
  public String getQualityReason () {
    return qualityReason;
  }

  /**
   * Sets the value of the <code>comments</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param comments the new value, or <code>null</code> to clear it.
   */
  public void setComments (CommentList comments) {
    setComments(comments, true);
  }

  /**
   * Gets the value of the <code>comments</code> property.
   *
   * @return the value of the property.
   */
  public CommentList getComments () {
    return getComments(true);
  }

  /**
   * Sets the value of the <code>comments</code> property, optionally notifying listeners.
   * It is a child property, so this object becomes its parent.
   *
   * @param comments the new value, or <code>null</code> to clear it.
   * @param notify   <code>true</code>  to notify listeners about the change.
   */
  public void setComments (CommentList comments, boolean notify) {
    CommentList oldComments = this.comments;
    this.comments = comments;
    if (oldComments != null) {
      if (commentsLink != null) {
        ModelNode2[] oldItems = oldComments.getElements();
        int count = oldItems == null ? 0 : oldItems.length;
        for (int i = 0; i < count; ++i) {
          oldItems[i].removeReferencedBy(commentsLink);
        }
      }
      oldComments.release();
    }
    if (comments != null) {
      ModelNode2[] items = comments.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && commentsLink == null) commentsLink = getReferenceProperty(COMMENTS);
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(commentsLink);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          // Same subscription save-and-restore as in setCategories, so tracking a comment leaves
          // its subscriptions unchanged even on failure.
          try {
            subs = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) items[i].addModelView(subs[j]);
            }
          }
        }
      }
      comments.attach(this, COMMENTS, true);
    } else {
      commentsLink = null;
    }
    if (notify) {
      commitChange();
      fireChange(COMMENTS, oldComments, comments);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>comments</code> property.
   * If <code>create</code> is true and the property doesn't current have a value, a new instance will be created.
   * Note that no change events will occur if the instance is created.
   *
   * @param create <code>true</code> to create the property if it doesn't exist.
   * @return the value of the property.
   */
  protected CommentList getComments (boolean create) {
    if (create && comments == null) {
      setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Sets the value of the <code>documentation</code> property.
   * It is a string constant property.
   *
   * @param documentation the new value, or <code>null</code> to clear it.
   */
  public void setDocumentation (String documentation) {
    // The formatted text and the plain text share the documentation event name. Both also report
    // an htmlDocumentation change from false to true.
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldDocumentation = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(DOCUMENTATION, oldDocumentation, documentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the value of the <code>documentation</code> property.
   *
   * @return the value of the property.
   */
  public String getDocumentation () {
    return getDocumentation(true);
  }

  /**
   * Returns the documentation, falling back to the plain text, which is converted when
   * <code>resolveInherited</code> is <code>true</code>.
   */
  public String getDocumentation(boolean resolveInherited) {
    // The formatted text wins when it is set. Otherwise the plain text is returned, and a null
    // plain text becomes an empty string only when resolveInherited is true. Example: with both
    // null, true gives "" and false gives null.
    return documentation != null ? documentation : resolveInherited ? TextUtils.toHtml(documentationPlain) : documentationPlain;
  }

  /**
   * Sets the value of the <code>documentationPlain</code> property.
   * It is a string constant property.
   *
   * @param documentationPlain the new value, or <code>null</code> to clear it.
   */
  public void setDocumentationPlain (String documentationPlain) {
    // Uses the documentation event name, not a separate plain-text name, followed by the same
    // htmlDocumentation change.
    if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldDocumentationPlain = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      fireChange(DOCUMENTATION, oldDocumentationPlain, documentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Gets the value of the <code>documentationPlain</code> property.
   *
   * @return the value of the property.
   */
  public String getDocumentationPlain () {
    return documentationPlain;
  }

  /**
   * Sets the value of the <code>voices</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param voices the new value, or <code>null</code> to clear it.
   */
  public void setVoices (VoiceList voices) {
    setVoices(voices, true);
  }

  /**
   * Gets the value of the <code>voices</code> property.
   *
   * @return the value of the property.
   */
  public VoiceList getVoices () {
    return getVoices(true);
  }

  /**
   * Sets the value of the <code>voices</code> property, optionally notifying listeners.
   * It is a child property, so this object becomes its parent.
   *
   * @param voices the new value, or <code>null</code> to clear it.
   * @param notify <code>true</code>  to notify listeners about the change.
   */
  public void setVoices (VoiceList voices, boolean notify) {
    VoiceList oldVoices = this.voices;
    this.voices = voices;
    if (oldVoices != null) {
      if (voicesLink != null) {
        ModelNode2[] oldItems = oldVoices.getElements();
        int count = oldItems == null ? 0 : oldItems.length;
        for (int i = 0; i < count; ++i) {
          oldItems[i].removeReferencedBy(voicesLink);
        }
      }
      oldVoices.release();
    }
    if (voices != null) {
      ModelNode2[] items = voices.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && voicesLink == null) voicesLink = getReferenceProperty(VOICES);
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(voicesLink);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          // Same subscription save-and-restore as in setCategories.
          try {
            subs = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) items[i].addModelView(subs[j]);
            }
          }
        }
      }
      voices.attach(this, VOICES, true);
    } else {
      voicesLink = null;
    }
    if (notify) {
      commitChange();
      fireChange(VOICES, oldVoices, voices);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>voices</code> property.
   * If <code>create</code> is true and the property doesn't current have a value, a new instance will be created.
   * Note that no change events will occur if the instance is created.
   *
   * @param create <code>true</code> to create the property if it doesn't exist.
   * @return the value of the property.
   */
  protected VoiceList getVoices (boolean create) {
    if (create && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  /**
   * Sets the value of the <code>references</code> property.
   * It is a child property, so this object becomes its parent.
   *
   * @param references the new value, or <code>null</code> to clear it.
   */
  public void setReferences (ReferenceList references) {
    setReferences(references, true);
  }

  /**
   * Gets the value of the <code>references</code> property.
   *
   * @return the value of the property.
   */
  public ReferenceList getReferences () {
    return getReferences(true);
  }

  /**
   * Sets the value of the <code>references</code> property, optionally notifying listeners.
   * It is a child property, so this object becomes its parent.
   *
   * @param references the new value, or <code>null</code> to clear it.
   * @param notify     <code>true</code>  to notify listeners about the change.
   */
  public void setReferences (ReferenceList references, boolean notify) {
    ReferenceList oldReferences = this.references;
    this.references = references;
    if (oldReferences != null) {
      if (referencesLink != null) {
        ModelNode2[] oldItems = oldReferences.getElements();
        int count = oldItems == null ? 0 : oldItems.length;
        for (int i = 0; i < count; ++i) {
          oldItems[i].removeReferencedBy(referencesLink);
        }
      }
      oldReferences.release();
    }
    if (references != null) {
      ModelNode2[] items = references.getElements();
      int count = items == null ? 0 : items.length;
      if (count > 0 && referencesLink == null) referencesLink = getReferenceProperty(REFERENCES);
      for (int i = 0; i < count; ++i) {
        items[i].addReferencedBy(referencesLink);
        ChangeTracker tracker = items[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          // Same subscription save-and-restore as in setCategories.
          try {
            subs = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          } finally {
            if (subs != null) {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) items[i].addModelView(subs[j]);
            }
          }
        }
      }
      references.attach(this, REFERENCES, true);
    } else {
      referencesLink = null;
    }
    if (notify) {
      commitChange();
      fireChange(REFERENCES, oldReferences, references);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>references</code> property.
   * If <code>create</code> is true and the property doesn't current have a value, a new instance will be created.
   * Note that no change events will occur if the instance is created.
   *
   * @param create <code>true</code> to create the property if it doesn't exist.
   * @return the value of the property.
   */
  protected ReferenceList getReferences (boolean create) {
    if (create && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Sets the value of the <code>transitFrom</code> property.
   * It is a string property.
   *
   * @param transit_from the new value, or <code>null</code> to clear it.
   */
  public void setTransitFrom (String transit_from) {
    if (transitFrom != transit_from && (transitFrom == null || !transitFrom.equals(transit_from))) {
      String oldTransitFrom = transitFrom;
      transitFrom = transit_from;
      commitChange();
      fireChange(TRANSIT_FROM, oldTransitFrom, transit_from);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>transitFrom</code> property.
   *
   * @return the value of the property.
   */
  public String getTransitFrom () {
    return transitFrom;
  }

  /**
   * Sets the value of the <code>transitTo</code> property.
   * It is a string property.
   *
   * @param transit_to the new value, or <code>null</code> to clear it.
   */
  public void setTransitTo (String transit_to) {
    if (transitTo != transit_to && (transitTo == null || !transitTo.equals(transit_to))) {
      String oldTransitTo = transitTo;
      transitTo = transit_to;
      commitChange();
      fireChange(TRANSIT_TO, oldTransitTo, transit_to);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>transitTo</code> property.
   *
   * @return the value of the property.
   */
  public String getTransitTo () {
    return transitTo;
  }

  /**
   * Sets the value of the <code>pmStatus</code> property.
   *
   * @param pm_status the new value, or <code>null</code> to clear it.
   */
  public void setPmStatus (PmStatus pm_status) {
    // The comparison is by identity. A PmListener is created on the first non-null value and moved
    // from the old value to the new one after the events fire. It is dropped when the property is
    // cleared.
    if (pmStatus != pm_status) {
      PmStatus oldPmStatus = pmStatus;
      pmStatus = pm_status;
      commitChange();
      fireChange(PM_STATUS, oldPmStatus, pm_status);
      registerChange();
      if (oldPmStatus != null) {
        oldPmStatus.removeReferencedBy(pmStatusLink);
      }
      if (pm_status != null) {
        if (pmStatusLink == null) {
          pmStatusLink = new PmListener (this, PM_STATUS);
        }
        pm_status.addReferencedBy(pmStatusLink);
      } else {
        pmStatusLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmStatus</code> property.
   *
   * @return the value of the property.
   */
  public PmStatus getPmStatus () {
    return pmStatus;
  }

  /**
   * Sets the value of the <code>pmDifficulty</code> property.
   *
   * @param pm_difficulty the new value, or <code>null</code> to clear it.
   */
  public void setPmDifficulty (PmDifficulty pm_difficulty) {
    // Same pattern as setPmStatus, with its own PmListener.
    if (pmDifficulty != pm_difficulty) {
      PmDifficulty oldPmDifficulty = pmDifficulty;
      pmDifficulty = pm_difficulty;
      commitChange();
      fireChange(PM_DIFFICULTY, oldPmDifficulty, pm_difficulty);
      registerChange();
      if (oldPmDifficulty != null) {
        oldPmDifficulty.removeReferencedBy(pmDifficultyLink);
      }
      if (pm_difficulty != null) {
        if (pmDifficultyLink == null) {
          pmDifficultyLink = new PmListener (this, PM_DIFFICULTY);
        }
        pm_difficulty.addReferencedBy(pmDifficultyLink);
      } else {
        pmDifficultyLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmDifficulty</code> property.
   *
   * @return the value of the property.
   */
  public PmDifficulty getPmDifficulty () {
    return pmDifficulty;
  }

  /**
   * Sets the value of the <code>pmPriority</code> property.
   *
   * @param pm_priority the new value, or <code>null</code> to clear it.
   */
  public void setPmPriority (PmPriority pm_priority) {
    if (pmPriority != pm_priority) {
      PmPriority oldPmPriority = pmPriority;
      pmPriority = pm_priority;
      commitChange();
      fireChange(PM_PRIORITY, oldPmPriority, pm_priority);
      registerChange();
      if (oldPmPriority != null) {
        oldPmPriority.removeReferencedBy(pmPriorityLink);
      }
      if (pm_priority != null) {
        if (pmPriorityLink == null) {
          pmPriorityLink = new PmListener (this, PM_PRIORITY);
        }
        pm_priority.addReferencedBy(pmPriorityLink);
      } else {
        pmPriorityLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmPriority</code> property.
   *
   * @return the value of the property.
   */
  public PmPriority getPmPriority () {
    return pmPriority;
  }

  /**
   * Sets the value of the <code>pmVersion</code> property.
   *
   * @param pm_version the new value, or <code>null</code> to clear it.
   */
  public void setPmVersion (PmVersion pm_version) {
    if (pmVersion != pm_version) {
      PmVersion oldPmVersion = pmVersion;
      pmVersion = pm_version;
      commitChange();
      fireChange(PM_VERSION, oldPmVersion, pm_version);
      registerChange();
      if (oldPmVersion != null) {
        oldPmVersion.removeReferencedBy(pmVersionLink);
      }
      if (pm_version != null) {
        if (pmVersionLink == null) {
          pmVersionLink = new PmListener (this, PM_VERSION);
        }
        pm_version.addReferencedBy(pmVersionLink);
      } else {
        pmVersionLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmVersion</code> property.
   *
   * @return the value of the property.
   */
  public PmVersion getPmVersion () {
    return pmVersion;
  }

  /**
   * Sets the value of the <code>pmIteration</code> property.
   *
   * @param pm_iteration the new value, or <code>null</code> to clear it.
   */
  public void setPmIteration (PmIteration pm_iteration) {
    if (pmIteration != pm_iteration) {
      PmIteration oldPmIteration = pmIteration;
      pmIteration = pm_iteration;
      commitChange();
      fireChange(PM_ITERATION, oldPmIteration, pm_iteration);
      registerChange();
      if (oldPmIteration != null) {
        oldPmIteration.removeReferencedBy(pmIterationLink);
      }
      if (pm_iteration != null) {
        if (pmIterationLink == null) {
          pmIterationLink = new PmListener (this, PM_ITERATION);
        }
        pm_iteration.addReferencedBy(pmIterationLink);
      } else {
        pmIterationLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmIteration</code> property.
   *
   * @return the value of the property.
   */
  public PmIteration getPmIteration () {
    return pmIteration;
  }

  /**
   * Sets the value of the <code>pmPhase</code> property.
   *
   * @param pm_phase the new value, or <code>null</code> to clear it.
   */
  public void setPmPhase (PmPhase pm_phase) {
    if (pmPhase != pm_phase) {
      PmPhase oldPmPhase = pmPhase;
      pmPhase = pm_phase;
      commitChange();
      fireChange(PM_PHASE, oldPmPhase, pm_phase);
      registerChange();
      if (oldPmPhase != null) {
        oldPmPhase.removeReferencedBy(pmPhaseLink);
      }
      if (pm_phase != null) {
        if (pmPhaseLink == null) {
          pmPhaseLink = new PmListener (this, PM_PHASE);
        }
        pm_phase.addReferencedBy(pmPhaseLink);
      } else {
        pmPhaseLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmPhase</code> property.
   *
   * @return the value of the property.
   */
  public PmPhase getPmPhase () {
    return pmPhase;
  }

  /**
   * Sets the value of the <code>pmDiscipline</code> property.
   *
   * @param pm_discipline the new value, or <code>null</code> to clear it.
   */
  public void setPmDiscipline (PmDiscipline pm_discipline) {
    if (pmDiscipline != pm_discipline) {
      PmDiscipline oldPmDiscipline = pmDiscipline;
      pmDiscipline = pm_discipline;
      commitChange();
      fireChange(PM_DISCIPLINE, oldPmDiscipline, pm_discipline);
      registerChange();
      if (oldPmDiscipline != null) {
        oldPmDiscipline.removeReferencedBy(pmDisciplineLink);
      }
      if (pm_discipline != null) {
        if (pmDisciplineLink == null) {
          pmDisciplineLink = new PmListener (this, PM_DISCIPLINE);
        }
        pm_discipline.addReferencedBy(pmDisciplineLink);
      } else {
        pmDisciplineLink = null;
      }
    }
  }

  /**
   * Gets the value of the <code>pmDiscipline</code> property.
   *
   * @return the value of the property.
   */
  public PmDiscipline getPmDiscipline () {
    return pmDiscipline;
  }

  /**
   * Sets the value of the <code>pmAuthor</code> property.
   * It is a string property.
   *
   * @param pm_author the new value, or <code>null</code> to clear it.
   */
  public void setPmAuthor (String pm_author) {
    if (pmAuthor != pm_author && (pmAuthor == null || !pmAuthor.equals(pm_author))) {
      String oldPmAuthor = pmAuthor;
      pmAuthor = pm_author;
      commitChange();
      fireChange(PM_AUTHOR, oldPmAuthor, pm_author);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>pmAuthor</code> property.
   *
   * @return the value of the property.
   */
  public String getPmAuthor () {
    return pmAuthor;
  }

  /**
   * Sets the value of the <code>pmCreateDateTime</code> property.
   * It is a string property.
   *
   * @param pm_create_date_time the new value, or <code>null</code> to clear it.
   */
  public void setPmCreateDateTime (String pm_create_date_time) {
    if (pmCreateDateTime != pm_create_date_time && (pmCreateDateTime == null || !pmCreateDateTime.equals(pm_create_date_time))) {
      String oldPmCreateDateTime = pmCreateDateTime;
      pmCreateDateTime = pm_create_date_time;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, pm_create_date_time);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>pmCreateDateTime</code> property.
   *
   * @return the value of the property.
   */
  public String getPmCreateDateTime () {
    return pmCreateDateTime;
  }

  /**
   * Sets the value of the <code>pmLastModified</code> property.
   * It is a string property.
   *
   * @param pm_last_modified the new value, or <code>null</code> to clear it.
   */
  public void setPmLastModified (String pm_last_modified) {
    if (pmLastModified != pm_last_modified && (pmLastModified == null || !pmLastModified.equals(pm_last_modified))) {
      String oldPmLastModified = pmLastModified;
      pmLastModified = pm_last_modified;
      commitChange();
      fireChange(PM_LAST_MODIFIED, oldPmLastModified, pm_last_modified);
    }
  }

  /**
   * Gets the value of the <code>pmLastModified</code> property.
   *
   * @return the value of the property.
   */
  public String getPmLastModified () {
    return pmLastModified;
  }

  /**
   * Sets the value of the <code>userID</code> property.
   * It is a string property.
   *
   * @param user_id the new value, or <code>null</code> to clear it.
   */
  public void setUserID (String user_id) {
    if (userID != user_id && (userID == null || !userID.equals(user_id))) {
      String oldUserID = userID;
      userID = user_id;
      commitChange();
      fireChange(USER_ID, oldUserID, user_id);
      registerChange();
      // The element id manager is refreshed after listeners have seen the new user ID, and only
      // when the ID actually changed.
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  /**
   * Gets the value of the <code>userID</code> property.
   *
   * @return the value of the property.
   */
  public String getUserID () {
    return userID;
  }

  /**
   * Sets the value of the <code>userIDLastNumericValue</code> property.
   * It is an int property.
   *
   * @param user_id_last_numeric_value the new value.
   */
  public void setUserIDLastNumericValue (int user_id_last_numeric_value) {
    if (userIDLastNumericValue != user_id_last_numeric_value) {
      int oldUserIDLastNumericValue = userIDLastNumericValue;
      userIDLastNumericValue = user_id_last_numeric_value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, user_id_last_numeric_value);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>userIDLastNumericValue</code> property.
   *
   * @return the value of the property.
   */
  public int getUserIDLastNumericValue () {
    return userIDLastNumericValue;
  }

  /**
   * Sets the value of the <code>conditionExpression</code> property.
   * It is a string property.
   *
   * @param condition_expression the new value, or <code>null</code> to clear it.
   */
  public void setConditionExpression (String condition_expression) {
    if (conditionExpression != condition_expression && (conditionExpression == null || !conditionExpression.equals(condition_expression))) {
      String oldConditionExpression = conditionExpression;
      conditionExpression = condition_expression;
      commitChange();
      fireChange(CONDITION_EXPRESSION, oldConditionExpression, condition_expression);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>conditionExpression</code> property.
   *
   * @return the value of the property.
   */
  public String getConditionExpression () {
    return conditionExpression;
  }

  /**
   * Sets the value of the <code>conditionType</code> property.
   * It is an int property.
   *
   * @param condition_type the new value.
   */
  public void setConditionType (int condition_type) {
    if (conditionType != condition_type) {
      int oldConditionType = conditionType;
      conditionType = condition_type;
      commitChange();
      fireIntChange(CONDITION_TYPE, oldConditionType, condition_type);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>conditionType</code> property.
   *
   * @return the value of the property.
   */
  public int getConditionType () {
    return conditionType;
  }

  /**
   * Sets the value of the <code>immediate</code> property.
   * It is an int property.
   *
   * @param immediate the new value.
   */
  public void setImmediate (int immediate) {
    if (this.immediate != immediate) {
      int oldImmediate = this.immediate;
      this.immediate = immediate;
      commitChange();
      fireIntChange(IMMEDIATE, oldImmediate, immediate);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>immediate</code> property.
   *
   * @return the value of the property.
   */
  public int getImmediate () {
    return immediate;
  }

  /**
   * Sets the value of the <code>quantity</code> property.
   * It is an int property.
   *
   * @param quantity the new value.
   */
  public void setQuantity (int quantity) {
    if (this.quantity != quantity) {
      int oldQuantity = this.quantity;
      this.quantity = quantity;
      commitChange();
      fireIntChange(QUANTITY, oldQuantity, quantity);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>quantity</code> property.
   *
   * @return the value of the property.
   */
  public int getQuantity () {
    return quantity;
  }

  /**
   * Sets the value of the <code>timeout</code> property.
   * It is an int property.
   *
   * @param timeout the new value.
   */
  public void setTimeout (int timeout) {
    if (this.timeout != timeout) {
      int oldTimeout = this.timeout;
      this.timeout = timeout;
      commitChange();
      fireIntChange(TIMEOUT, oldTimeout, timeout);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>timeout</code> property.
   *
   * @return the value of the property.
   */
  public int getTimeout () {
    return timeout;
  }

  /**
   * Sets the value of the <code>fromEmbeddedProcessElementViewId</code> property.
   * It is a string property.
   *
   * @param from_embedded_process_element_view_id the new value, or <code>null</code> to clear it.
   */
  public void setFromEmbeddedProcessElementViewId (String from_embedded_process_element_view_id) {
    if (fromEmbeddedProcessElementViewId != from_embedded_process_element_view_id && (fromEmbeddedProcessElementViewId == null || !fromEmbeddedProcessElementViewId.equals(from_embedded_process_element_view_id))) {
      String oldFromEmbeddedProcessElementViewId = fromEmbeddedProcessElementViewId;
      fromEmbeddedProcessElementViewId = from_embedded_process_element_view_id;
      commitChange();
      fireChange(FROM_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, oldFromEmbeddedProcessElementViewId, from_embedded_process_element_view_id);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>fromEmbeddedProcessElementViewId</code> property.
   *
   * @return the value of the property.
   */
  public String getFromEmbeddedProcessElementViewId () {
    return fromEmbeddedProcessElementViewId;
  }

  /**
   * Sets the value of the <code>toEmbeddedProcessElementViewId</code> property.
   * It is a string property.
   *
   * @param to_embedded_process_element_view_id the new value, or <code>null</code> to clear it.
   */
  public void setToEmbeddedProcessElementViewId (String to_embedded_process_element_view_id) {
    if (toEmbeddedProcessElementViewId != to_embedded_process_element_view_id && (toEmbeddedProcessElementViewId == null || !toEmbeddedProcessElementViewId.equals(to_embedded_process_element_view_id))) {
      String oldToEmbeddedProcessElementViewId = toEmbeddedProcessElementViewId;
      toEmbeddedProcessElementViewId = to_embedded_process_element_view_id;
      commitChange();
      fireChange(TO_EMBEDDED_PROCESS_ELEMENT_VIEW_ID, oldToEmbeddedProcessElementViewId, to_embedded_process_element_view_id);
      registerChange();
    }
  }

  /**
   * Gets the value of the <code>toEmbeddedProcessElementViewId</code> property.
   *
   * @return the value of the property.
   */
  public String getToEmbeddedProcessElementViewId () {
    return toEmbeddedProcessElementViewId;
  }

}
