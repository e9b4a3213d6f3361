/*
 * Holds one interaction-use model element. Each feature lives in a private holder field and is
 * reached through typed getters and setters, and through string-keyed generic accessors that match
 * the name constants and otherwise defer to the superclass. Setters that change a value commit and
 * fire an event under the feature's name. Element-valued features are linked back to this object
 * by lazily created listeners, which are added to the referenced nodes with addReferencedBy and
 * taken off again when the value is replaced. Saving skips most features left at their empty or
 * sentinel state. Loading is split between loadChildren, for plain values and owned children, and
 * loadExtras, for stereotypes, enum-like holders and other referenced nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Interaction2 extends AbstractModelElement2 {

	/**
	 * Each constant does four jobs: it is the event name, the generic property key, the key
	 * written to and read back from saved XML, and the listener tag. Renaming one changes the
	 * saved keys and the dispatch in every accessor below.
	 */
	public static final String	STEREOTYPES           = "stereotypes";
	public static final String	TAGGED_VALUES         = "taggedValues";
	public static final String	QUALITY_SCORE         = "qualityScore";
	public static final String	QUALITY_REASON        = "qualityReason";
	public static final String	COMMENTS              = "comments";
	public static final String	DOCUMENTATION         = "documentation";
	public static final String	VOICES                = "voices";
	public static final String	REFERENCES            = "references";
	public static final String  TRANSIT_FROM          = "transitFrom";
	public static final String  TRANSIT_TO            = "transitTo";
	public static final String  PM_STATUS             = "pmStatus";
	public static final String  PM_DIFFICULTY         = "pmDifficulty";
	public static final String  PM_PRIORITY           = "pmPriority";
	public static final String  PM_VERSION            = "pmVersion";
	public static final String  PM_ITERATION          = "pmIteration";
	public static final String  PM_PHASE              = "pmPhase";
	public static final String  PM_DISCIPLINE         = "pmDiscipline";
	public static final String  PM_AUTHOR             = "pmAuthor";
	public static final String  PM_CREATE_DATE_TIME   = "pmCreateDateTime";
	public static final String  PM_LAST_MODIFIED      = "pmLastModified";
	public static final String  USER_ID               = "userID";
	public static final String  USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String  REFERS_TO             = "refersTo";
	public static final String  DURATION_CONSTRAINT   = "durationConstraint";
	public static final String  RETURN_VALUE          = "returnValue";
	public static final String  ARGUMENTS             = "arguments";
	public static final String  ATTRIBUTE             = "attribute";
	public static final String  COVERED_LIFE_LINES    = "coveredLifeLines";

	/**
	 * Each holder is paired with a listener field. The setters create the listener on demand,
	 * register it on the referenced nodes, and null it when the holder is set to null.
	 */
	private StereotypeList 		stereotypesHolder;
	private ChangeListener2		stereotypesListener;
	private TaggedValueList     taggedValuesHolder; 
	private ChangeListener2		taggedValuesListener;

	/**
	 * The value -1 marks "no score". buildSaveStateInner omits the score at -1, and the descriptor
	 * in getProperty also uses -1 as its default.
	 */
	private int					qualityScore;
	private String				qualityReason;
	private CommentList 		commentsHolder; 
	private ChangeListener2		commentsListener;
	/**
	 * These factories arrive through onChange and are handed to the ElementCommand descriptors
	 * built in getProperty. Each stays null until onChange supplies one for its name.
	 */
	private ElementFactory5          commentsFeature;
	/**
	 * documentation holds the rich form and wins in getDocumentation whenever it is non-null.
	 * plainDocumentation holds the text form and starts as an empty string in the constructor.
	 */
	private String              documentation;
	private String              plainDocumentation;

	private VoiceList 			voicesHolder; 
	private ChangeListener2		voicesListener;
	private ElementFactory5          voicesFeature;
	private ReferenceList 		referencesHolder; 
	private ChangeListener2		referencesListener;
	private ElementFactory5         referencesFeature;
	
	private String              transitFrom;
	private String              transitTo;

	private PmStatus 			pmStatusHolder;
	private ChangeListener2		pmStatusListener;
	private PmDifficulty 		pmDifficultyHolder;
	private ChangeListener2		pmDifficultyListener;
	private PmPriority 			pmPriorityHolder;
	private ChangeListener2		pmPriorityListener;
	private PmVersion 			pmVersionHolder;
	private ChangeListener2		pmVersionListener;
	private PmIteration 		pmIterationHolder;
	private ChangeListener2		pmIterationListener;
	private PmPhase 			pmPhaseHolder;
	private ChangeListener2		pmPhaseListener;
	private PmDiscipline 		pmDisciplineHolder;
	private ChangeListener2		pmDisciplineListener;
	private String              pmAuthor;
	private String              pmCreateDateTime;
	private String              pmLastModified;
	private String              userID;
	/**
	 * Zero marks the unset state. It matches the descriptor default in getProperty, and
	 * buildSaveStateInner omits the value while it is 0.
	 */
	private int                 userIDLastNumericValue;
	private AbstractFrame         refersToHolder;
	private ChangeListener2		refersToListener;
	private ElementProfile2     durationConstraintHolder;
	private ChangeListener2		durationConstraintListener;
	private String              returnValue;
	private CategoryList 		argumentsHolder; 
	private ChangeListener2		argumentsListener;
	private UmlAttribute   attributeHolder;
	private ChangeListener2		attributeListener;
	private ElementRef 			coveredLifeLinesHolder; 
	private ChangeListener2		coveredLifeLinesListener;

	/**
	 * Leaves every holder and listener empty and sets qualityScore to its -1 sentinel. Author and
	 * creation time are taken from DefaultsProvider at construction, so each new element carries
	 * them before any load overwrites them.
	 */
	public Interaction2(ElementType context) {
		super(context);
		
		//!E Metaclass declarations
		stereotypesHolder = null;
		taggedValuesHolder = null;
		qualityScore = -1;
		qualityReason = null;
		commentsHolder = null;
		plainDocumentation = "";
		voicesHolder = null;
		referencesHolder = null;
		transitFrom = null;
		transitTo = null;
		pmStatusHolder = null;
		pmDifficultyHolder = null;
		pmPriorityHolder = null;
		pmVersionHolder = null;
		pmIterationHolder = null;
		pmPhaseHolder = null;
		pmDisciplineHolder = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		refersToHolder = null;
		durationConstraintHolder = null;
		returnValue = null;
		argumentsHolder = null;
		attributeHolder = null;
		coveredLifeLinesHolder = null;
		//!E End of Metaclass declarations

		setMetaValue("InteractionUse");
	}

	//!E Feature definitions
	public void setStereotypes(StereotypeList value) {
		// This one-argument form always validates, so callers get commitChange, the STEREOTYPES
		// event and registerChange.
		setStereotypes(value, true);
	}

	/**
	 * Does not return null. On first access it installs an empty StereotypeListImpl without firing
	 * any event, so reading the list can create state that save will then write.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Replaces the stereotype list and rewires back-references. The old list's nodes are unhooked
	 * from the listener and the old list is released. The new list's nodes are hooked, and the
	 * list is attached to this element under STEREOTYPES. Events are fired only when validate is
	 * true.
	 */
	public void setStereotypes(StereotypeList value, boolean validate) {
		StereotypeList oldValue = stereotypesHolder;
		stereotypesHolder = value;
		// The unhooking is skipped when no listener exists. A listener is created only once a
		// non-empty list was set, so without one there is nothing registered to remove.
		if (oldValue != null) {
			if (stereotypesListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(stereotypesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			// The listener is created only when there are nodes to register it on.
			// getReferenceProperty also stores the new StereotypeListener in this field, so the
			// assignment and the cache agree.
			if (count > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(stereotypesListener);
			}
			// Referenced collections (stereotypes, arguments, covered lifelines) attach with false
			// and skip repository tracking. The owned collections (comments, voices, references)
			// pass true and track each node.
			value.attach(this, STEREOTYPES, false);
		} else {
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesListener = null;
		}
		// getStereotypesOrCreate passes false, so lazily creating an empty list commits nothing
		// and fires no event. Only explicit replacement is reported.
		if (validate) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With force false this returns the current holder, which may be null. With force true it
	 * first installs a new list owned by this element.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean force) {
		if (force && stereotypesHolder == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypesHolder;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (STEREOTYPES.equals(name)) return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		if (TAGGED_VALUES.equals(name)) return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		if (QUALITY_SCORE.equals(name)) return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(name)) return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		// commentsFeature, voicesFeature and referencesFeature are passed as they stand, which is
		// null until onChange has delivered a factory for that name.
		if (COMMENTS.equals(name)) return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFeature);
		if (DOCUMENTATION.equals(name)) return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(name)) return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesFeature);
		if (REFERENCES.equals(name)) return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesFeature);
		if (TRANSIT_FROM.equals(name)) return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(name)) return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(name)) return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY.equals(name)) return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY.equals(name)) return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION.equals(name)) return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION.equals(name)) return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE.equals(name)) return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE.equals(name)) return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		if (PM_AUTHOR.equals(name)) return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(name)) return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(name)) return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(name)) return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		if (REFERS_TO.equals(name)) return new EnumProperty(this, REFERS_TO, "Refers To", false, new String[] { "Frame" });
		if (DURATION_CONSTRAINT.equals(name)) return new TaggedValuesDescriptor(this, DURATION_CONSTRAINT, "Duration Constraint", true, new String[] { "GeneralDurationConstraint" }, false);
		if (RETURN_VALUE.equals(name)) return new StringProperty(this, RETURN_VALUE, "Return Value", true, null);
		if (ARGUMENTS.equals(name)) return new ClassifierFeature(this, ARGUMENTS, "Arguments", true, new String[] { "ValueSpecification" });
		if (ATTRIBUTE.equals(name)) return new EnumProperty(this, ATTRIBUTE, "Attribute", false, new String[] { "Attribute" });
		if (COVERED_LIFE_LINES.equals(name)) return new ClassifierFeature(this, COVERED_LIFE_LINES, "Covered Life Lines", false, new String[] { "InteractionLifeLine", "InteractionActor" });
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name){
		if (STEREOTYPES.equals(name)) {
			if (stereotypesListener == null)
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			return stereotypesListener;
		}
		if (COMMENTS.equals(name)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		if (VOICES.equals(name)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		if (REFERENCES.equals(name)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		if (ARGUMENTS.equals(name)) {
			if (argumentsListener == null)
				argumentsListener = new StereotypeListener(this, ARGUMENTS);
			return argumentsListener;
		}
		if (COVERED_LIFE_LINES.equals(name)) {
			if (coveredLifeLinesListener == null)
				coveredLifeLinesListener = new StereotypeListener(this, COVERED_LIFE_LINES);
			return coveredLifeLinesListener;
		}
		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
		XmlElement result = super.buildSaveStateInner(wctx);
		if (stereotypesHolder != null)
			writeChild(result, wctx, STEREOTYPES, stereotypesHolder, false);
		if (taggedValuesHolder != null)
			writeChild(result, wctx, TAGGED_VALUES, taggedValuesHolder, true);
		if (qualityScore != -1)
			writeInt(result, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(result, QUALITY_REASON, qualityReason);
		if (commentsHolder != null)
			writeChild(result, wctx, COMMENTS, commentsHolder, true);
		if (documentation != null) 
			writeString(result, DOCUMENTATION, documentation);
		// This is skipped only when the text equals the empty start value set in the constructor;
		// null is still written. The rich text goes under DOCUMENTATION and the text form under
		// the separate documentation_plain key.
		if (plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(result, "documentation_plain", plainDocumentation);
		if (voicesHolder != null)
			writeChild(result, wctx, VOICES, voicesHolder, true);
		if (referencesHolder != null)
			writeChild(result, wctx, REFERENCES, referencesHolder, true);
		if (transitFrom != null)
			writeString(result, TRANSIT_FROM, transitFrom);
		if (transitTo != null)
			writeString(result, TRANSIT_TO, transitTo);
		if (pmStatusHolder != null)
			writeChild(result, wctx, PM_STATUS, pmStatusHolder, false);
		if (pmDifficultyHolder != null)
			writeChild(result, wctx, PM_DIFFICULTY, pmDifficultyHolder, false);
		if (pmPriorityHolder != null)
			writeChild(result, wctx, PM_PRIORITY, pmPriorityHolder, false);
		if (pmVersionHolder != null)
			writeChild(result, wctx, PM_VERSION, pmVersionHolder, false);
		if (pmIterationHolder != null)
			writeChild(result, wctx, PM_ITERATION, pmIterationHolder, false);
		if (pmPhaseHolder != null)
			writeChild(result, wctx, PM_PHASE, pmPhaseHolder, false);
		if (pmDisciplineHolder != null)
			writeChild(result, wctx, PM_DISCIPLINE, pmDisciplineHolder, false);
		// Author and creation time are written unconditionally, including when either is null.
		writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(result, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null)
			writeString(result, USER_ID, userID);
		if (userIDLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (refersToHolder != null)
			writeChild(result, wctx, REFERS_TO, refersToHolder, false);
		if (durationConstraintHolder != null)
			writeChild(result, wctx, DURATION_CONSTRAINT, durationConstraintHolder, true);
		if (returnValue != null)
			writeString(result, RETURN_VALUE, returnValue);
		if (argumentsHolder != null)
			writeChild(result, wctx, ARGUMENTS, argumentsHolder, false);
		if (attributeHolder != null)
			writeChild(result, wctx, ATTRIBUTE, attributeHolder, false);
		if (coveredLifeLinesHolder != null)
			writeChild(result, wctx, COVERED_LIFE_LINES, coveredLifeLinesHolder, false);
		return result;
	}

	@Override
	protected void loadChildren(XmlElement xmle, ReadContext rd, ReadOptions rdo) throws IOException, ParseException {
		super.loadChildren(xmle, rd, rdo);
		TaggedValueList _taggedValues = (TaggedValueList)readChild(xmle, rd, TAGGED_VALUES, taggedValuesHolder, true, rdo);
		if (_taggedValues != null)
			setTaggedValues(_taggedValues);
		setQualityScore(readInt(xmle, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xmle, QUALITY_REASON, qualityReason));
		// Collections are read with a null fallback. A null result clears the list through the
		// setter. Otherwise a new list is installed through the setter first, and then each read
		// node is added to the installed holder with add.
		ModelNode2[] _comments = readChildren(xmle, rd, COMMENTS, (ModelNode2[]) null, true, rdo);
		if (_comments == null) {
			setComments((CommentList)null);
		} else {
			int count = _comments.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _comments[i];
				commentsHolder.add(child);
			}
		}
		setDocumentation(readString(xmle, DOCUMENTATION, documentation));
		setPlainDocumentation(readString(xmle, "documentation_plain", plainDocumentation));
		ModelNode2[] _voices = readChildren(xmle, rd, VOICES, (ModelNode2[]) null, true, rdo);
		if (_voices == null) {
			setVoices((VoiceList)null);
		} else {
			int count = _voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _voices[i];
				voicesHolder.add(child);
			}
		}
		ModelNode2[] _references = readChildren(xmle, rd, REFERENCES, (ModelNode2[]) null, true, rdo);
		if (_references == null) {
			setReferences((ReferenceList)null);
		} else {
			int count = _references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _references[i];
				referencesHolder.add(child);
			}
		}
		setTransitFrom(readString(xmle, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xmle, TRANSIT_TO, transitTo));
		// Author and creation time pass null as the fallback instead of the current field, unlike
		// the neighbouring reads, so the constructor defaults are not offered as the fallback
		// value.
		setPmAuthor(readString(xmle, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(xmle, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xmle, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xmle, USER_ID, userID));
		setUserIDLastNumericValue(readInt(xmle, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		// A null result leaves the current constraint in place rather than clearing it. This
		// differs from the collection reads above, which clear on null.
		ElementProfile2 _durationConstraint = (ElementProfile2)readChild(xmle, rd, DURATION_CONSTRAINT, durationConstraintHolder, true, rdo);
		if (_durationConstraint != null)
			setDurationConstraint(_durationConstraint);
		setReturnValue(readString(xmle, RETURN_VALUE, returnValue));
	}

	@Override
	protected void loadExtras(XmlElement xmle, ReadContext rd, ReadOptions rdo) throws IOException, ParseException {
		super.loadExtras(xmle, rd, rdo);
		ModelNode2[] _stereotypes = readChildren(xmle, rd, STEREOTYPES, (ModelNode2[]) null, false, rdo);
		if (_stereotypes == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int count = _stereotypes.length;
			// The list is bound to this element, as in getStereotypesOrCreate, before the read
			// nodes are added to it.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _stereotypes[i];
				stereotypesHolder.add(child);
			}
		}
		PmStatus _pmStatus = (PmStatus)readChild(xmle, rd, PM_STATUS, pmStatusHolder, false, rdo);
		if (_pmStatus != null)
			setPmStatus(_pmStatus);
		PmDifficulty _pmDifficulty = (PmDifficulty)readChild(xmle, rd, PM_DIFFICULTY, pmDifficultyHolder, false, rdo);
		if (_pmDifficulty != null)
			setPmDifficulty(_pmDifficulty);
		PmPriority _pmPriority = (PmPriority)readChild(xmle, rd, PM_PRIORITY, pmPriorityHolder, false, rdo);
		if (_pmPriority != null)
			setPmPriority(_pmPriority);
		PmVersion _pmVersion = (PmVersion)readChild(xmle, rd, PM_VERSION, pmVersionHolder, false, rdo);
		if (_pmVersion != null)
			setPmVersion(_pmVersion);
		PmIteration _pmIteration = (PmIteration)readChild(xmle, rd, PM_ITERATION, pmIterationHolder, false, rdo);
		if (_pmIteration != null)
			setPmIteration(_pmIteration);
		PmPhase _pmPhase = (PmPhase)readChild(xmle, rd, PM_PHASE, pmPhaseHolder, false, rdo);
		if (_pmPhase != null)
			setPmPhase(_pmPhase);
		PmDiscipline _pmDiscipline = (PmDiscipline)readChild(xmle, rd, PM_DISCIPLINE, pmDisciplineHolder, false, rdo);
		if (_pmDiscipline != null)
			setPmDiscipline(_pmDiscipline);
		AbstractFrame _refersTo = (AbstractFrame)readChild(xmle, rd, REFERS_TO, refersToHolder, false, rdo);
		if (_refersTo != null)
			setRefersTo(_refersTo);
		ModelNode2[] _arguments = readChildren(xmle, rd, ARGUMENTS, (ModelNode2[]) null, false, rdo);
		if (_arguments == null) {
			setArguments((CategoryList)null);
		} else {
			int count = _arguments.length;
			setArguments(new CategoryList());
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _arguments[i];
				argumentsHolder.add(child);
			}
		}
		UmlAttribute _attribute = (UmlAttribute)readChild(xmle, rd, ATTRIBUTE, attributeHolder, false, rdo);
		if (_attribute != null)
			setAttribute(_attribute);
		ModelNode2[] _coveredLifeLines = readChildren(xmle, rd, COVERED_LIFE_LINES, (ModelNode2[]) null, false, rdo);
		if (_coveredLifeLines == null) {
			setCoveredLifeLines((ElementRef)null);
		} else {
			int count = _coveredLifeLines.length;
			// Covered lifelines are kept as a plain ElementList3, the same type
			// getOrCreateCoveredLifeLines creates.
			setCoveredLifeLines(new ElementList3());
			for (int i = 0; i < count; i++) {
				ModelNode2 child = _coveredLifeLines[i];
				coveredLifeLinesHolder.add(child);
			}
		}
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference feature) {
		if (STEREOTYPES.equals(name)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)feature));
			return true;
		}
		if (COMMENTS.equals(name)) {
			setComments(feature == null ? null: new CommentList((ElementList3)feature));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(feature == null ? null: new VoiceList((ElementList3)feature));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(feature == null ? null: new ReferenceList((ElementList3)feature));
			return true;
		}
		if (ARGUMENTS.equals(name)) {
			setArguments(feature == null ? null: new CategoryList((ElementList3)feature));
			return true;
		}
		if (COVERED_LIFE_LINES.equals(name)) {
			setCoveredLifeLines((ElementRef) feature);
			return true;
		}
		return super.setCollectionProperty(name, feature);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if (STEREOTYPES.equals(name)) return getStereotypes();
		if (COMMENTS.equals(name)) return getComments();
		if (VOICES.equals(name)) return getVoices();
		if (REFERENCES.equals(name)) return getReferences();
		if (ARGUMENTS.equals(name)) return getArguments();
		if (COVERED_LIFE_LINES.equals(name)) return getCoveredLifeLines();
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 element) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus)element);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty)element);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority)element);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion)element);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration)element);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase)element);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline)element);
			return true;
		}
		if (REFERS_TO.equals(name)) {
			setRefersTo((AbstractFrame)element);
			return true;
		}
		if (DURATION_CONSTRAINT.equals(name)) {
			setDurationConstraint((ElementProfile2)element);
			return true;
		}
		if (ATTRIBUTE.equals(name)) {
			setAttribute((UmlAttribute)element);
			return true;
		}
		return super.setElementProperty(name, element);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES.equals(name)) return getTaggedValues();
		if (PM_STATUS.equals(name)) return getPmStatus();
		if (PM_DIFFICULTY.equals(name)) return getPmDifficulty();
		if (PM_PRIORITY.equals(name)) return getPmPriority();
		if (PM_VERSION.equals(name)) return getPmVersion();
		if (PM_ITERATION.equals(name)) return getPmIteration();
		if (PM_PHASE.equals(name)) return getPmPhase();
		if (PM_DISCIPLINE.equals(name)) return getPmDiscipline();
		if (REFERS_TO.equals(name)) return getRefersTo();
		if (DURATION_CONSTRAINT.equals(name)) return getDurationConstraint();
		if (ATTRIBUTE.equals(name)) return getAttribute();
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if (DURATION_CONSTRAINT.equals(name)) {
			setDurationConstraint((ElementProfile2)value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name)) return getTaggedValues();
		if (DURATION_CONSTRAINT.equals(name)) return getDurationConstraint();
		return super.getElementRef(name);
	}

	@Override
	protected boolean isLocalOnly() {
		if (durationConstraintHolder != null && durationConstraintHolder.isOwnedByDiagram())
			return true;
		// Reads the fields directly rather than calling getReferences and the like, so the check
		// does not create empty lists.
		if (referencesHolder != null) {
			Iterator it = referencesHolder.iterator();
			while (it.hasNext()) {
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram()) 
					return true;
			}
		}
		if (voicesHolder != null) {
			Iterator it = voicesHolder.iterator();
			while (it.hasNext()) {
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram()) 
					return true;
			}
		}
		if (commentsHolder != null) {
			Iterator it = commentsHolder.iterator();
			while (it.hasNext()) {
				ModelElement35 item = (ModelElement35)it.next();
				if (item.isOwnedByDiagram()) 
					return true;
			}
		}
		if (taggedValuesHolder != null && taggedValuesHolder.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return getUserIDLastNumericValue();
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(name)) return getQualityReason();
		if (DOCUMENTATION.equals(name)) return getPlainDocumentation();
		if (TRANSIT_FROM.equals(name)) return getTransitFrom();
		if (TRANSIT_TO.equals(name)) return getTransitTo();
		if (PM_AUTHOR.equals(name)) return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(name)) return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(name)) return getPmLastModified();
		if (USER_ID.equals(name)) return getUserID();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return String.valueOf(getUserIDLastNumericValue());
		if (RETURN_VALUE.equals(name)) return getReturnValue();
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		// A plain string write to DOCUMENTATION sets the text form. The rich form is set through
		// setStringPropertyB.
		if (DOCUMENTATION.equals(name)) {
			setPlainDocumentation(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserID(value);
			return true;
		}
		if (RETURN_VALUE.equals(name)) {
			setReturnValue(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference feature) {
		if (COMMENTS.equals(name)) {
			setComments(feature == null ? null: new CommentList((ElementList3)feature));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(feature == null ? null: new VoiceList((ElementList3)feature));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(feature == null ? null: new ReferenceList((ElementList3)feature));
			return true;
		}
		return super.addCollectionProperty(name, feature);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) return getComments();
		if (VOICES.equals(name)) return getVoices();
		if (REFERENCES.equals(name)) return getReferences();
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 holder) {
		if (COMMENTS.equals(name)) {
			commentsFeature = holder;
			return;
		}
		if (VOICES.equals(name)) {
			voicesFeature = holder;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesFeature = holder;
			return;
		}
		super.onChange(name, holder);
	}

	@Override
	public boolean setStringPropertyB(String name, String text) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(name, text);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean html) {
		if (DOCUMENTATION.equals(name)) return getDocumentation(html);
		return super.getStringPropertyFlag(name, html);
	}

	/**
	 * Owned single child, compared by identity. It commits and fires before rewiring, then moves
	 * the TaggedValueListener from the old value to the new one. The new value is also tracked in
	 * its direct repository if it reports one.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValuesHolder != value) {
			TaggedValueList oldValue = taggedValuesHolder;
			taggedValuesHolder = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(taggedValuesListener);
			if (value != null) {
				if (taggedValuesListener == null)
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				value.addReferencedBy(taggedValuesListener);
				// A value without a direct repository is left untracked. One with a repository is
				// tracked there and then pointed at it with setRepository.
				ChangeTracker rep = value.getDirectRepository();
				if (rep != null) {
					rep.track(value, false);
					value.setRepository(rep);
				}
			} else {
				// The listener is dropped on null, so the next non-null value gets a new
				// TaggedValueListener.
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValuesHolder;
	}

	/**
	 * Setting the same score again fires nothing. For example, setQualityScore(-1) on a fresh
	 * element is a no-op.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Null-safe comparison: identical references short-circuit, then equals decides. For
		// example, null to "x" fires, "x" to null fires, and "x" to a distinct "x" instance does
		// not.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Always validates, like the stereotype setter, so replacing the comments fires COMMENTS.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Follows the same unhook, release and hook steps as setStereotypes. In addition, each new
	 * node is tracked in its direct repository, and the list is attached with true.
	 */
	public void setComments(CommentList value, boolean validate) {
		CommentList oldValue = commentsHolder;
		commentsHolder = value;
		if (oldValue != null) {
			if (commentsListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			if (count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(commentsListener);
				// For a node with a repository, its view subscriptions are captured before track
				// and setRepository. In finally, the views are cleared and the captured ones
				// re-added, so the node ends with the same subscriptions even if tracking throws.
				// If capturing returns null, nothing is restored.
				ChangeTracker rep = ref.getDirectRepository();
				if (rep != null) {
					Subscription[] cr = null;
					try {
						cr = ref.getModelViewArray();
						rep.track(ref, false);
						ref.setRepository(rep);
					} finally {
						if (cr != null) {
							ref.clearViewsNoCheck();
							for (int j = 0; j < cr.length; j++) {
								ref.addModelView(cr[j]);
							}
						}
					}
				}
			}
			value.attach(this, COMMENTS, true);
		} else {
			commentsListener = null;
		}
		if (validate) {
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty CommentList with validate false, so first access fires no event.
	 */
	protected CommentList getOrCreateComments(boolean force) {
		if (force && commentsHolder == null) {
			setComments(new CommentList(), false);
		}
		return commentsHolder;
	}

	/**
	 * Fires DOCUMENTATION with the rich values, then a boolean htmlDocumentation event from false
	 * to true, regardless of the new value.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getHtmlDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * Rich text wins whatever html is. Without it the text form is returned, converted by
	 * TextUtils.toHtml when html is true. For example, documentation null, plain "a<b" and html
	 * true returns toHtml("a<b"). Documentation "<p>x</p>" is returned as is for either flag.
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null)
			return documentation;
		if (html) 
			return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}

	/**
	 * Also fires under the DOCUMENTATION name, here with text-form old and new values, so
	 * listeners on that name see changes to both forms.
	 */
	public void setPlainDocumentation(String value) {
		if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value))) {
			String oldValue = plainDocumentation;
			plainDocumentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	/**
	 * Always validates, firing VOICES when the list is replaced.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments: unhook and release the old list, hook the new nodes, track each
	 * node in its repository while keeping its view subscriptions, then attach with true.
	 */
	public void setVoices(VoiceList value, boolean validate) {
		VoiceList oldValue = voicesHolder;
		voicesHolder = value;
		if (oldValue != null) {
			if (voicesListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			if (count > 0 && voicesListener == null) {
				voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(voicesListener);
				ChangeTracker rep = ref.getDirectRepository();
				if (rep != null) {
					Subscription[] cr = null;
					try {
						cr = ref.getModelViewArray();
						rep.track(ref, false);
						ref.setRepository(rep);
					} finally {
						if (cr != null) {
							ref.clearViewsNoCheck();
							for (int j = 0; j < cr.length; j++) {
								ref.addModelView(cr[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		} else {
			voicesListener = null;
		}
		if (validate) {
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * First access installs an empty VoiceList without firing.
	 */
	protected VoiceList getOrCreateVoices(boolean force) {
		if (force && voicesHolder == null) {
			setVoices(new VoiceList(), false);
		}
		return voicesHolder;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments and setVoices, under the REFERENCES name and with the
	 * CollectionListener from getReferenceProperty.
	 */
	public void setReferences(ReferenceList value, boolean validate) {
		ReferenceList oldValue = referencesHolder;
		referencesHolder = value;
		if (oldValue != null) {
			if (referencesListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			if (count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(referencesListener);
				ChangeTracker rep = ref.getDirectRepository();
				if (rep != null) {
					Subscription[] cr = null;
					try {
						cr = ref.getModelViewArray();
						rep.track(ref, false);
						ref.setRepository(rep);
					} finally {
						if (cr != null) {
							ref.clearViewsNoCheck();
							for (int j = 0; j < cr.length; j++) {
								ref.addModelView(cr[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		} else {
			referencesListener = null;
		}
		if (validate) {
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * First access installs an empty ReferenceList without firing.
	 */
	protected ReferenceList getOrCreateReferences(boolean force) {
		if (force && referencesHolder == null) {
			setReferences(new ReferenceList(), false);
		}
		return referencesHolder;
	}

	public void setTransitFrom(String value) {
		// Same null-safe comparison as setQualityReason. Only a real change commits and fires
		// TRANSIT_FROM.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		// Same null-safe comparison, firing TRANSIT_TO on a real change.
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * The seven pm holders share one pattern. Identity comparison, then commit, fire and register.
	 * The old value loses the PmListener and the new value gains it, with the listener created on
	 * the first non-null value.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatusHolder != value) {
			PmStatus oldValue = pmStatusHolder;
			pmStatusHolder = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			// Removal uses the current listener field. Because the listener is kept across
			// non-null values, switching from one status to another moves the same PmListener
			// instance.
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, PM_STATUS);
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatusHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficultyHolder != value) {
			PmDifficulty oldValue = pmDifficultyHolder;
			pmDifficultyHolder = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficultyHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriorityHolder != value) {
			PmPriority oldValue = pmPriorityHolder;
			pmPriorityHolder = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriorityHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_VERSION.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersionHolder != value) {
			PmVersion oldValue = pmVersionHolder;
			pmVersionHolder = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, PM_VERSION);
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersionHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_ITERATION.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIterationHolder != value) {
			PmIteration oldValue = pmIterationHolder;
			pmIterationHolder = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, PM_ITERATION);
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIterationHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_PHASE.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhaseHolder != value) {
			PmPhase oldValue = pmPhaseHolder;
			pmPhaseHolder = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, PM_PHASE);
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhaseHolder;
	}

	/**
	 * Same pattern as setPmStatus, under PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDisciplineHolder != value) {
			PmDiscipline oldValue = pmDisciplineHolder;
			pmDisciplineHolder = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDisciplineHolder;
	}

	public void setPmAuthor(String value) {
		// Null-safe comparison. Setting null is allowed, and buildSaveStateInner still writes the
		// author key for it.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String value) {
		// Null-safe comparison. The constructor default from DefaultsProvider is replaced only by
		// a value that differs.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		// Null-safe comparison. A real change commits and fires PM_LAST_MODIFIED.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change is committed, fired and registered, ElementIdManager.refreshElement is
	 * called with this element. This happens only when the ID actually changed.
	 */
	public void setUserID(String value) {
		if (userID != value && (userID == null || !userID.equals(value))) {
			String oldValue = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, oldValue, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	public void setUserIDLastNumericValue(int value) {
		// Zero is the unset value. Setting 0 on a fresh element fires nothing, and save omits it.
		if (userIDLastNumericValue != value) {
			int oldValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Referenced frame, wired like the pm holders. A PmListener is created on the first non-null
	 * frame and moved between frames on later changes.
	 */
	public void setRefersTo(AbstractFrame value) {
		if (refersToHolder != value) {
			AbstractFrame oldValue = refersToHolder;
			refersToHolder = value;
			commitChange();
			fireChange(REFERS_TO, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(refersToListener);
			if (value != null) {
				if (refersToListener == null)
					refersToListener = new PmListener(this, REFERS_TO);
				value.addReferencedBy(refersToListener);
			} else {
				refersToListener = null;
			}
		}
	}

	public AbstractFrame getRefersTo() {
		return refersToHolder;
	}

	/**
	 * Owned single child, wired like tagged values. It uses a TaggedValueListener and tracks the
	 * new value in its direct repository when one is reported.
	 */
	public void setDurationConstraint(ElementProfile2 value) {
		if (durationConstraintHolder != value) {
			ElementProfile2 oldValue = durationConstraintHolder;
			durationConstraintHolder = value;
			commitChange();
			fireChange(DURATION_CONSTRAINT, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(durationConstraintListener);
			if (value != null) {
				if (durationConstraintListener == null)
					durationConstraintListener = new TaggedValueListener(this, DURATION_CONSTRAINT);
				value.addReferencedBy(durationConstraintListener);
				ChangeTracker rep = value.getDirectRepository();
				if (rep != null) {
					rep.track(value, false);
					value.setRepository(rep);
				}
			} else {
				durationConstraintListener = null;
			}
		}
	}

	public ElementProfile2 getDurationConstraint() {
		return durationConstraintHolder;
	}

	public void setReturnValue(String value) {
		// Null-safe comparison. A real change commits and fires RETURN_VALUE.
		if (returnValue != value && (returnValue == null || !returnValue.equals(value))) {
			String oldValue = returnValue;
			returnValue = value;
			commitChange();
			fireChange(RETURN_VALUE, oldValue, value);
			registerChange();
		}
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setArguments(CategoryList value) {
		setArguments(value, true);
	}

	public CategoryList getArguments() {
		return getOrCreateArguments(true);
	}

	/**
	 * Referenced collection, handled like stereotypes. Nodes get the StereotypeListener from
	 * getReferenceProperty, with no repository tracking, and the list is attached with false.
	 */
	public void setArguments(CategoryList value, boolean validate) {
		CategoryList oldValue = argumentsHolder;
		argumentsHolder = value;
		if (oldValue != null) {
			if (argumentsListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(argumentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			if (count > 0 && argumentsListener == null) {
				argumentsListener = getReferenceProperty(ARGUMENTS);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(argumentsListener);
			}
			value.attach(this, ARGUMENTS, false);
		} else {
			argumentsListener = null;
		}
		if (validate) {
			commitChange();
			fireChange(ARGUMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * First access installs an empty CategoryList without firing.
	 */
	protected CategoryList getOrCreateArguments(boolean force) {
		if (force && argumentsHolder == null) {
			setArguments(new CategoryList(), false);
		}
		return argumentsHolder;
	}

	/**
	 * Referenced single value, wired with a PmListener like refersTo and the pm holders.
	 */
	public void setAttribute(UmlAttribute value) {
		if (attributeHolder != value) {
			UmlAttribute oldValue = attributeHolder;
			attributeHolder = value;
			commitChange();
			fireChange(ATTRIBUTE, oldValue, value);
			registerChange();
			if (oldValue != null)
				oldValue.removeReferencedBy(attributeListener);
			if (value != null) {
				if (attributeListener == null)
					attributeListener = new PmListener(this, ATTRIBUTE);
				value.addReferencedBy(attributeListener);
			} else {
				attributeListener = null;
			}
		}
	}

	public UmlAttribute getAttribute() {
		return attributeHolder;
	}

	public void setCoveredLifeLines(ElementRef value) {
		setCoveredLifeLines(value, true);
	}

	public ElementRef getCoveredLifeLines() {
		return getOrCreateCoveredLifeLines(true);
	}

	/**
	 * Accepts any ElementRef, including the raw reference passed in by setCollectionProperty. Its
	 * nodes get the StereotypeListener from getReferenceProperty, and the reference is attached
	 * with false.
	 */
	public void setCoveredLifeLines(ElementRef value, boolean validate) {
		ElementRef oldValue = coveredLifeLinesHolder;
		coveredLifeLinesHolder = value;
		if (oldValue != null) {
			if (coveredLifeLinesListener != null) {
				ModelNode2[] oldRefs = oldValue.getElements();
				int count = oldRefs == null ? 0 : oldRefs.length;
				for (int i = 0; i < count; i++) {
					ModelNode2 ref = oldRefs[i];
					ref.removeReferencedBy(coveredLifeLinesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] refs = value.getElements();
			int count = refs == null ? 0 : refs.length;
			if (count > 0 && coveredLifeLinesListener == null) {
				coveredLifeLinesListener = getReferenceProperty(COVERED_LIFE_LINES);
			}
			for (int i = 0; i < count; i++) {
				ModelNode2 ref = refs[i];
				ref.addReferencedBy(coveredLifeLinesListener);
			}
			value.attach(this, COVERED_LIFE_LINES, false);
		} else {
			coveredLifeLinesListener = null;
		}
		if (validate) {
			commitChange();
			fireChange(COVERED_LIFE_LINES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * First access installs an empty ElementList3 without firing. The same type is used by
	 * loadExtras.
	 */
	protected ElementRef getOrCreateCoveredLifeLines(boolean force) {
		if (force && coveredLifeLinesHolder == null) {
			setCoveredLifeLines(new ElementList3(), false);
		}
		return coveredLifeLinesHolder;
	}

	//!E End of Feature definitions
}
