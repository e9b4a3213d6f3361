/*
 * Adds project-management and documentation properties to a model element: stereotypes, tagged
 * values, a quality score and reason, comment, voice and reference collections, rich and plain
 * documentation, transit markers, seven PM enumeration values, author and date strings, and a user
 * ID with a numeric counter. Each property can be reached through typed getters and setters and
 * also through string-keyed generic accessors, which match the key against the constants and
 * otherwise defer to the superclass. Changing setters follow the sequence commitChange, fireChange
 * with old and new values, then usually registerChange. Collections and referenced elements are
 * linked back to this element with per-property ChangeListener2 handlers via addReferencedBy, and
 * the old value is unlinked on replacement. Saving writes only non-default values; loading is
 * split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement5 extends ModelElement35 {

	/**
	 * These keys are used three ways: to dispatch the generic accessors, as the property name in
	 * change events, and as the XML child names in save and load.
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
	/**
	 * Stays null until getStereotypes or a setter installs a list; the matching handler is created
	 * lazily and cleared when the list is set to null.
	 */
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesHandler;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesHandler;
	/**
	 * -1 means no score; buildSaveStateInner skips it, and the descriptor in getProperty uses the
	 * same -1 default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsHandler;
	/**
	 * These locators are stored only by onChange and passed into the ElementCommand descriptors
	 * built by getProperty; they are null until onChange supplies them.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * Rich documentation; getDocumentation returns it whenever it is non-null and falls back to
	 * documentationPlain otherwise.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is exactly the value buildSaveStateInner leaves out.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * Both defaults come from the DefaultsProvider singleton when the field initialisers run,
	 * which in Java is after the superclass constructor returns; buildSaveStateInner writes these
	 * two without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset; it is not written on save, and the descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Only forwards the context; every property starts from its field initialiser.
	 */
	public ProjectElement5(ElementType context){
		super(context);
	}

	public void setStereotypes(StereotypeList list){
		setStereotypes(list, true);
	}

	public StereotypeList getStereotypes(){
		return getStereotypesOrCreate(true);
	}

	/**
	 * Swaps the field first, then unlinks the old list's nodes from the handler and releases the
	 * old list, then links the new list's nodes and attaches the list to this element. With
	 * handleListeners false no change event is fired, which lets getStereotypesOrCreate install an
	 * empty list silently.
	 */
	public void setStereotypes(StereotypeList list, boolean handleListeners){
		// Kept so the old nodes can be unlinked and so it can serve as the old value in the change
		// event.
		StereotypeList currentList = stereotypes;
		stereotypes = list;

		if(currentList != null){
			// The old nodes were only linked if a handler existed, so without one there is nothing
			// to remove.
			if(stereotypesHandler != null){
				ModelNode2[] nodes = currentList.getElements();
				int count = (nodes == null) ? 0 : nodes.length;
				for(int i = 0; i < count; i++){
					nodes[i].removeReferencedBy(stereotypesHandler);
				}
			}
			// Released only after its nodes have been unlinked, so the unlink loop still sees its
			// elements.
			currentList.release();
		}

		if(list != null){
			ModelNode2[] nodes = list.getElements();
			int count = (nodes == null) ? 0 : nodes.length;
			// The handler is only fetched when there is something to link: a list of 3 nodes with
			// no handler yet calls getReferenceProperty, which creates a StereotypeListener and
			// stores it in stereotypesHandler; an empty list leaves the handler null and the loop
			// below does nothing.
			if(count > 0 && stereotypesHandler == null){
				stereotypesHandler = getReferenceProperty(STEREOTYPES);
			}

			for(int i = 0; i < count; i++){
				nodes[i].addReferencedBy(stereotypesHandler);
			}
			// Stereotypes attach with false, while comments, voices and references pass true.
			list.attach(this, STEREOTYPES, false);
		} else{
			// Dropping the handler means the next non-empty list gets a fresh one from
			// getReferenceProperty.
			stereotypesHandler = null;
		}

		if(handleListeners){
			commitChange();
			fireChange(STEREOTYPES, currentList, list);
			registerChange();
		}
	}

	/**
	 * With handleListeners false this returns the field as is, possibly null; with true it creates
	 * an empty list once, without firing a change event.
	 */
	protected StereotypeList getStereotypesOrCreate(boolean handleListeners){
		if(handleListeners && stereotypes == null){
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String s){
		if(STEREOTYPES.equals(s)){
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
		} else if(TAGGED_VALUES.equals(s)){
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		} else if(QUALITY_SCORE.equals(s)){
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
		} else if(QUALITY_REASON.equals(s)){
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
		} else if(COMMENTS.equals(s)){
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsListener);
		} else if(DOCUMENTATION.equals(s)){
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
		} else if(VOICES.equals(s)){
			return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesListener);
		} else if(REFERENCES.equals(s)){
			return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesListener);
		} else if(TRANSIT_FROM.equals(s)){
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
		} else if(TRANSIT_TO.equals(s)){
			return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
		} else if(PM_STATUS.equals(s)){
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if(PM_DIFFICULTY.equals(s)){
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if(PM_PRIORITY.equals(s)){
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		} else if(PM_VERSION.equals(s)){
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if(PM_ITERATION.equals(s)){
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if(PM_PHASE.equals(s)){
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if(PM_DISCIPLINE.equals(s)){
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if(PM_AUTHOR.equals(s)){
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if(PM_CREATE_DATE_TIME.equals(s)){
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if(PM_LAST_MODIFIED.equals(s)){
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if(USER_ID.equals(s)){
			return new StringProperty(this, USER_ID, "User ID", true, null);
		} else if(USER_ID_LAST_NUMERIC_VALUE.equals(s)){
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}

		return super.getProperty(s);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String s){
		if(STEREOTYPES.equals(s)){
			if(stereotypesHandler == null){
				stereotypesHandler = new StereotypeListener(this, STEREOTYPES);
			}

			return stereotypesHandler;
		} else if(COMMENTS.equals(s)){
			if(commentsHandler == null){
				commentsHandler = new CollectionListener(this, COMMENTS);
			}

			return commentsHandler;
		} else if(VOICES.equals(s)){
			if(voicesHandler == null){
				voicesHandler = new CollectionListener(this, VOICES);
			}

			return voicesHandler;
		} else if(REFERENCES.equals(s)){
			if(referencesHandler == null){
				referencesHandler = new CollectionListener(this, REFERENCES);
			}

			return referencesHandler;
		}

		return super.getReferenceProperty(s);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException{
		XmlElement se = super.buildSaveStateInner(context);
		if(stereotypes != null) writeChild(se, context, STEREOTYPES, stereotypes, false);
		if(taggedValues != null) writeChild(se, context, TAGGED_VALUES, taggedValues, true);
		if(qualityScore != -1) writeInt(se, QUALITY_SCORE, qualityScore);
		if(qualityReason != null) writeString(se, QUALITY_REASON, qualityReason);
		if(comments != null) writeChild(se, context, COMMENTS, comments, true);
		if(documentation != null) writeString(se, DOCUMENTATION, documentation);
		// Written under "documentation_plain" unless it is exactly the empty string; a null value
		// passes the first test and is written.
		if(documentationPlain == null || !documentationPlain.equals("")) writeString(se, DOCUMENTATION + "_plain", documentationPlain);
		if(voices != null) writeChild(se, context, VOICES, voices, true);
		if(references != null) writeChild(se, context, REFERENCES, references, true);
		if(transitFrom != null) writeString(se, TRANSIT_FROM, transitFrom);
		if(transitTo != null) writeString(se, TRANSIT_TO, transitTo);
		if(pmStatus != null) writeChild(se, context, PM_STATUS, pmStatus, false);
		if(pmDifficulty != null) writeChild(se, context, PM_DIFFICULTY, pmDifficulty, false);
		if(pmPriority != null) writeChild(se, context, PM_PRIORITY, pmPriority, false);
		if(pmVersion != null) writeChild(se, context, PM_VERSION, pmVersion, false);
		if(pmIteration != null) writeChild(se, context, PM_ITERATION, pmIteration, false);
		if(pmPhase != null) writeChild(se, context, PM_PHASE, pmPhase, false);
		if(pmDiscipline != null) writeChild(se, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written on every save, with no default check.
		writeString(se, PM_AUTHOR, pmAuthor);
		writeString(se, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if(pmLastModified != null) writeString(se, PM_LAST_MODIFIED, pmLastModified);
		if(userId != null) writeString(se, USER_ID, userId);
		if(userIdLastNumericValue != 0) writeInt(se, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		return se;
	}

	@Override
	protected void loadChildren(XmlElement se, ReadContext r, ReadOptions context) throws IOException, ParseException{
		super.loadChildren(se, r, context);

		// Lookup Tagged Values property
		TaggedValueList taggedValueList = (TaggedValueList) readChild(se, r, TAGGED_VALUES, taggedValues, true, context);
		// The tagged value list is replaced only when one was read; a null result leaves the
		// current list in place.
		if(taggedValueList != null) setTaggedValues(taggedValueList);
		setQualityScore(readInt(se, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(se, QUALITY_REASON, qualityReason));

		// Lookup Comments property
		ModelNode2[] nodes = readChildren(se, r, COMMENTS, (ModelNode2[]) null, true, context);
		if(nodes == null){
			setComments((CommentList) null);
		} else{
			int count = nodes.length;
			setComments(new CommentList());
			for(int i = 0; i < count; i++)
				comments.add(nodes[i]);
		}
		// Rich and plain documentation are read separately, each with its own key.
		setDocumentation(readString(se, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(se, DOCUMENTATION + "_plain", documentationPlain));

		// Lookup Voices property
		nodes = readChildren(se, r, VOICES, (ModelNode2[]) null, true, context);
		if(nodes == null){
			setVoices((VoiceList) null);
		} else{
			int count = nodes.length;
			setVoices(new VoiceList());
			for(int i = 0; i < count; i++)
				voices.add(nodes[i]);
		}

		// Lookup References property
		nodes = readChildren(se, r, REFERENCES, (ModelNode2[]) null, true, context);
		if(nodes == null){
			setReferences((ReferenceList) null);
		} else{
			int count = nodes.length;
			setReferences(new ReferenceList());
			for(int i = 0; i < count; i++)
				references.add(nodes[i]);
		}
		setTransitFrom(readString(se, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(se, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, author and creation time pass null instead of the current
		// value as the fallback.
		setPmAuthor(readString(se, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(se, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(se, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(se, USER_ID, userId));
		setUserIdLastNumericValue(readInt(se, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement se, ReadContext r, ReadOptions context) throws IOException, ParseException{
		super.loadExtras(se, r, context);
		ModelNode2[] nodes = readChildren(se, r, STEREOTYPES, (ModelNode2[]) null, false, context);
		// A null result clears the stereotypes; otherwise a list bound to this element is
		// installed and then filled node by node.
		if(nodes == null){
			setStereotypes((StereotypeList) null);
		} else{
			int count = nodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for(int i = 0; i < count; i++)
				stereotypes.add(nodes[i]);
		}
		// Each PM value is replaced only when readChild returns non-null, so a missing element
		// keeps whatever value is already set.
		PmStatus status = (PmStatus) readChild(se, r, PM_STATUS, pmStatus, false, context);
		if(status != null) setPmStatus(status);
		PmDifficulty difficulty = (PmDifficulty) readChild(se, r, PM_DIFFICULTY, pmDifficulty, false, context);
		if(difficulty != null) setPmDifficulty(difficulty);
		PmPriority priority = (PmPriority) readChild(se, r, PM_PRIORITY, pmPriority, false, context);
		if(priority != null) setPmPriority(priority);
		PmVersion version = (PmVersion) readChild(se, r, PM_VERSION, pmVersion, false, context);
		if(version != null) setPmVersion(version);
		PmIteration iteration = (PmIteration) readChild(se, r, PM_ITERATION, pmIteration, false, context);
		if(iteration != null) setPmIteration(iteration);
		PmPhase phase = (PmPhase) readChild(se, r, PM_PHASE, pmPhase, false, context);
		if(phase != null) setPmPhase(phase);
		PmDiscipline discipline = (PmDiscipline) readChild(se, r, PM_DISCIPLINE, pmDiscipline, false, context);
		if(discipline != null) setPmDiscipline(discipline);
	}

	@Override
	public boolean setCollectionProperty(String key, ElementReference list){
		if(STEREOTYPES.equals(key)){
			setStereotypes(new StereotypeListImpl(this, (ElementList3) list));
			return true;
		} else if(COMMENTS.equals(key)){
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		} else if(VOICES.equals(key)){
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		} else if(REFERENCES.equals(key)){
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}

		return super.setCollectionProperty(key, list);
	}

	@Override
	public ElementReference getCollectionProperty(String key){
		if(STEREOTYPES.equals(key))
			return getStereotypes();
		else if(COMMENTS.equals(key))
			return getComments();
		else if(VOICES.equals(key))
			return getVoices();
		else if(REFERENCES.equals(key)) return getReferences();
		return super.getCollectionProperty(key);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 element){
		if(TAGGED_VALUES.equals(key)){
			setTaggedValues((TaggedValueList) element);
			return true;
		} else if(PM_STATUS.equals(key)){
			setPmStatus((PmStatus) element);
			return true;
		} else if(PM_DIFFICULTY.equals(key)){
			setPmDifficulty((PmDifficulty) element);
			return true;
		} else if(PM_PRIORITY.equals(key)){
			setPmPriority((PmPriority) element);
			return true;
		} else if(PM_VERSION.equals(key)){
			setPmVersion((PmVersion) element);
			return true;
		} else if(PM_ITERATION.equals(key)){
			setPmIteration((PmIteration) element);
			return true;
		} else if(PM_PHASE.equals(key)){
			setPmPhase((PmPhase) element);
			return true;
		} else if(PM_DISCIPLINE.equals(key)){
			setPmDiscipline((PmDiscipline) element);
			return true;
		}

		return super.setElementProperty(key, element);
	}

	@Override
	public ModelNode2 getElementProperty(String key){
		if(TAGGED_VALUES.equals(key))
			return getTaggedValues();
		else if(PM_STATUS.equals(key))
			return getPmStatus();
		else if(PM_DIFFICULTY.equals(key))
			return getPmDifficulty();
		else if(PM_PRIORITY.equals(key))
			return getPmPriority();
		else if(PM_VERSION.equals(key))
			return getPmVersion();
		else if(PM_ITERATION.equals(key))
			return getPmIteration();
		else if(PM_PHASE.equals(key))
			return getPmPhase();
		else if(PM_DISCIPLINE.equals(key)) return getPmDiscipline();
		return super.getElementProperty(key);
	}

	@Override
	public boolean addElementProperty(String key, ModelNode2 element){
		if(TAGGED_VALUES.equals(key)){
			setTaggedValues((TaggedValueList) element);
			return true;
		}

		return super.addElementProperty(key, element);
	}

	@Override
	public ModelNode2 getElementRef(String key){
		if(TAGGED_VALUES.equals(key)) return getTaggedValues();
		return super.getElementRef(key);
	}

	@Override
	protected boolean isLocalOnly(){
		if(references != null){
			Iterator i = references.iterator();
			while(i.hasNext()){
				ModelElement35 element = (ModelElement35) i.next();
				if(element.isOwnedByDiagram()) return true;
			}
		}

		if(voices != null){
			Iterator i = voices.iterator();
			while(i.hasNext()){
				ModelElement35 element = (ModelElement35) i.next();
				if(element.isOwnedByDiagram()) return true;
			}
		}

		if(comments != null){
			Iterator i = comments.iterator();
			while(i.hasNext()){
				ModelElement35 element = (ModelElement35) i.next();
				if(element.isOwnedByDiagram()) return true;
			}
		}

		if(taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String key, int value){
		if(QUALITY_SCORE.equals(key)){
			setQualityScore(value);
			return true;
		} else if(USER_ID_LAST_NUMERIC_VALUE.equals(key)){
			setUserIdLastNumericValue(value);
			return true;
		}

		return super.setIntProperty(key, value);
	}

	@Override
	public int getIntProperty(String key){
		if(QUALITY_SCORE.equals(key))
			return getQualityScore();
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(key)) return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}

	@Override
	public String getPropertyValue(String key){
		if(QUALITY_SCORE.equals(key))
			return String.valueOf(getQualityScore());
		else if(QUALITY_REASON.equals(key))
			return getQualityReason();
		else if(DOCUMENTATION.equals(key))
			return getDocumentationPlain();
		else if(TRANSIT_FROM.equals(key))
			return getTransitFrom();
		else if(TRANSIT_TO.equals(key))
			return getTransitTo();
		else if(PM_AUTHOR.equals(key))
			return getPmAuthor();
		else if(PM_CREATE_DATE_TIME.equals(key))
			return getPmCreateDateTime();
		else if(PM_LAST_MODIFIED.equals(key))
			return getPmLastModified();
		else if(USER_ID.equals(key))
			return getUserId();
		else if(USER_ID_LAST_NUMERIC_VALUE.equals(key)) return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(key);
	}

	@Override
	public boolean setStringProperty(String key, String value){
		if(QUALITY_REASON.equals(key)){
			setQualityReason(value);
			return true;
		} else if(DOCUMENTATION.equals(key)){
			setDocumentationPlain(value);
			return true;
		} else if(TRANSIT_FROM.equals(key)){
			setTransitFrom(value);
			return true;
		} else if(TRANSIT_TO.equals(key)){
			setTransitTo(value);
			return true;
		} else if(PM_AUTHOR.equals(key)){
			setPmAuthor(value);
			return true;
		} else if(PM_CREATE_DATE_TIME.equals(key)){
			setPmCreateDateTime(value);
			return true;
		} else if(PM_LAST_MODIFIED.equals(key)){
			setPmLastModified(value);
			return true;
		} else if(USER_ID.equals(key)){
			setUserId(value);
			return true;
		}

		return super.setStringProperty(key, value);
	}

	// Collection support
	@Override
	public boolean addCollectionProperty(String key, ElementReference list){
		if(COMMENTS.equals(key)){
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		} else if(VOICES.equals(key)){
			setVoices(list == null ? null : new VoiceList((ElementList3) list));
			return true;
		} else if(REFERENCES.equals(key)){
			setReferences(list == null ? null : new ReferenceList((ElementList3) list));
			return true;
		}

		return super.addCollectionProperty(key, list);
	}

	@Override
	public ElementReference getListProperty(String key){
		if(COMMENTS.equals(key))
			return getComments();
		else if(VOICES.equals(key))
			return getVoices();
		else if(REFERENCES.equals(key)) return getReferences();
		return super.getListProperty(key);
	}

	@Override
	public void onChange(String key, ElementFactory5 locator){
		if(COMMENTS.equals(key)){
			commentsListener = locator;
			return;
		} else if(VOICES.equals(key)){
			voicesListener = locator;
			return;
		} else if(REFERENCES.equals(key)){
			referencesListener = locator;
			return;
		}

		super.onChange(key, locator);
	}

	@Override
	public boolean setStringPropertyB(String key, String value){
		if(DOCUMENTATION.equals(key)){
			setDocumentation(value);
			return true;
		}

		return super.setStringPropertyB(key, value);
	}

	@Override
	public String getStringPropertyFlag(String key, boolean resolve){
		if(DOCUMENTATION.equals(key)) return getDocumentation(resolve);
		return super.getStringPropertyFlag(key, resolve);
	}

	/**
	 * Compares by identity, so passing the same list again is a no-op. Unlike the collection
	 * setters, the change event fires before the handlers are relinked. The handler is created on
	 * first use and dropped when the list becomes null.
	 */
	public void setTaggedValues(TaggedValueList list){
		if(taggedValues != list){
			TaggedValueList currentList = taggedValues;
			taggedValues = list;
			commitChange();
			fireChange(TAGGED_VALUES, currentList, list);
			registerChange();

			// The old list is unlinked with the same handler instance it was linked with.
			if(currentList != null) currentList.removeReferencedBy(taggedValuesHandler);
			if(list != null){
				if(taggedValuesHandler == null){
					taggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES);
				}

				list.addReferencedBy(taggedValuesHandler);
				// If the new list already carries a change tracker, the list is tracked by it
				// again and the tracker is set back onto the list.
				ChangeTracker tracker = list.getChangeTracker();
				if(tracker != null){
					tracker.track(list, false);
					list.setChangeTracker(tracker);
				}
			} else{
				taggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues(){
		return taggedValues;
	}

	/**
	 * An equal value returns without any event, so writing the same score again changes nothing.
	 */
	public void setQualityScore(int value){
		if(qualityScore != value){
			int currentValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE, currentValue, value);
			registerChange();
		}
	}

	public int getQualityScore(){
		return qualityScore;
	}

	/**
	 * The identity test covers both values being null and the same instance; equals covers equal
	 * text. For example, a current "a" and a new null fail both tests, so the change fires; a
	 * current null and a new "a" also fire.
	 */
	public void setQualityReason(String value){
		if(qualityReason == value) return;
		if(qualityReason != null && qualityReason.equals(value)) return;
		String currentValue = qualityReason;
		qualityReason = value;
		commitChange();
		fireChange(QUALITY_REASON, (Object) currentValue, (Object) value);
		registerChange();
	}

	public String getQualityReason(){
		return qualityReason;
	}

	public void setComments(CommentList list){
		setComments(list, true);
	}

	public CommentList getComments(){
		return getCommentsOrCreate(true);
	}

	/**
	 * Follows the setStereotypes pattern, and also re-tracks each new node with its own change
	 * tracker. The list attaches with true.
	 */
	public void setComments(CommentList list, boolean handleListeners){
		CommentList currentList = comments;
		comments = list;

		if(currentList != null){
			if(commentsHandler != null){
				ModelNode2[] nodes = currentList.getElements();
				int count = (nodes == null) ? 0 : nodes.length;
				for(int i = 0; i < count; i++){
					nodes[i].removeReferencedBy(commentsHandler);
				}
			}
			currentList.release();
		}

		if(list != null){
			ModelNode2[] nodes = list.getElements();
			int count = (nodes == null) ? 0 : nodes.length;
			if(count > 0 && commentsHandler == null){
				commentsHandler = getReferenceProperty(COMMENTS);
			}

			for(int i = 0; i < count; i++){
				nodes[i].addReferencedBy(commentsHandler);

				// For each node that has a tracker, its subscriptions are captured before track
				// runs. The finally block then clears the views and re-adds that snapshot, so a
				// node with 2 subscriptions ends with those same 2 in their original order even if
				// track throws.
				ChangeTracker tracker = nodes[i].getChangeTracker();
				if(tracker != null){
					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally{
						// restore the subscriptions the node had before re-attaching the tracker
						if(subs != null){
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subs.length; j++){
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// Attached with true, unlike stereotypes, which attach with false.
			list.attach(this, COMMENTS, true);
		} else{
			commentsHandler = null;
		}

		if(handleListeners){
			commitChange();
			fireChange(COMMENTS, currentList, list);
			registerChange();
		}
	}

	/**
	 * Creates an empty comment list once without firing an event; with handleListeners false it
	 * may return null.
	 */
	protected CommentList getCommentsOrCreate(boolean handleListeners){
		if(handleListeners && comments == null){
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/**
	 * After the usual events, it fires a second event under "htmlDocumentation" with old false and
	 * new true whenever the rich text actually changes.
	 */
	public void setDocumentation(String value){
		if(documentation == value) return;
		if(documentation != null && documentation.equals(value)) return;
		String currentValue = documentation;
		documentation = value;
		commitChange();
		fireChange(DOCUMENTATION, (Object) currentValue, (Object) value);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	}

	public String getResolvedDocumentation(){
		return getDocumentation(true);
	}

	/**
	 * Rich text wins whenever it is non-null, even if plain text is also set. Otherwise the plain
	 * text is returned, converted by TextUtils.toHtml only when resolve is true: with
	 * documentation null and plain "abc", resolve true gives toHtml("abc") and resolve false gives
	 * "abc".
	 */
	public String getDocumentation(boolean resolve){
		if(documentation != null) return documentation;
		if(resolve) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION key as the rich text, plus the same "htmlDocumentation"
	 * event, so listeners can't tell from the key alone which field changed.
	 */
	public void setDocumentationPlain(String value){
		if(documentationPlain == value) return;
		if(documentationPlain != null && documentationPlain.equals(value)) return;
		String currentValue = documentationPlain;
		documentationPlain = value;
		commitChange();
		fireChange(DOCUMENTATION, (Object) currentValue, (Object) value);
		registerChange();
		fireChange("htmlDocumentation", false, true);
	}

	public String getDocumentationPlain(){
		return documentationPlain;
	}

	/**
	 * Delegates with handleListeners true, so the change event is fired.
	 */
	public void setVoices(VoiceList list){
		setVoices(list, true);
	}

	public VoiceList getVoices(){
		return getVoicesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments: unlink and release the old list, link and re-track
	 * each new node while restoring its subscriptions, attach with true, then fire the event if
	 * asked.
	 */
	public void setVoices(VoiceList list, boolean handleListeners){
		VoiceList currentList = voices;
		voices = list;

		if(currentList != null){
			if(voicesHandler != null){
				ModelNode2[] nodes = currentList.getElements();
				int count = (nodes == null) ? 0 : nodes.length;
				for(int i = 0; i < count; i++){
					nodes[i].removeReferencedBy(voicesHandler);
				}
			}
			currentList.release();
		}

		if(list != null){
			ModelNode2[] nodes = list.getElements();
			int count = (nodes == null) ? 0 : nodes.length;
			if(count > 0 && voicesHandler == null){
				voicesHandler = getReferenceProperty(VOICES);
			}

			for(int i = 0; i < count; i++){
				nodes[i].addReferencedBy(voicesHandler);

				ChangeTracker tracker = nodes[i].getChangeTracker();
				if(tracker != null){
					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally{
						if(subs != null){
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subs.length; j++){
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		} else{
			voicesHandler = null;
		}

		if(handleListeners){
			commitChange();
			fireChange(VOICES, currentList, list);
			registerChange();
		}
	}

	/**
	 * Creates an empty voice list once without firing an event; with handleListeners false it may
	 * return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean handleListeners){
		if(handleListeners && voices == null){
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList list){
		setReferences(list, true);
	}

	public ReferenceList getReferences(){
		return getReferencesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments for the references collection, using
	 * referencesHandler.
	 */
	public void setReferences(ReferenceList list, boolean handleListeners){
		ReferenceList currentList = references;
		references = list;

		if(currentList != null){
			if(referencesHandler != null){
				ModelNode2[] nodes = currentList.getElements();
				int count = (nodes == null) ? 0 : nodes.length;
				for(int i = 0; i < count; i++){
					nodes[i].removeReferencedBy(referencesHandler);
				}
			}
			currentList.release();
		}

		if(list != null){
			ModelNode2[] nodes = list.getElements();
			int count = (nodes == null) ? 0 : nodes.length;
			if(count > 0 && referencesHandler == null){
				referencesHandler = getReferenceProperty(REFERENCES);
			}

			for(int i = 0; i < count; i++){
				nodes[i].addReferencedBy(referencesHandler);

				ChangeTracker tracker = nodes[i].getChangeTracker();
				if(tracker != null){
					Subscription[] subs = null;
					try{
						subs = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					} finally{
						if(subs != null){
							nodes[i].clearViewsNoCheck();
							for(int j = 0; j < subs.length; j++){
								nodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		} else{
			referencesHandler = null;
		}

		if(handleListeners){
			commitChange();
			fireChange(REFERENCES, currentList, list);
			registerChange();
		}
	}

	/**
	 * Creates an empty reference list once without firing an event; with handleListeners false it
	 * may return null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean handleListeners){
		if(handleListeners && references == null){
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * Uses the same null-safe equality test as setQualityReason before firing the change.
	 */
	public void setTransitFrom(String value){
		if(transitFrom == value) return;
		if(transitFrom != null && transitFrom.equals(value)) return;
		String currentValue = transitFrom;
		transitFrom = value;
		commitChange();
		fireChange(TRANSIT_FROM, (Object) currentValue, (Object) value);
		registerChange();
	}

	public String getTransitFrom(){
		return transitFrom;
	}

	/**
	 * Uses the same null-safe equality test; unequal values commit, fire and register the change.
	 */
	public void setTransitTo(String value){
		if(transitTo == value) return;
		if(transitTo != null && transitTo.equals(value)) return;
		String currentValue = transitTo;
		transitTo = value;
		commitChange();
		fireChange(TRANSIT_TO, (Object) currentValue, (Object) value);
		registerChange();
	}

	public String getTransitTo(){
		return transitTo;
	}

	/**
	 * Compares by identity, fires the change, and then moves the PmListener from the old value to
	 * the new one. The handler is created on first use and reused for later values; a null element
	 * drops it, so a later value gets a fresh listener.
	 */
	public void setPmStatus(PmStatus element){
		if(pmStatus != element){
			PmStatus currentValue = pmStatus;
			pmStatus = element;
			commitChange();
			fireChange(PM_STATUS, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmStatusHandler);
			}
			if(element != null){
				if(pmStatusHandler == null){
					pmStatusHandler = new PmListener(this, PM_STATUS);
				}

				element.addReferencedBy(pmStatusHandler);
			} else{
				pmStatusHandler = null;
			}
		}
	}

	public PmStatus getPmStatus(){
		return pmStatus;
	}

	/**
	 * Same sequence as setPmStatus: event first, then the handler is relinked from the old
	 * difficulty to the new one.
	 */
	public void setPmDifficulty(PmDifficulty element){
		if(pmDifficulty != element){
			PmDifficulty currentValue = pmDifficulty;
			pmDifficulty = element;
			commitChange();
			fireChange(PM_DIFFICULTY, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmDifficultyHandler);
			}
			if(element != null){
				if(pmDifficultyHandler == null){
					pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
				}

				element.addReferencedBy(pmDifficultyHandler);
			} else{
				pmDifficultyHandler = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty(){
		return pmDifficulty;
	}

	/**
	 * Same sequence as setPmStatus, applied to the priority value and its handler.
	 */
	public void setPmPriority(PmPriority element){
		if(pmPriority != element){
			PmPriority currentValue = pmPriority;
			pmPriority = element;
			commitChange();
			fireChange(PM_PRIORITY, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmPriorityHandler);
			}
			if(element != null){
				if(pmPriorityHandler == null){
					pmPriorityHandler = new PmListener(this, PM_PRIORITY);
				}

				element.addReferencedBy(pmPriorityHandler);
			} else{
				pmPriorityHandler = null;
			}
		}
	}

	public PmPriority getPmPriority(){
		return pmPriority;
	}

	/**
	 * Same sequence as setPmStatus, applied to the version value and its handler.
	 */
	public void setPmVersion(PmVersion element){
		if(pmVersion != element){
			PmVersion currentValue = pmVersion;
			pmVersion = element;
			commitChange();
			fireChange(PM_VERSION, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmVersionHandler);
			}
			if(element != null){
				if(pmVersionHandler == null){
					pmVersionHandler = new PmListener(this, PM_VERSION);
				}

				element.addReferencedBy(pmVersionHandler);
			} else{
				pmVersionHandler = null;
			}
		}
	}

	public PmVersion getPmVersion(){
		return pmVersion;
	}

	/**
	 * Same sequence as setPmStatus, applied to the iteration value and its handler.
	 */
	public void setPmIteration(PmIteration element){
		if(pmIteration != element){
			PmIteration currentValue = pmIteration;
			pmIteration = element;
			commitChange();
			fireChange(PM_ITERATION, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmIterationHandler);
			}
			if(element != null){
				if(pmIterationHandler == null){
					pmIterationHandler = new PmListener(this, PM_ITERATION);
				}

				element.addReferencedBy(pmIterationHandler);
			} else{
				pmIterationHandler = null;
			}
		}
	}

	public PmIteration getPmIteration(){
		return pmIteration;
	}

	/**
	 * Same sequence as setPmStatus, applied to the phase value and its handler.
	 */
	public void setPmPhase(PmPhase element){
		if(pmPhase != element){
			PmPhase currentValue = pmPhase;
			pmPhase = element;
			commitChange();
			fireChange(PM_PHASE, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmPhaseHandler);
			}
			if(element != null){
				if(pmPhaseHandler == null){
					pmPhaseHandler = new PmListener(this, PM_PHASE);
				}

				element.addReferencedBy(pmPhaseHandler);
			} else{
				pmPhaseHandler = null;
			}
		}
	}

	public PmPhase getPmPhase(){
		return pmPhase;
	}

	/**
	 * Same sequence as setPmStatus, applied to the discipline value and its handler.
	 */
	public void setPmDiscipline(PmDiscipline element){
		if(pmDiscipline != element){
			PmDiscipline currentValue = pmDiscipline;
			pmDiscipline = element;
			commitChange();
			fireChange(PM_DISCIPLINE, currentValue, element);
			registerChange();
			if(currentValue != null){
				currentValue.removeReferencedBy(pmDisciplineHandler);
			}
			if(element != null){
				if(pmDisciplineHandler == null){
					pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
				}

				element.addReferencedBy(pmDisciplineHandler);
			} else{
				pmDisciplineHandler = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline(){
		return pmDiscipline;
	}

	/**
	 * Uses the null-safe equality test; loadChildren may pass null here, which replaces the
	 * DefaultsProvider author when it differs.
	 */
	public void setPmAuthor(String value){
		if(pmAuthor == value) return;
		if(pmAuthor != null && pmAuthor.equals(value)) return;
		String currentValue = pmAuthor;
		pmAuthor = value;
		commitChange();
		fireChange(PM_AUTHOR, (Object) currentValue, (Object) value);
		registerChange();
	}

	public String getPmAuthor(){
		return pmAuthor;
	}

	/**
	 * Uses the same null-safe equality test; the initial value comes from DefaultsProvider at
	 * construction.
	 */
	public void setPmCreateDateTime(String value){
		if(pmCreateDateTime == value) return;
		if(pmCreateDateTime != null && pmCreateDateTime.equals(value)) return;
		String currentValue = pmCreateDateTime;
		pmCreateDateTime = value;
		commitChange();
		fireChange(PM_CREATE_DATE_TIME, (Object) currentValue, (Object) value);
		registerChange();
	}

	public String getPmCreateDateTime(){
		return pmCreateDateTime;
	}

	/**
	 * Uses the null-safe equality test before committing the change and firing its event.
	 */
	public void setPmLastModified(String value){
		if(pmLastModified == value) return;
		if(pmLastModified != null && pmLastModified.equals(value)) return;
		String currentValue = pmLastModified;
		pmLastModified = value;
		commitChange();
		fireChange(PM_LAST_MODIFIED, (Object) currentValue, (Object) value);
	}

	public String getPmLastModified(){
		return pmLastModified;
	}

	/**
	 * After the change events, asks the ElementIdManager singleton to refresh this element on
	 * every actual change, including a change to null.
	 */
	public void setUserId(String value){
		if(userId == value) return;
		if(userId != null && userId.equals(value)) return;
		String currentValue = userId;
		userId = value;
		commitChange();
		fireChange(USER_ID, (Object) currentValue, (Object) value);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserId(){
		return userId;
	}

	/**
	 * Compares ints directly, so setting the current value again fires nothing; 0 is treated as
	 * unset when saving.
	 */
	public void setUserIdLastNumericValue(int value){
		if(userIdLastNumericValue != value){
			int currentValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, currentValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue(){
		return userIdLastNumericValue;
	}

}
