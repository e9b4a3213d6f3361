/*
 * Holds a model element's annotation data on top of the superclass: stereotypes, tagged values, a
 * quality score and reason, comments, documentation in HTML and plain form, voices, references,
 * transit strings, seven project-management child nodes, an author, a creation time, a
 * last-modified string and a user id with a numeric counter. The typed setters act only on a real
 * change. When they do, they commit, fire a change event under the property's name constant and,
 * in all but one case, register the change. The list setters also move adapters from the old
 * list's children to the new ones. Name-keyed accessors route each constant to its typed getter or
 * setter and pass any other name to the superclass. buildSaveStateInner writes only fields that
 * differ from their defaults; loadChildren and then loadExtras read them back.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every name-keyed override below handles only its own constants and delegates every other name to
 * ModelElement35, so the superclass's properties stay reachable.
 */
public class ModelElement22 extends ModelElement35
{
    /**
     * These constants are the single set of names shared by change events, persisted tags,
     * property descriptors and the name-keyed accessors; renaming one changes all four at once.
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
    /**
     * The one persisted name that is not a constant is "documentation_plain", which is written and
     * read as a literal in the save and load methods.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Stays null until a setter installs a list or getStereotypes creates an empty one; saving
     * skips the tag while it is null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener registered on every child of the current stereotype list. It is created lazily
     * through getReferenceProperty and reset to null when the list is cleared.
     */
    private ChangeListener2 stereotypesAdapter;
    /**
     * Unlike the other lists, tagged values are never created lazily; getTaggedValues can return
     * null.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    
    /**
     * -1 marks "no score". It is the value buildSaveStateInner skips, and it is also the default
     * that getProperty reports.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Factory handed in through onChange and passed on to the ElementCommand descriptor that
     * getProperty builds for comments; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsListener;
    /**
     * HTML form of the documentation. A null value makes getRenderedDocumentation fall back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";
    
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;
    
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;
    
    private String transitFrom = null;
    private String transitTo = null;
    
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    
    /**
     * Taken from DefaultsProvider at construction, but loadChildren overwrites it from the file
     * with a null fallback.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the default, so setUserIdLastNumericValue(0) on a fresh element fires nothing and
     * saving omits the tag.
     */
    private int userIdLastNumericValue = 0;

    public ModelElement22(ElementType context)
    {
        super(context);
    }

    /**
     * Convenience form that always notifies listeners.
     */
    public void setStereotypes(StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null: a missing list is created empty with notify off, so this read fires no
     * change event.
     */
    public StereotypeList getStereotypes()
    {
        return getOrCreateStereotypes(true);
    }
    /**
     * Swaps the list in four steps. First the field is replaced. Then the old list's children drop
     * the adapter, and the old list is released. Next the new children get the adapter, and the
     * new list is attached to this element. Last, listeners are notified when notify is true. The
     * field is assigned before any callbacks run, so code reached through them already sees the
     * new list.
     */
    public void setStereotypes(StereotypeList value, boolean notify)
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = value;
        // The children are unhooked only when an adapter exists; if the old list was set while
        // empty, no adapter was ever registered on them.
        if (oldValue != null)
        {
            if (stereotypesAdapter != null)
            {
                // getElements may return null, so the count falls back to 0 and the loop is
                // skipped.
                ModelNode2[] children = oldValue.getElements();
                int cl = children == null ? 0 : children.length;
                for (int _i = 0; _i < cl; _i++)
                {
                    ModelNode2 child = children[_i];
                    child.removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is released only after its children have been unhooked, so the
            // unhooking still reads a live list.
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] children1 = value.getElements();
            int cl = children1 == null ? 0 : children1.length;
            // The adapter is fetched only when there is at least one child. With an empty list and
            // no previous adapter it stays null, and the loop below does not run.
            if (cl > 0 && stereotypesAdapter == null)
                stereotypesAdapter = getReferenceProperty(STEREOTYPES);
            for (int _i = 0; _i < cl; _i++)
            {
                ModelNode2 child = children1[_i];
                child.addReferencedBy(stereotypesAdapter);
            }

            // Stereotypes are attached with false, whereas comments, voices and references pass
            // true.
            value.attach(this, STEREOTYPES, false);
        }
        else
            stereotypesAdapter = null;
        if (notify)
        {
            // commitChange runs before fireChange, and registerChange runs after it; every
            // notifying setter in this class keeps commitChange before fireChange.
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Lazy creator shared by getStereotypes and getOrCreateStereotypes(false) callers. With create
     * false it simply returns the field, which may be null.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create)
    {
        if (create  && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor on each call; nothing is cached. Requesting the stereotypes
     * descriptor creates the list as a side effect. The three ElementCommand descriptors receive
     * whatever factory onChange last stored, possibly null. The defaults passed in match the field
     * defaults: -1 for quality score, 0 for the numeric counter, and DefaultsProvider values for
     * author and creation time.
     */
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        if (STEREOTYPES.equals(name))
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]
            {
                "Stereotype"
            }, getOrCreateStereotypes(true));
        else if (TAGGED_VALUES.equals(name))
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]
            {
                "TaggedValueContainer"
            }, false);
        else if (QUALITY_SCORE.equals(name))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        else if (QUALITY_REASON.equals(name))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null); 
        else if (COMMENTS.equals(name))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]
            {
                "Comment"
            }, commentsListener);
         else if (DOCUMENTATION.equals(name))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        else if (VOICES.equals(name))
            return new ElementCommand(this, VOICES, "Voices", true, new String[]
            {
                "Voice"
            }, voicesListener);
        else if (REFERENCES.equals(name))
            return new ElementCommand(this, REFERENCES, "References", true, new String[]
            {
                "Reference"
            }, referencesListener);
        else if (TRANSIT_FROM.equals(name))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        else if (TRANSIT_TO.equals(name))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        else if (PM_STATUS.equals(name))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
            {
                "PMStatus"
            });
        else if (PM_DIFFICULTY.equals(name))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
            {
                "PMDifficulty"
            });
        else if (PM_PRIORITY.equals(name))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
            {
                "PMPriority"
            });
        else if (PM_VERSION.equals(name))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
            {
                "PMVersion"
            });
        else if (PM_ITERATION.equals(name))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
            {
                "PMIteration"
            });
        else if (PM_PHASE.equals(name))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
            {
                "PMPhase"
            });
        else if (PM_DISCIPLINE.equals(name))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
            {
                "PMDiscipline"
            });
        else if (PM_AUTHOR.equals(name))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME.equals(name))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED.equals(name))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        else if (USER_ID.equals(name))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        
        // Names not matched above, including any unknown name, are resolved by ModelElement35.
        return super.getProperty(name);
    }

    /**
     * Returns one cached adapter per collection, creating it on first use, so every child of a
     * list is hooked to the same listener instance. Stereotypes use a StereotypeListener and the
     * other three use a CollectionListener. Tagged values and the project-management fields are
     * not served here; their setters build their own adapters.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if (STEREOTYPES.equals(name))
        {
            if (stereotypesAdapter == null)
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            return stereotypesAdapter;
        }
         else if (COMMENTS.equals(name))
        {
            if (commentsAdapter == null)
                commentsAdapter = new CollectionListener(this, COMMENTS);
            return commentsAdapter;
        }
        else if (VOICES.equals(name))
        {
            if (voicesAdapter == null)
                voicesAdapter = new CollectionListener(this, VOICES);
            return voicesAdapter;
        }
        else if (REFERENCES.equals(name))
        {
            if (referencesAdapter == null)
                referencesAdapter = new CollectionListener(this, REFERENCES);
            return referencesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Starts from the superclass's element and appends only non-default values: null objects and
     * strings, a score of -1 and a counter of 0 are omitted. The boolean on each writeChild
     * matches the flag passed when that child is read back: false for stereotypes and the
     * project-management children, true for tagged values, comments, voices and references.
     */
    @Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);
        if (stereotypes != null)
            writeChild(element, context, STEREOTYPES, stereotypes, false);
        if (taggedValues != null)
            writeChild(element, context, TAGGED_VALUES, taggedValues, true);
        if (qualityScore != -1)
            writeInt(element, QUALITY_SCORE, qualityScore);
        if (qualityReason != null)
            writeString(element, QUALITY_REASON, qualityReason);
        if (comments != null)
            writeChild(element, context, COMMENTS, comments, true);
        if (documentation != null)
            writeString(element, DOCUMENTATION, documentation);
        // Example: the default "" is skipped, "text" is written, and null is also passed to
        // writeString because only the empty string counts as the default here.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, context, VOICES, voices, true);
        if (references != null)
            writeChild(element, context, REFERENCES, references, true);
        if (transitFrom != null)
            writeString(element, TRANSIT_FROM, transitFrom);
        if (transitTo != null)
            writeString(element, TRANSIT_TO, transitTo);
        if (pmStatus != null)
            writeChild(element, context, PM_STATUS, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, context, PM_PRIORITY, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, context, PM_VERSION, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, context, PM_ITERATION, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, context, PM_PHASE, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
        // Author and creation time are written unconditionally, even when null, because they have
        // no skip test.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        if (userId != null)
            writeString(element, USER_ID, userId);
        if (userIdLastNumericValue != 0)
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        return element;
    }

    /**
     * Reads the properties that load with the element's children; stereotypes and the
     * project-management children wait for loadExtras. Each scalar is read with the current field
     * as its fallback, so a missing tag leaves that field unchanged. The exceptions are author and
     * creation time, which fall back to null. Every value goes through its setter, so loading
     * fires the same change events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException,ParseException
    {
        super.loadChildren(element, reader, options);
        // A missing tagged-values child leaves the current list in place rather than clearing it.
        TaggedValueList readTaggedValues = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, taggedValues, true, options);
        if (readTaggedValues != null)
            setTaggedValues(readTaggedValues);
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        ModelNode2[] nodes = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
        // A missing comments tag clears the list instead of keeping the old one, unlike tagged
        // values.
        if (nodes == null)
            setComments((CommentList) null);
        else
        {
            int count = nodes.length;
            // The fresh list is installed and attached before any node is added, so setComments'
            // per-child loop runs on the list as the constructor left it; the nodes arrive
            // afterwards through the attached list's add.
            setComments(new CommentList());
            for (int _i = 0; _i < count; _i++)
                comments.add(nodes[_i]);
            ;
        }
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        // The nodes variable is reused for each collection; every block replaces the list
        // wholesale from the file, or clears it when the tag is absent.
        nodes = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
        if (nodes == null)
            setVoices((VoiceList) null);
        else
        {
            int count = nodes.length;
            setVoices(new VoiceList());
            for (int _i = 0; _i < count; _i++)
                voices.add(nodes[_i]);
            ;
        }
        nodes = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
        if (nodes == null)
            setReferences((ReferenceList) null);
        else
        {
            int count = nodes.length;
            setReferences(new ReferenceList());
            for (int _i = 0; _i < count; _i++)
                references.add(nodes[_i]);
            ;
        }
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // The fallback passed here is null, whereas the neighbouring reads pass the current field
        // value.
        setPmAuthor(readString(element, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserId(readString(element, USER_ID, userId));
        setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    }

    /**
     * Second loading pass, run after the superclass's extras. It rebuilds stereotypes and the
     * seven project-management children, which are read with the false flag used when saving them.
     * A missing stereotypes tag clears the list; a missing project-management child keeps the
     * current value.
     */
    @Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException,ParseException
    {
        super.loadExtras(element, reader, options);
        ModelNode2[] nodes = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (nodes == null)
            setStereotypes((StereotypeList) null);
        else
        {
            int count = nodes.length;
            // The stereotype list is built with this element as its owner, the same way
            // getOrCreateStereotypes builds it.
            setStereotypes(new StereotypeListImpl(this));
            for (int _i = 0; _i < count; _i++)
                stereotypes.add(nodes[_i]);
            ;
        }
        PmStatus aPmStatus = (PmStatus) readChild(element, reader, PM_STATUS, pmStatus, false, options);
        if (aPmStatus != null)
            setPmStatus(aPmStatus);
        PmDifficulty aPmDifficulty = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, pmDifficulty, false, options);
        if (aPmDifficulty != null)
            setPmDifficulty(aPmDifficulty);
        PmPriority aPmPriority = (PmPriority) readChild(element, reader, PM_PRIORITY, pmPriority, false, options);
        if (aPmPriority != null)
            setPmPriority(aPmPriority);
        PmVersion aPmVersion = (PmVersion) readChild(element, reader, PM_VERSION, pmVersion, false, options);
        if (aPmVersion != null)
            setPmVersion(aPmVersion);
        PmIteration aPmIteration = (PmIteration) readChild(element, reader, PM_ITERATION, pmIteration, false, options);
        if (aPmIteration != null)
            setPmIteration(aPmIteration);
        PmPhase aPmPhase = (PmPhase) readChild(element, reader, PM_PHASE, pmPhase, false, options);
        if (aPmPhase != null)
            setPmPhase(aPmPhase);
        PmDiscipline aPmDiscipline = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, pmDiscipline, false, options);
        if (aPmDiscipline != null)
            setPmDiscipline(aPmDiscipline);
    }

    /**
     * Replaces a whole collection from a generic ElementReference; the cast to ElementList3 throws
     * ClassCastException for any other reference type. For comments, voices and references a null
     * value clears the list. For stereotypes the value is wrapped as it is, without a null test.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value)
    {
        if (STEREOTYPES.equals(name))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        else if (COMMENTS.equals(name))
        {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(name))
        {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(name))
        {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * All four branches go through the lazy getters, so these names never yield null here, and
     * asking creates an empty list.
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (STEREOTYPES.equals(name))
            return getStereotypes();
        else if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        return super.getCollectionProperty(name);
    }

    /**
     * Routes single-node properties to their typed setters; a node of the wrong class makes the
     * cast throw ClassCastException before anything changes.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value)
    {
        if (TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (PM_STATUS.equals(name))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY.equals(name))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY.equals(name))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        else if (PM_VERSION.equals(name))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION.equals(name))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE.equals(name))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE.equals(name))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Unlike the collection getters, these return the field as stored, so an unset property yields
     * null.
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        else if (PM_STATUS.equals(name))
            return getPmStatus();
        else if (PM_DIFFICULTY.equals(name))
            return getPmDifficulty();
        else if (PM_PRIORITY.equals(name))
            return getPmPriority();
        else if (PM_VERSION.equals(name))
            return getPmVersion();
        else if (PM_ITERATION.equals(name))
            return getPmIteration();
         else if (PM_PHASE.equals(name))
            return getPmPhase();
        else if (PM_DISCIPLINE.equals(name))
            return getPmDiscipline();
        return super.getElementProperty(name);
    }
    
    /**
     * For tagged values, adding replaces the whole list exactly as setElementProperty does.
     */
    @Override
     public boolean addElementProperty(String name, ModelNode2 value)
    {
        if (TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Gives the tagged-value list by reference under its name; other names go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        if (TAGGED_VALUES.equals(name))
            return getTaggedValues();
        return super.getElementRef(name);
    }

    /**
     * Answers true as soon as any one reference, voice or comment, or the tagged-value list, is
     * owned by a diagram. Only after all four are checked does it ask the superclass. It reads the
     * fields directly rather than through the getters, so the check never creates empty lists.
     * Each entry is cast to ModelElement35, so an entry of another type throws ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
            for (Iterator it = references.iterator(); it.hasNext();)
            {
                ModelElement35 r = (ModelElement35) it.next();
                if (r.isOwnedByDiagram())
                    return true;
            }

        if (voices != null)
            for (Iterator it = voices.iterator(); it.hasNext();)
            {
                ModelElement35 v = (ModelElement35) it.next();
                if (v.isOwnedByDiagram())
                    return true;
            }

        if (comments != null)
            for (Iterator it = comments.iterator(); it.hasNext();)
            {
                ModelElement35 c = (ModelElement35) it.next();
                if (c.isOwnedByDiagram())
                    return true;
            }

        if (taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    /**
     * Only the score and the numeric counter are integer properties; everything else is passed up.
     */
    @Override
    public boolean setIntProperty(String name, int value)
    {
        if (QUALITY_SCORE.equals(name))
        {
            setQualityScore(value);
            return true;
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name)
    {
        if (QUALITY_SCORE.equals(name))
            return getQualityScore();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return getUserIdLastNumericValue();
        return super.getIntProperty(name);
    }

    /**
     * Gives string views of the values. Integers are converted with String.valueOf, so an unset
     * score reads "-1". For documentation this returns the plain form, not the HTML that
     * getDocumentation returns.
     */
    @Override
	public String getPropertyValue(String name)
    {
        if (QUALITY_SCORE.equals(name))
            return String.valueOf(getQualityScore());
        else if (QUALITY_REASON.equals(name))
            return getQualityReason();
        else if (DOCUMENTATION.equals(name))
            return getDocumentationPlain();
         else if (TRANSIT_FROM.equals(name))
            return getTransitFrom();
        else if (TRANSIT_TO.equals(name))
            return getTransitTo();
        else if (PM_AUTHOR.equals(name))
            return getPmAuthor();
        else if (PM_CREATE_DATE_TIME.equals(name))
            return getPmCreateDateTime();
        else if (PM_LAST_MODIFIED.equals(name))
            return getPmLastModified();
        else if (USER_ID.equals(name))
            return getUserId();
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
            return String.valueOf(getUserIdLastNumericValue());
        return super.getPropertyValue(name);
    }

    /**
     * Setting DOCUMENTATION through this path stores the plain form; setStringPropertyB below is
     * the entry point that stores the HTML form.
     */
    @Override
     public boolean setStringProperty(String name, String value)
    {
        if (QUALITY_REASON.equals(name))
        {
            setQualityReason(value);
            return true;
        }
        else if (DOCUMENTATION.equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        else if (TRANSIT_FROM.equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        else if (TRANSIT_TO.equals(name))
        {
            setTransitTo(value);
            return true;
        }
        else if (PM_AUTHOR.equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        else if (PM_CREATE_DATE_TIME.equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        else if (PM_LAST_MODIFIED.equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        else if (USER_ID.equals(name))
        {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }
     
    /**
     * Second string entry point, used only for the HTML form of the documentation.
     */
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if (DOCUMENTATION.equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The html flag chooses between the HTML and plain rendering, as described on
     * getRenderedDocumentation.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean html)
    {
        if (DOCUMENTATION.equals(name))
            return getRenderedDocumentation(html);
        return super.getStringPropertyFlag(name, html);
    }

    /**
     * Same as setCollectionProperty for comments, voices and references: the incoming collection
     * replaces the list rather than being appended to it. Stereotypes are not handled here, so
     * that name reaches the superclass.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        if (COMMENTS.equals(name))
        {
            setComments(value == null ? (CommentList)null : new CommentList((ElementList3) value));
            return true;
        }
        else if (VOICES.equals(name))
        {
            setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3) value));
            return true;
        }
        else if (REFERENCES.equals(name))
        {
            setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Goes through the lazy getters, so these three names always produce a list.
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        if (COMMENTS.equals(name))
            return getComments();
        else if (VOICES.equals(name))
            return getVoices();
        else if (REFERENCES.equals(name))
            return getReferences();
        return super.getListProperty(name);
    }

    /**
     * Stores the factory that getProperty later passes to the matching ElementCommand descriptor.
     * The early return means the superclass is not told about these three names. The factory is
     * kept only for future descriptors; descriptors built before this call keep the factory they
     * were given.
     */
    @Override
		public void onChange(String name, ElementFactory5 listener)
    {
        if (COMMENTS.equals(name))
        {
            commentsListener = listener;
            return;
        }
        else if (VOICES.equals(name))
        {
            voicesListener = listener;
            return;
        }
        else if (REFERENCES.equals(name))
        {
            referencesListener = listener;
            return;
        }
        super.onChange(name, listener);
    }

		/**
		 * Compares by reference, so passing the same list does nothing, while an equal but
		 * distinct list counts as a change. Unlike the list setters, events fire before the
		 * adapter is moved from the old list to the new one. The adapter is registered on the list
		 * itself rather than on each child.
		 */
		public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, taggedValues);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(taggedValuesAdapter);
            if (taggedValues != null)
            {
                if (taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // If the list already carries a change tracker, it is tracked again with false and
                // the tracker is stored back on it. Unlike the child loops in the comment, voice
                // and reference setters, no view subscriptions are saved and restored around this.
                ChangeTracker _tracker = taggedValues.getChangeTracker();
                if (_tracker != null)
                {
                    _tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(_tracker);
                }
            }
            else
                taggedValuesAdapter = null;
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }
    
    /**
     * Integer comparison: setting -1 on a fresh element fires nothing because -1 is already the
     * stored value.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireChange(QUALITY_SCORE, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }
    /**
     * The reference test short-circuits identical strings and two nulls, and equals catches equal
     * content. Example: "x" replaced by a distinct "x" fires nothing, while null to "x" or "x" to
     * null fires one event.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
        {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(QUALITY_REASON, (Object) oldValue, (Object) qualityReason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }
     /**
      * Convenience form that always notifies listeners.
      */
     public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    /**
     * Never returns null; a missing list is created empty without notification.
     */
    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /**
     * Same swap sequence as setStereotypes, with an extra step for each new child. A child that
     * already has a change tracker is tracked again and the tracker is set back on it. The list is
     * then attached with true.
     */
    public void setComments(CommentList comments, boolean notify)
    {
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null)
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] children = oldValue.getElements();
                int cl = children == null ? 0 : children.length;
                for (int _i = 0; _i < cl; _i++)
                {
                    ModelNode2 child = children[_i];
                    child.removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (comments != null)
        {
            ModelNode2[] children2 = comments.getElements();
            int cl = children2 == null ? 0 : children2.length;
            if (cl > 0 && commentsAdapter == null)
                commentsAdapter = getReferenceProperty(COMMENTS);
            for (int _i = 0; _i < cl; _i++)
            {
                ModelNode2 child = children2[_i];
                child.addReferencedBy(commentsAdapter);
                ChangeTracker _tracker = child.getChangeTracker();
                if (_tracker != null)
                {
                    // Re-registering with the tracker drops the child's subscriptions; restore them afterwards.
                    Subscription[] s = null;
                    // The try/finally restores the saved subscriptions even when track or
                    // setChangeTracker throws. Clearing before re-adding leaves the child with
                    // exactly the saved subscriptions.
                    try
                    {
                        s = child.getModelViewArray();
                        _tracker.track(child, false);
                        child.setChangeTracker(_tracker);
                    } finally
                    {
                        if (s != null)
                        {
                            child.clearViewsNoCheck();
                            for (int i = 0; i < s.length; i++)
                                child.addModelView(s[i]);

                        }
                    }
                }
            }

            comments.attach(this, COMMENTS, true);
        }
        else
            commentsAdapter = null;
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, oldValue, comments);
            registerChange();
        }
    }

    /**
     * Shared lazy creator; with create false it returns the field as stored, which may be null.
     */
    protected CommentList getOrCreateComments(boolean create)
    {
        if (create  && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }
    
		/**
		 * Uses the same null-safe equality test as the other string setters. After the
		 * DOCUMENTATION event, a separate "htmlDocumentation" event with false and true is fired
		 * so that rendered views can react.
		 */
		public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
        {
            String oldValue = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentation);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always gives HTML. The stored HTML is returned when present; otherwise the plain text is
     * converted.
     */
    public String getDocumentation()
    {
        return getRenderedDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, even when html is false, so a caller asking for
     * plain text can receive markup. Example: documentation null, documentationPlain "a", html
     * true gives TextUtils.toHtml("a"); with html false it gives "a".
     */
    public String getRenderedDocumentation(boolean html)
    {
        if (documentation != null)
            return documentation;
        if (html)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION as well, so listeners on that name see changes to either form,
     * followed by the same "htmlDocumentation" event as setDocumentation.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
        {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            commitChange();
            fireChange(DOCUMENTATION, (Object) oldValue, (Object) documentationPlain);
            registerChange();
            fireChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    
    /**
     * Convenience form that always notifies listeners.
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    /**
     * Never returns null; a missing list is created empty without notification.
     */
    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments: unhook and release the old list, hook and re-track each new
     * child while preserving its subscriptions, attach with true, then notify when asked.
     */
    public void setVoices(VoiceList voices, boolean notify)
    {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] children = oldValue.getElements();
                int cl = children == null ? 0 : children.length;
                for (int _i = 0; _i < cl; _i++)
                {
                    ModelNode2 child = children[_i];
                    child.removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (voices != null)
        {
            ModelNode2[] children2 = voices.getElements();
            int cl = children2 == null ? 0 : children2.length;
            if (cl > 0 && voicesAdapter == null)
                voicesAdapter = getReferenceProperty(VOICES);
            for (int _i = 0; _i < cl; _i++)
            {
                ModelNode2 child = children2[_i];
                child.addReferencedBy(voicesAdapter);
                ChangeTracker _tracker = child.getChangeTracker();
                if (_tracker != null)
                {
                    // The subscriptions are saved before track and restored in the finally block,
                    // as in setComments.
                    Subscription[] s = null;
                    try
                    {
                        s = child.getModelViewArray();
                        _tracker.track(child, false);
                        child.setChangeTracker(_tracker);
                    } finally
                    {
                        if (s != null)
                        {
                            child.clearViewsNoCheck();
                            for (int i = 0; i < s.length; i++)
                                child.addModelView(s[i]);

                        }
                    }
                }
            }

            voices.attach(this, VOICES, true);
        }
        else
            voicesAdapter = null;
        if (notify)
        {
            commitChange();
            fireChange(VOICES, oldValue, voices);
            registerChange();
        }
    }

    /**
     * Shared lazy creator; with create false it may return null.
     */
    protected VoiceList getOrCreateVoices(boolean create)
    {
        if (create  && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }
     
    /**
     * Convenience form that always notifies listeners.
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    /**
     * Never returns null; a missing list is created empty without notification.
     */
    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Same sequence as setComments and setVoices, applied to the reference list and its adapter.
     */
    public void setReferences(ReferenceList references, boolean notify)
    {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] children = oldValue.getElements();
                int cl = children == null ? 0 : children.length;
                for (int _i = 0; _i < cl; _i++)
                {
                    ModelNode2 child = children[_i];
                    child.removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (references != null)
        {
            ModelNode2[] children2 = references.getElements();
            int cl = children2 == null ? 0 : children2.length;
            if (cl > 0 && referencesAdapter == null)
                referencesAdapter = getReferenceProperty(REFERENCES);
            for (int _i = 0; _i < cl; _i++)
            {
                ModelNode2 child = children2[_i];
                child.addReferencedBy(referencesAdapter);
                ChangeTracker _tracker = child.getChangeTracker();
                if (_tracker != null)
                {
                    // The subscriptions are saved before track and restored in the finally block,
                    // as in setComments.
                    Subscription[] s = null;
                    try
                    {
                        s = child.getModelViewArray();
                        _tracker.track(child, false);
                        child.setChangeTracker(_tracker);
                    } finally
                    {
                        if (s != null)
                        {
                            child.clearViewsNoCheck();
                            for (int i = 0; i < s.length; i++)
                                child.addModelView(s[i]);

                        }
                    }
                }
            }

            references.attach(this, REFERENCES, true);
        }
        else
            referencesAdapter = null;
        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, oldValue, references);
            registerChange();
        }
    }

    /**
     * Shared lazy creator; with create false it may return null.
     */
    protected ReferenceList getOrCreateReferences(boolean create)
    {
        if (create  && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }
    
    
    /**
     * Null-safe equality test as in setQualityReason; fires only on a real change of content.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
        {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(TRANSIT_FROM, (Object) oldValue, (Object) transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }
    
    /**
     * Null-safe equality test as in setQualityReason; fires only on a real change of content.
     */
    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
        {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(TRANSIT_TO, (Object) oldValue, (Object) transitTo);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }
    
    /**
     * Compares by reference and fires events before moving the adapter, as setTaggedValues does.
     * The PmListener is kept across replacements and registered on each new status node. It is
     * dropped when the status is cleared, so the next non-null status gets a fresh listener.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(PM_STATUS, oldValue, pmStatus);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusAdapter);
            if (pmStatus != null)
            {
                if (pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                pmStatus.addReferencedBy(pmStatusAdapter);
            }
            else
                pmStatusAdapter = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    
    /**
     * Same pattern as setPmStatus, with its own PmListener for the difficulty node.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            if (pmDifficulty != null)
            {
                if (pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            }
            else
                pmDifficultyAdapter = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener for the priority node.
     */
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityAdapter);
            if (pmPriority != null)
            {
                if (pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                pmPriority.addReferencedBy(pmPriorityAdapter);
            }
            else
                pmPriorityAdapter = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener for the version node.
     */
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(PM_VERSION, oldValue, pmVersion);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionAdapter);
            if (pmVersion != null)
            {
                if (pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                pmVersion.addReferencedBy(pmVersionAdapter);
            }
            else
                pmVersionAdapter = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener for the iteration node.
     */
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationAdapter);
            if (pmIteration != null)
            {
                if (pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                pmIteration.addReferencedBy(pmIterationAdapter);
            }
            else
                pmIterationAdapter = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, with its own PmListener for the phase node.
     */
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(PM_PHASE, oldValue, pmPhase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseAdapter);
            if (pmPhase != null)
            {
                if (pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                pmPhase.addReferencedBy(pmPhaseAdapter);
            }
            else
                pmPhaseAdapter = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    
    /**
     * Same pattern as setPmStatus, with its own PmListener for the discipline node.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            if (pmDiscipline != null)
            {
                if (pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            }
            else
                pmDisciplineAdapter = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
  
    /**
     * Null-safe equality test; setting null is allowed, and buildSaveStateInner still writes the
     * tag.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
        {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(PM_AUTHOR, (Object) oldValue, (Object) pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }
   
    /**
     * Null-safe equality test; loadChildren calls this with a null fallback when the tag is
     * absent.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    
    /**
     * Unlike the sibling setters, this one calls commitChange and fireChange but not
     * registerChange.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
        {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }
    
    /**
     * After the usual commit, event and register steps, ElementIdManager is asked to refresh this
     * element. The refresh happens only on a real change, so setting the same id does not trigger
     * it.
     */
    public void setUserId(String userId)
    {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
        {
            String oldValue = this.userId;
            this.userId = userId;
            commitChange();
            fireChange(USER_ID, (Object) oldValue, (Object) userId);
            registerChange();
            
            ElementIdManager.getInstance().refreshElement(this);
            
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Integer comparison against the current value; the default 0 is also the value that saving
     * omits.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            commitChange();
            fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

}
