/*
 * Adds quality, documentation, transit, project-management and user-ID fields to the base element,
 * along with four owned element lists: comments, voices, references and annotation properties.
 * Callers reach each value through a typed getter/setter pair or through string-keyed generic
 * accessors, which dispatch on the key and hand unknown keys to the superclass. Scalar setters
 * return early on an unchanged value; otherwise they call commitChange and fire a change event.
 * List setters move "referenced by" links from the old nodes to the new ones through one cached
 * listener per list. buildSaveStateInner writes only values that differ from their unset defaults,
 * and loadChildren/loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem31 extends ModelElement35
{
	/**
	 * Each constant's text equals the literal that the dispatch methods below compare against;
	 * those methods use the literals directly. The plain-documentation tag "documentation_plain"
	 * has no constant here.
	 */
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
	public static final String propertiesKey = "properties";
	/**
	 * -1 means unset: the constructor assigns it, the descriptor reports it as the default, and
	 * buildSaveStateInner omits it.
	 */
	private int qualityScoreValue;
	private String qualityReason;
	/**
	 * Null until something sets it or getComments creates an empty list on demand.
	 */
	private CommentList commentList;
	/**
	 * Created once by getReferenceProperty and reused, so the same listener can later be removed
	 * from old nodes; cleared when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Stored by onChange and handed to the "comments" descriptor in getProperty; it stays null
	 * until onChange is called for this list.
	 */
	private ElementFactory5 commentsAccessor;
	/**
	 * When non-null, this wins over documentationPlain in resolveDocumentation whatever flag is
	 * passed.
	 */
	private String documentationHtml;
	/**
	 * Starts as "", and that value is the one buildSaveStateInner skips.
	 */
	private String documentationPlain;
	private VoiceList voiceList;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesAccessor;
	private ReferenceList referenceList;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesAccessor;
	private String transitFrom;
	private String transitTo;
	/**
	 * Compared by identity in its setter; the paired link below is the listener this element
	 * registers on the referenced value.
	 */
	private PmStatus pmStatusValue;
	/**
	 * Created on the first non-null status and reused for later values; reset to null when the
	 * status is cleared.
	 */
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficultyValue;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriorityValue;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersionValue;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIterationValue;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhaseValue;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDisciplineValue;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Author and creation time are filled from DefaultsProvider at construction and are written on
	 * every save, even when null.
	 */
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	/**
	 * 0 means unset; it is omitted on save and is the default the descriptor reports.
	 */
	private int userIdLastNumericValue;
	/**
	 * Its items are checked first by isLocalOnly.
	 */
	private AnnotationPropertyList propertyList;
	private ChangeListener2 propertiesBinding;
	private ElementFactory5 propertiesAccessor;

	/**
	 * Each initial value matches the "unset" test in buildSaveStateInner, so a fresh item saves
	 * only author, creation time and whatever the superclass writes. The bindings, accessors and
	 * documentationHtml keep Java's default of null.
	 */
	public WorkItem31(ElementType elementType)
	{
		super(elementType);
		this.qualityScoreValue = -1;
		this.qualityReason = null;
		this.commentList = null;
		this.documentationPlain = "";
		this.voiceList = null;
		this.referenceList = null;
		this.transitFrom = null;
		this.transitTo = null;
		this.pmStatusValue = null;
		this.pmDifficultyValue = null;
		this.pmPriorityValue = null;
		this.pmVersionValue = null;
		this.pmIterationValue = null;
		this.pmPhaseValue = null;
		this.pmDisciplineValue = null;
		this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		this.pmLastModified = null;
		this.userId = null;
		this.userIdLastNumericValue = 0;
		this.propertyList = null;
	}

	/**
	 * The equality check means re-setting the same score fires nothing. The order commit, fire,
	 * register is shared by the other scalar setters.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (this.qualityScoreValue == qualityScore) {
			return;
		}

		int oldScore = this.qualityScoreValue;
		this.qualityScoreValue = qualityScore;
		commitChange();
		fireIntChange("qualityScore", oldScore, qualityScore);
		registerChange();
	}

	public int getQualityScore()
	{
		return this.qualityScoreValue;
	}

	/**
	 * Builds a new descriptor on every call rather than caching one. For scalar keys, the trailing
	 * argument equals the constructor's initial value for that field, e.g. -1 for qualityScore and
	 * 0 for userIDLastNumericValue. Keys not listed here fall through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		if ("qualityScore".equals(propertyName)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		if ("qualityReason".equals(propertyName)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		if ("comments".equals(propertyName)) {
			// The array names the kind of element the list holds; the accessor is whatever
			// onChange last stored for "comments", possibly null.
			return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsAccessor);
		}
		if ("documentation".equals(propertyName)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if ("voices".equals(propertyName)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesAccessor);
		}
		if ("references".equals(propertyName)) {
			return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesAccessor);
		}
		if ("transitFrom".equals(propertyName)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if ("transitTo".equals(propertyName)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if ("pmStatus".equals(propertyName)) {
			// Each project-management descriptor receives a single type name in its array.
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
		}
		if ("pmDifficulty".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
		}
		if ("pmPriority".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
		}
		if ("pmVersion".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		}
		if ("pmIteration".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
		}
		if ("pmPhase".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
		}
		if ("pmDiscipline".equals(propertyName)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if ("pmAuthor".equals(propertyName)) {
			// The default is read from DefaultsProvider at call time, so it can differ from the
			// value the constructor stored.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if ("pmCreateDateTime".equals(propertyName)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if ("pmLastModified".equals(propertyName)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if ("userID".equals(propertyName)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if ("userIDLastNumericValue".equals(propertyName)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		if ("properties".equals(propertyName)) {
			return new ElementCommand(this, "properties", "Properties", true, new String[] { "JavaAnnotationProperty" }, this.propertiesAccessor);
		}
		return super.getProperty(propertyName);
	}

	/**
	 * Returns the same CollectionListener for a given list on every call, creating it the first
	 * time. The list setters depend on that identity: they remove exactly this object from old
	 * nodes. If a second instance were created, nodes would keep stale links.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String listName)
	{
		if ("comments".equals(listName)) {
			if (this.commentsBinding == null) this.commentsBinding = new CollectionListener(this, "comments");
			return this.commentsBinding;
		}
		if ("voices".equals(listName)) {
			if (this.voicesBinding == null) this.voicesBinding = new CollectionListener(this, "voices");
			return this.voicesBinding;
		}
		if ("references".equals(listName)) {
			if (this.referencesBinding == null) this.referencesBinding = new CollectionListener(this, "references");
			return this.referencesBinding;
		}

		if ("properties".equals(listName)) {
			if (this.propertiesBinding == null) this.propertiesBinding = new CollectionListener(this, "properties");
			return this.propertiesBinding;
		}
		return super.getReferenceProperty(listName);
	}

	/**
	 * Starts from the superclass's XML element and appends only fields that differ from their
	 * unset value. For example, a score of -1 produces no qualityScore entry, while 5 produces
	 * one. Lists are written with a true flag and project-management references with false,
	 * matching the flags their readers pass in loadChildren and loadExtras.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement props = super.buildSaveStateInner(context);

		if (this.qualityScoreValue != -1) {
			writeInt(props, "qualityScore", this.qualityScoreValue);
		}

		if (this.qualityReason != null) {
			writeString(props, "qualityReason", this.qualityReason);
		}

		if (this.commentList != null) {
			writeChild(props, context, "comments", this.commentList, true);
		}

		if (this.documentationHtml != null) {
			writeString(props, "documentation", this.documentationHtml);
		}

		// Written when non-empty and also when null; only the "" the constructor assigns is
		// skipped.
		if ((this.documentationPlain == null) || (!this.documentationPlain.equals(""))) {
			writeString(props, "documentation_plain", this.documentationPlain);
		}

		if (this.voiceList != null) {
			writeChild(props, context, "voices", this.voiceList, true);
		}

		if (this.referenceList != null) {
			writeChild(props, context, "references", this.referenceList, true);
		}

		if (this.transitFrom != null) {
			writeString(props, "transitFrom", this.transitFrom);
		}

		if (this.transitTo != null) {
			writeString(props, "transitTo", this.transitTo);
		}

		if (this.pmStatusValue != null) {
			writeChild(props, context, "pmStatus", this.pmStatusValue, false);
		}

		if (this.pmDifficultyValue != null) {
			writeChild(props, context, "pmDifficulty", this.pmDifficultyValue, false);
		}

		if (this.pmPriorityValue != null) {
			writeChild(props, context, "pmPriority", this.pmPriorityValue, false);
		}

		if (this.pmVersionValue != null) {
			writeChild(props, context, "pmVersion", this.pmVersionValue, false);
		}

		if (this.pmIterationValue != null) {
			writeChild(props, context, "pmIteration", this.pmIterationValue, false);
		}

		if (this.pmPhaseValue != null) {
			writeChild(props, context, "pmPhase", this.pmPhaseValue, false);
		}

		if (this.pmDisciplineValue != null) {
			writeChild(props, context, "pmDiscipline", this.pmDisciplineValue, false);
		}

		// These two are written unconditionally, unlike every other field here.
		writeString(props, "pmAuthor", this.pmAuthor);
		writeString(props, "pmCreateDateTime", this.pmCreateDateTime);

		if (this.pmLastModified != null) {
			writeString(props, "pmLastModified", this.pmLastModified);
		}

		if (this.userId != null) {
			writeString(props, "userID", this.userId);
		}

		if (this.userIdLastNumericValue != 0) {
			writeInt(props, "userIDLastNumericValue", this.userIdLastNumericValue);
		}

		if (this.propertyList != null) {
			writeChild(props, context, "properties", this.propertyList, true);
		}

		return props;
	}

	/**
	 * Each scalar read passes the field's current value as its fallback argument. When that value
	 * comes back, the setter's equality check turns the call into a no-op. For lists, a null
	 * result clears the list. Otherwise an empty list is installed through the setter, firing an
	 * event, and the nodes are then appended straight to the field.
	 */
	@Override
	protected void loadChildren(XmlElement props, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(props, reader, options);

		setQualityScore(readInt(props, "qualityScore", this.qualityScoreValue));
		setQualityReason(readString(props, "qualityReason", this.qualityReason));

		// The same array variable is reused for each of the four lists in turn.
		ModelNode2[] nodes = readChildren(props, reader, "comments", (ModelNode2[])null, true, options);
		// The setter is called before any node is added, so the setter sees an empty list and does
		// not create the binding at that point.
		if (nodes == null) setCommentList(null); else {
			int len_nodes = nodes.length;
			setCommentList(new CommentList());
			for (int index_nodes = 0; index_nodes < len_nodes; index_nodes++) {
				this.commentList.add(nodes[index_nodes]);
			}
		}
		setDocumentation(readString(props, "documentation", this.documentationHtml));
		setDocumentationPlain(readString(props, "documentation_plain", this.documentationPlain));

		nodes = readChildren(props, reader, "voices", (ModelNode2[])null, true, options);
		if (nodes == null) setVoiceList(null); else {
			int len_nodes = nodes.length;
			setVoiceList(new VoiceList());
			for (int index_nodes = 0; index_nodes < len_nodes; index_nodes++) {
				this.voiceList.add(nodes[index_nodes]);
			}
		}

		nodes = readChildren(props, reader, "references", (ModelNode2[])null, true, options);
		if (nodes == null) setReferenceList(null); else {
			int len_nodes = nodes.length;
			setReferenceList(new ReferenceList());
			for (int index_nodes = 0; index_nodes < len_nodes; index_nodes++) {
				this.referenceList.add(nodes[index_nodes]);
			}
		}

		setTransitFrom(readString(props, "transitFrom", this.transitFrom));
		setTransitTo(readString(props, "transitTo", this.transitTo));
		// Passes null, not the current value, as the fallback for author and creation time. The
		// constructor's DefaultsProvider values can therefore be replaced by null on load.
		setPmAuthor(readString(props, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(props, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(props, "pmLastModified", this.pmLastModified));
		setUserId(readString(props, "userID", this.userId));
		setUserIdLastNumericValue(readInt(props, "userIDLastNumericValue", this.userIdLastNumericValue));

		nodes = readChildren(props, reader, "properties", (ModelNode2[])null, true, options);
		if (nodes == null) setPropertyList(null); else {
			int len_nodes = nodes.length;
			setPropertyList(new AnnotationPropertyList());
			for (int index_nodes = 0; index_nodes < len_nodes; index_nodes++)
				this.propertyList.add(nodes[index_nodes]);
		}
	}

	/**
	 * Reads the project-management references. A null result is skipped rather than passed on, so
	 * a missing entry never clears a value already set.
	 */
	@Override
	protected void loadExtras(XmlElement props, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(props, reader, options);

		// The current value goes in as the fallback, and the result is cast to the field's type.
		PmStatus poPmStatus = (PmStatus)readChild(props, reader, "pmStatus", this.pmStatusValue, false, options);
		if (poPmStatus != null) {
			setPmStatus(poPmStatus);
		}

		PmDifficulty poPmDifficulty = (PmDifficulty)readChild(props, reader, "pmDifficulty", this.pmDifficultyValue, false, options);
		if (poPmDifficulty != null) {
			setPmDifficulty(poPmDifficulty);
		}

		PmPriority poPmPriority = (PmPriority)readChild(props, reader, "pmPriority", this.pmPriorityValue, false, options);
		if (poPmPriority != null) {
			setPmPriority(poPmPriority);
		}

		PmVersion poPmVersion = (PmVersion)readChild(props, reader, "pmVersion", this.pmVersionValue, false, options);
		if (poPmVersion != null) {
			setPmVersion(poPmVersion);
		}

		PmIteration poPmIteration = (PmIteration)readChild(props, reader, "pmIteration", this.pmIterationValue, false, options);
		if (poPmIteration != null) {
			setPmIteration(poPmIteration);
		}

		PmPhase poPmPhase = (PmPhase)readChild(props, reader, "pmPhase", this.pmPhaseValue, false, options);
		if (poPmPhase != null) {
			setPmPhase(poPmPhase);
		}

		PmDiscipline poPmDiscipline = (PmDiscipline)readChild(props, reader, "pmDiscipline", this.pmDisciplineValue, false, options);
		if (poPmDiscipline != null)
			setPmDiscipline(poPmDiscipline);
	}

	/**
	 * Returns true only for the two int keys handled here; any other key's result comes from the
	 * superclass.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value)
	{
		if ("qualityScore".equals(propertyName)) {
			setQualityScore(value);
			return true;
		}

		if ("userIDLastNumericValue".equals(propertyName)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyName, value);
	}

	@Override
	public int getIntProperty(String propertyName)
	{
		if ("qualityScore".equals(propertyName)) {
			return getQualityScore();
		}

		if ("userIDLastNumericValue".equals(propertyName)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(propertyName);
	}

	/**
	 * Int fields come back as decimal text, e.g. -1 becomes "-1". The "documentation" key returns
	 * the plain field, not the resolved HTML.
	 */
	@Override
	public String getPropertyValue(String propertyName)
	{
		if ("qualityScore".equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}

		if ("qualityReason".equals(propertyName)) {
			return getQualityReason();
		}

		if ("documentation".equals(propertyName)) {
			return getDocumentationPlain();
		}

		if ("transitFrom".equals(propertyName)) {
			return getTransitFrom();
		}

		if ("transitTo".equals(propertyName)) {
			return getTransitTo();
		}

		if ("pmAuthor".equals(propertyName)) {
			return getPmAuthor();
		}

		if ("pmCreateDateTime".equals(propertyName)) {
			return getPmCreateDateTime();
		}

		if ("pmLastModified".equals(propertyName)) {
			return getPmLastModified();
		}

		if ("userID".equals(propertyName)) {
			return getUserId();
		}

		if ("userIDLastNumericValue".equals(propertyName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propertyName);
	}

	/**
	 * The "documentation" key writes the plain field here; the HTML field is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value)
	{
		if ("qualityReason".equals(propertyName)) {
			setQualityReason(value);
			return true;
		}

		if ("documentation".equals(propertyName)) {
			setDocumentationPlain(value);
			return true;
		}

		if ("transitFrom".equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}

		if ("transitTo".equals(propertyName)) {
			setTransitTo(value);
			return true;
		}

		if ("pmAuthor".equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}

		if ("pmCreateDateTime".equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}

		if ("pmLastModified".equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}

		if ("userID".equals(propertyName)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(propertyName, value);
	}

	/**
	 * Behaves the same as setCollectionProperty: the whole list is replaced with a new typed list
	 * wrapping the given reference, not extended. The cast throws ClassCastException if the value
	 * is not an ElementList3, and null clears the list.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference value)
	{
		if ("comments".equals(propertyName)) {
			setCommentList(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}

		if ("voices".equals(propertyName)) {
			setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}

		if ("references".equals(propertyName)) {
			setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}

		if ("properties".equals(propertyName)) {
			setPropertyList(value == null ? null : new AnnotationPropertyList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(propertyName, value);
	}

	/**
	 * The getters behind these keys create an empty list when none exists, so these four keys
	 * never yield null. That creation passes notify=false and fires no event.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		if ("comments".equals(propertyName)) {
			return getComments();
		}

		if ("voices".equals(propertyName)) {
			return getVoiceList();
		}

		if ("references".equals(propertyName)) {
			return getReferenceList();
		}

		if ("properties".equals(propertyName)) {
			return getPropertyList();
		}
		return super.getCollectionProperty(propertyName);
	}

	/**
	 * Same replacement logic as addCollectionProperty. The previous list is released in the list
	 * setter.
	 */
	@Override
	public boolean setCollectionProperty(String listName, ElementReference value)
	{
		if ("comments".equals(listName)) {
			setCommentList(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}

		if ("voices".equals(listName)) {
			setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}

		if ("references".equals(listName)) {
			setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}

		if ("properties".equals(listName)) {
			setPropertyList(value == null ? null : new AnnotationPropertyList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(listName, value);
	}

	@Override
	public ElementReference getListProperty(String listName)
	{
		if ("comments".equals(listName)) {
			return getComments();
		}

		if ("voices".equals(listName)) {
			return getVoiceList();
		}

		if ("references".equals(listName)) {
			return getReferenceList();
		}

		if ("properties".equals(listName)) {
			return getPropertyList();
		}
		return super.getListProperty(listName);
	}

	/**
	 * Records the accessor for one of the four lists for later use by getProperty; other names go
	 * to the superclass.
	 */
	@Override
	public void onChange(String listName, ElementFactory5 accessor)
	{
		if ("comments".equals(listName)) {
			this.commentsAccessor = accessor;
			return;
		}

		if ("voices".equals(listName)) {
			this.voicesAccessor = accessor;
			return;
		}

		if ("references".equals(listName)) {
			this.referencesAccessor = accessor;
			return;
		}

		if ("properties".equals(listName)) {
			this.propertiesAccessor = accessor;
			return;
		}
		super.onChange(listName, accessor);
	}

	/**
	 * Returns true at the first item in any of the four lists whose isOwnedByDiagram is true. It
	 * checks properties, then references, voices and comments, and consults the superclass only if
	 * none match. Each item is cast to ModelElement, so a list holding another type would throw
	 * ClassCastException here.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.propertyList != null) {
			Iterator iter = this.propertyList.iterator();
			while (iter.hasNext()) {
				ModelElement element = (ModelElement)iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.referenceList != null) {
			Iterator iter = this.referenceList.iterator();
			while (iter.hasNext()) {
				ModelElement element = (ModelElement)iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voiceList != null) {
			Iterator iter = this.voiceList.iterator();
			while (iter.hasNext()) {
				ModelElement element = (ModelElement)iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.commentList != null) {
			Iterator iter = this.commentList.iterator();
			while (iter.hasNext()) {
				ModelElement element = (ModelElement)iter.next();
				if (element.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * The B variant routes "documentation" to the HTML field, while setStringProperty routes it to
	 * the plain one.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value)
	{
		if ("documentation".equals(propertyName)) {
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(propertyName, value);
	}

	/**
	 * Delegates to resolveDocumentation, so stored HTML is returned whatever the flag is.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean plainText)
	{
		if ("documentation".equals(propertyName)) {
			return resolveDocumentation(plainText);
		}

		return super.getStringPropertyFlag(propertyName, plainText);
	}

	/**
	 * Each value is cast to the key's type, so a mismatched node throws ClassCastException; null
	 * clears the reference.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 value)
	{
		if ("pmStatus".equals(propertyName)) {
			setPmStatus((PmStatus)value);
			return true;
		}

		if ("pmDifficulty".equals(propertyName)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}

		if ("pmPriority".equals(propertyName)) {
			setPmPriority((PmPriority)value);
			return true;
		}

		if ("pmVersion".equals(propertyName)) {
			setPmVersion((PmVersion)value);
			return true;
		}

		if ("pmIteration".equals(propertyName)) {
			setPmIteration((PmIteration)value);
			return true;
		}

		if ("pmPhase".equals(propertyName)) {
			setPmPhase((PmPhase)value);
			return true;
		}

		if ("pmDiscipline".equals(propertyName)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		if ("pmStatus".equals(propertyName)) {
			return getPmStatus();
		}

		if ("pmDifficulty".equals(propertyName)) {
			return getPmDifficulty();
		}

		if ("pmPriority".equals(propertyName)) {
			return getPmPriority();
		}

		if ("pmVersion".equals(propertyName)) {
			return getPmVersion();
		}

		if ("pmIteration".equals(propertyName)) {
			return getPmIteration();
		}

		if ("pmPhase".equals(propertyName)) {
			return getPmPhase();
		}

		if ("pmDiscipline".equals(propertyName)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(propertyName);
	}

	/**
	 * Returns early when both references are the same (including both null) or the strings are
	 * equal. A null old value with a non-null new value falls through and fires.
	 */
	public void setQualityReason(String qualityReason)
	{
		if ((this.qualityReason == qualityReason) || ((this.qualityReason != null) && (this.qualityReason.equals(qualityReason)))) {
			return;
		}

		String oldReason = this.qualityReason;
		this.qualityReason = qualityReason;
		commitChange();
		fireChange("qualityReason", (Object)oldReason, (Object)qualityReason);
		registerChange();
	}

	public String getQualityReason()
	{
		return this.qualityReason;
	}

	public void setCommentList(CommentList commentList)
	{
		setCommentListAndNotify(commentList, true);
	}

	public CommentList getComments()
	{
		return getCommentListOrCreate(true);
	}

	/**
	 * Swaps the field before touching either list, so callbacks triggered below already see the
	 * new list. Old nodes lose the listener only if a binding exists, and the old list is then
	 * released. The new list's nodes each get the binding, which is created once at least one node
	 * is present. Passing notify=false installs the list without committing or firing, which the
	 * lazy getter relies on.
	 */
	public void setCommentListAndNotify(CommentList commentList, boolean notify) {
		CommentList oldCommentList = this.commentList;
		this.commentList = commentList;

		if (oldCommentList != null) {
			if (this.commentsBinding != null) {
				ModelNode2[] oldNodes = oldCommentList.getElements();
				int len_oldNodes = oldNodes == null ? 0 : oldNodes.length;
				for (int index_oldNodes = 0; index_oldNodes < len_oldNodes; ++index_oldNodes) {
					oldNodes[index_oldNodes].removeReferencedBy(this.commentsBinding);
				}
			}
			oldCommentList.release();
		}
		if (commentList != null) {
			ModelNode2[] newNodes = commentList.getElements();
			int len_newNodes = newNodes == null ? 0 : newNodes.length;
			if ((len_newNodes > 0) && (this.commentsBinding == null)) {
				this.commentsBinding = getReferenceProperty("comments");
			}
			for (int index_newNodes = 0; index_newNodes < len_newNodes; ++index_newNodes) {
				newNodes[index_newNodes].addReferencedBy(this.commentsBinding);

				// Nodes with a change tracker are re-tracked, and the model views they had
				// beforehand are preserved across that call.
				ChangeTracker tracker = newNodes[index_newNodes].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try
					{
						// Snapshot the views first, because the finally block rebuilds the view
						// list from this copy.
						subs = newNodes[index_newNodes].getModelViewArray();

						tracker.track(newNodes[index_newNodes], false);
						newNodes[index_newNodes].setChangeTracker(tracker);
					}
					finally
					{
						// restore the subscriptions the node had before re-tracking
						if (subs != null) {
							// Runs even if track throws, so the node ends up with exactly its
							// earlier views. If the snapshot itself failed, subs is still null and
							// nothing is touched.
							newNodes[index_newNodes].clearViewsNoCheck();
							for (int index_subs = 0; index_subs < subs.length; ++index_subs) {
								newNodes[index_newNodes].addModelView(subs[index_subs]);
							}
						}
					}
				}
			}

			// Attached only after every node has its binding.
			commentList.attach(this, "comments", true);
		} else {
			// Dropping the binding means the next non-empty list gets a fresh listener from
			// getReferenceProperty.
			this.commentsBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("comments", oldCommentList, commentList);
			registerChange();
		}
	}

	/**
	 * With create=true a missing list is replaced by an empty one without firing a change event.
	 * With false the method simply returns the field, which may be null.
	 */
	protected CommentList getCommentListOrCreate(boolean create) {
		if (create && (this.commentList == null)) {
			setCommentListAndNotify(new CommentList(), false);
		}
		return this.commentList;
	}

	/**
	 * After the usual change event it also fires a boolean "htmlDocumentation" change from false
	 * to true. setDocumentationPlain fires the same two events.
	 */
	public void setDocumentation(String documentation)
	{
		if ((this.documentationHtml == documentation) || ((this.documentationHtml != null) && (this.documentationHtml.equals(documentation)))) {
			return;
		}

		String oldDocumentation = this.documentationHtml;
		this.documentationHtml = documentation;
		commitChange();
		fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationHtml()
	{
		return resolveDocumentation(true);
	}

	/**
	 * Stored HTML always wins. Otherwise a true flag passes the plain text through
	 * TextUtils.toHtml and a false flag returns it unchanged. getDocumentationHtml passes true.
	 */
	public String resolveDocumentation(boolean plainText) {
		if (this.documentationHtml != null) {
			return this.documentationHtml;
		}

		if (plainText) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * Fires under the same "documentation" name as setDocumentation, so listeners cannot tell the
	 * two fields apart by property name.
	 */
	public void setDocumentationPlain(String documentation)
	{
		if ((this.documentationPlain == documentation) || ((this.documentationPlain != null) && (this.documentationPlain.equals(documentation)))) {
			return;
		}

		String oldDocumentation = this.documentationPlain;
		this.documentationPlain = documentation;
		commitChange();
		fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain()
	{
		return this.documentationPlain;
	}

	public void setVoiceList(VoiceList voiceList)
	{
		setVoiceListAndNotify(voiceList, true);
	}

	public VoiceList getVoiceList()
	{
		return getVoiceListOrCreate(true);
	}

	/**
	 * Same swap, relink, re-track and attach sequence as setCommentListAndNotify, applied to the
	 * voice list and its binding.
	 */
	public void setVoiceListAndNotify(VoiceList voiceList, boolean notify) {
		VoiceList oldVoiceList = this.voiceList;
		this.voiceList = voiceList;

		if (oldVoiceList != null) {
			if (this.voicesBinding != null) {
				ModelNode2[] oldNodes = oldVoiceList.getElements();
				int len_oldNodes = oldNodes == null ? 0 : oldNodes.length;
				for (int index_oldNodes = 0; index_oldNodes < len_oldNodes; ++index_oldNodes) {
					oldNodes[index_oldNodes].removeReferencedBy(this.voicesBinding);
				}
			}
			oldVoiceList.release();
		}
		if (voiceList != null) {
			ModelNode2[] newNodes = voiceList.getElements();
			int len_newNodes = newNodes == null ? 0 : newNodes.length;
			if ((len_newNodes > 0) && (this.voicesBinding == null)) {
				this.voicesBinding = getReferenceProperty("voices");
			}
			for (int index_newNodes = 0; index_newNodes < len_newNodes; ++index_newNodes) {
				newNodes[index_newNodes].addReferencedBy(this.voicesBinding);

				ChangeTracker tracker = newNodes[index_newNodes].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try
					{
						// Snapshot taken so the finally block can restore the node's views after
						// re-tracking.
						subs = newNodes[index_newNodes].getModelViewArray();

						tracker.track(newNodes[index_newNodes], false);
						newNodes[index_newNodes].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null) {
							newNodes[index_newNodes].clearViewsNoCheck();
							for (int index_subs = 0; index_subs < subs.length; ++index_subs) {
								newNodes[index_newNodes].addModelView(subs[index_subs]);
							}
						}
					}
				}
			}

			voiceList.attach(this, "voices", true);
		} else {
			this.voicesBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("voices", oldVoiceList, voiceList);
			registerChange();
		}
	}

	/**
	 * With create=true the list is created silently, which is how getVoiceList avoids returning
	 * null.
	 */
	protected VoiceList getVoiceListOrCreate(boolean create) {
		if (create && (this.voiceList == null)) {
			setVoiceListAndNotify(new VoiceList(), false);
		}
		return this.voiceList;
	}

	public void setReferenceList(ReferenceList referenceList)
	{
		setReferenceListAndNotify(referenceList, true);
	}

	public ReferenceList getReferenceList()
	{
		return getReferenceListOrCreate(true);
	}

	/**
	 * Same sequence as the comment list, using the references binding and the "references" name
	 * for attach and events.
	 */
	public void setReferenceListAndNotify(ReferenceList referenceList, boolean notify) {
		ReferenceList oldReferenceList = this.referenceList;
		this.referenceList = referenceList;

		if (oldReferenceList != null) {
			if (this.referencesBinding != null) {
				ModelNode2[] oldNodes = oldReferenceList.getElements();
				int len_oldNodes = oldNodes == null ? 0 : oldNodes.length;
				for (int index_oldNodes = 0; index_oldNodes < len_oldNodes; ++index_oldNodes) {
					oldNodes[index_oldNodes].removeReferencedBy(this.referencesBinding);
				}
			}
			oldReferenceList.release();
		}
		if (referenceList != null) {
			ModelNode2[] newNodes = referenceList.getElements();
			int len_newNodes = newNodes == null ? 0 : newNodes.length;
			if ((len_newNodes > 0) && (this.referencesBinding == null)) {
				this.referencesBinding = getReferenceProperty("references");
			}
			for (int index_newNodes = 0; index_newNodes < len_newNodes; ++index_newNodes) {
				newNodes[index_newNodes].addReferencedBy(this.referencesBinding);

				ChangeTracker tracker = newNodes[index_newNodes].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try
					{
						subs = newNodes[index_newNodes].getModelViewArray();

						tracker.track(newNodes[index_newNodes], false);
						newNodes[index_newNodes].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null) {
							newNodes[index_newNodes].clearViewsNoCheck();
							for (int index_subs = 0; index_subs < subs.length; ++index_subs) {
								newNodes[index_newNodes].addModelView(subs[index_subs]);
							}
						}
					}
				}
			}

			referenceList.attach(this, "references", true);
		} else {
			this.referencesBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("references", oldReferenceList, referenceList);
			registerChange();
		}
	}

	/**
	 * Lazy creation with notify=false, so a read never fires an event.
	 */
	protected ReferenceList getReferenceListOrCreate(boolean create) {
		if (create && (this.referenceList == null)) {
			setReferenceListAndNotify(new ReferenceList(), false);
		}
		return this.referenceList;
	}

	/**
	 * Null-safe string comparison; only a real change fires.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if ((this.transitFrom == transitFrom) || ((this.transitFrom != null) && (this.transitFrom.equals(transitFrom)))) {
			return;
		}

		String oldTransitFrom = this.transitFrom;
		this.transitFrom = transitFrom;
		commitChange();
		fireChange("transitFrom", (Object)oldTransitFrom, (Object)transitFrom);
		registerChange();
	}

	public String getTransitFrom()
	{
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if ((this.transitTo == transitTo) || ((this.transitTo != null) && (this.transitTo.equals(transitTo)))) {
			return;
		}

		String oldTransitTo = this.transitTo;
		this.transitTo = transitTo;
		commitChange();
		fireChange("transitTo", (Object)oldTransitTo, (Object)transitTo);
		registerChange();
	}

	public String getTransitTo()
	{
		return this.transitTo;
	}

	/**
	 * Compares by identity, not equals. The event is fired before the link is moved. For a change
	 * from A to B, the listener is removed from A and the same listener object is added to B.
	 * Clearing to null removes it from the old value and discards it.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatusValue == pmStatus) {
			return;
		}

		PmStatus oldPmStatus = this.pmStatusValue;
		this.pmStatusValue = pmStatus;
		commitChange();
		fireChange("pmStatus", oldPmStatus, pmStatus);
		registerChange();
		// On the first assignment no listener exists yet, so removeReferencedBy receives null; the
		// old value is null then, so the call is skipped.
		if (oldPmStatus != null) {
			oldPmStatus.removeReferencedBy(this.pmStatusLink);
		}

		if (pmStatus != null) {
			if (this.pmStatusLink == null) this.pmStatusLink = new PmListener(this, "pmStatus");
			pmStatus.addReferencedBy(this.pmStatusLink);
		} else {
			this.pmStatusLink = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return this.pmStatusValue;
	}

	/**
	 * Follows setPmStatus step for step, with its own listener.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficultyValue == pmDifficulty) {
			return;
		}

		PmDifficulty oldPmDifficulty = this.pmDifficultyValue;
		this.pmDifficultyValue = pmDifficulty;
		commitChange();
		fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
		registerChange();
		if (oldPmDifficulty != null) {
			oldPmDifficulty.removeReferencedBy(this.pmDifficultyLink);
		}

		if (pmDifficulty != null) {
			if (this.pmDifficultyLink == null) this.pmDifficultyLink = new PmListener(this, "pmDifficulty");
			pmDifficulty.addReferencedBy(this.pmDifficultyLink);
		} else {
			this.pmDifficultyLink = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return this.pmDifficultyValue;
	}

	/**
	 * Same identity check and listener handover as setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriorityValue == pmPriority) {
			return;
		}

		PmPriority oldPmPriority = this.pmPriorityValue;
		this.pmPriorityValue = pmPriority;
		commitChange();
		fireChange("pmPriority", oldPmPriority, pmPriority);
		registerChange();
		if (oldPmPriority != null) {
			oldPmPriority.removeReferencedBy(this.pmPriorityLink);
		}

		if (pmPriority != null) {
			if (this.pmPriorityLink == null) this.pmPriorityLink = new PmListener(this, "pmPriority");
			pmPriority.addReferencedBy(this.pmPriorityLink);
		} else {
			this.pmPriorityLink = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return this.pmPriorityValue;
	}

	/**
	 * Same pattern; the listener is reused across values and dropped on null.
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersionValue == pmVersion) {
			return;
		}

		PmVersion oldPmVersion = this.pmVersionValue;
		this.pmVersionValue = pmVersion;
		commitChange();
		fireChange("pmVersion", oldPmVersion, pmVersion);
		registerChange();
		if (oldPmVersion != null) {
			oldPmVersion.removeReferencedBy(this.pmVersionLink);
		}

		if (pmVersion != null) {
			if (this.pmVersionLink == null) this.pmVersionLink = new PmListener(this, "pmVersion");
			pmVersion.addReferencedBy(this.pmVersionLink);
		} else {
			this.pmVersionLink = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return this.pmVersionValue;
	}

	/**
	 * Same pattern as the other project-management setters.
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIterationValue == pmIteration) {
			return;
		}

		PmIteration oldPmIteration = this.pmIterationValue;
		this.pmIterationValue = pmIteration;
		commitChange();
		fireChange("pmIteration", oldPmIteration, pmIteration);
		registerChange();
		if (oldPmIteration != null) {
			oldPmIteration.removeReferencedBy(this.pmIterationLink);
		}

		if (pmIteration != null) {
			if (this.pmIterationLink == null) this.pmIterationLink = new PmListener(this, "pmIteration");
			pmIteration.addReferencedBy(this.pmIterationLink);
		} else {
			this.pmIterationLink = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return this.pmIterationValue;
	}

	/**
	 * Same pattern as the other project-management setters.
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhaseValue == pmPhase) {
			return;
		}

		PmPhase oldPmPhase = this.pmPhaseValue;
		this.pmPhaseValue = pmPhase;
		commitChange();
		fireChange("pmPhase", oldPmPhase, pmPhase);
		registerChange();
		if (oldPmPhase != null) {
			oldPmPhase.removeReferencedBy(this.pmPhaseLink);
		}

		if (pmPhase != null) {
			if (this.pmPhaseLink == null) this.pmPhaseLink = new PmListener(this, "pmPhase");
			pmPhase.addReferencedBy(this.pmPhaseLink);
		} else {
			this.pmPhaseLink = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return this.pmPhaseValue;
	}

	/**
	 * Same pattern; loadExtras calls this only with non-null values.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDisciplineValue == pmDiscipline) {
			return;
		}

		PmDiscipline oldPmDiscipline = this.pmDisciplineValue;
		this.pmDisciplineValue = pmDiscipline;
		commitChange();
		fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
		registerChange();
		if (oldPmDiscipline != null) {
			oldPmDiscipline.removeReferencedBy(this.pmDisciplineLink);
		}

		if (pmDiscipline != null) {
			if (this.pmDisciplineLink == null) this.pmDisciplineLink = new PmListener(this, "pmDiscipline");
			pmDiscipline.addReferencedBy(this.pmDisciplineLink);
		} else {
			this.pmDisciplineLink = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return this.pmDisciplineValue;
	}

	/**
	 * Can become null when loading a document without a pmAuthor entry, because loadChildren
	 * passes null as the fallback.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if ((this.pmAuthor == pmAuthor) || ((this.pmAuthor != null) && (this.pmAuthor.equals(pmAuthor)))) {
			return;
		}

		String oldPmAuthor = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		commitChange();
		fireChange("pmAuthor", (Object)oldPmAuthor, (Object)pmAuthor);
		registerChange();
	}

	public String getPmAuthor()
	{
		return this.pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if ((this.pmCreateDateTime == pmCreateDateTime) || ((this.pmCreateDateTime != null) && (this.pmCreateDateTime.equals(pmCreateDateTime)))) {
			return;
		}

		String oldPmCreateDateTime = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		commitChange();
		fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
		registerChange();
	}

	public String getPmCreateDateTime()
	{
		return this.pmCreateDateTime;
	}

	/**
	 * Commits and fires the change event; the method ends there.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if ((this.pmLastModified == pmLastModified) || ((this.pmLastModified != null) && (this.pmLastModified.equals(pmLastModified)))) {
			return;
		}

		String oldPmLastModified = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		commitChange();
		fireChange("pmLastModified", (Object)oldPmLastModified, (Object)pmLastModified);
	}

	public String getPmLastModified()
	{
		return this.pmLastModified;
	}

	/**
	 * Calls ElementIdManager.hasValidName with this element after the change is registered, so
	 * that check sees the new ID.
	 */
	public void setUserId(String userId)
	{
		if ((this.userId == userId) || ((this.userId != null) && (this.userId.equals(userId)))) {
			return;
		}

		String oldUserId = this.userId;
		this.userId = userId;
		commitChange();
		fireChange("userID", (Object)oldUserId, (Object)userId);
		registerChange();
		ElementIdManager.getInstance().hasValidName(this);
	}

	public String getUserId()
	{
		return this.userId;
	}

	/**
	 * An int comparison, so re-setting the same number fires nothing; 0 is the unset value.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		if (this.userIdLastNumericValue == userIdLastNumericValue) {
			return;
		}

		int oldUserIdLastNumericValue = this.userIdLastNumericValue;
		this.userIdLastNumericValue = userIdLastNumericValue;
		commitChange();
		fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
		registerChange();
	}

	public int getUserIdLastNumericValue()
	{
		return this.userIdLastNumericValue;
	}

	public void setPropertyList(AnnotationPropertyList propertyList)
	{
		setPropertyListAndNotify(propertyList, true);
	}

	public AnnotationPropertyList getPropertyList()
	{
		return getPropertyListOrCreate(true);
	}

	/**
	 * Same sequence as the other list setters, using the properties binding. Its items are the
	 * ones isLocalOnly checks first.
	 */
	public void setPropertyListAndNotify(AnnotationPropertyList propertyList, boolean notify) {
		AnnotationPropertyList oldPropertyList = this.propertyList;
		this.propertyList = propertyList;

		if (oldPropertyList != null) {
			if (this.propertiesBinding != null) {
				ModelNode2[] oldNodes = oldPropertyList.getElements();
				int len_oldNodes = oldNodes == null ? 0 : oldNodes.length;
				for (int index_oldNodes = 0; index_oldNodes < len_oldNodes; ++index_oldNodes) {
					oldNodes[index_oldNodes].removeReferencedBy(this.propertiesBinding);
				}
			}
			oldPropertyList.release();
		}
		if (propertyList != null) {
			ModelNode2[] newNodes = propertyList.getElements();
			int len_newNodes = newNodes == null ? 0 : newNodes.length;
			if ((len_newNodes > 0) && (this.propertiesBinding == null)) {
				this.propertiesBinding = getReferenceProperty("properties");
			}
			for (int index_newNodes = 0; index_newNodes < len_newNodes; ++index_newNodes) {
				newNodes[index_newNodes].addReferencedBy(this.propertiesBinding);

				// Re-tracking keeps the node's existing views by snapshotting and restoring them
				// in the finally block below.
				ChangeTracker tracker = newNodes[index_newNodes].getChangeTracker();
				if (tracker != null) {
					Subscription[] subs = null;
					try
					{
						subs = newNodes[index_newNodes].getModelViewArray();

						tracker.track(newNodes[index_newNodes], false);
						newNodes[index_newNodes].setChangeTracker(tracker);
					}
					finally
					{
						if (subs != null) {
							newNodes[index_newNodes].clearViewsNoCheck();
							for (int index_subs = 0; index_subs < subs.length; ++index_subs) {
								newNodes[index_newNodes].addModelView(subs[index_subs]);
							}
						}
					}
				}
			}

			propertyList.attach(this, "properties", true);
		} else {
			this.propertiesBinding = null;
		}

		if (notify) {
			commitChange();
			fireChange("properties", oldPropertyList, propertyList);
			registerChange();
		}
	}

	/**
	 * Creates an empty list without an event when create is true; getPropertyList always passes
	 * true.
	 */
	protected AnnotationPropertyList getPropertyListOrCreate(boolean create) {
		if (create && (this.propertyList == null)) {
			setPropertyListAndNotify(new AnnotationPropertyList(), false);
		}
		return this.propertyList;
	}
}
