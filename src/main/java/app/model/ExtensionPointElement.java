/*
 * Holds the data of an ExtensionPoint model element and persists it. That data is stereotypes,
 * tagged values, a quality score and reason, comments, formatted and plain documentation, voices,
 * references, transit strings, seven project-management values, author and timestamps, a user ID
 * and two counters. Every mutator that changes a value runs commitChange, fireChange and
 * registerChange, except setPmLastModified, which has no registerChange. Name-keyed accessors such
 * as getProperty and setIntProperty match the feature constants and pass unknown names to the
 * superclass. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras
 * restore them through the same setters. Referenced lists and elements carry listeners that
 * getReferenceProperty or the setters create on first need.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
* Wrapper for model element 'ExtensionPoint'
*/
public class ExtensionPointElement extends ModelElement35 implements v.IExtensionPoint  {
    
    /**
     * Null until a setter, ensureStereotypes(true) or getStereotypes supplies a list;
     * buildSaveStateInner writes stereotypes only while this is non-null.
     */
    private StereotypeList stereotypeSet = null;
    /**
     * Registered on every element of stereotypeSet via addReferencedBy, fetched through
     * getReferenceProperty the first time a non-empty list arrives, and reset to null when the
     * list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    /**
     * Null means no tagged values; unlike the comment, voice and reference lists it is never
     * created on demand, so getTaggedValues can return null.
     */
    private TaggedValueList taggedValueSet = null;
    /**
     * Non-null whenever taggedValueSet is non-null, because setTaggedValues is the only writer of
     * taggedValueSet and creates this listener whenever it assigns a non-null list.
     */
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 is the unset value: buildSaveStateInner skips it, and the descriptor from getProperty
     * uses -1 as its default.
     */
    private int qualityScore = -1;
    /**
     * Null means no reason; saved only when non-null.
     */
    private String qualityReason = null;
    private CommentList commentSet = null;
    private ChangeListener2 commentsListener;
    /**
     * Assigned only by onChange(COMMENTS, ...) and handed to the Comments descriptor, so it stays
     * null until that callback has run.
     */
    private ElementFactory5 commentsProxy;
    /**
     * Formatted documentation; while null, getDocumentation falls back to documentationPlain.
     */
    private String documentation = null;
    /**
     * Starts as an empty string rather than null; buildSaveStateInner writes it under
     * "documentation_plain" only when it is not "", so the initial value is never saved.
     */
    private String documentationPlain = "";
    private VoiceList voiceSet = null;
    private ChangeListener2 voicesListener;
    /**
     * Assigned only by onChange(VOICES, ...) and passed to the Voices descriptor.
     */
    private ElementFactory5 voicesProxy;
    private ReferenceList referenceSet = null;
    private ChangeListener2 referencesListener;
    /**
     * Assigned only by onChange(REFERENCES, ...) and passed to the References descriptor.
     */
    private ElementFactory5 referencesProxy;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management field holds one element or null and has its own PmListener, created
     * on the first non-null assignment and dropped when set back to null.
     */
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
     * Filled from DefaultsProvider when the object is built; buildSaveStateInner always writes it,
     * even when a later setter has made it null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Same lifecycle as pmAuthor: default from DefaultsProvider at construction, always written on
     * save.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null until set; saved only when non-null.
     */
    private String pmLastModified = null;
    /**
     * Changing it through setUserId also asks ElementIdManager to refresh this element.
     */
    private String userId = null;
    /**
     * 0 means unset; saved only when non-zero, and 0 is the descriptor default.
     */
    private int userIdLastNumericValue = 0;
    /**
     * -1 means unset; saved only when not -1.
     */
    private int sequenceNumber = -1;
    
    /**Feature identifier: stereotypes*/
    public static final String STEREOTYPES = "stereotypes";
    
    /**Feature identifier: taggedValues*/
    public static final String TAGGED_VALUES = "taggedValues";
    
    /**Feature identifier: qualityScore*/
    public static final String QUALITY_SCORE = "qualityScore";
    
    /**Feature identifier: qualityReason*/
    public static final String QUALITY_REASON = "qualityReason";
    
    /**Feature identifier: comments*/
    public static final String COMMENTS = "comments";
    
    /**Feature identifier: documentation*/
    public static final String DOCUMENTATION = "documentation";
    
    /**Feature identifier: voices*/
    public static final String VOICES = "voices";
    
    /**Feature identifier: references*/
    public static final String REFERENCES = "references";
    
    /**Feature identifier: transitFrom*/
    public static final String TRANSIT_FROM = "transitFrom";
    
    /**Feature identifier: transitTo*/
    public static final String TRANSIT_TO = "transitTo";
    
    /**Feature identifier: pmStatus*/
    public static final String PM_STATUS = "pmStatus";
    
    /**Feature identifier: pmDifficulty*/
    public static final String PM_DIFFICULTY = "pmDifficulty";
    
    /**Feature identifier: pmPriority*/
    public static final String PM_PRIORITY = "pmPriority";
    
    /**Feature identifier: pmVersion*/
    public static final String PM_VERSION = "pmVersion";
    
    /**Feature identifier: pmIteration*/
    public static final String PM_ITERATION = "pmIteration";
    
    /**Feature identifier: pmPhase*/
    public static final String PM_PHASE = "pmPhase";
    
    /**Feature identifier: pmDiscipline*/
    public static final String PM_DISCIPLINE = "pmDiscipline";
    
    /**Feature identifier: pmAuthor*/
    public static final String PM_AUTHOR = "pmAuthor";
    
    /**Feature identifier: pmCreateDateTime*/
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    
    /**Feature identifier: pmLastModified*/
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    
    /**Feature identifier: userID*/
    public static final String USER_ID = "userID";
    
    /**Feature identifier: userIDLastNumericValue*/
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /**Feature identifier: sequenceNumber*/
    public static final String SEQUENCE_NUMBER = "sequenceNumber";
    
    /**
    *Initialize element with specified type.
    * @param elementType Element type
    */ 
    public ExtensionPointElement(ElementType elementType) {
        // The superclass must be set up with the element type before setMetaValue runs on it.
        super(elementType);
        // Tags the element with the meta name "ExtensionPoint" as part of construction.
        setMetaValue("ExtensionPoint");
    }
    
    /**
    *Set value of property 'stereotypes' and fire a change event.
    * @param value Property value
    */ 
    public void setStereotypes(StereotypeList value)  {
        // The public one-argument form always notifies, so callers get commit, change event and
        // registration.
        setStereotypes(value , true ); 
    }
    
    /**
    *Get value of property 'stereotypes'.
    * @return Property value
    */ 
    public StereotypeList getStereotypes()  {
        // Never returns null: a missing list is created and attached with notify false, so a read
        // produces no change event.
        return ensureStereotypes(true);
    }
    
    /**
    *Set value of property 'stereotypes'.
    * @param value Property value
    * @param notify If true then the change is 
    * committed and registered with undo manager. Change event
    * is generated.
    */ 
    public void setStereotypes(StereotypeList value, boolean notify)  {
        // There is no identity check. Passing the list already held still releases it and then
        // re-attaches it, and with notify true it still fires. The field is swapped before the old
        // list is detached, so listeners triggered during the swap already see the new value.
        StereotypeList oldValue = stereotypeSet;
        stereotypeSet = value;
        // Listener removal is skipped when no listener exists (for example, the old list was
        // empty), but the old list is still released.
        if(oldValue != null) {
            if(stereotypesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                // A null element array is treated as zero elements in both loops here.
                int count = elements == null ? 0 : elements.length;
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }   //if
        if(value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // A listener is fetched only when the new list has elements; an empty list leaves
            // stereotypesListener as it was, possibly null.
            if(count > 0) {
                if(stereotypesListener == null) {
                    stereotypesListener = getReferenceProperty(STEREOTYPES);
                }
            }   //if   
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(stereotypesListener);
            }
            // Stereotypes attach with false as the last argument, while comments, voices and
            // references attach with true; keep the flags distinct when copying this block.
            value.attach(this, STEREOTYPES, false);
        }
        else {
            // Dropping the listener means a later non-empty list gets one again through
            // getReferenceProperty, which creates a new StereotypeListener when the field is null.
            stereotypesListener = null;
        }   //if
        // The order is commit, then fire with old and new list, then register; notify false (used
        // by ensureStereotypes) skips all three.
        if(notify) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }   //if
    }
    
    /**
    * @param instantiate If true then element is instantiated 
    * when its value is null
    * @return Element value of 'Stereotypes' feature.
    */ 
    protected StereotypeList ensureStereotypes(boolean instantiate)  {
        // With instantiate false this only reads the field and may return null; with true it
        // creates an empty StereotypeListImpl owned by this element without firing an event.
        if(instantiate) {
            if(stereotypeSet == null) {
                setStereotypes(new StereotypeListImpl(this), false);
            }
        }   //if
        return stereotypeSet;
    }
    
    /**
    *Create property descriptor for specified feature.
    * @param name Property name
    */ 
    @Override
    public PropertyDescriptor getProperty(String name)  {
        // Each call builds a new descriptor; the defaults given here (-1 for quality score and
        // sequence number, 0 for the last numeric user ID, DefaultsProvider values for author and
        // creation time) match the values buildSaveStateInner treats as unset or initial.
        if(STEREOTYPES.equals(name)) {
            // Building the stereotypes descriptor forces the list into existence as a side effect,
            // so merely asking for this property creates an empty stereotype list.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if(TAGGED_VALUES.equals(name)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if(QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if(QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if(COMMENTS.equals(name)) {
            // The descriptor receives commentsProxy as it is now; if onChange has not yet supplied
            // one it gets null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment"  }, commentsProxy);
        }
        if(DOCUMENTATION.equals(name)) {
            // A single DOCUMENTATION descriptor covers both the formatted and the plain text
            // fields.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if(VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice"  }, voicesProxy);
        }
        if(REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference"  }, referencesProxy);
        }
        if(TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if(TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if(PM_STATUS.equals(name)) {
            // Each enum descriptor names its value type ("PMStatus" and so on) in a one-element
            // array; the seven project-management cases differ only in constant, label and that
            // type name.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        }
        if(PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if(PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if(PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        }
        if(PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if(PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if(PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if(PM_AUTHOR.equals(name)) {
            // The default author is read from DefaultsProvider again on every call, so it reflects
            // the provider's current value rather than the one this element was built with.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,  DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if(PM_CREATE_DATE_TIME.equals(name)) {
            // As with the author, the creation date default is fetched fresh on each call.
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,  DefaultsProvider.getInstance().getCreateDateTime());
        }
        if(PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if(USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if(SEQUENCE_NUMBER.equals(name)) {
            return new IntPropertyDescriptor(this, SEQUENCE_NUMBER, "Sequence Number", true, -1);
        }
        // Names not matched above, including misspellings, fall through to the superclass.
        return super.getProperty(name);
    }
    
    /**
    *Create listener for specified feature.
    * @param name Feature name
    * @return Change listener for aspects of the specified feature.
    */ 
    @Override
    public ChangeListener2 getReferenceProperty(String name)  {
        // Listeners are created once and cached in their fields; stereotypes get a
        // StereotypeListener and the three collections a CollectionListener. Tagged-value and
        // project-management listeners are not handed out here but built inside their setters.
        if(STEREOTYPES.equals(name)) {
            if(stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }   //if
            return stereotypesListener;
        }   //stereotypes
        if(COMMENTS.equals(name)) {
            if(commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }   //if
            return commentsListener;
        }   //comments
        if(VOICES.equals(name)) {
            if(voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }   //if
            return voicesListener;
        }   //voices
        if(REFERENCES.equals(name)) {
            if(referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }   //if
            return referencesListener;
        }   //references
        // Unknown names, including TAGGED_VALUES and the project-management names, are resolved by
        // the superclass.
        return super.getReferenceProperty(name);
    }
    
    /**
    *Generate XML from the contents of this content handler.
    * @param generator XML stream generator
    */ 
    @Override
    protected XmlElement buildSaveStateInner(WriteContext generator) throws IOException {
        // The superclass writes its part first, then each feature is appended in a fixed order,
        // skipping values at their unset default. Example: a new element with only qualityScore 5
        // adds qualityScore, pmAuthor and pmCreateDateTime, while "documentation_plain" is skipped
        // because it is still "".
        XmlElement elem = super.buildSaveStateInner(generator);
        if(stereotypeSet != null) {
            // Stereotypes are written with false as the last flag; tagged values, comments, voices
            // and references use true.
            writeChild(elem, generator, STEREOTYPES, stereotypeSet, false);
        }   //stereotypeSet
        if(taggedValueSet != null) {
            writeChild(elem, generator, TAGGED_VALUES, taggedValueSet, true);
        }   //taggedValueSet
        // Only -1 is skipped, so a score of 0 is saved.
        if(qualityScore != -1) {
            writeInt(elem, QUALITY_SCORE, qualityScore);
        }   //qualityScore
        if(qualityReason != null) {
            writeString(elem, QUALITY_REASON, qualityReason);
        }   //qualityReason
        if(commentSet != null) {
            writeChild(elem, generator, COMMENTS, commentSet, true);
        }   //commentSet
        if(documentation != null) {
            writeString(elem, DOCUMENTATION, documentation);
        }   //documentation
        // The condition is true for null and for any non-empty text: "" is skipped, "abc" is
        // written, and null is also passed to writeString.
        if(documentationPlain == null || !documentationPlain.equals("")) {
            writeString(elem, "documentation_plain", documentationPlain);
        }   //documentationPlain
        if(voiceSet != null) {
            writeChild(elem, generator, VOICES, voiceSet, true);
        }   //voiceSet
        if(referenceSet != null) {
            writeChild(elem, generator, REFERENCES, referenceSet, true);
        }   //referenceSet
        if(transitFrom != null) {
            writeString(elem, TRANSIT_FROM, transitFrom);
        }   //transitFrom
        if(transitTo != null) {
            writeString(elem, TRANSIT_TO, transitTo);
        }   //transitTo
        // Each project-management element is written as a child with the false flag, and only when
        // set.
        if(pmStatus != null) {
            writeChild(elem, generator, PM_STATUS, pmStatus, false);
        }   //pmStatus
        if(pmDifficulty != null) {
            writeChild(elem, generator, PM_DIFFICULTY, pmDifficulty, false);
        }   //pmDifficulty
        if(pmPriority != null) {
            writeChild(elem, generator, PM_PRIORITY, pmPriority, false);
        }   //pmPriority
        if(pmVersion != null) {
            writeChild(elem, generator, PM_VERSION, pmVersion, false);
        }   //pmVersion
        if(pmIteration != null) {
            writeChild(elem, generator, PM_ITERATION, pmIteration, false);
        }   //pmIteration
        if(pmPhase != null) {
            writeChild(elem, generator, PM_PHASE, pmPhase, false);
        }   //pmPhase
        if(pmDiscipline != null) {
            writeChild(elem, generator, PM_DISCIPLINE, pmDiscipline, false);
        }   //pmDiscipline
        // Author and creation time have no guard and are written on every save.
        writeString(elem, PM_AUTHOR, pmAuthor);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if(pmLastModified != null) {
            writeString(elem, PM_LAST_MODIFIED, pmLastModified);
        }   //pmLastModified
        if(userId != null) {
            writeString(elem, USER_ID, userId);
        }   //userId
        // Only 0 is skipped; negative values are saved.
        if(userIdLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }   //userIdLastNumericValue
        if(sequenceNumber != -1) {
            writeInt(elem, SEQUENCE_NUMBER, sequenceNumber);
        }   //sequenceNumber
        return elem;
    }
    
    /**
    *Restore state of this content handler from specified XML
    * stream reader.
    * @param elem Opening XML tag (that triggered creation of object)
    * @param parser XML stream parser
    * @param options Read options
    * @throws IOException
    */ 
    @Override
    protected void loadChildren(XmlElement elem, ReadContext parser, ReadOptions options) throws IOException, ParseException {
        // The superclass loads first; stereotypes and project-management values are read later in
        // loadExtras, not here.
        super.loadChildren(elem, parser, options);
        // The current list is passed in, and the result replaces it only when non-null, so a saved
        // element with no tagged values keeps whatever list it already had.
        TaggedValueList taggedValues = (TaggedValueList)readChild(elem, parser, TAGGED_VALUES, taggedValueSet, true,options);
        if(taggedValues != null) {
            setTaggedValues(taggedValues);
        }   //if
        // The current value is the fallback, so a missing attribute leaves the field unchanged
        // and, through the setter's equality check, fires no event.
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        {
            ModelNode2 comments[] = null;
            // A null result clears the comment list. Otherwise a fresh empty CommentList goes
            // through setComments, which fires one change event while the list is still empty. The
            // loaded comments are then added one by one through add.
            comments = readChildren(elem, parser, COMMENTS, comments, true, options);
            if(comments == null) {
                setComments((CommentList)null);
            }
            else {   
                int count = comments.length;
                // setComments sees an empty list here, so its per-element listener and tracker
                // steps do nothing at this point; the elements arrive afterwards through
                // commentSet.add.
                setComments(new CommentList());
                for(int i = 0; i < count; i++) {
                    commentSet.add(comments[i]);
                }   //for
            }   //if
        }
        // Formatted and plain documentation are restored separately, each with its current value
        // as fallback; each setter fires its own DOCUMENTATION event.
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        {
            ModelNode2 voices[] = null;
            // Same pattern as comments: no saved voices clears the list, otherwise a new list is
            // installed and filled element by element.
            voices = readChildren(elem, parser, VOICES, voices, true, options);
            if(voices == null) {
                setVoices((VoiceList)null);
            }
            else {   
                int count = voices.length;
                setVoices(new VoiceList());
                for(int i = 0; i < count; i++) {
                    voiceSet.add(voices[i]);
                }   //for
            }   //if
        }
        {
            ModelNode2 references[] = null;
            // Same pattern again for references.
            references = readChildren(elem, parser, REFERENCES, references, true, options);
            if(references == null) {
                setReferences((ReferenceList)null);
            }
            else {   
                int count = references.length;
                setReferences(new ReferenceList());
                for(int i = 0; i < count; i++) {
                    referenceSet.add(references[i]);
                }   //for
            }   //if
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // Unlike the other string reads, which fall back to the current field, author and creation
        // time fall back to null, so the constructor's DefaultsProvider values are not kept as
        // fallbacks during loading.
        setPmAuthor(readString(elem, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, USER_ID, userId));
        // Both counters keep their current value when the attribute is missing.
        setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setSequenceNumber(readInt(elem, SEQUENCE_NUMBER, sequenceNumber));
    }
    
    /**
    *Restore stereotypes and project management values from specified XML stream reader.
    * @param elem Opening XML tag
    * @param parser XML stream parser
    * @param options Read options
    * @throws IOException
    */ 
    @Override
    protected void loadExtras(XmlElement elem, ReadContext parser, ReadOptions options) throws IOException, ParseException {
        // The superclass extras load first, then stereotypes, then the seven project-management
        // elements in the same order buildSaveStateInner writes them.
        super.loadExtras(elem, parser, options);
        {
            ModelNode2 stereotypes[] = null;
            // No saved stereotypes sets the list to null, which releases any existing list.
            // Otherwise a new StereotypeListImpl owned by this element is installed with a change
            // event and filled through add.
            stereotypes = readChildren(elem, parser, STEREOTYPES, stereotypes, false, options);
            if(stereotypes == null) {
                setStereotypes((StereotypeList)null);
            }
            else {   
                int count = stereotypes.length;
                setStereotypes(new StereotypeListImpl(this));
                for(int i = 0; i < count; i++) {
                    stereotypeSet.add(stereotypes[i]);
                }   //for
            }   //if
        }
        // Each project-management value replaces the current one only when a child was read; a
        // missing child keeps the current value.
        PmStatus status = (PmStatus)readChild(elem, parser, PM_STATUS, pmStatus, false,options);
        if(status != null) {
            setPmStatus(status);
        }   //if
        PmDifficulty difficulty = (PmDifficulty)readChild(elem, parser, PM_DIFFICULTY, pmDifficulty, false,options);
        if(difficulty != null) {
            setPmDifficulty(difficulty);
        }   //if
        PmPriority priority = (PmPriority)readChild(elem, parser, PM_PRIORITY, pmPriority, false,options);
        if(priority != null) {
            setPmPriority(priority);
        }   //if
        PmVersion version = (PmVersion)readChild(elem, parser, PM_VERSION, pmVersion, false,options);
        if(version != null) {
            setPmVersion(version);
        }   //if
        PmIteration iteration = (PmIteration)readChild(elem, parser, PM_ITERATION, pmIteration, false,options);
        if(iteration != null) {
            setPmIteration(iteration);
        }   //if
        PmPhase phase = (PmPhase)readChild(elem, parser, PM_PHASE, pmPhase, false,options);
        if(phase != null) {
            setPmPhase(phase);
        }   //if
        PmDiscipline discipline = (PmDiscipline)readChild(elem, parser, PM_DISCIPLINE, pmDiscipline, false,options);
        if(discipline != null) {
            setPmDiscipline(discipline);
        }   //if
    }
    
    /**
     * Replaces a whole collection by feature name and returns true when the name was handled here.
     * Comments, voices and references map a null ref to clearing the list. Stereotypes wrap the
     * ref in a new StereotypeListImpl without a null check.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference ref)  {
        if(STEREOTYPES.equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
            return true;
        }   
        if(COMMENTS.equals(name)) {
            setComments(ref == null ? null : new CommentList((ElementList3)ref));
            return true;
        }   
        if(VOICES.equals(name)) {
            setVoices(ref == null ? null : new VoiceList((ElementList3)ref));
            return true;
        }   
        if(REFERENCES.equals(name)) {
            setReferences(ref == null ? null : new ReferenceList((ElementList3)ref));
            return true;
        }   
        return super.setCollectionProperty(name, ref);
    }
    
    /**
     * All four getters used here create empty lists on demand, so these names never yield null.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if(STEREOTYPES.equals(name)) { return getStereotypes();  }
        if(COMMENTS.equals(name)) { return getComments();  }
        if(VOICES.equals(name)) { return getVoices();  }
        if(REFERENCES.equals(name)) { return getReferences();  }
        return super.getCollectionProperty(name);
    }   
    
    /**
     * The element is cast to the feature's type, so passing the wrong element type throws
     * ClassCastException; null is passed through and clears the value.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element)  {
        if(TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        }   //if
        if(PM_STATUS.equals(name)) {
            setPmStatus((PmStatus)element);
            return true;
        }   //if
        if(PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }   //if
        if(PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority)element);
            return true;
        }   //if
        if(PM_VERSION.equals(name)) {
            setPmVersion((PmVersion)element);
            return true;
        }   //if
        if(PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration)element);
            return true;
        }   //if
        if(PM_PHASE.equals(name)) {
            setPmPhase((PmPhase)element);
            return true;
        }   //if
        if(PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }   //if
        return super.setElementProperty(name, element);
    }
    
    /**
     * Unlike the collection getters, these return the stored element as is and may return null.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if(TAGGED_VALUES.equals(name)) { return getTaggedValues();  }
        if(PM_STATUS.equals(name)) { return getPmStatus();  }
        if(PM_DIFFICULTY.equals(name)) { return getPmDifficulty();  }
        if(PM_PRIORITY.equals(name)) { return getPmPriority();  }
        if(PM_VERSION.equals(name)) { return getPmVersion();  }
        if(PM_ITERATION.equals(name)) { return getPmIteration();  }
        if(PM_PHASE.equals(name)) { return getPmPhase();  }
        if(PM_DISCIPLINE.equals(name)) { return getPmDiscipline();  }
        return super.getElementProperty(name);
    }   
    
    /**
     * For tagged values "add" replaces the whole list rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 tagList)  {
        if(TAGGED_VALUES.equals(name)) {
            setTaggedValues((TaggedValueList)tagList);
            return true;
        }   //if
        return super.addElementProperty(name, tagList);
    }
    
    @Override
    public ModelNode2 getElementRef(String name) {
        if(TAGGED_VALUES.equals(name)) { return getTaggedValues();  }
        return super.getElementRef(name);
    }   
    
    /**
     * The element counts as local-only as soon as one related item is owned by a diagram.
     * References are checked first, then voices, then comments, then the tagged-value list. The
     * superclass decides only when none matches, and stereotypes and project-management values are
     * not checked. Items are cast to ModelElement.
     */
    @Override
    protected boolean isLocalOnly() {
        if(referenceSet != null) {
            for(Iterator iter = referenceSet.iterator(); iter.hasNext();) {
                ModelElement item = (ModelElement)iter.next();
                if(item.isOwnedByDiagram()) { return true; }
            }   //for
        }   //if
        if(voiceSet != null) {
            for(Iterator iter = voiceSet.iterator(); iter.hasNext();) {
                ModelElement item = (ModelElement)iter.next();
                if(item.isOwnedByDiagram()) { return true; }
            }   //for
        }   //if
        if(commentSet != null) {
            for(Iterator iter = commentSet.iterator(); iter.hasNext();) {
                ModelElement item = (ModelElement)iter.next();
                if(item.isOwnedByDiagram()) { return true; }
            }   //for
        }   //if
        if(taggedValueSet != null && taggedValueSet.isOwnedByDiagram()) {
            return true;
        }   //if
        return super.isLocalOnly();
    }
    
    @Override
    public boolean setIntProperty(String name, int value)  {
        // Handles the three int features and returns true; other names go to the superclass.
        if(QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }   //if
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        }   //if
        if(SEQUENCE_NUMBER.equals(name)) {
            setSequenceNumber(value);
            return true;
        }   //if
        return super.setIntProperty(name, value);
    }
    
    @Override
    public int getIntProperty(String name) {
        // Unset values come back as their sentinels: -1 for quality score and sequence number, 0
        // for the last numeric user ID.
        if(QUALITY_SCORE.equals(name)) {  return getQualityScore(); }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {  return getUserIdLastNumericValue(); }
        if(SEQUENCE_NUMBER.equals(name)) {  return getSequenceNumber(); }
        return super.getIntProperty(name);
    }   
    
    @Override
    public String getPropertyValue(String name) {
        // Ints are turned into text with String.valueOf, so an unset score reads "-1".
        if(QUALITY_SCORE.equals(name)) {  return String.valueOf(getQualityScore()); }
        if(QUALITY_REASON.equals(name)) {  return getQualityReason(); }
        // The text form of DOCUMENTATION is the plain documentation, not the formatted text from
        // getDocumentation.
        if(DOCUMENTATION.equals(name)) {  return getDocumentationPlain(); }
        if(TRANSIT_FROM.equals(name)) {  return getTransitFrom(); }
        if(TRANSIT_TO.equals(name)) {  return getTransitTo(); }
        if(PM_AUTHOR.equals(name)) {  return getPmAuthor(); }
        if(PM_CREATE_DATE_TIME.equals(name)) {  return getPmCreateDateTime(); }
        if(PM_LAST_MODIFIED.equals(name)) {  return getPmLastModified(); }
        if(USER_ID.equals(name)) {  return getUserId(); }
        if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {  return String.valueOf(getUserIdLastNumericValue()); }
        if(SEQUENCE_NUMBER.equals(name)) {  return String.valueOf(getSequenceNumber()); }
        return super.getPropertyValue(name);
    }   
    
    @Override
    public boolean setStringProperty(String name, String value)  {
        // Only the plain documentation is writable through this method; the formatted text goes
        // through setStringPropertyB.
        if(QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }   //if
        // Setting DOCUMENTATION here leaves the formatted field untouched, so if formatted text is
        // set, getDocumentation keeps returning it.
        if(DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }   //if
        if(TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }   //if
        if(TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }   //if
        if(PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }   //if
        if(PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }   //if
        if(PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }   //if
        if(USER_ID.equals(name)) {
            setUserId(value);
            return true;
        }   //if
        return super.setStringProperty(name, value);
    }
    
    /**
     * Replaces rather than appends; null clears. Stereotypes are not handled here and fall to the
     * superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference list)  {
        if(COMMENTS.equals(name)) {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        }   //if
        if(VOICES.equals(name)) {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        }   //if
        if(REFERENCES.equals(name)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }   //if
        return super.addCollectionProperty(name, list);
    }
    
    /**
     * Like getCollectionProperty but without stereotypes; each list is created empty if missing.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if(COMMENTS.equals(name)) { return getComments();  }
        if(VOICES.equals(name)) { return getVoices();  }
        if(REFERENCES.equals(name)) { return getReferences();  }
        return super.getListProperty(name);
    }   
    
    /**
     * Stores the proxy that later descriptors from getProperty receive; the proxy is kept, not
     * invoked, and names other than the three collections go to the superclass.
     */
    @Override
    public void onChange(String name, ElementFactory5 proxy) {
        if(COMMENTS.equals(name)) {
            commentsProxy = proxy;
            return;
        }   //if
        if(VOICES.equals(name)) {
            voicesProxy = proxy;
            return;
        }   //if
        if(REFERENCES.equals(name)) {
            referencesProxy = proxy;
            return;
        }   //if
        super.onChange(name, proxy);
    }
    
    /**
     * The formatted counterpart of setStringProperty for DOCUMENTATION.
     */
    @Override
    public boolean setStringPropertyB(String name, String value)  {
        if(DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }   //if
        return super.setStringPropertyB(name, value);
    }
    
    /**
     * convertPlain selects whether plain text is converted to HTML when no formatted documentation
     * is set.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean convertPlain) {
        if(DOCUMENTATION.equals(name)) {  return getDocumentation(convertPlain); }
        return super.getStringPropertyFlag(name, convertPlain);
    }
    
    /**
    *Set value of property 'taggedValues'.
    * @param value Property value
    */ 
    public void setTaggedValues(TaggedValueList value)  {
        // Replacement is by identity only, and the change is committed and fired before the
        // listener moves. The listener is created once and reused, and it is dropped when the
        // value becomes null.
        if(taggedValueSet != value) {
            TaggedValueList oldValue = taggedValueSet;
            taggedValueSet = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesListener);
            }   //if
            if(value != null) {
                if(taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }   //if
                value.addReferencedBy(taggedValuesListener);
                // A list that already carries a ChangeTracker is tracked by it and given the same
                // tracker back; a list without one is left untracked.
                ChangeTracker owner = value.getChangeTracker();
                if(owner != null) {
                    owner.track(value, false);
                    value.setChangeTracker(owner);
                }   //if
            }
            else {
                taggedValuesListener = null;
            }   //if
        }   //if
    }
    
    /**
     * May return null; nothing creates a tagged-value list on demand.
     */
    public TaggedValueList getTaggedValues()  {
        return taggedValueSet;
    }
    
    /**
     * The event fires only when the int actually changes, with old and new ints as values.
     */
    public void setQualityScore(int value)  {
        if(qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }   //if
    }
    
    public int getQualityScore()  {
        return qualityScore;
    }
    
    public void setQualityReason(String value)  {
        // The reference check handles identical or both-null values, and the equals clause handles
        // equal text. For example, null to null and "a" to "a" fire nothing, while null to "a" and
        // "a" to null both fire.
        if(qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, (Object)oldValue, (Object)value);
            registerChange();
        }   //if
    }
    
    public String getQualityReason()  {
        return qualityReason;
    }
    
    /**
    *Set value of property 'comments' and fire a change event.
    * @param value Property value
    */ 
    public void setComments(CommentList value)  {
        // Always notifies; the two-argument form with false is used by ensureComments.
        setComments(value, true);
    }
    
    public CommentList getComments()  {
        // Never returns null; an empty list is created and attached silently when missing.
        return ensureComments(true);
    }
    
    /**
    *Set value of property 'comments'.
    * @param value Property value
    * @param notify If true then the change is committed, a change
    * event is generated and the change is registered.
    */ 
    public void setComments(CommentList value, boolean notify)  {
        // Same shape as setStereotypes (no identity check, field swapped first, old elements
        // detached, old list released). In addition, each new element that already has a
        // ChangeTracker is tracked by it again, and its model views are preserved around that
        // step.
        CommentList oldValue = commentSet;
        commentSet = value;
        if(oldValue != null) {
            if(commentsListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }   //if
        if(value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is fetched only for a non-empty list, through getReferenceProperty,
            // which caches it in commentsListener.
            if(count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }   //if
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsListener);
                ChangeTracker owner = elements[i].getChangeTracker();
                if(owner != null) {
                    // keep the element's links while it is re-attached to its owner
                    Subscription[] links = null;
                    // The view snapshot is taken before track. Because the restore sits in
                    // finally, the element gets the snapshot's views re-added in order after the
                    // old list is cleared, even if track or setChangeTracker throws.
                    try {
                        links = elements[i].getModelViewArray();
                        owner.track(elements[i], false);
                        elements[i].setChangeTracker(owner);
                    } finally {
                        if(links != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < links.length; j++) {
                                elements[i].addModelView(links[j]);
                            }
                        }
                    }
                }   //if
            }
            // Comments attach with true, unlike stereotypes.
            value.attach(this, COMMENTS, true);
        }
        else {
            commentsListener = null;
        }   //if
        // With notify false nothing is committed, fired or registered.
        if(notify) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }   //if
    }
    
    protected CommentList ensureComments(boolean instantiate)  {
        // Creation happens with notify false, so a read never produces a change event.
        if(instantiate && commentSet == null) {
            setComments(new CommentList(), false);
        }   //if
        return commentSet;
    }
    
    /**
     * Uses the same null-safe comparison as the other string setters. On a change it fires
     * DOCUMENTATION and then a separate "htmlDocumentation" event with false and true as old and
     * new values.
     */
    public void setDocumentation(String value)  {
        if(documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }   //if
    }
    
    public String getDocumentation()  {
        // Defaults to converting plain text when no formatted documentation exists.
        return getDocumentation(true);
    }
    
    /**
    * @param convertPlain If true then plain documentation is converted
    * when no formatted documentation is set
    * @return Documentation text
    */ 
    public String getDocumentation(boolean convertPlain)  {
        // Formatted documentation always wins when set. Otherwise the plain text is returned, run
        // through TextUtils.toHtml when convertPlain is true, or raw when false. Example:
        // formatted null, plain "notes", convertPlain false returns "notes" unchanged.
        if(documentation != null) {
            return documentation;
        }   //if
        if(convertPlain) {
            return TextUtils.toHtml(documentationPlain);
        }   //if
        return documentationPlain;
    }
    
    public void setDocumentationPlain(String value)  {
        // Fires DOCUMENTATION too, so listeners cannot tell from the name alone whether the plain
        // or the formatted text changed; both setters also fire "htmlDocumentation".
        if(documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION, (Object)oldValue, (Object)value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }   //if
    }
    
    public String getDocumentationPlain()  {
        return documentationPlain;
    }
    
    /**
    *Set value of property 'voices' and fire a change event.
    * @param value Property value
    */ 
    public void setVoices(VoiceList value)  {
        // Always notifies; ensureVoices uses the silent form.
        setVoices(value, true);
    }
    
    /**
     * Never returns null; a missing list is created without an event.
     */
    public VoiceList getVoices()  {
        return ensureVoices(true);
    }
    
    /**
    *Set value of property 'voices'.
    * @param value Property value
    * @param notify If true then the change is committed, a change
    * event is generated and the change is registered.
    */ 
    public void setVoices(VoiceList value, boolean notify)  {
        // Mirrors setComments: swap, detach and release the old list, register the listener on new
        // elements, keep the view snapshot through re-tracking, then attach with true.
        VoiceList oldValue = voiceSet;
        voiceSet = value;
        if(oldValue != null) {
            if(voicesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }   //if
        if(value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener comes from getReferenceProperty(VOICES) and only when there is at least
            // one voice.
            if(count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }   //if
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesListener);
                ChangeTracker owner = elements[i].getChangeTracker();
                if(owner != null) {
                    // keep the element's links while it is re-attached to its owner
                    Subscription[] links = null;
                    // The snapshot and finally-restore work as in setComments, so a failing track
                    // still leaves the voice's views re-added.
                    try {
                        links = elements[i].getModelViewArray();
                        owner.track(elements[i], false);
                        elements[i].setChangeTracker(owner);
                    } finally {
                        if(links != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < links.length; j++) {
                                elements[i].addModelView(links[j]);
                            }
                        }
                    }
                }   //if
            }
            value.attach(this, VOICES, true);
        }
        else {
            voicesListener = null;
        }   //if
        if(notify) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }   //if
    }
    
    protected VoiceList ensureVoices(boolean instantiate)  {
        // A missing voice list is created with notify false.
        if(instantiate && voiceSet == null) {
            setVoices(new VoiceList(), false);
        }   //if
        return voiceSet;
    }
    
    /**
    *Set value of property 'references' and fire a change event.
    * @param value Property value
    */ 
    public void setReferences(ReferenceList value)  {
        // Always notifies; ensureReferences uses the silent form.
        setReferences(value, true);
    }
    
    /**
     * Never returns null.
     */
    public ReferenceList getReferences()  {
        return ensureReferences(true);
    }
    
    /**
    *Set value of property 'references'.
    * @param value Property value
    * @param notify If true then the change is committed, a change
    * event is generated and the change is registered.
    */ 
    public void setReferences(ReferenceList value, boolean notify)  {
        // Mirrors setComments and setVoices for the references list and its listener.
        ReferenceList oldValue = referenceSet;
        referenceSet = value;
        if(oldValue != null) {
            if(referencesListener != null) {
                ModelNode2[] elements = oldValue.getElements();
                int count = elements == null ? 0 : elements.length;
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }   //if
        if(value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is fetched only when the list has elements; an empty list with no prior
            // listener leaves referencesListener null.
            if(count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }   //if
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesListener);
                ChangeTracker owner = elements[i].getChangeTracker();
                if(owner != null) {
                    // keep the element's links while it is re-attached to its owner
                    Subscription[] links = null;
                    // Same snapshot and finally-restore of views around re-tracking as for
                    // comments and voices.
                    try {
                        links = elements[i].getModelViewArray();
                        owner.track(elements[i], false);
                        elements[i].setChangeTracker(owner);
                    } finally {
                        if(links != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < links.length; j++) {
                                elements[i].addModelView(links[j]);
                            }
                        }
                    }
                }   //if
            }
            // References attach with true like the other two collections.
            value.attach(this, REFERENCES, true);
        }
        else {
            referencesListener = null;
        }   //if
        if(notify) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }   //if
    }
    
    protected ReferenceList ensureReferences(boolean instantiate)  {
        // Lazy creation is silent, so reading references produces no change event.
        if(instantiate && referenceSet == null) {
            setReferences(new ReferenceList(), false);
        }   //if
        return referenceSet;
    }
    
    public void setTransitFrom(String value)  {
        // Null-safe comparison; an event fires only for a real change of text.
        if(transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, (Object)oldValue, (Object)value);
            registerChange();
        }   //if
    }
    
    public String getTransitFrom()  {
        return transitFrom;
    }
    
    public void setTransitTo(String value)  {
        // Same comparison rule as transitFrom.
        if(transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, (Object)oldValue, (Object)value);
            registerChange();
        }   //if
    }
    
    public String getTransitTo()  {
        return transitTo;
    }
    
    public void setPmStatus(PmStatus value)  {
        // Replacement is by identity, so an equal but distinct element still counts as a change.
        // The event fires before the listener moves from the old element to the new one.
        if(pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }   //if
            if(value != null) {
                if(pmStatusListener == null) {
                    // The PmListener is created once and reused for later values; it is discarded
                    // only when the value becomes null.
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }   //if
                value.addReferencedBy(pmStatusListener);
            }
            else {
                pmStatusListener = null;
            }   //if
        }   //if
    }
    
    /**
     * May return null until a status is set or loaded.
     */
    public PmStatus getPmStatus()  {
        return pmStatus;
    }
    
    public void setPmDifficulty(PmDifficulty value)  {
        // Same identity-based replacement and listener handling as setPmStatus.
        if(pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }   //if
            if(value != null) {
                if(pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }   //if
                value.addReferencedBy(pmDifficultyListener);
            }
            else {
                pmDifficultyListener = null;
            }   //if
        }   //if
    }
    
    public PmDifficulty getPmDifficulty()  {
        return pmDifficulty;
    }
    
    public void setPmPriority(PmPriority value)  {
        // Same pattern as setPmStatus, keyed by PM_PRIORITY.
        if(pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }   //if
            if(value != null) {
                if(pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }   //if
                value.addReferencedBy(pmPriorityListener);
            }
            else {
                pmPriorityListener = null;
            }   //if
        }   //if
    }
    
    public PmPriority getPmPriority()  {
        return pmPriority;
    }
    
    public void setPmVersion(PmVersion value)  {
        // Same pattern as setPmStatus, keyed by PM_VERSION.
        if(pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }   //if
            if(value != null) {
                if(pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }   //if
                value.addReferencedBy(pmVersionListener);
            }
            else {
                pmVersionListener = null;
            }   //if
        }   //if
    }
    
    public PmVersion getPmVersion()  {
        return pmVersion;
    }
    
    public void setPmIteration(PmIteration value)  {
        // Same pattern as setPmStatus, keyed by PM_ITERATION.
        if(pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }   //if
            if(value != null) {
                if(pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }   //if
                value.addReferencedBy(pmIterationListener);
            }
            else {
                pmIterationListener = null;
            }   //if
        }   //if
    }
    
    public PmIteration getPmIteration()  {
        return pmIteration;
    }
    
    public void setPmPhase(PmPhase value)  {
        // Same pattern as setPmStatus, keyed by PM_PHASE.
        if(pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }   //if
            if(value != null) {
                if(pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }   //if
                value.addReferencedBy(pmPhaseListener);
            }
            else {
                pmPhaseListener = null;
            }   //if
        }   //if
    }
    
    public PmPhase getPmPhase()  {
        return pmPhase;
    }
    
    public void setPmDiscipline(PmDiscipline value)  {
        // Same pattern as setPmStatus, keyed by PM_DISCIPLINE.
        if(pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }   //if
            if(value != null) {
                if(pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }   //if
                value.addReferencedBy(pmDisciplineListener);
            }
            else {
                pmDisciplineListener = null;
            }   //if
        }   //if
    }
    
    public PmDiscipline getPmDiscipline()  {
        return pmDiscipline;
    }
    
    public void setPmAuthor(String value)  {
        // Null-safe comparison; null is accepted and then saved by buildSaveStateInner as a null
        // author.
        if(pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, (Object)oldValue, (Object)value);
            registerChange();
        }   //if
    }
    
    public String getPmAuthor()  {
        return pmAuthor;
    }
    
    public void setPmCreateDateTime(String value)  {
        // Stored as plain text with no parsing or format check; null is accepted.
        if(pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object)oldValue, (Object)value);
            registerChange();
        }   //if
    }
    
    public String getPmCreateDateTime()  {
        return pmCreateDateTime;
    }
    
    public void setPmLastModified(String value)  {
        // Null-safe comparison; the value is kept as text and saved only when non-null.
        if(pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object)oldValue, (Object)value);
        }   //if
    }
    
    public String getPmLastModified()  {
        return pmLastModified;
    }
    
    public void setUserId(String value)  {
        // After the change is committed, fired and registered, ElementIdManager is asked to
        // refresh this element, so the refresh sees the new ID.
        if(userId != value && (userId == null || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange(USER_ID, (Object)oldValue, (Object)value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }   //if
    }
    
    public String getUserId()  {
        return userId;
    }
    
    public void setUserIdLastNumericValue(int value)  {
        // Only a real change fires; setting 0 returns the field to its unsaved default.
        if(userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }   //if
    }
    
    public int getUserIdLastNumericValue()  {
        return userIdLastNumericValue;
    }
    
    public void setSequenceNumber(int value)  {
        // Only a real change fires; setting -1 makes the value unsaved again.
        if(sequenceNumber != value) {
            int oldValue = sequenceNumber;
            sequenceNumber = value;
            commitChange();
            fireChange(SEQUENCE_NUMBER, oldValue, value);
            registerChange();
        }   //if
    }
    
    public int getSequenceNumber()  {
        return sequenceNumber;
    }
    
}
