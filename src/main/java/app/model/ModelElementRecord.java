/*
 * Holds a model element's extra properties and exposes each of them twice: through typed getters
 * and setters, and through the string-keyed generic property methods inherited from
 * ModelElement35. These properties are stereotypes, tagged values, quality score and reason,
 * comments, plain and formatted documentation, voices, references, transit strings, seven
 * project-management values, author and date strings, user ID data and exception types. Almost
 * every setter stores the value, then calls commitChange, fires a change event and calls
 * registerChange. The collection setters also move a per-property listener from the old elements
 * to the new ones and release the old container. buildSaveStateInner writes the fields as XML, and
 * loadChildren and loadExtras read them back through those same setters, so loading also fires
 * change events. The collection getters create an empty container on first access without firing
 * an event.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with stereotypes, tagged values, documentation and
 * project management properties.
 */
public class ModelElementRecord extends ModelElement35 {
    /**
     * These values serve as change-event names, XML child and attribute names, and keys for the
     * generic property methods below. Those methods compare against literal copies of the same
     * text, so renaming a constant changes the saved format and also means editing the literals to
     * match.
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
    public static final String EXCEPTION_TYPES = "exceptionTypes";

    /**
     * The element type goes straight to the parent. Every field of this class starts at its
     * declared initializer, including the two DefaultsProvider lookups below, which run once per
     * new object.
     */
    public ModelElementRecord(ElementType ctx) {
        super(ctx);
    }

    /**
     * Null means no stereotype container has been set or created yet. getStereotypes replaces the
     * null with an empty StereotypeListImpl on first access.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * This listener is added to each stereotype element so the element records a reference from
     * this property. It is created only when a non-empty list arrives and is cleared when the
     * container is set to null.
     */
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * The value -1 marks the score as unset. Save skips it, and the descriptor from getProperty
     * reports -1 as its default, so both places must change together.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * This factory is stored by onChange and handed to each new comments descriptor built by
     * getProperty. It stays null until onChange is called with "comments".
     */
    private ElementFactory5 commentsObserver;
    /**
     * Formatted documentation text. When this is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string. Save treats that exact value as absent and writes anything else,
     * including null.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesObserver;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesObserver;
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
     * The author and creation time are taken from DefaultsProvider when the object is constructed.
     * Save writes both of them on every call, whatever their value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero marks this value as unset, so save omits it.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Held as a plain ElementReference rather than a typed list. getOrCreateExceptionTypes fills
     * it with an ElementList3 on demand.
     */
    private ElementReference exceptionTypes = null;
    private ChangeListener2 exceptionTypesAdapter;

    /**
     * Set stereotypes
     */
    public void setStereotypes(StereotypeList value) {
        // Same as the two-argument form with events enabled, so listeners see the change.
        setStereotypes(value, true);
    }

    /**
     * Get stereotypes, creating the container if needed
     */
    public StereotypeList getStereotypes() {
        // Never returns null: when no container exists, an empty StereotypeListImpl owned by this
        // element is created without firing a change event.
        return getOrCreateStereotypes(true);
    }

    /**
     * Set stereotypes
     */
    public void setStereotypes(StereotypeList value, boolean fireChange) {
        // The new container is stored first; the old one is then unlinked and released, the new
        // one linked and attached, and events fire last. Code run by release or attach therefore
        // already sees the new field value.
        StereotypeList oldValue = stereotypeContainer;
        stereotypeContainer = value;
        if (oldValue != null) {
            // Old elements are unlinked only if a listener exists. The listener is created only
            // when a non-empty list is set, so a container that was always empty has nothing to
            // remove.
            if (stereotypesAdapter != null) {
                ModelNode2[] list = oldValue.getElements();
                // getElements may return null; that case counts as zero elements, so the loop is
                // skipped.
                int size = (list == null) ? 0 : list.length;
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int size = (list == null) ? 0 : list.length;
            // Example: setting a two-stereotype list when none was set before fetches the listener
            // once through getReferenceProperty and adds it to both elements. Setting an empty
            // list creates no listener and links nothing.
            if (size > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(stereotypesAdapter);
            }
            // Binds the container to this owner under the STEREOTYPES key. The third argument is
            // false here and for exceptionTypes, and true for comments, voices and references.
            value.attach(this, STEREOTYPES, false);
        }
        else {
            // Dropping the container also drops the listener, so the next non-empty list gets a
            // new one from getReferenceProperty.
            stereotypesAdapter = null;
        }
        // getOrCreateStereotypes passes false, so lazy creation on read fires no event and makes
        // no commit or registration call.
        if (fireChange) {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false, this returns the field unchanged, which may be null. With create true,
     * the result is never null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }

    /**
     * Find property descriptor.
     */
    @Override
    public PropertyDescriptor getProperty(final String propName) {
        // Names are matched exactly and case-sensitively, and a new descriptor is built on every
        // call. Unknown names go to the parent. The stereotypes descriptor receives the container
        // itself, so asking for it creates an empty container if none exists.
        if ("stereotypes".equals(propName)) {
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, getOrCreateStereotypes(true));
        }
        if ("taggedValues".equals(propName)) {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        if ("qualityScore".equals(propName)) {
            // The default passed here, -1, matches the field's initial value and the value save
            // skips.
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(propName)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(propName)) {
            // The comments, voices and references descriptors receive the observer last stored by
            // onChange for that name, or null if none was stored. A descriptor built earlier keeps
            // the observer it was given.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsObserver);
        }
        if ("documentation".equals(propName)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(propName)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesObserver);
        }
        if ("references".equals(propName)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesObserver);
        }
        if ("transitFrom".equals(propName)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(propName)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(propName)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        if ("pmAuthor".equals(propName)) {
            // The default reported here is fetched from DefaultsProvider again on each call. It
            // matches the field initializer only if the provider returns the same text both times.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(propName)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(propName)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(propName)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("exceptionTypes".equals(propName)) {
            // Exception types may refer to elements of any of the listed type names.
            return new ClassifierFeature(this, "exceptionTypes", "Exception Types", true, new String[]{"Actor", "DeploymentSpecification", "Artifact", "DataType", "Association", "Class", "AssociationClass", "UseCase", "Collaboration2", "StateMachine", "Interaction", "Activity", "Node", "Component"});
        }
        return super.getProperty(propName);
    }

    /**
     * Get property change listener
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        // Creates one listener per collection property on first request and caches it. Later calls
        // return the same instance until the matching setter clears it on a null value.
        // Stereotypes and exceptionTypes use StereotypeListener, while comments, voices and
        // references use CollectionListener. Tagged values and project-management values build
        // their own listeners inside their setters instead.
        if ("stereotypes".equals(propName)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesAdapter;
        }
        if ("comments".equals(propName)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, "comments");
            }
            return commentsAdapter;
        }
        if ("voices".equals(propName)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, "voices");
            }
            return voicesAdapter;
        }
        if ("references".equals(propName)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, "references");
            }
            return referencesAdapter;
        }
        if ("exceptionTypes".equals(propName)) {
            if (exceptionTypesAdapter == null) {
                exceptionTypesAdapter = new StereotypeListener(this, "exceptionTypes");
            }
            return exceptionTypesAdapter;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Save model state
     *
     * @return XML element representing the object
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext output) throws IOException {
        // The parent writes its part first and each property here is appended after it, so the
        // order of these checks fixes the order of the output.
        XmlElement result = super.buildSaveStateInner(output);

        // Write out properties
        if (stereotypeContainer != null) {
            // The final flag is true for exactly the four properties that loadChildren reads back
            // with true (tagged values, comments, voices, references). It is false for those
            // loadExtras reads with false, so moving a property between the loaders means changing
            // both sides.
            writeChild(result, output, STEREOTYPES, stereotypeContainer, false);
        }
        if (taggedValues != null) {
            writeChild(result, output, TAGGED_VALUES, taggedValues, true);
        }
        // The unset marker -1 is left out of the file. On load, readInt then falls back to the
        // current value.
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(result, output, COMMENTS, comments, true);
        }
        if (documentation != null) {
            // Formatted text is written under the literal "documentation", and plain text under
            // "documentation_plain", which has no constant. Loading uses the same two literals.
            writeString(result, "documentation", documentation);
        }
        // The plain text is skipped only while it equals the empty string it starts with. Null
        // passes the first test and is written; any non-empty text is written too.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, output, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(result, output, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, output, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, output, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(result, output, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, output, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, output, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, output, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, output, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written with no null check, so these two attributes appear on every save.
        writeString(result, PM_AUTHOR, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(result, USER_ID, userID);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        if (exceptionTypes != null) {
            writeChild(result, output, EXCEPTION_TYPES, exceptionTypes, false);
        }

        // Return the result
        return result;
    }

    /**
     * Load child objects.
     *
     * @param source    Model node <code>XmlElement</code> object
     * @param ctx       Read context
     * @param options   Read options
     */
    @Override
    protected void loadChildren(XmlElement source, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        // The parent's children load first. This method then handles tagged values, the scalar
        // fields and the three list properties; stereotypes, project-management values and
        // exception types are read in loadExtras.
        super.loadChildren(source, ctx, options);
        ModelNode2[] list;

        // Load element
        TaggedValueList taggedValueTemp = (TaggedValueList) readChild(source, ctx, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValueTemp != null) {
            setTaggedValues(taggedValueTemp);
        }

        // Load simple properties
        setQualityScore(readInt(source, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(source, QUALITY_REASON, qualityReason));

        // Load collection properties
        list = readChildren(source, ctx, COMMENTS, (ModelNode2[]) null, true, options);
        if (list == null) {
            setComments((CommentList) null);
        } else {
            int size = list.length;
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                comments.add(list[i]);
            }
        }

        // Load other simple properties
        setDocumentation(readString(source, "documentation", documentation));
        // Plain documentation falls back to its current value, so a file without
        // "documentation_plain" keeps the empty string a new object starts with.
        setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));
        list = readChildren(source, ctx, VOICES, (ModelNode2[]) null, true, options);
        if (list == null) {
            setVoices((VoiceList) null);
        } else {
            int size = list.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(list[i]);
            }
        }
        list = readChildren(source, ctx, REFERENCES, (ModelNode2[]) null, true, options);
        if (list == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = list.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(list[i]);
            }
        }
        setTransitFrom(readString(source, "transitFrom", transitFrom));
        setTransitTo(readString(source, "transitTo", transitTo));
        // Unlike the other strings, author and creation time fall back to null. A file lacking
        // these attributes replaces the DefaultsProvider values with null.
        setPmAuthor(readString(source, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(source, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(source, "pmLastModified", pmLastModified));
        setUserID(readString(source, "userID", userID));
        setUserIdLastNumericValue(readInt(source, "userIDLastNumericValue", userIdLastNumericValue));
    }

    /**
     * Load extra child objects.
     *
     * @param source    Model node XML element
     * @param ctx       Read context
     * @param options   Read options
     */
    @Override
    protected void loadExtras(XmlElement source, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        // Stereotypes, the seven project-management values and exception types are loaded here,
        // after the parent's extras.
        super.loadExtras(source, ctx, options);
        ModelNode2[] list;

        // Load the stereotypes
        list = readChildren(source, ctx, STEREOTYPES, (ModelNode2[]) null, false, options);
        // No stereotypes element clears the container. Otherwise a new container owned by this
        // element is set and each element is added to it in file order.
        if (list == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = list.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                stereotypeContainer.add(list[i]);
            }
        }
        // Each project-management value follows the tagged-values rule: it is replaced only when
        // the file has one, and kept otherwise.
        PmStatus pmStatusTemp = (PmStatus) readChild(source, ctx, PM_STATUS, pmStatus, false, options);
        if (pmStatusTemp != null) {
            setPmStatus(pmStatusTemp);
        }
        PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(source, ctx, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyTemp != null) {
            setPmDifficulty(pmDifficultyTemp);
        }
        PmPriority pmPriorityTemp = (PmPriority) readChild(source, ctx, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityTemp != null) {
            setPmPriority(pmPriorityTemp);
        }
        PmVersion pmVersionTemp = (PmVersion) readChild(source, ctx, PM_VERSION, pmVersion, false, options);
        if (pmVersionTemp != null) {
            setPmVersion(pmVersionTemp);
        }
        PmIteration pmIterationTemp = (PmIteration) readChild(source, ctx, PM_ITERATION, pmIteration, false, options);
        if (pmIterationTemp != null) {
            setPmIteration(pmIterationTemp);
        }
        PmPhase pmPhaseTemp = (PmPhase) readChild(source, ctx, PM_PHASE, pmPhase, false, options);
        if (pmPhaseTemp != null) {
            setPmPhase(pmPhaseTemp);
        }
        PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(source, ctx, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineTemp != null) {
            setPmDiscipline(pmDisciplineTemp);
        }
        list = readChildren(source, ctx, EXCEPTION_TYPES, (ModelNode2[]) null, false, options);
        if (list == null) {
            setExceptionTypes((ElementReference) null);
        } else {
            int size = list.length;
            // Exception types are rebuilt as an ElementList3 and filled one element at a time, in
            // the same way as the stereotypes above.
            setExceptionTypes(new ElementList3());
            for (int i = 0; i < size; i++) {
                exceptionTypes.add(list[i]);
            }
        }
    }

    /**
     * Set collection property
     */
    @Override
    public boolean setCollectionProperty(String propName, ElementReference value) {
        // Returns true once a name is handled here. Comments, voices and references wrap the
        // incoming list in their typed list and pass null through as null. Stereotypes always
        // builds a new StereotypeListImpl around the value. Exception types are stored as given.
        // The casts need an ElementList3; any other type throws ClassCastException.
        if ("stereotypes".equals(propName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(propName)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propName)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propName)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        if ("exceptionTypes".equals(propName)) {
            setExceptionTypes(value);
            return true;
        }
        return super.setCollectionProperty(propName, value);
    }

    /**
     * Get collection property
     */
    @Override
    public ElementReference getCollectionProperty(String propName) {
        // Goes through the public getters, so asking for any of these five names creates an empty
        // container when none exists and never returns null.
        if ("stereotypes".equals(propName)) {
            return getStereotypes();
        }
        if ("comments".equals(propName)) {
            return getComments();
        }
        if ("voices".equals(propName)) {
            return getVoices();
        }
        if ("references".equals(propName)) {
            return getReferences();
        }
        if ("exceptionTypes".equals(propName)) {
            return getExceptionTypes();
        }
        return super.getCollectionProperty(propName);
    }

    /**
     * Set element property
     */
    @Override
    public boolean setElementProperty(String propName, ModelNode2 value) {
        // Each value is cast to the property's type, so passing the wrong node type throws
        // ClassCastException. Tagged values and the project-management setters fire events only
        // when the instance actually differs.
        if ("taggedValues".equals(propName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(propName)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(propName)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(propName)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(propName)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(propName)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(propName)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(propName)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(propName, value);
    }

    /**
     * Get element property
     */
    @Override
    public ModelNode2 getElementProperty(String propName) {
        if ("taggedValues".equals(propName)) {
            return getTaggedValues();
        }
        if ("pmStatus".equals(propName)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(propName)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(propName)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(propName)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(propName)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(propName)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(propName)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(propName);
    }

    /**
     * Add element property
     */
    @Override
    public boolean addElementProperty(String propName, ModelNode2 value) {
        // Adding tagged values replaces the whole container through setTaggedValues; nothing is
        // merged with the existing one.
        if ("taggedValues".equals(propName)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(propName, value);
    }

    /**
     * Get element ref
     */
    @Override
    public ModelNode2 getElementRef(String propName) {
        // Tagged values are returned as they are, with no lazy creation, so the result may be
        // null.
        if ("taggedValues".equals(propName)) {
            return getTaggedValues();
        }
        return super.getElementRef(propName);
    }

    /**
     * Return whether element is local only
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as one reference, voice or comment element, or the tagged-values
        // container, reports isOwnedByDiagram. The checks run in that order and stop at the first
        // match; only when none match does the parent decide. Each list element must be a
        // ModelElement35 or the cast throws.
        Iterator it;

        // Local if any reference is owned by a diagram
        if (references != null) {
            it = references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // The same check, but with voices
        if (voices != null) {
            it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // The same check for comments
        if (comments != null) {
            it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35) it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // If tagged values are local, return true
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }

        // Otherwise, check normal mechanism
        return super.isLocalOnly();
    }

    /**
     * Set integer property
     */
    @Override
    public boolean setIntProperty(String propName, int value) {
        // Routes the two integer properties to their setters, which fire only when the value
        // changes, and passes every other name to the parent.
        if ("qualityScore".equals(propName)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(propName, value);
    }

    /**
     * Get integer property
     */
    @Override
    public int getIntProperty(String propName) {
        if ("qualityScore".equals(propName)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(propName)) {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(propName);
    }

    /**
     * Get property value as string
     */
    @Override
    public String getPropertyValue(String name) {
        // Integers come back as decimal text, so an unset quality score reads as "-1".
        // Documentation returns the plain text, never the formatted form.
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        if ("documentation".equals(name)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Sets string property.
     */
    @Override
    public boolean setStringProperty(String propName, String value) {
        // The "documentation" name sets the plain text here. Formatted text is set through
        // setStringPropertyB instead.
        if ("qualityReason".equals(propName)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propName)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propName)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propName)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propName)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propName)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propName)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propName)) {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(propName, value);
    }

    /**
     * Add collection property
     */
    @Override
    public boolean addCollectionProperty(String propName, ElementReference value) {
        // Adding any of the three lists replaces the current list, just as setCollectionProperty
        // does. Stereotypes and exception types are not handled here and go to the parent.
        if ("comments".equals(propName)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(propName)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(propName)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(propName, value);
    }

    /**
     * Get list property
     */
    @Override
    public ElementReference getListProperty(String propName) {
        // Uses the creating getters, so each of these three names always yields a container.
        if ("comments".equals(propName)) {
            return getComments();
        }
        if ("voices".equals(propName)) {
            return getVoices();
        }
        if ("references".equals(propName)) {
            return getReferences();
        }
        return super.getListProperty(propName);
    }

    /**
     * Set change observer
     */
    @Override
    public void onChange(String propName, ElementFactory5 factory) {
        // Stores the factory for one list property. Each later getProperty call hands it to the
        // descriptor it builds, and other names go to the parent.
        if ("comments".equals(propName)) {
            commentsObserver = factory;
        }
        else if ("voices".equals(propName)) {
            voicesObserver = factory;
        }
        else if ("references".equals(propName)) {
            referencesObserver = factory;
        }
        else {
            super.onChange(propName, factory);
        }
    }

    /**
     * Set formatted documentation
     */
    @Override
    public boolean setStringPropertyB(String propName, String value) {
        // The "documentation" name here sets the formatted text, while setStringProperty with the
        // same name sets the plain text.
        if ("documentation".equals(propName)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propName, value);
    }

    /**
     * Get string property with formatting flag
     */
    @Override
    public String getStringPropertyFlag(String propName, boolean html) {
        if ("documentation".equals(propName)) {
            // The html flag matters only when no formatted documentation is stored; see
            // getDocumentation(boolean).
            return getDocumentation(html);
        }
        return super.getStringPropertyFlag(propName, html);
    }

    /**
     * Set element
     */
    public void setTaggedValues(TaggedValueList value) {
        // Compares by identity only. Unlike the collection setters, this one fires its events
        // before moving the listener from the old container to the new one.
        if (taggedValues != value) {
            TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    // The listener is created once and reused for later containers until a null
                    // value clears it.
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // If the new container already carries a change tracker, that tracker is asked to
                // track the container again with false, and is then set back on it.
                ChangeTracker track = value.getChangeTracker();
                if (track != null) {
                    track.track(value, false);
                    value.setChangeTracker(track);
                }
            }
            else {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Get element
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Set the quality score.
     */
    public void setQualityScore(int value) {
        // Fires through fireIntChange only when the number actually differs, so setting the same
        // value during load is silent.
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get quality score
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Set the quality reason.
     */
    public void setQualityReason(String value) {
        // Skips the update when both values are the same reference (this covers null to null) or
        // are equal strings. Example: "x" to "x" does nothing, while "x" to null proceeds, because
        // "x".equals(null) is false.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get quality reason
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Set comments
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Get comments, creating the container if needed
     */
    public CommentList getComments() {
        // Never returns null: an empty CommentList is created silently on first access.
        return getOrCreateComments(true);
    }

    /**
     * Set comments
     */
    public void setComments(CommentList value, boolean fireChange) {
        // Follows the same steps as setStereotypes, with one extra step: each new element that has
        // a change tracker is re-tracked while its model views are preserved.
        CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            if (commentsAdapter != null) {
                ModelNode2[] list = oldValue.getElements();
                int size = (list == null) ? 0 : list.length;
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int size = (list == null) ? 0 : list.length;
            if (size > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(commentsAdapter);
                // For each new element with a tracker, its view subscriptions are copied, the
                // element is re-tracked and the tracker assigned again. The finally block then
                // clears the views and re-adds the copied ones. An element with two views ends
                // with the same two views, even if track or setChangeTracker throws.
                ChangeTracker track = list[i].getChangeTracker();
                if (track != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list[i].getModelViewArray();
                        track.track(list[i], false);
                        list[i].setChangeTracker(track);
                    }
                    finally {
                        if (subs != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                list[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Comments are attached with true, as are voices and references, unlike stereotypes
            // and exception types.
            value.attach(this, COMMENTS, true);
        }
        else {
            commentsAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false, returns the field unchanged, which may be null. Lazy creation passes
     * false so no change event fires.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Set formatted documentation.
     */
    public void setDocumentation(String value) {
        // Uses the same reference-or-equal test as the other string setters. After the usual
        // events it always fires a boolean "htmlDocumentation" change from false to true.
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get documentation
     */
    public String getDocumentation() {
        // Defaults to the HTML form.
        return getDocumentation(true);
    }

    /**
     * Get documentation with formatting flag
     */
    public String getDocumentation(boolean html) {
        // Stored formatted text wins whatever the flag says. Only when it is null is the plain
        // text used, passed through TextUtils.toHtml when html is true and returned unchanged when
        // false. Example: with formatted null and plain "notes", getDocumentation(false) returns
        // "notes".
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Set plain documentation.
     */
    public void setDocumentationPlain(String value) {
        // Fires under the same "documentation" name as the formatted setter, plus the same
        // "htmlDocumentation" event. A listener cannot tell from the event name alone which of the
        // two forms changed.
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Get plain documentation
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Set voices
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Get voices, creating the container if needed
     */
    public VoiceList getVoices() {
        // Never returns null: an empty VoiceList is created silently on first access.
        return getOrCreateVoices(true);
    }

    /**
     * Set voices
     */
    public void setVoices(VoiceList value, boolean fireChange) {
        // Same sequence as setComments: unlink and release the old list, then link, re-track and
        // attach each new element, then fire the events if asked.
        VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                ModelNode2[] list = oldValue.getElements();
                int size = (list == null) ? 0 : list.length;
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int size = (list == null) ? 0 : list.length;
            if (size > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < size; i++) {
                // Each voice element gets the shared listener, then goes through the same
                // re-tracking with the view snapshot restored in finally.
                list[i].addReferencedBy(voicesAdapter);
                ChangeTracker track = list[i].getChangeTracker();
                if (track != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list[i].getModelViewArray();
                        track.track(list[i], false);
                        list[i].setChangeTracker(track);
                    }
                    finally {
                        if (subs != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                list[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES, true);
        }
        else {
            voicesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false, returns the field unchanged, which may be null.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Set references
     */
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Get references, creating the container if needed
     */
    public ReferenceList getReferences() {
        // Never returns null: an empty ReferenceList is created silently on first access.
        return getOrCreateReferences(true);
    }

    /**
     * Set references
     */
    public void setReferences(ReferenceList value, boolean fireChange) {
        // Same sequence as setComments and setVoices, under the REFERENCES key and with its own
        // cached listener.
        ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                ModelNode2[] list = oldValue.getElements();
                int size = (list == null) ? 0 : list.length;
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int size = (list == null) ? 0 : list.length;
            if (size > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < size; i++) {
                // Each reference element is linked and re-tracked, and its view subscriptions are
                // restored afterwards even if tracking fails.
                list[i].addReferencedBy(referencesAdapter);
                ChangeTracker track = list[i].getChangeTracker();
                if (track != null) {
                    Subscription[] subs = null;
                    try {
                        subs = list[i].getModelViewArray();
                        track.track(list[i], false);
                        list[i].setChangeTracker(track);
                    }
                    finally {
                        if (subs != null) {
                            list[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                list[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES, true);
        }
        else {
            referencesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false, returns the field unchanged, which may be null.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Set transit from.
     */
    public void setTransitFrom(String value) {
        // Uses the reference-or-equal string test, so a repeated load of the same value fires
        // nothing.
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get transit from
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Set transit to.
     */
    public void setTransitTo(String value) {
        // Same rule as setTransitFrom, applied to the transit target.
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get transit to
     */
    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Set pmStatus
     */
    public void setPmStatus(PmStatus value) {
        // Compares by identity only. Events fire first, then the PmListener moves from the old
        // value to the new one. It is created on the first non-null value and cleared on null, and
        // the other six project-management setters work the same way.
        if (pmStatus != value) {
            PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else {
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Get pmStatus
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Set pmDifficulty
     */
    public void setPmDifficulty(PmDifficulty value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_DIFFICULTY.
        if (pmDifficulty != value) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Get pmDifficulty
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Set pmPriority
     */
    public void setPmPriority(PmPriority value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_PRIORITY.
        if (pmPriority != value) {
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Get pmPriority
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Set pmVersion
     */
    public void setPmVersion(PmVersion value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_VERSION.
        if (pmVersion != value) {
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Get pmVersion
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Set pmIteration
     */
    public void setPmIteration(PmIteration value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_ITERATION.
        if (pmIteration != value) {
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Get pmIteration
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Set pmPhase
     */
    public void setPmPhase(PmPhase value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_PHASE.
        if (pmPhase != value) {
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Get pmPhase
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Set pmDiscipline
     */
    public void setPmDiscipline(PmDiscipline value) {
        // Same steps as setPmStatus, with a PmListener keyed by PM_DISCIPLINE.
        if (pmDiscipline != value) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Get pmDiscipline
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Set author.
     */
    public void setPmAuthor(String value) {
        // Null is accepted and stored. Save still writes the attribute, because that write has no
        // null check.
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get author
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Set create date time.
     */
    public void setPmCreateDateTime(String value) {
        // Like the author, this may hold null after loading a file that lacks the attribute.
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get create date time
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Set last modified.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, value);
        }
    }

    /**
     * Get last modified
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * Set user ID.
     */
    public void setUserID(String value) {
        // Only on an actual change, and after the change events, ElementIdManager is asked to
        // refresh this element so it sees the new ID.
        if (userID != value && (userID == null || !userID.equals(value))) {
            String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, oldValue, value);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Get user ID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Set user ID last numeric value.
     */
    public void setUserIdLastNumericValue(int value) {
        // Zero is the unset value, which save omits, so setting 0 removes the attribute from the
        // next save.
        if (userIdLastNumericValue != value) {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Get user ID last numeric value
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Set exceptionTypes
     */
    public void setExceptionTypes(ElementReference value) {
        setExceptionTypes(value, true);
    }

    /**
     * Get exceptionTypes, creating the container if needed
     */
    public ElementReference getExceptionTypes() {
        // Never returns null: an empty ElementList3 is created silently on first access.
        return getOrCreateExceptionTypes(true);
    }

    /**
     * Set exceptionTypes
     */
    public void setExceptionTypes(ElementReference value, boolean fireChange) {
        // Mirrors setStereotypes: it links only, with no change-tracker step, and attaches with
        // false.
        ElementReference oldValue = exceptionTypes;
        exceptionTypes = value;
        if (oldValue != null) {
            if (exceptionTypesAdapter != null) {
                ModelNode2[] list = oldValue.getElements();
                int size = (list == null) ? 0 : list.length;
                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(exceptionTypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] list = value.getElements();
            int size = (list == null) ? 0 : list.length;
            // The listener comes from getReferenceProperty, which gives exception types a
            // StereotypeListener.
            if (size > 0 && exceptionTypesAdapter == null) {
                exceptionTypesAdapter = getReferenceProperty(EXCEPTION_TYPES);
            }
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(exceptionTypesAdapter);
            }
            value.attach(this, EXCEPTION_TYPES, false);
        }
        else {
            exceptionTypesAdapter = null;
        }
        if (fireChange) {
            commitChange();
            fireChange(EXCEPTION_TYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * With create false, returns the field unchanged, which may be null.
     */
    protected ElementReference getOrCreateExceptionTypes(boolean create) {
        if (create && exceptionTypes == null) {
            setExceptionTypes(new ElementList3(), false);
        }
        return exceptionTypes;
    }
}
