package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element holding visibility, stereotypes, tagged values, documentation, lists of
 * comments, voices and references, and Pm values, each exposed through string-keyed property
 * dispatch and saved to XML.
 */
public class CollaborationElement extends ModelElement {
	/**
	 * These strings are both property keys and XML names, so changing one stops earlier saved
	 * files from loading that property.
	 */
	public static final String LEAF_KEY = "leaf";
	public static final String VISIBILITY_KEY = "visibility";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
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

    private boolean leaf = false;
    private Visibility visibility = Visibility.UNSPECIFIED;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score; it is the descriptor default and is not saved.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 voicesOwner;
    private String documentation;
    /**
     * An empty string means no plain documentation and is not saved; null is saved.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 referencesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesOwnerListener;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Defaults come from DefaultsProvider when the element is built; loading a file that lacks
     * these attributes sets them to null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means unset and is not saved.
     */
    private int userIdLastNumericValue = 0;

    public CollaborationElement(ElementType paramType) {
        super(paramType);
        setName("Collaboration");
    }

    /**
     * The old value is taken before assignment so the event carries old and new; commit, fire,
     * register is the order all setters here follow.
     */
    public void setLeaf(boolean paramBoolean) {
        if (leaf != paramBoolean) {
            boolean bool = leaf;
            leaf = paramBoolean;
            commitChange();
            fireBoolChange(LEAF_KEY, bool, paramBoolean);
            registerChange();
        }
    }

    public boolean isLeaf() {
        return leaf;
    }

    @Override
    public PropertyDescriptor getProperty(final String key) {
        if (LEAF_KEY.equals(key)) {
            return new BooleanPropertyDescriptor(this, LEAF_KEY, "Leaf", true, false);
        } else if (VISIBILITY_KEY.equals(key)) {
            return new EnumDescriptor(this, VISIBILITY_KEY, "Visibility", false, "Unspecified", new String[]{
                    "Unspecified",
                    "private",
                    "protected",
                    "package",
                    "protected internal",
                    "internal",
                    "public"
            }, false);
        } else if (STEREOTYPES_KEY.equals(key)) {
            // Building this descriptor creates an empty stereotypes list without firing a change.
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false,
                    new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        } else if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{
                    "TaggedValueContainer"
            }, false);
        } else if (QUALITY_SCORE_KEY.equals(key)) {
            // Default -1 matches the field initializer and the save skip.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        } else if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        } else if (COMMENTS_KEY.equals(key)) {
            // Passes the factory stored by onChange under COMMENTS_KEY, null until onChange has
            // run for that key.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, voicesOwner);
        } else if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        } else if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, referencesOwner);
        } else if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesOwnerListener);
        } else if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        } else if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        } else if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
        } else if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
        } else if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
        } else if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if (PM_AUTHOR_KEY.equals(key)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        } else if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // Default 0 matches the field initializer and the save skip.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(key);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (STEREOTYPES_KEY.equals(key)) {
            // Created once and cached, so the same instance is added to and later removed from the
            // items.
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesListener;
        } else if (COMMENTS_KEY.equals(key)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsListener;
        } else if (VOICES_KEY.equals(key)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES_KEY);
            }
            return voicesListener;
        } else if (REFERENCES_KEY.equals(key)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesListener;
        }
        return super.getReferenceProperty(key);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext paramWriteContext) throws IOException {
        // Only values that differ from the field defaults are written. Loading falls back to the
        // current value, so each skip condition here must stay in step with the field initializer:
        // for example a qualityScore of -1 is not written and stays -1 on load.
        XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
        if (leaf) {
            writeBoolean(localXmlElement, LEAF_KEY, leaf);
        }
        // A null visibility is written as -1, which loadExtras reads back as UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(localXmlElement, VISIBILITY_KEY, visibility == null ? -1 : (int) visibility.code);
        }
        if (stereotypes != null) {
            writeChild(localXmlElement, paramWriteContext, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(localXmlElement, paramWriteContext, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(localXmlElement, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(localXmlElement, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(localXmlElement, paramWriteContext, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(localXmlElement, DOCUMENTATION_KEY, documentation);
        }
        // Written under a literal key unless the text is empty; a null value is still written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(localXmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(localXmlElement, paramWriteContext, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(localXmlElement, paramWriteContext, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(localXmlElement, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(localXmlElement, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(localXmlElement, paramWriteContext, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(localXmlElement, paramWriteContext, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(localXmlElement, paramWriteContext, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(localXmlElement, paramWriteContext, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(localXmlElement, paramWriteContext, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(localXmlElement, paramWriteContext, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(localXmlElement, paramWriteContext, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Written unconditionally, because loadChildren reads these two with a null default and
        // would otherwise clear them.
        writeString(localXmlElement, PM_AUTHOR_KEY, pmAuthor);
        writeString(localXmlElement, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(localXmlElement, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(localXmlElement, USER_ID_KEY, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(localXmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        return localXmlElement;
    }

    @Override
    protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
        // Each read passes the current value as its default, so an absent attribute feeds the same
        // value back and the guarded setter does nothing.
        setLeaf(readBoolean(paramXmlElement, LEAF_KEY, leaf));
        // The current list is the read default, and a null result is ignored, so a missing element
        // keeps the tagged values already held.
        TaggedValueList localTaggedValueList = (TaggedValueList) readChild(paramXmlElement, paramReadContext, TAGGED_VALUES_KEY, taggedValues, true, paramReadOptions);
        if (localTaggedValueList != null) {
            setTaggedValues(localTaggedValueList);
        }
        setQualityScore(readInt(paramXmlElement, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(paramXmlElement, QUALITY_REASON_KEY, qualityReason));
        // The list is handed to setComments while still empty, so the setter's per-item listener
        // and repository step runs for none of these nodes; they are added afterwards with
        // comments.add. An absent element sets the list to null rather than keeping the current
        // one.
        ModelNode2[] nodes = readChildren(paramXmlElement, paramReadContext, COMMENTS_KEY, (ModelNode2[]) null, true, paramReadOptions);
        if (nodes == null) {
            setComments((CommentList) null);
        } else {
            int i = nodes.length;
            setComments(new CommentList());
            for (int j = 0; j < i; j++) {
                comments.add(nodes[j]);
            }
        }
        setDocumentation(readString(paramXmlElement, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(paramXmlElement, "documentation_plain", documentationPlain));
        // Same pattern as comments: the empty list is set first, then the loaded nodes are added
        // to it. Absent means null.
        nodes = readChildren(paramXmlElement, paramReadContext, VOICES_KEY, (ModelNode2[]) null, true, paramReadOptions);
        if (nodes == null) {
            setVoices((VoiceList) null);
        } else {
            int i = nodes.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++) {
                voices.add(nodes[j]);
            }
        }
        // Same pattern as comments: the empty list is set first, then the loaded nodes are added
        // to it. Absent means null.
        nodes = readChildren(paramXmlElement, paramReadContext, REFERENCES_KEY, (ModelNode2[]) null, true, paramReadOptions);
        if (nodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int i = nodes.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++) {
                references.add(nodes[j]);
            }
        }
        setTransitFrom(readString(paramXmlElement, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(paramXmlElement, TRANSIT_TO_KEY, transitTo));
        // These two read with a null default, unlike the other strings: an absent attribute clears
        // the constructor default. buildSaveStateInner always writes both, so files it produces
        // carry them.
        setPmAuthor(readString(paramXmlElement, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(paramXmlElement, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(paramXmlElement, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(paramXmlElement, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(paramXmlElement, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions) throws IOException, ParseException {
        super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
        // -1 stands for an absent attribute or a saved null visibility; setVisibility turns null
        // into UNSPECIFIED. The code is saved as an int and cast back to char here.
        int i = readInt(paramXmlElement, VISIBILITY_KEY, -1);
        if (i == -1) {
            setVisibility((Visibility) null);
        } else {
            setVisibility(Visibility.fromCode((char) i));
        }
        // Stereotypes and the Pm values are read here with the same false flag they are written
        // with in buildSaveStateInner; the flag on each write must match its read.
        ModelNode2[] nodes = readChildren(paramXmlElement, paramReadContext, STEREOTYPES_KEY, (ModelNode2[]) null, false, paramReadOptions);
        if (nodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int j = nodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int k = 0; k < j; k++) {
                stereotypes.add(nodes[k]);
            }
        }
        // A missing element returns the current value or null; null is skipped, so absence never
        // clears a Pm value.
        PmStatus localPmStatus = (PmStatus) readChild(paramXmlElement, paramReadContext, PM_STATUS_KEY, pmStatus, false, paramReadOptions);
        if (localPmStatus != null) {
            setPmStatus(localPmStatus);
        }
        PmDifficulty localPmDifficulty = (PmDifficulty) readChild(paramXmlElement, paramReadContext, PM_DIFFICULTY_KEY, pmDifficulty, false, paramReadOptions);
        if (localPmDifficulty != null) {
            setPmDifficulty(localPmDifficulty);
        }
        PmPriority localPmPriority = (PmPriority) readChild(paramXmlElement, paramReadContext, PM_PRIORITY_KEY, pmPriority, false, paramReadOptions);
        if (localPmPriority != null) {
            setPmPriority(localPmPriority);
        }
        PmVersion localPmVersion = (PmVersion) readChild(paramXmlElement, paramReadContext, PM_VERSION_KEY, pmVersion, false, paramReadOptions);
        if (localPmVersion != null) {
            setPmVersion(localPmVersion);
        }
        PmIteration localPmIteration = (PmIteration) readChild(paramXmlElement, paramReadContext, PM_ITERATION_KEY, pmIteration, false, paramReadOptions);
        if (localPmIteration != null) {
            setPmIteration(localPmIteration);
        }
        PmPhase localPmPhase = (PmPhase) readChild(paramXmlElement, paramReadContext, PM_PHASE_KEY, pmPhase, false, paramReadOptions);
        if (localPmPhase != null) {
            setPmPhase(localPmPhase);
        }
        PmDiscipline localPmDiscipline = (PmDiscipline) readChild(paramXmlElement, paramReadContext, PM_DISCIPLINE_KEY, pmDiscipline, false, paramReadOptions);
        if (localPmDiscipline != null) {
            setPmDiscipline(localPmDiscipline);
        }
    }

    @Override
    public boolean setBooleanProperty(String paramKey, boolean paramValue) {
        if (LEAF_KEY.equals(paramKey)) {
            setLeaf(paramValue);
            return true;
        }
        return super.setBooleanProperty(paramKey, paramValue);
    }

    @Override
    public boolean isBooleanFlag(String paramKey) {
        if (LEAF_KEY.equals(paramKey)) {
            return isLeaf();
        }
        return super.isBooleanFlag(paramKey);
    }

    @Override
    public String getPropertyValue(String paramKey) {
        if (LEAF_KEY.equals(paramKey)) {
            return String.valueOf(isLeaf());
        } else if (VISIBILITY_KEY.equals(paramKey)) {
            // This gives String.valueOf of the Visibility, while getStringProperty returns
            // getName; the two need not match.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (QUALITY_SCORE_KEY.equals(paramKey)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON_KEY.equals(paramKey)) {
            return getQualityReason();
        } else if (DOCUMENTATION_KEY.equals(paramKey)) {
            // Returns the plain text, not the rich documentation; use getStringPropertyFlag or
            // getDocumentation for the resolved value.
            return getDocumentationPlain();
        } else if (TRANSIT_FROM_KEY.equals(paramKey)) {
            return getTransitFrom();
        } else if (TRANSIT_TO_KEY.equals(paramKey)) {
            return getTransitTo();
        } else if (PM_AUTHOR_KEY.equals(paramKey)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME_KEY.equals(paramKey)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED_KEY.equals(paramKey)) {
            return getPmLastModified();
        } else if (USER_ID_KEY.equals(paramKey)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(paramKey)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(paramKey);
    }

    @Override
    public boolean setEnumProperty(String paramKey, String paramValue) {
        if (VISIBILITY_KEY.equals(paramKey)) {
            setVisibility(Visibility.fromName(paramValue));
            return true;
        }
        return super.setEnumProperty(paramKey, paramValue);
    }

    @Override
    public String getStringProperty(String paramKey) {
        if (VISIBILITY_KEY.equals(paramKey)) {
            Visibility localVisibility = getVisibility();
            return localVisibility == null ? null : localVisibility.getName();
        }
        return super.getStringProperty(paramKey);
    }

    @Override
    public boolean setCollectionProperty(String paramKey, ElementReference paramElementReference) {
        if (STEREOTYPES_KEY.equals(paramKey)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) paramElementReference));
            return true;
        } else if (COMMENTS_KEY.equals(paramKey)) {
            setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
            return true;
        } else if (VOICES_KEY.equals(paramKey)) {
            setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
            return true;
        } else if (REFERENCES_KEY.equals(paramKey)) {
            setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
            return true;
        }
        return super.setCollectionProperty(paramKey, paramElementReference);
    }

    @Override
    public ElementReference getCollectionProperty(String paramKey) {
        if (STEREOTYPES_KEY.equals(paramKey)) {
            return getStereotypes();
        } else if (COMMENTS_KEY.equals(paramKey)) {
            return getComments();
        } else if (VOICES_KEY.equals(paramKey)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(paramKey)) {
            return getReferences();
        }
        return super.getCollectionProperty(paramKey);
    }

    @Override
    public boolean setElementProperty(String paramKey, ModelNode2 paramNode) {
        if (TAGGED_VALUES_KEY.equals(paramKey)) {
            setTaggedValues((TaggedValueList) paramNode);
            return true;
        } else if (PM_STATUS_KEY.equals(paramKey)) {
            setPmStatus((PmStatus) paramNode);
            return true;
        } else if (PM_DIFFICULTY_KEY.equals(paramKey)) {
            setPmDifficulty((PmDifficulty) paramNode);
            return true;
        } else if (PM_PRIORITY_KEY.equals(paramKey)) {
            setPmPriority((PmPriority) paramNode);
            return true;
        } else if (PM_VERSION_KEY.equals(paramKey)) {
            setPmVersion((PmVersion) paramNode);
            return true;
        } else if (PM_ITERATION_KEY.equals(paramKey)) {
            setPmIteration((PmIteration) paramNode);
            return true;
        } else if (PM_PHASE_KEY.equals(paramKey)) {
            setPmPhase((PmPhase) paramNode);
            return true;
        } else if (PM_DISCIPLINE_KEY.equals(paramKey)) {
            setPmDiscipline((PmDiscipline) paramNode);
            return true;
        }
        return super.setElementProperty(paramKey, paramNode);
    }

    @Override
    public ModelNode2 getElementProperty(String paramKey) {
        if (TAGGED_VALUES_KEY.equals(paramKey)) {
            return getTaggedValues();
        } else if (PM_STATUS_KEY.equals(paramKey)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY_KEY.equals(paramKey)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY_KEY.equals(paramKey)) {
            return getPmPriority();
        } else if (PM_VERSION_KEY.equals(paramKey)) {
            return getPmVersion();
        } else if (PM_ITERATION_KEY.equals(paramKey)) {
            return getPmIteration();
        } else if (PM_PHASE_KEY.equals(paramKey)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE_KEY.equals(paramKey)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(paramKey);
    }

    @Override
    public boolean addElementProperty(String paramKey, ModelNode2 paramNode) {
        if (TAGGED_VALUES_KEY.equals(paramKey)) {
            // Adding tagged values replaces the whole list rather than merging.
            setTaggedValues((TaggedValueList) paramNode);
            return true;
        }
        return super.addElementProperty(paramKey, paramNode);
    }

    @Override
    public ModelNode2 getElementRef(String paramKey) {
        if (TAGGED_VALUES_KEY.equals(paramKey)) {
            return getTaggedValues();
        }
        return super.getElementRef(paramKey);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator localIterator = references.iterator();
            while (localIterator.hasNext()) {
                // Every item must be a ModelElement35 or the cast throws.
                ModelElement35 localElement = (ModelElement35) localIterator.next();
                if (localElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator localIterator = voices.iterator();
            while (localIterator.hasNext()) {
                ModelElement35 localElement = (ModelElement35) localIterator.next();
                if (localElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator localIterator = comments.iterator();
            while (localIterator.hasNext()) {
                ModelElement35 localElement = (ModelElement35) localIterator.next();
                if (localElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String paramKey, int paramValue) {
        if (QUALITY_SCORE_KEY.equals(paramKey)) {
            setQualityScore(paramValue);
            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(paramKey)) {
            setUserIdLastNumericValue(paramValue);
            return true;
        }
        return super.setIntProperty(paramKey, paramValue);
    }

    @Override
    public int getIntProperty(String paramKey) {
        if (QUALITY_SCORE_KEY.equals(paramKey)) {
            return getQualityScore();
        } else if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(paramKey)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(paramKey);
    }

    @Override
    public boolean setStringProperty(String paramKey, String paramValue) {
        if (QUALITY_REASON_KEY.equals(paramKey)) {
            setQualityReason(paramValue);
            return true;
        } else if (DOCUMENTATION_KEY.equals(paramKey)) {
            // A string write goes to the plain field; setRichTextProperty writes the rich field.
            setDocumentationPlain(paramValue);
            return true;
        } else if (TRANSIT_FROM_KEY.equals(paramKey)) {
            setTransitFrom(paramValue);
            return true;
        } else if (TRANSIT_TO_KEY.equals(paramKey)) {
            setTransitTo(paramValue);
            return true;
        } else if (PM_AUTHOR_KEY.equals(paramKey)) {
            setPmAuthor(paramValue);
            return true;
        } else if (PM_CREATE_DATE_TIME_KEY.equals(paramKey)) {
            setPmCreateDateTime(paramValue);
            return true;
        } else if (PM_LAST_MODIFIED_KEY.equals(paramKey)) {
            setPmLastModified(paramValue);
            return true;
        } else if (USER_ID_KEY.equals(paramKey)) {
            setUserId(paramValue);
            return true;
        }
        return super.setStringProperty(paramKey, paramValue);
    }

    @Override
    public boolean addCollectionProperty(String paramKey, ElementReference paramElementReference) {
        if (COMMENTS_KEY.equals(paramKey)) {
            // Adding behaves like setting: the list is replaced, and null clears it.
            setComments(paramElementReference == null ? null : new CommentList((ElementList3) paramElementReference));
            return true;
        } else if (VOICES_KEY.equals(paramKey)) {
            setVoices(paramElementReference == null ? null : new VoiceList((ElementList3) paramElementReference));
            return true;
        } else if (REFERENCES_KEY.equals(paramKey)) {
            setReferences(paramElementReference == null ? null : new ReferenceList((ElementList3) paramElementReference));
            return true;
        }
        return super.addCollectionProperty(paramKey, paramElementReference);
    }

    @Override
    public ElementReference getListProperty(String paramKey) {
        if (COMMENTS_KEY.equals(paramKey)) {
            return getComments();
        } else if (VOICES_KEY.equals(paramKey)) {
            return getVoices();
        } else if (REFERENCES_KEY.equals(paramKey)) {
            return getReferences();
        }
        return super.getListProperty(paramKey);
    }

    @Override
    public void onChange(String paramKey, ElementFactory5 paramFactory) {
        if (COMMENTS_KEY.equals(paramKey)) {
            // Each key's factory is stored in the field its descriptor passes on: comments in
            // voicesOwner, voices in referencesOwner, references in referencesOwnerListener.
            voicesOwner = paramFactory;
        } else if (VOICES_KEY.equals(paramKey)) {
            referencesOwner = paramFactory;
        } else if (REFERENCES_KEY.equals(paramKey)) {
            referencesOwnerListener = paramFactory;
        } else {
            super.onChange(paramKey, paramFactory);
        }
    }

    @Override
    public boolean setStringPropertyB(String paramKey, String paramValue) {
        if (DOCUMENTATION_KEY.equals(paramKey)) {
            setDocumentation(paramValue);
            return true;
        }
        return super.setStringPropertyB(paramKey, paramValue);
    }

    @Override
    public String getStringPropertyFlag(String paramKey, boolean paramBoolean) {
        if (DOCUMENTATION_KEY.equals(paramKey)) {
            return resolveDocumentation(paramBoolean);
        }
        return super.getStringPropertyFlag(paramKey, paramBoolean);
    }

    /**
     * Replaces the visibility and always commits and fires, with no check for an equal value.
     */
    public void setVisibility(Visibility paramVisibility) {
        if (paramVisibility == null) {
            // Null is stored as UNSPECIFIED, so this setter never leaves the field null and
            // getName below cannot see null.
            paramVisibility = Visibility.UNSPECIFIED;
        }
        Visibility localVisibility = visibility;
        visibility = paramVisibility;
        commitChange();
        // The event carries names, not Visibility objects.
        fireChange(VISIBILITY_KEY, (Object) localVisibility.getName(), (Object) paramVisibility.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public void setStereotypes(StereotypeList paramStereotypeList) {
        setStereotypes(paramStereotypeList, true);
    }

    /**
     * Never returns null: the first call creates an empty list without an event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    public void setStereotypes(StereotypeList paramStereotypeList, boolean paramBoolean) {
        StereotypeList localStereotypeList = stereotypes;
        stereotypes = paramStereotypeList;
        if (localStereotypeList != null) {
            if (stereotypesListener != null) {
                ModelNode2[] nodes = localStereotypeList.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list loses its listeners and is cleared before the new list's items are
            // read. When the caller passes the list already held, that same list is cleared before
            // its items are read.
            localStereotypeList.clear();
        }
        if (paramStereotypeList != null) {
            ModelNode2[] nodes = paramStereotypeList.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // A listener is fetched only when the new list has items. An empty list is attached
            // without one, and items added to it later do not pass through this loop.
            if (i > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(stereotypesListener);
            }
            paramStereotypeList.attach(this, "stereotypes", false);
        } else {
            // A null list drops the cached listener; the next non-empty list gets a new one from
            // getChangeListener.
            stereotypesListener = null;
        }
        // With the flag false there is no commit, event or registration. getOrCreateStereotypes
        // uses this so lazy creation is not recorded as an edit.
        if (paramBoolean) {
            commitChange();
            fireChange(STEREOTYPES_KEY, localStereotypeList, paramStereotypeList);
            registerChange();
        }
    }

    protected StereotypeList getOrCreateStereotypes(boolean paramBoolean) {
        if (paramBoolean && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList paramTaggedValueList) {
        // Identity only. The event fires first; then the listener moves from the old list to the
        // new one and the new list is registered again with its repository.
        if (taggedValues != paramTaggedValueList) {
            TaggedValueList localTaggedValueList = taggedValues;
            taggedValues = paramTaggedValueList;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, localTaggedValueList, paramTaggedValueList);
            registerChange();
            if (localTaggedValueList != null) {
                localTaggedValueList.removeReferencedBy(taggedValuesListener);
            }
            if (paramTaggedValueList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                paramTaggedValueList.addReferencedBy(taggedValuesListener);
                // re-register the list with the repository it already knows
                ChangeTracker localChangeTracker = paramTaggedValueList.getDirectRepository();
                if (localChangeTracker != null) {
                    localChangeTracker.track(paramTaggedValueList, false);
                    paramTaggedValueList.setRepository(localChangeTracker);
                }
            } else {
                // Dropped with the list, so a later list gets a new TaggedValueListener.
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Unlike the list getters, this may return null.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int paramInt) {
        if (qualityScore != paramInt) {
            int i = qualityScore;
            qualityScore = paramInt;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, i, paramInt);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String paramString) {
        // The identity check covers both null; equals covers equal text in different objects. null
        // to "a" and "a" to null both change; "a" to another "a" does not.
        if (qualityReason != paramString && (qualityReason == null || !qualityReason.equals(paramString))) {
            String str = qualityReason;
            qualityReason = paramString;
            commitChange();
            fireChange(QUALITY_REASON_KEY, (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList paramCommentList) {
        setComments(paramCommentList, true);
    }

    /**
     * Never returns null: the first call creates an empty list without an event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    public void setComments(CommentList paramCommentList, boolean paramBoolean) {
        CommentList localCommentList = comments;
        comments = paramCommentList;
        if (localCommentList != null) {
            if (commentsListener != null) {
                ModelNode2[] nodes = localCommentList.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(commentsListener);
                }
            }
            // Cleared before the new list is read; passing the list already held clears that list
            // first.
            localCommentList.release();
        }
        if (paramCommentList != null) {
            ModelNode2[] nodes = paramCommentList.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(commentsListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker localChangeTracker = nodes[j].getDirectRepository();
                if (localChangeTracker != null) {
                    // The node's views are read before registerElement and put back in the finally
                    // block, so they survive re-registration even when registerElement or
                    // setRepository throws. If reading the views throws, the array stays null and
                    // nothing is restored.
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = nodes[j].getModelViewArray();
                        localChangeTracker.track(nodes[j], false);
                        nodes[j].setRepository(localChangeTracker);
                    } finally {
                        if (arrayOfSubscription != null) {
                            // Clearing first leaves the node with exactly the views captured
                            // above, each added once.
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++) {
                                nodes[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            paramCommentList.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange(COMMENTS_KEY, localCommentList, paramCommentList);
            registerChange();
        }
    }

    protected CommentList getOrCreateComments(boolean paramBoolean) {
        if (paramBoolean && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String paramString) {
        // Same null-safe guard as setQualityReason.
        if (documentation != paramString && (documentation == null || !documentation.equals(paramString))) {
            String str = documentation;
            documentation = paramString;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object) str, (Object) paramString);
            registerChange();
            // Fired after the change is registered, always as false to true whatever the old and
            // new text.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * Rich documentation wins when set. Otherwise the plain text is returned, localized when the
     * flag is true: with documentation null and plain "x", true gives TextUtils.toHtml("x") and
     * false gives "x".
     */
    public String resolveDocumentation(boolean paramBoolean) {
        if (documentation != null) {
            return documentation;
        } else if (paramBoolean) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String paramString) {
        if (documentationPlain != paramString && (documentationPlain == null || !documentationPlain.equals(paramString))) {
            String str = documentationPlain;
            documentationPlain = paramString;
            commitChange();
            // Both documentation setters fire under DOCUMENTATION_KEY, so a listener cannot tell
            // from the key which field changed.
            fireChange(DOCUMENTATION_KEY, (Object) str, (Object) paramString);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList paramVoiceList) {
        setVoices(paramVoiceList, true);
    }

    /**
     * Never returns null: the first call creates an empty list without an event.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    public void setVoices(VoiceList paramVoiceList, boolean paramBoolean) {
        VoiceList localVoiceList = voices;
        voices = paramVoiceList;
        if (localVoiceList != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = localVoiceList.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(voicesListener);
                }
            }
            // Cleared before the new list is read; passing the list already held clears that list
            // first.
            localVoiceList.release();
        }
        if (paramVoiceList != null) {
            ModelNode2[] nodes = paramVoiceList.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(voicesListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker localChangeTracker = nodes[j].getDirectRepository();
                if (localChangeTracker != null) {
                    // Same view capture and restore as in setComments: read before
                    // registerElement, restored in finally even if registration throws.
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = nodes[j].getModelViewArray();
                        localChangeTracker.track(nodes[j], false);
                        nodes[j].setRepository(localChangeTracker);
                    } finally {
                        if (arrayOfSubscription != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++) {
                                nodes[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            paramVoiceList.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange(VOICES_KEY, localVoiceList, paramVoiceList);
            registerChange();
        }
    }

    protected VoiceList getOrCreateVoices(boolean paramBoolean) {
        if (paramBoolean && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList paramReferenceList) {
        setReferences(paramReferenceList, true);
    }

    /**
     * Never returns null: the first call creates an empty list without an event.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList paramReferenceList, boolean paramBoolean) {
        ReferenceList localReferenceList = references;
        references = paramReferenceList;
        if (localReferenceList != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = localReferenceList.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++) {
                    nodes[j].removeReferencedBy(referencesListener);
                }
            }
            // Cleared before the new list is read; passing the list already held clears that list
            // first.
            localReferenceList.release();
        }
        if (paramReferenceList != null) {
            ModelNode2[] nodes = paramReferenceList.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int j = 0; j < i; j++) {
                nodes[j].addReferencedBy(referencesListener);
                // re-register the node with its repository, keeping its views
                ChangeTracker localChangeTracker = nodes[j].getDirectRepository();
                if (localChangeTracker != null) {
                    // Same view capture and restore as in setComments: read before
                    // registerElement, restored in finally even if registration throws.
                    Subscription[] arrayOfSubscription = null;
                    try {
                        arrayOfSubscription = nodes[j].getModelViewArray();
                        localChangeTracker.track(nodes[j], false);
                        nodes[j].setRepository(localChangeTracker);
                    } finally {
                        if (arrayOfSubscription != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++) {
                                nodes[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            paramReferenceList.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (paramBoolean) {
            commitChange();
            fireChange(REFERENCES_KEY, localReferenceList, paramReferenceList);
            registerChange();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean paramBoolean) {
        if (paramBoolean && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String paramString) {
        if (transitFrom != paramString && (transitFrom == null || !transitFrom.equals(paramString))) {
            String str = transitFrom;
            transitFrom = paramString;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String paramString) {
        if (transitTo != paramString && (transitTo == null || !transitTo.equals(paramString))) {
            String str = transitTo;
            transitTo = paramString;
            commitChange();
            fireChange(TRANSIT_TO_KEY, (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus paramPmStatus) {
        // Identity only: an equal but distinct object still replaces and fires. The event goes out
        // before the listener moves from the old node to the new one.
        if (pmStatus != paramPmStatus) {
            PmStatus localPmStatus = pmStatus;
            pmStatus = paramPmStatus;
            commitChange();
            fireChange(PM_STATUS_KEY, localPmStatus, paramPmStatus);
            registerChange();
            if (localPmStatus != null) {
                localPmStatus.removeReferencedBy(pmStatusListener);
            }
            if (paramPmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                paramPmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Dropped with the node, so the next non-null value gets a new PmListener.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty paramPmDifficulty) {
        if (pmDifficulty != paramPmDifficulty) {
            PmDifficulty localPmDifficulty = pmDifficulty;
            pmDifficulty = paramPmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, localPmDifficulty, paramPmDifficulty);
            registerChange();
            if (localPmDifficulty != null) {
                localPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }
            if (paramPmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                paramPmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority paramPmPriority) {
        if (pmPriority != paramPmPriority) {
            PmPriority localPmPriority = pmPriority;
            pmPriority = paramPmPriority;
            commitChange();
            fireChange(PM_PRIORITY_KEY, localPmPriority, paramPmPriority);
            registerChange();
            if (localPmPriority != null) {
                localPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (paramPmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                paramPmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion paramPmVersion) {
        if (pmVersion != paramPmVersion) {
            PmVersion localPmVersion = pmVersion;
            pmVersion = paramPmVersion;
            commitChange();
            fireChange(PM_VERSION_KEY, localPmVersion, paramPmVersion);
            registerChange();
            if (localPmVersion != null) {
                localPmVersion.removeReferencedBy(pmVersionListener);
            }
            if (paramPmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                paramPmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration paramPmIteration) {
        if (pmIteration != paramPmIteration) {
            PmIteration localPmIteration = pmIteration;
            pmIteration = paramPmIteration;
            commitChange();
            fireChange(PM_ITERATION_KEY, localPmIteration, paramPmIteration);
            registerChange();
            if (localPmIteration != null) {
                localPmIteration.removeReferencedBy(pmIterationListener);
            }
            if (paramPmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                paramPmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase paramPmPhase) {
        if (pmPhase != paramPmPhase) {
            PmPhase localPmPhase = pmPhase;
            pmPhase = paramPmPhase;
            commitChange();
            fireChange(PM_PHASE_KEY, localPmPhase, paramPmPhase);
            registerChange();
            if (localPmPhase != null) {
                localPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if (paramPmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                paramPmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline paramPmDiscipline) {
        if (pmDiscipline != paramPmDiscipline) {
            PmDiscipline localPmDiscipline = pmDiscipline;
            pmDiscipline = paramPmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, localPmDiscipline, paramPmDiscipline);
            registerChange();
            if (localPmDiscipline != null) {
                localPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if (paramPmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                paramPmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String paramString) {
        if (pmAuthor != paramString && (pmAuthor == null || !pmAuthor.equals(paramString))) {
            String str = pmAuthor;
            pmAuthor = paramString;
            commitChange();
            fireChange(PM_AUTHOR_KEY, (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String paramString) {
        if (pmCreateDateTime != paramString && (pmCreateDateTime == null || !pmCreateDateTime.equals(paramString))) {
            String str = pmCreateDateTime;
            pmCreateDateTime = paramString;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, (Object) str, (Object) paramString);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String paramString) {
        if (pmLastModified != paramString && (pmLastModified == null || !pmLastModified.equals(paramString))) {
            String str = pmLastModified;
            pmLastModified = paramString;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, (Object) str, (Object) paramString);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String paramString) {
        if (userId != paramString && (userId == null || !userId.equals(paramString))) {
            String str = userId;
            userId = paramString;
            commitChange();
            fireChange(USER_ID_KEY, (Object) str, (Object) paramString);
            registerChange();
            // Called after the change is registered, so the id manager sees the new id.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int paramInt) {
        if (userIdLastNumericValue != paramInt) {
            int i = userIdLastNumericValue;
            userIdLastNumericValue = paramInt;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, i, paramInt);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
