/*
 * Holds the editable properties of one model element: a quality score and reason, comment, voice
 * and reference lists, HTML and plain documentation, transit strings, seven single-valued pm
 * attributes, author and timestamps, a user id, variable and correlation-set lists, and ad-hoc
 * settings. The keyed overrides (getProperty, setIntProperty, getPropertyValue and the rest) route
 * each key to a typed setter or getter and pass any other key to the superclass. Most setters act
 * only when the value really differs, and then call commitChange, fireChange with old and new
 * values, and registerChange in that order. List properties are created lazily by their getters
 * and wired to cached observers on their members. buildSaveStateInner writes only values that
 * differ from their field defaults, and loadChildren and loadExtras read them back through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

//-----------------------------------------------------------------------
//Description:	ProcessModel
//-----------------------------------------------------------------------
public class ProcessModel extends ModelElement35 {

	/**
	 * Each key serves three roles at once: the id matched by the keyed get and set methods, the
	 * name passed to the write and read helpers when saving and loading, and the property name
	 * given to fireChange. Renaming a key therefore changes the saved format and the events
	 * listeners see.
	 */
	public static final String		qualityScoreKey				= "qualityScore";
	public static final String		qualityReasonKey			= "qualityReason";
	public static final String		commentsKey					= "comments";          // comment list
	public static final String		documentationKey			= "documentation";
	public static final String		voicesKey					= "voices";
	public static final String		referencesKey				= "references";
	public static final String		transitFromKey				= "transitFrom";
	public static final String		transitToKey				= "transitTo";
	public static final String		pmStatusKey					= "pmStatus";
	public static final String		pmDifficultyKey				= "pmDifficulty";
	public static final String		pmPriorityKey				= "pmPriority";
	public static final String		pmVersionKey				= "pmVersion";
	public static final String		pmIterationKey				= "pmIteration";
	public static final String		pmPhaseKey					= "pmPhase";
	public static final String		pmDisciplineKey				= "pmDiscipline";
	public static final String		pmAuthorKey					= "pmAuthor";
	public static final String		pmCreateDateTimeKey			= "pmCreateDateTime";
	public static final String		pmLastModifiedKey			= "pmLastModified";
	public static final String		userIdKey					= "userID";
	public static final String		userIdLastNumericValueKey	= "userIDLastNumericValue";
	public static final String		variablesKey				= "variables";
	public static final String		correlationSetsKey			= "correlationSets";
	public static final String		adHocKey					= "adHoc";
	public static final String		adHocCompletionConditionKey = "adHocCompletionCondition";
	public static final String		cancelRemainingInstancesKey = "cancelRemainingInstances";
	public static final String		adHocOrderingKey			= "adHocOrdering";

	/**
	 * These are the default values of userIdLastNumericValue and adHocOrdering.
	 * buildSaveStateInner skips a field that still equals its default, and getProperty offers the
	 * same numbers as descriptor defaults.
	 */
	public static final int			zeroValue					= 0;

	public static final int			oneValue					= 1;

	/**
	 * A score of -1 means unset. buildSaveStateInner skips the value at -1 and the quality score
	 * descriptor in getProperty also uses -1 as its default, so these must stay equal for an unset
	 * score to survive a save and load.
	 */
	private int						qualityScore				= -1;
	private String					qualityReason				= null;
	/**
	 * Comments, voices and references each use three fields. The list stays null until a setter or
	 * a lazy getter installs one. The observer is registered as a referrer on every member. The
	 * factory is recorded by onChange and handed to the ElementCommand descriptor in getProperty.
	 */
	private CommentList				comments					= null;
	private ChangeListener2			commentsObserver;
	private ElementFactory5			commentsDescriptor;

	/**
	 * documentation holds the HTML form and stays null until set. documentationPlain starts as the
	 * empty string, which buildSaveStateInner treats as nothing to save. getHtmlDocumentation
	 * prefers the HTML form whenever it is non-null.
	 */
	private String					documentation;
	private String					documentationPlain			= "";
	private VoiceList				voices						= null;
	private ChangeListener2			voicesObserver;
	private ElementFactory5			voicesDescriptor;

	private ReferenceList			references					= null;
	private ChangeListener2			referencesObserver;
	private ElementFactory5			referencesDescriptor;

	private String					transitFrom					= null;
	private String					transitTo					= null;
	/**
	 * Each pm attribute is paired with an observer. Its setter creates the observer the first time
	 * a non-null value arrives, adds it to that value's referrers, and drops it when the attribute
	 * becomes null.
	 */
	private PmStatus				pmStatus					= null;
	private ChangeListener2			pmStatusObserver;
	private PmDifficulty			pmDifficulty				= null;
	private ChangeListener2			pmDifficultyObserver;
	private PmPriority				pmPriority					= null;
	private ChangeListener2			pmPriorityObserver;
	private PmVersion				pmVersion					= null;
	private ChangeListener2			pmVersionObserver;
	private PmIteration				pmIteration					= null;
	private ChangeListener2			pmIterationObserver;
	private PmPhase					pmPhase						= null;
	private ChangeListener2			pmPhaseObserver;
	private PmDiscipline			pmDiscipline				= null;
	private ChangeListener2			pmDisciplineObserver;
	/**
	 * Author and creation time are taken from DefaultsProvider when the object is constructed. A
	 * load that finds neither entry replaces both with null, because loadChildren passes null as
	 * the fallback for these two keys.
	 */
	private String					pmAuthor					= DefaultsProvider.getInstance().getDefaultAuthor();
	private String					pmCreateDateTime			= DefaultsProvider.getInstance().getCreateDateTime();
	private String					pmLastModified				= null;
	/**
	 * A change to userId also calls ElementIdManager.refreshElement. userIdLastNumericValue starts
	 * at zeroValue and is saved only when it differs from it.
	 */
	private String					userId						= null;
	private int						userIdLastNumericValue		= 0;
	/**
	 * The variables and correlation-set lists have observers but no factory fields. Their
	 * descriptors in getProperty are ClassifierFeature objects, which take no factory.
	 */
	private VariableList			variables					= null;
	private ChangeListener2			variablesObserver;

	private CorrelationSetList		correlationSets				= null;
	private ChangeListener2			correlationSetsObserver;
	/**
	 * The ad-hoc fields default to false, null, true and oneValue. Each is saved only when it
	 * differs from this default. On load the current field value is passed as the fallback, so a
	 * file without the entry keeps the default. Changing a default therefore changes how older
	 * files load.
	 */
	private boolean					adHoc						= false;
	private String					adHocCompletionCondition	= null;
	private boolean					cancelRemainingInstances	= true;
	private int						adHocOrdering				= oneValue;

	/**
	 * The superclass is built from the element type first, and then every new instance gets the
	 * meta value "Embedded".
	 */
	public ProcessModel( ElementType elementType ) {
		super(elementType);
		setMetaValue("Embedded");
	}

	//--------------------------------------------------------------------
	//Method:		setQualityScore(int)
	//--------------------------------------------------------------------
	public void setQualityScore( int value ) {

		// Primitive setters compare with != and do nothing on an equal value, so setting 5 twice
		// fires one change. On a real change the new value is stored before commitChange, so
		// listeners reached through fireChange already read the new value from the getter.
		if (qualityScore != value) {

			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(qualityScoreKey, old, value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getQualityScore()
	//--------------------------------------------------------------------
	public int getQualityScore() {

		return (qualityScore);
	}

	/**
	 * A new descriptor is built on each call; none is cached. The last constructor argument is the
	 * default shown for the key and matches the field initializers: -1, null, false, true and
	 * oneValue. The adHocOrdering descriptor is the only one that passes false in the position
	 * where all the others pass true. Any key not listed falls through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty( String id) {

		if (qualityScoreKey.equals(id)) {
			return (new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1));
		} else if (qualityReasonKey.equals(id)) {
			return (new StringProperty(this, qualityReasonKey, "Quality Reason", true, null));
		} else if (commentsKey.equals(id)) {
			// The list descriptors receive the factory that onChange stored for their key. If
			// onChange has not yet run for that key, the factory passed is null.
			return (new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" }, commentsDescriptor));
		} else if (documentationKey.equals(id)) {
			return (new DocumentationProperty(this, documentationKey, "Documentation", true, null));
		} else if (voicesKey.equals(id)) {
			return (new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesDescriptor));
		} else if (referencesKey.equals(id)) {
			return (new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" }, referencesDescriptor));
		} else if (transitFromKey.equals(id)) {
			return (new StringProperty(this, transitFromKey, "Transit From", true, null));
		} else if (transitToKey.equals(id)) {
			return (new StringProperty(this, transitToKey, "Transit To", true, null));
		} else if (pmStatusKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] { "PMStatus" }));
		} else if (pmDifficultyKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty" }));
		} else if (pmPriorityKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority" }));
		} else if (pmVersionKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] { "PMVersion" }));
		} else if (pmIterationKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration" }));
		} else if (pmPhaseKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase" }));
		} else if (pmDisciplineKey.equals(id)) {
			return (new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline" }));
		} else if (pmAuthorKey.equals(id)) {
			// The author and create-time descriptors query DefaultsProvider again on every call
			// instead of reusing the field's initial value.
			return (new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()));
		} else if (pmCreateDateTimeKey.equals(id)) {
			return (new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()));
		} else if (pmLastModifiedKey.equals(id)) {
			return (new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null));
		} else if (userIdKey.equals(id)) {
			return (new StringProperty(this, userIdKey, "User ID", true, null));
		} else if (userIdLastNumericValueKey.equals(id)) {
			return (new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0));
		} else if (variablesKey.equals(id)) {
			return (new ClassifierFeature(this, variablesKey, "Variables", true, new String[] { "BPELVariable" }));
		} else if (correlationSetsKey.equals(id)) {
			return (new ClassifierFeature(this, correlationSetsKey, "Correlation Sets", true, new String[] { "BPELCorrelationSet" }));
		} else if (adHocKey.equals(id)) {
			return (new BooleanPropertyDescriptor(this, adHocKey, "Ad Hoc", true, false));
		} else if (adHocCompletionConditionKey.equals(id)) {
			return (new StringProperty(this, adHocCompletionConditionKey, "Ad Hoc Completion Condition", true, null));
		} else if (cancelRemainingInstancesKey.equals(id)) {
			return (new BooleanPropertyDescriptor(this, cancelRemainingInstancesKey, "Cancel Remaining Instances", true, true));
		} else if (adHocOrderingKey.equals(id)) {
			return (new IntPropertyDescriptor(this, adHocOrderingKey, "Ad Hoc Ordering", false, oneValue));
		}
		return (super.getProperty(id));
	}

	/**
	 * The observer for a list key is created on first request, stored in its field, and returned
	 * on later calls, so all members of one list share a single instance. The list setters call
	 * this method when a non-empty list arrives and no observer exists. Comments, voices and
	 * references get a CollectionListener; variables and correlation sets get a
	 * StereotypeListener. Pm attributes are not handled here, because their setters create a
	 * PmListener directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty( String propertyId) {

		if (commentsKey.equals(propertyId)) {
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, commentsKey);
			}
			return (commentsObserver);

		} else if (voicesKey.equals(propertyId)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, voicesKey);
			}
			return (voicesObserver);

		} else if (referencesKey.equals(propertyId)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, referencesKey);
			}
			return (referencesObserver);

		} else if (variablesKey.equals(propertyId)) {
			if (variablesObserver == null) {
				variablesObserver = new StereotypeListener(this, variablesKey);
			}
			return (variablesObserver);

		} else if (correlationSetsKey.equals(propertyId)) {
			if (correlationSetsObserver == null) {
				correlationSetsObserver = new StereotypeListener(this, correlationSetsKey);
			}
			return (correlationSetsObserver);

		} else {
			return (super.getReferenceProperty(propertyId));
		}
	}

	/**
	 * The superclass element is built first, and this class's values are appended to it. Most
	 * values are written only when they differ from their initial field value, so a freshly built
	 * instance adds only pmAuthor and pmCreateDateTime. Calling a list getter, however, creates an
	 * empty list, which is then written as a child even though it has no members.
	 */
	@Override
	protected XmlElement buildSaveStateInner( WriteContext context) throws IOException {

		XmlElement element = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(element, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			// The trailing flag of each writeChild call here matches the flag used to read that
			// entry back. Comments, voices and references use true in loadChildren; pm attributes,
			// variables and correlation sets use false in loadExtras.
			writeChild(element, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(element, documentationKey, documentation);
		}
		// save plain documentation inside separate element, but only if it is not empty string
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, documentationKey + "_plain", documentationPlain);
		}

		if (voices != null) {
			writeChild(element, context, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(element, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(element, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and create time are written with no null check, unlike the other string values.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(element, userIdKey, userId);
		}
		if (userIdLastNumericValue != zeroValue) {
			writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (variables != null) {
			writeChild(element, context, variablesKey, variables, false);
		}
		if (correlationSets != null) {
			writeChild(element, context, correlationSetsKey, correlationSets, false);
		}
		// The two booleans are written only when they differ from their defaults: adHoc only when
		// true, cancelRemainingInstances only when false. On load, the reader's fallback supplies
		// the omitted value.
		if (adHoc) {
			writeBoolean(element, adHocKey, adHoc);
		}
		if (adHocCompletionCondition != null) {
			writeString(element, adHocCompletionConditionKey, adHocCompletionCondition);
		}
		if (!cancelRemainingInstances) {
			writeBoolean(element, cancelRemainingInstancesKey, cancelRemainingInstances);
		}
		if (adHocOrdering != oneValue) {
			writeInt(element, adHocOrderingKey, adHocOrdering);
		}
		return (element);
	}

	/**
	 * Scalar values, documentation and the comment, voice and reference lists are read here, after
	 * the superclass has loaded its own children. Each read passes the current field value as its
	 * fallback, so an absent entry leaves the field as it is. Every value goes through its public
	 * setter, so a load fires the same change events as an edit. Example: a file with no
	 * qualityScore entry leads to setQualityScore(-1) on a new instance, which fires nothing
	 * because the value is unchanged.
	 */
	@Override
	protected void loadChildren( XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {

		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		// A null result sets the list to null. Otherwise, an empty list is installed through
		// setComments, which fires the change and attaches it, and the nodes are then added
		// straight to the field. As a result, they do not pass through setComments' per-member
		// observer and tracker loop.
		ModelNode2[] nodes = readChildren(element, context, commentsKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			int n = nodes.length;
			setComments(new CommentList());
			for (int i = 0; i < n; i++) {
				comments.add(nodes[i]);
			}
		}
		setDocumentation(readString(element, documentationKey, documentation));
		// load separate plain documentation element:
		setDocumentationPlain(readString(element, documentationKey + "_plain", documentationPlain));
		// Voices are rebuilt the same way as comments: null clears the list, and otherwise an
		// empty VoiceList is installed and filled.
		nodes = readChildren(element, context, voicesKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			int n = nodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < n; i++) {
				voices.add(nodes[i]);
			}
		}
		// References follow the same rebuild as comments and voices.
		nodes = readChildren(element, context, referencesKey, (ModelNode2[]) null, true, options);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			int n = nodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < n; i++) {
				references.add(nodes[i]);
			}
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// These two reads pass null rather than the field as the fallback. When the entry is
		// missing, the constructor's DefaultsProvider value is replaced by null.
		setPmAuthor(readString(element, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));

		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserId(readString(element, userIdKey, userId));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
		setAdHoc(readBoolean(element, adHocKey, adHoc));
		setAdHocCompletionCondition(readString(element, adHocCompletionConditionKey, adHocCompletionCondition));
		setCancelRemainingInstances(readBoolean(element, cancelRemainingInstancesKey, cancelRemainingInstances));
		setAdHocOrdering(readInt(element, adHocOrderingKey, adHocOrdering));
	}

	/**
	 * Pm attributes, variables and correlation sets are read here after the superclass extras. A
	 * pm attribute is applied only when readChild yields non-null, so a missing entry never clears
	 * one. The two lists, by contrast, are set to null when readChildren yields null.
	 */
	@Override
	protected void loadExtras( XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {

		super.loadExtras(element, context, options);
		// The current attribute is passed to readChild as its fallback, and the result is cast to
		// the attribute's type.
		PmStatus status = (PmStatus) readChild(element, context, pmStatusKey, pmStatus, false, options);
		if (status != null) {
			setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty) readChild(element, context, pmDifficultyKey, pmDifficulty, false, options);
		if (difficulty != null) {
			setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority) readChild(element, context, pmPriorityKey, pmPriority, false, options);
		if (priority != null) {
			setPmPriority(priority);
		}
		PmVersion version = (PmVersion) readChild(element, context, pmVersionKey, pmVersion, false, options);
		if (version != null) {
			setPmVersion(version);
		}
		PmIteration iteration = (PmIteration) readChild(element, context, pmIterationKey, pmIteration, false, options);
		if (iteration != null) {
			setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase) readChild(element, context, pmPhaseKey, pmPhase, false, options);
		if (phase != null) {
			setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline) readChild(element, context, pmDisciplineKey, pmDiscipline, false, options);
		if (discipline != null) {
			setPmDiscipline(discipline);
		}
		// Variables and correlation sets are read with the flag set to false, matching how
		// buildSaveStateInner writes them. They are installed empty and then filled, like the
		// lists in loadChildren.
		ModelNode2[] nodes = readChildren(element, context, variablesKey, (ModelNode2[]) null, false, options);
		if (nodes == null) {
			setVariables((VariableList) null);
		} else {
			int n = nodes.length;
			setVariables(new VariableList());
			for (int i = 0; i < n; i++) {
				variables.add(nodes[i]);
			}
		}
		nodes = readChildren(element, context, correlationSetsKey, (ModelNode2[]) null, false, options);
		if (nodes == null) {
			setCorrelationSets((CorrelationSetList) null);
		} else {
			int n = nodes.length;
			setCorrelationSets(new CorrelationSetList());
			for (int i = 0; i < n; i++) {
				correlationSets.add(nodes[i]);
			}
		}
	}

	/**
	 * This returns true when the key belongs to this class. For any other key it returns the
	 * superclass's answer, so callers can tell whether a key was handled.
	 */
	@Override
	public boolean setIntProperty( String id, int intValue) {

		if (qualityScoreKey.equals(id)) {
			setQualityScore(intValue);
			return (true);
		} else if (userIdLastNumericValueKey.equals(id)) {
			setUserIdLastNumericValue(intValue);
			return (true);
		} else if (adHocOrderingKey.equals(id)) {
			setAdHocOrdering(intValue);
			return (true);
		}
		return (super.setIntProperty(id, intValue));
	}

	@Override
	public int getIntProperty( String id) {

		if (qualityScoreKey.equals(id)) {
			return (getQualityScore());
		} else if (userIdLastNumericValueKey.equals(id)) {
			return (getUserIdLastNumericValue());
		} else if (adHocOrderingKey.equals(id)) {
			return (getAdHocOrdering());
		}
		return (super.getIntProperty(id));
	}

	/**
	 * Numbers and booleans are turned into strings with String.valueOf, so an unset quality score
	 * reads as "-1" and adHoc reads as "false". The documentation key returns the plain text, not
	 * the HTML; the HTML form is read through getStringPropertyFlag. List and pm keys fall through
	 * to the superclass.
	 */
	@Override
	public String getPropertyValue( String id) {

		if (qualityScoreKey.equals(id)) {
			return (String.valueOf(getQualityScore()));
		} else if (qualityReasonKey.equals(id)) {
			return (getQualityReason());
		} else if (documentationKey.equals(id)) {
			return (getDocumentationPlain());
		} else if (transitFromKey.equals(id)) {
			return (getTransitFrom());
		} else if (transitToKey.equals(id)) {
			return (getTransitTo());
		} else if (pmAuthorKey.equals(id)) {
			return (getPmAuthor());
		} else if (pmCreateDateTimeKey.equals(id)) {
			return (getPmCreateDateTime());
		} else if (pmLastModifiedKey.equals(id)) {
			return (getPmLastModified());
		} else if (userIdKey.equals(id)) {
			return (getUserId());
		} else if (userIdLastNumericValueKey.equals(id)) {
			return (String.valueOf(getUserIdLastNumericValue()));
		} else if (adHocKey.equals(id)) {
			return (String.valueOf(isAdHoc()));
		} else if (adHocCompletionConditionKey.equals(id)) {
			return (getAdHocCompletionCondition());
		} else if (cancelRemainingInstancesKey.equals(id)) {
			return (String.valueOf(isCancelRemainingInstances()));
		} else if (adHocOrderingKey.equals(id)) {
			return (String.valueOf(getAdHocOrdering()));
		}
		return (super.getPropertyValue(id));
	}

	/**
	 * Only string-valued keys are handled here. Documentation routes to the plain setter, and HTML
	 * documentation arrives through setStringPropertyB instead.
	 */
	@Override
	public boolean setStringProperty( String id, String strValue) {

		if (qualityReasonKey.equals(id)) {
			setQualityReason(strValue);
			return (true);
		} else if (documentationKey.equals(id)) {
			// use "documentationPlain" property instead of simple "documentation" one:
			setDocumentationPlain(strValue);
			return (true);
		} else if (transitFromKey.equals(id)) {
			setTransitFrom(strValue);
			return (true);
		} else if (transitToKey.equals(id)) {
			setTransitTo(strValue);
			return (true);
		} else if (pmAuthorKey.equals(id)) {
			setPmAuthor(strValue);
			return (true);
		} else if (pmCreateDateTimeKey.equals(id)) {
			setPmCreateDateTime(strValue);
			return (true);
		} else if (pmLastModifiedKey.equals(id)) {
			setPmLastModified(strValue);
			return (true);
		} else if (userIdKey.equals(id)) {
			setUserId(strValue);
			return (true);
		} else if (adHocCompletionConditionKey.equals(id)) {
			setAdHocCompletionCondition(strValue);
			return (true);
		}
		return (super.setStringProperty(id, strValue));
	}

	/**
	 * A non-null collection is cast to ElementList3 and wrapped in a new typed list, so an
	 * argument of another class throws ClassCastException. A null collection clears the property
	 * through the same setter.
	 */
	@Override
	public boolean setCollectionProperty( String id, ElementReference collection) {

		if (commentsKey.equals(id)) {
			setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return (true);
		} else if (voicesKey.equals(id)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return (true);
		} else if (referencesKey.equals(id)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return (true);
		} else if (variablesKey.equals(id)) {
			setVariables(collection == null ? null : new VariableList((ElementList3) collection));

			return (true);
		} else if (correlationSetsKey.equals(id)) {
			setCorrelationSets(collection == null ? null : new CorrelationSetList((ElementList3) collection));
			return (true);
		}
		return (super.setCollectionProperty(id, collection));
	}

	@Override
	public ElementReference getCollectionProperty( String id) {

		if (commentsKey.equals(id)) {
			return (getComments());
		} else if (voicesKey.equals(id)) {
			return (getVoices());
		} else if (referencesKey.equals(id)) {
			return (getReferences());
		} else if (variablesKey.equals(id)) {
			return (getVariables());
		} else if (correlationSetsKey.equals(id)) {
			return (getCorrelationSets());
		}
		return (super.getCollectionProperty(id));
	}

	/**
	 * For comments, voices and references this replaces the whole list exactly as
	 * setCollectionProperty does; it does not append. Variables and correlation sets are not
	 * handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty( String propertyId, ElementReference collection) {

		if (commentsKey.equals(propertyId)) {
			setComments(collection == null ? null : new CommentList((ElementList3) collection));
			return (true);
		} else if (voicesKey.equals(propertyId)) {
			setVoices(collection == null ? null : new VoiceList((ElementList3) collection));
			return (true);
		} else if (referencesKey.equals(propertyId)) {
			setReferences(collection == null ? null : new ReferenceList((ElementList3) collection));
			return (true);
		}
		return (super.addCollectionProperty(propertyId, collection));
	}

	/**
	 * Both this method and getCollectionProperty go through the public getters, which create an
	 * empty list when the field is null. They therefore never return null for these keys, and a
	 * read alone makes the list appear in the next save.
	 */
	@Override
	public ElementReference getListProperty( String id) {

		if (commentsKey.equals(id)) {
			return (getComments());
		} else if (voicesKey.equals(id)) {
			return (getVoices());
		} else if (referencesKey.equals(id)) {
			return (getReferences());
		}
		return (super.getListProperty(id));
	}

	/**
	 * The factories recorded here are the ones getProperty hands to the comments, voices and
	 * references descriptors. Other ids go to the superclass.
	 */
	@Override
	public void onChange( String id, ElementFactory5 factory) {

		if (commentsKey.equals(id)) {
			commentsDescriptor = factory;
		} else if (voicesKey.equals(id)) {
			voicesDescriptor = factory;
		} else if (referencesKey.equals(id)) {
			referencesDescriptor = factory;
		} else {
			super.onChange(id, factory);
		}
	}

	/**
	 * This returns true as soon as any member of references, voices or comments (checked in that
	 * order) reports isOwnedByDiagram; otherwise the superclass decides. The fields are read
	 * directly, so no empty list is created. Each member is cast to ModelElement35, so a member of
	 * another type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {

		if (references != null) {
			Iterator itor = references.iterator();
			while (itor.hasNext()) {
				ModelElement35 element = (ModelElement35) itor.next();
				if (element.isOwnedByDiagram()) {
					return (true);
				}
			}
		}
		if (voices != null) {
			Iterator itor = voices.iterator();
			while (itor.hasNext()) {
				ModelElement35 element = (ModelElement35) itor.next();
				if (element.isOwnedByDiagram()) {
					return (true);
				}
			}
		}
		if (comments != null) {
			Iterator itor = comments.iterator();
			while (itor.hasNext()) {
				ModelElement35 element = (ModelElement35) itor.next();
				if (element.isOwnedByDiagram()) {
					return (true);
				}
			}
		}
		return (super.isLocalOnly());
	}

	/**
	 * The HTML value is stored in the documentation field, which getHtmlDocumentation prefers over
	 * the plain text once it is non-null.
	 */
	@Override
	public boolean setStringPropertyB( String id, String htmlValue) {

		if (documentationKey.equals(id)) {
			setDocumentation(htmlValue);
			return (true);

		} else {

			return (super.setStringPropertyB(id, htmlValue));
		}
	}

	/**
	 * The isHTML flag is passed through unchanged, so for the documentation key a caller gets
	 * either the stored HTML or the plain text, converted or raw.
	 */
	@Override
	public String getStringPropertyFlag( String id, boolean isHTML) {

		if (documentationKey.equals(id)) {
			return (getHtmlDocumentation(isHTML));

		} else {
			return (super.getStringPropertyFlag(id, isHTML));
		}
	}

	/**
	 * The node is cast to the attribute's type, so passing a node of the wrong kind under a pm key
	 * throws ClassCastException. A null node clears the attribute.
	 */
	@Override
	public boolean setElementProperty( String id, ModelNode2 node) {

		if (pmStatusKey.equals(id)) {
			setPmStatus((PmStatus) node);
			return (true);
		} else if (pmDifficultyKey.equals(id)) {
			setPmDifficulty((PmDifficulty) node);
			return (true);
		} else if (pmPriorityKey.equals(id)) {
			setPmPriority((PmPriority) node);
			return (true);
		} else if (pmVersionKey.equals(id)) {
			setPmVersion((PmVersion) node);
			return (true);
		} else if (pmIterationKey.equals(id)) {
			setPmIteration((PmIteration) node);
			return (true);
		} else if (pmPhaseKey.equals(id)) {
			setPmPhase((PmPhase) node);
			return (true);
		} else if (pmDisciplineKey.equals(id)) {
			setPmDiscipline((PmDiscipline) node);
			return (true);
		}
		return (super.setElementProperty(id, node));
	}

	@Override
	public ModelNode2 getElementProperty( String id) {

		if (pmStatusKey.equals(id)) {
			return (getPmStatus());
		} else if (pmDifficultyKey.equals(id)) {
			return (getPmDifficulty());
		} else if (pmPriorityKey.equals(id)) {
			return (getPmPriority());
		} else if (pmVersionKey.equals(id)) {
			return (getPmVersion());
		} else if (pmIterationKey.equals(id)) {
			return (getPmIteration());
		} else if (pmPhaseKey.equals(id)) {
			return (getPmPhase());
		} else if (pmDisciplineKey.equals(id)) {
			return (getPmDiscipline());
		}
		return (super.getElementProperty(id));
	}

	/**
	 * Both booleans route to setters that fire only on an actual change. Any other key goes to the
	 * superclass.
	 */
	@Override
	public boolean setBooleanProperty( String id, boolean booleanValue) {

		if (adHocKey.equals(id)) {
			setAdHoc(booleanValue);
			return (true);
		} else if (cancelRemainingInstancesKey.equals(id)) {
			setCancelRemainingInstances(booleanValue);
			return (true);
		} else {
			return (super.setBooleanProperty(id, booleanValue));
		}
	}

	@Override
	public boolean isBooleanFlag( String id) {

		if (adHocKey.equals(id)) {
			return (isAdHoc());
		} else if (cancelRemainingInstancesKey.equals(id)) {
			return (isCancelRemainingInstances());
		} else {
			return (super.isBooleanFlag(id));
		}
	}

	//--------------------------------------------------------------------
	//Method:		setQualityReason(String)
	//--------------------------------------------------------------------
	public void setQualityReason( String value) {

		// The first test catches identical references, including both being null. The second runs
		// equals only on a non-null old value. Examples: null to "x" changes; "x" to null changes
		// because "x".equals(null) is false; "x" to an equal but distinct "x" does nothing.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {

			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getQualityReason()
	//--------------------------------------------------------------------
	public String getQualityReason() {

		return (qualityReason);
	}

	//--------------------------------------------------------------------
	//Method:		setComments(CommentList )
	//--------------------------------------------------------------------
	public void setComments( CommentList list) {

		// The one-argument form always notifies, calling the two-argument form with defer set to
		// true.
		setComments(list, true);
	}

	//--------------------------------------------------------------------
	//Method:		getComments()
	//--------------------------------------------------------------------
	public CommentList getComments() {

		// Asking for the list creates an empty one when none exists. It is installed with defer
		// set to false, so the creation fires no change event.
		return (getComments(true));
	}

	//--------------------------------------------------------------------
	//Method:		setComments(CommentList, boolean)
	//--------------------------------------------------------------------
	public void setComments( CommentList list, boolean defer) {

		// The field is reassigned first. The old list's members are then removed from the observer
		// and the old list is released. Next, each new member gains the observer and is
		// re-tracked, the new list is attached under commentsKey, and finally the change is
		// announced if defer is true.
		CommentList old = comments;
		comments = list;
		if (old != null) {
			if (commentsObserver != null) {
				ModelNode2[] nodes = old.getElements();
				// A null array from getElements or getNodes is treated as zero members.
				int n = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < n; i++) {
					nodes[i].removeReferencedBy(commentsObserver);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getNodes();
			int n = nodes == null ? 0 : nodes.length;
			// The observer is created only when the new list has members. An empty list keeps
			// whatever observer existed, possibly null, and is still attached.
			if (n > 0 && commentsObserver == null) {
				commentsObserver = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < n; i++) {
				nodes[i].addReferencedBy(commentsObserver);
				// re-register the member with its change tracker, restoring its subscriptions afterwards
				ChangeTracker newTracker = nodes[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] placeHolders = null;
					// The member's views are captured before track() runs. The finally block
					// clears them and re-adds the captured ones even if track or setChangeTracker
					// throws, so the member keeps the same subscriptions. If getModelViewArray
					// returns null, nothing is cleared or restored.
					try {
						placeHolders = nodes[i].getModelViewArray();
						newTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(newTracker);
					} finally {
						if (placeHolders != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < placeHolders.length; j++) {
								nodes[i].addModelView(placeHolders[j]);
							}
						}
					}
				}
			}
			list.attach(this, commentsKey, true);
		} else {
			// Clearing the list also drops the observer, so the next non-empty list gets a fresh
			// one through getReferenceProperty.
			commentsObserver = null;
		}
		// With defer set to false, as in the lazy getter, the list is swapped and attached
		// silently, with no commit, event or registration.
		if (defer) {
			commitChange();
			fireChange(commentsKey, old, list);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getComments(boolean)
	//--------------------------------------------------------------------
	protected CommentList getComments( boolean create) {

		// The list is created only when create is true. With false, this returns the field as is,
		// possibly null.
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return (comments);
	}

	//--------------------------------------------------------------------
	//Method:		setDocumentation(String)
	//Description:	set HTML documentation
	//--------------------------------------------------------------------
	public void setDocumentation( String value) {

		// Two events are sent: one under documentationKey carrying the old and new HTML, then one
		// under "htmlDocumentation" with false and true as its old and new values. The plain
		// setter uses the same documentationKey, so the key alone does not tell listeners which
		// form changed.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	//--------------------------------------------------------------------
	//Method:		getHtmlDocumentation()
	//--------------------------------------------------------------------
	public String getHtmlDocumentation() {

		return (getHtmlDocumentation(true));
	}

	//--------------------------------------------------------------------
	//Method:		getHtmlDocumentation(boolean)
	//Description:	Returns the HTML documentation if set, otherwise the plain
	//				documentation, converted to HTML when isHTML is true.
	//--------------------------------------------------------------------
	public String getHtmlDocumentation( boolean isHTML) {

		// Example: with documentation null and documentationPlain "a b", isHTML true gives
		// TextUtils.toHtml("a b") and false gives "a b". Once documentation is non-null, it is
		// returned for either flag.
		if (documentation != null) {
			return (documentation);
		}
		if (isHTML) {
			return (TextUtils.toHtml(documentationPlain));
		}
		return (documentationPlain);
	}

	//--------------------------------------------------------------------
	//Method:		setDocumentationPlain(String)
	//--------------------------------------------------------------------
	public void setDocumentationPlain( String value) {

		// This uses the same compare-and-notify steps as setDocumentation, under the same
		// documentationKey, followed by the same "htmlDocumentation" event. This matters only
		// while documentation is null, because getHtmlDocumentation returns the HTML form
		// otherwise.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(documentationKey, (Object) old, (Object) value);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	//--------------------------------------------------------------------
	//Method:		getDocumentationPlain()
	//--------------------------------------------------------------------
	public String getDocumentationPlain() {

		return (documentationPlain);
	}

	//--------------------------------------------------------------------
	//Method:		setVoices(VoiceList )
	//--------------------------------------------------------------------
	public void setVoices( VoiceList list) {

		// This notifies through the two-argument form, as setComments does.
		setVoices(list, true);
	}

	//--------------------------------------------------------------------
	//Method:		getVoices()
	//--------------------------------------------------------------------
	public VoiceList getVoices() {

		// Voices are created lazily and silently, like comments.
		return (getVoices(true));
	}

	//--------------------------------------------------------------------
	//Method:		setVoices(VoiceList, boolean)
	//--------------------------------------------------------------------
	public void setVoices( VoiceList list, boolean defer) {

		// This follows the same steps as setComments(CommentList, boolean), using voicesObserver
		// and voicesKey: detach and release the old list, then register, re-track and attach each
		// member of the new one.
		VoiceList old = voices;
		voices = list;
		if (old != null) {
			if (voicesObserver != null) {
				ModelNode2[] nodes = old.getElements();
				int n = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < n; i++) {
					nodes[i].removeReferencedBy(voicesObserver);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getNodes();
			int n = nodes == null ? 0 : nodes.length;
			if (n > 0 && voicesObserver == null) {
				voicesObserver = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < n; i++) {
				// Each voice is re-tracked with its own change tracker while its views are kept,
				// using the same try/finally restore as for comments.
				nodes[i].addReferencedBy(voicesObserver);
				// re-register the member with its change tracker, restoring its subscriptions afterwards
				ChangeTracker newTracker = nodes[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] placeHolders = null;
					try {
						placeHolders = nodes[i].getModelViewArray();
						newTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(newTracker);
					} finally {
						if (placeHolders != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < placeHolders.length; j++) {
								nodes[i].addModelView(placeHolders[j]);
							}
						}
					}
				}
			}
			list.attach(this, voicesKey, true);
		} else {
			voicesObserver = null;
		}
		if (defer) {
			commitChange();
			fireChange(voicesKey, old, list);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getVoices(boolean)
	//--------------------------------------------------------------------
	protected VoiceList getVoices( boolean create) {

		// The list is created with defer set to false, so reading an unset voice list fires no
		// event.
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return (voices);
	}

	//--------------------------------------------------------------------
	//Method:		setReferences(ReferenceList )
	//--------------------------------------------------------------------
	public void setReferences( ReferenceList list) {

		// This notifies through the two-argument form.
		setReferences(list, true);
	}

	//--------------------------------------------------------------------
	//Method:		getReferences()
	//--------------------------------------------------------------------
	public ReferenceList getReferences() {

		// References are created lazily and silently, like the other lists.
		return (getReferences(true));
	}

	//--------------------------------------------------------------------
	//Method:		setReferences(ReferenceList, boolean)
	//--------------------------------------------------------------------
	public void setReferences( ReferenceList list, boolean defer) {

		// This uses the same detach, release, register, re-track and attach sequence as
		// setComments, with referencesObserver and referencesKey. isLocalOnly inspects these
		// members through the field.
		ReferenceList old = references;
		references = list;
		if (old != null) {
			if (referencesObserver != null) {
				ModelNode2[] nodes = old.getElements();
				int n = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < n; i++) {
					nodes[i].removeReferencedBy(referencesObserver);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getNodes();
			int n = nodes == null ? 0 : nodes.length;
			if (n > 0 && referencesObserver == null) {
				referencesObserver = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < n; i++) {
				nodes[i].addReferencedBy(referencesObserver);
				// re-register the member with its change tracker, restoring its subscriptions afterwards
				ChangeTracker newTracker = nodes[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] placeHolders = null;
					try {
						placeHolders = nodes[i].getModelViewArray();
						newTracker.track(nodes[i], false);
						nodes[i].setChangeTracker(newTracker);
					} finally {
						if (placeHolders != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < placeHolders.length; j++) {
								nodes[i].addModelView(placeHolders[j]);
							}
						}
					}
				}
			}
			list.attach(this, referencesKey, true);
		} else {
			referencesObserver = null;
		}
		if (defer) {
			commitChange();
			fireChange(referencesKey, old, list);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getReferences(boolean)
	//--------------------------------------------------------------------
	protected ReferenceList getReferences( boolean create) {

		// The list is created with defer set to false, so no event is fired.
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return (references);
	}

	//--------------------------------------------------------------------
	//Method:		setTransitFrom(String)
	//--------------------------------------------------------------------
	public void setTransitFrom( String value) {

		// This uses the same null-aware string comparison as setQualityReason, so a null or equal
		// value causes no notification.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {

			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(transitFromKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getTransitFrom()
	//--------------------------------------------------------------------
	public String getTransitFrom() {

		return (transitFrom);
	}

	//--------------------------------------------------------------------
	//Method:		setTransitTo(String)
	//--------------------------------------------------------------------
	public void setTransitTo( String value) {

		// The same null-aware check and notification apply as for transitFrom.
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {

			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(transitToKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getTransitTo()
	//--------------------------------------------------------------------
	public String getTransitTo() {

		return (transitTo);
	}

	//--------------------------------------------------------------------
	//Method:		setPmStatus( PmStatus )
	//--------------------------------------------------------------------
	public void setPmStatus( PmStatus value) {

		// Pm values are compared by reference only, so a distinct but equal object counts as a
		// change. The event is fired before the observer moves. The old value loses the observer,
		// and the new value gains it, with the observer created on first use. When the value
		// becomes null, the observer is dropped, and a later value gets a new one.
		if (pmStatus != value) {

			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmStatusObserver);
			}
			if (value != null) {
				if (pmStatusObserver == null) {
					pmStatusObserver = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusObserver);
			} else {
				pmStatusObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmStatus()
	//--------------------------------------------------------------------
	public PmStatus getPmStatus() {

		return (pmStatus);
	}

	//--------------------------------------------------------------------
	//Method:		setPmDifficulty( PmDifficulty )
	//--------------------------------------------------------------------
	public void setPmDifficulty( PmDifficulty value) {

		// The difficulty attribute uses the same reference check, notification and observer
		// hand-over as setPmStatus.
		if (pmDifficulty != value) {

			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDifficultyObserver);
			}
			if (value != null) {
				if (pmDifficultyObserver == null) {
					pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyObserver);
			} else {
				pmDifficultyObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmDifficulty()
	//--------------------------------------------------------------------
	public PmDifficulty getPmDifficulty() {

		return (pmDifficulty);
	}

	//--------------------------------------------------------------------
	//Method:		setPmPriority( PmPriority )
	//--------------------------------------------------------------------
	public void setPmPriority( PmPriority value) {

		// The priority attribute uses the same reference check, notification and observer
		// hand-over as setPmStatus.
		if (pmPriority != value) {

			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPriorityObserver);
			}
			if (value != null) {
				if (pmPriorityObserver == null) {
					pmPriorityObserver = new PmListener(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityObserver);
			} else {
				pmPriorityObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmPriority()
	//--------------------------------------------------------------------
	public PmPriority getPmPriority() {

		return (pmPriority);
	}

	//--------------------------------------------------------------------
	//Method:		setPmVersion( PmVersion )
	//--------------------------------------------------------------------
	public void setPmVersion( PmVersion value) {

		// The version attribute uses the same reference check, notification and observer hand-over
		// as setPmStatus.
		if (pmVersion != value) {

			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmVersionObserver);
			}
			if (value != null) {
				if (pmVersionObserver == null) {
					pmVersionObserver = new PmListener(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionObserver);
			} else {
				pmVersionObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmVersion()
	//--------------------------------------------------------------------
	public PmVersion getPmVersion() {

		return (pmVersion);
	}

	//--------------------------------------------------------------------
	//Method:		setPmIteration( PmIteration )
	//--------------------------------------------------------------------
	public void setPmIteration( PmIteration value) {

		// The iteration attribute uses the same reference check, notification and observer
		// hand-over as setPmStatus.
		if (pmIteration != value) {

			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmIterationObserver);
			}
			if (value != null) {
				if (pmIterationObserver == null) {
					pmIterationObserver = new PmListener(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationObserver);
			} else {
				pmIterationObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmIteration()
	//--------------------------------------------------------------------
	public PmIteration getPmIteration() {

		return (pmIteration);
	}

	//--------------------------------------------------------------------
	//Method:		setPmPhase( PmPhase )
	//--------------------------------------------------------------------
	public void setPmPhase( PmPhase value) {

		// The phase attribute uses the same reference check, notification and observer hand-over
		// as setPmStatus.
		if (pmPhase != value) {

			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmPhaseObserver);
			}
			if (value != null) {
				if (pmPhaseObserver == null) {
					pmPhaseObserver = new PmListener(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseObserver);
			} else {
				pmPhaseObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmPhase()
	//--------------------------------------------------------------------
	public PmPhase getPmPhase() {

		return (pmPhase);
	}

	//--------------------------------------------------------------------
	//Method:		setPmDiscipline( PmDiscipline )
	//--------------------------------------------------------------------
	public void setPmDiscipline( PmDiscipline value) {

		// The discipline attribute uses the same reference check, notification and observer
		// hand-over as setPmStatus.
		if (pmDiscipline != value) {

			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, old, value);
			registerChange();
			if (old != null) {
				old.removeReferencedBy(pmDisciplineObserver);
			}
			if (value != null) {
				if (pmDisciplineObserver == null) {
					pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineObserver);
			} else {
				pmDisciplineObserver = null;
			}
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmDiscipline()
	//--------------------------------------------------------------------
	public PmDiscipline getPmDiscipline() {

		return (pmDiscipline);
	}

	//--------------------------------------------------------------------
	//Method:		setPmAuthor(String)
	//--------------------------------------------------------------------
	public void setPmAuthor( String value) {

		// A null author is accepted and stored. buildSaveStateInner writes the author with no null
		// check.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {

			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmAuthor()
	//--------------------------------------------------------------------
	public String getPmAuthor() {

		return (pmAuthor);
	}

	//--------------------------------------------------------------------
	//Method:		setPmCreateDateTime(String)
	//--------------------------------------------------------------------
	public void setPmCreateDateTime( String value) {

		// A null create time is accepted and stored, and it is also written on save with no null
		// check.
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {

			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmCreateDateTime()
	//--------------------------------------------------------------------
	public String getPmCreateDateTime() {

		return (pmCreateDateTime);
	}

	//--------------------------------------------------------------------
	//Method:		setPmLastModified(String)
	//--------------------------------------------------------------------
	public void setPmLastModified( String value) {

		// Uses the null-aware comparison; the value is saved only when non-null.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {

			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey, (Object) old, (Object) value);
		}
	}

	//--------------------------------------------------------------------
	//Method:		getPmLastModified()
	//--------------------------------------------------------------------
	public String getPmLastModified() {

		return (pmLastModified);
	}

	//--------------------------------------------------------------------
	//Method:		setUserId(String)
	//--------------------------------------------------------------------
	public void setUserId( String value) {

		// Only on an actual change, and after the event has been registered,
		// ElementIdManager.refreshElement is called with this element.
		if (userId != value && (userId == null || !userId.equals(value))) {

			String old = userId;
			userId = value;
			commitChange();
			fireChange(userIdKey, (Object) old, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	//--------------------------------------------------------------------
	//Method:		getUserId()
	//Description:	Returns the string value. It may be null.
	//--------------------------------------------------------------------
	public String getUserId() {

		return (userId);
	}

	//--------------------------------------------------------------------
	//Method:		setUserIdLastNumericValue(int)
	//--------------------------------------------------------------------
	public void setUserIdLastNumericValue( int value) {

		// A value equal to zeroValue is omitted when saving, so setting 0 and reloading yields 0
		// through the read fallback.
		if (userIdLastNumericValue != value) {

			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(userIdLastNumericValueKey, old, value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getUserIdLastNumericValue()
	//--------------------------------------------------------------------
	public int getUserIdLastNumericValue() {

		return (userIdLastNumericValue);
	}

	//--------------------------------------------------------------------
	//Method:		setVariables(VariableList)
	//--------------------------------------------------------------------
	public void setVariables( VariableList list) {

		// This notifies through the two-argument form.
		setVariables(list, true);
	}

	//--------------------------------------------------------------------
	//Method:		getVariables()
	//--------------------------------------------------------------------
	public VariableList getVariables() {

		// The variables list is created lazily and silently, like the other lists.
		return (getVariables(true));
	}

	//--------------------------------------------------------------------
	//Method:		setVariables(VariableList, boolean)
	//--------------------------------------------------------------------
	public void setVariables( VariableList list, boolean defer) {

		// The steps match setComments except that members are only given the observer, with no
		// change-tracker re-registration, and the list is attached with false instead of true.
		VariableList old = variables;
		variables = list;
		if (old != null) {
			if (variablesObserver != null) {
				ModelNode2[] nodes = old.getElements();
				int n = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < n; i++) {
					nodes[i].removeReferencedBy(variablesObserver);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getNodes();
			int n = nodes == null ? 0 : nodes.length;
			if (n > 0 && variablesObserver == null) {
				variablesObserver = getReferenceProperty(variablesKey);
			}
			for (int i = 0; i < n; i++) {
				nodes[i].addReferencedBy(variablesObserver);
			}
			list.attach(this, variablesKey, false);
		} else {
			variablesObserver = null;
		}
		if (defer) {
			commitChange();
			fireChange(variablesKey, old, list);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getVariables(boolean)
	//--------------------------------------------------------------------
	protected VariableList getVariables( boolean create) {

		// The list is created with defer set to false, so reading an unset variables list fires no
		// event.
		if (create && variables == null) {
			setVariables(new VariableList(), false);
		}
		return (variables);
	}

	//--------------------------------------------------------------------
	//Method:		setCorrelationSets( CorrelationSetList )
	//--------------------------------------------------------------------
	public void setCorrelationSets( CorrelationSetList list) {

		// This notifies through the two-argument form.
		setCorrelationSets(list, true);
	}

	//--------------------------------------------------------------------
	//Method:		getCorrelationSets()
	//--------------------------------------------------------------------
	public CorrelationSetList getCorrelationSets() {

		// The correlation-set list is created lazily and silently.
		return (getCorrelationSets(true));
	}

	//--------------------------------------------------------------------
	//Method:		setCorrelationSets( CorrelationSetList, boolean )
	//--------------------------------------------------------------------
	public void setCorrelationSets( CorrelationSetList list, boolean defer) {

		// This follows the same steps as setVariables, with correlationSetsObserver and
		// correlationSetsKey: no change-tracker re-registration, and the list is attached with
		// false.
		CorrelationSetList old = correlationSets;
		correlationSets = list;
		if (old != null) {
			if (correlationSetsObserver != null) {
				ModelNode2[] nodes = old.getElements();
				int n = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < n; i++) {
					nodes[i].removeReferencedBy(correlationSetsObserver);
				}
			}
			old.release();
		}
		if (list != null) {
			ModelNode2[] nodes = list.getNodes();
			int n = nodes == null ? 0 : nodes.length;
			if (n > 0 && correlationSetsObserver == null) {
				correlationSetsObserver = getReferenceProperty(correlationSetsKey);
			}
			for (int i = 0; i < n; i++) {
				nodes[i].addReferencedBy(correlationSetsObserver);
			}
			list.attach(this, correlationSetsKey, false);
		} else {
			correlationSetsObserver = null;
		}
		if (defer) {
			commitChange();
			fireChange(correlationSetsKey, old, list);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getCorrelationSets( boolean )
	//--------------------------------------------------------------------
	protected CorrelationSetList getCorrelationSets( boolean create) {

		// The list is created with defer set to false, so no event is fired.
		if (create && correlationSets == null) {
			setCorrelationSets(new CorrelationSetList(), false);
		}
		return (correlationSets);
	}

	//--------------------------------------------------------------------
	//Method:		setAdHoc(boolean)
	//--------------------------------------------------------------------
	public void setAdHoc( boolean value) {

		// A true value is the only one written on save; false comes back from the read fallback.
		if (adHoc != value) {

			boolean old = adHoc;
			adHoc = value;
			commitChange();
			fireChange(adHocKey, old, value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		isAdHoc()
	//--------------------------------------------------------------------
	public boolean isAdHoc() {

		return (adHoc);
	}

	//--------------------------------------------------------------------
	//Method:		setAdHocCompletionCondition(String)
	//--------------------------------------------------------------------
	public void setAdHocCompletionCondition( String value) {

		// This uses the same null-aware string comparison as the other string setters. A null
		// condition is omitted on save.
		if (adHocCompletionCondition != value && (adHocCompletionCondition == null || !adHocCompletionCondition.equals(value))) {

			String old = adHocCompletionCondition;
			adHocCompletionCondition = value;
			commitChange();
			fireChange(adHocCompletionConditionKey, (Object) old, (Object) value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getAdHocCompletionCondition()
	//--------------------------------------------------------------------
	public String getAdHocCompletionCondition() {

		return (adHocCompletionCondition);
	}

	//--------------------------------------------------------------------
	//Method:		setCancelRemainingInstances(boolean)
	//--------------------------------------------------------------------
	public void setCancelRemainingInstances( boolean value) {

		// Defaults to true, so only false is written on save.
		if (cancelRemainingInstances != value) {

			boolean old = cancelRemainingInstances;
			cancelRemainingInstances = value;
			commitChange();
			fireChange(cancelRemainingInstancesKey, old, value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		isCancelRemainingInstances()
	//--------------------------------------------------------------------
	public boolean isCancelRemainingInstances() {

		return (cancelRemainingInstances);
	}

	//--------------------------------------------------------------------
	//Method:		setAdHocOrdering(int)
	//--------------------------------------------------------------------
	public void setAdHocOrdering( int value) {

		// Any value other than oneValue is saved. The descriptor default in getProperty is also
		// oneValue, and both must change together.
		if (adHocOrdering != value) {

			int old = adHocOrdering;
			adHocOrdering = value;
			commitChange();
			fireChange(adHocOrderingKey, old, value);
			registerChange();
		}
	}

	//--------------------------------------------------------------------
	//Method:		getAdHocOrdering()
	//--------------------------------------------------------------------
	public int getAdHocOrdering() {

		return (adHocOrdering);
	}
}
