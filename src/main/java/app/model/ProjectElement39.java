/*
 * Holds the editable state of one project model element and exposes it both through typed getters
 * and setters and through string-keyed dispatch methods, which route each key constant to the
 * matching typed accessor and pass any other key to the superclass. The state includes
 * stereotypes, tagged values, a quality score and reason, documentation stored as HTML and as
 * plain text, comment, voice and reference lists, transit endpoints, seven project-management
 * nodes, authoring stamps and a user ID with its counter. When a setter changes a value it
 * commits, fires a change event under the property's key and, in most setters, registers the
 * change. List setters and node setters also move a per-property observer from the old nodes to
 * the new ones. The element is saved by writing only non-default values to XML and loaded again in
 * two passes, loadChildren then loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement39 extends app.model.ModelElement35
{

	/**
	 * The key constants are the property names used by getProperty, by every keyed dispatch method
	 * and by the fired change events; save and load use the same strings as XML tag names, except
	 * that plain documentation is stored under its own tag.
	 */
	public static final String stereotypesKey = "stereotypes";

	public static final String taggedValuesKey = "taggedValues";

	public static final String qualityScoreKey = "qualityScore";

	public static final String qualityReasonKey = "qualityReason";

	public static final String commentsKey = "comments";

	public static final String documentationKey = "documentation";

	public static final String voicesKey = "voices";

	public static final String referencesKey = "references";

	public static final String transitFromKey = "transitFrom";

	public static final String transitToKey = "transitTo";

	public static final String pmStatusKey = "pmStatus";

	public static final String pmDifficultyKey = "pmDifficulty";

	public static final String pmPriorityKey = "pmPriority";

	public static final String pmVersionKey = "pmVersion";

	public static final String pmIterationKey = "pmIteration";

	public static final String pmPhaseKey = "pmPhase";

	public static final String pmDisciplineKey = "pmDiscipline";

	public static final String pmAuthorKey = "pmAuthor";

	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	public static final String pmLastModifiedKey = "pmLastModified";

	public static final String userIdKey = "userID";

	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";


	/**
	 * Stays null until getStereotypes, getProperty or a load creates it; the lazily created list
	 * is set without firing a change event.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * Observer registered on each stereotype node so that the node knows this element refers to
	 * it; it is obtained from getReferenceProperty and dropped when the list is set to null.
	 */
	private ChangeListener2 stereotypesObserver;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesObserver;

	/**
	 * -1 marks an unset score: save skips it, and the property descriptor uses the same -1 as its
	 * default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsObserver;

	private ElementFactory5 commentsFactory;

	/**
	 * HTML documentation; when null, readers fall back to documentationPlain, converting it to
	 * HTML where HTML is asked for.
	 */
	private String documentation;

	/**
	 * Starts empty, and the empty string is the only value that save leaves out; null is still
	 * written.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesObserver;

	private ElementFactory5 voicesFactory;

	private ReferenceList references = null;

	private ChangeListener2 referencesObserver;

	private ElementFactory5 referencesFactory;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusObserver;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyObserver;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityObserver;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionObserver;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationObserver;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseObserver;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineObserver;

	/**
	 * Author and creation stamp are taken from DefaultsProvider when the element is constructed,
	 * and save writes both unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 marks an unset counter: save skips 0, and the descriptor default is 0.
	 */
	private int userIdLastNumericValue = 0;

	public ProjectElement39(ElementType modelContext) {
		super(modelContext);
	}

	public void setStereotypes(StereotypeList stereotypeList) {
		// Replaces the list and fires a change event; the two-argument form is what lazy creation
		// uses to stay silent.
		setStereotypes(stereotypeList, true);
	}
	public StereotypeList getStereotypes() {
		// Never returns null, because a missing list is created empty on first access without
		// firing an event.
		return getStereotypesOrCreate(true);
	}
	/**
	 * Stores the new list before touching the old one, then removes this element's observer from
	 * every old node and releases the old list. The observer is fetched only when the new list has
	 * nodes, so an empty list leaves it as it was. A null list drops the observer. With
	 * changeModel false the swap happens without commit or events, which is how
	 * getStereotypesOrCreate installs its empty list.
	 */
	public void setStereotypes(StereotypeList stereotypeList, boolean changeModel) {
		StereotypeList previousList = stereotypes;
		stereotypes = stereotypeList;
		if (previousList != null) {
			if (stereotypesObserver != null) {
				ModelNode2[] nodes = previousList.getElements();
				// getElements may return null, which is treated as zero nodes so the loop is
				// skipped.
				int l_nodes = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < l_nodes; i++) {
					nodes[i].removeReferencedBy(stereotypesObserver);
				}
			}
			previousList.release();
		}
		if (stereotypeList != null) {
			ModelNode2[] nodes = stereotypeList.getNodes();
			int l_nodes = nodes == null ? 0 : nodes.length;
			if (l_nodes > 0 && stereotypesObserver == null) {
				stereotypesObserver = getReferenceProperty(stereotypesKey);
			}
			for (int i = 0; i < l_nodes; i++) {
				nodes[i].addReferencedBy(stereotypesObserver);
			}
			// Stereotypes attach with false, whereas comments, voices and references attach their
			// lists with true.
			stereotypeList.attach(this, stereotypesKey, false);
		} else {
			stereotypesObserver = null;
		}
		if (changeModel) {
			commitChange();
			fireChange(stereotypesKey, previousList, stereotypeList);
			registerChange();
		}
	}
	protected StereotypeList getStereotypesOrCreate(boolean changeModel) {
		// Example: on first access with changeModel true and stereotypes null, an empty
		// StereotypeListImpl is installed silently and returned; with changeModel false, null is
		// returned unchanged.
		if (changeModel && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String name) {
		if (stereotypesKey.equals(name)) {
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false,
				new String[] {"Stereotype"}, getStereotypesOrCreate(true));
		}
		if (taggedValuesKey.equals(name)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true,
				new String[] {"TaggedValueContainer"}, false);
		}
		if (qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(name)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"},
				commentsFactory);
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true,
				null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"},
				voicesFactory);
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this, referencesKey, "References", true,
				new String[] {"Reference"}, referencesFactory);
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
				new String[] {"PMStatus"});
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
				new String[] {"PMDifficulty"});
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true,
				new String[] {"PMPriority"});
		}
		if (pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true,
				new String[] {"PMVersion"});
		}
		if (pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true,
				new String[] {"PMIteration"});
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true,
				new String[] {"PMPhase"});
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
				new String[] {"PMDiscipline"});
		}
		if (pmAuthorKey.equals(name)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
				DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
				DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(name)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
				"User IDLast Numeric Value", true, 0);
		}
		// Any key not handled here, including every inherited one, is answered by the superclass.
		return super.getProperty(name);
	}
	@Override
	public ChangeListener2 getReferenceProperty(String diffKey) {
		if (stereotypesKey.equals(diffKey)) {
			if (stereotypesObserver == null) {
				stereotypesObserver = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypesObserver;
		}
		if (commentsKey.equals(diffKey)) {
			if (commentsObserver == null) {
				commentsObserver = new app.model.CollectionListener(this, commentsKey);
			}
			return commentsObserver;
		}
		if (voicesKey.equals(diffKey)) {
			if (voicesObserver == null) {
				voicesObserver = new app.model.CollectionListener(this, voicesKey);
			}
			return voicesObserver;
		}
		if (referencesKey.equals(diffKey)) {
			if (referencesObserver == null) {
				referencesObserver = new app.model.CollectionListener(this, referencesKey);
			}
			return referencesObserver;
		}
		return super.getReferenceProperty(diffKey);
	}
	@Override
	protected XmlElement buildSaveStateInner(app.model.WriteContext writeContext) throws IOException {
		XmlElement xmlElement = super.buildSaveStateInner(writeContext);
		if (this.stereotypes != null) {
			writeChild(xmlElement, writeContext, "stereotypes", this.stereotypes, false);
		}
		if (this.taggedValues != null) {
			writeChild(xmlElement, writeContext, "taggedValues", this.taggedValues, true);
		}
		if (this.qualityScore != -1) {
			writeInt(xmlElement, "qualityScore", this.qualityScore);
		}
		if (this.qualityReason != null) {
			writeString(xmlElement, "qualityReason", this.qualityReason);
		}
		if (this.comments != null) {
			writeChild(xmlElement, writeContext, "comments", this.comments, true);
		}
		if (this.documentation != null) {
			writeString(xmlElement, "documentation", this.documentation);
		}
		// Example: "" is skipped, while "text" and null are both written. This matches the field's
		// initial value of "".
		if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
			writeString(xmlElement, "documentation_plain", this.documentationPlain);
		}
		if (this.voices != null) {
			writeChild(xmlElement, writeContext, "voices", this.voices, true);
		}
		if (this.references != null) {
			writeChild(xmlElement, writeContext, "references", this.references, true);
		}
		if (this.transitFrom != null) {
			writeString(xmlElement, "transitFrom", this.transitFrom);
		}
		if (this.transitTo != null) {
			writeString(xmlElement, "transitTo", this.transitTo);
		}
		if (this.pmStatus != null) {
			writeChild(xmlElement, writeContext, "pmStatus", this.pmStatus, false);
		}
		if (this.pmDifficulty != null) {
			writeChild(xmlElement, writeContext, "pmDifficulty", this.pmDifficulty, false);
		}
		if (this.pmPriority != null) {
			writeChild(xmlElement, writeContext, "pmPriority", this.pmPriority, false);
		}
		if (this.pmVersion != null) {
			writeChild(xmlElement, writeContext, "pmVersion", this.pmVersion, false);
		}
		if (this.pmIteration != null) {
			writeChild(xmlElement, writeContext, "pmIteration", this.pmIteration, false);
		}
		if (this.pmPhase != null) {
			writeChild(xmlElement, writeContext, "pmPhase", this.pmPhase, false);
		}
		if (this.pmDiscipline != null) {
			writeChild(xmlElement, writeContext, "pmDiscipline", this.pmDiscipline, false);
		}
		// Author and creation stamp are written even when null, unlike the optional strings around
		// them.
		writeString(xmlElement, "pmAuthor", this.pmAuthor);
		writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
		if (this.pmLastModified != null) {
			writeString(xmlElement, "pmLastModified", this.pmLastModified);
		}
		if (this.userId != null) {
			writeString(xmlElement, "userID", this.userId);
		}
		if (this.userIdLastNumericValue != 0) {
			writeInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue);
		}
		return xmlElement;
	}
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		// Reads tagged values, scalars, documentation, the three element lists and the stamps.
		// Stereotypes and the project-management nodes are read later in loadExtras. Most reads
		// pass the field's current value as the fallback.
		super.loadChildren(xmlElement, readContext, readOptions);
		TaggedValueList importValue = (TaggedValueList) readChild(xmlElement, readContext, "taggedValues", taggedValues, true, readOptions);
		// Only a non-null result replaces the tagged values, so a load that yields nothing leaves
		// the current list in place.
		if (importValue != null) {
			setTaggedValues(importValue);
		}
		setQualityScore(readInt(xmlElement, "qualityScore", qualityScore));
		setQualityReason(readString(xmlElement, "qualityReason", qualityReason));
		app.model.ModelNode2[] importValues0 = readChildren(xmlElement, readContext, "comments", (app.model.ModelNode2[]) null, true, readOptions);
		// A null array clears the list. Otherwise setComments installs a fresh list and fires its
		// event, and only then are the loaded nodes added straight into the new field value one by
		// one.
		if (importValues0 == null) {
			setComments((app.model.CommentList) null);
		} else {
			int size = importValues0.length;
			setComments(new app.model.CommentList());
			for (int i = 0; i < size; i++) {
				this.comments.add(importValues0[i]);
			}
		}
		// HTML and plain documentation are each set through their own setter, and each setter
		// fires its own htmlDocumentation event when its value changes.
		setDocumentation(readString(xmlElement, "documentation", this.documentation));
		setDocumentationPlain(readString(xmlElement, "documentation_plain", this.documentationPlain));
		app.model.ModelNode2[] importValues = readChildren(xmlElement, readContext, "voices", (app.model.ModelNode2[]) null, true, readOptions);
		if (importValues == null) {
			setVoices((VoiceList) null);
		} else {
			int size = importValues.length;
			setVoices(new VoiceList());
			for (int i = 0; i < size; i++) {
				this.voices.add(importValues[i]);
			}
		}
		ModelNode2[] referenceImportValues = readChildren(xmlElement, readContext, "references", (ModelNode2[]) null, true, readOptions);
		if (referenceImportValues == null) {
			setReferences((ReferenceList) null);
		} else {
			int referenceCount = referenceImportValues.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < referenceCount; i++) {
				this.references.add(referenceImportValues[i]);
			}
		}
		setTransitFrom(readString(xmlElement, "transitFrom", this.transitFrom));
		setTransitTo(readString(xmlElement, "transitTo", this.transitTo));
		// Author and creation stamp pass null rather than the current value as the fallback,
		// unlike the other string fields here.
		setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(xmlElement, "pmLastModified", this.pmLastModified));
		setUserId(readString(xmlElement, "userID", this.userId));
		setUserIdLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", this.userIdLastNumericValue));
	}
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
		super.loadExtras(xmlElement, readContext, readOptions);
		// Read with the last flag false, matching the flag used when stereotypes are written. A
		// null array clears the list; otherwise a fresh StereotypeListImpl is set and filled.
		ModelNode2[] stereotypeImportValues = readChildren(xmlElement, readContext, "stereotypes", (ModelNode2[]) null,
			false, readOptions);
		if (stereotypeImportValues == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int stereotypeCount = stereotypeImportValues.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < stereotypeCount; i++) {
				this.stereotypes.add(stereotypeImportValues[i]);
			}
		}
		PmStatus pmStatusImportValue = (PmStatus) readChild(xmlElement, readContext, "pmStatus", pmStatus, false, readOptions);
		// Each project-management node is replaced only when the read returns a non-null value, so
		// a node that is absent from the input leaves the current one in place.
		if (pmStatusImportValue != null) {
			setPmStatus(pmStatusImportValue);
		}
		PmDifficulty pmDifficultyImportValue = (PmDifficulty) readChild(xmlElement, readContext, "pmDifficulty", pmDifficulty,
			false, readOptions);
		if (pmDifficultyImportValue != null) {
			setPmDifficulty(pmDifficultyImportValue);
		}
		PmPriority pmPriorityImportValue = (PmPriority) readChild(xmlElement, readContext, "pmPriority", this.pmPriority, false, readOptions);
		if (pmPriorityImportValue != null) {
			setPmPriority(pmPriorityImportValue);
		}
		PmVersion pmVersionImportValue = (PmVersion) readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false, readOptions);
		if (pmVersionImportValue != null) {
			setPmVersion(pmVersionImportValue);
		}
		PmIteration pmIterationImportValue = (PmIteration) readChild(xmlElement, readContext, "pmIteration", this.pmIteration, false, readOptions);
		if (pmIterationImportValue != null) {
			setPmIteration(pmIterationImportValue);
		}
		PmPhase pmPhaseImportValue = (PmPhase) readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false, readOptions);
		if (pmPhaseImportValue != null) {
			setPmPhase(pmPhaseImportValue);
		}
		PmDiscipline pmDisciplineImportValue = (PmDiscipline) readChild(xmlElement, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);
		if (pmDisciplineImportValue != null) {
			setPmDiscipline(pmDisciplineImportValue);
		}
	}
	@Override
	public boolean setCollectionProperty(String diffKey, ElementReference elementReferenceImport) {
		if (stereotypesKey.equals(diffKey)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) elementReferenceImport));
			return true;
		}
		if (commentsKey.equals(diffKey)) {
			setComments(elementReferenceImport == null ? null : new CommentList((ElementList3) elementReferenceImport));
			return true;
		}
		if (voicesKey.equals(diffKey)) {
			setVoices(elementReferenceImport == null ? null : new VoiceList((ElementList3) elementReferenceImport));
			return true;
		}
		if (referencesKey.equals(diffKey)) {
			setReferences(elementReferenceImport == null ? null
				: new ReferenceList((ElementList3) elementReferenceImport));
			return true;
		}
		return super.setCollectionProperty(diffKey, elementReferenceImport);
	}
	@Override
	public ElementReference getCollectionProperty(String diffKey) {
		if (stereotypesKey.equals(diffKey)) {
			return getStereotypes();
		}
		if (commentsKey.equals(diffKey)) {
			return getComments();
		}
		if (voicesKey.equals(diffKey)) {
			return getVoices();
		}
		if (referencesKey.equals(diffKey)) {
			return getReferences();
		}
		return super.getCollectionProperty(diffKey);
	}
	@Override
	public boolean setElementProperty(String diffKey, ModelNode2 importValue) {
		if (taggedValuesKey.equals(diffKey)) {
			setTaggedValues((TaggedValueList) importValue);
			return true;
		}
		if (pmStatusKey.equals(diffKey)) {
			setPmStatus((PmStatus) importValue);
			return true;
		}
		if (pmDifficultyKey.equals(diffKey)) {
			setPmDifficulty((PmDifficulty) importValue);
			return true;
		}
		if (pmPriorityKey.equals(diffKey)) {
			setPmPriority((PmPriority) importValue);
			return true;
		}
		if (pmVersionKey.equals(diffKey)) {
			setPmVersion((PmVersion) importValue);
			return true;
		}
		if (pmIterationKey.equals(diffKey)) {
			setPmIteration((PmIteration) importValue);
			return true;
		}
		if (pmPhaseKey.equals(diffKey)) {
			setPmPhase((PmPhase) importValue);
			return true;
		}
		if (pmDisciplineKey.equals(diffKey)) {
			setPmDiscipline((PmDiscipline) importValue);
			return true;
		}
		return super.setElementProperty(diffKey, importValue);
	}
	@Override
	public ModelNode2 getElementProperty(String key) {
		if (taggedValuesKey.equals(key)) {
			return getTaggedValues();
		}
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String diffKey, ModelNode2 value) {
		if (taggedValuesKey.equals(diffKey)) {
			setTaggedValues((app.model.TaggedValueList) value);
			return true;
		}

		return super.addElementProperty(diffKey, value);
	}

	@Override
	public ModelNode2 getElementRef(String diffKey) {
		if (taggedValuesKey.equals(diffKey)) {
			return getTaggedValues();
		}
		return super.getElementRef(diffKey);
	}

	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator referencesIterator = references.iterator();
			while (referencesIterator.hasNext()) {
				// Each list item is cast to ModelElement35 to reach isOwnedByDiagram; an item of
				// any other type would throw.
				app.model.ModelElement35 modelElement = (app.model.ModelElement35) referencesIterator.next();
				if (modelElement.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator voicesIterator = voices.iterator();
			while (voicesIterator.hasNext()) {
				app.model.ModelElement35 modelElement = (app.model.ModelElement35) voicesIterator.next();
				if (modelElement.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator commentsIterator = comments.iterator();
			while (commentsIterator.hasNext()) {
				app.model.ModelElement35 modelElement = (app.model.ModelElement35) commentsIterator.next();
				if (modelElement.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}
	@Override
	public boolean setIntProperty(String diffKey, int value) {
		if (qualityScoreKey.equals(diffKey)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(diffKey)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(diffKey, value);
	}
	@Override
	public int getIntProperty(String key) {
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(key);
	}
	@Override
	public String getPropertyValue(String key) {
		if (qualityScoreKey.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		if (documentationKey.equals(key)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(key)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(key);
	}
	@Override
	public boolean setStringProperty(String diffKey, String value) {
		if (qualityReasonKey.equals(diffKey)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(diffKey)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(diffKey)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(diffKey)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(diffKey)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(diffKey)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(diffKey)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(diffKey)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(diffKey, value);
	}
	@Override
	public boolean addCollectionProperty(String diffKey, ElementReference referenceValue) {
		if (commentsKey.equals(diffKey)) {
			setComments(
				referenceValue == null ? null : new CommentList((ElementList3) referenceValue));
			return true;
		}
		if (voicesKey.equals(diffKey)) {
			setVoices(
				referenceValue == null ? null : new VoiceList((ElementList3) referenceValue));
			return true;
		}
		if (referencesKey.equals(diffKey)) {
			setReferences(
				referenceValue == null ? null : new ReferenceList((ElementList3) referenceValue));
			return true;
		}
		return super.addCollectionProperty(diffKey, referenceValue);
	}
	@Override
	public ElementReference getListProperty(String key) {
		if (commentsKey.equals(key)) {
			return getComments();
		}
		if (voicesKey.equals(key)) {
			return getVoices();
		}
		if (referencesKey.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}
	@Override
	public void onChange(String diffKey, ElementFactory5 elementFactory) {
		if (commentsKey.equals(diffKey)) {
			commentsFactory = elementFactory;
		} else if (voicesKey.equals(diffKey)) {
			voicesFactory = elementFactory;
		} else if (referencesKey.equals(diffKey)) {
			referencesFactory = elementFactory;
		} else {
			super.onChange(diffKey, elementFactory);
		}
	}

	@Override
	public boolean setStringPropertyB(String key, String documentationValue) {
		if (documentationKey.equals(key)) {
			setDocumentation(documentationValue);
			return true;
		}
		return super.setStringPropertyB(key, documentationValue);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean flag) {
		if (documentationKey.equals(key)) {
			return getDocumentationOrPlain(flag);
		}
		return super.getStringPropertyFlag(key, flag);
	}
	/**
	 * Compares by reference, so only a different list object is processed. Events fire first, then
	 * the observer moves from the old list to the new one. The observer is created on first use
	 * and dropped on null. A change tracker already on the new list re-tracks it and is set on it
	 * again.
	 */
	public void setTaggedValues(TaggedValueList taggedValueList) {
		if (taggedValues != taggedValueList) {
			app.model.TaggedValueList prev = this.taggedValues;
			this.taggedValues = taggedValueList;
			commitChange();
			fireChange(app.model.ProjectElement39.taggedValuesKey, prev, taggedValueList);
			registerChange();
			if (prev != null) {
				prev.removeReferencedBy(taggedValuesObserver);
			}
			if (taggedValueList != null) {
				if (taggedValuesObserver == null) {
					taggedValuesObserver = new app.model.TaggedValueListener(this, taggedValuesKey);
				}
				taggedValueList.addReferencedBy(taggedValuesObserver);
				app.model.ChangeTracker changeTracker = taggedValueList.getChangeTracker();
				if (changeTracker != null) {
					changeTracker.track(taggedValueList, false);
					taggedValueList.setChangeTracker(changeTracker);
				}
			} else {
				taggedValuesObserver = null;
			}
		}
	}
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}
	public void setQualityScore(int score) {
		// A new int equal to the current one fires nothing; the event carries the previous and new
		// scores.
		if (qualityScore != score) {
			int qualityScorePrev = qualityScore;
			qualityScore = score;
			commitChange();
			fireChange(app.model.ProjectElement39.qualityScoreKey, qualityScorePrev, score);
			registerChange();
		}
	}
	public int getQualityScore() {
		return qualityScore;
	}
	public void setQualityReason(String reason) {
		// Skips when both strings are the same reference (which covers null to null) or are equal.
		// Example: "a" to "a" is skipped, while null to "a" and "a" to null both fire.
		if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason))) {
			String previousValue = qualityReason;
			qualityReason = reason;
			commitChange();
			fireChange(app.model.ProjectElement39.qualityReasonKey, (Object) previousValue, (Object) reason);
			registerChange();
		}
	}
	public String getQualityReason() {
		return qualityReason;
	}
	public void setComments(CommentList coms) {
		// Replaces the list and fires a change event.
		setComments(coms, true);
	}
	public CommentList getComments() {
		// Never returns null, since an empty list is installed silently when none exists.
		return getCommentsOrCreate(true);
	}
	/**
	 * Follows the same steps as setStereotypes, using getElements on both lists. In addition, each
	 * new node that already has a change tracker is re-tracked. Its model views are snapshotted
	 * before tracking and put back afterwards, so re-tracking does not leave it with a different
	 * set of views. The list attaches with true.
	 */
	public void setComments(app.model.CommentList commentList, boolean changeModel) {
		app.model.CommentList commentsList = comments;
		comments = commentList;
		if (commentsList != null) {
			if (commentsObserver != null) {
				ModelNode2[] nodes = commentsList.getElements();
				int l_nodes = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < l_nodes; i++) {
					nodes[i].removeReferencedBy(commentsObserver);
				}
			}
			commentsList.release();
		}
		if (commentList != null) {
			ModelNode2[] nodes = commentList.getElements();
			int l_nodes = nodes == null ? 0 : nodes.length;
			if (l_nodes > 0 && commentsObserver == null) {
				commentsObserver = getReferenceProperty(commentsKey);
			}
			ChangeTracker changeTracker = null;
			for (int i = 0; i < l_nodes; i++) {
				nodes[i].addReferencedBy(commentsObserver);
				changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription objectPropertySubscription[] = null;
					try {
						// The snapshot is taken before tracking; if taking it throws, it stays
						// null and the finally block restores nothing.
						objectPropertySubscription = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					} finally {
						// restore the subscriptions the node had before it was re-tracked
						if (objectPropertySubscription != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < objectPropertySubscription.length; j++) {
								nodes[i].addModelView(objectPropertySubscription[j]);
							}
						}
					}
				}
			}
			commentList.attach(this, commentsKey, true);
		} else {
			commentsObserver = null;
		}
		if (changeModel) {
			commitChange();
			fireChange(commentsKey, commentsList, commentList);
			registerChange();
		}
	}
	protected CommentList getCommentsOrCreate(boolean changeModel) {
		// Example: comments null with changeModel true installs an empty CommentList without
		// events; with false, null is returned.
		if (changeModel && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	/**
	 * Fires under documentationKey and then an extra htmlDocumentation event from false to true,
	 * but only when the HTML actually changes by reference and by equals.
	 */
	public void setDocumentation(String doc) {
		if (documentation != doc && (documentation == null || !documentation.equals(doc))) {
			String documentationPrev = documentation;
			documentation = doc;
			commitChange();
			fireChange(app.model.ProjectElement39.documentationKey, (Object) documentationPrev, (Object) doc);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentation() {
		// Always gives HTML: the stored HTML if present, otherwise the plain text converted.
		return getDocumentationOrPlain(true);
	}
	/**
	 * Stored HTML takes precedence over the flag; the flag matters only when documentation is
	 * null.
	 */
	public String getDocumentationOrPlain(boolean flag) {
		if (documentation != null) {
			return documentation;
		}
		if (flag) {
			return app.model.TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}
	/**
	 * Fires under the same documentationKey as setDocumentation, so a listener cannot tell from
	 * the key alone which of the two fields changed; the htmlDocumentation event follows as well.
	 */
	public void setDocumentationPlain(String plain) {
		if (documentationPlain != plain && (documentationPlain == null || !documentationPlain.equals(plain))) {
			String previousPlain = documentationPlain;
			documentationPlain = plain;
			commitChange();
			fireChange(app.model.ProjectElement39.documentationKey, (Object) previousPlain, (Object) plain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	public void setVoices(VoiceList votes) {
		// Replaces the list and fires a change event.
		setVoices(votes, true);
	}
	public VoiceList getVoices() {
		// Creates an empty list silently when none exists, so it never returns null.
		return getVoicesOrCreate(true);
	}
	/**
	 * Same swap as setComments, under the voices key: unhook and release the old list, hook and
	 * re-track the new nodes with their views kept, then attach with true. With isFireEvents false
	 * nothing is committed or fired.
	 */
	public void setVoices(app.model.VoiceList voteList, boolean isFireEvents) {
		app.model.VoiceList oldValue = this.voices;
		this.voices = voteList;
		if (oldValue != null) {
			if (voicesObserver != null) {
				ModelNode2[] nodes = oldValue.getElements();
				int l_nodes = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < l_nodes; i++) {
					nodes[i].removeReferencedBy(voicesObserver);
				}
			}
			oldValue.release();
		}
		if (voteList != null) {
			ModelNode2[] nodes = voteList.getElements();
			int l_nodes = nodes == null ? 0 : nodes.length;
			if (l_nodes > 0 && voicesObserver == null) {
				voicesObserver = getReferenceProperty(voicesKey);
			}
			ChangeTracker changeTracker = null;
			for (int i = 0; i < l_nodes; i++) {
				nodes[i].addReferencedBy(voicesObserver);
				changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription objectPropertySubscription[] = null;
					try {
						objectPropertySubscription = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					} finally {
						if (objectPropertySubscription != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < objectPropertySubscription.length; j++) {
								nodes[i].addModelView(objectPropertySubscription[j]);
							}
						}
					}
				}
			}
			voteList.attach(this, voicesKey, true);
		} else {
			voicesObserver = null;
		}
		if (isFireEvents) {
			commitChange();
			fireChange(voicesKey, oldValue, voteList);
			registerChange();
		}
	}
	protected VoiceList getVoicesOrCreate(boolean isCreated) {
		// Example: voices null with isCreated true installs an empty VoiceList silently and
		// returns it.
		if (isCreated && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}
	public void setReferences(ReferenceList citations) {
		// Replaces the list and fires a change event.
		setReferences(citations, true);
	}
	public ReferenceList getReferences() {
		// Creates an empty list silently when none exists.
		return getReferencesOrCreate(true);
	}
	/**
	 * Same swap as setComments, under the references key; citeExist only decides whether the
	 * change is committed and fired.
	 */
	public void setReferences(app.model.ReferenceList citeList, boolean citeExist) {
		app.model.ReferenceList citeCopy = references;
		this.references = citeList;
		if (citeCopy != null) {
			if (referencesObserver != null) {
				ModelNode2[] nodes = citeCopy.getElements();
				int l_nodes = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < l_nodes; i++) {
					nodes[i].removeReferencedBy(referencesObserver);
				}
			}
			citeCopy.release();
		}

		if (citeList != null) {
			ModelNode2[] nodes = citeList.getElements();
			int l_nodes = nodes == null ? 0 : nodes.length;
			if (l_nodes > 0 && referencesObserver == null) {
				this.referencesObserver = getReferenceProperty(referencesKey);
			}
			ChangeTracker changeTracker = null;
			for (int i = 0; i < l_nodes; i++) {
				nodes[i].addReferencedBy(this.referencesObserver);
				changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription objectPropertySubscription[] = null;
					try {
						objectPropertySubscription = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					} finally {
						if (objectPropertySubscription != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < objectPropertySubscription.length; j++) {
								nodes[i].addModelView(objectPropertySubscription[j]);
							}
						}
					}
				}
			}
			citeList.attach(this, referencesKey, true);
		} else {
			referencesObserver = null;
		}

		if (citeExist) {
			commitChange();
			fireChange(referencesKey, citeCopy, citeList);
			registerChange();
		}

	}
	protected ReferenceList getReferencesOrCreate(boolean v) {
		// Example: references null with v true installs an empty ReferenceList without events.
		if (v && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	public void setTransitFrom(String transit) {
		// Skips when the value is the same reference or equal; null to null is skipped.
		if (transitFrom != transit && (transitFrom == null || !transitFrom.equals(transit))) {
			String transitFromPrev = transitFrom;
			transitFrom = transit;
			commitChange();
			fireChange(app.model.ProjectElement39.transitFromKey, (Object) transitFromPrev, (Object) transit);
			registerChange();
		}
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo(String transitToItem) {
		// Same reference-or-equals check as setTransitFrom, under the transit-to key.
		if (transitTo != transitToItem && (transitTo == null || !transitTo.equals(transitToItem))) {
			String transitToValue = transitTo;
			transitTo = transitToItem;
			commitChange();
			fireChange(app.model.ProjectElement39.transitToKey, (Object) transitToValue, (Object) transitToItem);
			registerChange();
		}
	}
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Compares by reference. After the events fire, the observer is removed from the old node and
	 * added to the new one. The PmListener is created on first use and dropped when the status
	 * becomes null. The other six project-management setters follow the same steps under their own
	 * keys.
	 */
	public void setPmStatus(PmStatus status) {
		if (pmStatus != status) {
			PmStatus pmStatusValue = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange(app.model.ProjectElement39.pmStatusKey, pmStatusValue, status);
			registerChange();
			if (pmStatusValue != null) {
				pmStatusValue.removeReferencedBy(pmStatusObserver);
			}
			if (status != null) {
				if (pmStatusObserver == null) {
					pmStatusObserver = new PmListener(this, pmStatusKey);
				}
				status.addReferencedBy(pmStatusObserver);
			} else {
				pmStatusObserver = null;
			}

		}
	}
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	public void setPmDifficulty(PmDifficulty difficulty) {
		// Same steps as setPmStatus: events first, then the PmListener moves from the old
		// difficulty to the new one.
		if (pmDifficulty != difficulty) {
			PmDifficulty difficulty2 = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange(app.model.ProjectElement39.pmDifficultyKey, difficulty2, difficulty);
			registerChange();
			if (difficulty2 != null) {
				difficulty2.removeReferencedBy(pmDifficultyObserver);
			}
			if (difficulty != null) {
				if (pmDifficultyObserver == null) {
					pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
				}
				difficulty.addReferencedBy(pmDifficultyObserver);
			} else {
				pmDifficultyObserver = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	public void setPmPriority(PmPriority pmPriority2) {
		// Same steps as setPmStatus, with a PmListener under the priority key.
		if (this.pmPriority != pmPriority2) {
			PmPriority pmPriorityValue = this.pmPriority;
			this.pmPriority = pmPriority2;
			commitChange();
			fireChange(app.model.ProjectElement39.pmPriorityKey, pmPriorityValue, pmPriority2);
			registerChange();
			if (pmPriorityValue != null) {
				pmPriorityValue.removeReferencedBy(pmPriorityObserver);
			}
			if (pmPriority2 != null) {
				if (pmPriorityObserver == null) {
					pmPriorityObserver = new PmListener(this, pmPriorityKey);
				}
				pmPriority2.addReferencedBy(pmPriorityObserver);
			} else {
				pmPriorityObserver = null;
			}
		}
	}
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	public void setPmVersion(PmVersion version) {
		// Same steps as setPmStatus, with a PmListener under the version key.
		if (pmVersion != version) {
			PmVersion pmVersionValue = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange(app.model.ProjectElement39.pmVersionKey, pmVersionValue, version);
			registerChange();
			if (pmVersionValue != null) {
				pmVersionValue.removeReferencedBy(pmVersionObserver);
			}
			if (version != null) {
				if (pmVersionObserver == null) {
					pmVersionObserver = new PmListener(this, pmVersionKey);
				}
				version.addReferencedBy(pmVersionObserver);
			} else {
				pmVersionObserver = null;
			}
		}
	}
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	public void setPmIteration(PmIteration iteration) {
		// Same steps as setPmStatus, with a PmListener under the iteration key.
		if (this.pmIteration != iteration) {
			PmIteration pmIterationValue = this.pmIteration;
			this.pmIteration = iteration;
			commitChange();
			fireChange(app.model.ProjectElement39.pmIterationKey, pmIterationValue, iteration);
			registerChange();
			if (pmIterationValue != null) {
				pmIterationValue.removeReferencedBy(pmIterationObserver);
			}
			if (iteration != null) {
				if (pmIterationObserver == null) {
					pmIterationObserver = new PmListener(this, pmIterationKey);
				}
				iteration.addReferencedBy(pmIterationObserver);
			} else {
				pmIterationObserver = null;
			}
		}
	}
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	public void setPmPhase(PmPhase NmPhase) {
		// Same steps as setPmStatus, with a PmListener under the phase key.
		if (this.pmPhase != NmPhase) {
			PmPhase pmPhaseValue = this.pmPhase;
			this.pmPhase = NmPhase;
			commitChange();
			fireChange(app.model.ProjectElement39.pmPhaseKey, pmPhaseValue, NmPhase);
			registerChange();
			if (pmPhaseValue != null) {
				pmPhaseValue.removeReferencedBy(pmPhaseObserver);
			}
			if (NmPhase != null) {
				if (pmPhaseObserver == null) {
					pmPhaseObserver = new PmListener(this, pmPhaseKey);
				}
				NmPhase.addReferencedBy(pmPhaseObserver);
			} else {
				pmPhaseObserver = null;
			}
		}
	}
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	public void setPmDiscipline(PmDiscipline Discipline) {
		// Same steps as setPmStatus, with a PmListener under the discipline key.
		if (this.pmDiscipline != Discipline) {
			PmDiscipline pmDisciplineValue = this.pmDiscipline;
			this.pmDiscipline = Discipline;
			commitChange();
			fireChange(app.model.ProjectElement39.pmDisciplineKey, pmDisciplineValue, Discipline);
			registerChange();
			if (pmDisciplineValue != null) {
				pmDisciplineValue.removeReferencedBy(pmDisciplineObserver);
			}
			if (Discipline != null) {
				if (pmDisciplineObserver == null) {
					pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
				}
				Discipline.addReferencedBy(pmDisciplineObserver);
			} else {
				pmDisciplineObserver = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	public void setPmAuthor(String pmAuthorValue) {
		// Skips when the author is the same reference or equal; null is accepted, and save then
		// writes it.
		if (this.pmAuthor != pmAuthorValue && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthorValue))) {
			String pmAuthorPreviousValue = this.pmAuthor;
			this.pmAuthor = pmAuthorValue;
			commitChange();
			fireChange(app.model.ProjectElement39.pmAuthorKey, (Object) pmAuthorPreviousValue, (Object) pmAuthorValue);
			registerChange();
		}
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	public void setPmCreateDateTime(String pmCreateDateTimeValue) {
		// Same check as setPmAuthor; the creation stamp is written on save even when null.
		if (this.pmCreateDateTime != pmCreateDateTimeValue && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTimeValue))) {
			String previousvalue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTimeValue;
			commitChange();
			fireChange(app.model.ProjectElement39.pmCreateDateTimeKey, (Object) previousvalue, (Object) pmCreateDateTimeValue);
			registerChange();
		}
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String PmLastModified) {
		// Commits and fires a change under the last-modified key when the value differs by
		// reference and by equals.
		if (this.pmLastModified != PmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(PmLastModified))) {
			String previousValue = this.pmLastModified;
			this.pmLastModified = PmLastModified;
			commitChange();
			fireChange(app.model.ProjectElement39.pmLastModifiedKey, (Object) previousValue, (Object) PmLastModified);
		}
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	public void setUserId(String userIdString) {
		// Only an actual change reaches ElementIdManager, which is asked to refresh this element
		// after the change events.
		if (this.userId != userIdString && (this.userId == null || !this.userId.equals(userIdString))) {
			String userIdPrev = this.userId;
			this.userId = userIdString;
			commitChange();
			fireChange(app.model.ProjectElement39.userIdKey, (Object) userIdPrev, (Object) userIdString);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}
	public void setUserIdLastNumericValue(int value) {
		// Fires only when the counter changes; 0 is the unset value and is not saved.
		if (this.userIdLastNumericValue != value) {
			int userIdLastNumericValuePrev = this.userIdLastNumericValue;
			this.userIdLastNumericValue = value;
			commitChange();
			fireChange(app.model.ProjectElement39.userIdLastNumericValueKey, userIdLastNumericValuePrev, value);
			registerChange();
		}
	}
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/** The context stereotypes are looked up and diagrams opened in: the element's repository. */
	public ChangeTracker getContext() {
		return getRepository();
	}

	/**
	 * Builds a new NodeController on every call, so callers do not share an instance.
	 */
	public NodeController getController() {
		return new NodeController(this);
	}

	/** What sets the element's properties by name. */
	public ModelElementController getProperties() {
		// Builds a new ModelElementController on every call.
		return new ModelElementController(this);
	}

	/** What an element popup edits: the element's stereotype list. */
	public StereotypeList getEditor() {
		// Goes through getStereotypes, so the list is created if missing and is never null.
		return getStereotypes();
	}

	/** The tracker stereotype names are looked up in: the element's repository. */
	public ChangeTracker getTracker() {
		return getRepository();
	}

	/**
	 * Gives the same repository as getContext and getTracker.
	 */
	public ChangeTracker getOptions() { return getRepository(); }
}
