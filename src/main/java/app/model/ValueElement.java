/*
 * Abstract model element that holds a shared block of properties: stereotypes, tagged values,
 * quality score and reason, comments, documentation in a rich and a plain form, voices,
 * references, transit strings, seven Pm child elements, author and date strings, and a user ID
 * with a numeric counter. Each property has a typed setter that compares old and new values and
 * then calls commitChange, fireChange and registerChange in that order. Generic name-keyed
 * accessors (getProperty, the get/set Element, Collection, Int and String property methods)
 * dispatch on the string constants and hand unknown names to the superclass. The list properties
 * keep a lazily created listener registered on each member; it is detached when the list is
 * replaced. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras
 * read them back through the same setters, so loading a changed value fires the normal change
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ValueElement extends ModelElementBase {
    //
    //   Properties
    //
    public static final String STEREOTYPES = "stereotypes";

    /**
     * Each constant serves as the dispatch key for the generic accessors, the XML child name used
     * on save and load, and the property name passed to fireChange. Renaming one changes all three
     * at once.
     */
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     * Its default of -1 marks an unset score: the constructor seeds it, the descriptor reports it,
     * and save skips it.
     */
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

    /**
     * Its default of 0 is skipped on save, the same way -1 is skipped for QUALITY_SCORE.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Null until getStereotypes, getCollectionProperty or getProperty forces creation, or until a
     * load or setter installs a list.
     */
    private StereotypeList stereotypes;

    /**
     * Listener added to every member of the current stereotype list through addReferencedBy.
     * getReferenceProperty creates it on demand, and it is reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues;

    private ChangeListener2 taggedValuesAdapter;

    private int qualityScore;

    private String qualityReason;

    private CommentList comments;

    private ChangeListener2 commentsAdapter;

    /**
     * Supplied only through onChange and passed on to the Comments descriptor built by
     * getProperty. It stays null until onChange delivers one.
     */
    private ElementFactory5 commentsProxy;

    /**
     * Rich documentation text. When it is null, getDocumentationHtml falls back to
     * documentationPlain.
     */
    private String documentation;

    /**
     * Plain documentation text, reached by the DOCUMENTATION key of the string accessors. Save
     * writes it only when it differs from the constructor's initial value.
     */
    private String documentationPlain;

    private VoiceList voices;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesProxy;

    private ReferenceList references;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesProxy;

    private String transitFrom;

    private String transitTo;

    /**
     * Each Pm child has its own adapter field, created lazily by its setter as a PmListener and
     * set back to null when the child is cleared.
     */
    private PmStatus pmStatus;

    private ChangeListener2 pmStatusAdapter;

    private PmDifficulty pmDifficulty;

    private ChangeListener2 pmDifficultyAdapter;

    private PmPriority pmPriority;

    private ChangeListener2 pmPriorityAdapter;

    private PmVersion pmVersion;

    private ChangeListener2 pmVersionAdapter;

    private PmIteration pmIteration;

    private ChangeListener2 pmIterationAdapter;

    private PmPhase pmPhase;

    private ChangeListener2 pmPhaseAdapter;

    private PmDiscipline pmDiscipline;

    private ChangeListener2 pmDisciplineAdapter;

    private String pmAuthor;

    private String pmCreateDateTime;

    private String pmLastModified;

    private String userID;

    /**
     * Saved only when it is not 0.
     */
    private int userIDLastNumericValue;

    /**
     * Leaves every list and Pm child null so that each is created or loaded on demand. The only
     * seeded values are the sentinels, the author and the creation time.
     */
    public ValueElement(ElementType elementType) {
	super(elementType);

	this.stereotypes = null;
	this.taggedValues = null;
	// -1 is the unset marker. buildSaveStateInner tests for this exact value.
	this.qualityScore = -1;
	this.qualityReason = null;
	this.comments = null;
	this.documentationPlain = "";
	this.voices = null;
	this.references = null;
	this.transitFrom = null;
	this.transitTo = null;
	this.pmStatus = null;
	this.pmDifficulty = null;
	this.pmPriority = null;
	this.pmVersion = null;
	this.pmIteration = null;
	this.pmPhase = null;
	this.pmDiscipline = null;
	// Author and creation time are the only PM strings seeded from DefaultsProvider. They are also
	// the only properties that buildSaveStateInner writes unconditionally.
	this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	this.pmLastModified = null;
	this.userID = null;
	this.userIDLastNumericValue = 0;

	// Runs after the fields are initialised, as the last step of construction.
	setMetaValue("Value");
    }

    /**
     * Public setter, so listeners are always notified.
     */
    public void setStereotypes(StereotypeList stereotypes) {
	setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: a missing list is created empty and installed without firing a change.
     */
    public StereotypeList getStereotypes() {
	return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list. The old list's members lose the adapter and the old list is
     * released before the new members gain the adapter, so no node stays registered with a list
     * this element no longer holds.
     */
    public void setStereotypes(StereotypeList list, boolean notifyChange) {
	StereotypeList oldList = this.stereotypes;

	this.stereotypes = list;

	// The old members are unhooked only if an adapter exists. An empty list never created one.
	if (oldList != null) {
	    if (this.stereotypesAdapter != null) {
		ModelNode2[] nodes = oldList.getElements();

		int count = nodes == null ? 0 : nodes.length;

		for (int idx = 0; idx < count; idx++)
		    nodes[idx].removeReferencedBy(this.stereotypesAdapter);
	    }

	    oldList.release();
	}

	// The adapter is fetched only when the new list has members. An empty list can therefore leave
	// stereotypesAdapter null, and it is not created until a non-empty list arrives.
	if (list != null) {
	    ModelNode2[] nodes = list.getElements();

	    int count = nodes == null ? 0 : nodes.length;

	    // Attach adapter to descendents

	    if (count > 0 && this.stereotypesAdapter == null)
		this.stereotypesAdapter = getReferenceProperty(STEREOTYPES);

	    for (int idx = 0; idx < count; idx++)
		nodes[idx].addReferencedBy(this.stereotypesAdapter);

	    // Set container

	    list.setContainer(this, STEREOTYPES, false);
	} else
	    this.stereotypesAdapter = null;

	// With notifyChange false, as in lazy creation, the field changes silently and no commit,
	// event or registration happens.
	if (notifyChange) {
	    commitChange();

	    fireChange(STEREOTYPES, oldList, list);

	    registerChange();
	}
    }

    /**
     * With canCreate false, returns the current field, which may be null. Callers that must not
     * create a list pass false.
     */
    protected StereotypeList getStereotypesOrCreate(boolean canCreate) {
	if (canCreate && this.stereotypes == null)
	    setStereotypes(new StereotypeListImpl(this), false);

	return this.stereotypes;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. The Stereotypes descriptor
     * forces the list into existence. The Comments, Voices and References descriptors receive
     * whatever proxy onChange last stored, which may be null.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
	if (STEREOTYPES.equals(name))
	    return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false,
		    new String[] { "Stereotype" }, getStereotypesOrCreate(true));

	if (TAGGED_VALUES.equals(name))
	    return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
		    new String[] { "TaggedValueContainer" }, false);

	if (QUALITY_SCORE.equals(name))
	    return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);

	if (QUALITY_REASON.equals(name))
	    return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);

	if (COMMENTS.equals(name))
	    return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, this.commentsProxy);

	if (DOCUMENTATION.equals(name))
	    return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);

	if (VOICES.equals(name))
	    return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, this.voicesProxy);

	if (REFERENCES.equals(name))
	    return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, this.referencesProxy);

	if (TRANSIT_FROM.equals(name))
	    return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);

	if (TRANSIT_TO.equals(name))
	    return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);

	if (PM_STATUS.equals(name))
	    return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });

	if (PM_DIFFICULTY.equals(name))
	    return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });

	if (PM_PRIORITY.equals(name))
	    return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });

	if (PM_VERSION.equals(name))
	    return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });

	if (PM_ITERATION.equals(name))
	    return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });

	if (PM_PHASE.equals(name))
	    return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });

	if (PM_DISCIPLINE.equals(name))
	    return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });

	// The default author and creation time come from DefaultsProvider at the moment of the call,
	// the same source the constructor uses.
	if (PM_AUTHOR.equals(name))
	    return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

	if (PM_CREATE_DATE_TIME.equals(name))
	    return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

	if (PM_LAST_MODIFIED.equals(name))
	    return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);

	if (USER_ID.equals(name))
	    return new StringProperty(this, USER_ID, "User ID", true, null);

	if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
	    return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);

	return super.getProperty(name);
    }

    /**
     * Returns one cached listener per collection property, creating it on first request. Tagged
     * values and Pm children are absent here because their setters build their own listeners
     * directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String fieldName) {
	if (STEREOTYPES.equals(fieldName)) {
	    if (this.stereotypesAdapter == null)
		this.stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);

	    return this.stereotypesAdapter;
	}

	if (COMMENTS.equals(fieldName)) {
	    if (this.commentsAdapter == null)
		this.commentsAdapter = new CollectionListener(this, COMMENTS);

	    return this.commentsAdapter;
	}

	if (VOICES.equals(fieldName)) {
	    if (this.voicesAdapter == null)
		this.voicesAdapter = new CollectionListener(this, VOICES);

	    return this.voicesAdapter;
	}

	if (REFERENCES.equals(fieldName)) {
	    if (this.referencesAdapter == null)
		this.referencesAdapter = new CollectionListener(this, REFERENCES);

	    return this.referencesAdapter;
	}

	return super.getReferenceProperty(fieldName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
	XmlElement xe = super.buildSaveStateInner(wctx);

	if (this.stereotypes != null)
	    writeChild(xe, wctx, STEREOTYPES, this.stereotypes, false);

	if (this.taggedValues != null)
	    writeChild(xe, wctx, TAGGED_VALUES, this.taggedValues, true);

	if (this.qualityScore != -1)
	    writeInt(xe, QUALITY_SCORE, this.qualityScore);

	if (this.qualityReason != null)
	    writeString(xe, QUALITY_REASON, this.qualityReason);

	if (this.comments != null)
	    writeChild(xe, wctx, COMMENTS, this.comments, true);

	if (this.documentation != null)
	    writeString(xe, DOCUMENTATION, this.documentation);

	// Written when null, or when the text is anything other than the constructor's initial value.
	if (this.documentationPlain == null || (!this.documentationPlain.equals("")))
	    writeString(xe, "documentation_plain", this.documentationPlain);

	if (this.voices != null)
	    writeChild(xe, wctx, VOICES, this.voices, true);

	if (this.references != null)
	    writeChild(xe, wctx, REFERENCES, this.references, true);

	if (this.transitFrom != null)
	    writeString(xe, TRANSIT_FROM, this.transitFrom);

	if (this.transitTo != null)
	    writeString(xe, TRANSIT_TO, this.transitTo);

	if (this.pmStatus != null)
	    writeChild(xe, wctx, PM_STATUS, this.pmStatus, false);

	if (this.pmDifficulty != null)
	    writeChild(xe, wctx, PM_DIFFICULTY, this.pmDifficulty, false);

	if (this.pmPriority != null)
	    writeChild(xe, wctx, PM_PRIORITY, this.pmPriority, false);

	if (this.pmVersion != null)
	    writeChild(xe, wctx, PM_VERSION, this.pmVersion, false);

	if (this.pmIteration != null)
	    writeChild(xe, wctx, PM_ITERATION, this.pmIteration, false);

	if (this.pmPhase != null)
	    writeChild(xe, wctx, PM_PHASE, this.pmPhase, false);

	if (this.pmDiscipline != null)
	    writeChild(xe, wctx, PM_DISCIPLINE, this.pmDiscipline, false);

	// No null check here, unlike every other string property.
	writeString(xe, PM_AUTHOR, this.pmAuthor);

	writeString(xe, PM_CREATE_DATE_TIME, this.pmCreateDateTime);

	if (this.pmLastModified != null)
	    writeString(xe, PM_LAST_MODIFIED, this.pmLastModified);

	if (this.userID != null)
	    writeString(xe, USER_ID, this.userID);

	if (this.userIDLastNumericValue != 0)
	    writeInt(xe, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);

	return xe;
    }

    @Override
    protected void loadChildren(XmlElement xe, ReadContext rctx, ReadOptions ropts) throws IOException, ParseException {
	super.loadChildren(xe, rctx, ropts);

	TaggedValueList _taggedValues = (TaggedValueList) readChild(xe, rctx, TAGGED_VALUES, this.taggedValues, true, ropts);
	// Tagged values are replaced only when present. A missing element keeps whatever list the
	// element already holds.
	if (_taggedValues != null)
	    setTaggedValues(_taggedValues);

	setQualityScore(readInt(xe, QUALITY_SCORE, this.qualityScore));

	setQualityReason(readString(xe, QUALITY_REASON, this.qualityReason));

	ModelNode2[] commentsNodes = readChildren(xe, rctx, COMMENTS, (ModelNode2[]) null, true,
		ropts);
	if (commentsNodes == null)
	    setComments((CommentList) null);
	else {
	    int count = commentsNodes.length;

	    // The list is installed while still empty, so the adapter loop in setComments sees no
	    // members. The nodes are then added through the list's own add.
	    setComments(new CommentList());
	    for (int idx = 0; idx < count; idx++)
		this.comments.add(commentsNodes[idx]);
	}

	setDocumentation(readString(xe, DOCUMENTATION, this.documentation));

	setDocumentationPlain(readString(xe, "documentation_plain", this.documentationPlain));

	ModelNode2[] voicesNodes = readChildren(xe, rctx, VOICES, (ModelNode2[]) null, true,
		ropts);
	if (voicesNodes == null)
	    setVoices((VoiceList) null);
	else {
	    int count = voicesNodes.length;

	    setVoices(new VoiceList());
	    for (int idx = 0; idx < count; idx++)
		this.voices.add(voicesNodes[idx]);
	}

	ModelNode2[] referencesNodes = readChildren(xe, rctx, REFERENCES, (ModelNode2[]) null,
		true, ropts);
	if (referencesNodes == null)
	    setReferences((ReferenceList) null);
	else {
	    int count = referencesNodes.length;

	    setReferences(new ReferenceList());
	    for (int idx = 0; idx < count; idx++)
		this.references.add(referencesNodes[idx]);
	}

	setTransitFrom(readString(xe, TRANSIT_FROM, this.transitFrom));

	setTransitTo(readString(xe, TRANSIT_TO, this.transitTo));

	// The fallback is null rather than the current field. A saved element without a PM_AUTHOR
	// child therefore overwrites the constructor's default author with null, and the same holds
	// for the creation time below.
	setPmAuthor(readString(xe, PM_AUTHOR, (String) null));

	setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME, (String) null));

	setPmLastModified(readString(xe, PM_LAST_MODIFIED, this.pmLastModified));

	setUserID(readString(xe, USER_ID, this.userID));

	setUserIDLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xe, ReadContext rctx, ReadOptions ropts) throws IOException, ParseException {
	super.loadExtras(xe, rctx, ropts);

	ModelNode2[] stereotypesNodes = readChildren(xe, rctx, STEREOTYPES, (ModelNode2[]) null,
		false, ropts);
	if (stereotypesNodes == null)
	    setStereotypes((StereotypeList) null);
	else {
	    int count = stereotypesNodes.length;

	    // Same installation order as the comments list in loadChildren: the list is installed
	    // empty and then filled through add.
	    setStereotypes(new StereotypeListImpl(this));
	    for (int idx = 0; idx < count; idx++)
		this.stereotypes.add(stereotypesNodes[idx]);
	}

	PmStatus _pmStatus = (PmStatus) readChild(xe, rctx, PM_STATUS, this.pmStatus, false, ropts);
	if (_pmStatus != null)
	    setPmStatus(_pmStatus);

	PmDifficulty _pmDifficulty = (PmDifficulty) readChild(xe, rctx, PM_DIFFICULTY, this.pmDifficulty,
		false, ropts);
	if (_pmDifficulty != null)
	    setPmDifficulty(_pmDifficulty);

	PmPriority _pmPriority = (PmPriority) readChild(xe, rctx, PM_PRIORITY, this.pmPriority, false,
		ropts);
	if (_pmPriority != null)
	    setPmPriority(_pmPriority);

	PmVersion _pmVersion = (PmVersion) readChild(xe, rctx, PM_VERSION, this.pmVersion, false, ropts);
	if (_pmVersion != null)
	    setPmVersion(_pmVersion);

	PmIteration _pmIteration = (PmIteration) readChild(xe, rctx, PM_ITERATION, this.pmIteration, false,
		ropts);
	if (_pmIteration != null)
	    setPmIteration(_pmIteration);

	PmPhase _pmPhase = (PmPhase) readChild(xe, rctx, PM_PHASE, this.pmPhase, false, ropts);
	if (_pmPhase != null)
	    setPmPhase(_pmPhase);

	PmDiscipline _pmDiscipline = (PmDiscipline) readChild(xe, rctx, PM_DISCIPLINE, this.pmDiscipline,
		false, ropts);
	if (_pmDiscipline != null)
	    setPmDiscipline(_pmDiscipline);
    }

    @Override
    public boolean setCollectionProperty(String fieldName, ElementReference newChild) {
	if (STEREOTYPES.equals(fieldName)) {
	    // Unlike the three cases below, this branch has no null check: the incoming value goes
	    // straight into a new StereotypeListImpl.
	    setStereotypes(new StereotypeListImpl(this, (ElementList3) newChild));
	    return true;
	}

	if (COMMENTS.equals(fieldName)) {
	    setComments(newChild == null ? null : new CommentList((ElementList3) newChild));
	    return true;
	}

	if (VOICES.equals(fieldName)) {
	    setVoices(newChild == null ? null : new VoiceList((ElementList3) newChild));
	    return true;
	}

	if (REFERENCES.equals(fieldName)) {
	    setReferences(newChild == null ? null
		    : new ReferenceList((ElementList3) newChild));
	    return true;
	}

	return super.setCollectionProperty(fieldName, newChild);
    }

    @Override
    public ElementReference getCollectionProperty(String fieldName) {
	if (STEREOTYPES.equals(fieldName))
	    return getStereotypes();

	if (COMMENTS.equals(fieldName))
	    return getComments();

	if (VOICES.equals(fieldName))
	    return getVoices();

	if (REFERENCES.equals(fieldName))
	    return getReferences();

	return super.getCollectionProperty(fieldName);
    }

    @Override
    public boolean setElementProperty(String fieldName, ModelNode2 newChild) {
	if (TAGGED_VALUES.equals(fieldName)) {
	    setTaggedValues((TaggedValueList) newChild);
	    return true;
	}

	if (PM_STATUS.equals(fieldName)) {
	    setPmStatus((PmStatus) newChild);
	    return true;
	}

	if (PM_DIFFICULTY.equals(fieldName)) {
	    setPmDifficulty((PmDifficulty) newChild);
	    return true;
	}

	if (PM_PRIORITY.equals(fieldName)) {
	    setPmPriority((PmPriority) newChild);
	    return true;
	}

	if (PM_VERSION.equals(fieldName)) {
	    setPmVersion((PmVersion) newChild);
	    return true;
	}

	if (PM_ITERATION.equals(fieldName)) {
	    setPmIteration((PmIteration) newChild);
	    return true;
	}

	if (PM_PHASE.equals(fieldName)) {
	    setPmPhase((PmPhase) newChild);
	    return true;
	}

	if (PM_DISCIPLINE.equals(fieldName)) {
	    setPmDiscipline((PmDiscipline) newChild);
	    return true;
	}

	return super.setElementProperty(fieldName, newChild);
    }

    @Override
    public ModelNode2 getElementProperty(String fieldName) {
	if (TAGGED_VALUES.equals(fieldName))
	    return getTaggedValues();

	if (PM_STATUS.equals(fieldName))
	    return getPmStatus();

	if (PM_DIFFICULTY.equals(fieldName))
	    return getPmDifficulty();

	if (PM_PRIORITY.equals(fieldName))
	    return getPmPriority();

	if (PM_VERSION.equals(fieldName))
	    return getPmVersion();

	if (PM_ITERATION.equals(fieldName))
	    return getPmIteration();

	if (PM_PHASE.equals(fieldName))
	    return getPmPhase();

	if (PM_DISCIPLINE.equals(fieldName))
	    return getPmDiscipline();

	return super.getElementProperty(fieldName);
    }

    @Override
    public boolean addElementProperty(String fieldName, ModelNode2 newChild) {
	if (TAGGED_VALUES.equals(fieldName)) {
	    setTaggedValues((TaggedValueList) newChild);
	    return true;
	}

	return super.addElementProperty(fieldName, newChild);
    }

    @Override
    public ModelNode2 getElementRef(String fieldName) {
	if (TAGGED_VALUES.equals(fieldName))
	    return getTaggedValues();

	return super.getElementRef(fieldName);
    }

    @Override
    protected boolean isLocalOnly() {
	if (this.references != null) {
	    Iterator iterator = this.references.iterator();

	    while (iterator.hasNext()) {
		// Every member is assumed to be a ModelElement35. Any other type throws
		// ClassCastException.
		ModelElement35 element = (ModelElement35) iterator
			.next();

		if (element.isOwnedByDiagram())
		    return true;
	    }
	}

	if (this.voices != null) {
	    Iterator iterator = this.voices.iterator();

	    while (iterator.hasNext()) {
		ModelElement35 element = (ModelElement35) iterator
			.next();

		if (element.isOwnedByDiagram())
		    return true;
	    }
	}

	if (this.comments != null) {
	    Iterator iterator = this.comments.iterator();

	    while (iterator.hasNext()) {
		ModelElement35 element = (ModelElement35) iterator
			.next();

		if (element.isOwnedByDiagram())
		    return true;
	    }
	}

	if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
	    return true;

	return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String fieldName, int newValue) {
	if (QUALITY_SCORE.equals(fieldName)) {
	    setQualityScore(newValue);
	    return true;
	}

	if (USER_ID_LAST_NUMERIC_VALUE.equals(fieldName)) {
	    setUserIDLastNumericValue(newValue);
	    return true;
	}

	return super.setIntProperty(fieldName, newValue);
    }

    @Override
    public int getIntProperty(String fieldName) {
	if (QUALITY_SCORE.equals(fieldName))
	    return getQualityScore();

	if (USER_ID_LAST_NUMERIC_VALUE.equals(fieldName))
	    return getUserIDLastNumericValue();

	return super.getIntProperty(fieldName);
    }

    @Override
    public String getPropertyValue(String fieldName) {
	if (QUALITY_SCORE.equals(fieldName))
	    return String.valueOf(getQualityScore());

	if (QUALITY_REASON.equals(fieldName))
	    return getQualityReason();

	// The DOCUMENTATION key reads the plain form here, not the rich form.
	if (DOCUMENTATION.equals(fieldName))
	    return getDocumentationPlain();

	if (TRANSIT_FROM.equals(fieldName))
	    return getTransitFrom();

	if (TRANSIT_TO.equals(fieldName))
	    return getTransitTo();

	if (PM_AUTHOR.equals(fieldName))
	    return getPmAuthor();

	if (PM_CREATE_DATE_TIME.equals(fieldName))
	    return getPmCreateDateTime();

	if (PM_LAST_MODIFIED.equals(fieldName))
	    return getPmLastModified();

	if (USER_ID.equals(fieldName))
	    return getUserID();

	if (USER_ID_LAST_NUMERIC_VALUE.equals(fieldName))
	    return String.valueOf(getUserIDLastNumericValue());

	return super.getPropertyValue(fieldName);
    }

    @Override
    public boolean setStringProperty(String fieldName, String newValue) {
	if (QUALITY_REASON.equals(fieldName)) {
	    setQualityReason(newValue);
	    return true;
	}

	if (DOCUMENTATION.equals(fieldName)) {
	    setDocumentationPlain(newValue);
	    return true;
	}

	if (TRANSIT_FROM.equals(fieldName)) {
	    setTransitFrom(newValue);
	    return true;
	}

	if (TRANSIT_TO.equals(fieldName)) {
	    setTransitTo(newValue);
	    return true;
	}

	if (PM_AUTHOR.equals(fieldName)) {
	    setPmAuthor(newValue);
	    return true;
	}

	if (PM_CREATE_DATE_TIME.equals(fieldName)) {
	    setPmCreateDateTime(newValue);
	    return true;
	}

	if (PM_LAST_MODIFIED.equals(fieldName)) {
	    setPmLastModified(newValue);
	    return true;
	}

	if (USER_ID.equals(fieldName)) {
	    setUserID(newValue);
	    return true;
	}

	return super.setStringProperty(fieldName, newValue);
    }

    @Override
    public boolean addCollectionProperty(String fieldName, ElementReference newChild) {
	if (COMMENTS.equals(fieldName)) {
	    setComments(newChild == null ? null : new CommentList((ElementList3) newChild));
	    return true;
	}

	if (VOICES.equals(fieldName)) {
	    setVoices(newChild == null ? null : new VoiceList((ElementList3) newChild));
	    return true;
	}

	if (REFERENCES.equals(fieldName)) {
	    setReferences(newChild == null ? null
		    : new ReferenceList((ElementList3) newChild));
	    return true;
	}

	return super.addCollectionProperty(fieldName, newChild);
    }

    @Override
    public ElementReference getListProperty(String fieldName) {
	if (COMMENTS.equals(fieldName))
	    return getComments();

	if (VOICES.equals(fieldName))
	    return getVoices();

	if (REFERENCES.equals(fieldName))
	    return getReferences();

	return super.getListProperty(fieldName);
    }

    @Override
    public void onChange(String fieldName, ElementFactory5 proxy) {
	if (COMMENTS.equals(fieldName))
	    this.commentsProxy = proxy;
	else if (VOICES.equals(fieldName))
	    this.voicesProxy = proxy;
	else if (REFERENCES.equals(fieldName))
	    this.referencesProxy = proxy;
	else
	    super.onChange(fieldName, proxy);
    }

    @Override
    public boolean setStringPropertyB(String fieldName, String newText) {
	if (DOCUMENTATION.equals(fieldName)) {
	    setDocumentation(newText);
	    return true;
	}

	return super.setStringPropertyB(fieldName, newText);
    }

    @Override
    public String getStringPropertyFlag(String fieldName, boolean htmlFormat) {
	if (DOCUMENTATION.equals(fieldName))
	    return getDocumentationHtml(htmlFormat);

	return super.getStringPropertyFlag(fieldName, htmlFormat);
    }

    /**
     * Uses reference comparison, so passing the same list object again does nothing. Unlike the
     * collection setters, the events fire before the listener moves from the old list to the new
     * one. The listener is registered on the list object itself, not on its members.
     */
    public void setTaggedValues(TaggedValueList list) {
	if (this.taggedValues != list) {
	    TaggedValueList oldList = this.taggedValues;

	    this.taggedValues = list;

	    commitChange();

	    fireChange(TAGGED_VALUES, oldList, list);

	    registerChange();

	    if (oldList != null)
		oldList.removeReferencedBy(this.taggedValuesAdapter);

	    if (list != null) {
		if (this.taggedValuesAdapter == null)
		    this.taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);

		list.addReferencedBy(this.taggedValuesAdapter);

		// The list is re-tracked by the tracker it already carries, and that tracker is set back
		// on it.
		ChangeTracker cTracker = list.getChangeTracker();
		if (cTracker != null) {
		    cTracker.track(list, false);

		    list.setChangeTracker(cTracker);
		}
	    } else
		this.taggedValuesAdapter = null;
	}
    }

    public TaggedValueList getTaggedValues() {
	return this.taggedValues;
    }

    /**
     * Fires only when the value actually changes. Setting -1 restores the unset state that save
     * skips.
     */
    public void setQualityScore(int score) {
	if (this.qualityScore != score) {
	    int oldScore = this.qualityScore;

	    this.qualityScore = score;

	    commitChange();

	    fireChange(QUALITY_SCORE, oldScore, score);

	    registerChange();
	}
    }

    public int getQualityScore() {
	return this.qualityScore;
    }

    /**
     * The first test treats two nulls, or the same instance, as unchanged. The equals test then
     * catches equal content in different instances. For example, "a" replaced by a different
     * String instance "a" fires nothing, while non-null replaced by null does fire.
     */
    public void setQualityReason(String newReason) {
	if (this.qualityReason != newReason && (this.qualityReason == null || !this.qualityReason.equals(newReason))) {
	    String oldReason = this.qualityReason;

	    this.qualityReason = newReason;

	    commitChange();

	    fireChange(QUALITY_REASON, (Object) oldReason, (Object) newReason);

	    registerChange();
	}
    }

    public String getQualityReason() {
	return this.qualityReason;
    }

    /**
     * Public setter, so listeners are always notified.
     */
    public void setComments(CommentList list) {
	setComments(list, true);
    }

    /**
     * Never returns null: a missing list is created empty without notification.
     */
    public CommentList getComments() {
	return getCommentsOrCreate(true);
    }

    /**
     * Follows the same detach, release, attach sequence as setStereotypes. In addition, each new
     * member that carries a change tracker is re-tracked, and the list is joined with attach
     * rather than setContainer.
     */
    public void setComments(CommentList list, boolean notifyChange) {
	CommentList oldList = this.comments;

	this.comments = list;

	if (oldList != null) {
	    if (this.commentsAdapter != null) {
		ModelNode2[] nodes = oldList.getElements();

		int count = nodes == null ? 0 : nodes.length;

		for (int idx = 0; idx < count; idx++)
		    nodes[idx].removeReferencedBy(this.commentsAdapter);
	    }

	    oldList.release();
	}

	if (list != null) {
	    ModelNode2[] nodes = list.getElements();

	    int count = nodes == null ? 0 : nodes.length;

	    // Attach adapter to descendents

	    if (count > 0 && this.commentsAdapter == null)
		this.commentsAdapter = getReferenceProperty(COMMENTS);

	    for (int idx = 0; idx < count; idx++) {
		nodes[idx].addReferencedBy(this.commentsAdapter);

		ChangeTracker cTracker = nodes[idx].getChangeTracker();
		if (cTracker != null) {
		    Subscription[] mediators = null;

		    // Re-attach the tracker, then restore the node's subscriptions
		    try {
			// The view array is captured before track runs. The finally block clears the node's
			// views and re-adds the captured ones, so the node ends up with the same subscriptions
			// even if track or setChangeTracker throws. If the capture itself throws, nothing is
			// restored.
			mediators = nodes[idx].getModelViewArray();
			cTracker.track(nodes[idx], false);

			nodes[idx].setChangeTracker(cTracker);
		    } finally {
			if (mediators != null) {
			    nodes[idx].clearViewsNoCheck();

			    for (int mediatorIdx = 0; mediatorIdx < mediators.length; mediatorIdx++)
				nodes[idx].addModelView(mediators[mediatorIdx]);
			}
		    }
		}
	    }

	    // Set container

	    list.attach(this, COMMENTS, true);
	} else
	    this.commentsAdapter = null;

	if (notifyChange) {
	    commitChange();

	    fireChange(COMMENTS, oldList, list);

	    registerChange();
	}
    }

    /**
     * With canCreate false, returns the current field, which may be null.
     */
    protected CommentList getCommentsOrCreate(boolean canCreate) {
	if (canCreate && this.comments == null)
	    setComments(new CommentList(), false);

	return this.comments;
    }

    /**
     * Uses the same null-safe comparison as setQualityReason. After the normal DOCUMENTATION
     * event, it fires a second event named htmlDocumentation with values false and true.
     */
    public void setDocumentation(String newDocumentation) {
	if (this.documentation != newDocumentation
		&& (this.documentation == null || !this.documentation.equals(newDocumentation))) {
	    String oldDocumentation = this.documentation;

	    this.documentation = newDocumentation;

	    commitChange();

	    fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation);

	    registerChange();

	    fireChange("htmlDocumentation", false, true);
	}
    }

    /**
     * Always asks for the formatted form.
     */
    public String getDocumentation() {
	return getDocumentationHtml(true);
    }

    /**
     * Non-null rich text always wins and format is ignored. Otherwise the plain text is returned,
     * converted through TextUtils.toHtml when format is true. For example, with no rich text and
     * plain "a", format false yields "a" unchanged.
     */
    public String getDocumentationHtml(boolean format) {
	if (this.documentation != null)
	    return this.documentation;

	if (format)
	    return TextUtils.toHtml(this.documentationPlain);

	return this.documentationPlain;
    }

    /**
     * Fires under the DOCUMENTATION name, the same as setDocumentation, so a listener cannot tell
     * from the name which form changed. It also fires the extra htmlDocumentation event.
     */
    public void setDocumentationPlain(String newDocumentation) {
	if (this.documentationPlain != newDocumentation && (this.documentationPlain == null
		|| !this.documentationPlain.equals(newDocumentation))) {
	    String oldDocumentation = this.documentationPlain;

	    this.documentationPlain = newDocumentation;

	    commitChange();

	    fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) newDocumentation);

	    registerChange();

	    fireChange("htmlDocumentation", false, true);
	}
    }

    public String getDocumentationPlain() {
	return this.documentationPlain;
    }

    /**
     * Public setter, so listeners are always notified.
     */
    public void setVoices(VoiceList list) {
	setVoices(list, true);
    }

    /**
     * Never returns null.
     */
    public VoiceList getVoices() {
	return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the voices list with the VOICES adapter and attach
     * name.
     */
    public void setVoices(VoiceList list, boolean notifyChange) {
	VoiceList oldList = this.voices;

	this.voices = list;

	if (oldList != null) {
	    if (this.voicesAdapter != null) {
		ModelNode2[] nodes = oldList.getElements();

		int count = nodes == null ? 0 : nodes.length;

		for (int idx = 0; idx < count; idx++)
		    nodes[idx].removeReferencedBy(this.voicesAdapter);
	    }

	    oldList.release();
	}

	if (list != null) {
	    ModelNode2[] nodes = list.getElements();

	    int count = nodes == null ? 0 : nodes.length;

	    // Attach adapter to descendents

	    if (count > 0 && this.voicesAdapter == null)
		this.voicesAdapter = getReferenceProperty(VOICES);

	    for (int idx = 0; idx < count; idx++) {
		nodes[idx].addReferencedBy(this.voicesAdapter);

		ChangeTracker cTracker = nodes[idx].getChangeTracker();
		if (cTracker != null) {
		    Subscription[] mediators = null;

		    // Re-attach the tracker, then restore the node's subscriptions
		    try {
			mediators = nodes[idx].getModelViewArray();
			cTracker.track(nodes[idx], false);

			nodes[idx].setChangeTracker(cTracker);
		    } finally {
			if (mediators != null) {
			    nodes[idx].clearViewsNoCheck();

			    for (int mediatorIdx = 0; mediatorIdx < mediators.length; mediatorIdx++)
				nodes[idx].addModelView(mediators[mediatorIdx]);
			}
		    }
		}
	    }

	    // Set container

	    list.attach(this, VOICES, true);
	} else
	    this.voicesAdapter = null;

	if (notifyChange) {
	    commitChange();

	    fireChange(VOICES, oldList, list);

	    registerChange();
	}
    }

    /**
     * With canCreate false, returns the current field, which may be null.
     */
    protected VoiceList getVoicesOrCreate(boolean canCreate) {
	if (canCreate && this.voices == null)
	    setVoices(new VoiceList(), false);

	return this.voices;
    }

    /**
     * Public setter, so listeners are always notified.
     */
    public void setReferences(ReferenceList list) {
	setReferences(list, true);
    }

    /**
     * Never returns null.
     */
    public ReferenceList getReferences() {
	return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the references list with the REFERENCES adapter and
     * attach name.
     */
    public void setReferences(ReferenceList list, boolean notifyChange) {
	ReferenceList oldList = this.references;

	this.references = list;

	if (oldList != null) {
	    if (this.referencesAdapter != null) {
		ModelNode2[] nodes = oldList.getElements();

		int count = nodes == null ? 0 : nodes.length;

		for (int idx = 0; idx < count; idx++)
		    nodes[idx].removeReferencedBy(this.referencesAdapter);
	    }

	    oldList.release();
	}

	if (list != null) {
	    ModelNode2[] nodes = list.getElements();

	    int count = nodes == null ? 0 : nodes.length;

	    // Attach adapter to descendents

	    if (count > 0 && this.referencesAdapter == null)
		this.referencesAdapter = getReferenceProperty(REFERENCES);

	    for (int idx = 0; idx < count; idx++) {
		nodes[idx].addReferencedBy(this.referencesAdapter);

		ChangeTracker cTracker = nodes[idx].getChangeTracker();
		if (cTracker != null) {
		    Subscription[] mediators = null;

		    // Re-attach the tracker, then restore the node's subscriptions
		    try {
			mediators = nodes[idx].getModelViewArray();
			cTracker.track(nodes[idx], false);

			nodes[idx].setChangeTracker(cTracker);
		    } finally {
			if (mediators != null) {
			    nodes[idx].clearViewsNoCheck();

			    for (int mediatorIdx = 0; mediatorIdx < mediators.length; mediatorIdx++)
				nodes[idx].addModelView(mediators[mediatorIdx]);
			}
		    }
		}
	    }

	    // Set container

	    list.attach(this, REFERENCES, true);
	} else
	    this.referencesAdapter = null;

	if (notifyChange) {
	    commitChange();

	    fireChange(REFERENCES, oldList, list);

	    registerChange();
	}
    }

    /**
     * With canCreate false, returns the current field, which may be null.
     */
    protected ReferenceList getReferencesOrCreate(boolean canCreate) {
	if (canCreate && this.references == null)
	    setReferences(new ReferenceList(), false);

	return this.references;
    }

    /**
     * Uses the null-safe comparison, so equal text in a new instance fires nothing.
     */
    public void setTransitFrom(String newTransitFrom) {
	if (this.transitFrom != newTransitFrom
		&& (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
	    String oldTransitFrom = this.transitFrom;

	    this.transitFrom = newTransitFrom;

	    commitChange();

	    fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) newTransitFrom);

	    registerChange();
	}
    }

    public String getTransitFrom() {
	return this.transitFrom;
    }

    /**
     * Same comparison and event order as setTransitFrom.
     */
    public void setTransitTo(String newTransitTo) {
	if (this.transitTo != newTransitTo
		&& (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
	    String oldTransitTo = this.transitTo;

	    this.transitTo = newTransitTo;

	    commitChange();

	    fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) newTransitTo);

	    registerChange();
	}
    }

    public String getTransitTo() {
	return this.transitTo;
    }

    /**
     * Compares by reference. The events fire before the PmListener moves from the old status to
     * the new one. Clearing to null also drops the adapter, so a later non-null status gets a new
     * one.
     */
    public void setPmStatus(PmStatus newStatus) {
	if (this.pmStatus != newStatus) {
	    PmStatus oldStatus = this.pmStatus;

	    this.pmStatus = newStatus;

	    commitChange();

	    fireChange(PM_STATUS, oldStatus, newStatus);

	    registerChange();

	    if (oldStatus != null)
		oldStatus.removeReferencedBy(this.pmStatusAdapter);

	    if (newStatus != null) {
		if (this.pmStatusAdapter == null)
		    this.pmStatusAdapter = new PmListener(this, PM_STATUS);

		newStatus.addReferencedBy(this.pmStatusAdapter);
	    } else
		this.pmStatusAdapter = null;
	}
    }

    public PmStatus getPmStatus() {
	return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmDifficulty(PmDifficulty newDifficulty) {
	if (this.pmDifficulty != newDifficulty) {
	    PmDifficulty oldDifficulty = this.pmDifficulty;

	    this.pmDifficulty = newDifficulty;

	    commitChange();

	    fireChange(PM_DIFFICULTY, oldDifficulty, newDifficulty);

	    registerChange();

	    if (oldDifficulty != null)
		oldDifficulty.removeReferencedBy(this.pmDifficultyAdapter);

	    if (newDifficulty != null) {
		if (this.pmDifficultyAdapter == null)
		    this.pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);

		newDifficulty.addReferencedBy(this.pmDifficultyAdapter);
	    } else
		this.pmDifficultyAdapter = null;
	}
    }

    public PmDifficulty getPmDifficulty() {
	return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmPriority(PmPriority newPriority) {
	if (this.pmPriority != newPriority) {
	    PmPriority oldPriority = this.pmPriority;

	    this.pmPriority = newPriority;

	    commitChange();

	    fireChange(PM_PRIORITY, oldPriority, newPriority);

	    registerChange();

	    if (oldPriority != null)
		oldPriority.removeReferencedBy(this.pmPriorityAdapter);

	    if (newPriority != null) {
		if (this.pmPriorityAdapter == null)
		    this.pmPriorityAdapter = new PmListener(this, PM_PRIORITY);

		newPriority.addReferencedBy(this.pmPriorityAdapter);
	    } else
		this.pmPriorityAdapter = null;
	}
    }

    public PmPriority getPmPriority() {
	return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmVersion(PmVersion newVersion) {
	if (this.pmVersion != newVersion) {
	    PmVersion oldVersion = this.pmVersion;

	    this.pmVersion = newVersion;

	    commitChange();

	    fireChange(PM_VERSION, oldVersion, newVersion);

	    registerChange();

	    if (oldVersion != null)
		oldVersion.removeReferencedBy(this.pmVersionAdapter);

	    if (newVersion != null) {
		if (this.pmVersionAdapter == null)
		    this.pmVersionAdapter = new PmListener(this, PM_VERSION);

		newVersion.addReferencedBy(this.pmVersionAdapter);
	    } else
		this.pmVersionAdapter = null;
	}
    }

    public PmVersion getPmVersion() {
	return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmIteration(PmIteration newIteration) {
	if (this.pmIteration != newIteration) {
	    PmIteration oldIteration = this.pmIteration;

	    this.pmIteration = newIteration;

	    commitChange();

	    fireChange(PM_ITERATION, oldIteration, newIteration);

	    registerChange();

	    if (oldIteration != null)
		oldIteration.removeReferencedBy(this.pmIterationAdapter);

	    if (newIteration != null) {
		if (this.pmIterationAdapter == null)
		    this.pmIterationAdapter = new PmListener(this, PM_ITERATION);

		newIteration.addReferencedBy(this.pmIterationAdapter);
	    } else
		this.pmIterationAdapter = null;
	}
    }

    public PmIteration getPmIteration() {
	return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmPhase(PmPhase newPhase) {
	if (this.pmPhase != newPhase) {
	    PmPhase oldPhase = this.pmPhase;

	    this.pmPhase = newPhase;

	    commitChange();

	    fireChange(PM_PHASE, oldPhase, newPhase);

	    registerChange();

	    if (oldPhase != null)
		oldPhase.removeReferencedBy(this.pmPhaseAdapter);

	    if (newPhase != null) {
		if (this.pmPhaseAdapter == null)
		    this.pmPhaseAdapter = new PmListener(this, PM_PHASE);

		newPhase.addReferencedBy(this.pmPhaseAdapter);
	    } else
		this.pmPhaseAdapter = null;
	}
    }

    public PmPhase getPmPhase() {
	return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, with its own adapter field.
     */
    public void setPmDiscipline(PmDiscipline newDiscipline) {
	if (this.pmDiscipline != newDiscipline) {
	    PmDiscipline oldDiscipline = this.pmDiscipline;

	    this.pmDiscipline = newDiscipline;

	    commitChange();

	    fireChange(PM_DISCIPLINE, oldDiscipline, newDiscipline);

	    registerChange();

	    if (oldDiscipline != null)
		oldDiscipline.removeReferencedBy(this.pmDisciplineAdapter);

	    if (newDiscipline != null) {
		if (this.pmDisciplineAdapter == null)
		    this.pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);

		newDiscipline.addReferencedBy(this.pmDisciplineAdapter);
	    } else
		this.pmDisciplineAdapter = null;
	}
    }

    public PmDiscipline getPmDiscipline() {
	return this.pmDiscipline;
    }

    /**
     * The null-safe comparison means loading a null author over the default fires a change, since
     * a non-null value differs from null.
     */
    public void setPmAuthor(String newAuthor) {
	if (this.pmAuthor != newAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newAuthor))) {
	    String oldAuthor = this.pmAuthor;

	    this.pmAuthor = newAuthor;

	    commitChange();

	    fireChange(PM_AUTHOR, (Object) oldAuthor, (Object) newAuthor);

	    registerChange();
	}
    }

    public String getPmAuthor() {
	return this.pmAuthor;
    }

    /**
     * Same comparison as setPmAuthor. A load without this element replaces the constructor's
     * timestamp with null.
     */
    public void setPmCreateDateTime(String newCreateDateTime) {
	if (this.pmCreateDateTime != newCreateDateTime && (this.pmCreateDateTime == null
		|| !this.pmCreateDateTime.equals(newCreateDateTime))) {
	    String oldCreateDateTime = this.pmCreateDateTime;

	    this.pmCreateDateTime = newCreateDateTime;

	    commitChange();

	    fireChange(PM_CREATE_DATE_TIME, (Object) oldCreateDateTime, (Object) newCreateDateTime);

	    registerChange();
	}
    }

    public String getPmCreateDateTime() {
	return this.pmCreateDateTime;
    }

    /**
     * Commits and fires like the other string setters but does not call registerChange afterwards.
     */
    public void setPmLastModified(String newLastModified) {
	if (this.pmLastModified != newLastModified && (this.pmLastModified == null
		|| !this.pmLastModified.equals(newLastModified))) {
	    String oldLastModified = this.pmLastModified;

	    this.pmLastModified = newLastModified;

	    commitChange();

	    fireChange(PM_LAST_MODIFIED, (Object) oldLastModified, (Object) newLastModified);
	}
    }

    public String getPmLastModified() {
	return this.pmLastModified;
    }

    /**
     * After the usual commit, fire and register steps, ElementIdManager is told about this element
     * so it can update its current user ID. This happens only when the value actually changes.
     */
    public void setUserID(String newUserID) {
	if (this.userID != newUserID && (this.userID == null || !this.userID.equals(newUserID))) {
	    String oldUserID = this.userID;

	    this.userID = newUserID;

	    commitChange();

	    fireChange(USER_ID, (Object) oldUserID, (Object) newUserID);

	    registerChange();

	    ElementIdManager.getInstance().updateCurrentUserId(this);
	}
    }

    public String getUserID() {
	return this.userID;
    }

    /**
     * Fires only on a real change. Returning to 0 puts the value back to the state that save
     * skips.
     */
    public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
	if (this.userIDLastNumericValue != newUserIDLastNumericValue) {
	    int oldUserIDLastNumericValue = this.userIDLastNumericValue;

	    this.userIDLastNumericValue = newUserIDLastNumericValue;

	    commitChange();

	    fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue,
		    newUserIDLastNumericValue);

	    registerChange();
	}
    }

    public int getUserIDLastNumericValue() {
	return this.userIDLastNumericValue;
    }
}
