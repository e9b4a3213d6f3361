/*
 * Implements an abstract model element for a property that holds many named features: flags,
 * strings, a type given either as an element or as a name, several owned element lists, and
 * single-valued element references. Each feature can be reached through typed getters and setters,
 * and also through string-keyed dispatch methods that route a feature key to the matching accessor
 * and hand unknown keys to the superclass. Most setters return early when nothing changes;
 * otherwise they store the value and run commitChange, fireChange and registerChange. List and
 * reference setters also move back-references between held elements through listeners created on
 * first use. buildSaveStateInner writes features to XML, loadChildren and loadExtras read them
 * back through the same setters, and addDiagramExtras compares the current type with a saved node
 * to record type changes.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

public abstract class PropertyElement3 extends ModelElement35 {
    /**
     * Feature keys. Each string names one feature in the dispatch methods and in getProperty, and
     * is used as the attribute or child name when saving and loading. The type key gets a
     * "_string" suffix for the saved type name, and the documentation key gets a "_plain" suffix
     * for the plain documentation text.
     */
    public static final String initialValuesKey = "_initialValues";
    public static final String defaultValueKey = "defaultValue";
    public static final String derivedKey = "derived";
    public static final String derivedUnionKey = "derivedUnion";
    public static final String aggregationKey = "aggregation";
    /**
     * Codes held in the aggregation field. aggregationNone is the field's initial value and the
     * getProperty default, and it is the value buildSaveStateInner leaves out. setAggregation
     * stores any int, not only these three.
     */
    public static final int aggregationNone = 0;
    public static final int aggregationShared = 1;
    public static final int aggregationComposite = 2;
    public static final String typeKey = "type";
    public static final String typeModifierKey = "typeModifier";
    public static final String multiplicityDetailKey = "multiplicityDetail";
    public static final String multiplicityKey = "multiplicity";
    public static final String readOnlyKey = "readOnly";
    public static final String staticKey = "static";
    public static final String leafKey = "leaf";
    public static final String visibilityKey = "visibility";
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
    public static final String pmStatusKey = "pmStatus";
    public static final String pmDifficultyKey = "pmDifficulty";
    public static final String pmPriorityKey = "pmPriority";
    public static final String pmVersionKey = "pmVersion";
    public static final String pmIterationKey = "pmIteration";
    public static final String pmPhaseKey = "pmPhase";
    public static final String pmDisciplineKey = "pmDiscipline";
    public static final String pmAuthorKey = "pmAuthor";
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";
    public static final String pmLastModifiedKey = "pmLastModified";
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    /**
     * Each owned list field is paired with a Ref listener that is registered as a back-reference
     * on every element of that list. getReferenceProperty creates the listener on first need. The
     * Owner fields hold whatever onChange last handed over, and getProperty passes them to the
     * ElementCommand descriptor for the same key.
     */
    private ValueSlot initialValues = null;
    private ChangeListener2 initialValuesRef;
    private ElementFactory5 initialValuesOwner;
    private String defaultValue = null;
    private boolean derived = false;
    private boolean derivedUnion = false;
    private int aggregation = aggregationNone;
    /**
     * setType and setTypeName keep these two mutually exclusive: setting one clears the other, so
     * at most one is non-null at any time. getTypeName falls back to the element's name when only
     * type is set.
     */
    private ModelNode2 type;
    private String typeName = null;
    /**
     * Created once per instance and reused for every type this property ever holds. setType and
     * setTypeName detach both from the old type, and setType attaches both to the new one, so they
     * are only ever registered on the current type.
     */
    private ChangeListener2 typeRef = new AttributeBinding(this, typeKey);
    private PropertyChangeListener typeListener = new ArgumentsChangeListener(this, "PROP_TYPE");
    /**
     * These initial values are the same defaults that buildSaveStateInner compares against to skip
     * writing, and that getProperty reports as descriptor defaults. Keep all three places in step
     * when changing one.
     */
    private String typeModifier = "";
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailRef;
    private String multiplicity = "Unspecified";
    private boolean readOnly = false;
    private boolean isStatic = false;
    private boolean isLeaf = false;
    /**
     * Never null. The initializer gives UNSPECIFIED, and setVisibility, the only place that
     * assigns the field, turns null into UNSPECIFIED. setVisibility relies on this when it calls
     * getName on the old value.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesRef;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesRef;
    /**
     * -1 is both the initial value and the value buildSaveStateInner leaves out; the quality score
     * descriptor also reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsRef;
    private ElementFactory5 commentsOwner;
    /**
     * documentation holds the rich text set through setDocumentation and starts null.
     * documentationPlain holds the plain text and starts empty. getDocumentation returns
     * documentation whenever it is non-null and falls back to the plain text otherwise.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesRef;
    private ElementFactory5 voicesOwner;
    private ReferenceList references = null;
    private ChangeListener2 referencesRef;
    private ElementFactory5 referencesOwner;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusRef;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyRef;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityRef;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionRef;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationRef;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseRef;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineRef;
    /**
     * Both values come from DefaultsProvider when the element is constructed, and both are written
     * on every save. loadChildren reads them with a null default, so a saved element without these
     * attributes ends up with both fields null rather than keeping the provider values.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the initial value and the one buildSaveStateInner leaves out.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Passes the element type to the superclass, then sets the meta value to "property" before any
     * feature of this class is touched.
     */
    public PropertyElement3(ElementType elementType) {
        super(elementType);
        setMetaValue("property");
    }

    /**
     * Public entry point: a direct replace, which commits, fires and registers a change for the
     * initialValues key with the old and new lists as event values.
     */
    public void setInitialValues(ValueSlot initialValues) {
        replaceInitialValues(initialValues, true);
    }

    /**
     * Never returns null. If no list exists yet, an empty ValueSlot is created and wired with
     * isDirect false, so the first read fires no change event and registers no change.
     */
    public ValueSlot getInitialValues() {
        return ensureInitialValues(true);
    }

    /**
     * Swaps in a new initial-values list and rewires the bookkeeping around it. The old list has
     * the back-reference listener removed from each of its elements and is then released. Each
     * element of the new list gets the listener as a back-reference and, when it has a change
     * tracker, is tracked again. The new list is then attached to this element under
     * initialValuesKey. Only when isDirect is true does the method commit, fire and register a
     * change.
     */
    public void replaceInitialValues(ValueSlot initialValues, boolean isDirect) {
        ValueSlot oldList = this.initialValues;
        this.initialValues = initialValues;
        if (oldList != null) {
            // Removal is skipped entirely when no listener is cached, even if the old list has
            // elements.
            if (initialValuesRef != null) {
                ModelNode2[] e = oldList.getElements();
                // getElements may return null; that case is treated as an empty array.
                int len = e == null ? 0 : e.length;
                for (int i = 0; i < len; i++) {
                    e[i].removeReferencedBy(initialValuesRef);
                }
            }
            // Release runs only after every old element has been unhooked, and only for a non-null
            // old list.
            oldList.release();
        }
        if (initialValues != null) {
            ModelNode2[] el = initialValues.getElements();
            int len = el == null ? 0 : el.length;
            // The listener is fetched, and cached in its field by getReferenceProperty, only once
            // the new list has at least one element. An empty list leaves the field as it was,
            // possibly null.
            if (len > 0 && initialValuesRef == null) {
                initialValuesRef = getReferenceProperty(initialValuesKey);
            }
            for (int n = 0; n < len; n++) {
                el[n].addReferencedBy(initialValuesRef);
                // Elements without a change tracker are only given the back-reference.
                ChangeTracker ct = el[n].getChangeTracker();
                if (ct != null) {
                    // The element's view subscriptions are snapshotted before track and
                    // setChangeTracker. The finally block clears the views and re-adds the
                    // snapshot in its original order, so the element ends with the subscriptions
                    // it had before, even if tracking throws. If getModelViewArray returns null or
                    // throws, saved stays null and nothing is restored.
                    Subscription[] saved = null;
                    try {
                        // Save current subscriptions
                        saved = el[n].getModelViewArray();
                        // Hand the element over to its change tracker
                        ct.track(el[n], false);
                        el[n].setChangeTracker(ct);
                    } finally {
                        // Restore the saved subscriptions
                        if (saved != null) {
                            el[n].clearViewsNoCheck();
                            for (int m = 0; m < saved.length; m++) {
                                el[n].addModelView(saved[m]);
                            }
                        }
                    }
                }
            }
            // Attaching happens only after every element is wired, with initialValuesKey as the
            // feature name.
            initialValues.attach(this, initialValuesKey, true);
        } else {
            // A null list also drops the cached listener. The next non-empty list then gets a new
            // one from getReferenceProperty, because that method creates a listener whenever the
            // field is null.
            initialValuesRef = null;
        }
        // Direct calls produce a full change: commitChange, then fireChange with the old and new
        // list objects, then registerChange. ensureInitialValues passes false, so lazy creation
        // stays silent.
        if (isDirect) {
            commitChange();
            fireChange(initialValuesKey, oldList, initialValues);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With create true, an empty
     * ValueSlot is installed the first time and returned from then on.
     */
    protected ValueSlot ensureInitialValues(boolean create) {
        if (create && initialValues == null) {
            replaceInitialValues(new ValueSlot(), false);
        }
        return initialValues;
    }

    /**
     * Builds a new descriptor for the given feature key on each call. The owners recorded by
     * onChange are passed to the four ElementCommand descriptors, and the allowed element type
     * names are passed as string arrays. Each descriptor's default matches the field initializer,
     * except the two pm string defaults, which are read again from DefaultsProvider. Keys not
     * listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (initialValuesKey.equals(key)) {
            return new ElementCommand(this, initialValuesKey,
               "Initial Values", true,
               new String[] {"SysMLInitialValue"},
               initialValuesOwner);
        } else if (defaultValueKey.equals(key)) {
            return new StringProperty(this, defaultValueKey,
               "Default Value", true, null);
        } else if (derivedKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, derivedKey,
               "Derived", true, false);
        } else if (derivedUnionKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, derivedUnionKey,
               "Derived Union", true, false);
        } else if (aggregationKey.equals(key)) {
            return new IntPropertyDescriptor(this, aggregationKey,
               "Aggregation", false, aggregationNone);
        } else if (typeKey.equals(key)) {
            // The type descriptor accepts elements of the six listed type names only.
            return new ValueAttribute(this, typeKey,
               "Type", false, new String[] {"Class", "DataType",
                                            "SysMLActivityBlock", "SysMLBlock",
                                            "SysMLValueType", "SysMLConstraintBlock"}, 
               false);
        } else if (typeModifierKey.equals(key)) {
            // The choices offered here are exactly the strings shown. The default "" matches the
            // typeModifier initializer and is the value buildSaveStateInner leaves out;
            // multiplicity below follows the same rule with "Unspecified".
            return new EnumDescriptor(this, typeModifierKey,
               "Type Modifier", true, "", new String[] {"", "&", "*", "[]"}, true);
        } else if (multiplicityDetailKey.equals(key)) {
            return new TaggedValuesDescriptor(this, multiplicityDetailKey,
               "Multiplicity Detail", true, new String[] {"Multiplicity"}, false);
        } else if (multiplicityKey.equals(key)) {
            return new EnumDescriptor(this, multiplicityKey,
               "Multiplicity", true, "Unspecified", new String[] {"Unspecified",
                                                                  "0","0..1","0..*","1","1..*","*"}, true);
        } else if (readOnlyKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, readOnlyKey,
               "Read Only", true, false);
        } else if (staticKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, staticKey,
               "Static", true, false);
        } else if (leafKey.equals(key)) {
            return new BooleanPropertyDescriptor(this, leafKey,
               "Leaf", true, false);
        } else if (visibilityKey.equals(key)) {
            // The choice strings are passed as given. setEnumProperty turns a chosen string into a
            // Visibility through Visibility.fromName.
            return new EnumDescriptor(this, visibilityKey,
               "Visibility", false, "Unspecified", new String[] {"Unspecified",
                                                                 "private", "protected", "package", 
                                                                 "protected internal", "internal", "public"}, false);
        } else if (stereotypesKey.equals(key)) {
            // Asking for this descriptor calls ensureStereotypes(true), so it silently creates an
            // empty stereotype list if none exists yet.
            return new ProxyValueHolder(this, stereotypesKey,
               "Stereotypes", false, new String[] {"Stereotype"}, ensureStereotypes(true));
        } else if (taggedValuesKey.equals(key)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey,
               "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        } else if (qualityScoreKey.equals(key)) {
            return new IntPropertyDescriptor(this, qualityScoreKey,
               "Quality Score", true, -1);
        } else if (qualityReasonKey.equals(key)) {
            return new StringProperty(this, qualityReasonKey,
               "Quality Reason", true, null);
        } else if (commentsKey.equals(key)) {
            return new ElementCommand(this, commentsKey,
               "Comments", true,
               new String[] {"Comment"},
               commentsOwner);
        } else if (documentationKey.equals(key)) {
            return new DocumentationProperty(this, documentationKey,
               "Documentation", true, null);
        } else if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey,
               "Voices", true,
               new String[] {"Voice"},
               voicesOwner);
        } else if (referencesKey.equals(key)) {
            return new ElementCommand(this, referencesKey,
               "References", true,
               new String[] {"Reference"},
               referencesOwner);
        } else if (transitFromKey.equals(key)) {
            return new StringProperty(this, transitFromKey,
               "Transit From", true, null);
        } else if (transitToKey.equals(key)) {
            return new StringProperty(this, transitToKey,
               "Transit To", true, null);
        } else if (pmStatusKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmStatusKey,
               "Pm Status", true, new String[] {"PMStatus"});
        } else if (pmDifficultyKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey,
               "Pm Difficulty", true, new String[] {"PMDifficulty"});
        } else if (pmPriorityKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey,
               "Pm Priority", true, new String[] {"PMPriority"});
        } else if (pmVersionKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmVersionKey,
               "Pm Version", true, new String[] {"PMVersion"});
        } else if (pmIterationKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmIterationKey,
               "Pm Iteration", true, new String[] {"PMIteration"});
        } else if (pmPhaseKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey,
               "Pm Phase", true, new String[] {"PMPhase"});
        } else if (pmDisciplineKey.equals(key)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey,
               "Pm Discipline", true, new String[] {"PMDiscipline"});
        } else if (pmAuthorKey.equals(key)) {
            // Both pm defaults are read from DefaultsProvider each time the descriptor is built,
            // the same source the field initializers use.
            return new StringProperty(this, pmAuthorKey,
               "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(key)) {
            return new StringProperty(this, pmCreateDateTimeKey,
               "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(key)) {
            return new StringProperty(this, pmLastModifiedKey,
               "Pm Last Modified", true, null);
        } else if (userIdKey.equals(key)) {
            return new StringProperty(this, userIdKey,
               "User ID", true, null);
        } else if (userIdLastNumericValueKey.equals(key)) {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
               "User IDLast Numeric Value", true, 0);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Returns the back-reference listener for one of the five list features. The listener is
     * created and cached in its field on first request, so later calls and the replace methods
     * share the same instance until a replace with a null list clears the field. Stereotypes get a
     * StereotypeListener and the other four get a CollectionListener. Every other key goes to the
     * superclass, including type, multiplicityDetail, taggedValues and the pm keys, whose
     * listeners are created inside their own setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {
        if (initialValuesKey.equals(key)) {
            if (initialValuesRef == null) {
                initialValuesRef = new CollectionListener(this, initialValuesKey);
            }
            return initialValuesRef;
        } else if (stereotypesKey.equals(key)) {
            if (stereotypesRef == null) {
                stereotypesRef = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesRef;
        } else if (commentsKey.equals(key)) {
            if (commentsRef == null) {
                commentsRef = new CollectionListener(this, commentsKey);
            }
            return commentsRef;
        } else if (voicesKey.equals(key)) {
            if (voicesRef == null) {
                voicesRef = new CollectionListener(this, voicesKey);
            }
            return voicesRef;
        } else if (referencesKey.equals(key)) {
            if (referencesRef == null) {
                referencesRef = new CollectionListener(this, referencesKey);
            }
            return referencesRef;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Lets the superclass build the XML element, then appends this class's features to it. Most
     * features are written only when they differ from their initial values, so a fresh property
     * adds none of them; pmAuthor and pmCreateDateTime are written every time. Element-valued
     * features go through writeChild. The last argument is true for owned lists and details and
     * false for type, stereotypes and the pm values, and those false ones are exactly the ones
     * loadExtras reads back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement e = super.buildSaveStateInner(context);
        if (initialValues != null) {
            writeChild(e, context, initialValuesKey, initialValues, true);
        }
        if (defaultValue != null) {
            writeString(e, defaultValueKey, defaultValue);
        }
        if (derived != false) {
            writeBoolean(e, derivedKey, derived);
        }
        if (derivedUnion != false) {
            writeBoolean(e, derivedUnionKey, derivedUnion);
        }
        if (aggregation != aggregationNone) {
            writeInt(e, aggregationKey, aggregation);
        }
        // The name and the element are saved under separate names, "type_string" and "type".
        // Because setType and setTypeName keep at most one of them non-null, at most one of the
        // two is written.
        if (typeName != null) {
            writeString(e, typeKey + "_string", typeName);
        }
        if (type != null) {
            writeChild(e, context, typeKey, type, false);
        }
        // A null modifier fails the equality test and is written as well; only the exact empty
        // string is left out. multiplicity and documentationPlain below use the same pattern with
        // their own defaults.
        if (typeModifier == null || !typeModifier.equals("")) {
            writeString(e, typeModifierKey, typeModifier);
        }
        if (multiplicityDetail != null) {
            writeChild(e, context, multiplicityDetailKey, multiplicityDetail, true);
        }
        if (multiplicity == null || !multiplicity.equals("Unspecified")) {
            writeString(e, multiplicityKey, multiplicity);
        }
        if (readOnly != false) {
            writeBoolean(e, readOnlyKey, readOnly);
        }
        if (isStatic != false) {
            writeBoolean(e, staticKey, isStatic);
        }
        if (isLeaf != false) {
            writeBoolean(e, leafKey, isLeaf);
        }
        // Visibility is stored as its int code, with -1 written for null. UNSPECIFIED is left out,
        // and loadExtras reads a missing value as -1 and maps it back to UNSPECIFIED.
        if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
            writeInt(e, visibilityKey, visibility == null ? -1 : visibility.code);
        }
        if (stereotypes != null) {
            writeChild(e, context, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(e, context, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(e, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(e, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(e, context, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(e, documentationKey, documentation);
        }
        // The plain text goes under "documentation_plain", separate from the rich text under
        // "documentation", so both survive a save when both are set.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(e, documentationKey + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(e, context, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(e, context, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(e, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(e, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(e, context, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(e, context, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(e, context, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(e, context, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(e, context, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Written on every save, even when null, because loadChildren reads these two with a null
        // default rather than keeping the current value.
        writeString(e, pmAuthorKey, pmAuthor);
        writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, pmLastModifiedKey, pmLastModified);
        }
        if (userId != null) {
            writeString(e, userIdKey, userId);
        }
        if (userIdLastNumericValue != 0) {
            writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);
        }
        return e;
    }

    /**
     * Reads back what buildSaveStateInner wrote, apart from type, visibility, stereotypes and the
     * pm element values, which loadExtras handles. Each scalar setter is given the value read,
     * with the current field as the default, so an attribute missing from the XML leaves that
     * field unchanged. Owned lists behave differently: a missing list becomes null. Because the
     * ordinary setters are used, loading goes through the same commit and fire steps as an edit.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext rc, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(e, rc, options);
        // When readChildren yields null, the list is set to null. Otherwise a new empty ValueSlot
        // is installed through the setter and the read elements are appended with
        // initialValues.add. Since the installed list is empty at that moment,
        // replaceInitialValues wires no back-references for these elements itself. comments,
        // voices and references below are loaded the same way.
        ModelNode2[] initialValuesList = readChildren(e, rc, initialValuesKey, (ModelNode2[])null, true, options);
        if (initialValuesList == null) {
            setInitialValues((ValueSlot)null);
        } else {
            int initialValuesLength = initialValuesList.length;
            setInitialValues(new ValueSlot());
            for (int n = 0; n < initialValuesLength; n ++) {
                initialValues.add(initialValuesList[n]);
            }
        }
        // The current field value is the default for each read, so absent attributes keep whatever
        // the element already had.
        setDefaultValue(readString(e, defaultValueKey, defaultValue));
        setDerived(readBoolean(e, derivedKey, derived));
        setDerivedUnion(readBoolean(e, derivedUnionKey, derivedUnion));
        setAggregation(readInt(e, aggregationKey, aggregation));
        // Only the saved name, "type_string", is read here; the type element itself is read in
        // loadExtras.
        setTypeName(readString(e, typeKey + "_string", typeName));
        setTypeModifier(readString(e, typeModifierKey, typeModifier));
        // multiplicityDetail and taggedValues are replaced only when a child is actually read. A
        // null result keeps the current value, unlike the owned lists, which are cleared.
        MultiplicityDetail multiplicityDetailV = (MultiplicityDetail)readChild(e, rc, multiplicityDetailKey, multiplicityDetail, true, options);
        if (multiplicityDetailV != null) {
            setMultiplicityDetail(multiplicityDetailV);
        }
        setMultiplicity(readString(e, multiplicityKey, multiplicity));
        setReadOnly(readBoolean(e, readOnlyKey, readOnly));
        setStatic(readBoolean(e, staticKey, isStatic));
        setLeaf(readBoolean(e, leafKey, isLeaf));
        TaggedValueList taggedValuesV = (TaggedValueList)readChild(e, rc, taggedValuesKey, taggedValues, true, options);
        if (taggedValuesV != null) {
            setTaggedValues(taggedValuesV);
        }
        setQualityScore(readInt(e, qualityScoreKey, qualityScore));
        setQualityReason(readString(e, qualityReasonKey, qualityReason));
        ModelNode2[] commentsList = readChildren(e, rc, commentsKey, (ModelNode2[])null, true, options);
        if (commentsList == null) {
            setComments((CommentList)null);
        } else {
            int commentsLength = commentsList.length;
            setComments(new CommentList());
            for (int n = 0; n < commentsLength; n ++) {
                comments.add(commentsList[n]);
            }
        }
        setDocumentation(readString(e, documentationKey, documentation));
        setDocumentationPlain(readString(e, documentationKey + "_plain", documentationPlain));
        ModelNode2[] voicesList = readChildren(e, rc, voicesKey, (ModelNode2[])null, true, options);
        if (voicesList == null) {
            setVoices((VoiceList)null);
        } else {
            int voicesLength = voicesList.length;
            setVoices(new VoiceList());
            for (int n = 0; n < voicesLength; n ++) {
                voices.add(voicesList[n]);
            }
        }
        ModelNode2[] referencesList = readChildren(e, rc, referencesKey, (ModelNode2[])null, true, options);
        if (referencesList == null) {
            setReferences((ReferenceList)null);
        } else {
            int referencesLength = referencesList.length;
            setReferences(new ReferenceList());
            for (int n = 0; n < referencesLength; n ++) {
                references.add(referencesList[n]);
            }
        }
        setTransitFrom(readString(e, transitFromKey, transitFrom));
        setTransitTo(readString(e, transitToKey, transitTo));
        // These two use a null default instead of the current field. A file without them sets both
        // to null, replacing the DefaultsProvider values set at construction.
        setPmAuthor(readString(e, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
        setUserId(readString(e, userIdKey, userId));
        setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Reads the features that buildSaveStateInner wrote with writeChild's last argument false:
     * type, stereotypes and the seven pm values, plus visibility. Each element value is installed
     * only when one is read, so a missing child keeps the current one. Stereotypes are the
     * exception and are cleared to null when absent.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext rc, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(e, rc, options);
        ModelNode2 typeV = readChild(e, rc, typeKey, type, false, options);
        if (typeV != null) {
            setType(typeV);
        }
        // Example: an UNSPECIFIED visibility was not saved, so the read returns the -1 default,
        // setVisibility(null) runs, and UNSPECIFIED is stored again. Any other code is narrowed to
        // char and passed to Visibility.fromCode.
        int visibilityCode = readInt(e, visibilityKey, -1);
        if (visibilityCode == -1) {
            setVisibility((Visibility)null);
        } else {
            setVisibility(Visibility.fromCode((char)visibilityCode));
        }
        // Read with false as the fifth argument, matching how they were saved. A non-null result
        // is rebuilt into a new StereotypeListImpl bound to this element and filled through
        // addElement.
        ModelNode2[] stereotypesList = readChildren(e, rc, stereotypesKey, (ModelNode2[])null, false, options);
        if (stereotypesList == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int stereotypesLength = stereotypesList.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int n = 0; n < stereotypesLength; n ++) {
                stereotypes.addElement(stereotypesList[n]);
            }
        }
        // Each pm value is cast to its own class and installed through its setter, which moves the
        // PmListener back-reference onto it.
        PmStatus pmStatusV = (PmStatus)readChild(e, rc, pmStatusKey, pmStatus, false, options);
        if (pmStatusV != null) {
            setPmStatus(pmStatusV);
        }
        PmDifficulty pmDifficultyV = (PmDifficulty)readChild(e, rc, pmDifficultyKey, pmDifficulty, false, options);
        if (pmDifficultyV != null) {
            setPmDifficulty(pmDifficultyV);
        }
        PmPriority pmPriorityV = (PmPriority)readChild(e, rc, pmPriorityKey, pmPriority, false, options);
        if (pmPriorityV != null) {
            setPmPriority(pmPriorityV);
        }
        PmVersion pmVersionV = (PmVersion)readChild(e, rc, pmVersionKey, pmVersion, false, options);
        if (pmVersionV != null) {
            setPmVersion(pmVersionV);
        }
        PmIteration pmIterationV = (PmIteration)readChild(e, rc, pmIterationKey, pmIteration, false, options);
        if (pmIterationV != null) {
            setPmIteration(pmIterationV);
        }
        PmPhase pmPhaseV = (PmPhase)readChild(e, rc, pmPhaseKey, pmPhase, false, options);
        if (pmPhaseV != null) {
            setPmPhase(pmPhaseV);
        }
        PmDiscipline pmDisciplineV = (PmDiscipline)readChild(e, rc, pmDisciplineKey, pmDiscipline, false, options);
        if (pmDisciplineV != null) {
            setPmDiscipline(pmDisciplineV);
        }
    }

    /**
     * Casts the reference to ElementList3, wraps it in the list class for the feature, and
     * installs it through the ordinary setter, which fires and registers a change. A null value
     * clears initialValues, comments, voices or references. For stereotypes the value goes to the
     * StereotypeListImpl constructor as it is, null included. Returns true for the five handled
     * keys; other keys go to the superclass.
     */
    @Override
    public boolean setCollectionProperty(String featureName, ElementReference value) {
        if (initialValuesKey.equals(featureName)) {
            setInitialValues((value == null ? null : new ValueSlot((ElementList3)value)));
            return true;
        } else if (stereotypesKey.equals(featureName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        } else if (commentsKey.equals(featureName)) {
            setComments((value == null ? null : new CommentList((ElementList3)value)));
            return true;
        } else if (voicesKey.equals(featureName)) {
            setVoices((value == null ? null : new VoiceList((ElementList3)value)));
            return true;
        } else if (referencesKey.equals(featureName)) {
            setReferences((value == null ? null : new ReferenceList((ElementList3)value)));
            return true;
        } else {
            return super.setCollectionProperty(featureName, value);
        }
    }

    /**
     * Uses the public getters, so asking for any of these five lists silently creates an empty one
     * when none exists; none of them is returned as null.
     */
    @Override
    public ElementReference getCollectionProperty(String featureName) {
        if (initialValuesKey.equals(featureName)) {
            return getInitialValues();
        } else if (stereotypesKey.equals(featureName)) {
            return getStereotypes();
        } else if (commentsKey.equals(featureName)) {
            return getComments();
        } else if (voicesKey.equals(featureName)) {
            return getVoices();
        } else if (referencesKey.equals(featureName)) {
            return getReferences();
        } else {
            return super.getCollectionProperty(featureName);
        }
    }

    /**
     * Replaces the whole list, exactly as setCollectionProperty does, for four of the lists.
     * Stereotypes are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String featureName, ElementReference value) {
        if (initialValuesKey.equals(featureName)) {
            setInitialValues((value == null ? null : new ValueSlot((ElementList3)value)));
            return true;
        } else if (commentsKey.equals(featureName)) {
            setComments((value == null ? null : new CommentList((ElementList3)value)));
            return true;
        } else if (voicesKey.equals(featureName)) {
            setVoices((value == null ? null : new VoiceList((ElementList3)value)));
            return true;
        } else if (referencesKey.equals(featureName)) {
            setReferences((value == null ? null : new ReferenceList((ElementList3)value)));
            return true;
        } else {
            return super.addCollectionProperty(featureName, value);
        }
    }

    /**
     * Same four lists as addCollectionProperty. Each is returned through its getter and so is
     * created empty on demand.
     */
    @Override
    public ElementReference getListProperty(String featureName) {
       if (initialValuesKey.equals(featureName)) {
            return getInitialValues();
        } else if (commentsKey.equals(featureName)) {
            return getComments();
        } else if (voicesKey.equals(featureName)) {
            return getVoices();
        } else if (referencesKey.equals(featureName)) {
            return getReferences();
        } else {
            return super.getListProperty(featureName);
        }
    }

    /**
     * Stores the owner for the four element-command lists and returns without calling the
     * superclass. Any other property name goes to super.onChange. The stored owner reaches the
     * ElementCommand descriptor the next time getProperty is called for that key, because
     * descriptors are built fresh on each call.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 owner) {
        if (initialValuesKey.equals(propertyName)) {
            this.initialValuesOwner = owner;
            return;
        } else if (commentsKey.equals(propertyName)) {
            this.commentsOwner = owner;
            return;
        } else if (voicesKey.equals(propertyName)) {
            this.voicesOwner = owner;
            return;
        } else if (referencesKey.equals(propertyName)) {
            this.referencesOwner = owner;
            return;
        }
        super.onChange(propertyName, owner);
    }

    /**
     * Returns true as soon as any element of references, voices, comments or initialValues, or the
     * taggedValues or multiplicityDetail node itself, is owned by a diagram; otherwise the
     * superclass decides. It reads the fields directly instead of calling the getters, so lists
     * that were never created are skipped rather than created. Stereotypes and the type are not
     * inspected here.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator it = references.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator it = voices.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator it = comments.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram()) {
            return true;
        }
        if (initialValues != null) {
            Iterator it = initialValues.iterator();
            while (it.hasNext()) {
                if (((ModelElement35)it.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Routes string features to their setters. The type key sets the type name, which also drops
     * any element type. The documentation key sets the plain text; the rich text is set through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(String featureName, String value) {
        if (defaultValueKey.equals(featureName)) {
            setDefaultValue(value);
            return true;
        } else if (typeKey.equals(featureName)) {
            setTypeName(value);
            return true;
        } else if (qualityReasonKey.equals(featureName)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(featureName)) {
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(featureName)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(featureName)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(featureName)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(featureName)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(featureName)) {
            setPmLastModified(value);
            return true;
        } else if (userIdKey.equals(featureName)) {
            setUserId(value);
            return true;
        } else {
            return super.setStringProperty(featureName, value);
        }
    }

    /**
     * Returns a string form of a scalar feature. Booleans and ints go through String.valueOf. The
     * type key uses getTypeName, which falls back to the element type's name, and the
     * documentation key returns the plain text. Visibility goes through String.valueOf, that is
     * toString, whereas getStringProperty returns getName for the same feature.
     */
    @Override
    public String getPropertyValue(String featureName) {
        if (defaultValueKey.equals(featureName)) {
            return getDefaultValue();
        } else if (derivedKey.equals(featureName)) {
            return String.valueOf(isDerived());
        } else if (derivedUnionKey.equals(featureName)) {
            return String.valueOf(isDerivedUnion());
        } else if (aggregationKey.equals(featureName)) {
            return String.valueOf(getAggregation());
        } else if (typeKey.equals(featureName)) {
            return getTypeName();
        } else if (typeModifierKey.equals(featureName)) {
            return getTypeModifier();
        } else if (multiplicityKey.equals(featureName)) {
            return getMultiplicity();
        } else if (readOnlyKey.equals(featureName)) {
            return String.valueOf(isReadOnly());
        } else if (staticKey.equals(featureName)) {
            return String.valueOf(isStatic());
        } else if (leafKey.equals(featureName)) {
            return String.valueOf(isLeaf());
        } else if (visibilityKey.equals(featureName)) {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        } else if (qualityScoreKey.equals(featureName)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(featureName)) {
            return getQualityReason();
        } else if (documentationKey.equals(featureName)) {
            return getDocumentationPlain();
        } else if (transitFromKey.equals(featureName)) {
            return getTransitFrom();
        } else if (transitToKey.equals(featureName)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(featureName)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(featureName)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(featureName)) {
            return getPmLastModified();
        } else if (userIdKey.equals(featureName)) {
            return getUserId();
        } else if (userIdLastNumericValueKey.equals(featureName)) {
            return String.valueOf(getUserIdLastNumericValue());
        } else {
            return super.getPropertyValue(featureName);
        }
    }

    /**
     * Handles the five boolean flags; each setter returns early when the flag already has the
     * requested value.
     */
    @Override
    public boolean setBooleanProperty(String featureName, boolean value) {
        if (derivedKey.equals(featureName)) {
            setDerived(value);
            return true;
        } else if (derivedUnionKey.equals(featureName)) {
            setDerivedUnion(value);
            return true;
        } else if (readOnlyKey.equals(featureName)) {
            setReadOnly(value);
            return true;
        } else if (staticKey.equals(featureName)) {
            setStatic(value);
            return true;
        } else if (leafKey.equals(featureName)) {
            setLeaf(value);
            return true;
        } else {
            return super.setBooleanProperty(featureName, value);
        }
    }

    /**
     * Reads the same five flags that setBooleanProperty writes; other names go to the superclass.
     */
    @Override
    public boolean isBooleanFlag(String featureName) {
        if (derivedKey.equals(featureName)) {
            return isDerived();
        } else if (derivedUnionKey.equals(featureName)) {
            return isDerivedUnion();
        } else if (readOnlyKey.equals(featureName)) {
            return isReadOnly();
        } else if (staticKey.equals(featureName)) {
            return isStatic();
        } else if (leafKey.equals(featureName)) {
            return isLeaf();
        } else {
            return super.isBooleanFlag(featureName);
        }
    }

    /**
     * Stores any int for these three keys; no range check is made, so aggregation may hold a value
     * outside the three codes.
     */
    @Override
    public boolean setIntProperty(String featureName, int value) {
        if (aggregationKey.equals(featureName)) {
            setAggregation(value);
            return true;
        } else if (qualityScoreKey.equals(featureName)) {
            setQualityScore(value);
            return true;
        } else if (userIdLastNumericValueKey.equals(featureName)) {
            setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(featureName, value);
        }
    }

    /**
     * Mirrors setIntProperty for the same three keys.
     */
    @Override
    public int getIntProperty(String featureName) {
        if (aggregationKey.equals(featureName)) {
            return getAggregation();
        } else if (qualityScoreKey.equals(featureName)) {
            return getQualityScore();
        } else if (userIdLastNumericValueKey.equals(featureName)) {
            return getUserIdLastNumericValue();
        } else {
            return super.getIntProperty(featureName);
        }
    }

    /**
     * Only the type key is handled; setType clears any type name as a side effect.
     */
    @Override
    public boolean setElementPropertyB(String propertyName, ModelNode2 value) {
        if (typeKey.equals(propertyName)) {
            setType(value);
            return true;
        } else {
            return super.setElementPropertyB(propertyName, value);
        }
    }

    /**
     * Returns the current node for each single-valued feature without creating anything, so
     * results may be null. The list features are reached through getCollectionProperty and
     * getListProperty instead.
     */
    @Override
    public ModelNode2 getElementProperty(String key) {
        if (typeKey.equals(key)) {
            return getType();
        } else if (multiplicityDetailKey.equals(key)) {
            return getMultiplicityDetail();
        } else if (taggedValuesKey.equals(key)) {
            return getTaggedValues();
        } else if (pmStatusKey.equals(key)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(key)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(key)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(key)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(key)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(key)) {
            return getPmPhase();
        } else if (pmDisciplineKey.equals(key)) {
            return getPmDiscipline();
        } else {
            return super.getElementProperty(key);
        }
    }

    /**
     * For the type key this sets the type name and returns true, just as setStringProperty does;
     * other keys go to the superclass.
     */
    @Override
    public boolean hasStringProperty(String propertyName, String value) {
        if (typeKey.equals(propertyName)) {
            setTypeName(value);
            return true;
        } else {
            return super.hasStringProperty(propertyName, value);
        }
    }

    /**
     * Each node is cast to the class of its feature before the setter runs, so a node of another
     * class throws ClassCastException. Passing null clears that feature through its setter.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 node) {
        if (typeKey.equals(key)) {
            setType(node);
            return true;
        } else if (multiplicityDetailKey.equals(key)) {
            setMultiplicityDetail((MultiplicityDetail)node);
            return true;
        } else if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList)node);
            return true;
        } else if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus)node);
            return true;
        } else if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty)node);
            return true;
        } else if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority)node);
            return true;
        } else if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion)node);
            return true;
        } else if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration)node);
            return true;
        } else if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase)node);
            return true;
        } else if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline)node);
            return true;
        } else {
            return super.setElementProperty(key, node);
        }
    }

    /**
     * Visibility arrives as a name and is converted with Visibility.fromName. setVisibility then
     * maps a null result to UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String featureName, String value) {
        if (typeModifierKey.equals(featureName)) {
            setTypeModifier(value);
            return true;
        } else if (multiplicityKey.equals(featureName)) {
            setMultiplicity(value);
            return true;
        } else if (visibilityKey.equals(featureName)) {
            setVisibility(Visibility.fromName(value));
            return true;
        } else {
            return super.setEnumProperty(featureName, value);
        }
    }

    /**
     * For visibility this returns getName, the same form used in visibility change events. The
     * null branch is reached only if the field were null, which setVisibility prevents.
     */
    @Override
    public String getStringProperty(String featureName) {
        if (typeModifierKey.equals(featureName)) {
            return getTypeModifier();
        } else if (multiplicityKey.equals(featureName)) {
            return getMultiplicity();
        } else if (visibilityKey.equals(featureName)) {
            Visibility value = getVisibility();
            return value == null ? null : value.getName();
        } else {
            return super.getStringProperty(featureName);
        }
    }

    /**
     * Replaces the detail or the tagged-value list outright, with the same effect as
     * setElementProperty for these two keys.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if (multiplicityDetailKey.equals(propertyName)) {
            setMultiplicityDetail((MultiplicityDetail)value);
            return true;
        } else if (taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        } else {
            return super.addElementProperty(propertyName, value);
        }
    }

    /**
     * Returns the stored nodes for the two keys that addElementProperty accepts, possibly null.
     */
    @Override
    public ModelNode2 getElementRef(String propertyName) {
        if (multiplicityDetailKey.equals(propertyName)) {
            return getMultiplicityDetail();
        } else if (taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        } else {
            return super.getElementRef(propertyName);
        }
    }

    /**
     * The documentation key here sets the rich text, in contrast to setStringProperty, which sets
     * the plain text.
     */
    @Override
    public boolean setStringPropertyB(String featureName, String value) {
        if (documentationKey.equals(featureName)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(featureName, value);
        }
    }

    /**
     * textOnly is passed on as getDocumentation's resolveReferences flag. When no rich text is
     * set, true returns the plain text converted by TextUtils.toHtml and false returns the plain
     * text unchanged.
     */
    @Override
    public String getStringPropertyFlag(String featureName, boolean textOnly) {
        if (documentationKey.equals(featureName)) {
            return getDocumentation(textOnly);
        } else {
            return super.getStringPropertyFlag(featureName, textOnly);
        }
    }

    /**
     * Standard scalar setter. It returns early when the new value is the same object or equal to
     * the current one, which also covers null replacing null. Otherwise it stores the value and
     * runs commitChange, fireChange with old and new values, and registerChange, in that order.
     * The other String setters in this class follow the same pattern.
     */
    public void setDefaultValue(String defaultValue) {
        if (this.defaultValue == defaultValue || ((this.defaultValue != null) && this.defaultValue.equals(defaultValue))) {
            return;
        }
        String oldValue = this.defaultValue;
        this.defaultValue = defaultValue;
        commitChange();
        fireChange(defaultValueKey, (Object) oldValue, (Object) defaultValue);
        registerChange();
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Boolean setters compare with == and return early when the flag is unchanged, so no event
     * fires.
     */
    public void setDerived(boolean value) {
        if (this.derived == value) {
            return;
        }
        boolean oldValue = this.derived;
        this.derived = value;
        commitChange();
        fireChange(derivedKey, oldValue, value);
        registerChange();
    }

    public boolean isDerived() {
        return derived;
    }

    public void setDerivedUnion(boolean value) {
        if (this.derivedUnion == value) {
            return;
        }
        boolean oldValue = this.derivedUnion;
        this.derivedUnion = value;
        commitChange();
        fireChange(derivedUnionKey, oldValue, value);
        registerChange();
    }

    public boolean isDerivedUnion() {
        return derivedUnion;
    }

    /**
     * Compares ints directly; any int is stored.
     */
    public void setAggregation(int aggregation) {
        if (this.aggregation == aggregation) {
            return;
        }
        int oldValue = this.aggregation;
        this.aggregation = aggregation;
        commitChange();
        fireChange(aggregationKey, oldValue, aggregation);
        registerChange();
    }

    public int getAggregation() {
        return aggregation;
    }

    /**
     * Installs an element as the type and clears the type name. A non-null value is a change if
     * the current type is null or differs by equals; a null value is a change only if either type
     * or typeName is set. Example: typeName "int" and type null, then setType(t) with t non-null.
     * updated is true, the old value reported is "int", typeName becomes null, and t receives
     * typeRef and typeListener.
     */
    public void setType(ModelNode2 value) {
        boolean updated = false;
        if (value == null) {
            updated = (this.type != null) || (this.typeName != null);
        } else if (this.type == null) {
            updated = true;
        } else {
            updated = !value.equals(this.type);
        }
        if (!updated) {
            return;
        }
        // The old type loses both typeRef and typeListener before the field is overwritten, so
        // neither stays registered on an element that is no longer the type.
        if (type != null) {
            type.removeReferencedBy(typeRef);
            type.removeChangeListener(typeListener);
        }
        // The reported old value is whichever of type or typeName was set, so listeners see a name
        // being replaced by an element when that happens.
        Object oldValue = this.type != null ? (Object)this.type : (Object)this.typeName;
        this.type = value;
        this.typeName = null;
        if (type != null) {
            type.addReferencedBy(typeRef);
            type.addChangeListener(typeListener);
        }
        commitChange();
        fireChange(typeKey, oldValue, type);
        registerChange();
    }

    /**
     * Returns only an element type. A type held as a name is null here and is visible through
     * getTypeName.
     */
    public ModelNode2 getType() {
        return type;
    }

    /**
     * Stores a type given by name, dropping any element type and detaching typeRef and
     * typeListener from it. Example: type t set and typeName null, then setTypeName("int").
     * typeName is null, so updated is true; the old value reported is t, and afterwards type is
     * null and typeName is "int". setTypeName(null) with both fields null returns early.
     */
    public void setTypeName(String value) {
        boolean updated = false;
        if (value == null) {
            updated = (this.typeName != null) || (this.type != null);
        } else if (this.typeName == null) {
            updated = true;
        } else {
            updated = !value.equals(this.typeName);
        }
        if (!updated) {
            return;
        }
        if (type != null) {
            type.removeReferencedBy(typeRef);
            type.removeChangeListener(typeListener);
        }
        Object oldValue = this.typeName != null ? (Object)this.typeName : (Object)this.type;
        this.typeName = value;
        this.type = null;
        commitChange();
        fireChange(typeKey, oldValue, typeName);
        registerChange();
    }

    /**
     * Returns the stored name, or the element type's name when only an element type is set.
     * Returns null when neither is set.
     */
    public String getTypeName() {
        return typeName == null && type != null ? type.getName() : typeName;
    }

    /**
     * Adds entries to info describing how the type differs from a saved XML node, after the
     * superclass adds its own entries. A null node means nothing is saved, so a set typeName or
     * type is reported as an 'a' entry carrying only the new value. With a node, the saved
     * "type_string" and "type" properties are compared with the current typeName and type in turn.
     */
    @Override
    protected void addDiagramExtras(XmlElement node, ReferenceInfo info, ChangeContext cx) {
        super.addDiagramExtras(node, info, cx);
        // Type given by name
        if (node == null) {
            if (typeName != null) {
                ChangeEntry c = new ChangeEntry('a', typeKey + "_string");
                c.setNewValue(typeName);
                info.addEntry(c);
            }
        } else {
            // A saved name that differs from the current one, including a current null, produces a
            // 'u' entry with the current name as new value and the saved name as old. Example:
            // saved "int" and current "long" give new "long" and old "int". No saved name with a
            // current name produces a 'u' entry with no old value.
            PropertyValue pv = node.getProperty(typeKey + "_string");
            String sv;
            if (pv != null && pv.getValue() != null) {
                sv = pv.stringValue();
                if (this.typeName == null || !this.typeName.equals(sv)) {
                    ChangeEntry c = new ChangeEntry('u', typeKey + "_string");
                    c.setNewValue(typeName);
                    c.setOldValue(sv);
                    info.addEntry(c);
                }
            } else if (typeName != null) {
                ChangeEntry c = new ChangeEntry('u', typeKey + "_string");
                c.setNewValue(typeName);
                info.addEntry(c);
            }
        }   
        // Type given by element reference
        if (node == null) {
            if (type != null) {
                // New type reference being set
                ChangeEntry c = new ChangeEntry('a', typeKey);
                c.setNewValue(cx.getReference(type, null));
                info.addEntry(c);
            }
        } else {
            // cv is the current element type and may be null. cx.getReference resolves it against
            // the saved reference tr, and a null result adds no entry.
            PropertyValue pv = node.getProperty(typeKey);
            ModelNode2 cv = type;
            if (pv != null && pv.getValue() != null) {
                TypeRef tr = pv.getReference();
                ReferenceInfo ri = cx.getReference(cv, tr);
                if (ri != null) {
                    // The kind of the resolved reference decides the entry. 'd' records the
                    // resolved info as the old value; any other kind records a 'u' entry, whether
                    // or not the referenced target changed.
                    if (ri.getKind() == 'd') {
                        // The stored reference was deleted
                        ChangeEntry c = new ChangeEntry('d', typeKey);
                        c.setOldValue(ri);
                        info.addEntry(c);
                    } else {
                        // Look up the stored element by id, then by name
                        ChangeEntry c = new ChangeEntry('u', typeKey);
                        c.setNewValue(ri);
                        // One-element arrays act as out-parameters. findByPath fills in the type
                        // name and position of the saved element it returns, and findById is tried
                        // only when the path lookup finds nothing. If neither finds the element,
                        // the update entry is added with no old value.
                        String[] typeNameA = new String[1];
                        int[] posA = new int[1];
                        XmlElement te = cx.getSavedModel().findByPath(tr.getPath(), typeNameA, posA);
                        if (te == null) {
                            String[] nameA = new String[1];
                            te = cx.getSavedModel().findById(tr.getElementId(), typeNameA, posA, nameA);
                        }
                        if (te != null) {
                            // The old value is rebuilt from the saved element: its id, the type
                            // name and position from the lookup, its type, and its name, and it is
                            // marked resolved.
                            ReferenceInfo newri = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, te.getId(), typeNameA[0], te.getType(), posA[0]);
                            newri.setName(te.getName());
                            newri.setResolved(true);
                            c.setOldValue(newri);
                        }
                        info.addEntry(c);
                    }
                }
            } else if (cv != null) {
                // No type was saved but one is set now. This is reported as a 'u' entry, not an
                // 'a' entry, and only when the current type resolves to a reference.
                ReferenceInfo ri = cx.getReference(cv, null);
                if (ri != null) {
                    ChangeEntry c = new ChangeEntry('u', typeKey);
                    c.setNewValue(ri);
                    info.addEntry(c);
                }
            }
        }
    }

    /**
     * Same early-return pattern as setDefaultValue. A null modifier is allowed and would be
     * written on save, because only "" is skipped.
     */
    public void setTypeModifier(String typeModifier) {
        if (this.typeModifier == typeModifier || ((this.typeModifier != null) && this.typeModifier.equals(typeModifier))) {
            return;
        }
        String oldValue = this.typeModifier;
        this.typeModifier = typeModifier;
        commitChange();
        fireChange(typeModifierKey, (Object) oldValue, (Object) typeModifier);
        registerChange();
    }

    public String getTypeModifier() {
        return typeModifier;
    }

    /**
     * Compares by identity only, so an equal but distinct detail still counts as a change. The
     * change is committed, fired and registered before the back-reference moves from the old
     * detail to the new one. The new detail gets a TaggedValueListener, created once and reused,
     * and is tracked again by its own change tracker when it has one. Clearing the detail drops
     * the listener, so the next detail gets a new one.
     */
    public void setMultiplicityDetail(MultiplicityDetail value) {
        if (multiplicityDetail == value) {
            return;
        }
        MultiplicityDetail oldValue = multiplicityDetail;
        multiplicityDetail = value;
        commitChange();
        fireChange(multiplicityDetailKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(multiplicityDetailRef);
        }
        if (value != null) {
            if (multiplicityDetailRef == null) {
                multiplicityDetailRef = new TaggedValueListener(this, multiplicityDetailKey);
            }
            value.addReferencedBy(multiplicityDetailRef);
            ChangeTracker ct = value.getChangeTracker();
            if (ct != null) {
                ct.track(value, false);
                value.setChangeTracker(ct);
            }
        } else {
            multiplicityDetailRef = null;
        }
    }

    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    /**
     * There is no equality check here: every call, even with the current value, commits, fires and
     * registers a change, and null is stored as given.
     */
    public void setMultiplicity(String multiplicity) {
        String oldValue = this.multiplicity;
        this.multiplicity = multiplicity;
        commitChange();
        fireChange(multiplicityKey, (Object) oldValue, (Object) multiplicity);
        registerChange();
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setReadOnly(boolean value) {
        if (this.readOnly == value) {
            return;
        }
        boolean oldValue = this.readOnly;
        this.readOnly = value;
        commitChange();
        fireChange(readOnlyKey, oldValue, value);
        registerChange();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setStatic(boolean value) {
        if (this.isStatic == value) {
            return;
        }
        boolean oldValue = this.isStatic;
        this.isStatic = value;
        commitChange();
        fireChange(staticKey, oldValue, value);
        registerChange();
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setLeaf(boolean value) {
        if (this.isLeaf == value) {
            return;
        }
        boolean oldValue = this.isLeaf;
        this.isLeaf = value;
        commitChange();
        fireChange(leafKey, oldValue, value);
        registerChange();
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    /**
     * Maps null to UNSPECIFIED, which keeps the field non-null. There is no equality check, so
     * every call records a change. The event carries the names of the old and new visibility
     * rather than the Visibility objects.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = this.visibility;
        this.visibility = value;
        commitChange();
        fireChange(visibilityKey, (Object) oldValue.getName(), (Object) value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Direct replace: the change is committed, fired and registered for the stereotypes key.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        replaceStereotypes(stereotypes, true);
    }

    /**
     * Never returns null; an empty StereotypeListImpl is created silently on first access.
     */
    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Same flow as replaceInitialValues, with two differences: elements are not tracked again by a
     * change tracker, and the new list is bound with bind(this, stereotypesKey, false) instead of
     * attach. The old list loses its back-references and is released. A non-empty new list obtains
     * a StereotypeListener through getReferenceProperty, and a null list drops it.
     */
    public void replaceStereotypes(StereotypeList stereotypes, boolean isDirect) {
        StereotypeList oldList = this.stereotypes;
        this.stereotypes = stereotypes;
        if (oldList != null) {
            if (stereotypesRef != null) {
                ModelNode2[] e = oldList.getElements();
                int len = e == null ? 0 : e.length;
                for (int i = 0; i < len; i++) {
                    e[i].removeReferencedBy(stereotypesRef);
                }
            }
            oldList.release();
        }
        if (stereotypes != null) {
            ModelNode2[] el = stereotypes.getElements();
            int len = el == null ? 0 : el.length;
            if (len > 0 && stereotypesRef == null) {
                stereotypesRef = getReferenceProperty(stereotypesKey);
            }
            for (int n = 0; n < len; n++) {
                el[n].addReferencedBy(stereotypesRef);
            }
            stereotypes.bind(this, stereotypesKey, false);
        } else {
            stereotypesRef = null;
        }
        if (isDirect) {
            commitChange();
            fireChange(stereotypesKey, oldList, stereotypes);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty StereotypeListImpl bound to this element without firing
     * a change.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null) {
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Identity comparison, then commit, fire and register before back-references move. This works
     * like setMultiplicityDetail, with its own listener field and key; a TaggedValueListener is
     * attached to the new list, and its change tracker, if present, tracks it again.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (taggedValues == value) {
            return;
        }
        TaggedValueList oldValue = taggedValues;
        taggedValues = value;
        commitChange();
        fireChange(taggedValuesKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesRef);
        }
        if (value != null) {
            if (taggedValuesRef == null) {
                taggedValuesRef = new TaggedValueListener(this, taggedValuesKey);
            }
            value.addReferencedBy(taggedValuesRef);
            ChangeTracker ct = value.getChangeTracker();
            if (ct != null) {
                ct.track(value, false);
                value.setChangeTracker(ct);
            }
        } else {
            taggedValuesRef = null;
        }
    }

    /**
     * May be null; unlike the list getters, nothing is created on demand.
     */
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * -1 is both the initial value and the value left out when saving; any other int is stored and
     * written.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore == qualityScore) {
            return;
        }
        int oldValue = this.qualityScore;
        this.qualityScore = qualityScore;
        commitChange();
        fireChange(qualityScoreKey, oldValue, qualityScore);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String qualityReason) {
        if (this.qualityReason == qualityReason || ((this.qualityReason != null) && this.qualityReason.equals(qualityReason))) {
            return;
        }
        String oldValue = this.qualityReason;
        this.qualityReason = qualityReason;
        commitChange();
        fireChange(qualityReasonKey, (Object) oldValue, (Object) qualityReason);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Direct replace of the comment list, firing and registering a change for the comments key.
     */
    public void setComments(CommentList comments) {
        replaceComments(comments, true);
    }

    /**
     * Never returns null; an empty CommentList is created silently on first access.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same steps as replaceInitialValues, applied to comments and commentsRef. It unhooks and
     * releases the old list, gives each new element the back-reference, and tracks it with its
     * change tracker while keeping its view subscriptions. It then attaches the list under
     * commentsKey and fires only when isDirect is true.
     */
    public void replaceComments(CommentList comments, boolean isDirect) {
        CommentList oldList = this.comments;
        this.comments = comments;
        if (oldList != null) {
            if (commentsRef != null) {
                ModelNode2[] e = oldList.getElements();
                int len = e == null ? 0 : e.length;
                for (int i = 0; i < len; i++) {
                    e[i].removeReferencedBy(commentsRef);
                }
            }
            oldList.release();
        }
        if (comments != null) {
            ModelNode2[] el = comments.getElements();
            int len = el == null ? 0 : el.length;
            if (len > 0 && commentsRef == null) {
                commentsRef = getReferenceProperty(commentsKey);
            }
            for (int n = 0; n < len; n++) {
                el[n].addReferencedBy(commentsRef);
                ChangeTracker ct = el[n].getChangeTracker();
                if (ct != null) {
                    Subscription[] saved = null;
                    try {
                        // Save current subscriptions
                        saved = el[n].getModelViewArray();
                        // Hand the element over to its change tracker
                        ct.track(el[n], false);
                        el[n].setChangeTracker(ct);
                    } finally {
                        // Restore the saved subscriptions
                        if (saved != null) {
                            el[n].clearViewsNoCheck();
                            for (int m = 0; m < saved.length; m++) {
                                el[n].addModelView(saved[m]);
                            }
                        }
                    }
                }
            }
            comments.attach(this, commentsKey, true);
        } else {
            commentsRef = null;
        }
        if (isDirect) {
            commitChange();
            fireChange(commentsKey, oldList, comments);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty CommentList without a change event.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null) {
            replaceComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Stores the rich documentation. After the usual change on documentationKey it fires a second
     * event, "htmlDocumentation", with false and true as old and new values; that second event is
     * not followed by registerChange.
     */
    public void setDocumentation(String value) {
        if (documentation == value || ((documentation != null) && documentation.equals(value))) {
            return;
        }
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(documentationKey, (Object) oldValue, (Object) value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    /**
     * Same as getDocumentation(true): the rich text if set, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * The rich text wins whenever it is non-null, whatever the flag. Example: documentation null
     * and documentationPlain "a<b" give TextUtils.toHtml("a<b") for true and "a<b" for false.
     */
    public String getDocumentation(boolean resolveReferences) {
        if (documentation != null) {
            return documentation;
        }
        if (resolveReferences) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires on the same documentationKey as setDocumentation, so the key alone does not tell a
     * listener which of the two texts changed. It also fires the htmlDocumentation event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain == value || ((documentationPlain != null) && documentationPlain.equals(value))) {
            return;
        }
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(documentationKey, (Object) oldValue, (Object) value);
        registerChange();
        fireChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Direct replace of the voice list, firing and registering a change for the voices key.
     */
    public void setVoices(VoiceList voices) {
        replaceVoices(voices, true);
    }

    /**
     * Never returns null; an empty VoiceList is created silently on first access.
     */
    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Same steps as replaceInitialValues, applied to voices and voicesRef, including keeping each
     * element's view subscriptions across tracking. The list is attached under voicesKey.
     */
    public void replaceVoices(VoiceList voices, boolean isDirect) {
        VoiceList oldList = this.voices;
        this.voices = voices;
        if (oldList != null) {
            if (voicesRef != null) {
                ModelNode2[] e = oldList.getElements();
                int len = e == null ? 0 : e.length;
                for (int i = 0; i < len; i++) {
                    e[i].removeReferencedBy(voicesRef);
                }
            }
            oldList.release();
        }
        if (voices != null) {
            ModelNode2[] el = voices.getElements();
            int len = el == null ? 0 : el.length;
            if (len > 0 && voicesRef == null) {
                voicesRef = getReferenceProperty(voicesKey);
            }
            for (int n = 0; n < len; n++) {
                el[n].addReferencedBy(voicesRef);
                ChangeTracker ct = el[n].getChangeTracker();
                if (ct != null) {
                    Subscription[] saved = null;
                    try {
                        // Save current subscriptions
                        saved = el[n].getModelViewArray();
                        // Hand the element over to its change tracker
                        ct.track(el[n], false);
                        el[n].setChangeTracker(ct);
                    } finally {
                        // Restore the saved subscriptions
                        if (saved != null) {
                            el[n].clearViewsNoCheck();
                            for (int m = 0; m < saved.length; m++) {
                                el[n].addModelView(saved[m]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        } else {
            voicesRef = null;
        }
        if (isDirect) {
            commitChange();
            fireChange(voicesKey, oldList, voices);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty VoiceList without a change event.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null) {
            replaceVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Direct replace of the reference list, firing and registering a change for the references
     * key.
     */
    public void setReferences(ReferenceList references) {
        replaceReferences(references, true);
    }

    /**
     * Never returns null; an empty ReferenceList is created silently on first access.
     */
    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Same steps as replaceInitialValues, applied to references and referencesRef, including
     * keeping each element's view subscriptions across tracking. The list is attached under
     * referencesKey.
     */
    public void replaceReferences(ReferenceList references, boolean isDirect) {
        ReferenceList oldList = this.references;
        this.references = references;
        if (oldList != null) {
            if (referencesRef != null) {
                ModelNode2[] e = oldList.getElements();
                int len = e == null ? 0 : e.length;
                for (int i = 0; i < len; i++) {
                    e[i].removeReferencedBy(referencesRef);
                }
            }
            oldList.release();
        }
        if (references != null) {
            ModelNode2[] el = references.getElements();
            int len = el == null ? 0 : el.length;
            if (len > 0 && referencesRef == null) {
                referencesRef = getReferenceProperty(referencesKey);
            }
            for (int n = 0; n < len; n++) {
                el[n].addReferencedBy(referencesRef);
                ChangeTracker ct = el[n].getChangeTracker();
                if (ct != null) {
                    Subscription[] saved = null;
                    try {
                        // Save current subscriptions
                        saved = el[n].getModelViewArray();
                        // Hand the element over to its change tracker
                        ct.track(el[n], false);
                        el[n].setChangeTracker(ct);
                    } finally {
                        // Restore the saved subscriptions
                        if (saved != null) {
                            el[n].clearViewsNoCheck();
                            for (int m = 0; m < saved.length; m++) {
                                el[n].addModelView(saved[m]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        } else {
            referencesRef = null;
        }
        if (isDirect) {
            commitChange();
            fireChange(referencesKey, oldList, references);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty ReferenceList without a change event.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null) {
            replaceReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same early-return pattern as setDefaultValue; null is stored and left out when saving.
     */
    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom == transitFrom || ((this.transitFrom != null) && this.transitFrom.equals(transitFrom))) {
            return;
        }
        String oldValue = this.transitFrom;
        this.transitFrom = transitFrom;
        commitChange();
        fireChange(transitFromKey, (Object) oldValue, (Object) transitFrom);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, for the transitTo field.
     */
    public void setTransitTo(String transitTo) {
        if (this.transitTo == transitTo || ((this.transitTo != null) && this.transitTo.equals(transitTo))) {
            return;
        }
        String oldValue = this.transitTo;
        this.transitTo = transitTo;
        commitChange();
        fireChange(transitToKey, (Object) oldValue, (Object) transitTo);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison. The change is fired first, then the back-reference moves from the old
     * status to the new one through a PmListener created on first use. No change tracker is
     * involved, unlike setTaggedValues, and setting null drops the listener. The other six pm
     * setters repeat these steps with their own field, key and listener.
     */
    public void setPmStatus(PmStatus value) {
        if (pmStatus == value) {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(pmStatusKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusRef);
        }
        if (value != null) {
            if (pmStatusRef == null) {
                pmStatusRef = new PmListener(this, pmStatusKey);
            }
            value.addReferencedBy(pmStatusRef);
        } else {
            pmStatusRef = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) {
        if (pmDifficulty == value) {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyRef);
        }
        if (value != null) {
            if (pmDifficultyRef == null) {
                pmDifficultyRef = new PmListener(this, pmDifficultyKey);
            }
            value.addReferencedBy(pmDifficultyRef);
        } else {
            pmDifficultyRef = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) {
        if (pmPriority == value) {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(pmPriorityKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityRef);
        }
        if (value != null) {
            if (pmPriorityRef == null) {
                pmPriorityRef = new PmListener(this, pmPriorityKey);
            }
            value.addReferencedBy(pmPriorityRef);
        } else {
            pmPriorityRef = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value) {
        if (pmVersion == value) {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(pmVersionKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionRef);
        }
        if (value != null) {
            if (pmVersionRef == null) {
                pmVersionRef = new PmListener(this, pmVersionKey);
            }
            value.addReferencedBy(pmVersionRef);
        } else {
            pmVersionRef = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value) {
        if (pmIteration == value) {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(pmIterationKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationRef);
        }
        if (value != null) {
            if (pmIterationRef == null) {
                pmIterationRef = new PmListener(this, pmIterationKey);
            }
            value.addReferencedBy(pmIterationRef);
        } else {
            pmIterationRef = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value) {
        if (pmPhase == value) {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(pmPhaseKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseRef);
        }
        if (value != null) {
            if (pmPhaseRef == null) {
                pmPhaseRef = new PmListener(this, pmPhaseKey);
            }
            value.addReferencedBy(pmPhaseRef);
        } else {
            pmPhaseRef = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) {
        if (pmDiscipline == value) {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, value);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineRef);
        }
        if (value != null) {
            if (pmDisciplineRef == null) {
                pmDisciplineRef = new PmListener(this, pmDisciplineKey);
            }
            value.addReferencedBy(pmDisciplineRef);
        } else {
            pmDisciplineRef = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Same early-return pattern as the other String setters. loadChildren may set null here when
     * the saved element lacks the attribute.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value || ((pmAuthor != null) && pmAuthor.equals(value))) {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(pmAuthorKey, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Same as setPmAuthor, for the creation time string.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value || ((pmCreateDateTime != null) && pmCreateDateTime.equals(value))) {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Returns early when the value equals the current one, null included. Otherwise it stores the
     * value, commits, and fires on pmLastModifiedKey.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified == value || ((pmLastModified != null) && pmLastModified.equals(value))) {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual change steps, asks ElementIdManager to refresh this element. An unchanged id
     * returns early, so the manager is refreshed only when the id actually changes.
     */
    public void setUserId(String userId) {
        if (this.userId == userId || ((this.userId != null) && this.userId.equals(userId))) {
            return;
        }
        String oldValue = this.userId;
        this.userId = userId;
        commitChange();
        fireChange(userIdKey, (Object) oldValue, (Object) userId);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 0 is the initial value and the one left out when saving; any int is stored.
     */
    public void setUserIdLastNumericValue(int value) {
        if (this.userIdLastNumericValue == value) {
            return;
        }
        int oldValue = this.userIdLastNumericValue;
        this.userIdLastNumericValue = value;
        commitChange();
        fireChange(userIdLastNumericValueKey, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
