/*
 * Holds the shared properties of a fact-like model element and exposes them twice: as typed
 * getters and setters, and through name-keyed dispatchers such as getProperty, setStringProperty
 * and getElementProperty, which fall back to the superclass for any unknown name. Scalar values
 * are stored directly. Stereotypes, tagged values, comments, voices, references and the seven Pm
 * values are child nodes, and each is linked back to this element through a ChangeListener2
 * registered with addReferencedBy. Most setters change a value only when it really differs, then
 * call commitChange, fireChange and registerChange in that order. buildSaveStateInner writes the
 * state to XML; loadChildren and loadExtras read it back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * <p>Model - Base class for models</p>
 * 
 * 
 */
public abstract class AbstractFact extends ModelElement35
{
    /**
     * Property names used as keys by every dispatcher below and by fireChange, and passed as the
     * name to writeString, writeChild, readString and readChildren, so renaming one also changes
     * the name the value is saved and loaded under.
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
    public static final String OPPOSITE_NAME = "oppositeName";

    /**
     * Stays null until setStereotypes or stereotypesOrCreate installs a list; the paired listener
     * is the one each stereotype child is registered with, and it is kept so the same instance can
     * be unregistered later.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks an unset score: it is the field default, the default given to the descriptor in
     * getProperty, and the value buildSaveStateInner skips writing.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Filled only by onChange and handed to the ElementCommand built in getProperty; until
     * onChange runs for COMMENTS it is null. The voices and references fields below work the same
     * way.
     */
    private ElementFactory5 commentsCollection;
    /**
     * Rich documentation, kept apart from the plain text below; getDocumentationText prefers this
     * field whenever it is non-null.
     */
    private String documentation;
    /**
     * Starts as an empty string rather than null, and buildSaveStateInner omits it while it stays
     * empty.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesCollection;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesCollection;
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
     * Author and creation time are seeded from DefaultsProvider when the object is built, but
     * loadChildren reads both with a null default, so a loaded element without them ends up with
     * null rather than these seeds.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero means unset here; buildSaveStateInner writes the value only when it is non-zero.
     */
    private int userIDLastNumericValue = 0;
    private String oppositeName = null;
    
    /**
     * <p>Constructor for AbstractFact.</p>
     *
     * @param elementType a {@link app.model.ElementType} object.
     */
    public AbstractFact(
        ElementType elementType)
    {
        // The superclass must be built before the meta value is set, because setMetaValue is an
        // inherited method working on superclass state.
        super(elementType);
        setMetaValue("Fact");
    }

    /**
     * <p>Setter for the field <code>stereotypes</code>.</p>
     *
     * @param stereotypes a {@link app.model.StereotypeList} object.
     */
    public void setStereotypes(
        StereotypeList stereotypes)
    {
        // Public form always notifies; only the lazy-creation path uses the quiet overload.
        setStereotypes(stereotypes, true);
    }

    /**
     * <p>Getter for the field <code>stereotypes</code>.</p>
     *
     * @return a {@link app.model.StereotypeList} object.
     */
    public StereotypeList getStereotypes()
    {
        // Never returns null: a missing list is created and installed without a change event, so
        // merely reading the property does not produce a change notification.
        return stereotypesOrCreate(true);
    }

    /**
     * <p>Setter for the field <code>stereotypes</code>.</p>
     *
     * @param stereotypes a {@link app.model.StereotypeList} object.
     * @param notify a boolean.
     */
    public void setStereotypes(
        StereotypeList stereotypes,
        boolean notify)
    {
        // The previous list is captured before the field is overwritten, because both the
        // detaching below and the fireChange call need it.
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;

        // Remove old listener from elements
        if(oldStereotypes != null)
        {
            // Children of the old list were registered with a listener only if one existed, so
            // without a listener there is nothing to remove.
            if(stereotypesListener != null)
            {
                ModelNode2[] children = oldStereotypes.toArray();
                // toArray may return null, which is treated as an empty list so the loop runs zero
                // times.
                int count = (children == null) ? 0 : children.length;
                for(int j = 0; j < count; j++)
                {
                    children[j].removeReferencedBy(stereotypesListener);
                }
            }
            
            // The old list is emptied after its children have been detached from this element's
            // listener.
            oldStereotypes.clear();
        }

        if(stereotypes != null)
        {
            ModelNode2[] children = stereotypes.toArray();
            int count = (children == null) ? 0 : children.length;

            // The listener is obtained only when the new list actually has children;
            // getReferenceProperty creates it once and caches it in the same field, so later calls
            // reuse that instance.
            if((count > 0) && (stereotypesListener == null))
            {
                stereotypesListener = getReferenceProperty(STEREOTYPES);
            }

            for(int j = 0; j < count; j++)
            {
                // Every stereotype child is registered with the one shared listener, so a change
                // in any of them reaches this element under the STEREOTYPES name.
                children[j].addReferencedBy(stereotypesListener);
            }

            // Stereotype lists are attached with false as the last argument, while the comment,
            // voice and reference lists below pass true.
            stereotypes.attach(this, STEREOTYPES, false);
        }
        else
        {
            // With no list there are no registered children, so the listener is dropped and a new
            // one will be made for the next non-empty list.
            stereotypesListener = null;
        }

        // notify is false only on the lazy-creation path; the event order is commitChange,
        // fireChange with old and new list, then registerChange.
        if(notify)
        {
            commitChange();
            fireChange(STEREOTYPES, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * <p>stereotypesOrCreate.</p>
     *
     * @param create a boolean.
     * @return a {@link app.model.StereotypeList} object.
     */
    protected StereotypeList stereotypesOrCreate(
        boolean create)
    {
        // With create false this is a plain read and can return null; save and isLocalOnly-style
        // code reads the field directly for that reason.
        if((create) && (stereotypes == null))
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /**
     * <p>Create the property descriptor for the named property.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a {@link app.model.PropertyDescriptor} object.
     */
    public PropertyDescriptor getProperty(String name)
    {
        // Builds a fresh descriptor on every call rather than caching one; each branch gives the
        // display label, an editable flag and a default or type list. For example,
        // getProperty("qualityScore") returns an IntPropertyDescriptor whose default is -1, and an
        // unknown name is passed to the superclass.
        if(STEREOTYPES.equals(name))
        {
            // Asking for the stereotypes descriptor forces the list to exist, so the descriptor
            // always wraps a non-null list.
            return (new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                false, new String[] {"Stereotype"}, stereotypesOrCreate(true)));
        }
        else if(TAGGED_VALUES.equals(name))
        {
            // Tagged values get their own descriptor type, and unlike the stereotypes branch it
            // receives no list object here.
            return (new TaggedValuesDescriptor(this, TAGGED_VALUES, 
                "Tagged Values", true, new String[] {"TaggedValueContainer"}, false));
        }
        else if(QUALITY_SCORE.equals(name))
        {
            return (new IntPropertyDescriptor(this, QUALITY_SCORE,
                "Quality Score", true, -1));
        }
        else if(QUALITY_REASON.equals(name))
        {
            return (new StringProperty(this, QUALITY_REASON,
                "Quality Reason", true, null));
        }
        else if(COMMENTS.equals(name))
        {
            // The collection passed here is whatever onChange last stored, so it is null if
            // onChange has not yet run for COMMENTS.
            return (new ElementCommand(this, COMMENTS,
                "Comments", true, new String[] {"Comment"}, commentsCollection));
        }
        else if(DOCUMENTATION.equals(name))
        {
            // Documentation uses a dedicated descriptor type rather than the plain StringProperty
            // the other text fields use.
            return (new DocumentationProperty(this, DOCUMENTATION,
                "Documentation", true, null));
        }
        else if(VOICES.equals(name))
        {
            return (new ElementCommand(this, VOICES,
                "Voices", true, new String[] {"Voice"}, voicesCollection));
        }
        else if(REFERENCES.equals(name))
        {
            return (new ElementCommand(this, REFERENCES,
                "References", true, new String[] {"Reference"}, referencesCollection));
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return (new StringProperty(this, TRANSIT_FROM,
                "Transit From", true, null));
        }
        else if(TRANSIT_TO.equals(name))
        {
            return (new StringProperty(this, TRANSIT_TO,
                "Transit To", true, null));
        }
        else if(PM_STATUS.equals(name))
        {
            // The seven Pm properties share one descriptor shape and differ only in their key,
            // label and single type name.
            return (new EnumPropertyDescriptor(this, PM_STATUS,
                "Pm Status", true, new String[] {"PMStatus"}));
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                "Pm Difficulty", true, new String[] {"PMDifficulty"}));
        }
        else if(PM_PRIORITY.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_PRIORITY,
                "Pm Priority", true, new String[] {"PMPriority"}));
        }
        else if(PM_VERSION.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_VERSION,
                "Pm Version", true, new String[] {"PMVersion"}));
        }
        else if(PM_ITERATION.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_ITERATION,
                "Pm Iteration", true, new String[] {"PMIteration"}));
        }
        else if(PM_PHASE.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_PHASE,
                "Pm Phase", true, new String[] {"PMPhase"}));
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            return (new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                "Pm Discipline", true, new String[] {"PMDiscipline"}));
        }
        else if(PM_AUTHOR.equals(name))
        {
            // These defaults come from DefaultsProvider at call time, the same sources used to
            // initialise the author and creation-time fields.
            return (new StringProperty(this, PM_AUTHOR,
                "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()));
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return (new StringProperty(this, PM_CREATE_DATE_TIME,
                "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()));
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return (new StringProperty(this, PM_LAST_MODIFIED,
                "Pm Last Modified", true, null));
        }
        else if(USER_ID.equals(name))
        {
            return (new StringProperty(this, USER_ID,
                "User ID", true, null));
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return (new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                "User IDLast Numeric Value", true, 0));
        }
        else if(OPPOSITE_NAME.equals(name))
        {
            return (new StringProperty(this, OPPOSITE_NAME,
                "Opposite Name", true, null));
        }
        else
        {
            // Names not handled here may still belong to the superclass, which decides the result.
            return (super.getProperty(name));
        }
    }

    /** {@inheritDoc} */
    public ChangeListener2 getReferenceProperty(String name)
    {
        // Listeners are made lazily and cached in their fields, so repeated calls for one name
        // return the same instance; the set methods rely on this to unregister exactly what they
        // registered. Tagged values and the Pm values are not served here, because their setters
        // create their listeners directly.
        if(STEREOTYPES.equals(name))
        {
            if(stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, STEREOTYPES);
            }
            
            return (stereotypesListener);
        }
        else if(COMMENTS.equals(name))
        {
            if(commentsListener == null)
            {
                commentsListener = new CollectionListener(this, COMMENTS);
            }
            
            return (commentsListener);
        }
        else if(VOICES.equals(name))
        {
            if(voicesListener == null)
            {
                voicesListener = new CollectionListener(this, VOICES);
            }
            
            return (voicesListener);
        }
        else if(REFERENCES.equals(name))
        {
            if(referencesListener == null)
            {
                referencesListener = new CollectionListener(this, REFERENCES);
            }
            
            return (referencesListener);
        }
        else
        {
            return (super.getReferenceProperty(name));
        }
    }

    /** {@inheritDoc} */
    protected XmlElement buildSaveStateInner(WriteContext writeContext)
        throws IOException
    {
        // The superclass content is built first, and this class adds its entries to that same
        // element.
        XmlElement element = super.buildSaveStateInner(writeContext);

        // Null fields are not written. On load each reader takes the current field as its default,
        // so an absent entry leaves that field as it was.
        if(stereotypes != null)
        {
            // The boolean passed to writeChild matches the one passed when the same child is read:
            // false for stereotypes and the Pm values, true for tagged values and the three lists.
            writeChild(element, writeContext, STEREOTYPES, stereotypes, false);
        }

        if(taggedValues != null)
        {
            writeChild(element, writeContext, TAGGED_VALUES, taggedValues, true);
        }

        // The unset marker -1 is not saved, so a loaded element keeps its -1 default.
        if(qualityScore != -1)
        {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }

        if(qualityReason != null)
        {
            writeString(element, QUALITY_REASON, qualityReason);
        }

        if(comments != null)
        {
            writeChild(element, writeContext, COMMENTS, comments, true);
        }

        if(documentation != null)
        {
            writeString(element, DOCUMENTATION, documentation);
        }
        
        // The plain text is written when it is null or non-empty. For example, "" is skipped,
        // while "abc" or null is passed to writeString under the literal key that loadChildren
        // reads back.
        if((documentationPlain == null) || (!documentationPlain.equals("")))
        {
            writeString(element, "documentation_plain", documentationPlain);
        }

        if(voices != null)
        {
            writeChild(element, writeContext, VOICES, voices, true);
        }

        if(references != null)
        {
            writeChild(element, writeContext, REFERENCES, references, true);
        }

        if(transitFrom != null)
        {
            writeString(element, TRANSIT_FROM, transitFrom);
        }

        if(transitTo != null)
        {
            writeString(element, TRANSIT_TO, transitTo);
        }

        if(pmStatus != null)
        {
            writeChild(element, writeContext, PM_STATUS, pmStatus, false);
        }

        if(pmDifficulty != null)
        {
            writeChild(element, writeContext, PM_DIFFICULTY, pmDifficulty, false);
        }

        if(pmPriority != null)
        {
            writeChild(element, writeContext, PM_PRIORITY, pmPriority, false);
        }

        if(pmVersion != null)
        {
            writeChild(element, writeContext, PM_VERSION, pmVersion, false);
        }

        if(pmIteration != null)
        {
            writeChild(element, writeContext, PM_ITERATION, pmIteration, false);
        }

        if(pmPhase != null)
        {
            writeChild(element, writeContext, PM_PHASE, pmPhase, false);
        }

        if(pmDiscipline != null)
        {
            writeChild(element, writeContext, PM_DISCIPLINE, pmDiscipline, false);
        }

        // Author and creation time are written unconditionally, even when null, unlike every other
        // scalar here.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if(pmLastModified != null)
        {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }

        if(userID != null)
        {
            writeString(element, USER_ID, userID);
        }
        
        // The same skip-the-default rule as the quality score, with 0 as the default.
        if(userIDLastNumericValue != 0)
        {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        
        if(oppositeName != null)
        {
            writeString(element, OPPOSITE_NAME, oppositeName);
        }

        return (element);
    }

    /** {@inheritDoc} */
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        // Each scalar is read with the current field value as its default and then passed to its
        // setter. For example, if QUALITY_SCORE is absent, readInt returns the current score,
        // setQualityScore sees no difference, and no event fires.
        super.loadChildren(element, reader, options);

        TaggedValueList taggedValuesRead = (TaggedValueList)readChild(element,
            reader, TAGGED_VALUES, taggedValues, true, options);

        // A null result means no tagged values were read, so the existing list is left as it is
        // rather than cleared.
        if(taggedValuesRead != null)
        {
            setTaggedValues(taggedValuesRead);
        }

        setQualityScore(
            readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(
            readString(element, QUALITY_REASON, qualityReason));

        // Reading with a null default lets a null result mean "no comments saved". That case
        // clears the list, and any other result replaces it.
        ModelNode2[] commentChildren = readChildren(element, reader, COMMENTS,
            (ModelNode2[])null, true, options);

        if(commentChildren == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int length = commentChildren.length;
            // The new list is installed while still empty and filled afterwards through add, so
            // setComments sees zero children at the time it is installed.
            setComments(new CommentList());

            for(int i = 0; i < length; i++)
            {
                comments.add(commentChildren[i]);
            }
        }

        setDocumentation(
            readString(element, DOCUMENTATION, documentation));
        // The plain text uses the same literal key that buildSaveStateInner writes.
        setDocumentationPlain(
            readString(element, "documentation_plain", documentationPlain));

        ModelNode2[] voiceChildren = readChildren(element, reader, VOICES,
            (ModelNode2[])null, true, options);

        if(voiceChildren == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int length = voiceChildren.length;
            setVoices(new VoiceList());

            for(int i = 0; i < length; i++)
            {
                voices.add(voiceChildren[i]);
            }
        }

        ModelNode2[] referenceChildren = readChildren(element, reader,
            REFERENCES, (ModelNode2[])null, true, options);

        if(referenceChildren == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int length = referenceChildren.length;
            setReferences(new ReferenceList());

            for(int i = 0; i < length; i++)
            {
                references.add(referenceChildren[i]);
            }
        }

        setTransitFrom(
            readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(
            readString(element, TRANSIT_TO, transitTo));
        // Unlike the other strings, author and creation time default to null here, so a file
        // without them replaces the DefaultsProvider values with null.
        setPmAuthor(
            readString(element, PM_AUTHOR, (String)null));
        setPmCreateDateTime(
            readString(element, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(
            readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(
            readString(element, USER_ID, userID));
        setUserIDLastNumericValue(
            readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setOppositeName(
            readString(element, OPPOSITE_NAME, oppositeName));
    }
    
    /** {@inheritDoc} */
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        // Stereotypes and the seven Pm values are read in this separate pass rather than in
        // loadChildren; stereotypes are read with false, matching how they were written.
        super.loadExtras(element, reader, options);

        ModelNode2[] stereotypeChildren = readChildren(element, reader,
            STEREOTYPES, (ModelNode2[])null, false, options);

        if(stereotypeChildren == null)
        {
            // No saved stereotypes clears the list through the notifying setter.
            setStereotypes((StereotypeList)null);
        }
        else
        {
            int length = stereotypeChildren.length;
            // The list is installed empty and then filled by add, as in loadChildren for the other
            // lists.
            setStereotypes(new StereotypeListImpl(this));

            for(int i = 0; i < length; i++)
            {
                stereotypes.add(stereotypeChildren[i]);
            }
        }

        // Each Pm read passes the current value as its default, and a null result leaves the field
        // alone; a non-null result goes through the identity-checked setter, so the same object
        // fires nothing.
        PmStatus pmStatusRead = (PmStatus)readChild(element,reader, PM_STATUS,
            pmStatus, false, options);

        if(pmStatusRead != null)
        {
            setPmStatus(pmStatusRead);
        }

        PmDifficulty pmDifficultyRead = (PmDifficulty)readChild(element,
            reader, PM_DIFFICULTY, pmDifficulty, false, options);

        if(pmDifficultyRead != null)
        {
            setPmDifficulty(pmDifficultyRead);
        }

        PmPriority pmPriorityRead = (PmPriority)readChild(element, reader,
            PM_PRIORITY, pmPriority, false, options);

        if(pmPriorityRead != null)
        {
            setPmPriority(pmPriorityRead);
        }

        PmVersion pmVersionRead = (PmVersion)readChild(element, reader,
            PM_VERSION, pmVersion, false, options);

        if(pmVersionRead != null)
        {
            setPmVersion(pmVersionRead);
        }

        PmIteration pmIterationRead = (PmIteration)readChild(element, reader,
            PM_ITERATION, pmIteration, false, options);

        if(pmIterationRead != null)
        {
            setPmIteration(pmIterationRead);
        }

        PmPhase pmPhaseRead = (PmPhase)readChild(element, reader, PM_PHASE,
            pmPhase, false, options);

        if(pmPhaseRead != null)
        {
            setPmPhase(pmPhaseRead);
        }

        PmDiscipline pmDisciplineRead = (PmDiscipline)readChild(element,
            reader, PM_DISCIPLINE, pmDiscipline, false, options);

        if(pmDisciplineRead != null)
        {
            setPmDiscipline(pmDisciplineRead);
        }
    }

    /** {@inheritDoc} */
    public boolean setCollectionProperty(String name, ElementReference ref)
    {
        // Returns true when the name was handled here. The stereotypes branch always wraps ref in
        // a new list, while the comments, voices and references branches turn a null ref into a
        // null list.
        if(STEREOTYPES.equals(name))
        {
            this.setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
            return (true);
        }
        else if(COMMENTS.equals(name))
        {
            setComments((ref == null) ? null : new CommentList((ElementList3)ref));
            return (true);
        }
        else if(VOICES.equals(name))
        {
            setVoices((ref == null) ? null : new VoiceList((ElementList3)ref));
            return (true);
        }
        else if(REFERENCES.equals(name))
        {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3)ref));
            return (true);
        }
        else
        {
            return (super.setCollectionProperty(name, ref));
        }
    }

    /** {@inheritDoc} */
    public ElementReference getCollectionProperty(String name)
    {
        // These branches use the creating getters, so the result is never null for these four
        // names.
        if(STEREOTYPES.equals(name))
        {
            return (this.getStereotypes());
        }
        else if(COMMENTS.equals(name))
        {
            return (getComments());
        }
        else if(VOICES.equals(name))
        {
            return (getVoices());
        }
        else if(REFERENCES.equals(name))
        {
            return (getReferences());
        }
        else
        {
            return (super.getCollectionProperty(name));
        }
    }

    /** {@inheritDoc} */
    public boolean setElementProperty(String name, ModelNode2 element)
    {
        // Each branch casts element to the property's type, so an element of another type throws
        // ClassCastException; null passes the cast and clears the value.
        if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList)element);
            return (true);
        }
        else if(PM_STATUS.equals(name))
        {
            setPmStatus((PmStatus)element);
            return (true);
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            setPmDifficulty((PmDifficulty)element);
            return (true);
        }
        else if(PM_PRIORITY.equals(name))
        {
            setPmPriority((PmPriority)element);
            return (true);
        }
        else if(PM_VERSION.equals(name))
        {
            setPmVersion((PmVersion)element);
            return (true);
        }
        else if(PM_ITERATION.equals(name))
        {
            setPmIteration((PmIteration)element);
            return (true);
        }
        else if(PM_PHASE.equals(name))
        {
            setPmPhase((PmPhase)element);
            return (true);
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            setPmDiscipline((PmDiscipline)element);
            return (true);
        }
        else
        {
            return (super.setElementProperty(name, element));
        }
    }

    /** {@inheritDoc} */
    public ModelNode2 getElementProperty(String name)
    {
        if(TAGGED_VALUES.equals(name))
        {
            return (this.getTaggedValues());
        }
        else if(PM_STATUS.equals(name))
        {
            return (this.getPmStatus());
        }
        else if(PM_DIFFICULTY.equals(name))
        {
            return (this.getPmDifficulty());
        }
        else if(PM_PRIORITY.equals(name))
        {
            return (this.getPmPriority());
        }
        else if(PM_VERSION.equals(name))
        {
            return (this.getPmVersion());
        }
        else if(PM_ITERATION.equals(name))
        {
            return (this.getPmIteration());
        }
        else if(PM_PHASE.equals(name))
        {
            return (this.getPmPhase());
        }
        else if(PM_DISCIPLINE.equals(name))
        {
            return (this.getPmDiscipline());
        }
        else
        {
            return (super.getElementProperty(name));
        }
    }

    /** {@inheritDoc} */
    public boolean addElementProperty(String name, ModelNode2 element)
    {
        // For tagged values, adding is the same as setting: the whole value is replaced by the
        // given element.
        if(TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList)element);
            return (true);
        }
        else
        {
            return (super.addElementProperty(name, element));
        }
    }
        
    /** {@inheritDoc} */
    public ModelNode2 getElementRef(String name)
    {
        // Only tagged values are served here; the getter does not create anything, so the result
        // can be null.
        if(TAGGED_VALUES.equals(name))
        {
            return (getTaggedValues());
        }

        return(super.getElementRef(name));
    }

    /** {@inheritDoc} */
    protected boolean isLocalOnly()
    {
        // Returns true as soon as any reference, voice or comment, or the tagged values, reports
        // isOwnedByDiagram, checked in that order. The fields are read directly, so no lists are
        // created, and each entry is cast to ModelElement35.
        if(references != null)
        {
            Iterator iterator = references.iterator();

            while(iterator.hasNext())
            {
                ModelElement35 reference = (ModelElement35)iterator.next();

                if(reference.isOwnedByDiagram())
                {
                    return (true);
                }
            }
        }

        if(voices != null)
        {
            Iterator iterator = voices.iterator();

            while(iterator.hasNext())
            {
                ModelElement35 voice = (ModelElement35)iterator.next();

                if(voice.isOwnedByDiagram())
                {
                    return (true);
                }
            }
        }

        if(comments != null)
        {
            Iterator iterator = comments.iterator();

            while(iterator.hasNext())
            {
                ModelElement35 comment = (ModelElement35)iterator.next();

                if(comment.isOwnedByDiagram())
                {
                    return (true);
                }
            }
        }

        if((taggedValues != null) && taggedValues.isOwnedByDiagram())
        {
            return (true);
        }

        // Only when nothing held here is owned by a diagram does the superclass decide.
        return (super.isLocalOnly());
    }

    /**
     * {@inheritDoc}
     *
     * Sets the value of a property to int.
     */
    public boolean setIntProperty(String name, int value)
    {
        // Handles the two int properties and returns true; any other name goes to the superclass.
        if(QUALITY_SCORE.equals(name))
        {
            setQualityScore(value);
            return (true);
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            setUserIDLastNumericValue(value);
            return (true);
        }
        else
        {
            return (super.setIntProperty(name, value));
        }
    }

    /**
     * {@inheritDoc}
     *
     * Gets the value of a property as an integer.
     */
    public int getIntProperty(String name)
    {
        // The plain getters are returned, so an unset score reads as -1 and an unset user ID
        // counter as 0.
        if(QUALITY_SCORE.equals(name))
        {
            return (this.getQualityScore());
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return (this.getUserIDLastNumericValue());
        }
        else
        {
            return (super.getIntProperty(name));
        }
    }

    /** {@inheritDoc} */
    public String getPropertyValue(String name)
    {
        // Ints come back as decimal strings, for example an unset score gives "-1", and
        // DOCUMENTATION yields the plain text rather than the rich field.
        if(QUALITY_SCORE.equals(name))
        {
            return (String.valueOf(this.getQualityScore()));
        }
        else if(QUALITY_REASON.equals(name))
        {
            return (this.getQualityReason());
        }
        else if(DOCUMENTATION.equals(name))
        {
            return (this.getDocumentationPlain());
        }
        else if(TRANSIT_FROM.equals(name))
        {
            return (this.getTransitFrom());
        }
        else if(TRANSIT_TO.equals(name))
        {
            return (this.getTransitTo());
        }
        else if(PM_AUTHOR.equals(name))
        {
            return (this.getPmAuthor());
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            return (this.getPmCreateDateTime());
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            return (this.getPmLastModified());
        }
        else if(USER_ID.equals(name))
        {
            return (this.getUserID());
        }
        else if(USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return (String.valueOf(this.getUserIDLastNumericValue()));
        }
        else if(OPPOSITE_NAME.equals(name))
        {
            return (this.getOppositeName());
        }
        else
        {
            return (super.getPropertyValue(name));
        }
    }

    /** {@inheritDoc} */
    public boolean setStringProperty(String name, String value)
    {
        // DOCUMENTATION here sets the plain text; the rich field is set only through
        // setStringPropertyB.
        if(QUALITY_REASON.equals(name))
        {
            setQualityReason(value);
            return (true);
        }
        else if(DOCUMENTATION.equals(name))
        {
            setDocumentationPlain(value);
            return (true);
        }
        else if(TRANSIT_FROM.equals(name))
        {
            setTransitFrom(value);
            return (true);
        }
        else if(TRANSIT_TO.equals(name))
        {
            setTransitTo(value);
            return (true);
        }
        else if(PM_AUTHOR.equals(name))
        {
            setPmAuthor(value);
            return (true);
        }
        else if(PM_CREATE_DATE_TIME.equals(name))
        {
            setPmCreateDateTime(value);
            return (true);
        }
        else if(PM_LAST_MODIFIED.equals(name))
        {
            setPmLastModified(value);
            return (true);
        }
        else if(USER_ID.equals(name))
        {
            setUserID(value);
            return (true);
        }
        else if(OPPOSITE_NAME.equals(name))
        {
            setOppositeName(value);
            return (true);
        }
        else
        {
            return (super.setStringProperty(name, value));
        }
    }

    /** {@inheritDoc} */
    public boolean addCollectionProperty(String name, ElementReference ref)
    {
        // The same list wrapping as setCollectionProperty, but stereotypes are not accepted here
        // and fall through to the superclass.
        if(COMMENTS.equals(name))
        {
            setComments((ref == null) ? null : new CommentList((ElementList3)ref));
            return (true);
        }
        else if(VOICES.equals(name))
        {
            setVoices((ref == null) ? null : new VoiceList((ElementList3)ref));
            return (true);
        }
        else if(REFERENCES.equals(name))
        {
            setReferences((ref == null) ? null : new ReferenceList((ElementList3)ref));
            return (true);
        }
        else
        {
            return (super.addCollectionProperty(name, ref));
        }
    }

    /** {@inheritDoc} */
    public ElementReference getListProperty(String name)
    {
        // The creating getters are used, so these three names never yield null.
        if(COMMENTS.equals(name))
        {
            return (getComments());
        }
        else if(VOICES.equals(name))
        {
            return (getVoices());
        }
        else if(REFERENCES.equals(name))
        {
            return (getReferences());
        }
        else
        {
            return (super.getListProperty(name));
        }
    }

    /** {@inheritDoc} */
    public void onChange(String name, ElementFactory5 collection)
    {
        // Stores the collection object later passed to the matching ElementCommand in getProperty;
        // names other than the three lists go to the superclass.
        if(COMMENTS.equals(name))
        {
            commentsCollection = collection;
        }
        else if(VOICES.equals(name))
        {
            voicesCollection = collection;
        }
        else if(REFERENCES.equals(name))
        {
            referencesCollection = collection;
        }
        else
        {
            super.onChange(name, collection);
        }
    }
    
    /** {@inheritDoc} */
    public boolean setStringPropertyB(String name, String value)
    {
        // The B variant is the only dispatcher path that writes the rich documentation field.
        if(DOCUMENTATION.equals(name))
        {
            setDocumentation(value);
            return (true);
        }
        else
        {
            return (super.setStringPropertyB(name, value));
        }
    }
    
    /** {@inheritDoc} */
    public String getStringPropertyFlag(String name, boolean resolve)
    {
        // With resolve true the plain text is converted by TextUtils.toHtml when no rich text
        // exists; with false it is returned unchanged.
        if(DOCUMENTATION.equals(name))
        {
            return (getDocumentationText(resolve));
        }
        else
        {
            return (super.getStringPropertyFlag(name, resolve));
        }
    }

    /**
     * <p>Setter for the field <code>taggedValues</code>.</p>
     *
     * @param taggedValues a {@link app.model.TaggedValueList} object.
     */
    public void setTaggedValues(
        TaggedValueList taggedValues)
    {
        // The comparison is by identity, so an equal but different list object still counts as a
        // change.
        if(this.taggedValues != taggedValues)
        {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;

            // Change events fire before the listener is moved from the old list to the new one.
            commitChange();
            fireChange(TAGGED_VALUES, oldTaggedValues, taggedValues);
            registerChange();

            if(oldTaggedValues != null)
            {
                // Remove old listener from element
                oldTaggedValues.removeReferencedBy(taggedValuesListener);
            }

            if(taggedValues != null)
            {
                // Add new listener to element
                if(taggedValuesListener == null)
                {
                    // One listener instance is kept across replacements and dropped only when the
                    // value becomes null.
                    taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
                }

                taggedValues.addReferencedBy(taggedValuesListener);

                // Re-apply the element's own change tracker without marking it.
                ChangeTracker tracker = taggedValues.getDirectRepository();

                // Only a list that already has a repository is re-tracked: track is called with
                // false and the same repository is assigned back.
                if(tracker != null)
                {
                    tracker.track(taggedValues, false);
                    taggedValues.setRepository(tracker);
                }
            }
            else // taggedValues == null
            {
                taggedValuesListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>taggedValues</code>.</p>
     *
     * @return a {@link app.model.TaggedValueList} object.
     */
    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * <p>Setter for the field <code>qualityScore</code>.</p>
     *
     * @param qualityScore a int.
     */
    public void setQualityScore(
        int qualityScore)
    {
        // A plain int comparison; for example, setting -1 on a fresh element fires nothing.
        if(this.qualityScore != qualityScore)
        {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireChange(QUALITY_SCORE, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>qualityScore</code>.</p>
     *
     * @return a int.
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * <p>Setter for the field <code>qualityReason</code>.</p>
     *
     * @param qualityReason a {@link java.lang.String} object.
     */
    public void setQualityReason(
        String qualityReason)
    {
        // The identity test covers both values being null; otherwise a change needs a null old
        // value or a failed equals. For example, "a" to an equal "a" fires nothing, while "a" to
        // null fires.
        if((this.qualityReason != qualityReason) &&
            ((this.qualityReason == null) ||
            (!this.qualityReason.equals(qualityReason))))
        {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;

            commitChange();
            fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)qualityReason);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>qualityReason</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * <p>Setter for the field <code>comments</code>.</p>
     *
     * @param comments a {@link app.model.CommentList} object.
     */
    public void setComments(
        CommentList comments)
    {
        // Always notifies; the quiet overload is used by commentsOrCreate.
        setComments(comments, true);
    }

    /**
     * <p>Getter for the field <code>comments</code>.</p>
     *
     * @return a {@link app.model.CommentList} object.
     */
    public CommentList getComments()
    {
        // Never null; a missing list is created quietly, as in getStereotypes.
        return commentsOrCreate(true);
    }

    /**
     * <p>Setter for the field <code>comments</code>.</p>
     *
     * @param comments a {@link app.model.CommentList} object.
     * @param notify a boolean.
     */
    public void setComments(
        CommentList comments,
        boolean notify)
    {
        // The comment and voice lists are walked with getElements, while the stereotype list uses
        // toArray.
        CommentList oldComments = this.comments;
        this.comments = comments;

        // Remove old listener from elements
        if(oldComments != null)
        {
            if(commentsListener != null)
            {
                ModelNode2[] children = oldComments.getElements();
                int count = (children == null) ? 0 : children.length;
                for(int j = 0; j < count; j++)
                {
                    children[j].removeReferencedBy(commentsListener);
                }
            }
            
            // After its children are detached, the old list is released instead of cleared as the
            // stereotype list is.
            oldComments.release();
        }

        if(comments != null)
        {
            ModelNode2[] children = comments.getElements();
            int count = (children == null) ? 0 : children.length;

            // As with stereotypes, getReferenceProperty creates the listener once and caches it.
            if((count > 0) && (commentsListener == null))
            {
                commentsListener = getReferenceProperty(COMMENTS);
            }

            for(int j = 0; j < count; j++)
            {
                children[j].addReferencedBy(commentsListener);

                // Re-apply the child's own change tracker without marking it.
                ChangeTracker tracker = children[j].getDirectRepository();

                if(tracker != null)
                {
                    Subscription[] modelViews = null;

                    try
                    {
                        // Views are captured before re-tracking, and the finally block rebuilds
                        // them even if track or setRepository throws.
                        modelViews = children[j].getModelViewArray();

                        tracker.track(children[j], false);
                        children[j].setRepository(tracker);
                    }
                    finally
                    {
                        // Restore the child's model views.
                        if(modelViews != null)
                        {
                            // The current views are emptied and rebuilt from the captured array,
                            // in its order.
                            children[j].clearViewsNoCheck();

                            for(int k = 0; k < modelViews.length; k++)
                            {
                                children[j].addModelView(modelViews[k]);
                            }
                        }
                    }
                }
            }

            // Attached with true, unlike the stereotype list.
            comments.attach(this, COMMENTS, true);
        }
        else
        {
            commentsListener = null;
        }

        // The quiet path skips all three calls.
        if(notify)
        {
            commitChange();
            fireChange(COMMENTS, oldComments, comments);
            registerChange();
        }
    }

    /**
     * <p>commentsOrCreate.</p>
     *
     * @param create a boolean.
     * @return a {@link app.model.CommentList} object.
     */
    protected CommentList commentsOrCreate(
        boolean create)
    {
        // With create false this may return null.
        if((create) && (comments == null))
        {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * <p>Setter for the field <code>documentation</code>.</p>
     *
     * @param documentation a {@link java.lang.String} object.
     */
    public void setDocumentation(
        String documentation)
    {
        // Rich documentation uses the same null-aware string test as the other string setters.
        if((this.documentation != documentation) &&
            ((this.documentation == null) ||
            (!this.documentation.equals(documentation))))
        {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;

            commitChange();
            fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
            registerChange();
            
            // Besides the DOCUMENTATION event, an htmlDocumentation boolean change from false to
            // true is fired on every change.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * <p>Getter for the field <code>documentation</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getDocumentation()
    {
        // Always resolves, so callers get HTML even when only plain text is stored.
        return getDocumentationText(true);
    }

    /**
     * <p>Getter for the field <code>documentationText</code>.</p>
     *
     * @param resolve a boolean.
     * @return a {@link java.lang.String} object.
     */
    public String getDocumentationText(
        boolean resolve)
    {
        // Rich text wins whenever it is non-null. For example, with documentation null and plain
        // "abc", resolve true gives TextUtils.toHtml("abc") and resolve false gives "abc".
        if(documentation != null)
        {
            return (documentation);
        }
        
        if(resolve)
        {
            return (TextUtils.toHtml(documentationPlain));
        }
        else
        {
            return (documentationPlain);
        }
    }
    
    /**
     * <p>Setter for the field <code>documentationPlain</code>.</p>
     *
     * @param documentationPlain a {@link java.lang.String} object.
     */
    public void setDocumentationPlain(
        String documentationPlain)
    {
        // A null old value with a non-null new one always fires, even though the field normally
        // starts as "".
        if((this.documentationPlain != documentationPlain) &&
            ((this.documentationPlain == null) ||
            (!this.documentationPlain.equals(documentationPlain))))
        {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;

            commitChange();
            // The plain text fires under the same DOCUMENTATION name as the rich field, so
            // listeners cannot tell by name which field changed.
            fireChange(DOCUMENTATION, (Object)oldDocumentationPlain, (Object)documentationPlain);
            registerChange();
            
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * <p>Getter for the field <code>documentationPlain</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    
    /**
     * <p>Setter for the field <code>voices</code>.</p>
     *
     * @param voices a {@link app.model.VoiceList} object.
     */
    public void setVoices(
        VoiceList voices)
    {
        // Same flow as setComments: always notifies.
        setVoices(voices, true);
    }

    /**
     * <p>Getter for the field <code>voices</code>.</p>
     *
     * @return a {@link app.model.VoiceList} object.
     */
    public VoiceList getVoices()
    {
        // Never null; created quietly when missing.
        return voicesOrCreate(true);
    }

    /**
     * <p>Setter for the field <code>voices</code>.</p>
     *
     * @param voices a {@link app.model.VoiceList} object.
     * @param notify a boolean.
     */
    public void setVoices(
        VoiceList voices,
        boolean notify
    )
    {
        // Follows the same order as setComments: capture the old list, detach and release it,
        // register the new children, re-track them, attach, then notify.
        VoiceList oldVoices = this.voices;
        this.voices = voices;

        // Remove old listener from elements
        if(oldVoices != null)
        {
            if(voicesListener != null)
            {
                ModelNode2[] children = oldVoices.getElements();
                int count = (children == null) ? 0 : children.length;
                for(int j = 0; j < count; j++)
                {
                    children[j].removeReferencedBy(voicesListener);
                }
            }
            
            oldVoices.release();
        }

        if(voices != null)
        {
            ModelNode2[] children = voices.getElements();
            int count = (children == null) ? 0 : children.length;

            // The listener is made only when there are voice children to register.
            if((count > 0) && (voicesListener == null))
            {
                voicesListener = getReferenceProperty(VOICES);
            }

            for(int j = 0; j < count; j++)
            {
                children[j].addReferencedBy(voicesListener);

                // Re-apply the child's own change tracker without marking it.
                ChangeTracker tracker = children[j].getDirectRepository();

                if(tracker != null)
                {
                    Subscription[] modelViews = null;

                    try
                    {
                        // Views are captured before re-tracking and restored in the finally block,
                        // as for comments.
                        modelViews = children[j].getModelViewArray();

                        tracker.track(children[j], false);
                        children[j].setRepository(tracker);
                    }
                    finally
                    {
                        // Restore the child's model views.
                        if(modelViews != null)
                        {
                            children[j].clearViewsNoCheck();

                            for(int k = 0; k < modelViews.length; k++)
                            {
                                children[j].addModelView(modelViews[k]);
                            }
                        }
                    }
                }
            }

            // Voice lists are attached with true, like comments.
            voices.attach(this, VOICES, true);
        }
        else
        {
            voicesListener = null;
        }

        if(notify)
        {
            commitChange();
            fireChange(VOICES, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * <p>voicesOrCreate.</p>
     *
     * @param create a boolean.
     * @return a {@link app.model.VoiceList} object.
     */
    protected VoiceList voicesOrCreate(
        boolean create)
    {
        // With create false this may return null.
        if((create) && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    /**
     * <p>Setter for the field <code>references</code>.</p>
     *
     * @param references a {@link app.model.ReferenceList} object.
     */
    public void setReferences(
        ReferenceList references)
    {
        // Always notifies.
        setReferences(references, true);
    }

    /**
     * <p>Getter for the field <code>references</code>.</p>
     *
     * @return a {@link app.model.ReferenceList} object.
     */
    public ReferenceList getReferences()
    {
        // Never null; created quietly when missing.
        return referencesOrCreate(true);
    }

    /**
     * <p>Setter for the field <code>references</code>.</p>
     *
     * @param references a {@link app.model.ReferenceList} object.
     * @param notify a boolean.
     */
    public void setReferences(
        ReferenceList references,
        boolean notify)
    {
        // The same detach, register, re-track, attach and notify sequence as comments and voices,
        // using the references listener.
        ReferenceList oldReferences = this.references;
        this.references = references;

        // Remove old listener from elements
        if(oldReferences != null)
        {
            if(referencesListener != null)
            {
                ModelNode2[] children = oldReferences.getElements();
                int count = (children == null) ? 0 : children.length;
                for(int j = 0; j < count; j++)
                {
                    children[j].removeReferencedBy(referencesListener);
                }
            }
            
            oldReferences.release();
        }

        if(references != null)
        {
            ModelNode2[] children = references.getElements();
            int count = (children == null) ? 0 : children.length;

            // The listener is created only when the new list has children.
            if((count > 0) && (referencesListener == null))
            {
                referencesListener = getReferenceProperty(REFERENCES);
            }

            for(int j = 0; j < count; j++)
            {
                children[j].addReferencedBy(referencesListener);

                // Re-apply the child's own change tracker without marking it.
                ChangeTracker tracker = children[j].getDirectRepository();

                if(tracker != null)
                {
                    Subscription[] modelViews = null;

                    try
                    {
                        // Views are captured before re-tracking and rebuilt in the finally block,
                        // even if track throws.
                        modelViews = children[j].getModelViewArray();

                        tracker.track(children[j], false);
                        children[j].setRepository(tracker);
                    }
                    finally
                    {
                        // Restore the child's model views.
                        if(modelViews != null)
                        {
                            children[j].clearViewsNoCheck();

                            for(int k = 0; k < modelViews.length; k++)
                            {
                                children[j].addModelView(modelViews[k]);
                            }
                        }
                    }
                }
            }

            // Attached with true, like comments and voices.
            references.attach(this, REFERENCES, true);
        }
        else
        {
            referencesListener = null;
        }

        if(notify)
        {
            commitChange();
            fireChange(REFERENCES, oldReferences, references);
            registerChange();
        }
    }

    /**
     * <p>referencesOrCreate.</p>
     *
     * @param create a boolean.
     * @return a {@link app.model.ReferenceList} object.
     */
    protected ReferenceList referencesOrCreate(
        boolean create)
    {
        // With create false this may return null.
        if((create) && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /**
     * <p>Setter for the field <code>transitFrom</code>.</p>
     *
     * @param transitFrom a {@link java.lang.String} object.
     */
    public void setTransitFrom(
        String transitFrom)
    {
        // Uses the null-aware string test: equal text fires nothing, and null to non-null fires.
        if((this.transitFrom != transitFrom) &&
            ((this.transitFrom == null) ||
            (!this.transitFrom.equals(transitFrom))))
        {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;

            commitChange();
            fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)transitFrom);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>transitFrom</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * <p>Setter for the field <code>transitTo</code>.</p>
     *
     * @param transitTo a {@link java.lang.String} object.
     */
    public void setTransitTo(
        String transitTo)
    {
        // Same rule as transitFrom.
        if((this.transitTo != transitTo) &&
            ((this.transitTo == null) ||
            (!this.transitTo.equals(transitTo))))
        {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;

            commitChange();
            fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)transitTo);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>transitTo</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * <p>Setter for the field <code>pmStatus</code>.</p>
     *
     * @param pmStatus a {@link app.model.PmStatus} object.
     */
    public void setPmStatus(
        PmStatus pmStatus)
    {
        // Identity comparison: the events fire first, then the old value is unregistered from the
        // listener.
        if(this.pmStatus != pmStatus)
        {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;

            commitChange();
            fireChange(PM_STATUS, oldPmStatus, pmStatus);
            registerChange();

            if(oldPmStatus != null)
            {
                // Remove old listener from element
                oldPmStatus.removeReferencedBy(pmStatusListener);
            }

            if(pmStatus != null)
            {
                // Add new listener to element
                if(pmStatusListener == null)
                {
                    // One PmListener per Pm slot, made lazily under that slot's name and reused
                    // across replacements.
                    pmStatusListener = new PmListener(this, PM_STATUS);
                }

                pmStatus.addReferencedBy(pmStatusListener);
            }
            else // pmStatus == null
            {
                // A null value drops the listener, so the next non-null value gets a new one.
                pmStatusListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmStatus</code>.</p>
     *
     * @return a {@link app.model.PmStatus} object.
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * <p>Setter for the field <code>pmDifficulty</code>.</p>
     *
     * @param pmDifficulty a {@link app.model.PmDifficulty} object.
     */
    public void setPmDifficulty(
        PmDifficulty pmDifficulty)
    {
        // Same pattern as setPmStatus for difficulty.
        if(this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;

            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
            registerChange();

            if(oldPmDifficulty != null)
            {
                // Remove old listener from element
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            }

            if(pmDifficulty != null)
            {
                // Add new listener to element
                if(pmDifficultyListener == null)
                {
                    // The difficulty listener carries PM_DIFFICULTY so its notifications are
                    // tagged with that name.
                    pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
                }

                pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else // pmDifficulty == null
            {
                pmDifficultyListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmDifficulty</code>.</p>
     *
     * @return a {@link app.model.PmDifficulty} object.
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * <p>Setter for the field <code>pmPriority</code>.</p>
     *
     * @param pmPriority a {@link app.model.PmPriority} object.
     */
    public void setPmPriority(
        PmPriority pmPriority)
    {
        // Same pattern for priority: notify, unregister the old value, register the new one.
        if(this.pmPriority != pmPriority)
        {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;

            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
            registerChange();

            if(oldPmPriority != null)
            {
                // Remove old listener from element
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            }

            if(pmPriority != null)
            {
                // Add new listener to element
                if(pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY);
                }

                pmPriority.addReferencedBy(pmPriorityListener);
            }
            else // pmPriority == null
            {
                pmPriorityListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmPriority</code>.</p>
     *
     * @return a {@link app.model.PmPriority} object.
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * <p>Setter for the field <code>pmVersion</code>.</p>
     *
     * @param pmVersion a {@link app.model.PmVersion} object.
     */
    public void setPmVersion(
        PmVersion pmVersion)
    {
        // Same pattern for version.
        if(this.pmVersion != pmVersion)
        {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;

            commitChange();
            fireChange(PM_VERSION, oldPmVersion, pmVersion);
            registerChange();

            if(oldPmVersion != null)
            {
                // Remove old listener from element
                oldPmVersion.removeReferencedBy(pmVersionListener);
            }

            if(pmVersion != null)
            {
                // Add new listener to element
                if(pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, PM_VERSION);
                }

                pmVersion.addReferencedBy(pmVersionListener);
            }
            else // pmVersion == null
            {
                pmVersionListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmVersion</code>.</p>
     *
     * @return a {@link app.model.PmVersion} object.
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * <p>Setter for the field <code>pmIteration</code>.</p>
     *
     * @param pmIteration a {@link app.model.PmIteration} object.
     */
    public void setPmIteration(
        PmIteration pmIteration)
    {
        // Same pattern for iteration.
        if(this.pmIteration != pmIteration)
        {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;

            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, pmIteration);
            registerChange();

            if(oldPmIteration != null)
            {
                // Remove old listener from element
                oldPmIteration.removeReferencedBy(pmIterationListener);
            }

            if(pmIteration != null)
            {
                // Add new listener to element
                if(pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, PM_ITERATION);
                }

                pmIteration.addReferencedBy(pmIterationListener);
            }
            else // pmIteration == null
            {
                pmIterationListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmIteration</code>.</p>
     *
     * @return a {@link app.model.PmIteration} object.
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * <p>Setter for the field <code>pmPhase</code>.</p>
     *
     * @param pmPhase a {@link app.model.PmPhase} object.
     */
    public void setPmPhase(
        PmPhase pmPhase)
    {
        // Same pattern for phase.
        if(this.pmPhase != pmPhase)
        {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;

            commitChange();
            fireChange(PM_PHASE, oldPmPhase, pmPhase);
            registerChange();

            if(oldPmPhase != null)
            {
                // Remove old listener from element
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            }

            if(pmPhase != null)
            {
                // Add new listener to element
                if(pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, PM_PHASE);
                }

                pmPhase.addReferencedBy(pmPhaseListener);
            }
            else // pmPhase == null
            {
                pmPhaseListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmPhase</code>.</p>
     *
     * @return a {@link app.model.PmPhase} object.
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * <p>Setter for the field <code>pmDiscipline</code>.</p>
     *
     * @param pmDiscipline a {@link app.model.PmDiscipline} object.
     */
    public void setPmDiscipline(
        PmDiscipline pmDiscipline)
    {
        // Same pattern for discipline, the last of the seven Pm slots.
        if(this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;

            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
            registerChange();

            if(oldPmDiscipline != null)
            {
                // Remove old listener from element
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }

            if(pmDiscipline != null)
            {
                // Add new listener to element
                if(pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
                }

                pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else // pmDiscipline == null
            {
                pmDisciplineListener = null;
            }
        }
    }

    /**
     * <p>Getter for the field <code>pmDiscipline</code>.</p>
     *
     * @return a {@link app.model.PmDiscipline} object.
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * <p>Setter for the field <code>pmAuthor</code>.</p>
     *
     * @param pmAuthor a {@link java.lang.String} object.
     */
    public void setPmAuthor(
        String pmAuthor)
    {
        // Null-aware string test; loading can set this to null when the saved data has no author.
        if((this.pmAuthor != pmAuthor) &&
            ((this.pmAuthor == null) ||
            (!this.pmAuthor.equals(pmAuthor))))
        {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;

            commitChange();
            fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)pmAuthor);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>pmAuthor</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * <p>Setter for the field <code>pmCreateDateTime</code>.</p>
     *
     * @param pmCreateDateTime a {@link java.lang.String} object.
     */
    public void setPmCreateDateTime(
        String pmCreateDateTime)
    {
        // Same rule as the author; a null value is still written on save.
        if((this.pmCreateDateTime != pmCreateDateTime) &&
            ((this.pmCreateDateTime == null) ||
            (!this.pmCreateDateTime.equals(pmCreateDateTime))))
        {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime,
                (Object)pmCreateDateTime);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>pmCreateDateTime</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * <p>Setter for the field <code>pmLastModified</code>.</p>
     *
     * @param pmLastModified a {@link java.lang.String} object.
     */
    public void setPmLastModified(
        String pmLastModified)
    {
        // Same null-aware string test.
        if((this.pmLastModified != pmLastModified) && ((this.pmLastModified == null) ||
            (!this.pmLastModified.equals(pmLastModified))))
        {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;

            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)pmLastModified);
        }
    }

    /**
     * <p>Getter for the field <code>pmLastModified</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * <p>Setter for the field <code>userID</code>.</p>
     *
     * @param userID a {@link java.lang.String} object.
     */
    public void setUserID(
        String userID)
    {
        // Null-aware string test; the ID manager is updated only after the change has been
        // notified.
        if((this.userID != userID) &&
            ((this.userID == null) ||
            (!this.userID.equals(userID))))
        {
            String oldUserID = this.userID;
            this.userID = userID;

            commitChange();
            fireChange(USER_ID, (Object)oldUserID, (Object)userID);
            registerChange();
            
            // Every real change to the user ID is passed to ElementIdManager.refreshElement.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * <p>Getter for the field <code>userID</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * <p>Setter for the field <code>userIDLastNumericValue</code>.</p>
     *
     * @param userIDLastNumericValue a int.
     */
    public void setUserIDLastNumericValue(
        int userIDLastNumericValue)
    {
        // Plain int comparison; 0 is the unset value that is not saved.
        if(this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;

            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue,
                userIDLastNumericValue);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>userIDLastNumericValue</code>.</p>
     *
     * @return a int.
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * <p>Setter for the field <code>oppositeName</code>.</p>
     *
     * @param oppositeName a {@link java.lang.String} object.
     */
    public void setOppositeName(
        String oppositeName)
    {
        // Same null-aware string test as the other text properties.
        if((this.oppositeName != oppositeName) && ((this.oppositeName == null) ||
            (!this.oppositeName.equals(oppositeName))))
        {
            String oldOppositeName = this.oppositeName;
            this.oppositeName = oppositeName;

            commitChange();
            fireChange(OPPOSITE_NAME, (Object)oldOppositeName, (Object)oppositeName);
            registerChange();
        }
    }

    /**
     * <p>Getter for the field <code>oppositeName</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getOppositeName()
    {
        return oppositeName;
    }

}
