/*
 * Defines the abstract glossary-term model element: scalar attributes, single-valued
 * project-management children, and eight collections (stereotypes, comments, voices, references,
 * aliases, other forms, labels, terms) that can be reached by role name. Generic role-keyed
 * accessors such as getProperty, setCollectionProperty and setStringProperty dispatch on the role
 * string to typed setters and getters. Each setter stores the value, then runs commitChange,
 * fireChange and registerChange, except in the fire=false path used for lazy creation. Save writes
 * only fields that differ from their initial state. Load is split between loadChildren and
 * loadExtras, which together cover each saved role except labels and terms ordering aside.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract model element for a glossary term. Each role constant serves at once as the XML name,
 * the property name and the event name. Collections are created on first get without firing an
 * event, and links between items and the term go through lazily created ChangeListener2 objects.
 */
public abstract class GlossaryTerm extends ModelElement {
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
	public static final String CREATED_BY = "createdBy";
	/**
	 * Default for the userID counter and createdBy: their descriptors report it, and
	 * buildSaveStateInner omits either field while it equals this value, so a saved 0 and an
	 * absent element read back the same.
	 */
	public static final int ZERO_VALUE = 0;
	public static final int ONE_VALUE = 1;
	public static final int TWO_VALUE = 2;
	public static final String ALIASES = "aliases";
	public static final String OTHER_FORM = "otherForm";
	public static final String LABELS = "labels";
	public static final String TERMS = "terms";
	
	/**
	 * Stays null until a setter or ensureStereotypes installs a list. A non-null field is what
	 * makes buildSaveStateInner write the collection, so even a read through getStereotypes causes
	 * an empty list to be saved.
	 */
	private StereotypeList stereotypeSet = null;
	private ChangeListener2 stereotypesEnd;

	private TaggedValueList taggedValueSet = null;
	private ChangeListener2 taggedValuesEnd;
	/**
	 * -1 marks an unset score: it is the descriptor default, and save skips the element while the
	 * field holds it, so a real score of -1 cannot be told apart from "no score".
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentSet = null;
	private ChangeListener2 commentsEnd;
	/**
	 * Loader handed in through onChange and passed on to the ElementCommand descriptor for
	 * COMMENTS; it stays null until onChange is called for that role.
	 */
	private ElementFactory5 commentsLink;
	private String documentation;
	/**
	 * Starts as the empty string rather than null; save writes documentation_plain only when the
	 * field is null or non-empty, so an untouched term writes nothing for it.
	 */
	private String documentationPlain = "";
	private VoiceList voiceSet = null;
	private ChangeListener2 voicesEnd;
	private ElementFactory5 voicesLink;
	private ReferenceList referenceSet = null;
	private ChangeListener2 referencesEnd;
	private ElementFactory5 referencesLink;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusEnd;
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyEnd;
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityEnd;
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionEnd;
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationEnd;
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseEnd;
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineEnd;
	/**
	 * Both defaults are read from DefaultsProvider once per instance, at construction, and these
	 * two fields are written on save whatever they hold.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	private int userIdLastNumericValue = 0;
	private int createdBy = 0;
	
	private AliasSet aliasSet = null;
	private ChangeListener2 aliasesEnd;
	private ElementFactory5 aliasesLink;

	private AliasSet otherFormSet = null;
	private ChangeListener2 otherFormEnd;
	private ElementFactory5 otherFormLink;

	private ElementList3 labelSet = null;
	private ChangeListener2 labelsEnd;

	private TermList termSet = null;
	private ChangeListener2 termsEnd;

	/**
	 * The meta value "Term" is set for every subclass instance, after the ModelElement constructor
	 * has run with the given element type.
	 */
	public GlossaryTerm(ElementType elementType) {
		super(elementType);
		setMetaValue("Term");
	}

	public void setStereotypes(StereotypeList stereotypes) {
		this.setStereotypes(stereotypes, true);
	}

	public StereotypeList getStereotypes() {
		return this.ensureStereotypes(true);
	}

	/**
	 * Swaps in a new stereotype list, unwiring each element of the old list from stereotypesEnd
	 * and wiring each element of the new one to it. Passing null drops the listener, so the next
	 * non-empty list gets a fresh one from getReferenceProperty. With fire=false no change is
	 * committed or announced, which is how ensureStereotypes slots in an empty list.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fire) {
		StereotypeList oldStereotypes = this.stereotypeSet;
		this.stereotypeSet = stereotypes;
		// The field is replaced before the old list is cleaned up, so anything the old elements
		// trigger while they are detached already sees the new list on this term.
		if (oldStereotypes != null) {
			// clean up relationships
			if (this.stereotypesEnd != null) {
				ModelNode2[] kids = oldStereotypes.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.stereotypesEnd);
				}
			}
			// Unlike the other collection setters, which call release on the old collection, the
			// old stereotype list is emptied with clear.
			oldStereotypes.clear();
			// don't fire
		}
		if (stereotypes != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = stereotypes.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.stereotypesEnd == null)
				this.stereotypesEnd = this.getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.stereotypesEnd);
			}
			// make sure collection attaches to me
			stereotypes.attachTo(this, STEREOTYPES, false);
		} else {
			this.stereotypesEnd = null;
		}
		// The event goes out only after the old elements are detached and the new ones attached,
		// so a listener reacting to STEREOTYPES sees the final wiring.
		if (fire) {
			this.commitChange();
			this.fireChange(STEREOTYPES, oldStereotypes, stereotypes);
			this.registerChange();
		}
	}

	/**
	 * With force false this returns the current field, which may be null. With force true a
	 * missing list is created through setStereotypes(..., false), so no change is committed or
	 * fired for it.
	 */
	protected StereotypeList ensureStereotypes(boolean force) {
		if (force && this.stereotypeSet == null) {
			// construct set without firing an event, this is a slot in place
			// of an
			// assumed null
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypeSet;
	}

	/**
	 * Builds a new descriptor on every call, choosing its class by role: element commands for the
	 * link-driven lists, enum descriptors for the PM values, string and int descriptors for
	 * scalars. Unknown names go to ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			// Unlike the other collection roles, this branch calls ensureStereotypes(true), so
			// asking for the stereotypes descriptor creates the list if needed, and save will then
			// write it.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, this.ensureStereotypes(true));
		} else if (TAGGED_VALUES.equals(name)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(name)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(name)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(name)) {
			// Receives commentsLink as it stands now; if onChange has not yet supplied a loader
			// for COMMENTS, the descriptor gets null.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, this.commentsLink);
		} else if (DOCUMENTATION.equals(name)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(name)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, this.voicesLink);
		} else if (REFERENCES.equals(name)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, this.referencesLink);
		} else if (TRANSIT_FROM.equals(name)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(name)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE.equals(name)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR.equals(name)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(name)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO_VALUE);
		} else if (CREATED_BY.equals(name)) {
			return new IntPropertyDescriptor(this, CREATED_BY, "Created By", false, ZERO_VALUE);
		} else if (ALIASES.equals(name)) {
			return new ElementCommand(this, ALIASES, "Aliases", true, new String[] { "Alias" }, this.aliasesLink);
		} else if (OTHER_FORM.equals(name)) {
			return new ElementCommand(this, OTHER_FORM, "Other Form", true, new String[] { "Alias" }, this.otherFormLink);
		} else if (LABELS.equals(name)) {
			return new ClassifierFeature(this, LABELS, "Labels", true, new String[] { "GlossaryLabel" });
		} else if (TERMS.equals(name)) {
			return new ClassifierFeature(this, TERMS, "Terms", true, new String[] { "Term" });
		}
		return super.getProperty(name);
	}

	/**
	 * Returns the listener for a role, creating and caching it on first request. Stereotypes,
	 * labels and terms use StereotypeListener; comments, voices, references, aliases and other
	 * forms use CollectionListener. Tagged values and the PM roles are not handled here; their
	 * setters create their listeners directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String role) {
		if (STEREOTYPES.equals(role)) {
			if (this.stereotypesEnd == null) {
				this.stereotypesEnd = new StereotypeListener(this, STEREOTYPES);
			}
			return this.stereotypesEnd;
		} else if (COMMENTS.equals(role)) {
			if (this.commentsEnd == null) {
				this.commentsEnd = new CollectionListener(this, COMMENTS);
			}
			return this.commentsEnd;
		} else if (VOICES.equals(role)) {
			if (this.voicesEnd == null) {
				this.voicesEnd = new CollectionListener(this, VOICES);
			}
			return this.voicesEnd;
		} else if (REFERENCES.equals(role)) {
			if (this.referencesEnd == null) {
				this.referencesEnd = new CollectionListener(this, REFERENCES);
			}
			return this.referencesEnd;
		} else if (ALIASES.equals(role)) {
			if (this.aliasesEnd == null) {
				this.aliasesEnd = new CollectionListener(this, ALIASES);
			}
			return this.aliasesEnd;
		} else if (OTHER_FORM.equals(role)) {
			if (this.otherFormEnd == null) {
				this.otherFormEnd = new CollectionListener(this, OTHER_FORM);
			}
			return this.otherFormEnd;
		} else if (LABELS.equals(role)) {
			if (this.labelsEnd == null) {
				this.labelsEnd = new StereotypeListener(this, LABELS);
			}
			return this.labelsEnd;
		} else if (TERMS.equals(role)) {
			if (this.termsEnd == null) {
				this.termsEnd = new StereotypeListener(this, TERMS);
			}
			return this.termsEnd;
		}
		return super.getReferenceProperty(role);
	}

	/**
	 * Writes the element's own data through super first, then each role only if it has a value: a
	 * collection or child when its field is non-null, a string when non-null, and an int when it
	 * differs from its unset value (-1 or ZERO_VALUE).
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// write element data identification
		XmlElement me = super.buildSaveStateInner(context);
		// write relationships
		if (this.stereotypeSet != null) {
			// The final flag given to writeChild for each role (false for stereotypes, PM values,
			// labels and terms; true for tagged values, comments, voices, references, aliases and
			// other forms) matches the flag that loadChildren and loadExtras pass when reading
			// that role back, so the two must change together.
			this.writeChild(me, context, STEREOTYPES, this.stereotypeSet, false);
		}
		if (this.taggedValueSet != null) {
			this.writeChild(me, context, TAGGED_VALUES, this.taggedValueSet, true);
		}
		if (this.qualityScore != -1) {
			this.writeInt(me, QUALITY_SCORE, this.qualityScore);
		}
		if (this.qualityReason != null) {
			this.writeString(me, QUALITY_REASON, this.qualityReason);
		}
		if (this.commentSet != null) {
			this.writeChild(me, context, COMMENTS, this.commentSet, true);
		}
		if (this.documentation != null) {
			this.writeString(me, DOCUMENTATION, this.documentation);
		}
		// Example: documentationPlain "" (the initial value) writes nothing; "abc" writes "abc";
		// null also reaches writeString.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			this.writeString(me, "documentation_plain", this.documentationPlain);
		}
		if (this.voiceSet != null) {
			this.writeChild(me, context, VOICES, this.voiceSet, true);
		}
		if (this.referenceSet != null) {
			this.writeChild(me, context, REFERENCES, this.referenceSet, true);
		}
		if (this.transitFrom != null) {
			this.writeString(me, TRANSIT_FROM, this.transitFrom);
		}
		if (this.transitTo != null) {
			this.writeString(me, TRANSIT_TO, this.transitTo);
		}
		if (this.pmStatusValue != null) {
			this.writeChild(me, context, PM_STATUS, this.pmStatusValue, false);
		}
		if (this.pmDifficultyValue != null) {
			this.writeChild(me, context, PM_DIFFICULTY, this.pmDifficultyValue, false);
		}
		if (this.pmPriorityValue != null) {
			this.writeChild(me, context, PM_PRIORITY, this.pmPriorityValue, false);
		}
		if (this.pmVersionValue != null) {
			this.writeChild(me, context, PM_VERSION, this.pmVersionValue, false);
		}
		if (this.pmIterationValue != null) {
			this.writeChild(me, context, PM_ITERATION, this.pmIterationValue, false);
		}
		if (this.pmPhaseValue != null) {
			this.writeChild(me, context, PM_PHASE, this.pmPhaseValue, false);
		}
		if (this.pmDisciplineValue != null) {
			this.writeChild(me, context, PM_DISCIPLINE, this.pmDisciplineValue, false);
		}
		// These two are written on every save without a null check, unlike the optional strings
		// around them.
		this.writeString(me, PM_AUTHOR, this.pmAuthor);
		this.writeString(me, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			this.writeString(me, PM_LAST_MODIFIED, this.pmLastModified);
		}
		if (this.userId != null) {
			this.writeString(me, USER_ID, this.userId);
		}
		// Example: a counter of 0 is omitted and reads back as the current field value; a counter
		// of 7 is written and read back as 7.
		if (this.userIdLastNumericValue != ZERO_VALUE) {
			this.writeInt(me, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
		}
		if (this.createdBy != ZERO_VALUE) {
			this.writeInt(me, CREATED_BY, this.createdBy);
		}
		if (this.aliasSet != null) {
			this.writeChild(me, context, ALIASES, this.aliasSet, true);
		}
		if (this.otherFormSet != null) {
			this.writeChild(me, context, OTHER_FORM, this.otherFormSet, true);
		}
		if (this.labelSet != null) {
			this.writeChild(me, context, LABELS, this.labelSet, false);
		}
		if (this.termSet != null) {
			this.writeChild(me, context, TERMS, this.termSet, false);
		}
		return me;
	}

	/**
	 * Reads tagged values, the scalar attributes and the five flag-true collections, each through
	 * its public setter, so each changed value commits and fires as if set by hand. Stereotypes,
	 * PM values, labels and terms are read later in loadExtras.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, reader, options);
		// readChild receives the current tagged-value list, and only a non-null result is
		// installed; an absent element leaves the existing list in place.
		TaggedValueList taggedValues = (TaggedValueList) this.readChild(xml, reader, TAGGED_VALUES, this.taggedValueSet, true, options);
		if (taggedValues != null) {
			this.setTaggedValues(taggedValues);
		}
		// read attribute data
		this.setQualityScore(this.readInt(xml, QUALITY_SCORE, this.qualityScore));
		this.setQualityReason(this.readString(xml, QUALITY_REASON, this.qualityReason));
		// A null result clears the comment list through setComments(null), which fires. Otherwise
		// an empty CommentList is installed first and the read items are then added through add,
		// so the wiring loop inside setComments runs over no elements.
		ModelNode2[] comments = readChildren(xml, reader, COMMENTS, (ModelNode2[]) null, true, options);
		if (comments == null)
			this.setComments(null);
		else {
			int count = comments.length;
			// caution, construction may fire
			this.setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				this.commentSet.add(comments[i]);
			}
		}
		// The rich documentation and the plain text are stored under separate element names and
		// restored through separate setters, each of which fires DOCUMENTATION and
		// htmlDocumentation when the value changes.
		this.setDocumentation(this.readString(xml, DOCUMENTATION, this.documentation));
		this.setDocumentationPlain(this.readString(xml, "documentation_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(xml, reader, VOICES, (ModelNode2[]) null, true, options);
		if (voices == null)
			this.setVoices(null);
		else {
			int count = voices.length;
			// caution, construction may fire
			this.setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				this.voiceSet.add(voices[i]);
			}
		}
		ModelNode2[] references = readChildren(xml, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (references == null)
			this.setReferences(null);
		else {
			int count = references.length;
			// caution, construction may fire
			this.setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				this.referenceSet.add(references[i]);
			}
		}
		this.setTransitFrom(this.readString(xml, TRANSIT_FROM, this.transitFrom));
		this.setTransitTo(this.readString(xml, TRANSIT_TO, this.transitTo));
		// These two reads pass null as the fallback instead of the current field, unlike the other
		// string reads here, so the values DefaultsProvider gave at construction are not what is
		// passed in.
		this.setPmAuthor(this.readString(xml, PM_AUTHOR, (String) null));
		this.setPmCreateDateTime(this.readString(xml, PM_CREATE_DATE_TIME, (String) null));
		this.setPmLastModified(this.readString(xml, PM_LAST_MODIFIED, this.pmLastModified));
		this.setUserId(this.readString(xml, USER_ID, this.userId));
		this.setUserIdLastNumericValue(this.readInt(xml, USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
		this.setCreatedBy(this.readInt(xml, CREATED_BY, this.createdBy));
		ModelNode2[] aliases = readChildren(xml, reader, ALIASES, (ModelNode2[]) null, true, options);
		if (aliases == null)
			this.setAliases(null);
		else {
			int count = aliases.length;
			// caution, construction may fire
			this.setAliases(new AliasSet());
			for (int i = 0; i < count; i++) {
				this.aliasSet.add(aliases[i]);
			}
		}
		ModelNode2[] otherForms = readChildren(xml, reader, OTHER_FORM, (ModelNode2[]) null, true, options);
		if (otherForms == null)
			this.setOtherForm(null);
		else {
			int count = otherForms.length;
			// caution, construction may fire
			this.setOtherForm(new AliasSet());
			for (int i = 0; i < count; i++) {
				this.otherFormSet.add(otherForms[i]);
			}
		}
	}

	/**
	 * Runs after loadChildren and reads the flag-false roles: stereotypes, the seven PM values,
	 * labels and terms. Each collection follows the same pattern as in loadChildren. A null read
	 * clears it; otherwise an empty list is set and then filled with add.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xml, reader, options);
		// read collections
		ModelNode2[] stereotypes = readChildren(xml, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (stereotypes == null)
			this.setStereotypes(null);
		else {
			int count = stereotypes.length;
			// caution, construction may fire
			this.setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				this.stereotypeSet.add(stereotypes[i]);
			}
		}
		// Each PM value is handed the current value as a fallback and replaced only when the read
		// returns non-null, so a missing element never clears an existing status, difficulty and
		// so on.
		PmStatus pmStatus = (PmStatus) this.readChild(xml, reader, PM_STATUS, this.pmStatusValue, false, options);
		if (pmStatus != null) {
			this.setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(xml, reader, PM_DIFFICULTY, this.pmDifficultyValue, false, options);
		if (pmDifficulty != null) {
			this.setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) this.readChild(xml, reader, PM_PRIORITY, this.pmPriorityValue, false, options);
		if (pmPriority != null) {
			this.setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) this.readChild(xml, reader, PM_VERSION, this.pmVersionValue, false, options);
		if (pmVersion != null) {
			this.setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) this.readChild(xml, reader, PM_ITERATION, this.pmIterationValue, false, options);
		if (pmIteration != null) {
			this.setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) this.readChild(xml, reader, PM_PHASE, this.pmPhaseValue, false, options);
		if (pmPhase != null) {
			this.setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(xml, reader, PM_DISCIPLINE, this.pmDisciplineValue, false, options);
		if (pmDiscipline != null) {
			this.setPmDiscipline(pmDiscipline);
		}
		ModelNode2[] labels = readChildren(xml, reader, LABELS, (ModelNode2[]) null, false, options);
		if (labels == null)
			this.setLabels(null);
		else {
			int count = labels.length;
			// caution, construction may fire
			this.setLabels(new ElementList3());
			for (int i = 0; i < count; i++) {
				this.labelSet.add(labels[i]);
			}
		}
		ModelNode2[] terms = readChildren(xml, reader, TERMS, (ModelNode2[]) null, false, options);
		if (terms == null)
			this.setTerms(null);
		else {
			int count = terms.length;
			// caution, construction may fire
			this.setTerms(new TermList());
			for (int i = 0; i < count; i++) {
				this.termSet.add(terms[i]);
			}
		}
	}

	/**
	 * Replaces a whole collection by role, copying the given ElementList3 into the typed list
	 * class for that role before calling the firing setter. For all roles but stereotypes a null
	 * collection clears the field; the stereotypes branch always builds a new StereotypeListImpl
	 * from whatever was passed. It returns true for the eight handled roles, and for any other
	 * role it returns what super returns.
	 */
	@Override
	public boolean setCollectionProperty(String role, ElementReference collection) {
		if (STEREOTYPES.equals(role)) {
			this.setStereotypes(new StereotypeListImpl(this, (ElementList3) collection));
			return true;
		} else if (COMMENTS.equals(role)) {
			this.setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return true;
		} else if (VOICES.equals(role)) {
			this.setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return true;
		} else if (REFERENCES.equals(role)) {
			this.setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return true;
		} else if (ALIASES.equals(role)) {
			this.setAliases(collection == null ? null : new AliasSet((ElementList3) collection));
			return true;
		} else if (OTHER_FORM.equals(role)) {
			this.setOtherForm(collection == null ? null : new AliasSet((ElementList3) collection));
			return true;
		} else if (LABELS.equals(role)) {
			this.setLabels(collection == null ? null : new ElementList3((ElementList3) collection));
			return true;
		} else if (TERMS.equals(role)) {
			this.setTerms(collection == null ? null : new TermList((ElementList3) collection));
			return true;
		}
		return super.setCollectionProperty(role, collection);
	}

	/**
	 * Goes through the public getters, so asking for any of these eight roles creates an empty
	 * collection if none exists, with no event fired.
	 */
	@Override
	public ElementReference getCollectionProperty(String role) {
		if (STEREOTYPES.equals(role)) {
			return this.getStereotypes();
		} else if (COMMENTS.equals(role)) {
			return this.getComments();
		} else if (VOICES.equals(role)) {
			return this.getVoices();
		} else if (REFERENCES.equals(role)) {
			return this.getReferences();
		} else if (ALIASES.equals(role)) {
			return this.getAliases();
		} else if (OTHER_FORM.equals(role)) {
			return this.getOtherForm();
		} else if (LABELS.equals(role)) {
			return this.getLabels();
		} else if (TERMS.equals(role)) {
			return this.getTerms();
		}
		return super.getCollectionProperty(role);
	}

	/**
	 * Single-valued children by role: the cast must match the role's type, or a ClassCastException
	 * is thrown before any state changes. Each branch uses the firing setter and returns true.
	 */
	@Override
	public boolean setElementProperty(String role, ModelNode2 child) {
		if (TAGGED_VALUES.equals(role)) {
			this.setTaggedValues((TaggedValueList) child);
			return true;
		} else if (PM_STATUS.equals(role)) {
			this.setPmStatus((PmStatus) child);
			return true;
		} else if (PM_DIFFICULTY.equals(role)) {
			this.setPmDifficulty((PmDifficulty) child);
			return true;
		} else if (PM_PRIORITY.equals(role)) {
			this.setPmPriority((PmPriority) child);
			return true;
		} else if (PM_VERSION.equals(role)) {
			this.setPmVersion((PmVersion) child);
			return true;
		} else if (PM_ITERATION.equals(role)) {
			this.setPmIteration((PmIteration) child);
			return true;
		} else if (PM_PHASE.equals(role)) {
			this.setPmPhase((PmPhase) child);
			return true;
		} else if (PM_DISCIPLINE.equals(role)) {
			this.setPmDiscipline((PmDiscipline) child);
			return true;
		}
		return super.setElementProperty(role, child);
	}

	@Override
	public ModelNode2 getElementProperty(String role) {
		if (TAGGED_VALUES.equals(role)) {
			return this.getTaggedValues();
		} else if (PM_STATUS.equals(role)) {
			return this.getPmStatus();
		} else if (PM_DIFFICULTY.equals(role)) {
			return this.getPmDifficulty();
		} else if (PM_PRIORITY.equals(role)) {
			return this.getPmPriority();
		} else if (PM_VERSION.equals(role)) {
			return this.getPmVersion();
		} else if (PM_ITERATION.equals(role)) {
			return this.getPmIteration();
		} else if (PM_PHASE.equals(role)) {
			return this.getPmPhase();
		} else if (PM_DISCIPLINE.equals(role)) {
			return this.getPmDiscipline();
		}
		return super.getElementProperty(role);
	}

	/**
	 * For tagged values, adding is the same as setting: the existing list is replaced, not merged.
	 */
	@Override
	public boolean addElementProperty(String role, ModelNode2 child) {
		if (TAGGED_VALUES.equals(role)) {
			this.setTaggedValues((TaggedValueList) child);
			return true;
		}
		return super.addElementProperty(role, child);
	}

	@Override
	public ModelNode2 getElementRef(String role) {
		if (TAGGED_VALUES.equals(role)) {
			return this.getTaggedValues();
		}
		return super.getElementRef(role);
	}

	/**
	 * returns true if any contained element or the tagged values report isOwnedByDiagram
	 */
	@Override
	protected boolean isLocalOnly() {
		// Each element of the five checked collections is cast to ModelElement35, and the scan
		// stops at the first one owned by a diagram. Stereotypes, labels and terms are not
		// examined.
		if (this.otherFormSet != null) {
			Iterator kids = this.otherFormSet.iterator();
			while (kids.hasNext()) {
				ModelElement35 other = (ModelElement35) kids.next();
				if (other.isOwnedByDiagram())
					return true;
			}
		}
		if (this.aliasSet != null) {
			Iterator kids = this.aliasSet.iterator();
			while (kids.hasNext()) {
				ModelElement35 other = (ModelElement35) kids.next();
				if (other.isOwnedByDiagram())
					return true;
			}
		}
		if (this.referenceSet != null) {
			Iterator kids = this.referenceSet.iterator();
			while (kids.hasNext()) {
				ModelElement35 other = (ModelElement35) kids.next();
				if (other.isOwnedByDiagram())
					return true;
			}
		}
		if (this.voiceSet != null) {
			Iterator kids = this.voiceSet.iterator();
			while (kids.hasNext()) {
				ModelElement35 other = (ModelElement35) kids.next();
				if (other.isOwnedByDiagram())
					return true;
			}
		}
		if (this.commentSet != null) {
			Iterator kids = this.commentSet.iterator();
			while (kids.hasNext()) {
				ModelElement35 other = (ModelElement35) kids.next();
				if (other.isOwnedByDiagram())
					return true;
			}
		}
		// test property elements
		if (this.taggedValueSet != null && this.taggedValueSet.isOwnedByDiagram())
			return true;
		// Reached only when no checked element and no tagged-value list is owned by a diagram; the
		// superclass then decides.
		return super.isLocalOnly();
	}

	/**
	 * Handles the three int roles through their firing setters and returns true; any other name
	 * goes to super.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			this.setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			this.setUserIdLastNumericValue(value);
			return true;
		} else if (CREATED_BY.equals(name)) {
			this.setCreatedBy(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return this.getQualityScoreValue();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return this.getUserIdLastNumericValue();
		} else if (CREATED_BY.equals(name)) {
			return this.getCreatedBy();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Int properties are turned into text with String.valueOf, so an unset quality score reads as
	 * "-1".
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(this.getQualityScoreValue());
		} else if (QUALITY_REASON.equals(name)) {
			return this.getQualityReason();
		} else if (DOCUMENTATION.equals(name)) {
			// DOCUMENTATION here yields the plain text, not the rich documentation field;
			// getStringPropertyFlag is the accessor that returns the resolved value.
			return this.getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(name)) {
			return this.getTransitFrom();
		} else if (TRANSIT_TO.equals(name)) {
			return this.getTransitTo();
		} else if (PM_AUTHOR.equals(name)) {
			return this.getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			return this.getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(name)) {
			return this.getPmLastModified();
		} else if (USER_ID.equals(name)) {
			return this.getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return String.valueOf(this.getUserIdLastNumericValue());
		} else if (CREATED_BY.equals(name)) {
			return String.valueOf(this.getCreatedBy());
		}
		return super.getPropertyValue(name);
	}

	/**
	 * String roles by name. DOCUMENTATION updates only documentationPlain; setStringPropertyB is
	 * the path that sets the rich documentation field.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			this.setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(name)) {
			this.setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(name)) {
			this.setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(name)) {
			this.setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(name)) {
			this.setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(name)) {
			this.setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(name)) {
			this.setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(name)) {
			this.setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Covers only the five link-driven lists; stereotypes, labels and terms fall through to super
	 * here even though setCollectionProperty handles them.
	 */
	@Override
	public boolean addCollectionProperty(String role, ElementReference collection) {
		if (COMMENTS.equals(role)) {
			this.setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return true;
		} else if (VOICES.equals(role)) {
			this.setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return true;
		} else if (REFERENCES.equals(role)) {
			this.setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return true;
		} else if (ALIASES.equals(role)) {
			this.setAliases(collection == null ? null : new AliasSet((ElementList3) collection));
			return true;
		} else if (OTHER_FORM.equals(role)) {
			this.setOtherForm(collection == null ? null : new AliasSet((ElementList3) collection));
			return true;
		}
		return super.addCollectionProperty(role, collection);
	}

	/**
	 * As with getCollectionProperty, each handled role is read through its getter, so the list is
	 * created if missing.
	 */
	@Override
	public ElementReference getListProperty(String role) {
		if (COMMENTS.equals(role)) {
			return this.getComments();
		} else if (VOICES.equals(role)) {
			return this.getVoices();
		} else if (REFERENCES.equals(role)) {
			return this.getReferences();
		} else if (ALIASES.equals(role)) {
			return this.getAliases();
		} else if (OTHER_FORM.equals(role)) {
			return this.getOtherForm();
		}
		return super.getListProperty(role);
	}

	/**
	 * Stores the loader for one of the five link-driven roles; getProperty later passes it to the
	 * matching ElementCommand. Other roles are forwarded to super.
	 */
	@Override
	public void onChange(String role, ElementFactory5 listLoader) {
		if (COMMENTS.equals(role)) {
			this.commentsLink = listLoader;
		} else if (VOICES.equals(role)) {
			this.voicesLink = listLoader;
		} else if (REFERENCES.equals(role)) {
			this.referencesLink = listLoader;
		} else if (ALIASES.equals(role)) {
			this.aliasesLink = listLoader;
		} else if (OTHER_FORM.equals(role)) {
			this.otherFormLink = listLoader;
		} else {
			super.onChange(role, listLoader);
		}
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Returns the rich documentation when set; otherwise the plain text, converted with
	 * TextUtils.toHtml only when resolve is true.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean resolve) {
		if (DOCUMENTATION.equals(name)) {
			return this.resolveDocumentation(resolve);
		}
		return super.getStringPropertyFlag(name, resolve);
	}

	/**
	 * Acts only when a different object is passed. Unlike the collection setters, it commits and
	 * fires before rewiring, so the listener still hangs on the old list while TAGGED_VALUES is
	 * announced.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (this.taggedValueSet != taggedValues) {
			TaggedValueList old = this.taggedValueSet;
			this.taggedValueSet = taggedValues;
			this.commitChange();
			this.fireChange(TAGGED_VALUES, old, taggedValues);
			this.registerChange();
			// detach listener from old tagged value
			if (old != null) {
				old.removeReferencedBy(this.taggedValuesEnd);
			}
			// attach listener to new tagged value
			if (taggedValues != null) {
				// The listener is created once and reused across lists, but it is dropped when
				// null is set, so the next list gets a new TaggedValueListener.
				if (this.taggedValuesEnd == null)
					this.taggedValuesEnd = new TaggedValueListener(this, TAGGED_VALUES);
				taggedValues.addReferencedBy(this.taggedValuesEnd);
				// When the new list already has a direct repository, it is tracked there again and
				// its repository is set to that tracker.
				ChangeTracker tracker = taggedValues.getDirectRepository();
				if (tracker != null) {
					tracker.track(taggedValues, false);
					taggedValues.setRepository(tracker);
				}
			} else {
				this.taggedValuesEnd = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return this.taggedValueSet;
	}

	/**
	 * Ints compare by value, so setting the same score twice fires only once.
	 */
	public void setQualityScore(int newValue) {
		if (this.qualityScore != newValue) {
			int old = this.qualityScore;
			this.qualityScore = newValue;
			this.commitChange();
			this.fireIntChange(QUALITY_SCORE, old, newValue);
			this.registerChange();
		}
	}

	public int getQualityScoreValue() {
		return this.qualityScore;
	}

	public void setQualityReason(String newValue) {
		// Skips the change when both are the same reference (this covers null to null) or equal
		// strings. Example: "a" to an equal but distinct "a" does nothing; null to "a" fires; "a"
		// to null fires, since "a".equals(null) is false.
		if (this.qualityReason != newValue && (this.qualityReason == null || !this.qualityReason.equals(newValue))) {
			String old = this.qualityReason;
			this.qualityReason = newValue;
			this.commitChange();
			this.fireChange(QUALITY_REASON, old, newValue);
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
		return this.ensureComments(true);
	}

	/**
	 * Same swap as setStereotypes, with two differences: the old list is released instead of
	 * cleared, and each new element that has a direct repository is tracked again and re-homed
	 * there. Elements are detached from the old list only when commentsEnd exists.
	 */
	public void setComments(CommentList comments, boolean fire) {
		CommentList oldComments = this.commentSet;
		this.commentSet = comments;
		if (oldComments != null) {
			// clean up relationships
			if (this.commentsEnd != null) {
				ModelNode2[] kids = oldComments.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.commentsEnd);
				}
			}
			oldComments.release();
			// don't fire
		}
		if (comments != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = comments.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.commentsEnd == null)
				this.commentsEnd = this.getReferenceProperty(COMMENTS);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.commentsEnd);
				// Elements without a direct repository are only linked to the listener, and
				// tracking is skipped for them.
				ChangeTracker tracker = kids[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// The element's views are captured before tracking. In the finally block
						// they are cleared and added back one by one, so the element ends with the
						// same subscriptions even if track or setRepository throws.
						subscriptions = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							kids[i].clearViewsNoCheck();
							for (int v = 0; v < subscriptions.length; v++)
								kids[i].addModelView(subscriptions[v]);
						}
					}
				}
			}
			// make sure collection attaches to me
			comments.attach(this, COMMENTS, true);
		} else {
			this.commentsEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(COMMENTS, oldComments, comments);
			this.registerChange();
		}
	}

	/**
	 * Lazy creator for comments: it installs an empty CommentList with fire=false, so the first
	 * getComments on a fresh term commits nothing, but the non-null field is written on the next
	 * save.
	 */
	protected CommentList ensureComments(boolean force) {
		if (force && this.commentSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setComments(new CommentList(), false);
		}
		return this.commentSet;
	}

	/**
	 * Sets the rich documentation only. After the DOCUMENTATION event it also fires
	 * htmlDocumentation, always from false to true, whatever the old or new text.
	 */
	public void setDocumentation(String newValue) {
		if (this.documentation != newValue && (this.documentation == null || !this.documentation.equals(newValue))) {
			String old = this.documentation;
			this.documentation = newValue;
			this.commitChange();
			this.fireChange(DOCUMENTATION, old, newValue);
			this.registerChange();
			boolean oldHtml = false;
			boolean newHtml = true;
			this.fireBoolChange("htmlDocumentation", oldHtml, newHtml);
		}
	}

	public String getResolvedDocumentation() {
		return this.resolveDocumentation(true);
	}

	/**
	 * returns the documentation field if set, otherwise the plain documentation,
	 * passed through TextUtils.resolveText when stripImages is true
	 */
	public String resolveDocumentation(boolean stripImages) {
		// Any non-null documentation wins, even an empty string, and it is returned as stored
		// without conversion.
		if (this.documentation != null) {
			return this.documentation; //return whatever it contains
		}
		// Example: documentation null, plain "abc": true returns TextUtils.toHtml("abc"), false
		// returns "abc". getResolvedDocumentation takes the true branch.
		if(stripImages) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		
		return this.documentationPlain;
	}
	
	/**
	 * Fires under the DOCUMENTATION name too, so listeners of that role get events from both the
	 * plain-text and the rich-text setters. The htmlDocumentation event follows in the same way as
	 * in setDocumentation.
	 */
	public void setDocumentationPlain(String newValue) {
		if (this.documentationPlain != newValue && (this.documentationPlain == null || !this.documentationPlain.equals(newValue))) {
			String old = this.documentationPlain;
			this.documentationPlain = newValue;
			this.commitChange();
			this.fireChange(DOCUMENTATION, old, newValue);
			this.registerChange();
			boolean oldHtml = false;
			boolean newHtml = true;
			this.fireBoolChange("htmlDocumentation", oldHtml, newHtml);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}
	
	public void setVoices(VoiceList voices) {
		this.setVoices(voices, true);
	}

	public VoiceList getVoices() {
		return this.ensureVoices(true);
	}

	/**
	 * Follows the same steps as setComments for VOICES: detach old elements when voicesEnd exists,
	 * release the old list, wire and re-home each new element while keeping its views, attach,
	 * then fire if asked.
	 */
	public void setVoices(VoiceList voices, boolean fire) {
		VoiceList oldVoices = this.voiceSet;
		this.voiceSet = voices;
		if (oldVoices != null) {
			// clean up relationships
			if (this.voicesEnd != null) {
				ModelNode2[] kids = oldVoices.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.voicesEnd);
				}
			}
			oldVoices.release();
			// don't fire
		}
		if (voices != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = voices.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.voicesEnd == null)
				this.voicesEnd = this.getReferenceProperty(VOICES);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.voicesEnd);
				ChangeTracker tracker = kids[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							kids[i].clearViewsNoCheck();
							for (int v = 0; v < subscriptions.length; v++)
								kids[i].addModelView(subscriptions[v]);
						}
					}
				}
			}
			// make sure collection attaches to me
			voices.attach(this, VOICES, true);
		} else {
			this.voicesEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(VOICES, oldVoices, voices);
			this.registerChange();
		}
	}

	/**
	 * Installs an empty VoiceList without firing, so getVoices never returns null.
	 */
	protected VoiceList ensureVoices(boolean force) {
		if (force && this.voiceSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setVoices(new VoiceList(), false);
		}
		return this.voiceSet;
	}

	public void setReferences(ReferenceList references) {
		this.setReferences(references, true);
	}

	public ReferenceList getReferences() {
		return this.ensureReferences(true);
	}

	/**
	 * Follows the same steps as setComments, using referencesEnd and the REFERENCES role.
	 */
	public void setReferences(ReferenceList references, boolean fire) {
		ReferenceList oldReferences = this.referenceSet;
		this.referenceSet = references;
		if (oldReferences != null) {
			// clean up relationships
			if (this.referencesEnd != null) {
				ModelNode2[] kids = oldReferences.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.referencesEnd);
				}
			}
			oldReferences.release();
			// don't fire
		}
		if (references != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = references.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.referencesEnd == null)
				this.referencesEnd = this.getReferenceProperty(REFERENCES);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.referencesEnd);
				ChangeTracker tracker = kids[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							kids[i].clearViewsNoCheck();
							for (int v = 0; v < subscriptions.length; v++)
								kids[i].addModelView(subscriptions[v]);
						}
					}
				}
			}
			// make sure collection attaches to me
			references.attach(this, REFERENCES, true);
		} else {
			this.referencesEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(REFERENCES, oldReferences, references);
			this.registerChange();
		}
	}

	/**
	 * Installs an empty ReferenceList without firing, so getReferences never returns null.
	 */
	protected ReferenceList ensureReferences(boolean force) {
		if (force && this.referenceSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setReferences(new ReferenceList(), false);
		}
		return this.referenceSet;
	}

	public void setTransitFrom(String newValue) {
		if (this.transitFrom != newValue && (this.transitFrom == null || !this.transitFrom.equals(newValue))) {
			String old = this.transitFrom;
			this.transitFrom = newValue;
			this.commitChange();
			this.fireChange(TRANSIT_FROM, old, newValue);
			this.registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String newValue) {
		if (this.transitTo != newValue && (this.transitTo == null || !this.transitTo.equals(newValue))) {
			String old = this.transitTo;
			this.transitTo = newValue;
			this.commitChange();
			this.fireChange(TRANSIT_TO, old, newValue);
			this.registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by reference, so an equal but distinct PmStatus still counts as a change. The event
	 * is fired before the PmListener moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus newValue) {
		if (this.pmStatusValue != newValue) {
			PmStatus old = this.pmStatusValue;
			this.pmStatusValue = newValue;
			this.commitChange();
			this.fireChange(PM_STATUS, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmStatusEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				// The listener is kept while values change and dropped on null; the next non-null
				// value gets a new PmListener for PM_STATUS.
				if (this.pmStatusEnd == null)
					this.pmStatusEnd = new PmListener(this, PM_STATUS);
				newValue.addReferencedBy(this.pmStatusEnd);
			} else {
				this.pmStatusEnd = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatusValue;
	}

	/**
	 * Same reference-compared swap and listener handling as setPmStatus, for PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty newValue) {
		if (this.pmDifficultyValue != newValue) {
			PmDifficulty old = this.pmDifficultyValue;
			this.pmDifficultyValue = newValue;
			this.commitChange();
			this.fireChange(PM_DIFFICULTY, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmDifficultyEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmDifficultyEnd == null)
					this.pmDifficultyEnd = new PmListener(this, PM_DIFFICULTY);
				newValue.addReferencedBy(this.pmDifficultyEnd);
			} else {
				this.pmDifficultyEnd = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficultyValue;
	}

	/**
	 * Same as setPmStatus, for PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority newValue) {
		if (this.pmPriorityValue != newValue) {
			PmPriority old = this.pmPriorityValue;
			this.pmPriorityValue = newValue;
			this.commitChange();
			this.fireChange(PM_PRIORITY, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmPriorityEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmPriorityEnd == null)
					this.pmPriorityEnd = new PmListener(this, PM_PRIORITY);
				newValue.addReferencedBy(this.pmPriorityEnd);
			} else {
				this.pmPriorityEnd = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriorityValue;
	}

	/**
	 * Same as setPmStatus, for PM_VERSION.
	 */
	public void setPmVersion(PmVersion newValue) {
		if (this.pmVersionValue != newValue) {
			PmVersion old = this.pmVersionValue;
			this.pmVersionValue = newValue;
			this.commitChange();
			this.fireChange(PM_VERSION, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmVersionEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmVersionEnd == null)
					this.pmVersionEnd = new PmListener(this, PM_VERSION);
				newValue.addReferencedBy(this.pmVersionEnd);
			} else {
				this.pmVersionEnd = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersionValue;
	}

	/**
	 * Same as setPmStatus, for PM_ITERATION.
	 */
	public void setPmIteration(PmIteration newValue) {
		if (this.pmIterationValue != newValue) {
			PmIteration old = this.pmIterationValue;
			this.pmIterationValue = newValue;
			this.commitChange();
			this.fireChange(PM_ITERATION, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmIterationEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmIterationEnd == null)
					this.pmIterationEnd = new PmListener(this, PM_ITERATION);
				newValue.addReferencedBy(this.pmIterationEnd);
			} else {
				this.pmIterationEnd = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIterationValue;
	}

	/**
	 * Same as setPmStatus, for PM_PHASE.
	 */
	public void setPmPhase(PmPhase newValue) {
		if (this.pmPhaseValue != newValue) {
			PmPhase old = this.pmPhaseValue;
			this.pmPhaseValue = newValue;
			this.commitChange();
			this.fireChange(PM_PHASE, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmPhaseEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmPhaseEnd == null)
					this.pmPhaseEnd = new PmListener(this, PM_PHASE);
				newValue.addReferencedBy(this.pmPhaseEnd);
			} else {
				this.pmPhaseEnd = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhaseValue;
	}

	/**
	 * Same as setPmStatus, for PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline newValue) {
		if (this.pmDisciplineValue != newValue) {
			PmDiscipline old = this.pmDisciplineValue;
			this.pmDisciplineValue = newValue;
			this.commitChange();
			this.fireChange(PM_DISCIPLINE, old, newValue);
			this.registerChange();
			if (old != null) {
				// detach listener from old value
				old.removeReferencedBy(this.pmDisciplineEnd);
			}
			// attach listener to new value
			if (newValue != null) {
				if (this.pmDisciplineEnd == null)
					this.pmDisciplineEnd = new PmListener(this, PM_DISCIPLINE);
				newValue.addReferencedBy(this.pmDisciplineEnd);
			} else {
				this.pmDisciplineEnd = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDisciplineValue;
	}

	/**
	 * Uses the same null-aware string comparison as setQualityReason; setting null replaces the
	 * default author, and save then writes that null through writeString.
	 */
	public void setPmAuthor(String newValue) {
		if (this.pmAuthor != newValue && (this.pmAuthor == null || !this.pmAuthor.equals(newValue))) {
			String old = this.pmAuthor;
			this.pmAuthor = newValue;
			this.commitChange();
			this.fireChange(PM_AUTHOR, old, newValue);
			this.registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String newValue) {
		if (this.pmCreateDateTime != newValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newValue))) {
			String old = this.pmCreateDateTime;
			this.pmCreateDateTime = newValue;
			this.commitChange();
			this.fireChange(PM_CREATE_DATE_TIME, old, newValue);
			this.registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Commits and fires PM_LAST_MODIFIED on change but calls no registerChange after it, unlike
	 * its sibling setters.
	 */
	public void setPmLastModified(String newValue) {
		if (this.pmLastModified != newValue && (this.pmLastModified == null || !this.pmLastModified.equals(newValue))) {
			String old = this.pmLastModified;
			this.pmLastModified = newValue;
			this.commitChange();
			this.fireChange(PM_LAST_MODIFIED, old, newValue);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual commit, fire and register, the ElementIdManager singleton is asked to
	 * refresh this element, and this runs only when the id actually changed.
	 */
	public void setUserId(String newValue) {
		if (this.userId != newValue && (this.userId == null || !this.userId.equals(newValue))) {
			String old = this.userId;
			this.userId = newValue;
			this.commitChange();
			this.fireChange(USER_ID, old, newValue);
			this.registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * The value is written on save only when it is not ZERO_VALUE.
	 */
	public void setUserIdLastNumericValue(int newValue) {
		if (this.userIdLastNumericValue != newValue) {
			int old = this.userIdLastNumericValue;
			this.userIdLastNumericValue = newValue;
			this.commitChange();
			this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, newValue);
			this.registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * Like the counter above, it is omitted from the saved data while it equals ZERO_VALUE.
	 */
	public void setCreatedBy(int newValue) {
		if (this.createdBy != newValue) {
			int old = this.createdBy;
			this.createdBy = newValue;
			this.commitChange();
			this.fireIntChange(CREATED_BY, old, newValue);
			this.registerChange();
		}
	}

	public int getCreatedBy() {
		return this.createdBy;
	}

	public void setAliases(AliasSet aliases) {
		this.setAliases(aliases, true);
	}

	public AliasSet getAliases() {
		return this.ensureAliases(true);
	}

	/**
	 * Follows the same steps as setComments for ALIASES, with aliasesEnd as the listener; the
	 * AliasSet class is shared with setOtherForm, but the two keep separate fields and listeners.
	 */
	public void setAliases(AliasSet aliases, boolean fire) {
		AliasSet oldAliases = this.aliasSet;
		this.aliasSet = aliases;
		if (oldAliases != null) {
			// clean up relationships
			if (this.aliasesEnd != null) {
				ModelNode2[] kids = oldAliases.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.aliasesEnd);
				}
			}
			oldAliases.release();
			// don't fire
		}
		if (aliases != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = aliases.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.aliasesEnd == null)
				this.aliasesEnd = this.getReferenceProperty(ALIASES);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.aliasesEnd);
				ChangeTracker tracker = kids[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							kids[i].clearViewsNoCheck();
							for (int v = 0; v < subscriptions.length; v++)
								kids[i].addModelView(subscriptions[v]);
						}
					}
				}
			}
			// make sure collection attaches to me
			aliases.attach(this, ALIASES, true);
		} else {
			this.aliasesEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(ALIASES, oldAliases, aliases);
			this.registerChange();
		}
	}

	/**
	 * Installs an empty AliasSet without firing, so getAliases never returns null.
	 */
	protected AliasSet ensureAliases(boolean force) {
		if (force && this.aliasSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setAliases(new AliasSet(), false);
		}
		return this.aliasSet;
	}

	public void setOtherForm(AliasSet otherForm) {
		this.setOtherForm(otherForm, true);
	}

	public AliasSet getOtherForm() {
		return this.ensureOtherForm(true);
	}

	/**
	 * Follows the same steps as setAliases but under OTHER_FORM, with its own field, listener and
	 * loader, so the two alias collections never share elements' listener links.
	 */
	public void setOtherForm(AliasSet otherForm, boolean fire) {
		AliasSet oldOtherForm = this.otherFormSet;
		this.otherFormSet = otherForm;
		if (oldOtherForm != null) {
			// clean up relationships
			if (this.otherFormEnd != null) {
				ModelNode2[] kids = oldOtherForm.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.otherFormEnd);
				}
			}
			oldOtherForm.release();
			// don't fire
		}
		if (otherForm != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = otherForm.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.otherFormEnd == null)
				this.otherFormEnd = this.getReferenceProperty(OTHER_FORM);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.otherFormEnd);
				ChangeTracker tracker = kids[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setRepository(tracker);
					} finally {
						if (subscriptions != null) {
							kids[i].clearViewsNoCheck();
							for (int v = 0; v < subscriptions.length; v++)
								kids[i].addModelView(subscriptions[v]);
						}
					}
				}
			}
			// make sure collection attaches to me
			otherForm.attach(this, OTHER_FORM, true);
		} else {
			this.otherFormEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(OTHER_FORM, oldOtherForm, otherForm);
			this.registerChange();
		}
	}

	/**
	 * Installs an empty AliasSet without firing, so getOtherForm never returns null.
	 */
	protected AliasSet ensureOtherForm(boolean force) {
		if (force && this.otherFormSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setOtherForm(new AliasSet(), false);
		}
		return this.otherFormSet;
	}

	public void setLabels(ElementList3 labels) {
		this.setLabels(labels, true);
	}

	public ElementList3 getLabels() {
		return this.ensureLabels(true);
	}

	/**
	 * Like setStereotypes, it does not re-track elements in a repository, and it attaches with
	 * false, but it releases the old list instead of clearing it. Labels are linked through a
	 * StereotypeListener from getReferenceProperty.
	 */
	public void setLabels(ElementList3 labels, boolean fire) {
		ElementList3 oldLabels = this.labelSet;
		this.labelSet = labels;
		if (oldLabels != null) {
			// clean up relationships
			if (this.labelsEnd != null) {
				ModelNode2[] kids = oldLabels.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.labelsEnd);
				}
			}
			oldLabels.release();
			// don't fire
		}
		if (labels != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = labels.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.labelsEnd == null)
				this.labelsEnd = this.getReferenceProperty(LABELS);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.labelsEnd);
			}
			// make sure collection attaches to me
			labels.attach(this, LABELS, false);
		} else {
			this.labelsEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(LABELS, oldLabels, labels);
			this.registerChange();
		}
	}

	/**
	 * Installs a plain empty ElementList3 without firing, so getLabels never returns null.
	 */
	protected ElementList3 ensureLabels(boolean force) {
		if (force && this.labelSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setLabels(new ElementList3(), false);
		}
		return this.labelSet;
	}

	public void setTerms(TermList terms) {
		this.setTerms(terms, true);
	}

	public TermList getTerms() {
		return this.ensureTerms(true);
	}

	/**
	 * Same steps as setLabels, under TERMS with termsEnd: the old list is released, there is no
	 * repository re-homing, and attach is called with false.
	 */
	public void setTerms(TermList terms, boolean fire) {
		TermList oldTerms = this.termSet;
		this.termSet = terms;
		if (oldTerms != null) {
			// clean up relationships
			if (this.termsEnd != null) {
				ModelNode2[] kids = oldTerms.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					// remove myself from the kid
					kids[i].removeReferencedBy(this.termsEnd);
				}
			}
			oldTerms.release();
			// don't fire
		}
		if (terms != null) {
			// attach
			// set up relationships
			ModelNode2[] kids = terms.getElements();
			int count = kids == null ? 0 : kids.length;
			// make sure listener is present
			if (count > 0 && this.termsEnd == null)
				this.termsEnd = this.getReferenceProperty(TERMS);
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(this.termsEnd);
			}
			// make sure collection attaches to me
			terms.attach(this, TERMS, false);
		} else {
			this.termsEnd = null;
		}
		if (fire) {
			this.commitChange();
			this.fireChange(TERMS, oldTerms, terms);
			this.registerChange();
		}
	}

	/**
	 * Installs an empty TermList without firing, so getTerms never returns null and the next save
	 * writes a TERMS child.
	 */
	protected TermList ensureTerms(boolean force) {
		if (force && this.termSet == null) {
			// construct set without firing an event, this is a slot in place of
			// an
			// assumed null
			this.setTerms(new TermList(), false);
		}
		return this.termSet;
	}

}
