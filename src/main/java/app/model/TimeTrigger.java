/*
 * Stores an element's annotation and planning values in fields and reaches them in three ways:
 * typed getters and setters, name-keyed generic accessors that match the constant names and pass
 * other names to BaseModelElement, and XML save and load. Scalar and single-node setters compare
 * before storing, and on a change they commit and fire an event. The four list setters replace
 * without comparing and move one shared adapter per list between children. buildSaveStateInner
 * reads the fields directly. loadChildren and loadExtras restore them through the setters, so
 * loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element carrying stereotypes, tagged values, comments, voices, references, documentation
 * and the pm* planning fields. Setters store the new value before commitChange and the change
 * event, so listeners already see it in the field.
 */
public class TimeTrigger extends BaseModelElement
{
	/**
	 * Each constant names the property in the generic accessors, in fired events and in the saved
	 * XML, so renaming one changes the stored format. Documentation also stores its plain text
	 * under this name plus "_plain".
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
	public static final String RELATIVE = "relative";
	public static final String WHEN = "when";
	public static final String FIRST_TIME = "firstTime";
	/**
	 * Null until it is read through getStereotypes, getCollectionProperty or the descriptor, or
	 * until a list is set or loaded. Saving checks the field, so an element whose list was never
	 * touched writes no stereotypes child.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Set through getReferenceProperty and cleared whenever the list is set to null. While
	 * non-null it is the instance added to the children of the current list.
	 */
	private ChangeListener2 stereotypesAdapter;
	/**
	 * Null means no tagged values. The list is a single node, so its listener goes on the list
	 * itself, not on each entry.
	 */
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks an unset score. Saving skips it, the descriptor uses it as its default, and
	 * getPropertyValue reports it as "-1".
	 */
	private int qualityScore = -1;
	/**
	 * Null means no reason given; it is saved only when set.
	 */
	private String qualityReason = null;
	/**
	 * Same lazy rule as stereotypes: null until read, set or loaded, and then attached to this
	 * element.
	 */
	private CommentList comments = null;
	/**
	 * Shared CollectionListener for comment children, created by getReferenceProperty.
	 */
	private ChangeListener2 commentsAdapter;
	private ElementFactory5 commentsRef;
	/**
	 * Written by setDocumentation and by setStringPropertyB under DOCUMENTATION. Under the same
	 * name, setStringProperty writes the plain text instead.
	 */
	private String documentation;
	/**
	 * Plain text defaults to the empty string and the formatted documentation field to null.
	 * getDocumentation prefers the formatted field and otherwise derives HTML from this text.
	 */
	private String documentationPlain = "";
	/**
	 * Voices follow the same lazy creation, adapter and attach rules as comments.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	/**
	 * Like commentsRef, the factory onChange last stored, here for voices.
	 */
	private ElementFactory5 voicesRef;
	/**
	 * References follow the same rules as comments and voices.
	 */
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesRef;
	/**
	 * Both transit strings are null when unset and are written only when non-null.
	 */
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm* value is a single node. Its PmListener is created when a non-null value is first
	 * set and dropped when the value is cleared. These values are read back in loadExtras, not
	 * loadChildren.
	 */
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
	 * Captured once, when the element is constructed, so a new element records the current user
	 * and time. loadChildren overwrites both, with null when the attribute is absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	/**
	 * Null until set or loaded. Unlike the author and creation time, it gets no value at
	 * construction.
	 */
	private String pmLastModified = null;
	/**
	 * Changing it also notifies ElementIdManager; see setUserID.
	 */
	private String userID = null;
	private int userIDLastNumericValue = 0;
	/**
	 * Both flags default to false and are written only when true.
	 */
	private boolean relative = false;
	/**
	 * Null when unset and written only when non-null.
	 */
	private String when = null;
	private boolean firstTime = false;

	public TimeTrigger(ElementType elementType)
	{
		// Field initialisers run right after this call, so pmAuthor and pmCreateDateTime are read
		// from DefaultsProvider on every construction, including one that is then loaded from a
		// record.
		super(elementType);
	}

	//
	// Stereotypes
	//

	public void setStereotypes(StereotypeList value)
	{
		// Always fires and registers a change, with no equality check against the current list.
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes()
	{
		// Because a first read installs a list, from then on saving writes a stereotypes child
		// even if it has no entries.
		return ensureStereotypes(true);
	}

	/**
	 * Replaces the list. Listeners come off the old list's children before it is released. Then
	 * the shared adapter goes on each new child and the list is owned by this element.
	 * fireChange=false is used by ensureStereotypes, so lazily creating an empty list fires and
	 * registers nothing.
	 */
	public void setStereotypes(StereotypeList value, boolean fireChange)
	{
		// The field is updated before the old list is detached and released, so anything called
		// from removeReferencedBy or release already reads the new list.
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null)
		{
			// Removal needs the same adapter instance that was added, which is why it is kept in a
			// field and reused.
			if (stereotypesAdapter != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				// A null array from getElements counts as no children.
				int childCount = oldChildren == null ? 0 : oldChildren.length;
				for (int index = 0; index < childCount; ++index)
				{
					oldChildren[index].removeReferencedBy(stereotypesAdapter);
				}
			}
			// The old list is released whether or not an adapter was on its children.
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int childCount = children == null ? 0 : children.length;
			// The adapter is created only when there are children to attach it to. An empty list
			// leaves the field as it was, possibly null.
			if (childCount > 0 && stereotypesAdapter == null)
			{
				// getReferenceProperty itself creates the listener and stores it in this field, so
				// this assignment repeats a value already set.
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int index = 0; index < childCount; ++index)
			{
				// Every child of the new list gets the same adapter instance, so a later replace
				// can take it off each child with that one instance.
				children[index].addReferencedBy(stereotypesAdapter);
			}
			// Attaches the list to this element under the stereotypes name before any event fires.
			value.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the list drops the adapter. The next non-empty list gets one from
			// getChangeListener.
			stereotypesAdapter = null;
		}
		// Events follow the rewiring, so a listener reacting to the change finds the new children
		// already carrying the adapter and the list attached.
		if (fireChange)
		{
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Creates an empty list on first access without firing or registering a change. Getters and
	 * getPropertyDescriptor go through here, so merely reading can create the list.
	 */
	protected StereotypeList ensureStereotypes(boolean create)
	{
		// With create false, or when a list already exists, the field is returned as it is, which
		// may be null.
		if (create && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String propertyName)
    {
        // Matches on the constant names and builds a new descriptor on every call; none is cached.
        if (STEREOTYPES.equals(propertyName))
        {
        	// Calls ensureStereotypes(true), so asking for this descriptor creates an empty list
        	// if none exists.
        	return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype" }, ensureStereotypes(true));
        }
        else if (TAGGED_VALUES.equals(propertyName))
        {
        	return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer" }, false);
        }
        else if (QUALITY_SCORE.equals(propertyName))
        {
        	return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(propertyName))
        {
        	return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(propertyName))
		{
			// commentsRef is whatever onChange last stored for COMMENTS, and null until onChange
			// has been called.
			return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {
					"Comment" }, commentsRef);
		}
        else if (DOCUMENTATION.equals(propertyName))
        {
        	return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(propertyName))
		{
			return new ElementCommand(this, VOICES, "Voices", true, new String[] {
					"Voice" }, voicesRef);
		}
		else if (REFERENCES.equals(propertyName))
		{
			return new ElementCommand(this, REFERENCES, "References", true, new String[] {
					"Reference" }, referencesRef);
		}
        else if (TRANSIT_FROM.equals(propertyName))
        {
        	return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(propertyName))
        {
        	return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(propertyName))
        {
        	// Each pm* descriptor names in its array the one kind of node it accepts, such as
        	// "PMStatus".
        	return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus" });
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty" });
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority" });
        }
        else if (PM_VERSION.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion" });
        }
        else if (PM_ITERATION.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration" });
        }
        else if (PM_PHASE.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase" });
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
        	return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline" });
        }
        else if (PM_AUTHOR.equals(propertyName))
        {
        	// The default comes from UserContext at call time, so it can differ from the value
        	// captured when this element was built.
        	return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(propertyName))
        {
        	// Like the author, the default is read from DefaultsProvider when the descriptor is
        	// built, not taken from the field.
        	return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(propertyName))
        {
        	// Last modified has a null default, unlike author and creation time.
        	return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(propertyName))
        {
        	return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
        {
        	return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else if (RELATIVE.equals(propertyName))
        {
        	return new BooleanPropertyDescriptor(this, RELATIVE, "Relative", true, false);
        }
        else if (WHEN.equals(propertyName))
        {
        	return new StringProperty(this, WHEN, "When", true, null);
        }
        else if (FIRST_TIME.equals(propertyName))
        {
        	return new BooleanPropertyDescriptor(this, FIRST_TIME, "First Time", true, false);
        }
        // Any other name, including the "documentation_plain" key used on save, is answered by the
        // superclass.
        return super.getProperty(propertyName);
    }

    /**
     * One adapter per collection, created on first request and then reused. Setters can therefore
     * remove exactly the instance they added.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propertyName)
    {
        // Only the four lists get adapters from here. Tagged values and the pm* fields build their
        // listeners inside their own setters.
        if (STEREOTYPES.equals(propertyName))
        {
            if (stereotypesAdapter == null)
            {
                // Stereotypes use a StereotypeListener; comments, voices and references use a
                // CollectionListener.
                stereotypesAdapter = new StereotypeListener (this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        else if (COMMENTS.equals(propertyName))
		{
        	if (commentsAdapter == null)   
			{
 				commentsAdapter = new CollectionListener (this, COMMENTS);
			}
			return commentsAdapter;
		}
        else if (VOICES.equals(propertyName))
        {
            if (voicesAdapter == null)
            {
                voicesAdapter = new CollectionListener (this, VOICES);
            }
            return voicesAdapter;
        }
        else if (REFERENCES.equals(propertyName))
        {
            if (referencesAdapter == null)
            {
                referencesAdapter = new CollectionListener (this, REFERENCES);
            }
            return referencesAdapter;
        }        
        // TAGGED_VALUES and the pm* names are not matched here and reach the superclass.
        return super.getReferenceProperty(propertyName);
    }

    /**
     * Reads fields directly rather than getters, so saving does not call the ensure methods.
     * Optional values are written only when they differ from their field defaults (null, -1, 0,
     * false). Loading uses the current value as the default, so an element with default values
     * reads back the same.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
    {
        // The superclass writes first; this element's fields are added to the element it returns.
        XmlElement element = super.buildSaveStateInner(ctx);
        if (stereotypes != null)
        {
            // Stereotypes and the pm* children are written with false as the last flag, tagged
            // values and the three lists with true. Loading reads each back with the same flag.
            writeChild(element, ctx, STEREOTYPES, stereotypes, false);
        }
        if (taggedValues != null)
        {
            writeChild(element, ctx, TAGGED_VALUES, taggedValues, true);
        }
        // Example: a score of 0 is written, since only -1 counts as unset.
        if (qualityScore != -1)
        {
            writeInt(element, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(element, QUALITY_REASON, qualityReason);
        }
        // A list created only by reading is non-null and so is written, even with no entries. The
        // same holds for voices and references.
        if (comments != null)
		{
			writeChild(element, ctx, COMMENTS, comments, true);
		}
        if (documentation != null)
        {
            writeString(element, DOCUMENTATION, documentation);
        }
        // The plain text is written only when it differs from the empty-string default; a null
        // value is still written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(element, DOCUMENTATION + "_plain", documentationPlain);
        }
        if (voices != null)
		{
			writeChild(element, ctx, VOICES, voices, true);
		}
        if (references != null)
		{
			writeChild(element, ctx, REFERENCES, references, true);
		}
        if (transitFrom != null)
        {
            writeString(element, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null)
        {
            writeString(element, TRANSIT_TO, transitTo);
        }
        // pm* children are written here but read back in loadExtras.
        if (pmStatus != null)
        {
            writeChild(element, ctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(element, ctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(element, ctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(element, ctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(element, ctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(element, ctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(element, ctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Written unconditionally, unlike the optional fields around it. On load a missing
        // attribute falls back to null, not to the construction-time value.
        writeString(element, PM_AUTHOR, pmAuthor);
        writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(element, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null)
        {
            writeString(element, USER_ID, userID);
        }
        // Example: 7 is written; 0, the default, is left out.
        if (userIDLastNumericValue != 0)
        {
            writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        // Booleans are written only when true, so a false flag writes nothing and on load leaves
        // the current value in place.
        if (relative)
        {
            writeBoolean(element, RELATIVE, relative);
        }
        if (when != null)
        {
            writeString(element, WHEN, when);
        }
        if (firstTime)
        {
            writeBoolean(element, FIRST_TIME, firstTime);
        }
        return element;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext ctx, ReadOptions options)
            throws java.io.IOException, ParseException
    {
        // Superclass fields load before these.
        super.loadChildren(element, ctx, options);
        // Tagged values are replaced only when the element contains them; otherwise the current
        // list stays.
        TaggedValueList taggedValuesTemp = (TaggedValueList) readChild(element, ctx, TAGGED_VALUES, taggedValues, true, options);
        if (taggedValuesTemp != null)
        {
            // Goes through setTaggedValues, so a different list fires a change and gets the tagged
            // value listener.
            setTaggedValues(taggedValuesTemp);
        }
        // Scalar fields pass their current value as the default, so a missing attribute leaves the
        // field unchanged. Each setter fires only on an actual change.
        setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(element, QUALITY_REASON, qualityReason));
        // Missing children clear the list to null. Otherwise the list is installed while still
        // empty, so the per-child listener and tracker loop in setComments runs over nothing. The
        // children are appended afterwards through add.
        ModelNode2[] commentsChildren = readChildren(element, ctx, COMMENTS, (ModelNode2[]) null, true, options); 
		if (commentsChildren == null)
		{
			// A record without comments clears the list and fires a change. The next read through
			// getComments creates an empty one again.
			setComments((CommentList)null);
		}
		else
		{
			final int length = commentsChildren.length;	
			// setComments fires and registers a change here even when the element already held an
			// equal list.
			setComments(new CommentList());
			for (int index = 0; index < length; ++index)
			{
				// comments is the field just installed. The add runs on the list itself, so
				// setComments is not involved.
				comments.add(commentsChildren[index]);
			}
		}
        // Both documentation forms take their current value as the default, so a record holding
        // only one form leaves the other as it was.
        setDocumentation(readString(element, DOCUMENTATION, documentation));
        setDocumentationPlain(readString(element, DOCUMENTATION + "_plain", documentationPlain));
        // Same rebuild as for comments: no children gives a null list, otherwise an empty list is
        // set and then filled.
        ModelNode2[] voicesChildren = readChildren(element, ctx, VOICES, (ModelNode2[]) null, true, options); 
		if (voicesChildren == null)
		{
			// Same as comments: a record without voices clears the list and fires a change.
			setVoices((VoiceList)null);
		}
		else
		{
			final int length = voicesChildren.length;	
			setVoices(new VoiceList());
			for (int index = 0; index < length; ++index)
			{
				voices.add(voicesChildren[index]);
			}
		}
		// Same rebuild as for comments.
		ModelNode2[] referencesChildren = readChildren(element, ctx, REFERENCES, (ModelNode2[]) null, true, options); 
		if (referencesChildren == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			final int length = referencesChildren.length;	
			setReferences(new ReferenceList());
			for (int index = 0; index < length; ++index)
			{
				references.add(referencesChildren[index]);
			}
		}
        // The remaining scalars again take their current values as defaults.
        setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(element, TRANSIT_TO, transitTo));
        // Null defaults here, not the current fields. A saved element without these attributes
        // loses the author and timestamp set by the field initialisers instead of keeping them.
        setPmAuthor(readString(element, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
        // Last modified, by contrast, defaults to its current value.
        setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
        setUserID(readString(element, USER_ID, userID));
        // Example: a record without userIDLastNumericValue leaves the field as it was, which is 0
        // for a new element.
        setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setRelative(readBoolean(element, RELATIVE, relative));
        setWhen(readString(element, WHEN, when));
        setFirstTime(readBoolean(element, FIRST_TIME, firstTime));
    }

    /**
     * Stereotypes and the pm* values are read here rather than in loadChildren. The stereotype
     * list is rebuilt the same way as comments: no children clears it, otherwise an empty list is
     * set and then filled.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext ctx, ReadOptions options)
        throws IOException, ParseException
    {
        // The superclass's extras load first.
        super.loadExtras(element, ctx, options);
        // Read with false, the same flag stereotypes are written with.
        ModelNode2[] stereotypesChildren = readChildren(element, ctx, STEREOTYPES, (ModelNode2[]) null, false, options);
        if (stereotypesChildren == null)
        {
            setStereotypes((StereotypeList)null);
        }
        else
        {
            final int length = stereotypesChildren.length;
            // Built with this element as its owner, as ensureStereotypes does. setStereotypes
            // fires here even if the old list was equal.
            setStereotypes(new StereotypeListImpl(this));
            for (int index = 0; index < length; ++index)
            {
                stereotypes.add(stereotypesChildren[index]);
            }
        }
        // Each pm* value is replaced only when the element contains it; a missing one keeps the
        // current value.
        PmStatus pmStatusTemp = (PmStatus) readChild(element, ctx, PM_STATUS, pmStatus, false, options);
        // Example: a record holding only pmPriority replaces pmPriority and leaves the other six
        // values as they were.
        if (pmStatusTemp != null)
        {
            setPmStatus(pmStatusTemp);
        }
        PmDifficulty pmDifficultyTemp = (PmDifficulty) readChild(element, ctx, PM_DIFFICULTY, pmDifficulty, false, options);
        if (pmDifficultyTemp != null)
        {
            setPmDifficulty(pmDifficultyTemp);
        }
        PmPriority pmPriorityTemp = (PmPriority) readChild(element, ctx, PM_PRIORITY, pmPriority, false, options);
        if (pmPriorityTemp != null)
        {
            setPmPriority(pmPriorityTemp);
        }
        PmVersion pmVersionTemp = (PmVersion) readChild(element, ctx, PM_VERSION, pmVersion, false, options);
        if (pmVersionTemp != null)
        {
            setPmVersion(pmVersionTemp);
        }
        PmIteration pmIterationTemp = (PmIteration) readChild(element, ctx, PM_ITERATION, pmIteration, false, options);
        if (pmIterationTemp != null)
        {
            setPmIteration(pmIterationTemp);
        }
        PmPhase pmPhaseTemp = (PmPhase) readChild(element, ctx, PM_PHASE, pmPhase, false, options);
        if (pmPhaseTemp != null)
        {
            setPmPhase(pmPhaseTemp);
        }
        PmDiscipline pmDisciplineTemp = (PmDiscipline) readChild(element, ctx, PM_DISCIPLINE, pmDiscipline, false, options);
        if (pmDisciplineTemp != null)
        {
            setPmDiscipline(pmDisciplineTemp);
        }
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference ref)
    {
        // Replaces the whole list rather than adding to it.
        if (STEREOTYPES.equals(propertyName))
        {
        	// The referenced list is wrapped in a new StereotypeListImpl owned by this element;
        	// the cast expects a ModelElementList.
        	setStereotypes(new StereotypeListImpl(this, (ModelElementList) ref));
            return true;
        }
        else if (COMMENTS.equals(propertyName))
		{
			// A null ref clears the list; otherwise the referenced list is wrapped in a new
			// CommentList.
			setComments(ref == null ? null
                    : new CommentList((ModelElementList)ref));
			return true;
		}
        else if (VOICES.equals(propertyName))
		{
			setVoices(ref == null ? null
                    : new VoiceList((ModelElementList)ref));
			return true;
		}
		else if (REFERENCES.equals(propertyName))
		{
			setReferences(ref == null ? null
                    : new ReferenceList((ModelElementList)ref));
			return true;
		}
        else
        {
            return super.setCollectionProperty(propertyName, ref);
        }        
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName)
    {
        // Goes through the getters, so asking for a list by name creates an empty one if none
        // exists.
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
        else
        {
            return super.getCollectionProperty(propertyName);
        }        
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value)
    {
        // The node is cast to the field's type, so a node of another type makes the cast throw
        // ClassCastException. Null clears the field through the setter.
        if (TAGGED_VALUES.equals(propertyName))
        {
        	setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (PM_STATUS.equals(propertyName))
        {
        	setPmStatus((PmStatus) value);
            return true;
        }
        else if (PM_DIFFICULTY.equals(propertyName))
        {
        	setPmDifficulty((PmDifficulty) value);
            return true;
        }
        else if (PM_PRIORITY.equals(propertyName))
        {
        	setPmPriority((PmPriority) value);
            return true;
        }
        else if (PM_VERSION.equals(propertyName))
        {
        	setPmVersion((PmVersion) value);
            return true;
        }
        else if (PM_ITERATION.equals(propertyName))
        {
        	setPmIteration((PmIteration) value);
            return true;
        }
        else if (PM_PHASE.equals(propertyName))
        {
        	setPmPhase((PmPhase) value);
            return true;
        }
        else if (PM_DISCIPLINE.equals(propertyName))
        {
        	setPmDiscipline((PmDiscipline) value);
            return true;
        }
        else
        {
            return super.setElementProperty(propertyName, value);
        }        
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName)
    {
        // Returns the fields as held, null when unset. Nothing is created, unlike the list
        // accessors.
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
        else
        {
            return super.getElementProperty(propertyName);
        }        
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value)
    {
        if (TAGGED_VALUES.equals(propertyName))
        {
        	// Adding tagged values replaces the list, exactly as setElementProperty does.
        	setTaggedValues((TaggedValueList) value);
        	return true;
        }
        else
        {
            return super.addElementProperty(propertyName, value);
        }        
    }

    @Override
    public ModelNode2 getElementRef(String refName)
    {
        if (TAGGED_VALUES.equals(refName))
        {
        	return getTaggedValues();
        }
        else
        {
            return super.getElementRef(refName);
        }
    }

    /**
     * True when any reference, voice or comment child, or the tagged value list, is owned by a
     * diagram; otherwise the superclass decides. Uses the fields, not the getters, so the check
     * does not create empty lists.
     */
    @Override
    protected boolean isLocalOnly()
    {
	    // Checked in the order references, voices, comments, tagged values. The first member owned
	    // by a diagram ends the search with true.
	    if (references != null)
		{
			for (Iterator iterator = references.iterator(); iterator.hasNext();)
			{
				// Every member is cast to ModelElement35 so that isOwnedByDiagram can be asked.
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}
	    if (voices != null) 
		{
			for (Iterator iterator = voices.iterator(); iterator.hasNext();)
			{
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			for (Iterator iterator = comments.iterator(); iterator.hasNext();)
			{
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) 
				{
					return true;
				}
			}
		}
		if (taggedValues != null) 
		{
			// For tagged values the list node itself is asked, not its entries.
			if (taggedValues.isOwnedByDiagram())
			{
				return true;
			}
		}
        // Stereotypes and the pm* values are not checked here.
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propertyName, int value)
    {
        // The int accessors cover only the score and the last numeric user value; every other name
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
        else
        {
            return super.setIntProperty(propertyName, value);
        }        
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
        else
        {
            return super.getIntProperty(propertyName);
        }        
    }

    @Override
    public String getPropertyValue(String propertyName)
    {
        // Numbers and booleans come back as text through String.valueOf. For example, a
        // userIDLastNumericValue of 12 gives "12", and a set relative flag gives "true".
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
            // Answers with the plain text, never the formatted form that getDocumentation prefers.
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
        else if (RELATIVE.equals(propertyName))
        {
            return String.valueOf(isRelative());
        }
        else if (WHEN.equals(propertyName))
        {
            return getWhen();
        }
        else if (FIRST_TIME.equals(propertyName))
        {
            return String.valueOf(isFirstTime());
        }
        else
        {
            return super.getPropertyValue(propertyName);
        }        
    }

    @Override
    public boolean setStringProperty(String propertyName, String value)
    {
        if (QUALITY_REASON.equals(propertyName))
        {
        	setQualityReason(value);
        	return true;
        }
        else if (DOCUMENTATION.equals(propertyName))
        {
        	// A string set under DOCUMENTATION goes to the plain text. The formatted field is
        	// written only through setStringPropertyB or setDocumentation.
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
        else if (WHEN.equals(propertyName))
        {
        	setWhen(value);
        	return true;
        }
        else
        {
            return super.setStringProperty(propertyName, value);
        }        
    }

    @Override
    public boolean addCollectionProperty(String base, ElementReference target)
    {
        // Adding a list replaces the current one, as setCollectionProperty does, and a null target
        // clears it. Stereotypes are not matched here and go to the superclass.
        if (COMMENTS.equals(base))
		{
			setComments(target == null ? null
                    : new CommentList((ModelElementList)target));
			return true;
		}
        else if (VOICES.equals(base))
		{
			setVoices(target == null ? null
                    : new VoiceList((ModelElementList)target));
			return true;
		}
		else if (REFERENCES.equals(base))
		{
			setReferences(target == null ? null
                    : new ReferenceList((ModelElementList)target));
			return true;
		}
        else
        {
            return super.addCollectionProperty(base, target);
        }        
    }

    @Override
    public ElementReference getListProperty(String base)
    {
        // Reads through the getters, so a missing list is created.
        if (COMMENTS.equals(base))
		{
			return getComments();
		}
        else if (VOICES.equals(base))
		{
			return getVoices();
		}
		else if (REFERENCES.equals(base))
		{
			return getReferences();
		}
        else
        {
            return super.getListProperty(base);
        }        
    }

    @Override
    public void onChange(String base, ElementFactory5 factory)
    {
        // Only stores the factory. It takes effect the next time getProperty builds the descriptor
        // for that list.
        if (COMMENTS.equals(base))
		{
			commentsRef = factory;
		}
        else if (VOICES.equals(base))
		{
			voicesRef = factory;
		}
		else if (REFERENCES.equals(base))
		{
			referencesRef = factory;
		}
        else
        {
            super.onChange(base, factory);
        }        
    }

    @Override
    public boolean setStringPropertyB(String base, String target)
    {
        // This B form reaches the formatted documentation, unlike setStringProperty under the same
        // name.
        if (DOCUMENTATION.equals(base))
        {
        	setDocumentation(target);
        	return true;
        }
        else
        {
            return super.setStringPropertyB(base, target);
        }        
    }

    @Override
    public String getStringPropertyFlag(String base, boolean resolve)
    {
        if (DOCUMENTATION.equals(base))
        {
        	// resolve is passed through. With true and no formatted text, the plain text is
        	// returned as HTML.
        	return getDocumentation(resolve);
        }
        else
        {
            return super.getStringPropertyFlag(base, resolve);
        }        
    }

    @Override
    public boolean setBooleanProperty(String propertyName, boolean value)
    {
        if (RELATIVE.equals(propertyName))
        {
        	setRelative(value);
        	return true;
        }
        else if (FIRST_TIME.equals(propertyName))
        {
        	setFirstTime(value);
        	return true;
        }
        else
        {
            return super.setBooleanProperty(propertyName, value);
        }        
    }

    @Override
    public boolean isBooleanFlag(String propertyName)
    {
        if (RELATIVE.equals(propertyName))
        {
            return isRelative();
        }
        else if (FIRST_TIME.equals(propertyName))
        {
            return isFirstTime();
        }
        else
        {
            return super.isBooleanFlag(propertyName);
        }        
    }

    /**
     * Identity comparison: passing the list already held does nothing. Unlike the collection
     * setters, the change is committed and fired before the listener moves from the old list to
     * the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList newValue = taggedValues;
            TaggedValueList oldValue = this.taggedValues;
            // Stored before commitChange and the events, so listeners read the new list from the
            // field.
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                // The adapter removed is the one added when the old list was installed. It is
                // cleared only when null is set, so it still matches.
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (newValue != null)
            {
                if (taggedValuesAdapter == null)
                {
                    // Created once and kept while a list is held, so each replacement reuses the
                    // same instance.
                    taggedValuesAdapter = new TaggedValueListener(this,
                            TAGGED_VALUES);
                }
                newValue.addReferencedBy(taggedValuesAdapter);
                // taggedValues here is the parameter, the same object as newValue. Its own
                // tracker, if any, is attached to it and set back on it.
                ChangeTracker tracker = taggedValues.getChangeTracker();
                if (tracker != null)
                {
                    tracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(tracker);
                }
            }
            else
            {
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Returns the field as it is, null when no tagged values are set. Unlike getComments, it never
     * creates a list.
     */
    public TaggedValueList getTaggedValues()
    {
        TaggedValueList result = null;
        result = taggedValues;
        return result;
    }

    /**
     * An equal score fires nothing; -1 is accepted and means unset.
     */
    public void setQualityScore(int qualityScore)
    {
        // Example: 5 over -1 fires with old -1 and new 5, and a second 5 does nothing. Setting -1
        // again fires and marks the score unset.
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

    public void setQualityReason(String qualityReason)
    {
        // Two-step check. The identity test skips same-reference and both-null cases; the equals
        // test skips equal strings. Setting null over a non-null value fires, since equals(null)
        // is false.
        if (this.qualityReason != qualityReason)
        {
            if (this.qualityReason == null
                    || !this.qualityReason.equals(qualityReason))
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

    public void setComments(CommentList value)
	{
		// Always fires and registers a change, with no equality check, like setStereotypes.
		setComments(value, true);
	}
	
	/**
	 * Does not return null: a missing list is created silently, with no change fired.
	 */
	public CommentList getComments()
	{
		return ensureComments(true);
	}
	
	/**
	 * Same sequence as setStereotypes, with two differences. Each new child also has its change
	 * tracker re-attached. setOwner gets true as its third argument rather than false.
	 */
	public void setComments(CommentList value, boolean fireChange)
	{
		// Same field-first order as setStereotypes: the field changes before the old list is
		// detached and released.
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null)
		{
			if (commentsAdapter != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int childCount = oldChildren == null ? 0 : oldChildren.length;
				for (int index = 0; index < childCount; ++index)
				{
					oldChildren[index].removeReferencedBy(commentsAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int childCount = children == null ? 0 : children.length;
			// The adapter is fetched only when there is a child to take it.
			if (childCount > 0 && commentsAdapter == null)   
			{
 				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int index = 0; index < childCount; ++index)
			{
				children[index].addReferencedBy(commentsAdapter);
				// Only children that already carry a tracker are tracked again; the others are
				// left without one.
				ChangeTracker tracker = children[index].getChangeTracker();   
				if (tracker != null)   
				{
					// Re-attach the tracker, restoring the node's subscriptions afterwards
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false); 
						children[index].setChangeTracker(tracker);  
					}
					finally
					{
						// Runs in finally so the captured set is restored even when attach or
						// setChangeTracker throws. If getSubscriptions itself throws,
						// subscriptions is still null and the node is left alone. Clearing first
						// leaves the node with exactly the set it had before attach, not a merge
						// of the two.
						if (subscriptions != null) 
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i)  
							{
								children[index].addModelView(subscriptions[i]);
							}
						}  
					}
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else   
		{
			commentsAdapter = null;   
		}
		if (fireChange)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, value);
			registerChange();
		}
	}
	
	/**
	 * Creates an empty CommentList with fireChange false, so no change is fired or registered.
	 */
	protected CommentList ensureComments(boolean create)   
	{
		// Once an empty CommentList is installed the field is non-null, so saving writes a
		// comments child from then on.
		if (create && comments == null)   
			setComments(new CommentList(), false);
		return comments;
	}

	public void setDocumentation(String documentation)
    {
        // Same two-step check as setQualityReason.
        if (this.documentation != documentation)
        {
            if (this.documentation == null
                    || !this.documentation.equals(documentation))
            {
                String oldValue = this.documentation;
                this.documentation = documentation;
                commitChange();
                fireChange(DOCUMENTATION, oldValue, documentation);
                registerChange();
                // Besides the DOCUMENTATION event, an htmlDocumentation event is fired with the
                // fixed values false and true, not derived from the old and new state.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * Formatted documentation wins when set. Otherwise resolve=true converts the plain text
     * through TextUtils.toHtml and resolve=false returns it unchanged. With no formatted text and
     * plain "a", the results are the HTML form of "a" and "a".
     */
    public String getDocumentation(boolean resolve)
    {
        // Any non-null formatted text, even an empty one, hides the plain text.
        if (this.documentation != null)
        {
            return this.documentation;
        }
        else if (resolve)
        {
            // Example: plain text "a<b" gives "<html><body>a&lt;b</body></html>".
            return TextUtils.toHtml(documentationPlain);
        }
        // With resolve false the plain text is returned raw. A null plain text comes back null
        // either way, since toHtml keeps null.
        return documentationPlain;
    }

    public void setDocumentationPlain(String documentationPlain)
    {
        // Same two-step check. The default is "" rather than null, so setting "" on a new element
        // fires nothing.
        if (this.documentationPlain != documentationPlain)
        {
            if (this.documentationPlain == null
                    || !this.documentationPlain.equals(documentationPlain))
            {
                String oldValue = this.documentationPlain;
                this.documentationPlain = documentationPlain;
                commitChange();
                fireChange(DOCUMENTATION, oldValue, documentationPlain);
                registerChange();
                // Fires under DOCUMENTATION, the same name setDocumentation uses, so listeners
                // cannot tell from the name which form changed. The same fixed htmlDocumentation
                // event follows.
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    public void setVoices(VoiceList value)
	{
		// Always fires and registers a change, like setComments.
		setVoices(value, true);
	}
	
	public VoiceList getVoices()
	{
		// Never null; a first read installs an empty list without an event.
		return ensureVoices(true);
	}
	
	/**
	 * Same sequence as setComments, under the VOICES name and with the voices adapter.
	 */
	public void setVoices(VoiceList value, boolean fireChange)
	{
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null)
		{
			if (voicesAdapter != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int childCount = oldChildren == null ? 0 : oldChildren.length;
				for (int index = 0; index < childCount; ++index)
				{
					oldChildren[index].removeReferencedBy(voicesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && voicesAdapter == null)   
			{
 				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int index = 0; index < childCount; ++index)
			{
				children[index].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = children[index].getChangeTracker();   
				if (tracker != null)   
				{
					// Same re-attach as in setComments. Subscriptions are captured before
					// tracker.attach and restored in finally, replacing whatever attach left on
					// the node.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false); 
						children[index].setChangeTracker(tracker);  
					}
					finally
					{
						if (subscriptions != null) 
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i)  
							{
								children[index].addModelView(subscriptions[i]);
							}
						}  
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else   
		{
			voicesAdapter = null;   
		}
		if (fireChange)
		{
			commitChange();
			fireChange(VOICES, oldValue, value);
			registerChange();
		}
	}
	
	protected VoiceList ensureVoices(boolean create)   
	{
		if (create && voices == null)   
			setVoices(new VoiceList(), false);
		return voices;
	}

    public void setReferences(ReferenceList value)
	{
		// Always fires and registers a change, like setComments.
		setReferences(value, true);
	}
	
	public ReferenceList getReferences()
	{
		// Never null; a first read installs an empty list without an event.
		return ensureReferences(true);
	}
	
	/**
	 * Same sequence as setComments, under the REFERENCES name and with the references adapter.
	 */
	public void setReferences(ReferenceList value, boolean fireChange)
	{
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null)
		{
			if (referencesAdapter != null)
			{
				ModelNode2[] oldChildren = oldValue.getElements();
				int childCount = oldChildren == null ? 0 : oldChildren.length;
				for (int index = 0; index < childCount; ++index)
				{
					oldChildren[index].removeReferencedBy(referencesAdapter);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			ModelNode2[] children = value.getElements();
			int childCount = children == null ? 0 : children.length;
			if (childCount > 0 && referencesAdapter == null)   
			{
 				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int index = 0; index < childCount; ++index)
			{
				children[index].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = children[index].getChangeTracker();   
				if (tracker != null)   
				{
					// Same re-attach as in setComments: the node's subscriptions survive
					// tracker.attach unchanged.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = children[index].getModelViewArray();
						tracker.track(children[index], false); 
						children[index].setChangeTracker(tracker);  
					}
					finally
					{
						if (subscriptions != null) 
						{
							children[index].clearViewsNoCheck();
							for (int i = 0; i < subscriptions.length; ++i)  
							{
								children[index].addModelView(subscriptions[i]);
							}
						}  
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else   
		{
			referencesAdapter = null;   
		}
		if (fireChange)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, value);
			registerChange();
		}
	}
	
	protected ReferenceList ensureReferences(boolean create)   
	{
		if (create && references == null)   
			setReferences(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitFrom)
    {
        // Same two-step check as setQualityReason.
        if (this.transitFrom != transitFrom)
        {
            if (this.transitFrom == null
                    || !this.transitFrom.equals(transitFrom))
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

    public void setTransitTo(String transitTo)
    {
        // Same two-step check as setTransitFrom.
        if (this.transitTo != transitTo)
        {
            if (this.transitTo == null
                    || !this.transitTo.equals(transitTo))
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

    /**
     * Identity comparison. The event fires before the adapter moves from the old value to the new
     * one. The adapter is created once, reused across values and dropped when the value is
     * cleared.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus != value)
        {
            PmStatus newValue = value;
            PmStatus oldValue = pmStatus;
            // Stored before the events, so listeners read the new value from the field.
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                // The adapter removed is the one added with the old value. It is cleared only when
                // null is set, so it still matches.
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (newValue != null)
            {
                if (pmStatusAdapter == null)
                {
                    // One PmListener per field, bound to this element and the field's name.
                    pmStatusAdapter = new PmListener(this, PM_STATUS);
                }
                newValue.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        // Returns the field as held, possibly null; no value is created.
        PmStatus result = null;
        result = pmStatus;
        return result;
    }

    /**
     * Same sequence as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            PmDifficulty newValue = value;
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (newValue != null)
            {
                if (pmDifficultyAdapter == null)
                {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
                }
                newValue.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        PmDifficulty result = null;
        result = pmDifficulty;
        return result;
    }

    public void setPmPriority(PmPriority value)
    {
        // Same sequence as setPmStatus, under PM_PRIORITY and with its own listener.
        if (pmPriority != value)
        {
            PmPriority newValue = value;
            PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (newValue != null)
            {
                if (pmPriorityAdapter == null)
                {
                    pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
                }
                newValue.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        PmPriority result = null;
        result = pmPriority;
        return result;
    }

    public void setPmVersion(PmVersion value)
    {
        // Same sequence as setPmStatus, under PM_VERSION.
        if (pmVersion != value)
        {
            PmVersion newValue = value;
            PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (newValue != null)
            {
                if (pmVersionAdapter == null)
                {
                    pmVersionAdapter = new PmListener(this, PM_VERSION);
                }
                newValue.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        PmVersion result = null;
        result = pmVersion;
        return result;
    }

    public void setPmIteration(PmIteration value)
    {
        // Same sequence as setPmStatus, under PM_ITERATION.
        if (pmIteration != value)
        {
            PmIteration newValue = value;
            PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (newValue != null)
            {
                if (pmIterationAdapter == null)
                {
                    pmIterationAdapter = new PmListener(this, PM_ITERATION);
                }
                newValue.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        PmIteration result = null;
        result = pmIteration;
        return result;
    }

    public void setPmPhase(PmPhase value)
    {
        // Same sequence as setPmStatus, under PM_PHASE.
        if (pmPhase != value)
        {
            PmPhase newValue = value;
            PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (newValue != null)
            {
                if (pmPhaseAdapter == null)
                {
                    pmPhaseAdapter = new PmListener(this, PM_PHASE);
                }
                newValue.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        PmPhase result = null;
        result = pmPhase;
        return result;
    }

    public void setPmDiscipline(PmDiscipline value)
    {
        // Same sequence as setPmStatus, under PM_DISCIPLINE.
        if (pmDiscipline != value)
        {
            PmDiscipline newValue = value;
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, newValue);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (newValue != null)
            {
                if (pmDisciplineAdapter == null)
                {
                    pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
                }
                newValue.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        PmDiscipline result = null;
        result = pmDiscipline;
        return result;
    }

    public void setPmAuthor(String pmAuthor)
    {
        // Same two-step check as setQualityReason: equal strings fire nothing.
        if (this.pmAuthor != pmAuthor)
        {
            if (this.pmAuthor == null
                    || !this.pmAuthor.equals(pmAuthor))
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

    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        // Same two-step check; setting the same timestamp text again fires nothing.
        if (this.pmCreateDateTime != pmCreateDateTime)
        {
            if (this.pmCreateDateTime == null
                    || !this.pmCreateDateTime.equals(pmCreateDateTime))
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

    public void setPmLastModified(String pmLastModified)
    {
        // Same two-step check as the other string setters.
        if (this.pmLastModified != pmLastModified)
        {
            if (this.pmLastModified == null
                    || !this.pmLastModified.equals(pmLastModified))
            {
                String oldValue = this.pmLastModified;
                this.pmLastModified = pmLastModified;
                commitChange();
                fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
            }
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserID(String userID)
    {
        // Same two-step check as the other string setters.
        if (this.userID != userID)
        {
            if (this.userID == null
                    || !this.userID.equals(userID))
            {
                String oldValue = this.userID;
                this.userID = userID;
                commitChange();
                fireChange(USER_ID, oldValue, userID);
                registerChange();
                // Runs after the change is registered, so ElementIdManager sees the new user ID.
                // It runs only when the value actually changed.
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * 0 is the field default and is not written on save.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue)
    {
        if (this.userIDLastNumericValue != userIDLastNumericValue)
        {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue,
                    userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setRelative(boolean relative)
    {
        // Fires only when the flag flips, passing the old and new values.
        if (this.relative != relative)
        {
            boolean oldValue = this.relative;
            this.relative = relative;
            commitChange();
            fireBoolChange(RELATIVE, oldValue, relative);
            registerChange();
        }
    }

    public boolean isRelative()
    {
        return relative;
    }

    public void setWhen(String when)
    {
        // Same two-step check as the other string setters.
        if (this.when != when)
        {
            if (this.when == null
                    || !this.when.equals(when))
            {
                String oldValue = this.when;
                this.when = when;
                commitChange();
                fireChange(WHEN, oldValue, when);
                registerChange();
            }
        }
    }

    public String getWhen()
    {
        return when;
    }

    public void setFirstTime(boolean firstTime)
    {
        // Same flip-only rule as setRelative.
        if (this.firstTime != firstTime)
        {
            boolean oldValue = this.firstTime;
            this.firstTime = firstTime;
            commitChange();
            fireBoolChange(FIRST_TIME, oldValue, firstTime);
            registerChange();
        }
    }

    public boolean isFirstTime()
    {
        return firstTime;
    }
}
