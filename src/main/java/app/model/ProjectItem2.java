/*
 * Abstract model element that adds project-item metadata to ModelElement: import flags,
 * stereotypes, tagged values, a quality score, comments, documentation, voices, references,
 * transit endpoints, seven project-management values, author and dates, and user ids. Each feature
 * can be reached through typed getters and setters or through string-keyed generic accessors,
 * which match the feature name and otherwise defer to the superclass. Scalar setters act only on a
 * real change: they call commitChange, fire a change event and, in most cases, call
 * registerChange. Collection and single-child setters also keep ChangeListener2 holders registered
 * on the elements they point to. buildSaveStateInner writes non-default values into an XmlElement;
 * loadChildren and then loadExtras read them back, with stereotypes and the pm* children read in
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectItem2 extends ModelElement {
    /**
     * Feature names double as XML keys in buildSaveStateInner, loadChildren and loadExtras, while
     * the generic accessors below match the same strings as literals, so a renamed key has to
     * change in both places.
     */
    public static final String IMPORT    = "import";
    public static final String IMPORT_LOCATION    = "importLocation";
    public static final String STEREOTYPES    = "stereotypes";
    public static final String TAGGED_VALUES    = "taggedValues";
    public static final String QUALITY_SCORE    = "qualityScore";
    public static final String QUALITY_REASON    = "qualityReason";
    public static final String COMMENTS    = "comments";
    public static final String DOCUMENTATION    = "documentation";
    public static final String VOICES    = "voices";
    public static final String REFERENCES    = "references";
    public static final String TRANSIT_FROM    = "transitFrom";
    public static final String TRANSIT_TO    = "transitTo";
    public static final String PM_STATUS    = "pmStatus";
    public static final String PM_DIFFICULTY    = "pmDifficulty";
    public static final String PM_PRIORITY    = "pmPriority";
    public static final String PM_VERSION    = "pmVersion";
    public static final String PM_ITERATION    = "pmIteration";
    public static final String PM_PHASE    = "pmPhase";
    public static final String PM_DISCIPLINE    = "pmDiscipline";
    public static final String PM_AUTHOR    = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME    = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED    = "pmLastModified";
    public static final String USER_ID    = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE    = "userIDLastNumericValue";

    /**
     * Saved only when true, so false is what a fresh item keeps when the attribute is absent.
     */
    private boolean imported = false;
    private String importLocation = null;

    /**
     * Stereotypes and the three collections start null and are created empty on first get through
     * their ensure methods; each has a holder that is registered with every element of the list
     * while that list is attached.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesHolder;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesHolder;

    /**
     * -1 marks an unset score: buildSaveStateInner skips it and getProperty reports -1 as the
     * default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsHolder;
    /**
     * Set by onChange and passed to the ElementCommand descriptor that getProperty builds; it
     * stays null until onChange runs for this feature, and the same holds for the voices and
     * references listeners.
     */
    private ElementFactory5 commentsListener;

    /**
     * Rich documentation wins whenever it is non-null; otherwise getDocumentation falls back to
     * documentationPlain, which starts as an empty string rather than null.
     */
    private String documentation = null;
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesHolder;
    private ElementFactory5 voicesListener;

    private ReferenceList references = null;
    private ChangeListener2 referencesHolder;
    private ElementFactory5 referencesListener;

    private String transitFrom = null;
    private String transitTo = null;

    /**
     * Each pm* value has its own holder, built lazily in its setter as a PmListener and dropped
     * when the value is cleared, so the next non-null value gets a fresh listener.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHolder;

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHolder;

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHolder;

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHolder;

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHolder;

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHolder;

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHolder;

    /**
     * Author and creation time are seeded from DefaultsProvider at construction and are always
     * written on save; loadChildren replaces them with null when the attribute is absent from the
     * file.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;
    /**
     * 0 is the default and is not saved, so a file without the attribute leaves a fresh item at 0.
     */
    private int userIdLastNumericValue = 0;

    public ProjectItem2(ElementType elementType) {
        super(elementType);
    }

    @Override
    public PropertyDescriptor getProperty(String feature) {
        if ("import".equals(feature)) return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
        if ("importLocation".equals(feature)) return new StringProperty(this, "importLocation", "Import Location", true, null);
        if ("stereotypes".equals(feature)) return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        if ("taggedValues".equals(feature)) return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        // The -1 default matches the unset sentinel that buildSaveStateInner skips.
        if ("qualityScore".equals(feature)) return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if ("qualityReason".equals(feature)) return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        if ("comments".equals(feature)) return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsListener);
        if ("documentation".equals(feature)) return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if ("voices".equals(feature)) return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesListener);
        if ("references".equals(feature)) return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesListener);
        if ("transitFrom".equals(feature)) return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if ("transitTo".equals(feature)) return new StringProperty(this, "transitTo", "Transit To", true, null);
        if ("pmStatus".equals(feature)) return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        if ("pmDifficulty".equals(feature)) return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if ("pmPriority".equals(feature)) return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        if ("pmVersion".equals(feature)) return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        if ("pmIteration".equals(feature)) return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        if ("pmPhase".equals(feature)) return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        if ("pmDiscipline".equals(feature)) return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default is fetched from DefaultsProvider at call time, not from the field, and the
        // same holds for the create date time below.
        if ("pmAuthor".equals(feature)) return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if ("pmCreateDateTime".equals(feature)) return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if ("pmLastModified".equals(feature)) return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if ("userID".equals(feature)) return new StringProperty(this, "userID", "User ID", true, null);
        if ("userIDLastNumericValue".equals(feature)) return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        return super.getProperty(feature);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String feature) {
        if ("stereotypes".equals(feature)) {
            if (stereotypesHolder == null) stereotypesHolder = new StereotypeListener(this, "stereotypes");
            return stereotypesHolder;
        }
        if ("comments".equals(feature)) {
            if (commentsHolder == null) commentsHolder = new CollectionListener(this, "comments");
            return commentsHolder;
        }
        if ("voices".equals(feature)) {
            if (voicesHolder == null) voicesHolder = new CollectionListener(this, "voices");
            return voicesHolder;
        }
        if ("references".equals(feature)) {
            if (referencesHolder == null) referencesHolder = new CollectionListener(this, "references");
            return referencesHolder;
        }
        return super.getReferenceProperty(feature);
    }

    @Override
    protected app.model.XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if (imported) {
            writeBoolean(element, IMPORT, imported);
        }
        if (importLocation != null) {
            writeString(element, IMPORT_LOCATION, importLocation);
        }
        // The field is tested directly, not through getStereotypes, so saving never creates a
        // list; an empty list created earlier by a get or by getProperty is still written.
        if (stereotypes != null) {
            // Stereotypes and the pm* children pass false as the last argument and are the ones
            // read back in loadExtras; tagged values, comments, voices and references pass true
            // and are read in loadChildren.
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1) {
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
        // Written when non-empty or null, so only the default empty string is skipped; its key is
        // a literal, not one of the constants above.
        if ((documentationPlain == null) || !documentationPlain.equals("")) {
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
        // Author and create time are written with no null check, unlike every other string feature
        // here.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(element, USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        setImported(readBoolean(element, IMPORT, imported));
        setImportLocation(readString(element, IMPORT_LOCATION, importLocation));

        // Tagged values are replaced only when a child is present; an absent child keeps the
        // current list instead of clearing it.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }

        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));

        // Unlike tagged values, an absent comments child clears the list to null. When present, an
        // empty CommentList is attached first and the nodes are added afterwards. For example,
        // with two saved comments, setComments sees zero elements, so its holder and tracker loop
        // does nothing, and then two add calls fill the list.
        ModelNode2[] commentNodes = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
        if (commentNodes == null) {
            setComments((CommentList) null);
        } else {
            int length = commentNodes.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(commentNodes[i]);
            }
        }


        // Rich and plain documentation are read separately, and each setter fires a documentation
        // event only when its own value differs.
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

        // Voices follow the same pattern as comments: absence clears to null, and nodes are added
        // to an empty attached list.
        ModelNode2[] voiceNodes = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(voiceNodes[i]);
            }
        }

        // References are loaded the same way as comments and voices.
        ModelNode2[] referenceNodes = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (referenceNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(referenceNodes[i]);
            }
        }

        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));

        // Passing null as the default means a file without pmAuthor or pmCreateDateTime clears the
        // values seeded from DefaultsProvider at construction.
        setPmAuthor(readString(element, PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
        // Last modified, user id and its numeric counter fall back to their current values, as
        // most reads above do.
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        // Absent stereotypes set the field to null with notification. Present ones go into a fresh
        // StereotypeListImpl through addElement after it has been attached, so setStereotypes
        // itself registers the holder with none of them.
        ModelNode2[] stereotypeNodes = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypeNodes == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = stereotypeNodes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypes.addElement(stereotypeNodes[i]);
            }
        }

        // Each pm* value is replaced only when its child is present; an absent child keeps the
        // current value rather than clearing it.
        PmStatus pmStatusValue = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }

        PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }

        PmPriority pmPriorityValue = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }

        PmVersion pmVersionValue = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }

        PmIteration pmIterationValue = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }

        PmPhase pmPhaseValue = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }

        PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
    }

    @Override
    public boolean setBooleanProperty(String feature, boolean value) {
        if ("import".equals(feature)) {
            setImported(value);
            return true;
        }
        return super.setBooleanProperty(feature, value);
    }

    @Override
    public boolean isBooleanFlag(String feature) {
        if ("import".equals(feature)) return isImported();
        return super.isBooleanFlag(feature);
    }

    @Override
    public String getPropertyValue(String feature) {
        if ("import".equals(feature)) return String.valueOf(isImported());
        if ("importLocation".equals(feature)) return getImportLocation();
        if ("qualityScore".equals(feature)) return String.valueOf(getQualityScore());
        if ("qualityReason".equals(feature)) return getQualityReason();
        if ("documentation".equals(feature)) return getDocumentationPlain();
        if ("transitFrom".equals(feature)) return getTransitFrom();
        if ("transitTo".equals(feature)) return getTransitTo();
        if ("pmAuthor".equals(feature)) return getPmAuthor();
        if ("pmCreateDateTime".equals(feature)) return getPmCreateDateTime();
        if ("pmLastModified".equals(feature)) return getPmLastModified();
        if ("userID".equals(feature)) return getUserId();
        if ("userIDLastNumericValue".equals(feature)) return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(feature);
    }

    @Override
    public boolean setStringProperty(String feature, String value) {
        if ("importLocation".equals(feature)) {
            setImportLocation(value);
            return true;
        }
        if ("qualityReason".equals(feature)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(feature)) {
            setDocumentationPlain(value);

            return true;
        }
        if ("transitFrom".equals(feature)) {
            setTransitFrom(value);

            return true;
        }
        if ("transitTo".equals(feature)) {
            setTransitTo(value);

            return true;
        }
        if ("pmAuthor".equals(feature)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(feature)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(feature)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(feature)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(feature, value);
    }

    @Override
    public boolean setCollectionProperty(String feature, ElementReference reference) {
        if ("stereotypes".equals(feature)) {
            // Stereotypes always get a new StereotypeListImpl tied to this item, with no null
            // branch; the other three features map a null reference to a null list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if ("comments".equals(feature)) {
            setComments(reference == null ? (CommentList) null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(feature)) {
            setVoices(reference == null ? (VoiceList) null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(feature)) {
            setReferences(reference == null ? (ReferenceList) null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(feature, reference);
    }

    @Override
    public ElementReference getCollectionProperty(String feature) {
        if ("stereotypes".equals(feature)) {
            return getStereotypes();
        }
        if ("comments".equals(feature)) {
            return getComments();
        }
        if ("voices".equals(feature)) {
            return getVoices();
        }
        if ("references".equals(feature)) {
            return getReferences();
        }
        return super.getCollectionProperty(feature);
    }

    @Override
    public boolean setElementProperty(String feature, ModelNode2 child) {
        if ("taggedValues".equals(feature)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        if ("pmStatus".equals(feature)) {
            setPmStatus((PmStatus) child);
            return true;
        }
        if ("pmDifficulty".equals(feature)) {
            setPmDifficulty((PmDifficulty) child);
            return true;
        }
        if ("pmPriority".equals(feature)) {
            setPmPriority((PmPriority) child);
            return true;
        }
        if ("pmVersion".equals(feature)) {
            setPmVersion((PmVersion) child);
            return true;
        }
        if ("pmIteration".equals(feature)) {
            setPmIteration((PmIteration) child);
            return true;
        }
        if ("pmPhase".equals(feature)) {
            setPmPhase((PmPhase) child);
            return true;
        }
        if ("pmDiscipline".equals(feature)) {
            setPmDiscipline((PmDiscipline) child);
            return true;
        }
        return super.setElementProperty(feature, child);
    }

    @Override
    public ModelNode2 getElementProperty(String feature) {
        if ("taggedValues".equals(feature)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(feature)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(feature)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(feature)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(feature)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(feature)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(feature)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(feature)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(feature);
    }

    @Override
    public boolean addElementProperty(String feature, ModelNode2 child) {
        // For tagged values, adding is a replacement, the same as setElementProperty.
        if ("taggedValues".equals(feature)) {
            setTaggedValues((TaggedValueList) child);
            return true;
        }
        return super.addElementProperty(feature, child);
    }

    @Override
    public ModelNode2 getElementRef(String feature) {
        if ("taggedValues".equals(feature)) {
            return getTaggedValues();
        }
        return super.getElementRef(feature);
    }

    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Every collection element is cast to ModelElement35, so a list holding another
                // node type throws here.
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
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String feature, int value) {
        if ("qualityScore".equals(feature)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(feature)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(feature, value);
    }

    @Override
    public int getIntProperty(String feature) {
        if ("qualityScore".equals(feature)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(feature)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(feature);
    }

    @Override
    public boolean addCollectionProperty(String feature, ElementReference reference) {
        if ("comments".equals(feature)) {
            setComments(reference == null ? (CommentList) null : new CommentList((ElementList3) reference));
            return true;
        }
        if ("voices".equals(feature)) {
            setVoices(reference == null ? (VoiceList) null : new VoiceList((ElementList3) reference));
            return true;
        }
        if ("references".equals(feature)) {
            setReferences(reference == null ? (ReferenceList) null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.addCollectionProperty(feature, reference);
    }

    @Override
    public ElementReference getListProperty(String feature) {
        if ("comments".equals(feature)) return getComments();
        if ("voices".equals(feature)) return getVoices();
        if ("references".equals(feature)) return getReferences();
        return super.getListProperty(feature);
    }

    @Override
    public void onChange(String feature, ElementFactory5 listener) {
        if ("comments".equals(feature)) {
            commentsListener = listener;
            return;
        }
        if ("voices".equals(feature)) {
            voicesListener = listener;
            return;
        }
        if ("references".equals(feature)) {
            referencesListener = listener;
            return;
        }
        super.onChange(feature, listener);
    }

    @Override
    public boolean setStringPropertyB(String feature, String value) {
        if ("documentation".equals(feature)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(feature, value);
    }

    @Override
    public String getStringPropertyFlag(String feature, boolean rendered) {
        if ("documentation".equals(feature)) return getDocumentation(rendered);
        return super.getStringPropertyFlag(feature, rendered);
    }

    public void setImported(boolean value) {
        // Only a real change goes through: commitChange runs before the event and registerChange
        // after it, the same order the scalar setters below use.
        if (imported != value) {
            boolean oldValue = imported;
            imported = value;
            commitChange();
            fireBoolChange("import", oldValue, value);

            registerChange();
        }
    }

    public boolean isImported() {
        return imported;
    }

    public void setImportLocation(String value) {
        // The first test skips the same reference or two nulls, and the second catches equal
        // strings. For example, "x" replacing another "x" does nothing, null replacing "x" counts
        // as a change, and "x" replacing null counts as well.
        if ((importLocation != value) && ((importLocation == null) || !importLocation.equals(value))) {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange("importLocation", oldValue, value);

            registerChange();
        }
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: a missing list is created empty without a change event.
        return ensureStereotypes(true);
    }

    public void setStereotypes(StereotypeList value, boolean notify) {
        // Does not compare old and new, so every call is handled as a change. The old list's
        // elements drop the holder and the old list is released before the new elements are
        // registered.
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            // If the holder was never created, no old element was registered with it, so there is
            // nothing to remove.
            if (stereotypesHolder != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(stereotypesHolder);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            // A holder is made only when the new list has elements; an empty list leaves it null,
            // and null input drops it so that a later list gets a fresh one.
            if ((length > 0) && (stereotypesHolder == null)) {
                stereotypesHolder = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(stereotypesHolder);
            }
            // Stereotypes are attached with false, while comments, voices and references pass
            // true.
            value.attach(this, "stereotypes", false);
        } else {
            stereotypesHolder = null;
        }

        // With notify false, as ensureStereotypes uses, the list is swapped and wired without
        // commitChange, events or registerChange.
        if (notify) {
            commitChange();
            fireChange("stereotypes", oldValue, value);

            registerChange();
        }
    }

    protected StereotypeList ensureStereotypes(boolean load) {
        // With load true, creates an empty list without an event; with false, it only returns the
        // field, which may be null.
        if (load && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value) {
        // Compares by identity, so an equal but distinct list still counts as a change. Events
        // fire before the holder moves from the old list to the new one.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange("taggedValues", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesHolder);
            }
            if (value != null) {
                if (taggedValuesHolder == null) {
                    taggedValuesHolder = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(taggedValuesHolder);

                // If the new list carries a change tracker, the list is tracked again and the
                // tracker is set back on it.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            } else {
                taggedValuesHolder = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        // Same commit, fire and register order as setImported, using the int form of the event.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);

            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);

            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Never returns null, because ensureComments creates an empty list if needed.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    public void setComments(CommentList value, boolean notify) {
        // Works like setStereotypes: the old list's elements lose the holder and the list is
        // released, the holder is created only for a non-empty new list, and null input drops it.
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsHolder != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(commentsHolder);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            if ((length > 0) && (commentsHolder == null)) {
                commentsHolder = getReferenceProperty("comments");
            }
            ChangeTracker tracker;
            Subscription[] subscriptions;
            // Each element gets the holder, and those with a tracker are tracked again. Views are
            // snapshotted before tracking and, in finally, cleared and re-added from the snapshot
            // even if tracking throws. For example, views [A, B] give snapshot [A, B], then track,
            // clear, and add A then B. If getModelViewArray itself throws, the snapshot stays null
            // and the views are left alone.
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(commentsHolder);
                tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // the element's subscriptions are restored after registering it with the tracker
                    subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Collections other than stereotypes attach with true.
            value.attach(this, "comments", true);
        } else {
            commentsHolder = null;
        }

        if (notify) {
            commitChange();
            fireChange("comments", oldValue, value);

            registerChange();
        }
    }

    protected CommentList ensureComments(boolean load) {
        // Creates an empty list silently when load is true and the field is null; with load false
        // it may return null.
        if (load && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Besides the documentation event, every real change also fires an htmlDocumentation flag
        // event from false to true.
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);

            registerChange();

            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getRenderedDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Rich text is returned whenever it is set. Otherwise, with documentation null and plain
     * "Notes", rendered true gives TextUtils.toHtml("Notes") and false gives "Notes".
     */
    public String getDocumentation(boolean rendered) {
        if (documentation != null) {
            return documentation;
        }

        if (rendered) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value) {
        // Fires under the "documentation" feature name, the same one setDocumentation uses,
        // followed by the htmlDocumentation flag event.
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);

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

    /**
     * Never returns null, because ensureVoices creates an empty list if needed.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    public void setVoices(VoiceList value, boolean notify) {
        // Same wiring as setComments: the holder moves from the old elements to the new ones, and
        // tracked elements have their views restored.
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesHolder != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(voicesHolder);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            if ((length > 0) && (voicesHolder == null)) {
                voicesHolder = getReferenceProperty("voices");
            }
            ChangeTracker tracker;
            Subscription[] subscriptions;

            // Same per-element holder registration and view-preserving re-tracking as in
            // setComments.
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(voicesHolder);
                tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // the element's subscriptions are restored after registering it with the tracker
                    subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        } else {
            voicesHolder = null;
        }

        if (notify) {
            commitChange();
            fireChange("voices", oldValue, value);

            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean load) {
        // Silent creation with notify false, as in ensureComments.
        if (load && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        // Never returns null, because ensureReferences creates an empty list if needed.
        return ensureReferences(true);
    }

    public void setReferences(ReferenceList value, boolean notify) {
        // Same wiring as setComments and setVoices, with referencesHolder as the holder.
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesHolder != null) {
                ModelNode2[] elements = oldValue.getElements();
                int length = elements == null ? 0 : elements.length;
                for (int i = 0; i < length; i++) {
                    elements[i].removeReferencedBy(referencesHolder);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int length = elements == null ? 0 : elements.length;
            if ((length > 0) && (referencesHolder == null)) {
                referencesHolder = getReferenceProperty("references");
            }
            ChangeTracker tracker;
            Subscription[] subscriptions;

            // Same per-element holder registration and view-preserving re-tracking as in
            // setComments.
            for (int i = 0; i < length; i++) {
                elements[i].addReferencedBy(referencesHolder);
                tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    // the element's subscriptions are restored after registering it with the tracker
                    subscriptions = null;
                    try {
                        subscriptions = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        } else {
            referencesHolder = null;
        }

        if (notify) {
            commitChange();
            fireChange("references", oldValue, value);

            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean load) {
        // Silent creation with notify false, as in the other ensure methods.
        if (load && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Null-aware string comparison as in setImportLocation; transitTo below uses the same
        // pattern.
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);

            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);

            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus value) {
        // Compares by identity. Events fire first, then the PmListener holder moves from the old
        // value to the new one, and it is created on first use. The other six pm* setters follow
        // this same sequence.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange("pmStatus", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusHolder);
            }
            if (value != null) {
                if (pmStatusHolder == null) {
                    pmStatusHolder = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusHolder);
            } else {
                pmStatusHolder = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange("pmDifficulty", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyHolder);
            }
            if (value != null) {
                if (pmDifficultyHolder == null) {
                    pmDifficultyHolder = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyHolder);
            } else {
                pmDifficultyHolder = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange("pmPriority", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityHolder);
            }
            if (value != null) {
                if (pmPriorityHolder == null) {
                    pmPriorityHolder = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityHolder);
            } else {
                pmPriorityHolder = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange("pmVersion", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionHolder);
            }
            if (value != null) {
                if (pmVersionHolder == null) {
                    pmVersionHolder = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionHolder);
            } else {
                pmVersionHolder = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange("pmIteration", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationHolder);
            }
            if (value != null) {
                if (pmIterationHolder == null) {
                    pmIterationHolder = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationHolder);
            } else {
                pmIterationHolder = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange("pmPhase", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseHolder);
            }
            if (value != null) {
                if (pmPhaseHolder == null) {
                    pmPhaseHolder = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseHolder);
            } else {
                pmPhaseHolder = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange("pmDiscipline", oldValue, value);

            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineHolder);
            }
            if (value != null) {
                if (pmDisciplineHolder == null) {
                    pmDisciplineHolder = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineHolder);
            } else {
                pmDisciplineHolder = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // The null-aware comparison lets load set null here when the attribute is missing.
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);

            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);

            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);

        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String value) {
        // After the usual commit, event and registerChange, and only on a real change, asks the
        // ElementIdManager singleton to refresh this element.
        if ((userId != value) && ((userId == null) || !userId.equals(value))) {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange("userID", oldValue, value);

            registerChange();

            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int value) {
        // Same commit, fire and register order as setQualityScore.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);

            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }
}
