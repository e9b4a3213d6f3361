/*
 * Holds the data-input properties of a model element and lets them be read and written by string
 * key. Each key constant names its property in change events, in the saved XML and in the generic
 * get/set dispatch methods. The scalar and single-reference setters follow one order: store the
 * new value, call commitChange, call fireChange with the old and new values, call registerChange,
 * then move the field's listener from the old value to the new one. The list properties are
 * created empty and silently by their getters, and are re-registered item by item with listeners
 * and change trackers. Saving skips most values left at their defaults. Loading is split between
 * loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses choose the ElementType. All state below changes through the setters, so that events,
 * listeners and change tracking stay in step with the fields.
 */
public abstract class DataInputElement extends AbstractModelElement2
{
  /**
   * Each key is used three ways: as the property name passed to fireChange, as the XML tag name in
   * buildSaveStateInner and the load methods, and as the selector in the dispatch methods.
   * Renaming a key therefore changes the saved format.
   */
  public static final String itemSubjectKey = "itemSubject";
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
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  public static final String possibleStatesKey = "possibleStates";
  /**
   * Each single reference is paired with a listener field. The listener is created when the first
   * non-null value is set and is dropped when the reference becomes null.
   */
  private ItemSubject itemSubject = null;
  private ChangeListener2 itemSubjectListener;
  /**
   * Each list property keeps the list and a listener that is registered on every item. Most list
   * properties also keep an ElementFactory5 holder, which arrives through onChange and is handed
   * to the ElementCommand descriptor in getProperty.
   */
  private CategoryList categories = null;
  private ChangeListener2 categoriesListener;
  private ElementFactory5 categoriesHolder;
  private CheckListItemContainer checkListItems = null;
  private ChangeListener2 checkListItemsListener;
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 means unset. It is also the IntProperty default, and buildSaveStateInner does not write it.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  private ElementFactory5 commentsHolder;
  /**
   * When this field is non-null, resolveDocumentation returns it in preference to
   * documentationPlain. setStringPropertyB writes it, and setStringProperty does not.
   */
  private String documentation;
  /**
   * Starts as the empty string, not null. The documentation_plain tag is left out of the saved XML
   * only while the field still equals the empty string.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesHolder;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesHolder;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * These two fields are initialised from DefaultsProvider at construction. loadChildren later
   * overwrites both with what it reads, and it passes null as the read default.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * 0 means unset. It is the IntProperty default, and buildSaveStateInner skips it.
   */
  private int userIdLastNumericValue = 0;
  private StateList possibleStates = null;
  private ChangeListener2 possibleStatesListener;
  private ElementFactory5 possibleStatesHolder;

  /**
   * The superclass constructor runs first with the given ElementType. The meta value is then fixed
   * to the same string for every subclass.
   */
  public DataInputElement(ElementType elementType)
  {
    super(elementType);

    setMetaValue("DataInput");
  }

  /**
   * The comparison is by identity. Passing the current object does nothing, while a distinct but
   * equal object still counts as a change. Events fire before the listener moves, so change
   * handlers still see the listener on the old subject. Example: replacing A with B removes the
   * PmListener from A and adds the same listener object to B. Setting null afterwards removes the
   * listener from B and clears the field, so the next non-null subject gets a fresh PmListener.
   */
  public void setItemSubject(ItemSubject newItemSubject)
  {
    if (itemSubject != newItemSubject)
    {
      ItemSubject oldItemSubject = itemSubject;

      itemSubject = newItemSubject;
      commitChange();
      fireChange(itemSubjectKey, oldItemSubject, newItemSubject);
      registerChange();

      if (oldItemSubject != null)
        oldItemSubject.removeReferencedBy(itemSubjectListener);

      if (newItemSubject != null)
      {
        if (itemSubjectListener == null)
          itemSubjectListener = new PmListener(this, itemSubjectKey);

        newItemSubject.addReferencedBy(itemSubjectListener);
      }
      else
      {
        itemSubjectListener = null;
      }
    }
  }

  public ItemSubject getItemSubject()
  {
    return itemSubject;
  }

  /**
   * A new descriptor is built on every call, and its class is chosen by key. The string array
   * names the meta types the property accepts. The boolean after the display name is false only
   * for itemSubject and stereotypes and true for every other key. Unknown keys go to the
   * superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
  {
    if (itemSubjectKey.equals(name))
      return new EnumProperty(this, itemSubjectKey, "Item Subject", false, new String[] {"BPItemDefinition"});

    if (categoriesKey.equals(name))
      return new ElementCommand(this, categoriesKey, "Categories", true, new String[] {"ValueSpecification"}, categoriesHolder);

    if (checkListItemsKey.equals(name))
      return new TaggedValuesDescriptor(this, checkListItemsKey, "Check List Items", true, new String[] {"CheckListItemContainer"}, false);

    // Unlike the other descriptors, this one forces the stereotype list into existence. If none
    // exists yet, it creates an empty StereotypeListImpl without firing an event.
    if (stereotypesKey.equals(name))
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));

    if (taggedValuesKey.equals(name))
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);

    // The defaults given to the IntProperty descriptors, -1 here and 0 for userIdLastNumericValue,
    // match the field initialisers and the values that buildSaveStateInner skips.
    if (qualityScoreKey.equals(name))
      return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);

    if (qualityReasonKey.equals(name))
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);

    if (commentsKey.equals(name))
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsHolder);

    if (documentationKey.equals(name))
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);

    if (voicesKey.equals(name))
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesHolder);

    if (referencesKey.equals(name))
      return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesHolder);

    if (transitFromKey.equals(name))
      return new StringProperty(this, transitFromKey, "Transit From", true, null);

    if (transitToKey.equals(name))
      return new StringProperty(this, transitToKey, "Transit To", true, null);

    if (pmStatusKey.equals(name))
      return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});

    if (pmDifficultyKey.equals(name))
      return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});

    if (pmPriorityKey.equals(name))
      return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});

    if (pmVersionKey.equals(name))
      return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});

    if (pmIterationKey.equals(name))
      return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});

    if (pmPhaseKey.equals(name))
      return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});

    if (pmDisciplineKey.equals(name))
      return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});

    // The author and creation-time defaults are fetched from DefaultsProvider again on each call,
    // not taken from the fields.
    if (pmAuthorKey.equals(name))
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

    if (pmCreateDateTimeKey.equals(name))
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

    if (pmLastModifiedKey.equals(name))
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);

    if (userIdKey.equals(name))
      return new StringProperty(this, userIdKey, "User ID", true, null);

    if (userIdLastNumericValueKey.equals(name))
      return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);

    if (possibleStatesKey.equals(name))
      return new ElementCommand(this, possibleStatesKey, "Possible States", true, new String[] {"BPDataObjectState"}, possibleStatesHolder);

    return super.getProperty(name);
  }

  /**
   * Hands out one listener per list property, created on first request and cached in its field.
   * Stereotypes get a StereotypeListener and the other lists a CollectionListener. Keys not handled here
   * go to the superclass.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String prop)
  {
    // The list setters call this method when they first need a listener for a non-empty list. The
    // listener cached here is therefore the one registered on every item of that list, and it
    // stays cached until the list is set to null.
    if (categoriesKey.equals(prop))
    {
      if (categoriesListener == null)
        categoriesListener = new CollectionListener(this, categoriesKey);

      return categoriesListener;
    }

    if (stereotypesKey.equals(prop))
    {
      if (stereotypesListener == null)
        stereotypesListener = new StereotypeListener(this, stereotypesKey);

      return stereotypesListener;
    }

    if (commentsKey.equals(prop))
    {
      if (commentsListener == null)
        commentsListener = new CollectionListener(this, commentsKey);

      return commentsListener;
    }

    if (voicesKey.equals(prop))
    {
      if (voicesListener == null)
        voicesListener = new CollectionListener(this, voicesKey);

      return voicesListener;
    }

    if (referencesKey.equals(prop))
    {
      if (referencesListener == null)
        referencesListener = new CollectionListener(this, referencesKey);

      return referencesListener;
    }

    if (possibleStatesKey.equals(prop))
    {
      if (possibleStatesListener == null)
        possibleStatesListener = new CollectionListener(this, possibleStatesKey);

      return possibleStatesListener;
    }

    // Single references and the two tagged-value containers create their listeners directly in
    // their setters, so their keys are not handled here.
    return super.getReferenceProperty(prop);
  }

  /**
   * Appends this class's properties, in a fixed order, to the element built by the superclass.
   * Each value is written only when it differs from its field default, except pmAuthor and
   * pmCreateDateTime, which are written unconditionally. The last writeChild argument is true for
   * the lists and containers and false for itemSubject, stereotypes and the pm values. Each
   * property is read back with the same flag, in loadChildren or loadExtras respectively.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
  {
    XmlElement elem = super.buildSaveStateInner(ctx);

    if (itemSubject != null)
      writeChild(elem, ctx, itemSubjectKey,
        itemSubject,
        false);

    // A null list is left out of the XML. On load, loadChildren turns a null readChildren result
    // back into a null list.
    if (categories != null)
      writeChild(elem, ctx, categoriesKey,
        categories,
        true);

    if (checkListItems != null)
      writeChild(elem, ctx, checkListItemsKey,
        checkListItems,
        true);

    if (stereotypes != null)
      writeChild(elem, ctx, stereotypesKey,
        stereotypes,
        false);

    if (taggedValues != null)
      writeChild(elem, ctx, taggedValuesKey,
        taggedValues,
        true);

    // An unset score of -1 is left out. Any other value is written, including 0.
    if (qualityScore != -1)
      writeInt(elem, qualityScoreKey,
        qualityScore);

    if (qualityReason != null)
      writeString(elem, qualityReasonKey,
        qualityReason);

    if (comments != null)
      writeChild(elem, ctx, commentsKey,
        comments,
        true);

    if (documentation != null)
      writeString(elem, documentationKey,
        documentation);

    // The text is written when it is null or non-empty, so only the initial empty string is
    // skipped. For example, "" is skipped while "x" and null are both written. The tag name is a
    // literal, not a key constant, and must match the literal used in loadChildren.
    if ((documentationPlain == null) || (!documentationPlain.equals("")))
      writeString(elem, "documentation_plain",
        documentationPlain);

    if (voices != null)
      writeChild(elem, ctx, voicesKey,
        voices,
        true);

    if (references != null)
      writeChild(elem, ctx, referencesKey,
        references,
        true);

    if (transitFrom != null)
      writeString(elem, transitFromKey,
        transitFrom);

    if (transitTo != null)
      writeString(elem, transitToKey,
        transitTo);

    if (pmStatus != null)
      writeChild(elem, ctx, pmStatusKey,
        pmStatus,
        false);

    if (pmDifficulty != null)
      writeChild(elem, ctx, pmDifficultyKey,
        pmDifficulty,
        false);

    if (pmPriority != null)
      writeChild(elem, ctx, pmPriorityKey,
        pmPriority,
        false);

    if (pmVersion != null)
      writeChild(elem, ctx, pmVersionKey,
        pmVersion,
        false);

    if (pmIteration != null)
      writeChild(elem, ctx, pmIterationKey,
        pmIteration,
        false);

    if (pmPhase != null)
      writeChild(elem, ctx, pmPhaseKey,
        pmPhase,
        false);

    if (pmDiscipline != null)
      writeChild(elem, ctx, pmDisciplineKey,
        pmDiscipline,
        false);

    // Written with no null check, unlike every other string here.
    writeString(elem, pmAuthorKey,
      pmAuthor);

    writeString(elem, pmCreateDateTimeKey,
      pmCreateDateTime);

    if (pmLastModified != null)
      writeString(elem, pmLastModifiedKey,
        pmLastModified);

    if (userId != null)
      writeString(elem, userIdKey,
        userId);

    // Only a non-zero counter is saved. A value of 0 produces no tag.
    if (userIdLastNumericValue != 0)
      writeInt(elem, userIdLastNumericValueKey,
        userIdLastNumericValue);

    if (possibleStates != null)
      writeChild(elem, ctx, possibleStatesKey,
        possibleStates,
        true);

    return elem;
  }

  /**
   * Reads the lists, the tagged-value containers, and the string and int properties after the
   * superclass children. The single references, stereotypes and pm values are read in loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement elem, ReadContext rdr, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(elem, rdr, options);

    // A null result clears the list. Otherwise a fresh CategoryList goes in through the
    // event-firing setter, and the elements read are then added to it directly. setCategories sees
    // the list while it is still empty, so its per-item listener and tracker loop runs over no
    // items.
    ModelNode2[] newCategories_elements = readChildren(elem, rdr, categoriesKey, (ModelNode2[]) null, true, options);
    if (newCategories_elements == null)
      setCategories((CategoryList) null);
    else
    {
      int newCategories_numElems = newCategories_elements.length;

      setCategories(new CategoryList());
      for (int newCategories_i = 0; newCategories_i < newCategories_numElems; ++newCategories_i)
        categories.add(newCategories_elements[newCategories_i]);
    }

    // The current container is passed as the read default. A null result leaves the field
    // unchanged, and a result identical to the current container is a no-op in the
    // identity-checked setter.
    CheckListItemContainer newCheckListItems = (CheckListItemContainer) readChild(elem, rdr, checkListItemsKey, checkListItems, true, options);
    if (newCheckListItems != null)
      setCheckListItems(newCheckListItems);

    TaggedValueList newTaggedValues = (TaggedValueList) readChild(elem, rdr, taggedValuesKey, taggedValues, true, options);
    if (newTaggedValues != null)
      setTaggedValues(newTaggedValues);

    // The current field value is passed as the read default. The setter skips the event when the
    // value read equals the value already held.
    setQualityScore(readInt(elem, qualityScoreKey, qualityScore));

    setQualityReason(readString(elem, qualityReasonKey, qualityReason));

    // Same rebuild as the categories block: a null result clears the list, otherwise a new
    // CommentList is installed and then filled.
    ModelNode2[] newComments_elements = readChildren(elem, rdr, commentsKey, (ModelNode2[]) null, true, options);
    if (newComments_elements == null)
      setComments((CommentList) null);
    else
    {
      int newComments_numElems = newComments_elements.length;

      setComments(new CommentList());
      for (int newComments_i = 0; newComments_i < newComments_numElems; ++newComments_i)
        comments.add(newComments_elements[newComments_i]);
    }

    setDocumentation(readString(elem, documentationKey, documentation));

    // documentation_plain is read after documentation. Both setters fire under documentationKey,
    // so a load that changes both produces two documentation events in this order.
    setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));

    // Same rebuild as categories, using VoiceList.
    ModelNode2[] newVoices_elements = readChildren(elem, rdr, voicesKey, (ModelNode2[]) null, true, options);
    if (newVoices_elements == null)
      setVoices((VoiceList) null);
    else
    {
      int newVoices_numElems = newVoices_elements.length;

      setVoices(new VoiceList());
      for (int newVoices_i = 0; newVoices_i < newVoices_numElems; ++newVoices_i)
        voices.add(newVoices_elements[newVoices_i]);
    }

    // Same rebuild as categories, using ReferenceList.
    ModelNode2[] newReferences_elements = readChildren(elem, rdr, referencesKey, (ModelNode2[]) null, true, options);
    if (newReferences_elements == null)
      setReferences((ReferenceList) null);
    else
    {
      int newReferences_numElems = newReferences_elements.length;

      setReferences(new ReferenceList());
      for (int newReferences_i = 0; newReferences_i < newReferences_numElems; ++newReferences_i)
        references.add(newReferences_elements[newReferences_i]);
    }

    setTransitFrom(readString(elem, transitFromKey, transitFrom));

    setTransitTo(readString(elem, transitToKey, transitTo));

    // Author and creation time are read with a null default instead of the current field. Whatever
    // readString returns therefore replaces the constructor defaults, even when the tag is absent.
    setPmAuthor(readString(elem, pmAuthorKey, (String) null));

    setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, (String) null));

    setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));

    setUserId(readString(elem, userIdKey, userId));

    setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));

    // Same rebuild as categories, using StateList. This block runs last, matching the order in
    // buildSaveStateInner.
    ModelNode2[] newPossibleStates_elements = readChildren(elem, rdr, possibleStatesKey, (ModelNode2[]) null, true, options);
    if (newPossibleStates_elements == null)
      setPossibleStates((StateList) null);
    else
    {
      int newPossibleStates_numElems = newPossibleStates_elements.length;

      setPossibleStates(new StateList());
      for (int newPossibleStates_i = 0; newPossibleStates_i < newPossibleStates_numElems; ++newPossibleStates_i)
        possibleStates.add(newPossibleStates_elements[newPossibleStates_i]);
    }
  }

  /**
   * Reads the values written with writeChild's flag set to false, using that same flag, after the
   * superclass extras.
   */
  @Override
  protected void loadExtras(XmlElement elem, ReadContext rdr, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(elem, rdr, options);

    // A null result leaves the current subject in place, so a missing tag never clears it.
    ItemSubject newItemSubject = (ItemSubject) readChild(elem, rdr, itemSubjectKey, itemSubject, false, options);
    if (newItemSubject != null)
      setItemSubject(newItemSubject);

    // Stereotypes are rebuilt like the lists in loadChildren, except that the new list is a
    // StereotypeListImpl owned by this element and is filled through addElement. A null result
    // clears the stereotypes.
    ModelNode2[] newStereotypes_elements = readChildren(elem, rdr, stereotypesKey, (ModelNode2[]) null, false, options);
    if (newStereotypes_elements == null)
      setStereotypes((StereotypeList) null);
    else
    {
      int newStereotypes_numElems = newStereotypes_elements.length;

      setStereotypes(new StereotypeListImpl(this));
      for (int newStereotypes_i = 0; newStereotypes_i < newStereotypes_numElems; ++newStereotypes_i)
        stereotypes.addElement(newStereotypes_elements[newStereotypes_i]);
    }

    // Each pm value is replaced only when a non-null value is read. A null result leaves the
    // current value untouched.
    PmStatus newPmStatus = (PmStatus) readChild(elem, rdr, pmStatusKey, pmStatus, false, options);
    if (newPmStatus != null)
      setPmStatus(newPmStatus);

    PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem, rdr, pmDifficultyKey, pmDifficulty, false, options);
    if (newPmDifficulty != null)
      setPmDifficulty(newPmDifficulty);

    PmPriority newPmPriority = (PmPriority) readChild(elem, rdr, pmPriorityKey, pmPriority, false, options);
    if (newPmPriority != null)
      setPmPriority(newPmPriority);

    PmVersion newPmVersion = (PmVersion) readChild(elem, rdr, pmVersionKey, pmVersion, false, options);
    if (newPmVersion != null)
      setPmVersion(newPmVersion);

    PmIteration newPmIteration = (PmIteration) readChild(elem, rdr, pmIterationKey, pmIteration, false, options);
    if (newPmIteration != null)
      setPmIteration(newPmIteration);

    PmPhase newPmPhase = (PmPhase) readChild(elem, rdr, pmPhaseKey, pmPhase, false, options);
    if (newPmPhase != null)
      setPmPhase(newPmPhase);

    PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem, rdr, pmDisciplineKey, pmDiscipline, false, options);
    if (newPmDiscipline != null)
      setPmDiscipline(newPmDiscipline);
  }

  /**
   * Generic single-element setter for ten keys. elem is cast to the field's type, so a node of the
   * wrong type throws ClassCastException before any state changes. Returns true for handled keys,
   * and other keys go to the superclass.
   */
  @Override
  public boolean setElementProperty(String prop, ModelNode2 elem)
  {
    if (itemSubjectKey.equals(prop))
    {
      setItemSubject((ItemSubject) elem);
      return true;
    }

    if (checkListItemsKey.equals(prop))
    {
      setCheckListItems((CheckListItemContainer) elem);
      return true;
    }

    if (taggedValuesKey.equals(prop))
    {
      setTaggedValues((TaggedValueList) elem);
      return true;
    }

    if (pmStatusKey.equals(prop))
    {
      setPmStatus((PmStatus) elem);
      return true;
    }

    if (pmDifficultyKey.equals(prop))
    {
      setPmDifficulty((PmDifficulty) elem);
      return true;
    }

    if (pmPriorityKey.equals(prop))
    {
      setPmPriority((PmPriority) elem);
      return true;
    }

    if (pmVersionKey.equals(prop))
    {
      setPmVersion((PmVersion) elem);
      return true;
    }

    if (pmIterationKey.equals(prop))
    {
      setPmIteration((PmIteration) elem);
      return true;
    }

    if (pmPhaseKey.equals(prop))
    {
      setPmPhase((PmPhase) elem);
      return true;
    }

    if (pmDisciplineKey.equals(prop))
    {
      setPmDiscipline((PmDiscipline) elem);
      return true;
    }

    return super.setElementProperty(prop, elem);
  }

  /**
   * Read side of setElementProperty, covering the same ten keys.
   */
  @Override
  public ModelNode2 getElementProperty(String prop)
  {
    if (itemSubjectKey.equals(prop))
      return getItemSubject();

    if (checkListItemsKey.equals(prop))
      return getCheckListItems();

    if (taggedValuesKey.equals(prop))
      return getTaggedValues();

    if (pmStatusKey.equals(prop))
      return getPmStatus();

    if (pmDifficultyKey.equals(prop))
      return getPmDifficulty();

    if (pmPriorityKey.equals(prop))
      return getPmPriority();

    if (pmVersionKey.equals(prop))
      return getPmVersion();

    if (pmIterationKey.equals(prop))
      return getPmIteration();

    if (pmPhaseKey.equals(prop))
      return getPmPhase();

    if (pmDisciplineKey.equals(prop))
      return getPmDiscipline();

    return super.getElementProperty(prop);
  }

  /**
   * Each key replaces the whole list with a new list object wrapping elem cast to ElementList3. A
   * null elem clears every list except stereotypes, which are always wrapped in a new
   * StereotypeListImpl owned by this element.
   */
  @Override
  public boolean setCollectionProperty(String prop, ElementReference elem)
  {
    if (categoriesKey.equals(prop))
    {
      setCategories(elem == null ? null : new CategoryList((ElementList3) elem));
      return true;
    }

    if (stereotypesKey.equals(prop))
    {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) elem));
      return true;
    }

    if (commentsKey.equals(prop))
    {
      setComments(elem == null ? null : new CommentList((ElementList3) elem));
      return true;
    }

    if (voicesKey.equals(prop))
    {
      setVoices(elem == null ? null : new VoiceList((ElementList3) elem));
      return true;
    }

    if (referencesKey.equals(prop))
    {
      setReferences(elem == null ? null : new ReferenceList((ElementList3) elem));
      return true;
    }

    if (possibleStatesKey.equals(prop))
    {
      setPossibleStates(elem == null ? null : new StateList((ElementList3) elem));
      return true;
    }

    return super.setCollectionProperty(prop, elem);
  }

  /**
   * Goes through the public getters, so asking for a list that is null creates an empty one
   * without firing an event.
   */
  @Override
  public ElementReference getCollectionProperty(String prop)
  {
    if (categoriesKey.equals(prop))
      return getCategories();

    if (stereotypesKey.equals(prop))
      return getStereotypes();

    if (commentsKey.equals(prop))
      return getComments();

    if (voicesKey.equals(prop))
      return getVoices();

    if (referencesKey.equals(prop))
      return getReferences();

    if (possibleStatesKey.equals(prop))
      return getPossibleStates();

    return super.getCollectionProperty(prop);
  }

  /**
   * Handles the same keys as setCollectionProperty except stereotypes. The given list replaces the
   * current one instead of being merged into it, and stereotypes fall through to the superclass.
   */
  @Override
  public boolean addCollectionProperty(String prop, ElementReference elem)
  {
    if (categoriesKey.equals(prop))
    {
      setCategories(elem == null ? null : new CategoryList((ElementList3) elem));
      return true;
    }

    if (commentsKey.equals(prop))
    {
      setComments(elem == null ? null : new CommentList((ElementList3) elem));
      return true;
    }

    if (voicesKey.equals(prop))
    {
      setVoices(elem == null ? null : new VoiceList((ElementList3) elem));
      return true;
    }

    if (referencesKey.equals(prop))
    {
      setReferences(elem == null ? null : new ReferenceList((ElementList3) elem));
      return true;
    }

    if (possibleStatesKey.equals(prop))
    {
      setPossibleStates(elem == null ? null : new StateList((ElementList3) elem));
      return true;
    }

    return super.addCollectionProperty(prop, elem);
  }

  /**
   * Covers the same five list keys as addCollectionProperty. A missing list is created lazily
   * through its getter.
   */
  @Override
  public ElementReference getListProperty(String prop)
  {
    if (categoriesKey.equals(prop))
      return getCategories();

    if (commentsKey.equals(prop))
      return getComments();

    if (voicesKey.equals(prop))
      return getVoices();

    if (referencesKey.equals(prop))
      return getReferences();

    if (possibleStatesKey.equals(prop))
      return getPossibleStates();

    return super.getListProperty(prop);
  }

  /**
   * Stores the holder for each list key. getProperty reads the holder when it builds a descriptor,
   * so a holder stored here affects only descriptors built afterwards.
   */
  @Override
  public void onChange(String prop, ElementFactory5 holder)
  {
    if (categoriesKey.equals(prop))
    {
      categoriesHolder = holder;
      return;
    }

    if (commentsKey.equals(prop))
    {
      commentsHolder = holder;
      return;
    }

    if (voicesKey.equals(prop))
    {
      voicesHolder = holder;
      return;
    }

    if (referencesKey.equals(prop))
    {
      referencesHolder = holder;
      return;
    }

    if (possibleStatesKey.equals(prop))
    {
      possibleStatesHolder = holder;
      return;
    }

    super.onChange(prop, holder);
  }

  /**
   * Returns true as soon as any item of possibleStates, references, voices, comments or
   * categories, or the tagged-value or check-list container, reports isOwnedByDiagram. Otherwise
   * the superclass decides. The fields are read directly rather than through the getters, so no
   * empty lists are created here, and stereotypes, the item subject and the pm values are not
   * checked.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (possibleStates != null)
    {
      Iterator it = possibleStates.iterator();

      while (it.hasNext())
      {
        // Each list item is cast to ModelElement35, so an item of any other type throws
        // ClassCastException here.
        ModelElement35 elem = (ModelElement35) it.next();

        if (elem.isOwnedByDiagram())
          return true;
      }
    }

    if (references != null)
    {
      Iterator it = references.iterator();

      while (it.hasNext())
      {
        ModelElement35 elem = (ModelElement35) it.next();

        if (elem.isOwnedByDiagram())
          return true;
      }
    }

    if (voices != null)
    {
      Iterator it = voices.iterator();

      while (it.hasNext())
      {
        ModelElement35 elem = (ModelElement35) it.next();

        if (elem.isOwnedByDiagram())
          return true;
      }
    }

    if (comments != null)
    {
      Iterator it = comments.iterator();

      while (it.hasNext())
      {
        ModelElement35 elem = (ModelElement35) it.next();

        if (elem.isOwnedByDiagram())
          return true;
      }
    }

    // The two containers are checked as whole objects, not item by item.
    if (taggedValues != null)
    {
      if (taggedValues.isOwnedByDiagram())
        return true;
    }

    if (checkListItems != null)
    {
      if (checkListItems.isOwnedByDiagram())
        return true;
    }

    if (categories != null)
    {
      Iterator it = categories.iterator();

      while (it.hasNext())
      {
        ModelElement35 elem = (ModelElement35) it.next();

        if (elem.isOwnedByDiagram())
          return true;
      }
    }

    return super.isLocalOnly();
  }

  /**
   * Only the two tagged-value containers are handled. The value replaces the current one through
   * the same setters that setElementProperty uses.
   */
  @Override
  public boolean addElementProperty(String prop, ModelNode2 elem)
  {
    if (checkListItemsKey.equals(prop))
    {
      setCheckListItems((CheckListItemContainer) elem);
      return true;
    }

    if (taggedValuesKey.equals(prop))
    {
      setTaggedValues((TaggedValueList) elem);
      return true;
    }

    return super.addElementProperty(prop, elem);
  }

  /**
   * Returns the same two containers that addElementProperty sets.
   */
  @Override
  public ModelNode2 getElementRef(String prop)
  {
    if (checkListItemsKey.equals(prop))
      return getCheckListItems();

    if (taggedValuesKey.equals(prop))
      return getTaggedValues();

    return super.getElementRef(prop);
  }

  /**
   * The setters fire events only when the value actually changes.
   */
  @Override
  public boolean setIntProperty(String prop, int val)
  {
    if (qualityScoreKey.equals(prop))
    {
      setQualityScore(val);
      return true;
    }

    if (userIdLastNumericValueKey.equals(prop))
    {
      setUserIdLastNumericValue(val);
      return true;
    }

    return super.setIntProperty(prop, val);
  }

  @Override
  public int getIntProperty(String prop)
  {
    if (qualityScoreKey.equals(prop))
      return getQualityScore();

    if (userIdLastNumericValueKey.equals(prop))
      return getUserIdLastNumericValue();

    return super.getIntProperty(prop);
  }

  /**
   * Returns text for the scalar properties. Ints are formatted with String.valueOf, so an unset
   * quality score reads as "-1". For documentationKey the plain text is returned, never the
   * documentation field.
   */
  @Override
  public String getPropertyValue(String prop)
  {
    if (qualityScoreKey.equals(prop))
      return String.valueOf(getQualityScore());

    if (qualityReasonKey.equals(prop))
      return getQualityReason();

    if (documentationKey.equals(prop))
      return getDocumentationPlain();

    if (transitFromKey.equals(prop))
      return getTransitFrom();

    if (transitToKey.equals(prop))
      return getTransitTo();

    if (pmAuthorKey.equals(prop))
      return getPmAuthor();

    if (pmCreateDateTimeKey.equals(prop))
      return getPmCreateDateTime();

    if (pmLastModifiedKey.equals(prop))
      return getPmLastModified();

    if (userIdKey.equals(prop))
      return getUserId();

    if (userIdLastNumericValueKey.equals(prop))
      return String.valueOf(getUserIdLastNumericValue());

    return super.getPropertyValue(prop);
  }

  /**
   * For documentationKey this writes the plain text, while setStringPropertyB writes the other
   * documentation field. The two int properties are not handled here and pass to the superclass.
   */
  @Override
  public boolean setStringProperty(String prop, String val)
  {
    if (qualityReasonKey.equals(prop))
    {
      setQualityReason(val);
      return true;
    }

    if (documentationKey.equals(prop))
    {
      setDocumentationPlain(val);
      return true;
    }

    if (transitFromKey.equals(prop))
    {
      setTransitFrom(val);
      return true;
    }

    if (transitToKey.equals(prop))
    {
      setTransitTo(val);
      return true;
    }

    if (pmAuthorKey.equals(prop))
    {
      setPmAuthor(val);
      return true;
    }

    if (pmCreateDateTimeKey.equals(prop))
    {
      setPmCreateDateTime(val);
      return true;
    }

    if (pmLastModifiedKey.equals(prop))
    {
      setPmLastModified(val);
      return true;
    }

    if (userIdKey.equals(prop))
    {
      setUserId(val);
      return true;
    }

    return super.setStringProperty(prop, val);
  }

  @Override
  public boolean setStringPropertyB(String prop, String val)
  {
    if (documentationKey.equals(prop))
    {
      setDocumentation(val);
      return true;
    }

    return super.setStringPropertyB(prop, val);
  }

  /**
   * commit is forwarded as resolveLinks. With true and no documentation set, the plain text comes
   * back converted by TextUtils.toHtml.
   */
  @Override
  public String getStringPropertyFlag(String prop, boolean commit)
  {
    if (documentationKey.equals(prop))
      return resolveDocumentation(commit);

    return super.getStringPropertyFlag(prop, commit);
  }

  /**
   * Fires change events. The two-argument form with false is what the lazy getter uses to install
   * an empty list silently.
   */
  public void setCategories(CategoryList newCategories)
  {
    setCategories(newCategories, true);
  }

  /**
   * Never returns null. A missing list is created empty on first access, without an event.
   */
  public CategoryList getCategories()
  {
    return getOrCreateCategories(true);
  }

  /**
   * Swaps the list without comparing it with the current one, and the field already holds the new
   * list when the old one is released. Old items lose the listener and the old list is released.
   * New items gain the listener and are re-registered with their change tracker, and the list is
   * then attached to this element under categoriesKey. Events fire last, and only when raiseEvent
   * is true.
   */
  public void setCategories(CategoryList newCategories, boolean raiseEvent)
  {
    CategoryList oldCategories = categories;
    int i;
    int count;
    ModelNode2[] items;
    Subscription[] subscriptions;
    ChangeTracker tracker;

    categories = newCategories;
    if (oldCategories != null)
    {
      if (categoriesListener != null)
      {
        items = oldCategories.getElements();
        // getElements may return null, which is treated as zero items.
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(categoriesListener);
      }

      oldCategories.release();
    }

    if (newCategories != null)
    {
      items = newCategories.getElements();
      count = items == null ? 0 : items.length;
      // A listener is fetched only for a non-empty list, so an empty list leaves
      // categoriesListener as it was, possibly null. Example: the empty list installed by
      // getOrCreateCategories creates no listener. A list of two items calls getReferenceProperty
      // once and registers that same listener on both items.
      if (count > 0 && categoriesListener == null)
        categoriesListener = getReferenceProperty(categoriesKey);
      for (i = 0; i < count; i++)
      {
        items[i].addReferencedBy(categoriesListener);
        tracker = items[i].getChangeTracker();
        if (tracker != null)
        {
          // re-register with the tracker, then restore the item's previous subscriptions
          subscriptions = null;
          try
          {
            // The views are captured before track is called. If track or setChangeTracker throws,
            // the finally block still clears the views and restores the captured ones. If this
            // call itself throws, subscriptions stays null and nothing is restored.
            subscriptions = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              // The item's views are emptied first, and the captured subscriptions are then
              // re-added in their original array order.
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                items[i].addModelView(subscriptions[j]);
            }
          }
        }
      }

      // Attaching runs after the per-item work, and it runs even when the list is empty.
      newCategories.attach(this, categoriesKey, true);
    }
    else
    {
      // Clearing the list also drops the listener, so the next non-empty list gets a fresh one
      // from getReferenceProperty.
      categoriesListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(categoriesKey, oldCategories, newCategories);
      registerChange();
    }
  }

  /**
   * With create false this is a plain read that may return null.
   */
  protected CategoryList getOrCreateCategories(boolean create)
  {
    if (create && categories == null)
      setCategories(new CategoryList(), false);

    return categories;
  }

  /**
   * Same flow as setItemSubject but with a TaggedValueListener. In addition, once the listener is
   * added, the new container is re-registered with its own change tracker if it has one.
   */
  public void setCheckListItems(CheckListItemContainer newCheckListItems)
  {
    if (checkListItems != newCheckListItems)
    {
      CheckListItemContainer oldCheckListItems = checkListItems;

      checkListItems = newCheckListItems;
      commitChange();
      fireChange(checkListItemsKey, oldCheckListItems, newCheckListItems);
      registerChange();

      if (oldCheckListItems != null)
        oldCheckListItems.removeReferencedBy(checkListItemsListener);

      if (newCheckListItems != null)
      {
        if (checkListItemsListener == null)
          checkListItemsListener = new TaggedValueListener(this, checkListItemsKey);

        newCheckListItems.addReferencedBy(checkListItemsListener);
        // Unlike in the list setters, the container's model views are not saved and restored
        // around track.
        ChangeTracker tracker = newCheckListItems.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(newCheckListItems, false);
          newCheckListItems.setChangeTracker(tracker);
        }
      }
      else
      {
        checkListItemsListener = null;
      }
    }
  }

  public CheckListItemContainer getCheckListItems()
  {
    return checkListItems;
  }

  public void setStereotypes(StereotypeList newStereotypes)
  {
    setStereotypes(newStereotypes, true);
  }

  public StereotypeList getStereotypes()
  {
    return getOrCreateStereotypes(true);
  }

  /**
   * Follows setCategories, except that new stereotypes are not re-registered with a change
   * tracker. The list is bound with setOwner and a false flag instead of attach with true.
   */
  public void setStereotypes(StereotypeList newStereotypes, boolean raiseEvent)
  {
    StereotypeList oldStereotypes = stereotypes;
    int i;
    int count;
    ModelNode2[] items;

    stereotypes = newStereotypes;
    if (oldStereotypes != null)
    {
      if (stereotypesListener != null)
      {
        items = oldStereotypes.getElements();
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(stereotypesListener);
      }

      oldStereotypes.release();
    }

    if (newStereotypes != null)
    {
      items = newStereotypes.getElements();
      count = items == null ? 0 : items.length;
      if (count > 0 && stereotypesListener == null)
        stereotypesListener = getReferenceProperty(stereotypesKey);
      for (i = 0; i < count; i++)
        items[i].addReferencedBy(stereotypesListener);

      newStereotypes.setOwner(this, stereotypesKey, false);
    }
    else
    {
      stereotypesListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(stereotypesKey, oldStereotypes, newStereotypes);
      registerChange();
    }
  }

  /**
   * Creates a StereotypeListImpl owned by this element without firing an event. getProperty also
   * calls this method, so building the stereotypes descriptor can create the list.
   */
  protected StereotypeList getOrCreateStereotypes(boolean create)
  {
    if (create && stereotypes == null)
      setStereotypes(new StereotypeListImpl(this), false);

    return stereotypes;
  }

  /**
   * Same flow as setCheckListItems, using a TaggedValueListener under taggedValuesKey.
   */
  public void setTaggedValues(TaggedValueList newTaggedValues)
  {
    if (taggedValues != newTaggedValues)
    {
      TaggedValueList oldTaggedValues = taggedValues;

      taggedValues = newTaggedValues;
      commitChange();
      fireChange(taggedValuesKey, oldTaggedValues, newTaggedValues);
      registerChange();

      if (oldTaggedValues != null)
        oldTaggedValues.removeReferencedBy(taggedValuesListener);

      if (newTaggedValues != null)
      {
        if (taggedValuesListener == null)
          taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);

        newTaggedValues.addReferencedBy(taggedValuesListener);
        ChangeTracker tracker = newTaggedValues.getChangeTracker();
        if (tracker != null)
        {
          tracker.track(newTaggedValues, false);
          newTaggedValues.setChangeTracker(tracker);
        }
      }
      else
      {
        taggedValuesListener = null;
      }
    }
  }

  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  /**
   * Plain int comparison. Example: from the unset -1, setting 7 fires a qualityScore change from
   * -1 to 7, and setting 7 again does nothing.
   */
  public void setQualityScore(int newQualityScore)
  {
    if (qualityScore != newQualityScore)
    {
      int oldQualityScore = qualityScore;

      qualityScore = newQualityScore;
      commitChange();
      fireChange(qualityScoreKey, oldQualityScore, newQualityScore);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScore;
  }

  /**
   * Two nulls or two equal strings count as no change, and the other string setters below use the
   * same test. Example: null to null is skipped by the identity check, "a" to a distinct but equal
   * "a" is skipped by equals, and "a" to null fires.
   */
  public void setQualityReason(String newQualityReason)
  {
    if ((qualityReason != newQualityReason) && ((qualityReason == null) || (!qualityReason.equals(newQualityReason))))
    {
      String oldQualityReason = qualityReason;

      qualityReason = newQualityReason;
      commitChange();
      fireChange(qualityReasonKey, (Object) oldQualityReason, (Object) newQualityReason);
      registerChange();
    }
  }

  public String getQualityReason()
  {
    return qualityReason;
  }

  public void setComments(CommentList newComments)
  {
    setComments(newComments, true);
  }

  public CommentList getComments()
  {
    return getOrCreateComments(true);
  }

  /**
   * Same steps as setCategories, using commentsListener, commentsKey and a CommentList.
   */
  public void setComments(CommentList newComments, boolean raiseEvent)
  {
    CommentList oldComments = comments;
    int i;
    int count;
    ModelNode2[] items;
    Subscription[] subscriptions;
    ChangeTracker tracker;

    comments = newComments;
    if (oldComments != null)
    {
      if (commentsListener != null)
      {
        items = oldComments.getElements();
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(commentsListener);
      }

      oldComments.release();
    }

    if (newComments != null)
    {
      items = newComments.getElements();
      count = items == null ? 0 : items.length;
      if (count > 0 && commentsListener == null)
        commentsListener = getReferenceProperty(commentsKey);
      for (i = 0; i < count; i++)
      {
        items[i].addReferencedBy(commentsListener);
        tracker = items[i].getChangeTracker();
        if (tracker != null)
        {
          subscriptions = null;
          try
          {
            subscriptions = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                items[i].addModelView(subscriptions[j]);
            }
          }
        }
      }

      newComments.attach(this, commentsKey, true);
    }
    else
    {
      commentsListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(commentsKey, oldComments, newComments);
      registerChange();
    }
  }

  /**
   * Lazy creation without an event, matching getOrCreateCategories.
   */
  protected CommentList getOrCreateComments(boolean create)
  {
    if (create && comments == null)
      setComments(new CommentList(), false);

    return comments;
  }

  /**
   * Fires under documentationKey, the same key setDocumentationPlain uses, so listeners cannot
   * tell the two apart by name. It then signals htmlDocumentation going from false to true on
   * every change, even when the new value is null.
   */
  public void setDocumentation(String newDocumentation)
  {
    if ((documentation != newDocumentation) && ((documentation == null) || (!documentation.equals(newDocumentation))))
    {
      String oldDocumentation = documentation;

      documentation = newDocumentation;
      commitChange();
      fireChange(documentationKey, (Object) oldDocumentation, (Object) newDocumentation);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Always resolves with links, so when documentation is null the plain text comes back converted
   * by TextUtils.toHtml.
   */
  public String getDocumentationText()
  {
    return resolveDocumentation(true);
  }

  /**
   * documentation wins whenever it is non-null. Example: with documentation null and plain text
   * "notes", true returns TextUtils.toHtml("notes") and false returns "notes". Once documentation
   * is set, both calls return it unchanged.
   */
  public String resolveDocumentation(boolean resolveLinks)
  {
    if (documentation != null)
      return documentation;

    if (resolveLinks)
      return TextUtils.toHtml(documentationPlain);

    return documentationPlain;
  }

  /**
   * Uses the same change test as setDocumentation. The field starts as the empty string, so the
   * old value is null only after null has been set.
   */
  public void setDocumentationPlain(String newDocumentationPlain)
  {
    if ((documentationPlain != newDocumentationPlain) && ((documentationPlain == null) || (!documentationPlain.equals(newDocumentationPlain))))
    {
      String oldDocumentationPlain = documentationPlain;

      documentationPlain = newDocumentationPlain;
      commitChange();
      fireChange(documentationKey, (Object) oldDocumentationPlain, (Object) newDocumentationPlain);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  public void setVoices(VoiceList newVoices)
  {
    setVoices(newVoices, true);
  }

  public VoiceList getVoices()
  {
    return getOrCreateVoices(true);
  }

  /**
   * Same steps as setCategories, using voicesListener, voicesKey and a VoiceList.
   */
  public void setVoices(VoiceList newVoices, boolean raiseEvent)
  {
    VoiceList oldVoices = voices;
    int i;
    int count;
    ModelNode2[] items;
    Subscription[] subscriptions;
    ChangeTracker tracker;

    voices = newVoices;
    if (oldVoices != null)
    {
      if (voicesListener != null)
      {
        items = oldVoices.getElements();
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(voicesListener);
      }

      oldVoices.release();
    }

    if (newVoices != null)
    {
      items = newVoices.getElements();
      count = items == null ? 0 : items.length;
      if (count > 0 && voicesListener == null)
        voicesListener = getReferenceProperty(voicesKey);
      for (i = 0; i < count; i++)
      {
        items[i].addReferencedBy(voicesListener);
        tracker = items[i].getChangeTracker();
        if (tracker != null)
        {
          subscriptions = null;
          try
          {
            subscriptions = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                items[i].addModelView(subscriptions[j]);
            }
          }
        }
      }

      newVoices.attach(this, voicesKey, true);
    }
    else
    {
      voicesListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(voicesKey, oldVoices, newVoices);
      registerChange();
    }
  }

  /**
   * Lazy creation without an event, matching getOrCreateCategories.
   */
  protected VoiceList getOrCreateVoices(boolean create)
  {
    if (create && voices == null)
      setVoices(new VoiceList(), false);

    return voices;
  }

  public void setReferences(ReferenceList newReferences)
  {
    setReferences(newReferences, true);
  }

  public ReferenceList getReferences()
  {
    return getOrCreateReferences(true);
  }

  /**
   * Same steps as setCategories, using referencesListener, referencesKey and a ReferenceList.
   */
  public void setReferences(ReferenceList newReferences, boolean raiseEvent)
  {
    ReferenceList oldReferences = references;
    int i;
    int count;
    ModelNode2[] items;
    Subscription[] subscriptions;
    ChangeTracker tracker;

    references = newReferences;
    if (oldReferences != null)
    {
      if (referencesListener != null)
      {
        items = oldReferences.getElements();
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(referencesListener);
      }

      oldReferences.release();
    }

    if (newReferences != null)
    {
      items = newReferences.getElements();
      count = items == null ? 0 : items.length;
      if (count > 0 && referencesListener == null)
        referencesListener = getReferenceProperty(referencesKey);
      for (i = 0; i < count; i++)
      {
        items[i].addReferencedBy(referencesListener);
        tracker = items[i].getChangeTracker();
        if (tracker != null)
        {
          subscriptions = null;
          try
          {
            subscriptions = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                items[i].addModelView(subscriptions[j]);
            }
          }
        }
      }

      newReferences.attach(this, referencesKey, true);
    }
    else
    {
      referencesListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(referencesKey, oldReferences, newReferences);
      registerChange();
    }
  }

  /**
   * Lazy creation without an event, matching getOrCreateCategories.
   */
  protected ReferenceList getOrCreateReferences(boolean create)
  {
    if (create && references == null)
      setReferences(new ReferenceList(), false);

    return references;
  }

  /**
   * Uses the null-safe change test described at setQualityReason. setTransitTo below does the same
   * under transitToKey.
   */
  public void setTransitFrom(String newTransitFrom)
  {
    if ((transitFrom != newTransitFrom) && ((transitFrom == null) || (!transitFrom.equals(newTransitFrom))))
    {
      String oldTransitFrom = transitFrom;

      transitFrom = newTransitFrom;
      commitChange();
      fireChange(transitFromKey, (Object) oldTransitFrom, (Object) newTransitFrom);
      registerChange();
    }
  }

  public String getTransitFrom()
  {
    return transitFrom;
  }

  public void setTransitTo(String newTransitTo)
  {
    if ((transitTo != newTransitTo) && ((transitTo == null) || (!transitTo.equals(newTransitTo))))
    {
      String oldTransitTo = transitTo;

      transitTo = newTransitTo;
      commitChange();
      fireChange(transitToKey, (Object) oldTransitTo, (Object) newTransitTo);
      registerChange();
    }
  }

  public String getTransitTo()
  {
    return transitTo;
  }

  /**
   * Same pattern as setItemSubject, with a PmListener under pmStatusKey. The other pm setters below
   * follow it with their own keys.
   */
  public void setPmStatus(PmStatus newPmStatus)
  {
    if (pmStatus != newPmStatus)
    {
      PmStatus oldPmStatus = pmStatus;

      pmStatus = newPmStatus;
      commitChange();
      fireChange(pmStatusKey, oldPmStatus, newPmStatus);
      registerChange();

      if (oldPmStatus != null)
        oldPmStatus.removeReferencedBy(pmStatusListener);

      if (newPmStatus != null)
      {
        if (pmStatusListener == null)
          pmStatusListener = new PmListener(this, pmStatusKey);

        newPmStatus.addReferencedBy(pmStatusListener);
      }
      else
      {
        pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  public void setPmDifficulty(PmDifficulty newPmDifficulty)
  {
    if (pmDifficulty != newPmDifficulty)
    {
      PmDifficulty oldPmDifficulty = pmDifficulty;

      pmDifficulty = newPmDifficulty;
      commitChange();
      fireChange(pmDifficultyKey, oldPmDifficulty, newPmDifficulty);
      registerChange();

      if (oldPmDifficulty != null)
        oldPmDifficulty.removeReferencedBy(pmDifficultyListener);

      if (newPmDifficulty != null)
      {
        if (pmDifficultyListener == null)
          pmDifficultyListener = new PmListener(this, pmDifficultyKey);

        newPmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else
      {
        pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority newPmPriority)
  {
    if (pmPriority != newPmPriority)
    {
      PmPriority oldPmPriority = pmPriority;

      pmPriority = newPmPriority;
      commitChange();
      fireChange(pmPriorityKey, oldPmPriority, newPmPriority);
      registerChange();

      if (oldPmPriority != null)
        oldPmPriority.removeReferencedBy(pmPriorityListener);

      if (newPmPriority != null)
      {
        if (pmPriorityListener == null)
          pmPriorityListener = new PmListener(this, pmPriorityKey);

        newPmPriority.addReferencedBy(pmPriorityListener);
      }
      else
      {
        pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  public void setPmVersion(PmVersion newPmVersion)
  {
    if (pmVersion != newPmVersion)
    {
      PmVersion oldPmVersion = pmVersion;

      pmVersion = newPmVersion;
      commitChange();
      fireChange(pmVersionKey, oldPmVersion, newPmVersion);
      registerChange();

      if (oldPmVersion != null)
        oldPmVersion.removeReferencedBy(pmVersionListener);

      if (newPmVersion != null)
      {
        if (pmVersionListener == null)
          pmVersionListener = new PmListener(this, pmVersionKey);

        newPmVersion.addReferencedBy(pmVersionListener);
      }
      else
      {
        pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  public void setPmIteration(PmIteration newPmIteration)
  {
    if (pmIteration != newPmIteration)
    {
      PmIteration oldPmIteration = pmIteration;

      pmIteration = newPmIteration;
      commitChange();
      fireChange(pmIterationKey, oldPmIteration, newPmIteration);
      registerChange();

      if (oldPmIteration != null)
        oldPmIteration.removeReferencedBy(pmIterationListener);

      if (newPmIteration != null)
      {
        if (pmIterationListener == null)
          pmIterationListener = new PmListener(this, pmIterationKey);

        newPmIteration.addReferencedBy(pmIterationListener);
      }
      else
      {
        pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  public void setPmPhase(PmPhase newPmPhase)
  {
    if (pmPhase != newPmPhase)
    {
      PmPhase oldPmPhase = pmPhase;

      pmPhase = newPmPhase;
      commitChange();
      fireChange(pmPhaseKey, oldPmPhase, newPmPhase);
      registerChange();

      if (oldPmPhase != null)
        oldPmPhase.removeReferencedBy(pmPhaseListener);

      if (newPmPhase != null)
      {
        if (pmPhaseListener == null)
          pmPhaseListener = new PmListener(this, pmPhaseKey);

        newPmPhase.addReferencedBy(pmPhaseListener);
      }
      else
      {
        pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline newPmDiscipline)
  {
    if (pmDiscipline != newPmDiscipline)
    {
      PmDiscipline oldPmDiscipline = pmDiscipline;

      pmDiscipline = newPmDiscipline;
      commitChange();
      fireChange(pmDisciplineKey, oldPmDiscipline, newPmDiscipline);
      registerChange();

      if (oldPmDiscipline != null)
        oldPmDiscipline.removeReferencedBy(pmDisciplineListener);

      if (newPmDiscipline != null)
      {
        if (pmDisciplineListener == null)
          pmDisciplineListener = new PmListener(this, pmDisciplineKey);

        newPmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else
      {
        pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  /**
   * Uses the same change test as the other string setters. loadChildren passes here whatever
   * readString returns for a null default.
   */
  public void setPmAuthor(String newPmAuthor)
  {
    if ((pmAuthor != newPmAuthor) && ((pmAuthor == null) || (!pmAuthor.equals(newPmAuthor))))
    {
      String oldPmAuthor = pmAuthor;

      pmAuthor = newPmAuthor;
      commitChange();
      fireChange(pmAuthorKey, (Object) oldPmAuthor, (Object) newPmAuthor);
      registerChange();
    }
  }

  public String getPmAuthor()
  {
    return pmAuthor;
  }

  /**
   * Same as setPmAuthor, with the creation time under pmCreateDateTimeKey.
   */
  public void setPmCreateDateTime(String newPmCreateDateTime)
  {
    if ((pmCreateDateTime != newPmCreateDateTime) && ((pmCreateDateTime == null) || (!pmCreateDateTime.equals(newPmCreateDateTime))))
    {
      String oldPmCreateDateTime = pmCreateDateTime;

      pmCreateDateTime = newPmCreateDateTime;
      commitChange();
      fireChange(pmCreateDateTimeKey, (Object) oldPmCreateDateTime, (Object) newPmCreateDateTime);
      registerChange();
    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String newPmLastModified)
  {
    if ((pmLastModified != newPmLastModified) && ((pmLastModified == null) || (!pmLastModified.equals(newPmLastModified))))
    {
      String oldPmLastModified = pmLastModified;

      pmLastModified = newPmLastModified;
      commitChange();
      fireChange(pmLastModifiedKey, (Object) oldPmLastModified, (Object) newPmLastModified);
    }
  }

  public String getPmLastModified()
  {
    return pmLastModified;
  }

  /**
   * After the events, ElementIdManager refreshes this element. The refresh runs only on an actual
   * change, once the field already holds the new id.
   */
  public void setUserId(String newUserId)
  {
    if ((userId != newUserId) && ((userId == null) || (!userId.equals(newUserId))))
    {
      String oldUserId = userId;

      userId = newUserId;
      commitChange();
      fireChange(userIdKey, (Object) oldUserId, (Object) newUserId);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId()
  {
    return userId;
  }

  /**
   * 0 is the unset value that buildSaveStateInner skips. Setting the counter back to 0 fires a
   * change, and the counter then stops being saved.
   */
  public void setUserIdLastNumericValue(int newUserIdLastNumericValue)
  {
    if (userIdLastNumericValue != newUserIdLastNumericValue)
    {
      int oldUserIdLastNumericValue = userIdLastNumericValue;

      userIdLastNumericValue = newUserIdLastNumericValue;
      commitChange();
      fireChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, newUserIdLastNumericValue);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }

  public void setPossibleStates(StateList newPossibleStates)
  {
    setPossibleStates(newPossibleStates, true);
  }

  /**
   * Never returns null. isLocalOnly reads the field directly, so it does not trigger this
   * creation.
   */
  public StateList getPossibleStates()
  {
    return getOrCreatePossibleStates(true);
  }

  /**
   * Same steps as setCategories, using possibleStatesListener, possibleStatesKey and a StateList.
   */
  public void setPossibleStates(StateList newPossibleStates, boolean raiseEvent)
  {
    StateList oldPossibleStates = possibleStates;
    int i;
    int count;
    ModelNode2[] items;
    Subscription[] subscriptions;
    ChangeTracker tracker;

    possibleStates = newPossibleStates;
    if (oldPossibleStates != null)
    {
      if (possibleStatesListener != null)
      {
        items = oldPossibleStates.getElements();
        count = items == null ? 0 : items.length;
        for (i = 0; i < count; i++)
          items[i].removeReferencedBy(possibleStatesListener);
      }

      oldPossibleStates.release();
    }

    if (newPossibleStates != null)
    {
      items = newPossibleStates.getElements();
      count = items == null ? 0 : items.length;
      if (count > 0 && possibleStatesListener == null)
        possibleStatesListener = getReferenceProperty(possibleStatesKey);
      for (i = 0; i < count; i++)
      {
        items[i].addReferencedBy(possibleStatesListener);
        tracker = items[i].getChangeTracker();
        if (tracker != null)
        {
          subscriptions = null;
          try
          {
            subscriptions = items[i].getModelViewArray();
            tracker.track(items[i], false);
            items[i].setChangeTracker(tracker);
          }
          finally
          {
            if (subscriptions != null)
            {
              items[i].clearViewsNoCheck();
              for (int j = 0; j < subscriptions.length; j++)
                items[i].addModelView(subscriptions[j]);
            }
          }
        }
      }

      newPossibleStates.attach(this, possibleStatesKey, true);
    }
    else
    {
      possibleStatesListener = null;
    }

    if (raiseEvent)
    {
      commitChange();
      fireChange(possibleStatesKey, oldPossibleStates, newPossibleStates);
      registerChange();
    }
  }

  /**
   * Lazy creation without an event, matching getOrCreateCategories.
   */
  protected StateList getOrCreatePossibleStates(boolean create)
  {
    if (create && possibleStates == null)
      setPossibleStates(new StateList(), false);

    return possibleStates;
  }
}
