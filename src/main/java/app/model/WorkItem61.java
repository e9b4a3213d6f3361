/*
 * Holds a work item's model data: stereotypes, tagged values, a quality score and reason, comment,
 * voice and reference lists, documentation in formatted and plain forms, transit endpoints, seven
 * project-management values, author, timestamps and a user-assigned id. The scalar setters skip a
 * value that has not changed, then store it, call commitChange and fireChange, and in most cases
 * registerChange. Setters for referenced elements also move a listener from the old value to the
 * new one. Generic accessors that take a key string map each key constant onto the typed setters
 * and getters, so editors can work by name. buildSaveStateInner writes the values that differ from
 * their unset state to XML, and loadChildren and loadExtras read them back through the same
 * setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each accessor override handles only this class's keys and passes every other name to
 * ModelElement35, so the base element's properties still work through the same calls.
 */
public class WorkItem61 extends ModelElement35
{
    /**
     * Property names used in several places: descriptors, the accessors that take a name,
     * fireChange events, and the XML tag names passed to writeString, writeInt and writeChild.
     * Changing one changes both the events and the saved format.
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

    /**
     * Only passes the element type to ModelElement35. The field initializers below, including the
     * author and creation-time defaults, run after that super constructor returns.
     */
    public WorkItem61(ElementType _context)
    {
        super(_context);
    }

    /**
     * Created on demand by getOrCreateStereotypes. setStereotypes adds the listener as a referrer
     * to each element of the list.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesListener;

    /**
     * Replaced as a whole by setTaggedValues. The listener is added as a referrer to the list
     * itself, not to its entries.
     */
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;

    /**
     * -1 means unset. It matches the descriptor default, and buildSaveStateInner writes nothing
     * while the score stays -1.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Agent stored by onChange and passed to the Comments descriptor in getProperty. It stays null
     * until onChange supplies one.
     */
    private ElementFactory5 commentsObserver;

    /**
     * Formatted documentation. While it is null, getDocumentationFormatted falls back to
     * plainDocumentation.
     */
    private String documentation;
    /**
     * Plain-text documentation. It defaults to the empty string, and buildSaveStateInner writes it
     * whenever it is anything other than that empty string, null included.
     */
    private String plainDocumentation = "";

    /**
     * Works like the comment list: there is a listener for each element and an agent taken from
     * onChange.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesObserver;

    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesObserver;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each project-management value has a listener of its own. It is created when the first
     * non-null value is set and set back to null when the value is cleared.
     */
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
     * Seeded from DefaultsProvider when the item is built. buildSaveStateInner writes it on every
     * save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Null means unset and is not written on save.
     */
    private String pmLastModified = null;

    private String userId = null;

    /**
     * Zero means unset and is not written on save.
     */
    private int userIdLastNumericValue = 0;

    /**
     * This overload always commits and fires the change. The lazy getters use the two-argument
     * form with false instead.
     */
    public void setStereotypes(StereotypeList _value)
    {
        setStereotypes(_value, true);
    }

    public StereotypeList getStereotypes()
    {
        // For a new item this returns an empty list rather than null, created without a change
        // event.
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps in the new list. The old list's elements lose the listener and the old list is
     * released. The new list's elements gain the listener, and the list is attached under
     * stereotypesKey. With _create false, commitChange, fireChange and registerChange are skipped,
     * so a getter that creates an empty list leaves no change behind.
     */
    public void setStereotypes(StereotypeList _value, boolean _create)
    {
        StereotypeList oldValue = stereotypes;
        this.stereotypes = _value;

        if (oldValue != null)
        {
             // If no listener exists, nothing was registered on the old elements, so there is
             // nothing to remove.
             if (stereotypesListener != null)
             {
                ModelNode2[] nodes = oldValue.getElements();
                // getElements may return null, which counts as zero elements here.
                int count2 = nodes == null ? 0 : nodes.length;

                for (int ii = 0; ii < count2; ii++)
                     nodes[ii].removeReferencedBy(stereotypesListener);
             }

            oldValue.release();
        }

        if (_value != null)
        {
            ModelNode2[] nodes = _value.getElements();
            int count2 = nodes == null ? 0 : nodes.length;

            // The listener comes from getReferenceProperty only when there is at least one element
            // to register it on. An empty new list leaves the field as it was.
            if (count2 > 0 && stereotypesListener == null)
                stereotypesListener = getReferenceProperty(stereotypesKey);

            for (int ii = 0; ii < count2; ii++)
                nodes[ii].addReferencedBy(stereotypesListener);

            // The last argument is false here. The comment, voice and reference lists attach with
            // true.
            _value.attach(this, stereotypesKey, false);
        }
        else
        {
            // Clearing the list also clears the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            stereotypesListener = null;
        }

        // Notification runs after the new list is fully wired, so anything reacting to fireChange
        // already sees the listener in place.
        if (_create)
        {
            commitChange();
            fireChange(stereotypesKey, oldValue, _value);
            registerChange();
        }
    }

    /**
     * With _elements false this just returns the field, which may be null. With true, a missing
     * list is created without a change event.
     */
    protected StereotypeList getOrCreateStereotypes(boolean _elements)
    {
        if (_elements && stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call for each key this class owns, holding the key, a
     * display label, an editable flag and, for scalars, a default. The defaults match the field
     * initial values: -1 for the score, 0 for the last numeric id, and the DefaultsProvider author
     * and creation time. Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String _name)
    {
        if (stereotypesKey.equals(_name))
        {
            // Calling getOrCreateStereotypes(true) means that asking for this descriptor installs
            // an empty stereotype list, though without a change event.
            return new ProxyValueHolder(this,  stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
        }
        else if (taggedValuesKey.equals(_name))
        {
            // Tagged values are described by their own descriptor type, unlike the three element
            // lists, which use ElementCommand.
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
        }
        else if (qualityScoreKey.equals(_name))
        {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        }
        else if (qualityReasonKey.equals(_name))
        {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        }
        else if (commentsKey.equals(_name))
        {
            // Passes whatever agent onChange last stored for comments, which is null if none has
            // arrived yet.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsObserver);
        }
        else if (documentationKey.equals(_name))
        {
            // One descriptor covers both documentation forms. The by-name accessors choose which
            // form is meant.
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        }
        else if (voicesKey.equals(_name))
        {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesObserver);
        }
        else if (referencesKey.equals(_name))
        {
            return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesObserver);
        }
        else if (transitFromKey.equals(_name))
        {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        }
        else if (transitToKey.equals(_name))
        {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        }
        else if (pmStatusKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
        }
        else if (pmDifficultyKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if (pmPriorityKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if (pmVersionKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
        }
        else if (pmIterationKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if (pmPhaseKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if (pmDisciplineKey.equals(_name))
        {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if (pmAuthorKey.equals(_name))
        {
            // Uses the same DefaultsProvider source as the field initializer, so the shown default
            // matches what a new item starts with.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(_name))
        {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(_name))
        {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        }
        else if (userIdKey.equals(_name))
        {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        }
        else if (userIdLastNumericValueKey.equals(_name))
        {
            return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        }

        return super.getProperty(_name);
    }

    /**
     * Returns the listener for a referenced collection, creating it on first request and caching
     * it in the field. The setters and any outside caller therefore share one instance per key.
     * Stereotypes get a StereotypeListener and the three element lists get a CollectionListener.
     * Tagged values and the project-management values are not handled here, because their setters
     * create their own listeners.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String _name)
    {
        if (stereotypesKey.equals(_name))
        {
            if (stereotypesListener == null)
            {
                stereotypesListener = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesListener;
        }
        else if (commentsKey.equals(_name))
        {
            if (commentsListener == null)
            {
                commentsListener = new CollectionListener(this, commentsKey);
            }
            return commentsListener;
        }
        else if (voicesKey.equals(_name))
        {
            if (voicesListener == null)
            {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
        }
        else if (referencesKey.equals(_name))
        {
            if (referencesListener == null)
            {
                referencesListener = new CollectionListener(this, referencesKey);
            }
            return referencesListener;
        }

        return super.getReferenceProperty(_name);
    }

    /**
     * Adds this class's values to the element built by the superclass, writing each one only when
     * it differs from its unset state. On a new item this typically adds just the author and
     * creation time. The boolean passed to writeChild is false for stereotypes and the
     * project-management values and true for the other lists. These are the same flags loadExtras
     * and loadChildren pass when reading them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext _context) throws IOException
    {
        XmlElement element = super.buildSaveStateInner(_context);

        // Reads the fields directly rather than through the getters, so writing never creates an
        // empty list.
        if (stereotypes != null)
            writeChild(element, _context, stereotypesKey, stereotypes, false);
        if (taggedValues != null)
            writeChild(element, _context, taggedValuesKey, taggedValues, true);
        // Only -1 is skipped. Any other score, 0 included, is written.
        if (qualityScore != -1)
            writeInt(element, qualityScoreKey, qualityScore);
        if (qualityReason != null)
            writeString(element, qualityReasonKey, qualityReason);
        if (comments != null)
            writeChild(element, _context, commentsKey, comments, true);
        if (documentation != null)
            writeString(element, documentationKey, documentation);
        // Written unless it is exactly the empty string, so a null plain text is written too. The
        // tag name is a literal rather than a key constant, and loadChildren reads the same
        // literal.
        if (plainDocumentation == null || !plainDocumentation.equals(""))
            writeString(element, "documentation_plain", plainDocumentation);
        if (voices != null)
            writeChild(element, _context, voicesKey, voices, true);
        if (references != null)
            writeChild(element, _context, referencesKey, references, true);
        if (transitFrom != null)
            writeString(element, transitFromKey, transitFrom);
        if (transitTo != null)
            writeString(element, transitToKey, transitTo);

        if (pmStatus != null)
            writeChild(element, _context, pmStatusKey, pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, _context, pmDifficultyKey, pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, _context, pmPriorityKey, pmPriority, false);
        if (pmVersion != null)
            writeChild(element, _context, pmVersionKey, pmVersion, false);
        if (pmIteration != null)
            writeChild(element, _context, pmIterationKey, pmIteration, false);
        if (pmPhase != null)
            writeChild(element, _context, pmPhaseKey, pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, _context, pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written unconditionally, even after a setter or
        // loadChildren has made them null.
        writeString(element, pmAuthorKey, pmAuthor);
        writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, pmLastModifiedKey, pmLastModified);
        if (userId != null)
            writeString(element, userIdKey, userId);
        // Zero is the unset value and is skipped.
        if (userIdLastNumericValue != 0)
            writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);

        return element;
    }

    /**
     * Reads the owned values and children in the same order buildSaveStateInner writes them,
     * applying each through its public setter, so every value read is committed and fired like an
     * edit. Most scalar reads pass the current field as the fallback value. Stereotypes and the
     * project-management values are left to loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement _element,
                                  ReadContext _context,
                                  ReadOptions _options) throws IOException, ParseException
    {
        super.loadChildren(_element, _context, _options);

        // The current tagged-value list is passed along with the tag. A null result leaves the
        // field as it is rather than clearing it.
        TaggedValueList taggedValuesRead = (TaggedValueList)readChild(_element, _context, taggedValuesKey, taggedValues, true, _options);

        if (taggedValuesRead != null)
            setTaggedValues(taggedValuesRead);
        setQualityScore(readInt(_element, qualityScoreKey, qualityScore));
        setQualityReason(readString(_element, qualityReasonKey, qualityReason));

        // A null array clears the comments. Otherwise a new list is installed through the setter,
        // which fires the change, and the read entries are then appended to it in order.
        ModelNode2[] refs = readChildren(_element, _context, commentsKey, (ModelNode2[])null, true, _options);

        if (refs == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int count = refs.length;
            // The list is installed before the entries are appended, so the listener and tracker
            // work in setComments runs over the list as it stands at that moment, not over the
            // entries appended afterwards.
            setComments(new CommentList());

            for (int ii = 0; ii < count; ii++)
            {
                // comments is the field the setter just assigned, so appending goes through that
                // list's own add.
                comments.add(refs[ii]);
            }
        }
        setDocumentation(readString(_element, documentationKey, documentation));
        setPlainDocumentation(readString(_element, "documentation_plain", plainDocumentation));

        // The same variable is reused for voices and then references, with the same rule: null
        // clears the list, anything else rebuilds it.
        refs = readChildren(_element, _context, voicesKey, (ModelNode2[])null, true, _options);

        if (refs == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int count = refs.length;
            setVoices(new VoiceList());

            for (int ii = 0; ii < count; ii++)
            {
                voices.add(refs[ii]);
            }
        }

        refs = readChildren(_element, _context, referencesKey, (ModelNode2[])null, true, _options);

        if (refs == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int count = refs.length;
            setReferences(new ReferenceList());

            for (int ii = 0; ii < count; ii++)
            {
                references.add(refs[ii]);
            }
        }
        // The transit endpoints, like the other scalars here, pass their current value as the
        // fallback.
        setTransitFrom(readString(_element, transitFromKey, transitFrom));
        setTransitTo(readString(_element, transitToKey, transitTo));
        // Unlike the neighbouring reads, author and creation time pass null as the fallback rather
        // than the current value.
        setPmAuthor(readString(_element, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(_element, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(_element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(_element, userIdKey, userId));
        // Goes through setUserIdLastNumericValue, so a value read from the file fires its change
        // event like any other.
        setUserIdLastNumericValue(readInt(_element, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    /**
     * Reads the entries written with a false writeChild flag, namely stereotypes and the seven
     * project-management values, and passes false when reading them as well. A null stereotype
     * array clears the list. The project-management values are replaced only when something was
     * read.
     */
    @Override
    protected void loadExtras(XmlElement _element,
                              ReadContext _context,
                              ReadOptions _options) throws IOException, ParseException
    {
        super.loadExtras(_element, _context, _options);

        ModelNode2[] refs = readChildren(_element, _context, stereotypesKey, (ModelNode2[])null, false, _options);

        if (refs == null)
        {
            setStereotypes((StereotypeList) null);
        }
        else
        {
            int count = refs.length;
            // The stereotype list is built bound to this item, unlike the plain lists built in
            // loadChildren for comments, voices and references.
            setStereotypes(new StereotypeListImpl(this));

            for (int ii = 0; ii < count; ii++)
            {
                stereotypes.add(refs[ii]);
            }
        }

        // A null result keeps the current status, and each value below follows the same rule, so
        // only a non-null read replaces what the item holds.
        PmStatus pmStatusRead = (PmStatus)readChild(_element, _context, pmStatusKey, pmStatus, false, _options);

        if (pmStatusRead != null)
            setPmStatus(pmStatusRead);

        PmDifficulty pmDifficultyRead = (PmDifficulty)readChild(_element, _context, pmDifficultyKey, pmDifficulty, false, _options);

        if (pmDifficultyRead != null)
            setPmDifficulty(pmDifficultyRead);

        PmPriority pmPriorityRead = (PmPriority)readChild(_element, _context, pmPriorityKey, pmPriority, false, _options);

        if (pmPriorityRead != null)
            setPmPriority(pmPriorityRead);

        PmVersion pmVersionRead = (PmVersion)readChild(_element, _context, pmVersionKey, pmVersion, false, _options);

        if (pmVersionRead != null)
            setPmVersion(pmVersionRead);

        PmIteration pmIterationRead = (PmIteration)readChild(_element, _context, pmIterationKey, pmIteration, false, _options);

        if (pmIterationRead != null)
            setPmIteration(pmIterationRead);

        PmPhase pmPhaseRead = (PmPhase)readChild(_element, _context, pmPhaseKey, pmPhase, false, _options);

        if (pmPhaseRead != null)
            setPmPhase(pmPhaseRead);

        PmDiscipline pmDisciplineRead = (PmDiscipline)readChild(_element, _context, pmDisciplineKey, pmDiscipline, false, _options);

        if (pmDisciplineRead != null)
            setPmDiscipline(pmDisciplineRead);
    }

    /**
     * Replaces a whole collection by name and returns true for the keys handled here. Comments,
     * voices and references take null to mean clear. Any other reference is cast to ElementList3,
     * which throws if it is of another type, and wrapped in a new typed list. Stereotypes are
     * always rebuilt as a StereotypeListImpl bound to this item.
     */
    @Override
    public boolean setCollectionProperty(String _propertyName, ElementReference _elements)
    {
        if (stereotypesKey.equals(_propertyName))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) _elements));
            return true;
        }
        else if (commentsKey.equals(_propertyName))
        {
            setComments(_elements == null ? null : new CommentList((ElementList3)_elements));
            return true;
        }
        else if (voicesKey.equals(_propertyName))
        {
            setVoices(_elements == null ? null : new VoiceList((ElementList3)_elements));
            return true;
        }
        else if (referencesKey.equals(_propertyName))
        {
            setReferences(_elements == null ? null : new ReferenceList((ElementList3)_elements));
            return true;
        }

        return super.setCollectionProperty(_propertyName, _elements);
    }

    /**
     * Uses the public getters, so for these four keys an empty list is created when none exists
     * and the result is never null.
     */
    @Override
    public ElementReference getCollectionProperty(String _propertyName)
    {
        if (stereotypesKey.equals(_propertyName))
        {
            return getStereotypes();
        }
        else if (commentsKey.equals(_propertyName))
        {
            return getComments();
        }
        else if (voicesKey.equals(_propertyName))
        {
            return getVoices();
        }
        else if (referencesKey.equals(_propertyName))
        {
            return getReferences();
        }

        return super.getCollectionProperty(_propertyName);
    }

    /**
     * Maps keys for single elements onto the typed setters. The cast throws ClassCastException if
     * _element has the wrong type, and null clears the value. Returning true tells the caller the
     * key was handled here.
     */
    @Override
    public boolean setElementProperty(String _propertyName, ModelNode2 _element)
    {

        if (taggedValuesKey.equals(_propertyName))
        {
            setTaggedValues((TaggedValueList) _element);
            return true;
        }
        else if (pmStatusKey.equals(_propertyName))
        {
            setPmStatus((PmStatus) _element);
            return true;
        }
        else if (pmDifficultyKey.equals(_propertyName))
        {
            setPmDifficulty((PmDifficulty) _element);
            return true;
        }
        else if (pmPriorityKey.equals(_propertyName))
        {
            setPmPriority((PmPriority) _element);
            return true;
        }
        else if (pmVersionKey.equals(_propertyName))
        {
            setPmVersion((PmVersion) _element);
            return true;
        }
        else if (pmIterationKey.equals(_propertyName))
        {
            setPmIteration((PmIteration) _element);
            return true;
        }
        else if (pmPhaseKey.equals(_propertyName))
        {
            setPmPhase((PmPhase) _element);
            return true;
        }
        else if (pmDisciplineKey.equals(_propertyName))
        {
            setPmDiscipline((PmDiscipline) _element);
            return true;
        }

        return super.setElementProperty(_propertyName, _element);
    }

    /**
     * Returns the stored value as it is, possibly null. Unlike the collection getters, this
     * creates nothing.
     */
    @Override
    public ModelNode2 getElementProperty(String _propertyName)
    {

        if (taggedValuesKey.equals(_propertyName))
        {
            return getTaggedValues();
        }
        else if (pmStatusKey.equals(_propertyName))
        {
            return getPmStatus();
        }
        else if (pmDifficultyKey.equals(_propertyName))
        {
            return getPmDifficulty();
        }
        else if (pmPriorityKey.equals(_propertyName))
        {
            return getPmPriority();
        }
        else if (pmVersionKey.equals(_propertyName))
        {
            return getPmVersion();
        }
        else if (pmIterationKey.equals(_propertyName))
        {
            return getPmIteration();
        }
        else if (pmPhaseKey.equals(_propertyName))
        {
            return getPmPhase();
        }
        else if (pmDisciplineKey.equals(_propertyName))
        {
            return getPmDiscipline();
        }

        return super.getElementProperty(_propertyName);
    }

    /**
     * For tagged values, adding means replacing: the given list becomes the item's tagged values
     * through the same setter.
     */
    @Override
    public boolean addElementProperty(String _propertyName, ModelNode2 _element)
    {
        if (taggedValuesKey.equals(_propertyName))
        {
            setTaggedValues((TaggedValueList) _element);
            return true;
        }

        return super.addElementProperty(_propertyName, _element);
    }

    /**
     * Only tagged values are resolved here. Every other key goes to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String _propertyName)
    {
        if (taggedValuesKey.equals(_propertyName))
        {
            return getTaggedValues();
        }

        return super.getElementRef(_propertyName);
    }

    /**
     * Returns true as soon as any reference, voice or comment, checked in that order, or the
     * tagged-value list is owned by a diagram. Otherwise the superclass decides. It reads the
     * fields directly, so lists that are not set are skipped and none are created. Each entry is
     * cast to ModelElement35, so an entry of any other type throws.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            Iterator iter = references.iterator();

            while (iter.hasNext())
            {
                ModelElement35 node = (ModelElement35)iter.next();

                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        
        if (voices != null)
        {
            Iterator iter = voices.iterator();

            while (iter.hasNext())
            {
                ModelElement35 node = (ModelElement35)iter.next();

                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        
        if (comments != null)
        {
            Iterator iter = comments.iterator();

            while (iter.hasNext())
            {
                ModelElement35 node = (ModelElement35)iter.next();

                if (node.isOwnedByDiagram())
                    return true;
            }
        }
        
        // The tagged-value list is checked as a whole, not entry by entry.
        if (taggedValues != null && taggedValues.isOwnedByDiagram())
        {
        	return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Handles the two int keys. Every other name goes to the superclass.
     */
    @Override
    public boolean setIntProperty(String _propertyName, int _value)
    {
        if (qualityScoreKey.equals(_propertyName))
        {
            setQualityScore(_value);
            return true;
        }
        else if (userIdLastNumericValueKey.equals(_propertyName))
        {
            setUserIdLastNumericValue(_value);
            return true;
        }

        return super.setIntProperty(_propertyName, _value);
    }

    /**
     * An unset score comes back as -1 and an unset last numeric id as 0.
     */
    @Override
    public int getIntProperty(String _propertyName)
    {
        if (qualityScoreKey.equals(_propertyName))
        {
            return getQualityScore();
        }
        else if (userIdLastNumericValueKey.equals(_propertyName))
        {
            return getUserIdLastNumericValue();
        }

        return super.getIntProperty(_propertyName);
    }

    /**
     * Returns the text form of each scalar. For example, an unset score gives "-1" and an unset
     * last numeric id gives "0". Documentation returns the plain text, not the formatted one.
     * Stereotypes, the lists and the project-management values fall through to the superclass.
     */
    @Override
    public String getPropertyValue(String _name)
    {
        if (qualityScoreKey.equals(_name))
        {
            return String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(_name))
        {
            return getQualityReason();
        }
        else if (documentationKey.equals(_name))
        {
            return getPlainDocumentation();
        }
        else if (transitFromKey.equals(_name))
        {
            return getTransitFrom();
        }
        else if (transitToKey.equals(_name))
        {
            return getTransitTo();
        }
        else if (pmAuthorKey.equals(_name))
        {
            return getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(_name))
        {
            return getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(_name))
        {
            return getPmLastModified();
        }
        else if (userIdKey.equals(_name))
        {
            return getUserId();
        }
        else if (userIdLastNumericValueKey.equals(_name))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }

        return super.getPropertyValue(_name);
    }

    /**
     * For documentation this sets the plain text. setStringPropertyB is the route to the formatted
     * text. The two int keys are not handled here and go to the superclass.
     */
    @Override
    public boolean setStringProperty(String _propertyName, String _value)
    {
        if (qualityReasonKey.equals(_propertyName))
        {
            setQualityReason(_value);
            return true;
        }
        else if (documentationKey.equals(_propertyName))
        {
            setPlainDocumentation(_value);
            return true;
        }
        else if (transitFromKey.equals(_propertyName))
        {
            setTransitFrom(_value);
            return true;
        }
        else if (transitToKey.equals(_propertyName))
        {
            setTransitTo(_value);
            return true;
        }
        else if (pmAuthorKey.equals(_propertyName))
        {
            setPmAuthor(_value);
            return true;
        }
        else if (pmCreateDateTimeKey.equals(_propertyName))
        {
            setPmCreateDateTime(_value);
            return true;
        }
        else if (pmLastModifiedKey.equals(_propertyName))
        {
            setPmLastModified(_value);
            return true;
        }
        else if (userIdKey.equals(_propertyName))
        {
            setUserId(_value);
            return true;
        }

        return super.setStringProperty(_propertyName, _value);
    }

    /**
     * Like setCollectionProperty, this replaces the list rather than appending to it, and it has
     * no stereotype case.
     */
    @Override
    public boolean addCollectionProperty(String _propertyName, ElementReference _refs)
    {
        if (commentsKey.equals(_propertyName))
        {
            setComments(_refs == null ? null : new CommentList((ElementList3)_refs));
            return true;
        }
        else if (voicesKey.equals(_propertyName))
        {
            setVoices(_refs == null ? null : new VoiceList((ElementList3)_refs));
            return true;
        }
        else if (referencesKey.equals(_propertyName))
        {
            setReferences(_refs == null ? null : new ReferenceList((ElementList3)_refs));
            return true;
        }

        return super.addCollectionProperty(_propertyName, _refs);
    }

    /**
     * Same lookups as getCollectionProperty without stereotypes. It still creates an empty list on
     * demand.
     */
    @Override
    public ElementReference getListProperty(String _listName)
    {
        if (commentsKey.equals(_listName))
        {
            return getComments();
        }
        else if (voicesKey.equals(_listName))
        {
            return getVoices();
        }
        else if (referencesKey.equals(_listName))
        {
            return getReferences();
        }

        return super.getListProperty(_listName);
    }

    /**
     * Stores the agent for the comment, voice or reference list so that later getProperty calls
     * pass it to the ElementCommand descriptors. Each call replaces the earlier agent, and null
     * clears it. For these keys it returns without calling the superclass.
     */
    @Override
    public void onChange(String _propertyName, ElementFactory5 _agent)
    {
        if (commentsKey.equals(_propertyName))
        {
            commentsObserver = _agent;
            return;
        }
        else if (voicesKey.equals(_propertyName))
        {
            voicesObserver = _agent;
            return;
        }
        else if (referencesKey.equals(_propertyName))
        {
            referencesObserver = _agent;
            return;
        }

        super.onChange(_propertyName, _agent);
    }

    /**
     * Counterpart of setStringProperty for the formatted documentation, which it sets through
     * setDocumentation.
     */
    @Override
    public boolean setStringPropertyB(String _name, String _value)
    {
        if (documentationKey.equals(_name))
        {
            setDocumentation(_value);
            return true;
        }

        return super.setStringPropertyB(_name, _value);
    }


    /**
     * _flag is passed on as the HTML hint of getDocumentationFormatted.
     */
    @Override
    public String getStringPropertyFlag(String _name, boolean _flag)
    {
        if (documentationKey.equals(_name))
        {
            return getDocumentationFormatted(_flag);
        }

        return super.getStringPropertyFlag(_name, _flag);
    }

    /**
     * The check is by identity, so an equal but distinct list still counts as a change. The change
     * is committed and fired before the listener moves from the old list to the new one. One
     * listener is created and reused across replacements until the value is set to null.
     */
    public void setTaggedValues(TaggedValueList _taggedValues)
    {
        if (taggedValues != _taggedValues)
        {
            TaggedValueList oldValue = taggedValues;
            taggedValues = _taggedValues;
            commitChange();
            fireChange(taggedValuesKey, oldValue, _taggedValues);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesListener);
            }

            if (_taggedValues != null)
            {
                if (taggedValuesListener == null)
                {
                    taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
                }
                _taggedValues.addReferencedBy(taggedValuesListener);

                // If the incoming list already has a change tracker, the list is tracked again and
                // the tracker is set back on it. A list without one stays untracked.
                ChangeTracker tracker = _taggedValues.getChangeTracker();

                if (tracker != null)
                {
                    tracker.track(_taggedValues, false);
                    _taggedValues.setChangeTracker(tracker);
                }
            }
            else
            {
                taggedValuesListener = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Fires only on a real change, passing both the old and the new value. Setting -1 returns the
     * score to unset.
     */
    public void setQualityScore(int _value)
    {
        if (qualityScore != _value)
        {
            int old = qualityScore;
            this.qualityScore = _value;
            commitChange();
            fireChange(qualityScoreKey, old, _value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    public void setQualityReason(String _value)
    {
        // Equality check that allows for null. The first test skips identical references,
        // including two nulls. The second lets a change from null to text and from text to null
        // through. For example, current "low" and a new "low" held in another String object
        // compare equal, so nothing fires. Current "low" and new null fires with old "low". Each
        // string setter below uses the same test.
        if (qualityReason != _value && (qualityReason == null || !qualityReason.equals(_value)))
        {
            String old = this.qualityReason;
            this.qualityReason = _value;
            commitChange();
            fireChange(qualityReasonKey, old, _value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList _value)
    {
        setComments(_value, true);
    }

    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /**
     * Swaps the comment list the same way setStereotypes does. In addition, each element that has
     * a change tracker is tracked again, and the list is attached with true. With _create false,
     * no change is committed or fired.
     */
    public void setComments(CommentList _value, boolean _create)
    {
        CommentList oldValue = comments;
        this.comments = _value;

        if (oldValue != null)
        {
             if (commentsListener != null)
             {
                ModelNode2[] nodes = oldValue.getElements();
                int count2 = nodes == null ? 0 : nodes.length;

                for (int ii = 0; ii < count2; ii++)
                     nodes[ii].removeReferencedBy(commentsListener);
             }

            oldValue.release();
        }

        if (_value != null)
        {
            ModelNode2[] nodes = _value.getElements();
            int count2 = nodes == null ? 0 : nodes.length;

            // The listener is fetched through getReferenceProperty only when there are elements to
            // register it on.
            if (count2 > 0 && commentsListener == null)
                commentsListener = getReferenceProperty(commentsKey);

            for (int ii = 0; ii < count2; ii++)
            {
                nodes[ii].addReferencedBy(commentsListener);
                // Only elements that already have a tracker are tracked again. Elements without
                // one are just given the listener.
                ChangeTracker tracker = nodes[ii].getChangeTracker();

                if (tracker != null)
                {
                    // cps stays null if reading the subscriptions throws, and in that case the
                    // finally block restores nothing.
                    Subscription[] cps = null;

                    // re-register with the tracker, then restore the node's previous subscriptions
                    try
                    {
                        cps = nodes[ii].getModelViewArray();
                        tracker.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (cps != null)
                        {
                            // Clears whatever the node holds at this point and adds back the
                            // subscriptions captured before track ran. This happens whether track
                            // returned normally or threw.
                            nodes[ii].clearViewsNoCheck();

                            for (int ij = 0; ij < cps.length; ij++)
                                nodes[ii].addModelView(cps[ij]);
                        }
                    }
                }
            }

            // Attached with true, as the voice and reference lists are.
            _value.attach(this, commentsKey, true);
        }
        else
        {
            commentsListener = null;
        }

        if (_create)
        {
            commitChange();
            fireChange(commentsKey, oldValue, _value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as for stereotypes: a plain empty CommentList is installed without a
     * change event.
     */
    protected CommentList getOrCreateComments(boolean _elements)
    {
        if (_elements && comments == null)
        {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * After the normal change event, each real change also fires a boolean htmlDocumentation event
     * from false to true.
     */
    public void setDocumentation(String _value)
    {
        if (documentation != _value && (documentation == null || !documentation.equals(_value)))
        {
            String old = this.documentation;
            this.documentation = _value;
            commitChange();
            fireChange(documentationKey, old, _value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always asks for the HTML form, so a plain-only item comes back converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation()
    {
        return getDocumentationFormatted(true);
    }

    /**
     * Stored formatted text wins whatever the hint. For example, with documentation null and plain
     * text "a<b", a hint of true returns TextUtils.toHtml("a<b") and a hint of false returns "a<b"
     * unchanged. With both fields null and the hint false, the result is null.
     */
    public String getDocumentationFormatted(boolean _htmlHint)
    {

        if (documentation != null)
        {
            return documentation;
        }

        // no formatted documentation stored: fall back to the plain text, converted on request
        if (_htmlHint)
        {
            return TextUtils.toHtml(plainDocumentation);
        }

        return plainDocumentation;
    }

    /**
     * Fires under documentationKey, the same key the formatted setter uses, plus the
     * htmlDocumentation event, so listeners on that key hear about either text. Null can be stored
     * and is then written on save.
     */
    public void setPlainDocumentation(String _value)
    {
        if (plainDocumentation != _value && (plainDocumentation == null || !plainDocumentation.equals(_value)))
        {
            String old = this.plainDocumentation;
            this.plainDocumentation = _value;
            commitChange();
            fireChange(documentationKey, old, _value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Raw plain text with no conversion. getPropertyValue returns this for the documentation key.
     */
    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }

    public void setVoices(VoiceList _value)
    {
        setVoices(_value, true);
    }

    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }

    /**
     * Same wiring as setComments, using the voice listener, voicesKey and attach with true.
     */
    public void setVoices(VoiceList _value, boolean _create)
    {
        VoiceList oldValue = voices;
        this.voices = _value;

        if (oldValue != null)
        {
             if (voicesListener != null)
             {
                ModelNode2[] nodes = oldValue.getElements();
                int count2 = nodes == null ? 0 : nodes.length;

                for (int ii = 0; ii < count2; ii++)
                     nodes[ii].removeReferencedBy(voicesListener);
             }

            oldValue.release();
        }

        if (_value != null)
        {
            ModelNode2[] nodes = _value.getElements();
            int count2 = nodes == null ? 0 : nodes.length;

            if (count2 > 0 && voicesListener == null)
                voicesListener = getReferenceProperty(voicesKey);

            for (int ii = 0; ii < count2; ii++)
            {
                nodes[ii].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodes[ii].getChangeTracker();

                if (tracker != null)
                {
                    Subscription[] cps = null;

                    // re-register with the tracker, then restore the node's previous subscriptions
                    try
                    {
                        cps = nodes[ii].getModelViewArray();
                        tracker.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (cps != null)
                        {
                            nodes[ii].clearViewsNoCheck();

                            for (int ij = 0; ij < cps.length; ij++)
                                nodes[ii].addModelView(cps[ij]);
                        }
                    }
                }
            }

            _value.attach(this, voicesKey, true);
        }
        else
        {
            voicesListener = null;
        }

        if (_create)
        {
            commitChange();
            fireChange(voicesKey, oldValue, _value);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList on demand without a change event.
     */
    protected VoiceList getOrCreateVoices(boolean _elements)
    {
        if (_elements && voices == null)
        {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    public void setReferences(ReferenceList _value)
    {
        setReferences(_value, true);
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Same wiring as setComments, using the reference list's listener and referencesKey.
     */
    public void setReferences(ReferenceList _value, boolean _create)
    {
        ReferenceList oldValue = references;
        this.references = _value;

        if (oldValue != null)
        {
             if (referencesListener != null)
             {
                ModelNode2[] nodes = oldValue.getElements();
                int count2 = nodes == null ? 0 : nodes.length;

                for (int ii = 0; ii < count2; ii++)
                     nodes[ii].removeReferencedBy(referencesListener);
             }

            oldValue.release();
        }

        if (_value != null)
        {
            ModelNode2[] nodes = _value.getElements();
            int count2 = nodes == null ? 0 : nodes.length;

            if (count2 > 0 && referencesListener == null)
                referencesListener = getReferenceProperty(referencesKey);

            for (int ii = 0; ii < count2; ii++)
            {
                nodes[ii].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodes[ii].getChangeTracker();

                if (tracker != null)
                {
                    Subscription[] cps = null;

                    // re-register with the tracker, then restore the node's previous subscriptions
                    try
                    {
                        cps = nodes[ii].getModelViewArray();
                        tracker.track(nodes[ii], false);
                        nodes[ii].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (cps != null)
                        {
                            nodes[ii].clearViewsNoCheck();

                            for (int ij = 0; ij < cps.length; ij++)
                                nodes[ii].addModelView(cps[ij]);
                        }
                    }
                }
            }

            _value.attach(this, referencesKey, true);
        }
        else
        {
            referencesListener = null;
        }

        if (_create)
        {
            commitChange();
            fireChange(referencesKey, oldValue, _value);
            registerChange();
        }
    }

    /**
     * Creates an empty ReferenceList on demand without a change event.
     */
    protected ReferenceList getOrCreateReferences(boolean _elements)
    {
        if (_elements && references == null)
        {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /**
     * A string check that allows for null, as in setQualityReason. Null counts as unset and is not
     * written on save.
     */
    public void setTransitFrom(String _value)
    {
        if (transitFrom != _value && (transitFrom == null || !transitFrom.equals(_value)))
        {
            String old = this.transitFrom;
            this.transitFrom = _value;
            commitChange();
            fireChange(transitFromKey, old, _value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same pattern as setTransitFrom. The two endpoints are independent and neither is checked
     * against the other.
     */
    public void setTransitTo(String _value)
    {
        if (transitTo != _value && (transitTo == null || !transitTo.equals(_value)))
        {
            String old = this.transitTo;
            this.transitTo = _value;
            commitChange();
            fireChange(transitToKey, old, _value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Same order as setTaggedValues: an identity check, the change events, then the PmListener
     * moves from the old value to the new one. Each project-management setter below repeats this
     * with its own listener field and key.
     */
    public void setPmStatus(PmStatus _pmStatus)
    {
        if (pmStatus != _pmStatus)
        {
            PmStatus oldValue = pmStatus;
            pmStatus = _pmStatus;
            commitChange();
            fireChange(pmStatusKey, oldValue, _pmStatus);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusListener);
            }

            if (_pmStatus != null)
            {
                if (pmStatusListener == null)
                {
                    pmStatusListener = new PmListener(this, pmStatusKey);
                }
                _pmStatus.addReferencedBy(pmStatusListener);
            }
            else
            {
                // Clearing the value also drops the listener, so the next value set gets a new
                // PmListener.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty _pmDifficulty)
    {
        if (pmDifficulty != _pmDifficulty)
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = _pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldValue, _pmDifficulty);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }

            if (_pmDifficulty != null)
            {
                if (pmDifficultyListener == null)
                {
                    pmDifficultyListener = new PmListener(this, pmDifficultyKey);
                }
                _pmDifficulty.addReferencedBy(pmDifficultyListener);
            }
            else
            {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority _pmPriority)
    {
        if (pmPriority != _pmPriority)
        {
            PmPriority oldValue = pmPriority;
            pmPriority = _pmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldValue, _pmPriority);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityListener);
            }

            if (_pmPriority != null)
            {
                if (pmPriorityListener == null)
                {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                _pmPriority.addReferencedBy(pmPriorityListener);
            }
            else
            {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion _pmVersion)
    {
        if (pmVersion != _pmVersion)
        {
            PmVersion oldValue = pmVersion;
            pmVersion = _pmVersion;
            commitChange();
            fireChange(pmVersionKey, oldValue, _pmVersion);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionListener);
            }

            if (_pmVersion != null)
            {
                if (pmVersionListener == null)
                {
                    pmVersionListener = new PmListener(this, pmVersionKey);
                }
                _pmVersion.addReferencedBy(pmVersionListener);
            }
            else
            {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration _pmIteration)
    {
        if (pmIteration != _pmIteration)
        {
            PmIteration oldValue = pmIteration;
            pmIteration = _pmIteration;
            commitChange();
            fireChange(pmIterationKey, oldValue, _pmIteration);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationListener);
            }

            if (_pmIteration != null)
            {
                if (pmIterationListener == null)
                {
                    pmIterationListener = new PmListener(this, pmIterationKey);
                }
                _pmIteration.addReferencedBy(pmIterationListener);
            }
            else
            {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase _pmPhase)
    {
        if (pmPhase != _pmPhase)
        {
            PmPhase oldValue = pmPhase;
            pmPhase = _pmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldValue, _pmPhase);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseListener);
            }

            if (_pmPhase != null)
            {
                if (pmPhaseListener == null)
                {
                    pmPhaseListener = new PmListener(this, pmPhaseKey);
                }
                _pmPhase.addReferencedBy(pmPhaseListener);
            }
            else
            {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline _pmDiscipline)
    {
        if (pmDiscipline != _pmDiscipline)
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = _pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldValue, _pmDiscipline);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }

            if (_pmDiscipline != null)
            {
                if (pmDisciplineListener == null)
                {
                    pmDisciplineListener = new PmListener(this, pmDisciplineKey);
                }
                _pmDiscipline.addReferencedBy(pmDisciplineListener);
            }
            else
            {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null is accepted, and because the author is always written on save, a null author ends up in
     * the saved element.
     */
    public void setPmAuthor(String _value)
    {
        if (pmAuthor != _value && (pmAuthor == null || !pmAuthor.equals(_value)))
        {
            String old = this.pmAuthor;
            this.pmAuthor = _value;
            commitChange();
            fireChange(pmAuthorKey, old, _value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Like the author, this is written on every save, so whatever is stored here, null included,
     * is saved.
     */
    public void setPmCreateDateTime(String _value)
    {
        if (pmCreateDateTime != _value && (pmCreateDateTime == null || !pmCreateDateTime.equals(_value)))
        {
            String old = this.pmCreateDateTime;
            this.pmCreateDateTime = _value;
            commitChange();
            fireChange(pmCreateDateTimeKey, old, _value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String _value)
    {
        if (pmLastModified != _value && (pmLastModified == null || !pmLastModified.equals(_value)))
        {
            String old = this.pmLastModified;
            this.pmLastModified = _value;
            commitChange();
            fireChange(pmLastModifiedKey, old, _value);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change events, the item is passed to ElementIdManager.refreshElement. An unchanged
     * id skips the whole block, including that call.
     */
    public void setUserId(String _value)
    {
        if (userId != _value && (userId == null || !userId.equals(_value)))
        {
            String old = this.userId;
            this.userId = _value;
            commitChange();
            fireChange(userIdKey, old, _value);
            registerChange();
            ElementIdManager inst = ElementIdManager.getInstance();
            inst.refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Plain int comparison. 0 is the unset value, so setting 0 while another value is stored is
     * still a change, and the value is then left out on save.
     */
    public void setUserIdLastNumericValue(int _value)
    {
        if (userIdLastNumericValue != _value)
        {
            int old = userIdLastNumericValue;
            this.userIdLastNumericValue = _value;
            commitChange();
            fireChange(userIdLastNumericValueKey, old, _value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
}
