package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds stereotypes, tagged values, quality, comments, documentation, voices, references, transit,
 * project-management, user ID and expression properties to ModelElement31. It routes the key-based
 * accessors (descriptors, adapters, int, string, reference, child, collection and documentation
 * properties) to them. Keys not handled here go to super.
 */
public class ModelElement25 extends ModelElement35 {

    // Property name storage.
    public final static String STEREOTYPES_KEY = "stereotypes"; //$NON-NLS-1$
    /**
     * These strings are the property names in change events, the XML element and attribute names,
     * and the lookup keys of the key-based accessors. Changing one changes the file format as
     * well.
     */
    public final static String TAGGED_VALUES_KEY = "taggedValues"; //$NON-NLS-1$
    public final static String QUALITY_SCORE_KEY = "qualityScore"; //$NON-NLS-1$
    public final static String QUALITY_REASON_KEY = "qualityReason"; //$NON-NLS-1$
    public final static String COMMENTS_KEY = "comments"; //$NON-NLS-1$
    public final static String DOCUMENTATION_KEY = "documentation"; //$NON-NLS-1$
    public final static String VOICES_KEY = "voices"; //$NON-NLS-1$
    public final static String REFERENCES_KEY = "references"; //$NON-NLS-1$
    public final static String TRANSIT_FROM_KEY = "transitFrom"; //$NON-NLS-1$
    public final static String TRANSIT_TO_KEY = "transitTo"; //$NON-NLS-1$
    public final static String PM_STATUS_KEY = "pmStatus"; //$NON-NLS-1$
    public final static String PM_DIFFICULTY_KEY = "pmDifficulty"; //$NON-NLS-1$
    public final static String PM_PRIORITY_KEY = "pmPriority"; //$NON-NLS-1$
    public final static String PM_VERSION_KEY = "pmVersion"; //$NON-NLS-1$
    public final static String PM_ITERATION_KEY = "pmIteration"; //$NON-NLS-1$
    public final static String PM_PHASE_KEY = "pmPhase"; //$NON-NLS-1$
    public final static String PM_DISCIPLINE_KEY = "pmDiscipline"; //$NON-NLS-1$
    public final static String PM_AUTHOR_KEY = "pmAuthor"; //$NON-NLS-1$
    public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime"; //$NON-NLS-1$
    public final static String PM_LAST_MODIFIED_KEY = "pmLastModified"; //$NON-NLS-1$
    public final static String USER_ID_KEY = "userID"; //$NON-NLS-1$
    public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue"; //$NON-NLS-1$
    public final static String EXPRESSION_KEY = "expression"; //$NON-NLS-1$

    /**
     * Default constructor.
     * @param type Element type.
     */
    public ModelElement25(ElementType type) {
        // This class's field initializers run only after this super call returns. That includes
        // the explicit null ones and the DefaultsProvider defaults for pmAuthor and
        // pmCreateDateTime. Anything the super constructor stores in these fields through
        // overridden methods is therefore overwritten.
        super(type);
    }

    /*
     * Stereotypes Property
     */

    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;

    /**
     * <p>
     * Sets the Stereotypes property of this object, generating appropriate property
     * change events. The given StereotypeList will become
     * the property value and may be retrieved by getStereotypes().
     *
     * @param value New property value.
     */
    public void setStereotypes(StereotypeList value) {
        // Fires a change event; the two-argument form lets lazy creation skip it.
        setStereotypes(value, true);
    }

    /**
     * Retrieves the current Stereotypes property value of this object. The
     * StereotypeList was passed to setStereotypes().
     * @see #setStereotypes
     *
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Sets stereotypes, optionally generating a property change event.
     *
     * @param value
     * @param fire If true, generates fireChange event.
     */
    public void setStereotypes(StereotypeList value, boolean fire) {
        // Same steps as setComments, except that children are not re-registered with a change
        // tracker and setOwner gets false.
        final StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null) {
            if (stereotypesAdapter != null) {
                ModelNode2[] children = oldValue.getElements();
                int size = children == null ? 0 : children.length;
                for (int index = 0; index < size; ++index) {
                    children[index].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            ModelNode2[] children = value.getElements();
            int size = children == null ? 0 : children.length;
            if ((size > 0) && (stereotypesAdapter == null)) {
                stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
            }
            for (int index = 0; index < size; ++index) {
                children[index].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, STEREOTYPES_KEY, false);

        } else {
            // With the adapter cleared, the next non-empty list gets a new StereotypeListener from
            // getAdapter.
            stereotypesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(STEREOTYPES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the stereotypes, creating them if neccessary.
     * @param create If true, lists will be created if none exists.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        // Created with fire set to false, so a read never produces a change event.
        if (create && (stereotypes == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /*
     * PropertySource Interface
     */

    /**
     * Gets a property descriptor for the given property key.
     * @param key Property name.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        // Asking for the stereotypes descriptor creates an empty list if none exists, without a
        // change event.
        if (STEREOTYPES_KEY.equals(key)) {
            return new ProxyValueHolder(this, STEREOTYPES_KEY, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
        }
        if (TAGGED_VALUES_KEY.equals(key)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        if (QUALITY_SCORE_KEY.equals(key)) {
            // Default -1 matches the field's initial value and the value writeProperties leaves
            // out.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            // The factory listener is read when the descriptor is built. A later
            // setCollectionListener call affects only descriptors created after it.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsListener);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesListener);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesListener);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            // Both defaults are fetched from DefaultsProvider on each call. The creation-time
            // default is the time the descriptor is built, not the time the element was created.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            // Default 0 matches the field's initial value and the value writeProperties leaves
            // out.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if (EXPRESSION_KEY.equals(key)) {
            return new StringProperty(this, EXPRESSION_KEY, "Expression", true, null);
        }
        return super.getProperty(key);
    }

    /*
     * Model Node
     */

    /**
     * Gets the change listener for the given model node property key,
     * creating it if necessary. Keys not handled here are passed to the
     * super class.
     * @param key String key of the model node property.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        // Adapters are created once per key and cached. The setters therefore hand
        // removeChangeListener the same instance that addChangeListener received.
        if (STEREOTYPES_KEY.equals(key)) {
            if (stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
            }
            return stereotypesAdapter;
        }
        if (COMMENTS_KEY.equals(key)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /*
     * XML Support
     */

    /**
     * Write out property values.
     * @param context Write context object.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        // Values equal to their defaults are left out: null objects and strings, -1 for
        // qualityScore and 0 for userIDLastNumericValue. On reading, a missing attribute keeps the
        // current field value, which for a freshly built element is the same default.
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypes != null) {
            writeChild(element, context, STEREOTYPES_KEY, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(element, context, TAGGED_VALUES_KEY, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(element, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(element, QUALITY_REASON_KEY, qualityReason);
        }
        if (comments != null) {
            writeChild(element, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(element, DOCUMENTATION_KEY, documentation);
        }
        // documentationPlain starts as "". This condition writes it for every other value, null
        // included, and skips only the empty string.
        if ((documentationPlain == null) || !documentationPlain.equals("")) { //$NON-NLS-1$
            writeString(element, "documentation_plain", documentationPlain); //$NON-NLS-1$
        }
        if (voices != null) {
            writeChild(element, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(element, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(element, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(element, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(element, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(element, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(element, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(element, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(element, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Author and creation time are written even when null. readProperties reads both with a
        // null default, so leaving out either write would clear that value on the next load.
        writeString(element, PM_AUTHOR_KEY, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(element, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userID != null) {
            writeString(element, USER_ID_KEY, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (expression != null) {
            writeString(element, EXPRESSION_KEY, expression);
        }
        return element;
    }

    /**
     * Read property values.
     * @param element Xml element.
     * @param context Read context object.
     * @param options File read options.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // The current tagged values are passed as the default, and only a non-null result replaces
        // them. A missing element therefore keeps the existing list.
        TaggedValueList taggedValuesResult = (TaggedValueList) readChild(element, context, TAGGED_VALUES_KEY, taggedValues, true, options);
        if (taggedValuesResult != null) {
            setTaggedValues(taggedValuesResult);
        }
        // Each attribute is read with the current field as its default, so an attribute absent
        // from the file leaves that value unchanged.
        setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
        // With null as the default, a missing comments element sets the property to null instead
        // of keeping the current list.
        ModelNode2[] commentsResult = readChildren(element, context, COMMENTS_KEY, (ModelNode2[]) null, true, options);
        if (commentsResult == null) {
            setComments((CommentList) null);
        }
        else {
            final int size = commentsResult.length;
            // setComments wires listeners and trackers only for children present when it is
            // called. The list is still empty here, so the elements added by the loop below get
            // only what CommentList.add does for them.
            setComments(new CommentList());
            for (int i = 0; i < size; ++i) {
                comments.add(commentsResult[i]);
            }
        }
        setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain)); //$NON-NLS-1$
        ModelNode2[] voicesResult = readChildren(element, context, VOICES_KEY, (ModelNode2[]) null, true, options);
        if (voicesResult == null) {
            setVoices((VoiceList) null);
        }
        else {
            final int size = voicesResult.length;
            // As for comments: setVoices sees an empty list, and the elements come in through
            // VoiceList.add afterwards.
            setVoices(new VoiceList());
            for (int i = 0; i < size; ++i) {
                voices.add(voicesResult[i]);
            }
        }
        ModelNode2[] referencesResult = readChildren(element, context, REFERENCES_KEY, (ModelNode2[]) null, true, options);
        if (referencesResult == null) {
            setReferences((ReferenceList) null);
        }
        else {
            final int size = referencesResult.length;
            // As for comments: setReferences sees an empty list, and the elements come in through
            // ReferenceList.add afterwards.
            setReferences(new ReferenceList());
            for (int i = 0; i < size; ++i) {
                references.add(referencesResult[i]);
            }
        }
        setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
        // Unlike the other attributes, author and creation time are read with a null default. A
        // file without them replaces the constructor defaults from DefaultsProvider with null.
        setPmAuthor(readString(element, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserID(readString(element, USER_ID_KEY, userID));
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
        setExpression(readString(element, EXPRESSION_KEY, expression));
    }

    /*
     * Project Management Support
     */

    /**
     * Read the stereotypes and the project management properties.
     * @param element Xml element.
     * @param context Read context object.
     * @param options File read options.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        // Stereotypes are read with the PM properties rather than in readProperties. They pass
        // false as the fourth argument, where the owned collections pass true.
        ModelNode2[] stereotypesResult = readChildren(element, context, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
        if (stereotypesResult == null) {
            setStereotypes((StereotypeList) null);
        }
        else {
            final int size = stereotypesResult.length;
            // The list is set before the elements are added, so setStereotypes sees no children
            // and creates no adapter here.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; ++i) {
                stereotypes.add(stereotypesResult[i]);
            }
        }
        // Each PM value is replaced only when its element is present; otherwise the current value
        // stays.
        PmStatus pmStatusResult = (PmStatus) readChild(element, context, PM_STATUS_KEY, pmStatus, false, options);
        if (pmStatusResult != null) {
            setPmStatus(pmStatusResult);
        }
        PmDifficulty pmDifficultyResult = (PmDifficulty) readChild(element, context, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
        if (pmDifficultyResult != null) {
            setPmDifficulty(pmDifficultyResult);
        }
        PmPriority pmPriorityResult = (PmPriority) readChild(element, context, PM_PRIORITY_KEY, pmPriority, false, options);
        if (pmPriorityResult != null) {
            setPmPriority(pmPriorityResult);
        }
        PmVersion pmVersionResult = (PmVersion) readChild(element, context, PM_VERSION_KEY, pmVersion, false, options);
        if (pmVersionResult != null) {
            setPmVersion(pmVersionResult);
        }
        PmIteration pmIterationResult = (PmIteration) readChild(element, context, PM_ITERATION_KEY, pmIteration, false, options);
        if (pmIterationResult != null) {
            setPmIteration(pmIterationResult);
        }
        PmPhase pmPhaseResult = (PmPhase) readChild(element, context, PM_PHASE_KEY, pmPhase, false, options);
        if (pmPhaseResult != null) {
            setPmPhase(pmPhaseResult);
        }
        PmDiscipline pmDisciplineResult = (PmDiscipline) readChild(element, context, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
        if (pmDisciplineResult != null) {
            setPmDiscipline(pmDisciplineResult);
        }
    }

    /*
     * Meta Data
     */

    /**
     * Set value for a property of reference type.
     * @see #getReferenceProperty
     * @param key Property name.
     * @param value New property value.
     * @return True if successful.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value) {
        if (STEREOTYPES_KEY.equals(key)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS_KEY.equals(key)) {
            // A null value clears the collection; any other value is wrapped in a new CommentList.
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }

    /**
     * Get value for a property of reference type.
     * @see #setReferenceProperty
     * @param key Property name.
     * @return Value of the reference property.
     */
    @Override
    public ElementReference getListProperty(String key) {
        // These getters create an empty list on demand. For these four keys the result is never
        // null, and a read may attach a new list without a change event.
        if (STEREOTYPES_KEY.equals(key)) {
            return getStereotypes();
        }
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Sets a child property (composition).
     * @see #getChildProperty
     * @param key Property name.
     * @param value Child value.
     * @return True if successful.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        // The value is cast to the type belonging to the key, so a node of another type fails with
        // ClassCastException.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS_KEY.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION_KEY.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION_KEY.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE_KEY.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    /**
     * Gets a child property (composition).
     * @see #setChildProperty
     * @param key Property name.
     * @return Child value
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        if (PM_STATUS_KEY.equals(key)) {
            return getPmStatus();
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return getPmDifficulty();
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return getPmPriority();
        }
        if (PM_VERSION_KEY.equals(key)) {
            return getPmVersion();
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return getPmIteration();
        }
        if (PM_PHASE_KEY.equals(key)) {
            return getPmPhase();
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * Sets a tagged value container child property.
     * @see #getTaggedValueChild
     * @param key Property name.
     * @param value Child value.
     * @return True if successful.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        // Same handling as the tagged values branch of setChildProperty.
        if (TAGGED_VALUES_KEY.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    /**
     * Gets a tagged value container child property.
     * @see #setTaggedValueChild
     * @param key Property name.
     * @return Tagged value child value.
     */
    @Override
    public ModelNode2 getElementRef(String key) {
        if (TAGGED_VALUES_KEY.equals(key)) {
            return getTaggedValues();
        }
        return super.getElementRef(key);
    }

    /**
     * Gets flag indicating whether or not this node contains errors.
     */
    @Override
    protected boolean isLocalOnly() {
        // Fields are read directly instead of through the getters, so checking for errors never
        // creates empty lists. Every element is cast to ModelElement35, so any other element type
        // fails with ClassCastException. The check stops at the first element with errors, and
        // super is asked only when none is found here.
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelElement35 objectModelElement = (ModelElement35) iter.next();
                if (objectModelElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 objectModelElement = (ModelElement35) iter.next();
                if (objectModelElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 objectModelElement = (ModelElement35) iter.next();
                if (objectModelElement.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * Set value for a property of type int.
     * @see #getIntProperty
     * @param key Property name.
     * @param value New property value.
     * @return True if successful.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    /**
     * Get value for a property of type int.
     * @see #setIntProperty
     * @param key Property name.
     * @return Value of the property.
     */
    @Override
    public int getIntProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Get value for a string property, or null if one is not defined.
     * @param key Property name.
     * @return String value or null if undefined.
     */
    @Override
    public String getPropertyValue(String key) {
        // The int properties are also returned as strings; an unset quality score reads as "-1".
        if (QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }
        // The string form of documentation is the plain text. The HTML value is reached through
        // getDocumentationProperty.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }
        if (USER_ID_KEY.equals(key)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (EXPRESSION_KEY.equals(key)) {
            return getExpression();
        }
        return super.getPropertyValue(key);
    }

    /**
     * Set value for a string property.
     * @param key Property key.
     * @param value Value of the property.
     * @return True if successful.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        // Only string-typed keys are handled. Quality score and the numeric user ID value are not
        // set from strings here and go on to super.
        if (QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }
        // A string written under the documentation key goes to the plain text, not the HTML field;
        // setDocumentationProperty sets the HTML.
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID_KEY.equals(key)) {
            setUserID(value);
            return true;
        }
        if (EXPRESSION_KEY.equals(key)) {
            setExpression(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Sets owned property.
     * @see #getCollectionProperty
     * @param key Property key.
     * @param value Value for the property.
     * @return True if property was set successfully.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value) {
        // A null value clears the collection. Any other value is wrapped in a new list of the
        // matching type before the setter takes ownership of it.
        if (COMMENTS_KEY.equals(key)) {
            setComments((value == null) ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES_KEY.equals(key)) {
            setVoices((value == null) ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES_KEY.equals(key)) {
            setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Gets collection property.
     * @see #setOwnedProperty
     * @param key Property key.
     * @return Value of the property or null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if (COMMENTS_KEY.equals(key)) {
            return getComments();
        }
        if (VOICES_KEY.equals(key)) {
            return getVoices();
        }
        if (REFERENCES_KEY.equals(key)) {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * Sets a custom listener for a collection property. The listener
     * is handed to the property descriptor of that property.
     * @param key Property name of a collection or list property.
     * @param listener Factory listener.
     */
    @Override
    public void onChange(String key, ElementFactory5 listener) {
        // Only the field is replaced. Descriptors already returned by getPropertyDescriptor keep
        // the listener they were built with.
        if (COMMENTS_KEY.equals(key)) {
            commentsListener = listener;
            return;
        }
        if (VOICES_KEY.equals(key)) {
            voicesListener = listener;
            return;
        }
        if (REFERENCES_KEY.equals(key)) {
            referencesListener = listener;
            return;
        }
        super.onChange(key, listener);
    }

    /**
     * Sets a documentation property value.
     * @param key Documentation property key.
     * @param value Value for the property.
     * @return True if property was set successfully.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * Gets a documentation property value.
     * @param key Documentation property key.
     * @param htmlOnly If true, plain documentation is converted to HTML.
     * @return documentation value or null.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean htmlOnly) {
        // Returns the stored HTML when present; otherwise returns the plain text, converted to
        // HTML only when htmlOnly is set.
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationHtml(htmlOnly);
        }
        return super.getStringPropertyFlag(key, htmlOnly);
    }

    /*
     * Tagged Values Property
     */

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setTaggedValues(TaggedValueList value) {
        // Only a different instance counts as a change; setting the same list again does nothing.
        // The field and the event go first, then the listener moves from the old list to the new
        // one.
        if (taggedValues != value) {
            final TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES_KEY, oldTaggedValues, value);
            registerChange();
            if (oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null) {
                if (taggedValuesAdapter == null) {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // The tracker comes from the new list itself and is registered with it and set
                // back. A list without a tracker is left as is.
                ChangeTracker tracker = value.getChangeTracker();
                if (tracker != null) {
                    tracker.track(value, false);
                    value.setChangeTracker(tracker);
                }
            }
            else {
                // With the adapter dropped, the next list gets a new TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setTaggedValues
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /*
     * QualityScore Property
     */

    private int qualityScore = -1;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setQualityScore(int value) {
        // -1 is the initial value, the descriptor default and the value writeProperties leaves
        // out.
        if (qualityScore != value) {
            int oldQualityScore = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setQualityScore
     */
    public int getQualityScore() {
        return qualityScore;
    }

    /*
     * QualityReason Property
     */

    private String qualityReason = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setQualityReason(String value) {
        // This change test handles null on either side. Nothing fires when both are null or the
        // two are equal by equals; null to "x" and "x" to null both fire.
        if ((qualityReason != value) && ((qualityReason == null) || !qualityReason.equals(value))) {
            String oldQualityReason = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON_KEY, oldQualityReason, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setQualityReason
     */
    public String getQualityReason() {
        return qualityReason;
    }

    /*
     * Comments Property
     */

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsListener;

    /**
     * <p>
     * Sets the Comments property of this object, generating appropriate property
     * change events. The given CommentList will become
     * the property value and may be retrieved by getComments().
     *
     * @param value New property value.
     */
    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Retrieves the current Comments property value of this object. The
     * CommentList was passed to setComments().
     * @see #setComments
     *
     */
    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Sets comments, optionally generating a property change event.
     *
     * @param value
     * @param fire If true, generates fireChange event.
     */
    public void setComments(CommentList value, boolean fire) {
        // The field is swapped before the old list is detached and before any event, so code
        // reached through fireChange sees the new value. The old list is still passed as oldValue
        // even though it has already been detached.
        final CommentList oldValue = comments;
        comments = value;
        if (oldValue != null) {
            // Listeners are removed only when an adapter exists. The cached adapter is the same
            // instance that was added to these children, so removal matches.
            if (commentsAdapter != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int size = (children == null) ? 0 : children.length;
                for (int index = 0; index < size; ++index) {
                    children[index].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int size = (children == null) ? 0 : children.length;
            // An adapter is created only when the new list has at least one child. For an empty
            // list the loop adds nothing and the adapter keeps whatever value it had.
            if ((size > 0) && (commentsAdapter == null)) {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int index = 0; index < size; ++index) {
                children[index].addReferencedBy(commentsAdapter);
                // Only a child that already carries a change tracker is re-registered. The tracker
                // is taken from the child itself, registered with it and set back on it. A child
                // without a tracker only gets the listener.
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    // A snapshot of the child's subscriptions is taken before the tracker
                    // registration and put back in the finally block. Whatever register or
                    // setChangeTracker do to them, the child ends up with the same subscriptions
                    // in the same order, even when either call throws. If getSubscriptions returns
                    // null, nothing is cleared or restored.
                    try {
                        subs = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[index].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; ++i) {
                                children[index].addModelView(subs[i]);
                            }
                        }
                    }
                }
            }
            // Owned collections pass true as the last argument; the stereotypes list passes false.
            value.attach(this, COMMENTS_KEY, true);
        } else {
            // Dropping the adapter on null means the next non-empty list gets a listener from
            // getAdapter.
            commentsAdapter = null;
        }
        // fire is false when getComments(true) creates the list lazily, so reading the property
        // never produces a change event.
        if (fire) {
            commitChange();
            fireChange(COMMENTS_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the comments, creating them if neccessary.
     * @param create If true, lists will be created if none exists.
     */
    protected CommentList getComments(boolean create) {
        // Created with fire set to false, so a read never produces a change event.
        if (create && (comments == null)) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /*
     * Documentation Property
     */

    private String documentation;
    /**
     * The plain text starts as "" rather than null, and writeProperties skips exactly that value.
     */
    private String documentationPlain = "";

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setDocumentation(String value) {
        // Both documentation setters fire under DOCUMENTATION_KEY, so a listener cannot tell from
        // the key which of the two changed.
        if ((documentation != value) && ((documentation == null) || !documentation.equals(value))) {
            String oldDocumentation = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
            registerChange();
            // The htmlDocumentation notification always passes false then true, whatever the old
            // and new values are.
            fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
        }
    }

    /**
     * Retrieves the current property value of this object. The value or a converted version of
     * it is returned as HTML. To get a plain text version use getDocumentationPlain().
     * @see #setDocumentation
     * @see #getDocumentationHtml
     */
    public String getDocumentation() {
        // Always asks for HTML, so the plain text is converted when no HTML value is stored.
        return getDocumentationHtml(true);
    }

    /**
     * Gets the property value of this object; the plain value is converted
     * to HTML if htmlOnly is set and no HTML value exists.
     */
    public String getDocumentationHtml(boolean htmlOnly) {
        // Stored HTML wins over the plain text. For example, with documentation null and plain
        // "a", htmlOnly gives TextUtils.toHtml("a") and otherwise gives "a". Once documentation is
        // set, the plain text is no longer consulted here.
        if (documentation != null) {
            return documentation;
        } else if (htmlOnly) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setDocumentationPlain(String value) {
        if ((documentationPlain != value) && ((documentationPlain == null) || !documentationPlain.equals(value))) {
            String oldDocumentation = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange(DOCUMENTATION_KEY, oldDocumentation, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true); //$NON-NLS-1$
        }
    }

    /**
     * Retrieves the current plain text property value of this object.
     * @see #setDocumentation
     */
    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /*
     * Voices Property
     */

    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;

    /**
     * <p>
     * Sets the Voices property of this object, generating appropriate property
     * change events. The given VoiceList will become
     * the property value and may be retrieved by getVoices().
     *
     * @param value New property value.
     */
    public void setVoices(VoiceList value) {
        // Fires a change event; getVoices(true) uses the two-argument form to skip it.
        setVoices(value, true);
    }

    /**
     * Retrieves the current Voices property value of this object. The
     * VoiceList was passed to setVoices().
     * @see #setVoices
     *
     */
    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Sets voices, optionally generating a property change event.
     *
     * @param value
     * @param fire If true, generates fireChange event.
     */
    public void setVoices(VoiceList value, boolean fire) {
        // Same steps as setComments, under VOICES_KEY.
        final VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null) {
            if (voicesAdapter != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int size = (children == null) ? 0 : children.length;
                for (int index = 0; index < size; ++index) {
                    children[index].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int size = (children == null) ? 0 : children.length;
            if ((size > 0) && (voicesAdapter == null)) {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int index = 0; index < size; ++index) {
                children[index].addReferencedBy(voicesAdapter);
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    // Same subscription snapshot and restore as in setComments. The three
                    // collection setters run identical steps, so a change to one should be made to
                    // all three.
                    try {
                        subs = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[index].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; ++i) {
                                children[index].addModelView(subs[i]);
                            }
                        }
                    }
                }
            }
            value.attach(this, VOICES_KEY, true);
        } else {
            voicesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(VOICES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the voices, creating them if neccessary.
     * @param create If true, lists will be created if none exists.
     */
    protected VoiceList getVoices(boolean create) {
        // Created with fire set to false, so a read never produces a change event.
        if (create && (voices == null)) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /*
     * References Property
     */

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;

    /**
     * <p>
     * Sets the References property of this object, generating appropriate property
     * change events. The given ReferenceList will become
     * the property value and may be retrieved by getReferences().
     *
     * @param value New property value.
     */
    public void setReferences(ReferenceList value) {
        // Fires a change event; getReferences(true) uses the two-argument form to skip it.
        setReferences(value, true);
    }

    /**
     * Retrieves the current References property value of this object. The
     * ReferenceList was passed to setReferences().
     * @see #setReferences
     *
     */
    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Sets references, optionally generating a property change event.
     *
     * @param value
     * @param fire If true, generates fireChange event.
     */
    public void setReferences(ReferenceList value, boolean fire) {
        // Same steps as setComments, under REFERENCES_KEY.
        final ReferenceList oldValue = references;
        references = value;
        if (oldValue != null) {
            if (referencesAdapter != null) {
                final ModelNode2[] children = oldValue.getElements();
                final int size = (children == null) ? 0 : children.length;
                for (int index = 0; index < size; ++index) {
                    children[index].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null) {
            final ModelNode2[] children = value.getElements();
            final int size = (children == null) ? 0 : children.length;
            if ((size > 0) && (referencesAdapter == null)) {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int index = 0; index < size; ++index) {
                children[index].addReferencedBy(referencesAdapter);
                ChangeTracker tracker = children[index].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subs = null;
                    // Same subscription snapshot and restore as in setComments and setVoices.
                    try {
                        subs = children[index].getModelViewArray();
                        tracker.track(children[index], false);
                        children[index].setChangeTracker(tracker);
                    }
                    finally {
                        if (subs != null) {
                            children[index].clearViewsNoCheck();
                            for (int i = 0; i < subs.length; ++i) {
                                children[index].addModelView(subs[i]);
                            }
                        }
                    }
                }
            }
            value.attach(this, REFERENCES_KEY, true);
        } else {
            referencesAdapter = null;
        }
        if (fire) {
            commitChange();
            fireChange(REFERENCES_KEY, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the references, creating them if neccessary.
     * @param create If true, lists will be created if none exists.
     */
    protected ReferenceList getReferences(boolean create) {
        // Created with fire set to false, so a read never produces a change event.
        if (create && (references == null)) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /*
     * TransitFrom Property
     */

    private String transitFrom = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setTransitFrom(String value) {
        if ((transitFrom != value) && ((transitFrom == null) || !transitFrom.equals(value))) {
            String oldTransitFrom = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, oldTransitFrom, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setTransitFrom
     */
    public String getTransitFrom() {
        return transitFrom;
    }

    /*
     * TransitTo Property
     */

    private String transitTo = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setTransitTo(String value) {
        if ((transitTo != value) && ((transitTo == null) || !transitTo.equals(value))) {
            String oldTransitTo = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO_KEY, oldTransitTo, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setTransitTo
     */
    public String getTransitTo() {
        return transitTo;
    }

    /*
     * Pm Status Property
     */

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmStatus(PmStatus value) {
        // PM setters compare by identity only, so an equal but distinct instance still fires. The
        // event goes out before the listener moves from the old value to the new one.
        if (pmStatus != value) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS_KEY, oldPmStatus, value);
            registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null) {
                if (pmStatusAdapter == null) {
                    pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else {
                // With the adapter dropped, the next value gets a new PmListener for this key.
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmStatus
     */
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /*
     * Pm Difficulty Property
     */

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty != value) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, value);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmDifficulty
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /*
     * Pm Priority Property
     */

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY_KEY, oldPmPriority, value);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null) {
                if (pmPriorityAdapter == null) {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmPriority
     */
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /*
     * Pm Version Property
     */

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmVersion(PmVersion value) {
        if (pmVersion != value) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION_KEY, oldPmVersion, value);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null) {
                if (pmVersionAdapter == null) {
                    pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmVersion
     */
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /*
     * Pm Iteration Property
     */

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmIteration(PmIteration value) {
        if (pmIteration != value) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION_KEY, oldPmIteration, value);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null) {
                if (pmIterationAdapter == null) {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmIteration
     */
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /*
     * Pm Phase Property
     */

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmPhase(PmPhase value) {
        if (pmPhase != value) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE_KEY, oldPmPhase, value);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null) {
                if (pmPhaseAdapter == null) {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmPhase
     */
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /*
     * Pm Discipline Property
     */

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline != value) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, value);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null) {
                if (pmDisciplineAdapter == null) {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmDiscipline
     */
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /*
     * Pm Author Property
     */

    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmAuthor(String value) {
        // The field starts with the DefaultsProvider author, so setting that same author again
        // fires nothing.
        if ((pmAuthor != value) && ((pmAuthor == null) || !pmAuthor.equals(value))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR_KEY, oldPmAuthor, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmAuthor
     */
    public String getPmAuthor() {
        return pmAuthor;
    }

    /*
     * Pm Create Date Time Property
     */

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmCreateDateTime(String value) {
        if ((pmCreateDateTime != value) && ((pmCreateDateTime == null) || !pmCreateDateTime.equals(value))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmCreateDateTime
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /*
     * Pm Last Modified Property
     */

    private String pmLastModified = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setPmLastModified(String value) {
        if ((pmLastModified != value) && ((pmLastModified == null) || !pmLastModified.equals(value))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, value);
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setPmLastModified
     */
    public String getPmLastModified() {
        return pmLastModified;
    }

    /*
     * User ID Property
     */

    private String userID = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setUserID(String value) {
        if ((userID != value) && ((userID == null) || !userID.equals(value))) {
            String oldUserID = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID_KEY, oldUserID, value);
            registerChange();
            // The id manager is given the element only after the new user ID is stored and the
            // event has fired. An unchanged value skips the refresh.
            ElementIdManager idManager = ElementIdManager.getInstance();
            idManager.refreshElement(this);
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setUserID
     */
    public String getUserID() {
        return userID;
    }

    /*
     * User ID Last Numeric Value Property
     */

    private int userIDLastNumericValue = 0;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setUserIDLastNumericValue(int value) {
        // Plain int comparison; setting the current value again fires nothing.
        if (userIDLastNumericValue != value) {
            int oldUserIDLastNumericValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setUserIDLastNumericValue
     */
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    /*
     * Expression Property
     */

    private String expression = null;

    /**
     * Sets the property value of this object, generating appropriate
     * property change events.
     * @param value New property value.
     */
    public void setExpression(String value) {
        if ((expression != value) && ((expression == null) || !expression.equals(value))) {
            String oldExpression = expression;
            expression = value;
            commitChange();
            fireChange(EXPRESSION_KEY, oldExpression, value);
            registerChange();
        }
    }

    /**
     * Retrieves the current property value of this object.
     * @see #setExpression
     */
    public String getExpression() {
        return expression;
    }
}
