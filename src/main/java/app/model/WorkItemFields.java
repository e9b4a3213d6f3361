/*
 * Holds a set of extra work-item properties on a model element and keeps them in step with change
 * tracking, events and persistence. The stored data are a quality score and reason, documentation
 * in rich and plain forms, three owned element lists (comments, voices, references), seven PM
 * category links, and author, timestamp, user-ID and integer fields. Setters skip unchanged
 * values, store the new one, then call commitChange, fire a change event and, in most cases, call
 * registerChange. Generic name-keyed accessors match a property-name constant to the typed setter
 * or getter and pass unknown names to the superclass. buildSaveStateInner writes only non-default
 * values, loadChildren reads the scalars and lists back, and loadExtras reads the PM links; the
 * list and PM setters keep back-references on the held elements through listeners created on
 * demand.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each field below has a property-name constant, a typed getter and setter, and a branch in the
 * name-keyed dispatch methods; a new property needs all of these plus save and load handling to
 * round-trip.
 */
public class WorkItemFields extends ModelElement35 {
    /**
     * These strings serve as event names, save-tag names and dispatch keys, so renaming one
     * changes the saved format and breaks matching in every dispatch method.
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
    public static final String BASIC_TYPE = "basicType";
    /**
     * Of these integer constants, only VALUE_0 is read here, as the default for
     * userIdLastNumericValue and basicType and for their descriptors.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
/**
 * -1 marks an unset score: buildSaveStateInner skips the tag at -1, and the descriptor uses -1 as
 * its default.
 */
private int qualityScoreValue = -1;
    private String qualityReason = null;
    /**
     * null means no list; getComments creates an empty one on demand, while the save and
     * isLocalOnly paths read the field directly and so treat null as empty without creating
     * anything.
     */
    private CommentList commentsList = null;
    /**
     * Shared back-reference listener for every comment element; it is created by
     * getReferenceProperty and set to null whenever the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Filled in through onChange and passed to the Comments ElementCommand descriptor; it stays
     * null until onChange supplies it.
     */
    private ElementFactory5 commentsFactory;
    /**
     * Rich documentation; while it is non-null it takes priority over plainDocumentation in
     * renderDocumentation.
     */
    private String documentation;
    /**
     * Starts as the empty string, which is the one value buildSaveStateInner skips; a null value
     * is written.
     */
    private String plainDocumentation = "";
    private VoiceList voicesList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesFactory;
    private ReferenceList referencesList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    /**
     * Created on the first non-null status, reused when the status is replaced, and set to null
     * when the status is cleared; the other PM listeners below follow the same pattern.
     */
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
     * Each new instance takes its author and creation timestamp from DefaultsProvider, and both
     * are saved unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default for this counter and for basicType, and buildSaveStateInner leaves both
     * out when they are zero.
     */
    private int userIdLastNumericValue = VALUE_0;
    private int basicType = VALUE_0;

/**
 * The meta value is set after super so that it applies to the element the superclass constructor
 * has just set up.
 */
public WorkItemFields(ElementType elementType) {
        super(elementType);
        setMetaValue("Field");
    }

/**
 * Plain int comparison; for example, going from -1 to 5 fires a QUALITY_SCORE int change with old
 * value -1 and new value 5, and setting 5 again does nothing.
 */
public void setQualityScore(int qualityScore) {
        if(qualityScoreValue != qualityScore) {
            int oldValue = qualityScoreValue;
            qualityScoreValue = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScoreValue;
    }

/**
 * Builds a new descriptor on every call; PM_AUTHOR and PM_CREATE_DATE_TIME query DefaultsProvider
 * for their defaults at call time, and BASIC_TYPE is the only descriptor here given false as its
 * fourth argument.
 */
@Override
    public PropertyDescriptor getProperty(String name) {
        if(QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if(QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if(COMMENTS.equals(name)) {
            // The factory may still be null if onChange has not yet delivered one for COMMENTS.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsFactory);
        } else if(DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if(VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesFactory);
        } else if(REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesFactory);
        } else if(TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if(TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if(PM_STATUS.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if(PM_DIFFICULTY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if(PM_PRIORITY.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if(PM_VERSION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if(PM_ITERATION.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if(PM_PHASE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if(PM_DISCIPLINE.equals(name)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if(PM_AUTHOR.equals(name)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if(PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if(PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if(USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, VALUE_0);
        } else if(BASIC_TYPE.equals(name)) {
            return new IntPropertyDescriptor(this, BASIC_TYPE, "Basic Type", false, VALUE_0);
        }
        return super.getProperty(name);
    }

/**
 * Returns the cached CollectionListener for a list property and creates it on first request, so
 * every element of one list is registered with the same listener instance.
 */
@Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (COMMENTS.equals(name)) {
            if(this.commentsListener == null) {
                // Assigning the field here also satisfies the list setters, which call this method
                // and store its result.
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        } else if (VOICES.equals(name)) {
            if(this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        } else if (REFERENCES.equals(name)) {
            if(this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(name);
    }

/**
 * Starts from the superclass element and appends only values that differ from their defaults, so a
 * freshly loaded element saves back to the same tags.
 */
@Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement inner = super.buildSaveStateInner(context);
        if(qualityScoreValue != -1) {
            writeInt(inner, QUALITY_SCORE, qualityScoreValue);
        }
        if(qualityReason != null) {
            writeString(inner, QUALITY_REASON, qualityReason);
        }
        if(commentsList != null) {
            // Owned lists pass true to writeChild and the PM links below pass false, so the two
            // kinds are written in different ways.
            writeChild(inner, context, COMMENTS, commentsList, true);
        }
        if(documentation != null) {
            writeString(inner, DOCUMENTATION, documentation);
        }
        // Written when null or non-empty: "" is skipped, while "abc" and null are both written.
        if(plainDocumentation == null || !plainDocumentation.equals("")) {
            writeString(inner, "documentation_plain", plainDocumentation);
        }
        if(voicesList != null) {
            writeChild(inner, context, VOICES, voicesList, true);
        }
        if(referencesList != null) {
            writeChild(inner, context, REFERENCES, referencesList, true);
        }
        if(transitFrom != null) {
            writeString(inner, TRANSIT_FROM, transitFrom);
        }
        if(transitTo != null) {
            writeString(inner, TRANSIT_TO, transitTo);
        }
        if(pmStatus != null) {
            writeChild(inner, context, PM_STATUS, pmStatus, false);
        }
        if(pmDifficulty != null) {
            writeChild(inner, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if(pmPriority != null) {
            writeChild(inner, context, PM_PRIORITY, pmPriority, false);
        }
        if(pmVersion != null) {
            writeChild(inner, context, PM_VERSION, pmVersion, false);
        }
        if(pmIteration != null) {
            writeChild(inner, context, PM_ITERATION, pmIteration, false);
        }
        if(pmPhase != null) {
            writeChild(inner, context, PM_PHASE, pmPhase, false);
        }
        if(pmDiscipline != null) {
            writeChild(inner, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time have no skip condition and are written even when null.
        writeString(inner, PM_AUTHOR, pmAuthor);
        writeString(inner, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if(pmLastModified != null) {
            writeString(inner, PM_LAST_MODIFIED, pmLastModified);
        }
        if(userId != null) {
            writeString(inner, USER_ID, userId);
        }
        if(userIdLastNumericValue != 0) {
            writeInt(inner, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if(basicType != 0) {
            writeInt(inner, BASIC_TYPE, basicType);
        }
        return inner;
    }

/**
 * Each scalar read passes the current field value as the fallback, so a missing tag leaves the
 * field unchanged because the setter sees no difference.
 */
@Override
    protected void loadChildren(XmlElement inner, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(inner, context, options);
        setQualityScore(readInt(inner, QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(inner, QUALITY_REASON, qualityReason));
        CommentList collection;
        // readChildren returns null when the tag is missing; the method then installs a null list,
        // which drops any existing comments and their listener.
        ModelNode2[] elements = readChildren(inner, context, COMMENTS, (ModelNode2[])null, true, options);
        if(elements == null) {
            collection = null;
            setComments(collection);
        } else {
            int size = elements.length;
            // The empty list is installed through setComments before the elements are added, so
            // the setter's back-reference loop runs over zero items and the elements go in through
            // the list's own add.
            collection = new CommentList();
            setComments(collection);
            int i = 0;
            while(i < size) {
                // Adds through the field that setComments has just assigned, which is the same
                // object as collection.
                commentsList.add(elements[i]);
                ++i;
            }
        }
        setDocumentation(readString(inner, DOCUMENTATION, documentation));
        setPlainDocumentation(readString(inner, "documentation_plain", plainDocumentation));
        VoiceList voiceList;
        // Voices are loaded the same way as comments: a missing tag clears the list, and a present
        // tag installs an empty list and fills it.
        ModelNode2[] voiceElements = readChildren(inner, context, VOICES, (ModelNode2[])null, true, options);
        if(voiceElements == null) {
            voiceList = null;
            setVoices(voiceList);
        } else {
            int voiceCount = voiceElements.length;
            voiceList = new VoiceList();
            setVoices(voiceList);
            int voiceIndex = 0;
            while(voiceIndex < voiceCount) {
                voicesList.add(voiceElements[voiceIndex]);
                ++voiceIndex;
            }
        }
        ReferenceList referenceList;
        // References follow the same clear-or-fill pattern.
        ModelNode2[] referenceElements = readChildren(inner, context, REFERENCES, (ModelNode2[])null, true, options);
        if(referenceElements == null) {
            referenceList = null;
            setReferences(referenceList);
        } else {
            int referenceCount = referenceElements.length;
            referenceList = new ReferenceList();
            setReferences(referenceList);
            int referenceIndex = 0;
            while(referenceIndex < referenceCount) {
                referencesList.add(referenceElements[referenceIndex]);
                ++referenceIndex;
            }
        }
        setTransitFrom(readString(inner, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(inner, TRANSIT_TO, transitTo));
        // Unlike the other reads, author and creation time fall back to null, so a file without
        // these tags leaves both fields null instead of keeping the constructor defaults.
        setPmAuthor(readString(inner, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(inner, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(inner, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(inner, USER_ID, userId));
        setUserIdLastNumericValue(readInt(inner, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        setBasicType(readInt(inner, BASIC_TYPE, basicType));
    }

/**
 * Reads the seven PM links as single children; a link is applied only when readChild returns
 * non-null, so a missing tag keeps the current value and never clears it.
 */
@Override
    protected void loadExtras(XmlElement inner, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(inner, context, options);
        // The cast assumes the child read under PM_STATUS is a PmStatus; any other type throws
        // ClassCastException. The same holds for the casts below.
        PmStatus status = (PmStatus)readChild(inner, context, PM_STATUS, pmStatus, false, options);
        if(status != null) {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty)readChild(inner, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if(difficulty != null) {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority)readChild(inner, context, PM_PRIORITY, pmPriority, false, options);
        if(priority != null) {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion)readChild(inner, context, PM_VERSION, pmVersion, false, options);
        if(version != null) {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)readChild(inner, context, PM_ITERATION, pmIteration, false, options);
        if(iteration != null) {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)readChild(inner, context, PM_PHASE, pmPhase, false, options);
        if(phase != null) {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)readChild(inner, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if(discipline != null) {
            setPmDiscipline(discipline);
        }
    }

/**
 * Returns true when the name matches one of this class's int properties; any other name is passed
 * to the superclass, whose return value is used.
 */
@Override
    public boolean setIntProperty(String propertyName, int value) {
        if(QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(value);
            return true;
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else if(BASIC_TYPE.equals(propertyName)) {
            setBasicType(value);
            return true;
        }
        return super.setIntProperty(propertyName, value);
    }

@Override
    public int getIntProperty(String propertyName) {
        if(QUALITY_SCORE.equals(propertyName)) {
            return getQualityScore();
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return getUserIdLastNumericValue();
        } else if(BASIC_TYPE.equals(propertyName)) {
            return getBasicType();
        }
        return super.getIntProperty(propertyName);
    }

/**
 * Int values are turned into strings, so an unset score comes back as "-1".
 */
@Override
    public String getPropertyValue(String propertyName) {
        if(QUALITY_SCORE.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if(QUALITY_REASON.equals(propertyName)) {
            return getQualityReason();
        } else if(DOCUMENTATION.equals(propertyName)) {
            return getPlainDocumentation();
        } else if(TRANSIT_FROM.equals(propertyName)) {
            return getTransitFrom();
        } else if(TRANSIT_TO.equals(propertyName)) {
            return getTransitTo();
        } else if(PM_AUTHOR.equals(propertyName)) {
            return getPmAuthor();
        } else if(PM_CREATE_DATE_TIME.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if(PM_LAST_MODIFIED.equals(propertyName)) {
            return getPmLastModified();
        } else if(USER_ID.equals(propertyName)) {
            return getUserId();
        } else if(USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if(BASIC_TYPE.equals(propertyName)) {
            return String.valueOf(getBasicType());
        }
        return super.getPropertyValue(propertyName);
    }

/**
 * DOCUMENTATION sets the plain form through this path; the rich form is set through
 * setStringPropertyB.
 */
@Override
    public boolean setStringProperty(String propertyName, String value) {
        if(QUALITY_REASON.equals(propertyName)) {
            setQualityReason(value);
            return true;
        } else if(DOCUMENTATION.equals(propertyName)) {
            setPlainDocumentation(value);
            return true;
        } else if(TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        } else if(TRANSIT_TO.equals(propertyName)) {
            setTransitTo(value);
            return true;
        } else if(PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        } else if(PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        } else if(PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        } else if(USER_ID.equals(propertyName)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

/**
 * The value must be an ElementList3 because of the cast; it is wrapped in a new typed list, and a
 * null value clears the property.
 */
@Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if(COMMENTS.equals(propertyName)) {
            setComments(value == null?null:new CommentList((ElementList3)value));
            return true;
        } else if(VOICES.equals(propertyName)) {
            setVoices(value == null?null:new VoiceList((ElementList3)value));
            return true;
        } else if(REFERENCES.equals(propertyName)) {
            setReferences(value == null?null:new ReferenceList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(propertyName, value);
    }

@Override
    public ElementReference getCollectionProperty(String propertyName) {
        if(COMMENTS.equals(propertyName)) {
            return getComments();
        } else if(VOICES.equals(propertyName)) {
            return getVoices();
        } else if(REFERENCES.equals(propertyName)) {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

/**
 * Builds a new list from the value in the same way as setCollectionProperty, so it replaces the
 * whole list instead of appending to it.
 */
@Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if(COMMENTS.equals(propertyName)) {
            setComments(value == null?null:new CommentList((ElementList3)value));
            return true;
        } else if(VOICES.equals(propertyName)) {
            setVoices(value == null?null:new VoiceList((ElementList3)value));
            return true;
        } else if(REFERENCES.equals(propertyName)) {
            setReferences(value == null?null:new ReferenceList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(propertyName, value);
    }

/**
 * Uses the same getters as getCollectionProperty, so a missing list is created empty, without an
 * event, before it is returned.
 */
@Override
    public ElementReference getListProperty(String propertyName) {
        if(COMMENTS.equals(propertyName)) {
            return getComments();
        } else if(VOICES.equals(propertyName)) {
            return getVoices();
        } else if(REFERENCES.equals(propertyName)) {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

/**
 * Stores the factory delivered for each list property so that getProperty can hand it to the
 * matching ElementCommand; other names go to the superclass.
 */
@Override
    public void onChange(String propertyName, ElementFactory5 list) {
        if(COMMENTS.equals(propertyName)) {
            this.commentsFactory = list;
        } else if(VOICES.equals(propertyName)) {
            this.voicesFactory = list;
        } else if(REFERENCES.equals(propertyName)) {
            this.referencesFactory = list;
        } else {
            super.onChange(propertyName, list);
        }
    }

/**
 * Returns true as soon as any element in references, voices or comments, checked in that order,
 * reports isOwnedByDiagram; otherwise the superclass decides. Reading the fields directly avoids
 * creating empty lists.
 */
@Override
    protected boolean isLocalOnly() {
        Iterator it;
        if(referencesList != null) {
            it = referencesList.iterator();

            while(it.hasNext()) {
                // The cast requires every list element to be a ModelElement35.
                ModelElement35 element = (ModelElement35)it.next();
                if(element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(voicesList != null) {
            it = voicesList.iterator();

            while(it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if(element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if(commentsList != null) {
            it = commentsList.iterator();

            while(it.hasNext()) {
                ModelElement35 element = (ModelElement35)it.next();
                if(element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

/**
 * The only entry point here that sets the rich documentation by name.
 */
@Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if(DOCUMENTATION.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

/**
 * For DOCUMENTATION the flag selects HTML output from renderDocumentation; other names go to the
 * superclass with the flag unchanged.
 */
@Override
    public String getStringPropertyFlag(String propertyName, boolean value) {
        return DOCUMENTATION.equals(propertyName)?renderDocumentation(value):super.getStringPropertyFlag(propertyName, value);
    }

/**
 * Each branch casts to the PM type for its name, so passing a value of the wrong type throws
 * ClassCastException.
 */
@Override
    public boolean setElementProperty(String propertyName, app.model.ModelNode2 value) {
        if(PM_STATUS.equals(propertyName)) {
            setPmStatus((PmStatus)value);
            return true;
        } else if(PM_DIFFICULTY.equals(propertyName)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        } else if(PM_PRIORITY.equals(propertyName)) {
            setPmPriority((PmPriority)value);
            return true;
        } else if(PM_VERSION.equals(propertyName)) {
            setPmVersion((PmVersion)value);
            return true;
        } else if(PM_ITERATION.equals(propertyName)) {
            setPmIteration((PmIteration)value);
            return true;
        } else if(PM_PHASE.equals(propertyName)) {
            setPmPhase((PmPhase)value);
            return true;
        } else if(PM_DISCIPLINE.equals(propertyName)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

/**
 * The nested conditionals check the seven PM names in the same order as setElementProperty and
 * return the stored link, which may be null.
 */
@Override
    public app.model.ModelNode2 getElementProperty(String propertyName) {
        return PM_STATUS.equals(propertyName)?getPmStatus():(PM_DIFFICULTY.equals(propertyName)?getPmDifficulty():(PM_PRIORITY.equals(propertyName)?getPmPriority():(PM_VERSION.equals(propertyName)?getPmVersion():(PM_ITERATION.equals(propertyName)?getPmIteration():(PM_PHASE.equals(propertyName)?getPmPhase():(PM_DISCIPLINE.equals(propertyName)?getPmDiscipline():super.getElementProperty(propertyName)))))));
    }

/**
 * The guard treats two nulls as equal and compares non-null values with equals. For example, "x"
 * to null changes the value, null to null does nothing, and a different String object with the
 * same text does nothing.
 */
public void setQualityReason(String qualityReason) {
        if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

/**
 * Always notifies; the non-notifying path is used only when a list is created on demand.
 */
public void setComments(CommentList commentList) {
        this.setCommentsWithNotify(commentList, true);
    }

    /**
     * Never returns null, because a missing list is created first; that creation fires no change
     * event.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

/**
 * The field is assigned first, then the old list is detached and released, then the new list's
 * elements are registered and the list is attached, and last, if notify is set, the change is
 * recorded and fired with both list objects.
 */
public void setCommentsWithNotify(CommentList commentList, boolean notify) {
        CommentList oldlist = this.commentsList;
        this.commentsList = commentList;
        if(oldlist != null) {
            // Back-references are removed only when a listener exists; a list that was empty when
            // installed never got one.
            if(this.commentsListener != null) {
                ModelNode2[] oldItems = oldlist.getElements();
                int size = oldItems == null?0:oldItems.length;

                for(int index = 0; index < size; ++index) {
                    oldItems[index].removeReferencedBy(this.commentsListener);
                }
            }

            // The old list is released even when it had no listener to remove.
            oldlist.release();
        }

        if(commentList != null) {
            ModelNode2[] items = commentList.getElements();
            int count = items == null?0:items.length;
            // An empty list leaves the listener null, but the list is still attached below.
            if(count > 0 && this.commentsListener == null) {
                // getReferenceProperty creates and caches the listener in the field, so this
                // assignment stores that same instance.
                this.commentsListener = this.getReferenceProperty("comments");
            }

            Subscription[] modelViewsCopy;
            for(int index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.commentsListener);
                // Elements with a direct repository are tracked again and given that repository
                // back; elements without one only get the back-reference.
                ChangeTracker dirty = items[index].getDirectRepository();
                if(dirty != null) {
                    modelViewsCopy = null;

                    try {
                        // The views are copied before track and setRepository run, and the finally
                        // block clears and re-adds them, so the element ends up with the same
                        // views even if either call throws. If getModelViewArray itself throws,
                        // the copy is still null and nothing is restored.
                        modelViewsCopy = items[index].getModelViewArray();
                        dirty.track(items[index], false);
                        items[index].setRepository(dirty);
                    } finally {
                        if(modelViewsCopy != null) {
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < modelViewsCopy.length; ++viewIndex) {
                                items[index].addModelView(modelViewsCopy[viewIndex]);
                            }
                        }

                    }
                }
            }

            // The list is attached under the "comments" name after its elements have been
            // registered.
            commentList.attach(this, "comments", true);
        } else {
            // Clearing the listener means the next non-empty list gets a new one from
            // getReferenceProperty.
            this.commentsListener = null;
        }

        // With notify false the list is swapped silently, with no commitChange, no event and no
        // registerChange.
        if(notify) {
            this.commitChange();
            this.fireChange("comments", oldlist, commentList);
            this.registerChange();
        }

    }

    /**
     * With create false this returns the field as is, possibly null; with create true a missing
     * list is installed silently.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if(create && this.commentsList == null) {
            this.setCommentsWithNotify(new CommentList(), false);
        }

        return this.commentsList;
    }

/**
 * After the DOCUMENTATION change it also fires an htmlDocumentation boolean change from false to
 * true. setPlainDocumentation does the same, so the event name alone does not show which form
 * changed.
 */
public void setDocumentation(String documentation) {
        if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return renderDocumentation(true);
    }

    /**
     * The rich text wins whenever it is non-null. Otherwise the plain text is returned, passed
     * through TextUtils.toHtml when asHtml is true; for example, with documentation null and plain
     * "a", asHtml true returns TextUtils.toHtml("a").
     */
    public String renderDocumentation(boolean asHtml) {
        return this.documentation != null?this.documentation:(asHtml?TextUtils.toHtml(this.plainDocumentation):this.plainDocumentation);
    }

/**
 * Uses the same null-safe comparison as setQualityReason and fires its change under DOCUMENTATION,
 * not under the "documentation_plain" tag name.
 */
public void setPlainDocumentation(String plainDocumentation) {
        if(this.plainDocumentation != plainDocumentation && (this.plainDocumentation == null || !this.plainDocumentation.equals(plainDocumentation))) {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = plainDocumentation;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, plainDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

/**
 * Always notifies, like setComments.
 */
public void setVoices(VoiceList voiceList) {
        this.setVoicesWithNotify(voiceList, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

/**
 * Same sequence as setCommentsWithNotify, applied to the voices list, its listener and the
 * "voices" name.
 */
public void setVoicesWithNotify(VoiceList voiceList, boolean notify) {
        VoiceList oldlist = this.voicesList;
        this.voicesList = voiceList;
        if(oldlist != null) {
            if(this.voicesListener != null) {
                ModelNode2[] oldItems = oldlist.getElements();
                int size = oldItems == null?0:oldItems.length;

                for(int index = 0; index < size; ++index) {
                    oldItems[index].removeReferencedBy(this.voicesListener);
                }
            }

            oldlist.release();
        }

        if(voiceList != null) {
            ModelNode2[] items = voiceList.getElements();
            int count = items == null?0:items.length;
            if(count > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }

            Subscription[] modelViewsCopy;
            for(int index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.voicesListener);
                ChangeTracker dirty = items[index].getDirectRepository();
                if(dirty != null) {
                    modelViewsCopy = null;

                    try {
                        modelViewsCopy = items[index].getModelViewArray();
                        dirty.track(items[index], false);
                        items[index].setRepository(dirty);
                    } finally {
                        if(modelViewsCopy != null) {
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < modelViewsCopy.length; ++viewIndex) {
                                items[index].addModelView(modelViewsCopy[viewIndex]);
                            }
                        }

                    }
                }
            }

            voiceList.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("voices", oldlist, voiceList);
            this.registerChange();
        }

    }

    /**
     * A missing voices list is installed without an event only when create is true.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if(create && this.voicesList == null) {
            this.setVoicesWithNotify(new VoiceList(), false);
        }

        return this.voicesList;
    }

/**
 * Always notifies, like setComments.
 */
public void setReferences(ReferenceList referenceList) {
        this.setReferencesWithNotify(referenceList, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

/**
 * Same sequence as setCommentsWithNotify, applied to the references list and the "references"
 * name.
 */
public void setReferencesWithNotify(ReferenceList referenceList, boolean notify) {
        ReferenceList oldlist = this.referencesList;
        this.referencesList = referenceList;
        if(oldlist != null) {
            if(this.referencesListener != null) {
                ModelNode2[] oldItems = oldlist.getElements();
                int size = oldItems == null?0:oldItems.length;

                for(int index = 0; index < size; ++index) {
                    oldItems[index].removeReferencedBy(this.referencesListener);
                }
            }

            oldlist.release();
        }

        if(referenceList != null) {
            ModelNode2[] items = referenceList.getElements();
            int count = items == null?0:items.length;
            if(count > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }

            Subscription[] modelViewsCopy;
            for(int index = 0; index < count; ++index) {
                items[index].addReferencedBy(this.referencesListener);
                ChangeTracker dirty = items[index].getDirectRepository();
                if(dirty != null) {
                    modelViewsCopy = null;

                    try {
                        modelViewsCopy = items[index].getModelViewArray();
                        dirty.track(items[index], false);
                        items[index].setRepository(dirty);
                    } finally {
                        if(modelViewsCopy != null) {
                            items[index].clearViewsNoCheck();

                            for(int viewIndex = 0; viewIndex < modelViewsCopy.length; ++viewIndex) {
                                items[index].addModelView(modelViewsCopy[viewIndex]);
                            }
                        }

                    }
                }
            }

            referenceList.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }

        if(notify) {
            this.commitChange();
            this.fireChange("references", oldlist, referenceList);
            this.registerChange();
        }

    }

    /**
     * A missing references list is installed without an event only when create is true.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if(create && this.referencesList == null) {
            this.setReferencesWithNotify(new ReferenceList(), false);
        }

        return this.referencesList;
    }

/**
 * Null-safe string comparison, the same as setQualityReason.
 */
public void setTransitFrom(String transitFrom) {
        if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

public void setTransitTo(String transitTo) {
        if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

/**
 * Links are compared by identity only, so an equal but distinct object still counts as a change.
 * Events fire before the back-references move: on a change from A to B, A has the listener removed
 * and B gets the same listener instance added.
 */
public void setPmStatus(PmStatus pmStatus) {
        if(this.pmStatus != pmStatus) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldValue, pmStatus);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusListener);
            }

            if(pmStatus != null) {
                // The listener is created on the first non-null value and reused for later
                // replacements.
                if(this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }

                pmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                // Clearing the status drops the listener, so a later status gets a new one.
                this.pmStatusListener = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

/**
 * Same identity check and listener handover as setPmStatus, using "pmDifficulty".
 */
public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if(this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyListener);
            }

            if(pmDifficulty != null) {
                if(this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }

                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

/**
 * Same pattern as setPmStatus for priority.
 */
public void setPmPriority(PmPriority pmPriority) {
        if(this.pmPriority != pmPriority) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriority);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityListener);
            }

            if(pmPriority != null) {
                if(this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }

                pmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

/**
 * Same pattern as setPmStatus for version.
 */
public void setPmVersion(PmVersion pmVersion) {
        if(this.pmVersion != pmVersion) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, oldValue, pmVersion);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionListener);
            }

            if(pmVersion != null) {
                if(this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }

                pmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

/**
 * Same pattern as setPmStatus for iteration.
 */
public void setPmIteration(PmIteration pmIteration) {
        if(this.pmIteration != pmIteration) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationListener);
            }

            if(pmIteration != null) {
                if(this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }

                pmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

/**
 * Same pattern as setPmStatus for phase.
 */
public void setPmPhase(PmPhase pmPhase) {
        if(this.pmPhase != pmPhase) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldValue, pmPhase);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseListener);
            }

            if(pmPhase != null) {
                if(this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }

                pmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

/**
 * Same pattern as setPmStatus for discipline.
 */
public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if(this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineListener);
            }

            if(pmDiscipline != null) {
                if(this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }

                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

/**
 * A null value is accepted and stored, and loadChildren passes null when the tag is missing.
 */
public void setPmAuthor(String pmAuthor) {
        if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

/**
 * Same null-safe comparison; a null value overwrites the constructor default.
 */
public void setPmCreateDateTime(String pmCreateDateTime) {
        if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

/**
 * Ends after commitChange and fireChange; unlike the neighbouring setters, it has no
 * registerChange call.
 */
public void setPmLastModified(String pmLastModified) {
        if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

/**
 * After the change has been committed, fired and registered, it asks ElementIdManager to refresh
 * this element; nothing is refreshed when the value is unchanged.
 */
public void setUserId(String userId) {
        if(this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID, oldValue, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

/**
 * Plain int comparison; for example, going from 0 to 3 fires an int change with old value 0 and
 * new value 3.
 */
public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if(this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

/**
 * Uses the same pattern as setUserIdLastNumericValue, firing under BASIC_TYPE.
 */
public void setBasicType(int basicType) {
        if(this.basicType != basicType) {
            int oldValue = this.basicType;
            this.basicType = basicType;
            commitChange();
            fireIntChange(BASIC_TYPE, oldValue, basicType);
            registerChange();
        }
    }

    public int getBasicType() {
        return basicType;
    }
}
