/*
 * Defines a work-item model element that holds a quality score and reason, documentation in two
 * forms, three owned child lists (comments, voices, references), seven project-management
 * references, and several plain string and int attributes. Every typed setter changes its field
 * only on a real change and then runs commitChange, fireChange and registerChange, so listeners
 * see each edit. The generic key-based methods (getProperty, the set/get/add property methods,
 * onChange) dispatch on the KEY constants to those setters and hand unknown keys to the
 * superclass. Persistence uses three passes: buildSaveStateInner writes non-default values,
 * loadChildren reads attributes and lists, and loadExtras reads the references. The list getters
 * create empty lists on demand, and the list and reference setters keep each element's observer
 * and change-tracker wiring up to date.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Typed setters use one pattern: compare old and new, assign, then commitChange, fireChange(key,
 * old, new) and registerChange in that order. Because of the comparison, an equal value fires no
 * event and marks nothing as changed.
 */
public class WorkItem66 extends ModelElement35 implements v.IEventTypeChange {
	
	/**
	 * Each key names an XML attribute or child in save and load, and is also the key the generic
	 * property methods dispatch on. Documentation plain text is stored under DOCUMENTATION_KEY +
	 * "_plain".
	 */
	public static final	String				QUALITY_SCORE_KEY		= "qualityScore";
	public static final	String				QUALITY_REASON_KEY		= "qualityReason";
	public static final	String				COMMENTS_KEY			= "comments";
	public static final	String				DOCUMENTATION_KEY		= "documentation";
	public static final	String				VOICES_KEY				= "voices";
	public static final	String				REFERENCES_KEY			= "references";
	public static final	String				TRANSIT_FROM_KEY		= "transitFrom";
	public static final	String				TRANSIT_TO_KEY			= "transitTo";
	public static final	String				PM_STATUS_KEY			= "pmStatus";
	public static final	String				PM_DIFFICULTY_KEY		= "pmDifficulty";
	public static final	String				PM_PRIORITY_KEY			= "pmPriority";
	public static final	String				PM_VERSION_KEY			= "pmVersion";
	public static final	String				PM_ITERATION_KEY		= "pmIteration";
	public static final	String				PM_PHASE_KEY			= "pmPhase";
	public static final	String				PM_DISCIPLINE_KEY		= "pmDiscipline";
	public static final	String				PM_AUTHOR_KEY			= "pmAuthor";
	public static final	String				PM_CREATE_DATE_TIME_KEY	= "pmCreateDateTime";
	public static final	String				PM_LAST_MODIFIED_KEY	= "pmLastModified";
	public static final	String				USER_ID_KEY				= "userID";
	public static final	String				USER_ID_LAST_NUMERIC_VALUE_KEY	= "userIDLastNumericValue";
	public static final	String				EXPRESSION_KEY			= "expression";

	// properties:
	private	int				qualityScore	= -1;
	/**
	 * A quality score of -1 means not set. buildSaveStateInner omits -1, and the int descriptor in
	 * getProperty uses -1 as its default.
	 */
	private	String				qualityReason	= null;
	/**
	 * Stays null until a getter, a load or a setter installs a list. Each list has its own
	 * observer, created lazily, and a provider set through onChange.
	 */
	private	CommentList			comments		= null;
	private	ChangeListener2	commentsObserver;
	/**
	 * Only assigned in onChange. getProperty passes the current value into a fresh ElementCommand
	 * on every call, so a provider set later shows up in descriptors built after that.
	 */
	private	ElementFactory5			commentsProvider;
	private	String				documentation;
	/**
	 * Starts as "" rather than null. Save skips only the exact empty string, so a null here is
	 * still written.
	 */
	private	String				documentationPlain	= "";
	private	VoiceList			voices		= null;
	private	ChangeListener2	voicesObserver;
	private	ElementFactory5			voicesProvider;
	private	ReferenceList		references	= null;
	private	ChangeListener2	referencesObserver;
	private	ElementFactory5			referencesProvider;
	private	String				transitFrom	= null;
	private	String				transitTo		= null;
	/**
	 * The seven reference setters compare by identity (!=), not equals, so only a different object
	 * counts as a change.
	 */
	private	PmStatus			pmStatus		= null;
	private	ChangeListener2	pmStatusObserver;
	private	PmDifficulty		pmDifficulty	= null;
	private	ChangeListener2	pmDifficultyObserver;
	private	PmPriority			pmPriority	= null;
	private	ChangeListener2	pmPriorityObserver;
	private	PmVersion			pmVersion		= null;
	private	ChangeListener2	pmVersionObserver;
	private	PmIteration		pmIteration	= null;
	private	ChangeListener2	pmIterationObserver;
	private	PmPhase			pmPhase		= null;
	private	ChangeListener2	pmPhaseObserver;
	private	PmDiscipline		pmDiscipline	= null;
	private	ChangeListener2	pmDisciplineObserver;
	/**
	 * Author and creation time are filled from DefaultsProvider when the object is built, and
	 * buildSaveStateInner always writes both.
	 */
	private	String				pmAuthor		= DefaultsProvider.getInstance().getDefaultAuthor();
	private	String				pmCreateDateTime	= DefaultsProvider.getInstance().getCreateDateTime();
	private	String				pmLastModified	= null;
	private	String				userID		= null;
	/**
	 * The default of 0 is not written on save, so a stored value is always nonzero.
	 */
	private	int				userIDLastNumericValue	= 0;
	private	String				expression	= null;
	
	/**
	 * The meta value is set once here. Every other field keeps its initializer until a setter or a
	 * load changes it.
	 */
	public WorkItem66(ElementType type) {
		super(type);
		setMetaValue("Change");
	}
	
    /**
     * Sets the property qualityScore
     */
    public void setQualityScore(int value) {
		// Plain int comparison. Setting 5 over 5 returns with no event.
		if (qualityScore != value) {
	    	int	oldValue = qualityScore;
	    	qualityScore = value;
	    	commitChange();
	    	fireChange(
		    	QUALITY_SCORE_KEY,
		    	oldValue,
		    	value
	    	);
	    	registerChange();
		}
    }

    /**
     * Gets the property qualityScore
     */
    public int getQualityScore() {
		return this.qualityScore;
    }

	/**
	 * Builds a new descriptor on each call. Scalar defaults mirror the field initializers (-1,
	 * null, 0, and the DefaultsProvider values), so a reset to the descriptor default matches a
	 * freshly built item.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return new IntPropertyDescriptor(
				this,
				QUALITY_SCORE_KEY,
				"Quality Score",
				true,
				-1
			);
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return new StringProperty(
				this,
				QUALITY_REASON_KEY,
				"Quality Reason",
				true,
				null
			);
		}
		// The three list descriptors take the element type name and whatever provider onChange
		// last stored for that key. A provider is null if onChange was never called for the key.
		if (COMMENTS_KEY.equals(key)) {
			return new ElementCommand(
				this,
				COMMENTS_KEY,
				"Comments",
				true,
				new String[]{"Comment"},
				commentsProvider
			);
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			return new DocumentationProperty(
				this,
				DOCUMENTATION_KEY,
				"Documentation",
				true,
				null
			);
		}
		if (VOICES_KEY.equals(key)) {
			return new ElementCommand(
				this,
				VOICES_KEY,
				"Voices",
				true,
				new String[]{"Voice"},
				voicesProvider
			);
		}
		if (REFERENCES_KEY.equals(key)) {
			return new ElementCommand(
				this,
				REFERENCES_KEY,
				"References",
				true,
				new String[]{"Reference"},
				referencesProvider
			);
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return new StringProperty(
				this,
				TRANSIT_FROM_KEY,
				"Transit From",
				true,
				null
			);
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return new StringProperty(
				this,
				TRANSIT_TO_KEY,
				"Transit To",
				true,
				null
			);
		}
		// The seven enum-like references get an EnumPropertyDescriptor with a one-element type
		// name array and no default value argument.
		if (PM_STATUS_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_STATUS_KEY,
				"Pm Status",
				true,
				new String[]{"PMStatus"}
			);
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_DIFFICULTY_KEY,
				"Pm Difficulty",
				true,
				new String[]{"PMDifficulty"}
			);
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_PRIORITY_KEY,
				"Pm Priority",
				true,
				new String[]{"PMPriority"}
			);
		}
		if (PM_VERSION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_VERSION_KEY,
				"Pm Version",
				true,
				new String[]{"PMVersion"}
			);
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_ITERATION_KEY,
				"Pm Iteration",
				true,
				new String[]{"PMIteration"}
			);
		}
		if (PM_PHASE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_PHASE_KEY,
				"Pm Phase",
				true,
				new String[]{"PMPhase"}
			);
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return new EnumPropertyDescriptor(
				this,
				PM_DISCIPLINE_KEY,
				"Pm Discipline",
				true,
				new String[]{"PMDiscipline"}
			);
		}
		// Author and creation time ask DefaultsProvider again for the default, so the descriptor
		// default may differ from the value captured when this item was built.
		if (PM_AUTHOR_KEY.equals(key)) {
			return new StringProperty(
				this,
				PM_AUTHOR_KEY,
				"Pm Author",
				true,
				DefaultsProvider.getInstance().getDefaultAuthor()
			);
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return new StringProperty(
				this,
				PM_CREATE_DATE_TIME_KEY,
				"Pm Create Date Time",
				true,
				DefaultsProvider.getInstance().getCreateDateTime()
			);
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return new StringProperty(
				this,
				PM_LAST_MODIFIED_KEY,
				"Pm Last Modified",
				true,
				null
			);
		}
		if (USER_ID_KEY.equals(key)) {
			return new StringProperty(
				this,
				USER_ID_KEY,
				"User ID",
				true,
				null
			);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return new IntPropertyDescriptor(
				this,
				USER_ID_LAST_NUMERIC_VALUE_KEY,
				"User IDLast Numeric Value",
				true,
				0
			);
		}
		if (EXPRESSION_KEY.equals(key)) {
			return new StringProperty(
				this,
				EXPRESSION_KEY,
				"Expression",
				true,
				null
			);
		}
		// Any key not listed above goes to the superclass, which keeps inherited properties
		// reachable.
		return super.getProperty(key);
	}
	/**
	 * Creates the list observer for a key on first request and returns that same instance on later
	 * calls, until setXList(null) clears it.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsObserver;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, VOICES_KEY);
			}
			return voicesObserver;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, REFERENCES_KEY);
			}
			return referencesObserver;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Builds on the superclass element, then adds attributes, lists and references. Each value is
	 * skipped when it still equals its field initializer, except pmAuthor and pmCreateDateTime.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement	xe = super.buildSaveStateInner(ctx);
		// ATTRIBUTES
		if (qualityScore != -1) {
			// Example: a score of -1 writes nothing, and a score of 0 writes "0".
			writeInt(xe, QUALITY_SCORE_KEY, qualityScore);

		}
		if (qualityReason != null) {
			writeString(xe, QUALITY_REASON_KEY, qualityReason);

		}
		// COLLECTIONS
		if (comments != null) {
			// Reads the field directly rather than through getComments. An empty list created by
			// an earlier getter call is therefore still written, while a list never created is
			// not.
			writeChild(xe, ctx, COMMENTS_KEY, comments, true);
		}
		// property documentation
		
		if (documentation != null) {
			writeString(xe, DOCUMENTATION_KEY, documentation);
		}
		
		// Trace: null gives true and is written, "" is skipped, and "text" gives
		// !"text".equals("") true and is written.
		if (documentationPlain == null
		|| !documentationPlain.equals("")) {
			writeString(xe, DOCUMENTATION_KEY + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xe, ctx, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(xe, ctx, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(xe, TRANSIT_FROM_KEY, transitFrom);

		}
		if (transitTo != null) {
			writeString(xe, TRANSIT_TO_KEY, transitTo);

		}
		// REFERENCES
		if (pmStatus != null) {
			// References are written as children with the flag false, unlike the three lists,
			// which pass true.
			writeChild(xe, ctx, PM_STATUS_KEY, pmStatus, false);

		}
		if (pmDifficulty != null) {
			writeChild(xe, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false);

		}
		if (pmPriority != null) {
			writeChild(xe, ctx, PM_PRIORITY_KEY, pmPriority, false);

		}
		if (pmVersion != null) {
			writeChild(xe, ctx, PM_VERSION_KEY, pmVersion, false);

		}
		if (pmIteration != null) {
			writeChild(xe, ctx, PM_ITERATION_KEY, pmIteration, false);

		}
		if (pmPhase != null) {
			writeChild(xe, ctx, PM_PHASE_KEY, pmPhase, false);

		}
		if (pmDiscipline != null) {
			writeChild(xe, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false);

		}
		// Written without a null check, unlike the optional attributes around it.
		writeString(xe, PM_AUTHOR_KEY, pmAuthor);

		writeString(xe, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(xe, PM_LAST_MODIFIED_KEY, pmLastModified);

		}
		if (userID != null) {
			writeString(xe, USER_ID_KEY, userID);

		}
		// 0 is treated as unset and skipped, matching the field initializer and the descriptor
		// default.
		if (userIDLastNumericValue != 0) {
			writeInt(xe, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);

		}
		if (expression != null) {
			writeString(xe, EXPRESSION_KEY, expression);
		}
		return xe;
	}

	@Override
	protected void loadChildren(
	    XmlElement xe,
	    ReadContext ctx,
	    ReadOptions options) throws IOException, ParseException	{
		// The superclass loads its own data first, then this class reads its attributes and lists.
		// References wait for loadExtras.
		super.loadChildren(
    		xe,
    		ctx,
    		options);
		// ATTRIBUTES
		setQualityScore(readInt(xe, QUALITY_SCORE_KEY, qualityScore));
		// Most attributes pass the current field as the fallback value for readString or readInt.
		// Setting a value equal to the current one fires no event.
		setQualityReason(readString(xe, QUALITY_REASON_KEY, qualityReason));
		// A null array clears the list. Otherwise a fresh list is filled with the loaded nodes in
		// document order.
		ModelNode2[]	v = readChildren(xe, ctx, COMMENTS_KEY, (ModelNode2[]) null, true, options);
		if (v == null) {
			setComments((CommentList) null);
		} else {
			int vl = v.length;
			// The empty list is installed before elements are added. setCommentsList therefore
			// finds no elements to wire, and the adds go directly into the installed list.
			setComments(new CommentList());
			for (int x = 0; x < vl; x++) {
				comments.add(v[x]);
			}
		}
		setDocumentation(readString(xe, DOCUMENTATION_KEY, documentation));

		// Read after the rich documentation. Each setter fires its own DOCUMENTATION_KEY event.
		setDocumentationPlain(readString(xe, DOCUMENTATION_KEY + "_plain", documentationPlain));

		v = readChildren(xe, ctx, VOICES_KEY, (ModelNode2[]) null, true, options);
		if (v == null) {
			setVoices((VoiceList) null);
		} else {
			int vl = v.length;
			setVoices(new VoiceList());
			for (int x = 0; x < vl; x++) {
				voices.add(v[x]);
			}
		}
		v = readChildren(xe, ctx, REFERENCES_KEY, (ModelNode2[]) null, true, options);
		if (v == null) {
			setReferences((ReferenceList) null);
		} else {
			int vl = v.length;
			setReferences(new ReferenceList());
			for (int x = 0; x < vl; x++) {
				references.add(v[x]);
			}
		}
		setTransitFrom(readString(xe, TRANSIT_FROM_KEY, transitFrom));

		setTransitTo(readString(xe, TRANSIT_TO_KEY, transitTo));


	    // Unlike the other fields, author and creation time pass null as the fallback rather than
	    // their current value.
	    setPmAuthor(readString(xe, PM_AUTHOR_KEY, (String) null));
	    setPmCreateDateTime(readString(xe, PM_CREATE_DATE_TIME_KEY, (String) null));
		setPmLastModified(readString(xe, PM_LAST_MODIFIED_KEY, pmLastModified));

		setUserID(readString(xe, USER_ID_KEY, userID));

	    setUserIDLastNumericValue(readInt(xe, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	    setExpression(readString(xe, EXPRESSION_KEY, expression));
	}

	@Override
	protected void loadExtras(
	    XmlElement xe,
	    ReadContext ctx,
	    ReadOptions options) throws IOException, ParseException	{
		// References are read in a separate pass after loadChildren. Each result is applied only
		// when non-null, so a missing child leaves the current reference unchanged.
		super.loadExtras(
    		xe,
    		ctx,
    		options);
		// REFERENCES
		PmStatus o = (PmStatus) readChild(
		    xe,
		    ctx,
		    PM_STATUS_KEY,
		    pmStatus,
		    false,
		    options);
		if (o != null) {
			setPmStatus(o);
		}
		PmDifficulty o2 = (PmDifficulty) readChild(
		    xe,
		    ctx,
		    PM_DIFFICULTY_KEY,
		    pmDifficulty,
		    false,
		    options);
		if (o2 != null) {
			setPmDifficulty(o2);
		}
		PmPriority o3 = (PmPriority) readChild(
		    xe,
		    ctx,
		    PM_PRIORITY_KEY,
		    pmPriority,
		    false,
		    options);
		if (o3 != null) {
			setPmPriority(o3);
		}
		PmVersion o4 = (PmVersion) readChild(
		    xe,
		    ctx,
		    PM_VERSION_KEY,
		    pmVersion,
		    false,
		    options);
		if (o4 != null) {
			setPmVersion(o4);
		}
		PmIteration o5 = (PmIteration) readChild(
		    xe,
		    ctx,
		    PM_ITERATION_KEY,
		    pmIteration,
		    false,
		    options);
		if (o5 != null) {
			setPmIteration(o5);
		}
		PmPhase o6 = (PmPhase) readChild(
		    xe,
		    ctx,
		    PM_PHASE_KEY,
		    pmPhase,
		    false,
		    options);
		if (o6 != null) {
			setPmPhase(o6);
		}
		PmDiscipline o7 = (PmDiscipline) readChild(
		    xe,
		    ctx,
		    PM_DISCIPLINE_KEY,
		    pmDiscipline,
		    false,
		    options);
		if (o7 != null) {
			setPmDiscipline(o7);
		}
	}

	@Override
	public boolean setIntProperty(
	    String key,
	    int newValue) {
		// Handles only the two int-valued keys. Anything else goes to the superclass.
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(newValue);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIDLastNumericValue(newValue);
			return true;
		}
		return super.setIntProperty(
    		key,
    		newValue);
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return getUserIDLastNumericValue();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Returns text forms. Ints go through String.valueOf, so an unset score gives "-1". The
	 * documentation key returns the plain text, not the rich documentation field.
	 */
	@Override
	public String getPropertyValue(String key) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON_KEY.equals(key)) {
			return getQualityReason();
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationPlain();
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			return getTransitTo();
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			return getPmLastModified();
		}
		if (USER_ID_KEY.equals(key)) {
			return getUserID();
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			return String.valueOf(getUserIDLastNumericValue());
		}
		if (EXPRESSION_KEY.equals(key)) {
			return getExpression();
		}
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(
	    String key,
	    String newValue) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(newValue);
			return true;
		}
		// The generic string path sets the plain documentation. setStringPropertyB is the path
		// that sets the rich documentation.
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(newValue);

			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(newValue);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(newValue);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(newValue);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(newValue);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(newValue);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserID(newValue);
			return true;
		}
		if (EXPRESSION_KEY.equals(key)) {
			setExpression(newValue);
			return true;
		}
		return super.setStringProperty(
    		key,
    		newValue);
	}
	/**
	 * Wraps the incoming ElementList3 in a new typed list. The cast fails with ClassCastException
	 * for any other ElementReference. Null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(
	    String key,
	    ElementReference newValue) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(
				newValue == null ? (CommentList) null
					: new CommentList((ElementList3) newValue));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(
				newValue == null ? (VoiceList) null
					: new VoiceList((ElementList3) newValue));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(
				newValue == null ? (ReferenceList) null
					: new ReferenceList((ElementList3) newValue));
			return true;
		}
		return super.setCollectionProperty(
    		key,
    		newValue);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		// Uses the public getters, which create an empty list on demand, so these keys never
		// return null here.
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getCollectionProperty(key);
	}
	/**
	 * Replaces the whole list exactly as setCollectionProperty does. Nothing is appended to the
	 * existing elements.
	 */
	@Override
	public boolean addCollectionProperty(
	    String key,
	    ElementReference newValue) {
		if (COMMENTS_KEY.equals(key)) {
			setComments(
				newValue == null ? (CommentList) null
					: new CommentList((ElementList3) newValue));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices(
				newValue == null ? (VoiceList) null
					: new VoiceList((ElementList3) newValue));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences(
				newValue == null ? (ReferenceList) null
					: new ReferenceList((ElementList3) newValue));
			return true;
		}
		return super.addCollectionProperty(
    		key,
    		newValue);
	}
	/**
	 * Same lookups as getCollectionProperty, so it also creates empty lists on demand.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if (COMMENTS_KEY.equals(key)) {
			return getComments();
		}
		if (VOICES_KEY.equals(key)) {
			return getVoices();
		}
		if (REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}
	/**
	 * Stores the provider for the three list keys and returns without calling the superclass.
	 * Other keys go to the superclass only.
	 */
	@Override
	public void onChange(
	    String key,
	    ElementFactory5 provider) {
		if (COMMENTS_KEY.equals(key)) {
			commentsProvider = provider;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			voicesProvider = provider;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			referencesProvider = provider;
			return;
		}
		super.onChange(
	    	key,
	    	provider);
	}
	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, is owned by a diagram. Otherwise it defers to the superclass. Reads the fields
	 * directly, so no lists are created.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			for (Iterator li = references.iterator(); li.hasNext();) {
				// Every list element is cast to ModelElement35. A different type would raise
				// ClassCastException.
				if (((ModelElement35) li.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			for (Iterator li = voices.iterator(); li.hasNext();) {
				if (((ModelElement35) li.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			for (Iterator li = comments.iterator(); li.hasNext();) {
				if (((ModelElement35) li.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	/**
	 * Routes the documentation key to the rich documentation field.
	 */
	@Override
	public boolean setStringPropertyB(
	    String key,
	    String newValue) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(newValue);
			return true;
		}
		return super.setStringPropertyB(
	    	key,
	    	newValue);
	}
	/**
	 * Example: with documentation null and plain "a", true returns TextUtils.toHtml("a") and false
	 * returns "a".
	 */
	@Override
	public String getStringPropertyFlag(
	    String key,
	    boolean render) {
		if (DOCUMENTATION_KEY.equals(key)) {
			return getDocumentation(render);
		}
		return super.getStringPropertyFlag(
	    	key,
	    	render);
	}
	@Override
	public boolean setElementProperty(String key, ModelNode2 newValue) {
		// The node is cast to the reference type for its key. A mismatched node raises
		// ClassCastException before any change.
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus) newValue);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty) newValue);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority) newValue);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion) newValue);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration) newValue);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase) newValue);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline) newValue);
			return true;
		}
		return super.setElementProperty(
	    	key,
	    	newValue);
	}
	@Override
	public ModelNode2 getElementProperty(
		String key) {
		if (PM_STATUS_KEY.equals(key)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			return getPmPriority();
		}
		if (PM_VERSION_KEY.equals(key)) {
			return getPmVersion();
		}
		if (PM_ITERATION_KEY.equals(key)) {
			return getPmIteration();
		}
		if (PM_PHASE_KEY.equals(key)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(
	    	key);
	}
    /**
     * Sets the property qualityReason
     */
    public void setQualityReason(String value) {
		// Trace: null to null matches by reference and does nothing. "a" to null passes both tests
		// and fires. null to "x" passes because the old value is null.
		if (qualityReason != value
        && (qualityReason == null || !qualityReason.equals(value))) {
	    	String	oldValue = qualityReason;
	    	qualityReason = value;
	    	commitChange();
	    	fireChange(
		    	QUALITY_REASON_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }

	public String getQualityReason() { return qualityReason; }
	
    /**
     * Public entry point. It always notifies, unlike the lazy creation in commentsOrCreate.
     */
    public void setComments(CommentList value) {
  		setCommentsList(value, true);
    }

	/**
	 * Never returns null: it installs an empty list silently when none exists.
	 */
	public CommentList getComments() { return commentsOrCreate(true); }
	
	/**
	 * typed access
	 */
    public void setCommentsList(CommentList value, boolean notify) {
    	// Swaps the list. It unhooks the old elements and releases the old list, then wires the
    	// new elements, attaches the new list to this item under the key, and optionally fires the
    	// change.
    	CommentList	oldValue = comments;
    	comments = value;
    	// The observer is removed from the old elements before release, so released nodes keep no
    	// link back to this item's list observer.
    	if (oldValue != null) {
    		if (commentsObserver != null) {
    			ModelNode2[]	v = oldValue.getElements();
    			int	vl = v == null ? 0 : v.length;
    			for (int x = 0; x < vl; x++) {
    				v[x].removeReferencedBy(commentsObserver);
    			}
    		}
	    	// source cleanup:
	    	oldValue.release();
    	}
    	
    	if (value != null) {
			ModelNode2[]	v = value.getElements();
			int	vl = v == null ? 0 : v.length;
			// The observer is created only when there are elements to attach it to. An empty list
			// leaves it null.
			if (vl > 0 && commentsObserver == null) {
				commentsObserver = getReferenceProperty(COMMENTS_KEY);
			}
			for (int x = 0; x < vl; x++) {
				v[x].addReferencedBy(commentsObserver);
				// re-insert into its container, keeping the node listeners
				ChangeTracker	ch = v[x].getChangeTracker();
				// Re-tracking the node with its change tracker can drop its views. The views are
				// captured first and restored in finally, so they come back even if track throws.
				if (ch != null) {
					Subscription[]	nodeListeners = null;
					try {
						nodeListeners = v[x].getModelViewArray();
						ch.track(v[x], false);
						v[x].setChangeTracker(ch);
					} finally {
						if (nodeListeners != null) {
							v[x].clearViewsNoCheck();
							for (int y = 0; y < nodeListeners.length; y++) {
								v[x].addModelView(nodeListeners[y]);
				    		}
						}
					}
				}
			}
    		// Attached after the elements are wired, so the list is linked to this item under
    		// COMMENTS_KEY.
    		value.attach(this, COMMENTS_KEY, true);
    	} else {
    		// Clearing the list drops the observer. A later non-empty list gets a fresh one
    		// through getReferenceProperty.
    		commentsObserver = null;
    	}
    	// With notify false, as in commentsOrCreate, the swap happens without commit, event or
    	// registration.
    	if (notify) {
	    	commitChange();
	    	fireChange(
		    	COMMENTS_KEY,
		    	oldValue,
		    	value
	    	);
	    	registerChange();
    	}
    }

	/**
	 * Gets the <code>CommentList</code> for
	 * managing elements of type Comment.
	 */
	protected CommentList commentsOrCreate(boolean orCreate) {
		// Only creates when asked and the list is missing. Creation uses notify false, so a getter
		// call leaves no change record.
		if (orCreate && comments == null) {
			setCommentsList(new CommentList(), false);
		}
		return comments;
	}

    /**
     * Sets the rich documentation that getDocumentation prefers over the plain text.
     */
    public void setDocumentation(String value) {
		if (documentation != value
        && (documentation == null || !documentation.equals(value))) {
	    	String	oldValue = documentation;
	    	documentation = value;
	    	commitChange();
	    	fireChange(
		    	DOCUMENTATION_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
	    	// A second event with false to true follows the normal one, for listeners of the
	    	// rendered documentation.
	    	fireChange("htmlDocumentation", false, true);
		}
    }
	public String getRenderedDocumentation() { return getDocumentation(true); }
	/**
	 * A non-null rich value always wins and is returned unchanged whatever rendered is. Only the
	 * plain fallback is converted to HTML.
	 */
	public String getDocumentation(boolean rendered) {
		if (documentation != null) {
			return documentation;
		}
		return rendered
			? TextUtils.toHtml(documentationPlain)
			: documentationPlain;
	}

    /**
     * Fires under the same DOCUMENTATION_KEY as setDocumentation, plus the htmlDocumentation
     * event.
     */
    public void setDocumentationPlain(String value) {
		if (documentationPlain != value
        && (documentationPlain == null || !documentationPlain.equals(value))) {
	    	String	oldValue = documentationPlain;
	    	documentationPlain = value;
	    	commitChange();
	    	fireChange(
		    	DOCUMENTATION_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
	    	fireChange("htmlDocumentation", false, true);
		}
    }

	public String getDocumentationPlain() { return documentationPlain; }
	
    public void setVoices(VoiceList value) {
  		setVoicesList(value, true);
    }

	/**
	 * Same lazy creation as getComments. It never returns null.
	 */
	public VoiceList getVoices() { return voicesOrCreate(true); }
	
	/**
	 * typed access
	 */
    public void setVoicesList(VoiceList value, boolean notify) {
    	// Same steps as setCommentsList, using the voices observer and VOICES_KEY.
    	VoiceList	oldValue = voices;
    	voices = value;
    	if (oldValue != null) {
    		if (voicesObserver != null) {
    			ModelNode2[]	v = oldValue.getElements();
    			int	vl = v == null ? 0 : v.length;
    			for (int x = 0; x < vl; x++) {
    				v[x].removeReferencedBy(voicesObserver);
    			}
    		}
	    	// source cleanup:
	    	oldValue.release();
    	}
    	
    	if (value != null) {
			ModelNode2[]	v = value.getElements();
			int	vl = v == null ? 0 : v.length;
			if (vl > 0 && voicesObserver == null) {
				// Lazily obtained as for comments, so an empty list leaves the observer null.
				voicesObserver = getReferenceProperty(VOICES_KEY);
			}
			for (int x = 0; x < vl; x++) {
				v[x].addReferencedBy(voicesObserver);
				// re-insert into its container, keeping the node listeners
				ChangeTracker	ch = v[x].getChangeTracker();
				if (ch != null) {
					Subscription[]	nodeListeners = null;
					try {
						// Views are captured before track and put back in finally.
						nodeListeners = v[x].getModelViewArray();
						ch.track(v[x], false);
						v[x].setChangeTracker(ch);
					} finally {
						if (nodeListeners != null) {
							v[x].clearViewsNoCheck();
							for (int y = 0; y < nodeListeners.length; y++) {
								v[x].addModelView(nodeListeners[y]);
				    		}
						}
					}
				}
			}
    		value.attach(this, VOICES_KEY, true);
    	} else {
    		// A null list resets the voices observer.
    		voicesObserver = null;
    	}
    	if (notify) {
	    	commitChange();
	    	fireChange(
		    	VOICES_KEY,
		    	oldValue,
		    	value
	    	);
	    	registerChange();
    	}
    }

	/**
	 * Gets the <code>VoiceList</code> for
	 * managing elements of type Voice.
	 */
	protected VoiceList voicesOrCreate(boolean orCreate) {
		if (orCreate && voices == null) {
			// Silent creation with notify false.
			setVoicesList(new VoiceList(), false);
		}
		return voices;
	}

    public void setReferences(ReferenceList value) {
  		setReferencesList(value, true);
    }

	public ReferenceList getReferences() { return referencesOrCreate(true); }
	
	/**
	 * typed access
	 */
    public void setReferencesList(ReferenceList value, boolean notify) {
    	// Same steps as setCommentsList, using the references observer and REFERENCES_KEY.
    	ReferenceList	oldValue = references;
    	references = value;
    	if (oldValue != null) {
    		if (referencesObserver != null) {
    			ModelNode2[]	v = oldValue.getElements();
    			int	vl = v == null ? 0 : v.length;
    			for (int x = 0; x < vl; x++) {
    				v[x].removeReferencedBy(referencesObserver);
    			}
    		}
	    	// source cleanup:
	    	oldValue.release();
    	}
    	
    	if (value != null) {
			ModelNode2[]	v = value.getElements();
			int	vl = v == null ? 0 : v.length;
			if (vl > 0 && referencesObserver == null) {
				referencesObserver = getReferenceProperty(REFERENCES_KEY);
			}
			for (int x = 0; x < vl; x++) {
				v[x].addReferencedBy(referencesObserver);
				// re-insert into its container, keeping the node listeners
				ChangeTracker	ch = v[x].getChangeTracker();
				if (ch != null) {
					Subscription[]	nodeListeners = null;
					try {
						nodeListeners = v[x].getModelViewArray();
						// Re-tracks the node while preserving its views, as in the comments and
						// voices setters.
						ch.track(v[x], false);
						v[x].setChangeTracker(ch);
					} finally {
						if (nodeListeners != null) {
							v[x].clearViewsNoCheck();
							for (int y = 0; y < nodeListeners.length; y++) {
								v[x].addModelView(nodeListeners[y]);
				    		}
						}
					}
				}
			}
    		value.attach(this, REFERENCES_KEY, true);
    	} else {
    		// A null list resets the references observer.
    		referencesObserver = null;
    	}
    	if (notify) {
	    	commitChange();
	    	fireChange(
		    	REFERENCES_KEY,
		    	oldValue,
		    	value
	    	);
	    	registerChange();
    	}
    }

	/**
	 * Gets the <code>ReferenceList</code> for
	 * managing elements of type Reference.
	 */
	protected ReferenceList referencesOrCreate(boolean orCreate) {
		if (orCreate && references == null) {
			// Silent creation keeps getReferences free of change events.
			setReferencesList(new ReferenceList(), false);
		}
		return references;
	}

    /**
     * Same null-safe comparison as setQualityReason.
     */
    public void setTransitFrom(String value) {
		if (transitFrom != value
        && (transitFrom == null || !transitFrom.equals(value))) {
	    	String	oldValue = transitFrom;
	    	transitFrom = value;
	    	commitChange();
	    	fireChange(
		    	TRANSIT_FROM_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }
    public String getTransitFrom() { return transitFrom; }
    public void setTransitTo(String value) {
		if (transitTo != value
        && (transitTo == null || !transitTo.equals(value))) {
	    	String	oldValue = transitTo;
	    	transitTo = value;
	    	commitChange();
	    	fireChange(
		    	TRANSIT_TO_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }
    public String getTransitTo() { return transitTo; }
	/**
	 * Events fire before the observer moves. The old reference is then unhooked with the current
	 * observer, and the new one gets an observer created on first need.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (pmStatus != newPmStatus) {
			PmStatus	oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			commitChange();
			fireChange(
				PM_STATUS_KEY,
				oldPmStatus,
				newPmStatus);
			registerChange();
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusObserver);
			}
			if (newPmStatus != null) {
				if (pmStatusObserver == null) {
					pmStatusObserver = new PmListener(
						this,
						PM_STATUS_KEY);
				}
				newPmStatus.addReferencedBy(pmStatusObserver);
			} else {
				// Setting null drops the observer. The next non-null status creates a new
				// PmListener.
				pmStatusObserver = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty	oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange(
				PM_DIFFICULTY_KEY,
				oldPmDifficulty,
				newPmDifficulty);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyObserver);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyObserver == null) {
					pmDifficultyObserver = new PmListener(
						this,
						PM_DIFFICULTY_KEY);
				}
				newPmDifficulty.addReferencedBy(pmDifficultyObserver);
			} else {
				pmDifficultyObserver = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
		if (pmPriority != newPmPriority) {
			PmPriority	oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			commitChange();
			fireChange(
				PM_PRIORITY_KEY,
				oldPmPriority,
				newPmPriority);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityObserver);
			}
			if (newPmPriority != null) {
				if (pmPriorityObserver == null) {
					pmPriorityObserver = new PmListener(
						this,
						PM_PRIORITY_KEY);
				}
				newPmPriority.addReferencedBy(pmPriorityObserver);
			} else {
				pmPriorityObserver = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
		if (pmVersion != newPmVersion) {
			PmVersion	oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			commitChange();
			fireChange(
				PM_VERSION_KEY,
				oldPmVersion,
				newPmVersion);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionObserver);
			}
			if (newPmVersion != null) {
				if (pmVersionObserver == null) {
					pmVersionObserver = new PmListener(
						this,
						PM_VERSION_KEY);
				}
				newPmVersion.addReferencedBy(pmVersionObserver);
			} else {
				pmVersionObserver = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
		if (pmIteration != newPmIteration) {
			PmIteration	oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			commitChange();
			fireChange(
				PM_ITERATION_KEY,
				oldPmIteration,
				newPmIteration);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationObserver);
			}
			if (newPmIteration != null) {
				if (pmIterationObserver == null) {
					pmIterationObserver = new PmListener(
						this,
						PM_ITERATION_KEY);
				}
				newPmIteration.addReferencedBy(pmIterationObserver);
			} else {
				pmIterationObserver = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
		if (pmPhase != newPmPhase) {
			PmPhase	oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			commitChange();
			fireChange(
				PM_PHASE_KEY,
				oldPmPhase,
				newPmPhase);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseObserver);
			}
			if (newPmPhase != null) {
				if (pmPhaseObserver == null) {
					pmPhaseObserver = new PmListener(
						this,
						PM_PHASE_KEY);
				}
				newPmPhase.addReferencedBy(pmPhaseObserver);
			} else {
				pmPhaseObserver = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}


	/**
	 * Same sequence as setPmStatus, keyed by PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline	oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange(
				PM_DISCIPLINE_KEY,
				oldPmDiscipline,
				newPmDiscipline);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineObserver);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineObserver == null) {
					pmDisciplineObserver = new PmListener(
						this,
						PM_DISCIPLINE_KEY);
				}
				newPmDiscipline.addReferencedBy(pmDisciplineObserver);
			} else {
				pmDisciplineObserver = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}


    /**
     * Loading may pass null here when the attribute yields the fallback null.
     */
    public void setPmAuthor(String value) {
		if (pmAuthor != value
        && (pmAuthor == null || !pmAuthor.equals(value))) {
	    	String	oldValue = pmAuthor;
	    	pmAuthor = value;
	    	commitChange();
	    	fireChange(
		    	PM_AUTHOR_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }
    public String getPmAuthor() { return pmAuthor; }
    public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
        && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
	    	String	oldValue = pmCreateDateTime;
	    	pmCreateDateTime = value;
	    	commitChange();
	    	fireChange(
		    	PM_CREATE_DATE_TIME_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }
    public String getPmCreateDateTime() { return pmCreateDateTime; }
    /**
     * Commits and fires the event with no registerChange call afterwards.
     */
    public void setPmLastModified(String value) {
		if (pmLastModified != value
        && (pmLastModified == null || !pmLastModified.equals(value))) {
	    	String	oldValue = pmLastModified;
	    	pmLastModified = value;
	    	commitChange();
	    	fireChange(
		    	PM_LAST_MODIFIED_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
		}
    }
    public String getPmLastModified() { return pmLastModified; }
    public void setUserID(String value) {
		if (userID != value
        && (userID == null || !userID.equals(value))) {
	    	String	oldValue = userID;
	    	userID = value;
	    	commitChange();
	    	fireChange(
		    	USER_ID_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
	    	// After the event and registration, the id manager is told to refresh this element for
	    	// the new user ID.
	    	ElementIdManager.getInstance().refreshElement(this);
		}
    }
    public String getUserID() { return userID; }
    public void setUserIDLastNumericValue(int value) {
		// Int comparison like setQualityScore. A value of 0 is later omitted from the save.
		if (userIDLastNumericValue != value) {
	    	int	oldValue = userIDLastNumericValue;
	    	userIDLastNumericValue = value;
	    	commitChange();
	    	fireChange(
		    	USER_ID_LAST_NUMERIC_VALUE_KEY,
		    	oldValue,
		    	value
	    	);
	    	registerChange();
		}
    }
    public int getUserIDLastNumericValue() { return userIDLastNumericValue; }
    public void setExpression(String value) {
		if (expression != value
        && (expression == null || !expression.equals(value))) {
	    	String	oldValue = expression;
	    	expression = value;
	    	commitChange();
	    	fireChange(
		    	EXPRESSION_KEY,
		    	(Object) oldValue,
		    	(Object) value
	    	);
	    	registerChange();
		}
    }
    public String getExpression() { return expression; }

}
