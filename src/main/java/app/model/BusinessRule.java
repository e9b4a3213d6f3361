/*
 * Defines an abstract model element for a business rule. It holds a quality score and reason,
 * documentation in a rich form and a plain form, three owned child collections (comments, voices,
 * references), transit strings, seven project-management references, author and timestamp strings,
 * user ID fields and one implementation node. Every setter follows the same order: skip if
 * unchanged, assign, commitChange, fireChange with old and new values, registerChange, then move
 * back-reference listeners from the old value to the new one. The string-keyed generic accessors
 * send each known property name to its typed setter or getter and pass any other name to the
 * superclass. Saving writes only values that differ from their defaults. Loading feeds values back
 * through the setters, so change events fire during a load, and the project-management references
 * are read in the separate loadExtras pass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract rule element holding quality, documentation, project-management
 * and implementation properties.
 */
public abstract class BusinessRule extends ModelElement {

    /**
     * Property keys shared by XML attribute and child names, change events, property descriptors
     * and the generic string-keyed accessors, so renaming one changes the saved format as well as
     * the event names.
     */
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
    public static final String IMPLEMENTATION = "implementation";

    /**
     * -1 is the unset value: buildSaveStateInner skips it and getProperty reports -1 as the
     * descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a getter, a load or a setter supplies a list; buildSaveStateInner writes
     * the child only when this is non-null, so even an empty list gets saved.
     */
    private CommentList comments = null;
    /**
     * Created lazily and cached, then registered as a back-reference on each comment element; the
     * same instance must be reused so removeReferencedBy can match what addReferencedBy
     * registered. It is reset to null when the collection is set to null.
     */
    private ChangeListener2 commentsListener;
    /**
     * Filled in by onChange and passed into the Comments descriptor built by getProperty; it stays
     * null until onChange is called for COMMENTS.
     */
    private ElementFactory5 commentsLink;
    /**
     * Rich documentation text. When it is null, renderDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * The empty string is the default and is not saved; null is saved, because the save check
     * writes anything other than the empty string.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesLink;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesLink;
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
     * Taken from DefaultsProvider when the object is created, and buildSaveStateInner writes it
     * without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Set from DefaultsProvider when the object is created and always written on save, like
     * pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value, skipped on save and reported as the descriptor default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * setImplementation accepts only a node whose type name is BPImplBusinessRule,
     * BPImplWebService or BPImplOther.
     */
    private ModelNode2 implementation = null;
    private ChangeListener2 implementationListener;

    /**
     * Passes the element type to the superclass, then sets the meta value to "Rule" for every
     * concrete subclass.
     */
    public BusinessRule(ElementType rclass) {
        super(rclass);
        setMetaValue("Rule");
    }

    /**
     * Does nothing when the value is unchanged. Changing -1 to 5, for example, fires QUALITY_SCORE
     * with old -1 and new 5 between commitChange and registerChange.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int _oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE, _oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The defaults given here match the values that
     * buildSaveStateInner skips (-1, 0, null), the author and create-time defaults are fetched
     * again from DefaultsProvider, and the collection descriptors carry whatever link onChange
     * last stored. The implementation descriptor lists the same three type names that
     * setImplementation checks.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(name)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (IMPLEMENTATION.equals(name)) {
            return new TaggedValuesDescriptor(this, IMPLEMENTATION, "Implementation", false, new String[]{"BPImplBusinessRule", "BPImplWebService", "BPImplOther"}, true);
        } else {
            return super.getProperty(name);
        }
    }

    /**
     * Returns the cached CollectionListener for a collection and creates it on first use, so the
     * set methods and outside callers share one instance per collection. A name that is not one of
     * the three collections goes to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if (COMMENTS.equals(property)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        } else if (VOICES.equals(property)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        } else if (REFERENCES.equals(property)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        } else {
            return super.getReferenceProperty(property);
        }
    }

    /**
     * Starts from the superclass element and appends this class's properties. Each property is
     * omitted while it holds its default, so a loaded file that lacks an entry keeps the in-memory
     * default.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);

        // Property: qualityScore
        if (qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, qualityScore);
        }

        // Property: qualityReason
        if (qualityReason != null) {
            writeString(e, QUALITY_REASON, qualityReason);
        }

        // Property: comments
        if (comments != null) {
            writeChild(e, context, COMMENTS, comments, true);
        }

        // Property: documentation
        if (documentation != null) {
            writeString(e, DOCUMENTATION, documentation);
        }
        // This writes when the plain text is anything but the empty default, so a null value is
        // written too, under the key documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(e, DOCUMENTATION + "_plain", documentationPlain);
        }

        // Property: voices
        if (voices != null) {
            writeChild(e, context, VOICES, voices, true);
        }

        // Property: references
        if (references != null) {
            writeChild(e, context, REFERENCES, references, true);
        }

        // Property: transitFrom
        if (transitFrom != null) {
            writeString(e, TRANSIT_FROM, transitFrom);
        }

        // Property: transitTo
        if (transitTo != null) {
            writeString(e, TRANSIT_TO, transitTo);
        }

        // Property: pmStatus
        if (pmStatus != null) {
            writeChild(e, context, PM_STATUS, pmStatus, false);
        }

        // Property: pmDifficulty
        if (pmDifficulty != null) {
            writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
        }

        // Property: pmPriority
        if (pmPriority != null) {
            writeChild(e, context, PM_PRIORITY, pmPriority, false);
        }

        // Property: pmVersion
        if (pmVersion != null) {
            writeChild(e, context, PM_VERSION, pmVersion, false);
        }

        // Property: pmIteration
        if (pmIteration != null) {
            writeChild(e, context, PM_ITERATION, pmIteration, false);
        }

        // Property: pmPhase
        if (pmPhase != null) {
            writeChild(e, context, PM_PHASE, pmPhase, false);
        }

        // Property: pmDiscipline
        if (pmDiscipline != null) {
            writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
        }

        // Property: pmAuthor
        writeString(e, PM_AUTHOR, pmAuthor);

        // Property: pmCreateDateTime
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);

        // Property: pmLastModified
        if (pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        }

        // Property: userID
        if (userID != null) {
            writeString(e, USER_ID, userID);
        }

        // Property: userIDLastNumericValue
        if (userIDLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }

        // Property: implementation
        if (implementation != null) {
            writeChild(e, context, IMPLEMENTATION, implementation, true);
        }

        return e;
    }

    /**
     * Calls the superclass loader first. Each read passes the current field as its fallback, and
     * the setter then fires only when the read value differs, so a load can raise change events on
     * an element that is already populated.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, context, options);

        // Property: qualityScore
        setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));

        // Property: qualityReason
        setQualityReason(readString(e, QUALITY_REASON, qualityReason));

        // Property: comments
        {
            // A null result sets the collection to null. Otherwise a fresh empty list is installed
            // first, which releases the previous list, so the per-element listener loop inside
            // setComments has nothing to register. The read nodes are then appended with add,
            // after attach has run.
            ModelNode2[] nodes = readChildren(e, context, COMMENTS, (ModelNode2[]) null, true, options);
            if (nodes == null) {
                setComments((CommentList)null);
            } else {
                int count = nodes.length;
                setComments(new CommentList());
                for (int i = 0; i < count; i++) {
                    comments.add(nodes[i]);
                }
            }
        }

        // Property: documentation
        setDocumentation(readString(e, DOCUMENTATION, documentation));
        // The rich and plain forms are read as separate entries, and both setters announce under
        // the DOCUMENTATION event name, so a load can fire that event twice.
        setDocumentationPlain(readString(e, DOCUMENTATION + "_plain", documentationPlain));

        // Property: voices
        {
            // Same pattern as comments: null clears the list; otherwise an empty VoiceList is
            // installed and then filled by add.
            ModelNode2[] nodes = readChildren(e, context, VOICES, (ModelNode2[]) null, true, options);
            if (nodes == null) {
                setVoices((VoiceList)null);
            } else {
                int count = nodes.length;
                setVoices(new VoiceList());
                for (int i = 0; i < count; i++) {
                    voices.add(nodes[i]);
                }
            }
        }

        // Property: references
        {
            // Same pattern as comments, applied to the references list.
            ModelNode2[] nodes = readChildren(e, context, REFERENCES, (ModelNode2[]) null, true, options);
            if (nodes == null) {
                setReferences((ReferenceList)null);
            } else {
                int count = nodes.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < count; i++) {
                    references.add(nodes[i]);
                }
            }
        }

        // Property: transitFrom
        setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));

        // Property: transitTo
        setTransitTo(readString(e, TRANSIT_TO, transitTo));

        // Property: pmAuthor
        setPmAuthor(readString(e, PM_AUTHOR, (String) null));

        // Property: pmCreateDateTime
        setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String) null));

        // Property: pmLastModified
        setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));

        // Property: userID
        setUserID(readString(e, USER_ID, userID));

        // Property: userIDLastNumericValue
        setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

        // Property: implementation
        ModelNode2 implementationModel = readChild(e, context, IMPLEMENTATION, implementation, true, options);
        if (implementationModel != null) {
            setImplementation(implementationModel);
        }
    }

    /**
     * Reads the seven project-management references after the superclass extras. Each result is
     * cast to its concrete type, so a child of another class makes the cast throw, and a null
     * result leaves the current reference in place.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, context, options);

        // Property: pmStatus
        PmStatus modelStatus = (PmStatus)readChild(e, context, PM_STATUS, pmStatus, false, options);
        if (modelStatus != null) {
            setPmStatus(modelStatus);
        }

        // Property: pmDifficulty
        PmDifficulty modelDifficulty = (PmDifficulty)readChild(e, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (modelDifficulty != null) {
            setPmDifficulty(modelDifficulty);
        }

        // Property: pmPriority
        PmPriority modelPriority = (PmPriority)readChild(e, context, PM_PRIORITY, pmPriority, false, options);
        if (modelPriority != null) {
            setPmPriority(modelPriority);
        }

        // Property: pmVersion
        PmVersion modelVersion = (PmVersion)readChild(e, context, PM_VERSION, pmVersion, false, options);
        if (modelVersion != null) {
            setPmVersion(modelVersion);
        }

        // Property: pmIteration
        PmIteration modelIteration = (PmIteration)readChild(e, context, PM_ITERATION, pmIteration, false, options);
        if (modelIteration != null) {
            setPmIteration(modelIteration);
        }

        // Property: pmPhase
        PmPhase modelPhase = (PmPhase)readChild(e, context, PM_PHASE, pmPhase, false, options);
        if (modelPhase != null) {
            setPmPhase(modelPhase);
        }

        // Property: pmDiscipline
        PmDiscipline modelDiscipline = (PmDiscipline)readChild(e, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (modelDiscipline != null) {
            setPmDiscipline(modelDiscipline);
        }
    }

    /**
     * Returns true when one of the two int properties was handled; any other name is passed on to
     * the superclass.
     */
    @Override
    public boolean setIntProperty(String property, int value) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(property, value);
        }
    }

    /**
     * Returns the raw fields, so an unset quality score reads as -1 and an unset counter as 0.
     */
    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(property);
        }
    }

    /**
     * Int properties come back as decimal strings, so an unset score gives "-1". DOCUMENTATION
     * returns the plain form, never the rich one, and null string fields come back as null.
     */
    @Override
    public String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(property)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(property)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(property)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(property)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(property)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(property)) {
            return getPmLastModified();
        } else if (USER_ID.equals(property)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else {
            return super.getPropertyValue(property);
        }
    }

    /**
     * For DOCUMENTATION this sets the plain form; setStringPropertyB is the path to the rich form.
     * USER_ID_LAST_NUMERIC_VALUE is not handled here and falls through to the superclass.
     */
    @Override
    public boolean setStringProperty(String property, String value) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(property)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(property)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(property)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(property, value);
        }
    }

    /**
     * Wraps the given list in a new typed list built from it, after a cast that requires an
     * ElementList3. A null list clears the collection, and the old list is released inside the
     * setter.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference list) {
        if (COMMENTS.equals(property)) {
            setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.setCollectionProperty(property, list);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(property);
        }
    }

    /**
     * Does the same as setCollectionProperty: the whole collection is replaced, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String property, ElementReference list) {
        if (COMMENTS.equals(property)) {
            setComments(list == null ? null : new CommentList((ElementList3) list));
            return true;
        } else if (VOICES.equals(property)) {
            setVoices(list == null ? null : new VoiceList((ElementList3) list));
            return true;
        } else if (REFERENCES.equals(property)) {
            setReferences(list == null ? null : new ReferenceList((ElementList3) list));
            return true;
        } else {
            return super.addCollectionProperty(property, list);
        }
    }

    /**
     * Goes through the ensuring getters, so asking for a collection that was never set creates an
     * empty list without firing an event, and that empty list is then written on the next save.
     */
    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property)) {
            return getComments();
        } else if (VOICES.equals(property)) {
            return getVoices();
        } else if (REFERENCES.equals(property)) {
            return getReferences();
        } else {
            return super.getListProperty(property);
        }
    }

    /**
     * Stores the link for the matching collection; getProperty passes it into the next descriptor
     * it builds.
     */
    @Override
    public void onChange(String property, ElementFactory5 link) {
        if (COMMENTS.equals(property)) {
            commentsLink = link;
        } else if (VOICES.equals(property)) {
            voicesLink = link;
        } else if (REFERENCES.equals(property)) {
            referencesLink = link;
        } else {
            super.onChange(property, link);
        }
    }

    /**
     * Reads the fields directly rather than the ensuring getters, so this check never creates
     * empty lists. It returns true as soon as the implementation, or any element in references,
     * voices or comments, reports isOwnedByDiagram; otherwise the superclass decides.
     */
    @Override
    protected boolean isLocalOnly() {
        // Property: implementation
        if (implementation != null) {
            if (implementation.isOwnedByDiagram()) {
                return true;
            }
        }

        // Property: references
        if (references != null) {
            for (Iterator iter = references.iterator(); iter.hasNext();) {
                ModelNode2 element = (ModelNode2) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Property: voices
        if (voices != null) {
            for (Iterator iter = voices.iterator(); iter.hasNext();) {
                ModelNode2 element = (ModelNode2) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Property: comments
        if (comments != null) {
            for (Iterator iter = comments.iterator(); iter.hasNext();) {
                ModelNode2 element = (ModelNode2) iter.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * The B variant sets the rich documentation form, whereas setStringProperty sets the plain
     * form.
     */
    @Override
    public boolean setStringPropertyB(String property, String text) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(text);
            return true;
        } else {
            return super.setStringPropertyB(property, text);
        }
    }

    /**
     * Delegates to renderDocumentation, so the html flag matters only when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean html) {
        if (DOCUMENTATION.equals(property)) {
            return renderDocumentation(html);
        } else {
            return super.getStringPropertyFlag(property, html);
        }
    }

    /**
     * The casts need the matching project-management type, or they throw ClassCastException. For
     * IMPLEMENTATION it still returns true when setImplementation ignores a node whose type name
     * is not allowed.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 mElement) {
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus)mElement);
            return true;
        } else if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty)mElement);
            return true;
        } else if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority)mElement);
            return true;
        } else if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion)mElement);
            return true;
        } else if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration)mElement);
            return true;
        } else if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase)mElement);
            return true;
        } else if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline)mElement);
            return true;
        } else if (IMPLEMENTATION.equals(property)) {
            setImplementation(mElement);
            return true;
        } else {
            return super.setElementProperty(property, mElement);
        }
    }

    /**
     * Returns the stored references directly, null included; none of these getters create a value.
     */
    @Override
    public ModelNode2 getElementProperty(String property) {
        if (PM_STATUS.equals(property)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(property)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(property)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(property)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(property)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(property)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(property)) {
            return getPmDiscipline();
        } else if (IMPLEMENTATION.equals(property)) {
            return getImplementation();
        } else {
            return super.getElementProperty(property);
        }
    }

    /**
     * Only the implementation is handled, and it is replaced rather than added to; other names go
     * to the superclass.
     */
    @Override
    public boolean addElementProperty(String property, ModelNode2 mElement) {
        if (IMPLEMENTATION.equals(property)) {
            setImplementation(mElement);
            return true;
        } else {
            return super.addElementProperty(property, mElement);
        }
    }

    @Override
    public ModelNode2 getElementRef(String property) {
        if (IMPLEMENTATION.equals(property)) {
            return getImplementation();
        } else {
            return super.getElementRef(property);
        }
    }

    /**
     * The identity test covers both-null and same-instance cases, and the equals test covers equal
     * text in separate objects. A change from "a" to a different "a" instance fires nothing, while
     * "a" to null fires, because "a".equals(null) is false.
     */
    public void setQualityReason(String qualityReason) {
        if ((this.qualityReason != qualityReason)
                && ((this.qualityReason == null) || !this.qualityReason.equals(qualityReason))) {
            String _oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) _oldQualityReason, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Creates and installs an empty list without firing when none exists, so this never returns
     * null.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * The field is swapped first. Elements of the old list lose the listener, if one exists, and
     * the old list is released. The new list's elements each get the listener, which is obtained
     * only when there is at least one element, and their change tracker is re-registered, with
     * model views captured beforehand and restored in finally, so the views survive even if the
     * tracker calls throw. Events fire only when fire is true.
     */
    public void setComments(CommentList comments, boolean fire) {
        CommentList _oldCollection = this.comments;
        this.comments = comments;
        if (_oldCollection != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = _oldCollection.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(commentsListener);
                }
            }
            _oldCollection.release();
        }
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(commentsListener);
                // Unregistering and then setting the same tracker again re-binds the node to this
                // tracker. The views are cleared before being re-added so no subscription is
                // listed twice.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.unregister(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attach runs even for an empty list, and in that case the listener may still be null.
            comments.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, _oldCollection, comments);
            registerChange();
        }
    }

    /**
     * The flag decides whether an empty list is created; with false this may return null. Creation
     * passes false to setComments, so installing the empty list raises no event.
     */
    protected CommentList ensureComments(boolean fire) {
        if (fire && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Uses the same null-safe equality test as setQualityReason. After the normal event it fires a
     * separate "htmlDocumentation" event with the fixed values false and true, not the old and new
     * text.
     */
    public void setDocumentation(String documentation) {
        if ((this.documentation != documentation)
                && ((this.documentation == null) || !this.documentation.equals(documentation))) {
            String _oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) _oldDocumentation, (Object) documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for HTML, so plain text is converted when no rich text exists.
     */
    public String getDocumentationText() {
        return renderDocumentation(true);
    }

    /**
     * Rich text wins whenever it is non-null, whatever html is. Otherwise the plain text is
     * returned, passed through TextUtils.toHtml when html is true; with documentation null and
     * plain "x", html false returns "x" unchanged.
     */
    public String renderDocumentation(boolean html) {
        if (documentation != null) {
            return documentation;
        } else {
            return html ? TextUtils.toHtml(documentationPlain) : documentationPlain;
        }
    }

    /**
     * Fires under the DOCUMENTATION name, the same name setDocumentation uses, so listeners cannot
     * tell which form changed from the name alone; it also fires the "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String plain) {
        if ((this.documentationPlain != plain)
                && ((this.documentationPlain == null) || !this.documentationPlain.equals(plain))) {
            String _oldDocumentation = this.documentationPlain;
            documentationPlain = plain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) _oldDocumentation, (Object) plain);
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

    /**
     * Like getComments, this creates an empty list on first call, so it never returns null.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows the same sequence as the comments setter: detach the listener from old elements and
     * release the old list, register the listener and re-bind the tracker on each new element
     * while keeping its views, attach, then fire if asked.
     */
    public void setVoices(VoiceList voices, boolean fire) {
        VoiceList _oldCollection = this.voices;
        this.voices = voices;
        if (_oldCollection != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = _oldCollection.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(voicesListener);
                }
            }
            _oldCollection.release();
        }
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.unregister(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, _oldCollection, voices);
            registerChange();
        }
    }

    /**
     * Returns null when fire is false and no list exists; otherwise it installs an empty list
     * without an event.
     */
    protected VoiceList ensureVoices(boolean fire) {
        if (fire && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Ensures a list exists, so isLocalOnly is the only code here that sees a null references
     * field.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments, applied to references with their own cached listener.
     */
    public void setReferences(ReferenceList references, boolean fire) {
        ReferenceList _oldCollection = this.references;
        this.references = references;
        if (_oldCollection != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = _oldCollection.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < count; i++) {
                    nodes[i].removeReferencedBy(referencesListener);
                }
            }
            _oldCollection.release();
        }
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                nodes[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.unregister(nodes[i], false);
                        nodes[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                nodes[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, _oldCollection, references);
            registerChange();
        }
    }

    /**
     * Returns null when fire is false and no list exists; otherwise it installs an empty list
     * without an event.
     */
    protected ReferenceList ensureReferences(boolean fire) {
        if (fire && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Uses the null-safe equality test shared by the string setters, so equal text in separate
     * objects fires no event.
     */
    public void setTransitFrom(String transitFrom) {
        if ((this.transitFrom != transitFrom)
                && ((this.transitFrom == null) || !this.transitFrom.equals(transitFrom))) {
            String _oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) _oldTransitFrom, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if ((this.transitTo != transitTo)
                && ((this.transitTo == null) || !this.transitTo.equals(transitTo))) {
            String _oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) _oldTransitTo, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct object still counts as a change. Events
     * fire before the listener moves, and the one cached listener is removed from the old value
     * and added to the new one; setting null drops the listener, so the next non-null value gets a
     * fresh one.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus _oldModel = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, _oldModel, pmStatus);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, using the difficulty listener.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty _oldModel = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, _oldModel, pmDifficulty);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority _oldModel = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, _oldModel, pmPriority);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion _oldModel = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, _oldModel, pmVersion);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration _oldModel = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, _oldModel, pmIteration);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase _oldModel = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, _oldModel, pmPhase);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity check and listener handoff as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline _oldModel = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, _oldModel, pmDiscipline);
            registerChange();
            if (_oldModel != null) {
                _oldModel.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is accepted and stored, and buildSaveStateInner still writes this property whatever its
     * value.
     */
    public void setPmAuthor(String pmAuthor) {
        if ((this.pmAuthor != pmAuthor)
                && ((this.pmAuthor == null) || !this.pmAuthor.equals(pmAuthor))) {
            String _oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) _oldPmAuthor, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Uses the same null-safe equality test as the other string setters; the value is stored as
     * given, with no parsing.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if ((this.pmCreateDateTime != pmCreateDateTime)
                && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String _oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) _oldPmCreateDateTime, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires like the other string setters, but no registerChange call follows the
     * event.
     */
    public void setPmLastModified(String pmLastModified) {
        if ((this.pmLastModified != pmLastModified)
                && ((this.pmLastModified == null) || !this.pmLastModified.equals(pmLastModified))) {
            String _oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) _oldPmLastModified, (Object) pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual events it passes this element to ElementIdManager.updateCurrentUserId, so
     * every real change of user ID, including one made by a load, reaches that manager.
     */
    public void setUserID(String userID) {
        if ((this.userID != userID)
                && ((this.userID == null) || !this.userID.equals(userID))) {
            String _oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID, (Object) _oldUserID, (Object) userID);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Plain int comparison; a change from 0 to 3, for example, fires with old 0 and new 3.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int _oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, _oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * A node of any other type name is silently ignored: the field stays as it was and no event
     * fires. The accepted node gets a reused TaggedValueListener and its tracker re-bound, but
     * here its model views are not saved and restored as they are in the collection setters.
     */
    public void setImplementation(ModelNode2 implementation) {
        // Only null or one of the allowed implementation kinds is accepted.
        if ((this.implementation != implementation)
                && ((implementation == null) || ("BPImplBusinessRule".equals(implementation.getTypeName())
                    || "BPImplWebService".equals(implementation.getTypeName())
                    || "BPImplOther".equals(implementation.getTypeName())))) {
            ModelNode2 _oldImplementation = this.implementation;
            this.implementation = implementation;
            commitChange();
            fireChange(IMPLEMENTATION, _oldImplementation, implementation);
            registerChange();
            if (_oldImplementation != null) {
                _oldImplementation.removeReferencedBy(implementationListener);
            }
            if (implementation != null) {
                if (implementationListener == null) {
                    implementationListener = new TaggedValueListener(this, IMPLEMENTATION);
                }
                implementation.addReferencedBy(implementationListener);
                ChangeTracker tracker = implementation.getChangeTracker();
                if (tracker != null) {
                    tracker.unregister(implementation, false);
                    implementation.setChangeTracker(tracker);
                }
            } else {
                implementationListener = null;
            }
        }
    }

    public ModelNode2 getImplementation() {
        return implementation;
    }
}
