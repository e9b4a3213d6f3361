/*
 * Holds one model element's attributes and exposes each through typed getters and setters and
 * through the string-keyed property methods that the superclass dispatches on. Every setter
 * ignores an unchanged value; otherwise it stores the value, calls commitChange, fires a change
 * event and usually calls registerChange. The three node lists and the seven Pm lookup values are
 * linked back to this element through listener objects kept in fields, so the same instance can be
 * unlinked later. buildSaveStateInner writes the state, loadChildren reads scalars and lists, and
 * loadExtras reads the Pm children afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property has a name constant, a field, a getter and a setter, and an entry in every
 * matching dispatch method. A new property must be added to getProperty, to the right get/set
 * dispatchers, and to save and load, or it will not round-trip.
 */
public class Requirement9
extends ModelElement35
{

	

	

	/**
	 * All field initializers, including the two DefaultsProvider lookups for author and creation
	 * time, run after this super call returns.
	 */
	public Requirement9(ElementType elementType) {
		super(elementType);
	}

	

	

	/**
	 * -1 is both the initial value and the descriptor default, and buildSaveStateInner skips
	 * writing it. A load with the attribute absent therefore keeps -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentList = null;
	/**
	 * Each list listener is created lazily by getReferenceProperty and cached here. The node lists
	 * register it with addReferencedBy, and removeReferencedBy must later be given the same
	 * instance.
	 */
	private ChangeListener2 commentsListener;
	/**
	 * Set only through onChange and passed to the ElementCommand that getProperty builds. It stays
	 * null until onChange is called for that name.
	 */
	private ElementFactory5 commentsAdapter;
	private String documentation;
	/**
	 * Starts as the empty string rather than null. Save skips it only while it equals "", so a
	 * null value is still written.
	 */
	private String documentationPlain = "";
	private VoiceList voiceList = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesAdapter;
	private ReferenceList referenceList = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesAdapter;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Same pattern for all seven Pm fields: the setter creates the PmListener on first use, moves
	 * it from the old value to the new one, and nulls it when the value is cleared.
	 */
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
	 * The author and creation time are taken from DefaultsProvider when the object is built.
	 * buildSaveStateInner always writes both, even when they are null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the initial value, the descriptor default and the skipped-on-save value, in the same
	 * way that -1 works for qualityScore.
	 */
	private int userIdLastNumericValue = 0;
	private String value = null;
	private int type = 0;
	
	/**
	 * These strings are the property keys that every dispatch method compares with equals, and
	 * also the attribute or child names used in save and load. USER_ID's key, "userID", differs in
	 * case from its field name.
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
	public static final String VALUE = "value";
	public static final String TYPE = "type";
	public static final int FLAG_OFF = 0;
	public static final int FLAG_ON = 1;

	
	/**
	 * Int setters compare with ==. Example: the score is -1, and setQualityScore(-1) returns at
	 * once with no event. setQualityScore(5) stores 5, commits, fires with old -1 and new 5, then
	 * registers the change.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore == qualityScore)
			return;
		int oldValue;
		oldValue = this.qualityScore;
		this.qualityScore = qualityScore;
		
		commitChange();
		fireIntChange(QUALITY_SCORE, oldValue, this.qualityScore);
		registerChange();
	}
	
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call. Each one carries a display label, a flag, and a
	 * default that matches the field's initial value. Names not listed here go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String pName) {
		if (QUALITY_SCORE.equals(pName))
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		if (QUALITY_REASON.equals(pName))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		// The adapter passed here is whatever onChange last stored. If onChange has not yet run
		// for COMMENTS, the command gets null.
		if (COMMENTS.equals(pName))
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsAdapter);
		if (DOCUMENTATION.equals(pName))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		if (VOICES.equals(pName))
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesAdapter);
		if (REFERENCES.equals(pName))
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesAdapter);
		if (TRANSIT_FROM.equals(pName))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		if (TRANSIT_TO.equals(pName))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		if (PM_STATUS.equals(pName))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
		if (PM_DIFFICULTY.equals(pName))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if (PM_PRIORITY.equals(pName))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
		if (PM_VERSION.equals(pName))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
		if (PM_ITERATION.equals(pName))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
		if (PM_PHASE.equals(pName))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
		if (PM_DISCIPLINE.equals(pName))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
		if (PM_AUTHOR.equals(pName))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(pName))
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(pName))
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		if (USER_ID.equals(pName))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pName))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		if (VALUE.equals(pName))
			return new StringProperty(this, VALUE, "Value", true, null);
		// TYPE is the only descriptor in this method built with false in the fourth argument;
		// every other one passes true.
		if (TYPE.equals(pName))
			return new IntPropertyDescriptor(this, TYPE, "Type", false, 0);
		return super.getProperty(pName);
	}
	/**
	 * Returns a cached CollectionListener per list name, creating it on first request. Caching
	 * matters because assign* uses this listener to both add and remove reference links, and a
	 * fresh instance would not match the one registered earlier.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if (COMMENTS.equals(property)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, COMMENTS);
			return commentsListener;
		}
		if (VOICES.equals(property)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, VOICES);
			return voicesListener;
		}
		if (REFERENCES.equals(property)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, REFERENCES);
			return referencesListener;
		}
		return super.getReferenceProperty(property);
	}
	/**
	 * Adds this class's attributes to the element the superclass built. Each conditional write
	 * skips the field's initial value, so a load that falls back to current defaults restores the
	 * same state.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement result = super.buildSaveStateInner(context);
		if (qualityScore != -1)
			writeInt(result, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) 
			writeString(result, QUALITY_REASON, qualityReason);
		// Once getComments, getVoices or getReferences has been called, the list is non-null even
		// if empty. It is then written here.
		if (commentList != null) 
			writeChild(result, context, COMMENTS, commentList, true);
		if (documentation != null) 
			writeString(result, DOCUMENTATION, documentation);
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(result, "documentation_plain", documentationPlain);
		if (voiceList != null) 
			writeChild(result, context, VOICES, voiceList, true);
		if (referenceList != null) 
			writeChild(result, context, REFERENCES, referenceList, true);
		if (transitFrom != null) 
			writeString(result, TRANSIT_FROM, transitFrom);
		if (transitTo != null) 
			writeString(result, TRANSIT_TO, transitTo);
		if (pmStatus != null) 
			writeChild(result, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) 
			writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) 
			writeChild(result, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) 
			writeChild(result, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null) 
			writeChild(result, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) 
			writeChild(result, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) 
			writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
		// pmAuthor and pmCreateDateTime are written without a null check, unlike the other
		// strings.
		writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) 
			writeString(result, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null) 
			writeString(result, USER_ID, userId);
		if (userIdLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		if (value != null) 
			writeString(result, VALUE, value);
		if (type != 0)
			writeInt(result, TYPE, type);
		return result;
	}
	/**
	 * The superclass loads first. Each scalar is then read with its current value as the fallback,
	 * so an absent attribute leaves the field unchanged and its setter fires nothing.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		ModelNode2[] nodes;
		// readChildren returns null when there are no COMMENTS children, and the list is then
		// cleared. Otherwise a fresh list is installed through setComments before the nodes are
		// added one by one through the commentList field.
		nodes = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
		if (nodes == null)
			setComments((CommentList)null);
		else {
			int nodesCount = nodes.length;
			setComments(new CommentList());
			for (int i = 0; i < nodesCount; i++) {
				commentList.add(nodes[i]);
			}
		}
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		nodes = readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
		if (nodes == null)
			setVoices((VoiceList)null);
		else {
			int nodesCount = nodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < nodesCount; i++) {
				voiceList.add(nodes[i]);
			}
		}
		nodes = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
		if (nodes == null)
			setReferences((ReferenceList)null);
		else {
			int nodesCount = nodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < nodesCount; i++) {
				referenceList.add(nodes[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Unlike the other strings, author and creation time fall back to null, not to their
		// current values. A file without these attributes clears the DefaultsProvider values set
		// at construction.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
		setValue(readString(element, VALUE, value));
		setType(readInt(element, TYPE, type));
	}
	/**
	 * Runs after loadChildren and reads the seven Pm child references. A null result is skipped,
	 * so a missing child keeps the current value. When readChild hands back the current value, the
	 * setter's identity check makes the call a no-op.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, context, options);
		PmStatus pmStatusFromContext = (PmStatus)readChild(element, context, PM_STATUS, pmStatus, false, options);
		if (pmStatusFromContext != null)
			setPmStatus(pmStatusFromContext);
		PmDifficulty pmDifficultyFromContext = (PmDifficulty)readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (pmDifficultyFromContext != null)
			setPmDifficulty(pmDifficultyFromContext);
		PmPriority pmPriorityFromContext = (PmPriority)readChild(element, context, PM_PRIORITY, pmPriority, false, options);
		if (pmPriorityFromContext != null)
			setPmPriority(pmPriorityFromContext);
		PmVersion pmVersionFromContext = (PmVersion)readChild(element, context, PM_VERSION, pmVersion, false, options);
		if (pmVersionFromContext != null)
			setPmVersion(pmVersionFromContext);
		PmIteration pmIterationFromContext = (PmIteration)readChild(element, context, PM_ITERATION, pmIteration, false, options);
		if (pmIterationFromContext != null)
			setPmIteration(pmIterationFromContext);
		PmPhase pmPhaseFromContext = (PmPhase)readChild(element, context, PM_PHASE, pmPhase, false, options);
		if (pmPhaseFromContext != null)
			setPmPhase(pmPhaseFromContext);
		PmDiscipline pmDisciplineFromContext = (PmDiscipline)readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (pmDisciplineFromContext != null)
			setPmDiscipline(pmDisciplineFromContext);
	}
	/**
	 * Returns true when the name is handled here. Other names go to the superclass, whose return
	 * value is passed back unchanged.
	 */
	@Override
	public boolean setIntProperty(String pName, int pValue) {
		if (QUALITY_SCORE.equals(pName)) {
			setQualityScore(pValue);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pName)) {
			setUserIdLastNumericValue(pValue);
			return true;
		}
		if (TYPE.equals(pName)) {
			setType(pValue);
			return true;
		}
		return super.setIntProperty(pName, pValue);
	}
	@Override
	public int getIntProperty(String pName) {
		if (QUALITY_SCORE.equals(pName))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pName))
			return getUserIdLastNumericValue();
		if (TYPE.equals(pName))
			return getType();
		return super.getIntProperty(pName);
	}
	/**
	 * Returns each value as a string: ints through String.valueOf, so an unset quality score reads
	 * as "-1". DOCUMENTATION returns the plain text, not the rich documentation field.
	 */
	@Override
	public String getPropertyValue(String pName) {
		if (QUALITY_SCORE.equals(pName))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(pName))
			return getQualityReason();
		if (DOCUMENTATION.equals(pName))
			return getDocumentationPlain();
		if (TRANSIT_FROM.equals(pName))
			return getTransitFrom();
		if (TRANSIT_TO.equals(pName))
			return getTransitTo();
		if (PM_AUTHOR.equals(pName))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(pName))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(pName))
			return getPmLastModified();
		if (USER_ID.equals(pName))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(pName))
			return String.valueOf(getUserIdLastNumericValue());
		if (VALUE.equals(pName))
			return getValue();
		if (TYPE.equals(pName))
			return String.valueOf(getType());
		return super.getPropertyValue(pName);
	}
	@Override
	public boolean setStringProperty(String pName, String pValue) {
		if (QUALITY_REASON.equals(pName)) {
			setQualityReason(pValue);
			return true;
		}
		// For this string-based path, DOCUMENTATION maps to the plain text. The rich field is set
		// only through setStringPropertyB.
		if (DOCUMENTATION.equals(pName)) {
			setDocumentationPlain(pValue);
			return true;
		}
		if (TRANSIT_FROM.equals(pName)) {
			setTransitFrom(pValue);
			return true;
		}
		if (TRANSIT_TO.equals(pName)) {
			setTransitTo(pValue);
			return true;
		}
		if (PM_AUTHOR.equals(pName)) {
			setPmAuthor(pValue);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(pName)) {
			setPmCreateDateTime(pValue);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(pName)) {
			setPmLastModified(pValue);
			return true;
		}
		if (USER_ID.equals(pName)) {
			setUserId(pValue);
			return true;
		}
		if (VALUE.equals(pName)) {
			setValue(pValue);
			return true;
		}
		return super.setStringProperty(pName, pValue);
	}
	/**
	 * A null pValue clears the list and drops its listener. Any other value is cast to
	 * ElementList3, which throws ClassCastException for another type, and then wrapped in a new
	 * list of the matching type.
	 */
	@Override
	public boolean setCollectionProperty(String pName, ElementReference pValue) {
		if (COMMENTS.equals(pName)) {
			setComments((pValue == null) ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		if (VOICES.equals(pName)) {
			setVoices((pValue == null) ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		if (REFERENCES.equals(pName)) {
			setReferences((pValue == null) ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		return super.setCollectionProperty(pName, pValue);
	}
	/**
	 * These getters create an empty list when the field is null, so this never returns null for
	 * the three list names. The created list will then be saved.
	 */
	@Override
	public ElementReference getCollectionProperty(String pName) {
		if (COMMENTS.equals(pName))
			return getComments();
		if (VOICES.equals(pName))
			return getVoices();
		if (REFERENCES.equals(pName))
			return getReferences();
		return super.getCollectionProperty(pName);
	}
	/**
	 * Handled exactly like setCollectionProperty: the whole list is replaced by one built from
	 * pValue, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String pName, ElementReference pValue) {
		if (COMMENTS.equals(pName)) {
			setComments((pValue == null) ? null : new CommentList((ElementList3)pValue));
			return true;
		}
		if (VOICES.equals(pName)) {
			setVoices((pValue == null) ? null : new VoiceList((ElementList3)pValue));
			return true;
		}
		if (REFERENCES.equals(pName)) {
			setReferences((pValue == null) ? null : new ReferenceList((ElementList3)pValue));
			return true;
		}
		return super.addCollectionProperty(pName, pValue);
	}
	@Override
	public ElementReference getListProperty(String pName) {
		if (COMMENTS.equals(pName))
			return getComments();
		if (VOICES.equals(pName))
			return getVoices();
		if (REFERENCES.equals(pName))
			return getReferences();
		return super.getListProperty(pName);
	}
	/**
	 * Stores the adapter for one of the three lists. getProperty reads it when building that
	 * list's ElementCommand.
	 */
	@Override
	public void onChange(String pName, ElementFactory5 pAdapter) {
		if (COMMENTS.equals(pName)) {
			commentsAdapter = pAdapter;
			return;
		}
		if (VOICES.equals(pName)) {
			voicesAdapter = pAdapter;
			return;
		}
		if (REFERENCES.equals(pName)) {
			referencesAdapter = pAdapter;
			return;
		}
		super.onChange(pName, pAdapter);
	}
	/**
	 * Returns true as soon as any node in references, then voices, then comments reports
	 * isOwnedByDiagram. It falls back to the superclass only when no node does or all lists are
	 * null.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (referenceList != null) {
			Iterator refListEnum = referenceList.iterator();
			while (refListEnum.hasNext()) 
				if (((ModelElement35)refListEnum.next()).isOwnedByDiagram())
					return true;
		}
		if (voiceList != null) {
			Iterator refListEnum = voiceList.iterator();
			while (refListEnum.hasNext()) 
				if (((ModelElement35)refListEnum.next()).isOwnedByDiagram())
					return true;
		}
		if (commentList != null) {
			Iterator refListEnum = commentList.iterator();
			while (refListEnum.hasNext()) 
				if (((ModelElement35)refListEnum.next()).isOwnedByDiagram())
					return true;
		}
		return super.isLocalOnly();
	}
	/**
	 * Sets the rich documentation field. setStringProperty with the same key sets the plain text
	 * instead.
	 */
	@Override
	public boolean setStringPropertyB(String property, String doc) {
		if (DOCUMENTATION.equals(property)) {
			setDocumentation(doc);
			return true;
		}
		return super.setStringPropertyB(property, doc);
	}
	/**
	 * The richText flag only matters when the rich documentation is null. See renderDocumentation.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean richText) {
		if (DOCUMENTATION.equals(property))
			return renderDocumentation(richText);
		return super.getStringPropertyFlag(property, richText);
	}
	/**
	 * Each cast throws ClassCastException if pValue is not the matching Pm type; null passes the
	 * cast and clears the value.
	 */
	@Override
	public boolean setElementProperty(String pName, ModelNode2 pValue) {
		if (PM_STATUS.equals(pName)) {
			setPmStatus((PmStatus)pValue);
			return true;
		}
		if (PM_DIFFICULTY.equals(pName)) {
			setPmDifficulty((PmDifficulty)pValue);
			return true;
		}
		if (PM_PRIORITY.equals(pName)) {
			setPmPriority((PmPriority)pValue);
			return true;
		}
		if (PM_VERSION.equals(pName)) {
			setPmVersion((PmVersion)pValue);
			return true;
		}
		if (PM_ITERATION.equals(pName)) {
			setPmIteration((PmIteration)pValue);
			return true;
		}
		if (PM_PHASE.equals(pName)) {
			setPmPhase((PmPhase)pValue);
			return true;
		}
		if (PM_DISCIPLINE.equals(pName)) {
			setPmDiscipline((PmDiscipline)pValue);
			return true;
		}
		return super.setElementProperty(pName, pValue);
	}
	@Override
	public ModelNode2 getElementProperty(String pName) {
		if (PM_STATUS.equals(pName))
			return getPmStatus();
		if (PM_DIFFICULTY.equals(pName))
			return getPmDifficulty();
		if (PM_PRIORITY.equals(pName))
			return getPmPriority();
		if (PM_VERSION.equals(pName))
			return getPmVersion();
		if (PM_ITERATION.equals(pName))
			return getPmIteration();
		if (PM_PHASE.equals(pName))
			return getPmPhase();
		if (PM_DISCIPLINE.equals(pName))
			return getPmDiscipline();
		return super.getElementProperty(pName);
	}

	public void setQualityReason(String qualityReason) {
		// The identity check also catches null-to-null. equals then catches equal strings that are
		// distinct instances.
		if (this.qualityReason == qualityReason
				|| (this.qualityReason != null && this.qualityReason.equals(qualityReason)))
			return;
		String oldValue;
		oldValue = this.qualityReason;
		this.qualityReason = qualityReason;
		
		commitChange();
		fireChange(QUALITY_REASON, oldValue, this.qualityReason);
		registerChange();
	}
	
	public String getQualityReason() {
		return qualityReason;
	}

	
	/**
	 * The public setter always records an undoable change and fires an event, unlike the silent
	 * creation in getCommentsOrCreate.
	 */
	public void setComments(CommentList comments) {
		assignComments(comments, true);
	}
	
	/**
	 * Creates an empty list on first read, without firing a change event, so callers can add to
	 * the result directly.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	public void assignComments(CommentList __value, boolean register) {
		Subscription[] subs;
		ModelNode2[] nodes;
		int nodesCount;
		int i;
		// The field is swapped before the old nodes are unlinked, so code that runs during release
		// already sees the new list.
		CommentList oldValue = commentList;
		commentList = __value;
		if (oldValue != null) {
			// Old nodes are unlinked only if a listener exists. With no listener, nothing was ever
			// linked to them.
			if (commentsListener != null) {
				nodes = oldValue.getElements();
				nodesCount = (nodes == null) ? 0 : nodes.length;
				for (i = 0; i < nodesCount; i++) {
					nodes[i].removeReferencedBy(commentsListener);
				}
			}
			oldValue.release();
		}
		if (__value != null) {
			nodes = __value.getElements();
			nodesCount = (nodes == null) ? 0 : nodes.length;
			// The listener is fetched only when there are nodes to link. An empty new list leaves
			// it null until a later assignment has nodes.
			if (nodesCount > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(COMMENTS);
			for (i = 0; i < nodesCount; i++) {
				nodes[i].addReferencedBy(commentsListener);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					// re-attach the tracker, restoring the node's subscriptions afterwards
					subs = null;
					try {
						// The node's current subscriptions are saved before track runs. The
						// finally block clears the node's views and re-adds the saved ones, even
						// if tracking throws; if saving them failed, subs is null and the views
						// are left alone.
						subs = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// attach ties the list to this element under the COMMENTS name. It is called for empty
			// lists too.
			__value.attach(this, COMMENTS, true);
		}
		else {
			// Clearing the list drops the listener, so the next non-empty assignment creates a
			// fresh one.
			commentsListener = null;
		}
		// register is false only for the silent lazy creation. The public setter passes true, so
		// the swap is committed, announced with the old and new lists, and registered.
		if (register) {
			commitChange();
			fireChange(COMMENTS, oldValue, __value);
			registerChange();
		}
	}
	
	/**
	 * The parameter means create-if-missing. It is passed on to assignComments as false, so the
	 * creation makes no change record.
	 */
	protected CommentList getCommentsOrCreate(boolean register) {
		if (register && commentList == null)
			assignComments(new CommentList(), false);
		return commentList;
	}
	
	/**
	 * After the usual change event, it also fires "htmlDocumentation" with false to true on every
	 * real change, whatever the actual old and new state.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation == documentation
				|| (this.documentation != null && this.documentation.equals(documentation)))
			return;
		String oldValue;
		oldValue = this.documentation;
		this.documentation = documentation;
		
		commitChange();
		fireChange(DOCUMENTATION, oldValue, this.documentation);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getRenderedDocumentation() {
		return renderDocumentation(true);
	}
	
	/**
	 * The rich field wins whenever it is non-null, and is returned as-is for both flag values.
	 * Example: with documentation null and plain text "note", false returns "note", while true
	 * returns TextUtils.toHtml("note").
	 */
	public String renderDocumentation(boolean asHtml) {
		if (documentation != null) 
			return documentation;
		else if (asHtml)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}
	
	/**
	 * Fires its change under the DOCUMENTATION name, the same name the rich setter uses, so one
	 * listener on that name sees edits to either field.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain == documentationPlain
				|| (this.documentationPlain != null && this.documentationPlain.equals(documentationPlain)))
			return;
		String oldValue;
		oldValue = this.documentationPlain;
		this.documentationPlain = documentationPlain;
		
		commitChange();
		fireChange(DOCUMENTATION, oldValue, this.documentationPlain);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	
	public void setVoices(VoiceList voices) {
		assignVoices(voices, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as assignComments, for the voice list and voicesListener, attached under VOICES.
	 */
	public void assignVoices(VoiceList __value, boolean register) {
		Subscription[] subs;
		ModelNode2[] nodes;
		int nodesCount;
		int i;
		VoiceList oldValue = voiceList;
		voiceList = __value;
		if (oldValue != null) {
			if (voicesListener != null) {
				nodes = oldValue.getElements();
				nodesCount = (nodes == null) ? 0 : nodes.length;
				for (i = 0; i < nodesCount; i++) {
					nodes[i].removeReferencedBy(voicesListener);
				}
			}
			oldValue.release();
		}
		if (__value != null) {
			nodes = __value.getElements();
			nodesCount = (nodes == null) ? 0 : nodes.length;
			if (nodesCount > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(VOICES);
			for (i = 0; i < nodesCount; i++) {
				nodes[i].addReferencedBy(voicesListener);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					// re-attach the tracker, restoring the node's subscriptions afterwards
					subs = null;
					try {
						subs = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			__value.attach(this, VOICES, true);
		}
		else {
			voicesListener = null;
		}
		if (register) {
			commitChange();
			fireChange(VOICES, oldValue, __value);
			registerChange();
		}
	}
	
	/**
	 * The same silent lazy creation as getCommentsOrCreate, for voices.
	 */
	protected VoiceList getVoicesOrCreate(boolean register) {
		if (register && voiceList == null)
			assignVoices(new VoiceList(), false);
		return voiceList;
	}
	
	public void setReferences(ReferenceList references) {
		assignReferences(references, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as assignComments, for the reference list and referencesListener. isLocalOnly
	 * walks this list first.
	 */
	public void assignReferences(ReferenceList __value, boolean register) {
		Subscription[] subs;
		ModelNode2[] nodes;
		int nodesCount;
		int i;
		ReferenceList oldValue = referenceList;
		referenceList = __value;
		if (oldValue != null) {
			if (referencesListener != null) {
				nodes = oldValue.getElements();
				nodesCount = (nodes == null) ? 0 : nodes.length;
				for (i = 0; i < nodesCount; i++) {
					nodes[i].removeReferencedBy(referencesListener);
				}
			}
			oldValue.release();
		}
		if (__value != null) {
			nodes = __value.getElements();
			nodesCount = (nodes == null) ? 0 : nodes.length;
			if (nodesCount > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(REFERENCES);
			for (i = 0; i < nodesCount; i++) {
				nodes[i].addReferencedBy(referencesListener);
				ChangeTracker changeTracker = nodes[i].getChangeTracker();
				if (changeTracker != null) {
					// re-attach the tracker, restoring the node's subscriptions afterwards
					subs = null;
					try {
						subs = nodes[i].getModelViewArray();
						changeTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(changeTracker);
					}
					finally {
						if (subs != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			__value.attach(this, REFERENCES, true);
		}
		else {
			referencesListener = null;
		}
		if (register) {
			commitChange();
			fireChange(REFERENCES, oldValue, __value);
			registerChange();
		}
	}
	
	/**
	 * The same silent lazy creation, for references.
	 */
	protected ReferenceList getReferencesOrCreate(boolean register) {
		if (register && referenceList == null)
			assignReferences(new ReferenceList(), false);
		return referenceList;
	}
	
	/**
	 * Example: with transitFrom null, setTransitFrom(null) returns on the identity check, while
	 * setTransitFrom("A") stores it and fires with old null and new "A".
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom == transitFrom
				|| (this.transitFrom != null && this.transitFrom.equals(transitFrom)))
			return;
		String oldValue;
		oldValue = this.transitFrom;
		this.transitFrom = transitFrom;
		
		commitChange();
		fireChange(TRANSIT_FROM, oldValue, this.transitFrom);
		registerChange();
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo == transitTo
				|| (this.transitTo != null && this.transitTo.equals(transitTo)))
			return;
		String oldValue;
		oldValue = this.transitTo;
		this.transitTo = transitTo;
		
		commitChange();
		fireChange(TRANSIT_TO, oldValue, this.transitTo);
		registerChange();
	}
	
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity, so a distinct but equal PmStatus counts as a change. The change event
	 * fires before the reference link moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus == pmStatus)
			return;
		PmStatus oldValue;
		oldValue = this.pmStatus;
		this.pmStatus = pmStatus;
		
		commitChange();
		fireChange(PM_STATUS, oldValue, this.pmStatus);
		registerChange();
		// The cached listener is reused, so the instance removed from the old value is the one
		// that was added to it.
		if (oldValue != null)
			oldValue.removeReferencedBy(pmStatusListener);
		if (pmStatus != null) {
			if (pmStatusListener == null)
				pmStatusListener = new PmListener(this, PM_STATUS);
			pmStatus.addReferencedBy(pmStatusListener);
		}
		else
			pmStatusListener = null;
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty == pmDifficulty)
			return;
		PmDifficulty oldValue;
		oldValue = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		
		commitChange();
		fireChange(PM_DIFFICULTY, oldValue, this.pmDifficulty);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmDifficultyListener);
		if (pmDifficulty != null) {
			if (pmDifficultyListener == null)
				pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
			pmDifficulty.addReferencedBy(pmDifficultyListener);
		}
		else
			pmDifficultyListener = null;
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority == pmPriority)
			return;
		PmPriority oldValue;
		oldValue = this.pmPriority;
		this.pmPriority = pmPriority;
		
		commitChange();
		fireChange(PM_PRIORITY, oldValue, this.pmPriority);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmPriorityListener);
		if (pmPriority != null) {
			if (pmPriorityListener == null)
				pmPriorityListener = new PmListener(this, PM_PRIORITY);
			pmPriority.addReferencedBy(pmPriorityListener);
		}
		else
			pmPriorityListener = null;
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion == pmVersion)
			return;
		PmVersion oldValue;
		oldValue = this.pmVersion;
		this.pmVersion = pmVersion;
		
		commitChange();
		fireChange(PM_VERSION, oldValue, this.pmVersion);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmVersionListener);
		if (pmVersion != null) {
			if (pmVersionListener == null)
				pmVersionListener = new PmListener(this, PM_VERSION);
			pmVersion.addReferencedBy(pmVersionListener);
		}
		else
			pmVersionListener = null;
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration == pmIteration)
			return;
		PmIteration oldValue;
		oldValue = this.pmIteration;
		this.pmIteration = pmIteration;
		
		commitChange();
		fireChange(PM_ITERATION, oldValue, this.pmIteration);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmIterationListener);
		if (pmIteration != null) {
			if (pmIterationListener == null)
				pmIterationListener = new PmListener(this, PM_ITERATION);
			pmIteration.addReferencedBy(pmIterationListener);
		}
		else
			pmIterationListener = null;
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase == pmPhase)
			return;
		PmPhase oldValue;
		oldValue = this.pmPhase;
		this.pmPhase = pmPhase;
		
		commitChange();
		fireChange(PM_PHASE, oldValue, this.pmPhase);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmPhaseListener);
		if (pmPhase != null) {
			if (pmPhaseListener == null)
				pmPhaseListener = new PmListener(this, PM_PHASE);
			pmPhase.addReferencedBy(pmPhaseListener);
		}
		else
			pmPhaseListener = null;
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Identity-compared; the PmListener link moves as in setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline == pmDiscipline)
			return;
		PmDiscipline oldValue;
		oldValue = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		
		commitChange();
		fireChange(PM_DISCIPLINE, oldValue, this.pmDiscipline);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(pmDisciplineListener);
		if (pmDiscipline != null) {
			if (pmDisciplineListener == null)
				pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
			pmDiscipline.addReferencedBy(pmDisciplineListener);
		}
		else
			pmDisciplineListener = null;
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Accepts null. loadChildren passes null when the saved element has no author attribute.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor == pmAuthor
				|| (this.pmAuthor != null && this.pmAuthor.equals(pmAuthor)))
			return;
		String oldValue;
		oldValue = this.pmAuthor;
		this.pmAuthor = pmAuthor;
		
		commitChange();
		fireChange(PM_AUTHOR, oldValue, this.pmAuthor);
		registerChange();
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Also set to null by loadChildren when the attribute is absent. Save then writes the null
	 * value.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime == pmCreateDateTime
				|| (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(pmCreateDateTime)))
			return;
		String oldValue;
		oldValue = this.pmCreateDateTime;
		this.pmCreateDateTime = pmCreateDateTime;
		
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, oldValue, this.pmCreateDateTime);
		registerChange();
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires like the other setters. Save writes it only when non-null.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified == pmLastModified
				|| (this.pmLastModified != null && this.pmLastModified.equals(pmLastModified)))
			return;
		String oldValue;
		oldValue = this.pmLastModified;
		this.pmLastModified = pmLastModified;
		
		commitChange();
		fireChange(PM_LAST_MODIFIED, oldValue, this.pmLastModified);
		// this property does not call registerChange()
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change is registered, it asks ElementIdManager to refresh this element, so the
	 * refresh sees the new id.
	 */
	public void setUserId(String userId) {
		if (this.userId == userId
				|| (this.userId != null && this.userId.equals(userId)))
			return;
		String oldValue;
		oldValue = this.userId;
		this.userId = userId;
		
		commitChange();
		fireChange(USER_ID, oldValue, this.userId);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}
	
	public String getUserId() {
		return userId;
	}

	/**
	 * Save skips 0, and a load without the attribute keeps the current value.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue == userIdLastNumericValue)
			return;
		int oldValue;
		oldValue = this.userIdLastNumericValue;
		this.userIdLastNumericValue = userIdLastNumericValue;
		
		commitChange();
		fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, this.userIdLastNumericValue);
		registerChange();
	}
	
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Save writes it only when non-null; getPropertyValue returns it directly.
	 */
	public void setValue(String value) {
		if (this.value == value
				|| (this.value != null && this.value.equals(value)))
			return;
		String oldValue;
		oldValue = this.value;
		this.value = value;
		
		commitChange();
		fireChange(VALUE, oldValue, this.value);
		registerChange();
	}
	
	public String getValue() {
		return value;
	}

	/**
	 * The type is saved only when non-zero. Example: setType(2) fires an int change with old 0 and
	 * new 2, and the next save writes 2.
	 */
	public void setType(int type) {
		if (this.type == type)
			return;
		int oldValue;
		oldValue = this.type;
		this.type = type;
		
		commitChange();
		fireIntChange(TYPE, oldValue, this.type);
		registerChange();
	}
	
	public int getType() {
		return type;
	}

 }
