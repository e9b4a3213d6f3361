/*
 * Holds the instance-level properties of an abstract model element and exposes them in two ways:
 * typed getters and setters, and string-keyed generic accessors that hand unknown keys to the
 * superclass. The properties are slot, comment, voice and reference lists, a classifier list,
 * stereotypes, tagged values, a specification, visibility, quality, documentation, transit,
 * project-management and user-ID values. A setter that applies a change calls commitChange and
 * fireChange unless it was given notify false. Setters that hold model nodes also keep
 * back-references through listener objects that are created when first needed. buildSaveStateInner
 * writes non-default values to XML, and loadChildren and loadExtras restore them through the same
 * setters, so a load raises the same change notifications as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ModelElement15 extends ModelElement
{
    /**
     * Property keys for this class. Each matches the string literal that getProperty, the generic
     * accessors, save and load compare against, so a key renamed here must also be renamed in
     * those literals.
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
    /**
     * Each collection property has three fields. The list is null until it is set or first read
     * through its getter. A ChangeListener2 is what the list's items point back to through
     * addReferencedBy. For owned lists, an ElementFactory5 is stored by onChange and handed by
     * getProperty to the ElementCommand descriptor.
     */
    private SlotElementList slots = null;
    private ChangeListener2 slotsProperty;
    private ElementFactory5 slotsFactory;
    /**
     * Classifiers keep a listener but no factory; their descriptor in getProperty takes no factory
     * argument.
     */
    private ElementReference classifiers = null;
    private ChangeListener2 classifiersProperty;
    /**
     * The specification listener is created by setSpecification with the first non-null value and
     * cleared when the value is set to null.
     */
    private AnnotatedElement specification = null;
    private ChangeListener2 specificationProperty;
    /**
     * Stays non-null: setVisibility replaces null with UNSPECIFIED, and buildSaveStateInner skips
     * UNSPECIFIED when saving.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;
    /**
     * Stereotypes keep a listener and no factory, like classifiers; ensureStereotypes builds a
     * StereotypeListImpl bound to this element.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesProperty;
    /**
     * Tagged values are a single node, not a list; setTaggedValues manages this field and its
     * listener the same way setSpecification does.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesProperty;
    /**
     * -1 marks that no score is set: save skips -1, and the descriptor in getProperty uses -1 as
     * its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsProperty;
    private ElementFactory5 commentsFactory;
    /**
     * Documentation has two forms. documentationText is null until set and wins in
     * getDocumentationText whenever it is present. documentationPlain starts empty and is the
     * fallback, passed through TextUtils.toHtml when HTML is requested.
     */
    private String documentationText;
    private String documentationPlain = "";
    /**
     * Voices and references follow the same three-field pattern as slots and comments, and their
     * setters re-track items in the same way.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesProperty;
    private ElementFactory5 voicesFactory;
    private ReferenceList references = null;
    private ChangeListener2 referencesProperty;
    private ElementFactory5 referencesFactory;
    /**
     * Plain strings with no listener; null is the default and is not saved.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Project-management values are model nodes linked back through a PmListener. Like classifiers
     * and stereotypes, they are written and read with the false flag.
     */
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
     * Evaluated per instance at construction, so each new element takes the author and creation
     * time that DefaultsProvider returns at that moment. Both fields are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    /**
     * Changing this field through setUserID also triggers ElementIdManager.refreshElement.
     */
    private String userID = null;
    /**
     * 0 is the default, and save skips 0.
     */
    private int userIDLastNumericValue = 0;
    
    /**
     * Subclasses supply the ElementType. The constructor sets the meta value to Instance before
     * any property is touched.
     */
    public ModelElement15(ElementType elementType)
    {
        super(elementType);
        this.setMetaValue("Instance");
    }
    
    /**
     * The one-argument setter always notifies. ensureSlots calls the two-argument form with notify
     * false, so creating an empty list on a read raises no event.
     */
    public void setSlots(SlotElementList value)
    {
        setSlots(value, true);
    }
    
    public SlotElementList getSlots()
    {
        return ensureSlots(true);
    }
    
    /**
     * Swaps the list in four steps: unlink and release the old list, link the new items to the
     * slots listener, re-track each item in its own repository, then attach the list to this
     * element under slots with the true flag. Only when notify is true are commitChange,
     * fireChange with the old and new lists, and registerChange called, all after this
     * bookkeeping, so listeners see a fully linked list.
     */
    public void setSlots(SlotElementList value, boolean notify)
    {
        SlotElementList oldValue = this.slots;
        this.slots = value;
        
        if (oldValue != null)
        {
            // Old items are unlinked only if a listener exists. It exists only after a non-empty
            // collection was set here or getReferenceProperty("slots") was called.
            if (this.slotsProperty != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                // A null element array from getElements counts as empty.
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.slotsProperty);
                }
            }
            
            // release runs on the old list even when no listener existed to unlink its items from.
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // Example: setting a list of two slots while no listener exists first creates the
            // CollectionListener through getReferenceProperty, so addReferencedBy below never
            // receives null. An empty list leaves the listener field as it was.
            if (i > 0 && this.slotsProperty == null)
            {
                this.slotsProperty = getReferenceProperty("slots");
            }
            
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.slotsProperty);
                // Items that report a direct repository are tracked again and given that
                // repository back. Items without one are only linked.
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] subscriptions = null;
                    // getModelViewArray is called inside the try. If it throws, subscriptions
                    // stays null and the finally block leaves the item's views untouched.
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    }
                    finally
                    {
                        // The finally block also runs when track or setRepository throws, so the
                        // captured views are put back even after a failed re-track.
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                            {
                                nodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            
            // The list is attached only after every item has been linked, so its owner is set once
            // its members refer back to this element.
            value.attach(this, "slots", true);
        }
        else
        {
            // Clearing to null drops the listener, and the next non-empty list gets a new one from
            // getReferenceProperty.
            this.slotsProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("slots", oldValue, value);
            registerChange();
        }
    }
    
    protected SlotElementList ensureSlots(boolean create)
    {
        // getSlots passes true, so it never returns null and creates an empty SlotElementList on
        // first access. collectValues and hasUnsavedChanges read the field directly so that they
        // do not create one.
        if (create && this.slots == null)
        {
            setSlots(new SlotElementList(), false);
        }
        return this.slots;
    }
    
    /**
     * Builds a new descriptor on every call rather than caching one, and hands unknown names to
     * the superclass. Each default passed matches the field's initial value: -1 for qualityScore,
     * 0 for userIDLastNumericValue, Unspecified for visibility, and the DefaultsProvider values
     * for pmAuthor and pmCreateDateTime.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        
        if ("slots".equals(name))
        {
            // slotsFactory is null until onChange has stored one for the slots key, so the
            // descriptor may receive null.
            return new ElementCommand(this, "slots", "Slots", true, new String[] { "Slot" }, this.slotsFactory);
        }
        if ("classifiers".equals(name))
        {
            // The second string array lists the element type names accepted as classifiers.
            return new ClassifierFeature (this, "classifiers", "Classifiers", true, new String[] { "Actor", "SysMLActivityBlock", "SysMLBlock", "SysMLValueType", "SysMLSignal", "DeploymentSpecification", "Artifact", "DataType", "Association", "Class", "AssociationClass", "UseCase", "Collaboration2", "StateMachine", "Interaction", "Activity", "Node", "Component" });
        }
        if ("specification".equals(name))
        {
            return new TaggedValuesDescriptor(this, "specification", "Specification", true, new String[] { "ValueSpecification" }, false);
        }
        if ("visibility".equals(name))
        {
            // Unspecified is passed as the default, matching the field's initial UNSPECIFIED,
            // followed by the names offered for selection.
            return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[] { "Unspecified", "private", "protected", "package", "protected internal", "internal", "public" }, false);
        }
        if ("stereotypes".equals(name))
        {
            // This descriptor is given the live list, so asking for it creates an empty
            // StereotypeListImpl through ensureStereotypes without firing a change.
            return new ProxyValueHolder (this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
        }
        if ("taggedValues".equals(name))
        {
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        }
        if ("qualityScore".equals(name))
        {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(name))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(name))
        {
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
        }
        if ("documentation".equals(name))
        {
            // Documentation gets its own descriptor type. The generic accessors split it into a
            // plain form (setStringProperty) and a text form (setStringPropertyB).
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(name))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
        }
        if ("references".equals(name))
        {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
        }
        if ("transitFrom".equals(name))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(name))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(name))
        {
            // Each project-management descriptor names a single accepted type, whose name matches
            // its property apart from capitalisation.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(name))
        {
            // The default is fetched again from DefaultsProvider on each call, so it can differ
            // from the value the field took at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(name))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(name))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(name))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(name))
        {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }
    
    /**
     * Creates each listener on its first request and returns the same instance afterwards, until a
     * setter given null clears it. Owned lists get a CollectionListener; classifiers and
     * stereotypes get a StereotypeListener. Specification, tagged values and the
     * project-management fields build their listeners in their own setters, so those keys go to
     * the superclass here.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if ("slots".equals(key))
        {
            if (this.slotsProperty == null)
            {
                this.slotsProperty = new CollectionListener(this, "slots");
            }
            return this.slotsProperty;
        }
        if ("classifiers".equals(key))
        {
            if (this.classifiersProperty == null)
            {
                this.classifiersProperty = new StereotypeListener(this, "classifiers");
            }
            return this.classifiersProperty;
        }
        if ("stereotypes".equals(key))
        {
            if (this.stereotypesProperty == null)
            {
                this.stereotypesProperty = new StereotypeListener(this, "stereotypes");
            }
            return this.stereotypesProperty;
        }
        if ("comments".equals(key))
        {
            if (this.commentsProperty == null)
            {
                this.commentsProperty = new CollectionListener(this, "comments");
            }
            return this.commentsProperty;
        }
        if ("voices".equals(key))
        {
            if (this.voicesProperty == null)
            {
                this.voicesProperty = new CollectionListener(this, "voices");
            }
            return this.voicesProperty;
        }
        if ("references".equals(key))
        {
            if (this.referencesProperty == null)
            {
                this.referencesProperty = new CollectionListener(this, "references");
            }
            return this.referencesProperty;
        }
        return super.getReferenceProperty(key);
    }
    
    /**
     * Writes only what differs from a field's default, except pmAuthor and pmCreateDateTime, which
     * are written on every save. The last writeChild argument is true for the owned lists,
     * specification and tagged values, and false for classifiers, stereotypes and the
     * project-management values. loadChildren reads the true group and loadExtras the false group.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context)
	throws IOException
    {
        // The superclass builds the element and writes its own properties first; this method
        // appends to that element and returns it.
        XmlElement element = super.buildSaveStateInner(context);
        
        // Fields are read directly rather than through the getters, so saving never creates empty
        // lists. A list that a getter already created empty is still written.
        if (this.slots != null)
        {
            writeChild(element, context, "slots", this.slots, true);
        }
        if (this.classifiers != null)
        {
            writeChild(element, context, "classifiers", this.classifiers, false);
        }
        if (this.specification != null)
        {
            writeChild(element, context, "specification", this.specification, true);
        }
        // UNSPECIFIED is omitted. Its absence reads back as the -1 fallback in loadExtras, which
        // setVisibility turns into UNSPECIFIED again. Any other value is stored as the integer
        // form of its code.
        if ((this.visibility == null) || (!this.visibility.equals(Visibility.UNSPECIFIED)))
        {
            int i = this.visibility == null ? -1 : this.visibility.code;
            writeInt(element, "visibility", i);
        }
        if (this.stereotypes != null)
        {
            writeChild(element, context, "stereotypes", this.stereotypes, false);
        }
        if (this.taggedValues != null)
        {
            writeChild(element, context, "taggedValues", this.taggedValues, true);
        }
        // The -1 sentinel is not written, so a reload leaves the field at its -1 initial value.
        if (this.qualityScore != -1)
        {
            writeInt(element, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null)
        {
            writeString(element, "qualityReason", this.qualityReason);
        }
        if (this.comments != null)
        {
            writeChild(element, context, "comments", this.comments, true);
        }
        // The text form is written only once something has set it, because it starts as null.
        if (this.documentationText != null)
        {
            writeString(element, "documentation", this.documentationText);
        }
        // The plain form is skipped only when it equals the empty string it starts as.
        if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
        {
            writeString(element, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null)
        {
            writeChild(element, context, "voices", this.voices, true);
        }
        if (this.references != null)
        {
            writeChild(element, context, "references", this.references, true);
        }
        if (this.transitFrom != null)
        {
            writeString(element, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null)
        {
            writeString(element, "transitTo", this.transitTo);
        }
        // Each project-management value is saved only when set, with the same false flag used for
        // classifiers and stereotypes.
        if (this.pmStatus != null)
        {
            writeChild(element, context, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null)
        {
            writeChild(element, context, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null)
        {
            writeChild(element, context, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null)
        {
            writeChild(element, context, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null)
        {
            writeChild(element, context, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null)
        {
            writeChild(element, context, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null)
        {
            writeChild(element, context, "pmDiscipline", this.pmDiscipline, false);
        }
        // No null or default check here, unlike every other string property.
        writeString(element, "pmAuthor", this.pmAuthor);
        writeString(element, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null)
        {
            writeString(element, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null)
        {
            writeString(element, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0)
        {
            writeInt(element, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        return element;
    }
    
    /**
     * Reads the properties saved with the true flag, plus the scalar strings and ints, after the
     * superclass has loaded its own. Lists are rebuilt rather than merged. For single elements and
     * scalars, the current value is passed as the read's fallback, except for pmAuthor and
     * pmCreateDateTime.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
	throws IOException, ParseException
    {
        super.loadChildren(element, context, options);
                
        // readChildren is given null as its fallback, and a null result clears the slots through
        // the notifying setter. Any array, even an empty one, yields a new SlotElementList.
        ModelNode2[] slotNodes = readChildren(element, context, "slots", (ModelNode2[]) null, true, options);
        if (slotNodes == null)
        {
            setSlots((SlotElementList) null);
        }
        else
        {
            int i = slotNodes.length;
            // The list is set while still empty, so setSlots links nothing. The loaded items then
            // go into this.slots through add rather than through the setter's linking loop.
            setSlots(new SlotElementList());
            for (int j = 0; j < i; j++)
            {
                this.slots.add(slotNodes[j]);
            }
        }
        

        // A null read keeps the existing specification; only a non-null result replaces it, so
        // this step does not clear it.
        AnnotatedElement newSpecification = (AnnotatedElement) readChild(element, context, "specification", this.specification, true, options);
        if (newSpecification != null)
        {
            setSpecification( newSpecification);
        }
        
        // Same rule as specification: a null read keeps the current tagged values.
        TaggedValueList newTaggedValues = (TaggedValueList) readChild(element, context, "taggedValues", this.taggedValues, true, options);
        if (newTaggedValues != null)
        {
            setTaggedValues( newTaggedValues);
        }
        
        // The current score is the fallback, and setQualityScore fires only when the value read
        // differs.
        setQualityScore(readInt(element, "qualityScore", this.qualityScore));

        setQualityReason(readString(element, "qualityReason", this.qualityReason));
        
        // Comments are rebuilt the same way as slots: a null read clears them, and any array
        // becomes a new CommentList filled by add.
        ModelNode2[] commentNodes = readChildren(element, context, "comments", (ModelNode2[]) null, true, options);
        if (commentNodes == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int i = commentNodes.length;
            setComments(new CommentList());
            for (int j = 0; j < i; j++)
            {
                this.comments.add(commentNodes[j]);
            }
        }
        
        // documentation and documentation_plain are restored separately. Each one fires the
        // documentation change event if its value differs.
        setDocumentation(readString(element, "documentation", this.documentationText));

        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        
        // Voices and references below follow the same clear-or-rebuild pattern as slots and
        // comments.
        ModelNode2[] voiceNodes = readChildren(element, context, "voices", (ModelNode2[]) null, true, options);
        if (voiceNodes == null)
        {
            setVoices(( VoiceList) null);
        }
        else
        {
            int i = voiceNodes.length;
            setVoices(new VoiceList());
            for (int j = 0; j < i; j++)
            {
                this.voices.add(voiceNodes[j]);
            }
        }
        
        ModelNode2[] referenceNodes = readChildren(element, context, "references", (ModelNode2[]) null, true, options);
        if (referenceNodes == null)
        {
            setReferences(( ReferenceList) null);
        }
        else
        {
            int i = referenceNodes.length;
            setReferences(new ReferenceList());
            for (int j = 0; j < i; j++)
            {
                this.references.add(referenceNodes[j]);
            }
        }
        
        setTransitFrom(readString(element, "transitFrom", this.transitFrom));

        setTransitTo(readString(element, "transitTo", this.transitTo));

        // pmAuthor and pmCreateDateTime pass null rather than the current field as fallback,
        // unlike the neighbouring reads, so the construction-time DefaultsProvider values are not
        // what the read falls back to.
        setPmAuthor(readString(element, "pmAuthor", (String) null));

        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String) null));

        setPmLastModified(readString(element, "pmLastModified", this.pmLastModified));
        
        setUserID(readString(element, "userID", this.userID));

        setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", this.userIDLastNumericValue));
    }
    
    /**
     * Reads the properties saved with the false flag: classifiers, visibility, stereotypes and the
     * project-management values, after the superclass's own extras.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
	throws IOException, ParseException
    {
        super.loadExtras(element, context, options);
        
        // Classifiers are rebuilt as a plain ElementList3 and filled by add. A null read clears
        // them.
        ModelNode2[] classifierNodes = readChildren(element, context, "classifiers", (ModelNode2[]) null, false, options);
        if (classifierNodes == null)
        {
            setClassifiers((ElementReference) null);
        }
        else
        {
            int i = classifierNodes.length;
            setClassifiers(new ElementList3());
            for (int j = 0; j < i; j++)
            {
                this.classifiers.add(classifierNodes[j]);
            }
        }
        
        // -1 is the fallback when no visibility was saved, and setVisibility turns the resulting
        // null into UNSPECIFIED. Any other value is narrowed to char before Visibility.fromCode,
        // mirroring the code field that save wrote as an int.
        int i = readInt(element, "visibility", -1);
        if (i == -1)
        {
            setVisibility((Visibility) null);
        }
        else
        {
            setVisibility(Visibility.fromCode((char) i));
        }
        
        ModelNode2[] stereotypeNodes = readChildren(element, context, "stereotypes", (ModelNode2[]) null, false, options);
        if (stereotypeNodes == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int i1 = stereotypeNodes.length;
            // The rebuilt stereotype list is bound to this element, as ensureStereotypes does, and
            // then filled by add.
            setStereotypes(new StereotypeListImpl(this));
            for (int i2 = 0; i2 < i1; i2++)
            {
                this.stereotypes.add(stereotypeNodes[i2]);
            }
        }
        
        // Each project-management value replaces the current one only when the read returns
        // non-null, so a missing child keeps the existing value.
        PmStatus newPmStatus = (PmStatus) readChild(element, context, "pmStatus", this.pmStatus, false, options);
        if (newPmStatus != null)
        {
            setPmStatus(newPmStatus);
        }
        
        PmDifficulty newPmDifficulty = (PmDifficulty) readChild(element, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (newPmDifficulty != null)
        {
            setPmDifficulty(newPmDifficulty);
        }
        
        PmPriority newPmPriority = (PmPriority) readChild(element, context, "pmPriority", this.pmPriority, false, options);
        if (newPmPriority != null)
        {
            setPmPriority(newPmPriority);
        }
        
        PmVersion newPmVersion = (PmVersion) readChild(element, context, "pmVersion", this.pmVersion, false, options);
        if (newPmVersion != null)
        {
            setPmVersion(newPmVersion);
        }
        
        PmIteration newPmIteration = (PmIteration) readChild(element, context, "pmIteration", this.pmIteration, false, options);
        if (newPmIteration != null)
        {
            setPmIteration(newPmIteration);
        }
        
        PmPhase newPmPhase = (PmPhase) readChild(element, context, "pmPhase", this.pmPhase, false, options);
        if (newPmPhase != null)
        {
            setPmPhase(newPmPhase);
        }
        
        PmDiscipline newPmDiscipline = (PmDiscipline) readChild(element, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (newPmDiscipline != null)
        {
            setPmDiscipline(newPmDiscipline);
        }
    }
    
    /**
     * Handles the six collection keys and returns true for each; other names go to the superclass.
     * The owned lists are built as their own list type around the given ElementList3, and every
     * branch uses the notifying setters.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        if ("slots".equals(name))
        {
            // The reference is cast to ElementList3 and wrapped in a new SlotElementList, so any
            // other ElementReference type throws ClassCastException. null clears the slots.
            setSlots(value == null ? null : new SlotElementList((ElementList3) value));
            return true;
        }
        if ("classifiers".equals(name))
        {
            // Classifiers take the reference exactly as passed, with no cast or wrapping.
            setClassifiers(value);
            return true;
        }
        if ("stereotypes".equals(name))
        {
            // Stereotypes are wrapped in a new StereotypeListImpl bound to this element and built
            // from the given ElementList3.
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if ("comments".equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }
    
    /**
     * Goes through the public getters, so asking for any of the six keys creates and stores an
     * empty list, without an event, if none is held yet.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ("slots".equals(key))
        {
            return getSlots();
        }
        if ("classifiers".equals(key))
        {
            return getClassifiers();
        }
        if ("stereotypes".equals(key))
        {
            return getStereotypes();
        }
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoices();
        }
        if ("references".equals(key))
        {
            return getReferences();
        }
        return super.getCollectionProperty(key);
    }
    
    /**
     * Each branch replaces the whole list, just as setCollectionProperty does, rather than
     * appending to it. Classifiers and stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        if ("slots".equals(name))
        {
            setSlots(value == null ? null : new SlotElementList((ElementList3) value));
            return true;
        }
        if ("comments".equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }
    
    /**
     * Only the four owned lists are exposed as list properties; classifiers and stereotypes go to
     * the superclass. As in getCollectionProperty, the getters create empty lists on demand.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if ("slots".equals(key))
        {
            return getSlots();
        }
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoices();
        }
        if ("references".equals(key))
        {
            return getReferences();
        }
        return super.getListProperty(key);
    }
    
    /**
     * Stores the factory that getProperty later passes to the ElementCommand descriptor for the
     * same key. A repeat call overwrites the earlier factory, and other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        if ("slots".equals(key))
        {
            this.slotsFactory = factory;
            return;
        }
        if ("comments".equals(key))
        {
            this.commentsFactory = factory;
            return;
        }
        if ("voices".equals(key))
        {
            this.voicesFactory = factory;
            return;
        }
        if ("references".equals(key))
        {
            this.referencesFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }
    
    /**
     * Returns true as soon as any list item, the tagged values or the specification reports
     * isOwnedByDiagram. It checks references, voices, comments, tagged values, specification and
     * slots in that order, and asks the superclass only if none matches. Fields are read directly,
     * so the check creates no lists.
     */
    @Override
    protected boolean isLocalOnly()
    {
        Iterator iterator;
        if (this.references != null)
        {
            iterator = this.references.iterator();
            while (iterator.hasNext())
            {
                // Every list item is cast to ModelElement35, so an item of any other type throws
                // ClassCastException and ends the check.
                ModelElement35 item = (ModelElement35) iterator.next();
                if (item.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        if (this.voices != null)
        {
            iterator = this.voices.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 item = (ModelElement35) iterator.next();
                if (item.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        if (this.comments != null)
        {
            iterator = this.comments.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 item = (ModelElement35) iterator.next();
                if (item.isOwnedByDiagram()) 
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
            iterator = this.slots.iterator();
            while (iterator.hasNext())
            {
                ModelElement35 item = (ModelElement35) iterator.next();
                if (item.isOwnedByDiagram()) 
                {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    
    /**
     * Casts the node to the property's type and calls its setter, so a node of another type throws
     * ClassCastException. Returns true for every handled key.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value)
    {
        if ("specification".equals(key))
        {
            setSpecification((AnnotatedElement) value);
            return true;
        }
        if ("taggedValues".equals(key))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if ("pmStatus".equals(key))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if ("pmDifficulty".equals(key))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if ("pmPriority".equals(key))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if ("pmVersion".equals(key))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if ("pmIteration".equals(key))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if ("pmPhase".equals(key))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if ("pmDiscipline".equals(key))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(key, value);
    }
    
    /**
     * Returns the fields through plain getters, which create nothing, so the result is null when
     * the property was never set.
     */
    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if ("specification".equals(key))
        {
            return getSpecification();
        }
        if ("taggedValues".equals(key))
        {
            return getTaggedValues();
        }
        if ("pmStatus".equals(key))
        {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(key))
        {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(key))
        {
            return getPmPriority();
        }
        if ("pmVersion".equals(key))
        {
            return getPmVersion();
        }
        if ("pmIteration".equals(key))
        {
            return getPmIteration();
        }
        if ("pmPhase".equals(key))
        {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(key))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(key);
    }
    
    /**
     * Handles only specification and tagged values, and both replace the current value as
     * setElementProperty does. The project-management keys go to the superclass here.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value)
    {
        if ("specification".equals(name))
        {
            setSpecification((AnnotatedElement) value);
            return true;
        }
        if ("taggedValues".equals(name))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }
    
    /**
     * Exposes the same two element references as addElementProperty, returning null when unset.
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        if ("specification".equals(name))
        {
            return getSpecification();
        }
        if ("taggedValues".equals(name))
        {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }
    
    /**
     * The name is converted with Visibility.fromName. If that yields null, setVisibility stores
     * UNSPECIFIED, and setVisibility fires even when the value is unchanged.
     */
    @Override
    public boolean setEnumProperty(String name, String value)
    {
        if ("visibility".equals(name))
        {
            setVisibility(Visibility.fromName(value));
            return true;
        }
        return super.setEnumProperty(name, value);
    }
    
    /**
     * Returns getName of the visibility. getPropertyValue uses String.valueOf, which goes through
     * toString, for the same key.
     */
    @Override
    public String getStringProperty(String name)
    {
        if ("visibility".equals(name))
        {
            Visibility value = getVisibility();
            return value == null ? null : value.getName();
        }
        return super.getStringProperty(name);
    }
    
    /**
     * Returns display strings. documentation gives the plain form, not the HTML-capable one, and
     * int values are turned into text, so an unset score reads as -1 and an unset counter as 0.
     */
    @Override
    public String getPropertyValue(String key)
    {

        if ("visibility".equals(key))
        {
            return getVisibility() == null ? null : String.valueOf(getVisibility());
        }
        if ("qualityScore".equals(key))
        {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key))
        {
            return getQualityReason();
        }
        if ("documentation".equals(key))
        {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(key))
        {
            return getTransitFrom();
        }
        if ("transitTo".equals(key))
        {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key))
        {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key))
        {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key))
        {
            return getPmLastModified();
        }
        if ("userID".equals(key))
        {
            return getUserID();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        return super.getPropertyValue(key);
    }
    
    /**
     * The two int properties go through their setters, which fire only on a real change.
     */
    @Override
    public boolean setIntProperty(String name, int value)
    {
        if ("qualityScore".equals(name))
        {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(name))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }
    
    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key))
        {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }
    
    /**
     * documentation here sets the plain form; setStringPropertyB sets the text form. Both fire
     * under the same documentation key.
     */
    @Override
    public boolean setStringProperty(String name, String value)
    {
        if ("qualityReason".equals(name))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name))
        {
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }
    
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if ("documentation".equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }
    
    /**
     * flag is passed as the html argument of getDocumentationText, so true converts the plain form
     * to HTML when no text form is set.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag)
    {
        if ("documentation".equals(key))
        {
            return getDocumentationText(flag);
        }
        return super.getStringPropertyFlag(key, flag);
    }
    
    public void setClassifiers(ElementReference value)
    {
        setClassifiers(value, true);
    }
    
    public ElementReference getClassifiers()
    {
        return ensureClassifiers(true);
    }
    
    /**
     * Same flow as setSlots, without re-tracking items in a repository. The list is attached with
     * the false flag, matching how classifiers are saved and loaded.
     */
    public void setClassifiers(ElementReference value, boolean notify)
    {
        ElementReference oldValue = this.classifiers;
        this.classifiers = value;
        
        if (oldValue != null)
        {
            if (this.classifiersProperty != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.classifiersProperty);
                }
            }
            
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            // The listener comes from getReferenceProperty, so it is the same StereotypeListener
            // that key returns there.
            if (i > 0 && this.classifiersProperty == null)
            {
                this.classifiersProperty = getReferenceProperty("classifiers");
            }
            
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.classifiersProperty);
            }
            
            value.attach(this, "classifiers", false);
        }
        else
        {
            this.classifiersProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("classifiers", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Creates a bare ElementList3 on first read, with notify false so no event fires.
     */
    protected ElementReference ensureClassifiers(boolean create)
    {
        if (create && this.classifiers == null)
        {
            setClassifiers(new ElementList3(), false);
        }
        return this.classifiers;
    }
    
    /**
     * Compares by identity, so passing the instance already held does nothing. Unlike the list
     * setters, commitChange, fireChange and registerChange run first and the back-reference
     * bookkeeping after, so listeners see the new value before the old element is unlinked.
     */
    public void setSpecification(AnnotatedElement value)
    {
        if (this.specification != value)
        {
            AnnotatedElement oldValue = this.specification;
            
            this.specification = value;
            
            commitChange();
            fireChange("specification", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                // specificationProperty is non-null whenever oldValue is, because it is created
                // with every non-null value and cleared only when the value is set to null.
                oldValue.removeReferencedBy(this.specificationProperty);
            }
            
            if (value != null)
            {
                if (this.specificationProperty == null)
                {
                    this.specificationProperty = new TaggedValueListener(this, "specification");
                }
                value.addReferencedBy(this.specificationProperty);
                
                // The new element is re-tracked in its own repository if it has one. Its views are
                // not saved and restored here, unlike the list setters.
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null)
                {
                    tracker.track(value, false);
                    value.setRepository(tracker);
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
    
    /**
     * Fires on every call, even when the value is the same, and reports the old and new names
     * rather than the Visibility objects. oldValue is never null, because the field starts as
     * UNSPECIFIED and null is replaced before assignment.
     */
    public void setVisibility(Visibility value)
    {
        if (value == null)
        {
            value = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = this.visibility;
        this.visibility = value;
        
        commitChange();
        fireChange("visibility", (Object) oldValue.getName(), (Object) value.getName());
        registerChange();
    }
    
    public Visibility getVisibility()
    {
        return this.visibility;
    }
    
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }
    
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }
    
    /**
     * Same flow as setClassifiers, but items are read with getItems and the list is bound through
     * attachOwner instead of attach.
     */
    public void setStereotypes(StereotypeList value, boolean notify)
    {
        StereotypeList oldValue = this.stereotypes;
        this.stereotypes = value;
        
        if (oldValue != null)
        {
            if (this.stereotypesProperty != null)
            {
                ModelNode2[] nodes = oldValue.getItems();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.stereotypesProperty);
                }
            }
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getItems();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && this.stereotypesProperty == null)
            {
                this.stereotypesProperty = getReferenceProperty("stereotypes");
            }
            
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.stereotypesProperty);
            }
            
            value.attachOwner(this, "stereotypes", false);
        }
        else
        {
            this.stereotypesProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("stereotypes", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * The empty list is created with this element as its argument and set without notification.
     */
    protected StereotypeList ensureStereotypes(boolean create)
    {
        if (create && this.stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return this.stereotypes;
    }
    
    /**
     * Same identity check, event-first order and repository re-tracking as setSpecification, with
     * a TaggedValueListener registered under taggedValues.
     */
    public void setTaggedValues(TaggedValueList value)
    {
        if (this.taggedValues != value)
        {
            TaggedValueList oldValue = this.taggedValues;
            
            this.taggedValues = value;
            
            commitChange();
            fireChange("taggedValues", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.taggedValuesProperty);
            }
            
            if (value != null)
            {
                if (this.taggedValuesProperty == null)
                {
                    this.taggedValuesProperty = new TaggedValueListener(this, "taggedValues");
                }
                value.addReferencedBy(this.taggedValuesProperty);
                
                ChangeTracker tracker = value.getDirectRepository();
                if (tracker != null)
                {
                    tracker.track(value, false);
                    value.setRepository(tracker);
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
    
    /**
     * Fires only when the value changes. Example: going from -1 to 80 fires with old -1 and new
     * 80, and setting 80 again does nothing.
     */
    public void setQualityScore(int value)
    {
        if (this.qualityScore != value)
        {
            int i = this.qualityScore;
            this.qualityScore = value;
            
            commitChange();
            fireIntChange("qualityScore", i, value);
            registerChange();
        }
    }
    
    public int getQualityScore()
    {
        return this.qualityScore;
    }
    
    /**
     * The reference check catches the same instance and null to null; the equals check then treats
     * equal content as unchanged. Example: null to text passes because the old value is null, and
     * text to null passes because equals(null) is false.
     */
    public void setQualityReason(String value)
    {
        if ((this.qualityReason != value) && ((this.qualityReason == null) || (!this.qualityReason.equals(value))))
        {
            String oldValue = this.qualityReason;
            
            this.qualityReason = value;
            
            commitChange();
            fireChange("qualityReason", (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    
    public String getQualityReason()
    {
        return this.qualityReason;
    }
    
    public void setComments(CommentList value)
    {
        setComments(value, true);
    }
    
    public CommentList getComments()
    {
        return ensureComments(true);
    }
    
    /**
     * Same flow as setSlots: unlink and release, link and re-track with views preserved, attach
     * with true, then notify.
     */
    public void setComments(CommentList value, boolean notify)
    {
        CommentList oldValue = this.comments;
        this.comments = value;
        
        if (oldValue != null)
        {
            if (this.commentsProperty != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.commentsProperty);
                }
            }
            
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && this.commentsProperty == null)
            {
                this.commentsProperty = getReferenceProperty("comments");
            }
            
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.commentsProperty);
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                            {
                                nodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            
            value.attach(this, "comments", true);
        }
        else
        {
            this.commentsProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Called with true by getComments, so reading comments never returns null and creates an empty
     * list without an event.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && this.comments == null)
        {
            setComments( new CommentList(), false);
        }
        return this.comments;
    }
    
    /**
     * Besides the documentation event, fires htmlDocumentation going from false to true on every
     * change to the text form.
     */
    public void setDocumentation(String value)
    {
        if ((this.documentationText != value) && ((this.documentationText == null) || (!this.documentationText.equals(value))))
        {
            String oldValue = this.documentationText;
            
            this.documentationText = value;
            
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentation()
    {
        return getDocumentationText(true);
    }
    
    /**
     * Example: with text null and plain set to a, html true returns TextUtils.toHtml(a) and false
     * returns a. Once the text form is set, it is returned for either flag. getDocumentation
     * passes true.
     */
    public String getDocumentationText(boolean html)
    {
        if (this.documentationText != null)
        {
            return this.documentationText;
        }
        if (html)
        {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }
    
    /**
     * Fires under the same documentation key as setDocumentation, plus the same htmlDocumentation
     * event, so the key does not show which form changed.
     */
    public void setDocumentationPlain(String value)
    {
        if ((this.documentationPlain != value) && ((this.documentationPlain == null) || (!this.documentationPlain.equals(value))))
        {
            String oldValue = this.documentationPlain;
            
            this.documentationPlain = value;
            
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }
    
    public void setVoices( VoiceList value)
    {
        setVoices(value, true);
    }
    
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }
    
    /**
     * Same flow as setSlots for voices, including re-tracking each item with its views preserved
     * and attaching with true.
     */
    public void setVoices( VoiceList value, boolean notify)
    {
        VoiceList oldValue = this.voices;
        this.voices = value;
        
        if (oldValue != null)
        {
            if (this.voicesProperty != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.voicesProperty);
                }
            }
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && this.voicesProperty == null)
            {
                this.voicesProperty = getReferenceProperty("voices");
            }
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.voicesProperty);
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                            {
                                nodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        }
        else
        {
            this.voicesProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }
    
    /**
     * Called with true by getVoices, so the getter never returns null.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && this.voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return this.voices;
    }
    
    public void setReferences( ReferenceList value)
    {
        setReferences(value, true);
    }
    
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }
    
    /**
     * Same flow as setSlots for references. isLocalOnly walks this list first.
     */
    public void setReferences( ReferenceList value, boolean notify)
    {
        ReferenceList oldValue = this.references;
        this.references = value;
        
        if (oldValue != null)
        {
            if (this.referencesProperty != null)
            {
                ModelNode2[] nodes = oldValue.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; j++)
                {
                    nodes[j].removeReferencedBy(this.referencesProperty);
                }
            }
            oldValue.release();
        }
        
        if (value != null)
        {
            ModelNode2[] nodes = value.getElements();
            int i = nodes == null ? 0 : nodes.length;
            if (i > 0 && this.referencesProperty == null)
            {
                this.referencesProperty = getReferenceProperty("references");
            }
            for (int j = 0; j < i; j++)
            {
                nodes[j].addReferencedBy(this.referencesProperty);
                ChangeTracker tracker = nodes[j].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach the item, then restore the views it had before
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        tracker.track(nodes[j], false);
                        nodes[j].setRepository(tracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < subscriptions.length; k++)
                            {
                                nodes[j].addModelView(subscriptions[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        }
        else
        {
            this.referencesProperty = null;
        }
        
        if (notify)
        {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }
    
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && this.references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return this.references;
    }
    
    /**
     * Same null-aware equality check as setQualityReason; fires only on a real change.
     */
    public void setTransitFrom(String value)
    {
        if ((this.transitFrom != value) && ((this.transitFrom == null) || (!this.transitFrom.equals(value))))
        {
            String oldValue = this.transitFrom;
            
            this.transitFrom = value;
            
            commitChange();
            fireChange("transitFrom", (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    
    public String getTransitFrom()
    {
        return this.transitFrom;
    }
    
    public void setTransitTo(String value)
    {
        if ((this.transitTo != value) && ((this.transitTo == null) || (!this.transitTo.equals(value))))
        {
            String oldValue = this.transitTo;
            
            this.transitTo = value;
            
            commitChange();
            fireChange("transitTo", (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    
    public String getTransitTo()
    {
        return this.transitTo;
    }
    
    /**
     * Like setSpecification, with the same identity check and event-first order, but the listener
     * is a PmListener and the value is not re-tracked in any repository.
     */
    public void setPmStatus(PmStatus value)
    {
        if (this.pmStatus != value)
        {
            PmStatus oldValue = this.pmStatus;
            
            this.pmStatus = value;
            
            commitChange();
            fireChange("pmStatus", oldValue, value);
            registerChange();
            
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusProperty);
            }
            if (value != null)
            {
                if (this.pmStatusProperty == null) {
                    this.pmStatusProperty = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(this.pmStatusProperty);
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
    
    /**
     * The setters for difficulty, priority, version, iteration, phase and discipline below repeat
     * setPmStatus, each with its own PmListener and key.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (this.pmDifficulty != value)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            
            this.pmDifficulty = value;
            
            commitChange();
            fireChange("pmDifficulty", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDifficultyProperty);
            }
            if (value != null)
            {
                if (this.pmDifficultyProperty == null) {
                    this.pmDifficultyProperty = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(this.pmDifficultyProperty);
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
    
    public void setPmPriority(PmPriority value)
    {
        if (this.pmPriority != value)
        {
            PmPriority oldValue = this.pmPriority;
            
            this.pmPriority = value;
            
            commitChange();
            fireChange("pmPriority", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPriorityProperty);
            }
            if (value != null)
            {
                if (this.pmPriorityProperty == null) {
                    this.pmPriorityProperty = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(this.pmPriorityProperty);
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
    
    public void setPmVersion(PmVersion value)
    {
        if (this.pmVersion != value)
        {
            PmVersion oldValue = this.pmVersion;
            
            this.pmVersion = value;
            
            commitChange();
            fireChange("pmVersion", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmVersionProperty);
            }
            if (value != null)
            {
                if (this.pmVersionProperty == null) {
                    this.pmVersionProperty = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(this.pmVersionProperty);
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
    
    public void setPmIteration(PmIteration value)
    {
        if (this.pmIteration != value)
        {
            PmIteration oldValue = this.pmIteration;
            
            this.pmIteration = value;
            
            commitChange();
            fireChange("pmIteration", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmIterationProperty);
            }
            if (value != null)
            {
                if (this.pmIterationProperty == null) {
                    this.pmIterationProperty = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(this.pmIterationProperty);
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
    
    public void setPmPhase(PmPhase value)
    {
        if (this.pmPhase != value)
        {
            PmPhase oldValue = this.pmPhase;
            
            this.pmPhase = value;
            
            commitChange();
            fireChange("pmPhase", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmPhaseProperty);
            }
            if (value != null)
            {
                if (this.pmPhaseProperty == null) {
                    this.pmPhaseProperty = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(this.pmPhaseProperty);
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
    
    public void setPmDiscipline(PmDiscipline value)
    {
        if (this.pmDiscipline != value)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            
            this.pmDiscipline = value;
            
            commitChange();
            fireChange("pmDiscipline", oldValue, value);
            registerChange();
            
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(this.pmDisciplineProperty);
            }
            if (value != null)
            {
                if (this.pmDisciplineProperty == null) {
                    this.pmDisciplineProperty = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(this.pmDisciplineProperty);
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
    
    /**
     * Same null-aware equality check as the other string setters. A null from loadChildren
     * replaces the construction-time author.
     */
    public void setPmAuthor(String value)
    {
        if ((this.pmAuthor != value) && ((this.pmAuthor == null) || (!this.pmAuthor.equals(value))))
        {
            String oldValue = this.pmAuthor;
            
            this.pmAuthor = value;
            
            commitChange();
            fireChange("pmAuthor", (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    
    public String getPmAuthor()
    {
        return this.pmAuthor;
    }
    
    /**
     * As with pmAuthor, a null read in loadChildren replaces the creation time set at
     * construction.
     */
    public void setPmCreateDateTime(String value)
    {
        if ((this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(value))))
        {
            String oldValue = this.pmCreateDateTime;
            
            this.pmCreateDateTime = value;
            
            commitChange();
            fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }
    
    public void setPmLastModified(String value)
    {
        if ((this.pmLastModified != value) && ((this.pmLastModified == null) || (!this.pmLastModified.equals(value))))
        {
            String oldValue = this.pmLastModified;
            
            this.pmLastModified = value;
            
            commitChange();
            fireChange("pmLastModified", (Object) oldValue, (Object) value);
        }
    }
    
    public String getPmLastModified()
    {
        return this.pmLastModified;
    }
    
    /**
     * refreshElement runs only when the ID actually changes, and only after the change events and
     * registerChange.
     */
    public void setUserID(String value)
    {
        if ((this.userID != value) && ((this.userID == null) || (!this.userID.equals(value))))
        {
            String oldValue = this.userID;
            
            this.userID = value;
            
            commitChange();
            fireChange("userID", (Object) oldValue, (Object) value);
            registerChange();
            
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserID()
    {
        return this.userID;
    }
    
    /**
     * Fires an int change only when the value differs; 0 is the unsaved default.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (this.userIDLastNumericValue != value)
        {
            int i = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            
            commitChange();
            fireIntChange("userIDLastNumericValue", i, value);
            registerChange();
        }
    }
    
    public int getUserIdLastNumericValue()
    {
        return this.userIDLastNumericValue;
    }
}
