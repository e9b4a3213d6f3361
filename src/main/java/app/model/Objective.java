/*
 * Holds the state of an objective model element and keeps it in step with change listeners, change
 * tracking and XML persistence. Scalar and single-element setters return early when the value is
 * unchanged; otherwise they report the change through commitChange and fireChange with the old and
 * new value. List and element setters also move a per-key listener from the old value to the new
 * one. The key-based accessors (getProperty, the get/set/add property methods, getPropertyValue)
 * dispatch on the *_KEY strings to these typed setters and fall back to the superclass for unknown
 * keys. Saving writes only values that differ from their defaults, and loading restores scalar
 * properties and lists in loadChildren before stereotypes and PM values in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

// Model element for an objective, with documentation, comment, voice, reference
// and project-management properties.
public class Objective extends ModelElement {

  /**
   * These keys are passed as names to the write and read calls in save and load, to fireChange,
   * and to the key-based accessors, so changing one value changes all of those at once.
   */
  public static final String STEREOTYPES_KEY = "stereotypes";
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  public static final String TRANSIT_TO_KEY = "transitTo";
  public static final String PM_STATUS_KEY = "pmStatus";
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  public static final String PM_PRIORITY_KEY = "pmPriority";
  public static final String PM_VERSION_KEY = "pmVersion";
  public static final String PM_ITERATION_KEY = "pmIteration";
  public static final String PM_PHASE_KEY = "pmPhase";
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  public static final String TARGET_TIME_KEY = "targetTime";
  public static final String MEASURABLE_RESULT_KEY = "measurableResult";
  /**
   * Created on demand by getStereotypes(true) and replaced only through setStereotypes, which also
   * moves stereotypesFeature between the old and new elements.
   */
  private StereotypeList stereotypes = null;
  /**
   * Listener registered on every element of the stereotype list; getReferenceProperty creates it
   * on demand, and it is reset to null when the list is set to null.
   */
  private ChangeListener2 stereotypesFeature;

  // Properties
  private TaggedValueList taggedValues = null;
  /**
   * Listener added to the current tagged-value list with addReferencedBy; setTaggedValues creates
   * it for the first non-null list and clears it when the list becomes null.
   */
  private ChangeListener2 taggedValuesFeature;
  /**
   * -1 is the default: buildSaveStateInner skips it, and the Quality Score descriptor reports it
   * as the default.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsFeature;
  /**
   * Supplied by onChange for the comments key and handed to the Comments descriptor in
   * getProperty; it stays null until onChange stores one.
   */
  private ElementFactory5 commentsLink;
  /**
   * HTML form of the documentation. Null means no HTML is stored, and getDocumentation then
   * derives the HTML from documentationPlain.
   */
  private String documentation = null;
  /**
   * The empty string is the default, so save omits this value while it stays empty.
   */
  private String documentationPlain = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesFeature;
  /**
   * Supplied by onChange for the voices key and used by the Voices descriptor.
   */
  private ElementFactory5 voicesLink;
  private ReferenceList references = null;
  private ChangeListener2 referencesFeature;
  /**
   * Supplied by onChange for the references key and used by the References descriptor.
   */
  private ElementFactory5 referencesLink;
  private String transitFrom = null;
  private String transitTo = null;
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusFeature;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyFeature;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityFeature;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionFeature;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationFeature;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseFeature;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineFeature;
  /**
   * Author and creation time come from DefaultsProvider when the object is built; save writes both
   * without a skip condition.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 is the default, which save skips.
   */
  private int userIDLastNumericValue = 0;
  private String targetTime = null;
  private String measurableResult = null;

  public Objective(ElementType type) {
    super(type);
    // Sets the meta value in the constructor, right after superclass setup and before any property
    // is assigned.
    setMetaValue("Objective");
  }

  /**
   * This setter always notifies. Use the two-argument form with false to replace the list without
   * firing change events.
   */
  public void setStereotypes(StereotypeList value) {
    setStereotypes(value, true);
  }

  /**
   * Never returns null: a missing list is created on demand without firing a change.
   */
  public StereotypeList getStereotypes() {
    return getStereotypes(true);
  }

  /**
   * Replaces the stereotype list in a fixed order. It detaches the listener from the old elements
   * and releases the old list, registers the listener on each new element, and attaches the new
   * list to this owner. Only then does it report the change, and only when notify is set.
   */
  public void setStereotypes(StereotypeList value, boolean notify) {
    StereotypeList old = stereotypes;
    stereotypes = value;

    // remove old element listeners
    if (old != null) {
      // Elements hold a listener only if one was created, so there is nothing to remove while
      // stereotypesFeature is null.
      if (stereotypesFeature != null) {

        ModelNode2[] modelElements = old.getElements();
        // getElements may return null; treating that as length 0 skips the loop.
        int len = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < len; i++) modelElements[i].removeReferencedBy(stereotypesFeature);
      }
      old.release();
    }

    // add new element listeners
    if (value != null) {
      ModelNode2[] modelElements = value.getElements();
      int len = modelElements == null ? 0 : modelElements.length;
      // The listener is created only when at least one element needs it, so an empty new list
      // leaves it null and the loop below never passes a null listener.
      if ((len > 0) && (stereotypesFeature == null)) {
        stereotypesFeature = getReferenceProperty(STEREOTYPES_KEY);
      }

      for (int i = 0; i < len; i++) modelElements[i].addReferencedBy(stereotypesFeature);
      // The list is attached under the stereotypes key with false as the flag, whereas comments,
      // voices and references are attached with true.
      value.attach(this, STEREOTYPES_KEY, false);
    } else stereotypesFeature = null;

    // With notify false, as in getStereotypes(true), the new list is installed silently and no
    // change is committed or registered.
    if (notify) {
      commitChange();
      fireChange(STEREOTYPES_KEY, old, value);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as it is, which may be null.
   */
  protected StereotypeList getStereotypes(boolean create) {
    if (create && (stereotypes == null)) {
      StereotypeListImpl slist = new StereotypeListImpl(this);
      setStereotypes(slist, false);
    }
    return stereotypes;
  }

  /** Returns the property descriptor for the given key, falling back to the inherited ones. */
  @Override
  public PropertyDescriptor getProperty(String propKey) {
    // Each call builds a new descriptor, chosen by comparing the key in turn; the literal
    // "stereotypes" has the same value as STEREOTYPES_KEY. Defaults mirror the field initialisers:
    // -1 for quality score, 0 for the last numeric value, and DefaultsProvider values for author
    // and creation time. The Stereotypes descriptor forces the list into existence through
    // getStereotypes(true). The three list descriptors receive whatever factory onChange last
    // stored, or null.
    if ("stereotypes".equals(propKey))
      return new ProxyValueHolder(
          this,
          STEREOTYPES_KEY,
          "Stereotypes",
          false,
          new String[] {"Stereotype"},
          getStereotypes(true));
    else if (TAGGED_VALUES_KEY.equals(propKey))
      return new TaggedValuesDescriptor(
          this,
          TAGGED_VALUES_KEY,
          "Tagged Values",
          true,
          new String[] {"TaggedValueContainer"},
          false);
    else if (QUALITY_SCORE_KEY.equals(propKey))
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    else if (QUALITY_REASON_KEY.equals(propKey))
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    else if (COMMENTS_KEY.equals(propKey))
      return new ElementCommand(
          this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsLink);
    else if (DOCUMENTATION_KEY.equals(propKey))
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    else if (VOICES_KEY.equals(propKey))
      return new ElementCommand(
          this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesLink);
    else if (REFERENCES_KEY.equals(propKey))
      return new ElementCommand(
          this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesLink);
    else if (TRANSIT_FROM_KEY.equals(propKey))
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    else if (TRANSIT_TO_KEY.equals(propKey))
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    else if (PM_STATUS_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
    else if (PM_DIFFICULTY_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
    else if (PM_PRIORITY_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
    else if (PM_VERSION_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
    else if (PM_ITERATION_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
    else if (PM_PHASE_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
    else if (PM_DISCIPLINE_KEY.equals(propKey))
      return new EnumPropertyDescriptor(
          this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
    else if (PM_AUTHOR_KEY.equals(propKey))
      return new StringProperty(
          this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if (PM_CREATE_DATE_TIME_KEY.equals(propKey))
      return new StringProperty(
          this,
          PM_CREATE_DATE_TIME_KEY,
          "Pm Create Date Time",
          true,
          DefaultsProvider.getInstance().getCreateDateTime());
    else if (PM_LAST_MODIFIED_KEY.equals(propKey))
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    else if (USER_ID_KEY.equals(propKey))
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propKey))
      return new IntPropertyDescriptor(
          this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    else if (TARGET_TIME_KEY.equals(propKey))
      return new StringProperty(this, TARGET_TIME_KEY, "Target Time", true, null);
    else if (MEASURABLE_RESULT_KEY.equals(propKey))
      return new StringProperty(this, MEASURABLE_RESULT_KEY, "Measurable Result", true, null);
    else return super.getProperty(propKey);
  }

  /**
   * Returns the change listener for the given list property, creating it on first use.
   *
   * @param featureName The property for which a listener is needed.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String featureName) {
    // Caches one listener per list key, so the instance a setter adds to elements is the same one
    // it later removes. Stereotypes get a StereotypeListener, and comments, voices and references
    // each get their own CollectionListener. Tagged values and PM values are not handled here and
    // go to the superclass.
    if (STEREOTYPES_KEY.equals(featureName)) {
      if (stereotypesFeature == null) stereotypesFeature = new StereotypeListener(this, featureName);
      return stereotypesFeature;
    } else if (COMMENTS_KEY.equals(featureName)) {
      if (commentsFeature == null) commentsFeature = new CollectionListener(this, featureName);
      return commentsFeature;
    } else if (VOICES_KEY.equals(featureName)) {
      if (voicesFeature == null) voicesFeature = new CollectionListener(this, featureName);
      return voicesFeature;
    } else if (REFERENCES_KEY.equals(featureName)) {
      if (referencesFeature == null) referencesFeature = new CollectionListener(this, featureName);
      return referencesFeature;
    }

    return super.getReferenceProperty(featureName);
  }

  /** Writes the properties of this element after the inherited ones. */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    // Write ModelElement properties.
    XmlElement out = super.buildSaveStateInner(context);

    // Write Objective properties.
    if (stereotypes != null) {
      // Superclass properties are written first, then each Objective property in a fixed order. A
      // property is written only when it differs from its default, for example qualityScore -1,
      // userIDLastNumericValue 0 or a null reference. Stereotypes and PM values pass false as the
      // last writeChild flag, while tagged values and the three lists pass true.
      writeChild(out, context, STEREOTYPES_KEY, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(out, context, TAGGED_VALUES_KEY, taggedValues, true);
    }
    if (qualityScore != -1) {
      writeInt(out, QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      writeString(out, QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null) {
      writeChild(out, context, COMMENTS_KEY, comments, true);
    }
    if (documentation != null) {
      writeString(out, DOCUMENTATION_KEY, documentation);
    }
    // Written whenever the value is not the empty default, including when it is null. For example,
    // "" is skipped, while null or "abc" is written under documentation_plain, the same name
    // loadChildren reads back.
    if ((documentationPlain == null) || !documentationPlain.equals("")) {
      writeString(out, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(out, context, VOICES_KEY, voices, true);
    }
    if (references != null) {
      writeChild(out, context, REFERENCES_KEY, references, true);
    }
    if (transitFrom != null) {
      writeString(out, TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      writeString(out, TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(out, context, PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(out, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(out, context, PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(out, context, PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(out, context, PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(out, context, PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(out, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Author and creation time have no skip condition, unlike every other scalar here.
    writeString(out, PM_AUTHOR_KEY, pmAuthor);
    writeString(out, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(out, PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null) {
      writeString(out, USER_ID_KEY, userID);
    }
    if (userIDLastNumericValue != 0) {
      writeInt(out, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
    }
    if (targetTime != null) {
      writeString(out, TARGET_TIME_KEY, targetTime);
    }
    if (measurableResult != null) {
      writeString(out, MEASURABLE_RESULT_KEY, measurableResult);
    }

    return out;
  }

  /** Read the property element for this model element tag. */
  @Override
  protected void loadChildren(XmlElement in, ReadContext xmlReader, ReadOptions options)
      throws IOException, ParseException {
    // Read ModelElement properties.
    super.loadChildren(in, xmlReader, options);

    // Read Objective properties.
    TaggedValueList temp_taggedValues =
        (TaggedValueList)
            readChild(in, xmlReader, TAGGED_VALUES_KEY, taggedValues, true, options);
    // The current list is passed to readChild; a null result leaves the current tagged-value list
    // and its listener in place.
    if (temp_taggedValues != null) {
      setTaggedValues(temp_taggedValues);
    }
    // Scalar reads pass the current field value as the last argument. When the result equals the
    // field, the setter returns without firing a change.
    setQualityScore(readInt(in, QUALITY_SCORE_KEY, qualityScore));
    setQualityReason(readString(in, QUALITY_REASON_KEY, qualityReason));
    ModelNode2[] temp_comments_temp =
        readChildren(in, xmlReader, COMMENTS_KEY, null, true, options);
    // A null result clears the comments. Otherwise a new CommentList is installed through
    // setComments, with notification, and only afterwards are the read elements appended one by
    // one with add.
    if (temp_comments_temp == null) setComments(null);
    else {
      int length = temp_comments_temp.length;
      setComments(new CommentList());
      for (int i = 0; i < length; i++) {
        comments.add(temp_comments_temp[i]);
      }
    }
    setDocumentation(readString(in, DOCUMENTATION_KEY, documentation));
    setDocumentationPlain(readString(in, "documentation_plain", documentationPlain));
    ModelNode2[] temp_voices_temp =
        readChildren(in, xmlReader, VOICES_KEY, null, true, options);
    // Same pattern as the comments: clear on null, or install a new VoiceList and then add each
    // read element.
    if (temp_voices_temp == null) setVoices(null);
    else {
      int length = temp_voices_temp.length;
      setVoices(new VoiceList());
      for (int i = 0; i < length; i++) {
        voices.add(temp_voices_temp[i]);
      }
    }
    ModelNode2[] temp_references_temp =
        readChildren(in, xmlReader, REFERENCES_KEY, null, true, options);
    // Same pattern again for references, installed through setReferences before the elements are
    // added.
    if (temp_references_temp == null) setReferences(null);
    else {
      int length = temp_references_temp.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < length; i++) {
        references.add(temp_references_temp[i]);
      }
    }
    setTransitFrom(readString(in, TRANSIT_FROM_KEY, transitFrom));
    setTransitTo(readString(in, TRANSIT_TO_KEY, transitTo));
    // Author and creation time pass null as the last argument instead of the current field, unlike
    // the neighbouring reads.
    setPmAuthor(readString(in, PM_AUTHOR_KEY, (String) null));
    setPmCreateDateTime(readString(in, PM_CREATE_DATE_TIME_KEY, (String) null));
    setPmLastModified(readString(in, PM_LAST_MODIFIED_KEY, pmLastModified));
    setUserID(readString(in, USER_ID_KEY, userID));
    setUserIDLastNumericValue(
        readInt(in, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
    setTargetTime(readString(in, TARGET_TIME_KEY, targetTime));
    setMeasurableResult(readString(in, MEASURABLE_RESULT_KEY, measurableResult));
  }

  /** Read the linked elements of this model element tag after its properties. */
  @Override
  protected void loadExtras(XmlElement in, ReadContext xmlReader, ReadOptions options)
      throws IOException, ParseException {

    // Read ModelElement linked elements.
    super.loadExtras(in, xmlReader, options);

    // Read Objective linked elements.
    ModelNode2[] temp_stereotypes_temp =
        readChildren(in, xmlReader, STEREOTYPES_KEY, null, false, options);
    // Stereotypes are read in loadExtras with false as the flag, unlike the lists read with true
    // in loadChildren. A null result clears them; otherwise a StereotypeListImpl owned by this
    // element is installed and then filled with add.
    if (temp_stereotypes_temp == null) setStereotypes(null);
    else {
      int numberOfElements_temp = temp_stereotypes_temp.length;
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < numberOfElements_temp; i++)
        stereotypes.add(temp_stereotypes_temp[i]);
    }
    // Each PM value passes the current value to readChild and is set only when the result is
    // non-null, so a null result keeps the current value and its listener.
    PmStatus temp_pmStatus =
        (PmStatus) readChild(in, xmlReader, PM_STATUS_KEY, pmStatus, false, options);
    if (temp_pmStatus != null) {
      setPmStatus(temp_pmStatus);
    }
    PmDifficulty temp_pmDifficulty =
        (PmDifficulty) readChild(in, xmlReader, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
    if (temp_pmDifficulty != null) {
      setPmDifficulty(temp_pmDifficulty);
    }
    PmPriority temp_pmPriority =
        (PmPriority) readChild(in, xmlReader, PM_PRIORITY_KEY, pmPriority, false, options);
    if (temp_pmPriority != null) {
      setPmPriority(temp_pmPriority);
    }
    PmVersion temp_pmVersion =
        (PmVersion) readChild(in, xmlReader, PM_VERSION_KEY, pmVersion, false, options);
    if (temp_pmVersion != null) {
      setPmVersion(temp_pmVersion);
    }
    PmIteration temp_pmIteration =
        (PmIteration) readChild(in, xmlReader, PM_ITERATION_KEY, pmIteration, false, options);
    if (temp_pmIteration != null) {
      setPmIteration(temp_pmIteration);
    }
    PmPhase temp_pmPhase =
        (PmPhase) readChild(in, xmlReader, PM_PHASE_KEY, pmPhase, false, options);
    if (temp_pmPhase != null) {
      setPmPhase(temp_pmPhase);
    }
    PmDiscipline temp_pmDiscipline =
        (PmDiscipline)
            readChild(in, xmlReader, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
    if (temp_pmDiscipline != null) {
      setPmDiscipline(temp_pmDiscipline);
    }
  }

  // containment accessors
  @Override
  public boolean setCollectionProperty(String containmentName, ElementReference aModelElement) {
    // The stereotypes branch wraps the argument in a StereotypeListImpl owned by this element,
    // while the other three keys map null to clearing the list. A handled key returns true; any
    // other key returns the superclass result.
    if (STEREOTYPES_KEY.equals(containmentName))
      setStereotypes(new StereotypeListImpl(this, (ElementList3) aModelElement));
    else if (COMMENTS_KEY.equals(containmentName))
      setComments(
          aModelElement == null ? null : new CommentList((ElementList3) aModelElement));
    else if (VOICES_KEY.equals(containmentName))
      setVoices(aModelElement == null ? null : new VoiceList((ElementList3) aModelElement));
    else if (REFERENCES_KEY.equals(containmentName))
      setReferences(
          aModelElement == null ? null : new ReferenceList((ElementList3) aModelElement));
    else return super.setCollectionProperty(containmentName, aModelElement);

    return true;
  }

  /**
   * The list getters used here create an empty list when none exists, so a handled key never
   * yields null.
   */
  @Override
  public ElementReference getCollectionProperty(String containmentName) {
    if (STEREOTYPES_KEY.equals(containmentName)) return getStereotypes();
    else if (COMMENTS_KEY.equals(containmentName)) return getComments();
    else if (VOICES_KEY.equals(containmentName)) return getVoices();
    else if (REFERENCES_KEY.equals(containmentName)) return getReferences();
    else return super.getCollectionProperty(containmentName);
  }

  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 aModelElement) {
    // Covers tagged values and the seven PM values. Each cast assumes the element matches the
    // key's type; a non-null element of another type throws ClassCastException.
    if (TAGGED_VALUES_KEY.equals(propertyName)) setTaggedValues((TaggedValueList) aModelElement);
    else if (PM_STATUS_KEY.equals(propertyName)) setPmStatus((PmStatus) aModelElement);
    else if (PM_DIFFICULTY_KEY.equals(propertyName)) setPmDifficulty((PmDifficulty) aModelElement);
    else if (PM_PRIORITY_KEY.equals(propertyName)) setPmPriority((PmPriority) aModelElement);
    else if (PM_VERSION_KEY.equals(propertyName)) setPmVersion((PmVersion) aModelElement);
    else if (PM_ITERATION_KEY.equals(propertyName)) setPmIteration((PmIteration) aModelElement);
    else if (PM_PHASE_KEY.equals(propertyName)) setPmPhase((PmPhase) aModelElement);
    else if (PM_DISCIPLINE_KEY.equals(propertyName)) setPmDiscipline((PmDiscipline) aModelElement);
    else return super.setElementProperty(propertyName, aModelElement);

    return true;
  }

  /**
   * Returns the stored fields as they are, so these values may be null, unlike the list getters.
   */
  @Override
  public ModelNode2 getElementProperty(String propertyName) {
    if (TAGGED_VALUES_KEY.equals(propertyName)) return getTaggedValues();
    else if (PM_STATUS_KEY.equals(propertyName)) return getPmStatus();
    else if (PM_DIFFICULTY_KEY.equals(propertyName)) return getPmDifficulty();
    else if (PM_PRIORITY_KEY.equals(propertyName)) return getPmPriority();
    else if (PM_VERSION_KEY.equals(propertyName)) return getPmVersion();
    else if (PM_ITERATION_KEY.equals(propertyName)) return getPmIteration();
    else if (PM_PHASE_KEY.equals(propertyName)) return getPmPhase();
    else if (PM_DISCIPLINE_KEY.equals(propertyName)) return getPmDiscipline();
    else return super.getElementProperty(propertyName);
  }

  @Override
  public boolean addElementProperty(String propName, ModelNode2 taggedValueList) {
    // Only tagged values are handled, and "adding" replaces the whole list through
    // setTaggedValues.
    if (TAGGED_VALUES_KEY.equals(propName)) setTaggedValues((TaggedValueList) taggedValueList);
    else return super.addElementProperty(propName, taggedValueList);

    return true;
  }

  @Override
  public ModelNode2 getElementRef(String propName) {
    // Only tagged values resolve here; every other key goes to the superclass.
    if (TAGGED_VALUES_KEY.equals(propName)) return getTaggedValues();
    else return super.getElementRef(propName);
  }

  // hasModifiedChildren overrides

  @Override
  protected boolean isLocalOnly() {
    // true if any contained reference, voice or comment, or the tagged values, is modified

    if (references != null) {
      // Scans references, voices and comments in that order and returns true at the first element
      // whose isOwnedByDiagram is true, then checks the tagged-value list. Only when nothing
      // matches does the superclass decide. Each element is cast to ModelElement35, so an element
      // of another type throws ClassCastException.
      for (Iterator i = references.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    if (voices != null) {
      for (Iterator i = voices.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    if (comments != null) {
      for (Iterator i = comments.iterator(); i.hasNext();) {
        ModelElement35 element = (ModelElement35) i.next();
        if (element.isOwnedByDiagram()) return true;
      }
    }
    if (taggedValues != null) {
      if (taggedValues.isOwnedByDiagram()) return true;
    }
    return super.isLocalOnly();
  }

  // int accessor overrides
  @Override
  public boolean setIntProperty(String propertyName, int anInt) {
    // Both keys go through the typed setters, so change events fire as they do for direct calls;
    // any other key is left to the superclass.
    if (QUALITY_SCORE_KEY.equals(propertyName)) {
      setQualityScore(anInt);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) {
      setUserIDLastNumericValue(anInt);
      return true;
    } else return super.setIntProperty(propertyName, anInt);
  }

  @Override
  public int getIntProperty(String propertyName) {
    if (QUALITY_SCORE_KEY.equals(propertyName)) return getQualityScore();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyName)) return getUserIDLastNumericValue();
    else return super.getIntProperty(propertyName);
  }

  // String accessor overrides

  @Override
  public String getPropertyValue(String propName) {
    // Int values are converted with String.valueOf, so an unset quality score reads as "-1". The
    // documentation key returns the plain text, not the HTML form, which getStringPropertyFlag
    // provides.
    if (QUALITY_SCORE_KEY.equals(propName)) return String.valueOf(getQualityScore());
    else if (QUALITY_REASON_KEY.equals(propName)) return getQualityReason();
    else if (DOCUMENTATION_KEY.equals(propName)) return getDocumentationPlain();
    else if (TRANSIT_FROM_KEY.equals(propName)) return getTransitFrom();
    else if (TRANSIT_TO_KEY.equals(propName)) return getTransitTo();
    else if (PM_AUTHOR_KEY.equals(propName)) return getPmAuthor();
    else if (PM_CREATE_DATE_TIME_KEY.equals(propName)) return getPmCreateDateTime();
    else if (PM_LAST_MODIFIED_KEY.equals(propName)) return getPmLastModified();
    else if (USER_ID_KEY.equals(propName)) return getUserID();
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) return String.valueOf(getUserIDLastNumericValue());
    else if (TARGET_TIME_KEY.equals(propName)) return getTargetTime();
    else if (MEASURABLE_RESULT_KEY.equals(propName)) return getMeasurableResult();
    else return super.getPropertyValue(propName);
  }

  @Override
  public boolean setStringProperty(String propName, String strProperty) {
    // Documentation written through this path updates documentationPlain; setStringPropertyB is
    // the route to the HTML field. The two int keys have no entry here and fall through to the
    // superclass.
    if (QUALITY_REASON_KEY.equals(propName)) setQualityReason(strProperty);
    else if (DOCUMENTATION_KEY.equals(propName)) setDocumentationPlain(strProperty);
    else if (TRANSIT_FROM_KEY.equals(propName)) setTransitFrom(strProperty);
    else if (TRANSIT_TO_KEY.equals(propName)) setTransitTo(strProperty);
    else if (PM_AUTHOR_KEY.equals(propName)) setPmAuthor(strProperty);
    else if (PM_CREATE_DATE_TIME_KEY.equals(propName)) setPmCreateDateTime(strProperty);
    else if (PM_LAST_MODIFIED_KEY.equals(propName)) setPmLastModified(strProperty);
    else if (USER_ID_KEY.equals(propName)) setUserID(strProperty);
    else if (TARGET_TIME_KEY.equals(propName)) setTargetTime(strProperty);
    else if (MEASURABLE_RESULT_KEY.equals(propName)) setMeasurableResult(strProperty);
    else return super.setStringProperty(propName, strProperty);

    return true;
  }

  @Override
  public boolean addCollectionProperty(String containmentName, ElementReference aModelElement) {
    // Same mapping as setCollectionProperty for the three lists, with null clearing the list. The
    // stereotypes key is not handled here and goes to the superclass.
    if (COMMENTS_KEY.equals(containmentName))
      setComments(
          aModelElement == null ? null : new CommentList((ElementList3) aModelElement));
    else if (VOICES_KEY.equals(containmentName))
      setVoices(aModelElement == null ? null : new VoiceList((ElementList3) aModelElement));
    else if (REFERENCES_KEY.equals(containmentName))
      setReferences(
          aModelElement == null ? null : new ReferenceList((ElementList3) aModelElement));
    else return super.addCollectionProperty(containmentName, aModelElement);

    return true;
  }

  @Override
  public ElementReference getListProperty(String containmentName) {
    // Stereotypes have no entry here, although getCollectionProperty returns them.
    if (COMMENTS_KEY.equals(containmentName)) return getComments();
    else if (VOICES_KEY.equals(containmentName)) return getVoices();
    else if (REFERENCES_KEY.equals(containmentName)) return getReferences();
    else return super.getListProperty(containmentName);
  }

  @Override
  public void onChange(String listName, ElementFactory5 factory) {
    // The stored factory is what getProperty later passes to the matching list descriptor. It is
    // replaced only by the next onChange for the same key.
    if (COMMENTS_KEY.equals(listName)) commentsLink = factory;
    else if (VOICES_KEY.equals(listName)) voicesLink = factory;
    else if (REFERENCES_KEY.equals(listName)) referencesLink = factory;
    else super.onChange(listName, factory);
  }

  // set the documentation strings
  @Override
  public boolean setStringPropertyB(String propertyName, String documentation) {
    // Sets the HTML documentation field only; documentationPlain is left unchanged.
    if (DOCUMENTATION_KEY.equals(propertyName)) setDocumentation(documentation);
    else return super.setStringPropertyB(propertyName, documentation);

    return true;
  }

  @Override
  public String getStringPropertyFlag(String propertyName, boolean parse) {
    // parse becomes getDocumentation's useDefaults flag, so true converts the plain text to HTML
    // when no HTML is stored.
    if (DOCUMENTATION_KEY.equals(propertyName)) return getDocumentation(parse);
    else return super.getStringPropertyFlag(propertyName, parse);
  }

  /**
   * The comparison is by identity, so passing the current instance does nothing. Change events
   * fire before the listener moves from the old list to the new one.
   */
  public void setTaggedValues(TaggedValueList value) {
    if (taggedValues != value) {
      TaggedValueList old = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange(TAGGED_VALUES_KEY, old, value);
      registerChange();

      // remove old element listener
      if (old != null) old.removeReferencedBy(taggedValuesFeature);

      // set up new element listener
      if (value != null) {
        // The TaggedValueListener is created once and reused for later lists until the value is
        // set to null.
        if (taggedValuesFeature == null)
          taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES_KEY);
        value.addReferencedBy(taggedValuesFeature);

        // Set up mod tracker
        ChangeTracker tracker = value.getChangeTracker();
        // When the list carries a change tracker, the tracker tracks the list and is then set back
        // on it; without a tracker, this step is skipped.
        if (tracker != null) {
          tracker.track(value, false);
          value.setChangeTracker(tracker);
        }
      } else taggedValuesFeature = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Compared by value, so setting the current score fires nothing.
   */
  public void setQualityScore(int value) {
    if (qualityScore != value) {
      int old = qualityScore;
      qualityScore = value;
      commitChange();
      fireChange(QUALITY_SCORE_KEY, old, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  public void setQualityReason(String value) {
    // Returns early when both are the same reference, which includes both null, or equal by
    // equals. A null current value with a non-null argument falls through and fires.
    if ((qualityReason == value) || ((qualityReason != null) && qualityReason.equals(value))) return;

    String old = qualityReason;
    qualityReason = value;
    commitChange();
    fireChange(QUALITY_REASON_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Always notifies; the two-argument form with false installs the list silently.
   */
  public void setComments(CommentList value) {
    setComments(value, true);
  }

  /**
   * Never returns null: a missing list is created silently through setComments(list, false).
   */
  public CommentList getComments() {
    return getComments(true);
  }

  /**
   * Same sequence as setStereotypes, plus change tracking for each element; the list is attached
   * with true as the last flag.
   */
  public void setComments(CommentList value, boolean notify) {
    CommentList old = comments;
    comments = value;

    // remove old element listeners
    if (old != null) {
      if (commentsFeature != null) {

        ModelNode2[] modelElements = old.getElements();
        int len = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < len; i++) modelElements[i].removeReferencedBy(commentsFeature);
      }
      old.release();
    }

    // add new element listeners
    if (value != null) {
      ModelNode2[] modelElements = value.getElements();
      int len = modelElements == null ? 0 : modelElements.length;
      if ((len > 0) && (commentsFeature == null)) {
        commentsFeature = getReferenceProperty(COMMENTS_KEY);
      }

      for (int i = 0; i < len; i++) {
        modelElements[i].addReferencedBy(commentsFeature);

        // set up mod tracker for each elem in list
        ChangeTracker tracker = modelElements[i].getChangeTracker();
        // The view subscriptions are copied before tracking. In finally, the element's views are
        // cleared and the copy re-added in its original order, so the element ends with the views
        // it had before, even if track throws. An element without a tracker is left alone.
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = modelElements[i].getModelViewArray();
            tracker.track(modelElements[i], false);
            modelElements[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the element had before
            if (subs != null) {
              modelElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) {
                modelElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }

      // The list is attached to this owner only after every element has been processed.
      value.attach(this, COMMENTS_KEY, true);
    } else commentsFeature = null;

    if (notify) {
      commitChange();
      fireChange(COMMENTS_KEY, old, value);
      registerChange();
    }
  }

  /**
   * With create false this returns the field as it is, which may be null.
   */
  protected CommentList getComments(boolean create) {
    if (create && (comments == null)) {
      CommentList blist = new CommentList();
      setComments(blist, false);
    }
    return comments;
  }

  /**
   * Besides DOCUMENTATION_KEY, an "htmlDocumentation" change fires with the fixed values false and
   * true whenever the HTML text actually changes.
   */
  public void setDocumentation(String value) {
    if ((documentation == value)
        || ((documentation != null) && documentation.equals(value))) return;

    String old = documentation;
    documentation = value;
    commitChange();
    fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
    registerChange();
    fireChange("htmlDocumentation", false, true);
  }

  public String getDocumentation() {
    return getDocumentation(true);
  }

  /**
   * Stored HTML wins; otherwise the plain text is converted with TextUtils.toHtml when useDefaults
   * is true, or returned raw. For example, with documentation null and plain "a",
   * getDocumentation() returns toHtml("a") and getDocumentation(false) returns "a".
   */
  public String getDocumentation(boolean useDefaults) {
    if (documentation != null) return documentation;
    else if (useDefaults) return TextUtils.toHtml(documentationPlain);
    else return documentationPlain;
  }

  /**
   * Fires under DOCUMENTATION_KEY as well, and also fires "htmlDocumentation", so listeners on
   * documentation see changes from both setters. Null is accepted and then counts as non-default
   * for save.
   */
  public void setDocumentationPlain(String value) {
    if ((documentationPlain == value)
        || ((documentationPlain != null) && documentationPlain.equals(value))) return;

    String old = documentationPlain;
    documentationPlain = value;
    commitChange();
    fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
    registerChange();
    fireChange("htmlDocumentation", false, true);
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

  /**
   * Never returns null: a missing list is created silently through setVoices(list, false).
   */
  public VoiceList getVoices() {
    return getVoices(true);
  }

  /**
   * Mirrors setComments for the voice list, using voicesFeature, per-element tracking and the
   * voices key.
   */
  public void setVoices(VoiceList value, boolean notify) {
    VoiceList old = voices;
    voices = value;

    // remove old element listeners
    if (old != null) {
      if (voicesFeature != null) {

        ModelNode2[] modelElements = old.getElements();
        int len = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < len; i++) modelElements[i].removeReferencedBy(voicesFeature);
      }
      old.release();
    }

    // add new element listeners
    if (value != null) {
      ModelNode2[] modelElements = value.getElements();
      int len = modelElements == null ? 0 : modelElements.length;
      if ((len > 0) && (voicesFeature == null)) {
        voicesFeature = getReferenceProperty(VOICES_KEY);
      }

      for (int i = 0; i < len; i++) {
        modelElements[i].addReferencedBy(voicesFeature);

        // set up mod tracker for each elem in list
        ChangeTracker tracker = modelElements[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = modelElements[i].getModelViewArray();
            tracker.track(modelElements[i], false);
            modelElements[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the element had before
            if (subs != null) {
              modelElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) {
                modelElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }

      value.attach(this, VOICES_KEY, true);
    } else voicesFeature = null;

    if (notify) {
      commitChange();
      fireChange(VOICES_KEY, old, value);
      registerChange();
    }
  }

  protected VoiceList getVoices(boolean create) {
    if (create && (voices == null)) {
      VoiceList alist = new VoiceList();
      setVoices(alist, false);
    }
    return voices;
  }

  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

  /**
   * Never returns null: a missing list is created silently through setReferences(list, false).
   */
  public ReferenceList getReferences() {
    return getReferences(true);
  }

  /**
   * Mirrors setComments for the reference list, using referencesFeature and the references key.
   */
  public void setReferences(ReferenceList value, boolean notify) {
    ReferenceList old = references;
    references = value;

    // remove old element listeners
    if (old != null) {
      if (referencesFeature != null) {

        ModelNode2[] modelElements = old.getElements();
        int len = modelElements == null ? 0 : modelElements.length;
        for (int i = 0; i < len; i++) modelElements[i].removeReferencedBy(referencesFeature);
      }
      old.release();
    }

    // add new element listeners
    if (value != null) {
      ModelNode2[] modelElements = value.getElements();
      int len = modelElements == null ? 0 : modelElements.length;
      if ((len > 0) && (referencesFeature == null)) {
        referencesFeature = getReferenceProperty(REFERENCES_KEY);
      }

      for (int i = 0; i < len; i++) {
        modelElements[i].addReferencedBy(referencesFeature);

        // set up mod tracker for each elem in list
        ChangeTracker tracker = modelElements[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = modelElements[i].getModelViewArray();
            tracker.track(modelElements[i], false);
            modelElements[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the element had before
            if (subs != null) {
              modelElements[i].clearViewsNoCheck();
              for (int j = 0; j < subs.length; ++j) {
                modelElements[i].addModelView(subs[j]);
              }
            }
          }
        }
      }

      value.attach(this, REFERENCES_KEY, true);
    } else referencesFeature = null;

    if (notify) {
      commitChange();
      fireChange(REFERENCES_KEY, old, value);
      registerChange();
    }
  }

  protected ReferenceList getReferences(boolean create) {
    if (create && (references == null)) {
      ReferenceList alist = new ReferenceList();
      setReferences(alist, false);
    }
    return references;
  }

  /**
   * Same early-return test as setQualityReason.
   */
  public void setTransitFrom(String value) {
    if ((transitFrom == value)
        || ((transitFrom != null) && transitFrom.equals(value))) return;

    String old = transitFrom;
    transitFrom = value;
    commitChange();
    fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String value) {
    if ((transitTo == value)
        || ((transitTo != null) && transitTo.equals(value))) return;

    String old = transitTo;
    transitTo = value;
    commitChange();
    fireChange(TRANSIT_TO_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compared by identity. After the change is reported, the PmListener moves from the old value to
   * the new one; it is created on first use and dropped when the value becomes null.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus old = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmStatusFeature);
      if (value != null) {
        if (pmStatusFeature == null)
          pmStatusFeature = new PmListener(this, PM_STATUS_KEY);
        value.addReferencedBy(pmStatusFeature);
      } else pmStatusFeature = null;
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty old = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmDifficultyFeature);
      if (value != null) {
        if (pmDifficultyFeature == null)
          pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY_KEY);
        value.addReferencedBy(pmDifficultyFeature);
      } else pmDifficultyFeature = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority old = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmPriorityFeature);
      if (value != null) {
        if (pmPriorityFeature == null)
          pmPriorityFeature = new PmListener(this, PM_PRIORITY_KEY);
        value.addReferencedBy(pmPriorityFeature);
      } else pmPriorityFeature = null;
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  /**
   * Same pattern as setPmStatus, with its own listener field.
   */
  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion old = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmVersionFeature);
      if (value != null) {
        if (pmVersionFeature == null)
          pmVersionFeature = new PmListener(this, PM_VERSION_KEY);
        value.addReferencedBy(pmVersionFeature);
      } else pmVersionFeature = null;
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration old = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmIterationFeature);
      if (value != null) {
        if (pmIterationFeature == null)
          pmIterationFeature = new PmListener(this, PM_ITERATION_KEY);
        value.addReferencedBy(pmIterationFeature);
      } else pmIterationFeature = null;
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase old = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmPhaseFeature);
      if (value != null) {
        if (pmPhaseFeature == null)
          pmPhaseFeature = new PmListener(this, PM_PHASE_KEY);
        value.addReferencedBy(pmPhaseFeature);
      } else pmPhaseFeature = null;
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline old = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE_KEY, old, value);
      registerChange();

      if (old != null) old.removeReferencedBy(pmDisciplineFeature);
      if (value != null) {
        if (pmDisciplineFeature == null)
          pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE_KEY);
        value.addReferencedBy(pmDisciplineFeature);
      } else pmDisciplineFeature = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Accepts null, which replaces the DefaultsProvider author set at construction.
   */
  public void setPmAuthor(String value) {
    if ((pmAuthor == value)
        || ((pmAuthor != null) && pmAuthor.equals(value))) return;

    String old = pmAuthor;
    pmAuthor = value;
    commitChange();
    fireChange(PM_AUTHOR_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Accepts null, which replaces the DefaultsProvider creation time set at construction.
   */
  public void setPmCreateDateTime(String value) {
    if ((pmCreateDateTime == value)
        || ((pmCreateDateTime != null) && pmCreateDateTime.equals(value))) return;

    String old = pmCreateDateTime;
    pmCreateDateTime = value;
    commitChange();
    fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String value) {
    if ((pmLastModified == value)
        || ((pmLastModified != null) && pmLastModified.equals(value))) return;

    String old = pmLastModified;
    pmLastModified = value;
    commitChange();
    fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) value);
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the change is reported, this element is refreshed in ElementIdManager; that happens only
   * when the value actually changed.
   */
  public void setUserID(String value) {
    if ((userID == value)
        || ((userID != null) && userID.equals(value))) return;

    String old = userID;
    userID = value;
    commitChange();
    fireChange(USER_ID_KEY, (Object) old, (Object) value);
    registerChange();
    ElementIdManager.getInstance().refreshElement(this);
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Compared by value; 0 is the default that save omits.
   */
  public void setUserIDLastNumericValue(int value) {
    if (userIDLastNumericValue != value) {
      int old = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
      registerChange();
    }
  }

  public int getUserIDLastNumericValue() {
    return userIDLastNumericValue;
  }

  /**
   * Same early-return test as setQualityReason.
   */
  public void setTargetTime(String value) {
    if ((targetTime == value)
        || ((targetTime != null) && targetTime.equals(value))) return;

    String old = targetTime;
    targetTime = value;
    commitChange();
    fireChange(TARGET_TIME_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getTargetTime() {
    return targetTime;
  }

  /**
   * Same early-return test as setQualityReason; null is the default that save omits.
   */
  public void setMeasurableResult(String value) {
    if ((measurableResult == value)
        || ((measurableResult != null) && measurableResult.equals(value))) return;

    String old = measurableResult;
    measurableResult = value;
    commitChange();
    fireChange(MEASURABLE_RESULT_KEY, (Object) old, (Object) value);
    registerChange();
  }

  public String getMeasurableResult() {
    return measurableResult;
  }
}
