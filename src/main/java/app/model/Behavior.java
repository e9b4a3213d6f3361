/*
 * Stores a model element's behavior settings, its attached element collections and its
 * project-management values. Generic accessors compare a property-name string against the key
 * constants, call the matching typed setter or getter, and pass any other name to the superclass.
 * Most setters that change a value call commitChange, fire a change event and call registerChange,
 * in that order. Setters that hold model elements also move a reference listener from the old
 * value to the new one. Saving writes only the values that differ from their initial values, and
 * loading splits the fields between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Behavior extends ModelElement35 {
    /**
     * Each key names one property in two places: the XML written by buildSaveStateInner and read
     * back on load, and the propName strings that the generic getters and setters below compare
     * against. Changing a key's text therefore changes the saved format.
     */
    public static final String synchronousKey = "synchronous";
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
    public static final String behaviorKey = "behavior";

    /**
     * The initial values here are the ones buildSaveStateInner leaves out, so synchronous is
     * written only when it is false.
     */
    private boolean synchronous = true;
    /**
     * Never null, because setVisibility replaces null with UNSPECIFIED. That also makes
     * UNSPECIFIED the value a file without a visibility entry loads as.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Created on demand by ensureStereotypes. The listener next to it is created by
     * getReferenceProperty and reset to null when the list is set to null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 means the score is unset. It is the value the IntProperty descriptor in getProperty is
     * built with, and the value buildSaveStateInner does not write.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * The factory stored by onChange for the comments key and passed to the ElementCommand
     * descriptor in getProperty. It is null until onChange runs for that key.
     */
    private ElementFactory5 commentsSource;
    /**
     * The HTML form of the documentation. While it is null, getDocumentation builds HTML from
     * documentationPlain instead.
     */
    private String documentation;
    /**
     * The plain-text form, which starts as an empty string. It is saved under the literal key
     * documentation_plain only when it is not the empty string.
     */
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
     * Both values are taken from DefaultsProvider once, when the object is constructed.
     * getProperty asks DefaultsProvider again each time it builds these two descriptors.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 means unset, and only a nonzero value is saved.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Holds only null or a node whose type name setBehavior accepts. The listener next to it is a
     * PmListener created by setBehavior.
     */
    private ModelNode2 behavior = null;
    private ChangeListener2 behaviorListener;

    /**
     * The element type goes to the superclass, and every new instance then has its name set to
     * Behavior.
     */
    public Behavior(ElementType elementType){
        super(elementType);

        this.setName("Behavior");
    }

    public void setSynchronous(boolean synchronous)
    {
        // Returns before any event when the value is unchanged, so calling setSynchronous(true) on
        // a new instance fires nothing.
        if (this.synchronous == synchronous) return;

        boolean oldValue = this.synchronous;

        this.synchronous = synchronous;
        // commitChange runs before the event and registerChange after it, which is the order the
        // setters in this class follow.
        commitChange();
        fireBoolChange(synchronousKey, oldValue, synchronous);
        registerChange();
    }

    public boolean getSynchronous()
    {
        return synchronous;
    }

    /**
     * Builds a new descriptor on each call by testing propName against each key in turn. The
     * trailing values -1, 0, null and the DefaultsProvider results match the fields' initial
     * values. Asking for the stereotypes descriptor calls ensureStereotypes(true), so it creates
     * an empty list as a side effect. Comments, voices and references get whatever factory
     * onChange last stored, which may be null. The behavior descriptor offers the same three type
     * names that setBehavior accepts.
     */
    @Override
    public PropertyDescriptor getProperty(String propName)
    {
        if (synchronousKey.equals(propName))
            return new BooleanPropertyDescriptor(this, synchronousKey, "Synchronous", true, true);
        else
        if (visibilityKey.equals(propName))
            return new EnumDescriptor(this, visibilityKey, "Visibility", false,
                            "Unspecified",
                            new String[]
                                { "Unspecified",
                                "private",
                                "protected",
                                "package",
                                "protected internal",
                                "internal",
                                "public"
                                }, false);
        else
        if (stereotypesKey.equals(propName))
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
        else
        if (taggedValuesKey.equals(propName))
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        else
        if (qualityScoreKey.equals(propName))
            return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
        else
        if (qualityReasonKey.equals(propName))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        else
        if (commentsKey.equals(propName))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsSource);
        else
        if (documentationKey.equals(propName))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        else
        if (voicesKey.equals(propName))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesSource);
        else
        if (referencesKey.equals(propName))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesSource);
        else
        if (transitFromKey.equals(propName))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        else
        if (transitToKey.equals(propName))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        else
        if (pmStatusKey.equals(propName))
            return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        else
        if (pmDifficultyKey.equals(propName))
            return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        else
        if (pmPriorityKey.equals(propName))
            return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        else
        if (pmVersionKey.equals(propName))
            return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        else
        if (pmIterationKey.equals(propName))
            return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        else
        if (pmPhaseKey.equals(propName))
            return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        else
        if (pmDisciplineKey.equals(propName))
            return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        else
        if (pmAuthorKey.equals(propName))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else
        if (pmCreateDateTimeKey.equals(propName))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else
        if (pmLastModifiedKey.equals(propName))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        else
        if (userIdKey.equals(propName))
            return new StringProperty(this, userIdKey, "User ID", true, null);
        else
        if (userIdLastNumericValueKey.equals(propName))
            return new IntProperty(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        else
        if (behaviorKey.equals(propName))
            return new EnumProperty(this, behaviorKey, "Behavior", true, new String[]{"Activity","Interaction","StateMachine"});
        else
            return super.getProperty(propName);
    }

    /**
     * Creates each collection listener on its first request and returns that same instance
     * afterwards: a StereotypeListener for stereotypes and a CollectionListener for comments,
     * voices and references. Tagged values, the PM fields and behavior are not handled here,
     * because their setters build their own listeners. The collection setters call this method
     * when a non-empty list arrives and no listener exists yet.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        if (stereotypesKey.equals(propName)) {
            if (stereotypesListener == null) {
                stereotypesListener = new StereotypeListener(this , stereotypesKey);
            }
            return stereotypesListener;
        } else if (commentsKey.equals(propName)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this , commentsKey);
            }
            return commentsListener;
        } else if (voicesKey.equals(propName)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this , voicesKey);
            }
            return voicesListener;
        } else if (referencesKey.equals(propName)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this , referencesKey);
            }
            return referencesListener;
        }
        else
            return super.getReferenceProperty(propName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws java.io.IOException
    {
        // Starts from the element built by the superclass and adds only the fields that differ
        // from their initial values. A new Behavior therefore adds little besides pmAuthor and
        // pmCreateDateTime, which are always written.
        XmlElement root = super.buildSaveStateInner(writeContext);

        if (this.synchronous != true)
            writeBoolean(root, synchronousKey, this.synchronous);

        // Visibility is stored as the int value of its code. UNSPECIFIED writes nothing, and
        // loadExtras then reads with -1 as the fallback and sets UNSPECIFIED again.
        if (this.visibility == null || (!this.visibility.equals(Visibility.UNSPECIFIED)))
            writeInt(root, visibilityKey, this.visibility == null ? -1 : (int)this.visibility.code);

       // Stereotypes and the single-valued PM and behavior children are written with false as the
       // last argument, and tagged values and the other lists with true. The loading code passes
       // the same flag for each key to readChildren or readChild.
       if (this.stereotypes != null)
            writeChild(root, writeContext, this.stereotypesKey, this.stereotypes, false);

       if (this.taggedValues != null)
            writeChild(root, writeContext, this.taggedValuesKey, this.taggedValues, true);

        if (this.qualityScore != -1)
            writeInt(root, qualityScoreKey, this.qualityScore);

        if (this.qualityReason != null)
            writeString(root, qualityReasonKey, this.qualityReason);

       if (this.comments != null)
            writeChild(root, writeContext, this.commentsKey, this.comments, true);

        // The two documentation forms are saved independently. The plain form uses a literal key
        // rather than documentationKey, which the HTML form uses.
        if (this.documentation != null)
            writeString(root, documentationKey, this.documentation);
        if (this.documentationPlain == null || (!this.documentationPlain.equals("")))
            writeString(root, "documentation_plain", this.documentationPlain);

       if (this.voices != null)
            writeChild(root, writeContext, this.voicesKey, this.voices, true);

       if (this.references != null)
            writeChild(root, writeContext, this.referencesKey, this.references, true);

        if (this.transitFrom != null)
            writeString(root, transitFromKey, this.transitFrom);

        if (this.transitTo != null)
            writeString(root, transitToKey, this.transitTo);

       if (this.pmStatus != null)
            writeChild(root, writeContext, this.pmStatusKey, this.pmStatus, false);

       if (this.pmDifficulty != null)
            writeChild(root, writeContext, this.pmDifficultyKey, this.pmDifficulty, false);

       if (this.pmPriority != null)
            writeChild(root, writeContext, this.pmPriorityKey, this.pmPriority, false);

       if (this.pmVersion != null)
            writeChild(root, writeContext, this.pmVersionKey, this.pmVersion, false);

       if (this.pmIteration != null)
            writeChild(root, writeContext, this.pmIterationKey, this.pmIteration, false);

       if (this.pmPhase != null)
            writeChild(root, writeContext, this.pmPhaseKey, this.pmPhase, false);

       if (this.pmDiscipline != null)
            writeChild(root, writeContext, this.pmDisciplineKey, this.pmDiscipline, false);

        // Written with no null or default check, unlike the other string fields.
        writeString(root, pmAuthorKey, this.pmAuthor);
        writeString(root, pmCreateDateTimeKey, this.pmCreateDateTime);

        if (this.pmLastModified != null)
            writeString(root, pmLastModifiedKey, this.pmLastModified);

        if (this.userID != null)
            writeString(root, userIdKey, this.userID);

        if (this.userIDLastNumericValue != 0)
            writeInt(root, userIdLastNumericValueKey, this.userIDLastNumericValue);

       if (this.behavior != null)
            writeChild(root, writeContext, this.behaviorKey, this.behavior, false);

        return root;
    }

    @Override
    protected void loadChildren(XmlElement root, ReadContext context, ReadOptions options) throws java.io.IOException, ParseException
    {
        // Runs after the superclass has loaded. Each value is read with the current field as its
        // fallback and then passed through its public setter, so loading fires change events just
        // as an edit does. Visibility, stereotypes, the PM fields and behavior are read in
        // loadExtras instead.
        super.loadChildren(root, context, options);

        setSynchronous(readBoolean(root, synchronousKey, this.synchronous));

        // Tagged values are replaced only when a child is actually returned, so a file without
        // them keeps the current list.
        TaggedValueList taggedValuesTemp = (TaggedValueList)readChild(root, context, taggedValuesKey, this.taggedValues, true, options);
        if (taggedValuesTemp != null)
            setTaggedValues(taggedValuesTemp);

        setQualityScore(readInt(root, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(root, qualityReasonKey, this.qualityReason));
        {
            // A null array sets the list to null, which releases the old list and drops the
            // comments listener. Otherwise a new CommentList is installed through setComments, and
            // the elements are then added through the list's own add. They are not added through
            // the element loop inside setComments.
            ModelNode2[] commentsArray = readChildren(root, context, commentsKey, (ModelNode2[])null, true, options);
            if (commentsArray == null)
                setComments((CommentList)null);
            else
            {
                int length = commentsArray.length;
                setComments(new CommentList());
                for (int i = 0; i < length; ++i)
                    comments.add(commentsArray[i]);
            }
        }
        setDocumentation(readString(root, documentationKey, this.documentation));
        setDocumentationPlain(readString(root, "documentation_plain", this.documentationPlain));
        {
            // Same null-or-fill pattern as for comments, using the voices setter and list type.
            ModelNode2[] votesArray = readChildren(root, context, voicesKey, (ModelNode2[])null, true, options);
            if (votesArray == null)
                setVoices((VoiceList)null);
            else
            {
                int length = votesArray.length;
                setVoices(new VoiceList());
                for (int i = 0; i < length; ++i)
                    voices.add(votesArray[i]);
            }
        }
        {
            // Same null-or-fill pattern as for comments, using the references setter and list
            // type.
            ModelNode2[] referencesArray = readChildren(root, context, referencesKey, (ModelNode2[])null, true, options);
            if (referencesArray == null)
                setReferences((ReferenceList)null);
            else
            {
                int length = referencesArray.length;
                setReferences(new ReferenceList());
                for (int i = 0; i < length; ++i)
                    references.add(referencesArray[i]);
            }
        }
        setTransitFrom(readString(root, transitFromKey, this.transitFrom));
        setTransitTo(readString(root, transitToKey, this.transitTo));

        // Unlike the other string reads, both PM author and create-time reads pass null as the
        // fallback, not the current field value.
        setPmAuthor(readString(root, pmAuthorKey, null));

        setPmCreateDateTime(readString(root, pmCreateDateTimeKey, null));

        setPmLastModified(readString(root, pmLastModifiedKey, this.pmLastModified));

        // setUserID also notifies ElementIdManager whenever the loaded ID differs from the current
        // one.
        setUserID(readString(root, userIdKey, this.userID));

        setUserIDLastNumericValue(readInt(root, userIdLastNumericValueKey, this.userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement root, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(root, context, options);
        // -1 is the fallback for a missing key and becomes null, which setVisibility turns into
        // UNSPECIFIED. Any other number is cast to char for Visibility.fromCode, which reverses
        // the int cast used on save.
        int visibilityCode = readInt(root, visibilityKey, -1);
        if (visibilityCode == -1)
            setVisibility((Visibility)null);
        else
            setVisibility(Visibility.fromCode(((char)visibilityCode)));

        {
            // A null array passes null, which releases any old list. Otherwise a
            // StereotypeListImpl owned by this element is installed and then filled through add.
            ModelNode2[] stereotypesArray = readChildren(root, context, stereotypesKey, (ModelNode2[])null, false, options);
            if (stereotypesArray == null)
                setStereotypes((StereotypeList)null);
            else
            {
                int length = stereotypesArray.length;
                setStereotypes(new StereotypeListImpl(this));
                for (int i = 0; i < length; ++i)
                    stereotypes.add(stereotypesArray[i]);
            }
        }
        // Each PM field is replaced only when readChild returns a node, so a missing child leaves
        // the current value in place.
        PmStatus pmStatusTemp = (PmStatus)readChild(root, context, pmStatusKey, this.pmStatus, false, options);
        if (pmStatusTemp != null)
            setPmStatus(pmStatusTemp);
        PmDifficulty pmDifficultyTemp = (PmDifficulty)readChild(root, context, pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficultyTemp != null)
            setPmDifficulty(pmDifficultyTemp);
        PmPriority pmPriorityTemp = (PmPriority)readChild(root, context, pmPriorityKey, this.pmPriority, false, options);
        if (pmPriorityTemp != null)
            setPmPriority(pmPriorityTemp);
        PmVersion pmVersionTemp = (PmVersion)readChild(root, context, pmVersionKey, this.pmVersion, false, options);
        if (pmVersionTemp != null)
            setPmVersion(pmVersionTemp);
        PmIteration pmIterationTemp = (PmIteration)readChild(root, context, pmIterationKey, this.pmIteration, false, options);
        if (pmIterationTemp != null)
            setPmIteration(pmIterationTemp);
        PmPhase pmPhaseTemp = (PmPhase)readChild(root, context, pmPhaseKey, this.pmPhase, false, options);
        if (pmPhaseTemp != null)
            setPmPhase(pmPhaseTemp);
        PmDiscipline pmDisciplineTemp = (PmDiscipline)readChild(root, context, pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDisciplineTemp != null)
            setPmDiscipline(pmDisciplineTemp);
        // Even when a node is read, setBehavior ignores it unless its type name is Activity,
        // Interaction or StateMachine.
        ModelNode2 behaviorTemp = readChild(root, context, behaviorKey, this.behavior, false, options);
        if (behaviorTemp != null)
            setBehavior(behaviorTemp);
    }

    /**
     * Returns true when this class handles the key. For any other key it returns whatever the
     * superclass returns, as every set-property method in this class does.
     */
    @Override
    public boolean setBooleanProperty(String propName, boolean propValue)
    {
        if (synchronousKey.equals(propName))
        {
            setSynchronous(propValue);
            return true;
        }
        else
            return super.setBooleanProperty(propName, propValue);
    }

    @Override
    public boolean isBooleanFlag(String propName)
    {
        // Returns the synchronous value itself for its key, not a flag about whether the key
        // exists.
        if (synchronousKey.equals(propName))
            return getSynchronous();
        else
            return super.isBooleanFlag(propName);
    }

    /**
     * Converts each value to text. Visibility goes through String.valueOf, so it uses toString,
     * while getStringProperty uses getName. Documentation returns the plain form, not the HTML
     * form. A quality score of -1 comes back as the text -1.
     */
    @Override
    public String getPropertyValue(String propName)
    {
        if (synchronousKey.equals(propName))
            return String.valueOf(getSynchronous());
        else
        if (visibilityKey.equals(propName))
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        else
        if (qualityScoreKey.equals(propName))
            return String.valueOf(getQualityScore());
        else
        if (qualityReasonKey.equals(propName))
            return getQualityReason();
        else
        if (documentationKey.equals(propName))
            return getDocumentationPlain();
        else
        if (transitFromKey.equals(propName))
            return getTransitFrom();
        else
        if (transitToKey.equals(propName))
            return getTransitTo();
        else
        if (pmAuthorKey.equals(propName))
            return getPmAuthor();
        else
        if (pmCreateDateTimeKey.equals(propName))
            return getPmCreateDateTime();
        else
        if (pmLastModifiedKey.equals(propName))
            return getPmLastModified();
        else
        if (userIdKey.equals(propName))
            return getUserID();
        else
        if (userIdLastNumericValueKey.equals(propName))
            return String.valueOf(getUserIDLastNumericValue());
        else
            return super.getPropertyValue(propName);
    }

    @Override
    public boolean setEnumProperty(String propName, String propValue)
    {
        // The result depends on what Visibility.fromName returns for the given name. A null result
        // still becomes UNSPECIFIED inside setVisibility.
        if (visibilityKey.equals(propName))
        {
            setVisibility(Visibility.fromName(propValue));
            return true;
        }
        else
            return super.setEnumProperty(propName, propValue);
    }

    @Override
    public String getStringProperty(String propName)
    {
        // Returns the enum's name, or null. In practice the field is never null, so this branch
        // always yields a name.
        if (visibilityKey.equals(propName))
        {
            Visibility visibility = getVisibility();
            return visibility == null ? null : visibility.getName();
        }
        else
            return super.getStringProperty(propName);
    }

    @Override
    public boolean setCollectionProperty(String propName, ElementReference list)
    {
        // Each branch wraps the incoming list in a new typed list and installs it through the
        // event-firing setter. For comments, voices and references, a null list sets the field to
        // null. The stereotypes branch builds a StereotypeListImpl owned by this element.
        if (stereotypesKey.equals(propName))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)list));
            return true;
        }
        else
        if (commentsKey.equals(propName))
        {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        }
        else
        if (voicesKey.equals(propName))
        {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        }
        else
        if (referencesKey.equals(propName))
        {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        else
            return super.setCollectionProperty(propName, list);
    }

    @Override
    public ElementReference getCollectionProperty(String propName)
    {
        // Goes through the getters that create missing lists, so these four keys create an empty
        // list if needed and return it rather than null.
        if (stereotypesKey.equals(propName))
            return getStereotypes();
        else
        if (commentsKey.equals(propName))
            return getComments();
        else
        if (voicesKey.equals(propName))
            return getVoices();
        else
        if (referencesKey.equals(propName))
            return getReferences();
        else
            return super.getCollectionProperty(propName);
    }

    @Override
    public boolean setElementProperty(String propName, ModelNode2 value) {
        // Casts value to the field's type before setting it, so a non-null node of another type
        // throws ClassCastException. The exception is behavior, which accepts any ModelNode2 and
        // filters by type name inside setBehavior.
        if (taggedValuesKey.equals(propName))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else
        if (pmStatusKey.equals(propName))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        else
        if (pmDifficultyKey.equals(propName))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else
        if (pmPriorityKey.equals(propName))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        else
        if (pmVersionKey.equals(propName))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        else
        if (pmIterationKey.equals(propName))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        else
        if (pmPhaseKey.equals(propName))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        else
        if (pmDisciplineKey.equals(propName))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        else
        if (behaviorKey.equals(propName))
        {
            setBehavior(value);
            return true;
        }
        else
            return super.setElementProperty(propName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propName){
        // Returns the stored fields directly without creating anything. Tagged values are checked
        // first, then the PM fields, then behavior.
        if (taggedValuesKey.equals(propName))
        {
            return getTaggedValues();
        }
        if (pmStatusKey.equals(propName))
            return getPmStatus();
        if (pmDifficultyKey.equals(propName))
            return getPmDifficulty();
        else
        if (pmPriorityKey.equals(propName))
            return getPmPriority();
        else
        if (pmVersionKey.equals(propName))
            return getPmVersion();
        else
        if (pmIterationKey.equals(propName))
            return getPmIteration();
        else
        if (pmPhaseKey.equals(propName))
            return getPmPhase();
        else
        if (pmDisciplineKey.equals(propName))
            return getPmDiscipline();
        else
        if (behaviorKey.equals(propName))
            return getBehavior();
        else
            return  super.getElementProperty(propName);
    }

    @Override
    public boolean addElementProperty(String propName, ModelNode2 value)
    {
        // For tagged values, adding replaces the whole list, exactly as setElementProperty does.
        if (taggedValuesKey.equals(propName))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else
            return super.addElementProperty(propName, value);
    }

    @Override
    public ModelNode2 getElementRef(String refName)
     {
        // Only tagged values are exposed as a single element reference here; every other name goes
        // to the superclass.
        if (taggedValuesKey.equals(refName))
            return getTaggedValues();
        else
            return super.getElementRef(refName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Reads the fields directly, so it creates no lists. It returns true as soon as one
        // reference, voice or comment element (checked in that order) or the tagged value list
        // reports isOwnedByDiagram, and otherwise defers to the superclass. Every list element is
        // cast to ModelElement35, so an element of another type throws.
        if (references != null)
        {
            for (Iterator iterator = references.iterator(); iterator.hasNext();)
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }

        if (voices != null)
        {
            for (Iterator iterator = voices.iterator(); iterator.hasNext();)
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }

        if (comments != null)
        {
            for (Iterator iterator = comments.iterator(); iterator.hasNext();)
                if (((ModelElement35)iterator.next()).isOwnedByDiagram())
                    return true;
        }

        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;

        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propName, int propValue)
    {
        // Handles the two int fields. A score of -1 or a last numeric value of 0 puts the field
        // back at its unsaved initial value.
        if (qualityScoreKey.equals(propName))
        {
            setQualityScore(propValue);
            return true;
        }
        else
        if (userIdLastNumericValueKey.equals(propName))
        {
            setUserIDLastNumericValue(propValue);
            return true;
        }
        else
            return super.setIntProperty(propName, propValue);
    }

    @Override
    public int getIntProperty(String propName)
    {
        if (qualityScoreKey.equals(propName))
            return getQualityScore();
        else
        if (userIdLastNumericValueKey.equals(propName))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(propName);
    }

    @Override
    public boolean setStringProperty(String propName, String propValue)
    {
        // For documentationKey this sets the plain form, while setStringPropertyB sets the HTML
        // form under the same key.
        if (qualityReasonKey.equals(propName))
        {
            setQualityReason(propValue);
            return true;
        }
        else
        if (documentationKey.equals(propName))
        {
            setDocumentationPlain(propValue);
            return true;
        }
        else
        if (transitFromKey.equals(propName))
        {
            setTransitFrom(propValue);
            return true;
        }
        else
        if (transitToKey.equals(propName))
        {
            setTransitTo(propValue);
            return true;
        }
        else
        if (pmAuthorKey.equals(propName))
        {
            setPmAuthor(propValue);
            return true;
        }
        else
        if (pmCreateDateTimeKey.equals(propName))
        {
            setPmCreateDateTime(propValue);
            return true;
        }
        else
        if (pmLastModifiedKey.equals(propName))
        {
            setPmLastModified(propValue);
            return true;
        }
        else
        if (userIdKey.equals(propName))
        {
            setUserID(propValue);
            return true;
        }
        else
            return super.setStringProperty(propName, propValue);
    }

    @Override
    public boolean addCollectionProperty(String propName, ElementReference list)
    {
        // Like setCollectionProperty, this installs a new list built from the argument rather than
        // appending to the current one. Stereotypes are not handled here and fall through to the
        // superclass.
        if (commentsKey.equals(propName))
        {
            setComments(list == null ? null : new CommentList((ElementList3)list));
            return true;
        }
        else
        if (voicesKey.equals(propName))
        {
            setVoices(list == null ? null : new VoiceList((ElementList3)list));
            return true;
        }
        else
        if (referencesKey.equals(propName))
        {
            setReferences(list == null ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        else
            return super.addCollectionProperty(propName, list);
    }

    @Override
    public ElementReference getListProperty(String propName)
    {
        // Uses the same list-creating getters as getCollectionProperty, without the stereotypes
        // key.
        if (commentsKey.equals(propName))
            return getComments();
        else
        if (voicesKey.equals(propName))
            return getVoices();
        else
        if (referencesKey.equals(propName))
            return getReferences();
        else
            return super.getListProperty(propName);
    }

    @Override
    public void onChange(String propname, ElementFactory5 list)
    {
        // Stores the factory for each collection key, which getProperty then passes to the
        // ElementCommand descriptor for comments, voices or references. Other names go to the
        // superclass.
        if (commentsKey.equals(propname))
            commentsSource = list;
        else
        if (voicesKey.equals(propname))
            voicesSource = list;
        else
        if (referencesKey.equals(propname))
            referencesSource = list;
        else
            super.onChange(propname, list);
    }

    @Override
    public boolean setStringPropertyB(String propName, String propValue)
    {
        // Sets the HTML documentation field. setStringProperty with the same key sets the plain
        // field instead.
        if (documentationKey.equals(propName))
        {
            setDocumentation(propValue);
            return true;
        }
        else
            return super.setStringPropertyB(propName, propValue);
    }

    @Override
    public String getStringPropertyFlag(String propName, boolean flag)
    {
        // flag is passed to getDocumentation as useDocumentationPlain, so true converts the plain
        // form to HTML when no HTML form is stored.
        if (documentationKey.equals(propName))
            return getDocumentation(flag);
        else
            return super.getStringPropertyFlag(propName, flag);
    }




    public void setVisibility(Visibility visibility)
    {
        // Null becomes UNSPECIFIED, so the field never holds null and oldValue.getName() cannot
        // meet a null. Unlike the other setters there is no early return for an equal value, so
        // every call runs the full commit, fire and register sequence.
        if (visibility == null)
            visibility = Visibility.UNSPECIFIED;

        Visibility oldValue = this.visibility;

        this.visibility = visibility;
        commitChange();
        fireChange(visibilityKey, oldValue.getName(), visibility.getName());
        registerChange();
    }

    public Visibility getVisibility()
    {
        return visibility;
    }

    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes()
    {
        // Never returns null: a missing list is created empty without firing an event.
        return ensureStereotypes(true);
    }

    /**
     * Stores the new list first. It then removes the listener from each old element, releases the
     * old list, adds the listener to each new element and attaches the new list to this owner.
     * Events fire last, and only when fireEvent is true. A list with no elements creates no
     * listener, and a null list also drops the cached listener, so getReferenceProperty builds a
     * new one later.
     */
    public void setStereotypes(StereotypeList value, boolean fireEvent)
    {
        StereotypeList oldList = this.stereotypes;

        this.stereotypes = value;

        if (oldList != null)
        {
            // Skipped when no listener exists, because removeReferencedBy needs the same instance
            // that addReferencedBy received.
            if (stereotypesListener != null)
            {
                ModelNode2[] array = oldList.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; ++i)
                    array[i].removeReferencedBy(stereotypesListener);
            }

            // The old list is released only after all its elements have had the listener removed.
            oldList.release();
        }

        if (value != null)
        {
            ModelNode2[] array = value.getElements();
            int len = array == null ? 0 : array.length;
            // Creates the listener only when there is at least one element, so with zero elements
            // the listener field may stay null.
            if (len > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < len; ++i)
                array[i].addReferencedBy(stereotypesListener);

            // Stereotypes attach with false, while comments, voices and references attach with
            // true.
            value.attach(this, stereotypesKey, false);
        }
        else
            stereotypesListener = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(stereotypesKey, oldList, value);
            registerChange();
        }
    }

    protected StereotypeList ensureStereotypes(boolean required)
    {
        // With required false this only returns the current field, which may be null.
        if (required && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);

        return stereotypes;
    }

    public void setTaggedValues(TaggedValueList value)
    {
        // The check compares identity, so an equal but distinct list is still installed and fires
        // an event. The listener moves to the new list only after the event has fired.
        if (taggedValues == value)
            return;
        TaggedValueList oldValue = this.taggedValues;

        this.taggedValues = value;
        commitChange();
        fireChange(taggedValuesKey, oldValue, value);
        registerChange();


        if (oldValue != null)
            oldValue.removeReferencedBy(taggedValuesListener);

        if (value != null)
        {
            if (taggedValuesListener == null)
                taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);

            value.addReferencedBy(taggedValuesListener);

            // The new list is registered with its own ChangeTracker again. Unlike the per-element
            // code in setComments, no model views are saved and restored around track here.
            ChangeTracker propTracker = value.getChangeTracker();
            if (propTracker != null)
            {
                propTracker.track(value, false);
                value.setChangeTracker(propTracker);
            }
        }
        else
            taggedValuesListener = null;
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    public void setQualityScore(int qualityScore)
    {
        // Example: changing -1 to 80 fires an int change carrying -1 and 80, and calling with 80
        // again does nothing.
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;

            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String s)
    {
        // Does nothing when both values are null or are equal by equals. The same null-safe test
        // guards the documentation, transit, PM string and user ID setters below.
        if (qualityReason == s || qualityReason != null && qualityReason.equals(s))
            return;
        String oldValue = qualityReason;

        qualityReason = s;
        commitChange();
        fireChange(qualityReasonKey, oldValue, qualityReason);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Never returns null: ensureComments creates an empty list without an event when none
        // exists.
        return ensureComments(true);
    }

    /**
     * Same sequence as setStereotypes, plus a step that registers each new element with its
     * ChangeTracker again. The list is attached with true.
     */
    public void setComments(CommentList value, boolean fireEvent)
    {
        CommentList oldList = this.comments;

        this.comments = value;

        if (oldList != null)
        {
            if (commentsListener != null)
            {
                ModelNode2[] array = oldList.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; ++i)
                    array[i].removeReferencedBy(commentsListener);
            }

            oldList.release();
        }

        if (value != null)
        {
            ModelNode2[] array = value.getElements();
            int len = array == null ? 0 : array.length;
            if (len > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(commentsKey);
            for (int i = 0; i < len; ++i)
            {
                array[i].addReferencedBy(commentsListener);

                ChangeTracker propTracker = array[i].getChangeTracker();
                if (propTracker != null)
                {
                    // Re-registering with the tracker clears the element's change records; restore them afterwards.
                    Subscription[] records0 = null;
                    try
                    {
                        records0 = array[i].getModelViewArray();
                        propTracker.track(array[i], false);
                        array[i].setChangeTracker(propTracker);
                    }
                    finally
                    {
                        // Runs in finally, so the saved views are put back even when track or
                        // setChangeTracker throws. If getModelViewArray itself throws, records0 is
                        // still null and the views are left untouched.
                        if (records0 != null)
                        {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < records0.length; ++j)
                                array[i].addModelView(records0[j]);
                        }
                    }
                }
            }

            value.attach(this, commentsKey, true);
        }
        else
            commentsListener = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(commentsKey, oldList, value);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean okToCreate)
    {
        // With okToCreate false this only returns the field, which may be null.
        if (okToCreate && comments == null)
            setComments(new CommentList(), false);

        return comments;
    }



    /**
     * Stores the HTML form. Both documentation setters fire under documentationKey and then fire a
     * separate htmlDocumentation change from false to true, whatever the actual text.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation == documentation
            || this.documentation != null && this.documentation.equals(documentation)
            )
            return;


        String oldValue = this.documentation;

        this.documentation = documentation;

        commitChange();
        fireChange(documentationKey, oldValue, this.documentation);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * Example: with documentation null and documentationPlain set to a<b, true returns
     * TextUtils.toHtml("a<b") and false returns a<b unchanged. Once documentation is non-null,
     * both calls return it.
     */
    public String getDocumentation(boolean useDocumentationPlain)
    {
        if (this.documentation != null)
            return this.documentation;

        if (useDocumentationPlain)
            return TextUtils.toHtml(documentationPlain);

        return this.documentationPlain;
    }

    /**
     * Fires under documentationKey even though it changes the plain field, so listeners see the
     * same key for both forms.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain == documentationPlain || this.documentationPlain != null && this.documentationPlain.equals(documentationPlain))
            return;

        String oldValue = this.documentationPlain;

        this.documentationPlain = documentationPlain;

        commitChange();
        fireChange(documentationKey, oldValue, this.documentationPlain);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        // Never returns null; a missing list is created empty without an event.
        return ensureVoices(true);
    }

    /**
     * Same listener, tracker and view-restoring steps as setComments, applied to the voices list
     * and its listener.
     */
    public void setVoices(VoiceList value, boolean fireEvent)
    {
        VoiceList oldList = this.voices;

        this.voices = value;

        if (oldList != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] array = oldList.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; ++i)
                    array[i].removeReferencedBy(voicesListener);
            }

            oldList.release();
        }

        if (value != null)
        {
            ModelNode2[] array = value.getElements();
            int len = array == null ? 0 : array.length;
            if (len > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(voicesKey);
            for (int i = 0; i < len; ++i)
            {
                array[i].addReferencedBy(voicesListener);

                ChangeTracker propTracker = array[i].getChangeTracker();
                if (propTracker != null)
                {
                    Subscription[] records0 = null;
                    try
                    {
                        records0 = array[i].getModelViewArray();
                        propTracker.track(array[i], false);
                        array[i].setChangeTracker(propTracker);
                    }
                    finally
                    {
                        // As in setComments, the views recorded before track are put back on the
                        // element in their original order.
                        if (records0 != null)
                        {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < records0.length; ++j)
                                array[i].addModelView(records0[j]);
                        }
                    }
                }
            }

            value.attach(this, voicesKey, true);
        }
        else
            voicesListener = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(voicesKey, oldList, value);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean okToCreate)
    {
        if (okToCreate && voices == null)
            setVoices(new VoiceList(), false);

        return voices;
    }



    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        // Never returns null; a missing list is created empty without an event.
        return ensureReferences(true);
    }

    /**
     * Same listener, tracker and view-restoring steps as setComments, applied to the references
     * list and its listener.
     */
    public void setReferences(ReferenceList value, boolean fireEvent)
    {
        ReferenceList oldList = this.references;

        this.references = value;

        if (oldList != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] array = oldList.getElements();
                int len = array == null ? 0 : array.length;
                for (int i = 0; i < len; ++i)
                    array[i].removeReferencedBy(referencesListener);
            }

            oldList.release();
        }

        if (value != null)
        {
            ModelNode2[] array = value.getElements();
            int len = array == null ? 0 : array.length;
            if (len > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(referencesKey);
            for (int i = 0; i < len; ++i)
            {
                array[i].addReferencedBy(referencesListener);

                ChangeTracker propTracker = array[i].getChangeTracker();
                if (propTracker != null)
                {
                    Subscription[] records0 = null;
                    try
                    {
                        records0 = array[i].getModelViewArray();
                        propTracker.track(array[i], false);
                        array[i].setChangeTracker(propTracker);
                    }
                    finally
                    {
                        if (records0 != null)
                        {
                            array[i].clearViewsNoCheck();
                            for (int j = 0; j < records0.length; ++j)
                                array[i].addModelView(records0[j]);
                        }
                    }
                }
            }

            value.attach(this, referencesKey, true);
        }
        else
            referencesListener = null;

        if (fireEvent)
        {
            commitChange();
            fireChange(referencesKey, oldList, value);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean okToCreate)
    {
        if (okToCreate && references == null)
            setReferences(new ReferenceList(), false);

        return references;
    }




    public void setTransitFrom(String name)
    {
        // No-op for equal or both-null names. Any other string, including null, is stored and
        // saved only when non-null.
        if (transitFrom == name || transitFrom != null && transitFrom.equals(name))
            return;
        String oldValue = transitFrom;

        transitFrom = name;
        commitChange();
        fireChange(transitFromKey, oldValue, transitFrom);
        registerChange();
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String name)
    {
        // Same guard as setTransitFrom. A null value is simply not written by buildSaveStateInner.
        if (transitTo == name || transitTo != null && transitTo.equals(name))
            return;
        String oldValue = transitTo;

        transitTo = name;
        commitChange();
        fireChange(transitToKey, oldValue, transitTo);
        registerChange();
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Identity comparison. The listener moves from the old value to the new one after the event
     * has fired. A null value drops the cached listener, so a new PmListener is made the next time
     * a value is set. The other PM setters follow the same pattern.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus == value)
            return;

        PmStatus oldValue = pmStatus;

        pmStatus = value;
        commitChange();
        fireChange(pmStatusKey, oldValue, value);
        registerChange();


        // The listener still being cached means it is the same instance that was added to
        // oldValue, so removing it detaches the old value cleanly.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusListener);

        if (value != null)
        {
            if (pmStatusListener == null)
                pmStatusListener = new PmListener(this, pmStatusKey);

            value.addReferencedBy(pmStatusListener);
        }
        else
            pmStatusListener = null;
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty == value)
            return;

        PmDifficulty oldValue = pmDifficulty;

        pmDifficulty = value;
        commitChange();
        fireChange(pmDifficultyKey, oldValue, value);
        registerChange();


        // removeReferencedBy receives the listener that was added to the old value, because the
        // listener field is only replaced afterwards, and only when the new value is null.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyListener);

        if (value != null)
        {
            if (pmDifficultyListener == null)
                pmDifficultyListener = new PmListener(this, pmDifficultyKey);

            value.addReferencedBy(pmDifficultyListener);
        }
        else
            pmDifficultyListener = null;
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority value)
    {
        if (pmPriority == value)
            return;

        PmPriority oldValue = pmPriority;

        pmPriority = value;
        commitChange();
        fireChange(pmPriorityKey, oldValue, value);
        registerChange();


        // Same removal order as the other PM setters: the event has already fired with the old
        // value before the listener is removed from it.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityListener);

        if (value != null)
        {
            if (pmPriorityListener == null)
                pmPriorityListener = new PmListener(this, pmPriorityKey);

            value.addReferencedBy(pmPriorityListener);
        }
        else
            pmPriorityListener = null;
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion value)
    {
        if (pmVersion == value)
            return;

        PmVersion oldValue = pmVersion;

        pmVersion = value;
        commitChange();
        fireChange(pmVersionKey, oldValue, value);
        registerChange();


        // The cached listener is reused for the new value, so one PmListener keyed by pmVersionKey
        // follows whichever version is set.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionListener);

        if (value != null)
        {
            if (pmVersionListener == null)
                pmVersionListener = new PmListener(this, pmVersionKey);

            value.addReferencedBy(pmVersionListener);
        }
        else
            pmVersionListener = null;
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration value)
    {
        if (pmIteration == value)
            return;

        PmIteration oldValue = pmIteration;

        pmIteration = value;
        commitChange();
        fireChange(pmIterationKey, oldValue, value);
        registerChange();


        // Same rewiring as in setPmStatus, keyed by pmIterationKey.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationListener);

        if (value != null)
        {
            if (pmIterationListener == null)
                pmIterationListener = new PmListener(this, pmIterationKey);

            value.addReferencedBy(pmIterationListener);
        }
        else
            pmIterationListener = null;
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase value)
    {
        if (pmPhase == value)
            return;

        PmPhase oldValue = pmPhase;

        pmPhase = value;
        commitChange();
        fireChange(pmPhaseKey, oldValue, value);
        registerChange();


        // Same rewiring as in setPmStatus, keyed by pmPhaseKey.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseListener);

        if (value != null)
        {
            if (pmPhaseListener == null)
                pmPhaseListener = new PmListener(this, pmPhaseKey);

            value.addReferencedBy(pmPhaseListener);
        }
        else
            pmPhaseListener = null;
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline == value)
            return;

        PmDiscipline oldValue = pmDiscipline;

        pmDiscipline = value;
        commitChange();
        fireChange(pmDisciplineKey, oldValue, value);
        registerChange();


        // Same rewiring as in setPmStatus, keyed by pmDisciplineKey.
        if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineListener);

        if (value != null)
        {
            if (pmDisciplineListener == null)
                pmDisciplineListener = new PmListener(this, pmDisciplineKey);

            value.addReferencedBy(pmDisciplineListener);
        }
        else
            pmDisciplineListener = null;
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(String name)
    {
        // Accepts any string, including null. buildSaveStateInner writes this field on every save.
        if (pmAuthor == name || pmAuthor != null && pmAuthor.equals(name))
            return;
        String oldValue = pmAuthor;

        pmAuthor = name;
        commitChange();
        fireChange(pmAuthorKey, oldValue, pmAuthor);
        registerChange();
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String name)
    {
        // Loading calls this with the value read, using null as the fallback. Like pmAuthor, it is
        // written on every save.
        if (pmCreateDateTime == name || pmCreateDateTime != null && pmCreateDateTime.equals(name))
            return;
        String oldValue = pmCreateDateTime;

        pmCreateDateTime = name;
        commitChange();
        fireChange(pmCreateDateTimeKey, oldValue, pmCreateDateTime);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String name)
    {
        // Same null-safe equality guard as the other string setters, followed by commitChange and
        // the change event.
        if (pmLastModified == name || pmLastModified != null && pmLastModified.equals(name))
            return;
        String oldValue = pmLastModified;

        pmLastModified = name;
        commitChange();
        fireChange(pmLastModifiedKey, oldValue, pmLastModified);
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserID(String name)
    {
        if (userID == name || userID != null && userID.equals(name))
            return;
        String oldValue = userID;

        userID = name;
        commitChange();
        fireChange(userIdKey, oldValue, userID);
        registerChange();

        // Runs after the event, so ElementIdManager sees every effective change to the user ID,
        // including changes made while loading.
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserIDLastNumericValue(int number)
    {
        // 0 is the unset value that is not saved. Equal input returns without an event.
        if (userIDLastNumericValue != number)
        {
            int oldValue = userIDLastNumericValue;

            userIDLastNumericValue = number;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setBehavior(ModelNode2 value)
    {
        if (behavior == value)
            return;

        // Only null or an Activity, Interaction or StateMachine is accepted.
        boolean valueOK = value == null
                            || ("Activity".equals(value.getTypeName())
                                || "Interaction".equals(value.getTypeName())
                                || "StateMachine".equals(value.getTypeName())

                                );


        // A rejected node returns silently, with no event and no listener change, and the old
        // value stays in place. For example, a node whose type name is Class leaves behavior as it
        // was.
        if (!valueOK)
            return;

        ModelNode2 oldValue = behavior;

        behavior = value;

        commitChange();
        fireChange(behaviorKey, oldValue, value);
        registerChange();


        // Listener rewiring happens after the event, as in the PM setters. The listener is a
        // PmListener keyed by behaviorKey.
        if (oldValue != null)
            oldValue.removeReferencedBy(behaviorListener);

        if (value != null)
        {
            if (behaviorListener == null)
                behaviorListener = new PmListener(this, behaviorKey);

            value.addReferencedBy(behaviorListener);
        }
        else
            behaviorListener = null;
    }

    public ModelNode2 getBehavior()
    {
        return behavior;
    }
}
