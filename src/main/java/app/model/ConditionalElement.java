/*
 * Model element that stores a conditional node's properties: owned child collections (variables,
 * comments, voices, references, clauses), non-owned collections (stereotypes, result pins), single
 * linked elements (tagged values and seven project-management values) and plain scalars. Each
 * property is reachable three ways that must stay in step: typed getters and setters, the
 * string-keyed generic accessors that map a key constant onto those setters, and XML save and load
 * through buildSaveStateInner, loadChildren and loadExtras. Most setters do nothing when the value
 * is unchanged, and otherwise run commitChange, then a fire*Change event, then registerChange.
 * Collection setters also move a back-reference listener from the old members to the new ones.
 * Every collection getter creates an empty collection on first use without firing an event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ConditionalElement extends ModelElement implements v.IConditionalNode {

	// Constants

	public static final String VARIABLES_KEY = "variables";
	/**
	 * Each key constant is used as the property name in descriptors, change events, listener
	 * lookups and the XML written by buildSaveStateInner, so renaming a value changes the saved
	 * format and breaks reading files written with the old name.
	 */
	public static final String MUST_ISOLATE_KEY = "mustIsolate";
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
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
	public static final String ASSURED_KEY = "assured";
	public static final String DETERMINATE_KEY = "determinate";
	public static final String CLAUSES_KEY = "clauses";
	public static final String RESULT_KEY = "result";

	// Member fields

	private VariableSet variables = null;
	/**
	 * Shared by all members of variables as their back-reference; created lazily through
	 * getReferenceProperty and set back to null when the collection is cleared.
	 */
	private ChangeListener2 variablesListener;
	/**
	 * Set only through onChange and handed to the Variables descriptor in getProperty; the other
	 * *Provider fields work the same way for their keys.
	 */
	private ElementFactory5 variablesProvider;
	private boolean mustIsolate = false;
	private boolean leaf = false;
	private Visibility visibility = Visibility.UNSPECIFIED;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the default and means no score; buildSaveStateInner omits the entry while the field
	 * holds -1, and the Quality Score descriptor uses the same default.
	 */
	private int qualityScore = (-1);
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsProvider;
	/**
	 * Rich form of the documentation; while it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation = null;
	/**
	 * Starts as an empty string, not null; the empty string is omitted on save, and any other
	 * value, null included, is written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesProvider;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesProvider;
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
	 * Both values are taken from DefaultsProvider when the object is built, and loadChildren
	 * overwrites them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default and is not saved.
	 */
	private int userIdLastNumericValue = 0;
	private boolean assured = false;
	private boolean determinate = false;
	private ClauseSet clauses = null;
	private ChangeListener2 clausesListener;
	private ElementFactory5 clausesProvider;
	private PinSet result = null;
	private ChangeListener2 resultListener;

	// Constructors

	public ConditionalElement(ElementType type) {
		// Field initializers have already run once super returns, so the meta value is the only
		// thing the constructor adds.
		super(type);
		setMetaValue("Conditional");
	}

	/**
	 * Public form that always fires change events; ensureVariables uses the two-argument form with
	 * start false.
	 */
	public void setVariables(VariableSet value) {
		setVariables(value,true);
	}

	/**
	 * Never returns null: a missing set is created empty and attached without firing a change
	 * event.
	 */
	public VariableSet getVariables() {
		return ensureVariables(true);
	}

	/**
	 * Replaces the variables collection and moves ownership; the field is reassigned before either
	 * list is touched, and passing the current list again releases it and then attaches it again.
	 */
	public void setVariables(VariableSet list,boolean start) {
		VariableSet oldList = variables;
		variables = list;
		// Old members lose their back-reference only when a listener exists, but the old list is
		// released in every case.
		if (oldList!=null) {
			if (variablesListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				// A null element array counts as empty here and below.
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(variablesListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			// The listener is made only when there is at least one member; an empty new list keeps
			// whatever listener was there before, possibly null.
			if (size>0 && variablesListener==null)
				variablesListener = getReferenceProperty(VARIABLES_KEY);
			for (int i=0;i<size;i++) {
				newElements[i].addReferencedBy(variablesListener);
				// Members that already belong to a ChangeTracker are tracked again and bound to
				// it.
				ChangeTracker changeTracker = newElements[i].getDirectRepository();
				if (changeTracker!=null) {
					Subscription[] subscriptions = null;
					try {
						// The member's view subscriptions are taken before track and
						// setRepository, and the finally block clears the views and adds back
						// exactly that snapshot even if tracking throws, so views added during
						// tracking are dropped.
						subscriptions = newElements[i].getModelViewArray();
						changeTracker.track(newElements[i],false);
						newElements[i].setRepository(changeTracker);
					} finally {
						if (subscriptions!=null) {
							newElements[i].clearViewsNoCheck();
							for (int j=0;j<subscriptions.length;j++)
								newElements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// true marks the collection as owned by this element; the stereotypes and result
			// setters pass false.
			list.attach(this,VARIABLES_KEY,true);
		} else
			variablesListener = null;
		// With start false (lazy creation in ensureVariables) no commit, event or registration
		// happens; otherwise the event carries the old and new list objects.
		if (start) {
			commitChange();
			fireChange(VARIABLES_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * With add false it only reads and returns null when no set exists; with add true the new set
	 * is created silently.
	 */
	protected VariableSet ensureVariables(boolean add) {
		if (add && variables==null)
			setVariables(new VariableSet(),false);
		return variables;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		if (VARIABLES_KEY.equals(key))
			return new ElementCommand(this,VARIABLES_KEY,"Variables",true,new String[]{"Variable"},variablesProvider);
		if (MUST_ISOLATE_KEY.equals(key))
			return new BooleanPropertyDescriptor(this,MUST_ISOLATE_KEY,"Must Isolate",true,false);
		if (LEAF_KEY.equals(key))
			return new BooleanPropertyDescriptor(this,LEAF_KEY,"Leaf",true,false);
		if (VISIBILITY_KEY.equals(key)) 
			return new EnumDescriptor(this,VISIBILITY_KEY,"Visibility",false,"Unspecified",new String[]{"Unspecified","private","protected","package","protected internal","internal","public"},false);
		// Building this descriptor calls ensureStereotypes(true), so merely asking for the
		// property creates an empty stereotype list.
		if (STEREOTYPES_KEY.equals(key))
			return new ProxyValueHolder(this,STEREOTYPES_KEY,"Stereotypes",false,new String[]{"Stereotype"},ensureStereotypes(true));
		if (TAGGED_VALUES_KEY.equals(key))
			return new TaggedValuesDescriptor(this,TAGGED_VALUES_KEY,"Tagged Values",true,new String[]{"TaggedValueContainer"},false);
		if (QUALITY_SCORE_KEY.equals(key))
			return new IntPropertyDescriptor(this,QUALITY_SCORE_KEY,"Quality Score",true,-1);
		if (QUALITY_REASON_KEY.equals(key))
			return new StringProperty(this,QUALITY_REASON_KEY,"Quality Reason",true,null);
		if (COMMENTS_KEY.equals(key))
			return new ElementCommand(this,COMMENTS_KEY,"Comments",true,new String[]{"Comment"},commentsProvider);
		if (DOCUMENTATION_KEY.equals(key))
			return new DocumentationProperty(this,DOCUMENTATION_KEY,"Documentation",true,null);
		if (VOICES_KEY.equals(key))
			return new ElementCommand(this,VOICES_KEY,"Voices",true,new String[]{"Voice"},voicesProvider);
		if (REFERENCES_KEY.equals(key))
			return new ElementCommand(this,REFERENCES_KEY,"References",true,new String[]{"Reference"},referencesProvider);
		if (TRANSIT_FROM_KEY.equals(key))
			return new StringProperty(this,TRANSIT_FROM_KEY,"Transit From",true,null);
		if (TRANSIT_TO_KEY.equals(key))
			return new StringProperty(this,TRANSIT_TO_KEY,"Transit To",true,null);
		if (PM_STATUS_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_STATUS_KEY,"Pm Status",true,new String[]{"PMStatus"});
		if (PM_DIFFICULTY_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_DIFFICULTY_KEY,"Pm Difficulty",true,new String[]{"PMDifficulty"});
		if (PM_PRIORITY_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_PRIORITY_KEY,"Pm Priority",true,new String[]{"PMPriority"});
		if (PM_VERSION_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_VERSION_KEY,"Pm Version",true,new String[]{"PMVersion"});
		if (PM_ITERATION_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_ITERATION_KEY,"Pm Iteration",true,new String[]{"PMIteration"});
		if (PM_PHASE_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_PHASE_KEY,"Pm Phase",true,new String[]{"PMPhase"});
		if (PM_DISCIPLINE_KEY.equals(key))
			return new EnumPropertyDescriptor(this,PM_DISCIPLINE_KEY,"Pm Discipline",true,new String[]{"PMDiscipline"});
		// The default author is read again from DefaultsProvider on each call rather than taken
		// from the field.
		if (PM_AUTHOR_KEY.equals(key))
			return new StringProperty(this,PM_AUTHOR_KEY,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return new StringProperty(this,PM_CREATE_DATE_TIME_KEY,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return new StringProperty(this,PM_LAST_MODIFIED_KEY,"Pm Last Modified",true,null);
		if (USER_ID_KEY.equals(key))
			return new StringProperty(this,USER_ID_KEY,"User ID",true,null);
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE_KEY,"User IDLast Numeric Value",true,0);
		if (ASSURED_KEY.equals(key))
			return new BooleanPropertyDescriptor(this,ASSURED_KEY,"Assured",true,false);
		if (DETERMINATE_KEY.equals(key))
			return new BooleanPropertyDescriptor(this,DETERMINATE_KEY,"Determinate",true,false);
		if (CLAUSES_KEY.equals(key))
			return new ElementCommand(this,CLAUSES_KEY,"Clauses",true,new String[]{"Clause"},clausesProvider);
		// Result uses a ClassifierFeature descriptor instead of ElementCommand, so it has no
		// provider.
		if (RESULT_KEY.equals(key))
			return new ClassifierFeature(this,RESULT_KEY,"Result",true,new String[]{"OutputPin"});
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (VARIABLES_KEY.equals(key)) {
			if (variablesListener==null)
				variablesListener = new CollectionListener(this,VARIABLES_KEY);
			return variablesListener;
		}
		if (STEREOTYPES_KEY.equals(key)) {
			if (stereotypesListener==null)
				stereotypesListener = new StereotypeListener(this,STEREOTYPES_KEY);
			return stereotypesListener;
		}
		if (COMMENTS_KEY.equals(key)) {
			if (commentsListener==null)
				commentsListener = new CollectionListener(this,COMMENTS_KEY);
			return commentsListener;
		}
		if (VOICES_KEY.equals(key)) {
			if (voicesListener==null)
				voicesListener = new CollectionListener(this,VOICES_KEY);
			return voicesListener;
		}
		if (REFERENCES_KEY.equals(key)) {
			if (referencesListener==null)
				referencesListener = new CollectionListener(this,REFERENCES_KEY);
			return referencesListener;
		}
		if (CLAUSES_KEY.equals(key)) {
			if (clausesListener==null)
				clausesListener = new CollectionListener(this,CLAUSES_KEY);
			return clausesListener;
		}
		if (RESULT_KEY.equals(key)) {
			if (resultListener==null)
				resultListener = new StereotypeListener(this,RESULT_KEY);
			return resultListener;
		}
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement base = super.buildSaveStateInner(context);
		if (variables != null)
			writeChild(base,context,VARIABLES_KEY,variables,true);
		if (mustIsolate)
			writeBoolean(base,MUST_ISOLATE_KEY,mustIsolate);
		if (leaf)
			writeBoolean(base,LEAF_KEY,leaf);
		// Visibility is stored as its numeric code and omitted when unspecified; loadExtras reads
		// a missing entry as -1 and maps it back to UNSPECIFIED.
		if (visibility==null || !visibility.equals(Visibility.UNSPECIFIED))
			writeInt(base,VISIBILITY_KEY,(visibility==null) ? -1 : (int)visibility.code);
		if (stereotypes != null)
			writeChild(base,context,STEREOTYPES_KEY,stereotypes,false);
		if (taggedValues != null)
			writeChild(base,context,TAGGED_VALUES_KEY,taggedValues,true);
		if (qualityScore != -1)
			writeInt(base,QUALITY_SCORE_KEY,qualityScore);
		if (qualityReason != null)
			writeString(base,QUALITY_REASON_KEY,qualityReason);
		if (comments != null)
			writeChild(base,context,COMMENTS_KEY,comments,true);
		if (documentation != null)
			writeString(base,DOCUMENTATION_KEY,documentation);
		// Uses the literal key "documentation_plain" rather than a constant; loadChildren reads
		// the same literal, so both must change together.
		if (documentationPlain==null || !documentationPlain.equals(""))
			writeString(base,"documentation_plain",documentationPlain);
		if (voices != null)
			writeChild(base,context,VOICES_KEY,voices,true);
		if (references != null)
			writeChild(base,context,REFERENCES_KEY,references,true);
		if (transitFrom != null)
			writeString(base,TRANSIT_FROM_KEY,transitFrom);
		if (transitTo != null)
			writeString(base,TRANSIT_TO_KEY,transitTo);
		if (pmStatus != null)
			writeChild(base,context,PM_STATUS_KEY,pmStatus,false);
		if (pmDifficulty != null)
			writeChild(base,context,PM_DIFFICULTY_KEY,pmDifficulty,false);
		if (pmPriority != null)
			writeChild(base,context,PM_PRIORITY_KEY,pmPriority,false);
		if (pmVersion != null)
			writeChild(base,context,PM_VERSION_KEY,pmVersion,false);
		if (pmIteration != null)
			writeChild(base,context,PM_ITERATION_KEY,pmIteration,false);
		if (pmPhase != null)
			writeChild(base,context,PM_PHASE_KEY,pmPhase,false);
		if (pmDiscipline != null)
			writeChild(base,context,PM_DISCIPLINE_KEY,pmDiscipline,false);
		// Author and creation time are written unconditionally, unlike every other scalar here.
		writeString(base,PM_AUTHOR_KEY,pmAuthor);
		writeString(base,PM_CREATE_DATE_TIME_KEY,pmCreateDateTime);
		if (pmLastModified != null)
			writeString(base,PM_LAST_MODIFIED_KEY,pmLastModified);
		if (userId != null)
			writeString(base,USER_ID_KEY,userId);
		if (userIdLastNumericValue != 0)
			writeInt(base,USER_ID_LAST_NUMERIC_VALUE_KEY,userIdLastNumericValue);
		if (assured)
			writeBoolean(base,ASSURED_KEY,assured);
		if (determinate)
			writeBoolean(base,DETERMINATE_KEY,determinate);
		if (clauses != null)
			writeChild(base,context,CLAUSES_KEY,clauses,true);
		if (result != null)
			writeChild(base,context,RESULT_KEY,result,false);
		return base;
	}

	@Override
	protected void loadChildren(XmlElement base, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(base,context,options);
		ModelNode2[] variablesElements = readChildren(base,context,VARIABLES_KEY,(ModelNode2[])null,true,options);
		if (variablesElements==null)
			setVariables((VariableSet)null);
		else {
			int size = variablesElements.length;
			// The new set is empty when passed to setVariables, so the per-member listener loop
			// there runs over nothing and the change event carries an empty set; the members are
			// added afterwards through the set's add.
			setVariables(new VariableSet());
			for (int i=0;i<size;i++)
				variables.add(variablesElements[i]);
		}
		setMustIsolate(readBoolean(base,MUST_ISOLATE_KEY,mustIsolate));
		setLeaf(readBoolean(base,LEAF_KEY,leaf));
		// Tagged values are replaced only when an entry was read; a missing entry leaves the
		// current list in place.
		TaggedValueList taggedValuesElement = (TaggedValueList)readChild(base,context,TAGGED_VALUES_KEY,taggedValues,true,options);
		if (taggedValuesElement != null)
			setTaggedValues(taggedValuesElement);
		setQualityScore(readInt(base,QUALITY_SCORE_KEY,qualityScore));
		setQualityReason(readString(base,QUALITY_REASON_KEY,qualityReason));
		ModelNode2[] commentsElements = readChildren(base,context,COMMENTS_KEY,(ModelNode2[])null,true,options);
		if (commentsElements==null)
			setComments((CommentList)null);
		else {
			int size = commentsElements.length;
			setComments(new CommentList());
			for (int i=0;i<size;i++)
				comments.add(commentsElements[i]);
		}
		setDocumentation(readString(base,DOCUMENTATION_KEY,documentation));
		// Reads the same literal key that buildSaveStateInner writes for the plain documentation.
		setDocumentationPlain(readString(base,"documentation_plain",documentationPlain));
		ModelNode2[] voicesElements = readChildren(base,context,VOICES_KEY,(ModelNode2[])null,true,options);
		if (voicesElements==null)
			setVoices((VoiceList)null);
		else {
			int size = voicesElements.length;
			setVoices(new VoiceList());
			for (int i=0;i<size;i++)
				voices.add(voicesElements[i]);
		}
		ModelNode2[] referencesElements = readChildren(base,context,REFERENCES_KEY,(ModelNode2[])null,true,options);
		if (referencesElements==null)
			setReferences((ReferenceList)null);
		else {
			int size = referencesElements.length;
			setReferences(new ReferenceList());
			for (int i=0;i<size;i++)
				references.add(referencesElements[i]);
		}
		setTransitFrom(readString(base,TRANSIT_FROM_KEY,transitFrom));
		setTransitTo(readString(base,TRANSIT_TO_KEY,transitTo));
		// Unlike the neighbouring reads, author and creation time pass null as fallback instead of
		// the current field value.
		setPmAuthor(readString(base,PM_AUTHOR_KEY,(String)null));
		setPmCreateDateTime(readString(base,PM_CREATE_DATE_TIME_KEY,(String)null));
		setPmLastModified(readString(base,PM_LAST_MODIFIED_KEY,pmLastModified));
		setUserId(readString(base,USER_ID_KEY,userId));
		setUserIdLastNumericValue(readInt(base,USER_ID_LAST_NUMERIC_VALUE_KEY,userIdLastNumericValue));
		setAssured(readBoolean(base,ASSURED_KEY,assured));
		setDeterminate(readBoolean(base,DETERMINATE_KEY,determinate));
		ModelNode2[] clausesElements = readChildren(base,context,CLAUSES_KEY,(ModelNode2[])null,true,options);
		if (clausesElements==null)
			setClauses((ClauseSet)null);
		else {
			int size = clausesElements.length;
			setClauses(new ClauseSet());
			for (int i=0;i<size;i++)
				clauses.add(clausesElements[i]);
		}
	}

	@Override
	protected void loadExtras(XmlElement base, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(base,context,options);
		int visibilityTemp = readInt(base,VISIBILITY_KEY,-1);
		// -1 is the fallback for a missing entry and becomes UNSPECIFIED inside setVisibility; any
		// other number is narrowed to char and decoded by Visibility.fromCode.
		if (visibilityTemp==(-1))
			setVisibility((Visibility)null);
		else
			setVisibility(Visibility.fromCode((char)visibilityTemp));
		ModelNode2[] stereotypesElements = readChildren(base,context,STEREOTYPES_KEY,(ModelNode2[])null,false,options);
		if (stereotypesElements==null)
			setStereotypes((StereotypeList)null);
		else {
			int size = stereotypesElements.length;
			// The stereotype list is built with this element as owner and filled through
			// addElement rather than add.
			setStereotypes(new StereotypeListImpl(this));
			for (int i=0;i<size;i++)
				stereotypes.addElement(stereotypesElements[i]);
		}
		// Each project-management value is replaced only when present in the file; a missing entry
		// keeps the current one.
		PmStatus pmStatusElement = (PmStatus)readChild(base,context,PM_STATUS_KEY,pmStatus,false,options);
		if (pmStatusElement != null)
			setPmStatus(pmStatusElement);
		PmDifficulty pmDifficultyElement = (PmDifficulty)readChild(base,context,PM_DIFFICULTY_KEY,pmDifficulty,false,options);
		if (pmDifficultyElement != null)
			setPmDifficulty(pmDifficultyElement);
		PmPriority pmPriorityElement = (PmPriority)readChild(base,context,PM_PRIORITY_KEY,pmPriority,false,options);
		if (pmPriorityElement != null)
			setPmPriority(pmPriorityElement);
		PmVersion pmVersionElement = (PmVersion)readChild(base,context,PM_VERSION_KEY,pmVersion,false,options);
		if (pmVersionElement != null)
			setPmVersion(pmVersionElement);
		PmIteration pmIterationElement = (PmIteration)readChild(base,context,PM_ITERATION_KEY,pmIteration,false,options);
		if (pmIterationElement != null)
			setPmIteration(pmIterationElement);
		PmPhase pmPhaseElement = (PmPhase)readChild(base,context,PM_PHASE_KEY,pmPhase,false,options);
		if (pmPhaseElement != null)
			setPmPhase(pmPhaseElement);
		PmDiscipline pmDisciplineElement = (PmDiscipline)readChild(base,context,PM_DISCIPLINE_KEY,pmDiscipline,false,options);
		if (pmDisciplineElement != null)
			setPmDiscipline(pmDisciplineElement);
		ModelNode2[] resultElements = readChildren(base,context,RESULT_KEY,(ModelNode2[])null,false,options);
		if (resultElements==null)
			setResult((PinSet)null);
		else {
			int size = resultElements.length;
			// Rebuilds result the same way as the owned collections, through setResult with an
			// empty PinSet followed by add.
			setResult(new PinSet());
			for (int i=0;i<size;i++)
				result.add(resultElements[i]);
		}
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if (VARIABLES_KEY.equals(key)) {
			setVariables((value==null) ? null : new VariableSet((ElementList3)value));
			return true;
		}
		if (STEREOTYPES_KEY.equals(key)) {
			setStereotypes(new StereotypeListImpl(this,(ElementList3)value));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			setComments((value==null) ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices((value==null) ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences((value==null) ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		if (CLAUSES_KEY.equals(key)) {
			setClauses((value==null) ? null : new ClauseSet((ElementList3)value));
			return true;
		}
		if (RESULT_KEY.equals(key)) {
			setResult((value==null) ? null : new PinSet((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(key,value);
	}

	@Override
	public ElementReference getCollectionProperty(String key) {
		// These go through the typed getters, so asking for a missing collection creates an empty
		// one.
		if (VARIABLES_KEY.equals(key))
			return getVariables();
		if (STEREOTYPES_KEY.equals(key))
			return getStereotypes();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		if (CLAUSES_KEY.equals(key))
			return getClauses();
		if (RESULT_KEY.equals(key))
			return getResult();
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if (VARIABLES_KEY.equals(key)) {
			setVariables((value==null) ? null : new VariableSet((ElementList3)value));
			return true;
		}
		if (COMMENTS_KEY.equals(key)) {
			setComments((value==null) ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES_KEY.equals(key)) {
			setVoices((value==null) ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES_KEY.equals(key)) {
			setReferences((value==null) ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		if (CLAUSES_KEY.equals(key)) {
			setClauses((value==null) ? null : new ClauseSet((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(key,value);
	}

	@Override
	public ElementReference getListProperty(String key) {
		if (VARIABLES_KEY.equals(key))
			return getVariables();
		if (COMMENTS_KEY.equals(key))
			return getComments();
		if (VOICES_KEY.equals(key))
			return getVoices();
		if (REFERENCES_KEY.equals(key))
			return getReferences();
		if (CLAUSES_KEY.equals(key))
			return getClauses();
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 creator) {
		if (VARIABLES_KEY.equals(key)) {
			variablesProvider = creator;
			return;
		}
		if (COMMENTS_KEY.equals(key)) {
			commentsProvider = creator;
			return;
		}
		if (VOICES_KEY.equals(key)) {
			voicesProvider = creator;
			return;
		}
		if (REFERENCES_KEY.equals(key)) {
			referencesProvider = creator;
			return;
		}
		if (CLAUSES_KEY.equals(key)) {
			clausesProvider = creator;
			return;
		}
		super.onChange(key,creator);
	}

	@Override
	protected boolean isLocalOnly() {
		if (clauses != null) {
			Iterator iterator = clauses.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (taggedValues!=null && taggedValues.isOwnedByDiagram())
			return true;
		if (variables != null) {
			Iterator iterator = variables.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35)iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		if (MUST_ISOLATE_KEY.equals(key)) {
			setMustIsolate(value);
			return true;
		}
		if (LEAF_KEY.equals(key)) {
			setLeaf(value);
			return true;
		}
		if (ASSURED_KEY.equals(key)) {
			setAssured(value);
			return true;
		}
		if (DETERMINATE_KEY.equals(key)) {
			setDeterminate(value);
			return true;
		}
		return super.setBooleanProperty(key,value);
	}

	@Override
	public boolean isBooleanFlag(String key) {
		if (MUST_ISOLATE_KEY.equals(key))
			return isMustIsolate();
		if (LEAF_KEY.equals(key))
			return isLeaf();
		if (ASSURED_KEY.equals(key))
			return isAssured();
		if (DETERMINATE_KEY.equals(key))
			return isDeterminate();
		return super.isBooleanFlag(key);
	}

	@Override
	public String getPropertyValue(String key) {
		if (MUST_ISOLATE_KEY.equals(key))
			return String.valueOf(isMustIsolate());
		if (LEAF_KEY.equals(key))
			return String.valueOf(isLeaf());
		// Uses String.valueOf, i.e. toString, whereas getStringProperty returns getName for the
		// same key.
		if (VISIBILITY_KEY.equals(key))
			return (getVisibility()==null) ? null : String.valueOf(getVisibility());
		if (QUALITY_SCORE_KEY.equals(key))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON_KEY.equals(key))
			return getQualityReason();
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentationPlain();
		if (TRANSIT_FROM_KEY.equals(key))
			return getTransitFrom();
		if (TRANSIT_TO_KEY.equals(key))
			return getTransitTo();
		if (PM_AUTHOR_KEY.equals(key))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME_KEY.equals(key))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED_KEY.equals(key))
			return getPmLastModified();
		if (USER_ID_KEY.equals(key))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return String.valueOf(getUserIdLastNumericValue());
		if (ASSURED_KEY.equals(key))
			return String.valueOf(isAssured());
		if (DETERMINATE_KEY.equals(key))
			return String.valueOf(isDeterminate());
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setEnumProperty(String key, String value) {
		if (VISIBILITY_KEY.equals(key)) {
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key,value);
	}

	@Override
	public String getStringProperty(String key) {
		if (VISIBILITY_KEY.equals(key)) {
			Visibility temp = getVisibility();
			return (temp==null) ? null : temp.getName();
		}
		return super.getStringProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 element) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		if (PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus)element);
			return true;
		}
		if (PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty)element);
			return true;
		}
		if (PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority)element);
			return true;
		}
		if (PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion)element);
			return true;
		}
		if (PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration)element);
			return true;
		}
		if (PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase)element);
			return true;
		}
		if (PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline)element);
			return true;
		}
		return super.setElementProperty(key,element);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
		if (PM_STATUS_KEY.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY_KEY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY_KEY.equals(key))
			return getPmPriority();
		if (PM_VERSION_KEY.equals(key))
			return getPmVersion();
		if (PM_ITERATION_KEY.equals(key))
			return getPmIteration();
		if (PM_PHASE_KEY.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE_KEY.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 value) {
		if (TAGGED_VALUES_KEY.equals(key)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(key,value);
	}

	@Override
	public ModelNode2 getElementRef(String key) {
		if (TAGGED_VALUES_KEY.equals(key))
			return getTaggedValues();
		return super.getElementRef(key);
	}

	@Override
	public boolean setIntProperty(String key, int value) {
		if (QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(key,value);
	}

	@Override
	public int getIntProperty(String key) {
		if (QUALITY_SCORE_KEY.equals(key))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
			return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}

	@Override
	public boolean setStringProperty(String key, String value) {
		if (QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID_KEY.equals(key)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(key,value);
	}

	@Override
	public boolean setStringPropertyB(String key, String value) {
		if (DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key,value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean convert) {
		if (DOCUMENTATION_KEY.equals(key))
			return getDocumentation(convert);
		return super.getStringPropertyFlag(key,convert);
	}

	/**
	 * No event fires when the value is unchanged; the four boolean setters share this shape.
	 */
	public void setMustIsolate(boolean value) {
		if (mustIsolate != value) {
			boolean oldValue = mustIsolate;
			mustIsolate = value;
			commitChange();
			fireBoolChange(MUST_ISOLATE_KEY,oldValue,value);
			registerChange();
		}
	}

	public boolean isMustIsolate() {
		return mustIsolate;
	}

	public void setLeaf(boolean value) {
		if (leaf != value) {
			boolean oldValue = leaf;
			leaf = value;
			commitChange();
			fireBoolChange(LEAF_KEY,oldValue,value);
			registerChange();
		}
	}

	public boolean isLeaf() {
		return leaf;
	}

	/**
	 * A null argument is stored as UNSPECIFIED, so the field is never null and getName on the old
	 * value is always safe to call; there is no equality check, so the event fires even when the
	 * value does not change.
	 */
	public void setVisibility(Visibility value) {
		if (value==null)
			value = Visibility.UNSPECIFIED;
		Visibility oldValue = visibility;
		visibility = value;
		commitChange();
		// The event carries visibility names, not enum objects.
		fireChange(VISIBILITY_KEY,oldValue.getName(),value.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return visibility;
	}

	/**
	 * Always fires change events; ensureStereotypes uses the two-argument form with start false.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value,true);
	}

	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Same flow as setVariables, except that members are not tracked again through a ChangeTracker
	 * and the list is attached with false, meaning it is not owned.
	 */
	public void setStereotypes(StereotypeList list,boolean start) {
		StereotypeList oldList = stereotypes;
		stereotypes = list;
		if (oldList!=null) {
			if (stereotypesListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(stereotypesListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && stereotypesListener==null)
				stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			for (int i=0;i<size;i++)
				newElements[i].addReferencedBy(stereotypesListener);
			list.attach(this,STEREOTYPES_KEY,false);
		} else
			stereotypesListener = null;
		if (start) {
			commitChange();
			fireChange(STEREOTYPES_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * Lazily creates a StereotypeListImpl that takes this element in its constructor, without
	 * firing an event.
	 */
	protected StereotypeList ensureStereotypes(boolean add) {
		if (add && stereotypes==null)
			setStereotypes(new StereotypeListImpl(this),false);
		return stereotypes;
	}

	/**
	 * Compares by identity, so an equal but distinct list still counts as a change; the event
	 * fires before the listener is moved from the old list to the new one.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues!=value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(taggedValuesListener);
			if (value!=null) {
				// One TaggedValueListener is reused for every later list until the value is set to
				// null.
				if (taggedValuesListener==null)
					taggedValuesListener = new TaggedValueListener(this,TAGGED_VALUES_KEY);
				value.addReferencedBy(taggedValuesListener);
				// The new list is tracked by its own ChangeTracker, if it has one, but unlike the
				// collection setters its view subscriptions are not saved and restored around the
				// call.
				ChangeTracker changeTracker = value.getDirectRepository();
				if (changeTracker!=null) {
					changeTracker.track(value,false);
					value.setRepository(changeTracker);
				}
			} else
				taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY,oldValue,value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String value) {
		// Null-safe equality: both null, or equals, means no change; for example, replacing "low"
		// with a different String object holding "low" fires nothing.
		if (!(qualityReason==value || (qualityReason!=null && qualityReason.equals(value)))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY,oldValue,value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Always fires change events; ensureComments uses the two-argument form with start false.
	 */
	public void setComments(CommentList value) {
		setComments(value,true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Same flow as setVariables: detach and release the old list, register, track again and attach
	 * (owned) each new member, then commit, fire and register when start is true.
	 */
	public void setComments(CommentList list,boolean start) {
		CommentList oldList = comments;
		comments = list;
		if (oldList!=null) {
			if (commentsListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(commentsListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && commentsListener==null)
				commentsListener = getReferenceProperty(COMMENTS_KEY);
			for (int i=0;i<size;i++) {
				newElements[i].addReferencedBy(commentsListener);
				ChangeTracker changeTracker = newElements[i].getDirectRepository();
				if (changeTracker!=null) {
					Subscription[] subscriptions = null;
					try {
						// View subscriptions are saved before tracking and restored in finally, as
						// in setVariables.
						subscriptions = newElements[i].getModelViewArray();
						changeTracker.track(newElements[i],false);
						newElements[i].setRepository(changeTracker);
					} finally {
						if (subscriptions!=null) {
							newElements[i].clearViewsNoCheck();
							for (int j=0;j<subscriptions.length;j++)
								newElements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			list.attach(this,COMMENTS_KEY,true);
		} else
			commentsListener = null;
		if (start) {
			commitChange();
			fireChange(COMMENTS_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * With add true a missing list is created silently; with add false this may return null.
	 */
	protected CommentList ensureComments(boolean add) {
		if (add && comments==null)
			setComments(new CommentList(),false);
		return comments;
	}

	/**
	 * Fires under the shared DOCUMENTATION_KEY and then a separate htmlDocumentation notice that
	 * is always false to true, which tells listeners the HTML form changed without carrying it.
	 */
	public void setDocumentation(String value) {
		if (!(documentation==value || (documentation!=null && documentation.equals(value)))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY,oldValue,value);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	public String getDocumentationHtml() {
		return getDocumentation(true);
	}

	/**
	 * Rich text wins whenever it is set, regardless of convert; otherwise convert chooses between
	 * the plain text and TextUtils.toHtml of it. Example: with documentation null and plain text
	 * "x", convert false returns "x" and convert true returns the converted form.
	 */
	public String getDocumentation(boolean convert) {
		if (documentation != null)
			return documentation;
		if (convert)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Uses the same event key as setDocumentation, so a listener cannot tell from the key alone
	 * which form changed; a null value is allowed and is then written on save.
	 */
	public void setDocumentationPlain(String value) {
		if (!(documentationPlain==value || (documentationPlain!=null && documentationPlain.equals(value)))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY,oldValue,value);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Always fires change events; ensureVoices uses the two-argument form with start false.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value,true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same flow as setVariables for the voices collection, including the view snapshot around
	 * tracking and attaching as owned.
	 */
	public void setVoices(VoiceList list,boolean start) {
		VoiceList oldList = voices;
		voices = list;
		if (oldList!=null) {
			if (voicesListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(voicesListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && voicesListener==null)
				voicesListener = getReferenceProperty(VOICES_KEY);
			for (int i=0;i<size;i++) {
				newElements[i].addReferencedBy(voicesListener);
				ChangeTracker changeTracker = newElements[i].getDirectRepository();
				if (changeTracker!=null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = newElements[i].getModelViewArray();
						changeTracker.track(newElements[i],false);
						newElements[i].setRepository(changeTracker);
					} finally {
						if (subscriptions!=null) {
							newElements[i].clearViewsNoCheck();
							for (int j=0;j<subscriptions.length;j++)
								newElements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			list.attach(this,VOICES_KEY,true);
		} else
			voicesListener = null;
		if (start) {
			commitChange();
			fireChange(VOICES_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * Returns null only when add is false and no list exists yet.
	 */
	protected VoiceList ensureVoices(boolean add) {
		if (add && voices==null)
			setVoices(new VoiceList(),false);
		return voices;
	}

	/**
	 * Always fires change events; ensureReferences uses the two-argument form with start false.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value,true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same flow as setVariables for the references collection; isLocalOnly scans its members for
	 * diagram ownership.
	 */
	public void setReferences(ReferenceList list,boolean start) {
		ReferenceList oldList = references;
		references = list;
		if (oldList!=null) {
			if (referencesListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(referencesListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && referencesListener==null)
				referencesListener = getReferenceProperty(REFERENCES_KEY);
			for (int i=0;i<size;i++) {
				newElements[i].addReferencedBy(referencesListener);
				ChangeTracker changeTracker = newElements[i].getDirectRepository();
				if (changeTracker!=null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = newElements[i].getModelViewArray();
						changeTracker.track(newElements[i],false);
						newElements[i].setRepository(changeTracker);
					} finally {
						if (subscriptions!=null) {
							newElements[i].clearViewsNoCheck();
							for (int j=0;j<subscriptions.length;j++)
								newElements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			list.attach(this,REFERENCES_KEY,true);
		} else
			referencesListener = null;
		if (start) {
			commitChange();
			fireChange(REFERENCES_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * Lazy creation here is silent because start is false.
	 */
	protected ReferenceList ensureReferences(boolean add) {
		if (add && references==null)
			setReferences(new ReferenceList(),false);
		return references;
	}

	/**
	 * Plain string setter with null-safe equality; transitTo below follows the same rule.
	 */
	public void setTransitFrom(String value) {
		if (!(transitFrom==value || (transitFrom!=null && transitFrom.equals(value)))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY,oldValue,value);
			registerChange();
		}
	}

	/** The guard text (convert as in getDocumentation); where it is kept is not known, so null. */
	public String getGuard(boolean convert) {
		return null;
	}

	/** The action text (convert as in getDocumentation); where it is kept is not known, so null. */
	public String getAction(boolean convert) {
		return null;
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (!(transitTo==value || (transitTo!=null && transitTo.equals(value)))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY,oldValue,value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity; the event fires before the PmListener moves from the old value to the
	 * new one, and the listener is dropped when the value becomes null. The six setters that
	 * follow share this shape.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus!=value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmStatusListener);
			if (value!=null) {
				if (pmStatusListener==null)
					pmStatusListener = new PmListener(this,PM_STATUS_KEY);
				value.addReferencedBy(pmStatusListener);
			} else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty!=value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmDifficultyListener);
			if (value!=null) {
				if (pmDifficultyListener==null)
					pmDifficultyListener = new PmListener(this,PM_DIFFICULTY_KEY);
				value.addReferencedBy(pmDifficultyListener);
			} else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority!=value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmPriorityListener);
			if (value!=null) {
				if (pmPriorityListener==null)
					pmPriorityListener = new PmListener(this,PM_PRIORITY_KEY);
				value.addReferencedBy(pmPriorityListener);
			} else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion!=value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmVersionListener);
			if (value!=null) {
				if (pmVersionListener==null)
					pmVersionListener = new PmListener(this,PM_VERSION_KEY);
				value.addReferencedBy(pmVersionListener);
			} else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration!=value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmIterationListener);
			if (value!=null) {
				if (pmIterationListener==null)
					pmIterationListener = new PmListener(this,PM_ITERATION_KEY);
				value.addReferencedBy(pmIterationListener);
			} else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase!=value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmPhaseListener);
			if (value!=null) {
				if (pmPhaseListener==null)
					pmPhaseListener = new PmListener(this,PM_PHASE_KEY);
				value.addReferencedBy(pmPhaseListener);
			} else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and listener handling as setPmStatus, keyed by PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline!=value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY,oldValue,value);
			registerChange();
			if (oldValue!=null)
				oldValue.removeReferencedBy(pmDisciplineListener);
			if (value!=null) {
				if (pmDisciplineListener==null)
					pmDisciplineListener = new PmListener(this,PM_DISCIPLINE_KEY);
				value.addReferencedBy(pmDisciplineListener);
			} else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Loading may pass null here when the file has no author entry, which replaces the default
	 * captured at construction.
	 */
	public void setPmAuthor(String value) {
		if (!(pmAuthor==value || (pmAuthor!=null && pmAuthor.equals(value)))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY,oldValue,value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * As with the author, a missing entry on load can set this to null.
	 */
	public void setPmCreateDateTime(String value) {
		if (!(pmCreateDateTime==value || (pmCreateDateTime!=null && pmCreateDateTime.equals(value)))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY,oldValue,value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Unlike the other setters it commits and fires but does not call registerChange.
	 */
	public void setPmLastModified(String value) {
		if (!(pmLastModified==value || (pmLastModified!=null && pmLastModified.equals(value)))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY,oldValue,value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change event, ElementIdManager is told to update its current user ID from this
	 * element, so that step only runs when the value actually changes.
	 */
	public void setUserId(String value) {
		if (!(userId==value || (userId!=null && userId.equals(value)))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID_KEY,oldValue,value);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * A value of 0 is treated as unset and omitted on save.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY,oldValue,value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	public void setAssured(boolean value) {
		if (assured != value) {
			boolean oldValue = assured;
			assured = value;
			commitChange();
			fireBoolChange(ASSURED_KEY,oldValue,value);
			registerChange();
		}
	}

	public boolean isAssured() {
		return assured;
	}

	/**
	 * Same no-op-on-equal rule as the other boolean setters.
	 */
	public void setDeterminate(boolean value) {
		if (determinate != value) {
			boolean oldValue = determinate;
			determinate = value;
			commitChange();
			fireBoolChange(DETERMINATE_KEY,oldValue,value);
			registerChange();
		}
	}

	public boolean isDeterminate() {
		return determinate;
	}

	/**
	 * Always fires change events; ensureClauses uses the two-argument form with start false.
	 */
	public void setClauses(ClauseSet value) {
		setClauses(value,true);
	}

	public ClauseSet getClauses() {
		return ensureClauses(true);
	}

	/**
	 * Same flow as setVariables for the clauses collection; clauses are the first collection
	 * isLocalOnly checks.
	 */
	public void setClauses(ClauseSet list,boolean start) {
		ClauseSet oldList = clauses;
		clauses = list;
		if (oldList!=null) {
			if (clausesListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(clausesListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && clausesListener==null)
				clausesListener = getReferenceProperty(CLAUSES_KEY);
			for (int i=0;i<size;i++) {
				newElements[i].addReferencedBy(clausesListener);
				ChangeTracker changeTracker = newElements[i].getDirectRepository();
				if (changeTracker!=null) {
					Subscription[] subscriptions = null;
					try {
						// View subscriptions are saved before tracking and restored in finally, as
						// in setVariables.
						subscriptions = newElements[i].getModelViewArray();
						changeTracker.track(newElements[i],false);
						newElements[i].setRepository(changeTracker);
					} finally {
						if (subscriptions!=null) {
							newElements[i].clearViewsNoCheck();
							for (int j=0;j<subscriptions.length;j++)
								newElements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			list.attach(this,CLAUSES_KEY,true);
		} else
			clausesListener = null;
		if (start) {
			commitChange();
			fireChange(CLAUSES_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty ClauseSet without an event.
	 */
	protected ClauseSet ensureClauses(boolean add) {
		if (add && clauses==null)
			setClauses(new ClauseSet(),false);
		return clauses;
	}

	/**
	 * Always fires change events; ensureResult uses the two-argument form with start false.
	 */
	public void setResult(PinSet value) {
		setResult(value,true);
	}

	public PinSet getResult() {
		return ensureResult(true);
	}

	/**
	 * Follows the stereotypes variant: no tracking again through a ChangeTracker, and the set is
	 * attached with false, meaning it is not owned.
	 */
	public void setResult(PinSet list,boolean start) {
		PinSet oldList = result;
		result = list;
		if (oldList!=null) {
			if (resultListener!=null) {
				ModelNode2[] oldElements = oldList.getElements();
				int size = (oldElements==null) ? 0 : oldElements.length;
				for (int i=0;i<size;i++)
					oldElements[i].removeReferencedBy(resultListener);
			}
			oldList.release();
		}
		if (list!=null) {
			ModelNode2[] newElements = list.getElements();
			int size = (newElements==null) ? 0 : newElements.length;
			if (size>0 && resultListener==null)
				resultListener = getReferenceProperty(RESULT_KEY);
			for (int i=0;i<size;i++)
				newElements[i].addReferencedBy(resultListener);
			list.attach(this,RESULT_KEY,false);
		} else
			resultListener = null;
		if (start) {
			commitChange();
			fireChange(RESULT_KEY,oldList,list);
			registerChange();
		}
	}

	/**
	 * Lazily creates an empty PinSet without an event; with add false this may return null.
	 */
	protected PinSet ensureResult(boolean add) {
		if (add && result==null)
			setResult(new PinSet(),false);
		return result;
	}

	/**
	 * Returns the repository from getRepository unchanged.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }
}
