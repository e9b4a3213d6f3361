/*
 * Adds a wide set of per-element attributes on top of the base element: visibility, collections
 * (stereotypes, comments, voices, references, constrained elements), single child nodes (tagged
 * values, specification, seven project-management values) and plain strings and ints. Each
 * attribute can be reached through its typed getter and setter, or through the string-keyed
 * property methods. Those methods compare the name with the constants below and hand any other
 * name to the superclass. Setters that change a value call commitChange, fireChange and
 * registerChange in that order. Those that hold nodes also link each node to a per-attribute
 * listener through addReferencedBy and unlink the nodes they replace. buildSaveStateInner writes
 * only values that differ from their defaults, while loadChildren and loadExtras read the values
 * back through the same setters, so loading follows the same change path as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElementBase5 extends ModelElement35
{
	/**
	 * These names serve both as property keys for the string-keyed accessors and as the child
	 * names written by buildSaveStateInner and read by loadChildren and loadExtras, so renaming
	 * one changes the saved format.
	 */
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
	public static final String SPECIFICATION = "specification";
	public static final String CONSTRAINED_ELEMENTS = "constrainedElements";
	/**
	 * Starts as UNSPECIFIED, and setVisibility maps null to UNSPECIFIED, so this field stays
	 * non-null when it is only changed through that setter. Save omits UNSPECIFIED.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Stays null until a setter installs a list or getStereotypes(true) creates an empty one. A
	 * null list is not written on save.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Each adapter field caches the listener that the children of its collection are registered
	 * with. It is created on first need and reset to null when the collection is set to null, so
	 * the same instance is used for both addReferencedBy and the later removeReferencedBy.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks an unset score. Save skips -1, and the property descriptor uses -1 as its default,
	 * so the two must agree.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * The holders are only assigned in onChange and are passed to the ElementCommand descriptors
	 * in getProperty. They are null until onChange has been called for their name.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * Holds the formatted documentation; when it is null, getDocumentationText(true) builds
	 * formatted text from documentationPlain instead.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is the one value save leaves out; null is still written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHolder;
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
	 * Both defaults come from DefaultsProvider when the element is constructed. getProperty
	 * reports the same provider values as descriptor defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means not set; save skips 0.
	 */
	private int userIdLastNumericValue = 0;
	private AnnotatedElement specification = null;
	private ChangeListener2 specificationAdapter;
	private ElementReference constrainedElements = null;
	private ChangeListener2 constrainedElementsAdapter;
	/**
	 * Passes the element type to the superclass and does nothing else; every attribute starts from
	 * its field initializer.
	 */
	public ModelElementBase5(ElementType elementType)
	{
		super(elementType);
	}
	// Sets the visibility; null falls back to the default visibility.
	public void setVisibility(Visibility value)
	{
		if ( value == null)
			value = Visibility.UNSPECIFIED;
		// There is no same-value check here, so each call commits and fires a change. The event
		// carries the visibility names rather than the enum values.
		Visibility oldValue = this.visibility;
		this.visibility = value;
		commitChange();
		fireChange(VISIBILITY, (Object) oldValue.getName(), (Object) value.getName());
		registerChange();
	}

	public Visibility getVisibility()
	{
		return visibility;
	}
	/**
	 * Builds a new descriptor on every call. Asking for STEREOTYPES calls getStereotypes(true),
	 * which creates and installs an empty stereotype list if none exists. The comment, voice and
	 * reference descriptors receive whatever holder onChange last stored, which may be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if ( VISIBILITY.equals(name))
			return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		if ( STEREOTYPES.equals(name))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
		if ( TAGGED_VALUES.equals(name))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if ( QUALITY_SCORE.equals(name))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if ( QUALITY_REASON.equals(name))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		if ( COMMENTS.equals(name))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsHolder);
		if ( DOCUMENTATION.equals(name))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if ( VOICES.equals(name))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesHolder);
		if ( REFERENCES.equals(name))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
		if ( TRANSIT_FROM.equals(name))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if ( TRANSIT_TO.equals(name))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if ( PM_STATUS.equals(name))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		if ( PM_DIFFICULTY.equals(name))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if ( PM_PRIORITY.equals(name))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		if ( PM_VERSION.equals(name))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		if ( PM_ITERATION.equals(name))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		if ( PM_PHASE.equals(name))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		if ( PM_DISCIPLINE.equals(name))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		// The defaults are fetched again from DefaultsProvider on each call rather than taken from
		// the fields.
		if ( PM_AUTHOR.equals(name))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if ( PM_CREATE_DATE_TIME.equals(name))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if ( PM_LAST_MODIFIED.equals(name))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if ( USER_ID.equals(name))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if ( USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		if ( SPECIFICATION.equals(name))
			return new TaggedValuesDescriptor(this, SPECIFICATION, "Specification", true, new String[] { "ValueSpecification" }, false);
		if ( CONSTRAINED_ELEMENTS.equals(name))
			return new ClassifierFeature(this, CONSTRAINED_ELEMENTS, "Constrained Elements", true, new String[] { });
		return super.getProperty(name);
	}
	/**
	 * Creates each listener lazily and caches it in its adapter field. Stereotypes and constrained
	 * elements get a StereotypeListener, while comments, voices and references get a
	 * CollectionListener. The collection setters call this method when a new list has children and
	 * no adapter exists yet.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name)
	{
		if ( STEREOTYPES.equals(name))
		{
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			return stereotypesAdapter;
		}
		if ( COMMENTS.equals(name))
		{
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, COMMENTS);
			return commentsAdapter;
		}
		if ( VOICES.equals(name))
		{
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, VOICES);
			return voicesAdapter;
		}
		if ( REFERENCES.equals(name))
		{
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, REFERENCES);
			return referencesAdapter;
		}
		if ( CONSTRAINED_ELEMENTS.equals(name))
		{
			if (constrainedElementsAdapter == null)
				constrainedElementsAdapter = new StereotypeListener(this, CONSTRAINED_ELEMENTS);
			return constrainedElementsAdapter;
		}
		return super.getReferenceProperty(name);
	}
	/**
	 * The superclass fills the element first, then each attribute is appended only when it differs
	 * from its default. For example, a fresh element with only qualityScore set to 5 adds
	 * qualityScore, pmAuthor and pmCreateDateTime. Visibility is UNSPECIFIED and
	 * documentationPlain is empty, so neither is written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException 
	{
		XmlElement element = super.buildSaveStateInner(context);
		// Visibility is saved as its numeric code. An absent entry is read back as -1 in
		// loadExtras and becomes UNSPECIFIED through setVisibility(null), so the omission
		// round-trips.
		if ( visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(element, VISIBILITY, visibility == null ? -1 : visibility.code);
		if ( stereotypes != null)
			writeChild(element, context, STEREOTYPES, stereotypes, false);
		if ( taggedValues != null)
			writeChild(element, context, TAGGED_VALUES, taggedValues, true);
		if ( qualityScore != -1)
			writeInt(element, QUALITY_SCORE, qualityScore);
		if ( qualityReason != null)
			writeString(element, QUALITY_REASON, qualityReason);
		if ( comments != null)
			writeChild(element, context, COMMENTS, comments, true);
		if ( documentation != null)
			writeString(element, DOCUMENTATION, documentation);
		// Only the exact empty string is skipped; a null plain text still reaches writeString. The
		// key is a literal rather than a constant, and loadChildren reads the same literal.
		if ( documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, "documentation_plain", documentationPlain);
		if ( voices != null)
			writeChild(element, context, VOICES, voices, true);
		if ( references != null)
			writeChild(element, context, REFERENCES, references, true);
		if ( transitFrom != null)
			writeString(element, TRANSIT_FROM, transitFrom);
		if ( transitTo != null)
			writeString(element, TRANSIT_TO, transitTo);
		if ( pmStatus != null)
			writeChild(element, context, PM_STATUS, pmStatus, false);
		if ( pmDifficulty != null)
			writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
		if ( pmPriority != null)
			writeChild(element, context, PM_PRIORITY, pmPriority, false);
		if ( pmVersion != null)
			writeChild(element, context, PM_VERSION, pmVersion, false);
		if ( pmIteration != null)
			writeChild(element, context, PM_ITERATION, pmIteration, false);
		if ( pmPhase != null)
			writeChild(element, context, PM_PHASE, pmPhase, false);
		if ( pmDiscipline != null)
			writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written unconditionally, even when null.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if ( pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if ( userId != null)
			writeString(element, USER_ID, userId);
		if ( userIdLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		if ( specification != null)
			writeChild(element, context, SPECIFICATION, specification, true);
		if ( constrainedElements != null)
			writeChild(element, context, CONSTRAINED_ELEMENTS, constrainedElements, false);
		return element;
	}
	/**
	 * Reads the child-based and string attributes after the superclass has loaded its own. Most
	 * reads pass the current field as the default, so a missing entry leaves that value unchanged.
	 * Collections are the exception: a missing entry sets them to null.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException 
	{
		super.loadChildren(element, reader, options);
		// Tagged values are replaced only when the read returns a node, so an absent entry keeps
		// the current list.
		TaggedValueList taggedValuesRead = (TaggedValueList)readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
		if ( taggedValuesRead != null)
			setTaggedValues(taggedValuesRead);
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		// A null array means the entry was absent, and the list is cleared. Otherwise a new empty
		// list is installed through the setter and then filled through the field, one node at a
		// time.
		ModelNode2 []commentNodes = readChildren(element, reader, COMMENTS, (ModelNode2[])null, true, options);
		if (commentNodes == null)
			setComments( (CommentList)null);
		else
		{
			int cnt = commentNodes.length;
			setComments( new CommentList());
			for (int i = 0; i < cnt; i++)
				comments.add(commentNodes[i]);
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setPlainDocumentation(readString(element, "documentation_plain", documentationPlain));
		ModelNode2 []voiceNodes = readChildren(element, reader, VOICES, (ModelNode2[])null, true, options);
		if (voiceNodes == null)
			setVoices( (VoiceList)null);
		else
		{
			int cnt = voiceNodes.length;
			setVoices( new VoiceList());
			for (int i = 0; i < cnt; i++)
				voices.add(voiceNodes[i]);
		}
		ModelNode2 []referenceNodes = readChildren(element, reader, REFERENCES, (ModelNode2[])null, true, options);
		if (referenceNodes == null)
			setReferences( (ReferenceList)null);
		else
		{
			int cnt = referenceNodes.length;
			setReferences( new ReferenceList());
			for (int i = 0; i < cnt; i++)
				references.add(referenceNodes[i]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, these two pass null as the default, so a file without
		// author or creation time clears the values that DefaultsProvider set at construction.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		AnnotatedElement specificationRead = (AnnotatedElement)readChild(element, reader, SPECIFICATION, specification, true, options);
		if ( specificationRead != null)
			setSpecification(specificationRead);
	}
	/**
	 * Reads visibility, stereotypes, the project-management values and constrained elements after
	 * the superclass extras. These reads pass false where loadChildren passes true.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException 
	{
		super.loadExtras(element, reader, options);
		// -1 is the default when the entry is missing and maps to UNSPECIFIED. Any other stored
		// int is narrowed to char before lookup by Visibility.fromCode.
		int visibilityCode = readInt(element, VISIBILITY, -1);
		if (visibilityCode == -1)
			setVisibility( (Visibility)null);
		else
			setVisibility(Visibility.fromCode((char)visibilityCode));
		ModelNode2 []stereotypeNodes = readChildren(element, reader, STEREOTYPES, (ModelNode2[])null, false, options);
		if (stereotypeNodes == null)
			setStereotypes( (StereotypeList)null);
		else
		{
			int cnt = stereotypeNodes.length;
			// Unlike the other lists, the stereotype list is constructed with its owner element.
			setStereotypes( new StereotypeListImpl(this));
			for (int i = 0; i < cnt; i++)
				stereotypes.add(stereotypeNodes[i]);
		}
		// Each project-management value is replaced only when the read returns a node; an absent
		// entry keeps the current value.
		PmStatus pmStatusRead = (PmStatus)readChild(element, reader, PM_STATUS, pmStatus, false, options);
		if ( pmStatusRead != null)
			setPmStatus(pmStatusRead);
		PmDifficulty pmDifficultyRead = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if ( pmDifficultyRead != null)
			setPmDifficulty(pmDifficultyRead);
		PmPriority pmPriorityRead = (PmPriority)readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
		if ( pmPriorityRead != null)
			setPmPriority(pmPriorityRead);
		PmVersion pmVersionRead = (PmVersion)readChild(element, reader, PM_VERSION, pmVersion, false, options);
		if ( pmVersionRead != null)
			setPmVersion(pmVersionRead);
		PmIteration pmIterationRead = (PmIteration)readChild(element, reader, PM_ITERATION, pmIteration, false, options);
		if ( pmIterationRead != null)
			setPmIteration(pmIterationRead);
		PmPhase pmPhaseRead = (PmPhase)readChild(element, reader, PM_PHASE, pmPhase, false, options);
		if ( pmPhaseRead != null)
			setPmPhase(pmPhaseRead);
		PmDiscipline pmDisciplineRead = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if ( pmDisciplineRead != null)
			setPmDiscipline(pmDisciplineRead);
		// Absent constrained elements clear the field; present ones are collected into a fresh
		// ElementList3 that is installed empty and then filled through the field.
		ModelNode2[] constrainedNodes = readChildren(element, reader, CONSTRAINED_ELEMENTS, (ModelNode2[])null, false, options);
		if (constrainedNodes == null)
			setConstrainedElements((ElementReference)null);
		else
		{
			int cnt = constrainedNodes.length;
			setConstrainedElements(new ElementList3());
			for (int i = 0; i < cnt; i++)
				constrainedElements.add(constrainedNodes[i]);
		}
	}
	/**
	 * Only visibility is handled here. The name is mapped through Visibility.fromName, and a null
	 * result would end up as UNSPECIFIED in setVisibility.
	 */
	@Override
	public boolean setEnumProperty(String name, String value)
	{
		if ( VISIBILITY.equals(name))
		{
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(name, value);
	}
	/**
	 * Returns the visibility's getName text, the same form that setVisibility puts into its change
	 * event.
	 */
	@Override
	public String getStringProperty(String name)
	{
		if ( VISIBILITY.equals(name))
		{
			Visibility visibilityValue = getVisibility();
			return visibilityValue == null ? null : visibilityValue.getName();
		}
		return super.getStringProperty(name);
	}
	/**
	 * Turns values into strings for display. Ints use String.valueOf, so an unset quality score
	 * gives "-1". DOCUMENTATION returns the plain form, not the formatted one. Visibility uses the
	 * enum's toString here, whereas getStringProperty uses getName.
	 */
	@Override
	public String getPropertyValue(String name)
	{
		if ( VISIBILITY.equals(name))
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		if ( QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		if ( QUALITY_REASON.equals(name))
			return getQualityReason();
		if ( DOCUMENTATION.equals(name))
			return getPlainDocumentation();
		if ( TRANSIT_FROM.equals(name))
			return getTransitFrom();
		if ( TRANSIT_TO.equals(name))
			return getTransitTo();
		if ( PM_AUTHOR.equals(name))
			return getPmAuthor();
		if ( PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		if ( PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		if ( USER_ID.equals(name))
			return getUserId();
		if ( USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(name);
	}
	/**
	 * Wraps the incoming list in the attribute's own list type before installing it. For comments,
	 * voices and references a null list clears the attribute. Constrained elements are stored
	 * exactly as passed. Non-null lists are cast to ElementList3.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference list)
	{
		if ( STEREOTYPES.equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
			return true;
		}
		if ( COMMENTS.equals(name))
		{
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		}
		if ( VOICES.equals(name))
		{
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		}
		if ( REFERENCES.equals(name))
		{
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		if ( CONSTRAINED_ELEMENTS.equals(name))
		{
			setConstrainedElements(list);
			return true;
		}
		return super.setCollectionProperty(name, list);
	}
	/**
	 * These go through the creating getters, so reading a collection property installs an empty
	 * list when none exists.
	 */
	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if ( STEREOTYPES.equals(name))
			return getStereotypes();
		if ( COMMENTS.equals(name))
			return getComments();
		if ( VOICES.equals(name))
			return getVoices();
		if ( REFERENCES.equals(name))
			return getReferences();
		if ( CONSTRAINED_ELEMENTS.equals(name))
			return getConstrainedElements();
		return super.getCollectionProperty(name);
	}
	/**
	 * Casts the node to the attribute's type; passing a node of another type to one of these names
	 * throws ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 element)
	{
		if ( TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		if ( PM_STATUS.equals(name))
		{
			setPmStatus((PmStatus)element);
			return true;
		}
		if ( PM_DIFFICULTY.equals(name))
		{
			setPmDifficulty((PmDifficulty)element);
			return true;
		}
		if ( PM_PRIORITY.equals(name))
		{
			setPmPriority((PmPriority)element);
			return true;
		}
		if ( PM_VERSION.equals(name))
		{
			setPmVersion((PmVersion)element);
			return true;
		}
		if ( PM_ITERATION.equals(name))
		{
			setPmIteration((PmIteration)element);
			return true;
		}
		if ( PM_PHASE.equals(name))
		{
			setPmPhase((PmPhase)element);
			return true;
		}
		if ( PM_DISCIPLINE.equals(name))
		{
			setPmDiscipline((PmDiscipline)element);
			return true;
		}
		if ( SPECIFICATION.equals(name))
		{
			setSpecification((AnnotatedElement)element);
			return true;
		}
		return super.setElementProperty(name, element);
	}
	@Override
	public ModelNode2 getElementProperty(String name)
	{
		if ( TAGGED_VALUES.equals(name))
			return getTaggedValues();
		if ( PM_STATUS.equals(name))
			return getPmStatus();
		if ( PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		if ( PM_PRIORITY.equals(name))
			return getPmPriority();
		if ( PM_VERSION.equals(name))
			return getPmVersion();
		if ( PM_ITERATION.equals(name))
			return getPmIteration();
		if ( PM_PHASE.equals(name))
			return getPmPhase();
		if ( PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		if ( SPECIFICATION.equals(name))
			return getSpecification();
		return super.getElementProperty(name);
	}
	/**
	 * Both attributes hold a single node, so adding one replaces the current node rather than
	 * appending.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 element)
	{
		if ( TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		if ( SPECIFICATION.equals(name))
		{
			setSpecification((AnnotatedElement)element);
			return true;
		}
		return super.addElementProperty(name, element);
	}
	@Override
	public ModelNode2 getElementRef(String name)
	{
		if ( TAGGED_VALUES.equals(name))
			return getTaggedValues();
		if ( SPECIFICATION.equals(name))
			return getSpecification();
		return super.getElementRef(name);
	}
	/**
	 * Reports local-only when the specification, the tagged value list, or any reference, voice or
	 * comment is owned by a diagram, checking in that order and stopping at the first match.
	 * Otherwise the superclass decides. The collection fields are read directly, so a null
	 * collection is skipped without creating one.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (specification != null && specification.isOwnedByDiagram())
			return true;
		if (references != null)
		{
			Iterator e = references.iterator();
			while (e.hasNext())
			{
				// Each collection entry is cast to ModelElement35 to reach isOwnedByDiagram.
				if ( ((ModelElement35)e.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null)
		{
			Iterator e = voices.iterator();
			while (e.hasNext())
			{
				if ( ((ModelElement35)e.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null)
		{
			Iterator e = comments.iterator();
			while (e.hasNext())
			{
				if ( ((ModelElement35)e.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}
	/**
	 * Both int properties pass through their setters, so unchanged values produce no event.
	 */
	@Override
	public boolean setIntProperty(String name, int value)
	{
		if ( QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		if ( USER_ID_LAST_NUMERIC_VALUE.equals(name))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}
	@Override
	public int getIntProperty(String name)
	{
		if ( QUALITY_SCORE.equals(name))
			return getQualityScore();
		if ( USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdLastNumericValue();
		return super.getIntProperty(name);
	}
	/**
	 * DOCUMENTATION here sets the plain form; setStringPropertyB sets the formatted form under the
	 * same name.
	 */
	@Override
	public boolean setStringProperty(String name, String value)
	{
		if ( QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		if ( DOCUMENTATION.equals(name))
		{
			setPlainDocumentation(value);
			return true;
		}
		if ( TRANSIT_FROM.equals(name))
		{
			setTransitFrom(value);
			return true;
		}
		if ( TRANSIT_TO.equals(name))
		{
			setTransitTo(value);
			return true;
		}
		if ( PM_AUTHOR.equals(name))
		{
			setPmAuthor(value);
			return true;
		}
		if ( PM_CREATE_DATE_TIME.equals(name))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if ( PM_LAST_MODIFIED.equals(name))
		{
			setPmLastModified(value);
			return true;
		}
		if ( USER_ID.equals(name))
		{
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}
	/**
	 * Adding a list replaces the whole collection, exactly as setCollectionProperty does for these
	 * three names.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference list)
	{
		if ( COMMENTS.equals(name))
		{
			setComments(list == null ? null : new CommentList((ElementList3)list));
			return true;
		}
		if ( VOICES.equals(name))
		{
			setVoices(list == null ? null : new VoiceList((ElementList3)list));
			return true;
		}
		if ( REFERENCES.equals(name))
		{
			setReferences(list == null ? null : new ReferenceList((ElementList3)list));
			return true;
		}
		return super.addCollectionProperty(name, list);
	}
	@Override
	public ElementReference getListProperty(String name)
	{
		if ( COMMENTS.equals(name))
			return getComments();
		if ( VOICES.equals(name))
			return getVoices();
		if ( REFERENCES.equals(name))
			return getReferences();
		return super.getListProperty(name);
	}
	/**
	 * Stores the holder for comments, voices or references; the first matching name wins and any
	 * other name goes to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 holder)
	{
		if ( COMMENTS.equals(name))
			commentsHolder = holder;
		else
			if ( VOICES.equals(name))
				voicesHolder = holder;
			else
				if ( REFERENCES.equals(name))
					referencesHolder = holder;
				else
					super.onChange(name, holder);
	}
	@Override
	public boolean setStringPropertyB(String name, String value)
	{
		if ( DOCUMENTATION.equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}
	@Override
	public String getStringPropertyFlag(String name, boolean create)
	{
		// Returns the formatted text, or one built from the plain text only when create is true;
		// see getDocumentationText.
		if ( DOCUMENTATION.equals(name))
			return getDocumentationText(create);
		return super.getStringPropertyFlag(name, create);
	}
	/**
	 * The one-argument form always notifies.
	 */
	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}
	/**
	 * Swaps the field first, then unregisters the old children from the adapter and releases the
	 * old list. It then registers the new children, creating the adapter through
	 * getReferenceProperty only if there is at least one child, and attaches the new list to this
	 * element. Change events fire last, and only when notify is true. Passing null drops the
	 * adapter, so a later list gets a fresh listener.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null)
		{
			if (stereotypesAdapter != null)
			{
				ModelNode2 []children = oldValue.getElements();
				// getElements may return null, which is treated as an empty list.
				int num = children == null ? 0 : children.length;
				for (int i = 0; i < num; i++)
				{
					children[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2 []children = value.getElements();
			int num = children == null ? 0 : children.length;
			// For an empty new list no adapter is created, so one remaining from an earlier list
			// can still be in this field.
			if (num > 0 && stereotypesAdapter == null)
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < num; i++)
				children[i].addReferencedBy(stereotypesAdapter);
			value.attach(this, STEREOTYPES, false);
		}
		else
		{
			stereotypesAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}
	/**
	 * Lazy creation uses notify=false, so reading an empty attribute does not produce a change
	 * event.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if (create && stereotypes == null)
			setStereotypes( new StereotypeListImpl(this), false);
		return stereotypes;
	}
	/**
	 * Only a different reference counts as a change. The change events fire before the old list is
	 * unlinked and the new one linked. When the new list already has a repository it is tracked
	 * again and reassigned to that same repository.
	 */
	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesAdapter);
			if ( value != null)
			{
				if (taggedValuesAdapter == null)
					taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
				value.addReferencedBy(taggedValuesAdapter);
				ChangeTracker tracker = value.getDirectRepository();
				if ( tracker != null)
				{
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			}
			else
			{
				taggedValuesAdapter = null;
			}
		}
	}
	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}
	/**
	 * An equal int is ignored, so setting 5 twice fires a single event.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}
	/**
	 * The reference check catches null-to-null and identical strings, and equals catches distinct
	 * but equal strings, so only a real text change fires. For example, going from "a" to null
	 * fires, while going from "a" to a new "a" does not.
	 */
	public void setQualityReason(String value)
	{
		if (qualityReason != value)
		{
			if (qualityReason != null && qualityReason.equals(value))
				return;
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	public String getQualityReason()
	{
		return qualityReason;
	}
	public void setComments(CommentList value)
	{
		setComments(value, true);
	}
	public CommentList getComments()
	{
		return getComments(true);
	}
	/**
	 * Follows the same sequence as setStereotypes, with two differences: each new child that
	 * already has a repository is tracked again and reassigned to it, and the list is attached
	 * with true rather than false.
	 */
	public void setComments(CommentList value, boolean notify)
	{
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2 []children = oldValue.getElements();
				int num = children == null ? 0 : children.length;
				for (int i = 0; i < num; i++)
				{
					children[i].removeReferencedBy(commentsAdapter);
				}
			}
			// The old list is released only after its children are unlinked from the listener.
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2 []children = value.getElements();
			int num = children == null ? 0 : children.length;
			// Same lazy adapter creation as for stereotypes: nothing is created when the new list
			// is empty.
			if (num > 0 && commentsAdapter == null)
				commentsAdapter = getReferenceProperty(COMMENTS);
			for (int i = 0; i < num; i++)
			{
				children[i].addReferencedBy(commentsAdapter);
				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					// keep the child's model views across re-registration with the repository
					Subscription []viewArray = null;
					try
					{
						viewArray = children[i].getModelViewArray();
						// track and setRepository run inside the try block, so the saved views are
						// restored even if one of them throws.
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (viewArray != null)
						{
							// Clearing before re-adding leaves the child with exactly the views it
							// had before re-registration.
							children[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; j++)
								children[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else
		{
			commentsAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}
	/**
	 * Creates an empty CommentList without notifying when create is true and none exists.
	 */
	protected CommentList getComments(boolean create)
	{
		if (create && comments == null)
			setComments( new CommentList(), false);
		return comments;
	}

	/**
	 * Same equality rule as setQualityReason. Besides the DOCUMENTATION event it fires an
	 * htmlDocumentation change from false to true.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value)
		{
			if (documentation != null && documentation.equals(value))
				return;
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationText()
	{
		return getDocumentationText(true);
	}
	/**
	 * The stored formatted text wins when present. Otherwise, with create=true the plain text is
	 * passed through TextUtils.toHtml, and with create=false the plain text is returned as it is.
	 * For example, with documentation null and plain text "x", create=false returns "x".
	 */
	public String getDocumentationText(boolean create)
	{
		if (documentation != null)
			return documentation;
		if ( create)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}
	/**
	 * Fires under the DOCUMENTATION name as well, so a listener cannot tell from the name alone
	 * which form changed. It also fires the same htmlDocumentation change.
	 */
	public void setPlainDocumentation(String value)
	{
		if (documentationPlain != value)
		{
			if (documentationPlain != null && documentationPlain.equals(value))
				return;
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getPlainDocumentation()
	{
		return documentationPlain;
	}
	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}
	public VoiceList getVoices()
	{
		return getVoices(true);
	}
	/**
	 * Same sequence as setComments: unlink and release the old list, link and re-track each new
	 * voice, attach with true, then notify if asked.
	 */
	public void setVoices(VoiceList value, boolean notify)
	{
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2 []children = oldValue.getElements();
				int num = children == null ? 0 : children.length;
				for (int i = 0; i < num; i++)
				{
					children[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2 []children = value.getElements();
			int num = children == null ? 0 : children.length;
			if (num > 0 && voicesAdapter == null)
				voicesAdapter = getReferenceProperty(VOICES);
			for (int i = 0; i < num; i++)
			{
				children[i].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					// Views are saved and restored around re-registration, as in setComments.
					Subscription []viewArray = null;
					try
					{
						viewArray = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (viewArray != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; j++)
								children[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else
		{
			voicesAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}
	/**
	 * Creates an empty VoiceList silently when asked and none exists.
	 */
	protected VoiceList getVoices(boolean create)
	{
		if (create && voices == null)
			setVoices( new VoiceList(), false);
		return voices;
	}
	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}
	public ReferenceList getReferences()
	{
		return getReferences(true);
	}
	/**
	 * Same sequence as setComments, applied to the reference list.
	 */
	public void setReferences(ReferenceList value, boolean notify)
	{
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2 []children = oldValue.getElements();
				int num = children == null ? 0 : children.length;
				for (int i = 0; i < num; i++)
				{
					children[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2 []children = value.getElements();
			int num = children == null ? 0 : children.length;
			if (num > 0 && referencesAdapter == null)
				referencesAdapter = getReferenceProperty(REFERENCES);
			for (int i = 0; i < num; i++)
			{
				children[i].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = children[i].getDirectRepository();
				if (tracker != null)
				{
					// Views are saved and restored around re-registration, as in setComments.
					Subscription []viewArray = null;
					try
					{
						viewArray = children[i].getModelViewArray();
						tracker.track(children[i], false);
						children[i].setRepository(tracker);
					}
					finally
					{
						if (viewArray != null)
						{
							children[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; j++)
								children[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else
		{
			referencesAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}
	/**
	 * Creates an empty ReferenceList silently when asked and none exists.
	 */
	protected ReferenceList getReferences(boolean create)
	{
		if (create && references == null)
			setReferences( new ReferenceList(), false);
		return references;
	}
	/**
	 * Same equality rule as setQualityReason: only a real text change commits and fires.
	 */
	public void setTransitFrom(String value)
	{
		if (transitFrom != value)
		{
			if (transitFrom != null && transitFrom.equals(value))
				return;
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	public String getTransitFrom()
	{
		return transitFrom;
	}
	/**
	 * Same equality rule as setTransitFrom.
	 */
	public void setTransitTo(String value)
	{
		if (transitTo != value)
		{
			if (transitTo != null && transitTo.equals(value))
				return;
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
			registerChange();
		}
	}
	public String getTransitTo()
	{
		return transitTo;
	}
	/**
	 * Identity comparison only, so a distinct but equivalent node still counts as a change. Events
	 * fire before the old node is unlinked from the PmListener and the new one linked. Setting
	 * null drops the listener.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusAdapter);
			if ( value != null)
			{
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				value.addReferencedBy(pmStatusAdapter);
			}
			else
			{
				pmStatusAdapter = null;
			}
		}
	}
	public PmStatus getPmStatus()
	{
		return pmStatus;
	}
	/**
	 * Same pattern as setPmStatus, with its own listener field.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			if ( value != null)
			{
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyAdapter);
			}
			else
			{
				pmDifficultyAdapter = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityAdapter);
			if ( value != null)
			{
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				value.addReferencedBy(pmPriorityAdapter);
			}
			else
			{
				pmPriorityAdapter = null;
			}
		}
	}
	public PmPriority getPmPriority()
	{
		return pmPriority;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionAdapter);
			if ( value != null)
			{
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				value.addReferencedBy(pmVersionAdapter);
			}
			else
			{
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationAdapter);
			if ( value != null)
			{
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				value.addReferencedBy(pmIterationAdapter);
			}
			else
			{
				pmIterationAdapter = null;
			}
		}
	}
	public PmIteration getPmIteration()
	{
		return pmIteration;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseAdapter);
			if ( value != null)
			{
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				value.addReferencedBy(pmPhaseAdapter);
			}
			else
			{
				pmPhaseAdapter = null;
			}
		}
	}
	public PmPhase getPmPhase()
	{
		return pmPhase;
	}
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			if ( value != null)
			{
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineAdapter);
			}
			else
			{
				pmDisciplineAdapter = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}
	/**
	 * Same equality rule as the other string setters; setting null on a non-null author fires a
	 * change.
	 */
	public void setPmAuthor(String author)
	{
		if (pmAuthor != author)
		{
			if (pmAuthor != null && pmAuthor.equals(author))
				return;

			String oldAuthor = pmAuthor;
			pmAuthor = author;
			commitChange();
			fireChange(PM_AUTHOR, (Object) oldAuthor, (Object) author);
			registerChange();
		}
	}
	public String getPmAuthor()
	{
		return pmAuthor;
	}
	/**
	 * Same equality rule as setPmAuthor.
	 */
	public void setPmCreateDateTime(String createDateTime)
	{
		if (pmCreateDateTime != createDateTime)
		{
			if (pmCreateDateTime != null && pmCreateDateTime.equals(createDateTime))
				return;

			String oldCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = createDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) oldCreateDateTime, (Object) createDateTime);
			registerChange();
		}
	}
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}
	public void setPmLastModified(String lastModified)
	{
		if (pmLastModified != lastModified)
		{
			if (pmLastModified != null && pmLastModified.equals(lastModified))
				return;

			String oldLastModified = pmLastModified;
			pmLastModified = lastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) oldLastModified, (Object) lastModified);
		}
	}
	public String getPmLastModified()
	{
		return pmLastModified;
	}
	/**
	 * After the usual commit and events, ElementIdManager is asked to refresh this element. This
	 * happens only when the ID text really changes.
	 */
	public void setUserId(String userId)
	{
		if (this.userId != userId)
		{
			if (this.userId != null && this.userId.equals(userId))
				return;

			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, (Object) oldUserId, (Object) userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserId()
	{
		return userId;
	}
	/**
	 * An equal int is ignored, so setting 0 on a fresh element fires nothing.
	 */
	public void setUserIdLastNumericValue(int value)
	{
		if (userIdLastNumericValue != value)
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}
	public void setSpecification(AnnotatedElement value)
	{
		if (specification != value)
		{
			AnnotatedElement oldValue = specification;
			specification = value;
			commitChange();
			fireChange(SPECIFICATION, oldValue, value);
			registerChange();
			// The old specification is unlinked only after the change events, the same order
			// setTaggedValues uses.
			if (oldValue != null)
				oldValue.removeReferencedBy(specificationAdapter);
			if ( value != null)
			{
				// Specification is handled like tagged values: it has its own TaggedValueListener
				// and is re-tracked when the value already has a repository.
				if (specificationAdapter == null)
					specificationAdapter = new TaggedValueListener(this, SPECIFICATION);
				value.addReferencedBy(specificationAdapter);
				ChangeTracker tracker = value.getDirectRepository();
				if ( tracker != null)
				{
					tracker.track(value, false);
					value.setRepository(tracker);
				}
			}
			else
			{
				specificationAdapter = null;
			}
		}
	}
	public AnnotatedElement getSpecification()
	{
		return specification;
	}
	public void setConstrainedElements(ElementReference elements)
	{
		setConstrainedElements(elements, true);
	}
	public ElementReference getConstrainedElements()
	{
		return getConstrainedElements(true);
	}
	/**
	 * Same sequence as setStereotypes: unlink and release the old list, link the new children to a
	 * lazily created StereotypeListener, attach with false and notify if asked. Unlike comments,
	 * children are not re-tracked with a repository.
	 */
	public void setConstrainedElements(ElementReference elements, boolean notify)
	{
		ElementReference oldElements = constrainedElements;
		constrainedElements = elements;
		if (oldElements != null)
		{
			if (constrainedElementsAdapter != null)
			{
				ModelNode2[] children = oldElements.getElements();
				// A null element array counts as zero children.
				int num = children == null ? 0 : children.length;
				for (int i = 0; i < num; i++)
				{
					children[i].removeReferencedBy(constrainedElementsAdapter);
				}
			}
			oldElements.release();
		}
		if (elements != null)
		{
			ModelNode2[] children = elements.getElements();
			int num = children == null ? 0 : children.length;
			if (num > 0 && constrainedElementsAdapter == null)
				constrainedElementsAdapter = getReferenceProperty(CONSTRAINED_ELEMENTS);
			for (int i = 0; i < num; i++)
				children[i].addReferencedBy(constrainedElementsAdapter);
			elements.attach(this, CONSTRAINED_ELEMENTS, false);
		}
		else
		{
			constrainedElementsAdapter = null;
		}
		if (notify)
		{
			commitChange();
			fireChange(CONSTRAINED_ELEMENTS, oldElements, elements);
			registerChange();
		}
	}
	/**
	 * Creates an empty ElementList3 silently when asked and none exists.
	 */
	protected ElementReference getConstrainedElements(boolean create)
	{
		if (create && constrainedElements == null)
			setConstrainedElements(new ElementList3(), false);
		return constrainedElements;
	}
}
