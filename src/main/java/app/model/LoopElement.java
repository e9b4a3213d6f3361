/*
 * Holds the state of a loop model element and maps it to and from string-keyed property access and
 * XML. Generic accessors such as getProperty, setIntProperty and getPropertyValue match the key
 * constants and call the typed setters, passing any other key to the superclass. Most setters skip
 * unchanged values; otherwise they store the new value, call commitChange, fire a change event
 * with the old and new values, and call registerChange. Saving writes only values that differ from
 * their field defaults. Loading sends each value back through its setter: collections in
 * loadChildren, project-management references later in loadExtras. Collection and reference
 * setters keep a back-reference from each member to this element through lazily created listener
 * links.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class LoopElement
        extends ModelElement {

    /**
     * Each key constant does three jobs: it is the property name in the string-keyed accessors,
     * the XML entry name in save and load, and the event name passed to fireChange and
     * fireIntChange.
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
    public static final String LOOP_CONDITION = "loopCondition";
    public static final String LOOP_COUNTER = "loopCounter";
    public static final String LOOP_MAXIMUM = "loopMaximum";
    public static final String TEST_TIME = "testTime";

    /**
     * These are the defaults for the int properties. Save omits an int that still equals its
     * default, and load falls back to the current field, so an absent entry leaves a fresh element
     * at these values.
     */
    public static final int ZERO_VALUE = 0;
    public static final int ONE_VALUE = 1;

    /**
     * Defaults to -1, which matches the default in the property descriptor. Save skips the score
     * while it is still -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until a list is set or getComments creates an empty one. commentsLink is the
     * listener that each member's back-reference points to. commentsOwner is the factory recorded
     * by onChange and passed to the Comments property command.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    private ElementFactory5 commentsOwner;
    /**
     * The rich form. Whenever it is non-null, renderDocumentation returns it in place of
     * documentationPlain. The plain form starts as the empty string rather than null, so a fresh
     * element saves no documentation_plain entry.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesOwner;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management reference has its own link. The link is a PmListener created on the
     * first non-null assignment and dropped when the value is set to null.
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
     * Author and create time come from the DefaultsProvider singleton when the element is
     * constructed. Save writes both with no check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = ZERO_VALUE;
    private String loopCondition = null;
    private int loopCounter = ZERO_VALUE;
    private int loopMaximum = ZERO_VALUE;
    /**
     * Unlike the other int properties, this one defaults to 1. Save therefore omits it at 1, not
     * at 0.
     */
    private int testTime = ONE_VALUE;

    /**
     * Passes the element type to ModelElement and then sets the meta value to "Loop". The field
     * initialisers, including the DefaultsProvider lookups, run between super(...) and
     * setMetaValue.
     */
    public LoopElement(ElementType elementType) {
        super(elementType);
        setMetaValue("Loop");
    }

    /**
     * Does nothing when the score is unchanged. Otherwise the order is store, commit, event,
     * register. For example, changing -1 to 5 fires (qualityScore, -1, 5).
     */
    public void setQualityScore(int i) {
        if (this.qualityScore != i) {
            int i2 = this.qualityScore;
            this.qualityScore = i;
            commitChange();
            fireIntChange(QUALITY_SCORE, i2, i);
            registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String str) {
        // Builds a new descriptor on every call; nothing is cached. Each default given matches its
        // field initialiser. The three collection commands receive the owner factory from
        // onChange, which is null until onChange has run for that key. Each enum descriptor names
        // one type, for example PMStatus for pmStatus. Author and create time ask DefaultsProvider
        // again at call time.
        return QUALITY_SCORE.equals(str) ? new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1) : QUALITY_REASON.equals(str) ? new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null) : COMMENTS.equals(str) ? new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsOwner) : DOCUMENTATION.equals(str) ? new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null) : VOICES.equals(str) ? new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesOwner) : REFERENCES.equals(str) ? new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesOwner) : TRANSIT_FROM.equals(str) ? new StringProperty(this, TRANSIT_FROM, "Transit From", true, null) : TRANSIT_TO.equals(str) ? new StringProperty(this, TRANSIT_TO, "Transit To", true, null) : PM_STATUS.equals(str) ? new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"}) : PM_DIFFICULTY.equals(str) ? new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"}) : PM_PRIORITY.equals(str) ? new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"}) : PM_VERSION.equals(str) ? new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"}) : PM_ITERATION.equals(str) ? new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"}) : PM_PHASE.equals(str) ? new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"}) : PM_DISCIPLINE.equals(str) ? new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"}) : PM_AUTHOR.equals(str) ? new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()) : PM_CREATE_DATE_TIME.equals(str) ? new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()) : PM_LAST_MODIFIED.equals(str) ? new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, (String) null) : USER_ID.equals(str) ? new StringProperty(this, USER_ID, "User ID", true, (String) null) : USER_ID_LAST_NUMERIC_VALUE.equals(str) ? new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, ZERO_VALUE) : LOOP_CONDITION.equals(str) ? new StringProperty(this, LOOP_CONDITION, "Loop Condition", true, (String) null) : LOOP_COUNTER.equals(str) ? new IntPropertyDescriptor(this, LOOP_COUNTER, "Loop Counter", true, ZERO_VALUE) : LOOP_MAXIMUM.equals(str) ? new IntPropertyDescriptor(this, LOOP_MAXIMUM, "Loop Maximum", true, ZERO_VALUE) : TEST_TIME.equals(str) ? new IntPropertyDescriptor(this, TEST_TIME, "Test Time", true, ONE_VALUE) : super.getProperty(str);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String str) {
        // Creates one CollectionListener per collection on first request and caches it, so later
        // calls return the same object. The replace methods remove back-references through this
        // same link, so it must not be swapped while members still point to it.
        if (COMMENTS.equals(str)) {
            if (this.commentsLink == null) {
                this.commentsLink = new CollectionListener(this, COMMENTS);
            }

            return this.commentsLink;
        } else if (VOICES.equals(str)) {
            if (this.voicesLink == null) {
                this.voicesLink = new CollectionListener(this, VOICES);
            }

            return this.voicesLink;
        } else if (REFERENCES.equals(str)) {
            if (this.referencesLink == null) {
                this.referencesLink = new CollectionListener(this, REFERENCES);
            }

            return this.referencesLink;
        } else {
            return super.getReferenceProperty(str);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext)
            throws IOException {
        // Starts from the superclass XML and appends this element's values, skipping each one
        // still at its default. A fresh element therefore adds only the author and create time
        // entries.
        XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        if (this.qualityScore != -1) {
            writeInt(xmlElement, QUALITY_SCORE, this.qualityScore);
        }

        if (this.qualityReason != null) {
            writeString(xmlElement, QUALITY_REASON, this.qualityReason);
        }

        // Collections are read from the fields rather than the getters, so saving never creates an
        // empty list. The flag is true for the three collections and false for the single pm
        // children below.
        if (this.comments != null) {
            writeChild(xmlElement, writeContext, COMMENTS,
                    this.comments, true);
        }

        if (this.documentation != null) {
            writeString(xmlElement, DOCUMENTATION, this.documentation);
        }

        // Uses the literal key documentation_plain rather than a constant. The value is written
        // whenever it is not the empty string.
        if (this.documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            writeChild(xmlElement, writeContext, VOICES,
                    this.voices, true);
        }

        if (this.references != null) {
            writeChild(xmlElement, writeContext,
                    REFERENCES, this.references, true);
        }

        if (this.transitFrom != null) {
            writeString(xmlElement, TRANSIT_FROM, this.transitFrom);
        }

        if (this.transitTo != null) {
            writeString(xmlElement, TRANSIT_TO, this.transitTo);
        }

        if (this.pmStatus != null) {
            writeChild(xmlElement, writeContext, PM_STATUS, this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            writeChild(xmlElement, writeContext, PM_DIFFICULTY, this.pmDifficulty,
                    false);
        }

        if (this.pmPriority != null) {
            writeChild(xmlElement, writeContext, PM_PRIORITY, this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            writeChild(xmlElement, writeContext, PM_VERSION, this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            writeChild(xmlElement, writeContext, PM_ITERATION, this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            writeChild(xmlElement, writeContext, PM_PHASE, this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            writeChild(xmlElement, writeContext, PM_DISCIPLINE, this.pmDiscipline, false);
        }

        // These two have no null or default check, so both appear in every saved element, even
        // when the value is null.
        writeString(xmlElement, PM_AUTHOR, this.pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(xmlElement, PM_LAST_MODIFIED, this.pmLastModified);
        }

        if (this.userID != null) {
            writeString(xmlElement, USER_ID, this.userID);
        }

        if (this.userIDLastNumericValue != ZERO_VALUE) {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE,
                    this.userIDLastNumericValue);
        }

        if (this.loopCondition != null) {
            writeString(xmlElement, LOOP_CONDITION, this.loopCondition);
        }

        if (this.loopCounter != ZERO_VALUE) {
            writeInt(xmlElement, LOOP_COUNTER, this.loopCounter);
        }

        if (this.loopMaximum != ZERO_VALUE) {
            writeInt(xmlElement, LOOP_MAXIMUM, this.loopMaximum);
        }

        if (this.testTime != ONE_VALUE) {
            writeInt(xmlElement, TEST_TIME, this.testTime);
        }

        return xmlElement;
    }

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions)
            throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        // Each value is read with the current field as the fallback, so an absent entry keeps the
        // field as it is. Every value goes through its setter, so a value that differs fires a
        // change event during load.
        setQualityScore(this.readInt(xmlElement, QUALITY_SCORE, this.qualityScore));
        setQualityReason(this.readString(xmlElement, QUALITY_REASON,
                this.qualityReason));
        // readChildren returns null when the entry is absent. Null clears the list; otherwise a
        // new list is installed and filled in saved order.
        ModelNode2[] commentsList = this.readChildren(xmlElement,
                readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
        // Holds the member count for voices and references as well as comments.
        int commentCount;
        if (commentsList == null) {
            setComments((CommentList) null);
        } else {
            commentCount = commentsList.length;
            setComments(new CommentList());

            for (int i = 0; i < commentCount; ++i) {
                this.comments.add(commentsList[i]);
            }
        }

        // Rich and plain documentation are loaded separately. Both setters fire under the
        // DOCUMENTATION key.
        setDocumentation(this.readString(xmlElement, DOCUMENTATION,
                this.documentation));
        setDocumentationPlain(this.readString(xmlElement,
                "documentation_plain", this.documentationPlain));
        ModelNode2[] voicesList = this.readChildren(xmlElement,
                readContext, VOICES, (ModelNode2[]) null, true, readOptions);
        if (voicesList == null) {
            setVoices((VoiceList) null);
        } else {
            commentCount = voicesList.length;
            setVoices(new VoiceList());

            for (int i = 0; i < commentCount; ++i) {
                this.voices.add(voicesList[i]);
            }
        }

        ModelNode2[] referencesList = this.readChildren(xmlElement,
                readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
        if (referencesList == null) {
            setReferences((ReferenceList) null);
        } else {
            commentCount = referencesList.length;
            setReferences(new ReferenceList());

            for (int i = 0; i < commentCount; ++i) {
                this.references.add(referencesList[i]);
            }
        }

        setTransitFrom(this.readString(xmlElement, TRANSIT_FROM,
                this.transitFrom));
        setTransitTo(this.readString(xmlElement, TRANSIT_TO, this.transitTo));
        // Unlike the other strings, these two fall back to null. A saved element without them ends
        // up with null, not the construction-time defaults.
        setPmAuthor(this.readString(xmlElement, PM_AUTHOR,
                (String) null));
        setPmCreateDateTime(this.readString(xmlElement,
                PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(this.readString(xmlElement,
                PM_LAST_MODIFIED, this.pmLastModified));
        setUserID(this.readString(xmlElement, USER_ID, this.userID));
        setUserIDLastNumericValue(this.readInt(xmlElement,
                USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
        setLoopCondition(this.readString(xmlElement, LOOP_CONDITION,
                this.loopCondition));
        setLoopCounter(this.readInt(xmlElement, LOOP_COUNTER,
                this.loopCounter));
        setLoopMaximum(this.readInt(xmlElement, LOOP_MAXIMUM,
                this.loopMaximum));
        setTestTime(this.readInt(xmlElement, TEST_TIME,
                this.testTime));
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions)
            throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        // Pm references are loaded here, after loadChildren. The setter runs only for a non-null
        // result, so a missing entry keeps whatever is already set instead of clearing it. Because
        // the current value is the fallback, an existing value comes back unchanged and the
        // setter's identity check makes it a no-op.
        PmStatus pmStatus = (PmStatus) this.readChild(xmlElement, readContext, PM_STATUS,
                this.pmStatus, false, readOptions);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }

        PmDifficulty pmDifficulty = (PmDifficulty) this.readChild(xmlElement, readContext,
                PM_DIFFICULTY, this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }

        PmPriority pmPriority = (PmPriority) this.readChild(xmlElement, readContext, PM_PRIORITY,
                this.pmPriority, false, readOptions);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }

        PmVersion pmVersion = (PmVersion) this.readChild(xmlElement, readContext, PM_VERSION,
                this.pmVersion, false, readOptions);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }

        PmIteration pmIteration = (PmIteration) this.readChild(xmlElement, readContext, PM_ITERATION,
                this.pmIteration, false, readOptions);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }

        PmPhase pmPhase = (PmPhase) this.readChild(xmlElement, readContext, PM_PHASE,
                this.pmPhase, false, readOptions);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }

        PmDiscipline pmDiscipline = (PmDiscipline) this.readChild(xmlElement, readContext, PM_DISCIPLINE,
                this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }

    }

    @Override
    public boolean setIntProperty(String s, int i) {
        // Returns true for the five int keys handled here. Every other key goes to the superclass,
        // whose result is returned.
        if (QUALITY_SCORE.equals(s)) {
            this.setQualityScore(i);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(s)) {
            this.setUserIDLastNumericValue(i);
            return true;
        } else if (LOOP_COUNTER.equals(s)) {
            this.setLoopCounter(i);
            return true;
        } else if (LOOP_MAXIMUM.equals(s)) {
            this.setLoopMaximum(i);
            return true;
        } else if (TEST_TIME.equals(s)) {
            this.setTestTime(i);
            return true;
        } else {
            return super.setIntProperty(s, i);
        }
    }

    @Override
    public int getIntProperty(String s) {
        // Reads the same five int keys as setIntProperty through their getters; any other key goes
        // to the superclass.
        return QUALITY_SCORE.equals(s) ? this.getQualityScore() : (USER_ID_LAST_NUMERIC_VALUE.equals(s) ? this.getUserIDLastNumericValue() : (LOOP_COUNTER.equals(s) ? this.getLoopCounter() : (LOOP_MAXIMUM.equals(s) ? this.getLoopMaximum() : (TEST_TIME.equals(s) ? this.getTestTime() : super.getIntProperty(s)))));
    }

    @Override
    public String getPropertyValue(String s) {
        // Int values are converted with String.valueOf, so an unset quality score reads as "-1".
        // Unset strings come back as null. The DOCUMENTATION key returns the plain form, not the
        // rich or HTML form.
        return QUALITY_SCORE.equals(s) ? String.valueOf(this.getQualityScore()) : (QUALITY_REASON.equals(s) ? this.getQualityReason() : (DOCUMENTATION.equals(s) ? this.getDocumentationPlain() : (TRANSIT_FROM.equals(s) ? this.getTransitFrom() : (TRANSIT_TO.equals(s) ? this.getTransitTo() : (PM_AUTHOR.equals(s) ? this.getPmAuthor() : (PM_CREATE_DATE_TIME.equals(s) ? this.getPmCreateDateTime() : (PM_LAST_MODIFIED.equals(s) ? this.getPmLastModified() : (USER_ID.equals(s) ? this.getUserID() : (USER_ID_LAST_NUMERIC_VALUE.equals(s) ? String.valueOf(this.getUserIDLastNumericValue()) : (LOOP_CONDITION.equals(s) ? this.getLoopCondition() : (LOOP_COUNTER.equals(s) ? String.valueOf(this.getLoopCounter()) : (LOOP_MAXIMUM.equals(s) ? String.valueOf(this.getLoopMaximum()) : (TEST_TIME.equals(s) ? String.valueOf(this.getTestTime()) : super.getPropertyValue(s))))))))))))));
    }

    @Override
    public boolean setStringProperty(String s, String s2) {
        // The DOCUMENTATION key sets the plain form here. setStringPropertyB is the route to the
        // rich form.
        if (QUALITY_REASON.equals(s)) {
            this.setQualityReason(s2);
            return true;
        } else if (DOCUMENTATION.equals(s)) {
            this.setDocumentationPlain(s2);
            return true;
        } else if (TRANSIT_FROM.equals(s)) {
            this.setTransitFrom(s2);
            return true;
        } else if (TRANSIT_TO.equals(s)) {
            this.setTransitTo(s2);
            return true;
        } else if (PM_AUTHOR.equals(s)) {
            this.setPmAuthor(s2);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(s)) {
            this.setPmCreateDateTime(s2);
            return true;
        } else if (PM_LAST_MODIFIED.equals(s)) {
            this.setPmLastModified(s2);
            return true;
        } else if (USER_ID.equals(s)) {
            this.setUserID(s2);
            return true;
        } else if (LOOP_CONDITION.equals(s)) {
            this.setLoopCondition(s2);
            return true;
        } else {
            return super.setStringProperty(s, s2);
        }
    }

    @Override
    public boolean setCollectionProperty(String s, ElementReference ref) {
        if (COMMENTS.equals(s)) {
            // The given reference is cast to ElementList3 and wrapped in a new typed list, which
            // replaces the current one through its setter. Null clears the collection.
            this.setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(s)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(s)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.setCollectionProperty(s, ref);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String s) {
        // Goes through the getters, so reading a collection that is still null creates and
        // installs an empty list.
        return COMMENTS.equals(s) ? this.getComments() : (VOICES.equals(s) ? this.getVoices() : (REFERENCES.equals(s) ? this.getReferences() : super.getCollectionProperty(s)));
    }

    @Override
    public boolean addCollectionProperty(String s, ElementReference ref) {
        // Same as setCollectionProperty: the whole collection is replaced, nothing is appended to
        // the existing list.
        if (COMMENTS.equals(s)) {
            this.setComments(ref == null ? null : new CommentList((ElementList3) ref));
            return true;
        } else if (VOICES.equals(s)) {
            this.setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
            return true;
        } else if (REFERENCES.equals(s)) {
            this.setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
            return true;
        } else {
            return super.addCollectionProperty(s, ref);
        }
    }

    @Override
    public ElementReference getListProperty(String s) {
        // Same lookup as getCollectionProperty, with the same lazy creation of empty lists.
        return COMMENTS.equals(s) ? this.getComments() : (VOICES.equals(s) ? this.getVoices() : (REFERENCES.equals(s) ? this.getReferences() : super.getListProperty(s)));
    }

    @Override
    public void onChange(String s, ElementFactory5 factory) {
        // Records the factory for one collection key. getProperty later passes it to that
        // collection's ElementCommand.
        if (COMMENTS.equals(s)) {
            this.commentsOwner = factory;
        } else if (VOICES.equals(s)) {
            this.voicesOwner = factory;
        } else if (REFERENCES.equals(s)) {
            this.referencesOwner = factory;
        } else {
            super.onChange(s, factory);
        }

    }

    @Override
    protected boolean isLocalOnly() {
        // The fields are read directly instead of through the getters, so this check never creates
        // an empty list. It returns on the first modified member. Each member must be a
        // ModelElement35, or the cast fails.
        Iterator iter;
        if (this.references != null) {
            iter = this.references.iterator();

            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            iter = this.voices.iterator();

            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            iter = this.comments.iterator();

            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // Reached only when no member of references, voices or comments reports isOwnedByDiagram;
        // the superclass then decides.
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String s, String s2) {
        // The B variant sets the rich documentation, while setStringProperty sets the plain form
        // for the same key.
        if (DOCUMENTATION.equals(s)) {
            this.setDocumentation(s2);
            return true;
        } else {
            return super.setStringPropertyB(s, s2);
        }
    }

    @Override
    public String getStringPropertyFlag(String s, boolean b) {
        // For DOCUMENTATION the flag picks HTML conversion of the plain text. The flag has no
        // effect when rich documentation is set.
        return DOCUMENTATION.equals(s) ? this.renderDocumentation(b) : super.getStringPropertyFlag(s, b);
    }

    @Override
    public boolean setElementProperty(String s, ModelNode2 node) {
        // Casts the node to the pm type for the key, so a node of another type throws
        // ClassCastException. Null passes the cast and clears the reference.
        if (PM_STATUS.equals(s)) {
            this.setPmStatus((PmStatus) node);
            return true;
        } else if (PM_DIFFICULTY.equals(s)) {
            this.setPmDifficulty((PmDifficulty) node);
            return true;
        } else if (PM_PRIORITY.equals(s)) {
            this.setPmPriority((PmPriority) node);
            return true;
        } else if (PM_VERSION.equals(s)) {
            this.setPmVersion((PmVersion) node);
            return true;
        } else if (PM_ITERATION.equals(s)) {
            this.setPmIteration((PmIteration) node);
            return true;
        } else if (PM_PHASE.equals(s)) {
            this.setPmPhase((PmPhase) node);
            return true;
        } else if (PM_DISCIPLINE.equals(s)) {
            this.setPmDiscipline((PmDiscipline) node);
            return true;
        } else {
            return super.setElementProperty(s, node);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String s) {
        // Mirrors setElementProperty: the seven pm keys map to their getters; any other key goes
        // to the superclass.
        return PM_STATUS.equals(s) ? this.getPmStatus() : (PM_DIFFICULTY.equals(s) ? this.getPmDifficulty() : (PM_PRIORITY.equals(s) ? this.getPmPriority() : (PM_VERSION.equals(s) ? this.getPmVersion() : (PM_ITERATION.equals(s) ? this.getPmIteration() : (PM_PHASE.equals(s) ? this.getPmPhase() : (PM_DISCIPLINE.equals(s) ? this.getPmDiscipline() : super.getElementProperty(s)))))));
    }

    public void setQualityReason(String string) {
        // Change test that handles null: same reference, or equal strings, means no change. Null
        // to "x" and "x" to null both count as changes.
        if (this.qualityReason != string && (this.qualityReason == null || !this.qualityReason.equals(string))) {
            String string2 = this.qualityReason;
            this.qualityReason = string;
            commitChange();
            fireChange(QUALITY_REASON, (Object) string2, (Object) string);
            registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Public replacement that always fires change events. ensureComments uses replaceComments with
     * false instead.
     */
    public void setComments(CommentList list) {
        this.replaceComments(list, true);
    }

    /**
     * Never returns null. A missing list is created and installed without a change event.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Detaches the old list's members and releases the list, then links each new member back to
     * this element, renews its change-tracker registration and attaches the list under COMMENTS.
     * The flag decides whether commit, event and register run at the end.
     */
    public void replaceComments(CommentList list, boolean b) {
        CommentList oldComments = this.comments;
        // The field is switched before the old list is released, so code run during release
        // already sees the new list.
        this.comments = list;
        int i;
        ModelNode2[] array;
        // Old members are unlinked only if a link exists. A link is created only when a non-empty
        // list is installed.
        if (oldComments != null) {
            if (this.commentsLink != null) {
                array = oldComments.getElements();
                i = array == null ? 0 : array.length;

                for (int j = 0; j < i; ++j) {
                    array[j].removeReferencedBy(this.commentsLink);
                }
            }

            oldComments.release();
        }

        if (list != null) {
            array = list.getElements();
            // A null element array counts as zero members.
            i = array == null ? 0 : array.length;
            // The link is created only for a non-empty list. getReferenceProperty both creates it
            // and caches it in commentsLink.
            if (i > 0 && this.commentsLink == null) {
                this.commentsLink = this.getReferenceProperty(COMMENTS);
            }

            for (int j = 0; j < i; ++j) {
                array[j].addReferencedBy(this.commentsLink);
                // A member that has a change tracker is tracked again and its tracker set again.
                // Its view subscriptions are saved first and restored in the finally block, so
                // they survive even if tracking throws.
                ChangeTracker changeTracker = array[j].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptionArray = null;

                    try {
                        subscriptionArray = array[j].getModelViewArray();
                        changeTracker.track(array[j], false);
                        array[j].setChangeTracker(changeTracker);
                    } finally {
                        // re-attach the subscriptions held before re-registering
                        if (subscriptionArray != null) {
                            array[j].clearViewsNoCheck();

                            for (int k = 0; k < subscriptionArray.length; ++k) {
                                array[j].addModelView(subscriptionArray[k]);
                            }
                        }

                    }
                }
            }

            // Ties the list to this element under the COMMENTS key.
            list.attach(this, COMMENTS, true);
        } else {
            // Dropping the link means the next non-empty list gets a new CollectionListener from
            // getReferenceProperty.
            this.commentsLink = null;
        }

        if (b) {
            this.commitChange();
            this.fireChange(COMMENTS, oldComments, list);
            this.registerChange();
        }

    }

    /**
     * With false, this returns the field as it is, possibly null. With true, a missing list is
     * created quietly.
     */
    protected CommentList ensureComments(boolean b) {
        if (b && this.comments == null) {
            this.replaceComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * After the usual change events, also fires htmlDocumentation from false to true, so listeners
     * of the HTML form are told.
     */
    public void setDocumentation(String string) {
        if (this.documentation != string && (this.documentation == null || !this.documentation.equals(string))) {
            String string2 = this.documentation;
            this.documentation = string;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) string2, (Object) string);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationHtml() {
        return this.renderDocumentation(true);
    }

    /**
     * Rich documentation is returned as it is, whatever the flag. Otherwise the plain text is
     * returned, run through TextUtils.toHtml when html is true. For example, with documentation
     * null and plain "a<b", true returns TextUtils.toHtml("a<b").
     */
    public String renderDocumentation(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the DOCUMENTATION key like setDocumentation, so the event name alone does not
     * show which form changed. htmlDocumentation fires as well.
     */
    public void setDocumentationPlain(String string) {
        if (this.documentationPlain != string && (this.documentationPlain == null || !this.documentationPlain.equals(string))) {
            String string2 = this.documentationPlain;
            this.documentationPlain = string;
            this.commitChange();
            this.fireChange(DOCUMENTATION, (Object) string2, (Object) string);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Replaces the voices and always fires events, through replaceVoices with true.
     */
    public void setVoices(VoiceList list) {
        this.replaceVoices(list, true);
    }

    /**
     * Never returns null; a missing list is created quietly by ensureVoices.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Same steps as replaceComments for the VOICES key: unlink and release old members, link and
     * re-track new ones, attach the list. The flag only decides whether events fire.
     */
    public void replaceVoices(VoiceList newVoices, boolean addNodes) {
        VoiceList oldVoices = this.voices;
        this.voices = newVoices;
        int count;
        ModelNode2[] members;
        if (oldVoices != null) {
            if (this.voicesLink != null) {
                members = oldVoices.getElements();
                count = members == null ? 0 : members.length;

                for (int i = 0; i < count; ++i) {
                    members[i].removeReferencedBy(this.voicesLink);
                }
            }

            oldVoices.release();
        }

        if (newVoices != null) {
            members = newVoices.getElements();
            count = members == null ? 0 : members.length;
            // The link is made only for a non-empty list, and is reused across later replacements
            // until a null list drops it.
            if (count > 0 && this.voicesLink == null) {
                this.voicesLink = this.getReferenceProperty(VOICES);
            }

            for (int i = 0; i < count; ++i) {
                members[i].addReferencedBy(this.voicesLink);
                ChangeTracker changeTracker = members[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptionArray = null;

                    // Snapshots the subscriptions and restores them in finally, so re-tracking
                    // cannot lose a member's views.
                    try {
                        subscriptionArray = members[i].getModelViewArray();
                        changeTracker.track(members[i], false);
                        members[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptionArray != null) {
                            members[i].clearViewsNoCheck();

                            for (int j = 0; j < subscriptionArray.length; ++j) {
                                members[i].addModelView(subscriptionArray[j]);
                            }
                        }

                    }
                }
            }

            newVoices.attach(this, VOICES, true);
        } else {
            this.voicesLink = null;
        }

        if (addNodes) {
            this.commitChange();
            this.fireChange(VOICES, oldVoices, newVoices);
            this.registerChange();
        }

    }

    /**
     * With false this may return null. With true a missing list is installed with no change event.
     */
    protected VoiceList ensureVoices(boolean addNodes) {
        if (addNodes && this.voices == null) {
            this.replaceVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    /**
     * Replaces the references and always fires events, through replaceReferences with true.
     */
    public void setReferences(ReferenceList list) {
        this.replaceReferences(list, true);
    }

    /**
     * Never returns null; a missing list is created quietly by ensureReferences.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Same steps as replaceComments for the REFERENCES key. The boolean only controls the commit,
     * event and register calls.
     */
    public void replaceReferences(ReferenceList newReferences, boolean addNodes) {
        ReferenceList oldReferences = this.references;
        this.references = newReferences;
        int count;
        ModelNode2[] members;
        if (oldReferences != null) {
            if (this.referencesLink != null) {
                members = oldReferences.getElements();
                count = members == null ? 0 : members.length;

                for (int i = 0; i < count; ++i) {
                    members[i].removeReferencedBy(this.referencesLink);
                }
            }

            oldReferences.release();
        }

        if (newReferences != null) {
            members = newReferences.getElements();
            count = members == null ? 0 : members.length;
            // The link is created only when there are members to point at it.
            if (count > 0 && this.referencesLink == null) {
                this.referencesLink = this.getReferenceProperty(REFERENCES);
            }

            for (int i = 0; i < count; ++i) {
                members[i].addReferencedBy(this.referencesLink);
                ChangeTracker changeTracker = members[i].getChangeTracker();
                if (changeTracker != null) {
                    Subscription[] subscriptionArray = null;

                    // Subscriptions are saved and re-added in finally around re-tracking, as in
                    // the other two collections.
                    try {
                        subscriptionArray = members[i].getModelViewArray();
                        changeTracker.track(members[i], false);
                        members[i].setChangeTracker(changeTracker);
                    } finally {
                        if (subscriptionArray != null) {
                            members[i].clearViewsNoCheck();

                            for (int j = 0; j < subscriptionArray.length; ++j) {
                                members[i].addModelView(subscriptionArray[j]);
                            }
                        }

                    }
                }
            }

            newReferences.attach(this, REFERENCES, true);
        } else {
            // With no list, the link is dropped; a later non-empty list gets a new one.
            this.referencesLink = null;
        }

        if (addNodes) {
            this.commitChange();
            this.fireChange(REFERENCES, oldReferences, newReferences);
            this.registerChange();
        }

    }

    /**
     * With false this may return null. With true a missing list is installed without an event.
     */
    protected ReferenceList ensureReferences(boolean addNodes) {
        if (addNodes && this.references == null) {
            this.replaceReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    public void setTransitFrom(String string) {
        // Uses the same null-aware change test as setQualityReason.
        if (this.transitFrom != string && (this.transitFrom == null || !this.transitFrom.equals(string))) {
            String string2 = this.transitFrom;
            this.transitFrom = string;
            this.commitChange();
            this.fireChange(TRANSIT_FROM, (Object) string2, (Object) string);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String string) {
        // Uses the same null-aware change test as setQualityReason.
        if (this.transitTo != string && (this.transitTo == null || !this.transitTo.equals(string))) {
            String string2 = this.transitTo;
            this.transitTo = string;
            this.commitChange();
            this.fireChange(TRANSIT_TO, (Object) string2, (Object) string);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only. The change events fire before the back-references move. When
     * switching from A to B, A is unlinked and B is linked through the same PmListener. Setting
     * null unlinks the old value and drops the link.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange(PM_STATUS, oldStatus, pmStatus);
            this.registerChange();
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusLink);
            }

            if (pmStatus != null) {
                if (this.pmStatusLink == null) {
                    this.pmStatusLink = new PmListener(this, PM_STATUS);
                }

                pmStatus.addReferencedBy(this.pmStatusLink);
            } else {
                this.pmStatusLink = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Same pattern as setPmStatus: identity test, events first, then the back-reference moves from
     * the old value to the new one through one shared PmListener.
     */
    public void setPmDifficulty(PmDifficulty difficulty) {
        if (this.pmDifficulty != difficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = difficulty;
            this.commitChange();
            this.fireChange(PM_DIFFICULTY, oldDifficulty, difficulty);
            this.registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyLink);
            }

            if (difficulty != null) {
                if (this.pmDifficultyLink == null) {
                    this.pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }

                difficulty.addReferencedBy(this.pmDifficultyLink);
            } else {
                this.pmDifficultyLink = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, for the priority reference and its PmListener.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange(PM_PRIORITY, oldPriority, pmPriority);
            this.registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPriorityLink);
            }

            if (pmPriority != null) {
                if (this.pmPriorityLink == null) {
                    this.pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }

                pmPriority.addReferencedBy(this.pmPriorityLink);
            } else {
                this.pmPriorityLink = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for the version reference and its PmListener.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange(PM_VERSION, oldVersion, pmVersion);
            this.registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionLink);
            }

            if (pmVersion != null) {
                if (this.pmVersionLink == null) {
                    this.pmVersionLink = new PmListener(this, PM_VERSION);
                }

                pmVersion.addReferencedBy(this.pmVersionLink);
            } else {
                this.pmVersionLink = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for the iteration reference and its PmListener.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange(PM_ITERATION, oldIteration, pmIteration);
            this.registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(this.pmIterationLink);
            }

            if (pmIteration != null) {
                if (this.pmIterationLink == null) {
                    this.pmIterationLink = new PmListener(this, PM_ITERATION);
                }

                pmIteration.addReferencedBy(this.pmIterationLink);
            } else {
                this.pmIterationLink = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for the phase reference and its PmListener.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange(PM_PHASE, oldPhase, pmPhase);
            this.registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseLink);
            }

            if (pmPhase != null) {
                if (this.pmPhaseLink == null) {
                    this.pmPhaseLink = new PmListener(this, PM_PHASE);
                }

                pmPhase.addReferencedBy(this.pmPhaseLink);
            } else {
                this.pmPhaseLink = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for the discipline reference; a null argument drops the link.
     */
    public void setPmDiscipline(PmDiscipline discipline) {
        if (this.pmDiscipline != discipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = discipline;
            this.commitChange();
            this.fireChange(PM_DISCIPLINE, oldDiscipline, discipline);
            this.registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineLink);
            }

            if (discipline != null) {
                if (this.pmDisciplineLink == null) {
                    this.pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }

                discipline.addReferencedBy(this.pmDisciplineLink);
            } else {
                this.pmDisciplineLink = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String string) {
        // Null-aware change test. Loading can set this to null when the saved element has no
        // author entry.
        if (this.pmAuthor != string && (this.pmAuthor == null || !this.pmAuthor.equals(string))) {
            String string2 = this.pmAuthor;
            this.pmAuthor = string;
            this.commitChange();
            this.fireChange(PM_AUTHOR, (Object) string2, (Object) string);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String string) {
        // Null-aware change test. Loading can set this to null when no create time was saved.
        if (this.pmCreateDateTime != string && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(string))) {
            String string2 = this.pmCreateDateTime;
            this.pmCreateDateTime = string;
            this.commitChange();
            this.fireChange(PM_CREATE_DATE_TIME, (Object) string2, (Object) string);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String string) {
        // Null-aware change test, then commit and the PM_LAST_MODIFIED change event.
        if (this.pmLastModified != string && (this.pmLastModified == null || !this.pmLastModified.equals(string))) {
            String string2 = this.pmLastModified;
            this.pmLastModified = string;
            this.commitChange();
            this.fireChange(PM_LAST_MODIFIED, (Object) string2, (Object) string);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    public void setUserID(String string) {
        // After the change events, passes this element to the ElementIdManager singleton with
        // refreshElement.
        if (this.userID != string && (this.userID == null || !this.userID.equals(string))) {
            String string2 = this.userID;
            this.userID = string;
            this.commitChange();
            this.fireChange(USER_ID, (Object) string2, (Object) string);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserID() {
        return this.userID;
    }

    public void setUserIDLastNumericValue(int i) {
        // Int change test; the event carries the old and new values.
        if (this.userIDLastNumericValue != i) {
            int oldID = this.userIDLastNumericValue;
            this.userIDLastNumericValue = i;
            this.commitChange();
            this.fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldID, i);
            this.registerChange();
        }

    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    public void setLoopCondition(String string) {
        // Null-aware change test, then the usual commit, event and register.
        if (this.loopCondition != string && (this.loopCondition == null || !this.loopCondition.equals(string))) {
            String string2 = this.loopCondition;
            this.loopCondition = string;
            this.commitChange();
            this.fireChange(LOOP_CONDITION, (Object) string2, (Object) string);
            this.registerChange();
        }

    }

    public String getLoopCondition() {
        return this.loopCondition;
    }

    public void setLoopCounter(int i) {
        // Does nothing when the counter is unchanged. The event carries the old and new ints, for
        // example (loopCounter, 0, 3).
        if (this.loopCounter != i) {
            int oldCounter = this.loopCounter;
            this.loopCounter = i;
            this.commitChange();
            this.fireIntChange(LOOP_COUNTER, oldCounter, i);
            this.registerChange();
        }

    }

    public int getLoopCounter() {
        return this.loopCounter;
    }

    public void setLoopMaximum(int i) {
        // Int change test, as with setLoopCounter. The event carries the old and new maximum.
        if (this.loopMaximum != i) {
            int oldMaximum = this.loopMaximum;
            this.loopMaximum = i;
            this.commitChange();
            this.fireIntChange(LOOP_MAXIMUM, oldMaximum, i);
            this.registerChange();
        }

    }

    public int getLoopMaximum() {
        return this.loopMaximum;
    }

    public void setTestTime(int i) {
        // Int change test. From the default 1 to 2, the event is (testTime, 1, 2), and save then
        // writes the value.
        if (this.testTime != i) {
            int oldTime = this.testTime;
            this.testTime = i;
            this.commitChange();
            this.fireIntChange(TEST_TIME, oldTime, i);
            this.registerChange();
        }

    }

    public int getTestTime() {
        return this.testTime;
    }

}
