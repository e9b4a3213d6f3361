package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base class for model items that carry import attributes, stereotypes, tagged values,
 * quality attributes, comments, documentation, voices, references, project-management
 * attributes, user IDs and an item type.
 */
public abstract class ModelItem6 extends ModelElement {
  public static final String			IMPORT = "import";
  public static final String			IMPORT_LOCATION = "importLocation";
  public static final String			STEREOTYPES = "stereotypes";
  public static final String			TAGGED_VALUES = "taggedValues";
  public static final String			QUALITY_SCORE = "qualityScore";
  public static final String			QUALITY_REASON = "qualityReason";
  public static final String			COMMENTS = "comments";
  public static final String			DOCUMENTATION = "documentation";
  public static final String			VOICES = "voices";
  public static final String			REFERENCES = "references";
  public static final String			TRANSIT_FROM = "transitFrom";
  public static final String			TRANSIT_TO = "transitTo";
  public static final String			PM_STATUS = "pmStatus";
  public static final String			PM_DIFFICULTY = "pmDifficulty";
  public static final String			PM_PRIORITY = "pmPriority";
  public static final String			PM_VERSION = "pmVersion";
  public static final String			PM_ITERATION = "pmIteration";
  public static final String			PM_PHASE = "pmPhase";
  public static final String			PM_DISCIPLINE = "pmDiscipline";
  public static final String			PM_AUTHOR = "pmAuthor";
  public static final String			PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String			PM_LAST_MODIFIED = "pmLastModified";
  public static final String			USER_ID = "userID";
  public static final String			USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public static final String			XSD_ID = "xsdId";
  public static final String			ITEM_TYPE = "itemType";

	private boolean		imported = false;					// Attribute 'Import'
	private String 		importLocation = null;		// The location where the imported file is located
  private StereotypeList stereotypes = null; // Stereotypes
	private ChangeListener2 stereotypesBinder;
  private TaggedValueList taggedValues = null; // Tagged Values
	private ChangeListener2 taggedValuesBinder;
  /**
   * -1 marks no score. It is also the descriptor default and is skipped when saving.
   */
  private int 			qualityScore = -1;  // The quality score
  private String 		qualityReason = null; // The reason of quality score
	private CommentList comments = null;			// Comments
	private ChangeListener2 commentsBinder;
  private ElementFactory5 commentsProperty;
  private String 		documentation;            // Documentation (html)
  /**
   * Starts as an empty string, which buildSaveStateInner treats as nothing to save.
   */
  private String 		documentationPlain = "";	// Documentation (plain)
  private VoiceList   voices = null;             // Voices
	private ChangeListener2 votesBinder;
  private ElementFactory5 voicesProperty;
  private ReferenceList   references = null;             // References
	private ChangeListener2 referencesBinder;
  private ElementFactory5 referencesProperty;
	private String 		transitFrom = null;				// Optional reference
	private String 		transitTo = null;					// Optional reference
  private PmStatus pmStatus = null; // pmStatus
	private ChangeListener2 pmStatusBinder;
  private PmDifficulty pmDifficulty = null; // pmDifficulty
	private ChangeListener2 pmDifficultyBinder;
  private PmPriority pmPriority = null; // pmPriority
	private ChangeListener2 pmPriorityBinder;
  private PmVersion pmVersion = null; // pmVersion
	private ChangeListener2 pmVersionBinder;
  private PmIteration pmIteration = null; // pmIteration
	private ChangeListener2 pmIterationBinder;
  private PmPhase pmPhase = null; // pmPhase
	private ChangeListener2 pmPhaseBinder;
  private PmDiscipline pmDiscipline = null; // pmDiscipline
	private ChangeListener2 pmDisciplineBinder;
	/**
	 * Both author and create date time are taken from Defaults when the item is constructed, so a
	 * new item already has them.
	 */
	private String 		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor(); // Author
  private String 		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();	// customized create date time
  private String 		pmLastModified = null;	// Last Modified Date Time
	private String 		userID = null;						// User-defined ID
	/**
	 * 0 is the initial value and is skipped when saving.
	 */
	private int 			userIDLastNumericValue = 0; // last numeric value of the user ID
  private String 		xsdId = null;							// The ID read from the XSD
  private ModelElementRef itemType = null; // A reference to the corresponding XSD item type
	private ChangeListener2 itemTypeBinder;

  public ModelItem6(ElementType type) {
    super(type);
  }

  /**
   * All setters here follow the order commitChange, change event, registerChange, and do nothing
   * when the value is unchanged.
   */
  public void setImported(boolean value) {
    if (this.imported != value) {
      boolean prev = this.imported;
      this.imported = value;
      commitChange();
      fireBoolChange(IMPORT, prev, value);
      registerChange();
    }
  }

  public boolean isImported() {
    return this.imported;
  }

  @Override
  public PropertyDescriptor getProperty(String prop) {
    if (IMPORT.equals(prop))
      return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
    if (IMPORT_LOCATION.equals(prop))
      return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
    if (STEREOTYPES.equals(prop))
      return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
        new String[]{"Stereotype"}, ensureStereotypes(true));
    if (TAGGED_VALUES.equals(prop))
      return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
        new String[]{"TaggedValueContainer"}, false);
    if (QUALITY_SCORE.equals(prop))
      return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
    if (QUALITY_REASON.equals(prop))
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    if (COMMENTS.equals(prop))
      return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsProperty);
    if (DOCUMENTATION.equals(prop))
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    if (VOICES.equals(prop))
      return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesProperty);
    if (REFERENCES.equals(prop))
      return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesProperty);
    if (TRANSIT_FROM.equals(prop))
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    if (TRANSIT_TO.equals(prop))
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    if (PM_STATUS.equals(prop))
      return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
    if (PM_DIFFICULTY.equals(prop))
      return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    if (PM_PRIORITY.equals(prop))
      return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
    if (PM_VERSION.equals(prop))
      return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
    if (PM_ITERATION.equals(prop))
      return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
    if (PM_PHASE.equals(prop))
      return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
    if (PM_DISCIPLINE.equals(prop))
      return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
    if (PM_AUTHOR.equals(prop))
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    if (PM_CREATE_DATE_TIME.equals(prop))
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    if (PM_LAST_MODIFIED.equals(prop))
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    if (USER_ID.equals(prop))
      return new StringProperty(this, USER_ID, "User ID", true, null);
    if (USER_ID_LAST_NUMERIC_VALUE.equals(prop))
      return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    if (XSD_ID.equals(prop))
      return new StringProperty(this, XSD_ID, "Xsd Id", true, null);
    if (ITEM_TYPE.equals(prop))
      return new EnumProperty(this, ITEM_TYPE, "Item Type", true, new String[]{"XSDSimpleType"});
		return super.getProperty(prop);
  }

	@Override
	public ChangeListener2 getReferenceProperty(String property) {
	  // Binders are created on first request and cached in the same fields that the list setters
	  // reuse and clear.
	  if (STEREOTYPES.equals(property)) {
	    if (stereotypesBinder == null)
	      stereotypesBinder = new StereotypeListener(this, STEREOTYPES);
	    return stereotypesBinder;
	  }
    if (COMMENTS.equals(property)) {
      if (commentsBinder == null)
        commentsBinder = new CollectionListener(this, COMMENTS);
      return commentsBinder;
    }
    if (VOICES.equals(property)) {
      // The voices binder is kept in votesBinder.
      if (votesBinder == null)
        votesBinder = new CollectionListener(this, VOICES);
      return votesBinder;
    }
    if (REFERENCES.equals(property)) {
      if (referencesBinder == null)
        referencesBinder = new CollectionListener(this, REFERENCES);
      return referencesBinder;
    }
		return super.getReferenceProperty(property);
	}

  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
    // Default values are left out of the saved state. imported is written only when true,
    // qualityScore only when not -1, userIDLastNumericValue only when not 0, and the other fields
    // only when non-null.
    if (imported)
      writeBoolean(result, IMPORT, imported);
    if (importLocation != null)
      writeString(result, IMPORT_LOCATION, importLocation);
    if (stereotypes != null)
      writeChild(result, context, STEREOTYPES, stereotypes, false);
    if (taggedValues != null)
      writeChild(result, context, TAGGED_VALUES, taggedValues, true);
    if (qualityScore != -1)
      writeInt(result, QUALITY_SCORE, qualityScore);
    if (qualityReason != null)
      writeString(result, QUALITY_REASON, qualityReason);
    if (comments != null)
      writeChild(result, context, COMMENTS, comments, true);
    if (documentation != null)
      writeString(result, DOCUMENTATION, documentation);
    // documentationPlain starts as "" and is written only when it differs from that. A null value
    // is written; an empty string is not.
    if (documentationPlain == null || !documentationPlain.equals(""))
      writeString(result, "documentation_plain", documentationPlain);
    if (voices != null)
      writeChild(result, context, VOICES, voices, true);
    if (references != null)
      writeChild(result, context, REFERENCES, references, true);
    if (transitFrom != null)
      writeString(result, TRANSIT_FROM, transitFrom);
    if (transitTo != null)
      writeString(result, TRANSIT_TO, transitTo);
    if (pmStatus != null)
      writeChild(result, context, PM_STATUS, pmStatus, false);
    if (pmDifficulty != null)
      writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
    if (pmPriority != null)
      writeChild(result, context, PM_PRIORITY, pmPriority, false);
    if (pmVersion != null)
      writeChild(result, context, PM_VERSION, pmVersion, false);
    if (pmIteration != null)
      writeChild(result, context, PM_ITERATION, pmIteration, false);
    if (pmPhase != null)
      writeChild(result, context, PM_PHASE, pmPhase, false);
    if (pmDiscipline != null)
      writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
    // Author and create date time are written unconditionally, even when null.
    writeString(result, PM_AUTHOR, pmAuthor);
    writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
		  writeString(result, PM_LAST_MODIFIED, pmLastModified);
    if (userID != null)
      writeString(result, USER_ID, userID);
    if (userIDLastNumericValue != 0)
      writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
    if (xsdId != null)
      writeString(result, XSD_ID, xsdId);
    if (itemType != null)
      writeChild(result, context, ITEM_TYPE, itemType, false);
		return result;
  }

  @Override
  protected void loadChildren(XmlElement elem, ReadContext reader,
      ReadOptions options) throws IOException,  ParseException {
    super.loadChildren(elem, reader, options);
		// Each read is given the current field value as its default argument.
		setImported(readBoolean(elem, IMPORT, imported));
		setImportLocation(readString(elem, IMPORT_LOCATION, importLocation));
    TaggedValueList newTaggedValues = (TaggedValueList) readChild(elem, reader, TAGGED_VALUES, taggedValues, true, options);
    // Only a tagged value list that was actually read replaces the current one; an absent element
    // keeps the current list.
    if (newTaggedValues != null)
      setTaggedValues(newTaggedValues);
    setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
    ModelNode2[] refs = null;
    CommentList newComments;
    int count;
    refs = readChildren(elem, reader, COMMENTS, refs, true, options);
    // A missing comments element clears the list. Tagged values above behave differently and are
    // kept when absent.
    if (refs == null)
      setComments((CommentList) null);
    else {
      count = refs.length;
      newComments = new CommentList();
      // The empty list is assigned before any element is added. So the per-element loop in
      // setComments runs over nothing: no listener or repository wiring happens there for the
      // loaded comments, and commentsBinder is not created by it if it was null.
      setComments(newComments);
      for (int i = 0; i < count; i++) {
        newComments.add(refs[i]);
      }
    }
		setDocumentation(readString(elem, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
    VoiceList newVoices;
    refs = null;
    refs = readChildren(elem, reader, VOICES, refs, true, options);
    if (refs == null)
      setVoices((VoiceList) null);
    else {
      count = refs.length;
      newVoices = new VoiceList();
      // As with comments, the voices are added after the empty list is assigned, so setVoices
      // wires none of them individually.
      setVoices(newVoices);
      for (int i = 0; i < count; i++) {
        newVoices.add(refs[i]);
      }
    }
    refs = null;
    refs = readChildren(elem, reader, REFERENCES, refs, true, options);
    ReferenceList newReferences;
    if (refs == null)
      setReferences((ReferenceList) null);
    else {
      count = refs.length;
      newReferences = new ReferenceList();
      // As with comments, the references are added after the empty list is assigned, so
      // setReferences wires none of them individually.
      setReferences(newReferences);
      for (int i = 0; i < count; i++) {
        newReferences.add(refs[i]);
      }
    }
		setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(elem, TRANSIT_TO, transitTo));
		// Author and create date time are read with a null default instead of the current value,
		// so the value taken from Defaults at construction is not passed as the fallback here.
		// buildSaveStateInner always writes both.
		setPmAuthor(readString(elem, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(elem, USER_ID, userID));
    setUserIDLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setXsdId(readString(elem, XSD_ID, xsdId));
  }

	@Override
  protected void loadExtras(XmlElement elem, ReadContext reader,
      ReadOptions options) throws IOException,  ParseException {
		super.loadExtras(elem, reader, options);
		ModelNode2[] refs = null;
		StereotypeList newStereotypes;
		int count;
		// Stereotypes are read here rather than in loadFromFile. A missing element sets the list
		// to null, which clears the old list and drops its binder.
		refs = readChildren(elem, reader, STEREOTYPES, refs, false, options);
		if (refs == null)
			setStereotypes((StereotypeList) null);
		else {
			count = refs.length;
			// The list is created bound to this item and assigned empty, so setStereotypes wires
			// none of the elements added below.
			newStereotypes = new StereotypeListImpl(this);
			setStereotypes(newStereotypes);
			for (int i = 0; i < count; i++) {
				newStereotypes.add(refs[i]);
			}
		}
    // Each PM attribute, and the item type below, is replaced only when an element is read. A
    // missing element leaves the current value, and nothing in this method clears it.
    PmStatus newPmStatus = (PmStatus) readChild(elem, reader, PM_STATUS, pmStatus, false, options);
    if (newPmStatus != null)
      setPmStatus(newPmStatus);
    PmDifficulty newPmDifficulty = (PmDifficulty) readChild(elem, reader, PM_DIFFICULTY, pmDifficulty, false, options);
    if (newPmDifficulty != null)
      setPmDifficulty(newPmDifficulty);
    PmPriority newPmPriority = (PmPriority) readChild(elem, reader, PM_PRIORITY, pmPriority, false, options);
    if (newPmPriority != null)
      setPmPriority(newPmPriority);
    PmVersion newPmVersion = (PmVersion) readChild(elem, reader, PM_VERSION, pmVersion, false, options);
    if (newPmVersion != null)
      setPmVersion(newPmVersion);
    PmIteration newPmIteration = (PmIteration) readChild(elem, reader, PM_ITERATION, pmIteration, false, options);
    if (newPmIteration != null)
      setPmIteration(newPmIteration);
    PmPhase newPmPhase = (PmPhase) readChild(elem, reader, PM_PHASE, pmPhase, false, options);
    if (newPmPhase != null)
      setPmPhase(newPmPhase);
    PmDiscipline newPmDiscipline = (PmDiscipline) readChild(elem, reader, PM_DISCIPLINE, pmDiscipline, false, options);
    if (newPmDiscipline != null)
      setPmDiscipline(newPmDiscipline);
    ModelElementRef newItemType = (ModelElementRef) readChild(elem, reader, ITEM_TYPE, itemType, false, options);
    if (newItemType != null)
      setItemType(newItemType);
	}

  @Override
  public boolean setBooleanProperty(String property, boolean v) {
    if (IMPORT.equals(property)) {
      setImported(v);
      return true;
    }
    return super.setBooleanProperty(property, v);
  }

  @Override
  public boolean isBooleanFlag(String property) {
    if (IMPORT.equals(property))
      return isImported();
    return super.isBooleanFlag(property);
  }

  @Override
  public String getPropertyValue(String property) {
    if (IMPORT.equals(property))
      return String.valueOf(isImported());
    if (IMPORT_LOCATION.equals(property))
      return getImportLocation();
    if (QUALITY_SCORE.equals(property))
      return String.valueOf(getQualityScore());
    if (QUALITY_REASON.equals(property))
      return getQualityReason();
    // The generic string accessors read and write the plain text for DOCUMENTATION. The HTML form
    // goes through setStringPropertyC and getStringPropertyFlag.
    if (DOCUMENTATION.equals(property))
      return getDocumentationPlain();
    if (TRANSIT_FROM.equals(property))
      return getTransitFrom();
    if (TRANSIT_TO.equals(property))
      return getTransitTo();
    if (PM_AUTHOR.equals(property))
      return getPmAuthor();
    if (PM_CREATE_DATE_TIME.equals(property))
      return getPmCreateDateTime();
    if (PM_LAST_MODIFIED.equals(property))
      return getPmLastModified();
    if (USER_ID.equals(property))
      return getUserID();
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
      return String.valueOf(getUserIDLastNumericValue());
    if (XSD_ID.equals(property))
      return getXsdId();
    return super.getPropertyValue(property);
  }

  @Override
  public boolean setStringProperty(String property, String value) {
    if (IMPORT_LOCATION.equals(property)) {
      setImportLocation(value);
      return true;
    }
    if (QUALITY_REASON.equals(property)) {
      setQualityReason(value);
      return true;
    }
    if (DOCUMENTATION.equals(property)) {
      setDocumentationPlain(value);
      return true;
    }
    if (TRANSIT_FROM.equals(property)) {
      setTransitFrom(value);
      return true;
    }
    if (TRANSIT_TO.equals(property)) {
      setTransitTo(value);
      return true;
    }
    if (PM_AUTHOR.equals(property)) {
      setPmAuthor(value);
      return true;
    }
    if (PM_CREATE_DATE_TIME.equals(property)) {
      setPmCreateDateTime(value);
      return true;
    }
    if (PM_LAST_MODIFIED.equals(property)) {
      setPmLastModified(value);
      return true;
    }
    if (USER_ID.equals(property)) {
      setUserID(value);
      return true;
    }
    if (XSD_ID.equals(property)) {
      setXsdId(value);
      return true;
    }
    return super.setStringProperty(property, value);
  }

  @Override
  public boolean setCollectionProperty(String property, ElementReference list) {
    if (STEREOTYPES.equals(property)) {
      // Unlike the other list branches, null is not turned into a null list here. A new
      // StereotypeListImpl is always built around the argument.
      setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
      return true;
    }
    if (COMMENTS.equals(property)) {
      // The given list is wrapped in a new CommentList, so the field never holds the caller's
      // instance. null clears the comments.
      setComments(list == null ? null : new CommentList((ElementList3) list));
      return true;
    }
    if (VOICES.equals(property)) {
      setVoices(list == null ? null : new VoiceList((ElementList3) list));
      return true;
    }
    if (REFERENCES.equals(property)) {
      setReferences(list == null ? null : new ReferenceList((ElementList3) list));
      return true;
    }
    return super.setCollectionProperty(property, list);
  }

  @Override
  public ElementReference getCollectionProperty(String property) {
    if (STEREOTYPES.equals(property))
      return getStereotypes();
    if (COMMENTS.equals(property))
      return getComments();
    if (VOICES.equals(property))
      return getVoices();
    if (REFERENCES.equals(property))
      return getReferences();
    return super.getCollectionProperty(property);
  }

  @Override
  public boolean setElementProperty(String property, ModelNode2 element) {
    if (TAGGED_VALUES.equals(property)) {
      setTaggedValues((TaggedValueList) element);
      return true;
    }
    if (PM_STATUS.equals(property)) {
      setPmStatus((PmStatus) element);
      return true;
    }
    if (PM_DIFFICULTY.equals(property)) {
      setPmDifficulty((PmDifficulty) element);
      return true;
    }
    if (PM_PRIORITY.equals(property)) {
      setPmPriority((PmPriority) element);
      return true;
    }
    if (PM_VERSION.equals(property)) {
      setPmVersion((PmVersion) element);
      return true;
    }
    if (PM_ITERATION.equals(property)) {
      setPmIteration((PmIteration) element);
      return true;
    }
    if (PM_PHASE.equals(property)) {
      setPmPhase((PmPhase) element);
      return true;
    }
    if (PM_DISCIPLINE.equals(property)) {
      setPmDiscipline((PmDiscipline) element);
      return true;
    }
    if (ITEM_TYPE.equals(property)) {
      setItemType((ModelElementRef) element);
      return true;
    }
    return super.setElementProperty(property, element);
  }

  @Override
  public ModelNode2 getElementProperty(String property) {
    if (TAGGED_VALUES.equals(property))
      return getTaggedValues();
    if (PM_STATUS.equals(property))
      return getPmStatus();
    if (PM_DIFFICULTY.equals(property))
      return getPmDifficulty();
    if (PM_PRIORITY.equals(property))
      return getPmPriority();
    if (PM_VERSION.equals(property))
      return getPmVersion();
    if (PM_ITERATION.equals(property))
      return getPmIteration();
    if (PM_PHASE.equals(property))
      return getPmPhase();
    if (PM_DISCIPLINE.equals(property))
      return getPmDiscipline();
    if (ITEM_TYPE.equals(property))
      return getItemType();
    return super.getElementProperty(property);
  }

  @Override
  public boolean addElementProperty(String property, ModelNode2 element) {
    // Adding tagged values replaces the current list rather than merging with it.
    if (TAGGED_VALUES.equals(property)) {
      setTaggedValues((TaggedValueList) element);
      return true;
    }
    return super.addElementProperty(property, element);
  }

  @Override
  public ModelNode2 getElementRef(String property) {
    if (TAGGED_VALUES.equals(property))
      return getTaggedValues();
    return super.getElementRef(property);
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true at the first reference, voice or comment owned by a diagram, or when the tagged
    // value list is owned by one. Every element of these lists is cast to ModelItem. If none
    // matches, the superclass decides.
    if (references != null) {
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (voices != null) {
      Iterator iterator = voices.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (comments != null) {
      Iterator iterator = comments.iterator();
      while (iterator.hasNext()) {
        if (((ModelElement35) iterator.next()).isOwnedByDiagram())
          return true;
      }
    }
    if (taggedValues != null && taggedValues.isOwnedByDiagram())
      return true;
    return super.isLocalOnly();
  }

  @Override
  public boolean setIntProperty(String property, int value) {
    if (QUALITY_SCORE.equals(property)) {
      setQualityScore(value);
      return true;
    }
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
      setUserIDLastNumericValue(value);
      return true;
    }
    return super.setIntProperty(property, value);
  }

  @Override
  public int getIntProperty(String property) {
    if (QUALITY_SCORE.equals(property))
      return getQualityScore();
    if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
      return getUserIDLastNumericValue();
    return super.getIntProperty(property);
  }

  @Override
  public boolean addCollectionProperty(String property, ElementReference list) {
    // Adding a collection replaces the whole list, exactly as setCollectionProperty does.
    if (COMMENTS.equals(property)) {
      setComments(list == null ? null : new CommentList((ElementList3) list));
      return true;
    }
    if (VOICES.equals(property)) {
      setVoices(list == null ? null : new VoiceList((ElementList3) list));
      return true;
    }
    if (REFERENCES.equals(property)) {
      setReferences(list == null ? null : new ReferenceList((ElementList3) list));
      return true;
    }
    return super.addCollectionProperty(property, list);
  }

  @Override
  public ElementReference getListProperty(String property) {
    if (COMMENTS.equals(property))
      return getComments();
    if (VOICES.equals(property))
      return getVoices();
    if (REFERENCES.equals(property))
      return getReferences();
    return super.getListProperty(property);
  }

  @Override
  public void onChange(String property, ElementFactory5 value) {
    if (COMMENTS.equals(property)) {
      // The holders stored here are what the list descriptors in getPropertyDescriptor receive.
      // Until onChange runs for a list, its descriptor gets null.
      commentsProperty = value;
      return;
    }
    if (VOICES.equals(property)) {
      voicesProperty = value;
      return;
    }
    if (REFERENCES.equals(property)) {
      referencesProperty = value;
      return;
    }
    super.onChange(property, value);
  }

  @Override
  public boolean setStringPropertyB(String property, String value) {
    // This is the only generic path here that sets the HTML documentation.
    if (DOCUMENTATION.equals(property)) {
      setDocumentation(value);
      return true;
    }
    return super.setStringPropertyB(property, value);
  }

  @Override
  public String getStringPropertyFlag(String property, boolean flag) {
    if (DOCUMENTATION.equals(property))
      return getDocumentation(flag);
    return super.getStringPropertyFlag(property, flag);
  }



	/**
	 * Sets the 'Import Location' attribute of this item.
	 * @param value the import location
	 */
	public void setImportLocation(String value) {
		// The identity check skips same-instance and null-to-null assignments. The null test
		// before equals covers null-to-value, and equals returning false covers value-to-null.
		if (this.importLocation != value) {
			if (this.importLocation == null || !this.importLocation.equals(value)) {
				String prev = this.importLocation;
				this.importLocation = value;
				commitChange();
				fireChange(IMPORT_LOCATION, prev, value);
        registerChange();
      }
		}
	}

	/**
	 * Returns the XML Schema 'import' location of this item. This value can be null.
	 * see {@link #setImportLocation(String)}
	 * @return the location of the imported item.
	 */
	public String getImportLocation() {
		return this.importLocation;
	}
	/**
	 * Sets the stereotypes of this item.
	 * @param value the stereotypes of this item.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Returns the list of stereotypes of this item, creating it if it did not exist.
	 * @return the stereotypes of this item.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}
	
  /**
   * Replaces the stereotype list and moves the stereotypes binder from the old elements to the new
   * ones. The old list is cleared. notify controls whether a change is committed, fired and
   * registered.
   */
  public void setStereotypes(StereotypeList value, boolean notify) {
    // The field is switched before the old list is touched, so anything reached from prev.clear()
    // already sees the new list. The old list is emptied, so a caller still holding it finds it
    // empty afterwards.
    StereotypeList prev = this.stereotypes;
    this.stereotypes = value;
    if (prev != null) {
      // Listeners are detached only when a binder exists. Each element of the old list received
      // that binder when the list was assigned.
      if (this.stereotypesBinder != null) {
        ModelNode2[] array = prev.getElements();
        int rCount = array == null ? 0 : array.length;
        for (int i = 0; i < rCount; i++) {
					array[i].removeReferencedBy(stereotypesBinder);
        }
      }
      prev.release();
    }
		if (value != null) {
      ModelNode2[] array = value.getElements();
      int rCount = array == null ? 0 : array.length;
			// The binder is created only when the new list has elements, so an empty list leaves
			// it null. getReferenceProperty stores the binder it creates in this same field.
			if (rCount > 0 && this.stereotypesBinder == null) {
				this.stereotypesBinder = getReferenceProperty(STEREOTYPES);
      }
      for (int i = 0; i < rCount; i++) {
        array[i].addReferencedBy(stereotypesBinder);
      }
			value.attach(this, STEREOTYPES, false);
		}
		else {
			// Dropping the binder on null means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			this.stereotypesBinder = null;
		}
    // With notify false, as used by ensureStereotypes, the list is wired up but no commit, change
    // event or registration happens.
    if (notify) {
      commitChange();
      fireChange(STEREOTYPES, prev, value);
      registerChange();
    }
  }

	protected StereotypeList ensureStereotypes(boolean create) {
    // With create false the result may be null. Lazy creation goes through setStereotypes with
    // notify false, so reading the list never fires a change or marks the item modified.
    if (!create || this.stereotypes != null)
      return this.stereotypes;
    setStereotypes(new StereotypeListImpl(this), false);
    return this.stereotypes;
	}

	/**
	 * Assigns the given list of tagged values to this item.
	 * @param value a list of tagged values of this XSD element. 
	 */
	public void setTaggedValues(TaggedValueList value) {
		// Tagged values are compared by identity only, so assigning the same list does nothing.
		if (this.taggedValues != value) {
			TaggedValueList prev = this.taggedValues;
			this.taggedValues = value;
			// Unlike the list setters, the change event fires before the binder is moved from the
			// old list to the new one.
			commitChange();
			fireChange(TAGGED_VALUES, prev, value);
      registerChange();
			if (prev != null) {
				prev.removeReferencedBy(taggedValuesBinder);
			}
			if (value != null) {
				if (this.taggedValuesBinder == null) {
					this.taggedValuesBinder = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesBinder);
        // When the new list reports its own repository, it is attached there and takes that
        // repository.
        ChangeTracker rep = value.getDirectRepository();
        if (rep != null) {
          rep.track(value, false);
          value.setRepository(rep);
        }
			}
			else {
				// The adapter is dropped on null, so the next non-null list gets a new one.
				this.taggedValuesBinder = null;
			}
		}
	}

	/**
	 * Returns the list of tagged values of this XSD element.
	 * @return the list of tagged values of this XSD element.
	 */
	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Assigns the 'Quality score' attribute of this item.
	 * @param value the 'Quality score' value of this item. 
	 */
  public void setQualityScore(int value) {
    // Compared as an int; -1 is the unset marker that is not saved.
    if (this.qualityScore != value) {
      int prev = this.qualityScore;
      this.qualityScore = value;
      commitChange();
      fireIntChange(QUALITY_SCORE, prev, value);
      registerChange();
    }
  }

  /**
	 * Returns the 'Quality score' attribute of this item.
	 * See {@link #setQualityScore(int)}.
	 * @return the 'Quality score' value of this item.
	 */
  public int getQualityScore() {
    return this.qualityScore;
  }

	/**
	 * Assigns the 'Quality reason' attribute of this item. The value is text, which represent
	 * a reason of a quality score of this item.
	 * @param value the 'Quality reason' value of this item. 
	 */
  public void setQualityReason(String value) {
    if (this.qualityReason != value) {
      if (this.qualityReason == null || !this.qualityReason.equals(value)) {
        String prev = this.qualityReason;
        this.qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, prev, value);
        registerChange();
      }
    }
  }

	/**
	 * Returns the 'Quality reason' attribute of this item.
	 * See {@link #setQualityReason(String)} where the value of this attribute is described.
	 * @return the 'Quality reason' value of this item.
	 */
  public String getQualityReason() {
    return this.qualityReason;
  }

	/**
	 * Assigns a list of comments to this item.
	 * @param value the list of comments to be assigned to this item
	 */
  public void setComments(CommentList value) {
    setComments(value, true);
  }

	/**
	 * Returns a list of comments from this item.
	 * If the list did not exist create it.
	 * @return the list of comments of this item.
	 */
  public CommentList getComments() {
    return ensureComments(true);
  }

  /**
   * Replaces the comment list and rewires each element. The binder is moved, elements that report
   * a direct repository are attached to it, and the old list is cleared. notify controls the
   * commit, event and registration.
   */
  public void setComments(CommentList value, boolean notify) {
    CommentList prev = this.comments;
    this.comments = value;
    if (prev != null) {
      if (this.commentsBinder != null) {
        ModelNode2[] array = prev.getElements();
        int rCount = array == null ? 0 : array.length;
        for (int i = 0; i < rCount; i++) {
					array[i].removeReferencedBy(commentsBinder);
        }
      }
      prev.release();
    }
		if (value != null) {
      ModelNode2[] array = value.getElements();
      int rCount = array == null ? 0 : array.length;
			if (rCount > 0 && this.commentsBinder == null) {
				this.commentsBinder = getReferenceProperty(COMMENTS);
      }
      for (int i = 0; i < rCount; i++) {
        array[i].addReferencedBy(commentsBinder);
        // Each comment that reports its own repository is attached to it and given that repository
        // here.
        ChangeTracker rep = array[i].getDirectRepository();
        if (rep != null) {
          Subscription[] rs = null;
          try {
            // The item's model views are read before attach and setRepository run. The finally
            // block then clears the views and re-adds exactly that set, so the views survive the
            // repository switch even when attach or setRepository throws. If getModelViewArray
            // itself throws, rs stays null and the views are left untouched.
            rs = array[i].getModelViewArray();
            rep.track(array[i], false);
            array[i].setRepository(rep);
          }
          finally {
            if (rs != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < rs.length; j++) {
                array[i].addModelView(rs[j]);
              }
            }
          }
        }
      }
			// The list is attached to this item only after every element has been wired.
			value.attach(this, COMMENTS, true);
		}
		else {
			this.commentsBinder = null;
		}
    if (notify) {
      commitChange();
      fireChange(COMMENTS, prev, value);
      registerChange();
    }
  }

	/**
	 * Returns a list of comments from this item.
	 * If the list did not exist and create is true, create it.
	 * @return the list of comments of this item. Can be null, if the list was not
	 * created.
	 */
	protected CommentList ensureComments(boolean create) {
	  if (!create || this.comments != null)
	    return this.comments;
    // Creation uses notify false, so no change is fired. With create false the result can be null.
    setComments(new CommentList(), false);
	  return this.comments;
	}
	/**
	 * Assigns the HTML documentation of this item.
	 * @param value the HTML documentation
	 */
  public void setDocumentation(String value) {
    if (this.documentation != value) {
      if (this.documentation == null || !this.documentation.equals(value)) {
        String prev = this.documentation;
        this.documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, prev, value);
        registerChange();
        // Fires htmlDocumentation as a false-to-true change on every effective update, regardless
        // of its previous state.
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

  /**
   * Returns the HTML documentation of this item. If the
   * another type of the documentation (plain) is assigned to this
   * item, returns the HTML converted from the plain text.
   * @return HTML documentation in string format.
   */
  public String getDocumentationHtml() {
    return getDocumentation(true);
  }

	/**
	 * Returns the HTML documentation of this item. If no HTML
	 * documentation is assigned, returns the plain documentation,
	 * converted to HTML when html is true.
	 * @return the documentation in string format.
	 */
  public String getDocumentation(boolean html) {
    // Once set, the HTML documentation takes precedence. The plain text is used only while
    // documentation is null, and it is converted only when html is true.
    if (this.documentation != null)
      return this.documentation;
    return html ? TextUtils.toHtml(this.documentationPlain)
        : this.documentationPlain;
  }

  /**
   * Assigns the plain text documentation of this item.
   * @param value the plain documentation
   */
  public void setDocumentationPlain(String value) {
    if (this.documentationPlain != value) {
      if (this.documentationPlain == null
          || !this.documentationPlain.equals(value)) {
        String prev = this.documentationPlain;
        this.documentationPlain = value;
        commitChange();
        // Plain documentation fires under the same DOCUMENTATION name as the HTML setter, followed
        // by the same htmlDocumentation event.
        fireChange(DOCUMENTATION, prev, value);
      registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

	/**
	 * Returns the plain text documentation of this element.
	 * @return the plain text documentation in string format
	 */
	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Assigns the list of voices (votes) to this item.
	 * @param value the list of votes
	 */
  public void setVoices(VoiceList value) {
    setVoices(value, true);
  }

	/**
	 * returns the list of voices (Votes) of this item.
	 * If the list did not exist, create it.
	 * @return the list of votes of this item
	 */
	public VoiceList getVoices() {
	  return ensureVoices(true);
	}

  /**
   * Same wiring as setComments, for voices; the binder is kept in votesBinder.
   */
  public void setVoices(VoiceList value, boolean notify) {
    VoiceList prev = this.voices;
    this.voices = value;
    if (prev != null) {
      if (this.votesBinder != null) {
        ModelNode2[] array = prev.getElements();
        int rCount = array == null ? 0 : array.length;
        for (int i = 0; i < rCount; i++) {
					array[i].removeReferencedBy(votesBinder);
        }
      }
      prev.release();
    }
		if (value != null) {
      ModelNode2[] array = value.getElements();
      int rCount = array == null ? 0 : array.length;
      if (rCount > 0 && this.votesBinder == null) {
        this.votesBinder = getReferenceProperty(VOICES);
      }
      for (int i = 0; i < rCount; i++) {
        array[i].addReferencedBy(votesBinder);
        ChangeTracker rep = array[i].getDirectRepository();
        if (rep != null) {
          Subscription[] rs = null;
          try {
            // Same view capture and restore as in setComments. The views read here are put back in
            // the finally block whether or not attaching to the repository succeeds.
            rs = array[i].getModelViewArray();
            rep.track(array[i], false);
            array[i].setRepository(rep);
          }
          finally {
            if (rs != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < rs.length; j++) {
                array[i].addModelView(rs[j]);
              }
            }
          }
        }
      }
			value.attach(this, VOICES, true);
		}
		else {
			this.votesBinder = null;
		}
    if (notify) {
      commitChange();
      fireChange(VOICES, prev, value);
      registerChange();
    }
  }

	/**
	 * returns the list of voices (Votes) of this item.
	 * If the list did not exist and create is true, create it.
	 * @return the list of votes of this item.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (!create || this.voices != null) {
			return this.voices;
		}
		// Created silently with notify false. With create false the result can be null.
		setVoices(new VoiceList(), false);
		return this.voices;
	}

	/**
	 * Assigns the reference list of this item.
	 * @param value the list of references to be assigned to the item.
	 */
  public void setReferences(ReferenceList value) {
    setReferences(value, true);
  }

	/**
	 * returns the list of references of this item.
	 * If the list did not exist, create it.
	 * @return the list of references of this item.
	 */
	public ReferenceList getReferences() {
	  return ensureReferences(true);
	}

  /**
   * Same wiring as setComments, for references.
   */
  public void setReferences(ReferenceList value, boolean notify) {
    ReferenceList prev = this.references;
    this.references = value;
    if (prev != null) {
      if (this.referencesBinder != null) {
        ModelNode2[] array = prev.getElements();
        int rCount = array == null ? 0 : array.length;
        for (int i = 0; i < rCount; i++) {
					array[i].removeReferencedBy(referencesBinder);
        }
      }
      prev.release();
    }
		if (value != null) {
      ModelNode2[] array = value.getElements();
      int rCount = array == null ? 0 : array.length;
      if (rCount > 0 && this.referencesBinder == null) {
        this.referencesBinder = getReferenceProperty(REFERENCES);
      }
      for (int i = 0; i < rCount; i++) {
        array[i].addReferencedBy(referencesBinder);
        ChangeTracker rep = array[i].getDirectRepository();
        if (rep != null) {
          Subscription[] rs = null;
          try {
            // Same view capture and restore as in setComments. The views read here are put back in
            // the finally block whether or not attaching to the repository succeeds.
            rs = array[i].getModelViewArray();
            rep.track(array[i], false);
            array[i].setRepository(rep);
          }
          finally {
            if (rs != null) {
              array[i].clearViewsNoCheck();
              for (int j = 0; j < rs.length; j++) {
                array[i].addModelView(rs[j]);
              }
            }
          }
        }
      }
      value.attach(this, REFERENCES, true);
    }
    else {
      this.referencesBinder = null;
    }
    if (notify) {
      commitChange();
      fireChange(REFERENCES, prev, value);
      registerChange();
    }
  }

  /**
	 * returns the list of references of this item.
	 * If the list did not exist and create is true, create it.
	 * See {@link #setReferences(ReferenceList)} 
	 * @return the list of references of this item.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (!create || this.references != null) {
			return this.references;
		}
		// Created silently with notify false. With create false the result can be null.
		setReferences(new ReferenceList(), false);
		return this.references;
	}



	/**
	 * Assigns the 'Transit From' reference of this item.
	 * @param value the reference value
	 */
  public void setTransitFrom(String value) {
    if (this.transitFrom != value) {
      if (this.transitFrom == null || !this.transitFrom.equals(value)) {
        String prev = this.transitFrom;
        this.transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, prev, value);
        registerChange();
      }
    }
  }

  public String getTransitFrom() {
    return this.transitFrom;
  }

	/**
	 * Assigns the 'Transit To' reference of this item.
	 * @param value the reference value
	 */
  public void setTransitTo(String value) {
    if (this.transitTo != value) {
      if (this.transitTo == null || !this.transitTo.equals(value)) {
        String prev = this.transitTo;
        this.transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, prev, value);
        registerChange();
      }
    }
  }

  public String getTransitTo() {
    return this.transitTo;
  }

  /**
   * Assigning the same instance does nothing. Otherwise the change fires first, and then the
   * adapter is moved from the old value to the new one. One adapter per attribute is reused across
   * values and dropped when the value becomes null.
   */
  public void setPmStatus(PmStatus value) {
    if (this.pmStatus != value) {
      PmStatus prev = this.pmStatus;
      this.pmStatus = value;
      commitChange();
      fireChange(PM_STATUS, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmStatusBinder);
      }
      if (value != null) {
        if (this.pmStatusBinder == null) {
          this.pmStatusBinder = new PmListener(this, PM_STATUS);
        }
        value.addReferencedBy(pmStatusBinder);
      }
      else {
        this.pmStatusBinder = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return this.pmStatus;
  }

  public void setPmDifficulty(PmDifficulty value) {
    if (this.pmDifficulty != value) {
      PmDifficulty prev = this.pmDifficulty;
      this.pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmDifficultyBinder);
      }
      if (value != null) {
        if (this.pmDifficultyBinder == null) {
          this.pmDifficultyBinder = new PmListener(this, PM_DIFFICULTY);
        }
        value.addReferencedBy(pmDifficultyBinder);
      }
      else {
        this.pmDifficultyBinder = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return this.pmDifficulty;
  }

  public void setPmPriority(PmPriority value) {
    if (this.pmPriority != value) {
      PmPriority prev = this.pmPriority;
      this.pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmPriorityBinder);
      }
      if (value != null) {
        if (this.pmPriorityBinder == null) {
          this.pmPriorityBinder = new PmListener(this, PM_PRIORITY);
        }
        value.addReferencedBy(pmPriorityBinder);
      }
      else {
        this.pmPriorityBinder = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return this.pmPriority;
  }

  public void setPmVersion(PmVersion value) {
    if (this.pmVersion != value) {
      PmVersion prev = this.pmVersion;
      this.pmVersion = value;
      commitChange();
      fireChange(PM_VERSION, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmVersionBinder);
      }
      if (value != null) {
        if (this.pmVersionBinder == null) {
          this.pmVersionBinder = new PmListener(this, PM_VERSION);
        }
        value.addReferencedBy(pmVersionBinder);
      }
      else {
        this.pmVersionBinder = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return this.pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (this.pmIteration != value) {
      PmIteration prev = this.pmIteration;
      this.pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmIterationBinder);
      }
      if (value != null) {
        if (this.pmIterationBinder == null) {
          this.pmIterationBinder = new PmListener(this, PM_ITERATION);
        }
        value.addReferencedBy(pmIterationBinder);
      }
      else {
        this.pmIterationBinder = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return this.pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (this.pmPhase != value) {
      PmPhase prev = this.pmPhase;
      this.pmPhase = value;
      commitChange();
      fireChange(PM_PHASE, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmPhaseBinder);
      }
      if (value != null) {
        if (this.pmPhaseBinder == null) {
          this.pmPhaseBinder = new PmListener(this, PM_PHASE);
        }
        value.addReferencedBy(pmPhaseBinder);
      }
      else {
        this.pmPhaseBinder = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return this.pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (this.pmDiscipline != value) {
      PmDiscipline prev = this.pmDiscipline;
      this.pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmDisciplineBinder);
      }
      if (value != null) {
        if (this.pmDisciplineBinder == null) {
          this.pmDisciplineBinder = new PmListener(this, PM_DISCIPLINE);
        }
        value.addReferencedBy(pmDisciplineBinder);
      }
      else {
        this.pmDisciplineBinder = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return this.pmDiscipline;
  }

  /**
	 * Assigns the author of this item.
	 * @param value the name of the author
	 */
  public void setPmAuthor(String value) {
    if (this.pmAuthor != value) {
      if (this.pmAuthor == null || !this.pmAuthor.equals(value)) {
        String prev = this.pmAuthor;
        this.pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, prev, value);
        registerChange();
      }
    }
  }

	/**
	 * Returns the author of this item. Initially this is the default author
	 * provided by {@link Defaults}.
	 * @return the name of the author of this item
	 */
  public String getPmAuthor() {
    return this.pmAuthor;
  }

	/**
	 * Assigns the create date time of this item.
	 * @param value the create date time
	 */
  public void setPmCreateDateTime(String value) {
    if (this.pmCreateDateTime != value) {
      if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value)) {
        String prev = this.pmCreateDateTime;
        this.pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, prev, value);
        registerChange();
      }
    }
  }

	/**
	 * Returns the create date time of this item. Initially this is the default
	 * create date time provided by {@link Defaults}.
	 * @return the create date time of this item.
	 */
  public String getPmCreateDateTime() {
    return this.pmCreateDateTime;
  }

	/**
	 * Assigns the last modified date time of this item.
	 * @param value the last modified date time
	 */
  public void setPmLastModified(String value) {
    if (this.pmLastModified != value) {
      if (this.pmLastModified == null || !this.pmLastModified.equals(value)) {
        String prev = this.pmLastModified;
        this.pmLastModified = value;
        commitChange();
        // This setter fires the change but, unlike the other setters in this class, does not call
        // registerChange.
        fireChange(PM_LAST_MODIFIED, prev, value);
      }
		}
	}

	/**
	 * Returns the last modified date time of this object.
	 * @return the last modified date time of this object.
	 */
	public String getPmLastModified() {
		return this.pmLastModified;
  }

	/**
	 * Assigns the user-defined ID of this element and refreshes the element
	 * in the {@link ElementIdManager}.
	 * @param value the user ID
	 */
  public void setUserID(String value) {
    if (this.userID != value) {
      if (this.userID == null || !this.userID.equals(value)) {
        String prev = this.userID;
        this.userID = value;
        commitChange();
        fireChange(USER_ID, prev, value);
        registerChange();
        // The ID manager is refreshed after the new ID is stored and registered, and only when the
        // ID actually changed.
        ElementIdManager.getInstance().refreshElement(this);
      }
    }
  }

  public String getUserID() {
    return this.userID;
  }

  /**
   * Assigns the last numeric value, assigned to this element.
   * The element can have some integer part in the user ID.
   * @param value the last numeric value, assigned to the element.
   */
  public void setUserIDLastNumericValue(int value) {
    // 0 is the initial value and is not saved.
    if (this.userIDLastNumericValue != value) {
      int prev = this.userIDLastNumericValue;
      this.userIDLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, prev, value);
      registerChange();
    }
  }

  /**
   * Returns the last numeric value, which was previously assigned to this element.
   * The element can have some integer part in the user ID.
   * See {@link #setUserID(String)}
   * @return the last numeric value, assigned to this element.
   */
  public int getUserIDLastNumericValue() {
    return this.userIDLastNumericValue;
  }

	/**
	 * Assigns the 'id' attribute of this item, as read from the XSD.
	 * @param value the 'id' of this element
	 */
  public void setXsdId(String value) {
    if (this.xsdId != value) {
      if (this.xsdId == null || !this.xsdId.equals(value)) {
        String prev = this.xsdId;
        this.xsdId = value;
        commitChange();
        fireChange(XSD_ID, prev, value);
        registerChange();
      }
    }
  }

	/**
	 * Returns the 'id' attribute of this item, as read from the XSD.
	 * @return the id attribute of this item
	 */
  public String getXsdId() {
    return this.xsdId;
  }

	/**
	 * Assigns the item type of this object.
	 * @param value the reference to the item type object.
	 */
  public void setItemType(ModelElementRef value) {
    // Same rules as the PM setters: identity check, event first, then the adapter is moved.
    if (this.itemType != value) {
      ModelElementRef prev = this.itemType;
      this.itemType = value;
      commitChange();
      fireChange(ITEM_TYPE, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(itemTypeBinder);
      }
      if (value != null) {
        if (this.itemTypeBinder == null) {
          // The item type is bound with the same PmListener class used for the PM attributes.
          this.itemTypeBinder = new PmListener(this, ITEM_TYPE);
        }
        value.addReferencedBy(itemTypeBinder);
      }
      else {
        this.itemTypeBinder = null;
      }
    }
  }

	/**
	 * Returns the item type of this object
	 * See {@link #setItemType(ModelElementRef)}, 
	 * @return the item type of this object
	 */
  public ModelElementRef getItemType() {
    return this.itemType;
  }

}
