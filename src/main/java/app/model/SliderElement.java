package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 ***********************************************************************
 This abstract class represents a model element.  It is a named data
 entity that can have properties.
 */
public abstract class SliderElement extends ModelElement35
{
    /**
     * Constant representing quality score property.
     */
    public static final String QUALITY_SCORE = "qualityScore";

    /**
     * Constant representing quality reason property.
     */
    public static final String QUALITY_REASON = "qualityReason";

    /**
     * Constant representing comments property.
     */
    public static final String COMMENTS = "comments";

    /**
     * Constant representing documentation property.
     */
    public static final String DOCUMENTATION = "documentation";

    /**
     * Constant representing voices property.
     */
    public static final String VOICES = "voices";

    /**
     * Constant representing references property.
     */
    public static final String REFERENCES = "references";

    /**
     * Constant representing transit from property.
     */
    public static final String TRANSIT_FROM = "transitFrom";

    /**
     * Constant representing transit to property.
     */
    public static final String TRANSIT_TO = "transitTo";

    /**
     * Constant representing pm status property.
     */
    public static final String PM_STATUS = "pmStatus";

    /**
     * Constant representing pm difficulty property.
     */
    public static final String PM_DIFFICULTY = "pmDifficulty";

    /**
     * Constant representing pm priority property.
     */
    public static final String PM_PRIORITY = "pmPriority";

    /**
     * Constant representing pm version property.
     */
    public static final String PM_VERSION = "pmVersion";

    /**
     * Constant representing pm iteration property.
     */
    public static final String PM_ITERATION = "pmIteration";

    /**
     * Constant representing pm phase property.
     */
    public static final String PM_PHASE = "pmPhase";

    /**
     * Constant representing pm discipline property.
     */
    public static final String PM_DISCIPLINE = "pmDiscipline";

    /**
     * Constant representing pm author property.
     */
    public static final String PM_AUTHOR = "pmAuthor";

    /**
     * Constant representing pm create date time property.
     */
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";

    /**
     * Constant representing pm property last modified.
     */
    public static final String PM_LAST_MODIFIED = "pmLastModified";

    /**
     * Constant representing userID property.
     */
    public static final String USER_ID = "userID";

    /**
     * Constant representing userIDLastNumeric value property.
     */
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

    /**
     * Constant representing orientation property.
     */
    public static final String ORIENTATION = "orientation";

    /**
     * Value of horizontal orientation.
     */
    public static final int HORIZONTAL = 0;

    /**
     * Value of vertical orientation.
     */
    public static final int VERTICAL = 1;

    /**
     * Constant representing minimum property.
     */
    public static final String MINIMUM = "minimum";

    /**
     * Constant representing maximum property.
     */
    public static final String MAXIMUM = "maximum";

    /**
     * Constant representing value property.
     */
    public static final String VALUE = "value";

    /**
     * Constant representing minor tick spacing.
     */
    public static final String MINOR_TICK_SPACING = "minorTickSpacing";

    /**
     * Constant representing major tick spacing.
     */
    public static final String MAJOR_TICK_SPACING = "majorTickSpacing";

    /**
     * Constant representing paint ticks property.
     */
    public static final String PAINT_TICKS = "paintTicks";

    /**
     * Constant representing paint track property.
     */
    public static final String PAINT_TRACK = "paintTrack";

    /**
     * Constant representing paint labels property.
     */
    public static final String PAINT_LABELS = "paintLabels";

    /**
     * Variable representing integer quality score.
     */
    private int score;

    /**
     * Variable representing string quality reason.
     */
    private String reason;

    /**
     * Variable representing comment list.
     */
    private CommentList comments;

    /**
     * The change listener for comments.
     */
    private ChangeListener2 commentsObserver;

    /**
     * The source for comments.
     */
    private ElementFactory5 commentsSource;

    /**
     * Variable representing html documentation property.
     */
    private String documentation;

    /**
     * Variable representing plain documentation property.
     */
    private String documentationPlain;

    /**
     * Variable representing voice list property.
     */
    private VoiceList voices;

    /**
     * The property change listener for voices property.
     */
    private ChangeListener2 voicesObserver;

    /**
     * The voices source.
     */
    private ElementFactory5 voicesSource;

    /**
     * Variable representing reference list property.
     */
    private ReferenceList references;

    /**
     * The property change listener for references.
     */
    private ChangeListener2 referencesObserver;

    /**
     * The references source.
     */
    private ElementFactory5 referencesSource;

    /**
     * Variable representing the transit from property.
     */
    private String transitFrom;

    /**
     * Variable representing the transit to property.
     */
    private String transitTo;

    /**
     * Variable representing pm status.
     */
    private PmStatus pmStatus;

    /**
     * The change listener for pm status property.
     */
    private ChangeListener2 pmStatusObserver;

    /**
     * Variable representing pm difficulty.
     */
    private PmDifficulty pmDifficulty;

    /**
     * The change listener for pm difficulty property.
     */
    private ChangeListener2 pmDifficultyObserver;

    /**
     * Variable representing pm priority property.
     */
    private PmPriority pmPriority;

    /**
     * Property change listener for pm priority property.
     */
    private ChangeListener2 pmPriorityObserver;

    /**
     * Variable representing pm version property.
     */
    private PmVersion pmVersion;

    /**
     * Property change listener for pm version property.
     */
    private ChangeListener2 pmVersionObserver;

    /**
     * Variable representing pm iteration property.
     */
    private PmIteration pmIteration;

    /**
     * Property change listener for pm iteration property.
     */
    private ChangeListener2 pmIterationObserver;

    /**
     * Variable representing pm phase property.
     */
    private PmPhase pmPhase;

    /**
     * Property change listener for pm phase property.
     */
    private ChangeListener2 pmPhaseObserver;

    /**
     * Variable representing pm discipline property.
     */
    private PmDiscipline pmDiscipline;

    /**
     * Variable representing pm discipline change listener.
     */
    private ChangeListener2 pmDisciplineObserver;

    /**
     * Variable representing the author of this object.
     */
    private String author;

    /**
     * Variable representing the creation date/time.
     */
    private String createDateTime;

    /**
     * Variable representing the last modified date.
     */
    private String lastModified;

    /**
     * Variable representing a user identifier.
     */
    private String userId;

    /**
     * Variable representing a user identifier last numeric value.
     */
    private int userIdLastNumericValue;

    /**
     * Variable representing an orientation.
     */
    private int orientation;

    /**
     * Variable representing a minimum property.
     */
    private int minimum;

    /**
     * Variable representing a maximum property.
     */
    private int maximum;

    /**
     * Variable representing a value property.
     */
    private int value;

    /**
     * Variable representing a minor tick spacing property.
     */
    private int minorTickSpacing;

    /**
     * Variable representing a major tick spacing property.
     */
    private int majorTickSpacing;

    /**
     * Variable representing a paint ticks property.
     */
    private boolean paintTicks;

    /**
     * Variable representing a paint track property.
     */
    private boolean paintTrack;

    /**
     * Variable paint labels property.
     */
    private boolean paintLabels;

    /**
     * The constructor.
     *
     * @param aType
     *            The type of element being created.
     **********************
     */
    public SliderElement(ElementType aType)
    {
        // The supertype is built first. setName runs last, once every field below holds its start
        // value, so any code reached from it sees a fully initialised element.
        super(aType);
        // -1 marks the quality score as unset. buildSaveStateInner skips it, and the descriptor
        // default is also -1.
        score = -1;
        reason = null;
        comments = null;
        // Plain documentation starts as the empty string, not null, so getDocumentation(false)
        // returns "" before anything is set, and saving omits it.
        documentationPlain = "";
        voices = null;
        references = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmDifficulty = null;
        pmPriority = null;
        pmVersion = null;
        pmIteration = null;
        pmPhase = null;
        pmDiscipline = null;
        // These start values match the descriptor defaults and the skip conditions in
        // buildSaveStateInner.
        orientation = HORIZONTAL;
        minimum  = 0;
        maximum = 0;
        value = 0;
        minorTickSpacing = 0;
        majorTickSpacing = 0;
        paintTicks = false;
        paintTrack = false;
        paintLabels = false;
        // Author and create date time are the only fields seeded from DefaultsProvider. The
        // PM_AUTHOR and PM_CREATE_DATE_TIME descriptors read the same provider.
        author = DefaultsProvider.getInstance().getDefaultAuthor();
        createDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        lastModified = null;
        userId = null;
        userIdLastNumericValue = 0;

        setName("Slider");
    }

    /**
     * Sets the quality score property.
     *
     * @param aScore
     *            The score to set property to.
     *****************************
     */
    public void setQualityScore(int aScore)
    {
        // Nothing is committed or fired when the value is unchanged.
        if (score != aScore)
        {
            int oldScore = score;
            score = aScore;

            // commitChange runs before the event and registerChange after it; the setters below
            // keep this order.
            commitChange();
            fireIntChange(QUALITY_SCORE, oldScore, aScore);
            registerChange();
        }
    }

    /**
     * Gets the quality score property.
     *
     * @return The score.
     *****************************
     */
    public int getQualityScore()
    {
        return score;
    }

    /**
     * Gets a property descriptor object for this element.
     *
     * @param aKey
     *            The key for specific property.
     * @return A property descriptor for the specified property.
     ************************************************************
     */
    @Override
    public PropertyDescriptor getProperty(String aKey)
    {
        // A new descriptor is built on every call. The defaults given match the constructor: -1
        // for the quality score, 0 for the other int properties and false for the booleans.
        PropertyDescriptor propDesc = null;

        if (QUALITY_SCORE.equals(aKey))
        {
            propDesc =
                    new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        else if (QUALITY_REASON.equals(aKey))
        {
            propDesc = new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        else if (COMMENTS.equals(aKey))
        {
            // The factory passed is the one last given to onChange for COMMENTS; before that call
            // it is null.
            propDesc =
                    new ElementCommand(this, COMMENTS, "Comments", true, new String[]
            { "Comment" }, commentsSource);
        }
        else if (DOCUMENTATION.equals(aKey))
        {
            propDesc =
                    new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        else if (VOICES.equals(aKey))
        {
            // The factory is the one last given to onChange for VOICES, or null before that.
            propDesc =
                    new ElementCommand(this, VOICES, "Voices", true, new String[]
            { "Voice" }, voicesSource);
        }
        else if (REFERENCES.equals(aKey))
        {
            // The factory is the one last given to onChange for REFERENCES, or null before that.
            propDesc =
                    new ElementCommand(this, REFERENCES, "References", true, new String[]
            { "Reference" }, referencesSource);
        }
        else if (TRANSIT_FROM.equals(aKey))
        {
            propDesc = new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        else if (TRANSIT_TO.equals(aKey))
        {
            propDesc = new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        else if (PM_STATUS.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
            { "PMStatus" });
        }
        else if (PM_DIFFICULTY.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
            { "PMDifficulty" });
        }
        else if (PM_PRIORITY.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
            { "PMPriority" });
        }
        else if (PM_VERSION.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
            { "PMVersion" });
        }
        else if (PM_ITERATION.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
            { "PMIteration" });
        }
        else if (PM_PHASE.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
            { "PMPhase" });
        }
        else if (PM_DISCIPLINE.equals(aKey))
        {
            propDesc =
                    new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
            { "PMDiscipline" });
        }
        else if (PM_AUTHOR.equals(aKey))
        {
            // The default is read from DefaultsProvider at call time, not from this element's
            // stored author.
            propDesc =
                    new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (PM_CREATE_DATE_TIME.equals(aKey))
        {
            propDesc =
                    new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (PM_LAST_MODIFIED.equals(aKey))
        {
            propDesc =
                    new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        else if (USER_ID.equals(aKey))
        {
            propDesc =
                    new StringProperty(this, USER_ID, "User ID", true, null);
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(aKey))
        {
            propDesc =
                    new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        else if (ORIENTATION.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, ORIENTATION, "Orientation", true, 0);
        }
        else if (MINIMUM.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, MINIMUM, "Minimum", true, 0);
        }
        else if (MAXIMUM.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, MAXIMUM, "Maximum", true, 0);
        }
        else if (VALUE.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, VALUE, "Value", true, 0);
        }
        else if (MINOR_TICK_SPACING.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, MINOR_TICK_SPACING, "Minor Tick Spacing", true, 0);
        }
        else if (MAJOR_TICK_SPACING.equals(aKey))
        {
            propDesc = new IntPropertyDescriptor(this, MAJOR_TICK_SPACING, "Major Tick Spacing", true, 0);
        }
        else if (PAINT_TICKS.equals(aKey))
        {
            propDesc = new BooleanPropertyDescriptor(this, PAINT_TICKS, "Paint Ticks", true, false);
        }
        else if (PAINT_TRACK.equals(aKey))
        {
            propDesc = new BooleanPropertyDescriptor(this, PAINT_TRACK, "Paint Track", true, false);
        }
        else if (PAINT_LABELS.equals(aKey))
        {
            propDesc = new BooleanPropertyDescriptor(this, PAINT_LABELS, "Paint Labels", true, false);
        }
        else
        {
            // Keys not handled here fall through to the superclass.
            propDesc = super.getProperty(aKey);
        }

        return propDesc;
    }

    /**
     * Gets the observer for model element objects whose change
     * will affect this model object.
     *
     * @param aKey
     *            A key for the property change observed.
     *
     * @return The change listener that informs this object when
     *         a property of the specified reference changes.
     ***************************************************************
     */
    @Override
    public ChangeListener2 getReferenceProperty(String aKey)
    {
        // Each list key gets one listener, created on first request and then reused. setComments,
        // setVoices and setReferences depend on getting the same instance back, so that each
        // removal matches the earlier addition.
        ChangeListener2 observer = null;

        if (COMMENTS.equals(aKey))
        {
            if (commentsObserver == null)
            {
                commentsObserver = new CollectionListener(this, COMMENTS);
            }
            observer = commentsObserver;
        }
        else if (VOICES.equals(aKey))
        {
            if (voicesObserver == null)
            {
                voicesObserver = new CollectionListener(this, VOICES);
            }
            observer = voicesObserver;
        }
        else if (REFERENCES.equals(aKey))
        {
            if (referencesObserver == null)
            {
                referencesObserver = new CollectionListener(this, REFERENCES);
            }
            observer = referencesObserver;
        }
        else
        {
            // Keys other than the three lists are left to the superclass.
            observer = super.getReferenceProperty(aKey);
        }

        return observer;
    }

    /**
     * Builds an XML representation of this element.
     *
     * @param aContext
     *            The context to use for XML writing.
     *
     * @return The XML element.
     *
     * @throws IOException
     *             If an IO error occurs.
     *********************************************************
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext aContext)
        throws IOException
    {
        // Only values that differ from the constructor defaults are written. Because loadChildren
        // passes the current field as the fallback, each omitted attribute loads back as its
        // default. A default changed in the constructor must also change here and in
        // getPropertyDescriptor.
        XmlElement result = super.buildSaveStateInner(aContext);

        // -1 marks the score as unset. A score of 0 is still written, because only -1 is skipped.
        if (score != -1)
        {
            writeInt(result, QUALITY_SCORE, score);
        }

        if (reason != null)
        {
            writeString(result, QUALITY_REASON, reason);
        }

        if (comments != null)
        {
            writeChild(result, aContext, COMMENTS, comments, true);
        }

        if (documentation != null)
        {
            writeString(result, DOCUMENTATION, documentation);
        }

        // Written when the plain text is null or non-empty. The constructor's empty string is
        // omitted: "" writes nothing, while "abc" writes documentation_plain with that text.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(result, "documentation_plain", documentationPlain);
        }

        if (voices != null)
        {
            writeChild(result, aContext, VOICES, voices, true);
        }

        if (references != null)
        {
            writeChild(result, aContext, REFERENCES, references, true);
        }

        if (transitFrom != null)
        {
            writeString(result, TRANSIT_FROM, transitFrom);
        }

        if (transitTo != null)
        {
            writeString(result, TRANSIT_TO, transitTo);
        }

        if (pmStatus != null)
        {
            writeChild(result, aContext, PM_STATUS, pmStatus, false);
        }

        if (pmDifficulty != null)
        {
            writeChild(result, aContext, PM_DIFFICULTY, pmDifficulty, false);
        }

        if (pmPriority != null)
        {
            writeChild(result, aContext, PM_PRIORITY, pmPriority, false);
        }

        if (pmVersion != null)
        {
            writeChild(result, aContext, PM_VERSION, pmVersion, false);
        }

        if (pmIteration != null)
        {
            writeChild(result, aContext, PM_ITERATION, pmIteration, false);
        }

        if (pmPhase != null)
        {
            writeChild(result, aContext, PM_PHASE, pmPhase, false);
        }

        if (pmDiscipline != null)
        {
            writeChild(result, aContext, PM_DISCIPLINE, pmDiscipline, false);
        }

        // Author and create date time are written unconditionally, even when null. They are the
        // only attributes here without a default check.
        writeString(result, PM_AUTHOR, author);

        writeString(result, PM_CREATE_DATE_TIME, createDateTime);

        if (lastModified != null)
        {
            writeString(result, PM_LAST_MODIFIED, lastModified);
        }

        if (userId != null)
        {
            writeString(result, USER_ID, userId);
        }

        // 0 is the default and is not written.
        if (userIdLastNumericValue != 0)
        {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }

        // HORIZONTAL (0) is the default and is not written; VERTICAL is written as 1.
        if (orientation != HORIZONTAL) {
            writeInt(result, ORIENTATION, orientation);
        }

        // Each int slider attribute is written only when it is not 0, its constructor value.
        if (minimum != 0) {
            writeInt(result, MINIMUM, minimum);
        }

        if (maximum != 0) {
            writeInt(result, MAXIMUM, maximum);
        }

        if (value != 0) {
            writeInt(result, VALUE, value);
        }

        if (minorTickSpacing != 0) {
            writeInt(result, MINOR_TICK_SPACING, minorTickSpacing);
        }

        if (majorTickSpacing != 0) {
            writeInt(result, MAJOR_TICK_SPACING, majorTickSpacing);
        }

        // Only true is written, since false is the default.
        if (paintTicks != false) {
            writeBoolean(result, PAINT_TICKS, paintTicks);
        }

        if (paintTrack != false) {
            writeBoolean(result, PAINT_TRACK, paintTrack);
        }

        if (paintLabels != false) {
            writeBoolean(result, PAINT_LABELS, paintLabels);
        }


        return result;
    }

    /**
     * Loads and restores objects that are children of this object.
     *
     * @param anElem
     *            The XML element that is this objects
     * @param aReader
     *            The XML reader used to read this object.
     * @param aOptions
     *            The options that control XML loading of model elements.
     *
     * @throws IOException
     *             If an IO error occurs.
     * @throws ModelParseException
     *             If this object is malformed.
     *******************************************************************
     */
    @Override
    protected void loadChildren(XmlElement anElem, ReadContext aReader,
        ReadOptions aOptions) throws IOException,
        ParseException
    {
        // The superclass loads its part first. Each attribute below then goes through its public
        // setter, so loading commits, fires and registers a change for every value that differs
        // from the one already in place.
        super.loadChildren(anElem, aReader, aOptions);
        // The current field is passed as the fallback, which pairs with buildSaveStateInner
        // omitting default values, so a missing attribute leaves the constructor value. For
        // example, an omitted quality score stays -1.
        setQualityScore(readInt(anElem, QUALITY_SCORE, score));
        setQualityReason(readString(anElem, QUALITY_REASON, reason));

        // The fallback is null, so an absent comments element yields null and the list is cleared
        // rather than kept.
        ModelNode2[] includes =
                readChildren(anElem, aReader, COMMENTS,
                        (ModelNode2[]) null, true, aOptions);

        if (includes == null)
        {
            setComments((CommentList) null);
        }
        else
        {
            int objCount = includes.length;
            // setComments runs on the still empty list, so its per-element listener and tracker
            // loop does nothing here. The loaded elements enter the list only through add.
            setComments(new CommentList());

            for (int i = 0; i < objCount; i++)
            {
                comments.add(includes[i]);
            }
        }

        setDocumentation(readString(anElem, DOCUMENTATION, documentation));
        // The plain text key is the literal documentation_plain, matching the one written in
        // buildSaveStateInner; it has no constant.
        setDocumentationPlain(readString(anElem, "documentation_plain", documentationPlain));

        // As with comments, an absent voices element clears the list rather than keeping it.
        ModelNode2[] includes2 =
                readChildren(anElem, aReader, VOICES,
                        (ModelNode2[]) null, true, aOptions);

        if (includes2 == null)
        {
            setVoices((VoiceList) null);
        }
        else
        {
            int objCount2 = includes2.length;
            // The setter sees an empty list, so the per-element wiring in setVoices does not run
            // for these elements.
            setVoices(new VoiceList());

            for (int i2 = 0; i2 < objCount2; i2++)
            {
                voices.add(includes2[i2]);
            }
        }

        // As with comments, an absent references element clears the list rather than keeping it.
        ModelNode2[] includes3 =
                readChildren(anElem, aReader, REFERENCES,
                        (ModelNode2[]) null, true, aOptions);

        if (includes3 == null)
        {
            setReferences((ReferenceList) null);
        }
        else
        {
            int objCount3 = includes3.length;
            // The setter sees an empty list, so the per-element wiring in setReferences does not
            // run for these elements.
            setReferences(new ReferenceList());

            for (int i3 = 0; i3 < objCount3; i3++)
            {
                references.add(includes3[i3]);
            }
        }

        setTransitFrom(readString(anElem, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(anElem, TRANSIT_TO, transitTo));

        // Unlike the other attributes, the fallback here is null rather than the current field. A
        // file without this attribute therefore sets the author to null, replacing the value the
        // constructor took from DefaultsProvider.
        setAuthor(readString(anElem, PM_AUTHOR, (String) null));

        // The fallback is null here too, so a missing attribute sets the create date time to null
        // instead of keeping the constructor's value.
        setCreateDateTime(readString(anElem, PM_CREATE_DATE_TIME, (String) null));

        setLastModified(readString(anElem, PM_LAST_MODIFIED, lastModified));

        setUserId(readString(anElem, USER_ID, userId));

        setUserIdLastNumericValue(readInt(anElem, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));

        // Orientation is stored as read: any int is accepted, not only HORIZONTAL or VERTICAL.
        setOrientation(readInt(anElem, ORIENTATION, orientation));

        setMinimum(readInt(anElem, MINIMUM, minimum));

        setMaximum(readInt(anElem, MAXIMUM, maximum));

        setValue(readInt(anElem, VALUE, value));

        setMinorTickSpacing(readInt(anElem, MINOR_TICK_SPACING, minorTickSpacing));

        setMajorTickSpacing(readInt(anElem, MAJOR_TICK_SPACING, majorTickSpacing));

        setPaintTicks(readBoolean(anElem, PAINT_TICKS, paintTicks));

        setPaintTrack(readBoolean(anElem, PAINT_TRACK, paintTrack));

        setPaintLabels(readBoolean(anElem, PAINT_LABELS, paintLabels));
    }

    /**
     * Loads and restores included objects associated with this object.
     *
     * @param anElem
     *            The XML element that is this objects
     * @param aReader
     *            The XML reader used to read this object.
     * @param aOptions
     *            The options that control XML loading of model elements.
     *
     * @throws IOException
     *             If an IO error occurs.
     * @throws ModelParseException
     *             If this object is malformed.
     ****************************************************************
     */
    @Override
    protected void loadExtras(XmlElement anElem, ReadContext aReader,
        ReadOptions aOptions) throws IOException,
        ParseException
    {
        // The pm elements are read here rather than in loadChildren, after the superclass has
        // loaded its extras.
        super.loadExtras(anElem, aReader, aOptions);

        // The current status is passed as the fallback, and a null result leaves the field as it
        // was. Unlike the lists in loadChildren, an absent pm element never clears its field.
        PmStatus localstatus = (PmStatus) (readChild(anElem, aReader, PM_STATUS, pmStatus, false, aOptions));

        if (localstatus != null)
        {
            setPmStatus(localstatus);
        }

        // Same as status: only a non-null result replaces the current difficulty.
        PmDifficulty localdifficulty = (PmDifficulty) (readChild(anElem, aReader, PM_DIFFICULTY, pmDifficulty, false, aOptions));

        if (localdifficulty != null)
        {
            setPmDifficulty(localdifficulty);
        }

        // Same as status: only a non-null result replaces the current priority.
        PmPriority localpriority = (PmPriority) (readChild(anElem, aReader, PM_PRIORITY, pmPriority, false, aOptions));

        if (localpriority != null)
        {
            setPmPriority(localpriority);
        }

        // Same as status: only a non-null result replaces the current version.
        PmVersion localversion = (PmVersion) (readChild(anElem, aReader, PM_VERSION, pmVersion, false, aOptions));

        if (localversion != null)
        {
            setPmVersion(localversion);
        }

        // Same as status: only a non-null result replaces the current iteration.
        PmIteration localiteration = (PmIteration) (readChild(anElem, aReader, PM_ITERATION, pmIteration, false, aOptions));

        if (localiteration != null)
        {
            setPmIteration(localiteration);
        }

        // Same as status: only a non-null result replaces the current phase.
        PmPhase localphase = (PmPhase) (readChild(anElem, aReader, PM_PHASE, pmPhase, false, aOptions));

        if (localphase != null)
        {
            setPmPhase(localphase);
        }

        // Same as status: only a non-null result replaces the current discipline.
        PmDiscipline localdiscipline = (PmDiscipline) (readChild(anElem, aReader, PM_DISCIPLINE, pmDiscipline, false, aOptions));

        if (localdiscipline != null)
        {
            setPmDiscipline(localdiscipline);
        }
    }

    /**
     * Sets an integer property value.
     *
     * @param aKey
     *            name of the property
     * @param aValue
     *            value to apply to the property.
     *
     * @return Whether or not this property was set.
     *****************************************************
     */
    @Override
    public boolean setIntProperty(String aKey, int aValue)
    {
        // Keys handled here return true. Any other key goes to the superclass, whose result is
        // returned. The other typed setters below follow the same pattern.
        if (QUALITY_SCORE.equals(aKey))
        {
            setQualityScore(aValue);
            return true;
        }

        if (USER_ID_LAST_NUMERIC_VALUE.equals(aKey))
        {
            setUserIdLastNumericValue(aValue);
            return true;
        }

        if (ORIENTATION.equals(aKey)) {
            setOrientation(aValue);
            return true;
        }

        if (MINIMUM.equals(aKey)) {
            setMinimum(aValue);
            return true;
        }

        if (MAXIMUM.equals(aKey)) {
            setMaximum(aValue);
            return true;
        }

        if (VALUE.equals(aKey)) {
            setValue(aValue);
            return true;
        }

        if (MINOR_TICK_SPACING.equals(aKey)) {
            setMinorTickSpacing(aValue);
            return true;
        }

        if (MAJOR_TICK_SPACING.equals(aKey)) {
            setMajorTickSpacing(aValue);
            return true;
        }

        return super.setIntProperty(aKey, aValue);
    }

    /**
     * Gets an integer property value.
     *
     * @param aKey
     *            name of property.
     *
     * @return value of the specified property.
     ****************************************************
     */
    @Override
    public int getIntProperty(String aKey)
    {
        // Keys not handled here are answered by the superclass.
        if (QUALITY_SCORE.equals(aKey))
        {
            return getQualityScore();
        }

        if (USER_ID_LAST_NUMERIC_VALUE.equals(aKey))
        {
            return getUserIdLastNumericValue();
        }

        if (ORIENTATION.equals(aKey)) {
            return getOrientation();
        }

        if (MINIMUM.equals(aKey)) {
            return getMinimum();
        }

        if (MAXIMUM.equals(aKey)) {
            return getMaximum();
        }

        if (VALUE.equals(aKey)) {
            return getValue();
        }

        if (MINOR_TICK_SPACING.equals(aKey)) {
            return getMinorTickSpacing();
        }

        if (MAJOR_TICK_SPACING.equals(aKey)) {
            return getMajorTickSpacing();
        }

        return super.getIntProperty(aKey);
    }

    /**
     * Gets a String representation of the property's value.
     *
     * @param aKey
     *            property key to use to fetch value.
     *
     * @return value of the property.
     *****************************************************
     */
    @Override
    public String getPropertyValue(String aKey)
    {
        String result = null;

        // Int and boolean values are rendered with String.valueOf, so an unset quality score reads
        // as "-1" and a flag reads as "true" or "false".
        if (QUALITY_SCORE.equals(aKey))
        {
            result = String.valueOf(getQualityScore());
        }
        else if (QUALITY_REASON.equals(aKey))
        {
            result = getQualityReason();
        }
        else if (DOCUMENTATION.equals(aKey))
        {
            // DOCUMENTATION reads the plain text here, not the HTML form; the HTML is reached
            // through getStringPropertyFlag.
            result = getDocumentationPlain();
        }
        else if (TRANSIT_FROM.equals(aKey))
        {
            result = getTransitFrom();
        }
        else if (TRANSIT_TO.equals(aKey))
        {
            result = getTransitTo();
        }
        else if (PM_AUTHOR.equals(aKey))
        {
            result = getAuthor();
        }
        else if (PM_CREATE_DATE_TIME.equals(aKey))
        {
            result = getCreateDateTime();
        }
        else if (PM_LAST_MODIFIED.equals(aKey))
        {
            result = getLastModified();
        }
        else if (USER_ID.equals(aKey))
        {
            result = getUserId();
        }
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(aKey))
        {
            result = String.valueOf(getUserIdLastNumericValue());
        }
        else if (ORIENTATION.equals(aKey)) {
            result = String.valueOf(getOrientation());
        }
        else if (MINIMUM.equals(aKey)) {
            result = String.valueOf(getMinimum());
        }
        else if (MAXIMUM.equals(aKey)) {
            result = String.valueOf(getMaximum());
        }
        else if (VALUE.equals(aKey)) {
            result = String.valueOf(getValue());
        }
        else if (MINOR_TICK_SPACING.equals(aKey)) {
            result = String.valueOf(getMinorTickSpacing());
        }
        else if (MAJOR_TICK_SPACING.equals(aKey)) {
            result = String.valueOf(getMajorTickSpacing());
        }
        else if (PAINT_TICKS.equals(aKey)) {
            result = String.valueOf(isPaintTicks());
        }
        else if (PAINT_TRACK.equals(aKey)) {
            result = String.valueOf(isPaintTrack());
        }
        else if (PAINT_LABELS.equals(aKey)) {
            result = String.valueOf(isPaintLabels());
        } else
        {
            result = super.getPropertyValue(aKey);
        }

        return result;
    }

    /**
     * Sets a string property.
     *
     * @param aKey
     *            key of property.
     * @param aStringValue
     *            string to set to property.
     *
     * @return true if the property was set.
     *******************************************************
     */
    @Override
    public boolean setStringProperty(String aKey, String aStringValue)
    {
        if (QUALITY_REASON.equals(aKey))
        {
            setQualityReason(aStringValue);
            return true;
        }

        // DOCUMENTATION through this method sets the plain text, while setStringPropertyC sets the
        // HTML form under the same key.
        if (DOCUMENTATION.equals(aKey))
        {
            setDocumentationPlain(aStringValue);
            return true;
        }

        if (TRANSIT_FROM.equals(aKey))
        {
            setTransitFrom(aStringValue);
            return true;
        }

        if (TRANSIT_TO.equals(aKey))
        {
            setTransitTo(aStringValue);
            return true;
        }

        if (PM_AUTHOR.equals(aKey))
        {
            setAuthor(aStringValue);
            return true;
        }

        if (PM_CREATE_DATE_TIME.equals(aKey))
        {
            setCreateDateTime(aStringValue);
            return true;
        }

        if (PM_LAST_MODIFIED.equals(aKey))
        {
            setLastModified(aStringValue);
            return true;
        }

        if (USER_ID.equals(aKey))
        {
            setUserId(aStringValue);
            return true;
        }

        return super.setStringProperty(aKey, aStringValue);
    }

    /**
     * Sets a collection property.
     *
     * @param aKey
     *            key of property
     * @param aRef
     *            reference collection to set to property.
     *
     * @return true if the property had been set.
     *****************************************************
     */
    @Override
    public boolean setCollectionProperty(String aKey, ElementReference aRef)
    {
        if (COMMENTS.equals(aKey))
        {
            // aRef must be an ElementList3, or the cast throws ClassCastException; null clears the
            // list. The whole list is replaced by a new CommentList built from aRef, and a change
            // is fired.
            setComments(aRef == null ? null : new CommentList((ElementList3) aRef));
            return true;
        }

        if (VOICES.equals(aKey))
        {
            setVoices(aRef == null ? null : new VoiceList((ElementList3) aRef));
            return true;
        }

        if (REFERENCES.equals(aKey))
        {
            setReferences(aRef == null ? null : new ReferenceList((ElementList3) aRef));
            return true;
        }

        return super.setCollectionProperty(aKey, aRef);
    }

    /**
     * Gets a property collection.
     *
     * @param aKey
     *            key of the property.
     *
     * @return the collection associated with the key or property.
     *********************************************************
     */
    @Override
    public ElementReference getCollectionProperty(String aKey)
    {
        if (COMMENTS.equals(aKey))
        {
            // getComments() creates an empty list on first read, so this never returns null for
            // the three list keys.
            return getComments();
        }

        if (VOICES.equals(aKey))
        {
            return getVoices();
        }

        if (REFERENCES.equals(aKey))
        {
            return getReferences();
        }

        return super.getCollectionProperty(aKey);
    }

    /**
     * Adds a reference collection to a property.
     *
     * @param aKey
     *            key to property to set.
     * @param aRef
     *            reference to collection to add.
     *
     * @return true if the collection was added.
     **********************************************
     */
    @Override
    public boolean addCollectionProperty(String aKey, ElementReference aRef)
    {
        if (COMMENTS.equals(aKey))
        {
            // Behaves like setCollectionProperty: the list is replaced, not appended to.
            setComments(aRef == null ? null : new CommentList((ElementList3) aRef));
            return true;
        }

        if (VOICES.equals(aKey))
        {
            setVoices(aRef == null ? null : new VoiceList((ElementList3) aRef));
            return true;
        }

        if (REFERENCES.equals(aKey))
        {
            setReferences(aRef == null ? null : new ReferenceList((ElementList3) aRef));
            return true;
        }

        return super.addCollectionProperty(aKey, aRef);
    }

    /**
     * Gets a property that holds a collection.
     *
     * @param aKey
     *            key of property to get.
     *
     * @return a collection held by the property.
     **************************************************
     */
    @Override
    public ElementReference getListProperty(String aKey)
    {
        if (COMMENTS.equals(aKey))
        {
            // Same as getCollectionProperty: an empty list is created on first read, so the result
            // is never null for these keys.
            return getComments();
        }

        if (VOICES.equals(aKey))
        {
            return getVoices();
        }

        if (REFERENCES.equals(aKey))
        {
            return getReferences();
        }

        return super.getListProperty(aKey);
    }

    /**
     * Sets a reference to a factory that can create objects to include
     * in a property.
     *
     * @param aKey
     *            key of property to set.
     * @param aSource
     *            factory to attach to the property.
     ************************************************************
     */
    @Override
    public void onChange(String aKey, ElementFactory5 aSource)
    {
        // Only the factory is stored. getPropertyDescriptor reads it later, so a descriptor built
        // before this call keeps the earlier factory.
        if (COMMENTS.equals(aKey))
        {
            commentsSource = aSource;
        }
        else if (VOICES.equals(aKey))
        {
            voicesSource = aSource;
        }
        else if (REFERENCES.equals(aKey))
        {
            referencesSource = aSource;
        }
        else
        {
            super.onChange(aKey, aSource);
        }
    }

    /**
     * Predicate for testing if an object is local to the containing diagram.
     *
     * @return true if this object should be local to its containing diagram.
     **************************************************************************
     */
    @Override
    protected boolean isLocalOnly()
    {
        // The fields are read directly rather than through the getters, so this check never
        // creates an empty list. The first diagram-owned element decides, searching references,
        // then voices, then comments. Each element must be a ModelElement35, or the cast throws.
        if (references != null)
        {
            for (Iterator iter = references.iterator(); iter.hasNext(); )
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (voices != null)
        {
            for (Iterator iter = voices.iterator(); iter.hasNext(); )
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (comments != null)
        {
            for (Iterator iter = comments.iterator(); iter.hasNext(); )
            {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        // The superclass decides only when none of the three lists holds a diagram-owned element.
        return super.isLocalOnly();
    }

    /**
     * Sets a string property.
     *
     * @param aKey
     *            key of property.
     * @param aStringValue
     *            string to set to property.
     *
     * @return true if the property was set.
     *******************************************************
     */
    @Override
    public boolean setStringPropertyB(String aKey, String aStringValue)
    {
        if (DOCUMENTATION.equals(aKey))
        {
            // This variant sets the HTML form under DOCUMENTATION; every other key goes to the
            // superclass.
            setDocumentation(aStringValue);
            return true;
        } else
        {
            return super.setStringPropertyB(aKey, aStringValue);
        }
    }

    /**
     * Gets a String representation of the property's value.
     *
     * @param aKey
     *            key of property use to fetch value.
     * @param aFlag
     *            flag associated with property.
     *
     * @return value of string.
     ***************************************************
     */
    @Override
    public String getStringPropertyFlag(String aKey, boolean aFlag)
    {
        if (DOCUMENTATION.equals(aKey))
        {
            // When no HTML is set, the flag chooses between HTML derived from the plain text
            // (true) and the raw plain text (false).
            return getDocumentation(aFlag);
        }
        else
        {
            return super.getStringPropertyFlag(aKey, aFlag);
        }
    }

    /**
     * Sets an element property.
     *
     * @param aKey
     *            key of property.
     * @param aValue
     *            element to set to property.
     *
     * @return true if the object was set.
     ************************************************
     */
    @Override
    public boolean setElementProperty(String aKey, ModelNode2 aValue)
    {
        if (PM_STATUS.equals(aKey))
        {
            // aValue must be a PmStatus, or the cast throws ClassCastException; null clears the
            // status. The same applies to each pm key below.
            setPmStatus((PmStatus) aValue);
            return true;
        }

        if (PM_DIFFICULTY.equals(aKey))
        {
            setPmDifficulty((PmDifficulty) aValue);
            return true;
        }

        if (PM_PRIORITY.equals(aKey))
        {
            setPmPriority((PmPriority) aValue);
            return true;
        }

        if (PM_VERSION.equals(aKey))
        {
            setPmVersion((PmVersion) aValue);
            return true;
        }

        if (PM_ITERATION.equals(aKey))
        {
            setPmIteration((PmIteration) aValue);
            return true;
        }

        if (PM_PHASE.equals(aKey))
        {
            setPmPhase((PmPhase) aValue);
            return true;
        }

        if (PM_DISCIPLINE.equals(aKey))
        {
            setPmDiscipline((PmDiscipline) aValue);
            return true;
        }

        return super.setElementProperty(aKey, aValue);
    }

    /**
     * Gets a model element object associated with the property.
     *
     * @param aKey
     *            key of the property.
     *
     * @return the element of the specified property.
     ********************************************************
     */
    @Override
    public ModelNode2 getElementProperty(String aKey)
    {
        if (PM_STATUS.equals(aKey))
        {
            return getPmStatus();
        }

        if (PM_DIFFICULTY.equals(aKey))
        {
            return getPmDifficulty();
        }

        if (PM_PRIORITY.equals(aKey))
        {
            return getPmPriority();
        }

        if (PM_VERSION.equals(aKey))
        {
            return getPmVersion();
        }

        if (PM_ITERATION.equals(aKey))
        {
            return getPmIteration();
        }

        if (PM_PHASE.equals(aKey))
        {
            return getPmPhase();
        }

        if (PM_DISCIPLINE.equals(aKey))
        {
            return getPmDiscipline();
        }

        return super.getElementProperty(aKey);
    }

    /**
     * Sets a boolean property value.
     *
     * @param aKey
     *            String representation of the property.
     * @param aFlag
     *            Value of property to set.
     *
     * @return Whether or not the property was set.
     *********************************************************
     */
    @Override
    public boolean setBooleanProperty(String aKey, boolean aFlag)
    {
        if (PAINT_TICKS.equals(aKey))
        {
            setPaintTicks(aFlag);
            return true;
        }

        if (PAINT_TRACK.equals(aKey))
        {
            setPaintTrack(aFlag);
            return true;
        }

        if (PAINT_LABELS.equals(aKey))
        {
            setPaintLabels(aFlag);
            return true;
        }

        return super.setBooleanProperty(aKey, aFlag);
    }

    /**
     * Gets a boolean property value.
     *
     * @param aKey
     *            String representation of the property.
     *
     * @return value of boolean property.
     **********************************************
     */
    @Override
    public boolean isBooleanFlag(String aKey)
    {
        if (PAINT_TICKS.equals(aKey))
        {
            return isPaintTicks();
        }

        if (PAINT_TRACK.equals(aKey))
        {
            return isPaintTrack();
        }

        if (PAINT_LABELS.equals(aKey))
        {
            return isPaintLabels();
        }

        return super.isBooleanFlag(aKey);
    }

    /**
     * Sets the quality reason property.
     *
     * @param aReason
     *            The reason to set property to.
     ***********************************************
     */
    public void setQualityReason(String aReason)
    {
        // Null-safe comparison. Identity first catches the case where both are null. A null
        // current value then counts as changed; otherwise equals decides, so setting null over a
        // non-null reason fires a change.
        if (reason != aReason && (reason == null || !reason.equals(aReason)))
        {
            String oldReason = reason;
            reason = aReason;

            commitChange();
            fireChange(QUALITY_REASON, oldReason, aReason);
            registerChange();
        }
    }

    /**
     * Gets the quality reason property.
     *
     * @return reason property.
     *****************************************************
     */
    public String getQualityReason()
    {
        return reason;
    }

    /**
     * Sets the comments.  Observers are notified when this
     * property changes.
     *
     ***********************************************************
     * @param aCommentList
     *            The comment list to set to.
     ***********************************************************
     */
    public void setComments(CommentList aCommentList)
    {
        // The one-argument form always notifies; the two-argument form lets the lazy getter skip
        // notification.
        setComments(aCommentList, true);
    }

    /**
     * Gets the comments.
     *
     * @return The list of comments.
     ***********************************************************
     */
    public CommentList getComments()
    {
        // Never returns null, because a missing list is created empty without firing a change.
        return getComments(true);
    }

    /**
     * Sets the comments.
     *
     * @param aCommentList
     *            The comment list to set to.
     * @param causeUpdate
     *            Whether or not to notify listeners of property change.
     ***********************************************************
     */
    public void setComments(CommentList aCommentList, boolean causeUpdate)
    {
        // The field is replaced before the old list is unwired, so any code reached from detach or
        // from the listener removal already sees the new list.
        CommentList oldCommentList = comments;
        comments = aCommentList;

        // There is no identity check. Passing the list already held unwires and detaches it, then
        // wires and attaches it again, and with causeUpdate a change event is still fired.
        if (oldCommentList != null)
        {
            // Listeners are removed only while an observer exists. When the observer is null, this
            // class added none to these elements.
            if (commentsObserver != null)
            {
                ModelNode2[] allElement = oldCommentList.getElements();
                // getElements may return null, and that is treated as an empty list.
                int elemCount = (allElement == null) ? 0 : allElement.length;

                for (int i = 0; i < elemCount; i++)
                {
                    allElement[i].removeReferencedBy(commentsObserver);
                }
            }

            oldCommentList.release();
        }

        if (aCommentList != null)
        {
            ModelNode2[] allElement = aCommentList.getElements();
            int elemCount = (allElement == null) ? 0 : allElement.length;

            // The observer is created lazily, only once there is an element to listen to; an empty
            // list keeps whatever observer is already held. getReferenceProperty also stores the
            // new listener in the field, so later removal uses this same instance.
            if (elemCount > 0 && commentsObserver == null)
            {
                commentsObserver = getReferenceProperty(COMMENTS);
            }

            for (int i = 0; i < elemCount; i++)
            {
                // One shared observer instance is registered on every element of the list, and the
                // removal loop in the next call relies on that same instance.
                allElement[i].addReferencedBy(commentsObserver);

                // Hand the element to its tracker, then restore its subscriptions.
                ChangeTracker tracker = allElement[i].getChangeTracker();

                if (tracker != null)
                {
                    Subscription[] subs = null;

                    try
                    {
                        // Subscriptions are captured before track is called, and the finally block
                        // puts back exactly this set in its original order. Whatever tracking does
                        // to the element's subscriptions is undone, even if track or
                        // setChangeTracker throws. If getSubscriptions itself throws, subs stays
                        // null and nothing is restored; a null result from it also restores
                        // nothing.
                        subs = allElement[i].getModelViewArray();
                        tracker.track(allElement[i], false);
                        // The tracker handed back is the one the element already reported, so the
                        // element ends up tied to the same tracker it had before.
                        allElement[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            // Clearing first and then re-adding leaves each saved subscription
                            // present once, in its original order, rather than appending a second
                            // copy to whatever tracking left behind.
                            allElement[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++)
                            {
                                allElement[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            // The list is attached to this element under COMMENTS only after every element has its
            // listener and tracker set.
            aCommentList.attach(this, COMMENTS, true);
        }
        else
            {
            // A null list drops the observer, so the next non-empty list gets a freshly created
            // one.
            commentsObserver = null;
        }

        // The lazy getter passes false here, so creating an empty list on read neither commits,
        // fires nor registers a change.
        if (causeUpdate)
        {
            commitChange();
            fireChange(COMMENTS, oldCommentList, aCommentList);
            registerChange();
        }
    }

    /**
     * Gets the comments.
     *
     * @param doCreateIfNull
     *            Flag to indicate if object is to be created in the
     *            case where it has not been created yet.
     * @return The comment list.
     ***********************************************************
     */
    protected CommentList getComments(boolean doCreateIfNull)
    {
        // With true, a null list is replaced by a new empty one without firing a change, so
        // getComments() never returns null. With false, the field is returned as is and may be
        // null.
        if (doCreateIfNull && comments == null)
        {
            setComments(new CommentList(), false);
        }

        return comments;
    }

    /**
     * Sets the documentation in HTML format.  Observers are
     * notified when this property changes.
     *
     ***********************************************************
     * @param aDocumentationHtml
     *            The documentation in HTML format.
     ***********************************************************
     */
    public void setDocumentation(String aDocumentationHtml)
    {
        // Same null-safe comparison as setQualityReason.
        if (documentation != aDocumentationHtml
            && (documentation == null || !documentation
                .equals(aDocumentationHtml)))
        {
            String oldDocumentation = documentation;
            documentation = aDocumentationHtml;

            commitChange();
            // Both documentation setters fire under the DOCUMENTATION key, so the key alone does
            // not tell whether the HTML or the plain text changed.
            fireChange(DOCUMENTATION, oldDocumentation, aDocumentationHtml);
            registerChange();
            // An extra htmlDocumentation event, false to true, follows the registered change. The
            // plain text setter fires the same event.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the documentation in HTML format.  If the documentation
     * in HTML format has not been set, then it is derived from the
     * plain text documentation.
     *
     ***********************************************************
     *
     * @return The documentation in HTML format.
     ***********************************************************
     */
    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * Gets the  documentation in HTML format.
     *
     * @param doCreateIfNull
     *            Flag to indicate if the HTML value is to be
     *            derived from the plain text when it has not
     *            been set.
     *
     ***********************************************************
     *
     * @return The documentation in HTML format.
     ***********************************************************
     */
    public String getDocumentation(boolean doCreateIfNull)
    {
        // Once HTML is set, it wins and the plain text is ignored. Otherwise the HTML is derived
        // from the plain text on each call and not stored, so it follows later plain text changes.
        if (documentation != null)
        {
            return documentation;
        }
        else
            {
            return (doCreateIfNull ? TextUtils.toHtml(
                    documentationPlain) : documentationPlain);
        }
    }

    /**
     * Sets the documentation in plain text format.  Observers are
     * notified when this property changes.
     *
     ***********************************************************
     * @param aDocumentationPlain
     *            The documentation in plain text format.
     ***********************************************************
     */
    public void setDocumentationPlain(String aDocumentationPlain)
    {
        // Same null-safe comparison as setQualityReason.
        if (documentationPlain != aDocumentationPlain
            && (documentationPlain == null || !documentationPlain
                .equals(aDocumentationPlain)))
        {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = aDocumentationPlain;

            commitChange();

            // The event key is DOCUMENTATION, not documentation_plain.
            fireChange(DOCUMENTATION, oldDocumentationPlain,
                aDocumentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Gets the  documentation in plain text format.
     *
     ***********************************************************
     *
     * @return The documentation in plain text format.
     ***********************************************************
     */
    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Sets the voices.  Observers are notified when this
     * property changes.
     *
     ***********************************************************
     * @param aVoiceList
     *            The voice list to set to.
     ***********************************************************
     */
    public void setVoices(VoiceList aVoiceList)
    {
        // The one-argument form always notifies listeners.
        setVoices(aVoiceList, true);
    }

    /**
     * Gets the voices.
     *
     * @return The list of voices.
     ***********************************************************
     */
    public VoiceList getVoices()
    {
        // Never returns null, because a missing list is created empty without firing a change.
        return getVoices(true);
    }

    /**
     * Sets the voices.
     *
     * @param aVoiceList
     *            The voice list to set to.
     * @param causeUpdate
     *            Whether or not to notify listeners of property change.
     ***********************************************************
     */
    public void setVoices(VoiceList aVoiceList, boolean causeUpdate)
    {
        // Same steps as setComments. The field changes first, the old list loses the shared voices
        // observer and is detached, and then the new list's elements are wired before the list is
        // attached. There is no identity check, so re-setting the current list rewires it and
        // still fires.
        VoiceList oldVoiceList = voices;
        voices = aVoiceList;

        if (oldVoiceList != null)
        {
            if (voicesObserver != null)
            {
                ModelNode2[] allElement = oldVoiceList.getElements();
                int elemCount = (allElement == null) ? 0 : allElement.length;

                for (int i = 0; i < elemCount; i++)
                {
                    allElement[i].removeReferencedBy(voicesObserver);
                }
            }

            oldVoiceList.release();
        }

        if (aVoiceList != null)
        {
            ModelNode2[] allElement = aVoiceList.getElements();
            int elemCount = (allElement == null) ? 0 : allElement.length;

            // Created only when the new list has elements; getReferenceProperty stores it in
            // voicesObserver as well.
            if (elemCount > 0 && voicesObserver == null)
            {
                voicesObserver = getReferenceProperty(VOICES);
            }

            for (int i = 0; i < elemCount; i++)
            {
                allElement[i].addReferencedBy(voicesObserver);

                // Hand the element to its tracker, then restore its subscriptions.
                ChangeTracker tracker = allElement[i].getChangeTracker();

                if (tracker != null)
                {
                    Subscription[] subs = null;

                    try
                    {
                        // Same snapshot and restore as in setComments: the subscriptions taken
                        // here are reinstated in order by the finally block, even when track or
                        // setChangeTracker throws.
                        subs = allElement[i].getModelViewArray();
                        tracker.track(allElement[i], false);
                        allElement[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            // Clear before re-adding so each saved subscription ends up present
                            // exactly once.
                            allElement[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++)
                            {
                                allElement[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            // Attached under VOICES only after every element is wired.
            aVoiceList.attach(this, VOICES, true);
        }
            else
            {
            // A null list drops the observer, so the next non-empty list gets a new one.
            voicesObserver = null;
        }

        if (causeUpdate)
        {
            commitChange();
            fireChange(VOICES, oldVoiceList, aVoiceList);
            registerChange();
        }
    }

    /**
     * Gets the voices.
     *
     * @param doCreateIfNull
     *            Flag to indicate if object is to be created in the
     *            case where it has not been created yet.
     * @return The voice list.
     ***********************************************************
     */
    protected VoiceList getVoices(boolean doCreateIfNull)
    {
        // A null list is replaced silently by an empty one, so getVoices() never returns null.
        if (doCreateIfNull && voices == null)
        {
            setVoices(new VoiceList(), false);
        }

        return voices;
    }

    /**
     * Sets the references.  Observers are notified when this
     * property changes.
     *
     ***********************************************************
     * @param aReferenceList
     *            The reference list to set to.
     ***********************************************************
     */
    public void setReferences(ReferenceList aReferenceList)
    {
        // The one-argument form always notifies listeners.
        setReferences(aReferenceList, true);
    }

    /**
     * Gets the references.
     *
     * @return The list of references.
     ***********************************************************
     */
    public ReferenceList getReferences()
    {
        // Never returns null, because a missing list is created empty without firing a change.
        return getReferences(true);
    }

    /**
     * Sets the references.
     *
     * @param aReferenceList
     *            The reference list to set to.
     * @param causeUpdate
     *            Whether or not to notify listeners of property change.
     ***********************************************************
     */
    public void setReferences(ReferenceList aReferenceList,
        boolean causeUpdate)
    {
        // Same steps as setComments, applied to the references list and referencesObserver.
        // Re-setting the current list rewires it and still fires when causeUpdate is true.
        ReferenceList oldReferenceList = references;
        references = aReferenceList;

        if (oldReferenceList != null)
        {
            if (referencesObserver != null)
            {
                ModelNode2[] allElement = oldReferenceList.getElements();
                int elemCount = (allElement == null) ? 0 : allElement.length;

                for (int i = 0; i < elemCount; i++)
                {
                    allElement[i].removeReferencedBy(referencesObserver);
                }
            }

            oldReferenceList.release();
        }

        if (aReferenceList != null)
        {
            ModelNode2[] allElement = aReferenceList.getElements();
            int elemCount = (allElement == null) ? 0 : allElement.length;

            // Created only when the new list has elements; getReferenceProperty stores it in
            // referencesObserver as well.
            if (elemCount > 0 && referencesObserver == null)
            {
                referencesObserver = getReferenceProperty(REFERENCES);
            }

            for (int i = 0; i < elemCount; i++)
            {
                allElement[i].addReferencedBy(referencesObserver);

                // Hand the element to its tracker, then restore its subscriptions.
                ChangeTracker tracker = allElement[i].getChangeTracker();

                if (tracker != null)
                {
                    Subscription[] subs = null;

                    try
                    {
                        // Same snapshot and restore as in setComments: the subscriptions taken
                        // here are reinstated in order by the finally block, even when track or
                        // setChangeTracker throws.
                        subs = allElement[i].getModelViewArray();
                        tracker.track(allElement[i], false);
                        allElement[i].setChangeTracker(tracker);
                    }
                    finally
                    {
                        if (subs != null)
                        {
                            // Clear before re-adding so each saved subscription ends up present
                            // exactly once.
                            allElement[i].clearViewsNoCheck();

                            for (int j = 0; j < subs.length; j++)
                            {
                                allElement[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }

            // Attached under REFERENCES only after every element is wired.
            aReferenceList.attach(this, REFERENCES, true);
        }
            else
            {
            referencesObserver = null;
        }

        if (causeUpdate)
        {
            commitChange();
            fireChange(REFERENCES, oldReferenceList, aReferenceList);
            registerChange();
        }
    }

    /**
     * Gets the references.
     *
     * @param doCreateIfNull
     *            Flag to indicate if object is to be created in the
     *            case where it has not been created yet.
     * @return The reference list.
     ***********************************************************
     */
    protected ReferenceList getReferences(boolean doCreateIfNull)
    {
        // A null list is replaced silently by an empty one, so getReferences() never returns null.
        if (doCreateIfNull && references == null)
        {
            setReferences(new ReferenceList(), false);
        }

        return references;
    }

    /**
     * Sets the transit from.
     *
     *
     ***********************************************************
     *
     * @param aPointName
     *            The name of the transition point.
     ***********************************************************
     */
    public void setTransitFrom(String aPointName)
    {
        // Same null-safe comparison as setQualityReason.
        if (transitFrom != aPointName && (transitFrom == null || !transitFrom.equals(aPointName)))
        {
            String oldPointName = transitFrom;
            transitFrom = aPointName;

            commitChange();
            fireChange(TRANSIT_FROM, oldPointName, aPointName);
            registerChange();
        }
    }

    /**
     * Gets the transit from.
     *
     * @return The name of the transition point.
     ***********************************************************
     */
    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Sets the transit to.
     *
     *
     ***********************************************************
     *
     * @param aPointName
     *            The name of the transition point.
     ***********************************************************
     */
    public void setTransitTo(String aPointName)
    {
        // Same null-safe comparison as setQualityReason.
        if (transitTo != aPointName && (transitTo == null || !transitTo.equals(aPointName)))
        {
            String oldPointName = transitTo;
            transitTo = aPointName;

            commitChange();
            fireChange(TRANSIT_TO, oldPointName, aPointName);
            registerChange();
        }
    }

    /**
     * Gets the transit to.
     *
     * @return The name of the transition point.
     ***********************************************************
     */
    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Sets the pmStatus object.
     *
     *
     * @param aPmStatus
     *            The status object to associate with this object.
     ***********************************************************
     */
    public void setPmStatus(PmStatus aPmStatus)
    {
        // Identity comparison only: a different but equal object still counts as a change.
        if (pmStatus != aPmStatus)
        {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = aPmStatus;

            commitChange();
            // The change is fired before the listener moves, so observers of this element run
            // while the old status still carries the listener.
            fireChange(PM_STATUS, oldPmStatus, aPmStatus);
            registerChange();

            if (oldPmStatus != null)
            {
                // A non-null old value means the observer was created when that value was
                // assigned, so the listener removed is the one that was added.
                oldPmStatus.removeReferencedBy(pmStatusObserver);
            }

            if (aPmStatus != null)
            {
                if (pmStatusObserver == null)
                {
                    // One PmListener per slot, created on the first non-null value and reused for
                    // later ones.
                    pmStatusObserver = new PmListener(this, PM_STATUS);
                }

                aPmStatus.addReferencedBy(pmStatusObserver);
            } else {
                // Clearing the slot drops the observer, and the next value gets a new one.
                pmStatusObserver = null;
            }
        }
    }

    /**
     * Gets the pmStatus object.
     *
     *
     ***********************************************************
     *
     * @return The status object associated with this object.
     ***********************************************************
     */
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Sets the pmDifficulty object.
     *
     *
     * @param aPmDifficulty
     *            The difficulty object to associate with this object.
     ***********************************************************
     */
    public void setPmDifficulty(PmDifficulty aPmDifficulty)
    {
        // Same steps as setPmStatus: identity comparison, then the change is fired, then the
        // shared PmListener moves from the old difficulty to the new one.
        if (pmDifficulty != aPmDifficulty)
        {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = aPmDifficulty;

            commitChange();
            fireChange(PM_DIFFICULTY, oldPmDifficulty, aPmDifficulty);
            registerChange();

            if (oldPmDifficulty != null)
            {
                oldPmDifficulty.removeReferencedBy(pmDifficultyObserver);
            }

            if (aPmDifficulty != null)
            {
                if (pmDifficultyObserver == null)
                {
                    pmDifficultyObserver = new PmListener(this, PM_DIFFICULTY);
                }

                aPmDifficulty.addReferencedBy(pmDifficultyObserver);
            } else {
                pmDifficultyObserver = null;
            }
        }
    }

    /**
     * Gets the pmDifficulty object.
     *
     *
     ***********************************************************
     *
     * @return The difficulty object associated with this object.
     ***********************************************************
     */
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Sets the pmPriority object.
     *
     *
     * @param aPmPriority
     *            The priority object to associate with this object.
     ***********************************************************
     */
    public void setPmPriority(PmPriority aPmPriority)
    {
        // Same steps as setPmStatus, applied to the priority slot.
        if (pmPriority != aPmPriority)
        {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = aPmPriority;

            commitChange();
            fireChange(PM_PRIORITY, oldPmPriority, aPmPriority);
            registerChange();

            if (oldPmPriority != null)
            {
                oldPmPriority.removeReferencedBy(pmPriorityObserver);
            }

            if (aPmPriority != null)
            {
                if (pmPriorityObserver == null)
                {
                    pmPriorityObserver = new PmListener(this, PM_PRIORITY);
                }

                aPmPriority.addReferencedBy(pmPriorityObserver);
            } else {
                pmPriorityObserver = null;
            }
        }
    }

    /**
     * Gets the pmPriority object.
     *
     *
     ***********************************************************
     *
     * @return The priority object associated with this object.
     ***********************************************************
     */
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Sets the pmVersion object.
     *
     *
     * @param aPmVersion
     *            The version object to associate with this object.
     ***********************************************************
     */
    public void setPmVersion(PmVersion aPmVersion)
    {
        // Same steps as setPmStatus, applied to the version slot.
        if (pmVersion != aPmVersion)
        {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = aPmVersion;

            commitChange();
            fireChange(PM_VERSION, oldPmVersion, aPmVersion);
            registerChange();

            if (oldPmVersion != null)
            {
                oldPmVersion.removeReferencedBy(pmVersionObserver);
            }

            if (aPmVersion != null)
            {
                if (pmVersionObserver == null)
                {
                    pmVersionObserver = new PmListener(this, PM_VERSION);
                }

                aPmVersion.addReferencedBy(pmVersionObserver);
            } else {
                pmVersionObserver = null;
            }
        }
    }

    /**
     * Gets the pmVersion object.
     *
     *
     ***********************************************************
     *
     * @return The version object associated with this object.
     ***********************************************************
     */
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Sets the pmIteration object.
     *
     *
     * @param aPmIteration
     *            The iteration object to associate with this object.
     ***********************************************************
     */
    public void setPmIteration(PmIteration aPmIteration)
    {
        // Same steps as setPmStatus, applied to the iteration slot.
        if (pmIteration != aPmIteration)
        {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = aPmIteration;

            commitChange();
            fireChange(PM_ITERATION, oldPmIteration, aPmIteration);
            registerChange();

            if (oldPmIteration != null)
            {
                oldPmIteration.removeReferencedBy(pmIterationObserver);
            }

            if (aPmIteration != null)
            {
                if (pmIterationObserver == null)
                {
                    pmIterationObserver = new PmListener(this, PM_ITERATION);
                }

                aPmIteration.addReferencedBy(pmIterationObserver);
            } else {
                pmIterationObserver = null;
            }
        }
    }

    /**
     * Gets the pmIteration object.
     *
     *
     ***********************************************************
     *
     * @return The iteration object associated with this object.
     ***********************************************************
     */
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Sets the pmPhase object.
     *
     *
     * @param aPmPhase
     *            The phase object to associate with this object.
     ***********************************************************
     */
    public void setPmPhase(PmPhase aPmPhase)
    {
        // Same steps as setPmStatus, applied to the phase slot.
        if (pmPhase != aPmPhase)
        {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = aPmPhase;

            commitChange();
            fireChange(PM_PHASE, oldPmPhase, aPmPhase);
            registerChange();

            if (oldPmPhase != null)
            {
                oldPmPhase.removeReferencedBy(pmPhaseObserver);
            }

            if (aPmPhase != null)
            {
                if (pmPhaseObserver == null)
                {
                    pmPhaseObserver = new PmListener(this, PM_PHASE);
                }

                aPmPhase.addReferencedBy(pmPhaseObserver);
            } else {
                pmPhaseObserver = null;
            }
        }
    }

    /**
     * Gets the pmPhase object.
     *
     *
     ***********************************************************
     *
     * @return The phase object associated with this object.
     ***********************************************************
     */
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Sets the pmDiscipline object.
     *
     *
     * @param aPmDiscipline
     *            The discipline object to associate with this object.
     ***********************************************************
     */
    public void setPmDiscipline(PmDiscipline aPmDiscipline)
    {
        // Same steps as setPmStatus, applied to the discipline slot.
        if (pmDiscipline != aPmDiscipline)
        {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = aPmDiscipline;

            commitChange();
            fireChange(PM_DISCIPLINE, oldPmDiscipline, aPmDiscipline);
            registerChange();

            if (oldPmDiscipline != null)
            {
                oldPmDiscipline.removeReferencedBy(pmDisciplineObserver);
            }

            if (aPmDiscipline != null)
            {
                if (pmDisciplineObserver == null)
                {
                    pmDisciplineObserver = new PmListener(this, PM_DISCIPLINE);
                }

                aPmDiscipline.addReferencedBy(pmDisciplineObserver);
            } else {
                pmDisciplineObserver = null;
            }
        }
    }

    /**
     * Gets the pmDiscipline object.
     *
     *
     ***********************************************************
     *
     * @return The discipline object associated with this object.
     ***********************************************************
     */
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Sets the pmAuthor.
     *
     *
     ***********************************************************
     *
     * @param aPmAuthor
     *            The author of this object.
     ***********************************************************
     */
    public void setAuthor(String aPmAuthor)
    {
        // Same null-safe comparison as setQualityReason; null is accepted and is then written as
        // such on save.
        if (author != aPmAuthor && (author == null || !author.equals(aPmAuthor)))
        {
            String oldPmAuthor = author;
            author = aPmAuthor;

            commitChange();
            fireChange(PM_AUTHOR, oldPmAuthor, aPmAuthor);
            registerChange();
        }
    }

    /**
     * Gets the pmAuthor.
     *
     *
     * @return The author of this object.
     ***********************************************************
     */
    public String getAuthor()
    {
        return author;
    }

    /**
     * Sets the pmCreateDateTime.
     *
     *
     ***********************************************************
     *
     * @param aPmCreateDateTime
     *            The original create date of this object.
     ***********************************************************
     */
    public void setCreateDateTime(String aPmCreateDateTime)
    {
        // Same null-safe comparison as setQualityReason.
        if (createDateTime != aPmCreateDateTime && (createDateTime == null || !createDateTime.equals(aPmCreateDateTime)))
        {
            String oldPmCreateDateTime = createDateTime;
            createDateTime = aPmCreateDateTime;

            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, aPmCreateDateTime);
            registerChange();
        }
    }

    /**
     * Gets the pmCreateDateTime.
     *
     *
     * @return The original create date of this object.
     ***********************************************************
     */
    public String getCreateDateTime()
    {
        return createDateTime;
    }

    /**
     * Sets the pmLastModified.
     *
     *
     ***********************************************************
     *
     * @param aPmLastModified
     *            The last modification date of the object.
     ***********************************************************
     */
    public void setLastModified(String aPmLastModified)
    {
        // Same null-safe comparison as setQualityReason.
        if (lastModified != aPmLastModified && (lastModified == null || !lastModified.equals(aPmLastModified)))
        {
            String oldPmLastModified = lastModified;
            lastModified = aPmLastModified;

            commitChange();
            fireChange(PM_LAST_MODIFIED, oldPmLastModified, aPmLastModified);
        }
    }

    /**
     * Gets the pmLastModified.
     *
     *
     * @return The last modification date of the object.
     ***********************************************************
     */
    public String getLastModified()
    {
        return lastModified;
    }

    /**
     * Sets the userId.
     *
     *
     ***********************************************************
     *
     * @param aUserId
     *            The identifier for the object
     ***********************************************************
     */
    public void setUserId(String aUserId)
    {
        // Same null-safe comparison as setQualityReason.
        if (userId != aUserId && (userId == null || !userId.equals(aUserId)))
        {
            String oldUserId = userId;
            userId = aUserId;

            commitChange();
            fireChange(USER_ID, oldUserId, aUserId);
            registerChange();
            // The id manager is told only after the change is registered, so it reads the new
            // userId.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    /**
     * Gets the userId.
     *
     *
     * @return The identifier for the object
     ***********************************************************
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Sets the userIdLastNumericValue.
     *
     *
     ***********************************************************
     *
     * @param aUserIdLastNumericValue
     *            The numeric portion of the userid.
     ***********************************************************
     */
    public void setUserIdLastNumericValue(int aUserIdLastNumericValue)
    {
        // 0 is the default and is not saved.
        if (userIdLastNumericValue != aUserIdLastNumericValue)
        {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = aUserIdLastNumericValue;

            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIdLastNumericValue, aUserIdLastNumericValue);
            registerChange();
        }
    }

    /**
     * Gets the userIdLastNumericValue.
     *
     *
     * @return The numeric portion of the userid.
     ***********************************************************
     */
    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Sets the orientation.
     *
     *
     ***********************************************************
     *
     * @param aOrientation
     *            The orientation of the slider (i.e. 0=horizontal, 1=vertical)
     ***********************************************************
     */
    public void setOrientation(int aOrientation)
    {
        // Any int is stored; only HORIZONTAL (0) and VERTICAL (1) are named here.
        if (orientation != aOrientation) {
            int oldOrientation = orientation;
            orientation = aOrientation;

            commitChange();
            fireIntChange(ORIENTATION, oldOrientation, aOrientation);
            registerChange();
        }
    }

    /**
     * Gets the orientation.
     *
     *
     * @return The orientation of the slider (i.e. 0=horizontal, 1=vertical)
     ***********************************************************
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * Sets the minimum.
     *
     *
     ***********************************************************
     *
     * @param aMinimum
     *            The minimum value of the slider.
     ***********************************************************
     */
    public void setMinimum(int aMinimum)
    {
        // Stored as given. This class does not keep minimum, value and maximum in order, so a
        // minimum above the maximum is accepted.
        if (minimum != aMinimum) {
            int oldMinimum = minimum;
            minimum = aMinimum;

            commitChange();
            fireIntChange(MINIMUM, oldMinimum, aMinimum);
            registerChange();
        }
    }

    /**
     * Gets the minimum.
     *
     *
     * @return The minimum value of the slider.
     ***********************************************************
     */
    public int getMinimum() {
        return minimum;
    }

    /**
     * Sets the maximum.
     *
     *
     ***********************************************************
     *
     * @param aMaximum
     *            The maximum value of the slider.
     ***********************************************************
     */
    public void setMaximum(int aMaximum)
    {
        // Stored as given, with no check against the minimum or the value.
        if (maximum != aMaximum) {
            int oldMaximum = maximum;
            maximum = aMaximum;

            commitChange();
            fireIntChange(MAXIMUM, oldMaximum, aMaximum);
            registerChange();
        }
    }

    /**
     * Gets the maximum.
     *
     *
     * @return The maximum value of the slider.
     ***********************************************************
     */
    public int getMaximum() {
        return maximum;
    }

    /**
     * Sets the value.
     *
     *
     ***********************************************************
     *
     * @param aValue
     *            The current value of the slider.
     ***********************************************************
     */
    public void setValue(int aValue)
    {
        // Not clamped to the minimum or maximum.
        if (value != aValue) {
            int oldValue = value;
            value = aValue;

            commitChange();
            fireIntChange(VALUE, oldValue, aValue);
            registerChange();
        }
    }

    /**
     * Gets the value.
     *
     *
     * @return The current value of the slider.
     ***********************************************************
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the minorTickSpacing.
     *
     *
     ***********************************************************
     *
     * @param aMinorTickSpacing
     *            The minor tick mark spacing for the slider.
     ***********************************************************
     */
    public void setMinorTickSpacing(int aMinorTickSpacing)
    {
        // 0 is the default and is not saved; the spacing is stored as given.
        if (minorTickSpacing != aMinorTickSpacing) {
            int oldMinorTickSpacing = minorTickSpacing;
            minorTickSpacing = aMinorTickSpacing;

            commitChange();
            fireIntChange(MINOR_TICK_SPACING, oldMinorTickSpacing, aMinorTickSpacing);
            registerChange();
        }
    }

    /**
     * Gets the minorTickSpacing.
     *
     *
     * @return The minor tick mark spacing for the slider.
     ***********************************************************
     */
    public int getMinorTickSpacing() {
        return minorTickSpacing;
    }

    /**
     * Sets the majorTickSpacing.
     *
     *
     ***********************************************************
     *
     * @param aMajorTickSpacing
     *            The major tick mark spacing for the slider.
     ***********************************************************
     */
    public void setMajorTickSpacing(int aMajorTickSpacing)
    {
        // 0 is the default and is not saved; the spacing is stored as given.
        if (majorTickSpacing != aMajorTickSpacing) {
            int oldMajorTickSpacing = majorTickSpacing;
            majorTickSpacing = aMajorTickSpacing;

            commitChange();
            fireIntChange(MAJOR_TICK_SPACING, oldMajorTickSpacing, aMajorTickSpacing);
            registerChange();
        }
    }

    /**
     * Gets the majorTickSpacing.
     *
     *
     * @return The major tick mark spacing for the slider.
     ***********************************************************
     */
    public int getMajorTickSpacing() {
        return majorTickSpacing;
    }

    /**
     * Sets the paintTicks.
     *
     *
     ***********************************************************
     *
     * @param aPaintTicks
     *            Flag that indicates the slider is to paint ticks
     ***********************************************************
     */
    public void setPaintTicks(boolean aPaintTicks)
    {
        // Only true is saved, since false is the default.
        if (paintTicks != aPaintTicks) {
            boolean oldPaintTicks = paintTicks;
            paintTicks = aPaintTicks;

            commitChange();
            fireBoolChange(PAINT_TICKS, oldPaintTicks, aPaintTicks);
            registerChange();
        }
    }

    /**
     * Gets the paintTicks.
     *
     *
     * @return The flag indicating the slider is to paint ticks.
     ***********************************************************
     */
    public boolean isPaintTicks() {
        return paintTicks;
    }

    /**
     * Sets the paintTrack.
     *
     *
     ***********************************************************
     *
     * @param aPaintTrack
     *            Flag that indicates the slider is to paint track
     ***********************************************************
     */
    public void setPaintTrack(boolean aPaintTrack)
    {
        if (paintTrack != aPaintTrack) {
            boolean oldPaintTrack = paintTrack;
            paintTrack = aPaintTrack;

            commitChange();
            fireBoolChange(PAINT_TRACK, oldPaintTrack, aPaintTrack);
            registerChange();
        }
    }

    /**
     * Gets the paintTrack.
     *
     *
     * @return The flag indicating the slider is to paint track.
     ***********************************************************
     */
    public boolean isPaintTrack() {
        return paintTrack;
    }

    /**
     * Sets the paintLabels.
     *
     *
     ***********************************************************
     *
     * @param aPaintLabels
     *            Flag that indicates the slider is to paint labels
     ***********************************************************
     */
    public void setPaintLabels(boolean aPaintLabels)
    {
        if (paintLabels != aPaintLabels) {
            boolean oldPaintLabels = paintLabels;
            paintLabels = aPaintLabels;

            commitChange();
            fireBoolChange(PAINT_LABELS, oldPaintLabels, aPaintLabels);
            registerChange();
        }
    }

    /**
     * Gets the paintLabels.
     *
     *
     * @return The flag indicating the slider is to paint labels.
     ***********************************************************
     */
    public boolean isPaintLabels() {
        return paintLabels;
    }
}
