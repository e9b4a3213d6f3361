package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with a guard, several child collections and project-management fields. Each
 * property is reachable through its typed accessors and through the name-based methods, which
 * dispatch on the public constants and fall back to ModelElement for other names.
 */
public abstract class InteractionOperand extends ModelElement
{
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;

    /**
     * The property name that represents the stereotypes collection.
     */
    public static final String STEREOTYPES = "stereotypes";

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * The property name that represents the taggedValues property.
     */
    public static final String TAGGED_VALUES = "taggedValues";

    /**
     * -1 marks an unset score. It is the descriptor default and the value buildSaveStateInner
     * leaves out.
     */
    private int qualityScore = -1;

    /**
     * The property name that represents the qualityScore property.
     */
    public static final String QUALITY_SCORE = "qualityScore";

    private String qualityReason = null;

    /**
     * The property name that represents the qualityReason property.
     */
    public static final String QUALITY_REASON = "qualityReason";

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsListener;

    /**
     * The property name that represents the comments collection.
     */
    public static final String COMMENTS = "comments";

    private String documentation = null;

    /**
     * The property name that represents the documentation property.
     */
    public static final String DOCUMENTATION = "documentation";

    /**
     * This starts as "" rather than null. Saving omits exactly "", so null is written.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesListener;

    /**
     * The property name that represents the voices collection.
     */
    public static final String VOICES = "voices";

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesListener;

    /**
     * The property name that represents the references collection.
     */
    public static final String REFERENCES = "references";

    private String transitFrom = null;

    /**
     * The property name that represents the transitFrom property.
     */
    public static final String TRANSIT_FROM = "transitFrom";

    private String transitTo = null;

    /**
     * The property name that represents the transitTo property.
     */
    public static final String TRANSIT_TO = "transitTo";

    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;

    /**
     * The property name that represents the pmStatus property.
     */
    public static final String PM_STATUS = "pmStatus";

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;

    /**
     * The property name that represents the pmDifficulty property.
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;

    /**
     * The property name that represents the pmPriority property.
     */
    public static final String PM_PRIORITY = "pmPriority";

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;

    /**
     * The property name that represents the pmVersion property.
     */
    public static final String PM_VERSION = "pmVersion";

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;

    /**
     * The property name that represents the pmIteration property.
     */
    public static final String PM_ITERATION = "pmIteration";

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;

    /**
     * The property name that represents the pmPhase property.
     */
    public static final String PM_PHASE = "pmPhase";

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;

    /**
     * The property name that represents the pmDiscipline property.
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";

    /**
     * This is taken per instance from DefaultsProvider after super(type) returns. Loading replaces
     * it with the file's value, or with null when the file has none.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * The property name that represents the pmAuthor property.
     */
    public static final String PM_AUTHOR = "pmAuthor";

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * The property name that represents the pmCreateDateTime property.
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    private String pmLastModified = null;

    /**
     * The property name that represents the pmLastModified property.
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    private String userID = null;

    /**
     * The property name that represents the userID property.
     */
    public static final String USER_ID = "userID";

    /**
     * 0 is the unset value. It is not written when saving and is the descriptor default.
     */
    private int userIDLastNumericValue = 0;

    /**
     * The property name that represents the userIDLastNumericValue property.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    private MessageList messages = null;
    private ChangeListener2 messagesAdapter;

    /**
     * The property name that represents the messages collection.
     */
    public static final String MESSAGES = "messages";

    private InteractionConstraint guard = null;
    private ChangeListener2 guardAdapter;

    /**
     * The property name that represents the guard property.
     */
    public static final String GUARD = "guard";

    /**
     * Constructs a new model element of the specified type.
     *
     * @param type the element type
     */
    public InteractionOperand(ElementType type)
    {
        // Field initializers, including pmAuthor and pmCreateDateTime from DefaultsProvider, run
        // after super(type) returns. Code reached from the superclass constructor therefore sees
        // Java defaults: qualityScore is 0 rather than -1 and documentationPlain is null rather
        // than "".
        super(type);

        setMetaValue("Operand");

        // Every new operand starts with a guard created by name through the factory. setGuard
        // fires a GUARD change with old value null while construction is still under way.
        setGuard((InteractionConstraint) ElementType.forName("InteractionConstraint").newModelElement());
    }

    /**
     * Sets the stereotypes collection property.
     *
     * @param value new collection
     */
    public void setStereotypes(final StereotypeList value)
    {
        replaceStereotypes(value, true);
    }

    /**
     * Gets the stereotypes collection property.
     *
     * @return the stereotypes collection, created if necessary
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the stereotypes collection property.
     * Listeners are notified if <code>notify</code> is <code>true</code>.
     *
     * @param value new collection
     * @param notify <code>true</code> to notify listeners
     */
    public void replaceStereotypes(final StereotypeList value,
                                   final boolean notify)
    {
        // No identity check here: reinstalling the same list removes and re-adds its listeners,
        // detaches and reattaches it, and fires a change with equal old and new values.
        final StereotypeList oldValue = stereotypes;
        stereotypes = value;
        if (oldValue != null)
        {
            if (stereotypesAdapter != null)
            {
                final ModelNode2[] oldValues = oldValue.getElements();
                // A null element array is treated as zero elements, both here and for the new
                // list.
                final int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                {
                    oldValues[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            final ModelNode2[] values = value.getElements();
            final int count = values == null ? 0 : values.length;
            // Only create an adapter if there are values to subscribe to...
            if (count > 0 && stereotypesAdapter == null)
            {
                // getReferenceProperty already stores the adapter in the field, so this assignment
                // repeats it. An empty list does not create an adapter.
                stereotypesAdapter = getReferenceProperty("stereotypes");
            }
            for (int i = 0; i < count; i++)
            {
                values[i].addReferencedBy(stereotypesAdapter);
            }
            value.attach(this, STEREOTYPES, false);
        }
        else
        {
            stereotypesAdapter = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(STEREOTYPES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Ensures that the stereotypes collection property is not <code>null</code>, creating it if necessary.
     *
     * @param notify <code>true</code> to create the collection if it is missing; no notification is fired
     * @return the current or new collection
     */
    protected StereotypeList ensureStereotypes(boolean notify)
    {
        // The flag only decides whether a missing list is created. The getters and
        // getPropertyDescriptor pass true, so merely reading the property leaves an empty list in
        // the field, and buildSaveStateInner then hands it to writeChild.
        if (notify && stereotypes == null)
        {
            replaceStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Return a descriptor for the specified property.
     *
     * @param property property name
     * @see ModelElement#getPropertyDescriptor
     */
    @Override
    public PropertyDescriptor getProperty(String property)
    {
        if (STEREOTYPES.equals(property))
        {
            // Building this descriptor creates the stereotypes list if it is missing, so asking
            // for the descriptor alone gives the element an empty list that later gets saved.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                    false, new String[]{"Stereotype"},
                    ensureStereotypes(true));

        }
        else if (TAGGED_VALUES.equals(property))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES,
                    "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);

        }
        else if (QUALITY_SCORE.equals(property))
        {
            // The default -1 matches the field's initial value and the value omitted on save.
            return new IntPropertyDescriptor(this, QUALITY_SCORE,
                    "Quality Score", true, -1);

        }
        else if (QUALITY_REASON.equals(property))
        {
            return new StringProperty(this, QUALITY_REASON,
                    "Quality Reason", true, null);

        }
        else if (COMMENTS.equals(property))
        {
            return new ElementCommand(this, COMMENTS,
                    "Comments", true, new String[]{"Comment"}, commentsListener);

        }
        else if (DOCUMENTATION.equals(property))
        {
            return new DocumentationProperty(this, DOCUMENTATION,
                    "Documentation", true, null);

        }
        else if (VOICES.equals(property))
        {
            return new ElementCommand(this, VOICES,
                    "Voices", true, new String[]{"Voice"}, voicesListener);

        }
        else if (REFERENCES.equals(property))
        {
            return new ElementCommand(this, REFERENCES,
                    "References", true, new String[]{"Reference"}, referencesListener);

        }
        else if (TRANSIT_FROM.equals(property))
        {
            return new StringProperty(this, TRANSIT_FROM,
                    "Transit From", true, null);

        }
        else if (TRANSIT_TO.equals(property))
        {
            return new StringProperty(this, TRANSIT_TO,
                    "Transit To", true, null);

        }
        else if (PM_STATUS.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS,
                    "Pm Status", true, new String[]{"PMStatus"});

        }
        else if (PM_DIFFICULTY.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
                    "Pm Difficulty", true, new String[]{"PMDifficulty"});

        }
        else if (PM_PRIORITY.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY,
                    "Pm Priority", true, new String[]{"PMPriority"});

        }
        else if (PM_VERSION.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION,
                    "Pm Version", true, new String[]{"PMVersion"});

        }
        else if (PM_ITERATION.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION,
                    "Pm Iteration", true, new String[]{"PMIteration"});

        }
        else if (PM_PHASE.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE,
                    "Pm Phase", true, new String[]{"PMPhase"});

        }
        else if (PM_DISCIPLINE.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
                    "Pm Discipline", true, new String[]{"PMDiscipline"});

        }
        else if (PM_AUTHOR.equals(property))
        {
            // This default is taken from DefaultsProvider each time the descriptor is built, so it
            // can differ from what the field received at construction.
            return new StringProperty(this, PM_AUTHOR,
                    "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());

        }
        else if (PM_CREATE_DATE_TIME.equals(property))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME,
                    "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());

        }
        else if (PM_LAST_MODIFIED.equals(property))
        {
            return new StringProperty(this, PM_LAST_MODIFIED,
                    "Pm Last Modified", true, null);

        }
        else if (USER_ID.equals(property))
        {
            return new StringProperty(this, USER_ID,
                    "User ID", true, null);

        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            // The default 0 matches the field's initial value and the value omitted on save.
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
                    "User IDLast Numeric Value", true, 0);

        }
        else if (MESSAGES.equals(property))
        {
            return new ClassifierFeature(this, MESSAGES,
                    "Messages", false, new String[]{"Message"});

        }
        else if (GUARD.equals(property))
        {
            return new TaggedValuesDescriptor(this, GUARD,
                    "Guard", false, new String[]{"InteractionConstraint"}, false);

        }
        return super.getProperty(property);
    }

    /**
     * Return a listener for the specified reference collection property.
     *
     * @param name property name
     * @return the adapter
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name)
    {
        if (STEREOTYPES.equals(name))
        {
            if (stereotypesAdapter == null)
            {
                // Adapters are created once per property and cached. The collection setters fetch
                // them through this method and reset the field to null when their list becomes
                // null, so the next non-empty list gets a new adapter.
                stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesAdapter;
        }
        else if (COMMENTS.equals(name))
        {
            if (commentsAdapter == null)
            {
                commentsAdapter = new CollectionListener(this, COMMENTS);
            }
            return commentsAdapter;
        }
        else if (VOICES.equals(name))
        {
            if (voicesAdapter == null)
            {
                voicesAdapter = new CollectionListener(this, VOICES);
            }
            return voicesAdapter;
        }
        else if (REFERENCES.equals(name))
        {
            if (referencesAdapter == null)
            {
                referencesAdapter = new CollectionListener(this, REFERENCES);
            }
            return referencesAdapter;
        }
        else if (MESSAGES.equals(name))
        {
            if (messagesAdapter == null)
            {
                messagesAdapter = new StereotypeListener(this, MESSAGES);
            }
            return messagesAdapter;
        }
        return super.getReferenceProperty(name);
    }

    /**
     * Constructs the save state element for this model element.
     *
     * @param context the write context
     * @return the element
     * @throws java.io.IOException on file write failure
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement stateNode = super.buildSaveStateInner(context);

        // Saving reads the fields directly, so collections that were never requested stay null and
        // are skipped. One created by a getter is written even when empty.
        if (stereotypes != null)
        {
            // The last argument pairs with the flag used when reading back. It is false here and
            // in loadExtras, and true for the properties that loadChildren restores.
            writeChild(stateNode, context, STEREOTYPES, stereotypes, false);
        }

        if (taggedValues != null)
        {
            writeChild(stateNode, context, TAGGED_VALUES, taggedValues, true);
        }

        if (qualityScore != -1)
        {
            writeInt(stateNode, QUALITY_SCORE, qualityScore);
        }

        if (qualityReason != null)
        {
            writeString(stateNode, QUALITY_REASON, qualityReason);
        }

        if (comments != null)
        {
            writeChild(stateNode, context, COMMENTS, comments, true);
        }

        if (documentation != null)
        {
            writeString(stateNode, DOCUMENTATION, documentation);
        }
        // The empty string is the default plain text and is left out of the file. Any other value
        // is written, including null. On load a missing attribute keeps the field's current value,
        // so an element saved with "" comes back as "" only if it still holds its initial "".
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(stateNode, "documentation_plain", documentationPlain);
        }

        if (voices != null)
        {
            writeChild(stateNode, context, VOICES, voices, true);
        }

        if (references != null)
        {
            writeChild(stateNode, context, REFERENCES, references, true);
        }

        if (transitFrom != null)
        {
            writeString(stateNode, TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null)
        {
            writeString(stateNode, TRANSIT_TO, transitTo);
        }

        if (pmStatus != null)
        {
            writeChild(stateNode, context, PM_STATUS, pmStatus, false);
        }

        if (pmDifficulty != null)
        {
            writeChild(stateNode, context, PM_DIFFICULTY, pmDifficulty, false);
        }

        if (pmPriority != null)
        {
            writeChild(stateNode, context, PM_PRIORITY, pmPriority, false);
        }

        if (pmVersion != null)
        {
            writeChild(stateNode, context, PM_VERSION, pmVersion, false);
        }

        if (pmIteration != null)
        {
            writeChild(stateNode, context, PM_ITERATION, pmIteration, false);
        }

        if (pmPhase != null)
        {
            writeChild(stateNode, context, PM_PHASE, pmPhase, false);
        }

        if (pmDiscipline != null)
        {
            writeChild(stateNode, context, PM_DISCIPLINE, pmDiscipline, false);
        }

        // Author and creation time are the only attributes written without a condition.
        // loadChildren reads both with a null default, so leaving them out would clear them on
        // reload.
        writeString(stateNode, PM_AUTHOR, pmAuthor);

        writeString(stateNode, PM_CREATE_DATE_TIME, pmCreateDateTime);

        if (pmLastModified != null)
        {
            writeString(stateNode, PM_LAST_MODIFIED, pmLastModified);
        }

        if (userID != null)
        {
            writeString(stateNode, USER_ID, userID);
        }

        if (userIDLastNumericValue != 0)
        {
            writeInt(stateNode, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }

        if (messages != null)
        {
            writeChild(stateNode, context, MESSAGES, messages, false);
        }

        if (guard != null)
        {
            writeChild(stateNode, context, GUARD, guard, true);
        }
        return stateNode;
    }

    /**
     * Load the children elements from the state element.
     *
     * @param stateNode the state element
     * @param file the read context to handle references
     * @param options the read options
     * @throws java.io.IOException    on file read failure
     * @throws ParseException on parsing failure
     */
    @Override
    protected void loadChildren(final XmlElement stateNode, final ReadContext file,
                                final ReadOptions options)
            throws IOException, ParseException
    {
        super.loadChildren(stateNode, file, options);

        // The current value is passed as the default and a null result is ignored. A file without
        // tagged values therefore keeps the current list instead of clearing it. The collections
        // below behave the other way.
        final TaggedValueList newTaggedValues = (TaggedValueList)
                readChild(stateNode, file, TAGGED_VALUES, taggedValues, true, options);
        if (newTaggedValues != null)
        {
            setTaggedValues(newTaggedValues);
        }

        // readIntAttribute falls back to the current value when the attribute is absent. Saving
        // omits -1, so a file saved with score -1 and loaded into an element holding 5 leaves 5 in
        // place.
        setQualityScore(readInt(stateNode, QUALITY_SCORE, qualityScore));

        setQualityReason(readString(stateNode, QUALITY_REASON, qualityReason));

        final ModelNode2[] newComments = readChildren(stateNode, file, COMMENTS,
                (ModelNode2[]) null, true, options);
        // A file without a comments element clears the collection. The next getComments call
        // recreates it empty.
        if (newComments == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            final int count = newComments.length;
            // The list is installed while still empty, so the per-element listener and repository
            // steps in setComments have nothing to visit. The loaded comments are then added
            // straight to the list.
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
            {
                comments.add(newComments[i]);
            }
        }

        setDocumentation(readString(stateNode, DOCUMENTATION, documentation));

        setDocumentationPlain(readString(stateNode, "documentation_plain", documentationPlain));

        final ModelNode2[] newVoices = readChildren(stateNode, file, VOICES,
                (ModelNode2[]) null, true, options);
        if (newVoices == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            final int count = newVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
            {
                voices.add(newVoices[i]);
            }
        }

        final ModelNode2[] newReferences = readChildren(stateNode, file, REFERENCES,
                (ModelNode2[]) null, true, options);
        if (newReferences == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            final int count = newReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
            {
                references.add(newReferences[i]);
            }
        }

        setTransitFrom(readString(stateNode, TRANSIT_FROM, transitFrom));

        setTransitTo(readString(stateNode, TRANSIT_TO, transitTo));

        // Unlike its neighbours, this reads with a null default instead of the current field. A
        // file without the attribute therefore clears the author that DefaultsProvider supplied at
        // construction. buildSaveStateInner always writes the attribute for this reason.
        setPmAuthor(readString(stateNode, PM_AUTHOR, (String) null));

        // The same null default applies to the creation time, which replaces the initializer's
        // value. The save side writes it unconditionally to match.
        setPmCreateDateTime(readString(stateNode, PM_CREATE_DATE_TIME, (String) null));

        setPmLastModified(readString(stateNode, PM_LAST_MODIFIED, pmLastModified));

        setUserID(readString(stateNode, USER_ID, userID));

        setUserIDLastNumericValue(readInt(stateNode, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

        final InteractionConstraint newGuard = (InteractionConstraint)
                readChild(stateNode, file, GUARD, guard, true, options);
        if (newGuard != null)
        {
            setGuard(newGuard);
        }
    }

    /**
     * Load the stereotypes, project management and messages properties from the state element.
     *
     * @param stateNode the state element
     * @param file the read context to handle references
     * @param options the read options
     * @throws java.io.IOException    on file read failure
     * @throws ParseException on parsing failure
     */
    @Override
    protected void loadExtras(XmlElement stateNode, ReadContext file,
                              ReadOptions options) throws IOException, ParseException
    {
        // The properties saved with a final writeChild flag of false (stereotypes, the pm values
        // and messages) are read here with false. The others are read in loadChildren with true.
        // Each property uses the same flag on write and read, so keep the pair matched if a
        // property moves between the two methods.
        super.loadExtras(stateNode, file, options);

        final ModelNode2[] newStereotypes = readChildren(stateNode, file, STEREOTYPES,
                (ModelNode2[]) null, false, options);
        if (newStereotypes == null)
        {
            // Missing stereotypes in the file clear the list rather than keep the current one.
            setStereotypes((StereotypeList) null);
        }
        else
        {
            final int count = newStereotypes.length;
            // As in loadChildren, the stereotypes are added after the empty list is installed. The
            // per-element listener loop in replaceStereotypes does not run for them.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++)
            {
                stereotypes.addElement(newStereotypes[i]);
            }
        }

        // Each pm value is replaced only when the file holds one. A missing element keeps whatever
        // the element already had.
        final PmStatus newPmStatus = (PmStatus)
                readChild(stateNode, file, PM_STATUS, pmStatus, false, options);
        if (newPmStatus != null)
        {
            setPmStatus(newPmStatus);
        }

        final PmDifficulty newPmDifficulty = (PmDifficulty)
                readChild(stateNode, file, PM_DIFFICULTY, pmDifficulty, false, options);
        if (newPmDifficulty != null)
        {
            setPmDifficulty(newPmDifficulty);
        }

        final PmPriority newPmPriority = (PmPriority)
                readChild(stateNode, file, PM_PRIORITY, pmPriority, false, options);
        if (newPmPriority != null)
        {
            setPmPriority(newPmPriority);
        }

        final PmVersion newPmVersion = (PmVersion)
                readChild(stateNode, file, PM_VERSION, pmVersion, false, options);
        if (newPmVersion != null)
        {
            setPmVersion(newPmVersion);
        }

        final PmIteration newPmIteration = (PmIteration)
                readChild(stateNode, file, PM_ITERATION, pmIteration, false, options);
        if (newPmIteration != null)
        {
            setPmIteration(newPmIteration);
        }

        final PmPhase newPmPhase = (PmPhase)
                readChild(stateNode, file, PM_PHASE, pmPhase, false, options);
        if (newPmPhase != null)
        {
            setPmPhase(newPmPhase);
        }

        final PmDiscipline newPmDiscipline = (PmDiscipline)
                readChild(stateNode, file, PM_DISCIPLINE, pmDiscipline, false, options);
        if (newPmDiscipline != null)
        {
            setPmDiscipline(newPmDiscipline);
        }

        final ModelNode2[] newMessages = readChildren(stateNode, file, MESSAGES,
                (ModelNode2[]) null, false, options);
        if (newMessages == null)
        {
            setMessages((MessageList) null);
        }
        else
        {
            final int count = newMessages.length;
            setMessages(new MessageList());
            for (int i = 0; i < count; i++)
            {
                messages.add(newMessages[i]);
            }
        }
    }

    /**
     * Sets the collection with the specified property name.
     *
     * @param name property name
     * @param value collection
     * @return <code>true</code> if the property was handled
     * @see ModelElement#setCollectionProperty
     * @see #getCollectionProperty
     */
    @Override
    public boolean setCollectionProperty(final String name,
                                         final ElementReference value)
    {
        if (STEREOTYPES.equals(name))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;

        }
        else if (COMMENTS.equals(name))
        {
            // A null value clears the comments. Otherwise the value must be an ElementList and is
            // wrapped in a new CommentList built from it.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;

        }
        else if (VOICES.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;

        }
        else if (REFERENCES.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;

        }
        else if (MESSAGES.equals(name))
        {
            setMessages(value == null ? null : new MessageList((ElementList3) value));
            return true;

        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * Gets the collection with the specified property name.
     *
     * @param name property name
     * @return the collection
     * @see ModelElement#getCollectionProperty
     * @see #setCollectionProperty
     */
    @Override
    public ElementReference getCollectionProperty(String name)
    {
        if (STEREOTYPES.equals(name))
        {
            return getStereotypes();

        }
        else if (COMMENTS.equals(name))
        {
            return getComments();

        }
        else if (VOICES.equals(name))
        {
            return getVoices();

        }
        else if (REFERENCES.equals(name))
        {
            return getReferences();

        }
        else if (MESSAGES.equals(name))
        {
            return getMessages();

        }
        return super.getCollectionProperty(name);
    }

    /**
     * Sets the value of an element property.
     *
     * @param name the property name
     * @param value the value, or <code>null</code>
     * @return <code>true</code> if the property was handled
     */
    @Override
    public boolean setElementProperty(final String name, final ModelNode2 value)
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
        else if (GUARD.equals(name))
        {
            setGuard((InteractionConstraint) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    /**
     * Gets the value of an element property.
     *
     * @param name the property name
     * @return the value
     */
    @Override
    public ModelNode2 getElementProperty(String name)
    {
        if (TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        else if (PM_STATUS.equals(name))
        {
            return getPmStatus();
        }
        else if (PM_DIFFICULTY.equals(name))
        {
            return getPmDifficulty();
        }
        else if (PM_PRIORITY.equals(name))
        {
            return getPmPriority();
        }
        else if (PM_VERSION.equals(name))
        {
            return getPmVersion();
        }
        else if (PM_ITERATION.equals(name))
        {
            return getPmIteration();
        }
        else if (PM_PHASE.equals(name))
        {
            return getPmPhase();
        }
        else if (PM_DISCIPLINE.equals(name))
        {
            return getPmDiscipline();
        }
        else if (GUARD.equals(name))
        {
            return getGuard();
        }
        return super.getElementProperty(name);
    }

    /**
     * Adds an element property.
     *
     * @param name the property name
     * @param value the value
     * @return <code>true</code> if the property was handled
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value)
    {
        // Adding a tagged-values list or a guard replaces the current one, since each property
        // holds a single value.
        if (TAGGED_VALUES.equals(name))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        else if (GUARD.equals(name))
        {
            setGuard((InteractionConstraint) value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    /**
     * Gets the value of an element reference property.
     *
     * @param name the property name
     * @return the value
     */
    @Override
    public ModelNode2 getElementRef(String name)
    {
        if (TAGGED_VALUES.equals(name))
        {
            return getTaggedValues();
        }
        else if (GUARD.equals(name))
        {
            return getGuard();
        }
        return super.getElementRef(name);
    }

    /**
     * Returns <code>true</code> if this model element should only exist
     * on its owning diagram.
     *
     * @return <code>true</code> if the guard, the tagged values or any reference, voice or comment is local-only
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The checks read the fields directly, so no missing collection is created here. Each
        // element of references, voices and comments is cast to ChildElement, so these lists must
        // hold only ChildElement instances or a ClassCastException follows. Stereotypes and
        // messages are not consulted.
        if (guard != null && guard.isOwnedByDiagram())
        {
            return true;
        }

        if (references != null)
        {
            Iterator it = references.iterator();
            while (it.hasNext())
            {
                ModelElement35 child = (ModelElement35) it.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (voices != null)
        {
            Iterator it = voices.iterator();
            while (it.hasNext())
            {
                ModelElement35 child = (ModelElement35) it.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (comments != null)
        {
            Iterator it = comments.iterator();
            while (it.hasNext())
            {
                ModelElement35 child = (ModelElement35) it.next();
                if (child.isOwnedByDiagram())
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
     * Sets the value of an integer property.
     *
     * @param name the property name
     * @param value the value
     * @return <code>true</code> if the property was handled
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
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    /**
     * Gets the value of an integer property.
     *
     * @param name the property name
     * @return the value
     */
    @Override
    public int getIntProperty(String name)
    {
        if (QUALITY_SCORE.equals(name))
        {
            return getQualityScore();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns the property value for this element.
     *
     * @param name the property name
     * @return the value
     */
    @Override
    public String getPropertyValue(String name)
    {
        if (QUALITY_SCORE.equals(name))
        {
            // An unset score is reported as "-1". USER_ID_LAST_NUMERIC_VALUE is likewise reported
            // as "0".
            return String.valueOf(getQualityScore());

        }
        else if (QUALITY_REASON.equals(name))
        {
            return getQualityReason();

        }
        else if (DOCUMENTATION.equals(name))
        {
            // In the plain string API the DOCUMENTATION name maps to the plain text. The HTML form
            // goes through setStringPropertyC and getStringPropertyFlag.
            return getDocumentationPlain();

        }
        else if (TRANSIT_FROM.equals(name))
        {
            return getTransitFrom();

        }
        else if (TRANSIT_TO.equals(name))
        {
            return getTransitTo();

        }
        else if (PM_AUTHOR.equals(name))
        {
            return getPmAuthor();

        }
        else if (PM_CREATE_DATE_TIME.equals(name))
        {
            return getPmCreateDateTime();

        }
        else if (PM_LAST_MODIFIED.equals(name))
        {
            return getPmLastModified();

        }
        else if (USER_ID.equals(name))
        {
            return getUserID();

        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Sets the value of the specified string property.
     *
     * @param name the property name
     * @param value the value
     * @return <code>true</code> if the property was handled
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
            // This writes the plain text, not the HTML documentation field. setStringPropertyC is
            // the route to the HTML form.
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
            setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Adds a collection with the specified property name.
     *
     * @param name the property name
     * @param value the collection
     * @return <code>true</code> if the property was handled
     * @see ModelElement#addCollectionProperty
     */
    @Override
    public boolean addCollectionProperty(final String name,
                                         final ElementReference value)
    {
        // "Adding" replaces the whole collection, exactly as setCollectionProperty does, and null
        // clears it. Stereotypes and messages are not accepted here.
        if (COMMENTS.equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;

        }
        else if (VOICES.equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;

        }
        else if (REFERENCES.equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;

        }
        return super.addCollectionProperty(name, value);
    }

    /**
     * Gets the list property with the specified property name.
     *
     * @param name property name
     * @return the list
     * @see ModelElement#getListProperty
     */
    @Override
    public ElementReference getListProperty(String name)
    {
        if (COMMENTS.equals(name))
        {
            return getComments();

        }
        else if (VOICES.equals(name))
        {
            return getVoices();

        }
        else if (REFERENCES.equals(name))
        {
            return getReferences();

        }
        return super.getListProperty(name);
    }

    /**
     * Sets the handler passed to the descriptor of a list property.
     *
     * @param name property name
     * @param listener the listener
     */
    @Override
    public void onChange(String name, ElementFactory5 listener)
    {
        // These factories are handed to the list descriptors in getPropertyDescriptor. Until
        // onChange has run for a name, that descriptor receives null.
        if (COMMENTS.equals(name))
        {
            commentsListener = listener;
        }
        else if (VOICES.equals(name))
        {
            voicesListener = listener;
        }
        else if (REFERENCES.equals(name))
        {
            referencesListener = listener;
        }
        else
        {
            super.onChange(name, listener);
        }
    }

    /**
     * Sets the alternate value of the specified string property.
     *
     * @param name the property name
     * @param value the value
     * @return <code>true</code> if the property was handled
     */
    @Override
    public boolean setStringPropertyB(String name, String value)
    {
        if (DOCUMENTATION.equals(name))
        {
            // This is the only name-based setter in this class that reaches the HTML documentation
            // field.
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * Returns the string property with optional formatting.
     *
     * @param name the property name
     * @param extended which value to return
     * @return the value
     */
    @Override
    public String getStringPropertyFlag(String name, boolean extended)
    {
        if (DOCUMENTATION.equals(name))
        {
            return getRenderedDocumentation(extended);
        }
        return super.getStringPropertyFlag(name, extended);
    }

    /**
     * Sets the repository reference and registers the guard with it.
     *
     * @param value the repository reference, or <code>null</code>
     */
    @Override
    public void setRepository(ChangeTracker value)
    {
        super.setRepository(value);

        if (value != null)
        {
            // The guard is registered only after the superclass has taken the new repository. A
            // null repository goes to the superclass only.
            value.register(guard);
        }
    }

    /**
     * Sets the taggedValues single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setTaggedValues(final TaggedValueList value)
    {
        // Only identity is compared, so an equal but distinct list counts as a change. The event
        // is fired before the adapter moves from the old value to the new one, so listeners run
        // while the old value still carries the adapter.
        if (taggedValues != value)
        {
            final TaggedValueList oldValue = taggedValues;
            taggedValues = value;
            commitChange();
            fireChange(TAGGED_VALUES, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (value != null)
            {
                if (taggedValuesAdapter == null)
                {
                    taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES);
                }
                value.addReferencedBy(taggedValuesAdapter);
                // A value that already has a repository is registered there again and handed the
                // same repository. A value without one is not attached to this element's
                // repository here.
                final ChangeTracker rep = value.getRepository();
                if (rep != null)
                {
                    rep.track(value, false);
                    value.setRepository(rep);
                }
            }
            else
            {
                // Dropping the adapter on null means the next non-null value gets a fresh
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    /**
     * Gets the taggedValues single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public TaggedValueList getTaggedValues()
    {
        // Unlike the collection getters, this never creates a value, so callers must handle null.
        return taggedValues;
    }

    /**
     * Sets the qualityScore single-valued property.
     *
     * @param value new value
     */
    public void setQualityScore(final int value)
    {
        if (qualityScore != value)
        {
            final int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the qualityScore single-valued property.
     *
     * @return the value
     */
    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Sets the qualityReason single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setQualityReason(final String value)
    {
        // This comparison handles null. Identical references, including both null, do nothing.
        // null to "x", "x" to null and "x" to "y" all fire. equals is only called on a non-null
        // old value, so "x" to null reaches it and returns false.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            final String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the qualityReason single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Sets the comments collection property.
     *
     * @param value new collection
     */
    public void setComments(final CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Gets the comments collection property.
     *
     * @return the comments collection, created if necessary
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Sets the comments collection property.
     * Listeners are notified if <code>notify</code> is <code>true</code>.
     *
     * @param value new collection
     * @param notify <code>true</code> to notify listeners
     */
    public void setComments(final CommentList value, final boolean notify)
    {
        // The field is replaced before the old list is detached and before anyone is notified.
        // There is no identity check: passing the current list again strips and re-adds the
        // listeners, detaches and reattaches it, and still fires a change whose old and new values
        // are the same object.
        final CommentList oldValue = comments;
        comments = value;
        if (oldValue != null)
        {
            if (commentsAdapter != null)
            {
                final ModelNode2[] oldValues = oldValue.getElements();
                final int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                {
                    oldValues[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            final ModelNode2[] values = value.getElements();
            final int count = values == null ? 0 : values.length;
            // Only create an adapter if there are values to subscribe to...
            if (count > 0 && commentsAdapter == null)
            {
                commentsAdapter = getReferenceProperty("comments");
            }
            for (int i = 0; i < count; i++)
            {
                values[i].addReferencedBy(commentsAdapter);
                // Only children that already belong to a repository are registered again with that
                // same repository. Children without one are left alone. Stereotypes and messages
                // skip this step entirely.
                final ChangeTracker rep = values[i].getRepository();
                if (rep != null)
                {
                    // Re-register the child with its repository...
                    Subscription[] oldSubs = null;
                    try
                    {
                        // Keep the current subscriptions so they can be restored afterwards...
                        oldSubs = values[i].getModelViewArray();
                        rep.track(values[i], false);
                        values[i].setRepository(rep);
                    }
                    finally
                    {
                        // Subscriptions are restored only if they were captured. If
                        // getSubscriptions throws, oldSubs stays null and nothing is cleared. Once
                        // captured, the list is cleared and refilled even when register or
                        // setRepository throws, so the child ends with the subscriptions it had
                        // before re-registration.
                        if (oldSubs != null)
                        {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubs.length; j++)
                            {
                                values[i].addModelView(oldSubs[j]);
                            }
                        }
                    }
                }
            }
            // Comments, voices and references attach with true, while stereotypes and messages
            // attach with false.
            value.attach(this, COMMENTS, true);
        }
        else
        {
            commentsAdapter = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(COMMENTS, oldValue, value);
            registerChange();
        }
    }

    /**
     * Ensures that the comments collection property is not <code>null</code>, creating it if necessary.
     *
     * @param notify <code>true</code> to create the collection if it is missing; no notification is fired
     * @return the current or new collection
     */
    protected CommentList ensureComments(boolean notify)
    {
        if (notify && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Sets the documentation single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setDocumentation(final String value)
    {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
        {
            final String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            // Every HTML documentation change also fires "htmlDocumentation" from false to true,
            // as the plain setter does.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation single-valued property.
     *
     * @return the documentation, or the converted plain documentation if none is set
     */
    public String getDocumentation()
    {
        return getRenderedDocumentation(true);
    }

    /**
     * Returns the documentation with optional formatting.
     *
     * @param extended if <code>true</code>, the plain documentation is converted when no documentation is set
     * @return the documentation
     */
    public String getRenderedDocumentation(final boolean extended)
    {
        // HTML documentation, when set, wins in both modes. Otherwise extended mode converts the
        // plain text with TextUtils.plainToHtml, and non-extended mode returns it unchanged. That
        // can be null after setDocumentationPlain(null).
        if (documentation != null)
        {
            return documentation;
        }
        else if (extended)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Sets the documentation plain single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setDocumentationPlain(final String value)
    {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            final String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            // Plain-text changes are reported under DOCUMENTATION as well, so listeners on that
            // name hear both forms. "htmlDocumentation" is fired from false to true on every
            // change, whichever form changed. The old value is fixed, not read from state.
            fireChange(DOCUMENTATION, oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation plain single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the voices collection property.
     *
     * @param value new collection
     */
    public void setVoices(final VoiceList value)
    {
        setVoices(value, true);
    }

    /**
     * Gets the voices collection property.
     *
     * @return the voices collection, created if necessary
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Sets the voices collection property.
     * Listeners are notified if <code>notify</code> is <code>true</code>.
     *
     * @param value new collection
     * @param notify <code>true</code> to notify listeners
     */
    public void setVoices(final VoiceList value, final boolean notify)
    {
        final VoiceList oldValue = voices;
        voices = value;
        if (oldValue != null)
        {
            if (voicesAdapter != null)
            {
                final ModelNode2[] oldValues = oldValue.getElements();
                final int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                {
                    oldValues[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            final ModelNode2[] values = value.getElements();
            final int count = values == null ? 0 : values.length;
            // Only create an adapter if there are values to subscribe to...
            if (count > 0 && voicesAdapter == null)
            {
                voicesAdapter = getReferenceProperty("voices");
            }
            for (int i = 0; i < count; i++)
            {
                values[i].addReferencedBy(voicesAdapter);
                final ChangeTracker rep = values[i].getRepository();
                if (rep != null)
                {
                    // Re-register the child with its repository...
                    Subscription[] oldSubs = null;
                    try
                    {
                        // Keep the current subscriptions so they can be restored afterwards...
                        oldSubs = values[i].getModelViewArray();
                        rep.track(values[i], false);
                        values[i].setRepository(rep);
                    }
                    finally
                    {
                        if (oldSubs != null)
                        {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubs.length; j++)
                            {
                                values[i].addModelView(oldSubs[j]);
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
        if (notify)
        {
            commitChange();
            fireChange(VOICES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Ensures that the voices collection property is not <code>null</code>, creating it if necessary.
     *
     * @param notify <code>true</code> to create the collection if it is missing; no notification is fired
     * @return the current or new collection
     */
    protected VoiceList ensureVoices(boolean notify)
    {
        if (notify && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * Sets the references collection property.
     *
     * @param value new collection
     */
    public void setReferences(final ReferenceList value)
    {
        setReferences(value, true);
    }

    /**
     * Gets the references collection property.
     *
     * @return the references collection, created if necessary
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Sets the references collection property.
     * Listeners are notified if <code>notify</code> is <code>true</code>.
     *
     * @param value new collection
     * @param notify <code>true</code> to notify listeners
     */
    public void setReferences(final ReferenceList value, final boolean notify)
    {
        final ReferenceList oldValue = references;
        references = value;
        if (oldValue != null)
        {
            if (referencesAdapter != null)
            {
                final ModelNode2[] oldValues = oldValue.getElements();
                final int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                {
                    oldValues[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            final ModelNode2[] values = value.getElements();
            final int count = values == null ? 0 : values.length;
            // Only create an adapter if there are values to subscribe to...
            if (count > 0 && referencesAdapter == null)
            {
                referencesAdapter = getReferenceProperty("references");
            }
            for (int i = 0; i < count; i++)
            {
                values[i].addReferencedBy(referencesAdapter);
                final ChangeTracker rep = values[i].getRepository();
                if (rep != null)
                {
                    // Re-register the child with its repository...
                    Subscription[] oldSubs = null;
                    try
                    {
                        // Keep the current subscriptions so they can be restored afterwards...
                        oldSubs = values[i].getModelViewArray();
                        rep.track(values[i], false);
                        values[i].setRepository(rep);
                    }
                    finally
                    {
                        if (oldSubs != null)
                        {
                            values[i].clearViewsNoCheck();
                            for (int j = 0; j < oldSubs.length; j++)
                            {
                                values[i].addModelView(oldSubs[j]);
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
        if (notify)
        {
            commitChange();
            fireChange(REFERENCES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Ensures that the references collection property is not <code>null</code>, creating it if necessary.
     *
     * @param notify <code>true</code> to create the collection if it is missing; no notification is fired
     * @return the current or new collection
     */
    protected ReferenceList ensureReferences(boolean notify)
    {
        if (notify && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Sets the transitFrom single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setTransitFrom(final String value)
    {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            final String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the transitFrom single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the transitTo single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setTransitTo(final String value)
    {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            final String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the transitTo single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets the pmStatus single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmStatus(final PmStatus value)
    {
        // All pm setters share this shape: an identity comparison, the change events, then the
        // PmListener moves from the old value to the new one. The adapter is dropped on null and
        // rebuilt on the next value.
        if (pmStatus != value)
        {
            final PmStatus oldValue = pmStatus;
            pmStatus = value;
            commitChange();
            fireChange(PM_STATUS, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (value != null)
            {
                if (pmStatusAdapter == null)
                {
                    // The literal equals PM_STATUS. Keep the two in step if either is renamed, and
                    // likewise in the other pm setters.
                    pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                value.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                pmStatusAdapter = null;
            }
        }
    }

    /**
     * Gets the pmStatus single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Sets the pmDifficulty single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmDifficulty(final PmDifficulty value)
    {
        if (pmDifficulty != value)
        {
            final PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = value;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (value != null)
            {
                if (pmDifficultyAdapter == null)
                {
                    pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                value.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    /**
     * Gets the pmDifficulty single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Sets the pmPriority single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmPriority(final PmPriority value)
    {
        if (pmPriority != value)
        {
            final PmPriority oldValue = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (value != null)
            {
                if (pmPriorityAdapter == null)
                {
                    pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                value.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    /**
     * Gets the pmPriority single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Sets the pmVersion single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmVersion(final PmVersion value)
    {
        if (pmVersion != value)
        {
            final PmVersion oldValue = pmVersion;
            pmVersion = value;
            commitChange();
            fireChange(PM_VERSION, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (value != null)
            {
                if (pmVersionAdapter == null)
                {
                    pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                value.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    /**
     * Gets the pmVersion single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Sets the pmIteration single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmIteration(final PmIteration value)
    {
        if (pmIteration != value)
        {
            final PmIteration oldValue = pmIteration;
            pmIteration = value;
            commitChange();
            fireChange(PM_ITERATION, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (value != null)
            {
                if (pmIterationAdapter == null)
                {
                    pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                value.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    /**
     * Gets the pmIteration single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Sets the pmPhase single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmPhase(final PmPhase value)
    {
        if (pmPhase != value)
        {
            final PmPhase oldValue = pmPhase;
            pmPhase = value;
            commitChange();
            fireChange(PM_PHASE, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (value != null)
            {
                if (pmPhaseAdapter == null)
                {
                    pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                value.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    /**
     * Gets the pmPhase single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Sets the pmDiscipline single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmDiscipline(final PmDiscipline value)
    {
        if (pmDiscipline != value)
        {
            final PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = value;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (value != null)
            {
                if (pmDisciplineAdapter == null)
                {
                    pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                value.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    /**
     * Gets the pmDiscipline single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Sets the pmAuthor single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmAuthor(final String value)
    {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            final String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the pmAuthor single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Sets the pmCreateDateTime single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmCreateDateTime(final String value)
    {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            final String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the pmCreateDateTime single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Sets the pmLastModified single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setPmLastModified(final String value)
    {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            final String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, value);
        }
    }

    /**
     * Gets the pmLastModified single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * Sets the userID single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setUserID(final String value)
    {
        if (userID != value && (userID == null || !userID.equals(value)))
        {
            final String oldValue = userID;
            userID = value;
            commitChange();
            fireChange(USER_ID, oldValue, value);
            registerChange();
            // This runs only when the ID actually changes, after the change has been registered,
            // so ElementIdManager sees the new ID.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Gets the userID single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the userIDLastNumericValue single-valued property.
     *
     * @param value new value
     */
    public void setUserIDLastNumericValue(final int value)
    {
        if (userIDLastNumericValue != value)
        {
            final int oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
            registerChange();
        }
    }

    /**
     * Gets the userIDLastNumericValue single-valued property.
     *
     * @return the value
     */
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * Sets the messages collection property.
     *
     * @param value new collection
     */
    public void setMessages(final MessageList value)
    {
        replaceMessages(value, true);
    }

    /**
     * Gets the messages collection property.
     *
     * @return the messages collection, created if necessary
     */
    public MessageList getMessages()
    {
        return ensureMessages(true);
    }

    /**
     * Replaces the messages collection property.
     * Listeners are notified if <code>notify</code> is <code>true</code>.
     *
     * @param value new collection
     * @param notify <code>true</code> to notify listeners
     */
    public void replaceMessages(final MessageList value,
                                final boolean notify)
    {
        final MessageList oldValue = messages;
        messages = value;
        if (oldValue != null)
        {
            if (messagesAdapter != null)
            {
                final ModelNode2[] oldValues = oldValue.getElements();
                final int oldCount = oldValues == null ? 0 : oldValues.length;
                for (int i = 0; i < oldCount; i++)
                {
                    oldValues[i].removeReferencedBy(messagesAdapter);
                }
            }
            oldValue.release();
        }
        if (value != null)
        {
            final ModelNode2[] values = value.getElements();
            final int count = values == null ? 0 : values.length;
            // Only create an adapter if there are values to subscribe to...
            if (count > 0 && messagesAdapter == null)
            {
                messagesAdapter = getReferenceProperty("messages");
            }
            for (int i = 0; i < count; i++)
            {
                values[i].addReferencedBy(messagesAdapter);
            }
            // Messages, like stereotypes, attach with false and do not re-register their elements
            // with a repository.
            value.attach(this, MESSAGES, false);
        }
        else
        {
            messagesAdapter = null;
        }
        if (notify)
        {
            commitChange();
            fireChange(MESSAGES, oldValue, value);
            registerChange();
        }
    }

    /**
     * Ensures that the messages collection property is not <code>null</code>, creating it if necessary.
     *
     * @param notify <code>true</code> to create the collection if it is missing; no notification is fired
     * @return the current or new collection
     */
    protected MessageList ensureMessages(boolean notify)
    {
        if (notify && messages == null)
        {
            replaceMessages(new MessageList(), false);
        }
        return messages;
    }

    /**
     * Sets the guard single-valued property.
     *
     * @param value new value; may be <code>null</code>
     */
    public void setGuard(final InteractionConstraint value)
    {
        // This follows the same order as setTaggedValues: an identity check, the change events,
        // then the adapter moves and the value is re-registered with its own repository.
        if (guard != value)
        {
            final InteractionConstraint oldValue = guard;
            guard = value;
            commitChange();
            fireChange(GUARD, oldValue, value);
            registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(guardAdapter);
            }
            if (value != null)
            {
                if (guardAdapter == null)
                {
                    guardAdapter = new TaggedValueListener(this, GUARD);
                }
                value.addReferencedBy(guardAdapter);
                final ChangeTracker rep = value.getRepository();
                if (rep != null)
                {
                    rep.track(value, false);
                    value.setRepository(rep);
                }
            }
            else
            {
                guardAdapter = null;
            }
        }
    }

    /**
     * Gets the guard single-valued property.
     *
     * @return the value, or <code>null</code>
     */
    public InteractionConstraint getGuard()
    {
        // No default is created here, so callers must handle null if the guard has been cleared.
        return guard;
    }
}
