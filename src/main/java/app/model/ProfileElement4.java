/*
 * Extends a model element with stereotypes, tagged values, quality score and reason, comments,
 * HTML and plain documentation, voices, references, transit endpoints, seven project-management
 * child values, author and creation time, a last-modified string, a user ID and a numeric counter.
 * Each value is reached through the generic property protocol: every dispatch method compares the
 * pid against the constants below and passes unmatched pids to the superclass. Setters share one
 * sequence: skip unchanged values, assign, then commitChange, fireChange and registerChange.
 * buildSaveStateInner writes only non-default values. loadChildren and loadExtras read them back,
 * with the stereotypes and project-management values read in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProfileElement4 extends ModelElement35 {

	/**
	 * Each constant is both the pid matched by the dispatch methods and the element name used by
	 * buildSaveStateInner and the load methods. The matching fireChange calls repeat the same
	 * strings as literals, so renaming a constant changes the saved format and may leave events
	 * under the old name.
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

	/**
	 * Null means no list. The public getters for stereotypes, comments, voices and references
	 * create an empty list on first call, while the save and isLocalOnly code reads the fields
	 * directly and skips a null list.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Holds the listener registered on every current stereotype item through addReferencedBy. It
	 * is created lazily and reset to null when the list is set to null.
	 */
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the unset value: save skips it and the property descriptor reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Set only by onChange and handed to the comments descriptor in getProperty, so it stays null
	 * until onChange supplies it. The voices and references factories work the same way.
	 */
	private ElementFactory5 commentsModel;
	/**
	 * Null unless set. When it is non-null, getDocumentationText returns it in place of
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string. Save omits it only when it equals "", so a null value is still
	 * written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesModel;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesModel;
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
	 * The author and creation time are taken from DefaultsProvider when the element is built.
	 * loadChildren reads both with a null default, so a saved element that lacks either one
	 * replaces the constructor value with null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Zero is the unset value: save writes the counter only when it is non-zero.
	 */
	private int userIdLastNumericValue = 0;

	public ProfileElement4(ElementType context) {
		super(context);
	}

	/**
	 * Convenience form that always fires change events.
	 */
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}

	/**
	 * Never returns null. On first call resolveStereotypes installs an empty list without firing a
	 * change event, so even a read can change the field.
	 */
	public StereotypeList getStereotypes() {
		return this.resolveStereotypes(true);
	}

	/**
	 * The field is replaced first. The old list's items are then unregistered from the listener
	 * and the old list's owner is cleared. The new list's items are registered and its owner set,
	 * and only after all of this rewiring are the change events fired. With fireChange false, only
	 * the wiring happens, which is how lazy creation avoids raising an event.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fireChange) {
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = stereotypes;
		if (oldStereotypes != null) {
			if (this.stereotypesListener != null) {
				ModelNode2[] items = oldStereotypes.getItems();
				// A null items array counts as an empty list here and in the matching loops below.
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++) {
					items[index].removeReferencedBy(this.stereotypesListener);
				}
			}
			oldStereotypes.clearOwner();
		}
		if (stereotypes != null) {
			ModelNode2[] items = stereotypes.getItems();
			int count = items == null ? 0 : items.length;
			// The listener is created only when the new list has at least one item. An empty list
			// leaves the field as it was, for example still null after an earlier clear.
			if (count > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = this.getReferenceProperty("stereotypes");
			}
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(this.stereotypesListener);
			}
			stereotypes.setOwner(this, "stereotypes", false);
		} else {
			// Setting null discards the listener, so the next non-empty list gets a new listener
			// from getReferenceProperty.
			this.stereotypesListener = null;
		}
		if (fireChange) {
			this.commitChange();
			this.fireChange("stereotypes", oldStereotypes, stereotypes);
			this.registerChange();
		}
	}

	/**
	 * With ensure false this may return null. With ensure true a missing list is created and
	 * installed silently, because setStereotypes is called with fireChange false.
	 */
	protected StereotypeList resolveStereotypes(boolean ensure) {
		if (ensure && this.stereotypes == null) {
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	/**
	 * A new descriptor is built on every call. The defaults passed in mirror the field initial
	 * values: -1 for quality score, 0 for the counter, and the DefaultsProvider author and
	 * creation time looked up at call time.
	 */
	@Override
	public PropertyDescriptor getProperty(String pid) {
		if (STEREOTYPES.equals(pid)) {
			// Resolving with ensure true means that just asking for this descriptor creates an
			// empty stereotype list on an element that had none.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" },
					this.resolveStereotypes(true));
		}
		if (TAGGED_VALUES.equals(pid)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE.equals(pid)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		}
		if (QUALITY_REASON.equals(pid)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		}
		if (COMMENTS.equals(pid)) {
			// commentsModel may still be null here if onChange has not yet delivered a factory for
			// comments.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" },
					this.commentsModel);
		}
		if (DOCUMENTATION.equals(pid)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		}
		if (VOICES.equals(pid)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, this.voicesModel);
		}
		if (REFERENCES.equals(pid)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" },
					this.referencesModel);
		}
		if (TRANSIT_FROM.equals(pid)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		}
		if (TRANSIT_TO.equals(pid)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		}
		if (PM_STATUS.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		}
		if (PM_DIFFICULTY.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		}
		if (PM_PRIORITY.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		}
		if (PM_VERSION.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if (PM_PHASE.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		}
		if (PM_DISCIPLINE.equals(pid)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR.equals(pid)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(pid)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(pid)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		}
		if (USER_ID.equals(pid)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pid)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		// Any pid not matched above, including unknown ones, is left to the superclass.
		return super.getProperty(pid);
	}

	/**
	 * Creates and caches one listener per list pid and returns the cached one afterwards.
	 * Stereotypes get a StereotypeListener and the three collections a CollectionListener. Tagged
	 * values and the project-management values are not handled here; their setters create their
	 * own listeners.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String pid) {
		if (STEREOTYPES.equals(pid)) {
			if (this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			return this.stereotypesListener;
		}
		if (COMMENTS.equals(pid)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, COMMENTS);
			}
			return this.commentsListener;
		}
		if (VOICES.equals(pid)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, VOICES);
			}
			return this.voicesListener;
		}
		if (REFERENCES.equals(pid)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, REFERENCES);
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(pid);
	}

	/**
	 * Starts from the superclass element and adds one child per value that differs from its
	 * default: a non-null object or string, a quality score other than -1, or a counter other than
	 * 0. Stereotypes and the project-management values are written with the same false flag that
	 * loadExtras passes when reading them back. The other children use true, as loadChildren does.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement self = super.buildSaveStateInner(context);
		if (this.stereotypes != null) {
			this.writeChild(self, context, STEREOTYPES, this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			this.writeChild(self, context, TAGGED_VALUES, this.taggedValues, true);
		}
		if (this.qualityScore != -1) {
			this.writeInt(self, QUALITY_SCORE, this.qualityScore);
		}
		if (this.qualityReason != null) {
			this.writeString(self, QUALITY_REASON, this.qualityReason);
		}
		if (this.comments != null) {
			this.writeChild(self, context, COMMENTS, this.comments, true);
		}
		if (this.documentation != null) {
			this.writeString(self, DOCUMENTATION, this.documentation);
		}
		// The plain documentation uses the literal name documentation_plain rather than a
		// constant. It is skipped only for the exact empty string, so null is passed to
		// writeString.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			this.writeString(self, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			this.writeChild(self, context, VOICES, this.voices, true);
		}
		if (this.references != null) {
			this.writeChild(self, context, REFERENCES, this.references, true);
		}
		if (this.transitFrom != null) {
			this.writeString(self, TRANSIT_FROM, this.transitFrom);
		}
		if (this.transitTo != null) {
			this.writeString(self, TRANSIT_TO, this.transitTo);
		}
		if (this.pmStatus != null) {
			this.writeChild(self, context, PM_STATUS, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			this.writeChild(self, context, PM_DIFFICULTY, this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			this.writeChild(self, context, PM_PRIORITY, this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			this.writeChild(self, context, PM_VERSION, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			this.writeChild(self, context, PM_ITERATION, this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			this.writeChild(self, context, PM_PHASE, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			this.writeChild(self, context, PM_DISCIPLINE, this.pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null, unlike every other
		// string value here.
		this.writeString(self, PM_AUTHOR, this.pmAuthor);
		this.writeString(self, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			this.writeString(self, PM_LAST_MODIFIED, this.pmLastModified);
		}
		if (this.userId != null) {
			this.writeString(self, USER_ID, this.userId);
		}
		if (this.userIdLastNumericValue != 0) {
			this.writeInt(self, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		}
		return self;
	}

	/**
	 * Each read passes the current field value as its default, so an element missing from the
	 * saved data keeps the in-memory value. The exceptions are author and creation time, which
	 * default to null. Stereotypes and the project-management values are not read here; loadExtras
	 * handles them.
	 */
	@Override
	protected void loadChildren(XmlElement self, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(self, context, options);
		TaggedValueList loadedTaggedValues = (TaggedValueList) this.readChild(self, context, TAGGED_VALUES,
				this.taggedValues, true, options);
		// A missing tagged-values child keeps the current list rather than clearing it, unlike the
		// three collections below.
		if (loadedTaggedValues != null) {
			this.setTaggedValues(loadedTaggedValues);
		}
		this.setQualityScore(this.readInt(self, QUALITY_SCORE, this.qualityScore));
		this.setQualityReason(this.readString(self, QUALITY_REASON, this.qualityReason));
		ModelNode2[] commentItems = this.readChildren(self, context, COMMENTS, (ModelNode2[]) null, true, options);
		// A missing comments child clears the list. Otherwise an empty CommentList is installed
		// first and then filled with add, so the per-item wiring loop in setComments runs over
		// zero items for the loaded entries.
		if (commentItems == null) {
			this.setComments((CommentList) null);
		} else {
			int count = commentItems.length;
			this.setComments(new CommentList());
			for (int index = 0; index < count; index++) {
				this.comments.add(commentItems[index]);
			}
		}
		this.setDocumentation(this.readString(self, DOCUMENTATION, this.documentation));
		this.setDocumentationPlain(this.readString(self, "documentation_plain", this.documentationPlain));
		// Voices and references follow the same clear-or-rebuild steps as comments.
		ModelNode2[] voiceItems = this.readChildren(self, context, VOICES, (ModelNode2[]) null, true, options);
		if (voiceItems == null) {
			this.setVoices((VoiceList) null);
		} else {
			int count = voiceItems.length;
			this.setVoices(new VoiceList());
			for (int index = 0; index < count; index++) {
				this.voices.add(voiceItems[index]);
			}
		}
		ModelNode2[] referenceItems = this.readChildren(self, context, REFERENCES, (ModelNode2[]) null, true,
				options);
		if (referenceItems == null) {
			this.setReferences((ReferenceList) null);
		} else {
			int count = referenceItems.length;
			this.setReferences(new ReferenceList());
			for (int index = 0; index < count; index++) {
				this.references.add(referenceItems[index]);
			}
		}
		this.setTransitFrom(this.readString(self, TRANSIT_FROM, this.transitFrom));
		this.setTransitTo(this.readString(self, TRANSIT_TO, this.transitTo));
		// The null default means author and creation time become null when absent from the saved
		// data, overriding the defaults set at construction.
		this.setPmAuthor(this.readString(self, PM_AUTHOR, (String) null));
		this.setPmCreateDateTime(this.readString(self, PM_CREATE_DATE_TIME, (String) null));
		this.setPmLastModified(this.readString(self, PM_LAST_MODIFIED, this.pmLastModified));
		this.setUserId(this.readString(self, USER_ID, this.userId));
		this.setUserIdLastNumericValue(this.readInt(self, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
	}

	/**
	 * Reads stereotypes and the seven project-management children after the superclass extras, all
	 * with the false flag used when writing them.
	 */
	@Override
	protected void loadExtras(XmlElement self, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadExtras(self, context, options);
		ModelNode2[] stereotypeItems = this.readChildren(self, context, STEREOTYPES, (ModelNode2[]) null, false,
				options);
		// A missing stereotypes child clears the list. Otherwise a fresh StereotypeListImpl is
		// installed empty and then filled with addItem, so setStereotypes registers its listener
		// on none of the loaded items.
		if (stereotypeItems == null) {
			this.setStereotypes((StereotypeList) null);
		} else {
			int count = stereotypeItems.length;
			this.setStereotypes(new StereotypeListImpl(this));
			for (int index = 0; index < count; index++) {
				this.stereotypes.addItem(stereotypeItems[index]);
			}
		}
		PmStatus loadedPmStatus = (PmStatus) this.readChild(self, context, PM_STATUS, this.pmStatus, false, options);
		// Each project-management value is replaced only when a child was read. A missing child
		// leaves the current value in place rather than setting it to null.
		if (loadedPmStatus != null) {
			this.setPmStatus(loadedPmStatus);
		}
		PmDifficulty loadedPmDifficulty = (PmDifficulty) this.readChild(self, context, PM_DIFFICULTY, this.pmDifficulty,
				false, options);
		if (loadedPmDifficulty != null) {
			this.setPmDifficulty(loadedPmDifficulty);
		}
		PmPriority loadedPmPriority = (PmPriority) this.readChild(self, context, PM_PRIORITY, this.pmPriority, false,
				options);
		if (loadedPmPriority != null) {
			this.setPmPriority(loadedPmPriority);
		}
		PmVersion loadedPmVersion = (PmVersion) this.readChild(self, context, PM_VERSION, this.pmVersion, false,
				options);
		if (loadedPmVersion != null) {
			this.setPmVersion(loadedPmVersion);
		}
		PmIteration loadedPmIteration = (PmIteration) this.readChild(self, context, PM_ITERATION, this.pmIteration, false,
				options);
		if (loadedPmIteration != null) {
			this.setPmIteration(loadedPmIteration);
		}
		PmPhase loadedPmPhase = (PmPhase) this.readChild(self, context, PM_PHASE, this.pmPhase, false, options);
		if (loadedPmPhase != null) {
			this.setPmPhase(loadedPmPhase);
		}
		PmDiscipline loadedPmDiscipline = (PmDiscipline) this.readChild(self, context, PM_DISCIPLINE, this.pmDiscipline,
				false, options);
		if (loadedPmDiscipline != null) {
			this.setPmDiscipline(loadedPmDiscipline);
		}
	}

	/**
	 * Replaces the whole list. For stereotypes the value is passed into StereotypeListImpl even
	 * when null, while the other three map a null value to a null list. A value that is not an
	 * ElementList3 fails the cast with ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String pid, ElementReference value) {
		if (STEREOTYPES.equals(pid)) {
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS.equals(pid)) {
			this.setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(pid)) {
			this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(pid)) {
			this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(pid, value);
	}

	/**
	 * Goes through the public getters, so these four pids always return a list and create an empty
	 * one if none exists.
	 */
	@Override
	public ElementReference getCollectionProperty(String pid) {
		if (STEREOTYPES.equals(pid)) {
			return this.getStereotypes();
		}
		if (COMMENTS.equals(pid)) {
			return this.getComments();
		}
		if (VOICES.equals(pid)) {
			return this.getVoices();
		}
		if (REFERENCES.equals(pid)) {
			return this.getReferences();
		}
		return super.getCollectionProperty(pid);
	}

	/**
	 * Casts the node to the type expected for the pid; a node of another type throws
	 * ClassCastException. Passing null clears the value through the normal setter.
	 */
	@Override
	public boolean setElementProperty(String pid, ModelNode2 value) {
		if (TAGGED_VALUES.equals(pid)) {
			this.setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS.equals(pid)) {
			this.setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(pid)) {
			this.setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(pid)) {
			this.setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(pid)) {
			this.setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(pid)) {
			this.setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(pid)) {
			this.setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(pid)) {
			this.setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(pid, value);
	}

	@Override
	public ModelNode2 getElementProperty(String pid) {
		if (TAGGED_VALUES.equals(pid)) {
			return this.getTaggedValues();
		}
		if (PM_STATUS.equals(pid)) {
			return this.getPmStatus();
		}
		if (PM_DIFFICULTY.equals(pid)) {
			return this.getPmDifficulty();
		}
		if (PM_PRIORITY.equals(pid)) {
			return this.getPmPriority();
		}
		if (PM_VERSION.equals(pid)) {
			return this.getPmVersion();
		}
		if (PM_ITERATION.equals(pid)) {
			return this.getPmIteration();
		}
		if (PM_PHASE.equals(pid)) {
			return this.getPmPhase();
		}
		if (PM_DISCIPLINE.equals(pid)) {
			return this.getPmDiscipline();
		}
		return super.getElementProperty(pid);
	}

	/**
	 * For tagged values, adding replaces the current list rather than appending to it.
	 */
	@Override
	public boolean addElementProperty(String pid, ModelNode2 value) {
		if (TAGGED_VALUES.equals(pid)) {
			this.setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(pid, value);
	}

	@Override
	public ModelNode2 getElementRef(String pid) {
		if (TAGGED_VALUES.equals(pid)) {
			return this.getTaggedValues();
		}
		return super.getElementRef(pid);
	}

	/**
	 * Returns true as soon as any reference, voice or comment item, or the tagged-values list, is
	 * owned by a diagram. Checks run in that order and then fall back to the superclass. The
	 * fields are read directly, so no empty lists are created. Each item is cast to
	 * ModelElement35, so a list holding another type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		Object en;
		if (this.references != null) {
			en = this.references.iterator();
			while (((Iterator) en).hasNext()) {
				if (((ModelElement35) ((Iterator) en).next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			en = this.voices.iterator();
			while (((Iterator) en).hasNext()) {
				if (((ModelElement35) ((Iterator) en).next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			en = this.comments.iterator();
			while (((Iterator) en).hasNext()) {
				if (((ModelElement35) ((Iterator) en).next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Only quality score and the numeric counter are integer properties here. Any int is stored
	 * without a range check, and -1 or 0 then read as unset when saving.
	 */
	@Override
	public boolean setIntProperty(String pid, int value) {
		if (QUALITY_SCORE.equals(pid)) {
			this.setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pid)) {
			this.setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(pid, value);
	}

	@Override
	public int getIntProperty(String pid) {
		if (QUALITY_SCORE.equals(pid)) {
			return this.getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pid)) {
			return this.getUserIdLastNumericValue();
		}
		return super.getIntProperty(pid);
	}

	/**
	 * For documentation this returns the plain text, not the HTML field or the converted text.
	 * Integer values come back as decimal strings, so an unset quality score gives "-1".
	 */
	@Override
	public String getPropertyValue(String pid) {
		if (QUALITY_SCORE.equals(pid)) {
			return String.valueOf(this.getQualityScore());
		}
		if (QUALITY_REASON.equals(pid)) {
			return this.getQualityReason();
		}
		if (DOCUMENTATION.equals(pid)) {
			return this.getDocumentationPlain();
		}
		if (TRANSIT_FROM.equals(pid)) {
			return this.getTransitFrom();
		}
		if (TRANSIT_TO.equals(pid)) {
			return this.getTransitTo();
		}
		if (PM_AUTHOR.equals(pid)) {
			return this.getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(pid)) {
			return this.getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(pid)) {
			return this.getPmLastModified();
		}
		if (USER_ID.equals(pid)) {
			return this.getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pid)) {
			return String.valueOf(this.getUserIdLastNumericValue());
		}
		return super.getPropertyValue(pid);
	}

	/**
	 * The documentation pid here writes the plain text. setStringPropertyB with the same pid
	 * writes the HTML field instead.
	 */
	@Override
	public boolean setStringProperty(String pid, String value) {
		if (QUALITY_REASON.equals(pid)) {
			this.setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(pid)) {
			this.setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(pid)) {
			this.setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(pid)) {
			this.setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(pid)) {
			this.setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(pid)) {
			this.setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(pid)) {
			this.setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(pid)) {
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(pid, value);
	}

	/**
	 * Adding a collection replaces the entire list, the same as setCollectionProperty. Stereotypes
	 * are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String pid, ElementReference value) {
		if (COMMENTS.equals(pid)) {
			this.setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (VOICES.equals(pid)) {
			this.setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (REFERENCES.equals(pid)) {
			this.setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(pid, value);
	}

	@Override
	public ElementReference getListProperty(String pid) {
		if (COMMENTS.equals(pid)) {
			return this.getComments();
		}
		if (VOICES.equals(pid)) {
			return this.getVoices();
		}
		if (REFERENCES.equals(pid)) {
			return this.getReferences();
		}
		return super.getListProperty(pid);
	}

	/**
	 * Stores the factory that getProperty later hands to the matching collection descriptor.
	 * Unmatched pids go to the superclass.
	 */
	@Override
	public void onChange(String pid, ElementFactory5 value) {
		if (COMMENTS.equals(pid)) {
			this.commentsModel = value;
			return;
		}
		if (VOICES.equals(pid)) {
			this.voicesModel = value;
			return;
		}
		if (REFERENCES.equals(pid)) {
			this.referencesModel = value;
			return;
		}
		super.onChange(pid, value);
	}

	@Override
	public boolean setStringPropertyB(String pid, String value) {
		if (DOCUMENTATION.equals(pid)) {
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(pid, value);
	}

	/**
	 * The relative flag is passed straight through as getDocumentationText's plain argument.
	 */
	@Override
	public String getStringPropertyFlag(String pid, boolean relative) {
		if (DOCUMENTATION.equals(pid)) {
			return this.getDocumentationText(relative);
		}
		return super.getStringPropertyFlag(pid, relative);
	}

	/**
	 * Compares by reference only, so an equal but distinct list is still treated as a change.
	 * Unlike the list setters, the change events fire before the listener is moved from the old
	 * list to the new one.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValues != taggedValues) {
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = taggedValues;
			this.commitChange();
			this.fireChange("taggedValues", oldTaggedValues, taggedValues);
			this.registerChange();
			if (oldTaggedValues != null) {
				oldTaggedValues.removeReferencedBy(this.taggedValuesListener);
			}
			if (taggedValues != null) {
				if (this.taggedValuesListener == null) {
					// The tagged-values listener is created here rather than through
					// getReferenceProperty, and is dropped when the list is set to null.
					this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
				}
				taggedValues.addReferencedBy(this.taggedValuesListener);
				// If the new list already has a change tracker, the list is tracked again and the
				// same tracker is set back on it.
				ChangeTracker tracker = taggedValues.getChangeTracker();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Compares the raw int and reports through fireIntChange. Setting the current value again does
	 * nothing.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			this.commitChange();
			this.fireIntChange("qualityScore", oldQualityScore, qualityScore);
			this.registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Skips both the same reference and equal text. For example, null to null stops at the first
	 * test, null to "x" passes because the field is null, and "x" to null passes because
	 * "x".equals(null) is false. The other string setters use the same test.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			this.commitChange();
			this.fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
			this.registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList comments) {
		this.setComments(comments, true);
	}

	public CommentList getComments() {
		return this.resolveComments(true);
	}

	/**
	 * Follows the same steps as setStereotypes, using getElements, release and attach in place of
	 * getItems, clearOwner and setOwner. It also re-attaches each new item's change tracker while
	 * preserving that item's subscriptions.
	 */
	public void setComments(CommentList comments, boolean fireChange) {
		CommentList oldComments = this.comments;
		this.comments = comments;
		if (oldComments != null) {
			if (this.commentsListener != null) {
				ModelNode2[] items = oldComments.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++) {
					items[index].removeReferencedBy(this.commentsListener);
				}
			}
			oldComments.release();
		}
		if (comments != null) {
			ModelNode2[] items = comments.getElements();
			int count = items == null ? 0 : items.length;
			// As with stereotypes, an empty list does not trigger listener creation.
			if (count > 0 && this.commentsListener == null) {
				this.commentsListener = this.getReferenceProperty("comments");
			}
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// The subscriptions are captured before tracking, so the finally block can
						// clear whatever is present afterwards and put back exactly these. If
						// capturing them throws, subscriptions stays null and nothing is restored.
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						// restore the subscriptions held before the tracker was re-attached
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i) {
								items[index].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			// The list is attached only after every item has been registered and tracked.
			comments.attach(this, "comments", true);
		} else {
			this.commentsListener = null;
		}
		if (fireChange) {
			this.commitChange();
			this.fireChange("comments", oldComments, comments);
			this.registerChange();
		}
	}

	/**
	 * With ensure true an empty CommentList is installed with fireChange false, so no event is
	 * raised.
	 */
	protected CommentList resolveComments(boolean ensure) {
		if (ensure && this.comments == null) {
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Besides the documentation event, every real change fires htmlDocumentation with fixed false
	 * and true values, whatever the new text is.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			this.commitChange();
			this.fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		// Passes true, so with no HTML field set the plain text is returned after TextUtils.toHtml
		// conversion.
		return this.getDocumentationText(true);
	}

	/**
	 * A non-null HTML field always wins, whatever the flag. Only when it is null does the flag
	 * choose between the plain text converted by TextUtils.toHtml (true) and the plain text
	 * unchanged (false).
	 */
	public String getDocumentationText(boolean plain) {
		if (this.documentation != null) {
			return this.documentation;
		}
		return plain ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
	}

	/**
	 * Fires under the documentation name, the same event name as setDocumentation, so listeners on
	 * documentation cannot tell which field changed from the name alone. It also fires
	 * htmlDocumentation.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			this.commitChange();
			this.fireChange("documentation", (Object) oldDocumentationPlain, (Object) documentationPlain);
			this.registerChange();
			this.fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voices) {
		this.setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return this.resolveVoices(true);
	}

	/**
	 * Same steps as setComments: unregister and release the old list, register and track each new
	 * item while keeping its subscriptions, attach the list, then fire events if requested.
	 */
	public void setVoices(VoiceList voices, boolean fireChange) {
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if (oldVoices != null) {
			if (this.voicesListener != null) {
				ModelNode2[] items = oldVoices.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++) {
					items[index].removeReferencedBy(this.voicesListener);
				}
			}
			oldVoices.release();
		}
		if (voices != null) {
			ModelNode2[] items = voices.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && this.voicesListener == null) {
				this.voicesListener = this.getReferenceProperty("voices");
			}
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i) {
								items[index].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			voices.attach(this, "voices", true);
		} else {
			this.voicesListener = null;
		}
		if (fireChange) {
			this.commitChange();
			this.fireChange("voices", oldVoices, voices);
			this.registerChange();
		}
	}

	/**
	 * Creates and installs an empty VoiceList without a change event when ensure is true and none
	 * exists.
	 */
	protected VoiceList resolveVoices(boolean ensure) {
		if (ensure && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	public void setReferences(ReferenceList references) {
		this.setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return this.resolveReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the reference list and its listener.
	 */
	public void setReferences(ReferenceList references, boolean fireChange) {
		ReferenceList oldReferences = this.references;
		this.references = references;
		if (oldReferences != null) {
			if (this.referencesListener != null) {
				ModelNode2[] items = oldReferences.getElements();
				int count = items == null ? 0 : items.length;
				for (int index = 0; index < count; index++) {
					items[index].removeReferencedBy(this.referencesListener);
				}
			}
			oldReferences.release();
		}
		if (references != null) {
			ModelNode2[] items = references.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && this.referencesListener == null) {
				this.referencesListener = this.getReferenceProperty("references");
			}
			for (int index = 0; index < count; index++) {
				items[index].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = items[index].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[index].getModelViewArray();
						tracker.track(items[index], false);
						items[index].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							items[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i) {
								items[index].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			references.attach(this, "references", true);
		} else {
			this.referencesListener = null;
		}
		if (fireChange) {
			this.commitChange();
			this.fireChange("references", oldReferences, references);
			this.registerChange();
		}
	}

	/**
	 * Creates and installs an empty ReferenceList without a change event when ensure is true and
	 * none exists.
	 */
	protected ReferenceList resolveReferences(boolean ensure) {
		if (ensure && this.references == null) {
			this.setReferences(new ReferenceList(), false);
		}
		return this.references;
	}

	/**
	 * Transit from and to are free strings with no validation. Null is allowed and is omitted on
	 * save.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			this.commitChange();
			this.fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
			this.registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			this.commitChange();
			this.fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
			this.registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by reference. After the events fire, the old value is unregistered from the
	 * listener. The listener is created on first use and registered on the new value, or dropped
	 * when the new value is null. The other six project-management setters repeat this pattern
	 * with their own listener field.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			this.commitChange();
			this.fireChange("pmStatus", oldPmStatus, pmStatus);
			this.registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(this.pmStatusListener);
			}
			if (pmStatus != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, "pmStatus");
				}
				pmStatus.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			this.commitChange();
			this.fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
			this.registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
			}
			if (pmDifficulty != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			this.commitChange();
			this.fireChange("pmPriority", oldPmPriority, pmPriority);
			this.registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(this.pmPriorityListener);
			}
			if (pmPriority != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				}
				pmPriority.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			this.commitChange();
			this.fireChange("pmVersion", oldPmVersion, pmVersion);
			this.registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(this.pmVersionListener);
			}
			if (pmVersion != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, "pmVersion");
				}
				pmVersion.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			this.commitChange();
			this.fireChange("pmIteration", oldPmIteration, pmIteration);
			this.registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(this.pmIterationListener);
			}
			if (pmIteration != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, "pmIteration");
				}
				pmIteration.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			this.commitChange();
			this.fireChange("pmPhase", oldPmPhase, pmPhase);
			this.registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(this.pmPhaseListener);
			}
			if (pmPhase != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				}
				pmPhase.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			this.commitChange();
			this.fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
			this.registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
			}
			if (pmDiscipline != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Setting null is allowed. Save still writes the author element, passing null to writeString.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			this.commitChange();
			this.fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
			this.registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			this.commitChange();
			this.fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
			this.registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one calls commitChange and fireChange but no registerChange.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			this.commitChange();
			this.fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After a real change and its events, ElementIdManager.hasValidName is called with this
	 * element. Unchanged values skip that call.
	 */
	public void setUserId(String userId) {
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String oldUserId = this.userId;
			this.userId = userId;
			this.commitChange();
			this.fireChange("userID", (Object) oldUserId, (Object) userId);
			this.registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Compares the raw int and reports through fireIntChange under the userIDLastNumericValue
	 * name.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			this.commitChange();
			this.fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
			this.registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}
}
