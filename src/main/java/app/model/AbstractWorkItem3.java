/*
 * Adds work-item data to a model element: a quality score, documentation kept both as HTML and as
 * plain text, three child collections, seven project-management references, and several string and
 * integer fields. All of it is reachable through the base element's name-keyed property protocol.
 * Each name-keyed method matches one of the string constants below and hands any other name to the
 * superclass. Most setters act only on a real change: they update the field, then call
 * commitChange, fire a change event and call registerChange, in that order. buildSaveStateInner
 * writes only values that differ from their defaults, and loadChildren and loadExtras read them
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply the element type through the constructor. Every override below falls back to
 * the ModelElement35 implementation for names this class does not own.
 */
public abstract class AbstractWorkItem3 extends ModelElement35 {
    /**
     * These constants serve three purposes: property names for the name-keyed accessors, XML keys
     * in buildSaveStateInner and loadChildren, and event names passed to fireChange and
     * fireIntChange. Renaming one therefore also changes the saved format.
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
    public static final String STEP_SIZE = "stepSize";
    public static final String MINIMUM = "minimum";
    public static final String MAXIMUM = "maximum";
    public static final String VALUE = "value";

    /**
     * -1 marks a score that was never set. buildSaveStateInner skips it, and the descriptor in
     * getProperty reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until it is set or until getComments creates an empty list. A null list is not
     * saved at all, while an empty one is still passed to writeChild.
     */
    private CommentList comments = null;
    /**
     * getReferenceProperty creates this on demand, and setComments registers it on each child of
     * comments. It is dropped when comments is set to null. The voices and references listeners
     * follow the same pattern.
     */
    private ChangeListener2 commentsListener;
    /**
     * Supplied through onChange and handed to the ElementCommand that getProperty builds for
     * COMMENTS. It stays null until onChange is called with that name.
     */
    private ElementFactory5 commentsDefinition;
    /**
     * HTML documentation. When it is null, getDocumentationHtml falls back to documentationPlain,
     * so the two fields act as one property with two representations.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as nothing to write. Null, by
     * contrast, is written.
     */
    private String documentationPlain = "";
    /**
     * Same lazy, nullable shape as comments. Its listener and definition are the next two fields.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesDefinition;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesDefinition;
    /**
     * Plain strings with no default. Each is saved only when non-null.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM reference is paired with the listener declared below it. The listener is registered
     * on the referenced object while the reference is set and cleared when the reference becomes
     * null.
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
     * Both defaults are read from DefaultsProvider when the object is built. Each instance
     * therefore starts with the author and creation stamp current at that moment.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    /**
     * stepSize defaults to 1 and the other integers to 0. buildSaveStateInner omits each one while
     * it holds that default, and getProperty reports the same defaults.
     */
    private int stepSize = 1;
    private int minimum = 0;
    private int maximum = 0;
    private int value = 0;

    /**
     * Passes the element type to ModelElement35. Every field keeps its initializer value,
     * including the DefaultsProvider author and timestamp.
     */
    public AbstractWorkItem3(ElementType type) {
        super(type);
    }

    /**
     * Only a different value goes through. Setting 5 over 5 returns at once with no events, while
     * setting 5 over -1 stores 5 and fires QUALITY_SCORE with old -1 and new 5.
     */
    public void setQualityScore(int newValue) {
        if (qualityScore != newValue) {
            int oldQualityScore = qualityScore;
            qualityScore = newValue;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldQualityScore, newValue);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(name)) {
            // Collection descriptors carry the allowed element type name and the definition
            // captured by onChange, which may still be null.
            String[] types = new String[] {"Comment"};
            return new ElementCommand(this, COMMENTS, "Comments", true, types, commentsDefinition);
        }
        if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(name)) {
            String[] types = new String[] {"Voice"};
            return new ElementCommand(this, VOICES, "Voices", true, types, voicesDefinition);
        }
        if (REFERENCES.equals(name)) {
            String[] types = new String[] {"Reference"};
            return new ElementCommand(this, REFERENCES, "References", true, types, referencesDefinition);
        }
        if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(name)) {
            // Each of the seven PM descriptors names a single enumeration type, one per reference
            // field.
            String[] types = new String[] {"PMStatus"};
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, types);
        }
        if (PM_DIFFICULTY.equals(name)) {
            String[] types = new String[] {"PMDifficulty"};
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, types);
        }
        if (PM_PRIORITY.equals(name)) {
            String[] types = new String[] {"PMPriority"};
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, types);
        }
        if (PM_VERSION.equals(name)) {
            String[] types = new String[] {"PMVersion"};
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, types);
        }
        if (PM_ITERATION.equals(name)) {
            String[] types = new String[] {"PMIteration"};
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, types);
        }
        if (PM_PHASE.equals(name)) {
            String[] types = new String[] {"PMPhase"};
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, types);
        }
        if (PM_DISCIPLINE.equals(name)) {
            String[] types = new String[] {"PMDiscipline"};
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, types);
        }
        if (PM_AUTHOR.equals(name)) {
            // DefaultsProvider is asked again here, so the reported default follows the provider's
            // current value rather than the one this instance was built with.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (STEP_SIZE.equals(name)) {
            return new IntPropertyDescriptor(this, STEP_SIZE, "Step Size", true, 1);
        }
        if (MINIMUM.equals(name)) {
            return new IntPropertyDescriptor(this, MINIMUM, "Minimum", true, 0);
        }
        if (MAXIMUM.equals(name)) {
            return new IntPropertyDescriptor(this, MAXIMUM, "Maximum", true, 0);
        }
        if (VALUE.equals(name)) {
            return new IntPropertyDescriptor(this, VALUE, "Value", true, 0);
        }
        return super.getProperty(name);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if (COMMENTS.equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            return commentsListener;
        }
        if (VOICES.equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }
            return voicesListener;
        }
        if (REFERENCES.equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(name);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Parent content is written first, then each property of this class in a fixed order.
        XmlElement element = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION, documentation);
        }
        // The plain text is written when it is null or non-empty, so only the initial empty string
        // is left out. The key "documentation_plain" is not one of the constants, so loadChildren
        // repeats it literally and the two spellings must stay identical.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(element, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(element, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO, transitTo);
        }
        // PM references are written with the last flag false and collections with true. loadExtras
        // and loadChildren read them back with the matching flags.
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation stamp are written on every save with no default check. A null left
        // by loadChildren is therefore passed to writeString as well.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID, userID);
        }
        if (this.userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (this.stepSize != 1) {
            writeInt(element, STEP_SIZE, stepSize);
        }
        if (this.minimum != 0) {
            writeInt(element, MINIMUM, minimum);
        }
        if (this.maximum != 0) {
            writeInt(element, MAXIMUM, maximum);
        }
        if (this.value != 0) {
            writeInt(element, VALUE, value);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current field is passed as the third argument of each read. When that value comes
        // back, the setter's equality check turns the call into a no-op with no events.
        int tempInt = readInt(element, QUALITY_SCORE, qualityScore);
        setQualityScore(tempInt);
        String tempStr = readString(element, QUALITY_REASON, qualityReason);
        setQualityReason(tempStr);
        // A null result clears the list. Otherwise a fresh CommentList is installed first and the
        // children are added one by one afterwards. setComments therefore sees an empty list, and
        // its per-child listener and tracker loop runs for none of them.
        ModelNode2[] children = readChildren(element, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (children == null) {
            setComments((CommentList) null);
        } else {
            int count = children.length;
            setComments(new CommentList());
            for (int i = 0; i < count; ++i) {
                comments.add(children[i]);
            }
        }
        tempStr = readString(element, DOCUMENTATION, documentation);
        setDocumentation(tempStr);
        // The plain text is loaded after the HTML form. Both setters fire a DOCUMENTATION change
        // when the value differs.
        tempStr = readString(element, "documentation_plain", documentationPlain);
        setDocumentationPlain(tempStr);
        children = readChildren(element, context, VOICES, (ModelNode2[]) null, true, options);
        if (children == null) {
            setVoices((VoiceList) null);
        } else {
            int count = children.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; ++i) {
                voices.add(children[i]);
            }
        }
        children = readChildren(element, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (children == null) {
            setReferences((ReferenceList) null);
        } else {
            int count = children.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; ++i) {
                references.add(children[i]);
            }
        }
        tempStr = readString(element, TRANSIT_FROM, transitFrom);
        setTransitFrom(tempStr);
        tempStr = readString(element, TRANSIT_TO, transitTo);
        setTransitTo(tempStr);
        // Unlike the other strings, author and creation stamp are read with null as the fallback
        // rather than the current field. The values set at construction are not the ones offered
        // as fallback.
        tempStr = readString(element, PM_AUTHOR, (String) null);
        setPmAuthor(tempStr);
        tempStr = readString(element, PM_CREATE_DATE_TIME, (String) null);
        setPmCreateDateTime(tempStr);
        tempStr = readString(element, PM_LAST_MODIFIED, pmLastModified);
        setPmLastModified(tempStr);
        tempStr = readString(element, USER_ID, userID);
        setUserID(tempStr);
        tempInt = readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        setUserIDLastNumericValue(tempInt);
        tempInt = readInt(element, STEP_SIZE, stepSize);
        setStepSize(tempInt);
        tempInt = readInt(element, MINIMUM, minimum);
        setMinimum(tempInt);
        tempInt = readInt(element, MAXIMUM, maximum);
        setMaximum(tempInt);
        tempInt = readInt(element, VALUE, value);
        setValue(tempInt);
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // PM references are loaded here, after the base class's extras, rather than in
        // loadChildren. A null result leaves the existing reference in place instead of clearing
        // it.
        super.loadExtras(element, context, options);
        ModelNode2 node = readChild(element, context, PM_STATUS, pmStatus, false, options);
        if (node != null) {
            setPmStatus((PmStatus) node);
        }
        node = readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (node != null) {
            setPmDifficulty((PmDifficulty) node);
        }
        node = readChild(element, context, PM_PRIORITY, pmPriority, false, options);
        if (node != null) {
            setPmPriority((PmPriority) node);
        }
        node = readChild(element, context, PM_VERSION, pmVersion, false, options);
        if (node != null) {
            setPmVersion((PmVersion) node);
        }
        node = readChild(element, context, PM_ITERATION, pmIteration, false, options);
        if (node != null) {
            setPmIteration((PmIteration) node);
        }
        node = readChild(element, context, PM_PHASE, pmPhase, false, options);
        if (node != null) {
            setPmPhase((PmPhase) node);
        }
        node = readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (node != null) {
            setPmDiscipline((PmDiscipline) node);
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        if (STEP_SIZE.equals(name)) {
            setStepSize(value);
            return true;
        }
        if (MINIMUM.equals(name)) {
            setMinimum(value);
            return true;
        }
        if (MAXIMUM.equals(name)) {
            setMaximum(value);
            return true;
        }
        if (VALUE.equals(name)) {
            setValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        if (STEP_SIZE.equals(name)) {
            return getStepSize();
        }
        if (MINIMUM.equals(name)) {
            return getMinimum();
        }
        if (MAXIMUM.equals(name)) {
            return getMaximum();
        }
        if (VALUE.equals(name)) {
            return getValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(name)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (STEP_SIZE.equals(name)) {
            return String.valueOf(getStepSize());
        }
        if (MINIMUM.equals(name)) {
            return String.valueOf(getMinimum());
        }
        if (MAXIMUM.equals(name)) {
            return String.valueOf(getMaximum());
        }
        if (VALUE.equals(name)) {
            return String.valueOf(getValue());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        }
        // The untyped string path writes the plain-text documentation. setStringPropertyB is the
        // route that sets the HTML field.
        if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference newValue) {
        if (COMMENTS.equals(name)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.setCollectionProperty(name, newValue);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference newValue) {
        if (COMMENTS.equals(name)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        }
        if (VOICES.equals(name)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        }
        if (REFERENCES.equals(name)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        }
        return super.addCollectionProperty(name, newValue);
    }

    @Override
    public ElementReference getListProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        }
        if (VOICES.equals(name)) {
            return getVoices();
        }
        if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 definition) {
        if (COMMENTS.equals(name)) {
            commentsDefinition = definition;
            return;
        }
        if (VOICES.equals(name)) {
            voicesDefinition = definition;
            return;
        }
        if (REFERENCES.equals(name)) {
            referencesDefinition = definition;
            return;
        }
        super.onChange(name, definition);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                ModelElement35 element = (ModelElement35) iterator.next();
                if (element.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationHtml(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 newValue) {
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) newValue);
            return true;
        }
        if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        }
        if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) newValue);
            return true;
        }
        if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) newValue);
            return true;
        }
        if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) newValue);
            return true;
        }
        if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) newValue);
            return true;
        }
        if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        }
        return super.setElementProperty(name, newValue);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        }
        if (PM_VERSION.equals(name)) {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        }
        if (PM_PHASE.equals(name)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    public void setQualityReason(String newValue) {
        // Skips both same-reference and equal-content values. Null over null and "a" over a new
        // "a" do nothing, while null over "a" proceeds because "a".equals(null) is false.
        if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newValue) {
        setComments(newValue, true);
    }

    /**
     * Creates and installs an empty list when none exists, through setComments with notifyChange
     * false. No event or registerChange accompanies that creation.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    public void setComments(CommentList newValue, boolean notifyChange) {
        // The field is replaced before anything else, so code reached from the detach and attach
        // steps below already sees the new list.
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            // Old children are unhooked only if a listener exists. One is created the first time a
            // non-empty list is installed.
            if (commentsListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(commentsListener);
                }
            }
            // The old list is released whether or not a listener was present.
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int count = children == null ? 0 : children.length;
            // The listener is created only for a non-empty list. An empty list leaves it null
            // until a later set brings in children.
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(commentsListener);
                // Children that already belong to a tracker are unregistered and then set to the
                // same tracker again. Their views are captured first and put back in the finally
                // block, so they survive even if re-registration throws.
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's views
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this owner under COMMENTS only after its children are hooked
            // up.
            newValue.attach(this, COMMENTS, true);
        } else {
            // Setting null drops the listener, so the next non-empty list gets a new one from
            // getReferenceProperty.
            commentsListener = null;
        }
        // With notifyChange false, as in getOrCreateComments, the swap happens silently: no
        // commitChange, event or registerChange.
        if (notifyChange) {
            commitChange();
            fireChange(COMMENTS, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true it installs an
     * empty list on first use.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String newValue) {
        // Fires DOCUMENTATION, like setDocumentationPlain, and then a separate "htmlDocumentation"
        // change.
        if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
            registerChange();
            // The "htmlDocumentation" event is fired with false then true, whatever the old and
            // new documentation values are.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationHtml(true);
    }

    /**
     * Stored HTML wins whenever present. With documentation null and plain text "x", the result is
     * TextUtils.toHtml("x") when appendHeader is true and "x" when it is false.
     */
    public String getDocumentationHtml(boolean appendHeader) {
        if (documentation != null) {
            return documentation;
        }
        if (appendHeader) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String newValue) {
        // Uses the DOCUMENTATION event name, so listeners cannot tell from the name alone which
        // form changed. The values carried here are plain text.
        if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue))) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList newValue) {
        setVoices(newValue, true);
    }

    /**
     * Same lazy creation as getComments, without an event.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Mirrors setComments for the voices list, its listener and the VOICES attach name. The three
     * collection setters share this shape, so keep them in step when editing one.
     */
    public void setVoices(VoiceList newValue, boolean notifyChange) {
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's views
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(VOICES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateComments: a null return is possible only with create false.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newValue) {
        setReferences(newValue, true);
    }

    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Same flow as setComments for the references list. isLocalOnly scans this list before the
     * other two.
     */
    public void setReferences(ReferenceList newValue, boolean notifyChange) {
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] children = oldValue.getElements();
                int count = children == null ? 0 : children.length;
                for (int i = 0; i < count; ++i) {
                    children[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (newValue != null) {
            ModelNode2[] children = newValue.getElements();
            int count = children == null ? 0 : children.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; ++i) {
                children[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = children[i].getDirectRepository();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's views
                    Subscription[] views = null;
                    try {
                        views = children[i].getModelViewArray();
                        tracker.unregister(children[i], false);
                        children[i].setRepository(tracker);
                    }
                    finally {
                        if (views != null) {
                            children[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; ++j) {
                                children[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            newValue.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }
        if (notifyChange) {
            commitChange();
            fireChange(REFERENCES, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Same contract as getOrCreateComments for the references list.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newValue) {
        // Uses the same null-aware equality check as setQualityReason, so equal strings in
        // different instances fire nothing.
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus newValue) {
        // Compares by reference only. Events fire before the listener moves from the old object to
        // the new one. The old object is unhooked with the current listener, which is then reused
        // for the new object or dropped on null.
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (newValue != null) {
                if (pmStatusListener == null) {
                    // Created on the first non-null assignment and kept across later changes
                    // between non-null values.
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }
                newValue.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newValue) {
        // Same flow as setPmStatus, with its own listener and PM_DIFFICULTY as the event name.
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (newValue != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }
                newValue.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newValue) {
        // Same flow as setPmStatus with PM_PRIORITY. An unchanged reference does nothing, even if
        // the referenced object's contents differ.
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (newValue != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }
                newValue.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newValue) {
        // Same flow as setPmStatus with PM_VERSION and its own listener.
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (newValue != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }
                newValue.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newValue) {
        // Same flow as setPmStatus with PM_ITERATION and its own listener.
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (newValue != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }
                newValue.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newValue) {
        // Same flow as setPmStatus with PM_PHASE and its own listener.
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (newValue != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }
                newValue.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newValue) {
        // Same flow as setPmStatus with PM_DISCIPLINE and its own listener.
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (newValue != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }
                newValue.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String newValue) {
        // pmAuthor can be null after a load, since loadChildren reads it with a null fallback. The
        // null-aware check handles that case.
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        // Same check as setPmAuthor; loadChildren may also pass null here.
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) newValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        // Fires PM_LAST_MODIFIED after commitChange. The field has no default and is saved only
        // when non-null.
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) newValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String newValue) {
        // After the change events, this asks ElementIdManager to refresh this element.
        if (userID != newValue && (userID == null || !userID.equals(newValue))) {
            String oldValue = userID;
            userID = newValue;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) newValue);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int newValue) {
        // Saved only when non-zero, matching the 0 default in getProperty.
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setStepSize(int newValue) {
        // Any int is accepted, including 0 and negatives. A value of 1 is left out of the saved
        // state.
        if (stepSize != newValue) {
            int oldValue = stepSize;
            stepSize = newValue;
            commitChange();
            fireIntChange(STEP_SIZE, oldValue, newValue);
            registerChange();
        }
    }

    public int getStepSize() {
        return stepSize;
    }

    public void setMinimum(int newValue) {
        // minimum, maximum and value are stored independently. None of their setters compares one
        // against another.
        if (minimum != newValue) {
            int oldValue = minimum;
            minimum = newValue;
            commitChange();
            fireIntChange(MINIMUM, oldValue, newValue);
            registerChange();
        }
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMaximum(int newValue) {
        // A maximum of 0 is the default and is omitted when saving.
        if (maximum != newValue) {
            int oldValue = maximum;
            maximum = newValue;
            commitChange();
            fireIntChange(MAXIMUM, oldValue, newValue);
            registerChange();
        }
    }

    public int getMaximum() {
        return maximum;
    }

    public void setValue(int newValue) {
        // Setting 7 over 0 fires VALUE with 0 and 7, and the next save writes 7. Setting 0 again
        // removes the value from the next save.
        if (value != newValue) {
            int oldValue = value;
            value = newValue;
            commitChange();
            fireIntChange(VALUE, oldValue, newValue);
            registerChange();
        }
    }

    public int getValue() {
        return value;
    }
}
