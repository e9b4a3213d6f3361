package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element that exposes every property through string keys, so generic editors can get and
 * set values by key without knowing this class. Each dispatch method handles its own keys and
 * passes any other key to the superclass.
 */
public class ActivityElement4 extends ModelElement35 {

    /**
    * The property key for the <code>qualityScore</code> property, whose value
    * is of type <code>int</code>.
    */
    public static final String QUALITY_SCORE_KEY = "qualityScore"; //$NON-NLS-1$
    /**
    * The property key for the <code>qualityReason</code> property, whose value
    * is of type <code>String</code>.
    */
    public static final String QUALITY_REASON_KEY = "qualityReason"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getComments() comments} property, whose
     * value is of type {@link CommentList}.
     */
    public static final String COMMENTS_KEY =
        "comments"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getDocumentation() documentation}
     * property, whose value is of type <code>String</code>.
     */
    public static final String DOCUMENTATION_KEY =
        "documentation"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getVoices() voices} property, whose
     * value is of type {@link VoiceList}.
     */
    public static final String VOICES_KEY =
        "voices"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getReferences() references} property,
     * whose value is of type {@link ReferenceList}.
     */
    public static final String REFERENCES_KEY =
        "references"; //$NON-NLS-1$
    /**
     * The property key for the <code>transitFrom</code> property, whose value
     * is of type <code>String</code>.
     */
    public static final String TRANSIT_FROM_KEY = "transitFrom";
    /**
     * The property key for the <code>transitTo</code> property, whose value is
     * of type <code>String</code>.
     */
    public static final String TRANSIT_TO_KEY = "transitTo";
    /** 
     * The property key for the {@link #getPmStatus() pmStatus} property, whose
     * value is of type {@link PmStatus}.
     */
    public static final String PM_STATUS_KEY =
        "pmStatus"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmDifficulty() pmDifficulty}
     * property, whose value is of type {@link PmDifficulty}.
     */
    public static final String PM_DIFFICULTY_KEY =
        "pmDifficulty"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmPriority() pmPriority} property,
     * whose value is of type {@link PmPriority}.
     */
    public static final String PM_PRIORITY_KEY =
        "pmPriority"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmVersion() pmVersion} property,
     * whose value is of type {@link PmVersion}.
     */
    public static final String PM_VERSION_KEY =
        "pmVersion"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmIteration() pmIteration} property,
     * whose value is of type {@link PmIteration}.
     */
    public static final String PM_ITERATION_KEY =
        "pmIteration"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmPhase() pmPhase} property, whose
     * value is of type {@link PmPhase}.
     */
    public static final String PM_PHASE_KEY =
        "pmPhase"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmDiscipline() pmDiscipline}
     * property, whose value is of type {@link PmDiscipline}.
     */
    public static final String PM_DISCIPLINE_KEY =
        "pmDiscipline"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmAuthor() pmAuthor} property,
     * whose value is of type <code>String</code>.
     */
    public static final String PM_AUTHOR_KEY =
        "pmAuthor"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmCreateDateTime()
     * pmCreateDateTime} property, whose value is of type <code>String</code>.
     */
    public static final String PM_CREATE_DATE_TIME_KEY =
        "pmCreateDateTime"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getPmLastModified() pmLastModified}
     * property, whose value is of type <code>String</code>.
     */
    public static final String PM_LAST_MODIFIED_KEY =
        "pmLastModified"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getUserID() userID} property, whose
     * value is of type <code>String</code>.
     */
    public static final String USER_ID_KEY =
        "userID"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getUserIDLastNumericValue()
     * userIDLastNumericValue} property, whose value is of type <code>int</code>.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY =
        "userIDLastNumericValue"; //$NON-NLS-1$
    /** 
     * The property key for the {@link #getXml() xml} property, whose value is
     * of type {@link WorkItem34}.
     */
    public static final String TYPE_KEY =
        "xml"; //$NON-NLS-1$

    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsSink;
    private String documentation;
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSink;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSink;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    private int userIDLastNumericValue;
    private WorkItem34 xml;
    private ChangeListener2 xmlListener;

    /**
     * Initial values must match the defaults in getPropertyDescriptor and the skip conditions in
     * buildSaveStateInner, so that an untouched property is neither written on save nor shown as
     * changed.
     */
    public ActivityElement4(ElementType type) {
        super(type);
        // -1 means no score. The save code skips this value and the descriptor reports it as the
        // default.
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        // The empty string is the plain-text documentation default, and buildSaveStateInner does
        // not write it.
        this.documentationPlain = ""; //$NON-NLS-1$
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // Author and create time are filled in when the element is built, so a new element always
        // carries them. Both are saved with no null check.
        this.pmAuthor =
            DefaultsProvider.getInstance()
                .getDefaultAuthor();
        this.pmCreateDateTime =
            DefaultsProvider.getInstance()
                .getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        // 0 means unset. The save code skips it and the descriptor reports 0 as the default.
        this.userIDLastNumericValue = 0;
        this.xml = null;
        setMetaValue("Element");
    }

    /**
     * Sets the value of the {@link #getQualityScore() qualityScore} property.
     * This is a bound property.
     * @mm.propertyKey {@link #QUALITY_SCORE_KEY qualityScore}
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getQualityScore() qualityScore} property.
     * @mm.propertyKey {@link #QUALITY_SCORE_KEY qualityScore}
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call, so each one reflects the current sinks and defaults.
     * Keys not listed here go to the superclass.
     */
    @Override public PropertyDescriptor
            getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
                "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
                "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            // Passes the sink registered through onChange for this list. It stays null until
            // onChange has been called with COMMENTS_KEY.
            return new ElementCommand(this, COMMENTS_KEY,
                "Comments", true, new String[] {
                    "Comment"
                }, commentsSink);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY,
                "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY,
                "Voices", true, new String[] {
                    "Voice"
                }, voicesSink);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY,
                "References", true, new String[] {
                    "Reference"
                }, referencesSink);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY,
                "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY,
                "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
                "Pm Status", true, new String[] {
                    "PMStatus"
                });
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
                "Pm Difficulty", true, new String[] {
                    "PMDifficulty"
                });
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
                "Pm Priority", true, new String[] {
                    "PMPriority"
                });
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
                "Pm Version", true, new String[] {
                    "PMVersion"
                });
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
                "Pm Iteration", true, new String[] {
                    "PMIteration"
                });
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
                "Pm Phase", true, new String[] {
                    "PMPhase"
                });
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
                "Pm Discipline", true, new String[] {
                    "PMDiscipline"
                });
        } else if (PM_AUTHOR_KEY.equals(key)) {
            // The default is read from DefaultsProvider on each call, so it follows later changes
            // to the provider and matches what the constructor assigned.
            return new StringProperty(this,
                PM_AUTHOR_KEY,
                "Pm Author"
                , true
                , DefaultsProvider.getInstance()
                    .getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
                "Pm Create Date Time", true, 
                DefaultsProvider.getInstance()
                    .getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
                "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY,
                "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                "User IDLast Numeric Value", true, 0);
        } else if (TYPE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, TYPE_KEY,
                "Xml", true, new String[] {
                    "BPELXML"
                });
        }
        return super.getProperty(key);
    }

    /**
     * Creates one CollectionListener per list the first time it is asked for and reuses it
     * afterwards. The list setters depend on getting the same instance back so they can remove it
     * from old elements.
     */
    @Override public ChangeListener2 getReferenceProperty(
            String propertyKey) {
        if (COMMENTS_KEY.equals(propertyKey)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            return commentsListener;
        } else if (VOICES_KEY.equals(propertyKey)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, VOICES_KEY);
            return voicesListener;
        } else if (REFERENCES_KEY.equals(propertyKey)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            return referencesListener;
        }
        return super.getReferenceProperty(propertyKey);
    }

    /**
     * Writes only values that differ from their constructor defaults, so a loaded element falls
     * back to those defaults for anything left out.
     */
    @Override protected XmlElement buildSaveStateInner(WriteContext context)
            throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        // Must stay in step with the -1 set in the constructor. If they differ, an untouched
        // element writes a spurious score.
        if (qualityScore != -1)
            writeInt(result, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(result, "qualityReason", qualityReason);
        if (comments != null)
            writeChild(result, context, "comments", comments, true);
        if (documentation != null)
            writeString(result, "documentation", documentation);
        // Skips only the empty default. A null value still reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(result, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(result, context, "voices", voices, true);
        if (references != null)
            writeChild(result, context, "references", references, true);
        if (transitFrom != null)
            writeString(result, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(result, "transitTo", transitTo);
        if (pmStatus != null)
            writeChild(result, context, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(result, context, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(result, context, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(result, context, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(result, context, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(result, context, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(result, context, "pmDiscipline", pmDiscipline, false);
            // Author and create time are written with no null check, unlike the fields around
            // them.
            writeString(result, "pmAuthor", pmAuthor);
            writeString(result, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(result, "pmLastModified", pmLastModified);
        if (userID != null)
            writeString(result, "userID", userID);
        // 0 is skipped to match the constructor's default.
        if (userIDLastNumericValue != 0)
            writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
        if (xml != null)
            writeChild(result, context, "xml", xml, false);
        return result;
    }

    /**
     * Each value goes through its public setter, so loading fires the same change events as an
     * edit. Where the fallback is the current field, a missing attribute keeps the present value.
     */
    @Override protected void loadChildren(XmlElement element,
            ReadContext context,
            ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // If the attribute is absent, the score read back is the current value, and the setter
        // then fires nothing.
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        ModelNode2[] tCommentList =
            readChildren(element,
                context,
                "comments",
                null,
                true,
                options);
        // A missing child list clears the property to null rather than to an empty list.
        if (tCommentList == null) {
            setComments((CommentList) null);
        } else {
            int len = tCommentList.length;
            // An empty list is installed first, which fires one change. Items are then added to it
            // directly, so the adds do not go through setComments and fire no further property
            // change.
            setComments(new CommentList());
            for (int i = 0; i < len; i++)
                getComments().add(tCommentList[i]);
        }
        setDocumentation(readString(element, "documentation",
            documentation));
            setDocumentationPlain(readString(element, "documentation_plain",
                documentationPlain));
        ModelNode2[] tVoiceList =
            readChildren(element,
                context,
                "voices",
                null,
                true,
                options);
        if (tVoiceList == null) {
            setVoices((VoiceList) null);
        } else {
            int len = tVoiceList.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++)
                getVoices().add(tVoiceList[i]);
        }
        ModelNode2[] tReferenceList =
            readChildren(element,
                context,
                "references",
                null,
                true,
                options);
        if (tReferenceList == null) {
            setReferences((ReferenceList) null);
        } else {
            int len = tReferenceList.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++)
                getReferences().add(tReferenceList[i]);
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
            // These two pass null as the fallback instead of the current value. A file without
            // them replaces the constructor defaults with null.
            setPmAuthor(readString(element, "pmAuthor", null));
            setPmCreateDateTime(readString(element, "pmCreateDateTime", null));
            setPmLastModified(readString(element, "pmLastModified", pmLastModified));
            setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
    }

    /**
     * The single-valued enum-like children are read here. Each one is applied only when it is
     * found, so a missing child leaves the current value in place rather than clearing it.
     */
    @Override protected void loadExtras(XmlElement element,
            ReadContext context,
            ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        PmStatus tPmStatus =
            (PmStatus) readChild(element,
                context,
                "pmStatus",
                pmStatus,
                false,
                options);
        // A null result means the child was not present. The existing pmStatus is kept.
        if (tPmStatus != null)
            setPmStatus(tPmStatus);
        PmDifficulty tPmDifficulty =
            (PmDifficulty) readChild(element,
                context,
                "pmDifficulty",
                pmDifficulty,
                false,
                options);
        if (tPmDifficulty != null)
            setPmDifficulty(tPmDifficulty);
        PmPriority tPmPriority =
            (PmPriority) readChild(element,
                context,
                "pmPriority",
                pmPriority,
                false,
                options);
        if (tPmPriority != null)
            setPmPriority(tPmPriority);
        PmVersion tPmVersion =
            (PmVersion) readChild(element,
                context,
                "pmVersion",
                pmVersion,
                false,
                options);
        if (tPmVersion != null)
            setPmVersion(tPmVersion);
        PmIteration tPmIteration =
            (PmIteration) readChild(element,
                context,
                "pmIteration",
                pmIteration,
                false,
                options);
        if (tPmIteration != null)
            setPmIteration(tPmIteration);
        PmPhase tPmPhase =
            (PmPhase) readChild(element,
                context,
                "pmPhase",
                pmPhase,
                false,
                options);
        if (tPmPhase != null)
            setPmPhase(tPmPhase);
        PmDiscipline tPmDiscipline =
            (PmDiscipline) readChild(element,
                context,
                "pmDiscipline",
                pmDiscipline,
                false,
                options);
        if (tPmDiscipline != null)
            setPmDiscipline(tPmDiscipline);
        WorkItem34 tXml =
            (WorkItem34) readChild(element,
                context,
                "xml",
                xml,
                false,
                options);
        if (tXml != null)
            setXml(tXml);
    }

    /**
     * Returns true only for keys this class owns. Any other key goes to the superclass, whose
     * result is returned as-is.
     */
    @Override public boolean
            setIntProperty(String propertyKey, int value) {
        if (QUALITY_SCORE_KEY.equals(propertyKey)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyKey)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propertyKey, value);
    }

    @Override public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key))
            return getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    @Override public String getPropertyValue(String key) {
        // Generic string access for DOCUMENTATION_KEY reads the plain-text field, not the rich
        // documentation field. setStringProperty uses the same mapping.
        if (QUALITY_SCORE_KEY.equals(key))
            return String.valueOf(getQualityScore());
        else if (QUALITY_REASON_KEY.equals(key))
            return getQualityReason();
        else if (DOCUMENTATION_KEY.equals(key))
            return getDocumentationPlain();
        else if (TRANSIT_FROM_KEY.equals(key))
            return getTransitFrom();
        else if (TRANSIT_TO_KEY.equals(key))
            return getTransitTo();
        else if (PM_AUTHOR_KEY.equals(key))
            return getPmAuthor();
        else if (PM_CREATE_DATE_TIME_KEY.equals(key))
            return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED_KEY.equals(key))
            return getPmLastModified();
        else if (USER_ID_KEY.equals(key))
            return getUserID();
        else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(key);
    }

    @Override public boolean
            setStringProperty(String propertyKey, String value) {
        if (QUALITY_REASON_KEY.equals(propertyKey)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION_KEY.equals(propertyKey)) {
            // Generic string writes to documentation go to the plain field. Only
            // setStringPropertyC writes the rich documentation field.
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(propertyKey)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO_KEY.equals(propertyKey)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR_KEY.equals(propertyKey)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(propertyKey)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(propertyKey)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID_KEY.equals(propertyKey)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propertyKey, value);
    }

    /**
     * Replaces the whole list with a new wrapper around value, and null clears it. value must be
     * an ElementList3, or the cast throws ClassCastException.
     */
    @Override public boolean
            setCollectionProperty(String propertyKey,
                    ElementReference value) {
        if (COMMENTS_KEY.equals(propertyKey)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(propertyKey)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(propertyKey)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(propertyKey, value);
    }

    /**
     * For these keys the result is never null, because the getters create an empty list without
     * firing a change. Just reading a list therefore attaches a new empty list.
     */
    @Override public ElementReference
            getCollectionProperty(String propertyKey) {
        if (COMMENTS_KEY.equals(propertyKey)) {
            return getComments(); // $codepro.audit.disable returnNull
        } else if (VOICES_KEY.equals(propertyKey)) {
            return getVoices(); // $codepro.audit.disable returnNull
        } else if (REFERENCES_KEY.equals(propertyKey)) {
            return getReferences(); // $codepro.audit.disable returnNull
        }
        return super.getCollectionProperty(propertyKey);
    }

    /**
     * Behaves exactly like setCollectionProperty. The list is replaced, not appended to.
     */
    @Override public boolean
            addCollectionProperty(String propertyKey,
                    ElementReference value) {
        if (COMMENTS_KEY.equals(propertyKey)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES_KEY.equals(propertyKey)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES_KEY.equals(propertyKey)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propertyKey, value);
    }

    @Override public ElementReference
            getListProperty(String propertyKey) {
        if (COMMENTS_KEY.equals(propertyKey)) {
            return getComments(); // $codepro.audit.disable returnNull
        } else if (VOICES_KEY.equals(propertyKey)) {
            return getVoices(); // $codepro.audit.disable returnNull
        } else if (REFERENCES_KEY.equals(propertyKey)) {
            return getReferences(); // $codepro.audit.disable returnNull
        }
        return super.getListProperty(propertyKey);
    }

    /**
     * Stores the callback that getPropertyDescriptor later hands to the matching ElementCommand. A
     * new call for the same key replaces the earlier callback.
     */
    @Override public void onChange(String listKey,
            ElementFactory5 callback) {
        if (COMMENTS_KEY.equals(listKey)) {
            commentsSink = callback;
        } else if (VOICES_KEY.equals(listKey)) {
            voicesSink = callback;
        } else if (REFERENCES_KEY.equals(listKey)) {
            referencesSink = callback;
        } else {
            super.onChange(listKey, callback);
        }
    }

    // Local only as soon as any contained reference, voice or comment is
    // owned by a diagram.
    @Override protected boolean isLocalOnly() {
        // Reads the fields rather than the getters, so checking does not create empty lists. Null
        // lists are skipped, and the first diagram-owned item ends the search.
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Every list item must be a ModelElement2, or the cast throws ClassCastException.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override public boolean
            setStringPropertyB(String propertyKey, String value) {
        // Only this path writes the rich documentation field, which then takes precedence in
        // getDocumentationText.
        if (DOCUMENTATION_KEY.equals(propertyKey)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyKey, value);
    }

    @Override public String getStringPropertyFlag(String key,
            boolean flag) {
        // The flag is passed straight to getDocumentationText, where it decides whether the plain
        // fallback is filtered.
        if (DOCUMENTATION_KEY.equals(key))
            return getDocumentationText(flag);
        return super.getStringPropertyFlag(key, flag);
    }

    @Override public boolean setElementProperty(String propertyKey,
            ModelNode2 value) {
        if (PM_STATUS_KEY.equals(propertyKey)) {
            // value must be of the type that matches the key, or the cast throws
            // ClassCastException. Passing null clears the property.
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(propertyKey)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY_KEY.equals(propertyKey)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION_KEY.equals(propertyKey)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION_KEY.equals(propertyKey)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE_KEY.equals(propertyKey)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(propertyKey)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        } else if (TYPE_KEY.equals(propertyKey)) {
            setXml((WorkItem34) value);
            return true;
        }
        return super.setElementProperty(propertyKey, value);
    }

    @Override public ModelNode2
            getElementProperty(String propertyKey) {
        if (PM_STATUS_KEY.equals(propertyKey))
            return getPmStatus(); // $codepro.audit.disable returnNull
        else if (PM_DIFFICULTY_KEY.equals(propertyKey))
            return getPmDifficulty(); // $codepro.audit.disable returnNull
        else if (PM_PRIORITY_KEY.equals(propertyKey))
            return getPmPriority(); // $codepro.audit.disable returnNull
        else if (PM_VERSION_KEY.equals(propertyKey))
            return getPmVersion(); // $codepro.audit.disable returnNull
        else if (PM_ITERATION_KEY.equals(propertyKey))
            return getPmIteration(); // $codepro.audit.disable returnNull
        else if (PM_PHASE_KEY.equals(propertyKey))
            return getPmPhase(); // $codepro.audit.disable returnNull
        else if (PM_DISCIPLINE_KEY.equals(propertyKey))
            return getPmDiscipline(); // $codepro.audit.disable returnNull
        else if (TYPE_KEY.equals(propertyKey))
            return getXml(); // $codepro.audit.disable returnNull
        return super.getElementProperty(propertyKey);
    }

    /**
     * Sets the value of the {@link #getQualityReason() qualityReason}
     * property. This is a bound property.
     * @mm.propertyKey {@link #QUALITY_REASON_KEY qualityReason}
     */
    public void setQualityReason(String qualityReason) {
        // The reference check covers both null and the same instance. equals handles the rest, so
        // setting an equal string fires nothing.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getQualityReason() qualityReason}
     * property.
     * @mm.propertyKey {@link #QUALITY_REASON_KEY qualityReason}
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets the value of the {@link #getComments() comments} property. This is
     * a bound property.
     * @mm.propertyKey {@link #COMMENTS_KEY comments}
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    /**
     * Gets the value of the {@link #getComments() comments} property.
     * @mm.propertyKey {@link #COMMENTS_KEY comments}
     */
    public CommentList getComments() {
        // Never returns null. A null list is replaced by an empty one without a change event.
        return getOrCreateComments(true);
    }

    /**
     * Sets the value of the {@link #getComments() comments} property, also
     * indicating whether to fire a change event.
     * @mm.propertyKey {@link #COMMENTS_KEY comments}
     */
    public void setComments(CommentList comments, boolean fire) {
        // Replaces the comments list. Old items are unlinked and the old list is emptied. New
        // items are linked to this element, rebound to their repositories, and the list is
        // attached. A change is fired only if fire is true.
        CommentList oldComments = this.comments;
        // The field is assigned before any unlinking, so code called below already sees the new
        // list.
        this.comments = comments;
        if (oldComments != null) {
            if (commentsListener != null ) {
                // Items are unlinked only if a listener exists. Without one, nothing was linked to
                // them through this list.
                ModelNode2 refs[] = oldComments.getElements();
                for (int i = 0, len = (refs == null) ? 0 : refs.length; i < len; i++)
                    refs[i].removeReferencedBy(commentsListener);
            }
            // Clearing the old list empties the object the caller may still hold, so it cannot be
            // reused with its previous contents.
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2 refs[] = comments.getElements();
            int len = (refs == null) ? 0 : refs.length;
            // The listener is created only when there are items to link. An empty list leaves it
            // null until the next non-empty set.
            if (len > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(COMMENTS_KEY);
            for (int i = 0; i < len; i++) {
                refs[i].addReferencedBy(commentsListener);
                // rebind to its repository, keeping the model views it had
                ChangeTracker rep = refs[i].getDirectRepository();
                if (rep != null) {
                    // The views are captured before setRepository, because rebinding can change an
                    // item's views.
                    Subscription[] views = null;
                    try {
                        views = refs[i].getModelViewArray();
                        rep.track(refs[i], false);
                        refs[i].setRepository(rep);
                    } finally {
                        if (views != null) {
                            // This runs in finally, so the item ends up with exactly the views it
                            // had before, even if setRepository throws. If reading the views
                            // failed, views stays null and nothing is restored.
                            refs[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                refs[i].addModelView(views[j]);
                        }
                    }
                }
            }
            // The list is attached only after every item is linked and rebound.
            comments.attach(this, COMMENTS_KEY, true);
        } else {
            // The listener is dropped with the list. A later non-empty list gets a fresh one
            // through getReferenceProperty.
            commentsListener = null;
        }
        // fire is false only for lazy creation in getOrCreateComments, so creating an empty list
        // on read is never reported as an edit.
        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldComments, comments);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getComments() comments} property, also
     * indicating whether to create a value if <code>null</code>.
     * @mm.propertyKey {@link #COMMENTS_KEY comments}
     */
    protected CommentList getOrCreateComments(boolean create) {
        // When create is false, the result may be null.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the value of the {@link #getDocumentation() documentation}
     * property. This is a bound property.
     * @mm.propertyKey {@link #DOCUMENTATION_KEY documentation}
     */
    public void setDocumentation(String d) {
        // The null-safe equality matches setQualityReason, so an equal string fires nothing.
        if (documentation != d && (documentation == null || !documentation.equals(d))) {
            String oldDoc = documentation;
            documentation = d;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDoc, d);
            registerChange();
            // htmlDocumentation is always reported as going from false to true, whatever the old
            // or new content.
            fireBoolChange("htmlDocumentation", false, true);
        }        
    }

    /**
     * Gets the value of the {@link #getDocumentation() documentation}
     * property.
     * @mm.propertyKey {@link #DOCUMENTATION_KEY documentation}
     */
    public String getDocumentation() {
        return getDocumentationText(true);            
    }

    /**
     * A non-null rich documentation value is returned unchanged whatever the flag. The flag only
     * controls whether the plain fallback goes through TextUtils.toPlainText.
     */
    public String getDocumentationText(boolean filtered) {
        if ( documentation != null ) {
            return  documentation;
        } else {
            if (filtered) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * Internal function to set value of the string documentation property for
     * plain text documentation properties.
     * @mm.propertyKey {@link #DOCUMENTATION_KEY documentation_plain}
     */
    public void setDocumentationPlain(String d) {
        // Changes here are fired under DOCUMENTATION_KEY as well, so a listener cannot tell from
        // the key alone which of the two fields changed.
        if (documentationPlain != d && (documentationPlain == null || !documentationPlain.equals(d))) {
            String oldDoc = documentationPlain;
            documentationPlain = d;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDoc, d);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }        
    }

    /**
     * Internal function to get value of the string documentation property for
     * plain text documentation properties.
     * @mm.propertyKey {@link #DOCUMENTATION_KEY documentation_plain}
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Sets the value of the {@link #getVoices() voices} property. This is a
     * bound property.
     * @mm.propertyKey {@link #VOICES_KEY voices}
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    /**
     * Gets the value of the {@link #getVoices() voices} property.
     * @mm.propertyKey {@link #VOICES_KEY voices}
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Sets the value of the {@link #getVoices() voices} property, also
     * indicating whether to fire a change event.
     * @mm.propertyKey {@link #VOICES_KEY voices}
     */
    public void setVoices(VoiceList voices, boolean fire) {
        // Follows the same steps as setComments(CommentList, boolean). Old items are unlinked and
        // the old list cleared, new items are linked and rebound with their views kept, and the
        // event fires only when fire is true.
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (voicesListener != null ) {
                ModelNode2 refs[] = oldVoices.getElements();
                for (int i = 0, len = (refs == null) ? 0 : refs.length; i < len; i++)
                    refs[i].removeReferencedBy(voicesListener);
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2 refs[] = voices.getElements();
            int len = (refs == null) ? 0 : refs.length;
            if (len > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(VOICES_KEY);
            for (int i = 0; i < len; i++) {
                refs[i].addReferencedBy(voicesListener);
                ChangeTracker rep = refs[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] views = null;
                    try {
                        views = refs[i].getModelViewArray();
                        rep.track(refs[i], false);
                        refs[i].setRepository(rep);
                    } finally {
                        if (views != null) {
                            refs[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                refs[i].addModelView(views[j]);
                        }
                    }
                }
            }
            voices.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getVoices() voices} property, also
     * indicating whether to create a value if <code>null</code>.
     * @mm.propertyKey {@link #VOICES_KEY voices}
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        // The lazy empty list is installed with fire set to false, so reading voices does not
        // count as a change.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the value of the {@link #getReferences() references} property. This
     * is a bound property.
     * @mm.propertyKey {@link #REFERENCES_KEY references}
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    /**
     * Gets the value of the {@link #getReferences() references} property.
     * @mm.propertyKey {@link #REFERENCES_KEY references}
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Sets the value of the {@link #getReferences() references} property, also
     * indicating whether to fire a change event.
     * @mm.propertyKey {@link #REFERENCES_KEY references}
     */
    public void setReferences(ReferenceList references, boolean fire) {
        // Follows the same steps as setComments(CommentList, boolean): unlink and clear the old
        // list, link and rebind the new items while keeping their views, attach, then fire only if
        // asked.
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (referencesListener != null ) {
                ModelNode2 refs[] = oldReferences.getElements();
                for (int i = 0, len = (refs == null) ? 0 : refs.length; i < len; i++)
                    refs[i].removeReferencedBy(referencesListener);
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2 refs[] = references.getElements();
            int len = (refs == null) ? 0 : refs.length;
            if (len > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(REFERENCES_KEY);
            for (int i = 0; i < len; i++) {
                refs[i].addReferencedBy(referencesListener);
                ChangeTracker rep = refs[i].getDirectRepository();
                if (rep != null) {
                    Subscription[] views = null;
                    try {
                        views = refs[i].getModelViewArray();
                        rep.track(refs[i], false);
                        refs[i].setRepository(rep);
                    } finally {
                        if (views != null) {
                            refs[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++)
                                refs[i].addModelView(views[j]);
                        }
                    }
                }
            }
            references.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getReferences() references} property, also
     * indicating whether to create a value if <code>null</code>.
     * @mm.propertyKey {@link #REFERENCES_KEY references}
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        // Reading the references list creates an empty list silently when none is set.
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets the value of the {@link #getTransitFrom() transitFrom} property.
     * This is a bound property.
     * @mm.propertyKey {@link #TRANSIT_FROM_KEY transitFrom}
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getTransitFrom() transitFrom} property.
     * @mm.propertyKey {@link #TRANSIT_FROM_KEY transitFrom}
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets the value of the {@link #getTransitTo() transitTo} property. This
     * is a bound property.
     * @mm.propertyKey {@link #TRANSIT_TO_KEY transitTo}
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getTransitTo() transitTo} property.
     * @mm.propertyKey {@link #TRANSIT_TO_KEY transitTo}
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Sets the value of the {@link #getPmStatus() pmStatus} property. This is
     * a bound property.
     * @mm.propertyKey {@link #PM_STATUS_KEY pmStatus}
     */
    public void setPmStatus(PmStatus pmStatus) {
        // Compares references, not equals, so a distinct but equal instance counts as a change.
        // The change is fired before the listener is moved to the new value.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
            registerChange();
            // The same listener instance is moved from the old value to the new one. Setting null
            // drops it, and the next non-null value creates a new one.
            if (oldPmStatus != null)
                oldPmStatus.removeReferencedBy(pmStatusListener);
            if (pmStatus != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmStatus() pmStatus} property.
     * @mm.propertyKey {@link #PM_STATUS_KEY pmStatus}
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Sets the value of the {@link #getPmDifficulty() pmDifficulty} property.
     * This is a bound property.
     * @mm.propertyKey {@link #PM_DIFFICULTY_KEY pmDifficulty}
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Works like setPmStatus: identity comparison, fire, then move the single listener to the
        // new value.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null)
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmDifficulty() pmDifficulty} property.
     * @mm.propertyKey {@link #PM_DIFFICULTY_KEY pmDifficulty}
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Sets the value of the {@link #getPmPriority() pmPriority} property.
     * This is a bound property.
     * @mm.propertyKey {@link #PM_PRIORITY_KEY pmPriority}
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null)
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            if (pmPriority != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmPriority() pmPriority} property.
     * @mm.propertyKey {@link #PM_PRIORITY_KEY pmPriority}
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Sets the value of the {@link #getPmVersion() pmVersion} property.
     * This is a bound property.
     * @mm.propertyKey {@link #PM_VERSION_KEY pmVersion}
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null)
                oldPmVersion.removeReferencedBy(pmVersionListener);
            if (pmVersion != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmVersion() pmVersion} property.
     * @mm.propertyKey {@link #PM_VERSION_KEY pmVersion}
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Sets the value of the {@link #getPmIteration() pmIteration} property.
     * This is a bound property.
     * @mm.propertyKey {@link #PM_ITERATION_KEY pmIteration}
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null)
                oldPmIteration.removeReferencedBy(pmIterationListener);
            if (pmIteration != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmIteration() pmIteration} property.
     * @mm.propertyKey {@link #PM_ITERATION_KEY pmIteration}
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Sets the value of the {@link #getPmPhase() pmPhase} property. This is a
     * bound property.
     * @mm.propertyKey {@link #PM_PHASE_KEY pmPhase}
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null)
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            if (pmPhase != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmPhase() pmPhase} property.
     * @mm.propertyKey {@link #PM_PHASE_KEY pmPhase}
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Sets the value of the {@link #getPmDiscipline() pmDiscipline} property.
     * This is a bound property.
     * @mm.propertyKey {@link #PM_DISCIPLINE_KEY pmDiscipline}
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null)
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getPmDiscipline() pmDiscipline} property.
     * @mm.propertyKey {@link #PM_DISCIPLINE_KEY pmDiscipline}
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets the value of the {@link #getPmAuthor() pmAuthor} property. This is
     * a bound property.
     * @mm.propertyKey {@link #PM_AUTHOR_KEY pmAuthor}
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getPmAuthor() pmAuthor} property.
     * @mm.propertyKey {@link #PM_AUTHOR_KEY pmAuthor}
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets the value of the {@link #getPmCreateDateTime() pmCreateDateTime}
     * property. This is a bound property.
     * @mm.propertyKey {@link #PM_CREATE_DATE_TIME_KEY pmCreateDateTime}
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getPmCreateDateTime() pmCreateDateTime}
     * property.
     * @mm.propertyKey {@link #PM_CREATE_DATE_TIME_KEY pmCreateDateTime}
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets the value of the {@link #getPmLastModified() pmLastModified}
     * property. This is a bound property.
     * @mm.propertyKey {@link #PM_LAST_MODIFIED_KEY pmLastModified}
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
        }
    }

    /**
     * Gets the value of the {@link #getPmLastModified() pmLastModified}
     * property.
     * @mm.propertyKey {@link #PM_LAST_MODIFIED_KEY pmLastModified}
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets the value of the {@link #getUserID() userID} property. This is a
     * bound property.
     * @mm.propertyKey {@link #USER_ID_KEY userID}
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(USER_ID_KEY, oldUserID, userID);
            registerChange();
            // Runs after the field is assigned and the change is fired, so the id manager reads
            // the new userID.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Gets the value of the {@link #getUserID() userID} property.
     * @mm.propertyKey {@link #USER_ID_KEY userID}
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the value of the {@link #getUserIDLastNumericValue()
     * userIDLastNumericValue} property. This is a bound property.
     * @mm.propertyKey {@link #USER_ID_LAST_NUMERIC_VALUE_KEY userIDLastNumericValue}
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    /**
     * Gets the value of the {@link #getUserIDLastNumericValue()
     * userIDLastNumericValue} property.
     * @mm.propertyKey {@link #USER_ID_LAST_NUMERIC_VALUE_KEY userIDLastNumericValue}
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Sets the value of the {@link #getXml() xml} property. This is a bound
     * property.
     * @mm.propertyKey {@link #TYPE_KEY xml}
     */
    public void setXml(WorkItem34 xml) {
        // Saved and addressed under the key "xml" (TYPE_KEY). Like the pm setters, it compares by
        // identity and moves one PmListener to the new value.
        if (this.xml != xml) {
            WorkItem34 oldXml = this.xml;
            this.xml = xml;
            commitChange();
            fireChange(TYPE_KEY, oldXml, xml);
            registerChange();
            if (oldXml != null)
                oldXml.removeReferencedBy(xmlListener);
            if (xml != null) {
                if (xmlListener == null)
                    xmlListener = new PmListener(this, TYPE_KEY);
                xml.addReferencedBy(xmlListener);
            } else {
                xmlListener = null;
            }
        }
    }

    /**
     * Gets the value of the {@link #getXml() xml} property.
     * @mm.propertyKey {@link #TYPE_KEY xml}
     */
    public WorkItem34 getXml() {
        return xml;
    }
}
