/*
 * Holds the properties of one resource assignment in a model and exposes them through typed
 * getters and setters and through string-keyed dispatch methods that map a key to the matching
 * setter or getter, passing any other key to the superclass. Most setters return early when the
 * value is unchanged; otherwise they store it and call commitChange and fireChange with the old
 * and new value. The resource and the Pm* elements get a listener registered through
 * addReferencedBy. Each of the four lists shares one CollectionListener across its elements, and
 * those elements are re-registered with their change tracker. Saving writes only values that
 * differ from their initial defaults, except author and creation time; loading reads lists, the
 * expression and scalars in loadChildren, and the resource and Pm* elements in loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectResource extends ModelElement35 {
    /**
     * Each KEY_ constant is the name the dispatch methods match against. It is also the name under
     * which buildSaveStateInner writes the value and the load methods read it back. The plain
     * documentation text is saved separately under the literal name "documentation_plain".
     */
    public static final String KEY_RESOURCE = "resource";
    public static final String KEY_PARAMETER_BINDINGS = "parameterBindings";
    public static final String KEY_RESOURCE_ASSIGNMENT_EXPRESSION = "resourceAssignmentExpression";
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * The referenced resource; resourceListener is the PmListener registered on it through
     * addReferencedBy and is reset to null whenever the resource is cleared, so a new one is built
     * on the next non-null assignment.
     */
    private PmResource resource = null;
    private ChangeListener2 resourceListener;
    /**
     * Lists start as null and are created on demand by the one-argument getters. Each list has an
     * adapter, the CollectionListener that getReferenceProperty builds lazily and the list setter
     * registers on every element, and a factory that only onChange assigns and getProperty hands
     * to its ElementCommand.
     */
    private ParameterBindingList parameterBindings = null;
    private ChangeListener2 parameterBindingsAdapter;
    private ElementFactory5 parameterBindingsFactory;
    /**
     * The expression uses a TaggedValueListener rather than a PmListener; the listener is created
     * in setResourceAssignmentExpression and dropped when the expression is set to null.
     */
    private Expression resourceAssignmentExpression = null;
    private ChangeListener2 resourceAssignmentExpressionListener;
    /**
     * -1 marks an unset score: save skips it at -1, and getProperty declares -1 as the
     * descriptor's default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsFactory;
    /**
     * documentation holds the formatted text and may be null, while documentationPlain starts as
     * an empty string; getDocumentation falls back to the plain text whenever documentation is
     * null.
     */
    private String documentation = null;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom;
    private String transitTo = null;
    /**
     * The seven Pm* fields follow the same pattern as resource: a referenced element plus the
     * PmListener registered on it, created by its setter and cleared along with the element.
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
     * The default is read from the DefaultsProvider singleton when the object is built;
     * loadChildren later overwrites it with whatever the XML holds, or with null if the entry is
     * missing.
     */
    private String pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Same construction-time default as the author, also replaced by loadChildren, with null if
     * the file lacks the entry.
     */
    private String pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value, so a zero is never written on save and getProperty reports 0 as the
     * default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the element type to the superclass and fixes the meta value to "Resource" for every
     * instance.
     */
    public ProjectResource(ElementType elementType) {
        super(elementType);
        setMetaValue("Resource");
    }

    /**
     * Compares by reference, so assigning the same instance does nothing. The change is committed
     * and announced with old and new values before the listener is moved, so code reacting to
     * fireChange runs while the old resource still carries this element's listener.
     */
    public void setResource(PmResource resource) {
        if (this.resource != resource) {
            PmResource old = this.resource;
            this.resource = resource;
            commitChange();
            fireChange("resource", old, resource);
            registerChange();

            // Unhooks this element's listener from the previous resource so that resource no
            // longer reports to this one.
            if (old != null) {
                ChangeListener2 adapter1 = resourceListener;

                old.removeReferencedBy(adapter1);
            }
            if (resource != null) {
                // The listener is built once and reused across reassignments for as long as the
                // resource never goes to null.
                if (resourceListener == null) {
                    resourceListener = new PmListener(this, KEY_RESOURCE);
                }
                resource.addReferencedBy(resourceListener);
            } else {
                // Dropping the listener here means the next non-null resource receives a freshly
                // built PmListener.
                resourceListener = null;
            }
        }
    }


    public PmResource getResource() {
        return resource;
    }

    /**
     * Builds a new descriptor on every call. The kind depends on the key: an enum descriptor for
     * the resource and Pm* elements, an ElementCommand for the four lists, a tagged-value
     * descriptor for the expression, and int, string or documentation descriptors for the scalars.
     * Unknown keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (KEY_RESOURCE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_RESOURCE, "Resource", true, new String[] {"BPResource"});
        }
        // parameterBindingsFactory stays null until onChange supplies it, so a descriptor built
        // before that carries a null factory.
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            return new ElementCommand(this, KEY_PARAMETER_BINDINGS, "Parameter Bindings", true, new String[] {"BPResourceParameterBinding"}, parameterBindingsFactory);
        }
        if (KEY_RESOURCE_ASSIGNMENT_EXPRESSION.equals(key)) {
            // The expression is the only property here described by a TaggedValuesDescriptor.
            return new TaggedValuesDescriptor(this, KEY_RESOURCE_ASSIGNMENT_EXPRESSION, "Resource Assignment Expression", true, new String[] {"BPResourceAssignmentExpression"}, false);
        }
        if (KEY_QUALITY_SCORE.equals(key)) {
            // The default of -1 is the field's unset value and the same value save uses to skip
            // writing.
            return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (KEY_QUALITY_REASON.equals(key)) {
            return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
        }
        if (KEY_COMMENTS.equals(key)) {
            return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] {"Comment"}, commentsFactory);
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            // The value behind this key is read as plain text through getPropertyValue and as
            // formatted text through getStringPropertyFlag.
            return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
        }
        if (KEY_VOICES.equals(key)) {
            return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] {"Voice"}, voicesFactory);
        }
        if (KEY_REFERENCES.equals(key)) {
            return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] {"Reference"}, referencesFactory);
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
        }
        if (KEY_PM_STATUS.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (KEY_PM_VERSION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (KEY_PM_ITERATION.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (KEY_PM_PHASE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        // This default is queried from DefaultsProvider when the descriptor is built, through the
        // same call the field initializer uses.
        if (KEY_PM_AUTHOR.equals(key)) {
            return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, app.model.DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            // Same source as the pmCreateDateTime field initializer, queried again on each call.
            return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, app.model.DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (KEY_USER_ID.equals(key)) {
            return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }

        return super.getProperty(key);
    }

    /**
     * Returns the CollectionListener for a list key, creating it and caching it in the matching
     * adapter field on first use. Later calls return that same instance until the list setter
     * clears the field because the list was set to null. Keys that are not lists go to the
     * superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            if (parameterBindingsAdapter == null) {
                        parameterBindingsAdapter = new CollectionListener(this, KEY_PARAMETER_BINDINGS);
            }
            return parameterBindingsAdapter;
        }
        if (KEY_COMMENTS.equals(key)) {
            if (commentsAdapter == null) {
                        commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
            }
            return commentsAdapter;
        }
        if (KEY_VOICES.equals(key)) {
            if (voicesAdapter == null) {
                        voicesAdapter = new CollectionListener(this, KEY_VOICES);
            }
            return voicesAdapter;
        }
        if (KEY_REFERENCES.equals(key)) {
            if (referencesAdapter == null) {
                        referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * The superclass writes its part first. Each property is then added only when it differs from
     * its initial value: null, -1 for the score, 0 for the last numeric value. writeChild gets
     * true for the four lists and the expression and false for the resource and Pm* elements, the
     * same flags the load methods pass to readChildren and readChild.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xml = super.buildSaveStateInner(context);
        if (resource != null) {
            writeChild(xml, context, KEY_RESOURCE, resource, false);
        }
        if (parameterBindings != null) {
            writeChild(xml, context, KEY_PARAMETER_BINDINGS, parameterBindings, true);
        }
        if (resourceAssignmentExpression != null) {
            writeChild(xml, context, KEY_RESOURCE_ASSIGNMENT_EXPRESSION, resourceAssignmentExpression, true);
        }
        if (qualityScore != -1) {
            writeInt(xml, KEY_QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(xml, KEY_QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            writeChild(xml, context, KEY_COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(xml, KEY_DOCUMENTATION, documentation);
        }
        // Writes the plain text when it is null or non-empty; the initial empty string is skipped,
        // so "" is omitted while "notes" is written under "documentation_plain".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(xml, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(xml, context, KEY_VOICES, voices, true);
        }
        if (references != null) {
            writeChild(xml, context, KEY_REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(xml, KEY_TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(xml, KEY_TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(xml, context, KEY_PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(xml, context, KEY_PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(xml, context, KEY_PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(xml, context, KEY_PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(xml, context, KEY_PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(xml, context, KEY_PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(xml, context, KEY_PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written unconditionally, so a null author or creation time is still passed to
        // writeString.
        writeString(xml, KEY_PM_AUTHOR, pmAuthor);
        writeString(xml, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(xml, KEY_PM_LAST_MODIFIED, pmLastModified);
        }
        if (userId != null) {
            writeString(xml, KEY_USER_ID, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(xml, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
        return xml;
    }

    /**
     * Reads the lists, the expression and the scalar values; the resource and Pm* elements are
     * handled later in loadExtras. Scalars fall back to the current field, so an absent entry
     * leaves the value unchanged. Author and creation time are the exceptions, falling back to
     * null.
     */
    @Override
    protected void loadChildren(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(xml, context, options);
        {
            // A null result from readChildren clears the list through the firing setter; otherwise
            // a new list replaces the old one and the read elements are appended in their read
            // order.
            ModelNode2[] xmledChildren = readChildren(xml, context, KEY_PARAMETER_BINDINGS, (ModelNode2[]) null, true, options);
            if (xmledChildren == null) {
                setParameterBindings((ParameterBindingList) null);
            } else {
                int size2 = xmledChildren.length;
                // The empty list is installed and attached before elements are added, so every add
                // lands on a list already attached to this element.
                setParameterBindings(new ParameterBindingList());
                for (int i = 0; i < size2; i++) {
                    parameterBindings.add(xmledChildren[i]);
                }
            }
        }
        {
            // The current expression is the fallback and only a non-null result replaces it, so a
            // missing entry keeps the expression already held.
            Expression xmledChildren = (Expression) readChild(xml, context, KEY_RESOURCE_ASSIGNMENT_EXPRESSION, resourceAssignmentExpression, true, options);
            if (xmledChildren != null)
                setResourceAssignmentExpression(xmledChildren);
        }
        setQualityScore(readInt(xml, KEY_QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xml, KEY_QUALITY_REASON, qualityReason));
        {
            ModelNode2[] xmledChildren = readChildren(xml, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
            if (xmledChildren == null) {
                setComments((CommentList) null);
            } else {
                int size2 = xmledChildren.length;
                setComments(new CommentList());
                for (int i = 0; i < size2; i++) {
                    comments.add(xmledChildren[i]);
                }
            }
        }
        // Formatted and plain documentation are restored independently; each setter fires under
        // KEY_DOCUMENTATION when its own value changes.
        setDocumentation(readString(xml, KEY_DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));
        {
            ModelNode2[] xmledChildren = readChildren(xml, context, KEY_VOICES, (ModelNode2[]) null, true, options);
            if (xmledChildren == null) {
                setVoices((VoiceList) null);
            } else {
                int size2 = xmledChildren.length;
                setVoices(new VoiceList());
                for (int i = 0; i < size2; i++) {
                    voices.add(xmledChildren[i]);
                }
            }
        }
        {
            ModelNode2[] xmledChildren = readChildren(xml, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
            if (xmledChildren == null) {
                setReferences((ReferenceList) null);
            } else {
                int size2 = xmledChildren.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < size2; i++) {
                    references.add(xmledChildren[i]);
                }
            }
        }
        setTransitFrom(readString(xml, KEY_TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xml, KEY_TRANSIT_TO, transitTo));
        // These two fall back to null rather than to the current value, so a file without the
        // entry replaces the defaults captured at construction with null.
        setPmAuthor(readString(xml, KEY_PM_AUTHOR, (String) null));
        setPmCreateDateTime(readString(xml, KEY_PM_CREATE_DATE_TIME, (String) null));
        setPmLastModified(readString(xml, KEY_PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(xml, KEY_USER_ID, userId));
        // readInt falls back to the current value, so the default of 0 survives a file that omits
        // the entry.
        setUserIdLastNumericValue(readInt(xml, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Restores the resource and the seven Pm* elements after the superclass's extras. Each
     * readChild gets the current value as fallback, and a non-null result goes through its setter,
     * which moves the listener. A null result leaves the current reference in place.
     */
    @Override
    protected void loadExtras(XmlElement xml, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(xml, context, options);
        PmResource kid;
        kid = (PmResource) readChild(xml, context, KEY_RESOURCE, resource, false, options);
        if (kid != null)
            setResource(kid);
        PmStatus kid2;
        kid2 = (PmStatus) readChild(xml, context, KEY_PM_STATUS, pmStatus, false, options);
        if (kid2 != null)
            setPmStatus(kid2);
        PmDifficulty kid3;
        kid3 = (PmDifficulty) readChild(xml, context, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
        if (kid3 != null)
            setPmDifficulty(kid3);
        PmPriority kid4;
        kid4 = (PmPriority) readChild(xml, context, KEY_PM_PRIORITY, pmPriority, false, options);
        if (kid4 != null)
            setPmPriority(kid4);
        PmVersion kid5;
        kid5 = (PmVersion) readChild(xml, context, KEY_PM_VERSION, pmVersion, false, options);
        if (kid5 != null)
            setPmVersion(kid5);
        PmIteration kid6;
        kid6 = (PmIteration) readChild(xml, context, KEY_PM_ITERATION, pmIteration, false, options);
        if (kid6 != null)
            setPmIteration(kid6);
        PmPhase kid7;
        kid7 = (PmPhase) readChild(xml, context, KEY_PM_PHASE, pmPhase, false, options);
        if (kid7 != null)
            setPmPhase(kid7);
        PmDiscipline kid8;
        kid8 = (PmDiscipline) readChild(xml, context, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
        if (kid8 != null)
            setPmDiscipline(kid8);
    }

    /**
     * Casts the value to the property's type before calling the setter, so passing the wrong
     * element type throws ClassCastException. Returns true once a key is handled. Only
     * single-element keys are handled here; lists and scalars go through their own dispatch
     * methods.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (KEY_RESOURCE.equals(key)) {
            setResource((PmResource) value);
            return true;
        }
        if (KEY_RESOURCE_ASSIGNMENT_EXPRESSION.equals(key)) {
            setResourceAssignmentExpression((Expression) value);
            return true;
        }
        if (KEY_PM_STATUS.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (KEY_PM_VERSION.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (KEY_PM_ITERATION.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (KEY_PM_PHASE.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }

        return super.setElementProperty(key, value);
    }

    /**
     * Mirrors setElementProperty for reading; list and scalar keys fall through to the superclass.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (KEY_RESOURCE.equals(key)) {
            return getResource();
        }
        if (KEY_RESOURCE_ASSIGNMENT_EXPRESSION.equals(key)) {
            return getResourceAssignmentExpression();
        }
        if (KEY_PM_STATUS.equals(key)) {
            return getPmStatus();
        }
        if (KEY_PM_DIFFICULTY.equals(key)) {
            return getPmDifficulty();
        }
        if (KEY_PM_PRIORITY.equals(key)) {
            return getPmPriority();
        }
        if (KEY_PM_VERSION.equals(key)) {
            return getPmVersion();
        }
        if (KEY_PM_ITERATION.equals(key)) {
            return getPmIteration();
        }
        if (KEY_PM_PHASE.equals(key)) {
            return getPmPhase();
        }
        if (KEY_PM_DISCIPLINE.equals(key)) {
            return getPmDiscipline();
        }

        return super.getElementProperty(key);
    }

    /**
     * The reference is cast to ElementList3 and wrapped in a new typed list, while null clears the
     * property. The one-argument setter is used, so the replacement fires a change and the
     * previous list is released.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            setParameterBindings(value == null ? null : new ParameterBindingList((ElementList3) value));
            return true;
        }
        if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }

        return super.setCollectionProperty(key, value);
    }

    /**
     * Goes through the auto-creating getters, so for these four keys the result is never null; a
     * missing list is created empty without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            return getParameterBindings();
        }
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }

        return super.getCollectionProperty(key);
    }

    /**
     * Behaves exactly like setCollectionProperty: the whole list is replaced by a new one built
     * from value instead of being appended to.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            setParameterBindings(value == null ? null : new ParameterBindingList((ElementList3) value));
            return true;
        }
        if (KEY_COMMENTS.equals(key)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (KEY_VOICES.equals(key)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (KEY_REFERENCES.equals(key)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }

        return super.addCollectionProperty(key, value);
    }

    /**
     * Same resolution as getCollectionProperty, including creating an empty list on first access.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            return getParameterBindings();
        }
        if (KEY_COMMENTS.equals(key)) {
            return getComments();
        }
        if (KEY_VOICES.equals(key)) {
            return getVoices();
        }
        if (KEY_REFERENCES.equals(key)) {
            return getReferences();
        }

        return super.getListProperty(key);
    }

    /**
     * Stores the factory for the given list key, which getProperty later passes to the
     * ElementCommand it builds; keys that are not lists go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 listHolder) {
        if (KEY_PARAMETER_BINDINGS.equals(key)) {
            parameterBindingsFactory = listHolder;
            return;
        }
        if (KEY_COMMENTS.equals(key)) {
            commentsFactory = listHolder;
            return;
        }
        if (KEY_VOICES.equals(key)) {
            voicesFactory = listHolder;
            return;
        }
        if (KEY_REFERENCES.equals(key)) {
            referencesFactory = listHolder;
            return;
        }

        super.onChange(key, listHolder);
    }

    /**
     * Returns true as soon as any element of the references, voices, comments or parameter-binding
     * lists, or the expression, reports isOwnedByDiagram; otherwise the superclass decides. Fields
     * are read directly rather than through the getters, so the check never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iterator = references.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35 to reach isOwnedByDiagram.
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
        if (resourceAssignmentExpression != null) {
            if (resourceAssignmentExpression.isOwnedByDiagram()) return true;
            
        }
        if (parameterBindings != null) {
            Iterator iterator = parameterBindings.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35) iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Only the expression can be added as a single element, and adding replaces any current
     * expression rather than combining with it.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (KEY_RESOURCE_ASSIGNMENT_EXPRESSION.equals(key)) {
            setResourceAssignmentExpression((Expression) value);
            return true;
        }

        return super.addElementProperty(key, value);
    }

    /**
     * Only the expression resolves here; the resource and Pm* elements are reached through
     * getElementProperty instead.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (KEY_RESOURCE_ASSIGNMENT_EXPRESSION.equals(key)) {
            return getResourceAssignmentExpression();
        }

        return super.getElementRef(key);
    }

    /**
     * Handles the two int-valued keys and returns true when one matched; otherwise returns
     * whatever the superclass returns.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return getQualityScore();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(key);
    }

    /**
     * Int values become text through String.valueOf, so an unset score reads "-1" and an unset
     * last numeric value reads "0". The documentation key returns the plain text, never the
     * formatted one.
     */
    @Override
    public String getPropertyValue(String key) {
        if (KEY_QUALITY_SCORE.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (KEY_QUALITY_REASON.equals(key)) {
            return getQualityReason();
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentationPlain();
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            return getTransitFrom();
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            return getTransitTo();
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            return getPmAuthor();
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            return getPmCreateDateTime();
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            return getPmLastModified();
        }
        if (KEY_USER_ID.equals(key)) {
            return getUserId();
        }
        if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }

        return super.getPropertyValue(key);
    }

    /**
     * The documentation key here writes the plain text; setStringPropertyB is the path that writes
     * the formatted text under the same key.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (KEY_QUALITY_REASON.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (KEY_TRANSIT_FROM.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (KEY_TRANSIT_TO.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (KEY_PM_AUTHOR.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (KEY_PM_CREATE_DATE_TIME.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (KEY_PM_LAST_MODIFIED.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (KEY_USER_ID.equals(key)) {
            setUserId(value);
            return true;
        }

        return super.setStringProperty(key, value);
    }

    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (KEY_DOCUMENTATION.equals(key)) {
            setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(key, value);
    }

    /**
     * Passes the edit flag on to getDocumentation, so edit mode can receive HTML derived from the
     * plain text.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean inEditMode) {
        if (KEY_DOCUMENTATION.equals(key)) {
            return getDocumentation(inEditMode);
        }

        return super.getStringPropertyFlag(key, inEditMode);
    }

    /**
     * Public entry that fires the change; internal auto-creation calls the two-argument form with
     * false instead.
     */
    public void setParameterBindings(ParameterBindingList parameterBindings) {
        setParameterBindings(parameterBindings, true);
    }

    /**
     * Never returns null, because a missing list is first created empty.
     */
    public ParameterBindingList getParameterBindings() {
        return getParameterBindings(true);
    }

    
    /**
     * Assigns the field first, then unhooks the adapter from the old list's elements and releases
     * that list. Next it hooks the adapter and change tracker onto the new list's elements and
     * attaches the list. The change is committed and announced only when listEdit is true.
     */
    public void setParameterBindings(ParameterBindingList parameterBindings, boolean listEdit) {
        ParameterBindingList old = this.parameterBindings;
        this.parameterBindings = parameterBindings;
        if (old != null) {
            // Without an adapter nothing was registered on the old elements, so only the release
            // is needed.
            if (parameterBindingsAdapter != null) {
                ModelNode2[] kids = old.getElements();
                // A null element array counts as empty.
                int size2 = kids == null ? 0 : kids.length;
                for (int i = 0; i < size2; i++) {
                    kids[i].removeReferencedBy(parameterBindingsAdapter);
                }
            }
            old.release();
        }
        if (parameterBindings != null) {
            ModelNode2[] kids = parameterBindings.getElements();
            int size2 = kids == null ? 0 : kids.length;
            // The adapter is created only if the new list has elements. For an empty list adapter1
            // keeps its current value, possibly null, and the loop below does not run.
            ChangeListener2 adapter1 = parameterBindingsAdapter;
            if (size2 > 0 && parameterBindingsAdapter == null) {
                parameterBindingsAdapter = getReferenceProperty(KEY_PARAMETER_BINDINGS);
                adapter1 = parameterBindingsAdapter;
            }
            for (int i = 0; i < size2; i++) {
                kids[i].addReferencedBy(adapter1);
                ChangeTracker ctr = kids[i].getChangeTracker();
                if (ctr != null) {
                    // re-register with the tracker, then restore the child's subscriptions
                    Subscription[] ss = null;
                    // The subscriptions are captured before track runs. The finally block clears
                    // and re-adds them even if track or setChangeTracker throws, while a failure
                    // inside getModelViewArray leaves ss null and the views untouched.
                    try {
                        ss = kids[i].getModelViewArray();
                        ctr.track(kids[i], false);
                        kids[i].setChangeTracker(ctr);
                    } finally {
                        if (ss != null) {
                           kids[i].clearViewsNoCheck();
                           for (int j = 0; j < ss.length; j++) {
                              kids[i].addModelView(ss[j]);
                           }
                        }
                    }
                }
            }
            // Attaches the list to this element under its key; for an empty list this is the only
            // wiring done.
            parameterBindings.attach(this, KEY_PARAMETER_BINDINGS, true);
        } else {
            // With no list there is nothing to listen to, so the cached adapter is dropped and
            // getReferenceProperty builds a new one when next needed.
            parameterBindingsAdapter = null;
        }
        // Auto-creation passes false, so merely reading a getter does not commit, fire or register
        // a change.
        if (listEdit) {
            commitChange();
            fireChange(KEY_PARAMETER_BINDINGS, old, parameterBindings);
            registerChange();
        }
    }

    
    /**
     * With autoCreate false the result may be null; with true, a missing list is installed
     * silently.
     */
    protected ParameterBindingList getParameterBindings(boolean autoCreate) {
        if (autoCreate && this.parameterBindings == null) {
            setParameterBindings(new ParameterBindingList(), false);
        }
        return this.parameterBindings;
    }

    
    /**
     * Uses the same reference check and notification order as setResource, but with a
     * TaggedValueListener instead of a PmListener. The new expression is also re-registered with
     * its own change tracker, without the subscription save and restore done for list elements.
     */
    public void setResourceAssignmentExpression(Expression resourceAssignmentExpression) {
        if (this.resourceAssignmentExpression != resourceAssignmentExpression) {
            Expression old = this.resourceAssignmentExpression;
            this.resourceAssignmentExpression = resourceAssignmentExpression;
            commitChange();
            fireChange(KEY_RESOURCE_ASSIGNMENT_EXPRESSION, old, resourceAssignmentExpression);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = resourceAssignmentExpressionListener;

                old.removeReferencedBy(adapter1);
            }

            if (resourceAssignmentExpression != null) {
                if (resourceAssignmentExpressionListener == null) {
                    resourceAssignmentExpressionListener = new TaggedValueListener(this, KEY_RESOURCE_ASSIGNMENT_EXPRESSION);
                }
                resourceAssignmentExpression.addReferencedBy(resourceAssignmentExpressionListener);
                {
                    // track runs only when the expression already has a tracker, which it then
                    // gets set back on it.
                    ChangeTracker ctr = resourceAssignmentExpression.getChangeTracker();
                    if (ctr != null) {
                        ctr.track(resourceAssignmentExpression, false);
                        resourceAssignmentExpression.setChangeTracker(ctr);
                    }
                }
            } else {
                resourceAssignmentExpressionListener = null;
            }
        }
    }

    public Expression getResourceAssignmentExpression() {
        return resourceAssignmentExpression;
    }

    /**
     * Fires an int change with old and new values only when the score really changes: -1 to 3
     * fires, while 3 to 3 does nothing.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int old = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(KEY_QUALITY_SCORE, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * The reference check skips identical instances, including null to null; the equals check then
     * skips equal text held in a distinct instance. Traced: null to "x" fires, "x" to null fires
     * because "x".equals(null) is false, and "x" to a separate "x" does not fire.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason) {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) {
                String old = this.qualityReason;
                this.qualityReason = qualityReason;
                commitChange();
                fireChange(KEY_QUALITY_REASON, (Object) old, (Object) qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Fires the change; the wiring is in the two-argument form.
     */
    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    
    /**
     * Same sequence as setParameterBindings(list, listEdit), applied to the comment list: unhook
     * and release the old one, hook adapter and tracker on the new one, attach it under
     * KEY_COMMENTS, and fire only when listEdit is true.
     */
    public void setComments(CommentList comments, boolean listEdit) {
        CommentList old = this.comments;
        this.comments = comments;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] kids = old.getElements();
                int size2 = kids == null ? 0 : kids.length;
                for (int i = 0; i < size2; i++) {
                    kids[i].removeReferencedBy(commentsAdapter);
                }
            }
            old.release();
        }
        if (comments != null) {
            ModelNode2[] kids = comments.getElements();
            int size2 = kids == null ? 0 : kids.length;
            ChangeListener2 adapter1 = commentsAdapter;
            if (size2 > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(KEY_COMMENTS);
                adapter1 = commentsAdapter;
            }
            for (int i = 0; i < size2; i++) {
                kids[i].addReferencedBy(adapter1);
                ChangeTracker ctr = kids[i].getChangeTracker();
                if (ctr != null) {
                    Subscription[] ss = null;
                    try {
                        ss = kids[i].getModelViewArray();
                        ctr.track(kids[i], false);
                        kids[i].setChangeTracker(ctr);
                    } finally {
                        if (ss != null) {
                           kids[i].clearViewsNoCheck();
                           for (int j = 0; j < ss.length; j++) {
                              kids[i].addModelView(ss[j]);
                           }
                        }
                    }
                }
            }
            comments.attach(this, KEY_COMMENTS, true);
        } else {
            commentsAdapter = null;
        }
        if (listEdit) {
            commitChange();
            fireChange(KEY_COMMENTS, old, comments);
            registerChange();
        }
    }

    
    /**
     * autoCreate true installs an empty CommentList without firing; false may return null.
     */
    protected CommentList getComments(boolean autoCreate) {
        if (autoCreate && this.comments == null) {
            setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the KEY_DOCUMENTATION change, fires an htmlDocumentation boolean change from false
     * to true each time the formatted text changes.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation) {
            if (this.documentation == null || !this.documentation.equals(documentation)) {
                String old = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object) old, (Object) documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Defaults to edit mode, so when no formatted text exists the caller gets the plain text
     * converted to HTML.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Formatted text wins whenever it is non-null. Otherwise edit mode returns TextUtils.toHtml of
     * the plain text, and read mode returns the plain text as stored, for example "" in a freshly
     * built element.
     */
    public String getDocumentation(boolean inEditMode) {
        if (documentation != null) {
            return documentation;
        } else {
            // no formatted documentation: derive it from the plain text
            if (inEditMode) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * Fires under KEY_DOCUMENTATION, the key setDocumentation also uses, so the key alone does not
     * tell listeners which of the two fields changed. It also fires the htmlDocumentation change.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain) {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) {
                String old = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange(KEY_DOCUMENTATION, (Object) old, (Object) documentationPlain);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Fires the change; the wiring is in the two-argument form.
     */
    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    
    /**
     * Same wiring sequence as the other list setters, applied to voices under KEY_VOICES.
     */
    public void setVoices(VoiceList voices, boolean listEdit) {
        VoiceList old = this.voices;
        this.voices = voices;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] kids = old.getElements();
                int size2 = kids == null ? 0 : kids.length;
                for (int i = 0; i < size2; i++) {
                    kids[i].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (voices != null) {
            ModelNode2[] kids = voices.getElements();
            int size2 = kids == null ? 0 : kids.length;
            ChangeListener2 adapter1 = voicesAdapter;
            if (size2 > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(KEY_VOICES);
                adapter1 = voicesAdapter;
            }
            for (int i = 0; i < size2; i++) {
                kids[i].addReferencedBy(adapter1);
                ChangeTracker ctr = kids[i].getChangeTracker();
                if (ctr != null) {
                    Subscription[] ss = null;
                    try {
                        ss = kids[i].getModelViewArray();
                        ctr.track(kids[i], false);
                        kids[i].setChangeTracker(ctr);
                    } finally {
                        if (ss != null) {
                           kids[i].clearViewsNoCheck();
                           for (int j = 0; j < ss.length; j++) {
                              kids[i].addModelView(ss[j]);
                           }
                        }
                    }
                }
            }
            voices.attach(this, KEY_VOICES, true);
        } else {
            voicesAdapter = null;
        }
        if (listEdit) {
            commitChange();
            fireChange(KEY_VOICES, old, voices);
            registerChange();
        }
    }

    
    /**
     * autoCreate true installs an empty VoiceList silently; false may return null.
     */
    protected VoiceList getVoices(boolean autoCreate) {
        if (autoCreate && this.voices == null) {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Fires the change; the wiring is in the two-argument form.
     */
    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    
    /**
     * Same wiring sequence as the other list setters, applied to the reference list under
     * KEY_REFERENCES; isLocalOnly also scans this list.
     */
    public void setReferences(ReferenceList references, boolean listEdit) {
        ReferenceList old = this.references;
        this.references = references;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] kids = old.getElements();
                int size2 = kids == null ? 0 : kids.length;
                for (int i = 0; i < size2; i++) {
                    kids[i].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (references != null) {
            ModelNode2[] kids = references.getElements();
            int size2 = kids == null ? 0 : kids.length;
            ChangeListener2 adapter1 = referencesAdapter;
            if (size2 > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(KEY_REFERENCES);
                adapter1 = referencesAdapter;
            }
            for (int i = 0; i < size2; i++) {
                kids[i].addReferencedBy(adapter1);
                ChangeTracker ctr = kids[i].getChangeTracker();
                if (ctr != null) {
                    Subscription[] ss = null;
                    try {
                        ss = kids[i].getModelViewArray();
                        ctr.track(kids[i], false);
                        kids[i].setChangeTracker(ctr);
                    } finally {
                        if (ss != null) {
                           kids[i].clearViewsNoCheck();
                           for (int j = 0; j < ss.length; j++) {
                              kids[i].addModelView(ss[j]);
                           }
                        }
                    }
                }
            }
            references.attach(this, KEY_REFERENCES, true);
        } else {
            referencesAdapter = null;
        }
        if (listEdit) {
            commitChange();
            fireChange(KEY_REFERENCES, old, references);
            registerChange();
        }
    }

    
    /**
     * autoCreate true installs an empty ReferenceList silently; false may return null.
     */
    protected ReferenceList getReferences(boolean autoCreate) {
        if (autoCreate && this.references == null) {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-aware comparison as setQualityReason before firing under
     * KEY_TRANSIT_FROM.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom) {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) {
                String old = this.transitFrom;
                this.transitFrom = transitFrom;
                commitChange();
                fireChange(KEY_TRANSIT_FROM, (Object) old, (Object) transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same null-aware comparison, firing under KEY_TRANSIT_TO.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo) {
            if (this.transitTo == null || !this.transitTo.equals(transitTo)) {
                String old = this.transitTo;
                this.transitTo = transitTo;
                commitChange();
                fireChange(KEY_TRANSIT_TO, (Object) old, (Object) transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Same pattern as setResource: compare by reference, notify first, then move the PmListener
     * from the old status to the new one, dropping it when the status becomes null.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus old = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(KEY_PM_STATUS, old, pmStatus);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmStatusListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, KEY_PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }


    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_DIFFICULTY.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty old = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(KEY_PM_DIFFICULTY, old, pmDifficulty);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmDifficultyListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }


    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_PRIORITY.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority old = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(KEY_PM_PRIORITY, old, pmPriority);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmPriorityListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }


    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_VERSION.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion old = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(KEY_PM_VERSION, old, pmVersion);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmVersionListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, KEY_PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }


    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_ITERATION.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration old = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(KEY_PM_ITERATION, old, pmIteration);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmIterationListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, KEY_PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }


    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_PHASE.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase old = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(KEY_PM_PHASE, old, pmPhase);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmPhaseListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, KEY_PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }


    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same listener hand-over as setPmStatus, keyed by KEY_PM_DISCIPLINE.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline old = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(KEY_PM_DISCIPLINE, old, pmDiscipline);
            registerChange();

            if (old != null) {
                ChangeListener2 adapter1 = pmDisciplineListener;

                old.removeReferencedBy(adapter1);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }


    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is accepted and stored; loadChildren passes null when the file has no author entry.
     */
    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor) {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) {
                String old = this.pmAuthor;
                this.pmAuthor = pmAuthor;
                commitChange();
                fireChange(KEY_PM_AUTHOR, (Object) old, (Object) pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Null is accepted and stored as well, which is what loadChildren supplies when the entry is
     * missing.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime) {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) {
                String old = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;
                commitChange();
                fireChange(KEY_PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Uses the same null-aware comparison as the other string setters and notifies under
     * KEY_PM_LAST_MODIFIED.
     */
    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified) {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) {
                String old = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(KEY_PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
            }
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the change is committed and announced, the ElementIdManager singleton is asked to
     * refresh this element, so it only sees the ID once the new value is stored. An unchanged ID
     * skips the refresh as well.
     */
    public void setUserId(String userId) {
        if (this.userId != userId) {
            if (this.userId == null || !this.userId.equals(userId)) {
                String old = this.userId;
                this.userId = userId;
                commitChange();
                fireChange(KEY_USER_ID, (Object) old, (Object) userId);
                registerChange();

                ElementIdManager idManager = ElementIdManager.getInstance();
                idManager.refreshElement(this);
            }
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Fires an int change only when the value really changes; 0 is the unset value that save
     * omits.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int old = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
