/*
 * Adds a fixed set of project-management, quality, documentation and timing properties to a model
 * element. It exposes them through typed getters and setters and through the key-based generic
 * accessors that the inherited property framework calls; each key constant selects one branch, and
 * unknown keys fall through to ModelElement35. Most setters store the value, call commitChange,
 * fire a change event and call registerChange. For element-valued properties they also move a
 * lazily created listener adapter from the old element to the new one. Saving writes only values
 * that differ from their field defaults, and loading is split between loadProperties and
 * loadChildren, each calling super first.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for all model elements which can have PM properties.
 */
public abstract class BaseModelElement2
extends ModelElement35
{
    /**
     * Each key is used in three ways: as the property name passed to fireChange, as the XML name
     * written by buildSaveStateInner and read on load, and as the selector in the key-based
     * accessors below. Renaming one therefore changes the saved format as well as the event name.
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
    public static final String stimulusKey = "stimulus";
    public static final String timeConstraintKey = "timeConstraint";
    public static final String timeUnitKey = "timeUnit";
    public static final String stateConditionKey = "stateCondition";
    /**
     * Each list or element-valued field is paired with a ChangeListener2 adapter, which is
     * registered on the referenced elements through addReferencedBy. An adapter is created lazily
     * and is set back to null when its value becomes null.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * -1 marks an unset score. buildSaveStateInner skips it, and getProperty reports -1 as the
     * descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * These three factories are set only by onChange and are handed to the ElementCommand
     * descriptors built in getProperty. A descriptor receives null if onChange has not yet run for
     * its key.
     */
    private ElementFactory5 commentsReference;
    /**
     * Documentation is kept in two forms. documentation holds HTML and may be null;
     * documentationPlain holds plain text and starts empty. getDocumentationOrDefault prefers the
     * HTML form when it is set.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesReference;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesReference;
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
     * Author and creation time are taken from DefaultsProvider when the element is constructed, so
     * each new element starts with both set. loadProperties can later replace them with whatever
     * the file holds, including null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 means no numeric value has been recorded, and save omits it. Stimulus and time constraint
     * below start empty, and save omits them while they stay empty.
     */
    private int userIdLastNumericValue = 0;
    private String stimulus = "";
    private String timeConstraint = "";
    private ModelElement35 timeUnit = null;
    private ChangeListener2 timeUnitAdapter;
    private SharedLinkUpdater stateCondition = null;
    private ChangeListener2 stateConditionAdapter;

    /**
     * Only passes the element type up. All state starts from the field initializers above.
     */
    public BaseModelElement2(
        final ElementType type)
    {
        super(type);
    }

    /**
     * Public entry point that always goes through the notifying path, with active set to true.
     */
    public void setStereotypes(
        final StereotypeList value)
    {
        setStereotypes(value, true);
    }

    /**
     * Never returns null. On first access it creates and attaches an empty StereotypeListImpl
     * through the silent path, so no change event fires.
     */
    public StereotypeList getStereotypes()
    {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the stereotype list and keeps back-references in step. Each element of the old list
     * stops being referenced by the adapter before the old list is released. Each element of the
     * new list is then referenced by the adapter before the list is attached to this element. With
     * active false, as used for lazy creation, nothing is committed, fired or registered.
     */
    public void setStereotypes(
        final StereotypeList value,
        final boolean active)
    {
        final StereotypeList old = this.stereotypes;

        // The field is replaced before the old list is cleaned up, so anything reached from
        // release already sees the new value.
        this.stereotypes = value;

        if (old != null)
        {
            // Back-references can exist only if an adapter was made, so without one the old
            // elements are left as they are.
            if (this.stereotypesAdapter != null)
            {
                final ModelNode2[] elements = old.getElements();
                // A null array from getElements counts as zero elements. The same guard appears in
                // every list setter of this class.
                final int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(this.stereotypesAdapter);
                }
            }

            old.release();
        }

        if (value != null)
        {
            final ModelNode2[] elements = value.getElements();
            final int count = elements == null ? 0 : elements.length;

            // The adapter is requested only when there is at least one element to register it on.
            // An empty list leaves the field as it was, which may still be null.
            if (count > 0 && this.stereotypesAdapter == null)
            {
                this.stereotypesAdapter = getReferenceProperty(stereotypesKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(this.stereotypesAdapter);
            }

            // Attaching comes after every element is wired. Stereotypes pass false as the last
            // argument, where comments, voices and references pass true.
            value.attach(this, stereotypesKey, false);
        }
        else
        {
            // Clearing the adapter for a null list means the next non-empty list gets a fresh one
            // from getReferenceProperty.
            this.stereotypesAdapter = null;
        }

        if (active)
        {
            // Commit, fire with the old and new lists, then register. The other notifying setters
            // here use the same order.
            commitChange();
            fireChange(stereotypesKey, old, value);
            registerChange();
        }
    }

    /**
     * With orCreate false this only reads the field and may return null. With true it installs an
     * empty list through the silent setter path.
     */
    protected StereotypeList getStereotypesOrCreate(
        final boolean orCreate)
    {
        if (orCreate && this.stereotypes == null)
        {
            setStereotypes(new StereotypeListImpl(this), false);
        }

        return this.stereotypes;
    }

    /**
     * Builds a new descriptor on every call, choosing the descriptor type by the kind of value.
     * The trailing default passed to the scalar descriptors mirrors the field initializer; for
     * example, quality score gets -1 and stimulus gets an empty string. Keys not listed go to
     * ModelElement35.
     */
    @Override
    public PropertyDescriptor getProperty(
        final String key)
    {
        if (stereotypesKey.equals(key))
        {
            // The stereotype descriptor is given the live list, so asking for this descriptor
            // creates the list if none exists yet.
            return new ProxyValueHolder(
                this,
                stereotypesKey,
                "Stereotypes",
                false,
                new String[] { "Stereotype" },
                getStereotypesOrCreate(true));
        }
        else if (taggedValuesKey.equals(key))
        {
            // Tagged values use their own descriptor type with an extra trailing false, and they
            // accept TaggedValueContainer elements.
            return new TaggedValuesDescriptor(
                this,
                taggedValuesKey,
                "Tagged Values",
                true,
                new String[] { "TaggedValueContainer" },
                false);
        }
        else if (qualityScoreKey.equals(key))
        {
            return new IntPropertyDescriptor(
                this,
                qualityScoreKey,
                "Quality Score",
                true,
                -1);
        }
        else if (qualityReasonKey.equals(key))
        {
            return new StringProperty(
                this,
                qualityReasonKey,
                "Quality Reason",
                true,
                null);
        }
        else if (commentsKey.equals(key))
        {
            // The three list descriptors (comments, voices, references) receive the factory stored
            // by onChange rather than the list itself.
            return new ElementCommand(
                this,
                commentsKey,
                "Comments",
                true,
                new String[] { "Comment" },
                this.commentsReference);
        }
        else if (documentationKey.equals(key))
        {
            // Documentation has a dedicated descriptor type with a null default, matching the
            // initial HTML field.
            return new DocumentationProperty(
                this,
                documentationKey,
                "Documentation",
                true,
                null);
        }
        else if (voicesKey.equals(key))
        {
            return new ElementCommand(
                this,
                voicesKey,
                "Voices",
                true,
                new String[] { "Voice" },
                this.voicesReference);
        }
        else if (referencesKey.equals(key))
        {
            return new ElementCommand(
                this,
                referencesKey,
                "References",
                true,
                new String[] { "Reference" },
                this.referencesReference);
        }
        else if (transitFromKey.equals(key))
        {
            return new StringProperty(
                this,
                transitFromKey,
                "Transit From",
                true,
                null);
        }
        else if (transitToKey.equals(key))
        {
            return new StringProperty(
                this,
                transitToKey,
                "Transit To",
                true,
                null);
        }
        else if (pmStatusKey.equals(key))
        {
            // Each enum-like descriptor names the single element type it accepts. The PM values,
            // time unit and state condition all follow this shape.
            return new EnumPropertyDescriptor(
                this,
                pmStatusKey,
                "Pm Status",
                true,
                new String[] { "PMStatus" });
        }
        else if (pmDifficultyKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmDifficultyKey,
                "Pm Difficulty",
                true,
                new String[] { "PMDifficulty" });
        }
        else if (pmPriorityKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmPriorityKey,
                "Pm Priority",
                true,
                new String[] { "PMPriority" });
        }
        else if (pmVersionKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmVersionKey,
                "Pm Version",
                true,
                new String[] { "PMVersion" });
        }
        else if (pmIterationKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmIterationKey,
                "Pm Iteration",
                true,
                new String[] { "PMIteration" });
        }
        else if (pmPhaseKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmPhaseKey,
                "Pm Phase",
                true,
                new String[] { "PMPhase" });
        }
        else if (pmDisciplineKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                pmDisciplineKey,
                "Pm Discipline",
                true,
                new String[] { "PMDiscipline" });
        }
        else if (pmAuthorKey.equals(key))
        {
            // The author and creation-time defaults are fetched from DefaultsProvider on each
            // call, so they reflect its current values rather than those captured when this
            // element was built.
            return new StringProperty(
                this,
                pmAuthorKey,
                "Pm Author",
                true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if (pmCreateDateTimeKey.equals(key))
        {
            return new StringProperty(
                this,
                pmCreateDateTimeKey,
                "Pm Create Date Time",
                true,
                DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if (pmLastModifiedKey.equals(key))
        {
            return new StringProperty(
                this,
                pmLastModifiedKey,
                "Pm Last Modified",
                true,
                null);
        }
        else if (userIdKey.equals(key))
        {
            return new StringProperty(
                this,
                userIdKey,
                "User ID",
                true,
                null);
        }
        else if (userIdLastNumericValueKey.equals(key))
        {
            return new IntPropertyDescriptor(
                this,
                userIdLastNumericValueKey,
                "User IDLast Numeric Value",
                true,
                0);
        }
        else if (stimulusKey.equals(key))
        {
            return new StringProperty(
                this,
                stimulusKey,
                "Stimulus",
                true,
                "");
        }
        else if (timeConstraintKey.equals(key))
        {
            return new StringProperty(
                this,
                timeConstraintKey,
                "Time Constraint",
                true,
                "");
        }
        else if (timeUnitKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                timeUnitKey,
                "Time Unit",
                true,
                new String[] { "TimeUnit" });
        }
        else if (stateConditionKey.equals(key))
        {
            return new EnumPropertyDescriptor(
                this,
                stateConditionKey,
                "State Condition",
                true,
                new String[] { "StateCondition" });
        }

        return super.getProperty(key);
    }

    /**
     * Returns the adapter for a key, creating it on first request and caching it in the matching
     * field. Repeated calls and the list setters therefore share one instance per key. Adapters
     * for tagged values, the PM values, the time unit and the state condition are not made here;
     * their setters create them. Other keys, or a null result, are delegated to ModelElement35.
     */
    @Override
    public ChangeListener2 getReferenceProperty(
        final String key)
    {
        ChangeListener2 result = null;

        if (stereotypesKey.equals(key))
        {
            if (this.stereotypesAdapter == null)
            {
                // Stereotypes get a StereotypeListener. Comments, voices and references each get a
                // CollectionListener bound to their own key.
                this.stereotypesAdapter =
                    new StereotypeListener(
                        this,
                        stereotypesKey);
            }

            result = this.stereotypesAdapter;
        }
        else if (commentsKey.equals(key))
        {
            if (this.commentsAdapter == null)
            {
                this.commentsAdapter = new CollectionListener(this, commentsKey);
            }

            result = this.commentsAdapter;
        }
        else if (voicesKey.equals(key))
        {
            if (this.voicesAdapter == null)
            {
                this.voicesAdapter = new CollectionListener(this, voicesKey);
            }

            result = this.voicesAdapter;
        }
        else if (referencesKey.equals(key))
        {
            if (this.referencesAdapter == null)
            {
                this.referencesAdapter = new CollectionListener(this, referencesKey);
            }

            result = this.referencesAdapter;
        }

        return result != null ? result : super.getReferenceProperty(key);
    }

    /**
     * Extends the inherited XML element with this class's values. Each write is guarded so that a
     * value equal to its field default is skipped: null objects, a quality score of -1, a numeric
     * user id value of 0, and empty stimulus, time constraint and plain documentation. On load,
     * most readers use the current field as their default, so an omitted entry leaves that field
     * unchanged.
     */
    @Override
    protected XmlElement buildSaveStateInner(
        final WriteContext context)
    throws IOException
    {
        final XmlElement element = super.buildSaveStateInner(context);

        if (this.stereotypes != null)
        {
            // Stereotypes are written with a false final flag, while tagged values and the three
            // element lists pass true.
            writeChild(element, context, stereotypesKey, this.stereotypes, false);
        }

        if (this.taggedValues != null)
        {
            writeChild(element, context, taggedValuesKey, this.taggedValues, true);
        }

        // -1 is the unset marker. For example, a score of 0 is written, but a score of -1 produces
        // no entry.
        if (this.qualityScore != -1)
        {
            writeInt(element, qualityScoreKey, this.qualityScore);
        }

        if (this.qualityReason != null)
        {
            writeString(element, qualityReasonKey, this.qualityReason);
        }

        if (this.comments != null)
        {
            writeChild(element, context, commentsKey, this.comments, true);
        }

        if (this.documentation != null)
        {
            writeString(element, documentationKey, this.documentation);
        }

        // Plain documentation is written under the literal name documentation_plain, not under a
        // key constant. The write call is made for null as well as for non-empty text; only the
        // empty string is skipped.
        if (this.documentationPlain == null || ! this.documentationPlain.equals(""))
        {
            writeString(
                element,
                "documentation_plain",
                this.documentationPlain);
        }

        if (this.voices != null)
        {
            writeChild(element, context, voicesKey, this.voices, true);
        }

        if (this.references != null)
        {
            writeChild(element, context, referencesKey, this.references, true);
        }

        if (this.transitFrom != null)
        {
            writeString(element, transitFromKey, this.transitFrom);
        }

        if (this.transitTo != null)
        {
            writeString(element, transitToKey, this.transitTo);
        }

        // The PM values, time unit and state condition are written as child elements, each with
        // the false flag.
        if (this.pmStatus != null)
        {
            writeChild(element, context, pmStatusKey, this.pmStatus, false);
        }

        if (this.pmDifficulty != null)
        {
            writeChild(element, context, pmDifficultyKey, this.pmDifficulty, false);
        }

        if (this.pmPriority != null)
        {
            writeChild(element, context, pmPriorityKey, this.pmPriority, false);
        }

        if (this.pmVersion != null)
        {
            writeChild(element, context, pmVersionKey, this.pmVersion, false);
        }

        if (this.pmIteration != null)
        {
            writeChild(element, context, pmIterationKey, this.pmIteration, false);
        }

        if (this.pmPhase != null)
        {
            writeChild(element, context, pmPhaseKey, this.pmPhase, false);
        }

        if (this.pmDiscipline != null)
        {
            writeChild(element, context, pmDisciplineKey, this.pmDiscipline, false);
        }

        // Author and creation time are passed to writeString with no guard, whatever their value.
        writeString(element, pmAuthorKey, this.pmAuthor);
        writeString(element, pmCreateDateTimeKey, this.pmCreateDateTime);

        if (this.pmLastModified != null)
        {
            writeString(element, pmLastModifiedKey, this.pmLastModified);
        }

        if (this.userId != null)
        {
            writeString(element, userIdKey, this.userId);
        }

        if (this.userIdLastNumericValue != 0)
        {
            writeInt(element, userIdLastNumericValueKey, this.userIdLastNumericValue);
        }

        // Same guard as for plain documentation: null or non-empty text is passed to writeString,
        // and only the empty string is skipped.
        if (this.stimulus == null || ! this.stimulus.equals(""))
        {
            writeString(element, stimulusKey, this.stimulus);
        }

        if (this.timeConstraint == null || ! this.timeConstraint.equals(""))
        {
            writeString(element, timeConstraintKey, this.timeConstraint);
        }

        if (this.timeUnit != null)
        {
            writeChild(element, context, timeUnitKey, this.timeUnit, false);
        }

        if (this.stateCondition != null)
        {
            writeChild(element, context, stateConditionKey, this.stateCondition, false);
        }

        return element;
    }

    /**
     * Reads tagged values, the scalar values and the three element lists after the inherited
     * properties. Most reads pass the current field as the default. A missing entry then hands the
     * setter the value it already holds, and the setter's equality check skips the change events.
     * Values go through the public setters, so loading raises the same notifications as an edit.
     */
    @Override
    protected void loadProperties(
        final XmlElement parent,
        final ReadContext context,
        final ReadOptions flags)
    throws IOException, ParseException
    {
        super.loadProperties(parent, context, flags);

        // A missing tagged-values child yields null, and the current list is then kept rather than
        // cleared.
        final TaggedValueList taggedValues =
            (TaggedValueList)readChild(
                parent,
                context,
                taggedValuesKey,
                this.taggedValues,
                true,
                flags);

        if (taggedValues != null)
        {
            setTaggedValues(taggedValues);
        }

        {
            // The current score and reason serve as defaults. For example, a file without
            // qualityScore leaves -1 in place, and setQualityScore(-1) fires nothing.
            setQualityScore(readInt(parent, qualityScoreKey, this.qualityScore));
            setQualityReason(readString(parent, qualityReasonKey, this.qualityReason));
        }

        {
            // Unlike tagged values, a missing comments child clears the list. Otherwise an empty
            // CommentList is installed first and the nodes are appended afterwards. The
            // per-element wiring and repository re-registration inside setComments therefore run
            // over zero elements, and the appended nodes go only through the list's add.
            final ModelNode2[] nodes =
                readChildren(
                    parent,
                    context,
                    commentsKey,
                    (ModelNode2[])null,
                    true,
                    flags);

            if (nodes == null)
            {
                setComments((CommentList)null);
            }
            else
            {
                final int count = nodes.length;
                setComments(new CommentList());

                for (int i = 0; i < count; ++i)
                {
                    this.comments.add(nodes[i]);
                }
            }
        }

        {
            // Both documentation forms are restored. Each setter fires its change and the
            // htmlDocumentation flag only when its value differs.
            setDocumentation(readString(parent, documentationKey, this.documentation));
            setDocumentationPlain(
                readString(
                    parent, "documentation_plain", this.documentationPlain));
        }

        {
            // Voices and references below are restored the same way as comments: a missing child
            // clears the list, and present nodes are appended to a freshly set empty list.
            final ModelNode2[] nodes =
                readChildren(
                    parent,
                    context,
                    voicesKey,
                    (ModelNode2[])null,
                    true,
                    flags);

            if (nodes == null)
            {
                setVoices((VoiceList)null);
            }
            else
            {
                final int count = nodes.length;
                setVoices(new VoiceList());

                for (int i = 0; i < count; ++i)
                {
                    this.voices.add(nodes[i]);
                }
            }
        }

        {
            final ModelNode2[] nodes =
                readChildren(
                    parent,
                    context,
                    referencesKey,
                    (ModelNode2[])null,
                    true,
                    flags);

            if (nodes == null)
            {
                setReferences((ReferenceList)null);
            }
            else
            {
                final int count = nodes.length;
                setReferences(new ReferenceList());

                for (int i = 0; i < count; ++i)
                {
                    this.references.add(nodes[i]);
                }
            }
        }

        setTransitFrom(readString(parent, transitFromKey, this.transitFrom));
        setTransitTo(readString(parent, transitToKey, this.transitTo));

        // These two reads use a null default, so a file without these attributes sets author and
        // creation time to null, replacing the values captured from DefaultsProvider at
        // construction.
        setPmAuthor(readString(parent, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(parent, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(parent, pmLastModifiedKey, this.pmLastModified));
        // setUserId notifies ElementIdManager before userIdLastNumericValue has been read from the
        // file. Keep this order in mind when moving these reads.
        setUserId(readString(parent, userIdKey, this.userId));
        setUserIdLastNumericValue(readInt(parent, userIdLastNumericValueKey, this.userIdLastNumericValue));
        setStimulus(readString(parent, stimulusKey, this.stimulus));
        setTimeConstraint(readString(parent, timeConstraintKey, this.timeConstraint));
    }

    /**
     * Reads the element-valued children after the inherited ones: the stereotype list, then each
     * PM value, the time unit and the state condition. For the single-value children, a missing
     * entry returns null and leaves the current value untouched. A missing stereotypes entry
     * clears the list.
     */
    @Override
    protected void loadChildren(
        final XmlElement parent,
        final ReadContext context,
        final ReadOptions flags)
    throws IOException, ParseException
    {
        super.loadChildren(parent, context, flags);

        {
            // Stereotypes are read with a false flag, where the lists in loadProperties pass true.
            // The nodes are appended after an empty list is set, as for comments.
            final ModelNode2[] nodes =
                readChildren(
                    parent,
                    context,
                    stereotypesKey,
                    (ModelNode2[])null,
                    false,
                    flags);

            if (nodes == null)
            {
                setStereotypes((StereotypeList)null);
            }
            else
            {
                final int count = nodes.length;
                // This one-argument setter fires a change event, unlike the lazy creation used by
                // getStereotypes.
                setStereotypes(new StereotypeListImpl(this));

                for (int i = 0; i < count; ++i)
                {
                    this.stereotypes.add(nodes[i]);
                }
            }
        }

	    // The current value is the default for readChild. A null result skips the setter, and
	    // getting back the same instance makes the setter's identity check a no-op.
	    final PmStatus pmStatus =
			(PmStatus)readChild(
				parent,
				context,
				pmStatusKey,
				this.pmStatus,
				false,
				flags);

		if (pmStatus != null)
		{
			setPmStatus(pmStatus);
		}

        final PmDifficulty pmDifficulty =
            (PmDifficulty)readChild(
                parent,
                context,
                pmDifficultyKey,
                this.pmDifficulty,
                false,
                flags);

        if (pmDifficulty != null)
        {
            setPmDifficulty(pmDifficulty);
        }

        final PmPriority pmPriority =
            (PmPriority)readChild(
                parent,
                context,
                pmPriorityKey,
                this.pmPriority,
                false,
                flags);

        if (pmPriority != null)
        {
            setPmPriority(pmPriority);
        }

        final PmVersion pmVersion =
            (PmVersion)readChild(
                parent,
                context,
                pmVersionKey,
                this.pmVersion,
                false,
                flags);

        if (pmVersion != null)
        {
            setPmVersion(pmVersion);
        }

        final PmIteration pmIteration =
            (PmIteration)readChild(
                parent,
                context,
                pmIterationKey,
                this.pmIteration,
                false,
                flags);

        if (pmIteration != null)
        {
            setPmIteration(pmIteration);
        }

        final PmPhase pmPhase =
            (PmPhase)readChild(
                parent,
                context,
                pmPhaseKey,
                this.pmPhase,
                false,
                flags);

        if (pmPhase != null)
        {
            setPmPhase(pmPhase);
        }

        final PmDiscipline pmDiscipline =
            (PmDiscipline)readChild(
                parent,
                context,
                pmDisciplineKey,
                this.pmDiscipline,
                false,
                flags);

        if (pmDiscipline != null)
        {
            setPmDiscipline(pmDiscipline);
        }

        // The time unit is cast to a plain ModelElement35 and the state condition to
        // SharedLinkUpdater. A child of another type raises ClassCastException at the cast.
        final ModelElement35 timeUnit =
            (ModelElement35)readChild(
                parent,
                context,
                timeUnitKey,
                this.timeUnit,
                false,
                flags);

        if (timeUnit != null)
        {
            setTimeUnit(timeUnit);
        }

        final SharedLinkUpdater stateCondition =
            (SharedLinkUpdater)readChild(
                parent,
                context,
                stateConditionKey,
                this.stateCondition,
                false,
                flags);

        if (stateCondition != null)
        {
            setStateCondition(stateCondition);
        }
    }

    /**
     * Replaces whole lists from a generic ElementReference by wrapping it in the matching list
     * type; a non-null value must be an ElementList3, or the cast fails. For comments, voices and
     * references a null value yields a null list, which also drops that list's adapter. Returns
     * true for handled keys and the superclass result otherwise.
     */
    @Override
    public boolean setCollectionProperty(
        final String key,
        final ElementReference value)
    {
        boolean result = true;

        if (stereotypesKey.equals(key))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
        }
        else if (commentsKey.equals(key))
        {
            setComments(
                value == null ? null : new CommentList((ElementList3)value));
        }
        else if (voicesKey.equals(key))
        {
            setVoices(
                value == null ? null : new VoiceList((ElementList3)value));
        }
        else if (referencesKey.equals(key))
        {
            setReferences(
                value == null ? null : new ReferenceList((ElementList3)value));
        }
        else
        {
            result = super.setCollectionProperty(key, value);
        }

        return result;
    }

    /**
     * Uses the public getters, so reading any of these four keys creates an empty list if none
     * exists.
     */
    @Override
    public ElementReference getCollectionProperty(
        final String key)
    {
        ElementReference result = null;

        if (stereotypesKey.equals(key))
        {
            result = getStereotypes();
        }
        else if (commentsKey.equals(key))
        {
            result = getComments();
        }
        else if (voicesKey.equals(key))
        {
            result = getVoices();
        }
        else if (referencesKey.equals(key))
        {
            result = getReferences();
        }
        else
        {
            result = super.getCollectionProperty(key);
        }

        return result;
    }

    /**
     * Routes single-element values to their typed setters by casting, so a value of the wrong type
     * raises ClassCastException. Returns true for handled keys; for other keys the superclass
     * decides.
     */
    @Override
    public boolean setElementProperty(
        final String key,
        final ModelNode2 value)
    {
        boolean result = true;

        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
        }
		else if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)value);
		}
        else if (pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty)value);
        }
        else if (pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority)value);
        }
        else if (pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion)value);
        }
        else if (pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration)value);
        }
        else if (pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase)value);
        }
        else if (pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline)value);
        }
        else if (timeUnitKey.equals(key))
        {
            setTimeUnit((ModelElement35)value);
        }
        else if (stateConditionKey.equals(key))
        {
            setStateCondition((SharedLinkUpdater)value);
        }
        else
        {
            result = super.setElementProperty(key, value);
        }

        return result;
    }

    /**
     * Returns the stored element for each key, which may be null. Tagged values are not created on
     * demand here.
     */
    @Override
    public ModelNode2 getElementProperty(
        final String key)
    {
        ModelNode2 result = null;

        if (taggedValuesKey.equals(key))
        {
            result = getTaggedValues();
        }
		else if (pmStatusKey.equals(key))
		{
			result = getPmStatus();
		}
		else if (pmDifficultyKey.equals(key))
        {
            result = getPmDifficulty();
        }
        else if (pmPriorityKey.equals(key))
        {
            result = getPmPriority();
        }
        else if (pmVersionKey.equals(key))
        {
            result = getPmVersion();
        }
        else if (pmIterationKey.equals(key))
        {
            result = getPmIteration();
        }
        else if (pmPhaseKey.equals(key))
        {
            result = getPmPhase();
        }
        else if (pmDisciplineKey.equals(key))
        {
            result = getPmDiscipline();
        }
        else if (timeUnitKey.equals(key))
        {
            result = getTimeUnit();
        }
        else if (stateConditionKey.equals(key))
        {
            result = getStateCondition();
        }
        else
        {
            result = super.getElementProperty(key);
        }

        return result;
    }

    /**
     * For tagged values, adding replaces the whole list through setTaggedValues rather than
     * merging into it.
     */
    @Override
    public boolean addElementProperty(
        final String key,
        final ModelNode2 value)
    {
        boolean result = true;

        if (taggedValuesKey.equals(key))
        {
            setTaggedValues((TaggedValueList)value);
        }
        else
        {
            result = super.addElementProperty(key, value);
        }

        return result;
    }

    /**
     * Only tagged values are resolved here; every other key is passed to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(
        final String key)
    {
        ModelNode2 result = null;

        if (taggedValuesKey.equals(key))
        {
            result = getTaggedValues();
        }
        else
        {
            result = super.getElementRef(key);
        }

        return result;
    }

    /**
     * Reports true as soon as any element in references, voices or comments, checked in that
     * order, or the tagged-value list itself is owned by a diagram; otherwise it defers to the
     * superclass. Stereotypes and the single-value PM, time and state fields are not consulted.
     * Each list element is cast to ModelElement35, so an element of another type would throw.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (this.references != null)
        {
            final Iterator i = this.references.iterator();

            while (i.hasNext())
            {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (this.voices != null)
        {
            final Iterator i = this.voices.iterator();

            while (i.hasNext())
            {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        if (this.comments != null)
        {
            final Iterator i = this.comments.iterator();

            while (i.hasNext())
            {
                if (((ModelElement35)i.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }

        // Tagged values are checked as one element, not entry by entry.
        if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram())
        {
            return true;
        }

        return super.isLocalOnly();
    }

    /**
     * Only quality score and the numeric user id value are integers here; anything else is
     * forwarded.
     */
    @Override
    public boolean setIntProperty(
        final String key,
        final int value)
    {
        boolean result = true;

        if (qualityScoreKey.equals(key))
        {
            setQualityScore(value);
        }
        else if (userIdLastNumericValueKey.equals(key))
        {
            setUserIdLastNumericValue(value);
        }
        else
        {
            result = super.setIntProperty(key, value);
        }

        return result;
    }

    @Override
    public int getIntProperty(
        final String key)
    {
        // The initial 0 is overwritten on every branch.
        int result = 0;

        if (qualityScoreKey.equals(key))
        {
            result = getQualityScore();
        }
        else if (userIdLastNumericValueKey.equals(key))
        {
            result = getUserIdLastNumericValue();
        }
        else
        {
            result = super.getIntProperty(key);
        }

        return result;
    }

    /**
     * Returns display strings. Integers go through String.valueOf, so an unset quality score reads
     * as "-1", and the documentation key yields the plain-text form, not the HTML.
     */
    @Override
    public String getPropertyValue(
        final String key)
    {
        String result = null;

        if (qualityScoreKey.equals(key))
        {
            result = String.valueOf(getQualityScore());
        }
        else if (qualityReasonKey.equals(key))
        {
            result = getQualityReason();
        }
        else if (documentationKey.equals(key))
        {
            result = getDocumentationPlain();
        }
        else if (transitFromKey.equals(key))
        {
            result = getTransitFrom();
        }
        else if (transitToKey.equals(key))
        {
            result = getTransitTo();
        }
        else if (pmAuthorKey.equals(key))
        {
            result = getPmAuthor();
        }
        else if (pmCreateDateTimeKey.equals(key))
        {
            result = getPmCreateDateTime();
        }
        else if (pmLastModifiedKey.equals(key))
        {
            result = getPmLastModified();
        }
        else if (userIdKey.equals(key))
        {
            result = getUserId();
        }
        else if (userIdLastNumericValueKey.equals(key))
        {
            result = String.valueOf(getUserIdLastNumericValue());
        }
        else if (stimulusKey.equals(key))
        {
            result = getStimulus();
        }
        else if (timeConstraintKey.equals(key))
        {
            result = getTimeConstraint();
        }
        else
        {
            result = super.getPropertyValue(key);
        }

        return result;
    }

    /**
     * The documentation key writes the plain-text field; HTML documentation is set only through
     * setStringPropertyB. Returns true for handled keys and the superclass result otherwise.
     */
    @Override
    public boolean setStringProperty(
        final String key,
        final String value)
    {
        boolean result = true;

        if (qualityReasonKey.equals(key))
        {
            setQualityReason(value);
        }
        else if (documentationKey.equals(key))
        {
            setDocumentationPlain(value);
        }
        else if (transitFromKey.equals(key))
        {
            setTransitFrom(value);
        }
        else if (transitToKey.equals(key))
        {
            setTransitTo(value);
        }
        else if (pmAuthorKey.equals(key))
        {
            setPmAuthor(value);
        }
        else if (pmCreateDateTimeKey.equals(key))
        {
            setPmCreateDateTime(value);
        }
        else if (pmLastModifiedKey.equals(key))
        {
            setPmLastModified(value);
        }
        else if (userIdKey.equals(key))
        {
            setUserId(value);
        }
        else if (stimulusKey.equals(key))
        {
            setStimulus(value);
        }
        else if (timeConstraintKey.equals(key))
        {
            setTimeConstraint(value);
        }
        else
        {
            result = super.setStringProperty(key, value);
        }

        return result;
    }

    /**
     * Acts like setCollectionProperty for comments, voices and references, replacing the list
     * rather than appending to it. Stereotypes are not handled here and go to the superclass.
     */
    @Override
    public boolean addCollectionProperty(
        final String key,
        final ElementReference value)
    {
        boolean result = true;

        if (commentsKey.equals(key))
        {
            setComments(
                value == null ? null : new CommentList((ElementList3)value));
        }
        else if (voicesKey.equals(key))
        {
            setVoices(
                value == null ? null : new VoiceList((ElementList3)value));
        }
        else if (referencesKey.equals(key))
        {
            setReferences(
                value == null ? null : new ReferenceList((ElementList3)value));
        }
        else
        {
            result = super.addCollectionProperty(key, value);
        }

        return result;
    }

    /**
     * Uses the same lazily creating getters as getCollectionProperty, but does not cover
     * stereotypes.
     */
    @Override
    public ElementReference getListProperty(
        final String key)
    {
        ElementReference result = null;

        if (commentsKey.equals(key))
        {
            result = getComments();
        }
        else if (voicesKey.equals(key))
        {
            result = getVoices();
        }
        else if (referencesKey.equals(key))
        {
            result = getReferences();
        }
        else
        {
            result = super.getListProperty(key);
        }

        return result;
    }

    /**
     * Stores the factory for a list key so that later getProperty calls can pass it to the
     * ElementCommand descriptor. The lists and their adapters are not touched.
     */
    @Override
    public void onChange(
        final String key,
        final ElementFactory5 value)
    {
        if (commentsKey.equals(key))
        {
            this.commentsReference = value;
        }
        else if (voicesKey.equals(key))
        {
            this.voicesReference = value;
        }
        else if (referencesKey.equals(key))
        {
            this.referencesReference = value;
        }
        else
        {
            super.onChange(key, value);
        }
    }

    /**
     * Second string channel, used here only for HTML documentation. The value goes through
     * setDocumentation, which also raises the htmlDocumentation flag.
     */
    @Override
    public boolean setStringPropertyB(
        final String key,
        final String value)
    {
        boolean result = true;

        if (documentationKey.equals(key))
        {
            setDocumentation(value);
        }
        else
        {
            result = super.setStringPropertyB(key, value);
        }

        return result;
    }

    /**
     * For documentation, fallbackToPlain is passed through as plainMakeEmpty. With no HTML stored,
     * true returns the plain text converted by TextUtils.toHtml, and false returns it unchanged.
     */
    @Override
    public String getStringPropertyFlag(
        final String key,
        final boolean fallbackToPlain)
    {
        String result = null;

        if (documentationKey.equals(key))
        {
            result = getDocumentationOrDefault(fallbackToPlain);
        }
        else
        {
            result = super.getStringPropertyFlag(key, fallbackToPlain);
        }

        return result;
    }

    /**
     * Replaces the tagged-value list, comparing by identity, so setting the same instance again
     * does nothing. Events fire before the adapter moves. The new list gets a lazily created
     * TaggedValueListener as back-reference and is re-registered with its own direct repository.
     */
    public void setTaggedValues(
        final TaggedValueList value)
    {
        if (this.taggedValues != value)
        {
            final TaggedValueList old = this.taggedValues;

            this.taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, old, value);
            registerChange();

            if (old != null)
            {
                // The adapter field still holds the instance added to the old list, so it is
                // removed there before being reused for the new one.
                old.removeReferencedBy(this.taggedValuesAdapter);
            }

            if (value != null)
            {
                if (this.taggedValuesAdapter == null)
                {
                    this.taggedValuesAdapter =
                        new TaggedValueListener(
                            this,
                            taggedValuesKey);
                }

                value.addReferencedBy(this.taggedValuesAdapter);

                {
                    // If the list already reports a repository, the list is tracked there and
                    // assigned to it again; a null tracker skips this step.
                    final ChangeTracker tracker = value.getDirectRepository();

                    if (tracker != null)
                    {
                        tracker.track(value, false);
                        value.setRepository(tracker);
                    }
                }
            }
            else
            {
                this.taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return this.taggedValues;
    }

    /**
     * Fires through fireIntChange with primitive old and new values, and equal values produce no
     * event. For example, calling it with 5 while the score is -1 fires a change from -1 to 5.
     */
    public void setQualityScore(
        final int value)
    {
        if (this.qualityScore != value)
        {
            final int old = this.qualityScore;

            this.qualityScore = value;
            commitChange();
            fireIntChange(qualityScoreKey, old, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return this.qualityScore;
    }

    public void setQualityReason(
        final String value)
    {
        // Skips when both are the same reference, including both null, or when they are equal. A
        // change from text to null still passes, because equals(null) is false; a change from null
        // to text passes through the null test.
        if (this.qualityReason != value && (this.qualityReason == null || ! this.qualityReason.equals(value)))
        {
            final String old = this.qualityReason;

            this.qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, old, value);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return this.qualityReason;
    }

    public void setComments(
        final CommentList value)
    {
        setComments(value, true);
    }

    /**
     * Never returns null; an empty CommentList is created silently on first access.
     */
    public CommentList getComments()
    {
        return getCommentsInternal(true);
    }

    /**
     * Follows the same structure as setStereotypes and adds a per-element step. Each new element
     * that reports a direct repository is tracked by it and assigned to it again. Its model views
     * are captured first and restored afterwards.
     */
    public void setComments(
        final CommentList value,
        final boolean active)
    {
        final CommentList old = this.comments;

        this.comments = value;

        if (old != null)
        {
            if (this.commentsAdapter != null)
            {
                final ModelNode2[] elements = old.getElements();
                final int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(this.commentsAdapter);
                }
            }

            old.release();
        }

        if (value != null)
        {
            final ModelNode2[] elements = value.getElements();
            final int count = elements == null ? 0 : elements.length;

            // As with stereotypes, the adapter is obtained only for a non-empty list, through
            // getReferenceProperty so the cached instance is shared.
            if (count > 0 && this.commentsAdapter == null)
            {
                this.commentsAdapter = getReferenceProperty(commentsKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(this.commentsAdapter);
                {
                    final ChangeTracker tracker =
                        elements[i].getDirectRepository();

                    if (tracker != null)
                    {
                        Subscription[] subscriptions = null;

                        try
                        {
                            // The views are captured inside try so that the finally block restores
                            // them whether track and setRepository succeed or throw. If
                            // getModelViewArray itself throws, subscriptions stays null and
                            // nothing is restored.
                            subscriptions =
                                elements[i].getModelViewArray();

                            tracker.track(elements[i], false);
                            elements[i].setRepository(tracker);
                        }
                        finally
                        {
                            if (subscriptions != null)
                            {
                                // The element's views are cleared and rebuilt from the captured
                                // array, so re-registration cannot leave it with a different set
                                // of views.
                                elements[i].clearViewsNoCheck();

                                for (int si = 0; si < subscriptions.length; ++si)
                                {
                                    elements[i].addModelView(subscriptions[si]);
                                }
                            }
                        }
                    }
                }
            }

            // Comments pass true here, where stereotypes pass false.
            value.attach(this, commentsKey, true);
        }
        else
        {
            this.commentsAdapter = null;
        }

        if (active)
        {
            commitChange();
            fireChange(commentsKey, old, value);
            registerChange();
        }
    }

    /**
     * Lazy creation uses active false, so no change event fires and no change is registered.
     */
    protected CommentList getCommentsInternal(
        final boolean orCreate)
    {
        if (orCreate && this.comments == null)
        {
            setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * Uses the same null-safe equality test as the other string setters. When the HTML text
     * changes, it also fires htmlDocumentation as a false-to-true boolean change, whatever the new
     * value is, null included.
     */
    public void setDocumentation(
        final String value)
    {
        if (this.documentation != value && (this.documentation == null || ! this.documentation.equals(value)))
        {
            final String old = this.documentation;

            this.documentation = value;
            commitChange();
            fireChange(documentationKey, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        // Passes true, so with no HTML stored a caller receives the plain text converted to HTML.
        return getDocumentationOrDefault(true);
    }

    /**
     * Picks the HTML field when it is non-null. Otherwise it returns the plain text, converted by
     * TextUtils.toHtml when plainMakeEmpty is true. For example, with documentation null and
     * documentationPlain holding some text, true yields the toHtml form of that text and false
     * yields the text itself.
     */
    public String getDocumentationOrDefault(
        final boolean plainMakeEmpty)
    {
        return
            this.documentation != null
                ?   this.documentation
                :   plainMakeEmpty
                        ?   TextUtils.toHtml(this.documentationPlain)
                        :   this.documentationPlain;
    }

    /**
     * Stores the plain text and fires its change under documentationKey, the same key the HTML
     * setter uses, then fires the htmlDocumentation flag.
     */
    public void setDocumentationPlain(
        final String value)
    {
        if (this.documentationPlain != value && (this.documentationPlain == null || ! this.documentationPlain.equals(value)))
        {
            final String old = this.documentationPlain;

            this.documentationPlain = value;
            commitChange();
            fireChange(documentationKey, old, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }

    public void setVoices(
        final VoiceList value)
    {
        setVoices(value, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesInternal(true);
    }

    /**
     * Mirrors setComments for the voice list: back-references move from the old elements to the
     * new ones, each new element is re-registered with its repository while its views are kept,
     * and the list is attached with true.
     */
    public void setVoices(
        final VoiceList value,
        final boolean active)
    {
        final VoiceList old = this.voices;

        this.voices = value;

        if (old != null)
        {
            if (this.voicesAdapter != null)
            {
                final ModelNode2[] elements = old.getElements();
                final int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(this.voicesAdapter);
                }
            }

            old.release();
        }

        if (value != null)
        {
            final ModelNode2[] elements = value.getElements();
            final int count = elements == null ? 0 : elements.length;

            if (count > 0 && this.voicesAdapter == null)
            {
                this.voicesAdapter = getReferenceProperty(voicesKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(this.voicesAdapter);
                {
                    final ChangeTracker tracker =
                        elements[i].getDirectRepository();

                    if (tracker != null)
                    {
                        Subscription[] subscriptions = null;

                        try
                        {
                            subscriptions =
                                elements[i].getModelViewArray();

                            tracker.track(elements[i], false);
                            elements[i].setRepository(tracker);
                        }
                        finally
                        {
                            if (subscriptions != null)
                            {
                                elements[i].clearViewsNoCheck();

                                for (int si = 0; si < subscriptions.length; ++si)
                                {
                                    elements[i].addModelView(subscriptions[si]);
                                }
                            }
                        }
                    }
                }
            }

            value.attach(this, voicesKey, true);
        }
        else
        {
            this.voicesAdapter = null;
        }

        if (active)
        {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments.
     */
    protected VoiceList getVoicesInternal(
        final boolean orCreate)
    {
        if (orCreate && this.voices == null)
        {
            setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    public void setReferences(
        final ReferenceList value)
    {
        setReferences(value, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesInternal(true);
    }

    /**
     * Mirrors setComments for the reference list, with the same view capture and restore around
     * each element's re-registration.
     */
    public void setReferences(
        final ReferenceList value,
        final boolean active)
    {
        final ReferenceList old = this.references;

        this.references = value;

        if (old != null)
        {
            if (this.referencesAdapter != null)
            {
                final ModelNode2[] elements = old.getElements();
                final int count = elements == null ? 0 : elements.length;

                for (int i = 0; i < count; ++i)
                {
                    elements[i].removeReferencedBy(this.referencesAdapter);
                }
            }

            old.release();
        }

        if (value != null)
        {
            final ModelNode2[] elements = value.getElements();
            final int count = elements == null ? 0 : elements.length;

            if (count > 0 && this.referencesAdapter == null)
            {
                this.referencesAdapter = getReferenceProperty(referencesKey);
            }

            for (int i = 0; i < count; ++i)
            {
                elements[i].addReferencedBy(this.referencesAdapter);
                {
                    final ChangeTracker tracker =
                        elements[i].getDirectRepository();

                    if (tracker != null)
                    {
                        Subscription[] subscriptions = null;

                        try
                        {
                            subscriptions =
                                elements[i].getModelViewArray();

                            tracker.track(elements[i], false);
                            elements[i].setRepository(tracker);
                        }
                        finally
                        {
                            if (subscriptions != null)
                            {
                                elements[i].clearViewsNoCheck();

                                for (int si = 0; si < subscriptions.length; ++si)
                                {
                                    elements[i].addModelView(subscriptions[si]);
                                }
                            }
                        }
                    }
                }
            }

            value.attach(this, referencesKey, true);
        }
        else
        {
            this.referencesAdapter = null;
        }

        if (active)
        {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    /**
     * Silent lazy creation, as for comments and voices.
     */
    protected ReferenceList getReferencesInternal(
        final boolean orCreate)
    {
        if (orCreate && this.references == null)
        {
            setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * Plain string value with the null-safe change check. setTransitTo below follows the same
     * steps.
     */
    public void setTransitFrom(
        final String value)
    {
        if (this.transitFrom != value && (this.transitFrom == null || ! this.transitFrom.equals(value)))
        {
            final String old = this.transitFrom;

            this.transitFrom = value;
            commitChange();
            fireChange(transitFromKey, old, value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return this.transitFrom;
    }

    public void setTransitTo(
        final String value)
    {
        if (this.transitTo != value && (this.transitTo == null || ! this.transitTo.equals(value)))
        {
            final String old = this.transitTo;

            this.transitTo = value;
            commitChange();
            fireChange(transitToKey, old, value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so a different but equal PmStatus instance still counts as a
     * change. Events fire before the adapter moves from the old value to the new one. The same
     * PmListener instance is reused across values and dropped when the value becomes null. The
     * other PM setters, setTimeUnit and setStateCondition follow this pattern with their own keys.
     */
    public void setPmStatus(
        final PmStatus value)
    {
        if (this.pmStatus != value)
        {
            final PmStatus old = this.pmStatus;

            this.pmStatus = value;
            commitChange();
            fireChange(pmStatusKey, old, value);
            registerChange();

            if (old != null)
            {
                // Removal uses the adapter that was added to the old value; the field is only
                // replaced or cleared afterwards.
                old.removeReferencedBy(this.pmStatusAdapter);
            }

            if (value != null)
            {
                if (this.pmStatusAdapter == null)
                {
                    this.pmStatusAdapter =
                        new PmListener(
                            this,
                            pmStatusKey);
                }

                value.addReferencedBy(this.pmStatusAdapter);
            }
            else
            {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }

    /**
     * Same identity-based swap and PmListener handling as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(
        final PmDifficulty value)
    {
        if (this.pmDifficulty != value)
        {
            final PmDifficulty old = this.pmDifficulty;

            this.pmDifficulty = value;
            commitChange();
            fireChange(pmDifficultyKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmDifficultyAdapter);
            }

            if (value != null)
            {
                if (this.pmDifficultyAdapter == null)
                {
                    this.pmDifficultyAdapter =
                        new PmListener(
                            this,
                            pmDifficultyKey);
                }

                value.addReferencedBy(this.pmDifficultyAdapter);
            }
            else
            {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(
        final PmPriority value)
    {
        if (this.pmPriority != value)
        {
            final PmPriority old = this.pmPriority;

            this.pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmPriorityAdapter);
            }

            if (value != null)
            {
                if (this.pmPriorityAdapter == null)
                {
                    this.pmPriorityAdapter =
                        new PmListener(
                            this,
                            pmPriorityKey);
                }

                value.addReferencedBy(this.pmPriorityAdapter);
            }
            else
            {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(
        final PmVersion value)
    {
        if (this.pmVersion != value)
        {
            final PmVersion old = this.pmVersion;

            this.pmVersion = value;
            commitChange();
            fireChange(pmVersionKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmVersionAdapter);
            }

            if (value != null)
            {
                if (this.pmVersionAdapter == null)
                {
                    this.pmVersionAdapter =
                        new PmListener(
                            this,
                            pmVersionKey);
                }

                value.addReferencedBy(this.pmVersionAdapter);
            }
            else
            {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(
        final PmIteration value)
    {
        if (this.pmIteration != value)
        {
            final PmIteration old = this.pmIteration;

            this.pmIteration = value;
            commitChange();
            fireChange(pmIterationKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmIterationAdapter);
            }

            if (value != null)
            {
                if (this.pmIterationAdapter == null)
                {
                    this.pmIterationAdapter =
                        new PmListener(
                            this,
                            pmIterationKey);
                }

                value.addReferencedBy(this.pmIterationAdapter);
            }
            else
            {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(
        final PmPhase value)
    {
        if (this.pmPhase != value)
        {
            final PmPhase old = this.pmPhase;

            this.pmPhase = value;
            commitChange();
            fireChange(pmPhaseKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmPhaseAdapter);
            }

            if (value != null)
            {
                if (this.pmPhaseAdapter == null)
                {
                    this.pmPhaseAdapter =
                        new PmListener(
                            this,
                            pmPhaseKey);
                }

                value.addReferencedBy(this.pmPhaseAdapter);
            }
            else
            {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }

    /**
     * Same pattern as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(
        final PmDiscipline value)
    {
        if (this.pmDiscipline != value)
        {
            final PmDiscipline old = this.pmDiscipline;

            this.pmDiscipline = value;
            commitChange();
            fireChange(pmDisciplineKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.pmDisciplineAdapter);
            }

            if (value != null)
            {
                if (this.pmDisciplineAdapter == null)
                {
                    this.pmDisciplineAdapter =
                        new PmListener(
                            this,
                            pmDisciplineKey);
                }

                value.addReferencedBy(this.pmDisciplineAdapter);
            }
            else
            {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }

    /**
     * Null-safe string change. Passing null replaces the constructor default, and a later save
     * still calls writeString for it.
     */
    public void setPmAuthor(
        final String value)
    {
        if (this.pmAuthor != value && (this.pmAuthor == null || ! this.pmAuthor.equals(value)))
        {
            final String old = this.pmAuthor;

            this.pmAuthor = value;
            commitChange();
            fireChange(pmAuthorKey, old, value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return this.pmAuthor;
    }

    /**
     * Same null-safe string change as setPmAuthor, for the creation time.
     */
    public void setPmCreateDateTime(
        final String value)
    {
        if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || ! this.pmCreateDateTime.equals(value)))
        {
            final String old = this.pmCreateDateTime;

            this.pmCreateDateTime = value;
            commitChange();
            fireChange(pmCreateDateTimeKey, old, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }

    /**
     * Stores the last-modified text with the null-safe check, then commits and fires the change
     * under pmLastModifiedKey.
     */
    public void setPmLastModified(
        final String value)
    {
        if (this.pmLastModified != value && (this.pmLastModified == null || ! this.pmLastModified.equals(value)))
        {
            final String old = this.pmLastModified;

            this.pmLastModified = value;
            commitChange();
            fireChange(pmLastModifiedKey, old, value);
        }
    }

    public String getPmLastModified()
    {
        return this.pmLastModified;
    }

    /**
     * After the usual change steps, ElementIdManager.updateCurrentUserId receives this element.
     * The call is made only when the id actually changes.
     */
    public void setUserId(
        final String value)
    {
        if (this.userId != value && (this.userId == null || ! this.userId.equals(value)))
        {
            final String old = this.userId;

            this.userId = value;
            commitChange();
            fireChange(userIdKey, old, value);
            registerChange();
            {
                ElementIdManager.getInstance().updateCurrentUserId(this);
            }
        }
    }

    public String getUserId()
    {
        return this.userId;
    }

    /**
     * Integer change fired through fireIntChange. Setting 0 returns the value to the state that
     * save omits.
     */
    public void setUserIdLastNumericValue(
        final int value)
    {
        if (this.userIdLastNumericValue != value)
        {
            final int old = this.userIdLastNumericValue;

            this.userIdLastNumericValue = value;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, old, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return this.userIdLastNumericValue;
    }

    /**
     * Null-safe string change. An empty string returns stimulus to its unsaved default.
     */
    public void setStimulus(
        final String value)
    {
        if (this.stimulus != value && (this.stimulus == null || ! this.stimulus.equals(value)))
        {
            final String old = this.stimulus;

            this.stimulus = value;
            commitChange();
            fireChange(stimulusKey, old, value);
            registerChange();
        }
    }

    public String getStimulus()
    {
        return this.stimulus;
    }

    /**
     * Same as setStimulus, for the time constraint text.
     */
    public void setTimeConstraint(
        final String value)
    {
        if (this.timeConstraint != value && (this.timeConstraint == null || ! this.timeConstraint.equals(value)))
        {
            final String old = this.timeConstraint;

            this.timeConstraint = value;
            commitChange();
            fireChange(timeConstraintKey, old, value);
            registerChange();
        }
    }

    public String getTimeConstraint()
    {
        return this.timeConstraint;
    }

    /**
     * Same identity-based swap as the PM setters. It uses a PmListener keyed by timeUnitKey, even
     * though the value is a plain ModelElement35.
     */
    public void setTimeUnit(
        final ModelElement35 value)
    {
        if (this.timeUnit != value)
        {
            final ModelElement35 old = this.timeUnit;

            this.timeUnit = value;
            commitChange();
            fireChange(timeUnitKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.timeUnitAdapter);
            }

            if (value != null)
            {
                if (this.timeUnitAdapter == null)
                {
                    this.timeUnitAdapter =
                        new PmListener(
                            this,
                            timeUnitKey);
                }

                value.addReferencedBy(this.timeUnitAdapter);
            }
            else
            {
                this.timeUnitAdapter = null;
            }
        }
    }

    public ModelElement35 getTimeUnit()
    {
        return this.timeUnit;
    }

    /**
     * Same pattern again for the state condition, with a PmListener keyed by stateConditionKey.
     */
    public void setStateCondition(
        final SharedLinkUpdater value)
    {
        if (this.stateCondition != value)
        {
            final SharedLinkUpdater old = this.stateCondition;

            this.stateCondition = value;
            commitChange();
            fireChange(stateConditionKey, old, value);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(this.stateConditionAdapter);
            }

            if (value != null)
            {
                if (this.stateConditionAdapter == null)
                {
                    this.stateConditionAdapter =
                        new PmListener(
                            this,
                            stateConditionKey);
                }

                value.addReferencedBy(this.stateConditionAdapter);
            }
            else
            {
                this.stateConditionAdapter = null;
            }
        }
    }

    public SharedLinkUpdater getStateCondition()
    {
        return this.stateCondition;
    }
}
