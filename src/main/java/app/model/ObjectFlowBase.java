/*
 * Holds the editable properties of an object-flow model element on top of ModelElement35 and
 * routes the generic name-keyed accessors (element, collection, string, int, boolean and enum) to
 * typed setters and getters, handing unknown names to the superclass. Setters commit and fire a
 * change event under the property's name constant, and reference-valued setters also move a
 * listener from the old target to the new one. buildSaveStateInner writes only non-default values
 * to XML; loadProperties reads back the scalars and the children written with the true flag, while
 * loadExtras reads the children written with false. The type is kept either as an element or as a
 * plain name, and addDiagramExtras compares both forms with a saved model to build change records.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class ObjectFlowBase extends ModelElement35 {
  /**
   * These name constants are the keys shared by the generic accessors, the events fired by the
   * setters, getProperty's descriptors and most XML names; type_string and documentation_plain are
   * the only XML keys written as literals in this class.
   */
  public static final String FLOW_RATE = "flowRate";
  public static final String PARAMETER = "parameter";
  public static final String IN_STATES = "inStates";
  public static final String UPPER_BOUND = "upperBound";
  public static final String ORDERING_KIND = "orderingKind";
  /**
   * Ordering kinds form a plain int range from 0 to 3; setOrderingKind stores any int without
   * checking it against these values, and ORDERING_NONE is the default that buildSaveStateInner
   * leaves out.
   */
  public static final int ORDERING_NONE = 0;
  public static final int ORDERING_ORDERED = 1;
  public static final int ORDERING_UNIQUE = 2;
  public static final int ORDERING_UNIQUE_ORDERED = 3;
  public static final String CONTROL_TYPE = "controlType";
  public static final String TYPE = "type";
  public static final String TYPE_MODIFIER = "typeModifier";
  public static final String MUST_ISOLATE = "mustIsolate";
  public static final String LEAF = "leaf";
  public static final String VISIBILITY = "visibility";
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

  /**
   * Passes the element type straight to ModelElement35; every field below starts at its declared
   * default, including author and create time taken from DefaultsProvider.
   */
  public ObjectFlowBase(ElementType type) {
    super(type);
  }

  /**
   * Null means no flow rate; setFlowRate keeps this either null or a node whose model type is one
   * of the two SysML flow-rate kinds.
   */
  private ModelNode2 flowRateValue = null;

  /**
   * Listener added to the current flow-rate node through addReferencedBy; it is created on the
   * first non-null assignment and dropped when the value becomes null.
   */
  private ChangeListener2 flowRateListener;

  /**
   * A value that is neither null nor of an accepted model type is ignored without error, as is the
   * node already held. For example, a node of model type SysMLFlowRateDiscrete replaces the old
   * one, while a node of any other model type leaves the field unchanged and fires nothing.
   */
  public void setFlowRate(ModelNode2 value) {
    if (flowRateValue != value && 
        (value == null ||
        ("SysMLFlowRateContinuous".equals(value.getModelType()) ||
        "SysMLFlowRateDiscrete".equals(value.getModelType())))) {
      // The event is fired before the listener moves, so listeners see the new value already
      // stored while the old node still lists this element among its referrers.
      ModelNode2 prevValue = flowRateValue;
      flowRateValue = value;
      commitChange();
      fireChange(FLOW_RATE, prevValue, value);
      registerChange();
      // flowRateListener is still the one added to prevValue at this point, because it is only
      // replaced or cleared further down.
      if (prevValue != null) {
         prevValue.removeReferencedBy(flowRateListener);
      }
      if (value != null) {
         if (flowRateListener == null) {
            flowRateListener = new TaggedValueListener(this, FLOW_RATE);
         }
         value.addReferencedBy(flowRateListener);
         // A node that already carries a change tracker is passed to that same tracker again and
         // the tracker is set back on it; a node without one is left untracked.
         ChangeTracker changeTracker = value.getChangeTracker();
         if (changeTracker != null) {
            changeTracker.track(value, false);
            value.setChangeTracker(changeTracker);
         }
      }
      else {
          // With no target there is nothing to listen to, so the next non-null value builds a
          // fresh listener.
          flowRateListener = null;
      }
    }
  }

  /**
   * Returns null when no flow rate is set; nothing is created on read.
   */
  public ModelNode2 getFlowRate() {
    return this.flowRateValue;
  }

  /**
   * Builds a new descriptor on every call instead of caching one. The defaults passed in (empty
   * upper bound, ordering 0, quality score -1, default author and create time) mirror the field
   * initializers, and any name not matched here goes to the superclass.
   */
  @Override
  public PropertyDescriptor getProperty(String name) {
    if (FLOW_RATE.equals(name)) {
      return new TaggedValuesDescriptor(this, FLOW_RATE, "Flow Rate", false,
            new String[] {"SysMLFlowRateContinuous", "SysMLFlowRateDiscrete"}, true);
    }
    if (PARAMETER.equals(name)) {
      return new EnumPropertyDescriptor(this, PARAMETER, "Parameter", true,
            new String[] {"ActivityParameter"});
    }
    if (IN_STATES.equals(name)) {
      return new ClassifierFeature(this, IN_STATES, "In States", true,
            new String[] {"State2"});
    }
    if (UPPER_BOUND.equals(name)) {
      return new StringProperty(this, UPPER_BOUND, "Upper Bound", true, "");
    }
    if (ORDERING_KIND.equals(name)) {
      return new IntPropertyDescriptor(this, ORDERING_KIND, "Ordering Kind", false, 0);
    }
    if (CONTROL_TYPE.equals(name)) {
      return new BooleanPropertyDescriptor(this, CONTROL_TYPE, "Control Type", true, false);
    }
    if (TYPE.equals(name)) {
      return new ValueAttribute(this, TYPE, "Type", false, 
            new String[] {"Class", "DataType", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType"}, false);
    }
    if (TYPE_MODIFIER.equals(name)) {
      return new EnumDescriptor(this, TYPE_MODIFIER, "Type Modifier", true, "", new String[] {"", "&", "*", "[]"}, true);
    }
    if (MUST_ISOLATE.equals(name)) {
      return new BooleanPropertyDescriptor(this, MUST_ISOLATE, "Must Isolate", true, false);
    }
    if (LEAF.equals(name)) {
      return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
    }
    if (VISIBILITY.equals(name)) {
      return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", 
            new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
    }
    // ensureStereotypes(true) installs an empty stereotype list without firing an event when none
    // exists, so this descriptor always receives a list.
    if (STEREOTYPES.equals(name)) {
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
    }
    if (TAGGED_VALUES.equals(name)) {
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
    }
    if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    }
    // The adapter passed is whatever onChange last stored for this list; until onChange has run
    // for it, the field is null.
    if (COMMENTS.equals(name)) {
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsAdapter);
    }
    if (DOCUMENTATION.equals(name)) {
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    }
    if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesAdapter);
    }
    if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesAdapter);
    }
    if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    if (PM_STATUS.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true,
            new String[] {"PMStatus"});
    }
    if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
            new String[] {"PMDifficulty"});
    }
    if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true,
            new String[] {"PMPriority"});
    }
    if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true,
            new String[] {"PMVersion"});
    }
    if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true,
            new String[] {"PMIteration"});
    }
    if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
            new String[] {"PMPhase"});
    }
    if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
            new String[] {"PMDiscipline"});
    }
    // Author and create time defaults are asked of DefaultsProvider each time the descriptor is
    // built, not taken from the field.
    if (PM_AUTHOR.equals(name)) {
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(name);
  }

  /**
   * Returns the listener cached for a list property, creating it on first request. The
   * set*Internal methods call this when a non-empty list arrives, so the same listener object is
   * shared by the list's elements and by any other caller of this method.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (IN_STATES.equals(name)) {
      if (inStatesListener == null) {
          inStatesListener = new StereotypeListener(this, IN_STATES);
      }
      return inStatesListener;
    }
    if (STEREOTYPES.equals(name)) {
      if (stereotypesListener == null) {
          stereotypesListener = new StereotypeListener(this, STEREOTYPES);
      }
      return stereotypesListener;
    }
    if (COMMENTS.equals(name)) {
      if (commentsListener == null) {
          commentsListener = new CollectionListener(this, COMMENTS);
      }
      return commentsListener;
    }
    if (VOICES.equals(name)) {
      if (voicesListener == null) {
          voicesListener = new CollectionListener(this, VOICES);
      }
      return voicesListener;
    }
    if (REFERENCES.equals(name)) {
      if (referencesListener == null) {
          referencesListener = new CollectionListener(this, REFERENCES);
      }
      return referencesListener;
    }
    return super.getReferenceProperty(name);
  }

  /**
   * Adds this class's values to the element built by the superclass and writes only values that
   * differ from their defaults. Children written with the true flag are read back in
   * loadProperties and those written with false in loadExtras, so a new child must be paired with
   * the matching loader.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement xmlElem = super.buildSaveStateInner(context);
    if (flowRateValue != null) {
      writeChild(xmlElem, context, FLOW_RATE, flowRateValue, true);
    }
    if (parameterValue != null) {
      writeChild(xmlElem, context, PARAMETER, parameterValue, false);
    }
    if (inStatesValue != null) {
      writeChild(xmlElem, context, IN_STATES, inStatesValue, false);
    }
    // Written when null or non-empty; for example an upper bound of "*" is stored, while the empty
    // default is not.
    if (upperBoundValue == null || !upperBoundValue.equals("")) {
      writeString(xmlElem, UPPER_BOUND, upperBoundValue);
    }
    if (orderingKindValue != ORDERING_NONE) {
      writeInt(xmlElem, ORDERING_KIND, orderingKindValue);
    }
    // controlType, mustIsolate and leaf are written only when true, since false is their default.
    if (controlTypeValue != false) {
      writeBoolean(xmlElem, CONTROL_TYPE, controlTypeValue);
    }
    // Both forms of the type are saved, the plain name as type_string and the element as the TYPE
    // child; at most one is set at a time because setType and setTypeString each clear the other.
    if (typeName != null) {
      writeString(xmlElem, "type_string", typeName);
    }
    if (typeElement != null) {
      writeChild(xmlElem, context, TYPE, typeElement, false);
    }
    if (typeModifierValue == null || !typeModifierValue.equals("")) {
      writeString(xmlElem, TYPE_MODIFIER, typeModifierValue);
    }
    if (mustIsolateValue != false) {
      writeBoolean(xmlElem, MUST_ISOLATE, mustIsolateValue);
    }
    if (leafValue != false) {
      writeBoolean(xmlElem, LEAF, leafValue);
    }
    // Visibility is stored as the int widening of its char code, or -1 for null, and left out when
    // unspecified; loadExtras narrows it back with fromCode.
    if (visibilityValue == null || !visibilityValue.equals(Visibility.UNSPECIFIED)) {
      writeInt(xmlElem, VISIBILITY, visibilityValue == null ? -1 : (int) visibilityValue.code);
    }
    if (stereotypesValue != null) {
      writeChild(xmlElem, context, STEREOTYPES, stereotypesValue, false);
    }
    if (taggedValuesValue != null) {
      writeChild(xmlElem, context, TAGGED_VALUES, taggedValuesValue, true);
    }
    if (qualityScoreValue != -1) {
      writeInt(xmlElem, QUALITY_SCORE, qualityScoreValue);
    }
    if (qualityReasonValue != null) {
      writeString(xmlElem, QUALITY_REASON, qualityReasonValue);
    }
    if (commentsValue != null) {
      writeChild(xmlElem, context, COMMENTS, commentsValue, true);
    }
    if (documentationValue != null) {
      writeString(xmlElem, DOCUMENTATION, documentationValue);
    }
    // The plain documentation starts empty and, like the upper bound, is written when null or
    // non-empty.
    if (documentationPlainValue == null || !documentationPlainValue.equals("")) {
      writeString(xmlElem, "documentation_plain", documentationPlainValue);
    }
    if (voicesValue != null) {
      writeChild(xmlElem, context, VOICES, voicesValue, true);
    }
    if (referencesValue != null) {
      writeChild(xmlElem, context, REFERENCES, referencesValue, true);
    }
    if (transitFromValue != null) {
      writeString(xmlElem, TRANSIT_FROM, transitFromValue);
    }
    if (transitToValue != null) {
      writeString(xmlElem, TRANSIT_TO, transitToValue);
    }
    if (pmStatusValue != null) {
      writeChild(xmlElem, context, PM_STATUS, pmStatusValue, false);
    }
    if (pmDifficultyValue != null) {
      writeChild(xmlElem, context, PM_DIFFICULTY, pmDifficultyValue, false);
    }
    if (pmPriorityValue != null) {
      writeChild(xmlElem, context, PM_PRIORITY, pmPriorityValue, false);
    }
    if (pmVersionValue != null) {
      writeChild(xmlElem, context, PM_VERSION, pmVersionValue, false);
    }
    if (pmIterationValue != null) {
      writeChild(xmlElem, context, PM_ITERATION, pmIterationValue, false);
    }
    if (pmPhaseValue != null) {
      writeChild(xmlElem, context, PM_PHASE, pmPhaseValue, false);
    }
    if (pmDisciplineValue != null) {
      writeChild(xmlElem, context, PM_DISCIPLINE, pmDisciplineValue, false);
    }
    // Author and create time are written unconditionally, unlike every other scalar here.
    writeString(xmlElem, PM_AUTHOR, pmAuthorValue);
    writeString(xmlElem, PM_CREATE_DATE_TIME, pmCreateDateTimeValue);
    if (pmLastModifiedValue != null) {
      writeString(xmlElem, PM_LAST_MODIFIED, pmLastModifiedValue);
    }
    if (userIdValue != null) {
      writeString(xmlElem, USER_ID, userIdValue);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(xmlElem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    }
    return xmlElem;
  }

  /**
   * Reads scalars and true-flagged children back through the public setters, so loading fires
   * change events as an edit would. Each scalar read passes the current value as its default, so
   * an absent attribute leaves that property unchanged.
   */
  @Override
  protected void loadProperties(XmlElement xmlElem, ReadContext context,
      ReadOptions options) throws IOException, ParseException {

    super.loadProperties(xmlElem, context, options);
    // A missing child returns null and leaves the flow rate as it was; a present one still passes
    // through setFlowRate's model-type filter.
    ModelNode2 flowRate = readChild(xmlElem, context, FLOW_RATE, flowRateValue, true, options);
    if (flowRate != null) {
      setFlowRate(flowRate);
    }
    setUpperBound(readString(xmlElem, UPPER_BOUND, upperBoundValue));
    setOrderingKind(readInt(xmlElem, ORDERING_KIND, orderingKindValue));
    setControlType(readBoolean(xmlElem, CONTROL_TYPE, controlTypeValue));
    // Loading type_string through setTypeString clears any type element then held; when loadExtras
    // reads a TYPE child, setType clears the name in turn, so whichever of the two runs last
    // decides which form remains.
    setTypeString(readString(xmlElem, "type_string", typeName));
    setTypeModifier(readString(xmlElem, TYPE_MODIFIER, typeModifierValue));
    setMustIsolate(readBoolean(xmlElem, MUST_ISOLATE, mustIsolateValue));
    setLeaf(readBoolean(xmlElem, LEAF, leafValue));
    // The cast assumes the TAGGED_VALUES child reads back as a TaggedValueList; a missing child
    // keeps the current list.
    TaggedValueList taggedValues = (TaggedValueList) readChild(xmlElem, context, TAGGED_VALUES, taggedValuesValue, true, options);
    if (taggedValues != null) {
      setTaggedValues(taggedValues);
    }
    setQualityScore(readInt(xmlElem, QUALITY_SCORE, qualityScoreValue));
    setQualityReason(readString(xmlElem, QUALITY_REASON, qualityReasonValue));
    // Lists use null as the default, so a missing child clears the list instead of keeping it. A
    // present child installs a new empty CommentList and then fills it through the list's own add
    // rather than through setComments.
    ModelNode2[] comments = readChildren(xmlElem, context, COMMENTS, (ModelNode2[]) null, true, options);
    if (comments == null) {
      setComments((CommentList) null);
    } else {
      int len = comments.length;
      setComments(new CommentList());
      for (int i = 0; i < len; i++) {
        commentsValue.add(comments[i]);
      }
    }
    setDocumentation(readString(xmlElem, DOCUMENTATION, documentationValue));
    setPlainDocumentation(readString(xmlElem, "documentation_plain", documentationPlainValue));
    ModelNode2[] voices = readChildren(xmlElem, context, VOICES, (ModelNode2[]) null, true, options);
    if (voices == null) {
      setVoices((VoiceList) null);
    } else {
      int len = voices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < len; i++) {
        voicesValue.add(voices[i]);
      }
    }
    ModelNode2[] references = readChildren(xmlElem, context, REFERENCES, (ModelNode2[]) null, true, options);
    if (references == null) {
      setReferences((ReferenceList) null);
    } else {
      int len = references.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < len; i++) {
        referencesValue.add(references[i]);
      }
    }
    setTransitFrom(readString(xmlElem, TRANSIT_FROM, transitFromValue));
    setTransitTo(readString(xmlElem, TRANSIT_TO, transitToValue));
    // Null defaults here mean a file without author or create time loads them as null, replacing
    // the DefaultsProvider values set at construction.
    setPmAuthor(readString(xmlElem, PM_AUTHOR, (String) null));
    setPmCreateDateTime(readString(xmlElem, PM_CREATE_DATE_TIME, (String) null));
    setPmLastModified(readString(xmlElem, PM_LAST_MODIFIED, pmLastModifiedValue));
    setUserId(readString(xmlElem, USER_ID, userIdValue));
    setUserIdLastNumericValue(readInt(xmlElem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
  }

  /**
   * Reads the children written with the false flag: parameter, in-states, type, stereotypes and
   * the pm values, plus visibility. As in loadProperties, single children keep the current value
   * when absent, while list children fall back to null and clear the list.
   */
  @Override
  protected void loadExtras(XmlElement xmlElem, ReadContext context, ReadOptions options) throws IOException, ParseException {

    super.loadExtras(xmlElem, context, options);
    Parameter4 parameter = (Parameter4) readChild(xmlElem, context, PARAMETER, parameterValue, false, options);
    if (parameter != null) {
      setParameter(parameter);
    }
    // In-states follow the same pattern as comments: null clears, otherwise a new empty StateList
    // is installed and filled through its own add.
    ModelNode2[] inStates = readChildren(xmlElem, context, IN_STATES, (ModelNode2[]) null, false, options);
    if (inStates == null) {
      setInStates((StateList) null);
    } else {
      int len = inStates.length;
      setInStates(new StateList());
      for (int i = 0; i < len; i++) {
        inStatesValue.add(inStates[i]);
      }
    }
    // A present TYPE child goes through setType, which clears any plain type name then held.
    ModelNode2 type = readChild(xmlElem, context, TYPE, typeElement, false, options);
    if (type != null) {
      setType(type);
    }
    // An absent visibility reads as -1, which setVisibility turns into Visibility.UNSPECIFIED. A
    // stored code is narrowed back to char for fromCode, mirroring the (int) widening in
    // createStorage.
    int visibility = readInt(xmlElem, VISIBILITY, -1);
    if (visibility == -1) {
      setVisibility((Visibility) null);
    } else {
      setVisibility(Visibility.fromCode((char) visibility));
    }
    ModelNode2[] stereotypes = readChildren(xmlElem, context, STEREOTYPES, (ModelNode2[]) null, false, options);
    if (stereotypes == null) {
      setStereotypes((StereotypeList) null);
    } else {
      int len = stereotypes.length;
      // The stereotype list is bound to this element through its constructor, whereas the other
      // list types are built empty.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < len; i++) {
        stereotypesValue.add(stereotypes[i]);
      }
    }
    // Each pm child is cast to its concrete class, so a child of another class raises
    // ClassCastException here.
    PmStatus pmStatus = (PmStatus) readChild(xmlElem, context, PM_STATUS, pmStatusValue, false, options);
    if (pmStatus != null) {
      setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty) readChild(xmlElem, context, PM_DIFFICULTY, pmDifficultyValue, false, options);
    if (pmDifficulty != null) {
      setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority) readChild(xmlElem, context, PM_PRIORITY, pmPriorityValue, false, options);
    if (pmPriority != null) {
      setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion) readChild(xmlElem, context, PM_VERSION, pmVersionValue, false, options);
    if (pmVersion != null) {
      setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration) readChild(xmlElem, context, PM_ITERATION, pmIterationValue, false, options);
    if (pmIteration != null) {
      setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase) readChild(xmlElem, context, PM_PHASE, pmPhaseValue, false, options);
    if (pmPhase != null) {
      setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline) readChild(xmlElem, context, PM_DISCIPLINE, pmDisciplineValue, false, options);
    if (pmDiscipline != null) {
      setPmDiscipline(pmDiscipline);
    }
  }

  /**
   * Dispatches single-element properties by name and returns true when this class handled the
   * name. The casts assume the caller passes the matching class; a wrong one throws
   * ClassCastException.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    if (FLOW_RATE.equals(name)) {
      setFlowRate(value);
      return true;
    }
    if (PARAMETER.equals(name)) {
      setParameter((Parameter4) value);
      return true;
    }
    if (TYPE.equals(name)) {
      setType(value);
      return true;
    }
    if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    if (PM_STATUS.equals(name)) {
      setPmStatus((PmStatus) value);
      return true;
    }
    if (PM_DIFFICULTY.equals(name)) {
      setPmDifficulty((PmDifficulty) value);
      return true;
    }
    if (PM_PRIORITY.equals(name)) {
      setPmPriority((PmPriority) value);
      return true;
    }
    if (PM_VERSION.equals(name)) {
      setPmVersion((PmVersion) value);
      return true;
    }
    if (PM_ITERATION.equals(name)) {
      setPmIteration((PmIteration) value);
      return true;
    }
    if (PM_PHASE.equals(name)) {
      setPmPhase((PmPhase) value);
      return true;
    }
    if (PM_DISCIPLINE.equals(name)) {
      setPmDiscipline((PmDiscipline) value);
      return true;
    }
    return super.setElementProperty(name, value);
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (FLOW_RATE.equals(name)) {
      return getFlowRate();
    }
    if (PARAMETER.equals(name)) {
      return getParameter();
    }
    if (TYPE.equals(name)) {
      return getType();
    }
    if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    }
    if (PM_STATUS.equals(name)) {
      return getPmStatus();
    }
    if (PM_DIFFICULTY.equals(name)) {
      return getPmDifficulty();
    }
    if (PM_PRIORITY.equals(name)) {
      return getPmPriority();
    }
    if (PM_VERSION.equals(name)) {
      return getPmVersion();
    }
    if (PM_ITERATION.equals(name)) {
      return getPmIteration();
    }
    if (PM_PHASE.equals(name)) {
      return getPmPhase();
    }
    if (PM_DISCIPLINE.equals(name)) {
      return getPmDiscipline();
    }
    return super.getElementProperty(name);
  }

  /**
   * Only flow rate and tagged values accept an add, and both replace the held value rather than
   * accumulating.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value) {
    if (FLOW_RATE.equals(name)) {
      setFlowRate(value);
      return true;
    }
    if (TAGGED_VALUES.equals(name)) {
      setTaggedValues((TaggedValueList) value);
      return true;
    }
    return super.addElementProperty(name, value);
  }

  /**
   * Resolves the same two names as addElementProperty; everything else goes to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String name) {
    if (FLOW_RATE.equals(name)) {
      return getFlowRate();
    }
    if (TAGGED_VALUES.equals(name)) {
      return getTaggedValues();
    }
    return super.getElementRef(name);
  }

  /**
   * Returns true as soon as any held element is dirty: references, voices, comments, tagged
   * values, then flow rate. In-states, stereotypes, type and the pm values are not checked here.
   * Collection items are cast to ModelNode2.
   */
  @Override
  protected boolean isLocalOnly() {
    // Each held item is tested with isOwnedByDiagram after a cast to ModelElement35; the first hit
    // returns true, and the superclass is asked only when nothing checked here is owned by a
    // diagram.
    if (referencesValue != null) {
      Iterator iterator = referencesValue.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voicesValue != null) {
      Iterator iterator = voicesValue.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (commentsValue != null) {
      Iterator iterator = commentsValue.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (taggedValuesValue != null &&
        taggedValuesValue.isOwnedByDiagram()) {
      return true;
    }
    if (flowRateValue != null &&
        flowRateValue.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Replaces a list property with a new list built from the given collection, which must be an
   * ElementList3. For in-states, comments, voices and references a null collection clears the
   * property.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference collection) {
    if (IN_STATES.equals(name)) {
      setInStates(collection == null ? (StateList) null : new StateList((ElementList3) collection));
      return true;
    }
    // Stereotypes have no null branch: the collection, null or not, is passed to a new
    // StereotypeListImpl bound to this element.
    if (STEREOTYPES.equals(name)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
      return true;
    }
    if (COMMENTS.equals(name)) {
      setComments(collection == null ? (CommentList) null : new CommentList((ElementList3) collection));
      return true;
    }
    if (VOICES.equals(name)) {
      setVoices(collection == null ? (VoiceList) null : new VoiceList((ElementList3) collection));
      return true;
    }
    if (REFERENCES.equals(name)) {
      setReferences(collection == null ? (ReferenceList) null : new ReferenceList((ElementList3) collection));
      return true;
    }
    return super.setCollectionProperty(name, collection);
  }

  /**
   * These getters go through the ensure methods, so asking for a list that is null installs an
   * empty one without an event; for these names the result is never null.
   */
  @Override
  public ElementReference getCollectionProperty(String name) {
    if (IN_STATES.equals(name)) {
      return getInStates();
    }
    if (STEREOTYPES.equals(name)) {
      return getStereotypes();
    }
    if (COMMENTS.equals(name)) {
      return getComments();
    }
    if (VOICES.equals(name)) {
      return getVoices();
    }
    if (REFERENCES.equals(name)) {
      return getReferences();
    }
    return super.getCollectionProperty(name);
  }

  /**
   * Routes string writes by name. TYPE sets the plain type name, dropping any type element, and
   * DOCUMENTATION sets the plain text, while setStringPropertyB sets the HTML form under the same
   * name.
   */
  @Override
  public boolean setStringProperty(String name, String value) {
    if (UPPER_BOUND.equals(name)) {
      setUpperBound(value);
      return true;
    }
    if (TYPE.equals(name)) {
      setTypeString(value);
      return true;
    }
    if (QUALITY_REASON.equals(name)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION.equals(name)) {
      setPlainDocumentation(value);
      return true;
    }
    if (TRANSIT_FROM.equals(name)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO.equals(name)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR.equals(name)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID.equals(name)) {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(name, value);
  }

  /**
   * Returns scalar properties as strings, formatting ints and booleans with String.valueOf;
   * DOCUMENTATION yields the plain text and TYPE falls back to the type element's name.
   */
  @Override
  public String getPropertyValue(String name) {
    if (UPPER_BOUND.equals(name)) {
      return getUpperBound();
    }
    if (ORDERING_KIND.equals(name)) {
      return String.valueOf(getOrderingKind());
    }
    if (CONTROL_TYPE.equals(name)) {
      return String.valueOf(isControlType());
    }
    if (TYPE.equals(name)) {
      return getTypeString();
    }
    if (TYPE_MODIFIER.equals(name)) {
      return getTypeModifier();
    }
    if (MUST_ISOLATE.equals(name)) {
      return String.valueOf(isMustIsolate());
    }
    if (LEAF.equals(name)) {
      return String.valueOf(isLeaf());
    }
    // Formats with String.valueOf, that is the Visibility's toString, whereas getStringProperty
    // returns getName.
    if (VISIBILITY.equals(name)) {
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    if (QUALITY_SCORE.equals(name)) {
      return String.valueOf(getQualityScore());
    }
    if (QUALITY_REASON.equals(name)) {
      return getQualityReason();
    }
    if (DOCUMENTATION.equals(name)) {
      return getPlainDocumentation();
    }
    if (TRANSIT_FROM.equals(name)) {
      return getTransitFrom();
    }
    if (TRANSIT_TO.equals(name)) {
      return getTransitTo();
    }
    if (PM_AUTHOR.equals(name)) {
      return getPmAuthor();
    }
    if (PM_CREATE_DATE_TIME.equals(name)) {
      return getPmCreateDateTime();
    }
    if (PM_LAST_MODIFIED.equals(name)) {
      return getPmLastModified();
    }
    if (USER_ID.equals(name)) {
      return getUserId();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return String.valueOf(getUserIdLastNumericValue());
    }
    return super.getPropertyValue(name);
  }

  /**
   * Ints are stored without range checks; for ordering kind, a value of 7 is kept as given.
   */
  @Override
  public boolean setIntProperty(String name, int value) {
    if (ORDERING_KIND.equals(name)) {
      setOrderingKind(value);
      return true;
    }
    if (QUALITY_SCORE.equals(name)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(name, value);
  }

  @Override
  public int getIntProperty(String name) {
    if (ORDERING_KIND.equals(name)) {
      return getOrderingKind();
    }
    if (QUALITY_SCORE.equals(name)) {
      return getQualityScore();
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return getUserIdLastNumericValue();
    }
    return super.getIntProperty(name);
  }

  /**
   * Booleans are routed to their setters, which fire only when the value actually flips.
   */
  @Override
  public boolean setBooleanProperty(String name, boolean value) {
    if (CONTROL_TYPE.equals(name)) {
      setControlType(value);
      return true;
    }
    if (MUST_ISOLATE.equals(name)) {
      setMustIsolate(value);
      return true;
    }
    if (LEAF.equals(name)) {
      setLeaf(value);
      return true;
    }
    return super.setBooleanProperty(name, value);
  }

  @Override
  public boolean isBooleanFlag(String name) {
    if (CONTROL_TYPE.equals(name)) {
      return isControlType();
    }
    if (MUST_ISOLATE.equals(name)) {
      return isMustIsolate();
    }
    if (LEAF.equals(name)) {
      return isLeaf();
    }
    return super.isBooleanFlag(name);
  }

  @Override
  public boolean setElementPropertyB(String name, ModelNode2 value) {
    // TYPE can be set as an element here or as a name in hasStringProperty. Each clears the
    // other form.
    if (TYPE.equals(name)) {
      setType(value);
      return true;
    }
    return super.setElementPropertyB(name, value);
  }

  /**
   * For TYPE this sets the type by name through setTypeString, clearing any type element, and
   * returns true; other names go to the superclass.
   */
  @Override
  public boolean hasStringProperty(String name, String value) {
    if (TYPE.equals(name)) {
      setTypeString(value);
      return true;
    }
    return super.hasStringProperty(name, value);
  }

  /**
   * Visibility is looked up with Visibility.fromName; a null result is stored as UNSPECIFIED by
   * setVisibility.
   */
  @Override
  public boolean setEnumProperty(String name, String value) {
    if (TYPE_MODIFIER.equals(name)) {
      setTypeModifier(value);
      return true;
    }
    if (VISIBILITY.equals(name)) {
      setVisibility(Visibility.fromName(value));
      return true;
    }
    return super.setEnumProperty(name, value);
  }

  /**
   * Enum-valued properties come back as names, in the form setEnumProperty accepts.
   */
  @Override
  public String getStringProperty(String name) {
    if (TYPE_MODIFIER.equals(name)) {
      return getTypeModifier();
    }
    if (VISIBILITY.equals(name)) {
      Visibility v = getVisibility();
      return v == null ? null : v.getName();
    }
    return super.getStringProperty(name);
  }

  /**
   * Like setCollectionProperty but limited to comments, voices and references; it replaces the
   * whole list rather than appending to it.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference collection) {
    if (COMMENTS.equals(name)) {
      setComments(collection == null ? (CommentList) null : new CommentList((ElementList3) collection));
      return true;
    }
    if (VOICES.equals(name)) {
      setVoices(collection == null ? (VoiceList) null : new VoiceList((ElementList3) collection));
      return true;
    }
    if (REFERENCES.equals(name)) {
      setReferences(collection == null ? (ReferenceList) null : new ReferenceList((ElementList3) collection));
      return true;
    }
    return super.addCollectionProperty(name, collection);
  }

  /**
   * Uses the ensure-backed getters, so these lists are created empty on first read.
   */
  @Override
  public ElementReference getListProperty(String name) {
    if (COMMENTS.equals(name)) {
      return getComments();
    }
    if (VOICES.equals(name)) {
      return getVoices();
    }
    if (REFERENCES.equals(name)) {
      return getReferences();
    }
    return super.getListProperty(name);
  }

  /**
   * Stores the factory given for a list property; getProperty later passes the stored factory to
   * that list's ElementCommand descriptor.
   */
  @Override
  public void onChange(String name, ElementFactory5 factory) {
    if (COMMENTS.equals(name)) {
      commentsAdapter = factory;
      return;
    }
    if (VOICES.equals(name)) {
      voicesAdapter = factory;
      return;
    }
    if (REFERENCES.equals(name)) {
      referencesAdapter = factory;
      return;
    }
    super.onChange(name, factory);
  }

  /**
   * Sets the HTML documentation, whereas setStringProperty sets the plain text for the same name.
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
   * encode selects HTML: stored HTML is returned as is, otherwise the plain text, converted with
   * TextUtils.toHtml when encode is true.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean encode) {
    if (DOCUMENTATION.equals(name)) {
      return getDocumentationHtmlOrPlain(encode);
    }
    return super.getStringPropertyFlag(name, encode);
  }

  /**
   * The parameter is watched with a PmListener, the same listener class used for the pm values.
   */
  private Parameter4 parameterValue = null;

  private ChangeListener2 parameterListener;

  /**
   * Compares by identity, so an equal but distinct Parameter4 still counts as a change and fires
   * an event.
   */
  public void setParameter(Parameter4 value) {
    if (parameterValue != value) {
      Parameter4 prevValue = parameterValue;
      parameterValue = value;
      commitChange();
      fireChange(PARAMETER, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(parameterListener);
      }
      if (value != null) {
         if (parameterListener == null) {
            parameterListener = new PmListener(this, PARAMETER);
         }
         value.addReferencedBy(parameterListener);
      }
      else {
          parameterListener = null;
      }
    }
  }

  public Parameter4 getParameter() {
    return this.parameterValue;
  }

  /**
   * Null until first read or set; getInStates replaces null with an empty list.
   */
  private StateList inStatesValue = null;

  private ChangeListener2 inStatesListener;

  public void setInStates(StateList value) {
    setInStatesInternal(value, true);
  }

  public StateList getInStates() {
    return ensureInStates(true);
  }

  /**
   * Swaps the list in first, detaches the listener from each element of the old list and releases
   * that list, then adds the listener to each element of the new list and attaches the list to
   * this element. With notify false, as ensureInStates uses it, the list is installed without
   * committing or firing, so lazy creation stays invisible to listeners.
   */
  public void setInStatesInternal(StateList value, boolean notify) {
      StateList prevList = inStatesValue;
      inStatesValue = value;
      if (prevList != null) {
         // Without a listener no element of the old list was registered, so there is nothing to
         // detach.
         if (inStatesListener != null) {
            ModelNode2[] oldRefs = prevList.getElements();
            int len = oldRefs == null ? 0 : oldRefs.length;
            for (int i = 0; i < len; i++) {
               oldRefs[i].removeReferencedBy(inStatesListener);
            }
         }
         prevList.release();
      }
      if (value != null) {
         ModelNode2[] refs = value.getElements();
         int len = refs == null ? 0 : refs.length;
         // The listener is created only when there is an element to register; an empty list leaves
         // it null until a later non-empty list arrives.
         if (len > 0 && inStatesListener == null) {
            inStatesListener = getReferenceProperty(IN_STATES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(inStatesListener);
         }
         // In-states and stereotypes pass false to attach, while comments, voices and references
         // pass true.
         value.attach(this, IN_STATES, false);
      }
    else {
        inStatesListener = null;
    }
    // Here the commit and event come after the listeners have moved, the reverse of the
    // single-value setters, where they come first.
    if (notify) {
        commitChange();
        fireChange(IN_STATES, prevList, value);
        registerChange();
    }
  }

  /**
   * With create false this is a plain read that may return null.
   */
  protected StateList ensureInStates(boolean create) {
    if (create && inStatesValue == null) {
        setInStatesInternal(new StateList(), false);
    }
    return inStatesValue;
  }

  /**
   * Starts empty, the value buildSaveStateInner treats as the default and leaves out.
   */
  private String upperBoundValue = "";

  /**
   * Change test is identity first, then equals on the old value. For example old "1" and a
   * distinct new "1" is no change; old null to "1" is a change; old "1" to null is a change
   * because equals(null) is false.
   */
  public void setUpperBound(String value) {
      if ((upperBoundValue != value) &&
          (upperBoundValue == null || !upperBoundValue.equals(value))) {
      String prevValue = upperBoundValue;
      upperBoundValue = value;
      commitChange();
      fireChange(UPPER_BOUND, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getUpperBound() {
    return this.upperBoundValue;
  }

  private int orderingKindValue = 0;

  /**
   * Any int is accepted; for example 3 (ORDERING_UNIQUE_ORDERED) and 9 are both stored and fired.
   */
  public void setOrderingKind(int value) {
      if (orderingKindValue != value) {
      int prevValue = orderingKindValue;
      orderingKindValue = value;
      commitChange();
      fireChange(ORDERING_KIND, prevValue, value);
      registerChange();
    }
  }

  public int getOrderingKind() {
    return this.orderingKindValue;
  }

  /**
   * Boolean properties default to false and fire only when the value flips.
   */
  private boolean controlTypeValue = false;

  public void setControlType(boolean value) {
      if (controlTypeValue != value) {
      boolean prevValue = controlTypeValue;
      controlTypeValue = value;
      commitChange();
      fireChange(CONTROL_TYPE, prevValue, value);
      registerChange();
    }
  }

  public boolean isControlType() {
    return this.controlTypeValue;
  }

  /**
   * The type as a model element; it is never set while typeName is set.
   */
  private ModelNode2 typeElement;

  /**
   * The type as a plain name; getTypeString falls back to the element's name when this is null.
   */
  private String typeName = null;

  /**
   * Both type listeners are built once with the element and moved between type elements by
   * setType; setTypeString only removes them.
   */
  private ChangeListener2 typeListener = new AttributeBinding(this, TYPE);

  private PropertyChangeListener typeChangeListener = new ArgumentsChangeListener(this, "PROP_TYPE");

  /**
   * A null value counts as a change whenever either form is set, so setType(null) also clears a
   * plain name; a non-null value is compared with equals against the element only. For example,
   * with typeName "Order" and no element, setType(x) is a change and the event's old value is
   * "Order".
   */
  public void setType(ModelNode2 value) {
    boolean modified;
    if (value == null) {
       modified = typeElement != null || typeName != null;
    }
    else if (typeElement == null) {
       modified = true;
    }
    else {
       modified = !value.equals(typeElement);
    }
    if (!modified) {
      return;
    }
    // Both listeners come off the old element before the field is overwritten, so the replaced
    // element no longer reports to this one.
    if (typeElement != null) {
       typeElement.removeReferencedBy(typeListener);
       typeElement.removeChangeListener(typeChangeListener);
    }
    // The old value reported is the element if one was set, else the name, so listeners see
    // whichever form was replaced.
    Object prevValue = typeElement != null ? typeElement : typeName;
    typeElement = value;
    typeName = null;
    if (value != null) {
       value.addReferencedBy(typeListener);
       value.addChangeListener(typeChangeListener);
    }
    commitChange();
    fireChange(TYPE, prevValue, value);
    registerChange();
  }

  /**
   * Null when the type is set only by name; getTypeString gives a name in either case.
   */
  public ModelNode2 getType() {
    return this.typeElement;
  }

  /**
   * Mirror of setType: a non-null name is compared only with typeName, so setting a name while an
   * element is held always counts as a change and detaches that element's listeners.
   */
  public void setTypeString(String value) {
    boolean modified;
    if (value == null) {
       modified = typeName != null || typeElement != null;
    }
    else if (typeName == null) {
       modified = true;
    }
    else {
       modified = !value.equals(typeName);
    }
    if (!modified) {
      return;
    }
    if (typeElement != null) {
       typeElement.removeReferencedBy(typeListener);
       typeElement.removeChangeListener(typeChangeListener);
    }
    // Only one form is ever set, so this is simply whichever form was held before.
    Object prevValue = typeName != null ? typeName : typeElement;
    typeName = value;
    typeElement = null;
    commitChange();
    fireChange(TYPE, prevValue, value);
    registerChange();
  }

  /**
   * Returns the plain name, else the element's name when only an element is set, else null.
   */
  public String getTypeString() {
    if (typeName == null && typeElement != null) {
      return typeElement.getName();
    }
    return this.typeName;
  }

  /**
   * Adds type change entries to parentRecord after the superclass's entries. With no saved element
   * (parentElem null) each form present yields an 'a' entry; otherwise the current name and
   * element are compared with the saved XML and differences yield 'u' or 'd' entries.
   */
  @Override
  protected void addDiagramExtras(XmlElement parentElem, ReferenceInfo parentRecord,
      ChangeContext changeContext) {

    super.addDiagramExtras(parentElem, parentRecord, changeContext);
    if (parentElem == null) {
      // Add the type string.
      if (typeName != null) {
        ChangeEntry record = new ChangeEntry('a', "type_string");
        record.setNewValue(typeName);
        parentRecord.addEntry(record);
      }
    }
    else {
      // Compare type strings to get the changes.
      PropertyValue xmlProp = parentElem.getProperty("type_string");
      // A saved name that differs from the current one, including a current null, gives a 'u'
      // entry carrying both; for example saved "Order" and current "Item" records old "Order" and
      // new "Item".
      if (xmlProp != null && xmlProp.getValue() != null) {
        String propName = xmlProp.stringValue();
        if (typeName == null || 
            !typeName.equals(propName)) {
          ChangeEntry record = new ChangeEntry('u', "type_string");
          record.setNewValue(typeName);
          record.setOldValue(propName);
          parentRecord.addEntry(record);
        }
      }
      else if (typeName != null){
        // No saved name but a current one gives a 'u' entry with only the new value.
        ChangeEntry record = new ChangeEntry('u', "type_string");
        record.setNewValue(typeName);
        parentRecord.addEntry(record);
      }
    }
    // The reference is compared separately from the name, so one call can add both a type_string
    // entry and a type entry.
    if (parentElem == null) {
      // Add the type reference.
      if (typeElement != null) {
        ChangeEntry record = new ChangeEntry('a', "type");
        record.setNewValue(changeContext.getReference(typeElement, null));
        parentRecord.addEntry(record);
      }
    }
    else {
      // Compare references to get the changes.
      PropertyValue xmlProp = parentElem.getProperty(TYPE);
      // The current type element is handed with the saved reference to changeContext.getReference,
      // and the record it returns decides the entry; a null record adds nothing.
      ModelNode2 prevRef = typeElement;
      if (xmlProp != null &&
          xmlProp.getValue() != null) {
        TypeRef ref = xmlProp.getReference();
        ReferenceInfo refRecord = changeContext.getReference(prevRef, ref);
        if (refRecord != null) {
          // A record of kind 'd' becomes a 'd' entry carrying that record as the old value; any
          // other kind becomes a 'u' entry with the record as the new value.
          if (refRecord.getKind() == 'd') {
            ChangeEntry record = new ChangeEntry('d', "type");
            record.setOldValue(refRecord);
            parentRecord.addEntry(record);
          }
          else {
            ChangeEntry record = new ChangeEntry('u', "type");
            record.setNewValue(refRecord);
            // One-element arrays act as out parameters: the lookup fills in the property name and
            // index of the saved element it finds.
            String[] refPropName = new String[1];
            int[] refPropIndex = new int[1];
            XmlElement refXmlElem = changeContext.getSavedModel().findByPath(ref.getPath(), refPropName, refPropIndex);
            // When the path does not lead to an element, the saved model is searched by element id
            // instead.
            if (refXmlElem == null) {
              String[] resolvedID = new String[1];
              refXmlElem = changeContext.getSavedModel().findById(ref.getElementId(), refPropName, refPropIndex, resolvedID);
            }
            // The old value is rebuilt from the saved XML element as a resolved ReferenceInfo of
            // kind 'n'; if neither lookup finds it, the 'u' entry is added with no old value.
            if (refXmlElem != null) {
              ReferenceInfo elemRecord = new ReferenceInfo('n',
                ReferenceInfo.DEFAULT_KIND, refXmlElem.getId(), refPropName[0],
                refXmlElem.getType(), refPropIndex[0]);
              elemRecord.setName(refXmlElem.getName());
              elemRecord.setResolved(true);
              record.setOldValue(elemRecord);
            }
            parentRecord.addEntry(record);
          }
        }
      }
      else if (prevRef != null) {
        // No saved reference but a current element gives a 'u' entry with the new reference, added
        // only when getReference returns a record.
        ReferenceInfo refRecord = changeContext.getReference(prevRef, null);
        if (refRecord != null) {
          ChangeEntry record = new ChangeEntry('u', "type");
          record.setNewValue(refRecord);
          parentRecord.addEntry(record);
        }
      }
    }
  }

  /**
   * Starts empty; getProperty offers "", "&", "*" and "[]", but the setter accepts any string.
   */
  private String typeModifierValue = "";

  public void setTypeModifier(String value) {
      if ((typeModifierValue != value) &&
          (typeModifierValue == null || !typeModifierValue.equals(value))) {
      String prevValue = typeModifierValue;
      typeModifierValue = value;
      commitChange();
      fireChange(TYPE_MODIFIER, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getTypeModifier() {
    return this.typeModifierValue;
  }

  private boolean mustIsolateValue = false;

  public void setMustIsolate(boolean value) {
      if (mustIsolateValue != value) {
      boolean prevValue = mustIsolateValue;
      mustIsolateValue = value;
      commitChange();
      fireChange(MUST_ISOLATE, prevValue, value);
      registerChange();
    }
  }

  public boolean isMustIsolate() {
    return this.mustIsolateValue;
  }

  private boolean leafValue = false;

  public void setLeaf(boolean value) {
      if (leafValue != value) {
      boolean prevValue = leafValue;
      leafValue = value;
      commitChange();
      fireChange(LEAF, prevValue, value);
      registerChange();
    }
  }

  public boolean isLeaf() {
    return this.leafValue;
  }

  /**
   * Starts UNSPECIFIED, the value buildSaveStateInner leaves out.
   */
  private Visibility visibilityValue = Visibility.UNSPECIFIED;

  /**
   * null is stored as Visibility.UNSPECIFIED, so getVisibility never returns null. The event carries
   * names, not Visibility objects.
   */
  public void setVisibility(Visibility value) {
    value = value == null ? Visibility.UNSPECIFIED : value;
    // There is no equality guard, so each call commits, fires and registers even when the
    // visibility stays the same; loadExtras, for instance, always calls this.
    Visibility prevValue = visibilityValue;
    visibilityValue = value;
    commitChange();
    fireChange(VISIBILITY, (Object) prevValue.getName(), (Object) value.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return this.visibilityValue;
  }

  private StereotypeList stereotypesValue = null;

  private ChangeListener2 stereotypesListener;

  public void setStereotypes(StereotypeList value) {
    setStereotypesInternal(value, true);
  }

  public StereotypeList getStereotypes() {
    return ensureStereotypes(true);
  }

  /**
   * Same sequence as setInStatesInternal; getReferenceProperty supplies a StereotypeListener for
   * the elements.
   */
  public void setStereotypesInternal(StereotypeList value, boolean notify) {
      StereotypeList prevList = stereotypesValue;
      stereotypesValue = value;
      if (prevList != null) {
         if (stereotypesListener != null) {
            ModelNode2[] oldRefs = prevList.getElements();
            int len = oldRefs == null ? 0 : oldRefs.length;
            for (int i = 0; i < len; i++) {
               oldRefs[i].removeReferencedBy(stereotypesListener);
            }
         }
         prevList.release();
      }
      if (value != null) {
         ModelNode2[] refs = value.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && stereotypesListener == null) {
            stereotypesListener = getReferenceProperty(STEREOTYPES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(stereotypesListener);
         }
         value.attach(this, STEREOTYPES, false);
      }
    else {
        stereotypesListener = null;
    }
    if (notify) {
        commitChange();
        fireChange(STEREOTYPES, prevList, value);
        registerChange();
    }
  }

  /**
   * Creates a StereotypeListImpl bound to this element, so getProperty and getStereotypes always
   * receive a list.
   */
  protected StereotypeList ensureStereotypes(boolean create) {
    if (create && stereotypesValue == null) {
        setStereotypesInternal(new StereotypeListImpl(this), false);
    }
    return stereotypesValue;
  }

  private TaggedValueList taggedValuesValue = null;

  private ChangeListener2 taggedValuesListener;

  /**
   * Same flow as setFlowRate without the model-type filter: any TaggedValueList, or null, is
   * accepted when it is a different object.
   */
  public void setTaggedValues(TaggedValueList value) {
    if (this.taggedValuesValue != value) {
      TaggedValueList prevValue = taggedValuesValue;
      taggedValuesValue = value;
      commitChange();
      fireChange(TAGGED_VALUES, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(taggedValuesListener);
      }
      if (value != null) {
         if (taggedValuesListener == null) {
            taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
         }
         value.addReferencedBy(taggedValuesListener);
         ChangeTracker changeTracker = value.getChangeTracker();
         if (changeTracker != null) {
            changeTracker.track(value, false);
            value.setChangeTracker(changeTracker);
         }
      }
      else {
          taggedValuesListener = null;
      }
    }
  }

  /**
   * Unlike the list getters, this returns null when no tagged values are set; nothing creates them
   * on read.
   */
  public TaggedValueList getTaggedValues() {
    return this.taggedValuesValue;
  }

  /**
   * -1 is the default and is not written; any other int, including 0, is saved.
   */
  private int qualityScoreValue = -1;

  public void setQualityScore(int value) {
      if (qualityScoreValue != value) {
      int prevValue = qualityScoreValue;
      qualityScoreValue = value;
      commitChange();
      fireChange(QUALITY_SCORE, prevValue, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return this.qualityScoreValue;
  }

  private String qualityReasonValue = null;

  public void setQualityReason(String value) {
      if ((qualityReasonValue != value) &&
          (qualityReasonValue == null || !qualityReasonValue.equals(value))) {
      String prevValue = qualityReasonValue;
      qualityReasonValue = value;
      commitChange();
      fireChange(QUALITY_REASON, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getQualityReason() {
    return this.qualityReasonValue;
  }

  private CommentList commentsValue = null;

  private ChangeListener2 commentsListener;

  /**
   * Factory set through onChange and handed to the comments descriptor; null until then.
   */
  private ElementFactory5 commentsAdapter;

  public void setComments(CommentList value) {
    setCommentsInternal(value, true);
  }

  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Same detach, release and attach sequence as setInStatesInternal, plus, for each new comment
   * that carries a change tracker, a fresh pass through that tracker.
   */
  public void setCommentsInternal(CommentList value, boolean notify) {
      CommentList prevList = commentsValue;
      commentsValue = value;
      if (prevList != null) {
         if (commentsListener != null) {
            ModelNode2[] oldRefs = prevList.getElements();
            int len = oldRefs == null ? 0 : oldRefs.length;
            for (int i = 0; i < len; i++) {
               oldRefs[i].removeReferencedBy(commentsListener);
            }
         }
         prevList.release();
      }
      if (value != null) {
         ModelNode2[] refs = value.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && commentsListener == null) {
            commentsListener = getReferenceProperty(COMMENTS);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(commentsListener);
            ChangeTracker changeTracker = refs[i].getChangeTracker();
            if (changeTracker != null) {
               // The comment's model views are copied before tracking and, in the finally block,
               // cleared and re-added from the copy, so the views present before track are the
               // ones present after it, even if track throws.
               Subscription[] changeListeners = null;
               try {
                  changeListeners = refs[i].getModelViewArray();
                  changeTracker.track(refs[i], false);
                  refs[i].setChangeTracker(changeTracker);
               }
               finally {
                  if (changeListeners != null) {
                     refs[i].clearViewsNoCheck();
                     for (int c = 0; c < changeListeners.length; c++) {
                        refs[i].addModelView(changeListeners[c]);
                     }
                  }
               }
            }
         }
         // true here, as for voices and references; in-states and stereotypes pass false.
         value.attach(this, COMMENTS, true);
      }
    else {
        commentsListener = null;
    }
    if (notify) {
        commitChange();
        fireChange(COMMENTS, prevList, value);
        registerChange();
    }
  }

  protected CommentList ensureComments(boolean create) {
    if (create && commentsValue == null) {
        setCommentsInternal(new CommentList(), false);
    }
    return commentsValue;
  }

  /**
   * HTML documentation; while it is null, readers fall back to the plain text.
   */
  private String documentationValue = null;

  /**
   * After the DOCUMENTATION event a second event named htmlDocumentation goes out with false and
   * true as old and new values, whatever the text.
   */
  public void setDocumentation(String value) {
      if ((documentationValue != value) &&
          (documentationValue == null || !documentationValue.equals(value))) {
      String prevValue = documentationValue;
      documentationValue = value;
      commitChange();
      fireChange(DOCUMENTATION, (Object) prevValue, (Object) value);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getDocumentationHtml() {
    return getDocumentationHtmlOrPlain(true);
  }

  /**
   * Stored HTML wins whatever isHtml says; only when it is null does isHtml choose between the
   * plain text and TextUtils.toHtml of it. For example, with no HTML and plain text "a < b",
   * isHtml false returns "a < b" unchanged.
   */
  public String getDocumentationHtmlOrPlain(boolean isHtml) {
    if (documentationValue != null) {
      return this.documentationValue;
    }
    return isHtml ? TextUtils.toHtml(this.documentationPlainValue) : this.documentationPlainValue;
  }

  /**
   * Starts empty; saved as documentation_plain when null or non-empty.
   */
  private String documentationPlainValue = "";

  /**
   * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell the two
   * apart by name, followed by the same htmlDocumentation event.
   */
  public void setPlainDocumentation(String value) {
      if ((documentationPlainValue != value) &&
          (documentationPlainValue == null || !documentationPlainValue.equals(value))) {
      String prevValue = documentationPlainValue;
      documentationPlainValue = value;
      commitChange();
      fireChange(DOCUMENTATION, (Object) prevValue, (Object) value);
      registerChange();
      fireChange("htmlDocumentation", false, true);
    }
  }

  public String getPlainDocumentation() {
    return this.documentationPlainValue;
  }

  private VoiceList voicesValue = null;

  private ChangeListener2 voicesListener;

  private ElementFactory5 voicesAdapter;

  public void setVoices(VoiceList value) {
    setVoicesInternal(value, true);
  }

  public VoiceList getVoices() {
    return ensureVoices(true);
  }

  /**
   * Identical in order and tracker handling to setCommentsInternal, applied to voices.
   */
  public void setVoicesInternal(VoiceList value, boolean notify) {
      VoiceList prevList = voicesValue;
      voicesValue = value;
      if (prevList != null) {
         if (voicesListener != null) {
            ModelNode2[] oldRefs = prevList.getElements();
            int len = oldRefs == null ? 0 : oldRefs.length;
            for (int i = 0; i < len; i++) {
               oldRefs[i].removeReferencedBy(voicesListener);
            }
         }
         prevList.release();
      }
      if (value != null) {
         ModelNode2[] refs = value.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && voicesListener == null) {
            voicesListener = getReferenceProperty(VOICES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(voicesListener);
            ChangeTracker changeTracker = refs[i].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] changeListeners = null;
               try {
                  changeListeners = refs[i].getModelViewArray();
                  changeTracker.track(refs[i], false);
                  refs[i].setChangeTracker(changeTracker);
               }
               finally {
                  if (changeListeners != null) {
                     refs[i].clearViewsNoCheck();
                     for (int c = 0; c < changeListeners.length; c++) {
                        refs[i].addModelView(changeListeners[c]);
                     }
                  }
               }
            }
         }
         value.attach(this, VOICES, true);
      }
    else {
        voicesListener = null;
    }
    if (notify) {
        commitChange();
        fireChange(VOICES, prevList, value);
        registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean create) {
    if (create && voicesValue == null) {
        setVoicesInternal(new VoiceList(), false);
    }
    return voicesValue;
  }

  private ReferenceList referencesValue = null;

  private ChangeListener2 referencesListener;

  private ElementFactory5 referencesAdapter;

  public void setReferences(ReferenceList value) {
    setReferencesInternal(value, true);
  }

  public ReferenceList getReferences() {
    return ensureReferences(true);
  }

  /**
   * Identical in order and tracker handling to setCommentsInternal, applied to references.
   */
  public void setReferencesInternal(ReferenceList value, boolean notify) {
      ReferenceList prevList = referencesValue;
      referencesValue = value;
      if (prevList != null) {
         if (referencesListener != null) {
            ModelNode2[] oldRefs = prevList.getElements();
            int len = oldRefs == null ? 0 : oldRefs.length;
            for (int i = 0; i < len; i++) {
               oldRefs[i].removeReferencedBy(referencesListener);
            }
         }
         prevList.release();
      }
      if (value != null) {
         ModelNode2[] refs = value.getElements();
         int len = refs == null ? 0 : refs.length;
         if (len > 0 && referencesListener == null) {
            referencesListener = getReferenceProperty(REFERENCES);
         }
         for (int i = 0; i < len; i++) {
            refs[i].addReferencedBy(referencesListener);
            ChangeTracker changeTracker = refs[i].getChangeTracker();
            if (changeTracker != null) {
               Subscription[] changeListeners = null;
               try {
                  changeListeners = refs[i].getModelViewArray();
                  changeTracker.track(refs[i], false);
                  refs[i].setChangeTracker(changeTracker);
               }
               finally {
                  if (changeListeners != null) {
                     refs[i].clearViewsNoCheck();
                     for (int c = 0; c < changeListeners.length; c++) {
                        refs[i].addModelView(changeListeners[c]);
                     }
                  }
               }
            }
         }
         value.attach(this, REFERENCES, true);
      }
    else {
        referencesListener = null;
    }
    if (notify) {
        commitChange();
        fireChange(REFERENCES, prevList, value);
        registerChange();
    }
  }

  protected ReferenceList ensureReferences(boolean create) {
    if (create && referencesValue == null) {
        setReferencesInternal(new ReferenceList(), false);
    }
    return referencesValue;
  }

  /**
   * Transit endpoints are plain strings defaulting to null; null values are not written.
   */
  private String transitFromValue = null;

  public void setTransitFrom(String value) {
      if ((transitFromValue != value) &&
          (transitFromValue == null || !transitFromValue.equals(value))) {
      String prevValue = transitFromValue;
      transitFromValue = value;
      commitChange();
      fireChange(TRANSIT_FROM, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getTransitFrom() {
    return this.transitFromValue;
  }

  private String transitToValue = null;

  public void setTransitTo(String value) {
      if ((transitToValue != value) &&
          (transitToValue == null || !transitToValue.equals(value))) {
      String prevValue = transitToValue;
      transitToValue = value;
      commitChange();
      fireChange(TRANSIT_TO, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getTransitTo() {
    return this.transitToValue;
  }

  private PmStatus pmStatusValue = null;

  private ChangeListener2 pmStatusListener;

  /**
   * Pm setters compare by identity and move a PmListener from the old value to the new one after
   * the event, as setParameter does; a null value also drops the listener.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatusValue != value) {
      PmStatus prevValue = pmStatusValue;
      pmStatusValue = value;
      commitChange();
      fireChange(PM_STATUS, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmStatusListener);
      }
      if (value != null) {
         if (pmStatusListener == null) {
            pmStatusListener = new PmListener(this, PM_STATUS);
         }
         value.addReferencedBy(pmStatusListener);
      }
      else {
          pmStatusListener = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatusValue;
  }

  private PmDifficulty pmDifficultyValue = null;

  private ChangeListener2 pmDifficultyListener;

  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficultyValue != value) {
      PmDifficulty prevValue = pmDifficultyValue;
      pmDifficultyValue = value;
      commitChange();
      fireChange(PM_DIFFICULTY, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmDifficultyListener);
      }
      if (value != null) {
         if (pmDifficultyListener == null) {
            pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
         }
         value.addReferencedBy(pmDifficultyListener);
      }
      else {
          pmDifficultyListener = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficultyValue;
  }

  private PmPriority pmPriorityValue = null;

  private ChangeListener2 pmPriorityListener;

  public void setPmPriority(PmPriority value) {
    if (this.pmPriorityValue != value) {
      PmPriority prevValue = pmPriorityValue;
      pmPriorityValue = value;
      commitChange();
      fireChange(PM_PRIORITY, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmPriorityListener);
      }
      if (value != null) {
         if (pmPriorityListener == null) {
            pmPriorityListener = new PmListener(this, PM_PRIORITY);
         }
         value.addReferencedBy(pmPriorityListener);
      }
      else {
          pmPriorityListener = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriorityValue;
  }

  private PmVersion pmVersionValue = null;

  private ChangeListener2 pmVersionListener;

  public void setPmVersion(PmVersion value) {
    if (this.pmVersionValue != value) {
      PmVersion prevValue = pmVersionValue;
      pmVersionValue = value;
      commitChange();
      fireChange(PM_VERSION, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmVersionListener);
      }
      if (value != null) {
         if (pmVersionListener == null) {
            pmVersionListener = new PmListener(this, PM_VERSION);
         }
         value.addReferencedBy(pmVersionListener);
      }
      else {
          pmVersionListener = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersionValue;
  }

  private PmIteration pmIterationValue = null;

  private ChangeListener2 pmIterationListener;

  public void setPmIteration(PmIteration value) {
    if (this.pmIterationValue != value) {
      PmIteration prevValue = pmIterationValue;
      pmIterationValue = value;
      commitChange();
      fireChange(PM_ITERATION, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmIterationListener);
      }
      if (value != null) {
         if (pmIterationListener == null) {
            pmIterationListener = new PmListener(this, PM_ITERATION);
         }
         value.addReferencedBy(pmIterationListener);
      }
      else {
          pmIterationListener = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIterationValue;
  }

  private PmPhase pmPhaseValue = null;

  private ChangeListener2 pmPhaseListener;

  public void setPmPhase(PmPhase value) {
    if (this.pmPhaseValue != value) {
      PmPhase prevValue = pmPhaseValue;
      pmPhaseValue = value;
      commitChange();
      fireChange(PM_PHASE, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmPhaseListener);
      }
      if (value != null) {
         if (pmPhaseListener == null) {
            pmPhaseListener = new PmListener(this, PM_PHASE);
         }
         value.addReferencedBy(pmPhaseListener);
      }
      else {
          pmPhaseListener = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhaseValue;
  }

  private PmDiscipline pmDisciplineValue = null;

  private ChangeListener2 pmDisciplineListener;

  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDisciplineValue != value) {
      PmDiscipline prevValue = pmDisciplineValue;
      pmDisciplineValue = value;
      commitChange();
      fireChange(PM_DISCIPLINE, prevValue, value);
      registerChange();
      if (prevValue != null) {
         prevValue.removeReferencedBy(pmDisciplineListener);
      }
      if (value != null) {
         if (pmDisciplineListener == null) {
            pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
         }
         value.addReferencedBy(pmDisciplineListener);
      }
      else {
          pmDisciplineListener = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDisciplineValue;
  }

  /**
   * Set from DefaultsProvider when the element is constructed, so each new element starts with the
   * default author.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();

  public void setPmAuthor(String value) {
      if ((pmAuthorValue != value) &&
          (pmAuthorValue == null || !pmAuthorValue.equals(value))) {
      String prevValue = pmAuthorValue;
      pmAuthorValue = value;
      commitChange();
      fireChange(PM_AUTHOR, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getPmAuthor() {
    return this.pmAuthorValue;
  }

  /**
   * Taken from DefaultsProvider at construction; loadProperties overwrites it with the saved value
   * or null.
   */
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();

  public void setPmCreateDateTime(String value) {
      if ((pmCreateDateTimeValue != value) &&
          (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(value))) {
      String prevValue = pmCreateDateTimeValue;
      pmCreateDateTimeValue = value;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, (Object) prevValue, (Object) value);
      registerChange();
    }
  }

  public String getPmCreateDateTime() {
    return this.pmCreateDateTimeValue;
  }

  /**
   * Null by default and written only when set.
   */
  private String pmLastModifiedValue = null;

  public void setPmLastModified(String value) {
      if ((pmLastModifiedValue != value) &&
          (pmLastModifiedValue == null || !pmLastModifiedValue.equals(value))) {
      String prevValue = pmLastModifiedValue;
      pmLastModifiedValue = value;
      commitChange();
      fireChange(PM_LAST_MODIFIED, (Object) prevValue, (Object) value);
    }
  }

  public String getPmLastModified() {
    return this.pmLastModifiedValue;
  }

  private String userIdValue = null;

  /**
   * ElementIdManager.refreshElement is called with this element only when the user id actually
   * changes, after the change has been registered.
   */
  public void setUserId(String value) {
      if ((userIdValue != value) &&
          (userIdValue == null || !userIdValue.equals(value))) {
      String prevValue = userIdValue;
      userIdValue = value;
      commitChange();
      fireChange(USER_ID, (Object) prevValue, (Object) value);
      registerChange();
      ElementIdManager.getInstance().refreshElement(this);
    }
  }

  public String getUserId() {
    return this.userIdValue;
  }

  /**
   * 0 by default and left out of the XML when 0.
   */
  private int userIdLastNumericValue = 0;

  public void setUserIdLastNumericValue(int value) {
      if (userIdLastNumericValue != value) {
      int prevValue = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE, prevValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return this.userIdLastNumericValue;
  }
}
