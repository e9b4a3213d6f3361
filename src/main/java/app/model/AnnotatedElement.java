/*
 * Adds to its base model element a group of optional annotations: stereotype, comment, voice and
 * reference lists, a tagged value list, a quality score and reason, HTML and plain documentation,
 * transit names, seven project-management value nodes, author and date strings, a user ID with a
 * numeric counter, and a value held either as a node or as a string. The generic string-keyed
 * accessors such as getProperty, setStringProperty and getElementProperty match the name
 * constants, call the typed setters and getters, and pass any other name to the superclass. On a
 * real change the typed setters commit, fire an event carrying the old and new values, and usually
 * register the change. Setters for node-valued properties also move a listener from the old nodes
 * to the new ones, so edits inside those nodes reach this element. buildSaveStateInner writes the
 * non-default fields to XML, and loadChildren and loadExtras read them back through the same
 * setters, so loading fires the same events.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * model element carrying stereotypes, tagged values, quality information,
 * documentation, comments, voices, references, project management properties,
 * a user ID and a value
 */
public class AnnotatedElement extends ModelElement35
{
    /** String "stereotypes" */
    public static final String STEREOTYPES = "stereotypes";
    
    /** String "taggedValues" */
    public static final String TAGGED_VALUES = "taggedValues";

    /** String "qualityScore" */
    public static final String QUALITY_SCORE = "qualityScore";
    
    /** String "qualityReason" */
    public static final String QUALITY_REASON = "qualityReason";

    /** String "comments" */
    public static final String COMMENTS = "comments";
    
    /** String "documentation" */
    public static final String DOCUMENTATION = "documentation";
    
    /** String "voices" */
    public static final String VOICES = "voices";
    
    /** String "references" */
    public static final String REFERENCES = "references";

    /** String "transitFrom" */
    public static final String TRANSIT_FROM = "transitFrom";

    /** String "transitTo" */
    public static final String TRANSIT_TO = "transitTo";

    /** String "pmStatus" */
    public static final String PM_STATUS = "pmStatus";

    /** String "pmDifficulty" */
    public static final String PM_DIFFICULTY = "pmDifficulty";
    
    /** String "pmPriority" */
    public static final String PM_PRIORITY = "pmPriority";

    /** String "pmVersion" */
    public static final String PM_VERSION = "pmVersion";
    
    /** String "pmIteration" */
    public static final String PM_ITERATION = "pmIteration";
    
    /** String "pmPhase" */
    public static final String PM_PHASE= "pmPhase";
    
    /** String "pmDiscipline" */
    public static final String PM_DISCIPLINE= "pmDiscipline";

    /** String "pmAuthor" */
    public static final String PM_AUTHOR = "pmAuthor";

    /** String "pmCreateDateTime" */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /** String "pmLastModified" */
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    
    /** String Property Key: User ID */
    public static final String USER_ID = "userID";
    
    /** String Property Key: User ID last numeric value */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /** String "value" */
    public static final String VALUE = "value";
    
    /**
     * Null means no stereotype list has been set yet. ensureStereotypes creates an empty one on
     * demand, and buildSaveStateInner writes nothing while it stays null.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Added to each node of the current stereotype list so that changes to those nodes reach this
     * element. It is obtained from getReferenceProperty and set back to null when the list is set
     * to null.
     */
    private ChangeListener2 stereotypesListener; 
    /**
     * Unlike the other lists, the tagged value list gets a single listener on the list object
     * itself rather than one on each of its nodes.
     */
    private TaggedValueList taggedValueSet = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the "unset" value: buildSaveStateInner skips the score while it is -1, and the
     * descriptor from getProperty uses -1 as its default.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason is set. It is saved only when non-null.
     */
    private String qualityReason = null;

    /**
     * Null until set or until ensureComments creates an empty list. getComments therefore always
     * returns a list, while isLocalOnly and buildSaveStateInner check the raw field.
     */
    private CommentList commentSet = null;
    /**
     * Added to each node of the comment list, not to the list itself. It is cached here by
     * getReferenceProperty(COMMENTS).
     */
    private ChangeListener2 commentsListener;
    /**
     * Factory recorded by onChange(COMMENTS, ...) and handed to the ElementCommand descriptor that
     * getProperty returns. It is null until onChange supplies one.
     */
    private ElementFactory5 commentsListField;
    /**
     * HTML documentation set through setDocumentation. While it is non-null,
     * getDocumentationOrPlain returns it instead of the plain text.
     */
    private String documentationHtml;
    /**
     * Starts as the empty string. buildSaveStateInner treats exactly "" as nothing to write, so a
     * new element saves no plain documentation.
     */
    private String documentationPlain = "";        
    /**
     * Voice list. It is handled like the comment list: lazy creation, a listener on each node, and
     * a factory field filled by onChange.
     */
    private VoiceList voiceSet = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesListField;
    /**
     * Reference list. It is handled like the comment and voice lists.
     */
    private ReferenceList referenceSet = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesListField;

    /**
     * Plain names with no listener attached. They are saved only when non-null.
     */
    private String transitFromName = null;
    private String transitToName = null; 

    /* start PM */
    private PmStatus pmStatusValue = null;
    /**
     * Each project-management value node below is paired with a PmListener. The listener is
     * created the first time a non-null value is set, kept while values change, and dropped when
     * the value becomes null.
     */
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Author and create time are taken from DefaultsProvider when the object is built. They are
     * written on every save, unlike the other optional fields.
     */
    private String pmAuthorName = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Stays null until set. It is saved only when non-null.
     */
    private String pmLastModifiedDate = null;
    /* end PM */

    /** User ID value */
    private String userIdValue = null;
    
    /** User ID numeric value */
    private int userIdNumericValue = 0;

    /** Basic Value stuff */
    private ModelNode2 valueElement;
    /**
     * The value is held either as this string or as valueElement, never both: setValueElement
     * nulls this field and setValueString nulls valueElement.
     */
    private String valueString = null;
    
    /**
     * Both value listeners are built eagerly with the object, unlike the other listeners, which
     * are created lazily. The first is added as a referencedBy listener on the value node, and the
     * second as a property change listener on it.
     */
    private ChangeListener2 valueElementListener = new AttributeBinding(this, VALUE);
    private PropertyChangeListener valueStringListener = new ArgumentsChangeListener(this, "PROP_VALUE");
    
    /**
     * constructor
     * 
     * @param typeInstance value
     */
    public AnnotatedElement(ElementType typeInstance)
    {
        // Only the element type goes to the superclass. Every other field starts from its
        // initializer, including the author and create time taken from DefaultsProvider.
        super(typeInstance);
    }
    
    /**
     * sets list of stereotypes to element
     * If a list of stereotypes had been already set for this instance, it will be REPLACED with the new one. 
     * 
     * @param stereotypeSet value
     */
    public void setStereotypes(StereotypeList stereotypeSet)
    {
        // Notifies, so a replacement from outside fires a STEREOTYPES change. ensureStereotypes
        // uses the non-notifying form instead.
        setStereotypesNotifying(stereotypeSet, true);
    }

    /**
     * get list of stereotypes for element
     * 
     * @return value
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null. The first call creates an empty StereotypeListImpl owned by this
        // element, without firing a change event.
        return ensureStereotypes(true);
    }

    /**
     * sets list of stereotypes to element, optionally firing the change
     * 
     * @param stereotypeSet value
     * @param notify value
     */
    public void setStereotypesNotifying(StereotypeList stereotypeSet, boolean notify)
    {
        // The field is switched before the old list is detached, so by the time release runs, this
        // element no longer points at the old list.
        StereotypeList oldStereotypes = this.stereotypeSet;
        this.stereotypeSet = stereotypeSet;
        
        if (oldStereotypes != null) 
        {
            // The listener exists only if an earlier non-empty list caused it to be created.
            // Otherwise the old nodes never had one to remove.
            if (stereotypesListener != null) 
            {
                // remove the listener from the old nodes
                ModelNode2[] oldNodes = oldStereotypes.getNodes();
                // A null node array is treated as an empty one, so the loop runs zero times.
                int count = oldNodes == null ? 0 : oldNodes.length;
                for (int index = 0; index < count; index++) 
                {
                    ModelNode2 item = oldNodes[index];
                    item.removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is released only after its nodes have lost this element's listener.
            oldStereotypes.release();
        }
        
        if (stereotypeSet != null) 
        {
            ModelNode2[] nodeArray = stereotypeSet.getNodes();
            int length = nodeArray == null ? 0 : nodeArray.length;
            // For an empty list no listener is created or attached, but the owner is still set
            // below. A later add to that list does not go through this loop.
            if (length > 0) 
            {
                // we need to listen for changes to the contents of the list
                if (stereotypesListener == null) 
                {
                    // getReferenceProperty creates the StereotypeListener and caches it in this
                    // same field. The assignment stores the instance that is already there.
                    stereotypesListener = getReferenceProperty(STEREOTYPES);
                }
                
                for (int step = 0; step < length;step  ++) 
                {
                    ModelNode2 node = nodeArray[step];
                    node.addReferencedBy(stereotypesListener);
                }
            }
            
            // Makes this element the owner of the new list under the STEREOTYPES name. The
            // comment, voice and reference setters use attach(this, name, true) for the same step.
            stereotypeSet.setOwner(this, STEREOTYPES,  false);
        }
        else 
        {
            // Dropping the listener means the next non-empty list gets a fresh one through
            // getReferenceProperty.
            stereotypesListener = null;
        }

        if (notify) 
        {
            // The commit, fire, register order is the same in each notifying setter here.
            // Listeners therefore see the event after the new list is already in place and wired.
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypeSet);
            registerChange();
        }
    }

    // sets up the stereotype list if there isn't one already set
    protected StereotypeList ensureStereotypes(boolean setIfNecessary)
    {
        // With setIfNecessary false this can return null. With true it installs an empty list
        // quietly, and no event fires.
        if (setIfNecessary && stereotypeSet == null) 
        {
            setStereotypesNotifying(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String propName)
    {
	// Builds a new descriptor on each call. Asking for STEREOTYPES creates the list as a side
	// effect through ensureStereotypes(true). The comment, voice and reference descriptors receive
	// whatever factory onChange has stored, which may still be null.
	if(STEREOTYPES.equals(propName))
	    return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
	else if(TAGGED_VALUES.equals(propName))
	    return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"},false);
	else if(QUALITY_SCORE.equals(propName))
	    return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
	else if(QUALITY_REASON.equals(propName))
	    return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
	else if(COMMENTS.equals(propName))
	    return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsListField);
	else if(DOCUMENTATION.equals(propName))
	    return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
	else if(VOICES.equals(propName))
	    return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesListField);
	else if(REFERENCES.equals(propName))
	    return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesListField);
	else if(TRANSIT_FROM.equals(propName))
	    return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
	else if(TRANSIT_TO.equals(propName))
	    return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
	else if(PM_STATUS.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
	else if(PM_DIFFICULTY.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
	else if(PM_PRIORITY.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
	else if(PM_VERSION.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
	else if(PM_ITERATION.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
	else if(PM_PHASE.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
	else if(PM_DISCIPLINE.equals(propName))
	    return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
	else if(PM_AUTHOR.equals(propName))
	    return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	else if(PM_CREATE_DATE_TIME.equals(propName))
	    return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	else if(PM_LAST_MODIFIED.equals(propName))
	    return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	else if(USER_ID.equals(propName))
	    return new StringProperty(this, USER_ID, "User ID", true, null);
	else if(USER_ID_LAST_NUMERIC_VALUE.equals(propName))
	    return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	else if(VALUE.equals(propName))
	    return new ValueAttribute(this, VALUE, "Value", false,new String[]{},false);
	else
	    return super.getProperty(propName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propName)
    {
	// Creates each collection listener lazily and caches it in the matching field. Repeated calls
	// return the same instance until a setter clears the field by setting its list to null.
	// Stereotypes get a StereotypeListener, and comments, voices and references get a
	// CollectionListener.
	if(STEREOTYPES.equals(propName))
	    {
		if (stereotypesListener == null)
		    stereotypesListener = new StereotypeListener(this, STEREOTYPES);
		return stereotypesListener;
	    }
	else if(COMMENTS.equals(propName))
	    {
		if (commentsListener == null)
		    commentsListener = new CollectionListener(this, COMMENTS);
		return commentsListener;
	    }
	else if(VOICES.equals(propName))
	    {
		if (voicesListener == null)
		    voicesListener = new CollectionListener(this, VOICES);
		return voicesListener;
	    }
	else if(REFERENCES.equals(propName))
	    {
		if (referencesListener == null)
		    referencesListener = new CollectionListener(this, REFERENCES);
		return referencesListener;
	    }
	else
	    return super.getReferenceProperty(propName);
    }

    /**
     * Returns static xml information
     *
     * @param writeContext value
     * @return value
     * @exception IOException value
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
    {
        // The base class writes its part first, then these fields are appended in a fixed order. A
        // field at its unset value (null, -1 or 0) is left out, so loading it keeps whatever
        // fallback the reader is given.
        XmlElement el = super.buildSaveStateInner(writeContext);
        
        if (stereotypeSet != null) 
        {
            // The last argument is false for stereotypes and for the project-management and value
            // nodes, and true for tagged values, comments, voices and references.
            writeChild(el, writeContext, STEREOTYPES, stereotypeSet, false);
        }
        
        if (taggedValueSet != null) 
        {
            writeChild(el, writeContext, TAGGED_VALUES, taggedValueSet, true); 
        }

        // Compared with -1, the same value the field starts with, so a default score produces no
        // attribute.
        if (qualityScore != -1) 
        {
            writeInt(el, QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null) 
        {
            writeString(el, QUALITY_REASON, qualityReason);
        }

        if (commentSet != null) 
        {
            writeChild(el, writeContext, COMMENTS, commentSet, true);
        }

        // write out both formatted documentation and plain documentation
        if (documentationHtml != null) 
        {
            // The HTML form goes under DOCUMENTATION and the plain form under
            // "documentation_plain". loadChildren reads both back into their own fields.
            writeString(el, DOCUMENTATION, documentationHtml);
        }

        // Only the exact empty string is skipped. For example, "" writes nothing, while "abc", and
        // also null, are written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(el, "documentation_plain", documentationPlain);
        }

        if (voiceSet != null) 
        {
            writeChild(el, writeContext, VOICES, voiceSet, true);
        }

        if (referenceSet != null) 
        {
            writeChild(el, writeContext, REFERENCES, referenceSet, true);
        }

        if (transitFromName != null) 
        {
            writeString(el, TRANSIT_FROM, transitFromName);
        }

        if (transitToName != null) 
        {
            writeString(el, TRANSIT_TO, transitToName);
        }

        if (pmStatusValue != null) 
        {
            writeChild(el, writeContext, PM_STATUS, pmStatusValue, false);
        }

        if (pmDifficultyValue != null) 
        {
            writeChild(el, writeContext, PM_DIFFICULTY, pmDifficultyValue, false);
        }

        if (pmPriorityValue != null) 
        {
            writeChild(el, writeContext, PM_PRIORITY, pmPriorityValue, false);
        }

        if (pmVersionValue != null) 
        {
            writeChild(el, writeContext, PM_VERSION, pmVersionValue, false);
        }

        if (pmIterationValue != null) 
        {
            writeChild(el, writeContext, PM_ITERATION, pmIterationValue, false);
        }

        if (pmPhaseValue != null) 
        {
            writeChild(el, writeContext, PM_PHASE, pmPhaseValue, false);
        }

        if (pmDisciplineValue != null) 
        {
            writeChild(el, writeContext, PM_DISCIPLINE, pmDisciplineValue, false);
        }

	// PM Author and PM Created Date are always written, even if empty/null
        writeString(el, PM_AUTHOR, pmAuthorName);
        writeString(el, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModifiedDate != null) 
        {
            writeString(el, PM_LAST_MODIFIED, pmLastModifiedDate);
        }

        if (userIdValue != null) 
        {
            writeString(el, USER_ID, userIdValue);
        }

        // 0 is the initial counter and is not saved. A file without the attribute therefore loads
        // as 0 when the field is still at its default.
        if (userIdNumericValue != 0) 
        {
            writeInt(el, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
        }

        // The value setters keep only one form at a time, so at most one of "value_string" and
        // VALUE is written.
        if (valueString != null) {
            writeString(el, "value_string", valueString);
        }

        // The value node is written as a child element, not as a string attribute.
        if (valueElement != null) {
            writeChild(el, writeContext, VALUE, valueElement, false);
        }
        
        return el;
    }

    @Override
    protected void loadChildren(XmlElement xmlel, ReadContext context, ReadOptions options) throws IOException, ParseException 
    {
        // Reads the scalar fields and the tagged value, comment, voice and reference collections.
        // Stereotypes, the project-management nodes and the value node are read in loadExtras.
        // Most reads pass the current field value as the fallback.
        super.loadChildren(xmlel, context, options);
        
        TaggedValueList taggedValueList = (TaggedValueList)
            readChild(xmlel, context, TAGGED_VALUES, taggedValueSet, true, options);
        
        // Tagged values are replaced only when the XML has them. An absent entry leaves the
        // current list in place.
        if (taggedValueList != null) 
        {
            setTaggedValues(taggedValueList);
        }

        setQualityScore(readInt(xmlel, QUALITY_SCORE, qualityScore));

        setQualityReason(readString(xmlel, QUALITY_REASON, qualityReason));

        ModelNode2[] commentNodes = readChildren(xmlel, context, COMMENTS, 
                                       (ModelNode2[]) null, true, options);
        
        // For comments, an absent entry clears the list to null, unlike tagged values. Voices and
        // references below follow the same rule.
        if (commentNodes == null) 
        {
            setComments(null);
        }
        else 
        {
            int count = commentNodes.length;
            // The new list is installed first and then filled by adding each read node to
            // commentSet in file order.
            setComments(new CommentList());
            for (int index = 0; index < count; index++) 
            {
                commentSet.add(commentNodes[index]);
            }
        }

        // Both documentation forms go through their setters, so each fires a change only if the
        // loaded text differs from the current text.
        setDocumentation(readString(xmlel, DOCUMENTATION, documentationHtml));
        setPlainDocumentation(readString(xmlel, "documentation_plain", 
                                 documentationPlain));

        ModelNode2[] voiceNodes = readChildren(xmlel, context, VOICES, 
                                     (ModelNode2[]) null, true, options);
        
        if (voiceNodes == null) 
        {
            setVoices(null);
        }
        else 
        {
            int count = voiceNodes.length;
            setVoices(new VoiceList());
            for (int index = 0; index < count; index++) 
            {
                voiceSet.add(voiceNodes[index]);
            }
        }

        ModelNode2[] referenceNodes = readChildren(xmlel, context, REFERENCES, 
                                         (ModelNode2[]) null, true, options);
        
        if (referenceNodes == null) 
        {
            setReferences(null);
        }
        else
        {
            int count = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; index++) 
            {
                referenceSet.add(referenceNodes[index]);
            }
        }

        setTransitFrom(readString(xmlel, TRANSIT_FROM, transitFromName));
        
        setTransitTo(readString(xmlel, TRANSIT_TO, transitToName));

        // These two reads get null as their fallback instead of the current value. This differs
        // from the fields around them, which pass the current value.
        setPmAuthor(readString(xmlel, PM_AUTHOR, (String) null));

        setPmCreateDateTime(readString(xmlel, PM_CREATE_DATE_TIME, (String) null));
        
        setPmLastModified(readString(xmlel, PM_LAST_MODIFIED, pmLastModifiedDate));

        // setUserId also refreshes the element in ElementIdManager when the loaded ID differs from
        // the current one.
        setUserId(readString(xmlel, USER_ID, userIdValue));

        setUserIdNumericValue(readInt(xmlel, USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue));

        // setValueString nulls valueElement when the string differs.
        setValueString(readString(xmlel, "value_string", valueString));
    }

    @Override
    protected void loadExtras(XmlElement xmlel, ReadContext context,
                              ReadOptions options) throws IOException, ParseException 
    {
        // Loads the stereotypes, the seven project-management nodes and the value node.
        // Stereotypes are cleared when absent, while the project-management and value nodes keep
        // their current value when absent.
        super.loadExtras(xmlel, context, options);

        ModelNode2[] stereotypes = readChildren(xmlel, context, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypes == null) 
        {
            setStereotypes(null);
        }
        else 
        {
            int count = stereotypes.length;
            // A fresh StereotypeListImpl owned by this element is installed first and then filled
            // node by node.
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < count; index ++) 
            {
                stereotypeSet.add(stereotypes[index]);
            }
        }

        // Each project-management read passes the current node as the fallback, and the setter
        // runs only for a non-null result. Because the setters compare by identity, getting back
        // the same node fires nothing.
        PmStatus status = (PmStatus)
            readChild(xmlel, context, PM_STATUS, pmStatusValue, false, options);
        
        if (status != null) 
        {
            setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)
            readChild(xmlel, context, PM_DIFFICULTY, pmDifficultyValue, false, options);
        
        if (difficulty != null) 
        {
            setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)
            readChild(xmlel, context, PM_PRIORITY, pmPriorityValue, false, options);
        
        if (priority != null) 
        {
            setPmPriority(priority);
        }

        PmVersion version = (PmVersion)
            readChild(xmlel, context, PM_VERSION, pmVersionValue, false, options);
        
        if (version != null) 
        {
            setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)
            readChild(xmlel, context, PM_ITERATION, pmIterationValue, false, options);
        
        if (iteration != null) 
        {
            setPmIteration(iteration);
        }
        
        PmPhase phase = (PmPhase)
            readChild(xmlel, context, PM_PHASE, pmPhaseValue, false, options);
        
        if (phase != null) 
        {
            setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)
            readChild(xmlel, context, PM_DISCIPLINE, pmDisciplineValue, false, options);
        
        if (discipline != null) 
        {
            setPmDiscipline(discipline);
        }

        // Because setValueElement nulls valueString, a node found here replaces any value string
        // already set on this element.
        ModelNode2 valuenode = readChild(xmlel, context, VALUE, valueElement, false, options);
        if (valuenode != null) 
        {
            setValueElement(valuenode);
        }
    }

    @Override
    public boolean setCollectionProperty(String propName, ElementReference item)
    {
	// Each branch wraps the incoming ElementList3 in the typed list, so item must be an
	// ElementList3 or the cast throws. Comments, voices and references map null to null. Returns
	// true when this class handled the name, and otherwise the superclass's answer.
	if(STEREOTYPES.equals(propName))
	    setStereotypes(new StereotypeListImpl(this, (ElementList3)item));
	else if(COMMENTS.equals(propName))
	    setComments(item == null ? null : new CommentList((ElementList3)item));
	else if(VOICES.equals(propName))
	    setVoices(item == null ? null : new VoiceList((ElementList3)item));
	else if(REFERENCES.equals(propName))
	    setReferences(item == null ? null : new ReferenceList((ElementList3)item));
	else
	    return super.setCollectionProperty(propName, item);
	return true;
    }
    
    @Override
    public ElementReference getCollectionProperty(String propName)
    {
	// These getters create an empty list on first access, so none of the four names returns null
	// from here.
	if(STEREOTYPES.equals(propName))
	    return getStereotypes();
	else if(COMMENTS.equals(propName))
	    return getComments();
	else if(VOICES.equals(propName))
	    return getVoices();
	else if(REFERENCES.equals(propName))
	    return getReferences();
	else
	    return super.getCollectionProperty(propName);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 node)
    {
	// Each branch casts node to the type the setter expects, so a node of the wrong type throws
	// ClassCastException. Passing null clears the property.
	if(TAGGED_VALUES.equals(propName))
	    setTaggedValues((TaggedValueList)node);
	else if(PM_STATUS.equals(propName))
	    setPmStatus((PmStatus)node);
	else if(PM_DIFFICULTY.equals(propName))
	    setPmDifficulty((PmDifficulty)node);
	else if(PM_PRIORITY.equals(propName))
	    setPmPriority((PmPriority)node);
	else if(PM_VERSION.equals(propName))
	    setPmVersion((PmVersion)node);
	else if(PM_ITERATION.equals(propName))
	    setPmIteration((PmIteration)node);
	else if(PM_PHASE.equals(propName))
	    setPmPhase((PmPhase)node);
	else if(PM_DISCIPLINE.equals(propName))
	    setPmDiscipline((PmDiscipline)node);
	else if(VALUE.equals(propName))
	    setValueElement(node);
	else
	    return super.setElementProperty(propName, node);
	return true;
    }
    
    @Override
    public ModelNode2 getElementProperty(String propName)
    {
       // No lazy creation here: each of these can return null while its property is unset.
       if(TAGGED_VALUES.equals(propName))
           return getTaggedValues();
        else if(PM_STATUS.equals(propName))
           return getPmStatus();
        else if(PM_DIFFICULTY.equals(propName))
           return getPmDifficulty();
        else if(PM_PRIORITY.equals(propName))
           return getPmPriority();
        else if(PM_VERSION.equals(propName))
           return getPmVersion();
        else if(PM_ITERATION.equals(propName))
           return getPmIteration();
        else if(PM_PHASE.equals(propName))
           return getPmPhase();
        else if(PM_DISCIPLINE.equals(propName))
           return getPmDiscipline();
        else if(VALUE.equals(propName))
           return getValueElement();
        else
           return super.getElementProperty(propName);
    }

    @Override
    public boolean addElementProperty(String propName, ModelNode2 node)
    {
	// Tagged values are a single list, so "adding" replaces the whole list through
	// setTaggedValues.
	if(TAGGED_VALUES.equals(propName))
	    setTaggedValues((TaggedValueList)node);
	else
	    return super.addElementProperty(propName, node);
	return true;
    }
    
    @Override
    public ModelNode2 getElementRef(String propName)
    {
	if(TAGGED_VALUES.equals(propName))
	    return getTaggedValues();
	else
	    return super.getElementRef(propName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any reference, voice or comment element, or the tagged value
        // list, reports isOwnedByDiagram. The lists are checked in that order, and only if none of
        // them does is the superclass asked. Each list item is cast to ModelElement35, so the
        // lists must hold only such elements.
        if(referenceSet != null)
        {
            for(Iterator iterator = referenceSet.iterator(); iterator.hasNext();)
            {
                ModelElement35 modelelement = (ModelElement35)iterator.next();
                if(modelelement.isOwnedByDiagram())
                    return true;
            }
        }
        if(voiceSet != null)
        {
            for(Iterator iterator1 = voiceSet.iterator(); iterator1.hasNext();)
            {
                ModelElement35 modelelement1 = (ModelElement35)iterator1.next();
                if(modelelement1.isOwnedByDiagram())
                    return true;
            }
        }
        if(commentSet != null)
        {
            for(Iterator iterator2 = commentSet.iterator(); iterator2.hasNext();)
            {
                ModelElement35 modelelement2 = (ModelElement35)iterator2.next();
                if(modelelement2.isOwnedByDiagram())
                    return true;
            }
        }
        if(taggedValueSet != null)
            if(taggedValueSet.isOwnedByDiagram())
                return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propName, int value)
    {
	// Only the quality score and the numeric user ID counter are int properties here. Both go
	// through their setters, so unchanged values fire nothing.
	if(QUALITY_SCORE.equals(propName))
	    setQualityScore(value);
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(propName))
	    setUserIdNumericValue(value);
        else
            return super.setIntProperty(propName, value);
	return true;
    }
    
    @Override
    public int getIntProperty(String propName)
    {
	if(QUALITY_SCORE.equals(propName))
	    return getQualityScore();
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(propName))
	    return getUserIdNumericValue();
        else
            return super.getIntProperty(propName);
    }
    
    @Override
    public String getPropertyValue(String propName)
    {
	// DOCUMENTATION returns the plain text, not the HTML form. Numbers are turned into text, so an
	// unset quality score reads as "-1". VALUE returns the string form, or the node's label.
	if(QUALITY_SCORE.equals(propName))
	    return String.valueOf(getQualityScore());
	else if(QUALITY_REASON.equals(propName))
	    return getQualityReason();
	else if(DOCUMENTATION.equals(propName))
	    return getPlainDocumentation();
	else if(TRANSIT_FROM.equals(propName))
	    return getTransitFrom();
	else if(TRANSIT_TO.equals(propName))
	    return getTransitTo();
	else if(PM_AUTHOR.equals(propName))
	    return getPmAuthor();
	else if(PM_CREATE_DATE_TIME.equals(propName))
	    return getPmCreateDateTime();
	else if(PM_LAST_MODIFIED.equals(propName))
	    return getPmLastModified();
	else if(USER_ID.equals(propName))
	    return getUserId();
	else if(USER_ID_LAST_NUMERIC_VALUE.equals(propName))
	    return String.valueOf(getUserIdNumericValue());
	else if(VALUE.equals(propName))
	    return getValueAsString();
	else
	    return super.getPropertyValue(propName);
    }
    
    @Override
    public boolean setStringProperty(String propName, String value)
    {
	// DOCUMENTATION here sets the plain documentation. The HTML form is set through
	// setStringPropertyB instead.
	if(QUALITY_REASON.equals(propName))
	    setQualityReason(value);
	else if(DOCUMENTATION.equals(propName))
	    setPlainDocumentation(value);
	else if(TRANSIT_FROM.equals(propName))
	    setTransitFrom(value);
	else if(TRANSIT_TO.equals(propName))
	    setTransitTo(value);
	else if(PM_AUTHOR.equals(propName))
	    setPmAuthor(value);
	else if(PM_CREATE_DATE_TIME.equals(propName))
	    setPmCreateDateTime(value);
	else if(PM_LAST_MODIFIED.equals(propName))
	    setPmLastModified(value);
	else if(USER_ID.equals(propName))
	    setUserId(value);
	else if(VALUE.equals(propName))
	    setValueString(value);
	else
	    return super.setStringProperty(propName, value);
	return true;
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference item)
    {
	// Same wrapping as setCollectionProperty for the three lists. Stereotypes are not handled here
	// and go to the superclass.
	if(COMMENTS.equals(propName))
	    setComments(item == null ? null : new CommentList((ElementList3)item));
	else if(VOICES.equals(propName))
	    setVoices(item == null ? null : new VoiceList((ElementList3)item));
	else if(REFERENCES.equals(propName))
	    setReferences(item == null ? null : new ReferenceList((ElementList3)item));
	else
	    return super.addCollectionProperty(propName, item);
	return true;
    }
    
    @Override
     public ElementReference getListProperty(String propName)
    {
	// Returns the lazily created comment, voice or reference list.
	if(COMMENTS.equals(propName))
	    return getComments();
	else if(VOICES.equals(propName))
	    return getVoices();
	else if(REFERENCES.equals(propName))
	    return getReferences();
	else
	    return super.getListProperty(propName);
    }
     
    @Override
    public void onChange(String propName, ElementFactory5 elementFactory)
    {
	// Stores the factory that getProperty later passes to the ElementCommand descriptor for that
	// list.
	if(COMMENTS.equals(propName))
	    commentsListField = elementFactory;
	else if(VOICES.equals(propName))
	    voicesListField = elementFactory;
	else if(REFERENCES.equals(propName))
	    referencesListField = elementFactory;
	else
	    super.onChange(propName, elementFactory);
    }

    @Override
    public boolean setStringPropertyB(String propName, String value)
    {
	// The HTML documentation path. setStringProperty with the same name sets the plain text
	// instead.
	if(DOCUMENTATION.equals(propName))
	    setDocumentation(value);
	else
	    return super.setStringPropertyB(propName, value);
	return true;
    }
    
    @Override
    public String getStringPropertyFlag(String propName, boolean flag)
    {
	// A true flag returns the HTML form or, if none is set, the plain text converted to HTML. A
	// false flag returns the plain text unchanged when no HTML form is set.
	if(DOCUMENTATION.equals(propName))
	    return getDocumentationOrPlain(flag);
	else
	    return super.getStringPropertyFlag(propName, flag);
    }
    
    @Override
    public boolean setElementPropertyB(String propName, ModelNode2 node)
    {
	// Same effect as setElementProperty for VALUE: the node replaces any value string.
	if(VALUE.equals(propName))
	    setValueElement(node);
	else
	    return super.setElementPropertyB(propName, node);
	return true;
    }
    
    @Override
    public boolean hasStringProperty(String propName, String value)
    {
	if(VALUE.equals(propName))
	    setValueString(value);
	else
	    return super.hasStringProperty(propName, value);
	return true;
    }
    
    /**
     * Tagged Value Property:  model element tagged value list
     * @param taggedValueSet the taggedValueSet to set
     */
    public void setTaggedValues(TaggedValueList taggedValueSet)
    {
        // Compares by identity, so a different but equal list still counts as a change. Unlike the
        // list setters, the event fires before the listener is moved from the old list to the new
        // one.
        if (this.taggedValueSet != taggedValueSet) 
        {
            TaggedValueList oldTagValues = this.taggedValueSet;
            this.taggedValueSet = taggedValueSet;
            commitChange();
            fireChange(TAGGED_VALUES, (Object) oldTagValues, (Object) taggedValueSet);
            registerChange();
            if (oldTagValues != null) {
                // The single listener sits on the list object, so removing it from the old list
                // detaches this element from that list.
                oldTagValues.removeReferencedBy(taggedValuesListener);
            }
            
            if (taggedValueSet != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (taggedValuesListener == null) {
                    // Created once and reused for later lists until a null list drops it.
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValueSet.addReferencedBy(taggedValuesListener);
                
                // re-attach the node's change tracker
                ChangeTracker changeTracker = taggedValueSet.getChangeTracker();
                // The list's existing tracker is told to track the list again, and then set back
                // on it.
                if (changeTracker != null) 
                {
                    changeTracker.track(taggedValueSet, false);
                    taggedValueSet.setChangeTracker(changeTracker);
                }
            }
            else 
            {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * @return the taggedValueSet
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValueSet;
    }

    /**
     * set quality score field
     * 
     * @param qualityScore value
     */
    public void setQualityScore(int qualityScore)
    {
        // An int comparison. Setting the score to -1 marks it unset again, so it is no longer
        // saved.
        if (this.qualityScore != qualityScore) 
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * get quality score field
     * 
     * @return value
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * set quality reason field
     * 
     * @param qualityReason value
     */
    public void setQualityReason(String qualityReason)
    {
        // A null-safe equality test: same reference or equal text means no event. For example, "a"
        // to "a" fires nothing, while "a" to null and null to "a" both fire.
        if (this.qualityReason != qualityReason 
                && (this.qualityReason == null 
                        || !this.qualityReason.equals(qualityReason))) 
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldQualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    /**
     * get quality reason field
     * 
     * @return value
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * set list of comments
     * 
     * @param relatedSet value
     */
    public void setComments(CommentList relatedSet)
    {
        // Notifying form, so callers outside see a COMMENTS change.
        setComments(relatedSet, true);
    }

    /**
     * return list of comments
     * 
     * @return value
     */
    public CommentList getComments()
    {
        // Always returns a list: an empty CommentList is created silently on first access.
        return ensureComments(true);
    }

    /**
     * sets list of comments to element
     * If list of comments had been already set for this instance, it will be REPLACED. 
     * 
     * @param relatedSet value
     * @param notify value
     */
    public void setComments(CommentList relatedSet, boolean notify)
    {
        // Follows the same steps as setStereotypesNotifying, with two differences: nodes come from
        // getElements, and each new node with a change tracker gets that tracker re-attached.
        CommentList oldRelated = this.commentSet;
        this.commentSet = relatedSet;
        if (oldRelated != null) 
        {
            if (commentsListener != null) 
            {
                // remove the listener from the old nodes
                ModelNode2[] oldNodes = oldRelated.getElements();
                int count = oldNodes == null ? 0 : oldNodes.length;
                for (int index = 0; index < count; index ++) 
                {
                    ModelNode2 item = oldNodes[index];
                    item.removeReferencedBy(commentsListener);
                }
            }
            // Released only after every old node has lost this element's listener.
            oldRelated.release();
        }
        
        if (relatedSet != null) 
        {
            ModelNode2[] nodeArray = relatedSet.getElements();
            int length = nodeArray == null ? 0 : nodeArray.length;
            if (length > 0) 
            {
                // we need to listen for changes to the contents of the list
                if (commentsListener == null) 
                {
                    commentsListener = getReferenceProperty(COMMENTS);
                }
                
                for (int step = 0; step < length; step++) 
                {
                    ModelNode2 node = nodeArray[step];
                    node.addReferencedBy(commentsListener);

                    // re-attach the node's change tracker
                    ChangeTracker changeTracker = node.getChangeTracker();
                    if (changeTracker != null) 
                    {
                        Subscription[] subscriptons = null;
                        try 
                        {
                            // suspend the subscriptions on the node while
                            // the change tracker is attached
                            subscriptons = node.getModelViewArray();
                            // The node's views are saved before tracking starts. The finally block
                            // then clears them and adds them back, so the node ends with its
                            // original views even if track or setChangeTracker throws.
                            changeTracker.track(node, false);
                            node.setChangeTracker(changeTracker);
                        }
                        finally 
                        {
                            if (subscriptons != null) 
                            {
                                // The saved subscriptions are re-added in their original order
                                // after a clear that skips checks.
                                node.clearViewsNoCheck();
                                for (int i = 0; i < subscriptons.length; i++) 
                                {
                                    node.addModelView(subscriptons[i]);
                                }
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under COMMENTS. This runs even for an empty list,
            // so adds made later are bound to the element too.
            relatedSet.attach(this, COMMENTS, true);
        }
        else 
        {
            // A null list drops the listener, and the next non-empty list gets a new one.
            commentsListener = null;
        }

        if (notify) 
        {
            commitChange();
            fireChange(COMMENTS, oldRelated, relatedSet);
            registerChange();
        }
    }

    // sets up the comment list set if there isn't one already set
    protected CommentList ensureComments(boolean setIfNecessary)
    {
        if (setIfNecessary && commentSet == null) 
        {
            // Installs a new empty CommentList without firing an event, so a simple read does not
            // record a change.
            setComments(new CommentList(), false);
        }
        return commentSet;
    }

    
    /**
     * WYSIWYG documentation field
     * 
     * @param documentation value
     */
    public void setDocumentation(String documentation)
    {
        // Uses the same null-safe equality test as the other string setters, so unchanged text
        // fires nothing.
        if (documentationHtml != documentation 
                && (documentationHtml == null 
                        || !documentationHtml.equals(documentation))) 
        {
            String oldDocumentation = documentationHtml;
            documentationHtml = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) documentation);
            registerChange();
            // After the DOCUMENTATION event, a separate boolean "htmlDocumentation" change from
            // false to true is fired.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * If a documentation has been set by a WYSIWYG component, this method
     * returns it; otherwise, the plain documentation is returned.
     * (The plain documentation can be obtained via {@link #getPlainDocumentation()}.)
     *
     * @return value
     */
    public String getDocumentation() 
    {
        // Prefers HTML and converts plain text when needed, so the result is always in HTML form
        // when an HTML form is present.
        return getDocumentationOrPlain(true);
    }


    /**
     * If WYSIWYG documentation has been set, returns that;
     * otherwise, returns plain documentation, optionally
     * converted to HTML.
     *
     * @param acceptHTML if true, the plain documentation is converted to HTML
     * @return value
     */
    public String getDocumentationOrPlain(boolean acceptHTML) {
        // Precedence: the HTML form wins whenever it is non-null, even if it is empty. For
        // example, with no HTML form and plain text "abc", a true flag returns
        // TextUtils.toHtml("abc") and a false flag returns "abc".
        if (documentationHtml != null) {
            return documentationHtml;
        }
        if (acceptHTML) {
            return app.model.TextUtils.toHtml(documentationPlain);
        }

        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, followed by the same
     * "htmlDocumentation" boolean event. Listeners see both forms as one property.
     */
    public void setPlainDocumentation(String documentation)
    {
        if (documentationPlain != documentation 
                && (documentationPlain == null 
                        || !documentationPlain.equals(documentation))) 
        {
            String oldDocumentation = documentationPlain;
            documentationPlain = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldDocumentation, (Object) documentation);
            registerChange(); 
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * @return the plain documentation
     */
    public String getPlainDocumentation() {
        return documentationPlain;
    }

    /**
     * sets list of voices to element
     * If list of voices had been already set for this instance, it will be REPLACED. 
     * 
     * @param voiceSet value
     */
    public void setVoices(VoiceList voiceSet)
    {
        // Notifying form of the voice list setter.
        setVoices(voiceSet, true);
    }

    /**
     * returns list of voices for element
     * 
     * @return value
     */
    public VoiceList getVoices()
    {
        // Always returns a list: an empty VoiceList is created silently on first access.
        return ensureVoices(true);
    }

    
    
    /**
     * sets list of voices to element
     * If list of voices had been already set for this instance, it will be REPLACED. 
     * 
     * @param voiceSet value
     * @param notify value
     */
    public void setVoices(VoiceList voiceSet, boolean notify)
    {
        // Same steps as setComments: detach and release the old list, add the listener to and
        // re-track each new node, attach the list, then notify.
        VoiceList oldVoices = this.voiceSet;
        this.voiceSet = voiceSet;
        
        if (oldVoices != null) 
        {
            if (voicesListener != null) 
            {
                // remove the listener from the old nodes
                ModelNode2[] oldNodes = oldVoices.getElements();
                int count = oldNodes == null ? 0 : oldNodes.length;
                for (int index = 0; index < count; index ++) 
                {
                    ModelNode2 item = oldNodes[index];
                    item.removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        
        if (voiceSet != null) 
        {
            ModelNode2[] nodeArray = voiceSet.getElements();
            int length = nodeArray == null ? 0 : nodeArray.length;
            if (length > 0) 
            {
                // we need to listen for changes to the contents of the list
                if (voicesListener == null) 
                {
                    voicesListener = getReferenceProperty(VOICES);
                }
                
                for (int step = 0; step < length; step++) 
                {
                    ModelNode2 node = nodeArray[step];
                    node.addReferencedBy(voicesListener);

                    // re-attach the node's change tracker
                    ChangeTracker changeTracker = node.getChangeTracker();
                    if (changeTracker != null) 
                    {
                        Subscription[] subscriptons = null;
                        try 
                        {
                            // suspend the subscriptions on the node while
                            // the change tracker is attached
                            subscriptons = node.getModelViewArray();
                            changeTracker.track(node, false);
                            node.setChangeTracker(changeTracker);
                        }
                        finally 
                        {
                            if (subscriptons != null) 
                            {
                                node.clearViewsNoCheck();
                                for (int i = 0; i < subscriptons.length; i++) 
                                {
                                    node.addModelView(subscriptons[i]);
                                }
                            }
                        }
                    }
                }
            }
            
            // The list is attached under VOICES even when it is empty.
            voiceSet.attach(this, VOICES, true);
        }
        else 
        {
            voicesListener = null;
        }

        if (notify) 
        {
            commitChange();
            fireChange(VOICES, oldVoices, voiceSet);
            registerChange();
        }
    }
    
    /**
     * Test if the voice list has been set up
     * If setIfNecessary = true and VoiceList not yet setup
     * then build new VoiceList and return it
     * 
     * @return the voiceSet
     */
    protected VoiceList ensureVoices(boolean setIfNecessary)
    {
        if (setIfNecessary && voiceSet == null) 
        {
            // Quiet creation: no VOICES event fires for the empty list.
            setVoices(new VoiceList(), false);
        }
        return voiceSet;
    }

    /**
     * sets list of references for element
     * If list of references had been already set for this instance, it will be REPLACED. 
     * 
     * @param referenceSet value
     */
    public void setReferences(ReferenceList referenceSet)
    {
        // Notifying form of the reference list setter.
        setReferences(referenceSet, true);
    }

    /**
     * returns list of references for element
     * 
     * @return value
     */
    public ReferenceList getReferences()
    {
        // Always returns a list: an empty ReferenceList is created silently on first access.
        return ensureReferences(true);
    }

    /**
     * sets list of references for element
     * If list of references had been already set for this instance, it will be REPLACED. 
     * 
     * @param referenceSet value
     * @param notify value
     */
    public void setReferences(ReferenceList referenceSet, boolean notify)
    {
        // Same steps as setComments and setVoices, applied to the reference list.
        ReferenceList oldReferences = this.referenceSet;
        this.referenceSet = referenceSet;
        
        if (oldReferences != null) 
        {
            if (referencesListener != null) 
            {
                // remove the listener from the old nodes
                ModelNode2[] oldNodes = oldReferences.getElements();
                int count = oldNodes == null ? 0 : oldNodes.length;
                for (int index = 0; index < count; index ++) 
                {
                    ModelNode2 item = oldNodes[index];
                    item.removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        
        if (referenceSet != null) 
        {
            ModelNode2[] nodeArray = referenceSet.getElements();
            int length = nodeArray == null ? 0 : nodeArray.length;
            if (length > 0) 
            {
                // we need to listen for changes to the contents of the list
                if (referencesListener == null) 
                {
                    referencesListener = getReferenceProperty(REFERENCES);
                }
                
                for (int step = 0; step < length; step++) 
                {
                    ModelNode2 node = nodeArray[step];
                    node.addReferencedBy(referencesListener);

                    // re-attach the node's change tracker
                    ChangeTracker changeTracker = node.getChangeTracker();
                    if (changeTracker != null) 
                    {
                        Subscription[] subscriptons = null;
                        try 
                        {
                            // suspend the subscriptions on the node while
                            // the change tracker is attached
                            subscriptons = node.getModelViewArray();
                            changeTracker.track(node, false);
                            node.setChangeTracker(changeTracker);
                        }
                        finally 
                        {
                            if (subscriptons != null) 
                            {
                                node.clearViewsNoCheck();
                                for (int i = 0; i < subscriptons.length; i++) 
                                {
                                    node.addModelView(subscriptons[i]);
                                }
                            }
                        }
                    }
                }
            }
            // The list is attached under REFERENCES even when it is empty.
            referenceSet.attach(this, REFERENCES, true);
        }
        else 
        {
            referencesListener = null;
        }

        if (notify) 
        {
            commitChange();
            fireChange(REFERENCES, oldReferences, referenceSet);
            registerChange();
        }
    }

    // sets up the reference list set if there isn't one already set
    protected ReferenceList ensureReferences(boolean setIfNecessary)
    {
        if (setIfNecessary && referenceSet == null) 
        {
            // Quiet creation: no REFERENCES event fires for the empty list.
            setReferences(new ReferenceList(), false);
        }
        return referenceSet;
    }
    
    /**
     * @param transitFromName the transitFromName to set
     */
    public void setTransitFrom(String transitFromName)
    {
        // Same null-safe equality test as setQualityReason.
        if (this.transitFromName != transitFromName 
                && (this.transitFromName == null 
                        || !this.transitFromName.equals(transitFromName))) 
        {
            String oldTransitFrom = this.transitFromName;
            this.transitFromName = transitFromName;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldTransitFrom, (Object) transitFromName);
            registerChange();
        }
    }

    /**
     * @return the transitFromName
     */
    public String getTransitFrom()
    {
        return transitFromName;
    }

    /**
     * @param transitToName the transitToName to set
     */
    public void setTransitTo(String transitToName)
    {
        // Same null-safe equality test as setQualityReason.
        if (this.transitToName != transitToName 
                && (this.transitToName == null 
                        || !this.transitToName.equals(transitToName))) 
        {
            String oldTransitTo = this.transitToName;
            this.transitToName = transitToName;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldTransitTo, (Object) transitToName);
            registerChange();
        }
    }

    /**
     * @return the transitToName
     */
    public String getTransitTo()
    {
        return transitToName;
    }

    /**
     * 
     * @param pmStatus value
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        // Compares by identity. The event fires first, and only then is the listener moved from
        // the old node to the new one.
        if (this.pmStatusValue != pmStatus) 
        {
            PmStatus oldPmStatus = pmStatusValue;
            this.pmStatusValue = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldPmStatus, pmStatus);
            registerChange();

            if (oldPmStatus != null) 
            {
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (pmStatusValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmStatusListener == null) 
                {
                    // One PmListener serves every status node this element takes, until a null
                    // status drops it.
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            }
            else 
            {
                pmStatusListener = null;
            }
        }
    }

    /**
     * 
     * @return value
     */
    public PmStatus getPmStatus()
    {
        return pmStatusValue;
    }


    /**
     * Sets difficulty
     * @param pmDifficulty the difficulty to set
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same pattern as setPmStatus: an identity test, the event, then the listener moved to the
        // new node.
        if (this.pmDifficultyValue != pmDifficulty) 
        {
            PmDifficulty oldPmDifficulty = this.pmDifficultyValue;
            this.pmDifficultyValue = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();

            if (oldPmDifficulty != null) 
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficultyValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmDifficultyListener == null) 
                {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficultyValue.addReferencedBy(pmDifficultyListener);
            }
            else 
            {
                pmDifficultyListener = null;
            }
        }
    }
    
    /**
     *  return difficulty value
     *
     * @return The difficulty value
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficultyValue;
    }

    /**
     * Set priority property
     * 
     * @param pmPriority the pmPriority to set
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        // Same pattern as setPmStatus, for priority.
        if (this.pmPriorityValue != pmPriority) 
        {
            PmPriority oldPmPriority = this.pmPriorityValue;
            this.pmPriorityValue = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();

            if (oldPmPriority != null) 
            {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriorityValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmPriorityListener == null) 
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriorityValue.addReferencedBy(pmPriorityListener);
            }
            else 
            {
                pmPriorityListener = null;
            }
        }

    }
    
    /**
     *  return priority value
     *
     * @return The priority value
     */
    public PmPriority getPmPriority()
    {
        return pmPriorityValue;
    }

    /**
     * Set version property
     * 
     * @param pmVersion the pmVersion to set
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersionValue != pmVersion)
	{
            PmVersion oldPmVersion = this.pmVersionValue;
            this.pmVersionValue = pmVersion;
            commitChange();

            // The literal "pmVersion" here is equal to PM_VERSION, so listeners keyed on the
            // constant still match.
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();

            if (oldPmVersion != null) 
            {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (pmVersionValue != null) 
            {
                // add a listener so we'll be notified when changes occur

                if (pmVersionListener == null) 
                {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(pmVersionListener);
            }
            else
	    {
                pmVersionListener = null;
            }
        }
    }
    
    /**
     *  return version value
     *
     * @return The version value
     */
    public PmVersion getPmVersion()
    {
        return pmVersionValue;
    }

    /**
     * set iteration property
     * @param pmIteration the pmIteration to set
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        // Same pattern as setPmStatus, for iteration.
        if (this.pmIterationValue != pmIteration) 
        {
            PmIteration oldPmIteration = this.pmIterationValue;
            this.pmIterationValue = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();

            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (pmIterationValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmIterationListener == null) 
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIterationValue.addReferencedBy(pmIterationListener);
            }
            else 
            {
                pmIterationListener = null;
            }
        }

    }
    
    /**
     *  return iteration value
     *
     * @return The iteration value
     */
    public PmIteration getPmIteration()
    {
        return pmIterationValue;
    }
    
    /**
     * set phase property
     * @param pmPhase the pmPhase to set
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        // Same pattern as setPmStatus, for phase.
        if (this.pmPhaseValue != pmPhase) 
        {
            PmPhase oldPmPhase = this.pmPhaseValue;
            this.pmPhaseValue = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldPmPhase, pmPhase);
            registerChange();

            if (oldPmPhase != null) 
            {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhaseValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmPhaseListener == null) 
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhaseValue.addReferencedBy(pmPhaseListener);
            }
            else 
            {
                pmPhaseListener = null;
            }
        }

    }
    
    /**
     *  return phase value
     *
     * @return The phase value
     */
    public PmPhase getPmPhase()
    {
        return pmPhaseValue;
    }

    /**
     * set discipline property
     * @param pmDiscipline the pmDiscipline to set
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same pattern as setPmStatus, for discipline.
        if (this.pmDisciplineValue != pmDiscipline) 
        {
            PmDiscipline oldPmDiscipline = this.pmDisciplineValue;
            this.pmDisciplineValue = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) 
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDisciplineValue != null) 
            {
                // add a listener so we'll be notified when changes occur
                if (pmDisciplineListener == null) 
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
	    {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * @return the pmDiscipline
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDisciplineValue;
    }
    
/* start PM */    
  public void setPmAuthor(
    String pmAuthor)
  {
    // Same null-safe equality test as the other string setters. Setting null is allowed, and the
    // null is then still written on save.
    if(pmAuthorName != pmAuthor &&
       (pmAuthorName == null || !pmAuthorName.equals(pmAuthor)))
    {
      String oldPmAuthor = pmAuthorName;
      pmAuthorName = pmAuthor;
      commitChange();
      fireChange(PM_AUTHOR, (Object) oldPmAuthor, (Object) pmAuthor);
      registerChange();
    }
  }

  /**
   * @return the pmAuthor
   */
  public String getPmAuthor()
  {
    return pmAuthorName;
  }

  /**
   * @param pmCreateDateTime the pmCreateDateTime to set
   */
  public void setPmCreateDateTime(
    String pmCreateDateTime)
  {
    // Same null-safe equality test. The value is free text and is stored exactly as given.
    if(this.pmCreateDateTime != pmCreateDateTime &&
       (this.pmCreateDateTime == null ||
        !this.pmCreateDateTime.equals(pmCreateDateTime)))
    {
      String oldPmCreateDateTime = this.pmCreateDateTime;
      this.pmCreateDateTime = pmCreateDateTime;
      commitChange();
      fireChange(PM_CREATE_DATE_TIME, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
      registerChange();
    }
  }

  /**
   * @return the pmCreateDateTime
   */
  public String getPmCreateDateTime()
  {
    return pmCreateDateTime;
  }

  /**
   * @param pmLastModifiedDate the pmLastModifiedDate to set
   */
  public void setPmLastModified(
    String pmLastModifiedDate)
  {
    // Uses the same null-safe equality test as the other string setters.
    if (this.pmLastModifiedDate != pmLastModifiedDate &&
        (this.pmLastModifiedDate == null ||
         !this.pmLastModifiedDate.equals(pmLastModifiedDate)))
    {
      String oldPmLastModified = this.pmLastModifiedDate;
      this.pmLastModifiedDate = pmLastModifiedDate;
      commitChange();
      fireChange(PM_LAST_MODIFIED, (Object) oldPmLastModified, (Object) pmLastModifiedDate);
    }
  }

  /**
   * @return the pmLastModifiedDate
   */
  public String getPmLastModified()
  {
    return pmLastModifiedDate;
  }
/* end PM */


    /**
     * @param userIdValue the userIdValue to set
     */
    public void setUserId(String userIdValue)
    {
        // Only a real change reaches ElementIdManager, after the change has been committed, fired
        // and registered.
        if (this.userIdValue != userIdValue 
                && (this.userIdValue == null
                        || !this.userIdValue.equals(userIdValue))) 
        {
            String oldUserId = this.userIdValue;
            this.userIdValue = userIdValue;
            commitChange();
            fireChange(USER_ID, (Object) oldUserId, (Object) userIdValue);
            registerChange();

            // notify ID Manager
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * @return the userIdValue
     */
    public String getUserId()
    {
        return userIdValue;
    }

    /**
     * @param userIdNumericValue the userIdNumericValue to set
     */
    public void setUserIdNumericValue(int userIdNumericValue)
    {
        // A plain int comparison. Setting 0 returns the counter to the unsaved default.
        if (this.userIdNumericValue != userIdNumericValue) 
        {
            int oldUserIdNumericValue = this.userIdNumericValue;
            this.userIdNumericValue = userIdNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdNumericValue, userIdNumericValue);
            registerChange();
        }
    }

    /**
     * @return the userIdNumericValue
     */
    public int getUserIdNumericValue()
    {
        return userIdNumericValue;
    }

    /**
     * 
     * @param newValueElement value
     */
    public void setValueElement(ModelNode2 newValueElement)
    {
        boolean changed;
        
        // A null argument counts as a change only if either form is currently set. For example,
        // with valueString "5" and no node, passing null clears the string and fires.
        if (newValueElement == null) 
        {
            changed = valueElement == null && valueString == null ? false : true;
        }
        else 
        {
            if (valueElement == null) 
            {
                changed = true;
            }
            else 
            {
                // A non-null node is compared with equals, so an equal node fires nothing and
                // keeps the current listeners.
                changed = (!newValueElement.equals(valueElement));
            }
        }
        
        if (!changed) 
        {
            return;
        }
        
        // The old value reported in the event is the old node if there was one, otherwise the old
        // string, otherwise null.
        Object oldValue = null;
        if (valueElement != null) 
        {
            // Both value listeners leave the old node before the field is replaced, so that node
            // no longer notifies this element.
            valueElement.removeReferencedBy(valueElementListener);
            valueElement.removeChangeListener(valueStringListener);
            oldValue = valueElement;
        }
        else if (valueString != null) 
        {
            oldValue = valueString;
        }
        
        valueElement = newValueElement;
        // The string form is always cleared here, keeping only one form of the value.
        valueString = null;
        if (valueElement != null) 
        {
            valueElement.addReferencedBy(valueElementListener);
            valueElement.addChangeListener(valueStringListener);
            }
        
        commitChange();
        fireChange(VALUE, oldValue, newValueElement);
        registerChange();
    }

    /**
     * @return the valueElement
     */
    public ModelNode2 getValueElement()
    {
        return valueElement;
    }

    /**
     * 
     * @param newValueString value
     */
    public void setValueString(String newValueString)
    {
        boolean changed;
        if (newValueString == null) 
        {
            // Mirrors setValueElement: null counts as a change only if a string or a node is
            // present, and a non-null string is compared with equals.
            changed = valueString == null && valueElement == null ? false : true;
        }
        else 
        {
            if (valueString == null) 
            {
                changed = true;
            }
            else 
            {
                changed = (!newValueString.equals(valueString));
            }
        }
        if (!changed) 
        {
            return;
        }
        
        if (valueElement != null) 
        {
            valueElement.removeReferencedBy(valueElementListener);
            valueElement.removeChangeListener(valueStringListener);
        }
        // The old value is read after the listeners are removed but before the fields change. For
        // example, replacing a node with "7" reports the node as the old value and "7" as the new
        // one.
        Object oldValue = valueString != null ? valueString : valueElement;
        
        valueString = newValueString;
        // The node form is dropped, so after this call only the string (possibly null) holds the
        // value.
        valueElement = null;
        commitChange();
        fireChange(VALUE, oldValue, newValueString);
        registerChange();
    }

    /**
     * @return the valueString as a string
     */
    public String getValueAsString()
    {
        // The string form wins. A node is shown through its label, and the result is null
        // when neither form is set.
        if (valueString == null && valueElement != null) 
        {
            // A node has no string form of its own here, so its label is used.
            return valueElement.getLabel();
        }
        else 
        {
            return valueString;
        }
    }

  /**
   * Adds the change entries for the value string and the value node,
   * compared with the stored XML element.
   *
   * @param xmlel the static XML element for this object, or null if none
   * @param changeRecord the change record that collects the entries
   * @param changeContext the change context used to record the value node
   */
    @Override
    protected void addDiagramExtras(XmlElement xmlel, 
                                    ReferenceInfo changeRecord,
                                    ChangeContext changeContext)
    {
        // Called with the saved XML for this element, or null for an element that has not been
        // saved. It adds change entries for the value string and the value node: 'a' entries when
        // there is no saved XML, and 'u' or 'd' entries when comparing with it.
        super.addDiagramExtras(xmlel, changeRecord,changeContext);
        
        // value string
        if (xmlel == null) 
        {
            if (valueString != null) 
            {
                // A new element records an add only when a value string exists. A null string
                // produces no entry.
                ChangeEntry entry = new ChangeEntry('a', "value_string");
                entry.setNewValue(valueString);
                changeRecord.addEntry(entry);
            }
        }
        else 
        {
            // When a stored value exists and the current string is null or different, a 'u' entry
            // records both. For example, stored "3" and current "4" gives old "3" and new "4",
            // while a current null gives new null.
            PropertyValue prop = xmlel.getProperty("value_string");
            if (prop != null && prop.getValue() != null) 
            {
                String curValue = prop.stringValue();
                if (valueString == null || !valueString.equals(curValue)) 
                {
                    ChangeEntry entry = new ChangeEntry('u', "value_string");
                    entry.setNewValue(valueString);
                    entry.setOldValue(curValue);
                    changeRecord.addEntry(entry);
                }
            }
            else if (valueString != null) 
            {
                // we need to dump out field in its entirety
                ChangeEntry entry = new ChangeEntry('u', "value_string");
                entry.setNewValue(valueString);
                changeRecord.addEntry(entry);
            }
        }

        // value node
        if (xmlel == null) 
        {
            if (valueElement != null) 
            {
                ChangeEntry entry = new ChangeEntry('a', VALUE);
                entry.setNewValue(changeContext.getReference(valueElement, null));
                changeRecord.addEntry(entry);
            }
        }
        else 
        {
            // The stored reference is passed to the change context along with the current node. A
            // record of kind 'd' becomes a delete entry, and any other kind becomes an update.
            PropertyValue prop = xmlel.getProperty(VALUE);
            ModelNode2 node = valueElement;
            if (prop != null && prop.getValue() != null) 
            {
                TypeRef curTypeRef = prop.getReference();
                ReferenceInfo rec = changeContext.getReference(node, curTypeRef);
                if (rec != null) 
                {
                    if (rec.getKind() == 'd') 
                    {
                        ChangeEntry entry = new ChangeEntry('d', VALUE);
                        entry.setOldValue(rec);
                        changeRecord.addEntry(entry);
                    }
                    else 
                    {
                        ChangeEntry entry = new ChangeEntry('u', VALUE);
                        entry.setNewValue(rec);
                        
                        // One-element arrays act as out-parameters that the saved-model lookups
                        // fill with the file name and position of the found element.
                        String[] fileNameBuffer = new String[1];
                        int[] posBuffer = new int[1];
                    
                        XmlElement curElement = changeContext.getSavedModel().findByPath(curTypeRef.getPath(), fileNameBuffer, posBuffer);
                        // If finding the element by path fails, it is looked up by element ID
                        // instead. If both fail, the update entry is added without an old value.
                        if (curElement == null) 
                        {
                            String uriBuffer[] = new String[1];
                            curElement = changeContext.getSavedModel().findById(curTypeRef.getElementId(), fileNameBuffer, posBuffer, uriBuffer);
                        }

                        if (curElement != null) 
                        {
                            // The old value is rebuilt from the saved element's ID, type and name,
                            // plus the file and position returned by the lookup, and is marked
                            // resolved.
                            ReferenceInfo curRec = new ReferenceInfo('n', 
                                                                   ReferenceInfo.DEFAULT_KIND,
                                                                   curElement.getId(),
                                                                   fileNameBuffer[0], 
                                                                   curElement.getType(), 
                                                                   posBuffer[0]);
                            curRec.setName(curElement.getName());
                            curRec.setResolved(true);
                            entry.setOldValue(curRec);
                        }
                    
                        changeRecord.addEntry(entry);
                    }
                }
            }
            else if (node != null) 
            {
                // The saved XML had no value, but a node is now set. An update entry is added only
                // if the change context returns a reference for that node.
                ReferenceInfo refInfo = changeContext.getReference(node, null);
                if (refInfo != null) 
                {
                    ChangeEntry entry = new ChangeEntry('u', VALUE);
                    entry.setNewValue(refInfo);
                    changeRecord.addEntry(entry);
                }
            }
        }
    }
}
