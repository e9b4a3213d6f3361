/*
 * Stores a model element's extra properties and lets generic, name-keyed code read and change
 * them. The properties are stereotypes, tagged values, a quality score and reason, comments,
 * documentation in HTML and plain form, voices, references, two transit texts, seven PM child
 * nodes, author, creation and modification texts, a user id and its numeric counter. The
 * overridden accessors compare the name against the string constants, route it to a typed getter
 * or setter, and pass unknown names to ModelElement. Every setter that sees a real change stores
 * the value, then calls commitChange and fires a change event; node-valued setters also move a
 * per-property listener from the old node to the new one. buildSaveStateInner writes only values
 * that differ from their unset state, while loadChildren and loadExtras read them back through the
 * same setters, so loading a different value raises the same events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Product extends ModelElement {
    /**
     * Each constant is the single key for its property: the generic accessors match on it, change
     * events are fired under it, and the save and load code pass it as the entry name, so changing
     * a value changes what gets written and what saved data is matched against.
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

    /**
     * Null until a list is set or getStereotypes(true) creates one; buildSaveStateInner reads the
     * field directly, so a list that was never created is simply not saved.
     */
    private StereotypeList stereotypeContainer = null;
    /**
     * One listener shared by every element of the current stereotype list; it comes from
     * getReferenceProperty when a non-empty list arrives and is cleared when the list is set to
     * null.
     */
    private ChangeListener2 stereotypesListener;

    /**
     * Tagged values are held as a single child node rather than a list of references;
     * setTaggedValues registers its listener on that node itself, not on its elements.
     */
    private TaggedValueList taggedValueList = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 marks an unset score: buildSaveStateInner skips it and it is also the default given to
     * the IntPropertyDescriptor in getProperty.
     */
    private int qualityScoreValue = -1;

    private String qualityReasonText = null;

    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory stored by onChange for COMMENTS and passed to the ElementCommand that getProperty
     * builds; it stays null until onChange is called for this role.
     */
    private ElementFactory5 commentsRef;

    /**
     * HTML form of the documentation; while it is null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentationText;

    /**
     * Starts as the empty string rather than null, and the empty string is exactly the value
     * buildSaveStateInner skips, so a product that never had plain documentation writes no
     * documentation_plain entry.
     */
    private String plainDocumentation = "";

    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    /**
     * Stored by onChange for VOICES, in the same way as commentsRef.
     */
    private ElementFactory5 voicesRef;

    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesRef;

    private String transitFromText = null;

    private String transitToText = null;

    /**
     * Each PM value is a child node with its own listener, created when a node is first set and
     * dropped when the value becomes null.
     */
    private PmStatus pmStatusValue = null;
    private ChangeListener2 pmStatusListener;

    private PmDifficulty pmDifficultyValue = null;
    private ChangeListener2 pmDifficultyListener;

    private PmPriority pmPriorityValue = null;
    private ChangeListener2 pmPriorityListener;

    private PmVersion pmVersionValue = null;
    private ChangeListener2 pmVersionListener;

    private PmIteration pmIterationValue = null;
    private ChangeListener2 pmIterationListener;

    private PmPhase pmPhaseValue = null;
    private ChangeListener2 pmPhaseListener;

    private PmDiscipline pmDisciplineValue = null;
    private ChangeListener2 pmDisciplineListener;

    /**
     * Filled from DefaultsProvider when the object is built, so a new product starts with the
     * default author and a creation time; loadChildren later passes both through their setters
     * with the values it reads.
     */
    private String pmAuthorText = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTimeText = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModifiedText = null;

    private String userIdText = null;

    /**
     * 0 marks an unset counter: it is skipped on save and is the IntPropertyDescriptor default.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Class constructor.
     */
    public Product(ElementType elementType) {
        super(elementType);
        // Every Product gets the meta value "Product", whatever element type is passed in.
        setMetaValue("Product");
    }

    /**
     * Set the collection for stereotypes.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        // Always notifies; the only caller that passes false is the on-demand creation in
        // getStereotypes(boolean).
        setStereotypes(stereotypes, true);
    }

    /**
     * Get the collection for stereotypes.
     */
    public StereotypeList getStereotypes() {
        // Never returns null, because a missing list is created silently before it is returned.
        return getStereotypes(true);
    }

    /**
     * Set the stereotypes collection.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        // Swaps the field first, then unhooks the listener from every element of the old list and
        // releases it, then hooks the listener into every element of the new list, attaches that
        // list to this product under STEREOTYPES and finally fires the change if asked. Passing
        // the list that is already set still runs every step: its elements lose and regain the
        // listener, and the list is released before being attached again.
        StereotypeList oldList = stereotypeContainer;
        stereotypeContainer = stereotypes;
        StereotypeList newList = stereotypes;

        if (oldList != null) {
            if (stereotypesListener != null) {
                // There is only something to unhook when a listener was registered earlier.
                ModelNode2[] list = oldList.getElements();
                // getElements may return null, which is treated as an empty list.
                int size = list == null ? 0 : list.length;

                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(stereotypesListener);
                }
            }

            // Released whether or not a listener was registered.
            oldList.release();
        }

        if (newList != null) {
            ModelNode2[] list = newList.getElements();
            int size = list == null ? 0 : list.length;

            // The listener is obtained only when there is an element to register it with;
            // getReferenceProperty also caches it in stereotypesListener. An empty new list keeps
            // whatever listener was there, including null.
            if ((size > 0) && (stereotypesListener == null)) {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }

            // With an empty list the loop does nothing, so a null listener is never passed to
            // addReferencedBy.
            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(stereotypesListener);
            }

            // Stereotypes are attached with false, while comments, voices and references pass
            // true; the same split appears in their save and read flags.
            newList.attach(this, STEREOTYPES, false);
        } else {
            // A null list clears the listener, so the next non-empty list gets one from
            // getReferenceProperty.
            stereotypesListener = null;
        }

        // The change is committed, fired with both lists and then registered, in that order;
        // notify is false only for the on-demand creation, so merely reading the list records no
        // edit.
        if (notify) {
            commitChange();
            fireChange(STEREOTYPES, oldList, newList);
            registerChange();
        }
    }

    /**
     * Get the stereotypes collection.  The list will be dynamically
     * created if it does not already exist, depending on the 'create'
     * parameter.
     */
    protected StereotypeList getStereotypes(boolean create) {
        // Creates an empty StereotypeListImpl owned by this product without a change event; with
        // create false a missing list is returned as null.
        if (create && (stereotypeContainer == null)) {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypeContainer;
    }

    /**
     * Get the property descriptor for the specified property.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // A new descriptor is built on every call, with a display label and, where given, an array
        // naming the element type. The stereotypes branch calls getStereotypes(true), so asking
        // for this descriptor creates the list if it was missing.
        if (STEREOTYPES.equals(propertyName)) {
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                false, new String[] { "Stereotype" }, getStereotypes(true));
        } else if (TAGGED_VALUES.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                "Tagged Values", true, new String[] { "TaggedValueContainer" },
                false);
        } else if (QUALITY_SCORE.equals(propertyName)) {
            // The default -1 matches qualityScoreValue's initial value and the value skipped on
            // save.
            return new IntPropertyDescriptor(this, QUALITY_SCORE,
                "Quality Score", true, -1);
        } else if (QUALITY_REASON.equals(propertyName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason",
                true, null);
        } else if (COMMENTS.equals(propertyName)) {
            // Passes the factory last stored by onChange for COMMENTS, which is null before that
            // call; voices and references work the same way.
            return new ElementCommand(this, COMMENTS, "Comments", true,
                new String[] { "Comment" }, commentsRef);
        } else if (DOCUMENTATION.equals(propertyName)) {
            return new DocumentationProperty(this, DOCUMENTATION,
                "Documentation", true, null);
        } else if (VOICES.equals(propertyName)) {
            return new ElementCommand(this, VOICES, "Voices", true,
                new String[] { "Voice" }, voicesRef);
        } else if (REFERENCES.equals(propertyName)) {
            return new ElementCommand(this, REFERENCES, "References", true,
                new String[] { "Reference" }, referencesRef);
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
                null);
        } else if (TRANSIT_TO.equals(propertyName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true,
                null);
        } else if (PM_STATUS.equals(propertyName)) {
            // Each of the seven PM properties gets an EnumPropertyDescriptor that names one type.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
                true, new String[] { "PMStatus" });
        } else if (PM_DIFFICULTY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                "Pm Difficulty", true, new String[] { "PMDifficulty" });
        } else if (PM_PRIORITY.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
                true, new String[] { "PMPriority" });
        } else if (PM_VERSION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
                true, new String[] { "PMVersion" });
        } else if (PM_ITERATION.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                "Pm Iteration", true, new String[] { "PMIteration" });
        } else if (PM_PHASE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
                new String[] { "PMPhase" });
        } else if (PM_DISCIPLINE.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                "Pm Discipline", true, new String[] { "PMDiscipline" });
        } else if (PM_AUTHOR.equals(propertyName)) {
            // The author and creation-time defaults are requested from DefaultsProvider again on
            // each call, not copied from the fields set at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime());
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return new StringProperty(this, PM_LAST_MODIFIED,
                "Pm Last Modified", true, null);
        } else if (USER_ID.equals(propertyName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            // The default 0 matches the field's initial value and the value skipped on save.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0);
        }

        // Unmatched names, including every base-class property, go to ModelElement.
        return super.getProperty(propertyName);
    }

    /**
     * Get a listener for this class.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // Hands out one cached listener per list role and creates it on first request:
        // StereotypeListener for stereotypes, CollectionListener for comments, voices and
        // references. Tagged values and the PM nodes build their listeners inside their own
        // setters, so those names reach the base class here.
        if (STEREOTYPES.equals(propertyName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }

            return stereotypesListener;
        } else if (COMMENTS.equals(propertyName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, COMMENTS);
            }

            return commentsListener;
        } else if (VOICES.equals(propertyName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, VOICES);
            }

            return voicesListener;
        } else if (REFERENCES.equals(propertyName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, REFERENCES);
            }

            return referencesListener;
        }

        return super.getReferenceProperty(propertyName);
    }

    /**
     * Write attributes to XML.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException {
        // The base class writes its part first; after that each property is added only when it
        // differs from its unset value, so a freshly built product adds little here beyond the
        // author and creation time.
        XmlElement elem = super.buildSaveStateInner(context);

        if (stereotypeContainer != null) {
            // Lists and child nodes go through writeChild. The last flag is false for stereotypes
            // and the PM nodes and true for tagged values, comments, voices and references, which
            // matches the split between loadExtras (false) and loadChildren (true) when reading
            // them back.
            writeChild(elem, context, STEREOTYPES, stereotypeContainer, false);
        }

        if (taggedValueList != null) {
            writeChild(elem, context, TAGGED_VALUES, taggedValueList, true);
        }

        // -1 is skipped, so a score of -1 is never stored.
        if (qualityScoreValue != -1) {
            writeInt(elem, QUALITY_SCORE, qualityScoreValue);
        }

        if (qualityReasonText != null) {
            writeString(elem, QUALITY_REASON, qualityReasonText);
        }

        if (commentList != null) {
            writeChild(elem, context, COMMENTS, commentList, true);
        }

        // The HTML documentation and the plain text are stored under separate keys: DOCUMENTATION
        // and "documentation_plain".
        if (documentationText != null) {
            writeString(elem, DOCUMENTATION, documentationText);
        }

        // Skips only the empty string, which is the initial value; a null plain text passes this
        // test and is handed to writeString. Example: "" is skipped and "notes" is written.
        if ((plainDocumentation == null) ||
                (!plainDocumentation.equals(""))) {
            writeString(elem, "documentation_plain", plainDocumentation);
        }

        if (voiceList != null) {
            writeChild(elem, context, VOICES, voiceList, true);
        }

        if (referenceList != null) {
            writeChild(elem, context, REFERENCES, referenceList, true);
        }

        if (transitFromText != null) {
            writeString(elem, TRANSIT_FROM, transitFromText);
        }

        if (transitToText != null) {
            writeString(elem, TRANSIT_TO, transitToText);
        }

        if (pmStatusValue != null) {
            writeChild(elem, context, PM_STATUS, pmStatusValue, false);
        }

        if (pmDifficultyValue != null) {
            writeChild(elem, context, PM_DIFFICULTY, pmDifficultyValue, false);
        }

        if (pmPriorityValue != null) {
            writeChild(elem, context, PM_PRIORITY, pmPriorityValue, false);
        }

        if (pmVersionValue != null) {
            writeChild(elem, context, PM_VERSION, pmVersionValue, false);
        }

        if (pmIterationValue != null) {
            writeChild(elem, context, PM_ITERATION, pmIterationValue, false);
        }

        if (pmPhaseValue != null) {
            writeChild(elem, context, PM_PHASE, pmPhaseValue, false);
        }

        if (pmDisciplineValue != null) {
            writeChild(elem, context, PM_DISCIPLINE, pmDisciplineValue, false);
        }

        // Author and creation time are written on every save with no null check, unlike the other
        // string properties.
        writeString(elem, PM_AUTHOR, pmAuthorText);
        writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTimeText);

        if (pmLastModifiedText != null) {
            writeString(elem, PM_LAST_MODIFIED, pmLastModifiedText);
        }

        if (userIdText != null) {
            writeString(elem, USER_ID, userIdText);
        }

        // 0 is the unset value and is skipped.
        if (userIdLastNumericValue != 0) {
            writeInt(elem, USER_ID_LAST_NUMERIC_VALUE,
                userIdLastNumericValue);
        }

        return elem;
    }

    /**
     * Read attributes from XML.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context,
        ReadOptions options) throws IOException, ParseException {
        // Base children load first. Score, reason, transit texts, last-modified time, user id and
        // counter pass their current field value as the read fallback, while author and creation
        // time pass null.
        super.loadChildren(elem, context, options);

        TaggedValueList v;

        // Only a non-null result replaces the current tagged value node, so a missing entry keeps
        // it.
        v = (TaggedValueList) readChild(elem, context, TAGGED_VALUES,
                taggedValueList, true, options);

        if (v != null) {
            setTaggedValues(v);
        }

        setQualityScore(readInt(elem, QUALITY_SCORE, qualityScoreValue));
        setQualityReason(readString(elem, QUALITY_REASON,
                qualityReasonText));

        ModelNode2[] list;
        // Unlike tagged values, a null result clears the comments through setComments(null).
        // Otherwise a new empty CommentList is installed first and then filled element by element
        // through the field, which now points at it.
        list = readChildren(elem, context, COMMENTS,
                (ModelNode2[]) null, true, options);

        if (list == null) {
            setComments((CommentList) null);
        } else {
            int size = list.length;
            setComments(new CommentList());

            for (int i = 0; i < size; i++) {
                commentList.add(list[i]);
            }
        }

        setDocumentation(readString(elem, DOCUMENTATION, documentationText));
        // Read under the same "documentation_plain" key that buildSaveStateInner writes it to.
        setPlainDocumentation(readString(elem, "documentation_plain",
                plainDocumentation));
        // Voices and references follow the same pattern as comments: null clears, otherwise
        // rebuild and fill.
        list = readChildren(elem, context, VOICES,
                (ModelNode2[]) null, true, options);

        if (list == null) {
            setVoices((VoiceList) null);
        } else {
            int size = list.length;
            setVoices(new VoiceList());

            for (int i = 0; i < size; i++) {
                voiceList.add(list[i]);
            }
        }

        list = readChildren(elem, context, REFERENCES,
                (ModelNode2[]) null, true, options);

        if (list == null) {
            setReferences((ReferenceList) null);
        } else {
            int size = list.length;
            setReferences(new ReferenceList());

            for (int i = 0; i < size; i++) {
                referenceList.add(list[i]);
            }
        }

        setTransitFrom(readString(elem, TRANSIT_FROM, transitFromText));
        setTransitTo(readString(elem, TRANSIT_TO, transitToText));
        // Author and creation time fall back to null rather than to the current field values that
        // came from DefaultsProvider.
        setPmAuthor(readString(elem, PM_AUTHOR, null));
        setPmCreateDateTime(readString(elem, PM_CREATE_DATE_TIME, null));
        setPmLastModified(readString(elem, PM_LAST_MODIFIED,
                pmLastModifiedText));
        // Changing the user id here also triggers the ElementIdManager call inside setUserId.
        setUserId(readString(elem, USER_ID, userIdText));
        setUserIdLastNumericValue(readInt(elem,
                USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Read elements from XML.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context,
        ReadOptions options) throws IOException, ParseException {
        // Stereotypes and the seven PM nodes are read in this separate pass, after the base-class
        // extras; stereotypes follow the null-clears, else rebuild-and-fill pattern of
        // loadChildren.
        super.loadExtras(elem, context, options);

        ModelNode2[] list;
        list = readChildren(elem, context, STEREOTYPES,
                (ModelNode2[]) null, false, options);

        if (list == null) {
            setStereotypes((StereotypeList) null);
        } else {
            int size = list.length;
            // Installed empty, with a change event, and then filled through stereotypeContainer.
            setStereotypes(new StereotypeListImpl(this));

            for (int i = 0; i < size; i++) {
                stereotypeContainer.add(list[i]);
            }
        }

        // Each PM node replaces the current one only when the read returns non-null; the current
        // value is passed as the read fallback.
        PmStatus v;
        v = (PmStatus) readChild(elem, context, PM_STATUS, pmStatusValue,
                false, options);

        if (v != null) {
            setPmStatus(v);
        }

        PmDifficulty v1;
        v1 = (PmDifficulty) readChild(elem, context, PM_DIFFICULTY,
                pmDifficultyValue, false, options);

        if (v1 != null) {
            setPmDifficulty(v1);
        }

        PmPriority v2;
        v2 = (PmPriority) readChild(elem, context, PM_PRIORITY, pmPriorityValue,
                false, options);

        if (v2 != null) {
            setPmPriority(v2);
        }

        PmVersion v3;
        v3 = (PmVersion) readChild(elem, context, PM_VERSION, pmVersionValue,
                false, options);

        if (v3 != null) {
            setPmVersion(v3);
        }

        PmIteration v4;
        v4 = (PmIteration) readChild(elem, context, PM_ITERATION,
                pmIterationValue, false, options);

        if (v4 != null) {
            setPmIteration(v4);
        }

        PmPhase v5;
        v5 = (PmPhase) readChild(elem, context, PM_PHASE, pmPhaseValue, false,
                options);

        if (v5 != null) {
            setPmPhase(v5);
        }

        PmDiscipline v6;
        v6 = (PmDiscipline) readChild(elem, context, PM_DISCIPLINE,
                pmDisciplineValue, false, options);

        if (v6 != null) {
            setPmDiscipline(v6);
        }
    }

    /**
     * Set an element reference.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference ref) {
        // Replaces the whole list for the role with a typed wrapper around the given ElementList3;
        // the cast throws ClassCastException for any other reference type. Comments, voices and
        // references treat a null reference as clearing the list, while the stereotypes branch has
        // no null case and always builds a StereotypeListImpl.
        if (STEREOTYPES.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) ref));

            return true;
        } else if (COMMENTS.equals(propertyName)) {
            setComments((ref == null) ? (CommentList) null
                                          : new CommentList((ElementList3) ref));

            return true;
        } else if (VOICES.equals(propertyName)) {
            setVoices((ref == null) ? (VoiceList) null
                                        : new VoiceList((ElementList3) ref));

            return true;
        } else if (REFERENCES.equals(propertyName)) {
            setReferences((ref == null) ? (ReferenceList) null
                                            : new ReferenceList(
                    (ElementList3) ref));

            return true;
        }

        return super.setCollectionProperty(propertyName, ref);
    }

    /**
     * Get an element reference.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        // Goes through the creating getters, so for these four roles the result is never null and
        // an empty list is made on first request.
        if (STEREOTYPES.equals(propertyName)) {
            return getStereotypes();
        } else if (COMMENTS.equals(propertyName)) {
            return getComments();
        } else if (VOICES.equals(propertyName)) {
            return getVoices();
        } else if (REFERENCES.equals(propertyName)) {
            return getReferences();
        }

        return super.getCollectionProperty(propertyName);
    }

    /**
     * Set a child node.
     */
    @Override
    public boolean setElementProperty(String role, ModelNode2 node) {
        // Casts the node to the type of its role, so a node of another type throws
        // ClassCastException; all eight roles replace the current child and report true.
        if (TAGGED_VALUES.equals(role)) {
            setTaggedValues((TaggedValueList) node);

            return true;
        } else if (PM_STATUS.equals(role)) {
            setPmStatus((PmStatus) node);

            return true;
        } else if (PM_DIFFICULTY.equals(role)) {
            setPmDifficulty((PmDifficulty) node);

            return true;
        } else if (PM_PRIORITY.equals(role)) {
            setPmPriority((PmPriority) node);

            return true;
        } else if (PM_VERSION.equals(role)) {
            setPmVersion((PmVersion) node);

            return true;
        } else if (PM_ITERATION.equals(role)) {
            setPmIteration((PmIteration) node);

            return true;
        } else if (PM_PHASE.equals(role)) {
            setPmPhase((PmPhase) node);

            return true;
        } else if (PM_DISCIPLINE.equals(role)) {
            setPmDiscipline((PmDiscipline) node);

            return true;
        }

        return super.setElementProperty(role, node);
    }

    /**
     * Get a child node.
     */
    @Override
    public ModelNode2 getElementProperty(String role) {
        // Returns the stored child without creating anything, so each result may be null.
        if (TAGGED_VALUES.equals(role)) {
            return getTaggedValues();
        } else if (PM_STATUS.equals(role)) {
            return getPmStatus();
        } else if (PM_DIFFICULTY.equals(role)) {
            return getPmDifficulty();
        } else if (PM_PRIORITY.equals(role)) {
            return getPmPriority();
        } else if (PM_VERSION.equals(role)) {
            return getPmVersion();
        } else if (PM_ITERATION.equals(role)) {
            return getPmIteration();
        } else if (PM_PHASE.equals(role)) {
            return getPmPhase();
        } else if (PM_DISCIPLINE.equals(role)) {
            return getPmDiscipline();
        }

        return super.getElementProperty(role);
    }

    /**
     * Add a child node.
     */
    @Override
    public boolean addElementProperty(String role, ModelNode2 node) {
        // Tagged values form a single child, so adding one replaces the current list instead of
        // appending to it.
        if (TAGGED_VALUES.equals(role)) {
            setTaggedValues((TaggedValueList) node);

            return true;
        }

        return super.addElementProperty(role, node);
    }

    /**
     * Get the child node for a singular parent role
     */
    @Override
    public ModelNode2 getElementRef(String nodeName) {
        // Tagged values is the only singular role handled here; the PM roles are left to the base
        // class.
        if (TAGGED_VALUES.equals(nodeName)) {
            return getTaggedValues();
        }

        return super.getElementRef(nodeName);
    }

    /**
     * Returns true if any child node is dirty.
     */
    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element of the references, voices or comments lists, or the
        // tagged value list itself, reports isOwnedByDiagram, checked in that order; otherwise the
        // base class decides. It reads the fields directly, so absent lists are skipped rather
        // than created, and each list element is cast to ModelElement35.
        if (referenceList != null) {
            for (Iterator iter = referenceList.iterator(); iter.hasNext();) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (voiceList != null) {
            for (Iterator iter = voiceList.iterator(); iter.hasNext();) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (commentList != null) {
            for (Iterator iter = commentList.iterator(); iter.hasNext();) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // The tagged value list is tested as one node, not element by element.
        if ((taggedValueList != null) && taggedValueList.isOwnedByDiagram()) {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Set an integer property.
     */
    @Override
    public boolean setIntProperty(String propertyName, int value) {
        // Quality score and the user id counter are the only integer properties handled here.
        if (QUALITY_SCORE.equals(propertyName)) {
            setQualityScore(value);

            return true;
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            setUserIdLastNumericValue(value);

            return true;
        }

        return super.setIntProperty(propertyName, value);
    }

    /**
     * Get an integer property.
     */
    @Override
    public int getIntProperty(String propertyName) {
        // Other names, including the string properties, go to the base class.
        if (QUALITY_SCORE.equals(propertyName)) {
            return getQualityScore();
        }  else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(propertyName);
    }

    /**
     * Get a string property.
     */
    @Override
    public String getPropertyValue(String propertyName) {
        // Integer values come back as decimal text, so an unset score reads as "-1" and an unset
        // counter as "0". DOCUMENTATION returns the plain text, not the HTML form; the HTML form
        // is read through getStringPropertyFlag.
        if (QUALITY_SCORE.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        } else if (QUALITY_REASON.equals(propertyName)) {
            return getQualityReason();
        } else if (DOCUMENTATION.equals(propertyName)) {
            return getPlainDocumentation();
        } else if (TRANSIT_FROM.equals(propertyName)) {
            return getTransitFrom();
        } else if (TRANSIT_TO.equals(propertyName)) {
            return getTransitTo();
        } else if (PM_AUTHOR.equals(propertyName)) {
            return getPmAuthor();
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            return getPmCreateDateTime();
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            return getPmLastModified();
        } else if (USER_ID.equals(propertyName)) {
            return getUserId();
        } else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(propertyName);
    }

    /**
     * Set a string property.
     */
    @Override
    public boolean setStringProperty(String propertyName, String value) {
        // DOCUMENTATION here sets the plain text, matching getPropertyValue; the HTML form is set
        // through setStringPropertyB. The two integer keys are not handled here and fall through
        // to the base class.
        if (QUALITY_REASON.equals(propertyName)) {
            setQualityReason(value);

            return true;
        } else if (DOCUMENTATION.equals(propertyName)) {
            setPlainDocumentation(value);

            return true;
        } else if (TRANSIT_FROM.equals(propertyName)) {
            setTransitFrom(value);

            return true;
        } else if (TRANSIT_TO.equals(propertyName)) {
            setTransitTo(value);

            return true;
        } else if (PM_AUTHOR.equals(propertyName)) {
            setPmAuthor(value);

            return true;
        } else if (PM_CREATE_DATE_TIME.equals(propertyName)) {
            setPmCreateDateTime(value);

            return true;
        } else if (PM_LAST_MODIFIED.equals(propertyName)) {
            setPmLastModified(value);

            return true;
        } else if (USER_ID.equals(propertyName)) {
            setUserId(value);

            return true;
        }
        return super.setStringProperty(propertyName, value);
    }

    /**
     * Adds a reference.
     */
    @Override
    public boolean addCollectionProperty(String role, ElementReference ref) {
        // Mirrors setCollectionProperty for comments, voices and references: the given reference
        // replaces the whole list rather than being appended to it. Stereotypes have no branch
        // here and go to the base class.
        if (COMMENTS.equals(role)) {
            setComments((ref == null) ? (CommentList) null
                                          : new CommentList((ElementList3) ref));

            return true;
        } else if (VOICES.equals(role)) {
            setVoices((ref == null) ? (VoiceList) null
                                        : new VoiceList((ElementList3) ref));

            return true;
        } else if (REFERENCES.equals(role)) {
            setReferences((ref == null) ? (ReferenceList) null
                                            : new ReferenceList(
                    (ElementList3) ref));

            return true;
        }

        return super.addCollectionProperty(role, ref);
    }

    /**
     * Get the referenced collection for the named role.
     */
    @Override
    public ElementReference getListProperty(String role) {
        // Uses the creating getters, so each of these roles yields a list and never null.
        if (COMMENTS.equals(role)) {
            return getComments();
        } else if (VOICES.equals(role)) {
            return getVoices();
        } else if (REFERENCES.equals(role)) {
            return getReferences();
        }

        return super.getListProperty(role);
    }

    /**
     * Set the factory for the named role.
     */
    @Override
    public void onChange(String role, ElementFactory5 factory) {
        // Stores the factory for later use by getProperty and returns before the base class sees
        // these three roles.
        if (COMMENTS.equals(role)) {
            commentsRef = factory;

            return;
        } else if (VOICES.equals(role)) {
            voicesRef = factory;

            return;
        } else if (REFERENCES.equals(role)) {
            referencesRef = factory;

            return;
        }

        super.onChange(role, factory);
    }

    /**
     * Set a documentation string.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        // DOCUMENTATION set through this path changes the HTML text, while setStringProperty
        // changes the plain text.
        if (DOCUMENTATION.equals(name)) {
            setDocumentation(value);

            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * Get a documentation string.
     */
    @Override
    public String getStringPropertyFlag(String name,
        boolean validateReference) {
        // validateReference decides, inside getDocumentation, whether the plain-text fallback is
        // converted to HTML.
        if (DOCUMENTATION.equals(name)) {
            return getDocumentation(validateReference);
        } else {
            return super.getStringPropertyFlag(name, validateReference);
        }
    }

    /**
     * Set the collection for taggedValues.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        // Acts only when given a different object. Unlike the list setters, it always notifies and
        // fires before touching listeners. It then unregisters the listener from the old node,
        // registers it on the new one (creating it if needed) and clears it when the new value is
        // null.
        if (taggedValueList != taggedValues) {
            TaggedValueList oldList = taggedValueList;
            taggedValueList = taggedValues;
            TaggedValueList newList = taggedValues;

            commitChange();
            fireChange(TAGGED_VALUES, oldList, newList);
            registerChange();

            if (oldList != null) {
                oldList.removeReferencedBy(taggedValuesListener);
            }

            if (newList != null) {
                if (taggedValuesListener == null) {
                    taggedValuesListener = new TaggedValueListener(this,
                        TAGGED_VALUES);
                }

                newList.addReferencedBy(taggedValuesListener);

                // Re-attach the list to its existing change tracker.
                ChangeTracker tracker = newList.getChangeTracker();

                // A list with no change tracker is left untracked.
                if (tracker != null) {
                    tracker.track(newList, false);
                    newList.setChangeTracker(tracker);
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * Get the collection for taggedValues.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValueList;
    }

    /**
     * Set qualityScore.
     */
    public void setQualityScore(int qualityScore) {
        // Plain int comparison, so setting the same score fires nothing. Example: 5 to 5 is
        // ignored, while 5 to -1 fires an int change from 5 to -1 and leaves the score unset for
        // saving.
        if (qualityScoreValue != qualityScore) {
            int oldValue = qualityScoreValue;
            qualityScoreValue = qualityScore;

            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
            registerChange();
        }
    }

    /**
     * Get qualityScore.
     */
    public int getQualityScore() {
        return qualityScoreValue;
    }

    /**
     * Set qualityReason.
     */
    public void setQualityReason(String qualityReason) {
        // Two-stage change test: the identity check skips the same object and null-to-null, then
        // equals skips equal text held in a different object. Example: "ok" replaced by a separate
        // "ok" fires nothing; "ok" to null fires because equals(null) is false; null to "ok" fires
        // through the null branch.
        if (qualityReasonText != qualityReason) {
            if ((qualityReasonText == null) ||
                    !qualityReasonText.equals(qualityReason)) {
                String oldValue = qualityReasonText;
                qualityReasonText = qualityReason;

                commitChange();
                fireChange(QUALITY_REASON, oldValue, qualityReason);
                registerChange();
            }
        }
    }

    /**
     * Get qualityReason.
     */
    public String getQualityReason() {
        return qualityReasonText;
    }

    /**
     * Set the collection for comments.
     */
    public void setComments(CommentList comments) {
        // Always notifies; notify false comes only from getComments(boolean).
        setComments(comments, true);
    }

    /**
     * Get the collection for comments.  The collection will be dynamically
     * created if it does not already exist.
     */
    public CommentList getComments() {
        // The list created here is installed with notify false, so it fires no change event and
        // calls no registerChange.
        return getComments(true);
    }

    /**
     * Set the comments collection.
     */
    public void setComments(CommentList comments, boolean notify) {
        // Follows the same swap as setStereotypes: unhook and release the old list, hook the
        // listener into each new element, attach, then notify. There are two differences: every
        // element that already has a change tracker is tracked again, and the list is attached
        // with true.
        CommentList oldList = commentList;
        commentList = comments;
        CommentList newList = comments;

        if (oldList != null) {
            if (commentsListener != null) {
                ModelNode2[] list = oldList.getElements();
                int size = list == null ? 0 : list.length;

                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(commentsListener);
                }
            }

            oldList.release();
        }

        if (newList != null) {
            ModelNode2[] list = newList.getElements();
            int size = list == null ? 0 : list.length;

            // A listener is obtained only when there is at least one element; an empty list keeps
            // the old one.
            if ((size > 0) && (commentsListener == null)) {
                commentsListener = getReferenceProperty(COMMENTS);
            }

            for (int i = 0; i < size; i++) {
                // The size check above guarantees a non-null listener whenever this loop runs.
                list[i].addReferencedBy(commentsListener);

                // Re-attach the element to its existing change tracker.
                ChangeTracker tracker = list[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    // The model views are captured before track runs, and the finally block puts
                    // them back even if track or setChangeTracker throws; if capturing them fails,
                    // there is nothing to restore.
                    try {
                        subscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } finally {
                        // Restore the subscriptions saved before tracking
                        // was applied.
                        if (subscriptions != null) {
                            // Clearing first leaves the element holding exactly the saved views,
                            // not the saved views added to whatever it holds after tracking.
                            list[i].clearViewsNoCheck();

                            for (int j = 0; j < subscriptions.length; j++) {
                                list[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            newList.attach(this, COMMENTS, true);
        } else {
            commentsListener = null;
        }

        // notify is false only when getComments(true) creates the list.
        if (notify) {
            commitChange();
            fireChange(COMMENTS, oldList, newList);
            registerChange();
        }
    }

    /**
     * Get the comments collection.  The list will be dynamically
     * created if it does not already exist, depending on the 'create'
     * parameter.
     */
    protected CommentList getComments(boolean create) {
        // Creates an empty CommentList without a change event; with create false a missing list
        // stays null.
        if (create && (commentList == null)) {
            setComments(new CommentList(), false);
        }

        return commentList;
    }

    /**
     * Set documentation.
     */
    public void setDocumentation(String documentation) {
        // Uses the same two-stage change test as setQualityReason. After the DOCUMENTATION event
        // it also fires "htmlDocumentation" as a change from false to true, with those same values
        // every time.
        if (documentationText != documentation) {
            if ((documentationText == null) ||
                    !documentationText.equals(documentation)) {
                String oldValue = documentationText;
                documentationText = documentation;

                commitChange();
                fireChange(DOCUMENTATION, oldValue, documentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Get documentation.
     */
    public String getDocumentation() {
        // When no HTML text is stored, the plain text is converted to HTML.
        return getDocumentation(true);
    }

    /**
     * Get documentation.
     */
    public String getDocumentation(boolean validateReference) {
        // Stored HTML text wins whenever it is not null. Otherwise the plain text is returned
        // converted by TextUtils.toHtml when validateReference is true, or unchanged when it is
        // false. Example: with no HTML text and plain text "notes", true gives toHtml("notes") and
        // false gives "notes".
        if (documentationText != null) {
            return documentationText;
        }

        if (validateReference) {
            return TextUtils.toHtml(plainDocumentation);
        }

        return plainDocumentation;
    }

    /**
     * Set plainDocumentation.
     */
    public void setPlainDocumentation(String plainDocumentation) {
        // The parameter shadows the field, so this. names the field. Fires under DOCUMENTATION,
        // the same name setDocumentation uses, followed by the same htmlDocumentation event, so a
        // listener cannot tell from the name alone which form changed.
        if (this.plainDocumentation != plainDocumentation) {
            if ((this.plainDocumentation == null) ||
                    !this.plainDocumentation.equals(plainDocumentation)) {
                String oldValue = this.plainDocumentation;
                this.plainDocumentation = plainDocumentation;

                commitChange();
                fireChange(DOCUMENTATION, oldValue, plainDocumentation);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    /**
     * Get plainDocumentation.
     */
    public String getPlainDocumentation() {
        // Returns the raw text, which may be the initial empty string or null, without HTML
        // conversion.
        return plainDocumentation;
    }

    /**
     * Set the collection for voices.
     */
    public void setVoices(VoiceList voices) {
        // Always notifies; notify false comes only from getVoices(boolean).
        setVoices(voices, true);
    }

    /**
     * Get the collection for voices.  The collection will be dynamically
     * created if it does not already exist.
     */
    public VoiceList getVoices() {
        // Never null; a missing list is created without a change event.
        return getVoices(true);
    }

    /**
     * Set the voices collection.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        // Same steps as setComments, applied to the voices list and its listener under VOICES,
        // including re-tracking each element and attaching with true.
        VoiceList oldList = voiceList;
        voiceList = voices;
        VoiceList newList = voices;

        if (oldList != null) {
            if (voicesListener != null) {
                ModelNode2[] list = oldList.getElements();
                int size = list == null ? 0 : list.length;

                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(voicesListener);
                }
            }

            oldList.release();
        }

        if (newList != null) {
            ModelNode2[] list = newList.getElements();
            int size = list == null ? 0 : list.length;

            if ((size > 0) && (voicesListener == null)) {
                voicesListener = getReferenceProperty(VOICES);
            }

            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(voicesListener);

                // Re-attach the element to its existing change tracker.
                ChangeTracker tracker = list[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    // Same capture and restore of model views around tracking as in setComments.
                    try {
                        subscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } finally {
                        // Restore the subscriptions saved before tracking
                        // was applied.
                        if (subscriptions != null) {
                            list[i].clearViewsNoCheck();

                            for (int j = 0; j < subscriptions.length; j++) {
                                list[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            newList.attach(this, VOICES, true);
        } else {
            voicesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(VOICES, oldList, newList);
            registerChange();
        }
    }

    /**
     * Get the voices collection.  The list will be dynamically
     * created if it does not already exist, depending on the 'create'
     * parameter.
     */
    protected VoiceList getVoices(boolean create) {
        // Created empty and silently; the result is null only when create is false and no list
        // exists.
        if (create && (voiceList == null)) {
            setVoices(new VoiceList(), false);
        }

        return voiceList;
    }

    /**
     * Set the collection for references.
     */
    public void setReferences(ReferenceList references) {
        // Always notifies; notify false comes only from getReferences(boolean).
        setReferences(references, true);
    }

    /**
     * Get the collection for references.  The collection will be dynamically
     * created if it does not already exist.
     */
    public ReferenceList getReferences() {
        // Never null; a missing list is created without a change event.
        return getReferences(true);
    }

    /**
     * Set the references collection.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        // Same steps as setComments, applied to the references list and its listener under
        // REFERENCES.
        ReferenceList oldList = referenceList;
        referenceList = references;
        ReferenceList newList = references;

        if (oldList != null) {
            if (referencesListener != null) {
                ModelNode2[] list = oldList.getElements();
                int size = list == null ? 0 : list.length;

                for (int i = 0; i < size; i++) {
                    list[i].removeReferencedBy(referencesListener);
                }
            }

            oldList.release();
        }

        if (newList != null) {
            ModelNode2[] list = newList.getElements();
            int size = list == null ? 0 : list.length;

            if ((size > 0) && (referencesListener == null)) {
                referencesListener = getReferenceProperty(REFERENCES);
            }

            for (int i = 0; i < size; i++) {
                list[i].addReferencedBy(referencesListener);

                // Re-attach the element to its existing change tracker.
                ChangeTracker tracker = list[i].getChangeTracker();

                if (tracker != null) {
                    Subscription[] subscriptions = null;

                    // Same capture and restore of model views around tracking as in setComments.
                    try {
                        subscriptions = list[i].getModelViewArray();
                        tracker.track(list[i], false);
                        list[i].setChangeTracker(tracker);
                    } finally {
                        // Restore the subscriptions saved before tracking
                        // was applied.
                        if (subscriptions != null) {
                            list[i].clearViewsNoCheck();

                            for (int j = 0; j < subscriptions.length; j++) {
                                list[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }

            newList.attach(this, REFERENCES, true);
        } else {
            referencesListener = null;
        }

        if (notify) {
            commitChange();
            fireChange(REFERENCES, oldList, newList);
            registerChange();
        }
    }

    /**
     * Get the references collection.  The list will be dynamically
     * created if it does not already exist, depending on the 'create'
     * parameter.
     */
    protected ReferenceList getReferences(boolean create) {
        // Created empty and silently; the result is null only when create is false and no list
        // exists.
        if (create && (referenceList == null)) {
            setReferences(new ReferenceList(), false);
        }

        return referenceList;
    }

    /**
     * Set transitFrom.
     */
    public void setTransitFrom(String transitFrom) {
        // Same null-safe two-stage change test as setQualityReason.
        if (transitFromText != transitFrom) {
            if ((transitFromText == null) ||
                    !transitFromText.equals(transitFrom)) {
                String oldValue = transitFromText;
                transitFromText = transitFrom;

                commitChange();
                fireChange(TRANSIT_FROM, oldValue, transitFrom);
                registerChange();
            }
        }
    }

    /**
     * Get transitFrom.
     */
    public String getTransitFrom() {
        return transitFromText;
    }

    /**
     * Set transitTo.
     */
    public void setTransitTo(String transitTo) {
        // Same change test as setTransitFrom, fired under TRANSIT_TO.
        if (transitToText != transitTo) {
            if ((transitToText == null) || !transitToText.equals(transitTo)) {
                String oldValue = transitToText;
                transitToText = transitTo;

                commitChange();
                fireChange(TRANSIT_TO, oldValue, transitTo);
                registerChange();
            }
        }
    }

    /**
     * Get transitTo.
     */
    public String getTransitTo() {
        return transitToText;
    }

    /**
     * Set pmStatus.
     */
    public void setPmStatus(PmStatus pmStatus) {
        // Uses only an identity check, so a different node object always replaces the current one
        // even if it holds the same value. The change fires first, then pmStatusListener moves
        // from the old node to the new one. Example: A to B fires (A, B), A loses the listener and
        // B gains it; a later null clears the listener, so the next node gets a fresh PmListener.
        if (pmStatusValue != pmStatus) {
            PmStatus oldValue = pmStatusValue;
            pmStatusValue = pmStatus;

            commitChange();
            fireChange(PM_STATUS, oldValue, pmStatus);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }

                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    /**
     * Get pmStatus.
     */
    public PmStatus getPmStatus() {
        return pmStatusValue;
    }

    /**
     * Set pmDifficulty.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same replace, fire and move-listener steps as setPmStatus, using pmDifficultyListener.
        if (pmDifficultyValue != pmDifficulty) {
            PmDifficulty oldValue = pmDifficultyValue;
            pmDifficultyValue = pmDifficulty;

            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }

                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * Get pmDifficulty.
     */
    public PmDifficulty getPmDifficulty() {
        return pmDifficultyValue;
    }

    /**
     * Set pmPriority.
     */
    public void setPmPriority(PmPriority pmPriority) {
        // Same steps as setPmStatus, using pmPriorityListener.
        if (pmPriorityValue != pmPriority) {
            PmPriority oldValue = pmPriorityValue;
            pmPriorityValue = pmPriority;

            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriority);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }

                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * Get pmPriority.
     */
    public PmPriority getPmPriority() {
        return pmPriorityValue;
    }

    /**
     * Set pmVersion.
     */
    public void setPmVersion(PmVersion pmVersion) {
        // Same steps as setPmStatus, using pmVersionListener.
        if (pmVersionValue != pmVersion) {
            PmVersion oldValue = pmVersionValue;
            pmVersionValue = pmVersion;

            commitChange();
            fireChange(PM_VERSION, oldValue, pmVersion);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }

                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    /**
     * Get pmVersion.
     */
    public PmVersion getPmVersion() {
        return pmVersionValue;
    }

    /**
     * Set pmIteration.
     */
    public void setPmIteration(PmIteration pmIteration) {
        // Same steps as setPmStatus, using pmIterationListener.
        if (pmIterationValue != pmIteration) {
            PmIteration oldValue = pmIterationValue;
            pmIterationValue = pmIteration;

            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }

                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    /**
     * Get pmIteration.
     */
    public PmIteration getPmIteration() {
        return pmIterationValue;
    }

    /**
     * Set pmPhase.
     */
    public void setPmPhase(PmPhase pmPhase) {
        // Same steps as setPmStatus, using pmPhaseListener.
        if (pmPhaseValue != pmPhase) {
            PmPhase oldValue = pmPhaseValue;
            pmPhaseValue = pmPhase;

            commitChange();
            fireChange(PM_PHASE, oldValue, pmPhase);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }

                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * Get pmPhase.
     */
    public PmPhase getPmPhase() {
        return pmPhaseValue;
    }

    /**
     * Set pmDiscipline.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same steps as setPmStatus, using pmDisciplineListener.
        if (pmDisciplineValue != pmDiscipline) {
            PmDiscipline oldValue = pmDisciplineValue;
            pmDisciplineValue = pmDiscipline;

            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();

            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }

                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * Get pmDiscipline.
     */
    public PmDiscipline getPmDiscipline() {
        return pmDisciplineValue;
    }

    /**
     * Set pmAuthor.
     */
    public void setPmAuthor(String pmAuthor) {
        // Same two-stage change test as setQualityReason; loadChildren may pass null here.
        if (pmAuthorText != pmAuthor) {
            if ((pmAuthorText == null) || !pmAuthorText.equals(pmAuthor)) {
                String oldValue = pmAuthorText;
                pmAuthorText = pmAuthor;

                commitChange();
                fireChange(PM_AUTHOR, oldValue, pmAuthor);
                registerChange();
            }
        }
    }

    /**
     * Get pmAuthor.
     */
    public String getPmAuthor() {
        return pmAuthorText;
    }

    /**
     * Set pmCreateDateTime.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Same two-stage change test; the value starts from DefaultsProvider and loadChildren may
        // replace it with null.
        if (pmCreateDateTimeText != pmCreateDateTime) {
            if ((pmCreateDateTimeText == null) ||
                    !pmCreateDateTimeText.equals(pmCreateDateTime)) {
                String oldValue = pmCreateDateTimeText;
                pmCreateDateTimeText = pmCreateDateTime;

                commitChange();
                fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
                registerChange();
            }
        }
    }

    /**
     * Get pmCreateDateTime.
     */
    public String getPmCreateDateTime() {
        return pmCreateDateTimeText;
    }

    /**
     * Set pmLastModified.
     */
    public void setPmLastModified(String pmLastModified) {
        // Same two-stage change test, fired under PM_LAST_MODIFIED.
        if (pmLastModifiedText != pmLastModified) {
            if ((pmLastModifiedText == null) ||
                    !pmLastModifiedText.equals(pmLastModified)) {
                String oldValue = pmLastModifiedText;
                pmLastModifiedText = pmLastModified;

                commitChange();
                fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
            }
        }
    }

    /**
     * Get pmLastModified.
     */
    public String getPmLastModified() {
        return pmLastModifiedText;
    }

    /**
     * Set userID.
     */
    public void setUserId(String userID) {
        // Same two-stage change test. Only after a real change and its events does it pass this
        // product to ElementIdManager.hasValidName.
        if (userIdText != userID) {
            if ((userIdText == null) || !userIdText.equals(userID)) {
                String oldValue = userIdText;
                userIdText = userID;

                commitChange();
                fireChange(USER_ID, oldValue, userID);
                registerChange();

                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    /**
     * Get userID.
     */
    public String getUserId() {
        return userIdText;
    }

    /**
     * Set userIDLastNumericValue.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        // The parameter shadows the field, hence this.; an equal value fires nothing, and 0 makes
        // the counter unset for saving.
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;

            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue,
                userIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Get userIDLastNumericValue.
     */
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
