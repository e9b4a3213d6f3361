/*
 * Holds the editable properties of a parameter model element and keeps each one in sync with
 * change notification, persistence and cross-element back-references. Most setters compare old and
 * new values and, on a real change, assign the field, call commitChange, fire a named change event
 * and call registerChange. The generic name-keyed accessors (int, string, boolean, element and
 * collection properties) turn a property-name constant into a call on the matching typed setter or
 * getter, and pass unknown names to the superclass. Saving writes only non-default values into an
 * XmlElement. Loading reads scalars and owned lists in loadChildren, then resolves the
 * project-management references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelParameter extends ModelElementBase  {

	/**
	 * Each constant is both the key accepted by the name-keyed accessors and the name used in
	 * fired change events; the XML tag names in save and load are written as separate literals
	 * that match them, plus the extra "documentation_plain" tag.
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

	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	public static final String TYPE = "type";

	public static final String REQUIRED = "required";

	/**
	 * -1 stands for no score: buildSaveStateInner skips writing it and getProperty declares -1 as
	 * the default, so a score of 0 is saved but -1 is not.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	/**
	 * The comments, voices and references lists are created lazily by their public getters; while
	 * a field is null, saving omits that child and isLocalOnly skips it.
	 */
	private CommentList comments = null;

	/**
	 * Created lazily by getReferenceProperty and registered on every list member as a
	 * back-reference; the same instance must be kept so removeReferencedBy can later match what
	 * addReferencedBy added.
	 */
	private ChangeListener2 commentsListener;

	/**
	 * Supplied through onChange and handed to the ElementCommand that getProperty builds; it stays
	 * null until onChange is called for COMMENTS.
	 */
	private ElementFactory5 commentsStore;

	/**
	 * HTML form of the documentation; while null, getDocumentationHtml falls back to
	 * plainDocumentation.
	 */
	private String documentation;

	/**
	 * Starts as "" so a new element writes no "documentation_plain" tag; see buildSaveStateInner
	 * for when it is written.
	 */
	private String plainDocumentation="";

	private VoiceList voices = null;

	private ChangeListener2 voicesListener;

	private ElementFactory5 voicesStore;

	private ReferenceList references = null;

	private ChangeListener2 referencesListener;

	private ElementFactory5 referencesStore;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each project-management reference below is paired with a PmListener that is registered on
	 * the referenced element while it is set and dropped when the reference becomes null.
	 */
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
	 * Filled from DefaultsProvider when the object is constructed; loadChildren reads this
	 * attribute with a null fallback, so loading a file that lacks it replaces this default with
	 * null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset; it is written on save only when non-zero and matches the 0 default declared
	 * in getProperty.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Owned type element; setType registers a TaggedValueListener on it and re-tracks it with its
	 * own change tracker.
	 */
	private AnnotatedElement type = null;

	private ChangeListener2 typeListener;

	private boolean required = false;

	public ModelParameter(ElementType elementType) {
		super(elementType);

		// The meta value marks the element kind for the base class; it is set in the constructor
		// so it applies before any property is set.
		setMetaValue("Parameter");
	}

	/**
	 * Int fields need no null handling, so a plain inequality test decides whether anything
	 * happens; setting 5 twice fires one event, not two.
	 */
	public void setQualityScore(int qualityScore) {
		int oldQualityScore = this.qualityScore;

		if (oldQualityScore != qualityScore) {
			this.qualityScore = qualityScore;

			// commitChange runs before the event and registerChange after it; every setter in this
			// class that changes a value keeps that order, except setPmLastModified, which makes
			// no registerChange call.
			commitChange();

			fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);

			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE,
					"Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason",
					true, null);
		} else if (COMMENTS.equals(name)) {
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" },
					commentsStore);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION,
					"Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[] { "Voice" }, voicesStore);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" },
					referencesStore);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
					null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true,
					null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
					true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
					true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
					true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(name)) {
			// The default reported for author and creation time comes from DefaultsProvider on
			// each call, so it reflects the provider at lookup time rather than the value captured
			// when this object was constructed.
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME,
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED,
					"Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		} else if (TYPE.equals(name)) {
			return new TaggedValuesDescriptor(this, TYPE, "Type", true,
					new String[] { "ValueSpecification" }, false);
		} else if (REQUIRED.equals(name)) {
			return new BooleanPropertyDescriptor(this, REQUIRED, "Required",
					true, false);
		}
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (COMMENTS.equals(name)) {
			// Lazy creation means repeated calls return the same listener, which setComments
			// relies on when it adds and removes back-references.
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, COMMENTS);
			}
			return commentsListener;
		} else if (VOICES.equals(name)) {
			if (voicesListener == null) {
				voicesListener = new CollectionListener(this, VOICES);
			}
			return voicesListener;
		} else if (REFERENCES.equals(name)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, REFERENCES);
			}
			return referencesListener;
		}
		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		XmlElement xmlElement;

		xmlElement = super.buildSaveStateInner(writeContext);
		if (qualityScore != -1) {
			writeInt(xmlElement, "qualityScore", qualityScore);
		}
		if (qualityReason != null) {
			writeString(xmlElement, "qualityReason", qualityReason);
		}
		if (comments != null) {
			// Lists are written as owned children (true flag), while the project-management
			// references below pass false.
			writeChild(xmlElement, writeContext, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(xmlElement, "documentation", documentation);
		}
		// Writes plain documentation when it is null or non-empty, so only the "" default is
		// skipped: "" writes nothing, "abc" writes "abc", and null is passed on to writeString.
		if ((plainDocumentation == null) || (!plainDocumentation.equals(""))){
			writeString(xmlElement, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(xmlElement, writeContext, "voices", voices, true);
		}
		if (references != null) {
			writeChild(xmlElement, writeContext, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(xmlElement, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(xmlElement, "transitTo", transitTo);
		}
		// Project-management references are written with the false flag, matching how loadExtras
		// reads them back with false.
		if (pmStatus != null) {
			writeChild(xmlElement, writeContext, "pmStatus", pmStatus,
					false);
		}
		if (pmDifficulty != null) {
			writeChild(xmlElement, writeContext, "pmDifficulty", pmDifficulty,
					false);
		}
		if (pmPriority != null) {
			writeChild(xmlElement, writeContext, "pmPriority", pmPriority,
					false);
		}
		if (pmVersion != null) {
			writeChild(xmlElement, writeContext, "pmVersion", pmVersion,
					false);
		}

		if (pmIteration != null) {
			writeChild(xmlElement, writeContext, "pmIteration", pmIteration,
					false);
		}
		if (pmPhase != null) {
			writeChild(xmlElement, writeContext, "pmPhase", pmPhase,
					false);
		}
		if (pmDiscipline != null) {
			writeChild(xmlElement, writeContext, "pmDiscipline", pmDiscipline,
					false);
		}
		// Author and creation time are written on every save, with no default check, unlike the
		// other string fields.
		writeString(xmlElement, "pmAuthor", pmAuthor);
		writeString(xmlElement, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xmlElement, "pmLastModified", pmLastModified);
		}
		if (userID != null) {
			writeString(xmlElement, "userID", userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(xmlElement, "userIDLastNumericValue", userIDLastNumericValue);
		}
		if (type != null) {
			writeChild(xmlElement, writeContext, "type", type, true);
		}
		// Only true is written; false is the default that loadChildren falls back to when the tag
		// is absent.
		if (required) {
			writeBoolean(xmlElement, "required", required);
		}
		return xmlElement;
	}

	@Override
	protected void loadChildren(XmlElement xmlElement,ReadContext xmlReader,ReadOptions readOptions)
			throws IOException, ParseException {
		ModelNode2[] comments;
		AnnotatedElement type;

		ModelNode2[] voices;

		ModelNode2[] references;

		super.loadChildren(xmlElement, xmlReader, readOptions);
		// The current field value is the fallback, so an absent tag leaves the field unchanged,
		// e.g. no "qualityScore" tag keeps -1.
		setQualityScore(readInt(xmlElement, "qualityScore", qualityScore));
		setQualityReason(readString(xmlElement, "qualityReason", qualityReason));
		// readChildren returns null when the tag is absent, and that clears the list; otherwise a
		// new empty list is attached first and the loaded nodes are added to it one by one.
		comments = readChildren(xmlElement, xmlReader, "comments", (ModelNode2[]) null, true,
				readOptions);
		if (comments == null)
			setComments((CommentList)null);
		else {
			int i0, n0;

			n0 = comments.length;

			// Because the attached list is empty at this point, setComments registers no
			// back-references here; the nodes are then added directly to this.comments.
			setComments(new CommentList());
			for (i0 = 0; i0 < n0; i0++)
				this.comments.add(comments[i0]);
		}
		setDocumentation(readString(xmlElement, "documentation",
				documentation));  

		// Plain documentation is read from its own "documentation_plain" tag, separate from the
		// HTML "documentation" tag read just above.
		setPlainDocumentation(readString(xmlElement,
				"documentation_plain", plainDocumentation));
		
		voices = readChildren(xmlElement, xmlReader, "voices", (ModelNode2[]) null, true,
				readOptions);
		if (voices == null)
			setVoices((VoiceList)null);
		else {
			int i0, n0;

			n0 = voices.length;

			setVoices(new VoiceList());
			for (i0 = 0; i0 < n0; i0++)
				this.voices.add(voices[i0]);
		}
		references = readChildren(xmlElement, xmlReader, "references", (ModelNode2[]) null, true,
				readOptions);
		if (references == null)
			setReferences((ReferenceList)null);
		else {
			int i0, n0;

			n0 = references.length;

			setReferences(new ReferenceList());
			for (i0 = 0; i0 < n0; i0++)
				this.references.add(references[i0]);
		}
		setTransitFrom(readString(xmlElement, "transitFrom", transitFrom));
		setTransitTo(readString(xmlElement, "transitTo", transitTo));
		// Author and creation time fall back to null, not to the current value, so a file lacking
		// these tags leaves them null.
		setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime",
				(String) null));
		setPmLastModified(readString(xmlElement, "pmLastModified",
				pmLastModified));
		setUserID(readString(xmlElement, "userID", userID));
		setUserIDLastNumericValue(readInt(xmlElement,
				"userIDLastNumericValue", userIDLastNumericValue));
		// The current type is the fallback and setType is called only for a non-null result, so an
		// absent "type" tag keeps the current type instead of clearing it.
		type = (AnnotatedElement) readChild(xmlElement, xmlReader, "type",
				this.type, true, readOptions);
		if (type != null)
			setType(type);
		setRequired(readBoolean(xmlElement, "required", required));
	}

	// Resolves the referenced project-management elements once all elements are loaded.
	@Override
	protected void loadExtras(XmlElement xmlElement,ReadContext xmlReader,ReadOptions readOptions)
			throws IOException, ParseException {
		// Each project-management reference is read with the current field as fallback and set
		// only when the result is non-null, so a missing tag never clears an existing reference.
		PmStatus pmStatus;

		PmDifficulty pmDifficulty;

		PmPriority pmPriority;

		PmVersion pmVersion;

		PmIteration pmIteration;

		PmPhase pmPhase;

		PmDiscipline pmDiscipline;

		// The superclass runs first so its references resolve before this class's.
		super.loadExtras(xmlElement, xmlReader, readOptions);
		pmStatus = (PmStatus) readChild(xmlElement, xmlReader, "pmStatus",
				this.pmStatus, false, readOptions);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		pmDifficulty = (PmDifficulty) readChild(xmlElement, xmlReader, "pmDifficulty",
				this.pmDifficulty, false, readOptions);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		pmPriority = (PmPriority) readChild(xmlElement, xmlReader, "pmPriority",
				this.pmPriority, false, readOptions);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		pmVersion = (PmVersion) readChild(xmlElement, xmlReader, "pmVersion",
				this.pmVersion, false, readOptions);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		pmIteration = (PmIteration) readChild(xmlElement, xmlReader, "pmIteration",
				this.pmIteration, false, readOptions);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		pmPhase = (PmPhase) readChild(xmlElement, xmlReader, "pmPhase",
				this.pmPhase, false, readOptions);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		pmDiscipline = (PmDiscipline) readChild(xmlElement, xmlReader, "pmDiscipline",
				this.pmDiscipline, false, readOptions);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(name)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(name)) {
			return getPlainDocumentation();
		} else if (TRANSIT_FROM.equals(name)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(name)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(name)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return getPmLastModified();
		} else if (USER_ID.equals(name)) {
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else if (REQUIRED.equals(name)) {
			return String.valueOf(isRequired());
		}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(name)) {
			setPlainDocumentation(value);
			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList(
					(ElementList3) value));
			return true;
		} else if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		} else if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else if (VOICES.equals(name)) {
			return getVoices();
		} else if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name,ElementFactory5 elementFactory) {
		if (COMMENTS.equals(name)) {
			commentsStore = elementFactory;
		} else if (VOICES.equals(name)) {
			voicesStore = elementFactory;
		} else if (REFERENCES.equals(name)) {
			referencesStore = elementFactory;
		} else
			super.onChange(name, elementFactory);
	}

	@Override
	protected boolean isLocalOnly() {
		Iterator iterator0;

		Iterator iterator1;

		Iterator iterator2;

		if ((type != null) && type.isOwnedByDiagram())
			return true;
		if (references != null) {
			iterator0 = references.iterator();
			while (iterator0.hasNext())
				if (((ModelNode2) iterator0.next())
						.isOwnedByDiagram())
					return true;
		}
		if (voices != null) {
			iterator1 = voices.iterator();
			while (iterator1.hasNext())
				if (((ModelNode2) iterator1.next())
						.isOwnedByDiagram())
					return true;
		}
		if (comments != null) {
			iterator2 = comments.iterator();
			while (iterator2.hasNext())
				if (((ModelNode2) iterator2.next())
						.isOwnedByDiagram())
					return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String propName, boolean globalize) {  
		if (DOCUMENTATION.equals(propName)) {
			return getDocumentationHtml(globalize);
		}
		return super.getStringPropertyFlag(propName, globalize);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else if (TYPE.equals(name)) {
			setType((AnnotatedElement) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(name)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(name)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		} else if (TYPE.equals(name)) {
			return getType();
		}
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (TYPE.equals(name)) {
			setType((AnnotatedElement) value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if (TYPE.equals(name)) {
			return getType();
		}
		return super.getElementRef(name);
	}

	@Override
	public boolean setBooleanProperty(String name, boolean value) {
		if (REQUIRED.equals(name)) {
			setRequired(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

	@Override
	public boolean isBooleanFlag(String name) {
		if (REQUIRED.equals(name)) {
			return isRequired();
		}
		return super.isBooleanFlag(name);
	}

	public void setQualityReason(String qualityReason) {
		// Strings are first compared by reference and then by equals, so an equal string in a
		// different object fires nothing, while null to "x" and "x" to null both fire.
		String oldQualityReason = this.qualityReason;

		if (oldQualityReason != qualityReason) {
			if ((oldQualityReason == null)
					|| (!oldQualityReason.equals(qualityReason))) {
				this.qualityReason = qualityReason;

				commitChange();

				fireChange(QUALITY_REASON, oldQualityReason,
						qualityReason);

				registerChange();
			}
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList comments) {
		// The public setter always notifies; getOrCreateComments uses the two-argument form with
		// notify false.
		setComments(comments, true);
	}

	public CommentList getComments() {
		// Never returns null: the first call creates and attaches an empty list without firing an
		// event, so reading a property does not record a change.
		return getOrCreateComments(true);
	}

	/**
	 * Replaces the comments list: it unhooks and releases the old list, hooks up each element of
	 * the new list, attaches the new list to this element and, if notify is set, records and fires
	 * the change. The same list passed twice is released and then re-attached.
	 */
	public void setComments(CommentList comments, boolean notify) {
		CommentList oldComments;

		oldComments = this.comments;
		this.comments = comments;
		if (oldComments != null) {
			// Back-references were added only through commentsListener, so when it is null there
			// is nothing to remove; the old list is released either way.
			if (commentsListener != null) {
				ModelNode2[] modelNodes;
				int i0, n0;

				modelNodes = oldComments.getElements();
				n0 = (modelNodes == null) ? 0 : modelNodes.length;
				for (i0 = 0; i0 < n0; i0++)
					modelNodes[i0].removeReferencedBy(commentsListener);
			}
			oldComments.release();
		}
		if (comments != null) {
			ChangeTracker tracker;
			Subscription[] subscriptions;

			ModelNode2[] modelNodes;
			int i0, n0, i1;

			modelNodes = comments.getElements();
			n0 = (modelNodes == null) ? 0 : modelNodes.length;
			// The listener is obtained only when the new list has elements, so assigning an empty
			// list leaves it null until a non-empty list arrives.
			if ((n0 > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty(COMMENTS);
			for (i0 = 0; i0 < n0; i0++) {
				modelNodes[i0].addReferencedBy(commentsListener);
				// Nodes without a change tracker are only given the back-reference; nodes with one
				// are re-tracked.
				if ((tracker = modelNodes[i0].getChangeTracker()) != null) {
					subscriptions = null;
					try {
						// Re-track the node while keeping its existing subscriptions.
						subscriptions = modelNodes[i0].getModelViewArray();
						tracker.track(modelNodes[i0], false);
						modelNodes[i0].setChangeTracker(tracker);
					} finally {
						// The finally block restores the captured views even if track throws,
						// clearing first so no view is added twice.
						if (subscriptions != null) {
							modelNodes[i0].clearViewsNoCheck();
							for (i1 = 0; i1 < subscriptions.length; i1++)
								modelNodes[i0].addModelView(subscriptions[i1]);
						}
					}
				}
			}
			// The list is attached only after every element carries the back-reference.
			comments.attach(this, COMMENTS, true);
		} else
			commentsListener = null;
		if (notify) {
			commitChange();

			fireChange(COMMENTS, oldComments, comments);

			registerChange();
		}
	}

	protected CommentList getOrCreateComments(boolean create) {
		// With create false this may return null; with create true an empty list is attached
		// silently, as notify is false.
		if (create && (comments == null))
			setComments(new CommentList(), false);
		return comments;
	}

	public void setDocumentation(String documentation) {
		// Same change test as setQualityReason, e.g. replacing "<p>a</p>" with an equal string
		// fires nothing.
		String oldDocumentation = this.documentation;

		if (oldDocumentation != documentation) {
			if ((oldDocumentation == null)
					|| (!oldDocumentation.equals(documentation))) {
				this.documentation = documentation;

				commitChange();

				fireChange(DOCUMENTATION, oldDocumentation, documentation);

				registerChange();

				// After the DOCUMENTATION event, a separate "htmlDocumentation" event is fired
				// with fixed false and true values, not real old and new values.
				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getDocumentationHtml() {
		return getDocumentationHtml(true);
	}

	/**
	 * Stored HTML wins; otherwise the plain text is returned, converted by TextUtils.toHtml only
	 * when globalize is true. Example: documentation null, plain "a<b", globalize false returns
	 * "a<b" unchanged.
	 */
	public String getDocumentationHtml(boolean globalize) {
		if (documentation != null)
			return documentation;
		if (globalize)
			return TextUtils.toHtml(plainDocumentation);  
		else
			return plainDocumentation;
	}

	public void setPlainDocumentation(String plainDocumentation) {
		String oldPlainDocumentation = this.plainDocumentation;

		if (oldPlainDocumentation != plainDocumentation) {
			if ((oldPlainDocumentation == null)
					|| (!oldPlainDocumentation.equals(plainDocumentation))) {
				this.plainDocumentation = plainDocumentation;

				commitChange();

				// Plain and HTML documentation both fire under the DOCUMENTATION name, so
				// listeners cannot tell from the name which form changed.
				fireChange(DOCUMENTATION, oldPlainDocumentation,
						plainDocumentation);

				registerChange();

				fireBoolChange("htmlDocumentation", false, true);
			}
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to the voices list with
	 * voicesListener and the VOICES name.
	 */
	public void setVoices(VoiceList voices, boolean notify) {
		VoiceList oldVoices;

		oldVoices = this.voices;
		this.voices = voices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] modelNodes;
				int i0, n0;

				modelNodes = oldVoices.getElements();
				n0 = (modelNodes == null) ? 0 : modelNodes.length;
				for (i0 = 0; i0 < n0; i0++)
					modelNodes[i0].removeReferencedBy(voicesListener);
			}
			oldVoices.release();
		}
		if (voices != null) {
			ChangeTracker tracker;
			Subscription[] subscriptions;

			ModelNode2[] modelNodes;
			int i0, n0, i1;

			modelNodes = voices.getElements();
			n0 = (modelNodes == null) ? 0 : modelNodes.length;
			if ((n0 > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty(VOICES);
			for (i0 = 0; i0 < n0; i0++) {
				modelNodes[i0].addReferencedBy(voicesListener);
				if ((tracker = modelNodes[i0].getChangeTracker()) != null) {
					subscriptions = null;
					try {
						subscriptions = modelNodes[i0].getModelViewArray();
						tracker.track(modelNodes[i0], false);
						modelNodes[i0].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							modelNodes[i0].clearViewsNoCheck();
							for (i1 = 0; i1 < subscriptions.length; i1++)
								modelNodes[i0].addModelView(subscriptions[i1]);
						}
					}
				}
			}
			voices.attach(this, VOICES, true);
		} else
			voicesListener = null;
		if (notify) {
			commitChange();

			fireChange(VOICES, oldVoices, voices);

			registerChange();
		}
	}

	/**
	 * Returns null only when create is false and no voices list exists.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && (voices == null))
			setVoices(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), applied to the references list with
	 * referencesListener and the REFERENCES name.
	 */
	public void setReferences(ReferenceList references, boolean notify) {
		ReferenceList oldReferences;

		oldReferences = this.references;
		this.references = references;
		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] modelNodes;
				int i0, n0;

				modelNodes = oldReferences.getElements();
				n0 = (modelNodes == null) ? 0 : modelNodes.length;
				for (i0 = 0; i0 < n0; i0++)
					modelNodes[i0].removeReferencedBy(referencesListener);
			}
			oldReferences.release();
		}
		if (references != null) {
			ChangeTracker tracker;
			Subscription[] subscriptions;

			ModelNode2[] modelNodes;
			int i0, n0, i1;

			modelNodes = references.getElements();
			n0 = (modelNodes == null) ? 0 : modelNodes.length;
			if ((n0 > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty(REFERENCES);
			for (i0 = 0; i0 < n0; i0++) {
				modelNodes[i0].addReferencedBy(referencesListener);
				if ((tracker = modelNodes[i0].getChangeTracker()) != null) {
					subscriptions = null;
					try {
						subscriptions = modelNodes[i0].getModelViewArray();
						tracker.track(modelNodes[i0], false);
						modelNodes[i0].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							modelNodes[i0].clearViewsNoCheck();
							for (i1 = 0; i1 < subscriptions.length; i1++)
								modelNodes[i0].addModelView(subscriptions[i1]);
						}
					}
				}
			}
			references.attach(this, REFERENCES, true);
		} else
			referencesListener = null;
		if (notify) {
			commitChange();

			fireChange(REFERENCES, oldReferences, references);

			registerChange();
		}
	}

	/**
	 * Returns null only when create is false and no references list exists.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && (references == null))
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitFrom) {
		String oldTransitFrom = this.transitFrom;

		// Same change test as setQualityReason.
		if (oldTransitFrom != transitFrom) {
			if ((oldTransitFrom == null)
					|| (!oldTransitFrom.equals(transitFrom))) {
				this.transitFrom = transitFrom;

				commitChange();

				fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);

				registerChange();
			}
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		String oldTransitTo = this.transitTo;

		if (oldTransitTo != transitTo) {
			if ((oldTransitTo == null) || (!oldTransitTo.equals(transitTo))) {
				this.transitTo = transitTo;

				commitChange();

				fireChange(TRANSIT_TO, oldTransitTo, transitTo);

				registerChange();
			}
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Element references are compared by identity only; the back-reference is moved only after the
	 * change has been committed and fired.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		PmStatus oldPmStatus;

		if ((oldPmStatus = this.pmStatus) != pmStatus) {
			this.pmStatus = pmStatus;

			commitChange();

			fireChange(PM_STATUS, oldPmStatus, pmStatus);

			registerChange();

			// The old element's back-reference is removed with the listener that was registered on
			// it, before that listener can be dropped below.
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusListener);
			if (pmStatus != null) {
				// A single listener is reused across values, so moving from one status to another
				// keeps the same PmListener instance.
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				pmStatus.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for difficulty.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		PmDifficulty oldPmDifficulty;

		if ((oldPmDifficulty = this.pmDifficulty) != pmDifficulty) {
			this.pmDifficulty = pmDifficulty;

			commitChange();

			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);

			registerChange();

			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this,
							PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		PmPriority oldPmPriority;

		if ((oldPmPriority = this.pmPriority) != pmPriority) {
			this.pmPriority = pmPriority;

			commitChange();

			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);

			registerChange();

			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this,
							PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		PmVersion oldPmVersion;

		if ((oldPmVersion = this.pmVersion) != pmVersion) {
			this.pmVersion = pmVersion;

			commitChange();

			fireChange(PM_VERSION, oldPmVersion, pmVersion);

			registerChange();

			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this,
							PM_VERSION);
				pmVersion.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		PmIteration oldPmIteration;

		if ((oldPmIteration = this.pmIteration) != pmIteration) {
			this.pmIteration = pmIteration;

			commitChange();

			fireChange(PM_ITERATION, oldPmIteration, pmIteration);

			registerChange();

			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this,
							PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		PmPhase oldPmPhase;

		if ((oldPmPhase = this.pmPhase) != pmPhase) {
			this.pmPhase = pmPhase;

			commitChange();

			fireChange(PM_PHASE, oldPmPhase, pmPhase);

			registerChange();

			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this,
							PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity test and listener swap as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		PmDiscipline oldPmDiscipline;

		if ((oldPmDiscipline = this.pmDiscipline) != pmDiscipline) {
			this.pmDiscipline = pmDiscipline;

			commitChange();

			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);

			registerChange();

			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this,
							PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String pmAuthor) {
		// Same change test as setQualityReason; setting null over a non-null author does fire.
		String oldPmAuthor = this.pmAuthor;

		if (oldPmAuthor != pmAuthor) {
			if ((oldPmAuthor == null) || (!oldPmAuthor.equals(pmAuthor))) {
				this.pmAuthor = pmAuthor;

				commitChange();

				fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);

				registerChange();
			}
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		// Same change test as setQualityReason.
		String oldPmCreateDateTime = this.pmCreateDateTime;

		if (oldPmCreateDateTime != pmCreateDateTime) {
			if ((oldPmCreateDateTime == null)
					|| (!oldPmCreateDateTime.equals(pmCreateDateTime))) {
				this.pmCreateDateTime = pmCreateDateTime;

				commitChange();

				fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime,
						pmCreateDateTime);

				registerChange();
			}
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified) {
		// Commits and fires on change but, unlike the other setters, makes no registerChange call.
		String oldPmLastModified = this.pmLastModified;

		if (oldPmLastModified != pmLastModified) {
			if ((oldPmLastModified == null)
					|| (!oldPmLastModified.equals(pmLastModified))) {
				this.pmLastModified = pmLastModified;

				commitChange();

				fireChange(PM_LAST_MODIFIED, oldPmLastModified,
						pmLastModified);
			}
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserID(String userID) {
		// Same change test as setQualityReason.
		String oldUserID = this.userID;

		if (oldUserID != userID) {
			if ((oldUserID == null) || (!oldUserID.equals(userID))) {
				this.userID = userID;

				commitChange();

				fireChange(USER_ID, oldUserID, userID);

				registerChange();

				// ElementIdManager is refreshed only after the new ID is stored and the change
				// registered, so it sees the updated value.
				ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		// Plain int inequality decides the change, e.g. 0 to 7 fires once.
		int oldUserIDLastNumericValue = this.userIDLastNumericValue;

		if (oldUserIDLastNumericValue != userIDLastNumericValue) {
			this.userIDLastNumericValue = userIDLastNumericValue;

			commitChange();

			fireIntChange(USER_ID_LAST_NUMERIC_VALUE,
					oldUserIDLastNumericValue, userIDLastNumericValue);

			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Besides the identity test and listener swap used by setPmStatus, the new type is re-tracked
	 * by its own change tracker.
	 */
	public void setType(AnnotatedElement type) {
		AnnotatedElement oldType;

		if ((oldType = this.type) != type) {
			this.type = type;

			commitChange();

			fireChange(TYPE, oldType, type);

			registerChange();

			if (oldType != null)
				oldType.removeReferencedBy(typeListener);
			if (type != null) {
				ChangeTracker tracker;

				if (typeListener == null)
					typeListener = new TaggedValueListener(this, TYPE);
				type.addReferencedBy(typeListener);
				// A type with no change tracker only receives the back-reference and is not
				// re-tracked.
				if ((tracker = type.getChangeTracker()) != null) {
					tracker.track(type, false);
					type.setChangeTracker(tracker);
				}
			} else
				typeListener = null;
		}
	}

	public AnnotatedElement getType() {
		return type;
	}

	public void setRequired(boolean required) {
		// A boolean needs only an inequality test, so false to true fires once and a repeated true
		// fires nothing.
		boolean oldRequired = this.required;

		if (oldRequired != required) {
			this.required = required;

			commitChange();

			fireBoolChange(REQUIRED, oldRequired, required);

			registerChange();
		}
	}

	public boolean isRequired() {
		return required;
	}

}
