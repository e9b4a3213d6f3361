/*
 * Abstract model element that adds a large set of named properties to ModelElement: annotations,
 * two forms of documentation, three item lists, seven project-management links, and authoring and
 * id data. Each property can be reached through its own getter and setter, and also through the
 * string-keyed generic accessors, which dispatch on the public name constants and pass any other
 * name to the superclass. Most setters act only when the value really changes, and then call
 * commitChange, a fire method and registerChange in that order. List and link setters also move a
 * per-property listener from the old items to the new ones. Saving writes only non-default values.
 * Loading is split between loadChildren, for tagged values, scalars and the item lists, and
 * loadExtras, for stereotypes and the project-management links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every instance starts with its name set to "Triggers" and its author and creation strings taken
 * from DefaultsProvider; subclasses supply the ElementType.
 */
public abstract class TriggerElement extends ModelElement {


	/**
	 * Null until a list is set or getStereotypesOrCreate(true) builds one; while null,
	 * buildSaveStateInner writes no stereotypes child.
	 */
	private StereotypeList stereotypeSet = null;
	/**
	 * Attached to every item of stereotypeSet. It is fetched through getReferenceProperty only
	 * when a non-empty list is set, and reset to null when the list is set to null, so the next
	 * list gets a fresh instance.
	 */
	private ChangeListener2 stereotypesListener;

	/**
	 * Replaced only through setTaggedValues, which moves taggedValuesListener from the old list to
	 * the new one and re-tracks the new list in its own repository.
	 */
	private TaggedValueList taggedValueSet = null;
	private ChangeListener2 taggedValuesListener;

	/**
	 * -1 marks an unset score. It is also the descriptor default, and buildSaveStateInner skips
	 * the value while it is -1, so a stored -1 and an absent score read back the same.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList commentList = null;
	private ChangeListener2 commentsListener;
	/**
	 * Stored by onChange under the COMMENTS key and handed to the Comments descriptor in
	 * getProperty; it stays null until onChange has been called with that key.
	 */
	private ElementFactory5 commentsHolder;

	/**
	 * Two stores back one DOCUMENTATION property. documentation holds the rich form and wins in
	 * getDocumentation whenever it is non-null. documentationPlain starts as the empty string and
	 * is what getPropertyValue and setStringProperty read and write.
	 */
	private String documentation;
	private String documentationPlain = "";

	private VoiceList voiceList = null;
	private ChangeListener2 voicesListener;
	/**
	 * Same holder pattern as commentsHolder, keyed by VOICES.
	 */
	private ElementFactory5 voicesHolder;

	private ReferenceList referenceList = null;
	private ChangeListener2 referencesListener;
	/**
	 * Same holder pattern as commentsHolder, keyed by REFERENCES.
	 */
	private ElementFactory5 referencesHolder;

	private String transitFrom = null;

	private String transitTo = null;

	/**
	 * Each project-management link below pairs a referenced node with a PmListener. Its setter
	 * creates the listener on the first non-null value and drops it when the link is set to null.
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
	 * Both authoring strings are filled from DefaultsProvider when the object is built, so a new
	 * element carries them before any setter runs. buildSaveStateInner writes them
	 * unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * Zero is the default and is left out of saved output.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * 2 is the default. Saving writes the value only when it differs from 2, and its descriptor in
	 * getProperty passes false where every other descriptor here passes true.
	 */
	private int dataModel = 2;
	/**
	 * These keys name the properties in the generic accessors, in change events and in saved XML.
	 * Plain documentation is stored under DOCUMENTATION + "_plain", that is "documentation_plain".
	 * USER_ID's text is "userID", which differs in case from the field name userId.
	 */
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
	public static final String DATA_MODEL = "dataModel";
	public static final int ROLE_NONE = 0;
	public static final int ROLE_ONE = 1;
	public static final int ROLE_TWO = 2;

	/**
	 * The name is set after the superclass constructor has run, so it is present as soon as the
	 * object exists.
	 */
	public TriggerElement(ElementType t) {
		super(t);
		setName("Triggers");
	}
	/**
	 * The one-argument form always fires. The two-argument form with fire false is used for lazy
	 * creation, so building an empty list raises no change event.
	 */
	public void setStereotypes(StereotypeList newStereotypes) {
		setStereotypes(newStereotypes, true);
	}
	/**
	 * Never returns null: a missing list is created on first read, silently.
	 */
	public StereotypeList getStereotypes() {
		return(getStereotypesOrCreate(true));
	}
	/**
	 * The field is swapped first. Then the listener is detached from every old item and the old
	 * list is cleared, and after that the listener is attached to every new item. If the new list
	 * is empty and no listener exists yet, the listener stays null. Passing null drops the
	 * listener. Events fire only when fire is true.
	 */
	public void setStereotypes(StereotypeList newStereotypes,
	                           boolean fire) {
		StereotypeList oldStereotypes = stereotypeSet;
		stereotypeSet = newStereotypes;
		if (oldStereotypes != null) {
			if (stereotypesListener != null) {
				ModelNode2[] items = oldStereotypes.getElements();
				int len = (items == null) ? 0 : items.length;
				for (int i = 0; i < len; i++)
					items[i].removeReferencedBy(stereotypesListener);
			}
			oldStereotypes.clear();
		}
		if (newStereotypes != null) {
			ModelNode2[] items = newStereotypes.getElements();
			int len = (items == null) ? 0 : items.length;
			// Uses getReferenceProperty so the same cached listener instance is reused across
			// lists; the later removeReferencedBy calls depend on receiving that identical object.
			if ((len > 0) && (stereotypesListener == null))
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < len; i++)
				items[i].addReferencedBy(stereotypesListener);
			newStereotypes.addOwner(this, STEREOTYPES, false);
		} else
			stereotypesListener = null;
		// commitChange comes before fireChange and registerChange after it, as in most setters of
		// this class.
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, newStereotypes);
			registerChange();
		}
	}
	/**
	 * With create false this only reports the current list, which may be null. With create true it
	 * installs an empty StereotypeListImpl bound to this element, without firing.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean create) {
		if (create && (stereotypeSet == null))
			setStereotypes(new StereotypeListImpl(this), false);
		return(stereotypeSet);
	}
	/**
	 * Builds a new descriptor on every call rather than caching one. Asking for STEREOTYPES
	 * creates the stereotype list if it is absent, so merely describing the property can allocate
	 * it.
	 */
	@Override
	public PropertyDescriptor getProperty(String propName) {
		if (STEREOTYPES.equals(propName))
			return(new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
			                            false, new String[] {"Stereotype"},
			                            getStereotypesOrCreate(true)));
		if (TAGGED_VALUES.equals(propName))
			return(new TaggedValuesDescriptor(this, TAGGED_VALUES,
			                                  "Tagged Values", true,
			                                  new String[] {"TaggedValueContainer"},
			                                  false));
		if (QUALITY_SCORE.equals(propName))
			return(new IntPropertyDescriptor(this, QUALITY_SCORE,
			                                 "Quality Score", true, -1));
		if (QUALITY_REASON.equals(propName))
			return(new StringProperty(this, QUALITY_REASON,
			                          "Quality Reason", true, null));
		if (COMMENTS.equals(propName))
			return(new ElementCommand(this, COMMENTS,
			                        "Comments", true,
			                        new String[] {"Comment"},
			                        commentsHolder));
		if (DOCUMENTATION.equals(propName))
			return(new DocumentationProperty(this, DOCUMENTATION,
			                                 "Documentation", true, null));
		if (VOICES.equals(propName))
			return(new ElementCommand(this, VOICES,
			                        "Voices", true,
			                        new String[] {"Voice"},
			                        voicesHolder));
		if (REFERENCES.equals(propName))
			return(new ElementCommand(this, REFERENCES,
			                        "References", true,
			                        new String[] {"Reference"},
			                        referencesHolder));
		if (TRANSIT_FROM.equals(propName))
			return(new StringProperty(this, TRANSIT_FROM,
			                          "Transit From", true, null));
		if (TRANSIT_TO.equals(propName))
			return(new StringProperty(this, TRANSIT_TO,
			                          "Transit To", true, null));
		if (PM_STATUS.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_STATUS,
			                                  "Pm Status", true,
			                                  new String[] {"PMStatus"}));
		if (PM_DIFFICULTY.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_DIFFICULTY,
			                                  "Pm Difficulty", true,
			                                  new String[] {"PMDifficulty"}));
		if (PM_PRIORITY.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_PRIORITY,
			                                  "Pm Priority", true,
			                                  new String[] {"PMPriority"}));
		if (PM_VERSION.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_VERSION,
			                                  "Pm Version", true,
			                                  new String[] {"PMVersion"}));
		if (PM_ITERATION.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_ITERATION,
			                                  "Pm Iteration", true,
			                                  new String[] {"PMIteration"}));
		if (PM_PHASE.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_PHASE,
			                                  "Pm Phase", true,
			                                  new String[] {"PMPhase"}));
		if (PM_DISCIPLINE.equals(propName))
			return(new EnumPropertyDescriptor(this, PM_DISCIPLINE,
			                                  "Pm Discipline", true,
			                                  new String[] {"PMDiscipline"}));
		// The author and creation-time defaults are read from DefaultsProvider again on each call,
		// not taken from the values captured when the object was built.
		if (PM_AUTHOR.equals(propName))
			return(new StringProperty(this, PM_AUTHOR,
			                          "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()));
		if (PM_CREATE_DATE_TIME.equals(propName))
			return(new StringProperty(this, PM_CREATE_DATE_TIME,
			                          "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()));
		if (PM_LAST_MODIFIED.equals(propName))
			return(new StringProperty(this, PM_LAST_MODIFIED,
			                          "Pm Last Modified", true, null));
		if (USER_ID.equals(propName))
			return(new StringProperty(this, USER_ID,
			                          "User ID", true, null));
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return(new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
			                                 "User IDLast Numeric Value", true, 0));
		// Its default of 2 matches the field's initial value and the skip test in
		// buildSaveStateInner.
		if (DATA_MODEL.equals(propName))
			return(new IntPropertyDescriptor(this, DATA_MODEL,
			                                 "Data Model", false, 2));
		return(super.getProperty(propName));
	}
	/**
	 * Creates each listener once and caches it in its field, so later removeReferencedBy calls
	 * pass the same instance that addReferencedBy received. Stereotypes get a StereotypeListener
	 * and the three item lists a CollectionListener. Tagged values and the pm links are not
	 * handled here; those names go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
		if (STEREOTYPES.equals(propName)) {
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this,
				                                             STEREOTYPES);
			return(stereotypesListener);
		}
		if (COMMENTS.equals(propName)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return(commentsListener);
		}
		if (VOICES.equals(propName)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return(voicesListener);
		}
		if (REFERENCES.equals(propName)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return(referencesListener);
		}
		return(super.getReferenceProperty(propName));
	}
	/**
	 * Appends to the superclass output and skips each value at its default: null lists, links and
	 * strings, a quality score of -1, a last numeric value of 0 and a data model of 2. Stereotypes
	 * and pm links are written with false as the last writeChild argument; tagged values and the
	 * three item lists use true.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
	throws IOException {
		XmlElement out = super.buildSaveStateInner(context);
		if (stereotypeSet != null)
			writeChild(out, context, STEREOTYPES, stereotypeSet, false);
		if (taggedValueSet != null)
			writeChild(out, context, TAGGED_VALUES, taggedValueSet, true);
		if (qualityScore != -1)
			writeInt(out, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(out, QUALITY_REASON, qualityReason);
		if (commentList != null)
			writeChild(out, context, COMMENTS, commentList, true);
		if (documentation != null)
			writeString(out, DOCUMENTATION, documentation);
		// Plain text is skipped only when it equals the empty string. For example, "" writes
		// nothing, while "abc" writes documentation_plain with "abc". Null is also passed on to
		// writeString.
		if ((documentationPlain == null) || !documentationPlain.equals(""))
			writeString(out, DOCUMENTATION + "_plain", documentationPlain);
		if (voiceList != null)
			writeChild(out, context, VOICES, voiceList, true);
		if (referenceList != null)
			writeChild(out, context, REFERENCES, referenceList, true);
		if (transitFrom != null)
			writeString(out, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(out, TRANSIT_TO, transitTo);
		if (pmStatus != null)
			writeChild(out, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(out, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(out, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(out, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(out, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(out, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(out, context, PM_DISCIPLINE, pmDiscipline, false);
		writeString(out, PM_AUTHOR, pmAuthor);
		writeString(out, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(out, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null)
			writeString(out, USER_ID, userId);
		if (userIdLastNumericValue != 0)
			writeInt(out, USER_ID_LAST_NUMERIC_VALUE,
			             userIdLastNumericValue);
		if (dataModel != 2)
			writeInt(out, DATA_MODEL, dataModel);
		return(out);
	}
	/**
	 * Stereotypes and pm links are read later, in loadExtras. Most string and int reads pass the
	 * current field as the fallback argument, so an attribute missing from the data leaves the
	 * value as it was.
	 */
	@Override
	protected void loadChildren(XmlElement data, ReadContext reader, ReadOptions opt)
	throws IOException, ParseException {
		super.loadChildren(data, reader, opt);
		TaggedValueList newTaggedValueSet = (TaggedValueList)
		                                    readChild(data, reader,
		                                              TAGGED_VALUES,
		                                              taggedValueSet, true,
		                                              opt);
		// A null read leaves the existing tagged value list in place; this method never clears it.
		if (newTaggedValueSet != null)
			setTaggedValues(newTaggedValueSet);
		// i and ii are shared by the three list loops below; ii holds the length of whichever
		// array is being copied.
		int i, ii;
		setQualityScore(readInt(data, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(data, QUALITY_REASON, qualityReason));
		ModelNode2[] comments = readChildren(data, reader, COMMENTS,
		                                          (ModelNode2[]) null,
		                                          true, opt);
		// If the data has no comments, the list is set to null. Otherwise setComments installs a
		// new list while it is still empty, so its per-item listener and repository loop does
		// nothing. Each item then enters only through the list's own add, after the change event
		// has already fired.
		if (comments == null)
			setComments((CommentList) null);
		else {
			ii = comments.length;
			setComments(new CommentList());
			for (i = 0; i < ii; i++)
				commentList.add(comments[i]);
		}
		setDocumentation(readString(data, DOCUMENTATION,
		                            documentation));
		setDocumentationPlain(readString(data, DOCUMENTATION + "_plain",
		                                 documentationPlain));
		ModelNode2[] voices = readChildren(data, reader, VOICES,
		                                        (ModelNode2[]) null,
		                                        true, opt);
		// Voices and, below, references are loaded the same way as comments.
		if (voices == null)
			setVoices((VoiceList) null);
		else {
			ii = voices.length;
			setVoices(new VoiceList());
			for (i = 0; i < ii; i++)
				voiceList.add(voices[i]);
		}
		ModelNode2[] references = readChildren(data, reader, REFERENCES,
		                                            (ModelNode2[]) null,
		                                            true, opt);
		if (references == null)
			setReferences((ReferenceList) null);
		else {
			ii = references.length;
			setReferences(new ReferenceList());
			for (i = 0; i < ii; i++)
				referenceList.add(references[i]);
		}
		setTransitFrom(readString(data, TRANSIT_FROM,
		                          transitFrom));
		setTransitTo(readString(data, TRANSIT_TO,
		                        transitTo));
		// Unlike the neighbouring reads, author and creation time pass null as the fallback
		// instead of the current field.
		setPmAuthor(readString(data, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(data, PM_CREATE_DATE_TIME,
		                               (String) null));
		setPmLastModified(readString(data, PM_LAST_MODIFIED,
		                             pmLastModified));
		setUserId(readString(data, USER_ID, userId));
		setUserIdLastNumericValue(readInt(data,
		                                  USER_ID_LAST_NUMERIC_VALUE,
		                                  userIdLastNumericValue));
		setDataModel(readInt(data, DATA_MODEL, dataModel));
	}
	/**
	 * Reads with false as the fifth readChildren/readChild argument, where loadChildren passes
	 * true.
	 */
	@Override
	protected void loadExtras(XmlElement data, ReadContext reader, ReadOptions opt)
	throws IOException, ParseException {
		super.loadExtras(data, reader, opt);
		int i, ii;
		ModelNode2[] stereotypes = readChildren(data, reader, STEREOTYPES,
		                                             (ModelNode2[]) null, false,
		                                             opt);
		// Missing stereotypes set the list to null. Present ones go into a fresh
		// StereotypeListImpl, added after setStereotypes, so its listener loop sees an empty list.
		if (stereotypes == null)
			setStereotypes((StereotypeList) null);
		else {
			ii = stereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < ii; i++)
				stereotypeSet.add(stereotypes[i]);
		}
		PmStatus newPmStatus = (PmStatus)
		                       readChild(data, reader, PM_STATUS, pmStatus,
		                                 false, opt);
		// Each pm link is replaced only when a value was read; an absent element keeps the current
		// link rather than clearing it.
		if (newPmStatus != null)
			setPmStatus(newPmStatus);
		PmDifficulty newPmDifficulty = (PmDifficulty)
		                               readChild(data, reader, PM_DIFFICULTY,
		                                         pmDifficulty, false, opt);
		if (newPmDifficulty != null)
			setPmDifficulty(newPmDifficulty);
		PmPriority newPmPriority = (PmPriority)
		                           readChild(data, reader, PM_PRIORITY,
		                                     pmPriority, false, opt);
		if (newPmPriority != null)
			setPmPriority(newPmPriority);
		PmVersion newPmVersion = (PmVersion)
		                         readChild(data, reader, PM_VERSION,
		                                   pmVersion, false, opt);
		if (newPmVersion != null)
			setPmVersion(newPmVersion);
		PmIteration newPmIteration = (PmIteration)
		                             readChild(data, reader, PM_ITERATION,
		                                       pmIteration, false, opt);
		if (newPmIteration != null)
			setPmIteration(newPmIteration);
		PmPhase newPmPhase = (PmPhase)
		                     readChild(data, reader, PM_PHASE,
		                               pmPhase, false, opt);
		if (newPmPhase != null)
			setPmPhase(newPmPhase);
		PmDiscipline newPmDiscipline = (PmDiscipline)
		                               readChild(data, reader, PM_DISCIPLINE,
		                                         pmDiscipline, false, opt);
		if (newPmDiscipline != null)
			setPmDiscipline(newPmDiscipline);
	}
	/**
	 * Wraps the given ElementList3 in a new typed list, so any other ElementReference fails the
	 * cast. For the three item lists a null value clears the property. For stereotypes a
	 * StereotypeListImpl is always built from the value.
	 */
	@Override
	public boolean setCollectionProperty(String propName, ElementReference value) {
		if (STEREOTYPES.equals(propName)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return(true);
		}
		if (COMMENTS.equals(propName)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return(true);
		}
		if (VOICES.equals(propName)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return(true);
		}
		if (REFERENCES.equals(propName)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return(true);
		}
		return(super.setCollectionProperty(propName, value));
	}
	/**
	 * Goes through the public getters, so reading any of these four properties creates an empty
	 * list if none exists and never yields null for them.
	 */
	@Override
	public ElementReference getCollectionProperty(String propName) {
		if (STEREOTYPES.equals(propName))
			return(getStereotypes());
		if (COMMENTS.equals(propName))
			return(getComments());
		if (VOICES.equals(propName))
			return(getVoices());
		if (REFERENCES.equals(propName))
			return(getReferences());
		return(super.getCollectionProperty(propName));
	}
	/**
	 * Casts the value to the property's type, so a node of another type throws ClassCastException;
	 * null clears the link.
	 */
	@Override
	public boolean setElementProperty(String propName, ModelNode2 value) {
		if (TAGGED_VALUES.equals(propName)) {
			setTaggedValues((TaggedValueList) value);
			return(true);
		}
		if (PM_STATUS.equals(propName)) {
			setPmStatus((PmStatus) value);
			return(true);
		}
		if (PM_DIFFICULTY.equals(propName)) {
			setPmDifficulty((PmDifficulty) value);
			return(true);
		}
		if (PM_PRIORITY.equals(propName)) {
			setPmPriority((PmPriority) value);
			return(true);
		}
		if (PM_VERSION.equals(propName)) {
			setPmVersion((PmVersion) value);
			return(true);
		}
		if (PM_ITERATION.equals(propName)) {
			setPmIteration((PmIteration) value);
			return(true);
		}
		if (PM_PHASE.equals(propName)) {
			setPmPhase((PmPhase) value);
			return(true);
		}
		if (PM_DISCIPLINE.equals(propName)) {
			setPmDiscipline((PmDiscipline) value);
			return(true);
		}
		return(super.setElementProperty(propName, value));
	}
	/**
	 * Returns the stored fields directly; unlike the list getters, none of these creates anything.
	 */
	@Override
	public ModelNode2 getElementProperty(String propName) {
		if (TAGGED_VALUES.equals(propName))
			return(getTaggedValues());
		if (PM_STATUS.equals(propName))
			return(getPmStatus());
		if (PM_DIFFICULTY.equals(propName))
			return(getPmDifficulty());
		if (PM_PRIORITY.equals(propName))
			return(getPmPriority());
		if (PM_VERSION.equals(propName))
			return(getPmVersion());
		if (PM_ITERATION.equals(propName))
			return(getPmIteration());
		if (PM_PHASE.equals(propName))
			return(getPmPhase());
		if (PM_DISCIPLINE.equals(propName))
			return(getPmDiscipline());
		return(super.getElementProperty(propName));
	}
	/**
	 * Adding tagged values replaces the whole list rather than merging, exactly as
	 * setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String propName, ModelNode2 value) {
		if (TAGGED_VALUES.equals(propName)) {
			setTaggedValues((TaggedValueList) value);
			return(true);
		}
		return(super.addElementProperty(propName, value));
	}
	@Override
	public ModelNode2 getElementRef(String propName) {
		if (TAGGED_VALUES.equals(propName))
			return(getTaggedValues());
		return(super.getElementRef(propName));
	}
	/**
	 * Returns true as soon as any reference, voice or comment item, or the tagged value list,
	 * reports isOwnedByDiagram, checked in that order; otherwise the superclass decides. Items are
	 * cast to ModelElement35, so a list holding another type throws here. The fields are read
	 * directly, so absent lists are skipped without being created.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (referenceList != null) {
			Iterator iter = referenceList.iterator();
			while (iter.hasNext()) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram())
					return(true);
			}
		}
		if (voiceList != null) {
			Iterator iter = voiceList.iterator();
			while (iter.hasNext()) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram())
					return(true);
			}
		}
		if (commentList != null) {
			Iterator iter = commentList.iterator();
			while (iter.hasNext()) {
				ModelElement35 obj = (ModelElement35) iter.next();
				if (obj.isOwnedByDiagram())
					return(true);
			}
		}
		if (taggedValueSet != null) {
			if (taggedValueSet.isOwnedByDiagram())
				return(true);
		}
		return(super.isLocalOnly());
	}
	/**
	 * Setting the same value again produces no event, because each setter compares before changing
	 * anything.
	 */
	@Override
	public boolean setIntProperty(String propName, int value) {
		if (QUALITY_SCORE.equals(propName)) {
			setQualityScore(value);
			return(true);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propName)) {
			setUserIdLastNumericValue(value);
			return(true);
		}
		if (DATA_MODEL.equals(propName)) {
			setDataModel(value);
			return(true);
		}
		return(super.setIntProperty(propName, value));
	}
	@Override
	public int getIntProperty(String propName) {
		if (QUALITY_SCORE.equals(propName))
			return(getQualityScore());
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return(getUserIdLastNumericValue());
		if (DATA_MODEL.equals(propName))
			return(getDataModel());
		return(super.getIntProperty(propName));
	}
	/**
	 * Int properties come back as decimal text; for example, an unset quality score yields "-1".
	 * DOCUMENTATION yields the plain form, not the rich one, and unset strings come back as null.
	 */
	@Override
	public String getPropertyValue(String propName) {
		if (QUALITY_SCORE.equals(propName))
			return(String.valueOf(getQualityScore()));
		if (QUALITY_REASON.equals(propName))
			return(getQualityReason());
		if (DOCUMENTATION.equals(propName))
			return(getDocumentationPlain());
		if (TRANSIT_FROM.equals(propName))
			return(getTransitFrom());
		if (TRANSIT_TO.equals(propName))
			return(getTransitTo());
		if (PM_AUTHOR.equals(propName))
			return(getPmAuthor());
		if (PM_CREATE_DATE_TIME.equals(propName))
			return(getPmCreateDateTime());
		if (PM_LAST_MODIFIED.equals(propName))
			return(getPmLastModified());
		if (USER_ID.equals(propName))
			return(getUserId());
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propName))
			return(String.valueOf(getUserIdLastNumericValue()));
		if (DATA_MODEL.equals(propName))
			return(String.valueOf(getDataModel()));
		return(super.getPropertyValue(propName));
	}
	/**
	 * DOCUMENTATION here writes the plain form; the rich form goes through setStringPropertyB. Int
	 * keys are not accepted here and fall through to the superclass.
	 */
	@Override
	public boolean setStringProperty(String propName, String value) {
		if (QUALITY_REASON.equals(propName)) {
			setQualityReason(value);
			return(true);
		}
		if (DOCUMENTATION.equals(propName)) {
			setDocumentationPlain(value);
			return(true);
		}
		if (TRANSIT_FROM.equals(propName)) {
			setTransitFrom(value);
			return(true);
		}
		if (TRANSIT_TO.equals(propName)) {
			setTransitTo(value);
			return(true);
		}
		if (PM_AUTHOR.equals(propName)) {
			setPmAuthor(value);
			return(true);
		}
		if (PM_CREATE_DATE_TIME.equals(propName)) {
			setPmCreateDateTime(value);
			return(true);
		}
		if (PM_LAST_MODIFIED.equals(propName)) {
			setPmLastModified(value);
			return(true);
		}
		if (USER_ID.equals(propName)) {
			setUserId(value);
			return(true);
		}
		return(super.setStringProperty(propName, value));
	}
	/**
	 * Same replacement as setCollectionProperty for the three item lists, but stereotypes are not
	 * accepted here and fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propName, ElementReference value) {
		if (COMMENTS.equals(propName)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return(true);
		}
		if (VOICES.equals(propName)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return(true);
		}
		if (REFERENCES.equals(propName)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return(true);
		}
		return(super.addCollectionProperty(propName, value));
	}
	/**
	 * Like getCollectionProperty, creates empty lists on demand; stereotypes are not served here.
	 */
	@Override
	public ElementReference getListProperty(String propName) {
		if (COMMENTS.equals(propName))
			return(getComments());
		if (VOICES.equals(propName))
			return(getVoices());
		if (REFERENCES.equals(propName))
			return(getReferences());
		return(super.getListProperty(propName));
	}
	/**
	 * Only stores the holder for later getProperty calls. It fires no event and leaves the lists
	 * themselves untouched.
	 */
	@Override
	public void onChange(String propName, ElementFactory5 value) {
		if (COMMENTS.equals(propName)) {
			commentsHolder = value;
			return;
		}
		if (VOICES.equals(propName)) {
			voicesHolder = value;
			return;
		}
		if (REFERENCES.equals(propName)) {
			referencesHolder = value;
			return;
		}
		super.onChange(propName, value);
	}
	/**
	 * This variant routes DOCUMENTATION to the rich documentation field.
	 */
	@Override
	public boolean setStringPropertyB(String propName, String value) {
		if (DOCUMENTATION.equals(propName)) {
			setDocumentation(value);
			return(true);
		}
		return(super.setStringPropertyB(propName, value));
	}
	/**
	 * flag is passed straight to getDocumentation as its resolve argument.
	 */
	@Override
	public String getStringPropertyFlag(String propName, boolean flag) {
		if (DOCUMENTATION.equals(propName))
			return(getDocumentation(flag));
		return(super.getStringPropertyFlag(propName, flag));
	}
	/**
	 * Compares by identity, so passing the current list again does nothing. Unlike the list
	 * setters, the events fire before the listener moves from the old list to the new one. The new
	 * list is also passed to its own repository's track and setRepository when it reports one.
	 */
	public void setTaggedValues(TaggedValueList newTaggedValues) {
		if (taggedValueSet != newTaggedValues) {
			TaggedValueList oldTaggedValues = taggedValueSet;
			taggedValueSet = newTaggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, newTaggedValues);
			registerChange();
			if (oldTaggedValues != null)
				oldTaggedValues.removeReferencedBy(taggedValuesListener);
			if (newTaggedValues != null) {
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this,
					                                              TAGGED_VALUES);
				newTaggedValues.addReferencedBy(taggedValuesListener);
				ChangeTracker repo = newTaggedValues.getDirectRepository();
				if (repo != null) {
					repo.track(newTaggedValues, false);
					newTaggedValues.setRepository(repo);
				}
			} else
				taggedValuesListener = null;
		}
	}
	public TaggedValueList getTaggedValues() {
		return(taggedValueSet);
	}
	/**
	 * The event carries the old and new ints; for example, the first score set fires -1 to that
	 * score.
	 */
	public void setQualityScore(int newQualityScore) {
		if (qualityScore != newQualityScore) {
			int old = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, newQualityScore);
			registerChange();
		}
	}
	public int getQualityScore() {
		return(qualityScore);
	}
	/**
	 * The change test treats two nulls, or two equal strings, as no change. null to null and "a"
	 * to another "a" do nothing, while "a" to null and null to "a" both fire. The other string
	 * setters use the same test.
	 */
	public void setQualityReason(String newQualityReason) {
		if ((qualityReason != newQualityReason) && ((qualityReason == null) ||
		                                            !qualityReason.equals(newQualityReason))) {
			String old = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object) old, (Object) newQualityReason);
			registerChange();
		}
	}
	public String getQualityReason() {
		return(qualityReason);
	}
	public void setComments(CommentList newComments) {
		setComments(newComments, true);
	}
	/**
	 * Never returns null; a missing list is created empty without an event.
	 */
	public CommentList getComments() {
		return(getCommentsOrCreate(true));
	}
	/**
	 * Follows the same order as setStereotypes, but releases the old list instead of clearing it.
	 * Each new item is also re-tracked in its own repository when it has one. The list is then
	 * attached to this element under COMMENTS.
	 */
	public void setComments(CommentList newComments, boolean fire) {
		CommentList oldComments = commentList;
		commentList = newComments;
		if (oldComments != null) {
			if (commentsListener != null) {
				ModelNode2[] items = oldComments.getElements();
				int len = (items == null) ? 0 : items.length;
				for (int i = 0; i < len; i++)
					items[i].removeReferencedBy(commentsListener);
			}
			oldComments.release();
		}
		if (newComments != null) {
			ModelNode2[] items = newComments.getElements();
			int len = (items == null) ? 0 : items.length;
			if ((len > 0) && (commentsListener == null))
				commentsListener = getReferenceProperty(COMMENTS);
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(commentsListener);
				ChangeTracker repo = items[i].getDirectRepository();
				if (repo != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					// The finally block restores the views even if track or setRepository throws.
					// If getModelViewArray itself throws, views is still null and nothing is
					// restored.
					try {
						views = items[i].getModelViewArray();
						repo.track(items[i], false);
						items[i].setRepository(repo);
					} finally {
						if (views != null) {
							// The item's views are cleared before the captured array is re-added,
							// so afterwards it holds exactly the captured views in their original
							// order.
							items[i].clearViews();
							for (int j = 0; j < views.length; j++)
								items[i].
								addModelView(views[j]);
						}
					}
				}
			}
			newComments.attach(this, COMMENTS, true);
		} else
			commentsListener = null;
		if (fire) {
			commitChange();
			fireChange(COMMENTS, oldComments, newComments);
			registerChange();
		}
	}
	/**
	 * create true builds an empty CommentList through setComments with fire false; create false
	 * may return null.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && (commentList == null))
			setComments(new CommentList(), false);
		return(commentList);
	}
	/**
	 * After the DOCUMENTATION event, this also signals htmlDocumentation as changing from false to
	 * true on every real change, whichever way the text moved.
	 */
	public void setDocumentation(String newDocumentation) {
		if ((documentation != newDocumentation) && ((documentation ==
		                                             null) ||
		                                            !documentation.equals(newDocumentation))) {
			String old = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object) old, (Object) newDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationHtml() {
		return(getDocumentation(true));
	}
	/**
	 * The rich form wins whenever it is set. Otherwise the plain form is returned, converted by
	 * TextUtils.toHtml when resolve is true. Example: with documentation null and plain text "x",
	 * resolve false returns "x" and resolve true returns its toHtml form.
	 */
	public String getDocumentation(boolean resolve) {
		if (documentation != null)
			return(documentation);
		if (resolve)
			return(TextUtils.toHtml(documentationPlain));
		return(documentationPlain);
	}
	/**
	 * Fires under the same DOCUMENTATION key as setDocumentation, so listeners cannot tell from
	 * the name which form changed; only the old and new values show it.
	 */
	public void setDocumentationPlain(String newDocumentation) {
		if ((documentationPlain != newDocumentation) && ((documentationPlain ==
		                                                  null) ||
		                                                 !documentationPlain.equals(newDocumentation))) {
			String old = documentationPlain;
			documentationPlain = newDocumentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object) old, (Object) newDocumentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain() {
		return(documentationPlain);
	}
	public void setVoices(VoiceList newVoices) {
		setVoices(newVoices, true);
	}
	public VoiceList getVoices() {
		return(getVoicesOrCreate(true));
	}
	/**
	 * Same steps as setComments, using voicesListener and the VOICES key.
	 */
	public void setVoices(VoiceList newVoices, boolean fire) {
		VoiceList oldVoices = voiceList;
		voiceList = newVoices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] items = oldVoices.getElements();
				int len = (items == null) ? 0 : items.length;
				for (int i = 0; i < len; i++)
					items[i].removeReferencedBy(voicesListener);
			}
			oldVoices.release();
		}
		if (newVoices != null) {
			ModelNode2[] items = newVoices.getElements();
			int len = (items == null) ? 0 : items.length;
			if ((len > 0) && (voicesListener == null))
				voicesListener = getReferenceProperty(VOICES);
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(voicesListener);
				ChangeTracker repo = items[i].getDirectRepository();
				if (repo != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repo.track(items[i], false);
						items[i].setRepository(repo);
					} finally {
						if (views != null) {
							items[i].clearViews();
							for (int j = 0; j < views.length; j++)
								items[i].
								addModelView(views[j]);
						}
					}
				}
			}
			newVoices.attach(this, VOICES, true);
		} else
			voicesListener = null;
		if (fire) {
			commitChange();
			fireChange(VOICES, oldVoices, newVoices);
			registerChange();
		}
	}
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && (voiceList == null))
			setVoices(new VoiceList(), false);
		return(voiceList);
	}
	public void setReferences(ReferenceList newReferences) {
		setReferences(newReferences, true);
	}
	public ReferenceList getReferences() {
		return(getReferencesOrCreate(true));
	}
	/**
	 * Same steps as setComments, using referencesListener and the REFERENCES key.
	 */
	public void setReferences(ReferenceList newReferences, boolean fire) {
		ReferenceList oldReferences = referenceList;
		referenceList = newReferences;
		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] items = oldReferences.getElements();
				int len = (items == null) ? 0 : items.length;
				for (int i = 0; i < len; i++)
					items[i].removeReferencedBy(referencesListener);
			}
			oldReferences.release();
		}
		if (newReferences != null) {
			ModelNode2[] items = newReferences.getElements();
			int len = (items == null) ? 0 : items.length;
			if ((len > 0) && (referencesListener == null))
				referencesListener = getReferenceProperty(REFERENCES);
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(referencesListener);
				ChangeTracker repo = items[i].getDirectRepository();
				if (repo != null) {
					// re-register with the repository, then restore the item's views
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repo.track(items[i], false);
						items[i].setRepository(repo);
					} finally {
						if (views != null) {
							items[i].clearViews();
							for (int j = 0; j < views.length; j++)
								items[i].
								addModelView(views[j]);
						}
					}
				}
			}
			newReferences.attach(this, REFERENCES, true);
		} else
			referencesListener = null;
		if (fire) {
			commitChange();
			fireChange(REFERENCES, oldReferences, newReferences);
			registerChange();
		}
	}
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && (referenceList == null))
			setReferences(new ReferenceList(), false);
		return(referenceList);
	}
	public void setTransitFrom(String newTransitFrom) {
		if ((transitFrom != newTransitFrom) && ((transitFrom == null) ||
		                                        !transitFrom.equals(newTransitFrom))) {
			String old = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object) old, (Object) newTransitFrom);
			registerChange();
		}
	}
	public String getTransitFrom() {
		return(transitFrom);
	}
	public void setTransitTo(String newTransitTo) {
		if ((transitTo != newTransitTo) && ((transitTo == null) ||
		                                    !transitTo.equals(newTransitTo))) {
			String old = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object) old, (Object) newTransitTo);
			registerChange();
		}
	}
	public String getTransitTo() {
		return(transitTo);
	}
	/**
	 * Compares by identity, and the event fires before the PmListener moves from the old node to
	 * the new one. The listener is created on the first non-null value and discarded when null is
	 * set, so a later value gets a new instance. The other pm setters below behave the same way.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, newPmStatus);
			registerChange();
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusListener);
			if (newPmStatus != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				newPmStatus.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}
	public PmStatus getPmStatus() {
		return(pmStatus);
	}
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, newPmDifficulty);
			registerChange();
			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if (newPmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				newPmDifficulty.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}
	public PmDifficulty getPmDifficulty() {
		return(pmDifficulty);
	}
	public void setPmPriority(PmPriority newPmPriority) {
		if (pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, newPmPriority);
			registerChange();
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			if (newPmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				newPmPriority.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}
	public PmPriority getPmPriority() {
		return(pmPriority);
	}
	public void setPmVersion(PmVersion newPmVersion) {
		if (pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, newPmVersion);
			registerChange();
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionListener);
			if (newPmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION);
				newPmVersion.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}
	public PmVersion getPmVersion() {
		return(pmVersion);
	}
	public void setPmIteration(PmIteration newPmIteration) {
		if (pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, newPmIteration);
			registerChange();
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationListener);
			if (newPmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION);
				newPmIteration.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}
	public PmIteration getPmIteration() {
		return(pmIteration);
	}
	public void setPmPhase(PmPhase newPmPhase) {
		if (pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, newPmPhase);
			registerChange();
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			if (newPmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				newPmPhase.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}
	public PmPhase getPmPhase() {
		return(pmPhase);
	}
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, newPmDiscipline);
			registerChange();
			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if (newPmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				newPmDiscipline.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}
	public PmDiscipline getPmDiscipline() {
		return(pmDiscipline);
	}
	/**
	 * Null is accepted. The field then stays null, and buildSaveStateInner still passes it to
	 * writeString.
	 */
	public void setPmAuthor(String newPmAuthor) {
		if ((pmAuthor != newPmAuthor) && ((pmAuthor == null) ||
		                                  !pmAuthor.equals(newPmAuthor))) {
			String old = pmAuthor;
			pmAuthor = newPmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object) old, (Object) newPmAuthor);
			registerChange();
		}
	}
	public String getPmAuthor() {
		return(pmAuthor);
	}
	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if ((pmCreateDateTime != newPmCreateDateTime) && ((pmCreateDateTime ==
		                                                   null) ||
		                                                  !pmCreateDateTime.equals(newPmCreateDateTime))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) newPmCreateDateTime);
			registerChange();
		}
	}
	public String getPmCreateDateTime() {
		return(pmCreateDateTime);
	}
	public void setPmLastModified(String newPmLastModified) {
		if ((pmLastModified != newPmLastModified) && ((pmLastModified ==
		                                               null) ||
		                                              !pmLastModified.equals(newPmLastModified))) {
			String old = pmLastModified;
			pmLastModified = newPmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object) old, (Object) newPmLastModified);
		}
	}
	public String getPmLastModified() {
		return(pmLastModified);
	}
	/**
	 * After the usual event sequence, also calls ElementIdManager's refreshElement for this
	 * element; an equal id skips both the events and that call.
	 */
	public void setUserId(String newUserID) {
		if ((userId != newUserID) && ((userId == null) ||
		                              !userId.equals(newUserID))) {
			String old = userId;
			userId = newUserID;
			commitChange();
			fireChange(USER_ID, (Object) old, (Object) newUserID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserId() {
		return(userId);
	}
	public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
		if (userIdLastNumericValue != newUserIdLastNumericValue) {
			int old = userIdLastNumericValue;
			userIdLastNumericValue = newUserIdLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old,
			              newUserIdLastNumericValue);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue() {
		return(userIdLastNumericValue);
	}
	/**
	 * Changing away from 2 makes the value appear in saved output; setting it back to 2 leaves it
	 * out of the next save.
	 */
	public void setDataModel(int newDataModel) {
		if (dataModel != newDataModel) {
			int old = dataModel;
			dataModel = newDataModel;
			commitChange();
			fireIntChange(DATA_MODEL, old, newDataModel);
			registerChange();
		}
	}
	public int getDataModel() {
		return(dataModel);
	}
}
