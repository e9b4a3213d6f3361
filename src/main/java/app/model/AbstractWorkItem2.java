/*
 * Holds the shared state of a model work item: a quality score and reason, comment, voice and
 * reference lists, markup and plain documentation, transit endpoints, seven project-management
 * elements, author and timestamp strings, a user ID, a column element, and a value that is either
 * a node or a string. Each property can be reached through its typed getter and setter and through
 * name-keyed dispatch methods that map the key constants to those accessors and otherwise defer to
 * ModelElement35. Most setters act only on a real change, running commitChange, fireChange and
 * registerChange, and element-valued setters also move an addReferencedBy link to a listener.
 * buildSaveStateInner writes an XML record, loadChildren reads the attributes and owned lists
 * back, and loadExtras reads the element links. addDiagramExtras compares the two value fields
 * with a base record to produce change entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType to the constructor. Every name-keyed override below handles
 * only its own keys and hands any other name to the ModelElement35 version, so a key listed here
 * shadows the same key in the superclass.
 */
public abstract class AbstractWorkItem2 extends ModelElement35 {

    /**
     * These names serve four roles at once: the getProperty descriptor names, the name-keyed
     * dispatch keys, the XML record keys and the fireChange event names. Renaming one therefore
     * changes saved records and listeners together. The plain documentation and the value string
     * are instead stored under the literal record keys documentation_plain and value_string.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIDKey = "userID";
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String columnKey = "column";
    public static final String valueKey = "value";
    /**
     * A score of -1 marks it as unset. buildSaveStateInner skips it and the getProperty descriptor
     * uses the same default, so a score of 3 is written and a score of -1 is not.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each of the three lists stays null until it is set, loaded, or created on demand by
     * ensureComments, ensureVoices or ensureReferences. Each list has a handler created lazily by
     * getReferenceProperty and a binding stored by onChange and handed to the ElementCommand
     * descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsHandler;
    private ElementFactory5 commentsBinding;
    /**
     * Markup documentation, where null means none; renderDocumentation then falls back to
     * documentationPlain. documentationPlain starts as an empty string and is written to the
     * record only when it differs from that start value.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesBinding;
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesBinding;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management element and the column carry a PmListener handler that exists only
     * while the element is non-null. The setters create it on the first non-null value and drop it
     * when the field becomes null.
     */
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
     * Author and creation time are filled from DefaultsProvider when the object is built.
     * buildSaveStateInner writes both with no null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    private DBColumnElement column = null;
    private ChangeListener2 columnHandler;
    /**
     * value and valueString form one property: setValue and setValueString each clear the other,
     * so at most one of them is non-null after either setter. valueHandler and valueListener are
     * created once per object and are hooked only to the current value node.
     */
    private ModelNode2 value;
    private String valueString = null;
    private ChangeListener2 valueHandler = new AttributeBinding(this, valueKey);
    private PropertyChangeListener valueListener = new ArgumentsChangeListener(this, "PROP_VALUE");

    /**
     * Class constructor. It is to be called by subtype constructors only.
     *
     */
    public AbstractWorkItem2(ElementType elementType) {
        // Java runs the field initialisers, including the DefaultsProvider calls and the two value
        // listeners, after this super call returns. These fields are therefore still unset while
        // the ModelElement35 constructor runs.
        super(elementType);
    }

    public void setQualityScore(int qualityScore) {
        // Only a real change is recorded. The old score is kept for the event, then commitChange,
        // fireChange and registerChange run in that order, the same sequence most setters here
        // use. Setting -1 again returns the score to the unset state skipped on save.
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(qualityScoreKey, oldQualityScore, qualityScore);
            registerChange();
        }

    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Called to get the definition of a model property, given its name.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // A fresh descriptor is built on every call. The last argument of each Int and String
        // descriptor matches the field's initial value: -1 for the score, 0 for the last numeric
        // user ID value, and the DefaultsProvider values for author and creation time.
        if (qualityScoreKey.equals(name)) {
            return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        if (commentsKey.equals(name)) {
            // The list descriptors take the binding last stored by onChange for that key, which is
            // still null if onChange has not run for it.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsBinding);
        }
        if (documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesBinding);
        }
        if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesBinding);
        }
        if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        if (pmStatusKey.equals(name)) {
            // Enum descriptors list their allowed element type by one type name. This holds for
            // the seven project-management elements and for the column.
            return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        }
        if (pmDifficultyKey.equals(name)) {
            return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if (pmPriorityKey.equals(name)) {
            return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        }
        if (pmVersionKey.equals(name)) {
            return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        }
        if (pmIterationKey.equals(name)) {
            return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if (pmPhaseKey.equals(name)) {
            return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        }
        if (pmDisciplineKey.equals(name)) {
            return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if (pmAuthorKey.equals(name)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        if (userIDKey.equals(name)) {
            return new StringProperty(this, userIDKey, "User ID", true, null);
        }
        if (userIDLastNumericValueKey.equals(name)) {
            return new IntProperty(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }
        if (columnKey.equals(name)) {
            return new EnumProperty(this, columnKey, "Column", true, new String[]{"DBColumn"});
        }
        if (valueKey.equals(name)) {
            // value is the only descriptor here built with false as its fourth argument and with
            // an empty type list.
            return new ValueAttribute(this, valueKey, "Value", false, new String[]{}, false);
        }
        // Unknown names fall through to ModelElement35, so this chain needs one branch per key
        // declared above.
        return super.getProperty(name);
    }

    /**
     * Returns the listener for responding to changes in the given list
     * property.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        // Each handler is built on the first request and then cached. setComments, setVoices and
        // setReferences reset it to null when their list becomes null, so the next request builds
        // a new one.
        if (commentsKey.equals(property)) {
            if (commentsHandler == null) {
                commentsHandler = new CollectionListener(this, commentsKey);
            }
            return commentsHandler;
        }
        if (voicesKey.equals(property)) {
            if (voicesHandler == null) {
                voicesHandler = new CollectionListener(this, voicesKey);
            }
            return voicesHandler;
        }
        if (referencesKey.equals(property)) {
            if (referencesHandler == null) {
                referencesHandler = new CollectionListener(this, referencesKey);
            }
            return referencesHandler;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * Build the content record of this element.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The superclass content is written first. A field here is written only when it differs
        // from its initial value, so a fresh item adds only author and creation time. Lists are
        // passed to writeChild with true, while the project-management elements, the column and
        // the value node are passed with false.
        XmlElement record = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(record, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(record, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(record, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(record, documentationKey, documentation);
        }
        // This is skipped only when the plain text equals its empty-string start value; a null
        // plain text still reaches writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(record, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(record, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(record, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(record, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(record, transitToKey, transitTo);
        }
        // Project-management elements are written only when set, matching loadExtras, which leaves
        // a field untouched when its key is absent.
        if (pmStatus != null) {
            writeChild(record, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(record, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(record, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(record, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(record, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(record, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(record, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, unlike the other strings.
        // loadChildren reads them back with a null default, so a record lacking these keys sets
        // both fields to null rather than keeping the DefaultsProvider values.
        writeString(record, pmAuthorKey, pmAuthor);
        writeString(record, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(record, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString(record, userIDKey, userID);
        }
        // Zero is the unset value of the last numeric user ID value, so 0 is never written and
        // reads back as 0 through the default in loadChildren.
        if (userIDLastNumericValue != 0) {
            writeInt(record, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if (column != null) {
            writeChild(record, context, columnKey, column, false);
        }
        // Both value forms are written when present, although the setters leave at most one of
        // them set at a time.
        if (valueString != null) {
            writeString(record, "value_string", valueString);
        }
        if (value != null) {
            writeChild(record, context, valueKey, value, false);
        }
        return record;
    }

    /**
     * Load the attributes and owned lists of this element from a record.
     */
    @Override
    protected void loadChildren(XmlElement fromRecord, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // The superclass part is read first. Each scalar read here passes the current field as its
        // default, so a missing key returns the current value and the setter then does nothing.
        super.loadChildren(fromRecord, context, options);
        setQualityScore(readInt(fromRecord, qualityScoreKey, qualityScore));
        setQualityReason(readString(fromRecord, qualityReasonKey, qualityReason));
        {
            // A missing list key yields null and clears the list. Otherwise a new empty list is
            // installed through the setter, which attaches it and fires an event. Each child is
            // then added to the field directly, which relies on the setter having stored the new
            // list there. An empty array leaves an empty, non-null list.
            ModelNode2[] components = readChildren(fromRecord, context, commentsKey, (ModelNode2[]) null, true, options);
            if (components == null) {
                setComments((CommentList) null);
            } else {
                int l = components.length;
                setComments(new CommentList());
                for (int i = 0; i < l; i++) {
                    comments.add(components[i]);
                }
            }
        }
        // Markup and plain documentation are loaded separately, and each setter fires its own
        // documentation and htmlDocumentation events when its text changes.
        setDocumentation(readString(fromRecord, documentationKey, documentation));
        setDocumentationPlain(readString(fromRecord, "documentation_plain", documentationPlain));
        {
            ModelNode2[] components = readChildren(fromRecord, context, voicesKey, (ModelNode2[]) null, true, options);
            if (components == null) {
                setVoices((VoiceList) null);
            } else {
                int l = components.length;
                setVoices(new VoiceList());
                for (int i = 0; i < l; i++) {
                    voices.add(components[i]);
                }
            }
        }
        {
            ModelNode2[] components = readChildren(fromRecord, context, referencesKey, (ModelNode2[]) null, true, options);
            if (components == null) {
                setReferences((ReferenceList) null);
            } else {
                int l = components.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < l; i++) {
                    references.add(components[i]);
                }
            }
        }
        setTransitFrom(readString(fromRecord, transitFromKey, transitFrom));
        setTransitTo(readString(fromRecord, transitToKey, transitTo));
        // Author and creation time use null as the default instead of the current field; see the
        // note in buildSaveStateInner.
        setPmAuthor(readString(fromRecord, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(fromRecord, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(fromRecord, pmLastModifiedKey, pmLastModified));
        setUserID(readString(fromRecord, userIDKey, userID));
        setUserIDLastNumericValue(readInt(fromRecord, userIDLastNumericValueKey, userIDLastNumericValue));
        // The value string is restored here, but loadExtras may replace it when it finds a value
        // node.
        setValueString(readString(fromRecord, "value_string", valueString));
    }

    /**
     * Load references of this element from a record.
     */
    @Override
    protected void loadExtras(XmlElement fromRecord, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Element links are read here, separately from loadChildren. Each read passes the current
        // field as its default, and the result is applied only when non-null, so an absent key
        // never clears an element already set.
        super.loadExtras(fromRecord, context, options);
        // The local variable shadows the field of the same name, so this.pmStatus is needed to
        // pass the current value as the default.
        PmStatus pmStatus = (PmStatus) readChild(fromRecord, context, pmStatusKey, this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty) readChild(fromRecord, context, pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority) readChild(fromRecord, context, pmPriorityKey, this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion) readChild(fromRecord, context, pmVersionKey, this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration) readChild(fromRecord, context, pmIterationKey, this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase) readChild(fromRecord, context, pmPhaseKey, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline) readChild(fromRecord, context, pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        DBColumnElement column = (DBColumnElement) readChild(fromRecord, context, columnKey, this.column, false, options);
        if (column != null) {
            setColumn(column);
        }
        // Setting a value node also clears any value_string restored by loadChildren, because the
        // two forms are exclusive. For example, a record holding both a node and a string ends up
        // with only the node.
        ModelNode2 value = readChild(fromRecord, context, valueKey, this.value, false, options);
        if (value != null) {
            setValue(value);
        }
    }

    /**
     * Only the score and the last numeric user ID value are int properties at this level.
     * Returning true tells the caller the name was handled here.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if (qualityScoreKey.equals(name)) {
            setQualityScore(value);
            return true;
        }
        if (userIDLastNumericValueKey.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        // Int reads mirror setIntProperty; any other name is answered by the superclass.
        if (qualityScoreKey.equals(name)) {
            return getQualityScore();
        }
        if (userIDLastNumericValueKey.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Each known key maps to text. The documentation key gives the plain text, not the markup, and
     * the value key gives getValueString. Int fields go through String.valueOf, so an unset score
     * yields "-1".
     */
    @Override
    public String getPropertyValue(String name) {
        if (qualityScoreKey.equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(name)) {
            return getQualityReason();
        }
        if (documentationKey.equals(name)) {
            return getDocumentationPlain();
        }
        if (transitFromKey.equals(name)) {
            return getTransitFrom();
        }
        if (transitToKey.equals(name)) {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(name)) {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(name)) {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(name)) {
            return getPmLastModified();
        }
        if (userIDKey.equals(name)) {
            return getUserID();
        }
        if (userIDLastNumericValueKey.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (valueKey.equals(name)) {
            return getValueString();
        }
        return super.getPropertyValue(name);
    }

    /**
     * This mirrors getPropertyValue: the documentation key writes the plain text, while markup is
     * set through setStringPropertyB. The value key replaces any value node.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if (userIDKey.equals(name)) {
            setUserID(value);
            return true;
        }
        if (valueKey.equals(name)) {
            setValueString(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * A non-null value is cast to ElementList3 and copied into a new list of the matching type,
     * and null clears the list. addCollectionProperty below does exactly the same mapping.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if (commentsKey.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Returns the list stored under the given property name.
     *
     * @see #setCollectionProperty(String,ElementReference)
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        // Reading through the getters means a list that was null is created empty and stored,
        // without firing a change event.
        if (commentsKey.equals(name)) {
            return getComments();
        }
        if (voicesKey.equals(name)) {
            return getVoices();
        }
        if (referencesKey.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Sets the list stored under the given property name; a non-null value is
     * copied into a new list.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // Despite the add in the name, each call replaces the whole list through the setter rather
        // than appending to it.
        if (commentsKey.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Returns the list stored under the given property name.
     *
     * @see #addCollectionProperty(String,ElementReference)
     */
    @Override
    public ElementReference getListProperty(String name) {
        // This returns the same lists as getCollectionProperty, including the silent creation of
        // an empty list.
        if (commentsKey.equals(name)) {
            return getComments();
        }
        if (voicesKey.equals(name)) {
            return getVoices();
        }
        if (referencesKey.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * The binding is stored per list so that getProperty can hand it to that list's descriptor.
     * Within this class it is read nowhere else.
     */
    @Override
    public void onChange(String name, ElementFactory5 binding) {
        if (commentsKey.equals(name)) {
            commentsBinding = binding;
            return;
        }
        if (voicesKey.equals(name)) {
            voicesBinding = binding;
            return;
        }
        if (referencesKey.equals(name)) {
            referencesBinding = binding;
            return;
        }
        super.onChange(name, binding);
    }

    /**
     * Checks the references, voices and comments before deferring to the
     * superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        {
            // Lists are scanned in the order references, voices, comments, and the first element
            // whose isOwnedByDiagram returns true ends the method. Every entry is cast to
            // ModelElement35. Null or empty lists add nothing before the superclass decides.
            Iterator it;
            if (references != null) {
                for (it = references.iterator(); it.hasNext(); ) {
                    if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }
        }
        {
            Iterator it;
            if (voices != null) {
                for (it = voices.iterator(); it.hasNext(); ) {
                    if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }
        }
        {
            Iterator it;
            if (comments != null) {
                for (it = comments.iterator(); it.hasNext(); ) {
                    if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                        return true;
                    }
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Sets the markup documentation.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        // This sets the markup field, unlike setStringProperty, which sets the plain field under
        // the same key.
        if (documentationKey.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    /**
     * Returns the rendered documentation.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean forColumn) {
        // forColumn is passed on as convertLegacy, so for a column the plain text is converted to
        // HTML when no markup exists.
        if (documentationKey.equals(name)) {
            return renderDocumentation(forColumn);
        }
        return super.getStringPropertyFlag(name, forColumn);
    }

    /**
     * Each element key casts the node to its expected class, so a node of another type causes a
     * ClassCastException; value accepts any ModelNode2. A null node clears the field.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 property) {
        if (pmStatusKey.equals(propertyName)) {
            setPmStatus((PmStatus) property);
            return true;
        }
        if (pmDifficultyKey.equals(propertyName)) {
            setPmDifficulty((PmDifficulty) property);
            return true;
        }
        if (pmPriorityKey.equals(propertyName)) {
            setPmPriority((PmPriority) property);
            return true;
        }
        if (pmVersionKey.equals(propertyName)) {
            setPmVersion((PmVersion) property);
            return true;
        }
        if (pmIterationKey.equals(propertyName)) {
            setPmIteration((PmIteration) property);
            return true;
        }
        if (pmPhaseKey.equals(propertyName)) {
            setPmPhase((PmPhase) property);
            return true;
        }
        if (pmDisciplineKey.equals(propertyName)) {
            setPmDiscipline((PmDiscipline) property);
            return true;
        }
        if (columnKey.equals(propertyName)) {
            setColumn((DBColumnElement) property);
            return true;
        }
        if (valueKey.equals(propertyName)) {
            setValue(property);
            return true;
        }
        return super.setElementProperty(propertyName, property);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if (pmStatusKey.equals(propertyName)) {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(propertyName)) {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(propertyName)) {
            return getPmPriority();
        }
        if (pmVersionKey.equals(propertyName)) {
            return getPmVersion();
        }
        if (pmIterationKey.equals(propertyName)) {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(propertyName)) {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(propertyName)) {
            return getPmDiscipline();
        }
        if (columnKey.equals(propertyName)) {
            return getColumn();
        }
        if (valueKey.equals(propertyName)) {
            return getValue();
        }
        return super.getElementProperty(propertyName);
    }

    /**
     * Only the value key is accepted here, and it replaces the current node, since setValue holds
     * a single node.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 property) {
        if (valueKey.equals(propertyName)) {
            setValue(property);
            return true;
        }
        return super.addElementProperty(propertyName, property);
    }

    @Override
    public boolean hasStringProperty(String propertyName, String propertyValue) {
        // For the value key, the given string is stored through setValueString and true is
        // returned; other keys go to the superclass.
        if (valueKey.equals(propertyName)) {
            setValueString(propertyValue);
            return true;
        }
        return super.hasStringProperty(propertyName, propertyValue);
    }

    public void setQualityReason(String qualityReason) {
        // The reference test catches the same-object and both-null cases, and the equals test then
        // catches equal text held in another object. For example, old null with new "x" passes
        // both tests; old "x" with new null passes because "x".equals(null) is false; old "x" with
        // a separate new "x" stops at equals.
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
                String oldQualityReason = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(qualityReasonKey, (Object) oldQualityReason, (Object) qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * setParent decides only whether the change is committed and announced; ensureComments passes
     * false so that creating an empty list on a read leaves no change record. The new list is
     * stored before the old one is released.
     */
    public void setComments(CommentList comments, boolean setParent) {
        CommentList oldValue = this.comments;
        this.comments = comments;
        // Back-links from the old elements are removed only if a handler exists. That holds once a
        // non-empty list was set or getReferenceProperty was called for this key.
        if (oldValue != null) {
            if (commentsHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < l; i++) {
                    nodes[i].removeReferencedBy(commentsHandler);
                }
            }
            oldValue.release();
        }
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int l = nodes == null ? 0 : nodes.length;
            // An empty list never creates a handler, so with zero elements commentsHandler may
            // stay null.
            if (l > 0 && commentsHandler == null) {
                commentsHandler = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < l; i++) {
                nodes[i].addReferencedBy(commentsHandler);
                // Elements that already have a change tracker are tracked again. Their model views
                // are copied first, then cleared and re-added in the finally block, so they are
                // restored even if track throws.
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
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
            // attach runs only after every element has its back-link.
            comments.attach(this, commentsKey, true);
        } else {
            // The handler is dropped along with the list, so a later non-empty list gets a new one
            // through getReferenceProperty.
            commentsHandler = null;
        }
        if (setParent) {
            commitChange();
            fireChange(commentsKey, oldValue, comments);
            registerChange();
        }
    }

    /**
     * Returns the comments, creating an empty list first if <code>create</code>
     * is set and none exists.
     */
    protected CommentList ensureComments(boolean create) {
        // The false argument keeps lazy creation silent, so getComments and the collection getters
        // can create the list without a change event.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String documentation) {
        // After the documentation event and registerChange, a second htmlDocumentation event with
        // old false and new true is fired. setDocumentationPlain does the same.
        if (this.documentation != documentation) {
            if (this.documentation == null || !this.documentation.equals(documentation)) {
                String oldDocumentation = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(documentationKey, (Object) oldDocumentation, (Object) documentation);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Returns the markup documentation, converting the plain documentation if
     * no markup is set.
     */
    public String getDocumentationText() {
        return renderDocumentation(true);
    }

    /**
     * @param convertLegacy whether the plain documentation is converted when no
     * markup documentation is set
     */
    public String renderDocumentation(boolean convertLegacy) {
        // Markup wins whenever it is non-null, even if it is empty. Otherwise the plain text is
        // returned, passed through TextUtils.toHtml when convertLegacy is true.
        if (documentation != null) {
            return documentation;
        }
        if (convertLegacy) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
                String oldDocumentationPlain = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                // The event uses documentationKey, the same name as the markup setter, so a
                // listener cannot tell from the name alone which of the two texts changed.
                fireChange(documentationKey, (Object) oldDocumentationPlain, (Object) documentationPlain);
                registerChange();
                fireChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Returns the plain documentation text.
     *
     * @see #getDocumentationText()
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments, applied to the voice list and voicesHandler, including the
     * view-preserving re-tracking and the silent path used by ensureVoices.
     */
    public void setVoices(VoiceList voices, boolean setParent) {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null) {
            if (voicesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < l; i++) {
                    nodes[i].removeReferencedBy(voicesHandler);
                }
            }
            oldValue.release();
        }
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int l = nodes == null ? 0 : nodes.length;
            if (l > 0 && voicesHandler == null) {
                voicesHandler = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < l; i++) {
                nodes[i].addReferencedBy(voicesHandler);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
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
            voices.attach(this, voicesKey, true);
        } else {
            voicesHandler = null;
        }
        if (setParent) {
            commitChange();
            fireChange(voicesKey, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Returns the voices, creating an empty list first if <code>create</code>
     * is set and none exists.
     */
    protected VoiceList ensureVoices(boolean create) {
        // As with ensureComments, the list created here is not announced as a change.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the reference list and referencesHandler.
     */
    public void setReferences(ReferenceList references, boolean setParent) {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null) {
            if (referencesHandler != null) {
                ModelNode2[] nodes = oldValue.getElements();
                int l = nodes == null ? 0 : nodes.length;
                for (int i = 0; i < l; i++) {
                    nodes[i].removeReferencedBy(referencesHandler);
                }
            }
            oldValue.release();
        }
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int l = nodes == null ? 0 : nodes.length;
            if (l > 0 && referencesHandler == null) {
                referencesHandler = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < l; i++) {
                nodes[i].addReferencedBy(referencesHandler);
                ChangeTracker tracker = nodes[i].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = nodes[i].getModelViewArray();
                        tracker.track(nodes[i], false);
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
            references.attach(this, referencesKey, true);
        } else {
            referencesHandler = null;
        }
        if (setParent) {
            commitChange();
            fireChange(referencesKey, oldValue, references);
            registerChange();
        }
    }

    /**
     * Returns the references, creating an empty list first if
     * <code>create</code> is set and none exists.
     */
    protected ReferenceList ensureReferences(boolean create) {
        // As with ensureComments, the list created here is not announced as a change.
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String transitFrom) {
        // Same null-aware two-step comparison as setQualityReason.
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                String oldTransitFrom = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(transitFromKey, (Object) oldTransitFrom, (Object) transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        // Same null-aware two-step comparison as setQualityReason.
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
                String oldTransitTo = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(transitToKey, (Object) oldTransitTo, (Object) transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The comparison is by identity only, so a different but equal element still counts as a
     * change. Events fire first; then the back-link moves from the old element to the new one
     * through the same handler object, which is reused across values until the field becomes null.
     */
    public void setPmStatus(PmStatus component) {
        if (pmStatus != component) {
            PmStatus oldvalue = this.pmStatus;
            pmStatus = component;
            commitChange();
            fireChange(pmStatusKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmStatusHandler);
            }
            if (component != null) {
                if (pmStatusHandler == null) {
                    pmStatusHandler = new PmListener(this, pmStatusKey);
                }
                component.addReferencedBy(pmStatusHandler);
            } else {
                // With no element there is nothing to link, so the handler is dropped and the next
                // non-null value creates a new one.
                pmStatusHandler = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmDifficulty != component) {
            PmDifficulty oldvalue = this.pmDifficulty;
            pmDifficulty = component;
            commitChange();
            fireChange(pmDifficultyKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmDifficultyHandler);
            }
            if (component != null) {
                if (pmDifficultyHandler == null) {
                    pmDifficultyHandler = new PmListener(this, pmDifficultyKey);
                }
                component.addReferencedBy(pmDifficultyHandler);
            } else {
                pmDifficultyHandler = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmPriority != component) {
            PmPriority oldvalue = this.pmPriority;
            pmPriority = component;
            commitChange();
            fireChange(pmPriorityKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmPriorityHandler);
            }
            if (component != null) {
                if (pmPriorityHandler == null) {
                    pmPriorityHandler = new PmListener(this, pmPriorityKey);
                }
                component.addReferencedBy(pmPriorityHandler);
            } else {
                pmPriorityHandler = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmVersion != component) {
            PmVersion oldvalue = this.pmVersion;
            pmVersion = component;
            commitChange();
            fireChange(pmVersionKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmVersionHandler);
            }
            if (component != null) {
                if (pmVersionHandler == null) {
                    pmVersionHandler = new PmListener(this, pmVersionKey);
                }
                component.addReferencedBy(pmVersionHandler);
            } else {
                pmVersionHandler = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmIteration != component) {
            PmIteration oldvalue = this.pmIteration;
            pmIteration = component;
            commitChange();
            fireChange(pmIterationKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmIterationHandler);
            }
            if (component != null) {
                if (pmIterationHandler == null) {
                    pmIterationHandler = new PmListener(this, pmIterationKey);
                }
                component.addReferencedBy(pmIterationHandler);
            } else {
                pmIterationHandler = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmPhase != component) {
            PmPhase oldvalue = this.pmPhase;
            pmPhase = component;
            commitChange();
            fireChange(pmPhaseKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmPhaseHandler);
            }
            if (component != null) {
                if (pmPhaseHandler == null) {
                    pmPhaseHandler = new PmListener(this, pmPhaseKey);
                }
                component.addReferencedBy(pmPhaseHandler);
            } else {
                pmPhaseHandler = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline component) {
        // Same identity check, event order and handler lifecycle as setPmStatus.
        if (pmDiscipline != component) {
            PmDiscipline oldvalue = this.pmDiscipline;
            pmDiscipline = component;
            commitChange();
            fireChange(pmDisciplineKey, oldvalue, component);
            registerChange();
            if (oldvalue != null) {
                oldvalue.removeReferencedBy(pmDisciplineHandler);
            }
            if (component != null) {
                if (pmDisciplineHandler == null) {
                    pmDisciplineHandler = new PmListener(this, pmDisciplineKey);
                }
                component.addReferencedBy(pmDisciplineHandler);
            } else {
                pmDisciplineHandler = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor) {
        // Same two-step comparison as setQualityReason; a null author is accepted and is still
        // written by buildSaveStateInner.
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                String oldPmAuthor = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(pmAuthorKey, (Object) oldPmAuthor, (Object) pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same two-step comparison as setQualityReason; a null creation time is accepted and is
        // still written by buildSaveStateInner.
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                String oldPmCreateDateTime = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(pmCreateDateTimeKey, (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified) {
        // Unlike the neighbouring string setters, this one does not call commitChange, and it
        // calls registerChange before fireChange.
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                String oldPmLastModified = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                registerChange();
                fireChange(pmLastModifiedKey, (Object) oldPmLastModified, (Object) pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String userID) {
        if (this.userID != userID) {
            if (this.userID == null || !this.userID.equals(userID)) {
                String oldUserID = this.userID;
                this.userID = userID;
                commitChange();
                fireChange(userIDKey, (Object) oldUserID, (Object) userID);
                registerChange();
                // ElementIdManager.refreshElement is called for this item only after an actual
                // change of the ID has been recorded and announced.
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // Same int pattern as setQualityScore; 0 is the unset value skipped on save.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setColumn(DBColumnElement column) {
        // The column follows the same pattern as the project-management setters, including a
        // PmListener handler, here created under columnKey.
        if (this.column != column) {
            DBColumnElement oldValue = this.column;
            this.column = column;
            commitChange();
            fireChange(columnKey, oldValue, column);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(columnHandler);
            }
            if (column != null) {
                if (columnHandler == null) {
                    columnHandler = new PmListener(this, columnKey);
                }
                column.addReferencedBy(columnHandler);
            } else {
                columnHandler = null;
            }
        }
    }

    public DBColumnElement getColumn() {
        return column;
    }

    public void setValue(ModelNode2 node) {
        // A change is counted when null replaces a non-null node or string, when a non-null node
        // replaces a null node, or when a non-null node is not equals to the current one. For
        // example, with value null and valueString "7", setValue(null) counts as a change and
        // clears the string.
        boolean changed = true;
        if (null == node) {
            if (null == value && null == valueString) {
                changed = false;
            }
        } else {
            if (null == value) {
                changed = true;
            } else {
                changed = !node.equals(value);
            }
        }
        if (changed == false) {
            return;
        }
        // The old node is unhooked from both the reference handler and the change listener before
        // it is replaced, so neither keeps reporting into this item.
        if (value != null) {
            value.removeReferencedBy(valueHandler);
            value.removeChangeListener(valueListener);
        }
        // The event's old value is whichever form was set, the node taking precedence.
        Object oldValue = (value != null ? value : valueString);
        value = node;
        // a node value replaces the string value
        valueString = null;
        if (value != null) {
            value.addReferencedBy(valueHandler);
            value.addChangeListener(valueListener);
        }
        // The event carries the new node, which may be null when the call only cleared the string.
        commitChange();
        fireChange(valueKey, oldValue, node);
        registerChange();
    }

    public ModelNode2 getValue() {
        return value;
    }

    public void setValueString(String valueString) {
        boolean changed = true;
        // This mirrors setValue. A null string while a node is set counts as a change and clears
        // the node; a non-null string is compared only against the current string, so setting "a"
        // while only a node is set always changes.
        if (null == valueString) {
            if (null == this.valueString && null == value) {
                changed = false;
            }
        } else {
            if (null == this.valueString) {
                changed = true;
            } else {
                changed = !valueString.equals(this.valueString);
            }
        }
        if (changed == false) {
            return;
        }
        // The node is unhooked because the assignment below discards it, leaving valueHandler and
        // valueListener attached to nothing afterwards.
        if (value != null) {
            value.removeReferencedBy(valueHandler);
            value.removeChangeListener(valueListener);
        }
        // The old value for the event is the string if one was set, otherwise the node.
        Object oldValue = (this.valueString != null ? this.valueString : value);
        this.valueString = valueString;
        // a string value replaces the node value
        value = null;
        commitChange();
        fireChange(valueKey, oldValue, valueString);
        registerChange();
    }

    /**
     * @return the string value, or the display text of the value node if no
     * string value is set.
     */
    public String getValueString() {
        // There are three cases: a set string is returned as it is; with neither form set the
        // result is null; with only a node set, NameUtil.getDisplayName supplies the text.
        return (this.valueString != null || this.value == null) ? this.valueString : NameUtil.getDisplayName(this.value, false);
    }

    /**
     * Records changes of the value string and the value node.
     *
     * @param record The base record to compare against, or <code>null</code>
     * @param move The change record receiving the entries
     * @param context The change context
     */
    @Override
    protected void addDiagramExtras(XmlElement record, ReferenceInfo move, ChangeContext context) {
        // The superclass entries are added first, then one pass each for value_string and value,
        // both comparing the current field with the base record when there is one.
        super.addDiagramExtras(record, move, context);
        // record changes to valueString
        if (record == null) {
            // With no base record, a non-null string gives an 'a' entry carrying only the new
            // value; a null string adds nothing.
            if (valueString != null) {
                ChangeEntry entry = new ChangeEntry('a', "value_string");
                entry.setNewValue(valueString);
                move.addEntry(entry);
            }
        } else {
            // With a base record, a stored non-null value_string that differs from the current
            // one, including a current null, gives a 'u' entry with both values; equal text gives
            // none. No stored value but a current string gives a 'u' entry with only the new
            // value.
            PropertyValue prop = record.getProperty("value_string");
            if (prop != null && prop.getValue() != null) {
                String oldValue = prop.stringValue();
                if (valueString == null || !valueString.equals(oldValue)) {
                    ChangeEntry entry = new ChangeEntry('u', "value_string");
                    entry.setNewValue(valueString);
                    entry.setOldValue(oldValue);
                    move.addEntry(entry);
                }
            } else if (valueString != null) {
                ChangeEntry entry = new ChangeEntry('u', "value_string");
                entry.setNewValue(valueString);
                move.addEntry(entry);
            }
        }
        if (record == null) {
            // With no base record, a current node gives an 'a' entry holding the reference that
            // context.getReference builds for it without a type.
            if (this.value != null) {
                ChangeEntry entry = new ChangeEntry('a', "value");
                entry.setNewValue(context.getReference(this.value, null));
                move.addEntry(entry);
            }
        } else {
            PropertyValue prop = record.getProperty("value");
            ModelNode2 mvalue = this.value;
            // When the base record held a link, its TypeRef is passed to getReference together
            // with the current node, which may be null. A null result adds nothing, a result of
            // kind 'd' gives a 'd' entry with that reference as old value, and any other kind
            // gives a 'u' entry.
            if (prop != null && prop.getValue() != null) {
                TypeRef typeRef = prop.getReference();
                ReferenceInfo moveref = context.getReference(mvalue, typeRef);
                if (moveref != null) {
                    if (moveref.getKind() == 'd') {
                        ChangeEntry entry = new ChangeEntry('d', "value");
                        entry.setOldValue(moveref);
                        move.addEntry(entry);
                    } else {
                        ChangeEntry entry = new ChangeEntry('u', "value");
                        entry.setNewValue(moveref);
                        // add optional information on moved element
                        String[] typeLabels = new String[1];
                        int params[] = new int[1];
                        // The old element is looked up in the saved model by path and, failing
                        // that, by element ID. The one-element arrays receive its type label and
                        // parameter. When found, they build a resolved ReferenceInfo used as the
                        // entry's old value; otherwise the entry keeps only the new value.
                        XmlElement irec = context.getSavedModel().findByPath(typeRef.getPath(), typeLabels, params);
                        if (irec == null) {
                            String[] typeKeys = new String[1];
                            irec = context.getSavedModel().findById(typeRef.getElementId(), typeLabels, params, typeKeys);
                        }
                        if (irec != null) {
                            ReferenceInfo info = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, irec.getId(), typeLabels[0], irec.getType(), params[0]);
                            info.setName(irec.getName());
                            info.setResolved(true);
                            entry.setOldValue(info);
                        }
                        move.addEntry(entry);
                    }
                }
            } else if (mvalue != null) {
                // No stored link but a current node gives a 'u' entry with the new reference only,
                // and nothing at all when getReference returns null.
                ReferenceInfo moveref = context.getReference(mvalue, null);
                if (moveref != null) {
                    ChangeEntry entry = new ChangeEntry('u', "value");
                    entry.setNewValue(moveref);
                    move.addEntry(entry);
                }
            }
        }
    }
}
