package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The Class AnnotatedModelElement.
 */
public abstract class AnnotatedModelElement extends ModelElement {
    // Constants for property names
    /** The Constant IMPORT. */
    public static final String IMPORT = "import";
    
    /** The Constant IMPORT_LOCATION. */
    public static final String IMPORT_LOCATION = "importLocation";
    
    /** The Constant STEREOTYPES. */
    public static final String STEREOTYPES = "stereotypes";
    
    /** The Constant TAGGED_VALUES. */
    public static final String TAGGED_VALUES = "taggedValues";
    
    /** The Constant QUALITY_SCORE. */
    public static final String QUALITY_SCORE = "qualityScore";
    
    /** The Constant QUALITY_REASON. */
    public static final String QUALITY_REASON = "qualityReason";
    
    /** The Constant COMMENTS. */
    public static final String COMMENTS = "comments";
    
    /** The Constant DOCUMENTATION. */
    public static final String DOCUMENTATION = "documentation";
    
    /** The Constant VOICES. */
    public static final String VOICES = "voices";
    
    /** The Constant REFERENCES. */
    public static final String REFERENCES = "references";
    
    /** The Constant TRANSIT_FROM. */
    public static final String TRANSIT_FROM = "transitFrom";
    
    /** The Constant TRANSIT_TO. */
    public static final String TRANSIT_TO = "transitTo";
    
    /** The Constant PM_STATUS. */
    public static final String PM_STATUS = "pmStatus";
    
    /** The Constant PM_DIFFICULTY. */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    
    /** The Constant PM_PRIORITY. */
    public static final String PM_PRIORITY = "pmPriority";
    
    /** The Constant PM_VERSION. */
    public static final String PM_VERSION = "pmVersion";
    
    /** The Constant PM_ITERATION. */
    public static final String PM_ITERATION = "pmIteration";
    
    /** The Constant PM_PHASE. */
    public static final String PM_PHASE = "pmPhase";
    
    /** The Constant PM_DISCIPLINE. */
    public static final String PM_DISCIPLINE = "pmDiscipline";
    
    /** The Constant PM_AUTHOR. */
    public static final String PM_AUTHOR = "pmAuthor";
    
    /** The Constant PM_CREATE_DATE_TIME. */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    
    /** The Constant PM_LAST_MODIFIED. */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    
    /** The Constant USER_ID. */
    public static final String USER_ID = "userID";
    
    /** The Constant USER_ID_LAST_NUMERIC_VALUE. */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    // Child and reference fields
    /** The imported. */
    private boolean imported = false;

    /** The import location. */
    private String importLocation = null;

    /** The stereotypes. */
    private StereotypeList stereotypes = null;

    /** The stereotypes listener. */
    private PropertyListener stereotypesListener;

    /** The tagged values. */
    private TaggedValueList taggedValues = null;

    /** The tagged values listener. */
    private PropertyListener taggedValuesListener;

    /** The quality score. */
    private int qualityScore = -1;

    /** The quality reason. */
    private String qualityReason = null;

    /** The comments. */
    private CommentList comments = null;

    /** The comments listener. */
    private PropertyListener commentsListener;

    /** The comments factory. */
    private ElementFactory commentsFactory;

    /** The documentation. */
    private String documentation;

    /** The documentation plain. */
    private String documentationPlain = "";

    /** The voices. */
    private VoiceList voices = null;

    /** The voices listener. */
    private PropertyListener voicesListener;

    /** The voices factory. */
    private ElementFactory voicesFactory;

    /** The references. */
    private ReferenceList references = null;

    /** The references listener. */
    private PropertyListener referencesListener;

    /** The references factory. */
    private ElementFactory referencesFactory;

    /** The transit from. */
    private String transitFrom = null;

    /** The transit to. */
    private String transitTo = null;

    /** The pm status. */
    private PmStatus pmStatus = null;

    /** The pm status listener. */
    private PropertyListener pmStatusListener;

    /** The pm difficulty. */
    private PmDifficulty pmDifficulty = null;

    /** The pm difficulty listener. */
    private PropertyListener pmDifficultyListener;

    /** The pm priority. */
    private PmPriority pmPriority = null;

    /** The pm priority listener. */
    private PropertyListener pmPriorityListener;

    /** The pm version. */
    private PmVersion pmVersion = null;

    /** The pm version listener. */
    private PropertyListener pmVersionListener;

    /** The pm iteration. */
    private PmIteration pmIteration = null;

    /** The pm iteration listener. */
    private PropertyListener pmIterationListener;

    /** The pm phase. */
    private PmPhase pmPhase = null;

    /** The pm phase listener. */
    private PropertyListener pmPhaseListener;

    /** The pm discipline. */
    private PmDiscipline pmDiscipline = null;

    /** The pm discipline listener. */
    private PropertyListener pmDisciplineListener;

    /** The pm author. */
    private String pmAuthor = DefaultsProvider.getInstance().getAuthor();

    /** The pm create date time. */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDateTime();

    /** The pm last modified. */
    private String pmLastModified = null;

    /** The user id. */
    private String userId = null;

    /** The user id last numeric value. */
    private int userIdLastNumericValue = 0;

    /**
     * Creates an element of the given type.
     * 
     * @param type
     *            the type
     */
    public AnnotatedModelElement(ElementType type)
    {
	super(type);
    }

    /**
     * Sets whether this element was imported.
     * 
     * @param value
     *            the new value
     */
    public void setImported(boolean value)
    {
	// Only a real change marks dirty, fires, and notifies, always in that order; setting the
	// current value does nothing.
	if (this.imported != value)
	{
	    boolean ov = this.imported;

	    this.imported = value;

	    markDirty();

	    firePropertyChange(IMPORT, ov, value);

	    notifyChanged();
	}
    }

    /**
     * Gets the imported.
     * 
     * @return The value of the imported field.
     */
    public boolean getImported()
    {
	return imported;
    }

    // /////////////////////////////////////////////////
    // Property API methods
    // /////////////////////////////////////////////////
    /**
     * Gets the descriptor for a specific property.
     * 
     * @param propertyName
     *            The name of the property to retrieve the descriptor for
     * 
     * @return A descriptor for the property
     */
    @Override
    public PropertyDescriptor getPropertyDescriptor(String propertyName)
    {
	if (IMPORT.equals(propertyName))
	    return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
	if (IMPORT_LOCATION.equals(propertyName))
	    return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
	// Building this descriptor creates the stereotypes list if none exists, which also makes write
	// emit it from then on.
	if (STEREOTYPES.equals(propertyName))
	    return new StereotypeProperty(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
	if (TAGGED_VALUES.equals(propertyName))
	    return new TaggedValuesProperty(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
	if (QUALITY_SCORE.equals(propertyName))
	    return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
	if (QUALITY_REASON.equals(propertyName))
	    return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
	// The factory is whatever setElementFactory stored; before that call it is null.
	if (COMMENTS.equals(propertyName))
	    return new ListProperty(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFactory);
	if (DOCUMENTATION.equals(propertyName))
	    return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
	if (VOICES.equals(propertyName))
	    return new ListProperty(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesFactory);
	if (REFERENCES.equals(propertyName))
	    return new ListProperty(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesFactory);
	if (TRANSIT_FROM.equals(propertyName))
	    return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
	if (TRANSIT_TO.equals(propertyName))
	    return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
	if (PM_STATUS.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
	if (PM_DIFFICULTY.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
	if (PM_PRIORITY.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
	if (PM_VERSION.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
	if (PM_ITERATION.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
	if (PM_PHASE.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
	if (PM_DISCIPLINE.equals(propertyName))
	    return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
	if (PM_AUTHOR.equals(propertyName))
	    return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getAuthor());
	if (PM_CREATE_DATE_TIME.equals(propertyName))
	    return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getDateTime());
	if (PM_LAST_MODIFIED.equals(propertyName))
	    return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	if (USER_ID.equals(propertyName))
	    return new StringProperty(this, USER_ID, "User ID", true, null);
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
	{
	    return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User ID" + "Last Numeric Value", true, 0);
	}

	return super.getPropertyDescriptor(propertyName);
    }

    /**
     * Gets the listener for a specific property, creating it on first use.
     * 
     * @param propertyName
     *            The name of the property to retrieve the listener for
     * 
     * @return A listener for the property
     */
    @Override
    public PropertyListener getPropertyListener(String propertyName)
    {
	// Listeners are created once and cached, so the setters remove the same instance they added.
	if (STEREOTYPES.equals(propertyName))
	{
	    if (stereotypesListener == null)
		stereotypesListener = new StereotypeListener(this, STEREOTYPES);
	    return stereotypesListener;
	}
	if (COMMENTS.equals(propertyName))
	{
	    if (commentsListener == null)
		commentsListener = new CollectionListener(this, COMMENTS);
	    return commentsListener;
	}
	if (VOICES.equals(propertyName))
	{
	    if (voicesListener == null)
		voicesListener = new CollectionListener(this, VOICES);
	    return voicesListener;
	}
	if (REFERENCES.equals(propertyName))
	{
	    if (referencesListener == null)
		referencesListener = new CollectionListener(this, REFERENCES);
	    return referencesListener;
	}

	return super.getPropertyListener(propertyName);
    }

    /**
     * Write the XML for this element.
     * 
     * @param context
     *            The context in which the write is happening.
     * 
     * @return An XmlElement that represents this element.
     * 
     * @throws IOException
     *             Thrown if there is a problem writing the element
     */
    @Override
    protected XmlElement write(WriteContext context) throws IOException
    {
	XmlElement e = super.write(context);

	// Attributes below are written only when they differ from the field initializers. readFields
	// passes the current field as the default, so an omitted attribute reads back as that initial
	// value.
	if (imported)
	    writeAttribute(e, IMPORT, imported);
	if (importLocation != null)
	    writeAttribute(e, IMPORT_LOCATION, importLocation);
	if (stereotypes != null)
	    writeElement(e, context, STEREOTYPES, stereotypes, false);
	if (taggedValues != null)
	    writeElement(e, context, TAGGED_VALUES, taggedValues, true);
	// -1 is the "no score" value, matching the field initializer and the descriptor default.
	if (qualityScore != -1)
	    writeAttribute(e, QUALITY_SCORE, qualityScore);
	if (qualityReason != null)
	    writeAttribute(e, QUALITY_REASON, qualityReason);
	if (comments != null)
	    writeElement(e, context, COMMENTS, comments, true);
	if (documentation != null)
	    writeAttribute(e, DOCUMENTATION, documentation);
	// Written when documentationPlain is non-empty, or null. The field starts as "", and
	// readFields falls back to the current value, so an untouched element round-trips.
	if ((documentationPlain == null) || (!documentationPlain.equals("")))
	    writeAttribute(e, "documentation_plain", documentationPlain);
	if (voices != null)
	    writeElement(e, context, VOICES, voices, true);
	if (references != null)
	    writeElement(e, context, REFERENCES, references, true);
	if (transitFrom != null)
	    writeAttribute(e, TRANSIT_FROM, transitFrom);
	if (transitTo != null)
	    writeAttribute(e, TRANSIT_TO, transitTo);
	if (pmStatus != null)
	    writeElement(e, context, PM_STATUS, pmStatus, false);
	if (pmDifficulty != null)
	    writeElement(e, context, PM_DIFFICULTY, pmDifficulty, false);
	if (pmPriority != null)
	    writeElement(e, context, PM_PRIORITY, pmPriority, false);
	if (pmVersion != null)
	    writeElement(e, context, PM_VERSION, pmVersion, false);
	if (pmIteration != null)
	    writeElement(e, context, PM_ITERATION, pmIteration, false);
	if (pmPhase != null)
	    writeElement(e, context, PM_PHASE, pmPhase, false);
	if (pmDiscipline != null)
	    writeElement(e, context, PM_DISCIPLINE, pmDiscipline, false);
	// Author and creation time are always written: readFields reads them with a null default, so
	// an omitted attribute would clear them on load.
	writeAttribute(e, PM_AUTHOR, pmAuthor);
	writeAttribute(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
	if (pmLastModified != null)
	    writeAttribute(e, PM_LAST_MODIFIED, pmLastModified);
	if (userId != null)
	    writeAttribute(e, USER_ID, userId);
	// 0 is the unset value, matching the field initializer and the descriptor default.
	if (userIdLastNumericValue != 0)
	    writeAttribute(e, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
	return e;
    }

    /**
     * Reads attributes and single-valued elements from the XmlElement that represents this element.
     * 
     * @param element
     *            The XmlElement that represents this element
     * @param reader
     *            The reader for all elements that are brought in during this read
     * @param options
     *            Any options to control the read
     * 
     * @throws IOException
     *             Thrown if there is a problem reading the file
     * @throws ParseException
     *             the parse exception
     */
    @Override
    protected void readFields(XmlElement element, XmlReader reader, ReadOptions options) throws IOException, ParseException
    {
	super.readFields(element, reader, options);

	// Each read uses the current field as its default, so an attribute missing from the file
	// leaves the field unchanged while the setter fires nothing.
	setImported(readAttribute(element, IMPORT, imported));
	setImportLocation(readAttribute(element, IMPORT_LOCATION, importLocation));
	// Tagged values are replaced only when present; an absent element keeps the current list
	// rather than clearing it.
	TaggedValueList newTaggedValues = (TaggedValueList) readElement(element, reader, TAGGED_VALUES, taggedValues, true, options);
	if (newTaggedValues != null)
	    setTaggedValues(newTaggedValues);
	setQualityScore(readAttribute(element, QUALITY_SCORE, qualityScore));
	setQualityReason(readAttribute(element, QUALITY_REASON, qualityReason));
	// Unlike tagged values, an absent comments element clears the list to null; a present one
	// builds a fresh list from the read elements.
	ModelElementBase[] emes = readElements(element, reader, COMMENTS, (ModelElementBase[]) null, true, options);
	if (emes == null)
	    setComments((CommentList) null);
	else
	{
	    int num = emes.length;

	    // The list is installed empty and then filled in place, so setComments runs over no
	    // elements here and fires one change carrying this list.
	    setComments(new CommentList());

	    for (int i = 0; i < num; i++)
		comments.add(emes[i]);
	}
	setDocumentation(readAttribute(element, DOCUMENTATION, documentation));
	setDocumentationPlain(readAttribute(element, "documentation_plain", documentationPlain));
	// Same pattern as comments: an absent voices element clears the field to null.
	emes = readElements(element, reader, VOICES, (ModelElementBase[]) null, true, options);
	if (emes == null)
	    setVoices((VoiceList) null);
	else
	{
	    int num = emes.length;

	    setVoices(new VoiceList());

	    for (int i = 0; i < num; i++)
		voices.add(emes[i]);
	}
	// Same pattern as comments: an absent references element clears the field to null.
	emes = readElements(element, reader, REFERENCES, (ModelElementBase[]) null, true, options);
	if (emes == null)
	    setReferences((ReferenceList) null);
	else
	{
	    int num = emes.length;

	    setReferences(new ReferenceList());

	    for (int i = 0; i < num; i++)
		references.add(emes[i]);
	}
	setTransitFrom(readAttribute(element, TRANSIT_FROM, transitFrom));
	setTransitTo(readAttribute(element, TRANSIT_TO, transitTo));

	// Author and creation time are null when the file does not specify them,
	// instead of keeping the defaults.
	setPmAuthor(readAttribute(element, PM_AUTHOR, (String) null));
	setPmCreateDateTime(readAttribute(element, PM_CREATE_DATE_TIME, (String) null));
	setPmLastModified(readAttribute(element, PM_LAST_MODIFIED, pmLastModified));
	setUserId(readAttribute(element, USER_ID, userId));
	setUserIdLastNumericValue(readAttribute(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Reads multi-valued elements and applies the changes to this element.
     * 
     * @param element
     *            The XmlElement that represents this element
     * @param reader
     *            The reader for all elements that are brought in during this read
     * @param options
     *            Any options to control the read
     * 
     * @throws IOException
     *             Thrown if there is a problem reading the file
     * @throws ParseException
     *             Thrown if the element has missing or invalid attributes or elements
     */
    @Override
    protected void readSubElements(XmlElement element, XmlReader reader, ReadOptions options) throws IOException, ParseException
    {
	super.readSubElements(element, reader, options);

	// The false flag matches the one write passes for STEREOTYPES; keep the two paired. An absent
	// element clears stereotypes to null.
	ModelElementBase[] emes = readElements(element, reader, STEREOTYPES, (ModelElementBase[]) null, false, options);
	if (emes == null)
	    setStereotypes((StereotypeList) null);
	else
	{
	    int num = emes.length;

	    setStereotypes(new StereotypeListImpl(this));

	    for (int i = 0; i < num; i++)
		stereotypes.add(emes[i]);
	}
	// The pm values are replaced only when present in the file; an absent element keeps the
	// current value.
	PmStatus pm0 = (PmStatus) readElement(element, reader, PM_STATUS, pmStatus, false, options);
	if (pm0 != null)
	    setPmStatus(pm0);
	PmDifficulty pm1 = (PmDifficulty) readElement(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
	if (pm1 != null)
	    setPmDifficulty(pm1);
	PmPriority pm2 = (PmPriority) readElement(element, reader, PM_PRIORITY, pmPriority, false, options);
	if (pm2 != null)
	    setPmPriority(pm2);
	PmVersion pm3 = (PmVersion) readElement(element, reader, PM_VERSION, pmVersion, false, options);
	if (pm3 != null)
	    setPmVersion(pm3);
	PmIteration pm4 = (PmIteration) readElement(element, reader, PM_ITERATION, pmIteration, false, options);
	if (pm4 != null)
	    setPmIteration(pm4);
	PmPhase pm5 = (PmPhase) readElement(element, reader, PM_PHASE, pmPhase, false, options);
	if (pm5 != null)
	    setPmPhase(pm5);
	PmDiscipline pm6 = (PmDiscipline) readElement(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
	if (pm6 != null)
	    setPmDiscipline(pm6);
    }

    // /////////////////////////////////////////////////
    // Field get/set methods
    // /////////////////////////////////////////////////
    /**
     * Sets the property value for a boolean property.
     * 
     * @param propertyName
     *            The name of the property
     * @param value
     *            The new value to set it to
     * 
     * @return true, if set here; otherwise the result of the superclass.
     */
    @Override
    public boolean setBooleanProperty(String propertyName, boolean value)
    {
	if (IMPORT.equals(propertyName))
	{
	    setImported(value);
	    return true;
	}
	return super.setBooleanProperty(propertyName, value);
    }

    /**
     * Gets the property value for a boolean property.
     * 
     * @param propertyName
     *            The name of the property to get the value for
     * 
     * @return The value of the property
     */
    @Override
    public boolean getBooleanProperty(String propertyName)
    {
	if (IMPORT.equals(propertyName))
	    return getImported();
	return super.getBooleanProperty(propertyName);
    }

    /**
     * Gets the value of a String property.
     * 
     * @param propertyName
     *            The name of the property to retrieve the value for
     * 
     * @return the value of the property
     */
    @Override
    public String getStringProperty(String propertyName)
    {
	// IMPORT reads as "true" or "false", and an unset QUALITY_SCORE reads as "-1".
	if (IMPORT.equals(propertyName))
	    return String.valueOf(getImported());
	if (IMPORT_LOCATION.equals(propertyName))
	    return getImportLocation();
	if (QUALITY_SCORE.equals(propertyName))
	    return String.valueOf(getQualityScore());
	if (QUALITY_REASON.equals(propertyName))
	    return getQualityReason();
	// The string view of DOCUMENTATION is the plain text; the formatted text goes through
	// getFormattedStringProperty.
	if (DOCUMENTATION.equals(propertyName))
	    return getDocumentationPlain();
	if (TRANSIT_FROM.equals(propertyName))
	    return getTransitFrom();
	if (TRANSIT_TO.equals(propertyName))
	    return getTransitTo();
	if (PM_AUTHOR.equals(propertyName))
	    return getPmAuthor();
	if (PM_CREATE_DATE_TIME.equals(propertyName))
	    return getPmCreateDateTime();
	if (PM_LAST_MODIFIED.equals(propertyName))
	    return getPmLastModified();
	if (USER_ID.equals(propertyName))
	    return getUserId();
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
	    return String.valueOf(getUserIdLastNumericValue());

	return super.getStringProperty(propertyName);
    }

    /**
     * Sets the value for a String property.
     * 
     * @param propertyName
     *            The name of the property to set the value for
     * @param stringValue
     *            The new value for the property (null means not set)
     * 
     * @return true if the property's value has been set here; otherwise the result of the superclass
     */
    @Override
    public boolean setStringProperty(String propertyName, String stringValue)
    {
	// IMPORT, QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE can be read as strings above but are
	// not set here; those names go to the superclass.
	if (IMPORT_LOCATION.equals(propertyName))
	{
	    setImportLocation(stringValue);
	    return true;
	}
	else if (QUALITY_REASON.equals(propertyName))
	{
	    setQualityReason(stringValue);
	    return true;
	}
	else if (DOCUMENTATION.equals(propertyName))
	{
	    // Setting the string form writes only the plain field. getDocumentation keeps returning
	    // the formatted text while that is non-null.
	    setDocumentationPlain(stringValue);
	    return true;
	}
	else if (TRANSIT_FROM.equals(propertyName))
	{
	    setTransitFrom(stringValue);
	    return true;
	}
	else if (TRANSIT_TO.equals(propertyName))
	{
	    setTransitTo(stringValue);
	    return true;
	}
	else if (PM_AUTHOR.equals(propertyName))
	{
	    setPmAuthor(stringValue);
	    return true;
	}
	else if (PM_CREATE_DATE_TIME.equals(propertyName))
	{
	    setPmCreateDateTime(stringValue);
	    return true;
	}
	else if (PM_LAST_MODIFIED.equals(propertyName))
	{
	    setPmLastModified(stringValue);
	    return true;
	}
	else if (USER_ID.equals(propertyName))
	{
	    setUserId(stringValue);
	    return true;
	}
	return super.setStringProperty(propertyName, stringValue);
    }

    /**
     * Sets the property value for an ElementRef property.
     * 
     * @param propertyName
     *            The property id for the ElementRef
     * @param list
     *            A list of elements, or null
     * 
     * @return true if the property was set here; otherwise the result of the superclass
     */
    @Override
    public boolean setElementRefProperty(String propertyName, ElementRef list)
    {
	if (STEREOTYPES.equals(propertyName))
	{
	    setStereotypes(new StereotypeListImpl(this, (ElementList) list));
	    return true;
	}
	else if (COMMENTS.equals(propertyName))
	{
	    // A null list clears the field; otherwise the given list is wrapped in a new CommentList
	    // before it is installed.
	    setComments((list == null) ? null : new CommentList((ElementList) list));
	    return true;
	}
	else if (VOICES.equals(propertyName))
	{
	    setVoices((list == null) ? null : new VoiceList((ElementList) list));
	    return true;
	}
	else if (REFERENCES.equals(propertyName))
	{
	    setReferences((list == null) ? null : new ReferenceList((ElementList) list));
	    return true;
	}
	return super.setElementRefProperty(propertyName, list);
    }

    /**
     * Retrieves the value of an ElementRef property, creating the list if needed.
     * 
     * @param propertyName
     *            The name of the property to retrieve the value for
     * 
     * @return the property's value
     */
    @Override
    public ElementRef getElementRefProperty(String propertyName)
    {
	// These getters create an empty list on demand, so for these four names the result is never
	// null.
	if (STEREOTYPES.equals(propertyName))
	    return getStereotypes();
	else if (COMMENTS.equals(propertyName))
	    return getComments();
	else if (VOICES.equals(propertyName))
	    return getVoices();
	else if (REFERENCES.equals(propertyName))
	    return getReferences();

	return super.getElementRefProperty(propertyName);
    }

    /**
     * Sets the value for an element property.
     * 
     * @param propertyName
     *            The name of the property to set the value for
     * @param emElementValue
     *            The new value for this element
     * 
     * @return true if the element was set here; otherwise the result of the superclass
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelElementBase emElementValue)
    {
	if (TAGGED_VALUES.equals(propertyName))
	{
	    setTaggedValues((TaggedValueList) emElementValue);
	    return true;
	}
	else if (PM_STATUS.equals(propertyName))
	{
	    setPmStatus((PmStatus) emElementValue);
	    return true;
	}
	else if (PM_DIFFICULTY.equals(propertyName))
	{
	    setPmDifficulty((PmDifficulty) emElementValue);
	    return true;
	}
	else if (PM_PRIORITY.equals(propertyName))
	{
	    setPmPriority((PmPriority) emElementValue);
	    return true;
	}
	else if (PM_VERSION.equals(propertyName))
	{
	    setPmVersion((PmVersion) emElementValue);
	    return true;
	}
	else if (PM_ITERATION.equals(propertyName))
	{
	    setPmIteration((PmIteration) emElementValue);
	    return true;
	}
	else if (PM_PHASE.equals(propertyName))
	{
	    setPmPhase((PmPhase) emElementValue);
	    return true;
	}
	else if (PM_DISCIPLINE.equals(propertyName))
	{
	    setPmDiscipline((PmDiscipline) emElementValue);
	    return true;
	}
	return super.setElementProperty(propertyName, emElementValue);
    }

    /**
     * Returns the value for an element property.
     * 
     * @param propertyName
     *            The name of the property to return the value for
     * 
     * @return the element
     */
    @Override
    public ModelElementBase getElementProperty(String propertyName)
    {
	if (TAGGED_VALUES.equals(propertyName))
	    return getTaggedValues();
	else if (PM_STATUS.equals(propertyName))
	    return getPmStatus();
	else if (PM_DIFFICULTY.equals(propertyName))
	    return getPmDifficulty();
	else if (PM_PRIORITY.equals(propertyName))
	    return getPmPriority();
	else if (PM_VERSION.equals(propertyName))
	    return getPmVersion();
	else if (PM_ITERATION.equals(propertyName))
	    return getPmIteration();
	else if (PM_PHASE.equals(propertyName))
	    return getPmPhase();
	else if (PM_DISCIPLINE.equals(propertyName))
	    return getPmDiscipline();

	return super.getElementProperty(propertyName);
    }

    /**
     * Sets a single-valued element field.
     * 
     * @param fieldName
     *            The name of the field to set
     * @param emeValue
     *            The new value of the field
     * 
     * @return true, if set here; otherwise the result of the superclass.
     */
    @Override
    public boolean setFieldElement(String fieldName, ModelElementBase emeValue)
    {
	if (TAGGED_VALUES.equals(fieldName))
	{
	    setTaggedValues((TaggedValueList) emeValue);
	    return true;
	}
	return super.setFieldElement(fieldName, emeValue);
    }

    /**
     * Returns a single-valued element field.
     * 
     * @param fieldName
     *            The name of the field to return the value for
     * 
     * @return the element
     */
    @Override
    public ModelElementBase getFieldElement(String fieldName)
    {
	if (TAGGED_VALUES.equals(fieldName))
	    return getTaggedValues();
	return super.getFieldElement(fieldName);
    }

    @Override
    public boolean setIntProperty(String propertyName, int intValue)
    {
	if (QUALITY_SCORE.equals(propertyName))
	{
	    setQualityScore(intValue);
	    return true;
	}
	else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
	{
	    setUserIdLastNumericValue(intValue);
	    return true;
	}
	return super.setIntProperty(propertyName, intValue);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
	if (QUALITY_SCORE.equals(propertyName))
	    return getQualityScore();
	else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
	    return getUserIdLastNumericValue();
	return super.getIntProperty(propertyName);
    }

    // True if any reference, voice or comment, or the tagged values, reports an
    // external reference; otherwise the superclass decides.
    @Override
    protected boolean findExternalReference()
    {
	if (references != null)
	{
	    for (Iterator it = references.iterator(); it.hasNext();)
	    {
		// Every element of these lists is cast to ListedElement; any other element type throws
		// ClassCastException. The first hit returns at once, in the order references, voices,
		// comments, tagged values.
		if (((ListedElement) it.next()).hasExternalReference())
		{
		    return true;
		}
	    }
	}
	if (voices != null)
	{
	    for (Iterator it = voices.iterator(); it.hasNext();)
	    {
		if (((ListedElement) it.next()).hasExternalReference())
		{
		    return true;
		}
	    }
	}
	if (comments != null)
	{
	    for (Iterator it = comments.iterator(); it.hasNext();)
	    {
		if (((ListedElement) it.next()).hasExternalReference())
		{
		    return true;
		}
	    }
	}
	if (taggedValues != null)
	{
	    if (taggedValues.hasExternalReference())
	    {
		return true;
	    }
	}

	return super.findExternalReference();
    }

    @Override
    public boolean setListProperty(String propertyName, ElementRef list)
    {
	if (COMMENTS.equals(propertyName))
	{
	    setComments((list == null) ? null : new CommentList((ElementList) list));
	    return true;
	}
	else if (VOICES.equals(propertyName))
	{
	    setVoices((list == null) ? null : new VoiceList((ElementList) list));
	    return true;
	}
	else if (REFERENCES.equals(propertyName))
	{
	    setReferences((list == null) ? null : new ReferenceList((ElementList) list));
	    return true;
	}
	return super.setListProperty(propertyName, list);
    }

    @Override
    public ElementRef getListProperty(String listName)
    {
	if (COMMENTS.equals(listName))
	    return getComments();
	else if (VOICES.equals(listName))
	    return getVoices();
	else if (REFERENCES.equals(listName))
	    return getReferences();
	return super.getListProperty(listName);
    }

    /**
     * Stores the factory used for a list field.
     * 
     * @param fieldName
     *            The name of the field to set the factory for
     * @param factory
     *            The new factory
     */
    @Override
    public void setElementFactory(String fieldName, ElementFactory factory)
    {
	// The three list fields keep their own factories; other names go to the superclass.
	if (COMMENTS.equals(fieldName))
	{
	    commentsFactory = factory;
	    return;
	}
	else if (VOICES.equals(fieldName))
	{
	    voicesFactory = factory;
	    return;
	}
	else if (REFERENCES.equals(fieldName))
	{
	    referencesFactory = factory;
	    return;
	}
	super.setElementFactory(fieldName, factory);
    }

    @Override
    public boolean setFormattedStringProperty(String propertyName, String value)
    {

	// The formatted string goes to the documentation field, not to the plain text that
	// setStringProperty writes.
	if (DOCUMENTATION.equals(propertyName))
	{
	    setDocumentation(value);
	    return true;
	}
	return super.setFormattedStringProperty(propertyName, value);
    }

    @Override
    public String getFormattedStringProperty(String propertyName, boolean doChange)
    {

	if (DOCUMENTATION.equals(propertyName))
	    return getDocumentationText(doChange);
	return super.getFormattedStringProperty(propertyName, doChange);
    }

	/**
	 * Sets the import location.
	 * 
	 * @param value
	 *            The new value
	 *            
	 * @see #getImportLocation()
	 */
	public void setImportLocation(String value)
    {
	// The != test short-circuits the same reference and the case where both are null; equals
	// catches equal content. For example, "a" replaced by another "a" fires nothing, while "a"
	// replaced by null fires.
	if (this.importLocation != value
		&& (this.importLocation == null || !this.importLocation.equals(value)))
	{
	    String ov = this.importLocation;
	    this.importLocation = value;
	    markDirty();
	    firePropertyChange(IMPORT_LOCATION, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the import location.
     * 
     * @return The value of the import location field.
	 * @see #setImportLocation(String)
	 */
	public String getImportLocation()
    {
	return importLocation;
    }

    /**
     * Sets the stereotypes and fires a change.
     * 
     * @param newStereotypes
     *            The new value
     * 
     * @see #getStereotypes()
     */
    public void setStereotypes(StereotypeList newStereotypes)
    {
	setStereotypes(newStereotypes, true);
    }

    /**
     * Gets the stereotypes, creating an empty list if none is set.
     * 
     * @return The value of the stereotypes field.
     * 
     * @see #setStereotypes(StereotypeList)
     */
    public StereotypeList getStereotypes()
    {
	return (getOrCreateStereotypes(true));
    }

    /**
     * Sets the stereotypes, moving the listener from the old elements to the new ones.
     * 
     * @param newStereotypes
     *            The new value
     * @param fixup
     *            If true, then the change is reported.
     * 
     * @see #getStereotypes()
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean fixup)
    {
	StereotypeList ov = stereotypes;

	// The field is replaced before the old list is unhooked and detached, so anything reached from
	// detach already sees the new value.
	stereotypes = newStereotypes;

	if (ov != null)
	{
	    // The old elements lose the shared listener before the list is detached. With no listener
	    // yet, there is nothing to remove.
	    if (stereotypesListener != null)
	    {
		ModelElementBase[] emes = ov.getElements();
		int num = (emes == null) ? 0 : emes.length;
		for (int i = 0; i < num; i++)
		    emes[i].removeListener(stereotypesListener);
	    }
	    ov.detach();
	}

	if (newStereotypes != null)
	{
	    ModelElementBase[] emes = newStereotypes.getElements();
	    int num = (emes == null) ? 0 : emes.length;
	    // The listener is created only when the new list has elements; an empty list is attached
	    // without one. getPropertyListener stores the instance it creates, so add and remove
	    // always use the same object.
	    if (num > 0 && stereotypesListener == null)
		stereotypesListener = getPropertyListener(STEREOTYPES);
	    for (int i = 0; i < num; i++)
		emes[i].addListener(stereotypesListener);

	    newStereotypes.attach(this, STEREOTYPES, false);
	}
	else
	    stereotypesListener = null;

	// getOrCreateStereotypes passes false, so lazily creating an empty list neither marks the
	// element dirty nor fires a change.
	if (fixup)
	{
	    markDirty();

	    firePropertyChange(STEREOTYPES, ov, newStereotypes);

	    notifyChanged();
	}
    }

    /**
     * Gets the stereotypes.
     * 
     * @param doConstruct
     *            If true, then construct the stereotypes if they do not exist
     * 
     * @return The value of the stereotypes field.
     */
    protected StereotypeList getOrCreateStereotypes(boolean doConstruct)
    {
	// getStereotypes therefore never returns null. Once any getter or the STEREOTYPES descriptor
	// has run, the field is non-null, and write then emits the list even when it is empty.
	if (doConstruct && stereotypes == null)
	    setStereotypes(new StereotypeListImpl(this), false);
	return (stereotypes);
    }

    /**
     * Sets the tagged values and moves the listener to the new value.
     * 
     * @param newTaggedValues
     *            The new value
     * 
     * @see #getTaggedValues()
     */
    public void setTaggedValues(TaggedValueList newTaggedValues)
    {
	// Identity comparison: passing the current instance again does nothing, even if its contents
	// changed.
	if (taggedValues != newTaggedValues)
	{
	    TaggedValueList ov = taggedValues;

	    taggedValues = newTaggedValues;

	    // The change is announced before the listener moves, so observers see the new field value
	    // while the listener is still on the old list.
	    markDirty();

	    firePropertyChange(TAGGED_VALUES, ov, newTaggedValues);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(taggedValuesListener);
	    if (newTaggedValues != null)
	    {
		if (taggedValuesListener == null)
		    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
		newTaggedValues.addListener(taggedValuesListener);

		// The new list is re-registered with the tracker it already carries; a list without a
		// tracker is not tracked here.
		ChangeTracker tracker = newTaggedValues.getChangeTracker();
		if (tracker != null)
		{
		    tracker.track(newTaggedValues, false);

		    newTaggedValues.setChangeTracker(tracker);

		}
	    }
	    else
		taggedValuesListener = null;
	}
    }

    public TaggedValueList getTaggedValues()
    {
	return taggedValues;
    }

    /**
     * Sets the quality score.
     * 
     * @param value
     *            The new value
     *            
     * @see #getQualityScore()
     * @see #getQualityReason()
     */
    public void setQualityScore(int value)
    {
	// Only a real change is reported. Assigning -1 returns the element to "no score", and write
	// then omits the attribute.
	if (qualityScore != value)
	{
	    int ov = qualityScore;

	    qualityScore = value;

	    markDirty();

	    firePropertyChange(QUALITY_SCORE, ov, value);

	    notifyChanged();
	}
    }

    /**
     * Gets the quality score.
     * 
     * @return The value of the quality score field.
     * 
     * @see #setQualityScore(int)
     * @see #getQualityReason()
     */
    public int getQualityScore()
    {
	return qualityScore;
    }

    /**
     * Sets the reason for the quality score.
     * 
     * @param value
     *            The new value
     *            
     * @see #getQualityReason()
     * @see #setQualityScore(int)
     */
    public void setQualityReason(String value)
    {
	if (qualityReason != value
		&& (qualityReason == null || !qualityReason.equals(value)))
	{
	    String ov = qualityReason;
	    qualityReason = value;
	    markDirty();
	    firePropertyChange(QUALITY_REASON, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the reason for the quality score.
     * 
     * @return The value of the quality reason field.
     */
    public String getQualityReason()
    {
	return qualityReason;
    }

    /**
     * Sets the comments and fires a change.
     * 
     * @param newComments
     *            The new value
     * 
     * @see #getComments()
     */
    public void setComments(CommentList newComments)
    {
	setComments(newComments, true);
    }

    /**
     * Gets the comments, creating an empty list if none is set.
     * 
     * @return The value of the comments field.
     * 
     * @see #setComments(CommentList)
     */
    public CommentList getComments()
    {
	return (getOrCreateComments(true));
    }

    /**
     * Sets the comments, moving the listener from the old elements to the new ones.
     * 
     * @param newComments
     *            The new value
     * @param fixup
     *            If true, then the change is reported.
     * 
     * @see #getComments()
     */
    public void setComments(CommentList newComments, boolean fixup)
    {
	CommentList ov = comments;

	comments = newComments;

	if (ov != null)
	{
	    if (commentsListener != null)
	    {
		ModelElementBase[] emes = ov.getElements();
		int num = (emes == null) ? 0 : emes.length;
		for (int i = 0; i < num; i++)
		    emes[i].removeListener(commentsListener);
	    }
	    ov.detach();
	}

	if (newComments != null)
	{
	    ModelElementBase[] emes = newComments.getElements();
	    int num = (emes == null) ? 0 : emes.length;
	    if (num > 0 && commentsListener == null)
		commentsListener = getPropertyListener(COMMENTS);
	    for (int i = 0; i < num; i++)
	    {
		emes[i].addListener(commentsListener);

		// Re-register the element with its tracker, keeping its subscriptions.
		ChangeTracker tracker = emes[i].getChangeTracker();
		if (tracker != null)
		{
		    Subscription[] subs = null;

		    // The element's subscriptions are captured before it is re-tracked and put back in the
		    // finally block, so they are restored even if track or setChangeTracker throws. If
		    // getSubscriptions itself throws, subs stays null and nothing is restored. Keep
		    // getSubscriptions ahead of track.
		    try
		    {
			subs = emes[i].getSubscriptions();

			tracker.track(emes[i], false);

			emes[i].setChangeTracker(tracker);
		    }
		    finally
		    {
			if (subs != null)
			{
			    // Clear before re-adding, so the element ends with exactly the captured
			    // subscriptions and none is added twice.
			    emes[i].clearSubscriptions();

			    for (int j = 0; j < subs.length; j++)
				emes[i].addSubscription(subs[j]);
			}
		    }
		}
	    }

	    newComments.attach(this, COMMENTS, true);
	}
	else
	    commentsListener = null;

	if (fixup)
	{
	    markDirty();

	    firePropertyChange(COMMENTS, ov, newComments);

	    notifyChanged();
	}
    }

    /**
     * Gets the comments.
     * 
     * @param doConstruct
     *            If true, then construct the comments if they do not exist
     * 
     * @return The value of the comments field.
     */
    protected CommentList getOrCreateComments(boolean doConstruct)
    {
	if (doConstruct && comments == null)
	    setComments(new CommentList(), false);
	return (comments);
    }

    /**
     * Sets the documentation.
     * 
     * @param value
     *            The new value
     *            
     * @see #getDocumentation()
     */
    public void setDocumentation(String value)
    {
	if (documentation != value
		&& (documentation == null || !documentation.equals(value)))
	{
	    String ov = documentation;
	    documentation = value;
	    markDirty();
	    firePropertyChange(DOCUMENTATION, (Object) ov, (Object) value);
	    notifyChanged();

	    // A second event goes out under "htmlDocumentation", with distinct old and new values, on
	    // every real change to the documentation.
	    firePropertyChange("htmlDocumentation", false, true);
	}
    }

    /**
     * Gets the documentation.
     * 
     * @return The documentation, or the converted plain documentation if none is set.
     */
    public String getDocumentation()
    {
	return getDocumentationText(true);
    }

    /**
     * Gets the documentation, or the plain documentation if none is set.
     * 
     * @param doChange
     *            If true, the plain documentation is converted before it is returned.
     * 
     * @return The documentation text.
     */
    public String getDocumentationText(boolean doChange)
    {
	// Formatted documentation wins whenever it is set; plain text is only the fallback. For
	// example, with documentation null and plain "x", the result is TextUtils.convert("x") when
	// doChange is true, and "x" otherwise.
	if (documentation != null)
	    return documentation;
	else if (doChange)
	    return TextUtils.convert(documentationPlain);
	return documentationPlain;
    }

    /**
     * Sets the plain text version of the documentation.
     * 
     * @param value
     *            The new value
     *            
     * @see #getDocumentationPlain()
     */
    public void setDocumentationPlain(String value)
    {
	if (documentationPlain != value
		&& (documentationPlain == null || !documentationPlain.equals(value)))
	{
	    String ov = documentationPlain;
	    documentationPlain = value;
	    markDirty();
	    // Fired under DOCUMENTATION, the same name setDocumentation uses, so listeners cannot tell
	    // from the name which of the two fields changed.
	    firePropertyChange(DOCUMENTATION, (Object) ov, (Object) value);
	    notifyChanged();

	    firePropertyChange("htmlDocumentation", false, true);
	}
    }

    /**
     * Gets the plain text version of the documentation.
     * 
     * @return The value of the plain documentation field.
     */
    public String getDocumentationPlain()
    {
	return documentationPlain;
    }

    /**
     * Sets the voices and fires a change.
     * 
     * @param newVoices
     *            The new value
     * 
     * @see #getVoices()
     */
    public void setVoices(VoiceList newVoices)
    {
	setVoices(newVoices, true);
    }

    /**
     * Gets the voices, creating an empty list if none is set.
     * 
     * @return The value of the voices field.
     * 
     * @see #setVoices(VoiceList)
     */
    public VoiceList getVoices()
    {
	return (getOrCreateVoices(true));
    }

    /**
     * Sets the voices, moving the listener from the old elements to the new ones.
     * 
     * @param newVoices
     *            The new value
     * @param fixup
     *            If true, then the change is reported.
     * 
     * @see #getVoices()
     */
    public void setVoices(VoiceList newVoices, boolean fixup)
    {
	VoiceList ov = voices;

	voices = newVoices;

	if (ov != null)
	{
	    if (voicesListener != null)
	    {
		ModelElementBase[] emes = ov.getElements();
		int num = (emes == null) ? 0 : emes.length;
		for (int i = 0; i < num; i++)
		    emes[i].removeListener(voicesListener);
	    }
	    ov.detach();
	}

	if (newVoices != null)
	{
	    ModelElementBase[] emes = newVoices.getElements();
	    int num = (emes == null) ? 0 : emes.length;
	    if (num > 0 && voicesListener == null)
		voicesListener = getPropertyListener(VOICES);
	    for (int i = 0; i < num; i++)
	    {
		emes[i].addListener(voicesListener);

		// Re-register the element with its tracker, keeping its subscriptions.
		ChangeTracker tracker = emes[i].getChangeTracker();
		if (tracker != null)
		{
		    Subscription[] subs = null;

		    try
		    {
			subs = emes[i].getSubscriptions();

			tracker.track(emes[i], false);

			emes[i].setChangeTracker(tracker);
		    }
		    finally
		    {
			if (subs != null)
			{
			    emes[i].clearSubscriptions();

			    for (int j = 0; j < subs.length; j++)
				emes[i].addSubscription(subs[j]);
			}
		    }
		}
	    }

	    newVoices.attach(this, VOICES, true);
	}
	else
	    voicesListener = null;

	if (fixup)
	{
	    markDirty();

	    firePropertyChange(VOICES, ov, newVoices);

	    notifyChanged();
	}
    }

    /**
     * Gets the voices.
     * 
     * @param doConstruct
     *            If true, then construct the voices if they do not exist
     * 
     * @return The value of the voices field.
     */
    protected VoiceList getOrCreateVoices(boolean doConstruct)
    {
	if (doConstruct && voices == null)
	    setVoices(new VoiceList(), false);
	return (voices);
    }

    /**
     * Sets the references and fires a change.
     * 
     * @param newReferences
     *            The new value
     * 
     * @see #getReferences()
     */
    public void setReferences(ReferenceList newReferences)
    {
	setReferences(newReferences, true);
    }

    /**
     * Gets the references, creating an empty list if none is set.
     * 
     * @return The value of the references field.
     * 
     * @see #setReferences(ReferenceList)
     */
    public ReferenceList getReferences()
    {
	return (getOrCreateReferences(true));
    }

    /**
     * Sets the references, moving the listener from the old elements to the new ones.
     * 
     * @param newReferences
     *            The new value
     * @param fixup
     *            If true, then the change is reported.
     * 
     * @see #getReferences()
     */
    public void setReferences(ReferenceList newReferences, boolean fixup)
    {
	ReferenceList ov = references;

	references = newReferences;

	if (ov != null)
	{
	    if (referencesListener != null)
	    {
		ModelElementBase[] emes = ov.getElements();
		int num = (emes == null) ? 0 : emes.length;
		for (int i = 0; i < num; i++)
		    emes[i].removeListener(referencesListener);
	    }
	    ov.detach();
	}

	if (newReferences != null)
	{
	    ModelElementBase[] emes = newReferences.getElements();
	    int num = (emes == null) ? 0 : emes.length;
	    if (num > 0 && referencesListener == null)
		referencesListener = getPropertyListener(REFERENCES);
	    for (int i = 0; i < num; i++)
	    {
		emes[i].addListener(referencesListener);

		// Re-register the element with its tracker, keeping its subscriptions.
		ChangeTracker tracker = emes[i].getChangeTracker();
		if (tracker != null)
		{
		    Subscription[] subs = null;

		    try
		    {
			subs = emes[i].getSubscriptions();

			tracker.track(emes[i], false);

			emes[i].setChangeTracker(tracker);
		    }
		    finally
		    {
			if (subs != null)
			{
			    emes[i].clearSubscriptions();

			    for (int j = 0; j < subs.length; j++)
				emes[i].addSubscription(subs[j]);
			}
		    }
		}
	    }

	    newReferences.attach(this, REFERENCES, true);
	}
	else
	    referencesListener = null;

	if (fixup)
	{
	    markDirty();

	    firePropertyChange(REFERENCES, ov, newReferences);

	    notifyChanged();
	}
    }

    /**
     * Gets the references.
     * 
     * @param doConstruct
     *            If true, then construct the references if they do not exist
     * 
     * @return The value of the references field.
     */
    protected ReferenceList getOrCreateReferences(boolean doConstruct)
    {
	if (doConstruct && references == null)
	    setReferences(new ReferenceList(), false);
	return (references);
    }

    /**
     * Sets the role this element transits from.
     * 
     * @param value
     *            The new value
     *            
     * @see #getTransitFrom()
     * @see #setTransitTo(String)
     */
    public void setTransitFrom(String value)
    {
	if (transitFrom != value
		&& (transitFrom == null || !transitFrom.equals(value)))
	{
	    String ov = transitFrom;
	    transitFrom = value;
	    markDirty();
	    firePropertyChange(TRANSIT_FROM, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the role this element transits from.
     * 
     * @return The value of the transit from field.
     * 
     * @see #setTransitFrom(String)
     */
    public String getTransitFrom()
    {
	return transitFrom;
    }

    /**
     * Sets the role this element transits to.
     * 
     * @param value
     *            The new value
     *            
     * @see #getTransitTo()
     * @see #setTransitFrom(String)
     */
    public void setTransitTo(String value)
    {
	if (transitTo != value
		&& (transitTo == null || !transitTo.equals(value)))
	{
	    String ov = transitTo;
	    transitTo = value;
	    markDirty();
	    firePropertyChange(TRANSIT_TO, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the role this element transits to.
     * 
     * @return The value of the transit to field.
     * 
     * @see #setTransitTo(String)
     */
    public String getTransitTo()
    {
	return transitTo;
    }

    public void setPmStatus(PmStatus newPmStatus)
    {
	// Identity comparison. The change is fired before the listener moves from the old value to the
	// new one. One PmListener is created lazily and reused across values until the field is
	// cleared to null.
	if (pmStatus != newPmStatus)
	{
	    PmStatus ov = pmStatus;

	    pmStatus = newPmStatus;

	    markDirty();

	    firePropertyChange(PM_STATUS, ov, newPmStatus);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmStatusListener);
	    if (newPmStatus != null)
	    {
		if (pmStatusListener == null)
		    pmStatusListener = new PmListener(this, PM_STATUS);
		newPmStatus.addListener(pmStatusListener);
	    }
	    else
		pmStatusListener = null;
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
	    PmDifficulty ov = pmDifficulty;

	    pmDifficulty = newPmDifficulty;

	    markDirty();

	    firePropertyChange(PM_DIFFICULTY, ov, newPmDifficulty);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmDifficultyListener);
	    if (newPmDifficulty != null)
	    {
		if (pmDifficultyListener == null)
		    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
		newPmDifficulty.addListener(pmDifficultyListener);
	    }
	    else
		pmDifficultyListener = null;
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
	    PmPriority ov = pmPriority;

	    pmPriority = newPmPriority;

	    markDirty();

	    firePropertyChange(PM_PRIORITY, ov, newPmPriority);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmPriorityListener);
	    if (newPmPriority != null)
	    {
		if (pmPriorityListener == null)
		    pmPriorityListener = new PmListener(this, PM_PRIORITY);
		newPmPriority.addListener(pmPriorityListener);
	    }
	    else
		pmPriorityListener = null;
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
	    PmVersion ov = pmVersion;

	    pmVersion = newPmVersion;

	    markDirty();

	    firePropertyChange(PM_VERSION, ov, newPmVersion);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmVersionListener);
	    if (newPmVersion != null)
	    {
		if (pmVersionListener == null)
		    pmVersionListener = new PmListener(this, PM_VERSION);
		newPmVersion.addListener(pmVersionListener);
	    }
	    else
		pmVersionListener = null;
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
	    PmIteration ov = pmIteration;

	    pmIteration = newPmIteration;

	    markDirty();

	    firePropertyChange(PM_ITERATION, ov, newPmIteration);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmIterationListener);
	    if (newPmIteration != null)
	    {
		if (pmIterationListener == null)
		    pmIterationListener = new PmListener(this, PM_ITERATION);
		newPmIteration.addListener(pmIterationListener);
	    }
	    else
		pmIterationListener = null;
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
	    PmPhase ov = pmPhase;

	    pmPhase = newPmPhase;

	    markDirty();

	    firePropertyChange(PM_PHASE, ov, newPmPhase);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmPhaseListener);
	    if (newPmPhase != null)
	    {
		if (pmPhaseListener == null)
		    pmPhaseListener = new PmListener(this, PM_PHASE);
		newPmPhase.addListener(pmPhaseListener);
	    }
	    else
		pmPhaseListener = null;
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
	    PmDiscipline ov = pmDiscipline;

	    pmDiscipline = newPmDiscipline;

	    markDirty();

	    firePropertyChange(PM_DISCIPLINE, ov, newPmDiscipline);

	    notifyChanged();

	    if (ov != null)
		ov.removeListener(pmDisciplineListener);
	    if (newPmDiscipline != null)
	    {
		if (pmDisciplineListener == null)
		    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
		newPmDiscipline.addListener(pmDisciplineListener);
	    }
	    else
		pmDisciplineListener = null;
	}
    }

    public PmDiscipline getPmDiscipline()
    {
	return pmDiscipline;
    }

    /**
     * Sets the author of the element.
     * 
     * @param value
     *            The new value
     *            
     * @see #getPmAuthor()
     */
    public void setPmAuthor(String value)
    {
	if (this.pmAuthor != value
		&& (this.pmAuthor == null || !this.pmAuthor.equals(value)))
	{
	    String ov = this.pmAuthor;
	    this.pmAuthor = value;
	    markDirty();
	    firePropertyChange(PM_AUTHOR, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the author of the element.
     * 
     * @return The value of the author field.
     * 
     * @see #setPmAuthor(String)
     */
    public String getPmAuthor()
    {
	return pmAuthor;
    }

    /**
     * Sets the time and date this element was created.
     * 
     * @param value
     *            The new value
     *            
     * @see #getPmCreateDateTime()
     */
    public void setPmCreateDateTime(String value)
    {
	if (this.pmCreateDateTime != value
		&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
			.equals(value)))
	{
	    String ov = this.pmCreateDateTime;
	    this.pmCreateDateTime = value;
	    markDirty();
	    firePropertyChange(PM_CREATE_DATE_TIME, (Object) ov, (Object) value);
	    notifyChanged();
	}
    }

    /**
     * Gets the time and date this element was created.
     * 
     * @return The value of the create date time field.
     * 
     * @see #setPmCreateDateTime(String)
     */
    public String getPmCreateDateTime()
    {
	return pmCreateDateTime;
    }

    /**
     * Sets the time and date this element was last modified.
     * 
     * @param value
     *            The new value
     *            
     * @see #getPmLastModified()
     */
    public void setPmLastModified(String value)
    {
	if (this.pmLastModified != value
		&& (this.pmLastModified == null || !this.pmLastModified
			.equals(value)))
	{
	    String ov = this.pmLastModified;
	    this.pmLastModified = value;
	    markDirty();
	    // Unlike the other setters, this one does not call notifyChanged().
	    firePropertyChange(PM_LAST_MODIFIED, (Object) ov, (Object) value);
	}
    }

    /**
     * Gets the time and date this element was last modified.
     * 
     * @return The value of the last modified field.
     * 
     * @see #setPmLastModified(String)
     */
    public String getPmLastModified()
    {
	return pmLastModified;
    }

    public void setUserId(String value)
    {
	if (this.userId != value
		&& (this.userId == null || !this.userId.equals(value)))
	{
	    String ov = this.userId;
	    this.userId = value;
	    markDirty();
	    firePropertyChange(USER_ID, (Object) ov, (Object) value);
	    notifyChanged();
	    // The id manager is told only after dirty marking and both notifications, and only when
	    // the id really changed.
	    ElementIdManager.getInstance().elementIdChanged(this);
	}
    }

    public String getUserId()
    {
	return userId;
    }

    public void setUserIdLastNumericValue(int value)
    {
	// Only a real change is reported. Assigning 0 makes write omit the attribute.
	if (this.userIdLastNumericValue != value)
	{
	    int ov = this.userIdLastNumericValue;
	    this.userIdLastNumericValue = value;
	    markDirty();
	    firePropertyChange(USER_ID_LAST_NUMERIC_VALUE, ov, value);
	    notifyChanged();
	}
    }

    public int getUserIdLastNumericValue()
    {
	return userIdLastNumericValue;
    }
}
