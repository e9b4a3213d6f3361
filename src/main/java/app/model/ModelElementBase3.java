/*
 * Holds the bulk of a model element's editable properties: stereotypes, tagged values, quality
 * data, comments, two forms of documentation, voices, references, transit markers,
 * project-management values and metadata, user ID, multiplicity, a base classifier, concurrents
 * and activations. Each property is reached both through its typed getter and setter and through
 * name-keyed generic accessors, which dispatch on the property name and pass unknown names to
 * ModelElement35. Setters store the new value, move reference listeners from the old value to the
 * new one, and then call commitChange, fireChange and registerChange. buildSaveStateInner writes
 * non-default values to XML, and loadChildren and loadExtras read them back through the same
 * setters, with stereotypes, the pm values and the linked base classifier restored in the extras
 * pass. addDiagramExtras compares the base classifier with a saved XML element and records the
 * differences as change entries.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElementBase3 extends ModelElement35 {
    /**
     * Property names used as dispatch keys by the generic accessors, as XML child names and as
     * fireChange event names. The methods below repeat these values as string literals rather than
     * reading the constants, so changing a constant alone does not change runtime behaviour.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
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
    public static final String MULTIPLICITY_DETAIL = "multiplicityDetail";
    public static final String MULTIPLICITY = "multiplicity";
    public static final String BASE_CLASSIFIER = "baseClassifier";
    public static final String CONCURRENTS = "concurrents";
    public static final String ACTIVATIONS = "activations";
    /**
     * Null until a list is assigned or getStereotypes(true) creates an empty one. Each list field
     * below follows the same lazy pattern and is paired with a listener field that is created on
     * demand and set back to null when the list is cleared.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means no score. It matches the descriptor default in getProperty and is the one value
     * that buildSaveStateInner leaves out of the XML.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Element factories arrive through onChange and are passed to the ElementCommand descriptors
     * built in getProperty. They stay null until onChange supplies one for that property name.
     */
    private ElementFactory5 commentsProvider;
    /**
     * Rich documentation form. When it is null, getDocumentation falls back to documentationPlain,
     * converted with TextUtils.toHtml when resolve is true.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write. A null value, by contrast, is written.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesProvider;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesProvider;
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
     * These two start with values from DefaultsProvider, taken when the element is constructed.
     * They are the only fields here that buildSaveStateInner writes unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value and is not written on save.
     */
    private int userIDLastNumericValue = 0;
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailListener;
    /**
     * "Unspecified" is the default. Only other values, or null, are written on save.
     */
    private String multiplicity = "Unspecified";
    /**
     * The linked classifier and its name-only string form are kept exclusive by their two setters:
     * assigning either form sets the other to null, so at most one of them is non-null.
     */
    private UmlClass baseClassifier;
    private String baseClassifierString = null;
    /**
     * Both base-classifier listeners are built eagerly with the element and are attached to, or
     * detached from, the linked classifier by the two base-classifier setters. Unlike the
     * collection listeners, they are never reset to null.
     */
    private ChangeListener2 baseClassifierListener = new AttributeBinding(this, "baseClassifier");
    private PropertyChangeListener baseClassifierChangeListener = new ArgumentsChangeListener(this, "PROP_BASE_CLASSIFIER");
    private ConcurrentCollection concurrents = null;
    private ChangeListener2 concurrentsListener;
    private ElementFactory5 concurrentsProvider;
    private ActivationCollection activations = null;
    private ChangeListener2 activationsListener;
    private ElementFactory5 activationsProvider;

    public ModelElementBase3(ElementType elementType) {
        super(elementType);
    }

    /**
     * Always notifies, because it delegates with notify set to true.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Never returns null: it asks for lazy creation, which installs an empty StereotypeListImpl
     * without firing an event.
     */
    public StereotypeList getStereotypes() {
        return getStereotypes(true);
    }

    /**
     * There is no equality check: the previous list, if any, is unhooked and released before the
     * new one is wired, and this happens even when the same instance is passed again. Pass
     * notify=false to install a list silently, as the lazy getter does.
     */
    public void setStereotypes(StereotypeList stereotypeList, boolean notify) {
        StereotypeList previous = stereotypes;
        stereotypes = stereotypeList;
        // Unhooking is needed only when a listener exists, since one is created only after a
        // non-empty list has been set.
        if (previous != null) {
            if (stereotypesListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(stereotypesListener);
                }
            }
            // The previous list is released only after its elements have dropped the listener.
            previous.release();
        }
        if (stereotypeList != null) {
            ModelNode2[] elements = stereotypeList.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is fetched lazily, and only when the list has elements;
            // getReferenceProperty also caches it in the field. For example, a list of two
            // stereotypes creates one StereotypeListener and registers it on both elements. An
            // empty list leaves the field as it was.
            if (count > 0 && stereotypesListener == null) {
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(stereotypesListener);
            }
            // Stereotypes are owned through setOwner with false. Unlike the other collections,
            // their elements are not re-registered with a change tracker and the list is not
            // attached.
            stereotypeList.setOwner(this, "stereotypes", false);
        } else {
            // Clearing to null drops the listener, so the next non-empty list gets a fresh one
            // from getReferenceProperty.
            stereotypesListener = null;
        }
        // The notification runs after all rewiring, so listeners that receive the event already
        // see the new list fully hooked up.
        if (notify) {
            commitChange();
            fireChange("stereotypes", previous, stereotypeList);
            registerChange();
        }
    }

    /**
     * With create=false this returns the raw field, which may be null. With create=true a missing
     * list is created silently, so reading a property never produces a change event.
     */
    protected StereotypeList getStereotypes(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String name) {
        // Builds a new descriptor on each call. The stereotypes branch calls getStereotypes(true),
        // so merely asking for its descriptor installs an empty list when none exists.
        if ("stereotypes".equals(name)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        } else if ("taggedValues".equals(name)) {
            // The final constructor argument is the default value where one is given. For example,
            // -1 for qualityScore and 0 for userIDLastNumericValue match the field initialisers
            // and the defaults skipped on save.
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(name)) {
            // The collection descriptors receive the provider field as it stands at call time,
            // which is null if onChange has not yet supplied one for that name.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsProvider);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesProvider);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesProvider);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The default is asked of DefaultsProvider on each call, not copied from the value
            // captured when the element was built.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(name)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("multiplicityDetail".equals(name)) {
            return new TaggedValuesDescriptor(this, "multiplicityDetail", "Multiplicity Detail", true, new String[]{"Multiplicity"}, false);
        } else if ("multiplicity".equals(name)) {
            // The descriptor offers a fixed set of seven choices with "Unspecified" as default,
            // but setMultiplicity itself accepts any string.
            return new EnumDescriptor(this, "multiplicity", "Multiplicity", true, "Unspecified", new String[]{"Unspecified", "0", "0..1", "0..*", "1", "1..*", "*"}, true);
        } else if ("baseClassifier".equals(name)) {
            return new ValueAttribute(this, "baseClassifier", "Base Classifier", false, new String[]{"Class"}, false);
        } else if ("concurrents".equals(name)) {
            return new ElementCommand(this, "concurrents", "Concurrents", true, new String[]{"Concurrent"}, concurrentsProvider);
        } else if ("activations".equals(name)) {
            return new ElementCommand(this, "activations", "Activations", true, new String[]{"Activation"}, activationsProvider);
        } else {
            // Names not handled here get their descriptor from ModelElement35.
            return super.getProperty(name);
        }
    }

    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("stereotypes".equals(name)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        } else if ("comments".equals(name)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        } else if ("voices".equals(name)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        } else if ("references".equals(name)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        } else if ("concurrents".equals(name)) {
            if (concurrentsListener == null) {
                concurrentsListener = new CollectionListener(this, "concurrents");
            }
            return concurrentsListener;
        } else if ("activations".equals(name)) {
            if (activationsListener == null) {
                activationsListener = new CollectionListener(this, "activations");
            }
            return activationsListener;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        if (stereotypes != null) {
            // The boolean argument is false for stereotypes, the seven pm values and
            // baseClassifier, and true for tagged values, the multiplicity detail and the five
            // owned lists. The false-flag entries are the ones loadExtras reads back; the rest are
            // read in loadChildren.
            writeChild(xmlElement, writeContext, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(xmlElement, writeContext, "taggedValues", taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(xmlElement, "qualityScore", qualityScore);
        }
        if (qualityReason != null) {
            writeString(xmlElement, "qualityReason", qualityReason);
        }
        if (comments != null) {
            writeChild(xmlElement, writeContext, "comments", comments, true);
        }
        if (documentation != null) {
            writeString(xmlElement, "documentation", documentation);
        }
        // Skipped only for the empty-string default; a null value is still written.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xmlElement, writeContext, "voices", voices, true);
        }
        if (references != null) {
            writeChild(xmlElement, writeContext, "references", references, true);
        }
        if (transitFrom != null) {
            writeString(xmlElement, "transitFrom", transitFrom);
        }
        if (transitTo != null) {
            writeString(xmlElement, "transitTo", transitTo);
        }
        if (pmStatus != null) {
            writeChild(xmlElement, writeContext, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xmlElement, writeContext, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xmlElement, writeContext, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xmlElement, writeContext, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xmlElement, writeContext, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xmlElement, writeContext, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xmlElement, writeContext, "pmDiscipline", pmDiscipline, false);
        }
        // Written unconditionally, even when null.
        writeString(xmlElement, "pmAuthor", pmAuthor);
        writeString(xmlElement, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xmlElement, "pmLastModified", pmLastModified);
        }
        if (userID != null) {
            writeString(xmlElement, "userID", userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(xmlElement, "userIDLastNumericValue", userIDLastNumericValue);
        }
        if (multiplicityDetail != null) {
            writeChild(xmlElement, writeContext, "multiplicityDetail", multiplicityDetail, true);
        }
        // Written for any value other than "Unspecified", including null.
        if (multiplicity == null || !multiplicity.equals("Unspecified")) {
            writeString(xmlElement, "multiplicity", multiplicity);
        }
        // Both forms are written when present, but the setters keep at most one of them non-null.
        if (baseClassifierString != null) {
            writeString(xmlElement, "baseClassifier_string", baseClassifierString);
        }
        if (baseClassifier != null) {
            writeChild(xmlElement, writeContext, "baseClassifier", baseClassifier, false);
        }
        if (concurrents != null) {
            writeChild(xmlElement, writeContext, "concurrents", concurrents, true);
        }
        if (activations != null) {
            writeChild(xmlElement, writeContext, "activations", activations, true);
        }
        return xmlElement;
    }

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        // Tagged values are replaced only when a list is read; a null result leaves the current
        // list in place.
        TaggedValueList taggedValueList = (TaggedValueList) readChild(xmlElement, readContext, "taggedValues", taggedValues, true, readOptions);
        if (taggedValueList != null) {
            setTaggedValues(taggedValueList);
        }
        setQualityScore(readInt(xmlElement, "qualityScore", qualityScore));
        setQualityReason(readString(xmlElement, "qualityReason", qualityReason));
        // For each owned list, a null read clears the field. A non-null array, even an empty one,
        // installs a new list and then adds the elements one by one. For example, three saved
        // comments yield a three-element CommentList. Because the list is installed while still
        // empty, the per-element wiring loop in setComments runs over zero elements.
        ModelNode2[] commentElements = readChildren(xmlElement, readContext, "comments", (ModelNode2[]) null, true, readOptions);
        if (commentElements == null) {
            setComments((CommentList) null);
        } else {
            int length = commentElements.length;
            setComments(new CommentList());
            for (int i = 0; i < length; i++) {
                comments.add(commentElements[i]);
            }
        }
        // Both documentation forms are restored, and each setter that sees a new value fires its
        // documentation and htmlDocumentation events.
        setDocumentation(readString(xmlElement, "documentation", documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
        ModelNode2[] voiceElements = readChildren(xmlElement, readContext, "voices", (ModelNode2[]) null, true, readOptions);
        if (voiceElements == null) {
            setVoices((VoiceList) null);
        } else {
            int length = voiceElements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < length; i++) {
                voices.add(voiceElements[i]);
            }
        }
        ModelNode2[] referenceElements = readChildren(xmlElement, readContext, "references", (ModelNode2[]) null, true, readOptions);
        if (referenceElements == null) {
            setReferences((ReferenceList) null);
        } else {
            int length = referenceElements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < length; i++) {
                references.add(referenceElements[i]);
            }
        }
        setTransitFrom(readString(xmlElement, "transitFrom", transitFrom));
        setTransitTo(readString(xmlElement, "transitTo", transitTo));
        // Unlike the neighbouring reads, these two pass null rather than the current field as the
        // read default.
        setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(xmlElement, "pmLastModified", pmLastModified));
        setUserID(readString(xmlElement, "userID", userID));
        setUserIDLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", userIDLastNumericValue));
        // As with tagged values, a null result keeps the current multiplicity detail.
        MultiplicityDetail multiplicityDetailValue = (MultiplicityDetail) readChild(xmlElement, readContext, "multiplicityDetail", multiplicityDetail, true, readOptions);
        if (multiplicityDetailValue != null) {
            setMultiplicityDetail(multiplicityDetailValue);
        }
        // setMultiplicity has no equality check, so this line fires a multiplicity event on every
        // load.
        setMultiplicity(readString(xmlElement, "multiplicity", multiplicity));
        // Only the name-only base classifier form is read here. If loadExtras later reads a linked
        // classifier, setBaseClassifier replaces and nulls this string.
        setBaseClassifierString(readString(xmlElement, "baseClassifier_string", baseClassifierString));
        ModelNode2[] concurrentElements = readChildren(xmlElement, readContext, "concurrents", (ModelNode2[]) null, true, readOptions);
        if (concurrentElements == null) {
            setConcurrents((ConcurrentCollection) null);
        } else {
            int length = concurrentElements.length;
            setConcurrents(new ConcurrentCollection());
            for (int i = 0; i < length; i++) {
                concurrents.add(concurrentElements[i]);
            }
        }
        ModelNode2[] activationElements = readChildren(xmlElement, readContext, "activations", (ModelNode2[]) null, true, readOptions);
        if (activationElements == null) {
            setActivations((ActivationCollection) null);
        } else {
            int length = activationElements.length;
            setActivations(new ActivationCollection());
            for (int i = 0; i < length; i++) {
                activations.add(activationElements[i]);
            }
        }
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        ModelNode2[] stereotypeElements = readChildren(xmlElement, readContext, "stereotypes", (ModelNode2[]) null, false, readOptions);
        // A missing stereotypes entry clears the list to null. Otherwise a new StereotypeListImpl
        // owned by this element is installed empty and then filled.
        if (stereotypeElements == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int length = stereotypeElements.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < length; i++) {
                stereotypes.add(stereotypeElements[i]);
            }
        }
        // Each pm value is set only when one is read; a null result keeps the current value.
        PmStatus pmStatusValue = (PmStatus) readChild(xmlElement, readContext, "pmStatus", pmStatus, false, readOptions);
        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }
        PmDifficulty pmDifficultyValue = (PmDifficulty) readChild(xmlElement, readContext, "pmDifficulty", pmDifficulty, false, readOptions);
        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }
        PmPriority pmPriorityValue = (PmPriority) readChild(xmlElement, readContext, "pmPriority", pmPriority, false, readOptions);
        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }
        PmVersion pmVersionValue = (PmVersion) readChild(xmlElement, readContext, "pmVersion", pmVersion, false, readOptions);
        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }
        PmIteration pmIterationValue = (PmIteration) readChild(xmlElement, readContext, "pmIteration", pmIteration, false, readOptions);
        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }
        PmPhase pmPhaseValue = (PmPhase) readChild(xmlElement, readContext, "pmPhase", pmPhase, false, readOptions);
        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }
        PmDiscipline pmDisciplineValue = (PmDiscipline) readChild(xmlElement, readContext, "pmDiscipline", pmDiscipline, false, readOptions);
        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }
        // A classifier read here nulls any baseClassifier_string restored in loadChildren, because
        // setBaseClassifier clears the string form.
        UmlClass baseClassifierValue = (UmlClass) readChild(xmlElement, readContext, "baseClassifier", baseClassifier, false, readOptions);
        if (baseClassifierValue != null) {
            setBaseClassifier(baseClassifierValue);
        }
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference element) {
        if ("stereotypes".equals(name)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) element));
            return true;
        } else if ("comments".equals(name)) {
            setComments(element == null ? (CommentList) null : new CommentList((ElementList3) element));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(element == null ? (VoiceList) null : new VoiceList((ElementList3) element));
            return true;
        } else if ("references".equals(name)) {
            setReferences(element == null ? (ReferenceList) null : new ReferenceList((ElementList3) element));
            return true;
        } else if ("concurrents".equals(name)) {
            setConcurrents(element == null ? (ConcurrentCollection) null : new ConcurrentCollection((ElementList3) element));
            return true;
        } else if (!"activations".equals(name)) {
            return super.setCollectionProperty(name, element);
        } else {
            setActivations(element == null ? (ActivationCollection) null : new ActivationCollection((ElementList3) element));
            return true;
        }
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("stereotypes".equals(name)) {
            return getStereotypes();
        } else if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        } else if ("concurrents".equals(name)) {
            return getConcurrents();
        } else if ("activations".equals(name)) {
            return getActivations();
        } else {
            return super.getCollectionProperty(name);
        }
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) element);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) element);
            return true;
        } else if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) element);
            return true;
        } else if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) element);
            return true;
        } else if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) element);
            return true;
        } else if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) element);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) element);
            return true;
        } else if ("multiplicityDetail".equals(name)) {
            setMultiplicityDetail((MultiplicityDetail) element);
            return true;
        } else if (!"baseClassifier".equals(name)) {
            return super.setElementProperty(name, element);
        } else {
            setBaseClassifier((UmlClass) element);
            return true;
        }
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        } else if ("pmStatus".equals(name)) {
            return getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return getPmPhase();
        } else if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        } else if ("multiplicityDetail".equals(name)) {
            return getMultiplicityDetail();
        } else if ("baseClassifier".equals(name)) {
            return getBaseClassifier();
        } else {
            return super.getElementProperty(name);
        }
    }

    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        if ("taggedValues".equals(name)) {
            setTaggedValues((TaggedValueList) element);
            return true;
        } else if (!"multiplicityDetail".equals(name)) {
            return super.addElementProperty(name, element);
        } else {
            setMultiplicityDetail((MultiplicityDetail) element);
            return true;
        }
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if ("taggedValues".equals(name)) {
            return getTaggedValues();
        } else if ("multiplicityDetail".equals(name)) {
            return getMultiplicityDetail();
        } else {
            return super.getElementRef(name);
        }
    }

    @Override
    protected boolean isLocalOnly() {
        if (activations != null) {
            Iterator iterator = activations.iterator();
            while (iterator.hasNext()) {
                // The iterators are raw, so each entry is cast to ModelElement35 to reach
                // isOwnedByDiagram.
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (concurrents != null) {
            Iterator iterator = concurrents.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iterator = voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iterator = comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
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
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        } else if (!"userIDLastNumericValue".equals(name)) {
            return super.setIntProperty(name, value);
        } else {
            setUserIDLastNumericValue(value);
            return true;
        }
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        } else if ("userIDLastNumericValue".equals(name)) {
            return getUserIDLastNumericValue();
        } else {
            return super.getIntProperty(name);
        }
    }

    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return getQualityReason();
        } else if ("documentation".equals(name)) {
            return getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        } else if ("userID".equals(name)) {
            return getUserID();
        } else if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if ("multiplicity".equals(name)) {
            return getMultiplicity();
        } else if ("baseClassifier".equals(name)) {
            return getBaseClassifierString();
        } else {
            return super.getPropertyValue(name);
        }
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            setUserID(value);
            return true;
        } else if (!"baseClassifier".equals(name)) {
            return super.setStringProperty(name, value);
        } else {
            setBaseClassifierString(value);
            return true;
        }
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference element) {
        if ("comments".equals(name)) {
            setComments(element == null ? (CommentList) null : new CommentList((ElementList3) element));
            return true;
        } else if ("voices".equals(name)) {
            setVoices(element == null ? (VoiceList) null : new VoiceList((ElementList3) element));
            return true;
        } else if ("references".equals(name)) {
            setReferences(element == null ? (ReferenceList) null : new ReferenceList((ElementList3) element));
            return true;
        } else if ("concurrents".equals(name)) {
            setConcurrents(element == null ? (ConcurrentCollection) null : new ConcurrentCollection((ElementList3) element));
            return true;
        } else if (!"activations".equals(name)) {
            return super.addCollectionProperty(name, element);
        } else {
            setActivations(element == null ? (ActivationCollection) null : new ActivationCollection((ElementList3) element));
            return true;
        }
    }

    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return getComments();
        } else if ("voices".equals(name)) {
            return getVoices();
        } else if ("references".equals(name)) {
            return getReferences();
        } else if ("concurrents".equals(name)) {
            return getConcurrents();
        } else if ("activations".equals(name)) {
            return getActivations();
        } else {
            return super.getListProperty(name);
        }
    }

    @Override
    public void onChange(String name, ElementFactory5 provider) {
        if ("comments".equals(name)) {
            commentsProvider = provider;
        } else if ("voices".equals(name)) {
            voicesProvider = provider;
        } else if ("references".equals(name)) {
            referencesProvider = provider;
        } else if ("concurrents".equals(name)) {
            concurrentsProvider = provider;
        } else if ("activations".equals(name)) {
            activationsProvider = provider;
        } else {
            super.onChange(name, provider);
        }
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (!"documentation".equals(name)) {
            return super.setStringPropertyB(name, value);
        }
        setDocumentation(value);
        return true;
    }

    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if ("documentation".equals(name)) {
            return getDocumentation(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    @Override
    public boolean setEnumProperty(String name, String value) {
        if (!"multiplicity".equals(name)) {
            return super.setEnumProperty(name, value);
        }
        setMultiplicity(value);
        return true;
    }

    @Override
    public String getStringProperty(String name) {
        if ("multiplicity".equals(name)) {
            return getMultiplicity();
        }
        return super.getStringProperty(name);
    }

    @Override
    public boolean setElementPropertyB(String name, ModelNode2 element) {
        if ("baseClassifier".equals(name)) {
            setBaseClassifier((UmlClass) element);
            return true;
        }
        return super.setElementPropertyB(name, element);
    }

    @Override
    public boolean hasStringProperty(String name, String value) {
        if ("baseClassifier".equals(name)) {
            setBaseClassifierString(value);
            return true;
        }
        return super.hasStringProperty(name, value);
    }

    /**
     * Uses an identity check only: an equal but distinct list still counts as a change. Unlike the
     * collection setters, the event fires before the listener moves, and the list itself rather
     * than each of its elements is hooked and re-tracked.
     */
    public void setTaggedValues(TaggedValueList taggedValueList) {
        if (taggedValues != taggedValueList) {
            TaggedValueList previous = taggedValues;
            taggedValues = taggedValueList;
            commitChange();
            fireChange("taggedValues", previous, taggedValueList);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(taggedValuesListener);
            }
            if (taggedValueList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this, "taggedValues");
                }
                taggedValueList.addReferencedBy(taggedValuesListener);
                // The list is re-tracked with the tracker it already carries, which is then set
                // back on it. Both returns exist so that control does not reach the line that
                // nulls the listener.
                ChangeTracker tracker = taggedValueList.getChangeTracker();
                if (tracker != null) {
                    tracker.track(taggedValueList, false);
                    taggedValueList.setChangeTracker(tracker);
                    return;
                }
                return;
            }
            // Reached only when the new value is null.
            taggedValuesListener = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Fires only when the int actually changes, so, for example, setting -1 again is silent.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int previous = qualityScore;
            qualityScore = value;
            commitChange();
            fireChange("qualityScore", previous, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        // String setters skip the event when the value is the same reference or equal by equals.
        // Null to null is no change, null to "" is a change, and "a" to null is a change.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String previous = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList commentList) {
        setComments(commentList, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Same rewiring as the stereotypes setter, with two differences. Each element that carries a
     * change tracker is re-tracked with it while its view subscriptions are preserved, and the
     * list is attached with true instead of setOwner.
     */
    public void setComments(CommentList commentList, boolean notify) {
        CommentList previous = comments;
        comments = commentList;
        if (previous != null) {
            if (commentsListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(commentsListener);
                }
            }
            previous.release();
        }
        if (commentList != null) {
            ModelNode2[] elements = commentList.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(commentsListener);
                // Elements without a tracker are only hooked to the listener.
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    // Subscriptions are saved before re-registering and put back afterwards.
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        // Restoring happens in finally, so the saved subscriptions go back even if
                        // track or setChangeTracker throws. If getModelViewArray itself throws,
                        // subscriptions stays null and the views are left untouched.
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // attach is given true, whereas stereotypes use setOwner with false.
            commentList.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("comments", previous, commentList);
            registerChange();
        }
    }

    /**
     * Lazy creation uses a plain CommentList and notify=false, so no event is fired.
     */
    protected CommentList getComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * On a real change this fires the documentation event and then an htmlDocumentation event
     * carrying false and true as its values rather than any text.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String previous = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", (Object) previous, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getHtmlDocumentation() {
        // Always resolves, so the plain form is converted to HTML when no rich form exists.
        return getDocumentation(true);
    }

    /**
     * The rich form wins whenever it is non-null, even when it is empty. Otherwise the plain text
     * is returned, passed through TextUtils.toHtml when resolve is true. For example, with
     * documentation null and plain text "notes", resolve=false returns "notes" unchanged.
     */
    public String getDocumentation(boolean resolve) {
        if (documentation != null) {
            return documentation;
        }
        return resolve ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }

    /**
     * Fires under the same documentation event name as the rich setter, so the event name alone
     * does not tell which form changed.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String previous = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", (Object) previous, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList voiceList) {
        setVoices(voiceList, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Same sequence as setComments: unhook and release the old list, hook each new element and
     * re-track those with a tracker while restoring their subscriptions, attach with true, then
     * optionally notify.
     */
    public void setVoices(VoiceList voiceList, boolean notify) {
        VoiceList previous = voices;
        voices = voiceList;
        if (previous != null) {
            if (voicesListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(voicesListener);
                }
            }
            previous.release();
        }
        if (voiceList != null) {
            ModelNode2[] elements = voiceList.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(voicesListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            voiceList.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", previous, voiceList);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList silently when asked and none exists.
     */
    protected VoiceList getVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList referenceList) {
        setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Same sequence as setComments, applied to the references list and its listener.
     */
    public void setReferences(ReferenceList referenceList, boolean notify) {
        ReferenceList previous = references;
        references = referenceList;
        if (previous != null) {
            if (referencesListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(referencesListener);
                }
            }
            previous.release();
        }
        if (referenceList != null) {
            ModelNode2[] elements = referenceList.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(referencesListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            referenceList.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", previous, referenceList);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList silently when asked and none exists.
     */
    protected ReferenceList getReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Same null-safe equality test as the other string setters, so re-setting an equal value
        // is silent.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String previous = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        // Uses the same null-safe equality test as transitFrom.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String previous = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * The check is by identity only. The event fires before the PmListener moves to the new value.
     * Clearing to null drops the adapter, so a later value gets a new one. The other pm setters
     * follow the same pattern.
     */
    public void setPmStatus(PmStatus pmStatusValue) {
        if (pmStatus != pmStatusValue) {
            PmStatus previous = pmStatus;
            pmStatus = pmStatusValue;
            commitChange();
            fireChange("pmStatus", previous, pmStatusValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmStatusListener);
            }
            if (pmStatusValue != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatusValue.addReferencedBy(pmStatusListener);
                return;
            }
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficultyValue) {
        if (pmDifficulty != pmDifficultyValue) {
            PmDifficulty previous = pmDifficulty;
            pmDifficulty = pmDifficultyValue;
            commitChange();
            fireChange("pmDifficulty", previous, pmDifficultyValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDifficultyListener);
            }
            if (pmDifficultyValue != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficultyValue.addReferencedBy(pmDifficultyListener);
                return;
            }
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriorityValue) {
        if (pmPriority != pmPriorityValue) {
            PmPriority previous = pmPriority;
            pmPriority = pmPriorityValue;
            commitChange();
            fireChange("pmPriority", previous, pmPriorityValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriorityValue != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                pmPriorityValue.addReferencedBy(pmPriorityListener);
                return;
            }
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersionValue) {
        if (pmVersion != pmVersionValue) {
            PmVersion previous = pmVersion;
            pmVersion = pmVersionValue;
            commitChange();
            fireChange("pmVersion", previous, pmVersionValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmVersionListener);
            }
            if (pmVersionValue != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersionValue.addReferencedBy(pmVersionListener);
                return;
            }
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIterationValue) {
        if (pmIteration != pmIterationValue) {
            PmIteration previous = pmIteration;
            pmIteration = pmIterationValue;
            commitChange();
            fireChange("pmIteration", previous, pmIterationValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmIterationListener);
            }
            if (pmIterationValue != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                pmIterationValue.addReferencedBy(pmIterationListener);
                return;
            }
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhaseValue) {
        if (pmPhase != pmPhaseValue) {
            PmPhase previous = pmPhase;
            pmPhase = pmPhaseValue;
            commitChange();
            fireChange("pmPhase", previous, pmPhaseValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhaseValue != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                pmPhaseValue.addReferencedBy(pmPhaseListener);
                return;
            }
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDisciplineValue) {
        if (pmDiscipline != pmDisciplineValue) {
            PmDiscipline previous = pmDiscipline;
            pmDiscipline = pmDisciplineValue;
            commitChange();
            fireChange("pmDiscipline", previous, pmDisciplineValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDisciplineValue != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                pmDisciplineValue.addReferencedBy(pmDisciplineListener);
                return;
            }
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String value) {
        // Same equality rule as the other string setters. A load may pass null here, because
        // loadChildren reads this value with a null default.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String previous = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        // Same equality rule. loadChildren also reads this value with a null default.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String previous = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", (Object) previous, (Object) value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        // Same null-safe equality test as the other string setters.
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String previous = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", (Object) previous, (Object) value);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        // After the usual notifications, ElementIdManager is asked to refresh this element. An
        // equal value skips that refresh as well.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String previous = userID;
            userID = value;
            commitChange();
            fireChange("userID", (Object) previous, (Object) value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    public void setUserIDLastNumericValue(int value) {
        // A load passes the current value as the read default, so a file without this entry leaves
        // the value unchanged and fires nothing.
        if (userIDLastNumericValue != value) {
            int previous = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireChange("userIDLastNumericValue", previous, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /**
     * Same wiring as setTaggedValues: a TaggedValueListener, then re-registration with the detail's
     * own tracker.
     */
    public void setMultiplicityDetail(MultiplicityDetail multiplicityDetailValue) {
        if (multiplicityDetail != multiplicityDetailValue) {
            MultiplicityDetail previous = multiplicityDetail;
            multiplicityDetail = multiplicityDetailValue;
            commitChange();
            fireChange("multiplicityDetail", previous, multiplicityDetailValue);
            registerChange();
            if (previous != null) {
                previous.removeReferencedBy(multiplicityDetailListener);
            }
            if (multiplicityDetailValue != null) {
                if (multiplicityDetailListener == null) {
                    multiplicityDetailListener = new TaggedValueListener(this, "multiplicityDetail");
                }
                multiplicityDetailValue.addReferencedBy(multiplicityDetailListener);
                ChangeTracker tracker = multiplicityDetailValue.getChangeTracker();
                if (tracker != null) {
                    tracker.track(multiplicityDetailValue, false);
                    multiplicityDetailValue.setChangeTracker(tracker);
                    return;
                }
                return;
            }
            multiplicityDetailListener = null;
        }
    }

    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    /**
     * There is no equality check: every call commits, fires and registers, even when the value is
     * unchanged or outside the descriptor's choice list.
     */
    public void setMultiplicity(String value) {
        String previous = multiplicity;
        multiplicity = value;
        commitChange();
        fireChange("multiplicity", (Object) previous, (Object) value);
        registerChange();
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    /**
     * Decides whether anything changed case by case. A null argument is a change only if either
     * form was set; a non-null classifier is a change when none was linked or when equals reports
     * a difference. For example, with only the string "Order" stored, passing null counts as a
     * change, and the event reports "Order" as the old value.
     */
    public void setBaseClassifier(UmlClass classModel) {
        boolean changed;
        if (classModel == null) {
            changed = (baseClassifier == null && baseClassifierString == null) ? false : true;
        } else if (baseClassifier == null) {
            changed = true;
        } else {
            // true ^ x is logical negation, so changed is true exactly when the classifiers are
            // not equal.
            changed = true ^ classModel.equals(baseClassifier);
        }
        if (changed) {
            // Both listeners leave the old classifier before the fields change and join the new
            // one afterwards, so this element is never registered on two classifiers at once.
            if (baseClassifier != null) {
                baseClassifier.removeReferencedBy(baseClassifierListener);
                baseClassifier.removeChangeListener(baseClassifierChangeListener);
            }
            // The old value reported to listeners is whichever form was set, preferring the linked
            // classifier. A switch from a string to a classifier therefore fires with the old
            // string.
            Object previous = baseClassifier != null ? baseClassifier : baseClassifierString;
            baseClassifier = classModel;
            baseClassifierString = null;
            if (classModel != null) {
                classModel.addReferencedBy(baseClassifierListener);
                classModel.addChangeListener(baseClassifierChangeListener);
            }
            commitChange();
            fireChange("baseClassifier", previous, classModel);
            registerChange();
        }
    }

    public UmlClass getBaseClassifier() {
        return baseClassifier;
    }

    /**
     * Mirror of setBaseClassifier for the name-only form; it always unlinks any classifier. For
     * example, if classifier X is linked and "X" is passed, the stored string was null, so this
     * counts as a change and X is replaced by the string.
     */
    public void setBaseClassifierString(String value) {
        boolean changed;
        if (value == null) {
            changed = (baseClassifierString == null && baseClassifier == null) ? false : true;
        } else if (baseClassifierString == null) {
            changed = true;
        } else {
            changed = true ^ value.equals(baseClassifierString);
        }
        if (changed) {
            if (baseClassifier != null) {
                baseClassifier.removeReferencedBy(baseClassifierListener);
                baseClassifier.removeChangeListener(baseClassifierChangeListener);
            }
            // Here the old value prefers the string form, then the linked classifier.
            Object previous = baseClassifierString != null ? baseClassifierString : baseClassifier;
            baseClassifierString = value;
            baseClassifier = null;
            commitChange();
            fireChange("baseClassifier", previous, value);
            registerChange();
        }
    }

    public String getBaseClassifierString() {
        // Returns the stored string when present, otherwise the linked classifier's name, and null
        // when neither form is set.
        if (baseClassifierString != null || baseClassifier == null) {
            return baseClassifierString;
        }
        return baseClassifier.getName();
    }

    @Override
    protected void addDiagramExtras(XmlElement xmlElement, ReferenceInfo changeRecord, ChangeContext referenceResolver) {
        super.addDiagramExtras(xmlElement, changeRecord, referenceResolver);
        if (xmlElement == null) {
            if (baseClassifierString != null) {
                ChangeEntry entry = new ChangeEntry('a', "baseClassifier_string");
                entry.setNewValue(baseClassifierString);
                changeRecord.addEntry(entry);
            }
        } else {
            PropertyValue stringValue = xmlElement.getProperty("baseClassifier_string");
            // There is no saved string, so an entry is added only if a string is now set, and it
            // carries no old value.
            if (stringValue == null || stringValue.getValue() == null) {
                if (baseClassifierString != null) {
                    ChangeEntry entry = new ChangeEntry('u', "baseClassifier_string");
                    entry.setNewValue(baseClassifierString);
                    changeRecord.addEntry(entry);
                }
            } else {
                String s = stringValue.stringValue();
                // Any difference from the saved text, including the current string now being null,
                // records the saved text as the old value.
                if (baseClassifierString == null || !baseClassifierString.equals(s)) {
                    ChangeEntry entry = new ChangeEntry('u', "baseClassifier_string");
                    entry.setNewValue(baseClassifierString);
                    entry.setOldValue(s);
                    changeRecord.addEntry(entry);
                }
            }
        }
        if (xmlElement == null) {
            if (baseClassifier != null) {
                ChangeEntry entry = new ChangeEntry('a', "baseClassifier");
                entry.setNewValue(referenceResolver.getReference(baseClassifier, null));
                changeRecord.addEntry(entry);
            }
        } else {
            PropertyValue classValue = xmlElement.getProperty("baseClassifier");
            UmlClass classModel = baseClassifier;
            // There is no saved classifier, so an entry is added only when the resolver yields a
            // reference for the current one.
            if (classValue == null || classValue.getValue() == null) {
                if (classModel != null) {
                    ReferenceInfo reference2 = referenceResolver.getReference(classModel, null);
                    if (reference2 != null) {
                        ChangeEntry entry = new ChangeEntry('u', "baseClassifier");
                        entry.setNewValue(reference2);
                        changeRecord.addEntry(entry);
                    }
                }
            } else {
                // The resolver gets both the current classifier, possibly null, and the saved
                // TypeRef. A null result records nothing.
                TypeRef typeRef = classValue.getReference();
                ReferenceInfo reference2 = referenceResolver.getReference(classModel, typeRef);
                if (reference2 != null) {
                    // A resolved reference of kind 'd' is stored as the old value of a 'd' entry.
                    // Since this is the method's last block, the return only ends it early.
                    if (reference2.getKind() == 'd') {
                        ChangeEntry entry = new ChangeEntry('d', "baseClassifier");
                        entry.setOldValue(reference2);
                        changeRecord.addEntry(entry);
                        return;
                    }
                    ChangeEntry entry = new ChangeEntry('u', "baseClassifier");
                    entry.setNewValue(reference2);
                    String[] names = new String[1];
                    int[] numbers = new int[1];
                    // The saved element is looked up by path first and by element id if that
                    // fails. Only the first slot of the names and numbers arrays is read
                    // afterwards, to build the old-value record.
                    XmlElement found = referenceResolver.getSavedModel().findByPath(typeRef.getPath(), names, numbers);
                    if (found == null) {
                        String[] names1 = new String[1];
                        found = referenceResolver.getSavedModel().findById(typeRef.getElementId(), names, numbers, names1);
                    }
                    // When neither lookup finds the element, the entry carries only its new value.
                    if (found != null) {
                        ReferenceInfo record = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, found.getId(), names[0], found.getType(), numbers[0]);
                        record.setName(found.getName());
                        record.setResolved(true);
                        entry.setOldValue(record);
                    }
                    changeRecord.addEntry(entry);
                }
            }
        }
    }

    public void setConcurrents(ConcurrentCollection concurrentCollection) {
        setConcurrents(concurrentCollection, true);
    }

    public ConcurrentCollection getConcurrents() {
        return getConcurrents(true);
    }

    /**
     * Same sequence as setComments, applied to concurrents and the concurrents listener.
     */
    public void setConcurrents(ConcurrentCollection concurrentCollection, boolean notify) {
        ConcurrentCollection previous = concurrents;
        concurrents = concurrentCollection;
        if (previous != null) {
            if (concurrentsListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(concurrentsListener);
                }
            }
            previous.release();
        }
        if (concurrentCollection != null) {
            ModelNode2[] elements = concurrentCollection.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && concurrentsListener == null) {
                concurrentsListener = getReferenceProperty("concurrents");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(concurrentsListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            concurrentCollection.attach(this, "concurrents", true);
        } else {
            concurrentsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("concurrents", previous, concurrentCollection);
            registerChange();
        }
    }

    /**
     * Creates an empty ConcurrentCollection silently when asked and none exists.
     */
    protected ConcurrentCollection getConcurrents(boolean create) {
        if (create && concurrents == null) {
            setConcurrents(new ConcurrentCollection(), false);
        }
        return concurrents;
    }

    public void setActivations(ActivationCollection activationCollection) {
        setActivations(activationCollection, true);
    }

    public ActivationCollection getActivations() {
        return getActivations(true);
    }

    /**
     * Same sequence as setComments, applied to activations and the activations listener.
     */
    public void setActivations(ActivationCollection activationCollection, boolean notify) {
        ActivationCollection previous = activations;
        activations = activationCollection;
        if (previous != null) {
            if (activationsListener != null) {
                ModelNode2[] elements = previous.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int index = 0; index < count; index++) {
                    elements[index].removeReferencedBy(activationsListener);
                }
            }
            previous.release();
        }
        if (activationCollection != null) {
            ModelNode2[] elements = activationCollection.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && activationsListener == null) {
                activationsListener = getReferenceProperty("activations");
            }
            for (int index = 0; index < count; index++) {
                elements[index].addReferencedBy(activationsListener);
                ChangeTracker tracker = elements[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = elements[index].getModelViewArray();
                        tracker.track(elements[index], false);
                        elements[index].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            elements[index].clearViewsNoCheck();
                            for (int j = 0; j < subscriptions.length; j++) {
                                elements[index].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            activationCollection.attach(this, "activations", true);
        } else {
            activationsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("activations", previous, activationCollection);
            registerChange();
        }
    }

    /**
     * Creates an empty ActivationCollection silently when asked and none exists. isLocalOnly reads
     * the field directly, so it never triggers this creation.
     */
    protected ActivationCollection getActivations(boolean create) {
        if (create && activations == null) {
            setActivations(new ActivationCollection(), false);
        }
        return activations;
    }
}
