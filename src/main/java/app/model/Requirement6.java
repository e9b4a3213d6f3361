/*
 * Adds a set of extra properties to ModelElement35: stereotypes, tagged values, a quality score
 * and reason, comments, documentation in an HTML and a plain form, voices, references, two transit
 * strings, seven pm enum elements, pm strings and a user ID. Each property can be reached through
 * a typed getter and setter and also through string-keyed generic accessors, which dispatch on the
 * KEY_ constants and pass unknown keys to the superclass. On a real change, setters call
 * commitChange, fire a change event and, in most setters, registerChange. List and element setters
 * also move back-reference listeners ("adapters") from the old value to the new one. Saving skips
 * values equal to their defaults; loadChildren restores the scalars and the comment, voice,
 * reference and tagged-value children, and loadExtras restores stereotypes and the pm enums.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Property values live in plain fields. The ChangeListener2 adapter fields are created on demand
 * and dropped when their property becomes null. The ElementFactory5 ...Ref fields are filled only
 * through onChange.
 */
public class Requirement6 extends ModelElement35{
    /**
     * Each key serves three purposes: it is the dispatch key for the generic accessors, the event
     * name passed to fireChange, and the name handed to both the write and the read helpers, so
     * saving and loading must use the same string.
     */
    public static final String KEY_STEREOTYPES = "stereotypes";
    public static final String KEY_TAGGED_VALUES = "taggedValues";
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    /**
     * Stays null until a list is set or getStereotypesOrCreate builds one; buildSaveStateInner
     * skips it while null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Back-reference listener shared by every stereotype in the list. It stays null until a
     * non-empty list is set or getReferenceProperty asks for it, and it is reset to null when the
     * list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 means no score. It is also the descriptor default in getProperty and the one value
     * buildSaveStateInner leaves out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Reference supplied through onChange and handed to the Comments ElementCommand descriptor;
     * voicesRef and referencesRef below play the same role for their lists. Each is null until
     * onChange supplies it.
     */
    private ElementFactory5 commentsRef;
    /**
     * HTML-form documentation. When it is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text documentation. The empty string is the default and is the only value the saver
     * skips, so a null value is written while "" is not.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesRef;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesRef;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Both pm strings are seeded from DefaultsProvider when the object is built, so a fresh
     * element has an author and a creation stamp before any load. loadChildren then overwrites
     * both with whatever it reads.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * Changing it through setUserId also asks ElementIdManager to refresh this element.
     */
    private String userId = null;
    /**
     * 0 means unset; the value is saved only when it is non-zero.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the element type straight to ModelElement35. The four list fields stay null until
     * they are first read or set.
     */
    public Requirement6(ElementType context){
        super(context);
    }

    public void setStereotypes(StereotypeList stereotypes){
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: on the first call an empty list is created quietly, with notify false,
     * so reading does not fire change events.
     */
    public StereotypeList getStereotypes(){
        return getStereotypesOrCreate(true);
    }

    /**
     * Replaces the whole stereotype list. The field is assigned first. Each child of the old list
     * then drops the adapter as a back-reference, and the old list is released. Each child of the
     * new list then gets the adapter, and the list gets this element as its owner. Change events
     * fire last, and only when notify is true, so listeners see the fully rewired state.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify){
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldStereotypes != null){
            // Skipped when there is no adapter, because this method hands the adapter to children
            // only after it has been created.
            if (stereotypesAdapter != null){
                ModelNode2[] children = oldStereotypes.getElements();
                // getElements may return null, which is treated as an empty list with a count of
                // 0.
                int childCount = (children == null) ? 0 : children.length;
                for (int i = 0; i < childCount; i++){
                    children[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldStereotypes.release();
        }
        if (stereotypes != null){
            ModelNode2[] children = stereotypes.getElements();
            int childCount = (children == null) ? 0 : children.length;
            // The adapter is created only when at least one child needs it, so an empty list
            // leaves it null. Example: setting a list of 3 stereotypes while the adapter is null
            // creates it once through getReferenceProperty, and all 3 children then share that
            // same instance.
            if ((childCount > 0) && (stereotypesAdapter == null)){
                stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
            }
            for (int i = 0; i < childCount; i++){
                children[i].addReferencedBy(stereotypesAdapter);
            }
            // Makes this element the list's owner under the stereotypes key.
            stereotypes.setOwner(this, KEY_STEREOTYPES, false);
        } else {
            // Clearing the list also drops the adapter, so the next non-empty list causes a fresh
            // one to be created.
            stereotypesAdapter = null;
        }
        // notify is false only on the lazy-creation path. The calls then run in the same commit,
        // fire, register order the other setters use.
        if (notify){
            commitChange();
            fireChange(KEY_STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true and no list yet, an empty StereotypeListImpl bound to this element is
     * installed without events. With create false the method may return null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create){
        if (create && (stereotypes == null)){
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call, choosing its class by key. String and int fields get
     * StringProperty or IntProperty with the same defaults the fields and the saver use. The pm
     * keys get an EnumPropertyDescriptor naming their enum type. The three lists get an
     * ElementCommand carrying the ref stored by onChange. Any other key goes to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key){
        if (KEY_STEREOTYPES.equals(key)){
            // Building this descriptor creates the stereotype list if it is missing, as a side
            // effect.
            return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
        } else if (KEY_TAGGED_VALUES.equals(key)){
            return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values",
                    true, new String[] { "TaggedValueContainer" }, false);
        } else if (KEY_QUALITY_SCORE.equals(key)){
            return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        } else if (KEY_QUALITY_REASON.equals(key)){
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        } else if (KEY_COMMENTS.equals(key)){
            // commentsRef is read now. If onChange has not run yet, the descriptor gets null.
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, 
                    commentsRef);
        } else if (KEY_DOCUMENTATION.equals(key)){
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        } else if (KEY_VOICES.equals(key)){
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, 
                    voicesRef);
        } else if (KEY_REFERENCES.equals(key)){
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, 
                    referencesRef);
        } else if (KEY_TRANSIT_FROM.equals(key)){
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        } else if (KEY_TRANSIT_TO.equals(key)){
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        } else if (KEY_PM_STATUS.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if (KEY_PM_DIFFICULTY.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (KEY_PM_PRIORITY.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (KEY_PM_VERSION.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if (KEY_PM_ITERATION.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (KEY_PM_PHASE.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (KEY_PM_DISCIPLINE.equals(key)){
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (KEY_PM_AUTHOR.equals(key)){
            // Asks DefaultsProvider again at call time, rather than reading the value captured in
            // the field when the object was built.
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (KEY_PM_CREATE_DATE_TIME.equals(key)){
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (KEY_PM_LAST_MODIFIED.equals(key)){
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (KEY_USER_ID.equals(key)){
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)){
            return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Returns the per-key back-reference adapter, creating it on first request and caching it in
     * its field, so all children of one list share a single instance. Tagged values and the pm
     * elements are not handled here; their setters create their own listeners directly.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property){
        if (KEY_STEREOTYPES.equals(property)){
            if (stereotypesAdapter == null){
                stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
            }
            return stereotypesAdapter;
        } else if (KEY_COMMENTS.equals(property)){
            if (commentsAdapter == null){
                // Comments, voices and references share the CollectionListener type, told apart only by
                // key.
                commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsAdapter;
        } else if (KEY_VOICES.equals(property)){
            if (voicesAdapter == null){
                voicesAdapter = new CollectionListener(this, KEY_VOICES);
            }
            return voicesAdapter;
        } else if (KEY_REFERENCES.equals(property)){
            if (referencesAdapter == null){
                referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesAdapter;
        } else {
            return super.getReferenceProperty(property);
        }
    }

    /**
     * Adds this class's properties to the element built by the superclass and skips each one that
     * equals its default: null objects and strings, a quality score of -1, a last numeric value of
     * 0, and empty plain documentation. Children written with a trailing false (stereotypes and
     * the pm enums) are exactly the ones loadExtras reads with false. Those written with true are
     * read by loadChildren with true.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException{
        XmlElement e = super.buildSaveStateInner(writer);
        if (stereotypes != null){
            writeChild(e, writer, KEY_STEREOTYPES, stereotypes, 
                    false);
        }
        if (taggedValues != null){
            writeChild(e, writer, KEY_TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1){
            writeInt(e, KEY_QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null){
            writeString(e, KEY_QUALITY_REASON, qualityReason);
        }
        if (comments != null){
            writeChild(e, writer, KEY_COMMENTS, comments, 
                    true);
        }
        if (documentation != null){
            writeString(e, KEY_DOCUMENTATION, documentation);
        }
        // Written when null or non-empty. For example, "" is skipped, while "x" and null are both
        // written. The name is the literal documentation_plain because KEY_DOCUMENTATION already
        // names the HTML form.
        if ((documentationPlain == null) || !documentationPlain.equals("")){
            writeString(e, "documentation_plain", documentationPlain);
        }
        if (voices != null){
            writeChild(e, writer, KEY_VOICES, voices, 
                    true);
        }
        if (references != null){
            writeChild(e, writer, KEY_REFERENCES, references, 
                    true);
        }
        if (transitFrom != null){
            writeString(e, KEY_TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null){
            writeString(e, KEY_TRANSIT_TO, transitTo);
        }
        if (pmStatus != null){
            writeChild(e, writer, KEY_PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null){
            writeChild(e, writer, KEY_PM_DIFFICULTY, pmDifficulty, 
                    false);
        }
        if (pmPriority != null){
            writeChild(e, writer, KEY_PM_PRIORITY, pmPriority, 
                    false);
        }
        if (pmVersion != null){
            writeChild(e, writer, KEY_PM_VERSION, pmVersion, 
                    false);
        }
        if (pmIteration != null){
            writeChild(e, writer, KEY_PM_ITERATION, pmIteration, 
                    false);
        }
        if (pmPhase != null){
            writeChild(e, writer, KEY_PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null){
            writeChild(e, writer, KEY_PM_DISCIPLINE, pmDiscipline, 
                    false);
        }
        // These two are written without a null check, unlike the other strings. loadChildren reads
        // both with null as the default rather than the current field.
        writeString(e, KEY_PM_AUTHOR, pmAuthor);
        writeString(e, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null){
            writeString(e, KEY_PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null){
            writeString(e, KEY_USER_ID, userId);
        }
        if (userIdLastNumericValue != 0){
            writeInt(e, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return e;
    }

    /**
     * Restores the superclass state first, then this class's properties. Each scalar is read with
     * its current field value passed as the default and then goes through its setter, so change
     * events fire only for values that actually differ.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
        super.loadChildren(e, reader, options);
        // When readChild returns null, the current tagged-value list is kept. A non-null result
        // goes through setTaggedValues, which does nothing if it is the same instance.
        TaggedValueList taggedValues = (TaggedValueList)readChild(e, 
                reader, KEY_TAGGED_VALUES, this.taggedValues, true, options);
        if (taggedValues != null){
            setTaggedValues(taggedValues);
        }
        setQualityScore(readInt(e, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(e, KEY_QUALITY_REASON, 
                qualityReason));
        // Comments are always replaced. A null read clears the list through setComments(null).
        // Otherwise a new CommentList is installed and filled item by item, so an empty array
        // yields an empty list rather than null.
        ModelNode2[] comments = readChildren(e, reader, KEY_COMMENTS, (ModelNode2[])null, 
                true, options);
        if (comments == null){
            setComments((CommentList)null);
        } else {
            int childCount = comments.length;
            // The list is installed while it is still empty, so setComments's per-child loop has
            // nothing to wire. The items come in afterwards through the list's own add.
            setComments(new CommentList());
            for (int i = 0; i < childCount; i++){
                this.comments.add(comments[i]);
            }
        }
        setDocumentation(readString(e, KEY_DOCUMENTATION, 
                documentation));
        // Read after the HTML form. Both setters fire under KEY_DOCUMENTATION, so a load that
        // changes both forms produces two events on that key.
        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
        // Voices follow the same replace pattern as comments: a null read clears the list, and
        // otherwise a new list is filled item by item.
        ModelNode2[] voices = readChildren(e, reader, KEY_VOICES, (ModelNode2[])null, 
                true, options);
        if (voices == null){
            setVoices((VoiceList)null);
        } else {
            int childCount = voices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < childCount; i++){
                this.voices.add(voices[i]);
            }
        }
        // References use the same replace pattern as comments and voices.
        ModelNode2[] references = readChildren(e, reader, KEY_REFERENCES, (ModelNode2[])null, 
                true, options);
        if (references == null){
            setReferences((ReferenceList)null);
        } else {
            int childCount = references.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < childCount; i++){
                this.references.add(references[i]);
            }
        }
        setTransitFrom(readString(e, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(e, KEY_TRANSIT_TO, transitTo));
        // Author and creation time pass null as the default instead of the current field, so the
        // DefaultsProvider values seeded at construction are not used as the fallback here.
        setPmAuthor(readString(e, KEY_PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(e, KEY_PM_CREATE_DATE_TIME, 
                (String)null));
        setPmLastModified(readString(e, KEY_PM_LAST_MODIFIED, 
                pmLastModified));
        setUserId(readString(e, KEY_USER_ID, userId));
        setUserIdLastNumericValue(readInt(e, KEY_USER_ID_LAST_NUMERIC_VALUE, 
                userIdLastNumericValue));
    }

    /**
     * Restores stereotypes and the seven pm enum elements, which are the children saved with the
     * false flag. Stereotypes follow the replace pattern: a null read clears them, and otherwise a
     * fresh StereotypeListImpl is filled with addElement. Each pm element is set only when the
     * read returns non-null, so an absent one leaves the current value in place.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions options) throws IOException, ParseException{
        super.loadExtras(e, reader, options);
        ModelNode2[] stereotypes = readChildren(e, reader, KEY_STEREOTYPES, (ModelNode2[])null, 
                false, options);
        if (stereotypes == null){
            setStereotypes((StereotypeList)null);
        } else {
            int childCount = stereotypes.length;
            // Unlike the other lists, StereotypeListImpl takes this element in its constructor,
            // and its items are added with addElement rather than add.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < childCount; i++){
                this.stereotypes.addElement(stereotypes[i]);
            }
        }
        PmStatus pmStatus = (PmStatus)readChild(e, reader, KEY_PM_STATUS, 
                this.pmStatus, false, options);
        if (pmStatus != null){
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)readChild(e, reader, KEY_PM_DIFFICULTY, 
                this.pmDifficulty, false, options);
        if (pmDifficulty != null){
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)readChild(e, reader, KEY_PM_PRIORITY, 
                this.pmPriority, false, options);
        if (pmPriority != null){
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)readChild(e, reader, KEY_PM_VERSION, 
                this.pmVersion, false, options);
        if (pmVersion != null){
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)readChild(e, reader, KEY_PM_ITERATION, 
                this.pmIteration, false, options);
        if (pmIteration != null){
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)readChild(e, reader, KEY_PM_PHASE, this.pmPhase, 
                false, options);
        if (pmPhase != null){
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)readChild(e, reader, KEY_PM_DISCIPLINE, 
                this.pmDiscipline, false, options);
        if (pmDiscipline != null){
            setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Replaces a whole list by key, wrapping the incoming ElementList3 in the matching list type,
     * and returns true for each of the four keys it handles. For comments, voices and references,
     * a null collection clears the list.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference collection){
        if (KEY_STEREOTYPES.equals(property)){
            setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
            return true;
        } else if (KEY_COMMENTS.equals(property)){
            setComments((collection == null) ? null : 
                new CommentList((ElementList3)collection));
            return true;
        } else if (KEY_VOICES.equals(property)){
            setVoices((collection == null) ? null : 
                new VoiceList((ElementList3)collection));
            return true;
        } else if (KEY_REFERENCES.equals(property)){
            setReferences((collection == null) ? null : 
                new ReferenceList((ElementList3)collection));
            return true;
        } else {
            return super.setCollectionProperty(property, collection);
        }
    }

    /**
     * Goes through the public getters, so asking for any of the four lists creates an empty one if
     * none exists.
     */
    @Override
    public ElementReference getCollectionProperty(String property){
        if (KEY_STEREOTYPES.equals(property)){
            return getStereotypes();
        } else if (KEY_COMMENTS.equals(property)){
            return getComments();
        } else if (KEY_VOICES.equals(property)){
            return getVoices();
        } else if (KEY_REFERENCES.equals(property)){
            return getReferences();
        } else {
            return super.getCollectionProperty(property);
        }
    }

    /**
     * Sends single-element values to their typed setters. Each cast throws ClassCastException if
     * the value's type does not match the key.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 value){
        if (KEY_TAGGED_VALUES.equals(property)){
            setTaggedValues((TaggedValueList)value);
            return true;
        } else if (KEY_PM_STATUS.equals(property)){
            setPmStatus((PmStatus)value);
            return true;
        } else if (KEY_PM_DIFFICULTY.equals(property)){
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if (KEY_PM_PRIORITY.equals(property)){
            setPmPriority((PmPriority)value);
            return true;
        } else if (KEY_PM_VERSION.equals(property)){
            setPmVersion((PmVersion)value);
            return true;
        } else if (KEY_PM_ITERATION.equals(property)){
            setPmIteration((PmIteration)value);
            return true;
        } else if (KEY_PM_PHASE.equals(property)){
            setPmPhase((PmPhase)value);
            return true;
        } else if (KEY_PM_DISCIPLINE.equals(property)){
            setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(property, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String property){
        if (KEY_TAGGED_VALUES.equals(property)){
            return getTaggedValues();
        } else if (KEY_PM_STATUS.equals(property)){
            return getPmStatus();
        } else if (KEY_PM_DIFFICULTY.equals(property)){
            return getPmDifficulty();
        } else if (KEY_PM_PRIORITY.equals(property)){
            return getPmPriority();
        } else if (KEY_PM_VERSION.equals(property)){
            return getPmVersion();
        } else if (KEY_PM_ITERATION.equals(property)){
            return getPmIteration();
        } else if (KEY_PM_PHASE.equals(property)){
            return getPmPhase();
        } else if (KEY_PM_DISCIPLINE.equals(property)){
            return getPmDiscipline();
        } else {
            return super.getElementProperty(property);
        }
    }

    /**
     * For tagged values, adding means replacing: the given value becomes the whole list through
     * setTaggedValues.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 value){
        if (KEY_TAGGED_VALUES.equals(property)){
            setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(property, value);
        }
    }

    /**
     * Returns the tagged-value list for its key. The result may be null, because getTaggedValues
     * never creates a list.
     */
    @Override
    public ModelNode2 getElementRef(String tvname){
        if (KEY_TAGGED_VALUES.equals(tvname)){
            return getTaggedValues();
        }
        return super.getElementRef(tvname);
    }

    /**
     * Returns true as soon as any reference, voice or comment item, or the tagged-value list,
     * reports isOwnedByDiagram; the superclass is asked only if none does. Example: with 2
     * references that are not diagram-owned and 1 diagram-owned voice, the result is true and the
     * comments are never examined. The fields are read directly rather than through the getters,
     * so this check never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly(){
        if (references != null){
            for (Iterator iterator = references.iterator(); iterator.hasNext();){
                // Each item is cast to ModelElement35, so a list member of any other type would
                // throw here.
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()){
                    return true;
                }
            }
        }
        if (voices != null){
            for (Iterator iterator = voices.iterator(); iterator.hasNext();){
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()){
                    return true;
                }
            }
        }
        if (comments != null){
            for (Iterator iterator = comments.iterator(); iterator.hasNext();){
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()){
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()){
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Handles the two int keys. Any other key goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String property, int value){
        if (KEY_QUALITY_SCORE.equals(property)){
            setQualityScore(value);
            return true;
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(property)){
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    @Override
    public int getIntProperty(String property){
        if (KEY_QUALITY_SCORE.equals(property)){
            return getQualityScore();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(property)){
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(property);
        }
    }

    /**
     * Int values become decimal text, so an unset quality score reads as "-1". The documentation
     * key returns the plain form, not HTML. The pm elements and the lists are not handled here and
     * go to the superclass.
     */
    @Override
    public String getPropertyValue(String property){
        if (KEY_QUALITY_SCORE.equals(property)){
            return String.valueOf(getQualityScore());
        } else if (KEY_QUALITY_REASON.equals(property)){
            return getQualityReason();
        } else if (KEY_DOCUMENTATION.equals(property)){
            return getDocumentationPlain();
        } else if (KEY_TRANSIT_FROM.equals(property)){
            return getTransitFrom();
        } else if (KEY_TRANSIT_TO.equals(property)){
            return getTransitTo();
        } else if (KEY_PM_AUTHOR.equals(property)){
            return getPmAuthor();
        } else if (KEY_PM_CREATE_DATE_TIME.equals(property)){
            return getPmCreateDateTime();
        } else if (KEY_PM_LAST_MODIFIED.equals(property)){
            return getPmLastModified();
        } else if (KEY_USER_ID.equals(property)){
            return getUserId();
        } else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(property)){
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(property);
        }
    }

    /**
     * The documentation key sets the plain form here; setStringPropertyB is the path for the HTML
     * form. The int keys are not handled here and go to the superclass.
     */
    @Override
    public boolean setStringProperty(String property, String value){
        if (KEY_QUALITY_REASON.equals(property)){
            setQualityReason(value);
            return true;
        } else if (KEY_DOCUMENTATION.equals(property)){
            setDocumentationPlain(value);
            return true;
        } else if (KEY_TRANSIT_FROM.equals(property)){
            setTransitFrom(value);
            return true;
        } else if (KEY_TRANSIT_TO.equals(property)){
            setTransitTo(value);
            return true;
        } else if (KEY_PM_AUTHOR.equals(property)){
            setPmAuthor(value);
            return true;
        } else if (KEY_PM_CREATE_DATE_TIME.equals(property)){
            setPmCreateDateTime(value);
            return true;
        } else if (KEY_PM_LAST_MODIFIED.equals(property)){
            setPmLastModified(value);
            return true;
        } else if (KEY_USER_ID.equals(property)){
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    /**
     * Uses the same replace-by-wrapping as setCollectionProperty for comments, voices and
     * references. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference collection){
        if (KEY_COMMENTS.equals(property)){
            setComments((collection == null) ? null : 
                new CommentList((ElementList3)collection));
            return true;
        } else if (KEY_VOICES.equals(property)){
            setVoices((collection == null) ? null : 
                new VoiceList((ElementList3)collection));
            return true;
        } else if (KEY_REFERENCES.equals(property)){
            setReferences((collection == null) ? null : 
                new ReferenceList((ElementList3)collection));
            return true;
        } else {
            return super.addCollectionProperty(property, collection);
        }
    }

    /**
     * Works like getCollectionProperty without stereotypes, and it also creates any missing list.
     */
    @Override
    public ElementReference getListProperty(String property){
        if (KEY_COMMENTS.equals(property)){
            return getComments();
        } else if (KEY_VOICES.equals(property)){
            return getVoices();
        } else if (KEY_REFERENCES.equals(property)){
            return getReferences();
        } else {
            return super.getListProperty(property);
        }
    }

    /**
     * Stores the list reference for the three ElementCommand-backed lists. getProperty passes the
     * stored reference into each new descriptor, so a descriptor built before this call keeps the
     * older reference.
     */
    @Override
    public void onChange(String property, ElementFactory5 listRef){
        if (KEY_COMMENTS.equals(property)){
            commentsRef = listRef;
        } else if (KEY_VOICES.equals(property)){
            voicesRef = listRef;
        } else if (KEY_REFERENCES.equals(property)){
            referencesRef = listRef;
        } else {
            super.onChange(property, listRef);
        }
    }

    /**
     * Sets the HTML documentation form by key.
     */
    @Override
    public boolean setStringPropertyB(String property, String value){
        if (KEY_DOCUMENTATION.equals(property)){
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(property, value);
        }
    }

    /**
     * flag goes straight to getDocumentation(boolean): true converts the plain text to HTML when
     * no HTML form is set.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean flag){
        if (KEY_DOCUMENTATION.equals(property)){
            return getDocumentation(flag);
        } else {
            return super.getStringPropertyFlag(property, flag);
        }
    }

    /**
     * Checks identity only, so passing the same list instance does nothing. Unlike the list
     * setters, the events fire before the listener is moved, so listeners run while the old list
     * still holds the adapter. For a non-null list, the adapter is created on first use and
     * registered as a back-reference.
     */
    public void setTaggedValues(TaggedValueList taggedValues){
        if (this.taggedValues != taggedValues){
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(KEY_TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();
            if (oldTaggedValues != null){
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValues != null){
                if (taggedValuesAdapter == null){
                    taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
                }
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // The list is tracked again by its own change tracker, and that tracker is set
                // back on it. This step is skipped when the list has no tracker.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null){
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            } else {
                // Clearing also drops the adapter, so a later list gets a new TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues(){
        return taggedValues;
    }

    /**
     * Example: moving from -1 to 80 fires an int change from -1 to 80; setting 80 again does
     * nothing.
     */
    public void setQualityScore(int qualityScore){
        if (this.qualityScore != qualityScore){
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore(){
        return qualityScore;
    }

    public void setQualityReason(String qualityReason){
        // The test is null-aware. Identical references, including both null, skip the change. An
        // old null with a non-null new value counts as a change, and an old non-null with a new
        // null also counts, because equals(null) is false.
        if ((this.qualityReason != qualityReason) && ((this.qualityReason == null) || !this.qualityReason.equals(qualityReason))){
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(KEY_QUALITY_REASON, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason(){
        return qualityReason;
    }

    public void setComments(CommentList comments){
        setComments(comments, true);
    }

    /**
     * Never returns null: a missing list is created quietly on first read.
     */
    public CommentList getComments(){
        return getCommentsOrCreate(true);
    }

    /**
     * Performs the same swap as setStereotypes, with two differences: it calls attach instead of
     * setOwner, and it handles each child's change tracker. For each new child that has a tracker,
     * the child's current view subscriptions are saved, the child is tracked again and given the
     * tracker, and then its views are cleared and the saved ones added back. Because the restore
     * sits in finally, it runs even if track throws.
     */
    public void setComments(CommentList comments, boolean notify){
        CommentList oldComments = this.comments;
        this.comments = comments;
        if (oldComments != null){
            if (commentsAdapter != null){
                ModelNode2[] children = oldComments.getElements();
                int childCount = (children == null) ? 0 : children.length;
                for (int i = 0; i < childCount; i++){
                    children[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null){
            ModelNode2[] children = comments.getElements();
            int childCount = (children == null) ? 0 : children.length;
            if ((childCount > 0) && (commentsAdapter == null)){
                commentsAdapter = getReferenceProperty(KEY_COMMENTS);
            }
            for (int i = 0; i < childCount; i++){
                children[i].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null){
                    // re-register with the tracker, then restore the child's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        // Captured before tracking so the finally block can restore them. If
                        // getModelViewArray itself throws, subscriptions stays null and nothing is
                        // restored.
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null){
                            // Clearing and then re-adding in the order of the saved array leaves
                            // the child with the same subscriptions it had before.
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++){
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Binds the list to this element under the comments key.
            comments.attach(this, KEY_COMMENTS, true);
        } else {
            commentsAdapter = null;
        }
        if (notify){
            commitChange();
            fireChange(KEY_COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getStereotypesOrCreate, using an empty CommentList.
     */
    protected CommentList getCommentsOrCreate(boolean create){
        if (create && (comments == null)){
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Besides the usual events, it fires a boolean htmlDocumentation change from false to true on
     * every real change, including a change to null.
     */
    public void setDocumentation(String documentation){
        if ((this.documentation != documentation) && ((this.documentation == null) || !this.documentation.equals(documentation))){
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation(){
        return getDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null. Otherwise true converts documentationPlain
     * through TextUtils.toHtml, and false returns it unchanged. Example: with documentation null
     * and documentationPlain "a", getDocumentation(false) returns "a" and getDocumentation()
     * returns TextUtils.toHtml("a").
     */
    public String getDocumentation(boolean plain){
        if (documentation != null){
            return documentation;
        }
        if (plain){
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    public void setDocumentationPlain(String documentationPlain){
        // Uses the same null-aware check as setQualityReason. The event goes out under
        // KEY_DOCUMENTATION, so the key alone does not tell listeners which form changed; here the
        // old and new values are plain text.
        if ((this.documentationPlain != documentationPlain) && ((this.documentationPlain == null) || !this.documentationPlain.equals(documentationPlain))){
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(KEY_DOCUMENTATION, oldDocumentationPlain, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain(){
        return documentationPlain;
    }

    public void setVoices(VoiceList voices){
        setVoices(voices, true);
    }

    public VoiceList getVoices(){
        return getVoicesOrCreate(true);
    }

    /**
     * Follows the same sequence as setComments, using the voices adapter and the voices key.
     */
    public void setVoices(VoiceList voices, boolean notify){
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null){
            if (voicesAdapter != null){
                ModelNode2[] children = oldVoices.getElements();
                int childCount = (children == null) ? 0 : children.length;
                for (int i = 0; i < childCount; i++){
                    children[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null){
            ModelNode2[] children = voices.getElements();
            int childCount = (children == null) ? 0 : children.length;
            if ((childCount > 0) && (voicesAdapter == null)){
                voicesAdapter = getReferenceProperty(KEY_VOICES);
            }
            for (int i = 0; i < childCount; i++){
                children[i].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null){
                    // re-register with the tracker, then restore the child's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null){
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++){
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, KEY_VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (notify){
            commitChange();
            fireChange(KEY_VOICES, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getCommentsOrCreate, using an empty VoiceList.
     */
    protected VoiceList getVoicesOrCreate(boolean create){
        if (create && (voices == null)){
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references){
        setReferences(references, true);
    }

    public ReferenceList getReferences(){
        return getReferencesOrCreate(true);
    }

    /**
     * Follows the same sequence as setComments, using the references adapter and the references
     * key.
     */
    public void setReferences(ReferenceList references, boolean notify){
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null){
            if (referencesAdapter != null){
                ModelNode2[] children = oldReferences.getElements();
                int childCount = (children == null) ? 0 : children.length;
                for (int i = 0; i < childCount; i++){
                    children[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null){
            ModelNode2[] children = references.getElements();
            int childCount = (children == null) ? 0 : children.length;
            if ((childCount > 0) && (referencesAdapter == null)){
                referencesAdapter = getReferenceProperty(KEY_REFERENCES);
            }
            for (int i = 0; i < childCount; i++){
                children[i].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = children[i].getChangeTracker();
                if (tracker != null){
                    // re-register with the tracker, then restore the child's previous subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = children[i].getModelViewArray();
                        tracker.track(children[i], false);
                        children[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null){
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++){
                                children[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, KEY_REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (notify){
            commitChange();
            fireChange(KEY_REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getCommentsOrCreate, using an empty ReferenceList.
     */
    protected ReferenceList getReferencesOrCreate(boolean create){
        if (create && (references == null)){
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String transitFrom){
        // Uses the same null-aware comparison as setQualityReason.
        if ((this.transitFrom != transitFrom) && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom))){
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(KEY_TRANSIT_FROM, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom(){
        return transitFrom;
    }

    public void setTransitTo(String transitTo){
        if ((this.transitTo != transitTo) && ((this.transitTo == null) || !this.transitTo.equals(transitTo))){
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(KEY_TRANSIT_TO, oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo(){
        return transitTo;
    }

    /**
     * Compares by identity. Events fire first, then the PmListener moves from the old value to the
     * new one. The listener is created once while values stay non-null and is dropped on null, so
     * the next value gets a new one.
     */
    public void setPmStatus(PmStatus pmStatus){
        if (this.pmStatus != pmStatus){
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(KEY_PM_STATUS, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null){
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null){
                if (pmStatusAdapter == null){
                    pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus(){
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty){
        // Follows the same pattern as setPmStatus under the difficulty key.
        if (this.pmDifficulty != pmDifficulty){
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null){
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null){
                if (pmDifficultyAdapter == null){
                    pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty(){
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority){
        // Follows the same pattern as setPmStatus under the priority key.
        if (this.pmPriority != pmPriority){
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(KEY_PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null){
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null){
                if (pmPriorityAdapter == null){
                    pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority(){
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion){
        // Follows the same pattern as setPmStatus under the version key.
        if (this.pmVersion != pmVersion){
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(KEY_PM_VERSION, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null){
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null){
                if (pmVersionAdapter == null){
                    pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion(){
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration){
        // Follows the same pattern as setPmStatus under the iteration key.
        if (this.pmIteration != pmIteration){
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null){
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null){
                if (pmIterationAdapter == null){
                    pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration(){
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase){
        // Follows the same pattern as setPmStatus under the phase key.
        if (this.pmPhase != pmPhase){
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(KEY_PM_PHASE, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null){
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null){
                if (pmPhaseAdapter == null){
                    pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase(){
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline){
        // Follows the same pattern as setPmStatus under the discipline key.
        if (this.pmDiscipline != pmDiscipline){
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null){
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null){
                if (pmDisciplineAdapter == null){
                    pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline(){
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor){
        // Uses the same null-aware comparison as setQualityReason. loadChildren may set this to
        // null when nothing is read.
        if ((this.pmAuthor != pmAuthor) && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))){
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(KEY_PM_AUTHOR, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor(){
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime){
        if ((this.pmCreateDateTime != pmCreateDateTime) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime))){
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(KEY_PM_CREATE_DATE_TIME, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime(){
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified){
        // Uses the same null-aware comparison as the other string setters.
        if ((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified))){
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(KEY_PM_LAST_MODIFIED, oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified(){
        return pmLastModified;
    }

    public void setUserId(String userId){
        // After the usual events, ElementIdManager.refreshElement is called with this element, so
        // it runs only after listeners have been notified of the new ID.
        if ((this.userId != userId) && ((this.userId == null) || !this.userId.equals(userId))){
            String oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(KEY_USER_ID, oldUserId, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId(){
        return userId;
    }

    public void setUserIdLastNumericValue(int userIdLastNumericValue){
        // Only a real change fires an int event; setting 0 returns the value to its unsaved
        // default.
        if (this.userIdLastNumericValue != userIdLastNumericValue){
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue(){
        return userIdLastNumericValue;
    }
}
