package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for all core model element implementations that can have
 * stereotypes and tagged values.
 */

public class ModelElementProfile2 extends ModelElement {

  //######################################
  // Names

  // Role, property, and collection constants
  public static final String STEREOTYPES = "stereotypes";
  /**
   * These strings are used as feature names, as XML attribute names and as property-change names.
   * Changing one changes both the saved format and the events that listeners receive.
   */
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

  //######################################
  // Member variables

  //------------------------------------
  // Stereotypes member variables

  // The list of stereotypes on this element
  private StereotypeList stereotypeSet = null;

  // Change listener for stereotypes slot
  private ChangeListener2 stereotypeSlot;

  //------------------------------------
  // Tagged Values data
  private TaggedValueList taggedValues = null;
  private ChangeListener2 taggedValuesListener;

  /** The quality score */
  private int qualityScore = -1;

  /** The quality reason */
  private String qualityReason = null;

  //------------------------------------
  // Core member lists
  private CommentList comments = null;
  private ChangeListener2 commentsSlot;
  private ElementFactory5 commentsRef; // Set through setListRef
  /**
   * Null means no rich text, and getDocumentation then derives its result from documentationPlain.
   */
  private String documentation; // Rich text documentation
  /**
   * Starts empty, and the empty string is the one value writeAttributes leaves out.
   */
  private String documentationPlain = ""; // Plain text documentation
  private VoiceList voices = null;
  private ChangeListener2 voicesSlot;
  private ElementFactory5 voicesRef; // Set through setListRef
  private ReferenceList references = null;
  private ChangeListener2 referencesSlot;
  private ElementFactory5 referencesRef; // Set through setListRef
  private String transitFrom = null;
  private String transitTo = null;

  //------------------------------------
  // PM data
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
  private String pmAuthor;
  {
    // Instance initializers run after the ModelElement constructor returns and before setKind, so
    // during the superclass constructor pmAuthor is still null.
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  }
  private String pmCreateDateTime;
  {
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  }
  private String pmLastModified;
  private String userId;
  /**
   * 0 marks the unset value; writeAttributes leaves it out, and reading keeps the current value
   * when the attribute is absent.
   */
  private int userIdLastNumericValue;

  //######################################
  // Constructors

  public ModelElementProfile2(ElementType elementType)
  {
    super(elementType);
    setMetaValue("Send");
  }

  //######################################
  // Stereotypes accessors

  public void setStereotypes(StereotypeList stereotypes)
  {
    setStereotypes(stereotypes, true);
  }

  public StereotypeList getStereotypes()
  {
    return getStereotypes(true);
  }

  public void setStereotypes(StereotypeList stereotypes, boolean fireChange)
  {
    // Get the old stereotype list.
    StereotypeList oldValue = stereotypeSet;

    // Set the new stereotypes list.
    stereotypeSet = stereotypes;

    // Dispose of the old stereotypes list
    if (oldValue != null) {
      // Delete the change listeners on each of the elements.
      if (stereotypeSlot != null) {
        ModelNode2[] values = oldValue.getElements();
        // getElements may return null, which counts as an empty list.
        int len = values == null ? 0 : values.length;
        for (int i = 0; i < len; i++) {
          values[i].removeReferencedBy(stereotypeSlot);
        }
      }
      // Delete the container change listener from the list
      oldValue.release();
    }

    if (stereotypes != null) {
      // Add the change listeners
      ModelNode2[] extras = stereotypes.getElements();
      int cnt = extras == null ? 0 : extras.length;
      if (cnt > 0 && stereotypeSlot == null) {
        // getFeatureSlot creates the StereotypeListener once and caches it in stereotypeSlot, so
        // this call and later ones share one object.
        stereotypeSlot = getReferenceProperty(STEREOTYPES);
      }
      for (int i = 0; i < cnt; i++) {
        extras[i].addReferencedBy(stereotypeSlot);
      }
      // Add the container change listener to the list
      stereotypes.attach(this, STEREOTYPES, false);
    }
    else {
      // Get rid of the stereotype slot
      stereotypeSlot = null;
    }

    // Fire change event
    if (fireChange) {
      commitChange();
      // Fired after the listeners are in place, unlike setTaggedValues, which fires before moving
      // its listener.
      fireChange(STEREOTYPES, oldValue, stereotypes);
      registerChange();
    }
  }

  protected StereotypeList getStereotypes(boolean createIfMissing)
  {
    // Create empty list if needed.
    if (createIfMissing && stereotypeSet == null) {
      // Same lazy creation as for comments. getStereotypes(), getModelValue and createFeature all
      // trigger it, after which writeAttributes writes the empty list.
      setStereotypes(new StereotypeListImpl(this), false);
    }
    return stereotypeSet;
  }

  //##############################################
  // ModelNode methods

  /**
   * Creates and returns an object that implements the model element feature
   * with the given name.
   */
  @Override
  public PropertyDescriptor getProperty(String featureName)
  {
    PropertyDescriptor feature = null;

    if (ModelElementProfile2.STEREOTYPES.equals(featureName)) {
      // getStereotypes(true) creates an empty stereotype list if none exists yet.
      feature = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {
          "Stereotype"
      }, getStereotypes(true));
    }
    else if (TAGGED_VALUES.equals(featureName)) {
      feature = new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {
          "TaggedValueContainer"
      }, false);
    }
    else if (QUALITY_SCORE.equals(featureName)) {
      feature = new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    }
    else if (QUALITY_REASON.equals(featureName)) {
      feature = new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    }
    else if (COMMENTS.equals(featureName)) {
      // commentsRef is read when the feature is created. A later setListRef replaces the field but
      // not the holder already passed here, and the holder is null if setListRef has not run.
      feature = new ElementCommand(this, COMMENTS, "Comments", true, new String[] {
          "Comment"
      }, commentsRef);
    }
    else if (DOCUMENTATION.equals(featureName)) {
      feature = new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    }
    else if (VOICES.equals(featureName)) {
      feature = new ElementCommand(this, VOICES, "Voices", true, new String[] {
          "Voice"
      }, voicesRef);
    }
    else if (REFERENCES.equals(featureName)) {
      feature = new ElementCommand(this, REFERENCES, "References", true, new String[] {
          "Reference"
      }, referencesRef);
    }
    else if (TRANSIT_FROM.equals(featureName)) {
      feature = new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    }
    else if (TRANSIT_TO.equals(featureName)) {
      feature = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    }
    else if (PM_STATUS.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {
          "PMStatus"
      });
    }
    else if (PM_DIFFICULTY.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {
          "PMDifficulty"
      });
    }
    else if (PM_PRIORITY.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {
          "PMPriority"
      });
    }
    else if (PM_VERSION.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {
          "PMVersion"
      });
    }
    else if (PM_ITERATION.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {
          "PMIteration"
      });
    }
    else if (PM_PHASE.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {
          "PMPhase"
      });
    }
    else if (PM_DISCIPLINE.equals(featureName)) {
      feature = new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {
          "PMDiscipline"
      });
    }
    else if (PM_AUTHOR.equals(featureName)) {
      // Same default as the one the instance initializer assigns to pmAuthor.
      feature = new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    else if (PM_CREATE_DATE_TIME.equals(featureName)) {
      // Same default as the one the instance initializer assigns to pmCreateDateTime.
      feature = new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    else if (PM_LAST_MODIFIED.equals(featureName)) {
      feature = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    else if (USER_ID.equals(featureName)) {
      feature = new StringProperty(this, USER_ID, "User ID", true, null);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
      feature = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    else {
      // Try the parent class.
      feature = super.getProperty(featureName);
    }
    return feature;
  }

  @Override
  public ChangeListener2 getReferenceProperty(String featureName)
  {
    ChangeListener2 slot = null;

    if (STEREOTYPES.equals(featureName)) {
      if (stereotypeSlot == null) {
        // Slots are created once per feature and cached. Setting a list to null discards its slot,
        // so the next list gets a new one.
        stereotypeSlot = new StereotypeListener(this, STEREOTYPES);
      }
      slot = stereotypeSlot;
    }
    else if (COMMENTS.equals(featureName)) {
      if (commentsSlot == null) {
        commentsSlot = new CollectionListener(this, COMMENTS);
      }
      slot = commentsSlot;
    }
    else if (VOICES.equals(featureName)) {
      if (voicesSlot == null) {
        voicesSlot = new CollectionListener(this, VOICES);
      }
      slot = voicesSlot;
    }
    else if (REFERENCES.equals(featureName)) {
      if (referencesSlot == null) {
        referencesSlot = new CollectionListener(this, REFERENCES);
      }
      slot = referencesSlot;
    }
    else {
      // Try the parent class.
      slot = super.getReferenceProperty(featureName);
    }
    return slot;
  }

  /**
   *  Writes the stereotypes, tagged values, lists and the other optional
   *  attributes after the parent attributes.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
      throws IOException
  {
    // Get the element.
    XmlElement element = super.buildSaveStateInner(context);

    // Write the stereotypes
    if (stereotypeSet != null) {
      // The false flag must match the one readReferences uses for stereotypes.
      writeChild(element, context, STEREOTYPES, stereotypeSet, false);
    }

    // Write the tagged values
    if (taggedValues != null) {
      writeChild(element, context, TAGGED_VALUES, taggedValues, true);
    }

    // Write the quality score
    if (qualityScore != -1) {
      writeInt(element, QUALITY_SCORE, qualityScore);
    }

    // Write the quality reason
    if (qualityReason != null) {
      writeString(element, QUALITY_REASON, qualityReason);
    }

    // Write the comments
    if (comments != null) {
      writeChild(element, context, COMMENTS, comments, true);
    }

    // Write the documentation
    if (documentation != null) {
      writeString(element, DOCUMENTATION, documentation);
    }

    // Write the plain documentation
    if (documentationPlain == null || !documentationPlain.equals("")) {
      // Written when null or non-empty; only the empty string, the initial value, is left out. The
      // attribute name is the feature name plus "_plain", so "documentation_plain".
      writeString(element, DOCUMENTATION + "_plain", documentationPlain);
    }

    // Write the voices
    if (voices != null) {
      writeChild(element, context, VOICES, voices, true);
    }

    // Write the references
    if (references != null) {
      writeChild(element, context, REFERENCES, references, true);
    }

    // Write the transit from
    if (transitFrom != null) {
      writeString(element, TRANSIT_FROM, transitFrom);
    }

    // Write the transit to
    if (transitTo != null) {
      writeString(element, TRANSIT_TO, transitTo);
    }

    // Write the pm status
    if (pmStatus != null) {
      writeChild(element, context, PM_STATUS, pmStatus, false);
    }

    // Write the pm difficulty
    if (pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
    }

    // Write the pm priority
    if (pmPriority != null) {
      writeChild(element, context, PM_PRIORITY, pmPriority, false);
    }

    // Write the pm version
    if (pmVersion != null) {
      writeChild(element, context, PM_VERSION, pmVersion, false);
    }

    // Write the pm iteration
    if (pmIteration != null) {
      writeChild(element, context, PM_ITERATION, pmIteration, false);
    }

    // Write the pm phase
    if (pmPhase != null) {
      writeChild(element, context, PM_PHASE, pmPhase, false);
    }

    // Write the pm Discipline
    if (pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
    }

    // Write the pm Author
    writeString(element, PM_AUTHOR, pmAuthor);

    // Write the pm Create DateTime
    writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);

    // Write the pm Last Modified
    if (pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED, pmLastModified);
    }

    // Write the user id
    if (userId != null) {
      writeString(element, USER_ID, userId);
    }

    // Write the user id lastnumeric value
    if (userIdLastNumericValue != 0) {
      // 0 is not written, so a stored value of 0 and a missing attribute read back the same.
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    }

    return element;
  }

  /**
   * Reads the tagged values, lists and the other optional attributes after
   * the parent attributes.
   */
  @Override
  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
      throws IOException, ParseException
  {
    // Read the parent attributes.
    super.loadChildren(element, reader, options);

    // Read the tagged values
    TaggedValueList tvs = (TaggedValueList)this.readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
    // A null result leaves the current tagged values untouched.
    if (tvs != null) {
      setTaggedValues(tvs);
    }

    // Read the quality score
    setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));

    // Read the quality reason
    setQualityReason(readString(element, QUALITY_REASON, qualityReason));

    // Read the comments
    {
      ModelNode2[] values = readChildren(element, reader, COMMENTS, (ModelNode2[])null, true, options);
      // No comments in the file sets the list to null and replaces any existing one; absence is
      // not ignored here.
      if (values == null) {
        this.setComments((CommentList)null);
      }
      else {
        int cnt = values.length;
        // The list is installed empty and filled afterwards. The elements therefore reach it
        // through add, not through the per-element listener and tracking loop in setComments.
        this.setComments(new CommentList());
        for (int i = 0; i < cnt; i++) {
          this.comments.add(values[i]);
        }
      }
    }

    // Read the documentation
    setDocumentation(readString(element, DOCUMENTATION, documentation));

    // Read the plain documentation
    setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));

    // Read the voices
    {
      ModelNode2[] values = readChildren(element, reader, VOICES, (ModelNode2[])null, true, options);
      if (values == null) {
        this.setVoices((VoiceList)null);
      }
      else {
        int cnt = values.length;
        this.setVoices(new VoiceList());
        for (int i = 0; i < cnt; i++) {
          this.voices.add(values[i]);
        }
      }
    }

    // Read the references
    {
      ModelNode2[] values = readChildren(element, reader, REFERENCES, (ModelNode2[])null, true, options);
      if (values == null) {
        this.setReferences((ReferenceList)null);
      }
      else {
        int cnt = values.length;
        this.setReferences(new ReferenceList());
        for (int i = 0; i < cnt; i++) {
          this.references.add(values[i]);
        }
      }
    }

    // Read the transit from
    setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));

    // Read the transit to
    setTransitTo(readString(element, TRANSIT_TO, transitTo));

    // Read the pm author
    setPmAuthor(readString(element, PM_AUTHOR, (String)null));

    // Read the pm create date time
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));

    // Read the pm last modified
    setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

    // Read the user ID
    setUserId(readString(element, USER_ID, userId));

    // Read the user ID Last Numeric Value
    setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
  }

  /**
   * Reads the references to the stereotypes and the pm values after the
   * parent references.
   */
  @Override
  protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
      throws IOException, ParseException
  {
    super.loadExtras(element, reader, options);

    // Read the stereotypes
    {
      // Stereotypes and pm values are read here rather than in readAttributes. The false flag
      // matches the one used when writing them; comments, voices, references and tagged values use
      // true on both sides.
      ModelNode2[] values = readChildren(element, reader, STEREOTYPES, (ModelNode2[])null, false, options);
      // A missing stereotype list sets the field to null, unlike the pm values below, which are
      // kept when absent.
      if (values == null) {
        this.setStereotypes((StereotypeList)null);
      }
      else {
        int cnt = values.length;
        this.setStereotypes(new StereotypeListImpl(this));
        for (int i = 0; i < cnt; i++) {
          this.stereotypeSet.add(values[i]);
        }
      }
    }

    // Read the pm status
    {
      PmStatus value = (PmStatus)this.readChild(element, reader, PM_STATUS, pmStatus, false, options);
      // A missing reference keeps the current pm value.
      if (value != null) {
        setPmStatus(value);
      }
    }

    // Read the pm difficulty
    {
      PmDifficulty value = (PmDifficulty)this.readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
      if (value != null) {
        setPmDifficulty(value);
      }
    }

    // Read the pm priority
    {
      PmPriority value = (PmPriority)this.readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
      if (value != null) {
        setPmPriority(value);
      }
    }

    // Read the pm version
    {
      PmVersion value = (PmVersion)this.readChild(element, reader, PM_VERSION, pmVersion, false, options);
      if (value != null) {
        setPmVersion(value);
      }
    }

    // Read the pm iteration
    {
      PmIteration value = (PmIteration)this.readChild(element, reader, PM_ITERATION, pmIteration, false, options);
      if (value != null) {
        setPmIteration(value);
      }
    }

    // Read the pm phase
    {
      PmPhase value = (PmPhase)this.readChild(element, reader, PM_PHASE, pmPhase, false, options);
      if (value != null) {
        setPmPhase(value);
      }
    }

    // Read the pm Discipline
    {
      PmDiscipline value = (PmDiscipline)this.readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
      if (value != null) {
        setPmDiscipline(value);
      }
    }
  }

  @Override
  public boolean setCollectionProperty(String roleName, ElementReference value)
  {
    boolean handled = false;
    if (STEREOTYPES.equals(roleName)) {
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      handled = true;
    }
    else if (COMMENTS.equals(roleName)) {
      // A null value clears the list; otherwise the ElementList3 is wrapped in a new CommentList.
      setComments((value == null) ? null : new CommentList((ElementList3)value));
      handled = true;
    }
    else if (VOICES.equals(roleName)) {
      setVoices((value == null) ? null : new VoiceList((ElementList3)value));
      handled = true;
    }
    else if (REFERENCES.equals(roleName)) {
      setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
      handled = true;
    }
    else {
      // Try parent
      handled = super.setCollectionProperty(roleName, value);
    }
    return handled;
  }

  @Override
  public ElementReference getCollectionProperty(String roleName)
  {
    ElementReference value = null;

    if (STEREOTYPES.equals(roleName)) {
      value = getStereotypes();
    }
    else if (COMMENTS.equals(roleName)) {
      value = getComments();
    }
    else if (VOICES.equals(roleName)) {
      value = getVoices();
    }
    else if (REFERENCES.equals(roleName)) {
      value = getReferences();
    }
    else {
      // Try parent
      value = super.getCollectionProperty(roleName);
    }
    return value;
  }

  @Override
  public boolean setElementProperty(String roleName, ModelNode2 value)
  {
    boolean handled = false;
    if (TAGGED_VALUES.equals(roleName)) {
      setTaggedValues((TaggedValueList)value);
      handled = true;
    }
    else if (PM_STATUS.equals(roleName)) {
      setPmStatus((PmStatus)value);
      handled = true;
    }
    else if (PM_DIFFICULTY.equals(roleName)) {
      setPmDifficulty((PmDifficulty)value);
      handled = true;
    }
    else if (PM_PRIORITY.equals(roleName)) {
      setPmPriority((PmPriority)value);
      handled = true;
    }
    else if (PM_VERSION.equals(roleName)) {
      setPmVersion((PmVersion)value);
      handled = true;
    }
    else if (PM_ITERATION.equals(roleName)) {
      setPmIteration((PmIteration)value);
      handled = true;
    }
    else if (PM_PHASE.equals(roleName)) {
      setPmPhase((PmPhase)value);
      handled = true;
    }
    else if (PM_DISCIPLINE.equals(roleName)) {
      setPmDiscipline((PmDiscipline)value);
      handled = true;
    }
    else {
      // Try parent
      handled = super.setElementProperty(roleName, value);
    }
    return handled;
  }

  @Override
  public ModelNode2 getElementProperty(String roleName)
  {
    ModelNode2 value = null;

    if (TAGGED_VALUES.equals(roleName)) {
      value = getTaggedValues();
    }
    else if (PM_STATUS.equals(roleName)) {
      value = getPmStatus();
    }
    else if (PM_DIFFICULTY.equals(roleName)) {
      value = getPmDifficulty();
    }
    else if (PM_PRIORITY.equals(roleName)) {
      value = getPmPriority();
    }
    else if (PM_VERSION.equals(roleName)) {
      value = getPmVersion();
    }
    else if (PM_ITERATION.equals(roleName)) {
      value = getPmIteration();
    }
    else if (PM_PHASE.equals(roleName)) {
      value = getPmPhase();
    }
    else if (PM_DISCIPLINE.equals(roleName)) {
      value = getPmDiscipline();
    }
    else {
      // Try parent
      value = super.getElementProperty(roleName);
    }
    return value;
  }

  @Override
  public boolean addElementProperty(String featureName, ModelNode2 value)
  {
    boolean handled = false;
    if (TAGGED_VALUES.equals(featureName)) {
      setTaggedValues((TaggedValueList)value);
      handled = true;
    }
    else {
      // Try parent
      handled = super.addElementProperty(featureName, value);
    }
    return handled;
  }

  @Override
  public ModelNode2 getElementRef(String featureName)
  {
    ModelNode2 value = null;
    if (TAGGED_VALUES.equals(featureName)) {
      value = getTaggedValues();
    }
    else {
      // Try parent
      value = super.getElementRef(featureName);
    }
    return value;
  }

  @Override
  protected boolean isLocalOnly()
  {
    // Reads the fields directly, so no empty lists are created. Every element of these lists is
    // cast to ModelElement35, and any other type raises ClassCastException. Stereotypes and pm
    // values are not checked here.
    if (references != null) {
      Iterator i = references.iterator();
      while (i.hasNext()) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator i = voices.iterator();
      while (i.hasNext()) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator i = comments.iterator();
      while (i.hasNext()) {
        if (((ModelElement35)i.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    // Tagged values are checked as one list, not element by element.
    if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
      return true;
    }
    return super.isLocalOnly();
  }

  //#####################################
  // ModelNode features API

  /**
   * Sets the feature with the given name to value.
   *
   * @param featureName name of the feature to set
   * @param value       value to set
   * @return true if the feature was set
   */
  @Override
  public boolean setIntProperty(String featureName, int value)
  {
    // Starts true, so only the parent's answer for names not handled here can make it false.
    boolean handled = true;
    if (QUALITY_SCORE.equals(featureName)) {
      setQualityScore(value);
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
      setUserIdLastNumericValue(value);
    }
    else {
      handled = super.setIntProperty(featureName, value);
    }
    return handled;
  }

  /**
   * Returns an int with the value of the feature of the given name.
   */
  @Override
  public int getIntProperty(String featureName)
  {
    int intValue = 0;
    if (QUALITY_SCORE.equals(featureName)) {
      intValue = getQualityScore();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
      intValue = getUserIdLastNumericValue();
    }
    else {
      intValue = super.getIntProperty(featureName);
    }
    return intValue;
  }

  /**
   * Returns a string with the value of the feature of the given name.
   */
  @Override
  public String getPropertyValue(String featureName)
  {
    String stringValue = null;
    if (QUALITY_SCORE.equals(featureName)) {
      // An unset score comes back as the string "-1".
      stringValue = String.valueOf(getQualityScore());
    }
    else if (QUALITY_REASON.equals(featureName)) {
      stringValue = getQualityReason();
    }
    else if (DOCUMENTATION.equals(featureName)) {
      // The string feature maps to the plain text, while setDocumentationText and
      // getDocumentationText use the rich text.
      stringValue = getDocumentationPlain();
    }
    else if (TRANSIT_FROM.equals(featureName)) {
      stringValue = getTransitFrom();
    }
    else if (TRANSIT_TO.equals(featureName)) {
      stringValue = getTransitTo();
    }
    else if (PM_AUTHOR.equals(featureName)) {
      stringValue = getPmAuthor();
    }
    else if (PM_CREATE_DATE_TIME.equals(featureName)) {
      stringValue = getPmCreateDateTime();
    }
    else if (PM_LAST_MODIFIED.equals(featureName)) {
      stringValue = getPmLastModified();
    }
    else if (USER_ID.equals(featureName)) {
      stringValue = getUserId();
    }
    else if (USER_ID_LAST_NUMERIC_VALUE.equals(featureName)) {
      stringValue = String.valueOf(getUserIdLastNumericValue());
    }
    else {
      // Try parent
      stringValue = super.getPropertyValue(featureName);
    }
    return stringValue;
  }

  /**
   * Set the string value of the named feature.
   *
   * @param featureName - name of model feature to set
   * @param value       - the value to set it to
   * @return true if feature found
   */
  @Override
  public boolean setStringProperty(String featureName, String value)
  {
    boolean handled = true;
    if (QUALITY_REASON.equals(featureName)) {
      setQualityReason(value);
    }
    else if (DOCUMENTATION.equals(featureName)) {
      // Only the plain text changes here; if rich text is set, getDocumentation still returns it.
      setDocumentationPlain(value);
    }
    else if (TRANSIT_FROM.equals(featureName)) {
      setTransitFrom(value);
    }
    else if (TRANSIT_TO.equals(featureName)) {
      setTransitTo(value);
    }
    else if (PM_AUTHOR.equals(featureName)) {
      setPmAuthor(value);
    }
    else if (PM_CREATE_DATE_TIME.equals(featureName)) {
      setPmCreateDateTime(value);
    }
    else if (PM_LAST_MODIFIED.equals(featureName)) {
      setPmLastModified(value);
    }
    else if (USER_ID.equals(featureName)) {
      setUserId(value);
    }
    else {
      handled = super.setStringProperty(featureName, value);
    }
    return handled;
  }

  /**
   * Sets list with the given feature name contents from the given
   * list.
   */
  @Override
  public boolean addCollectionProperty(String featureName, ElementReference value)
  {
    // Starts true, so only names not handled here go to the parent, which decides the result.
    boolean handled = true;
    if (COMMENTS.equals(featureName)) {
      setComments((value == null) ? null : new CommentList((ElementList3)value));
    }
    else if (VOICES.equals(featureName)) {
      setVoices((value == null) ? null : new VoiceList((ElementList3)value));
    }
    else if (REFERENCES.equals(featureName)) {
      setReferences((value == null) ? null : new ReferenceList((ElementList3)value));
    }
    else {
      // Try parent
      handled = super.addCollectionProperty(featureName, value);
    }
    return handled;
  }

  /**
   * Returns a list with the contents of the feature of the given name.
   */
  @Override
  public ElementReference getListProperty(String featureName)
  {
    ElementReference listValue = null;
    if (COMMENTS.equals(featureName)) {
      listValue = getComments();
    }
    else if (VOICES.equals(featureName)) {
      listValue = getVoices();
    }
    else if (REFERENCES.equals(featureName)) {
      listValue = getReferences();
    }
    else {
      // Try parent
      listValue = super.getListProperty(featureName);
    }
    return listValue;
  }

  /**
   * Sets the named list to the contents defined in the <code>ListHolder</code>.
   */
  @Override
  public void onChange(String featureName, ElementFactory5 value)
  {
    // Only stores the holder; createFeature passes it to the list features.
    if (COMMENTS.equals(featureName)) {
      commentsRef = value;
    }
    else if (VOICES.equals(featureName)) {
      voicesRef = value;
    }
    else if (REFERENCES.equals(featureName)) {
      referencesRef = value;
    }
    else {
      // Try parent
      super.onChange(featureName, value);
    }
  }

  /**
   * Set the text of the named documentation feature.
   * @param featureName - the name of the documentation feature to set
   * @param value - the value to set
   * @return true if the documentation could be set
   */
  @Override
  public boolean setStringPropertyB(String featureName, String value)
  {
    // Check if this is something we can handle here.
    boolean handled;
    if (DOCUMENTATION.equals(featureName)) {
      setDocumentation(value);
      handled = true;
    }
    else {
      // Try super.
      handled = super.setStringPropertyB(featureName, value);
    }
    return handled;
  }

  /**
   * Gets the text of the named documentation feature.
   */
  @Override
  public String getStringPropertyFlag(String featureName, boolean replace)
  {
    String text;
    if (DOCUMENTATION.equals(featureName)) {
      text = getDocumentation(replace);
    }
    else {
      // Try super.
      text = super.getStringPropertyFlag(featureName, replace);
    }
    return text;
  }

  //###################################################
  // Tagged Values accessors

  /**
   * Sets the value for taggedValues.
   *
   * @param taggedValues - TaggedValueList value to set
   */
  public void setTaggedValues(TaggedValueList taggedValues)
  {
    // Identity comparison, so re-setting the same list instance does nothing. The event fires
    // before the listeners are moved, so handlers run while the old list still carries
    // taggedValuesListener.
    if (this.taggedValues != taggedValues) {
      TaggedValueList oldValue = this.taggedValues;
      this.taggedValues = taggedValues;

      commitChange();
      fireChange(TAGGED_VALUES, oldValue, taggedValues);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(taggedValuesListener);
      }
      // Add the listener
      if (taggedValues != null) {
        if (taggedValuesListener == null) {
          taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
        }
        taggedValues.addReferencedBy(taggedValuesListener);

        // Set up change tracking.
        ChangeTracker tracker = taggedValues.getChangeTracker();
        // The tracker comes from the new list itself. The list is re-tracked and the tracker set
        // on it again so it joins that tracker's document.
        if (tracker != null) {
          tracker.track(taggedValues, false);
          taggedValues.setChangeTracker(tracker);
        }
      }
      else {
        // Dropping the listener when the list is cleared gives the next list a fresh
        // TaggedValueListener.
        taggedValuesListener = null;
      }
    }
  }

  /**
   * Returns a TaggedValueList.
   *
   * @return The taggedValues TaggedValueList
   */
  public TaggedValueList getTaggedValues()
  {
    return taggedValues;
  }

  //###################################################
  // Quality Score accessors

  /**
   * Sets the value for qualityScore
   *
   * @param qualityScore an int value to set
   */
  public void setQualityScore(int qualityScore)
  {
    // -1 marks an unset score. writeAttributes skips it, and the feature descriptor uses it as its
    // default.
    if (this.qualityScore != qualityScore) {
      int oldValue = this.qualityScore;
      this.qualityScore = qualityScore;
      commitChange();
      fireChange(QUALITY_SCORE, oldValue, qualityScore);
      registerChange();
    }
  }

  /**
   * Returns an int.
   *
   * @return The qualityScore int
   */
  public int getQualityScore()
  {
    return qualityScore;
  }

  //###################################################
  // Quality Reason accessors

  /**
   * Sets the value for qualityReason
   *
   * @param qualityReason a String value to set
   */
  public void setQualityReason(String qualityReason)
  {
    // The reference check runs first, then equals. Two nulls or equal strings fire nothing; null
    // to "x" or "x" to null fires one event.
    if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
      String oldValue = this.qualityReason;
      this.qualityReason = qualityReason;
      commitChange();
      fireChange(QUALITY_REASON, (Object)oldValue, (Object)qualityReason);
      registerChange();
    }
  }

  /**
   * Returns a String.
   *
   * @return The qualityReason String
   */
  public String getQualityReason()
  {
    return qualityReason;
  }

  //###################################################
  // Comments accessors

  public void setComments(CommentList comments)
  {
    setComments(comments, true);
  }

  /**
   * Never returns null, because an empty list is created on first use.
   */
  public CommentList getComments()
  {
    return getComments(true);
  }

  public void setComments(CommentList comments, boolean fireChange)
  {
    // Set the new value.
    CommentList oldValue = this.comments;
    // The field holds the new list before the old one's listeners are removed. Old and new are
    // then compared only by the event below, which fires even when both are the same list.
    this.comments = comments;

    // Dispose of the old list
    if (oldValue != null) {
      // Delete the change listeners on each of the elements.
      if (commentsSlot != null) {
        // A null slot means no per-element listener was ever attached, so there is nothing to
        // detach.
        ModelNode2[] values = oldValue.getElements();
        int len = values == null ? 0 : values.length;
        for (int i = 0; i < len; i++) {
          values[i].removeReferencedBy(commentsSlot);
        }
      }
      // Delete the container change listener from the list
      oldValue.release();
    }

    // Handle the new list
    if (comments != null) {
      // Add change listeners to each of the data elements so we'll know if they change
      ModelNode2[] extras = comments.getElements();
      int cnt = extras == null ? 0 : extras.length;
      // The slot is only fetched when there is at least one element to attach it to. An empty list
      // leaves the slot as it was, possibly null.
      if (cnt > 0 && commentsSlot == null) {
        commentsSlot = getReferenceProperty(COMMENTS);
      }
      // Every element gets the same shared slot, so one listener reports changes for the whole
      // list.
      for (int i = 0; i < cnt; i++) {
        extras[i].addReferencedBy(commentsSlot);

        // If the instance is tracking, make sure the new elements
        // are brought into the document.
        ChangeTracker tracker = extras[i].getChangeTracker();
        if (tracker != null) {
          // Subscriptions are saved before tracking and reinstalled in the finally block, so the
          // element ends up with the same set whatever track or setChangeTracker did to it. If
          // getSubscriptions itself throws, subs is still null and nothing is cleared.
          Subscription[] subs = null;
          try {
            subs = extras[i].getModelViewArray();
            tracker.track(extras[i], false);
            extras[i].setChangeTracker(tracker);
          }
          finally {
            // Restore the subscriptions saved before the element was tracked.
            if (subs != null) {
              // Clearing before re-adding leaves exactly the saved subscriptions, with no
              // duplicates of ones that tracking kept.
              extras[i].clearViewsNoCheck();
              for (int ev = 0; ev < subs.length; ev++) {
                extras[i].addModelView(subs[ev]);
              }
            }
          }
        }
      }

      // Add the container change listener to the list
      comments.attach(this, COMMENTS, true);
    }
    else {
      // Get rid of the data slot
      commentsSlot = null;
    }

    // Fire change event
    if (fireChange) {
      // Callers pass false when creating a list on read, so a getter never fires a change event.
      commitChange();
      fireChange(COMMENTS, oldValue, comments);
      registerChange();
    }
  }

  protected CommentList getComments(boolean createIfMissing)
  {
    // Create empty list if needed.
    if (createIfMissing && comments == null) {
      // The lazily created list is installed without an event. From then on the field is non-null,
      // so writeAttributes writes a comments reference even though the list is empty. Any call to
      // getComments() has this effect.
      setComments(new CommentList(), false);
    }
    return comments;
  }

  //###################################################
  // Documentation accessors

  /**
   * Sets the formatted documentation value.
   *
   * @param documentation String value to set
   */
  public void setDocumentation(String documentation)
  {
    if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
      String oldValue = this.documentation;
      this.documentation = documentation;
      commitChange();
      fireChange(DOCUMENTATION, (Object)oldValue, (Object)documentation);
      registerChange();

      // A second event, with distinct old and new values and fired after endChange, announces that
      // the HTML form of the documentation has changed.
      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the documentation, falling back to the converted plain text.
   *
   * @return The documentation String
   */
  public String getDocumentation()
  {
    return getDocumentation(true);
  }

  public String getDocumentation(boolean replaceEmbedded)
  {
    String theDoc;
    if (this.documentation != null) {
      theDoc = this.documentation;
    }
    else if (replaceEmbedded) {
      // With no rich text, the plain text is converted to HTML. With replaceEmbedded false the raw
      // plain text is returned instead.
      theDoc = TextUtils.toHtml(documentationPlain);
    }
    else {
      theDoc = documentationPlain;
    }
    return theDoc;
  }

  /**
   * Sets the plain text documentation value.
   *
   * @param documentationPlain String value to set
   */
  public void setDocumentationPlain(String documentationPlain)
  {
    if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
      String oldValue = this.documentationPlain;
      this.documentationPlain = documentationPlain;
      commitChange();
      // This fires under DOCUMENTATION, the same name the rich-text setter uses, so one listener
      // sees changes to either form.
      fireChange(DOCUMENTATION, (Object)oldValue, (Object)documentationPlain);
      registerChange();

      fireChange("htmlDocumentation", false, true);
    }
  }

  /**
   * Returns the plain text documentation.
   *
   * @return The documentationPlain String
   */
  public String getDocumentationPlain()
  {
    return documentationPlain;
  }

  //###################################################
  // Voices accessors

  public void setVoices(VoiceList voices)
  {
    setVoices(voices, true);
  }

  /**
   * Never returns null; an empty list is created on first use without an event.
   */
  public VoiceList getVoices()
  {
    return getVoices(true);
  }

  public void setVoices(VoiceList voices, boolean fireChange)
  {
    // Set the new value.
    VoiceList oldValue = this.voices;
    this.voices = voices;

    // Dispose of the old list
    if (oldValue != null) {
      // Delete the change listeners on each of the elements.
      if (voicesSlot != null) {
        ModelNode2[] values = oldValue.getElements();
        int len = values == null ? 0 : values.length;
        for (int i = 0; i < len; i++) {
          values[i].removeReferencedBy(voicesSlot);
        }
      }
      // Delete the container change listener from the list
      oldValue.release();
    }

    // Handle the new list
    if (voices != null) {
      // Add change listeners to each of the data elements so we'll know if they change
      ModelNode2[] extras = voices.getElements();
      int cnt = extras == null ? 0 : extras.length;
      if (cnt > 0 && voicesSlot == null) {
        voicesSlot = getReferenceProperty(VOICES);
      }
      for (int i = 0; i < cnt; i++) {
        extras[i].addReferencedBy(voicesSlot);

        // If the instance is tracking, make sure the new elements
        // are brought into the document.
        ChangeTracker tracker = extras[i].getChangeTracker();
        // Same save-and-restore of subscriptions as for comments.
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = extras[i].getModelViewArray();
            tracker.track(extras[i], false);
            extras[i].setChangeTracker(tracker);
          }
          finally {
            // Restore the subscriptions saved before the element was tracked.
            if (subs != null) {
              extras[i].clearViewsNoCheck();
              for (int ev = 0; ev < subs.length; ev++) {
                extras[i].addModelView(subs[ev]);
              }
            }
          }
        }
      }

      // Add the container change listener to the list
      voices.attach(this, VOICES, true);
    }
    else {
      // Get rid of the data slot
      voicesSlot = null;
    }

    // Fire change event
    if (fireChange) {
      commitChange();
      fireChange(VOICES, oldValue, voices);
      registerChange();
    }
  }

  protected VoiceList getVoices(boolean createIfMissing)
  {
    // Create empty list if needed.
    if (createIfMissing && voices == null) {
      setVoices(new VoiceList(), false);
    }
    return voices;
  }

  //###################################################
  // References accessors

  public void setReferences(ReferenceList references)
  {
    setReferences(references, true);
  }

  /**
   * Never returns null; an empty list is created on first use without an event.
   */
  public ReferenceList getReferences()
  {
    return getReferences(true);
  }

  public void setReferences(ReferenceList references, boolean fireChange)
  {
    // Set the new value.
    ReferenceList oldValue = this.references;
    this.references = references;

    // Dispose of the old list
    if (oldValue != null) {
      // Delete the change listeners on each of the elements.
      if (referencesSlot != null) {
        ModelNode2[] values = oldValue.getElements();
        int len = values == null ? 0 : values.length;
        for (int i = 0; i < len; i++) {
          values[i].removeReferencedBy(referencesSlot);
        }
      }
      // Delete the container change listener from the list
      oldValue.release();
    }

    // Handle the new list
    if (references != null) {
      // Add change listeners to each of the data elements so we'll know if they change
      ModelNode2[] extras = references.getElements();
      int cnt = extras == null ? 0 : extras.length;
      if (cnt > 0 && referencesSlot == null) {
        referencesSlot = getReferenceProperty(REFERENCES);
      }
      for (int i = 0; i < cnt; i++) {
        extras[i].addReferencedBy(referencesSlot);

        // If the instance is tracking, make sure the new elements
        // are brought into the document.
        ChangeTracker tracker = extras[i].getChangeTracker();
        // Same save-and-restore of subscriptions as for comments.
        if (tracker != null) {
          Subscription[] subs = null;
          try {
            subs = extras[i].getModelViewArray();
            tracker.track(extras[i], false);
            extras[i].setChangeTracker(tracker);
          }
          finally {
            // Restore the subscriptions saved before the element was tracked.
            if (subs != null) {
              extras[i].clearViewsNoCheck();
              for (int ev = 0; ev < subs.length; ev++) {
                extras[i].addModelView(subs[ev]);
              }
            }
          }
        }
      }

      // Add the container change listener to the list
      references.attach(this, REFERENCES, true);
    }
    else {
      // Get rid of the data slot
      referencesSlot = null;
    }

    // Fire change event
    if (fireChange) {
      commitChange();
      fireChange(REFERENCES, oldValue, references);
      registerChange();
    }
  }

  protected ReferenceList getReferences(boolean createIfMissing)
  {
    // Create empty list if needed.
    if (createIfMissing && references == null) {
      setReferences(new ReferenceList(), false);
    }
    return references;
  }

  //###################################################
  // Transit From accessors

  /**
   * Sets the value for transitFrom
   *
   * @param transitFrom a String value to set
   */
  public void setTransitFrom(String transitFrom)
  {
    if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
      String oldValue = this.transitFrom;
      this.transitFrom = transitFrom;
      commitChange();
      fireChange(TRANSIT_FROM, (Object)oldValue, (Object)transitFrom);
      registerChange();
    }
  }

  /**
   * Returns a String.
   *
   * @return The transitFrom String
   */
  public String getTransitFrom()
  {
    return transitFrom;
  }

  //###################################################
  // Transit To accessors

  /**
   * Sets the value for transitTo
   *
   * @param transitTo a String value to set
   */
  public void setTransitTo(String transitTo)
  {
    if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
      String oldValue = this.transitTo;
      this.transitTo = transitTo;
      commitChange();
      fireChange(TRANSIT_TO, (Object)oldValue, (Object)transitTo);
      registerChange();
    }
  }

  /**
   * Returns a String.
   *
   * @return The transitTo String
   */
  public String getTransitTo()
  {
    return transitTo;
  }

  //###################################################
  // Status accessors

  /**
   * Sets the value for PmStatus.
   *
   * @param pmStatus PmStatus value to set
   */
  public void setPmStatus(PmStatus pmStatus)
  {
    // Same order as setTaggedValues: the event fires first, then the listener moves from the old
    // value to the new one. One PmListener serves successive values until the status is cleared.
    if (this.pmStatus != pmStatus) {
      PmStatus oldValue = this.pmStatus;
      this.pmStatus = pmStatus;

      commitChange();
      fireChange(PM_STATUS, oldValue, pmStatus);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmStatusListener);
      }
      // Add the listener
      if (pmStatus != null) {
        if (pmStatusListener == null) {
          pmStatusListener = new PmListener(this, PM_STATUS);
        }
        pmStatus.addReferencedBy(pmStatusListener);
      }
      else {
        pmStatusListener = null;
      }
    }
  }

  /**
   * Returns an PmStatus.
   *
   * @return The pmStatus PmStatus
   */
  public PmStatus getPmStatus()
  {
    return pmStatus;
  }

  //###################################################
  // Difficulty accessors

  /**
   * Sets the value for PmDifficulty.
   *
   * @param pmDifficulty PmDifficulty value to set
   */
  public void setPmDifficulty(PmDifficulty pmDifficulty)
  {
    // Same listener handling as setPmStatus.
    if (this.pmDifficulty != pmDifficulty) {
      PmDifficulty oldValue = this.pmDifficulty;
      this.pmDifficulty = pmDifficulty;

      commitChange();
      fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDifficultyListener);
      }
      // Add the listener
      if (pmDifficulty != null) {
        if (pmDifficultyListener == null) {
          pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
        }
        pmDifficulty.addReferencedBy(pmDifficultyListener);
      }
      else {
        pmDifficultyListener = null;
      }
    }
  }

  /**
   * Returns an PmDifficulty.
   *
   * @return The pmDifficulty PmDifficulty
   */
  public PmDifficulty getPmDifficulty()
  {
    return pmDifficulty;
  }

  //###################################################
  // Priority accessors

  /**
   * Sets the value for PmPriority.
   *
   * @param pmPriority PmPriority value to set
   */
  public void setPmPriority(PmPriority pmPriority)
  {
    if (this.pmPriority != pmPriority) {
      PmPriority oldValue = this.pmPriority;
      this.pmPriority = pmPriority;

      commitChange();
      fireChange(PM_PRIORITY, oldValue, pmPriority);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPriorityListener);
      }
      // Add the listener
      if (pmPriority != null) {
        if (pmPriorityListener == null) {
          pmPriorityListener = new PmListener(this, PM_PRIORITY);
        }
        pmPriority.addReferencedBy(pmPriorityListener);
      }
      else {
        pmPriorityListener = null;
      }
    }
  }

  /**
   * Returns an PmPriority.
   *
   * @return The pmPriority PmPriority
   */
  public PmPriority getPmPriority()
  {
    return pmPriority;
  }

  //###################################################
  // Version accessors

  /**
   * Sets the value for PmVersion.
   *
   * @param pmVersion PmVersion value to set
   */
  public void setPmVersion(PmVersion pmVersion)
  {
    if (this.pmVersion != pmVersion) {
      PmVersion oldValue = this.pmVersion;
      this.pmVersion = pmVersion;

      commitChange();
      fireChange(PM_VERSION, oldValue, pmVersion);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmVersionListener);
      }
      // Add the listener
      if (pmVersion != null) {
        if (pmVersionListener == null) {
          pmVersionListener = new PmListener(this, PM_VERSION);
        }
        pmVersion.addReferencedBy(pmVersionListener);
      }
      else {
        pmVersionListener = null;
      }
    }
  }

  /**
   * Returns an PmVersion.
   *
   * @return The pmVersion PmVersion
   */
  public PmVersion getPmVersion()
  {
    return pmVersion;
  }

  //###################################################
  // Iteration accessors

  /**
   * Sets the value for PmIteration.
   *
   * @param pmIteration PmIteration value to set
   */
  public void setPmIteration(PmIteration pmIteration)
  {
    if (this.pmIteration != pmIteration) {
      PmIteration oldValue = this.pmIteration;
      this.pmIteration = pmIteration;

      commitChange();
      fireChange(PM_ITERATION, oldValue, pmIteration);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmIterationListener);
      }
      // Add the listener
      if (pmIteration != null) {
        if (pmIterationListener == null) {
          pmIterationListener = new PmListener(this, PM_ITERATION);
        }
        pmIteration.addReferencedBy(pmIterationListener);
      }
      else {
        pmIterationListener = null;
      }
    }
  }

  /**
   * Returns an PmIteration.
   *
   * @return The pmIteration PmIteration
   */
  public PmIteration getPmIteration()
  {
    return pmIteration;
  }

  //###################################################
  // Phase accessors

  /**
   * Sets the value for PmPhase.
   *
   * @param pmPhase PmPhase value to set
   */
  public void setPmPhase(PmPhase pmPhase)
  {
    if (this.pmPhase != pmPhase) {
      PmPhase oldValue = this.pmPhase;
      this.pmPhase = pmPhase;

      commitChange();
      fireChange(PM_PHASE, oldValue, pmPhase);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmPhaseListener);
      }
      // Add the listener
      if (pmPhase != null) {
        if (pmPhaseListener == null) {
          pmPhaseListener = new PmListener(this, PM_PHASE);
        }
        pmPhase.addReferencedBy(pmPhaseListener);
      }
      else {
        pmPhaseListener = null;
      }
    }
  }

  /**
   * Returns an PmPhase.
   *
   * @return The pmPhase PmPhase
   */
  public PmPhase getPmPhase()
  {
    return pmPhase;
  }

  //###################################################
  // Discipline accessors

  /**
   * Sets the values for PmDiscipline.
   *
   * @param pmDiscipline PmDiscipline value to set
   */
  public void setPmDiscipline(PmDiscipline pmDiscipline)
  {
    if (this.pmDiscipline != pmDiscipline) {
      PmDiscipline oldValue = this.pmDiscipline;
      this.pmDiscipline = pmDiscipline;

      commitChange();
      fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
      registerChange();

      // Remove the old listener
      if (oldValue != null) {
        oldValue.removeReferencedBy(pmDisciplineListener);
      }
      // Add the listener
      if (pmDiscipline != null) {
        if (pmDisciplineListener == null) {
          pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
        }
        pmDiscipline.addReferencedBy(pmDisciplineListener);
      }
      else {
        pmDisciplineListener = null;
      }
    }
  }

  /**
   * Returns PmDiscipline.
   *
   * @return The PmDiscipline PmDiscipline
   */
  public PmDiscipline getPmDiscipline()
  {
    return pmDiscipline;
  }

  //###################################################
  // Author accessors

  /**
   * Sets the value for pmAuthor
   *
   * @param pmAuthor a String value to set
   */
  public void setPmAuthor(String pmAuthor)
  {
    // Same null-aware comparison as setQualityReason.
    if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
      String oldValue = this.pmAuthor;
      this.pmAuthor = pmAuthor;
      commitChange();
      fireChange(PM_AUTHOR, (Object)oldValue, (Object)pmAuthor);
      registerChange();
    }
  }

  /**
   * Returns a String.
   *
   * @return The pmAuthor String
   */
  public String getPmAuthor()
  {
    return pmAuthor;
  }

  //###################################################
  // Create Date Time accessors

  /**
   * Sets the value for pmCreateDateTime
   *
   * @param pmCreateDateTime a String value to set
   */
  public void setPmCreateDateTime(String pmCreateDateTime)
  {
    if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
      String oldValue = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)pmCreateDateTime);
      registerChange();
    }
  }

  /**
   * Returns a String.
   *
   * @return The pmCreateDateTime String
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  //###################################################
  // Last Modified accessors

  /**
   * Sets the value for pmLastModified
   *
   * @param pmLastModified a String value to set
   */
  public void setPmLastModified(String pmLastModified)
  {
    if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
      String oldValue = this.pmLastModified;
      this.pmLastModified = pmLastModified;
      commitChange();
      fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)pmLastModified);
    }
  }

  /**
   * Returns a String.
   *
   * @return The pmLastModified String
   */
  public String getPmLastModified()
  {
    return pmLastModified;
  }

  //###################################################
  // User ID accessors

  /**
   * Sets the value for userId
   *
   * @param userId a String value to set
   */
  public void setUserId(String userId)
  {
    if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
      String oldValue = this.userId;
      this.userId = userId;
      commitChange();
      fireChange(USER_ID, (Object)oldValue, (Object)userId);
      registerChange();
      // The id manager is told only when the id actually changes, after the change event has been
      // closed.
      ElementIdManager.getInstance().updateCurrentUserId(this);
    }
  }

  /**
   * Returns a String.
   *
   * @return The userId String
   */
  public String getUserId()
  {
    return userId;
  }

  //###################################################
  // User ID Last Numeric Value accessors

  /**
   * Sets the value for userIdLastNumericValue
   *
   * @param userIdLastNumericValue an int value to set
   */
  public void setUserIdLastNumericValue(int userIdLastNumericValue)
  {
    if (this.userIdLastNumericValue != userIdLastNumericValue) {
      int oldValue = this.userIdLastNumericValue;
      this.userIdLastNumericValue = userIdLastNumericValue;
      commitChange();
      fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
      registerChange();
    }
  }

  /**
   * Returns an int.
   *
   * @return The userIdLastNumericValue int
   */
  public int getUserIdLastNumericValue()
  {
    return userIdLastNumericValue;
  }
}
