/*
 * Holds a model element's extended properties: stereotypes, tagged values, comments, voices,
 * references, attribute links, quality and project-management fields, user ID, multiplicity and
 * base classifier. Each is exposed both through typed getters and setters and through string-keyed
 * dispatch methods, which handle their own ids and pass any other id to the superclass. Setters
 * share one sequence: store the value, then commitChange, fireChange and registerChange, and for
 * element values move a referenced-by listener from the old value to the new one.
 * buildSaveStateInner writes most values only when they differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events. addDiagramExtras compares the base classifier with a saved XML element and records the
 * differences as change entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Each dispatcher below tests ids in a fixed order with equals and falls through to the matching
 * superclass method, so an id the superclass also knows is handled here first.
 */
public class ModelElementInfo2 extends ModelElement {

	/**
	 * These strings are both the dispatch ids and the XML names used by save and load, so renaming
	 * one changes the stored format as well as the API.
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
	public static final String ACTIVE = "active";
	public static final String FOR_DIAGRAM = "forDiagram";
	public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
	public static final String MULTIPLICITY = "multiplicity";
	public static final String BASE_CLASSIFIER = "baseClassifier";
	public static final String ATTRIBUTE_LINKS = "attributeLinks";
	public static final String CLASS = "class";
	/**
	 * Created lazily by getOrCreateStereotypes. Each collection field has a listener that is
	 * registered on every item the collection holds.
	 */
	private StereotypeList stereotypeSet = null;
	private ChangeListener2 stereotypeListener;
	private TaggedValueList taggedValueSet = null;
	private ChangeListener2 taggedValueListener;
	/**
	 * -1 marks an unset score: buildSaveStateInner skips -1, and the property descriptor uses -1
	 * as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentSet = null;
	private ChangeListener2 commentListener;
	/**
	 * Filled in by onChange and handed to the comments ElementCommand in getProperty. It stays
	 * null until onChange is called for this list.
	 */
	private ElementFactory5 commentsProperty;
	/**
	 * Formatted text. When it is non-null, getDocumentation returns it in preference to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Defaults to the empty string, which buildSaveStateInner treats as nothing to write.
	 */
	private String documentationPlain = "";
	private VoiceList voiceSet = null;
	private ChangeListener2 voiceListener;
	private ElementFactory5 voicesProperty;
	private ReferenceList referenceSet = null;
	private ChangeListener2 referenceListener;
	private ElementFactory5 referencesProperty;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatusValue = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficultyValue = null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriorityValue = null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersionValue = null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIterationValue = null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhaseValue = null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDisciplineValue = null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Both defaults are taken from DefaultsProvider when the object is built, not when it is
	 * saved.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default and is not written on save.
	 */
	private int userIdLastNumeric = 0;
	private boolean activeFlag = false;
	private String forDiagram = null;
	private MultiplicityDetail multiplicityDetailValue = null;
	private ChangeListener2 multiplicityDetailListener;
	/**
	 * "Unspecified" is the default multiplicity, is the first choice offered in getProperty, and
	 * is skipped on save.
	 */
	private String multiplicity = "Unspecified";
	/**
	 * baseClassifierValue and baseClassifierString are kept mutually exclusive: each setter clears
	 * the other field.
	 */
	private UmlClass baseClassifierValue;
	private String baseClassifierString = null;
	/**
	 * Both base-classifier listeners are created eagerly and reused, so remove calls in the
	 * setters receive the same instances that were added.
	 */
	private ChangeListener2 baseClassifierListener = new AttributeBinding(this, BASE_CLASSIFIER);
	private PropertyChangeListener baseClassifierPropertyListener = new ArgumentsChangeListener(this, "PROP_BASE_CLASSIFIER");
	private AttributeLinkContainer attributeLinkSet = null;
	private ChangeListener2 attributeLinkListener;
	private ElementFactory5 attributeLinksProperty;
	private boolean classFlag = false;

	/**
	 * Marks every instance with the meta value "object" right after the superclass is built.
	 */
	public ModelElementInfo2(ElementType type) {
		super(type);
		setMetaValue("object");
	}

	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Replaces the whole stereotype list. Each item in the old list stops referencing the listener
	 * and the old list is released. Each item in the new list is registered with the listener, and
	 * the list is attached to this element. With notify false no change is committed or fired,
	 * which lets the lazy getter create an empty list silently.
	 */
	public void setStereotypes(StereotypeList value, boolean notify) {
		StereotypeList oldValue = stereotypeSet;
		stereotypeSet = value;
		if (oldValue != null) {
			if (stereotypeListener != null) {
				ModelNode2[] items = oldValue.getElements();
				// A null element array is treated as an empty list.
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(stereotypeListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			// The listener is only obtained when there is an item to register, so an empty list
			// leaves it null.
			if (count > 0 && stereotypeListener == null) {
				stereotypeListener = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(stereotypeListener);
			}
			// Unlike the comment, voice, reference and attribute-link setters, this one does not
			// hand items to a ChangeTracker, and it passes false to attach.
			value.attach(this, STEREOTYPES, false);
		} else {
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypeListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With asNeeded true this never returns null, because a new empty list is installed without
	 * notification.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean asNeeded) {
		if (asNeeded && stereotypeSet == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypeSet;
	}

	/**
	 * Builds a new descriptor on every call. The defaults passed here mirror the field
	 * initializers (-1 for quality score, 0 for the numeric ID value, "Unspecified" for
	 * multiplicity), so the UI and the save-skip rules agree. The stereotypes entry forces the
	 * list into existence.
	 */
	public PropertyDescriptor getProperty(String id) {
		PropertyDescriptor pd;
		if (STEREOTYPES.equals(id)) {
			pd = new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		} else if (TAGGED_VALUES.equals(id)) {
			pd = new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if (QUALITY_SCORE.equals(id)) {
			IntPropertyDescriptor ip = new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
			pd = ip;
		} else if (QUALITY_REASON.equals(id)) {
			StringProperty sp = new StringProperty(this, "qualityReason", "Quality Reason", true, null);
			pd = sp;
		} else if (COMMENTS.equals(id)) {
			// commentsProperty may still be null here if onChange has not yet been called for the
			// comments list. The voices, references and attribute-links holders behave the same
			// way.
			pd = new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsProperty);
		} else if (DOCUMENTATION.equals(id)) {
			DocumentationProperty dp = new DocumentationProperty(this, "documentation", "Documentation", true, null);
			pd = dp;
		} else if (VOICES.equals(id)) {
			pd = new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesProperty);
		} else if (REFERENCES.equals(id)) {
			pd = new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, referencesProperty);
		} else if (TRANSIT_FROM.equals(id)) {
			StringProperty sp = new StringProperty(this, "transitFrom", "Transit From", true, null);
			pd = sp;
		} else if (TRANSIT_TO.equals(id)) {
			StringProperty sp = new StringProperty(this, "transitTo", "Transit To", true, null);
			pd = sp;
		} else if (PM_STATUS.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
			pd = ed;
		} else if (PM_DIFFICULTY.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
			pd = ed;
		} else if (PM_PRIORITY.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
			pd = ed;
		} else if (PM_VERSION.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
			pd = ed;
		} else if (PM_ITERATION.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
			pd = ed;
		} else if (PM_PHASE.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
			pd = ed;
		} else if (PM_DISCIPLINE.equals(id)) {
			EnumPropertyDescriptor ed = new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
			pd = ed;
		} else if (PM_AUTHOR.equals(id)) {
			// The author and create-time defaults are fetched again from DefaultsProvider, so they
			// can differ from the values captured when the fields were initialized.
			StringProperty sp = new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
			pd = sp;
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			StringProperty sp = new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
			pd = sp;
		} else if (PM_LAST_MODIFIED.equals(id)) {
			StringProperty sp = new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
			pd = sp;
		} else if (USER_ID.equals(id)) {
			StringProperty sp = new StringProperty(this, "userID", "User ID", true, null);
			pd = sp;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			IntPropertyDescriptor ip = new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
			pd = ip;
		} else if (ACTIVE.equals(id)) {
			BooleanPropertyDescriptor bp = new BooleanPropertyDescriptor(this, "active", "Active", true, false);
			pd = bp;
		} else if (FOR_DIAGRAM.equals(id)) {
			StringProperty sp = new StringProperty(this, "forDiagram", "For Diagram", true, null);
			pd = sp;
		} else if (MULTIPLICITY_DETAIL.equals(id)) {
			pd = new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[] { "Multiplicity" }, false);
		} else if (MULTIPLICITY.equals(id)) {
			// The allowed values are listed inline. "Unspecified" is both the declared default and
			// the value buildSaveStateInner omits.
			pd = new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[] { "Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
		} else if (BASE_CLASSIFIER.equals(id)) {
			pd = new ValueAttribute(this, "baseClassifier", "Base Classifier", false, new String[] { "Class" }, false);
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			pd = new ElementCommand(this, "attributeLinks", "Attribute Links", false, new String[] { "AttributeLink" }, attributeLinksProperty);
		} else if (CLASS.equals(id)) {
			BooleanPropertyDescriptor bp = new BooleanPropertyDescriptor(this, "class", "Class", false, false);
			pd = bp;
		} else {
			pd = super.getProperty(id);
		}
		return pd;
	}

	/**
	 * Returns a listener for the given collection id and caches it in its field. A repeated call
	 * returns the same instance, which the collection setters rely on when they later call
	 * removeReferencedBy. Stereotypes get a StereotypeListener, and the four other collections get
	 * a CollectionListener.
	 */
	public ChangeListener2 getReferenceProperty(String id) {
		ChangeListener2 cl;
		if (STEREOTYPES.equals(id)) {
			if (stereotypeListener == null) {
				stereotypeListener = new StereotypeListener(this, STEREOTYPES);
			}
			cl = stereotypeListener;
		} else if (COMMENTS.equals(id)) {
			if (commentListener == null) {
				commentListener = new CollectionListener(this, COMMENTS);
			}
			cl = commentListener;
		} else if (VOICES.equals(id)) {
			if (voiceListener == null) {
				voiceListener = new CollectionListener(this, VOICES);
			}
			cl = voiceListener;
		} else if (REFERENCES.equals(id)) {
			if (referenceListener == null) {
				referenceListener = new CollectionListener(this, REFERENCES);
			}
			cl = referenceListener;
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			if (attributeLinkListener == null) {
				attributeLinkListener = new CollectionListener(this, ATTRIBUTE_LINKS);
			}
			cl = attributeLinkListener;
		} else {
			cl = super.getReferenceProperty(id);
		}
		return cl;
	}

	/**
	 * Appends this class's values to the element built by the superclass. Null collections and
	 * default scalar values are omitted, so a freshly constructed object writes little beyond
	 * author and create time.
	 */
	protected XmlElement buildSaveStateInner(WriteContext g) throws IOException {
		XmlElement g0 = super.buildSaveStateInner(g);
		if (stereotypeSet != null) {
			// Stereotypes are written with false as the last argument, unlike the other
			// collections, which pass true.
			writeChild(g0, g, STEREOTYPES, stereotypeSet, false);
		}
		if (taggedValueSet != null) {
			writeChild(g0, g, TAGGED_VALUES, taggedValueSet, true);
		}
		if (qualityScore != -1) {
			writeInt(g0, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(g0, QUALITY_REASON, qualityReason);
		}
		if (commentSet != null) {
			writeChild(g0, g, COMMENTS, commentSet, true);
		}
		if (documentation != null) {
			writeString(g0, DOCUMENTATION, documentation);
		}
		// Written when null or non-empty. For example "" is skipped, while both null and "x" are
		// written.
		if (documentationPlain == null || !(documentationPlain.equals(""))) {
			writeString(g0, "documentation_plain", documentationPlain);
		}
		if (voiceSet != null) {
			writeChild(g0, g, VOICES, voiceSet, true);
		}
		if (referenceSet != null) {
			writeChild(g0, g, REFERENCES, referenceSet, true);
		}
		if (transitFrom != null) {
			writeString(g0, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(g0, TRANSIT_TO, transitTo);
		}
		if (pmStatusValue != null) {
			writeChild(g0, g, PM_STATUS, pmStatusValue, false);
		}
		if (pmDifficultyValue != null) {
			writeChild(g0, g, PM_DIFFICULTY, pmDifficultyValue, false);
		}
		if (pmPriorityValue != null) {
			writeChild(g0, g, PM_PRIORITY, pmPriorityValue, false);
		}
		if (pmVersionValue != null) {
			writeChild(g0, g, PM_VERSION, pmVersionValue, false);
		}
		if (pmIterationValue != null) {
			writeChild(g0, g, PM_ITERATION, pmIterationValue, false);
		}
		if (pmPhaseValue != null) {
			writeChild(g0, g, PM_PHASE, pmPhaseValue, false);
		}
		if (pmDisciplineValue != null) {
			writeChild(g0, g, PM_DISCIPLINE, pmDisciplineValue, false);
		}
		// Always written, even when null, because they have no skip test.
		writeString(g0, PM_AUTHOR, pmAuthor);
		writeString(g0, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(g0, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(g0, USER_ID, userId);
		}
		if (userIdLastNumeric != 0) {
			writeInt(g0, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumeric);
		}
		if (activeFlag) {
			writeBoolean(g0, ACTIVE, activeFlag);
		}
		if (forDiagram != null) {
			writeString(g0, FOR_DIAGRAM, forDiagram);
		}
		if (multiplicityDetailValue != null) {
			writeChild(g0, g, MULTIPLICITY_DETAIL, multiplicityDetailValue, true);
		}
		// Skipped only for the exact string "Unspecified". A null multiplicity is written.
		if (multiplicity == null || !(multiplicity.equals("Unspecified"))) {
			writeString(g0, MULTIPLICITY, multiplicity);
		}
		// The string and object forms of the base classifier are written as separate children, and
		// the setters leave at most one of them set.
		if (baseClassifierString != null) {
			writeString(g0, "baseClassifier_string", baseClassifierString);
		}
		if (baseClassifierValue != null) {
			writeChild(g0, g, BASE_CLASSIFIER, baseClassifierValue, false);
		}
		if (attributeLinkSet != null) {
			writeChild(g0, g, ATTRIBUTE_LINKS, attributeLinkSet, true);
		}
		if (classFlag) {
			writeBoolean(g0, CLASS, classFlag);
		}
		return g0;
	}

	/**
	 * Reads this class's children. Each scalar is read with the current field as the default, so a
	 * missing attribute keeps the current value. Every value goes through its setter and therefore
	 * fires change events. The author and create time are read with a null default, so a file
	 * without them clears the constructor defaults.
	 */
	protected void loadChildren(XmlElement dom, ReadContext doc, ReadOptions ropts) throws IOException, ParseException {
		super.loadChildren(dom, doc, ropts);
		// The tagged values are replaced only when the child is present, so a missing child keeps
		// the current list.
		TaggedValueList oval = (TaggedValueList) readChild(dom, doc, TAGGED_VALUES, taggedValueSet, true, ropts);
		if (oval != null) {
			setTaggedValues(oval);
		}
		int ival = readInt(dom, QUALITY_SCORE, qualityScore);
		setQualityScore(ival);
		String sval = readString(dom, QUALITY_REASON, qualityReason);
		setQualityReason(sval);
		// A missing comments child clears the list. Otherwise an empty list is installed first and
		// then filled through add, so the per-item registration loop in setComments runs on an
		// empty list.
		ModelNode2[] oar = readChildren(dom, doc, COMMENTS, (ModelNode2[]) null, true, ropts);
		if (oar == null) {
			setComments((CommentList) null);
		} else {
			int osize = oar.length;
			setComments(new CommentList());
			for (int i = 0; i < osize; i++) {
				commentSet.add(oar[i]);
			}
		}
		sval = readString(dom, DOCUMENTATION, documentation);
		setDocumentation(sval);
		sval = readString(dom, "documentation_plain", documentationPlain);
		setDocumentationPlain(sval);
		oar = readChildren(dom, doc, VOICES, (ModelNode2[]) null, true, ropts);
		if (oar == null) {
			setVoices((VoiceList) null);
		} else {
			int osize = oar.length;
			setVoices(new VoiceList());
			for (int i = 0; i < osize; i++) {
				voiceSet.add(oar[i]);
			}
		}
		oar = readChildren(dom, doc, REFERENCES, (ModelNode2[]) null, true, ropts);
		if (oar == null) {
			setReferences((ReferenceList) null);
		} else {
			int osize = oar.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < osize; i++) {
				referenceSet.add(oar[i]);
			}
		}
		sval = readString(dom, TRANSIT_FROM, transitFrom);
		setTransitFrom(sval);
		sval = readString(dom, TRANSIT_TO, transitTo);
		setTransitTo(sval);
		sval = readString(dom, PM_AUTHOR, (String) null);
		setPmAuthor(sval);
		sval = readString(dom, PM_CREATE_DATE_TIME, (String) null);
		setPmCreateDateTime(sval);
		sval = readString(dom, PM_LAST_MODIFIED, pmLastModified);
		setPmLastModified(sval);
		sval = readString(dom, USER_ID, userId);
		setUserId(sval);
		ival = readInt(dom, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumeric);
		setUserIdLastNumeric(ival);
		boolean bval = readBoolean(dom, ACTIVE, activeFlag);
		setActive(bval);
		sval = readString(dom, FOR_DIAGRAM, forDiagram);
		setForDiagram(sval);
		// As with tagged values, a missing multiplicity-detail child leaves the current value in
		// place.
		MultiplicityDetail odet = (MultiplicityDetail) readChild(dom, doc, MULTIPLICITY_DETAIL, multiplicityDetailValue, true, ropts);
		if (odet != null) {
			setMultiplicityDetail(odet);
		}
		sval = readString(dom, MULTIPLICITY, multiplicity);
		setMultiplicity(sval);
		// This goes through setBaseClassifierString, which clears any object reference. If the
		// object is loaded as well, whichever setter runs last wins.
		sval = readString(dom, "baseClassifier_string", baseClassifierString);
		setBaseClassifierString(sval);
		oar = readChildren(dom, doc, ATTRIBUTE_LINKS, (ModelNode2[]) null, true, ropts);
		if (oar == null) {
			setAttributeLinks((AttributeLinkContainer) null);
		} else {
			int osize = oar.length;
			setAttributeLinks(new AttributeLinkContainer());
			for (int i = 0; i < osize; i++) {
				attributeLinkSet.add(oar[i]);
			}
		}
		bval = readBoolean(dom, CLASS, classFlag);
		setClassFlag(bval);
	}

	/**
	 * Reads the element-typed references: stereotypes, the seven PM values and the base
	 * classifier. A missing stereotypes child clears the list. A missing PM or base-classifier
	 * child leaves the current value unchanged.
	 */
	protected void loadExtras(XmlElement dom, ReadContext doc, ReadOptions ropts) throws IOException, ParseException {
		super.loadExtras(dom, doc, ropts);
		ModelNode2[] oar = readChildren(dom, doc, STEREOTYPES, (ModelNode2[]) null, false, ropts);
		if (oar == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int osize = oar.length;
			// The empty list is installed before the items are added, so setStereotypes registers
			// no items itself.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < osize; i++) {
				stereotypeSet.add(oar[i]);
			}
		}
		ModelNode2 o = readChild(dom, doc, PM_STATUS, pmStatusValue, false, ropts);
		if (o != null) {
			setPmStatus((PmStatus) o);
		}
		o = readChild(dom, doc, PM_DIFFICULTY, pmDifficultyValue, false, ropts);
		if (o != null) {
			setPmDifficulty((PmDifficulty) o);
		}
		o = readChild(dom, doc, PM_PRIORITY, pmPriorityValue, false, ropts);
		if (o != null) {
			setPmPriority((PmPriority) o);
		}
		o = readChild(dom, doc, PM_VERSION, pmVersionValue, false, ropts);
		if (o != null) {
			setPmVersion((PmVersion) o);
		}
		o = readChild(dom, doc, PM_ITERATION, pmIterationValue, false, ropts);
		if (o != null) {
			setPmIteration((PmIteration) o);
		}
		o = readChild(dom, doc, PM_PHASE, pmPhaseValue, false, ropts);
		if (o != null) {
			setPmPhase((PmPhase) o);
		}
		o = readChild(dom, doc, PM_DISCIPLINE, pmDisciplineValue, false, ropts);
		if (o != null) {
			setPmDiscipline((PmDiscipline) o);
		}
		// setBaseClassifier clears any baseClassifier string read earlier by loadChildren.
		o = readChild(dom, doc, BASE_CLASSIFIER, baseClassifierValue, false, ropts);
		if (o != null) {
			setBaseClassifier((UmlClass) o);
		}
	}

	/**
	 * Replaces a whole collection from a generic ElementList3 by wrapping it in the typed list. A
	 * null prop clears comments, voices, references and attribute links, and stereotypes are
	 * wrapped without that null branch.
	 */
	public boolean setCollectionProperty(String id, ElementReference prop) {
		boolean handled;
		if (STEREOTYPES.equals(id)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) prop));
			handled = true;
		} else if (COMMENTS.equals(id)) {
			setComments(prop == null ? null : new CommentList((ElementList3) prop));
			handled = true;
		} else if (VOICES.equals(id)) {
			setVoices(prop == null ? null : new VoiceList((ElementList3) prop));
			handled = true;
		} else if (REFERENCES.equals(id)) {
			setReferences(prop == null ? null : new ReferenceList((ElementList3) prop));
			handled = true;
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			setAttributeLinks(prop == null ? null : new AttributeLinkContainer((ElementList3) prop));
			handled = true;
		} else {
			handled = super.setCollectionProperty(id, prop);
		}
		return handled;
	}

	/**
	 * For its five ids this never returns null, because each getter creates an empty list when
	 * none exists.
	 */
	public ElementReference getCollectionProperty(String id) {
		ElementReference prop;
		if (STEREOTYPES.equals(id)) {
			prop = getStereotypes();
		} else if (COMMENTS.equals(id)) {
			prop = getComments();
		} else if (VOICES.equals(id)) {
			prop = getVoices();
		} else if (REFERENCES.equals(id)) {
			prop = getReferences();
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			prop = getAttributeLinks();
		} else {
			prop = super.getCollectionProperty(id);
		}
		return prop;
	}

	/**
	 * Casts prop to the type expected for the id. A node of the wrong type raises
	 * ClassCastException before any state changes.
	 */
	public boolean setElementProperty(String id, ModelNode2 prop) {
		boolean handled;
		if (TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) prop);
			handled = true;
		} else if (PM_STATUS.equals(id)) {
			setPmStatus((PmStatus) prop);
			handled = true;
		} else if (PM_DIFFICULTY.equals(id)) {
			setPmDifficulty((PmDifficulty) prop);
			handled = true;
		} else if (PM_PRIORITY.equals(id)) {
			setPmPriority((PmPriority) prop);
			handled = true;
		} else if (PM_VERSION.equals(id)) {
			setPmVersion((PmVersion) prop);
			handled = true;
		} else if (PM_ITERATION.equals(id)) {
			setPmIteration((PmIteration) prop);
			handled = true;
		} else if (PM_PHASE.equals(id)) {
			setPmPhase((PmPhase) prop);
			handled = true;
		} else if (PM_DISCIPLINE.equals(id)) {
			setPmDiscipline((PmDiscipline) prop);
			handled = true;
		} else if (MULTIPLICITY_DETAIL.equals(id)) {
			setMultiplicityDetail((MultiplicityDetail) prop);
			handled = true;
		} else if (BASE_CLASSIFIER.equals(id)) {
			setBaseClassifier((UmlClass) prop);
			handled = true;
		} else {
			handled = super.setElementProperty(id, prop);
		}
		return handled;
	}

	public ModelNode2 getElementProperty(String id) {
		ModelNode2 prop;
		if (TAGGED_VALUES.equals(id)) {
			prop = getTaggedValues();
		} else if (PM_STATUS.equals(id)) {
			prop = getPmStatus();
		} else if (PM_DIFFICULTY.equals(id)) {
			prop = getPmDifficulty();
		} else if (PM_PRIORITY.equals(id)) {
			prop = getPmPriority();
		} else if (PM_VERSION.equals(id)) {
			prop = getPmVersion();
		} else if (PM_ITERATION.equals(id)) {
			prop = getPmIteration();
		} else if (PM_PHASE.equals(id)) {
			prop = getPmPhase();
		} else if (PM_DISCIPLINE.equals(id)) {
			prop = getPmDiscipline();
		} else if (MULTIPLICITY_DETAIL.equals(id)) {
			prop = getMultiplicityDetail();
		} else if (BASE_CLASSIFIER.equals(id)) {
			prop = getBaseClassifier();
		} else {
			prop = super.getElementProperty(id);
		}
		return prop;
	}

	/**
	 * For tagged values and multiplicity detail, adding means replacing the single held value
	 * through its setter.
	 */
	@Override
	public boolean addElementProperty(String id, ModelNode2 prop) {
		boolean handled;
		if (TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList) prop);
			handled = true;
		} else if (MULTIPLICITY_DETAIL.equals(id)) {
			setMultiplicityDetail((MultiplicityDetail) prop);
			handled = true;
		} else {
			handled = super.addElementProperty(id, prop);
		}
		return handled;
	}

	/**
	 * Read counterpart of addElementProperty for the same two ids.
	 */
	@Override
	public ModelNode2 getElementRef(String id) {
		ModelNode2 prop;
		if (TAGGED_VALUES.equals(id)) {
			prop = getTaggedValues();
		} else if (MULTIPLICITY_DETAIL.equals(id)) {
			prop = getMultiplicityDetail();
		} else {
			prop = super.getElementRef(id);
		}
		return prop;
	}

	/**
	 * Returns true as soon as any owned item reports isOwnedByDiagram. The checks run in order
	 * over attribute links, multiplicity detail, references, voices, comments and tagged values,
	 * then the superclass, and each later check runs only while the result is still false.
	 * Stereotypes, PM values and the base classifier are not consulted. Collection items are cast
	 * to ModelElement35.
	 */
	protected boolean isLocalOnly() {
		boolean local = false;
		if (attributeLinkSet != null) {
			Iterator it = attributeLinkSet.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					local = true;
					break;
				}
			}
		}
		if (!local && multiplicityDetailValue != null) {
			local = multiplicityDetailValue.isOwnedByDiagram();
		}
		if (!local && referenceSet != null) {
			Iterator it = referenceSet.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					local = true;
					break;
				}
			}
		}
		if (!local && voiceSet != null) {
			Iterator it = voiceSet.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					local = true;
					break;
				}
			}
		}
		if (!local && commentSet != null) {
			Iterator it = commentSet.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					local = true;
					break;
				}
			}
		}
		if (!local && taggedValueSet != null) {
			local = taggedValueSet.isOwnedByDiagram();
		}
		if (!local) {
			local = super.isLocalOnly();
		}
		return local;
	}

	/**
	 * Same two int ids as getIntProperty. Other ids are delegated and the superclass result is
	 * returned.
	 */
	public boolean setIntProperty(String id, int prop) {
		boolean handled;
		if (QUALITY_SCORE.equals(id)) {
			setQualityScore(prop);
			handled = true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			setUserIdLastNumeric(prop);
			handled = true;
		} else {
			handled = super.setIntProperty(id, prop);
		}
		return handled;
	}

	public int getIntProperty(String id) {
		int prop;
		if (QUALITY_SCORE.equals(id)) {
			prop = getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			prop = getUserIdLastNumeric();
		} else {
			prop = super.getIntProperty(id);
		}
		return prop;
	}

	/**
	 * Gives the string form of a property. Numbers and flags go through String.valueOf, so an
	 * unset quality score yields "-1". Documentation yields the plain text, not the formatted
	 * field. The base classifier yields the stored string or, failing that, the classifier's name.
	 */
	public String getPropertyValue(String id) {
		String prop;
		if (QUALITY_SCORE.equals(id)) {
			prop = String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(id)) {
			prop = getQualityReason();
		} else if (DOCUMENTATION.equals(id)) {
			prop = getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(id)) {
			prop = getTransitFrom();
		} else if (TRANSIT_TO.equals(id)) {
			prop = getTransitTo();
		} else if (PM_AUTHOR.equals(id)) {
			prop = getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			prop = getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(id)) {
			prop = getPmLastModified();
		} else if (USER_ID.equals(id)) {
			prop = getUserId();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			prop = String.valueOf(getUserIdLastNumeric());
		} else if (ACTIVE.equals(id)) {
			prop = String.valueOf(isActive());
		} else if (FOR_DIAGRAM.equals(id)) {
			prop = getForDiagram();
		} else if (MULTIPLICITY.equals(id)) {
			prop = getMultiplicity();
		} else if (BASE_CLASSIFIER.equals(id)) {
			prop = getBaseClassifierString();
		} else if (CLASS.equals(id)) {
			prop = String.valueOf(isClassFlag());
		} else {
			prop = super.getPropertyValue(id);
		}
		return prop;
	}

	/**
	 * Documentation here sets the plain text. setStringPropertyB sets the formatted field. A base
	 * classifier string set here also drops any object reference.
	 */
	public boolean setStringProperty(String id, String prop) {
		boolean handled;
		if (QUALITY_REASON.equals(id)) {
			setQualityReason(prop);
			handled = true;
		} else if (DOCUMENTATION.equals(id)) {
			setDocumentationPlain(prop);
			handled = true;
		} else if (TRANSIT_FROM.equals(id)) {
			setTransitFrom(prop);
			handled = true;
		} else if (TRANSIT_TO.equals(id)) {
			setTransitTo(prop);
			handled = true;
		} else if (PM_AUTHOR.equals(id)) {
			setPmAuthor(prop);
			handled = true;
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			setPmCreateDateTime(prop);
			handled = true;
		} else if (PM_LAST_MODIFIED.equals(id)) {
			setPmLastModified(prop);
			handled = true;
		} else if (USER_ID.equals(id)) {
			setUserId(prop);
			handled = true;
		} else if (FOR_DIAGRAM.equals(id)) {
			setForDiagram(prop);
			handled = true;
		} else if (BASE_CLASSIFIER.equals(id)) {
			setBaseClassifierString(prop);
			handled = true;
		} else {
			handled = super.setStringProperty(id, prop);
		}
		return handled;
	}

	/**
	 * Each id replaces the whole list, as setCollectionProperty does. Stereotypes are not handled
	 * here and go to the superclass.
	 */
	public boolean addCollectionProperty(String id, ElementReference prop) {
		boolean done;
		if (COMMENTS.equals(id)) {
			setComments(prop == null ? null : new CommentList((ElementList3) prop));
			done = true;
		} else if (VOICES.equals(id)) {
			setVoices(prop == null ? null : new VoiceList((ElementList3) prop));
			done = true;
		} else if (REFERENCES.equals(id)) {
			setReferences(prop == null ? null : new ReferenceList((ElementList3) prop));
			done = true;
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			setAttributeLinks(prop == null ? null : new AttributeLinkContainer((ElementList3) prop));
			done = true;
		} else {
			done = super.addCollectionProperty(id, prop);
		}
		return done;
	}

	/**
	 * Same four ids as addCollectionProperty, with lazy creation through the getters.
	 */
	public ElementReference getListProperty(String id) {
		ElementReference ol;
		if (COMMENTS.equals(id)) {
			ol = getComments();
		} else if (VOICES.equals(id)) {
			ol = getVoices();
		} else if (REFERENCES.equals(id)) {
			ol = getReferences();
		} else if (ATTRIBUTE_LINKS.equals(id)) {
			ol = getAttributeLinks();
		} else {
			ol = super.getListProperty(id);
		}
		return ol;
	}

	/**
	 * Stores the holder for a collection so that getProperty can pass it to the matching
	 * ElementCommand. Unknown list names go to the superclass.
	 */
	public void onChange(String listName, ElementFactory5 holder) {
		if (COMMENTS.equals(listName)) {
			commentsProperty = holder;
		} else if (VOICES.equals(listName)) {
			voicesProperty = holder;
		} else if (REFERENCES.equals(listName)) {
			referencesProperty = holder;
		} else if (ATTRIBUTE_LINKS.equals(listName)) {
			attributeLinksProperty = holder;
		} else {
			super.onChange(listName, holder);
		}
	}

	/**
	 * Sets the formatted documentation field, which then takes priority in getDocumentation over
	 * the plain text.
	 */
	public boolean setStringPropertyB(String id, String value) {
		boolean handled;
		if (DOCUMENTATION.equals(id)) {
			setDocumentation(value);
			handled = true;
		} else {
			handled = super.setStringPropertyB(id, value);
		}
		return handled;
	}

	/**
	 * formatted is passed on as the html flag of getDocumentation.
	 */
	public String getStringPropertyFlag(String id, boolean formatted) {
		String value;
		if (DOCUMENTATION.equals(id)) {
			value = getDocumentation(formatted);
		} else {
			value = super.getStringPropertyFlag(id, formatted);
		}
		return value;
	}

	/**
	 * Both flags go through their setters, so an unchanged value fires nothing.
	 */
	public boolean setBooleanProperty(String id, boolean value) {
		boolean done;
		if (ACTIVE.equals(id)) {
			setActive(value);
			done = true;
		} else if (CLASS.equals(id)) {
			setClassFlag(value);
			done = true;
		} else {
			done = super.setBooleanProperty(id, value);
		}
		return done;
	}

	public boolean isBooleanFlag(String id) {
		boolean prop;
		if (ACTIVE.equals(id)) {
			prop = isActive();
		} else if (CLASS.equals(id)) {
			prop = isClassFlag();
		} else {
			prop = super.isBooleanFlag(id);
		}
		return prop;
	}

	/**
	 * setMultiplicity accepts any string, including values outside the choices offered in
	 * getProperty.
	 */
	public boolean setEnumProperty(String id, String str) {
		boolean done;
		if (MULTIPLICITY.equals(id)) {
			setMultiplicity(str);
			done = true;
		} else {
			done = super.setEnumProperty(id, str);
		}
		return done;
	}

	/**
	 * Only multiplicity is answered here. Other keys are delegated.
	 */
	public String getStringProperty(String key) {
		String sval;
		if (MULTIPLICITY.equals(key)) {
			sval = getMultiplicity();
		} else {
			sval = super.getStringProperty(key);
		}
		return sval;
	}

	/**
	 * Same effect as setElementProperty for the base classifier, which clears any base classifier
	 * string.
	 */
	public boolean setElementPropertyB(String id, ModelNode2 prop) {
		boolean done;
		if (BASE_CLASSIFIER.equals(id)) {
			setBaseClassifier((UmlClass) prop);
			done = true;
		} else {
			done = super.setElementPropertyB(id, prop);
		}
		return done;
	}

	/**
	 * For the base classifier id this stores str as the base classifier string and returns true.
	 * Other ids are delegated.
	 */
	public boolean hasStringProperty(String id, String str) {
		boolean done;
		if (BASE_CLASSIFIER.equals(id)) {
			setBaseClassifierString(str);
			done = true;
		} else {
			done = super.hasStringProperty(id, str);
		}
		return done;
	}

	/**
	 * Compares by identity, so an equal but distinct list still counts as a change. The change is
	 * fired before the listener moves from the old list to the new one. The new list is also
	 * registered with its own ChangeTracker when it has one.
	 */
	public void setTaggedValues(final TaggedValueList value) {
		if (taggedValueSet != value) {
			TaggedValueList oldValue = taggedValueSet;
			taggedValueSet = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValueListener);
			}
			if (value != null) {
				if (taggedValueListener == null) {
					taggedValueListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValueListener);
				ChangeTracker ct = value.getChangeTracker();
				if (ct != null) {
					ct.track(value, false);
					value.setRepository(ct);
				}
			} else {
				// Dropping the listener lets the next non-null value create a fresh
				// TaggedValueListener.
				taggedValueListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueSet;
	}

	/**
	 * Nothing is fired when the value is unchanged.
	 */
	public void setQualityScore(final int value) {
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

	public void setQualityReason(final String value) {
		// Changes only when the strings differ by content. For example, two distinct String
		// objects both holding "a" fire nothing, and null to null fires nothing.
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

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Works like setStereotypes, but each new item that has a ChangeTracker is also tracked and
	 * given that tracker as its repository. The item's model-view subscriptions are copied first
	 * and restored in the finally block, so the views survive tracking even if it throws. If
	 * getModelViewArray itself throws, subs stays null and nothing is restored.
	 */
	public void setComments(CommentList value, boolean notify) {
		CommentList oldValue = commentSet;
		commentSet = value;
		if (oldValue != null) {
			if (commentListener != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(commentListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && commentListener == null) {
				commentListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(commentListener);
				ChangeTracker ct = items[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						ct.track(items[i], false);
						items[i].setRepository(ct);
					} finally {
						if (subs != null) {
							// The views are cleared before being re-added from the copy, so each
							// subscription ends up present exactly once.
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// Passes true to attach, unlike setStereotypes.
			value.attach(this, COMMENTS, true);
		} else {
			commentListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Same lazy pattern as the stereotypes: with asNeeded true the result is never null, and no
	 * event fires.
	 */
	protected CommentList getOrCreateComments(boolean asNeeded) {
		if (asNeeded && commentSet == null) {
			setComments(new CommentList(), false);
		}
		return commentSet;
	}

	/**
	 * Besides the DOCUMENTATION event, every real change also fires htmlDocumentation from false
	 * to true.
	 */
	public void setDocumentation(final String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The formatted field wins whenever it is non-null, regardless of the html flag. Otherwise the
	 * plain text is returned, converted with TextUtils.toHtml when html is true.
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null) {
			return documentation;
		}
		if (html) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION name as setDocumentation, so listeners cannot tell from
	 * the name which field changed.
	 */
	public void setDocumentationPlain(final String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments, applied to the voices list and its listener.
	 */
	public void setVoices(VoiceList value, boolean notify) {
		VoiceList oldValue = voiceSet;
		voiceSet = value;
		if (oldValue != null) {
			if (voiceListener != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(voiceListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && voiceListener == null) {
				voiceListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(voiceListener);
				ChangeTracker ct = items[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						ct.track(items[i], false);
						items[i].setRepository(ct);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		} else {
			voiceListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty voice list without firing a change.
	 */
	protected VoiceList getOrCreateVoices(boolean asNeeded) {
		if (asNeeded && voiceSet == null) {
			setVoices(new VoiceList(), false);
		}
		return voiceSet;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the references list and its listener.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		ReferenceList oldValue = referenceSet;
		referenceSet = value;
		if (oldValue != null) {
			if (referenceListener != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(referenceListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && referenceListener == null) {
				referenceListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(referenceListener);
				ChangeTracker ct = items[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						ct.track(items[i], false);
						items[i].setRepository(ct);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		} else {
			referenceListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty reference list without firing a change.
	 */
	protected ReferenceList getOrCreateReferences(boolean asNeeded) {
		if (asNeeded && referenceSet == null) {
			setReferences(new ReferenceList(), false);
		}
		return referenceSet;
	}

	/**
	 * Same content-equality test as the other string setters.
	 */
	public void setTransitFrom(final String value) {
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

	public void setTransitTo(final String value) {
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
	 * Compares by identity. The change is fired first, then the PmListener moves from the old
	 * value to the new one. It is created on first use and discarded when the value becomes null.
	 * The other six PM setters follow the same steps with their own listener.
	 */
	public void setPmStatus(final PmStatus value) {
		if (pmStatusValue != value) {
			PmStatus oldValue = pmStatusValue;
			pmStatusValue = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatusValue;
	}

	public void setPmDifficulty(final PmDifficulty value) {
		if (pmDifficultyValue != value) {
			PmDifficulty oldValue = pmDifficultyValue;
			pmDifficultyValue = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficultyValue;
	}

	public void setPmPriority(final PmPriority value) {
		if (pmPriorityValue != value) {
			PmPriority oldValue = pmPriorityValue;
			pmPriorityValue = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityListener);
			}
			if (value != null) {
				if (pmPriorityListener == null) {
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriorityValue;
	}

	public void setPmVersion(final PmVersion value) {
		if (pmVersionValue != value) {
			PmVersion oldValue = pmVersionValue;
			pmVersionValue = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionListener);
			}
			if (value != null) {
				if (pmVersionListener == null) {
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersionValue;
	}

	public void setPmIteration(final PmIteration value) {
		if (pmIterationValue != value) {
			PmIteration oldValue = pmIterationValue;
			pmIterationValue = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationListener);
			}
			if (value != null) {
				if (pmIterationListener == null) {
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIterationValue;
	}

	public void setPmPhase(final PmPhase value) {
		if (pmPhaseValue != value) {
			PmPhase oldValue = pmPhaseValue;
			pmPhaseValue = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseListener);
			}
			if (value != null) {
				if (pmPhaseListener == null) {
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhaseValue;
	}

	public void setPmDiscipline(final PmDiscipline value) {
		if (pmDisciplineValue != value) {
			PmDiscipline oldValue = pmDisciplineValue;
			pmDisciplineValue = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineListener);
			}
			if (value != null) {
				if (pmDisciplineListener == null) {
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDisciplineValue;
	}

	public void setPmAuthor(final String value) {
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

	/**
	 * Content-equality change test, with the usual commit, fire and register sequence.
	 */
	public void setPmCreateDateTime(final String value) {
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

	/**
	 * Commits and fires the change but, unlike its siblings, does not call registerChange.
	 */
	public void setPmLastModified(final String value) {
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
	 * After the change is registered, ElementIdManager.hasValidName is called with this element,
	 * and its result is not used here.
	 */
	public void setUserId(final String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, oldValue, value);
			registerChange();
			ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Fires an int change only when the value actually differs.
	 */
	public void setUserIdLastNumeric(final int value) {
		if (userIdLastNumeric != value) {
			int oldValue = userIdLastNumeric;
			userIdLastNumeric = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumeric() {
		return userIdLastNumeric;
	}

	/**
	 * Flag setter with the usual commit, fire and register sequence, skipped when unchanged.
	 */
	public void setActive(final boolean value) {
		if (activeFlag != value) {
			boolean oldValue = activeFlag;
			activeFlag = value;
			commitChange();
			fireBoolChange(ACTIVE, oldValue, value);
			registerChange();
		}
	}

	public boolean isActive() {
		return activeFlag;
	}

	public void setForDiagram(final String value) {
		if (forDiagram != value && (forDiagram == null || !forDiagram.equals(value))) {
			String oldValue = forDiagram;
			forDiagram = value;
			commitChange();
			fireChange(FOR_DIAGRAM, oldValue, value);
			registerChange();
		}
	}

	public String getForDiagram() {
		return forDiagram;
	}

	/**
	 * Same sequence as setTaggedValues. It even uses a TaggedValueListener, and it registers the
	 * new value with its ChangeTracker.
	 */
	public void setMultiplicityDetail(final MultiplicityDetail value) {
		if (multiplicityDetailValue != value) {
			MultiplicityDetail oldValue = multiplicityDetailValue;
			multiplicityDetailValue = value;
			commitChange();
			fireChange(MULTIPLICITY_DETAIL, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(multiplicityDetailListener);
			}
			if (value != null) {
				if (multiplicityDetailListener == null) {
					multiplicityDetailListener = new TaggedValueListener(this, MULTIPLICITY_DETAIL);
				}
				value.addReferencedBy(multiplicityDetailListener);
				ChangeTracker ct = value.getChangeTracker();
				if (ct != null) {
					ct.track(value, false);
					value.setRepository(ct);
				}
			} else {
				multiplicityDetailListener = null;
			}
		}
	}

	public MultiplicityDetail getMultiplicityDetail() {
		return multiplicityDetailValue;
	}

	/**
	 * Has no equality check, so setting the same value still commits, fires and registers a
	 * change.
	 */
	public void setMultiplicity(final String value) {
		String oldValue = multiplicity;
		multiplicity = value;
		commitChange();
		fireChange(MULTIPLICITY, oldValue, value);
		registerChange();
	}

	public String getMultiplicity() {
		return multiplicity;
	}

	/**
	 * A null value counts as a change when either the object or the string is set, so passing null
	 * also clears a stored string. The old value reported is the object if there is one, otherwise
	 * the string. For example, with only "Foo" stored, setBaseClassifier(c) fires "Foo" to c and
	 * clears the string.
	 */
	public void setBaseClassifier(final UmlClass value) {
		boolean changed;
		if (value == null) {
			changed = baseClassifierValue != null || baseClassifierString != null;
		} else {
			if (baseClassifierValue == null) {
				changed = true;
			} else {
				changed = !value.equals(baseClassifierValue);
			}
		}
		if (changed) {
			// Both listeners are detached from the old classifier before the field is overwritten,
			// while the reference is still available.
			if (baseClassifierValue != null) {
				baseClassifierValue.removeReferencedBy(baseClassifierListener);
				baseClassifierValue.removeChangeListener(baseClassifierPropertyListener);
			}
			Object oldValue = baseClassifierValue != null ? baseClassifierValue : baseClassifierString;
			baseClassifierValue = value;
			baseClassifierString = null;
			if (value != null) {
				value.addReferencedBy(baseClassifierListener);
				value.addChangeListener(baseClassifierPropertyListener);
			}
			commitChange();
			fireChange(BASE_CLASSIFIER, oldValue, value);
			registerChange();
		}
	}

	public UmlClass getBaseClassifier() {
		return baseClassifierValue;
	}

	/**
	 * Mirror of setBaseClassifier. Storing a string drops the classifier object and its listeners,
	 * and the old value reported prefers the previous string over the object.
	 */
	public void setBaseClassifierString(final String value) {
		boolean changed;
		if (value == null) {
			changed = baseClassifierString != null || baseClassifierValue != null;
		} else {
			if (baseClassifierString == null) {
				changed = true;
			} else {
				changed = !value.equals(baseClassifierString);
			}
		}
		if (changed) {
			if (baseClassifierValue != null) {
				baseClassifierValue.removeReferencedBy(baseClassifierListener);
				baseClassifierValue.removeChangeListener(baseClassifierPropertyListener);
			}
			Object oldValue = baseClassifierString != null ? baseClassifierString : baseClassifierValue;
			baseClassifierString = value;
			baseClassifierValue = null;
			commitChange();
			fireChange(BASE_CLASSIFIER, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns the stored string if there is one, otherwise the classifier's name, or null when
	 * neither is set. For example, with a classifier named "Order" and no string, this returns
	 * "Order".
	 */
	public String getBaseClassifierString() {
		return baseClassifierString != null || baseClassifierValue == null ? baseClassifierString : baseClassifierValue.getName();
	}

	/**
	 * Appends base-classifier change entries to cr by comparing this element with the saved
	 * element val, first for the string form and then for the reference. When val is null, each
	 * field that is set yields an entry of kind 'a' holding the current value as its old value.
	 */
	protected void addDiagramExtras(XmlElement val, ReferenceInfo cr, ChangeContext cc) {
		super.addDiagramExtras(val, cr, cc);
		String attrName = BASE_CLASSIFIER + "_string";
		if (val == null) {
			if (baseClassifierString != null) {
				ChangeEntry ce = new ChangeEntry('a', attrName);
				ce.setOldValue(baseClassifierString);
				cr.addEntry(ce);
			}
		} else {
			// An entry of kind 'u' is added when the saved string differs from the current one, or
			// when the saved attribute is missing or empty while a string is set.
			PropertyValue rs = val.getProperty(attrName);
			if (rs != null && rs.getValue() != null) {
				String newValue = rs.stringValue();
				if (baseClassifierString == null || (!baseClassifierString.equals(newValue))) {
					ChangeEntry ce = new ChangeEntry('u', attrName);
					ce.setOldValue(baseClassifierString);
					ce.setNewValue(newValue);
					cr.addEntry(ce);
				}
			} else if (baseClassifierString != null) {
				ChangeEntry ce = new ChangeEntry('u', attrName);
				ce.setOldValue(baseClassifierString);
				cr.addEntry(ce);
			}
		}
		attrName = BASE_CLASSIFIER;
		if (val == null) {
			if (baseClassifierValue != null) {
				ChangeEntry ce = new ChangeEntry('a', attrName);
				ce.setOldValue(cc.getReference(baseClassifierValue, null));
				cr.addEntry(ce);
			}
		} else {
			// The reference is looked up through cc from the current classifier and the saved
			// TypeRef. If getReference returns null, no entry is added.
			PropertyValue rs = val.getProperty(attrName);
			UmlClass curVal = baseClassifierValue;
			if (rs != null && rs.getValue() != null) {
				TypeRef tr = rs.getReference();
				ReferenceInfo newRec = cc.getReference(curVal, tr);
				if (newRec != null) {
					if (newRec.getKind() != 'd') {
						ChangeEntry ce = new ChangeEntry('u', attrName);
						ce.setOldValue(newRec);
						// These single-element arrays act as out-parameters that findByPath and
						// findById fill with the element's extra id and repository id.
						String[] ida = new String[1];
						int[] repositoryId = new int[1];
						// The saved element is looked up by path first, then by element id. When
						// both fail, the entry keeps only its old value.
						XmlElement elem = cc.getSavedModel().findByPath(tr.getPath(), ida, repositoryId);
						if (elem == null) {
							String[] urida = new String[1];
							elem = cc.getSavedModel().findById(tr.getElementId(), ida, repositoryId, urida);
						}
						if (elem != null) {
							// The new value is a resolved ReferenceInfo of kind 'n' built from the
							// saved element's id, type and name plus the two out-parameters.
							ReferenceInfo newRecRef = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, elem.getId(), ida[0], elem.getType(), repositoryId[0]);
							newRecRef.setName(elem.getName());
							newRecRef.setResolved(true);
							ce.setNewValue(newRecRef);
						}
						cr.addEntry(ce);
					} else {
						// When the looked-up reference has kind 'd', the entry of kind 'd' carries
						// it as the new value instead.
						ChangeEntry ce = new ChangeEntry('d', attrName);
						ce.setNewValue(newRec);
						cr.addEntry(ce);
					}
				}
			} else if (curVal != null) {
				ReferenceInfo newRec = cc.getReference(curVal, null);
				if (newRec != null) {
					ChangeEntry ce = new ChangeEntry('u', attrName);
					ce.setOldValue(newRec);
					cr.addEntry(ce);
				}
			}
		}
	}

	public void setAttributeLinks(AttributeLinkContainer value) {
		setAttributeLinks(value, true);
	}

	public AttributeLinkContainer getAttributeLinks() {
		return getOrCreateAttributeLinks(true);
	}

	/**
	 * Same steps as setComments, applied to attribute links and their listener.
	 */
	public void setAttributeLinks(AttributeLinkContainer value, boolean notify) {
		AttributeLinkContainer oldValue = attributeLinkSet;
		attributeLinkSet = value;
		if (oldValue != null) {
			if (attributeLinkListener != null) {
				ModelNode2[] items = oldValue.getElements();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++) {
					items[i].removeReferencedBy(attributeLinkListener);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int count = items == null ? 0 : items.length;
			if (count > 0 && attributeLinkListener == null) {
				attributeLinkListener = getReferenceProperty(ATTRIBUTE_LINKS);
			}
			for (int i = 0; i < count; i++) {
				items[i].addReferencedBy(attributeLinkListener);
				ChangeTracker ct = items[i].getChangeTracker();
				if (ct != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						ct.track(items[i], false);
						items[i].setRepository(ct);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			value.attach(this, ATTRIBUTE_LINKS, true);
		} else {
			attributeLinkListener = null;
		}
		if (notify) {
			commitChange();
			fireChange(ATTRIBUTE_LINKS, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty attribute-link container without firing a change.
	 */
	protected AttributeLinkContainer getOrCreateAttributeLinks(boolean asNeeded) {
		if (asNeeded && attributeLinkSet == null) {
			setAttributeLinks(new AttributeLinkContainer(), false);
		}
		return attributeLinkSet;
	}

	/**
	 * Flag setter, skipped when unchanged.
	 */
	public void setClassFlag(final boolean value) {
		if (classFlag != value) {
			boolean oldValue = classFlag;
			classFlag = value;
			commitChange();
			fireBoolChange(CLASS, oldValue, value);
			registerChange();
		}
	}

	public boolean isClassFlag() {
		return classFlag;
	}

	/**
	 * Returns getRepository() and does not read the attributeLinkListener field.
	 */
	public ChangeTracker getAttributeLinkListener() { return getRepository(); }
}
