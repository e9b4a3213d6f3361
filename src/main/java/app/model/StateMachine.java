/*
 * Holds the editable properties of a state-machine model element and exposes them in two ways:
 * typed getters and setters, and string-keyed dispatch methods such as getProperty,
 * setStringProperty and getElementProperty. The dispatch methods compare a name against the
 * constants below and pass unknown names to ModelElement. Most setters do nothing when the value
 * is unchanged; otherwise they call commitChange, fire a change event and call registerChange, in
 * that order. The list setters also move back-reference listeners from the old list's elements to
 * the new list's, release the old list and attach the new one, while getters create empty lists
 * lazily through silent ensure methods. Saving writes most values only when they differ from their
 * defaults, and loading restores scalars, tagged values, comments, voices and references in
 * loadChildren, and parameters, stereotypes and pm references in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base that a concrete subclass builds with its ElementType. Each field below starts at
 * the value that buildSaveStateInner treats as its default, except the author and creation time. A
 * fresh element therefore saves nothing beyond what the superclass writes plus those two values.
 */
public abstract class StateMachine extends ModelElement {

    /** 'parameters' name constant. */
	public static final String PARAMETERS = "parameters";
    /** 'reentrant' name constant. */
	public static final String REENTRANT = "reentrant";
    /** 'precondition' name constant. */
	public static final String PRECONDITION = "precondition";
    /** 'postcondition' name constant. */
	public static final String POSTCONDITION = "postcondition";
    /** 'stereotypes' name constant. */
	public static final String STEREOTYPES = "stereotypes";
    /** 'taggedValues' name constant. */
	public static final String TAGGED_VALUES = "taggedValues";
    /** 'qualityScore' name constant. */
	public static final String QUALITY_SCORE = "qualityScore";
    /** 'qualityReason' name constant. */
	public static final String QUALITY_REASON = "qualityReason";
    /** 'comments' name constant. */
	public static final String COMMENTS = "comments";
    /** 'documentation' name constant. */
	public static final String DOCUMENTATION = "documentation";
    /** 'voices' name constant. */
	public static final String VOICES = "voices";
    /** 'references' name constant. */
	public static final String REFERENCES = "references";
    /** 'transitFrom' name constant. */
	public static final String TRANSIT_FROM = "transitFrom";
    /** 'transitTo' name constant. */
	public static final String TRANSIT_TO = "transitTo";
    /** 'pmStatus' name constant. */
	public static final String PM_STATUS = "pmStatus";
    /** 'pmDifficulty' name constant. */
	public static final String PM_DIFFICULTY = "pmDifficulty";
    /** 'pmPriority' name constant. */
	public static final String PM_PRIORITY = "pmPriority";
    /** 'pmVersion' name constant. */
	public static final String PM_VERSION = "pmVersion";
    /** 'pmIteration' name constant. */
	public static final String PM_ITERATION = "pmIteration";
    /** 'pmPhase' name constant. */
	public static final String PM_PHASE = "pmPhase";
    /** 'pmDiscipline' name constant. */
	public static final String PM_DISCIPLINE = "pmDiscipline";
    /** 'pmAuthor' name constant. */
	public static final String PM_AUTHOR = "pmAuthor";
    /** 'pmCreateDateTime' name constant. */
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    /** 'pmLastModified' name constant. */
	public static final String PM_LAST_MODIFIED = "pmLastModified";
    /** 'userID' name constant. */
	public static final String USER_ID = "userID";
    /** 'userIDLastNumericValue' name constant. */
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    /** 'diagramId' name constant. */
	public static final String DIAGRAM_ID = "diagramId";

    // aggregate field definitions
    private TypedElementList parameterList = null;

    // link field definitions
    private ChangeListener2 parametersLink;

    // attribute field definitions
    private boolean reentrant = false;

    /**
     * Empty string is the default. Saving skips the value only when it equals "", so a null
     * precondition is still written, and getProperty reports "" as the descriptor default.
     */
    private String precondition = "";

    /**
     * Same default and save rule as precondition.
     */
    private String postcondition = "";

    /**
     * Stays null until setStereotypes or ensureStereotypes runs. Both getStereotypes and
     * getProperty(STEREOTYPES) create it, so merely building that descriptor makes the list
     * non-null and causes it to be saved.
     */
    private StereotypeList stereotypeList = null;

    // link field definitions
    private ChangeListener2 stereotypesLink;

    /**
     * A single node rather than a list of elements. It is never created lazily, setTaggedValues
     * links it as one unit through taggedValuesLink, and isLocalOnly asks the node itself whether
     * a diagram owns it.
     */
    private TaggedValueList taggedValues = null;

    // link field definitions
    private ChangeListener2 taggedValuesLink;

    /**
     * -1 marks an unset score: buildSaveStateInner omits it and getProperty uses -1 as the
     * descriptor default, so setting -1 removes the score from the saved form.
     */
    private int qualityScore = -1;

    /**
     * Null means unset, and a null value is not written when saving.
     */
    private String qualityReason = null;

    /**
     * Null until first read through getComments or until loaded. Once created, even an empty list
     * is written by buildSaveStateInner.
     */
    private CommentList comments = null;

    // link field definitions
    private ChangeListener2 commentsLink;

    /**
     * Factory received through onChange(COMMENTS, ...) and handed to the ElementCommand that
     * getProperty builds for comments. Until onChange runs it is null, and the descriptor receives
     * null.
     */
    private ElementFactory5 commentsCollection;

    /**
     * Rich documentation. When it is null, getDocumentation falls back to plainDocumentation, so
     * the two fields together back one DOCUMENTATION property.
     */
    private String documentation;

    /**
     * Plain-text documentation, saved under the key "documentation_plain" rather than
     * DOCUMENTATION, so both forms are kept through a save and load.
     */
    private String plainDocumentation = "";

    /**
     * Created lazily like comments and swapped by the same setter pattern, including re-tracking
     * each element with its change tracker.
     */
    private VoiceList voices = null;

    // link field definitions
    private ChangeListener2 voicesLink;

    /**
     * Same role as commentsCollection, for the voices descriptor.
     */
    private ElementFactory5 voicesCollection;

    /**
     * Created lazily; setReferences registers referencesLink on each element of the list.
     */
    private ReferenceList references = null;

    // link field definitions
    private ChangeListener2 referencesLink;

    /**
     * Same role as commentsCollection, for the references descriptor.
     */
    private ElementFactory5 referencesCollection;

    /**
     * Null means unset; written only when non-null.
     */
    private String transitFrom = null;

    /**
     * Same null-means-unset save rule as transitFrom.
     */
    private String transitTo = null;

    /**
     * Each pm field holds a referenced node rather than a plain value. Its setter registers a
     * PmListener link on that node, and the node is loaded in loadExtras, not loadChildren.
     */
    private PmStatus pmStatus = null;

    // link field definitions
    private ChangeListener2 pmStatusLink;

    private PmDifficulty pmDifficulty = null;

    // link field definitions
    private ChangeListener2 pmDifficultyLink;

    private PmPriority pmPriority = null;

    // link field definitions
    private ChangeListener2 pmPriorityLink;

    private PmVersion pmVersion = null;

    // link field definitions
    private ChangeListener2 pmVersionLink;

    private PmIteration pmIteration = null;

    // link field definitions
    private ChangeListener2 pmIterationLink;

    private PmPhase pmPhase = null;

    // link field definitions
    private ChangeListener2 pmPhaseLink;

    private PmDiscipline pmDiscipline = null;

    // link field definitions
    private ChangeListener2 pmDisciplineLink;

    /**
     * Taken from DefaultsProvider while the object is constructed. It is written by
     * buildSaveStateInner unconditionally, unlike the optional fields around it.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Read from DefaultsProvider at construction and, like pmAuthor, always written when saving.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Omitted from the saved form while null.
     */
    private String pmLastModified = null;

    /**
     * Changing it through setUserId also calls ElementIdManager.refreshElement for this element.
     */
    private String userId = null;

    /**
     * Zero is the default and is not written when saving; getProperty reports 0 as the descriptor
     * default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Null means unset and is not saved.
     */
    private String diagramId = null;


    /**
     * Passes the type to ModelElement first, then records the meta value "StateMachine". Field
     * initializers, including the DefaultsProvider lookups, run between the super call and
     * setMetaValue, and any subclass constructor body runs after both.
     */
    public StateMachine(ElementType initialType) {
        super(initialType);
        setMetaValue("StateMachine");
    }

    /**
     * Notifying form of the setter. ensureParameters uses the two-argument overload with notify
     * false so that creating the list raises no change.
     */
    public void setParameters(TypedElementList newValue) {
        setParameters(newValue,true);
    }
    /**
     * Does not return null: when no list exists, ensureParameters installs an empty one silently
     * first, so reading the parameters does not mark the element changed.
     */
    public TypedElementList getParameters() {
        return ensureParameters(true);
    }
    /**
     * Swaps the whole parameter list. The field is replaced first; then each element of the old
     * list loses its back-reference to parametersLink and the old list is released. Each element
     * of the new list then gains that back-reference, and the list is attached to this element.
     * Example: replacing a list of two parameters with a list of three removes two
     * back-references, adds three, and fires one PARAMETERS event when notify is true.
     */
    public void setParameters(TypedElementList newValue, boolean notify) {
        TypedElementList oldValue = parameterList;
        parameterList = newValue;
        if (oldValue!=null) {
            // Back-references are removed only while parametersLink exists; a null element array
            // is treated as zero elements.
            if (parametersLink!=null) {
                ModelNode2[] me = oldValue.getElements();
                int ml = me==null ? 0 : me.length;
                for (int m=0; m<ml; m++) {
                    me[m].removeReferencedBy(parametersLink);
                }
            }
            // Release comes after detaching, so by the time the old list is released its elements
            // no longer point back through the link.
            oldValue.release();
        }
        if (newValue!=null) {
            ModelNode2[] me = newValue.getElements();
            int ml = me==null ? 0 : me.length;
            // If there are items to listen to, we need a listener.
            if (ml>0 && parametersLink==null) {
                // Returns the cached StereotypeListener for PARAMETERS, creating it if needed. An
                // empty new list creates no listener.
                parametersLink = getReferenceProperty(PARAMETERS);
            }
            for (int m=0; m<ml; m++) {
                me[m].addReferencedBy(parametersLink);
            }
            // Attaches only after the back-references are in place. The third argument is false
            // here, as for stereotypes, whereas comments, voices and references pass true.
            newValue.attach(this,PARAMETERS,false);
        } else {
            // Dropping the link on null means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            parametersLink = null;
        }
        // The order is commitChange, then the PARAMETERS event carrying the old and new lists,
        // then registerChange. With notify false, none of these runs.
        if (notify) {
            commitChange();
            fireChange(PARAMETERS,oldValue,newValue);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read and may return null. With create true it builds an
     * empty list through the silent setter.
     */
    protected TypedElementList ensureParameters(boolean create) {
        if (create && parameterList==null) {
            // we set it to be silent, otherwise we might set the
            // changed flag.
            setParameters(new TypedElementList(),false);
        }
        return parameterList;
    }
    /**
     * Builds a new descriptor on every call by matching the name against the constants in order;
     * names not listed go to ModelElement.getProperty. The boolean after the label is true in
     * every branch except STEREOTYPES.
     */
    @Override
    public PropertyDescriptor getProperty(String attribute) {
        if (PARAMETERS.equals(attribute)) {
            return new ClassifierFeature(this,PARAMETERS,"Parameters",true,new String[] {"ActivityParameter"});
        } else if (REENTRANT.equals(attribute)) {
            return new BooleanPropertyDescriptor(this,REENTRANT,"Reentrant",true,false);
        } else if (PRECONDITION.equals(attribute)) {
            return new StringProperty(this,PRECONDITION,"Precondition",true,"");
        } else if (POSTCONDITION.equals(attribute)) {
            return new StringProperty(this,POSTCONDITION,"Postcondition",true,"");
        } else if (STEREOTYPES.equals(attribute)) {
            // Passing ensureStereotypes(true) silently creates the stereotype list if it is
            // missing, so asking for this descriptor leaves the list non-null.
            return new ProxyValueHolder(this,attribute,"Stereotypes",false,new String[] { "Stereotype"}, ensureStereotypes(true));
        } else if (TAGGED_VALUES.equals(attribute)) {
            return new TaggedValuesDescriptor(this,attribute,"Tagged Values",true,new String[] { "TaggedValueContainer" },false);
        } else if (QUALITY_SCORE.equals(attribute)) {
            return new IntPropertyDescriptor(this,QUALITY_SCORE,"Quality Score",true,-1);
        } else if (QUALITY_REASON.equals(attribute)) {
            return new StringProperty(this,QUALITY_REASON,"Quality Reason",true,null);
        } else if (COMMENTS.equals(attribute)) {
            // Receives the factory stored by onChange, which is null before that call; the voices
            // and references descriptors below follow the same rule.
            return new ElementCommand(this,COMMENTS,"Comments",true,new String[] { "Comment" }, commentsCollection);
        } else if (DOCUMENTATION.equals(attribute)) {
            return new DocumentationProperty(this,DOCUMENTATION,"Documentation",true,null);
        } else if (VOICES.equals(attribute)) {
            return new ElementCommand(this,attribute,"Voices",true,new String[] { "Voice"},voicesCollection);
        } else if (REFERENCES.equals(attribute)) {
            return new ElementCommand(this,REFERENCES,"References",true,new String[] { "Reference"},referencesCollection);
        } else if (TRANSIT_FROM.equals(attribute)) {
            return new StringProperty(this,TRANSIT_FROM,"Transit From",true,null);
        } else if (TRANSIT_TO.equals(attribute)) {
            return new StringProperty(this,TRANSIT_TO,"Transit To",true,null);
        } else if (PM_STATUS.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_STATUS,"Pm Status",true,new String [] { "PMStatus"});
        } else if (PM_DIFFICULTY.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_DIFFICULTY,"Pm Difficulty",true,new String [] { "PMDifficulty"});
        } else if (PM_PRIORITY.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_PRIORITY,"Pm Priority",true,new String [] { "PMPriority"});
        } else if (PM_VERSION.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_VERSION,"Pm Version",true,new String [] { "PMVersion"});
        } else if (PM_ITERATION.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_ITERATION,"Pm Iteration",true,new String [] { "PMIteration"});
        } else if (PM_PHASE.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_PHASE,"Pm Phase",true,new String [] { "PMPhase"});
        } else if (PM_DISCIPLINE.equals(attribute)) {
            return new EnumPropertyDescriptor(this,PM_DISCIPLINE,"Pm Discipline",true,new String [] { "PMDiscipline"});
        } else if (PM_AUTHOR.equals(attribute)) {
            // The default author and creation time are fetched from DefaultsProvider each time the
            // descriptor is built, rather than taken from the fields.
            return new StringProperty(this,PM_AUTHOR,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(attribute)) {
            return new StringProperty(this,PM_CREATE_DATE_TIME,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(attribute)) {
            return new StringProperty(this,PM_LAST_MODIFIED,"Pm Last Modified",true,null);
        } else if (USER_ID.equals(attribute)) {
            return new StringProperty(this,USER_ID,"User ID",true,null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute)) {
            return new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE,"User IDLast Numeric Value",true,0);
        } else if (DIAGRAM_ID.equals(attribute)) {
            return new StringProperty(this,DIAGRAM_ID,"Diagram Id",true,null);
        } else {
            return super.getProperty(attribute);
        }
    }
    /**
     * Lazily creates one listener per collection name and caches it in the matching link field, so
     * repeated calls return the same instance until a setter clears it on null. Parameters and
     * stereotypes use StereotypeListener, while comments, voices and references use
     * CollectionListener. Tagged values and pm links are not served here; their setters create
     * those listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (PARAMETERS.equals(property)) {
            if (parametersLink==null) parametersLink = new StereotypeListener(this,PARAMETERS);
            return parametersLink;
        } else if (STEREOTYPES.equals(property)) {
            if (stereotypesLink==null) stereotypesLink = new StereotypeListener(this,STEREOTYPES);
            return stereotypesLink;
        } else if (COMMENTS.equals(property)) {
            if (commentsLink==null) commentsLink = new CollectionListener(this,COMMENTS);
            return commentsLink;
        } else if (VOICES.equals(property)) {
            if (voicesLink==null) voicesLink = new CollectionListener(this,VOICES);
            return voicesLink;
        } else if (REFERENCES.equals(property)) {
            if (referencesLink==null) referencesLink = new CollectionListener(this,REFERENCES);
            return referencesLink;
        } else {
            return super.getReferenceProperty(property);
        }
    }
    /**
     * Extends the superclass element with this class's properties, writing each only when it
     * differs from its default. For example, reentrant is written only when true, qualityScore
     * only when not -1, and userIdLastNumericValue only when non-zero. Lists are written whenever
     * they exist, even when empty, so a list created lazily by a getter is saved.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        // The final flag is false for parameters, stereotypes and pm references, and true for
        // tagged values, comments, voices and references. The true group is exactly the set
        // restored in loadChildren; the false group is restored in loadExtras.
        if (parameterList!=null) writeChild(result,context,PARAMETERS,parameterList,false);
        if (reentrant) writeBoolean(result,REENTRANT,reentrant);
        // Written when null or non-empty; only the exact empty-string default is skipped.
        if (precondition==null || !precondition.equals("")) writeString(result,PRECONDITION,precondition);
        if (postcondition==null || !postcondition.equals("")) writeString(result,POSTCONDITION,postcondition);
        if (stereotypeList!=null) writeChild(result,context,STEREOTYPES,stereotypeList,false);
        if (taggedValues!=null) writeChild(result,context,TAGGED_VALUES,taggedValues,true);
        if (qualityScore!=-1) writeInt(result,QUALITY_SCORE,qualityScore);
        if (qualityReason!=null) writeString(result,QUALITY_REASON,qualityReason);
        if (comments!=null) writeChild(result,context,COMMENTS,comments,true);
        // Rich and plain documentation are written under separate keys, so either, both or neither
        // may appear.
        if (documentation!=null) writeString(result,DOCUMENTATION,documentation);
        if (plainDocumentation==null || !plainDocumentation.equals("")) writeString(result,"documentation_plain",plainDocumentation);
        if (voices!=null) writeChild(result,context,VOICES,voices,true);
        if (references!=null) writeChild(result,context,REFERENCES,references,true);
        if (transitFrom!=null) writeString(result,TRANSIT_FROM,transitFrom);
        if (transitTo!=null) writeString(result,TRANSIT_TO,transitTo);
        if (pmStatus!=null) writeChild(result,context,PM_STATUS,pmStatus,false);
        if (pmDifficulty!=null) writeChild(result,context,PM_DIFFICULTY,pmDifficulty,false);
        if (pmPriority!=null) writeChild(result,context,PM_PRIORITY,pmPriority,false);
        if (pmVersion!=null) writeChild(result,context,PM_VERSION,pmVersion,false);
        if (pmIteration!=null) writeChild(result,context,PM_ITERATION,pmIteration,false);
        if (pmPhase!=null) writeChild(result,context,PM_PHASE,pmPhase,false);
        if (pmDiscipline!=null) writeChild(result,context,PM_DISCIPLINE,pmDiscipline,false);
        // Author and creation time are written with no default check, even when null.
        writeString(result,PM_AUTHOR,pmAuthor);
        writeString(result,PM_CREATE_DATE_TIME,pmCreateDateTime);
        if (pmLastModified!=null) writeString(result,PM_LAST_MODIFIED,pmLastModified);
        if (userId!=null) writeString(result,USER_ID,userId);
        if (userIdLastNumericValue!=0) writeInt(result,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue);
        if (diagramId!=null) writeString(result,DIAGRAM_ID,diagramId);
        return result;
    }
    /**
     * Runs the superclass first, then restores each value through its public setter so that
     * listeners and change tracking see the loaded state. Most reads pass the current field as the
     * default, so an attribute missing from the input leaves the field as it was. The setters fire
     * nothing for unchanged values.
     */
    @Override
    protected void loadChildren(XmlElement param, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(param,context,options);
        setReentrant(readBoolean(param,REENTRANT,reentrant));
        setPrecondition(readString(param,PRECONDITION,precondition));
        setPostcondition(readString(param,POSTCONDITION,postcondition));
        // Tagged values are replaced only when the input holds them; a null result keeps the
        // current node instead of clearing it.
        TaggedValueList childTaggedValue = (TaggedValueList)readChild(param,context,TAGGED_VALUES,taggedValues,true,options);
        if (childTaggedValue!=null) {
            setTaggedValues(childTaggedValue);
        }
        setQualityScore(readInt(param,QUALITY_SCORE,qualityScore));
        setQualityReason(readString(param,QUALITY_REASON,qualityReason));
        ModelNode2[] me;
        // For comments, voices and references, a null result clears the list, unlike tagged
        // values. Otherwise an empty list is installed through the setter and the loaded elements
        // are then appended with add. This means the setter's per-element listener loop runs over
        // the still-empty list.
        me = readChildren(param,context,COMMENTS,(ModelNode2[])null,true,options);
        if (me==null) {
            setComments((CommentList)null);
        } else {
            int ml = me.length;
            setComments(new CommentList());
            for (int m=0; m<ml; m++) {
                comments.add(me[m]);
            }
        }
        setDocumentation(readString(param,DOCUMENTATION,documentation));
        setPlainDocumentation(readString(param,"documentation_plain",plainDocumentation));
        me = readChildren(param,context,VOICES,(ModelNode2[])null,true,options);
        if (me==null) {
            setVoices((VoiceList)null);
        } else {
            int ml = me.length;
            setVoices(new VoiceList());
            for (int m=0; m<ml; m++) {
                voices.add(me[m]);
            }
        }
        me = readChildren(param,context,REFERENCES,(ModelNode2[])null,true,options);
        if (me==null) {
            setReferences((ReferenceList)null);
        } else {
            int ml = me.length;
            setReferences(new ReferenceList());
            for (int m=0; m<ml; m++) {
                references.add(me[m]);
            }
        }
        setTransitFrom(readString(param,TRANSIT_FROM,transitFrom));
        setTransitTo(readString(param,TRANSIT_TO,transitTo));
        // Author and creation time are read with a null default instead of the current field. When
        // the attribute is absent, the setter receives whatever readString returns for that case,
        // not the construction-time default.
        setPmAuthor(readString(param,PM_AUTHOR,(String)null));
        setPmCreateDateTime(readString(param,PM_CREATE_DATE_TIME,(String)null));
        setPmLastModified(readString(param,PM_LAST_MODIFIED,pmLastModified));
        setUserId(readString(param,USER_ID,userId));
        setUserIdLastNumericValue(readInt(param,USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue));
        setDiagramId(readString(param,DIAGRAM_ID,diagramId));
    }
    /**
     * Restores parameters, stereotypes and the seven pm references, which are the values saved
     * with the false flag.
     */
    @Override
    protected void loadExtras(XmlElement param, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(param,context,options);
        // As with comments, a null result clears the parameter list; otherwise an empty list is
        // installed and the elements are appended to it.
        ModelNode2[] me = readChildren(param,context,PARAMETERS,(ModelNode2[])null,false,options);
        if (me==null) {
            setParameters((TypedElementList)null);
        } else {
            int ml = me.length;
            setParameters(new TypedElementList());
            for (int m=0; m<ml; m++) {
                parameterList.add(me[m]);
            }
        }
        me = readChildren(param,context,STEREOTYPES,(ModelNode2[])null,false,options);
        if (me==null) {
            setStereotypes((StereotypeList)null);
        } else {
            int ml = me.length;
            // The stereotype list is built with this element as its constructor argument, as
            // ensureStereotypes and setCollectionProperty also do.
            setStereotypes(new StereotypeListImpl(this));
            for (int m=0; m<ml; m++) {
                stereotypeList.add(me[m]);
            }
        }
        // Each pm reference is set only when present in the input; if it is absent, the current
        // reference is kept rather than cleared.
        PmStatus refPmStatus = (PmStatus)readChild(param,context,PM_STATUS,pmStatus,false,options);
        if (refPmStatus!=null) {
            setPmStatus(refPmStatus);
        }
        PmDifficulty refPmDifficulty = (PmDifficulty)readChild(param,context,PM_DIFFICULTY,pmDifficulty,false,options);
        if (refPmDifficulty!=null) {
            setPmDifficulty(refPmDifficulty);
        }
        PmPriority refPmPriority = (PmPriority)readChild(param,context,PM_PRIORITY,pmPriority,false,options);
        if (refPmPriority!=null) {
            setPmPriority(refPmPriority);
        }
        PmVersion refPmVersion = (PmVersion)readChild(param,context,PM_VERSION,pmVersion,false,options);
        if (refPmVersion!=null) {
            setPmVersion(refPmVersion);
        }
        PmIteration refPmIteration = (PmIteration)readChild(param,context,PM_ITERATION,pmIteration,false,options);
        if (refPmIteration!=null) {
            setPmIteration(refPmIteration);
        }
        PmPhase refPmPhase = (PmPhase)readChild(param,context,PM_PHASE,pmPhase,false,options);
        if (refPmPhase!=null) {
            setPmPhase(refPmPhase);
        }
        PmDiscipline refPmDiscipline = (PmDiscipline)readChild(param,context,PM_DISCIPLINE,pmDiscipline,false,options);
        if (refPmDiscipline!=null) {
            setPmDiscipline(refPmDiscipline);
        }
    }
    /**
     * Replaces a whole list by name and returns true when the name belongs to this class; other
     * names go to ModelElement. A null value clears parameters, comments, voices and references,
     * while the STEREOTYPES branch always builds a new StereotypeListImpl around the value. The
     * cast to ElementList3 throws ClassCastException for any other kind of ElementReference.
     */
    @Override
    public boolean setCollectionProperty(String attribute, ElementReference value) {
        if (PARAMETERS.equals(attribute)) {
            setParameters(value==null ? null : new TypedElementList((ElementList3)value));
            return true;
        } else if (STEREOTYPES.equals(attribute)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        } else if (COMMENTS.equals(attribute)) {
            setComments(value==null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES.equals(attribute)) {
            setVoices(value==null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES.equals(attribute)) {
            setReferences(value==null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(attribute,value);
        }
    }
    /**
     * Goes through the public getters, which create missing lists, so the five names handled here
     * never yield null. A read can therefore leave a new empty list in place.
     */
    @Override
    public ElementReference getCollectionProperty(String attribute) {
        if (PARAMETERS.equals(attribute)) {
			return getParameters();
        } else if (STEREOTYPES.equals(attribute)) {
            return getStereotypes();
        } else if (COMMENTS.equals(attribute)) {
            return getComments();
        } else if (VOICES.equals(attribute)) {
            return getVoices();
        } else if (REFERENCES.equals(attribute)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(attribute);
        }
    }
    /**
     * Returns true for REENTRANT after updating the flag; any other name gets the superclass
     * result.
     */
    @Override
    public boolean setBooleanProperty(String attribute, boolean newValue) {
        if (REENTRANT.equals(attribute)) {
            setReentrant(newValue);
            return true;
        } else {
            return super.setBooleanProperty(attribute,newValue);
        }
    }
    /**
     * Reports the reentrant flag; any other name is answered by ModelElement.
     */
    @Override
    public boolean isBooleanFlag(String attribute) {
        if (REENTRANT.equals(attribute)) {
            return isReentrant();
        } else {
            return super.isBooleanFlag(attribute);
        }
    }
    /**
     * Returns values as strings, with numbers formatted through String.valueOf, so an unset
     * quality score reads as "-1". DOCUMENTATION yields the plain form, not the rich one that
     * getStringPropertyFlag returns.
     */
    @Override
    public String getPropertyValue(String attribute) {
        if (REENTRANT.equals(attribute)) {
            return String.valueOf(isReentrant());
        } else if (PRECONDITION.equals(attribute)) {
            return getPrecondition();
        } else if (POSTCONDITION.equals(attribute)) {
            return getPostcondition();
        } else if (QUALITY_SCORE.equals(attribute)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(attribute)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(attribute)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM.equals(attribute)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(attribute)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(attribute)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(attribute)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(attribute)) {
            return getPmLastModified();
        } else if (USER_ID.equals(attribute)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (DIAGRAM_ID.equals(attribute)) {
            return getDiagramId();
        } else {
            return super.getPropertyValue(attribute);
        }
    }
    /**
     * DOCUMENTATION here sets the plain form; the rich form is set through setStringPropertyB.
     * USER_ID goes through setUserId, so it also refreshes the element in ElementIdManager.
     */
    @Override
    public boolean setStringProperty(String attribute, String newValue) {
        if (PRECONDITION.equals(attribute)) {
            setPrecondition(newValue);
            return true;
        } else if (POSTCONDITION.equals(attribute)) {
            setPostcondition(newValue);
            return true;
        } else if (QUALITY_REASON.equals(attribute)) {
            setQualityReason(newValue);
            return true;
        } else if (DOCUMENTATION.equals(attribute)) {
            setPlainDocumentation(newValue);
            return true;
        } else if (TRANSIT_FROM.equals(attribute)) {
            setTransitFrom(newValue);
            return true;
        } else if (TRANSIT_TO.equals(attribute)) {
            setTransitTo(newValue);
            return true;
        } else if (PM_AUTHOR.equals(attribute)) {
            setPmAuthor(newValue);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(attribute)) {
            setPmCreateDateTime(newValue);
            return true;
        } else if (PM_LAST_MODIFIED.equals(attribute)) {
            setPmLastModified(newValue);
            return true;
        } else if (USER_ID.equals(attribute)) {
            setUserId(newValue);
            return true;
        } else if (DIAGRAM_ID.equals(attribute)) {
            setDiagramId(newValue);
            return true;
        } else {
            return super.setStringProperty(attribute,newValue);
        }
    }
    /**
     * Casts the node to the type of the named field, so a node of the wrong class throws
     * ClassCastException before any state changes.
     */
    @Override
    public boolean setElementProperty(String attribute, ModelNode2 value) {
        if (TAGGED_VALUES.equals(attribute)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else if (PM_STATUS.equals(attribute)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if (PM_DIFFICULTY.equals(attribute)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (PM_PRIORITY.equals(attribute)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if (PM_VERSION.equals(attribute)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if (PM_ITERATION.equals(attribute)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if (PM_PHASE.equals(attribute)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if (PM_DISCIPLINE.equals(attribute)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(attribute,value);
        }
    }
    /**
     * Plain reads of the tagged value node and the pm references. Unlike the list getters nothing
     * is created, so these may return null.
     */
    @Override
    public ModelNode2 getElementProperty(String attribute) {
        if (TAGGED_VALUES.equals(attribute)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(attribute)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(attribute)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(attribute)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(attribute)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(attribute)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(attribute)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(attribute)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(attribute);
        }
    }
    /**
     * For tagged values, adding means replacing the current node, because the field holds only
     * one.
     */
    @Override
    public boolean addElementProperty(String attribute, ModelNode2 value) {
        if (TAGGED_VALUES.equals(attribute)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(attribute,value);
        }
    }
    /**
     * Only TAGGED_VALUES is resolved here; other paths go to ModelElement.
     */
    @Override
    public ModelNode2 getElementRef(String path) {
        if (TAGGED_VALUES.equals(path)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(path);
        }
    }
    /**
     * Returns true as soon as any reference, voice or comment element, or the tagged value node,
     * reports that a diagram owns it, checking in that order; otherwise the superclass decides. It
     * reads the fields directly, so no list is created. Each element is cast to ModelElement35,
     * which throws ClassCastException for any other type.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references!=null) {
            for (Iterator i = references.iterator(); i.hasNext();) {
                ModelElement35 next = (ModelElement35)i.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices!=null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 next = (ModelElement35)i.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments!=null) {
            for (Iterator i = comments.iterator(); i.hasNext();) {
                ModelElement35 next = (ModelElement35)i.next();
                if (next.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues!=null) {
            // we're local only if tagged values are local only.
            if (taggedValues.isOwnedByDiagram()) {
                return true;
            }
        }
        return super.isLocalOnly();
    }
    /**
     * Routes QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE to their setters; other names go to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String attribute, int newValue) {
        if (QUALITY_SCORE.equals(attribute)) {
            setQualityScore(newValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute)) {
            setUserIdLastNumericValue(newValue);
            return true;
        } else {
            return super.setIntProperty(attribute,newValue);
        }
    }
    /**
     * Read counterpart of setIntProperty, covering the same two names.
     */
    @Override
    public int getIntProperty(String attribute) {
        if (QUALITY_SCORE.equals(attribute)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(attribute)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(attribute);
        }
    }
    /**
     * Each branch replaces the whole list with one built from the value, the same as
     * setCollectionProperty. Parameters and stereotypes are not handled here.
     */
    @Override
    public boolean addCollectionProperty(String attribute, ElementReference value) {
        if (COMMENTS.equals(attribute)) {
            setComments(value==null ? null : new CommentList((ElementList3)value));
            return true;
        } else if (VOICES.equals(attribute)) {
            setVoices(value==null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if (REFERENCES.equals(attribute)) {
            setReferences(value==null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(attribute,value);
        }
    }
    /**
     * Like getCollectionProperty but limited to comments, voices and references; the getters
     * create missing lists.
     */
    @Override
    public ElementReference getListProperty(String attribute) {
        if (COMMENTS.equals(attribute)) {
            return getComments();
        } else if (VOICES.equals(attribute)) {
            return getVoices();
        } else if (REFERENCES.equals(attribute)) {
            return getReferences();
        } else {
            return super.getListProperty(attribute);
        }
    }
    /**
     * Stores the factory that getProperty later passes to the ElementCommand descriptors. Until
     * this is called for a name, the descriptor built for that name receives null.
     */
    @Override
    public void onChange(String attribute, ElementFactory5 value) {
        if (COMMENTS.equals(attribute)) {
            commentsCollection=value;
        } else if (VOICES.equals(attribute)) {
            voicesCollection=value;
        } else if (REFERENCES.equals(attribute)) {
            referencesCollection=value;
        } else {
            super.onChange(attribute,value);
        }
    }
    /**
     * Sets the rich documentation, the counterpart of the plain form set through
     * setStringProperty.
     */
    @Override
    public boolean setStringPropertyB(String attribute, String newValue) {
        if (DOCUMENTATION.equals(attribute)) {
            setDocumentation(newValue);
            return true;
        } else {
            return super.setStringPropertyB(attribute,newValue);
        }
    }
    /**
     * Delegates DOCUMENTATION to getDocumentation, where the flag selects HTML conversion of the
     * plain form when no rich form is set.
     */
    @Override
    public String getStringPropertyFlag(String attribute, boolean strip) {
        if (DOCUMENTATION.equals(attribute)) {
            return getDocumentation(strip);
        } else {
            return super.getStringPropertyFlag(attribute,strip);
        }
    }
    /**
     * Does nothing when the flag is unchanged. Otherwise it commits, fires a boolean change with
     * the old and new values, and registers the change, in that order.
     */
    public void setReentrant(boolean newValue) {
        if (this.reentrant!=newValue) {
            boolean oldValue = this.reentrant;
            this.reentrant=newValue;
            commitChange();
            fireBoolChange(REENTRANT,oldValue,newValue);
            registerChange();
        }
    }
    public boolean isReentrant() {
        return this.reentrant;
    }
    /**
     * Handles null on both sides: the identity test covers null against null, the equals test
     * covers equal text, and a null current value skips equals. Example: current "" and new ""
     * returns early; current null and new "x" stores "x" and fires PRECONDITION with null and "x".
     */
    public void setPrecondition(String newValue) {
        // if they are the same, return.
        if (this.precondition==newValue) return;
        if (this.precondition!=null) {
            if (this.precondition.equals(newValue)) return;
        }
        String oldValue = this.precondition;
        this.precondition=newValue;
        commitChange();
        fireChange(PRECONDITION,oldValue,newValue);
        registerChange();
    }
    public String getPrecondition() {
        return this.precondition;
    }
    /**
     * Same comparison and notification sequence as setPrecondition.
     */
    public void setPostcondition(String newValue) {
        // if they are the same, return.
        if (this.postcondition==newValue) return;
        if (this.postcondition!=null) {
            if (this.postcondition.equals(newValue)) return;
        }
        String oldValue = this.postcondition;
        this.postcondition=newValue;
        commitChange();
        fireChange(POSTCONDITION,oldValue,newValue);
        registerChange();
    }
    public String getPostcondition() {
        return this.postcondition;
    }
    /**
     * Notifying form, used by loading and by setCollectionProperty.
     */
    public void setStereotypes(StereotypeList newValue) {
        setStereotypes(newValue,true);
    }
    /**
     * Silently creates an empty StereotypeListImpl if needed, so it does not return null.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }
    /**
     * Mirrors setParameters for stereotypes. It detaches the old elements, releases the old list,
     * registers stereotypesLink on each new element, attaches with false, and then notifies when
     * asked.
     */
    public void setStereotypes(StereotypeList newValue, boolean notify) {
        StereotypeList oldValue = stereotypeList;
        stereotypeList = newValue;
        if (oldValue!=null) {
            if (stereotypesLink!=null) {
                ModelNode2[] me = oldValue.getElements();
                int ml = me==null ? 0 : me.length;
                for (int m=0; m<ml; m++) {
                    me[m].removeReferencedBy(stereotypesLink);
                }
            }
            oldValue.release();
        }
        if (newValue!=null) {
            ModelNode2[] me = newValue.getElements();
            int ml = me==null ? 0 : me.length;
            // If there are items to listen to, we need a listener.
            if (ml>0 && stereotypesLink==null) {
                stereotypesLink = getReferenceProperty(STEREOTYPES);
            }
            for (int m=0; m<ml; m++) {
                me[m].addReferencedBy(stereotypesLink);
            }
            newValue.attach(this,STEREOTYPES,false);
        } else {
            stereotypesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES,oldValue,newValue);
            registerChange();
        }
    }

    /**
     * Same lazy creation as ensureParameters, with the new list built with this element as its
     * argument.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypeList==null) {
            // we set it to be silent, otherwise we might set the
            // changed flag.
            setStereotypes(new StereotypeListImpl(this),false);
        }
        return stereotypeList;
    }
    /**
     * Compares by identity only, so a distinct node with equal content still fires a change.
     * Unlike the list setters, it notifies first and moves the link afterwards: the old node loses
     * its back-reference, and the new node gets a TaggedValueListener that is created on first
     * use.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (taggedValues!=newValue) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = newValue;
            commitChange();
            fireChange(TAGGED_VALUES,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(taggedValuesLink);
            }
            if (newValue!=null) {
                if (taggedValuesLink==null) {
                    taggedValuesLink = new TaggedValueListener(this,TAGGED_VALUES);
                }
                newValue.addReferencedBy(taggedValuesLink);
                // If the new node already has a change tracker, the tracker is asked to track the
                // node and is then set back on it; a node without a tracker is left alone.
                ChangeTracker blob = newValue.getChangeTracker();
                if (blob!=null) {
                    blob.track(newValue,false);
                    newValue.setChangeTracker(blob);
                }
            } else {
                taggedValuesLink = null;
            }
        }
    }
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }
    /**
     * Fires an int change only when the score differs; storing -1 removes the score from the saved
     * form.
     */
    public void setQualityScore(int newValue) {
        if (this.qualityScore!=newValue) {
            int oldValue = this.qualityScore;
            this.qualityScore=newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE,oldValue,newValue);
            registerChange();
        }
    }
    public int getQualityScore() {
        return this.qualityScore;
    }
    /**
     * Same null-aware comparison as setPrecondition.
     */
    public void setQualityReason(String newValue) {
        // if they are the same, return.
        if (this.qualityReason==newValue) return;
        if (this.qualityReason!=null) {
            if (this.qualityReason.equals(newValue)) return;
        }
        String oldValue = this.qualityReason;
        this.qualityReason=newValue;
        commitChange();
        fireChange(QUALITY_REASON,oldValue,newValue);
        registerChange();
    }
    public String getQualityReason() {
        return this.qualityReason;
    }
    /**
     * Notifying form; ensureComments uses the silent overload instead.
     */
    public void setComments(CommentList newValue) {
        setComments(newValue,true);
    }
    /**
     * Silently creates an empty list when missing, so it does not return null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }
    /**
     * Like setParameters, but each new element that has a change tracker is also re-registered
     * with it while keeping its current model views. The list is attached with true.
     */
    public void setComments(CommentList newValue, boolean notify) {
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue!=null) {
            if (commentsLink!=null) {
                ModelNode2[] me = oldValue.getElements();
                int ml = me==null ? 0 : me.length;
                for (int m=0; m<ml; m++) {
                    me[m].removeReferencedBy(commentsLink);
                }
            }
            oldValue.release();
        }
        if (newValue!=null) {
            ModelNode2[] me = newValue.getElements();
            int ml = me==null ? 0 : me.length;
            // If there are items to listen to, we need a listener.
            if (ml>0 && commentsLink==null) {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for (int m=0; m<ml; m++) {
                me[m].addReferencedBy(commentsLink);
                // The subscriptions read before tracking are put back afterwards. The finally
                // block clears the element's views and re-adds the saved ones, so the set after
                // the call matches the set before even if track or setChangeTracker throws. When
                // getModelViewArray returns null or throws itself, the views are left as they are.
                ChangeTracker blob = me[m].getChangeTracker();
                if (blob!=null) {
                    Subscription[] purposes = null;
                    try {
                        // remember the current subscriptions
                        purposes = me[m].getModelViewArray();
                        blob.track(me[m],false);
                        me[m].setChangeTracker(blob);
                    } finally {
                        // restore the remembered subscriptions
                        if (purposes!=null) {
                            me[m].clearViewsNoCheck();
                            for (int p=0; p<purposes.length; p++) {
                                me[m].addModelView(purposes[p]);
                            }
                        }
                    }
                }
            }
            // Attaches with true, as voices and references also do.
            newValue.attach(this,COMMENTS,true);
        } else {
            commentsLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(COMMENTS,oldValue,newValue);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureParameters.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments==null) {
            // we set it to be silent, otherwise we might set the
            // changed flag.
            setComments(new CommentList(),false);
        }
        return comments;
    }
    /**
     * Besides the DOCUMENTATION event, it fires a boolean "htmlDocumentation" change from false to
     * true on every effective change.
     */
    public void setDocumentation(String newValue) {
        // if they are the same, return.
        if (this.documentation==newValue) return;
        if (this.documentation!=null) {
            if (this.documentation.equals(newValue)) return;
        }
        String oldValue = this.documentation;
        this.documentation=newValue;
        commitChange();
        fireChange(DOCUMENTATION,oldValue,newValue);
        registerChange();
        fireBoolChange("htmlDocumentation",false,true);
    }
    /**
     * Returns the display form: the rich text when set, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationHtml() {
        return getDocumentation(true);
    }
    /**
     * Rich documentation wins whenever it is non-null, even when empty. Only when it is null does
     * the flag matter, choosing HTML conversion of the plain text for display or the raw plain
     * text otherwise.
     */
    public String getDocumentation(boolean forDisplay) {
        if (this.documentation!=null) {
            return this.documentation;
        } else if (forDisplay) {
            return TextUtils.toHtml(this.plainDocumentation);
        } else {
            return this.plainDocumentation;
        }
    }
    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, plus the "htmlDocumentation"
     * change, so listeners cannot tell the two forms apart by event name.
     */
    public void setPlainDocumentation(String newValue) {
        // if they are the same, return.
        if (this.plainDocumentation==newValue) return;
        if (this.plainDocumentation!=null) {
            if (this.plainDocumentation.equals(newValue)) return;
        }
        String oldValue = this.plainDocumentation;
        this.plainDocumentation=newValue;
        commitChange();
        fireChange(DOCUMENTATION,oldValue,newValue);
        registerChange();
        fireBoolChange("htmlDocumentation",false,true);
    }
    /**
     * This is the value returned by getPropertyValue(DOCUMENTATION). It may be null, since
     * setPlainDocumentation accepts null.
     */
    public String getPlainDocumentation() {
        return this.plainDocumentation;
    }
    /**
     * Notifying form; ensureVoices uses the silent overload instead.
     */
    public void setVoices(VoiceList newValue) {
        setVoices(newValue,true);
    }
    /**
     * Silently creates an empty list when missing, so it does not return null.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }
    /**
     * Same pattern as setComments, including the tracker and subscription handling, applied to
     * voices with voicesLink.
     */
    public void setVoices(VoiceList newValue, boolean notify) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue!=null) {
            if (voicesLink!=null) {
                ModelNode2[] me = oldValue.getElements();
                int ml = me==null ? 0 : me.length;
                for (int m=0; m<ml; m++) {
                    me[m].removeReferencedBy(voicesLink);
                }
            }
            oldValue.release();
        }
        if (newValue!=null) {
            ModelNode2[] me = newValue.getElements();
            int ml = me==null ? 0 : me.length;
            // If there are items to listen to, we need a listener.
            if (ml>0 && voicesLink==null) {
                voicesLink = getReferenceProperty(VOICES);
            }
            for (int m=0; m<ml; m++) {
                me[m].addReferencedBy(voicesLink);
                ChangeTracker blob = me[m].getChangeTracker();
                if (blob!=null) {
                    Subscription[] purposes = null;
                    try {
                        // remember the current subscriptions
                        purposes = me[m].getModelViewArray();
                        blob.track(me[m],false);
                        me[m].setChangeTracker(blob);
                    } finally {
                        // restore the remembered subscriptions
                        if (purposes!=null) {
                            me[m].clearViewsNoCheck();
                            for (int p=0; p<purposes.length; p++) {
                                me[m].addModelView(purposes[p]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this,VOICES,true);
        } else {
            voicesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(VOICES,oldValue,newValue);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureComments.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices==null) {
            // we set it to be silent, otherwise we might set the
            // changed flag.
            setVoices(new VoiceList(),false);
        }
        return voices;
    }
    /**
     * Notifying form; ensureReferences uses the silent overload instead.
     */
    public void setReferences(ReferenceList newValue) {
        setReferences(newValue,true);
    }
    /**
     * Silently creates an empty list when missing, so it does not return null.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }
    /**
     * Same pattern as setComments, applied to references with referencesLink; the list is attached
     * with true.
     */
    public void setReferences(ReferenceList newValue, boolean notify) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue!=null) {
            if (referencesLink!=null) {
                ModelNode2[] me = oldValue.getElements();
                int ml = me==null ? 0 : me.length;
                for (int m=0; m<ml; m++) {
                    me[m].removeReferencedBy(referencesLink);
                }
            }
            oldValue.release();
        }
        if (newValue!=null) {
            ModelNode2[] me = newValue.getElements();
            int ml = me==null ? 0 : me.length;
            // If there are items to listen to, we need a listener.
            if (ml>0 && referencesLink==null) {
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for (int m=0; m<ml; m++) {
                me[m].addReferencedBy(referencesLink);
                ChangeTracker blob = me[m].getChangeTracker();
                if (blob!=null) {
                    Subscription[] purposes = null;
                    try {
                        // remember the current subscriptions
                        purposes = me[m].getModelViewArray();
                        blob.track(me[m],false);
                        me[m].setChangeTracker(blob);
                    } finally {
                        // restore the remembered subscriptions
                        if (purposes!=null) {
                            me[m].clearViewsNoCheck();
                            for (int p=0; p<purposes.length; p++) {
                                me[m].addModelView(purposes[p]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this,REFERENCES,true);
        } else {
            referencesLink = null;
        }
        if (notify) {
            commitChange();
            fireChange(REFERENCES,oldValue,newValue);
            registerChange();
        }
    }

    /**
     * Same lazy, silent creation as ensureComments.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references==null) {
            // we set it to be silent, otherwise we might set the
            // changed flag.
            setReferences(new ReferenceList(),false);
        }
        return references;
    }
    /**
     * Same null-aware comparison and notification sequence as setPrecondition.
     */
    public void setTransitFrom(String newValue) {
        // if they are the same, return.
        if (this.transitFrom==newValue) return;
        if (this.transitFrom!=null) {
            if (this.transitFrom.equals(newValue)) return;
        }
        String oldValue = this.transitFrom;
        this.transitFrom=newValue;
        commitChange();
        fireChange(TRANSIT_FROM,oldValue,newValue);
        registerChange();
    }
    public String getTransitFrom() {
        return this.transitFrom;
    }
    /**
     * Same sequence as setTransitFrom, firing TRANSIT_TO.
     */
    public void setTransitTo(String newValue) {
        // if they are the same, return.
        if (this.transitTo==newValue) return;
        if (this.transitTo!=null) {
            if (this.transitTo.equals(newValue)) return;
        }
        String oldValue = this.transitTo;
        this.transitTo=newValue;
        commitChange();
        fireChange(TRANSIT_TO,oldValue,newValue);
        registerChange();
    }
    public String getTransitTo() {
        return this.transitTo;
    }
    /**
     * Compares by identity. On a change it notifies first, then moves the PmListener link from the
     * old node to the new one, creating the listener on first use and dropping it when cleared
     * with null. The other pm setters below follow the same sequence with their own link fields.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus!=newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmStatusLink);
            }
            if (newValue!=null) {
                if (pmStatusLink==null) {
                    pmStatusLink = new PmListener(this,PM_STATUS);
                }
                newValue.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    /**
     * Same sequence as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty!=newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmDifficultyLink);
            }
            if (newValue!=null) {
                if (pmDifficultyLink==null) {
                    pmDifficultyLink = new PmListener(this,PM_DIFFICULTY);
                }
                newValue.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    /**
     * Same sequence as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority!=newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmPriorityLink);
            }
            if (newValue!=null) {
                if (pmPriorityLink==null) {
                    pmPriorityLink = new PmListener(this,PM_PRIORITY);
                }
                newValue.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    /**
     * Same sequence as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion!=newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmVersionLink);
            }
            if (newValue!=null) {
                if (pmVersionLink==null) {
                    pmVersionLink = new PmListener(this,PM_VERSION);
                }
                newValue.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    /**
     * Same sequence as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration!=newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmIterationLink);
            }
            if (newValue!=null) {
                if (pmIterationLink==null) {
                    pmIterationLink = new PmListener(this,PM_ITERATION);
                }
                newValue.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    /**
     * Same sequence as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase!=newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmPhaseLink);
            }
            if (newValue!=null) {
                if (pmPhaseLink==null) {
                    pmPhaseLink = new PmListener(this,PM_PHASE);
                }
                newValue.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    /**
     * Same sequence as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline!=newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE,oldValue,newValue);
            registerChange();
            if (oldValue!=null) {
                oldValue.removeReferencedBy(pmDisciplineLink);
            }
            if (newValue!=null) {
                if (pmDisciplineLink==null) {
                    pmDisciplineLink = new PmListener(this,PM_DISCIPLINE);
                }
                newValue.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    /**
     * Same null-aware comparison as setPrecondition. Loading may pass null here, which replaces
     * the construction-time author.
     */
    public void setPmAuthor(String newValue) {
        // if they are the same, return.
        if (this.pmAuthor==newValue) return;
        if (this.pmAuthor!=null) {
            if (this.pmAuthor.equals(newValue)) return;
        }
        String oldValue = this.pmAuthor;
        this.pmAuthor=newValue;
        commitChange();
        fireChange(PM_AUTHOR,oldValue,newValue);
        registerChange();
    }
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    /**
     * Same comparison as setPmAuthor, and loading may likewise pass null.
     */
    public void setPmCreateDateTime(String newValue) {
        // if they are the same, return.
        if (this.pmCreateDateTime==newValue) return;
        if (this.pmCreateDateTime!=null) {
            if (this.pmCreateDateTime.equals(newValue)) return;
        }
        String oldValue = this.pmCreateDateTime;
        this.pmCreateDateTime=newValue;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME,oldValue,newValue);
        registerChange();
    }
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    /**
     * Same null-aware comparison as setPrecondition; the value is left out of the saved form while
     * null.
     */
    public void setPmLastModified(String newValue) {
        // if they are the same, return.
        if (this.pmLastModified==newValue) return;
        if (this.pmLastModified!=null) {
            if (this.pmLastModified.equals(newValue)) return;
        }
        String oldValue = this.pmLastModified;
        this.pmLastModified=newValue;
        commitChange();
        fireChange(PM_LAST_MODIFIED,oldValue,newValue);
    }
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    /**
     * After the usual notification, it asks ElementIdManager to refresh this element, so the
     * manager sees the new id only after the change listeners have run.
     */
    public void setUserId(String newValue) {
        // if they are the same, return.
        if (this.userId==newValue) return;
        if (this.userId!=null) {
            if (this.userId.equals(newValue)) return;
        }
        String oldValue = this.userId;
        this.userId=newValue;
        commitChange();
        fireChange(USER_ID,oldValue,newValue);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }
    public String getUserId() {
        return this.userId;
    }
    /**
     * Fires an int change only when the value really changes; zero is omitted when saving.
     */
    public void setUserIdLastNumericValue(int newValue) {
        if (this.userIdLastNumericValue!=newValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue=newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE,oldValue,newValue);
            registerChange();
        }
    }
    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
    /**
     * Same null-aware comparison and notification sequence as setPrecondition.
     */
    public void setDiagramId(String newValue) {
        // if they are the same, return.
        if (this.diagramId==newValue) return;
        if (this.diagramId!=null) {
            if (this.diagramId.equals(newValue)) return;
        }
        String oldValue = this.diagramId;
        this.diagramId=newValue;
        commitChange();
        fireChange(DIAGRAM_ID,oldValue,newValue);
        registerChange();
    }
    public String getDiagramId() {
        return this.diagramId;
    }
}
