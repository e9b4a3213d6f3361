/*
 * Holds a model element's quality score and reason, its rich and plain documentation, three owned
 * child lists (comments, voices, references), a column set, seven project-management links and
 * several string and int attributes. It exposes all of them through typed getters and setters and
 * through the name-keyed property protocol inherited from AbstractModelElement2. Each scalar
 * setter acts only when the value really changes; it stores the value, calls commitChange, fires a
 * change event, and, in most setters, then calls registerChange. List setters move tracking
 * listeners from the old list's elements to the new list's elements and release the old list.
 * Saving skips most values still at their field defaults, and loading is split between
 * loadChildren (attributes and owned lists) and loadExtras (links and columns).
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for model elements with quality, documentation,
 * project management and column properties.
 */
public abstract class AbstractWorkItem7 extends AbstractModelElement2 {

    /**
     * Name of the quality_score attribute.
     */
    public static final String QUALITY_SCORE = "qualityScore";

    /**
     * Name of the quality_reason attribute.
     */
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * Name of the comments collection.
     */
    public static final String COMMENTS = "comments";

    /**
     * Name of the documentation attribute.
     */
    public static final String DOCUMENTATION = "documentation";

    /**
     * Name of the voices collection.
     */
    public static final String VOICES = "voices";

    /**
     * Name of the references collection.
     */
    public static final String REFERENCES = "references";

    /**
     * Name of the transit_from attribute.
     */
    public static final String TRANSIT_FROM = "transitFrom";

    /**
     * Name of the transit_to attribute.
     */
    public static final String TRANSIT_TO = "transitTo";

    /**
     * Name of the pm_status property.
     */
    public static final String PM_STATUS = "pmStatus";

    /**
     * Name of the pm_difficulty property.
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";

    /**
     * Name of the pm_priority property.
     */
    public static final String PM_PRIORITY = "pmPriority";

    /**
     * Name of the pm_version property.
     */
    public static final String PM_VERSION = "pmVersion";

    /**
     * Name of the pm_iteration property.
     */
    public static final String PM_ITERATION = "pmIteration";

    /**
     * Name of the pm_phase property.
     */
    public static final String PM_PHASE = "pmPhase";

    /**
     * Name of the pm_discipline property.
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";

    /**
     * Name of the pm_author attribute.
     */
    public static final String PM_AUTHOR = "pmAuthor";

    /**
     * Name of the pm_create_date_time attribute.
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Name of the pm_last_modified attribute.
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Name of the user_id attribute.
     */
    public static final String USER_ID = "userID";

    /**
     * Name of the user_id_last_numeric_value attribute.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Name of the columns collection.
     */
    public static final String COLUMNS = "columns";

    /**
     * -1 marks an unset score. buildSaveStateInner skips writing it at -1, and the descriptor in
     * getProperty also uses -1 as its default, so all three places must agree.
     */
    private int qualityScore = -1;

    /**
     * null means absent: the reason is then left out of the saved XML, and loading keeps the
     * current value when the attribute is missing.
     */
    private String qualityReason = null;

    /**
     * Stays null until a setter installs a list or ensureComments(true) creates an empty one, so
     * getComments never returns null while the field itself may be null.
     */
    private CommentList comments = null;

    /**
     * Listener added to every comment element through addReferencedBy. getReferenceProperty
     * creates it lazily and caches it, and setComments resets it to null when the list is cleared.
     */
    private ChangeListener2 commentsBinding;

    /**
     * Factory recorded by onChange for the comments role and passed to the ElementCommand
     * descriptor in getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsRef;

    /**
     * Rich form of the documentation. When null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;

    /**
     * Starts as the empty string, which is the one value buildSaveStateInner leaves out; any other
     * value, including null, is written.
     */
    private String documentationPlain = "";

    /**
     * Managed the same way as comments: lazily created, with its own cached listener and factory.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesBinding;

    private ElementFactory5 voicesRef;

    /**
     * Managed the same way as comments: lazily created, with its own cached listener and factory.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesBinding;

    private ElementFactory5 referencesRef;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each link below has a PmListener binding, created when the first non-null value is set and
     * dropped when the link is set to null.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusBinding;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyBinding;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityBinding;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionBinding;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationBinding;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseBinding;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineBinding;

    /**
     * Filled from DefaultsProvider when the instance is built. loadChildren overwrites it with the
     * stored value, or with null when the file has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Filled from DefaultsProvider when the instance is built. Like pmAuthor, loadChildren reads
     * it with a null fallback instead of keeping this value.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    /**
     * Each real change is reported to ElementIdManager after the change events are fired.
     */
    private String userID = null;

    /**
     * Zero is the unset value and is not written when saving.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Unlike the three owned lists, its elements are not re-tracked in their repository, and the
     * set is attached with a false flag.
     */
    private ColumnSet columns = null;

    /**
     * Created as a StereotypeListener, not a CollectionListener like the three owned lists.
     */
    private ChangeListener2 columnsBinding;

    /**
     * Java runs the field initialisers only after this super call returns, so the DefaultsProvider
     * lookups for pmAuthor and pmCreateDateTime happen then.
     */
    public AbstractWorkItem7(ElementType elementType) {
        super(elementType);
    }

    /**
     * Sets the quality_score attribute.
     * @param newValue the new quality_score value.
     */
    public void setQualityScore(int newValue) {
        // Equal values return early, so setting the current score fires no event and records no
        // change.
        if (qualityScore != newValue) {
            int oldValue = qualityScore;
            qualityScore = newValue;
            // Same order as the other setters: commit, fire with old and new values, then
            // register.
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the quality_score attribute.
     * @return the quality_score value.
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        // Builds a new descriptor on each call by comparing the name with each constant in turn;
        // names not matched here go to the base class. The defaults given (-1, null, 0) match the
        // field initialisers and the skip rules in buildSaveStateInner.
        if (QUALITY_SCORE.equals(name)) {
            return new IntProperty(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(name)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(name)) {
            // commentsRef is whatever onChange last stored for this role, and may still be null.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsRef);
        } else if (DOCUMENTATION.equals(name)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(name)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesRef);
        } else if (REFERENCES.equals(name)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesRef);
        } else if (TRANSIT_FROM.equals(name)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(name)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(name)) {
            return new EnumProperty(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY.equals(name)) {
            return new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY.equals(name)) {
            return new EnumProperty(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        } else if (PM_VERSION.equals(name)) {
            return new EnumProperty(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        } else if (PM_ITERATION.equals(name)) {
            return new EnumProperty(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE.equals(name)) {
            return new EnumProperty(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE.equals(name)) {
            return new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR.equals(name)) {
            // The default author is looked up again at each call, so it follows the provider's
            // current value rather than the one captured in the field at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                    DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
                    DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(name)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (COLUMNS.equals(name)) {
            // Columns are the only feature here built with a false flag and as a
            // ClassifierFeature.
            return new ClassifierFeature(this, COLUMNS, "Columns", false, new String[] { "DBColumn" });
        }
        return super.getProperty(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChangeListener2 getReferenceProperty(String role) {
        // Returns one cached listener per role. The same instance must be used for addReferencedBy
        // and later removeReferencedBy, so it is created once and reused.
        if (COMMENTS.equals(role)) {
            if (commentsBinding == null) {
                commentsBinding = new CollectionListener(this, COMMENTS);
            }
            return commentsBinding;
        }
        if (VOICES.equals(role)) {
            if (voicesBinding == null) {
                voicesBinding = new CollectionListener(this, VOICES);
            }
            return voicesBinding;
        }
        if (REFERENCES.equals(role)) {
            if (referencesBinding == null) {
                referencesBinding = new CollectionListener(this, REFERENCES);
            }
            return referencesBinding;
        }
        if (COLUMNS.equals(role)) {
            if (columnsBinding == null) {
                // Columns get a StereotypeListener, while the three owned lists get
                // CollectionListener.
                columnsBinding = new StereotypeListener(this, COLUMNS);
            }
            return columnsBinding;
        }
        return super.getReferenceProperty(role);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // The base class writes its part first; this method then adds each value of this class,
        // skipping most that still equal their field default. Example: a new element with score
        // -1, null reason and userIDLastNumericValue 0 writes none of those three, and loading
        // gives back the same values because each read falls back to the current field.
        XmlElement xml = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(xml, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // The three owned lists are written with a true flag, and the links and columns with
            // false. These flags match the ones passed to readChildren and readChild when loading.
            writeChild(xml, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, DOCUMENTATION, documentation);
        }
        // The key is a literal, not a constant, and must match the one read in loadChildren. Only
        // the empty string is skipped; null is written as well.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written without any null check, so both values are always present in the saved element.
        writeString(xml, PM_AUTHOR, pmAuthor);
        writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(xml, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (columns != null) {
            writeChild(xml, context, COLUMNS, columns, false);
        }
        return xml;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Base children are loaded first. Each scalar read passes the current field as its
        // fallback, so a missing attribute leaves that value as it is.
        super.loadChildren(xml, context, options);
        setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
        // A null result clears the list. Otherwise an empty list is installed through setComments,
        // which fires a change, and is then filled directly with add.
        ModelNode2[] newKids = readChildren(xml, context, COMMENTS, (ModelNode2[]) null, true, options);
        if (newKids == null) {
            setComments((CommentList) null);
        } else {
            int newSize = newKids.length;
            setComments(new CommentList());
            for (int i = 0; i < newSize; i++) {
                comments.add(newKids[i]);
            }
        }
        // Rich documentation is restored before the plain form. Each setter fires under the
        // DOCUMENTATION name only when its own value changes.
        setDocumentation(readString(xml, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        newKids = readChildren(xml, context, VOICES, (ModelNode2[]) null, true, options);
        if (newKids == null) {
            setVoices((VoiceList) null);
        } else {
            int newSize = newKids.length;
            setVoices(new VoiceList());
            for (int i = 0; i < newSize; i++) {
                voices.add(newKids[i]);
            }
        }
        newKids = readChildren(xml, context, REFERENCES, (ModelNode2[]) null, true, options);
        if (newKids == null) {
            setReferences((ReferenceList) null);
        } else {
            int newSize = newKids.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < newSize; i++) {
                references.add(newKids[i]);
            }
        }
        setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, TRANSIT_TO, transitTo));
        // These two reads pass null as the fallback, so when the attribute is missing the
        // constructor defaults are replaced by null.
        setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
        // Goes through setUserID, so a loaded ID that differs is also passed to ElementIdManager.
        setUserID(readString(xml, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        // Restores the links and the column set after the base extras. A link is replaced only
        // when readChild returns non-null, so a missing link keeps its current value, while a
        // missing column set clears the field.
        super.loadExtras(xml, context, options);
        PmStatus newPmStatus = (PmStatus) readChild(xml, context, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(xml, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(xml, context, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(xml, context, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(xml, context, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(xml, context, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(xml, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
        // Read with a false flag, matching how buildSaveStateInner writes columns.
        ModelNode2[] newKids = readChildren(xml, context, COLUMNS, (ModelNode2[]) null, false, options);
        if (newKids == null) {
            setColumns((ColumnSet) null);
        } else {
            int newSize = newKids.length;
            setColumns(new ColumnSet());
            for (int i = 0; i < newSize; i++) {
                columns.add(newKids[i]);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        // Returns true when the name belongs to this class; otherwise the base class decides.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertyValue(String name) {
        // Ints are turned into text, so an unset score comes back as "-1". DOCUMENTATION returns
        // the plain form, not the rich one.
        if (QUALITY_SCORE.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(name)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(name)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(name)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(name)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(name)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(name)) {
            return getPmLastModified();
        } else if (USER_ID.equals(name)) {
            return getUserID();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        // For DOCUMENTATION this sets the plain form; the rich form is set only through
        // setStringPropertyB.
        if (QUALITY_REASON.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (DOCUMENTATION.equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if (TRANSIT_FROM.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (TRANSIT_TO.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (PM_AUTHOR.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (PM_LAST_MODIFIED.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (USER_ID.equals(name)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // Each non-null value is cast to ElementList3 and copied into a new typed list, so a value
        // of another type throws ClassCastException. null clears the list through the setter.
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (COLUMNS.equals(name)) {
            setColumns(value == null ? null : new ColumnSet((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else if (COLUMNS.equals(name)) {
            return getColumns();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // For these three lists, adding builds a new list from the value and installs it in place
        // of the current one, as setCollectionProperty does. Columns are not handled here and fall
        // through to the base class.
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ElementReference getListProperty(String name) {
        // Goes through the getters, so asking for a list that does not exist yet creates an empty
        // one.
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onChange(String role, ElementFactory5 factory) {
        // Stores the factory that getProperty later hands to the ElementCommand descriptor for
        // that role; other roles go to the base class.
        if (COMMENTS.equals(role)) {
            commentsRef = factory;
        } else if (VOICES.equals(role)) {
            voicesRef = factory;
        } else if (REFERENCES.equals(role)) {
            referencesRef = factory;
        } else {
            super.onChange(role, factory);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as one element of references, voices or comments reports
        // isOwnedByDiagram. The fields are read directly, so no empty list is created, and each
        // element is cast to ModelElement35. Columns are not checked.
        if (references != null) {
            Iterator localIter = references.iterator();
            while (localIter.hasNext()) {
                if (((ModelElement35) localIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator localIter = voices.iterator();
            while (localIter.hasNext()) {
                if (((ModelElement35) localIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator localIter = comments.iterator();
            while (localIter.hasNext()) {
                if (((ModelElement35) localIter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        // The B variant is the path that sets rich documentation; setStringProperty sets the plain
        // form instead.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStringPropertyFlag(String name, boolean create) {
        if (DOCUMENTATION.equals(name)) {
            // The create flag is passed on as displayForGUI, which picks whether plain text is
            // converted to HTML.
            return getDocumentation(create);
        }
        return super.getStringPropertyFlag(name, create);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        // Each value is cast to the link's type, so a node of the wrong type throws
        // ClassCastException; null clears the link.
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) value);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) value);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) value);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) value);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) value);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        // Returns the stored link or null; nothing is created here, unlike the list getters.
        if (PM_STATUS.equals(name)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(name)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(name)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(name)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(name)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(name)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    /**
     * Sets the quality_reason attribute.
     * @param newValue the new quality_reason value.
     */
    public void setQualityReason(String newValue) {
        // The identity test covers null on both sides; equals handles the rest. Example: null to
        // null does nothing, "a" to null fires, and "a" to a new "a" does nothing.
        if (qualityReason != newValue && (qualityReason == null || !qualityReason.equals(newValue))) {
            String oldValue = qualityReason;
            qualityReason = newValue;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the quality_reason attribute.
     * @return the quality_reason value.
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Sets the comments collection.
     * @param newValue the new collection.
     */
    public void setComments(CommentList newValue) {
        // The public one-argument form always fires events and records the change.
        setComments(newValue, true);
    }

    /**
     * Gets the comments collection.
     * @return the collection.
     */
    public CommentList getComments() {
        // Creates an empty list when none exists, without firing a change event.
        return ensureComments(true);
    }

    /**
     * Sets the comments collection.
     * @param newValue the new collection.
     * @param update the flag indicating whether to update.
     */
    public void setComments(CommentList newValue, boolean update) {
        // The field is replaced first. The old elements are then unhooked from the listener and
        // the old list released, and the new elements are hooked up before the list is attached.
        // No equality check is made, so passing the current list runs the full sequence as well.
        CommentList oldValue = comments;
        comments = newValue;
        if (oldValue != null) {
            if (commentsBinding != null) {
                // Unhooking runs only when a listener exists; a list that was installed while
                // empty never got one.
                ModelNode2[] oldKids = oldValue.getElements();
                int oldSize = oldKids == null ? 0 : oldKids.length;
                for (int i = 0; i < oldSize; i++) {
                    oldKids[i].removeReferencedBy(commentsBinding);
                }
            }
            oldValue.release();
        }
        if (comments != null) {
            ModelNode2[] newKids = comments.getElements();
            int newSize = newKids == null ? 0 : newKids.length;
            // The listener is created only when there is at least one element; with an empty list
            // the loop below does nothing and the binding may stay null.
            if (newSize > 0 && commentsBinding == null) {
                commentsBinding = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < newSize; i++) {
                newKids[i].addReferencedBy(commentsBinding);
                // An element with a repository is re-tracked there. Its view subscriptions are
                // saved first, and in the finally block they are cleared and added back in their
                // old order, even if track or setRepository throws. If fetching them failed or
                // gave null, the views are left alone.
                ChangeTracker repos = newKids[i].getDirectRepository();
                if (repos != null) {
                    // re-attach the element to its repository, restoring its views afterwards
                    Subscription[] subs = null;
                    try {
                        subs = newKids[i].getModelViewArray();
                        repos.track(newKids[i], false);
                        newKids[i].setRepository(repos);
                    } finally {
                        if (subs != null) {
                            newKids[i].clearViewsNoCheck();
                            for (int k2 = 0; k2 < subs.length; k2++) {
                                newKids[i]
                                        .addModelView(subs[k2]);
                            }
                        }
                    }
                }
            }
            // The true flag here differs from the false used for columns.
            comments.attach(this, COMMENTS, true);
        } else {
            // Clearing the list drops the listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            commentsBinding = null;
        }
        // update is false when ensureComments creates an empty list, so lazy creation fires no
        // event.
        if (update) {
            commitChange();
            fireChange(COMMENTS, oldValue, comments);
            registerChange();
        }
    }

    /**
     * Ensures the comments collection exists.
     * @param create <code>true</code> to create. <code>false</code> otherwise.
     * @return the comments collection.
     */
    protected CommentList ensureComments(boolean create) {
        // Creates and installs an empty list only when asked to and none exists, using the silent
        // setter path; otherwise it returns the field, which may be null.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the documentation attribute.
     * @param newValue the new documentation value.
     */
    public void setDocumentation(String newValue) {
        // After the usual commit, fire and register, a separate htmlDocumentation boolean event is
        // fired from false to true.
        if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation attribute suitable for displaying in an UI component.
     * @return the documentation value.
     */
    public String getDocumentationForDisplay() {
        // Same as getDocumentation(true): rich text if present, otherwise the plain text converted
        // to HTML.
        return getDocumentation(true);
    }

    /**
     * Gets the documentation attribute.
     * @param displayForGUI controls whether the return value is for displaying in an UI component.
     * @return the documentation value.
     */
    public String getDocumentation(boolean displayForGUI) {
        // Rich documentation wins whenever it is non-null. Example: with documentation null and
        // plain text "a<b", passing true returns TextUtils.toHtml of that text, and passing false
        // returns "a<b" unchanged.
        if (documentation != null) {
            return documentation;
        }
        if (displayForGUI) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Sets the documentation_plain attribute.
     * @param newValue the new documentation_plain value.
     */
    public void setDocumentationPlain(String newValue) {
        // Fires under the DOCUMENTATION name, the same as the rich setter, so listeners on that
        // name see changes to either form. It also fires the htmlDocumentation event.
        if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue))) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation_plain attribute.
     * @return the documentation_plain value.
     */
    public String getDocumentationPlain() {
        // Returns the raw plain text, which may be null after loading or a property set.
        return documentationPlain;
    }

    /**
     * Sets the voices collection.
     * @param newValue the new collection.
     */
    public void setVoices(VoiceList newValue) {
        // The public one-argument form always fires events and records the change.
        setVoices(newValue, true);
    }

    /**
     * Gets the voices collection.
     * @return the collection.
     */
    public VoiceList getVoices() {
        // Creates an empty list on first access, without firing a change event.
        return ensureVoices(true);
    }

    /**
     * Sets the voices collection.
     * @param newValue the new collection.
     * @param update the flag indicating whether to update.
     */
    public void setVoices(VoiceList newValue, boolean update) {
        // Same sequence as setComments: swap the field, unhook and release the old list, hook up
        // and re-track the new elements, attach, then fire if update is true.
        VoiceList oldValue = voices;
        voices = newValue;
        if (oldValue != null) {
            if (voicesBinding != null) {
                ModelNode2[] oldKids = oldValue.getElements();
                int oldSize = oldKids == null ? 0 : oldKids.length;
                for (int i = 0; i < oldSize; i++) {
                    oldKids[i].removeReferencedBy(voicesBinding);
                }
            }
            oldValue.release();
        }
        if (voices != null) {
            ModelNode2[] newKids = voices.getElements();
            int newSize = newKids == null ? 0 : newKids.length;
            // The listener is created only when the new list has elements.
            if (newSize > 0 && voicesBinding == null) {
                voicesBinding = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < newSize; i++) {
                newKids[i].addReferencedBy(voicesBinding);
                // Views are saved before re-tracking and restored in the finally block, as in
                // setComments.
                ChangeTracker repos = newKids[i].getDirectRepository();
                if (repos != null) {
                    // re-attach the element to its repository, restoring its views afterwards
                    Subscription[] subs = null;
                    try {
                        subs = newKids[i].getModelViewArray();
                        repos.track(newKids[i], false);
                        newKids[i].setRepository(repos);
                    } finally {
                        if (subs != null) {
                            newKids[i].clearViewsNoCheck();
                            for (int k2 = 0; k2 < subs.length; k2++) {
                                newKids[i]
                                        .addModelView(subs[k2]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            // The listener goes away with the list and is rebuilt for the next non-empty one.
            voicesBinding = null;
        }
        if (update) {
            commitChange();
            fireChange(VOICES, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Ensures the voices collection exists.
     * @param create <code>true</code> to create. <code>false</code> otherwise.
     * @return the voices collection.
     */
    protected VoiceList ensureVoices(boolean create) {
        // Silent lazy creation, used by getVoices.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the references collection.
     * @param newValue the new collection.
     */
    public void setReferences(ReferenceList newValue) {
        // The public one-argument form always fires events and records the change.
        setReferences(newValue, true);
    }

    /**
     * Gets the references collection.
     * @return the collection.
     */
    public ReferenceList getReferences() {
        // Creates an empty list on first access, without firing a change event.
        return ensureReferences(true);
    }

    /**
     * Sets the references collection.
     * @param newValue the new collection.
     * @param update the flag indicating whether to update.
     */
    public void setReferences(ReferenceList newValue, boolean update) {
        // Same sequence as setComments, applied to the references list and its listener.
        ReferenceList oldValue = references;
        references = newValue;
        if (oldValue != null) {
            if (referencesBinding != null) {
                ModelNode2[] oldKids = oldValue.getElements();
                int oldSize = oldKids == null ? 0 : oldKids.length;
                for (int i = 0; i < oldSize; i++) {
                    oldKids[i].removeReferencedBy(referencesBinding);
                }
            }
            oldValue.release();
        }
        if (references != null) {
            ModelNode2[] newKids = references.getElements();
            int newSize = newKids == null ? 0 : newKids.length;
            // The listener is created only when the new list has elements.
            if (newSize > 0 && referencesBinding == null) {
                referencesBinding = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < newSize; i++) {
                newKids[i].addReferencedBy(referencesBinding);
                // Views are saved before re-tracking and restored in the finally block, as in
                // setComments.
                ChangeTracker repos = newKids[i].getDirectRepository();
                if (repos != null) {
                    // re-attach the element to its repository, restoring its views afterwards
                    Subscription[] subs = null;
                    try {
                        subs = newKids[i].getModelViewArray();
                        repos.track(newKids[i], false);
                        newKids[i].setRepository(repos);
                    } finally {
                        if (subs != null) {
                            newKids[i].clearViewsNoCheck();
                            for (int k2 = 0; k2 < subs.length; k2++) {
                                newKids[i]
                                        .addModelView(subs[k2]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            // The listener goes away with the list and is rebuilt for the next non-empty one.
            referencesBinding = null;
        }
        if (update) {
            commitChange();
            fireChange(REFERENCES, oldValue, references);
            registerChange();
        }
    }

    /**
     * Ensures the references collection exists.
     * @param create <code>true</code> to create. <code>false</code> otherwise.
     * @return the references collection.
     */
    protected ReferenceList ensureReferences(boolean create) {
        // Silent lazy creation, used by getReferences.
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets the transit_from attribute.
     * @param newValue the new transit_from value.
     */
    public void setTransitFrom(String newValue) {
        // Null-safe change test, as in setQualityReason.
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the transit_from attribute.
     * @return the transit_from value.
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Sets the transit_to attribute.
     * @param newValue the new transit_to value.
     */
    public void setTransitTo(String newValue) {
        // Null-safe change test, as in setQualityReason.
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the transit_to attribute.
     * @return the transit_to value.
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Sets the pm_status property.
     * @param newValue the new pm_status value.
     */
    public void setPmStatus(PmStatus newValue) {
        // Links are compared by identity, not equals. Events fire before the listener moves, and
        // one PmListener instance is reused from value to value until the link is set to null.
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange(PM_STATUS, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                // The old value is unhooked with the current listener before that listener is
                // hooked to the new value.
                oldValue.removeReferencedBy(pmStatusBinding);
            }
            if (newValue != null) {
                if (pmStatusBinding == null) {
                    pmStatusBinding = new PmListener(this, PM_STATUS);
                }
                newValue.addReferencedBy(pmStatusBinding);
            } else {
                // Dropping the listener means the next non-null value gets a new PmListener.
                pmStatusBinding = null;
            }
        }
    }

    /**
     * Gets the pm_status property.
     * @return the pm_status value.
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Sets the pm_difficulty property.
     * @param newValue the new pm_difficulty value.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyBinding);
            }
            if (newValue != null) {
                if (pmDifficultyBinding == null) {
                    pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
                }
                newValue.addReferencedBy(pmDifficultyBinding);
            } else {
                pmDifficultyBinding = null;
            }
        }
    }

    /**
     * Gets the pm_difficulty property.
     * @return the pm_difficulty value.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Sets the pm_priority property.
     * @param newValue the new pm_priority value.
     */
    public void setPmPriority(PmPriority newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityBinding);
            }
            if (newValue != null) {
                if (pmPriorityBinding == null) {
                    pmPriorityBinding = new PmListener(this, PM_PRIORITY);
                }
                newValue.addReferencedBy(pmPriorityBinding);
            } else {
                pmPriorityBinding = null;
            }
        }
    }

    /**
     * Gets the pm_priority property.
     * @return the pm_priority value.
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Sets the pm_version property.
     * @param newValue the new pm_version value.
     */
    public void setPmVersion(PmVersion newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange(PM_VERSION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionBinding);
            }
            if (newValue != null) {
                if (pmVersionBinding == null) {
                    pmVersionBinding = new PmListener(this, PM_VERSION);
                }
                newValue.addReferencedBy(pmVersionBinding);
            } else {
                pmVersionBinding = null;
            }
        }
    }

    /**
     * Gets the pm_version property.
     * @return the pm_version value.
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Sets the pm_iteration property.
     * @param newValue the new pm_iteration value.
     */
    public void setPmIteration(PmIteration newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationBinding);
            }
            if (newValue != null) {
                if (pmIterationBinding == null) {
                    pmIterationBinding = new PmListener(this, PM_ITERATION);
                }
                newValue.addReferencedBy(pmIterationBinding);
            } else {
                pmIterationBinding = null;
            }
        }
    }

    /**
     * Gets the pm_iteration property.
     * @return the pm_iteration value.
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Sets the pm_phase property.
     * @param newValue the new pm_phase value.
     */
    public void setPmPhase(PmPhase newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange(PM_PHASE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseBinding);
            }
            if (newValue != null) {
                if (pmPhaseBinding == null) {
                    pmPhaseBinding = new PmListener(this, PM_PHASE);
                }
                newValue.addReferencedBy(pmPhaseBinding);
            } else {
                pmPhaseBinding = null;
            }
        }
    }

    /**
     * Gets the pm_phase property.
     * @return the pm_phase value.
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Sets the pm_discipline property.
     * @param newValue the new pm_discipline value.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        // Same identity test and listener handling as setPmStatus.
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineBinding);
            }
            if (newValue != null) {
                if (pmDisciplineBinding == null) {
                    pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
                }
                newValue.addReferencedBy(pmDisciplineBinding);
            } else {
                pmDisciplineBinding = null;
            }
        }
    }

    /**
     * Gets the pm_discipline property.
     * @return the pm_discipline value.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Sets the pm_author attribute.
     * @param newValue the new pm_author value.
     */
    public void setPmAuthor(String newValue) {
        // Null-safe change test; a null author is stored and saved as given.
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the pm_author attribute.
     * @return the pm_author value.
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Sets the pm_create_date_time attribute.
     * @param newValue the new pm_create_date_time value.
     */
    public void setPmCreateDateTime(String newValue) {
        // Null-safe change test; the value is an opaque string that is stored and saved as given.
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the pm_create_date_time attribute.
     * @return the pm_create_date_time value.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Sets the pm_last_modified attribute.
     * @param newValue the new pm_last_modified value.
     */
    public void setPmLastModified(String newValue) {
        // Null-safe change test, followed by commit and fire.
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, newValue);
        }
    }

    /**
     * Gets the pm_last_modified attribute.
     * @return the pm_last_modified value.
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Sets the user_id attribute.
     * @param newValue the new user_id value.
     */
    public void setUserID(String newValue) {
        // Null-safe change test. ElementIdManager is called only after the events and
        // registerChange, so it sees the new ID.
        if (userID != newValue && (userID == null || !userID.equals(newValue))) {
            String oldValue = userID;
            userID = newValue;
            commitChange();
            fireChange(USER_ID, oldValue, newValue);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }

    /**
     * Gets the user_id attribute.
     * @return the user_id value.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Sets the user_id_last_numeric_value attribute.
     * @param newValue the new user_id_last_numeric_value value.
     */
    public void setUserIDLastNumericValue(int newValue) {
        // Plain int comparison; setting the current value fires nothing.
        if (userIDLastNumericValue != newValue) {
            int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = newValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, newValue);
            registerChange();
        }
    }

    /**
     * Gets the user_id_last_numeric_value attribute.
     * @return the user_id_last_numeric_value value.
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Sets the columns collection.
     * @param newValue the new collection.
     */
    public void setColumns(ColumnSet newValue) {
        // The public one-argument form always fires events and records the change.
        setColumns(newValue, true);
    }

    /**
     * Gets the columns collection.
     * @return the collection.
     */
    public ColumnSet getColumns() {
        // Creates an empty set on first access, without firing a change event.
        return ensureColumns(true);
    }

    /**
     * Sets the columns collection.
     * @param newValue the new collection.
     * @param update the flag indicating whether to update.
     */
    public void setColumns(ColumnSet newValue, boolean update) {
        // Same swap, unhook and release steps as setComments, but new elements only get the
        // listener and are not re-tracked in a repository.
        ColumnSet oldValue = columns;
        columns = newValue;
        if (oldValue != null) {
            if (columnsBinding != null) {
                ModelNode2[] oldKids = oldValue.getElements();
                int oldSize = oldKids == null ? 0 : oldKids.length;
                for (int i = 0; i < oldSize; i++) {
                    oldKids[i].removeReferencedBy(columnsBinding);
                }
            }
            oldValue.release();
        }
        if (columns != null) {
            ModelNode2[] newKids = columns.getElements();
            int newSize = newKids == null ? 0 : newKids.length;
            // The StereotypeListener is created only when the new set has elements.
            if (newSize > 0 && columnsBinding == null) {
                columnsBinding = getReferenceProperty(COLUMNS);
            }
            for (int i = 0; i < newSize; i++) {
                newKids[i].addReferencedBy(columnsBinding);
            }
            // Attached with false, unlike the true used for the three owned lists.
            columns.attach(this, COLUMNS, false);
        } else {
            columnsBinding = null;
        }
        if (update) {
            commitChange();
            fireChange(COLUMNS, oldValue, columns);
            registerChange();
        }
    }

    /**
     * Ensures the columns collection exists.
     * @param create <code>true</code> to create. <code>false</code> otherwise.
     * @return the columns collection.
     */
    protected ColumnSet ensureColumns(boolean create) {
        // Silent lazy creation, used by getColumns.
        if (create && columns == null) {
            setColumns(new ColumnSet(), false);
        }
        return columns;
    }
}
