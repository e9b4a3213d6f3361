/*
 * Models an activation element and stores its stereotypes, tagged values, quality score and
 * reason, comments, documentation in HTML and plain form, voices, references, transit endpoints,
 * project-management values and metadata, user-ID data, an overlap flag, message ends and nested
 * activations. Each property can be read and written in two ways: through typed getters and
 * setters, or through string-keyed generic accessors that match the key constants and pass unknown
 * keys up to ModelElement35. Most setters skip unchanged values and then run commitChange, a
 * fire*Change event and registerChange in that order. Collection setters move listener adapters
 * from the old items to the new ones and attach the new list to this owner. buildSaveStateInner
 * writes the fields and leaves out default values, while loadChildren and loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so concrete subclasses supply the ElementType; all state added here sits beside
 * whatever ModelElement35 keeps, and every generic accessor below falls back to the superclass for
 * keys it does not recognise.
 */
public abstract class ActivationElement extends ModelElement35 {
  /**
   * Property keys are used both to dispatch the generic accessors and as the names passed to the
   * write and read helpers, so changing a value changes which saved entry is written and read
   * back.
   */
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
  /**
   * The stored key text is "userID", with a capital D, while the Java names use userId; code that
   * looks up the key by string must use the constant's value.
   */
  public static final String userIdKey = "userID";
  public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
  public static final String overlappingExecutionOccurrenceKey = "overlappingExecutionOccurrence";
  public static final String messageEndsKey = "messageEnds";
  public static final String activationsKey = "activations";

  /**
   * Created lazily by getStereotypes, so it stays null until first requested, loaded or set; the
   * adapter beside it is obtained from getReferenceProperty only once a non-empty list is
   * installed.
   */
  private StereotypeList stereotypes = null;
  private ChangeListener2 stereotypesAdapter;

  /**
   * Unlike the list collections, tagged values are held as a single node whose listener is built
   * directly in setTaggedValues rather than through getReferenceProperty.
   */
  private TaggedValueList taggedValues = null;

  private ChangeListener2 taggedValuesAdapter;

  /**
   * -1 marks "no score": buildSaveStateInner skips writing it at -1 and the descriptor in
   * getProperty reports -1 as its default.
   */
  private int qualityScore = -1;

  private String qualityReason = null;

  private CommentList comments = null;

  private ChangeListener2 commentsAdapter;

  /**
   * Factories stay null until onChange supplies them; getProperty passes whatever is current into
   * the ElementCommand descriptor, so a descriptor built earlier keeps the old factory.
   */
  private ElementFactory5 commentsFactory;
  /**
   * HTML documentation; while it is null, getDocumentationResolved falls back to
   * documentationPlain. The plain form starts as the empty string, which is the value
   * buildSaveStateInner leaves out of the output.
   */
  private String documentation;
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesAdapter;

  private ElementFactory5 voicesFactory;
  private ReferenceList references = null;
  private ChangeListener2 referencesAdapter;

  private ElementFactory5 referencesFactory;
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
   * Author and creation time come from DefaultsProvider when each instance is constructed, and
   * both are written on every save without a null check.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userId = null;
  /**
   * Zero is the unset value: it is the descriptor default and is not written on save.
   */
  private int userIdLastNumericValue = 0;
  /**
   * Written on save only when true, so false is implied by a missing entry.
   */
  private boolean overlappingExecutionOccurrence = false;
  private MessageEndList messageEnds = null;

  private ChangeListener2 messageEndsAdapter;

  private ActivationCollection activations = null;

  private ChangeListener2 activationsAdapter;

  private ElementFactory5 activationsFactory;

  /** True when other is owned by this activation: directly, or with deep at any depth. */
  public boolean contains(ActivationElement other, boolean deep) {
    // Walks up the ownership chain starting from other's parent, not from other itself, so an
    // element never contains itself through this loop. When deep is false, the update sets owner
    // to null after the first test, so only the direct parent is checked. Example: other's parent
    // is P and P's parent is this: deep=false compares only P and returns false, deep=true reaches
    // this on the second step and returns true. A null other returns false.
    for (ModelNode2 owner = other == null ? null : other.getParent(); owner != null; owner = deep ? owner.getParent() : null) {
      if (owner == this) {
        return true;
      }
    }
    return false;
  }

  public ActivationElement(ElementType elementType_p) {
    // The meta value is set right after the superclass constructor, so every subclass instance
    // reports "Activation" before any property is assigned.
    super(elementType_p);
    setMetaValue("Activation");
  }

  /** The activation's "Parameter" children, in child order. */
  public ElementList6 getParameters() {
    // Filters this element's children by the single type name "Parameter"; children of any other
    // type are not returned.
    return getChildListOfTypes(new String[] { "Parameter" });
  }


  public void setStereotypes(StereotypeList stereotypes_p) {
    // Public entry point that always notifies; the two-argument form with false is used only for
    // silent lazy creation.
    setStereotypes(stereotypes_p, true);
  }


  public StereotypeList getStereotypes() {
    // Never returns null: the first call installs an empty StereotypeListImpl without firing a
    // change event, so reading the property can change state without any listener hearing about
    // it.
    return getOrCreateStereotypes(true);
  }


  public void setStereotypes(StereotypeList stereotypes_p, boolean notify_p) {
    // The field is replaced before the old list is unhooked, so listeners reached during
    // removeReferencedBy or clear already see the new value.
    StereotypeList __oldStereotypes = stereotypes;
    stereotypes = stereotypes_p;

    if (__oldStereotypes != null) {
      if (stereotypesAdapter != null) {
        // Old items drop the shared adapter only if one exists; with no adapter, nothing was ever
        // registered on them.
        ModelNode2[] __objects = __oldStereotypes.getItems();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(stereotypesAdapter);
        }
      }

      // Clearing the old list detaches its items from it; stereotype lists are cleared, whereas
      // the other collections call release on the old list.
      __oldStereotypes.clear();
    }

    if (stereotypes_p != null) {
      ModelNode2[] __objects = stereotypes_p.getItems();
      int __num = __objects == null ? 0 : __objects.length;

      // The adapter is made only when there is at least one item to register; an empty list leaves
      // the adapter as it was, possibly null.
      if (__num > 0 && stereotypesAdapter == null) {
        stereotypesAdapter = getReferenceProperty(stereotypesKey);
      }

      for (int i = 0; i < __num; i++) {
        // Each new item records the shared adapter so edits to the item reach this owner under
        // stereotypesKey.
        __objects[i].addReferencedBy(stereotypesAdapter);
      }

      // Stereotype and message-end lists attach with false and skip the change-tracker step, while
      // comments, voices, references and activations attach with true and register each item with
      // its tracker.
      stereotypes_p.attachTo(this, stereotypesKey, false);
    } else {
      // Clearing the property also drops the adapter, so a later non-empty list gets a fresh one
      // from getReferenceProperty.
      stereotypesAdapter = null;
    }

    if (notify_p) {
      // commitChange, then the event with old and new lists, then registerChange; the same order
      // appears in every notifying setter in this class.
      commitChange();
      fireChange(stereotypesKey, __oldStereotypes, stereotypes_p);
      registerChange();
    }
  }


  protected StereotypeList getOrCreateStereotypes(boolean create_p) {
    // With create_p false this returns the raw field, which may be null; subclasses can use that
    // to test for presence without creating a list.
    if (create_p && stereotypes == null) {
      setStereotypes(new StereotypeListImpl(this), false);
    }

    return stereotypes;
  }


  @Override
  public PropertyDescriptor getProperty(String propertyKey_p) {
    if (stereotypesKey.equals(propertyKey_p)) {
      // Asking for the stereotypes descriptor forces creation of the list, because the current
      // list is passed into the ProxyValueHolder.
      return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {
        "Stereotype"
      }, getOrCreateStereotypes(true));
    } else if (taggedValuesKey.equals(propertyKey_p)) {
      // Tagged values use their own descriptor type with a single "TaggedValueContainer" type
      // name; the trailing false differs from the factory argument passed to the collection
      // descriptors.
      return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {
        "TaggedValueContainer"
      }, false);
    } else if (qualityScoreKey.equals(propertyKey_p)) {
      return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
    } else if (qualityReasonKey.equals(propertyKey_p)) {
      return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
    } else if (commentsKey.equals(propertyKey_p)) {
      // Comments, voices, references and activations get ElementCommand descriptors carrying the
      // factory last set through onChange.
      return new ElementCommand(this, commentsKey, "Comments", true, new String[] {
        "Comment"
      }, commentsFactory);
    } else if (documentationKey.equals(propertyKey_p)) {
      return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
    } else if (voicesKey.equals(propertyKey_p)) {
      return new ElementCommand(this, voicesKey, "Voices", true, new String[] {
        "Voice"
      }, voicesFactory);
    } else if (referencesKey.equals(propertyKey_p)) {
      return new ElementCommand(this, referencesKey, "References", true, new String[] {
        "Reference"
      }, referencesFactory);
    } else if (transitFromKey.equals(propertyKey_p)) {
      return new StringProperty(this, transitFromKey, "Transit From", true, null);
    } else if (transitToKey.equals(propertyKey_p)) {
      return new StringProperty(this, transitToKey, "Transit To", true, null);
    } else if (pmStatusKey.equals(propertyKey_p)) {
      // Each project-management value is described as an enum limited to one type name, for
      // example "PMStatus" for pmStatus.
      return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {
        "PMStatus"
      });
    } else if (pmDifficultyKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {
        "PMDifficulty"
      });
    } else if (pmPriorityKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {
        "PMPriority"
      });
    } else if (pmVersionKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {
        "PMVersion"
      });
    } else if (pmIterationKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {
        "PMIteration"
      });
    } else if (pmPhaseKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {
        "PMPhase"
      });
    } else if (pmDisciplineKey.equals(propertyKey_p)) {
      return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {
        "PMDiscipline"
      });
    } else if (pmAuthorKey.equals(propertyKey_p)) {
      // The default is read from DefaultsProvider on each call, so it follows the provider's
      // current value rather than the one captured when the field was initialised.
      return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance()
          .getDefaultAuthor());
    } else if (pmCreateDateTimeKey.equals(propertyKey_p)) {
      return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
          DefaultsProvider.getInstance().getCreateDateTime());
    } else if (pmLastModifiedKey.equals(propertyKey_p)) {
      return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
    } else if (userIdKey.equals(propertyKey_p)) {
      return new StringProperty(this, userIdKey, "User ID", true, null);
    } else if (userIdLastNumericValueKey.equals(propertyKey_p)) {
      return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
    } else if (overlappingExecutionOccurrenceKey.equals(propertyKey_p)) {
      return new BooleanPropertyDescriptor(this, overlappingExecutionOccurrenceKey,
          "Overlapping Execution Occurrence", true, false);
    } else if (messageEndsKey.equals(propertyKey_p)) {
      // Message ends get a ClassifierFeature without a factory, unlike the four ElementCommand
      // collections.
      return new ClassifierFeature(this, messageEndsKey, "Message Ends", true, new String[] {
        "MessageEnd"
      });
    } else if (activationsKey.equals(propertyKey_p)) {
      return new ElementCommand(this, activationsKey, "Activations", true, new String[] {
        "Activation"
      }, activationsFactory);
    }

    return super.getProperty(propertyKey_p);
  }


  @Override
  public ChangeListener2 getReferenceProperty(String propertyKey_p) {
    if (stereotypesKey.equals(propertyKey_p)) {
      if (stereotypesAdapter == null) {
        stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
      }

      return stereotypesAdapter;
    } else if (commentsKey.equals(propertyKey_p)) {
      if (commentsAdapter == null) {
        commentsAdapter = new CollectionListener(this, commentsKey);
      }

      return commentsAdapter;
    } else if (voicesKey.equals(propertyKey_p)) {
      if (voicesAdapter == null) {
        voicesAdapter = new CollectionListener(this, voicesKey);
      }

      return voicesAdapter;
    } else if (referencesKey.equals(propertyKey_p)) {
      if (referencesAdapter == null) {
        referencesAdapter = new CollectionListener(this, referencesKey);
      }

      return referencesAdapter;
    } else if (messageEndsKey.equals(propertyKey_p)) {
      if (messageEndsAdapter == null) {
        messageEndsAdapter = new StereotypeListener(this, messageEndsKey);
      }

      return messageEndsAdapter;
    } else if (activationsKey.equals(propertyKey_p)) {
      if (activationsAdapter == null) {
        activationsAdapter = new CollectionListener(this, activationsKey);
      }

      return activationsAdapter;
    }

    return super.getReferenceProperty(propertyKey_p);
  }


  @Override
  protected XmlElement buildSaveStateInner(WriteContext wContext_p) throws IOException {
    XmlElement __output = super.buildSaveStateInner(wContext_p);

    if (stereotypes != null) {
      // The final flag to writeChild is false for stereotypes, the project-management values and
      // message ends, which loadExtras reads back, and true for tagged values, comments, voices,
      // references and activations, which loadChildren reads back with the same flag.
      writeChild(__output, wContext_p, stereotypesKey, stereotypes, false);
    }

    if (taggedValues != null) {
      writeChild(__output, wContext_p, taggedValuesKey, taggedValues, true);
    }

    // Example: a fresh element with score -1 writes no qualityScore entry, while a score of 0 is
    // written because only -1 is skipped.
    if (qualityScore != -1) {
      writeInt(__output, qualityScoreKey, qualityScore);
    }

    if (qualityReason != null) {
      writeString(__output, qualityReasonKey, qualityReason);
    }

    if (comments != null) {
      writeChild(__output, wContext_p, commentsKey, comments, true);
    }

    if (documentation != null) {
      writeString(__output, documentationKey, documentation);
    }

    // The plain text is written when it is null or non-empty; only the empty default is left out.
    // The literal "documentation_plain" must match the one read in loadChildren.
    if ((documentationPlain == null) || !documentationPlain.equals("")) {
      writeString(__output, "documentation_plain", documentationPlain);
    }

    if (voices != null) {
      writeChild(__output, wContext_p, voicesKey, voices, true);
    }

    if (references != null) {
      writeChild(__output, wContext_p, referencesKey, references, true);
    }

    if (transitFrom != null) {
      writeString(__output, transitFromKey, transitFrom);
    }

    if (transitTo != null) {
      writeString(__output, transitToKey, transitTo);
    }

    if (pmStatus != null) {
      writeChild(__output, wContext_p, pmStatusKey, pmStatus, false);
    }

    if (pmDifficulty != null) {
      writeChild(__output, wContext_p, pmDifficultyKey, pmDifficulty, false);
    }

    if (pmPriority != null) {
      writeChild(__output, wContext_p, pmPriorityKey, pmPriority, false);
    }

    if (pmVersion != null) {
      writeChild(__output, wContext_p, pmVersionKey, pmVersion, false);
    }

    if (pmIteration != null) {
      writeChild(__output, wContext_p, pmIterationKey, pmIteration, false);
    }

    if (pmPhase != null) {
      writeChild(__output, wContext_p, pmPhaseKey, pmPhase, false);
    }

    if (pmDiscipline != null) {
      writeChild(__output, wContext_p, pmDisciplineKey, pmDiscipline, false);
    }

    // Written unconditionally, so these two entries appear even when their values are the
    // constructor defaults or null.
    writeString(__output, pmAuthorKey, pmAuthor);
    writeString(__output, pmCreateDateTimeKey, pmCreateDateTime);

    if (pmLastModified != null) {
      writeString(__output, pmLastModifiedKey, pmLastModified);
    }

    if (userId != null) {
      writeString(__output, userIdKey, userId);
    }

    // Zero is skipped, so a counter that has not moved leaves no trace in the output.
    if (userIdLastNumericValue != 0) {
      writeInt(__output, userIdLastNumericValueKey, userIdLastNumericValue);
    }

    // Only true is written, because false is the default restored on load.
    if (overlappingExecutionOccurrence) {
      writeBoolean(__output, overlappingExecutionOccurrenceKey, overlappingExecutionOccurrence);
    }

    if (messageEnds != null) {
      writeChild(__output, wContext_p, messageEndsKey, messageEnds, false);
    }

    if (activations != null) {
      writeChild(__output, wContext_p, activationsKey, activations, true);
    }

    return __output;
  }


  @Override
  protected void loadChildren(XmlElement input_p, ReadContext rContext_p, ReadOptions ropts_p)
      throws IOException, ParseException {
    super.loadChildren(input_p, rContext_p, ropts_p);

    // The current list is passed in and the result is applied only when it is non-null, so a
    // missing entry leaves the existing tagged values in place.
    TaggedValueList __tval = (TaggedValueList) readChild(input_p, rContext_p, taggedValuesKey, taggedValues,
        true, ropts_p);

    if (__tval != null) {
      setTaggedValues(__tval);
    }

    // The current value is passed as the fallback, so when the entry is missing the setter sees an
    // equal value and does nothing.
    setQualityScore(readInt(input_p, qualityScoreKey, qualityScore));
    setQualityReason(readString(input_p, qualityReasonKey, qualityReason));

    ModelNode2[] objs = null;

    // Null means no comment entries were read, and the list is set to null rather than emptied.
    objs = readChildren(input_p, rContext_p, commentsKey, (ModelNode2[]) null, true, ropts_p);

    if (objs == null) {
      setComments((CommentList) null);
    } else {
      int __num = objs.length;

      // The empty list is installed first and the items are added afterwards, so the per-item
      // adapter and tracker steps in setComments run over zero items; any hookup for these items
      // depends on what CommentList.add does.
      setComments(new CommentList());

      for (int i = 0; i < __num; i++) {
        comments.add(objs[i]);
      }
    }

    setDocumentation(readString(input_p, documentationKey, documentation));
    // Read with the same literal name used in buildSaveStateInner; this sets only the plain form,
    // leaving the HTML form from the line above.
    setDocumentationPlain(readString(input_p, "documentation_plain", documentationPlain));

    objs = readChildren(input_p, rContext_p, voicesKey, (ModelNode2[]) null, true, ropts_p);

    if (objs == null) {
      setVoices((VoiceList) null);
    } else {
      int __num = objs.length;

      setVoices(new VoiceList());

      for (int i = 0; i < __num; i++) {
        voices.add(objs[i]);
      }
    }

    objs = readChildren(input_p, rContext_p, referencesKey, (ModelNode2[]) null, true, ropts_p);

    if (objs == null) {
      setReferences((ReferenceList) null);
    } else {
      int __num = objs.length;

      setReferences(new ReferenceList());

      for (int i = 0; i < __num; i++) {
        references.add(objs[i]);
      }
    }

    setTransitFrom(readString(input_p, transitFromKey, transitFrom));
    setTransitTo(readString(input_p, transitToKey, transitTo));
    // Author and creation time are read with a null fallback rather than their current values,
    // unlike the other strings here.
    setPmAuthor(readString(input_p, pmAuthorKey, (String) null));
    setPmCreateDateTime(readString(input_p, pmCreateDateTimeKey, (String) null));
    setPmLastModified(readString(input_p, pmLastModifiedKey, pmLastModified));
    setUserId(readString(input_p, userIdKey, userId));
    setUserIdLastNumericValue(readInt(input_p, userIdLastNumericValueKey, userIdLastNumericValue));
    setOverlappingExecutionOccurrence(readBoolean(input_p, overlappingExecutionOccurrenceKey,
        overlappingExecutionOccurrence));

    // Nested activations are rebuilt the same way as comments: null clears the collection,
    // otherwise a fresh empty collection is filled item by item.
    objs = readChildren(input_p, rContext_p, activationsKey, (ModelNode2[]) null, true, ropts_p);

    if (objs == null) {
      setActivations((ActivationCollection) null);
    } else {
      int __num = objs.length;

      setActivations(new ActivationCollection());

      for (int i = 0; i < __num; i++) {
        activations.add(objs[i]);
      }
    }
  }


  @Override
  protected void loadExtras(XmlElement input_p, ReadContext rContext_p, ReadOptions ropts_p) throws IOException,
      ParseException {
    super.loadExtras(input_p, rContext_p, ropts_p);

    ModelNode2[] objs = null;
    objs = readChildren(input_p, rContext_p, stereotypesKey, (ModelNode2[]) null, false, ropts_p);

    if (objs == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int __num = objs.length;

      // A fresh list owned by this element is installed through the notifying setter before the
      // items are added one by one with addItem.
      setStereotypes(new StereotypeListImpl(this));

      for (int i = 0; i < __num; i++) {
        stereotypes.addItem(objs[i]);
      }
    }

    // Each project-management value is applied only when the read returns non-null, so absent
    // entries keep the existing values.
    PmStatus __psta = (PmStatus) readChild(input_p, rContext_p, pmStatusKey, pmStatus, false, ropts_p);

    if (__psta != null) {
      setPmStatus(__psta);
    }

    PmDifficulty __dtyp = (PmDifficulty) readChild(input_p, rContext_p, pmDifficultyKey, pmDifficulty, false,
        ropts_p);

    if (__dtyp != null) {
      setPmDifficulty(__dtyp);
    }

    PmPriority __rity = (PmPriority) readChild(input_p, rContext_p, pmPriorityKey, pmPriority, false, ropts_p);

    if (__rity != null) {
      setPmPriority(__rity);
    }

    PmVersion __nrsi = (PmVersion) readChild(input_p, rContext_p, pmVersionKey, pmVersion, false, ropts_p);

    if (__nrsi != null) {
      setPmVersion(__nrsi);
    }

    PmIteration __ntio = (PmIteration) readChild(input_p, rContext_p, pmIterationKey, pmIteration, false,
        ropts_p);

    if (__ntio != null) {
      setPmIteration(__ntio);
    }

    PmPhase __hase = (PmPhase) readChild(input_p, rContext_p, pmPhaseKey, pmPhase, false, ropts_p);

    if (__hase != null) {
      setPmPhase(__hase);
    }

    PmDiscipline __icip = (PmDiscipline) readChild(input_p, rContext_p, pmDisciplineKey, pmDiscipline, false,
        ropts_p);

    if (__icip != null) {
      setPmDiscipline(__icip);
    }

    // Message ends follow the same null-clears, otherwise install-then-add pattern as the
    // stereotypes above.
    objs = readChildren(input_p, rContext_p, messageEndsKey, (ModelNode2[]) null, false, ropts_p);

    if (objs == null) {
      setMessageEnds((MessageEndList) null);
    } else {
      int __num = objs.length;

      setMessageEnds(new MessageEndList());

      for (int i = 0; i < __num; i++) {
        messageEnds.add(objs[i]);
      }
    }
  }


  @Override
  public boolean setCollectionProperty(String key_p, ElementReference members_p) {
    if (stereotypesKey.equals(key_p)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) members_p));

      return true;
    } else if (commentsKey.equals(key_p)) {
      setComments(members_p == null ? null : new CommentList((ElementList3) members_p));

      return true;
    } else if (voicesKey.equals(key_p)) {
      setVoices(members_p == null ? null : new VoiceList((ElementList3) members_p));

      return true;
    } else if (referencesKey.equals(key_p)) {
      setReferences(members_p == null ? null : new ReferenceList((ElementList3) members_p));

      return true;
    } else if (messageEndsKey.equals(key_p)) {
      setMessageEnds(members_p == null ? null : new MessageEndList((ElementList3) members_p));

      return true;
    } else if (activationsKey.equals(key_p)) {
      setActivations(members_p == null ? null : new ActivationCollection((ElementList3) members_p));

      return true;
    }

    return super.setCollectionProperty(key_p, members_p);
  }


  @Override
  public ElementReference getCollectionProperty(String key_p) {
    if (stereotypesKey.equals(key_p)) {
      return getStereotypes();
    } else if (commentsKey.equals(key_p)) {
      return getComments();
    } else if (voicesKey.equals(key_p)) {
      return getVoices();
    } else if (referencesKey.equals(key_p)) {
      return getReferences();
    } else if (messageEndsKey.equals(key_p)) {
      return getMessageEnds();
    } else if (activationsKey.equals(key_p)) {
      return getActivations();
    }

    return super.getCollectionProperty(key_p);
  }


  @Override
  public boolean setElementProperty(String key_p, ModelNode2 newValue_p) {
    if (taggedValuesKey.equals(key_p)) {
      setTaggedValues((TaggedValueList) newValue_p);

      return true;
    } else if (pmStatusKey.equals(key_p)) {
      setPmStatus((PmStatus) newValue_p);

      return true;
    } else if (pmDifficultyKey.equals(key_p)) {
      setPmDifficulty((PmDifficulty) newValue_p);

      return true;
    } else if (pmPriorityKey.equals(key_p)) {
      setPmPriority((PmPriority) newValue_p);

      return true;
    } else if (pmVersionKey.equals(key_p)) {
      setPmVersion((PmVersion) newValue_p);

      return true;
    } else if (pmIterationKey.equals(key_p)) {
      setPmIteration((PmIteration) newValue_p);

      return true;
    } else if (pmPhaseKey.equals(key_p)) {
      setPmPhase((PmPhase) newValue_p);

      return true;
    } else if (pmDisciplineKey.equals(key_p)) {
      setPmDiscipline((PmDiscipline) newValue_p);

      return true;
    }

    return super.setElementProperty(key_p, newValue_p);
  }


  @Override
  public ModelNode2 getElementProperty(String propertyKey_p) {
    // Returns the raw fields; unlike the collection getters these may be null.
    if (taggedValuesKey.equals(propertyKey_p)) {
      return getTaggedValues();
    } else if (pmStatusKey.equals(propertyKey_p)) {
      return getPmStatus();
    } else if (pmDifficultyKey.equals(propertyKey_p)) {
      return getPmDifficulty();
    } else if (pmPriorityKey.equals(propertyKey_p)) {
      return getPmPriority();
    } else if (pmVersionKey.equals(propertyKey_p)) {
      return getPmVersion();
    } else if (pmIterationKey.equals(propertyKey_p)) {
      return getPmIteration();
    } else if (pmPhaseKey.equals(propertyKey_p)) {
      return getPmPhase();
    } else if (pmDisciplineKey.equals(propertyKey_p)) {
      return getPmDiscipline();
    }

    return super.getElementProperty(propertyKey_p);
  }


  @Override
  public boolean addElementProperty(String key_p, ModelNode2 newValue_p) {
    if (taggedValuesKey.equals(key_p)) {
      setTaggedValues((TaggedValueList) newValue_p);

      return true;
    }

    return super.addElementProperty(key_p, newValue_p);
  }


  @Override
  public ModelNode2 getElementRef(String propertyKey_p) {
    if (taggedValuesKey.equals(propertyKey_p)) {
      return getTaggedValues();
    }

    return super.getElementRef(propertyKey_p);
  }


  @Override
  protected boolean isLocalOnly() {
    if (activations != null) {
      for (Iterator it = activations.iterator(); it.hasNext();) {
        if (((ModelElement35) it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (references != null) {
      for (Iterator it = references.iterator(); it.hasNext();) {
        if (((ModelElement35) it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (voices != null) {
      for (Iterator it = voices.iterator(); it.hasNext();) {
        if (((ModelElement35) it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    if (comments != null) {
      for (Iterator it = comments.iterator(); it.hasNext();) {
        if (((ModelElement35) it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }

    // Checked as a single node rather than by iterating, because tagged values are held as one
    // list object.
    if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
      return true;
    }

    return super.isLocalOnly();
  }


  @Override
  public boolean setIntProperty(String key_p, int newValue_p) {
    if (qualityScoreKey.equals(key_p)) {
      setQualityScore(newValue_p);

      return true;
    } else if (userIdLastNumericValueKey.equals(key_p)) {
      setUserIdLastNumericValue(newValue_p);

      return true;
    }

    return super.setIntProperty(key_p, newValue_p);
  }


  @Override
  public int getIntProperty(String propertyKey_p) {
    if (qualityScoreKey.equals(propertyKey_p)) {
      return getQualityScore();
    } else if (userIdLastNumericValueKey.equals(propertyKey_p)) {
      return getUserIdLastNumericValue();
    }

    return super.getIntProperty(propertyKey_p);
  }


  @Override
  public String getPropertyValue(String propertyKey_p) {
    if (qualityScoreKey.equals(propertyKey_p)) {
      return String.valueOf(getQualityScore());
    } else if (qualityReasonKey.equals(propertyKey_p)) {
      return getQualityReason();
    } else if (documentationKey.equals(propertyKey_p)) {
      return getDocumentationPlain();
    } else if (transitFromKey.equals(propertyKey_p)) {
      return getTransitFrom();
    } else if (transitToKey.equals(propertyKey_p)) {
      return getTransitTo();
    } else if (pmAuthorKey.equals(propertyKey_p)) {
      return getPmAuthor();
    } else if (pmCreateDateTimeKey.equals(propertyKey_p)) {
      return getPmCreateDateTime();
    } else if (pmLastModifiedKey.equals(propertyKey_p)) {
      return getPmLastModified();
    } else if (userIdKey.equals(propertyKey_p)) {
      return getUserId();
    } else if (userIdLastNumericValueKey.equals(propertyKey_p)) {
      return String.valueOf(getUserIdLastNumericValue());
    } else if (overlappingExecutionOccurrenceKey.equals(propertyKey_p)) {
      return String.valueOf(isOverlappingExecutionOccurrence());
    }

    return super.getPropertyValue(propertyKey_p);
  }


  @Override
  public boolean setStringProperty(String key_p, String newValue_p) {
    if (qualityReasonKey.equals(key_p)) {
      setQualityReason(newValue_p);

      return true;
    } else if (documentationKey.equals(key_p)) {
      setDocumentationPlain(newValue_p);

      return true;
    } else if (transitFromKey.equals(key_p)) {
      setTransitFrom(newValue_p);

      return true;
    } else if (transitToKey.equals(key_p)) {
      setTransitTo(newValue_p);

      return true;
    } else if (pmAuthorKey.equals(key_p)) {
      setPmAuthor(newValue_p);

      return true;
    } else if (pmCreateDateTimeKey.equals(key_p)) {
      setPmCreateDateTime(newValue_p);

      return true;
    } else if (pmLastModifiedKey.equals(key_p)) {
      setPmLastModified(newValue_p);

      return true;
    } else if (userIdKey.equals(key_p)) {
      setUserId(newValue_p);

      return true;
    }

    return super.setStringProperty(key_p, newValue_p);
  }


  @Override
  public boolean addCollectionProperty(String key_p, ElementReference members_p) {
    if (commentsKey.equals(key_p)) {
      setComments(members_p == null ? null : new CommentList((ElementList3) members_p));

      return true;
    } else if (voicesKey.equals(key_p)) {
      setVoices(members_p == null ? null : new VoiceList((ElementList3) members_p));

      return true;
    } else if (referencesKey.equals(key_p)) {
      setReferences(members_p == null ? null : new ReferenceList((ElementList3) members_p));

      return true;
    } else if (activationsKey.equals(key_p)) {
      setActivations(members_p == null ? null : new ActivationCollection((ElementList3) members_p));

      return true;
    }

    return super.addCollectionProperty(key_p, members_p);
  }


  @Override
  public ElementReference getListProperty(String key_p) {
    if (commentsKey.equals(key_p)) {
      return getComments();
    } else if (voicesKey.equals(key_p)) {
      return getVoices();
    } else if (referencesKey.equals(key_p)) {
      return getReferences();
    } else if (activationsKey.equals(key_p)) {
      return getActivations();
    }

    return super.getListProperty(key_p);
  }


  @Override
  public void onChange(String collectionKey_p, ElementFactory5 newFactory_p) {
    if (commentsKey.equals(collectionKey_p)) {
      commentsFactory = newFactory_p;
    } else if (voicesKey.equals(collectionKey_p)) {
      voicesFactory = newFactory_p;
    } else if (referencesKey.equals(collectionKey_p)) {
      referencesFactory = newFactory_p;
    } else if (activationsKey.equals(collectionKey_p)) {
      activationsFactory = newFactory_p;
    } else {
      super.onChange(collectionKey_p, newFactory_p);
    }
  }


  @Override
  public boolean setStringPropertyB(String key_p, String newValue_p) {
    if (documentationKey.equals(key_p)) {
      setDocumentation(newValue_p);

      return true;
    }

    return super.setStringPropertyB(key_p, newValue_p);
  }


  @Override
  public String getStringPropertyFlag(String key_p, boolean flag_p) {
    if (documentationKey.equals(key_p)) {
      return getDocumentationResolved(flag_p);
    }

    return super.getStringPropertyFlag(key_p, flag_p);
  }


  @Override
  public boolean setBooleanProperty(String key_p, boolean newValue_p) {
    if (overlappingExecutionOccurrenceKey.equals(key_p)) {
      setOverlappingExecutionOccurrence(newValue_p);

      return true;
    }

    return super.setBooleanProperty(key_p, newValue_p);
  }


  @Override
  public boolean isBooleanFlag(String key_p) {
    if (overlappingExecutionOccurrenceKey.equals(key_p)) {
      return isOverlappingExecutionOccurrence();
    }

    return super.isBooleanFlag(key_p);
  }


  public void setTaggedValues(TaggedValueList newValue_p) {
    // Compares by identity only, so an equal but different list still counts as a change. Unlike
    // the collection setters, the event fires before the listener moves from the old value to the
    // new one. The listener is created here directly rather than through getReferenceProperty.
    if (taggedValues != newValue_p) {
      TaggedValueList __oldValue = taggedValues;

      taggedValues = newValue_p;
      commitChange();
      fireChange(taggedValuesKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(taggedValuesAdapter);
      }

      if (newValue_p != null) {
        if (taggedValuesAdapter == null) {
          taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
        }

        newValue_p.addReferencedBy(taggedValuesAdapter);

        // When the new list already reports a repository, it is tracked there and assigned to it,
        // so its later edits are recorded in the same tracker.
        ChangeTracker ct = newValue_p.getDirectRepository();

        if (ct != null) {
          ct.track(newValue_p, false);
          newValue_p.setRepository(ct);
        }
      } else {
        // Clearing tagged values also drops the listener, so a later list gets a fresh
        // TaggedValueListener.
        taggedValuesAdapter = null;
      }
    }
  }


  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }


  public void setQualityScore(int newValue_p) {
    // Primitive comparison suppresses no-op updates, and the event is sent through fireIntChange
    // with int values.
    if (qualityScore != newValue_p) {
      int __oldValue = qualityScore;

      qualityScore = newValue_p;
      commitChange();
      fireIntChange(qualityScoreKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public int getQualityScore() {
    return qualityScore;
  }


  public void setQualityReason(String newValue_p) {
    // Skips the update when the two references are the same or the strings are equal. Example: "a"
    // to another "a" fires nothing, null to null fires nothing, and "a" to null fires once. The
    // other string setters in this class use the same check.
    if ((qualityReason != newValue_p) && ((qualityReason == null) || !qualityReason.equals(newValue_p))) {
      String __oldValue = qualityReason;

      qualityReason = newValue_p;
      commitChange();
      fireChange(qualityReasonKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public String getQualityReason() {
    return qualityReason;
  }


  public void setComments(CommentList __items_p) {
    setComments(__items_p, true);
  }


  public CommentList getComments() {
    // Like getStereotypes, the first read installs an empty list silently and never returns null.
    return getOrCreateComments(true);
  }


  public void setComments(CommentList __items_p, boolean notify_p) {
    // Same swap sequence as setStereotypes, but old items are read with getElements and the old
    // list is released. New items are also registered with their change tracker.
    CommentList __oldComments = comments;

    comments = __items_p;

    if (__oldComments != null) {
      if (commentsAdapter != null) {
        ModelNode2[] __objects = __oldComments.getElements();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(commentsAdapter);
        }
      }

      // Release happens after the adapter is removed from each old item, so release never sees
      // items still wired to this owner.
      __oldComments.release();
    }

    if (__items_p != null) {
      ModelNode2[] __objects = __items_p.getElements();
      int __num = __objects == null ? 0 : __objects.length;

      if (__num > 0 && commentsAdapter == null) {
        commentsAdapter = getReferenceProperty(commentsKey);
      }

      for (int i = 0; i < __num; i++) {
        __objects[i].addReferencedBy(commentsAdapter);

        // Only items that already report a repository are tracked; items without one are hooked to
        // the adapter but not tracked.
        ChangeTracker ct = __objects[i].getDirectRepository();

        if (ct != null) {
          Subscription[] subscriptions = null;

          try {
            // Captures the item's view subscriptions before tracking. The finally block clears the
            // views and re-adds the captured ones, so they are restored even if track or
            // setRepository throws. If getModelViewArray itself throws, subscriptions stays null
            // and nothing is restored.
            subscriptions = __objects[i].getModelViewArray();
            ct.track(__objects[i], false);
            __objects[i].setRepository(ct);
          } finally {
            if (subscriptions != null) {
              __objects[i].clearViewsNoCheck();

              for (int k = 0; k < subscriptions.length; k++) {
                __objects[i].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }

      // Attaching with true marks the list as owned under commentsKey after all items are wired.
      __items_p.attach(this, commentsKey, true);
    } else {
      commentsAdapter = null;
    }

    if (notify_p) {
      commitChange();
      fireChange(commentsKey, __oldComments, __items_p);
      registerChange();
    }
  }


  protected CommentList getOrCreateComments(boolean create_p) {
    // With create_p true the empty list is installed with notify false, so lazy creation sends no
    // event.
    if (create_p && comments == null) {
      setComments(new CommentList(), false);
    }

    return comments;
  }


  public void setDocumentation(String newValue_p) {
    // Besides the documentation change, fires an "htmlDocumentation" boolean change from false to
    // true every time the HTML form changes.
    if ((documentation != newValue_p) && ((documentation == null) || !documentation.equals(newValue_p))) {
      String __oldValue = documentation;

      documentation = newValue_p;
      commitChange();
      fireChange(documentationKey, __oldValue, newValue_p);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }


  public String getDocumentation() {
    // Returns HTML: the stored HTML if set, otherwise the plain text converted by
    // TextUtils.toHtml.
    return getDocumentationResolved(true);
  }


  public String getDocumentationResolved(boolean resolve_p) {
    // The HTML form, when present, wins regardless of resolve_p. Example: documentation null and
    // plain "abc": resolve true returns TextUtils.toHtml("abc"), false returns "abc".
    if (documentation != null) {
      return documentation;
    }

    if (resolve_p) {
      return TextUtils.toHtml(documentationPlain);
    }

    return documentationPlain;
  }


  public void setDocumentationPlain(String newValue_p) {
    // Fires under documentationKey, the same key used by the HTML setter, so listeners on that key
    // hear about edits to either form; it also fires the "htmlDocumentation" change.
    if ((documentationPlain != newValue_p) && ((documentationPlain == null) || !documentationPlain.equals(newValue_p))) {
      String __oldValue = documentationPlain;

      documentationPlain = newValue_p;
      commitChange();
      fireChange(documentationKey, __oldValue, newValue_p);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
    }
  }


  public String getDocumentationPlain() {
    return documentationPlain;
  }


  public void setVoices(VoiceList __items_p) {
    setVoices(__items_p, true);
  }


  public VoiceList getVoices() {
    return getOrCreateVoices(true);
  }


  /**
   * Same sequence as setComments: the field is swapped, the adapter is removed from old items and
   * the old list released, then new items get the adapter, tracker registration and view restore
   * before the list is attached.
   */
  public void setVoices(VoiceList __items_p, boolean notify_p) {
    VoiceList __oldVoices = voices;

    voices = __items_p;

    if (__oldVoices != null) {
      if (voicesAdapter != null) {
        ModelNode2[] __objects = __oldVoices.getElements();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(voicesAdapter);
        }
      }

      __oldVoices.release();
    }

    if (__items_p != null) {
      ModelNode2[] __objects = __items_p.getElements();
      int __num = __objects == null ? 0 : __objects.length;

      if (__num > 0 && voicesAdapter == null) {
        voicesAdapter = getReferenceProperty(voicesKey);
      }

      for (int i = 0; i < __num; i++) {
        __objects[i].addReferencedBy(voicesAdapter);

        ChangeTracker ct = __objects[i].getDirectRepository();

        if (ct != null) {
          Subscription[] subscriptions = null;

          try {
            // Snapshot and finally-restore of view subscriptions around tracking, as in
            // setComments.
            subscriptions = __objects[i].getModelViewArray();
            ct.track(__objects[i], false);
            __objects[i].setRepository(ct);
          } finally {
            if (subscriptions != null) {
              __objects[i].clearViewsNoCheck();

              for (int k = 0; k < subscriptions.length; k++) {
                __objects[i].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }

      __items_p.attach(this, voicesKey, true);
    } else {
      voicesAdapter = null;
    }

    if (notify_p) {
      commitChange();
      fireChange(voicesKey, __oldVoices, __items_p);
      registerChange();
    }
  }


  protected VoiceList getOrCreateVoices(boolean create_p) {
    if (create_p && voices == null) {
      setVoices(new VoiceList(), false);
    }

    return voices;
  }


  public void setReferences(ReferenceList __items_p) {
    setReferences(__items_p, true);
  }


  public ReferenceList getReferences() {
    return getOrCreateReferences(true);
  }


  /**
   * Same sequence as setComments for references: the field is swapped, the old list is unhooked
   * and released, and new items are wired, tracked and attached before notification.
   */
  public void setReferences(ReferenceList __items_p, boolean notify_p) {
    ReferenceList __oldReferences = references;

    references = __items_p;

    if (__oldReferences != null) {
      if (referencesAdapter != null) {
        ModelNode2[] __objects = __oldReferences.getElements();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(referencesAdapter);
        }
      }

      __oldReferences.release();
    }

    if (__items_p != null) {
      ModelNode2[] __objects = __items_p.getElements();
      int __num = __objects == null ? 0 : __objects.length;

      if (__num > 0 && referencesAdapter == null) {
        referencesAdapter = getReferenceProperty(referencesKey);
      }

      for (int i = 0; i < __num; i++) {
        __objects[i].addReferencedBy(referencesAdapter);

        ChangeTracker ct = __objects[i].getDirectRepository();

        if (ct != null) {
          Subscription[] subscriptions = null;

          try {
            // Views are captured before track and setRepository and restored in finally, as in the
            // other tracked collections.
            subscriptions = __objects[i].getModelViewArray();
            ct.track(__objects[i], false);
            __objects[i].setRepository(ct);
          } finally {
            if (subscriptions != null) {
              __objects[i].clearViewsNoCheck();

              for (int k = 0; k < subscriptions.length; k++) {
                __objects[i].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }

      __items_p.attach(this, referencesKey, true);
    } else {
      referencesAdapter = null;
    }

    if (notify_p) {
      commitChange();
      fireChange(referencesKey, __oldReferences, __items_p);
      registerChange();
    }
  }


  protected ReferenceList getOrCreateReferences(boolean create_p) {
    if (create_p && references == null) {
      setReferences(new ReferenceList(), false);
    }

    return references;
  }


  public void setTransitFrom(String newValue_p) {
    // Transit endpoints are plain strings with the null-safe equality check; neither is validated
    // against the other.
    if ((transitFrom != newValue_p) && ((transitFrom == null) || !transitFrom.equals(newValue_p))) {
      String __oldValue = transitFrom;

      transitFrom = newValue_p;
      commitChange();
      fireChange(transitFromKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public String getTransitFrom() {
    return transitFrom;
  }


  public void setTransitTo(String newValue_p) {
    if ((transitTo != newValue_p) && ((transitTo == null) || !transitTo.equals(newValue_p))) {
      String __oldValue = transitTo;

      transitTo = newValue_p;
      commitChange();
      fireChange(transitToKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public String getTransitTo() {
    return transitTo;
  }


  public void setPmStatus(PmStatus newValue_p) {
    // Identity-compared like tagged values. The event fires first, then the PmListener moves from
    // the old value to the new one; setting null drops the listener so the next value gets a fresh
    // one.
    if (pmStatus != newValue_p) {
      PmStatus __oldValue = pmStatus;

      pmStatus = newValue_p;
      commitChange();
      fireChange(pmStatusKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmStatusAdapter);
      }

      if (newValue_p != null) {
        if (pmStatusAdapter == null) {
          pmStatusAdapter = new PmListener(this, pmStatusKey);
        }

        newValue_p.addReferencedBy(pmStatusAdapter);
      } else {
        pmStatusAdapter = null;
      }
    }
  }


  public PmStatus getPmStatus() {
    return pmStatus;
  }


  public void setPmDifficulty(PmDifficulty newValue_p) {
    // Same pattern as setPmStatus: compare by identity, notify, then move the listener, or drop it
    // when the value is null.
    if (pmDifficulty != newValue_p) {
      PmDifficulty __oldValue = pmDifficulty;

      pmDifficulty = newValue_p;
      commitChange();
      fireChange(pmDifficultyKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmDifficultyAdapter);
      }

      if (newValue_p != null) {
        if (pmDifficultyAdapter == null) {
          pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
        }

        newValue_p.addReferencedBy(pmDifficultyAdapter);
      } else {
        pmDifficultyAdapter = null;
      }
    }
  }


  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }


  public void setPmPriority(PmPriority newValue_p) {
    // Same pattern as setPmStatus, with its own listener under pmPriorityKey.
    if (pmPriority != newValue_p) {
      PmPriority __oldValue = pmPriority;

      pmPriority = newValue_p;
      commitChange();
      fireChange(pmPriorityKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmPriorityAdapter);
      }

      if (newValue_p != null) {
        if (pmPriorityAdapter == null) {
          pmPriorityAdapter = new PmListener(this, pmPriorityKey);
        }

        newValue_p.addReferencedBy(pmPriorityAdapter);
      } else {
        pmPriorityAdapter = null;
      }
    }
  }


  public PmPriority getPmPriority() {
    return pmPriority;
  }


  public void setPmVersion(PmVersion newValue_p) {
    // Same pattern as setPmStatus, with its own listener under pmVersionKey.
    if (pmVersion != newValue_p) {
      PmVersion __oldValue = pmVersion;

      pmVersion = newValue_p;
      commitChange();
      fireChange(pmVersionKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmVersionAdapter);
      }

      if (newValue_p != null) {
        if (pmVersionAdapter == null) {
          pmVersionAdapter = new PmListener(this, pmVersionKey);
        }

        newValue_p.addReferencedBy(pmVersionAdapter);
      } else {
        pmVersionAdapter = null;
      }
    }
  }


  public PmVersion getPmVersion() {
    return pmVersion;
  }


  public void setPmIteration(PmIteration newValue_p) {
    // Same pattern as setPmStatus, with its own listener under pmIterationKey.
    if (pmIteration != newValue_p) {
      PmIteration __oldValue = pmIteration;

      pmIteration = newValue_p;
      commitChange();
      fireChange(pmIterationKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmIterationAdapter);
      }

      if (newValue_p != null) {
        if (pmIterationAdapter == null) {
          pmIterationAdapter = new PmListener(this, pmIterationKey);
        }

        newValue_p.addReferencedBy(pmIterationAdapter);
      } else {
        pmIterationAdapter = null;
      }
    }
  }


  public PmIteration getPmIteration() {
    return pmIteration;
  }


  public void setPmPhase(PmPhase newValue_p) {
    // Same pattern as setPmStatus, with its own listener under pmPhaseKey.
    if (pmPhase != newValue_p) {
      PmPhase __oldValue = pmPhase;

      pmPhase = newValue_p;
      commitChange();
      fireChange(pmPhaseKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmPhaseAdapter);
      }

      if (newValue_p != null) {
        if (pmPhaseAdapter == null) {
          pmPhaseAdapter = new PmListener(this, pmPhaseKey);
        }

        newValue_p.addReferencedBy(pmPhaseAdapter);
      } else {
        pmPhaseAdapter = null;
      }
    }
  }


  public PmPhase getPmPhase() {
    return pmPhase;
  }


  public void setPmDiscipline(PmDiscipline newValue_p) {
    // Same pattern as setPmStatus, with its own listener under pmDisciplineKey.
    if (pmDiscipline != newValue_p) {
      PmDiscipline __oldValue = pmDiscipline;

      pmDiscipline = newValue_p;
      commitChange();
      fireChange(pmDisciplineKey, __oldValue, newValue_p);
      registerChange();

      if (__oldValue != null) {
        __oldValue.removeReferencedBy(pmDisciplineAdapter);
      }

      if (newValue_p != null) {
        if (pmDisciplineAdapter == null) {
          pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
        }

        newValue_p.addReferencedBy(pmDisciplineAdapter);
      } else {
        pmDisciplineAdapter = null;
      }
    }
  }


  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }


  public void setPmAuthor(String newValue_p) {
    // Starts from the DefaultsProvider author, so loading or setting null replaces that default
    // with null.
    if ((pmAuthor != newValue_p) && ((pmAuthor == null) || !pmAuthor.equals(newValue_p))) {
      String __oldValue = pmAuthor;

      pmAuthor = newValue_p;
      commitChange();
      fireChange(pmAuthorKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public String getPmAuthor() {
    return pmAuthor;
  }


  public void setPmCreateDateTime(String newValue_p) {
    // Holds the creation time as a string; no format is checked here.
    if ((pmCreateDateTime != newValue_p) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(newValue_p))) {
      String __oldValue = pmCreateDateTime;

      pmCreateDateTime = newValue_p;
      commitChange();
      fireChange(pmCreateDateTimeKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }


  public void setPmLastModified(String newValue_p) {
    if ((pmLastModified != newValue_p) && ((pmLastModified == null) || !pmLastModified.equals(newValue_p))) {
      String __oldValue = pmLastModified;

      pmLastModified = newValue_p;
      commitChange();
      fireChange(pmLastModifiedKey, __oldValue, newValue_p);
    }
  }


  public String getPmLastModified() {
    return pmLastModified;
  }


  public void setUserId(String newValue_p) {
    // After the usual notification, the ElementIdManager singleton is told to refresh this
    // element, so its lookup of this element reflects the new ID; an unchanged ID skips both
    // steps.
    if ((userId != newValue_p) && ((userId == null) || !userId.equals(newValue_p))) {
      String __oldValue = userId;

      userId = newValue_p;
      commitChange();
      fireChange(userIdKey, __oldValue, newValue_p);
      registerChange();

      app.model.ElementIdManager.getInstance().refreshElement(this);
    }
  }


  public String getUserId() {
    return userId;
  }


  public void setUserIdLastNumericValue(int newValue_p) {
    // Compared and fired as an int, like the quality score.
    if (userIdLastNumericValue != newValue_p) {
      int __oldValue = userIdLastNumericValue;

      userIdLastNumericValue = newValue_p;
      commitChange();
      fireIntChange(userIdLastNumericValueKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }


  public void setOverlappingExecutionOccurrence(boolean newValue_p) {
    // Fires through fireBoolChange with the old and new primitive values.
    if (overlappingExecutionOccurrence != newValue_p) {
      boolean __oldValue = overlappingExecutionOccurrence;

      overlappingExecutionOccurrence = newValue_p;
      commitChange();
      fireBoolChange(overlappingExecutionOccurrenceKey, __oldValue, newValue_p);
      registerChange();
    }
  }


  public boolean isOverlappingExecutionOccurrence() {
    return overlappingExecutionOccurrence;
  }


  public void setMessageEnds(MessageEndList __items_p) {
    setMessageEnds(__items_p, true);
  }


  public MessageEndList getMessageEnds() {
    // Creates an empty list on first read without notification, so it never returns null.
    return getOrCreateMessageEnds(true);
  }


  /**
   * Follows the stereotype-style sequence: the adapter is swapped on old and new items and the old
   * list released, with no tracker step. The list is attached with false.
   */
  public void setMessageEnds(MessageEndList __items_p, boolean notify_p) {
    MessageEndList __oldMessageEnds = messageEnds;

    messageEnds = __items_p;

    if (__oldMessageEnds != null) {
      if (messageEndsAdapter != null) {
        ModelNode2[] __objects = __oldMessageEnds.getElements();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(messageEndsAdapter);
        }
      }

      __oldMessageEnds.release();
    }

    if (__items_p != null) {
      ModelNode2[] __objects = __items_p.getElements();
      int __num = __objects == null ? 0 : __objects.length;

      // The adapter comes from getReferenceProperty, which makes a StereotypeListener for this
      // key.
      if (__num > 0 && messageEndsAdapter == null) {
        messageEndsAdapter = getReferenceProperty(messageEndsKey);
      }

      for (int i = 0; i < __num; i++) {
        __objects[i].addReferencedBy(messageEndsAdapter);
      }

      __items_p.attach(this, messageEndsKey, false);
    } else {
      messageEndsAdapter = null;
    }

    if (notify_p) {
      commitChange();
      fireChange(messageEndsKey, __oldMessageEnds, __items_p);
      registerChange();
    }
  }


  protected MessageEndList getOrCreateMessageEnds(boolean create_p) {
    if (create_p && messageEnds == null) {
      setMessageEnds(new MessageEndList(), false);
    }

    return messageEnds;
  }


  public void setActivations(ActivationCollection __items_p) {
    setActivations(__items_p, true);
  }


  public ActivationCollection getActivations() {
    return getOrCreateActivations(true);
  }


  /**
   * Same sequence as setComments for nested activations: each new item gets the adapter, is
   * tracked when it reports a repository and has its views restored, and the collection is
   * attached with true.
   */
  public void setActivations(ActivationCollection __items_p, boolean notify_p) {
    ActivationCollection __oldActivations = activations;

    activations = __items_p;

    if (__oldActivations != null) {
      if (activationsAdapter != null) {
        ModelNode2[] __objects = __oldActivations.getElements();
        int __num = __objects == null ? 0 : __objects.length;

        for (int i = 0; i < __num; i++) {
          __objects[i].removeReferencedBy(activationsAdapter);
        }
      }

      __oldActivations.release();
    }

    if (__items_p != null) {
      ModelNode2[] __objects = __items_p.getElements();
      int __num = __objects == null ? 0 : __objects.length;

      if (__num > 0 && activationsAdapter == null) {
        activationsAdapter = getReferenceProperty(activationsKey);
      }

      for (int i = 0; i < __num; i++) {
        __objects[i].addReferencedBy(activationsAdapter);

        ChangeTracker ct = __objects[i].getDirectRepository();

        if (ct != null) {
          Subscription[] subscriptions = null;

          try {
            // Views are captured before track and setRepository and restored in the finally block,
            // as in the other tracked collections.
            subscriptions = __objects[i].getModelViewArray();
            ct.track(__objects[i], false);
            __objects[i].setRepository(ct);
          } finally {
            if (subscriptions != null) {
              __objects[i].clearViewsNoCheck();

              for (int k = 0; k < subscriptions.length; k++) {
                __objects[i].addModelView(subscriptions[k]);
              }
            }
          }
        }
      }

      __items_p.attach(this, activationsKey, true);
    } else {
      activationsAdapter = null;
    }

    if (notify_p) {
      commitChange();
      fireChange(activationsKey, __oldActivations, __items_p);
      registerChange();
    }
  }


  protected ActivationCollection getOrCreateActivations(boolean create_p) {
    // Lazy creation with notify false, matching the other getOrCreate methods; create_p false
    // returns the field, which may be null.
    if (create_p && activations == null) {
      setActivations(new ActivationCollection(), false);
    }

    return activations;
  }
}
