/*
 * Adds documentation, visibility, stereotypes, tagged values, a quality score and reason, comment,
 * voice and reference lists, transit strings, PM children, authorship and user-ID properties on
 * top of ModelElementBase. Generic string-keyed accessors (getProperty, the get/set/add *Property
 * methods, getElementRef) compare the ID against this class's constants and pass unknown IDs to
 * the superclass. Most typed setters skip no-op assignments, then store the value and call
 * commitChange, fireChange and registerChange; setters for node-valued properties also move a
 * reference listener from the old value to the new one. buildSaveStateInner writes only values
 * that differ from their defaults, and loadProperties and loadChildren read them back through the
 * same setters, so loading fires the usual change events. The comment, voice, reference and
 * stereotype lists are created empty on first access through their public getters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class DocumentedModelElement extends ModelElementBase {

	/**
	 * Property IDs: the dispatch methods match on these keys, and save and load use them as the
	 * names of XML values and children.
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
	
	/**
	 * Never null once set through setVisibility, which maps null to UNSPECIFIED; UNSPECIFIED is
	 * the one value that is not saved.
	 */
	private Visibility visibility = Visibility.UNSPECIFIED;
	/**
	 * Null until loaded, assigned, or created empty by getStereotypes; buildSaveStateInner writes
	 * it whenever it is non-null, even if it is empty.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Shared listener added to every stereotype in the current list through addReferencedBy; it is
	 * created lazily and cleared when the list becomes null.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 means no score; the save step omits -1 and the load step keeps the current value when the
	 * entry is absent.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Set only through onChange and handed to the ElementCommand descriptor that getProperty
	 * builds, so it stays null until onChange supplies it.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * HTML form of the documentation; when non-null it takes precedence over documentationPlain in
	 * resolveHtmlDocumentation.
	 */
	private String documentation;
	/**
	 * Plain-text documentation; the empty string is the default and is not saved.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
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
	 * Seeded from DefaultsProvider when the object is built; loadChildren then overwrites it with
	 * the stored value, or with null if the file has none.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	/**
	 * Changes to this ID are passed on to ElementIdManager in setUserID.
	 */
	private String userID = null;
	/**
	 * 0 is the default and is not saved.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Only forwards the element type; every field above gets its value from its initializer,
	 * including the two DefaultsProvider calls.
	 */
	public DocumentedModelElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Does not skip equal values, so assigning the current visibility still commits and fires an
	 * event. Mapping null first also keeps old.getName() and visibility.getName() safe from a null
	 * dereference.
	 */
	public void setVisibility(Visibility visibility) {
		if (visibility == null)
			visibility = Visibility.UNSPECIFIED;
		Visibility old = this.visibility;
		this.visibility = visibility;
		commitChange();
		fireChange(VISIBILITY, old.getName(), visibility.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return this.visibility;
	}

	/**
	 * Builds a new descriptor on every call. Asking for STEREOTYPES creates an empty stereotype
	 * list if none exists, and that list will then be written on save. The comment, voice and
	 * reference descriptors receive whatever factory onChange last stored, which may be null.
	 */
	public PropertyDescriptor getProperty(String propertyID) {
		if (VISIBILITY.equals(propertyID))
			return new EnumDescriptor(this, VISIBILITY, "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
		if (STEREOTYPES.equals(propertyID))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
		if (TAGGED_VALUES.equals(propertyID))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		if (QUALITY_SCORE.equals(propertyID))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(propertyID))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		if (COMMENTS.equals(propertyID))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsFactory);
		if (DOCUMENTATION.equals(propertyID))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(propertyID))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesFactory);
		if (REFERENCES.equals(propertyID))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesFactory);
		if (TRANSIT_FROM.equals(propertyID))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(propertyID))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		if (PM_DIFFICULTY.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if (PM_PRIORITY.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		if (PM_VERSION.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		if (PM_ITERATION.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		if (PM_PHASE.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		if (PM_DISCIPLINE.equals(propertyID))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});

		// The defaults match the field initializers for pmAuthor and pmCreateDateTime.
		if (PM_AUTHOR.equals(propertyID))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(propertyID))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(propertyID))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(propertyID))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);

		return super.getProperty(propertyID);
	}

	/**
	 * Creates a listener on first request and caches it in its field, so later calls for the same
	 * ID return the same object. Stereotypes get a StereotypeListener; comments, voices and
	 * references get a CollectionListener. Tagged values and the PM children create their
	 * listeners inside their own setters instead.
	 */
	public ChangeListener2 getReferenceProperty(String propertyID) {
		if (STEREOTYPES.equals(propertyID)) {
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			return stereotypesListener;
		}
		if (COMMENTS.equals(propertyID)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		if (VOICES.equals(propertyID)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		if (REFERENCES.equals(propertyID)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		return super.getReferenceProperty(propertyID);
	}

	/**
	 * Writes after the superclass. Each value is skipped when it equals its field default, so a
	 * load whose fallback is the current field returns the same state. For example, a qualityScore
	 * of -1 is not written, and readInt then falls back to -1.
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		// A null visibility is written as -1, which loadProperties reads back as UNSPECIFIED; any
		// other non-UNSPECIFIED value is written as its code widened to int.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(result, VISIBILITY, visibility == null ? -1 : (int) visibility.code);
		// Stereotypes and the PM children are written with false, while tagged values and the
		// three lists use true; the readers use the same flag for each name.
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
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(result, DOCUMENTATION + "_plain", documentationPlain);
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
		// Author and creation time are written even when null or unchanged from their defaults.
		writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(result, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(result, USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		return result;
	}

	/**
	 * Runs after the superclass. Most reads pass the current field as the fallback, so an absent
	 * entry leaves that value alone. The exceptions are the comment, voice and reference lists,
	 * which become null when absent, and author and creation time, which fall back to null.
	 */
	protected void loadChildren(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xmlElement, context, options);
		// Only a non-null result replaces the tagged-value list.
		TaggedValueList value2 = (TaggedValueList) readChild(xmlElement, context, TAGGED_VALUES, this.taggedValues, true, options);
		if (value2 != null)
			setTaggedValues(value2);
		setQualityScore(readInt(xmlElement, QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(xmlElement, QUALITY_REASON, this.qualityReason));
		ModelNode2[] values3 = readChildren(xmlElement, context, COMMENTS, (ModelNode2[]) null, true, options);
		// With no stored comments, any existing list is released and the field is cleared.
		if (values3 == null)
			setComments((CommentList) null);
		else {
			int size3 = values3.length;
			// The new empty list is installed first so the comments field is non-null for the add
			// loop that follows; setCommentsInternal therefore sees an empty list.
			setComments(new CommentList());
			for (int idx3 = 0; idx3 < size3; idx3++)
				comments.add(values3[idx3]);
		}
		setDocumentation(readString(xmlElement, DOCUMENTATION, this.documentation));
		// The plain-text fallback is the current value, so an absent "_plain" entry keeps the
		// default empty string.
		setDocumentationPlain(readString(xmlElement, DOCUMENTATION + "_plain", this.documentationPlain));

		ModelNode2[] values4 = readChildren(xmlElement, context, VOICES, (ModelNode2[]) null, true, options);
		if (values4 == null)
			setVoices(null);
		else {
			int size4 = values4.length;
			setVoices(new VoiceList());
			for (int idx4 = 0; idx4 < size4; idx4++)
				voices.add(values4[idx4]);
		}
		ModelNode2[] values5 = readChildren(xmlElement, context, REFERENCES, (ModelNode2[]) null, true, options);
		if (values5 == null)
			setReferences(null);
		else {
			int size5 = values5.length;
			setReferences(new ReferenceList());
			for (int idx5 = 0; idx5 < size5; idx5++)
				references.add(values5[idx5]);
		}
		setTransitFrom(readString(xmlElement, TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(xmlElement, TRANSIT_TO, this.transitTo));

		// A null fallback means a file without an author clears the value DefaultsProvider gave at
		// construction.
		setPmAuthor(readString(xmlElement, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, this.pmLastModified));
		setUserID(readString(xmlElement, USER_ID, this.userID));
		setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
	}

	/**
	 * Runs after the superclass and restores visibility, stereotypes and the PM children.
	 */
	protected void loadProperties(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadProperties(xmlElement, context, options);
		int visibilityID = readInt(xmlElement, VISIBILITY, -1);
		// -1 covers both an absent entry and a saved null visibility; either way the setter stores
		// UNSPECIFIED.
		if (visibilityID == -1)
			setVisibility(null);
		else
			setVisibility(Visibility.fromCode((char) visibilityID));
		StereotypeList refContainer0 = null;
		ModelNode2[] values0 = readChildren(xmlElement, context, STEREOTYPES, (ModelNode2[]) null, false, options);
		// If no stereotypes are stored, the current list is released and the field becomes null.
		if (values0 == null)
			setStereotypes(null);
		else {
			int size0 = values0.length;
			// A StereotypeListImpl bound to this element is installed before it is filled,
			// following the same order as the comment list in loadChildren.
			refContainer0 = new StereotypeListImpl(this);
			setStereotypes(refContainer0);
			for (int idx0 = 0; idx0 < size0; idx0++)
				refContainer0.add(values0[idx0]);
		}
		PmStatus adapter1 = (PmStatus) readChild(xmlElement, context, PM_STATUS, this.pmStatus, false, options);
		// Each PM child replaces the current one only when the read returns non-null.
		if (adapter1 != null)
			setPmStatus(adapter1);
		PmDifficulty adapter2 = (PmDifficulty) readChild(xmlElement, context, PM_DIFFICULTY, this.pmDifficulty, false, options);
		if (adapter2 != null)
			setPmDifficulty(adapter2);
		PmPriority adapter3 = (PmPriority) readChild(xmlElement, context, PM_PRIORITY, this.pmPriority, false, options);
		if (adapter3 != null)
			setPmPriority(adapter3);
		PmVersion adapter4 = (PmVersion) readChild(xmlElement, context, PM_VERSION, this.pmVersion, false, options);
		if (adapter4 != null)
			setPmVersion(adapter4);
		PmIteration adapter5 = (PmIteration) readChild(xmlElement, context, PM_ITERATION, this.pmIteration, false, options);
		if (adapter5 != null)
			setPmIteration(adapter5);
		PmPhase adapter6 = (PmPhase) readChild(xmlElement, context, PM_PHASE, this.pmPhase, false, options);
		if (adapter6 != null)
			setPmPhase(adapter6);
		PmDiscipline adapter7 = (PmDiscipline) readChild(xmlElement, context, PM_DISCIPLINE, this.pmDiscipline, false, options);
		if (adapter7 != null)
			setPmDiscipline(adapter7);
	}

	/**
	 * Only visibility is an enum property here. If fromName yields null, setVisibility stores
	 * UNSPECIFIED.
	 */
	public boolean setEnumProperty(String propertyID, String value) {
		if (VISIBILITY.equals(propertyID)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(propertyID, value);
	}

	public String getStringProperty(String propertyID) {
		if (VISIBILITY.equals(propertyID)) {
			Visibility visibility = getVisibility();
			// Because setVisibility replaces null, this branch yields the visibility's name in
			// practice.
			return visibility == null ? null : visibility.getName();
		}
		return super.getStringProperty(propertyID);
	}

	/**
	 * String view of the scalar properties. DOCUMENTATION returns the plain text, not the HTML
	 * form, and the integers are converted with String.valueOf, so an unset quality score reads as
	 * "-1".
	 */
	public String getPropertyValue(String propertyID) {
		if (VISIBILITY.equals(propertyID))
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		if (QUALITY_SCORE.equals(propertyID))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(propertyID))
			return getQualityReason();
		if (DOCUMENTATION.equals(propertyID))
			return getDocumentationPlain();
		if (TRANSIT_FROM.equals(propertyID))
			return getTransitFrom();
		if (TRANSIT_TO.equals(propertyID))
			return getTransitTo();
		if (PM_AUTHOR.equals(propertyID))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(propertyID))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(propertyID))
			return getPmLastModified();
		if (USER_ID.equals(propertyID))
			return getUserID();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(propertyID);
	}

	/**
	 * Returns true once the ID is handled. The value is cast to ElementList3, so any other
	 * ElementReference type throws ClassCastException. A null value clears comments, voices or
	 * references, while stereotypes are always wrapped in a new StereotypeListImpl bound to this
	 * element.
	 */
	public boolean setCollectionProperty(String propertyID, ElementReference value) {
		if (STEREOTYPES.equals(propertyID)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS.equals(propertyID)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(propertyID)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(propertyID)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(propertyID, value);
	}

	/**
	 * Goes through the public getters, so for these four IDs an empty list is created and returned
	 * when none exists.
	 */
	public ElementReference getCollectionProperty(String propertyID) {
		if (STEREOTYPES.equals(propertyID))
			return getStereotypes();
		if (COMMENTS.equals(propertyID))
			return getComments();
		if (VOICES.equals(propertyID))
			return getVoices();
		if (REFERENCES.equals(propertyID))
			return getReferences();
		return super.getCollectionProperty(propertyID);
	}

	/**
	 * Each cast requires the node to be of the property's type; null passes the cast and clears
	 * the property.
	 */
	public boolean setElementProperty(String propertyID, ModelNode2 value) {
		if (TAGGED_VALUES.equals(propertyID)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS.equals(propertyID)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(propertyID)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(propertyID)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(propertyID)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(propertyID)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(propertyID)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(propertyID)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(propertyID, value);
	}

	public ModelNode2 getElementProperty(String propertyID) {
		if (TAGGED_VALUES.equals(propertyID))
			return getTaggedValues();
		if (PM_STATUS.equals(propertyID))
			return getPmStatus();
		if (PM_DIFFICULTY.equals(propertyID))
			return getPmDifficulty();
		if (PM_PRIORITY.equals(propertyID))
			return getPmPriority();
		if (PM_VERSION.equals(propertyID))
			return getPmVersion();
		if (PM_ITERATION.equals(propertyID))
			return getPmIteration();
		if (PM_PHASE.equals(propertyID))
			return getPmPhase();
		if (PM_DISCIPLINE.equals(propertyID))
			return getPmDiscipline();
		return super.getElementProperty(propertyID);
	}

	/**
	 * For tagged values, adding means replacing the whole list, exactly as in setElementProperty.
	 */
	public boolean addElementProperty(String propertyID, ModelNode2 value) {
		if (TAGGED_VALUES.equals(propertyID)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(propertyID, value);
	}

	/**
	 * Returns the tagged-value list directly, which may be null.
	 */
	public ModelNode2 getElementRef(String containerID) {
		if (TAGGED_VALUES.equals(containerID))
			return getTaggedValues();
		return super.getElementRef(containerID);
	}

	/**
	 * True as soon as any reference, voice or comment child, or the tagged-value list, reports
	 * isOwnedByDiagram; otherwise the superclass decides. The fields are read directly, so this
	 * check creates no lists, and each child must be a ModelElement35 or the cast throws.
	 */
	protected boolean isLocalOnly() {
		if (references != null) {
			for (final Iterator iter = references.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			for (final Iterator iter = voices.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			for (final Iterator iter = comments.iterator(); iter.hasNext();) {
				ModelElement35 child = (ModelElement35) iter.next();
				if (child.isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	 * Integer writes for quality score and the last numeric user-ID value; all other IDs go to the
	 * superclass.
	 */
	public boolean setIntProperty(String propertyID, int value) {
		if (QUALITY_SCORE.equals(propertyID)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyID, value);
	}

	public int getIntProperty(String propertyID) {
		if (QUALITY_SCORE.equals(propertyID))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyID))
			return getUserIDLastNumericValue();
		return super.getIntProperty(propertyID);
	}

	/**
	 * DOCUMENTATION here writes the plain-text form; setStringPropertyB is the path that writes
	 * the HTML form under the same ID.
	 */
	public boolean setStringProperty(String propertyID, String value) {
		if (QUALITY_REASON.equals(propertyID)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(propertyID)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(propertyID)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(propertyID)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(propertyID)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(propertyID)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(propertyID)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(propertyID)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(propertyID, value);
	}

	/**
	 * Replaces the list rather than appending to it, exactly as in setCollectionProperty;
	 * stereotypes are not handled here and fall through to the superclass.
	 */
	public boolean addCollectionProperty(String propertyID, ElementReference value) {
		if (COMMENTS.equals(propertyID)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(propertyID)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(propertyID)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(propertyID, value);
	}

	/**
	 * Same lazy-creating getters as getCollectionProperty, limited to the three child lists.
	 */
	public ElementReference getListProperty(String propertyID) {
		if (COMMENTS.equals(propertyID))
			return getComments();
		if (VOICES.equals(propertyID))
			return getVoices();
		if (REFERENCES.equals(propertyID))
			return getReferences();
		return super.getListProperty(propertyID);
	}

	/**
	 * Stores the factory that getProperty later hands to the comment, voice or reference
	 * descriptor; other IDs go to the superclass.
	 */
	public void onChange(String propertyID, ElementFactory5 factory) {
		if (COMMENTS.equals(propertyID)) {
			commentsFactory = factory;
			return;
		}
		if (VOICES.equals(propertyID)) {
			voicesFactory = factory;
			return;
		}
		if (REFERENCES.equals(propertyID)) {
			referencesFactory = factory;
			return;
		}
		super.onChange(propertyID, factory);
	}

	/**
	 * Writes the HTML documentation, in contrast to setStringProperty, which writes the plain
	 * text.
	 */
	public boolean setStringPropertyB(String propertyID, String value) {
		if (DOCUMENTATION.equals(propertyID)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyID, value);
	}

	/**
	 * With calculated true and no HTML stored, the plain text is converted through
	 * TextUtils.toHtml; with false it is returned as it is.
	 */
	public String getStringPropertyFlag(String propertyID, boolean calculated) {
		if (DOCUMENTATION.equals(propertyID))
			return resolveHtmlDocumentation(calculated);
		return super.getStringPropertyFlag(propertyID, calculated);
	}

	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypesInternal(stereotypes, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * The field is swapped first. The listener is then removed from every item of the old list
	 * before that list is released, and added to every item of the new list. The listener is
	 * created only if the new list has items, and is dropped when the list is null. notify false
	 * skips commit, events and registration, which is how lazy creation adds an empty list
	 * silently.
	 */
	public void setStereotypesInternal(StereotypeList stereotypes, boolean notify) {
		StereotypeList old = this.stereotypes;
		this.stereotypes = stereotypes;
		if (old != null) {
			if (stereotypesListener != null) {
				ModelNode2[] items = old.getElements();
				// getElements may return null, which is treated as an empty list.
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++)
					items[i].removeReferencedBy(stereotypesListener);
			}
			old.release();
		}
		if (stereotypes != null) {
			ModelNode2[] items = stereotypes.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && stereotypesListener == null)
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < size; i++)
				items[i].addReferencedBy(stereotypesListener);
			// Stereotypes are attached with false, whereas the comment, voice and reference lists
			// pass true.
			stereotypes.attach(this, STEREOTYPES, false);
		} else
			stereotypesListener = null;
		if (!notify)
			return;
		commitChange();
		fireChange(STEREOTYPES, old, stereotypes);
		registerChange();
	}

	/**
	 * With create false this may return null; with true it always returns a list, built silently
	 * if missing.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && stereotypes == null) // create on demand
			setStereotypesInternal(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	/**
	 * Compares by identity only. Events fire before the listener moves from the old list to the
	 * new one, the reverse of the order in the list setters. A new list that has a direct
	 * repository is then tracked by it and given it as its repository.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues == taggedValues)
			return;
		TaggedValueList old = this.taggedValues;
		this.taggedValues = taggedValues;
		commitChange();
		fireChange(TAGGED_VALUES, old, taggedValues);
		registerChange();
		if (old != null)
			old.removeReferencedBy(taggedValuesListener);
		if (taggedValues != null) {
			if (taggedValuesListener == null)
				taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
			taggedValues.addReferencedBy(taggedValuesListener);
			// Null when the list has no direct repository, in which case no tracking is set up.
			ChangeTracker repository = taggedValues.getDirectRepository();
			if (repository != null) {
				repository.track(taggedValues, false);
				taggedValues.setRepository(repository);
			}
		} else
			taggedValuesListener = null;
	}

	/**
	 * No lazy creation, so callers must handle null.
	 */
	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * An unchanged value returns before any commit or event; a change fires an int event carrying
	 * the old and new scores.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore == qualityScore)
			return;
		int old = this.qualityScore;
		this.qualityScore = qualityScore;
		commitChange();
		fireIntChange(QUALITY_SCORE, old, qualityScore);
		registerChange();
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	public void setQualityReason(String qualityReason) {
		// Skips the update when both references are the same or the strings are equal; for example
		// null to null or "x" to "x" fires nothing, while null to "x" fires.
		if (this.qualityReason == qualityReason || (this.qualityReason != null && this.qualityReason.equals(qualityReason)))
			return;
		String old = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange(QUALITY_REASON, old, qualityReason);
		registerChange();
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList comments) {
		setCommentsInternal(comments, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Same release and attach order as setStereotypesInternal. In addition, each item that has a
	 * direct repository is tracked by it and assigned to it, and the item's model views are saved
	 * before this and put back afterwards.
	 */
	public void setCommentsInternal(CommentList comments, boolean notify) {
		CommentList old = this.comments;
		this.comments = comments;
		if (old != null) {
			if (commentsListener != null) {
				ModelNode2[] items = old.getElements();
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++)
					items[i].removeReferencedBy(commentsListener);
			}
			old.release();
		}
		if (comments != null) {
			ModelNode2[] items = comments.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			for (int i = 0; i < size; i++) {
				items[i].addReferencedBy(commentsListener);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// Starts as null so that, if getModelViewArray itself throws, the finally
					// block skips the restore.
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						// restore the views the item had before being moved to the repository
						if (views != null) {
							// The views are cleared and then re-added one by one, so the item ends
							// with exactly the views captured before tracking, even if tracking
							// throws.
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			// Attached with true, as are voices and references, unlike stereotypes.
			comments.attach(this, COMMENTS, true);
		} else
			commentsListener = null;
		if (!notify)
			return;
		commitChange();
		fireChange(COMMENTS, old, comments);
		registerChange();
	}

	/**
	 * With create true an empty CommentList is installed without notification; with false the
	 * field may be null.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) // create on demand
			setCommentsInternal(new CommentList(), false);
		return comments;
	}

	/**
	 * Changes the HTML form only. oldPlain here holds the previous HTML value. After the normal
	 * events, a boolean change on "htmlDocumentation" from false to true signals that the resolved
	 * HTML may differ.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation == documentation || (this.documentation != null && this.documentation.equals(documentation)))
			return;
		String oldPlain = this.documentation;
		this.documentation = documentation;
		commitChange();
		fireChange(DOCUMENTATION, oldPlain, documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * Always returns the calculated form, converting plain text when no HTML is stored.
	 */
	public String getHtmlDocumentation() {
		return resolveHtmlDocumentation(true);
	}

	/**
	 * For example, with documentation null and documentationPlain set to "a<b", true returns
	 * TextUtils.toHtml("a<b") and false returns "a<b"; once documentation is non-null, that value
	 * is returned for either flag.
	 */
	public String resolveHtmlDocumentation(boolean calculated) {
		if (this.documentation != null)
			return this.documentation;
		else if (calculated)
			return TextUtils.toHtml(this.documentationPlain);
		else
			return this.documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION ID as setDocumentation, so listeners cannot tell the two
	 * forms apart by ID; it also signals "htmlDocumentation", since the resolved HTML depends on
	 * this value when no HTML is stored.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain == documentationPlain || (this.documentationPlain != null && this.documentationPlain.equals(documentationPlain)))
			return;
		String oldPlain = this.documentationPlain;
		this.documentationPlain = documentationPlain;
		commitChange();
		fireChange(DOCUMENTATION, oldPlain, documentationPlain);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Always notifies; pass-through to setVoicesInternal.
	 */
	public void setVoices(VoiceList voices) {
		setVoicesInternal(voices, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Mirrors setCommentsInternal for voices: the listener moves, the old list is released, items
	 * are tracked by their repository with their views restored, and the new list is attached with
	 * true.
	 */
	public void setVoicesInternal(VoiceList voices, boolean notify) {
		VoiceList old = this.voices;
		this.voices = voices;
		if (old != null) {
			if (voicesListener != null) {
				ModelNode2[] items = old.getElements();
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++)
					items[i].removeReferencedBy(voicesListener);
			}
			old.release();
		}
		if (voices != null) {
			ModelNode2[] items = voices.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			for (int i = 0; i < size; i++) {
				items[i].addReferencedBy(voicesListener);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		} else
			voicesListener = null;
		if (!notify)
			return;
		commitChange();
		fireChange(VOICES, old, voices);
		registerChange();
	}

	/**
	 * Creates an empty VoiceList silently when asked to and none exists.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) // create on demand
			setVoicesInternal(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList references) {
		setReferencesInternal(references, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Mirrors setCommentsInternal for references, using the shared listener and the same
	 * repository and view handling.
	 */
	public void setReferencesInternal(ReferenceList references, boolean notify) {
		ReferenceList old = this.references;
		this.references = references;
		if (old != null) {
			if (referencesListener != null) {
				ModelNode2[] items = old.getElements();
				int size = items == null ? 0 : items.length;
				for (int i = 0; i < size; i++)
					items[i].removeReferencedBy(referencesListener);
			}
			old.release();
		}
		if (references != null) {
			ModelNode2[] items = references.getElements();
			int size = items == null ? 0 : items.length;
			if (size > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			for (int i = 0; i < size; i++) {
				items[i].addReferencedBy(referencesListener);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; j++)
								items[i].addModelView(views[j]);
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		} else
			referencesListener = null;
		if (!notify)
			return;
		commitChange();
		fireChange(REFERENCES, old, references);
		registerChange();
	}

	/**
	 * Creates an empty ReferenceList silently when asked to and none exists.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) // create on demand
			setReferencesInternal(new ReferenceList(), false);
		return references;
	}

	/**
	 * Null-safe string comparison as in setQualityReason; an unchanged value fires nothing.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom == transitFrom || (this.transitFrom != null && this.transitFrom.equals(transitFrom)))
			return;
		String old = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange(TRANSIT_FROM, old, transitFrom);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo == transitTo || (this.transitTo != null && this.transitTo.equals(transitTo)))
			return;
		String old = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange(TRANSIT_TO, old, transitTo);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity, so an equal but distinct object still counts as a change. Events fire
	 * first; then the PmListener is removed from the old status and added to the new one, created
	 * on first use and dropped when the status is null. The other five PM setters repeat this
	 * pattern.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus == pmStatus)
			return;
		PmStatus old = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange(PM_STATUS, old, pmStatus);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmStatusListener);
		if (pmStatus != null) {
			if (pmStatusListener == null)
				pmStatusListener = new PmListener(this, PM_STATUS);
			pmStatus.addReferencedBy(pmStatusListener);
		} else
			pmStatusListener = null;
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for difficulty.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty == pmDifficulty)
			return;
		PmDifficulty old = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange(PM_DIFFICULTY, old, pmDifficulty);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmDifficultyListener);
		if (pmDifficulty != null) {
			if (pmDifficultyListener == null)
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
			pmDifficulty.addReferencedBy(pmDifficultyListener);
		} else
			pmDifficultyListener = null;
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority == pmPriority)
			return;
		PmPriority old = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange(PM_PRIORITY, old, pmPriority);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmPriorityListener);
		if (pmPriority != null) {
			if (pmPriorityListener == null)
				pmPriorityListener = new PmListener(this, PM_PRIORITY);
			pmPriority.addReferencedBy(pmPriorityListener);
		} else
			pmPriorityListener = null;
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion == pmVersion)
			return;
		PmVersion old = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange(PM_VERSION, old, pmVersion);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmVersionListener);
		if (pmVersion != null) {
			if (pmVersionListener == null)
				pmVersionListener = new PmListener(this, PM_VERSION);
			pmVersion.addReferencedBy(pmVersionListener);
		} else
			pmVersionListener = null;
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration == pmIteration)
			return;
		PmIteration old = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange(PM_ITERATION, old, pmIteration);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmIterationListener);
		if (pmIteration != null) {
			if (pmIterationListener == null)
				pmIterationListener = new PmListener(this, PM_ITERATION);
			pmIteration.addReferencedBy(pmIterationListener);
		} else
			pmIterationListener = null;
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase == pmPhase)
			return;
		PmPhase old = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange(PM_PHASE, old, pmPhase);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmPhaseListener);
		if (pmPhase != null) {
			if (pmPhaseListener == null)
				pmPhaseListener = new PmListener(this, PM_PHASE);
			pmPhase.addReferencedBy(pmPhaseListener);
		} else
			pmPhaseListener = null;
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same identity check and listener handover as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline == pmDiscipline)
			return;
		PmDiscipline old = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange(PM_DISCIPLINE, old, pmDiscipline);
		registerChange();
		if (old != null)
			old.removeReferencedBy(pmDisciplineListener);
		if (pmDiscipline != null) {
			if (pmDisciplineListener == null)
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
			pmDiscipline.addReferencedBy(pmDisciplineListener);
		} else
			pmDisciplineListener = null;
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Accepts null, which loadChildren passes when a file has no author.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor == pmAuthor || (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)))
			return;
		String old = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange(PM_AUTHOR, old, pmAuthor);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Accepts null in the same way as setPmAuthor when a file has no creation time.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime == pmCreateDateTime || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)))
			return;
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, old, pmCreateDateTime);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Commits and fires the change, but unlike the other setters here makes no registerChange
	 * call.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified == pmLastModified || (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)))
			return;
		String old = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange(PM_LAST_MODIFIED, old, pmLastModified);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Only when the ID actually changes, and after the events, this element is passed to
	 * ElementIdManager.updateCurrentUserId.
	 */
	public void setUserID(String userID) {
		if (this.userID == userID || (this.userID != null && this.userID.equals(userID)))
			return;
		String old = this.userID;
		this.userID = userID;
		commitChange();
		fireChange(USER_ID, old, userID);
		registerChange();
		ElementIdManager.getInstance().updateCurrentUserId(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * Skips unchanged values; 0 is the default and is not saved.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue == userIDLastNumericValue)
			return;
		int old = this.userIDLastNumericValue;
		this.userIDLastNumericValue = userIDLastNumericValue;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue);
		registerChange();
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

}
