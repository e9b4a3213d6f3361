package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract element that adds slots, classifiers, visibility, stereotypes, documentation, Pm values
 * and user ids on top of ModelElement. The generic get and set methods choose the field by its
 * string key. Each key falls through to the superclass when this class does not handle it.
 */
public abstract class ModelElement15 extends ModelElement
{
    /**
     * The dispatch methods below use string literals equal to these constants, so renaming a key
     * means changing both.
     */
    public static final String KEY_SLOTS = "slots";
    public static final String KEY_CLASSIFIERS = "classifiers";
    public static final String KEY_SPECIFICATION = "specification";
    public static final String KEY_VISIBILITY = "visibility";
    public static final String KEY_STEREOTYPES = "stereotypes";
    public static final String KEY_TAGGED_VALUES = "taggedValues";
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
    private SlotElementList slots = null;
    private ChangeListener2 slotsProperty;
    private ElementFactory5 slotsFactory;
    private ElementReference classifiers = null;
    private ChangeListener2 classifiersProperty;
    private AnnotatedElement specification = null;
    private ChangeListener2 specificationProperty;
    private Visibility visibility = Visibility.UNSPECIFIED;
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesProperty;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesProperty;
    /**
     * -1 means no score. It is the descriptor default and is never written out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsProperty;
    private ElementFactory5 commentsFactory;
    private String documentationText;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesProperty;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesProperty;
    private ElementFactory5 referencesFactory;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusProperty;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyProperty;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityProperty;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionProperty;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationProperty;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseProperty;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineProperty;
    /**
     * Both initializers run per instance, so each element takes the author and time that
     * DefaultsProvider gives at construction.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    private int userIDLastNumericValue = 0;
    
    public ModelElement15(ElementType elementType)
    {
        super(elementType);
        // Every element of this class starts with the meta value "Instance".
        this.setMetaValue("Instance");
    }
    
    public void setSlots(SlotElementList paramPetCollection)
    {
        setSlots(paramPetCollection, true);
    }
    
    public SlotElementList getSlots()
    {
        return ensureSlots(true);
    }
    
    public void setSlots(SlotElementList paramPetCollection, boolean paramBoolean)
    {
        SlotElementList localCollection = this.slots;
        // The field is replaced before the old collection is unlinked and released. Anything
        // triggered by removeReferencedBy or release already sees the new collection.
        this.slots = paramPetCollection;
        
        if (localCollection != null)
        {
            // Old items are unlinked only if a listener exists. It exists only after a non-empty
            // collection was set here or getReferenceProperty("slots") was called.
            if (this.slotsProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localCollection.getElements();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.slotsProperty);
                }
            }
            
            localCollection.release();
        }
        
        if (paramPetCollection != null)
        {
            ModelNode2[] arrayOfNode2 = paramPetCollection.getElements();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            // The listener is created only for a non-empty collection. Setting an empty collection
            // keeps any existing listener, and only null drops it.
            if (i > 0 && this.slotsProperty == null)
            {
                this.slotsProperty = getReferenceProperty("slots");
            }
            
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.slotsProperty);
                ChangeTracker localChangeTracker = arrayOfNode2[j].getDirectRepository();
                if (localChangeTracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] arrayOfSubscription = null;
                    try
                    {
                        // The views are captured before attach so they can be put back afterwards.
                        // The finally block restores them even if attach or setRepository throws.
                        // If getModelViewArray itself throws, the array stays null and nothing is
                        // restored.
                        arrayOfSubscription = arrayOfNode2[j].getModelViewArray();
                        localChangeTracker.track(arrayOfNode2[j], false);
                        arrayOfNode2[j].setRepository(localChangeTracker);
                    }
                    finally
                    {
                        if (arrayOfSubscription != null)
                        {
                            // Clearing first means the item ends with exactly the captured views,
                            // whatever attach did to its view list.
                            arrayOfNode2[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++)
                            {
                                arrayOfNode2[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            
            // true is the flag writeChild and readChildren also get for "slots". classifiers and
            // stereotypes pass false in all three places.
            paramPetCollection.attach(this, "slots", true);
        }
        else
        {
            this.slotsProperty = null;
        }
        
        // With false the collection is swapped silently: no commitChange, no event, no
        // registerChange. ensureSlots relies on this, so a getter that creates the empty
        // collection records no change.
        if (paramBoolean)
        {
            commitChange();
            fireChange("slots", localCollection, paramPetCollection);
            registerChange();
        }
    }
    
    protected SlotElementList ensureSlots(boolean paramBoolean)
    {
        // getSlots passes true, so it never returns null and creates an empty SlotElementList on
        // first access. collectValues and hasUnsavedChanges read the field directly so that they
        // do not create one.
        if (paramBoolean && this.slots == null)
        {
            setSlots(new SlotElementList(), false);
        }
        return this.slots;
    }
    
    @Override
    public PropertyDescriptor getProperty(String paramString)
    {
        
        if ("slots".equals(paramString))
        {
            return new ElementCommand(this, "slots", "Slots", true, new String[] { "Slot" }, this.slotsFactory);
        }
        if ("classifiers".equals(paramString))
        {
            return new ClassifierFeature (this, "classifiers", "Classifiers", true, new String[] { "Actor", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "SysMLSignal", "DeploymentSpecification", "Artifact", "DataType", "Association", "Class", "AssociationClass", "UseCase", "Collaboration2", "StateMachine", "Interaction", "Activity", "Node", "Component" });
        }
        if ("specification".equals(paramString))
        {
            return new TaggedValuesDescriptor(this, "specification", "Specification", true, new String[] { "ValueSpecification" }, false);
        }
        if ("visibility".equals(paramString))
        {
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        }
        if ("stereotypes".equals(paramString))
        {
            // Building this descriptor calls ensureStereotypes(true), so describing the feature
            // creates an empty stereotype list if there is none.
            return new ProxyValueHolder (this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if ("taggedValues".equals(paramString))
        {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(paramString))
        {
            // The -1 default matches the value collectValues leaves out for qualityScore.
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(paramString))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(paramString))
        {
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
        }
        if ("documentation".equals(paramString))
        {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(paramString))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
        }
        if ("references".equals(paramString))
        {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
        }
        if ("transitFrom".equals(paramString))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(paramString))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(paramString))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(paramString))
        {
            // The default is fetched from DefaultsProvider on each call, the same source the field
            // initializer uses.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(paramString))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(paramString))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(paramString))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(paramString))
        {
            // The 0 default matches the value collectValues leaves out for userIDLastNumericValue.
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(paramString);
    }
    
    @Override
    public ChangeListener2 getReferenceProperty(String paramString)
    {
        // Each listener is created once and cached. The setters pass the same instance to
        // addReferencedBy and removeReferencedBy, so replacing it while items are linked would
        // leave links they can no longer remove.
        if ("slots".equals(paramString))
        {
            if (this.slotsProperty == null)
            {
                this.slotsProperty = new CollectionListener(this, "slots");
            }
            return this.slotsProperty;
        }
        if ("classifiers".equals(paramString))
        {
            if (this.classifiersProperty == null)
            {
                this.classifiersProperty = new StereotypeListener(this, "classifiers");
            }
            return this.classifiersProperty;
        }
        if ("stereotypes".equals(paramString))
        {
            if (this.stereotypesProperty == null)
            {
                this.stereotypesProperty = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesProperty;
        }
        if ("comments".equals(paramString))
        {
            if (this.commentsProperty == null)
            {
                this.commentsProperty = new CollectionListener(this, "comments");
            }
            return this.commentsProperty;
        }
        if ("voices".equals(paramString))
        {
            if (this.voicesProperty == null)
            {
                this.voicesProperty = new CollectionListener(this, "voices");
            }
            return this.voicesProperty;
        }
        if ("references".equals(paramString))
        {
            if (this.referencesProperty == null)
            {
                this.referencesProperty = new CollectionListener(this, "references");
            }
            return this.referencesProperty;
        }
        return super.getReferenceProperty(paramString);
    }
    
    @Override
    protected XmlElement buildSaveStateInner(WriteContext paramWriteContext)
	throws IOException
    {
        XmlElement localXmlElement = super.buildSaveStateInner(paramWriteContext);
        
        if (this.slots != null)
        {
            writeChild(localXmlElement, paramWriteContext, "slots", this.slots, true);
        }
        if (this.classifiers != null)
        {
            writeChild(localXmlElement, paramWriteContext, "classifiers", this.classifiers, false);
        }
        if (this.specification != null)
        {
            writeChild(localXmlElement, paramWriteContext, "specification", this.specification, true);
        }
        // Only non-default visibility is written: UNSPECIFIED is skipped and a null field would go
        // out as -1. readOwnFields turns -1 or a missing key back into UNSPECIFIED through
        // setVisibility(null).
        if ((this.visibility == null) || (!this.visibility.equals(Visibility.UNSPECIFIED)))
        {
            // The char code is stored as its int value and read back with a cast to char.
            int i = this.visibility == null ? -1 : this.visibility.code;
            writeInt(localXmlElement, "visibility", i);
        }
        if (this.stereotypes != null)
        {
            writeChild(localXmlElement, paramWriteContext, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null)
        {
            writeChild(localXmlElement, paramWriteContext, "taggedValues", this.taggedValues, true);
        }
        // A score of -1 is left out of the output. On read the fallback is the current field,
        // which is -1 on a fresh element.
        if (this.qualityScore != -1)
        {
            writeInt(localXmlElement, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            writeString(localXmlElement, "qualityReason", this.qualityReason);
        }
        if (this.comments != null)
        {
            writeChild(localXmlElement, paramWriteContext, "comments", this.comments, true);
        }
        if (this.documentationText != null)
        {
            writeString(localXmlElement, "documentation", this.documentationText);
        }
        // documentation_plain is skipped only when it is exactly "", its initial value. A null
        // value is still passed to writeString, so null and "" are kept apart.
        if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
        {
            writeString(localXmlElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null)
        {
            writeChild(localXmlElement, paramWriteContext, "voices", this.voices, true);
        }
        if (this.references != null)
        {
            writeChild(localXmlElement, paramWriteContext, "references", this.references, true);
        }
        if (this.transitFrom != null)
        {
            writeString(localXmlElement, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null)
        {
            writeString(localXmlElement, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            writeChild(localXmlElement, paramWriteContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // pmAuthor and pmCreateDateTime are written even when null. Every other optional value is
        // skipped at its default. readFields reads these two back with a null fallback.
        writeString(localXmlElement, "pmAuthor", this.pmAuthor);
        writeString(localXmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            writeString(localXmlElement, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null)
        {
            writeString(localXmlElement, "userID", this.userID);
        }
        // 0 is the default for userIDLastNumericValue, matching the descriptor, and is not
        // written.
        if (this.userIDLastNumericValue != 0)
        {
            writeInt(localXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        return localXmlElement;
    }
    
    @Override
    protected void loadChildren(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
	throws IOException, ParseException
    {
        super.loadChildren(paramXmlElement, paramReadContext, paramReadOptions);
                
        // A missing key gives null and clears the slots. A present key replaces the collection
        // with a fresh one and fires a change. That collection is empty when passed to setSlots,
        // so the per-item linking there is skipped and items enter only through add.
        ModelNode2[] arrayOfNode2 = readChildren(paramXmlElement, paramReadContext, "slots", (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfNode2 == null)
        {
            setSlots((SlotElementList) null);
        }
        else
        {
            int i = arrayOfNode2.length;
            setSlots(new SlotElementList());
            for (int j = 0; j < i; j++)
            {
                this.slots.add(arrayOfNode2[j]);
            }
        }
        

        // The current specification is the fallback, and a null result leaves the field unchanged.
        // Unlike the collections above, a missing key never clears it.
        AnnotatedElement localAnnotatedElement = (AnnotatedElement) readChild(paramXmlElement, paramReadContext, "specification", this.specification, true, paramReadOptions);
        if (localAnnotatedElement != null)
        {
            setSpecification( localAnnotatedElement);
        }
        
        // Same rule as specification: a missing key keeps the current tagged values.
        TaggedValueList localTaggedValueList = (TaggedValueList) readChild(paramXmlElement, paramReadContext, "taggedValues", this.taggedValues, true, paramReadOptions);
        if (localTaggedValueList != null)
        {
            setTaggedValues( localTaggedValueList);
        }
        
        setQualityScore(readInt(paramXmlElement, "qualityScore", this.qualityScore));

        setQualityReason(readString(paramXmlElement, "qualityReason", this.qualityReason));
        
        ModelNode2[] arrayOfNode21 = readChildren(paramXmlElement, paramReadContext, "comments", (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfNode21 == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int i = arrayOfNode21.length;
            setComments(new CommentList());
            for (int j = 0; j < i; j++)
            {
                this.comments.add(arrayOfNode21[j]);
            }
        }
        
        // documentation and documentation_plain are read separately, each falling back to its
        // current field. Each setter fires its own "documentation" event.
        setDocumentation(readString(paramXmlElement, "documentation", this.documentationText));

        setDocumentationPlain(readString(paramXmlElement, "documentation_plain", this.documentationPlain));
        
        ModelNode2[] arrayOfNode22 = readChildren(paramXmlElement, paramReadContext, "voices", (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfNode22 == null)
        {
            setVoices(( VoiceList) null);
        }
        else
        {
            int i = arrayOfNode22.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++)
            {
                this.voices.add(arrayOfNode22[j]);
            }
        }
        
        ModelNode2[] arrayOfNode23 = readChildren(paramXmlElement, paramReadContext, "references", (ModelNode2[]) null, true, paramReadOptions);
        if (arrayOfNode23 == null)
        {
            setReferences(( ReferenceList) null);
        }
        else
        {
            int i = arrayOfNode23.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++)
            {
                this.references.add(arrayOfNode23[j]);
            }
        }
        
        setTransitFrom(readString(paramXmlElement, "transitFrom", this.transitFrom));

        setTransitTo(readString(paramXmlElement, "transitTo", this.transitTo));

        // The fallback here is null, not the current field as for the other strings. When the key
        // is missing, the author set by the field initializer from DefaultsProvider is replaced by
        // null.
        setPmAuthor(readString(paramXmlElement, "pmAuthor", (String) null));

        // Same null fallback as pmAuthor: a missing key clears the create time the field
        // initializer took from DefaultsProvider.
        setPmCreateDateTime(readString(paramXmlElement, "pmCreateDateTime", (String) null));

        setPmLastModified(readString(paramXmlElement, "pmLastModified", this.pmLastModified));
        
        setUserID(readString(paramXmlElement, "userID", this.userID));

        setUserIdLastNumericValue(readInt(paramXmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
    }
    
    @Override
    protected void loadExtras(XmlElement paramXmlElement, ReadContext paramReadContext, ReadOptions paramReadOptions)
	throws IOException, ParseException
    {
        super.loadExtras(paramXmlElement, paramReadContext, paramReadOptions);
        
        // false matches the flag writeChild uses for classifiers and the one setClassifiers passes
        // to attachOwner.
        ModelNode2[] arrayOfNode2 = readChildren(paramXmlElement, paramReadContext, "classifiers", (ModelNode2[]) null, false, paramReadOptions);
        if (arrayOfNode2 == null)
        {
            setClassifiers((ElementReference) null);
        }
        else
        {
            int i = arrayOfNode2.length;
            setClassifiers(new ElementList3());
            for (int j = 0; j < i; j++)
            {
                this.classifiers.add(arrayOfNode2[j]);
            }
        }
        
        // -1 is both the fallback for a missing key and the marker written for null. Either way
        // the field ends as UNSPECIFIED.
        int i = readInt(paramXmlElement, "visibility", -1);
        if (i == -1)
        {
            setVisibility((Visibility) null);
        }
        else
        {
            setVisibility(Visibility.fromCode((char) i));
        }
        
        ModelNode2[] arrayOfNode21 = readChildren(paramXmlElement, paramReadContext, "stereotypes", (ModelNode2[]) null, false, paramReadOptions);
        if (arrayOfNode21 == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int i1 = arrayOfNode21.length;
            // The list is set empty first and filled through add, so the per-item linking in
            // setStereotypes is skipped.
            setStereotypes(new StereotypeListImpl(this));
            for (int i2 = 0; i2 < i1; i2++)
            {
                this.stereotypes.add(arrayOfNode21[i2]);
            }
        }
        
        // A missing pmStatus keeps the current value; none of the Pm values are cleared on read.
        PmStatus localPmStatus = (PmStatus) readChild(paramXmlElement, paramReadContext, "pmStatus", this.pmStatus, false, paramReadOptions);
        if (localPmStatus != null)
        {
            setPmStatus(localPmStatus);
        }
        
        PmDifficulty localPmDifficulty = (PmDifficulty) readChild(paramXmlElement, paramReadContext, "pmDifficulty", this.pmDifficulty, false, paramReadOptions);
        if (localPmDifficulty != null)
        {
            setPmDifficulty(localPmDifficulty);
        }
        
        PmPriority localPmPriority = (PmPriority) readChild(paramXmlElement, paramReadContext, "pmPriority", this.pmPriority, false, paramReadOptions);
        if (localPmPriority != null)
        {
            setPmPriority(localPmPriority);
        }
        
        PmVersion localPmVersion = (PmVersion) readChild(paramXmlElement, paramReadContext, "pmVersion", this.pmVersion, false, paramReadOptions);
        if (localPmVersion != null)
        {
            setPmVersion(localPmVersion);
        }
        
        PmIteration localPmIteration = (PmIteration) readChild(paramXmlElement, paramReadContext, "pmIteration", this.pmIteration, false, paramReadOptions);
        if (localPmIteration != null)
        {
            setPmIteration(localPmIteration);
        }
        
        PmPhase localPmPhase = (PmPhase) readChild(paramXmlElement, paramReadContext, "pmPhase", this.pmPhase, false, paramReadOptions);
        if (localPmPhase != null)
        {
            setPmPhase(localPmPhase);
        }
        
        PmDiscipline localPmDiscipline = (PmDiscipline) readChild(paramXmlElement, paramReadContext, "pmDiscipline", this.pmDiscipline, false, paramReadOptions);
        if (localPmDiscipline != null)
        {
            setPmDiscipline(localPmDiscipline);
        }
    }
    
    @Override
    public boolean setCollectionProperty(String paramString, ElementReference paramElementRef)
    {
        if ("slots".equals(paramString))
        {
            // The reference is cast to ElementList3 and wrapped in a new SlotElementList, so any
            // other ElementReference type throws ClassCastException. null clears the slots.
            setSlots(paramElementRef == null ? null : new SlotElementList((ElementList3) paramElementRef));
            return true;
        }
        if ("classifiers".equals(paramString))
        {
            // classifiers keeps the given reference as it is, without wrapping.
            setClassifiers(paramElementRef);
            return true;
        }
        if ("stereotypes".equals(paramString))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) paramElementRef));
            return true;
        }
        if ("comments".equals(paramString))
        {
            setComments(paramElementRef == null ? null : new CommentList((ElementList3) paramElementRef));
            return true;
        }
        if ("voices".equals(paramString))
        {
            setVoices(paramElementRef == null ? null : new VoiceList((ElementList3) paramElementRef));
            return true;
        }
        if ("references".equals(paramString))
        {
            setReferences(paramElementRef == null ? null : new ReferenceList((ElementList3) paramElementRef));
            return true;
        }
        return super.setCollectionProperty(paramString, paramElementRef);
    }
    
    @Override
    public ElementReference getCollectionProperty(String paramString)
    {
        // Goes through the getters, so asking for a collection creates an empty one when the field
        // is null. No change is fired.
        if ("slots".equals(paramString))
        {
            return getSlots();
        }
        if ("classifiers".equals(paramString))
        {
            return getClassifiers();
        }
        if ("stereotypes".equals(paramString))
        {
            return getStereotypes();
        }
        if ("comments".equals(paramString))
        {
            return getComments();
        }
        if ("voices".equals(paramString))
        {
            return getVoices();
        }
        if ("references".equals(paramString))
        {
            return getReferences();
        }
        return super.getCollectionProperty(paramString);
    }
    
    @Override
    public boolean addCollectionProperty(String paramString, ElementReference paramElementRef)
    {
        // The Alt variants handle slots, comments, voices and references only. classifiers and
        // stereotypes fall through to the superclass.
        if ("slots".equals(paramString))
        {
            setSlots(paramElementRef == null ? null : new SlotElementList((ElementList3) paramElementRef));
            return true;
        }
        if ("comments".equals(paramString))
        {
            setComments(paramElementRef == null ? null : new CommentList((ElementList3) paramElementRef));
            return true;
        }
        if ("voices".equals(paramString))
        {
            setVoices(paramElementRef == null ? null : new VoiceList((ElementList3) paramElementRef));
            return true;
        }
        if ("references".equals(paramString))
        {
            setReferences(paramElementRef == null ? null : new ReferenceList((ElementList3) paramElementRef));
            return true;
        }
        return super.addCollectionProperty(paramString, paramElementRef);
    }
    
    @Override
    public ElementReference getListProperty(String paramString)
    {
        if ("slots".equals(paramString))
        {
            return getSlots();
        }
        if ("comments".equals(paramString))
        {
            return getComments();
        }
        if ("voices".equals(paramString))
        {
            return getVoices();
        }
        if ("references".equals(paramString))
        {
            return getReferences();
        }
        return super.getListProperty(paramString);
    }
    
    @Override
    public void onChange(String paramString, ElementFactory5 paramFactory)
    {
        if ("slots".equals(paramString))
        {
            this.slotsFactory = paramFactory;
            return;
        }
        if ("comments".equals(paramString))
        {
            this.commentsFactory = paramFactory;
            return;
        }
        if ("voices".equals(paramString))
        {
            this.voicesFactory = paramFactory;
            return;
        }
        if ("references".equals(paramString))
        {
            this.referencesFactory = paramFactory;
            return;
        }
        super.onChange(paramString, paramFactory);
    }
    
    @Override
    protected boolean isLocalOnly()
    {
        // Reads the fields directly so the check creates no empty collections. Returns true as
        // soon as any item in references, voices, comments or slots reports isOwnedByDiagram, or
        // the tagged values or specification do. classifiers and stereotypes are not checked.
        Iterator localIterator;
        if (this.references != null)
        {
            localIterator = this.references.iterator();
            while (localIterator.hasNext())
            {
                ModelElement35 localIElement = (ModelElement35) localIterator.next();
                if (localIElement.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        if (this.voices != null)
        {
            localIterator = this.voices.iterator();
            while (localIterator.hasNext())
            {
                ModelElement35 localIElement = (ModelElement35) localIterator.next();
                if (localIElement.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        if (this.comments != null)
        {
            localIterator = this.comments.iterator();
            while (localIterator.hasNext())
            {
                ModelElement35 localIElement = (ModelElement35) localIterator.next();
                if (localIElement.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        if (this.taggedValues != null)
        {
            if (this.taggedValues.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (this.specification != null)
        {
            if (this.specification.isOwnedByDiagram())
            {
                return true;
            }
        }
        if (this.slots != null)
        {
            localIterator = this.slots.iterator();
            while (localIterator.hasNext())
            {
                ModelElement35 localIElement = (ModelElement35) localIterator.next();
                if (localIElement.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    
    @Override
    public boolean setElementProperty(String paramString, ModelNode2 paramModelNode2)
    {
        if ("specification".equals(paramString))
        {
            setSpecification((AnnotatedElement) paramModelNode2);
            return true;
        }
        if ("taggedValues".equals(paramString))
        {
            setTaggedValues((TaggedValueList) paramModelNode2);
            return true;
        }
        if ("pmStatus".equals(paramString))
        {
            setPmStatus((PmStatus) paramModelNode2);
            return true;
        }
        if ("pmDifficulty".equals(paramString))
        {
            setPmDifficulty((PmDifficulty) paramModelNode2);
            return true;
        }
        if ("pmPriority".equals(paramString))
        {
            setPmPriority((PmPriority) paramModelNode2);
            return true;
        }
        if ("pmVersion".equals(paramString))
        {
            setPmVersion((PmVersion) paramModelNode2);
            return true;
        }
        if ("pmIteration".equals(paramString))
        {
            setPmIteration((PmIteration) paramModelNode2);
            return true;
        }
        if ("pmPhase".equals(paramString))
        {
            setPmPhase((PmPhase) paramModelNode2);
            return true;
        }
        if ("pmDiscipline".equals(paramString))
        {
            setPmDiscipline((PmDiscipline) paramModelNode2);
            return true;
        }
        return super.setElementProperty(paramString, paramModelNode2);
    }
    
    @Override
    public ModelNode2 getElementProperty(String paramString)
    {
        if ("specification".equals(paramString))
        {
            return getSpecification();
        }
        if ("taggedValues".equals(paramString))
        {
            return getTaggedValues();
        }
        if ("pmStatus".equals(paramString))
        {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(paramString))
        {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(paramString))
        {
            return getPmPriority();
        }
        if ("pmVersion".equals(paramString))
        {
            return getPmVersion();
        }
        if ("pmIteration".equals(paramString))
        {
            return getPmIteration();
        }
        if ("pmPhase".equals(paramString))
        {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(paramString))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(paramString);
    }
    
    @Override
    public boolean addElementProperty(String paramString, ModelNode2 paramModelNode2)
    {
        if ("specification".equals(paramString))
        {
            setSpecification((AnnotatedElement) paramModelNode2);
            return true;
        }
        if ("taggedValues".equals(paramString))
        {
            setTaggedValues((TaggedValueList) paramModelNode2);
            return true;
        }
        return super.addElementProperty(paramString, paramModelNode2);
    }
    
    @Override
    public ModelNode2 getElementRef(String paramString)
    {
        if ("specification".equals(paramString))
        {
            return getSpecification();
        }
        if ("taggedValues".equals(paramString))
        {
            return getTaggedValues();
        }
        return super.getElementRef(paramString);
    }
    
    @Override
    public boolean setEnumProperty(String paramString1, String paramString2)
    {
        if ("visibility".equals(paramString1))
        {
            // The result of fromName goes through setVisibility, so a null there is stored as
            // UNSPECIFIED.
            setVisibility(Visibility.fromName(paramString2));
            return true;
        }
        return super.setEnumProperty(paramString1, paramString2);
    }
    
    @Override
    public String getStringProperty(String paramString)
    {
        if ("visibility".equals(paramString))
        {
            Visibility localVisibility = getVisibility();
            return localVisibility == null ? null : localVisibility.getName();
        }
        return super.getStringProperty(paramString);
    }
    
    @Override
    public String getPropertyValue(String paramString)
    {

        if ("visibility".equals(paramString))
        {
            // Uses the object's toString, whereas getVisibilityName uses getName.
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if ("qualityScore".equals(paramString))
        {
            // An unset score comes back as "-1", not null.
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(paramString))
        {
            return getQualityReason();
        }
        if ("documentation".equals(paramString))
        {
            // Returns the plain text. getStringValueFormatted returns the formatted text, falling
            // back to the plain one.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(paramString))
        {
            return getTransitFrom();
        }
        if ("transitTo".equals(paramString))
        {
            return getTransitTo();
        }
        if ("pmAuthor".equals(paramString))
        {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(paramString))
        {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(paramString))
        {
            return getPmLastModified();
        }
        if ("userID".equals(paramString))
        {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(paramString))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(paramString);
    }
    
    @Override
    public boolean setIntProperty(String paramString, int paramInt)
    {
        if ("qualityScore".equals(paramString))
        {
            setQualityScore(paramInt);
            return true;
        }
        if ("userIDLastNumericValue".equals(paramString))
        {
            setUserIdLastNumericValue(paramInt);
            return true;
        }
        return super.setIntProperty(paramString, paramInt);
    }
    
    @Override
    public int getIntProperty(String paramString)
    {
        if ("qualityScore".equals(paramString))
        {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(paramString))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(paramString);
    }
    
    @Override
    public boolean setStringProperty(String paramString1, String paramString2)
    {
        if ("qualityReason".equals(paramString1))
        {
            setQualityReason(paramString2);
            return true;
        }
        if ("documentation".equals(paramString1))
        {
            // The plain setter is used here; setStringValueAlt sets the formatted text instead.
            setDocumentationPlain(paramString2);
            return true;
        }
        if ("transitFrom".equals(paramString1))
        {
            setTransitFrom(paramString2);
            return true;
        }
        if ("transitTo".equals(paramString1))
        {
            setTransitTo(paramString2);
            return true;
        }
        if ("pmAuthor".equals(paramString1))
        {
            setPmAuthor(paramString2);
            return true;
        }
        if ("pmCreateDateTime".equals(paramString1))
        {
            setPmCreateDateTime(paramString2);
            return true;
        }
        if ("pmLastModified".equals(paramString1))
        {
            setPmLastModified(paramString2);
            return true;
        }
        if ("userID".equals(paramString1))
        {
            setUserID(paramString2);
            return true;
        }
        return super.setStringProperty(paramString1, paramString2);
    }
    
    @Override
    public boolean setStringPropertyB(String paramString1, String paramString2)
    {
        if ("documentation".equals(paramString1))
        {
            setDocumentation(paramString2);
            return true;
        }
        return super.setStringPropertyB(paramString1, paramString2);
    }
    
    @Override
    public String getStringPropertyFlag(String paramString, boolean paramBoolean)
    {
        if ("documentation".equals(paramString))
        {
            return getDocumentationText(paramBoolean);
        }
        return super.getStringPropertyFlag(paramString, paramBoolean);
    }
    
    /**
     * Notifying overload; the two-argument form with false is for silent swaps.
     */
    public void setClassifiers(ElementReference paramElementRef)
    {
        setClassifiers(paramElementRef, true);
    }
    
    public ElementReference getClassifiers()
    {
        return ensureClassifiers(true);
    }
    
    public void setClassifiers(ElementReference paramElementRef, boolean paramBoolean)
    {
        // Same swap order as setSlots: the field changes before the old reference is unlinked and
        // released. Classifier items are only linked through referencedBy; their repositories are
        // not touched.
        ElementReference localElementReference = this.classifiers;
        this.classifiers = paramElementRef;
        
        if (localElementReference != null)
        {
            if (this.classifiersProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localElementReference.getElements();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.classifiersProperty);
                }
            }
            
            localElementReference.release();
        }
        
        if (paramElementRef != null)
        {
            ModelNode2[] arrayOfNode2 = paramElementRef.getElements();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            if (i > 0 && this.classifiersProperty == null)
            {
                this.classifiersProperty = getReferenceProperty("classifiers");
            }
            
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.classifiersProperty);
            }
            
            // false, as for stereotypes; these collections hold references rather than owned items
            // with repositories.
            paramElementRef.attach(this, "classifiers", false);
        }
        else
        {
            this.classifiersProperty = null;
        }
        
        if (paramBoolean)
        {
            commitChange();
            fireChange("classifiers", localElementReference, paramElementRef);
            registerChange();
        }
    }
    
    protected ElementReference ensureClassifiers(boolean paramBoolean)
    {
        // getClassifiers creates an empty ElementList3 on first access without firing a change.
        if (paramBoolean && this.classifiers == null)
        {
            setClassifiers(new ElementList3(), false);
        }
        return this.classifiers;
    }
    
    public void setSpecification(AnnotatedElement paramAnnotatedElement)
    {
        // Identity comparison. Passing the same instance does nothing, but an equal, distinct
        // instance counts as a change.
        if (this.specification != paramAnnotatedElement)
        {
            AnnotatedElement localAnnotatedElement = this.specification;
            
            this.specification = paramAnnotatedElement;
            
            // The event fires before the old specification is unlinked and the new one linked.
            // Listeners see the new value in the field while its referencedBy link is not yet in
            // place.
            commitChange();
            fireChange("specification", localAnnotatedElement, paramAnnotatedElement);
            registerChange();
            
            if (localAnnotatedElement != null)
            {
                localAnnotatedElement.removeReferencedBy(this.specificationProperty);
            }
            
            if (paramAnnotatedElement != null)
            {
                if (this.specificationProperty == null)
                {
                    this.specificationProperty = new TaggedValueListener(this, "specification");
                }
                // The same listener instance is used to add and remove the link. It is cached in
                // specificationProperty and cleared only when the value becomes null.
                paramAnnotatedElement.addReferencedBy(this.specificationProperty);
                
                ChangeTracker localChangeTracker = paramAnnotatedElement.getDirectRepository();
                if (localChangeTracker != null)
                {
                    // The new value is attached to its own repository without the view capture and
                    // restore used for collection items.
                    localChangeTracker.track(paramAnnotatedElement, false);
                    paramAnnotatedElement.setRepository(localChangeTracker);
                }
            }
            else
            {
                this.specificationProperty = null;
            }
        }
    }
    
    public AnnotatedElement getSpecification()
    {
        return this.specification;
    }
    
    public void setVisibility(Visibility paramVisibility)
    {
        // null is stored as UNSPECIFIED, so after construction the field is never null. getName on
        // the old value below therefore always has an object.
        if (paramVisibility == null)
        {
            paramVisibility = Visibility.UNSPECIFIED;
        }
        Visibility localVisibility = this.visibility;
        this.visibility = paramVisibility;
        
        // There is no equality check, so every call commits and fires, even for an unchanged
        // value. The events carry the names, not the Visibility objects.
        commitChange();
        fireChange("visibility", (Object) localVisibility.getName(), (Object) paramVisibility.getName());
        registerChange();
    }
    
    public Visibility getVisibility()
    {
        return this.visibility;
    }
    
    public void setStereotypes(StereotypeList paramStereotypes)
    {
        setStereotypes(paramStereotypes, true);
    }
    
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }
    
    public void setStereotypes(StereotypeList paramStereotypes, boolean paramBoolean)
    {
        StereotypeList localStereotypes = this.stereotypes;
        // Same swap order as setSlots: the field changes before the old list is unlinked and
        // released.
        this.stereotypes = paramStereotypes;
        
        if (localStereotypes != null)
        {
            if (this.stereotypesProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localStereotypes.getItems();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.stereotypesProperty);
                }
            }
            localStereotypes.release();
        }
        
        if (paramStereotypes != null)
        {
            ModelNode2[] arrayOfNode2 = paramStereotypes.getItems();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            if (i > 0 && this.stereotypesProperty == null)
            {
                this.stereotypesProperty = getReferenceProperty("stereotypes");
            }
            
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.stereotypesProperty);
            }
            
            paramStereotypes.attachOwner(this, "stereotypes", false);
        }
        else
        {
            this.stereotypesProperty = null;
        }
        
        if (paramBoolean)
        {
            commitChange();
            fireChange("stereotypes", localStereotypes, paramStereotypes);
            registerChange();
        }
    }
    
    protected StereotypeList ensureStereotypes(boolean paramBoolean)
    {
        if (paramBoolean && this.stereotypes == null)
        {
            // StereotypeListImpl is built with this element, while the other collections here are
            // created without an owner argument.
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }
    
    public void setTaggedValues(TaggedValueList paramTaggedValues)
    {
        if (this.taggedValues != paramTaggedValues)
        {
            TaggedValueList localTaggedValueList = this.taggedValues;
            
            this.taggedValues = paramTaggedValues;
            
            // Same order as setSpecification: the event fires before the referencedBy links move.
            commitChange();
            fireChange("taggedValues", localTaggedValueList, paramTaggedValues);
            registerChange();
            
            if (localTaggedValueList != null)
            {
                localTaggedValueList.removeReferencedBy(this.taggedValuesProperty);
            }
            
            if (paramTaggedValues != null)
            {
                if (this.taggedValuesProperty == null)
                {
                    this.taggedValuesProperty = new TaggedValueListener(this, "taggedValues");
                }
                paramTaggedValues.addReferencedBy(this.taggedValuesProperty);
                
                ChangeTracker localChangeTracker = paramTaggedValues.getDirectRepository();
                if (localChangeTracker != null)
                {
                    localChangeTracker.track(paramTaggedValues, false);
                    paramTaggedValues.setRepository(localChangeTracker);
                }
            }
            else
            {
                this.taggedValuesProperty = null;
            }
        }
    }
    
    public TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }
    
    public void setQualityScore(int paramInt)
    {
        if (this.qualityScore != paramInt)
        {
            int i = this.qualityScore;
            this.qualityScore = paramInt;
            
            commitChange();
            fireIntChange("qualityScore", i, paramInt);
            registerChange();
        }
    }
    
    public int getQualityScore()
    {
        return this.qualityScore;
    }
    
    public void setQualityReason(String paramString)
    {
        // Skips only when old and new are the same reference or equal strings. null to null does
        // nothing, null to "" is a change.
        if ((this.qualityReason != paramString) && ((this.qualityReason == null) || (!this.qualityReason.equals(paramString))))
        {
            String str = this.qualityReason;
            
            this.qualityReason = paramString;
            
            commitChange();
            fireChange("qualityReason", (Object) str, (Object) paramString);
            registerChange();
        }
    }
    
    public String getQualityReason()
    {
        return this.qualityReason;
    }
    
    /**
     * Notifying overload; ensureComments uses the silent form so that reading creates no change.
     */
    public void setComments(CommentList paramCommentList)
    {
        setComments(paramCommentList, true);
    }
    
    public CommentList getComments()
    {
        return ensureComments(true);
    }
    
    public void setComments(CommentList paramCommentList, boolean paramBoolean)
    {
        // Same swap, unlink, link and attach order as setSlots. Comment items get their repository
        // and views restored the same way.
        CommentList localCommentList = this.comments;
        this.comments = paramCommentList;
        
        if (localCommentList != null)
        {
            if (this.commentsProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localCommentList.getElements();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.commentsProperty);
                }
            }
            
            localCommentList.release();
        }
        
        if (paramCommentList != null)
        {
            ModelNode2[] arrayOfNode2 = paramCommentList.getElements();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            if (i > 0 && this.commentsProperty == null)
            {
                this.commentsProperty = getReferenceProperty("comments");
            }
            
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.commentsProperty);
                ChangeTracker localChangeTracker = arrayOfNode2[j].getDirectRepository();
                if (localChangeTracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] arrayOfSubscription = null;
                    try
                    {
                        // Same capture-and-restore of views as in setSlots.
                        arrayOfSubscription = arrayOfNode2[j].getModelViewArray();
                        localChangeTracker.track(arrayOfNode2[j], false);
                        arrayOfNode2[j].setRepository(localChangeTracker);
                    }
                    finally
                    {
                        if (arrayOfSubscription != null)
                        {
                            arrayOfNode2[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++)
                            {
                                arrayOfNode2[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            
            paramCommentList.attach(this, "comments", true);
        }
        else
        {
            this.commentsProperty = null;
        }
        
        if (paramBoolean)
        {
            commitChange();
            fireChange("comments", localCommentList, paramCommentList);
            registerChange();
        }
    }
    
    protected CommentList ensureComments(boolean paramBoolean)
    {
        if (paramBoolean && this.comments == null)
        {
            setComments( new CommentList(), false);
        }
        return this.comments;
    }
    
    public void setDocumentation(String paramString)
    {
        // The formatted text fires a "documentation" event and the htmlDocumentation flag, the
        // same pair setDocumentationPlain fires. The event name alone does not tell the two fields
        // apart.
        if ((this.documentationText != paramString) && ((this.documentationText == null) || (!this.documentationText.equals(paramString))))
        {
            String str = this.documentationText;
            
            this.documentationText = paramString;
            
            commitChange();
            fireChange("documentation", (Object) str, (Object) paramString);
            registerChange();
            // The boolean event always reports false to true, whatever the new content.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentation()
    {
        // Always passes true, so it never returns null.
        return getDocumentationText(true);
    }
    
    public String getDocumentationText(boolean paramBoolean)
    {
        // The formatted text wins when it is set. Only when it is null is the plain text returned,
        // with null turned into "" if the flag is true. Example: text null, plain null gives ""
        // for true and null for false.
        if (this.documentationText != null)
        {
            return this.documentationText;
        }
        if (paramBoolean)
        {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }
    
    public void setDocumentationPlain(String paramString)
    {
        if ((this.documentationPlain != paramString) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(paramString))))
        {
            String str = this.documentationPlain;
            
            this.documentationPlain = paramString;
            
            commitChange();
            fireChange("documentation", (Object) str, (Object) paramString);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }
    
    public void setVoices( VoiceList paramVoiceList)
    {
        setVoices(paramVoiceList, true);
    }
    
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }
    
    public void setVoices( VoiceList paramVoiceList, boolean paramBoolean)
    {
        // Same pattern as setComments, with voices passed true to attachOwner.
        VoiceList localVoiceList = this.voices;
        this.voices = paramVoiceList;
        
        if (localVoiceList != null)
        {
            if (this.voicesProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localVoiceList.getElements();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.voicesProperty);
                }
            }
            localVoiceList.release();
        }
        
        if (paramVoiceList != null)
        {
            ModelNode2[] arrayOfNode2 = paramVoiceList.getElements();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            if (i > 0 && this.voicesProperty == null)
            {
                this.voicesProperty = getReferenceProperty("voices");
            }
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.voicesProperty);
                ChangeTracker localChangeTracker = arrayOfNode2[j].getDirectRepository();
                if (localChangeTracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] arrayOfSubscription = null;
                    try
                    {
                        // Same capture-and-restore of views as in setSlots.
                        arrayOfSubscription = arrayOfNode2[j].getModelViewArray();
                        localChangeTracker.track(arrayOfNode2[j], false);
                        arrayOfNode2[j].setRepository(localChangeTracker);
                    }
                    finally
                    {
                        if (arrayOfSubscription != null)
                        {
                            arrayOfNode2[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++)
                            {
                                arrayOfNode2[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            paramVoiceList.attach(this, "voices", true);
        }
        else
        {
            this.voicesProperty = null;
        }
        
        if (paramBoolean)
        {
            commitChange();
            fireChange("voices", localVoiceList, paramVoiceList);
            registerChange();
        }
    }
    
    protected VoiceList ensureVoices(boolean paramBoolean)
    {
        if (paramBoolean && this.voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    
    public void setReferences( ReferenceList paramReferenceList)
    {
        setReferences(paramReferenceList, true);
    }
    
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }
    
    public void setReferences( ReferenceList paramReferenceList, boolean paramBoolean)
    {
        // Same pattern as setComments, with references passed true to attachOwner.
        ReferenceList localReferenceList = this.references;
        this.references = paramReferenceList;
        
        if (localReferenceList != null)
        {
            if (this.referencesProperty != null)
            {
                ModelNode2[] arrayOfNode2 = localReferenceList.getElements();
                int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
                for (int j = 0; j < i; j++)
                {
                    arrayOfNode2[j].removeReferencedBy(this.referencesProperty);
                }
            }
            localReferenceList.release();
        }
        
        if (paramReferenceList != null)
        {
            ModelNode2[] arrayOfNode2 = paramReferenceList.getElements();
            int i = arrayOfNode2 == null ? 0 : arrayOfNode2.length;
            if (i > 0 && this.referencesProperty == null)
            {
                this.referencesProperty = getReferenceProperty("references");
            }
            for (int j = 0; j < i; j++)
            {
                arrayOfNode2[j].addReferencedBy(this.referencesProperty);
                ChangeTracker localChangeTracker = arrayOfNode2[j].getDirectRepository();
                if (localChangeTracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] arrayOfSubscription = null;
                    try
                    {
                        // Same capture-and-restore of views as in setSlots.
                        arrayOfSubscription = arrayOfNode2[j].getModelViewArray();
                        localChangeTracker.track(arrayOfNode2[j], false);
                        arrayOfNode2[j].setRepository(localChangeTracker);
                    }
                    finally
                    {
                        if (arrayOfSubscription != null)
                        {
                            arrayOfNode2[j].clearViewsNoCheck();
                            for (int k = 0; k < arrayOfSubscription.length; k++)
                            {
                                arrayOfNode2[j].addModelView(arrayOfSubscription[k]);
                            }
                        }
                    }
                }
            }
            paramReferenceList.attach(this, "references", true);
        }
        else
        {
            this.referencesProperty = null;
        }
        
        if (paramBoolean)
        {
            commitChange();
            fireChange("references", localReferenceList, paramReferenceList);
            registerChange();
        }
    }
    
    protected ReferenceList ensureReferences(boolean paramBoolean)
    {
        if (paramBoolean && this.references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    
    public void setTransitFrom(String paramString)
    {
        if ((this.transitFrom != paramString) && ((this.transitFrom == null) || (!this.transitFrom.equals(paramString))))
        {
            String str = this.transitFrom;
            
            this.transitFrom = paramString;
            
            commitChange();
            fireChange("transitFrom", (Object) str, (Object) paramString);
            registerChange();
        }
    }
    
    public String getTransitFrom()
    {
        return this.transitFrom;
    }
    
    public void setTransitTo(String paramString)
    {
        if ((this.transitTo != paramString) && ((this.transitTo == null) || (!this.transitTo.equals(paramString))))
        {
            String str = this.transitTo;
            
            this.transitTo = paramString;
            
            commitChange();
            fireChange("transitTo", (Object) str, (Object) paramString);
            registerChange();
        }
    }
    
    public String getTransitTo()
    {
        return this.transitTo;
    }
    
    public void setPmStatus(PmStatus paramPmStatus)
    {
        if (this.pmStatus != paramPmStatus)
        {
            PmStatus localPmStatus = this.pmStatus;
            
            this.pmStatus = paramPmStatus;
            
            commitChange();
            // As in setSpecification, the event fires before the listener moves from the old value
            // to the new one.
            fireChange("pmStatus", localPmStatus, paramPmStatus);
            registerChange();
            
            // Pm values are tracked with addListener and removeListener rather than referencedBy,
            // and no repository attach is done.
            if (localPmStatus != null) {
                localPmStatus.removeReferencedBy(this.pmStatusProperty);
            }
            if (paramPmStatus != null)
            {
                if (this.pmStatusProperty == null) {
                    this.pmStatusProperty = new PmListener(this, "pmStatus");
                }
                paramPmStatus.addReferencedBy(this.pmStatusProperty);
            }
            else
            {
                this.pmStatusProperty = null;
            }
        }
    }
    
    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }
    
    public void setPmDifficulty(PmDifficulty paramPmDifficulty)
    {
        if (this.pmDifficulty != paramPmDifficulty)
        {
            PmDifficulty localPmDifficulty = this.pmDifficulty;
            
            this.pmDifficulty = paramPmDifficulty;
            
            commitChange();
            fireChange("pmDifficulty", localPmDifficulty, paramPmDifficulty);
            registerChange();
            
            if (localPmDifficulty != null)
            {
                localPmDifficulty.removeReferencedBy(this.pmDifficultyProperty);
            }
            if (paramPmDifficulty != null)
            {
                if (this.pmDifficultyProperty == null) {
                    this.pmDifficultyProperty = new PmListener(this, "pmDifficulty");
                }
                paramPmDifficulty.addReferencedBy(this.pmDifficultyProperty);
            }
            else
            {
                this.pmDifficultyProperty = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }
    
    public void setPmPriority(PmPriority paramPmPriority)
    {
        if (this.pmPriority != paramPmPriority)
        {
            PmPriority localPmPriority = this.pmPriority;
            
            this.pmPriority = paramPmPriority;
            
            commitChange();
            fireChange("pmPriority", localPmPriority, paramPmPriority);
            registerChange();
            
            if (localPmPriority != null)
            {
                localPmPriority.removeReferencedBy(this.pmPriorityProperty);
            }
            if (paramPmPriority != null)
            {
                if (this.pmPriorityProperty == null) {
                    this.pmPriorityProperty = new PmListener(this, "pmPriority");
                }
                paramPmPriority.addReferencedBy(this.pmPriorityProperty);
            }
            else
            {
                this.pmPriorityProperty = null;
            }
        }
    }
    
    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }
    
    public void setPmVersion(PmVersion paramPmVersion)
    {
        if (this.pmVersion != paramPmVersion)
        {
            PmVersion localPmVersion = this.pmVersion;
            
            this.pmVersion = paramPmVersion;
            
            commitChange();
            fireChange("pmVersion", localPmVersion, paramPmVersion);
            registerChange();
            
            if (localPmVersion != null)
            {
                localPmVersion.removeReferencedBy(this.pmVersionProperty);
            }
            if (paramPmVersion != null)
            {
                if (this.pmVersionProperty == null) {
                    this.pmVersionProperty = new PmListener(this, "pmVersion");
                }
                paramPmVersion.addReferencedBy(this.pmVersionProperty);
            }
            else
            {
                this.pmVersionProperty = null;
            }
        }
    }
    
    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }
    
    public void setPmIteration(PmIteration paramPmIteration)
    {
        if (this.pmIteration != paramPmIteration)
        {
            PmIteration localPmIteration = this.pmIteration;
            
            this.pmIteration = paramPmIteration;
            
            commitChange();
            fireChange("pmIteration", localPmIteration, paramPmIteration);
            registerChange();
            
            if (localPmIteration != null)
            {
                localPmIteration.removeReferencedBy(this.pmIterationProperty);
            }
            if (paramPmIteration != null)
            {
                if (this.pmIterationProperty == null) {
                    this.pmIterationProperty = new PmListener(this, "pmIteration");
                }
                paramPmIteration.addReferencedBy(this.pmIterationProperty);
            }
            else
            {
                this.pmIterationProperty = null;
            }
        }
    }
    
    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }
    
    public void setPmPhase(PmPhase paramPmPhase)
    {
        if (this.pmPhase != paramPmPhase)
        {
            PmPhase localPmPhase = this.pmPhase;
            
            this.pmPhase = paramPmPhase;
            
            commitChange();
            fireChange("pmPhase", localPmPhase, paramPmPhase);
            registerChange();
            
            if (localPmPhase != null)
            {
                localPmPhase.removeReferencedBy(this.pmPhaseProperty);
            }
            if (paramPmPhase != null)
            {
                if (this.pmPhaseProperty == null) {
                    this.pmPhaseProperty = new PmListener(this, "pmPhase");
                }
                paramPmPhase.addReferencedBy(this.pmPhaseProperty);
            }
            else
            {
                this.pmPhaseProperty = null;
            }
        }
    }
    
    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }
    
    public void setPmDiscipline(PmDiscipline paramPmDiscipline)
    {
        if (this.pmDiscipline != paramPmDiscipline)
        {
            PmDiscipline localPmDiscipline = this.pmDiscipline;
            
            this.pmDiscipline = paramPmDiscipline;
            
            commitChange();
            fireChange("pmDiscipline", localPmDiscipline, paramPmDiscipline);
            registerChange();
            
            if (localPmDiscipline != null)
            {
                localPmDiscipline.removeReferencedBy(this.pmDisciplineProperty);
            }
            if (paramPmDiscipline != null)
            {
                if (this.pmDisciplineProperty == null) {
                    this.pmDisciplineProperty = new PmListener(this, "pmDiscipline");
                }
                paramPmDiscipline.addReferencedBy(this.pmDisciplineProperty);
            }
            else
            {
                this.pmDisciplineProperty = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }
    
    public void setPmAuthor(String paramString)
    {
        if ((this.pmAuthor != paramString) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(paramString))))
        {
            String str = this.pmAuthor;
            
            this.pmAuthor = paramString;
            
            commitChange();
            fireChange("pmAuthor", (Object) str, (Object) paramString);
            registerChange();
        }
    }
    
    public String getPmAuthor()
    {
        return this.pmAuthor;
    }
    
    public void setPmCreateDateTime(String paramString)
    {
        if ((this.pmCreateDateTime != paramString) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(paramString))))
        {
            String str = this.pmCreateDateTime;
            
            this.pmCreateDateTime = paramString;
            
            commitChange();
            fireChange("pmCreateDateTime", (Object) str, (Object) paramString);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }
    
    public void setPmLastModified(String paramString)
    {
        if ((this.pmLastModified != paramString) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(paramString))))
        {
            String str = this.pmLastModified;
            
            this.pmLastModified = paramString;
            
            commitChange();
            fireChange("pmLastModified", (Object) str, (Object) paramString);
        }
    }
    
    public String getPmLastModified()
    {
        return this.pmLastModified;
    }
    
    public void setUserID(String paramString)
    {
        if ((this.userID != paramString) && ((this.userID == null) || (!this.userID.equals(paramString))))
        {
            String str = this.userID;
            
            this.userID = paramString;
            
            commitChange();
            fireChange("userID", (Object) str, (Object) paramString);
            registerChange();
            
            // Runs after the change is registered, so the id manager sees the new userID.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserID()
    {
        return this.userID;
    }
    
    /**
     * Any int is accepted. Only a different value fires, and 0 is the value left out when saving.
     */
    public void setUserIdLastNumericValue(int paramInt)
    {
        if (this.userIDLastNumericValue != paramInt)
        {
            int i = this.userIDLastNumericValue;
            this.userIDLastNumericValue = paramInt;
            
            commitChange();
            fireIntChange("userIDLastNumericValue", i, paramInt);
            registerChange();
        }
    }
    
    public int getUserIdLastNumericValue()
    {
        return this.userIDLastNumericValue;
    }
}
