/*
 * Defines an abstract model element that holds tag data: a quality score and reason, rich and
 * plain documentation, four element lists (comments, voices, references, realizeTo), seven Pm*
 * references, author and timestamp strings, and a user id with a numeric counter. Each value can
 * be reached through its typed getter and setter and also through string-keyed dispatch methods
 * (getProperty, the get/set*Property family, onChange). These match the key constants and pass any
 * other key to BaseModelElement. Scalar and reference setters act only when the value changes, and
 * then call commitChange, fire a change event and, except in setPmLastModified, call
 * registerChange, in that order. buildSaveStateInner writes only values that differ from their
 * defaults. loadChildren and loadExtras read them back through the same setters, so a load fires
 * the usual change events. The list setters move each member's back-reference to a cached listener
 * and attach the new list to this owner.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class TagElement extends BaseModelElement {

    /**
     * Property keys. Each string names one property in getProperty, in the XML written by
     * buildSaveStateInner and read by loadChildren and loadExtras, in the change events the
     * setters fire, and in the name-based get/set dispatch methods.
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

    /**
     * Key for the int counter paired with USER_ID; it is handled by the int dispatch methods and
     * getPropertyValue, but not by setStringProperty.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    public static final String REALIZE_TO = "realizeTo";

    /**
     * -1 is the unset value. buildSaveStateInner omits it and getProperty reports -1 as the
     * descriptor default, so an explicit -1 and no score at all save the same way.
     */
    private int qualityScore = -1;

    /**
     * null means no reason; only a non-null reason is saved.
     */
    private String qualityReason = null;

    /**
     * Created empty by getComments through ensureComments. It stays null until then or after
     * setComments(null), and a null list is not written on save.
     */
    private CommentList comments = null;

    /**
     * Listener that each comment element points back to through addReferencedBy.
     * getReferenceProperty creates it on first need, and setCommentList drops it when the list is
     * set to null.
     */
    private ChangeListener2 commentsAdapter;

    /**
     * List definition passed in through onChange and handed to the Comments ElementCommand built
     * by getProperty; it is null until onChange runs for COMMENTS.
     */
    private ElementFactory5 commentsDefinition;

    /**
     * Rich documentation, set by setDocumentation or by setStringPropertyB with the DOCUMENTATION
     * key. When non-null, getDocumentationText returns it instead of documentationPlain.
     */
    private String documentation;

    /**
     * Plain documentation, set by setDocumentationPlain or by setStringProperty with the
     * DOCUMENTATION key. The empty-string default is the one value buildSaveStateInner leaves out.
     */
    private String documentationPlain = "";

    /**
     * Uses the same lazy creation, cached adapter and onChange definition as comments, here for
     * the Voices list. references and realizeTo below follow the same scheme.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesDefinition;

    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesDefinition;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each Pm* value has its own PmListener adapter. The matching setter creates it on the first
     * non-null assignment, registers it on the referenced value, and clears it when the value is
     * set to null.
     */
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
     * Both fields are filled from DefaultsProvider when the element is constructed, and both are
     * written on save even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * null means no last-modified stamp; it is saved only when non-null.
     */
    private String pmLastModified = null;

    /**
     * Changing it through setUserId also passes this element to ElementIdManager.refreshElement.
     */
    private String userId = null;

    /**
     * 0 is the unset value and is omitted on save, the same way qualityScore uses -1.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Members are described by getProperty as StringValue elements; the list is managed by
     * setRealizeList in the same way as the other three lists.
     */
    private SfwList realizeTo = null;

    private ChangeListener2 realizeToAdapter;

    private ElementFactory5 realizeToDefinition;

    /**
     * Every instance starts with the name "Tag"; subclass constructors supply the ElementType
     * passed to BaseModelElement.
     */
    public TagElement(ElementType elementType) {
        super(elementType);
        setName("Tag");
    }

    /**
     * Acts only when the score differs. It then commits, fires an int change with the old and new
     * values, and registers, so calling it with 5 twice in a row fires a single event.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int _oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(QUALITY_SCORE, _oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String elementName) {
        // Builds a new descriptor on each call. For the int and string keys, the last argument
        // matches the field's initial value (-1, 0, null or the DefaultsProvider values). The list
        // commands carry the accepted element type name and the definition captured by onChange.
        // Unmatched keys go to the superclass.
        if (QUALITY_SCORE.equals(elementName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(elementName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(elementName)) {
            // commentsDefinition is passed as it stands, so it may be null if onChange has not yet
            // run for COMMENTS; the same holds for the other three list commands.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsDefinition);
        } else if (DOCUMENTATION.equals(elementName)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(elementName)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesDefinition);
        } else if (REFERENCES.equals(elementName)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesDefinition);
        } else if (TRANSIT_FROM.equals(elementName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(elementName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(elementName)) {
            // Each Pm* key yields an enum descriptor whose only type name is given in the array;
            // the value itself is a referenced element set through setElementProperty.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE.equals(elementName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR.equals(elementName)) {
            // DefaultsProvider is asked again here rather than reading the field. If the
            // provider's answer changes over time, the reported default can differ from the value
            // captured when this element was built.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(elementName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(elementName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(elementName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(elementName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (REALIZE_TO.equals(elementName)) {
            return new ElementCommand(this, REALIZE_TO, "Realize To", true, new String[]{"StringValue"}, realizeToDefinition);
        } else {
            return super.getProperty(elementName);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // Returns one cached CollectionListener per list key and creates it on the first request.
        // The list setters call this when they need an adapter, so every member of a given list is
        // registered against the same listener object.
        if (COMMENTS.equals(propertyName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        } else if (VOICES.equals(propertyName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        } else if (REFERENCES.equals(propertyName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        } else if (REALIZE_TO.equals(propertyName)) {
            if (realizeToAdapter == null) {
                realizeToAdapter = new CollectionListener(this, REALIZE_TO);
            }
            return realizeToAdapter;
        } else {
            return super.getReferenceProperty(propertyName);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON, qualityReason);
        }
        // Lists are written with the flag true and the single Pm* elements with false;
        // loadChildren and loadExtras pass the same flags when reading them back.
        if (comments != null) {
            writeChild(result, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION, documentation);
        }
        // Written when non-empty or null, so only the initial empty string is left out. The key is
        // the literal "documentation_plain", which loadChildren also uses.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(result, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO, transitTo);
        }
        // Each Pm* reference is written as a child element only when set. loadExtras reads these
        // back, separately from the other values.
        if (pmStatus != null) {
            writeChild(result, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written with no null check, unlike every other string here.
        writeString(result, PM_AUTHOR, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(result, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (realizeTo != null) {
            writeChild(result, context, REALIZE_TO, realizeTo, true);
        }
        return result;
    }

    @Override
    protected void loadChildren(XmlElement source, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(source, reader, options);
        // Each scalar is read with its current value as the fallback argument and passed through
        // its setter. When the read returns that same value, the setter's change check makes the
        // call a no-op.
        int oldQualityScore = qualityScore;
        setQualityScore(readInt(source, QUALITY_SCORE, oldQualityScore));
        String oldQualityReason = qualityReason;
        setQualityReason(readString(source, QUALITY_REASON, oldQualityReason));
        // readChildren gets null as its fallback. A null result clears the list; otherwise a fresh
        // list is installed and the loaded elements are then added to it in document order.
        ModelNode2[] newComments = readChildren(source, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (newComments == null) {
            setComments((CommentList) null);
        } else {
            int len = newComments.length;
            // setComments receives an empty list here, so its per-element back-reference loop does
            // nothing. It still fires a COMMENTS change, and the elements are then added through
            // the list itself.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(newComments[i]);
            }
        }
        String oldDocumentation = documentation;
        setDocumentation(readString(source, DOCUMENTATION, oldDocumentation));
        String oldDocumentationPlain = documentationPlain;
        setDocumentationPlain(readString(source, "documentation_plain", oldDocumentationPlain));
        // Voices, references and realizeTo are rebuilt the same way as comments: cleared on null,
        // otherwise replaced by a new list filled in order.
        ModelNode2[] newVoices = readChildren(source, reader, VOICES, (ModelNode2[]) null, true, options);
        if (newVoices == null) {
            setVoices((VoiceList) null);
        } else {
            int l2 = newVoices.length;
            setVoices(new VoiceList());
            for (int i2 = 0; i2 < l2; i2++) {
                voices.add(newVoices[i2]);
            }
        }
        ModelNode2[] newReferences = readChildren(source, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (newReferences == null) {
            setReferences((ReferenceList) null);
        } else {
            int l3 = newReferences.length;
            setReferences(new ReferenceList());
            for (int i3 = 0; i3 < l3; i3++) {
                references.add(newReferences[i3]);
            }
        }
        String oldTransitFrom = transitFrom;
        setTransitFrom(readString(source, TRANSIT_FROM, oldTransitFrom));
        String oldTransitTo = transitTo;
        setTransitTo(readString(source, TRANSIT_TO, oldTransitTo));
        // Unlike the other scalars, author and creation time are read with null as the fallback,
        // so the values captured from DefaultsProvider at construction are not offered as the
        // fallback for these two keys.
        setPmAuthor(readString(source, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(source, PM_CREATE_DATE_TIME, (String) null));
        String oldPmLastModified = pmLastModified;
        setPmLastModified(readString(source, PM_LAST_MODIFIED, oldPmLastModified));
        String oldUserId = userId;
        setUserId(readString(source, USER_ID, oldUserId));
        int oldUserIdLastNumericValue = userIdLastNumericValue;
        setUserIdLastNumericValue(readInt(source, USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue));
        ModelNode2[] newRealizeTo = readChildren(source, reader, REALIZE_TO, (ModelNode2[]) null, true, options);
        if (newRealizeTo == null) {
            setRealizeTo((SfwList) null);
        } else {
            int l4 = newRealizeTo.length;
            setRealizeTo(new SfwList());
            for (int i4 = 0; i4 < l4; i4++) {
                realizeTo.add(newRealizeTo[i4]);
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement source, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(source, reader, options);
        PmStatus newPmStatus = (PmStatus) readChild(source, reader, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null) {
            setPmStatus(newPmStatus);
        }
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(source, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null) {
            setPmDifficulty(newPmDifficulty);
        }
        PmPriority newPmPriority = (PmPriority) readChild(source, reader, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null) {
            setPmPriority(newPmPriority);
        }
        PmVersion newPmVersion = (PmVersion) readChild(source, reader, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null) {
            setPmVersion(newPmVersion);
        }
        PmIteration newPmIteration = (PmIteration) readChild(source, reader, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null) {
            setPmIteration(newPmIteration);
        }
        PmPhase newPmPhase = (PmPhase) readChild(source, reader, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null) {
            setPmPhase(newPmPhase);
        }
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(source, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null) {
            setPmDiscipline(newPmDiscipline);
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Returns true when the key belongs to this class and was applied; any other key goes to
        // the superclass, whose answer is returned.
        if (QUALITY_SCORE.equals(name)) {
            setQualityScore(value);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    @Override
    public int getIntProperty(String name) {
        if (QUALITY_SCORE.equals(name)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    @Override
    public String getPropertyValue(String name) {
        // Int values come back as decimal text, so an unset score gives "-1". DOCUMENTATION yields
        // documentationPlain, not the rich documentation field. Keys for lists and Pm* references
        // are not handled here and go to the superclass.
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
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(name);
        }
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        // DOCUMENTATION here sets the plain text, while setStringPropertyB sets the rich text
        // under the same key. USER_ID_LAST_NUMERIC_VALUE is not matched here and goes to the
        // superclass, so this class sets it only through setIntProperty.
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
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // Replaces rather than appends. The given reference is cast to ElementList3 and wrapped in
        // a new typed list, so a value of another type throws ClassCastException, and null clears
        // the list. setCollectionProperty below does the same.
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (REALIZE_TO.equals(name)) {
            setRealizeTo(value == null ? null : new SfwList((ElementList3) value));
            return true;
        } else {
            return super.addCollectionProperty(name, value);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // Goes through the getters, which create an empty list on first use without firing a
        // change, so these four keys never return null here.
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else if (REALIZE_TO.equals(name)) {
            return getRealizeTo();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        // Same effect as addCollectionProperty for these keys: the list is rebuilt from the given
        // value through the public setter, which fires a change event.
        if (COMMENTS.equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        } else if (VOICES.equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        } else if (REFERENCES.equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        } else if (REALIZE_TO.equals(name)) {
            setRealizeTo(value == null ? null : new SfwList((ElementList3) value));
            return true;
        } else {
            return super.setCollectionProperty(name, value);
        }
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Returns the same objects as getCollectionProperty for these four keys, creating an empty
        // list where none exists yet.
        if (COMMENTS.equals(name)) {
            return getComments();
        } else if (VOICES.equals(name)) {
            return getVoices();
        } else if (REFERENCES.equals(name)) {
            return getReferences();
        } else if (REALIZE_TO.equals(name)) {
            return getRealizeTo();
        } else {
            return super.getListProperty(name);
        }
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 listDefinition) {
        // Stores the list definition that getProperty later hands to the matching ElementCommand;
        // a call with a later definition replaces the earlier one, and other names go to the
        // superclass.
        if (COMMENTS.equals(propertyName)) {
            commentsDefinition = listDefinition;
        } else if (VOICES.equals(propertyName)) {
            voicesDefinition = listDefinition;
        } else if (REFERENCES.equals(propertyName)) {
            referencesDefinition = listDefinition;
        } else if (REALIZE_TO.equals(propertyName)) {
            realizeToDefinition = listDefinition;
        } else {
            super.onChange(propertyName, listDefinition);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any member of realizeTo, references, voices or comments reports
        // isOwnedByDiagram; otherwise it defers to the superclass. It reads the fields directly,
        // so lists that were never created stay null. Each member is cast to ModelElement35, so a
        // member of another type throws ClassCastException.
        if (realizeTo != null) {
            for (Iterator iterator = realizeTo.iterator(); iterator.hasNext(); ) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            for (Iterator iterator = references.iterator(); iterator.hasNext(); ) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            for (Iterator iterator = voices.iterator(); iterator.hasNext(); ) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            for (Iterator iterator = comments.iterator(); iterator.hasNext(); ) {
                ModelElement35 child = (ModelElement35) iterator.next();
                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // Sets the rich documentation field, which getDocumentationText then returns instead of
        // the plain text.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    @Override
    public String getStringPropertyFlag(String name, boolean html) {
        // html controls only whether the plain documentation is converted with TextUtils.toHtml;
        // rich documentation is returned unchanged either way.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentationText(html);
        } else {
            return super.getStringPropertyFlag(name, html);
        }
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        // Casts the element to the Pm* type for the key, so an element of the wrong type throws
        // ClassCastException; null is accepted and clears the reference.
        if (PM_STATUS.equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if (PM_DIFFICULTY.equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if (PM_PRIORITY.equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if (PM_VERSION.equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if (PM_ITERATION.equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if (PM_PHASE.equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if (PM_DISCIPLINE.equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else {
            return super.setElementProperty(name, element);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        // An unset reference comes back as null; keys other than the seven Pm* ones go to the
        // superclass.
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

    public void setQualityReason(String qualityReason) {
        // Change test that handles null. Both null is the same reference and is skipped. Old "a"
        // with new null fails equals and counts as a change. Old null with new "a" counts through
        // the null check. The same test guards every String setter below.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String _oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, _oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Replaces the list and, through updateList true, commits, fires a COMMENTS change and
     * registers it.
     */
    public void setComments(CommentList comments) {
        setCommentList(comments, true);
    }

    /**
     * Never returns null: a missing list is created empty without firing a change.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Installs the new list before unhooking the old one, then hooks each new member to the shared
     * adapter and attaches the list to this owner. updateList decides whether the commit, event
     * and registration follow.
     */
    public void setCommentList(CommentList comments, boolean updateList) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        // Members of the old list lose their back-reference to the adapter before the list is
        // released; this step is skipped when no adapter was ever created.
        if (oldComments != null) {
            if (commentsAdapter != null) {
                ModelNode2[] elements = oldComments.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (comments != null) {
            ModelNode2[] elements2 = comments.getElements();
            int len2 = elements2 == null ? 0 : elements2.length;
            // A new adapter is requested only when there is at least one member to register, so an
            // empty list leaves commentsAdapter null. An existing adapter is reused.
            if (len2 > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                elements2[i2].addReferencedBy(commentsAdapter);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        tracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        // Runs in finally, so the saved subscriptions are reapplied even when
                        // track or setChangeTracker throws. When getModelViewArray returned null,
                        // nothing is cleared or re-added.
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int p = 0; p < subscriptions.length; p++) {
                                elements2[i2].addModelView(subscriptions[p]);
                            }
                        }
                    }
                }
            }
            comments.attach(this, COMMENTS, true);
        } else {
            // With no list there is nothing to listen to, so the cached adapter is dropped, and
            // the next non-empty list gets a new one from getReferenceProperty.
            commentsAdapter = null;
        }
        // ensureComments passes false, so lazy creation neither commits, fires nor registers a
        // change.
        if (updateList) {
            commitChange();
            fireChange(COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            setCommentList(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Fires the DOCUMENTATION change and then an htmlDocumentation boolean change from false to
     * true. setDocumentationPlain fires the same two events, so DOCUMENTATION listeners receive
     * edits to either field.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always the HTML form: the rich text when set, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentationDisplay() {
        return getDocumentationText(true);
    }

    /**
     * Example: with documentation null and documentationPlain "Hi", html true returns
     * TextUtils.toHtml("Hi") and html false returns "Hi". Once documentation is non-null, both
     * calls return it unchanged.
     */
    public String getDocumentationText(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Leaves the rich field untouched, so while documentation is non-null the new plain text is
     * not what getDocumentationText returns.
     */
    public void setDocumentationPlain(String documentation) {
        if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation))) {
            String oldDocumentation = this.documentationPlain;
            this.documentationPlain = documentation;
            commitChange();
            fireChange(DOCUMENTATION, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Replaces the voice list and fires a VOICES change; the wiring is done in setVoiceList.
     */
    public void setVoices(VoiceList voices) {
        setVoiceList(voices, true);
    }

    /**
     * Never returns null; an absent list is created empty with no event.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Follows the same sequence as setCommentList, using voicesAdapter and the VOICES key.
     */
    public void setVoiceList(VoiceList voices, boolean updateList) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (voicesAdapter != null) {
                ModelNode2[] elements = oldVoices.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (voices != null) {
            ModelNode2[] elements2 = voices.getElements();
            int len2 = elements2 == null ? 0 : elements2.length;
            // The adapter is requested only for a non-empty list and reused if already cached.
            if (len2 > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                elements2[i2].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        tracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        // Reapplies the saved subscriptions in finally, even if tracking throws;
                        // nothing is restored when the snapshot was null.
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int p = 0; p < subscriptions.length; p++) {
                                elements2[i2].addModelView(subscriptions[p]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        } else {
            voicesAdapter = null;
        }
        // false comes from ensureVoices, so lazy creation stays silent.
        if (updateList) {
            commitChange();
            fireChange(VOICES, oldVoices, voices);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            setVoiceList(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Replaces the reference list and fires a REFERENCES change.
     */
    public void setReferences(ReferenceList references) {
        setReferenceList(references, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Follows the same sequence as setCommentList, using referencesAdapter and the REFERENCES key.
     */
    public void setReferenceList(ReferenceList references, boolean updateList) {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (referencesAdapter != null) {
                ModelNode2[] elements = oldReferences.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (references != null) {
            ModelNode2[] elements2 = references.getElements();
            int len2 = elements2 == null ? 0 : elements2.length;
            // An empty new list leaves referencesAdapter as it is; only a non-empty list triggers
            // creation.
            if (len2 > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                elements2[i2].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        tracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        // The finally block restores the subscriptions captured before tracking,
                        // whatever tracking did.
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int p = 0; p < subscriptions.length; p++) {
                                elements2[i2].addModelView(subscriptions[p]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (updateList) {
            commitChange();
            fireChange(REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * Creates the list silently when asked; with create false it may return null.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            setReferenceList(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same change test as setQualityReason, then commit, event and registration.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String _oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, _oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String _oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, _oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by reference only. After the event, the back-reference moves from the old value to
     * the new one through a single PmListener, which is created on the first non-null value and
     * then reused. Setting null drops it, so the next non-null value gets a new listener.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus _oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, _oldPmStatus, pmStatus);
            registerChange();
            // The old value is unhooked with the current adapter before any new adapter is created
            // for the incoming value.
            if (_oldPmStatus != null) {
                _oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same sequence as setPmStatus, using pmDifficultyAdapter and the PM_DIFFICULTY key.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty _oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, _oldPmDifficulty, pmDifficulty);
            registerChange();
            if (_oldPmDifficulty != null) {
                _oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same sequence as setPmStatus, using pmPriorityAdapter.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority _oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, _oldPmPriority, pmPriority);
            registerChange();
            if (_oldPmPriority != null) {
                _oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same sequence as setPmStatus, using pmVersionAdapter.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion _oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, _oldPmVersion, pmVersion);
            registerChange();
            if (_oldPmVersion != null) {
                _oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same sequence as setPmStatus, using pmIterationAdapter.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration _oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, _oldPmIteration, pmIteration);
            registerChange();
            if (_oldPmIteration != null) {
                _oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same sequence as setPmStatus, using pmPhaseAdapter.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase _oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, _oldPmPhase, pmPhase);
            registerChange();
            if (_oldPmPhase != null) {
                _oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same sequence as setPmStatus, using pmDisciplineAdapter.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline _oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, _oldPmDiscipline, pmDiscipline);
            registerChange();
            if (_oldPmDiscipline != null) {
                _oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Accepts null. Save then writes it unconditionally, while load passes null as the fallback
     * when reading it.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String _oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, _oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same rules as setPmAuthor: it accepts null and is always written on save.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String _oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, _oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires the change but, unlike the other setters here, does not call
     * registerChange.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String _oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, _oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the commit, event and registration, ElementIdManager.refreshElement is called with
     * this element; an unchanged id skips that call too.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String _oldUserId = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID, _oldUserId, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only a real change fires, and a value of 0 is treated as unset when saving.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int _oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, _oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Replaces the realizeTo list and fires a REALIZE_TO change.
     */
    public void setRealizeTo(SfwList realizeTo) {
        setRealizeList(realizeTo, true);
    }

    /**
     * Never returns null; a missing list is created empty without an event.
     */
    public SfwList getRealizeTo() {
        return ensureRealizeTo(true);
    }

    /**
     * Follows the same sequence as setCommentList, using realizeToAdapter and the REALIZE_TO key.
     */
    public void setRealizeList(SfwList realizeTo, boolean updateList) {
        SfwList oldRealizeTo = this.realizeTo;
        this.realizeTo = realizeTo;
        if (oldRealizeTo != null) {
            if (realizeToAdapter != null) {
                ModelNode2[] elements = oldRealizeTo.getElements();
                int len = elements == null ? 0 : elements.length;
                for (int i = 0; i < len; i++) {
                    elements[i].removeReferencedBy(realizeToAdapter);
                }
            }
            oldRealizeTo.release();
        }
        if (realizeTo != null) {
            ModelNode2[] elements2 = realizeTo.getElements();
            int len2 = elements2 == null ? 0 : elements2.length;
            // The adapter is requested only for a non-empty list; an existing one is reused for
            // every member.
            if (len2 > 0 && realizeToAdapter == null) {
                realizeToAdapter = getReferenceProperty(REALIZE_TO);
            }
            for (int i2 = 0; i2 < len2; i2++) {
                elements2[i2].addReferencedBy(realizeToAdapter);
                ChangeTracker tracker = elements2[i2].getChangeTracker();
                if (tracker != null) {
                    // re-register with the tracker, then restore the element's subscriptions
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements2[i2].getModelViewArray();
                        tracker.track(elements2[i2], false);
                        elements2[i2].setChangeTracker(tracker);
                    } finally {
                        // Subscriptions captured before tracking are put back in finally, even if
                        // tracking throws.
                        if (subscriptions != null) {
                            elements2[i2].clearViewsNoCheck();
                            for (int p = 0; p < subscriptions.length; p++) {
                                elements2[i2].addModelView(subscriptions[p]);
                            }
                        }
                    }
                }
            }
            realizeTo.attach(this, REALIZE_TO, true);
        } else {
            realizeToAdapter = null;
        }
        if (updateList) {
            commitChange();
            fireChange(REALIZE_TO, oldRealizeTo, realizeTo);
            registerChange();
        }
    }

    /**
     * Creates an empty list silently when create is true; otherwise it may return null.
     */
    protected SfwList ensureRealizeTo(boolean create) {
        if (create && realizeTo == null) {
            setRealizeList(new SfwList(), false);
        }
        return realizeTo;
    }
}
