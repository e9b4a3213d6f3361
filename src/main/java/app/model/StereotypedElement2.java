/*
 * Model element that adds stereotypes, tagged values, comments, voices, references, documentation
 * text and a set of project-management attributes to ModelElement35, and exposes each one under a
 * string key. The generic accessors (getProperty, the set/get/add Property methods,
 * getPropertyValue) check the key constants and call the typed setters and getters, falling
 * through to the superclass for any other key. A setter that changes a value calls commitChange,
 * then fireChange or fireIntChange, and in most cases registerChange, in that order. The
 * collection setters also move reference listeners from the old children to the new ones and
 * release the old list. buildSaveStateInner writes the fields to XML, and loadChildren and
 * loadExtras read them back through the same setters, so loading fires change events as well.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks this class's keys first and delegates only unmatched keys to
 * ModelElement35, so a key handled here hides the superclass's handling of the same key.
 */
public class StereotypedElement2 extends ModelElement35 implements v.IMindLink {

	// keys for properties
	public static final String STEREOTYPES_KEY = "stereotypes";
	/**
	 * These keys serve as the property names in change events and generic accessors, and as the
	 * XML element names in buildSaveStateInner, loadChildren and loadExtras, so renaming one
	 * changes the saved format.
	 */
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	// Extra fields
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	/**
	 * The direction is an int whose default is 0; a value of 0 is not written on save.
	 */
	public static final String DIRECTION_KEY = "direction";

	public static final int CODE_NONE = 0;
	public static final int CODE_FIRST = 1;
	public static final int CODE_SECOND = 2;

	/**
	 * The field initializers below, including the DefaultsProvider lookups for author and creation
	 * time, run only after super(context) returns, so a superclass constructor that calls an
	 * overridden method sees these fields still null or zero.
	 */
	public StereotypedElement2(ElementType context) {
		super(context);
	}

	// Core fields
	private StereotypeList stereotypeContainer = null;
	/**
	 * Listener that setStereotypes registers on each stereotype child. It is created lazily
	 * through getReferenceProperty and reset to null when the stereotype list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValueContainer = null;
	/**
	 * Registered on the tagged value list itself, not on its children; setTaggedValues creates it
	 * and clears it.
	 */
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * A value of -1 means no score: it is the descriptor default, and buildSaveStateInner skips
	 * writing it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentContainer = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Factory stored by onChange for COMMENTS_KEY and handed to the ElementCommand built in
	 * getProperty; it stays null until onChange delivers one.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * When non-null this text takes precedence over documentationPlain in getDocumentationHtml;
	 * setStringPropertyB sets it.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, and buildSaveStateInner omits it while it still equals "".
	 */
	private String documentationPlain = "";
	private VoiceList voiceContainer = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesRef;
	private ReferenceList referenceContainer = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesRef;

	// Extra fields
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
	 * Filled from DefaultsProvider when the element is built. loadChildren later overwrites it
	 * with a null default, so a file without this element leaves it null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * A value of 0 is the default and is not written on save.
	 */
	private int userIDLastNumericValue = 0;
	private int direction = 0;

	/**
	 * Shorthand for the two-argument setter with events enabled.
	 */
	public void setStereotypes(StereotypeList container) {
		setStereotypes(container, true);
	}

	/**
	 * Never returns null, because a missing list is created without firing a change event.
	 */
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	/**
	 * Replaces the stereotype list in five steps: unhook the listener from the old children (only
	 * when a listener exists), release the old list, hook the listener onto each new child, attach
	 * the new list to this element, and fire events if asked. There is no equality check, so every
	 * call runs these steps.
	 */
	public void setStereotypes(StereotypeList container, boolean fire) {
		StereotypeList oldValue = this.stereotypeContainer;
		StereotypeList newValue = container;
		this.stereotypeContainer = container;
		if (oldValue != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] kids = oldValue.getElements();
				// getElements may return null; that case is treated as a list with zero children.
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					kids[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldValue.release();
		}
		if (container != null) {
			ModelNode2[] kids = container.getElements();
			int count = kids == null ? 0 : kids.length;
			// The listener is created only when the new list has at least one child. For example,
			// setting an empty list while stereotypesAdapter is null leaves it null, and the loop
			// below does not run.
			if (count > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
			}
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(stereotypesAdapter);
			}
			// Attaches with false, while the comment, voice and reference setters pass true.
			container.attach(this, STEREOTYPES_KEY, false);
		} else {
			stereotypesAdapter = null;
		}
		// getStereotypesOrCreate passes false, so creating the list lazily emits no change and no
		// commit.
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES_KEY, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With false this returns null when no list exists yet; with true it installs an empty
	 * StereotypeListImpl owned by this element.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && stereotypeContainer == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeContainer;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			// The getStereotypesOrCreate(true) argument creates the list as a side effect of
			// looking up the descriptor.
			return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes",
					false, new String[] { "Stereotype" },
					getStereotypesOrCreate(true));
		} else if (TAGGED_VALUES_KEY.equals(key)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		}
		// Core fields
		else if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
					"Quality Score", true, -1);
		} else if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason",
					true, null);
		} else if (COMMENTS_KEY.equals(key)) {
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
					new String[] { "Comment" }, commentsRef);
		} else if ("documentation".equals(key)) {
			return new DocumentationProperty(this, DOCUMENTATION_KEY,
					"Documentation", true, null);
		} else if (VOICES_KEY.equals(key)) {
			return new ElementCommand(this, VOICES_KEY, "Voices", true,
					new String[] { "Voice" }, voicesRef);
		} else if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(this, REFERENCES_KEY, "References", true,
					new String[] { "Reference" }, referencesRef);
		}
		// Extra stuff
		else if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
					true, null);
		} else if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true,
					null);
		} else if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status",
					true, new String[] { "PMStatus" });
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
					"Pm Priority", true, new String[] { "PMPriority" });
		} else if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
					"Pm Version", true, new String[] { "PMVersion" });
		} else if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
					"Pm Iteration", true, new String[] { "PMIteration" });
		} else if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase",
					true, new String[] { "PMPhase" });
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (PM_AUTHOR_KEY.equals(key)) {
			// The default author and creation time are fetched from DefaultsProvider on every
			// call, not copied from the fields.
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(this, PM_LAST_MODIFIED_KEY,
					"Pm Last Modified", true, null);
		} else if (USER_ID_KEY.equals(key)) {
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return new IntPropertyDescriptor(this,
					USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value",
					true, 0);
		} else if (DIRECTION_KEY.equals(key)) {
			return new IntPropertyDescriptor(this, DIRECTION_KEY, "Direction",
					false, 0);
		}
		// Any key not matched above is resolved by ModelElement35.
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			if (stereotypesAdapter == null)
				stereotypesAdapter = new StereotypeListener(this,
						STEREOTYPES_KEY);
			return stereotypesAdapter;
		} else if ("comments".equals(key)) {
			if (commentsAdapter == null)
				commentsAdapter = new CollectionListener(this, "comments");
			return commentsAdapter;
		} else if ("voices".equals(key)) {
			if (voicesAdapter == null)
				voicesAdapter = new CollectionListener(this, "voices");
			return voicesAdapter;
		} else if ("references".equals(key)) {
			if (referencesAdapter == null)
				referencesAdapter = new CollectionListener(this, "references");
			return referencesAdapter;
		} else {
			return super.getReferenceProperty(key);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext inTarget)
			throws IOException {
		XmlElement result = super.buildSaveStateInner(inTarget);
		// check everything that we have overriden and write out
		if (this.stereotypeContainer != null) {
			// Stereotypes and the PM elements are written with false as the last argument, while
			// tagged values, comments, voices and references pass true.
			writeChild(result, inTarget, STEREOTYPES_KEY,
					this.stereotypeContainer, false);
		}
		if (this.taggedValueContainer != null) {
			writeChild(result, inTarget, TAGGED_VALUES_KEY,
					this.taggedValueContainer, true);
		}
		if (this.qualityScore != -1) {
			writeInt(result, QUALITY_SCORE_KEY, this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(result, QUALITY_REASON_KEY, this.qualityReason);
		}
		if (this.commentContainer != null) {
			writeChild(result, inTarget, COMMENTS_KEY, this.commentContainer,
					true);
		}
		if (this.documentation != null) {
			writeString(result, DOCUMENTATION_KEY, this.documentation);
		}
		// The plain text goes under "documentation_plain" unless it equals the empty string. For
		// example, the default "" is skipped and "abc" is written.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(result, DOCUMENTATION_KEY + "_plain", this.documentationPlain);
		}
		if (this.voiceContainer != null) {
			writeChild(result, inTarget, VOICES_KEY, this.voiceContainer, true);
		}
		if (this.referenceContainer != null) {
			writeChild(result, inTarget, REFERENCES_KEY,
					this.referenceContainer, true);
		}
		if (this.transitFrom != null) {
			writeString(result, TRANSIT_FROM_KEY, this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(result, TRANSIT_TO_KEY, this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(result, inTarget, PM_STATUS_KEY, this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(result, inTarget, PM_DIFFICULTY_KEY, this.pmDifficulty,
					false);
		}
		if (this.pmPriority != null) {
			writeChild(result, inTarget, PM_PRIORITY_KEY, this.pmPriority,
					false);
		}
		if (this.pmVersion != null) {
			writeChild(result, inTarget, PM_VERSION_KEY, this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(result, inTarget, PM_ITERATION_KEY, this.pmIteration,
					false);
		}
		if (this.pmPhase != null) {
			writeChild(result, inTarget, PM_PHASE_KEY, this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(result, inTarget, PM_DISCIPLINE_KEY, this.pmDiscipline,
					false);
		}
		// Written even when null, unlike the optional strings around it.
		writeString(result, PM_AUTHOR_KEY, this.pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(result, PM_LAST_MODIFIED_KEY, this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(result, USER_ID_KEY, this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY,
					this.userIDLastNumericValue);
		}
		if (this.direction != 0) {
			writeInt(result, DIRECTION_KEY, this.direction);
		}
		return result;
	}

	@Override
	protected void loadChildren(XmlElement inXml, ReadContext inSource, ReadOptions inOptions) throws IOException, ParseException {
		super.loadChildren(inXml, inSource, inOptions);
		TaggedValueList tc = (TaggedValueList) readChild(inXml, inSource,
				TAGGED_VALUES_KEY, this.taggedValueContainer, true, inOptions);
		// A missing tagged value element keeps whatever list is already set.
		if (tc != null)
			setTaggedValues(tc);
		// quality score and reasons
		setQualityScore(readInt(inXml, QUALITY_SCORE_KEY, this.qualityScore));
		setQualityReason(readString(inXml, QUALITY_REASON_KEY,
				this.qualityReason));
		// now for the collections
		ModelNode2[] children = readChildren(inXml, inSource, COMMENTS_KEY, (ModelNode2[]) null,
				true, inOptions);
		// A missing comments element clears the list. Otherwise an empty CommentList is installed
		// first, with events, and the children are then added straight to the field. setComments
		// therefore sees no children, and any per-child wiring comes from CommentList.add.
		if (children == null) {
			setComments(null);
		} else {
			int count = children.length;
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				this.commentContainer.add(children[i]);
			}
		}
		// Documentation and its plain form are read independently, so a file may restore either
		// one, both or neither.
		setDocumentation(readString(inXml, DOCUMENTATION_KEY,
				this.documentation));
		setDocumentationPlain(readString(inXml, DOCUMENTATION_KEY + "_plain",
				this.documentationPlain));
		children = readChildren(inXml, inSource, VOICES_KEY, (ModelNode2[]) null, true,
				inOptions);
		if (children == null) {
			setVoices(null);
		} else {
			int count = children.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				this.voiceContainer.add(children[i]);
			}
		}
		children = readChildren(inXml, inSource, REFERENCES_KEY,
				(ModelNode2[]) null, true, inOptions);
		if (children == null) {
			setReferences(null);
		} else {
			int count = children.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				this.referenceContainer.add(children[i]);
			}
		}
		// now for the strings
		setTransitFrom(readString(inXml, TRANSIT_FROM_KEY, this.transitFrom));
		setTransitTo(readString(inXml, TRANSIT_TO_KEY, this.transitTo));
		// Unlike the neighbouring reads, these two pass null as the default, so an absent element
		// clears the author and creation time set at construction.
		setPmAuthor(readString(inXml, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(inXml, PM_CREATE_DATE_TIME_KEY,
				(String) null));
		setPmLastModified(readString(inXml, PM_LAST_MODIFIED_KEY,
				this.pmLastModified));
		setUserID(readString(inXml, USER_ID_KEY, this.userID));
		setUserIDLastNumericValue(readInt(inXml, USER_ID_LAST_NUMERIC_VALUE_KEY,
				this.userIDLastNumericValue));

		// Reads with the current direction as the default, so an absent element keeps it.
		setDirection(readInt(inXml, DIRECTION_KEY, this.direction));
	}

	@Override
	protected void loadExtras(XmlElement inXml, ReadContext inSource, ReadOptions inOptions) throws IOException, ParseException {
		super.loadExtras(inXml, inSource, inOptions);
		// Now load the collections
		ModelNode2[] children = readChildren(inXml, inSource, STEREOTYPES_KEY,
				(ModelNode2[]) null, false, inOptions);
		// A missing stereotypes element clears the list and unhooks its listener.
		if (children == null) {
			setStereotypes(null);
		} else {
			int count = children.length;
			// The new list is set first, with events, and then filled through addElement, so
			// setStereotypes finds it empty.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				this.stereotypeContainer.addElement(children[i]);
			}
		}
		// and the other elements
		PmStatus pmStatus = (PmStatus) readChild(inXml, inSource,
				PM_STATUS_KEY, this.pmStatus, false, inOptions);
		if (pmStatus != null) {
			setPmStatus(pmStatus);
		}
		PmDifficulty pmDifficulty = (PmDifficulty) readChild(inXml, inSource,
				PM_DIFFICULTY_KEY, this.pmDifficulty, false, inOptions);
		if (pmDifficulty != null) {
			setPmDifficulty(pmDifficulty);
		}
		PmPriority pmPriority = (PmPriority) readChild(inXml, inSource,
				PM_PRIORITY_KEY, this.pmPriority, false, inOptions);
		if (pmPriority != null) {
			setPmPriority(pmPriority);
		}
		PmVersion pmVersion = (PmVersion) readChild(inXml, inSource,
				PM_VERSION_KEY, this.pmVersion, false, inOptions);
		if (pmVersion != null) {
			setPmVersion(pmVersion);
		}
		PmIteration pmIteration = (PmIteration) readChild(inXml, inSource,
				PM_ITERATION_KEY, this.pmIteration, false, inOptions);
		if (pmIteration != null) {
			setPmIteration(pmIteration);
		}
		PmPhase pmPhase = (PmPhase) readChild(inXml, inSource, PM_PHASE_KEY,
				this.pmPhase, false, inOptions);
		if (pmPhase != null) {
			setPmPhase(pmPhase);
		}
		PmDiscipline pmDiscipline = (PmDiscipline) readChild(inXml, inSource,
				PM_DISCIPLINE_KEY, this.pmDiscipline, false, inOptions);
		if (pmDiscipline != null) {
			setPmDiscipline(pmDiscipline);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference values) {
		if (STEREOTYPES_KEY.equals(key)) {
			setStereotypes(new StereotypeListImpl(this,
					(ElementList3) values));
			return true;
		} else if (COMMENTS_KEY.equals(key)) {
			setComments(values == null ? null : new CommentList(
					(ElementList3) values));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(
					values == null ? null : new VoiceList((ElementList3) values));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(values == null ? null : new ReferenceList(
					(ElementList3) values));
			return true;
		} else {
			return super.setCollectionProperty(key, values);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		if (STEREOTYPES_KEY.equals(key)) {
			return getStereotypes();
		} else if (COMMENTS_KEY.equals(key)) {
			return getComments();
		} else if (VOICES_KEY.equals(key)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(key);
		}
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 el) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) el);
			return true;
		} else if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) el);
			return true;
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) el);
			return true;
		} else if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) el);
			return true;
		} else if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) el);
			return true;
		} else if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) el);
			return true;
		} else if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) el);
			return true;
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) el);
			return true;
		} else {
			return super.setElementProperty(key, el);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		} else if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		} else if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		} else if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		} else if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(key);
		}
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 el) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList) el);
			return true;
		} else {
			return super.addElementProperty(key, el);
		}
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			return getTaggedValues();
		} else {
			return super.getElementRef(key);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		// need to check all our stuff. If something is local, we are local.
		if (this.referenceContainer != null) {
			Iterator it = this.referenceContainer.iterator();
			while (it.hasNext()) {
				ModelElement35 ref = (ModelElement35) it.next();
				if (ref.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voiceContainer != null) {
			Iterator it = this.voiceContainer.iterator();
			while (it.hasNext()) {
				ModelElement35 ref = (ModelElement35) it.next();
				if (ref.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.commentContainer != null) {
			Iterator it = this.commentContainer.iterator();
			while (it.hasNext()) {
				ModelElement35 ref = (ModelElement35) it.next();
				if (ref.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.taggedValueContainer != null) {
			if (this.taggedValueContainer.isOwnedByDiagram()) {
				return true;
			}
		}
		// that covers all the collections
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		// Extra props
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		else if (DIRECTION_KEY.equals(key)) {
			setDirection(value);
			return true;
		}
		else {
			return super.setIntProperty(key, value);
		}
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		}
		// Extra props
		else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		}
		else if (DIRECTION_KEY.equals(key)) {
			return getDirection();
		}
		else {
			return super.getIntProperty(key);
		}
	}

	@Override
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		} else if (DOCUMENTATION_KEY.equals(key)) {
			return this.getDocumentationPlain();
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			return this.getTransitFrom();
		} else if (TRANSIT_TO_KEY.equals(key)) {
			return this.getTransitTo();
		} else if (PM_AUTHOR_KEY.equals(key)) {
			return this.getPmAuthor();
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return this.getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return this.getPmLastModified();
		} else if (USER_ID_KEY.equals(key)) {
			return this.getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(this.getUserIDLastNumericValue());
		} else if (DIRECTION_KEY.equals(key)) {
			return String.valueOf(this.getDirection());
		} else {
			return super.getPropertyValue(key);
		}
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID_KEY.equals(key)) {
			setUserID(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference values) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(values == null ? null : new CommentList(
					(ElementList3) values));
			return true;
		} else if (VOICES_KEY.equals(key)) {
			setVoices(
					values == null ? null : new VoiceList((ElementList3) values));
			return true;
		} else if (REFERENCES_KEY.equals(key)) {
			setReferences(values == null ? null : new ReferenceList(
					(ElementList3) values));
			return true;
		} else {
			return super.addCollectionProperty(key, values);
		}
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		} else if (VOICES_KEY.equals(key)) {
			return getVoices();
		} else if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		} else {
			return super.getListProperty(key);
		}
	}

	@Override
	public void onChange(String key, ElementFactory5 value) {
		if (COMMENTS_KEY.equals(key)) {
			commentsRef = value;
		} else if (VOICES_KEY.equals(key)) {
			voicesRef = value;
		} else if (REFERENCES_KEY.equals(key)) {
			referencesRef = value;
		} else {
			super.onChange(key, value);
		}
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String key, boolean inDetails) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationHtml(inDetails);
		} else {
			return super.getStringPropertyFlag(key, inDetails);
		}
	}

	// Core fields
	public void setTaggedValues(TaggedValueList container) {
		// Does nothing when the same instance is set again. The change events fire before the
		// listener moves from the old list to the new one. If the new list has a change tracker,
		// it is asked to track the list and then set back on it.
		if (this.taggedValueContainer == container) {
			return;
		}
		TaggedValueList oldValue = this.taggedValueContainer;
		this.taggedValueContainer = container;
		commitChange();
		fireChange(TAGGED_VALUES_KEY, oldValue, container);
		registerChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(taggedValuesAdapter);
		}
		if (container != null) {
			if (taggedValuesAdapter == null)
				taggedValuesAdapter = new TaggedValueListener(this,
						TAGGED_VALUES_KEY);
			container.addReferencedBy(taggedValuesAdapter);
			// The tracker comes from the container itself and is reassigned to it after track
			// runs.
			ChangeTracker tracker = container.getChangeTracker();
			if (tracker != null) {
				tracker.track(container, false);
				container.setChangeTracker(tracker);
			}
		} else {
			taggedValuesAdapter = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueContainer;
	}

	public void setQualityScore(int value) {
		// An equal value returns early, so no events fire.
		if (qualityScore == value) {
			return;
		}
		int oldValue = qualityScore;
		int newValue = value;
		qualityScore = value;
		commitChange();
		fireIntChange(QUALITY_SCORE_KEY, oldValue, newValue);
		registerChange();
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Null-safe equality: two nulls match through ==, and equal contents match through equals.
		// Only a real change fires events.
		if (qualityReason == value
				|| (qualityReason != null && qualityReason.equals(value))) {
			return;
		}
		String oldValue = qualityReason;
		qualityReason = value;
		commitChange();
		fireChange(QUALITY_REASON_KEY, oldValue, value);
		registerChange();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Shorthand for the two-argument setter with events enabled.
	 */
	public void setComments(CommentList container) {
		setComments(container, true);
	}

	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Follows the same steps as setStereotypes, with two differences: each child that has a change
	 * tracker is also hooked into tracking, and the list is attached with true. There is no
	 * equality check, so setting the current list runs every step again.
	 */
	public void setComments(CommentList container, boolean fire) {
		CommentList oldValue = this.commentContainer;
		CommentList newValue = container;
		this.commentContainer = container;
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] kids = oldValue.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					kids[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (container != null) {
			ModelNode2[] kids = container.getElements();
			int count = kids == null ? 0 : kids.length;
			if (count > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(commentsAdapter);
				// hook in change tracking for the children
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						// The child's subscriptions are saved before tracking. The finally block
						// clears them and adds the saved ones back, so the child keeps the same
						// views even if track or setChangeTracker throws. If getModelViewArray
						// itself throws, subs stays null and nothing is restored.
						subs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								kids[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			container.attach(this, COMMENTS_KEY, true);
		} else {
			commentsAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Creates a CommentList with no owner argument and installs it without firing events.
	 */
	protected CommentList getCommentsOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && commentContainer == null) {
			setComments(new CommentList(), false);
		}
		return commentContainer;
	}

	public void setDocumentation(String value) {
		// After the documentation change it always fires an "htmlDocumentation" boolean change
		// from false to true, whether the new value is null or text.
		if (documentation == value
				|| (documentation != null && documentation.equals(value))) {
			return;
		}
		String oldValue = documentation;
		documentation = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationHtml() {
		return getDocumentationHtml(true);
	}

	/**
	 * Returns the documentation field when it is set, whatever the flag says. Otherwise, when
	 * wrapped is true, it returns the plain text passed through TextUtils.toHtml, and when wrapped
	 * is false, the plain text unchanged.
	 */
	public String getDocumentationHtml(boolean wrapped) {
		if (documentation != null) {
			return documentation;
		}

		if (wrapped) {
			return TextUtils.toHtml(documentationPlain);
		} else {
			return documentationPlain;
		}
	}

	/**
	 * Fires under DOCUMENTATION_KEY just as setDocumentation does, so a listener cannot tell the
	 * two fields apart by key; both also fire the "htmlDocumentation" change.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain == value
				|| (documentationPlain != null && documentationPlain.equals(value))) {
			return;
		}
		String oldValue = documentationPlain;
		documentationPlain = value;
		commitChange();
		fireChange(DOCUMENTATION_KEY, oldValue, value);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Shorthand for the two-argument setter with events enabled.
	 */
	public void setVoices(VoiceList container) {
		setVoices(container, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the voice list, its listener and VOICES_KEY, including
	 * the per-child tracker hookup and view restore.
	 */
	public void setVoices(VoiceList container, boolean fire) {
		VoiceList oldValue = this.voiceContainer;
		VoiceList newValue = container;
		this.voiceContainer = container;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] kids = oldValue.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					kids[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (container != null) {
			ModelNode2[] kids = container.getElements();
			int count = kids == null ? 0 : kids.length;
			if (count > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(voicesAdapter);
				// hook in change tracking for the children
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								kids[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			container.attach(this, VOICES_KEY, true);
		} else {
			voicesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Installs an empty VoiceList without firing events when asked to create one.
	 */
	protected VoiceList getVoicesOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && voiceContainer == null) {
			setVoices(new VoiceList(), false);
		}
		return voiceContainer;
	}

	/**
	 * Shorthand for the two-argument setter with events enabled.
	 */
	public void setReferences(ReferenceList container) {
		setReferences(container, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to the reference list, its listener and REFERENCES_KEY.
	 */
	public void setReferences(ReferenceList container, boolean fire) {
		ReferenceList oldValue = this.referenceContainer;
		ReferenceList newValue = container;
		this.referenceContainer = container;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] kids = oldValue.getElements();
				int count = kids == null ? 0 : kids.length;
				for (int i = 0; i < count; i++) {
					kids[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (container != null) {
			ModelNode2[] kids = container.getElements();
			int count = kids == null ? 0 : kids.length;
			if (count > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < count; i++) {
				kids[i].addReferencedBy(referencesAdapter);
				// hook in change tracking for the children
				ChangeTracker tracker = kids[i].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try {
						subs = kids[i].getModelViewArray();
						tracker.track(kids[i], false);
						kids[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								kids[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			container.attach(this, REFERENCES_KEY, true);
		} else {
			referencesAdapter = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * Installs an empty ReferenceList without firing events when asked to create one.
	 */
	protected ReferenceList getReferencesOrCreate(boolean createIfNecessary) {
		if (createIfNecessary && referenceContainer == null) {
			setReferences(new ReferenceList(), false);
		}
		return referenceContainer;
	}

	/**
	 * Uses the same null-safe equality check as setQualityReason before committing and firing.
	 */
	public void setTransitFrom(String value) {
		if (this.transitFrom == value
				|| (this.transitFrom != null && this.transitFrom.equals(value))) {
			return;
		}
		String oldValue = this.transitFrom;
		this.transitFrom = value;
		commitChange();
		fireChange(TRANSIT_FROM_KEY, oldValue, value);
		registerChange();
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String value) {
		if (this.transitTo == value
				|| (this.transitTo != null && this.transitTo.equals(value))) {
			return;
		}
		String oldValue = this.transitTo;
		this.transitTo = value;
		commitChange();
		fireChange(TRANSIT_TO_KEY, oldValue, value);
		registerChange();
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only. The change events fire first; then the PmListener is moved from
	 * the old status to the new one. It is created on first use and dropped when the status
	 * becomes null.
	 */
	public void setPmStatus(PmStatus element) {
		if (this.pmStatus != element) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = element;
			commitChange();
			fireChange(PM_STATUS_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (element != null) {
				if (pmStatusAdapter == null)
					pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
				element.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty element) {
		if (this.pmDifficulty != element) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = element;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (element != null) {
				if (pmDifficultyAdapter == null)
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
				element.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority element) {
		if (this.pmPriority != element) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = element;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (element != null) {
				if (pmPriorityAdapter == null)
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
				element.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion element) {
		if (this.pmVersion != element) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = element;
			commitChange();
			fireChange(PM_VERSION_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (element != null) {
				if (pmVersionAdapter == null)
					pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
				element.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration element) {
		if (this.pmIteration != element) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = element;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (element != null) {
				if (pmIterationAdapter == null)
					pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
				element.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase element) {
		if (this.pmPhase != element) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = element;
			commitChange();
			fireChange(PM_PHASE_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (element != null) {
				if (pmPhaseAdapter == null)
					pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
				element.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, with its own listener under PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline element) {
		if (this.pmDiscipline != element) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = element;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldValue, element);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (element != null) {
				if (pmDisciplineAdapter == null)
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
				element.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * loadChildren calls this with null when the file lacks an author, which replaces the
	 * DefaultsProvider value.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor == value
				|| (this.pmAuthor != null && this.pmAuthor.equals(value))) {
			return;
		}
		String oldValue = this.pmAuthor;
		this.pmAuthor = value;
		commitChange();
		fireChange(PM_AUTHOR_KEY, oldValue, value);
		registerChange();
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Null-safe equality check as elsewhere; a null from loading clears the creation time set at
	 * construction.
	 */
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime == value
				|| (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(value))) {
			return;
		}
		String oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	public void setPmLastModified(String value) {
		if (this.pmLastModified == value
				|| (this.pmLastModified != null && this.pmLastModified.equals(value))) {
			return;
		}
		String oldValue = this.pmLastModified;
		this.pmLastModified = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the change events, the ElementIdManager singleton is handed this element so it can act
	 * on the new id.
	 */
	public void setUserID(String value) {
		if (this.userID == value
				|| (this.userID != null && this.userID.equals(value))) {
			return;
		}
		String oldValue = this.userID;
		this.userID = value;
		commitChange();
		fireChange(USER_ID_KEY, oldValue, value);
		registerChange();
		// This runs only when the id actually changed, because equal values return early.
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return this.userID;
	}

	/**
	 * An equal value returns early; otherwise the int change event fires with the old and new
	 * values.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue == value) {
			return;
		}
		int oldValue = this.userIDLastNumericValue;
		this.userIDLastNumericValue = value;
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
		registerChange();
	}

	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	 * Same int pattern as setUserIDLastNumericValue, under DIRECTION_KEY.
	 */
	public void setDirection(int value) {
		if (this.direction == value) {
			return;
		}
		int oldValue = this.direction;
		this.direction = value;
		commitChange();
		fireIntChange(DIRECTION_KEY, oldValue, value);
		registerChange();
	}

	public int getDirection() {
		return this.direction;
	}

}
