/*
 * Holds a diagram element's extra properties (quality score and reason, documentation in formatted
 * and plain form, three element collections, seven project-management values, and several string
 * and integer fields) and exposes them through the string-keyed property methods of ModelElement.
 * Each key check falls through to the superclass when no key here matches, so getProperty, the
 * get/set property methods and onChange form one lookup chain. Each one-argument setter calls
 * commitChange and fires a change event, the scalar ones only when the value differs, and all but
 * setPmLastModified then call registerChange. The collection setters also move referencedBy links
 * and repository tracking from the old list's elements to the new list's. buildSaveStateInner
 * writes non-default values into an XmlElement, and loadChildren and loadExtras read them back
 * through the same setters, so loading raises the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every key this class does not recognise is passed on to the ModelElement implementation of the
 * same method.
 */
public class DiagramElement5 extends ModelElement implements v.IDiagramOverview {
    /**
     * The key strings serve three roles: XML entry names in buildSaveStateInner and loadChildren,
     * keys accepted by the property methods, and event names passed to fireChange. Renaming one
     * changes the saved format and the events together.
     */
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
    public static final String DIAGRAM_ID_KEY = "diagramId";

    /**
     * -1 marks an unset score: buildSaveStateInner skips it and getProperty advertises -1 as the
     * default, so a score of -1 is never written out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    /**
     * Listener added to each comment element through addReferencedBy. It is created lazily by
     * getReferenceProperty and reset to null when the comments list is set to null.
     */
    private ChangeListener2 commentsHandler;
    /**
     * Factory supplied through onChange and handed to the ElementCommand that getProperty builds
     * for the comments key; it stays null until onChange is called with that key.
     */
    private ElementFactory5 commentsDescriptor;
    /**
     * Formatted documentation; while it is null, getDocumentation falls back to
     * documentationPlain, converted with TextUtils.toHtml when requested.
     */
    private String documentation;
    /**
     * Plain-text documentation, starting as the empty string, which is the one value
     * buildSaveStateInner leaves out for it.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesDescriptor;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesDescriptor;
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
     * Author and creation time are filled from DefaultsProvider when the object is built, and
     * buildSaveStateInner writes both without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Starts at 0, and like the quality score's -1 this default is omitted when saving.
     */
    private int userIDLastNumericValue = 0;
    private String diagramId = null;

    /**
     * Field initialisers, including the two DefaultsProvider lookups, run after the super call and
     * before setMetaValue, so the meta value is set on an object whose fields already hold their
     * defaults.
     */
    public DiagramElement5(ElementType elementType) {
        super(elementType);
        setMetaValue("Diagram");
    }

    public void setQualityScore(int value) {
        // Returns at once when the score is unchanged, so setting 5 over 5 raises no event.
        // Otherwise the order is commit, fire with old and new score, then register.
        if (qualityScore != value) {
            int old = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String key) {
        // A new descriptor is built on each call. The last argument is the advertised default, and
        // here it matches the field initialisers: -1 for the score, 0 for the user-ID counter,
        // null for most strings.
        if (QUALITY_SCORE_KEY.equals(key))
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        if (QUALITY_REASON_KEY.equals(key))
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        // The collection keys get an ElementCommand carrying the factory last given to onChange
        // for that key, which is null if onChange has not run for it.
        if (COMMENTS_KEY.equals(key))
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsDescriptor);
        if (DOCUMENTATION_KEY.equals(key))
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        if (VOICES_KEY.equals(key))
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesDescriptor);
        if (REFERENCES_KEY.equals(key))
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesDescriptor);
        if (TRANSIT_FROM_KEY.equals(key))
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        if (TRANSIT_TO_KEY.equals(key))
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        if (PM_STATUS_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        if (PM_DIFFICULTY_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        if (PM_PRIORITY_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        if (PM_VERSION_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        if (PM_ITERATION_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        if (PM_PHASE_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        if (PM_DISCIPLINE_KEY.equals(key))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        // DefaultsProvider is asked again on each call, so the advertised default comes from the
        // provider at call time rather than from the field's initial value.
        if (PM_AUTHOR_KEY.equals(key))
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (PM_CREATE_DATE_TIME_KEY.equals(key))
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (PM_LAST_MODIFIED_KEY.equals(key))
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        if (USER_ID_KEY.equals(key))
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        if (DIAGRAM_ID_KEY.equals(key))
            return new StringProperty(this, DIAGRAM_ID_KEY, "Diagram Id", true, null);
        // Keys not matched here are resolved by ModelElement.
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Each collection key has one cached CollectionListener, and later calls return the same
        // instance, so the collection setters add and remove the very same listener object on
        // elements.
        if (COMMENTS_KEY.equals(key)) {
            if (commentsHandler == null)
                commentsHandler = new CollectionListener(this, COMMENTS_KEY);
            return commentsHandler;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesHandler == null)
                voicesHandler = new CollectionListener(this, VOICES_KEY);
            return voicesHandler;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesHandler == null)
                referencesHandler = new CollectionListener(this, REFERENCES_KEY);
            return referencesHandler;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement base = super.buildSaveStateInner(context);
        if (qualityScore != -1)
            writeInt(base, QUALITY_SCORE_KEY, qualityScore);
        if (qualityReason != null)
            writeString(base, QUALITY_REASON_KEY, qualityReason);
        // Collections are written only when the field is non-null. The public getters create an
        // empty list on first call, so one getter call is enough to make writeChild run for that
        // key even with no elements.
        if (comments != null)
            writeChild(base, context, COMMENTS_KEY, comments, true);
        if (documentation != null)
            writeString(base, DOCUMENTATION_KEY, documentation);
        // The plain text goes under documentation_plain, a key with no constant. It is skipped
        // only when it equals the empty string, so a null value is still passed to writeString.
        if ((documentationPlain == null) || !documentationPlain.equals(""))
            writeString(base, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(base, context, VOICES_KEY, voices, true);
        if (references != null)
            writeChild(base, context, REFERENCES_KEY, references, true);
        if (transitFrom != null)
            writeString(base, TRANSIT_FROM_KEY, transitFrom);
        if (transitTo != null)
            writeString(base, TRANSIT_TO_KEY, transitTo);
        // The project-management values are written with the final flag false, while the three
        // collections use true; loadExtras reads them back with the same false flag.
        if (pmStatus != null)
            writeChild(base, context, PM_STATUS_KEY, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(base, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(base, context, PM_PRIORITY_KEY, pmPriority, false);
        if (pmVersion != null)
            writeChild(base, context, PM_VERSION_KEY, pmVersion, false);
        if (pmIteration != null)
            writeChild(base, context, PM_ITERATION_KEY, pmIteration, false);
        if (pmPhase != null)
            writeChild(base, context, PM_PHASE_KEY, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(base, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        // Written without a check, even after a load or a setter has set them to null.
        writeString(base, PM_AUTHOR_KEY, pmAuthor);
        writeString(base, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(base, PM_LAST_MODIFIED_KEY, pmLastModified);
        if (userID != null)
            writeString(base, USER_ID_KEY, userID);
        if (userIDLastNumericValue != 0)
            writeInt(base, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        if (diagramId != null)
            writeString(base, DIAGRAM_ID_KEY, diagramId);
        return base;
    }

    @Override
    protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Values are restored through the public setters, so each one passes through the same
        // change detection and event firing as an edit.
        super.loadChildren(node, context, options);
        // The current field value is passed as the fallback for most scalar reads. If readInt
        // returns that fallback, setQualityScore sees no change and fires nothing.
        setQualityScore(readInt(node, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(node, QUALITY_REASON_KEY, qualityReason));
        // A null result clears the list through setComments(null), while any array, even an empty
        // one, yields a new CommentList.
        ModelNode2[] childResults = readChildren(node, context, COMMENTS_KEY, null, true, options);
        if (childResults == null) {
            setComments(null);
        } else {
            int count = childResults.length;
            // The list is installed while still empty, so setComments neither creates
            // commentsHandler nor runs its per-element addReferencedBy and repository steps. The
            // loaded elements are then added directly with comments.add.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(childResults[i]);
        }
        // Documentation is read after the comments so that both documentation fields are restored
        // through their setters, each firing the DOCUMENTATION_KEY event when it changes.
        setDocumentation(readString(node, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
        childResults = readChildren(node, context, VOICES_KEY, null, true, options);
        if (childResults == null) {
            setVoices(null);
        } else {
            int count = childResults.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(childResults[i]);
        }
        childResults = readChildren(node, context, REFERENCES_KEY, null, true, options);
        if (childResults == null) {
            setReferences(null);
        } else {
            int count = childResults.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(childResults[i]);
        }
        setTransitFrom(readString(node, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(node, TRANSIT_TO_KEY, transitTo));
        // Author and creation time pass null as the fallback rather than the current field, unlike
        // the neighbouring reads.
        setPmAuthor(readString(node, PM_AUTHOR_KEY, null));
        setPmCreateDateTime(readString(node, PM_CREATE_DATE_TIME_KEY, null));
        setPmLastModified(readString(node, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(node, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(node, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setDiagramId(readString(node, DIAGRAM_ID_KEY, diagramId));
    }

    @Override
    protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Reads the seven project-management values after the superclass extras. The current value
        // is the fallback and a null result leaves the field as it is, so loading can fill these
        // values but never clear them.
        super.loadExtras(node, context, options);
        // The cast requires readChild to return a PmStatus for this key; a node of another type
        // fails with ClassCastException.
        PmStatus eNode = (PmStatus) readChild(node, context, PM_STATUS_KEY, pmStatus, false, options);
        if (eNode != null)
            setPmStatus(eNode);
        PmDifficulty eNode1 = (PmDifficulty) readChild(node, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (eNode1 != null)
            setPmDifficulty(eNode1);
        PmPriority eNode2 = (PmPriority) readChild(node, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (eNode2 != null)
            setPmPriority(eNode2);
        PmVersion eNode3 = (PmVersion) readChild(node, context, PM_VERSION_KEY, pmVersion, false, options);
        if (eNode3 != null)
            setPmVersion(eNode3);
        PmIteration eNode4 = (PmIteration) readChild(node, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (eNode4 != null)
            setPmIteration(eNode4);
        PmPhase eNode5 = (PmPhase) readChild(node, context, PM_PHASE_KEY, pmPhase, false, options);
        if (eNode5 != null)
            setPmPhase(eNode5);
        PmDiscipline eNode6 = (PmDiscipline) readChild(node, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (eNode6 != null)
            setPmDiscipline(eNode6);
    }

    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key))
            return getQualityScore();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return getUserIDLastNumericValue();
        return super.getIntProperty(key);
    }

    @Override
    public String getPropertyValue(String key) {
        // Integers are turned into text with String.valueOf, so an unset score reads as "-1" and
        // an unset counter as "0".
        if (QUALITY_SCORE_KEY.equals(key))
            return String.valueOf(getQualityScore());
        if (QUALITY_REASON_KEY.equals(key))
            return getQualityReason();
        // This key maps to the plain text here, while getStringPropertyFlag returns the formatted
        // form.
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
            return getUserID();
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        if (DIAGRAM_ID_KEY.equals(key))
            return getDiagramId();
        return super.getPropertyValue(key);
    }

    @Override
    public boolean setStringProperty(String key, String value) {
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            // The plain setter handles this key; setStringPropertyB is the route that writes the
            // formatted documentation field.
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
            setUserID(value);
            return true;
        }
        if (DIAGRAM_ID_KEY.equals(key)) {
            setDiagramId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key))
            return getComments();
        if (VOICES_KEY.equals(key))
            return getVoices();
        if (REFERENCES_KEY.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        // Uses the same creating getters as getCollectionProperty, so these keys yield an empty
        // list rather than null.
        if (COMMENTS_KEY.equals(key))
            return getComments();
        if (VOICES_KEY.equals(key))
            return getVoices();
        if (REFERENCES_KEY.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 descriptor) {
        if (COMMENTS_KEY.equals(key)) {
            commentsDescriptor = descriptor;
        } else if (VOICES_KEY.equals(key)) {
            voicesDescriptor = descriptor;
        } else if (REFERENCES_KEY.equals(key)) {
            referencesDescriptor = descriptor;
        } else {
            super.onChange(key, descriptor);
        }
    }

    // True as soon as any referenced, voiced or commented element reports itself as diagram-owned.
    @Override
    protected boolean isLocalOnly() {
        if (references != null)
            for (Iterator iterator = references.iterator(); iterator.hasNext();) {
                // Each element must be a ModelElement35; the raw Iterator yields Object, so a
                // different element type fails only at run time with ClassCastException.
                ModelElement35 e = (ModelElement35) iterator.next();
                if (e.isOwnedByDiagram())
                    return true;
            }

        if (voices != null)
            for (Iterator iterator1 = voices.iterator(); iterator1.hasNext();) {
                ModelElement35 e = (ModelElement35) iterator1.next();
                if (e.isOwnedByDiagram())
                    return true;
            }

        if (comments != null)
            for (Iterator iterator2 = comments.iterator(); iterator2.hasNext();) {
                ModelElement35 e = (ModelElement35) iterator2.next();
                if (e.isOwnedByDiagram())
                    return true;
            }

        // The superclass decides only when none of the non-null lists holds a diagram-owned
        // element.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String key, boolean formatted) {
        if (DOCUMENTATION_KEY.equals(key))
            return getDocumentation(formatted);
        else
            return super.getStringPropertyFlag(key, formatted);
    }

    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else {
            return super.setElementProperty(key, value);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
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
        else
            return super.getElementProperty(key);
    }

    public void setQualityReason(String value) {
        // The identity test first returns at once for two nulls or the same instance. The equals
        // test then handles a null new value, since qualityReason is non-null there. Example: old
        // "x" and a different "x" object give no event, while old null and new "x" update.
        if (qualityReason != value)
            if ((qualityReason == null) || !qualityReason.equals(value)) {
                String old = qualityReason;
                qualityReason = value;
                commitChange();
                fireChange(QUALITY_REASON_KEY, old, value);
                registerChange();
            }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * holder decides whether the swap is reported. True commits and fires a comments change; false
     * changes the field and links silently, as getComments(true) does when it creates an empty
     * list.
     */
    public void setComments(CommentList value, boolean holder) {
        CommentList old = comments;
        // The field is replaced before the old list is unlinked and released.
        comments = value;
        if (old != null) {
            // Links are removed only if a handler exists; with a null handler the old elements
            // keep their links, and the old list is still released.
            if (commentsHandler != null) {
                ModelNode2[] list = old.getElements();
                // A null array from getElements counts as zero elements.
                int count = (list == null) ? 0 : list.length;
                for (int it = 0; it < count; it++) {
                    list[it].removeReferencedBy(commentsHandler);
                }

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = (list == null) ? 0 : list.length;
            // The handler is created only when there is an element to link, so installing an empty
            // list leaves commentsHandler unchanged.
            if ((count > 0) && (commentsHandler == null))
                commentsHandler = getReferenceProperty(COMMENTS_KEY);
            for (int it = 0; it < count; it++) {
                list[it].addReferencedBy(commentsHandler);
                // Elements with a direct repository are passed to tracker.track and given that
                // repository again; elements without one are only linked.
                ChangeTracker tracker = list[it].getDirectRepository();
                if (tracker != null) {
                    // Re-attach the node to its repository, restoring its views afterwards.
                    Subscription[] nodes = null;
                    try {
                        // The views are captured before tracking because the finally block clears
                        // and re-adds them. If getModelViewArray itself throws, nodes stays null
                        // and the views are left alone.
                        nodes = list[it].getModelViewArray();
                        tracker.track(list[it], false);
                        list[it].setRepository(tracker);
                    } finally {
                        // Runs whether or not track or setRepository threw, so the element ends
                        // with the views it had before, re-added in their original order.
                        if (nodes != null) {
                            list[it].clearViewsNoCheck();
                            for (int it2 = 0; it2 < nodes.length; it2++)
                                list[it].addModelView(nodes[it2]);

                        }
                    }
                }
            }

            // attach runs once per list, after every element has been linked.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // Setting null drops the handler, so the next non-empty list gets a new
            // CollectionListener from getReferenceProperty.
            commentsHandler = null;
        }
        // Event firing comes last, after the new elements are linked and the list is attached.
        if (holder) {
            commitChange();
            fireChange(COMMENTS_KEY, old, value);
            registerChange();
        }
    }

    protected CommentList getComments(boolean holder) {
        // Creates an empty list without firing events when holder is true, so getComments() never
        // returns null.
        if (holder && (comments == null))
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * Same two-step null-aware comparison as setQualityReason before anything changes.
     */
    public void setDocumentation(String value) {
        if (documentation != value)
            if ((documentation == null) || !documentation.equals(value)) {
                String old = documentation;
                documentation = value;
                commitChange();
                fireChange(DOCUMENTATION_KEY, old, value);
                registerChange();
                // After the documentation event, a separate boolean event on htmlDocumentation
                // fires with false as old and true as new on every change, whatever the text is.
                fireBoolChange("htmlDocumentation", false, true);
            }
    }

    public String getDocumentationText() {
        return getDocumentation(true);
    }

    /**
     * Returns the formatted documentation when one is stored. Otherwise it returns the plain text,
     * run through TextUtils.toHtml when isComment is true. Example: with documentation null and
     * isComment false, the plain text comes back unchanged.
     */
    public String getDocumentation(boolean isComment) {
        if (documentation != null)
            return documentation;
        if (isComment)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires the same DOCUMENTATION_KEY event as setDocumentation, so the key alone does not tell
     * listeners which of the two fields changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value)
            if ((documentationPlain == null) || !documentationPlain.equals(value)) {
                String old = documentationPlain;
                documentationPlain = value;
                commitChange();
                fireChange(DOCUMENTATION_KEY, old, value);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same unlink, link, re-track and attach steps as setComments(CommentList, boolean), applied
     * to voices with voicesHandler and the voices key.
     */
    public void setVoices(VoiceList value, boolean holder) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesHandler != null) {
                ModelNode2[] list = old.getElements();
                int count = (list == null) ? 0 : list.length;
                for (int it = 0; it < count; it++) {
                    list[it].removeReferencedBy(voicesHandler);
                }

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = (list == null) ? 0 : list.length;
            if ((count > 0) && (voicesHandler == null))
                voicesHandler = getReferenceProperty(VOICES_KEY);
            for (int it = 0; it < count; it++) {
                list[it].addReferencedBy(voicesHandler);
                ChangeTracker tracker = list[it].getDirectRepository();
                if (tracker != null) {
                    // Re-attach the node to its repository, restoring its views afterwards.
                    Subscription[] nodes = null;
                    try {
                        nodes = list[it].getModelViewArray();
                        tracker.track(list[it], false);
                        list[it].setRepository(tracker);
                    } finally {
                        if (nodes != null) {
                            list[it].clearViewsNoCheck();
                            for (int it2 = 0; it2 < nodes.length; it2++)
                                list[it].addModelView(nodes[it2]);

                        }
                    }
                }
            }

            value.attach(this, VOICES_KEY, true);
        } else {
            voicesHandler = null;
        }
        if (holder) {
            commitChange();
            fireChange(VOICES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently on first read when holder is true, so getVoices() never
     * returns null.
     */
    protected VoiceList getVoices(boolean holder) {
        if (holder && (voices == null))
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Mirrors setComments(CommentList, boolean) for references, using referencesHandler and the
     * references key.
     */
    public void setReferences(ReferenceList value, boolean holder) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesHandler != null) {
                ModelNode2[] list = old.getElements();
                int count = (list == null) ? 0 : list.length;
                for (int it = 0; it < count; it++) {
                    list[it].removeReferencedBy(referencesHandler);
                }

            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int count = (list == null) ? 0 : list.length;
            if ((count > 0) && (referencesHandler == null))
                referencesHandler = getReferenceProperty(REFERENCES_KEY);
            for (int it = 0; it < count; it++) {
                list[it].addReferencedBy(referencesHandler);
                ChangeTracker tracker = list[it].getDirectRepository();
                if (tracker != null) {
                    // Re-attach the node to its repository, restoring its views afterwards.
                    Subscription[] nodes = null;
                    try {
                        nodes = list[it].getModelViewArray();
                        tracker.track(list[it], false);
                        list[it].setRepository(tracker);
                    } finally {
                        if (nodes != null) {
                            list[it].clearViewsNoCheck();
                            for (int it2 = 0; it2 < nodes.length; it2++)
                                list[it].addModelView(nodes[it2]);

                        }
                    }
                }
            }

            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesHandler = null;
        }
        if (holder) {
            commitChange();
            fireChange(REFERENCES_KEY, old, value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently on first read when holder is true, so
     * getReferences() never returns null.
     */
    protected ReferenceList getReferences(boolean holder) {
        if (holder && (references == null))
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-aware two-step comparison as setQualityReason.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value)
            if ((transitFrom == null) || !transitFrom.equals(value)) {
                String old = transitFrom;
                transitFrom = value;
                commitChange();
                fireChange(TRANSIT_FROM_KEY, old, value);
                registerChange();
            }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo != value)
            if ((transitTo == null) || !transitTo.equals(value)) {
                String old = transitTo;
                transitTo = value;
                commitChange();
                fireChange(TRANSIT_TO_KEY, old, value);
                registerChange();
            }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct PmStatus object still counts as a
     * change.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus != value) {
            PmStatus old = pmStatus;
            pmStatus = value;
            // The event fires before the referencedBy links move, so listeners run while the old
            // value is still linked to pmStatusHandler.
            commitChange();
            fireChange(PM_STATUS_KEY, old, value);
            registerChange();
            // The handler is taken off the old value before it is attached to the new one; one
            // PmListener is reused across successive non-null values.
            if (old != null)
                old.removeReferencedBy(pmStatusHandler);
            if (value != null) {
                if (pmStatusHandler == null)
                    pmStatusHandler = new PmListener(this, PM_STATUS_KEY);
                value.addReferencedBy(pmStatusHandler);
            } else {
                // Setting null drops the handler, so the next non-null value gets a new
                // PmListener.
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        // Same identity check, event order and handler handling as setPmStatus, for difficulty.
        if (pmDifficulty != value) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDifficultyHandler);
            if (value != null) {
                if (pmDifficultyHandler == null)
                    pmDifficultyHandler = new PmListener(this, PM_DIFFICULTY_KEY);
                value.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority old = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPriorityHandler);
            if (value != null) {
                if (pmPriorityHandler == null)
                    pmPriorityHandler = new PmListener(this, PM_PRIORITY_KEY);
                value.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion old = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmVersionHandler);
            if (value != null) {
                if (pmVersionHandler == null)
                    pmVersionHandler = new PmListener(this, PM_VERSION_KEY);
                value.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration old = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmIterationHandler);
            if (value != null) {
                if (pmIterationHandler == null)
                    pmIterationHandler = new PmListener(this, PM_ITERATION_KEY);
                value.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase old = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmPhaseHandler);
            if (value != null) {
                if (pmPhaseHandler == null)
                    pmPhaseHandler = new PmListener(this, PM_PHASE_KEY);
                value.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, using pmDisciplineHandler and the discipline key.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, value);
            registerChange();
            if (old != null)
                old.removeReferencedBy(pmDisciplineHandler);
            if (value != null) {
                if (pmDisciplineHandler == null)
                    pmDisciplineHandler = new PmListener(this, PM_DISCIPLINE_KEY);
                value.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Loading can pass null here, replacing the author taken from DefaultsProvider.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value)
            if ((pmAuthor == null) || !pmAuthor.equals(value)) {
                String old = pmAuthor;
                pmAuthor = value;
                commitChange();
                fireChange(PM_AUTHOR_KEY, old, value);
                registerChange();
            }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Loading can pass null here as well, replacing the creation time taken from DefaultsProvider.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value)
            if ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value)) {
                String old = pmCreateDateTime;
                pmCreateDateTime = value;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME_KEY, old, value);
                registerChange();
            }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires like the other string setters but does not call registerChange afterwards.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value)
            if ((pmLastModified == null) || !pmLastModified.equals(value)) {
                String old = pmLastModified;
                pmLastModified = value;
                commitChange();
                fireChange(PM_LAST_MODIFIED_KEY, old, value);
            }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Same two-step comparison as the other string setters, followed by an extra notification.
     */
    public void setUserID(String value) {
        if (userID != value)
            if ((userID == null) || !userID.equals(value)) {
                String old = userID;
                userID = value;
                commitChange();
                fireChange(USER_ID_KEY, old, value);
                registerChange();
                // Called after the field is updated, so ElementIdManager receives this element
                // already holding the new userID.
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Integer comparison; 0 is the initial value and the one buildSaveStateInner omits.
     */
    public void setUserIDLastNumericValue(int value) {
        if (userIDLastNumericValue != value) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same two-step comparison as the other string setters; diagramId is saved only when non-null.
     */
    public void setDiagramId(String value) {
        if (diagramId != value)
            if ((diagramId == null) || !diagramId.equals(value)) {
                String old = diagramId;
                diagramId = value;
                commitChange();
                fireChange(DIAGRAM_ID_KEY, old, value);
                registerChange();
            }
    }

    public String getDiagramId() {
        return diagramId;
    }
}
