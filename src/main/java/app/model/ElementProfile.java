/*
 * Holds the profile data shared by model elements and exposes each part through name-keyed generic
 * accessors. That data covers visibility, stereotypes, tagged values, a quality score and reason,
 * rich and plain documentation, comment, voice and reference lists, transit strings, seven
 * project-management elements, author, timestamps and a user ID. Setters store the value and,
 * unless called with commit false, call commitChange, then fireChange or fireIntChange, and
 * usually registerChange; element-valued setters also unlink the old value from a per-key listener
 * and link the new one through addReferencedBy. buildSaveStateInner writes only non-default values
 * into an XmlElement, and loadChildren plus loadExtras read them back through the same public
 * setters, so loading raises the same change events as editing. List getters create empty lists on
 * first access without firing events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles the keys declared here and passes any other name to the matching
 * superclass method unchanged, so a new key needs a branch in every hook that should see it.
 */
public class ElementProfile extends AbstractModelElement2 implements v.IInitialPseudoState {

  /**
   * Property names used as descriptor keys, generic-accessor keys, change-event names and XML
   * attribute or child names; DOCUMENTATION_KEY with the suffix _plain names the saved plain-text
   * documentation.
   */
  public static final String VISIBILITY_KEY = "visibility";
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

  /**
   * Kept non-null, because setVisibility maps null to UNSPECIFIED; UNSPECIFIED is also the value
   * buildSaveStateInner leaves out.
   */
  private Visibility visibility = Visibility.UNSPECIFIED;
  /**
   * Null until set or until getStereotypesLazy creates an empty list; while null, nothing is saved
   * for stereotypes.
   */
  private StereotypeList stereotypes = null;
  /**
   * Linked to every element of the current stereotype list through addReferencedBy; created on
   * demand through getReferenceProperty and dropped when the list is set to null.
   */
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks "no score" and is not written on save.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  private ChangeListener2 commentsListener;
  /**
   * Factory supplied through onChange and handed to the comments descriptor in getProperty, as
   * voicesLoader and referencesLoader are for their keys; null until onChange sets it.
   */
  private ElementFactory5 commentsLoader;
  /**
   * Rich documentation; while null, getDocumentation falls back to plainDocumentation.
   */
  private String documentation = null;
  /**
   * Starts as the empty string, which is the one plain value buildSaveStateInner skips.
   */
  private String plainDocumentation = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesLoader;
  private ReferenceList references = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesLoader;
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
   * Both defaults are taken from DefaultsProvider when the object is built, so a new profile
   * starts with the default author and a creation timestamp; both attributes are written on every
   * save.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified = null;
  private String userID = null;
  /**
   * 0 means unset and is left out of the saved state.
   */
  private int lastNumericUserID = 0;

  public ElementProfile(ElementType elementType) {
    super(elementType);
  }

  /**
   * Maps null to UNSPECIFIED, then commits and fires using the visibility names rather than the
   * objects. There is no equality short-circuit, so setting the same value again still raises an
   * event. loadExtras relies on the null mapping when no visibility attribute was read.
   */
  public void setVisibility(Visibility visibility) {
    if (visibility == null) {
      visibility = Visibility.UNSPECIFIED;
    }
    Visibility oldVisibility = this.visibility;
    this.visibility = visibility;
    commitChange();
    fireChange(VISIBILITY_KEY, (Object)oldVisibility.getName(), (Object)visibility.getName());
    registerChange();
  }

  public Visibility getVisibility() {
    return visibility;
  }

  /**
   * Builds a fresh descriptor on every call for each profile key and defers other names to super.
   * Visibility gets a fixed list of seven labels with Unspecified as default. The stereotype
   * descriptor receives getStereotypesLazy(true), so merely asking for it creates an empty
   * stereotype list, without a change event. Comments, voices and references receive the loader
   * fields, which stay null until onChange supplies them.
   */
  @Override
  public PropertyDescriptor getProperty(String varName) {
    if (VISIBILITY_KEY.equals(varName)) {
      return new EnumDescriptor(
        this,
        VISIBILITY_KEY,
        "Visibility",
        false,
        "Unspecified",
        new String[]{
          "Unspecified",
          "private",
          "protected",
          "package",
          "protected internal",
          "internal",
          "public"
        },
        false
      );
    }
    else if (STEREOTYPES_KEY.equals(varName)) {
      return new ProxyValueHolder(
        this,
        STEREOTYPES_KEY,
        "Stereotypes",
        false,
        new String[]{
          "Stereotype"
        },
        this.getStereotypesLazy(true)
      );
    }
    else if (TAGGED_VALUES_KEY.equals(varName)) {
      return new TaggedValuesDescriptor(
        this,
        TAGGED_VALUES_KEY,
        "Tagged Values",
        true,
        new String[]{
          "TaggedValueContainer"
        },
        false
      );
    }
    else if (QUALITY_SCORE_KEY.equals(varName)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON_KEY.equals(varName)) {
      return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
    }
    else if (COMMENTS_KEY.equals(varName)) {
      return new ElementCommand(
        this,
        COMMENTS_KEY,
        "Comments",
        true,
        new String[]{
          "Comment"
        },
        commentsLoader
      );
    }
    else if (DOCUMENTATION_KEY.equals(varName)) {
      return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
    }
    else if (VOICES_KEY.equals(varName)) {
      return new ElementCommand(
        this,
        VOICES_KEY,
        "Voices",
        true,
        new String[]{
          "Voice"
        },
        voicesLoader
      );
    }
    else if (REFERENCES_KEY.equals(varName)) {
      return new ElementCommand(
        this,
        REFERENCES_KEY,
        "References",
        true,
        new String[]{
          "Reference"
        },
        referencesLoader
      );
    }
    else if (TRANSIT_FROM_KEY.equals(varName)) {
      return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
    }
    else if (TRANSIT_TO_KEY.equals(varName)) {
      return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
    }
    else if (PM_STATUS_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{
        "PMStatus"
      });
    }
    else if (PM_DIFFICULTY_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(
        this,
        PM_DIFFICULTY_KEY,
        "Pm Difficulty",
        true,
        new String[]{
          "PMDifficulty"
        }
      );
    }
    else if (PM_PRIORITY_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{
        "PMPriority"
      });
    }
    else if (PM_VERSION_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{
        "PMVersion"
      });
    }
    else if (PM_ITERATION_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{
        "PMIteration"
      });
    }
    else if (PM_PHASE_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{
        "PMPhase"
      });
    }
    else if (PM_DISCIPLINE_KEY.equals(varName)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{
        "PMDiscipline"
      });
    }
    else if (PM_AUTHOR_KEY.equals(varName)) {
      // Defaults are read from DefaultsProvider at call time, the same source as the field
      // initializers.
      return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(varName)) {
      return new StringProperty(
        this,
        PM_CREATE_DATE_TIME_KEY,
        "Pm Create Date Time",
        true,
        DefaultsProvider.getInstance().getCreateDateTime()
      );
    }
    else if (PM_LAST_MODIFIED_KEY.equals(varName)) {
      return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
    }
    else if (USER_ID_KEY.equals(varName)) {
      return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(varName)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(varName);
  }

  /**
   * Returns the cached listener for a list-valued key, creating it on first request. The list
   * setters call this too, so elements and callers share one listener instance per key until that
   * list is set to null. Stereotypes get a StereotypeListener; the three other lists get a
   * CollectionListener.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String varName) {
    if (STEREOTYPES_KEY.equals(varName)) {
      if (this.stereotypesListener == null) {
        this.stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
      }
      return this.stereotypesListener;
    }
    else if (COMMENTS_KEY.equals(varName)) {
      if (this.commentsListener == null) {
        this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
      }
      return this.commentsListener;
    }
    else if (VOICES_KEY.equals(varName)) {
      if (this.voicesListener == null) {
        this.voicesListener = new CollectionListener(this, VOICES_KEY);
      }
      return this.voicesListener;
    }
    else if (REFERENCES_KEY.equals(varName)) {
      if (this.referencesListener == null) {
        this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
      }
      return this.referencesListener;
    }
    return super.getReferenceProperty(varName);
  }

  /**
   * Adds this class's state to the element built by super, writing each value only when it differs
   * from its default. It skips UNSPECIFIED visibility, null objects and strings, a -1 score, empty
   * plain documentation and a 0 numeric user ID. Example: a profile with score 7, plain text abc
   * and everything else default writes qualityScore=7, documentation_plain=abc, pmAuthor and
   * pmCreateDateTime.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
    XmlElement st = super.buildSaveStateInner(writer);
    if ((visibility == null) || (!visibility.equals(Visibility.UNSPECIFIED))) {
      // Stored as the visibility's code cast to int; loadExtras casts the int back to char for
      // Visibility.fromCode.
      this.writeInt(
        st,
        ElementProfile.VISIBILITY_KEY,
        visibility == null ? -1 : (int)visibility.code
      );
    }
    // Stereotypes and the pm elements pass false as the last writeChild argument, tagged values
    // and the three lists pass true; the read side uses the same flag for each key.
    if (stereotypes != null) {
      writeChild(st, writer, ElementProfile.STEREOTYPES_KEY, stereotypes, false);
    }
    if (taggedValues != null) {
      writeChild(st, writer, ElementProfile.TAGGED_VALUES_KEY, taggedValues, true);
    }
    if (qualityScore != -1) {
      this.writeInt(st, ElementProfile.QUALITY_SCORE_KEY, qualityScore);
    }
    if (qualityReason != null) {
      this.writeString(st, ElementProfile.QUALITY_REASON_KEY, qualityReason);
    }
    if (comments != null) {
      writeChild(st, writer, ElementProfile.COMMENTS_KEY, comments, true);
    }
    if (documentation != null) {
      this.writeString(st, ElementProfile.DOCUMENTATION_KEY, documentation);
    }
    // Saved under its own documentation_plain attribute, next to the rich documentation attribute,
    // so both forms survive a save and load.
    if ((plainDocumentation == null) || (!plainDocumentation.equals(""))) {
      this.writeString(st, ElementProfile.DOCUMENTATION_KEY + "_plain", plainDocumentation);
    }
    if (voices != null) {
      writeChild(st, writer, ElementProfile.VOICES_KEY, voices, true);
    }
    if (references != null) {
      writeChild(st, writer, ElementProfile.REFERENCES_KEY, references, true);
    }
    if (transitFrom != null) {
      this.writeString(st, ElementProfile.TRANSIT_FROM_KEY, transitFrom);
    }
    if (transitTo != null) {
      this.writeString(st, ElementProfile.TRANSIT_TO_KEY, transitTo);
    }
    if (pmStatus != null) {
      writeChild(st, writer, ElementProfile.PM_STATUS_KEY, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(st, writer, ElementProfile.PM_DIFFICULTY_KEY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(st, writer, ElementProfile.PM_PRIORITY_KEY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(st, writer, ElementProfile.PM_VERSION_KEY, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(st, writer, ElementProfile.PM_ITERATION_KEY, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(st, writer, ElementProfile.PM_PHASE_KEY, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(st, writer, ElementProfile.PM_DISCIPLINE_KEY, pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, with no null check, unlike every other
    // string here.
    this.writeString(st, ElementProfile.PM_AUTHOR_KEY, pmAuthor);
    this.writeString(st, ElementProfile.PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
    if (pmLastModified != null) {
      this.writeString(st, ElementProfile.PM_LAST_MODIFIED_KEY, pmLastModified);
    }
    if (userID != null) {
      this.writeString(st, ElementProfile.USER_ID_KEY, userID);
    }
    if (lastNumericUserID != 0) {
      this.writeInt(st, ElementProfile.USER_ID_LAST_NUMERIC_VALUE_KEY, lastNumericUserID);
    }
    return st;
  }

  /**
   * Restores the values handled here after super has loaded its own, each through the public
   * setter, so change events fire as for an edit. Most scalar reads pass the current value as the
   * fallback, which makes the setter's equality check skip the event when the stored value
   * matches. Visibility, stereotypes and the pm elements are read separately in loadExtras.
   */
  @Override
  protected void loadChildren(XmlElement st, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(st, reader, options);
    TaggedValueList taggedValues = (TaggedValueList)readChild(
      st,
      reader,
      ElementProfile.TAGGED_VALUES_KEY,
      this.taggedValues,
      true,
      options
    );
    // A null result leaves the current tagged values in place rather than clearing them.
    if (taggedValues != null) {
      this.setTaggedValues(taggedValues);
    }
    this.setQualityScore(readInt(
      st,
      ElementProfile.QUALITY_SCORE_KEY,
      qualityScore
    ));
    this.setQualityReason(
      readString(
        st,
        ElementProfile.QUALITY_REASON_KEY,
        qualityReason
      )
    );
    ModelNode2[] commentArray = readChildren(st, reader,
      ElementProfile.COMMENTS_KEY, (ModelNode2[])null,
      true, options);
    // A null array clears the list. Otherwise an empty CommentList is installed first, so
    // setComments links no elements itself, and the read nodes are then appended through the
    // list's own add after it is attached.
    if (commentArray == null) {
      this.setComments((CommentList)null);
    }
    else {
      int len = commentArray.length;
      this.setComments(new CommentList());
      for (int i = 0; i < len; i++) {
        comments.add(commentArray[i]);
      }
    }
    this.setDocumentation(
      readString(
        st,
        ElementProfile.DOCUMENTATION_KEY,
        documentation
      )
    );
    this.setPlainDocumentation(
      readString(
        st,
        ElementProfile.DOCUMENTATION_KEY + "_plain",
        plainDocumentation
      )
    );
    ModelNode2[] voiceArray = readChildren(st, reader,
      ElementProfile.VOICES_KEY, (ModelNode2[])null, true, options);
    if (voiceArray == null) {
      this.setVoices((VoiceList)null);
    }
    else {
      int len = voiceArray.length;
      this.setVoices(new VoiceList());
      for (int i = 0; i < len; i++) {
        voices.add(voiceArray[i]);
      }
    }
    ModelNode2[] referenceArray = readChildren(st, reader,
      ElementProfile.REFERENCES_KEY, (ModelNode2[])null, true, options);
    if (referenceArray == null) {
      this.setReferences((ReferenceList)null);
    }
    else {
      int len = referenceArray.length;
      this.setReferences(new ReferenceList());
      for (int i = 0; i < len; i++) {
        references.add(referenceArray[i]);
      }
    }
    this.setTransitFrom(
      readString(
        st,
        ElementProfile.TRANSIT_FROM_KEY,
        transitFrom
      )
    );
    this.setTransitTo(
      readString(
        st,
        ElementProfile.TRANSIT_TO_KEY,
        transitTo
      )
    );
    // Null is passed as the fallback here and for the creation time, unlike the other string
    // reads, so whatever readString returns for that fallback replaces the constructor default.
    this.setPmAuthor(
      readString(
        st,
        ElementProfile.PM_AUTHOR_KEY,
        (String)null
      )
    );
    this.setPmCreateDateTime(
      readString(
        st,
        ElementProfile.PM_CREATE_DATE_TIME_KEY,
        (String)null
      )
    );
    this.setPmLastModified(
      readString(
        st,
        ElementProfile.PM_LAST_MODIFIED_KEY,
        pmLastModified
      )
    );
    // setUserID also calls ElementIdManager.updateCurrentUserId when the value changes, so loading
    // a different ID reaches that manager.
    this.setUserID(
      readString(
        st,
        ElementProfile.USER_ID_KEY,
        userID
      )
    );
    this.setLastNumericUserID(
      readInt(
        st,
        ElementProfile.USER_ID_LAST_NUMERIC_VALUE_KEY,
        lastNumericUserID
      )
    );
  }

  /**
   * Reads visibility, stereotypes and the seven pm elements after super.loadExtras. A missing
   * visibility reads as -1 and becomes UNSPECIFIED through setVisibility(null). Any other int is
   * cast to char and resolved with Visibility.fromCode, reversing the int cast in
   * buildSaveStateInner.
   */
  @Override
  protected void loadExtras(XmlElement st, ReadContext reader, ReadOptions options) throws IOException,
                                                                                                   ParseException {
    super.loadExtras(st, reader, options);
    int tmp = readInt(st, ElementProfile.VISIBILITY_KEY, -1);
    if (tmp == -1) {
      this.setVisibility((Visibility)null);
    }
    else {
      this.setVisibility(Visibility.fromCode((char)tmp));
    }
    ModelNode2[] stereotypeArray = readChildren(st, reader,
      ElementProfile.STEREOTYPES_KEY, (ModelNode2[])null,
      false, options);
    // Same pattern as the comment list: null clears stereotypes, otherwise a new
    // StereotypeListImpl bound to this profile is set first and then filled.
    if (stereotypeArray == null) {
      this.setStereotypes((StereotypeList)null);
    }
    else {
      int len = stereotypeArray.length;
      this.setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < len; i++) {
        stereotypes.add(stereotypeArray[i]);
      }
    }
    PmStatus pmStatus = (PmStatus)readChild(st, reader, ElementProfile.PM_STATUS_KEY, this.pmStatus, false, options);
    // Each pm element is set only when readChild returns non-null, so a missing child keeps the
    // current value.
    if (pmStatus != null) {
      this.setPmStatus(pmStatus);
    }
    PmDifficulty pmDifficulty = (PmDifficulty)readChild(st, reader, ElementProfile.PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
    if (pmDifficulty != null) {
      this.setPmDifficulty(pmDifficulty);
    }
    PmPriority pmPriority = (PmPriority)readChild(st, reader, ElementProfile.PM_PRIORITY_KEY, this.pmPriority, false, options);
    if (pmPriority != null) {
      this.setPmPriority(pmPriority);
    }
    PmVersion pmVersion = (PmVersion)readChild(st, reader, ElementProfile.PM_VERSION_KEY, this.pmVersion, false, options);
    if (pmVersion != null) {
      this.setPmVersion(pmVersion);
    }
    PmIteration pmIteration = (PmIteration)readChild(st, reader, ElementProfile.PM_ITERATION_KEY, this.pmIteration, false, options);
    if (pmIteration != null) {
      this.setPmIteration(pmIteration);
    }
    PmPhase pmPhase = (PmPhase)readChild(st, reader, ElementProfile.PM_PHASE_KEY, this.pmPhase, false, options);
    if (pmPhase != null) {
      this.setPmPhase(pmPhase);
    }
    PmDiscipline pmDiscipline = (PmDiscipline)readChild(st, reader, ElementProfile.PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
    if (pmDiscipline != null) {
      this.setPmDiscipline(pmDiscipline);
    }
  }

  /**
   * Whatever Visibility.fromName returns is passed to setVisibility, which turns a null into
   * UNSPECIFIED.
   */
  @Override
  public boolean setEnumProperty(String varName, String text) {
    if (VISIBILITY_KEY.equals(varName)) {
      this.setVisibility(Visibility.fromName(text));
      return true;
    }
    return super.setEnumProperty(varName, text);
  }

  /**
   * Returns the visibility name, the same form setVisibility puts in its change events.
   */
  @Override
  public String getStringProperty(String varName) {
    if (VISIBILITY_KEY.equals(varName)) {
      Visibility visibility = this.getVisibility();
      return visibility == null ? null : visibility.getName();
    }
    return super.getStringProperty(varName);
  }

  /**
   * Gives a string form for each scalar key. Visibility uses String.valueOf on the object rather
   * than its name, and ints go through String.valueOf, so an unset score reads as -1.
   * Documentation returns the plain text, not the rich text.
   */
  @Override
  public String getPropertyValue(String varName) {
    if (VISIBILITY_KEY.equals(varName)) {
      return getVisibility() == null ? null : String.valueOf(getVisibility());
    }
    else if (QUALITY_SCORE_KEY.equals(varName)) {
      return String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON_KEY.equals(varName)) {
      return getQualityReason();
    }
    else if (DOCUMENTATION_KEY.equals(varName)) {
      return getPlainDocumentation();
    }
    else if (TRANSIT_FROM_KEY.equals(varName)) {
      return getTransitFrom();
    }
    else if (TRANSIT_TO_KEY.equals(varName)) {
      return getTransitTo();
    }
    else if (PM_AUTHOR_KEY.equals(varName)) {
      return getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(varName)) {
      return getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED_KEY.equals(varName)) {
      return getPmLastModified();
    }
    else if (USER_ID_KEY.equals(varName)) {
      return getUserID();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(varName)) {
      return String.valueOf(getLastNumericUserID());
    }
    return super.getPropertyValue(varName);
  }

  /**
   * Wraps the incoming entries, cast to ElementList3, in a new list of the matching type and
   * installs it with a committing setter. For comments, voices and references a null entries value
   * clears the list; the stereotype branch passes entries straight into the StereotypeListImpl
   * constructor.
   */
  @Override
  public boolean setCollectionProperty(String varName, ElementReference entries) {
    if (STEREOTYPES_KEY.equals(varName)) {
      this.setStereotypes(new StereotypeListImpl(this, (ElementList3)entries));
      return true;
    }
    else if (COMMENTS_KEY.equals(varName)) {
      this.setComments(entries == null ? null : new CommentList((ElementList3)entries));
      return true;
    }
    else if (VOICES_KEY.equals(varName)) {
      this.setVoices(entries == null ? null : new VoiceList((ElementList3)entries));
      return true;
    }
    else if (REFERENCES_KEY.equals(varName)) {
      this.setReferences(entries == null ? null : new ReferenceList((ElementList3)entries));
      return true;
    }
    return super.setCollectionProperty(varName, entries);
  }

  /**
   * Goes through the public getters, so asking for a list that was never set creates and attaches
   * an empty one without firing a change event.
   */
  @Override
  public ElementReference getCollectionProperty(String varName) {
    if (STEREOTYPES_KEY.equals(varName)) {
      return this.getStereotypes();
    }
    else if (COMMENTS_KEY.equals(varName)) {
      return this.getComments();
    }
    else if (VOICES_KEY.equals(varName)) {
      return this.getVoices();
    }
    else if (REFERENCES_KEY.equals(varName)) {
      return this.getReferences();
    }
    return super.getCollectionProperty(varName);
  }

  /**
   * Casts the node to the type each key holds, so a node of another type throws
   * ClassCastException. Tagged values and every pm element go through their setters, which also
   * move the reference listener.
   */
  @Override
  public boolean setElementProperty(String varName, ModelNode2 value) {
    if (TAGGED_VALUES_KEY.equals(varName)) {
      this.setTaggedValues((TaggedValueList)value);
      return true;
    }
    else if (PM_STATUS_KEY.equals(varName)) {
      this.setPmStatus((PmStatus)value);
      return true;
    }
    else if (PM_DIFFICULTY_KEY.equals(varName)) {
      this.setPmDifficulty((PmDifficulty)value);
      return true;
    }
    else if (PM_PRIORITY_KEY.equals(varName)) {
      this.setPmPriority((PmPriority)value);
      return true;
    }
    else if (PM_VERSION_KEY.equals(varName)) {
      this.setPmVersion((PmVersion)value);
      return true;
    }
    else if (PM_ITERATION_KEY.equals(varName)) {
      this.setPmIteration((PmIteration)value);
      return true;
    }
    else if (PM_PHASE_KEY.equals(varName)) {
      this.setPmPhase((PmPhase)value);
      return true;
    }
    else if (PM_DISCIPLINE_KEY.equals(varName)) {
      this.setPmDiscipline((PmDiscipline)value);
      return true;
    }
    return super.setElementProperty(varName, value);
  }

  @Override
  public ModelNode2 getElementProperty(String varName) {
    if (TAGGED_VALUES_KEY.equals(varName)) {
      return this.getTaggedValues();
    }
    else if (PM_STATUS_KEY.equals(varName)) {
      return this.getPmStatus();
    }
    else if (PM_DIFFICULTY_KEY.equals(varName)) {
      return this.getPmDifficulty();
    }
    else if (PM_PRIORITY_KEY.equals(varName)) {
      return this.getPmPriority();
    }
    else if (PM_VERSION_KEY.equals(varName)) {
      return this.getPmVersion();
    }
    else if (PM_ITERATION_KEY.equals(varName)) {
      return this.getPmIteration();
    }
    else if (PM_PHASE_KEY.equals(varName)) {
      return this.getPmPhase();
    }
    else if (PM_DISCIPLINE_KEY.equals(varName)) {
      return this.getPmDiscipline();
    }
    return super.getElementProperty(varName);
  }

  /**
   * For tagged values, add replaces the whole list through setTaggedValues.
   */
  @Override
  public boolean addElementProperty(String varName, ModelNode2 value) {
    if (TAGGED_VALUES_KEY.equals(varName)) {
      this.setTaggedValues((TaggedValueList)value);
      return true;
    }
    return super.addElementProperty(varName, value);
  }

  @Override
  public ModelNode2 getElementRef(String varName) {
    if (TAGGED_VALUES_KEY.equals(varName)) {
      return this.getTaggedValues();
    }
    return super.getElementRef(varName);
  }

  /**
   * Returns true as soon as any reference, voice or comment element, checked in that order, or the
   * tagged-value list itself reports isOwnedByDiagram; otherwise super decides. It reads the
   * fields directly, so it never creates lazy lists, and it casts each list element to
   * ModelElement35.
   */
  @Override
  protected boolean isLocalOnly() {
    if (references != null) {
      Iterator refs = references.iterator();
      while (refs.hasNext()) {
        if (((ModelElement35)refs.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator vcs = voices.iterator();
      while (vcs.hasNext()) {
        if (((ModelElement35)vcs.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator cmnts = comments.iterator();
      while (cmnts.hasNext()) {
        if (((ModelElement35)cmnts.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if ((taggedValues != null) && (taggedValues.isOwnedByDiagram())) {
      return true;
    }
    return super.isLocalOnly();
  }

  /**
   * Quality score and last numeric user ID are the int keys here; values are stored as given, so
   * -1 and 0 become the unsaved defaults again.
   */
  @Override
  public boolean setIntProperty(String varName, int value) {
    if (QUALITY_SCORE_KEY.equals(varName)) {
      setQualityScore(value);
      return true;
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(varName)) {
      this.setLastNumericUserID(value);
      return true;
    }
    return super.setIntProperty(varName, value);
  }

  @Override
  public int getIntProperty(String varName) {
    if (QUALITY_SCORE_KEY.equals(varName)) {
      return getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(varName)) {
      return getLastNumericUserID();
    }
    return super.getIntProperty(varName);
  }

  /**
   * The documentation key sets the plain text here; setStringPropertyB is the path that sets rich
   * documentation under the same key.
   */
  @Override
  public boolean setStringProperty(String varName, String value) {
    if (QUALITY_REASON_KEY.equals(varName)) {
      this.setQualityReason(value);
      return true;
    }
    else if (DOCUMENTATION_KEY.equals(varName)) {
      this.setPlainDocumentation(value);
      return true;
    }
    else if (TRANSIT_FROM_KEY.equals(varName)) {
      this.setTransitFrom(value);
      return true;
    }
    else if (TRANSIT_TO_KEY.equals(varName)) {
      this.setTransitTo(value);
      return true;
    }
    else if (PM_AUTHOR_KEY.equals(varName)) {
      this.setPmAuthor(value);
      return true;
    }
    else if (PM_CREATE_DATE_TIME_KEY.equals(varName)) {
      this.setPmCreateDateTime(value);
      return true;
    }
    else if (PM_LAST_MODIFIED_KEY.equals(varName)) {
      this.setPmLastModified(value);
      return true;
    }
    else if (USER_ID_KEY.equals(varName)) {
      this.setUserID(value);
      return true;
    }
    return super.setStringProperty(varName, value);
  }

  /**
   * Same mapping as setCollectionProperty for the three lists, so the list is replaced, not
   * appended to. Stereotypes have no branch here and go to super.
   */
  @Override
  public boolean addCollectionProperty(String varName, ElementReference entries) {
    if (COMMENTS_KEY.equals(varName)) {
      this.setComments(entries == null ? null : new CommentList((ElementList3)entries));
      return true;
    }
    else if (VOICES_KEY.equals(varName)) {
      this.setVoices(entries == null ? null : new VoiceList((ElementList3)entries));
      return true;
    }
    else if (REFERENCES_KEY.equals(varName)) {
      this.setReferences(entries == null ? null : new ReferenceList((ElementList3)entries));
      return true;
    }
    return super.addCollectionProperty(varName, entries);
  }

  @Override
  public ElementReference getListProperty(String varName) {
    if (COMMENTS_KEY.equals(varName)) {
      return this.getComments();
    }
    else if (VOICES_KEY.equals(varName)) {
      return this.getVoices();
    }
    else if (REFERENCES_KEY.equals(varName)) {
      return this.getReferences();
    }
    return super.getListProperty(varName);
  }

  /**
   * Stores the factory for comments, voices or references, later handed to the descriptors built
   * by getProperty; a later call for the same key overwrites the earlier factory.
   */
  @Override
  public void onChange(String varName, ElementFactory5 value) {
    if (COMMENTS_KEY.equals(varName)) {
      this.commentsLoader = value;
    }
    else if (VOICES_KEY.equals(varName)) {
      this.voicesLoader = value;
    }
    else if (REFERENCES_KEY.equals(varName)) {
      this.referencesLoader = value;
    }
    else {
      super.onChange(varName, value);
    }
  }

  /**
   * Sets rich documentation, the counterpart to setStringProperty, which sets the plain text.
   */
  @Override
  public boolean setStringPropertyB(String key, String value) {
    if (DOCUMENTATION_KEY.equals(key)) {
      this.setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(key, value);
  }

  /**
   * canChange is passed as the escapeXml flag, so true yields HTML built from the plain text when
   * no rich documentation is set.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean canChange) {
    if (DOCUMENTATION_KEY.equals(key)) {
      return this.getDocumentation(canChange);
    }
    return super.getStringPropertyFlag(key, canChange);
  }

  /**
   * Committing form; replaces the list and fires STEREOTYPES_KEY.
   */
  public void setStereotypes(StereotypeList stereotypes) {
    this.setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes() {
    return this.getStereotypesLazy(true);
  }

  /**
   * Swaps the stereotype list and moves the listener links. Old elements are unlinked only if a
   * listener exists, and the old list is then cleared. New elements are linked to a listener that
   * is created only when the list has at least one element, and the list is attached with false.
   * Passing null drops the listener. commit false skips commitChange, fireChange and
   * registerChange, which getStereotypesLazy relies on to stay silent.
   */
  public void setStereotypes(StereotypeList stereotypes, boolean commit) {
    StereotypeList oldStereotypes = this.stereotypes;
    this.stereotypes = stereotypes;
    if (oldStereotypes != null) {
      if (stereotypesListener != null) {
        ModelNode2[] array = oldStereotypes.toArray();
        int len = array == null ? 0 : array.length;
        int i = 0;
        while (i < len) {
          array[i++].removeReferencedBy(this.stereotypesListener);
        }
      }
      // The old list is emptied after unlinking, so anyone still holding it afterwards sees no
      // elements.
      oldStereotypes.clear();
    }
    if (stereotypes != null) {
      ModelNode2[] array = stereotypes.toArray();
      int len = array == null ? 0 : array.length;
      // An empty list with no listener links nothing, so the listener stays null until a non-empty
      // list arrives.
      if ((len > 0) && (this.stereotypesListener == null)) {
        this.stereotypesListener = this.getReferenceProperty(STEREOTYPES_KEY);
      }
      int i = 0;
      while (i < len) {
        array[i++].addReferencedBy(this.stereotypesListener);
      }
      // Stereotypes attach with false; the three other lists attach with true.
      stereotypes.attach(this, STEREOTYPES_KEY, false);
    }
    else {
      this.stereotypesListener = null;
    }
    if (commit) {
      commitChange();
      fireChange(STEREOTYPES_KEY, oldStereotypes, stereotypes);
      registerChange();
    }
  }

  /**
   * With createIfNull true, a missing list is replaced by an empty StereotypeListImpl through the
   * non-committing setter, so first access fires no event. With false, the field is returned as it
   * is, possibly null.
   */
  protected StereotypeList getStereotypesLazy(boolean createIfNull) {
    if (createIfNull && (stereotypes == null)) {
      this.setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypes;
  }

  /**
   * Identity check only, so an equal but distinct list still replaces the current one. Events fire
   * before the listener swap. The old list is then unlinked, and the new one is linked to a
   * TaggedValueListener created on first need. If the new list has a direct repository, it is
   * tracked there and given that repository. Passing null drops the listener.
   */
  public void setTaggedValues(TaggedValueList taggedValues) {
    if (this.taggedValues == taggedValues) {
      return;
    }
    TaggedValueList oldTaggedValues = this.taggedValues;
    this.taggedValues = taggedValues;
    commitChange();
    fireChange(TAGGED_VALUES_KEY, oldTaggedValues, taggedValues);
    registerChange();
    if (oldTaggedValues != null) {
      oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
    }
    if (taggedValues != null) {
      if (this.taggedValuesListener == null) {
        this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
      }
      taggedValues.addReferencedBy(this.taggedValuesListener);
      ChangeTracker owner = taggedValues.getDirectRepository();
      if (owner != null) {
        owner.track(taggedValues, false);
        taggedValues.setRepository(owner);
      }
    }
    else {
      this.taggedValuesListener = null;
    }
  }

  public TaggedValueList getTaggedValues() {
    return taggedValues;
  }

  /**
   * Int comparison short-circuits repeats, so a load that gets back the value it passed as
   * fallback raises no event.
   */
  public void setQualityScore(int qualityScore) {
    if (this.qualityScore == qualityScore) {
      return;
    }
    int oldQualityScore = this.qualityScore;
    this.qualityScore = qualityScore;
    commitChange();
    fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
    registerChange();
  }

  public int getQualityScore() {
    return qualityScore;
  }

  /**
   * Two guards cover the no-change cases. Identity catches both-null and the same instance; equals
   * catches equal text in different instances. Example: current abc and new a separate abc returns
   * at the second check, while current null and new abc passes both and fires.
   */
  public void setQualityReason(String qualityReason) {
    if (this.qualityReason == qualityReason) {
      return;
    }
    if ((qualityReason != null) && (this.qualityReason != null) && (qualityReason.equals(this.qualityReason))) {
      return;
    }
    String oldQualityReason = this.qualityReason;
    this.qualityReason = qualityReason;
    commitChange();
    fireChange(QUALITY_REASON_KEY, (Object)oldQualityReason, (Object)qualityReason);
    registerChange();
  }

  public String getQualityReason() {
    return qualityReason;
  }

  /**
   * Committing form of setComments.
   */
  public void setComments(CommentList comments) {
    this.setComments(comments, true);
  }

  public CommentList getComments() {
    return this.getCommentsLazy(true);
  }

  /**
   * Replaces the comment list. Old elements are unlinked when a listener exists, and the old list
   * is released. Each new element is linked, and an element that already has a direct repository
   * is tracked there again. The list is then attached with true. Passing null drops the listener,
   * and commit false skips the change events.
   */
  public void setComments(CommentList comments, boolean commit) {
    CommentList oldComments = this.comments;
    this.comments = comments;
    if (oldComments != null) {
      if (commentsListener != null) {
        ModelNode2[] array = oldComments.getElements();
        int len = array == null ? 0 : array.length;
        int i = 0;
        while (i < len) {
          array[i++].removeReferencedBy(this.commentsListener);
        }
      }
      // release is used here, where the stereotype setter calls clear.
      oldComments.release();
    }
    if (comments != null) {
      ModelNode2[] array = comments.getElements();
      int len = array == null ? 0 : array.length;
      // A listener is created only when there is something to link, as in the stereotype setter.
      if ((len > 0) && (this.commentsListener == null)) {
        this.commentsListener = this.getReferenceProperty(COMMENTS_KEY);
      }
      int i = 0;
      while (i < len) {
        array[i].addReferencedBy(this.commentsListener);
        ChangeTracker owner = array[i].getDirectRepository();
        if (owner != null) {
          // keep the element's model views across re-registration with the repository
          Subscription[] subscriptions = null;
          // The finally block restores the captured views even if track or setRepository throws;
          // if getModelViewArray itself throws, subscriptions is still null and nothing is
          // restored.
          try {
            subscriptions = array[i].getModelViewArray();
            owner.track(array[i], false);
            array[i].setRepository(owner);
          }
          finally {
            if (subscriptions != null) {
              // Views are cleared and then re-added from the captured array, so the element's view
              // set is rebuilt from what it held before re-tracking.
              array[i].clearViewsNoCheck();
              for (int view2 = 0; view2 < subscriptions.length; view2++) {
                array[i].addModelView(subscriptions[view2]);
              }
            }
          }
        }
        // The increment sits at the end of the loop because the body uses array[i] several times.
        i++;
      }
      comments.attach(this, COMMENTS_KEY, true);
    }
    else {
      this.commentsListener = null;
    }
    if (commit) {
      commitChange();
      fireChange(COMMENTS_KEY, oldComments, comments);
      registerChange();
    }
  }

  /**
   * First access installs an empty CommentList without firing events; pass false to read the
   * field, possibly null, with no side effect.
   */
  protected CommentList getCommentsLazy(boolean createIfNull) {
    if (createIfNull && (comments == null)) {
      this.setComments(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Same guards as the other string setters. After the DOCUMENTATION_KEY event it fires
   * htmlDocumentation as false to true on every real change, whatever the new value is.
   */
  public void setDocumentation(String documentation) {
    if (this.documentation == documentation) {
      return;
    }
    if ((documentation != null) && (this.documentation != null) && (documentation.equals(this.documentation))) {
      return;
    }
    String oldDocumentation = this.documentation;
    this.documentation = documentation;
    commitChange();
    fireChange(DOCUMENTATION_KEY, (Object)oldDocumentation, (Object)documentation);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getDocumentation() {
    return this.getDocumentation(true);
  }

  /**
   * Rich text wins when it is set. Otherwise the plain text is returned, converted with
   * TextUtils.toHtml when escapeXml is true. Example: rich null, plain abc and flag false returns
   * abc unchanged.
   */
  public String getDocumentation(boolean escapeXml) {
    if (documentation != null) {
      return documentation;
    }
    if (escapeXml) {
      return TextUtils.toHtml(plainDocumentation);
    }
    return plainDocumentation;
  }

  /**
   * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so listeners on that key see
   * changes to either form, each followed by the htmlDocumentation event.
   */
  public void setPlainDocumentation(String plainDocumentation) {
    if (this.plainDocumentation == plainDocumentation) {
      return;
    }
    if ((plainDocumentation != null) && (this.plainDocumentation != null) && (plainDocumentation.equals(this.plainDocumentation))) {
      return;
    }
    String oldPlainDocumentation = this.plainDocumentation;
    this.plainDocumentation = plainDocumentation;
    commitChange();
    fireChange(DOCUMENTATION_KEY, (Object)oldPlainDocumentation, (Object)plainDocumentation);
    registerChange();
    fireBoolChange("htmlDocumentation", false, true);
  }

  public String getPlainDocumentation() {
    return plainDocumentation;
  }

  public void setVoices(VoiceList voices) {
    this.setVoices(voices, true);
  }

  public VoiceList getVoices() {
    return this.getVoicesLazy(true);
  }

  /**
   * Mirrors setComments for voices, using voicesListener, releasing the old list and attaching the
   * new one with true.
   */
  public void setVoices(VoiceList voices, boolean commit) {
    VoiceList oldVoices = this.voices;
    this.voices = voices;
    if (oldVoices != null) {
      if (voicesListener != null) {
        ModelNode2[] array = oldVoices.getElements();
        int len = array == null ? 0 : array.length;
        int i = 0;
        while (i < len) {
          array[i++].removeReferencedBy(this.voicesListener);
        }
      }
      oldVoices.release();
    }
    if (voices != null) {
      ModelNode2[] array = voices.getElements();
      int len = array == null ? 0 : array.length;
      if ((len > 0) && (this.voicesListener == null)) {
        this.voicesListener = this.getReferenceProperty(VOICES_KEY);
      }
      int i = 0;
      while (i < len) {
        array[i].addReferencedBy(this.voicesListener);
        ChangeTracker owner = array[i].getDirectRepository();
        if (owner != null) {
          // keep the element's model views across re-registration with the repository
          Subscription[] subscriptions = null;
          try {
            subscriptions = array[i].getModelViewArray();
            owner.track(array[i], false);
            array[i].setRepository(owner);
          }
          finally {
            if (subscriptions != null) {
              array[i].clearViewsNoCheck();
              for (int view2 = 0; view2 < subscriptions.length; view2++) {
                array[i].addModelView(subscriptions[view2]);
              }
            }
          }
        }
        i++;
      }
      voices.attach(this, VOICES_KEY, true);
    }
    else {
      this.voicesListener = null;
    }
    if (commit) {
      commitChange();
      fireChange(VOICES_KEY, oldVoices, voices);
      registerChange();
    }
  }

  /**
   * Same lazy creation as getCommentsLazy, with an empty VoiceList.
   */
  protected VoiceList getVoicesLazy(boolean createIfNull) {
    if (createIfNull && (voices == null)) {
      this.setVoices(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList references) {
    this.setReferences(references, true);
  }

  public ReferenceList getReferences() {
    return this.getReferencesLazy(true);
  }

  /**
   * Mirrors setComments for references; isLocalOnly scans this list first.
   */
  public void setReferences(ReferenceList references, boolean commit) {
    ReferenceList oldReferences = this.references;
    this.references = references;
    if (oldReferences != null) {
      if (referencesListener != null) {
        ModelNode2[] array = oldReferences.getElements();
        int len = array == null ? 0 : array.length;
        int i = 0;
        while (i < len) {
          array[i++].removeReferencedBy(this.referencesListener);
        }
      }
      oldReferences.release();
    }
    if (references != null) {
      ModelNode2[] array = references.getElements();
      int len = array == null ? 0 : array.length;
      if ((len > 0) && (this.referencesListener == null)) {
        this.referencesListener = this.getReferenceProperty(REFERENCES_KEY);
      }
      int i = 0;
      while (i < len) {
        array[i].addReferencedBy(this.referencesListener);
        ChangeTracker owner = array[i].getDirectRepository();
        if (owner != null) {
          // keep the element's model views across re-registration with the repository
          Subscription[] subscriptions = null;
          try {
            subscriptions = array[i].getModelViewArray();
            owner.track(array[i], false);
            array[i].setRepository(owner);
          }
          finally {
            if (subscriptions != null) {
              array[i].clearViewsNoCheck();
              for (int view2 = 0; view2 < subscriptions.length; view2++) {
                array[i].addModelView(subscriptions[view2]);
              }
            }
          }
        }
        i++;
      }
      references.attach(this, REFERENCES_KEY, true);
    }
    else {
      this.referencesListener = null;
    }
    if (commit) {
      commitChange();
      fireChange(REFERENCES_KEY, oldReferences, references);
      registerChange();
    }
  }

  /**
   * Lazily installs an empty ReferenceList through the non-committing setter, so no event fires.
   */
  protected ReferenceList getReferencesLazy(boolean createIfNull) {
    if (createIfNull && (references == null)) {
      this.setReferences(new ReferenceList(), false);
    }
    return references;
  }

  /**
   * Same two-step equality guard as setQualityReason, here and in setTransitTo.
   */
  public void setTransitFrom(String transitFrom) {
    if (this.transitFrom == transitFrom) {
      return;
    }
    if ((transitFrom != null) && (this.transitFrom != null) && (transitFrom.equals(this.transitFrom))) {
      return;
    }
    String oldTransitFrom = this.transitFrom;
    this.transitFrom = transitFrom;
    commitChange();
    fireChange(TRANSIT_FROM_KEY, (Object)oldTransitFrom, (Object)transitFrom);
    registerChange();
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String transitTo) {
    if (this.transitTo == transitTo) {
      return;
    }
    if ((transitTo != null) && (this.transitTo != null) && (transitTo.equals(this.transitTo))) {
      return;
    }
    String oldTransitTo = this.transitTo;
    this.transitTo = transitTo;
    commitChange();
    fireChange(TRANSIT_TO_KEY, (Object)oldTransitTo, (Object)transitTo);
    registerChange();
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Identity check, then events, then the listener swap. The old status is unlinked from
   * pmStatusListener, the new one is linked to a PmListener created on first need, and null drops
   * the listener. The other six pm setters follow the same order with their own listener field.
   */
  public void setPmStatus(PmStatus pmStatus) {
    if (this.pmStatus == pmStatus) {
      return;
    }
    PmStatus oldPmStatus = this.pmStatus;
    this.pmStatus = pmStatus;
    commitChange();
    fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
    registerChange();
    if (oldPmStatus != null) {
      oldPmStatus.removeReferencedBy(this.pmStatusListener);
    }
    if (pmStatus != null) {
      if (this.pmStatusListener == null) {
        this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
      }
      pmStatus.addReferencedBy(this.pmStatusListener);
    }
    else {
      this.pmStatusListener = null;
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * Same order as setPmStatus, with pmDifficultyListener.
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty) {
    if (this.pmDifficulty == pmDifficulty) {
      return;
    }
    PmDifficulty oldPmDifficulty = this.pmDifficulty;
    this.pmDifficulty = pmDifficulty;
    commitChange();
    fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
    registerChange();
    if (oldPmDifficulty != null) {
      oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
    }
    if (pmDifficulty != null) {
      if (this.pmDifficultyListener == null) {
        this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
      }
      pmDifficulty.addReferencedBy(this.pmDifficultyListener);
    }
    else {
      this.pmDifficultyListener = null;
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  /**
   * Same order as setPmStatus, with pmPriorityListener.
   */
  public void setPmPriority(PmPriority pmPriority) {
    if (this.pmPriority == pmPriority) {
      return;
    }
    PmPriority oldPmPriority = this.pmPriority;
    this.pmPriority = pmPriority;
    commitChange();
    fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
    registerChange();
    if (oldPmPriority != null) {
      oldPmPriority.removeReferencedBy(this.pmPriorityListener);
    }
    if (pmPriority != null) {
      if (this.pmPriorityListener == null) {
        this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
      }
      pmPriority.addReferencedBy(this.pmPriorityListener);
    }
    else {
      this.pmPriorityListener = null;
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion pmVersion) {
    if (this.pmVersion == pmVersion) {
      return;
    }
    PmVersion oldPmVersion = this.pmVersion;
    this.pmVersion = pmVersion;
    commitChange();
    fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
    registerChange();
    if (oldPmVersion != null) {
      oldPmVersion.removeReferencedBy(this.pmVersionListener);
    }
    if (pmVersion != null) {
      if (this.pmVersionListener == null) {
        this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
      }
      pmVersion.addReferencedBy(this.pmVersionListener);
    }
    else {
      this.pmVersionListener = null;
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration pmIteration) {
    if (this.pmIteration == pmIteration) {
      return;
    }
    PmIteration oldPmIteration = this.pmIteration;
    this.pmIteration = pmIteration;
    commitChange();
    fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
    registerChange();
    if (oldPmIteration != null) {
      oldPmIteration.removeReferencedBy(this.pmIterationListener);
    }
    if (pmIteration != null) {
      if (this.pmIterationListener == null) {
        this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
      }
      pmIteration.addReferencedBy(this.pmIterationListener);
    }
    else {
      this.pmIterationListener = null;
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase pmPhase) {
    if (this.pmPhase == pmPhase) {
      return;
    }
    PmPhase oldPmPhase = this.pmPhase;
    this.pmPhase = pmPhase;
    commitChange();
    fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
    registerChange();
    if (oldPmPhase != null) {
      oldPmPhase.removeReferencedBy(this.pmPhaseListener);
    }
    if (pmPhase != null) {
      if (this.pmPhaseListener == null) {
        this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
      }
      pmPhase.addReferencedBy(this.pmPhaseListener);
    }
    else {
      this.pmPhaseListener = null;
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline pmDiscipline) {
    if (this.pmDiscipline == pmDiscipline) {
      return;
    }
    PmDiscipline oldPmDiscipline = this.pmDiscipline;
    this.pmDiscipline = pmDiscipline;
    commitChange();
    fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
    registerChange();
    if (oldPmDiscipline != null) {
      oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
    }
    if (pmDiscipline != null) {
      if (this.pmDisciplineListener == null) {
        this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
      }
      pmDiscipline.addReferencedBy(this.pmDisciplineListener);
    }
    else {
      this.pmDisciplineListener = null;
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * Accepts null, which replaces the constructor default; buildSaveStateInner still writes the
   * attribute.
   */
  public void setPmAuthor(String pmAuthor) {
    if (this.pmAuthor == pmAuthor) {
      return;
    }
    if ((pmAuthor != null) && (this.pmAuthor != null) && (pmAuthor.equals(this.pmAuthor))) {
      return;
    }
    String oldPmAuthor = this.pmAuthor;
    this.pmAuthor = pmAuthor;
    commitChange();
    fireChange(PM_AUTHOR_KEY, (Object)oldPmAuthor, (Object)pmAuthor);
    registerChange();
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  /**
   * Same guards as setPmAuthor; loadChildren calls it with the result of a read whose fallback is
   * null.
   */
  public void setPmCreateDateTime(String pmCreateDateTime) {
    if (this.pmCreateDateTime == pmCreateDateTime) {
      return;
    }
    if ((pmCreateDateTime != null) && (this.pmCreateDateTime != null) && (pmCreateDateTime.equals(this.pmCreateDateTime))) {
      return;
    }
    String oldPmCreateDateTime = this.pmCreateDateTime;
    this.pmCreateDateTime = pmCreateDateTime;
    commitChange();
    fireChange(PM_CREATE_DATE_TIME_KEY, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
    registerChange();
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  public void setPmLastModified(String pmLastModified) {
    if (this.pmLastModified == pmLastModified) {
      return;
    }
    if ((pmLastModified != null) && (this.pmLastModified != null) && (pmLastModified.equals(this.pmLastModified))) {
      return;
    }
    String oldPmLastModified = this.pmLastModified;
    this.pmLastModified = pmLastModified;
    commitChange();
    fireChange(PM_LAST_MODIFIED_KEY, (Object)oldPmLastModified, (Object)pmLastModified);
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  /**
   * After the change events it passes this profile to ElementIdManager.updateCurrentUserId.
   * Unchanged values return early, so the manager is called only on a real change.
   */
  public void setUserID(String userID) {
    if (this.userID == userID) {
      return;
    }
    if ((userID != null) && (this.userID != null) && (userID.equals(this.userID))) {
      return;
    }
    String oldUserID = this.userID;
    this.userID = userID;
    commitChange();
    fireChange(USER_ID_KEY, (Object)oldUserID, (Object)userID);
    registerChange();
    ElementIdManager.getInstance().updateCurrentUserId(this);
  }

  public String getUserID() {
    return userID;
  }

  /**
   * Int setter with an equality short-circuit; 0 is the default, and buildSaveStateInner does not
   * save it.
   */
  public void setLastNumericUserID(int lastNumericUserID) {
    if (this.lastNumericUserID == lastNumericUserID) {
      return;
    }
    int oldLastNumericUserID = this.lastNumericUserID;
    this.lastNumericUserID = lastNumericUserID;
    commitChange();
    fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldLastNumericUserID, lastNumericUserID);
    registerChange();
  }

  public int getLastNumericUserID() {
    return lastNumericUserID;
  }

}
