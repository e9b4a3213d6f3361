/*
 * Holds the documentation, quality, transit, PM and user-ID properties shared by document-like
 * model elements. Each property can be reached through typed getters and setters and through the
 * string-keyed generic accessors (getProperty, setStringProperty, getElementProperty and the
 * rest), which pass any name they don't handle to BaseModelElement. Every setter follows the same
 * order: assign the field, call commitChange, fire a change event, then usually call
 * registerChange, so generic and typed writes raise the same events. The three child lists
 * (comments, voices, references) and the seven PM values keep back-links: each entry or value is
 * given this element's listener through addReferencedBy, and loses it through removeReferencedBy
 * when replaced. Saving writes mostly non-default values to XML, and loading runs in two passes:
 * loadChildren for scalars and lists, then loadExtras for the PM values.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base for model elements that carry documentation, comments, voices,
 * references and the standard PM properties.
 */
public abstract class AbstractDocument extends BaseModelElement {
    /**
     * Property names; each one is both the XML key used in save and load and the key the generic
     * accessors below switch on.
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
    public static final String TYPE = "type";
    public static final String DB_TYPE = "dbType";


    /**
     * -1 marks an unset score: buildSaveStateInner skips writing it, and getProperty gives -1 as
     * the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    /**
     * Null means there is no list at all, which keeps the COMMENTS child out of the saved XML;
     * getComments replaces null with an empty list on first read.
     */
    private CommentList comments = null;

    /**
     * Listener passed to addReferencedBy on each comment; obtained from getReferenceProperty and
     * reset to null when the list is set to null.
     */
    private ChangeListener2 commentsLink;

    /**
     * Last value reported through onChange for COMMENTS, passed to the ElementCommand that
     * getProperty builds; it stays null until onChange is called for this collection.
     */
    private ElementFactory5 commentsHolder;

    /**
     * Rich documentation text; when non-null, resolveDocumentation returns it in preference to
     * documentationPlain.
     */
    private String documentation;

    /**
     * Plain text version of the documentation.
     */
    private String documentationPlain = "";

    /**
     * Same lifecycle as comments: null until set or first read through getVoices.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesLink;

    private ElementFactory5 voicesHolder;

    /**
     * Same lifecycle as comments: null until set or first read through getReferences.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesLink;

    private ElementFactory5 referencesHolder;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each PM value is paired with a link field that its setter creates as a PmListener on first
     * non-null assignment and sets back to null when the value is cleared.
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
     * Taken from DefaultsProvider when the object is constructed; buildSaveStateInner writes this
     * and pmCreateDateTime with no null or default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 counts as unset here: it is not saved, and the descriptor default is also 0.
     */
    private int userIdLastNumericValue = 0;

    private String type = null;

    /**
     * Same convention as userIdLastNumericValue: 0 is neither saved nor different from the
     * descriptor default.
     */
    private int dbType = 0;

    public AbstractDocument(ElementType elementType) {
        super(elementType);
    }

    /**
     * Int setters compare with != only, and the event sequence runs only on an actual change, so
     * setting the same score twice fires one event at most.
     */
    public void setQualityScore(int newVal) {
        if (qualityScore != newVal) {
            int oldVal = qualityScore;
            qualityScore = newVal;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldVal, newVal);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on each call. The defaults passed in match the fields' initial
     * values (-1 for the quality score, 0 for the other two ints, DefaultsProvider values for
     * author and create time). Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        if (QUALITY_REASON.equals(name))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        // The holder is read at call time; a descriptor built before onChange has delivered one
        // for COMMENTS gets null.
        if (COMMENTS.equals(name))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsHolder);
        if (DOCUMENTATION.equals(name))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        if (VOICES.equals(name))
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesHolder);
        if (REFERENCES.equals(name))
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesHolder);
        if (TRANSIT_FROM.equals(name))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        if (TRANSIT_TO.equals(name))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        // PM properties are described as enum-like choices, each naming its single allowed element
        // kind in the array.
        if (PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        if (PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        if (PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        if (PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        if (PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        if (PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        if (PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        if (PM_AUTHOR.equals(name))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        if (USER_ID.equals(name))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        if (TYPE.equals(name))
            return new StringProperty(this, TYPE, "Type", true, null);
        if (DB_TYPE.equals(name))
            return new IntPropertyDescriptor(this, DB_TYPE, "Db Type", true, 0);
        return super.getProperty(name);
    }

    /**
     * Creates each collection's CollectionListener once and caches it. This way the listener the
     * setters pass to removeReferencedBy is the same object they earlier passed to
     * addReferencedBy.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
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
     * Starts from the superclass element and adds only values that differ from their initial
     * defaults, so a new element with no edits saves little beyond author and create time. Lists
     * are written with true and PM values with false as the last writeChild argument, matching the
     * flags readChildren and readChild use when loading.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement mine = super.buildSaveStateInner(writeContext);
        if (qualityScore != -1)
            writeInt(mine, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(mine, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(mine, writeContext, COMMENTS, comments, true);
        if (documentation != null)
            writeString(mine, DOCUMENTATION, documentation);
        // The plain text is skipped only when it equals its empty initial value; a null value is
        // still written. Its key is the literal documentation_plain, not the DOCUMENTATION
        // constant.
        if (documentationPlain == null
            || !documentationPlain.equals(""))
            writeString(mine, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(mine, writeContext, VOICES, voices, true);
        if (references != null)
            writeChild(mine, writeContext, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(mine, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(mine, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(mine, writeContext, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(mine, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(mine, writeContext, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(mine, writeContext, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(mine, writeContext, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(mine, writeContext, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(mine, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        // Written without a check, unlike every other field here.
        writeString(mine, PM_AUTHOR, pmAuthor);
        writeString(mine, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(mine, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(mine, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(mine, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        if (type != null)
            writeString(mine, TYPE, type);
        if (dbType != 0)
            writeInt(mine, DB_TYPE, dbType);
        return mine;
    }

    /**
     * Uses the public setters, so loading raises the same change events as an edit. Most scalar
     * reads pass the current field value as the default argument to readString or readInt.
     */
    @Override
    protected void loadChildren(XmlElement mine, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(mine, reader, options);
        setQualityScore(readInt(mine, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(mine, QUALITY_REASON, qualityReason));
        // A null array clears the list. Otherwise an empty list is installed first and the entries
        // are added through the list's own add, in array order. For example, a saved element with
        // three comments gets a new CommentList holding those three.
        ModelNode2[] comp = readChildren(mine, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (comp == null)
            setComments(null, true);
        else {
            int compSize = comp.length;
            setComments(new CommentList(), true);
            for (int jx = 0; jx < compSize; ++jx)
                comments.add(comp[jx]);

        }
        // Both documentation fields are read independently, so a file may carry rich text, plain
        // text or both.
        setDocumentation(readString(mine, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(mine, "documentation_plain", documentationPlain));
        comp = readChildren(mine, reader, VOICES, (ModelNode2[]) null, true, options);
        if (comp == null)
            setVoices(null, true);
        else {
            int compSize = comp.length;
            setVoices(new VoiceList(), true);
            for (int jx = 0; jx < compSize; ++jx)
                voices.add(comp[jx]);

        }
        comp = readChildren(mine, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (comp == null)
            setReferences(null, true);
        else {
            int compSize = comp.length;
            setReferences(new ReferenceList(), true);
            for (int jx = 0; jx < compSize; ++jx)
                references.add(comp[jx]);

        }
        setTransitFrom(readString(mine, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(mine, TRANSIT_TO, transitTo));
        // Unlike the other string reads, these two pass null rather than the current field value
        // as the default.
        setPmAuthor(readString(mine, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(mine, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(mine, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(mine, USER_ID, userId));
        setUserIdLastNumericValue(readInt(mine, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setType(readString(mine, TYPE, type));
        setDbType(readInt(mine, DB_TYPE, dbType));
    }

    /**
     * PM values are read in a separate pass after loadChildren. A null result from readChild
     * leaves the field as it was instead of clearing it.
     */
    @Override
    protected void loadExtras(XmlElement mine, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(mine, reader, options);
        PmStatus pvPmStatus = (PmStatus) readChild(mine, reader, PM_STATUS, pmStatus, false, options);
        if (pvPmStatus != null)
            setPmStatus(pvPmStatus);
        PmDifficulty pvPmDifficulty = (PmDifficulty) readChild(mine, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pvPmDifficulty != null)
            setPmDifficulty(pvPmDifficulty);
        PmPriority pvPmPriority = (PmPriority) readChild(mine, reader, PM_PRIORITY, pmPriority, false, options);
        if (pvPmPriority != null)
            setPmPriority(pvPmPriority);
        PmVersion pvPmVersion = (PmVersion) readChild(mine, reader, PM_VERSION, pmVersion, false, options);
        if (pvPmVersion != null)
            setPmVersion(pvPmVersion);
        PmIteration pvPmIteration = (PmIteration) readChild(mine, reader, PM_ITERATION, pmIteration, false, options);
        if (pvPmIteration != null)
            setPmIteration(pvPmIteration);
        PmPhase pvPmPhase = (PmPhase) readChild(mine, reader, PM_PHASE, pmPhase, false, options);
        if (pvPmPhase != null)
            setPmPhase(pvPmPhase);
        PmDiscipline pvPmDiscipline = (PmDiscipline) readChild(mine, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pvPmDiscipline != null)
            setPmDiscipline(pvPmDiscipline);
    }


    /**
     * Returns true when the name was handled here; any other name goes to the superclass, and its
     * result is returned unchanged.
     */
    @Override
    public boolean setIntProperty(String property, int newVal) {
        if (QUALITY_SCORE.equals(property)) {
            setQualityScore(newVal);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property)) {
            setUserIdLastNumericValue(newVal);
            return true;
        }
        if (DB_TYPE.equals(property)) {
            setDbType(newVal);
            return true;
        }
        return super.setIntProperty(property, newVal);
    }

    @Override
    public int getIntProperty(String property) {
        if (QUALITY_SCORE.equals(property))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return getUserIdLastNumericValue();
        if (DB_TYPE.equals(property))
            return getDbType();
        return super.getIntProperty(property);
    }

    /**
     * Int values are turned into text with String.valueOf, so an unset quality score reads as
     * "-1". DOCUMENTATION returns the plain text, not the rich documentation.
     */
    @Override
    public java.lang.String getPropertyValue(String property) {
        if (QUALITY_SCORE.equals(property))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON.equals(property))
            return getQualityReason();
        if (DOCUMENTATION.equals(property))
            return getDocumentationPlain();
        if (TRANSIT_FROM.equals(property))
            return getTransitFrom();
        if (TRANSIT_TO.equals(property))
            return getTransitTo();
        if (PM_AUTHOR.equals(property))
            return getPmAuthor();
        if (PM_CREATE_DATE_TIME.equals(property))
            return getPmCreateDateTime();
        if (PM_LAST_MODIFIED.equals(property))
            return getPmLastModified();
        if (USER_ID.equals(property))
            return getUserId();
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
            return String.valueOf(getUserIdLastNumericValue());
        if (TYPE.equals(property))
            return getType();
        if (DB_TYPE.equals(property))
            return String.valueOf(getDbType());
        return super.getPropertyValue(property);
    }

    /**
     * DOCUMENTATION here writes the plain-text field; the rich field is written only through
     * setStringPropertyB or setDocumentation.
     */
    @Override
    public boolean setStringProperty(String property, String newVal) {
        if (QUALITY_REASON.equals(property)) {
            setQualityReason(newVal);
            return true;
        }
        if (DOCUMENTATION.equals(property)) {
            setDocumentationPlain(newVal);
            return true;
        }
        if (TRANSIT_FROM.equals(property)) {
            setTransitFrom(newVal);
            return true;
        }
        if (TRANSIT_TO.equals(property)) {
            setTransitTo(newVal);
            return true;
        }
        if (PM_AUTHOR.equals(property)) {
            setPmAuthor(newVal);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(property)) {
            setPmCreateDateTime(newVal);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(property)) {
            setPmLastModified(newVal);
            return true;
        }
        if (USER_ID.equals(property)) {
            setUserId(newVal);
            return true;
        }
        if (TYPE.equals(property)) {
            setType(newVal);
            return true;
        }
        return super.setStringProperty(property, newVal);
    }

    /**
     * Replaces the whole list. A non-null reference is cast to ElementList3, which throws
     * ClassCastException for any other type, and is wrapped in a new typed list; null clears the
     * list and its back-link.
     */
    @Override
    public boolean setCollectionProperty(String property, ElementReference newVal) {
        if (COMMENTS.equals(property)) {
            setComments(newVal == null ? null : new CommentList((ElementList3) newVal), true);
            return true;
        }
        if (VOICES.equals(property)) {
            setVoices(newVal == null ? null : new VoiceList((ElementList3) newVal), true);
            return true;
        }
        if (REFERENCES.equals(property)) {
            setReferences(newVal == null ? null : new ReferenceList((ElementList3) newVal), true);
            return true;
        }
        return super.setCollectionProperty(property, newVal);
    }

    /**
     * Goes through the getters, which create and attach an empty list if none exists. After such a
     * read, buildSaveStateInner writes an empty child for that collection.
     */
    @Override
    public ElementReference getCollectionProperty(String property) {
        if (COMMENTS.equals(property))
            return getComments();
        if (VOICES.equals(property))
            return getVoices();
        if (REFERENCES.equals(property))
            return getReferences();
        return super.getCollectionProperty(property);
    }

    /**
     * Behaves exactly like setCollectionProperty: the given reference replaces the current list
     * instead of being added to it.
     */
    @Override
    public boolean addCollectionProperty(String roleName, ElementReference element) {
        if (COMMENTS.equals(roleName)) {
            setComments(element == null ? null : new CommentList((ElementList3) element), true);
            return true;
        }
        if (VOICES.equals(roleName)) {
            setVoices(element == null ? null : new VoiceList((ElementList3) element), true);
            return true;
        }
        if (REFERENCES.equals(roleName)) {
            setReferences(element == null ? null : new ReferenceList((ElementList3) element), true);
            return true;
        }
        return super.addCollectionProperty(roleName, element);
    }

    @Override
    public ElementReference getListProperty(String property) {
        if (COMMENTS.equals(property))
            return getComments();
        if (VOICES.equals(property))
            return getVoices();
        if (REFERENCES.equals(property))
            return getReferences();
        return super.getListProperty(property);
    }

    /**
     * Only stores the holder for the named collection; getProperty reads it back when building the
     * ElementCommand.
     */
    @Override
    public void onChange(String collection, ElementFactory5 elem) {
        if (COMMENTS.equals(collection)) {
            commentsHolder = elem;
        } else if (VOICES.equals(collection)) {
            voicesHolder = elem;
        } else if (REFERENCES.equals(collection)) {
            referencesHolder = elem;
        } else
            super.onChange(collection, elem);
    }

    /**
     * True when any reference, voice or comment is owned by a diagram.
     */
    @Override
    protected boolean isLocalOnly() {
        // Reads the fields directly rather than through the getters, so the check never creates
        // empty lists. It scans references, then voices, then comments, returning true at the
        // first entry owned by a diagram; each entry is cast to ModelElement.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext())
                if (((ModelElement) iter.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext())
                if (((ModelElement) iter.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext())
                if (((ModelElement) iter.next()).isOwnedByDiagram())
                    return true;
        }
        return super.isLocalOnly();
    }

    /**
     * The B variant is the only generic path to the rich documentation field.
     */
    @Override
    public boolean setStringPropertyB(String property, String newVal) {
        if (DOCUMENTATION.equals(property)) {
            setDocumentation(newVal);
            return true;
        }
        return super.setStringPropertyB(property, newVal);
    }

    /**
     * formatted is passed as acceptHtml, so with no rich documentation a true flag returns the
     * plain text converted to HTML.
     */
    @Override
    public String getStringPropertyFlag(String property, boolean formatted) {
        if (DOCUMENTATION.equals(property)) {
            return resolveDocumentation(formatted);
        }
        return super.getStringPropertyFlag(property, formatted);
    }

    /**
     * Each value is cast to the PM type for its name; a value of another type throws
     * ClassCastException, while null passes the cast and clears the PM value.
     */
    @Override
    public boolean setElementProperty(String property, ModelNode2 newVal) {
        if (PM_STATUS.equals(property)) {
            setPmStatus((PmStatus) newVal);
            return true;
        }
        if (PM_DIFFICULTY.equals(property)) {
            setPmDifficulty((PmDifficulty) newVal);
            return true;
        }
        if (PM_PRIORITY.equals(property)) {
            setPmPriority((PmPriority) newVal);
            return true;
        }
        if (PM_VERSION.equals(property)) {
            setPmVersion((PmVersion) newVal);
            return true;
        }
        if (PM_ITERATION.equals(property)) {
            setPmIteration((PmIteration) newVal);
            return true;
        }
        if (PM_PHASE.equals(property)) {
            setPmPhase((PmPhase) newVal);
            return true;
        }
        if (PM_DISCIPLINE.equals(property)) {
            setPmDiscipline((PmDiscipline) newVal);
            return true;
        }
        return super.setElementProperty(property, newVal);
    }

    @Override
    public ModelNode2 getElementProperty(String property) {
        if (PM_STATUS.equals(property))
            return getPmStatus();
        if (PM_DIFFICULTY.equals(property))
            return getPmDifficulty();
        if (PM_PRIORITY.equals(property))
            return getPmPriority();
        if (PM_VERSION.equals(property))
            return getPmVersion();
        if (PM_ITERATION.equals(property))
            return getPmIteration();
        if (PM_PHASE.equals(property))
            return getPmPhase();
        if (PM_DISCIPLINE.equals(property))
            return getPmDiscipline();
        return super.getElementProperty(property);
    }

    /**
     * String setters first compare references, which covers both values being null, then use
     * equals; the null test keeps equals from being called on a null field. For example, null to
     * null does nothing, null to "x" fires, and "x" to another equal "x" does nothing.
     */
    public void setQualityReason(String newVal) {
        if (qualityReason != newVal
            && (qualityReason == null || !qualityReason.equals(newVal))) {
            String oldVal = qualityReason;
            qualityReason = newVal;
            commitChange();
            fireChange(QUALITY_REASON, oldVal, newVal);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newVal) {
        setComments(newVal, true);
    }

    /**
     * Never returns null: a missing list is created with notify false, so reading does not fire a
     * change event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * There is no equality check, so every call detaches the old list and attaches the new one.
     * Old entries lose the back-link before the old list is released, but only if a link exists.
     * New entries each get the link and are then attached. Passing null also clears commentsLink.
     */
    public void setComments(CommentList newVal, boolean notify) {
        CommentList oldVal = comments;
        comments = newVal;
        if (oldVal != null) {
            if (commentsLink != null) {
                ModelNode2[] entries = oldVal.getElements();
                int entriesSize = entries == null ? 0 : entries.length;
                for (int jx = 0; jx < entriesSize; ++jx)
                    entries[jx].removeReferencedBy(commentsLink);
            }
            oldVal.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int entriesSize = entries == null ? 0 : entries.length;
            // The link is needed only when there are entries to register it on. With at least one
            // entry it is guaranteed to be non-null before the loop calls addReferencedBy; with
            // none, the loop does not run.
            if (entriesSize > 0 && commentsLink == null)
                commentsLink = getReferenceProperty(COMMENTS);
            for (int jx = 0; jx < entriesSize; ++jx) {
                entries[jx].addReferencedBy(commentsLink);
                // For entries that already have a change tracker, the entry's model views are
                // copied before track and setChangeTracker. The finally block then clears the
                // views and re-adds that copy, so the entry ends with the views it had before,
                // even if either call throws.
                ChangeTracker tracker = entries[jx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = entries[jx].getModelViewArray();
                        tracker.track(entries[jx], false);
                        entries[jx].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            entries[jx].clearViewsNoCheck();
                            for (int ix = 0; ix < subscriptions.length; ++ix)
                                entries[jx].addModelView(subscriptions[ix]);
                        }
                    }
                }
            }
            // attach runs only after every entry has been registered with the link.
            newVal.attach(this, COMMENTS, true);
        } else
            commentsLink = null;
        // ensureComments passes false so that creating a list on read stays silent; loadChildren
        // and the generic setters pass true.
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * With forceSet false this only returns the current list, which may be null.
     */
    protected CommentList ensureComments(boolean forceSet) {
        if (forceSet && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * On each actual change this fires DOCUMENTATION and then a boolean htmlDocumentation event
     * from false to true.
     */
    public void setDocumentation(String newVal) {
        if (documentation != newVal
            && (documentation == null || !documentation.equals(newVal))) {
            String old = documentation;
            documentation = newVal;
            commitChange();
            fireChange(DOCUMENTATION, old, newVal);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Same as resolveDocumentation(true).
     */
    public String getResolvedDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * With documentation null and plain text "Note", acceptHtml true returns
     * TextUtils.toHtml("Note") and false returns "Note". Once documentation is non-null, both
     * return it unchanged, whatever the plain text holds.
     */
    public String resolveDocumentation(boolean acceptHtml) {
        if (documentation != null)
            return documentation;
        if (acceptHtml)
            return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    /**
     * Fires under the same DOCUMENTATION name as setDocumentation, plus the same htmlDocumentation
     * event, so the event name alone does not tell which of the two fields changed.
     */
    public void setDocumentationPlain(String newVal) {
        if (documentationPlain != newVal
            && (documentationPlain == null || !documentationPlain.equals(newVal))) {
            String old = documentationPlain;
            documentationPlain = newVal;
            commitChange();
            fireChange(DOCUMENTATION, old, newVal);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList newVal) {
        setVoices(newVal, true);
    }

    public VoiceList getVoices() {
        // Never returns null; a missing list is created silently, as in getComments.
        return ensureVoices(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean), using voicesLink, the VOICES key and the
     * same save-and-restore of model views for tracked entries.
     */
    public void setVoices(VoiceList newVal, boolean notify) {
        VoiceList oldVal = voices;
        voices = newVal;
        if (oldVal != null) {
            if (voicesLink != null) {
                ModelNode2[] entries = oldVal.getElements();
                int entriesSize = entries == null ? 0 : entries.length;
                for (int jx = 0; jx < entriesSize; ++jx)
                    entries[jx].removeReferencedBy(voicesLink);
            }
            oldVal.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int entriesSize = entries == null ? 0 : entries.length;
            if (entriesSize > 0 && voicesLink == null)
                voicesLink = getReferenceProperty(VOICES);
            for (int jx = 0; jx < entriesSize; ++jx) {
                entries[jx].addReferencedBy(voicesLink);
                ChangeTracker tracker = entries[jx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = entries[jx].getModelViewArray();
                        tracker.track(entries[jx], false);
                        entries[jx].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            entries[jx].clearViewsNoCheck();
                            for (int ix = 0; ix < subscriptions.length; ++ix)
                                entries[jx].addModelView(subscriptions[ix]);
                        }
                    }
                }
            }
            newVal.attach(this, VOICES, true);
        } else
            voicesLink = null;
        if (notify) {
            commitChange();
            fireChange(VOICES, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * With forceSet false this only returns the current list, which may be null.
     */
    protected VoiceList ensureVoices(boolean forceSet) {
        if (forceSet && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList newVal) {
        setReferences(newVal, true);
    }

    public ReferenceList getReferences() {
        // Never returns null; a missing list is created silently, as in getComments.
        return ensureReferences(true);
    }

    /**
     * Same steps as setComments(CommentList, boolean), using referencesLink and the REFERENCES
     * key.
     */
    public void setReferences(ReferenceList newVal, boolean notify) {
        ReferenceList oldVal = references;
        references = newVal;
        if (oldVal != null) {
            if (referencesLink != null) {
                ModelNode2[] entries = oldVal.getElements();
                int entriesSize = entries == null ? 0 : entries.length;
                for (int jx = 0; jx < entriesSize; ++jx)
                    entries[jx].removeReferencedBy(referencesLink);
            }
            oldVal.release();
        }
        if (newVal != null) {
            ModelNode2[] entries = newVal.getElements();
            int entriesSize = entries == null ? 0 : entries.length;
            if (entriesSize > 0 && referencesLink == null)
                referencesLink = getReferenceProperty(REFERENCES);
            for (int jx = 0; jx < entriesSize; ++jx) {
                entries[jx].addReferencedBy(referencesLink);
                ChangeTracker tracker = entries[jx].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = entries[jx].getModelViewArray();
                        tracker.track(entries[jx], false);
                        entries[jx].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            entries[jx].clearViewsNoCheck();
                            for (int ix = 0; ix < subscriptions.length; ++ix)
                                entries[jx].addModelView(subscriptions[ix]);
                        }
                    }
                }
            }
            newVal.attach(this, REFERENCES, true);
        } else
            referencesLink = null;
        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldVal, newVal);
            registerChange();
        }
    }

    /**
     * With forceSet false this only returns the current list, which may be null.
     */
    protected ReferenceList ensureReferences(boolean forceSet) {
        if (forceSet && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-aware comparison as setQualityReason; fires only when the text actually changes.
     */
    public void setTransitFrom(String newVal) {
        if (transitFrom != newVal
            && (transitFrom == null || !transitFrom.equals(newVal))) {
            String oldVal = transitFrom;
            transitFrom = newVal;
            commitChange();
            fireChange(TRANSIT_FROM, oldVal, newVal);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newVal) {
        if (transitTo != newVal
            && (transitTo == null || !transitTo.equals(newVal))) {
            String oldVal = transitTo;
            transitTo = newVal;
            commitChange();
            fireChange(TRANSIT_TO, oldVal, newVal);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by reference only. Events fire before the back-link moves: the old value drops
     * pmStatusLink, then the new value receives it, with the PmListener created on first use.
     * Setting null clears the link, so the next non-null value gets a new listener.
     */
    public void setPmStatus(PmStatus newVal) {
        if (pmStatus != newVal) {
            PmStatus oldVal = pmStatus;
            pmStatus = newVal;
            commitChange();
            fireChange(PM_STATUS, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmStatusLink);
            if (newVal != null) {
                if (pmStatusLink == null)
                    pmStatusLink = new PmListener(this, PM_STATUS);
                newVal.addReferencedBy(pmStatusLink);
            } else
                pmStatusLink = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty newVal) {
        if (pmDifficulty != newVal) {
            PmDifficulty oldVal = pmDifficulty;
            pmDifficulty = newVal;
            commitChange();
            fireChange(PM_DIFFICULTY, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmDifficultyLink);
            if (newVal != null) {
                if (pmDifficultyLink == null)
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                newVal.addReferencedBy(pmDifficultyLink);
            } else
                pmDifficultyLink = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority newVal) {
        if (pmPriority != newVal) {
            PmPriority oldVal = pmPriority;
            pmPriority = newVal;
            commitChange();
            fireChange(PM_PRIORITY, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmPriorityLink);
            if (newVal != null) {
                if (pmPriorityLink == null)
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                newVal.addReferencedBy(pmPriorityLink);
            } else
                pmPriorityLink = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion newVal) {
        if (pmVersion != newVal) {
            PmVersion oldVal = pmVersion;
            pmVersion = newVal;
            commitChange();
            fireChange(PM_VERSION, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmVersionLink);
            if (newVal != null) {
                if (pmVersionLink == null)
                    pmVersionLink = new PmListener(this, PM_VERSION);
                newVal.addReferencedBy(pmVersionLink);
            } else
                pmVersionLink = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration newVal) {
        if (pmIteration != newVal) {
            PmIteration oldVal = pmIteration;
            pmIteration = newVal;
            commitChange();
            fireChange(PM_ITERATION, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmIterationLink);
            if (newVal != null) {
                if (pmIterationLink == null)
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                newVal.addReferencedBy(pmIterationLink);
            } else
                pmIterationLink = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase newVal) {
        if (pmPhase != newVal) {
            PmPhase oldVal = pmPhase;
            pmPhase = newVal;
            commitChange();
            fireChange(PM_PHASE, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmPhaseLink);
            if (newVal != null) {
                if (pmPhaseLink == null)
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                newVal.addReferencedBy(pmPhaseLink);
            } else
                pmPhaseLink = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline newVal) {
        if (pmDiscipline != newVal) {
            PmDiscipline oldVal = pmDiscipline;
            pmDiscipline = newVal;
            commitChange();
            fireChange(PM_DISCIPLINE, oldVal, newVal);
            registerChange();
            if (oldVal != null)
                oldVal.removeReferencedBy(pmDisciplineLink);
            if (newVal != null) {
                if (pmDisciplineLink == null)
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                newVal.addReferencedBy(pmDisciplineLink);
            } else
                pmDisciplineLink = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is accepted and then still written on save, since buildSaveStateInner writes the author
     * without a check.
     */
    public void setPmAuthor(String newVal) {
        if (pmAuthor != newVal
            && (pmAuthor == null || !pmAuthor.equals(newVal))) {
            String oldVal = pmAuthor;
            pmAuthor = newVal;
            commitChange();
            fireChange(PM_AUTHOR, oldVal, newVal);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null is accepted here as well; buildSaveStateInner writes the create time without a check.
     */
    public void setPmCreateDateTime(String newVal) {
        if (pmCreateDateTime != newVal
            && (pmCreateDateTime == null || !pmCreateDateTime.equals(newVal))) {
            String oldVal = pmCreateDateTime;
            pmCreateDateTime = newVal;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldVal, newVal);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newVal) {
        if (pmLastModified != newVal
            && (pmLastModified == null || !pmLastModified.equals(newVal))) {
            String oldVal = pmLastModified;
            pmLastModified = newVal;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldVal, newVal);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual events, this element is passed to ElementIdManager.updateCurrentUserId; that
     * call runs only when the ID actually changes, not on a repeat set of the same value.
     */
    public void setUserId(String newVal) {
        if (userId != newVal
            && (userId == null || !userId.equals(newVal))) {
            String oldVal = userId;
            userId = newVal;
            commitChange();
            fireChange(USER_ID, oldVal, newVal);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Same change-only event sequence as setQualityScore; 0 is the value that buildSaveStateInner
     * leaves out.
     */
    public void setUserIdLastNumericValue(int newVal) {
        if (userIdLastNumericValue != newVal) {
            int oldVal = userIdLastNumericValue;
            userIdLastNumericValue = newVal;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldVal, newVal);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    public void setType(String newVal) {
        if (type != newVal
            && (type == null || !type.equals(newVal))) {
            String oldVal = type;
            type = newVal;
            commitChange();
            fireChange(TYPE, oldVal, newVal);
            registerChange();
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Same change-only event sequence as setQualityScore; 0 is left out on save.
     */
    public void setDbType(int newVal) {
        if (dbType != newVal) {
            int oldVal = dbType;
            dbType = newVal;
            commitChange();
            fireIntChange(DB_TYPE, oldVal, newVal);
            registerChange();
        }
    }

    public int getDbType() {
        return dbType;
    }
}
