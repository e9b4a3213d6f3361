/*
 * Adds a set of keyed properties to a ModelElement35: boolean flags, a visibility, string and int
 * attributes, four member lists (stereotypes, comments, voices, references), a tagged-value list
 * and seven single child elements. Each property has a KEY_ constant and a setter that commits the
 * change and fires an event under that key. The key-dispatch overrides (getProperty, the typed set
 * and get methods, the collection and element methods) handle these keys and pass any other key to
 * the superclass. buildSaveStateInner writes values to XML, and loadChildren and loadExtras read
 * them back through the same setters, so loaded values go through the same change notification as
 * edits. Listed members and child elements get a back-reference to a cached listener handle, which
 * is removed when they are replaced.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties19
    extends ModelElement35
{
    /**
     * These strings name the properties in change events, in the XML written by
     * buildSaveStateInner and read by loadChildren and loadExtras, and in every key-dispatch
     * method below, so changing one changes the saved format as well as the event key.
     */
    public final static String KEY_MUST_ISOLATE = "mustIsolate";
    public final static String KEY_LEAF = "leaf";
    public final static String KEY_VISIBILITY = "visibility";
    public final static String KEY_STEREOTYPES = "stereotypes";
    public final static String KEY_TAGGED_VALUES = "taggedValues";
    public final static String KEY_QUALITY_SCORE = "qualityScore";
    public final static String KEY_QUALITY_REASON = "qualityReason";
    public final static String KEY_COMMENTS = "comments";
    public final static String KEY_DOCUMENTATION = "documentation";
    public final static String KEY_VOICES = "voices";
    public final static String KEY_REFERENCES = "references";
    public final static String KEY_TRANSIT_FROM = "transitFrom";
    public final static String KEY_TRANSIT_TO = "transitTo";
    public final static String KEY_PM_STATUS = "pmStatus";
    public final static String KEY_PM_DIFFICULTY = "pmDifficulty";
    public final static String KEY_PM_PRIORITY = "pmPriority";
    public final static String KEY_PM_VERSION = "pmVersion";
    public final static String KEY_PM_ITERATION = "pmIteration";
    public final static String KEY_PM_PHASE = "pmPhase";
    public final static String KEY_PM_DISCIPLINE = "pmDiscipline";
    public final static String KEY_PM_AUTHOR = "pmAuthor";
    public final static String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public final static String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public final static String KEY_USER_ID = "userID";
    public final static String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public final static String KEY_JOIN_SPEC = "joinSpec";
    public final static String KEY_COMBINE_DUPLICATE = "combineDuplicate";
    
    /**
     * The initial values here are the defaults that buildSaveStateInner leaves out of the XML and
     * that getProperty reports as descriptor defaults: false, UNSPECIFIED, -1, the empty string, 0
     * and true. Keep the three places in step, or a value equal to the initializer will not be
     * saved and will read back differently.
     */
    private boolean           mustIsolate = false;
    private boolean           leaf = false;
    private Visibility        visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until a setter installs a list or getStereotypesLazy(true) creates an empty one;
     * the public getter and getProperty both take the lazy path.
     */
    private StereotypeList    stereotypes = null;
    /**
     * Listener handles like this one are created on first use and then kept, so the same instance
     * that was passed to addReferencedBy can later be passed to removeReferencedBy. A setter sets
     * its handle back to null when the property is cleared.
     */
    private ChangeListener2  stereotypesHandle;
    private TaggedValueList   taggedValues = null;
    private ChangeListener2  taggedValuesHandle;
    /**
     * -1 is the unset value; buildSaveStateInner skips the score while it is -1 and
     * getPropertyValue renders it as "-1".
     */
    private int               qualityScore = -1;
    private String            qualityReason = null;
    private CommentList       comments = null;
    private ChangeListener2  commentsHandle;
    /**
     * Set only by onChange for KEY_COMMENTS; getProperty hands it to the ElementCommand
     * descriptor, so that descriptor receives null until onChange has run for this key. voicesRef
     * and referencesRef work the same way.
     */
    private ElementFactory5        commentsRef;
    private String            documentation = null;
    /**
     * Starts as the empty string rather than null, and getDocumentationText falls back to it
     * whenever documentation is null, so a fresh element reports empty documentation.
     */
    private String            documentationPlain = "";
    private VoiceList         voices = null;
    private ChangeListener2  voicesHandle;
    private ElementFactory5        voicesRef;
    private ReferenceList     references = null;
    private ChangeListener2  referencesHandle;
    private ElementFactory5        referencesRef;
    private String            transitFrom = null;
    private String            transitTo = null;
    /**
     * The seven pm fields hold single child elements, not lists; each setter pairs its value with
     * a PmListener handle that is added to the new child and removed from the old one.
     */
    private PmStatus          pmStatus = null;
    private ChangeListener2  pmStatusHandle;
    private PmDifficulty      pmDifficulty = null;
    private ChangeListener2  pmDifficultyHandle;
    private PmPriority        pmPriority = null;
    private ChangeListener2  pmPriorityHandle;
    private PmVersion         pmVersion = null;
    private ChangeListener2  pmVersionHandle;
    private PmIteration       pmIteration = null;
    private ChangeListener2  pmIterationHandle;
    private PmPhase           pmPhase = null;
    private ChangeListener2  pmPhaseHandle;
    private PmDiscipline      pmDiscipline = null;
    private ChangeListener2  pmDisciplineHandle;
    /**
     * Both values are taken from DefaultsProvider when the instance is created, so each new
     * element keeps the author and creation time it got at that moment until a setter or
     * loadChildren replaces them.
     */
    private String            pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String            pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String            pmLastModified = null;
    private String            userID = null;
    /**
     * 0 is the unset value and is not written on save.
     */
    private int               userIDLastNumericValue = 0;
    /**
     * The empty string is the unset value; a null joinSpec is different from it and would be
     * written on save.
     */
    private String            joinSpec = "";
    /**
     * Defaults to true, so buildSaveStateInner writes this flag only when it is false.
     */
    private boolean           combineDuplicate = true;
    
    /**
     * Only passes the element type to ModelElement35; all properties start from their field
     * initializers, including the DefaultsProvider lookups.
     */
    public ElementProperties19(
        ElementType type
    ) {
        super(type);
    }
    
    /**
     * Returns without an event when the value is unchanged; otherwise the field is updated and
     * then commitChange, fireBoolChange with the old and new value, and registerChange run in that
     * order. setLeaf, setCombineDuplicate and the two int setters follow the same pattern.
     */
    public void setMustIsolate(
        boolean value
    ) {
        if(mustIsolate != value)
        {
            boolean oldValue = mustIsolate;
            mustIsolate = value;
            commitChange();
            fireBoolChange(KEY_MUST_ISOLATE, oldValue, value);
            registerChange();
        }
    }
    
    public boolean isMustIsolate()
    {
        return mustIsolate;
    }
    
    /**
     * Builds a new descriptor on every call for the matching key, with a display label and the
     * same default as the field initializer, for example -1 for the quality score, 0 for the last
     * numeric value and true for combineDuplicate. Any key not listed falls through to the
     * superclass.
     */
    @Override
    public PropertyDescriptor getProperty(
        String key
    ) {
        if(KEY_MUST_ISOLATE.equals(key))
            return new BooleanPropertyDescriptor(this, KEY_MUST_ISOLATE, "Must Isolate", true, false);
        if(KEY_LEAF.equals(key))
            return new BooleanPropertyDescriptor(this, KEY_LEAF, "Leaf", true, false);
        if(KEY_VISIBILITY.equals(key))
            return new EnumDescriptor(this, KEY_VISIBILITY, "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
        if(KEY_STEREOTYPES.equals(key))
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getStereotypesLazy(true));
        if(KEY_TAGGED_VALUES.equals(key))
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        if(KEY_QUALITY_SCORE.equals(key))
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        if(KEY_QUALITY_REASON.equals(key))
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        if(KEY_COMMENTS.equals(key))
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {"Comment"}, commentsRef);
        if(KEY_DOCUMENTATION.equals(key))
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        if(KEY_VOICES.equals(key))
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {"Voice"}, voicesRef);
        if(KEY_REFERENCES.equals(key))
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {"Reference"}, referencesRef);
        if(KEY_TRANSIT_FROM.equals(key))
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        if(KEY_TRANSIT_TO.equals(key))
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        if(KEY_PM_STATUS.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        if(KEY_PM_DIFFICULTY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if(KEY_PM_PRIORITY.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        if(KEY_PM_VERSION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        if(KEY_PM_ITERATION.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        if(KEY_PM_PHASE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        if(KEY_PM_DISCIPLINE.equals(key))
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        if(KEY_PM_AUTHOR.equals(key))
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if(KEY_PM_CREATE_DATE_TIME.equals(key))
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if(KEY_PM_LAST_MODIFIED.equals(key))
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if(KEY_USER_ID.equals(key))
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if(KEY_JOIN_SPEC.equals(key))
            return new StringProperty(this, KEY_JOIN_SPEC, "Join Spec", true, "");
        if(KEY_COMBINE_DUPLICATE.equals(key))
            return new BooleanPropertyDescriptor(this, KEY_COMBINE_DUPLICATE, "Combine Duplicate", true, true);
        else
            return super.getProperty(key);
    }
    
    /**
     * Creates one listener per list key on first request and caches it in the matching handle
     * field, so later calls return the same instance. The list setters depend on this: the handle
     * they pass to removeReferencedBy must be the one given earlier to addReferencedBy. Tagged
     * values and the pm children are not handled here; their setters create TaggedValueListener
     * and PmListener handles themselves.
     */
    @Override
    public ChangeListener2 getReferenceProperty(
        String key
    ) {
        if(KEY_STEREOTYPES.equals(key))
        {
            if(stereotypesHandle == null)
                stereotypesHandle = new StereotypeListener(this, KEY_STEREOTYPES);
            return stereotypesHandle;
        }
        if(KEY_COMMENTS.equals(key))
        {
            if(commentsHandle == null)
                commentsHandle = new CollectionListener(this, KEY_COMMENTS);
            return commentsHandle;
        }
        if(KEY_VOICES.equals(key))
        {
            if(voicesHandle == null)
                voicesHandle = new CollectionListener(this, KEY_VOICES);
            return voicesHandle;
        }
        if(KEY_REFERENCES.equals(key))
        {
            if(referencesHandle == null)
                referencesHandle = new CollectionListener(this, KEY_REFERENCES);
            return referencesHandle;
        }
        else
            return super.getReferenceProperty(key);
    }
    
    /**
     * Each property is written only when it differs from its field default. For example, a new
     * element with no edits adds only pmAuthor and pmCreateDateTime: both flags are false,
     * visibility is UNSPECIFIED, the score is -1, documentationPlain and joinSpec are empty, the
     * numeric value is 0, combineDuplicate is true, and every list and child is null. Visibility
     * is stored as its char code widened to int, with -1 for null. Stereotypes go through
     * writeChild with false as the last flag, while taggedValues and the other three lists use
     * true.
     */
    @Override
    protected XmlElement buildSaveStateInner(
        WriteContext ctx
    ) throws IOException {
        // The superclass builds the element first, and the attributes and children below are added
        // to what it has already written.
        final XmlElement el = super.buildSaveStateInner(ctx);
        
        // Write the mustIsolate
        if(mustIsolate)
            writeBoolean(el, KEY_MUST_ISOLATE, mustIsolate);
        
        // Write the leaf
        if(leaf)
            writeBoolean(el, KEY_LEAF, leaf);
        
        // Write the visibility
        if(visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
            writeInt(el, KEY_VISIBILITY, visibility == null ? -1 : (int)visibility.code);
        
        // Save the stereotypes
        if(stereotypes != null)
            writeChild(el, ctx, KEY_STEREOTYPES, stereotypes, false);
        
        // Save the taggedValues
        if(taggedValues != null)
            writeChild(el, ctx, KEY_TAGGED_VALUES, taggedValues, true);
        
        // Write the qualityScore
        if(qualityScore != -1)
            writeInt(el, KEY_QUALITY_SCORE, qualityScore);
        
        // Write the qualityReason
        if(qualityReason != null)
            writeString(el, KEY_QUALITY_REASON, qualityReason);
        
        // Save the comments
        if(comments != null)
            writeChild(el, ctx, KEY_COMMENTS, comments, true);
        
        // Write the documentation
        if(documentation != null)
            writeString(el, KEY_DOCUMENTATION, documentation);
        
        // Write the plain documentation
        if(documentationPlain == null || !documentationPlain.equals(""))
            writeString(el, "documentation_plain", documentationPlain);
        
        // Save the voices
        if(voices != null)
            writeChild(el, ctx, KEY_VOICES, voices, true);
        
        // Save the references
        if(references != null)
            writeChild(el, ctx, KEY_REFERENCES, references, true);
        
        // Write the transitFrom
        if(transitFrom != null)
            writeString(el, KEY_TRANSIT_FROM, transitFrom);
        
        // Write the transitTo
        if(transitTo != null)
            writeString(el, KEY_TRANSIT_TO, transitTo);
        
        // Save the pmStatus
        if(pmStatus != null)
            writeChild(el, ctx, KEY_PM_STATUS, pmStatus, false);
        
        // Save the pmDifficulty
        if(pmDifficulty != null)
            writeChild(el, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false);
        
        // Save the pmPriority
        if(pmPriority != null)
            writeChild(el, ctx, KEY_PM_PRIORITY, pmPriority, false);
        
        // Save the pmVersion
        if(pmVersion != null)
            writeChild(el, ctx, KEY_PM_VERSION, pmVersion, false);
        
        // Save the pmIteration
        if(pmIteration != null)
            writeChild(el, ctx, KEY_PM_ITERATION, pmIteration, false);
        
        // Save the pmPhase
        if(pmPhase != null)
            writeChild(el, ctx, KEY_PM_PHASE, pmPhase, false);
        
        // Save the pmDiscipline
        if(pmDiscipline != null)
            writeChild(el, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false);
        
        // Write the pmAuthor
        writeString(el, KEY_PM_AUTHOR, pmAuthor);
        
        // Write the pmCreateDateTime
        writeString(el, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        
        // Write the pmLastModified
        if(pmLastModified != null)
            writeString(el, KEY_PM_LAST_MODIFIED, pmLastModified);
        
        // Write the userID
        if(userID != null)
            writeString(el, KEY_USER_ID, userID);
        
        // Write the userIDLastNumericValue
        if(userIDLastNumericValue != 0)
            writeInt(el, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        
        // Write the joinSpec
        if(joinSpec == null || !joinSpec.equals(""))
            writeString(el, KEY_JOIN_SPEC, joinSpec);
        
        // Write the combineDuplicate
        if(!combineDuplicate)
            writeBoolean(el, KEY_COMBINE_DUPLICATE, combineDuplicate);
        
        // Lists are written whenever they are non-null, even when empty. Calling getStereotypes,
        // getComments, getVoices or getReferences creates an empty list, so a getter call alone
        // can change what is saved. pmAuthor and pmCreateDateTime have no skip check. The plain
        // documentation uses the literal name documentation_plain, not a KEY_ constant, and
        // loadChildren reads the same literal.
        return el;
    }
    
    /**
     * Reads back the properties that buildSaveStateInner wrote, except visibility, stereotypes and
     * the pm children, which loadExtras reads. Each value goes through its setter, so a value that
     * differs from the current one commits and fires a change. Most reads pass the current field
     * as the fallback value.
     */
    @Override
    protected void loadChildren(
        XmlElement el,
        ReadContext ctx,
        ReadOptions opts
    ) throws IOException, ParseException {
        // Superclass data is loaded first, before the blocks below.
        super.loadChildren(el, ctx, opts);
        
        // Read the mustIsolate
        {
            setMustIsolate(readBoolean(el, KEY_MUST_ISOLATE, mustIsolate));
        }
        
        // Read the leaf
        {
            setLeaf(readBoolean(el, KEY_LEAF, leaf));
        }
        
        // Read the taggedValues
        {
            // readChild receives the current list as its fallback. A null result leaves
            // taggedValues unchanged; it is not cleared the way the comments, voices and
            // references blocks below clear their lists.
            TaggedValueList value = (TaggedValueList)readChild(el, ctx, KEY_TAGGED_VALUES, taggedValues, true, opts);
            if(value != null)
                setTaggedValues(value);
        }
        
        // Read the qualityScore
        {
            setQualityScore(readInt(el, KEY_QUALITY_SCORE, qualityScore));
        }
        
        // Read the qualityReason
        {
            setQualityReason(readString(el, KEY_QUALITY_REASON, qualityReason));
        }
        
        // Read the comments
        {
            // A null array clears the comments with setComments(null). An empty array still
            // installs a new, empty CommentList, so the two cases save differently afterwards.
            ModelNode2[] children = readChildren(el, ctx, KEY_COMMENTS, (ModelNode2[])null, true, opts);
            if(children == null)
                setComments((CommentList)null);
            else
            {
                int i, c = children.length;
                // The list is installed while it is still empty, so setComments has no members to
                // register with commentsHandle or re-track. The children are then added through
                // the installed list field, not through a setter.
                CommentList list = new CommentList();
                setComments(list);
                for(i = 0; i < c; i++)
                    comments.add(children[i]);
            }
        }
        
        // Read the documentation
        {
            // The rich documentation is read here and the plain text in the next block;
            // getDocumentationText prefers the rich value whenever it is non-null.
            setDocumentation(readString(el, KEY_DOCUMENTATION, documentation));
        }
        
        // Read the plain documentation
        {
            // Uses the same literal attribute name as buildSaveStateInner; renaming it on one side
            // only would lose the plain text on reload.
            setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));
        }
        
        // Read the voices
        {
            // Same flow as the comments block: null clears the voices, and otherwise an empty
            // VoiceList is installed first and then filled.
            ModelNode2[] children = readChildren(el, ctx, KEY_VOICES, (ModelNode2[])null, true, opts);
            if(children == null)
                setVoices((VoiceList)null);
            else
            {
                int i, c = children.length;
                VoiceList list = new VoiceList();
                setVoices(list);
                for(i = 0; i < c; i++)
                    voices.add(children[i]);
            }
        }
        
        // Read the references
        {
            // Same flow again for references, with ReferenceList and setReferences.
            ModelNode2[] children = readChildren(el, ctx, KEY_REFERENCES, (ModelNode2[])null, true, opts);
            if(children == null)
                setReferences((ReferenceList)null);
            else
            {
                int i, c = children.length;
                ReferenceList list = new ReferenceList();
                setReferences(list);
                for(i = 0; i < c; i++)
                    references.add(children[i]);
            }
        }
        
        // Read the transitFrom
        {
            setTransitFrom(readString(el, KEY_TRANSIT_FROM, transitFrom));
        }
        
        // Read the transitTo
        {
            setTransitTo(readString(el, KEY_TRANSIT_TO, transitTo));
        }
        
        // Read the pmAuthor
        {
            // The fallback is null, not the current field as in the other reads, so the
            // DefaultsProvider value captured at construction is not what this read falls back to.
            // Whatever readString returns, including null, goes to setPmAuthor.
            setPmAuthor(readString(el, KEY_PM_AUTHOR, (String)null));
        }
        
        // Read the pmCreateDateTime
        {
            // Same null fallback as pmAuthor, so the creation time captured at construction is not
            // kept as the fallback either.
            setPmCreateDateTime(readString(el, KEY_PM_CREATE_DATE_TIME, (String)null));
        }
        
        // Read the pmLastModified
        {
            setPmLastModified(readString(el, KEY_PM_LAST_MODIFIED, pmLastModified));
        }
        
        // Read the userID
        {
            // Going through setUserID means a changed value also triggers the ElementIdManager
            // call in that setter.
            setUserID(readString(el, KEY_USER_ID, userID));
        }
        
        // Read the userIDLastNumericValue
        {
            // The fallback is the current value, 0 for a new element, which is also the value
            // buildSaveStateInner leaves out.
            setUserIDLastNumericValue(readInt(el, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        }
        
        // Read the joinSpec
        {
            setJoinSpec(readString(el, KEY_JOIN_SPEC, joinSpec));
        }
        
        // Read the combineDuplicate
        {
            setCombineDuplicate(readBoolean(el, KEY_COMBINE_DUPLICATE, combineDuplicate));
        }
        
    }
    
    /**
     * Reads the properties that loadChildren leaves out: visibility, the stereotype list and the
     * seven pm child elements. The superclass extras are read first.
     */
    @Override
    protected void loadExtras(
        XmlElement el,
        ReadContext ctx,
        ReadOptions opts
    ) throws IOException, ParseException {
        super.loadExtras(el, ctx, opts);
        
        // Read the visibility
        {
            // -1 means the attribute is absent. setVisibility turns the resulting null into
            // Visibility.UNSPECIFIED. Other values are narrowed to char for Visibility.fromCode, the
            // reverse of the (int) widening used when writing.
            int value = readInt(el, KEY_VISIBILITY, -1);
            if(value == -1)
                setVisibility((Visibility)null);
            else
                setVisibility(Visibility.fromCode((char)value));
        }
        
        // Read the stereotypes
        {
            // The false flag matches the false that buildSaveStateInner passes to writeChild for
            // stereotypes.
            ModelNode2[] children = readChildren(el, ctx, KEY_STEREOTYPES, (ModelNode2[])null, false, opts);
            if(children == null)
                setStereotypes((StereotypeList)null);
            else
            {
                int i, c = children.length;
                // Unlike the other list types, StereotypeListImpl takes this element as its owner.
                // The list is installed empty through setStereotypes, which fires a change, and
                // its members are then added with addElement.
                setStereotypes(new StereotypeListImpl(this));
                for(i = 0; i < c; i++)
                    stereotypes.addElement(children[i]);
            }
        }
        
        // Read the pmStatus
        {
            // A null result leaves the current pmStatus in place instead of clearing it. The six
            // pm blocks below do the same with their own types and setters.
            PmStatus value = (PmStatus)readChild(el, ctx, KEY_PM_STATUS, pmStatus, false, opts);
            if(value != null)
                setPmStatus(value);
        }
        
        // Read the pmDifficulty
        {
            PmDifficulty value = (PmDifficulty)readChild(el, ctx, KEY_PM_DIFFICULTY, pmDifficulty, false, opts);
            if(value != null)
                setPmDifficulty(value);
        }
        
        // Read the pmPriority
        {
            PmPriority value = (PmPriority)readChild(el, ctx, KEY_PM_PRIORITY, pmPriority, false, opts);
            if(value != null)
                setPmPriority(value);
        }
        
        // Read the pmVersion
        {
            PmVersion value = (PmVersion)readChild(el, ctx, KEY_PM_VERSION, pmVersion, false, opts);
            if(value != null)
                setPmVersion(value);
        }
        
        // Read the pmIteration
        {
            PmIteration value = (PmIteration)readChild(el, ctx, KEY_PM_ITERATION, pmIteration, false, opts);
            if(value != null)
                setPmIteration(value);
        }
        
        // Read the pmPhase
        {
            PmPhase value = (PmPhase)readChild(el, ctx, KEY_PM_PHASE, pmPhase, false, opts);
            if(value != null)
                setPmPhase(value);
        }
        
        // Read the pmDiscipline
        {
            PmDiscipline value = (PmDiscipline)readChild(el, ctx, KEY_PM_DISCIPLINE, pmDiscipline, false, opts);
            if(value != null)
                setPmDiscipline(value);
        }
        
    }
    
    /**
     * Handles the three boolean keys and returns true. Any other key goes to the superclass, whose
     * result is returned. The other typed set methods below use the same pattern.
     */
    @Override
    public boolean setBooleanProperty(
        String key,
        boolean value
    ) {
        if(KEY_MUST_ISOLATE.equals(key))
        {
            setMustIsolate(value);
            return true;
        }
        if(KEY_LEAF.equals(key))
        {
            setLeaf(value);
            return true;
        }
        if(KEY_COMBINE_DUPLICATE.equals(key))
        {
            setCombineDuplicate(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }
    
    /**
     * Reads a boolean flag by key through the public getters; other keys are resolved by the
     * superclass.
     */
    @Override
    public boolean isBooleanFlag(String key) {
        if(KEY_MUST_ISOLATE.equals(key))
            return isMustIsolate();
        if(KEY_LEAF.equals(key))
            return isLeaf();
        if(KEY_COMBINE_DUPLICATE.equals(key))
            return isCombineDuplicate();
        return super.isBooleanFlag(key);
    }
    
    /**
     * Renders values as strings. Booleans and ints go through String.valueOf, so an unset score
     * gives "-1" and an unset numeric value "0". For KEY_DOCUMENTATION this returns the plain
     * text, not the rich documentation field.
     */
    @Override
    public String getPropertyValue(String key) {
        if(KEY_MUST_ISOLATE.equals(key))
            return String.valueOf(isMustIsolate());
        if(KEY_LEAF.equals(key))
            return String.valueOf(isLeaf());
        // Gives null only if visibility is null; otherwise the text comes from String.valueOf on
        // the Visibility object, while getStringProperty uses getName.
        if(KEY_VISIBILITY.equals(key))
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        if(KEY_QUALITY_SCORE.equals(key))
            return String.valueOf(getQualityScore());
        if(KEY_QUALITY_REASON.equals(key))
            return getQualityReason();
        if(KEY_DOCUMENTATION.equals(key))
            return getDocumentationPlain();
        if(KEY_TRANSIT_FROM.equals(key))
            return getTransitFrom();
        if(KEY_TRANSIT_TO.equals(key))
            return getTransitTo();
        if(KEY_PM_AUTHOR.equals(key))
            return getPmAuthor();
        if(KEY_PM_CREATE_DATE_TIME.equals(key))
            return getPmCreateDateTime();
        if(KEY_PM_LAST_MODIFIED.equals(key))
            return getPmLastModified();
        if(KEY_USER_ID.equals(key))
            return getUserID();
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        if(KEY_JOIN_SPEC.equals(key))
            return getJoinSpec();
        if(KEY_COMBINE_DUPLICATE.equals(key))
            return String.valueOf(isCombineDuplicate());
        return super.getPropertyValue(key);
    }
    
    /**
     * The name is mapped with Visibility.fromName. If that yields null, setVisibility stores
     * UNSPECIFIED, and the call still returns true.
     */
    @Override
    public boolean setEnumProperty(
        String key,
        String value
    ) {
        if(KEY_VISIBILITY.equals(key))
        {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(key, value);
    }
    
    /**
     * Returns the Visibility name, the same form that setVisibility puts into its change events.
     */
    @Override
    public String getStringProperty(
        String key
    ) {
        if(KEY_VISIBILITY.equals(key))
        {
            Visibility v = getVisibility();
            return v == null ? null : v.getName();
        }
        return super.getStringProperty(key);
    }
    
    /**
     * Replaces the whole list rather than adding to it. The incoming ElementList3 is wrapped in a
     * new list object and passed to the full setter, which detaches the old members, releases the
     * old list and fires a change. A null value clears comments, voices and references.
     */
    @Override
    public boolean setCollectionProperty(
        String key,
        ElementReference value
    ) {
        if(KEY_STEREOTYPES.equals(key))
        {
            // For stereotypes the wrapper is built with this element as owner together with the
            // incoming list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        if(KEY_COMMENTS.equals(key))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if(KEY_VOICES.equals(key))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if(KEY_REFERENCES.equals(key))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }
    
    /**
     * Goes through the lazy getters, so asking for a list that is null creates and attaches an
     * empty one without firing a change; the result is never null for these four keys.
     */
    @Override
    public ElementReference getCollectionProperty(
        String key
    ) {
        if(KEY_STEREOTYPES.equals(key))
            return getStereotypes();
        if(KEY_COMMENTS.equals(key))
            return getComments();
        if(KEY_VOICES.equals(key))
            return getVoices();
        if(KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }
    
    /**
     * The value is cast to the type stored under each key, so a node of another type raises
     * ClassCastException. The setter does the back-reference bookkeeping and fires the change.
     */
    @Override
    public boolean setElementProperty(
        String key,
        ModelNode2 value
    ) {
        if(KEY_TAGGED_VALUES.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        if(KEY_PM_STATUS.equals(key))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        if(KEY_PM_DIFFICULTY.equals(key))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if(KEY_PM_PRIORITY.equals(key))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        if(KEY_PM_VERSION.equals(key))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        if(KEY_PM_ITERATION.equals(key))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        if(KEY_PM_PHASE.equals(key))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        if(KEY_PM_DISCIPLINE.equals(key))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }
    
    /**
     * Returns the stored child directly; these fields have no lazy creation, so the result can be
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if(KEY_TAGGED_VALUES.equals(key))
            return getTaggedValues();
        if(KEY_PM_STATUS.equals(key))
            return getPmStatus();
        if(KEY_PM_DIFFICULTY.equals(key))
            return getPmDifficulty();
        if(KEY_PM_PRIORITY.equals(key))
            return getPmPriority();
        if(KEY_PM_VERSION.equals(key))
            return getPmVersion();
        if(KEY_PM_ITERATION.equals(key))
            return getPmIteration();
        if(KEY_PM_PHASE.equals(key))
            return getPmPhase();
        if(KEY_PM_DISCIPLINE.equals(key))
            return getPmDiscipline();
        return super.getElementProperty(key);
    }
    
    /**
     * For tagged values, adding replaces the whole list through setTaggedValues.
     */
    @Override
    public boolean addElementProperty(
        String key,
        ModelNode2 value
    ) {
        if(KEY_TAGGED_VALUES.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(key, value);
    }
    
    @Override
    public ModelNode2 getElementRef(String key) {
        if(KEY_TAGGED_VALUES.equals(key))
            return getTaggedValues();
        return super.getElementRef(key);
    }
    
    /**
     * Returns true as soon as any comment, voice or reference member, or the tagged-value list
     * itself, is owned by a diagram; stereotypes and the pm children are not checked. The fields
     * are read directly, not through the lazy getters, so no empty list is created. If nothing
     * matches, the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        if(references != null)
        {
            Iterator iter = references.iterator();
            while(iter.hasNext())
            {
                // List members must be ModelElement35 instances; any other kind makes this cast
                // throw.
                ModelElement35 next = (ModelElement35)iter.next();
                if(next.isOwnedByDiagram())
                    return true;
            }
        }
        if(voices != null)
        {
            Iterator iter = voices.iterator();
            while(iter.hasNext())
            {
                ModelElement35 next = (ModelElement35)iter.next();
                if(next.isOwnedByDiagram())
                    return true;
            }
        }
        if(comments != null)
        {
            Iterator iter = comments.iterator();
            while(iter.hasNext())
            {
                ModelElement35 next = (ModelElement35)iter.next();
                if(next.isOwnedByDiagram())
                    return true;
            }
        }
        if(taggedValues != null)
        {
            if(taggedValues.isOwnedByDiagram())
                return true;
        }
        return super.isLocalOnly();
    }
    
    /**
     * Handles the quality score and the last numeric value; other int keys go to the superclass.
     */
    @Override
    public boolean setIntProperty(
        String key,
        int value
    ) {
        if(KEY_QUALITY_SCORE.equals(key))
        {
            setQualityScore(value);
            return true;
        }
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }
    
    @Override
    public int getIntProperty(String key) {
        if(KEY_QUALITY_SCORE.equals(key))
            return getQualityScore();
        if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
            return getUserIDLastNumericValue();
        return super.getIntProperty(key);
    }
    
    /**
     * For KEY_DOCUMENTATION this method sets documentationPlain, while setStringPropertyB sets the
     * rich documentation field under the same key.
     */
    @Override
    public boolean setStringProperty(
        String key,
        String value
    ) {
        if(KEY_QUALITY_REASON.equals(key))
        {
            setQualityReason(value);
            return true;
        }
        if(KEY_DOCUMENTATION.equals(key))
        {
            setDocumentationPlain(value);
            return true;
        }
        if(KEY_TRANSIT_FROM.equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        if(KEY_TRANSIT_TO.equals(key))
        {
            setTransitTo(value);
            return true;
        }
        if(KEY_PM_AUTHOR.equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        if(KEY_PM_CREATE_DATE_TIME.equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if(KEY_PM_LAST_MODIFIED.equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        if(KEY_USER_ID.equals(key))
        {
            setUserID(value);
            return true;
        }
        if(KEY_JOIN_SPEC.equals(key))
        {
            setJoinSpec(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }
    
    /**
     * Works like setCollectionProperty for the three lists: the list is replaced, not appended to.
     * Stereotypes are not accepted here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(
        String key,
        ElementReference value
    ) {
        if(KEY_COMMENTS.equals(key))
        {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if(KEY_VOICES.equals(key))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if(KEY_REFERENCES.equals(key))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }
    
    /**
     * Uses the lazy getters, so it returns a non-null, possibly empty list for these keys.
     */
    @Override
    public ElementReference getListProperty(
        String key
    ) {
        if(KEY_COMMENTS.equals(key))
            return getComments();
        if(KEY_VOICES.equals(key))
            return getVoices();
        if(KEY_REFERENCES.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }
    
    /**
     * Stores the ElementFactory5 for comments, voices or references. getProperty later hands it to
     * the matching ElementCommand descriptor; other keys go to the superclass.
     */
    @Override
    public void onChange(
        String key,
        ElementFactory5 value
    ) {
        if(KEY_COMMENTS.equals(key))
            commentsRef = value;
        else
        if(KEY_VOICES.equals(key))
            voicesRef = value;
        else
        if(KEY_REFERENCES.equals(key))
            referencesRef = value;
        else
            super.onChange(key, value);
    }
    
    /**
     * Sets the rich documentation field, the counterpart of setStringProperty, which sets the
     * plain text.
     */
    @Override
    public boolean setStringPropertyB(
        String key,
        String value
    ) {
        if(KEY_DOCUMENTATION.equals(key))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }
    
    /**
     * The readable flag is passed to getDocumentationText, which decides whether plain text is
     * converted with TextUtils.toHtml.
     */
    @Override
    public String getStringPropertyFlag(
        String key, boolean readable
    ) {
        if(KEY_DOCUMENTATION.equals(key))
            return getDocumentationText(readable);
        return super.getStringPropertyFlag(key, readable);
    }
    
    /**
     * Same change-only pattern as setMustIsolate, with KEY_LEAF as the event key.
     */
    public void setLeaf(
        boolean value
    ) {
        if(leaf != value)
        {
            boolean oldValue = leaf;
            leaf = value;
            commitChange();
            fireBoolChange(KEY_LEAF, oldValue, value);
            registerChange();
        }
    }
    
    public boolean isLeaf()
    {
        return leaf;
    }
    
    public void setVisibility(
        Visibility value
    ) {
        // A null visibility is stored as Visibility.UNSPECIFIED, so neither the field initializer nor
        // this setter ever leaves the field null. readExtraProperties relies on this when it maps
        // the -1 code to null.
        if(value == null)
            value = Visibility.UNSPECIFIED;
        
        // There is no equality check, so every call commits, fires and registers, even when the
        // value is unchanged. The old value is never null, so it can be cast back to Visibility
        // for its name. The event carries names, not Visibility objects.
        Object oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(KEY_VISIBILITY, (Object)((Visibility)oldValue).getName(), (Object)value.getName());
        registerChange();
    }
    
    public Visibility getVisibility()
    {
        return visibility;
    }
    
    /**
     * Fires a change. The lazy getter uses the two-argument form with doChange false.
     */
    public void setStereotypes(
        StereotypeList value
    ) {
        setStereotypes(value, true);
    }
    
    public StereotypeList getStereotypes()
    {
        return getStereotypesLazy(true);
    }
    
    /**
     * The field is replaced first. Then the old list's members drop their back-reference to
     * stereotypesHandle and the old list is released. Then the new list's members get the handle
     * and the list is attached to this element under its key with false. The change is committed
     * and fired last, and only when doChange is true.
     */
    public void setStereotypes(
        StereotypeList value,
        boolean doChange
    ) {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if(oldValue != null)
        {
            // If the handle was never created, the old members were never given it, so there is
            // nothing to remove, but the old list is still released.
            if(stereotypesHandle != null)
            {
                ModelNode2 list[] = oldValue.getElements();
                // A null array from getElements counts as zero members.
                int i, c = list == null ? 0 : list.length;
                for(i = 0; i < c; i++)
                    list[i].removeReferencedBy(stereotypesHandle);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 list[] = value.getElements();
            int i, c = list == null ? 0 : list.length;
            // The handle is fetched only when there is at least one member. For an empty list it
            // can stay null, and the list is still attached.
            if(c > 0 && stereotypesHandle == null)
                stereotypesHandle = getReferenceProperty(KEY_STEREOTYPES);
            for(i = 0; i < c; i++)
                list[i].addReferencedBy(stereotypesHandle);
            value.attach(this, KEY_STEREOTYPES, false);
        }else
            stereotypesHandle = null;
        if(doChange)
        {
            commitChange();
            fireChange(KEY_STEREOTYPES, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * With lazyInit true, a missing list is created with this element as owner and installed with
     * doChange false, so getters never return null and never fire an event.
     */
    protected StereotypeList getStereotypesLazy(
        boolean lazyInit
    ) {
        if(lazyInit && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }
    
    /**
     * The same instance returns at once without an event. Unlike the list setters, the change is
     * committed and fired before the handle moves from the old list to the new one. A
     * TaggedValueListener handle is created on first use.
     */
    public void setTaggedValues(
        TaggedValueList value
    ) {
        if(taggedValues == value)
            return;
        
        Object oldValue = taggedValues;
        taggedValues = value;
        commitChange();
        fireChange(KEY_TAGGED_VALUES, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            TaggedValueList child = (TaggedValueList)oldValue;
            // The handle passed here is the one added when the old list was set; it is still
            // non-null at this point because it is only cleared below.
            child.removeReferencedBy(taggedValuesHandle);
        }
        if(value != null)
        {
            if(taggedValuesHandle == null)
                taggedValuesHandle = new TaggedValueListener(this, KEY_TAGGED_VALUES);
            value.addReferencedBy(taggedValuesHandle);
            // The list is re-tracked by the tracker it already reports, and that tracker is then
            // set on it again; lists with no tracker are left as they are.
            ChangeTracker tracker = value.getChangeTracker();
            if(tracker != null)
            {
                tracker.track(value, false);
                value.setChangeTracker(tracker);
            }
        }else
            taggedValuesHandle = null;
    }
    
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }
    
    public void setQualityScore(
        int value
    ) {
        if(qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }
    
    public int getQualityScore()
    {
        return qualityScore;
    }
    
    /**
     * Compares in two steps: a quick reference check, then equals. For example, old null and new
     * "x" fires a change; old "x" and a different String object "x" does nothing; old "x" and new
     * null fires, since equals(null) is false; both null stops at the first check. The other
     * String setters use the same comparison.
     */
    public void setQualityReason(
        String value
    ) {
        if(qualityReason != value)
        {
            if(qualityReason == null || !qualityReason.equals(value))
            {
                Object oldValue = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(KEY_QUALITY_REASON, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getQualityReason()
    {
        return qualityReason;
    }
    
    public void setComments(
        CommentList value
    ) {
        setComments(value, true);
    }
    
    /**
     * Never returns null: an empty CommentList is created and attached without firing a change.
     */
    public CommentList getComments()
    {
        return getCommentsLazy(true);
    }
    
    /**
     * Same order as setStereotypes: replace the field, detach and release the old list, register
     * the new members, attach, then fire if doChange. In addition, each new member that reports a
     * ChangeTracker is re-tracked by it, while its model views are kept.
     */
    public void setComments(
        CommentList value,
        boolean doChange
    ) {
        CommentList oldValue = comments;
        comments = value;
        if(oldValue != null)
        {
            if(commentsHandle != null)
            {
                ModelNode2 list[] = oldValue.getElements();
                int i, c = list == null ? 0 : list.length;
                for(i = 0; i < c; i++)
                    list[i].removeReferencedBy(commentsHandle);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 list[] = value.getElements();
            int i, c = list == null ? 0 : list.length;
            if(c > 0 && commentsHandle == null)
                commentsHandle = getReferenceProperty(KEY_COMMENTS);
            for(i = 0; i < c; i++)
            {
                list[i].addReferencedBy(commentsHandle);
                ChangeTracker tracker = list[i].getChangeTracker();
                if(tracker != null)
                {
                    // Re-attaching to the tracker drops subscriptions, so restore them afterwards
                    Subscription old[] = null;
                    // The views are read before track is called, and the finally block puts them
                    // back even if track or setChangeTracker throws. If getModelViewArray itself
                    // throws, old stays null and nothing is restored.
                    try
                    {
                        old = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }finally
                    {
                        if(old != null)
                        {
                            // Any views that remain are cleared before the saved array is added
                            // back, so a view that survived re-tracking is not added twice.
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < old.length; j++)
                                list[i].addModelView(old[j]);
                        }
                    }
                }
            }
            // Comments, voices and references attach with true, while stereotypes attach with
            // false.
            value.attach(this, KEY_COMMENTS, true);
        }else
            commentsHandle = null;
        if(doChange)
        {
            commitChange();
            fireChange(KEY_COMMENTS, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Same lazy creation as getStereotypesLazy, with a plain CommentList and doChange false.
     */
    protected CommentList getCommentsLazy(
        boolean lazyInit
    ) {
        if(lazyInit && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }
    
    /**
     * When the value changes, a KEY_DOCUMENTATION event is fired, followed by an
     * "htmlDocumentation" boolean event from false to true.
     */
    public void setDocumentation(
        String value
    ) {
        if(documentation != value)
        {
            if(documentation == null || !documentation.equals(value))
            {
                Object oldValue = documentation;
                documentation = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, oldValue, (Object)value);
                registerChange();
                
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    /**
     * Always asks for the readable form, so with no rich documentation the plain text comes back
     * converted by TextUtils.toHtml.
     */
    public String getDocumentation()
    {
        return getDocumentationText(true);
    }
    
    /**
     * A non-null documentation field always wins. Otherwise the plain text is returned, converted
     * by TextUtils.toHtml when readable is true. For example, with documentation null and plain
     * text "a", readable true returns toHtml("a") and readable false returns "a".
     */
    public String getDocumentationText(
        boolean readable
    ) {
        if(documentation != null)
            return documentation;
        else
        {
            if(readable)
                return TextUtils.toHtml(documentationPlain);
            else
                return documentationPlain;
        }
    }
    
    /**
     * Fires under KEY_DOCUMENTATION, the same key as setDocumentation, so listeners cannot tell
     * from the key which field changed. A null value may be stored; buildSaveStateInner then
     * writes the attribute, because null is not the empty default.
     */
    public void setDocumentationPlain(
        String value
    ) {
        if(documentationPlain != value)
        {
            if(documentationPlain == null || !documentationPlain.equals(value))
            {
                Object oldValue = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(KEY_DOCUMENTATION, oldValue, (Object)value);
                registerChange();
                
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }
    
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    
    /**
     * Same as setComments, using voicesHandle and KEY_VOICES.
     */
    public void setVoices(
        VoiceList value
    ) {
        setVoices(value, true);
    }
    
    public VoiceList getVoices()
    {
        return getVoicesLazy(true);
    }
    
    /**
     * Same steps as the comments setter: detach and release the old list, register and re-track
     * the new members while keeping their views, attach with true, then fire if doChange.
     */
    public void setVoices(
        VoiceList value,
        boolean doChange
    ) {
        VoiceList oldValue = voices;
        voices = value;
        if(oldValue != null)
        {
            if(voicesHandle != null)
            {
                ModelNode2 list[] = oldValue.getElements();
                int i, c = list == null ? 0 : list.length;
                for(i = 0; i < c; i++)
                    list[i].removeReferencedBy(voicesHandle);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 list[] = value.getElements();
            int i, c = list == null ? 0 : list.length;
            if(c > 0 && voicesHandle == null)
                voicesHandle = getReferenceProperty(KEY_VOICES);
            for(i = 0; i < c; i++)
            {
                list[i].addReferencedBy(voicesHandle);
                ChangeTracker tracker = list[i].getChangeTracker();
                if(tracker != null)
                {
                    Subscription old[] = null;
                    try
                    {
                        old = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }finally
                    {
                        if(old != null)
                        {
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < old.length; j++)
                                list[i].addModelView(old[j]);
                        }
                    }
                }
            }
            value.attach(this, KEY_VOICES, true);
        }else
            voicesHandle = null;
        if(doChange)
        {
            commitChange();
            fireChange(KEY_VOICES, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Creates an empty VoiceList with doChange false when none exists.
     */
    protected VoiceList getVoicesLazy(
        boolean lazyInit
    ) {
        if(lazyInit && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }
    
    public void setReferences(
        ReferenceList value
    ) {
        setReferences(value, true);
    }
    
    public ReferenceList getReferences()
    {
        return getReferencesLazy(true);
    }
    
    /**
     * Same steps as the comments and voices setters, using referencesHandle and KEY_REFERENCES.
     */
    public void setReferences(
        ReferenceList value,
        boolean doChange
    ) {
        ReferenceList oldValue = references;
        references = value;
        if(oldValue != null)
        {
            if(referencesHandle != null)
            {
                ModelNode2 list[] = oldValue.getElements();
                int i, c = list == null ? 0 : list.length;
                for(i = 0; i < c; i++)
                    list[i].removeReferencedBy(referencesHandle);
            }
            oldValue.release();
        }
        if(value != null)
        {
            ModelNode2 list[] = value.getElements();
            int i, c = list == null ? 0 : list.length;
            if(c > 0 && referencesHandle == null)
                referencesHandle = getReferenceProperty(KEY_REFERENCES);
            for(i = 0; i < c; i++)
            {
                list[i].addReferencedBy(referencesHandle);
                ChangeTracker tracker = list[i].getChangeTracker();
                if(tracker != null)
                {
                    Subscription old[] = null;
                    try
                    {
                        old = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    }finally
                    {
                        if(old != null)
                        {
                            list[i].clearViewsNoCheck();
                            for(int j = 0; j < old.length; j++)
                                list[i].addModelView(old[j]);
                        }
                    }
                }
            }
            value.attach(this, KEY_REFERENCES, true);
        }else
            referencesHandle = null;
        if(doChange)
        {
            commitChange();
            fireChange(KEY_REFERENCES, oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Creates an empty ReferenceList with doChange false when none exists; isLocalOnly reads the
     * field directly and does not trigger this.
     */
    protected ReferenceList getReferencesLazy(
        boolean lazyInit
    ) {
        if(lazyInit && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }
    
    /**
     * Uses the same two-step comparison as setQualityReason.
     */
    public void setTransitFrom(
        String value
    ) {
        if(transitFrom != value)
        {
            if(transitFrom == null || !transitFrom.equals(value))
            {
                Object oldValue = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(KEY_TRANSIT_FROM, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getTransitFrom()
    {
        return transitFrom;
    }
    
    public void setTransitTo(
        String value
    ) {
        if(transitTo != value)
        {
            if(transitTo == null || !transitTo.equals(value))
            {
                Object oldValue = transitTo;
                transitTo = value;
                commitChange();
                fireChange(KEY_TRANSIT_TO, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getTransitTo()
    {
        return transitTo;
    }
    
    /**
     * Compares by identity only, so the same instance returns without an event. The change is
     * fired before the PmListener handle moves from the old child to the new one, and clearing the
     * value drops the handle. The other six pm setters follow this pattern with their own handle
     * and key.
     */
    public void setPmStatus(
        PmStatus value
    ) {
        if(pmStatus == value)
            return;
        
        Object oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(KEY_PM_STATUS, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmStatus child = (PmStatus)oldValue;
            child.removeReferencedBy(pmStatusHandle);
        }
        if(value != null)
        {
            if(pmStatusHandle == null)
                pmStatusHandle = new PmListener(this, KEY_PM_STATUS);
            value.addReferencedBy(pmStatusHandle);
        }else
            pmStatusHandle = null;
    }
    
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    
    /**
     * Same pattern as setPmStatus for the difficulty child.
     */
    public void setPmDifficulty(
        PmDifficulty value
    ) {
        if(pmDifficulty == value)
            return;
        
        Object oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(KEY_PM_DIFFICULTY, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmDifficulty child = (PmDifficulty)oldValue;
            child.removeReferencedBy(pmDifficultyHandle);
        }
        if(value != null)
        {
            if(pmDifficultyHandle == null)
                pmDifficultyHandle = new PmListener(this, KEY_PM_DIFFICULTY);
            value.addReferencedBy(pmDifficultyHandle);
        }else
            pmDifficultyHandle = null;
    }
    
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    
    /**
     * Same pattern as setPmStatus for the priority child.
     */
    public void setPmPriority(
        PmPriority value
    ) {
        if(pmPriority == value)
            return;
        
        Object oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(KEY_PM_PRIORITY, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmPriority child = (PmPriority)oldValue;
            child.removeReferencedBy(pmPriorityHandle);
        }
        if(value != null)
        {
            if(pmPriorityHandle == null)
                pmPriorityHandle = new PmListener(this, KEY_PM_PRIORITY);
            value.addReferencedBy(pmPriorityHandle);
        }else
            pmPriorityHandle = null;
    }
    
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    
    /**
     * Same pattern as setPmStatus for the version child.
     */
    public void setPmVersion(
        PmVersion value
    ) {
        if(pmVersion == value)
            return;
        
        Object oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(KEY_PM_VERSION, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmVersion child = (PmVersion)oldValue;
            child.removeReferencedBy(pmVersionHandle);
        }
        if(value != null)
        {
            if(pmVersionHandle == null)
                pmVersionHandle = new PmListener(this, KEY_PM_VERSION);
            value.addReferencedBy(pmVersionHandle);
        }else
            pmVersionHandle = null;
    }
    
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    
    /**
     * Same pattern as setPmStatus for the iteration child.
     */
    public void setPmIteration(
        PmIteration value
    ) {
        if(pmIteration == value)
            return;
        
        Object oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(KEY_PM_ITERATION, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmIteration child = (PmIteration)oldValue;
            child.removeReferencedBy(pmIterationHandle);
        }
        if(value != null)
        {
            if(pmIterationHandle == null)
                pmIterationHandle = new PmListener(this, KEY_PM_ITERATION);
            value.addReferencedBy(pmIterationHandle);
        }else
            pmIterationHandle = null;
    }
    
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    
    /**
     * Same pattern as setPmStatus for the phase child.
     */
    public void setPmPhase(
        PmPhase value
    ) {
        if(pmPhase == value)
            return;
        
        Object oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(KEY_PM_PHASE, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmPhase child = (PmPhase)oldValue;
            child.removeReferencedBy(pmPhaseHandle);
        }
        if(value != null)
        {
            if(pmPhaseHandle == null)
                pmPhaseHandle = new PmListener(this, KEY_PM_PHASE);
            value.addReferencedBy(pmPhaseHandle);
        }else
            pmPhaseHandle = null;
    }
    
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus for the discipline child.
     */
    public void setPmDiscipline(
        PmDiscipline value
    ) {
        if(pmDiscipline == value)
            return;
        
        Object oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(KEY_PM_DISCIPLINE, oldValue, value);
        registerChange();
        
        if(oldValue != null)
        {
            PmDiscipline child = (PmDiscipline)oldValue;
            child.removeReferencedBy(pmDisciplineHandle);
        }
        if(value != null)
        {
            if(pmDisciplineHandle == null)
                pmDisciplineHandle = new PmListener(this, KEY_PM_DISCIPLINE);
            value.addReferencedBy(pmDisciplineHandle);
        }else
            pmDisciplineHandle = null;
    }
    
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    
    /**
     * loadChildren can pass null here when its read falls back to null, replacing the
     * DefaultsProvider author; buildSaveStateInner still writes the field with no skip check.
     */
    public void setPmAuthor(
        String value
    ) {
        if(pmAuthor != value)
        {
            if(pmAuthor == null || !pmAuthor.equals(value))
            {
                Object oldValue = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(KEY_PM_AUTHOR, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getPmAuthor()
    {
        return pmAuthor;
    }
    
    /**
     * Same comparison as the other String setters. Like pmAuthor, it can be set to null on load.
     */
    public void setPmCreateDateTime(
        String value
    ) {
        if(pmCreateDateTime != value)
        {
            if(pmCreateDateTime == null || !pmCreateDateTime.equals(value))
            {
                Object oldValue = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    
    /**
     * Uses the same two-step comparison; the new value is stored, committed and fired only when
     * the string differs.
     */
    public void setPmLastModified(
        String value
    ) {
        if(pmLastModified != value)
        {
            if(pmLastModified == null || !pmLastModified.equals(value))
            {
                Object oldValue = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(KEY_PM_LAST_MODIFIED, oldValue, (Object)value);
            }
        }
    }
    
    public String getPmLastModified()
    {
        return pmLastModified;
    }
    
    /**
     * After the change is committed and registered, ElementIdManager.hasValidName is called with
     * this element, so it sees the new userID. It is not called when the value is unchanged.
     */
    public void setUserID(
        String value
    ) {
        if(userID != value)
        {
            if(userID == null || !userID.equals(value))
            {
                Object oldValue = userID;
                userID = value;
                commitChange();
                fireChange(KEY_USER_ID, oldValue, (Object)value);
                registerChange();
                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }
    
    public String getUserID()
    {
        return userID;
    }
    
    /**
     * Change-only int setter; a value of 0 makes buildSaveStateInner leave the attribute out
     * again.
     */
    public void setUserIDLastNumericValue(
        int value
    ) {
        if(userIDLastNumericValue != value)
        {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }
    
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }
    
    /**
     * Accepts null, which differs from the empty default, so a null joinSpec is written on save
     * while "" is not.
     */
    public void setJoinSpec(
        String value
    ) {
        if(joinSpec != value)
        {
            if(joinSpec == null || !joinSpec.equals(value))
            {
                Object oldValue = joinSpec;
                joinSpec = value;
                commitChange();
                fireChange(KEY_JOIN_SPEC, oldValue, (Object)value);
                registerChange();
            }
        }
    }
    
    public String getJoinSpec()
    {
        return joinSpec;
    }
    
    /**
     * Stored value true is the default; only false makes buildSaveStateInner write the flag.
     */
    public void setCombineDuplicate(
        boolean value
    ) {
        if(combineDuplicate != value)
        {
            boolean oldValue = combineDuplicate;
            combineDuplicate = value;
            commitChange();
            fireBoolChange(KEY_COMBINE_DUPLICATE, oldValue, value);
            registerChange();
        }
    }
    
    public boolean isCombineDuplicate()
    {
        return combineDuplicate;
    }
    
}
