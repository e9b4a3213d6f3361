/*
 * Abstract model element for procedures that holds stereotypes, tagged values, a quality score and
 * reason, comments, rich and plain documentation, voices, references, two transit strings, seven
 * project-management values, an author, timestamps, a user ID and a linked class. Each value is
 * exposed through a string-keyed property protocol: the generic methods match one of the key
 * constants and route to a typed setter or getter, and pass any other key to ModelElement. Typed
 * setters update the field, then call commitChange, fire a change event and usually call
 * registerChange, in that order. Element-valued setters also move a lazily created listener from
 * the old value to the new one. Saving writes only values that differ from their unset defaults.
 * Loading is split so that loadChildren restores plain values and the tagged-value, comment, voice
 * and reference lists, while loadExtras restores stereotypes, the project-management values and
 * the class model.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Concrete subclasses supply the ElementType. Subclasses inherit every field below, together with
 * the key-based dispatch that ends each override by calling the ModelElement version.
 */
public abstract class Procedure2
    extends ModelElement
{
    /**
     * Property keys shared by every string-keyed method below, compared with equals so that a null
     * key matches none of them. Each key is also the name written on save, except that the plain
     * documentation text is saved under documentation_plain.
     */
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
    public static final String classModelKey = "classModel";
    public static final String dataModelKey = "dataModel";

    /**
     * zeroValue is the default for userIdLastNumericValue and twoValue is the default for
     * dataModel. buildSaveStateInner omits either field while it still equals its default.
     */
    public static final int zeroValue = 0;
    public static final int oneValue = 1;
    public static final int twoValue = 2;


    /**
     * Stays null until obtainStereotypes(true) or a setter installs a list, so save and load code
     * reading the field directly must handle null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Shared by every child of the current stereotype list through addReferencedBy. It is created
     * on demand via getReferenceProperty and reset to null when the list is set to null.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score. Save skips the value while it is -1, and the score descriptor uses
     * -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Factory holder stored by onChange for the comments key and handed to the comments
     * ElementCommand descriptor. It is null until onChange has run for that key; voicesType and
     * referencesType follow the same rule.
     */
    private ElementFactory5 commentsType;
    /**
     * Rich documentation text. While it is null, getDocumentation falls back to
     * plainDocumentation.
     */
    private String documentation = null;
    /**
     * Starts as the empty string, which save treats as nothing to write.
     */
    private String plainDocumentation = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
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
     * Author and creation time are taken from DefaultsProvider when the object is built. Both are
     * written on every save, whatever their value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    private int userIdLastNumericValue = zeroValue;
    private UmlClass classModel = null;
    private ChangeListener2 classModelListener;
    /**
     * Saved only when it differs from twoValue. Its descriptor is one of the two in getProperty
     * built with a false flag.
     */
    private int dataModel = twoValue;


    public Procedure2(ElementType clazz)
    {
        super(clazz);
        // Every instance gets this meta value, whatever the concrete subclass.
        setMetaValue("Procedures");
    }


    public void setStereotypes(StereotypeList newStereotypes)
    {
        // Passes notify as true, so the replacement is committed, fired and registered.
        setStereotypes(newStereotypes, true);
    }


    public StereotypeList getStereotypes()
    {
        // Never returns null: on first access an empty StereotypeListImpl is installed without
        // firing a change.
        return obtainStereotypes(true);
    }


    /**
     * Replaces the stereotype list and moves the shared stereotypesListener from the old children
     * to the new ones. There is no equality check, so passing the current list again detaches and
     * reattaches its children and, with notify set, still fires a change whose old and new values
     * are the same list.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean notify)
    {
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = newStereotypes;
        if (oldStereotypes != null)
        {
            // Remove listener.
            if (stereotypesListener != null)
            {
                // Old children are unhooked only when a listener exists. A listener is only
                // created when a list has at least one child, so a list that never had children
                // has nothing to unhook.
                ModelNode2[] children1 = oldStereotypes.getElements();
                // A null element array is treated as zero children here and in the add loop below.
                int count3 = children1 == null ? 0 : children1.length;
                for (int i4 = 0; i4 < count3; ++i4)
                {
                    children1[i4].removeReferencedBy(stereotypesListener);
                }
            }
            // The old list is disowned only after its children are unhooked, so it no longer
            // points back to this element.
            oldStereotypes.clearOwner();
        }
        if (newStereotypes != null)
        {
            // Add listener.
            ModelNode2[] children2 = newStereotypes.getElements();
            int count5 = children2 == null ? 0 : children2.length;
            // The listener is created only when the new list has children. An empty new list keeps
            // whatever listener already exists; for example, replacing a three-stereotype list
            // with an empty one leaves the old listener in place.
            if (count5 > 0 && stereotypesListener == null)
            {
                // getReferenceProperty stores the new StereotypeListener in stereotypesListener
                // itself, so this assignment stores the same object again.
                stereotypesListener = getReferenceProperty("stereotypes");
            }
            for (int i6 = 0; i6 < count5; ++i6)
            {
                children2[i6].addReferencedBy(stereotypesListener);
            }
            // The new list is owned under the stereotypes key whether or not it has children.
            newStereotypes.setOwner(this, "stereotypes", false);
        }
        else
        {
            // Dropping the listener means the next non-empty list gets a fresh one through
            // getReferenceProperty.
            stereotypesListener = null;
        }
        if (notify)
        {
            // The same commit, fire, register order is used by every notifying setter in this
            // class. The event carries both the old list and the new one.
            commitChange();
            fireChange("stereotypes", oldStereotypes, newStereotypes);
            registerChange();
        }
    }


    /**
     * With create false this returns the field as it is, possibly null. With create true it
     * installs an empty list bound to this, using notify false so no change is recorded.
     */
    protected StereotypeList obtainStereotypes(boolean create)
    {
        if (create && stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }


    /**
     * Builds a new descriptor on each call, holding the key, a display label and a boolean flag.
     * The flag is true for every key here except stereotypes and dataModel. Unknown keys go to
     * ModelElement.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        if (stereotypesKey.equals(propertyName))
        {
            // This is the only descriptor that takes the current value, and it forces the
            // stereotype list into existence, so merely asking for this property makes the
            // stereotypes field non-null.
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
                        "Stereotype" }, obtainStereotypes(true));
        }
        if (taggedValuesKey.equals(propertyName))
        {
            // The tagged-values descriptor is given the type name TaggedValueContainer and a
            // trailing false flag, not a factory holder like the list descriptors below.
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
                        "TaggedValueContainer" }, false);
        }
        if (qualityScoreKey.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if (qualityReasonKey.equals(propertyName))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if (commentsKey.equals(propertyName))
        {
            // commentsType may still be null here if onChange has not yet stored a holder for
            // comments.
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, commentsType);
        }
        if (documentationKey.equals(propertyName))
        {
            // Documentation uses its own descriptor type, with null as its default.
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if (voicesKey.equals(propertyName))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, voicesType);
        }
        if (referencesKey.equals(propertyName))
        {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" },
                    referencesType);
        }
        if (transitFromKey.equals(propertyName))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if (transitToKey.equals(propertyName))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if (pmStatusKey.equals(propertyName))
        {
            // Each project-management value gets an enum descriptor whose single type name is the
            // PM-prefixed element name.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if (pmDifficultyKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true,
                    new String[] { "PMDifficulty" });
        }
        if (pmPriorityKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if (pmVersionKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if (pmIterationKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if (pmPhaseKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if (pmDisciplineKey.equals(propertyName))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if (pmAuthorKey.equals(propertyName))
        {
            // The default is read from DefaultsProvider again on each call rather than copied from
            // the field, and the creation-time descriptor below does the same.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (pmCreateDateTimeKey.equals(propertyName))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (pmLastModifiedKey.equals(propertyName))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if (userIdKey.equals(propertyName))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if (userIdLastNumericValueKey.equals(propertyName))
        {
            // The default matches the field initialiser, zeroValue.
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, zeroValue);
        }
        if (classModelKey.equals(propertyName))
        {
            // classModel is described with an enum descriptor and the type name Class, although it
            // is stored and set as a UmlClass element.
            return new EnumPropertyDescriptor(this, "classModel", "Class Model", true, new String[] { "Class" });
        }
        if (dataModelKey.equals(propertyName))
        {
            return new IntPropertyDescriptor(this, "dataModel", "Data Model", false, twoValue);
        }
        return super.getProperty(propertyName);
    }


    /**
     * Returns the lazily created listener for the four list-valued properties and caches it in the
     * matching field, so repeated calls return one object per property. Stereotypes get a
     * StereotypeListener; comments, voices and references get a CollectionListener. The
     * tagged-value, project-management and class-model listeners are made in their setters
     * instead.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        if (stereotypesKey.equals(propertyName))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, "stereotypes");
            }
            return stereotypesListener;
        }
        if (commentsKey.equals(propertyName))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if (voicesKey.equals(propertyName))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if (referencesKey.equals(propertyName))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(propertyName);
    }


    /**
     * Starts from the element built by ModelElement and appends this class's values in a fixed
     * order. Each optional value is written only when it differs from its unset state: null for
     * objects, -1 for the quality score, zeroValue and twoValue for the two other integers.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
        throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypes != null)
        {
            // The last argument is false for stereotypes, the project-management values and
            // classModel, and true for tagged values, comments, voices and references. The same
            // split decides whether loadExtras or loadChildren reads each one back.
            writeChild(element, context, "stereotypes", stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(element, context, "taggedValues", taggedValues, true);
        }
        // A score of -1 is not written, so a saved file without qualityScore reloads with the
        // field's current value as the readInt default.
        if (qualityScore != -1)
        {
            writeInt(element, "qualityScore", qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(element, "qualityReason", qualityReason);
        }
        if (comments != null)
        {
            writeChild(element, context, "comments", comments, true);
        }
        if (documentation != null)
        {
            writeString(element, "documentation", documentation);
        }
        // The plain text is written unless it is exactly the empty string, so a null value is
        // still passed to writeString. For example, "" is skipped, while "Step one" is written
        // under documentation_plain.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
        {
            writeString(element, "documentation_plain", plainDocumentation);
        }
        if (voices != null)
        {
            writeChild(element, context, "voices", voices, true);
        }
        if (references != null)
        {
            writeChild(element, context, "references", references, true);
        }
        if (transitFrom != null)
        {
            writeString(element, "transitFrom", transitFrom);
        }
        if (transitTo != null)
        {
            writeString(element, "transitTo", transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(element, context, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(element, context, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(element, context, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(element, context, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(element, context, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // Author and creation time are written without a null check, unlike the surrounding
        // optional values.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(element, "pmLastModified", pmLastModified);
        }
        if (userId != null)
        {
            writeString(element, "userID", userId);
        }
        if (userIdLastNumericValue != zeroValue)
        {
            writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (classModel != null)
        {
            writeChild(element, context, "classModel", classModel, false);
        }
        // dataModel is written only when changed from twoValue, for example when it holds 0 or 1.
        if (dataModel != twoValue)
        {
            writeInt(element, "dataModel", dataModel);
        }
        return element;
    }


    /**
     * Runs ModelElement's loading first, then restores tagged values, scores, the three owned
     * lists, documentation, transit strings, author, timestamps, user ID and dataModel. Most reads
     * pass the current field as the default value.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when a non-null list is read. A null result keeps the
        // current list.
        TaggedValueList newValue0 = (TaggedValueList)readChild(element, context, "taggedValues", taggedValues, true, options);
        if (newValue0 != null)
        {
            setTaggedValues(newValue0);
        }
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // Unlike tagged values, a null result from readChildren clears the comment list. Otherwise
        // a new CommentList is installed through the notifying setter and then filled from the
        // field.
        ModelNode2[] children4 = readChildren(element, context, "comments", (ModelNode2[])null, true, options);
        if (children4 == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int count5 = children4.length;
            // setComments runs its per-child listener and tracker steps before the loop below adds
            // the loaded children, so those children do not pass through those steps.
            setComments(new CommentList());
            for (int i6 = 0; i6 < count5; ++i6)
            {
                comments.add(children4[i6]);
            }
        }
        setDocumentation(readString(element, "documentation", documentation));
        // The plain text is read from documentation_plain, the name used on save, while the rich
        // text above uses the documentation key.
        setPlainDocumentation(readString(element, "documentation_plain", plainDocumentation));
        // Voices and references below follow the same null-clears, else rebuild-and-fill pattern
        // as comments.
        ModelNode2[] children7 = readChildren(element, context, "voices", (ModelNode2[])null, true, options);
        if (children7 == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int count8 = children7.length;
            setVoices(new VoiceList());
            for (int i9 = 0; i9 < count8; ++i9)
            {
                voices.add(children7[i9]);
            }
        }
        ModelNode2[] children10 = readChildren(element, context, "references", (ModelNode2[])null, true, options);
        if (children10 == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int count11 = children10.length;
            setReferences(new ReferenceList());
            for (int i12 = 0; i12 < count11; ++i12)
            {
                references.add(children10[i12]);
            }
        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // For author and creation time the default passed is null rather than the current field,
        // unlike the neighbouring string reads.
        setPmAuthor(readString(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserId(readString(element, "userID", userId));
        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
        // dataModel passes its current value, twoValue on a fresh object, as the default.
        setDataModel(readInt(element, "dataModel", dataModel));
    }


    /**
     * Runs after ModelElement's extras and restores the values saved with the false flag:
     * stereotypes, the seven project-management values and classModel.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        ModelNode2[] children0 = readChildren(element, context, "stereotypes", (ModelNode2[])null, false, options);
        // As with the owned lists, a null result clears stereotypes. Otherwise a new
        // StereotypeListImpl bound to this is installed and then filled.
        if (children0 == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int count1 = children0.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i2 = 0; i2 < count1; ++i2)
            {
                stereotypes.add(children0[i2]);
            }
        }
        // Each project-management value and classModel is replaced only when readChild returns
        // non-null, so a missing entry keeps the current value.
        PmStatus newValue3 = (PmStatus)readChild(element, context, "pmStatus", pmStatus, false, options);
        if (newValue3 != null)
        {
            setPmStatus(newValue3);
        }
        PmDifficulty newValue4 = (PmDifficulty)readChild(element, context, "pmDifficulty", pmDifficulty, false, options);
        if (newValue4 != null)
        {
            setPmDifficulty(newValue4);
        }
        PmPriority newValue5 = (PmPriority)readChild(element, context, "pmPriority", pmPriority, false, options);
        if (newValue5 != null)
        {
            setPmPriority(newValue5);
        }
        PmVersion newValue6 = (PmVersion)readChild(element, context, "pmVersion", pmVersion, false, options);
        if (newValue6 != null)
        {
            setPmVersion(newValue6);
        }
        PmIteration newValue7 = (PmIteration)readChild(element, context, "pmIteration", pmIteration, false, options);
        if (newValue7 != null)
        {
            setPmIteration(newValue7);
        }
        PmPhase newValue8 = (PmPhase)readChild(element, context, "pmPhase", pmPhase, false, options);
        if (newValue8 != null)
        {
            setPmPhase(newValue8);
        }
        PmDiscipline newValue9 = (PmDiscipline)readChild(element, context, "pmDiscipline", pmDiscipline, false, options);
        if (newValue9 != null)
        {
            setPmDiscipline(newValue9);
        }
        UmlClass newValue10 = (UmlClass)readChild(element, context, "classModel", classModel, false, options);
        if (newValue10 != null)
        {
            setClassModel(newValue10);
        }
    }


    /**
     * Replaces a whole list from an ElementReference cast to ElementList3 and returns true for
     * handled keys. Stereotypes always get a new StereotypeListImpl bound to this, while comments,
     * voices and references turn a null value into a null list.
     */
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference newValue)
    {
        if (stereotypesKey.equals(propertyName))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)newValue));
            return true;
        }
        if (commentsKey.equals(propertyName))
        {
            setComments((newValue == null) ? null : new CommentList((ElementList3)newValue));
            return true;
        }
        if (voicesKey.equals(propertyName))
        {
            setVoices((newValue == null) ? null : new VoiceList((ElementList3)newValue));
            return true;
        }
        if (referencesKey.equals(propertyName))
        {
            setReferences((newValue == null) ? null : new ReferenceList((ElementList3)newValue));
            return true;
        }
        return super.setCollectionProperty(propertyName, newValue);
    }


    /**
     * Uses the public getters, so asking for any of these four lists creates an empty one if none
     * exists yet.
     */
    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        if (stereotypesKey.equals(propertyName))
        {
            return getStereotypes();
        }
        if (commentsKey.equals(propertyName))
        {
            return getComments();
        }
        if (voicesKey.equals(propertyName))
        {
            return getVoices();
        }
        if (referencesKey.equals(propertyName))
        {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }


    /**
     * Each branch casts the node to the property's type, so a node of another type makes the cast
     * throw ClassCastException. A null node clears the value through the matching setter.
     */
    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 newValue)
    {
        if (taggedValuesKey.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)newValue);
            return true;
        }
        if (pmStatusKey.equals(propertyName))
        {
            setPmStatus((PmStatus)newValue);
            return true;
        }
        if (pmDifficultyKey.equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)newValue);
            return true;
        }
        if (pmPriorityKey.equals(propertyName))
        {
            setPmPriority((PmPriority)newValue);
            return true;
        }
        if (pmVersionKey.equals(propertyName))
        {
            setPmVersion((PmVersion)newValue);
            return true;
        }
        if (pmIterationKey.equals(propertyName))
        {
            setPmIteration((PmIteration)newValue);
            return true;
        }
        if (pmPhaseKey.equals(propertyName))
        {
            setPmPhase((PmPhase)newValue);
            return true;
        }
        if (pmDisciplineKey.equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)newValue);
            return true;
        }
        if (classModelKey.equals(propertyName))
        {
            setClassModel((UmlClass)newValue);
            return true;
        }
        return super.setElementProperty(propertyName, newValue);
    }


    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        if (taggedValuesKey.equals(propertyName))
        {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(propertyName))
        {
            return getPmStatus();
        }
        if (pmDifficultyKey.equals(propertyName))
        {
            return getPmDifficulty();
        }
        if (pmPriorityKey.equals(propertyName))
        {
            return getPmPriority();
        }
        if (pmVersionKey.equals(propertyName))
        {
            return getPmVersion();
        }
        if (pmIterationKey.equals(propertyName))
        {
            return getPmIteration();
        }
        if (pmPhaseKey.equals(propertyName))
        {
            return getPmPhase();
        }
        if (pmDisciplineKey.equals(propertyName))
        {
            return getPmDiscipline();
        }
        if (classModelKey.equals(propertyName))
        {
            return getClassModel();
        }
        return super.getElementProperty(propertyName);
    }


    /**
     * For tagged values, adding replaces the whole list, exactly like setElementProperty.
     */
    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 newValue)
    {
        if (taggedValuesKey.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)newValue);
            return true;
        }
        return super.addElementProperty(propertyName, newValue);
    }


    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        if (taggedValuesKey.equals(propertyName))
        {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }


    /**
     * Returns true as soon as any reference, voice or comment, or the tagged-value list itself,
     * reports that it is owned by a diagram. Checks run in that order before falling back to
     * ModelElement. It reads the fields directly, so a null list is skipped and no empty list is
     * created.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            for (Iterator iter = references.iterator(); iter.hasNext();)
            {
                // List elements are cast to ModelElement35, so an element of another type throws
                // ClassCastException here.
                ModelElement35 next = (ModelElement35)iter.next();
                if (next.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            for (Iterator iter1 = voices.iterator(); iter1.hasNext();)
            {
                ModelElement35 next1 = (ModelElement35)iter1.next();
                if (next1.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            for (Iterator iter2 = comments.iterator(); iter2.hasNext();)
            {
                ModelElement35 next2 = (ModelElement35)iter2.next();
                if (next2.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }


    /**
     * Each handled key goes through its typed setter, so an unchanged value fires nothing. The
     * method returns true even then.
     */
    @Override
    public boolean setIntProperty(String propertyName, int newValue)
    {
        if (qualityScoreKey.equals(propertyName))
        {
            setQualityScore(newValue);
            return true;
        }
        if (userIdLastNumericValueKey.equals(propertyName))
        {
            setUserIdLastNumericValue(newValue);
            return true;
        }
        if (dataModelKey.equals(propertyName))
        {
            setDataModel(newValue);
            return true;
        }
        return super.setIntProperty(propertyName, newValue);
    }


    @Override
    public int getIntProperty(String propertyName)
    {
        if (qualityScoreKey.equals(propertyName))
        {
            return getQualityScore();
        }
        if (userIdLastNumericValueKey.equals(propertyName))
        {
            return getUserIdLastNumericValue();
        }
        if (dataModelKey.equals(propertyName))
        {
            return getDataModel();
        }
        return super.getIntProperty(propertyName);
    }


    /**
     * Integers are turned into text with String.valueOf, so an unset quality score reads as "-1".
     * The documentation key returns the plain text, not the rich text.
     */
    @Override
    public String getPropertyValue(String propertyName)
    {
        if (qualityScoreKey.equals(propertyName))
        {
            return String.valueOf(getQualityScore());
        }
        if (qualityReasonKey.equals(propertyName))
        {
            return getQualityReason();
        }
        if (documentationKey.equals(propertyName))
        {
            return getPlainDocumentation();
        }
        if (transitFromKey.equals(propertyName))
        {
            return getTransitFrom();
        }
        if (transitToKey.equals(propertyName))
        {
            return getTransitTo();
        }
        if (pmAuthorKey.equals(propertyName))
        {
            return getPmAuthor();
        }
        if (pmCreateDateTimeKey.equals(propertyName))
        {
            return getPmCreateDateTime();
        }
        if (pmLastModifiedKey.equals(propertyName))
        {
            return getPmLastModified();
        }
        if (userIdKey.equals(propertyName))
        {
            return getUserId();
        }
        if (userIdLastNumericValueKey.equals(propertyName))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (dataModelKey.equals(propertyName))
        {
            return String.valueOf(getDataModel());
        }
        return super.getPropertyValue(propertyName);
    }


    /**
     * The documentation key sets the plain text here. The rich text is set through
     * setStringPropertyB instead.
     */
    @Override
    public boolean setStringProperty(String propertyName, String newValue)
    {
        if (qualityReasonKey.equals(propertyName))
        {
            setQualityReason(newValue);
            return true;
        }
        if (documentationKey.equals(propertyName))
        {
            setPlainDocumentation(newValue);
            return true;
        }
        if (transitFromKey.equals(propertyName))
        {
            setTransitFrom(newValue);
            return true;
        }
        if (transitToKey.equals(propertyName))
        {
            setTransitTo(newValue);
            return true;
        }
        if (pmAuthorKey.equals(propertyName))
        {
            setPmAuthor(newValue);
            return true;
        }
        if (pmCreateDateTimeKey.equals(propertyName))
        {
            setPmCreateDateTime(newValue);
            return true;
        }
        if (pmLastModifiedKey.equals(propertyName))
        {
            setPmLastModified(newValue);
            return true;
        }
        if (userIdKey.equals(propertyName))
        {
            setUserId(newValue);
            return true;
        }
        return super.setStringProperty(propertyName, newValue);
    }


    /**
     * Adding a collection replaces the whole list, the same as setCollectionProperty. Stereotypes
     * are not handled here and fall through to ModelElement.
     */
    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference newValue)
    {
        if (commentsKey.equals(propertyName))
        {
            setComments((newValue == null) ? null : new CommentList((ElementList3)newValue));
            return true;
        }
        if (voicesKey.equals(propertyName))
        {
            setVoices((newValue == null) ? null : new VoiceList((ElementList3)newValue));
            return true;
        }
        if (referencesKey.equals(propertyName))
        {
            setReferences((newValue == null) ? null : new ReferenceList((ElementList3)newValue));
            return true;
        }
        return super.addCollectionProperty(propertyName, newValue);
    }


    /**
     * Uses the creating getters, so the returned list is never null for these three keys.
     */
    @Override
    public ElementReference getListProperty(String propertyName)
    {
        if (commentsKey.equals(propertyName))
        {
            return getComments();
        }
        if (voicesKey.equals(propertyName))
        {
            return getVoices();
        }
        if (referencesKey.equals(propertyName))
        {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }


    /**
     * Stores the factory holder later handed to the matching ElementCommand descriptor. The early
     * returns keep ModelElement from also seeing these three keys.
     */
    @Override
    public void onChange(String propertyName, ElementFactory5 holder)
    {
        if (commentsKey.equals(propertyName))
        {
            commentsType = holder;
            return;
        }
        if (voicesKey.equals(propertyName))
        {
            voicesType = holder;
            return;
        }
        if (referencesKey.equals(propertyName))
        {
            referencesType = holder;
            return;
        }
        super.onChange(propertyName, holder);
    }


    /**
     * Routes the documentation key to the rich-text setter, the counterpart of setStringProperty's
     * plain-text route.
     */
    @Override
    public boolean setStringPropertyB(String propertyName, String newValue)
    {
        if (documentationKey.equals(propertyName))
        {
            setDocumentation(newValue);
            return true;
        }
        return super.setStringPropertyB(propertyName, newValue);
    }


    /**
     * The escaped flag becomes getDocumentation's resolve flag. When resolved, plain text is
     * converted to HTML only when no rich text is set.
     */
    @Override
    public String getStringPropertyFlag(String propertyName, boolean escaped)
    {
        if (documentationKey.equals(propertyName))
        {
            return getDocumentation(escaped);
        }
        return super.getStringPropertyFlag(propertyName, escaped);
    }


    /**
     * Identity comparison: passing the current list again does nothing. The change is committed,
     * fired and registered before the listener moves, so observers of the event run while the old
     * list still holds the listener.
     */
    public void setTaggedValues(TaggedValueList newTaggedValues)
    {
        if (taggedValues == newTaggedValues)
        {
            return;
        }
        TaggedValueList oldValue = taggedValues;
        taggedValues = newTaggedValues;
        commitChange();
        fireChange(taggedValuesKey, oldValue, newTaggedValues);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(taggedValuesListener);
        }
        if (newTaggedValues != null)
        {
            if (taggedValuesListener == null)
            {
                // One TaggedValueListener is created per element and reused for later lists until
                // the value is set to null.
                taggedValuesListener = new TaggedValueListener(this, "taggedValues");
            }
            newTaggedValues.addReferencedBy(taggedValuesListener);
            // A list that already has a change tracker is tracked again with a false second
            // argument, and that tracker is then set back on it.
            ChangeTracker tracker = newTaggedValues.getChangeTracker();
            if (tracker != null)
            {
                tracker.track(newTaggedValues, false);
                newTaggedValues.setChangeTracker(tracker);
            }
        }
        else
        {
            taggedValuesListener = null;
        }
    }


    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }


    public void setQualityScore(int newQualityScore)
    {
        // Equal scores return early, so no event fires. For example, setting 7 twice fires one
        // change.
        if (qualityScore == newQualityScore)
        {
            return;
        }
        int oldValue = qualityScore;
        qualityScore = newQualityScore;
        commitChange();
        fireIntChange(qualityScoreKey, oldValue, newQualityScore);
        registerChange();
    }


    public int getQualityScore()
    {
        return qualityScore;
    }


    public void setQualityReason(String newQualityReason)
    {
        // Null-safe comparison: same reference, including null to null, or equal text is a no-op,
        // while null to "" counts as a change. Every string setter below uses the same test.
        if (qualityReason == newQualityReason || (qualityReason != null && qualityReason.equals(newQualityReason)))
        {
            return;
        }
        String oldValue = qualityReason;
        qualityReason = newQualityReason;
        commitChange();
        fireChange(qualityReasonKey, (Object)oldValue, (Object)newQualityReason);
        registerChange();
    }


    public String getQualityReason()
    {
        return qualityReason;
    }


    public void setComments(CommentList newComments)
    {
        setComments(newComments, true);
    }


    public CommentList getComments()
    {
        return obtainComments(true);
    }


    /**
     * Same listener handover as setStereotypes, with three differences: the old list is released
     * instead of disowned, each new child that already has a change tracker is tracked again, and
     * the list is attached to this element rather than owned. No equality check is made.
     */
    public void setComments(CommentList newComments, boolean notify)
    {
        CommentList oldComments = comments;
        comments = newComments;
        if (oldComments != null)
        {
            // Remove listener.
            if (commentsListener != null)
            {
                ModelNode2[] children1 = oldComments.getElements();
                int count3 = children1 == null ? 0 : children1.length;
                for (int i4 = 0; i4 < count3; ++i4)
                {
                    children1[i4].removeReferencedBy(commentsListener);
                }
            }
            oldComments.release();
        }
        if (newComments != null)
        {
            // Add listener.
            ModelNode2[] children2 = newComments.getElements();
            int count5 = children2 == null ? 0 : children2.length;
            if (count5 > 0 && commentsListener == null)
            {
                commentsListener = getReferenceProperty("comments");
            }
            for (int i6 = 0; i6 < count5; ++i6)
            {
                children2[i6].addReferencedBy(commentsListener);
                // Only children that already carry a tracker are tracked again. Children without
                // one just gain the listener.
                ChangeTracker tracker7 = children2[i6].getChangeTracker();
                if (tracker7 != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions.
                    Subscription[] oldSubscriptions8 = null;
                    // The continue still runs the finally block, which clears the node's views and
                    // adds back the subscriptions captured before tracking. For example, a node
                    // with two subscriptions is tracked, given its tracker back, then cleared and
                    // given the same two again in order. If getModelViewArray throws, the captured
                    // array stays null and nothing is restored.
                    try
                    {
                        oldSubscriptions8 = children2[i6].getModelViewArray();
                        tracker7.track(children2[i6], false);
                        children2[i6].setChangeTracker(tracker7);
                        continue;
                    }

                    finally
                    {
                        if (oldSubscriptions8 != null)
                        {
                            children2[i6].clearViewsNoCheck();
                            for (int j9 = 0; j9 < oldSubscriptions8.length; ++j9)
                            {
                                children2[i6].addModelView(oldSubscriptions8[j9]);
                            }
                        }
                    }
                }
            }
            // Attaching happens after every child has been processed, even when the list is empty.
            newComments.attach(this, "comments", true);
        }
        else
        {
            commentsListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("comments", oldComments, newComments);
            registerChange();
        }
    }


    /**
     * Same lazy-creation rule as obtainStereotypes, with a bare CommentList and no change event.
     */
    protected CommentList obtainComments(boolean create)
    {
        if (create && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }


    /**
     * After the usual change event, an htmlDocumentation change from false to true is fired every
     * time the text actually changes, so listeners of the HTML form are told as well.
     */
    public void setDocumentation(String newDocumentation)
    {
        if (documentation == newDocumentation || (documentation != null && documentation.equals(newDocumentation)))
        {
            return;
        }
        String oldValue = documentation;
        documentation = newDocumentation;
        commitChange();
        fireChange("documentation", (Object)oldValue, (Object)newDocumentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }


    /**
     * Always resolves, so plain text is converted to HTML when no rich text is set.
     */
    public String getHtmlDocumentation()
    {
        return getDocumentation(true);
    }


    /**
     * Falls back to the plain documentation, converted when {@code resolve} is set.
     */
    public String getDocumentation(boolean resolve)
    {
        // Rich text wins whenever it is non-null, even when it is empty.
        if (documentation != null)
        {
            return documentation;
        }
        if (resolve)
        {
            return TextUtils.toHtml(plainDocumentation);
        }
        return plainDocumentation;
    }


    /**
     * Fires under the documentation key, the same key as the rich-text setter, followed by the
     * same htmlDocumentation event. Listeners cannot tell from the key alone which form changed.
     */
    public void setPlainDocumentation(String newPlainDocumentation)
    {
        if (plainDocumentation == newPlainDocumentation || (plainDocumentation != null && plainDocumentation.equals(newPlainDocumentation)))
        {
            return;
        }
        String oldValue = plainDocumentation;
        plainDocumentation = newPlainDocumentation;
        commitChange();
        fireChange("documentation", (Object)oldValue, (Object)newPlainDocumentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }


    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }


    public void setVoices(VoiceList newVoices)
    {
        setVoices(newVoices, true);
    }


    public VoiceList getVoices()
    {
        return obtainVoices(true);
    }


    /**
     * Same steps as setComments for the voice list, with its own voicesListener and the voices
     * key.
     */
    public void setVoices(VoiceList newVoices, boolean notify)
    {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if (oldVoices != null)
        {
            // Remove listener.
            if (voicesListener != null)
            {
                ModelNode2[] children1 = oldVoices.getElements();
                int count3 = children1 == null ? 0 : children1.length;
                for (int i4 = 0; i4 < count3; ++i4)
                {
                    children1[i4].removeReferencedBy(voicesListener);
                }
            }
            oldVoices.release();
        }
        if (newVoices != null)
        {
            // Add listener.
            ModelNode2[] children2 = newVoices.getElements();
            int count5 = children2 == null ? 0 : children2.length;
            if (count5 > 0 && voicesListener == null)
            {
                voicesListener = getReferenceProperty("voices");
            }
            for (int i6 = 0; i6 < count5; ++i6)
            {
                children2[i6].addReferencedBy(voicesListener);
                ChangeTracker tracker7 = children2[i6].getChangeTracker();
                if (tracker7 != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions.
                    Subscription[] oldSubscriptions8 = null;
                    try
                    {
                        oldSubscriptions8 = children2[i6].getModelViewArray();
                        tracker7.track(children2[i6], false);
                        children2[i6].setChangeTracker(tracker7);
                        continue;
                    }

                    finally
                    {
                        if (oldSubscriptions8 != null)
                        {
                            children2[i6].clearViewsNoCheck();
                            for (int j9 = 0; j9 < oldSubscriptions8.length; ++j9)
                            {
                                children2[i6].addModelView(oldSubscriptions8[j9]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, "voices", true);
        }
        else
        {
            voicesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("voices", oldVoices, newVoices);
            registerChange();
        }
    }


    /**
     * Same lazy-creation rule as obtainComments, using VoiceList.
     */
    protected VoiceList obtainVoices(boolean create)
    {
        if (create && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }


    public void setReferences(ReferenceList newReferences)
    {
        setReferences(newReferences, true);
    }


    public ReferenceList getReferences()
    {
        return obtainReferences(true);
    }


    /**
     * Same steps as setComments for the reference list, with its own referencesListener and the
     * references key.
     */
    public void setReferences(ReferenceList newReferences, boolean notify)
    {
        ReferenceList oldReferences = references;
        references = newReferences;
        if (oldReferences != null)
        {
            // Remove listener.
            if (referencesListener != null)
            {
                ModelNode2[] children1 = oldReferences.getElements();
                int count3 = children1 == null ? 0 : children1.length;
                for (int i4 = 0; i4 < count3; ++i4)
                {
                    children1[i4].removeReferencedBy(referencesListener);
                }
            }
            oldReferences.release();
        }
        if (newReferences != null)
        {
            // Add listener.
            ModelNode2[] children2 = newReferences.getElements();
            int count5 = children2 == null ? 0 : children2.length;
            if (count5 > 0 && referencesListener == null)
            {
                referencesListener = getReferenceProperty("references");
            }
            for (int i6 = 0; i6 < count5; ++i6)
            {
                children2[i6].addReferencedBy(referencesListener);
                ChangeTracker tracker7 = children2[i6].getChangeTracker();
                if (tracker7 != null)
                {
                    // Re-attach the tracker, then restore the node's previous subscriptions.
                    Subscription[] oldSubscriptions8 = null;
                    try
                    {
                        oldSubscriptions8 = children2[i6].getModelViewArray();
                        tracker7.track(children2[i6], false);
                        children2[i6].setChangeTracker(tracker7);
                        continue;
                    }

                    finally
                    {
                        if (oldSubscriptions8 != null)
                        {
                            children2[i6].clearViewsNoCheck();
                            for (int j9 = 0; j9 < oldSubscriptions8.length; ++j9)
                            {
                                children2[i6].addModelView(oldSubscriptions8[j9]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, "references", true);
        }
        else
        {
            referencesListener = null;
        }
        if (notify)
        {
            commitChange();
            fireChange("references", oldReferences, newReferences);
            registerChange();
        }
    }


    /**
     * Same lazy-creation rule as obtainComments, using ReferenceList.
     */
    protected ReferenceList obtainReferences(boolean create)
    {
        if (create && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }


    /**
     * The transit strings use the null-safe equality test and plain change events, with no
     * listener handling.
     */
    public void setTransitFrom(String newTransitFrom)
    {
        if (transitFrom == newTransitFrom || (transitFrom != null && transitFrom.equals(newTransitFrom)))
        {
            return;
        }
        String oldValue = transitFrom;
        transitFrom = newTransitFrom;
        commitChange();
        fireChange(transitFromKey, (Object)oldValue, (Object)newTransitFrom);
        registerChange();
    }


    public String getTransitFrom()
    {
        return transitFrom;
    }


    public void setTransitTo(String newTransitTo)
    {
        if (transitTo == newTransitTo || (transitTo != null && transitTo.equals(newTransitTo)))
        {
            return;
        }
        String oldValue = transitTo;
        transitTo = newTransitTo;
        commitChange();
        fireChange(transitToKey, (Object)oldValue, (Object)newTransitTo);
        registerChange();
    }


    public String getTransitTo()
    {
        return transitTo;
    }


    /**
     * Identity check, then commit, fire and register, and only then is the PmListener moved from
     * the old value to the new one. One listener per property is created on first use and kept
     * until the value is set to null. The other project-management setters and setClassModel
     * follow this pattern.
     */
    public void setPmStatus(PmStatus newPmStatus)
    {
        if (pmStatus == newPmStatus)
        {
            return;
        }
        PmStatus oldValue = pmStatus;
        pmStatus = newPmStatus;
        commitChange();
        fireChange(pmStatusKey, oldValue, newPmStatus);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmStatusListener);
        }
        if (newPmStatus != null)
        {
            if (pmStatusListener == null)
            {
                pmStatusListener = new PmListener(this, pmStatusKey);
            }
            newPmStatus.addReferencedBy(pmStatusListener);
        }
        else
        {
            pmStatusListener = null;
        }
    }


    public PmStatus getPmStatus()
    {
        return pmStatus;
    }


    /**
     * Same pattern as setPmStatus, using pmDifficultyListener.
     */
    public void setPmDifficulty(PmDifficulty newPmDifficulty)
    {
        if (pmDifficulty == newPmDifficulty)
        {
            return;
        }
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = newPmDifficulty;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, newPmDifficulty);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmDifficultyListener);
        }
        if (newPmDifficulty != null)
        {
            if (pmDifficultyListener == null)
            {
                pmDifficultyListener = new PmListener(this, pmDifficultyKey);
            }
            newPmDifficulty.addReferencedBy(pmDifficultyListener);
        }
        else
        {
            pmDifficultyListener = null;
        }
    }


    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }


    /**
     * Same pattern as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority newPmPriority)
    {
        if (pmPriority == newPmPriority)
        {
            return;
        }
        PmPriority oldValue = pmPriority;
        pmPriority = newPmPriority;
        commitChange();
        fireChange(pmPriorityKey, oldValue, newPmPriority);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmPriorityListener);
        }
        if (newPmPriority != null)
        {
            if (pmPriorityListener == null)
            {
                pmPriorityListener = new PmListener(this, pmPriorityKey);
            }
            newPmPriority.addReferencedBy(pmPriorityListener);
        }
        else
        {
            pmPriorityListener = null;
        }
    }


    public PmPriority getPmPriority()
    {
        return pmPriority;
    }


    /**
     * Same pattern as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion(PmVersion newPmVersion)
    {
        if (pmVersion == newPmVersion)
        {
            return;
        }
        PmVersion oldValue = pmVersion;
        pmVersion = newPmVersion;
        commitChange();
        fireChange(pmVersionKey, oldValue, newPmVersion);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmVersionListener);
        }
        if (newPmVersion != null)
        {
            if (pmVersionListener == null)
            {
                pmVersionListener = new PmListener(this, pmVersionKey);
            }
            newPmVersion.addReferencedBy(pmVersionListener);
        }
        else
        {
            pmVersionListener = null;
        }
    }


    public PmVersion getPmVersion()
    {
        return pmVersion;
    }


    /**
     * Same pattern as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration(PmIteration newPmIteration)
    {
        if (pmIteration == newPmIteration)
        {
            return;
        }
        PmIteration oldValue = pmIteration;
        pmIteration = newPmIteration;
        commitChange();
        fireChange(pmIterationKey, oldValue, newPmIteration);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmIterationListener);
        }
        if (newPmIteration != null)
        {
            if (pmIterationListener == null)
            {
                pmIterationListener = new PmListener(this, pmIterationKey);
            }
            newPmIteration.addReferencedBy(pmIterationListener);
        }
        else
        {
            pmIterationListener = null;
        }
    }


    public PmIteration getPmIteration()
    {
        return pmIteration;
    }


    /**
     * Same pattern as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase(PmPhase newPmPhase)
    {
        if (pmPhase == newPmPhase)
        {
            return;
        }
        PmPhase oldValue = pmPhase;
        pmPhase = newPmPhase;
        commitChange();
        fireChange(pmPhaseKey, oldValue, newPmPhase);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmPhaseListener);
        }
        if (newPmPhase != null)
        {
            if (pmPhaseListener == null)
            {
                pmPhaseListener = new PmListener(this, pmPhaseKey);
            }
            newPmPhase.addReferencedBy(pmPhaseListener);
        }
        else
        {
            pmPhaseListener = null;
        }
    }


    public PmPhase getPmPhase()
    {
        return pmPhase;
    }


    /**
     * Same pattern as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline(PmDiscipline newPmDiscipline)
    {
        if (pmDiscipline == newPmDiscipline)
        {
            return;
        }
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = newPmDiscipline;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, newPmDiscipline);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(pmDisciplineListener);
        }
        if (newPmDiscipline != null)
        {
            if (pmDisciplineListener == null)
            {
                pmDisciplineListener = new PmListener(this, pmDisciplineKey);
            }
            newPmDiscipline.addReferencedBy(pmDisciplineListener);
        }
        else
        {
            pmDisciplineListener = null;
        }
    }


    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }


    /**
     * Accepts null, which replaces the DefaultsProvider author. Save still writes the value
     * without a null check.
     */
    public void setPmAuthor(String newPmAuthor)
    {
        if (pmAuthor == newPmAuthor || (pmAuthor != null && pmAuthor.equals(newPmAuthor)))
        {
            return;
        }
        String oldValue = pmAuthor;
        pmAuthor = newPmAuthor;
        commitChange();
        fireChange(pmAuthorKey, (Object)oldValue, (Object)newPmAuthor);
        registerChange();
    }


    public String getPmAuthor()
    {
        return pmAuthor;
    }


    /**
     * Same null-safe test as the other string setters. Loading passes null as the default for this
     * value, so this setter may receive null.
     */
    public void setPmCreateDateTime(String newPmCreateDateTime)
    {
        if (pmCreateDateTime == newPmCreateDateTime || (pmCreateDateTime != null && pmCreateDateTime.equals(newPmCreateDateTime)))
        {
            return;
        }
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = newPmCreateDateTime;
        commitChange();
        fireChange(pmCreateDateTimeKey, (Object)oldValue, (Object)newPmCreateDateTime);
        registerChange();
    }


    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }


    /**
     * Uses the same null-safe equality test as the other string setters before committing and
     * firing the change.
     */
    public void setPmLastModified(String newPmLastModified)
    {
        if (pmLastModified == newPmLastModified || (pmLastModified != null && pmLastModified.equals(newPmLastModified)))
        {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = newPmLastModified;
        commitChange();
        fireChange(pmLastModifiedKey, (Object)oldValue, (Object)newPmLastModified);
    }


    public String getPmLastModified()
    {
        return pmLastModified;
    }


    /**
     * After the change is registered, ElementIdManager.refreshElement is called with this element.
     * That call happens only when the ID actually changed.
     */
    public void setUserId(String newUserId)
    {
        if (userId == newUserId || (userId != null && userId.equals(newUserId)))
        {
            return;
        }
        String oldValue = userId;
        userId = newUserId;
        commitChange();
        fireChange(userIdKey, (Object)oldValue, (Object)newUserId);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }


    public String getUserId()
    {
        return userId;
    }


    public void setUserIdLastNumericValue(int newUserIdLastNumericValue)
    {
        // Saved only when it differs from zeroValue, the field's initial value.
        if (userIdLastNumericValue == newUserIdLastNumericValue)
        {
            return;
        }
        int oldValue = userIdLastNumericValue;
        userIdLastNumericValue = newUserIdLastNumericValue;
        commitChange();
        fireIntChange(userIdLastNumericValueKey, oldValue, newUserIdLastNumericValue);
        registerChange();
    }


    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }


    /**
     * Uses a PmListener for the linked class, the same listener type as the project-management
     * values, with the classModel key.
     */
    public void setClassModel(UmlClass newClassModel)
    {
        if (classModel == newClassModel)
        {
            return;
        }
        UmlClass oldValue = classModel;
        classModel = newClassModel;
        commitChange();
        fireChange(classModelKey, oldValue, newClassModel);
        registerChange();
        if (oldValue != null)
        {
            oldValue.removeReferencedBy(classModelListener);
        }
        if (newClassModel != null)
        {
            if (classModelListener == null)
            {
                classModelListener = new PmListener(this, classModelKey);
            }
            newClassModel.addReferencedBy(classModelListener);
        }
        else
        {
            classModelListener = null;
        }
    }


    public UmlClass getClassModel()
    {
        return classModel;
    }


    /**
     * Equal values return early. Any other value, for example 1, fires an int change and will be
     * written on the next save because it differs from twoValue.
     */
    public void setDataModel(int newDataModel)
    {
        if (dataModel == newDataModel)
        {
            return;
        }
        int oldValue = dataModel;
        dataModel = newDataModel;
        commitChange();
        fireIntChange(dataModelKey, oldValue, newDataModel);
        registerChange();
    }


    public int getDataModel()
    {
        return dataModel;
    }
}
