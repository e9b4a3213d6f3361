/*
 * Holds the properties of a grouping model element and connects them to the generic property
 * machinery it inherits. Typed setters and getters keep the state. String-keyed overrides such as
 * getProperty, setStringProperty, setElementProperty and setCollectionProperty route each key
 * constant to those setters and pass unknown keys to the superclass. List-valued properties
 * (stereotypes, comments, voices, references) and single elements (tagged values and the seven pm
 * values) are tied back to this element through lazily created listener objects registered on each
 * referenced node. buildSaveStateInner mostly writes values that differ from their field defaults,
 * and loadChildren and loadExtras read them back through the same public setters, so a loaded
 * value that differs fires a change event just like an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element of type "Grouping" that holds stereotypes, tagged values, comments, voices,
 * references, project management values and a user id. Every setter that sees a change marks the
 * element dirty and fires a property change. Most of them also call registerChange.
 */
public class GroupingElement extends ModelElement {
	/**
	 * Keys shared by change events, descriptors, the string-keyed accessors and the names passed
	 * to the write and read helpers, so save and load must keep using the same constant for each
	 * value.
	 */
	public static final String STEREOTYPES = "stereotypes"; //$NON-NLS-1$
	public static final String TAGGED_VALUES = "taggedValues"; //$NON-NLS-1$
	public static final String QUALITY_SCORE = "qualityScore"; //$NON-NLS-1$
	public static final String QUALITY_REASON = "qualityReason"; //$NON-NLS-1$
	public static final String COMMENTS = "comments"; //$NON-NLS-1$
	public static final String DOCUMENTATION = "documentation"; //$NON-NLS-1$
	public static final String VOICES = "voices"; //$NON-NLS-1$
	public static final String REFERENCES = "references"; //$NON-NLS-1$
	public static final String TRANSIT_FROM = "transitFrom"; //$NON-NLS-1$
	public static final String TRANSIT_TO = "transitTo"; //$NON-NLS-1$
	public static final String PM_STATUS = "pmStatus"; //$NON-NLS-1$
	public static final String PM_DIFFICULTY = "pmDifficulty"; //$NON-NLS-1$
	public static final String PM_PRIORITY = "pmPriority"; //$NON-NLS-1$
	public static final String PM_VERSION = "pmVersion"; //$NON-NLS-1$
	public static final String PM_ITERATION = "pmIteration"; //$NON-NLS-1$
	public static final String PM_PHASE = "pmPhase"; //$NON-NLS-1$
	public static final String PM_DISCIPLINE = "pmDiscipline"; //$NON-NLS-1$
	public static final String PM_AUTHOR = "pmAuthor"; //$NON-NLS-1$
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime"; //$NON-NLS-1$
	public static final String PM_LAST_MODIFIED = "pmLastModified"; //$NON-NLS-1$
	public static final String USER_ID = "userID"; //$NON-NLS-1$
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue"; //$NON-NLS-1$
	/**
	 * Null until a list is set or a creating getter installs an empty one; comments, voices and
	 * references follow the same lazy rule through their own getX(true).
	 */
	private StereotypeList stereotypeSet = null;
	/**
	 * Registered on every node of the current stereotype list. It is created only when a non-empty
	 * list is set and reset to null when the list is cleared, so an empty list can be held while
	 * this is still null.
	 */
	private ChangeListener2 stereotypesLink;
	/**
	 * Replaced as a whole by setTaggedValues; there is no creating getter, so it stays null until
	 * a list is set or loaded.
	 */
	private TaggedValueList taggedValueSet = null;
	/**
	 * Registered on the tagged value list itself rather than on its nodes; created by
	 * setTaggedValues, not by getReferenceProperty.
	 */
	private ChangeListener2 taggedValuesLink;
	/**
	 * -1 is the unset value: save skips it, and the descriptor built in getProperty also uses -1
	 * as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList commentSet = null;
	private ChangeListener2 commentsLink;
	/**
	 * Factory delivered through onChange and handed to the ElementCommand descriptor for comments;
	 * it is null until onChange supplies it, and voicesProperty and referencesProperty work the
	 * same way.
	 */
	private ElementFactory5 commentsProperty;
	/**
	 * Rich text form of the documentation; while it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Empty by default. Save writes it under DOCUMENTATION + "_plain" only when it is null or
	 * non-empty, so the default is never written.
	 */
	private String documentationPlain = ""; //$NON-NLS-1$
	private VoiceList voiceSet = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesProperty;
	private ReferenceList referenceSet = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesProperty;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm value is a single model node paired with a PmListener link that exists only while
	 * the value is non-null.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Both are taken from DefaultsProvider when the element is constructed, and unlike the other
	 * strings they are written on every save.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value: save skips it, and the descriptor default is also 0.
	 */
	private int userIdLastNumericValue = 0;

	public GroupingElement(ElementType elementType) {
		super(elementType);
		// Every instance reports the meta value "Grouping", whatever element type is passed in.
		setMetaValue("Grouping");
	}
	
	public void setStereotypes(StereotypeList stereotypes) {
		setStereotypes(stereotypes, true);
	}
	
	public StereotypeList getStereotypes() {
		return getStereotypes(true);
	}
	
	/**
	 * Swaps the stereotype list and moves the back-references. Every node of the old list stops
	 * being referenced through stereotypesLink and the old list is detached; then every node of
	 * the new list is referenced through the link, and the list is owned by this element under
	 * STEREOTYPES. With fire false only this wiring runs, with no commit, event or registration.
	 * There is no equality check, so passing the current list unwires it, rewires it and, with
	 * fire true, still fires.
	 */
	public void setStereotypes(StereotypeList stereotypes, boolean fire) {
		StereotypeList oldStereotypes = this.stereotypeSet;
		stereotypeSet = stereotypes;
		if (oldStereotypes != null) {
			// Unlinking needs the listener; when none exists, only detach runs on the old list.
			if (stereotypesLink != null) {
				ModelNode2[] nodes = oldStereotypes.getNodes();
				// A null node array counts as zero nodes; the comment, voice and reference setters
				// treat it the same way.
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(stereotypesLink);
			}
			oldStereotypes.detach();
		} 
		if (stereotypes != null) {
			ModelNode2[] nodes = stereotypes.getNodes();
			int count = nodes == null ? 0 : nodes.length;
			// The listener is created only when first needed, so an empty list leaves it null.
			// getReferenceProperty both creates and stores it, so this assignment stores the same
			// object again.
			if (count > 0 && stereotypesLink == null)
				stereotypesLink = getReferenceProperty(STEREOTYPES);
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(stereotypesLink);
			}
			stereotypes.setOwner(this, STEREOTYPES, false);
		}
		else {
			// Clearing the list drops the listener, so the next non-empty list gets a new one.
			stereotypesLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, stereotypes);
			registerChange();
		}
	}
	
	/**
	 * With create true, a missing list is replaced by an empty StereotypeListImpl installed with
	 * fire false, so the first read changes state without an event. With false, the field is
	 * returned as it is, possibly null.
	 */
	protected StereotypeList getStereotypes(boolean create) {
		if (create && stereotypeSet == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypeSet;
	}
	
	/**
	 * Builds a new descriptor on every call for each key this class knows, and passes other names
	 * to the superclass. The defaults given to the descriptors match the field defaults: -1 for
	 * the quality score, 0 for the counter, and the DefaultsProvider author and create time.
	 * Asking for the stereotypes descriptor creates the stereotype list if it is missing. The
	 * comment, voice and reference descriptors receive whatever factory onChange last stored,
	 * which may be null.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (STEREOTYPES.equals(propertyName))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", //$NON-NLS-1$
					false, new String[] { "Stereotype" }, getStereotypes(true)); //$NON-NLS-1$
		if (TAGGED_VALUES.equals(propertyName))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", //$NON-NLS-1$
					true, new String[] { "TaggedValueContainer" }, false);  //$NON-NLS-1$
		if (QUALITY_SCORE.equals(propertyName)) 
			return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", //$NON-NLS-1$
					true, -1); 
		if (QUALITY_REASON.equals(propertyName)) 
			return new StringProperty(this, QUALITY_REASON, "Quality Reason", //$NON-NLS-1$
					true, null); 
		if (COMMENTS.equals(propertyName)) 
			return new ElementCommand(this, COMMENTS, "Comments", //$NON-NLS-1$
					true,new String[] { "Comment" }, commentsProperty);  //$NON-NLS-1$
		if (DOCUMENTATION.equals(propertyName))
			return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null); //$NON-NLS-1$
		if (VOICES.equals(propertyName)) 
			return new ElementCommand(this, VOICES, "Voices", //$NON-NLS-1$
					true,new String[] { "Voice" }, voicesProperty);  //$NON-NLS-1$
		if (REFERENCES.equals(propertyName)) 
			return new ElementCommand(this, REFERENCES, "References", //$NON-NLS-1$
					true,new String[] { "Reference" }, referencesProperty);  //$NON-NLS-1$
		if (TRANSIT_FROM.equals(propertyName)) 
			return new StringProperty(this, TRANSIT_FROM, "Transit From", //$NON-NLS-1$
					true, null);
		if (TRANSIT_TO.equals(propertyName)) 
			return new StringProperty(this, TRANSIT_TO, "Transit To", //$NON-NLS-1$
					true, null);
		if (PM_STATUS.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",  //$NON-NLS-1$
					true, new String[] { "PMStatus" });  //$NON-NLS-1$
		if (PM_DIFFICULTY.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",  //$NON-NLS-1$
					true, new String[] { "PMDifficulty" });  //$NON-NLS-1$
		if (PM_PRIORITY.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",  //$NON-NLS-1$
					true, new String[] { "PMPriority" });  //$NON-NLS-1$
		if (PM_VERSION.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",  //$NON-NLS-1$
					true, new String[] { "PMVersion" });  //$NON-NLS-1$
		if (PM_ITERATION.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",  //$NON-NLS-1$
					true, new String[] { "PMIteration" });  //$NON-NLS-1$
		if (PM_PHASE.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",  //$NON-NLS-1$
					true, new String[] { "PMPhase" });  //$NON-NLS-1$
		if (PM_DISCIPLINE.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",  //$NON-NLS-1$
					true, new String[] { "PMDiscipline" });  //$NON-NLS-1$
		if (PM_AUTHOR.equals(propertyName)) 
			return new StringProperty(this, PM_AUTHOR, "Pm Author", //$NON-NLS-1$
					true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(propertyName)) 
			return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", //$NON-NLS-1$
					true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(propertyName)) 
			return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", //$NON-NLS-1$
					true, null);
		if (USER_ID.equals(propertyName)) 
			return new StringProperty(this, USER_ID, "User ID", //$NON-NLS-1$
					true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", //$NON-NLS-1$
					true, 0);
		return super.getProperty(propertyName);
	}
	
	/**
	 * Returns the listener for a list-valued key, creating it and caching it in the matching link
	 * field on the first request. The stereotype, comment, voice and reference setters call this
	 * to get the link they register on each node. Tagged values and the pm elements create their
	 * own listeners in their setters and are not served here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {		
		if (STEREOTYPES.equals(name)) {
			if (stereotypesLink == null)
				stereotypesLink = new StereotypeListener(this, STEREOTYPES);
			return stereotypesLink;
		}
		if (COMMENTS.equals(name)) {
			if (commentsLink == null)
				commentsLink = new CollectionListener(this, COMMENTS);
			return commentsLink;
		}
		if (VOICES.equals(name)) {
			if (voicesLink == null)
				voicesLink = new CollectionListener(this, VOICES);
			return voicesLink;
		}
		if (REFERENCES.equals(name)) {
			if (referencesLink == null)
				referencesLink = new CollectionListener(this, REFERENCES);
			return referencesLink;
		}
		return super.getReferenceProperty(name);
	}
	
	/**
	 * Adds this class's values to the superclass element. Null lists and elements, the -1 quality
	 * score, the 0 counter and null strings are left out.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
		XmlElement element = super.buildSaveStateInner(writeContext);
		if (stereotypeSet != null)
			writeChild(element, writeContext, STEREOTYPES, stereotypeSet, false);
		if (taggedValueSet != null)
			writeChild(element, writeContext, TAGGED_VALUES, taggedValueSet, true);
		if (qualityScore != -1)
			writeInt(element, QUALITY_SCORE, qualityScore);
		if (qualityReason != null)
			writeString(element, QUALITY_REASON, qualityReason);			
		if (commentSet != null)
			writeChild(element, writeContext, COMMENTS, commentSet, true);
		if (documentation != null)			
			writeString(element, DOCUMENTATION, documentation);
		// The default "" is skipped, while a null value is still handed to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(element, DOCUMENTATION + "_plain", documentationPlain);
		if (voiceSet != null)
			writeChild(element, writeContext, VOICES, voiceSet, true);
		if (referenceSet != null)
			writeChild(element, writeContext, REFERENCES, referenceSet, true);
		if (transitFrom != null)
			writeString(element, TRANSIT_FROM, transitFrom);			
		if (transitTo != null)
			writeString(element, TRANSIT_TO, transitTo);			
		if (pmStatus != null)
			writeChild(element, writeContext, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null)
			writeChild(element, writeContext, PM_VERSION, pmVersion, false);
		if (pmIteration != null)
			writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
		if (pmPhase != null)
			writeChild(element, writeContext, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written unconditionally, even when null.
		writeString(element, PM_AUTHOR, pmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
			writeString(element, PM_LAST_MODIFIED, pmLastModified);
		if (userId != null)
			writeString(element, USER_ID, userId);
		if (userIdLastNumericValue != 0)
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		return element;
	}

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    	super.loadChildren(element, reader, options);
    
    	TaggedValueList taggedValues = (TaggedValueList)readChild(element, reader, 
    			TAGGED_VALUES, taggedValueSet, true, options);
    	if (taggedValues != null)
        	setTaggedValues(taggedValues);

		setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON, qualityReason));
		// A null result clears the comments. Otherwise an empty CommentList is installed first and
		// the nodes are added afterwards. Because the list is empty when setComments runs, its
		// per-node linking and tracking loop does nothing and no listener is created there; the
		// nodes enter only through add. Voices and references below take the same path.
		ModelNode2[] commentNodes = readChildren(element, reader, COMMENTS, (ModelNode2[])null, true, options); 
		if (commentNodes == null) {
			setComments(null);        	
		} else {
			int count = commentNodes.length;
			setComments(new CommentList());        	
			for (int i = 0; i < count; i++)
				commentSet.add(commentNodes[i]);
		}
		// Rich and plain documentation are read separately, each falling back to its current
		// field.
		setDocumentation(readString(element, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));
		ModelNode2[] voiceNodes = readChildren(element, reader, VOICES, (ModelNode2[])null, true, options); 
		if (voiceNodes == null) {
			setVoices(null);        	
		} else {
			int count = voiceNodes.length;
			setVoices(new VoiceList());        	
			for (int i = 0; i < count; i++)
				voiceSet.add(voiceNodes[i]);
		}
		ModelNode2[] referenceNodes = readChildren(element, reader, REFERENCES, (ModelNode2[])null, true, options); 
		if (referenceNodes == null) {
			setReferences(null);        	
		} else {
			int count = referenceNodes.length;
			setReferences(new ReferenceList());        	
			for (int i = 0; i < count; i++)
				referenceSet.add(referenceNodes[i]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO, transitTo));
		// Author and create time pass null as the fallback instead of the current field, unlike
		// the neighbouring reads.
		setPmAuthor(readString(element, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));		
		// No setter of this class changes pmLastModified, so the setters after it keep the stored
		// value.
		setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(element, USER_ID, userId));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }
    
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
    	super.loadExtras(element, reader, options);
    	
		// read and assign stereotypes collection to model element
		ModelNode2[] stereotypes = readChildren(element, reader, STEREOTYPES, (ModelNode2[])null, false, options);
        if (stereotypes == null) {
            setStereotypes(null);
        }
        else {
        	int count = stereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeSet.add(stereotypes[i]);
            }
       }
       // Each pm element is read with the current one passed in and set only when the read returns
       // non-null, so a missing entry leaves the current value in place.
       PmStatus pmStatus = (PmStatus)readChild(element, reader, PM_STATUS, this.pmStatus, false, options); 
        if (pmStatus != null)
           	setPmStatus(pmStatus);           
       PmDifficulty pmDifficulty = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY, this.pmDifficulty, false, options); 
        if (pmDifficulty != null)
           	setPmDifficulty(pmDifficulty);           
       PmPriority pmPriority = (PmPriority)readChild(element, reader, PM_PRIORITY, this.pmPriority, false, options); 
        if (pmPriority != null)
           	setPmPriority(pmPriority);           
       PmVersion pmVersion = (PmVersion)readChild(element, reader, PM_VERSION, this.pmVersion, false, options); 
        if (pmVersion != null)
           	setPmVersion(pmVersion);           
       PmIteration pmIteration = (PmIteration)readChild(element, reader, PM_ITERATION, this.pmIteration, false, options); 
        if (pmIteration != null)
           	setPmIteration(pmIteration);           
      PmPhase pmPhase = (PmPhase)readChild(element, reader, PM_PHASE, this.pmPhase, false, options); 
        if (pmPhase != null)
           	setPmPhase(pmPhase);           
      PmDiscipline pmDiscipline = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE, this.pmDiscipline, false, options); 
        if (pmDiscipline != null)
           	setPmDiscipline(pmDiscipline);           
    }

	
	/**
	 * Maps a list-valued key to a new list wrapping the given ElementList3 and installs it with
	 * firing; the cast throws ClassCastException for any other ElementReference type. Stereotypes
	 * always get a new list, even for a null reference, while the other three keys clear their
	 * list on null. Returns true when this class handled the key.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference reference) {
		if (STEREOTYPES.equals(key)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
			return true;
		}
		if (COMMENTS.equals(key)) {
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		}
		if (VOICES.equals(key)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		}
		if (REFERENCES.equals(key)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		}
		return super.setCollectionProperty(key, reference);
	}

	/**
	 * Uses the creating getters, so reading any of the four keys installs an empty list if none
	 * exists, without an event.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if (STEREOTYPES.equals(key))
			return getStereotypes();
		if (COMMENTS.equals(key))
			return getComments();
		if (VOICES.equals(key))
			return getVoices();
		if (REFERENCES.equals(key))
			return getReferences();
		return super.getCollectionProperty(key);
	}
	
	/**
	 * Casts the node to the type that belongs to the key and calls the matching setter, so null
	 * clears the value and a node of another type throws ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 element) {
		if (TAGGED_VALUES.equals(key)) {
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		if (PM_STATUS.equals(key)) {
			setPmStatus((PmStatus)element);
			return true;
		}
		if (PM_DIFFICULTY.equals(key)) {
			setPmDifficulty((PmDifficulty)element);
			return true;
		}
		if (PM_PRIORITY.equals(key)) {
			setPmPriority((PmPriority)element);
			return true;
		}
		if (PM_VERSION.equals(key)) {
			setPmVersion((PmVersion)element);
			return true;
		}
		if (PM_ITERATION.equals(key)) {
			setPmIteration((PmIteration)element);
			return true;
		}
		if (PM_PHASE.equals(key)) {
			setPmPhase((PmPhase)element);
			return true;
		}
		if (PM_DISCIPLINE.equals(key)) {
			setPmDiscipline((PmDiscipline)element);
			return true;
		}
		return super.setElementProperty(key, element);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if (TAGGED_VALUES.equals(key))
			return getTaggedValues();
		if (PM_STATUS.equals(key))
			return getPmStatus();
		if (PM_DIFFICULTY.equals(key))
			return getPmDifficulty();
		if (PM_PRIORITY.equals(key))
			return getPmPriority();
		if (PM_VERSION.equals(key))
			return getPmVersion();
		if (PM_ITERATION.equals(key))
			return getPmIteration();
		if (PM_PHASE.equals(key))
			return getPmPhase();
		if (PM_DISCIPLINE.equals(key))
			return getPmDiscipline();
		return super.getElementProperty(key);
	}
	
	/**
	 * Only tagged values are handled here, and adding replaces the whole list, as
	 * setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 element) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList)element);
			return true;
		}
		return super.addElementProperty(name, element);
	}
	
	/**
	 * Only tagged values are exposed by name here; other names go to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name))
			return getTaggedValues();
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as one reference, voice or comment element, or the tagged value list
	 * itself, reports isOwnedByDiagram, checked in that order; otherwise the superclass decides.
	 * Null lists are skipped. Each list element is cast to ModelElement35, so a list holding
	 * another type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (referenceSet != null) {
			Iterator it = referenceSet.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if (voiceSet != null) {
			Iterator it = voiceSet.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if (commentSet != null) {
			Iterator it = commentSet.iterator();
			while (it.hasNext())
				if (((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
			return true;			
		return super.isLocalOnly();
	}
	
	/**
	 * Handles only the two int keys; getIntProperty below mirrors it.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIdLastNumericValue();
		return super.getIntProperty(name);
	}
	
	/**
	 * Numbers are returned as text, so an unset quality score reads as "-1" and an unset counter
	 * as "0". DOCUMENTATION yields the plain form, not the rich one.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(name))
			return getQualityReason();
		if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		if (TRANSIT_TO.equals(name))
			return getTransitTo();
		if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		if (USER_ID.equals(name))
			return getUserId();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * DOCUMENTATION here writes the plain form; setStringPropertyB is the path that writes the
	 * rich documentation field.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		if (DOCUMENTATION.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (USER_ID.equals(name)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}
	
	/**
	 * Uses the same mapping as setCollectionProperty for comments, voices and references;
	 * stereotypes are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}
	
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name))
			return getComments();
		if (VOICES.equals(name))
			return getVoices();
		if (REFERENCES.equals(name))
			return getReferences();
		return super.getListProperty(name);
	}
	
	/**
	 * Stores the factory for comments, voices or references, which getProperty later passes into
	 * their ElementCommand descriptors; other keys go to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 property) {
		if (COMMENTS.equals(key)) {
			commentsProperty = property;
			return;
		}
		if (VOICES.equals(key)) {
			voicesProperty = property;
			return;
		}		
		if (REFERENCES.equals(key)) {
			referencesProperty = property;
			return;
		}		
		super.onChange(key, property);
	}
	
	@Override
	public boolean setStringPropertyB(String documentationType, String value) {
		if (DOCUMENTATION.equals(documentationType)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(documentationType, value);
	}

	/**
	 * process is passed on as replaceNewLines, so true sends the plain fallback through
	 * TextUtils.toHtml.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean process) {
		if (DOCUMENTATION.equals(name))
			return getDocumentation(process);
		return super.getStringPropertyFlag(name, process);
	}

	/**
	 * Compares by identity only, so an equal but distinct list still counts as a change. The event
	 * fires before the listener moves from the old list to the new one, so while it runs the old
	 * list still holds the link. When the new list has a change tracker, the tracker is asked to
	 * track the list and is then set back on it. A null list drops the listener.
	 */
	public void setTaggedValues(TaggedValueList taggedValues) {
		if (taggedValueSet != taggedValues) {
			TaggedValueList oldTaggedValues = this.taggedValueSet;
			taggedValueSet = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
			registerChange();
			if (oldTaggedValues != null)
				oldTaggedValues.removeReferencedBy(taggedValuesLink);
			if (taggedValues != null) {
				if (taggedValuesLink == null)
					taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
				taggedValues.addReferencedBy(taggedValuesLink);
			    ChangeTracker tracker = taggedValues.getChangeTracker();
			    if (tracker != null) {
			    	tracker.track(taggedValues, false);
			    	taggedValues.setChangeTracker(tracker);
			    }
			}			
			else
				taggedValuesLink = null;
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueSet;
	}

	/**
	 * An unchanged value fires nothing; setting -1 makes save leave the score out.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String qualityReason) {
		// The test skips the update when both references are the same object (including both null)
		// or when the old value equals the new one. For example, old "a" and a distinct new "a"
		// give no event; old "a" and new null pass because "a".equals(null) is false; old null and
		// new "b" pass at the null check. Every string setter below uses this test.
		if (this.qualityReason != qualityReason
		&& (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldQualityReason, qualityReason);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList comments) {
		setComments(comments, true);
	}
	
	public CommentList getComments() {
		return getComments(true);
	}
	
	/**
	 * Wires the list like setStereotypes, but reads nodes through getElements, calls release on
	 * the old list and attach on the new one. In addition, each new node that has a change tracker
	 * is tracked again and gets the tracker set back.
	 */
	public void setComments(CommentList comments, boolean fire) {
		CommentList oldComments = commentSet;
		commentSet = comments;
		if (oldComments != null) {
			if (commentsLink != null) {
				ModelNode2[] nodes = oldComments.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(commentsLink);
			}
			oldComments.release();
		} 
		if (comments != null) {
			ModelNode2[] nodes = comments.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && commentsLink == null)
				commentsLink = getReferenceProperty(COMMENTS);
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(commentsLink);
			    ChangeTracker tracker = nodes[i].getChangeTracker();
			    if (tracker != null) {
			    	// The node's model views are captured before tracking. The finally block
			    	// clears them and adds them back, so the node ends with the views it had
			    	// before, even when track or setChangeTracker throws. If getModelViewArray
			    	// returns null or throws, nothing is restored.
			    	Subscription[] markers = null;
			    	try {
			    		markers = nodes[i].getModelViewArray();			    
			    		tracker.track(nodes[i], false);
			    		nodes[i].setChangeTracker(tracker);
			    	} finally {
			    		if (markers != null) {
			    			nodes[i].clearViewsNoCheck();
			    			for (int j = 0; j < markers.length; j++)
			    				nodes[i].addModelView(markers[j]);
			    		}
			    	}
			    }
			}
			comments.attach(this, COMMENTS, true);
		}
		else {
			commentsLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(COMMENTS, oldComments, comments);
			registerChange();
		}
	}

	/**
	 * Same lazy creation as getStereotypes(boolean), with an empty CommentList installed without
	 * an event.
	 */
	protected CommentList getComments(boolean create) {
		if (create && commentSet == null)
			setComments(new CommentList(), false);
		return commentSet;
	}

	/**
	 * Both documentation setters fire under the DOCUMENTATION key and then send a second
	 * "htmlDocumentation" event with false as the old value and true as the new one.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation
		&& (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The rich text wins whenever it is set. Only when documentation is null does this fall back
	 * to the plain text, passed through TextUtils.toHtml when replaceNewLines is true and returned
	 * as it is otherwise.
	 */
	public String getDocumentation(boolean replaceNewLines) {
		if (documentation != null)
			return documentation;
		if (replaceNewLines)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Setting the plain text leaves documentation untouched, so while documentation is non-null,
	 * getDocumentation keeps returning it.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain
		&& (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentationPlain, documentationPlain);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}
	
	public VoiceList getVoices() {
		return getVoices(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean), using the voice listener and
	 * the VOICES key.
	 */
	public void setVoices(VoiceList voices, boolean fire) {
		VoiceList oldVoices = voiceSet;
		voiceSet = voices;
		if (oldVoices != null) {
			if (voicesLink != null) {
				ModelNode2[] nodes = oldVoices.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(voicesLink);
			}
			oldVoices.release();
		} 
		if (voices != null) {
			ModelNode2[] nodes = voices.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesLink == null)
				voicesLink = getReferenceProperty(VOICES);
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(voicesLink);
			    ChangeTracker tracker = nodes[i].getChangeTracker();
			    if (tracker != null) {
			    	Subscription[] markers = null;
			    	try {
			    		markers = nodes[i].getModelViewArray();			    
			    		tracker.track(nodes[i], false);
			    		nodes[i].setChangeTracker(tracker);
			    	} finally {
			    		if (markers != null) {
			    			nodes[i].clearViewsNoCheck();
			    			for (int j = 0; j < markers.length; j++)
			    				nodes[i].addModelView(markers[j]);
			    		}
			    	}
			    }
			}
			voices.attach(this, VOICES, true);
		}
		else {
			voicesLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(VOICES, oldVoices, voices);
			registerChange();
		}
	}

	/**
	 * Installs an empty VoiceList without an event when create is true and no list exists.
	 */
	protected VoiceList getVoices(boolean create) {
		if (create && voiceSet == null)
			setVoices(new VoiceList(), false);
		return voiceSet;
	}
	
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}
	
	public ReferenceList getReferences() {
		return getReferences(true);
	}
	
	/**
	 * Follows the same steps as setComments(CommentList, boolean), using the reference listener
	 * and the REFERENCES key.
	 */
	public void setReferences(ReferenceList references, boolean fire) {
		ReferenceList oldReferences = referenceSet;
		referenceSet = references;
		if (oldReferences != null) {
			if (referencesLink != null) {
				ModelNode2[] nodes = oldReferences.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < count; i++)
					nodes[i].removeReferencedBy(referencesLink);
			}
			oldReferences.release();
		} 
		if (references != null) {
			ModelNode2[] nodes = references.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesLink == null)
				referencesLink = getReferenceProperty(REFERENCES);
			for (int i = 0; i < count; i++) {
				nodes[i].addReferencedBy(referencesLink);
			    ChangeTracker tracker = nodes[i].getChangeTracker();
			    if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[i].getModelViewArray();
						tracker.track(nodes[i], false);
						nodes[i].setChangeTracker(tracker);
					}
					finally {
						if (subscriptions != null) {
							nodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								nodes[i].addModelView(subscriptions[j]);
						}
					}
			    }
			}
			references.attach(this, REFERENCES, true);
		}
		else {
			referencesLink = null;
		}
		if (fire) {
			commitChange();
			fireChange(REFERENCES, oldReferences, references);
			registerChange();
		}
	}

	/**
	 * Installs an empty ReferenceList without an event when create is true and no list exists.
	 */
	protected ReferenceList getReferences(boolean create) {
		if (create && referenceSet == null)
			setReferences(new ReferenceList(), false);
		return referenceSet;
	}

	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
		&& (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldTransitFrom, transitFrom);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
		&& (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldTransitTo, transitTo);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Compares by identity. The event fires first, then the PmListener moves from the old value to
	 * the new one. A null value drops the listener, so the next value gets a fresh one. The other
	 * six pm setters follow this pattern, each with its own link field.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, pmStatus);
			registerChange();
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusLink);
			if (pmStatus != null) {
				if (pmStatusLink == null)
					pmStatusLink = new PmListener(this, PM_STATUS);
				pmStatus.addReferencedBy(pmStatusLink);
			}			
			else
				pmStatusLink = null;
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
			registerChange();
			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyLink);
			if (pmDifficulty != null) {
				if (pmDifficultyLink == null)
					pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyLink);
			}			
			else
				pmDifficultyLink = null;
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
			registerChange();
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityLink);
			if (pmPriority != null) {
				if (pmPriorityLink == null)
					pmPriorityLink = new PmListener(this, PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityLink);
			}			
			else
				pmPriorityLink = null;
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, pmVersion);
			registerChange();
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionLink);
			if (pmVersion != null) {
				if (pmVersionLink == null)
					pmVersionLink = new PmListener(this, PM_VERSION);
				pmVersion.addReferencedBy(pmVersionLink);
			}			
			else
				pmVersionLink = null;
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, pmIteration);
			registerChange();
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationLink);
			if (pmIteration != null) {
				if (pmIterationLink == null)
					pmIterationLink = new PmListener(this, PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationLink);
			}			
			else
				pmIterationLink = null;
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, pmPhase);
			registerChange();
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseLink);
			if (pmPhase != null) {
				if (pmPhaseLink == null)
					pmPhaseLink = new PmListener(this, PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseLink);
			}			
			else
				pmPhaseLink = null;
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
			registerChange();
			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineLink);
			if (pmDiscipline != null) {
				if (pmDisciplineLink == null)
					pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineLink);
			}			
			else
				pmDisciplineLink = null;
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * null is accepted here, and save still passes it to writeString.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor 
		&& (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime 
		&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified 
		&& (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After the event and registration, ElementIdManager is asked to refresh this element; no
	 * other setter in this class makes that call.
	 */
	public void setUserId(String userId) {
		if (this.userId != userId
		&& (this.userId == null || !this.userId.equals(userId))) {
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(USER_ID, oldUserId, userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Setting 0 makes save leave the counter out, because 0 is its unset value.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}
	
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

}
