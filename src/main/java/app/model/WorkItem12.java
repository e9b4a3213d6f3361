/*
 * Holds the quality rating, documentation, comment, voice and reference lists, transit strings,
 * seven project-management enumeration links, author and timestamp strings and user ID of a model
 * element. These values are reachable through typed getters and setters and through generic
 * accessors keyed by the string ids declared at the top. Setters that detect a change call
 * commitChange and fire a change event, and most also call registerChange. buildSaveStateInner
 * saves the values to XML, mostly skipping defaults; loading is split so that loadChildren
 * restores scalars and lists and loadExtras restores the enumeration links. Each element inside a
 * list, and each linked enumeration value, is tied back to this object through a listener that is
 * created on demand and registered with addReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem12 extends ModelElement implements UseCasePropConfig, v.IUseCasePropConfig
{
	/**
	 * Each id serves three purposes: it is the XML child name in save and load, the key the
	 * generic property accessors switch on, and the property name carried by change events.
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

	/**
	 * A value of -1 means no score has been set. Save skips it, and the property descriptor also
	 * reports -1 as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each collection listener is created lazily by getReferenceProperty and cached here. It is
	 * registered on every element of its list and is reset to null when the list is cleared.
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Each definition is supplied by onChange and passed to the collection's ElementCommand in
	 * getProperty. It stays null until onChange runs for that id.
	 */
	private ElementFactory5 commentsDefinition;
	/**
	 * When non-null, documentation takes precedence over documentationPlain in
	 * renderDocumentation. It is saved under the DOCUMENTATION id, while documentationPlain is
	 * saved under "documentation_plain".
	 */
	private String documentation = null;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesDefinition;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesDefinition;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each enumeration listener is a PmListener that is created the first time a non-null value is
	 * assigned. It is dropped when the value is set to null.
	 */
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
	 * The defaults are read from DefaultsProvider when the object is constructed. Both fields are
	 * always written on save. On load, a missing entry replaces them with null instead of keeping
	 * these defaults.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * Zero is the default and is not written on save.
	 */
	private int userIDLastNumericValue = 0;

	public WorkItem12(ElementType type)
	{
		super(type);
	}

	/**
	 * Nothing happens when the value is unchanged. For example, setting 5 while the score is
	 * already 5 fires no event. Otherwise the commit, the event and the registration run in that
	 * order, and the other setters follow the same order.
	 */
	public void setQualityScore(int newValue)
	{
		if (qualityScore != newValue) {
			int oldValue = qualityScore;

			qualityScore = newValue;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, newValue);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Returns the cached CollectionListener for one of the three list ids and creates it on first
	 * request. The collection setters call this when they need a listener for a non-empty list;
	 * any other id is handled by the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String id)
	{
		if (COMMENTS.equals(id)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		} else if (VOICES.equals(id)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		} else if (REFERENCES.equals(id)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		} else {
			return super.getReferenceProperty(id);
		}
	}

	/**
	 * Extends the element built by the superclass with one child per field, and most fields are
	 * skipped while they still hold their defaults. List fields are written with a final flag of
	 * true and enumeration links with false, matching the flags their readers use in loadChildren
	 * and loadExtras.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement e = super.buildSaveStateInner(context);

		if (qualityScore != -1) {
			writeInt(e, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(e, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(e, context, COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(e, DOCUMENTATION, documentation);
		}
		// documentationPlain is written unless it still equals its empty initial value, so a null
		// value is written too.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(e, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(e, context, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(e, context, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(e, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(e, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(e, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(e, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(e, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(e, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(e, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// These two are written without a null check, unlike every other field here.
		writeString(e, PM_AUTHOR, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(e, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null) {
			writeString(e, USER_ID, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		return e;
	}

	/**
	 * Each read passes the current field value as the fallback, so an entry missing from the XML
	 * leaves that field as it is. The exceptions are pmAuthor and pmCreateDateTime, which fall
	 * back to null. Values go through the public setters, so loading fires the same change events
	 * as an edit.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException,
			ParseException
	{
		super.loadChildren(e, context, options);

		setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(e, QUALITY_REASON, qualityReason));

		// A null result from readChildren means the child is absent and clears the list. Otherwise
		// an empty list is installed first and then filled in place through the field, so the
		// per-element loop in setCommentsWithNotify sees zero elements.
		ModelNode2[] commentsArray = readChildren(e, context, COMMENTS, (ModelNode2[])null, true, options);

		if (commentsArray == null) {
			setComments((CommentList)null);
		} else {
			int l = commentsArray.length;

			setComments(new CommentList());
			for (int n = 0; n < l; n++) {
				comments.add(commentsArray[n]);
			}
		}
		setDocumentation(readString(e, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));

		ModelNode2[] voicesArray = readChildren(e, context, VOICES, (ModelNode2[])null, true, options);

		if (voicesArray == null) {
			setVoices((VoiceList)null);
		} else {
			int l = voicesArray.length;

			setVoices(new VoiceList());
			for (int n = 0; n < l; n++) {
				voices.add(voicesArray[n]);
			}
		}

		ModelNode2[] referencesArray = readChildren(e, context, REFERENCES, (ModelNode2[])null, true, options);

		if (referencesArray == null) {
			setReferences((ReferenceList)null);
		} else {
			int l = referencesArray.length;

			setReferences(new ReferenceList());
			for (int n = 0; n < l; n++) {
				references.add(referencesArray[n]);
			}
		}
		setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(e, TRANSIT_TO, transitTo));
		// The fallback here is null rather than the constructor default, so a file without an
		// author loads with a null author.
		setPmAuthor(readString(e, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(e, USER_ID, userID));
		setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Restores the enumeration links. Each readChild call gets the current value as its fallback,
	 * and only a non-null result is applied, so a missing entry never clears an existing link.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
	{ 
		super.loadExtras(e, context, options);

		PmStatus pmStatusArray = (PmStatus)readChild(e, context, PM_STATUS, pmStatus, false, options);

		if (pmStatusArray != null) {
			setPmStatus(pmStatusArray);
		}
		PmDifficulty pmDifficultyArray = (PmDifficulty)readChild(e, context, PM_DIFFICULTY, pmDifficulty, false, options);

		if (pmDifficultyArray != null) {
			setPmDifficulty(pmDifficultyArray);
		}
		PmPriority pmPriorityArray = (PmPriority)readChild(e, context, PM_PRIORITY, pmPriority, false, options);

		if (pmPriorityArray != null) {
			setPmPriority(pmPriorityArray);
		}
		PmVersion pmVersionArray = (PmVersion)readChild(e, context, PM_VERSION, pmVersion, false, options);

		if (pmVersionArray != null) {
			setPmVersion(pmVersionArray);
		}
		PmIteration pmIterationArray = (PmIteration)readChild(e, context, PM_ITERATION, pmIteration, false, options);

		if (pmIterationArray != null) {
			setPmIteration(pmIterationArray);
		}
		PmPhase pmPhaseArray = (PmPhase)readChild(e, context, PM_PHASE, pmPhase, false, options);

		if (pmPhaseArray != null) {
			setPmPhase(pmPhaseArray);
		}
		PmDiscipline pmDisciplineArray = (PmDiscipline)readChild(e, context, PM_DISCIPLINE, pmDiscipline, false, options);

		if (pmDisciplineArray != null) {
			setPmDiscipline(pmDisciplineArray);
		}
	}

	/**
	 * Returns true when the id belongs to this class and false or the superclass's answer
	 * otherwise. Both int fields go through their setters, so change events fire.
	 */
	@Override
	public boolean setIntProperty(String id, int value)
	{
		if (QUALITY_SCORE.equals(id)) {
			setQualityScore(value);
			return true;
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			setUserIDLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(id, value);
		}
	}

	@Override
	public int getIntProperty(String id)
	{
		if (QUALITY_SCORE.equals(id)) {
			return getQualityScore();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(id);
		}
	}

	/**
	 * Int values are converted with String.valueOf, so an unset quality score reads as "-1". The
	 * DOCUMENTATION id returns the plain text, not the rendered or HTML form.
	 */
	@Override
	public String getPropertyValue(String id)
	{
		if (QUALITY_SCORE.equals(id)) {
			return String.valueOf(getQualityScore());
		} else if (QUALITY_REASON.equals(id)) {
			return getQualityReason();
		} else if (DOCUMENTATION.equals(id)) {
			return getDocumentationPlain();
		} else if (TRANSIT_FROM.equals(id)) {
			return getTransitFrom();
		} else if (TRANSIT_TO.equals(id)) {
			return getTransitTo();
		} else if (PM_AUTHOR.equals(id)) {
			return getPmAuthor();
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			return getPmCreateDateTime();
		} else if (PM_LAST_MODIFIED.equals(id)) {
			return getPmLastModified();
		} else if (USER_ID.equals(id)) {
			return getUserID();
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(id);
		}
	}

	/**
	 * The DOCUMENTATION id writes documentationPlain here. The documentation field itself is
	 * written only through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String id, String value)
	{
		if (QUALITY_REASON.equals(id)) {
			setQualityReason(value);
			return true;
		} else if (DOCUMENTATION.equals(id)) {
			setDocumentationPlain(value);
			return true;
		} else if (TRANSIT_FROM.equals(id)) {
			setTransitFrom(value);
			return true;
		} else if (TRANSIT_TO.equals(id)) {
			setTransitTo(value);
			return true;
		} else if (PM_AUTHOR.equals(id)) {
			setPmAuthor(value);
			return true;
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			setPmCreateDateTime(value);
			return true;
		} else if (PM_LAST_MODIFIED.equals(id)) {
			setPmLastModified(value);
			return true;
		} else if (USER_ID.equals(id)) {
			setUserID(value);
			return true;
		} else {
			return super.setStringProperty(id, value);
		}
	}

	/**
	 * A non-null reference is cast to ElementList3 and wrapped in a new list of the matching type,
	 * which fails with ClassCastException for other types. A null reference clears the list and
	 * drops its listener.
	 */
	@Override
	public boolean setCollectionProperty(String id, ElementReference ref)
	{
		if (COMMENTS.equals(id)) {
			setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		} else if (VOICES.equals(id)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		} else if (REFERENCES.equals(id)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		} else {
			return super.setCollectionProperty(id, ref);
		}
	}

	/**
	 * The getters create an empty list when none exists, so these three ids never return null from
	 * here.
	 */
	@Override
	public ElementReference getCollectionProperty(String id)
	{
		if (COMMENTS.equals(id)) {
			return getComments();
		} else if (VOICES.equals(id)) {
			return getVoices();
		} else if (REFERENCES.equals(id)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(id);
		}
	}

	/**
	 * Has the same body as setCollectionProperty: the whole list is replaced by a new wrapper
	 * around the given reference rather than merged with it.
	 */
	@Override
	public boolean addCollectionProperty(String id, ElementReference ref)
	{
		if (COMMENTS.equals(id)) {
			setComments(ref == null ? null : new CommentList((ElementList3)ref));
			return true;
		} else if (VOICES.equals(id)) {
			setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
			return true;
		} else if (REFERENCES.equals(id)) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
			return true;
		} else {
			return super.addCollectionProperty(id, ref);
		}
	}

	/**
	 * Like getCollectionProperty, these ids return the lazily created list.
	 */
	@Override
	public ElementReference getListProperty(String id)
	{
		if (COMMENTS.equals(id)) {
			return getComments();
		} else if (VOICES.equals(id)) {
			return getVoices();
		} else if (REFERENCES.equals(id)) {
			return getReferences();
		} else {
			return super.getListProperty(id);
		}
	}

	/**
	 * Stores the definition that getProperty later hands to the ElementCommand for that
	 * collection.
	 */
	@Override
	public void onChange(String id, ElementFactory5 definition)
	{
		if (COMMENTS.equals(id)) {
			commentsDefinition = definition;
		} else if (VOICES.equals(id)) {
			voicesDefinition = definition;
		} else if (REFERENCES.equals(id)) {
			referencesDefinition = definition;
		} else {
			super.onChange(id, definition);
		}
	}

	/**
	 * Reports local-only as soon as any element in references, voices or comments, checked in that
	 * order, is owned by a diagram; otherwise the superclass decides. It reads the fields
	 * directly, so it never creates empty lists. Each element must be a ModelElement35, or the
	 * cast throws.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null) {
			Iterator i = references.iterator();

			while (i.hasNext()) {
				ModelElement35 elem = (ModelElement35)i.next();

				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();

			while (i.hasNext()) {
				ModelElement35 elem = (ModelElement35)i.next();

				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();

			while (i.hasNext()) {
				ModelElement35 elem = (ModelElement35)i.next();

				if (elem.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the documentation field, which overrides the plain text when rendering.
	 */
	@Override
	public boolean setStringPropertyB(String id, String value)
	{
		if (DOCUMENTATION.equals(id)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(id, value);
		}
	}

	/**
	 * With render true the caller gets HTML; see renderDocumentation for how the two documentation
	 * fields are combined.
	 */
	@Override
	public String getStringPropertyFlag(String id, boolean render)
	{
		if (DOCUMENTATION.equals(id)) {
			return renderDocumentation(render);
		} else {
			return super.getStringPropertyFlag(id, render);
		}
	}

	/**
	 * The child is cast to the matching enumeration type, so a mismatched type throws
	 * ClassCastException. Passing null unlinks the value and drops its listener.
	 */
	@Override
	public boolean setElementProperty(String id, ModelNode2 child)
	{
		if (PM_STATUS.equals(id)) {
			setPmStatus((PmStatus)child);
			return true;
		} else if (PM_DIFFICULTY.equals(id)) {
			setPmDifficulty((PmDifficulty)child);
			return true;
		} else if (PM_PRIORITY.equals(id)) {
			setPmPriority((PmPriority)child);
			return true;
		} else if (PM_VERSION.equals(id)) {
			setPmVersion((PmVersion)child);
			return true;
		} else if (PM_ITERATION.equals(id)) {
			setPmIteration((PmIteration)child);
			return true;
		} else if (PM_PHASE.equals(id)) {
			setPmPhase((PmPhase)child);
			return true;
		} else if (PM_DISCIPLINE.equals(id)) {
			setPmDiscipline((PmDiscipline)child);
			return true;
		} else {
			return super.setElementProperty(id, child);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String id)
	{
		if (PM_STATUS.equals(id)) {
			return getPmStatus();
		} else if (PM_DIFFICULTY.equals(id)) {
			return getPmDifficulty();
		} else if (PM_PRIORITY.equals(id)) {
			return getPmPriority();
		} else if (PM_VERSION.equals(id)) {
			return getPmVersion();
		} else if (PM_ITERATION.equals(id)) {
			return getPmIteration();
		} else if (PM_PHASE.equals(id)) {
			return getPmPhase();
		} else if (PM_DISCIPLINE.equals(id)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(id);
		}
	}

	/**
	 * Builds a new descriptor on every call. Collection descriptors take whatever definition
	 * onChange last stored, which may be null. Author and creation-time defaults are fetched from
	 * DefaultsProvider at call time, not taken from the fields.
	 */
	@Override
	public PropertyDescriptor getProperty(String id)
	{
		if (QUALITY_SCORE.equals(id)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if (QUALITY_REASON.equals(id)) {
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if (COMMENTS.equals(id)) {
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsDefinition);
		} else if (DOCUMENTATION.equals(id)) {
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if (VOICES.equals(id)) {
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesDefinition);
		} else if (REFERENCES.equals(id)) {
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"},
				referencesDefinition);
		} else if (TRANSIT_FROM.equals(id)) {
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if (TRANSIT_TO.equals(id)) {
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if (PM_STATUS.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		} else if (PM_DIFFICULTY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		} else if (PM_PRIORITY.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		} else if (PM_VERSION.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		} else if (PM_ITERATION.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		} else if (PM_PHASE.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		} else if (PM_DISCIPLINE.equals(id)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		} else if (PM_AUTHOR.equals(id)) {
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (PM_CREATE_DATE_TIME.equals(id)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (PM_LAST_MODIFIED.equals(id)) {
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (USER_ID.equals(id)) {
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if (USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		} else {
			return super.getProperty(id);
		}
	}

	/**
	 * The identity test skips the case where both values are the same object, including both null,
	 * and equals decides the rest. For example, null to "x" and "x" to null both count as changes,
	 * and "x" to a different "x" instance does not. The other string setters work the same way.
	 */
	public void setQualityReason(String newValue)
	{
		if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
			String oldValue = qualityReason;

			qualityReason = newValue;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, newValue);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList newValue)
	{
		setCommentsWithNotify(newValue, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing an event.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}

	/**
	 * Swaps the comments list and keeps listener registration consistent. Elements of the old list
	 * are unregistered from the listener and the old list is released. Each element of the new
	 * list is registered, its change tracker is re-applied, and the list is attached to this
	 * element. A change event follows only when doNotify is true.
	 */
	public void setCommentsWithNotify(CommentList newValue, boolean doNotify)
	{
		CommentList oldValue = comments;

		comments = newValue;
		// Unregistration is skipped when no listener exists, since no element could have been
		// registered with one.
		if (oldValue != null) {
			if (commentsAdapter != null) {
				ModelNode2[] elements = oldValue.getElements();
				int l = elements == null ? 0 : elements.length;

				for (int i = 0; i < l; i++) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] elements = newValue.getElements();
			int l = elements == null ? 0 : elements.length;

			// The listener is created only for a non-empty list; an empty list needs none until it
			// is replaced.
			if (l > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < l; i++) {
				elements[i].addReferencedBy(commentsAdapter);

				// Elements without a tracker keep their existing subscriptions untouched.
				ChangeTracker tracker = elements[i].getChangeTracker();

				if (tracker != null) {
					Subscription[] subs = null;

					// Re-attach the tracker, then restore the element's own subscriptions
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						// This runs even if track throws. The views are cleared and re-added from
						// the snapshot, so the element ends with exactly the subscriptions it had
						// before re-tracking.
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								elements[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			newValue.attach(this, COMMENTS, true);
		} else {
			// Dropping the listener means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			commentsAdapter = null;
		}
		// ensureComments passes false, so creating a list on demand does not look like a user
		// edit.
		if (doNotify) {
			commitChange();
			fireChange(COMMENTS, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With create false the result may be null; with create true an empty list is installed
	 * silently first.
	 */
	protected CommentList ensureComments(boolean create)
	{
		if (create && comments == null) {
			setCommentsWithNotify(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Besides the DOCUMENTATION event it fires an "htmlDocumentation" event from false to true on
	 * every change.
	 */
	public void setDocumentation(String newValue)
	{
		if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
			String oldValue = documentation;

			documentation = newValue;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getRenderedDocumentation()
	{
		return renderDocumentation(true);
	}

	/**
	 * A non-null documentation is returned unchanged whatever doRender is. Otherwise the plain
	 * text is returned, passed through TextUtils.toHtml when doRender is true, so a plain value
	 * with a '<' would be converted rather than returned raw.
	 */
	public String renderDocumentation(boolean doRender)
	{
		if (documentation != null) {
			return documentation;
		} else {
			if (doRender) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * Fires under the DOCUMENTATION id, the same id as setDocumentation, so listeners cannot tell
	 * from the id which field changed.
	 */
	public void setDocumentationPlain(String newValue)
	{
		if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue))) {
			String oldValue = documentationPlain;

			documentationPlain = newValue;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, newValue);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList newValue)
	{
		setVoicesWithNotify(newValue, true);
	}

	public VoiceList getVoices()
	{
		return ensureVoices(true);
	}

	/**
	 * Follows the same steps as setCommentsWithNotify, applied to the voices list, its listener
	 * and the VOICES id.
	 */
	public void setVoicesWithNotify(VoiceList newValue, boolean doNotify)
	{
		VoiceList oldValue = voices;

		voices = newValue;
		if (oldValue != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = oldValue.getElements();
				int l = elements == null ? 0 : elements.length;

				for (int i = 0; i < l; i++) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] elements = newValue.getElements();
			int l = elements == null ? 0 : elements.length;

			if (l > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < l; i++) {
				elements[i].addReferencedBy(voicesAdapter);

				ChangeTracker tracker = elements[i].getChangeTracker();

				if (tracker != null) {
					Subscription[] subs = null;

					// Re-attach the tracker, then restore the element's own subscriptions
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								elements[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			newValue.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}
		if (doNotify) {
			commitChange();
			fireChange(VOICES, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With create true a missing list is installed empty without an event; with false the result
	 * may be null.
	 */
	protected VoiceList ensureVoices(boolean create)
	{
		if (create && voices == null) {
			setVoicesWithNotify(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList newValue)
	{
		setReferencesWithNotify(newValue, true);
	}

	public ReferenceList getReferences()
	{
		return ensureReferences(true);
	}

	/**
	 * Follows the same steps as setCommentsWithNotify, applied to the references list, its
	 * listener and the REFERENCES id.
	 */
	public void setReferencesWithNotify(ReferenceList newValue, boolean doNotify)
	{
		ReferenceList oldValue = references;

		references = newValue;
		if (oldValue != null) {
			if (referencesAdapter != null) {
				ModelNode2[] elements = oldValue.getElements();
				int l = elements == null ? 0 : elements.length;

				for (int i = 0; i < l; i++) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (newValue != null) {
			ModelNode2[] elements = newValue.getElements();
			int l = elements == null ? 0 : elements.length;

			if (l > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < l; i++) {
				elements[i].addReferencedBy(referencesAdapter);

				ChangeTracker tracker = elements[i].getChangeTracker();

				if (tracker != null) {
					Subscription[] subs = null;

					// Re-attach the tracker, then restore the element's own subscriptions
					try {
						subs = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							elements[i].clearViewsNoCheck();
							for (int n = 0; n < subs.length; n++) {
								elements[i].addModelView(subs[n]);
							}
						}
					}
				}
			}
			newValue.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}
		if (doNotify) {
			commitChange();
			fireChange(REFERENCES, oldValue, newValue);
			registerChange();
		}
	}

	/**
	 * With create true a missing list is installed empty without an event; with false the result
	 * may be null.
	 */
	protected ReferenceList ensureReferences(boolean create)
	{
		if (create && references == null) {
			setReferencesWithNotify(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String newValue)
	{
		if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
			String oldValue = transitFrom;

			transitFrom = newValue;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String newValue)
	{
		if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
			String oldValue = transitTo;

			transitTo = newValue;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, newValue);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only. The change event fires before the listener moves from the old
	 * value to the new one. The other six enumeration setters follow this pattern.
	 */
	public void setPmStatus(PmStatus newValue)
	{
		if (pmStatus != newValue) {
			PmStatus oldValue = pmStatus;

			pmStatus = newValue;
			commitChange();
			fireChange(PM_STATUS, oldValue, newValue);
			registerChange();
			// The old value is unregistered before the listener is reused for, or dropped from,
			// the new value.
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusAdapter);
			}
			if (newValue != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}
				newValue.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty newValue)
	{
		if (pmDifficulty != newValue) {
			PmDifficulty oldValue = pmDifficulty;

			pmDifficulty = newValue;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyAdapter);
			}
			if (newValue != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}
				newValue.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority newValue)
	{
		if (pmPriority != newValue) {
			PmPriority oldValue = pmPriority;

			pmPriority = newValue;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityAdapter);
			}
			if (newValue != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}
				newValue.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion newValue)
	{
		if (pmVersion != newValue) {
			PmVersion oldValue = pmVersion;

			pmVersion = newValue;
			commitChange();
			fireChange(PM_VERSION, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionAdapter);
			}
			if (newValue != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}
				newValue.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration newValue)
	{
		if (pmIteration != newValue) {
			PmIteration oldValue = pmIteration;

			pmIteration = newValue;
			commitChange();
			fireChange(PM_ITERATION, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationAdapter);
			}
			if (newValue != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}
				newValue.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase newValue)
	{
		if (pmPhase != newValue) {
			PmPhase oldValue = pmPhase;

			pmPhase = newValue;
			commitChange();
			fireChange(PM_PHASE, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseAdapter);
			}
			if (newValue != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}
				newValue.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline newValue)
	{
		if (pmDiscipline != newValue) {
			PmDiscipline oldValue = pmDiscipline;

			pmDiscipline = newValue;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, newValue);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineAdapter);
			}
			if (newValue != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}
				newValue.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Both load and setStringProperty can store null here.
	 */
	public void setPmAuthor(String newValue)
	{
		if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
			String oldValue = pmAuthor;

			pmAuthor = newValue;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime(String newValue)
	{
		if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
			String oldValue = pmCreateDateTime;

			pmCreateDateTime = newValue;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits the change and fires its event like the other string setters, but ends there.
	 */
	public void setPmLastModified(String newValue)
	{
		if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
			String oldValue = pmLastModified;

			pmLastModified = newValue;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, newValue);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change is registered, ElementIdManager is asked to refresh this element so it
	 * picks up the new user ID.
	 */
	public void setUserID(String newValue)
	{
		if (userID != newValue && (userID == null || !userID.equals(newValue))) {
			String oldValue = userID;

			userID = newValue;
			commitChange();
			fireChange(USER_ID, oldValue, newValue);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Change is detected with the int comparison. A value of 0 is the default and is omitted on
	 * save.
	 */
	public void setUserIDLastNumericValue(int newValue)
	{
		if (userIDLastNumericValue != newValue) {
			int oldValue = userIDLastNumericValue;

			userIDLastNumericValue = newValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
