package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 *  A process message element with quality, documentation, project-management and participant properties.
 */
public class ProcessMessage extends ModelElement35 implements v.IBPMessage {
    /**
     * Each of these codes serves as the property name, the event name and the XML attribute or
     * child name used by save and load. Renaming one changes the saved format.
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

    public static final String PARTS = "parts";

    public static final String PROPERTIES = "properties";

    public static final String FROM = "from";

    public static final String TO = "to";

    public static final String STRUCTURE = "structure";

    public static final String TYPE = "type";

    public static final int ZERO_VALUE = 0;

    public static final int ONE_VALUE = 1;

    /**
     * -1 means unset. It is skipped on save and is the descriptor default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsAdapter;

    private ElementFactory5 commentsType;

    private String documentation;

    /**
     * This starts as an empty string, which buildSaveStateInner treats as absent. documentation
     * starts null, so the plain text is what resolveDocumentation returns until html text is set.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;

    private ElementFactory5 voicesType;

    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;

    private ElementFactory5 referencesType;

    private String transitFrom = null;

    private String transitTo = null;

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
     * This is taken from DefaultsProvider when the element is built. loadChildren overwrites it
     * with the saved value, or null when the attribute is absent.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value; it is skipped on save and is the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    private PartList parts = null;

    private ChangeListener2 partsAdapter;

    private PropertyList properties = null;

    private ChangeListener2 propertiesAdapter;

    private ElementFactory5 propertiesType;

    private BPParticipant from = null;

    private ChangeListener2 fromAdapter;

    private BPParticipant to = null;

    private ChangeListener2 toAdapter;

    private ItemSubject structure = null;

    private ChangeListener2 structureAdapter;

    /**
     * This starts at ZERO_VALUE, the value skipped on save.
     */
    private int type = 0;

    /**
     *  This constructs a Message of the given type.
     * 
     * @param type the ElementType of the Message
     */
    public ProcessMessage(ElementType type) {
        // The title is set to "Message" whatever type is given.
        super(type);
        setMetaValue("Message");
    }

    /**
     *  This sets the value of the qualityScore property.
     * 
     * @param val the new (int) value of the property
     */
    public void setQualityScore(int val) {
        // Every setter follows this order: commitChange, then the event, then registerChange.
        // Nothing runs unless the value actually differs.
        if (qualityScore != val) {
            int old = qualityScore;
            qualityScore = val;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the qualityScore property.
     * 
     * @return the (int) value of the property
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     *  This overrides method to return a descriptor for the named property.
     * 
     * @param code the String name of the desired property
     * @return an appropriate PropertyDescriptor, or null if none
     */
    @Override
    public PropertyDescriptor getProperty(String code) {
        // Every default given here must match the value buildSaveStateInner leaves out: -1 for
        // quality score, 0 for the user id counter and ZERO_VALUE for type.
        if (QUALITY_SCORE.equals(code)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(code)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        } else if (COMMENTS.equals(code)) {
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsType);
        } else if (DOCUMENTATION.equals(code)) {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        } else if (VOICES.equals(code)) {
            return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesType);
        } else if (REFERENCES.equals(code)) {
            return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesType);
        } else if (TRANSIT_FROM.equals(code)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        } else if (TRANSIT_TO.equals(code)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        } else if (PM_STATUS.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        } else if (PM_DIFFICULTY.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (PM_PRIORITY.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        } else if (PM_VERSION.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        } else if (PM_ITERATION.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (PM_PHASE.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        } else if (PM_DISCIPLINE.equals(code)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (PM_AUTHOR.equals(code)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(code)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(code)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if (USER_ID.equals(code)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(code)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if (PARTS.equals(code)) {
            // Parts gets a columns descriptor with no element factory, and onChange has no branch
            // that would store one for it.
            return new ClassifierFeature(this, PARTS, "Parts", true, new String[] {"BPELPart"});
        } else if (PROPERTIES.equals(code)) {
            return new ElementCommand(this, PROPERTIES, "Properties", true, new String[] {"BPProperty"}, propertiesType);
        } else if (FROM.equals(code)) {
            return new EnumPropertyDescriptor(this, FROM, "From", true, new String[] {"BPParticipant"});
        } else if (TO.equals(code)) {
            return new EnumPropertyDescriptor(this, TO, "To", true, new String[] {"BPParticipant"});
        } else if (STRUCTURE.equals(code)) {
            // Structure and type pass false in the position where every other descriptor here
            // passes true.
            return new TaggedValuesDescriptor(this, STRUCTURE, "Structure", false, new String[] {"BPItemDefinition"}, true);
        } else if (TYPE.equals(code)) {
            return new IntPropertyDescriptor(this, TYPE, "Type", false, ZERO_VALUE);
        } else {
            return super.getProperty(code);
        }
    }

    /**
     *  This gets a ChangeListener2 for the given property.
     * 
     * @param code the property name
     * @return the (ChangeListener2) value
     */
    @Override
    public ChangeListener2 getReferenceProperty(String code) {
        // Adapters are created on first request and reused afterwards. The collection setters
        // fetch theirs through this method, so the listener class chosen here is the one
        // registered on list elements. Parts uses StereotypeListener and the other lists use
        // CollectionListener.
        if (COMMENTS.equals(code)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        } else if (VOICES.equals(code)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        } else if (REFERENCES.equals(code)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        } else if (PARTS.equals(code)) {
            if (partsAdapter == null) {
                partsAdapter = new StereotypeListener(this, PARTS);
            }
            return partsAdapter;
        } else if (PROPERTIES.equals(code)) {
            if (propertiesAdapter == null) {
                propertiesAdapter = new CollectionListener(this, PROPERTIES);
            }
            return propertiesAdapter;
        } else {
            return super.getReferenceProperty(code);
        }
    }

    /**
     *  This saves the state of the subclass into a XML element.
     * 
     * @param context the WriteContext for storing
     * @return the XmlElement containing the state
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement ret = super.buildSaveStateInner(context);
        // -1 is the unset value, the field initializer and the descriptor default. Keep these
        // three in step with this check, or a saved file and a fresh element will disagree.
        if (qualityScore != -1) {
            writeInt(ret, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(ret, QUALITY_REASON, qualityReason);
        }
        // The true flag marks contained lists and the structure. Pm properties, participants and
        // parts are written with false and read back in loadExtras instead of loadChildren.
        if (comments != null) {
            writeChild(ret, context, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(ret, DOCUMENTATION, documentation);
        }
        // The empty string is the initial value and is left out; a null value is still written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            // The plain text is saved under the literal "documentation_plain", which has no
            // constant; loadChildren reads the same literal.
            writeString(ret, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(ret, context, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(ret, context, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(ret, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(ret, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(ret, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(ret, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(ret, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(ret, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(ret, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(ret, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(ret, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time are written on every save, even when null, unlike every other
        // property here.
        writeString(ret, PM_AUTHOR, pmAuthor);
        writeString(ret, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(ret, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(ret, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(ret, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (parts != null) {
            writeChild(ret, context, PARTS, parts, false);
        }
        if (properties != null) {
            writeChild(ret, context, PROPERTIES, properties, true);
        }
        if (from != null) {
            writeChild(ret, context, FROM, from, false);
        }
        if (to != null) {
            writeChild(ret, context, TO, to, false);
        }
        if (structure != null) {
            writeChild(ret, context, STRUCTURE, structure, true);
        }
        if (type != ZERO_VALUE) {
            writeInt(ret, TYPE, type);
        }
        return ret;
    }

    /**
     *  This loads the children of this instance from the given XML element.
     * 
     * @param elem the XmlElement containing the state
     * @param context the ReadContext for loading
     * @param opts the ReadOptions for loading
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(elem, context, opts);
        Object[] objs;
        int len;
        ModelNode2 node;
        // Each read falls back to the current field value, so an absent attribute leaves that
        // property unchanged. The setters fire events only for values that differ.
        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(elem, QUALITY_REASON, qualityReason));
        objs = readChildren(elem, context, COMMENTS, null, true, opts);
        // A missing comments child clears the property, and a present one replaces it with a fresh
        // list filled in file order. setComments sees an empty list here, so it creates no
        // adapter. The elements are then added straight to the attached list.
        if (objs == null) {
            setComments((CommentList)null);
        } else {
            len = objs.length;
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add((ModelNode2)objs[i]);
            }
        }
        setDocumentation(readString(elem, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        objs = readChildren(elem, context, VOICES, null, true, opts);
        if (objs == null) {
            setVoices((VoiceList)null);
        } else {
            len = objs.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add((ModelNode2)objs[i]);
            }
        }
        objs = readChildren(elem, context, REFERENCES, null, true, opts);
        if (objs == null) {
            setReferences((ReferenceList)null);
        } else {
            len = objs.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add((ModelNode2)objs[i]);
            }
        }
        setTransitFrom(readString(elem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(elem, TRANSIT_TO, transitTo));
        // These two read with a null default instead of the current value. A saved element lacking
        // the attribute therefore loses the author and creation time taken from DefaultsProvider
        // at construction. Every other attribute in this method keeps its current value when
        // absent.
        setPmAuthor(readString(elem, PM_AUTHOR, null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(elem, USER_ID, userId));
        setUserIdLastNumericValue(readInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
        objs = readChildren(elem, context, PROPERTIES, null, true, opts);
        if (objs == null) {
            setProperties((PropertyList)null);
        } else {
            len = objs.length;
            setProperties(new PropertyList());
            for (int i = 0; i < len; i++) {
                properties.add((ModelNode2)objs[i]);
            }
        }
        // Unlike the list properties, a missing structure child leaves the current value in place
        // rather than clearing it.
        node = readChild(elem, context, STRUCTURE, structure, true, opts);
        if (node != null) {
            setStructure((ItemSubject)node);
        }
        // Type is read last and, like the other int reads, keeps its current value when the
        // attribute is absent.
        setType(readInt(elem, TYPE, type));
    }

    /**
     *  This loads the extra sections of this instance from the given XML element.
     * 
     * @param elem the XmlElement containing the state
     * @param context the ReadContext for loading
     * @param opts the ReadOptions for loading
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, context, opts);
        Object[] objs;
        int len;
        ModelNode2 node;
        // The pm, participant and parts properties saved with the false flag are read here. A
        // missing pm or participant child keeps the current value, while a missing parts child
        // clears parts.
        node = readChild(elem, context, PM_STATUS, pmStatus, false, opts);
        if (node != null) {
            setPmStatus((PmStatus)node);
        }
        node = readChild(elem, context, PM_DIFFICULTY, pmDifficulty, false, opts);
        if (node != null) {
            setPmDifficulty((PmDifficulty)node);
        }
        node = readChild(elem, context, PM_PRIORITY, pmPriority, false, opts);
        if (node != null) {
            setPmPriority((PmPriority)node);
        }
        node = readChild(elem, context, PM_VERSION, pmVersion, false, opts);
        if (node != null) {
            setPmVersion((PmVersion)node);
        }
        node = readChild(elem, context, PM_ITERATION, pmIteration, false, opts);
        if (node != null) {
            setPmIteration((PmIteration)node);
        }
        node = readChild(elem, context, PM_PHASE, pmPhase, false, opts);
        if (node != null) {
            setPmPhase((PmPhase)node);
        }
        node = readChild(elem, context, PM_DISCIPLINE, pmDiscipline, false, opts);
        if (node != null) {
            setPmDiscipline((PmDiscipline)node);
        }
        objs = readChildren(elem, context, PARTS, null, false, opts);
        if (objs == null) {
            setParts((PartList)null);
        } else {
            len = objs.length;
            setParts(new PartList());
            for (int i = 0; i < len; i++) {
                parts.add((ModelNode2)objs[i]);
            }
        }
        node = readChild(elem, context, FROM, from, false, opts);
        if (node != null) {
            setFrom((BPParticipant)node);
        }
        node = readChild(elem, context, TO, to, false, opts);
        if (node != null) {
            setTo((BPParticipant)node);
        }
    }

    /**
     *  This sets the value of the named property.
     * 
     * @param code the property name
     * @param val the (int) value of the property
     * @return true if able to set property
     */
    @Override
    public boolean setIntProperty(String code, int val) {
        // Only these three int codes are handled here; every other code, including string ones, is
        // passed to the superclass.
        if (QUALITY_SCORE.equals(code)) {
            setQualityScore(val);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(code)) {
            setUserIdLastNumericValue(val);
            return true;
        } else if (TYPE.equals(code)) {
            setType(val);
            return true;
        } else {
            return super.setIntProperty(code, val);
        }
    }

    /**
     *  This gets the value of the named property.
     * 
     * @param code the property name
     * @return the (int) value of the property
     */
    @Override
    public int getIntProperty(String code) {
        if (QUALITY_SCORE.equals(code)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(code)) {
            return getUserIdLastNumericValue();
        } else if (TYPE.equals(code)) {
            return getType();
        } else {
            return super.getIntProperty(code);
        }
    }

    /**
     *  Get a string property value given a property name.
     * 
     * @param code The property name
     * @return Corresponding property value
     */
    @Override
    public String getPropertyValue(String code) {
        // Int properties come back as decimal strings, so an unset quality score reads as "-1".
        if (QUALITY_SCORE.equals(code)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(code)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(code)) {
            return getDocumentationPlain();
        } else if (TRANSIT_FROM.equals(code)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(code)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(code)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(code)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(code)) {
            return getPmLastModified();
        } else if (USER_ID.equals(code)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(code)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else if (TYPE.equals(code)) {
            return String.valueOf(getType());
        } else {
            return super.getPropertyValue(code);
        }
    }

    /**
     *  This sets the value of the named property.
     * 
     * @param code the property name
     * @param val the (String) value of the property
     * @return true if able to set property
     */
    @Override
    public boolean setStringProperty(String code, String val) {
        if (QUALITY_REASON.equals(code)) {
            setQualityReason(val);
            return true;
        } else if (DOCUMENTATION.equals(code)) {
            // This writes the plain-text field, not the html documentation.
            setDocumentationPlain(val);
            return true;
        } else if (TRANSIT_FROM.equals(code)) {
            setTransitFrom(val);
            return true;
        } else if (TRANSIT_TO.equals(code)) {
            setTransitTo(val);
            return true;
        } else if (PM_AUTHOR.equals(code)) {
            setPmAuthor(val);
            return true;
        } else if (PM_CREATE_DATE_TIME.equals(code)) {
            setPmCreateDateTime(val);
            return true;
        } else if (PM_LAST_MODIFIED.equals(code)) {
            setPmLastModified(val);
            return true;
        } else if (USER_ID.equals(code)) {
            setUserId(val);
            return true;
        } else {
            return super.setStringProperty(code, val);
        }
    }

    /**
     *  This sets the value of the named property, which is a set of Elements.
     * 
     * @param code the property name
     * @param vals the ElementReference of the value of the property
     * @return true if able to set property
     */
    @Override
    public boolean setCollectionProperty(String code, ElementReference vals) {
        // Each branch wraps the given reference in a new typed list, so vals must be an
        // ElementList3 or the cast throws. null clears the property. The setter empties the
        // previously held list.
        if (COMMENTS.equals(code)) {
            setComments(vals == null ? null : new CommentList((ElementList3)vals));
            return true;
        } else if (VOICES.equals(code)) {
            setVoices(vals == null ? null : new VoiceList((ElementList3)vals));
            return true;
        } else if (REFERENCES.equals(code)) {
            setReferences(vals == null ? null : new ReferenceList((ElementList3)vals));
            return true;
        } else if (PARTS.equals(code)) {
            setParts(vals == null ? null : new PartList((ElementList3)vals));
            return true;
        } else if (PROPERTIES.equals(code)) {
            setProperties(vals == null ? null : new PropertyList((ElementList3)vals));
            return true;
        } else {
            return super.setCollectionProperty(code, vals);
        }
    }

    /**
     *  This gets the value of the named property, which is a set of Elements.
     * 
     * @param code the property name
     * @return the ElementReference of the value of the property
     */
    @Override
    public ElementReference getCollectionProperty(String code) {
        if (COMMENTS.equals(code)) {
            return getComments();
        } else if (VOICES.equals(code)) {
            return getVoices();
        } else if (REFERENCES.equals(code)) {
            return getReferences();
        } else if (PARTS.equals(code)) {
            return getParts();
        } else if (PROPERTIES.equals(code)) {
            return getProperties();
        } else {
            return super.getCollectionProperty(code);
        }
    }

    /**
     *  This sets the value of the named list property, which is a set of Elements.
     * 
     * @param code the property name
     * @param vals the ElementReference of the value of the property
     * @return true if able to set property
     */
    @Override
    public boolean addCollectionProperty(String code, ElementReference vals) {
        // This replaces the list exactly as setCollectionProperty does rather than appending to
        // it. Parts has no branch here and goes to the superclass.
        if (COMMENTS.equals(code)) {
            setComments(vals == null ? null : new CommentList((ElementList3)vals));
            return true;
        } else if (VOICES.equals(code)) {
            setVoices(vals == null ? null : new VoiceList((ElementList3)vals));
            return true;
        } else if (REFERENCES.equals(code)) {
            setReferences(vals == null ? null : new ReferenceList((ElementList3)vals));
            return true;
        } else if (PROPERTIES.equals(code)) {
            setProperties(vals == null ? null : new PropertyList((ElementList3)vals));
            return true;
        } else {
            return super.addCollectionProperty(code, vals);
        }
    }

    /**
     *  This gets a the value of the property given by the name, which is an ElementReference.
     * 
     * @param code the property name
     * @return the ElementReference value of the property (null if not found)
     */
    @Override
    public ElementReference getListProperty(String code) {
        // Parts is not offered here and is reachable only through getCollectionProperty. Both
        // getters create an empty list as a side effect when none exists.
        if (COMMENTS.equals(code)) {
            return getComments();
        } else if (VOICES.equals(code)) {
            return getVoices();
        } else if (REFERENCES.equals(code)) {
            return getReferences();
        } else if (PROPERTIES.equals(code)) {
            return getProperties();
        } else {
            return super.getListProperty(code);
        }
    }

    /**
     *  This sets the ElementFactory for containment properties.
     * 
     * @param code the name of the containment property
     * @param fact the ElementFactory to use when loading the named containment property
     */
    @Override
    public void onChange(String code, ElementFactory5 fact) {
        // This stores the factories handed to the list descriptors in getPropertyDescriptor. Until
        // it is called for a code, that descriptor receives null.
        if (COMMENTS.equals(code)) {
            commentsType = fact;
        } else if (VOICES.equals(code)) {
            voicesType = fact;
        } else if (REFERENCES.equals(code)) {
            referencesType = fact;
        } else if (PROPERTIES.equals(code)) {
            propertiesType = fact;
        } else {
            super.onChange(code, fact);
        }
    }

    /**
     *  This returns true when the structure or any of the contained elements
     * is owned by a diagram.
     * 
     * @return the (boolean) value of the property
     */
    @Override
    protected boolean isLocalOnly() {
        // Checks run in this order: structure, then properties, references, voices and comments.
        // The first element owned by a diagram returns true. Every list element is cast to
        // ModelElement35, so a list holding anything else throws. Parts, from, to and the pm
        // properties are not checked.
        if (structure != null && structure.isOwnedByDiagram()) {
            return true;
        }
        if (properties != null) {
            Iterator<?> it = properties.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator<?> it = references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator<?> it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator<?> it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     *  This override method sets the value of the given property.
     * 
     * @param code the name of the property
     * @param val the String value of the given property
     * @return true unless not consumed
     */
    @Override
    public boolean setStringPropertyB(String code, String val) {
        // This is the only named-property path that writes the html documentation field.
        if (DOCUMENTATION.equals(code)) {
            setDocumentation(val);
            return true;
        } else {
            return super.setStringPropertyB(code, val);
        }
    }

    /**
     *  This overrides method to return the value of the named string property.
     * 
     * @param code the String name of the desired property
     * @param escape true to format the plain documentation when no html documentation is set
     * @return the String value of the property
     */
    @Override
    public String getStringPropertyFlag(String code, boolean escape) {
        // With escape true and no html documentation set, the plain text comes back formatted
        // rather than raw.
        if (DOCUMENTATION.equals(code)) {
            return resolveDocumentation(escape);
        } else {
            return super.getStringPropertyFlag(code, escape);
        }
    }

    /**
     *  This sets the value of the named property.
     * 
     * @param code the property name
     * @param node the new value of the property
     * @return true if able to set property
     */
    @Override
    public boolean setElementProperty(String code, ModelNode2 node) {
        // The node is cast to the property's type, so a node of the wrong class throws
        // ClassCastException. A null node clears the property.
        if (PM_STATUS.equals(code)) {
            setPmStatus((PmStatus)node);
            return true;
        } else if (PM_DIFFICULTY.equals(code)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        } else if (PM_PRIORITY.equals(code)) {
            setPmPriority((PmPriority)node);
            return true;
        } else if (PM_VERSION.equals(code)) {
            setPmVersion((PmVersion)node);
            return true;
        } else if (PM_ITERATION.equals(code)) {
            setPmIteration((PmIteration)node);
            return true;
        } else if (PM_PHASE.equals(code)) {
            setPmPhase((PmPhase)node);
            return true;
        } else if (PM_DISCIPLINE.equals(code)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        } else if (FROM.equals(code)) {
            setFrom((BPParticipant)node);
            return true;
        } else if (TO.equals(code)) {
            setTo((BPParticipant)node);
            return true;
        } else if (STRUCTURE.equals(code)) {
            setStructure((ItemSubject)node);
            return true;
        } else {
            return super.setElementProperty(code, node);
        }
    }

    /**
     *  This gets a the value of the property given by the name, which is an Element.
     * 
     * @param code the property name
     * @return the Element value of the property (null if not found)
     */
    @Override
    public ModelNode2 getElementProperty(String code) {
        if (PM_STATUS.equals(code)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(code)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(code)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(code)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(code)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(code)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(code)) {
            return getPmDiscipline();
        } else if (FROM.equals(code)) {
            return getFrom();
        } else if (TO.equals(code)) {
            return getTo();
        } else if (STRUCTURE.equals(code)) {
            return getStructure();
        } else {
            return super.getElementProperty(code);
        }
    }

    /**
     *  This sets the value of the named contained property.
     * 
     * @param code the property name
     * @param node the new value of the property
     * @return true if able to set property
     */
    @Override
    public boolean addElementProperty(String code, ModelNode2 node) {
        // Structure is the only contained single element, so it alone is settable here. The
        // referenced ones go through setElementProperty.
        if (STRUCTURE.equals(code)) {
            setStructure((ItemSubject)node);
            return true;
        } else {
            return super.addElementProperty(code, node);
        }
    }

    /**
     *  This gets a the value of a contained property given by the name, which is an Element.
     * 
     * @param code the property name
     * @return the Element value of the property (null if not found)
     */
    @Override
    public ModelNode2 getElementRef(String code) {
        if (STRUCTURE.equals(code)) {
            return getStructure();
        } else {
            return super.getElementRef(code);
        }
    }

    /**
     *  This sets the value of the qualityReason property.
     * 
     * @param val the new (String) value of the property
     */
    public void setQualityReason(String val) {
        // The first test catches identical references, including both null. The second makes null
        // to a value, and a value to null, count as changes.
        if (qualityReason != val && (qualityReason == null || !qualityReason.equals(val))) {
            String old = qualityReason;
            qualityReason = val;
            commitChange();
            fireChange(QUALITY_REASON, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the qualityReason property.
     * 
     * @return the (String) value of the property
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     *  This sets the value of the comments property.
     * 
     * @param val the new ElementReference of the value of the property
     */
    public void setComments(CommentList val) {
        setComments(val, true);
    }

    /**
     *  This gets the value of the comments property.
     * 
     * @return the ElementReference of the value of the property
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     *  This sets the value of the comments property, optionally firing an event.
     * 
     * @param val the new ElementReference value of the property
     * @param fire true if the event should be fired
     */
    public void setComments(CommentList val, boolean fire) {
        // This replaces the whole list. The previous list is emptied after its elements drop their
        // back-reference, so a caller still holding it sees it empty. Passing the list already
        // held here therefore leaves the property empty. No equality check is made, so with fire
        // true an event goes out even when nothing changed.
        CommentList old = comments;
        comments = val;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] elems = old.getElements();
                // A null array from toArray is treated as zero elements.
                int count = (elems == null) ? 0 : elems.length;
                for (int i = 0; i < count; i++) {
                    elems[i].removeReferencedBy(commentsAdapter);
                }
            }
            // The old list is cleared whether or not an adapter was ever created for it.
            old.release();
        }
        if (val != null) {
            ModelNode2[] elems = val.getElements();
            int count = (elems == null) ? 0 : elems.length;
            // The adapter is fetched only when there is at least one element, so an empty list
            // leaves it null. A null list discards it, and the next non-empty list gets one again
            // from getReferenceProperty.
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = this.getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < count; i++) {
                elems[i].addReferencedBy(commentsAdapter);
                // Elements that already carry a repository are unmarked and registered with it
                // again. Their model views are captured first and re-added in the finally block,
                // so they survive setRepository even if it throws. Nothing is restored when
                // getModelViewArray returned null.
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription[] views = null;
                    try {
                        views = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    } finally {
                        if (views != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // The true flag matches the flag used when comments are written in
            // buildSaveStateInner.
            val.attach(this, COMMENTS, true);
        } else {
            commentsAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(COMMENTS, old, val);
            registerChange();
        }
    }

    /**
     *  This ensures that the comments is initialized
     * 
     * @param init true if we should initialize the collection
     * @return the ElementReference of the value of the property
     */
    protected CommentList ensureComments(boolean init) {
        // Called with fire false, so lazy creation by a getter raises no change event and
        // registers no change. Every getter comes through here with init true, so getComments
        // never returns null. After any call to it, the next save writes an empty comments child.
        if (init && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     *  This sets the value of the documentation property.
     * 
     * @param val the new (String) value of the property
     */
    public void setDocumentation(String val) {
        if (documentation != val && (documentation == null || !documentation.equals(val))) {
            String old = documentation;
            documentation = val;
            commitChange();
            fireChange(DOCUMENTATION, old, val);
            registerChange();
            // htmlDocumentation is always reported as changing from false to true. These values
            // are fixed and do not reflect any stored state.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     *  This gets the value of the documentation property.
     * 
     * @return the (String) value of the property
     */
    public String getHtmlDocumentation() {
        // This always goes through the html branch. It returns the stored html documentation, or
        // the plain text formatted by TextUtils.formatText when none is set.
        return resolveDocumentation(true);
    }

    /**
     *  This returns the documentation, falling back to the plain text documentation.
     * 
     * @param html true to format the plain text when no documentation is set
     * @return the (String) value of the property
     */
    public String resolveDocumentation(boolean html) {
        // Any non-null html documentation wins, even an empty string. The plain text is used only
        // when it is null. Example: with documentation null and plain text "a", html false gives
        // "a" and html true gives TextUtils.formatText("a").
        if (documentation != null) {
            return documentation;
        } else if (html) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     *  This sets the value of the plain text documentation property.
     * 
     * @param val the new (String) value of the property
     */
    public void setDocumentationPlain(String val) {
        if (documentationPlain != val && (documentationPlain == null || !documentationPlain.equals(val))) {
            String old = documentationPlain;
            documentationPlain = val;
            commitChange();
            // Both documentation setters fire under the DOCUMENTATION name, so a listener cannot
            // tell from the name whether the html text or the plain text changed.
            fireChange(DOCUMENTATION, old, val);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     *  This gets the value of the plain text documentation property.
     * 
     * @return the (String) value of the property
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     *  This sets the value of the voices property.
     * 
     * @param val the new ElementReference of the value of the property
     */
    public void setVoices(VoiceList val) {
        setVoices(val, true);
    }

    /**
     *  This gets the value of the voices property.
     * 
     * @return the ElementReference of the value of the property
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     *  This sets the value of the voices property, optionally firing an event.
     * 
     * @param val the new ElementReference value of the property
     * @param fire true if the event should be fired
     */
    public void setVoices(VoiceList val, boolean fire) {
        // Same rules as setComments(CommentList, boolean). The old list is emptied, passing the
        // list already held empties the property, and with fire true an event goes out without an
        // equality check.
        VoiceList old = voices;
        voices = val;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] elems = old.getElements();
                int count = (elems == null) ? 0 : elems.length;
                for (int i = 0; i < count; i++) {
                    elems[i].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (val != null) {
            ModelNode2[] elems = val.getElements();
            int count = (elems == null) ? 0 : elems.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = this.getReferenceProperty(VOICES);
            }
            for (int i = 0; i < count; i++) {
                elems[i].addReferencedBy(voicesAdapter);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription[] views = null;
                    try {
                        views = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    } finally {
                        if (views != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            val.attach(this, VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES, old, val);
            registerChange();
        }
    }

    /**
     *  This ensures that the voices is initialized
     * 
     * @param init true if we should initialize the collection
     * @return the ElementReference of the value of the property
     */
    protected VoiceList ensureVoices(boolean init) {
        // As with ensureComments, creation is silent, so getVoices never returns null and makes
        // the next save write an empty voices child.
        if (init && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     *  This sets the value of the references property.
     * 
     * @param val the new ElementReference of the value of the property
     */
    public void setReferences(ReferenceList val) {
        setReferences(val, true);
    }

    /**
     *  This gets the value of the references property.
     * 
     * @return the ElementReference of the value of the property
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     *  This sets the value of the references property, optionally firing an event.
     * 
     * @param val the new ElementReference value of the property
     * @param fire true if the event should be fired
     */
    public void setReferences(ReferenceList val, boolean fire) {
        // Same rules as setComments(CommentList, boolean). The old list is emptied, passing the
        // list already held empties the property, and with fire true an event goes out without an
        // equality check.
        ReferenceList old = references;
        references = val;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] elems = old.getElements();
                int count = (elems == null) ? 0 : elems.length;
                for (int i = 0; i < count; i++) {
                    elems[i].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (val != null) {
            ModelNode2[] elems = val.getElements();
            int count = (elems == null) ? 0 : elems.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = this.getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < count; i++) {
                elems[i].addReferencedBy(referencesAdapter);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription[] views = null;
                    try {
                        views = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    } finally {
                        if (views != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            val.attach(this, REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES, old, val);
            registerChange();
        }
    }

    /**
     *  This ensures that the references is initialized
     * 
     * @param init true if we should initialize the collection
     * @return the ElementReference of the value of the property
     */
    protected ReferenceList ensureReferences(boolean init) {
        // As with ensureComments, creation is silent, so getReferences never returns null and
        // makes the next save write an empty references child.
        if (init && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     *  This sets the value of the transitFrom property.
     * 
     * @param val the new (String) value of the property
     */
    public void setTransitFrom(String val) {
        if (transitFrom != val && (transitFrom == null || !transitFrom.equals(val))) {
            String old = transitFrom;
            transitFrom = val;
            commitChange();
            fireChange(TRANSIT_FROM, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the transitFrom property.
     * 
     * @return the (String) value of the property
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     *  This sets the value of the transitTo property.
     * 
     * @param val the new (String) value of the property
     */
    public void setTransitTo(String val) {
        if (transitTo != val && (transitTo == null || !transitTo.equals(val))) {
            String old = transitTo;
            transitTo = val;
            commitChange();
            fireChange(TRANSIT_TO, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the transitTo property.
     * 
     * @return the (String) value of the property
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     *  This sets the value of the pmStatus property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmStatus(PmStatus val) {
        // Only identity is compared, so an equal but distinct element still counts as a change.
        // Events fire before the back-reference moves from the old element to the new one. The
        // adapter is kept across values and dropped only when the value becomes null.
        if (pmStatus != val) {
            PmStatus old = pmStatus;
            pmStatus = val;
            commitChange();
            fireChange(PM_STATUS, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusAdapter);
            }
            if (val != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                val.addReferencedBy(pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmStatus property.
     * 
     * @return the (Element) value of the property
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     *  This sets the value of the pmDifficulty property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmDifficulty(PmDifficulty val) {
        // Same rules as setPmStatus: identity comparison, events before the back-reference moves,
        // adapter dropped on null.
        if (pmDifficulty != val) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = val;
            commitChange();
            fireChange(PM_DIFFICULTY, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyAdapter);
            }
            if (val != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                val.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmDifficulty property.
     * 
     * @return the (Element) value of the property
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     *  This sets the value of the pmPriority property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmPriority(PmPriority val) {
        if (pmPriority != val) {
            PmPriority old = pmPriority;
            pmPriority = val;
            commitChange();
            fireChange(PM_PRIORITY, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityAdapter);
            }
            if (val != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                val.addReferencedBy(pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmPriority property.
     * 
     * @return the (Element) value of the property
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     *  This sets the value of the pmVersion property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmVersion(PmVersion val) {
        if (pmVersion != val) {
            PmVersion old = pmVersion;
            pmVersion = val;
            commitChange();
            fireChange(PM_VERSION, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionAdapter);
            }
            if (val != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                val.addReferencedBy(pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmVersion property.
     * 
     * @return the (Element) value of the property
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     *  This sets the value of the pmIteration property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmIteration(PmIteration val) {
        if (pmIteration != val) {
            PmIteration old = pmIteration;
            pmIteration = val;
            commitChange();
            fireChange(PM_ITERATION, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationAdapter);
            }
            if (val != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                val.addReferencedBy(pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmIteration property.
     * 
     * @return the (Element) value of the property
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     *  This sets the value of the pmPhase property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmPhase(PmPhase val) {
        if (pmPhase != val) {
            PmPhase old = pmPhase;
            pmPhase = val;
            commitChange();
            fireChange(PM_PHASE, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseAdapter);
            }
            if (val != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                val.addReferencedBy(pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmPhase property.
     * 
     * @return the (Element) value of the property
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     *  This sets the value of the pmDiscipline property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setPmDiscipline(PmDiscipline val) {
        if (pmDiscipline != val) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = val;
            commitChange();
            fireChange(PM_DISCIPLINE, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineAdapter);
            }
            if (val != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                val.addReferencedBy(pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the pmDiscipline property.
     * 
     * @return the (Element) value of the property
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     *  This sets the value of the pmAuthor property.
     * 
     * @param val the new (String) value of the property
     */
    public void setPmAuthor(String val) {
        if (pmAuthor != val && (pmAuthor == null || !pmAuthor.equals(val))) {
            String old = pmAuthor;
            pmAuthor = val;
            commitChange();
            fireChange(PM_AUTHOR, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the pmAuthor property.
     * 
     * @return the (String) value of the property
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     *  This sets the value of the pmCreateDateTime property.
     * 
     * @param val the new (String) value of the property
     */
    public void setPmCreateDateTime(String val) {
        if (pmCreateDateTime != val && (pmCreateDateTime == null || !pmCreateDateTime.equals(val))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = val;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the pmCreateDateTime property.
     * 
     * @return the (String) value of the property
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     *  This sets the value of the pmLastModified property.
     * 
     * @param val the new (String) value of the property
     */
    public void setPmLastModified(String val) {
        // Unlike the other setters, this one does not call registerChange after firing the event.
        if (pmLastModified != val && (pmLastModified == null || !pmLastModified.equals(val))) {
            String old = pmLastModified;
            pmLastModified = val;
            commitChange();
            fireChange(PM_LAST_MODIFIED, old, val);
        }
    }

    /**
     *  This gets the value of the pmLastModified property.
     * 
     * @return the (String) value of the property
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     *  This sets the value of the userId property.
     * 
     * @param val the new (String) value of the property
     */
    public void setUserId(String val) {
        if (userId != val && (userId == null || !userId.equals(val))) {
            String old = userId;
            userId = val;
            commitChange();
            fireChange(USER_ID, old, val);
            registerChange();
            // The id manager is refreshed only after the event and registerChange, so it sees the
            // new user id.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     *  This gets the value of the userId property.
     * 
     * @return the (String) value of the property
     */
    public String getUserId() {
        return userId;
    }

    /**
     *  This sets the value of the userIdLastNumericValue property.
     * 
     * @param val the new (int) value of the property
     */
    public void setUserIdLastNumericValue(int val) {
        // Any int is accepted with no range check. A value of 0 is left out on save.
        if (userIdLastNumericValue != val) {
            int old = userIdLastNumericValue;
            userIdLastNumericValue = val;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the userIdLastNumericValue property.
     * 
     * @return the (int) value of the property
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     *  This sets the value of the parts property.
     * 
     * @param val the new ElementReference of the value of the property
     */
    public void setParts(PartList val) {
        setParts(val, true);
    }

    /**
     *  This gets the value of the parts property.
     * 
     * @return the ElementReference of the value of the property
     */
    public PartList getParts() {
        return ensureParts(true);
    }

    /**
     *  This sets the value of the parts property, optionally firing an event.
     * 
     * @param val the new ElementReference value of the property
     * @param fire true if the event should be fired
     */
    public void setParts(PartList val, boolean fire) {
        // Same replacement rules as setComments(CommentList, boolean). The one difference: parts
        // elements keep whatever repository they have, and the list is attached with false.
        PartList old = parts;
        parts = val;
        if (old != null) {
            if (partsAdapter != null) {
                ModelNode2[] elems = old.getElements();
                int count = (elems == null) ? 0 : elems.length;
                for (int i = 0; i < count; i++) {
                    elems[i].removeReferencedBy(partsAdapter);
                }
            }
            old.release();
        }
        if (val != null) {
            ModelNode2[] elems = val.getElements();
            int count = (elems == null) ? 0 : elems.length;
            if (count > 0 && partsAdapter == null) {
                partsAdapter = this.getReferenceProperty(PARTS);
            }
            for (int i = 0; i < count; i++) {
                elems[i].addReferencedBy(partsAdapter);
            }
            // The false flag matches parts being written with false in buildSaveStateInner and
            // read in loadExtras.
            val.attach(this, PARTS, false);
        } else {
            partsAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(PARTS, old, val);
            registerChange();
        }
    }

    /**
     *  This ensures that the parts is initialized
     * 
     * @param init true if we should initialize the collection
     * @return the ElementReference of the value of the property
     */
    protected PartList ensureParts(boolean init) {
        // As with ensureComments, creation is silent, so getParts never returns null and makes the
        // next save write an empty parts child.
        if (init && parts == null) {
            setParts(new PartList(), false);
        }
        return parts;
    }

    /**
     *  This sets the value of the properties property.
     * 
     * @param val the new ElementReference of the value of the property
     */
    public void setProperties(PropertyList val) {
        setProperties(val, true);
    }

    /**
     *  This gets the value of the properties property.
     * 
     * @return the ElementReference of the value of the property
     */
    public PropertyList getProperties() {
        return ensureProperties(true);
    }

    /**
     *  This sets the value of the properties property, optionally firing an event.
     * 
     * @param val the new ElementReference value of the property
     * @param fire true if the event should be fired
     */
    public void setProperties(PropertyList val, boolean fire) {
        // Same rules as setComments(CommentList, boolean). The old list is emptied, passing the
        // list already held empties the property, and with fire true an event goes out without an
        // equality check.
        PropertyList old = properties;
        properties = val;
        if (old != null) {
            if (propertiesAdapter != null) {
                ModelNode2[] elems = old.getElements();
                int count = (elems == null) ? 0 : elems.length;
                for (int i = 0; i < count; i++) {
                    elems[i].removeReferencedBy(propertiesAdapter);
                }
            }
            old.release();
        }
        if (val != null) {
            ModelNode2[] elems = val.getElements();
            int count = (elems == null) ? 0 : elems.length;
            if (count > 0 && propertiesAdapter == null) {
                propertiesAdapter = this.getReferenceProperty(PROPERTIES);
            }
            for (int i = 0; i < count; i++) {
                elems[i].addReferencedBy(propertiesAdapter);
                ChangeTracker direct = elems[i].getDirectRepository();
                if (direct != null) {
                    Subscription[] views = null;
                    try {
                        views = elems[i].getModelViewArray();
                        direct.track(elems[i], false);
                        elems[i].setRepository(direct);
                    } finally {
                        if (views != null) {
                            elems[i].clearViewsNoCheck();
                            for (int j = 0; j < views.length; j++) {
                                elems[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            val.attach(this, PROPERTIES, true);
        } else {
            propertiesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(PROPERTIES, old, val);
            registerChange();
        }
    }

    /**
     *  This ensures that the properties is initialized
     * 
     * @param init true if we should initialize the collection
     * @return the ElementReference of the value of the property
     */
    protected PropertyList ensureProperties(boolean init) {
        // As with ensureComments, creation is silent, so getProperties never returns null and
        // makes the next save write an empty properties child.
        if (init && properties == null) {
            setProperties(new PropertyList(), false);
        }
        return properties;
    }

    /**
     *  This sets the value of the from property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setFrom(BPParticipant val) {
        // Same rules as the pm setters, also using PmListener. The participant is referenced, not
        // contained, so its repository is left alone.
        if (from != val) {
            BPParticipant old = from;
            from = val;
            commitChange();
            fireChange(FROM, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(fromAdapter);
            }
            if (val != null) {
                if (fromAdapter == null) {
                    fromAdapter = new PmListener(this, FROM);
                }
                val.addReferencedBy(fromAdapter);
            } else {
                fromAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the from property.
     * 
     * @return the (Element) value of the property
     */
    public BPParticipant getFrom() {
        return from;
    }

    /**
     *  This sets the value of the to property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setTo(BPParticipant val) {
        if (to != val) {
            BPParticipant old = to;
            to = val;
            commitChange();
            fireChange(TO, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(toAdapter);
            }
            if (val != null) {
                if (toAdapter == null) {
                    toAdapter = new PmListener(this, TO);
                }
                val.addReferencedBy(toAdapter);
            } else {
                toAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the to property.
     * 
     * @return the (Element) value of the property
     */
    public BPParticipant getTo() {
        return to;
    }

    /**
     *  This sets the value of the structure property.
     * 
     * @param val the new (Element) value of the property
     */
    public void setStructure(ItemSubject val) {
        if (structure != val) {
            ItemSubject old = structure;
            structure = val;
            commitChange();
            fireChange(STRUCTURE, old, val);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(structureAdapter);
            }
            if (val != null) {
                if (structureAdapter == null) {
                    // Structure uses TaggedValueListener, matching its TaggedValuesDescriptor,
                    // while the referenced elements use PmListener.
                    structureAdapter = new TaggedValueListener(this, STRUCTURE);
                }
                val.addReferencedBy(structureAdapter);
                // The structure is contained, so after being unmarked it is registered again with
                // its own repository. Unlike list elements, its model views are not saved and
                // restored around setRepository.
                ChangeTracker direct = val.getDirectRepository();
                if (direct != null) {
                    direct.track(val, false);
                    val.setRepository(direct);
                }
            } else {
                structureAdapter = null;
            }
        }
    }

    /**
     *  This gets the value of the structure property.
     * 
     * @return the (Element) value of the property
     */
    public ItemSubject getStructure() {
        return structure;
    }

    /**
     *  This sets the value of the type property.
     * 
     * @param val the new (int) value of the property
     */
    public void setType(int val) {
        // Any int is accepted. 0 equals ZERO_VALUE and is left out on save, so it reads back as
        // the current value.
        if (type != val) {
            int old = type;
            type = val;
            commitChange();
            fireIntChange(TYPE, old, val);
            registerChange();
        }
    }

    /**
     *  This gets the value of the type property.
     * 
     * @return the (int) value of the property
     */
    public int getType() {
        return type;
    }
}
