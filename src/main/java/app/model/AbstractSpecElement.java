/*
 * Holds the attributes shared by many model element types: owned collections (check list items,
 * stereotypes, tagged values, comments, voices, references), plain string and int values, and a
 * set of PM nodes. Every setter that detects a change runs commitChange, fireChange and then
 * registerChange, and setters that hold nodes also move a listener from the old node to the new
 * one. The name-keyed get/set/add methods map property name strings onto those typed accessors and
 * fall back to the superclass for any other name. buildSaveStateInner writes only values that
 * differ from their defaults. loadChildren and loadExtras read the values back through the same
 * setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Attributes and properties that are common among many element types.
 */
public abstract class AbstractSpecElement extends ModelElement35 {
	/**
	 * Property-name keys. The dispatch methods below compare names against matching string
	 * literals rather than these constants, so a key changed here must also be changed in those
	 * literals.
	 */
	public static final String CHECK_LIST_ITEMS = "checkListItems";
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
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

	/**
	 * Each node-holding field is paired with a listener field. A setter creates the listener when
	 * it is first given a non-null value and sets it back to null when the field is cleared.
	 */
	private CheckListItemContainer checkListItems = null;
	private ChangeListener2 checkListItemsListener;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 marks an unset score: buildSaveStateInner skips -1, and the descriptor in getProperty
	 * uses -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	/**
	 * Holder supplied through onChange and passed to the comments descriptor in getProperty. It
	 * stays null until onChange is called with "comments"; voicesLink and referencesLink follow
	 * the same pattern.
	 */
	private ElementFactory5 commentsLink;
	private String documentation;  // May contain HTML data
	/**
	 * Starts as an empty string, not null. getDocumentationHtml falls back to it whenever
	 * documentation is null, and save omits it while it is empty.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesLink;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesLink;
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
	 * Author and creation time are taken from DefaultsProvider when the element is constructed.
	 * Save writes both unconditionally, and load overwrites them with null when the attributes are
	 * absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value: save skips it, and the descriptor in getProperty uses 0 as its
	 * default.
	 */
	private int userIDLastNumericValue = 0;


	/**
	 * Creates an abstract specification element.
	 * @param context The model context
	 */
	public AbstractSpecElement(ElementType context) {
		super(context);
	}

	/**
	 * Sets the list of check list items.
	 * @param value The list of check list items
	 */
	public void setCheckListItems(CheckListItemContainer value) {
		// The identity check makes re-setting the same container a no-op. Events fire before the
		// listener moves from the old container to the new one, so handlers see the new field
		// value while the old container still holds the listener.
		if (this.checkListItems != value) {
			CheckListItemContainer oldValue = this.checkListItems;
			this.checkListItems = value;
			this.commitChange();
			this.fireChange("checkListItems", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				// Detaches the current listener from the old container before a new value can
				// reuse or replace it.
				oldValue.removeReferencedBy(this.checkListItemsListener);
			}
			if (value != null) {
				if (this.checkListItemsListener == null) {
					// The TaggedValueListener type is reused here, keyed by the check list
					// property name.
					this.checkListItemsListener = new TaggedValueListener(this, "checkListItems");
				}
				value.addReferencedBy(this.checkListItemsListener);
				// The new container is tracked again by its own tracker, and the tracker is
				// assigned back to it. A container without a tracker skips this step.
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				// Dropping the listener means the next non-null value gets a freshly created one.
				this.checkListItemsListener = null;
			}
		}
	}

	/**
	 * Returns the list of check list items.
	 * @return The list of check list items
	 */
	public CheckListItemContainer getCheckListItems() {
		return this.checkListItems;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if ("checkListItems".equals(name)) {
			return new TaggedValuesDescriptor(this, "checkListItems", "Check List Items", true, new String[]{"CheckListItemContainer"}, false);
		}
		if ("stereotypes".equals(name)) {
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
		}
		if ("taggedValues".equals(name)) {
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if ("qualityScore".equals(name)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if ("qualityReason".equals(name)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if ("comments".equals(name)) {
			// commentsLink may still be null here if onChange has not yet supplied a holder; the
			// voices and references branches pass their holders the same way.
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsLink);
		}
		if ("documentation".equals(name)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if ("voices".equals(name)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesLink);
		}
		if ("references".equals(name)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesLink);
		}
		if ("transitFrom".equals(name)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(name)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		}
		if ("pmDifficulty".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if ("pmPriority".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		}
		if ("pmVersion".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		}
		if ("pmIteration".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if ("pmPhase".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		}
		if ("pmDiscipline".equals(name)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if ("pmAuthor".equals(name)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(name)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(name)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if ("userID".equals(name)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(name)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if ("stereotypes".equals(name)) {
			if (this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener(this, "stereotypes");
			}
			return this.stereotypesListener;
		}
		if ("comments".equals(name)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, "comments");
			}
			return this.commentsListener;
		}
		if ("voices".equals(name)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, "voices");
			}
			return this.voicesListener;
		}
		if ("references".equals(name)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, "references");
			}
			return this.referencesListener;
		}
		return super.getReferenceProperty(name);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.checkListItems != null) {
			writeChild(element, context, "checkListItems", this.checkListItems, true);
		}
		if (this.stereotypes != null) {
			// Stereotypes and the PM nodes are written with false as the last argument, and the
			// other collections with true. They are read back with the same flag: the false ones
			// in loadExtras, the true ones in loadChildren.
			writeChild(element, context, "stereotypes", this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			writeChild(element, context, "taggedValues", this.taggedValues, true);
		}
		if (this.qualityScore != -1) {
			writeInt(element, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(element, "qualityReason", this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(element, context, "comments", this.comments, true);
		}
		if (this.documentation != null) {
			writeString(element, "documentation", this.documentation);
		}
		// Stored under the key documentation_plain, separate from the HTML documentation. It is
		// written when the value is null or non-empty, so only the empty string is omitted.
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(element, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(element, context, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(element, context, "references", this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(element, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(element, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(element, context, "pmStatus", this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(element, context, "pmPriority", this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(element, context, "pmVersion", this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(element, context, "pmIteration", this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(element, context, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
		}
		// Written even when unchanged from the construction defaults, unlike the surrounding
		// conditional writes.
		writeString(element, "pmAuthor", this.pmAuthor);
		writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(element, "pmLastModified", this.pmLastModified);
		}
		if (this.userID != null) {
			writeString(element, "userID", this.userID);
		}
		if (this.userIDLastNumericValue != 0) {
			writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		// A missing checkListItems or taggedValues child returns null and leaves the current
		// container in place, because the setter is called only for a non-null result.
		CheckListItemContainer checkListItems1 = (CheckListItemContainer)readChild(element, context, "checkListItems", this.checkListItems, true, options);
		if (checkListItems1 != null) {
			this.setCheckListItems(checkListItems1);
		}
		TaggedValueList taggedValues1 = (TaggedValueList)readChild(element, context, "taggedValues", this.taggedValues, true, options);
		if (taggedValues1 != null) {
			this.setTaggedValues(taggedValues1);
		}
		this.setQualityScore(readInt(element, "qualityScore", this.qualityScore));
		this.setQualityReason(readString(element, "qualityReason", this.qualityReason));
		// The list is handed to setComments while still empty, so the per-node listener and
		// tracker steps in that setter run for none of these nodes. Each loaded node is then added
		// through the list's own add method.
		ModelNode2[] nodes = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setComments((CommentList)null);
		} else {
			int length = nodes.length;
			this.setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				this.comments.add(nodes[i]);
			}
		}
		this.setDocumentation(readString(element, "documentation", this.documentation));
		this.setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
		nodes = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setVoices((VoiceList)null);
		} else {
			int length = nodes.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < length; i++) {
				this.voices.add(nodes[i]);
			}
		}
		nodes = readChildren(element, context, "references", (ModelNode2[])null, true, options);
		if (nodes == null) {
			this.setReferences((ReferenceList)null);
		} else {
			int length = nodes.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < length; i++) {
				this.references.add(nodes[i]);
			}
		}
		this.setTransitFrom(readString(element, "transitFrom", this.transitFrom));
		this.setTransitTo(readString(element, "transitTo", this.transitTo));
		// Unlike the other reads, null is the default here, so a saved element without these
		// attributes ends up with a null author and creation time instead of the construction
		// defaults.
		this.setPmAuthor(readString(element, "pmAuthor", (String)null));
		this.setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
		this.setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
		this.setUserID(readString(element, "userID", this.userID));
		this.setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		ModelNode2[] nodes = readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
		if (nodes == null) {
			this.setStereotypes((StereotypeList)null);
		} else {
			int length = nodes.length;
			// The list is created with this element as its owner and then filled through add, just
			// as the collections in loadChildren are.
			this.setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++) {
				this.stereotypes.add(nodes[i]);
			}
		}
		PmStatus pmStatus1 = (PmStatus)readChild(element, context, "pmStatus", this.pmStatus, false, options);
		if (pmStatus1 != null) {
			this.setPmStatus(pmStatus1);
		}
		PmDifficulty pmDifficulty1 = (PmDifficulty)readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
		if (pmDifficulty1 != null) {
			this.setPmDifficulty(pmDifficulty1);
		}
		PmPriority pmPriority1 = (PmPriority)readChild(element, context, "pmPriority", this.pmPriority, false, options);
		if (pmPriority1 != null) {
			this.setPmPriority(pmPriority1);
		}
		PmVersion pmVersion1 = (PmVersion)readChild(element, context, "pmVersion", this.pmVersion, false, options);
		if (pmVersion1 != null) {
			this.setPmVersion(pmVersion1);
		}
		PmIteration pmIteration1 = (PmIteration)readChild(element, context, "pmIteration", this.pmIteration, false, options);
		if (pmIteration1 != null) {
			this.setPmIteration(pmIteration1);
		}
		PmPhase pmPhase1 = (PmPhase)readChild(element, context, "pmPhase", this.pmPhase, false, options);
		if (pmPhase1 != null) {
			this.setPmPhase(pmPhase1);
		}
		PmDiscipline pmDiscipline1 = (PmDiscipline)readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
		if (pmDiscipline1 != null) {
			this.setPmDiscipline(pmDiscipline1);
		}
	}

	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if ("checkListItems".equals(name)) {
			this.setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		if ("taggedValues".equals(name)) {
			this.setTaggedValues((TaggedValueList)value);
			return true;
		}
		if ("pmStatus".equals(name)) {
			this.setPmStatus((PmStatus)value);
			return true;
		}
		if ("pmDifficulty".equals(name)) {
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if ("pmPriority".equals(name)) {
			this.setPmPriority((PmPriority)value);
			return true;
		}
		if ("pmVersion".equals(name)) {
			this.setPmVersion((PmVersion)value);
			return true;
		}
		if ("pmIteration".equals(name)) {
			this.setPmIteration((PmIteration)value);
			return true;
		}
		if ("pmPhase".equals(name)) {
			this.setPmPhase((PmPhase)value);
			return true;
		}
		if ("pmDiscipline".equals(name)) {
			this.setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if ("checkListItems".equals(name)) {
			return this.getCheckListItems();
		}
		if ("taggedValues".equals(name)) {
			return this.getTaggedValues();
		}
		if ("pmStatus".equals(name)) {
			return this.getPmStatus();
		}
		if ("pmDifficulty".equals(name)) {
			return this.getPmDifficulty();
		}
		if ("pmPriority".equals(name)) {
			return this.getPmPriority();
		}
		if ("pmVersion".equals(name)) {
			return this.getPmVersion();
		}
		if ("pmIteration".equals(name)) {
			return this.getPmIteration();
		}
		if ("pmPhase".equals(name)) {
			return this.getPmPhase();
		}
		if ("pmDiscipline".equals(name)) {
			return this.getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if ("checkListItems".equals(name)) {
			this.setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		if ("taggedValues".equals(name)) {
			this.setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if ("checkListItems".equals(name)) {
			return this.getCheckListItems();
		}
		if ("taggedValues".equals(name)) {
			return this.getTaggedValues();
		}
		return super.getElementRef(name);
	}

	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator iter = this.references.iterator();
			while (iter.hasNext()) {
				// Each list item is cast to ModelElement35 to reach isOwnedByDiagram; an item of
				// another type would throw ClassCastException.
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator iter = this.voices.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator iter = this.comments.iterator();
			while (iter.hasNext()) {
				if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (this.checkListItems != null && this.checkListItems.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if ("stereotypes".equals(name)) {
			this.setStereotypes((StereotypeList)new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		if ("comments".equals(name)) {
			this.setComments(value == null? null: new CommentList((ElementList3)value));
			return true;
		}
		if ("voices".equals(name)) {
			this.setVoices(value == null? null: new VoiceList((ElementList3)value));
			return true;
		}
		if ("references".equals(name)) {
			this.setReferences(value == null? null: new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	@Override
	public ElementReference getCollectionProperty(String name) {
		if ("stereotypes".equals(name)) {
			return this.getStereotypes();
		}
		if ("comments".equals(name)) {
			return this.getComments();
		}
		if ("voices".equals(name)) {
			return this.getVoices();
		}
		if ("references".equals(name)) {
			return this.getReferences();
		}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if ("qualityScore".equals(name)) {
			this.setQualityScore(value);
			return true;
		}
		if ("userIDLastNumericValue".equals(name)) {
			this.setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if ("qualityScore".equals(name)) {
			return this.getQualityScore();
		}
		if ("userIDLastNumericValue".equals(name)) {
			return this.getUserIDLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		if ("qualityScore".equals(name)) {
			return String.valueOf(this.getQualityScore());
		}
		if ("qualityReason".equals(name)) {
			return this.getQualityReason();
		}
		if ("documentation".equals(name)) {
			return this.getDocumentationPlain();
		}
		if ("transitFrom".equals(name)) {
			return this.getTransitFrom();
		}
		if ("transitTo".equals(name)) {
			return this.getTransitTo();
		}
		if ("pmAuthor".equals(name)) {
			return this.getPmAuthor();
		}
		if ("pmCreateDateTime".equals(name)) {
			return this.getPmCreateDateTime();
		}
		if ("pmLastModified".equals(name)) {
			return this.getPmLastModified();
		}
		if ("userID".equals(name)) {
			return this.getUserID();
		}
		if ("userIDLastNumericValue".equals(name)) {
			return String.valueOf(this.getUserIDLastNumericValue());
		}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if ("qualityReason".equals(name)) {
			this.setQualityReason(value);
			return true;
		}
		if ("documentation".equals(name)) {
			this.setDocumentationPlain(value);
			return true;
		}
		if ("transitFrom".equals(name)) {
			this.setTransitFrom(value);
			return true;
		}
		if ("transitTo".equals(name)) {
			this.setTransitTo(value);
			return true;
		}
		if ("pmAuthor".equals(name)) {
			this.setPmAuthor(value);
			return true;
		}
		if ("pmCreateDateTime".equals(name)) {
			this.setPmCreateDateTime(value);
			return true;
		}
		if ("pmLastModified".equals(name)) {
			this.setPmLastModified(value);
			return true;
		}
		if ("userID".equals(name)) {
			this.setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name)) {
			this.setComments(value == null? null: new CommentList((ElementList3)value));
			return true;
		}
		if ("voices".equals(name)) {
			this.setVoices(value == null? null: new VoiceList((ElementList3)value));
			return true;
		}
		if ("references".equals(name)) {
			this.setReferences(value == null? null: new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if ("comments".equals(name)) {
			return this.getComments();
		}
		if ("voices".equals(name)) {
			return this.getVoices();
		}
		if ("references".equals(name)) {
			return this.getReferences();
		}
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ElementFactory5 holder) {
		if ("comments".equals(name)) {
			this.commentsLink = holder;
		} else if ("voices".equals(name)) {
			this.voicesLink = holder;
		} else if ("references".equals(name)) {
			this.referencesLink = holder;
		} else {
			super.onChange(name, holder);
		}
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if ("documentation".equals(name)) {
			this.setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean flag) {
		if ("documentation".equals(name)) {
			return this.getDocumentationHtml(flag);
		}
		return super.getStringPropertyFlag(name, flag);
	}

	/**
	 * Sets the stereotypes for this specification element.
	 * @param value The list of stereotypes
	 */
	public void setStereotypes(StereotypeList value) {
		// Delegates with the event flag set, so the change is committed, fired and registered.
		this.setStereotypes(value, true);
	}

	/**
	 * Returns the stereotypes for this specification element.
	 * @return The list of stereotypes
	 */
	public StereotypeList getStereotypes() {
		// Never returns null: a missing list is created silently through ensureStereotypes, with
		// no change event.
		return this.ensureStereotypes(true);
	}

	/**
	 * Sets the stereotypes for this specification element, possibly firing
	 * a property change event.
	 * @param value The list of stereotypes
	 * @param flag true to fire a property change event, otherwise false
	 */
	public void setStereotypes(StereotypeList value, boolean flag) {
		// There is no equality check, so every call runs the full detach, release and attach
		// sequence, even when the same list is passed again.
		StereotypeList oldValue = this.stereotypes;
		this.stereotypes = value;
		if (oldValue != null) {
			if (this.stereotypesListener != null) {
				// Listeners are removed from the old elements only if a listener was ever created;
				// the old list is released either way.
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null? 0: nodes.length;
				for (int j = 0; j < count; j++) {
					nodes[j].removeReferencedBy(this.stereotypesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null? 0: nodes.length;
			// The listener is created only when the new list has at least one element. For an
			// empty list, count is 0, the field stays as it was, and the loop below adds nothing.
			if (count > 0 && this.stereotypesListener == null) {
				this.stereotypesListener = this.getReferenceProperty("stereotypes");
			}
			for (int j = 0; j < count; j++) {
				nodes[j].addReferencedBy(this.stereotypesListener);
			}
			// Stereotypes attach with false as the last argument, while comments, voices and
			// references attach with true.
			value.attach(this, STEREOTYPES, false);
		} else {
			this.stereotypesListener = null;
		}
		// ensureStereotypes passes false, so creating a list on demand neither fires an event nor
		// registers a change.
		if (flag) {
			commitChange();
			fireChange("stereotypes", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns the stereotypes for this specification element, possibly creating
	 * a list if none exists.
	 * @param create true to create a list if none exists, otherwise false.
	 * @return The list of stereotypes
	 */
	protected StereotypeList ensureStereotypes(boolean create) {
		// Only creates a list when asked to and when none exists. With create false, the result
		// may be null.
		if (create && this.stereotypes == null) {
			this.setStereotypes(new StereotypeListImpl(this), false);
		}
		return this.stereotypes;
	}

	/**
	 * Sets the list of tagged values.
	 * @param value The list of tagged values
	 */
	public void setTaggedValues(TaggedValueList value) {
		// Follows the same steps as setCheckListItems: an identity check, then events, then the
		// listener move and re-tracking of the new list.
		if (this.taggedValues != value) {
			TaggedValueList oldValue = this.taggedValues;
			this.taggedValues = value;
			this.commitChange();
			this.fireChange("taggedValues", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.taggedValuesListener);
			}
			if (value != null) {
				if (this.taggedValuesListener == null) {
					this.taggedValuesListener = new TaggedValueListener(this, "taggedValues");
				}
				value.addReferencedBy(this.taggedValuesListener);
				ChangeTracker tracker = value.getChangeTracker();
				if (tracker != null) {
					tracker.track(value, false);
					value.setChangeTracker(tracker);
				}
			} else {
				this.taggedValuesListener = null;
			}
		}
	}

	/**
	 * Returns the list of tagged values.
	 * @return The list of tagged values
	 */ 
	public TaggedValueList getTaggedValues() {
		return this.taggedValues;
	}

	/**
	 * Sets a quality score.
	 * @param value The quality score
	 */ 
	public void setQualityScore(int value) {
		// Compares plain ints and reports through fireIntChange. Setting the current value again
		// does nothing.
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns the quality score.
	 * @return The quality score
	 */
	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Sets a quality reason for this element.
	 * @param value The quality reason
	 */ 
	public void setQualityReason(String value) {
		// Fires only on a real change. For example, old null and new null is skipped; old "a" and
		// a new, equal "a" fails equals and is skipped; old "a" and new null fires, because
		// "a".equals(null) is false.
		if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals(value))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange("qualityReason", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Returns the quality reason for this element.
	 * @return The quality reason
	 */
	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * Sets the list of comments.
	 * @param value The list of comments
	 */
	public void setComments(CommentList value) {
		this.setComments(value, true);
	}

	/**
	 * Returns the list of comments.
	 * @return The list of comments
	 */
	public CommentList getComments() {
		return this.ensureComments(true);
	}

	/**
	 * Sets the list of comments, possibly firing an event.
	 * @param value The list of comments
	 * @param flag true to fire an event, otherwise false
	 */ 
	public void setComments(CommentList value, boolean flag) {
		// The same detach and attach sequence as setStereotypes, with an added step: each node
		// that has a change tracker is tracked again.
		CommentList oldValue = this.comments;
		this.comments = value;
		if (oldValue != null) {
			if (this.commentsListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null? 0: nodes.length;
				for (int j = 0; j < count; j++) {
					nodes[j].removeReferencedBy(this.commentsListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null? 0: nodes.length;
			if (count > 0 && this.commentsListener == null) {
				this.commentsListener = this.getReferenceProperty("comments");
			}
			for (int j = 0; j < count; j++) {
				nodes[j].addReferencedBy(this.commentsListener);
				ChangeTracker tracker = nodes[j].getChangeTracker();
				// Re-track the node, restoring its views afterwards
				if (tracker != null) {
					// The node's views are captured before tracking. The finally block clears them
					// and re-adds the captured ones even if track throws, so the node keeps the
					// views it had beforehand.
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[j].getModelViewArray(); 
						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++) {
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			// Attaches the list to this element under the COMMENTS key.
			value.attach(this, COMMENTS, true);
		} else {
			this.commentsListener = null;
		}
		if (flag) {
			commitChange();
			fireChange("comments", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns the list of comments for this element,
	 * possibly creating a new list if none exists.
	 * @param create true to create a new list if none exists, otherwise false
	 * @return The list of comments
	 */ 
	protected CommentList ensureComments(boolean create) {
		// With create true, a missing list is replaced by an empty CommentList without any event.
		if (create && this.comments == null) {
			this.setComments(new CommentList(), false);
		}
		return this.comments;
	}

	/**
	 * Sets the documentation for this element.
	 * @param value The documentation
	 */
	public void setDocumentation(String value) {
		// After the usual events, htmlDocumentation is always reported as changing from false to
		// true, whatever the new value is.
		if (this.documentation != value && (this.documentation == null || !this.documentation.equals(value))) {
			String oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the documentation for this element.
	 * @return The documentation
	 */
	public String getDocumentation() {
		return this.getDocumentationHtml(true);
	}

	/**
	 * Returns the HTML documentation if set, otherwise the plain documentation,
	 * converted to HTML when the flag is true.
	 */
	public String getDocumentationHtml(boolean flag) {
		// The HTML field wins whenever it is non-null. For example, with documentation null and
		// plain text "a<b", flag true returns TextUtils.toHtml("a<b"), while flag false returns
		// "a<b" unchanged.
		if (this.documentation != null) {
			return this.documentation;
		} else if (flag) {
			return TextUtils.toHtml(this.documentationPlain);
		} else {
			return this.documentationPlain;
		}
	}

	/**
	 * Sets the plain documentation for this element.
	 * @param value The plain documentation
	 */
	public void setDocumentationPlain(String value) {
		// Fires under the name "documentation", the same name the HTML setter uses, so listeners
		// cannot tell the two fields apart by property name.
		if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals(value))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange("documentation", (Object)oldValue, (Object)value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the plain documentation for this element.
	 * @return The plain documentation
	 */
	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	 * Sets the list of voices for this element.
	 * @param value The list of voices
	 */
	public void setVoices(VoiceList value) {
		this.setVoices(value, true);
	}

	/**
	 * Returns the list of voices for this element.
	 * @return The list of voices
	 */ 
	public VoiceList getVoices() {
		return this.ensureVoices(true);
	}

	/**
	 * Sets the list of voices for this element,
	 * possibly firing an event.
	 * @param value The list of voices
	 * @param flag true to fire an event, otherwise false
	 */
	public void setVoices(VoiceList value, boolean flag) {
		// The same steps as setComments: listeners move from the old nodes to the new ones, each
		// tracked node is re-tracked with its views restored, and the list attaches under VOICES.
		VoiceList oldValue = this.voices;
		this.voices = value;
		if (oldValue != null) {
			if (this.voicesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null? 0: nodes.length;
				for (int j = 0; j < count; j++) {
					nodes[j].removeReferencedBy(this.voicesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null? 0: nodes.length;
			if (count > 0 && this.voicesListener == null) {
				this.voicesListener = this.getReferenceProperty("voices");
			}
			for (int j = 0; j < count; j++) {
				nodes[j].addReferencedBy(this.voicesListener);
				ChangeTracker tracker = nodes[j].getChangeTracker();
				// Re-track the node, restoring its views afterwards
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[j].getModelViewArray(); 
						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++) {
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		} else {
			this.voicesListener = null;
		}
		if (flag) {
			commitChange();
			fireChange("voices", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create true, a missing list is replaced by an empty VoiceList without an event.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && this.voices == null) {
			this.setVoices(new VoiceList(), false);
		}
		return this.voices;
	}

	/**
	 * Sets the list of references for this element.
	 * @param value The list of references
	 */
	public void setReferences(ReferenceList value) {
		this.setReferences(value, true);
	}

	/**
	 * Returns the list of references for this element.
	 * @return The list of references
	 */
	public ReferenceList getReferences() {
		return this.ensureReferences(true);
	}

	/**
	 * Sets the list of references for this element,
	 * possibly firing an event.
	 * @param value The list of references
	 * @param flag true to fire an event, otherwise false
	 */
	public void setReferences(ReferenceList value, boolean flag) {
		// The same steps as setComments, attaching under REFERENCES.
		ReferenceList oldValue = this.references;
		this.references = value;
		if (oldValue != null) {
			if (this.referencesListener != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int count = nodes == null? 0: nodes.length;
				for (int j = 0; j < count; j++) {
					nodes[j].removeReferencedBy(this.referencesListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null? 0: nodes.length;
			if (count > 0 && this.referencesListener == null) {
				this.referencesListener = this.getReferenceProperty("references");
			}
			for (int j = 0; j < count; j++) {
				nodes[j].addReferencedBy(this.referencesListener);
				ChangeTracker tracker = nodes[j].getChangeTracker();
				// Re-track the node, restoring its views afterwards
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[j].getModelViewArray(); 
						tracker.track(nodes[j], false);
						nodes[j].setChangeTracker(tracker);
					} finally {
						if (subscriptions != null) {
							nodes[j].clearViewsNoCheck();
							for (int k = 0; k < subscriptions.length; k++) {
								nodes[j].addModelView(subscriptions[k]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		} else {
			this.referencesListener = null;
		}
		if (flag) {
			commitChange();
			fireChange("references", oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create true, a missing list is replaced by an empty ReferenceList without an event.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && this.references == null) {
			setReferences(new ReferenceList(), false);
		}
		return this.references;
	}


	/**
	 * Sets the transit from for this element.
	 * @param value The transit from
	 */
	public void setTransitFrom(String value) {
		// The same null-safe equality test as setQualityReason.
		if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange("transitFrom", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Returns the transit from for this element.
	 * @return The transit from
	 */ 
	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * Sets the transit to for this element.
	 * @param value The transit to
	 */
	public void setTransitTo(String value) {
		// The same null-safe equality test as setQualityReason.
		if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange("transitTo", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Returns the transit to for this element.
	 * @return The transit to
	 */ 
	public String getTransitTo() {
		return this.transitTo;
	}


	public void setPmStatus(PmStatus value) {
		// The identity check, events and listener move match setTaggedValues, but with a
		// PmListener and no tracker step. The other six PM setters below follow this pattern with
		// their own property name.
		if (this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;
			this.commitChange();
			this.fireChange("pmStatus", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmStatusListener);
			}
			if (value != null) {
				if (this.pmStatusListener == null) {
					this.pmStatusListener = new PmListener(this, "pmStatus");
				}
				value.addReferencedBy(this.pmStatusListener);
			} else {
				this.pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;
			this.commitChange();
			this.fireChange("pmDifficulty", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDifficultyListener);
			}
			if (value != null) {
				if (this.pmDifficultyListener == null) {
					this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
				value.addReferencedBy(this.pmDifficultyListener);
			} else {
				this.pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;
			this.commitChange();
			this.fireChange("pmPriority", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPriorityListener);
			}
			if (value != null) {
				if (this.pmPriorityListener == null) {
					this.pmPriorityListener = new PmListener(this, "pmPriority");
				}
				value.addReferencedBy(this.pmPriorityListener);
			} else {
				this.pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;
			this.commitChange();
			this.fireChange("pmVersion", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmVersionListener);
			}
			if (value != null) {
				if (this.pmVersionListener == null) {
					this.pmVersionListener = new PmListener(this, "pmVersion");
				}
				value.addReferencedBy(this.pmVersionListener);
			} else {
				this.pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;
			this.commitChange();
			this.fireChange("pmIteration", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmIterationListener);
			}
			if (value != null) {
				if (this.pmIterationListener == null) {
					this.pmIterationListener = new PmListener(this, "pmIteration");
				}
				value.addReferencedBy(this.pmIterationListener);
			} else {
				this.pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;
			this.commitChange();
			this.fireChange("pmPhase", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmPhaseListener);
			}
			if (value != null) {
				if (this.pmPhaseListener == null) {
					this.pmPhaseListener = new PmListener(this, "pmPhase");
				}
				value.addReferencedBy(this.pmPhaseListener);
			} else {
				this.pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;
			this.commitChange();
			this.fireChange("pmDiscipline", oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.pmDisciplineListener);
			}
			if (value != null) {
				if (this.pmDisciplineListener == null) {
					this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
				value.addReferencedBy(this.pmDisciplineListener);
			} else {
				this.pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Sets the PM author.
	 * @param value The PM author
	 */
	public void setPmAuthor(String value) {
		// null-safe equality test; loadChildren may pass null here when the attribute is absent.
		if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange("pmAuthor", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Returns the PM author.
	 * @return The PM author
	 */
	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Sets the PM create date and time.
	 * @param value The PM create date and time
	 */
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
			registerChange();
		}
	}

	/**
	 * Returns the PM create date and time.
	 * @return The PM create date and time
	 */
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Sets the PM last modified date and time.
	 * @param value The PM last modified date and time
	 */
	public void setPmLastModified(String value) {
		// Commits the change and fires under "pmLastModified" only when the value really changes.
		if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange("pmLastModified", (Object)oldValue, (Object)value);
		}
	}

	/**
	 * Returns the PM last modified date and time.
	 * @return The PM last modified date and time
	 */
	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * Sets the user ID and refreshes the element in the ID manager.
	 * @param value The user ID
	 */
	public void setUserID(String value) {
		// After the change events, ElementIdManager is asked to refresh this element, but only
		// when the ID really changed.
		if (this.userID != value && (this.userID == null || !this.userID.equals(value))) {
			String oldValue = this.userID;
			this.userID = value;
			commitChange();
			fireChange(USER_ID_KEY, (Object)oldValue, (Object)value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * Returns the user ID.
	 * @return The user ID
	 */
	public String getUserID() {
		return this.userID;
	}

	/**
	 * Sets the last numeric value of the user ID.
	 * @param value The last numeric value
	 */
	public void setUserIDLastNumericValue(int value) {
		// Reported through fireIntChange under the USER_ID_LAST_NUMERIC_VALUE key; 0 is the unset
		// value that save skips.
		if (this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns the last numeric value of the user ID.
	 * @return The last numeric value
	 */
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}
}
