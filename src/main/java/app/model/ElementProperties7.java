/*
 * Stores a model element's extra properties and exposes them in two ways: typed setters and
 * getters, and string-keyed generic accessors that hand any unknown name to ModelElement35. The
 * properties are stereotypes, tagged values, a quality score and reason, comments, documentation,
 * voices, references, transit strings, seven Pm values, an author, creation and modification
 * strings, and a user id with its last numeric value. Every setter that changes a value calls
 * commitChange, then fireChange or fireIntChange with the old and new values, and most then call
 * registerChange. The list properties go through replace methods that move a shared per-property
 * observer from the old list's elements to the new ones. buildSaveStateInner writes these values
 * to XML, and loadProperties and loadExtras read them back through the same setters, so loading
 * also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementProperties7 extends ModelElement35
{
    /**
     * Property-name keys. The methods below match names against string literals with the same
     * text, not against these constants, so changing a constant's text does not change which names
     * the code accepts.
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
     * Null until setStereotypes or getStereotypes(true) installs a list. replaceStereotypes always
     * swaps the whole list and never edits it in place.
     */
    private StereotypeList stereotypeContainer = null;

    /**
     * One listener shared by every element of the current stereotype list. getReferenceProperty
     * creates it lazily, and replaceStereotypes sets it to null when the list is cleared.
     */
    private ChangeListener2 stereotypesObserver;

    private TaggedValueList taggedValues = null;

    /**
     * Registered on the tagged-value list object itself, not on its elements. setTaggedValues
     * keeps it non-null whenever taggedValues is non-null.
     */
    private ChangeListener2 taggedValuesObserver;

    /**
     * -1 marks an unset score: buildSaveStateInner skips it at -1, and the descriptor in
     * getProperty uses -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsObserver;

    /**
     * Filled only by onChange("comments", ...) and handed to the comments descriptor in
     * getProperty; it is null until onChange runs.
     */
    private ElementFactory5 commentsHolder;

    /**
     * Rich documentation text. When non-null it takes precedence over documentationPlain in
     * getDocumentationHtml.
     */
    private String documentation = null;

    /**
     * Starts as the empty string, not null. The save step skips only the empty string, so a null
     * value is still written.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesObserver;

    private ElementFactory5 voicesHolder;

    private ReferenceList references = null;

    private ChangeListener2 referencesObserver;

    private ElementFactory5 referencesHolder;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusObserver;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyObserver;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityObserver;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionObserver;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationObserver;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseObserver;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineObserver;

    /**
     * Read from the DefaultsProvider singleton when the object is built. loadProperties can later
     * overwrite it with null if the XML has no pmAuthor.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Set from the DefaultsProvider singleton at construction, and treated on load the same way as
     * pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * 0 is the unset value: it is not written on save, and it is the descriptor default.
     */
    private int userIdLastNumericValue = 0;

    public ElementProperties7(ElementType context)
    {
        // Only the context goes to the superclass; every field here starts at the default given in
        // its declaration.
        super(context);
    }

    public void setStereotypes(StereotypeList stereotypes)
    {
        // replaceStereotypes does no identity check, so passing the current list still clears and
        // resets its owner and fires a change event.
        replaceStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes()
    {
        // Never returns null, because a missing list is created empty on demand without firing an
        // event.
        return getStereotypes(true);
    }

    public void replaceStereotypes(StereotypeList newStereotypes, boolean fireEvent)
    {
        // The field is swapped before the old list is detached, so callbacks from
        // removeReferencedBy or clearOwner already see the new list.
        StereotypeList stereotypeList = this.stereotypeContainer;
        this.stereotypeContainer = newStereotypes;

        if (stereotypeList != null)
        {
            if (this.stereotypesObserver != null)
            {
                // Detaches the shared observer from each old element. A null array counts as zero
                // elements.
                ModelNode2[] nodes = stereotypeList.getElementArray();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; ++j)
                    nodes[j].removeReferencedBy(this.stereotypesObserver);
            }
            // The old list loses its owner even when it had no elements or there was no observer.
            stereotypeList.clearOwner();
        }

        if (newStereotypes != null)
        {
            ModelNode2[] nodes = newStereotypes.getElementArray();
            int i = nodes == null ? 0 : nodes.length;

            // The observer is created only when the new list has elements. For an empty list it
            // may stay null, and the loop below then does nothing. getReferenceProperty also
            // stores the listener in the field itself.
            if ((i > 0) && (this.stereotypesObserver == null)) 
                this.stereotypesObserver = getReferenceProperty("stereotypes");

            for (int j = 0; j < i; ++j)
                nodes[j].addReferencedBy(this.stereotypesObserver);
            
             // The owner is set after every element has the observer, so the list is wired fully
             // before it is tied to this element.
             newStereotypes.setOwner(this, "stereotypes", false);
        }
        else
        {
            // Clearing the list also drops the observer, so the next non-empty list gets a fresh
            // listener through getReferenceProperty.
            this.stereotypesObserver = null;
        }

        // getStereotypes(true) and loading call with fireEvent false in the lazy-creation case, so
        // creating an empty list on first access does not show up as a model change.
        if (fireEvent)
        {
            commitChange();
            fireChange("stereotypes", stereotypeList, newStereotypes);
            registerChange();
        }
    }

    /**
     * When create is false this may return null. For example, on a fresh element
     * getStereotypes(false) returns null, and getStereotypes(true) installs a new empty
     * StereotypeListImpl and returns it.
     */
    protected StereotypeList getStereotypes(boolean create)
    {
        if ((create) && (this.stereotypeContainer == null))
            replaceStereotypes(new StereotypeListImpl(this), false);
        
        return this.stereotypeContainer;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName)
    {
        // Builds a new descriptor on each call. This descriptor calls getStereotypes(true), so
        // just asking for it creates the stereotype list.
        if ("stereotypes".equals(propertyName))
            return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
        
        // Only taggedValues uses the dedicated TaggedValuesDescriptor. The other entries below
        // pair each name with a display label and a default that matches its field's initial
        // value.
        if ("taggedValues".equals(propertyName))
            return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
        
        if ("qualityScore".equals(propertyName))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        
        if ("qualityReason".equals(propertyName))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        
        // The comments, voices and references descriptors get the holder last passed to onChange
        // for that name, or null if none was passed yet.
        if ("comments".equals(propertyName))
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsHolder);
        
        if ("documentation".equals(propertyName))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        
        if ("voices".equals(propertyName))
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesHolder);
        
        if ("references".equals(propertyName))
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesHolder);
        
        if ("transitFrom".equals(propertyName))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        
        if ("transitTo".equals(propertyName))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        
        if ("pmStatus".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        
        if ("pmDifficulty".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        
        if ("pmPriority".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        
        if ("pmVersion".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        
        if ("pmIteration".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        
        if ("pmPhase".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        
        if ("pmDiscipline".equals(propertyName))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        
        // The default author is fetched again on every call rather than copied from the value
        // stored at construction.
        if ("pmAuthor".equals(propertyName))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        
        if ("pmCreateDateTime".equals(propertyName))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        
        if ("pmLastModified".equals(propertyName))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        
        if ("userID".equals(propertyName))
            return new StringProperty(this, "userID", "User ID", true, null);
        
        if ("userIDLastNumericValue".equals(propertyName))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);

        // Any name not listed above goes to the superclass, which decides what an unknown name
        // yields.
        return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        // Each list property gets one listener created on first request and reused after that.
        // Stereotypes use a StereotypeListener and the other three use a CollectionListener.
        // Tagged values and Pm values are not handled here, because their setters create their
        // listeners directly.
        if ("stereotypes".equals(propertyName))
        {
            if (this.stereotypesObserver == null)
                this.stereotypesObserver = new StereotypeListener(this, "stereotypes");
            return this.stereotypesObserver;
        }
        if ("comments".equals(propertyName))
        {
            if (this.commentsObserver == null)
                this.commentsObserver = new CollectionListener(this, "comments");
            return this.commentsObserver;
        }
        if ("voices".equals(propertyName))
        {
            if (this.voicesObserver == null)
                this.voicesObserver = new CollectionListener(this, "voices");
            return this.voicesObserver;
        }
        if ("references".equals(propertyName))
        {
            if (this.referencesObserver == null)
                this.referencesObserver = new CollectionListener(this, "references");
            return this.referencesObserver;
        }

        return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass content is written first, and this class appends its own entries to the
        // same element.
        XmlElement xml = super.buildSaveStateInner(context);

        if (this.stereotypeContainer != null)
            writeChild(xml, context, "stereotypes", this.stereotypeContainer, false);
        
        // The last writeChild argument is true for tagged values, comments, voices and references,
        // and false for stereotypes and the Pm values.
        if (this.taggedValues != null)
            writeChild(xml, context, "taggedValues", this.taggedValues, true);
        
        // The unset score of -1 is left out, and on load the reader then keeps the current value.
        if (this.qualityScore != -1)
            writeInt(xml, "qualityScore", this.qualityScore);
        
        if (this.qualityReason != null)
            writeString(xml, "qualityReason", this.qualityReason);
        
        if (this.comments != null)
            writeChild(xml, context, "comments", this.comments, true);
        
        if (this.documentation != null)
            writeString(xml, "documentation", this.documentation);
        
        // Only the empty string is left out. A null documentationPlain is passed to writeString.
        if ((this.documentationPlain == null) || (!this.documentationPlain.equals("")))
            writeString(xml, "documentation_plain", this.documentationPlain);
        
        if (this.voices != null)
            writeChild(xml, context, "voices", this.voices, true);
        
        if (this.references != null)
            writeChild(xml, context, "references", this.references, true);
        
        if (this.transitFrom != null)
            writeString(xml, "transitFrom", this.transitFrom);
        
        if (this.transitTo != null)
            writeString(xml, "transitTo", this.transitTo);
        
        if (this.pmStatus != null)
            writeChild(xml, context, "pmStatus", this.pmStatus, false);
        
        if (this.pmDifficulty != null)
            writeChild(xml, context, "pmDifficulty", this.pmDifficulty, false);
        
        if (this.pmPriority != null)
            writeChild(xml, context, "pmPriority", this.pmPriority, false);
        
        if (this.pmVersion != null)
            writeChild(xml, context, "pmVersion", this.pmVersion, false);
        
        if (this.pmIteration != null)
            writeChild(xml, context, "pmIteration", this.pmIteration, false);
        
        if (this.pmPhase != null)
            writeChild(xml, context, "pmPhase", this.pmPhase, false);
        
        if (this.pmDiscipline != null)
            writeChild(xml, context, "pmDiscipline", this.pmDiscipline, false);
        
        // Author and creation time are written unconditionally, even when null, unlike the other
        // optional strings.
        writeString(xml, "pmAuthor", this.pmAuthor);
        writeString(xml, "pmCreateDateTime", this.pmCreateDateTime);
        
        if (this.pmLastModified != null)
            writeString(xml, "pmLastModified", this.pmLastModified);
        
        if (this.userId != null)
            writeString(xml, "userID", this.userId);
        
        // A zero counter is not written; for example a value of 3 is saved and 0 is skipped.
        if (this.userIdLastNumericValue != 0)
            writeInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue);
        
        return xml;
    }

    @Override
    protected void loadProperties(XmlElement xml, ReadContext xmlReader, 
            ReadOptions readOptions) 
            throws IOException, ParseException
    {
        // The superclass loads first, so base properties are in place before these setters fire
        // their events.
        super.loadProperties(xml, xmlReader, readOptions);

        // The current list is passed as the default, and the setter runs only for a non-null
        // result, so a missing entry leaves the tagged values unchanged.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(xml, xmlReader, "taggedValues", this.taggedValues, true, readOptions);

        if (taggedValueList != null)
            setTaggedValues(taggedValueList);
        
        // Each scalar is read with its current value as the default, so an absent attribute leads
        // to a setter call that finds no change and fires nothing.
        setQualityScore(readInt(xml, "qualityScore", this.qualityScore));
        setQualityReason(readString(xml, "qualityReason", this.qualityReason));

        // The default is null, so a missing comments entry clears the list through
        // setComments(null) and fires a change.
        ModelNode2[] nodes = readChildren(xml, xmlReader, "comments", (ModelNode2[])null, true, readOptions);

        if (nodes == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int i = nodes.length;
            // An empty list is installed first, so replaceComments sees no elements and does not
            // create the comments observer. The nodes read are then added straight to that list.
            setComments(new CommentList());
            
            for (int j = 0; j < i; ++j)
                comments.add(nodes[j]);
        }

        setDocumentation(readString(xml, "documentation", this.documentation));
        // The plain text is read under the separate documentation_plain tag, matching the name
        // used by buildSaveStateInner.
        setDocumentationPlain(readString(xml, "documentation_plain", this.documentationPlain));
        // Voices follow the same clear-or-rebuild pattern as comments: no entry clears the list,
        // otherwise an empty list is installed and filled.
        nodes = readChildren(xml, xmlReader, "voices", (ModelNode2[])null, true, readOptions);

        if (nodes == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int i = nodes.length;
            setVoices(new VoiceList());
            
            for (int j = 0; j < i; ++j)
                voices.add(nodes[j]);
        }

        // References are rebuilt the same way as comments and voices.
        nodes = readChildren(xml, xmlReader, "references", (ModelNode2[])null, true, readOptions);

        if (nodes == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int i = nodes.length;
            setReferences(new ReferenceList());
            
            for (int j = 0; j < i; ++j)
                references.add(nodes[j]);
        }

        setTransitFrom(readString(xml, "transitFrom", this.transitFrom));
        setTransitTo(readString(xml, "transitTo", this.transitTo));

        // Unlike the fields above, author and creation time default to null rather than the
        // current value. A file without pmAuthor therefore leaves getPmAuthor returning null after
        // load, replacing the constructor default.
        setPmAuthor(readString(xml, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String)null));
        // pmLastModified keeps its current value when absent, unlike the two lines above.
        setPmLastModified(readString(xml, "pmLastModified", this.pmLastModified));

        setUserId(readString(xml, "userID", this.userId));
        setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xml
            , ReadContext xmlReader, ReadOptions readOptions)
            throws IOException, ParseException
    {
        // Stereotypes and the Pm values load here, after the superclass's extras, rather than in
        // loadProperties.
        super.loadExtras(xml, xmlReader, readOptions);
        // This read passes false where the comments, voices and references reads pass true.
        ModelNode2[] nodes = readChildren(xml, xmlReader, "stereotypes", (ModelNode2[])null, false, readOptions);

        if (nodes == null)
        {
            // No stereotypes entry clears the list and its observer and fires a change.
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int i = nodes.length;
            // A new list owned by this element is installed first, firing a change, and the nodes
            // read are then appended with addElement.
            setStereotypes(new StereotypeListImpl(this));
            
            for (int j = 0; j < i; ++j)
                this.stereotypeContainer.addElement(nodes[j]);
        }
        
        // Each Pm value is read with its current value as the default and set only when non-null,
        // so an absent entry never clears an existing value.
        PmStatus pmStatusValue = (PmStatus)readChild(xml, xmlReader, "pmStatus", this.pmStatus, false, readOptions);

        if (pmStatusValue != null)
            setPmStatus(pmStatusValue);
        
        PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(xml, xmlReader, "pmDifficulty", this.pmDifficulty, false, readOptions);

        if (pmDifficultyValue != null)
            setPmDifficulty(pmDifficultyValue);
        
        PmPriority pmPriorityValue = (PmPriority)readChild(xml, xmlReader, "pmPriority", this.pmPriority, false, readOptions);

        if (pmPriorityValue != null)
            setPmPriority(pmPriorityValue);
        
        PmVersion pmVersionValue = (PmVersion)readChild(xml, xmlReader, "pmVersion", this.pmVersion, false, readOptions);

        if (pmVersionValue != null)
            setPmVersion(pmVersionValue);
        
        PmIteration pmIterationValue = (PmIteration)readChild(xml, xmlReader, "pmIteration", this.pmIteration, false, readOptions);

        if (pmIterationValue != null)
            setPmIteration(pmIterationValue);
        
        PmPhase pmPhaseValue = (PmPhase)readChild(xml, xmlReader, "pmPhase", this.pmPhase, false, readOptions);

        if (pmPhaseValue != null)
            setPmPhase(pmPhaseValue);
        
        PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(xml, xmlReader, "pmDiscipline", this.pmDiscipline, false, readOptions);

        if (pmDisciplineValue != null)
            setPmDiscipline(pmDisciplineValue);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference valueHolder)
    {
        // Each match returns true to show the name was handled; any other name goes to the
        // superclass.
        if ("stereotypes".equals(propertyName))
        {
            // The holder is wrapped in a new StereotypeListImpl owned by this element, and
            // setStereotypes replaces the whole list.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)valueHolder));
            return true;
        }
        if ("comments".equals(propertyName))
        {
            // A null holder clears comments; otherwise it is wrapped in a new CommentList. Voices
            // and references below follow the same rule.
            setComments(valueHolder == null ? null : new CommentList((ElementList3)valueHolder));
            return true;
        }
        if ("voices".equals(propertyName))
        {
            setVoices(valueHolder == null ? null : new VoiceList((ElementList3)valueHolder));
            return true;
        }
        if ("references".equals(propertyName))
        {
            setReferences(valueHolder == null ? null : new ReferenceList((ElementList3)valueHolder));
            return true;
        }

        return super.setCollectionProperty(propertyName, valueHolder);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        // These go through the creating getters, so each of the four names yields a list, creating
        // an empty one silently if needed.
        if ("stereotypes".equals(propertyName))
            return getStereotypes();
        
        if ("comments".equals(propertyName))
            return getComments();
        
        if ("voices".equals(propertyName))
            return getVoices();
        
        if ("references".equals(propertyName))
            return getReferences();
        
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 modelNode)
    {
        // The node is cast to the property's concrete type, so a node of another type throws
        // ClassCastException. The setters ignore a node that is the same instance as the current
        // one.
        if ("taggedValues".equals(propertyName))
        {
            setTaggedValues((TaggedValueList)modelNode);
            return true;
        }
        if ("pmStatus".equals(propertyName))
        {
            setPmStatus((PmStatus)modelNode);
            return true;
        }
        if ("pmDifficulty".equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)modelNode);
            return true;
        }
        if ("pmPriority".equals(propertyName))
        {
            setPmPriority((PmPriority)modelNode);
            return true;
        }
        if ("pmVersion".equals(propertyName))
        {
            setPmVersion((PmVersion)modelNode);
            return true;
        }
        if ("pmIteration".equals(propertyName))
        {
            setPmIteration((PmIteration)modelNode);
            return true;
        }
        if ("pmPhase".equals(propertyName))
        {
            setPmPhase((PmPhase)modelNode);
            return true;
        }
        if ("pmDiscipline".equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)modelNode);
            return true;
        }

        return super.setElementProperty(propertyName, modelNode);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        // Plain field reads, so an unset tagged-value list or Pm value comes back as null.
        if ("taggedValues".equals(propertyName))
            return getTaggedValues();
        
        if ("pmStatus".equals(propertyName))
            return getPmStatus();
        
        if ("pmDifficulty".equals(propertyName))
            return getPmDifficulty();
        
        if ("pmPriority".equals(propertyName))
            return getPmPriority();
        
        if ("pmVersion".equals(propertyName))
            return getPmVersion();
        
        if ("pmIteration".equals(propertyName))
            return getPmIteration();
        
        if ("pmPhase".equals(propertyName))
            return getPmPhase();
        
        if ("pmDiscipline".equals(propertyName))
            return getPmDiscipline();
        
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 modelNode)
    {
        // For tagged values, adding replaces the current list instead of appending to it.
        if ("taggedValues".equals(propertyName))
        {
            setTaggedValues((TaggedValueList)modelNode);
            return true;
        }

        return super.addElementProperty(propertyName, modelNode);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        // Returns the tagged-value list itself, which may be null.
        if ("taggedValues".equals(propertyName))
            return getTaggedValues();
        
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any element of references, voices or comments, in that order,
        // reports isOwnedByDiagram. Each element is cast to ModelElement35.
        if (this.references != null)
        {
            Iterator iterator = this.references.iterator();

            while (iterator.hasNext())
            {
                ModelElement35 child = (ModelElement35)iterator.next();

                if (child.isOwnedByDiagram())
                    return true;
            }
        }

        if (this.voices != null)
        {
            Iterator iterator = this.voices.iterator();

            while (iterator.hasNext())
            {
                ModelElement35 child = (ModelElement35)iterator.next();

                if (child.isOwnedByDiagram())
                    return true;
            }
        }

        if (this.comments != null)
        {
            Iterator iterator = this.comments.iterator();

            while (iterator.hasNext())
            {
                ModelElement35 child = (ModelElement35)iterator.next();

                if (child.isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        // The tagged-value list is checked as a whole, not element by element. Stereotypes and Pm
        // values are not consulted.
        if ((this.taggedValues != null) && (this.taggedValues.isOwnedByDiagram()))
            return true;
        
        // Only when nothing here is owned by a diagram does the superclass decide.
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
        // Goes through the typed setter, so an equal value fires no event.
        if ("qualityScore".equals(propertyName))
        {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(propertyName))
        {
            setUserIdLastNumericValue(value);
            return true;
        }

        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
        // Returns the raw field, so an unset score reads as -1.
        if ("qualityScore".equals(propertyName))
            return getQualityScore();

        if ("userIDLastNumericValue".equals(propertyName))
            return getUserIdLastNumericValue();

        return super.getIntProperty(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName)
    {
        // Numbers are turned into text with String.valueOf; for example an unset score gives "-1"
        // and an unset counter gives "0".
        if ("qualityScore".equals(propertyName))
            return String.valueOf(getQualityScore());

        if ("qualityReason".equals(propertyName))
            return getQualityReason();

        // The generic string value of documentation is the plain text, not the rich text.
        if ("documentation".equals(propertyName))
            return getDocumentationPlain();

        if ("transitFrom".equals(propertyName))
            return getTransitFrom();

        if ("transitTo".equals(propertyName))
            return getTransitTo();

        if ("pmAuthor".equals(propertyName))
            return getPmAuthor();

        if ("pmCreateDateTime".equals(propertyName))
            return getPmCreateDateTime();

        if ("pmLastModified".equals(propertyName))
            return getPmLastModified();

        if ("userID".equals(propertyName))
            return getUserId();

        if ("userIDLastNumericValue".equals(propertyName))
            return String.valueOf(getUserIdLastNumericValue());

        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
        if ("qualityReason".equals(propertyName))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(propertyName))
        {
            // A generic string write to documentation sets the plain text. The rich text is set
            // only through setStringPropertyB.
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(propertyName))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(propertyName))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(propertyName))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(propertyName))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(propertyName))
        {
            // pmLastModified goes through a setter that does not call registerChange.
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(propertyName))
        {
            setUserId(value);
            return true;
        }

        return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference elementValue)
    {
        // As in setCollectionProperty, null clears and a non-null value becomes a new list that
        // replaces the old one. Stereotypes are not handled here and go to the superclass.
        if ("comments".equals(propertyName))
        {
            setComments(elementValue == null ? null : new CommentList((ElementList3)elementValue));
            return true;
        }
        if ("voices".equals(propertyName))
        {
            setVoices(elementValue == null ? null : new VoiceList((ElementList3)elementValue));
            return true;
        }
        if ("references".equals(propertyName))
        {
            setReferences(elementValue == null ? null : new ReferenceList((ElementList3)elementValue));
            return true;
        }

        return super.addCollectionProperty(propertyName, elementValue);
    }

    @Override
    public ElementReference getListProperty(String propertyName)
    {
        // Uses the creating getters, so these names always yield a list.
        if ("comments".equals(propertyName))
            return getComments();
        
        if ("voices".equals(propertyName))
            return getVoices();
        
        if ("references".equals(propertyName))
            return getReferences();
        
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 listHolder)
    {
        // Records the list holder for comments, voices or references, for getProperty to pass on
        // later. No event is fired, and other names go to the superclass.
        if ("comments".equals(propertyName))
        {
            this.commentsHolder = listHolder;
            return;
        }
        
        if ("voices".equals(propertyName))
        {
            this.voicesHolder = listHolder;
            return;
        }
        
        if ("references".equals(propertyName))
        {
            this.referencesHolder = listHolder;
            return;
        }

        super.onChange(propertyName, listHolder);
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value)
    {
        // The second string channel sets the rich documentation, in contrast to setStringProperty.
        if ("documentation".equals(propertyName))
        {
            setDocumentation(value);
            return true;
        }

        return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean asHtml)
    {
        // The flag is passed through as asHtml to getDocumentationHtml.
        if ("documentation".equals(propertyName))
            return getDocumentationHtml(asHtml);
        
        return super.getStringPropertyFlag(propertyName, asHtml);
    }

    public void setTaggedValues(TaggedValueList taggedValues)
    {
        // Identity check only: a different list with the same contents still counts as a change.
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            // Events fire before the observer is moved, so listeners see the new value before it
            // is linked to this element.
            commitChange();
            fireChange("taggedValues", oldTaggedValues, taggedValues);
            registerChange();

            // The observer is non-null whenever the old list was non-null, because it was created
            // when that list was installed.
            if (oldTaggedValues != null) 
                oldTaggedValues.removeReferencedBy(this.taggedValuesObserver);

            if (taggedValues != null)
            {
                if (this.taggedValuesObserver == null) 
                    this.taggedValuesObserver = new TaggedValueListener(this, "taggedValues");

                // The listener goes on the list itself, not on its elements.
                taggedValues.addReferencedBy(this.taggedValuesObserver);
                // If the new list already has a direct repository, it is tracked there and its
                // repository is set explicitly. Without one, no tracking happens.
                ChangeTracker changeTracker = taggedValues.getDirectRepository();

                if (changeTracker != null)
                {
                    changeTracker.track(taggedValues, false);
                    taggedValues.setRepository(changeTracker);
                }
            }
            else
            {
                // Clearing the list drops the listener, so a later list gets a new
                // TaggedValueListener.
                this.taggedValuesObserver = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }

    public void setQualityScore(int qualityScore)
    {
        // No range check: any int is stored, and -1 is special only to the save step.
        if (this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireIntChange("qualityScore", oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason(String qualityReason)
    {
        // Skips the update when both are the same reference, including both null, or when the
        // strings are equal. For example null to "x" fires, and "x" to null fires because
        // "x".equals(null) is false.
        if ((this.qualityReason != qualityReason) && 
                ((this.qualityReason == null) || (!this.qualityReason.equals(qualityReason))))
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;

            commitChange();
            fireChange("qualityReason", (Object)oldQualityReason, (Object)qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments(CommentList comments)
    {
        // Always notifies, because replaceComments has no identity check.
        replaceComments(comments, true);
    }

    public CommentList getComments()
    {
        // Creates an empty list without an event if none exists.
        return getComments(true);
    }

    public void replaceComments(CommentList comments, boolean notify)
    {
        // The field is swapped first, as in replaceStereotypes, so callbacks see the new list.
        CommentList oldComments = this.comments;
        this.comments = comments;

        if (oldComments != null)
        {
            if (this.commentsObserver != null)
            {
                // The observer is removed from the old elements only if it exists. The old list is
                // released whether or not it had elements.
                ModelNode2[] nodes = oldComments.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; ++j) 
                    nodes[j].removeReferencedBy(this.commentsObserver);
            }

            oldComments.release();
        }

        if (comments != null)
        {
            ModelNode2[] nodes = comments.getElements();
            int i = nodes == null ? 0 : nodes.length;

            // The observer is created only for a non-empty list. getReferenceProperty also stores
            // it in the field.
            if ((i > 0) && (this.commentsObserver == null)) 
                this.commentsObserver = getReferenceProperty("comments");
            
            for (int j = 0; j < i; ++j)
            {
                nodes[j].addReferencedBy(this.commentsObserver);
                // Nodes without a direct repository are only given the observer and are not
                // re-tracked.
                ChangeTracker changeTracker = nodes[j].getDirectRepository();

                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // The views are captured before track and setRepository. Because the
                        // restore sits in finally, they are put back even if either call throws;
                        // if getModelViewArray returns null or throws, nothing is restored.
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setRepository(changeTracker);
                    }
                    finally
                    {
                        // reattach the views saved before re-registering
                        if (subscriptions != null)
                        {
                            // Existing views are dropped without checks and rebuilt from the
                            // captured array alone, so the node ends with the views it had before
                            // tracking.
                            nodes[j].clearViewsNoCheck();

                            for (int k = 0; k < subscriptions.length; ++k) 
                                nodes[j].addModelView(subscriptions[k]);
                        }
                    }
                }
            }

            // The list is attached to this element under "comments" only after every element is
            // wired.
            comments.attach(this, "comments", true);
        }
        else
        {
            // Clearing the list drops the observer, so the next non-empty list gets a fresh one.
            this.commentsObserver = null;
        }

        // The lazy creation in getComments(true) passes false, so an empty list created on access
        // fires nothing.
        if (notify)
        {
            commitChange();
            fireChange("comments", oldComments, comments);
            registerChange();
        }
    }

    protected CommentList getComments(boolean create)
    {
        // With create true, an empty CommentList is installed silently; with false, null is
        // returned when unset.
        if ((create) && (this.comments == null))
            replaceComments(new CommentList(), false);

        return this.comments;
    }

    public void setDocumentation(String documentation)
    {
        // Same null-aware equality test as setQualityReason.
        if ((this.documentation != documentation) && 
                ((this.documentation == null) || (!this.documentation.equals(documentation))))
        {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;

            commitChange();
            fireChange("documentation", (Object)oldDocumentation, (Object)documentation);
            registerChange();
            // Every real change also fires an htmlDocumentation flag change from false to true,
            // whichever documentation field changed.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        // Defaults to the HTML form.
        return getDocumentationHtml(true);
    }

    public String getDocumentationHtml(boolean asHtml)
    {
        // A non-null rich text always wins, whatever asHtml says.
        if (this.documentation != null)
            return this.documentation;
        
        // With no rich text, the plain text is converted only when HTML is asked for. For example,
        // with documentation null and plain "a<b", asHtml true returns TextUtils.toHtml("a<b") and
        // false returns "a<b" unchanged.
        if (asHtml)
            return TextUtils.toHtml(this.documentationPlain);
        
        return this.documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain)
    {
        if ((this.documentationPlain != documentationPlain) && 
                ((this.documentationPlain == null) || (!this.documentationPlain.equals(documentationPlain))))
        {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;

            commitChange();
            // The change is reported under the same name as the rich text, so a listener on
            // documentation sees edits to either field.
            fireChange("documentation", (Object)oldDocumentationPlain, (Object)documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voices)
    {
        // Voices use the same replace routine shape as comments: detach, release, wire the new
        // elements, attach, then notify.
        replaceVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        // Creates an empty VoiceList without an event when unset.
        return getVoices(true);
    }

    public void replaceVoices(VoiceList voices, boolean notify)
    {
        // The field is swapped before the old list is detached and released.
        VoiceList oldVoices = this.voices;
        this.voices = voices;

        if (oldVoices != null)
        {
            if (this.voicesObserver != null)
            {
                ModelNode2[] nodes = oldVoices.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; ++j) 
                    nodes[j].removeReferencedBy(this.voicesObserver);
            }

            oldVoices.release();
        }

        if (voices != null)
        {
            ModelNode2[] nodes = voices.getElements();
            int i = nodes == null ? 0 : nodes.length;

            // The observer is created only when the new list has elements.
            if ((i > 0) && (this.voicesObserver == null))
                this.voicesObserver = getReferenceProperty("voices");
            
            for (int j = 0; j < i; ++j)
            {
                nodes[j].addReferencedBy(this.voicesObserver);
                ChangeTracker changeTracker = nodes[j].getDirectRepository();

                if (changeTracker != null)
                {
                    // The views are captured and restored around re-tracking exactly as for
                    // comments, so a failure in track or setRepository still restores them.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setRepository(changeTracker);
                    }
                    finally
                    {
                        // reattach the views saved before re-registering
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();

                            for (int k = 0; k < subscriptions.length; ++k)
                                nodes[j].addModelView(subscriptions[k]);
                        }
                    }
                }
            }

            // The list is attached under "voices" after all elements are wired.
            voices.attach(this, "voices", true);
        }
        else
        {
            this.voicesObserver = null;
        }

        // false here is used only by the silent lazy creation in getVoices(true).
        if (notify)
        {
            commitChange();
            fireChange("voices", oldVoices, voices);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean create)
    {
        if ((create) && (this.voices == null))
            replaceVoices(new VoiceList(), false);

        return this.voices;
    }

    public void setReferences(ReferenceList references)
    {
        // References follow the same replace pattern as comments and voices.
        replaceReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        // Never null: an empty ReferenceList is created silently when unset.
        return getReferences(true);
    }

    public void replaceReferences(ReferenceList references, boolean notify)
    {
        // The field is swapped before the old list is detached and released.
        ReferenceList oldReferences = this.references;
        this.references = references;

        if (oldReferences != null)
        {
            if (this.referencesObserver != null)
            {
                ModelNode2[] nodes = oldReferences.getElements();
                int i = nodes == null ? 0 : nodes.length;
                for (int j = 0; j < i; ++j) 
                    nodes[j].removeReferencedBy(this.referencesObserver);
            }

            oldReferences.release();
        }

        if (references != null)
        {
            ModelNode2[] nodes = references.getElements();
            int i = nodes == null ? 0 : nodes.length;

            // No observer is made for an empty list; getReferenceProperty creates it and stores it
            // in the field.
            if ((i > 0) && (this.referencesObserver == null))
                this.referencesObserver = getReferenceProperty("references");

            for (int j = 0; j < i; ++j)
            {
                nodes[j].addReferencedBy(this.referencesObserver);
                ChangeTracker changeTracker = nodes[j].getDirectRepository();

                if (changeTracker != null)
                {
                    // Views are saved and restored around re-tracking, so the node keeps its
                    // captured views even if tracking throws.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[j].getModelViewArray();
                        changeTracker.track(nodes[j], false);
                        nodes[j].setRepository(changeTracker);
                    }
                    finally
                    {
                        // reattach the views saved before re-registering
                        if (subscriptions != null)
                        {
                            nodes[j].clearViewsNoCheck();

                            for (int k = 0; k < subscriptions.length; ++k)
                                nodes[j].addModelView(subscriptions[k]);
                        }
                    }
                }
            }

            // The list is attached under "references" once every element carries the observer.
            references.attach(this, "references", true);
        }
        else
        {
            this.referencesObserver = null;
        }

        if (notify)
        {
            commitChange();
            fireChange("references", oldReferences, references);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create)
    {
        if ((create) && (this.references == null))
            replaceReferences(new ReferenceList(), false);

        return this.references;
    }

    public void setTransitFrom(String transitFrom)
    {
        // Null-aware equality check: an equal string or the same reference fires nothing.
        if ((this.transitFrom != transitFrom) && 
                ((this.transitFrom == null) || (!this.transitFrom.equals(transitFrom))))
        {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;

            commitChange();
            fireChange("transitFrom", (Object)oldTransitFrom, (Object)transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        // Same null-aware check as transitFrom.
        if ((this.transitTo != transitTo) && 
                ((this.transitTo == null) || (!this.transitTo.equals(transitTo))))
        {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;

            commitChange();
            fireChange("transitTo", (Object)oldTransitTo, (Object)transitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    public void setPmStatus(PmStatus pmStatus)
    {
        // Identity comparison only. Events fire before the observer moves from the old value to
        // the new one.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;

            commitChange();
            fireChange("pmStatus", oldPmStatus, pmStatus);
            registerChange();

            // The observer is non-null here, because it was created when the old value was set.
            if (oldPmStatus != null) 
                oldPmStatus.removeReferencedBy(this.pmStatusObserver);

            if (pmStatus != null)
            {
                // Each Pm property has its own PmListener, created on first use and kept while a
                // value is set.
                if (this.pmStatusObserver == null) 
                    this.pmStatusObserver = new PmListener(this, "pmStatus");

                pmStatus.addReferencedBy(this.pmStatusObserver);
            }
            else
            {
                // Setting null drops the listener, so the next value gets a fresh one.
                this.pmStatusObserver = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same identity-check, fire, then rewire sequence as setPmStatus.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;

            commitChange();
            fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
            registerChange();

            if (oldPmDifficulty != null) 
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyObserver);

            if (pmDifficulty != null)
            {
                if (this.pmDifficultyObserver == null) 
                    this.pmDifficultyObserver = new PmListener(this, "pmDifficulty");

                pmDifficulty.addReferencedBy(this.pmDifficultyObserver);
            }
            else
            {
                this.pmDifficultyObserver = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority)
    {
        // Same pattern as setPmStatus, with a PmListener keyed by pmPriority.
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;

            commitChange();
            fireChange("pmPriority", oldPmPriority, pmPriority);
            registerChange();

            if (oldPmPriority != null) 
                oldPmPriority.removeReferencedBy(this.pmPriorityObserver);

            if (pmPriority != null)
            {
                if (this.pmPriorityObserver == null) 
                    this.pmPriorityObserver = new PmListener(this, "pmPriority");

                pmPriority.addReferencedBy(this.pmPriorityObserver);
            }
            else
            {
                this.pmPriorityObserver = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion)
    {
        // Same pattern as setPmStatus, with a PmListener keyed by pmVersion.
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;

            commitChange();
            fireChange("pmVersion", oldPmVersion, pmVersion);
            registerChange();

            if (oldPmVersion != null) 
                oldPmVersion.removeReferencedBy(this.pmVersionObserver);

            if (pmVersion != null)
            {
                if (this.pmVersionObserver == null) 
                    this.pmVersionObserver = new PmListener(this, "pmVersion");

                pmVersion.addReferencedBy(this.pmVersionObserver);
            }
            else
            {
                this.pmVersionObserver = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration)
    {
        // Same pattern as setPmStatus, with a PmListener keyed by pmIteration.
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;

            commitChange();
            fireChange("pmIteration", oldPmIteration, pmIteration);
            registerChange();

            if (oldPmIteration != null) 
                oldPmIteration.removeReferencedBy(this.pmIterationObserver);

            if (pmIteration != null)
            {
                if (this.pmIterationObserver == null) 
                    this.pmIterationObserver = new PmListener(this, "pmIteration");

                pmIteration.addReferencedBy(this.pmIterationObserver);
            }
            else
            {
                this.pmIterationObserver = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase)
    {
        // Same pattern as setPmStatus, with a PmListener keyed by pmPhase.
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;

            commitChange();
            fireChange("pmPhase", oldPmPhase, pmPhase);
            registerChange();

            if (oldPmPhase != null) 
                oldPmPhase.removeReferencedBy(this.pmPhaseObserver);

            if (pmPhase != null)
            {
                if (this.pmPhaseObserver == null) 
                    this.pmPhaseObserver = new PmListener(this, "pmPhase");

                pmPhase.addReferencedBy(this.pmPhaseObserver);
            }
            else
            {
                this.pmPhaseObserver = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same pattern as setPmStatus, with a PmListener keyed by pmDiscipline.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;

            commitChange();
            fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
            registerChange();

            if (oldPmDiscipline != null) 
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineObserver);

            if (pmDiscipline != null)
            {
                if (this.pmDisciplineObserver == null) 
                    this.pmDisciplineObserver = new PmListener(this, "pmDiscipline");

                pmDiscipline.addReferencedBy(this.pmDisciplineObserver);
            }
            else
            {
                this.pmDisciplineObserver = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    public void setPmAuthor(String pmAuthor)
    {
        // Null-aware equality check. Loading can pass null here, which replaces the constructor
        // default.
        if ((this.pmAuthor != pmAuthor) && 
                ((this.pmAuthor == null) || (!this.pmAuthor.equals(pmAuthor))))
        {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;

            commitChange();
            fireChange("pmAuthor", (Object)oldPmAuthor, (Object)pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same check as setPmAuthor; a load without the attribute sets null.
        if ((this.pmCreateDateTime != pmCreateDateTime) && 
                ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime.equals(pmCreateDateTime))))
        {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;

            commitChange();
            fireChange("pmCreateDateTime", (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String pmLastModified)
    {
        // Only commitChange and fireChange run on a change; registerChange is not called in this
        // setter.
        if ((this.pmLastModified != pmLastModified) && 
                ((this.pmLastModified == null) || (!this.pmLastModified.equals(pmLastModified))))
        {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;

            commitChange();
            fireChange("pmLastModified", (Object)oldPmLastModified, (Object)pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    public void setUserId(String userId)
    {
        // Null-aware equality check, so re-setting the same id does not trigger the refresh below.
        if ((this.userId != userId) && 
                ((this.userId == null) || (!this.userId.equals(userId))))
        {
            String oldUserId = this.userId;
            this.userId = userId;

            commitChange();
            fireChange("userID", (Object)oldUserId, (Object)userId);
            registerChange();
            // After the events, the ElementIdManager singleton is asked to refresh this element,
            // so it sees the new id.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return this.userId;
    }

    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        // Plain int comparison; setting 0 marks the counter as unset for the save step.
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldUserIdLastNumericValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;

            commitChange();
            fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return this.userIdLastNumericValue;
    }
}
