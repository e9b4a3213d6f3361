/*
 * Represents one model element whose named properties are stereotypes, tagged values, a quality
 * score and reason, comments, documentation in HTML and plain forms, voices, references, two
 * transit strings, seven Pm values, author and timestamps, and a user ID with a numeric counter.
 * Name-keyed accessors (getProperty, the set/get Int, String, Element and Collection variants,
 * getReferenceProperty) compare the incoming name against the string constants and route to the
 * typed setters and getters, passing unknown names to the superclass. Most setters follow one
 * sequence: swap the field, unhook the old value's back-reference listener, hook the new one, then
 * commitChange, fireChange and registerChange. Saving writes only values that differ from their
 * default markers. Loading feeds values back through the same setters, so a loaded value that
 * differs from the current one raises the same notifications as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each field starts at a marker value (null, -1, 0 or the empty string) that buildSaveStateInner
 * treats as "nothing to write". Changing a field's initial value therefore also changes which
 * properties get saved.
 */
public class LiabilityElement extends ModelElement
{
    // Constructor
    public LiabilityElement(ElementType elementType)
    {
        super(elementType);
        // Runs after the base constructor has handled the element type. It gives every instance
        // the meta value "Liability".
        setMetaValue("Liability");
    }

    // Property name lookup constants
    public static final String STEREOTYPES = "stereotypes";
    /**
     * The same constants serve as dispatch keys in every name-based method and as the names handed
     * to the write and read helpers during save and load. Renaming one therefore changes both
     * lookup and the saved form.
     */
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

    // Property fields
    private StereotypeList stereotypes = null;
    /**
     * Listener that each current stereotype element holds through addReferencedBy.
     * getReferenceProperty creates and caches it, and the collection setter resets it to null when
     * the list is cleared.
     */
    private ChangeListener2 stereotypesLink;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesLink;
    /**
     * A score of -1 means unset. The save code skips -1, and the descriptor in getProperty uses -1
     * as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsLink;
    /**
     * Factory supplied through onChange and handed to the comments ElementCommand in getProperty.
     * It stays null until onChange delivers one for COMMENTS.
     */
    private ElementFactory5 commentsReference;
    /**
     * When this HTML form is null, getDocumentation falls back to documentationPlain.
     */
    private String documentation;
    /**
     * The plain form starts as the empty string, so a new element writes no documentation_plain
     * entry. The save check writes it for any other value, null included.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesLink;
    private ElementFactory5 voicesReference;
    private ReferenceList references = null;
    private ChangeListener2 referencesLink;
    private ElementFactory5 referencesReference;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionLink;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationLink;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineLink;
    /**
     * Author and creation time are taken from DefaultsProvider once, when the instance is built.
     * The save code writes both without a null check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the unset marker, and the save code skips it.
     */
    private int userIDLastNumericValue = 0;

    // Methods: stereotypes
    public void setStereotypes(StereotypeList stereotypes)
    {
        // The one-argument form always notifies listeners.
        setStereotypes(stereotypes, true);
    }

    public StereotypeList getStereotypes()
    {
        // Passes create=true, so a missing list is first created silently. Once this returns,
        // stereotypes is non-null.
        return getStereotypes(true);
    }

    /**
     * Replaces the whole stereotype list. It unhooks and releases the old list's elements, hooks
     * the new list's elements to stereotypesLink, and attaches the list to this owner. There is no
     * identity check, so every call runs the full unhook/hook cycle. When notify is true, every
     * call also fires, even when the same list is passed again.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify)
    {
        StereotypeList oldValue = this.stereotypes;
        // The field is swapped first. The previous list stays in oldValue so its elements can be
        // unhooked and it can be reported as the old value in the change event.
        this.stereotypes = stereotypes;

        ModelNode2[] array;
        int count;

        if (oldValue != null)
        {
            // A null link means no listener was handed out for this property, so there is nothing
            // to remove from the old elements.
            if (stereotypesLink != null)
            {
                array = oldValue.getElements();
                // A null element array is treated as zero elements, here and in the loop over the
                // new list.
                count = (array == null) ? 0 : array.length;
                for (int i0 = 0 ; i0 < count ; i0 += 1)
                {
                    array[i0].removeReferencedBy(stereotypesLink);
                }
            }
            // The old list is released only after its elements have dropped the back-reference.
            oldValue.release();
        }

        if (stereotypes != null)
        {
            array = stereotypes.getElements();
            count = (array == null) ? 0 : array.length;
            // The listener is created only when at least one element needs it. Setting an empty
            // list while the link is null leaves it null, so the unhook step in a later call is
            // skipped.
            if (count > 0 && stereotypesLink == null)
            {
                // getReferenceProperty creates the StereotypeListener and caches it in
                // stereotypesLink itself. This assignment just receives the same instance.
                stereotypesLink = getReferenceProperty(STEREOTYPES);
            }
            for (int i1 = 0 ; i1 < count ; i1 += 1)
            {
                array[i1].addReferencedBy(stereotypesLink);
            }
            // Binds the list to this owner under the stereotypes name. The third argument is false
            // here, while the comments, voices and references setters pass true.
            stereotypes.attach(this, STEREOTYPES, false);
        }
        else
        {
            // Clearing the link means the next non-empty list gets a fresh listener from
            // getReferenceProperty.
            stereotypesLink = null;
        }

        // Notification order used by every notifying setter: commit, fire with old and new values,
        // then register. The lazy getters pass notify=false, so reading a property never raises a
        // change.
        if (notify)
        {
            commitChange();
            fireChange(STEREOTYPES, oldValue, stereotypes);
            registerChange();
        }
    }

    protected StereotypeList getStereotypes(boolean create)
    {
        if (create && stereotypes == null)
        {
            // Creates an empty list owned by this element without firing a change, so the getter
            // has no visible side effect beyond the allocation.
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    // PropertyDescriptor getter
    @Override
    public PropertyDescriptor getProperty(String name)
    {
        // Builds a fresh descriptor on every call, passing a display label, an editable flag,
        // allowed type names and a default that mirrors the field's initial marker. Names not
        // listed here go to the superclass.
        if (STEREOTYPES.equals(name))
        {
            // Calls getStereotypes(true), so asking for this descriptor creates the stereotype
            // list if it was null.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, getStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(name))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        }
        else if (QUALITY_SCORE.equals(name))
        {
            // The -1 default matches the unset marker on the field and in the save check.
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(name))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(name))
        {
            // Passes the factory last stored by onChange for COMMENTS. That value is null if
            // onChange has not been called for this property.
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsReference);
        }
        else if (DOCUMENTATION.equals(name))
        {
            // Documentation uses its own descriptor type rather than StringProperty.
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(name))
        {
            return new ElementCommand(this, VOICES, "Voices", true, new String[]{"Voice"}, voicesReference);
        }
        else if (REFERENCES.equals(name))
        {
            return new ElementCommand(this, REFERENCES, "References", true, new String[]{"Reference"}, referencesReference);
        }
        else if (TRANSIT_FROM.equals(name))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(name))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(name))
        {
            // Each of the seven Pm properties gets an enum descriptor whose single allowed type
            // name follows the PM-prefixed form.
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        }
        else if (PM_DIFFICULTY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        else if (PM_PRIORITY.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        }
        else if (PM_VERSION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        }
        else if (PM_ITERATION.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        }
        else if (PM_PHASE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        }
        else if (PM_DISCIPLINE.equals(name))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        else if (PM_AUTHOR.equals(name))
        {
            // The default is asked of DefaultsProvider at the moment of the call, not taken from
            // the value stored at construction.
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(name))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(name))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(name))
        {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            // Default 0 matches the field's unset marker.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(name);
    }

    // Change listener getter
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        // Hands out one cached listener per property: a StereotypeListener for stereotypes and a
        // CollectionListener for comments, voices and references. Repeated calls return the same
        // instance until a setter clears the field. The listeners for tagged values and the Pm
        // values are created inside their setters instead.
        if (STEREOTYPES.equals(propertyName))
        {
            if (stereotypesLink == null)
            {
                stereotypesLink = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesLink;
        }
        else if (COMMENTS.equals(propertyName))
        {
            if (commentsLink == null)
            {
                commentsLink = new CollectionListener(this, propertyName);
            }
            return commentsLink;
        }
        else if (VOICES.equals(propertyName))
        {
            if (voicesLink == null)
            {
                voicesLink = new CollectionListener(this, propertyName);
            }
            return voicesLink;
        }
        else if (REFERENCES.equals(propertyName))
        {
            if (referencesLink == null)
            {
                referencesLink = new CollectionListener(this, propertyName);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(propertyName);
    }

    // Save to xml and restore from xml
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        // The superclass builds the element first, and each property below is appended to it. Most
        // are written only when they differ from their default marker, so absent entries on load
        // mean "default".
        XmlElement xmlElement = super.buildSaveStateInner(context);
        if (stereotypes != null)
        {
            // Stereotypes and the seven Pm values are written with false as the last argument.
            // Those are exactly the children read back in loadExtras rather than loadChildren.
            writeChild(xmlElement, context, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(xmlElement, context, TAGGED_VALUES, taggedValues, true);
        }
        if (qualityScore != -1)
        {
            // The -1 marker is not saved. Example: a score of 0 is written, a score of -1 is not.
            writeInt(xmlElement, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(xmlElement, QUALITY_REASON, qualityReason);
        }
        if (comments != null)
        {
            writeChild(xmlElement, context, COMMENTS, comments, true);
        }
        if (documentation != null)
        {
            writeString(xmlElement, DOCUMENTATION, documentation);
        }
        // Written unless the plain text is exactly the empty string. For example "" is skipped,
        // while "x" and null both pass the check.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(xmlElement, "documentation_plain", documentationPlain);
        }
        if (voices != null)
        {
            writeChild(xmlElement, context, VOICES, voices, true);
        }
        if (references != null)
        {
            writeChild(xmlElement, context, REFERENCES, references, true);
        }
        if (transitFrom != null)
        {
            writeString(xmlElement, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(xmlElement, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(xmlElement, context, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(xmlElement, context, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(xmlElement, context, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(xmlElement, context, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(xmlElement, context, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(xmlElement, context, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(xmlElement, context, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Author and creation time have no unset marker and are written every time.
        writeString(xmlElement, PM_AUTHOR, pmAuthor);
        writeString(xmlElement, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(xmlElement, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null)
        {
            writeString(xmlElement, USER_ID, userID);
        }
        // Zero means unset and is skipped. Example: a counter of 5 is written, 0 is not.
        if (userIDLastNumericValue != 0)
        {
            writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        return xmlElement;
    }

    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // The superclass loads its children first. Then properties are applied through their
        // public setters, so each one that changes fires and registers as usual.
        super.loadChildren(xmlElement, context, options);
        ModelNode2 node;
        int count;
        int i;

        // The current list is passed in, and the field is replaced only when readChild returns a
        // node. A null result leaves the existing tagged values untouched.
        node = readChild(xmlElement, context, TAGGED_VALUES, taggedValues, true, options);
        if (node != null)
        {
            setTaggedValues((TaggedValueList)node);
        }
        // The current value is the third argument. Whenever readInt hands it back unchanged, the
        // setter's equality check makes the call a no-op.
        setQualityScore(readInt(xmlElement, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(xmlElement, QUALITY_REASON, qualityReason));
        ModelNode2[] commentsArray;
        // A null result clears the comments. Otherwise an empty CommentList is installed first
        // (firing one change) and then filled through its own add. Example: three saved comments
        // give one setComments call followed by three add calls.
        commentsArray = readChildren(xmlElement, context, COMMENTS, (ModelNode2[])null, true, options);
        if (commentsArray == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            count = commentsArray.length;
            setComments(new CommentList());
            for (i = 0; i < count; i += 1)
            {
                comments.add(commentsArray[i]);
            }
        }
        // Like the score, each string read here offers the current value as the fallback, so an
        // unchanged result does not fire.
        setDocumentation(readString(xmlElement, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
        ModelNode2[] votersArray;
        // Voices follow the same clear-or-rebuild pattern as comments.
        votersArray = readChildren(xmlElement, context, VOICES, (ModelNode2[])null, true, options);
        if (votersArray == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            count = votersArray.length;
            setVoices(new VoiceList());
            for (i = 0; i < count; i += 1)
            {
                voices.add(votersArray[i]);
            }
        }
            ModelNode2[] referencesArray;
            // References follow the same clear-or-rebuild pattern as comments and voices.
            referencesArray = readChildren(xmlElement, context, REFERENCES, (ModelNode2[])null, true, options);
            if (referencesArray == null)
            {
                setReferences((ReferenceList)null);
            }
            else
            {
                count = referencesArray.length;
                setReferences(new ReferenceList());
                for (i = 0; i < count; i += 1)
                {
                    references.add(referencesArray[i]);
                }
            }
        setTransitFrom(readString(xmlElement, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));
        // Unlike the neighbouring reads, author and creation time offer null as the fallback
        // rather than the current value.
        setPmAuthor(readString(xmlElement, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(xmlElement, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(xmlElement, USER_ID, userID));
        setUserIDLastNumericValue(readInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException
    {
        // Loads the children saved with the false flag: stereotypes and the seven Pm values. It
        // runs as a separate pass from loadChildren, and the superclass pass goes first.
        super.loadExtras(xmlElement, context, options);
        ModelNode2[] stereotypesArray;
        ModelNode2 node;
        int count;
        int i;

        // A null result clears the stereotypes. Otherwise a new list owned by this element is
        // installed and then filled element by element.
        stereotypesArray = readChildren(xmlElement, context, STEREOTYPES, (ModelNode2[])null, false, options);
        if (stereotypesArray == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            count = stereotypesArray.length;
            setStereotypes(new StereotypeListImpl(this));
            for (i = 0; i < count; i += 1)
            {
                stereotypes.add(stereotypesArray[i]);
            }
        }
        // Each Pm value is replaced only when a node is read, so an absent entry keeps the current
        // value.
        node = readChild(xmlElement, context, PM_STATUS, pmStatus, false, options);
        if (node != null)
        {
            setPmStatus((PmStatus)node);
        }
        node = readChild(xmlElement, context, PM_DIFFICULTY, pmDifficulty, false, options);
        if (node != null)
        {
            setPmDifficulty((PmDifficulty)node);
        }
        node = readChild(xmlElement, context, PM_PRIORITY, pmPriority, false, options);
        if (node != null)
        {
            setPmPriority((PmPriority)node);
        }
        node = readChild(xmlElement, context, PM_VERSION, pmVersion, false, options);
        if (node != null)
        {
            setPmVersion((PmVersion)node);
        }
        node = readChild(xmlElement, context, PM_ITERATION, pmIteration, false, options);
        if (node != null)
        {
            setPmIteration((PmIteration)node);
        }
        node = readChild(xmlElement, context, PM_PHASE, pmPhase, false, options);
        if (node != null)
        {
            setPmPhase((PmPhase)node);
        }
        node = readChild(xmlElement, context, PM_DISCIPLINE, pmDiscipline, false, options);
        if (node != null)
        {
            setPmDiscipline((PmDiscipline)node);
        }
    }

    // Property setter/getter
    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference collection)
    {
        // Replaces a whole collection property by name and returns true when the name was handled
        // here.
        if (STEREOTYPES.equals(propertyName))
        {
            // Unlike the other three branches, this one has no null check. The collection is
            // passed to the StereotypeListImpl constructor as given.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)collection));
            return true;
        }
        else if (COMMENTS.equals(propertyName))
        {
            // A null collection clears the comments. Otherwise it is wrapped in a new CommentList,
            // and setComments handles the unhook/hook cycle and notification.
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        }
        else if (VOICES.equals(propertyName))
        {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        }
        else if (REFERENCES.equals(propertyName))
        {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.setCollectionProperty(propertyName, collection);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        // Uses the creating getters, so for these four names the result is a list even when none
        // had been set before.
        if (STEREOTYPES.equals(propertyName))
        {
            return getStereotypes();
        }
        else if (COMMENTS.equals(propertyName))
        {
            return getComments();
        }
        else if (VOICES.equals(propertyName))
        {
            return getVoices();
        }
        else if (REFERENCES.equals(propertyName))
        {
            return getReferences();
        }
        return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value)
    {
        // Each branch casts the value to the property's type. A node of the wrong type throws
        // ClassCastException rather than falling through to the superclass.
        if (TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if (PM_STATUS.equals(propertyName))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        else if (PM_VERSION.equals(propertyName))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        else if (PM_ITERATION.equals(propertyName))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        else if (PM_PHASE.equals(propertyName))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        // Plain reads of the fields. Unlike the collection getters, these return null when the
        // property is unset.
        if (TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(propertyName))
        {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(propertyName))
        {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(propertyName))
        {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(propertyName))
        {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value)
    {
        // For tagged values "add" replaces the whole list, exactly like setElementProperty.
        if (TAGGED_VALUES.equals(propertyName))
        {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementRef(String propertyName)
    {
        // Returns the tagged-value list itself, or null when none is set.
        if (TAGGED_VALUES.equals(propertyName))
        {
            return getTaggedValues();
        }
        return super.getElementRef(propertyName);
    }

    @Override
    protected boolean isLocalOnly()
    {
        // Reports true as soon as any referenced element, voice or comment, or the tagged-value
        // list, is owned by a diagram. The checks run in that order, and the first hit wins. It
        // reads the fields directly, so null collections are skipped rather than created. Only
        // when nothing matches does the superclass decide.
        if (references != null)
        {
            Iterator referencesIterator = references.iterator();
            while (referencesIterator.hasNext())
            {
                // Each element is cast to ModelElement35. An element of any other type would throw
                // ClassCastException here.
                if (((ModelElement35)referencesIterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voices != null)
        {
            Iterator votersIterator = voices.iterator();
            while (votersIterator.hasNext())
            {
                if (((ModelElement35)votersIterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (comments != null)
        {
            Iterator commentsIterator = comments.iterator();
            while (commentsIterator.hasNext())
            {
                if (((ModelElement35)commentsIterator.next()).isOwnedByDiagram())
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

    // Integer property setter/getter
    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
                // Only the score and the counter are integer properties here. Every other name
                // goes to the superclass.
                if (QUALITY_SCORE.equals(propertyName))
                {
                    setQualityScore(value);
                    return true;
                }
                else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                {
                    setUserIDLastNumericValue(value);
                    return true;
                }
        return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName)
    {
                if (QUALITY_SCORE.equals(propertyName))
                {
                    return getQualityScore();
                }
                else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                {
                    return getUserIDLastNumericValue();
                }
        return super.getIntProperty(propertyName);
    }

    // String property setter/getter
    @Override
    public String getPropertyValue(String propertyName)
    {
                // Integer properties are rendered with String.valueOf, so an unset score comes
                // back as "-1" and an unset counter as "0".
                if (QUALITY_SCORE.equals(propertyName))
                {
                    return String.valueOf(getQualityScore());
                }
                else if (QUALITY_REASON.equals(propertyName))
                {
                    return getQualityReason();
                }
                else if (DOCUMENTATION.equals(propertyName))
                {
                    // The documentation name returns the plain form, not the HTML form that
                    // getDocumentation prefers.
                    return getDocumentationPlain();
                }
                else if (TRANSIT_FROM.equals(propertyName))
                {
                    return getTransitFrom();
                }
                else if (TRANSIT_TO.equals(propertyName))
                {
                    return getTransitTo();
                }
                else if (PM_AUTHOR.equals(propertyName))
                {
                    return getPmAuthor();
                }
                else if (PM_CREATE_DATE_TIME.equals(propertyName))
                {
                    return getPmCreateDateTime();
                }
                else if (PM_LAST_MODIFIED.equals(propertyName))
                {
                    return getPmLastModified();
                }
                else if (USER_ID.equals(propertyName))
                {
                    return getUserID();
                }
                else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
                {
                    return String.valueOf(getUserIDLastNumericValue());
                }
        return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
                // Only string-valued properties are settable here. The score and counter are
                // absent because they go through setIntProperty.
                if (QUALITY_REASON.equals(propertyName))
                {
                    setQualityReason(value);
                    return true;
                }
                else if (DOCUMENTATION.equals(propertyName))
                {
                    // Writing documentation by name sets the plain form. The HTML form is set
                    // through setStringPropertyB.
                    setDocumentationPlain(value);
                    return true;
                }
                else if (TRANSIT_FROM.equals(propertyName))
                {
                    setTransitFrom(value);
                    return true;
                }
                else if (TRANSIT_TO.equals(propertyName))
                {
                    setTransitTo(value);
                    return true;
                }
                else if (PM_AUTHOR.equals(propertyName))
                {
                    setPmAuthor(value);
                    return true;
                }
                else if (PM_CREATE_DATE_TIME.equals(propertyName))
                {
                    setPmCreateDateTime(value);
                    return true;
                }
                else if (PM_LAST_MODIFIED.equals(propertyName))
                {
                    setPmLastModified(value);
                    return true;
                }
                else if (USER_ID.equals(propertyName))
                {
                    setUserID(value);
                    return true;
                }
        return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference collection)
    {
        // Same wrapping as setCollectionProperty for comments, voices and references. Stereotypes
        // has no branch here, so that name falls through to the superclass.
        if (COMMENTS.equals(propertyName))
        {
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        }
        else if (VOICES.equals(propertyName))
        {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        }
        else if (REFERENCES.equals(propertyName))
        {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.addCollectionProperty(propertyName, collection);
    }

    @Override
    public ElementReference getListProperty(String propertyName)
    {
        // Returns the lists through the creating getters, so these three names never yield null.
        if (COMMENTS.equals(propertyName))
        {
            return getComments();
        }
        else if (VOICES.equals(propertyName))
        {
            return getVoices();
        }
        else if (REFERENCES.equals(propertyName))
        {
            return getReferences();
        }
        return super.getListProperty(propertyName);
    }

    @Override
    public void onChange(String propertyName, ElementFactory5 reference)
    {
        // Stores the factory passed in for a collection property. getProperty later hands it to
        // the matching ElementCommand. The early returns keep these names from reaching the
        // superclass.
        if (COMMENTS.equals(propertyName))
        {
            commentsReference = reference;
            return;
        }
        else if (VOICES.equals(propertyName))
        {
            voicesReference = reference;
            return;
        }
        else if (REFERENCES.equals(propertyName))
        {
            referencesReference = reference;
            return;
        }
        super.onChange(propertyName, reference);
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value)
    {
        // This variant targets the HTML form of documentation, the counterpart to
        // setStringProperty, which sets the plain form.
        if (DOCUMENTATION.equals(propertyName))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean extra)
    {
        // For documentation, the flag is passed through as the wrap argument of getDocumentation.
        if (DOCUMENTATION.equals(propertyName))
        {
            return getDocumentation(extra);
        }
        return super.getStringPropertyFlag(propertyName, extra);
    }

    // Methods: taggedValues
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        // Only acts when a different list instance is passed. It notifies before rehooking, the
        // reverse of the collection setters. Afterwards taggedValuesLink is non-null exactly when
        // taggedValues is non-null.
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;

            ChangeTracker changeTracker;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, taggedValues);
            registerChange();

            if (oldValue != null)
            {
                // The link is non-null here because it is set whenever a non-null list is
                // installed.
                oldValue.removeReferencedBy(taggedValuesLink);
            }
            if (taggedValues != null)
            {
                if (taggedValuesLink == null)
                {
                    // The listener is created once and reused for later lists until the field is
                    // set to null.
                    taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
                }
                taggedValues.addReferencedBy(taggedValuesLink);
                // When the new list already has a direct repository, it is tracked there and given
                // that repository as its own.
                changeTracker = taggedValues.getDirectRepository();
                if (changeTracker != null)
                {
                    changeTracker.track(taggedValues, false);
                    taggedValues.setRepository(changeTracker);
                }
            }
            else
            {
                taggedValuesLink = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    // Methods: qualityScore
    public void setQualityScore(int qualityScore)
    {
        // Plain int comparison, so only real changes fire. fireIntChange reports the primitive old
        // and new values.
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;

            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    // Methods: qualityReason
    public void setQualityReason(String qualityReason)
    {
        // The identity check skips same-reference calls. The equals check then skips equal
        // content. Example: null to "a" passes the first test; "a" to null calls "a".equals(null),
        // which is false, so it proceeds. "a" to an equal "a" does nothing.
        if (this.qualityReason != qualityReason)
        {
            if (this.qualityReason == null || !this.qualityReason.equals(qualityReason))
            {
                String oldValue = this.qualityReason;
                this.qualityReason = qualityReason;

                commitChange();
                fireChange(QUALITY_REASON, oldValue, qualityReason);
                registerChange();
            }
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    // Methods: comments
    public void setComments(CommentList comments)
    {
        // The one-argument form always notifies listeners.
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Passes create=true, so an empty CommentList is installed silently when none exists, and
        // the result is not null.
        return getComments(true);
    }

    /**
     * Same unhook, release, hook and attach cycle as setStereotypes. In addition, each new element
     * that has a direct repository is tracked in it and given it as its repository, while its
     * model views are preserved around that step.
     */
    public void setComments(CommentList comments, boolean notify)
    {
        CommentList oldValue = this.comments;
        this.comments = comments;

        ChangeTracker changeTracker;
        ModelNode2[] array;
        int count;

        if (oldValue != null)
        {
            if (commentsLink != null)
            {
                array = oldValue.getElements();
                count = (array == null) ? 0 : array.length;
                for (int i0 = 0 ; i0 < count ; i0 += 1)
                {
                    array[i0].removeReferencedBy(commentsLink);
                }
            }
            oldValue.release();
        }

        if (comments != null)
        {
            array = comments.getElements();
            count = (array == null) ? 0 : array.length;
            if (count > 0 && commentsLink == null)
            {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for (int i1 = 0 ; i1 < count ; i1 += 1)
            {
                array[i1].addReferencedBy(commentsLink);
                changeTracker = array[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // The element's current views are captured before tracking. The finally
                        // block clears them and re-adds this exact set, so the element ends with
                        // the views it had before, even if track or setRepository throws. If
                        // getModelViewArray itself throws, subscriptions stays null and nothing is
                        // restored.
                        subscriptions = array[i1].getModelViewArray();
                        changeTracker.track(array[i1], false);
                        array[i1].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            array[i1].clearViewsNoCheck();
                            for (int i2 = 0; i2 < subscriptions.length; i2++)
                            {
                                array[i1].addModelView(subscriptions[i2]);
                            }
                        }
                    }
                }
            }
            // Attached with true, as are voices and references. Stereotypes pass false.
            comments.attach(this, COMMENTS, true);
        }
        else
        {
            // A null list clears the link, so a later non-empty list gets a fresh listener.
            commentsLink = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, oldValue, comments);
            registerChange();
        }
    }

    protected CommentList getComments(boolean create)
    {
        if (create && comments == null)
        {
            // Created without notification so that reading comments does not register a change.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    // Methods: documentation
    public void setDocumentation(String documentation)
    {
        // Null-aware comparison as in setQualityReason. After the documentation change is
        // registered, a separate boolean change named htmlDocumentation is fired from false to
        // true.
        if (this.documentation != documentation)
        {
            if (this.documentation == null || !this.documentation.equals(documentation))
            {
                String oldValue = this.documentation;
                this.documentation = documentation;

                commitChange();
                fireChange(DOCUMENTATION, oldValue, documentation);
                registerChange();

                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation()
    {
        // Defaults to wrapping, so callers get HTML whichever form is stored.
        return getDocumentation(true);
    }

    /**
     * The HTML form wins whenever it is non-null. Otherwise the plain form is returned, passed
     * through TextUtils.toHtml when wrap is true. Example: documentation null, plain "notes": wrap
     * true gives TextUtils.toHtml("notes"), wrap false gives "notes".
     */
    public String getDocumentation(boolean wrap)
    {
        if (documentation != null)
        {
            return documentation;
        }
        if (wrap)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * The change is fired under the DOCUMENTATION name, the same as the HTML setter, so listeners
     * on documentation see edits to either form.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain)
        {
            if (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))
            {
                String oldValue = this.documentationPlain;
                this.documentationPlain = documentationPlain;

                commitChange();
                fireChange(DOCUMENTATION, oldValue, documentationPlain);
                registerChange();

                // The plain setter also fires htmlDocumentation from false to true, just like the
                // HTML setter.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    // Methods: voices
    public void setVoices(VoiceList voices)
    {
        // The one-argument form always notifies listeners.
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        // Creates an empty VoiceList on first access, so the result is not null.
        return getVoices(true);
    }

    /**
     * Identical in structure to setComments, but for voices with voicesLink: unhook and release
     * the old list, hook and track each new element while preserving its views, attach, then
     * notify if asked.
     */
    public void setVoices(VoiceList voices, boolean notify)
    {
        VoiceList oldValue = this.voices;
        this.voices = voices;

        ChangeTracker changeTracker;
        ModelNode2[] array;
        int count;

        if (oldValue != null)
        {
            if (voicesLink != null)
            {
                array = oldValue.getElements();
                count = (array == null) ? 0 : array.length;
                for (int i0 = 0 ; i0 < count ; i0 += 1)
                {
                    array[i0].removeReferencedBy(voicesLink);
                }
            }
            oldValue.release();
        }

        if (voices != null)
        {
            array = voices.getElements();
            count = (array == null) ? 0 : array.length;
            if (count > 0 && voicesLink == null)
            {
                voicesLink = getReferenceProperty(VOICES);
            }
            for (int i1 = 0 ; i1 < count ; i1 += 1)
            {
                array[i1].addReferencedBy(voicesLink);
                changeTracker = array[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // View capture and restore around tracking, as in setComments, so each
                        // voice keeps the model views it had before.
                        subscriptions = array[i1].getModelViewArray();
                        changeTracker.track(array[i1], false);
                        array[i1].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            array[i1].clearViewsNoCheck();
                            for (int i2 = 0; i2 < subscriptions.length; i2++)
                            {
                                array[i1].addModelView(subscriptions[i2]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, VOICES, true);
        }
        else
        {
            voicesLink = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(VOICES, oldValue, voices);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean create)
    {
        if (create && voices == null)
        {
            // Lazy creation without notification, as with comments.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    // Methods: references
    public void setReferences(ReferenceList references)
    {
        // The one-argument form always notifies listeners.
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return getReferences(true);
    }

    /**
     * Identical in structure to setComments and setVoices, but for references with referencesLink.
     */
    public void setReferences(ReferenceList references, boolean notify)
    {
        ReferenceList oldValue = this.references;
        this.references = references;

        ChangeTracker changeTracker;
        ModelNode2[] array;
        int count;

        if (oldValue != null)
        {
            if (referencesLink != null)
            {
                array = oldValue.getElements();
                count = (array == null) ? 0 : array.length;
                for (int i0 = 0 ; i0 < count ; i0 += 1)
                {
                    array[i0].removeReferencedBy(referencesLink);
                }
            }
            oldValue.release();
        }

        if (references != null)
        {
            array = references.getElements();
            count = (array == null) ? 0 : array.length;
            if (count > 0 && referencesLink == null)
            {
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for (int i1 = 0 ; i1 < count ; i1 += 1)
            {
                array[i1].addReferencedBy(referencesLink);
                changeTracker = array[i1].getDirectRepository();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // Each reference keeps the model views it had before tracking, restored in
                        // the finally block.
                        subscriptions = array[i1].getModelViewArray();
                        changeTracker.track(array[i1], false);
                        array[i1].setRepository(changeTracker);
                    }
                    finally
                    {
                        if (subscriptions != null)
                        {
                            array[i1].clearViewsNoCheck();
                            for (int i2 = 0; i2 < subscriptions.length; i2++)
                            {
                                array[i1].addModelView(subscriptions[i2]);
                            }
                        }
                    }
                }
            }
            references.attach(this, REFERENCES, true);
        }
        else
        {
            referencesLink = null;
        }

        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, oldValue, references);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create)
    {
        if (create && references == null)
        {
            // Lazy creation without notification, as with the other collections.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    // Methods: transitFrom
    public void setTransitFrom(String transitFrom)
    {
        // Same null-aware string comparison as setQualityReason.
        if (this.transitFrom != transitFrom)
        {
            if (this.transitFrom == null || !this.transitFrom.equals(transitFrom))
            {
                String oldValue = this.transitFrom;
                this.transitFrom = transitFrom;

                commitChange();
                fireChange(TRANSIT_FROM, oldValue, transitFrom);
                registerChange();
            }
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    // Methods: transitTo
    public void setTransitTo(String transitTo)
    {
        // Same null-aware string comparison as setTransitFrom.
        if (this.transitTo != transitTo)
        {
            if (this.transitTo == null || !this.transitTo.equals(transitTo))
            {
                String oldValue = this.transitTo;
                this.transitTo = transitTo;

                commitChange();
                fireChange(TRANSIT_TO, oldValue, transitTo);
                registerChange();
            }
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    // Methods: pmStatus
    public void setPmStatus(PmStatus pmStatus)
    {
        // Identity-checked replace, notification, then the listener swap. The listener is a
        // PmListener created on demand. pmStatusLink is non-null exactly when pmStatus is
        // non-null.
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;

            commitChange();
            fireChange(PM_STATUS, oldValue, pmStatus);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusLink);
            }
            if (pmStatus != null)
            {
                if (pmStatusLink == null)
                {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                pmStatus.addReferencedBy(pmStatusLink);
            }
            else
            {
                pmStatusLink = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    // Methods: pmDifficulty
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        // Same pattern as setPmStatus, using pmDifficultyLink.
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;

            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyLink);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyLink == null)
                {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyLink);
            }
            else
            {
                pmDifficultyLink = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    // Methods: pmPriority
    public void setPmPriority(PmPriority pmPriority)
    {
        // Same pattern as setPmStatus, using pmPriorityLink.
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;

            commitChange();
            fireChange(PM_PRIORITY, oldValue, pmPriority);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityLink);
            }
            if (pmPriority != null)
            {
                if (pmPriorityLink == null)
                {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                pmPriority.addReferencedBy(pmPriorityLink);
            }
            else
            {
                pmPriorityLink = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    // Methods: pmVersion
    public void setPmVersion(PmVersion pmVersion)
    {
        // Same pattern as setPmStatus, using pmVersionLink.
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;

            commitChange();
            fireChange(PM_VERSION, oldValue, pmVersion);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionLink);
            }
            if (pmVersion != null)
            {
                if (pmVersionLink == null)
                {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                pmVersion.addReferencedBy(pmVersionLink);
            }
            else
            {
                pmVersionLink = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    // Methods: pmIteration
    public void setPmIteration(PmIteration pmIteration)
    {
        // Same pattern as setPmStatus, using pmIterationLink.
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;

            commitChange();
            fireChange(PM_ITERATION, oldValue, pmIteration);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationLink);
            }
            if (pmIteration != null)
            {
                if (pmIterationLink == null)
                {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                pmIteration.addReferencedBy(pmIterationLink);
            }
            else
            {
                pmIterationLink = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    // Methods: pmPhase
    public void setPmPhase(PmPhase pmPhase)
    {
        // Same pattern as setPmStatus, using pmPhaseLink.
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;

            commitChange();
            fireChange(PM_PHASE, oldValue, pmPhase);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseLink);
            }
            if (pmPhase != null)
            {
                if (pmPhaseLink == null)
                {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                pmPhase.addReferencedBy(pmPhaseLink);
            }
            else
            {
                pmPhaseLink = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    // Methods: pmDiscipline
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        // Same pattern as setPmStatus, using pmDisciplineLink.
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;

            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
            registerChange();

            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineLink);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineLink == null)
                {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                pmDiscipline.addReferencedBy(pmDisciplineLink);
            }
            else
            {
                pmDisciplineLink = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    // Methods: pmAuthor
    public void setPmAuthor(String pmAuthor)
    {
        // Null-aware comparison. Setting null over the constructor default fires a change, and
        // buildSaveStateInner then writes the null value.
        if (this.pmAuthor != pmAuthor)
        {
            if (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))
            {
                String oldValue = this.pmAuthor;
                this.pmAuthor = pmAuthor;

                commitChange();
                fireChange(PM_AUTHOR, oldValue, pmAuthor);
                registerChange();
            }
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    // Methods: pmCreateDateTime
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same null-aware comparison as setPmAuthor. The field starts from DefaultsProvider, so
        // the first loaded value that differs fires.
        if (this.pmCreateDateTime != pmCreateDateTime)
        {
            if (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))
            {
                String oldValue = this.pmCreateDateTime;
                this.pmCreateDateTime = pmCreateDateTime;

                commitChange();
                fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
                registerChange();
            }
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    // Methods: pmLastModified
    public void setPmLastModified(String pmLastModified)
    {
        // Null-aware comparison, so equal strings are ignored just as in the other string setters.
        if (this.pmLastModified != pmLastModified)
        {
            if (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))
            {
                String oldValue = this.pmLastModified;
                this.pmLastModified = pmLastModified;

                // This change is fired but not registered.
                commitChange();
                fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
            }
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    // Methods: userID
    public void setUserID(String userID)
    {
        // Null-aware comparison. After the change is registered, the ID manager's hasValidName is
        // called with this element. That call runs only when the user ID actually changed, and its
        // boolean result is not used here.
        if (this.userID != userID)
        {
            if (this.userID == null || !this.userID.equals(userID))
            {
                String oldValue = this.userID;
                this.userID = userID;

                commitChange();
                fireChange(USER_ID, oldValue, userID);
                registerChange();
                ElementIdManager.getInstance().hasValidName(this);
            }
        }
    }

    public String getUserID()
    {
        return userID;
    }

    // Methods: userIDLastNumericValue
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        // Plain int comparison, with fireIntChange reporting the primitive old and new values.
        if (this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;

            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

}
