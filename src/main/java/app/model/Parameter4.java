/*
 * Holds the editable state of a model element whose meta value is "parameter": its type, type
 * modifier, visibility, multiplicity, documentation, project-management values, quality data and
 * several owned or linked collections. Generic key-based accessors such as getProperty,
 * setStringProperty and setElementProperty match a key constant, route to the typed setter or
 * getter, and pass any other key to the superclass. Most setters return early when the value is
 * unchanged, then call commitChange, a fire method and registerChange. buildSaveStateInner writes
 * only non-default values into an XmlElement, loadChildren and loadExtras read them back through
 * the same setters, and addDiagramExtras records type differences against a saved element.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement35 with parameter fields; each key constant below is both the dispatch key
 * for the generic accessors and the XML name under which the value is saved, so renaming one
 * changes the stored format.
 */
public class Parameter4 extends ModelElement35 {

    /**
     * Key strings shared by getProperty, the set/get dispatchers, buildSaveStateInner and the load
     * methods; typeKey also names the linked type child in the saved XML.
     */
    public final static String typeKey = "type";
    public final static String typeModifierKey = "typeModifier";
    public final static String visibilityKey = "visibility";
    public final static String stereotypesKey = "stereotypes";
    public final static String taggedValuesKey = "taggedValues";
    public final static String qualityScoreKey = "qualityScore";
    public final static String qualityReasonKey = "qualityReason";
    public final static String commentsKey = "comments";
    public final static String documentationKey = "documentation";
    public final static String voicesKey = "voices";
    public final static String referencesKey = "references";
    public final static String transitFromKey = "transitFrom";
    public final static String transitToKey = "transitTo";
    public final static String pmStatusKey = "pmStatus";
    public final static String pmDifficultyKey = "pmDifficulty";
    public final static String pmPriorityKey = "pmPriority";
    public final static String pmVersionKey = "pmVersion";
    public final static String pmIterationKey = "pmIteration";
    public final static String pmPhaseKey = "pmPhase";
    public final static String pmDisciplineKey = "pmDiscipline";
    public final static String pmAuthorKey = "pmAuthor";
    public final static String pmCreateDateTimeKey = "pmCreateDateTime";
    public final static String pmLastModifiedKey = "pmLastModified";
    public final static String userIdKey = "userID";
    public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
    public final static String multiplicityDetailKey = "multiplicityDetail";
    public final static String multiplicityKey = "multiplicity";
    public final static String effectKey = "effect";
    public final static int visibilityUnspecified = 0;
    public final static int visibilityPrivate = 1;
    public final static int visibilityProtected = 2;
    public final static int visibilityPackage = 3;
    public final static int visibilityPublic = 4;
    /**
     * The type is held in one of two forms: a linked ModelNode2 in type or a free name in
     * typeString; setType clears typeString and setTypeName clears type, so at most one of them is
     * non-null after either setter.
     */
    private ModelNode2 type;
    private String typeString = null;
    /**
     * Both listeners are created once per instance and are moved from the old type to the new one
     * inside setType, so a type element notifies only the parameter currently using it.
     */
    private ChangeListener2 typeListener = new AttributeBinding(this, typeKey);
    private PropertyChangeListener typeChangeListener = new ArgumentsChangeListener(this, "PROP_TYPE");
    /**
     * Empty string is the default; buildSaveStateInner skips writing it and the type modifier
     * descriptor offers "" as its first choice.
     */
    private String typeModifier = "";
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stays null until getStereotypes, getProperty(stereotypesKey) or getCollectionProperty
     * creates an empty list lazily through getStereotypesOrCreate.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 is the default; buildSaveStateInner omits it and the quality score descriptor reports -1
     * as its default too.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factories stored by onChange and handed to the ElementCommand descriptors in getProperty;
     * each stays null until onChange delivers a value for its key.
     */
    private ElementFactory5 commentsSource;
    /**
     * documentation holds the HTML form and wins in getDocumentation whenever it is non-null;
     * documentationPlain is the fallback and starts as an empty string.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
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
     * Author and creation time are filled from the DefaultsProvider singleton when the object is
     * constructed, and buildSaveStateInner writes both unconditionally.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    private int userIdLastNumericValue = 0;
    private MultiplicityDetail multiplicityDetail = null;
    private ChangeListener2 multiplicityDetailListener;
    /**
     * "Unspecified" is the default that buildSaveStateInner omits and the multiplicity descriptor
     * lists first.
     */
    private String multiplicity = "Unspecified";
    private int effect = 0;

    public final static String streamKey = "stream";

    public final static String exceptionKey = "exception";

    private boolean stream = false;
    private boolean exception = false;

    /**
     * The meta value is set right after the superclass constructor, so every instance is tagged
     * "parameter" before any other setter runs.
     */
    public Parameter4(ElementType elementType) {
        super(elementType);
        setMetaValue("parameter");
    }

    /**
     * Decides whether anything changed before touching listeners. Example: type null and
     * typeString "int", setType(null) counts as a change because the name must be cleared; type X
     * and setType(X) is no change and returns at once.
     */
    public void setType(ModelNode2 newType) {
        boolean changed;
        if (newType == null) {
            changed = (type != null) || (typeString != null);
        } else if (type == null)
            changed = true;
        else
            changed = !newType.equals(type);
        if (!changed)
            return;
        // The old type is detached first; without this it would keep both listeners and go on
        // notifying this parameter after being replaced.
        if (type != null) {
            type.removeReferencedBy(typeListener);
            type.removeChangeListener(typeChangeListener);
        }
        // The reported old value is whichever form was active, so a listener may receive a String
        // as the old value and a ModelNode2 as the new one.
        Object old = type != null ? type : typeString;
        type = newType;
        typeString = null;
        if (newType != null) {
            newType.addReferencedBy(typeListener);
            newType.addChangeListener(typeChangeListener);
        }
        // The fields are updated before commitChange and fireChange run, so listeners reading
        // getType or getTypeName see the new value.
        commitChange();
        fireChange(typeKey, old, newType);
        registerChange();
    }

    public ModelNode2 getType() {
        return type;
    }

    /**
     * Replacing the type with a plain name detaches both listeners from any linked type and
     * attaches nothing, since a name has no element to listen to.
     */
    public void setTypeName(String value) {
        boolean changed;
        if (value == null) {
            changed = (typeString != null) || (type != null);
        } else if (typeString == null)
            changed = true;
        else
            changed = !value.equals(typeString);
        if (!changed)
            return;
        if (type != null) {
            type.removeReferencedBy(typeListener);
            type.removeChangeListener(typeChangeListener);
        }
        // Old value prefers the name form, matching the form that was active before the call.
        Object old = typeString != null ? typeString : type;
        typeString = value;
        type = null;
        commitChange();
        fireChange(typeKey, old, value);
        registerChange();
    }

    /**
     * Falls back to the linked type's name only when no explicit name is stored. Example: type
     * named "Order" and typeString null gives "Order"; after setTypeName("int") it gives "int".
     */
    public String getTypeName() {
        if ((typeString == null) && (type != null))
            return type.getName();
        return typeString;
    }

    /**
     * Builds a new descriptor on every call rather than caching one; keys not matched here are
     * resolved by the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (typeKey.equals(key))
            return new ValueAttribute(this, typeKey, "Type", false, new String[]{
                    "Class",
                    "DataType"
            }, false);
        if (typeModifierKey.equals(key))
            return new EnumDescriptor(this, typeModifierKey, "Type Modifier", true, "", new String[]{
                    "",
                    "&",
                    "*",
                    "[]"
            }, true);
        if (visibilityKey.equals(key))
            return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[]{
                    "Unspecified",
                    "private",
                    "protected",
                    "package",
                    "protected internal",
                    "internal",
                    "public"
            }, false);
        // Asking for this descriptor calls getStereotypesOrCreate(true), so a read-only query
        // creates an empty stereotype list as a side effect.
        if (stereotypesKey.equals(key))
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypesOrCreate(true));
        if (taggedValuesKey.equals(key))
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        if (qualityScoreKey.equals(key))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        // commentsSource is passed as it currently stands, which is null until onChange has stored
        // a factory for the comments key.
        if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
        if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
        if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
        if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if (pmStatusKey.equals(key))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        if (pmDifficultyKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (pmPriorityKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        if (pmVersionKey.equals(key))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        if (pmIterationKey.equals(key))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        if (pmPhaseKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        if (pmDisciplineKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        // The default author and creation time are fetched from DefaultsProvider each time the
        // descriptor is built, not taken from the field values.
        if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if (userIdKey.equals(key))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        if (userIdLastNumericValueKey.equals(key))
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        if (multiplicityDetailKey.equals(key))
            return new TaggedValuesDescriptor(this, multiplicityDetailKey, "Multiplicity Detail", true, new String[]{"Multiplicity"}, false);
        if (multiplicityKey.equals(key))
            return new EnumDescriptor(this, multiplicityKey, "Multiplicity", true, "Unspecified", new String[]{
                    "Unspecified",
                    "0",
                    "0..1",
                    "0..*",
                    "1",
                    "1..*",
                    "*"
            }, true);
        if (effectKey.equals(key))
            return new IntPropertyDescriptor(this, effectKey, "Effect", true, 0);
        if (streamKey.equals(key))
            return new BooleanPropertyDescriptor(this, streamKey, "Stream", true, false);
        if (exceptionKey.equals(key))
            return new BooleanPropertyDescriptor(this, exceptionKey, "Exception", true, false);
        return super.getProperty(key);
    }

    /**
     * Collection listeners are created on first request and cached in their fields, so the
     * listener attached to children in the set*Internal methods is the same object later used to
     * detach them.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String attribute) {
        if (stereotypesKey.equals(attribute)) {
            if (stereotypesListener == null)
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            return stereotypesListener;
        }
        if (commentsKey.equals(attribute)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, commentsKey);
            return commentsListener;
        }
        if (voicesKey.equals(attribute)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, voicesKey);
            return voicesListener;
        }
        if (referencesKey.equals(attribute)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, referencesKey);
            return referencesListener;
        }
        return super.getReferenceProperty(attribute);
    }

    /**
     * Starts from the superclass element and adds only values that differ from their defaults: ""
     * modifier, UNSPECIFIED visibility, -1 quality score, "" plain documentation, "Unspecified"
     * multiplicity, zero ints and false booleans.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xmlElem = super.buildSaveStateInner(context);
        if (typeString != null)
            writeString(xmlElem, "type_string", typeString);
        // The final flag is false for linked values (type, stereotypes, pm values), which
        // loadExtras reads back, and true for owned values (tagged values, comments, voices,
        // references, multiplicity detail), which loadChildren reads back.
        if (type != null)
            writeChild(xmlElem, context, typeKey, type, false);
        if ((typeModifier == null) || (!typeModifier.equals("")))
            writeString(xmlElem, typeModifierKey, typeModifier);
        // Visibility is saved as its code widened to int; a null visibility would be written as
        // -1, the same value loadExtras treats as absent.
        if ((visibility == null) || (!visibility.equals(Visibility.UNSPECIFIED)))
            writeInt(xmlElem, visibilityKey, visibility == null ? -1 : (int) visibility.code);
        if (stereotypes != null)
            writeChild(xmlElem, context, stereotypesKey, stereotypes, false);
        if (taggedValues != null)
            writeChild(xmlElem, context, taggedValuesKey, taggedValues, true);
        if (qualityScore != -1)
            writeInt(xmlElem, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(xmlElem, qualityReasonKey, qualityReason);
        if (comments != null)
            writeChild(xmlElem, context, commentsKey, comments, true);
        if (documentation != null)
            writeString(xmlElem, documentationKey, documentation);
        // The plain documentation uses the literal name "documentation_plain" rather than a key
        // constant; loadChildren reads the same literal, so both must change together.
        if ((documentationPlain == null) || (!documentationPlain.equals("")))
            writeString(xmlElem, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(xmlElem, context, voicesKey, voices, true);
        if (references != null)
            writeChild(xmlElem, context, referencesKey, references, true);
        if (transitFrom != null)
            writeString(xmlElem, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(xmlElem, transitToKey, transitTo);
        if (pmStatus != null)
            writeChild(xmlElem, context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(xmlElem, context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(xmlElem, context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(xmlElem, context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(xmlElem, context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(xmlElem, context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(xmlElem, context, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written even when null or default, so a loaded element
        // never falls back to DefaultsProvider values for them.
        writeString(xmlElem, pmAuthorKey, pmAuthor);
        writeString(xmlElem, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(xmlElem, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(xmlElem, userIdKey, userId);
        if (userIdLastNumericValue != 0)
            writeInt(xmlElem, userIdLastNumericValueKey, userIdLastNumericValue);
        if (multiplicityDetail != null)
            writeChild(xmlElem, context, multiplicityDetailKey, multiplicityDetail, true);
        if ((multiplicity == null) || (!multiplicity.equals("Unspecified")))
            writeString(xmlElem, multiplicityKey, multiplicity);
        if (effect != 0)
            writeInt(xmlElem, effectKey, effect);
        if (stream)
            writeBoolean(xmlElem, streamKey, stream);
        if (exception)
            writeBoolean(xmlElem, exceptionKey, exception);
        return xmlElem;
    }

    /**
     * Most reads pass the current field as the default, so a missing entry feeds the same value
     * back and the setter returns without firing.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        // With no type_string entry and typeString null this calls setTypeName(null), which clears
        // any linked type already set; the linked type itself is read later in loadExtras.
        setTypeName(readString(elem, "type_string", typeString));
        setTypeModifier(readString(elem, typeModifierKey, typeModifier));
        // Tagged values are replaced only when a child was found, so an absent entry keeps the
        // current list instead of clearing it.
        TaggedValueList taggedValueList = ((TaggedValueList) readChild(elem, context, taggedValuesKey, taggedValues, true, options));
        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        setQualityScore(readInt(elem, qualityScoreKey, qualityScore));
        setQualityReason(readString(elem, qualityReasonKey, qualityReason));
        // A missing comments entry clears the list; otherwise an empty CommentList is installed
        // first, so setCommentsInternal's per-item loop runs zero times, and the children then go
        // in through comments.add.
        ModelNode2[] child = readChildren(elem, context, commentsKey, null, true, options);
        if (child == null) {
            setComments(null);
        } else {
            int size = child.length;
            setComments(new CommentList());
            for (int i = 0; i < size; i++) {
                comments.add(child[i]);
            }
        }
        setDocumentation(readString(elem, documentationKey, documentation));
        setDocumentationPlain(readString(elem, "documentation_plain", documentationPlain));
        child = readChildren(elem, context, voicesKey, null, true, options);
        if (child == null) {
            setVoices(null);
        } else {
            int size = child.length;
            setVoices(new VoiceList());
            for (int i = 0; i < size; i++) {
                voices.add(child[i]);
            }
        }
        child = readChildren(elem, context, referencesKey, null, true, options);
        if (child == null) {
            setReferences(null);
        } else {
            int size = child.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < size; i++) {
                references.add(child[i]);
            }
        }
        setTransitFrom(readString(elem, transitFromKey, transitFrom));
        setTransitTo(readString(elem, transitToKey, transitTo));
        // Author and creation time read with a null default, so a file without these entries
        // leaves both fields null rather than keeping the constructor defaults.
        setPmAuthor(readString(elem, pmAuthorKey, null));
        setPmCreateDateTime(readString(elem, pmCreateDateTimeKey, null));
        setPmLastModified(readString(elem, pmLastModifiedKey, pmLastModified));
        setUserId(readString(elem, userIdKey, userId));
        setUserIdLastNumericValue(readInt(elem, userIdLastNumericValueKey, userIdLastNumericValue));
        MultiplicityDetail multiplicityDetailValue = ((MultiplicityDetail) readChild(elem, context, multiplicityDetailKey, multiplicityDetail, true, options));
        if (multiplicityDetailValue != null)
            setMultiplicityDetail(multiplicityDetailValue);
        setMultiplicity(readString(elem, multiplicityKey, multiplicity));
        setEffect(readInt(elem, effectKey, effect));
        setStream(readBoolean(elem, streamKey, stream));
        setException(readBoolean(elem, exceptionKey, exception));
    }

    /**
     * Reads the values saved with the linked flag: the type, visibility, stereotypes and the seven
     * pm values.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        ModelNode2 child = readChild(elem, context, typeKey, type, false, options);
        if (child != null)
            setType(child);
        // -1 marks an absent visibility; setVisibility(null) then stores UNSPECIFIED. Otherwise
        // the int is narrowed back to char, the form Visibility.fromCode takes.
        int v = readInt(elem, visibilityKey, -1);
        if (v == -1)
            setVisibility(null);
        else
            setVisibility(Visibility.fromCode((char) v));
        // Stereotypes are rebuilt the same way as comments: null for an absent entry, otherwise a
        // fresh StereotypeListImpl filled item by item.
        ModelNode2[] children = readChildren(elem, context, stereotypesKey, null, false, options);
        if (children == null) {
            setStereotypes(null);
        } else {
            int size = children.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < size; i++) {
                stereotypes.add(children[i]);
            }
        }
        // Each pm value is only set when present, so an absent entry leaves the current value and
        // listener untouched.
        PmStatus statusValue = ((PmStatus) readChild(elem, context, pmStatusKey, pmStatus, false, options));
        if (statusValue != null)
            setPmStatus(statusValue);
        PmDifficulty difficultyValue = ((PmDifficulty) readChild(elem, context, pmDifficultyKey, pmDifficulty, false, options));
        if (difficultyValue != null)
            setPmDifficulty(difficultyValue);
        PmPriority priorityValue = ((PmPriority) readChild(elem, context, pmPriorityKey, pmPriority, false, options));
        if (priorityValue != null)
            setPmPriority(priorityValue);
        PmVersion versionValue = ((PmVersion) readChild(elem, context, pmVersionKey, pmVersion, false, options));
        if (versionValue != null)
            setPmVersion(versionValue);
        PmIteration iterationValue = ((PmIteration) readChild(elem, context, pmIterationKey, pmIteration, false, options));
        if (iterationValue != null)
            setPmIteration(iterationValue);
        PmPhase phaseValue = ((PmPhase) readChild(elem, context, pmPhaseKey, pmPhase, false, options));
        if (phaseValue != null)
            setPmPhase(phaseValue);
        PmDiscipline disciplineValue = ((PmDiscipline) readChild(elem, context, pmDisciplineKey, pmDiscipline, false, options));
        if (disciplineValue != null)
            setPmDiscipline(disciplineValue);
    }

    /**
     * Only the type key is handled here; it routes to setType and reports success.
     */
    @Override
    public boolean setElementPropertyB(String key, ModelNode2 value) {
        if (typeKey.equals(key)) {
            setType(value);
            return true;
        }
        return super.setElementPropertyB(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String attribute) {
        if (typeKey.equals(attribute))
            return getType();
        if (taggedValuesKey.equals(attribute))
            return getTaggedValues();
        if (pmStatusKey.equals(attribute))
            return getPmStatus();
        if (pmDifficultyKey.equals(attribute))
            return getPmDifficulty();
        if (pmPriorityKey.equals(attribute))
            return getPmPriority();
        if (pmVersionKey.equals(attribute))
            return getPmVersion();
        if (pmIterationKey.equals(attribute))
            return getPmIteration();
        if (pmPhaseKey.equals(attribute))
            return getPmPhase();
        if (pmDisciplineKey.equals(attribute))
            return getPmDiscipline();
        if (multiplicityDetailKey.equals(attribute))
            return getMultiplicityDetail();
        return super.getElementProperty(attribute);
    }

    /**
     * For the type key this stores the given string as the type name via setTypeName and returns
     * true; other keys go to the superclass.
     */
    @Override
    public boolean hasStringProperty(String attribute, String value) {
        if (typeKey.equals(attribute)) {
            setTypeName(value);
            return true;
        }
        return super.hasStringProperty(attribute, value);
    }

    /**
     * Converts values to text: ints via String.valueOf, so a quality score of -1 becomes "-1", and
     * visibility via String.valueOf rather than getName; the documentation key returns the plain
     * text, not the HTML form.
     */
    @Override
    public String getPropertyValue(String attribute) {
        if (typeKey.equals(attribute))
            return getTypeName();
        if (typeModifierKey.equals(attribute))
            return getTypeModifier();
        if (visibilityKey.equals(attribute)) {
            Visibility value = getVisibility();
            return value == null ? null : String.valueOf(value);
        }
        if (qualityScoreKey.equals(attribute))
            return String.valueOf(getQualityScore());
        if (qualityReasonKey.equals(attribute))
            return getQualityReason();
        if (documentationKey.equals(attribute))
            return getDocumentationPlain();
        if (transitFromKey.equals(attribute))
            return getTransitFrom();
        if (transitToKey.equals(attribute))
            return getTransitTo();
        if (pmAuthorKey.equals(attribute))
            return getPmAuthor();
        if (pmCreateDateTimeKey.equals(attribute))
            return getPmCreateDateTime();
        if (pmLastModifiedKey.equals(attribute))
            return getPmLastModified();
        if (userIdKey.equals(attribute))
            return getUserId();
        if (userIdLastNumericValueKey.equals(attribute))
            return String.valueOf(getUserIdLastNumericValue());
        if (multiplicityKey.equals(attribute))
            return getMultiplicity();
        if (effectKey.equals(attribute))
            return String.valueOf(getEffect());
        if (streamKey.equals(attribute))
            return String.valueOf(isStream());
        if (exceptionKey.equals(attribute))
            return String.valueOf(isException());
        return super.getPropertyValue(attribute);
    }

    /**
     * Casts the ModelNode2 to the type each key expects, so a value of the wrong class raises
     * ClassCastException before any field changes.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if (typeKey.equals(key)) {
            setType(value);
            return true;
        }
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (pmStatusKey.equals(key)) {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (pmDifficultyKey.equals(key)) {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (pmPriorityKey.equals(key)) {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (pmVersionKey.equals(key)) {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (pmIterationKey.equals(key)) {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (pmPhaseKey.equals(key)) {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (pmDisciplineKey.equals(key)) {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (multiplicityDetailKey.equals(key)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    /**
     * The documentation key here sets the plain form; setStringPropertyB is the route that sets
     * the HTML form.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if (typeKey.equals(key)) {
            setTypeName(value);
            return true;
        }
        if (qualityReasonKey.equals(key)) {
            setQualityReason(value);
            return true;
        }
        if (documentationKey.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if (transitFromKey.equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if (transitToKey.equals(key)) {
            setTransitTo(value);
            return true;
        }
        if (pmAuthorKey.equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if (pmLastModifiedKey.equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if (userIdKey.equals(key)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    /**
     * Visibility arrives by name; if Visibility.fromName yields null, setVisibility stores
     * UNSPECIFIED.
     */
    @Override
    public boolean setEnumProperty(String key, String value) {
        if (typeModifierKey.equals(key)) {
            setTypeModifier(value);
            return true;
        }
        if (visibilityKey.equals(key)) {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        if (multiplicityKey.equals(key)) {
            setMultiplicity(value);
            return true;
        }
        return super.setEnumProperty(key, value);
    }

    /**
     * Visibility is returned through getName; the field is never null because setVisibility
     * substitutes UNSPECIFIED.
     */
    @Override
    public String getStringProperty(String key) {
        if (typeModifierKey.equals(key))
            return getTypeModifier();
        if (visibilityKey.equals(key)) {
            Visibility value = getVisibility();
            return value == null ? null : value.getName();
        }
        if (multiplicityKey.equals(key))
            return getMultiplicity();
        return super.getStringProperty(key);
    }

    /**
     * Stereotypes are always wrapped in a new StereotypeListImpl, even for a null reference, while
     * the other three keys map a null reference to a null list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference reference) {
        if (stereotypesKey.equals(propertyName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) reference));
            return true;
        }
        if (commentsKey.equals(propertyName)) {
            setComments(reference == null ? null : new CommentList((ElementList3) reference));
            return true;
        }
        if (voicesKey.equals(propertyName)) {
            setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
            return true;
        }
        if (referencesKey.equals(propertyName)) {
            setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
            return true;
        }
        return super.setCollectionProperty(propertyName, reference);
    }

    /**
     * Goes through the public getters, which create an empty list when none exists, so the result
     * for these four keys is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if (stereotypesKey.equals(propertyName))
            return getStereotypes();
        if (commentsKey.equals(propertyName))
            return getComments();
        if (voicesKey.equals(propertyName))
            return getVoices();
        if (referencesKey.equals(propertyName))
            return getReferences();
        return super.getCollectionProperty(propertyName);
    }

    /**
     * Adding a tagged value list or multiplicity detail replaces the current one through its
     * setter rather than appending.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) {
        if (taggedValuesKey.equals(key)) {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (multiplicityDetailKey.equals(key)) {
            setMultiplicityDetail((MultiplicityDetail) value);
            return true;
        }
        return super.addElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if (taggedValuesKey.equals(key))
            return getTaggedValues();
        if (multiplicityDetailKey.equals(key))
            return getMultiplicityDetail();
        return super.getElementRef(key);
    }

    /**
     * Reports true when any owned value is owned by a diagram: the multiplicity detail, any item
     * in references, voices or comments, or the tagged values. Fields are read directly so no
     * empty list is created; list items are cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if ((multiplicityDetail != null) && (multiplicityDetail.isOwnedByDiagram()))
            return true;
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if ((taggedValues != null) && (taggedValues.isOwnedByDiagram()))
            return true;
        return super.isLocalOnly();
    }

    /**
     * Routes the three int keys to their setters, each of which skips unchanged values.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if (qualityScoreKey.equals(key)) {
            setQualityScore(value);
            return true;
        }
        if (userIdLastNumericValueKey.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        if (effectKey.equals(key)) {
            setEffect(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if (qualityScoreKey.equals(key))
            return getQualityScore();
        if (userIdLastNumericValueKey.equals(key))
            return getUserIdLastNumericValue();
        if (effectKey.equals(key))
            return getEffect();
        return super.getIntProperty(key);
    }

    /**
     * Same mapping as setCollectionProperty for comments, voices and references; stereotypes are
     * not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String attribute, ElementReference value) {
        if (commentsKey.equals(attribute)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if (voicesKey.equals(attribute)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if (referencesKey.equals(attribute)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(attribute, value);
    }

    @Override
    public ElementReference getListProperty(String attribute) {
        if (commentsKey.equals(attribute))
            return getComments();
        if (voicesKey.equals(attribute))
            return getVoices();
        if (referencesKey.equals(attribute))
            return getReferences();
        return super.getListProperty(attribute);
    }

    /**
     * Stores the element factories that getProperty later hands to the comments, voices and
     * references descriptors; nothing is fired.
     */
    @Override
    public void onChange(String attribute, ElementFactory5 value) {
        if (commentsKey.equals(attribute)) {
            commentsSource = value;
            return;
        }
        if (voicesKey.equals(attribute)) {
            voicesSource = value;
            return;
        }
        if (referencesKey.equals(attribute)) {
            referencesSource = value;
            return;
        }
        super.onChange(attribute, value);
    }

    /**
     * Sets the HTML documentation field, unlike setStringProperty, which sets the plain form for
     * the same key.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (documentationKey.equals(key)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * The didChange flag is passed straight through as the html argument of getDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean didChange) {
        if (documentationKey.equals(key))
            return getDocumentation(didChange);
        return super.getStringPropertyFlag(key, didChange);
    }

    @Override
    public boolean setBooleanProperty(String key, boolean value) {
        if (streamKey.equals(key)) {
            setStream(value);
            return true;
        }
        if (exceptionKey.equals(key)) {
            setException(value);
            return true;
        }
        return super.setBooleanProperty(key, value);
    }

    @Override
    public boolean isBooleanFlag(String key) {
        if (streamKey.equals(key))
            return isStream();
        if (exceptionKey.equals(key))
            return isException();
        return super.isBooleanFlag(key);
    }

    /**
     * Compares current type data with the saved element xmlElem and appends ChangeEntry records to
     * thisRec: 'a' when no saved element exists, 'u' for updates and 'd' for deletions.
     */
    @Override
    protected void addDiagramExtras(XmlElement xmlElem, ReferenceInfo thisRec, ChangeContext changeContext) {
        super.addDiagramExtras(xmlElem, thisRec, changeContext);
        PropertyValue propVal;
        ChangeEntry entry;
        if (xmlElem == null) {
            if (typeString != null) {
                entry = new ChangeEntry('a', "type_string");
                entry.setNewValue(typeString);
                thisRec.addEntry(entry);
            }
        } else {
            // Example: saved "int" and current "long" adds a 'u' entry with new "long" and old
            // "int"; saved "int" and typeString null adds a 'u' entry with a null new value.
            propVal = xmlElem.getProperty("type_string");
            String value;
            if (propVal == null || propVal.getValue() == null) {
                if (typeString != null) {
                    entry = new ChangeEntry('u', "type_string");
                    entry.setNewValue(typeString);
                    thisRec.addEntry(entry);
                }
            } else {
                value = propVal.stringValue();
                if (typeString == null || !typeString.equals(value)) {
                    entry = new ChangeEntry('u', "type_string");
                    entry.setNewValue(typeString);
                    entry.setOldValue(value);
                    thisRec.addEntry(entry);
                }
            }
        }
        if (xmlElem == null) {
            if (type != null) {
                entry = new ChangeEntry('a', typeKey);
                entry.setNewValue(changeContext.getReference(type, null));
                thisRec.addEntry(entry);
            }
        } else {
            // For the linked type, the saved reference and the current element are resolved
            // together by changeContext; no entry is added when it returns null.
            propVal = xmlElem.getProperty(typeKey);
            ModelNode2 childObj = type;
            TypeRef newRef;
            if (propVal == null || propVal.getValue() == null) {
                if (childObj != null) {
                    ReferenceInfo childRec = changeContext.getReference(childObj, null);
                    if (childRec != null) {
                        entry = new ChangeEntry('u', typeKey);
                        entry.setNewValue(childRec);
                        thisRec.addEntry(entry);
                    }
                }
            } else {
                newRef = propVal.getReference();
                ReferenceInfo childRec = changeContext.getReference(childObj, newRef);
                if (childRec != null) {
                    // A resolved record of kind 'd' is reported as a deletion carrying the record
                    // as old value.
                    if (childRec.getKind() == 'd') {
                        entry = new ChangeEntry('d', typeKey);
                        entry.setOldValue(childRec);
                        thisRec.addEntry(entry);
                    } else {
                        entry = new ChangeEntry('u', typeKey);
                        entry.setNewValue(childRec);
                        // One-element arrays act as out-parameters that findByPath or findById
                        // fill with the holder string and type code of the saved element.
                        String[] refHolder = new String[1];
                        int[] typeHolder = new int[1];
                        // The old target is looked up by path first and by element id only if the
                        // path lookup fails; when both fail the update entry carries no old value.
                        XmlElement refElem = changeContext.getSavedModel().findByPath(newRef.getPath(), refHolder, typeHolder);
                        if (refElem == null) {
                            refElem = changeContext.getSavedModel().findById(newRef.getElementId(), refHolder, typeHolder, new String[1]);
                        }
                        if (refElem != null) {
                            ReferenceInfo newChildRec = new ReferenceInfo('n', ReferenceInfo.DEFAULT_KIND, refElem.getId(), refHolder[0], refElem.getType(), typeHolder[0]);
                            newChildRec.setName(refElem.getName());
                            newChildRec.setResolved(true);
                            entry.setOldValue(newChildRec);
                        }
                        thisRec.addEntry(entry);
                    }
                }
            }
        }
    }

    /**
     * Null-safe comparison: the identity test covers null to null, equals covers equal strings, so
     * setting "*" over "*" returns without firing.
     */
    public void setTypeModifier(String newValue) {
        if ((typeModifier == newValue) || ((typeModifier != null) && (typeModifier.equals(newValue)))) {
            return;
        }
        String oldValue = typeModifier;
        typeModifier = newValue;
        commitChange();
        fireChange(typeModifierKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getTypeModifier() {
        return typeModifier;
    }

    /**
     * A null argument becomes UNSPECIFIED, so the field never holds null; listeners receive the
     * visibility names, not the enum values.
     */
    public void setVisibility(Visibility value) {
        if (value == null) {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = visibility;
        visibility = value;
        commitChange();
        fireChange(visibilityKey, (Object) oldValue.getName(), (Object) value.getName());
        registerChange();
    }

    public Visibility getVisibility() {
        return visibility;
    }

    /**
     * Public route that always commits, fires and registers the change, unlike lazy creation in
     * getStereotypesOrCreate.
     */
    public void setStereotypes(StereotypeList list) {
        setStereotypesInternal(list, true);
    }

    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the field first, then detaches the cached listener from the old list's elements and
     * releases it, attaches the listener to the new list's items, and attaches the list to this
     * element; doRegChange false suppresses the change notification.
     */
    public void setStereotypesInternal(StereotypeList list, boolean doRegChange) {
        StereotypeList oldValue = stereotypes;
        stereotypes = list;
        if (oldValue != null) {
            if (stereotypesListener != null) {
                ModelNode2[] childCollection = oldValue.getElements();
                int count = childCollection == null ? 0 : childCollection.length;
                for (int i = 0; i < count; i++) {
                    childCollection[i].removeReferencedBy(stereotypesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] childCollection = list.getItems();
            int count = childCollection == null ? 0 : childCollection.length;
            // The listener is only created when the new list has items, so installing an empty
            // list leaves a null listener null.
            if ((count > 0) && (stereotypesListener == null))
                stereotypesListener = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < count; i++) {
                childCollection[i].addReferencedBy(stereotypesListener);
            }
            list.attach(this, stereotypesKey, false);
        } else {
            // Clearing the list drops the listener, so the next non-empty list gets one again
            // through getReferenceProperty.
            stereotypesListener = null;
        }
        if (doRegChange) {
            commitChange();
            fireChange(stereotypesKey, oldValue, list);
            registerChange();
        }
    }

    /**
     * Lazy creation passes doRegChange false, so creating an empty list is not recorded or fired
     * as an edit.
     */
    protected StereotypeList getStereotypesOrCreate(boolean createIfNeeded) {
        if ((createIfNeeded) && (stereotypes == null)) {
            setStereotypesInternal(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Identity comparison, so an equal but distinct list still counts as a change. The change is
     * fired before the listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList newValue) {
        if (taggedValues == newValue) {
            return;
        }
        TaggedValueList oldValue = taggedValues;
        taggedValues = newValue;
        commitChange();
        fireChange(taggedValuesKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesListener);
        }
        if (newValue != null) {
            if (taggedValuesListener == null) {
                taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
            }
            newValue.addReferencedBy(taggedValuesListener);
            // The new value is re-tracked with its own tracker, if it has one, and the tracker is
            // set back on it afterwards.
            ChangeTracker tracker = newValue.getChangeTracker();
            if (tracker != null) {
                tracker.track(newValue, false);
                newValue.setChangeTracker(tracker);
            }
        } else
            taggedValuesListener = null;
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    /**
     * Skips equal values, then fires through fireIntChange with old and new ints.
     */
    public void setQualityScore(int value) {
        if (qualityScore == value) {
            return;
        }
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(qualityScoreKey, oldValue, value);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String newValue) {
        if ((qualityReason == newValue) || ((qualityReason != null) && (qualityReason.equals(newValue)))) {
            return;
        }
        String oldValue = qualityReason;
        qualityReason = newValue;
        commitChange();
        fireChange(qualityReasonKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList list) {
        setCommentsInternal(list, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Follows setStereotypesInternal, adds per-item tracking, and attaches the list with true
     * where stereotypes use false.
     */
    public void setCommentsInternal(CommentList list, boolean doRegChange) {
        CommentList oldValue = comments;
        comments = list;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2[] childCollection = oldValue.getElements();
                int count = childCollection == null ? 0 : childCollection.length;
                for (int i = 0; i < count; i++) {
                    childCollection[i].removeReferencedBy(commentsListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] childCollection = list.getItems();
            int count = childCollection == null ? 0 : childCollection.length;
            if ((count > 0) && (commentsListener == null))
                commentsListener = getReferenceProperty(commentsKey);
            for (int i = 0; i < count; i++) {
                childCollection[i].addReferencedBy(commentsListener);
                ChangeTracker tracker = childCollection[i].getChangeTracker();
                if (tracker != null) {
                    // The item's model views are snapshotted before tracking; the finally block
                    // clears them and re-adds the snapshot, so the item's subscriptions survive
                    // tracking even if track throws.
                    Subscription selfSubs[] = null;
                    try {
                        selfSubs = childCollection[i].getModelViewArray();
                        tracker.track(childCollection[i], false);
                        childCollection[i].setChangeTracker(tracker);
                    } finally {
                        if (selfSubs != null) {
                            childCollection[i].clearViewsNoCheck();
                            for (int j = 0; j < selfSubs.length; j++) {
                                childCollection[i].addModelView(selfSubs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, commentsKey, true);
        } else {
            commentsListener = null;
        }
        if (doRegChange) {
            commitChange();
            fireChange(commentsKey, oldValue, list);
            registerChange();
        }
    }

    /**
     * Like getStereotypesOrCreate: an empty CommentList is installed without firing a change.
     */
    protected CommentList getCommentsOrCreate(boolean createIfNeeded) {
        if ((createIfNeeded) && (comments == null)) {
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /**
     * After the normal sequence an extra htmlDocumentation boolean change from false to true is
     * fired.
     */
    public void setDocumentation(String newValue) {
        if ((documentation == newValue) || ((documentation != null) && (documentation.equals(newValue)))) {
            return;
        }
        String oldValue = documentation;
        documentation = newValue;
        commitChange();
        fireChange(documentationKey, (Object) oldValue, (Object) newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    /**
     * Example: documentation null and plain text "a<b": html true returns TextUtils.toHtml("a<b"),
     * html false returns "a<b" unchanged; once documentation is set, it is returned for both.
     */
    public String getDocumentation(boolean html) {
        if (documentation != null) {
            return documentation;
        }
        if (html) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under documentationKey, the same key setDocumentation uses, so listeners can't tell
     * from the key which form changed.
     */
    public void setDocumentationPlain(String newValue) {
        if ((documentationPlain == newValue) || ((documentationPlain != null) && (documentationPlain.equals(newValue)))) {
            return;
        }
        String oldValue = documentationPlain;
        documentationPlain = newValue;
        commitChange();
        fireChange(documentationKey, (Object) oldValue, (Object) newValue);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList list) {
        setVoicesInternal(list, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal: detach and release the old list, attach the listener and
     * re-track each new item while restoring its model views, attach the list with true, then fire
     * only when doRegChange is set.
     */
    public void setVoicesInternal(VoiceList list, boolean doRegChange) {
        VoiceList oldValue = voices;
        voices = list;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2[] childCollection = oldValue.getElements();
                int count = childCollection == null ? 0 : childCollection.length;
                for (int i = 0; i < count; i++) {
                    childCollection[i].removeReferencedBy(voicesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] childCollection = list.getItems();
            int count = childCollection == null ? 0 : childCollection.length;
            if ((count > 0) && (voicesListener == null))
                voicesListener = getReferenceProperty(voicesKey);
            for (int i = 0; i < count; i++) {
                childCollection[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = childCollection[i].getChangeTracker();
                if (tracker != null) {
                    Subscription selfSubs[] = null;
                    try {
                        selfSubs = childCollection[i].getModelViewArray();
                        tracker.track(childCollection[i], false);
                        childCollection[i].setChangeTracker(tracker);
                    } finally {
                        if (selfSubs != null) {
                            childCollection[i].clearViewsNoCheck();
                            for (int j = 0; j < selfSubs.length; j++) {
                                childCollection[i].addModelView(selfSubs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, voicesKey, true);
        } else {
            voicesListener = null;
        }
        if (doRegChange) {
            commitChange();
            fireChange(voicesKey, oldValue, list);
            registerChange();
        }
    }

    protected VoiceList getVoicesOrCreate(boolean createIfNeeded) {
        if ((createIfNeeded) && (voices == null)) {
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList list) {
        setReferencesInternal(list, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same steps as setCommentsInternal and setVoicesInternal, applied to the references list and
     * referencesListener.
     */
    public void setReferencesInternal(ReferenceList list, boolean doRegChange) {
        ReferenceList oldValue = references;
        references = list;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2[] childCollection = oldValue.getElements();
                int count = childCollection == null ? 0 : childCollection.length;
                for (int i = 0; i < count; i++) {
                    childCollection[i].removeReferencedBy(referencesListener);
                }
            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2[] childCollection = list.getItems();
            int count = childCollection == null ? 0 : childCollection.length;
            if ((count > 0) && (referencesListener == null))
                referencesListener = getReferenceProperty(referencesKey);
            for (int i = 0; i < count; i++) {
                childCollection[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = childCollection[i].getChangeTracker();
                if (tracker != null) {
                    Subscription selfSubs[] = null;
                    try {
                        selfSubs = childCollection[i].getModelViewArray();
                        tracker.track(childCollection[i], false);
                        childCollection[i].setChangeTracker(tracker);
                    } finally {
                        if (selfSubs != null) {
                            childCollection[i].clearViewsNoCheck();
                            for (int j = 0; j < selfSubs.length; j++) {
                                childCollection[i].addModelView(selfSubs[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, referencesKey, true);
        } else {
            referencesListener = null;
        }
        if (doRegChange) {
            commitChange();
            fireChange(referencesKey, oldValue, list);
            registerChange();
        }
    }

    protected ReferenceList getReferencesOrCreate(boolean createIfNeeded) {
        if ((createIfNeeded) && (references == null)) {
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Null-safe string setter with the same early return as setTypeModifier.
     */
    public void setTransitFrom(String newValue) {
        if ((transitFrom == newValue) || ((transitFrom != null) && (transitFrom.equals(newValue)))) {
            return;
        }
        String oldValue = transitFrom;
        transitFrom = newValue;
        commitChange();
        fireChange(transitFromKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if ((transitTo == newValue) || ((transitTo != null) && (transitTo.equals(newValue)))) {
            return;
        }
        String oldValue = transitTo;
        transitTo = newValue;
        commitChange();
        fireChange(transitToKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Identity comparison, then the change is fired before the PmListener is moved from the old
     * value to the new one; clearing the value drops the listener.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus == newValue) {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = newValue;
        commitChange();
        fireChange(pmStatusKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmStatusListener);
        }
        if (newValue != null) {
            if (pmStatusListener == null) {
                pmStatusListener = new PmListener(this, pmStatusKey);
            }
            newValue.addReferencedBy(pmStatusListener);
        } else
            pmStatusListener = null;
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty == newValue) {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = newValue;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDifficultyListener);
        }
        if (newValue != null) {
            if (pmDifficultyListener == null) {
                pmDifficultyListener = new PmListener(this, pmDifficultyKey);
            }
            newValue.addReferencedBy(pmDifficultyListener);
        } else
            pmDifficultyListener = null;
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority newValue) {
        if (pmPriority == newValue) {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = newValue;
        commitChange();
        fireChange(pmPriorityKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPriorityListener);
        }
        if (newValue != null) {
            if (pmPriorityListener == null) {
                pmPriorityListener = new PmListener(this, pmPriorityKey);
            }
            newValue.addReferencedBy(pmPriorityListener);
        } else
            pmPriorityListener = null;
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion newValue) {
        if (pmVersion == newValue) {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = newValue;
        commitChange();
        fireChange(pmVersionKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmVersionListener);
        }
        if (newValue != null) {
            if (pmVersionListener == null) {
                pmVersionListener = new PmListener(this, pmVersionKey);
            }
            newValue.addReferencedBy(pmVersionListener);
        } else
            pmVersionListener = null;
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration newValue) {
        if (pmIteration == newValue) {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = newValue;
        commitChange();
        fireChange(pmIterationKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmIterationListener);
        }
        if (newValue != null) {
            if (pmIterationListener == null) {
                pmIterationListener = new PmListener(this, pmIterationKey);
            }
            newValue.addReferencedBy(pmIterationListener);
        } else
            pmIterationListener = null;
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase newValue) {
        if (pmPhase == newValue) {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = newValue;
        commitChange();
        fireChange(pmPhaseKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmPhaseListener);
        }
        if (newValue != null) {
            if (pmPhaseListener == null) {
                pmPhaseListener = new PmListener(this, pmPhaseKey);
            }
            newValue.addReferencedBy(pmPhaseListener);
        } else
            pmPhaseListener = null;
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline == newValue) {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = newValue;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(pmDisciplineListener);
        }
        if (newValue != null) {
            if (pmDisciplineListener == null) {
                pmDisciplineListener = new PmListener(this, pmDisciplineKey);
            }
            newValue.addReferencedBy(pmDisciplineListener);
        } else
            pmDisciplineListener = null;
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Null is a valid value here, and loadChildren produces it when the saved file has no author
     * entry.
     */
    public void setPmAuthor(String newValue) {
        if ((pmAuthor == newValue) || ((pmAuthor != null) && (pmAuthor.equals(newValue)))) {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = newValue;
        commitChange();
        fireChange(pmAuthorKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        if ((pmCreateDateTime == newValue) || ((pmCreateDateTime != null) && (pmCreateDateTime.equals(newValue)))) {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = newValue;
        commitChange();
        fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        if ((pmLastModified == newValue) || ((pmLastModified != null) && (pmLastModified.equals(newValue)))) {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = newValue;
        commitChange();
        fireChange(pmLastModifiedKey, (Object) oldValue, (Object) newValue);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * The ElementIdManager singleton is told to refresh this element only after the change is
     * registered, so it sees the new user id.
     */
    public void setUserId(String newValue) {
        if ((userId == newValue) || ((userId != null) && (userId.equals(newValue)))) {
            return;
        }
        String oldValue = userId;
        userId = newValue;
        commitChange();
        fireChange(userIdKey, (Object) oldValue, (Object) newValue);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Skips equal values; 0 is the default that buildSaveStateInner omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue == value) {
            return;
        }
        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = value;
        commitChange();
        fireIntChange(userIdLastNumericValueKey, oldValue, value);
        registerChange();
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

    /**
     * Same sequence as setTaggedValues: identity comparison, change fired first, then the
     * TaggedValueListener moves and the value is re-tracked.
     */
    public void setMultiplicityDetail(MultiplicityDetail newValue) {
        if (multiplicityDetail == newValue) {
            return;
        }
        MultiplicityDetail oldValue = multiplicityDetail;
        multiplicityDetail = newValue;
        commitChange();
        fireChange(multiplicityDetailKey, oldValue, newValue);
        registerChange();
        if (oldValue != null) {
            oldValue.removeReferencedBy(multiplicityDetailListener);
        }
        if (newValue != null) {
            if (multiplicityDetailListener == null) {
                // The listener is a TaggedValueListener keyed by multiplicityDetailKey, kept in
                // its own field separate from taggedValuesListener.
                multiplicityDetailListener = new TaggedValueListener(this, multiplicityDetailKey);
            }
            newValue.addReferencedBy(multiplicityDetailListener);
            ChangeTracker tracker = newValue.getChangeTracker();
            if (tracker != null) {
                tracker.track(newValue, false);
                newValue.setChangeTracker(tracker);
            }
        } else
            multiplicityDetailListener = null;
    }

    public MultiplicityDetail getMultiplicityDetail() {
        return multiplicityDetail;
    }

    /**
     * Stores whatever string it is given; a null value differs from "Unspecified", so
     * buildSaveStateInner writes it.
     */
    public void setMultiplicity(String newValue) {
        String oldValue = multiplicity;
        multiplicity = newValue;
        commitChange();
        fireChange(multiplicityKey, (Object) oldValue, (Object) newValue);
        registerChange();
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    /**
     * Skips equal values; 0 is the default omitted on save and reported by the effect descriptor.
     */
    public void setEffect(int value) {
        if (effect == value) {
            return;
        }
        int oldValue = effect;
        effect = value;
        commitChange();
        fireIntChange(effectKey, oldValue, value);
        registerChange();
    }

    public int getEffect() {
        return effect;
    }

    /**
     * Skips equal values and fires through fireBoolChange; only true is written on save.
     */
    public void setStream(boolean value) {
        if (stream == value) {
            return;
        }
        boolean oldValue = stream;
        stream = value;
        commitChange();
        fireBoolChange(streamKey, oldValue, value);
        registerChange();
    }

    public boolean isStream() {
        return stream;
    }

    /**
     * Same as setStream for the exception flag, keyed by exceptionKey.
     */
    public void setException(boolean value) {
        if (exception == value) {
            return;
        }
        boolean oldValue = exception;
        exception = value;
        commitChange();
        fireBoolChange(exceptionKey, oldValue, value);
        registerChange();
    }

    public boolean isException() {
        return exception;
    }
}
